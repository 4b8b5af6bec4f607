package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.NotificationFragmentBinding;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.fft.db.model.master.Catalogue;
import com.ixvilio.fft.ui.adapter.CatalogueAdapter;
import com.ixvilio.fft.ui.fragment.NotificationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;

import s3.S3StandIn;

/** The notification inbox, the product catalogue and the chat page, from the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InboxJobsTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Her notifications are listed from home's alert and reported seen, one opened, which alone the server holds read. */
    @Test
    public void theStaffsNotificationIsListedOpenedAndMarkedRead() throws Exception {
        String sent = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date(System.currentTimeMillis() - 3600000L));
        for (String row : new String[] {"{uid:'NO-1',userUid:'ST-1',click:0,read:0,status:1,notification_time:'" + sent + "',data:{title:'Price list',body:'New prices from Monday'}}",
                "{uid:'NO-2',userUid:'ST-2',click:0,read:0,status:1,data:{title:'Team meeting',body:'At ten'}}",
                "{uid:'NO-3',userUid:'ST-1',click:0,read:0,status:1,notification_time:'" + sent + "',data:{title:'Stock count',body:'Count the coolers'}}"}) {
            app.server.rows("staffNotifications").add(JsonParser.parseString(row).getAsJsonObject());
        }
        app.start();
        // home opens the dashboard over itself: back to home, then its alert item
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.until("home", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.UserAttendanceFragment);
        SignedInApp.tap((android.view.View) app.activity.findViewById(R.id.alert_label).getParent());
        app.idle();
        assertTrue(app.screen() instanceof NotificationFragment);
        RecyclerView inbox = DataBindingUtil.<NotificationFragmentBinding>getBinding(app.screen().requireView()).recyclerView;
        app.until("her notifications listed", () -> inbox.getAdapter().getItemCount() == 2);
        app.idle();
        // the row shows the notification's title, text and time
        android.view.View row = SignedInApp.withText(inbox, "Price list");
        while (row.getParent() != inbox) row = (android.view.View) row.getParent();
        assertNotNull(SignedInApp.withText(row, "New prices from Monday"));
        assertNotNull(SignedInApp.withText(row, app.activity.getString(R.string.login_allowed_till,
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(sent))));

        // the row's body, which holds its title, opens the notification
        SignedInApp.tap((android.view.View) DataBindingUtil.<com.ixvilio.fft.binding.AttributeInfoBinding>getBinding(row).titleText.getParent());
        app.idle();
        assertEquals(R.id.notificationDialog, app.nav().getCurrentDestination().getId());
        app.until("marked read", () -> {
            try {
                return SignedInApp.<Notification>await(handler -> app.app.getComponent().getFirmRepository().fetchNotification("NO-1", handler)).getRead() == 1;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // the server holds the opened one read, her listed one reported but unread, the other staff's untouched, and no new rows
        assertEquals(3, app.server.rows("staffNotifications").size());
        java.util.Map<String, String> held = new java.util.TreeMap<>();
        for (JsonObject stored : app.server.rows("staffNotifications")) {
            held.put(stored.get("uid").getAsString(), "click " + stored.get("click") + ", read " + stored.get("read"));
        }
        assertEquals(java.util.Map.of("NO-1", "click 1, read 1", "NO-2", "click 0, read 0", "NO-3", "click 1, read 0"), held);
    }

    @Test
    public void aCataloguePdfAndVideoAreDownloadedAndOpened() throws Exception {
        S3StandIn s3 = S3StandIn.start(Files.createTempDirectory("s3").toFile());
        String[][] items = {{"CA-1", "Price list", "1", "catalogue/price-list.pdf"}, {"CA-2", "Cooler demo", "4", "catalogue/cooler.mp4"}};
        for (String[] item : items) {
            java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(s3.url() + "/example-bucket/" + item[3]).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            put.getOutputStream().write(new byte[4096]);
            assertEquals(200, put.getResponseCode());
            app.server.rows("catalogues").add(JsonParser.parseString("{uid:'" + item[0] + "',name:'" + item[1] + "',type:" + item[2]
                    + ",status:1,position:" + item[2] + ",fileName:'" + item[3].substring(10) + "',documentUrl:'" + s3.url() + "/example-bucket/" + item[3] + "'}").getAsJsonObject());
        }
        try {
            app.start();
            // the app's one S3 client, made for the stand-in
            PrefsManager.getInstance().putString("S3_URL", s3.url());
            java.lang.reflect.Field client = com.ixvilio.fft.cloud.S3Uploader.class.getDeclaredField("instance");
            client.setAccessible(true);
            client.set(null, null);
            // home opens the dashboard over itself: back to home, then its Catalog tile
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.until("home", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.UserAttendanceFragment);
            SignedInApp.tap(app.tile(app.app.getString(R.string.Catalog)));
            app.until("catalogue", () -> app.nav().getCurrentDestination().getId() == R.id.fragment_cdms);
            app.idle();
            RecyclerView list = DataBindingUtil.<com.ixvilio.fft.binding.ListAppBarBinding>getBinding(app.screen().requireView()).recyclerView;
            app.until("both items listed", () -> list.getAdapter().getItemCount() == 2);
            for (String[] item : items) {
                // the first tap downloads the file, the next one opens it
                tap(list, item[0], item[3].substring(10));
                app.until("downloaded", () -> {
                    Catalogue stored = (Catalogue) item(list, item[0]);
                    return stored.getFilePath() != null && !stored.shouldDownload();
                });
                tap(list, item[0], item[3].substring(10));
                app.idle();
                // Robolectric's PdfRenderer can't read a file (the thumbnail's thread fails and
                // the crash screen opens), so the viewer is looked for among what was opened.
                Intent opened = shadowOf(app.activity).getNextStartedActivity();
                while (!Intent.ACTION_VIEW.equals(opened.getAction())) opened = shadowOf(app.activity).getNextStartedActivity();
                assertEquals(item[2].equals("1") ? "application/pdf" : "video/mp4", opened.getType());
                assertEquals("content", opened.getData().getScheme());
                assertEquals(4096, app.app.getContentResolver().openInputStream(opened.getData()).readAllBytes().length);
            }
        } finally {
            s3.stop();
        }
    }

    /** Taps the catalogue item's card on the line that shows its file's name, else where it takes taps: the first of its views shown with a size. */
    private void tap(RecyclerView list, String uid, String file) throws InterruptedException {
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            if (uid.equals(((CatalogueAdapter) list.getAdapter()).getItems().get(row).getUid())) {
                // scrolled to the card, as the user scrolls the list
                list.scrollToPosition(row);
                app.idle();
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                View card = list.findViewHolderForAdapterPosition(row).itemView;
                View target = SignedInApp.withText(card, file);
                while (target != null && !target.hasOnClickListeners()) target = (View) target.getParent();
                target = target == null ? tapTarget(card) : target;
                // a document's line is the one that holds its type icon
                View icon = DataBindingUtil.<com.ixvilio.fft.binding.CatalogueBinding>getBinding(card).typeIcon;
                assertEquals(icon.isShown(), icon.getParent() == target);
                SignedInApp.tap(target);
            }
        }
    }

    private static View tapTarget(View view) {
        if (view.isShown() && view.hasOnClickListeners() && view.getWidth() > 0 && view.getHeight() > 0) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tapTarget(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static Catalogue item(RecyclerView list, String uid) {
        for (Catalogue item : ((CatalogueAdapter) list.getAdapter()).getItems()) {
            if (uid.equals(item.getUid())) return item;
        }
        return null;
    }

    /** Home's Recibot tile, shown as the company's setting asks, opens the chat page, shown with its size, with the session's token. */
    @Test
    public void theChatPageGetsTheSessionsToken() throws Exception {
        app.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-8',configuration:'RECIBOT_VISIBILITY',value:'true'}").getAsJsonObject());
        app.start();
        // home opens the dashboard over itself: back to home, then its Recibot tile
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.until("home", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.UserAttendanceFragment);
        SignedInApp.tap(app.tile(app.app.getString(R.string.recibot)));
        app.until("chat page", () -> app.nav().getCurrentDestination().getId() == R.id.webviewFragment);
        app.idle();
        WebView page = DataBindingUtil.<com.ixvilio.fft.binding.ChatBotBinding>getBinding(app.screen().requireView()).webView;
        app.until("the chat page loading", () -> shadowOf(page).getLastLoadedUrl() != null);
        // Robolectric's WebView takes no frame (its provider's setFrame sets none): the page's size is its measured one
        assertTrue("the chat page fills the screen", page.isShown() && page.getMeasuredWidth() == app.activity.getWindow().getDecorView().getWidth()
                && page.getMeasuredHeight() > 0);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        String token = PrefsManager.getInstance().getString(CloudRepository.ACCESS_TOKEN);
        assertTrue(token != null && !token.isEmpty());
        assertEquals("window.localStorage.setItem('access-token',\"" + token + "\");", shadowOf(page).getLastEvaluatedJavascript());
    }
}
