package com.ixvilio.haddu.events.devicehealth;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.ixvilio.haddu.model.LocationFix;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A snapshot of the device's state: power, radios, location providers and the device itself.
 * Each part is a map that events store as JSON.
 */
public class DeviceHealth {
    private static final String ENABLED = "ENABLED";
    private static final String DISABLED = "DISABLED";

    private final Map<String, Object> powerInfo = new LinkedHashMap<>();
    private final Map<String, Object> radioInfo = new LinkedHashMap<>();
    private final Map<String, Object> locationConfig = new LinkedHashMap<>();
    private final Map<String, Object> deviceInfo = new LinkedHashMap<>();

    private DeviceHealth(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            powerInfo.put("batteryLevel", scale > 0 ? Math.round(100f * level / scale) : -1);
            powerInfo.put("charging", battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            powerInfo.put("batteryOptimization", pm.isIgnoringBatteryOptimizations(context.getPackageName()) ? DISABLED : ENABLED);
        }

        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            radioInfo.put("wifi", wm.isWifiEnabled() ? ENABLED : DISABLED);
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo network = cm.getActiveNetworkInfo();
            radioInfo.put("internet", network != null && network.isConnected() ? ENABLED : DISABLED);
            radioInfo.put("networkType", network != null ? network.getTypeName() : null);
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            radioInfo.put("operator", tm.getNetworkOperatorName());
        }

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            locationConfig.put("gps", lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? ENABLED : DISABLED);
            locationConfig.put("network", lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? ENABLED : DISABLED);
        }

        deviceInfo.put("manufacturer", Build.MANUFACTURER);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("sdk", Build.VERSION.SDK_INT);
    }

    /**
     * Null when there is no context to read from.
     */
    public static DeviceHealth fromContext(Context context) {
        return context == null ? null : new DeviceHealth(context);
    }

    public static DeviceHealth getInstance(Context context) {
        return fromContext(context);
    }

    public Map<String, Object> getPowerInfo() {
        return powerInfo;
    }

    public Map<String, Object> getRadioInfo() {
        return radioInfo;
    }

    public Map<String, Object> getLocationConfig() {
        return locationConfig;
    }

    public Map<String, Object> getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * All four parts, by name.
     */
    public Map<String, Object> getData() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("power", powerInfo);
        data.put("radio", radioInfo);
        data.put("location", locationConfig);
        data.put("device", deviceInfo);
        return data;
    }

    /**
     * Copies the state into the device columns of a stored fix.
     */
    public void fill(LocationFix fix) {
        fix.setGpsStatus((String) locationConfig.get("gps"));
        fix.setWifiStatus((String) radioInfo.get("wifi"));
        fix.setInternetStatus((String) radioInfo.get("internet"));
        fix.setNetworkState((String) radioInfo.get("networkType"));
        fix.setOperator((String) radioInfo.get("operator"));
        fix.setBatteryState(String.valueOf(powerInfo.get("batteryLevel")));
        fix.setBatteryOptimization((String) powerInfo.get("batteryOptimization"));
    }
}
