/*
 * Drives GetBattery the way a host would, printing results instead of asserting them. It reuses
 * the package-private GetBatteryTest.postBattery, so both classes must stay in the same package.
 */
package jp.co.brinorix.battery.lib;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays Unity's part, with Robolectric as the Android host: posts the battery given by -Dstatus and
 * -Dlevel (a value not given is left out), sets an activity as UnityPlayer.currentActivity, and
 * prints what GetBattery returns. Not part of the test run; start it with
 * mvn -q test -Dtest=UnityHostExample -Dstatus=2 -Dlevel=80
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String status = System.getProperty("status");
        String level = System.getProperty("level");
        // A property that is not an integer makes Integer.valueOf throw NumberFormatException,
        // ending the run before anything prints. A property that is absent leaves its extra out,
        // so the -1 result can be seen.
        GetBatteryTest.postBattery(activity, status == null ? null : Integer.valueOf(status),
                level == null ? null : Integer.valueOf(level));

        UnityPlayer.currentActivity = activity;
        System.out.println("BatteryState=" + GetBattery.BatteryState()
                + " BatteryLevel=" + GetBattery.BatteryLevel());
    }
}
