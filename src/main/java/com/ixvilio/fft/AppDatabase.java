/*
 * A Room database stored under the name "recibo_fft", held as a single static instance and built
 * lazily on the first getInstance. It declares eleven abstract DAOs, and every other getter is an
 * alias that returns one of those same DAOs. getInstance builds the database with the disk-IO
 * executor as Room's query executor and the listed migrations. It then opens the writable database
 * at once, so any creation or migration runs inside that first call. Readiness goes out through a
 * LiveData that callers such as MainActivity observe before they use the database; both
 * checkDatabaseFile and the Room creation callback post to it.
 */
package com.ixvilio.fft;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.fft.migration.DatabaseMigrations;
import com.ixvilio.fft.dao.CollectionDao;
import com.ixvilio.fft.dao.DailyRecordDao;
import com.ixvilio.fft.dao.DataSyncRepository;
import com.ixvilio.fft.dao.ExpenseDao;
import com.ixvilio.fft.dao.FftMetricDao;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.RouteDao;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.dao.StaffDao;
import com.ixvilio.fft.dao.SyncDao;
import com.ixvilio.fft.dao.UpsertableDao;

import java.io.File;
import java.util.concurrent.Executor;

public abstract class AppDatabase extends RoomDatabase {
    public abstract RouteDao routeDao();
    public abstract DailyRecordDao dailyRecordDao();
    public abstract DataSyncRepository dataSyncRepository();
    public abstract CollectionDao collectionDao();
    public abstract ExpenseDao expenseDao();
    public abstract MasterSync masterSync();
    public abstract UpsertableDao upsertableDao();
    public abstract ScheduleRepository scheduleRepository();
    public abstract SyncDao syncDao();
    public abstract StaffDao staffDao();
    public abstract FftMetricDao fftMetricDao();

    // The DAOs under the names their callers use.
    public RouteDao getRouteDao() { return routeDao(); }
    /**
     * Many names map to one DAO. For example, salesDao, bookingOrderDao, deliveryDao,
     * transactionDao, getDao and getProductDao all return dataSyncRepository(), so a change to
     * that DAO interface reaches every one of them.
     */
    public RouteDao staffEventDao() { return routeDao(); }
    public DailyRecordDao getDailyRecordDao() { return dailyRecordDao(); }
    public DailyRecordDao getAttendanceDao() { return dailyRecordDao(); }
    public DailyRecordDao attendanceDao() { return dailyRecordDao(); }
    public DataSyncRepository getDataSyncRepository() { return dataSyncRepository(); }
    public DataSyncRepository salesDao() { return dataSyncRepository(); }
    public DataSyncRepository bookingOrderDao() { return dataSyncRepository(); }
    public DataSyncRepository deliveryDao() { return dataSyncRepository(); }
    public DataSyncRepository transactionDao() { return dataSyncRepository(); }
    public CollectionDao getCollectionDao() { return collectionDao(); }
    public CollectionDao getBillDao() { return collectionDao(); }
    public CollectionDao billDao() { return collectionDao(); }
    public ExpenseDao getExpenseDao() { return expenseDao(); }
    public MasterSync getMasterSync() { return masterSync(); }
    public MasterSync masterDao() { return masterSync(); }
    public MasterSync getMasterDao() { return masterSync(); }
    public UpsertableDao getUpsertableDao() { return upsertableDao(); }
    public ScheduleRepository getScheduleRepository() { return scheduleRepository(); }
    public ScheduleRepository scheduleDao() { return scheduleRepository(); }
    public ScheduleRepository getActivityDao() { return scheduleRepository(); }
    public ScheduleRepository activityDao() { return scheduleRepository(); }
    public ScheduleRepository staffActivityDao() { return scheduleRepository(); }
    public ScheduleRepository channelActivityDao() { return scheduleRepository(); }
    public SyncDao getSyncDao() { return syncDao(); }
    public SyncDao taskDao() { return syncDao(); }
    public SyncDao ticketDao() { return syncDao(); }
    public StaffDao getStaffDao() { return staffDao(); }
    public FftMetricDao getFftMetricDao() { return fftMetricDao(); }
    public FftMetricDao leaveDao() { return fftMetricDao(); }
    public DataSyncRepository getDao() { return dataSyncRepository(); }
    public DataSyncRepository getProductDao() { return dataSyncRepository(); }
    public MasterSync maintenanceDao() { return masterSync(); }
    public MasterSync companyDao() { return masterSync(); }
    public MasterSync getSettingDao() { return masterSync(); }
    public MasterSync getFirmDao() { return masterSync(); }
    public MasterSync firmDao() { return masterSync(); }
    public MasterSync getDaoProvider() { return masterSync(); }
    public StaffDao getStaffSession() { return staffDao(); }
    public RouteDao deviationDao() { return routeDao(); }
    public DailyRecordDao reportDao() { return dailyRecordDao(); }
    public ScheduleRepository fieldActivityDao() { return scheduleRepository(); }
    public ScheduleRepository getFieldActivityDao() { return scheduleRepository(); }
    public ScheduleRepository visitDao() { return scheduleRepository(); }
    public SyncDao getTicketTaskDao() { return syncDao(); }
    public SyncDao getTaskDao() { return syncDao(); }
    public CollectionDao paymentDao() { return collectionDao(); }
    public CollectionDao getPaymentDao() { return collectionDao(); }
    public UpsertableDao beatPlanDao() { return upsertableDao(); }
    public ExpenseDao getExpenseRepository() { return expenseDao(); }
    /**
     * This is Room's query executor, which buildDatabase sets to the disk-IO executor from
     * AppExecutors.
     */
    public Executor getExecutor() { return getQueryExecutor(); }

    /**
     * The runnable is queued on the same executor as Room's own queries. Nothing is returned, and
     * any exception stays on that executor's thread.
     */
    public void runAsync(Runnable runnable) {
        getQueryExecutor().execute(runnable);
    }


    /**
     * volatile lets the unlocked first null check in getInstance see a fully published instance.
     */
    private static volatile AppDatabase instance;
    /**
     * There is no initial value, so observers receive nothing until markReady posts TRUE. Nothing
     * here ever sets it back to false.
     */
    private final MutableLiveData<Boolean> readyState = new MutableLiveData<>();


    /**
     * Room needs a migration path from whatever version is installed. Without one, and with no
     * destructive fallback set, opening the database throws. Every new schema version therefore
     * needs its migration added to this list.
     */
    private static AppDatabase buildDatabase(final Context appContext, final AppExecutors executors) {
        return Room.databaseBuilder(appContext, AppDatabase.class, "recibo_fft")
                .setQueryExecutor(executors.getDiskIoExecutor())
                .addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                        DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                        DatabaseMigrations.MIGRATION_7_8,DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                        DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                        DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                        DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                        DatabaseMigrations.migration19To20,
                        DatabaseMigrations.migration20To21,
                        DatabaseMigrations.migration21To22,
                        DatabaseMigrations.migration22To23,
                        DatabaseMigrations.migration23To24,
                        DatabaseMigrations.migration24To25,
                        DatabaseMigrations.migration25To26,
                        DatabaseMigrations.migration26To27,
                        DatabaseMigrations.migration27To28,
                        DatabaseMigrations.migration28To29,
                        DatabaseMigrations.MIGRATION_29_30,
                        DatabaseMigrations.MIGRATION_30_31, DatabaseMigrations.MIGRATION_31_32, DatabaseMigrations.MIGRATION_32_33,
                        DatabaseMigrations.MIGRATION_33_34, DatabaseMigrations.MIGRATION_34_35, DatabaseMigrations.MIGRATION_35_36,
                        DatabaseMigrations.MIGRATION_36_37, DatabaseMigrations.MIGRATION_37_38, DatabaseMigrations.MIGRATION_38_39,
                        DatabaseMigrations.MIGRATION_39_40, DatabaseMigrations.MIGRATION_40_41, DatabaseMigrations.MIGRATION_41_42,
                        DatabaseMigrations.MIGRATION_42_43, DatabaseMigrations.MIGRATION_43_44, DatabaseMigrations.MIGRATION_44_45,
                        DatabaseMigrations.MIGRATION_45_46, DatabaseMigrations.MIGRATION_46_47, DatabaseMigrations.MIGRATION_47_48,
                        DatabaseMigrations.MIGRATION_48_49, DatabaseMigrations.MIGRATION_49_50, DatabaseMigrations.MIGRATION_50_51,
                        DatabaseMigrations.MIGRATION_51_52, DatabaseMigrations.MIGRATION_52_53, DatabaseMigrations.MIGRATION_53_54,
                        DatabaseMigrations.MIGRATION_54_55, DatabaseMigrations.MIGRATION_55_56, DatabaseMigrations.MIGRATION_56_57,
                        DatabaseMigrations.MIGRATION_57_58, DatabaseMigrations.MIGRATION_58_59,DatabaseMigrations.MIGRATION_59_60,
                        DatabaseMigrations.MIGRATION_60_61,DatabaseMigrations.MIGRATION_61_62, DatabaseMigrations.MIGRATION_62_63,
                        DatabaseMigrations.MIGRATION_63_64,DatabaseMigrations.MIGRATION_64_65, DatabaseMigrations.MIGRATION_65_66,
                        DatabaseMigrations.MIGRATION_66_67,DatabaseMigrations.MIGRATION_67_68,DatabaseMigrations.MIGRATION_68_69,
                        DatabaseMigrations.MIGRATION_69_70, DatabaseMigrations.MIGRATION_70_71, DatabaseMigrations.MIGRATION_71_72,
                        DatabaseMigrations.MIGRATION_72_73, DatabaseMigrations.MIGRATION_73_74, DatabaseMigrations.MIGRATION_74_75,
                        DatabaseMigrations.MIGRATION_75_76, DatabaseMigrations.MIGRATION_76_77, DatabaseMigrations.MIGRATION_77_78,
                        DatabaseMigrations.MIGRATION_78_79, DatabaseMigrations.MIGRATION_79_80, DatabaseMigrations.MIGRATION_80_81,
                        DatabaseMigrations.MIGRATION_81_82,DatabaseMigrations.MIGRATION_82_83, DatabaseMigrations.MIGRATION_83_84,
                        DatabaseMigrations.MIGRATION_84_85, DatabaseMigrations.MIGRATION_85_86)
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // The work goes to the disk executor rather than running inline. The
                        // instance field is already assigned before the open that fires this
                        // callback, so the getInstance call below returns it instead of building a
                        // second database.
                        executors.getDiskIoExecutor()
                                .execute(() -> {
                                            AppDatabase mCloudDb = getInstance(appContext, executors);
                                            mCloudDb.markReady();
                                        }
                                );
                    }
                })
                .build();
    }

    /**
     * This uses double-checked locking, so only the first call builds the database. Later calls
     * return that same instance and ignore their executors argument.
     */
    public static AppDatabase getInstance(final Context context, final AppExecutors executors) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the static instance never keeps an
                    // activity alive.
                    instance = buildDatabase(context.getApplicationContext(), executors);
                    // This blocks the first caller until the database is created or every needed
                    // migration has run.
                    instance.getOpenHelper().getWritableDatabase();
                    // The file check runs after the open has created the file, so it normally
                    // marks the database ready on a fresh install as well as on later launches.
                    instance.checkDatabaseFile(context);
                }
            }
        }
        return instance;
    }

    /**
     * postValue can be called from the disk executor. Observers get TRUE later on the main thread,
     * and two posts made before delivery arrive as one.
     */
    private void markReady() { readyState.postValue(Boolean.TRUE); }

    // an existing database file counts as ready without waiting for the callback
    private void checkDatabaseFile(final Context context) {
        // This is the same name that buildDatabase passes to Room, so the check looks at the file
        // this database opens.
        final File dbFile = context.getDatabasePath("recibo_fft");
        boolean dbFileExists = dbFile.exists();
        if (dbFileExists) {
            markReady();
        }
    }

    public MutableLiveData<Boolean> getReadyState() {
        // The mutable LiveData itself is returned, so any holder can also post to it.
        return readyState;
    }
}
