/*
 * Creates the eight repositories once, from a database, a cloud client, executors and a device id,
 * and hands them out from one place. The first getInstance call builds everything; arguments
 * passed on later calls are ignored. Apart from the eight named getters, every other getter is an
 * alias that returns one of the same repository objects. The one exception is getOrderDao, which
 * reaches past the repositories to a DAO in AppDatabase. That DAO's type shares the simple name
 * DataSyncRepository with the repository class, so it is written fully qualified.
 */
package com.ixvilio.fft;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.BeatRepository;
import com.ixvilio.fft.repository.CollectionRepository;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.ExpenseRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.repository.TicketRepository;

public class DaoProvider {
    /**
     * volatile lets the unlocked first null check in getInstance see a fully built provider.
     */
    private static volatile DaoProvider INSTANCE;
    private final ActivityRepository activityRepository;
    private final DataSyncRepository dataSyncRepository;
    private final CollectionRepository collectionRepository;
    private final ExpenseRepository expenseRepository;
    private final FirmRepository firmRepository;
    private final ReportRepository reportRepository;
    private final BeatRepository beatRepository;
    private final TicketRepository ticketRepository;
    private final AppDatabase appDatabase;
    /**
     * Only FirmRepository and DataSyncRepository receive the device id; the other six get just the
     * database, client and executors.
     */
    private DaoProvider(final AppDatabase db, final CloudRepository client, final AppExecutors cfg, final String imei) {
        appDatabase = db;
        firmRepository = FirmRepository.getInstance(db, client, cfg, imei);
        activityRepository = ActivityRepository.getInstance(db, client, cfg);
        reportRepository = ReportRepository.getInstance(db, client, cfg);
        dataSyncRepository = DataSyncRepository.getInstance(db, client, cfg, imei);
        collectionRepository = CollectionRepository.getInstance(db, client, cfg);
        ticketRepository = TicketRepository.getInstance(db, client, cfg);
        expenseRepository = ExpenseRepository.getInstance(db, client, cfg);
        beatRepository = BeatRepository.getInstance(db, client, cfg);
    }

    /**
     * This uses double-checked locking, so only one provider is built. FFT.getComponent calls it
     * on every access, and each call after the first only returns INSTANCE.
     */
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

    // The repositories under the names their callers use.
    public FirmRepository getFirmRepository() { return firmRepository; }
    /**
     * getStaffRepository, getRepository, masterRepository, getMasterRepository,
     * getSettingsRepository, sessionRepository, fftRepository and getDeviceRepository all return
     * firmRepository. FFT.AttendanceManager reaches logoutOpenAttendance through
     * getStaffRepository.
     */
    public FirmRepository getStaffRepository() { return firmRepository; }
    public FirmRepository getRepository() { return firmRepository; }
    public FirmRepository masterRepository() { return firmRepository; }
    public FirmRepository getMasterRepository() { return firmRepository; }
    public FirmRepository getSettingsRepository() { return firmRepository; }
    public FirmRepository sessionRepository() { return firmRepository; }
    public FirmRepository fftRepository() { return firmRepository; }
    public FirmRepository getDeviceRepository() { return firmRepository; }
    public DataSyncRepository getDataSyncRepository() { return dataSyncRepository; }
    public DataSyncRepository getFftRepository() { return dataSyncRepository; }
    public DataSyncRepository deliveryRepository() { return dataSyncRepository; }
    public DataSyncRepository billingRepository() { return dataSyncRepository; }
    public DataSyncRepository getProductRepository() { return dataSyncRepository; }
    public DataSyncRepository transactionRepository() { return dataSyncRepository; }
    public ActivityRepository getActivityRepository() { return activityRepository; }
    /**
     * getLocationManager, staffRepository and getFieldDataRepository return activityRepository as
     * they stand.
     */
    public ActivityRepository getLocationManager() { return activityRepository; }
    public ActivityRepository staffRepository() { return activityRepository; }
    public ActivityRepository getFieldDataRepository() { return activityRepository; }
    /**
     * getDatabase and getPaymentDao return collectionRepository, not a database or a DAO.
     */
    public CollectionRepository getDatabase() { return collectionRepository; }
    public CollectionRepository paymentRepository() { return collectionRepository; }
    public CollectionRepository getPaymentDao() { return collectionRepository; }
    /** The order DAO itself, for the status writes that need no repository logic. */
    public com.ixvilio.fft.dao.DataSyncRepository getOrderDao() { return appDatabase.salesDao(); }
    public ExpenseRepository getExpenseRepository() { return expenseRepository; }
    public ReportRepository getReportRepository() { return reportRepository; }
    public BeatRepository getBeatRepository() { return beatRepository; }
    public TicketRepository getTicketRepository() { return ticketRepository; }
    /**
     * taskRepository and getTicketRepository return the same TicketRepository.
     */
    public TicketRepository taskRepository() { return ticketRepository; }
}
