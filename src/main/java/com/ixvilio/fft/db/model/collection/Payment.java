/*
 * Holds one collected payment as it moves between JSON, the local store and data-bound views.
 * Fields marked @Expose make up what an @Expose-honouring Gson writes, with createdAt and
 * updatedAt only read back. Linked objects such as bill, fromFirm, toFirm, paymentMode, creditNote
 * and collectedStaff sit beside their uid fields, and nothing here keeps each pair in step. OTP,
 * email and SMS fields record how the payment was verified and sent, starting from the DEFAULT
 * status, and updateValues fills the stored date text and rounds the amount.
 */
package com.ixvilio.fft.db.model.collection;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.BeatDetails;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.OtpDetail;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StaffActivityDetails;
import com.ixvilio.fft.db.model.master.UidWrapper;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;
import java.util.List;

/**
 * Keeps the class from being removed by code shrinking, so reflection-based tools such as Gson
 * still find it.
 */
@Keep
public class Payment extends BaseObservable {

    @Expose
    @SerializedName("attendanceDetails")
    private UidWrapper attendanceDetails;

    @Expose
    @SerializedName("staffActivityDetails")
    private StaffActivityDetails staffActivityDetails;

    @Expose
    @SerializedName("beatDetails")
    private BeatDetails beatDetails;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    /**
     * Holds the linked bill object; setBill does not touch billUid, so the two must be set
     * together.
     */
    public Bill getBill() {
        return bill;
    }

    public void setBill(Bill bill) {
        this.bill = bill;
    }

    @Expose
    @SerializedName("transactionUid")
    private String transactionUid;

    @Expose
    @SerializedName("billUid")
    private String billUid;

    @Expose
    @SerializedName("creditNoteUid")
    private String creditNoteUid;

    @Expose
    @SerializedName("checkinActivityUid")
    private String checkinActivityUid;

    @Expose
    @SerializedName("collectedStaffUid")
    private String collectedStaffUid;

    private String fromFirmUid;

    private String toFirmUid;

    @SerializedName("fromFirm")
    private Firm fromFirm;

    @SerializedName("toFirm")
    private Firm toFirm;


    @Expose
    @SerializedName("paymentDate")
    private Date paymentDate;

    /**
     * Stored text that getPaymentDateText does not read; it is written only through
     * setPaymentDateText and updateValues.
     */
    @SerializedName("paymentDateText")
    private String paymentDateText;

    @SerializedName("invoiceNumber")
    private String invoiceNumber;

    @SerializedName("creditNote")
    private CreditNote creditNote;

    /**
     * Rounded in place by updateValues.
     */
    @Expose
    @SerializedName("amountPaid")
    private double amountPaid;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    @Expose
    @SerializedName("images")
    private List<Image> images;

    @Expose
    @SerializedName("inputDetails")
    private List<InputDetails> inputDetails;

    @Expose
    @SerializedName("feedbacks")
    private List<Feedback> feedbacks;

    /**
     * A list of OTP detail records kept alongside the single otp string; neither is derived from
     * the other here.
     */
    @Expose
    @SerializedName("otpDetails")
    private List<OtpDetail> otpDetails;

    @SerializedName("bill")
    private Bill bill;

    private Staff user;

    public Staff getUser() {
        return user;
    }

    public void setUser(Staff user) {
        this.user = user;
    }

    public Staff getCollectedStaff() {
        return collectedStaff;
    }

    public void setCollectedStaff(Staff collectedStaff) {
        this.collectedStaff = collectedStaff;
    }

    /**
     * Independent of collectedStaffUid; setting one leaves the other unchanged.
     */
    @SerializedName("collectedStaff")
    private Staff collectedStaff;

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public List<Image> getImages() {
        return images;
    }

    @Expose
    @SerializedName("otp")
    private String otp;

    @Expose
    @SerializedName("verificationStatus")
    private String verificationStatus;

    @Expose
    @SerializedName("emailError")
    private String emailError;

    @Expose
    @SerializedName("smsError")
    private String smsError;

    @Expose
    @SerializedName("otpSMSError")
    private String otpSMSError;

    /**
     * emailStatus, smsStatus and verified start at DEFAULT, so a fresh payment holds -1 rather
     * than 0, which is the value of NOT_VERIFIED.
     */
    @Expose
    @SerializedName("emailStatus")
    private int emailStatus = DEFAULT;

    @Expose
    @SerializedName("smsStatus")
    private int smsStatus = DEFAULT;

    /**
     * The count is only stored and returned; nothing in this class increments it.
     */
    @Expose
    @SerializedName("otpSMSCount")
    private int otpSMSCount;

    /**
     * Static, so Gson skips these constants; they chain as DEFAULT -1, NOT_VERIFIED 0 and VERIFIED
     * 1.
     */
    public static int DEFAULT = -1;
    public static int NOT_VERIFIED = DEFAULT + 1;
    public static int VERIFIED = NOT_VERIFIED + 1;

    /**
     * Holds one of the three constants above as an int flag, separate from the verificationStatus
     * text.
     */
    @Expose
    @SerializedName("verified")
    private int verified = DEFAULT;

    @SerializedName("totalDue")
    private double totalDue;

    public double getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    /**
     * Returns the single invoiceNumber field; no joining of several numbers happens here.
     */
    public String getInvoiceNumbers() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Set through setPaymentMode, which also notifies bound views; paymentModeUid below is not
     * updated with it.
     */
    @SerializedName("paymentMode")
    private PaymentMode paymentMode;

    @Expose
    @SerializedName("paymentModeUid")
    private String paymentModeUid;

    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    /**
     * Latitude and longitude default to 0.0 when never set, the same value as a real reading at
     * that point.
     */
    @Expose
    @SerializedName("longitude")
    private double longitude;

    private Date startTime;

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public PaymentMode getPaymentMode() {
        return paymentMode;
    }

    /**
     * The only setter in this class that notifies observers, so views bound to other properties do
     * not refresh when those change.
     */
    public void setPaymentMode(PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
        // data binding id of the payment mode property
        notifyPropertyChanged(191);
    }

    private boolean sendingEmail;

    public boolean isSendingSMS() {
        return sendingSMS;
    }

    public void setSendingSMS(boolean sendingSMS) {
        this.sendingSMS = sendingSMS;
    }

    private boolean sendingSMS;

    public boolean isSendingEmail() {
        return sendingEmail;
    }

    public void setSendingEmail(boolean sendingEmail) {
        this.sendingEmail = sendingEmail;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public List<OtpDetail> getOtpDetails() {
        return otpDetails;
    }

    public void setOtpDetails(List<OtpDetail> otpDetails) {
        this.otpDetails = otpDetails;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }


    private int synced;

    public String getCheckinActivityUid() {
        return checkinActivityUid;
    }

    public void setCheckinActivityUid(String checkinActivityUid) {
        this.checkinActivityUid = checkinActivityUid;
    }

    public String getBillUid() {
        return billUid;
    }

    public void setBillUid(String billUid) {
        this.billUid = billUid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Formats paymentDate with DateFormats.dateTime on every call instead of returning the stored
     * paymentDateText, so the result follows the current paymentDate; paymentDate is handed to the
     * formatter without a null check.
     */
    public String getPaymentDateText() {
        return DateFormats.dateTime.format(paymentDate);
    }

    public void setPaymentDateText(String paymentDateText) {
        this.paymentDateText = paymentDateText;
    }

    public String getTransactionUid() {
        return transactionUid;
    }

    public void setTransactionUid(String transactionUid) {
        this.transactionUid = transactionUid;
    }

    public BeatDetails getBeatDetails() {
        return beatDetails;
    }

    public void setBeatDetails(BeatDetails beatDetails) {
        this.beatDetails = beatDetails;
    }

    public StaffActivityDetails getStaffActivityDetails() {
        return staffActivityDetails;
    }

    public void setStaffActivityDetails(StaffActivityDetails staffActivityDetails) {
        this.staffActivityDetails = staffActivityDetails;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public CreditNote getCreditNote() {
        return creditNote;
    }

    public void setCreditNote(CreditNote creditNote) {
        this.creditNote = creditNote;
    }

    public List<Feedback> getFeedbacks() {
        return feedbacks;
    }

    public void setFeedbacks(List<Feedback> feedbacks) {
        this.feedbacks = feedbacks;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    @Expose
    @SerializedName("latitude")
    private double latitude;

    public String getUid() {
        return uid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<InputDetails> getInputDetails() {
        return inputDetails;
    }

    public void setInputDetails(List<InputDetails> inputDetails) {
        this.inputDetails = inputDetails;
    }

    public UidWrapper getAttendanceDetails() {
        return attendanceDetails;
    }

    public void setAttendanceDetails(UidWrapper attendanceDetails) {
        this.attendanceDetails = attendanceDetails;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCollectedStaffUid() {
        return collectedStaffUid;
    }

    public void setCollectedStaffUid(String collectedStaffUid) {
        this.collectedStaffUid = collectedStaffUid;
    }

    public String getCreditNoteUid() {
        return creditNoteUid;
    }

    public void setCreditNoteUid(String creditNoteUid) {
        this.creditNoteUid = creditNoteUid;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Firm getFromFirm() {
        return fromFirm;
    }

    public void setFromFirm(Firm fromFirm) {
        this.fromFirm = fromFirm;
    }

    public Firm getToFirm() {
        return toFirm;
    }

    public void setToFirm(Firm toFirm) {
        this.toFirm = toFirm;
    }

    public void setTotalDue(double totalDue) {
        this.totalDue = totalDue;
    }

    public double getTotalDue() {
        return totalDue;
    }

    public int getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    public int getSmsStatus() {
        return smsStatus;
    }

    public void setSmsStatus(int smsStatus) {
        this.smsStatus = smsStatus;
    }

    public int getOtpSMSCount() {
        return otpSMSCount;
    }

    public void setOtpSMSCount(int otpSMSCount) {
        this.otpSMSCount = otpSMSCount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * Reads both paymentDate and amountPaid, so call it after both are set: the stored text uses
     * DateFormats.date, a different formatter from the dateTime one getPaymentDateText uses, and
     * amountPaid is replaced by the result of DecimalUtils.roundToTwoDecimals.
     */
    public void updateValues() {
        paymentDateText = DateFormats.date.format(paymentDate);
        amountPaid = DecimalUtils.roundToTwoDecimals(amountPaid);
    }

    private String deviceId;

    public String getToFirmUid() {
        return toFirmUid;
    }

    public void setToFirmUid(String toFirmUid) {
        this.toFirmUid = toFirmUid;
    }

    public String getSmsError() {
        return smsError;
    }

    public void setSmsError(String smsError) {
        this.smsError = smsError;
    }

    public String getOtpSMSError() {
        return otpSMSError;
    }

    public void setOtpSMSError(String otpSMSError) {
        this.otpSMSError = otpSMSError;
    }

    public String getEmailError() {
        return emailError;
    }

    public void setEmailError(String emailError) {
        this.emailError = emailError;
    }

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public void setFromFirmUid(String fromFirmUid) {
        this.fromFirmUid = fromFirmUid;
    }

    public String getPaymentModeUid() {
        return paymentModeUid;
    }

    public void setPaymentModeUid(String paymentModeUid) {
        this.paymentModeUid = paymentModeUid;
    }

    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
