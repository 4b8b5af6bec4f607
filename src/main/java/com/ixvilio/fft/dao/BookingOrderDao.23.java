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

import com.ixvilio.fft.converter.AttendanceDetailsConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.converter.SchemeDetailsConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.MasterItem;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.firm.view.BookingOrderWithRelations;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.OrderCartSummary;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.record.RecordSync;
import com.ixvilio.fft.sales.voucher.Voucher;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed DAO over DataSyncRepository. Read methods map cursor rows by column name, and write
 * overrides wrap the inherited logic in a database transaction so its statements commit or roll
 * back together.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<MasterItem> masterItemInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<RecordSync> recordSyncAdapter;
    private final SharedSQLiteStatement sharedStatement;

    /**
     * Returns the booking orders of one staff member from one firm whose BOOKING_TIME lies in
     * [fromTime, toTime], both ends inclusive. Each order carries its from-firm, to-firm, order
     * lines and bill.
     */
    @Override
    public List<BookingOrderWithRelations> getBookingOrdersByStaffAndFirm(String staffUid, String fromFirmUid,
            long fromTime, long toTime) {
        // The four placeholders are bound in query order: time range first, then STAFF_UID, then
        // FROM_FIRM_UID. A null staffUid or fromFirmUid binds SQL NULL, and "= NULL" is never
        // true, so such a call returns an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from BOOKING_ORDER where BOOKING_TIME between ? and ? AND STAFF_UID = ? AND FROM_FIRM_UID = ?",
                4);
        query.bindLong(1, fromTime);
        query.bindLong(2, toTime);
        if (staffUid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, staffUid);
        }
        if (fromFirmUid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, fromFirmUid);
        }
        database.assertNotSuspendingTransaction();
        // The main query and the four relation loads run in one transaction, so they all read the
        // same state of the database.
        database.beginTransaction();
        List<BookingOrderWithRelations> list;
        try {
            // The cursor is walked twice (collect keys, then build objects), so it must stay
            // usable after being rewound.
            Cursor cursor = DBUtil.query(database, query, true, null);
            try {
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
                // These maps are keyed by uid with null placeholders. The load calls below fill in
                // the values. A uid repeated across rows is stored once, so each related row is
                // fetched once however many orders share it.
                ArrayMap<String, FirmProfile> fromFirms = new ArrayMap<>();
                ArrayMap<String, FirmProfile> toFirms = new ArrayMap<>();
                ArrayMap<String, ArrayList<BookingLine>> itemsByOrderUid = new ArrayMap<>();
                ArrayMap<String, StockTransfer> billsByOrderUid = new ArrayMap<>();
                // First pass collects the relation keys so the related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(fromFirmUidIndex)) {
                        fromFirms.put(cursor.getString(fromFirmUidIndex), null);
                    }
                    if (!cursor.isNull(toFirmUidIndex)) {
                        toFirms.put(cursor.getString(toFirmUidIndex), null);
                    }
                    if (!cursor.isNull(uidIndex)) {
                        String string = cursor.getString(uidIndex);
                        // A new list is created only when this order uid has none yet, so a
                        // repeated uid keeps a single shared list.
                        if (itemsByOrderUid.get(string) == null) {
                            itemsByOrderUid.put(string, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(uidIndex)) {
                        billsByOrderUid.put(cursor.getString(uidIndex), null);
                    }
                }
                // Rewinds to before the first row so the second loop starts at row 0 again.
                cursor.moveToPosition(-1);
                // The relation maps must be filled before the second pass reads from them. A key
                // with no matching related row stays mapped to null.
                loadFirmsByUid(fromFirms);
                loadFirmsByUid(toFirms);
                loadBookingOrderItems(itemsByOrderUid);
                loadBills(billsByOrderUid);
                // Sized to the row count, one object per row.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // An order with a NULL FROM_FIRM_UID gets a null fromFirm, and so does one
                    // whose uid matched no firm. The same holds for toFirm and bill below.
                    FirmProfile fromFirm = !cursor.isNull(fromFirmUidIndex) ? fromFirms.get(cursor.getString(fromFirmUidIndex)) : null;
                    FirmProfile toFirm;
                    if (!cursor.isNull(toFirmUidIndex)) {
                        toFirm = toFirms.get(cursor.getString(toFirmUidIndex));
                    } else {
                        toFirm = null;
                    }
                    ArrayList<BookingLine> items;
                    if (!cursor.isNull(uidIndex)) {
                        items = itemsByOrderUid.get(cursor.getString(uidIndex));
                    } else {
                        items = null;
                    }
                    // Order lines are never null. An order with no uid, or with no lines, gets an
                    // empty list.
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    StockTransfer bill;
                    if (!cursor.isNull(uidIndex)) {
                        bill = billsByOrderUid.get(cursor.getString(uidIndex));
                    } else {
                        bill = null;
                    }
                    BookingOrderWithRelations order = new BookingOrderWithRelations();
                    // Numeric columns are read without a null check. A NULL stored in one of them
                    // comes back from the Android cursor as 0.
                    order.setId(cursor.getLong(idIndex));
                    order.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                    order.setOrderUid(cursor.isNull(orderUidIndex) ? null : cursor.getString(orderUidIndex));
                    order.setFromFirmUid(cursor.isNull(fromFirmUidIndex) ? null : cursor.getString(fromFirmUidIndex));
                    // A NULL BOOKING_TIME is passed to DateConverter as null rather than 0. The
                    // other date columns follow the same rule.
                    order.setBookingTime(DateConverter.toDate(cursor.isNull(bookingTimeIndex) ? null
                            : Long.valueOf(cursor.getLong(bookingTimeIndex))));
                    order.setTotalItem(cursor.getInt(totalItemIndex));
                    order.setWeekOfMonth(cursor.getInt(weekOfMonthIndex));
                    order.setTotalQuantity(cursor.getDouble(totalQuantityIndex));
                    order.setAcceptedQuantity(cursor.getDouble(acceptedQuantityIndex));
                    order.setBillUid(cursor.isNull(billUidIndex) ? null : cursor.getString(billUidIndex));
                    order.setEmailStatus(cursor.getInt(emailStatusIndex));
                    String emailError;
                    if (cursor.isNull(emailErrorIndex)) {
                        emailError = null;
                    } else {
                        emailError = cursor.getString(emailErrorIndex);
                    }
                    order.setEmailError(emailError);
                    order.setTotalCost(cursor.getDouble(totalCostIndex));
                    order.setDealerCost(cursor.getDouble(dealerCostIndex));
                    order.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                    String invoiceNumber;
                    if (cursor.isNull(invoiceNumberIndex)) {
                        invoiceNumber = null;
                    } else {
                        invoiceNumber = cursor.getString(invoiceNumberIndex);
                    }
                    order.setInvoiceNumber(invoiceNumber);
                    order.setReturnQuantity(cursor.getDouble(returnQuantityIndex));
                    order.setRejectionReason(cursor.isNull(rejectionReasonIndex) ? null : cursor.getString(rejectionReasonIndex));
                    String orderType;
                    if (cursor.isNull(orderTypeIndex)) {
                        orderType = null;
                    } else {
                        orderType = cursor.getString(orderTypeIndex);
                    }
                    order.setOrderType(orderType);
                    String staffUidValue;
                    if (cursor.isNull(staffUidIndex)) {
                        staffUidValue = null;
                    } else {
                        staffUidValue = cursor.getString(staffUidIndex);
                    }
                    order.setStaffUid(staffUidValue);
                    order.setToFirmUid(cursor.isNull(toFirmUidIndex) ? null : cursor.getString(toFirmUidIndex));
                    order.setSchemeDiscount(cursor.getDouble(schemeDiscountIndex));
                    // JSON-like detail columns are handed to their converters as raw strings, or
                    // as null when the column is NULL.
                    order.setSchemeDetails(SchemeDetailsConverter.fromString(cursor.isNull(schemeDetailsIndex) ? null : cursor.getString(schemeDetailsIndex)));
                    String taxDetails;
                    if (cursor.isNull(taxDetailsIndex)) {
                        taxDetails = null;
                    } else {
                        taxDetails = cursor.getString(taxDetailsIndex);
                    }
                    order.setTaxDetails(ItemTaxListConverter.fromString(taxDetails));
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
                    String modifiedUserUid;
                    if (cursor.isNull(modifiedUserUidIndex)) {
                        modifiedUserUid = null;
                    } else {
                        modifiedUserUid = cursor.getString(modifiedUserUidIndex);
                    }
                    order.setModifiedUserUid(modifiedUserUid);
                    order.setInvoiceQuantity(cursor.getDouble(invoiceQuantityIndex));
                    order.setCancelledQuantity(cursor.getDouble(cancelledQuantityIndex));
                    order.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null
                            : Long.valueOf(cursor.getLong(createdAtIndex))));
                    Long updatedAt;
                    if (cursor.isNull(updatedAtIndex)) {
                        updatedAt = null;
                    } else {
                        updatedAt = cursor.getLong(updatedAtIndex);
                    }
                    order.setUpdatedAt(DateConverter.toDate(updatedAt));
                    order.setSynced(cursor.getInt(syncedIndex));
                    order.setOrderId(cursor.getInt(orderIdIndex));
                    order.setGreenCall(cursor.getInt(greenCallIndex));
                    String attendanceDetails;
                    if (cursor.isNull(attendanceDetailsIndex)) {
                        attendanceDetails = null;
                    } else {
                        attendanceDetails = cursor.getString(attendanceDetailsIndex);
                    }
                    order.setAttendanceDetails(AttendanceDetailsConverter.fromString(attendanceDetails));
                    String staffActivityDetails;
                    if (cursor.isNull(staffActivityDetailsIndex)) {
                        staffActivityDetails = null;
                    } else {
                        staffActivityDetails = cursor.getString(staffActivityDetailsIndex);
                    }
                    order.setStaffActivityDetails(StaffActivityConverter.fromString(staffActivityDetails));
                    String beatDetails;
                    if (cursor.isNull(beatDetailsIndex)) {
                        beatDetails = null;
                    } else {
                        beatDetails = cursor.getString(beatDetailsIndex);
                    }
                    order.setBeatDetails(BeatDetailsConverter.fromString(beatDetails));
                    String checkInActivityUid;
                    if (cursor.isNull(checkInActivityUidIndex)) {
                        checkInActivityUid = null;
                    } else {
                        checkInActivityUid = cursor.getString(checkInActivityUidIndex);
                    }
                    order.setCheckinActivityUid(checkInActivityUid);
                    String updateHistories;
                    if (cursor.isNull(updateHistoriesIndex)) {
                        updateHistories = null;
                    } else {
                        updateHistories = cursor.getString(updateHistoriesIndex);
                    }
                    // The UPDATE_HISTORIES column fills the progressInfoList property.
                    order.setProgressInfoList(ProgressInfoListConverter.fromString(updateHistories));
                    String reference;
                    if (cursor.isNull(referenceIndex)) {
                        reference = null;
                    } else {
                        reference = cursor.getString(referenceIndex);
                    }
                    order.setReference(reference);
                    order.setFromFirm(fromFirm);
                    order.setToFirm(toFirm);
                    order.setOrderItems(items);
                    order.setOrderBill(bill);
                    list.add(order);
                }
                // Marked successful only after every row has been built. An exception earlier
                // skips this, and endTransaction then rolls back.
                database.setTransactionSuccessful();
            } finally {
                // Runs on success and on failure. The query goes back to Room's statement pool and
                // must not be touched after release.
                cursor.close();
                query.release();
            }
        } finally {
            // Ends the transaction only after the cursor is closed, because the inner finally runs
            // first.
            database.endTransaction();
        }
        return list;
    }

    /**
     * Returns the id of the Transaction row with the given UID, or 0 when none matches. If UID
     * repeats, only the first row returned is read.
     */
    @Override
    public long findStockIdByUid(String uid) {
        // Transaction is back-quoted because TRANSACTION is an SQL keyword and cannot be used as a
        // bare table name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id from `Transaction` where UID = ?;", 1);
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            // A single scalar is read once, so the cursor is not walked twice here.
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                id = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        return id;
    }

    /**
     * Runs the inherited refresh inside one transaction. If it throws, setTransactionSuccessful is
     * skipped and all of its writes roll back together.
     */
    @Override
    public void refreshBookingOrder(BookingOrder bookingOrder, boolean isVisible) {
        database.beginTransaction();
        try {
            super.refreshBookingOrder(bookingOrder, isVisible);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same wrapping as refreshBookingOrder. The voucher writes and the field-activity writes done
     * by the inherited method are committed together or not at all.
     */
    @Override
    public void saveStockTransferWithSync(Voucher voucher, FieldActivity fieldActivity) {
        database.beginTransaction();
        try {
            super.saveStockTransferWithSync(voucher, fieldActivity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the ORDER_CART rows of one firm, each with its product attached. A null uid binds
     * SQL NULL and matches no row.
     */
    @Override
    public List<OrderCartSummary> findLedgersByFirm(String uid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from ORDER_CART where FIRM_UID=?", 1);
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        // No transaction wraps this read, so the cart rows and the product lookup run as separate
        // statements.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, true, null);
        List<OrderCartSummary> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int productUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PRODUCT_UID");
            int firmUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FIRM_UID");
            int stockQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STOCK_QTY");
            int returnQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RETURN_QTY");
            int orderQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_QTY");
            // Keyed by PRODUCT_UID with null placeholders until fillProductsByUid runs. A product
            // shared by several cart rows is stored, and fetched, once.
            ArrayMap<String, FirmRuleEvaluator> productsByUid = new ArrayMap<>();
            while (cursor.moveToNext()) {
                productsByUid.put(cursor.getString(productUidIndex), null);
            }
            // Rewinds for the second pass, after the product map has been filled.
            cursor.moveToPosition(-1);
            fillProductsByUid(productsByUid);
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The product stays null when fillProductsByUid found no row for this uid.
                FirmRuleEvaluator product = productsByUid.get(cursor.getString(productUidIndex));
                OrderCartSummary cart = new OrderCartSummary();
                cart.setId(cursor.getLong(idIndex));
                cart.setProductUid(cursor.isNull(productUidIndex) ? null : cursor.getString(productUidIndex));
                cart.setFirmUid(cursor.isNull(firmUidIndex) ? null : cursor.getString(firmUidIndex));
                cart.setStockQty(cursor.getDouble(stockQtyIndex));
                cart.setReturnQty(cursor.getDouble(returnQtyIndex));
                cart.setOrderQty(cursor.getDouble(orderQtyIndex));
                cart.setProductDB(product);
                list.add(cart);
            }
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
