/*
 * Describes one input field of a task, with its key, description, choices, position, mandatory
 * flag and entered value, all mapped to JSON through Gson. The numeric inputType drives both the
 * keyboard type that getEditTextInputType picks and whether isInput treats the field as a typed
 * input.
 */
package com.ixvilio.fft.db.model.ticket;

import android.text.InputType;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class TaskInput {

    @SerializedName("inputChoices")
    @Expose
    private String inputChoices;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Starts at ACTIVE (1), so JSON without "active" leaves it at 1, since Gson creates this class
     * through its implicit no-argument constructor.
     */
    @SerializedName("active")
    @Expose
    private int active = ACTIVE;

    @SerializedName("inputType")
    @Expose
    private int inputType;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("position")
    @Expose
    private int position;

    @SerializedName("inputKey")
    @Expose
    private String inputKey;

    @SerializedName("mandatory")
    @Expose
    private int mandatory;

    public int getActive() {
        return active;
    }

    public String getDescription() {
        return description;
    }

    public int getEditTextInputType() {
        // inputType 1 maps to whole numbers and 2 to numbers with a decimal point; every other
        // value, including 0, falls through to plain text.
        switch (inputType) {
            case 1:
                return InputType.TYPE_CLASS_NUMBER;
            case 2:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        return InputType.TYPE_CLASS_TEXT;
    }

    public String getInputChoices() {
        return inputChoices;
    }

    public String getInputKey() {
        return inputKey;
    }

    public int getInputType() {
        return inputType;
    }

    public int getMandatory() {
        return mandatory;
    }

    public int getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }

    public boolean isInput() {
        int inputType = getInputType();
        // Returns false for inputType 3 through 7 and true for any other value, such as 0, 1 or 2.
        return inputType != 3 &&
                inputType != 4 &&
                inputType != 6 &&
                inputType != 7 &&
                inputType != 5;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInputChoices(String inputChoices) {
        this.inputChoices = inputChoices;
    }

    public void setInputKey(String inputKey) {
        this.inputKey = inputKey;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static int getACTIVE() {
        return ACTIVE;
    }

    /**
     * Value 1 is what new inputs start with in active; getACTIVE returns this same constant.
     */
    public static final int ACTIVE = 1;
}
