package com.ixvilio.fft.db.model.billing;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;

@Keep
public class ProgressInfo {
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("staff")
    private StaffIncharge staff;

    @Expose
    @SerializedName("date")
    private Date date;

    public Date getDate() {
        return date;
    }

    /**
     * Splits the formatted date at its first space into two lines. The limit of 2 keeps everything
     * after that space together, so "a b c" becomes "a" and "b c". date must be non-null, and the
     * formatted text must contain a space, or parts[1] throws ArrayIndexOutOfBoundsException.
     */
    public String getOrderDate() {
        String[] parts = DateFormats.dateTimeFormat.format(date).split(" ", 2);
        return parts[0] + "\n" + parts[1];
    }

    /**
     * Turns a status code into display text, and any unlisted code gives "". A null status throws
     * NullPointerException, because switching on a null String does. The local status hides the
     * field.
     */
    public String getOrderStatus() {
        String status;
        switch (this.status) {
            case "INVOICED":
                status = "Invoiced";
                break;
            case "PARTIALLY_ACCEPTED":
                status = "Partially  Accepted";
                break;
            case "REJECTED":
                status = "Rejected";
                break;
            case "PENDING_FOR_ACCEPTANCE":
                status = "Pending For Acceptance";
                break;
            case "CANCELED":
                status = "Canceled";
                break;
            case "PARTIALLY_INVOICED":
                status = "Partially Invoiced";
                break;
            case "ACCEPTED":
                status = "Accepted";
                break;
            default:
                status = "";
                break;
        }
        return status;
    }

    public StaffIncharge getStaff() {
        return staff;
    }

    public String getStatus() {
        return status;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setStaff(StaffIncharge staff) {
        this.staff = staff;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
