package com.ixvilio.fft.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.fft.data.converter.AttendanceDetailsConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.data.converter.SchemeDetailsConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.data.model.entity.ClosingStockItem;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.model.entity.StockLine;
import com.ixvilio.fft.data.model.entity.StockLog;
import com.ixvilio.fft.data.model.entity.StockRecord;
import com.ixvilio.fft.firm.view.FlowRecord;
import com.ixvilio.fft.data.model.report.ReportDetail;
import com.ixvilio.fft.data.model.report.ReportEntry;
import com.ixvilio.fft.data.model.sync.SyncRecord;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.OrderCart;
import com.ixvilio.fft.db.model.delivery.DeliveryItem;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SlabRate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for booking orders and closing stock, built on DataSyncRepository. Every query
 * here acquires a RoomSQLiteQuery or shared statement and returns it when done.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ProductImage> insertionAdapterOfProductImage;
    private final EntityInsertionAdapter<Product> insertionAdapterOfProduct;
    private final EntityInsertionAdapter<IdNamePair> insertionAdapterOfIdNamePair;
    private final EntityInsertionAdapter<BookingOrderItem> insertionAdapterOfBookingOrderItem;
    private final EntityInsertionAdapter<DeliveryItem> insertionAdapterOfDeliveryItem;
    private final EntityInsertionAdapter<SlabRate> insertionAdapterOfSlabRate;
    private final EntityInsertionAdapter<SyncRecord> insertionAdapterOfSyncRecord;
    private final EntityInsertionAdapter<StockRecord> insertionAdapterOfStockRecord;
    private final EntityInsertionAdapter<ReportEntry> insertionAdapterOfReportEntry;
    private final EntityInsertionAdapter<ReportEntry> insertionAdapterOfReportEntry_1;
    private final EntityInsertionAdapter<ReportDetail> insertionAdapterOfReportDetail;
    private final EntityInsertionAdapter<OrderCart> insertionAdapterOfOrderCart;
    private final EntityInsertionAdapter<StockLine> insertionAdapterOfStockLine;
    private final EntityInsertionAdapter<StockLog> insertionAdapterOfStockLog;
    private final EntityInsertionAdapter<ClosingStockItem> insertionAdapterOfClosingStockItem;
    private final EntityInsertionAdapter<SaleSummary> insertionAdapterOfSaleSummary;
    private final EntityDeletionOrUpdateAdapter<StockRecord> deletionOrUpdateAdapterOfStockRecord;
    private final SharedSQLiteStatement sharedStatement;
    private final SharedSQLiteStatement updateByUidStatement;

    @Override
    public List<BookingOrder> findPendingOrders() {
        // Returns at most 100 unsynced orders per call, and with no ORDER BY which 100 is not
        // defined. Rows stay here until SYNCED changes, so callers drain the rest by calling
        // again. countPendingOrders counts all of them without this cap.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from BOOKING_ORDER where SYNCED = 0 LIMIT 100;", 0);
        // Room's check that this blocking read is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<BookingOrder> list;
        try {
            // Each lookup throws if the column is missing, so a renamed column fails here instead
            // of reading the wrong field.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int orderUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_UID");
            int fromFirmUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
            int bookingTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_TIME");
            int totalItemColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_ITEM");
            int weekOfMonthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "WEEK_OF_MONTH");
            int totalQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_QUANTITY");
            int acceptedQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ACCEPTED_QUANTITY");
            int billUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BILL_UID");
            int emailStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_STATUS");
            int emailErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_ERROR");
            int totalCostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
            int dealerCostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DEALER_COST");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
            int invoiceNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_NUMBER");
            int returnQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "RETURN_QUANTITY");
            int rejectionReasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "REJECTION_REASON");
            int orderTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_TYPE");
            int staffUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
            int toFirmUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TO_FIRM_UID");
            int schemeDiscountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DISCOUNT");
            int schemeDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DETAILS");
            int taxDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TAX_DETAILS");
            int netPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "NET_PRICE");
            int schemeInputUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_INPUT_UID");
            int cashDiscountPercentageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_PERCENTAGE");
            int secondaryDiscountInValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_IN_VALUE");
            int displayDiscountValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DISPLAY_DISCOUNT_VALUE");
            int cashDiscountFixedValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_FIXED_VALUE");
            int orderCashDiscountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_CASH_DISCOUNT");
            int secondaryDiscountValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_VALUE");
            int secondaryDiscountPercentageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
            int modifiedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "MODIFIED_TIME");
            int modifiedUserUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "MODIFIED_USER_UID");
            int invoiceQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_QUANTITY");
            int cancelledQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CANCELLED_QUANTITY");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
            int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
            int syncedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
            int orderIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "Order_ID");
            int greenCallColumn = CursorUtil.getColumnIndexOrThrow(cursor, "GREEN_CALL");
            int attendanceDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ATTENDANCE_DETAILS");
            int staffActivityDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ACTIVITY_DETAILS");
            int beatDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_DETAILS");
            int checkInActivityUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CHECK_IN_ACTIVITY_UID");
            int updateHistoriesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATE_HISTORIES");
            int referenceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "REFERENCE");
            // Sized from the row count, which the LIMIT keeps at 100 or less.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BookingOrder order = new BookingOrder();
                order.setId(cursor.getLong(idColumn));
                order.setUid(cursor.isNull(uidColumn) ? null : cursor.getString(uidColumn));
                order.setOrderUid(cursor.isNull(orderUidColumn) ? null : cursor.getString(orderUidColumn));
                order.setFromFirmUid(cursor.isNull(fromFirmUidColumn) ? null : cursor.getString(fromFirmUidColumn));
                // A NULL timestamp reaches the converter as null instead of being read as 0.
                order.setBookingTime(DateConverter.fromTimestamp(cursor.isNull(bookingTimeColumn) ? null
                        : Long.valueOf(cursor.getLong(bookingTimeColumn))));
                order.setTotalItem(cursor.getInt(totalItemColumn));
                order.setWeekOfMonth(cursor.getInt(weekOfMonthColumn));
                order.setTotalQuantity(cursor.getDouble(totalQuantityColumn));
                order.setAcceptedQuantity(cursor.getDouble(acceptedQuantityColumn));
                order.setBillUid(cursor.isNull(billUidColumn) ? null : cursor.getString(billUidColumn));
                order.setEmailStatus(cursor.getInt(emailStatusColumn));
                order.setEmailError(cursor.isNull(emailErrorColumn) ? null : cursor.getString(emailErrorColumn));
                order.setTotalCost(cursor.getDouble(totalCostColumn));
                order.setDealerCost(cursor.getDouble(dealerCostColumn));
                order.setStatus(cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn));
                String invoiceNumber;
                if (cursor.isNull(invoiceNumberColumn)) {
                    invoiceNumber = null;
                } else {
                    invoiceNumber = cursor.getString(invoiceNumberColumn);
                }
                order.setInvoiceNumber(invoiceNumber);
                order.setReturnQuantity(cursor.getDouble(returnQuantityColumn));
                order.setRejectionReason(cursor.isNull(rejectionReasonColumn) ? null : cursor.getString(rejectionReasonColumn));
                String orderType;
                if (cursor.isNull(orderTypeColumn)) {
                    orderType = null;
                } else {
                    orderType = cursor.getString(orderTypeColumn);
                }
                order.setOrderType(orderType);
                String staffUid;
                if (cursor.isNull(staffUidColumn)) {
                    staffUid = null;
                } else {
                    staffUid = cursor.getString(staffUidColumn);
                }
                order.setStaffUid(staffUid);
                String toFirmUid;
                if (cursor.isNull(toFirmUidColumn)) {
                    toFirmUid = null;
                } else {
                    toFirmUid = cursor.getString(toFirmUidColumn);
                }
                order.setToFirmUid(toFirmUid);
                order.setSchemeDiscount(cursor.getDouble(schemeDiscountColumn));
                // The JSON-style converters receive null for a NULL column, so they decide what an
                // absent value becomes.
                order.setSchemeDetails(SchemeDetailsConverter.fromString(cursor.isNull(schemeDetailsColumn) ? null : cursor.getString(schemeDetailsColumn)));
                String taxDetails;
                if (cursor.isNull(taxDetailsColumn)) {
                    taxDetails = null;
                } else {
                    taxDetails = cursor.getString(taxDetailsColumn);
                }
                order.setTaxDetails(ItemTaxListConverter.fromString(taxDetails));
                order.setNetPrice(cursor.getDouble(netPriceColumn));
                order.setSchemeInputUid(cursor.isNull(schemeInputUidColumn) ? null : cursor.getString(schemeInputUidColumn));
                order.setCashDiscountPercentage(cursor.getDouble(cashDiscountPercentageColumn));
                order.setSecondaryDiscountInValue(cursor.getDouble(secondaryDiscountInValueColumn));
                order.setDisplayDiscountValue(cursor.getDouble(displayDiscountValueColumn));
                order.setCashDiscountFixedValue(cursor.getDouble(cashDiscountFixedValueColumn));
                order.setOrderCashDiscount(cursor.getDouble(orderCashDiscountColumn));
                order.setSecondaryDiscountValue(cursor.getDouble(secondaryDiscountValueColumn));
                order.setSecondaryDiscountPercentage(cursor.getDouble(secondaryDiscountPercentageColumn));
                order.setModifiedTime(DateConverter.fromTimestamp(cursor.isNull(modifiedTimeColumn) ? null
                        : Long.valueOf(cursor.getLong(modifiedTimeColumn))));
                String modifiedUserUid;
                if (cursor.isNull(modifiedUserUidColumn)) {
                    modifiedUserUid = null;
                } else {
                    modifiedUserUid = cursor.getString(modifiedUserUidColumn);
                }
                order.setModifiedUserUid(modifiedUserUid);
                order.setInvoiceQuantity(cursor.getDouble(invoiceQuantityColumn));
                order.setCancelledQuantity(cursor.getDouble(cancelledQuantityColumn));
                order.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtColumn) ? null
                        : Long.valueOf(cursor.getLong(createdAtColumn))));
                Long updatedAt;
                if (cursor.isNull(updatedAtColumn)) {
                    updatedAt = null;
                } else {
                    updatedAt = cursor.getLong(updatedAtColumn);
                }
                order.setUpdatedAt(DateConverter.fromTimestamp(updatedAt));
                order.setSynced(cursor.getInt(syncedColumn));
                order.setOrderId(cursor.getInt(orderIdColumn));
                order.setGreenCall(cursor.getInt(greenCallColumn));
                String attendanceDetails;
                if (cursor.isNull(attendanceDetailsColumn)) {
                    attendanceDetails = null;
                } else {
                    attendanceDetails = cursor.getString(attendanceDetailsColumn);
                }
                order.setAttendanceDetails(AttendanceDetailsConverter.fromString(attendanceDetails));
                String staffActivityDetails;
                if (cursor.isNull(staffActivityDetailsColumn)) {
                    staffActivityDetails = null;
                } else {
                    staffActivityDetails = cursor.getString(staffActivityDetailsColumn);
                }
                order.setStaffActivityDetails(StaffActivityConverter.fromString(staffActivityDetails));
                String beatDetails;
                if (cursor.isNull(beatDetailsColumn)) {
                    beatDetails = null;
                } else {
                    beatDetails = cursor.getString(beatDetailsColumn);
                }
                order.setBeatDetails(BeatDetailsConverter.fromString(beatDetails));
                String checkInActivityUid;
                if (cursor.isNull(checkInActivityUidColumn)) {
                    checkInActivityUid = null;
                } else {
                    checkInActivityUid = cursor.getString(checkInActivityUidColumn);
                }
                // CHECK_IN_ACTIVITY_UID maps to setCheckinActivityUid, whose spelling differs from
                // the column.
                order.setCheckinActivityUid(checkInActivityUid);
                String updateHistories;
                if (cursor.isNull(updateHistoriesColumn)) {
                    updateHistories = null;
                } else {
                    updateHistories = cursor.getString(updateHistoriesColumn);
                }
                // The UPDATE_HISTORIES column feeds the progress info list. The names differ, so
                // keep this pairing if either side is renamed.
                order.setProgressInfoList(ProgressInfoListConverter.fromString(updateHistories));
                String reference;
                if (cursor.isNull(referenceColumn)) {
                    reference = null;
                } else {
                    reference = cursor.getString(referenceColumn);
                }
                order.setReference(reference);
                list.add(order);
            }
        } finally {
            // Closing the cursor and releasing the query in finally keeps both from leaking when a
            // column lookup or converter throws. The released query returns to Room's shared pool
            // and must not be used again.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Runs the inherited stock movement as one transaction, so its writes commit or roll back
     * together.
     */
    @Override
    public void applyStockMovement(PromoterTransaction transaction) {
        // If super throws, setTransactionSuccessful is skipped and endTransaction rolls every
        // write back.
        database.beginTransaction();
        try {
            super.applyStockMovement(transaction);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<FlowRecord>> observeStockEntry(long firstdayOfDay, long lastDayOfDay, String firmUid) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from CLOSING_STOCK where FROM_FIRM_UID=? and CLOSING_DATE between ? and ? ",
                3);
        // In SQL, "FROM_FIRM_UID = NULL" is never true, so a null firmUid yields an empty list
        // rather than an error.
        if (firmUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, firmUid);
        }
        // BETWEEN includes both ends, so a record dated exactly lastDayOfDay is still returned.
        query.bindLong(2, firstdayOfDay);
        query.bindLong(3, lastDayOfDay);
        return this.database.getInvalidationTracker()
                .createLiveData(new String[]{"CLOSING_STOCK_ITEM", "FIRM", "CLOSING_STOCK"}, false,
                new Callable<List<FlowRecord>>() {
            @Override
            public List<FlowRecord> call() throws Exception {
                // Passing true lets Room copy a result that does not fit one cursor window into
                // memory, so both passes below read the same rows.
                Cursor cursor = DBUtil.query(BookingOrderDao.this.database, query, true, null);
                List<FlowRecord> list;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                    int closingDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CLOSING_DATE");
                    int totalItemsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_ITEMS");
                    int totalQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_QUANTITY");
                    int totalCostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
                    int fromFirmUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
                    int saleUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SALE_UID");
                    int staffUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
                    int syncedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
                    // Each distinct UID gets one empty list here, which fetchClosingStockItems
                    // fills. A UID seen on several rows still gets a single list.
                    ArrayMap<String, ArrayList<ClosingStockItem>> itemsByUid = new ArrayMap<>();
                    // Keys start with null values and are filled by fetchFirms. A firm it does not
                    // find stays null.
                    ArrayMap<String, Firm> firmsByUid = new ArrayMap<>();
                    // First pass collects the keys of the related items and firms
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(uidColumn)) {
                            String uid = cursor.getString(uidColumn);
                            if (itemsByUid.get(uid) == null) {
                                itemsByUid.put(uid, new ArrayList<>());
                            }
                        }
                        if (!cursor.isNull(fromFirmUidColumn)) {
                            firmsByUid.put(cursor.getString(fromFirmUidColumn), null);
                        }
                    }
                    // Rewinds to before the first row so the second loop starts again at the top.
                    // Without it the second pass would see no rows and the list would always be
                    // empty.
                    cursor.moveToPosition(-1);
                    // Both lookups must run after the first pass and before the second, since the
                    // second pass only reads from these two maps.
                    BookingOrderDao.this.fetchClosingStockItems(itemsByUid);
                    BookingOrderDao.this.fetchFirms(firmsByUid);
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ArrayList<ClosingStockItem> items;
                        if (!cursor.isNull(uidColumn)) {
                            items = itemsByUid.get(cursor.getString(uidColumn));
                        } else {
                            items = null;
                        }
                        // A record with no UID, or with no matching items, gets an empty list and
                        // never null.
                        if (items == null) {
                            items = new ArrayList<>();
                        }
                        // Null when FROM_FIRM_UID is NULL or no firm row matched it.
                        Firm firm;
                        if (!cursor.isNull(fromFirmUidColumn)) {
                            firm = firmsByUid.get(cursor.getString(fromFirmUidColumn));
                        } else {
                            firm = null;
                        }
                        FlowRecord record = new FlowRecord();
                        record.setId(cursor.getLong(idColumn));
                        record.setUid(cursor.isNull(uidColumn) ? null : cursor.getString(uidColumn));
                        record.setClosingDate(DateConverter.fromTimestamp(cursor.isNull(closingDateColumn) ? null : Long.valueOf(cursor.getLong(closingDateColumn))));
                        record.setTotalItems(cursor.getInt(totalItemsColumn));
                        record.setTotalQuantity(cursor.getDouble(totalQuantityColumn));
                        record.setTotalCost(cursor.getDouble(totalCostColumn));
                        record.setFromFirmUid(cursor.isNull(fromFirmUidColumn) ? null : cursor.getString(fromFirmUidColumn));
                        record.setSaleUid(cursor.isNull(saleUidColumn) ? null : cursor.getString(saleUidColumn));
                        record.setStaffUid(cursor.isNull(staffUidColumn) ? null : cursor.getString(staffUidColumn));
                        record.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn))));
                        record.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn))));
                        record.setSynced(cursor.getInt(syncedColumn));
                        record.setItems(items);
                        record.setFirm(firm);
                        list.add(record);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // Released here rather than at the end of call(), because the LiveData runs call()
            // again after every change to the watched tables and each run reuses this bound query.
            // It goes back to Room's pool only once the callable is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public int countPendingOrders() {
        int defaultCount = 0;
        // count(*) always yields exactly one row, so defaultCount is only a guard. Unlike
        // findPendingOrders this count has no LIMIT, so it can exceed 100.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from BOOKING_ORDER where SYNCED = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : defaultCount;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void updateByUid(String uid) {
        database.assertNotSuspendingTransaction();
        // The statement is shared between callers. It is taken here and handed back in the finally
        // block so the next caller can reuse it, even when the update throws.
        SupportSQLiteStatement statement = updateByUidStatement.acquire();
        // bindString does not accept null, so a null uid is bound as SQL NULL instead.
        if (uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uid);
        }
        // The update runs in its own transaction and is committed only if executeUpdateDelete
        // returns normally.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateByUidStatement.release(statement);
        }
    }
}
