package com.ixvilio.fft.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.ServerConfig;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.BeatRepository;
import com.ixvilio.fft.repository.CollectionRepository;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.ExpenseRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.repository.TicketRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The app's own FFT opens the database; rows written through the DAOs come back through the
 * repository calls the order, attendance and payment screens make.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FFT.class)
public class RepositoryTest {

    private FFT app;
    private AppDatabase db;

    @Before
    public void openTheAppDatabase() throws Exception {
        forgetInstances();
        app = (FFT) RuntimeEnvironment.getApplication();
        // No server is reached here; the client only needs an address to be built.
        ServerConfig.getInstance().setServerUrl("http://127.0.0.1:9/");
        db = app.getAppDatabase();
    }

    @After
    public void close() throws Exception {
        db.close();
        forgetInstances();
    }

    /** The database and the repositories are kept once per process; each test starts afresh. */
    private static void forgetInstances() throws Exception {
        Class<?>[] singletons = {AppDatabase.class, DaoProvider.class, FirmRepository.class, DataSyncRepository.class,
                CollectionRepository.class, ActivityRepository.class, ReportRepository.class, BeatRepository.class,
                TicketRepository.class, ExpenseRepository.class};
        for (Class<?> type : singletons) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** The app's database refuses the main thread, as the screens' repositories do. */
    private static void onDisk(Runnable writes) throws InterruptedException {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                writes.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        thread.start();
        thread.join(10_000);
        if (failure.get() != null) throw new AssertionError(failure.get());
    }

    private static <T> T await(Consumer<ResultHandler<T>> call) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<T> result = new AtomicReference<>();
        call.accept(value -> {
            result.set(value);
            done.countDown();
        });
        assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void theDatabaseOpensFromTheApp() {
        assertTrue(db.isOpen());
        assertSame(db, app.getAppDatabase());
        assertEquals(86, db.getOpenHelper().getWritableDatabase().getVersion());
        DaoProvider repositories = app.getComponent();
        assertNotNull(repositories.dataSyncRepository());
        assertSame(repositories.firmRepository(), repositories.getStaffRepository());
    }

    @Test
    public void anOrderComesBackWithItsItemsThroughTheOrderRepository() throws Exception {
        onDisk(() -> {
            Firm firm = new Firm();
            firm.setUid("F1");
            firm.setName("Sharma Stores");
            firm.setActive(1);
            db.masterSync().insertFirm(firm);
            BookingOrder order = new BookingOrder();
            order.setUid("BO1");
            order.setToFirmUid("F1");
            order.setStaffUid("S1");
            order.setBookingTime(new Date());
            List<BookingOrderItem> items = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                BookingOrderItem item = new BookingOrderItem();
                item.setUid("BOI" + i);
                item.setBookingOrderUid("BO1");
                item.setProductUid("P" + i);
                item.setQuantity(i * 5);
                item.setPosition(String.valueOf(i));
                items.add(item);
            }
            order.setItems(new ArrayList<>(items));
            db.salesDao().createBookingOrder(order, null);
        });

        BookingOrder stored = await(handler -> app.getComponent().dataSyncRepository().getBookingOrderAsync("BO1", handler));
        assertNotNull(stored);
        assertEquals("F1", stored.getToFirmUid());
        assertEquals(2, stored.getItems().size());
        assertEquals(10.0, stored.getItems().get(1).getQuantity(), 0.0);
    }

    @Test
    public void todaysAttendanceComesBackThroughTheStaffRepository() throws Exception {
        onDisk(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO STAFF (id, UID) VALUES (1, 'S1')");
            StaffAttendance attendance = new StaffAttendance();
            attendance.setUid("A1");
            attendance.setStaffUid("S1");
            attendance.setAttendanceDate(new Date());
            attendance.setLoginTime(new Date());
            db.dailyRecordDao().insertRecord(attendance);
        });

        StaffAttendance today = await(handler -> app.getComponent().getStaffRepository().fetchFirstFft(handler));
        assertNotNull(today);
        assertEquals("A1", today.getUid());
    }

    @Test
    public void aPaymentComesBackWithItsBillAndDueThroughTheCollectionRepository() throws Exception {
        onDisk(() -> {
            Bill bill = new Bill();
            bill.setUid("B1");
            bill.setToFirmUid("F1");
            bill.setInvoiceNumber("INV-7");
            bill.setBalanceAmount(750.0);
            db.billDao().saveBill(bill);
            for (int i = 1; i <= 2; i++) {
                Payment payment = new Payment();
                payment.setUid("PAY" + i);
                payment.setTransactionUid("T1");
                payment.setBillUid("B1");
                payment.setToFirmUid("F1");
                payment.setAmountPaid(i * 100.0);
                payment.setPaymentDate(new Date());
                db.collectionDao().insertPayment(payment);
            }
        });

        PaymentTransfer stored = await(handler -> app.getComponent().collectionRepository().fetchPaymentByUid("T1", handler));
        assertNotNull(stored);
        assertEquals(300.0, stored.getAmountPaid(), 0.0);
        assertEquals("INV-7", stored.getInvoiceNumber());
        assertEquals(750.0, stored.getTotalDue(), 0.0);
    }
}
