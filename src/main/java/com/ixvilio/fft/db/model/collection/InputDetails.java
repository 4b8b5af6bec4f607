/*
 * Describes one configured input field on a form, together with the value entered for it. It
 * covers the field's key, its kind, its choices, whether it is mandatory and active, its group and
 * position, and an optional amount. Gson maps the annotated fields to JSON, while the attached
 * Image stays in memory only. Identity rests on inputKey alone, so collections treat two entries
 * with the same key as one. getEditTextInputType turns the stored inputType code into an Android
 * EditText input type, and setValue notifies data binding only when the text really changes.
 */
package com.ixvilio.fft.db.model.collection;

import android.text.InputType;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep()
public class InputDetails extends BaseObservable {

    /**
     * Value of the active flag for an enabled input. New instances start with it.
     */
    public static final int ACTIVE=1;

    @Expose()
    @SerializedName("inputKey")
    private String inputKey;

    @Expose()
    @SerializedName("uid")
    private String uid;

    @Expose()
    @SerializedName("inputUid")
    private String inputUid;

    @Expose()
    @SerializedName("inputType")
    private int inputType;

    @Expose()
    @SerializedName("type")
    private int type;

    @Expose()
    @SerializedName("value")
    private String value;

    @Expose()
    @SerializedName("group")
    private int group;

    @Expose()
    @SerializedName("active")
    private int active=ACTIVE;

    @Expose()
    @SerializedName("autocheck")
    private boolean autocheck;

    @Expose()
    @SerializedName("inputChoices")
    private String inputChoices;

    @Expose()
    @SerializedName("description")
    private String description;

    @Expose()
    @SerializedName("mandatory")
    private int mandatory;

    @Expose()
    @SerializedName("subCategoryKey")
    private String subCategoryKey;

    /**
     * Starts at zero, so an input with no amount still yields 0.0 rather than needing a null
     * check.
     */
    @Expose()
    @SerializedName("amount")
    private double amount=0d;


    @Expose()
    @SerializedName("position")
    private int position;
    /**
     * Attached picture for image inputs. It has no Gson annotation and is set in code.
     */
    private Image image;


    /**
     * Only inputKey is compared, so the entered value, the type and the rest are ignored. Two
     * instances whose inputKey is null also count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InputDetails that = (InputDetails) obj;
        return Objects.equals(inputKey, that.inputKey);
    }

    public int getActive() {
        return active;
    }

    public double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Maps the code to an EditText type: 0 gives text, 1 gives number, and 2 gives number with a
     * decimal point allowed.
     */
    public int getEditTextInputType(){
        switch (inputType){
            case 0:
                return InputType.TYPE_CLASS_TEXT;

            case 1:
                return InputType.TYPE_CLASS_NUMBER;

            case 2:
                // Decimal numbers: the number class combined with the decimal flag.
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }

        // Any other code, including 7 for image inputs, falls back to plain text.
        return InputType.TYPE_CLASS_TEXT;
    }

    public int getGroup() {
        return group;
    }

    public Image getImage() {
        return image;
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

    public String getInputUid() {
        return inputUid;
    }

    public int getMandatory() {
        return mandatory;
    }

    public int getPosition() {
        return position;
    }

    public String getSubCategoryKey() {
        return subCategoryKey;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getValue() {
        return value;
    }

    /**
     * Hashes the same single field that equals compares, which keeps hash-based sets and maps
     * consistent. Changing inputKey while the object is stored in one of them would leave it under
     * its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(inputKey);
    }

    public boolean isAutocheck() {
        return autocheck;
    }

    /**
     * Code 7 marks an input whose answer is a picture rather than typed text.
     */
    public boolean isImageInput(){
        return inputType==7;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAutocheck(boolean autocheck) {
        this.autocheck = autocheck;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setImage(Image image) {
        this.image = image;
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

    public void setInputUid(String inputUid) {
        this.inputUid = inputUid;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubCategoryKey(String subCategoryKey) {
        this.subCategoryKey = subCategoryKey;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Skips the notification when the text is unchanged. For example, going from "5" to "5" sends
     * nothing, while going from "5" to "6" or from "5" to null does notify.
     */
    public void setValue(String value) {
        // 331 is the data binding property id of "value"
        if(this.value!=null){
            boolean notify=!this.value.equals(value);
            this.value = value;
            if(notify){
                notifyPropertyChanged(331);
            }
        }else{
            // With no earlier value there is nothing to compare, so it always notifies, even when
            // null is set again.
            this.value = value;
            notifyPropertyChanged(331);
        }

    }
}
