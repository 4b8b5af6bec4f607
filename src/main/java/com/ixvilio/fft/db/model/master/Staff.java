/*
 * Represents a staff member as Gson reads it from JSON and writes it back: identity and contact
 * data, allowance amounts, links to designation, state, team, firm and reporting manager, and
 * session data such as the access token and the login and logout times. When Gson is built to
 * honour @Expose, fields marked serialize = false are read from responses but left out when the
 * object is written, plain @Expose fields go both ways, and the unannotated id and selected stay
 * local. Extending BaseObservable lets data binding react to changes of the selected flag.
 * Equality and hashing go by uid alone, and toString gives the full name.
 */
package com.ixvilio.fft.db.model.master;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;
import java.util.List;

@Keep
public class Staff extends BaseObservable {

    public static final long USER_ID = 1;

    public String getDesignationUid() {
        return designationUid;
    }

    public void setDesignationUid(String designationUid) {
        this.designationUid = designationUid;
    }

    /**
     * Local numeric id with no Gson annotation; it is set only through setId.
     */
    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("countryCode")
    @Expose
    private int countryCode;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Bound selection state with no Gson annotation; change it through setSelected so that
     * observers are notified.
     */
    private boolean selected;
    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * The allowance amounts are doubles exposed in both directions, so they are read from JSON and
     * written back as numbers.
     */
    @SerializedName("ownBikeKmAllowance")
    @Expose
    private double ownBikeKmAllowance;

    public List<String> getWorkingStates() {
        return workingStates;
    }

    public void setWorkingStates(List<String> workingStates) {
        this.workingStates = workingStates;
    }

    @SerializedName("workingStates")
    @Expose
    private List<String> workingStates;


    @SerializedName("nightOutAllowance")
    @Expose
    private double nightOutAllowance;

    @SerializedName("ownCarKmAllowance")
    @Expose
    private double ownCarKmAllowance;

    @SerializedName("travelAllowance")
    @Expose
    private double travelAllowance;

    @SerializedName("designation")
    @Expose
    private Designation designation;

    @SerializedName("state")
    @Expose
    private State state;

    @SerializedName("firm")
    @Expose(serialize = false)
    private Firm firm;


    @SerializedName("team")
    @Expose(serialize = false)
    private Team team;

    /**
     * A nested Staff of the same type, read from responses only; reportingManagerUid further down
     * is a separate String field that is also written out.
     */
    @SerializedName("reportingManager")
    @Expose(serialize = false)
    private Staff reportingManager;

    @SerializedName("reporting")
    @Expose(serialize = false)
    private String reporting;

    @SerializedName("approvalLevel")
    @Expose(serialize = false)
    private int approvalLevel;

    @SerializedName("division")
    @Expose(serialize = false)
    private List<String> division;

    @SerializedName("reportees")
    @Expose(serialize = false)
    private List<String> reportees;

    @SerializedName("fullAccess")
    @Expose(serialize = false)
    private int fullAccess;

    @SerializedName("accessToken")
    @Expose(serialize = false)
    private String accessToken;

    @SerializedName("appTheme")
    @Expose(serialize = false)
    private AppTheme appTheme;

    @SerializedName("employeeCode")
    @Expose()
    private String employeeCode;

    /**
     * When true, this alone makes hasFullAccess return true.
     */
    @SerializedName("misAdmin")
    @Expose(serialize = false)
    private boolean misAdmin;

    @SerializedName("active")
    @Expose(serialize = false)
    private int active;

    @SerializedName("loginTime")
    @Expose(serialize = false)
    private Date loginTime;

    @SerializedName("logoutTime")
    @Expose(serialize = false)
    private Date logoutTime;

    @SerializedName("dailyAllowance")
    @Expose()
    private double dailyAllowance;

    @SerializedName("mobileAllowance")
    @Expose()
    private double mobileAllowance;

    @SerializedName("kmAllowance")
    @Expose()
    private double kmAllowance;

    @SerializedName("companyUser")
    @Expose(serialize = false)
    private boolean companyUser;

    @SerializedName("footprintsType")
    @Expose(serialize = false)
    private String footprintsType;

    /**
     * The JSON key is profilePic, although the Java field is named imageUrl.
     */
    @SerializedName("profilePic")
    @Expose()
    private String imageUrl;

    @SerializedName("firms")
    @Expose(serialize = false)
    private List<String> firms;

    @SerializedName("pincode")
    @Expose()
    private String pinCode;

    @SerializedName("firmUid")
    @Expose()
    private String firmUid;

    /**
     * The keys stateState and teamTeam map to stateUid and teamUid; the nested state and team
     * objects are separate fields with keys of their own.
     */
    @SerializedName("stateState")
    @Expose()
    private String stateUid;

    @SerializedName("teamTeam")
    @Expose()
    private String teamUid;

    @SerializedName("city")
    @Expose()
    private String city;

    @SerializedName("route")
    @Expose()
    private String route;

    @SerializedName("reportingManagerUid")
    @Expose()
    private String reportingManagerUid;

    @SerializedName("designationUid")
    @Expose()
    private String designationUid;

    @SerializedName("apiEndPoint")
    @Expose()
    private String apiEndPoint;

    @SerializedName("invoicePrefix")
    @Expose()
    private String invoicePrefix;

    @SerializedName("outstationAllowance")
    @Expose()
    private double outstationAllowance;

    public String getFirmUid() {
        return firmUid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public String getStateUid() {
        return stateUid;
    }

    public void setStateUid(String stateUid) {
        this.stateUid = stateUid;
    }

    public String getTeamUid() {
        return teamUid;
    }

    public void setTeamUid(String teamUid) {
        this.teamUid = teamUid;
    }

    public List<String> getFirms() {
        return firms;
    }

    public void setFirms(List<String> firms) {
        this.firms = firms;
    }

    public String getFootprintsType() {
        return footprintsType;
    }

    public void setFootprintsType(String footprintsType) {
        this.footprintsType = footprintsType;
    }

    public boolean isCompanyUser() {
        return companyUser;
    }

    public void setCompanyUser(boolean companyUser) {
        this.companyUser = companyUser;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Joins first and last name with one space. A null or empty last name returns firstName alone,
     * so "Ann" and "Lee" give "Ann Lee", while "Ann" and "" give "Ann".
     */
    public String getFullName() {
        if (!TextUtils.isEmpty(lastName)) {
            return firstName + " " + lastName;
        }
        return firstName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Puts a plus sign and the numeric country code directly in front of the phone string with no
     * separator: countryCode 44 and phone "1234567" give "+441234567".
     */
    public String getNationalNumber() {
        return "+" + countryCode + phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Designation getDesignation() {
        return designation;
    }

    public void setDesignation(Designation designation) {
        this.designation = designation;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public List<String> getReportees() {
        return reportees;
    }

    public void setReportees(List<String> reportees) {
        this.reportees = reportees;
    }

    public double getTravelAllowance() {
        return travelAllowance;
    }

    public void setTravelAllowance(double travelAllowance) {
        this.travelAllowance = travelAllowance;
    }

    public double getNightOutAllowance() {
        return nightOutAllowance;
    }

    public void setNightOutAllowance(double nightOutAllowance) {
        this.nightOutAllowance = nightOutAllowance;
    }

    public double getOwnBikeKmAllowance() {
        return ownBikeKmAllowance;
    }

    public void setOwnBikeKmAllowance(double ownBikeKmAllowance) {
        this.ownBikeKmAllowance = ownBikeKmAllowance;
    }

    public double getOwnCarKmAllowance() {
        return ownCarKmAllowance;
    }

    public void setOwnCarKmAllowance(double ownCarKmAllowance) {
        this.ownCarKmAllowance = ownCarKmAllowance;
    }

    public List<String> getDivision() {
        return division;
    }

    public void setDivision(List<String> division) {
        this.division = division;
    }

    public int getApprovalLevel() {
        return approvalLevel;
    }

    public void setApprovalLevel(int approvalLevel) {
        this.approvalLevel = approvalLevel;
    }

    public int getFullAccess() {
        return fullAccess;
    }

    public void setFullAccess(int fullAccess) {
        this.fullAccess = fullAccess;
    }

    /**
     * Returns true for an MIS admin without looking further. Otherwise the answer comes from the
     * designation's fullAccess flag being 1, not from this object's own fullAccess field. Because
     * || short-circuits, getDesignation is called only when misAdmin is false.
     */
    public boolean hasFullAccess() {
        return misAdmin || getDesignation().getFullAccess() == 1;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * getSelected and isSelected return the same flag, so either accessor name reaches it.
     */
    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Stores the flag first and then fires the change notification, so bound views read the new
     * value; assigning the field directly would notify no one.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // 257 is the generated data binding id of the "selected" property
        notifyPropertyChanged(257);
    }

    public Staff getReportingManager() {
        return reportingManager;
    }

    public void setReportingManager(Staff reportingManager) {
        this.reportingManager = reportingManager;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public AppTheme getAppTheme() {
        return appTheme;
    }

    public void setAppTheme(AppTheme appTheme) {
        this.appTheme = appTheme;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getReporting() {
        return reporting;
    }

    public void setReporting(String reporting) {
        this.reporting = reporting;
    }

    /**
     * Returns an empty string rather than null when no login time is set; otherwise the date is
     * formatted with DateFormats.DISPLAY_FORMAT.
     */
    public String getLoginTimeText() {
        if (loginTime != null) {
            return DateFormats.DISPLAY_FORMAT.format(loginTime);
        }
        return "";
    }

    public Date getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Date loginTime) {
        this.loginTime = loginTime;
    }

    /**
     * Same rule as getLoginTimeText, applied to logoutTime.
     */
    public String getLogoutTimeText() {
        if (logoutTime != null) {
            return DateFormats.DISPLAY_FORMAT.format(logoutTime);
        }
        return "";
    }

    public Date getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(Date logoutTime) {
        this.logoutTime = logoutTime;
    }

    public double getDailyAllowance() {
        return dailyAllowance;
    }

    public void setDailyAllowance(double dailyAllowance) {
        this.dailyAllowance = dailyAllowance;
    }

    public double getMobileAllowance() {
        return mobileAllowance;
    }

    public void setMobileAllowance(double mobileAllowance) {
        this.mobileAllowance = mobileAllowance;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public double getKmAllowance() {
        return kmAllowance;
    }

    public void setKmAllowance(double kmAllowance) {
        this.kmAllowance = kmAllowance;
    }

    public Firm getFirm() {
        return firm;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public boolean isMisAdmin() {
        return misAdmin;
    }

    public void setMisAdmin(boolean misAdmin) {
        this.misAdmin = misAdmin;
    }

    public String getReportingManagerUid() {
        return reportingManagerUid;
    }

    public void setReportingManagerUid(String reportingManagerUid) {
        this.reportingManagerUid = reportingManagerUid;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getApiEndPoint() {
        return apiEndPoint;
    }

    public void setApiEndPoint(String apiEndPoint) {
        this.apiEndPoint = apiEndPoint;
    }

    public String getInvoicePrefix() {
        return invoicePrefix;
    }

    public void setInvoicePrefix(String invoicePrefix) {
        this.invoicePrefix = invoicePrefix;
    }

    public double getOutstationAllowance() {
        return outstationAllowance;
    }

    public void setOutstationAllowance(double outstationAllowance) {
        this.outstationAllowance = outstationAllowance;
    }

    @Override
    public String toString() {
        // Printing a Staff gives its full name, following the rule in getFullName.
        return getFullName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain Staff.
        if (o == null || getClass() != o.getClass()) return false;
        Staff staff = (Staff) o;
        // Only uid decides equality; every other field may differ.
        return uid.equals(staff.uid);
    }

    @Override
    public int hashCode() {
        // The hash comes from uid alone, consistent with equals, so equal Staff objects land in
        // the same HashSet or HashMap bucket.
        return uid.hashCode();
    }
}
