package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BaseTicketItemBinding;
import com.ixvilio.fft.binding.ChannelActivityViewFragmentBinding;
import com.ixvilio.fft.binding.StaffChannelActivityBinding;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.TaskInput;
import com.ixvilio.fft.ui.fragment.ChannelActivityFragment;
import com.ixvilio.fft.ui.fragment.TicketTaskFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Records exported to PDF from their screens' share sheets, the file handed on in the share intent. */
@RunWith(RobolectricTestRunner.class)
public class ExportJobsTest {

    private SignedInApp app;
    private s3.S3StandIn s3;
    /** The PDF handed on in the last share intent. */
    private Uri pdf;
    private final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp();
        app.onDisk(() -> app.app.getAppDatabase().clearAllTables());
    }

    @After
    public void tearDown() {
        app.stop();
        if (s3 != null) s3.stop();
        // FileProvider keeps the roots of the first test's files directory; each test has its own.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    private void add(String kind, String row) {
        app.server.rows(kind).add(JsonParser.parseString(row).getAsJsonObject());
    }

    private static View find(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().startsWith(text) && root.isShown()) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private void tap(View root, String text) throws Exception {
        app.until(text, () -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        SignedInApp.tap(view);
        app.idle();
    }

    /** Taps the screen's share button, drags its sheet open as the user does, checks the actions it shows and taps the sheet's action. */
    private void share(int button, String shown, int action) throws Exception {
        SignedInApp.tap(app.screen().requireView().findViewById(button));
        app.idle();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        app.frames();
        // the sheet shows the actions that the screen handles, and no others
        assertEquals(shown, SignedInApp.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.Button.class, new java.util.ArrayList<>())
                .stream().map(shownAction -> shownAction.getText().toString()).collect(java.util.stream.Collectors.toList()).toString());
        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(action));
    }

    /** The text of the PDF handed on in the last share intent. */
    private String sharedPdf() throws Exception {
        Intent[] chooser = {null};
        app.until("shared", () -> {
            for (Intent started; (started = shadowOf(app.app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(started.getAction())) chooser[0] = started;
            }
            return chooser[0] != null;
        });
        pdf = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = app.app.getContentResolver().openInputStream(pdf); PDDocument read = PDDocument.load(in)) {
            return new PDFTextStripper().getText(read);
        }
    }

    /** The manager reviews his reportee's visit from the team visits and shares it as PDF, its photo on the page. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aReporteesVisitIsSharedAsPdf() throws Exception {
        app.server.rows("designations").get(0).getAsJsonObject("footprintsPermission").addProperty("dashboardPage", false);
        for (JsonObject channel : app.server.rows("channels")) {
            channel.add("footprintsPermission", JsonParser.parseString("{dashboard: true, customerActivity: true}"));
        }
        app.server.rows("channelActivities").remove(0); // the seed's visit of CH-2, given here with its own fields
        add("channelActivities", "{uid: 'CA-1', activityName: 'Outlet visit', channelUid: 'CH-2', designationUid: 'DS-1', visitActivity: 1, photo: 0,"
                + " fromDate: '2024-01-01 00:00:00', toDate: '2030-12-31 00:00:00', allowedDesignations: ['DS-1']}");
        add("staffChannelActivities", "{uid: 'SCA-1', staffUid: 'ST-1', firmUid: 'FM-1', beatPlanUid: 'BP-1', channelActivityUid: 'CA-1', scheduledTime: '"
                + now + "', startTime: '" + now + "', endTime: '" + now + "', status: 'COMPLETED'}");
        // the visit's photo, in S3 under the URL that its image row names
        s3 = StartJobsTest.s3();
        String photo = s3.url() + "/example-bucket/FootPrints/ST-1/Uploads/visit.png";
        javax.net.ssl.HttpsURLConnection put = (javax.net.ssl.HttpsURLConnection) new java.net.URL(photo).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, put.getOutputStream());
        assertEquals(200, put.getResponseCode());
        add("staffChannelActivityImages", "{uid: 'SCAI-1', staffChannelActivityUid: 'SCA-1', staffUid: 'ST-1', imageUrl: '" + photo + "'}");
        app.email = "vikram.shah@example.com";
        app.password = "vikram123";
        app.start();
        tap(app.screen().requireView(), app.app.getString(R.string.menu_dashboard));
        tap(app.screen().requireView(), "Promoter activity");
        // the tab's page slides in as the screen's frames are drawn
        app.frames();
        tap(app.screen().requireView(), "Asha Rao - E001");
        RecyclerView visits = ((ChannelActivityViewFragmentBinding) DataBindingUtil.getBinding(app.screen().requireView())).channelList;
        app.until("the visit listed", () -> visits.findViewHolderForAdapterPosition(0) != null);
        SignedInApp.tap(((StaffChannelActivityBinding) DataBindingUtil.getBinding(visits.findViewHolderForAdapterPosition(0).itemView)).card);
        app.idle();
        app.until("the visit", () -> app.screen() instanceof ChannelActivityFragment && find(app.screen().requireView(), "COMPLETED") != null);
        share(R.id.share, "[Share as PDF, Share as text]", R.id.share_pdf);
        String text = sharedPdf();
        assertTrue(text, text.contains("Shree Kirana"));
        assertTrue(text, text.contains("Asha Rao"));
        assertTrue(text, text.contains("Status : COMPLETED"));
        assertTrue(text, text.contains("Activity Type : Outlet visit"));
        // the photo fetched back from S3 and drawn on its page
        try (InputStream in = app.app.getContentResolver().openInputStream(pdf); PDDocument read = PDDocument.load(in)) {
            int images = 0;
            for (org.apache.pdfbox.cos.COSName name : read.getPage(0).getResources().getXObjectNames()) images++;
            assertEquals(1, images);
        }
    }

    /** The staff opens the task she finished on this phone from its ticket and shares it as PDF. */
    @Test
    public void aFinishedTicketTaskIsSharedAsPdf() throws Exception {
        add("ticketTasks", "{uid: 'TK-1', ticketTypeUid: 'TY-1', taskName: 'Replace door seal', active: 1}");
        add("tickets", "{uid: 'TI-3', name: 'Door seal torn', status: 'IN PROGRESS', priority: 'LOW', customerUid: 'FM-1', ticketTypeUid: 'TY-1',"
                + " ticketAssignees: [{uid: 'TA-3', ticketUid: 'TI-3', assigned: 1, staffUid: 'ST-1'}]}");
        app.start();
        // The task as the phone keeps it once finished (the server's copy carries no form).
        StaffTicketTask task = new StaffTicketTask();
        task.setUid("STT-1");
        task.setStaffUid("ST-1");
        task.setTicketUid("TI-3");
        task.setTicketTaskUid("TK-1");
        task.setStartTime(new Date(System.currentTimeMillis() - 3600_000L));
        task.setEndTime(new Date());
        task.setStatus("COMPLETED");
        TaskInput input = new TaskInput();
        input.setInputKey("Seal size");
        input.setValue("40 cm");
        task.setInputs(java.util.Collections.singletonList(input));
        app.onDisk(() -> app.app.getAppDatabase().syncDao().insertStaffTicketTask(task));
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_ticket_management)));
        app.until("ticket list", () -> app.screen().getView() != null && app.screen().getView().findViewById(R.id.list) != null);
        RecyclerView tickets = app.screen().requireView().findViewById(R.id.list);
        app.until("the ticket listed", () -> tickets.findViewHolderForAdapterPosition(0) != null);
        SignedInApp.tap(tickets.findViewHolderForAdapterPosition(0).itemView);
        app.idle();
        RecyclerView tasks = DataBindingUtil.<BaseTicketItemBinding>getBinding(app.screen().requireView()).recyclerView;
        app.until("the task listed", () -> tasks.findViewHolderForAdapterPosition(0) != null);
        SignedInApp.tap(tasks.findViewHolderForAdapterPosition(0).itemView);
        app.until("the task", () -> app.screen() instanceof TicketTaskFragment && app.screen().getView() != null);
        share(R.id.callButton, "[Share as PDF, Share as text]", R.id.shareIcon);
        String text = sharedPdf();
        assertTrue(text, text.contains("Shree Kirana"));
        assertTrue(text, text.contains("Asha Rao"));
        assertTrue(text, text.contains("Ticket Task : Replace door seal"));
        assertTrue(text, text.contains("Seal size : 40 cm"));
    }
}
