/*
 * Merges server payloads into the local database, matching rows by uid. The abstract methods read
 * and write single rows and are supplied by a subclass, while the concrete methods combine them
 * into upserts and replace-all writes. saveMaster walks a master payload in a fixed order, and
 * saveBeats writes beats, staff beats and visit plans (each plan's firm first) before it
 * recomputes plan dates. saveFirm, syncFirm, saveDocuments and saveFirmRecords write firms,
 * documents and records along with their child rows. For firms, beats, staff beats and plans, a
 * stored row whose synced flag is not 1 is never overwritten, so local edits that have not been
 * sent survive a sync. Incoming objects are changed in place (ids, synced flags, visit dates,
 * cleared updatedAt), so after a call they no longer hold exactly what the server sent.
 */
package com.ixvilio.fft.dao;

import com.ixvilio.fft.data.model.activity.ActivitySummary;
import com.ixvilio.fft.data.model.order.BeatPlan;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.StaffUnit;

import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;

import com.ixvilio.fft.firm.view.FirmChannelProfile;

import com.ixvilio.fft.db.model.fft.ActivityLog;
import com.ixvilio.fft.db.model.master.Category;
import com.ixvilio.fft.db.model.master.Region;
import com.ixvilio.fft.sales.scheme.Scheme;
import com.ixvilio.fft.db.model.master.StaffDetail;
import com.ixvilio.fft.db.model.fft.StaffNote;

import com.ixvilio.fft.data.model.view.BeatFirm;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.data.model.quiz.QuizResponse;

import com.ixvilio.fft.db.model.master.CommunicationDebit;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.MasterRecord;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.QuizQuestion;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.db.model.master.SalesTarget;
import com.ixvilio.fft.db.model.master.EmployeeTarget;
import com.ixvilio.fft.firm.view.StaffRecord;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.quiz.model.UserResponse;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixvilio.fft.data.entity.common.CommonRecord;
import com.ixvilio.fft.data.entity.document.Document;
import com.ixvilio.fft.data.entity.document.DocumentEntry;
import com.ixvilio.fft.data.entity.document.DocumentLine;
import com.ixvilio.fft.data.entity.document.DocumentSection;
import com.ixvilio.fft.data.report.PromoterFirm;
import com.ixvilio.fft.data.entity.promoter.Promoter;
import com.ixvilio.fft.firm.view.FirmRecord;
import com.ixvilio.fft.data.entity.record.FirmRecordItem;
import com.ixvilio.fft.data.entity.view.FirmActivity;
import com.ixvilio.fft.data.entity.view.FirmContact;
import com.ixvilio.fft.data.entity.view.FirmDetail;
import com.ixvilio.fft.data.entity.view.FirmLink;
import com.ixvilio.fft.data.entity.view.FirmListItem;
import com.ixvilio.fft.data.entity.view.FirmNote;
import com.ixvilio.fft.data.entity.view.FirmSummary;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.db.model.collection.BaseEntity;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.fft.FirmToFirm;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.ticket.BaseTicketType;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.db.model.master.BaseDesignationActivity;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.Frequency;
import com.ixvilio.fft.db.model.master.Catalogue;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.ChannelActivityInput;
import com.ixvilio.fft.db.model.master.CommunicationCredit;
import com.ixvilio.fft.db.model.master.AppSetting;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.DesignationActivity;
import com.ixvilio.fft.db.model.master.Division;
import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.db.model.master.AllowanceSettings;
import com.ixvilio.fft.db.model.master.ExpenseTypeDetails;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FirmImage;
import com.ixvilio.fft.db.model.master.LeaveType;
import com.ixvilio.fft.db.model.master.LookupValue;
import com.ixvilio.fft.db.model.master.MappingEntry;
import com.ixvilio.fft.db.model.master.MasterEntry;
import com.ixvilio.fft.db.model.master.MasterItem;
import com.ixvilio.fft.db.model.master.NamedRecord;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.db.model.master.ReportRow;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.db.model.master.FirmRef;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.master.SupportNumber;
import com.ixvilio.fft.db.model.master.SyncRecord;
import com.ixvilio.fft.db.model.master.Team;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.db.model.task.TaskType;
import com.ixvilio.fft.db.model.ticket.TicketTask;
import com.ixvilio.fft.db.model.ticket.TicketType;
import com.ixvilio.fft.graphql.Beats;
import com.ixvilio.fft.graphql.Master;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The merge rules live in the concrete methods here, and the abstract methods only find, insert,
 * update, delete or list rows. A change to how rows are matched or which rows win belongs in this
 * class, and a change to a query belongs in the subclass.
 */
public abstract class MasterSync {
    /**
     * Uid-keyed upsert. An id above zero is copied onto the unit so that updateUnit targets the
     * stored row, and zero or a negative id means no row, so the unit is inserted as given. Most
     * upsert methods below follow this pattern with their own find, update and insert calls.
     */
    private void upsertUnit(Unit unit) {
        long id = findUnitId(unit.getUid());
        if (id > 0L) {
            unit.setId(id);
            updateUnit(unit);
        } else {
            insertUnit(unit);
        }
    }

    /**
     * Does the same per-item lookup as upsertUnit, and continue skips the insert once the update
     * is done. An empty list writes nothing, and saveMaster only calls this with a non-empty list.
     */
    private void upsertLeaveTypes(List<LeaveType> list) {
        for (LeaveType leaveType : list) {
            long id = findLeaveTypeId(leaveType.getUid());
            if (id > 0L) {
                leaveType.setId(id);
                updateLeaveType(leaveType);
                continue;
            }
            insertLeaveType(leaveType);
        }
    }

    /**
     * The stored row's id and slab uid always replace the server's values on the incoming firm,
     * and this happens even when the stored row is unsynced and nothing is written afterwards.
     */
    private void updateExistingFirm(Firm firm, Firm existing) {
        firm.setId(existing.getId());
        firm.setSlabUid(existing.getSlabUid());
        // Only firms already synced locally are overwritten
        if (existing.getSynced() == 1) {
            // Puts the stored flag (1 here) back on the firm, so the overwritten row stays marked
            // as synced.
            firm.setSynced(existing.getSynced());
            updateFirm(firm);
            // The parent mapping is rewritten only when the parents string is non-empty.
            // TextUtils.isEmpty also treats null as empty, so a firm without parents leaves any
            // stored mapping as it is.
            if (!TextUtils.isEmpty(firm.getParents())) {
                updateParentMapping(firm.getParentMapping());
            }
        }
    }

    /**
     * Always inserts and does no uid lookup, unlike the other upserts, so what happens to a
     * repeated uid depends on insertCustomerField.
     */
    private void upsertCustomerField(CustomField field) {
        insertCustomerField(field);
    }

    /**
     * The id that insertFirm returns is set on the firm before the parent mapping is taken from
     * it, so the caller later sees the firm carrying its new row id.
     */
    private void insertNewFirm(Firm firm) {
        firm.setId(insertFirm(firm));
        if (!TextUtils.isEmpty(firm.getParents())) {
            insertParentMapping(firm.getParentMapping());
        }
    }

    /**
     * Every image sent with the firm is marked synced before it is saved, in place of the stored
     * row of its uid. A null list writes nothing.
     */
    private void saveFirmImages(Firm firm) {
        // Called by both syncFirm and saveFirm after the firm row itself is written.
        List<BaseFirmImage> firmImages = firm.getFirmImages();
        if (firmImages != null) {
            for (BaseFirmImage image : firmImages) {
                // Sets status 1 on each image object before the write.
                image.setSyncStatus(1);
                // Deleting by uid before each save means an image sent twice ends up as one row.
                // If a list holds two images with the same uid, the second delete removes the
                // first save, so the later image wins.
                deleteFirmImage(image.getUid());
                saveFirmImage(image);
            }
        }
    }

    /**
     * Same lookup as upsertLeaveTypes. saveMaster calls this last, after leave types, and only for
     * a non-empty list.
     */
    public void upsertTaskTypes(List<TaskType> list) {
        for (TaskType taskType : list) {
            long id = findTaskTypeId(taskType.getUid());
            if (id > 0L) {
                taskType.setId(id);
                updateTaskType(taskType);
                continue;
            }
            insertTaskType(taskType);
        }
    }

    /**
     * Teams are upserted by saveMaster after states and before chains.
     */
    public void upsertTeam(Team team) {
        long id = findTeamId(team.getUid());
        if (id > 0L) {
            team.setId(id);
            updateTeam(team);
        } else {
            insertTeam(team);
        }
    }

    /**
     * Ticket tasks follow ticket types in saveMaster. This method does not look the type up, so
     * the order is kept only by the call order there.
     */
    public void upsertTicketTask(TicketTask task) {
        long id = findTicketTaskId(task.getUid());
        if (id > 0L) {
            task.setId(id);
            updateTicketTask(task);
        } else {
            insertTicketTask(task);
        }
    }

    /**
     * Protected, and called from saveMaster for each ticket type.
     */
    protected void upsertTicketType(BaseTicketType type) {
        long id = findTicketTypeId(type.getUid());
        if (id > 0L) {
            type.setId(id);
            updateTicketType(type);
        } else {
            insertTicketType(type);
        }
    }

    /**
     * Matches on a full row lookup rather than an id lookup, and only the stored id is carried
     * over, so every other field comes from the incoming line. If two lines in the list share a
     * uid, the first is inserted and the second is found and updates it.
     */
    public void upsertDocumentLines(List<DocumentLine> list) {
        for (DocumentLine line : list) {
            DocumentLine existing = findDocumentLine(line.getUid());
            if (existing != null) {
                line.setId(existing.getId());
                updateDocumentLine(line);
                continue;
            }
            insertDocumentLine(line);
        }
    }

    /**
     * Applies a firm only if it is new, or if its updatedAt is later than the given cut-off. For
     * example, with a cut-off of 10:00, a firm updated at 10:05 is merged and one updated at 10:00
     * or 09:50 is skipped, images included. When a stored row exists, the firm's updatedAt must be
     * non-null because it is passed to Date.before.
     */
    public void syncFirm(Date date, Firm firm) {
        Firm existing = findFirmByUid(firm.getUid());
        if (existing != null) {
            if (date.before(firm.getUpdatedAt())) {
                // updatedAt is cleared on the object before the write, in both branches.
                firm.setUpdatedAt(null);
                updateExistingFirm(firm, existing);
                saveFirmImages(firm);
            }
        } else {
            // A firm that has never been stored is inserted whatever its timestamp. Unlike
            // saveFirm, this path writes no firm-to-firm links and no division details.
            firm.setUpdatedAt(null);
            insertNewFirm(firm);
            saveFirmImages(firm);
        }
    }

    /**
     * Banks come from saveMaster after staff and before payment modes.
     */
    public void upsertBank(BaseEntity bank) {
        long id = findBankId(bank.getUid());
        if (id > 0L) {
            bank.setId(id);
            updateBank(bank);
        } else {
            insertBank(bank);
        }
    }

    /**
     * A stored beat with an id above zero is overwritten only when its synced flag is 1, so a beat
     * edited locally and not yet sent keeps its local values. A null result, or a stored id of
     * zero or less, leads to an insert. Before the update, the stored id and synced 1 are set on
     * the incoming beat.
     */
    public void upsertBeat(Beat beat) {
        Beat existing = findBeatByUid(beat.getUid());
        if (existing != null && existing.getId() > 0L) {
            if (existing.getSynced() == 1) {
                beat.setId(existing.getId());
                beat.setSynced(1);
                updateBeat(beat);
            }
        } else {
            insertBeat(beat);
        }
    }

    /**
     * Frequencies are written by saveMaster before any channel activity.
     */
    public void upsertBeatFrequency(Frequency frequency) {
        long id = findBeatFrequencyId(frequency.getUid());
        if (id > 0L) {
            frequency.setId(id);
            updateBeatFrequency(frequency);
        } else {
            insertBeatFrequency(frequency);
        }
    }

    /**
     * Uses the same synced rule as upsertBeat, so a plan that is stored but unsynced is left
     * untouched and only a missing plan is inserted.
     */
    public void upsertStaffBeatPlan(VisitSchedule plan) {
        VisitSchedule existing = findStaffBeatPlanByUid(plan.getUid());
        if (existing != null && existing.getId() > 0L) {
            if (existing.getSynced() == 1) {
                plan.setId(existing.getId());
                // A stored visit date is kept when the server sends none.
                if (existing.getVisitDate() != null && plan.getVisitDate() == null) {
                    plan.setVisitDate(existing.getVisitDate());
                }
                // A changed beat or frequency invalidates the stored visit date
                if (!existing.getBeatUid().equals(plan.getBeatUid()) || existing.getFrequency() != plan.getFrequency()) {
                    plan.setVisitDate(null);
                }
                updateStaffBeatPlan(plan);
            }
        } else {
            insertStaffBeatPlan(plan);
        }
    }

    /**
     * Returns at once on a null payload. Otherwise it writes beats, then staff beats, then each
     * plan with its firm, and finally recomputes the plan dates. Each of the three lists may be
     * null and is then skipped.
     */
    public void saveBeats(Beats beats) {
        if (beats == null) {
            return;
        }
        // The last firm sync time is the cut-off passed to syncFirm. With none stored, the epoch
        // is used, so any firm whose updatedAt is after 1 January 1970 counts as newer and is
        // merged.
        Date date = getLastFirmSyncDate();
        if (date == null) {
            date = new Date(0L);
        }
        List<Beat> beatList = beats.getBeats();
        if (beatList != null) {
            for (Beat beat : beatList) {
                // Marking the incoming beat as synced means the row it writes is stored as synced.
                beat.setSynced(1);
                upsertBeat(beat);
            }
        }
        List<BeatAssignment> staffBeats = beats.getStaffBeats();
        if (staffBeats != null) {
            for (BeatAssignment staffBeat : staffBeats) {
                staffBeat.setSynced(1);
                upsertStaffBeat(staffBeat);
            }
        }
        List<VisitSchedule> staffBeatPlans = beats.getStaffBeatPlans();
        if (staffBeatPlans != null) {
            for (VisitSchedule plan : staffBeatPlans) {
                // Every plan must carry a non-null firm. The firm is marked synced and merged
                // through syncFirm before the plan row is written, so that each plan's firm is
                // handled before the plan.
                Firm firm = plan.getFirm();
                firm.setSynced(1);
                syncFirm(date, firm);
                plan.setSynced(1);
                upsertStaffBeatPlan(plan);
            }
        }
        // Runs once after all plans are written and works over the list from
        // listAllBeatPlanDetails, not just the plans in this payload.
        refreshBeatPlanDates();
    }

    /**
     * The stored file path and thumbnail url are copied onto the server copy, so the update keeps
     * those local values instead of the ones the server sent.
     */
    public void upsertCatalogues(List<Catalogue> list) {
        for (Catalogue catalogue : list) {
            Catalogue existing = findCatalogueByUid(catalogue.getUid());
            if (existing != null) {
                catalogue.setId(existing.getId());
                catalogue.setFilePath(existing.getFilePath());
                catalogue.setThumbnailUrl(existing.getThumbnailUrl());
                updateCatalogue(catalogue);
                continue;
            }
            insertCatalogue(catalogue);
        }
    }

    /**
     * Chains are upserted by saveMaster after teams.
     */
    public void upsertChain(SalesChain chain) {
        long id = findChainId(chain.getUid());
        if (id > 0L) {
            chain.setId(id);
            updateChain(chain);
        } else {
            insertChain(chain);
        }
    }

    /**
     * saveMaster calls this in ascending sort order.
     */
    public void upsertChannel(Channel channel) {
        long id = findChannelId(channel.getUid());
        if (id > 0L) {
            channel.setId(id);
            updateChannel(channel);
        } else {
            insertChannel(channel);
        }
    }

    /**
     * Countries come before states in saveMaster.
     */
    public void upsertCountry(Country country) {
        long id = findCountryId(country.getUid());
        if (id > 0L) {
            country.setId(id);
            updateCountry(country);
        } else {
            insertCountry(country);
        }
    }

    /**
     * Writes each master list in a fixed order. Every list read directly by a for-each loop must
     * be non-null, because iterating a null list throws. Only staff firm reportings, leave types
     * and task types are checked for null or emptiness. Configurations, support numbers,
     * communication balances and firm promoters go through save methods whose conflict handling is
     * up to the subclass.
     */
    public void saveMaster(Master master) {
        for (AppSetting configuration : master.getConfigurations()) {
            saveConfiguration(configuration);
        }
        for (SupportNumber supportNumber : master.getSupportNumbers()) {
            saveSupportNumber(supportNumber);
        }
        List<Channel> channels = master.getChannels();
        // Sorts the list returned by getChannels in place by ascending sort order before upserting
        // it. For example, sort orders 3, 1 and 2 are written in the order 1, 2, 3.
        Collections.sort(channels, (first, second) -> first.getSortOrder() - second.getSortOrder());
        for (Channel channel : channels) {
            upsertChannel(channel);
        }
        for (Country country : master.getCountries()) {
            upsertCountry(country);
        }
        for (State state : master.getStates()) {
            upsertState(state);
        }
        for (Team team : master.getTeams()) {
            upsertTeam(team);
        }
        for (SalesChain chain : master.getChains()) {
            upsertChain(chain);
        }
        for (Division division : master.getDivisions()) {
            upsertDivision(division);
        }
        for (BaseDesignation designation : master.getDesignations()) {
            upsertDesignation(designation);
        }
        for (Frequency frequency : master.getBeatFrequencies()) {
            upsertBeatFrequency(frequency);
        }
        // Designation activities are upserted inline with the same id rule as upsertUnit.
        for (BaseDesignationActivity activity : master.getDesignationActivities()) {
            long id = findDesignationActivityId(activity.getUid());
            if (id > 0L) {
                activity.setId(id);
                updateDesignationActivity(activity);
                continue;
            }
            insertDesignationActivity(activity);
        }
        // Each channel activity is written before its inputs, and its inputs are upserted whether
        // the activity was updated or inserted. getInputs must return a non-null list.
        for (ChannelActivity activity : master.getChannelActivities()) {
            long id = findChannelActivityId(activity.getUid());
            if (id > 0L) {
                activity.setId(id);
                updateChannelActivity(activity);
            } else {
                insertChannelActivity(activity);
            }
            for (ChannelActivityInput input : activity.getInputs()) {
                long inputId = findChannelActivityInputId(input.getUid());
                if (inputId > 0L) {
                    input.setId(inputId);
                    updateChannelActivityInput(input);
                    continue;
                }
                insertChannelActivityInput(input);
            }
        }
        for (Staff staff : master.getStaffs()) {
            // The result of findStaffId is stored on the staff as it is. upsertStaff then updates
            // when the id is above zero and inserts otherwise.
            staff.setId(findStaffId(staff.getUid()));
            // The staff row with id 1 is left untouched
            if (staff.getId() == 1L) {
                continue;
            }
            upsertStaff(staff);
        }
        for (BaseEntity bank : master.getBanks()) {
            upsertBank(bank);
        }
        for (PaymentMode paymentMode : master.getPaymentModes()) {
            upsertPaymentMode(paymentMode);
        }
        for (ActivityType expenseType : master.getExpenseTypes()) {
            // The details are copied field by field from the type and attached to it before
            // upsertExpenseType runs.
            ExpenseTypeDetails details = new ExpenseTypeDetails();
            details.setName(expenseType.getName());
            details.setCode(expenseType.getCode());
            details.setCategory(expenseType.getCategory());
            details.setLimit(expenseType.getLimit());
            details.setAmount(expenseType.getAmount());
            details.setDescription(expenseType.getDescription());
            details.setUnit(expenseType.getUnit());
            details.setRate(expenseType.getRate());
            expenseType.setDetails(details);
            // The allowance flags arrive on the type; the rule that the expense screens read holds them.
            AllowanceSettings rule = new AllowanceSettings();
            rule.setDailyAllowance(expenseType.getDailyAllowance());
            rule.setKmAllowance(expenseType.getKmAllowance());
            rule.setMobileAllowance(expenseType.getMobileAllowance());
            rule.setNightOutAllowance(expenseType.getNightOutAllowance());
            rule.setOutstationAllowance(expenseType.getOutstationAllowance());
            rule.setOwnBikeKmAllowance(expenseType.getOwnBikeKmAllowance());
            rule.setOwnCarKmAllowance(expenseType.getOwnCarKmAllowance());
            rule.setTravelAllowance(expenseType.getTravelAllowance());
            expenseType.setRule(rule);
            upsertExpenseType(expenseType);
        }
        for (CommunicationCredit balance : master.getCommunicationBalances()) {
            saveCommunicationBalance(balance);
        }
        for (BaseTicketType type : master.getTicketTypes()) {
            upsertTicketType(type);
        }
        for (TicketTask task : master.getTicketTasks()) {
            upsertTicketTask(task);
        }
        for (PromoterFirm promoter : master.getFirmPromoters()) {
            // Each promoter's firm is marked synced and saved through saveFirm before the promoter
            // link is saved. saveFirm overwrites a stored firm only when that firm is itself
            // synced.
            Firm firm = promoter.getFirm();
            firm.setSynced(1);
            saveFirm(firm);
            saveFirmPromoter(promoter);
        }
        for (CustomFieldDef field : master.getProductFields()) {
            upsertProductField(field);
        }
        for (FormField field : master.getPromoterFields()) {
            upsertPromoterField(field);
        }
        for (CustomField field : master.getCustomerFields()) {
            upsertCustomerField(field);
        }
        for (Unit unit : master.getUnits()) {
            upsertUnit(unit);
        }
        List<FirmRef> staffFirmReportings = master.getStaffFirmReportings();
        // Reconciliation runs only for a non-empty server list, so an empty or null list leaves
        // every stored reporting in place.
        if (staffFirmReportings != null && staffFirmReportings.size() > 0) {
            // Read before any save, so it holds only the rows that existed before this call.
            List<FirmRef> existing = listStaffFirmReportings();
            for (FirmRef reporting : staffFirmReportings) {
                // Every received reporting is saved, including ones that are already stored.
                saveStaffFirmReporting(reporting);
            }
            // A copy of the full server list is taken here, so the deletion step below compares
            // against every received reporting.
            ArrayList<FirmRef> received = new ArrayList<>(staffFirmReportings);
            if (existing != null) {
                staffFirmReportings.removeAll(existing);
            }
            // Local reportings missing from the server list are deleted
            if (existing != null) {
                // Membership is decided by FirmRef.equals. For example, with local A,
                // B, C and server B, C, D, all of B, C and D are saved and A is deleted.
                existing.removeAll(received);
                for (FirmRef reporting : existing) {
                    deleteStaffFirmReporting(reporting.getUid());
                }
            }
        }
        List<LeaveType> leaveTypes = master.getLeaveTypes();
        // Leave types and task types are skipped when their list is null or empty, so an empty
        // list never clears stored rows.
        if (leaveTypes != null && leaveTypes.size() > 0) {
            upsertLeaveTypes(leaveTypes);
        }
        List<TaskType> taskTypes = master.getTaskTypes();
        if (taskTypes != null && taskTypes.size() > 0) {
            upsertTaskTypes(taskTypes);
        }
    }

    /**
     * Designations are written before frequencies and designation activities in saveMaster.
     */
    public void upsertDesignation(BaseDesignation designation) {
        long id = findDesignationId(designation.getUid());
        if (id > 0L) {
            designation.setId(id);
            updateDesignation(designation);
        } else {
            insertDesignation(designation);
        }
    }

    /**
     * Divisions are written after chains and before designations.
     */
    public void upsertDivision(Division division) {
        long id = findDivisionId(division.getUid());
        if (id > 0L) {
            division.setId(id);
            updateDivision(division);
        } else {
            insertDivision(division);
        }
    }

    /**
     * saveMaster calls this only after it has attached details and allowance settings to the type.
     */
    protected void upsertExpenseType(ActivityType expenseType) {
        long id = findExpenseTypeId(expenseType.getUid());
        if (id > 0L) {
            expenseType.setId(id);
            updateExpenseType(expenseType);
        } else {
            insertExpenseType(expenseType);
        }
    }

    /**
     * Unlike syncFirm, there is no timestamp check here. A new firm is always inserted, and a
     * stored one is overwritten whenever its stored synced flag is 1. Images, firm-to-firm links
     * and division details are then written even when the stored firm was unsynced and left
     * unchanged.
     */
    public void saveFirm(Firm firm) {
        // Columns: id, uid, synced, slab uid
        Cursor cursor = queryFirmSyncInfo(firm.getUid());
        Firm existing;
        // Only the first cursor row is read, and an empty cursor means the firm is new.
        if (cursor.moveToNext()) {
            existing = new Firm();
            existing.setId(cursor.getLong(0));
            existing.setUid(cursor.getString(1));
            existing.setSynced(cursor.getInt(2));
            existing.setSlabUid(cursor.getString(3));
        } else {
            existing = null;
        }
        // The cursor is closed before any write, so no read cursor is open during the updates.
        cursor.close();
        if (existing != null) {
            updateExistingFirm(firm, existing);
        } else {
            insertNewFirm(firm);
        }
        // Child rows are written after the firm row, and each writer skips a null list.
        saveFirmImages(firm);
        saveFirmToFirms(firm);
        saveFirmDivisionDetails(firm);
    }

    /**
     * A null list leaves the stored details alone. A non-null list replaces all of them, so an
     * empty list deletes every detail of the firm. Each detail is given the firm's uid before it
     * is inserted.
     */
    public void saveFirmDivisionDetails(Firm firm) {
        List<FirmDivisionDetail> firmDivisionDetails = firm.getFirmDivisionDetails();
        if (firmDivisionDetails != null) {
            deleteFirmDivisionDetails(firm.getUid());
            for (FirmDivisionDetail detail : firmDivisionDetails) {
                detail.setFirmUid(firm.getUid());
                insertFirmDivisionDetail(detail);
            }
        }
    }

    /**
     * Replaces links the same way as division details. For example, a firm with three stored links
     * that arrives with a one-element list ends with one link, and with an empty list it ends with
     * none.
     */
    public void saveFirmToFirms(Firm firm) {
        List<FirmToFirm> firmToFirms = firm.getFirmToFirms();
        if (firmToFirms != null) {
            deleteFirmToFirms(firm.getUid());
            for (FirmToFirm link : firmToFirms) {
                link.setFirmUid(firm.getUid());
                insertFirmToFirm(link);
            }
        }
    }

    /**
     * Protected find, update and insert calls back this upsert. saveSyncRecords sets the synced
     * flag before calling it.
     */
    public void upsertSyncRecord(SyncRecord record) {
        long id = findSyncRecordId(record.getUid());
        if (id > 0L) {
            record.setId(id);
            updateSyncRecord(record);
        } else {
            insertSyncRecord(record);
        }
    }

    /**
     * Matches by a full row lookup and keeps only the stored id.
     */
    public void upsertCommonRecords(List<CommonRecord> list) {
        for (CommonRecord record : list) {
            CommonRecord existing = findCommonRecord(record.getUid());
            if (existing != null) {
                record.setId(existing.getId());
                updateCommonRecord(record);
                continue;
            }
            insertCommonRecord(record);
        }
    }

    /**
     * Payment modes are written after banks in saveMaster.
     */
    protected void upsertPaymentMode(PaymentMode paymentMode) {
        long id = findPaymentModeId(paymentMode.getUid());
        if (id > 0L) {
            paymentMode.setId(id);
            updatePaymentMode(paymentMode);
        } else {
            insertPaymentMode(paymentMode);
        }
    }

    /**
     * Product fields are written after firm promoters in saveMaster.
     */
    protected void upsertProductField(CustomFieldDef field) {
        long id = findProductFieldId(field.getUid());
        if (id > 0L) {
            field.setId(id);
            updateProductField(field);
        } else {
            insertProductField(field);
        }
    }

    /**
     * For each plan, the visit count passed on is the plan's week of visit when it has no last
     * visit date, and otherwise the result of countVisitsSince from that date in milliseconds.
     * Whatever visit date the plan holds after scheduleNextVisit is then stored by uid.
     */
    public void refreshBeatPlanDates() {
        Iterator<SalesCart> iterator = listAllBeatPlanDetails().iterator();
        while (iterator.hasNext()) {
            // SalesCart items are handled as VisitSchedule here.
            VisitSchedule plan = iterator.next();
            Date lastVisit = getLastBeatPlanDate(plan.getUid());
            // For example, a plan with week of visit 2 and no last date passes 2. With a last
            // date, countVisitsSince supplies the count and the week of visit is not used.
            int count = plan.getWeekOfVisit();
            if (lastVisit != null) {
                count = countVisitsSince(plan.getUid(), lastVisit.getTime());
            }
            ScheduleDateUtils.scheduleNextVisit(plan, lastVisit, count);
            updateBeatPlanDate(plan.getUid(), plan.getVisitDate());
        }
    }

    /**
     * Sets the synced flag on each record before upserting it, so that rows written from server
     * data are stored as synced.
     */
    public void saveSyncRecords(List<SyncRecord> list) {
        for (SyncRecord record : list) {
            record.setSynced(1);
            upsertSyncRecord(record);
        }
    }

    /**
     * Promoter fields are written after product fields in saveMaster.
     */
    public void upsertPromoterField(FormField field) {
        long id = findPromoterFieldId(field.getUid());
        if (id > 0L) {
            field.setId(id);
            updatePromoterField(field);
        } else {
            insertPromoterField(field);
        }
    }

    /**
     * Matches by a full row lookup and keeps only the stored id, like upsertDocumentLines.
     */
    public void upsertDocumentSections(List<DocumentSection> list) {
        for (DocumentSection section : list) {
            DocumentSection existing = findDocumentSection(section.getUid());
            if (existing != null) {
                section.setId(existing.getId());
                updateDocumentSection(section);
                continue;
            }
            insertDocumentSection(section);
        }
    }

    /**
     * Follows the same rule as upsertDocumentSections.
     */
    public void upsertDocumentEntries(List<DocumentEntry> list) {
        for (DocumentEntry entry : list) {
            DocumentEntry existing = findDocumentEntry(entry.getUid());
            if (existing != null) {
                entry.setId(existing.getId());
                updateDocumentEntry(entry);
                continue;
            }
            insertDocumentEntry(entry);
        }
    }

    /**
     * Each document row is written before its sections, entries and lines, and each child list is
     * skipped when null or empty. Stored sections and entries are updated, but stored lines are
     * never changed from here.
     */
    public void saveDocuments(List<Document> list) {
        for (Document document : list) {
            Document existing = findDocument(document.getUid());
            if (existing != null) {
                document.setId(existing.getId());
                updateDocument(document);
            } else {
                insertDocument(document);
            }
            if (document.getSections() != null && document.getSections().size() > 0) {
                upsertDocumentSections(document.getSections());
            }
            if (document.getEntries() != null && document.getEntries().size() > 0) {
                upsertDocumentEntries(document.getEntries());
            }
            if (document.getLines() != null && document.getLines().size() > 0) {
                List<DocumentLine> newLines = new ArrayList<>();
                for (DocumentLine line : document.getLines()) {
                    // Lines with status 1 are marked synced. Lines with another non-zero status
                    // are saved without this flag change.
                    if (line.getStatus() == 1) {
                        line.setSynced(1);
                    }
                    // Only lines not stored yet and with a non-zero status are saved
                    if (findDocumentLine(line.getUid()) == null && line.getStatus() != 0) {
                        newLines.add(line);
                    }
                }
                upsertDocumentLines(newLines);
            }
        }
    }

    /**
     * Relies on updateStaff returning the number of rows changed. An id above zero that matches no
     * row returns 0 and falls back to insert. For example, a staff with id 7 and no stored row 7
     * is inserted, and the id returned by insertStaff is not set back on the object.
     */
    public void upsertStaff(Staff staff) {
        if (staff.getId() > 0L) {
            if (updateStaff(staff) == 0) {
                insertStaff(staff);
            }
        } else {
            insertStaff(staff);
        }
    }

    /**
     * Uses the same rule as upsertBeat: a stored, unsynced staff beat is left as it is, a synced
     * one is overwritten with synced 1, and a missing one is inserted.
     */
    protected void upsertStaffBeat(BeatAssignment staffBeat) {
        BeatAssignment existing = findStaffBeat(staffBeat.getUid());
        if (existing != null && existing.getId() > 0L) {
            if (existing.getSynced() == 1) {
                staffBeat.setId(existing.getId());
                staffBeat.setSynced(1);
                updateStaffBeat(staffBeat);
            }
        } else {
            insertStaffBeat(staffBeat);
        }
    }

    /**
     * Uses findStateRowId, which returns the numeric id, unlike findStateId, which returns a
     * State.
     */
    public void upsertState(State state) {
        long id = findStateRowId(state.getUid());
        if (id > 0L) {
            state.setId(id);
            updateState(state);
        } else {
            insertState(state);
        }
    }

    /**
     * Records and their items are written first, then each distinct firm once through saveFirm.
     * Distinctness comes from the HashSet and so follows Firm's equals and hashCode. Ten records
     * that point at equal firms lead to a single saveFirm call.
     */
    public void saveFirmRecords(List<FirmRecord> list) {
        Set<Firm> firms = new HashSet<>();
        for (FirmRecord record : list) {
            firms.add(record.getFirm());
            FirmRecord existing = findFirmRecord(record.getUid());
            if (existing != null) {
                record.setId(existing.getId());
                updateFirmRecord(record);
            } else {
                insertFirmRecord(record);
            }
            // Items are matched by a full row lookup. A record with a null or empty item list
            // writes only the record itself.
            if (record.getItems() != null && record.getItems().size() > 0) {
                for (FirmRecordItem item : record.getItems()) {
                    FirmRecordItem existingItem = findFirmRecordItem(item.getUid());
                    if (existingItem != null) {
                        item.setId(existingItem.getId());
                        updateFirmRecordItem(item);
                        continue;
                    }
                    insertFirmRecordItem(item);
                }
            }
        }
        for (Firm firm : firms) {
            saveFirm(firm);
        }
    }

    /**
     * upsertBank treats a value above zero as a stored row and anything else as absent.
     */
    public abstract long findBankId(String uid);

    public abstract DocumentSection findDocumentSection(String uid);

    public abstract List<String> listFirmUids();

    public abstract List<MappingEntry> listMappingEntries();

    protected abstract void insertTicketTask(TicketTask task);

    public abstract void resetSyncState();

    public abstract String[] getFirmUidArray();

    /**
     * syncFirm needs the stored firm's id, slab uid and synced flag from this result, and null
     * means the firm is new.
     */
    public abstract Firm findFirmByUid(String uid);

    public abstract List<String> listStaffUids();

    public abstract int countUnsyncedFirms();

    protected abstract void insertTicketType(BaseTicketType type);

    public abstract void updateStaffBeat(BeatAssignment staffBeat);

    public abstract List<String> listChildFirmUids(String uid);

    /**
     * saveFirm reads only the first row, by column position, and closes the cursor itself, so the
     * column order must stay as saveFirm expects.
     */
    public abstract Cursor queryFirmSyncInfo(String uid);

    public abstract LiveData<List<Firm>> observeFirmsByBeat(String beatUid);

    public abstract List<FirmImage> listUnsyncedFirmImages();

    protected abstract void insertUnit(Unit unit);

    public abstract void updateFirmStatus(String uid, int status);

    public abstract int countFirmLinks(String firstUid, String secondUid);

    public abstract LiveData<DocumentLine> observeDocumentLine(String uid);

    protected abstract long findProductFieldId(String uid);

    public abstract int countUnsyncedBeats();

    public abstract void insertDocumentLine(DocumentLine line);

    public abstract void updateState(State state);

    /**
     * upsertBeat reads the id and synced flag from this result, and null means absent.
     */
    public abstract Beat findBeatByUid(String uid);

    public abstract List<DocumentLine> listDocumentLinesByUids(HashSet<String> uids);

    public abstract List<CustomFieldDef> listProductFields();

    public abstract List<Firm> listUnsyncedFirms();

    public abstract void updateFirmRecord(FirmRecord record);

    public abstract List<String> listParentFirmUids(String uid);

    public abstract DocumentEntry findDocumentEntry(String uid);

    public abstract LiveData<List<FirmContact>> observeFirmContacts(String uid);

    public abstract int countUnsyncedStaffBeats();

    public abstract void updateFirmSlab(String uid, String slabUid);

    public abstract void updateFirmRecordItem(FirmRecordItem item);

    public abstract LiveData<List<FirmDetail>> observeFirmDetails(SupportSQLiteQuery query);

    /**
     * Called by saveDocuments and again for each line by upsertDocumentLines, so each new line is
     * looked up twice.
     */
    public abstract DocumentLine findDocumentLine(String uid);

    public abstract List<String> queryBeatUids(SupportSQLiteQuery query);

    public abstract List<MasterItem> listMasterItems();

    /**
     * Must return the number of rows updated, because upsertStaff inserts when it returns 0.
     */
    public abstract int updateStaff(Staff staff);

    protected abstract void updateTaskType(TaskType taskType);

    public abstract List<String> listBeatUidsByStaff(String staffUid);

    public abstract DocumentLine findDocumentLineByParent(String uid);

    public abstract LiveData<List<Promoter>> observePromoters(String firmUid);

    public abstract List<MasterItem> listMasterItemsByType(int type);

    public abstract void deleteUnsyncedRecords();

    public abstract void updateTeam(Team team);

    public abstract Frequency findBeatFrequencyByUid(String uid);

    protected abstract long findExpenseTypeId(String uid);

    protected abstract long findPromoterFieldId(String uid);

    public abstract List<DocumentEntry> listDocumentEntries();

    public abstract void updateBank(BaseEntity bank);

    protected abstract void updateTicketTask(TicketTask task);

    public abstract List<Frequency> listBeatFrequencies();

    public abstract List<ActivityType> listExpenseTypes();

    public abstract List<FormField> listPromoterFields();

    public abstract int countUnsyncedDocuments();

    public abstract void updateBeat(Beat beat);

    protected abstract void updateTicketType(BaseTicketType type);

    /**
     * upsertBeatFrequency compares this with zero to choose between update and insert.
     */
    public abstract long findBeatFrequencyId(String uid);

    public abstract List<CustomField> listCustomerFields();

    public abstract LiveData<List<FirmNote>> observeFirmNotes(String firmUid);

    public abstract List<BeatAssignment> listUnsyncedStaffBeats();

    public abstract void updateBeatFrequency(Frequency frequency);

    protected abstract void updateUnit(Unit unit);

    public abstract List<String> listStaffUidsByFirm(String firmUid);

    public abstract FirmDetail findFirmDetail(String uid);

    public abstract List<FirmNote> listFirmNotes(String firmUid);

    public abstract int countUnsyncedPlans();

    public abstract void updateStaffBeatPlan(VisitSchedule plan);

    public abstract void updateDocumentLine(DocumentLine line);

    public abstract SalesCart findBeatPlanDetail(String uid);

    public abstract SalesCart findBeatPlanDetailByFirm(String firmUid, String staffUid);

    public abstract LiveData<List<DocumentEntry>> observeDocumentEntries(String uid);

    public abstract LiveData<List<FirmContact>> observeFirmContactsByStaff(String staffUid);

    public abstract int countFirmsByBeat(String beatUid);

    public abstract Firm findFirmByCode(String code);

    public abstract DocumentEntry findDocumentEntryByPair(String firstUid, String secondUid);

    /**
     * Read only through upsertUnit here, where a value above zero means the unit is stored.
     */
    protected abstract long findUnitId(String uid);

    /**
     * refreshBeatPlanDates calls this with the date the plan holds after scheduling.
     */
    protected abstract void updateBeatPlanDate(String uid, Date date);

    public abstract VisitSchedule findStaffBeatPlan(String firmUid, String beatUid);

    public abstract Firm findFirmByNameAndBeat(String name, String beatUid);

    public abstract LiveData<List<Document>> observeDocuments();

    public abstract int countUnsyncedTickets();

    public abstract void deleteFirmsByUids(List<String> uids);

    public abstract List<String> listTeamUids(String uid);

    public abstract Firm findFirmByMobile(String mobile, String uid);

    public abstract List<SupportNumber> listSupportNumbers();

    /**
     * May return null, in which case saveMaster saves the received reportings and deletes none.
     * saveMaster calls removeAll on the returned list, so it must be a mutable list.
     */
    protected abstract List<FirmRef> listStaffFirmReportings();

    public abstract void markFirmsSynced();

    /**
     * upsertStaffBeatPlan reads the id, synced flag, visit date, beat uid and frequency of the
     * stored plan from this result.
     */
    public abstract VisitSchedule findStaffBeatPlanByUid(String uid);

    public abstract Firm findFirmByFields(String first, String second, String third);

    public abstract List<MasterItem> listMasterItemsByUids(List<String> uids);

    public abstract void deleteBeatPlansByUids(List<String> uids);

    public abstract void updateBeatStatus(String uid, int status);

    public abstract Date getLastSyncDate();

    public abstract Firm findFirmByEmail(String email, String uid);

    public abstract List<String> queryFirmUids(SimpleSQLiteQuery query);

    /**
     * upsertStaff ignores the returned id.
     */
    public abstract long insertStaff(Staff staff);

    public abstract List<SalesCart> listBeatPlanDetails(List<String> uids);

    public abstract Firm findFirmByAddress(String first, String second, String third);

    public abstract List<Designation> listDesignationsByUids(List<String> uids);

    public abstract void insertBank(BaseEntity bank);

    public abstract void updateCatalogue(Catalogue catalogue);

    public abstract LiveData<List<Catalogue>> observeCatalogues();

    public abstract Firm findFirmByName(String name);

    public abstract List<Channel> listChannelsByUids(List<String> uids);

    public abstract void insertBeat(Beat beat);

    public abstract void updateChain(SalesChain chain);

    public abstract List<String> queryStaffUids(SupportSQLiteQuery query);

    public abstract Firm findFirmByNameAndChannel(String name, String channelUid);

    public abstract List<Channel> listChannels();

    public abstract void insertBeatFrequency(Frequency frequency);

    public abstract void updateChannel(Channel channel);

    protected abstract void saveCommunicationBalance(CommunicationCredit balance);

    public abstract long findChainId(String uid);

    public abstract Channel findChannelByUid(String uid);

    public abstract String queryString(SimpleSQLiteQuery query);

    /**
     * upsertStaffBeatPlan ignores the returned id.
     */
    public abstract long insertStaffBeatPlan(VisitSchedule plan);

    public abstract void updateChannelActivity(ChannelActivity activity);

    public abstract void saveMappingEntry(MappingEntry entry);

    public abstract List<SalesChain> listChains();

    public abstract List<Channel> listActiveChannels();

    public abstract List<ReportRow> queryReportRows(SimpleSQLiteQuery query);

    public abstract void insertCatalogue(Catalogue catalogue);

    public abstract void updateChannelActivityInput(ChannelActivityInput input);

    public abstract void saveConfiguration(AppSetting configuration);

    public abstract List<ChannelActivity> queryChannelActivities(SimpleSQLiteQuery query);

    public abstract List<String> queryTeamUids(SupportSQLiteQuery query);

    /**
     * upsertStaffBeat reads the id and synced flag, and null means absent.
     */
    protected abstract BeatAssignment findStaffBeat(String uid);

    public abstract void insertChain(SalesChain chain);

    public abstract void deleteFirmByUid(String uid);

    public abstract long findChannelActivityId(String uid);

    public abstract List<CustomField> listActiveCustomerFields();

    public abstract FirmLink findFirmLink(String firstUid, String secondUid);

    public abstract void insertChannel(Channel channel);

    protected abstract void updateCountry(Country country);

    public abstract long findChannelActivityInputId(String uid);

    public abstract MasterEntry queryMasterEntry(SimpleSQLiteQuery query);

    public abstract Staff findStaffByUid(String uid);

    public abstract void insertChannelActivity(ChannelActivity activity);

    public abstract void updateDesignation(BaseDesignation designation);

    public abstract void deleteFirmDivisionDetails(String firmUid);

    public abstract long findChannelId(String uid);

    public abstract List<FirmImage> listFirmImages(String firmUid);

    public abstract List<BaseFirmImage> listFirmImages();

    public abstract Firm findFirmByEmail(String email);

    public abstract List<Designation> listDesignations();

    public abstract void insertChannelActivityInput(ChannelActivityInput input);

    public abstract void updateDesignationActivity(BaseDesignationActivity activity);

    public abstract void deleteBeatPlansByFirm(String uid);

    public abstract List<String> listChannelUids();

    public abstract long findFirmId(String uid);

    /**
     * saveMaster stores the result on the staff unchanged and skips the staff whose result is 1.
     */
    public abstract long findStaffId(String uid);

    protected abstract void insertCountry(Country country);

    public abstract void updateDivision(Division division);

    public abstract void saveLookupValue(LookupValue value);

    public abstract void deleteFirmToFirms(String firmUid);

    public abstract List<String> listChainUids();

    /**
     * May return null, and saveBeats then uses the epoch as the cut-off.
     */
    public abstract Date getLastFirmSyncDate();

    public abstract List<String> queryChannelUids(SupportSQLiteQuery query);

    public abstract void insertDesignation(BaseDesignation designation);

    protected abstract void updateExpenseType(ActivityType expenseType);

    /**
     * saveMaster calls this with the uid of each stored reporting that is missing from a non-empty
     * server list.
     */
    public abstract void deleteStaffFirmReporting(String uid);

    public abstract List<String> queryChainUids(SupportSQLiteQuery query);

    public abstract DataSource.Factory<Integer, SalesCart> pageBeatPlanDetails(SupportSQLiteQuery query);

    public abstract List<FirmSummary> listFirmSummaries();

    public abstract void insertDesignationActivity(BaseDesignationActivity activity);

    /**
     * Called only for a stored firm whose synced flag is 1, after the stored id and slab uid are
     * copied onto it.
     */
    public abstract void updateFirm(Firm firm);

    public abstract void saveDocumentEntry(DocumentEntry entry);

    public abstract CommunicationCredit findCommunicationBalance(String uid);

    public abstract List<FirmToFirm> listFirmToFirms(String firmUid);

    public abstract List<FirmSummary> queryFirmSummaries(SimpleSQLiteQuery query);

    public abstract void insertDivision(Division division);

    public abstract void insertFirmDivisionDetail(FirmDivisionDetail detail);

    public abstract void replaceFirmUid(String oldUid, String newUid);

    public abstract MappingEntry findMappingEntry(String firstUid, String secondUid, long id);

    public abstract List<String> queryDivisionUids(SupportSQLiteQuery query);

    public abstract List<FirmSummary> listFirmSummariesByUids(List<String> uids);

    protected abstract void insertExpenseType(ActivityType expenseType);

    /**
     * The only write path that saveMaster uses for customer fields, with no preceding lookup.
     */
    protected abstract void insertCustomerField(CustomField field);

    public abstract SyncRecord findSyncRecord(String first, String second, String third);

    public abstract List<AppSetting> listConfigurations();

    public abstract List<Designation> listActiveDesignations();

    public abstract LiveData<List<FirmSummary>> observeFirmSummaries(List<String> uids);

    /**
     * Must return the new row id, because insertNewFirm stores it on the firm.
     */
    public abstract long insertFirm(Firm firm);

    public abstract void markFirmSynced(String uid);

    protected abstract long findTaskTypeId(String uid);

    public abstract List<Country> listCountries();

    public abstract FirmContact findFirmContact(String uid);

    public abstract State findStateByUid(String uid);

    public abstract void resetBeatPlans();

    /**
     * saveFirmImages always calls deleteFirmImage for the same uid just before this.
     */
    public abstract void saveFirmImage(BaseFirmImage image);

    public abstract List<Channel> listAllChannels();

    public abstract Country findCountryByUid(String uid);

    protected abstract long findSyncRecordId(String uid);

    public abstract long findStateRowId(String uid);

    public abstract State findStateId(String uid);

    public abstract long insertMasterItem(MasterItem item);

    public abstract void insertFirmToFirm(FirmToFirm link);

    public abstract List<String> listDivisionUidsByFirm(String firmUid);

    protected abstract long findCountryId(String uid);

    public abstract Date getLastVisitDate(String uid);

    public abstract List<State> listStatesByCountry(String countryUid);

    protected abstract void insertSyncRecord(SyncRecord record);

    /**
     * saveMaster calls this after saving the promoter's firm.
     */
    public abstract void saveFirmPromoter(PromoterFirm promoter);

    public abstract List<Firm> listFirmsByStatus(int status);

    public abstract PaymentMode getDefaultPaymentMode();

    /**
     * refreshBeatPlanDates passes the last visit date as epoch milliseconds and uses the result as
     * the visit count.
     */
    public abstract int countVisitsSince(String uid, long time);

    public abstract List<State> listStatesByCountryAndUids(String countryUid, List<String> uids);

    protected abstract void insertLeaveType(LeaveType leaveType);

    public abstract void updateFirmFields(String uid, String first, String second);

    public abstract void saveMasterEntry(MasterEntry entry);

    public abstract List<Firm> listFirmsByStatusAndBeat(int status, String beatUid);

    public abstract List<Firm> listAllFirms();

    /**
     * Null means no visit is recorded, and refreshBeatPlanDates then falls back to the plan's week
     * of visit.
     */
    public abstract Date getLastBeatPlanDate(String uid);

    public abstract FirmRecord findFirmRecord(String uid);

    public abstract void insertCommonRecord(CommonRecord record);

    public abstract void updateStaffBeatStatus(String uid, int status);

    public abstract List<String> filterExistingUids(List<String> uids);

    public abstract LiveData<List<Firm>> observeFirmsByStaff(String staffUid);

    protected abstract long findLeaveTypeId(String uid);

    public abstract FirmRecordItem findFirmRecordItem(String uid);

    /**
     * Called only for a newly inserted firm with non-empty parents.
     */
    public abstract void insertParentMapping(NamedRecord mapping);

    public abstract void updateMasterItem(MasterItem item);

    /**
     * Called for every received reporting before stale ones are deleted.
     */
    protected abstract void saveStaffFirmReporting(FirmRef reporting);

    public abstract List<Firm> listFirmsByType(int type);

    public abstract DataSource.Factory<Integer, FirmListItem> pageFirmListItems(SupportSQLiteQuery query);

    public abstract LiveData<List<Firm>> queryFirms(SupportSQLiteQuery query);

    public abstract List<String> listBeatUids();

    protected abstract void insertPaymentMode(PaymentMode paymentMode);

    protected abstract void updateSyncRecord(SyncRecord record);

    public abstract List<Firm> listFirmsByTypeAndBeat(int type, String beatUid);

    public abstract List<Firm> listFirmsByBeats(List<String> beatUids, int type);

    public abstract LiveData<List<SalesCart>> observeBeatPlanDetails(SimpleSQLiteQuery query);

    public abstract int countVisitsOn(String uid, Date date);

    protected abstract void insertProductField(CustomFieldDef field);

    public abstract void markBeatPlanVisited(String uid);

    public abstract List<Firm> listFirmsByChannels(List<String> channelUids, int type);

    public abstract List<Firm> listFirmsByBeatsAndName(List<String> beatUids, int type, String name);

    public abstract List<String> listDesignationUids();

    public abstract long findTeamId(String uid);

    public abstract void insertPromoter(Promoter promoter);

    protected abstract void updateLeaveType(LeaveType leaveType);

    public abstract List<Firm> listFirmsByChannelsAndName(List<String> channelUids, int type, String name);

    public abstract List<DesignationActivity> listDesignationActivities(String designationUid);

    public abstract List<String> queryDesignationUids(SupportSQLiteQuery query);

    public abstract List<String> listStateUids();

    protected abstract void insertPromoterField(FormField field);

    public abstract List<String> listBeatUidsByTeam(String teamUid);

    public abstract long findDesignationActivityId(String uid);

    public abstract Cursor queryFirmCursor(String uid);

    protected abstract long findTicketTaskId(String uid);

    public abstract void insertDocument(Document document);

    public abstract void updateCommonRecord(CommonRecord record);

    public abstract List<Beat> queryBeats(SupportSQLiteQuery query);

    public abstract long findDesignationId(String uid);

    /**
     * refreshBeatPlanDates assigns each element to a VisitSchedule variable, so the elements must
     * be VisitSchedule instances.
     */
    protected abstract List<SalesCart> listAllBeatPlanDetails();

    protected abstract long findTicketTypeId(String uid);

    public abstract void insertDocumentSection(DocumentSection section);

    /**
     * Called only for a stored, synced firm with non-empty parents.
     */
    protected abstract void updateParentMapping(NamedRecord mapping);

    public abstract List<String> listChainUidsByChannel(String channelUid);

    public abstract List<Firm> listFirmsByUids(List<String> uids);

    public abstract LiveData<List<CommonRecord>> observeCommonRecords();

    public abstract List<TicketType> listTicketTypes();

    public abstract void insertDocumentEntry(DocumentEntry entry);

    protected abstract void updatePaymentMode(PaymentMode paymentMode);

    public abstract List<String> queryFirmNames(SupportSQLiteQuery query);

    public abstract List<String> listCountryUids();

    public abstract List<Firm> listFirmsByDivisions(List<String> divisionUids, int type);

    public abstract List<FirmActivity> listFirmActivities(List<String> uids, long time);

    public abstract void insertStaffBeat(BeatAssignment staffBeat);

    protected abstract void updateProductField(CustomFieldDef field);

    public abstract List<String> listDesignationUidsByTeam(String teamUid);

    public abstract long findDivisionId(String uid);

    public abstract List<Firm> listFirmsByDivisionsAndName(List<String> divisionUids, int type, String name);

    public abstract List<SyncRecord> listSyncRecords();

    public abstract void insertState(State state);

    protected abstract void updatePromoterField(FormField field);

    protected abstract void saveSupportNumber(SupportNumber supportNumber);

    public abstract List<String> listStateUidsByCountry(String countryUid);

    public abstract List<Division> listDivisions();

    public abstract List<Firm> listFirmsByBeatsAndChannels(List<String> beatUids, List<String> channelUids, int type);

    public abstract int countFirms();

    public abstract void insertFirmRecord(FirmRecord record);

    public abstract void updateDocument(Document document);

    public abstract List<Channel> listChannelsByChain(List<String> uids);

    /**
     * upsertCatalogues copies the file path and thumbnail url from this result.
     */
    public abstract Catalogue findCatalogueByUid(String uid);

    public abstract List<Firm> listFirmsByBeatsChannelsAndName(List<String> beatUids, List<String> channelUids, int type, String name);

    public abstract int countStaff();

    public abstract void insertFirmRecordItem(FirmRecordItem item);

    public abstract void updateDocumentSection(DocumentSection section);

    public abstract List<Division> listDivisionsByUids(List<String> uids);

    /**
     * upsertCommonRecords uses only the id of this result.
     */
    public abstract CommonRecord findCommonRecord(String uid);

    protected abstract long findPaymentModeId(String uid);

    public abstract List<VisitSchedule> listStaffBeatPlans(String staffUid);

    protected abstract void insertTaskType(TaskType taskType);

    public abstract void deleteStaffBeatPlans(List<String> uids);

    public abstract List<Beat> listBeatsByStaff(String staffUid);

    /**
     * saveDocuments uses only the id of this result.
     */
    public abstract Document findDocument(String uid);

    public abstract List<PaymentMode> listPaymentModes();

    public abstract List<Beat> listBeats();

    public abstract void insertTeam(Team team);

    public abstract void updateDocumentEntry(DocumentEntry entry);

    public abstract void clearAllCaches();

    public abstract void clearBeatPlans();

    public abstract void clearFirmCache();

    public abstract void clearStaleRecords();

    public abstract int countBeatVisits(String beatPlanUid, long before);

    public abstract int countBeatVisitsOn(String staffUid, Date since);

    public abstract int countByUid(String uid);

    public abstract int countChannels();

    public abstract int countDesignations();

    public abstract int countFirmCatalogues();

    public abstract int countFirmsAlt();

    public abstract int countLeaveTypes();

    public abstract int countMatchingRecords(String beatName, String staffUid);

    public abstract int countPendingRecords();

    public abstract int countReportings(Profile profile);

    public abstract int countStaffBeats();

    public abstract void deleteByUid(String uid);


    public abstract void deleteByUids(List<String> uids);

    public abstract void deleteFirmChildrenAlt(String uid);

    /**
     * Called with an image uid, not a firm uid, by saveFirmImages.
     */
    public abstract void deleteFirmImage(String uid);

    public abstract void deleteFirms(List<String> uids);

    public abstract void deleteStaffBeat(String uid);

    public abstract void deleteStaffBeatsByUids(List<String> uids);

    public abstract QuizResponse findBeatPlanLink(String staffUid, String quizUid);

    public abstract SalesCart findBeatPlanRecord(String uid);

    public abstract BeatPlan findBeatPlanRecordByPair(String staffUid, String firmUid);

    public abstract List<Beat> findBeats(SimpleSQLiteQuery query);



    public abstract Firm findFirm(String uid);

    public abstract Firm findFirmByGstin(String gstin, String channelUid);

    public abstract Firm findFirmByPan(String pan, String channelUid);

    public abstract Firm findFirmByPhone(String phone);

    public abstract UserQuiz findFirmCatalogueByUid(String uid);

    public abstract Notification findFirmItemByUid(String uid);

    public abstract UserQuiz findFirmProductByUid(String uid);


    public abstract LiveData<List<Firm>> findFirmsByName(String name);

    public abstract StockBatch findLinkByTriple(String firmUid, String batchDate, String expireDate);

    public abstract Firm findOtherFirmByEmail(String email, String uid);

    public abstract Firm findOtherFirmByGstin(String gstin, String channelUid, String uid);

    public abstract Firm findOtherFirmByPan(String pan, String channelUid, String uid);

    public abstract Firm findOtherFirmByPhone(String phone, String uid);

    public abstract CommunicationDebit findPlanByKey(String communicationType, String messageType, long since);

    public abstract Firm findPromoterRecord(String uid);


    public abstract ActivitySummary findTaskByUid(String uid);

    public abstract void flush();

    public abstract List<AppSetting> getAllSettings();

    public abstract Beat getBeat(String uid);

    public abstract List<VisitSchedule> getBeatEntries(String beatUid);

    public abstract Date getBeatPlanDate(String uid);

    public abstract Date getBeatPlanDateByUid(String uid);

    public abstract Firm getFirm(String uid);

    public abstract Date getLastBeatDate();

    public abstract Date getLastBeatSyncDate();


    public abstract PaymentMode getPaymentMode();

    public abstract PaymentMode getPaymentModeRecord();

    public abstract SalesCart getSalesCart(String staffUid, String firmUid);


    public abstract State getState(String state);

    public abstract List<Beat> getUnSyncedBeats();

    public abstract List<BeatAssignment> getUnsyncedStaffBeats();

    public abstract List<UserResponse> getUnsyncedUserResponses();

    public abstract void insertBeatRecord(Beat beat);

    public abstract void insertNotifications(List<Notification> notifications);

    public abstract void insertPromoterRecord(Customer customer);

    public abstract List<Firm> listActiveFirms();

    public abstract List<Channel> listAllBeatPlans();

    public abstract List<String> listAllFirmUids();

    public abstract List<String> listAllPendingUids();

    public abstract List<String> listAllUids();

    public abstract List<AppSetting> listAppSettings();

    public abstract List<CustomField> listBeatPlanDates();

    public abstract List<SalesCart> listBeatPlanRecords(List<String> uids);


    public abstract List<Channel> listBeatPlansByUids(List<String> uids);

    public abstract List<EmployeeTarget> listBeatVisitsByUids(List<String> employeeUids, long since);

    public abstract List<Beat> listBeatsAll();

    public abstract List<Beat> listBeatsByParent(String uid);

    public abstract List<Beat> listBeatsByQuery(SimpleSQLiteQuery query);

    public abstract List<Profile> listBeatsByUids(List<String> uids);

    public abstract List<Firm> listByType(int level);

    public abstract List<ChannelActivity> listChannelActivities(SimpleSQLiteQuery query);

    public abstract List<Channel> listChannelsAll();

    public abstract List<Channel> listChannelsByUidList(List<String> uids);

    public abstract List<Channel> listChannelsUnfiltered();

    public abstract List<String> listChildUidsAlt(String parentUid);

    public abstract List<String> listChildUidsByUids(List<String> parentFirmUids);

    public abstract List<String> listChildUidsFiltered(String stateUid);

    public abstract List<String> listChildUidsOf(String firmBeatUid);

    public abstract List<String> listCitiesByQuery(SimpleSQLiteQuery query);

    public abstract List<String> listClusters(SimpleSQLiteQuery query);

    public abstract List<Staff> listClustersForStaff(String uid);

    public abstract List<Designation> listDesignationsAlt();


    public abstract List<Division> listDivisionsByUidList(List<String> uids);



    public abstract List<UserQuiz> listFirmProductsByUids(HashSet<String> uids);

    public abstract List<String> listFirmStateUidsByRawQuery(SimpleSQLiteQuery query);

    public abstract List<FirmToFirm> listFirmToFirmsByUid(String firmUid);

    public abstract List<Firm> listFirmTypesByQuery(SimpleSQLiteQuery query);

    public abstract List<Firm> listFirms();



    public abstract List<Firm> listFirmsByTypeAndUid(int active, String region);

    public abstract List<Firm> listFirmsByUidsAndFlag(List<String> channelUids, int active);


    public abstract List<Firm> listFirmsByUidsAndType(List<String> uids, int active);


    public abstract List<Firm> listFirmsByUidsPair(List<String> uids, List<String> channelUids, int active);

    public abstract List<Firm> listFirmsByUidsPairName(List<String> uids, List<String> channelUids, int active, String region);

    public abstract List<Firm> listFirmsByUidsTypeName(List<String> channelUids, int active, String region);

    public abstract List<Firm> listFirmsByUidsTypeNameAlt(List<String> uids, int active, String region);

    public abstract SalesTarget listGreenCallTargets(SimpleSQLiteQuery query);

    public abstract List<StockBatch> listInventories();

    public abstract List<String> listLinkedUids(String district);

    public abstract List<String> listMarketsByRawQuery(SimpleSQLiteQuery query);

    public abstract List<String> listOutletUids(String salesContactUid);

    public abstract List<CommunicationDebit> listOutlets();

    public abstract List<Product> listOutletsByQuery(SimpleSQLiteQuery query);

    public abstract List<String> listPendingChildUids(String district);

    public abstract List<String> listPendingChildren(String salesContactUid);

    public abstract List<String> listPendingUids();

    public abstract List<String> listPlanUids();

    public abstract List<QuizQuestion> listPromoterRecords(String quizUid);

    public abstract List<UserResponse> listRecordsMapped();


    public abstract List<String> listRowsByRawQuery(SimpleSQLiteQuery query);

    public abstract List<Staff> listStaffBeats();

    public abstract List<Staff> listStaffRowsByRawQuery(SimpleSQLiteQuery query);

    public abstract List<State> listStatesByCodes(String countryName, List<String> states);

    public abstract List<String> listUidsByBeat(SimpleSQLiteQuery query);

    public abstract List<String> listUidsByFilter(SimpleSQLiteQuery query);

    public abstract List<String> listUidsByParent(String stateUid);

    public abstract List<String> listUidsByQuery(SimpleSQLiteQuery query);

    public abstract List<String> listUidsOfChild(String route);

    public abstract List<StaffUnit> listUnits();

    public abstract LiveData<List<SalesCart>> observeBeatFirms(SimpleSQLiteQuery query);

    public abstract LiveData<List<FirmProfile>> observeByQuery(SimpleSQLiteQuery query);

    public abstract LiveData<List<StaffRecord>> observeDetailsByUids(List<String> uids);

    public abstract LiveData<List<MasterRecord>> observeFirmTasks(String firmUid);

    public abstract LiveData<List<Firm>> observeFirms(SimpleSQLiteQuery query);

    public abstract LiveData<List<Firm>> observeFirmsByPrefix(String name);

    public abstract DataSource.Factory<Integer, FirmChannelProfile> observeFirmsPaged(SimpleSQLiteQuery query);

    public abstract LiveData<List<Notification>> observeNotifications();

    public abstract LiveData<List<QuizResponse>> observeQuizResponses(String quizUid);

    public abstract LiveData<List<Quiz>> observeQuizzes();

    public abstract LiveData<UserQuiz> observeRecord(String uid);

    public abstract Cursor observeStaffFirms(String uid);

    public abstract LiveData<List<MasterRecord>> observeTasks(String firmUid);

    public abstract LiveData<List<QuizQuestion>> observeUnits(String quizUid);

    public abstract void prepareBeatSync();

    public abstract String readQueryString(SimpleSQLiteQuery query);

    public abstract void runCleanup();

    public abstract void runMaintenance();

    public abstract void saveBeat(Beat beat);

    public abstract void saveCatalogues(List<Catalogue> catalogues);



    public abstract void saveFirmPromoters(List<UserResponse> userResponses);

    public abstract void saveFirmStaffs(List<QuizQuestion> quizQuestions);

    public abstract void saveLeaveRecord(StockBatch stockBatch);

    public abstract void saveLeaveRecords(List<StockBatch> stockBatches);

    public abstract void saveProfile(Profile profile);

    public abstract void saveQuizzes(List<Quiz> quizzes);

    public abstract void saveSaleSummary(SaleSummary saleSummary);

    public abstract void saveSetting(String configuration, String value);

    public abstract void saveStaff(Staff staff);

    public abstract void saveStaffBeatPlan(VisitSchedule visitSchedule);

    public abstract void saveUserResponse(UserResponse userResponse);

    public abstract void saveVisitSchedule(VisitSchedule visitSchedule);

    public abstract LiveData<List<Customer>> searchCustomers(String search);

    public abstract void updateBeatPlan(SalesTarget salesTarget);

    public abstract void updateFirmImage(BaseFirmImage activity);

    public abstract void updateFirmImage(FirmImage firmImage);

    public abstract void updateFirmItem(Notification notification);

    public abstract void updateFirmLinks(String uid, String firmCode, String salesReportMapping);

    public abstract void updateFirmLogoUrl(String uid, String imageUrl);

    public abstract void updateFirmPhotoUrl(String uid, String fileName);

    public abstract void updateFirmProduct(UserQuiz userQuiz);

    public abstract void updateLinks(String uid, String beatUid);

    public abstract void updateOutlet(CommunicationDebit communicationDebit);

    public abstract void updateReporting(Profile profile);

    public abstract void updateStaffBeatPlans();

    public abstract void updateSyncStatus(String uid, int synced);

    public abstract void updateTag(EmployeeTarget salesTarget);

    public abstract void updateTcsApplied(String uid, int tcsApplied);

    public abstract void saveImage(Profile profile);

    public abstract List<Unit> listUnitRecords();

    public abstract StaffDetail findStaffDetail(String uid);

    public abstract List<Region> listRegionRecords();

    public abstract List<Profile> listProfiles();

    public abstract List<Profile> listProfilesByCategory(int categoryId);

    public abstract List<Scheme> listSchemeRecords();

    public abstract List<StaffNote> listStaffNotes();

    public abstract List<Category> listProductCategories();

    public abstract List<ActivityLog> listActivityLogs(String staffUid);

    public abstract DataSource.Factory<Integer, FirmChannelProfile> pageFirmRecords(SupportSQLiteQuery query);

    public abstract StockBatch findStockBatchRecord(String batchNumber, String productUid, String firmUid);

    public abstract Quiz findQuizByUid(String uid);

    public abstract List<StaffChannelActivityImage> listChannelActivityImages(String activityTypeUid);

    public abstract List<Profile> listUnsyncedProfiles();

    public abstract List<String> listFirmUidsByChannel(String channelUid);

    public abstract Designation findDesignationByUid(String uid);

    public abstract LiveData<List<UserResponse>> observeUserResponses(String quizUid);

    public abstract int countUnreadNotifications();

    public abstract StaffAssignment findStaffAssignment(String beatUid, String staffUid);

    public abstract void markUserResponsesSynced();

    public abstract void markUserResponseSynced(String uid, Long updatedAt);

    public abstract void markFirmImageSynced(String uid);

    public abstract List<BaseFirmImage> findByName(String activityType);

    /**
     * Passes the raw list to replaceCustomers as a list of Customer. The cast is unchecked, so the
     * element types are not checked at this point.
     */
    public void saveFirmCustomers(List customers) {
        replaceCustomers((List<Customer>) customers);
    }

    /**
     * Passes the raw list to replaceUserQuizzes as a list of UserQuiz, with the same unchecked
     * cast as saveFirmCustomers.
     */
    public void saveFirmProducts(List quizzes) {
        replaceUserQuizzes((List<UserQuiz>) quizzes);
    }

    /**
     * Receives whatever list saveFirmCustomers was given.
     */
    protected abstract void replaceCustomers(List<Customer> customers);

    /**
     * Receives whatever list saveFirmProducts was given.
     */
    protected abstract void replaceUserQuizzes(List<UserQuiz> quizzes);

}
