/*
 * Reads the device's current battery state for code running under UnityPlayer, through the current
 * activity's application context. Each static method fetches the sticky battery-changed intent
 * afresh and shares no state: one reduces the charge status to a small code, and the other returns
 * the raw level extra.
 */
package jp.co.brinorix.battery.lib;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

public class GetBattery {

    public static int BatteryState()
    {
        Context context = UnityPlayer.currentActivity.getApplicationContext();
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Passing a null receiver registers nothing and only returns the current sticky battery
        // intent.
        Intent batteryStatus = context.registerReceiver(null, ifilter);

        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int nowState = -1;

        // Maps the status to 1 when charging, 2 when full, 0 when discharging or not charging, and
        // -1 when it is unknown, absent or any other value.
        switch (status) {
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                nowState = -1;
                break;
            case BatteryManager.BATTERY_STATUS_CHARGING:
                nowState = 1;
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                nowState = 0;
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                nowState = 0;
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                nowState = 2;
                break;
            default:
                nowState = -1;
        }
        return nowState;
    }

    public static int BatteryLevel()
    {
        Context context = UnityPlayer.currentActivity.getApplicationContext();
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.registerReceiver(null, ifilter);

        // Raw level, not divided by EXTRA_SCALE; -1 when the extra is missing.
        return batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    }

}
