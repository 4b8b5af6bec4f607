package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ExpenseBinding;
import com.ixvilio.fft.binding.ExpenseFragmentBinding;
import com.ixvilio.fft.binding.ExpenseViewFragmentBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.ui.adapter.ExpenseAdapter;
import com.ixvilio.fft.ui.fragment.ExpenseFragment;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Expenses from the home screen: a new claim saved and uploaded, approval, the report. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpenseJobsTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp();
        app.server.rows("expenseTypes").add(JsonParser.parseString("{uid:'ET-2',type:'Food',code:'FD',active:1,autoCalculation:1,repeat:1,photo:0,dailyAllowance:true,"
                + "inputDetails:[{uid:'IN-1',inputKey:'Bill Amount',inputType:1,autocheck:true,mandatory:1,active:1,position:1}]}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void anExpenseWithTwoItemsIsSavedAndUploaded() throws Exception {
        Expense expense = newExpense();
        // her own claim offers no acceptance: only her manager accepts or rejects it
        assertFalse(app.screen().getView().findViewById(R.id.btnAccept).isShown() || app.screen().getView().findViewById(R.id.btnReject).isShown());
        expense.getInputDetails().get(0).setValue("120");
        SignedInApp.tap(app.activity.findViewById(R.id.addExpenseBtn));
        app.idle();
        expense.getInputDetails().get(1).setValue("80");
        expense.setDescription("Lunch with the dealer");
        // a remark sent from the form's Feedback tab goes up with the claim
        SignedInApp.tap(DataBindingUtil.<ExpenseBinding>getBinding(app.screen().requireView()).tabLayout.getTabAt(1).view);
        app.frames();
        ExpenseFragmentBinding feedback = DataBindingUtil.getBinding(app.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof com.ixvilio.fft.ui.fragment.ExpenseFeedBackFragment).findFirst().get().requireView());
        SignedInApp.tap(feedback.searchInput);
        feedback.searchInput.setText("Bill attached");
        SignedInApp.tap(feedback.addButton);
        app.idle();
        SignedInApp.tap(app.screen().getView().findViewById(R.id.btnSubmit));
        app.idle();
        confirm();
        ExpenseViewModel model = new ViewModelProvider(app.activity).get(ExpenseViewModel.class);
        // Back, pressed while the saved claim reloads, leaves the screen before the reloaded claim's pager is built
        model.getExpense().addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int id) {
                sender.removeOnPropertyChangedCallback(this);
                app.activity.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        app.until("saved and reloaded", () -> model.getExpense().get().getId() > 0);
        app.idle();
        assertTrue(app.screen() instanceof com.ixvilio.fft.ui.fragment.ExpenseViewFragment);
        app.until("the home screen's sync ended", () -> !SyncManager.getInstance().isRunning());
        assertTrue(SignedInApp.await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            SyncManager.getInstance().startSync(app.app, true);
        }));

        JsonObject uploaded = app.server.rows("expenses").get(0);
        assertEquals("ST-1", uploaded.get("staffUid").getAsString());
        assertEquals("PENDING FOR ACCEPTANCE", uploaded.get("status").getAsString());
        JsonArray items = uploaded.getAsJsonArray("inputDetails");
        assertEquals(2, items.size());
        assertEquals("80", items.get(1).getAsJsonObject().get("value").getAsString());
        assertEquals("Bill attached", uploaded.getAsJsonArray("feedbacks").get(0).getAsJsonObject().get("message").getAsString());
        // the daily allowance that the type's rule switches on, plus both bills
        assertEquals(500.0, uploaded.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void anExpenseWithAnEmptyMandatoryItemOrNoDescriptionIsRefused() throws Exception {
        Expense expense = newExpense();
        int dialogs = ShadowDialog.getShownDialogs().size();
        expense.setDescription("Lunch");
        SignedInApp.tap(app.screen().getView().findViewById(R.id.btnSubmit));
        app.idle();
        assertEquals("no confirmation", dialogs, ShadowDialog.getShownDialogs().size());
        assertNotNull(SignedInApp.withText(app.activity.getWindow().getDecorView(), "Enter Bill Amount"));

        expense.getInputDetails().get(0).setValue("120");
        expense.setDescription("");
        SignedInApp.tap(app.screen().getView().findViewById(R.id.btnSubmit));
        app.idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNotNull(SignedInApp.withText(app.activity.getWindow().getDecorView(), app.activity.getString(R.string.text_error_empty_description)));
    }

    @Test
    public void todaysClaimsOfAReporteeAreListedOneAcceptedAndTheOtherRejectedWithItsOwnAmount() throws Exception {
        // her claims reach the manager's phone from the server, as the list downloads them
        for (String[] claim : new String[][] {{"EX-1", "410"}, {"EX-2", "95"}}) {
            app.server.rows("expenses").add(JsonParser.parseString("{uid:'" + claim[0] + "',staffUid:'ST-1',expenseTypeUid:'ET-2',amount:" + claim[1]
                    + ",description:'Fuel',status:'PENDING FOR ACCEPTANCE',expenseDate:'" + now() + "'}").getAsJsonObject());
        }
        asManager();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_Expense_Management)));
        app.idle();
        ExpenseViewFragmentBinding list = DataBindingUtil.getBinding(app.screen().requireView());
        android.widget.AutoCompleteTextView staff = list.searchInput;
        app.until("the staff list", () -> staff.getAdapter() != null && staff.getAdapter().getCount() > 0);
        SignedInApp.tap(staff);
        staff.setText("Asha");
        app.until("the reportee offered", () -> reportee(staff.getAdapter()) >= 0);
        staff.showDropDown();
        app.idle();
        TicketTaskJobsTest.pick(shadowOf(app.app).getLatestListPopupWindow().getListView(), "Asha Rao");
        ExpenseViewModel model = new ViewModelProvider(app.activity).get(ExpenseViewModel.class);
        for (String uid : new String[] {"EX-1", "EX-2"}) {
            RecyclerView claims = DataBindingUtil.<ExpenseViewFragmentBinding>getBinding(app.screen().requireView()).recyclerView;
            app.until("both of today's claims listed", () -> claims.getAdapter().getItemCount() == 2);
            app.idle();
            int row = uid.equals(((ExpenseAdapter) claims.getAdapter()).getItems().get(0).getUid()) ? 0 : 1;
            SignedInApp.tap(claims.findViewHolderForAdapterPosition(row).itemView);
            app.idle();
            assertTrue(app.screen() instanceof ExpenseFragment);
            app.until(uid + " opened", () -> uid.equals(model.getExpense().get().getUid()) && model.getAcceptAllow().get());
            app.idle();
            Expense opened = model.getExpense().get();
            SignedInApp.tap(app.screen().getView().findViewById(uid.equals("EX-1") ? R.id.btnAccept : R.id.btnReject));
            app.idle();
            confirm();
            app.until("answered on the server", () -> !claim(uid).get("status").getAsString().startsWith("PENDING"));
            // the screen shows the claim again as the phone then holds it
            app.until("the claim shown again", () -> model.getExpense().get() != opened);
            assertEquals(claim(uid).get("status").getAsString(), model.getExpense().get().getStatus());
            app.idle();
            if (uid.equals("EX-1")) {
                app.activity.getOnBackPressedDispatcher().onBackPressed();
                app.idle();
            }
        }
        assertEquals("ACCEPTED", claim("EX-1").get("status").getAsString());
        assertEquals(410.0, claim("EX-1").get("amount").getAsDouble(), 0.001);
        assertEquals("REJECTED", claim("EX-2").get("status").getAsString());
        assertEquals(95.0, claim("EX-2").get("amount").getAsDouble(), 0.001);
    }

    /** A multi-choice item's ticked choice stays when its dialog is opened again and cancelled. */
    @Test
    public void aMultiChoiceItemKeepsItsChoiceWhenItsDialogIsCancelled() throws Exception {
        JsonArray items = app.server.rows("expenseTypes").get(app.server.rows("expenseTypes").size() - 1).getAsJsonArray("inputDetails");
        items.add(JsonParser.parseString("{uid:'IN-2',inputKey:'Travel Mode',inputType:4,inputChoices:'Bus,Train',active:1,position:2}"));
        Expense expense = newExpense();
        com.ixvilio.fft.db.model.collection.InputDetails mode = expense.getInputDetails().stream().filter(item -> "Travel Mode".equals(item.getInputKey())).findFirst().get();
        app.until("the item listed", () -> field("Travel Mode") != null);
        SignedInApp.tap(field("Travel Mode"));
        app.idle();
        android.widget.ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        confirm();
        app.idle();
        assertEquals("Train", mode.getValue());
        SignedInApp.tap(field("Travel Mode"));
        app.idle();
        SignedInApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        app.idle();
        assertEquals("Train", mode.getValue());
    }

    /** The shown field of the item of this name on the form. */
    private android.widget.EditText field(String name) {
        for (com.google.android.material.textfield.TextInputLayout item : SignedInApp.shown(app.screen().requireView(),
                com.google.android.material.textfield.TextInputLayout.class, new java.util.ArrayList<>())) {
            if (name.contentEquals(String.valueOf(item.getHint()))) return item.getEditText();
        }
        return null;
    }

    /** The claim as the server holds it. */
    private JsonObject claim(String uid) {
        return app.server.rows("expenses").stream().filter(row -> uid.equals(row.get("uid").getAsString())).findFirst().get();
    }

    /** Taps the positive button of the dialog shown last. */
    private static void confirm() {
        SignedInApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void theExpenseReportOpensFromTheExpenseList() throws Exception {
        // hers accepted and pending, the manager's own, and one of Meera of another manager's team
        for (String[] claim : new String[][] {{"EX-5", "ST-1", "150", "ACCEPTED"}, {"EX-6", "ST-1", "129.5", "PENDING FOR ACCEPTANCE"},
                {"EX-7", "ST-2", "60", "ACCEPTED"}, {"EX-8", "ST-4", "80", "ACCEPTED"}}) {
            app.server.rows("expenses").add(JsonParser.parseString("{uid:'" + claim[0] + "',staffUid:'" + claim[1] + "',expenseTypeUid:'ET-2',amount:" + claim[2]
                    + ",status:'" + claim[3] + "',expenseDate:'" + now() + "'}").getAsJsonObject());
        }
        JsonObject meera = app.server.rows("staffs").get(0).deepCopy();
        meera.addProperty("uid", "ST-4");
        meera.addProperty("firstName", "Meera");
        meera.addProperty("email", "meera@example.com");
        meera.addProperty("reportingManagerUid", "ST-9");
        app.server.rows("staffs").add(meera);
        // she checked in twice today: one working day
        for (String uid : new String[] {"SA-1", "SA-2"}) {
            app.server.rows("staffAttendances").add(JsonParser.parseString("{uid:'" + uid + "',staffUid:'ST-1',attendanceDate:'" + now() + "',loginTime:'" + now()
                    + "',status:'PRESENT'}").getAsJsonObject());
        }
        asManager();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_Expense_Management)));
        app.idle();
        app.menu(R.id.action_expense_report);
        app.idle();
        assertTrue(app.screen() instanceof com.ixvilio.fft.ui.fragment.ExpenseReportFragment);
        com.ixvilio.fft.binding.ExpenseReportBinding report = DataBindingUtil.getBinding(app.screen().requireView());
        app.until("the reportee offered", () -> report.spinner.getAdapter() != null && reportee(report.spinner.getAdapter()) >= 0);
        // it opens on "All": a row for each of the team with a claim, none for Meera
        assertEquals("All", ((com.ixvilio.fft.db.model.master.Staff) report.spinner.getSelectedItem()).getFirstName());
        app.until("the team's rows", () -> report.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals("[Asha, Vikram]", ((com.ixvilio.fft.ui.adapter.ExpenseReportAdapter) report.recyclerView.getAdapter()).getItems().stream()
                .map(row -> row.getStaff().getFirstName()).sorted().collect(java.util.stream.Collectors.toList()).toString());
        TicketTaskJobsTest.pick(TicketTaskJobsTest.opened(report.spinner), "Asha Rao");
        app.until("the reportee's row", () -> report.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(150.0, ((com.ixvilio.fft.ui.adapter.ExpenseReportAdapter) report.recyclerView.getAdapter()).getItems().get(0).getAcceptedExpense(), 0.001);
        // each figure of the row stands under its caption
        assertEquals("[Staff=Asha, Pending=129.5, Accepted=150.0, Rejected=0.0, Working days=1.0]", captioned(report.recyclerView.getChildAt(0)));
    }

    /** Each text of this row as "caption=text", its caption the nearest text above it on the screen that spans its middle. */
    private String captioned(android.view.View row) {
        java.util.List<android.widget.TextView> texts = SignedInApp.shown(app.screen().requireView(), android.widget.TextView.class, new java.util.ArrayList<>());
        java.util.List<android.widget.TextView> figures = SignedInApp.shown(row, android.widget.TextView.class, new java.util.ArrayList<>());
        texts.removeAll(figures);
        java.util.List<String> captioned = new java.util.ArrayList<>();
        for (android.widget.TextView figure : figures) {
            int[] at = new int[2];
            figure.getLocationOnScreen(at);
            String caption = "";
            for (int i = 0, top = Integer.MIN_VALUE; i < texts.size(); i++) {
                int[] over = new int[2];
                texts.get(i).getLocationOnScreen(over);
                int centre = at[0] + figure.getWidth() / 2;
                if (over[0] <= centre && centre < over[0] + texts.get(i).getWidth() && over[1] + texts.get(i).getHeight() <= at[1] && over[1] > top) {
                    top = over[1];
                    caption = texts.get(i).getText().toString();
                }
            }
            captioned.add(caption + "=" + figure.getText());
        }
        return captioned.toString();
    }

    /** The staff's place in a list of staff. */
    private static int reportee(android.widget.Adapter staffs) {
        for (int i = 0; i < staffs.getCount(); i++) {
            if ("ST-1".equals(((com.ixvilio.fft.db.model.master.Staff) staffs.getItem(i)).getUid())) return i;
        }
        return -1;
    }

    /** The manager signs in instead of the staff, as the start does, and stays on home. */
    private void asManager() throws Exception {
        app.email = "vikram.shah@example.com";
        app.password = "vikram123";
        com.ixvilio.devices.Home.open(app);
    }

    /** Now, as the server writes dates. */
    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date());
    }

    /** Home tile "Expense Management", then the add item: a new expense of the seeded type. */
    private Expense newExpense() throws Exception {
        com.ixvilio.devices.Home.open(app);
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_Expense_Management)));
        app.idle();
        app.menu(R.id.action_add);
        assertTrue(app.screen() instanceof ExpenseFragment);
        ExpenseViewModel model = new ViewModelProvider(app.activity).get(ExpenseViewModel.class);
        app.until("the new expense's type and items", () -> model.getExpense().get() != null && model.getExpense().get().getExpenseType() != null
                && model.getExpense().get().getInputDetails() != null);
        app.idle();
        Expense expense = model.getExpense().get();
        assertEquals("Food", expense.getExpenseType().getType());
        return expense;
    }
}
