package com.ixvilio.fft.repository;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.dao.FftMetricDao;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.ScheduleDateUtils;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.dao.StaffDao;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.Staff2;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.master.Team;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.TaskImage;
import com.ixvilio.fft.graphql.Customers;
import com.ixvilio.fft.graphql.Transactions;
import com.ixvilio.fft.util.FileUtils2;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Repository for firms, beats, visits and staff. The current staff is cached in currentStaff;
 * methods that need it call ensureStaffLoaded() first, and persistStaff() clears it so the next
 * use reloads it.
 */
public class FirmRepository {

    private final MasterSync beatSource;
    private final AppDatabase database;
    private final FftMetricDao callSource;
    private final AppExecutors appExecutors;
    private final CloudRepository cloudService;
    private final ScheduleRepository activityDao;
    private final StaffDao saleDao;
    private Staff currentStaff;

    private void storeSetting(String key, String value) { database.getSettingDao().put(key, value);
    }

    private void loadPaymentsForFirm(ResultHandler resultHandler, String type) {
        ensureStaffLoaded();
        // Counts only today, from the day key up to the end of the day.
        resultHandler.setResult(database.getScheduleRepository().countByStatusAndType(currentStaff.getUid(), type, DateUtils.dayKey(new Date()), DateUtils.endOfDayOf(new Date())));
    }

    private void loadByUidForHeader(ResultHandler resultHandler, String beatUid) {
        resultHandler.setResult(beatSource.findTaskByUid(beatUid));
    }

    private void loadRegions(ResultHandler resultHandler) {
        List<Object> args = new ArrayList<>();
        StringBuilder query = new StringBuilder();

        query.append("select distinct REGION from STAFF,STATE  ");
        query.append("WHERE STATE.STATE = STAFF.STATE_UID ");
        query.append("AND STAFF.ACTIVE = 1 ");
        query.append("AND STATE.ACTIVE = 1 ");
        query.append("ORDER BY REGION");

        SimpleSQLiteQuery sq = new SimpleSQLiteQuery(query.toString(), args.toArray());

        resultHandler.setResult(beatSource.listUidsByFilter(sq));
    }

    private void loadByIdCount(ResultHandler resultHandler, int firmUid) {
        resultHandler.setResult(beatSource.listByType(firmUid));
    }

    private void fetchCustomers(List firmTypes, ResultHandler<Boolean> resultHandler) {
        cloudService.getCustomers(firmTypes, null, apiResponse -> handleCustomersResponse(resultHandler, apiResponse));
    }

    /**
     * Files are deleted only after the transaction has committed; if it throws, the files are
     * kept.
     */
    private void applyAndNotify(List<Profile> photos) {
        database.runInTransaction(() -> {
            applyLocalChanges(photos);
        });
        if (photos.size() > 0) {
            FileUtils2.deleteFiles(photos);
        }
    }

    private void syncVisits(List<FieldActivity> activities) {
        database.runInTransaction(() -> {
            pushVisitChanges(activities);
        });
    }
    private void loadStockReport(LeaveRequest filters, ResultHandler resultHandler) {
        Date from = filters.getFromDate();
        Date to = filters.getToDate();
        resultHandler.setResult(callSource.findMetric(filters.getRequestType(), from, to));
    }

    private void loadCities(String parentFirmUid, Set<String> selectedItems, ResultHandler resultHandler, boolean isStartFresh) {
        ensureStaffLoaded();
        if (parentFirmUid == null) {
            parentFirmUid = currentStaff.getUid();
        }
        List<Object> args = new ArrayList<>();
        StringBuilder query = new StringBuilder();

        query.append("select distinct CITY from FIRM ");
        boolean where = false;
        if (!currentStaff.hasFullAccess()) {
            appendStaffFilters(query, args, currentStaff);
            where = true;
        }

        // When the staff filters have been appended, the clause continues with AND; otherwise this
        // condition has to open it.
        query.append(where ? "AND " : "WHERE ");
        query.append("CITY != '' and CITY is not null ");

        // A null or empty selection adds no state filter. The placeholder count and the arguments
        // come from the same set, so they stay in step.
        if (selectedItems != null && selectedItems.size() > 0) {
            query.append("AND ");
            query.append("STATE_UID IN (");
            StringUtil.appendPlaceholders(query, selectedItems.size());
            query.append(") ");
            args.addAll(selectedItems);
        }

        query.append("ORDER BY CITY");

        SimpleSQLiteQuery sq = new SimpleSQLiteQuery(query.toString(), args.toArray());

        // When starting fresh, the built query and the selected states are ignored and children of
        // parentFirmUid are listed; a null parent defaults to the current staff uid.
        resultHandler.setResult(isStartFresh ? beatSource.listPendingChildren(parentFirmUid) : beatSource.listCitiesByQuery(sq));
    }

    private void loadDesignatedItems(ResultHandler resultHandler, int firmUid) {
        ensureStaffLoaded();
        Staff2 designation = currentStaff.getDesignation();
        List<String> stateIds = designation.getAllowedParentChannels();
        // A state lock of 1 limits firms to the staff's own region. A non-empty list of allowed
        // parent channels narrows the result further.
        if (designation.getStateLock() == 1) {
            String region = currentStaff.getState().getRegion();
            if (stateIds != null && stateIds.size() > 0) {
                resultHandler.setResult(beatSource.listFirmsByUidsTypeName(stateIds, firmUid, region));
            } else {
                resultHandler.setResult(beatSource.listFirmsByTypeAndUid(firmUid, region));
            }
        } else {
            if (stateIds != null && stateIds.size() > 0) {
                resultHandler.setResult(beatSource.listFirmsByUidsAndFlag(stateIds, firmUid));
            } else {
                resultHandler.setResult(beatSource.listFirmsByType(firmUid));
            }
        }
    }

    private void loadRangeReport(ResultHandler resultHandler, String uid, long minDate, long maxDate) {
        resultHandler.setResult(callSource.getMetricDate(uid, minDate, maxDate));
    }

    private void loadBeats(List<String> staffUids, int beatType, ResultHandler callback) {
        ensureStaffLoaded();
        // Null means only the current staff. An empty list adds no placeholders, so the IN list is
        // empty.
        if (staffUids == null) {
            staffUids = new ArrayList<>();
            staffUids.add(currentStaff.getUid());
        }

        List<Object> args = new ArrayList<>();

        StringBuilder query = new StringBuilder();

        query.append("select BEAT.UID,BEAT.BEAT_NAME,BEAT.BEAT_CODE,BEAT.STATUS,BEAT.STAFF_UID ");
        query.append("from BEAT ");
        query.append("WHERE BEAT.UID IN (SELECT BEAT_UID from STAFF_BEAT where STATUS = ");
        query.append(1).append(" ");
        query.append("AND STAFF_UID IN (  ");
        StringUtil.appendPlaceholders(query, staffUids.size());
        query.append(")) ");
        args.addAll(staffUids);

        // Types 1 and 2 list every active beat. Any other type lists only beats with an activity
        // scheduled today for the current staff. An unmapped type such as 7 leaves status null and
        // so applies no status filter.
        if (beatType != 1 && beatType != 2) {
            String status = null;
            Date startOfDay = new Date(DateUtils.startOfDay(System.currentTimeMillis()));
            Date endOfDay = new Date(DateUtils.endOfDay(System.currentTimeMillis()));

            switch (beatType) {
                case 9:
                    status = "Visits";
                    break;
                case 8:
                    status = "Order Booked";
                    break;
                case 3:
                    status = "IN PROGRESS";
                    break;
                case 4:
                    status = "COMPLETED";
                    break;
                case 10:
                    status = "Sales";
                    break;
                case 5:
                    status = "SCHEDULED";
                    break;
                case 6:
                    status = "IN COMPLETE";
                    break;
            }

            query.append("AND BEAT.UID IN (select BEAT_UID from BEAT_PLAN where UID IN (select BEAT_PLAN_UID from STAFF_CHANNEL_ACTIVITY ");

            if (status != null) {
                if (status.equals("COMPLETED")) {
                    // COMPLETED and Visits are written as exclusion lists with inline literals and
                    // bind no argument. Only the final branch binds status, so the argument order
                    // is: staff uids, optional status, current staff uid, start of day, end of
                    // day.
                    query.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' ");
                } else if (status.equals("Order Booked")) {
                    query.append("where STAFF_CHANNEL_ACTIVITY.STATUS = 'Order Booked' ");
                } else if (status.equals("Visits")) {
                    query.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Order Booked' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Stock Audit' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Sales' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Payment Collected' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Delivery' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' ");
                } else {
                    query.append("where STAFF_CHANNEL_ACTIVITY.STATUS = ? ");
                    args.add(status);
                }
            }

            // With no status filter the subquery has no WHERE yet, so the staff condition has to
            // open it.
            query.append(status != null ? "AND " : "WHERE ");
            // This filters on the current staff, not on staffUids, so today's activity check never
            // covers the other staff in the list.
            query.append("STAFF_UID = ? ");
            args.add(currentStaff.getUid());
            // BETWEEN is inclusive at both ends; both bounds are epoch milliseconds for today.
            query.append("AND SCHEDULED_TIME between ? and ? ");
            args.add(startOfDay.getTime());
            args.add(endOfDay.getTime());

            query.append(")) ");
        } else {
            query.append(" AND BEAT.STATUS = ");
            query.append(1).append(" ");
        }

        query.append(" order by BEAT.BEAT_NAME ASC ");

        SimpleSQLiteQuery sq = new SimpleSQLiteQuery(query.toString(), args.toArray());

        callback.setResult(beatSource.listBeatsByQuery(sq));

    }

    private void loadCounts(ResultHandler resultHandler) {
        resultHandler.setResult(beatSource.listExpenses());
    }

    /**
     * A null response, data or list reports false. An empty list reports true at once. A non-empty
     * list is handled on the disk executor, and markSynced reports the result.
     */
    private void syncTransactions(ResultHandler<Boolean> resultHandler, int page, int items, ApiResponse<Transactions> apiResponse) {
        if (apiResponse == null) {
            resultHandler.setResult(false);
            return;
        }
        Transactions data = apiResponse.getData();
        if (data == null) {
            resultHandler.setResult(false);
            return;
        }

        List transactions = data.getTransactions();
        if (transactions != null) {

            if (transactions.size() > 0) {
                appExecutors.getDiskIoExecutor().execute(() -> {
                    markSynced(transactions, page, items, resultHandler);
                });
            } else {
                resultHandler.setResult(true);
            }

        } else {
            resultHandler.setResult(false);
        }
    }
    private void loadCurrentItems(ResultHandler resultHandler) {
        resultHandler.setResult(beatSource.getPaymentModeRecord());
    }

    private void loadPendingItems(ResultHandler resultHandler) {
        resultHandler.setResult(beatSource.listDesignationsAlt());
    }

    private void loadFilteredList(String query, ResultHandler resultHandler) {
        // Matching uids come back comma-joined, so they are split before the firm lookup.
        List<String> firmIds = beatSource.listChildUidsAlt(query);
        resultHandler.setResult(beatSource.listFirmsByUids(splitCommaValues(firmIds)));
    }
    private void loadSummary(ResultHandler resultHandler) {
        resultHandler.setResult(beatSource.listFirmImages());
    }

    private void fetchTransactions(int page, int items, ResultHandler<Boolean> resultHandler) {
        ensureStaffLoaded();
        cloudService.getRecentTransactions(currentStaff.getUid(), page, items, response -> syncTransactions(resultHandler, page, items, response));
    }

    /**
     * The cloud repository is given the same staff, so cloud calls use the cached staff.
     */
    private void assignStaff(CloudRepository cloudRepository, Staff staff) {
        currentStaff = staff;
        cloudRepository.setStaff(currentStaff);
    }
    private void saveRecord(Profile designation, ResultHandler<Boolean> resultHandler) {
        beatSource.updateReporting(designation);
        resultHandler.setResult(true);
    }

    /**
     * The BEAT_PLAN_UPDATE counter is reset only after a non-null list has been stored.
     */
    private void enqueueBeatPlanUpdate(List firms) {
        if (firms != null) {
            database.runInTransaction(() -> {
                markFirmsSynced(firms);
            });
            PrefsManager.getInstance().putInt("BEAT_PLAN_UPDATE", 0);
        }
    }

    /**
     * Parent rows are saved before the rows that point to them: designation, country, state and
     * team before the staff, then the firm's country, state, chain and channel before the firm.
     * The firm, its state, the state's country and the channel must all be non-null.
     */
    private void persistStaff(Staff data) {
        Staff2 designation = data.getDesignation();
        if (data.getDesignation() != null) {
            data.setDesignationUid(designation.getUid());
            beatSource.saveDesignation(designation);

        }

        State state = data.getState();

        // The staff's state is saved only when it carries a country.
        if (state != null) {
            Country country = state.getCountry();
            if (country != null) {
                beatSource.saveCountry(country);
                beatSource.saveState(state);
            }
        }

        Team team = data.getTeam();

        if (team != null) {
            beatSource.saveTeam(team);
        }

        saleDao.upsertStaff(data);

        Firm firm = data.getFirm();

        // The firm is stored as already synced with no update time, so it is not queued for
        // upload.
        firm.setSynced(1);

        state = firm.getState();

        Country country = state.getCountry();
        beatSource.saveCountry(country);

        Channel channel = firm.getChannel();

        beatSource.saveState(state);

        SalesChain arpu = firm.getChain();

        if (arpu != null) {
            beatSource.saveChain(arpu);
        }

        channel.setParentChannelUid(null);

        beatSource.saveChannel(channel);

        firm.setUpdatedAt(null);

        beatSource.saveFirm(firm);

        // Dropped so the next ensureStaffLoaded() reads the staff that was just saved.
        currentStaff = null;
    }
    /**
     * The result is null when no plan exists. Outside travel mode, a plan started on an earlier
     * day is closed at the end of that day, marked unsynced and uploaded, and the caller gets
     * getStaffRecord's result instead. Travel mode keeps a multi-day plan open.
     */
    private void loadActiveVisit(ResultHandler<StaffActivity> resultHandler) {
        StaffActivity activity = activityDao.getLatestPlan();
        if (activity != null && !PrefsManager.getInstance().getBoolean("TRAVEL_MODE")) {
            long nowDayKey = DateUtils.dayKey(new Date());
            long otherDayKey = DateUtils.dayKey(activity.getStartTime());
            if (otherDayKey != nowDayKey) {
                Date endTime = new Date(DateUtils.endOfDay(otherDayKey));
                activity.setStatus("COMPLETED");
                activity.setSynced(0);
                activity.setEndTime(endTime);
                uploadRecord(activity);
                getStaffRecord(resultHandler);
                return;
            } else {
                // For a plan started today, the store, contacts and any tagged staff are filled in
                // before it is returned.
                activity.setDesignationActivity(activityDao.findStoreByUid(activity.getDesignationActivityUid()));
                activity.setStoreContacts(activityDao.getStoreContacts(activity.getUid()));
                if (!TextUtils.isEmpty(activity.getTaggedStaffUid())) {
                    activity.setTaggedStaff(saleDao.findStaffByUid(activity.getTaggedStaffUid()));
                }
            }
        }

        resultHandler.setResult(activity);
    }

    private void loadByUid(ResultHandler resultHandler, String staffBeatPlanUid) {
        resultHandler.setResult(beatSource.getBeatPlanDate(staffBeatPlanUid));
    }
    private void loadAll(ResultHandler resultHandler) {
        resultHandler.setResult(callSource.findAllConfigs());
    }
    private void loadFirmsWithDetails(ResultHandler<List<Firm>> resultHandler) {
        List<Firm> firmList = beatSource.listFirms();

        for (Firm firm : firmList) {
            State state = beatSource.findStateId(firm.getStateUid());
            firm.setState(state);

            // A contact missing locally triggers getReportingManagers and is left unset on the
            // firm. A contact that is found has its password cleared before it is attached.
            if (!TextUtils.isEmpty(firm.getSalesContactUid())) {
                Staff staffMap = saleDao.findStaffByUid(firm.getSalesContactUid());

                if (staffMap == null) {
                    getReportingManagers("", new ObservableBoolean(true));
                } else {
                    staffMap.setPassword(null);
                    firm.setSalesContact(staffMap);
                }
            }

            firm.setCountry(beatSource.findCountryByUid(state.getCountryName()));
        }

        resultHandler.setResult(firmList);
    }
    /**
     * A missing response or an empty firm list still reports true, because there is nothing to
     * store. Received firms are marked synced with no update time before they are saved.
     */
    private void handleCustomersResponse(ResultHandler<Boolean> callback, ApiResponse<Customers> apiResponse) {
        if (apiResponse != null && apiResponse.getData() != null) {
            List<Firm> firms = apiResponse.getData().getFirms();
            if (firms != null && firms.size() > 0) {
                for (Firm firm : firms) {
                    firm.setUpdatedAt(null);
                    firm.setSynced(1);
                }
                saveFirms(firms, callback);
            } else {
                if (callback != null) {
                    callback.setResult(true);
                }
            }
        } else {
            if (callback != null) {
                callback.setResult(true);
            }
        }
    }

    // Without an uploaded URL the local image is dropped from its owner;
    // otherwise the owner's local image path is replaced by the uploaded URL.
    private void applyLocalChanges(List<Profile> photos) {
        // Each record's level is set to 1 and saved before its owner is changed. The rank selects
        // the owner kind, getPhone() gives the owner uid and getLabel() gives the image value to
        // match. Ranks not listed below only get their level saved.
        for (Profile record : photos) {
            record.setLevel(1);

            database.getMasterSync().updateReporting(record);

            String localUrl = record.getNotes();

            if (TextUtils.isEmpty(localUrl)) {
                String uid = record.getPhone();

                switch (record.getRank()) {
                    case 1:
                        database.getMasterSync().deleteFirmChildrenAlt(uid);
                        break;
                    case 2:
                        database.getScheduleRepository().deletePlanByUid(uid);
                        break;

                    case 4:
                        List<Payment> paymentDetails = database.getPaymentDao().findPayments(uid);

                        for (Payment payment : paymentDetails) {
                            List<Image> imageList = payment.getImages();

                            Iterator<Image> imageIterator = imageList.iterator();

                            while (imageIterator.hasNext()) {
                                Image image = imageIterator.next();
                                if (image.getImageUrl().equals(record.getLabel())) {
                                    // Only the first matching image is removed, whereas the
                                    // replacement branch rewrites every match.
                                    imageIterator.remove();
                                    break;
                                }
                            }

                            // Clearing synced queues the owner for upload again with the changed
                            // image list.
                            payment.setSynced(0);
                            database.getPaymentDao().updatePayment(payment);
                        }

                        break;
                    case 5:
                        Expense staffExpense = database.getExpenseDao().findByUid(uid);
                        List<Image> imageList = staffExpense.getImages();
                        if (imageList != null) {
                            Iterator<Image> imageIterator = imageList.iterator();

                            while (imageIterator.hasNext()) {
                                Image image = imageIterator.next();
                                if (image.getImageUrl().equals(record.getLabel())) {
                                    imageIterator.remove();
                                    break;
                                }
                            }
                        }
                        staffExpense.setSynced(0);
                        database.getExpenseDao().update(staffExpense);
                        break;

                    case 6:
                        StaffTicketTask staffTicketPublishHistoryEntry = database.getTicketTaskDao().findByUid(uid);
                        List<TaskImage> imageNames = staffTicketPublishHistoryEntry.getImages();
                        Iterator<TaskImage> imageNameIterator = imageNames.iterator();

                        while (imageNameIterator.hasNext()) {
                            TaskImage imageName = imageNameIterator.next();
                            if (imageName.getImageUrl().equals(record.getLabel())) {
                                imageNameIterator.remove();
                                break;
                            }
                        }
                        staffTicketPublishHistoryEntry.setPosition(0);
                        database.getTicketTaskDao().update(staffTicketPublishHistoryEntry);

                        break;

                    case 8:
                        Expense staffExpenseImageInput = database.getExpenseDao().findByUid(uid);
                        List<InputDetails> inputDetails = staffExpenseImageInput.getInputDetails();
                        if (inputDetails != null) {
                            Iterator<InputDetails> inputDetailIterator = inputDetails.iterator();
                            while (inputDetailIterator.hasNext()) {
                                InputDetails inputDetail = inputDetailIterator.next();
                                // Only inputs flagged as image inputs are compared, so a text
                                // input with the same value is kept.
                                if (inputDetail.isImageInput() && inputDetail.getValue().equals(record.getLabel())) {
                                    inputDetailIterator.remove();
                                    break;
                                }
                            }
                        }
                        staffExpenseImageInput.setSynced(0);
                        database.getExpenseDao().update(staffExpenseImageInput);

                        break;

                }

            } else {
                String uid = record.getPhone();
                switch (record.getRank()) {
                    case 1:
                        database.getFirmDao().updateFirmLogoUrl(uid, localUrl);
                        break;
                    case 0:
                        database.getFirmDao().updateFirmPhotoUrl(uid, localUrl);
                        break;
                    case 2:
                        database.getScheduleRepository().updateVisitStatus(uid, localUrl);
                        break;

                    case 3:
                        database.getScheduleRepository().updateVisitRemark(uid, localUrl);

                        break;
                    case 4:
                        List<Payment> paymentDetails = database.getPaymentDao().findPayments(uid);

                        for (Payment payment : paymentDetails) {
                            List<Image> imageList = payment.getImages();

                            for (Image image : imageList) {
                                if (image.getImageUrl().equals(record.getLabel())) {
                                    image.setImageUrl(localUrl);
                                }
                            }
                            payment.setSynced(0);
                            database.getPaymentDao().updatePayment(payment);
                        }
                        break;
                    case 5:
                        Expense staffExpense = database.getExpenseDao().findByUid(uid);
                        List<Image> imageList = staffExpense.getImages();
                        if (imageList != null) {
                            for (Image image : imageList) {
                                if (image.getImageUrl().equals(record.getLabel())) {
                                    image.setImageUrl(localUrl);
                                }
                            }
                        }
                        staffExpense.setSynced(0);
                        database.getExpenseDao().update(staffExpense);
                        break;

                    case 6:
                        StaffTicketTask staffTicketPublishHistoryEntry = database.getTicketTaskDao().findByUid(uid);
                        List<TaskImage> imageNames = staffTicketPublishHistoryEntry.getImages();
                        for (TaskImage imageName : imageNames) {
                            if (imageName.getImageUrl().equals(record.getLabel())) {
                                imageName.setImageUrl(localUrl);
                            }
                        }
                        staffTicketPublishHistoryEntry.setPosition(0);
                        database.getTicketTaskDao().update(staffTicketPublishHistoryEntry);
                        break;

                    case 8:
                        Expense staffExpenseImageInput = database.getExpenseDao().findByUid(uid);
                        List<InputDetails> inputDetails = staffExpenseImageInput.getInputDetails();
                        if (inputDetails != null) {
                            for (InputDetails inputDetail : inputDetails) {
                                if (inputDetail.isImageInput() && inputDetail.getValue().equals(record.getLabel())) {
                                    inputDetail.setValue(localUrl);
                                }
                            }
                        }
                        staffExpenseImageInput.setSynced(0);
                        database.getExpenseDao().update(staffExpenseImageInput);
                        break;

                    case 9:
                        database.getTicketTaskDao().updateImageUrl(uid, localUrl);
                        break;

                }
            }
        }
    }

    /**
     * Runs inside syncVisits' transaction, so an exception thrown here rolls back every visit in
     * the batch.
     */
    private void pushVisitChanges(List<FieldActivity> visits) {
        for (FieldActivity activity : visits) {
            // Incoming visits are stored as already synced so they are not uploaded again.
            activity.setSynced(1);
            long localId = activityDao.getLastVisitTime(activity.getUid());

            // A visit already stored locally is updated under its existing local id, so no
            // duplicate row is created and its child rows are left untouched.
            if (localId > 0) {
                activity.setLocalId(localId);
                activityDao.updateVisit(activity);
            } else {

                // A new visit whose beat plan is not stored locally is skipped together with its
                // images, feedbacks and inputs.
                boolean exists = beatSource.countByUid(activity.getBeatPlanUid()) > 0;
                if (!exists) {
                    continue;
                }

                activityDao.insertVisit(activity);

                List<StaffChannelActivityImage> images = activity.getStaffChannelActivityImages();

                for (StaffChannelActivityImage image : images) {
                    image.setPosition(1);
                    try {
                        activityDao.insertVisitDetail(image);
                    } catch (Exception e) {
                        image.setStaffUid(null);
                        activityDao.insertVisitDetail(image);
                    }
                }

                List<StaffChannelActivityFeedback> items = activity.getStaffChannelActivityFeedbacks();
                for (StaffChannelActivityFeedback item : items) {
                    item.setPosition(1);
                    // Only feedback written by the visit's own staff member is stored; other
                    // feedback on the visit is dropped.
                    if (item.getStaffUid().equals(activity.getStaffUid())) {
                        activityDao.insertUserItem(item);
                    }
                }

                List<ChannelActivityEntry> remarks = activity.getStaffChannelActivityInputs();
                for (ChannelActivityEntry entry : remarks) {
                    entry.setSequence(1);
                    activityDao.saveOrUpdateRemark(entry);
                }
            }
        }

        // Until SERVER_SYNCED is set, monthly and two-weekly plans with no next date get one
        // computed after every sync.
        if (!PrefsManager.getInstance().getBoolean("SERVER_SYNCED")) {
            List<String> schedules = new ArrayList<>();
            schedules.add("ONCE IN A MONTH");
            schedules.add("ONCE IN TWO WEEKS");
            List<SalesCart> salesCarts = beatSource.listBeatPlanRecords(schedules);

            for (SalesCart salesCart : salesCarts) {
                if (salesCart.getNextScheduleDate() == null) {
                    int weekOfVisit = salesCart.getWeekOfVisit();
                    Date date = beatSource.getBeatPlanDateByUid(salesCart.getUid());
                    // With no stored beat plan date the week of visit stays as it is on the
                    // record, and a null date is passed on to the scheduler.
                    if (date != null) {
                        weekOfVisit = beatSource.countBeatVisits(salesCart.getUid(), date.getTime());
                    }

                    ScheduleDateUtils.scheduleNextVisit(salesCart, date, weekOfVisit);

                    beatSource.updateStaffBeatPlan(salesCart);
                }
            }
        }
    }

    /**
     * Runs on the calling thread; the whole staff save commits or rolls back as one unit.
     */
    private void persistStaffAsync(Staff finalStaff) {
        database.runInTransaction(() -> {
            persistStaff(finalStaff);
        });
    }
}
