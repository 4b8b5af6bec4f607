package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.fft.model.SmsNotifier;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import smsgateway.SmsGatewayStandIn;

/**
 * Payment receipts sent in bulk as a jxl spreadsheet reach the SMS gateway stand-in, one
 * message a row, with the app's text.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSmsTest {

    /** One stand-in for the run: the app keeps one client, made with the first SMS_GATEWAY_URL it reads. */
    private static SmsGatewayStandIn gateway;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        if (gateway == null) {
            gateway = SmsGatewayStandIn.start();
        }
        gateway.messages().clear();
        PrefsManager.getInstance().putString("SMS_GATEWAY_URL", gateway.url());
    }

    @Test
    public void bulkReceiptsReachTheGatewayAsOneMessageEachRow() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        AppSettings.store(app, "SMS", 10, "SMS_USER_NAME", "fieldapp", "SMS_PASSWORD", "secret");

        Firm distributor = firm("Camp Distributors", "9800000001");
        List<PaymentTransfer> payments = Arrays.asList(
                payment("P1", distributor, firm("Rao Stores", "9800000002"), 250),
                payment("P2", distributor, firm("Shah Mart", "9800000003"), 1200.5));
        SmsNotifier.sendBulkSms(app, payments);

        for (int i = 0; i < 100 && gateway.messages().size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(
                new SmsGatewayStandIn.Message("919800000002",
                        "Dear Rao Stores,\nWe have received a payment of 250.0 from you.\nCamp Distributors"),
                new SmsGatewayStandIn.Message("919800000003",
                        "Dear Shah Mart,\nWe have received a payment of 1200.5 from you.\nCamp Distributors")),
                gateway.messages());
    }

    @Test
    public void withNoSmsCreditNothingIsSentAndEachReceiptIsMarked() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        // an earlier sync brought 10 messages of credit, the latest sync none: the latest counts
        AppSettings.store(app, "SMS", 10, "SMS_USER_NAME", "fieldapp", "SMS_PASSWORD", "secret");
        AppSettings.store(app, "SMS", 0, "SMS_USER_NAME", "fieldapp", "SMS_PASSWORD", "secret");

        PaymentTransfer payment = payment("P1", firm("Camp Distributors", "9800000001"), firm("Rao Stores", "9800000002"), 250);
        payment.setSmsStatus(0); // a receipt not sent yet
        SmsNotifier.sendBulkSms(app, Arrays.asList(payment));

        for (int i = 0; i < 100 && payment.getSmsStatus() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(-1, payment.getSmsStatus());
        assertTrue(gateway.messages().isEmpty());
    }

    private static Firm firm(String name, String phone) {
        Firm firm = new Firm();
        firm.setName(name);
        firm.setCountryCode(91);
        firm.setPhone(phone);
        return firm;
    }

    private static PaymentTransfer payment(String uid, Firm from, Firm to, double amount) {
        PaymentTransfer payment = new PaymentTransfer();
        payment.setUid(uid);
        payment.setTransactionUid(uid);
        payment.setFromFirm(from);
        payment.setToFirm(to);
        payment.setAmountPaid(amount);
        return payment;
    }
}
