package com.ixvilio.fft.ui.viewmodel;

import com.ixvilio.core.ResultHandler;

import java.util.Calendar;
import java.util.Date;

// Forwards the received value to LeaveViewModel#requestLeaveDayCheck together with the captured arguments.
public final class LeaveSubmitCallback implements ResultHandler {

    public final LeaveViewModel viewModel;
    public final Date startDate;
    public final Date endDate;
    public final double leaveDays;
    public final int leaveType;
    public final int staffId;
    public final Calendar calendar;
    public final double rate;
    public final ResultHandler callback;

    public LeaveSubmitCallback(LeaveViewModel viewModel, Date startDate, Date endDate, double leaveDays, int leaveType, int staffId, Calendar calendar, double rate, ResultHandler callback) {
        this.viewModel = viewModel;
        this.startDate = startDate;
        this.endDate = endDate;
        this.leaveDays = leaveDays;
        this.leaveType = leaveType;
        this.staffId = staffId;
        this.calendar = calendar;
        this.rate = rate;
        this.callback = callback;
    }

    @Override
    public final void setResult(Object result) {
        viewModel.requestLeaveDayCheck(startDate, endDate, leaveDays, leaveType, staffId, calendar, rate, callback, (Double) result);
    }
}
