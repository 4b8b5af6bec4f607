/*
 * Pairs a custom field name, read from the JSON key field, with a boolean value, and treats two
 * flags as equal whenever their field names match.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CustomFieldFlag {
    @Expose
    @SerializedName("field")
    private String fieldName;
    @Expose
    @SerializedName("value")
    private boolean value;

    public boolean isValue() {
        return value;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Compares fieldName only, so a flag for the same field with a different value counts as a
     * duplicate in a set or in a contains check; two null names also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomFieldFlag that = (CustomFieldFlag) o;
        return Objects.equals(fieldName, that.fieldName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fieldName);
    }
}
