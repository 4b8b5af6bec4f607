/*
 * Holds one custom field's name and value for an item, with a selection flag that data-binding
 * views can observe. Equality and hashing rest on uid and fieldValue only.
 */
package com.ixvilio.fft.db.model.master;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomFieldValue extends BaseObservable {
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("fieldName")
    private String fieldName;

    @Expose
    @SerializedName("fieldValue")
    private String fieldValue;

    /**
     * transient, so Gson and Java serialization skip it; it lives only in memory and starts false.
     */
    private transient boolean selected;
    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * fieldName and selected are ignored: two values with uid "a" and fieldValue "5" are equal
     * even if their names differ, and two null uids count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CustomFieldValue)) return false;

        CustomFieldValue tmp = (CustomFieldValue) obj;
        return (uid != null ? uid.equals(tmp.uid) : tmp.uid == null) &&
                (fieldValue != null ? fieldValue.equals(tmp.fieldValue):tmp.fieldValue== null);

    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        int result = (uid != null) ? uid.hashCode() : 0;
        result = 31 * result + (fieldValue != null ? fieldValue.hashCode():0);
        return result;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Tells BaseObservable listeners registered for this property id that the value changed,
        // so bound views refresh.
        notifyPropertyChanged(257);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
