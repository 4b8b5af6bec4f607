package com.ixvilio.fft.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.service.DataClear;
import com.ixvilio.fft.DataClearCallBack;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.MainActivity;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ServerSyncCallBack;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.cloud.model.TimeStampResponse;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.Lead;
import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.BeatRepository;
import com.ixvilio.fft.repository.CollectionRepository;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.ExpenseRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.repository.TicketRepository;
import com.ixvilio.fft.service.AutoCleanUp;
import com.ixvilio.fft.service.DataDeleteUtility;
import com.ixvilio.fft.service.FirmErrorHandler;
import com.ixvilio.fft.service.ServerState;
import com.ixvilio.fft.service.ServerDataUpdate;
import com.ixvilio.fft.service.ServerSync;
import com.ixvilio.fft.service.ServerUpdateJob;
import com.ixvilio.fft.ui.viewmodel.UserSignInViewModel;
import com.ixvilio.fft.util.WorkScheduler;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import server.ServerStandIn;

/**
 * The app's client and sync against the server stand-in, which it finds through its
 * ServerURLIdentifier preference: sign-in, a lead's sign-up and first download, the
 * login download, the sync service's uploads, the WorkManager job, the resync
 * on a network change, the manual sync's progress, the local clean-up and the
 * session and clock guard.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudJobsTest {

    private ServerStandIn server;
    private FFT app;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
        app = (FFT) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        ServerConfig.getInstance().setServerUrl(server.url());
        CloudRepository.reset();
        freshProcess();
    }

    /** The app's process-wide database, repositories and WorkManager start anew with each test's application. */
    private static void freshProcess() throws IllegalAccessException {
        for (Class<?> single : new Class<?>[]{AppDatabase.class, DaoProvider.class, ActivityRepository.class,
                BeatRepository.class, CollectionRepository.class, DataSyncRepository.class, ExpenseRepository.class,
                FirmRepository.class, ReportRepository.class, TicketRepository.class, WorkManagerImpl.class}) {
            for (Field field : single.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == single) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** What the test's screens posted runs before the next test's application starts. */
    @After
    public void tearDown() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        server.stop();
    }

    @Test
    public void signInGivesTheStaffAndAWrongPasswordIsRefused() throws Exception {
        CloudRepository cloud = app.getCloudClient();
        ApiResponse<Staff> refused = await(handler -> cloud.authenticate(credentials("wrong"), handler));
        assertNull(refused.getData());

        Staff staff = signIn(app);
        assertEquals("ST-1", staff.getUid());
        assertEquals("asha123", staff.getPassword());
        assertNotNull(cloud.getStaff());
    }

    @Test
    public void aLeadSignsUpWithItsPhoneAndBecomesThePhonesStaff() throws Exception {
        // Android binds the sync screen that follows to the update service: the one Robolectric builds.
        ServerDataUpdate service = Robolectric.buildService(ServerDataUpdate.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ServerDataUpdate.class), service.onBind(new Intent()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.ixvilio.fft.ui.SignedInApp.tap(activity.findViewById(R.id.button_first));
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.navHost);
        assertEquals(R.id.userDetailsFragment, nav.getCurrentDestination().getId());
        android.view.View form = activity.getWindow().getDecorView();
        assertTrue("phone field has width", form.findViewById(R.id.phone_number_text).getWidth() > form.getWidth() / 2);
        android.widget.EditText code = form.findViewById(R.id.country_code), phone = form.findViewById(R.id.phone_number_text);
        com.ixvilio.fft.ui.SignedInApp.tap(code);
        code.setText("91");
        com.ixvilio.fft.ui.SignedInApp.tap(phone);
        phone.requestFocus();
        phone.setText("9970123456");

        com.ixvilio.fft.ui.SignedInApp.tap(activity.findViewById(R.id.button_first));
        // The sign-in screen goes on to the first download, which runs in the update service.
        Intent started = awaitStartedService();
        while (!ServerDataUpdate.class.getName().equals(started.getComponent().getClassName())) {
            started = awaitStartedService();
        }
        service.onStartCommand(started, 0, 1);
        // Home opens, and over it the dashboard that the designation asks for; Back leads home.
        for (int i = 0; i < 3000 && nav.getCurrentDestination().getId() != R.id.view_full_dashboard; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("first download done", PrefsManager.getInstance().getBoolean(SyncManager.SERVER_SYNCED));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.userAttendanceFragment, nav.getCurrentDestination().getId());
        // Home's menu, scrolled as the user scrolls it, offers a demo user "Get started".
        androidx.recyclerview.widget.RecyclerView menu = ((com.ixvilio.fft.binding.UserAttendanceFragmentBinding) androidx.databinding.DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.navHost).getChildFragmentManager().getPrimaryNavigationFragment().requireView())).itemGrid;
        for (int i = 0; i < 3000 && menu.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        android.view.View getStarted = null;
        for (int i = 0; i < menu.getAdapter().getItemCount() && getStarted == null; i++) {
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            getStarted = com.ixvilio.fft.ui.SignedInApp.withText(menu, "Get started");
        }
        assertNotNull("Get started", getStarted);

        JsonObject held = server.rows("staffs").get(server.rows("staffs").size() - 1);
        assertEquals("919970123456@lead.example", held.get("email").getAsString());
        String saved = await(handler -> app.getConfig().getDiskIoExecutor().execute(() -> handler.setResult(
                app.getAppDatabase().getStaffDao().getCurrentStaffInfo().getEmail())));
        assertEquals("919970123456@lead.example", saved);
        // A number that a staff holds is refused to a sign-up: the lead's own, and the seed staff's.
        Lead lead = new ViewModelProvider(activity).get(UserSignInViewModel.class).getLead().get();
        assertNull(await((ResultHandler<ApiResponse<Staff>> handler) -> app.getCloudClient().createLead(lead, handler)).getData());
        lead.setPhone("9800000001");
        lead.setEmail("919800000001@lead.example");
        assertNull(await((ResultHandler<ApiResponse<Staff>> handler) -> app.getCloudClient().createLead(lead, handler)).getData());
    }

    @Test
    public void loginDownloadFillsTheDatabase() throws Exception {
        signInAndSave(app);
        assertTrue(sync(app, sync -> sync.startLoginSync(app)));

        assertTrue(PrefsManager.getInstance().getBoolean(SyncManager.SERVER_SYNCED));
        String downloaded = await(handler -> app.getConfig().getDiskIoExecutor().execute(() -> handler.setResult(
                app.getAppDatabase().masterDao().findFirmByUid("FM-1").getName() + ", "
                        + app.getAppDatabase().masterDao().findBeatByUid("BT-1").getBeatName() + ", "
                        + app.getAppDatabase().getProductDao().getProductByUid("PR-1").getSkuName())));
        assertEquals("Shree Kirana, Camp Market, Tea 250 g", downloaded);
    }

    /** A sign-in download asked while a sync runs waits for it, then runs and marks the phone synced. */
    @Test
    public void loginDownloadAskedWhileASyncRunsStillRunsAfterIt() throws Exception {
        signInAndSave(app);
        assertTrue(await(handler -> {
            SyncManager.getInstance().setResultCallback(ok -> {
                if (PrefsManager.getInstance().getBoolean(SyncManager.SERVER_SYNCED)) handler.setResult(true);
            });
            SyncManager.getInstance().startSync(app, true);
            SyncManager.getInstance().startLoginSync(app);
        }));
    }

    @Test
    public void laterSyncPullsTheMastersCustomersAndProductsAddedOnTheServer() throws Exception {
        signInAndSave(app);
        assertTrue(sync(app, sync -> sync.startLoginSync(app)));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 60_000));
        server.rows("channels").add(new Gson().fromJson("{\"id\": 3, \"uid\": \"CH-3\", \"channel\": \"Wholesaler\", \"channelCode\": \"WS\","
                + " \"level\": 2, \"parentChannelUid\": \"CH-1\", \"createdAt\": \"" + now + "\", \"updatedAt\": \"" + now + "\"}", JsonObject.class));
        server.rows("customers").add(new Gson().fromJson("{\"uid\": \"FM-9\", \"name\": \"Navin Stores\", \"channelUid\": \"CH-2\","
                + " \"beatUid\": \"BT-1\", \"stateUid\": \"SS-MH\", \"active\": 1, \"createdAt\": \"" + now + "\", \"updatedAt\": \"" + now + "\"}", JsonObject.class));
        server.rows("products").add(new Gson().fromJson("{\"uid\": \"PR-9\", \"skuCode\": \"SUGAR-1\", \"skuName\": \"Sugar 1 kg\", \"mrp\": 60, \"active\": 1,"
                + " \"division\": [\"General\"], \"productFocus\": {\"productUid\": \"PR-9\", \"sequence\": 4}, \"createdAt\": \"" + now + "\", \"updatedAt\": \"" + now + "\"}", JsonObject.class));

        assertTrue(sync(app, sync -> sync.startSync(app, true)));

        String pulled = await(handler -> app.getConfig().getDiskIoExecutor().execute(() -> handler.setResult(
                app.getAppDatabase().masterDao().findChannelByUid("CH-3").getChannel() + ", "
                        + app.getAppDatabase().masterDao().findFirmByUid("FM-9").getName() + ", "
                        + app.getAppDatabase().getProductDao().getProductByUid("PR-9").getSkuName())));
        assertEquals("Wholesaler, Navin Stores, Sugar 1 kg", pulled);
    }

    /** A customer the server no longer maps to the staff leaves the phone's mapped firms at the next sync. */
    @Test
    public void laterSyncDropsTheFirmMappingTheServerNoLongerHas() throws Exception {
        server.rows("staffFirmReportings").add(new Gson().fromJson("{\"parent\": 0, \"firmUid\": \"FM-1\"}", JsonObject.class));
        server.rows("staffFirmReportings").add(new Gson().fromJson("{\"parent\": 0, \"firmUid\": \"FM-2\"}", JsonObject.class));
        signInAndSave(app);
        assertTrue(sync(app, sync -> sync.startLoginSync(app)));
        server.rows("staffFirmReportings").remove(0);

        assertTrue(sync(app, sync -> sync.startSync(app, true)));

        String mapped = await(handler -> app.getConfig().getDiskIoExecutor().execute(() -> {
            try (Cursor cursor = app.getAppDatabase().getOpenHelper().getReadableDatabase().query(
                    "select group_concat(FIRM_UID) from (select distinct FIRM_UID from MAPPED_FIRM order by FIRM_UID)")) {
                cursor.moveToFirst();
                handler.setResult(cursor.getString(0));
            }
        }));
        assertEquals("FM-2", mapped);
    }

    @Test
    public void laterSyncUploadsTheSavedOrderAndAttendance() throws Exception {
        signInAndSave(app);
        Date now = new Date();
        StaffAttendance attendance = new StaffAttendance();
        attendance.setUid("AT-9");
        attendance.setStaffUid("ST-1");
        attendance.setAttendanceDate(now);
        attendance.setLoginTime(now);
        BookingOrder order = new BookingOrder();
        order.setUid("BO-9");
        order.setStaffUid("ST-1");
        order.setFromFirmUid("FM-0");
        order.setToFirmUid("FM-1");
        order.setBookingTime(now);
        order.setStatus("PENDING");
        order.setTotalCost(220);
        order.setItems(new ArrayList<>());
        onDisk(app, () -> {
            app.getAppDatabase().attendanceDao().insertRecord(attendance);
            app.getAppDatabase().bookingOrderDao().saveBookingOrder(order);
        });

        assertTrue(sync(app, sync -> Robolectric.buildService(ServerDataUpdate.class).create().startCommand(0, 1)));

        assertEquals("AT-9", server.rows("staffAttendances").get(0).get("uid").getAsString());
        assertEquals("FM-1", server.rows("bookingOrders").get(0).get("toFirmUid").getAsString());
        Integer unsynced = await(handler -> app.getConfig().getDiskIoExecutor().execute(() -> handler.setResult(
                app.getAppDatabase().attendanceDao().getUnSyncedAttendance().size()
                        + app.getAppDatabase().bookingOrderDao().getUnSyncedBookingOrders().size())));
        assertEquals(0, (int) unsynced);
    }

    /** An order upload that failed is sent by the next sync instead of being passed over. */
    @Test
    public void anOrderUploadThatFailedIsSentByTheNextSync() throws Exception {
        signInAndSave(app);
        BookingOrder order = new BookingOrder();
        order.setUid("BO-7");
        order.setStaffUid("ST-1");
        order.setFromFirmUid("FM-0");
        order.setToFirmUid("FM-1");
        order.setBookingTime(new Date());
        order.setStatus("PENDING");
        order.setItems(new ArrayList<>());
        onDisk(app, () -> app.getAppDatabase().bookingOrderDao().saveBookingOrder(order));
        int port = URI.create(server.url()).getPort();
        server.stop();
        assertFalse(await(handler -> SyncManager.syncTransactionsAndBookings(app, null, null, handler)));

        server = ServerStandIn.start(port);
        assertTrue(await(handler -> SyncManager.syncTransactionsAndBookings(app, null, null, handler)));
        assertEquals("BO-7", server.rows("bookingOrders").get(0).get("uid").getAsString());
    }

    @Test
    public void logoutReachesTheServerAndEndsTheSession() throws Exception {
        signIn(app);
        assertTrue(await(handler -> app.getCloudClient().logout(handler)));
        assertTrue(PrefsManager.getInstance().getBoolean(CloudRepository.NO_ACTIVE_SESSION));
    }

    /** A check-in whose selfie stayed on the phone, unqueued, ends that sync in error instead of asking again without end. */
    @Test
    public void aSelfieLeftOnThePhoneEndsTheSyncInsteadOfLooping() throws Exception {
        signInAndSave(app);
        java.io.File selfie = java.io.File.createTempFile("login_", ".jpg");
        StaffAttendance attendance = new StaffAttendance();
        attendance.setUid("AT-8");
        attendance.setStaffUid("ST-1");
        attendance.setAttendanceDate(new Date());
        attendance.setLoginTime(new Date());
        attendance.setSelfiePic(selfie.getPath());
        onDisk(app, () -> app.getAppDatabase().attendanceDao().insertRecord(attendance));

        assertFalse(sync(app, sync -> Robolectric.buildService(ServerDataUpdate.class).create().startCommand(0, 1)));

        assertTrue(server.rows("staffAttendances").stream().noneMatch(row -> "AT-8".equals(row.get("uid").getAsString())));
    }

    @Test
    public void manualSyncReportsEachTaskUntilItCompletes() throws Exception {
        signInAndSave(app);
        List<List<ServerSync>> reports = new ArrayList<>();
        CountDownLatch completed = new CountDownLatch(1);
        SyncManager.getInstance().setSyncCallback(new ServerSyncCallBack.ServerSyncCallBackStub() {
            @Override
            public void onSynced(List<ServerSync> states) {
                reports.add(new ArrayList<>(states));
            }

            @Override
            public void onComplete() {
                completed.countDown();
            }

            @Override
            public void onFirmError(FirmErrorHandler error) {
            }

            @Override
            public void onStatus(int status) {
            }

            @Override
            public void onMessage(String message) {
            }
        });
        try {
            assertTrue(sync(app, sync -> sync.startSync(app, true)));
        } finally {
            SyncManager.getInstance().setSyncCallback(null);
        }

        assertEquals(0, completed.getCount());
        List<ServerSync> last = reports.get(reports.size() - 1);
        assertEquals(SyncManager.createHandlers(app).size(), last.size());
        for (ServerSync state : last) {
            assertEquals(state.getServerName(), ServerState.COMPLETED, state.getState());
        }
    }

    @Test
    public void anEndedSessionIsToldAndAClockOffTheServersIsRefused() throws Exception {
        PrefsManager.getInstance().putString(CloudRepository.ACCESS_TOKEN, "expired");
        PrefsManager.getInstance().putString(CloudRepository.ACCESS_EMAIL, "asha.rao@example.com");
        PrefsManager.getInstance().putBoolean(CloudRepository.NO_ACTIVE_SESSION, false);
        CloudRepository.reset();
        Boolean active = await(handler -> app.getCloudClient().setSessionListener(handler));
        assertFalse(active);
        assertTrue(PrefsManager.getInstance().getBoolean(CloudRepository.NO_ACTIVE_SESSION));

        CloudRepository cloud = app.getCloudClient();
        long now = System.currentTimeMillis();
        assertTrue(cloud.isClockInStep(time(String.valueOf(now + TimeUnit.MINUTES.toMillis(4)))));
        assertFalse(cloud.isClockInStep(time(String.valueOf(now - TimeUnit.MINUTES.toMillis(6)))));
        assertFalse(cloud.isClockInStep(time("2020-01-01 10:00:00")));
    }

    @Test
    public void networkComingBackRestartsTheSyncService() throws Exception {
        signInAndSave(app);
        PrefsManager.getInstance().putBoolean(SyncManager.SERVER_SYNCED, true);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(ServerDataUpdate.class.getName(), awaitStartedService().getComponent().getClassName());
    }

    @Test
    public void workManagerRunsTheServerUpdateJob() throws Exception {
        signInAndSave(app);
        PrefsManager.getInstance().putBoolean(SyncManager.SERVER_SYNCED, true);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // On a phone the package manager names the app's process after its package; Robolectric
        // leaves the name blank from API 28 on, and WorkManager then takes this for another
        // process of the app and leaves the job to JobScheduler alone.
        app.getApplicationInfo().processName = app.getPackageName();

        WorkScheduler.scheduleServerUpdate(app);

        assertEquals(ServerDataUpdate.class.getName(), awaitStartedService().getComponent().getClassName());
        assertEquals(WorkInfo.State.RUNNING, serverUpdateJobState());
        // The service reads the staff back with its designation (whether tracking is allowed) and
        // syncs; the job ends with that sync and, being periodic, is queued again.
        Robolectric.buildService(ServerDataUpdate.class).create().startCommand(0, 1);
        for (int i = 0; i < 3000 && serverUpdateJobState() == WorkInfo.State.RUNNING; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(WorkInfo.State.ENQUEUED, serverUpdateJobState());
    }

    private WorkInfo.State serverUpdateJobState() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(ServerUpdateJob.JOB_NAME).get().get(0).getState();
    }

    @Test
    public void cleanUpDeletesTheOldLocalRows() throws Exception {
        StaffEvent event = new StaffEvent();
        event.setUid("EV-1");
        onDisk(app, () -> app.getAppDatabase().staffEventDao().saveEvent(event));
        assertEquals(1, unsyncedEvents());
        CountDownLatch finished = new CountDownLatch(1);
        DataDeleteUtility.getInstance().setDeleteCallBack(new DataClearCallBack.DataClearCallBackStub() {
            @Override
            public void onDataCleared(List<DataClear> states) {
            }

            @Override
            public void onResult(int status) {
            }

            @Override
            public void onFinished() {
                finished.countDown();
            }
        });
        try {
            Robolectric.buildService(AutoCleanUp.class).create().startCommand(0, 1);
            assertTrue(finished.await(30, TimeUnit.SECONDS));
        } finally {
            DataDeleteUtility.getInstance().setDeleteCallBack(null);
        }

        assertEquals(0, unsyncedEvents());
        assertTrue(PrefsManager.getInstance().getLong(AutoCleanUp.AUTO_CLEAN_DATE) > System.currentTimeMillis());
    }

    /** Runs the call and waits for its handler, letting the main looper run meanwhile. */
    private static <T> T await(Consumer<ResultHandler<T>> call) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<T> result = new AtomicReference<>();
        call.accept(value -> {
            result.set(value);
            done.countDown();
        });
        for (int i = 0; i < 3000 && !done.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("no answer", 0, done.getCount());
        return result.get();
    }
    private static AuthRequest credentials(String password) {
        AuthRequest request = new AuthRequest();
        request.setEmail("asha.rao@example.com");
        request.setPassword(password);
        return request;
    }
    private static Staff signIn(FFT app) throws InterruptedException {
        ApiResponse<Staff> response = await(handler -> app.getCloudClient().authenticate(credentials("asha123"), handler));
        return response.getData();
    }
    /** Signs in as the app does: the staff is kept as the phone's one staff row. */
    private static Staff signInAndSave(FFT app) throws InterruptedException {
        Staff staff = signIn(app);
        staff.setId(1L);
        onDisk(app, () -> app.getComponent().getFirmRepository().saveStaff(staff));
        return staff;
    }
    /** Runs the work on the app's disk thread, as the app reaches its database. */
    private static void onDisk(FFT app, Runnable work) throws InterruptedException {
        await(handler -> app.getConfig().getDiskIoExecutor().execute(() -> {
            work.run();
            handler.setResult(true);
        }));
    }
    private static boolean sync(FFT app, Consumer<SyncManager> start) throws InterruptedException {
        return await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            start.accept(SyncManager.getInstance());
        });
    }
    private int unsyncedEvents() throws InterruptedException {
        Integer events = await(handler -> app.getConfig().getDiskIoExecutor().execute(
                () -> handler.setResult(app.getAppDatabase().staffEventDao().getUnsyncedEvents().size())));
        return events;
    }
    /** The next service that the app started, waiting for it while the app's threads run. */
    private Intent awaitStartedService() throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no service started");
    }
    private static TimeStampResponse time(String timeStamp) {
        return new Gson().fromJson("{\"timeStamp\": \"" + timeStamp + "\"}", TimeStampResponse.class);
    }
}
