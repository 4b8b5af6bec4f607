/*
 * Keeps the chosen language in preferences and produces contexts whose resources use it.
 * setLanguage stores the language and returns a localized context, while applyLanguage reuses the
 * stored one.
 */
package com.ixvilio.fft.model;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import com.ixvilio.core.PrefsManager;

import java.util.Locale;

public class LocaleHelper {

    public static String getLanguage(){
        // Falls back to en when no language is stored.
        return PrefsManager.getInstance().getString("language_key", "en");
    }

    private static void saveLanguage(String newLanguage) {

        PrefsManager.getInstance().putString("language_key", newLanguage);
    }

    public static Context applyLanguage(Context ctx) {
        String lang = getLanguage();
        return createLocalizedContext(ctx, lang);
    }

    public static Context setLanguage(Context ctx, String newLanguage) {
        saveLanguage(newLanguage);
        return createLocalizedContext(ctx, newLanguage);
    }

    /**
     * Applies the stored locale as an override configuration of the given wrapper.
     */
    public static void applyLanguageToWrapper(ContextThemeWrapper wrapper) {
        String lang = getLanguage().trim();
        Locale locale = new Locale(lang);
        Configuration config = new Configuration();
        config.setLocale(locale);
        // Android accepts an override configuration only before the wrapper's resources are first
        // used, so this must be called early.
        wrapper.applyOverrideConfiguration(config);
    }

    private static Context createLocalizedContext(Context context, String language) {
        Locale locale = new Locale(language);
        // Also replaces the JVM default locale, so locale-dependent formatting follows the
        // language, not only the resources.
        Locale.setDefault(locale);

        Resources res = context.getResources();
        // Copies the current configuration, so only the locale differs.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);

        return context.createConfigurationContext(config);
    }
}
