/*
 * A staff record whose names, designation and state uid come from JSON, plus a local selected flag
 * that notifies data binding whenever it is set.
 */
package com.ixvilio.fft.db.model.task;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskStaff extends BaseObservable {

    /**
     * Has no Expose annotation, so Gson skips it when it handles only exposed fields.
     */
    private long id;

    @SerializedName("uid")
    @Expose()
    private String uid;

    @SerializedName("designationUid")
    @Expose()
    private String designationUid;

    @SerializedName("firstName")
    @Expose()
    private String firstName;

    @SerializedName("lastName")
    @Expose()
    private String lastName;

    /**
     * Read from JSON but not written back, because serialize is false.
     */
    @SerializedName("active")
    @Expose(serialize = false)
    private int active;

    /**
     * The JSON key is stateState, not stateUid, so JSON carrying a stateUid key does not fill this
     * field.
     */
    @SerializedName("stateState")
    @Expose()
    private String stateUid;

    /**
     * UI selection state only, with no JSON annotation; getSelected and isSelected both return it.
     */
    private boolean selected;

    public int getActive() {
        return active;
    }

    public String getDesignationUid() {
        return designationUid;
    }

    public String getFirstName() {
        return firstName;
    }

    public long getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getStateUid() {
        return stateUid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setDesignationUid(String designationUid) {
        this.designationUid = designationUid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Notifies even when the value is unchanged.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // data binding property id
        notifyPropertyChanged(257);
    }

    public void setStateUid(String stateUid) {
        this.stateUid = stateUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
