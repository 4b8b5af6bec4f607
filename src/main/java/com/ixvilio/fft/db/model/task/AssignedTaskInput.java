/*
 * Stores one answer to a task input, tied to its input by taskInputUid and to its assignment by
 * assignedTaskUid. The linked TaskInputField and the Profile option are kept on the object only.
 * isImageInput and isTextEntry read the linked field's inputType to choose how the answer is
 * edited, and with no linked field the answer is treated as plain text.
 */
package com.ixvilio.fft.db.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Profile;

import java.util.Date;

/**
 * Answer to one task input within an assignment. The linked TaskInputField decides how it is shown.
 */
public class AssignedTaskInput {

    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;
    /**
     * Carries no Expose annotation, so when Gson handles only exposed fields, label, sequence,
     * taskInput and option are left for the caller to set.
     */
    private String label;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("taskInputUid")
    @Expose
    private String taskInputUid;
    @SerializedName("assignedTaskUid")
    @Expose
    private String assignedTaskUid;
    /**
     * Has a JSON name but no Expose, so under Expose-only handling createdAt is neither read nor
     * written.
     */
    @SerializedName("createdAt")
    private Date createdAt;
    /**
     * Read from JSON but not written back, because serialize is false.
     */
    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;
    private int sequence;
    private TaskInputField taskInput;

    private Profile option;

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public Profile getOption() {
        return option;
    }

    public String getLabel() {
        return label;
    }

    public String getAssignedTaskUid() {
        return assignedTaskUid;
    }

    public int getSequence() {
        return sequence;
    }

    public TaskInputField getTaskInput() {
        return taskInput;
    }

    public String getTaskInputUid() {
        return taskInputUid;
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
     * 7 is the index of "Image" in TaskInputField.INPUT_TYPES. With no linked input this is false.
     */
    public boolean isImageInput() {
        // The null check comes first, so this may be called before setTaskInput and then answers
        // false.
        if(taskInput == null) {
            return false;
        }
        return taskInput.getInputType() == 7;
    }

    /**
     * 3 to 6 index "Single choice", "Multi choice", "Date" and "Time" in TaskInputField.INPUT_TYPES.
     * Every other type, and a missing input, counts as text entry.
     */
    public boolean isTextEntry() {
        if(taskInput == null) {
            return true;
        }
        int inputType = taskInput.getInputType();
        // Example: inputType 5 gives false, while 0, 1, 2 or 7 give true, so an image input also
        // counts as text entry here.
        return !(inputType == 3 || inputType == 4 || inputType == 6 || inputType == 5);
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOption(Profile option) {
        this.option = option;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAssignedTaskUid(String assignedTaskUid) {
        this.assignedTaskUid = assignedTaskUid;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTaskInput(TaskInputField taskInput) {
        this.taskInput = taskInput;
    }

    public void setTaskInputUid(String taskInputUid) {
        this.taskInputUid = taskInputUid;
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

    /**
     * Alias for setAssignedTaskUid.
     */
    public void setStaffTaskUid(String staffTaskUid) {
        this.assignedTaskUid = staffTaskUid;
    }
}
