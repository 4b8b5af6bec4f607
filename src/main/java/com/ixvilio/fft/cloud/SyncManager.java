package com.ixvilio.fft.cloud;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import app.events.EventsManager;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.ServerSyncCallBack;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.service.ServerSync;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;
import com.ixvilio.fft.service.tasks.ActivityUpdateTask;
import com.ixvilio.fft.service.tasks.AttendanceUpdateTask;
import com.ixvilio.fft.service.tasks.BeatSyncTask;
import com.ixvilio.fft.service.tasks.BeatUpdateTask;
import com.ixvilio.fft.service.tasks.BillUpdateTask;
import com.ixvilio.fft.service.tasks.BookingOrderUpdateTask;
import com.ixvilio.fft.service.tasks.ChannelActivityFeedbackUpdateTask;
import com.ixvilio.fft.service.tasks.ChannelActivityImageUpdateTask;
import com.ixvilio.fft.service.tasks.ChannelActivityInputUpdateTask;
import com.ixvilio.fft.service.tasks.CommunicationDebitUpdateTask;
import com.ixvilio.fft.service.tasks.CustomerSyncTask;
import com.ixvilio.fft.service.tasks.DeliveryUpdateTask;
import com.ixvilio.fft.service.tasks.EmployeeTargetSyncTask;
import com.ixvilio.fft.service.tasks.ExpenseUpdateTask;
import com.ixvilio.fft.service.tasks.FirmImageUpdateTask;
import com.ixvilio.fft.service.tasks.FirmPromoterSalesPurchaseUpdateTask;
import com.ixvilio.fft.service.tasks.FirmPromoterSummaryUpdateTask;
import com.ixvilio.fft.service.tasks.FirmUpdateTask;
import com.ixvilio.fft.service.tasks.InventoryUpdateTask;
import com.ixvilio.fft.service.tasks.MasterDataSyncTask;
import com.ixvilio.fft.service.tasks.ProductRatesSyncTask;
import com.ixvilio.fft.service.tasks.ProductSyncTask;
import com.ixvilio.fft.service.tasks.QuizUserResponseUpdateTask;
import com.ixvilio.fft.service.tasks.StaffActivityImageUpdateTask;
import com.ixvilio.fft.service.tasks.StaffActivitySyncTask;
import com.ixvilio.fft.service.tasks.StaffBeatUpdateTask;
import com.ixvilio.fft.service.tasks.StaffChannelActivitySyncTask;
import com.ixvilio.fft.service.tasks.StaffChannelActivityUpdateTask;
import com.ixvilio.fft.service.tasks.StaffEventUpdateTask;
import com.ixvilio.fft.service.tasks.StaffLeaveSyncTask;
import com.ixvilio.fft.service.tasks.StaffLeaveUpdateTask;
import com.ixvilio.fft.service.tasks.StaffLocationSyncTask;
import com.ixvilio.fft.service.tasks.StaffLocationUpdateTask;
import com.ixvilio.fft.service.tasks.StaffTicketUpdateTask;
import com.ixvilio.fft.service.tasks.TicketUpdateTask;
import com.ixvilio.fft.service.tasks.TransactionUpdateTask;
import com.ixvilio.fft.service.tasks.UserAttendanceSyncTask;
import com.ixvilio.fft.service.tasks.taskmanagement.EmployeeTaskSync;
import com.ixvilio.fft.service.tasks.taskmanagement.StaffTaskInputsUpdateTask;
import com.ixvilio.fft.service.tasks.taskmanagement.StaffTaskUpdateTask;
import com.ixvilio.fft.util.SyncHelper;
import com.ixvilio.haddu.database.LocationRepository;
import com.ixvilio.haddu.events.model.Event;
import com.ixvilio.haddu.model.LocationFix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Runs the sync tasks of service/tasks one after another in ServerSyncID order: first the uploads
 * of what was saved on the phone, then the downloads. Each step's state goes to the bound
 * ServerSyncCallBack; the end of a run to it and to the result callback (true when every task
 * ended well). The sign-in download runs only the downloads and marks the phone synced.
 */
public class SyncManager {

    public static final String SERVER_SYNCED = "SERVER_SYNCED";
    public static final String LAST_SYNC_TIME = "LAST_SYNC_TIME";

    private static SyncManager instance;

    private ServerSyncCallBack syncCallback;
    private ResultHandler<Boolean> resultCallback;
    private List<ServerSyncHandler<?, ?>> running;
    private boolean rerun;
    private final List<ResultHandler<Boolean>> waiting = new ArrayList<>();

    public static synchronized SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    public ServerSyncCallBack getSyncCallback() {
        return syncCallback;
    }

    public void setSyncCallback(ServerSyncCallBack syncCallback) {
        this.syncCallback = syncCallback;
    }

    public void setResultCallback(ResultHandler<Boolean> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public synchronized boolean isRunning() {
        return running != null;
    }

    /** Every task, in ServerSyncID order. */
    static List<ServerSyncHandler<?, ?>> createHandlers(FFT fft) {
        FirmImageUpdateTask firmImages = new FirmImageUpdateTask(fft);
        firmImages.setFft(fft);
        ExpenseUpdateTask expenses = new ExpenseUpdateTask(fft);
        expenses.setFft(fft);
        StaffTicketUpdateTask ticketTasks = new StaffTicketUpdateTask(fft);
        ticketTasks.setFft(fft);
        AttendanceUpdateTask attendances = new AttendanceUpdateTask(fft);
        attendances.setApplicationContext(fft);
        List<ServerSyncHandler<?, ?>> handlers = new ArrayList<>(Arrays.asList(
                attendances, new StaffLocationUpdateTask(fft), new CommunicationDebitUpdateTask(fft),
                new FirmUpdateTask(fft), new BeatUpdateTask(fft), new StaffBeatUpdateTask(fft),
                new ActivityUpdateTask(fft), new StaffTaskUpdateTask(fft), new StaffTaskInputsUpdateTask(fft),
                new StaffChannelActivityUpdateTask(fft), new ChannelActivityInputUpdateTask(fft),
                new ChannelActivityFeedbackUpdateTask(fft), new ChannelActivityImageUpdateTask(fft),
                new FirmPromoterSalesPurchaseUpdateTask(fft), new FirmPromoterSummaryUpdateTask(fft),
                new StaffLeaveUpdateTask(fft), firmImages, new StaffActivityImageUpdateTask(fft),
                new TicketUpdateTask(fft), ticketTasks, new InventoryUpdateTask(fft),
                new BookingOrderUpdateTask(fft), new TransactionUpdateTask(fft), new BillUpdateTask(fft),
                new DeliveryUpdateTask(fft), expenses, new StaffEventUpdateTask(fft),
                new QuizUserResponseUpdateTask(fft),
                new MasterDataSyncTask(fft), new ProductSyncTask(fft), new ProductRatesSyncTask(fft),
                new BeatSyncTask(fft), new CustomerSyncTask(fft), new UserAttendanceSyncTask(fft),
                new StaffActivitySyncTask(fft), new StaffChannelActivitySyncTask(fft),
                new StaffLeaveSyncTask(fft), new StaffLocationSyncTask(fft),
                new EmployeeTargetSyncTask(fft), new EmployeeTaskSync(fft)));
        handlers.sort(Comparator.comparingInt(handler -> handler.getServerSync().getServerSyncId().ordinal()));
        return handlers;
    }

    private static boolean isDownload(ServerSyncHandler<?, ?> handler) {
        return handler.getServerSync().getServerSyncId().ordinal() >= ServerSyncID.SYNC_MASTER.ordinal();
    }

    /** The download after sign-in; when every task ended well the phone counts as synced. */
    public void startLoginSync(FFT fft) {
        List<ServerSyncHandler<?, ?>> handlers = new ArrayList<>();
        for (ServerSyncHandler<?, ?> handler : createHandlers(fft)) {
            if (isDownload(handler)) {
                if (handler instanceof StaffLocationSyncTask) {
                    ((StaffLocationSyncTask) handler).setLoginSync(true);
                } else if (handler instanceof EmployeeTaskSync) {
                    ((EmployeeTaskSync) handler).setLoginSync(true);
                }
                handlers.add(handler);
            }
        }
        run(fft, handlers, success -> {
            if (success) {
                PrefsManager.getInstance().putBoolean(SERVER_SYNCED, true);
            }
        });
    }

    /** Uploads what is pending, then downloads; a run already going is not started twice. */
    public void startSync(FFT fft, boolean manualSync) {
        run(fft, createHandlers(fft), null);
    }

    /** The sign-in download, from the sync screen. */
    public void enqueueMasterSync(FFT fft) {
        startLoginSync(fft);
    }

    private void run(FFT fft, List<ServerSyncHandler<?, ?>> handlers, ResultHandler<Boolean> onEnd) {
        if (!begin(handlers, onEnd == null ? null : ok -> run(fft, handlers, onEnd))) {
            return;
        }
        for (ServerSyncHandler<?, ?> handler : handlers) {
            handler.setCallBack(syncCallback);
        }
        runFrom(fft, handlers, 0, true, onEnd);
    }

    private void runFrom(FFT fft, List<ServerSyncHandler<?, ?>> handlers, int index, boolean success,
                         ResultHandler<Boolean> onEnd) {
        report(handlers);
        if (index == handlers.size()) {
            end(fft);
            PrefsManager.getInstance().putLong(LAST_SYNC_TIME, System.currentTimeMillis());
            if (onEnd != null) {
                onEnd.setResult(success);
            }
            ServerSyncCallBack callBack = syncCallback;
            if (callBack != null) {
                try {
                    callBack.onComplete();
                } catch (RemoteException ignored) {
                }
            }
            ResultHandler<Boolean> result = resultCallback;
            if (result != null) {
                result.setResult(success);
            }
            return;
        }
        ServerSyncHandler<?, ?> handler = handlers.get(index);
        handler.setResultHandler(ok -> runFrom(fft, handlers, index + 1, success && ok, onEnd));
        fft.getConfig().getDiskIoExecutor().execute(() -> {
            if (!isDownload(handler)) {
                handler.setUnSyncSize(handler.getUnSyncDb().size());
            }
            handler.uploadDataList();
        });
    }

    private void report(List<ServerSyncHandler<?, ?>> handlers) {
        ServerSyncCallBack callBack = syncCallback;
        if (callBack == null) {
            return;
        }
        List<ServerSync> states = new ArrayList<>();
        for (ServerSyncHandler<?, ?> handler : handlers) {
            states.add(handler.getServerSync());
        }
        try {
            callBack.onSynced(states);
        } catch (RemoteException ignored) {
        }
    }

    // <editor-fold desc="SINGLE TASKS">

    /** Runs the given tasks one after another, for a screen that saved their rows. */
    private static void runTasks(FFT fft, ResultHandler<Boolean> handler, ServerSyncHandler<?, ?>... tasks) {
        runTask(fft, Arrays.asList(tasks), 0, true, handler);
    }

    private static void runTask(FFT fft, List<ServerSyncHandler<?, ?>> tasks, int index, boolean success,
                                ResultHandler<Boolean> handler) {
        if (index == tasks.size()) {
            if (handler != null) {
                handler.setResult(success);
            }
            return;
        }
        ServerSyncHandler<?, ?> task = tasks.get(index);
        task.setResultHandler(ok -> runTask(fft, tasks, index + 1, success && ok, handler));
        fft.getConfig().getDiskIoExecutor().execute(() -> {
            task.setUnSyncSize(task.getUnSyncDb().size());
            task.uploadDataList();
        });
    }

    /** Uploads everything that is pending, when the network is up. */
    public static void syncOnLogin(FFT fft, ResultHandler<Boolean> handler) {
        if (!isNetworkAvailable(fft)) {
            if (handler != null) {
                handler.setResult(false);
            }
            return;
        }
        List<ServerSyncHandler<?, ?>> uploads = new ArrayList<>();
        for (ServerSyncHandler<?, ?> task : createHandlers(fft)) {
            if (!isDownload(task)) {
                uploads.add(task);
            }
        }
        runAlone(fft, uploads, handler);
    }

    /** Runs the tasks once no other sync runs: one that runs now uploads again when it ends. */
    private static void runAlone(FFT fft, List<ServerSyncHandler<?, ?>> tasks, ResultHandler<Boolean> handler) {
        SyncManager manager = getInstance();
        if (!manager.begin(tasks, handler)) {
            return;
        }
        runTask(fft, tasks, 0, true, ok -> {
            manager.end(fft);
            if (handler != null) {
                handler.setResult(ok);
            }
        });
    }

    /**
     * One sync at a time, so that no row goes up twice: false when one runs already, which then
     * uploads again once it ends, for the rows saved meanwhile, and answers the waiting handler
     * with that upload's result.
     */
    private synchronized boolean begin(List<ServerSyncHandler<?, ?>> handlers, ResultHandler<Boolean> waiter) {
        if (running != null) {
            rerun = true;
            if (waiter != null) {
                waiting.add(waiter);
            }
            return false;
        }
        running = handlers;
        return true;
    }

    private void end(FFT fft) {
        boolean again;
        List<ResultHandler<Boolean>> answers;
        synchronized (this) {
            running = null;
            again = rerun;
            rerun = false;
            answers = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (again) {
            syncOnLogin(fft, ok -> {
                for (ResultHandler<Boolean> answer : answers) {
                    answer.setResult(ok);
                }
            });
        }
    }

    public static void syncBills(FFT fft, CloudRepository cloud, DaoProvider repository, ResultHandler<Boolean> handler) {
        runTasks(fft, handler, new BillUpdateTask(fft));
    }

    /** The visits go up one sync at a time, so that a copy read before a change never reaches the server after it. */
    public static void syncStaffChannelActivities(FFT fft, CloudRepository cloud, DaoProvider repository, ResultHandler<Boolean> handler) {
        runAlone(fft, Arrays.asList(new StaffChannelActivityUpdateTask(fft)), handler);
    }

    public static void syncFirmImages(FFT fft, CloudRepository cloud, DaoProvider repository, ResultHandler<Boolean> handler) {
        FirmImageUpdateTask task = new FirmImageUpdateTask(fft);
        task.setFft(fft);
        runTasks(fft, handler, task);
    }

    public static void syncChannelActivityImages(FFT fft, CloudRepository cloud, DaoProvider repository, ResultHandler<Boolean> handler) {
        runTasks(fft, handler, new ChannelActivityImageUpdateTask(fft));
    }

    public static void syncInventories(FFT fft, CloudRepository cloud, DaoProvider repository, ResultHandler<Boolean> handler) {
        runTasks(fft, handler, new InventoryUpdateTask(fft));
    }

    public static void syncTransactions(FFT fft, CloudRepository cloud, DaoProvider repository, ResultHandler<Boolean> handler) {
        runTasks(fft, handler, new TransactionUpdateTask(fft));
    }

    public static void syncTransactionsAndBookings(FFT fft, CloudRepository cloud, DaoProvider repository, ResultHandler<Boolean> handler) {
        runTasks(fft, handler, new BookingOrderUpdateTask(fft), new TransactionUpdateTask(fft));
    }

    public static void syncFirmsThenLocations(FFT fft, CloudRepository cloud, DaoProvider repository, ResultHandler<Boolean> handler) {
        runTasks(fft, handler, new FirmUpdateTask(fft), new StaffLocationUpdateTask(fft));
    }

    /**
     * Uploads the locations and events saved on the phone (those of the attendance that a visit
     * check just closed among them) before the visit session is saved. The fixes that background
     * tracking stored first become the staff's locations of that attendance, its device events the
     * staff's events.
     */
    public static void syncLocationsAndEvents(FFT fft, String androidId, String staffUid, StaffAttendance attendance,
                                              LocationRepository locationRepository, FirmRepository firmRepository,
                                              ResultHandler<Boolean> handler) {
        locationRepository.loadLocations(fixes -> {
            for (LocationFix fix : fixes) {
                StaffLocation location = new StaffLocation();
                location.setUid(fix.getUid());
                location.setStaffUid(staffUid);
                location.setStaffAttendanceUid(attendance.getUid());
                location.setActivityTime(new Date(fix.getTimestamp()));
                location.setLatitude(fix.getLatitude());
                location.setLongitude(fix.getLongitude());
                location.setAccuracy(fix.getAccuracy());
                location.setSpeed(fix.getSpeed());
                location.setProvider(fix.getProvider());
                location.setGpsStatus(fix.getGpsStatus());
                location.setWifiStatus(fix.getWifiStatus());
                location.setInternetStatus(fix.getInternetStatus());
                location.setNetworkState(fix.getNetworkState());
                location.setBatteryState(fix.getBatteryState());
                location.setBatteryOptimization(fix.getBatteryOptimization());
                location.setOperator(fix.getOperator());
                fft.getAppDatabase().getRouteDao().insertLocation(location);
                locationRepository.deleteLocation(fix.getUid());
            }
            // The device events of event.db become the staff's events, which StaffEventUpdateTask uploads.
            EventsManager.getInstance().initialize(fft);
            EventsManager.getInstance().loadEvents(events -> {
                List<StaffEvent> staffEvents = new ArrayList<>();
                for (Event event : events) {
                    StaffEvent staffEvent = new StaffEvent();
                    staffEvent.setUid(event.getUid());
                    staffEvent.setStaffUid(staffUid);
                    staffEvent.setData(event.getData());
                    staffEvent.setEventTime(new Date(event.getTimeStamp()));
                    staffEvent.setEventType(event.getEventType());
                    staffEvents.add(staffEvent);
                }
                firmRepository.insertStaffEvents(staffEvents);
                for (Event event : events) {
                    EventsManager.getInstance().deleteEvent(event.getUid());
                }
            });
            runTasks(fft, handler, new StaffLocationUpdateTask(fft), new StaffEventUpdateTask(fft));
        });
    }

    /**
     * Uploads the files of one kind that wait on the phone (the uploads' rank: 0 attendance,
     * 1 firm, 2 activity images, ...) before the rows that name them; true when all went up.
     * The callers ask only when a row names a local file: with no file of that kind waiting the
     * answer is false, or the caller would read the same row and ask again without end.
     */
    public static void uploadPendingItems(int type, FFT fft, DaoProvider repository, ResultHandler<Boolean> handler) {
        repository.getFirmRepository().getProfiles(type, profiles -> {
            if (profiles == null || profiles.isEmpty()) {
                handler.setResult(false);
                return;
            }
            SyncHelper.syncEntries(fft, false, profiles, uploaded -> handler.setResult(uploaded != null));
        });
    }

    public static void createFirm(Firm firm, CloudRepository cloud, ResultHandler<Firm> handler) {
        cloud.createFirm(firm, response -> handler.setResult(response != null && response.getData() != null
                ? response.getData().getFirm() : null));
    }

    public static void updateFirm(Firm firm, CloudRepository cloud, ResultHandler<Firm> handler) {
        cloud.updateFirm(firm, response -> handler.setResult(response != null && response.getData() != null
                ? response.getData().getFirm() : null));
    }

    // </editor-fold>

    // <editor-fold desc="NETWORK">

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static String getNetworkTypeName(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "NONE" : resolveNetworkType(context, manager, telephony);
    }

    /** WIFI, 2G, 3G, 4G, 5G, MOBILE or NONE. */
    @SuppressWarnings("deprecation")
    public static String resolveNetworkType(Context context, ConnectivityManager manager, TelephonyManager telephony) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "MOBILE";
        }
    }

    // </editor-fold>
}
