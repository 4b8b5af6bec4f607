/*
 * Gson-mapped due-notification settings: a trigger string, a nested Check of two boolean switches,
 * two int thresholds, and two NotificationChannel objects for due and payment notices. Gson fills
 * nested objects from nested JSON objects; any absent one stays null, so its getter returns null.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DueNotification {
    @Expose
    @SerializedName("trigger")
    private String trigger;
    /**
     * Check reuses the key names dueAge and dueAmount as booleans inside the nested check object,
     * while the two ints below read the same names at this level.
     */
    @Expose
    @SerializedName("check")
    private Check check;
    /**
     * Plain ints with no range check; a missing key gives 0.
     */
    @Expose
    @SerializedName("dueAge")
    private int dueAge;
    @Expose
    @SerializedName("dueAmount")
    private int dueAmount;
    @Expose
    @SerializedName("dueNotificationChannel")
    private NotificationChannel dueNotificationChannel;
    @Expose
    @SerializedName("paymentNotificationChannel")
    private NotificationChannel paymentNotificationChannel;

    public Check getCheck() {
        return check;
    }

    public int getDueAge() {
        return dueAge;
    }

    public int getDueAmount() {
        return dueAmount;
    }

    public NotificationChannel getDueNotificationChannel() {
        return dueNotificationChannel;
    }

    public NotificationChannel getPaymentNotificationChannel() {
        return paymentNotificationChannel;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public void setDueAge(int dueAge) {
        this.dueAge = dueAge;
    }

    public void setDueAmount(int dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setDueNotificationChannel(NotificationChannel dueNotificationChannel) {
        this.dueNotificationChannel = dueNotificationChannel;
    }

    public void setPaymentNotificationChannel(NotificationChannel paymentNotificationChannel) {
        this.paymentNotificationChannel = paymentNotificationChannel;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
