package com.ixvilio.fft.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.data.model.inventory.StockSummary;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.migration.Schema;
import com.ixvilio.sms.Recipient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

/** Rows written through the DAOs come back through the queries the repositories use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {

    private AppDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void theAppDatabaseOpensWithEveryTable() {
        Executor direct = Runnable::run;
        AppDatabase appDb = AppDatabase.getInstance(RuntimeEnvironment.getApplication(),
                new AppExecutors(direct, direct, direct));
        assertTrue(appDb.isOpen());
        SupportSQLiteDatabase sqlite = appDb.getOpenHelper().getWritableDatabase();
        for (String table : new String[] {"FIRM", "BOOKING_ORDER", "BOOKING_ORDER_ITEM", "STAFF_ATTENDANCE", "PAYMENT", "SKU_SEARCH_MAPPING"}) {
            Cursor cursor = sqlite.query("select count(*) from sqlite_master where name = ?", new Object[] {table});
            cursor.moveToFirst();
            assertEquals(table, 1, cursor.getInt(0));
            cursor.close();
        }
        assertEquals(86, sqlite.getVersion());
    }

    @Test
    public void aFirmIsReadBackByUid() {
        Firm firm = new Firm();
        firm.setUid("F1");
        firm.setName("Sharma Stores");
        firm.setActive(1);
        long id = db.masterSync().insertFirm(firm);
        assertTrue(id > 0);

        Firm stored = db.masterSync().findFirmByUid("F1");
        assertNotNull(stored);
        assertEquals("Sharma Stores", stored.getName());
        assertEquals(id, stored.getId());
    }

    @Test
    public void aBookingOrderComesBackWithItsItems() {
        BookingOrder order = new BookingOrder();
        order.setUid("BO1");
        order.setToFirmUid("F1");
        order.setStaffUid("S1");
        order.setBookingTime(new Date(1_700_000_000_000L));
        List<BookingOrderItem> items = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            BookingOrderItem item = new BookingOrderItem();
            item.setUid("BOI" + i);
            item.setBookingOrderUid("BO1");
            item.setProductUid("P" + i);
            item.setQuantity(i * 2);
            item.setPosition(String.valueOf(i));
            items.add(item);
        }
        order.setItems(new ArrayList<>(items));
        db.salesDao().createBookingOrder(order, null);

        BookingOrder stored = db.salesDao().findBookingOrder("BO1");
        assertNotNull(stored);
        assertEquals("F1", stored.getToFirmUid());
        assertEquals(new Date(1_700_000_000_000L), stored.getBookingTime());
        List<BookingOrderItem> storedItems = db.salesDao().getBookingOrderItems("BO1");
        assertEquals(3, storedItems.size());
        assertEquals("P1", storedItems.get(0).getProductUid());
        assertEquals(6.0, storedItems.get(2).getQuantity(), 0.0);
        assertEquals(1, db.salesDao().countBookingOrdersByFirm("F1"));
    }

    @Test
    public void anAttendanceIsFoundByItsDay() {
        // Attendance queries are scoped to the signed-in staff, the STAFF row with id 1.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO STAFF (id, UID) VALUES (1, 'S1')");
        StaffAttendance attendance = new StaffAttendance();
        attendance.setUid("A1");
        attendance.setStaffUid("S1");
        attendance.setAttendanceDate(new Date(1_700_000_000_000L));
        attendance.setLoginTime(new Date(1_700_000_000_000L));
        db.dailyRecordDao().insertRecord(attendance);

        StaffAttendance stored = db.dailyRecordDao().findRecordInRange(new Date(1_699_990_000_000L), new Date(1_700_010_000_000L));
        assertNotNull(stored);
        assertEquals("A1", stored.getUid());
        assertNull(db.dailyRecordDao().findRecordInRange(new Date(1_600_000_000_000L), new Date(1_600_010_000_000L)));
    }

    @Test
    public void aPaymentIsListedForItsFirmAndUpdated() {
        Payment payment = new Payment();
        payment.setUid("PAY1");
        payment.setToFirmUid("F1");
        payment.setAmountPaid(250.0);
        payment.setPaymentDate(new Date(1_700_000_000_000L));
        long id = db.collectionDao().insertPayment(payment);
        assertTrue(id > 0);

        List<Payment> payments = db.collectionDao().findPaymentsByFirm("F1");
        assertEquals(1, payments.size());
        Payment stored = payments.get(0);
        assertEquals(250.0, stored.getAmountPaid(), 0.0);

        stored.setAmountPaid(300.0);
        db.collectionDao().updatePayment(stored);
        assertEquals(300.0, db.collectionDao().findPayment("PAY1").getAmountPaid(), 0.0);
    }

    @Test
    public void aSyncedPaymentIsWrittenOverByTheServersCopy() {
        Payment payment = new Payment();
        payment.setUid("PAY1");
        payment.setAmountPaid(250.0);
        payment.setPaymentDate(new Date(1_700_000_000_000L));
        payment.setSynced(1);
        db.collectionDao().insertPayment(payment);

        Payment copy = new Payment();
        copy.setUid("PAY1");
        copy.setAmountPaid(300.0);
        copy.setPaymentDate(new Date(1_700_000_000_000L));
        Bill bill = new Bill();
        bill.setUid("B1");
        bill.setToFirmUid("F1");
        bill.setPayments(Collections.singletonList(copy));
        db.collectionDao().syncCollections(Collections.singletonList(bill), new ArrayList<>());
        assertEquals(300.0, db.collectionDao().findPayment("PAY1").getAmountPaid(), 0.0);
    }

    @Test
    public void anOlderDatabaseGetsTheColumnsItLacks() {
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        sqlite.execSQL("DROP TABLE `UNIT`");
        sqlite.execSQL("CREATE TABLE `UNIT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT)");
        Schema.addMissingColumns(sqlite);
        Cursor cursor = sqlite.query("PRAGMA table_info(`UNIT`)");
        List<String> columns = new ArrayList<>();
        while (cursor.moveToNext()) {
            columns.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        assertTrue(columns.contains("MULTIPLIER"));
        assertTrue(columns.contains("NAME"));
    }

    @Test
    public void paymentsWaitingForTheirMailOrSmsAreFound() {
        int[][] statuses = {{0, -1}, {1, 0}, {-1, -1}};
        for (int i = 0; i < statuses.length; i++) {
            Payment payment = new Payment();
            payment.setUid("PAY" + (i + 1));
            payment.setEmailStatus(statuses[i][0]);
            payment.setSmsStatus(statuses[i][1]);
            payment.setPaymentDate(new Date(1_700_000_000_000L));
            db.collectionDao().insertPayment(payment);
        }
        List<? extends Payment> mails = db.collectionDao().findPendingPaymentEmails();
        assertEquals(1, mails.size());
        assertEquals("PAY1", mails.get(0).getUid());
        List<? extends Payment> messages = db.collectionDao().findPendingPaymentSms();
        assertEquals(1, messages.size());
        assertEquals("PAY2", messages.get(0).getUid());
    }

    @Test
    public void ordersWaitingForTheirMailAreTheSignedInStaffs() {
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO STAFF (id, UID) VALUES (1, 'S1')");
        String[][] orders = {{"BO1", "S1", "0"}, {"BO2", "S1", "1"}, {"BO3", "S2", "0"}};
        for (String[] row : orders) {
            BookingOrder order = new BookingOrder();
            order.setUid(row[0]);
            order.setStaffUid(row[1]);
            order.setEmailStatus(Integer.parseInt(row[2]));
            order.setItems(new ArrayList<>());
            db.salesDao().createBookingOrder(order, null);
        }
        List<BookingOrder> pending = db.salesDao().getPendingBookingOrders();
        assertEquals(1, pending.size());
        assertEquals("BO1", pending.get(0).getUid());
    }

    @Test
    public void aFirmOwesWhatItsBillsStillHaveDue() {
        String[][] bills = {{"B1", "F1", "100"}, {"B2", "F1", "50"}, {"B3", "F2", "30"}};
        for (String[] row : bills) {
            Bill bill = new Bill();
            bill.setUid(row[0]);
            bill.setToFirmUid(row[1]);
            bill.setBalanceAmount(Double.parseDouble(row[2]));
            db.billDao().saveBill(bill);
        }
        assertEquals(150.0, db.collectionDao().getPaidAmount("F1"), 0.0);
        assertEquals(0.0, db.collectionDao().getPaidAmount("F9"), 0.0);
    }

    @Test
    public void whatTheServerSendsBackIsWrittenOverItsOwnRow() {
        BookingOrder order = new BookingOrder();
        order.setUid("BO1");
        order.setItems(new ArrayList<>());
        db.salesDao().createBookingOrder(order, null);
        Bill bill = new Bill();
        bill.setUid("B1");
        db.billDao().saveBill(bill);

        BookingOrder synced = new BookingOrder();
        synced.setUid("BO1");
        synced.setSynced(1);
        synced.setBookingTime(new Date(1_700_000_000_000L));
        db.salesDao().saveSyncedBookingOrder(synced);
        Bill syncedBill = new Bill();
        syncedBill.setUid("B1");
        db.billDao().saveSyncedBill(syncedBill);

        assertEquals(1, count("select count(*) from BOOKING_ORDER where UID = 'BO1' and SYNCED = 1"));
        assertEquals(0, count("select count(*) from BOOKING_ORDER where UID = 'BO1' and SYNCED = 0"));
        assertEquals(1, count("select count(*) from BILL where UID = 'B1'"));

        // An attendance that comes with the day's visits is kept once, its logout time written over the stored row.
        StaffAttendance attendance = new StaffAttendance();
        attendance.setUid("A1");
        db.scheduleDao().saveOrUpdateTask(attendance);
        attendance.setLogoutTime(new Date(1_700_000_000_000L));
        db.scheduleDao().saveOrUpdateTask(attendance);
        assertEquals(1, count("select count(*) from STAFF_ATTENDANCE where UID = 'A1' and LOGOUT_TIME = 1700000000000"));
        assertEquals(1, count("select count(*) from STAFF_ATTENDANCE"));
    }

    @Test
    public void aVisitsImageWaitsForItsUpload() {
        StaffActivityImage image = new StaffActivityImage();
        image.setUid("IMG1");
        image.setStaffActivityUid("SA1");
        db.activityDao().insertContact(image);
        List<StaffActivityImage> unsynced = db.activityDao().getUnsyncedActivityImages();
        assertEquals(1, unsynced.size());
        assertEquals("IMG1", unsynced.get(0).getUid());
    }

    @Test
    public void anAttendanceChangedAfterItsUploadWaitsForTheNextOne() {
        StaffAttendance attendance = new StaffAttendance();
        attendance.setUid("A1");
        attendance.setStatusCode(1);
        attendance.setId(db.dailyRecordDao().insertRecord(attendance));
        assertTrue(db.dailyRecordDao().findUnsyncedRecords().isEmpty());

        attendance.setLogoutTime(new Date(1_700_000_000_000L));
        attendance.setStatusCode(0);
        db.dailyRecordDao().updateRecord(attendance);
        assertEquals("A1", db.dailyRecordDao().findUnsyncedRecords().get(0).getUid());
    }

    @Test
    public void aDaysStockCountIsReadBackWithItsQuantities() {
        FirmPromoterSummary count = new FirmPromoterSummary();
        count.setFirmUid("F1");
        count.setProductUid("P1");
        count.setDate(new Date(1_700_000_000_000L));
        count.setClosingStock(7);
        db.salesDao().saveStockSummaries("D1-", Collections.singletonList(count), null);

        List<StockSummary> stored = db.salesDao().findStockSummaries("F1", 1_700_000_000_000L);
        assertEquals(1, stored.size());
        assertEquals("P1", stored.get(0).getProductUid());
        assertEquals(7, stored.get(0).getClosingQuantity());
        assertEquals(0, stored.get(0).getSynced());

        // the server's copy of the count is written over it
        FirmPromoterSummary synced = new FirmPromoterSummary();
        synced.setUid(stored.get(0).getUid());
        synced.setFirmUid("F1");
        synced.setDate(new Date(1_700_000_000_000L));
        synced.setClosingStock(9);
        db.salesDao().saveSyncedStockSummaries(Collections.singletonList(synced));
        stored = db.salesDao().findStockSummaries("F1", 1_700_000_000_000L);
        assertEquals(1, stored.size());
        assertEquals(9, stored.get(0).getClosingQuantity());
        assertEquals(1, stored.get(0).getSynced());
    }

    @Test
    public void theDaysOrderLinesAreSummedPerProductAndSplitPrimaryFromSecondary() {
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        sqlite.execSQL("INSERT INTO STAFF (id, UID) VALUES (1, 'S1')");
        sqlite.execSQL("INSERT INTO CHANNEL (UID, CHANNEL_TYPE) VALUES ('C1', 1), ('C2', 2)");
        sqlite.execSQL("INSERT INTO FIRM (UID, CHANNEL_UID) VALUES ('F1', 'C1'), ('F2', 'C2')");
        sqlite.execSQL("INSERT INTO PRODUCT (UID, SKU_NAME, CATEGORY) VALUES ('P1', 'Soap', 'Home'), ('P2', 'Tea', 'Food')");
        // order, staff, ordering firm, then product, quantity and cost of each line
        String[][] orders = {{"BO1", "S1", "F2", "P1", "2", "20", "P2", "1", "5"}, {"BO2", "S1", "F2", "P1", "3", "30"},
                {"BO3", "S1", "F1", "P2", "10", "50"}, {"BO4", "S2", "F2", "P1", "7", "70"}};
        for (String[] row : orders) {
            BookingOrder order = new BookingOrder();
            order.setUid(row[0]);
            order.setStaffUid(row[1]);
            order.setFromFirmUid(row[2]);
            order.setBookingTime(new Date(1_700_000_000_000L));
            List<BookingOrderItem> items = new ArrayList<>();
            for (int i = 3; i < row.length; i += 3) {
                BookingOrderItem item = new BookingOrderItem();
                item.setBookingOrderUid(row[0]);
                item.setProductUid(row[i]);
                item.setQuantity(Double.parseDouble(row[i + 1]));
                item.setTotalCost(Double.parseDouble(row[i + 2]));
                items.add(item);
            }
            order.setItems(new ArrayList<>(items));
            db.salesDao().createBookingOrder(order, null);
        }

        List<Recipient> secondary = db.salesDao().findDayOrderLines(1_699_990_000_000L, 1_700_010_000_000L, false);
        assertEquals(2, secondary.size());
        assertEquals("Soap", secondary.get(0).getSkuName());
        assertEquals("Home", secondary.get(0).getCategory());
        assertEquals(5.0, secondary.get(0).getQuantity(), 0.0);
        assertEquals(50.0, secondary.get(0).getTotalCost(), 0.0);
        List<Recipient> primary = db.salesDao().findDayOrderLines(1_699_990_000_000L, 1_700_010_000_000L, true);
        assertEquals(1, primary.size());
        assertEquals(10.0, primary.get(0).getQuantity(), 0.0);
        assertTrue(db.salesDao().findDayOrderLines(1_600_000_000_000L, 1_600_010_000_000L, false).isEmpty());
    }

    @Test
    public void theSignedInStaffComesWithDesignationStateFirmAndTeam() {
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        sqlite.execSQL("INSERT INTO STAFF (id, UID, DESIGNATION_UID, STATE_UID, FIRM_UID, TEAM_UID) VALUES (1, 'S1', 'D1', 'Kerala', 'F1', 'North')");
        sqlite.execSQL("INSERT INTO DESIGNATION (UID, DESIGNATION_CODE) VALUES ('D1', 'ASM')");
        sqlite.execSQL("INSERT INTO STATE (STATE) VALUES ('Kerala')");
        sqlite.execSQL("INSERT INTO FIRM (UID, NAME) VALUES ('F1', 'Sharma Stores')");
        sqlite.execSQL("INSERT INTO TEAM (TEAM, ACTIVE) VALUES ('North', 1)");

        Staff staff = db.staffDao().getCurrentStaffInfo();
        assertEquals("ASM", staff.getDesignation().getDesignationCode());
        assertEquals("Kerala", staff.getState().getState());
        assertEquals("Sharma Stores", staff.getFirm().getName());
        assertEquals("North", staff.getTeam().getTeam());
    }

    private int count(String sql) {
        Cursor cursor = db.getOpenHelper().getWritableDatabase().query(sql);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        return n;
    }
}
