package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.location.LocationUpdater;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.MainActivity;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.ServerConfig;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.service.ServerDataUpdate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import server.ServerStandIn;

/**
 * The app from its start for a screen's job: the server stand-in on this machine with the app's
 * server preference pointed at it, the stand-in's staff signed in and the login download stored
 * as the app does, then MainActivity with its navigation host. Tests add the rows their job needs
 * to the stand-in before {@link #start}.
 */
public class SignedInApp {

    public final ServerStandIn server;
    public final FFT app;
    public MainActivity activity;
    public Staff staff;
    /** The staff that {@link #start} signs in: the seed's staff, unless a test names another. */
    public String email = "asha.rao@example.com", password = "asha123";
    private final ServerDataUpdate service;
    private static int port;

    public SignedInApp() throws Exception {
        // One port for every test: the app's time check keeps the server address it first read.
        server = port == 0 ? ServerStandIn.start() : ServerStandIn.start(port);
        port = java.net.URI.create(server.url()).getPort();
        app = (FFT) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        ServerConfig.getInstance().setServerUrl(server.url());
        CloudRepository.reset();
        // Each test starts on a fresh install: the databases of an earlier test are let go.
        forget(com.ixvilio.fft.AppDatabase.class, "instance");
        forget(com.ixvilio.fft.DaoProvider.class, "INSTANCE");
        forget(com.ixvilio.haddu.database.LocationDatabase.class, "instance");
        forget(app.location.AppLocationManager.class, "instance");
        // The location updater is the process's one (a final field): the earlier test's request ends, and
        // each test starts it as new, with no listener, session or clients of an earlier test's app.
        LocationUpdater.INSTANCE.stopTracking();
        java.lang.reflect.Constructor<LocationUpdater> created = LocationUpdater.class.getDeclaredConstructor();
        created.setAccessible(true);
        LocationUpdater fresh = created.newInstance();
        for (java.lang.reflect.Field field : LocationUpdater.class.getDeclaredFields()) {
            field.setAccessible(true);
            // Its callback, which calls back into it, stays.
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !field.getName().equals("locationCallback")) field.set(LocationUpdater.INSTANCE, field.get(fresh));
        }
        forget(SyncManager.class, "instance");
        for (String repository : new String[] {"Firm", "DataSync", "Activity", "Beat", "Collection", "Expense", "Report", "Ticket"}) {
            forget(Class.forName("com.ixvilio.fft.repository." + repository + "Repository"), "instance");
        }
        // Android binds the sync screen to the update service: the service Robolectric builds.
        service = Robolectric.buildService(ServerDataUpdate.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ServerDataUpdate.class), service.onBind(new Intent()));
    }

    /** Signs the staff in, runs the login download and opens MainActivity. */
    public SignedInApp start() throws Exception {
        AuthRequest request = new AuthRequest();
        request.setEmail(email);
        request.setPassword(password);
        ApiResponse<Staff> signedIn = await(handler -> app.getCloudClient().authenticate(request, handler));
        staff = signedIn.getData();
        staff.setId(1L);
        onDisk(() -> app.getComponent().getFirmRepository().saveStaff(staff));
        assertTrue("login download", await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            SyncManager.getInstance().startLoginSync(app);
        }));
        return launch();
    }

    /** Opens MainActivity as the launcher does. */
    public SignedInApp launch() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return this;
    }

    /** Runs the update service's pending start, as Android runs a started service. */
    public boolean runStartedSync() {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (ServerDataUpdate.class.getName().equals(started.getComponent().getClassName())) {
                service.onStartCommand(started, 0, 1);
                return true;
            }
        }
        return false;
    }

    private static void forget(Class<?> owner, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field instance = owner.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public NavController nav() {
        return Navigation.findNavController(activity, R.id.navHost);
    }

    /** Goes where a home tile or menu item leads, by the destination or action id it navigates to. */
    public Fragment open(int id) throws InterruptedException {
        nav().navigate(id);
        idle();
        return screen();
    }

    public Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the main thread and the app's executors run until they are quiet. */
    public void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            runMain();
            Thread.sleep(20);
        }
        java.util.concurrent.atomic.AtomicBoolean diskDone = new java.util.concurrent.atomic.AtomicBoolean(true);
        for (int quiet = 0, i = 0; quiet < 10 && i < 300; i++) {
            runMain();
            boolean diskWasDone = diskDone.getAndSet(false);
            app.getConfig().diskIO().execute(() -> diskDone.set(true));
            Thread.sleep(10);
            quiet = !diskWasDone || busy() ? 0 : quiet + 1;
        }
        runMain();
    }

    /**
     * Runs the main thread's due work, at most 2000 messages at a time: a screen that asks for a
     * new layout pass in each pass would otherwise hold the test for ever.
     */
    private static void runMain() {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 2000 && !main.isIdle(); i++) {
            main.runOneTask();
        }
    }

    /** Whether the main thread has work due, or another thread runs the app's or its libraries' code. */
    boolean busy() {
        java.util.concurrent.ThreadPoolExecutor network = (java.util.concurrent.ThreadPoolExecutor) app.getConfig().networkIO();
        if (!shadowOf(Looper.getMainLooper()).isIdle() || network.getActiveCount() > 0 || !network.getQueue().isEmpty()) return true;
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = thread.getKey().getState();
            if (thread.getKey() == Thread.currentThread() || (state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED)) continue;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().matches("(com\\.ixvilio|app|pdf|androidx|okhttp3|okio|retrofit2|com\\.google|com\\.amazonaws|com\\.bumptech|kotlinx)\\..*")) return true;
            }
        }
        return false;
    }

    /** Idles until the condition holds. */
    public void until(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The condition is asked once a round: a condition seen to hold is not asked again, so that
        // one that changes meanwhile (nothing running) still counts.
        boolean held = false;
        for (int i = 0; i < 1500 && !(held = condition.getAsBoolean()); i++) {
            runMain();
            Thread.sleep(20);
        }
        assertTrue(what, held);
    }

    /** Lets what the test's screens posted run out before the next test's app starts. */
    public void stop() {
        try {
            idle();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            server.stop();
        }
    }

    /** Runs the work on the app's disk thread, as the app reaches its database. */
    public void onDisk(Runnable work) throws InterruptedException {
        await(handler -> app.getConfig().getDiskIoExecutor().execute(() -> {
            work.run();
            handler.setResult(true);
        }));
    }

    /** The answer of a call that replies through a ResultHandler, letting the main thread run. */
    public static <T> T await(Consumer<ResultHandler<T>> call) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<T> result = new AtomicReference<>();
        call.accept(value -> {
            result.set(value);
            done.countDown();
        });
        for (int i = 0; i < 3000 && !done.await(10, TimeUnit.MILLISECONDS); i++) {
            runMain();
        }
        assertEquals("no answer", 0, done.getCount());
        return result.get();
    }

    /**
     * Taps the view as a user does: scrolled onto the screen, then clicked, only if it is shown with
     * a size on the screen.
     */
    public static boolean tap(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertTrue("shown on the screen: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect()));
        return view.performClick();
    }

    /** Asserts that each view shows whole on the screen as it stands, with nothing scrolled. */
    public static void onFirstScreen(View... views) {
        for (View view : views) {
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue("whole on the first screen: " + view, view.isShown() && view.getGlobalVisibleRect(shown)
                    && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        }
    }

    /**
     * Lets a second of the screen's frames pass, each drawn, as a phone draws them: a sliding page
     * (a tab's pager) moves only as its frames are drawn.
     */
    public void frames() throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            screen.draw(new android.graphics.Canvas(frame));
        }
        idle();
    }

    /** Home's tile of this title, once home lists it, the grid scrolled row by row to it as the user scrolls. */
    public View tile(String title) throws InterruptedException {
        View[] tile = new View[1];
        until("tile " + title, () -> {
            Object home = screen() == null || screen().getView() == null ? null : androidx.databinding.DataBindingUtil.getBinding(screen().getView());
            return home instanceof com.ixvilio.fft.binding.UserAttendanceFragmentBinding
                    && (tile[0] = CustomerJobsTest.scrolledTo(((com.ixvilio.fft.binding.UserAttendanceFragmentBinding) home).itemGrid, title)) != null;
        });
        while (!tile[0].hasOnClickListeners()) tile[0] = (View) tile[0].getParent();
        return tile[0];
    }

    /**
     * Taps the item of a toolbar's menu shown on the screen as a user does: its action view or icon
     * where the bar shows it, else its entry, by its title, in the list that the bar's overflow
     * button opens. Fails where no shown toolbar holds the item, or it is hidden or has no title.
     */
    public void menu(int id) throws InterruptedException {
        idle();
        android.view.MenuItem item = null;
        androidx.appcompat.widget.Toolbar bar = null;
        for (androidx.appcompat.widget.Toolbar toolbar : shown(activity.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class, new java.util.ArrayList<>())) {
            if ((item = toolbar.getMenu().findItem(id)) != null) {
                bar = toolbar;
                break;
            }
        }
        assertNotNull("a shown toolbar's menu holds " + activity.getResources().getResourceEntryName(id), item);
        assertTrue("menu item shown", item.isVisible() && item.isEnabled());
        assertTrue("menu item has a title", item.getTitle() != null && item.getTitle().toString().trim().length() > 0);
        View action = item.getActionView();
        if (action == null) {
            for (androidx.appcompat.view.menu.ActionMenuItemView icon : shown(bar, androidx.appcompat.view.menu.ActionMenuItemView.class, new java.util.ArrayList<>())) {
                if (icon.getItemData() == item) action = icon;
            }
        }
        if (action != null && action.isShown()) {
            tap(action);
        } else {
            assertTrue("the bar's overflow opens", bar.showOverflowMenu());
            idle();
            android.widget.ListView list = shown(shadowOf(app).getLatestPopupWindow().getContentView(), android.widget.ListView.class, new java.util.ArrayList<>()).get(0);
            TicketTaskJobsTest.pick(list, item.getTitle().toString());
        }
        idle();
    }

    /** The views of this class that are shown under the root. */
    static <T extends View> java.util.List<T> shown(View root, Class<T> type, java.util.List<T> found) {
        if (type.isInstance(root) && root.isShown()) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            shown(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    /** A view on the screen that shows this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
