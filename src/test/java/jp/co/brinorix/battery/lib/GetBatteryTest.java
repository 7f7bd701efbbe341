/*
 * Checks under Robolectric that GetBattery turns the sticky battery broadcast into a state code
 * and a level. Each test gets a fresh activity, set as UnityPlayer.currentActivity, then posts a
 * broadcast through postBattery and reads GetBattery's static methods. The post must come before
 * the read. Leaving an extra out of the intent covers the cases where the system gives no value.
 */
package jp.co.brinorix.battery.lib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetBatteryTest {

    private Activity activity;

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    /** Posts the sticky battery broadcast as the system does; a null value is left out of it. */
    static void postBattery(Context context, Integer status, Integer level)
    {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        if (status != null) {
            intent.putExtra(BatteryManager.EXTRA_STATUS, status);
        }
        if (level != null) {
            intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        }
        // Posting again replaces the earlier sticky intent of this action, so a later read sees
        // only the newest values.
        context.sendStickyBroadcast(intent);
    }

    @Test
    public void batteryStateReportsCharging()
    {
        postBattery(activity, BatteryManager.BATTERY_STATUS_CHARGING, 50);
        assertEquals(1, GetBattery.BatteryState());
    }

    @Test
    public void batteryLevelReportsRawLevel()
    {
        postBattery(activity, BatteryManager.BATTERY_STATUS_DISCHARGING, 73);
        assertEquals(73, GetBattery.BatteryLevel());
    }

    @Test
    public void batteryStateMapsEachStatus()
    {
        // Each row is a posted status and the code expected from it: charging gives 1, full gives
        // 2, discharging and not charging both give 0, and unknown or a value outside the defined
        // constants gives -1.
        int[][] cases = {
            {BatteryManager.BATTERY_STATUS_UNKNOWN, -1},
            {BatteryManager.BATTERY_STATUS_CHARGING, 1},
            {BatteryManager.BATTERY_STATUS_DISCHARGING, 0},
            {BatteryManager.BATTERY_STATUS_NOT_CHARGING, 0},
            {BatteryManager.BATTERY_STATUS_FULL, 2},
            {9, -1},
        };
        for (int[] c : cases) {
            postBattery(activity, c[0], 50);
            assertEquals("status " + c[0], c[1], GetBattery.BatteryState());
        }
        // A broadcast with no status extra must also give -1.
        postBattery(activity, null, 50);
        assertEquals(-1, GetBattery.BatteryState());
    }

    @Test
    public void batteryLevelWithoutLevelExtraIsMinusOne()
    {
        postBattery(activity, BatteryManager.BATTERY_STATUS_CHARGING, null);
        assertEquals(-1, GetBattery.BatteryLevel());
    }
}
