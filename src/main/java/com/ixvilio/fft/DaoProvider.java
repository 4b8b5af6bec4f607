package com.ixvilio.fft;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.BeatRepository;
import com.ixvilio.fft.repository.CollectionRepository;
import com.ixvilio.fft.data.repository.DataSyncRepository;
import com.ixvilio.fft.repository.ExpenseRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.repository.TicketRepository;

public class DaoProvider {
    private static DaoProvider INSTANCE;
    private final ActivityRepository activityRepository;
    private final DataSyncRepository dataSyncRepository;
    private final CollectionRepository collectionRepository;
    private final ExpenseRepository expenseRepository;
    private final FirmRepository firmRepository;
    private final ReportRepository reportRepository;
    private final BeatRepository beatRepository;
    private final TicketRepository ticketRepository;
    private DaoProvider(final AppDatabase db, final CloudRepository client, final AppExecutors cfg, final String imei) {
        firmRepository = FirmRepository.getInstance(db, client, cfg, imei);
        activityRepository = ActivityRepository.getInstance(db, client, cfg);
        reportRepository = ReportRepository.getInstance(db, client, cfg);
        dataSyncRepository = DataSyncRepository.getInstance(db, client, cfg, imei);
        collectionRepository = CollectionRepository.getInstance(db, client, cfg);
        ticketRepository = TicketRepository.getInstance(db, client, cfg);
        expenseRepository = ExpenseRepository.getInstance(db, client, cfg);
        beatRepository = BeatRepository.getInstance(db, client, cfg);
    }

    public static DaoProvider getInstance(final AppDatabase db, final CloudRepository client, final AppExecutors cfg, final String imei) {
        if (INSTANCE == null) {
            synchronized (DaoProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DaoProvider(db, client, cfg, imei);
                }
            }
        }
        return INSTANCE;
    }

    public ActivityRepository activityRepository() {
        return activityRepository;
    }

    public DataSyncRepository dataSyncRepository() {
        return dataSyncRepository;
    }

    public CollectionRepository collectionRepository() {
        return collectionRepository;
    }

    public ExpenseRepository expenseRepository() {
        return expenseRepository;
    }

    public FirmRepository firmRepository() {
        return firmRepository;
    }

    public ReportRepository reportRepository() {
        return reportRepository;
    }

    public BeatRepository beatRepository() {
        return beatRepository;
    }

    public TicketRepository ticketRepository() { return ticketRepository; }
}
