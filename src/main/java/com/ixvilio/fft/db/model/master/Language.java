/*
 * Describes a language with its name, locale code and position from JSON, plus local display
 * fields; instances sort by position.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Language implements Comparable<Language> {
    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("localeCode")
    private String localeCode;

    @Expose
    @SerializedName("position")
    private int position;

    /**
     * language is still null when this initializer runs, so this starts null until
     * setDisplayLanguage is called.
     */
    private String displayLanguage = language;
    private String code;
    private String displayName;

    @Override
    public int compareTo(Language o) {
        // Returns the difference of the positions: positions 2 and 5 give -3, so lower positions
        // sort first.
        return this.position - o.position;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public void setDisplayLanguage(String displayLanguage) {
        this.displayLanguage = displayLanguage;
    }

    @Override
    public String toString() {
        return displayLanguage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
