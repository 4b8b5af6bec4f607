/*
 * Checks a leave request against the selected leave type's periods, and saves it.
 * verifyAllowLeaves finds the periods that hold the request's dates. It then starts a chain of
 * asynchronous repository callbacks: checkLeaveTypeRange, requestLeaveDayCheck,
 * fetchLeaveDayCount, computeLeaveDays and validateLeaveBalance. The chain ends by giving the
 * caller's handler a message, which is empty when the request passes. updateLeaveRequest saves
 * through the repository and, via handleLeaveCheck, reports true or false to a filter handler.
 * Both paths read staffLeave and leaveType, so a leave type must be set first.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.master.LeavePeriod;
import com.ixvilio.fft.db.model.master.LeaveType;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.LeaveSummaryData;
import com.ixvilio.fft.util.DateFormats;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LeaveViewModel extends AppViewModel {

    private final FirmRepository repository;

    /**
     * The constructor and onSubmitSuccess put a fresh LeaveRequest here, so get() is non-null on
     * both paths.
     */
    private ObservableField<LeaveRequest> staffLeave = new ObservableField<>();

    private ObservableField<LeaveType> leaveType = new ObservableField<>();

    private ObservableList<LeaveType> leaveTypes = new ObservableArrayList<>();

    public LeaveViewModel(FFT app) {
        super(app);
        staffLeave.set(new LeaveRequest());
        repository = app.getComponent().getFirmRepository();
    }

    /**
     * Clears the form, hides the loader and reports true, whatever Boolean checkStaffAccess
     * returned.
     */
    private void onSubmitSuccess(ResultHandler<Boolean> filter, Boolean value) {
        staffLeave.set(new LeaveRequest());
        getLoaderMessage().setFlag(false);
        messageHandler.get().setProgress(R.string.dialog_move_next);
        filter.setResult(true);
    }

    /**
     * A null result from saveVisit goes on to the staff access check. A non-null one is shown as
     * leave already applied, with its from and to dates, and the filter gets false.
     */
    private void handleLeaveCheck(ResultHandler<Boolean> filter, LeaveRequest result) {
        if (result == null) {
            getLoaderMessage().setText(getApplication().getString(R.string.checking_availability));
            getLoaderMessage().setFlag(true);
            repository.checkStaffAccess((FFT) getApplication(), staffLeave.get(), value -> onSubmitSuccess(filter, value));
        } else {
            messageHandler.get().showError(getApplication().getString(R.string.leave_already_applied) + " "
                    + DateFormats.RANGE_DATE.format(result.getFromDate()) +
                    getApplication().getString(R.string.to) + DateFormats.RANGE_DATE.format(result.getToDate()));
            filter.setResult(false);
        }
    }

    /**
     * Refills in place so views bound to leaveTypes see the new set on the same list.
     */
    private void replaceLeaveTypes(List<LeaveType> items) {
        leaveTypes.clear();
        leaveTypes.addAll(items);
    }

    /**
     * Balance is leaveAllowed minus approvedLeave, and the request counts its days minus holidays.
     * With allowed 3 and approved 1, a 2-day request passes with an empty message and a 3-day one
     * gets the balance message. With approved 3 the balance is 0, and the message gives the next
     * allowed date: lastLeaveDate plus leaveRange days.
     */
    private void validateLeaveBalance(double leaveAllowed, double holidays, ResultHandler<String> rangeHandler, Date lastLeaveDate, int leaveRange, Double approvedLeave) {
        double leaveBalance = leaveAllowed - approvedLeave;
        double requestedLeave = staffLeave.get().getDays()-holidays;
        if (leaveBalance >= requestedLeave) {
            rangeHandler.setResult("");
        } else if (leaveBalance <= 0) {
            if (lastLeaveDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(lastLeaveDate);
                calendar.add(Calendar.DAY_OF_MONTH, leaveRange);
                rangeHandler.setResult("You have already applied leave on " + DateFormats.MESSAGE_DATE.format(lastLeaveDate) + ". Next allowed on " + DateFormats.MESSAGE_DATE.format(calendar.getTime()));
            } else {
                rangeHandler.setResult("You have no allowed leaves");
            }
        } else {
            rangeHandler.setResult("Balance leave allowed is " + leaveBalance + " day's, You have selected " + requestedLeave + " day’s which is not allowed");
        }
    }

    /**
     * With no interval the count stays userLeaveDays. Otherwise difference is the days from
     * fromDate to the end of interval's month, and approvedLeave is difference over leaveRange in
     * whole steps. When difference exceeds maxLeaveDays and userLeaveDays is below leaveDays, the
     * count becomes the smaller of userLeaveDays and approvedLeave minus leaveDays. For example,
     * difference 90, leaveRange 30, maxLeaveDays 60, userLeaveDays 2 and leaveDays 3 give 3 - 3 =
     * 0.
     */
    private void computeLeaveDays(double userLeaveDays, Date fromDate, int leaveRange, int maxLeaveDays, Double leaveDays, Calendar calendar, double countedSundays, ResultHandler<String> rangeHandler, Date interval) {
        double daysDifference=userLeaveDays;
        if (interval != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(interval);
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            int difference = Math.round((DateUtils.toDayMillis(c.getTime()) - DateUtils.toDayMillis(fromDate) + 1) / (24 * 60 * 60 * 1000));
            double approvedLeave = Math.round(difference/leaveRange);
            if (difference > maxLeaveDays && userLeaveDays< leaveDays) {
                daysDifference=approvedLeave-leaveDays;
                if(!(userLeaveDays>daysDifference)){
                    daysDifference=userLeaveDays;
                }
            }else{
                daysDifference=userLeaveDays;
            }
        }
        // calendar still holds the month-end set in checkLeaveTypeRange, so the sum spans fromDate
        // to that day.
        Date toDate = calendar.getTime();
        // Copied to an effectively final local so the lambda can capture it.
        double finalDaysDifference = daysDifference;
        repository.getAverageValue(new Date(DateUtils.fromDayMillis(fromDate)), new Date(DateUtils.toDayMillis(toDate)), leaveType.get().getType(), leaveDaysSum -> validateLeaveBalance(finalDaysDifference, countedSundays, rangeHandler, interval, leaveRange, leaveDaysSum));
    }

    /**
     * Gets a date for this leave type within fromDate to toDate, and continues in computeLeaveDays
     * with it.
     */
    private void fetchLeaveDayCount(Date fromDate, Date toDate, double userLeaveDays, int leaveRange, int maxLeaveDays, Calendar calendar, double countedSundays, ResultHandler<String> rangeHandler, Double leaveDays) {
        repository.getDateForPeriod(leaveType.get().getType(), DateUtils.fromDayMillis(fromDate), DateUtils.toDayMillis(toDate), interval -> computeLeaveDays(userLeaveDays, fromDate, leaveRange, maxLeaveDays, leaveDays, calendar, countedSundays, rangeHandler, interval));
    }

    /**
     * As called from verifyAllowLeaves, startDate is the period holding the request's to date and
     * endDate the one holding its from date. A non-empty message, or no second period, ends the
     * check here. Otherwise the second period is checked, with range set to the days from the
     * request's from date to the first period's end.
     */
    private void validateSelectedRange(LeavePeriod startDate, LeavePeriod endDate, Date fromDate, Date toDate, ResultHandler<String> rangeHandler, String result) {
        if (TextUtils.isEmpty(result)) {
            if (startDate != null) {
                LeavePeriod leave = startDate;
                int range = Math.round((DateUtils.toDayMillis(endDate.getToDate()) - DateUtils.fromDayMillis(fromDate) + 1) / (24 * 60 * 60 * 1000));
                checkLeaveTypeRange(leave, toDate, range, message -> rangeHandler.setResult(message));
            } else
                rangeHandler.setResult(result);
        } else
            rangeHandler.setResult(result);
    }

    /**
     * allowedLeaves must parse as an int, and neither it nor the quotient may be zero. The period
     * length over allowedLeaves gives defaultLeaveRange, for example 360 / 12 = 30 days per leave.
     * endDate counts days from the period start to the end of toDate's month, and leaveDays is
     * endDate / defaultLeaveRange, for example 90 / 30 = 3. The repository's value from that
     * month-end to the period end then feeds requestLeaveDayCheck, with userLeaveDays passed on as
     * countedSundays.
     */
    private void checkLeaveTypeRange(LeavePeriod startDate, Date toDate, double userLeaveDays,
                                     ResultHandler<String> rangeHandler) {
        if (startDate == null || TextUtils.isEmpty(startDate.getAllowedLeaves())) {
            rangeHandler.setResult("Selected date range not allowed");
        } else {
            // The day count comes from dividing the millisecond span by the 86,400,000
            // milliseconds in a day.
            int daysDifference = Math.round(
                    (DateUtils.toDayMillis(startDate.getToDate())
                            - DateUtils.fromDayMillis(startDate.getFromDate())
                            + 1) / (24 * 60 * 60 * 1000));
            int defaultLeaveRange = daysDifference / Integer.parseInt(startDate.getAllowedLeaves());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(toDate);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            int endDate = Math.round(
                    (DateUtils.toDayMillis(calendar.getTime())
                            - DateUtils.fromDayMillis(startDate.getFromDate())
                            + 1) / (24 * 60 * 60 * 1000));
            double leaveDays = Math.round(endDate / defaultLeaveRange);
            Date daFromDate = startDate.getFromDate();
            Date daToDate = startDate.getToDate();
            repository.getAverageValue(new Date(DateUtils.fromDayMillis(calendar.getTime())),
                    new Date(DateUtils.toDayMillis(daToDate)),
                    leaveType.get().getType(),
                    leaveDaysSum -> requestLeaveDayCheck(daFromDate, daToDate, leaveDays, defaultLeaveRange, endDate, calendar, userLeaveDays, rangeHandler, leaveDaysSum));
        }
    }

    public ObservableField<LeaveType> getLeaveType() {
        return leaveType;
    }

    public ObservableList<LeaveType> getLeaveTypes() {
        return leaveTypes;
    }

    public ObservableField<LeaveRequest> getStaffLeave() {
        return staffLeave;
    }

    /**
     * Uses the app's own DateUtils month bounds, not the core DateUtils imported above.
     */
    public LiveData<ApiResponse<LeaveSummaryData>> getStaffLeaveSummaryData(String staffId) {
        Date startOfMonth = new Date(com.ixvilio.fft.util.DateUtils.getMonthStartUtc());
        Date endOfMonth = new Date(com.ixvilio.fft.util.DateUtils.getNextMonthStartUtc());
        return repository.getLeaveSummary(staffId, startOfMonth, endOfMonth);
    }

    public void getUser(ResultHandler<Staff> onMasterRead) {
        repository.getCurrentStaff((staff) -> {
            onMasterRead.setResult(staff);
        });
    }

    @Override
    public void refresh() {

    }

    /**
     * The filter gets true once the access check answers, or false when an existing leave is
     * returned.
     */
    public void updateLeaveRequest(ResultHandler<Boolean> filter) {
        repository.saveVisit(staffLeave.get(), leaveRequest -> handleLeaveCheck(filter, leaveRequest));
    }

    public void updateLeaveTypes() {
        repository.loadMasterRecords(masterRecords -> replaceLeaveTypes(masterRecords));
    }

    /**
     * Only the first period holding each date is used. The first check runs on the from-date
     * period: against the to date's month when the request fits in that period, and against the
     * from date's month otherwise. For a request split over two periods, userLeaveDays is the days
     * from the second period's start to the to date; otherwise it is 0.
     */
    public void verifyAllowLeaves(ResultHandler<String> rangeHandler) {
        boolean allowLeave = false;
        Date fromDate = staffLeave.get().getFromDate();
        Date toDate = staffLeave.get().getToDate();
        LeavePeriod startDate = null, endDate = null;
        // Period containing the start date; the leave is allowed in one go if it also contains the end date
        for (LeavePeriod streamInfo : leaveType.get().getLeaveDetails()) {
            Date daFromDate = streamInfo.getFromDate();
            Date daToDate = streamInfo.getToDate();
            if (com.ixvilio.fft.util.DateUtils.isBetween(daFromDate, daToDate, fromDate)) {
                if (com.ixvilio.fft.util.DateUtils.isBetween(daFromDate, daToDate, toDate)) {
                    allowLeave = true;
                }
                startDate = streamInfo;
            }
            if (startDate != null) {
                break;
            }
        }
        // Otherwise look for the period containing the end date
        if (!allowLeave && leaveType.get().getLeaveDetails().size() > 1) {
            for (LeavePeriod streamInfo : leaveType.get().getLeaveDetails()) {
                Date periodFrom = streamInfo.getFromDate();
                Date periodTo = streamInfo.getToDate();
                if (com.ixvilio.fft.util.DateUtils.isBetween(periodFrom, periodTo, toDate)) {
                    endDate = streamInfo;
                }
                if (endDate != null) {
                    break;
                }
            }
        }
        LeavePeriod startPeriod = startDate;
        LeavePeriod endPeriod = endDate;
        // The two periods reach validateSelectedRange in reversed order.
        checkLeaveTypeRange(startPeriod, allowLeave ? toDate : fromDate, endPeriod != null ? Math.round((DateUtils.toDayMillis(toDate) - DateUtils.fromDayMillis(endPeriod.getFromDate()) + 1) / (24 * 60 * 60 * 1000)) : 0, message->validateSelectedRange(endPeriod, startPeriod, fromDate, toDate, rangeHandler, message));

    }

    /**
     * Reached from checkLeaveTypeRange's repository callback.
     */
    public void requestLeaveDayCheck(Date fromDate, Date toDate, double userLeaveDays, int leaveRange, int maxLeaveDays, Calendar calendar, double countedSundays, ResultHandler<String> rangeHandler, Double leaveDays) {
        fetchLeaveDayCount(fromDate, toDate, userLeaveDays, leaveRange, maxLeaveDays, calendar, countedSundays, rangeHandler, leaveDays);
    }
}
