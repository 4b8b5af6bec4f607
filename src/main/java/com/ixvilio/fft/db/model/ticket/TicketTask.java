/*
 * Describes a task template tied to a ticket type by ticketTypeUid, named by taskName, with a
 * photo flag, an active flag, a choices string and its list of TaskInput definitions. Gson maps
 * the @Expose fields by their JSON names, and createdAt and updatedAt are read from JSON only,
 * never written. toString returns taskName, so printing the object shows that name.
 */
package com.ixvilio.fft.db.model.ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class TicketTask {

    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("taskName")
    @Expose
    private String taskName;

    /**
     * photo and active are ints, so the JSON must carry numbers for them rather than true or
     * false.
     */
    @SerializedName("photo")
    @Expose
    private int photo;

    @SerializedName("active")
    @Expose
    private int active;

    @SerializedName("taskChoices")
    @Expose
    private String taskChoices;

    @SerializedName("taskInputs")
    @Expose
    private List<TaskInput> taskInputs;

    @SerializedName("ticketTypeUid")
    @Expose
    private String ticketTypeUid;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;
    private String name;
    private int imageMandatory;
    private List<TaskInput> inputs;

    public int getActive() {
        return active;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public int getPhoto() {
        return photo;
    }

    public String getTaskChoices() {
        return taskChoices;
    }

    public List<TaskInput> getTaskInputs() {
        return taskInputs;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTicketTypeUid() {
        return ticketTypeUid;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public void setTaskChoices(String taskChoices) {
        this.taskChoices = taskChoices;
    }

    public void setTaskInputs(List<TaskInput> taskInputs) {
        this.taskInputs = taskInputs;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTicketTypeUid(String ticketTypeUid) {
        this.ticketTypeUid = ticketTypeUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Returns null when taskName is unset, which string concatenation prints as "null".
        return taskName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageMandatory() {
        return imageMandatory;
    }

    public void setImageMandatory(int imageMandatory) {
        this.imageMandatory = imageMandatory;
    }

    public List<TaskInput> getInputs() {
        return inputs;
    }

    public void setInputs(List<TaskInput> inputs) {
        this.inputs = inputs;
    }
}
