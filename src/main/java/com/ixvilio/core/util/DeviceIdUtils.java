/*
 * Reads the ANDROID_ID secure setting through the given context's content resolver.
 */
package com.ixvilio.core.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtils {
	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
