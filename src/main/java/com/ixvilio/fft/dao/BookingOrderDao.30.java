package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.room.converter.AttendanceDetailsConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.room.converter.SchemeDetailsConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.room.data.entity.RecordEntity;
import com.ixvilio.fft.room.data.relation.BookingOrderDetail;
import com.ixvilio.fft.room.data.relation.FirmDetail;
import com.ixvilio.fft.room.data.relation.OrderLineDetail;
import com.ixvilio.fft.firm.view.StockTransfer;

import java.util.ArrayList;
import java.util.Date;

/**
 * This implements the booking-order and bill lookups by reading every column by name and loading
 * related firms, lines and bills through bulk helpers. The writes each run in their own
 * transaction.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ProductImage> insertionAdapterOfProductImage;
    private final EntityInsertionAdapter<SlabRate> insertionAdapterOfSlabRate;
    private final EntityInsertionAdapter<RecordEntity> insertionAdapterOfRecordEntity;
    private final EntityDeletionOrUpdateAdapter<SlabRate> deletionOrUpdateAdapterOfSlabRate;
    private final SharedSQLiteStatement preparedStatement;

    @Override
    public BookingOrderDetail findBookingOrderByUid(String uid) {
        // The argument count passed to acquire must match the number of ? placeholders in the SQL,
        // here 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from BOOKING_ORDER where UID = ?;", 1);
        // A null uid binds SQL NULL, and "UID = NULL" is never true in SQL, so a null uid always
        // yields no row and a null result.
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        // Blocking calls on this DAO assert first that the thread is not inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // The main row and the relation loads run as separate queries, so one transaction keeps
        // them reading the same state. Nothing is written here, so a rollback loses nothing.
        database.beginTransaction();
        BookingOrderDetail order;
        try {
            Cursor cursor = DBUtil.query(database, query, true, null);
            try {
                // Each index is looked up by column name and throws if the column is absent. A
                // renamed or dropped column therefore fails here instead of being read from the
                // wrong position.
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
                // Each map is keyed by a related uid with a null placeholder value. Putting the
                // same uid twice keeps one key, so each related record is requested once however
                // many rows share it.
                ArrayMap<String, FirmDetail> fromFirms = new ArrayMap<>();
                ArrayMap<String, FirmDetail> toFirms = new ArrayMap<>();
                ArrayMap<String, ArrayList<OrderLineDetail>> orderLines = new ArrayMap<>();
                ArrayMap<String, StockTransfer> bills = new ArrayMap<>();
                // Collect the keys of all related rows first, then load the relations in bulk.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(fromFirmUidIndex)) {
                        fromFirms.put(cursor.getString(fromFirmUidIndex), null);
                    }
                    if (!cursor.isNull(toFirmUidIndex)) {
                        toFirms.put(cursor.getString(toFirmUidIndex), null);
                    }
                    if (!cursor.isNull(uidIndex)) {
                        String key = cursor.getString(uidIndex);
                        // Only the first row for a UID creates the list, so rows sharing a UID
                        // share one list instead of replacing it.
                        if (orderLines.get(key) == null) {
                            orderLines.put(key, new ArrayList<>());
                        }
                    }
                    // The bill map is keyed by the order's UID column, not by BILL_UID, so the
                    // lookup further down also uses UID.
                    if (!cursor.isNull(uidIndex)) {
                        bills.put(cursor.getString(uidIndex), null);
                    }
                }
                // This rewinds the cursor after the key-collecting pass so it can be read again
                // once the relations are loaded.
                cursor.moveToPosition(-1);
                // The lookups below read these maps back, so these loads must run before the row
                // is built. Reordering them after the mapping would leave the relations unset.
                fetchFirms(fromFirms);
                fetchFirms(toFirms);
                fetchOrderLines(orderLines);
                fetchBills(bills);
                // Only the first row becomes the result. If UID is not unique, later rows are
                // dropped even though their relations were loaded above. An empty cursor gives
                // null.
                if (cursor.moveToFirst()) {
                    // A NULL FROM_FIRM_UID gives no firm. A uid that was collected but not filled
                    // in by the load gives whatever the map still holds for it.
                    FirmDetail fromFirm = !cursor.isNull(fromFirmUidIndex) ? fromFirms.get(cursor.getString(fromFirmUidIndex)) : null;
                    FirmDetail toFirm = !cursor.isNull(toFirmUidIndex) ? toFirms.get(cursor.getString(toFirmUidIndex)) : null;
                    ArrayList<OrderLineDetail> lines;
                    if (!cursor.isNull(uidIndex)) {
                        lines = orderLines.get(cursor.getString(uidIndex));
                    } else {
                        lines = null;
                    }
                    // The lines are never null on the result. A NULL UID, or a UID with no entry,
                    // gives an empty list.
                    ArrayList<OrderLineDetail> lineList = lines == null ? new ArrayList<>() : lines;
                    StockTransfer bill = !cursor.isNull(uidIndex) ? bills.get(cursor.getString(uidIndex)) : null;
                    order = new BookingOrderDetail();
                    // Numeric columns are read with no null check, so a NULL there arrives as 0,
                    // or 0.0 for the doubles, and cannot be told apart from a stored zero.
                    order.setId(cursor.getLong(idIndex));
                    order.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                    order.setOrderUid(cursor.isNull(orderUidIndex) ? null : cursor.getString(orderUidIndex));
                    order.setFromFirmUid(cursor.isNull(fromFirmUidIndex) ? null : cursor.getString(fromFirmUidIndex));
                    // A NULL column passes null to the converter rather than 0, so a missing time
                    // is not turned into a timestamp of zero.
                    order.setBookingTime(DateConverter.fromTimestamp(cursor.isNull(bookingTimeIndex) ? null
                            : Long.valueOf(cursor.getLong(bookingTimeIndex))));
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
                    order.setSchemeDetails(SchemeDetailsConverter.fromString(cursor.isNull(schemeDetailsIndex) ? null
                            : cursor.getString(schemeDetailsIndex)));
                    order.setTaxDetails(ItemTaxListConverter.fromString(cursor.isNull(taxDetailsIndex) ? null
                            : cursor.getString(taxDetailsIndex)));
                    order.setNetPrice(cursor.getDouble(netPriceIndex));
                    order.setSchemeInputUid(cursor.isNull(schemeInputUidIndex) ? null : cursor.getString(schemeInputUidIndex));
                    order.setCashDiscountPercentage(cursor.getDouble(cashDiscountPercentageIndex));
                    order.setSecondaryDiscountInValue(cursor.getDouble(secondaryDiscountInValueIndex));
                    order.setDisplayDiscountValue(cursor.getDouble(displayDiscountValueIndex));
                    order.setCashDiscountFixedValue(cursor.getDouble(cashDiscountFixedValueIndex));
                    order.setOrderCashDiscount(cursor.getDouble(orderCashDiscountIndex));
                    order.setSecondaryDiscountValue(cursor.getDouble(secondaryDiscountValueIndex));
                    order.setSecondaryDiscountPercentage(cursor.getDouble(secondaryDiscountPercentageIndex));
                    order.setModifiedTime(DateConverter.fromTimestamp(cursor.isNull(modifiedTimeIndex) ? null
                            : Long.valueOf(cursor.getLong(modifiedTimeIndex))));
                    order.setModifiedUserUid(cursor.isNull(modifiedUserUidIndex) ? null : cursor.getString(modifiedUserUidIndex));
                    order.setInvoiceQuantity(cursor.getDouble(invoiceQuantityIndex));
                    order.setCancelledQuantity(cursor.getDouble(cancelledQuantityIndex));
                    order.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null
                            : Long.valueOf(cursor.getLong(createdAtIndex))));
                    order.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null
                            : Long.valueOf(cursor.getLong(updatedAtIndex))));
                    order.setSynced(cursor.getInt(syncedIndex));
                    order.setOrderId(cursor.getInt(orderIdIndex));
                    order.setGreenCall(cursor.getInt(greenCallIndex));
                    order.setAttendanceDetails(AttendanceDetailsConverter.fromString(cursor.isNull(attendanceDetailsIndex) ? null
                            : cursor.getString(attendanceDetailsIndex)));
                    order.setStaffActivityDetails(StaffActivityConverter.fromString(cursor.isNull(staffActivityDetailsIndex) ? null
                            : cursor.getString(staffActivityDetailsIndex)));
                    order.setBeatDetails(BeatDetailsConverter.fromString(cursor.isNull(beatDetailsIndex) ? null
                            : cursor.getString(beatDetailsIndex)));
                    // CHECK_IN_ACTIVITY_UID is stored through setCheckinActivityUid, with
                    // different casing from the column.
                    order.setCheckinActivityUid(cursor.isNull(checkInActivityUidIndex) ? null
                            : cursor.getString(checkInActivityUidIndex));
                    // The UPDATE_HISTORIES column fills the progress info list. The field name and
                    // the column name differ.
                    order.setProgressInfoList(ProgressInfoListConverter.fromString(cursor.isNull(updateHistoriesIndex) ? null
                            : cursor.getString(updateHistoriesIndex)));
                    order.setReference(cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex));
                    order.setFromFirm(fromFirm);
                    order.setToFirm(toFirm);
                    order.setLines(lineList);
                    order.setOrderBill(bill);
                } else {
                    order = null;
                }
                // This is marked successful only after the row has been fully built. If any
                // converter or getter throws, endTransaction ends the transaction without this
                // mark.
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                // The acquired query goes back to its pool here and must not be touched
                // afterwards. The cursor is closed first, and both happen before the transaction
                // ends.
                query.release();
            }
        } finally {
            // This runs on every path, including exceptions from the cursor reads, so the
            // transaction opened above is always closed.
            database.endTransaction();
        }
        return order;
    }

    @Override
    public Date findLastProductUpdate() {
        // An aggregate with no GROUP BY always returns exactly one row. On an empty PRODUCT table
        // that row holds NULL, so the result is null rather than an empty cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select max(UPDATED_AT) from PRODUCT;", 0);
        database.assertNotSuspendingTransaction();
        // A single aggregate query needs no transaction, unlike the lookups that also load
        // relations.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The result is null both when there is no row and when the maximum is NULL.
            return cursor.moveToFirst()
                    ? DateConverter.fromTimestamp(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0))) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    protected void insertRecordEntity(RecordEntity entity) {
        // The insert runs in its own transaction, and the outcome on a conflicting key is whatever
        // the insertion adapter was built with.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapterOfRecordEntity.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    protected void handleSlabRate(SlabRate rate) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter matches the row by primary key. A rate with no matching row changes
            // nothing, and the returned count is ignored.
            deletionOrUpdateAdapterOfSlabRate.handle(rate);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Despite the name, this matches BILL rows by BOOKING_ORDER_UID, not by the bill's own UID,
     * and only those with STATUS 0. When several rows match, only the first is returned. When none
     * match, including when uid is null, the result is null.
     */
    @Override
    public StockTransfer findBillByUid(String uid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from BILL where BOOKING_ORDER_UID =? and STATUS = 0", 1);
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        StockTransfer bill;
        try {
            Cursor cursor = DBUtil.query(database, query, true, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                int fromFirmUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
                int deliveryStaffUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_STAFF_UID");
                int toFirmUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TO_FIRM_UID");
                int invoiceDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_DATE");
                int deliveryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_DATE");
                int invoiceNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_NUMBER");
                int invoiceCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_COST");
                int currentDueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CURRENT_DUE");
                int totalAmountPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_AMOUNT_PAID");
                int openingDueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "OPENING_DUE");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
                int deliveryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_STATUS");
                int billTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BILL_TYPE");
                int bookingOrderUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_ORDER_UID");
                int lastPaymentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "LAST_PAYMENT_DATE");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
                int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
                int attendanceDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ATTENDANCE_DETAILS");
                int staffActivityDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ACTIVITY_DETAILS");
                int beatDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_DETAILS");
                int totalBillsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_BILLS");
                int dueBillsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DUE_BILLS");
                int transactionUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TRANSACTION_UID");
                ArrayMap<String, FirmDetail> toFirms = new ArrayMap<>();
                ArrayMap<String, FirmDetail> fromFirms = new ArrayMap<>();
                // Collect the keys of all related firms first, then load them in bulk.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(toFirmUidIndex)) {
                        toFirms.put(cursor.getString(toFirmUidIndex), null);
                    }
                    if (!cursor.isNull(fromFirmUidIndex)) {
                        fromFirms.put(cursor.getString(fromFirmUidIndex), null);
                    }
                }
                cursor.moveToPosition(-1);
                // Both firm maps must be filled before the first row is read below, because the
                // firm lookups read them.
                fetchFirms(toFirms);
                fetchFirms(fromFirms);
                // Only the first matching bill is built. No match gives null.
                if (cursor.moveToFirst()) {
                    FirmDetail toFirm;
                    // A NULL TO_FIRM_UID leaves the bill without a receiving firm instead of
                    // looking up a null key.
                    if (!cursor.isNull(toFirmUidIndex)) {
                        toFirm = toFirms.get(cursor.getString(toFirmUidIndex));
                    } else {
                        toFirm = null;
                    }
                    FirmDetail fromFirm;
                    if (!cursor.isNull(fromFirmUidIndex)) {
                        fromFirm = fromFirms.get(cursor.getString(fromFirmUidIndex));
                    } else {
                        fromFirm = null;
                    }
                    bill = new StockTransfer();
                    bill.setId(cursor.getLong(idIndex));
                    bill.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                    bill.setFromFirmUid(cursor.isNull(fromFirmUidIndex) ? null : cursor.getString(fromFirmUidIndex));
                    bill.setDeliveryStaffUid(cursor.isNull(deliveryStaffUidIndex) ? null : cursor.getString(deliveryStaffUidIndex));
                    bill.setToFirmUid(cursor.isNull(toFirmUidIndex) ? null : cursor.getString(toFirmUidIndex));
                    bill.setInvoiceDate(DateConverter.fromTimestamp(cursor.isNull(invoiceDateIndex) ? null
                            : Long.valueOf(cursor.getLong(invoiceDateIndex))));
                    bill.setDeliveryDate(DateConverter.fromTimestamp(cursor.isNull(deliveryDateIndex) ? null
                            : Long.valueOf(cursor.getLong(deliveryDateIndex))));
                    bill.setInvoiceNumber(cursor.isNull(invoiceNumberIndex) ? null : cursor.getString(invoiceNumberIndex));
                    bill.setInvoiceCost(cursor.getDouble(invoiceCostIndex));
                    bill.setCurrentDue(cursor.getDouble(currentDueIndex));
                    bill.setTotalAmountPaid(cursor.getDouble(totalAmountPaidIndex));
                    bill.setOpeningDue(cursor.getDouble(openingDueIndex));
                    // STATUS is read as an int here, while the order's STATUS column is read as a
                    // string. The query above filters on STATUS = 0.
                    bill.setStatus(cursor.getInt(statusIndex));
                    bill.setDeliveryStatus(cursor.getInt(deliveryStatusIndex));
                    bill.setBillType(cursor.isNull(billTypeIndex) ? null : cursor.getString(billTypeIndex));
                    bill.setBookingOrderUid(cursor.isNull(bookingOrderUidIndex) ? null : cursor.getString(bookingOrderUidIndex));
                    bill.setLastPaymentDate(DateConverter.fromTimestamp(cursor.isNull(lastPaymentDateIndex) ? null
                            : Long.valueOf(cursor.getLong(lastPaymentDateIndex))));
                    bill.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null
                            : Long.valueOf(cursor.getLong(createdAtIndex))));
                    bill.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null
                            : Long.valueOf(cursor.getLong(updatedAtIndex))));
                    bill.setSynced(cursor.getInt(syncedIndex));
                    bill.setAttendanceDetails(AttendanceDetailsConverter.fromString(cursor.isNull(attendanceDetailsIndex) ? null
                            : cursor.getString(attendanceDetailsIndex)));
                    bill.setStaffActivityDetails(StaffActivityConverter.fromString(cursor.isNull(staffActivityDetailsIndex) ? null
                            : cursor.getString(staffActivityDetailsIndex)));
                    bill.setBeatDetails(BeatDetailsConverter.fromString(cursor.isNull(beatDetailsIndex) ? null
                            : cursor.getString(beatDetailsIndex)));
                    bill.setTotalBills(cursor.getInt(totalBillsIndex));
                    bill.setDueBills(cursor.getInt(dueBillsIndex));
                    bill.setTransactionUid(cursor.isNull(transactionUidIndex) ? null : cursor.getString(transactionUidIndex));
                    bill.setToFirm(toFirm);
                    bill.setFromFirm(fromFirm);
                } else {
                    bill = null;
                }
                // As in the order lookup, success is marked only after the whole bill is built, so
                // a failure while mapping ends the transaction unmarked.
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        return bill;
    }
}
