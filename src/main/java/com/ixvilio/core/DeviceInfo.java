package com.ixvilio.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.ixvilio.core.util.DeviceIdUtils;

import java.util.Locale;

/**
 * Facts about this device: its id (getAndroidId), its country's calling code and a short report
 * for support requests.
 */
public class DeviceInfo extends DeviceIdUtils {

	/**
	 * Calling code of the SIM's country, else the network's, else the locale's.
	 */
	public static int getCountryCallingCode(Context context) {
		String region = null;
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (manager != null) {
			region = manager.getSimCountryIso();
			if (TextUtils.isEmpty(region)) region = manager.getNetworkCountryIso();
		}
		if (TextUtils.isEmpty(region)) region = Locale.getDefault().getCountry();
		return PhoneNumberUtil.getInstance().getCountryCodeForRegion(region.toUpperCase(Locale.ROOT));
	}

	/**
	 * App version, Android version, device model and id, one to a line; html joins the lines
	 * with &lt;br&gt;.
	 */
	public static String buildDeviceReport(Context context, boolean html) {
		String versionName = "";
		long versionCode = 0;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = info.versionName;
			versionCode = PackageInfoCompat.getLongVersionCode(info);
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		String separator = html ? "<br>" : "\n";
		return "App version: " + versionName + " (" + versionCode + ")" + separator
				+ "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")" + separator
				+ "Device: " + Build.MANUFACTURER + " " + Build.MODEL + separator
				+ "Device id: " + getAndroidId(context);
	}
}
