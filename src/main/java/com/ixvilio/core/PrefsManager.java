package com.ixvilio.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in one SharedPreferences file named at init.
 */
public class PrefsManager {
	private static final PrefsManager INSTANCE = new PrefsManager();

	private SharedPreferences preferences;

	public static PrefsManager getInstance() {
		return INSTANCE;
	}

	public void init(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * "" when nothing is stored under the key.
	 */
	public String getString(String key) {
		return getString(key, "");
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	public int getInt(String key) {
		return getInt(key, 0);
	}

	public int getInt(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public void putInt(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}

	public long getLong(String key) {
		return getLong(key, 0L);
	}

	public long getLong(String key, long defValue) {
		return preferences.getLong(key, defValue);
	}

	public void putLong(String key, long value) {
		preferences.edit().putLong(key, value).apply();
	}

	public void remove(String key) {
		preferences.edit().remove(key).apply();
	}
}
