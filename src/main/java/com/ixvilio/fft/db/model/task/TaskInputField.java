/*
 * Describes one input on a task: its type, key, choices, mandatory and active flags, position and
 * current value. inputType indexes INPUT_TYPES. computeTypeLabel turns it into a label,
 * setTypeLabel stores a label and derives the multiChoice flag from it, and getEditTextInputType
 * maps it to an Android text input type. As a BaseObservable, it notifies data binding when value,
 * typeLabel or multiChoice change. Equality and hashing depend on uid alone.
 */
package com.ixvilio.fft.db.model.task;

import android.text.InputType;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class TaskInputField extends BaseObservable {
    /**
     * A field's position in this list is its stored inputType value, so indexes 0 to 7 are valid.
     * Reordering the list changes what every stored inputType means, and AssignedTaskInput
     * compares against indexes 3 to 7 directly.
     */
    public static final List<String> INPUT_TYPES = Arrays.asList("Text", "Number", "Decimal", "Single choice", "Multi choice", "Date", "Time", "Image");

    /**
     * New fields start active, and Task.getActiveInputs keeps only those whose active value is 1.
     */
    @Expose
    @SerializedName("active")
    private int active = 1;
    @Expose
    @SerializedName("defaultInput")
    private int defaultInput = 1;

    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Has no Expose annotation and is kept on the object only.
     */
    private long id;
    @SerializedName("inputChoices")
    @Expose
    private String inputChoices;
    @SerializedName("inputKey")
    @Expose
    private String inputKey;
    @SerializedName("inputType")
    @Expose
    private int inputType;
    @SerializedName("inputUid")
    @Expose
    private String inputUid;
    @SerializedName("mandatory")
    @Expose
    private int mandatory;
    @SerializedName("position")
    @Expose
    private int position;
    @SerializedName("subCategoryKey")
    @Expose
    private String subCategoryKey;
    @SerializedName("taskUid")
    @Expose
    private String taskUid;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * multiChoice, group, children and typeLabel have no JSON annotation. children starts empty
     * and has no setter, so callers add to the returned list.
     */
    private boolean multiChoice = false;
    private String group;
    private List<TaskInputField> children = new ArrayList<>();
    private String typeLabel;

    /**
     *
     * @return
     *     The defaultInput
     */
    public int getDefaultInput() {
        return defaultInput;
    }

    /**
     *
     * @param defaultInput
     *     The defaultInput
     */
    public void setDefaultInput(int defaultInput) {
        this.defaultInput = defaultInput;
    }

    /**
     *
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     *     The id
     */
    public long getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The inputChoices
     */
    public String getInputChoices() {
        return inputChoices;
    }

    /**
     *
     * @param inputChoices
     *     The inputChoices
     */
    public void setInputChoices(String inputChoices) {
        this.inputChoices = inputChoices;
    }

    /**
     *
     * @return
     *     The inputKey
     */
    public String getInputKey() {
        return inputKey;
    }

    /**
     *
     * @param inputKey
     *     The inputKey
     */
    public void setInputKey(String inputKey) {
        this.inputKey = inputKey;
    }

    /**
     *
     * @return
     *     The inputType
     */
    public int getInputType() {
        return inputType;
    }

    /**
     *
     * @param inputType
     *     The inputType
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    /**
     *
     * @return
     *     The inputUid
     */
    public String getInputUid() {
        return inputUid;
    }

    /**
     *
     * @param inputUid
     *     The inputUid
     */
    public void setInputUid(String inputUid) {
        this.inputUid = inputUid;
    }

    /**
     *
     * @return
     *     The mandatory
     */
    public int getMandatory() {
        return mandatory;
    }

    /**
     *
     * @param mandatory
     *     The mandatory
     */
    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    /**
     *
     * @return
     *     The position
     */
    public int getPosition() {
        return position;
    }

    /**
     *
     * @param position
     *     The position
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     *
     * @return
     *     The subCategoryKey
     */
    public String getSubCategoryKey() {
        return subCategoryKey;
    }

    /**
     *
     * @param subCategoryKey
     *     The subCategoryKey
     */
    public void setSubCategoryKey(String subCategoryKey) {
        this.subCategoryKey = subCategoryKey;
    }

    public String getTaskUid() {
        return taskUid;
    }

    public void setTaskUid(String taskUid) {
        this.taskUid = taskUid;
    }

    /**
     *
     * @return
     *     The type
     */
    public int getType() {
        return type;
    }

    /**
     *
     * @param type
     *     The type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     *
     * @return
     *     The uid
     */
    public String getUid() {
        return uid;
    }

    /**
     *
     * @param uid
     *     The uid
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     *
     * @return
     *     The value
     */
    public String getValue() {
        return value;
    }
    /**
     *
     * @param value
     *     The value
     */
    public void setValue(String value) {
        // Notifies observers only when the value actually changes, and always when the old value
        // was null. Example: a to a sends nothing, a to null sends a change, and null to null
        // still sends one.
        if(this.value != null) {
            boolean changed = !this.value.equals(value);
            this.value = value;
            if(changed) {
                // data binding property id
                notifyPropertyChanged(331);
            }
        } else {
            this.value = value;
            notifyPropertyChanged(331);
        }
    }

    /**
     * Caches the label into typeLabel without notifying observers or updating multiChoice, unlike
     * setTypeLabel. A negative inputType returns an empty string and leaves typeLabel as it was,
     * and a value of 8 or more makes the list lookup throw IndexOutOfBoundsException.
     */
    public String computeTypeLabel() {
        if(inputType >= 0) {
            return typeLabel = INPUT_TYPES.get(inputType);
        }
        return "";
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public List<TaskInputField> getChildren() {
        return children;
    }

    /**
     * Returns the same value as isMultiChoice.
     */
    public boolean isMultiChoiceSet() {
        return this.multiChoice;
    }

    /**
     * Hashes uid only, matching equals, so two fields with a null uid are equal and hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // TaskInputField.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        TaskInputField rhs = ((TaskInputField) o);
        return (Objects.equals(uid, rhs.uid));
    }

    public boolean isMultiChoice() {
        return multiChoice;
    }

    /**
     * Notifies on every call, even when the flag does not change.
     */
    public void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
        // data binding property id
        notifyPropertyChanged(129);
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * typeLabel must be non-null. Two notifications fire: one for the label, then one from
     * setMultiChoice, which becomes true only for Single choice and Multi choice.
     */
    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
        // data binding property id
        notifyPropertyChanged(321);
        setMultiChoice(typeLabel.equals("Single choice") || typeLabel.equals("Multi choice"));
    }

    /**
     * Only types 0, 1 and 2 get distinct keyboards; every other type, including choice, date, time
     * and image, falls back to plain text. Type 2 adds the decimal flag to the number class so
     * that a decimal point can be typed.
     */
    public int getEditTextInputType() {
        switch (inputType) {
            case 0:
                return InputType.TYPE_CLASS_TEXT;
            case 1:
                return InputType.TYPE_CLASS_NUMBER;
            case 2:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
