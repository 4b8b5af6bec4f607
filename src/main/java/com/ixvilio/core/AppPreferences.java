package com.ixvilio.core;

/**
 * Another name of the app's settings; getInstance() is PrefsManager's.
 */
public class AppPreferences extends PrefsManager {
}
