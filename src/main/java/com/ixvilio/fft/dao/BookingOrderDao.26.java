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
import com.ixvilio.fft.data.converter.AttendanceDetailsConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterTagListConverter;
import com.ixvilio.fft.data.converter.SchemeDetailsConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.data.entity.promoter.PromotorReceipt;
import com.ixvilio.fft.data.entity.promoter.StockMovement;
import com.ixvilio.fft.data.entity.relation.PromotorReceiptWithProduct;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.fft.StockActivity;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Cursor-to-entity mapping for promoter sales and purchase rows, deliveries and booking orders,
 * layered over DataSyncRepository. Every query is acquired from Room's statement pool and must be
 * released exactly once after its cursor is closed.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ProductImage> productImageInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<StockMovement> stockMovementUpdateAdapter;
    private final SharedSQLiteStatement statusUpdateStatement;
    private final SharedSQLiteStatement syncUpdateStatement;
    private final SharedSQLiteStatement deleteStatement;

    @Override
    public List<PromotorReceiptWithProduct> findReceiptsByDateRange(String firmUid, int type, Date startDate, Date endDate) {
        // BETWEEN includes both ends, so rows stamped exactly at startDate or endDate are
        // returned. Only rows with STATUS 0 are read. A null date or firmUid binds SQL NULL, and
        // any comparison with NULL is never true, so the result is then an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from FIRM_PROMOTER_SALES_PURCHASE where DATE between ? and ? AND TYPE= ? AND FIRM_UID = ? AND STATUS = 0",
                4);
        Long startTimestamp = DateConverter.toTimestamp(startDate);
        if (startTimestamp == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, startTimestamp);
        }
        Long endTimestamp = DateConverter.toTimestamp(endDate);
        if (endTimestamp == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, endTimestamp);
        }
        query.bindLong(3, type);
        if (firmUid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, firmUid);
        }
        // The product lookup and the receipt rows are read inside one transaction, so both passes
        // and fetchProductRelationship see the same database state. If the mapping throws,
        // endTransaction runs without setTransactionSuccessful, and the transaction is rolled
        // back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List<PromotorReceiptWithProduct> list;
        try {
            // Passing true lets Room copy the rows into memory when needed, since this cursor is
            // walked twice.
            Cursor cursor = DBUtil.query(database, query, true, null);
            try {
                // select * is mapped by column name. A renamed or dropped column makes
                // getColumnIndexOrThrow throw before any row is read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                int staffUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
                int firmUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FIRM_UID");
                int productUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PRODUCT_UID");
                int transactionUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TRANSACTION_UID");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DATE");
                int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "QUANTITY");
                int unitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UNIT_PRICE");
                int unitMrpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UNIT_MRP");
                int unitDpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UNIT_DP");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TYPE");
                int promoterFieldIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PROMOTER_FIELD");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
                int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
                // Keys are product UIDs and start with null values. Duplicate UIDs collapse into
                // one key, so each product is requested once however many receipts share it.
                ArrayMap<String, Product> products = new ArrayMap<>();
                // First pass collects the product UIDs so the related products load in one go
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(productUidIndex)) {
                        products.put(cursor.getString(productUidIndex), null);
                    }
                }
                // Rewinds to before the first row, so the next moveToNext lands on row 0 again.
                // Without this, the second loop would find the cursor already past the end and
                // return an empty list.
                cursor.moveToPosition(-1);
                fetchProductRelationship(products);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Product product;
                    if (!cursor.isNull(productUidIndex)) {
                        // A UID with no loaded product is still a key with a null value, so the
                        // receipt gets a null product rather than an error.
                        product = products.get(cursor.getString(productUidIndex));
                    } else {
                        product = null;
                    }
                    PromotorReceiptWithProduct receipt = new PromotorReceiptWithProduct();
                    receipt.setId(cursor.getLong(idIndex));
                    receipt.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                    receipt.setStaffUid(cursor.isNull(staffUidIndex) ? null : cursor.getString(staffUidIndex));
                    receipt.setFirmUid(cursor.isNull(firmUidIndex) ? null : cursor.getString(firmUidIndex));
                    receipt.setProductUid(cursor.isNull(productUidIndex) ? null : cursor.getString(productUidIndex));
                    receipt.setTransactionUid(cursor.isNull(transactionUidIndex) ? null : cursor.getString(transactionUidIndex));
                    receipt.setDate(DateConverter.toDate(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex))));
                    // Primitive columns are read without a null check, and a SQL NULL reads back
                    // as 0 or 0.0.
                    receipt.setQuantity(cursor.getInt(quantityIndex));
                    receipt.setUnitPrice(cursor.getDouble(unitPriceIndex));
                    receipt.setUnitMRP(cursor.getDouble(unitMrpIndex));
                    receipt.setUnitDP(cursor.getDouble(unitDpIndex));
                    receipt.setType(cursor.getInt(typeIndex));
                    String promoterField;
                    if (cursor.isNull(promoterFieldIndex)) {
                        promoterField = null;
                    } else {
                        promoterField = cursor.getString(promoterFieldIndex);
                    }
                    receipt.setPromoterField(MasterTagListConverter.fromString(promoterField));
                    receipt.setStatus(cursor.getInt(statusIndex));
                    Long createdAt;
                    if (cursor.isNull(createdAtIndex)) {
                        createdAt = null;
                    } else {
                        createdAt = cursor.getLong(createdAtIndex);
                    }
                    receipt.setCreatedAt(DateConverter.toDate(createdAt));
                    Long updatedAt;
                    if (cursor.isNull(updatedAtIndex)) {
                        updatedAt = null;
                    } else {
                        updatedAt = cursor.getLong(updatedAtIndex);
                    }
                    receipt.setUpdatedAt(DateConverter.toDate(updatedAt));
                    receipt.setSynced(cursor.getInt(syncedIndex));
                    receipt.setProduct(product);
                    list.add(receipt);
                }
                // Marked successful only after every row is mapped. The cursor and the pooled
                // query are released in the inner finally, before the transaction ends.
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                // After release the statement returns to Room's pool and must not be bound or read
                // again.
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        return list;
    }

    @Override
    public List<Delivery> findAllDeliveries() {
        // Despite the method name, only rows with SYNCED = 0 are returned. This is the same set
        // that countDeliveries counts.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from DELIVERY where SYNCED = 0;", 0);
        database.assertNotSuspendingTransaction();
        // A single read, so no transaction is opened. The cursor is walked once, so no copy is
        // requested.
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<Delivery> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int orderUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_UID");
            int fromFirmUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
            int deliveryTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_TIME");
            int totalItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_ITEM");
            int weekOfMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "WEEK_OF_MONTH");
            int totalQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_QUANTITY");
            int emailStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_STATUS");
            int emailErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_ERROR");
            int totalCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
            int dealerCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEALER_COST");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
            int invoiceNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_NUMBER");
            int rejectionReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "REJECTION_REASON");
            int deliveryTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_TYPE");
            int staffUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
            int schemeDiscountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DISCOUNT");
            int schemeDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DETAILS");
            int schemeInputUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_INPUT_UID");
            int toFirmUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TO_FIRM_UID");
            int taxDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TAX_DETAILS");
            int netPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NET_PRICE");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
            int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
            int turnAroundTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TURN_AROUND_TIME");
            int attendanceDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ATTENDANCE_DETAILS");
            int staffActivityDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ACTIVITY_DETAILS");
            int beatDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_DETAILS");
            int checkInActivityUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CHECK_IN_ACTIVITY_UID");
            int bookingOrdersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_ORDERS");
            int billsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BILLS");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Delivery delivery = new Delivery();
                delivery.setId(cursor.getLong(idIndex));
                delivery.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                // The ORDER_UID column is stored in the deliveryUid property.
                delivery.setDeliveryUid(cursor.isNull(orderUidIndex) ? null : cursor.getString(orderUidIndex));
                delivery.setFromFirmUid(cursor.isNull(fromFirmUidIndex) ? null : cursor.getString(fromFirmUidIndex));
                delivery.setDeliveryTime(DateConverter.toDate(cursor.isNull(deliveryTimeIndex) ? null
                        : Long.valueOf(cursor.getLong(deliveryTimeIndex))));
                // TOTAL_ITEM, WEEK_OF_MONTH, TOTAL_QUANTITY and EMAIL_STATUS read as 0 when the
                // column is NULL.
                delivery.setTotalItem(cursor.getInt(totalItemIndex));
                delivery.setWeekOfMonth(cursor.getInt(weekOfMonthIndex));
                delivery.setTotalQuantity(cursor.getInt(totalQuantityIndex));
                delivery.setEmailStatus(cursor.getInt(emailStatusIndex));
                delivery.setEmailError(cursor.isNull(emailErrorIndex) ? null : cursor.getString(emailErrorIndex));
                delivery.setTotalCost(cursor.getDouble(totalCostIndex));
                delivery.setDealerCost(cursor.getDouble(dealerCostIndex));
                delivery.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                String invoiceNumber;
                if (cursor.isNull(invoiceNumberIndex)) {
                    invoiceNumber = null;
                } else {
                    invoiceNumber = cursor.getString(invoiceNumberIndex);
                }
                delivery.setInvoiceNumber(invoiceNumber);
                String rejectionReason;
                if (cursor.isNull(rejectionReasonIndex)) {
                    rejectionReason = null;
                } else {
                    rejectionReason = cursor.getString(rejectionReasonIndex);
                }
                delivery.setRejectionReason(rejectionReason);
                String deliveryType;
                if (cursor.isNull(deliveryTypeIndex)) {
                    deliveryType = null;
                } else {
                    deliveryType = cursor.getString(deliveryTypeIndex);
                }
                delivery.setDeliveryType(deliveryType);
                String staffUid;
                if (cursor.isNull(staffUidIndex)) {
                    staffUid = null;
                } else {
                    staffUid = cursor.getString(staffUidIndex);
                }
                delivery.setStaffUid(staffUid);
                delivery.setSchemeDiscount(cursor.getDouble(schemeDiscountIndex));
                // The JSON-like text columns go through their converters even when NULL. The
                // converter receives null and decides the resulting value.
                delivery.setSchemeDetails(SchemeDetailsConverter.fromString(cursor.isNull(schemeDetailsIndex) ? null : cursor.getString(schemeDetailsIndex)));
                String schemeInputUid;
                if (cursor.isNull(schemeInputUidIndex)) {
                    schemeInputUid = null;
                } else {
                    schemeInputUid = cursor.getString(schemeInputUidIndex);
                }
                delivery.setSchemeInputUid(schemeInputUid);
                String toFirmUid;
                if (cursor.isNull(toFirmUidIndex)) {
                    toFirmUid = null;
                } else {
                    toFirmUid = cursor.getString(toFirmUidIndex);
                }
                delivery.setToFirmUid(toFirmUid);
                String taxDetails;
                if (cursor.isNull(taxDetailsIndex)) {
                    taxDetails = null;
                } else {
                    taxDetails = cursor.getString(taxDetailsIndex);
                }
                delivery.setTaxDetails(ItemTaxListConverter.fromString(taxDetails));
                delivery.setNetPrice(cursor.getDouble(netPriceIndex));
                delivery.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null
                        : Long.valueOf(cursor.getLong(createdAtIndex))));
                Long updatedAt;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAt = null;
                } else {
                    updatedAt = cursor.getLong(updatedAtIndex);
                }
                delivery.setUpdatedAt(DateConverter.toDate(updatedAt));
                delivery.setSynced(cursor.getInt(syncedIndex));
                delivery.setTurnAroundTime(cursor.getInt(turnAroundTimeIndex));
                String attendanceDetails;
                if (cursor.isNull(attendanceDetailsIndex)) {
                    attendanceDetails = null;
                } else {
                    attendanceDetails = cursor.getString(attendanceDetailsIndex);
                }
                delivery.setAttendanceDetails(AttendanceDetailsConverter.fromString(attendanceDetails));
                String staffActivityDetails;
                if (cursor.isNull(staffActivityDetailsIndex)) {
                    staffActivityDetails = null;
                } else {
                    staffActivityDetails = cursor.getString(staffActivityDetailsIndex);
                }
                delivery.setStaffActivityDetails(StaffActivityConverter.fromString(staffActivityDetails));
                String beatDetails;
                if (cursor.isNull(beatDetailsIndex)) {
                    beatDetails = null;
                } else {
                    beatDetails = cursor.getString(beatDetailsIndex);
                }
                delivery.setBeatDetails(BeatDetailsConverter.fromString(beatDetails));
                String checkInActivityUid;
                if (cursor.isNull(checkInActivityUidIndex)) {
                    checkInActivityUid = null;
                } else {
                    checkInActivityUid = cursor.getString(checkInActivityUidIndex);
                }
                delivery.setCheckinActivityUid(checkInActivityUid);
                String bookingOrders;
                if (cursor.isNull(bookingOrdersIndex)) {
                    bookingOrders = null;
                } else {
                    bookingOrders = cursor.getString(bookingOrdersIndex);
                }
                delivery.setBookingOrders(bookingOrders);
                String bills;
                if (cursor.isNull(billsIndex)) {
                    bills = null;
                } else {
                    bills = cursor.getString(billsIndex);
                }
                delivery.setBills(bills);
                list.add(delivery);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void reconcileStockList(String firmUid, List<StockMovement> stockMovements, StockActivity activity) {
        // All writes made by the parent reconciliation commit together or not at all. A
        // transaction opened by a call inside it nests into this one and only takes effect when
        // this outer one commits.
        database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back
            // everything written so far.
            super.reconcileStockList(firmUid, stockMovements, activity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public PromotorReceipt findStockMovementByUid(String uid) {
        // Reads only the first matching row. If UID is not unique, any further rows are ignored.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from FIRM_PROMOTER_SALES_PURCHASE where UID=?;", 1);
        // A null uid binds NULL, which never matches UID =, so the method returns null.
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        PromotorReceipt receipt;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int staffUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
            int firmUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FIRM_UID");
            int productUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PRODUCT_UID");
            int transactionUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TRANSACTION_UID");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DATE");
            int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "QUANTITY");
            int unitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UNIT_PRICE");
            int unitMrpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UNIT_MRP");
            int unitDpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UNIT_DP");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TYPE");
            int promoterFieldIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PROMOTER_FIELD");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
            int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
            // An empty result leaves receipt null rather than throwing.
            if (cursor.moveToFirst()) {
                receipt = new PromotorReceipt();
                receipt.setId(cursor.getLong(idIndex));
                receipt.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                receipt.setStaffUid(cursor.isNull(staffUidIndex) ? null : cursor.getString(staffUidIndex));
                receipt.setFirmUid(cursor.isNull(firmUidIndex) ? null : cursor.getString(firmUidIndex));
                receipt.setProductUid(cursor.isNull(productUidIndex) ? null : cursor.getString(productUidIndex));
                receipt.setTransactionUid(cursor.isNull(transactionUidIndex) ? null : cursor.getString(transactionUidIndex));
                receipt.setDate(DateConverter.toDate(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex))));
                receipt.setQuantity(cursor.getInt(quantityIndex));
                receipt.setUnitPrice(cursor.getDouble(unitPriceIndex));
                receipt.setUnitMRP(cursor.getDouble(unitMrpIndex));
                receipt.setUnitDP(cursor.getDouble(unitDpIndex));
                receipt.setType(cursor.getInt(typeIndex));
                receipt.setPromoterField(MasterTagListConverter.fromString(cursor.isNull(promoterFieldIndex) ? null : cursor.getString(promoterFieldIndex)));
                receipt.setStatus(cursor.getInt(statusIndex));
                // CREATED_AT and UPDATED_AT stay null when the column is NULL. They are not turned
                // into a zero date.
                receipt.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                receipt.setUpdatedAt(DateConverter.toDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex))));
                receipt.setSynced(cursor.getInt(syncedIndex));
            } else {
                receipt = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return receipt;
    }

    @Override
    public int countDeliveries() {
        int defaultCount = 0;
        // count(*) always yields exactly one row, so defaultCount is only a guard and is normally
        // never returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from DELIVERY where SYNCED = 0;", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // getInt(0) is read before the finally closes the cursor, so the value is captured
            // while the cursor is still open.
            return cursor.moveToFirst() ? cursor.getInt(0) : defaultCount;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    protected void saveStockRecord(StockMovement stock) {
        // A blocking write. Room rejects it while a coroutine-based transaction is active on this
        // thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The update adapter matches the stored row by the entity's primary key. If no row
            // matches, nothing is written and no error is raised. The row count it returns is
            // discarded.
            stockMovementUpdateAdapter.handle(stock);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    protected long findBookingOrderIdByUid(String uid) {
        // Returns the first matching ID. When no row matches, or uid is null, the result is 0L, so
        // callers must treat 0 as "not found".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select ID from BOOKING_ORDER where UID = ?;", 1);
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
