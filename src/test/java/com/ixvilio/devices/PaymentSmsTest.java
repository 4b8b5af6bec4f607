package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.fft.model.SmsNotifier;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import smsgateway.SmsGatewayStandIn;

/**
 * J81: payment receipts sent in bulk as a jxl spreadsheet reach the SMS gateway stand-in, one
 * message a row, with the app's text.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSmsTest {

    private SmsGatewayStandIn gateway;

    @After
    public void stop() {
        gateway.stop();
    }

    @Test
    public void bulkReceiptsReachTheGatewayAsOneMessageEachRow() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        gateway = SmsGatewayStandIn.start();
        PrefsManager.getInstance().putString("SMS_GATEWAY_URL", gateway.url());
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
