/*
 * Represents one expense claim as an observable data-binding model that Gson maps to and from
 * JSON, plus local fields without JSON annotations such as id, deviceId, odometer readings and a
 * sync flag. When the expense type is set on a record whose id is still 0, the type's allowance
 * rule picks which of the attached staff member's allowances are summed into both defaultAmount
 * and amount. Staff must therefore be set before the type, or the sum is 0. After that, amount
 * changes through setAmount, which notifies bound views, and through updateTotalAmount, which
 * swaps one contribution for another. Travel claims take distance from start and end readings,
 * getKmAllowanceAmount multiplies it by a rate chosen by mode of travel, and isEditable limits
 * edits by date and status.
 */
package com.ixvilio.fft.db.model.expense;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.collection.Feedback;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.db.model.master.AllowanceSettings;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Keep
public class Expense extends BaseObservable {
    /**
     * Status values; a new expense starts as PENDING_FOR_ACCEPTANCE, and only ACCEPTED blocks
     * editing in isEditable.
     */
    public static final String REJECTED = "REJECTED";
    public static final String ACCEPTED = "ACCEPTED";
    public static final String PENDING_FOR_ACCEPTANCE = "PENDING FOR ACCEPTANCE";
    public static final String MODE_OF_TRAVEL = "Mode Of Travel";
    /**
     * Matched with case-sensitive equals in getKmAllowanceAmount, so a mode must match these
     * strings exactly to use the staff member's own-vehicle rates.
     */
    public static final String MODE_OWN_BIKE = "Own Bike";
    public static final String MODE_OWN_CAR = "Own Car";
    /**
     * Default createdType for every expense built in this class, unless setCreatedType replaces
     * it.
     */
    public static final String APP = "APP";

    /**
     * With serialize = false, approvals are read from JSON but not written back when Gson honours
     * Expose; the list starts empty rather than null.
     */
    @Expose(serialize = false)
    @SerializedName("expenseApprovals")
    private List<ExpenseApproval> expenseApprovals = new ArrayList<>();

    @Expose
    @SerializedName("expenseTypeUid")
    private String expenseTypeUid;

    @Expose
    @SerializedName("expenseDate")
    private Date expenseDate;

    /**
     * Has a JSON name but no Expose, so a Gson instance that requires Expose neither reads nor
     * writes it; the type is normally supplied through setExpenseType.
     */
    @SerializedName("expenseType")
    private ActivityType expenseType;

    @Expose
    @SerializedName("images")
    private List<Image> images;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("status")
    private String status = PENDING_FOR_ACCEPTANCE;

    @Expose
    @SerializedName("feedbacks")
    private List<Feedback> feedbacks;

    @Expose
    @SerializedName("amount")
    private double amount;

    @Expose
    @SerializedName("createdType")
    private String createdType = APP;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose
    @SerializedName("uid")
    private String uid;

    /**
     * Server timestamps are read in but, like the approvals, are not sent back out.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    @Expose
    @SerializedName("inputDetails")
    private List<InputDetails> inputDetails;

    @Expose
    @SerializedName("dailyAllowance")
    private double dailyAllowance;

    @Expose
    @SerializedName("kmAllowance")
    private double kmAllowance;

    @Expose
    @SerializedName("travelAllowance")
    private double travelAllowance;

    /**
     * id stays 0 until the record is stored locally; setExpenseType uses 0 to decide whether
     * defaults are recalculated.
     */
    private long id;
    private String deviceId;

    private String fileName;

    /**
     * The staff object supplies the allowance values and per-km rates used below; it carries no
     * Expose, like expenseType.
     */
    @SerializedName("staff")
    private Staff staff;

    /**
     * Odometer readings in km; getDistanceTravelled derives distance from them and
     * updateStartReading can fill the start reading from input details.
     */
    private double startReading;
    private double endReading;

    public int group;
    /**
     * defaultAmount holds the rule-based sum last computed by updateExpenseDefaultAllowanceAmount,
     * kept apart from amount, which later updates change.
     */
    private List<InputDetails> defaultInputDetails;
    private List<List<InputDetails>> repeatList;
    private double defaultAmount;

    private int synced;

    public double getAmount() {
        return amount;
    }

    /**
     * Every amount change, including those made by the default calculation and by
     * updateTotalAmount, fires a property-change notification with this fixed id so bound views
     * refresh.
     */
    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(10);
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedType() {
        return createdType;
    }

    public void setCreatedType(String createdType) {
        this.createdType = createdType;
    }

    public double getDailyAllowance() {
        return dailyAllowance;
    }

    public void setDailyAllowance(double dailyAllowance) {
        this.dailyAllowance = dailyAllowance;
    }

    public double getDefaultAmount() {
        return defaultAmount;
    }

    public void setDefaultAmount(double defaultAmount) { this.defaultAmount = defaultAmount; }

    /**
     * Adds one staff allowance for each flag enabled on the type's rule, or leaves the sum at 0
     * when either the type or the staff is null. For example, with only daily and travel flags on
     * and staff values 300 and 200, both defaultAmount and amount become 500, and any amount
     * entered before is overwritten.
     */
    private void updateExpenseDefaultAllowanceAmount() {
        double amount = 0;
        if (this.expenseType != null && this.staff != null) {
            AllowanceSettings rule = expenseType.getRule();
            if (rule.getDailyAllowance()) amount += staff.getDailyAllowance();
            if (rule.getMobileAllowance()) amount += staff.getMobileAllowance();
            if (rule.getOutstationAllowance()) amount += staff.getOutstationAllowance();
            if (rule.getTravelAllowance()) amount += staff.getTravelAllowance();
            if (rule.getNightOutAllowance()) amount += staff.getNightOutAllowance();
        }

        setDefaultAmount(amount);
        setAmount(amount);
    }

    public List<InputDetails> getDefaultInputDetails() {
        return defaultInputDetails;
    }

    public void setDefaultInputDetails(List<InputDetails> defaultInputDetails) {
        this.defaultInputDetails = defaultInputDetails;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns 0 until an end reading above 0 is entered, otherwise end minus start; start 1200 and
     * end 1250 give 50.
     */
    public double getDistanceTravelled() {
        return endReading > 0 ? endReading - startReading : 0;
    }

    public double getEndReading() {
        return endReading;
    }

    public void setEndReading(double endReading) {
        this.endReading = endReading;
    }

    public List<ExpenseApproval> getExpenseApprovals() {
        return expenseApprovals;
    }

    public void setExpenseApprovals(List<ExpenseApproval> expenseApprovals) {
        this.expenseApprovals = expenseApprovals;
    }

    public Date getExpenseDate() {
        return expenseDate;
    }

    public void setExpenseDate(Date expenseDate) {
        this.expenseDate = expenseDate;
        notifyPropertyChanged(101);
    }

    public ActivityType getExpenseType() {
        return expenseType;
    }

    /**
     * Defaults are recalculated only while id is 0, so changing the type of a stored expense keeps
     * its saved amount.
     */
    public void setExpenseType(ActivityType expenseType) {
        this.expenseType = expenseType;
        if (getId() == 0) updateExpenseDefaultAllowanceAmount();
        notifyPropertyChanged(102);
    }

    public String getExpenseTypeUid() {
        return expenseTypeUid;
    }

    public void setExpenseTypeUid(String expenseTypeUid) {
        this.expenseTypeUid = expenseTypeUid;
    }

    public List<Feedback> getFeedbacks() {
        return feedbacks;
    }

    public void setFeedbacks(List<Feedback> feedbacks) {
        this.feedbacks = feedbacks;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public List<InputDetails> getInputDetails() {
        return inputDetails;
    }

    public void setInputDetails(List<InputDetails> inputDetails) {
        this.inputDetails = inputDetails;
    }

    public double getKmAllowance() {
        return kmAllowance;
    }

    public void setKmAllowance(double kmAllowance) {
        this.kmAllowance = kmAllowance;
    }

    /**
     * Own car and own bike use the staff member's own rates, and this path needs staff to be set.
     * Any other non-empty mode uses the stored kmAllowance, while a null or empty mode gives rate
     * 0. The rate is multiplied by distance, so own bike at 3 per km over 50 km returns 150.
     */
    public double getKmAllowanceAmount(String modeOfTravel) {
        double kmAllowance = 0;
        if (Expense.MODE_OWN_CAR.equals(modeOfTravel)) {
            kmAllowance = staff.getOwnCarKmAllowance();
        } else if (Expense.MODE_OWN_BIKE.equals(modeOfTravel)) {
            kmAllowance = staff.getOwnBikeKmAllowance();
        } else if (!TextUtils.isEmpty(modeOfTravel)) kmAllowance = getKmAllowance();

        return kmAllowance * getDistanceTravelled();
    }

    public List<List<InputDetails>> getRepeatList() {
        return repeatList;
    }

    public void setRepeatList(List<List<InputDetails>> repeatList) {
        this.repeatList = repeatList;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public double getStartReading() {
        return startReading;
    }

    public void setStartReading(double startReading) {
        this.startReading = startReading;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public double getTravelAllowance() {
        return travelAllowance;
    }

    public void setTravelAllowance(double travelAllowance) {
        this.travelAllowance = travelAllowance;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isEditable() {
        // A missing date is replaced with the current time and stored on the field, so calling
        // this check changes the object.
        if (expenseDate == null) expenseDate = new Date();
        Date startDate = new Date(DateUtils.getTwoMonthsAgoStartUtc());
        // Editable only when the date falls after the start point from DateUtils and the status is
        // not ACCEPTED; REJECTED and pending claims inside the window stay editable.
        return expenseDate.after(startDate) && !Expense.ACCEPTED.equals(status);
    }

    /**
     * Does nothing unless update is true, and then requires inputDetails to be non-null. It scans
     * every entry whose key contains the start-reading text and whose group matches, so the last
     * match wins. A value that is not a number makes Double.parseDouble throw.
     */
    public void updateStartReading(boolean update, int group) {
        if (!update) return;
        for (InputDetails inputDetails : inputDetails) {
            if (inputDetails.getInputKey().contains("Start Reading in Km") && inputDetails.getGroup() == group) setStartReading(Double.parseDouble(inputDetails.getValue()));
        }
    }

    /**
     * Replaces one part of the total with a new value: amount 500, old 100 and new 150 give 550.
     */
    public void updateTotalAmount(double newAmount, double oldAmount) {
        setAmount(amount - oldAmount + newAmount);
    }
}
