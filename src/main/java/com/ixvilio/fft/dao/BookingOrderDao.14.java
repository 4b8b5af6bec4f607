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
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.master.Chain;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.room.converter.AttendanceDetailConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.room.converter.SchemeDetailsConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.room.model.config.TaxConfiguration;
import com.ixvilio.fft.room.model.entity.FirmCategoryInfo;
import com.ixvilio.fft.room.model.entity.FirmImage;
import com.ixvilio.fft.room.model.entity.FirmToFirm;
import com.ixvilio.fft.room.model.relation.BookingOrderWithDetails;
import com.ixvilio.fft.room.model.relation.FirmWithDetails;
import com.ixvilio.fft.room.model.relation.OrderBill;
import com.ixvilio.fft.room.model.relation.OrderItemWithProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access for booking orders and related tables, implementing the hooks declared by
 * DataSyncRepository. Every method here runs blocking SQLite work on the calling thread, except
 * the LiveData query, which runs on Room's query executor.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<Country> insertionAdapterOfCountry;
    private final EntityInsertionAdapter<State> insertionAdapterOfState;
    private final EntityInsertionAdapter<Chain> insertionAdapterOfChain;
    private final EntityInsertionAdapter<Channel> insertionAdapterOfChannel;
    private final EntityInsertionAdapter<FirmImage> insertionAdapterOfFirmImage;
    private final EntityInsertionAdapter<BookingOrderItem> insertionAdapterOfBookingOrderItem;
    private final EntityInsertionAdapter<BookingOrderItem> insertionAdapterOfBookingOrderItem_1;
    private final EntityInsertionAdapter<SlabRate> insertionAdapterOfSlabRate;
    private final EntityInsertionAdapter<TaxConfiguration> insertionAdapterOfTaxConfiguration;
    private final EntityInsertionAdapter<FirmToFirm> insertionAdapterOfFirmToFirm;
    private final EntityDeletionOrUpdateAdapter<FirmCategoryInfo> deletionOrUpdateAdapterOfFirmCategoryInfo;
    private final SharedSQLiteStatement preparedStmtByUid;

    @Override
    public LiveData<List<BookingOrderWithDetails>> observeStaffBookingOrders(String staffUid, long startTime, long endTime) {
        // The acquired query is bound once and then re-run by the callable on every invalidation,
        // so it is not released after a single call. BETWEEN includes both ends, so rows stamped
        // exactly at startTime or endTime are returned. A row whose STATUS is NULL fails the !=
        // comparison in SQL and is left out, just like a REJECTED row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from BOOKING_ORDER where BOOKING_TIME between ? and ? AND STATUS != 'REJECTED' AND STAFF_UID = ?",
                3);
        query.bindLong(1, startTime);
        query.bindLong(2, endTime);
        // A null staffUid binds SQL NULL, and "STAFF_UID = NULL" is never true, so a null staff
        // gives an empty list rather than all staff.
        if (staffUid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, staffUid);
        }
        // The LiveData re-queries whenever any listed table changes, including the tables read
        // only by the relation fetches. A new relation table must be added here or its changes
        // will not refresh observers. The true flag marks the callable as running in a
        // transaction.
        return this.db.getInvalidationTracker()
                .createLiveData(new String[]{"COUNTRY", "STATE", "CHAIN", "CHANNEL", "FIRM_IMAGE", "FIRM_TO_FIRM",
                "FIRM_CATEGORY_INFO", "FIRM", "TAX_CONFIGURATION", "PRODUCT", "BOOKING_ORDER_ITEM", "BILL",
                "BOOKING_ORDER"}, true, new Callable<List<BookingOrderWithDetails>>() {
            @Override
            public List<BookingOrderWithDetails> call() throws Exception {
                // The main query and the four relation fetches run in one transaction so they all
                // see the same snapshot. Without it, a write between them could give orders whose
                // firms, items or bill come from a later state.
                BookingOrderDao.this.db.beginTransaction();
                List<BookingOrderWithDetails> list;
                try {
                    Cursor cursor = DBUtil.query(BookingOrderDao.this.db, query, true, null);
                    try {
                        int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                        int cursorIndexOfOrderUid = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_UID");
                        int cursorIndexOfFromFirmUid = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
                        int cursorIndexOfBookingTime = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_TIME");
                        int cursorIndexOfTotalItem = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_ITEM");
                        int cursorIndexOfWeekOfMonth = CursorUtil.getColumnIndexOrThrow(cursor, "WEEK_OF_MONTH");
                        int cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_QUANTITY");
                        int cursorIndexOfAcceptedQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "ACCEPTED_QUANTITY");
                        int cursorIndexOfBillUid = CursorUtil.getColumnIndexOrThrow(cursor, "BILL_UID");
                        int cursorIndexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_STATUS");
                        int cursorIndexOfEmailError = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_ERROR");
                        int cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
                        int cursorIndexOfDealerCost = CursorUtil.getColumnIndexOrThrow(cursor, "DEALER_COST");
                        int cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
                        int cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_NUMBER");
                        int cursorIndexOfReturnQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "RETURN_QUANTITY");
                        int cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(cursor, "REJECTION_REASON");
                        int cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_TYPE");
                        int cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
                        int cursorIndexOfToFirmUid = CursorUtil.getColumnIndexOrThrow(cursor, "TO_FIRM_UID");
                        int cursorIndexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DISCOUNT");
                        int cursorIndexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DETAILS");
                        int cursorIndexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(cursor, "TAX_DETAILS");
                        int cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(cursor, "NET_PRICE");
                        int cursorIndexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_INPUT_UID");
                        int cursorIndexOfCashDiscountPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_PERCENTAGE");
                        int cursorIndexOfSecondaryDiscountInValue = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                        int cursorIndexOfDisplayDiscountValue = CursorUtil.getColumnIndexOrThrow(cursor, "DISPLAY_DISCOUNT_VALUE");
                        int cursorIndexOfCashDiscountFixedValue = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_FIXED_VALUE");
                        int cursorIndexOfOrderCashDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_CASH_DISCOUNT");
                        int cursorIndexOfSecondaryDiscountValue = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_VALUE");
                        int cursorIndexOfSecondaryDiscountPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
                        int cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(cursor, "MODIFIED_TIME");
                        int cursorIndexOfModifiedUserUid = CursorUtil.getColumnIndexOrThrow(cursor, "MODIFIED_USER_UID");
                        int cursorIndexOfInvoiceQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_QUANTITY");
                        int cursorIndexOfCancelledQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "CANCELLED_QUANTITY");
                        int cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
                        int cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
                        int cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
                        int cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "Order_ID");
                        int cursorIndexOfGreenCall = CursorUtil.getColumnIndexOrThrow(cursor, "GREEN_CALL");
                        int cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndexOrThrow(cursor, "ATTENDANCE_DETAILS");
                        int cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ACTIVITY_DETAILS");
                        int cursorIndexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_DETAILS");
                        int cursorIndexOfCheckInActivityUid = CursorUtil.getColumnIndexOrThrow(cursor, "CHECK_IN_ACTIVITY_UID");
                        int cursorIndexOfUpdateHistories = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATE_HISTORIES");
                        int cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(cursor, "REFERENCE");
                        // Each map is keyed by a UID from the order rows, and its values stay null
                        // until the matching fetch fills them. ArrayMap keeps duplicate UIDs as a
                        // single key. For example, three orders with FROM_FIRM_UID "a", "a", "b"
                        // leave two keys, and one fetchFirms call loads both.
                        ArrayMap<String, FirmWithDetails> fromFirmMap = new ArrayMap<>();
                        ArrayMap<String, FirmWithDetails> toFirmMap = new ArrayMap<>();
                        ArrayMap<String, ArrayList<OrderItemWithProduct>> orderItemsMap = new ArrayMap<>();
                        ArrayMap<String, OrderBill> orderBillMap = new ArrayMap<>();
                        // First pass: collect the keys of the related rows
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(cursorIndexOfFromFirmUid)) {
                                fromFirmMap.put(cursor.getString(cursorIndexOfFromFirmUid), null);
                            }
                            if (!cursor.isNull(cursorIndexOfToFirmUid)) {
                                toFirmMap.put(cursor.getString(cursorIndexOfToFirmUid), null);
                            }
                            if (!cursor.isNull(cursorIndexOfUid)) {
                                String key = cursor.getString(cursorIndexOfUid);
                                // The list is only created when absent, so a UID repeated across
                                // rows shares one list instead of resetting it.
                                if (orderItemsMap.get(key) == null) {
                                    orderItemsMap.put(key, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(cursorIndexOfUid)) {
                                orderBillMap.put(cursor.getString(cursorIndexOfUid), null);
                            }
                        }
                        // This rewinds to before the first row. Without it, the second moveToNext
                        // loop would start past the end and build nothing.
                        cursor.moveToPosition(-1);
                        // All four fetches must finish before the second pass, which only reads
                        // the filled maps. Firms are fetched twice, once per map, even when the
                        // same UID is both a sender and a receiver.
                        BookingOrderDao.this.fetchFirms(fromFirmMap);
                        BookingOrderDao.this.fetchFirms(toFirmMap);
                        BookingOrderDao.this.fetchOrderItems(orderItemsMap);
                        BookingOrderDao.this.fetchOrderBills(orderBillMap);
                        // The list is sized from the row count, which is known because the whole
                        // cursor has already been walked once.
                        list = new ArrayList<>(cursor.getCount());
                        // Second pass: build the orders with their related rows
                        while (cursor.moveToNext()) {
                            // The result is null when the column is NULL, and also when fetchFirms
                            // found no firm for that UID.
                            FirmWithDetails fromFirm = !cursor.isNull(cursorIndexOfFromFirmUid)
                                    ? fromFirmMap.get(cursor.getString(cursorIndexOfFromFirmUid)) : null;
                            FirmWithDetails toFirm;
                            if (!cursor.isNull(cursorIndexOfToFirmUid)) {
                                toFirm = toFirmMap.get(cursor.getString(cursorIndexOfToFirmUid));
                            } else {
                                toFirm = null;
                            }
                            ArrayList<OrderItemWithProduct> orderItems;
                            if (!cursor.isNull(cursorIndexOfUid)) {
                                orderItems = orderItemsMap.get(cursor.getString(cursorIndexOfUid));
                            } else {
                                orderItems = null;
                            }
                            // Order items are never null on a built order. A NULL UID or a UID
                            // with no fetched list gets an empty list.
                            if (orderItems == null) {
                                orderItems = new ArrayList<>();
                            }
                            OrderBill orderBill;
                            if (!cursor.isNull(cursorIndexOfUid)) {
                                // The bill stays null when the UID is NULL or no bill was fetched
                                // for it.
                                orderBill = orderBillMap.get(cursor.getString(cursorIndexOfUid));
                            } else {
                                orderBill = null;
                            }
                            BookingOrderWithDetails order = new BookingOrderWithDetails();
                            // Primitive columns are read without a NULL check, so a NULL in them
                            // reads as 0 rather than failing.
                            order.setId(cursor.getLong(cursorIndexOfId));
                            order.setUid(cursor.isNull(cursorIndexOfUid) ? null : cursor.getString(cursorIndexOfUid));
                            order.setOrderUid(cursor.isNull(cursorIndexOfOrderUid) ? null : cursor.getString(cursorIndexOfOrderUid));
                            order.setFromFirmUid(cursor.isNull(cursorIndexOfFromFirmUid) ? null : cursor.getString(cursorIndexOfFromFirmUid));
                            // A NULL timestamp is passed on as null instead of 0, so the converter
                            // can yield no date.
                            order.setBookingTime(DateConverter.fromTimestamp(cursor.isNull(cursorIndexOfBookingTime) ? null
                                    : Long.valueOf(cursor.getLong(cursorIndexOfBookingTime))));
                            order.setTotalItem(cursor.getInt(cursorIndexOfTotalItem));
                            order.setWeekOfMonth(cursor.getInt(cursorIndexOfWeekOfMonth));
                            order.setTotalQuantity(cursor.getDouble(cursorIndexOfTotalQuantity));
                            order.setAcceptedQuantity(cursor.getDouble(cursorIndexOfAcceptedQuantity));
                            order.setBillUid(cursor.isNull(cursorIndexOfBillUid) ? null : cursor.getString(cursorIndexOfBillUid));
                            order.setEmailStatus(cursor.getInt(cursorIndexOfEmailStatus));
                            String emailError;
                            if (cursor.isNull(cursorIndexOfEmailError)) {
                                emailError = null;
                            } else {
                                emailError = cursor.getString(cursorIndexOfEmailError);
                            }
                            order.setEmailError(emailError);
                            order.setTotalCost(cursor.getDouble(cursorIndexOfTotalCost));
                            order.setDealerCost(cursor.getDouble(cursorIndexOfDealerCost));
                            order.setStatus(cursor.isNull(cursorIndexOfStatus) ? null : cursor.getString(cursorIndexOfStatus));
                            String invoiceNumber;
                            if (cursor.isNull(cursorIndexOfInvoiceNumber)) {
                                invoiceNumber = null;
                            } else {
                                invoiceNumber = cursor.getString(cursorIndexOfInvoiceNumber);
                            }
                            order.setInvoiceNumber(invoiceNumber);
                            order.setReturnQuantity(cursor.getDouble(cursorIndexOfReturnQuantity));
                            order.setRejectionReason(cursor.isNull(cursorIndexOfRejectionReason) ? null : cursor.getString(cursorIndexOfRejectionReason));
                            String orderType;
                            if (cursor.isNull(cursorIndexOfOrderType)) {
                                orderType = null;
                            } else {
                                orderType = cursor.getString(cursorIndexOfOrderType);
                            }
                            order.setOrderType(orderType);
                            String orderStaffUid;
                            if (cursor.isNull(cursorIndexOfStaffUid)) {
                                orderStaffUid = null;
                            } else {
                                orderStaffUid = cursor.getString(cursorIndexOfStaffUid);
                            }
                            order.setStaffUid(orderStaffUid);
                            order.setToFirmUid(cursor.isNull(cursorIndexOfToFirmUid) ? null : cursor.getString(cursorIndexOfToFirmUid));
                            order.setSchemeDiscount(cursor.getDouble(cursorIndexOfSchemeDiscount));
                            order.setSchemeDetails(SchemeDetailsConverter.fromString(cursor.isNull(cursorIndexOfSchemeDetails) ? null
                                    : cursor.getString(cursorIndexOfSchemeDetails)));
                            String taxDetails;
                            if (cursor.isNull(cursorIndexOfTaxDetails)) {
                                taxDetails = null;
                            } else {
                                taxDetails = cursor.getString(cursorIndexOfTaxDetails);
                            }
                            order.setTaxDetails(ItemTaxListConverter.fromString(taxDetails));
                            order.setNetPrice(cursor.getDouble(cursorIndexOfNetPrice));
                            order.setSchemeInputUid(cursor.isNull(cursorIndexOfSchemeInputUid) ? null : cursor.getString(cursorIndexOfSchemeInputUid));
                            order.setCashDiscountPercentage(cursor.getDouble(cursorIndexOfCashDiscountPercentage));
                            order.setSecondaryDiscountInValue(cursor.getDouble(cursorIndexOfSecondaryDiscountInValue));
                            order.setDisplayDiscountValue(cursor.getDouble(cursorIndexOfDisplayDiscountValue));
                            order.setCashDiscountFixedValue(cursor.getDouble(cursorIndexOfCashDiscountFixedValue));
                            order.setOrderCashDiscount(cursor.getDouble(cursorIndexOfOrderCashDiscount));
                            order.setSecondaryDiscountValue(cursor.getDouble(cursorIndexOfSecondaryDiscountValue));
                            order.setSecondaryDiscountPercentage(cursor.getDouble(cursorIndexOfSecondaryDiscountPercentage));
                            order.setModifiedTime(DateConverter.fromTimestamp(cursor.isNull(cursorIndexOfModifiedTime) ? null
                                    : Long.valueOf(cursor.getLong(cursorIndexOfModifiedTime))));
                            String modifiedUserUid;
                            if (cursor.isNull(cursorIndexOfModifiedUserUid)) {
                                modifiedUserUid = null;
                            } else {
                                modifiedUserUid = cursor.getString(cursorIndexOfModifiedUserUid);
                            }
                            order.setModifiedUserUid(modifiedUserUid);
                            order.setInvoiceQuantity(cursor.getDouble(cursorIndexOfInvoiceQuantity));
                            order.setCancelledQuantity(cursor.getDouble(cursorIndexOfCancelledQuantity));
                            order.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(cursorIndexOfCreatedAt) ? null
                                    : Long.valueOf(cursor.getLong(cursorIndexOfCreatedAt))));
                            Long updatedAt;
                            if (cursor.isNull(cursorIndexOfUpdatedAt)) {
                                updatedAt = null;
                            } else {
                                updatedAt = cursor.getLong(cursorIndexOfUpdatedAt);
                            }
                            order.setUpdatedAt(DateConverter.fromTimestamp(updatedAt));
                            order.setSynced(cursor.getInt(cursorIndexOfSynced));
                            order.setOrderId(cursor.getInt(cursorIndexOfOrderId));
                            order.setGreenCall(cursor.getInt(cursorIndexOfGreenCall));
                            String attendanceDetails;
                            if (cursor.isNull(cursorIndexOfAttendanceDetails)) {
                                attendanceDetails = null;
                            } else {
                                attendanceDetails = cursor.getString(cursorIndexOfAttendanceDetails);
                            }
                            order.setAttendanceDetails(AttendanceDetailConverter.fromString(attendanceDetails));
                            String staffActivityDetails;
                            if (cursor.isNull(cursorIndexOfStaffActivityDetails)) {
                                staffActivityDetails = null;
                            } else {
                                staffActivityDetails = cursor.getString(cursorIndexOfStaffActivityDetails);
                            }
                            order.setStaffActivityDetails(StaffActivityConverter.fromString(staffActivityDetails));
                            String beatDetails;
                            if (cursor.isNull(cursorIndexOfBeatDetails)) {
                                beatDetails = null;
                            } else {
                                beatDetails = cursor.getString(cursorIndexOfBeatDetails);
                            }
                            order.setBeatDetails(BeatDetailsConverter.fromString(beatDetails));
                            String checkInActivityUid;
                            if (cursor.isNull(cursorIndexOfCheckInActivityUid)) {
                                checkInActivityUid = null;
                            } else {
                                checkInActivityUid = cursor.getString(cursorIndexOfCheckInActivityUid);
                            }
                            order.setCheckinActivityUid(checkInActivityUid);
                            String updateHistories;
                            if (cursor.isNull(cursorIndexOfUpdateHistories)) {
                                updateHistories = null;
                            } else {
                                updateHistories = cursor.getString(cursorIndexOfUpdateHistories);
                            }
                            order.setProgressInfoList(ProgressInfoListConverter.fromString(updateHistories));
                            String reference;
                            if (cursor.isNull(cursorIndexOfReference)) {
                                reference = null;
                            } else {
                                reference = cursor.getString(cursorIndexOfReference);
                            }
                            order.setReference(reference);
                            order.setFromFirm(fromFirm);
                            order.setToFirm(toFirm);
                            order.setOrderItems(orderItems);
                            order.setOrderBill(orderBill);
                            list.add(order);
                        }
                        // The transaction is marked successful only after every row is built. An
                        // exception in a converter or a fetch ends it without success, and the
                        // observer gets no partial list.
                        BookingOrderDao.this.db.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before the transaction ends. The finally blocks
                        // keep this order whether or not building the list throws.
                        cursor.close();
                    }
                } finally {
                    BookingOrderDao.this.db.endTransaction();
                }
                return list;
            }

            // The query is released once the LiveData no longer holds this callable
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    protected long getSchemeInputId(String uid) {
        // The pooled query is taken here and must be released in the finally below. Using it after
        // release would touch an object that may already be reused by another caller.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select ID from SCHEME_INPUT where UID=?;", 1);
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        // This is Room's check that a blocking call is not made inside a suspending transaction,
        // where it could run outside that transaction.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // It returns 0 when no SCHEME_INPUT row has this UID, including when uid is null. A
            // caller cannot tell a missing row apart from a stored ID of 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            // The cursor is closed before the query is released, because the cursor was created
            // from that query.
            cursor.close();
            query.release();
        }
    }

    @Override
    protected void executeStatementForUid(String uid) {
        db.assertNotSuspendingTransaction();
        // preparedStmtByUid is one shared compiled statement. It must be released in the finally,
        // even when the update throws, so later callers can acquire it again.
        SupportSQLiteStatement statement = preparedStmtByUid.acquire();
        if (uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uid);
        }
        // The update runs in its own transaction, so it either fully commits or is rolled back if
        // executeUpdateDelete throws.
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement is released after endTransaction, once nothing else will use it in
            // this call.
            preparedStmtByUid.release(statement);
        }
    }

    @Override
    protected void insertBookingOrderItem(BookingOrderItem item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // This uses the _1 adapter, not insertionAdapterOfBookingOrderItem. The two are
            // separate adapters for the same entity, so swapping them changes which insert
            // statement runs.
            insertionAdapterOfBookingOrderItem_1.insert(item);
            // The insert is committed only if the adapter returns normally. If it throws,
            // endTransaction rolls it back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
