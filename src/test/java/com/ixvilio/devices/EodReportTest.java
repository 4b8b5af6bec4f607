package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.ui.SignedInApp;
import com.ixvilio.fft.ui.fragment.EODReportViewDialog;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;
import com.ixvilio.fft.util.DateFormats;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * J86: the check-out opens the end-of-day report with the day's route and the day's secondary and
 * primary orders, and its share button shares it as a PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class EodReportTest {

    private final SignedInApp app;

    public EodReportTest() throws Exception {
        app = new SignedInApp();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void checkOutOpensTheDaysReportSharedAsPdf() throws Exception {
        // the distributor's channel buys primary; the beat has a visit planned for today
        app.server.rows("channels").get(0).addProperty("channelType", 1);
        String today = DateFormats.dayFormat.format(new Date()).toUpperCase(Locale.ENGLISH);
        app.server.rows("staffBeatPlans").get(0).addProperty("dayOfVisit", today);
        Home.open(app);
        Home.checkIn(app);
        order("BO-1", "FM-1", "PR-1", 2, 190);
        order("BO-2", "FM-0", "PR-2", 3, 450);

        // Two hours on, with the app opened again, the day is closed from the home screen.
        app.launch();
        app.until("home again", () -> app.nav().getCurrentDestination().getId() != R.id.userSignInFragment);
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        UserAttendanceViewModel attendance = new ViewModelProvider(app.activity).get(UserAttendanceViewModel.class);
        attendance.getUserAttendance().get().setLoginTime(new Date(System.currentTimeMillis() - 2 * 60 * 60 * 1000L));
        SignedInApp.withText(app.screen().requireView(), "Logout").performClick();
        app.until("report opened", () -> {
            Home.confirmDialogs();
            return report() != null && ((RecyclerView) report().requireView().findViewById(R.id.second_list)).getAdapter().getItemCount() == 1;
        });
        RecyclerView secondary = report().requireView().findViewById(R.id.first_list);
        assertEquals(1, secondary.getAdapter().getItemCount());
        assertTrue(((TextView) Home.startingWith(report().requireView(), "PJP")).getText().toString().contains("Camp Market"));

        report().requireView().findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(app.app).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(app.app).getNextStartedActivity();
        Uri pdf = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = app.app.getContentResolver().openInputStream(pdf); PDDocument read = PDDocument.load(in)) {
            String text = new PDFTextStripper().getText(read);
            assertTrue(text, text.contains("Today's Route : Camp Market"));
            assertTrue(text, text.contains("Tea 250 g"));
            assertTrue(text, text.contains("Coffee 100 g"));
            assertTrue(text, text.contains("190"));
            assertTrue(text, text.contains("450"));
        }
    }

    private Fragment report() {
        for (Fragment shown : app.activity.getSupportFragmentManager().findFragmentById(R.id.navHost).getChildFragmentManager().getFragments()) {
            if (shown instanceof EODReportViewDialog && shown.getView() != null) return shown;
        }
        return null;
    }

    /** An order of one product, saved as the order screen saves it. */
    private void order(String uid, String fromFirm, String product, double quantity, double cost) throws InterruptedException {
        BookingOrder order = new BookingOrder();
        order.setUid(uid);
        order.setStaffUid(app.staff.getUid());
        order.setFromFirmUid(fromFirm);
        order.setBookingTime(new Date());
        BookingOrderItem item = new BookingOrderItem();
        item.setBookingOrderUid(uid);
        item.setProductUid(product);
        item.setQuantity(quantity);
        item.setTotalCost(cost);
        order.setItems(new ArrayList<>(java.util.Collections.singletonList(item)));
        app.onDisk(() -> app.app.getAppDatabase().salesDao().createBookingOrder(order, null));
    }
}
