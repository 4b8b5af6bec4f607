package com.ixvilio.fft.ui;

import static com.ixvilio.fft.ui.SignedInApp.await;
import static org.junit.Assert.assertEquals;



import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.MainActivity;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/**
 * Orders, delivery, payments, inventory and promoter jobs (J28–J38, J57–J63): the staff signed in
 * from the start, with the products' units, the channel's visit activity and the day's running
 * designation activity that the jobs need, then each job through the view model its screens share.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private SignedInApp s;

    @Before
    public void start() throws Exception {
        s = new SignedInApp();
        for (JsonObject product : s.server.rows("products")) {
            product.add("primaryUnit", JsonParser.parseString("{uid:'UN-1',name:'Pcs',multiplier:1}"));
        }
        s.server.rows("channelActivities").add(JsonParser.parseString("{uid:'CA-1',activityName:'Visit',channelUid:'CH-2',"
                + "visitActivity:1,fromDate:'2024-01-01 00:00:00',toDate:'2030-12-31 23:59:59'}").getAsJsonObject());
        s.server.rows("bills").add(JsonParser.parseString("{uid:'BL-1',transactionUid:'TR-1',invoiceNumber:'INV-1',invoiceCost:500,"
                + "currentDue:500,totalAmountPaid:0,openingDue:500,fromFirmUid:'FM-0',toFirmUid:'FM-1',invoiceDate:'2026-12-01 10:00:00',"
                + "status:0,deliveryStatus:0,billType:'COLLECTION'}").getAsJsonObject());
        // A field salesman: home stays on its tiles instead of opening the dashboard.
        s.server.rows("designations").get(0).getAsJsonObject("footprintsPermission").addProperty("dashboardPage", false);
        AuthRequest request = new AuthRequest();
        request.setEmail("asha.rao@example.com");
        request.setPassword("asha123");
        s.staff = SignedInApp.<ApiResponse<Staff>>await(h -> s.app.getCloudClient().authenticate(request, h)).getData();
        s.staff.setId(1L);
        s.onDisk(() -> s.app.getComponent().getFirmRepository().saveStaff(s.staff));
        SignedInApp.<Boolean>await(h -> {
            SyncManager.getInstance().setResultCallback(h);
            SyncManager.getInstance().startLoginSync(s.app);
        });
        // The login download was the first sync, just run: home sends the staff to neither the
        // sync screen nor, for this field salesman, the dashboard.
        PrefsManager.getInstance().putBoolean(SyncManager.SERVER_SYNCED, true);
        PrefsManager.getInstance().putLong("MASTER_SYNC", System.currentTimeMillis());
        s.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        s.idle();
        StaffActivity day = new StaffActivity();
        day.setUid("SA-1");
        day.setName("Market visit");
        day.setStatus("IN PROGRESS");
        day.setStartTime(new Date());
        s.onDisk(() -> s.app.getAppDatabase().dailyRecordDao().insertStaffActivity(day));
    }

    @After
    public void stop() {
        s.stop();
    }

    private <T extends androidx.lifecycle.ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(s.activity, new ViewModelFactory(s.app)).get(type);
    }

    /** The invoice the product list fills for a firm on the day's beat plan, one line a product. */
    private Invoice invoice(InvoiceViewModel vm, String type, String beatPlanUid, Object... productsAndQuantities) throws Exception {
        SalesCart plan = await(h -> vm.getBeatPlan(beatPlanUid, h));
        Firm firm = plan.getFirm();
        firm.setBeatPlan(plan);
        Invoice invoice = vm.getInvoice().get();
        invoice.setType(type);
        invoice.setFirm(firm);
        invoice.setFirmUid(firm.getUid());
        invoice.setToFirm(await(h -> vm.getFirm("FM-0", h)));
        for (int i = 0; i < productsAndQuantities.length; i += 2) {
            String uid = (String) productsAndQuantities[i];
            Product product = await(h -> vm.getProduct(uid, h));
            BillItem item = new BillItem();
            item.setProduct(product);
            item.setRate(product.getDealerPrice());
            item.setQuantity((Integer) productsAndQuantities[i + 1]);
            invoice.getItems().add(item);
        }
        invoice.recalculateTotals();
        return invoice;
    }

    @Test
    public void j28OrderBookedWithTwoProductsIsSavedAndUploaded() throws Exception {
        InvoiceViewModel vm = viewModel(InvoiceViewModel.class);
        invoice(vm, "Book Order", "BP-1", "PR-1", 3, "PR-2", 2);
        SignedInApp.<BookingOrder>await(h -> vm.updateBookingOrder(null, h));
        s.until("order uploaded", () -> s.server.rows("bookingOrders").size() == 1);
        JsonObject order = s.server.rows("bookingOrders").get(0);
        assertEquals("FM-1", order.get("fromFirmUid").getAsString());
        assertEquals("FM-0", order.get("toFirmUid").getAsString());
        assertEquals("PENDING_FOR_ACCEPTANCE", order.get("status").getAsString());
        assertEquals(2, order.getAsJsonArray("items").size());
        assertEquals(5.0, order.get("totalQuantity").getAsDouble(), 0);
        assertEquals("SA-1", order.getAsJsonObject("staffActivityDetails").get("uid").getAsString());
    }
}
