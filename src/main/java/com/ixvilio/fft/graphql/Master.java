/*
 * Gathers the master reference lists of one response. Gson annotations bind each list from its own
 * JSON key to a list of a model type. Gson fills each field by reflection while parsing: a key
 * absent from the JSON leaves its field null, and an empty array gives an empty list. The getters
 * and setters only hand over the list reference, so a caller that changes a returned list changes
 * what this object holds. Several keys bind to a type whose name differs from the key, and that
 * type decides which entry keys get filled.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.collection.BaseEntity;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.master.BaseDesignationActivity;
import com.ixvilio.fft.db.model.master.AppSetting;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.CommunicationCredit;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.db.model.master.Division;
import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.db.model.master.Frequency;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.db.model.master.FirmRef;
import com.ixvilio.fft.db.model.master.SupportNumber;
import com.ixvilio.fft.db.model.master.LeaveType;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.master.Team;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.db.model.task.TaskType;
import com.ixvilio.fft.db.model.ticket.BaseTicketType;
import com.ixvilio.fft.db.model.ticket.TicketTask;
import com.ixvilio.fft.data.report.PromoterFirm;

import java.util.List;

public class Master {
    /**
     * Banks bind to the generic BaseEntity rather than to a bank-specific type, so each entry
     * fills only the fields BaseEntity declares.
     */
    @SerializedName("banks")
    @Expose
    private List<BaseEntity> banks;

    /**
     * beatFrequencies binds to Frequency; any key in an entry that Frequency has no matching field
     * for is skipped when parsing.
     */
    @SerializedName("beatFrequencies")
    @Expose
    private List<Frequency> beatFrequencies;

    @SerializedName("chains")
    @Expose
    private List<SalesChain> chains;

    @SerializedName("channels")
    @Expose
    private List<Channel> channels;

    /**
     * channelActivities is a separate list of ChannelActivity and is not nested under the channels
     * list, whose entries bind to Channel.
     */
    @SerializedName("channelActivities")
    @Expose
    private List<ChannelActivity> channelActivities;

    @SerializedName("countries")
    @Expose
    private List<Country> countries;

    /**
     * customerFields, productFields and promoterFields bind to three different types (CustomField,
     * CustomFieldDef and FormField), so a change to one entry shape does not carry over to the
     * others.
     */
    @SerializedName("customerFields")
    @Expose
    private List<CustomField> customerFields;

    /**
     * The "designations" key binds to BaseDesignation, not Staff. The element type must keep matching the
     * shape of each entry under that key.
     */
    @SerializedName("designations")
    @Expose
    private List<BaseDesignation> designations;

    /**
     * "designationActivities" entries bind to BaseDesignationActivity. Gson fills only the BaseDesignationActivity fields
     * whose names match the entry's keys and ignores the rest.
     */
    @SerializedName("designationActivities")
    @Expose
    private List<BaseDesignationActivity> designationActivities;

    @SerializedName("divisions")
    @Expose
    private List<Division> divisions;

    /**
     * The key expenseTypes binds to ActivityType, so the element type does not repeat the key's
     * name.
     */
    @SerializedName("expenseTypes")
    @Expose
    private List<ActivityType> expenseTypes;

    /**
     * firmPromoters binds to PromoterFirm, which comes from the report data package and not from
     * the master model package that most other lists here use.
     */
    @SerializedName("firmPromoters")
    @Expose
    private List<PromoterFirm> firmPromoters;

    @SerializedName("leaveTypes")
    @Expose
    private List<LeaveType> leaveTypes;

    /**
     * communicationBalances binds to CommunicationCredit, one entry per credit balance object in
     * the array.
     */
    @SerializedName("communicationBalances")
    @Expose
    private List<CommunicationCredit> communicationBalances;

    /**
     * PaymentMode comes from the collection model package, the same package as the BaseEntity used
     * for banks.
     */
    @SerializedName("paymentModes")
    @Expose
    private List<PaymentMode> paymentModes;

    @SerializedName("productFields")
    @Expose
    private List<CustomFieldDef> productFields;

    @SerializedName("promoterFields")
    @Expose
    private List<FormField> promoterFields;

    /**
     * staffs binds to Staff, the same element type that ReportingManager uses for its
     * reportingManagers key.
     */
    @SerializedName("staffs")
    @Expose
    private List<Staff> staffs;

    /**
     * staffFirmReportings binds to FirmRef, a type separate from Firm, so its entries take the
     * FirmRef field layout and not Firm's.
     */
    @SerializedName("staffFirmReportings")
    @Expose
    private List<FirmRef> staffFirmReportings;


    @SerializedName("states")
    @Expose
    private List<State> states;

    /**
     * "supportNumbers" binds to SupportNumber. Gson maps by field name, so only matching keys in each
     * entry are filled.
     */
    @SerializedName("supportNumbers")
    @Expose
    private List<SupportNumber> supportNumbers;

    /**
     * TaskType comes from the task model package, unlike the master types around it.
     */
    @SerializedName("taskTypes")
    @Expose
    private List<TaskType> taskTypes;

    @SerializedName("teams")
    @Expose
    private List<Team> teams;

    /**
     * "ticketTypes" binds to BaseTicketType, while "ticketTasks" below binds to TicketTask. The two keys
     * are separate lists.
     */
    @SerializedName("ticketTypes")
    @Expose
    private List<BaseTicketType> ticketTypes;

    @SerializedName("ticketTasks")
    @Expose
    private List<TicketTask> ticketTasks;

    @SerializedName("units")
    @Expose
    private List<Unit> units;

    /**
     * configurations binds to AppSetting. Gson matches fields by key when reading, so where this
     * field sits among the declarations does not change how it is filled.
     */
    @SerializedName("configurations")
    @Expose
    private List<AppSetting> configurations;


    /**
     * Each getter returns the stored list as-is, and that list is null when its key was missing,
     * so iterating it without a null check throws NullPointerException.
     */
    public List<BaseEntity> getBanks() {
        return banks;
    }

    public List<Frequency> getBeatFrequencies() {
        return beatFrequencies;
    }

    public List<SalesChain> getChains() {
        return chains;
    }

    public List<ChannelActivity> getChannelActivities() {
        return channelActivities;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public List<CommunicationCredit> getCommunicationBalances() {
        return communicationBalances;
    }

    public List<AppSetting> getConfigurations() {
        return configurations;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public List<CustomField> getCustomerFields() {
        return customerFields;
    }

    public List<BaseDesignationActivity> getDesignationActivities() {
        return designationActivities;
    }

    /**
     * Returns BaseDesignation entries, the type bound to the designations key, not Staff.
     */
    public List<BaseDesignation> getDesignations() {
        return designations;
    }

    public List<Division> getDivisions() {
        return divisions;
    }

    public List<ActivityType> getExpenseTypes() {
        return expenseTypes;
    }

    /**
     * Returns PromoterFirm entries; their shape is set by the report data type, not by a master
     * model.
     */
    public List<PromoterFirm> getFirmPromoters() {
        return firmPromoters;
    }

    public List<LeaveType> getLeaveTypes() {
        return leaveTypes;
    }

    public List<PaymentMode> getPaymentModes() {
        return paymentModes;
    }

    public List<CustomFieldDef> getProductFields() {
        return productFields;
    }

    public List<FormField> getPromoterFields() {
        return promoterFields;
    }

    /**
     * Returns FirmRef entries; a caller that needs full Firm objects has to resolve them
     * elsewhere.
     */
    public List<FirmRef> getStaffFirmReportings() {
        return staffFirmReportings;
    }

    public List<Staff> getStaffs() {
        return staffs;
    }

    public List<State> getStates() {
        return states;
    }

    public List<SupportNumber> getSupportNumbers() {
        return supportNumbers;
    }

    public List<TaskType> getTaskTypes() {
        return taskTypes;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public List<TicketTask> getTicketTasks() {
        return ticketTasks;
    }

    public List<BaseTicketType> getTicketTypes() {
        return ticketTypes;
    }

    public List<Unit> getUnits() {
        return units;
    }

    /**
     * Each setter replaces the whole list reference. Gson does not call setters while parsing,
     * because it writes the fields directly, so these setters matter only to code that builds or
     * edits the object itself.
     */
    public void setBanks(List<BaseEntity> banks) {
        this.banks = banks;
    }

    public void setBeatFrequencies(List<Frequency> beatFrequencies) {
        this.beatFrequencies = beatFrequencies;
    }

    public void setChains(List<SalesChain> chains) {
        this.chains = chains;
    }

    public void setChannelActivities(List<ChannelActivity> channelActivities) {
        this.channelActivities = channelActivities;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    public void setCommunicationBalances(List<CommunicationCredit> communicationBalances) {
        this.communicationBalances = communicationBalances;
    }

    public void setConfigurations(List<AppSetting> configurations) {
        this.configurations = configurations;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    public void setCustomerFields(List<CustomField> customerFields) {
        this.customerFields = customerFields;
    }

    public void setDesignationActivities(List<BaseDesignationActivity> designationActivities) {
        this.designationActivities = designationActivities;
    }

    /**
     * Keep the parameter type matched to the field; the element type is what Gson uses to build
     * entries for the designations key.
     */
    public void setDesignations(List<BaseDesignation> designations) {
        this.designations = designations;
    }

    public void setDivisions(List<Division> divisions) {
        this.divisions = divisions;
    }

    public void setExpenseTypes(List<ActivityType> expenseTypes) {
        this.expenseTypes = expenseTypes;
    }

    /**
     * The list passed in is stored without a copy, so later changes to it by the caller show
     * through getFirmPromoters.
     */
    public void setFirmPromoters(List<PromoterFirm> firmPromoters) {
        this.firmPromoters = firmPromoters;
    }

    public void setLeaveTypes(List<LeaveType> leaveTypes) {
        this.leaveTypes = leaveTypes;
    }

    public void setPaymentModes(List<PaymentMode> paymentModes) {
        this.paymentModes = paymentModes;
    }

    public void setProductFields(List<CustomFieldDef> productFields) {
        this.productFields = productFields;
    }

    public void setPromoterFields(List<FormField> promoterFields) {
        this.promoterFields = promoterFields;
    }

    public void setStaffFirmReportings(List<FirmRef> staffFirmReportings) {
        this.staffFirmReportings = staffFirmReportings;
    }

    public void setStaffs(List<Staff> staffs) {
        this.staffs = staffs;
    }

    public void setStates(List<State> states) {
        this.states = states;
    }

    public void setSupportNumbers(List<SupportNumber> supportNumbers) {
        this.supportNumbers = supportNumbers;
    }

    public void setTaskTypes(List<TaskType> taskTypes) {
        this.taskTypes = taskTypes;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    public void setTicketTasks(List<TicketTask> ticketTasks) {
        this.ticketTasks = ticketTasks;
    }

    public void setTicketTypes(List<BaseTicketType> ticketTypes) {
        this.ticketTypes = ticketTypes;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }
}
