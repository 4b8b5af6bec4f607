package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BaseTaskManagementBinding;
import com.ixvilio.fft.binding.BaseTicketItemBinding;
import com.ixvilio.fft.binding.TaskInputBinding;
import com.ixvilio.fft.binding.TicketTaskFragmentBinding;
import com.ixvilio.fft.binding.TicketTaskInputFragmentBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.ui.fragment.TicketTaskFragment;
import com.ixvilio.fft.ui.fragment.TicketTaskViewFragment;
import com.ixvilio.fft.ui.fragment.taskmanagement.StaffTaskFragment;
import com.ixvilio.fft.ui.fragment.taskmanagement.TaskCreateFragment;
import com.ixvilio.fft.ui.fragment.taskmanagement.TaskViewFragment;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;
import com.ixvilio.fft.ui.viewmodel.TicketTaskViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.crash.CrashReportHelper;
import s3.S3StandIn;

/** Tickets and tasks from the home screen and a customer's actions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TicketTaskJobsTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp();
        app.server.rows("taskTypes").add(JsonParser.parseString("{uid:'TT-1',type:'Display check',defaultInputDetails:[],"
                + "preApproved:1,minApprovalLevel:0,maxApprovalLevel:0,active:1,multiApproval:0,sameLevelApproval:0}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        app.stop();
        // The phone's last fix stays with the test that gave it.
        playservices.PlayServicesStandIn.reset();
    }

    /** From a customer's actions, the manager tags two staff on a new task (only staff with reportees tag), the form shown again, the task uploaded with them, its type, creator and flags. */
    @Test
    public void staffTaggedOnANewTaskAreUploadedWithIt() throws Exception {
        managersDay();
        com.ixvilio.fft.binding.TaskCreationFragmentBinding form = taskForm();
        SignedInApp.tap(form.titleEdit);
        form.titleEdit.setText("Check the shelf display");
        SignedInApp.tap(form.descriptionEdit);
        form.descriptionEdit.setText("Photos of the front shelf");
        SignedInApp.tap(form.staffSelectEdit);
        app.until("the staff to tag", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.taskmanagement.TaskStaffTaggingFragment);
        com.ixvilio.fft.binding.TaskTaggingFilterListBinding tagging = DataBindingUtil.getBinding(app.screen().requireView());
        app.until("two staff listed", () -> tagging.taskList.getChildCount() == 2);
        assertNotNull(SignedInApp.withText(tagging.taskList, "Vikram"));
        for (int i = 0; i < 2; i++) SignedInApp.tap(DataBindingUtil.<com.ixvilio.fft.binding.CheckTaskBinding>getBinding(tagging.taskList.getChildAt(i)).checkBox);
        SignedInApp.tap(tagging.saveButton);
        app.until("back on the task's form", () -> app.screen() instanceof TaskCreateFragment && app.screen().getView() != null);
        com.ixvilio.fft.binding.TaskCreationFragmentBinding again = DataBindingUtil.getBinding(app.screen().requireView());
        app.idle();
        assertEquals("2 Employee Tagged ", again.staffSelectEdit.getText().toString());
        SignedInApp.tap(app.screen().requireView().findViewById(R.id.taskUpdate));
        app.until("uploaded", () -> app.server.rows("tasks").size() == 1);
        JsonObject uploaded = app.server.rows("tasks").get(0);
        assertEquals("Check the shelf display", uploaded.get("taskName").getAsString());
        assertEquals("Photos of the front shelf", uploaded.get("description").getAsString());
        assertEquals("FM-1", uploaded.get("firmUid").getAsString());
        assertEquals("TT-1", uploaded.get("taskTypeUid").getAsString());
        assertEquals("ST-2", uploaded.get("createdByUid").getAsString());
        assertEquals(1, uploaded.get("active").getAsInt());
        assertEquals(0, uploaded.get("requireApproval").getAsInt());
        java.util.Set<String> tagged = new java.util.TreeSet<>();
        uploaded.getAsJsonArray("taggedStaffUids").forEach(uid -> tagged.add(uid.getAsString()));
        assertEquals("[ST-1, ST-2]", tagged.toString());
        app.until("back on the customer's task list", () -> app.screen() instanceof TaskViewFragment);
        // its row shows its first and last day as dates
        java.text.SimpleDateFormat sent = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        java.text.SimpleDateFormat shown = new java.text.SimpleDateFormat("dd-MM-yyyy HH:mm", java.util.Locale.ENGLISH);
        String dates = shown.format(sent.parse(uploaded.get("fromDate").getAsString())) + "  To  " + shown.format(sent.parse(uploaded.get("toDate").getAsString()));
        RecyclerView tasks = DataBindingUtil.<BaseTaskManagementBinding>getBinding(app.screen().requireView()).recyclerView;
        app.until(dates, () -> SignedInApp.withText(tasks, dates) != null);
    }

    @Test
    public void aTicketsStatusChangeFromTheTicketListIsUploaded() throws Exception {
        app.server.rows("tickets").add(JsonParser.parseString("{uid:'TI-1',name:'Cooler not cooling',status:'OPEN',priority:'HIGH',"
                + "customerUid:'FM-1',ticketAssignees:[{uid:'TA-1',ticketUid:'TI-1',assigned:1,staffUid:'ST-1'}]}").getAsJsonObject());
        com.ixvilio.devices.Home.open(app);
        RecyclerView tickets = ticketList(1);
        SignedInApp.tap(tickets.findViewHolderForAdapterPosition(0).itemView);
        app.idle();
        assertTrue(app.screen() instanceof TicketTaskViewFragment);
        SignedInApp.tap(DataBindingUtil.<BaseTicketItemBinding>getBinding(app.screen().requireView()).ticketButton);
        app.idle();
        pick(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), "IN PROGRESS");
        app.until("the home screen's sync ended", () -> !SyncManager.getInstance().isRunning());
        assertTrue(SignedInApp.<Boolean>await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            SyncManager.getInstance().startSync(app.app, true);
        }));
        assertEquals("IN PROGRESS", app.server.rows("tickets").get(0).get("status").getAsString());
    }

    /** A ticket raised from the ticket list's menu item, saved, then uploaded by the app's sync. */
    @Test
    public void aTicketRaisedFromTheTicketListIsSavedAndUploaded() throws Exception {
        app.server.rows("ticketTypes").add(JsonParser.parseString("{uid:'TY-1',name:'Cooler repair',active:'1'}").getAsJsonObject());
        com.ixvilio.devices.Home.open(app);
        ticketList(0);
        app.menu(R.id.menu_sync);
        app.until("the new ticket screen", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.NewTicketFragment);
        View form = app.screen().requireView();
        ((android.widget.EditText) form.findViewById(R.id.ticket_name)).setText("Cooler not cooling");
        ((android.widget.EditText) form.findViewById(R.id.ticket_description)).setText("Warm since Monday");
        android.widget.Spinner type = form.findViewById(R.id.ticket_type);
        app.until("the ticket types offered", () -> type.getAdapter() != null && type.getCount() == 1);
        pick(opened(form.findViewById(R.id.ticket_priority)), "MEDIUM");
        SignedInApp.tap(form.findViewById(R.id.ticket_save));
        app.until("back on the ticket list", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.TicketViewFragment);
        app.until("the home screen's sync ended", () -> !SyncManager.getInstance().isRunning());
        assertTrue(SignedInApp.<Boolean>await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            SyncManager.getInstance().startSync(app.app, true);
        }));
        assertEquals(1, app.server.rows("tickets").size());
        JsonObject uploaded = app.server.rows("tickets").get(0);
        assertEquals("Cooler not cooling", uploaded.get("name").getAsString());
        assertEquals("Warm since Monday", uploaded.get("description").getAsString());
        assertEquals("MEDIUM", uploaded.get("priority").getAsString());
        assertEquals("OPEN", uploaded.get("status").getAsString());
        assertEquals("TY-1", uploaded.get("ticketTypeUid").getAsString());
        assertEquals("ST-1", uploaded.get("createdStaffUid").getAsString());
        assertTrue(uploaded.has("createdDate"));
        // Once uploaded, the ticket is not sent again.
        app.idle();
        android.database.Cursor unsynced = app.app.getAppDatabase().getOpenHelper().getReadableDatabase().query("select count(*) from TICKET where SYNCED = 0");
        unsynced.moveToFirst();
        assertEquals(0, unsynced.getInt(0));
        unsynced.close();
    }

    @Test
    public void aTicketTaskOpensFromItsTicketAndStartWorkAsksForTheCheckIn() throws Exception {
        app.server.rows("tickets").add(JsonParser.parseString("{uid:'TI-2',name:'Door seal torn',status:'IN PROGRESS',priority:'LOW',"
                + "customerUid:'FM-1',ticketAssignees:[{uid:'TA-2',ticketUid:'TI-2',assigned:1,staffUid:'ST-1'}]}").getAsJsonObject());
        com.ixvilio.devices.Home.open(app);
        RecyclerView tickets = ticketList(1);
        SignedInApp.tap(tickets.findViewHolderForAdapterPosition(0).itemView);
        app.idle();
        app.menu(R.id.menu_add);
        app.until("the ticket task screen", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.TicketTaskFragment);
        android.widget.TextView startWork = app.screen().requireView().findViewById(R.id.fabSave);
        assertEquals(app.activity.getString(R.string.start_work), startWork.getText().toString());
        SignedInApp.tap(startWork);
        app.until("asked to check in first", () -> SignedInApp.withText(app.activity.getWindow().getDecorView(), app.activity.getString(R.string.mark_checkin)) != null);
    }

    /** Checked in, a ticket's task started at the phone's fix, its form filled and a photo added, ended at another fix and uploaded with both. */
    @Test
    public void aTicketTaskIsWorkedWithItsFormAndAPhotoAndUploaded() throws Exception {
        S3StandIn s3 = StartJobsTest.s3();
        try {
            app.server.rows("configurations").add(JsonParser.parseString(
                    "{uid:'CF-9',configuration:'ACTIVITY_LOCATION_WAIT_TIME',value:'5'}").getAsJsonObject());
            app.server.rows("ticketTasks").add(JsonParser.parseString("{uid:'TK-1',taskName:'Replace seal',photo:1,active:1,ticketTypeUid:'TY-1',"
                    + "taskChoices:'Fixed,Not fixed',taskInputs:[{inputKey:'Part no',inputType:1,mandatory:1,active:1,position:1}]}").getAsJsonObject());
            app.server.rows("tickets").add(JsonParser.parseString("{uid:'TI-3',name:'Door seal torn',status:'IN PROGRESS',priority:'LOW',ticketTypeUid:'TY-1',"
                    + "customerUid:'FM-1',ticketAssignees:[{uid:'TA-3',ticketUid:'TI-3',assigned:1,staffUid:'ST-1'}]}").getAsJsonObject());
            com.ixvilio.devices.Home.open(app);
            com.ixvilio.devices.Home.checkIn(app);
            // home's check-in report closes itself after two seconds
            app.idle();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            app.nav().popBackStack(R.id.userAttendanceFragment, false);
            app.idle();
            RecyclerView tickets = ticketList(1);
            SignedInApp.tap(tickets.findViewHolderForAdapterPosition(0).itemView);
            app.until("the ticket opened", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.TicketTaskViewFragment);
            app.idle();
            app.menu(R.id.menu_add);
            app.until("the ticket task screen", () -> app.screen() instanceof TicketTaskFragment);
            TicketTaskFragmentBinding screen = DataBindingUtil.getBinding(app.screen().requireView());
            // the ticket type's task picked from the field's list, then started
            app.until("the ticket's tasks offered", () -> screen.autoCompleteTextPrimary.getAdapter() != null
                    && screen.autoCompleteTextPrimary.getAdapter().getCount() == 1);
            SignedInApp.tap(screen.autoCompleteTextPrimary);
            screen.autoCompleteTextPrimary.showDropDown();
            app.idle();
            pick(shadowOf(app.app).getLatestListPopupWindow().getListView(), "Replace seal");
            TicketTaskViewModel model = new ViewModelProvider(app.activity).get(TicketTaskViewModel.class);
            // the phone's fix at the start, then 300 m further on at the end
            android.location.Location start = new android.location.Location("fused");
            start.setLatitude(18.529);
            start.setLongitude(73.847);
            start.setTime(System.currentTimeMillis());
            android.location.Location end = new android.location.Location(start);
            end.setLatitude(18.532);
            SignedInApp.tap(screen.buttonPrimary);
            app.until("start fix taken", () -> {
                playservices.PlayServicesStandIn.deliverLocation(start);
                return model.getStaffTicketTask().get().getStartLat() > 0;
            });
            // the start is confirmed once the fix has come
            app.until("started", () -> {
                com.ixvilio.devices.Home.confirmDialogs();
                return app.activity.getString(R.string.end_work).contentEquals(screen.buttonPrimary.getText());
            });

            // the form: its outcome and its input
            Fragment page = app.screen().getChildFragmentManager().findFragmentByTag("f0");
            android.widget.Spinner outcome = (android.widget.Spinner) ((android.view.ViewGroup) page.requireView()).getChildAt(0);
            app.until("the form's choices", () -> outcome.getCount() == 3);
            pick(opened(outcome), "Fixed");
            RecyclerView inputs = DataBindingUtil.<TicketTaskInputFragmentBinding>getBinding(page.requireView()).taskList;
            app.until("the form's input", () -> inputs.getChildCount() == 1);
            android.widget.EditText field = DataBindingUtil.<TaskInputBinding>getBinding(inputs.getChildAt(0)).descriptionInput;
            SignedInApp.tap(field);
            assertTrue("the input field takes the page's width", field.getWidth() > page.requireView().getWidth() * 3 / 4);
            field.setText("SEAL-22");
            // the photo page's snap, the camera answering with a photo
            SignedInApp.tap(screen.tabLayout.getTabAt(1).view);
            app.idle();
            Fragment photos = app.screen().getChildFragmentManager().findFragmentByTag("f1");
            SignedInApp.tap(photos.requireView().findViewById(R.id.iv_snap));
            ShadowActivity.IntentForResult camera = shadowOf(app.activity).getNextStartedActivityForResult();
            String photo = camera.intent.getStringExtra("android.intent.extras.FILE_PATH");
            try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(app.activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK,
                    new android.content.Intent().putExtra("android.intent.extras.FILE_PATH", photo));
            app.until("the photo in S3", () -> model.getStaffTicketTask().get().getImages() != null
                    && model.getStaffTicketTask().get().getImages().size() == 1);
            // ended at its fix: confirmed, then uploaded with its outcome, input, photo and both fixes
            SignedInApp.tap(screen.buttonPrimary);
            app.until("end fix taken", () -> {
                playservices.PlayServicesStandIn.deliverLocation(end);
                return model.getStaffTicketTask().get().getEndLat() > 0;
            });
            app.until("uploaded", () -> {
                com.ixvilio.devices.Home.confirmDialogs();
                return app.server.rows("staffTicketTasks").size() == 1 && app.server.rows("staffTicketTasks").get(0).has("endTime");
            });
            JsonObject uploaded = app.server.rows("staffTicketTasks").get(0);
            assertEquals("Fixed", uploaded.get("status").getAsString());
            assertEquals("SEAL-22", uploaded.getAsJsonArray("inputs").get(0).getAsJsonObject().get("value").getAsString());
            String url = uploaded.getAsJsonArray("images").get(0).getAsJsonObject().get("imageUrl").getAsString();
            assertNotNull(s3.file("example-bucket", url.substring(url.indexOf("example-bucket/") + 15)));
            assertEquals(18.529, uploaded.get("startLat").getAsDouble(), 0);
            assertEquals(73.847, uploaded.get("startLng").getAsDouble(), 0);
            assertEquals(18.532, uploaded.get("endLat").getAsDouble(), 0);
            assertEquals(73.847, uploaded.get("endLng").getAsDouble(), 0);
            // shared as a PDF: the photo fetched back from S3 and drawn on its page
            SignedInApp.tap(app.screen().requireView().findViewById(R.id.callButton));
            app.idle();
            SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.shareIcon));
            android.content.Intent[] chooser = {null};
            app.until("shared", () -> {
                for (android.content.Intent started; (started = shadowOf(app.app).getNextStartedActivity()) != null; ) chooser[0] = started;
                return chooser[0] != null && android.content.Intent.ACTION_CHOOSER.equals(chooser[0].getAction());
            });
            android.net.Uri pdf = ((android.content.Intent) chooser[0].getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getParcelableExtra(android.content.Intent.EXTRA_STREAM);
            try (java.io.InputStream in = app.app.getContentResolver().openInputStream(pdf);
                 org.apache.pdfbox.pdmodel.PDDocument read = org.apache.pdfbox.pdmodel.PDDocument.load(in)) {
                int images = 0;
                for (org.apache.pdfbox.cos.COSName name : read.getPage(0).getResources().getXObjectNames()) images++;
                assertEquals(1, images);
            }
        } finally {
            s3.stop();
        }
    }

    /** From a customer's actions, her second task opened from her task list, its input required, completed and uploaded. */
    @Test
    public void aCustomersTaskIsListedThenExecutedAndUploaded() throws Exception {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        String from = format.format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        String to = format.format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        String[][] tasks = {{"TS-1", "FM-1", "Count the stock"}, {"TS-2", "FM-1", "Check the cooler"}, {"TS-3", "FM-2", "Count the stock"}};
        for (String[] task : tasks) {
            app.server.rows("tasks").add(JsonParser.parseString("{uid:'" + task[0] + "',taskName:'" + task[2] + "',firmUid:'" + task[1] + "',taskTypeUid:'TT-1',"
                    + "taggedStaffUids:['ST-1'],active:1,approved:1,fromDate:'" + from + "',toDate:'" + to + "',taskInputs:[{uid:'TN-" + task[0] + "',taskUid:'" + task[0]
                    + "',inputKey:'Facings counted',inputType:1,mandatory:1,active:1,type:0,position:1}]}").getAsJsonObject());
        }
        CustomerJobsTest.startDay(app);
        RecyclerView list = customersTasks();
        // the list loads after the screen's download of the staff's tasks, slow on a busy machine
        for (int tries = 1; list.getAdapter().getItemCount() < 2 && tries < 3; tries++) {
            app.idle();
        }
        app.until("the customer's tasks listed", () -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(SignedInApp.withText(list, "Count the stock"));

        // opened from its row, started, its input shown and required, completed, then uploaded by the app's sync
        tapRow(list, "Check the cooler");
        app.until("the staff task screen", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.taskmanagement.StaffTaskFragment);
        TaskManagementViewModel model = new ViewModelProvider(app.activity).get(TaskManagementViewModel.class);
        app.until("started", () -> model.getProgressStaffTask().get() != null);
        // the task's date line shows both its dates
        String dates = app.activity.getString(R.string.str_two_var_value, format.parse(from)) + "  To  "
                + app.activity.getString(R.string.str_two_var_value, format.parse(to));
        app.until("the date line", () -> SignedInApp.withText(app.screen().requireView(), dates) != null);
        RecyclerView inputs = DataBindingUtil.<com.ixvilio.fft.binding.TaskStaffFormFragmentBinding>getBinding(app.screen().requireView()).list;
        app.until("the task's input", () -> inputs.getChildCount() == 1);
        com.ixvilio.fft.binding.TaskEditBinding input = DataBindingUtil.getBinding(inputs.getChildAt(0));
        assertEquals("Facings counted", input.inputLayout.getHint().toString());
        View complete = app.screen().requireView().findViewById(R.id.complete_task);
        SignedInApp.tap(complete);
        app.until("refused while empty", () -> "Enter Facings counted".equals(CustomerJobsTest.message(app)));
        assertEquals("IN PROGRESS", model.getProgressStaffTask().get().getStatus());
        // back asks first; its yes checks the task as complete does, so the screen stays
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertNotNull("back asks first", SignedInApp.withText(leave.getWindow().getDecorView(), app.activity.getString(R.string.exit_title)));
        SignedInApp.tap(((AlertDialog) leave).getButton(AlertDialog.BUTTON_POSITIVE));
        app.idle();
        assertTrue(app.screen() instanceof StaffTaskFragment);
        SignedInApp.tap(input.inputText);
        input.inputText.setText("14");
        SignedInApp.tap(complete);
        app.until("completed", () -> "COMPLETED".equals(model.getProgressStaffTask().get().getStatus()));
        app.until("the home screen's sync ended", () -> !SyncManager.getInstance().isRunning());
        SignedInApp.<Boolean>await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            SyncManager.getInstance().startSync(app.app, true);
        });
        app.until("uploaded", () -> app.server.rows("staffTasks").size() == 1);
        JsonObject uploaded = app.server.rows("staffTasks").get(0);
        assertEquals("COMPLETED", uploaded.get("status").getAsString());
        assertEquals("TS-2", uploaded.get("taskUid").getAsString());
        assertEquals(1, uploaded.getAsJsonArray("assignedTaskInputs").size());
        JsonObject filled = uploaded.getAsJsonArray("assignedTaskInputs").get(0).getAsJsonObject();
        assertEquals("TN-TS-2", filled.get("taskInputUid").getAsString());
        assertEquals("14", filled.get("value").getAsString());
    }

    /** The staff task screen left while it waits for its start fix: when the wait runs out the app goes on, with no crash. */
    @Test
    public void aTaskScreenLeftBeforeItsStartFixDoesNotCrash() throws Exception {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        app.server.rows("tasks").add(JsonParser.parseString("{uid:'TS-2',taskName:'Check the cooler',firmUid:'FM-1',taskTypeUid:'TT-1',taggedStaffUids:['ST-1'],active:1,approved:1,"
                + "fromDate:'" + format.format(new java.util.Date(System.currentTimeMillis() - 86400000L)) + "',toDate:'"
                + format.format(new java.util.Date(System.currentTimeMillis() + 86400000L)) + "'}").getAsJsonObject());
        CustomerJobsTest.startDay(app);
        // the wait for a fix, set once the day has started and taken by the next sync
        app.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-9',configuration:'ACTIVITY_LOCATION_WAIT_TIME',value:'5'}").getAsJsonObject());
        app.until("the home screen's sync ended", () -> !SyncManager.getInstance().isRunning());
        SignedInApp.<Boolean>await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            SyncManager.getInstance().startSync(app.app, true);
        });
        tapRow(customersTasks(), "Check the cooler");
        app.until("the staff task screen", () -> app.screen() instanceof StaffTaskFragment);
        app.idle();
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        assertTrue("back on the task list", app.screen() instanceof TaskViewFragment);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        app.idle();
        for (android.content.Intent started; (started = shadowOf(app.app).getNextStartedActivity()) != null; ) {
            assertFalse(CrashReportHelper.getErrorText(app.app, started), new android.content.ComponentName(app.app, com.ixvilio.crashhandler.activity.DefaultErrorActivity.class).equals(started.getComponent()));
        }
    }

    /** The task calendar, from a customer's task list's menu, lays the month's days out in weekday columns; today's cell lists her two tasks running today. */
    @Test
    public void theTaskCalendarShowsTodaysTasksInItsWeekdayColumn() throws Exception {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        String from = format.format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        String to = format.format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        for (String[] task : new String[][] {{"TS-1", "Count the stock"}, {"TS-2", "Check the cooler"}}) {
            app.server.rows("tasks").add(JsonParser.parseString("{uid:'" + task[0] + "',taskName:'" + task[1] + "',firmUid:'FM-1',taskTypeUid:'TT-1',"
                    + "taggedStaffUids:['ST-1'],active:1,approved:1,fromDate:'" + from + "',toDate:'" + to + "'}").getAsJsonObject());
        }
        CustomerJobsTest.startDay(app);
        customersTasks();
        app.menu(R.id.action_task_calendar);
        app.until("the task calendar", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.taskmanagement.TaskCalenderViewFragment);
        com.ixvilio.fft.binding.TaskCalendarViewFragmentBinding calendar = DataBindingUtil.getBinding(app.screen().requireView());
        app.until("the month's six weeks", () -> calendar.recyclerViewOne.getAdapter() != null && calendar.recyclerViewOne.getAdapter().getItemCount() == 42);
        app.frames();
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar first = (java.util.Calendar) today.clone();
        first.set(java.util.Calendar.DATE, 1);
        int cell = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + today.get(java.util.Calendar.DATE) - 1;
        View day = calendar.recyclerViewOne.findViewHolderForAdapterPosition(cell).itemView;
        View sunday = calendar.recyclerViewOne.findViewHolderForAdapterPosition(cell - cell % 7).itemView;
        assertNotNull(SignedInApp.withText(day, String.valueOf(today.get(java.util.Calendar.DATE))));
        assertEquals("today in its weekday's column", today.get(java.util.Calendar.DAY_OF_WEEK) - 1, Math.round((day.getLeft() - sunday.getLeft()) / (float) day.getWidth()));
        assertEquals("today in its week's row", sunday.getTop(), day.getTop());
        SignedInApp.tap(day);
        app.idle();
        app.until("today's tasks listed", () -> calendar.recyclerViewTwo.getAdapter().getItemCount() == 2);
        assertNotNull(SignedInApp.withText(calendar.recyclerViewTwo, "Count the stock"));
        assertNotNull(SignedInApp.withText(calendar.recyclerViewTwo, "Check the cooler"));
    }

    /** The task calendar's previous month lists the task that ran on this day a month ago. */
    @Test
    public void theTaskCalendarsPreviousMonthListsItsTasks() throws Exception {
        java.util.Calendar monthAgo = java.util.Calendar.getInstance();
        monthAgo.add(java.util.Calendar.MONTH, -1);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        String from = format.format(new java.util.Date(monthAgo.getTimeInMillis() - 86400000L));
        String to = format.format(new java.util.Date(monthAgo.getTimeInMillis() + 86400000L));
        app.server.rows("tasks").add(JsonParser.parseString("{uid:'TS-3',taskName:'Count last month',firmUid:'FM-1',taskTypeUid:'TT-1',"
                + "taggedStaffUids:['ST-1'],active:1,approved:1,fromDate:'" + from + "',toDate:'" + to + "'}").getAsJsonObject());
        CustomerJobsTest.startDay(app);
        customersTasks();
        app.menu(R.id.action_task_calendar);
        app.until("the task calendar", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.taskmanagement.TaskCalenderViewFragment);
        com.ixvilio.fft.binding.TaskCalendarViewFragmentBinding calendar = DataBindingUtil.getBinding(app.screen().requireView());
        app.until("the month's six weeks", () -> calendar.recyclerViewOne.getAdapter() != null && calendar.recyclerViewOne.getAdapter().getItemCount() == 42);
        SignedInApp.tap(app.screen().requireView().findViewById(R.id.prev));
        app.idle();
        app.frames();
        java.util.Calendar first = (java.util.Calendar) monthAgo.clone();
        first.set(java.util.Calendar.DATE, 1);
        View day = calendar.recyclerViewOne.findViewHolderForAdapterPosition(first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + monthAgo.get(java.util.Calendar.DATE) - 1).itemView;
        assertNotNull(SignedInApp.withText(day, String.valueOf(monthAgo.get(java.util.Calendar.DATE))));
        SignedInApp.tap(day);
        app.idle();
        app.until("the day's task listed", () -> calendar.recyclerViewTwo.getAdapter().getItemCount() == 1);
        assertNotNull(SignedInApp.withText(calendar.recyclerViewTwo, "Count last month"));
    }

    /** The manager opens the approval list from a customer's tasks and approves his reportee's task, not yet started. */
    @Test
    public void theManagerApprovesATaskFromTheApprovalList() throws Exception {
        RecyclerView tasks = approvalList();
        tapRow(tasks, "Audit the shelf");
        app.until("the task's form", () -> app.screen() instanceof TaskCreateFragment);
        app.idle();
        SignedInApp.tap(app.screen().requireView().findViewById(R.id.approve_btn));
        app.until("uploaded", () -> audit().has("approvalLog") && audit().getAsJsonArray("approvalLog").size() == 1);
        JsonObject approval = audit().getAsJsonArray("approvalLog").get(0).getAsJsonObject();
        assertEquals("ST-2", approval.get("staffUid").getAsString());
        assertEquals(2, approval.get("approvalLevel").getAsInt());
        // back on the approval list, read again from the server: the approved task no longer pending
        app.until("back on the approval list", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.taskmanagement.TaskApproveFragment && app.screen().getView() != null);
        com.ixvilio.fft.binding.TaskApproveFragmentBinding list = DataBindingUtil.getBinding(app.screen().requireView());
        pick(opened(list.spinner), "Pending Approval");
        app.until("only the other task pending", () -> list.recyclerView.getAdapter().getItemCount() == 1
                && SignedInApp.withText(list.recyclerView, "Restock the cooler") != null);
    }

    /** The manager opens his own saved task from the approval list, gives it a new title and description, and it is uploaded so. */
    @Test
    public void aSavedTaskIsOpenedEditedAndUploaded() throws Exception {
        RecyclerView tasks = approvalList();
        tapRow(tasks, "Restock the cooler");
        app.until("the task's form", () -> app.screen() instanceof TaskCreateFragment);
        app.idle();
        com.ixvilio.fft.binding.TaskCreationFragmentBinding form = DataBindingUtil.getBinding(app.screen().requireView());
        assertEquals("Restock the cooler", form.titleEdit.getText().toString());
        SignedInApp.tap(form.titleEdit);
        form.titleEdit.setText("Restock and clean the cooler");
        SignedInApp.tap(form.descriptionEdit);
        form.descriptionEdit.setText("Both shelves");
        SignedInApp.tap(app.screen().requireView().findViewById(R.id.taskUpdate));
        app.until("uploaded", () -> app.server.rows("tasks").stream().anyMatch(row -> "Both shelves".equals(
                row.has("description") ? row.get("description").getAsString() : null)));
        JsonObject uploaded = app.server.rows("tasks").stream().filter(row -> "TS-8".equals(row.get("uid").getAsString())).findFirst().get();
        assertEquals("Restock and clean the cooler", uploaded.get("taskName").getAsString());
        assertEquals("Both shelves", uploaded.get("description").getAsString());
        assertEquals("ST-2", uploaded.get("createdByUid").getAsString());
        assertEquals("FM-1", uploaded.get("firmUid").getAsString());
        assertEquals(2, app.server.rows("tasks").size());
    }

    /** The reportee's task to approve, as the server holds it. */
    private JsonObject audit() {
        return app.server.rows("tasks").stream().filter(row -> "TS-9".equals(row.get("uid").getAsString())).findFirst().get();
    }

    /**
     * The manager's approval list for the customer, from home: his reportee's task and his own, both
     * starting later today, the manager's day started from home, then the Order management tile, the
     * customer's Tasks and the list's approve item.
     */
    private RecyclerView approvalList() throws Exception {
        // the tasks start later today: near midnight the test waits for the new day
        while (System.currentTimeMillis() + 360000L > com.ixvilio.core.util.DateUtils.endOfDay(new java.util.Date())) Thread.sleep(1000);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        String from = format.format(new java.util.Date(System.currentTimeMillis() + 300000L));
        String to = format.format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        app.server.rows("taskTypes").add(JsonParser.parseString("{uid:'TT-2',type:'Audit',defaultInputDetails:[],preApproved:0,minApprovalLevel:1,"
                + "maxApprovalLevel:2,active:1,multiApproval:0,sameLevelApproval:0}").getAsJsonObject());
        String[][] tasks = {{"TS-9", "Audit the shelf", "Front shelf", "ST-1"}, {"TS-8", "Restock the cooler", "Top shelf", "ST-2"}};
        for (String[] task : tasks) {
            app.server.rows("tasks").add(JsonParser.parseString("{uid:'" + task[0] + "',taskName:'" + task[1] + "',description:'" + task[2] + "',firmUid:'FM-1',"
                    + "taskTypeUid:'TT-2',taggedStaffUids:['ST-1','ST-2'],active:1,approved:0,createdByUid:'" + task[3] + "',fromDate:'" + from
                    + "',toDate:'" + to + "'}").getAsJsonObject());
        }
        managersDay();
        customersTasks();
        app.menu(R.id.action_approve_task);
        app.until("the approval list", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.taskmanagement.TaskApproveFragment);
        RecyclerView list = DataBindingUtil.<com.ixvilio.fft.binding.TaskApproveFragmentBinding>getBinding(app.screen().requireView()).recyclerView;
        app.until("both tasks listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** Home's Order management tile, the customer Shree Kirana's row, then her actions' Tasks: her task list. */
    private RecyclerView customersTasks() throws Exception {
        SignedInApp.tap(app.tile(app.app.getString(R.string.Order_Management)));
        app.idle();
        tapRow(((com.ixvilio.fft.binding.FirmsFragmentBinding) DataBindingUtil.getBinding(app.screen().requireView())).recyclerView, "Shree Kirana");
        for (Fragment shown : app.screen().getParentFragmentManager().getFragments()) {
            if (shown instanceof com.ixvilio.fft.ui.fragment.CustomerActionDialog) SignedInApp.tap(shown.requireView().findViewById(R.id.open_task_list));
        }
        app.until("the customer's tasks", () -> app.screen() instanceof TaskViewFragment);
        return DataBindingUtil.<BaseTaskManagementBinding>getBinding(app.screen().requireView()).recyclerView;
    }

    /** Taps the list's row that shows this text where the row takes taps, the list scrolled to it. */
    private void tapRow(RecyclerView list, String text) throws Exception {
        View[] shown = new View[1];
        app.until(text + " listed", () -> (shown[0] = CustomerJobsTest.scrolledTo(list, text)) != null);
        View row = shown[0];
        while (row != list && !row.hasOnClickListeners()) row = (View) row.getParent();
        assertTrue("a row of " + text + " that takes taps", row != list);
        SignedInApp.tap(row);
        app.idle();
    }

    /** A task without a title is refused; the staff, who has no reportees, is offered no staff to tag. */
    @Test
    public void aTaskWithoutATitleIsRefused() throws Exception {
        com.ixvilio.fft.binding.TaskCreationFragmentBinding form = newTaskForm();
        assertFalse("no staff to tag", form.staffInputLayout.isShown());
        SignedInApp.tap(form.descriptionEdit);
        form.descriptionEdit.setText("Photos of the front shelf");
        SignedInApp.tap(app.screen().requireView().findViewById(R.id.taskUpdate));
        app.idle();
        assertNotNull(SignedInApp.withText(app.activity.getWindow().getDecorView(), "Enter task title"));
        assertEquals(0, app.server.rows("tasks").size());
    }

    /** The manager signed in and his day started: he takes orders too, on his reportee's route, so home offers him the Order management tile and the customer's actions their route. */
    private void managersDay() throws Exception {
        app.server.rows("staffs").stream().filter(row -> "ST-2".equals(row.get("uid").getAsString())).findFirst().get().addProperty("footprintsType", "FPDMS");
        app.server.rows("staffBeats").add(JsonParser.parseString("{uid:'SB-2',staffUid:'ST-2',beatUid:'BT-1',assignedDate:'2024-01-01 09:00:00',status:1}").getAsJsonObject());
        app.email = "vikram.shah@example.com";
        app.password = "vikram123";
        CustomerJobsTest.startDay(app);
    }

    /** The staff's day started from home, then a customer's Tasks and the list's add item: a new task's form. */
    private com.ixvilio.fft.binding.TaskCreationFragmentBinding newTaskForm() throws Exception {
        CustomerJobsTest.startDay(app);
        return taskForm();
    }

    /** The new task's form, from the customer's tasks. */
    private com.ixvilio.fft.binding.TaskCreationFragmentBinding taskForm() throws Exception {
        customersTasks();
        app.menu(R.id.action_add_task);
        app.until("the task's form", () -> app.screen() instanceof TaskCreateFragment);
        return DataBindingUtil.getBinding(app.screen().requireView());
    }

    /** The ticket list's rows show each ticket's number, type, date and customer. */
    @Test
    public void ticketRowsShowTheirNumberTypeAndDate() throws Exception {
        addTickets("{ticketNo:'T-1042',name:'Cooler not cooling',category:'Compressor',createdDate:'2026-12-14 10:30:00'}",
                "{ticketNo:'T-1043',name:'Door seal torn',category:'Door',createdDate:'2026-12-15 09:00:00',customerUid:'FM-2'}");
        com.ixvilio.devices.Home.open(app);
        RecyclerView tickets = ticketList(2);
        for (String shown : new String[] {"#T-1042 Cooler not cooling", "Type : Compressor", "14 Dec 2026", "Shree Kirana",
                "#T-1043 Door seal torn", "Type : Door", "15 Dec 2026", "Patil General Store"}) {
            assertNotNull(shown, SignedInApp.withText(tickets, shown));
        }
        // the Customer caption stands with the customer's name, not with the date
        View caption = SignedInApp.withText(tickets.findViewHolderForAdapterPosition(0).itemView, "Customer :");
        assertNotNull("the customer's name under its caption", SignedInApp.withText((View) caption.getParent(), "Shree Kirana"));
    }

    /** In India (ahead of UTC), a started ticket task's date-time input showing 10 May 2024 03:00 AM, tapped, opens its calendar on 10 May (UTC midnight, as the calendar keeps days). */
    @Test
    public void aTicketTasksDateTimeInputOpensItsCalendarOnItsDay() throws Exception {
        app.server.rows("ticketTasks").add(JsonParser.parseString("{uid:'TK-1',taskName:'Replace seal',photo:0,active:1,ticketTypeUid:'TY-1',"
                + "taskInputs:[{inputKey:'Visit time',inputType:7,active:1,position:1,value:'2024-05-10 03:00 AM'}]}").getAsJsonObject());
        app.server.rows("tickets").add(JsonParser.parseString("{uid:'TI-3',name:'Door seal torn',status:'IN PROGRESS',priority:'LOW',ticketTypeUid:'TY-1',"
                + "customerUid:'FM-1',ticketAssignees:[{uid:'TA-3',ticketUid:'TI-3',assigned:1,staffUid:'ST-1'}]}").getAsJsonObject());
        com.ixvilio.devices.Home.open(app);
        com.ixvilio.devices.Home.checkIn(app);
        app.idle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(ticketList(1).findViewHolderForAdapterPosition(0).itemView);
        app.until("the ticket opened", () -> app.screen() instanceof TicketTaskViewFragment);
        app.idle();
        app.menu(R.id.menu_add);
        app.until("the ticket task screen", () -> app.screen() instanceof TicketTaskFragment);
        TicketTaskFragmentBinding screen = DataBindingUtil.getBinding(app.screen().requireView());
        app.until("the ticket's tasks offered", () -> screen.autoCompleteTextPrimary.getAdapter() != null
                && screen.autoCompleteTextPrimary.getAdapter().getCount() == 1);
        SignedInApp.tap(screen.autoCompleteTextPrimary);
        screen.autoCompleteTextPrimary.showDropDown();
        app.idle();
        pick(shadowOf(app.app).getLatestListPopupWindow().getListView(), "Replace seal");
        // started at the phone's fix
        android.location.Location start = new android.location.Location("fused");
        start.setLatitude(18.529);
        start.setLongitude(73.847);
        start.setTime(System.currentTimeMillis());
        SignedInApp.tap(screen.buttonPrimary);
        app.until("started", () -> {
            playservices.PlayServicesStandIn.deliverLocation(start);
            com.ixvilio.devices.Home.confirmDialogs();
            return app.activity.getString(R.string.end_work).contentEquals(screen.buttonPrimary.getText());
        });
        Fragment page = app.screen().getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView inputs = DataBindingUtil.<TicketTaskInputFragmentBinding>getBinding(page.requireView()).taskList;
        app.until("the form's input", () -> SignedInApp.withText(inputs, "2024-05-10 03:00 AM") != null);
        java.util.TimeZone india = java.util.TimeZone.getTimeZone("Asia/Kolkata");
        java.util.TimeZone.setDefault(india);
        com.ixvilio.fft.util.DateFormats.DATE_TIME_FORMAT.setTimeZone(india);
        try {
            SignedInApp.tap(SignedInApp.withText(inputs, "2024-05-10 03:00 AM"));
            app.idle();
            com.google.android.material.datepicker.MaterialDatePicker<?> picker = (com.google.android.material.datepicker.MaterialDatePicker<?>) page
                    .getChildFragmentManager().getFragments().stream().filter(shown -> shown instanceof com.google.android.material.datepicker.MaterialDatePicker).findFirst().get();
            assertEquals(1715299200000L, picker.getSelection());
        } finally {
            java.util.TimeZone.setDefault(null);
            com.ixvilio.fft.util.DateFormats.DATE_TIME_FORMAT.setTimeZone(java.util.TimeZone.getDefault());
        }
    }

    /** Tickets assigned to the staff, each of type TY-1 at the customer FM-1, with these fields. */
    private void addTickets(String... fields) {
        for (int i = 0; i < fields.length; i++) {
            JsonObject ticket = JsonParser.parseString("{uid:'TI-1" + i + "',status:'IN PROGRESS',priority:'LOW',ticketTypeUid:'TY-1',customerUid:'FM-1',"
                    + "ticketAssignees:[{uid:'TA-1" + i + "',ticketUid:'TI-1" + i + "',assigned:1,staffUid:'ST-1'}]}").getAsJsonObject();
            JsonParser.parseString(fields[i]).getAsJsonObject().entrySet().forEach(field -> ticket.add(field.getKey(), field.getValue()));
            app.server.rows("tickets").add(ticket);
        }
    }

    /** The ticket list, opened by home's tile, once it holds this many rows. */
    private RecyclerView ticketList(int rows) throws Exception {
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_ticket_management)));
        app.until("ticket list", () -> app.screen().getView() != null && app.screen().getView().findViewById(R.id.list) != null);
        RecyclerView tickets = app.screen().requireView().findViewById(R.id.list);
        app.until("the assigned tickets listed", () -> tickets.getAdapter().getItemCount() == rows);
        return tickets;
    }

    /** The spinner tapped open: its list of entries. */
    static ListView opened(android.widget.Spinner spinner) throws Exception {
        SignedInApp.tap(spinner);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((androidx.appcompat.widget.ListPopupWindow) org.robolectric.util.ReflectionHelpers.getField(spinner, "mPopup")).getListView();
    }

    /** Taps the entry of a shown list (a drop-down, a spinner's or a dialog's) that shows this text. */
    static void pick(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignedInApp.withText(list.getChildAt(i), text) != null) {
                int at = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), at, list.getItemIdAtPosition(at));
                return;
            }
        }
        throw new AssertionError("no entry shows " + text);
    }
}
