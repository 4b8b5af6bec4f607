/*
 * Carries a note, key and name for one text field. Equality and hash use only the key, which can
 * be set but not read back, so bundles with different notes or names but the same key compare
 * equal.
 */
package com.ixvilio.fft.model;

import java.util.Objects;

public class TextFieldBundle {
    private String note;
    private String key;
    private String name;

    public String getNote() {
        return note;
    }

    public String getName() {
        return name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || o.getClass() != TextFieldBundle.class) return false;
        TextFieldBundle tfb = (TextFieldBundle) o;
        return Objects.equals(key, tfb.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }
}
