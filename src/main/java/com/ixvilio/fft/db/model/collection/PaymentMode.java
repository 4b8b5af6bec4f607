/*
 * Describes one way of paying, with its mode label, a photo value and a template list of input
 * fields; Gson fills the @Expose fields, while id, type and name stay local. createInputDetails
 * turns the template into independent copies for each new payment.
 */
package com.ixvilio.fft.db.model.collection;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentMode {

    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("mode")
    private String mode;

    @Expose
    @SerializedName("photo")
    private int photo;

    @Expose
    @SerializedName("inputDetails")
    private List<InputDetails> inputDetails;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;
    private int type;
    private String name;

    public PaymentMode() {
    }

    /**
     * Returns mode, so anything that shows this object through toString, such as an ArrayAdapter,
     * displays the mode text; null when mode is unset.
     */
    @Override
    public String toString() {
        return mode;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public List<InputDetails> getInputDetails() {
        return inputDetails;
    }

    public String getMode() {
        return mode;
    }

    public int getPhoto() {
        return photo;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInputDetails(List<InputDetails> inputDetails) {
        this.inputDetails = inputDetails;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fresh copies of the mode's input fields for a new payment, so what is entered never lands
     * in the mode's own list.
     */
    public List<InputDetails> createInputDetails() {
        List<InputDetails> copies = new ArrayList<>();
        if (inputDetails != null) {
            // A plain Gson ignores @Expose, so the JSON round trip copies every non-transient,
            // non-static field and turns nested objects into new instances; editing a copy leaves
            // the template untouched.
            Gson gson = new Gson();
            for (InputDetails details : inputDetails) {
                copies.add(gson.fromJson(gson.toJson(details), InputDetails.class));
            }
        }
        return copies;
    }
}
