/*
 * Parses a JSON string into a DisplaySettings object with a default Gson instance, and returns
 * null when the string is null.
 */
package com.ixvilio.fft.converter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.DisplaySettings;

public class ExtraDetailsConverter {

    public static DisplaySettings fromJson(String json) {
        if (json == null) return null;
        return new Gson().fromJson(json, DisplaySettings.class);
    }
}
