/*
 * Describes one form field read from JSON: its uid, name, integer fieldType, choices, mandatory
 * flag, position and current value. The fieldType code decides how the field is entered.
 * getInputType picks an Android InputType for the editor, isTextEntry separates text-style codes
 * from the rest, and isSpecialType tests for one code. Two fields are equal when their uids match.
 * label and rule carry no Gson annotations.
 */
package com.ixvilio.fft.db.model.master;

import android.text.InputType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

public class FormField {
    /**
     * Local id; like label and rule, it has no Gson annotations and stays out of JSON under Expose
     * filtering.
     */
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;


    @Expose
    @SerializedName("fieldName")
    private String fieldName;

    @Expose
    @SerializedName("fieldType")
    private int fieldType;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("mandatory")
    private int mandatory;

    @Expose
    @SerializedName("position")
    private int position;

    @Expose
    @SerializedName("active")
    private int active;

    @Expose
    @SerializedName("inputChoices")
    private String inputChoices;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Exposed in both directions, so a value set through setValue is included when this object is
     * serialized.
     */
    @Expose
    @SerializedName("value")
    private String value;
    private String label;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getActive() {
        return active;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    // Maps the field type to the Android input type of its editor.
    public int getInputType() {
        // Worked cases: fieldType 1 gives TYPE_CLASS_NUMBER, 2 adds TYPE_NUMBER_FLAG_DECIMAL to
        // it, and 0 or any other code, such as 8, falls through to TYPE_CLASS_TEXT.
        switch (fieldType) {
            case 1:
                return InputType.TYPE_CLASS_NUMBER;
            case 2:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            case 0:
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Compares by uid only and calls uid.equals, so uid must be non-null on this object; hashCode
     * applies Objects.hash to the same uid.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FormField that = (FormField) o;
        return uid.equals(that.uid);
    }

    public int getFieldType() {
        return fieldType;
    }

    public long getId() {
        return id;
    }

    public String getInputChoices() {
        return inputChoices;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    public String getLabel() {
        return label;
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

    public String getValue() {
        return value;
    }

    /**
     * True only for fieldType 8. No other method here treats 8 specially, so getInputType gives it
     * plain text and isTextEntry returns true for it.
     */
    public boolean isSpecialType()
    {
        return getFieldType()==8;
    }

    /**
     * Returns false for codes 3 through 7 and true for every other code, including 0, 1, 2, 8 and
     * unknown values such as -1.
     */
    public boolean isTextEntry()
    {
        switch (getFieldType())
        {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return false;
        }
        return true;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRule(Profile rule) {
        this.rule = rule;
    }

    public void setInputChoices(String inputChoices) {
        this.inputChoices = inputChoices;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * Holds the value passed to setRule; as a private field without annotations, it is not part of
     * JSON under Expose filtering.
     */
    private Profile rule;
}
