/*
 * Drives expense entry, review and reporting. The expense being edited or reviewed lives in
 * selectedExpense, and the reportee list and selected reportee filter reports. Two date ranges
 * reload the expense list and the API expense report when they emit. Most actions first resolve a
 * staff through a firm repository callback and then fill or check the expense. setExpense creates
 * or loads one, updateExpense stamps status, staff and allowances before saving, and accept or
 * reject shows a loader message while the repository call runs. loadExpenseData and
 * loadExpenseReportData must run before their getters return streams. Location updates are
 * geocoded into a short address text.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.google.maps.model.AddressComponent;
import com.google.maps.model.GeocodingResult;
import com.google.maps.model.LatLng;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.ExpenseReport;
import com.ixvilio.fft.graphql.expense.ExpenseApiReport;
import com.ixvilio.fft.repository.ExpenseRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.service.ServerDataUpdate;
import com.ixvilio.fft.util.FormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ExpenseViewModel extends AppViewModel {
    private final ExpenseRepository expenseRepository;
    private final FirmRepository firmRepository;
    private Observable.OnPropertyChangedCallback distanceUpdateListener;
    private LiveData<Resource<List<ExpenseReport>>> expenseLiveData;
    private LiveData<Resource<ExpenseApiReport>> expenseReportLiveData;
    private ObservableField<Staff> currentStaff = new ObservableField<>();
    /**
     * Starts with an empty Expense, so code reading it before setExpense sees a blank expense
     * rather than null.
     */
    private ObservableField<Expense> selectedExpense = new ObservableField<>(new Expense());
    private ObservableField<String> feedback = new ObservableField<>();
    private ObservableField<String> locationAddress = new ObservableField<>();
    private ObservableField<Date> fromDate = new ObservableField<>();
    private ObservableField<Date> toDate = new ObservableField<>();
    private MediatorLiveData<Pair<Date, Date>> reportDate = new MediatorLiveData<>();
    private MediatorLiveData<Pair<Date, Date>> expenseReportDate = new MediatorLiveData<>();
    /**
     * The observable itself, not its value, is handed to the expense query in loadExpenses.
     */
    public ObservableField<Boolean> showAll = new ObservableField<>(true);
    public ObservableField<Boolean> acceptAllow = new ObservableField<>(false);

    private ObservableList<Staff> reportees = new ObservableArrayList<>();
    private ObservableField<Staff> selectedReportee = new ObservableField<>();
    private ObservableList<ActivityType> expenseTypes = new ObservableArrayList<>();
    private ResultHandler<Boolean> refreshAllowanceList;

    public ExpenseViewModel(FFT application) {
        super(application);
        expenseRepository = application.getComponent().getExpenseRepository();
        firmRepository = application.getComponent().getFirmRepository();
        // Running this on construction means fromDate and toDate hold the month-to-date range
        // before the screen reads them.
        updateDates();
    }

    public void getBanks(ResultHandler<String[]> resultHandler) {
        firmRepository.loadOptions(resultHandler);
    }

    public void getActivityLocationWaitTime(ResultHandler<Integer> resultHandler) {
        firmRepository.loadActivityWaitTime(resultHandler);
    }

    public Observable.OnPropertyChangedCallback getDistanceUpdateListener() {
        return distanceUpdateListener;
    }

    public void acceptExpense(ResultHandler<Boolean> resultHandler) {
        // A null selected expense reports false at once, without showing the loader or calling the
        // repository.
        Expense expense = selectedExpense.get();
        if (expense == null) {
            resultHandler.setResult(false);
            return;
        }
        getLoaderMessage().setText("Accepting...");
        getLoaderMessage().setFlag(true);
        expenseRepository.acceptExpense(expense, aBoolean -> onAcceptResult(resultHandler, aBoolean));
    }

    public ObservableField<Boolean> getAcceptAllow() {
        return acceptAllow;
    }

    private void checkAcceptAllowed(ResultHandler<Boolean> resultHandler, Staff currentStaff) {
        Expense expense = selectedExpense.get();
        if (expense == null) {
            resultHandler.setResult(false);
            return;
        }
        // acceptAllow is true only when the viewer is not the expense's own staff, the status is
        // exactly "PENDING FOR ACCEPTANCE" and the id is positive. For example, another staff
        // viewing a pending expense with id 12 gets true, while its owner viewing it gets false.
        // The handler then gets true, which means the check ran, not that accepting is allowed.
        acceptAllow.set(!currentStaff.getUid().equals(expense.getStaffUid()) && "PENDING FOR ACCEPTANCE".equals(expense.getStatus()) && expense.getId() > 0);
        resultHandler.setResult(true);
    }

    public void updateValidator(ResultHandler<Boolean> resultHandler) {
        firmRepository.getCurrentStaff(currentStaff -> checkAcceptAllowed(resultHandler, currentStaff));
    }

    private void onAcceptResult(ResultHandler<Boolean> resultHandler, Boolean accepted) {
        getLoaderMessage().setFlag(false);
        // The loader is hidden before the handler runs. A null result from the repository counts
        // as false.
        resultHandler.setResult(Boolean.TRUE.equals(accepted));
    }

    public void setDistanceUpdateListener(Observable.OnPropertyChangedCallback distanceUpdateListener) {
        this.distanceUpdateListener = distanceUpdateListener;
    }

    public void getExpenseLastUpdatedAt(ResultHandler<Date> resultHandler) {
        expenseRepository.getLastSyncDate(resultHandler);
    }

    public ObservableField<Expense> getExpense() {
        return selectedExpense;
    }

    public LiveData<Resource<List<ExpenseReport>>> getExpenseLiveData() {
        return expenseLiveData;
    }

    public MediatorLiveData<Pair<Date, Date>> getExpenseReportDate() {
        return expenseReportDate;
    }

    public LiveData<Resource<ExpenseApiReport>> getExpenseReportLiveData() {
        return expenseReportLiveData;
    }

    public ObservableList<ActivityType> getExpenseTypes() {
        return expenseTypes;
    }

    public ObservableField<String> getFeedback() {
        return feedback;
    }

    public ObservableField<Date> getFromDate() {
        return fromDate;
    }

    public ObservableField<String> getLocationAddress() {
        return locationAddress;
    }

    public ResultHandler<Boolean> getRefreshAllowanceList() {
        return refreshAllowanceList;
    }

    public MediatorLiveData<Pair<Date, Date>> getReportDate() {
        return reportDate;
    }

    public ObservableList<Staff> getReportees() {
        return reportees;
    }

    public ObservableField<Staff> getSelectedReportees() {
        return selectedReportee;
    }

    public ObservableField<Staff> getStaff() {
        return currentStaff;
    }

    public ObservableField<Date> getToDate() {
        return toDate;
    }

    public LiveData<Resource<List<ExpenseReport>>> loadExpenseData() {
        // Each call replaces expenseLiveData with a new stream. getExpenseLiveData returns null
        // until this has run once.
        expenseLiveData = Transformations.switchMap(reportDate, this::loadExpenses);
        return expenseLiveData;
    }

    public LiveData<Resource<ExpenseApiReport>> loadExpenseReportData() {
        // Same rule as loadExpenseData: getExpenseReportLiveData stays null until this runs.
        expenseReportLiveData = Transformations.switchMap(expenseReportDate, this::loadExpenseReport);
        return expenseReportLiveData;
    }

    @Override
    public void refresh() {
        // Only reloads the current staff into its observable field; no report stream is
        // re-emitted.
        firmRepository.getCurrentStaff(currentStaff -> setCurrentStaff(currentStaff));
    }

    public void rejectExpense(String reason, ResultHandler<Boolean> resultHandler) {
        Expense expense = selectedExpense.get();
        if (expense == null) {
            resultHandler.setResult(false);
            return;
        }
        getLoaderMessage().setText("Rejecting...");
        getLoaderMessage().setFlag(true);
        expenseRepository.rejectExpense(expense, reason, aBoolean -> onRejectResult(resultHandler, aBoolean));
    }

    private void onRejectResult(ResultHandler<Boolean> resultHandler, Boolean rejected) {
        getLoaderMessage().setFlag(false);
        // Mirrors onAcceptResult: the loader is cleared first, and a null result counts as false.
        resultHandler.setResult(Boolean.TRUE.equals(rejected));
    }

    public void setExpense(String expenseUid, ResultHandler<Boolean> resultHandler) {
        firmRepository.getCurrentStaff(currentStaff -> createOrLoadExpense(expenseUid, resultHandler, currentStaff));
    }

    public void setRefreshAllowanceList(ResultHandler<Boolean> refreshAllowanceList) {
        this.refreshAllowanceList = refreshAllowanceList;
    }

    public void updateDates() {
        Calendar staticCalendar = Calendar.getInstance();
        // Calendar keeps the current time of day, so the start of day is applied after moving to
        // day 1. If today is the 17th, the range runs from the start of the 1st to the end of
        // the 17th.
        staticCalendar.set(Calendar.DAY_OF_MONTH, 1);
        fromDate.set(new Date(DateUtils.startOfDay(staticCalendar.getTimeInMillis())));
        // toDate comes from the current moment, not from the calendar moved to day 1 above.
        toDate.set(new Date(DateUtils.endOfDay(System.currentTimeMillis())));
    }

    public void updateExpense(ResultHandler<Boolean> resultHandler) {
        Expense expense = selectedExpense.get();
        // A staff uid is taken only from an expense with a nonzero id. A new expense (id 0) or a
        // null one goes down the current-staff path. An expense loaded with id 5 is saved under
        // its own staff once that staff is fetched.
        String staffUid = expense != null && expense.getId() != 0 ? expense.getStaffUid() : null;
        if (TextUtils.isEmpty(staffUid)) {
            firmRepository.getCurrentStaff(staff -> submitNewExpense(expense, resultHandler, staff));
        } else {
            firmRepository.fetchStaffByUid(staffUid, staff -> submitExistingExpense(expense, resultHandler, staff));
        }
    }

    private void submitExistingExpense(Expense expense, ResultHandler<Boolean> resultHandler, Staff staff) {
        // A null expense returns without calling the handler. If the staff cannot be found, the
        // handler gets false and nothing is saved.
        if (expense == null) {
            return;
        }
        expense.setStatus("PENDING FOR ACCEPTANCE");
        // Requires an expense type to be selected, since its uid is copied here before saving.
        expense.setExpenseTypeUid(expense.getExpenseType().getUid());
        expense.setSynced(0);
        expense.setCreatedType("APP");
        if (staff != null) {
            expense.setStaff(staff);
            expense.setStaffUid(staff.getUid());
            // Allowances are refreshed from the fetched staff, so a re-submitted expense carries
            // that staff's current rates.
            expense.setKmAllowance(staff.getKmAllowance());
            expense.setDailyAllowance(staff.getDailyAllowance());
            expense.setTravelAllowance(staff.getTravelAllowance());
            expenseRepository.saveExpense(expense, resultHandler);
        } else {
            resultHandler.setResult(false);
        }
    }

    private void submitNewExpense(Expense expense, ResultHandler<Boolean> resultHandler, Staff staff) {

        // Requires a non-null staff from getCurrentStaff, since its uid and allowances are read
        // without a check. A null expense leaves the handler uncalled.
        if (expense == null) {
            return;
        }
        expense.setStatus("PENDING FOR ACCEPTANCE");
        expense.setExpenseTypeUid(expense.getExpenseType().getUid());
        expense.setStaff(staff);
        expense.setStaffUid(staff.getUid());
        expense.setSynced(0);
        expense.setCreatedType("APP");
        expense.setKmAllowance(staff.getKmAllowance());
        expense.setDailyAllowance(staff.getDailyAllowance());
        expense.setTravelAllowance(staff.getTravelAllowance());
        expenseRepository.saveExpense(expense, resultHandler);

    }

    public void updateExpenseTypes(ResultHandler<Boolean> resultHandler) {
        // An expense that already has a type gets a one-item type list containing that type.
        // Otherwise all activity types are fetched, and applyExpenseTypes makes the first one the
        // default.
        if (selectedExpense.get().getExpenseType() == null) {
            firmRepository.fetchActivityTypes(list -> applyExpenseTypes(resultHandler, list));
        } else {
            expenseTypes.clear();
            expenseTypes.add(selectedExpense.get().getExpenseType());
            resultHandler.setResult(true);
        }
    }

    public void updateLatestAddress(Location location) {
        firmRepository.getSettingsMap(settings -> resolveAddress(location, settings));
    }

    public void updateReporters(ResultHandler<Boolean> resultHandler) {
        // Cleared before the asynchronous fetch, so the list stays empty until loadReportees
        // finishes and a completed fetch does not add to an earlier list.
        reportees.clear();
        firmRepository.fetchStaffList(list -> loadReportees(resultHandler, list));
    }

    private void applyExpenseTypes(ResultHandler<Boolean> resultHandler, List<ActivityType> list) {
        expenseTypes.clear();
        expenseTypes.addAll(list);
        // Requires at least one activity type, since get(0) on an empty list throws
        // IndexOutOfBoundsException before the handler is called.
        ActivityType staffChannel = expenseTypes.get(0);
        selectedExpense.get().setExpenseType(staffChannel);
        resultHandler.setResult(true);
    }

    private void resolveAddress(Location location, Map<String, String> settingsMap) {
        // Any exception here, from settings lookup, geocoding or parsing, is caught and ignored,
        // which leaves the address field unchanged.
        String address = "";
        try {
            String mapsApiKey = settingsMap.get("ADDRESS_API_KEY");
            GeocodingResult[] geocodingResults = ServerDataUpdate.getLocationAddress(getApplication(), mapsApiKey, new LatLng(location.getLatitude(), location.getLongitude()), true);
            if (geocodingResults != null && geocodingResults.length > 0) {
                address = geocodingResults[0].formattedAddress != null ? geocodingResults[0].formattedAddress : "";
                address = FormatUtils.removeSupplementaryChars(address);
                AddressComponent[] addressComponents = geocodingResults[0].addressComponents;
                if (addressComponents != null && addressComponents.length > 0) {
                    // Only the first component's long name is shown as the location address
                    String name = addressComponents[0].longName != null ? addressComponents[0].longName : "";
                    name = FormatUtils.removeSupplementaryChars(name);
                    if (getApplication() != null) {
                        final String finalName = name;
                        ((FFT) getApplication()).getConfig().getBackgroundExecutor().execute(() -> setLocationAddressText(finalName));
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }


    private void setLocationAddressText(final String address) {
        getLocationAddress().set(address);
    }

    private void loadReportees(ResultHandler<Boolean> resultHandler, List<Staff> staffList) {
        // The current staff is fetched only after the list arrives, so it can be placed first.
        firmRepository.getCurrentStaff(currentStaff -> prependCurrentStaff(staffList, resultHandler, currentStaff));
    }

    private void applyExpenseDetails(ResultHandler<Boolean> resultHandler, ExpenseReport expense) {
        // Allowances are copied from the staff attached to the loaded report, which must not be
        // null. The type list is then narrowed to this expense's single type, as in
        // updateExpenseTypes.
        expense.setKmAllowance(expense.getStaff().getKmAllowance());
        expense.setDailyAllowance(expense.getStaff().getDailyAllowance());
        expense.setTravelAllowance(expense.getStaff().getTravelAllowance());
        selectedExpense.set(expense);
        expenseTypes.clear();
        expenseTypes.add(expense.getExpenseType());
        if (resultHandler != null) {
            resultHandler.setResult(true);
        }
    }

    private LiveData loadExpenses(Pair<Date, Date> reportDate) {
        // Reads the selected reportee at emission time, which may be null, and passes the showAll
        // observable itself.
        return expenseRepository.getExpenses(reportDate.first, reportDate.second, selectedReportee.get(), showAll);
    }

    private LiveData loadExpenseReport(Pair<Date, Date> reportDate) {
        // A null reportee is sent as an empty uid string rather than null.
        return expenseRepository.getExpenseReport(reportDate.first, reportDate.second, selectedReportee.get() == null ? "" : selectedReportee.get().getUid());
    }

    private void setCurrentStaff(Staff currentStaff) {
        this.currentStaff.set(currentStaff);
    }

    private void createOrLoadExpense(String expenseUid, ResultHandler<Boolean> resultHandler, Staff staff) {
        // A new expense is dated now and gets a uid built by appending IdGenerator.nextId() to the
        // device's Android id. Its allowances are copied from the staff, which must not be null.
        // The handler may be null.
        if (TextUtils.isEmpty(expenseUid)) {
            Expense expense = new Expense();
            expense.setStaff(staff);
            expense.setExpenseDate(new Date());
            expense.setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());
            expense.setTravelAllowance(staff.getTravelAllowance());
            expense.setDailyAllowance(staff.getDailyAllowance());
            expense.setKmAllowance(staff.getKmAllowance());
            selectedExpense.set(expense);
            if (resultHandler != null) {
                resultHandler.setResult(true);
            }
        } else {
            // Set on the main thread, where the screen's two-way bindings read and write the expense.
            expenseRepository.getExpenseById(expenseUid, expense -> ((FFT) getApplication()).getConfig().mainThread().execute(() -> applyExpenseDetails(resultHandler, expense)));
        }
    }

    // The current staff is moved to the top of the reportee list
    private void prependCurrentStaff(List<Staff> staffList, ResultHandler<Boolean> resultHandler, Staff staff) {
        // remove drops the first entry equal to the staff, and add inserts it at index 0. For
        // example, [A, B, C] with current staff B becomes [B, A, C]. The list from the repository
        // is changed in place before its entries are copied into reportees.
        staffList.remove(staff);
        staffList.add(0, staff);
        reportees.addAll(staffList);
        resultHandler.setResult(true);
    }

    public void getStaff(ResultHandler<Staff> resultHandler) {
        firmRepository.getCurrentStaff(resultHandler);
    }
}
