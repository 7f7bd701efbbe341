package jp.co.brinorix.battery.lib;

/**
 * Holds the same permission string as jp.evrabex.revolve.Manifest, under that app package.
 */
public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE="jp.evrabex.revolve.permission.C2D_MESSAGE";
    }
}
