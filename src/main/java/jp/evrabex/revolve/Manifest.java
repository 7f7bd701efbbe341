/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package jp.evrabex.revolve;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "jp.evrabex.revolve.permission.C2D_MESSAGE";
    }
}
