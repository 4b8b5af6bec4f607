/*
 * Keeps the app's bills, payments, credit notes and deliveries in the local Room database and
 * brings bills in from CloudRepository. Bill lists come back as LiveData from NetworkBoundResource
 * subclasses: local rows are observed through the DAO, and the cloud is asked for fresh bills at
 * most once a minute, gated by the shared LAST_BILL_SYNC preference. Most other public methods
 * hand their work to either the Room query executor or the disk IO executor and return at once.
 * Results come back through a ResultHandler on that worker thread. Collecting a payment spreads
 * its amount and any selected credit notes across a firm's bills and stores the result with a
 * field activity.
 */
package com.ixvilio.fft.repository;

import android.annotation.SuppressLint;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.dao.CollectionDao;
import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.collection.CreditNote;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.OtpDetail;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.collection.Bills;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class CollectionRepository {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built repository.
     */
    private static volatile CollectionRepository instance;

    private final AppDatabase database;
    private final CollectionDao dao;
    private final CloudRepository cloudService;
    private final AppExecutors appExecutors;
    /**
     * Room's query executor, taken from the database. Only the sync-date lookups,
     * collectPaymentAsync and updateSyncedBills run here; the other background work goes to the
     * disk IO executor.
     */
    private final Executor executor;

    /**
     * The constructor is public, so callers can build more than the one instance that getInstance
     * keeps.
     */
    public CollectionRepository(AppDatabase database,
                                CloudRepository cloudService,
                                AppExecutors appExecutors) {
        this.database = database;
        this.executor = database.getQueryExecutor();
        this.dao = database.getCollectionDao();
        this.cloudService = cloudService;
        this.appExecutors = appExecutors;

    }

    /**
     * Only the arguments of the first call are used. Later calls return the stored instance and
     * ignore the database, cloud service and executors they pass.
     */
    public static CollectionRepository getInstance(AppDatabase appDatabase,
                                                   CloudRepository cloudService,
                                                   AppExecutors appExecutors) {
        if (instance == null) {
            // The lock is taken on DaoProvider.class rather than on this class, so any other code
            // that synchronizes on DaoProvider.class contends for the same monitor.
            synchronized (DaoProvider.class) {
                if (instance == null) {
                    instance = new CollectionRepository(appDatabase, cloudService, appExecutors);
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the query executor. The DAO result goes to the handler unchanged, so a missing row
     * reaches the caller as whatever getSyncDate returns.
     */
    private void fetchLastSyncDate(ResultHandler resultHandler, String firmUid) {
        resultHandler.setResult(dao.getSyncDate(firmUid));
    }

    /**
     * A non-null firmUid reads that firm's sync date. A null firmUid reads dao.getLastSyncDate
     * instead. In both cases the result reaches the handler on the query executor thread, not on
     * the caller's thread.
     */
    public void getSyncDate(String firmUid, ResultHandler<Date> resultHandler) {
        if (firmUid != null) {
            executor.execute(() ->
                    fetchLastSyncDate(resultHandler, firmUid)
            );
        } else {
            executor.execute(() ->
                    fetchSyncDate(resultHandler)
            );
        }
    }

    private void fetchSyncDate(ResultHandler resultHandler) {
        resultHandler.setResult(dao.getLastSyncDate());
    }

    public LiveData<Resource<List<StockTransfer>>> fetchBills(Staff user,
                                                              Staff techStaff,
                                                              int minDue, int maxDue,
                                                              Firm firm,
                                                              String billType,
                                                              Date startDate,
                                                              Date endDate) {
        // The anonymous subclass supplies the NetworkBoundResource hooks. loadFromDb decides what
        // is shown from disk, shouldFetch gates the network call, createCall asks the cloud for
        // bills, and saveCallResult stores the reply.
        return new NetworkBoundResource<List<StockTransfer>, Bills>(appExecutors) {

            @Override
            protected void saveCallResult(Bills item) {
                if (item != null && item.getBills() != null) {
                    try {
                        // Both firms of every bill are saved, and then the bills and credit notes
                        // are synced, in one transaction so that they commit together.
                        // LAST_BILL_SYNC is written last inside the body, so an exception in the
                        // firm or bill writes skips it. Because the catch drops the exception, the
                        // next shouldFetch is then free to try again.
                        database.runInTransaction(() -> {
                            for (Bill bill : item.getBills()) {
                                database.getDaoProvider().saveFirm(bill.getFromFirm());
                                database.getDaoProvider().saveFirm(bill.getToFirm());
                            }
                            dao.syncCollections(item.getBills(), item.getCreditNotes());
                            PrefsManager manager = PrefsManager.getInstance();
                            long time = System.currentTimeMillis();
                            manager.putLong("LAST_BILL_SYNC", time);
                        });
                    } catch (Exception ignored) {

                    }
                }
            }

            // Refetch at most once a minute; a sync time in the future counts as never synced.
            @Override
            protected boolean shouldFetch(List<StockTransfer> data) {
                PrefsManager manager = PrefsManager.getInstance();
                long lastBillSync = manager.getLong("LAST_BILL_SYNC");
                long millis = lastBillSync > System.currentTimeMillis() ? 0 : lastBillSync;
                // Worked example: with a last sync at 1,000,000 ms and now at 1,059,999 ms,
                // 1,060,000 <= 1,059,999 is false, so nothing is fetched. From 1,060,000 ms it
                // returns true. fetchBillsByDate uses the same key, so a fetch by either resource
                // holds back the other for a minute.
                return millis + 60000 <= System.currentTimeMillis();
            }

            @SuppressLint("RestrictedApi")
            @Override
            protected LiveData<List<StockTransfer>> loadFromDb() {
                // With a firm, rows come straight from the DAO; DELIVERY bills use
                // observeCollectionsForFirm and any other type uses observeCollections. billType
                // must not be null, since equals is called on it in both branches.
                if (firm != null) {
                    if (billType.equals("DELIVERY")) {
                        return dao.observeCollectionsForFirm(firm.getUid(), billType);
                    }
                    return dao.observeCollections(firm.getUid(), billType);
                }
                // Without a firm, bills are summed per firm and limited to what the staff may see.
                List<Object> args = new ArrayList<>();
                // The SQL text and args are built side by side. Every '?' appended must have its
                // value added to args at the same point, because SQLite binds them by position.
                StringBuilder sb = new StringBuilder();
                // Columns that are not aggregated, such as ID, UID and INVOICE_NUMBER, each take
                // their value from a single row of the firm's group. The dates use MAX and the
                // money columns use SUM, and COUNT(ID) gives TOTAL_BILLS per firm.
                sb.append("select ID,UID,CREATED_AT,UPDATED_AT,DUE_BILLS,");
                sb.append("MAX(LAST_PAYMENT_DATE) as LAST_PAYMENT_DATE, INVOICE_NUMBER,MAX(INVOICE_DATE) as INVOICE_DATE,OPENING_DUE,STATUS,SYNCED,TO_FIRM_UID,FROM_FIRM_UID,SUM(INVOICE_COST) as INVOICE_COST,sum(TOTAL_AMOUNT_PAID) as TOTAL_AMOUNT_PAID,SUM(CURRENT_DUE) as CURRENT_DUE, ");
                sb.append("COUNT(ID) as TOTAL_BILLS ");
                sb.append("from BILL ");
                sb.append("where STATUS = 0 ");
                // The bill type is bound as the first parameter, and the literal 'BOTH' is placed
                // beside it, so bills marked BOTH appear for either type.
                sb.append("AND BILL_TYPE IN ( ?,'");
                args.add(billType);
                sb.append("BOTH");
                sb.append("') ");
                // For DELIVERY lists, only bills whose DELIVERY_STATUS is 0 are kept.
                // createDeliveries sets it to 1 on the bills it submits.
                if (billType.equals("DELIVERY")) {
                    sb.append("AND DELIVERY_STATUS = ");
                    sb.append(0);
                    sb.append(" ");
                }
                // When the chosen staff is the user, or the entry whose first name is "All", firms
                // are limited to the user's own, and only if the user's designation lacks full
                // access. Any other staff choice limits the list to that staff's firms.
                if (techStaff.getUid().equals(user.getUid()) || techStaff.getFirstName().equals("All")) {
                    // This branch opens three brackets, "(TO_FIRM_UID IN (select ... where (", and
                    // closes them with ")))" below. The else branch opens two and closes two, so
                    // edits must keep these counts matched.
                    if (user.getDesignation().getFullAccess() == 0) {
                        sb.append("AND ");
                        sb.append("(TO_FIRM_UID IN (select UID from FIRM where (");
                        FirmRepository.appendStaffFirmFilter(sb, user);
                        List<String> reportees = user.getReportees();
                        // getReportees must not return null. With two reportees, the text becomes
                        // "SALES_CONTACT_UID IN (?,?)" and both uids are added to args right after
                        // the bill type.
                        if (reportees.size() > 0) {
                            sb.append(" OR ");
                            sb.append("SALES_CONTACT_UID IN (");
                            StringUtil.appendPlaceholders(sb, reportees.size());
                            sb.append(") ");
                            args.addAll(reportees);
                        }
                        sb.append("))) ");
                    }
                } else {
                    sb.append("AND ");
                    sb.append("(TO_FIRM_UID IN (select UID from FIRM where ");
                    FirmRepository.appendStaffFirmFilter(sb, techStaff);
                    List<String> reportees = techStaff.getReportees();
                    if (reportees.size() > 0) {
                        sb.append(" OR ");
                        sb.append("SALES_CONTACT_UID IN (");
                        StringUtil.appendPlaceholders(sb, reportees.size());
                        sb.append(") ");
                        args.addAll(reportees);
                    }
                    sb.append(" )) ");
                }
                // A minDue or maxDue of 0 or less means that bound is not applied. Both bounds are
                // in WHERE, so they test each bill before grouping. With maxDue 500 and two bills
                // of 300, both pass and the firm shows a summed due of 600.
                if (minDue > 0) {
                    sb.append("AND CURRENT_DUE >= ? ");
                    args.add(minDue);
                }

                if (maxDue > 0) {
                    sb.append("AND CURRENT_DUE <= ? ");
                    args.add(maxDue);
                }
                // Grouping by TO_FIRM_UID gives one row per receiving firm. The ORDER BY then
                // sorts by that firm's latest payment date, so firms that were paid longest ago
                // come first. SQLite puts NULL dates first in ascending order.
                sb.append("group by TO_FIRM_UID ");
                sb.append("order by LAST_PAYMENT_DATE ASC;");
                SimpleSQLiteQuery query = new SimpleSQLiteQuery(sb.toString(),
                        args.toArray());
                return dao.observeCollectionsByQuery(query);
            }

            @Override
            protected LiveData<ApiResponse<Bills>> createCall() {
                // The firm may be null here. In that case the cloud request is not limited to one
                // firm, which matches the all-firms query above.
                return cloudService.getBills(startDate, endDate, firm);
            }

            @Override
            protected void onFetchStarted() {
                super.onFetchStarted();
            }
        }.asLiveData();
    }

    /**
     * Reads dao.getActivityDate on the query executor. fetchBillSyncTime is its only entry point.
     */
    private void fetchLastBillSync(ResultHandler resultHandler) {
        resultHandler.setResult(dao.getActivityDate());
    }

    public void fetchBillSyncTime(ResultHandler<Date> resultHandler) {
        executor.execute(() ->
                fetchLastBillSync(resultHandler)
        );
    }

    /**
     * The cloud call covers fromDate to toDate, but the local rows shown are only those for
     * currentDate's day and this user.
     */
    public LiveData<Resource<List<StockTransfer>>> fetchBillsByDate(Staff user,
                                                                    Date fromDate,
                                                                    Date currentDate,
                                                                    Date toDate) {
        return new NetworkBoundResource<List<StockTransfer>, Bills>(appExecutors) {

            @Override
            protected void saveCallResult(Bills item) {
                if (item != null && item.getBills() != null) {
                    try {
                        // Unlike fetchBills, the reply's firms are not saved and no transaction is
                        // used. A failure partway through is swallowed, and LAST_BILL_SYNC then
                        // stays unchanged.
                        dao.syncCollections(item.getBills(), item.getCreditNotes());
                        PrefsManager manager = PrefsManager.getInstance();
                        manager.putLong("LAST_BILL_SYNC", System.currentTimeMillis());
                    } catch (Exception ignored) {
                    }
                }
            }

            // Refetch at most once a minute; a sync time in the future counts as never synced.
            @Override
            protected boolean shouldFetch(List<StockTransfer> data) {
                PrefsManager manager = PrefsManager.getInstance();
                long lastBillSync = manager.getLong("LAST_BILL_SYNC");
                long millis = lastBillSync > System.currentTimeMillis() ? 0 : lastBillSync;
                return millis + 60000 <= System.currentTimeMillis();
            }

            @Override
            protected LiveData<List<StockTransfer>> loadFromDb() {
                // The day bounds of currentDate, as computed by DateUtils, are passed to
                // observeCollectionsInRange together with the user's uid.
                long fromDateMillis = DateUtils.toStartMillis(currentDate);
                long toDateMillis = DateUtils.toEndMillis(currentDate);
                return dao.observeCollectionsInRange(user.getUid(), fromDateMillis, toDateMillis);
            }

            @Override
            protected LiveData<ApiResponse<Bills>> createCall() {
                // A null firm is passed, so the date range is the only filter sent to the cloud.
                return cloudService.getBills(fromDate, toDate, null);
            }

            @Override
            protected void onFetchStarted() {
                super.onFetchStarted();
            }
        }.asLiveData();
    }

    /**
     * Loads the bills of one firm through findCollectionsByFirm and hands back the list as the DAO
     * returns it.
     */
    private void fetchOtpDetails(ResultHandler resultHandler, String firmUid) {
        List<Bill> bills = dao.findCollectionsByFirm(firmUid);
        resultHandler.setResult(bills);
    }

    /**
     * Runs on the disk IO executor, and the handler is called on that thread.
     */
    public void fetchBillsByUid(String firmUid, ResultHandler<List<Bill>> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() ->
                fetchOtpDetails(resultHandler, firmUid)
        );
    }

    /**
     * Each payment's amountPaid is overwritten by getTotalAmount for its transaction uid. This
     * takes one extra query per payment, so the cost grows with the size of the list.
     */
    private void fetchPaymentsList(ResultHandler resultHandler) {
        List<PaymentTransfer> activeUsers = dao.findAllUsers();
        for (Payment payment : activeUsers) {
            payment.setAmountPaid(dao.getTotalAmount(payment.getTransactionUid()));
        }
        resultHandler.setResult(activeUsers);
    }

    /**
     * Delivers the list built by fetchPaymentsList, which comes from dao.findAllUsers.
     */
    public void fetchDeliveries(ResultHandler<List<PaymentTransfer>> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() ->
                fetchPaymentsList(resultHandler)
        );
    }

    private void fetchCreditNotes(ResultHandler resultHandler, String firmUid) {
        resultHandler.setResult(dao.findCreditNotesByFirm(firmUid));
    }

    public void fetchCreditNoteList(String firmUid, ResultHandler<List<CreditNote>> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() ->
                fetchCreditNotes(resultHandler, firmUid)
        );
    }

    /**
     * findUser must return a row for transactionUid. If it returns null, setAmountPaid throws on
     * the worker thread and the handler is never called.
     */
    private void loadPaymentDetails(String transactionUid, ResultHandler resultHandler) {
        Payment payment = dao.findUser(transactionUid);
        payment.setAmountPaid(dao.getTotalAmount(transactionUid));
        StringBuilder sb = new StringBuilder();
        List<StockTransfer> collectionItems = dao.findCollectionItems(transactionUid);
        // setBill runs on every pass, so the payment ends up holding the last item in the list.
        // Invoice numbers are joined with commas; for INV1 and INV2 this builds "INV1,INV2,",
        // which is trimmed to "INV1,INV2". With no items, the result is an empty string.
        for (Bill collectionItem : collectionItems) {
            sb.append(collectionItem.getInvoiceNumber()).append(",");
            payment.setBill(collectionItem);
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        payment.setInvoiceNumber(sb.toString());
        // The total due comes from getPaidAmount for the payment's receiving firm and is rounded
        // to two decimals before it is shown.
        payment.setTotalDue(DecimalUtils.roundToTwoDecimals(dao.getPaidAmount(payment.getToFirmUid())));
        resultHandler.setResult(payment);
    }

    public void fetchPaymentByUid(String transactionUid, ResultHandler<PaymentTransfer> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() ->
                loadPaymentDetails(transactionUid, resultHandler)
        );
    }

    /**
     * Same per-payment total as fetchPaymentsList, but the starting list comes from
     * findActiveUsers.
     */
    private void loadPaymentsWithAmounts(ResultHandler resultHandler) {
        List<PaymentTransfer> payments = dao.findActiveUsers();
        for (Payment payment : payments) {
            payment.setAmountPaid(dao.getTotalAmount(payment.getTransactionUid()));
        }
        resultHandler.setResult(payments);
    }

    public void fetchPaymentList(ResultHandler<List<PaymentTransfer>> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() ->
                loadPaymentsWithAmounts(resultHandler)
        );
    }

    // Marks the bills delivered and records one delivery per from/to firm pair.
    private void createDeliveries(List<Bill> bills, Staff deliveryStaff, String deviceId) {
        // The key is the from-firm uid directly followed by the to-firm uid. Bills with the same
        // pair share one Delivery, whose cost and bill list grow as each bill is folded in.
        Map<String, Delivery> deliveryMap = new HashMap<>();
        for (Bill bill : bills) {
            bill.setSynced(0);
            if (bill.getBillType().equals("DELIVERY")) {
                bill.setBillType("COLLECTION");
            }
            bill.setDeliveryStatus(1);
            bill.setDeliveryDate(new Date());
            bill.setDeliveryStaffUid(deliveryStaff.getUid());
            dao.updateCollection(bill);
            // Worked example: bills u1 (A to X, 100), u2 (A to X, 50) and u3 (A to Y, 30) give two
            // deliveries. A to X gets bills "u1,u2" with cost 150, and A to Y gets "u3" with cost
            // 30.
            Delivery delivery = deliveryMap.get(bill.getFromFirmUid() + bill.getToFirmUid());
            if (delivery == null) {
                delivery = new Delivery();
                deliveryMap.put(bill.getFromFirmUid() + bill.getToFirmUid(), delivery);
                // The same device-prefixed id is used as both uid and deliveryUid. The invoice
                // date is the delivery time formatted with INVOICE_DATE_FORMAT.
                String uid = deviceId + IdGenerator.nextId();
                delivery.setUid(uid);
                delivery.setDeviceId(deviceId);
                delivery.setToFirm(bill.getToFirm());
                delivery.setToFirmUid(bill.getToFirmUid());
                delivery.setFromFirmUid(bill.getFromFirmUid());
                delivery.setFromFirm(bill.getFromFirm());
                delivery.setStartTime(new Date());
                delivery.setDeliveryTime(new Date());
                delivery.setDeliveryUid(uid);
                delivery.setStatus("DELIVERED");
                delivery.setInvoiceNumber("");
                delivery.setDealerCost(bill.getInvoiceCost());
                delivery.setTotalCost(bill.getInvoiceCost());
                String format = DateFormats.INVOICE_DATE_FORMAT.format(delivery.getDeliveryTime());
                delivery.setInvoiceDate(format);
                delivery.setBills(bill.getUid());
            } else {
                delivery.setBills(delivery.getBills() + "," + bill.getUid());
                delivery.setDealerCost(delivery.getDealerCost() + bill.getInvoiceCost());
                delivery.setTotalCost(delivery.getTotalCost() + bill.getInvoiceCost());
            }
        }
        // This second loop runs only after every bill has been grouped, so each delivery is
        // recorded once with its final totals. The receiving firm, which must be non-null, gets
        // the staff's sales cart as its beat plan first.
        for (Delivery delivery : deliveryMap.values()) {
            SalesCart beatPlanForStaff = database.getDaoProvider().getSalesCart(deliveryStaff.getUid(), delivery.getToFirm().getUid());
            delivery.getToFirm().setBeatPlan(beatPlanForStaff);
            DataSyncRepository.markDeliveryActivity(database, delivery);
        }
    }

    private void createDeliveriesAndReport(List<Bill> bills,
                                           Staff deliveryStaff,
                                           String deviceId,
                                           ResultHandler resultHandler) {
        // The transaction makes the bill updates and delivery records commit together. true is
        // reported only after it returns, so an exception inside leaves the handler uncalled.
        database.runInTransaction(() -> createDeliveries(bills, deliveryStaff, deviceId));
        resultHandler.setResult(true);
    }

    public void submitDeliveries(String deviceId,
                                 Staff deliveryStaff,
                                 List<Bill> bills,
                                 ResultHandler<Boolean> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() ->
                createDeliveriesAndReport(bills, deliveryStaff, deviceId, resultHandler)
        );
    }

    /**
     * The SQL is built on the calling thread, and Room runs it when the LiveData is observed. A
     * null staff, or a staff whose uid is "-1", means payments by all staff.
     */
    public LiveData<List<PaymentTransfer>> observePayments(Staff staff, Date fromDate, Date toDate) {
        List<Object> args = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // One row per transaction, with AMOUNT_PAID summed over that transaction's payment rows. A
        // payment split as 300 and 200 across two bills therefore shows as 500.
        sb.append("select ID,UID,TRANSACTION_UID,CREATED_AT,UPDATED_AT,STATUS,INPUT_DETAILS,IMAGES,SYNCED,FEEDBACKS,FROM_FIRM_UID,TO_FIRM_UID,COLLECTED_STAFF_UID,PAYMENT_DATE,BILL_UID,LATITUDE,LONGITUDE,PAYMENT_MODE_UID,VERIFIED,SUM(AMOUNT_PAID) as AMOUNT_PAID from PAYMENT ");
        sb.append("where PAYMENT_DATE between ? and ? ");
        // The range runs from the start of fromDate's day to the end of toDate's day, so fromDate
        // equal to toDate covers that single whole day.
        args.add(DateUtils.toStartMillis(fromDate));
        args.add(DateUtils.toEndMillis(toDate));
        sb.append("AND STATUS = 0 ");
        if (staff != null && !staff.getUid().equals("-1")) {
            sb.append("and COLLECTED_STAFF_UID = ? ");
            args.add(staff.getUid());
        }
        sb.append("group by TRANSACTION_UID order by PAYMENT_DATE desc;");
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sb.toString(),
                args.toArray());
        return dao.observeUsers(query);
    }

    /**
     * Marks the transaction's payments verified; its bills' synced flag is reset to 0.
     */
    private void removeBill(String invoiceUid) {
        // Both calls receive the same uid and run one after the other, outside a transaction.
        dao.deleteCollection(invoiceUid);
        dao.updateSyncedStatus(invoiceUid, 0);
    }

    /**
     * No handler is taken, so callers cannot tell when the write has finished. The same applies to
     * the other void methods below that only post to the disk IO executor.
     */
    public void deleteBillsByUid(String invoiceUid) {
        appExecutors.getDiskIoExecutor().execute(() ->
                removeBill(invoiceUid)
        );
    }

    /**
     * Writes the status string, then passes 0 to updateSyncedStatus for the same uid.
     */
    private void updateDeliveryStatus(String uid, String status) {
        dao.updateCollectionStatus(uid, status);
        dao.updateSyncedStatus(uid, 0);
    }

    public void updateDelivery(String uid, String status) {
        appExecutors.getDiskIoExecutor().execute(() ->
                updateDeliveryStatus(uid, status)
        );
    }

    /**
     * For each bill from findUnsyncedCollections, its payments are attached, along with the credit
     * notes those payments refer to.
     */
    private void loadBillsWithPayments(ResultHandler resultHandler) {
        List<Bill> bills = dao.findUnsyncedCollections();
        for (Bill bill : bills) {
            List<Payment> paymentList = dao.findPaymentsByBill(bill.getUid());
            bill.setPayments(paymentList);
            List<String> creditNoteUids = new ArrayList<>();
            for (Payment payment : paymentList) {
                if (payment.getCreditNoteUid() != null) {
                    creditNoteUids.add(payment.getCreditNoteUid());
                }
            }
            // The uid list may be empty, and a note used by several payments appears once for each
            // of those payments.
            bill.setCreditNotes(dao.findCreditNotesByUids(creditNoteUids));
        }
        resultHandler.setResult(bills);
    }

    public void fetchBillsWithPayments(ResultHandler<List<Bill>> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() ->
                loadBillsWithPayments(resultHandler)
        );
    }

    /**
     * For each pending bill, its uid and invoice number are passed to updateFirmStatus with 1.
     * These writes are separate, not in a transaction.
     */
    private void markBillsSynced(List<Bill> pendingSync, List<Bill> syncedBills, ResultHandler resultHandler) {
        for (Bill bill : pendingSync) {
            dao.updateFirmStatus(bill.getUid(), bill.getInvoiceNumber(), 1);
            // indexOf relies on Bill.equals to find the server's copy. A bill the server did not
            // return still gets its status update, but its credit notes are left alone.
            int i = syncedBills.indexOf(bill);
            if (i != -1) {
                Bill syncedBill = syncedBills.get(i);
                List<CreditNote> creditNotes = syncedBill.getCreditNotes();
                if (creditNotes != null && creditNotes.size() > 0) {
                    for (CreditNote creditNote : creditNotes) {
                        // Credit notes are taken from the server's copy, not the local one, and
                        // each is passed to updatePaymentStatus with 1.
                        dao.updatePaymentStatus(creditNote.getUid(), 1);
                    }
                }
            }
        }
        // The handler may be null, for callers that only need the writes.
        if (resultHandler != null) {
            resultHandler.setResult(true);
        }
    }

    public void markBillsAsSynced(List<Bill> pendingSync,
                                  List<Bill> syncedBills,
                                  ResultHandler<Boolean> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() ->
                markBillsSynced(pendingSync, syncedBills, resultHandler)
        );
    }

    /**
     * The raw List is forwarded as is. After the write, updateSyncedStatus gets 0 for the same
     * firm uid, which is the same pattern used by the small writers that follow.
     */
    private void saveOtpDetails(String firmUid, List otpDetails) {
        dao.setOtpDetails(firmUid, otpDetails);
        dao.updateSyncedStatus(firmUid, 0);

    }

    public void saveOtpDetailsAsync(String firmUid, List<OtpDetail> otpDetail) {
        appExecutors.getDiskIoExecutor().execute(() ->
                saveOtpDetails(firmUid, otpDetail)
        );
    }

    /**
     * markFirmSynced and updateSyncedStatus both receive the transaction uid, in that order.
     */
    private void deleteTransaction(String transactionUid) {
        dao.markFirmSynced(transactionUid);
        dao.updateSyncedStatus(transactionUid, 0);
    }

    public void deleteTransactionAsync(String transactionUid) {
        appExecutors.getDiskIoExecutor().execute(() ->
                deleteTransaction(transactionUid)
        );
    }

    /**
     * The firm uid is used both as the first argument to updateFirmUids and as the key for the
     * synced reset.
     */
    private void updateBillField(String firmUid, String billUid) {
        dao.updateFirmUids(firmUid, billUid);
        dao.updateSyncedStatus(firmUid, 0);
    }

    public void updateBill(String firmUid, String billUid) {
        appExecutors.getDiskIoExecutor().execute(() ->
                updateBillField(firmUid, billUid)
        );
    }

    /**
     * The details string and the raw OTP list are passed together to updateOtpDetails, and the
     * synced reset follows.
     */
    private void saveOtpDetailList(String firmUid, String details, List otpDetails) {
        dao.updateOtpDetails(firmUid, details, otpDetails);
        dao.updateSyncedStatus(firmUid, 0);
    }

    public void saveOtpDetailListAsync(String firmUid, String details, List<OtpDetail> otpDetails) {
        appExecutors.getDiskIoExecutor().execute(() ->
                saveOtpDetailList(firmUid, details, otpDetails)
        );
    }

    /**
     * A payment with an id of 0 or less is treated as new and is split over the bills. Any other
     * id is treated as an edit of a stored payment.
     */
    private void collectPayment(Payment payment, ResultHandler resultHandler,
                                List<Bill> data, List<CreditNote> selectedNotes,
                                FFT context, Location location, String message) {
        if (payment.getId() <= 0) {
            // New payment: spread the amount over the bills, oldest invoice first.
            Collections.sort(data, (o1, o2) -> o1.getInvoiceDate().compareTo(o2.getInvoiceDate()));
            // Only bills that receive a share, from cash or from a credit note, are collected into
            // billList and saved.
            List<Bill> billList = new ArrayList<>();
            double amountPaid = payment.getAmountPaid();
            // The JSON snapshot is taken before the loop. Each bill's payment is then decoded from
            // it as a fresh copy of the original fields, and its amount, ids and date are then
            // changed.
            String json = new Gson().toJson(payment);
            for (Bill collection : data) {
                // The firms are copied before the break test, so after the loop the payment
                // carries the firms of the last bill visited. That bill is the first one left
                // unpaid, or the last bill if the amount ran out on it.
                payment.setToFirm(collection.getToFirm());
                payment.setFromFirm(collection.getFromFirm());
                if (amountPaid <= 0) {
                    break;
                }
                // Worked example: 500 paid against dues of 300 and then 400, oldest first. The
                // first bill gets 300, leaving 200; the second gets 200 and its due falls to 200.
                // A bill with a due of 0 still gets a payment of 0.
                double due = Math.min(collection.getCurrentDue(), amountPaid);
                List<Payment> paymentList = collection.getPayments();
                if (paymentList == null) {
                    paymentList = new ArrayList<>();
                }
                Payment billPayment = new Gson().fromJson(json, Payment.class);
                billPayment.setAmountPaid(due);
                billPayment.setUid(payment.getDeviceId() + IdGenerator.nextId());
                billPayment.setTransactionUid(payment.getUid());
                billPayment.setBillUid(collection.getUid());
                billPayment.setPaymentDate(new Date());
                billPayment.setPaymentMode(payment.getPaymentMode());
                billPayment.setPaymentModeUid(payment.getPaymentMode().getUid());
                billPayment.setCollectedStaffUid(payment.getCollectedStaffUid());
                paymentList.add(billPayment);
                // The bill's own due, total paid and last payment date are updated in memory here,
                // so the credit-note pass below sees the reduced dues.
                collection.setCurrentDue(collection.getCurrentDue() - due);
                collection.setTotalAmountPaid(collection.getTotalAmountPaid() + due);
                collection.setLastPaymentDate(new Date());
                billList.add(collection);
                amountPaid -= due;
            }
            // Each image's profile is tagged with the payment uid and saved before the bills. That
            // uid is also the transaction uid of every bill payment above.
            List<Image> images = payment.getImages();
            if (images != null) {
                for (Image image : images) {
                    Profile profile = image.getImage();
                    if (profile != null) {
                        profile.setPhone(payment.getUid());
                        database.getDaoProvider().saveProfile(profile);
                    }
                }
            }

            // Redeem the selected credit notes against the remaining dues.
            if (selectedNotes.size() > 0) {
                // Credit-note payments normally get a transaction uid of their own. When no cash
                // was paid, they take the payment's uid, so they form that transaction themselves.
                // selectedNotes must not be null.
                String crUid = com.ixvilio.core.DeviceInfo.getAndroidId(context) + IdGenerator.nextId();
                if (payment.getAmountPaid() == 0) {
                    crUid = payment.getUid();
                }
                // Every bill is visited, including those the cash already cleared. Their due is
                // now 0, so the continue below skips them.
                for (Bill collection : data) {
                    List<Payment> paymentList = collection.getPayments();
                    if (paymentList == null) {
                        paymentList = new ArrayList<>();
                    }
                    // The payment mode is looked up once for each bill from
                    // DaoProvider.getPaymentMode and must not be null.
                    PaymentMode paymentMode = database.getDaoProvider().getPaymentMode();
                    for (CreditNote creditNote : selectedNotes) {
                        // Worked example: a bill with 200 still due and a note with 150 remaining
                        // gives a payment of 150, leaving 50 due.
                        double due = Math.min(collection.getCurrentDue(), creditNote.getRemainingCreditNoteValue());
                        if (due <= 0) {
                            continue;
                        }
                        Payment notePayment = new Payment();
                        notePayment.setDeviceId(payment.getDeviceId());
                        notePayment.setUser(payment.getUser());
                        notePayment.setToFirm(collection.getToFirm());
                        notePayment.setFromFirm(collection.getFromFirm());
                        notePayment.setAmountPaid(due);
                        notePayment.setUid(payment.getDeviceId() + IdGenerator.nextId());
                        notePayment.setPaymentDate(new Date());
                        notePayment.setBillUid(collection.getUid());
                        notePayment.setCreditNoteUid(creditNote.getUid());
                        notePayment.setCreditNote(creditNote);
                        notePayment.setPaymentModeUid(paymentMode.getUid());
                        notePayment.setPaymentMode(paymentMode);
                        notePayment.setTransactionUid(crUid);
                        notePayment.setCollectedStaffUid(payment.getCollectedStaffUid());
                        paymentList.add(notePayment);
                        collection.setCurrentDue(collection.getCurrentDue() - due);
                        collection.setTotalAmountPaid(collection.getTotalAmountPaid() + due);
                        collection.setLastPaymentDate(new Date());
                        if (!billList.contains(collection)) {
                            billList.add(collection);
                        }
                        // The note's redeemed total grows by this share, and the note is written
                        // right away, before the bills are saved.
                        creditNote.setRedeemed(creditNote.getRedeemed() + notePayment.getAmountPaid());
                        creditNote.setSynced(0);
                        dao.updateCreditNote(creditNote);
                    }
                }
            }
            // payment.getUser() and the receiving firm must be non-null. If data was empty, the
            // receiving firm is whatever the caller set on the payment.
            SalesCart beatPlanForStaff = database.getDaoProvider().getSalesCart(payment.getUser().getUid(), payment.getToFirm().getUid());
            payment.getToFirm().setBeatPlan(beatPlanForStaff);
            FieldActivity staffActivity = DataSyncRepository.buildStaffActivity(database, payment.getDeviceId(), payment.getStartTime(), payment.getToFirm(),
                    "Payment Collected", location,
                    2, message);
            // saveCollectionsForActivity receives the changed bills and the built activity. Its
            // return value is the FieldActivity handed to the caller.
            resultHandler.setResult(dao.saveCollectionsForActivity(billList, staffActivity));
        } else {
            // Existing payment: only its details, images and feedbacks are updated.
            dao.updateSyncedStatus(payment.getTransactionUid(), 0);
            // Images are tagged with the transaction uid, the same key used when the payment was
            // first collected.
            List<Image> images = payment.getImages();
            if (images != null) {
                for (Image image : images) {
                    Profile profile = image.getImage();
                    if (profile != null) {
                        profile.setPhone(payment.getTransactionUid());
                        database.getDaoProvider().saveProfile(profile);
                    }
                }
            }
            dao.updateDetails(payment.getTransactionUid(), payment.getInputDetails(),
                    images, payment.getFeedbacks());
            // null tells the caller an existing payment was edited and no new field activity was
            // created.
            resultHandler.setResult(null);
        }
    }

    /**
     * Runs on the query executor. data is sorted in place, so the caller's list comes back in
     * invoice-date order.
     */
    public void collectPaymentAsync(FFT context,
                                    Location location,
                                    List<Bill> data,
                                    Payment payment,
                                    List<CreditNote> selectedNotes,
                                    String message,
                                    ResultHandler<FieldActivity> resultHandler) {
        // Every bill in data must have a non-null invoice date for the sort, and the payment must
        // have a payment mode.
        executor.execute(() ->
                collectPayment(payment, resultHandler, data, selectedNotes, context, location, message)
        );
    }

    /**
     * A null feedback list stays null; any other list is stored as its Gson JSON. The row is
     * chosen by the payment's transaction uid.
     */
    private void updatePaymentFeedback(Payment payment, int status, List feedbacks) {
        String data = feedbacks != null ? new Gson().toJson(feedbacks) : null;
        database.getCollectionDao().updateSyncStatus(payment.getTransactionUid(), status, data);
    }

    public void updatePaymentFeedbackAsync(Payment payment, int status, List<com.ixvilio.sendgrid.model.Error> feedbacks) {
        appExecutors.getDiskIoExecutor().execute(() ->
                updatePaymentFeedback(payment, status, feedbacks)
        );
    }

    /**
     * The day count is passed to purgeSynced without any check.
     */
    private void deleteSyncedPayments(int days) {
        database.getCollectionDao().purgeSynced(days);
    }

    public void deleteSyncedPaymentsAsync(int days) {
        appExecutors.getDiskIoExecutor().execute(() ->
                deleteSyncedPayments(days)
        );
    }

    /**
     * The in-memory payment only changes when the task runs on the worker thread, not when
     * updateSmsStatusAsync returns.
     */
    private void updateSmsStatus(Payment payment, int status, String message) {
        payment.setSmsStatus(status);
        database.getCollectionDao().updateFeedbackStatus(payment.getTransactionUid(), status, message);
    }

    public void updateSmsStatusAsync(Payment payment, int status, String message) {
        appExecutors.getDiskIoExecutor().execute(() ->
                updateSmsStatus(payment, status, message)
        );
    }

    /**
     * Gives every payment whose SMS is still pending (status 0) the status.
     */
    public void updateAllStatus(int status) {
        // Raw SQL on the writable database, with the status bound as a parameter. Passing 0
        // matches only rows that already hold 0, so nothing changes.
        appExecutors.getDiskIoExecutor().execute(() ->
                database.getOpenHelper().getWritableDatabase()
                        .execSQL("update PAYMENT set SMS_STATUS = ? where SMS_STATUS = 0", new Object[]{status})
        );
    }


    /**
     * The list is passed as is to removePayments.
     */
    private void removeSyncedBills(List<Payment> syncedPayments) {
        dao.removePayments(syncedPayments);
    }

    public void removeSyncedBillsAsync(List<Payment> syncedPayments) {
        appExecutors.getDiskIoExecutor().execute(() ->
                removeSyncedBills(syncedPayments)
        );
    }


    /**
     * Keyed by the payment's own uid, whereas the feedback and SMS updaters above key by
     * transaction uid.
     */
    public void updatePaymentSmsStatus(Payment payment, int status, String error) {
        appExecutors.getDiskIoExecutor().execute(() -> database.getCollectionDao().updatePaymentSmsStatus(payment.getUid(), status, error));
    }

    /**
     * Writes the e-mail status and error for one payment row, keyed by its uid.
     */
    public void updatePaymentStatus(Payment payment, int status, String error) {
        appExecutors.getDiskIoExecutor().execute(() -> database.getCollectionDao().updatePaymentEmailStatus(payment.getUid(), status, error));
    }

    /**
     * A literal null argument selects the String overload, since String is more specific than
     * Object. This overload turns errors into text with toString.
     */
    public void updatePaymentStatus(Payment payment, int status, Object errors) {
        updatePaymentStatus(payment, status, errors == null ? null : errors.toString());
    }

    /** Unsynced bills the server accepted are replaced by the server's copies. */
    public void updateSyncedBills(List<Bill> unsynced, List<Bill> synced, ResultHandler<Boolean> resultHandler) {
        // Runs on the query executor. true is reported even when synced is null.
        executor.execute(() -> {
            if (synced != null) {
                // Each server copy is marked synced = 1 before saveSyncedBill, all inside one
                // transaction. If it throws, the handler is not called.
                database.runInTransaction(() -> {
                    for (Bill bill : synced) {
                        bill.setSynced(1);
                        dao.saveSyncedBill(bill);
                    }
                });
            }
            if (resultHandler != null) resultHandler.setResult(true);
        });
    }

    /** Payments whose e-mail is still to be sent, on the calling thread. */
    public void loadPendingPaymentEmails(ResultHandler<List<PaymentTransfer>> resultHandler) {
        // The DAO query runs inline, so this should be called from a background thread.
        resultHandler.setResult(dao.findPendingPaymentEmails());
    }

    /** Payments whose SMS is still to be sent, on the calling thread. */
    public void loadPendingPaymentSms(ResultHandler<List<PaymentTransfer>> resultHandler) {
        // Like loadPendingPaymentEmails, this runs on the caller's thread with no executor.
        resultHandler.setResult(dao.findPendingPaymentSms());
    }
}
