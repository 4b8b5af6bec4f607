/*
 * Bundles the values for a template: a booking order stored under the JSON key "transaction", a
 * delivery, a payment, and the subject and preHeader text. Gson maps each field by its
 * SerializedName, and @Keep keeps the class through code shrinking. Each field is set on its own
 * and may stay null, so one instance can carry any mix of order, delivery and payment.
 */
package com.ixvilio.fft.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.delivery.Delivery;

@Keep
public class TemplateData {

    /**
     * The field name bookingOrder differs from its JSON key "transaction", so renaming the key
     * changes which JSON field fills it.
     */
    @SerializedName(value = "transaction")
    private BookingOrder bookingOrder;

    @SerializedName(value = "delivery")
    private Delivery delivery;

    @SerializedName(value = "payment")
    private Payment payment;

    @SerializedName(value = "subject")
    private String subject;

    @SerializedName(value = "preHeader")
    private String preHeader;

    public BookingOrder getBookingOrder() {
        return bookingOrder;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public Payment getPayment() {
        return payment;
    }

    public String getPreHeader() {
        return preHeader;
    }

    public String getSubject() {
        return subject;
    }

    public void setBookingOrder(BookingOrder bookingOrder) {
        this.bookingOrder = bookingOrder;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setPreHeader(String preHeader) {
        this.preHeader = preHeader;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
