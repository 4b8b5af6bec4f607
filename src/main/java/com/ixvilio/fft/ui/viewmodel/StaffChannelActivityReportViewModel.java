/*
 * Holds the date range, report type and staff uid for a channel activity report, and turns
 * date-range changes into repository queries. getReportLiveData picks one of two cached switchMap
 * chains by reportType: type 0 follows staffReportDateLiveData and any other type follows
 * dateReportDateLiveData. Each range emitted there calls getChannelActivityReport with the current
 * reportType and staffUid and a final argument of 0. getChannelReportDate makes a one-off query
 * for a channel over the staff range, with a final argument of 1. fromDate and toDate start at the
 * bounds of today.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.graphql.ChannelActivityReportData;

import java.util.Date;

public class StaffChannelActivityReportViewModel extends AppViewModel {
    private ObservableField<Date> fromDate = new ObservableField<>();
    private ObservableField<Date> toDate = new ObservableField<>();
    private ObservableField<String> staffName = new ObservableField<>();
    private LiveData<Resource<ChannelActivityReportData>> staffReportLiveData;
    private LiveData<Resource<ChannelActivityReportData>> channelReportLiveData;
    private MediatorLiveData<Pair<Date, Date>> staffReportDateLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Pair<Date, Date>> dateReportDateLiveData = new MediatorLiveData<>();
    /**
     * 0 selects the staff-range chain in getReportLiveData; any other value selects the date-range
     * chain.
     */
    private int reportType = 0;
    private String staffUid;
    private ReportRepository reportRepository;

    public StaffChannelActivityReportViewModel(FFT application) {
        super(application);
        reportRepository = application.getComponent().reportRepository();
        updateDates();
    }

    /**
     * reportType and staffUid are read when a range is emitted, not when the chain is built, so
     * setters called earlier apply to the next emitted range.
     */
    private LiveData<Resource<ChannelActivityReportData>> loadStaffReport(Pair<Date, Date> pair) {

        return reportRepository.getChannelActivityReport(reportType, staffUid, pair.first, pair.second,0);

    }

    private LiveData<Resource<ChannelActivityReportData>> loadChannelReport(Pair<Date, Date> pair) {
        return reportRepository.getChannelActivityReport(reportType, staffUid, pair.first, pair.second,0);
    }

    /**
     * staffReportDateLiveData must already hold a range. The channel string goes where staffUid
     * goes in the other queries, together with the final argument 1.
     */
    public LiveData<Resource<ChannelActivityReportData>> getChannelReportDate(String channel) {
        Pair<Date, Date> pair = staffReportDateLiveData.getValue();
        return reportRepository.getChannelActivityReport(reportType, channel, pair.first, pair.second,1);
    }

    @Override
    public void refresh() {
        // not using
    }


    public MediatorLiveData<Pair<Date, Date>> getDateReportDateLiveData() {
        return dateReportDateLiveData;
    }

    public ObservableField<Date> getFromDate() {
        return fromDate;
    }

    /**
     * Calling with the same type returns the same LiveData. Switching type drops the other cached
     * chain, so switching back builds a new chain.
     */
    public LiveData<Resource<ChannelActivityReportData>> getReportLiveData() {
        if (reportType == 0) {
            channelReportLiveData = null;
            if (staffReportLiveData == null)
                staffReportLiveData = Transformations.switchMap(staffReportDateLiveData, this::loadStaffReport);
            return staffReportLiveData;

        } else {
            staffReportLiveData = null;
            if (channelReportLiveData == null) {
                channelReportLiveData = Transformations.switchMap(dateReportDateLiveData, this::loadChannelReport);
            }
            return channelReportLiveData;
        }
    }


    public int getReportType() {
        return reportType;
    }

    public ObservableField<String> getStaffName() {
        return staffName;
    }

    public MediatorLiveData<Pair<Date, Date>> getStaffReportDateLiveData() {
        return staffReportDateLiveData;
    }

    public ObservableField<Date> getToDate() {
        return toDate;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    /**
     * Called from the constructor; both fields are set from the current time through DateUtils
     * start-of-day and end-of-day.
     */
    public void updateDates() {
        fromDate.set(new Date(DateUtils.getStartOfDay(System.currentTimeMillis())));
        toDate.set(new Date(DateUtils.getEndOfDay(System.currentTimeMillis())));
    }

}
