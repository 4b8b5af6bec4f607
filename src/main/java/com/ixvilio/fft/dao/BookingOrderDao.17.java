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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.fft.converter.AttendanceDetailsConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.converter.SchemeDetailsConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.delivery.DeliveryItem;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.pojo.entity.PendingEntity;
import com.ixvilio.fft.pojo.relation.BookingOrderDetails;
import com.ixvilio.fft.pojo.relation.BookingOrderItemDetails;
import com.ixvilio.fft.pojo.relation.FirmDetails;
import com.ixvilio.fft.pojo.relation.OrderBillDetails;
import com.ixvilio.fft.pojo.sync.SyncBatch;
import com.ixvilio.fft.pojo.sync.SyncEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<IdNamePair> idNamePairInsertionAdapter;
    private final EntityInsertionAdapter<ProductImage> productImageInsertionAdapter;
    private final EntityInsertionAdapter<DeliveryItem> deliveryItemInsertionAdapter;
    private final EntityInsertionAdapter<PendingEntity> pendingEntityInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<SyncEntity> syncEntityDeletionOrUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<BookingOrderItem> bookingOrderItemDeletionOrUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<BookingOrder> bookingOrderDeletionOrUpdateAdapter;
    private final SharedSQLiteStatement updateByUidStatement;
    private final SharedSQLiteStatement sharedStatement;

    @Override
    public List<BookingOrderDetails> findBookingOrdersByUids(List<String> list) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select * from BOOKING_ORDER where UID IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(");").toString(), size);
        int argIndex = 1;
        for (String uid : list) {
            if (uid == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, uid);
            }
            argIndex++;
        }
        // One transaction covers the main query and the four relation fetches, so they all read
        // the same snapshot of the database.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List<BookingOrderDetails> result;
        try {
            Cursor cursor = DBUtil.query(database, query, true, null);
            try {
                // Throws if the table lacks any of these columns, so these names must stay in step
                // with the BOOKING_ORDER schema.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                int orderUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_UID");
                int fromFirmUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
                int bookingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_TIME");
                int totalItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_ITEM");
                int weekOfMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "WEEK_OF_MONTH");
                int totalQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_QUANTITY");
                int acceptedQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ACCEPTED_QUANTITY");
                int billUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BILL_UID");
                int emailStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_STATUS");
                int emailErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_ERROR");
                int totalCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
                int dealerCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEALER_COST");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
                int invoiceNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_NUMBER");
                int returnQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RETURN_QUANTITY");
                int rejectionReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "REJECTION_REASON");
                int orderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_TYPE");
                int staffUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
                int toFirmUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TO_FIRM_UID");
                int schemeDiscountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DISCOUNT");
                int schemeDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DETAILS");
                int taxDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TAX_DETAILS");
                int netPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NET_PRICE");
                int schemeInputUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_INPUT_UID");
                int cashDiscountPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_PERCENTAGE");
                int secondaryDiscountInValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                int displayDiscountValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DISPLAY_DISCOUNT_VALUE");
                int cashDiscountFixedValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_FIXED_VALUE");
                int orderCashDiscountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_CASH_DISCOUNT");
                int secondaryDiscountValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_VALUE");
                int secondaryDiscountPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
                int modifiedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MODIFIED_TIME");
                int modifiedUserUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MODIFIED_USER_UID");
                int invoiceQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_QUANTITY");
                int cancelledQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CANCELLED_QUANTITY");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
                int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
                int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Order_ID");
                int greenCallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "GREEN_CALL");
                int attendanceDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ATTENDANCE_DETAILS");
                int staffActivityDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ACTIVITY_DETAILS");
                int beatDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_DETAILS");
                int checkInActivityUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CHECK_IN_ACTIVITY_UID");
                int updateHistoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATE_HISTORIES");
                int referenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "REFERENCE");
                ArrayMap<String, FirmDetails> fromFirms = new ArrayMap<>();
                ArrayMap<String, FirmDetails> toFirms = new ArrayMap<>();
                ArrayMap<String, ArrayList<BookingOrderItemDetails>> orderItems = new ArrayMap<>();
                ArrayMap<String, OrderBillDetails> orderBills = new ArrayMap<>();
                // First pass collects the relation keys so the related rows can be loaded in bulk
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(fromFirmUidIndex)) {
                        fromFirms.put(cursor.getString(fromFirmUidIndex), null);
                    }
                    if (!cursor.isNull(toFirmUidIndex)) {
                        toFirms.put(cursor.getString(toFirmUidIndex), null);
                    }
                    if (!cursor.isNull(uidIndex)) {
                        String uid = cursor.getString(uidIndex);
                        // Creates the list only once, so rows that share a UID share one item
                        // list.
                        if (orderItems.get(uid) == null) {
                            orderItems.put(uid, new ArrayList<>());
                        }
                    }
                    // The bill map is keyed by the order's own UID, not by BILL_UID, so bills are
                    // matched to orders through the order UID.
                    if (!cursor.isNull(uidIndex)) {
                        orderBills.put(cursor.getString(uidIndex), null);
                    }
                }
                // Rewinds to before the first row so the second loop starts again at row 0.
                // Without it the second loop would see no rows.
                cursor.moveToPosition(-1);
                // The second pass reads firms, items and bills back out of these maps, so all four
                // fetches must finish before it starts. Duplicate UIDs collapse to one key, so
                // each related row is loaded once.
                fetchFirmRelations(fromFirms);
                fetchFirmRelations(toFirms);
                fetchBookingOrderItemRelations(orderItems);
                fetchOrderBillRelations(orderBills);
                result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A firm UID with no entry in its map yields a null firm rather than an error.
                    FirmDetails fromFirm = !cursor.isNull(fromFirmUidIndex) ? fromFirms.get(cursor.getString(fromFirmUidIndex)) : null;
                    FirmDetails toFirm = !cursor.isNull(toFirmUidIndex) ? toFirms.get(cursor.getString(toFirmUidIndex)) : null;
                    ArrayList<BookingOrderItemDetails> items = !cursor.isNull(uidIndex) ? orderItems.get(cursor.getString(uidIndex)) : null;
                    // Items are never null on the result. A row with a NULL UID, or one the map
                    // has no list for, gets an empty list.
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    OrderBillDetails orderBill = !cursor.isNull(uidIndex) ? orderBills.get(cursor.getString(uidIndex)) : null;
                    BookingOrderDetails order = new BookingOrderDetails();
                    order.setId(cursor.getLong(idIndex));
                    order.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                    order.setOrderUid(cursor.isNull(orderUidIndex) ? null : cursor.getString(orderUidIndex));
                    order.setFromFirmUid(cursor.isNull(fromFirmUidIndex) ? null : cursor.getString(fromFirmUidIndex));
                    // Dates are stored as longs, and a NULL column is passed to the converter as
                    // null.
                    order.setBookingTime(DateConverter.toDate(cursor.isNull(bookingTimeIndex) ? null
                            : Long.valueOf(cursor.getLong(bookingTimeIndex))));
                    // Numeric columns are read as primitives, so a NULL in any of them arrives as
                    // 0.
                    order.setTotalItem(cursor.getInt(totalItemIndex));
                    order.setWeekOfMonth(cursor.getInt(weekOfMonthIndex));
                    order.setTotalQuantity(cursor.getDouble(totalQuantityIndex));
                    order.setAcceptedQuantity(cursor.getDouble(acceptedQuantityIndex));
                    order.setBillUid(cursor.isNull(billUidIndex) ? null : cursor.getString(billUidIndex));
                    order.setEmailStatus(cursor.getInt(emailStatusIndex));
                    order.setEmailError(cursor.isNull(emailErrorIndex) ? null : cursor.getString(emailErrorIndex));
                    order.setTotalCost(cursor.getDouble(totalCostIndex));
                    order.setDealerCost(cursor.getDouble(dealerCostIndex));
                    order.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                    order.setInvoiceNumber(cursor.isNull(invoiceNumberIndex) ? null : cursor.getString(invoiceNumberIndex));
                    order.setReturnQuantity(cursor.getDouble(returnQuantityIndex));
                    order.setRejectionReason(cursor.isNull(rejectionReasonIndex) ? null : cursor.getString(rejectionReasonIndex));
                    order.setOrderType(cursor.isNull(orderTypeIndex) ? null : cursor.getString(orderTypeIndex));
                    order.setStaffUid(cursor.isNull(staffUidIndex) ? null : cursor.getString(staffUidIndex));
                    order.setToFirmUid(cursor.isNull(toFirmUidIndex) ? null : cursor.getString(toFirmUidIndex));
                    order.setSchemeDiscount(cursor.getDouble(schemeDiscountIndex));
                    order.setSchemeDetails(SchemeDetailsConverter.toSchemeDetails(cursor.isNull(schemeDetailsIndex) ? null : cursor.getString(schemeDetailsIndex)));
                    order.setTaxDetails(ItemTaxListConverter.toItemTaxList(cursor.isNull(taxDetailsIndex) ? null : cursor.getString(taxDetailsIndex)));
                    order.setNetPrice(cursor.getDouble(netPriceIndex));
                    order.setSchemeInputUid(cursor.isNull(schemeInputUidIndex) ? null : cursor.getString(schemeInputUidIndex));
                    order.setCashDiscountPercentage(cursor.getDouble(cashDiscountPercentageIndex));
                    order.setSecondaryDiscountInValue(cursor.getDouble(secondaryDiscountInValueIndex));
                    order.setDisplayDiscountValue(cursor.getDouble(displayDiscountValueIndex));
                    order.setCashDiscountFixedValue(cursor.getDouble(cashDiscountFixedValueIndex));
                    order.setOrderCashDiscount(cursor.getDouble(orderCashDiscountIndex));
                    order.setSecondaryDiscountValue(cursor.getDouble(secondaryDiscountValueIndex));
                    order.setSecondaryDiscountPercentage(cursor.getDouble(secondaryDiscountPercentageIndex));
                    order.setModifiedTime(DateConverter.toDate(cursor.isNull(modifiedTimeIndex) ? null
                            : Long.valueOf(cursor.getLong(modifiedTimeIndex))));
                    order.setModifiedUserUid(cursor.isNull(modifiedUserUidIndex) ? null : cursor.getString(modifiedUserUidIndex));
                    order.setInvoiceQuantity(cursor.getDouble(invoiceQuantityIndex));
                    order.setCancelledQuantity(cursor.getDouble(cancelledQuantityIndex));
                    order.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null
                            : Long.valueOf(cursor.getLong(createdAtIndex))));
                    order.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null
                            : Long.valueOf(cursor.getLong(updatedAtIndex))));
                    order.setSynced(cursor.getInt(syncedIndex));
                    order.setOrderId(cursor.getInt(orderIdIndex));
                    order.setGreenCall(cursor.getInt(greenCallIndex));
                    order.setAttendanceDetails(AttendanceDetailsConverter.toAttendanceDetails(cursor.isNull(attendanceDetailsIndex) ? null : cursor.getString(attendanceDetailsIndex)));
                    order.setStaffActivityDetails(StaffActivityConverter.toStaffActivityDetails(cursor.isNull(staffActivityDetailsIndex) ? null : cursor.getString(staffActivityDetailsIndex)));
                    order.setBeatDetails(BeatDetailsConverter.toBeatDetails(cursor.isNull(beatDetailsIndex) ? null : cursor.getString(beatDetailsIndex)));
                    order.setCheckinActivityUid(cursor.isNull(checkInActivityUidIndex) ? null : cursor.getString(checkInActivityUidIndex));
                    // The UPDATE_HISTORIES column feeds the progress-info list, so a rename on
                    // either side must be made in both places.
                    order.setProgressInfoList(ProgressInfoListConverter.toProgressInfoList(cursor.isNull(updateHistoriesIndex) ? null : cursor.getString(updateHistoriesIndex)));
                    order.setReference(cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex));
                    order.setFromFirm(fromFirm);
                    order.setToFirm(toFirm);
                    order.setItems(items);
                    order.setOrderBill(orderBill);
                    result.add(order);
                }
                // Marked successful only after every row is mapped. An exception in a converter or
                // a missing column ends the transaction unmarked and propagates to the caller.
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        return result;
    }

    @Override
    protected long findSlabRateIdByUid(String uid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select ID from SLAB_RATE where UID=?;", 1);
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Only the first row is read. If several rows share the UID, which one is returned
            // depends on SQLite's scan order.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void updateByUid(String uid, int value, String text) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateByUidStatement.acquire();
        statement.bindLong(1, value);
        if (text == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, text);
        }
        if (uid == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, uid);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends, so the shared statement can be acquired again
            // by the next call.
            updateByUidStatement.release(statement);
        }
    }

    @Override
    protected void insertDeliveryItem(DeliveryItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deliveryItemInsertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<String>> observeProductQuery(SupportSQLiteQuery query) {
        return database.getInvalidationTracker().createLiveData(new String[]{"PRODUCT"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<String> list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public List<SlabRate> findSlabRatesBySlabUid(String slabUid) {
        // There is no ORDER BY, so rates come back in SQLite's scan order. A null slab UID matches
        // nothing and gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from SLAB_RATE where SLAB_UID = ?", 1);
        if (slabUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, slabUid);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<SlabRate> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int spIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SP");
            int dpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DP");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ACTIVE");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
            int slabUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SLAB_UID");
            int productUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PRODUCT_UID");
            int maxAllowedDiscountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MAX_ALLOWED_DISCOUNT");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SlabRate rate = new SlabRate();
                rate.setId(cursor.getLong(idIndex));
                rate.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                rate.setSp(cursor.getDouble(spIndex));
                rate.setDp(cursor.getDouble(dpIndex));
                rate.setActive(cursor.getInt(activeIndex));
                rate.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                rate.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex))));
                // The SLAB_UID column is stored into the channel UID property.
                rate.setChannelUid(cursor.isNull(slabUidIndex) ? null : cursor.getString(slabUidIndex));
                rate.setProductUid(cursor.isNull(productUidIndex) ? null : cursor.getString(productUidIndex));
                rate.setMaxAllowedDiscount(cursor.getDouble(maxAllowedDiscountIndex));
                list.add(rate);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void setInvoiceNumberForUids(List<String> list, String invoiceNumber) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("update BOOKING_ORDER set INVOICE_NUMBER=");
        builder.append("?");
        builder.append(" where UID in (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")  and (INVOICE_NUMBER is null OR INVOICE_NUMBER = '')").toString();
        // Compiled on every call because the number of placeholders changes with the list size.
        SupportSQLiteStatement statement = database.compileStatement(sql);
        if (invoiceNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, invoiceNumber);
        }
        // Starts at 2 because placeholder 1 holds the invoice number.
        int argIndex = 2;
        for (String uid : list) {
            if (uid == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, uid);
            }
            argIndex++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void applySyncBatch(SyncBatch batch) {
        database.beginTransaction();
        try {
            super.applySyncBatch(batch);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Date findLatestChannelRateUpdate() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select max(UPDATED_AT) from CHANNEL_RATE;", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst()
                    ? DateConverter.toDate(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0))) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
