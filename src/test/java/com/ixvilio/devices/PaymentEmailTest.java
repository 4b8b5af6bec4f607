package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.model.DocumentEmailSender;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sendgrid.SendGridStandIn;

/**
 * A payment receipt goes to the SendGrid stand-in as a template mail to the customer, with
 * the app's key, sender, subject, CC list and template data.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentEmailTest {

    /** One stand-in for the run: the app keeps one client, made with the first SEND_GRID_URL it reads. */
    private static SendGridStandIn sendGrid;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        if (sendGrid == null) {
            sendGrid = SendGridStandIn.start();
        }
        sendGrid.mails().clear();
        PrefsManager.getInstance().putString("SEND_GRID_URL", sendGrid.url());
    }

    @Test
    public void paymentReceiptReachesTheMailService() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        AppSettings.store(app, "EMAIL", 5, "SEND_GRID_API", "SG.key", "PAYMENT_TEMPLATE", "d-payment",
                "CC_EMAIL", "accounts@camp.example,owner@camp.example");

        Payment payment = new Payment();
        payment.setUid("P1");
        payment.setTransactionUid("P1");
        payment.setFromFirm(firm("Camp Distributors", "sales@camp.example"));
        payment.setToFirm(firm("Rao Stores", "rao@stores.example"));
        payment.setAmountPaid(250);
        payment.setPaymentDate(new Date());
        DocumentEmailSender.sendPaymentEmail(app, payment);

        for (int i = 0; i < 100 && sendGrid.mails().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, sendGrid.mails().size());
        JsonObject mail = sendGrid.mails().get(0);
        assertEquals("d-payment", mail.get("template_id").getAsString());
        assertEquals("sales@camp.example", mail.getAsJsonObject("from").get("email").getAsString());
        JsonObject personalization = mail.getAsJsonArray("personalizations").get(0).getAsJsonObject();
        assertEquals("rao@stores.example", personalization.getAsJsonArray("to").get(0).getAsJsonObject().get("email").getAsString());
        assertEquals(2, personalization.getAsJsonArray("cc").size());
        assertEquals("Payment Details : Rao Stores",
                personalization.getAsJsonObject("dynamic_template_data").get("subject").getAsString());
    }

    @Test
    public void withNoMailCreditTheReceiptIsNotSentAndItsErrorIsKept() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        AppSettings.store(app, "EMAIL", 0, "SEND_GRID_API", "SG.key", "PAYMENT_TEMPLATE", "d-payment");
        app.getAppDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "insert into PAYMENT (UID, TRANSACTION_UID, EMAIL_STATUS) values ('P1', 'P1', 0)");

        Payment payment = new Payment();
        payment.setUid("P1");
        payment.setTransactionUid("P1");
        payment.setToFirm(firm("Rao Stores", "rao@stores.example"));
        DocumentEmailSender.sendPaymentEmail(app, payment);

        String error = null;
        for (int i = 0; i < 100 && error == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            try (Cursor row = app.getAppDatabase().getOpenHelper().getReadableDatabase()
                    .query("select EMAIL_ERROR from PAYMENT where UID = ?", new Object[]{"P1"})) {
                row.moveToFirst();
                error = row.getString(0);
            }
        }
        assertTrue(error.contains("NO_BALANCE"));
        assertTrue(sendGrid.mails().isEmpty());
    }

    private static Firm firm(String name, String email) {
        Firm firm = new Firm();
        firm.setName(name);
        firm.setEmail(email);
        return firm;
    }
}
