/*
 * Holds the state for recording a collection payment against bills, all as data-binding
 * observables: the payment being edited, its allowed payment modes, the chosen firm and bills,
 * credit notes, a date range and a reportee filter. Most methods forward to repositories taken
 * from the application component and report back through ResultHandler callbacks, often after
 * chaining several asynchronous lookups. The current staff is cached only by refresh or
 * updateParams, and updateFirm, getBills, updatePayment and moveDeliveryToCollection read that
 * cached staff, so one of those two must have completed first. updateParams also sets the bill
 * sync window that getBills sends. updatePayment runs attendance, verification, SMS and email
 * checks in sequence before handing the payment to the collection repository.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.CollectionRepository;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.collection.CreditNote;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.CommunicationCredit;
import com.ixvilio.fft.db.model.master.DueNotification;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.util.FormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CollectionViewModel extends AppViewModel {
    private final CollectionRepository collectionRepo;
    private final FirmRepository staffRepo;

    private final DataSyncRepository paymentRepo;
    private final ActivityRepository firmRepo;
    private List<String> firms;
    /**
     * Bill sync window, set together by updateParams and passed to fetchBills; both stay null
     * until updateParams has reported.
     */
    private Date billFromDate, billToDate;

    public Staff getUser() {
        return staff;
    }

    /**
     * Current staff; null until refresh or updateParams delivers it.
     */
    private Staff staff;
    /**
     * Bills chosen for the payment. updatePayment copies this list and reads the first entry's
     * firm for a new payment, so it must hold at least one bill then.
     */
    private ObservableArrayList<Bill> selectedBill = new ObservableArrayList<>();

    public ObservableDouble getTotalDueAmount() {
        return totalDueAmount;
    }

    private ObservableDouble totalDueAmount = new ObservableDouble(0.0);

    public ObservableDouble getTotalCreditNoteAmount() {
        return totalCreditNoteAmount;
    }

    /**
     * With an empty uid this starts a fresh payment whose start time is now and whose uid is the
     * Android id followed by the next generated id, and reports at once. Otherwise it loads the
     * stored payment, narrows the mode list to that payment's single mode and sets the firm to its
     * target firm. The listener may be null.
     */
    public void setPayment(String transactionUid, final ResultHandler<Boolean> listener) {
        if (TextUtils.isEmpty(transactionUid)) {
            Payment pt = new Payment();
            pt.setStartTime(new Date());
            pt.setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());
            payment.set(pt);
            if (listener != null)
                listener.setResult(true);
        } else {
            // The listener fires only after payment, modes and firm have all been replaced, so
            // callers should wait for it before reading them.
            collectionRepo.fetchPaymentByUid(transactionUid, trasnfer -> {
                payment.set(trasnfer);
                paymentModes.clear();
                paymentModes.add(trasnfer.getPaymentMode());
                firm.set(trasnfer.getToFirm());
                if (listener != null) {
                    listener.setResult(true);
                }
            });
        }
    }

    private ObservableDouble totalCreditNoteAmount = new ObservableDouble(0.0);

    private ObservableList<PaymentMode> paymentModes = new ObservableArrayList<>();
    /**
     * Starts non-null, so payment.get() in updatePaymentModes, submitReason and updateNoBalance
     * has an object even before setPayment runs.
     */
    private ObservableField<Payment> payment = new ObservableField<>(new Payment());
    private ObservableField<String> feedback = new ObservableField<>();


    public ObservableField<Firm> getFirm() {
        return firm;
    }

    /**
     * An empty uid clears the firm. Otherwise the firm is looked up, the cached staff's sales cart
     * for it is loaded and attached as its beat plan, and only then is the firm published and the
     * handler called. resultHandler must be non-null here, unlike the listener in setPayment.
     */
    public void updateFirm(String firmUid, final ResultHandler<Boolean> resultHandler) {
        if (TextUtils.isEmpty(firmUid)) {
            firm.set(null);
            resultHandler.setResult(true);
        } else
            staffRepo.fetchFirmByName(firmUid, firm -> {
                // The lambda parameter named firm shadows the field, so the field is reached
                // through CollectionViewModel.this.
                CollectionViewModel.this.staffRepo.loadSalesCart(staff.getUid(), firm.getUid(), salesCart -> {
                    firm.setBeatPlan(salesCart);
                    CollectionViewModel.this.firm.set(firm);
                    resultHandler.setResult(true);
                });
            });
    }

    private ObservableField<Firm> firm = new ObservableField<>();

    /**
     * Loads the firm's sales cart with no staff filter. When one exists it becomes the beat plan
     * and is passed straight to visit. When none exists, the sales team, the current staff's
     * footprints permission and the firm are handed to the beat selection dialog together with
     * visit.
     */
    public void updateBeatPlan(final Activity ac, Firm firm, final ResultHandler<VisitSchedule> visit) {
        staffRepo.loadSalesCart(null, firm.getUid(), salesCart -> {
            if (salesCart == null) {
                staffRepo.loadSalesTeam(null, 1, staff -> {
                    staffRepo.getCurrentStaff(staffResource ->
                    {
                        FootprintsPermission permission = staffResource.getDesignation().getFootprintsPermission();
                        // A designation without a footprints permission gets a default-constructed
                        // one, so the dialog always receives an object.
                        if (permission == null)
                            permission = new FootprintsPermission();
                        // Copied into an effectively final local so the lambda below can capture
                        // it; the dialog is then run on the app's main-thread executor.
                        FootprintsPermission finalPermission = permission;
                        ((FFT) getApplication()).getConfig().mainThread().execute(() -> FirmsViewModel.showBeatSelectionDialog(ac, finalPermission, staffRepo, staff, firm, visit));
                    });
                });
            } else {
                firm.setBeatPlan(salesCart);
                visit.setResult(salesCart);
            }
        });
    }

    public ObservableBoolean getSelectAll() {
        return selectAll;
    }

    private ObservableBoolean selectAll = new ObservableBoolean();

    public ObservableBoolean getCreditNoteSelectAll() {
        return creditNoteSelectAll;
    }

    private ObservableBoolean creditNoteSelectAll = new ObservableBoolean();


    public ObservableList<PaymentMode> getPaymentModes() {
        return paymentModes;
    }

    public ObservableField<Payment> getPayment() {
        return payment;
    }

    public ObservableField<String> getFeedback() {
        return feedback;
    }


    /**
     * Wires the repositories and sets the date range to today, from the start to the end of the
     * current day.
     */
    public CollectionViewModel(FFT fft) {
        super(fft);
        collectionRepo = fft.getComponent().getDatabase();
        staffRepo = fft.getComponent().getFirmRepository();
        paymentRepo = fft.getComponent().getDataSyncRepository();
        firmRepo = fft.getComponent().getLocationManager();
        fromDate.set(new Date(DateUtils.startOfDay(System.currentTimeMillis())));
        toDate.set(new Date(DateUtils.endOfDay(System.currentTimeMillis())));
        staffRepo.getReportingManagers("", new ObservableBoolean(true));
    }

    public ObservableField<Date> getFromDate() {
        return fromDate;
    }

    private ObservableField<Date> fromDate = new ObservableField<>();

    public ObservableField<Date> getToDate() {
        return toDate;
    }

    private ObservableField<Date> toDate = new ObservableField<>();

    public ObservableList<Staff> getReportees() {
        return reportees;
    }

    public void setReportees(ObservableList<Staff> reportees) {
        this.reportees = reportees;
    }

    private ObservableList<Staff> reportees = new ObservableArrayList<>();

    public ObservableField<Staff> getSelectedReportees() {
        return selectedReportees;
    }

    private ObservableField<Staff> selectedReportees = new ObservableField<>();

    /**
     * Reportee and dates are read once at call time; changing them later does not alter the
     * returned query, so call again after a change.
     */
    public LiveData<List<PaymentTransfer>> getPaymentLiveData() {
        return collectionRepo.observePayments(selectedReportees.get(), fromDate.get(), toDate.get());
    }

    public void moveDeliveryToCollection(List<Bill> bills, ResultHandler<Boolean> resultHandler) {
        collectionRepo.submitDeliveries(DeviceInfo.getAndroidId(getApplication()), staff, bills, resultHandler);
    }

    /**
     * When more than one staff comes back, a synthetic entry labelled "All" with uid "-1" is put
     * first. For example 3 staff give 4 entries, while a single staff gives just that one entry.
     */
    public void updateReportees(final ResultHandler<Boolean> resultHandler) {
        staffRepo.fetchStaffList(staffs -> {
            reportees.clear();
            if (staffs.size() > 1) {
                Staff s = new Staff();
                s.setUid("-1");
                s.setFirstName("All");
                reportees.add(s);
            }
            reportees.addAll(staffs);
            resultHandler.setResult(true);
        });
    }

    public void updateNoBalance() {
        // Deletes the stored transaction of the current payment, found by its transaction uid.
        collectionRepo.deleteTransactionAsync(payment.get().getTransactionUid());
    }

    /**
     * A null or empty reason, or the placeholder "Select Reason", is ignored; any other text is
     * saved against the current payment's transaction.
     */
    public void submitReason(String reason) {
        if (!FormatUtils.isNullOrEmpty(reason) && !reason.equals("Select Reason")) {
            collectionRepo.updateDelivery(payment.get().getTransactionUid(), reason);
        }
    }

    /**
     * Without a chosen mode, loads the collection modes, puts CASH first and preselects the first
     * mode and its input details before reporting true. With a mode already set, as after loading
     * a stored payment, the list is narrowed to that mode, and resultHandler is invoked only on
     * the load path.
     */
    public void updatePaymentModes(final ResultHandler<Boolean> resultHandler) {
        if (payment.get().getPaymentMode() == null) {
            staffRepo.getCollectionList(paymentModes -> {
                // CASH modes are sorted to the front
                Collections.sort(paymentModes, (paymentMode, t1) -> Boolean.compare(!paymentMode.getMode().equals("CASH"), !t1.getMode().equals("CASH")));
                // The sort above keys on "not CASH", and false orders before true, so CASH entries
                // lead; Collections.sort is stable, so each group keeps the repository order.
                CollectionViewModel.this.paymentModes.clear();
                CollectionViewModel.this.paymentModes.addAll(paymentModes);
                // Taking index 0 requires the repository to have returned at least one mode.
                PaymentMode m = this.paymentModes.get(0);
                payment.get().setPaymentMode(m);
                payment.get().setInputDetails(this.paymentModes.get(0).getInputDetails());
                resultHandler.setResult(true);
            });
        } else {
            paymentModes.clear();
            paymentModes.add(payment.get().getPaymentMode());
        }
    }

    public ObservableArrayList<Bill> getSelectedBill() {
        return selectedBill;
    }

    public ObservableField<String> getBillType() {
        return billType;
    }

    private ObservableField<String> billType = new ObservableField<>();
    public ObservableDouble getTotalAmountPaid() {
        return totalAmountPaid;
    }

    private ObservableDouble totalAmountPaid = new ObservableDouble();
    public ObservableInt getTotalPayments() {
        return totalPayments;
    }

    private ObservableInt totalPayments = new ObservableInt();

    public ObservableField<Bill> getTotalBill() {
        return totalBill;
    }

    private ObservableField<Bill> totalBill = new ObservableField<>();

    /**
     * Lower bound sent to fetchBills by getBills, read at call time.
     */
    public ObservableInt getDueAmountGreaterThan() {
        return dueAmountGreaterThan;
    }

    public void setDueAmountGreaterThan(ObservableInt dueAmountGreaterThan) {
        this.dueAmountGreaterThan = dueAmountGreaterThan;
    }

    private ObservableInt dueAmountGreaterThan = new ObservableInt();

    /**
     * Upper bound sent to fetchBills by getBills, read at call time.
     */
    public ObservableInt getDueAmountLessThan() {
        return dueAmountLessThan;
    }

    public void setDueAmountLessThan(ObservableInt dueAmountLessThan) {
        this.dueAmountLessThan = dueAmountLessThan;
    }

    private ObservableInt dueAmountLessThan = new ObservableInt();

    public ObservableField<String> getDueAgeText() {
        return dueAgeText;
    }

    private ObservableField<String> dueAgeText = new ObservableField<>();

    public List<CreditNote> getCreditNoteList() {
        return creditNoteList;
    }

    private List<CreditNote> creditNoteList = new ArrayList<>();
    public ObservableInt getDueAge() {
        return dueAge;
    }

    private ObservableInt dueAge = new ObservableInt(0);

    public ObservableBoolean getOrderDelivery() {
        return orderDelivery;
    }

    private ObservableBoolean orderDelivery = new ObservableBoolean(true);

    public void getSMSBalance(ResultHandler<CommunicationCredit> resultHandler) {
        staffRepo.getCommunicationBalance("SMS", resultHandler);
    }

    /**
     * Requires a firm to be set. The fetched list replaces creditNoteList, which
     * getSelectedCreditNoteList then filters.
     */
    public void getFirmCreditNotes(final ResultHandler<List<CreditNote>> resultHandler) {
        collectionRepo.fetchCreditNoteList(firm.get().getUid(), v -> {
            creditNoteList = v;
            resultHandler.setResult(v);
        });
    }

    /**
     * Builds a new list of the loaded notes whose selected flag is set; it is empty when none are
     * loaded or none are selected.
     */
    public List<CreditNote> getSelectedCreditNoteList() {
        List<CreditNote> creditNotes = new ArrayList<>();
        for (CreditNote creditNote : creditNoteList) {
            if (creditNote.isSelected())
                creditNotes.add(creditNote);
        }
        return creditNotes;
    }

    public void getBanks(ResultHandler<String[]> resultHandler) {
        staffRepo.loadOptions(resultHandler);
    }

    private ObservableBoolean shareVisibility = new ObservableBoolean(true);

    public ObservableBoolean getShareVisibility() {
        return shareVisibility;
    }

    /**
     * Only a non-empty mapped value changes the flag. parseBoolean gives true only for "true" in
     * any case, so any other text hides sharing, while a missing value keeps the default of true.
     */
    public void updateShareVisibilityConfiguration() {
        staffRepo.getMappedValue("SHARE_VISIBILITY", t -> {
            if (!TextUtils.isEmpty(t))
                shareVisibility.set(Boolean.parseBoolean(t));
        });
    }

    /**
     * With a staff record present, the firm's channel activity is loaded directly. Otherwise the
     * first fft record gets an attendance exit recorded first, and returnResult is called only
     * when that exit reports true. Nothing is reported when no record is found.
     */
    public void getVisitActivity(final Firm firm, ResultHandler<ChannelActivity> returnResult) {
        staffRepo.getStaffRecord(s -> {
            if (s != null)
                firmRepo.loadChannelForFirmAsync(firm, returnResult);
            else
                staffRepo.fetchFirstFft(sa -> {
                    if (sa != null)
                        firmRepo.recordAttendanceExitAsync(DeviceInfo.getAndroidId(getApplication()), sa, dm -> {
                            if (dm)
                                firmRepo.loadChannelForFirmAsync(firm, returnResult);
                        });
                });
        });
    }

    /**
     * Reports true when the SMS user name setting is non-empty; updatePayment uses it to decide
     * whether to mark the SMS for sending.
     */
    public void getCollectionSMSConfig(ResultHandler<Boolean> t) {
        staffRepo.getMappedValue("SMS_USER_NAME", result -> {
            t.setResult(!TextUtils.isEmpty(result));
        });
    }

    public void getCreditNotePaymentMode(ResultHandler<PaymentMode> resultHandler) {
        staffRepo.loadDefaultPaymentMode(resultHandler);
    }

    /**
     * Reports true when a payment template is configured; updatePayment uses it for the email
     * status.
     */
    public void getCollectionEmailConfig(ResultHandler<Boolean> t) {
        staffRepo.getMappedValue("PAYMENT_TEMPLATE", result -> {
            t.setResult(!TextUtils.isEmpty(result));
        });
    }

    /**
     * Reports true when the collection SMS user name is configured; updatePayment then marks new
     * payments as not verified.
     */
    public void getPaymentVerificationConfig(ResultHandler<Boolean> t) {
        staffRepo.getMappedValue("COLLECTION_SMS_USERNAME", result -> {
            t.setResult(!TextUtils.isEmpty(result));
        });
    }

    /**
     * Caches the current staff and reads BOOKING_ORDER_DELIVERY. parseBoolean on a missing value
     * gives false, so an absent setting turns orderDelivery off even though the field starts true.
     */
    @Override
    public void refresh() {
        staffRepo.getCurrentStaff(staff -> this.staff = staff);
        staffRepo.getSettingsMap(map -> {
            String s = map.get("BOOKING_ORDER_DELIVERY");
            orderDelivery.set(Boolean.parseBoolean(s));
        });
    }

    /**
     * Runs four asynchronous steps in order: current staff, the firm list for the staff's firm,
     * the sync date for syncKey as the bill start, and the bill sync time as the bill end. It
     * reports true only after all four, so getBills should wait for it.
     */
    public void updateParams(String syncKey, ResultHandler<Boolean> resultHandler) {
        staffRepo.getCurrentStaff(currentStaff -> {
            staff = currentStaff;
            staffRepo.fetchListAsync(currentStaff.getFirmUid(), firms -> {
                this.firms = firms;
                collectionRepo.getSyncDate(syncKey, date -> {
                    collectionRepo.fetchBillSyncTime(dateTo -> {
                        billFromDate = date;
                        billToDate = dateTo;
                        resultHandler.setResult(true);
                    });
                });
            });
        });
    }

    public List<String> getFirms() {
        return firms;
    }

    /**
     * Every filter is read at call time; staff and the bill window come from updateParams.
     */
    public LiveData<Resource<List<StockTransfer>>> getBills(String searchTxt) {
        return collectionRepo.fetchBills(staff, selectedReportees.get(), dueAmountGreaterThan.get(), dueAmountLessThan.get(), firm.get(), searchTxt, billFromDate, billToDate);
    }

    public void getActivityLocationWaitTime(ResultHandler<Integer> resultHandler) {
        staffRepo.loadActivityWaitTime(resultHandler);
    }

    /**
     * Stamps the payment with the device id and collecting staff, gathers the selected credit
     * notes and submits. An id of 0 marks a new payment, which must pass the checks below first.
     * With no payment it returns without calling resultHandler.
     */
    public void updatePayment(Location area, final String radius, final ResultHandler<FieldActivity> resultHandler) {
        // Snapshot of the selection, so later changes to selectedBill do not alter what is
        // submitted.
        List<Bill> bills = new ArrayList<>(selectedBill);
        Payment p = payment.get();
        if (p == null) {
            return;
        }
        p.setDeviceId(DeviceInfo.getAndroidId(getApplication()));
        p.setCollectedStaffUid(staff.getUid());
        p.setUser(staff);
        final List<CreditNote> creditNotes = getSelectedCreditNoteList();

        if (p.getId() == 0) {
            // a new payment needs the firm's beat plan first
            staffRepo.loadSalesCart(staff.getUid(), bills.get(0).getToFirm().getUid(), salesCart -> {
                // Without a sales cart for this staff and firm, a message is shown and nothing is
                // submitted; resultHandler is not called.
                if (salesCart == null) {
                    messageHandler.get().showMessage(R.string.your_attendance_mandatory);
                    return;
                }
                // The checks are nested so each flag is set before submission: verification marks
                // NOT_VERIFIED, and SMS or email status is set to 0 only when that channel is
                // configured and the firm's payment notification channel asks for it.
                getPaymentVerificationConfig(isVerificationEnabled -> {
                    if (isVerificationEnabled)
                        p.setVerified(Payment.NOT_VERIFIED);

                    getCollectionSMSConfig(isSMSEnabled -> {
                        // Read from the first bill's firm channel; when it or its payment channel
                        // is null, neither SMS nor email status is touched.
                        DueNotification dueNotification = bills.get(0).getToFirm().getChannel().getDueNotification();
                        if (isSMSEnabled && dueNotification != null && dueNotification.getPaymentNotificationChannel() != null && dueNotification.getPaymentNotificationChannel().isSms())
                            p.setSmsStatus(0);

                        getCollectionEmailConfig(isEmailEnabled -> {
                            if (isEmailEnabled && dueNotification != null && dueNotification.getPaymentNotificationChannel() != null && dueNotification.getPaymentNotificationChannel().isEmail()) {
                                p.setEmailStatus(0);
                            }
                            collectionRepo.collectPaymentAsync((FFT) getApplication(), area, bills, p, creditNotes, radius, resultHandler);
                        });
                    });
                });
            });
        } else {
            // A stored payment with a non-zero id skips the checks and is collected directly.
            collectionRepo.collectPaymentAsync((FFT) getApplication(), area, bills, p, creditNotes, radius, resultHandler);
        }
    }

    /**
     * Requires a firm to be set. Without a beat plan the activity is saved only after
     * updateBeatPlan reports; otherwise it is saved at once, stamped with the current time and
     * device id.
     */
    public void updateVisitActivity(Activity ac, String id, final Location area, String radius, final ResultHandler<FieldActivity> resultHandler) {
        staffRepo.getCurrentStaff(u -> {
            Firm f = getFirm().get();
            if (f.getBeatPlan() == null) {
                updateBeatPlan(ac, f, v -> paymentRepo.saveStaffActivity(u, DeviceInfo.getAndroidId(getApplication()), new Date(), f, id, area, radius, resultHandler));
            } else
                paymentRepo.saveStaffActivity(u, DeviceInfo.getAndroidId(getApplication()), new Date(), f, id, area, radius, resultHandler);
        });
    }
}
