/*
 * Holds one configurable form field as Gson reads it from JSON and writes it back, along with a
 * local row id and the value entered for it. The integer fieldType drives its behaviour:
 * getInputType picks the keyboard input type from it, isEditable decides from it whether the field
 * can be typed into, and getDisplayValue uses it to decide whether to trim the value to its last
 * path segment. Identity rests on uid alone, so two instances with the same uid match in sets and
 * maps whatever their other fields hold.
 */
package com.ixvilio.fft.db.model.master;

import android.text.InputType;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CustomField {
    private long rowId;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("fieldName")
    @Expose
    private String fieldName;

    @SerializedName("fieldType")
    @Expose
    private int fieldType;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("mandatory")
    @Expose
    private int mandatory;

    @SerializedName("defaultField")
    @Expose
    private String defaultField;

    @SerializedName("appFilter")
    @Expose
    private int appFilter;

    @SerializedName("appFilterType")
    @Expose
    private int appFilterType;

    @SerializedName("position")
    @Expose
    private int position;

    @SerializedName("active")
    @Expose
    private int active;

    @SerializedName("choices")
    @Expose
    private String choices;

    /**
     * Because they are transient, createdAt and updatedAt are skipped by Gson's default modifier
     * exclusion in both directions, whatever the annotations say, so only the setters fill them.
     */
    @SerializedName("createdAt")
    @Expose(serialize = false)
    private transient Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private transient Date updatedAt;

    /**
     * The JSON key is spelled exactly as shown, and the server key must match it for these rules
     * to be read.
     */
    @SerializedName("customerFieldConfigration")
    @Expose
    private List<FieldRule> fieldConfigurations;

    /**
     * Sent and received under the key fieldValue, and read back through getDisplayValue.
     */
    @SerializedName("fieldValue")
    @Expose
    private String fieldValue;

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setChoices(String choices) {
        this.choices = choices;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }


    public void setPosition(int position) {
        this.position = position;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }


    public int getActive() {
        return active;
    }

    public int getAppFilter() {
        return appFilter;
    }

    public int getAppFilterType() {
        return appFilterType;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public List<FieldRule> getFieldConfigurations() {
        return fieldConfigurations;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Exact class comparison, so an instance of a subclass never equals a CustomField even
        // with the same uid.
        if (obj == null || CustomField.class != obj.getClass())
            return false;
        CustomField other = (CustomField) obj;
        // Only uid counts; name, type and value are ignored, which keeps this in step with
        // hashCode.
        return this.uid.equals(other.uid);
    }

    public String getDefaultField() {
        return defaultField;
    }

    public String getDescription() {
        return description;
    }

    // Maps the field type to the keyboard input type of its editor
    public int getInputType() {
        switch (fieldType) {
            case 0:
                return InputType.TYPE_CLASS_TEXT;
            case 1:
                return InputType.TYPE_CLASS_NUMBER;
            case 2:
                // Types 1 and 2 both bring up a numeric keyboard, and 2 adds the decimal flag so a
                // value such as 12.5 can be typed.
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            // Every type not listed above, including 3 to 7, falls back to plain text.
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getFieldType() {
        return fieldType;
    }

    public long getRowId() {
        return rowId;
    }

    public String getChoices() {
        return choices;
    }

    public int getMandatory() {
        return mandatory;
    }


    public int getPosition() {
        return position;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getDisplayValue() {
        // Only non-empty values of type 6 are trimmed: "a/b/c.txt" becomes "c.txt". With no slash,
        // lastIndexOf gives -1, the substring starts at 0, and the whole value comes back.
        if (!TextUtils.isEmpty(fieldValue) && fieldType == 6) {
            return fieldValue.substring(fieldValue.lastIndexOf("/") + 1);
        }
        // Null, empty and non-type-6 values pass through unchanged.
        return fieldValue;
    }

    public boolean isEditable() {
        int type = getFieldType();
        boolean status = true;
        // Types 3, 4, 5, 6 and 7 give false; any other type, including one not listed anywhere,
        // stays editable.
        switch (type) {
            case 3:
            case 4:
            case 6:
            case 7:
            case 5:
                status = false;
                break;
            default:
        }
        return status;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setAppFilter(int appFilter) {
        this.appFilter = appFilter;
    }

    public void setAppFilterType(int appFilterType) {
        this.appFilterType = appFilterType;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setFieldConfigurations(List<FieldRule> fieldConfigurations) {
        this.fieldConfigurations = fieldConfigurations;
    }

    public void setDefaultField(String defaultField) {
        this.defaultField = defaultField;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }
}
