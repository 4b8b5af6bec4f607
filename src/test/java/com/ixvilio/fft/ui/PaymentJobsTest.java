package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.fft.StaffActivity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.ui.fragment.BillViewFragment;
import com.ixvilio.fft.ui.fragment.OtpValidationFragment;
import com.ixvilio.fft.ui.fragment.PaymentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import sendgrid.SendGridStandIn;
import smsgateway.SmsGatewayStandIn;

/** Payments and their SMS and e-mail from the start, by taps on the screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentJobsTest {

    private SignedInApp s;
    /** One of each for the class: the app keeps the clients made with the first URLs it reads. */
    private static SmsGatewayStandIn gateway;
    private static SendGridStandIn mail;
    private s3.S3StandIn s3;

    @Before
    public void start() throws Exception {
        s = new SignedInApp();
        s.server.rows("bills").add(JsonParser.parseString("{uid:'BL-1',transactionUid:'TR-1',invoiceNumber:'INV-1',invoiceCost:740,"
                + "currentDue:640,totalAmountPaid:100,openingDue:740,fromFirmUid:'FM-0',toFirmUid:'FM-1',invoiceDate:'2026-12-01 10:00:00',"
                + "status:0,deliveryStatus:0,billType:'COLLECTION'}").getAsJsonObject());
        s.server.rows("designations").get(0).getAsJsonObject("footprintsPermission").addProperty("dashboardPage", false);
        s.server.rows("channels").get(1).add("dueNotification", JsonParser.parseString("{paymentNotificationChannel:{sms:true,email:true}}"));
        s.server.rows("customers").get(0).addProperty("email", "sales@sunrise.example");
        s.server.rows("customers").get(1).addProperty("email", "kirana@example.com");
        for (String[] setting : new String[][] {{"SMS_USER_NAME", "fieldapp"}, {"SMS_PASSWORD", "secret"}, {"SEND_GRID_API", "SG.key"},
                {"PAYMENT_TEMPLATE", "d-payment"}, {"COLLECTION_SMS_USERNAME", "otpuser"}, {"COLLECTION_SMS_PASSWORD", "otpsecret"}}) {
            s.server.rows("configurations").add(JsonParser.parseString("{uid:'" + setting[0] + "',configuration:'" + setting[0] + "',value:'" + setting[1] + "'}").getAsJsonObject());
        }
        s.server.rows("communicationBalances").add(JsonParser.parseString("{uid:'SMS',communicationType:'SMS',creditBalance:10}").getAsJsonObject());
        s.server.rows("communicationBalances").add(JsonParser.parseString("{uid:'EMAIL',communicationType:'EMAIL',creditBalance:10}").getAsJsonObject());
        if (gateway == null) {
            gateway = SmsGatewayStandIn.start();
            mail = SendGridStandIn.start();
        }
        gateway.messages().clear();
        mail.mails().clear();
        PrefsManager.getInstance().putString("SMS_GATEWAY_URL", gateway.url());
        PrefsManager.getInstance().putString("SEND_GRID_URL", mail.url());
        s3 = StartJobsTest.s3();
        org.robolectric.Shadows.shadowOf(s.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        s.start();
        // The day's running designation activity, which a visit's payment is logged under.
        StaffActivity day = new StaffActivity();
        day.setUid("SA-1");
        day.setName("Market visit");
        day.setStatus("IN PROGRESS");
        day.setStartTime(new java.util.Date());
        s.onDisk(() -> s.app.getAppDatabase().dailyRecordDao().insertStaffActivity(day));
    }

    @After
    public void stop() {
        s.stop();
        s3.stop();
    }

    /** The firm's bills, after the check-in from home's "Order management" tile, the customer and its "record collection". */
    private View openBills() throws Exception {
        org.robolectric.Shadows.shadowOf(s.app).grantPermissions(android.Manifest.permission.CAMERA);
        s.nav().popBackStack(R.id.userAttendanceFragment, false);
        s.idle();
        com.ixvilio.devices.Home.checkIn(s);
        s.idle();
        s.nav().popBackStack(R.id.userAttendanceFragment, false);
        s.idle();
        // The day's plan starts on the tap's day, should the test have begun before midnight.
        s.onDisk(() -> s.app.getAppDatabase().getOpenHelper().getWritableDatabase().execSQL("update STAFF_ACTIVITY set START_TIME = ? where UID = 'SA-1'", new Object[] {System.currentTimeMillis()}));
        SignedInApp.tap(s.tile(s.app.getString(R.string.Order_Management)));
        s.idle();
        CustomerJobsTest.tapCustomer(s, "Shree Kirana");
        for (androidx.fragment.app.Fragment shown : s.screen().getParentFragmentManager().getFragments()) {
            if (shown instanceof com.ixvilio.fft.ui.fragment.CustomerActionDialog) SignedInApp.tap(shown.requireView().findViewById(R.id.record_collection));
        }
        s.idle();
        return s.screen().getView();
    }

    /** Selects the bill, pays 600 of its 640 due with a remark and a photo and confirms; the payment is uploaded with its bill. */
    private void pay() throws Exception {
        RecyclerView bills = openBills().findViewById(R.id.list_view);
        s.until("bills listed", () -> bills.getChildCount() > 0);
        // drawn as the phone draws it, with the dividers over its rows
        bills.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(bills.getWidth(), bills.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        SignedInApp.tap(bills.getChildAt(0));
        s.idle();
        SignedInApp.tap(SignedInApp.withText(s.screen().getView(), "Payment"));
        s.idle();
        View payment = s.screen().getView();
        com.ixvilio.fft.binding.PaymentBinding form = androidx.databinding.DataBindingUtil.getBinding(payment);
        form.inputLayout.getEditText().setText("600");
        // a remark sent from the form's feedback tab goes up with the payment
        SignedInApp.tap(form.tabLayout.getTabAt(1).view);
        s.frames();
        com.ixvilio.fft.binding.PaymentFeedbackFragmentBinding feedback = androidx.databinding.DataBindingUtil.getBinding(s.screen().getChildFragmentManager().getFragments()
                .stream().filter(page -> page instanceof com.ixvilio.fft.ui.fragment.PaymentFeedbackFragment).findFirst().get().requireView());
        SignedInApp.tap(feedback.searchField);
        feedback.searchField.setText("Paid by cheque");
        SignedInApp.tap(feedback.clearButton);
        s.idle();
        // a photo from the Image tab's "Attach image", the camera answering, goes up with the payment
        SignedInApp.tap(form.tabLayout.getTabAt(2).view);
        s.frames();
        SignedInApp.tap(SignedInApp.withText(payment, s.app.getString(R.string.attach_image)));
        s.until("camera or gallery asked", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        SignedInApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        s.idle();
        android.content.Intent camera = org.robolectric.Shadows.shadowOf(s.activity).getNextStartedActivityForResult().intent;
        java.nio.file.Files.write(java.nio.file.Paths.get(camera.getStringExtra("android.intent.extras.FILE_PATH")), new byte[] {1, 2, 3});
        org.robolectric.Shadows.shadowOf(s.activity).receiveResult(camera, android.app.Activity.RESULT_OK, new android.content.Intent());
        s.until("photo attached", () -> s.screen().getChildFragmentManager().getFragments().stream().anyMatch(page -> page instanceof com.ixvilio.fft.ui.fragment.PaymentImageFragment
                && androidx.databinding.DataBindingUtil.<com.ixvilio.fft.binding.ImageGridFragmentBinding>getBinding(page.requireView()).recycler.getChildCount() == 1));
        SignedInApp.tap(payment.findViewById(R.id.action_confirm));
        s.idle();
        SignedInApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        s.until("payment uploaded", () -> s.server.rows("bills").get(0).get("currentDue").getAsDouble() == 40);
    }

    @Test
    public void paymentAgainstABillIsUploadedWithItsSmsAndMail() throws Exception {
        pay();
        JsonObject paid = s.server.rows("bills").get(0).getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals(600, paid.get("amountPaid").getAsDouble(), 0);
        assertEquals("Paid by cheque", paid.getAsJsonArray("feedbacks").get(0).getAsJsonObject().get("message").getAsString());
        assertEquals("SA-1", paid.getAsJsonObject("staffActivityDetails").get("uid").getAsString());
        String photo = paid.getAsJsonArray("images").get(0).getAsJsonObject().get("imageUrl").getAsString();
        assertTrue(s3.file("example-bucket", photo.substring(photo.indexOf("example-bucket/") + 15)).isFile());
        s.until("receipt sms", () -> gateway.messages().contains(new SmsGatewayStandIn.Message("919811111111",
                "Dear Shree Kirana,\nWe have received a payment of 600.0 from you.\nSunrise Foods")));
        s.until("receipt mail", () -> !mail.mails().isEmpty());
        JsonObject to = mail.mails().get(0).getAsJsonArray("personalizations").get(0).getAsJsonObject();
        assertEquals("kirana@example.com", to.getAsJsonArray("to").get(0).getAsJsonObject().get("email").getAsString());
        assertEquals("FM-1", to.getAsJsonObject("dynamic_template_data").getAsJsonObject("payment")
                .getAsJsonObject("toFirm").get("uid").getAsString());
        // Each message (the receipt's SMS and mail, the OTP's SMS) leaves the day's debit of its kind, which the next sync uploads.
        assertEquals("{EMAIL Collection=1, SMS Collection=1, SMS Collection OTP=1}", uploadedDebits(3));
        // Back on the bills, the bill reads its last payment, and each figure reads with its caption.
        for (int i = 0; i < 3 && !(s.screen() instanceof BillViewFragment); i++) {
            s.activity.getOnBackPressedDispatcher().onBackPressed();
            s.idle();
        }
        s.until("last payment shown", () -> SignedInApp.withText(s.screen().getView(), "Last payment : 600.0") != null);
        for (String figure : new String[] {"Date : 01 Dec 2026", "Invoice number : INV-1", "Bill amount : 740.0", "Total amount : 740.0", "Due : 40.0"}) {
            assertTrue(figure, SignedInApp.withText(s.screen().getView(), figure) != null);
        }
    }

    /** Syncs until the server holds that many debits; gives each one's count by its communication and message type. */
    private String uploadedDebits(int rows) throws Exception {
        s.idle();
        s.app.startService(new android.content.Intent(s.app, com.ixvilio.fft.service.ServerDataUpdate.class).putExtra("ui_sync", true));
        assertTrue(s.runStartedSync());
        s.until("debits uploaded", () -> s.server.rows("communicationDebits").size() == rows);
        java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
        for (com.google.gson.JsonElement debit : s.server.rows("communicationDebits")) {
            counts.put(debit.getAsJsonObject().get("communicationType").getAsString() + " " + debit.getAsJsonObject().get("messageType").getAsString(),
                    debit.getAsJsonObject().get("debitCount").getAsInt());
        }
        return counts.toString();
    }

    @Test
    public void paymentOtpSentToTheCustomerIsChecked() throws Exception {
        pay();
        s.until("otp screen", () -> s.screen() instanceof OtpValidationFragment);
        s.until("otp sms", () -> gateway.messages().size() == 2);
        // the receipt and the OTP go out in the order their uploads end
        String otp = gateway.messages().stream().map(SmsGatewayStandIn.Message::text).filter(text -> text.matches("(?s)\\d{6}.*"))
                .findFirst().get().substring(0, 6);
        View screen = s.screen().getView();
        ((com.ixvilio.fft.binding.OtpValidationBinding) androidx.databinding.DataBindingUtil.getBinding(screen)).otpInput.setText("000000".equals(otp) ? "111111" : "000000");
        s.idle();
        assertEquals(s.app.getString(R.string.invalid_otp), CustomerJobsTest.message(s));
        ((com.ixvilio.fft.binding.OtpValidationBinding) androidx.databinding.DataBindingUtil.getBinding(screen)).otpInput.setText(otp);
        // The refusal's snackbar may still be shown beside the verification's.
        s.until("otp verified", () -> SignedInApp.withText(s.activity.getWindow().getDecorView(), s.app.getString(R.string.otp_verified)) != null);
        assertTrue(s.screen() instanceof PaymentFragment);
        // The verification is stored on the payment and goes up with its bill at the next sync.
        s.app.startService(new android.content.Intent(s.app, com.ixvilio.fft.service.ServerDataUpdate.class).putExtra("ui_sync", true));
        assertTrue(s.runStartedSync());
        s.until("verification uploaded", () -> s.server.rows("bills").get(0).getAsJsonArray("payments").get(0).getAsJsonObject().get("verified").getAsInt() == 1);
    }

    @Test
    public void paymentWithoutASelectedBillIsRefused() throws Exception {
        SignedInApp.tap(SignedInApp.withText(openBills(), "Payment"));
        s.idle();
        assertEquals("Select a bill to pay", CustomerJobsTest.message(s));
        assertTrue(s.screen() instanceof BillViewFragment);
    }

    @Test
    public void receiptsLeftUnsentGoOutInBulkFromTheSync() throws Exception {
        // Two receipts the phone could not send at their payments.
        for (String[] row : new String[][] {{"P-1", "FM-1", "250"}, {"P-2", "FM-2", "1200.5"}}) {
            s.onDisk(() -> s.app.getAppDatabase().getOpenHelper().getWritableDatabase().execSQL(
                    "insert into PAYMENT (UID, TRANSACTION_UID, FROM_FIRM_UID, TO_FIRM_UID, AMOUNT_PAID, SMS_STATUS, EMAIL_STATUS, SYNCED)"
                            + " values (?, ?, 'FM-0', ?, ?, 0, 1, 1)", new Object[] {row[0], row[0], row[1], row[2]}));
        }
        s.app.startService(new android.content.Intent(s.app, com.ixvilio.fft.service.ServerDataUpdate.class).putExtra("ui_sync", true));
        assertTrue(s.runStartedSync());
        SmsGatewayStandIn.Message patil = new SmsGatewayStandIn.Message("919822222222",
                "Dear Patil General Store,\nWe have received a payment of 1200.5 from you.\nSunrise Foods");
        s.until("bulk sms", () -> gateway.messages().contains(patil));
        assertTrue(gateway.messages().contains(new SmsGatewayStandIn.Message("919811111111",
                "Dear Shree Kirana,\nWe have received a payment of 250.0 from you.\nSunrise Foods")));
        assertEquals("{SMS Collection=2}", uploadedDebits(1));
    }
}
