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
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.room.converter.SchemeDetailsConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.firm.view.DispatchStop;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.sales.scheme.SchemeDiscount;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.firm.view.ProductRecord;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.room.model.voucher.VoucherItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads booking order items with their products as observable lists, and writes settlements, firm
 * details and field activity rows. Every write here runs in its own transaction, so a caller
 * holding none still gets all-or-nothing behaviour for that single entity.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<ProductImage> productImageInsertionAdapter;
    private final EntityInsertionAdapter<TaxCategory> taxCategoryInsertionAdapter;
    private final EntityInsertionAdapter<Product> productInsertionAdapter;
    private final EntityInsertionAdapter<IdNamePair> idNamePairInsertionAdapter;
    private final EntityInsertionAdapter<SaleSummary> saleSummaryInsertionAdapter;
    private final EntityInsertionAdapter<BookingOrderItem> bookingOrderItemInsertionAdapter;
    private final EntityInsertionAdapter<SchemeDiscount> schemeDiscountInsertionAdapter;
    private final EntityInsertionAdapter<SlabRate> slabRateInsertionAdapter;
    private final EntityInsertionAdapter<SchemeItem> schemeItemInsertionAdapter;
    private final EntityInsertionAdapter<Voucher> voucherInsertionAdapter;
    private final EntityInsertionAdapter<VoucherItem> voucherItemInsertionAdapter;
    private final EntityInsertionAdapter<DispatchStop> dispatchStopInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<SalesInvoice> salesInvoiceUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<FieldActivity> fieldActivityUpdateAdapter;
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement purgeStatement;

    /**
     * Emits the lines for one product on orders booked inside [from, to] where the firm either
     * sent an empty order or received a filled one. BETWEEN is inclusive at both ends, so an order
     * stamped exactly at from or to is included. A null firmUid or productUid is bound as NULL,
     * and "= NULL" never matches in SQL, so the result is then always an empty list rather than
     * every firm or product.
     */
    @Override
    public LiveData<List<BookingLine>> observeStockByProduct(long from, long to, String productUid, String firmUid) {
        // the firm is bound twice: once as sender of empty orders, once as receiver of filled ones
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from BOOKING_ORDER_ITEM where BOOKING_ORDER_UID in (select UID from BOOKING_ORDER where  BOOKING_TIME between ? and ? and ((FROM_FIRM_UID=? and TOTAL_QUANTITY=0) OR (TO_FIRM_UID=? and TOTAL_QUANTITY>0)))  and PRODUCT_UID =? ",
                5);
        query.bindLong(1, from);
        query.bindLong(2, to);
        if (firmUid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, firmUid);
        }
        if (firmUid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, firmUid);
        }
        if (productUid == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, productUid);
        }
        // The list is recomputed whenever any of these four tables changes. A product or tax
        // configuration edit therefore refreshes the lines even when no booking row changed. Keep
        // this set in step with the tables read by the query and by loadProducts.
        return this.db.getInvalidationTracker()
                .createLiveData(new String[]{"TAX_CONFIGURATION", "PRODUCT", "BOOKING_ORDER_ITEM", "BOOKING_ORDER"}, true,
                new Callable<List<BookingLine>>() {
            // Runs on every refresh, reusing the same bound query, which is why the query is never
            // released here.
            @Override
            public List<BookingLine> call() throws Exception {
                // The item read and the product lookup share one transaction, so both see the same
                // snapshot and a line cannot point at a product written in between.
                // setTransactionSuccessful is reached only after every row is mapped. Any
                // exception ends the transaction unmarked and propagates to the observer
                // machinery.
                BookingOrderDao.this.db.beginTransaction();
                List<BookingLine> list;
                try {
                    Cursor cursor = DBUtil.query(BookingOrderDao.this.db, query, true, null);
                    try {
                        // getColumnIndexOrThrow fails with an exception when a column is absent.
                        // Renaming or dropping any of these columns breaks every emission, not
                        // just the one field.
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                        int mrpColumn = CursorUtil.getColumnIndexOrThrow(cursor, "MRP");
                        int sellingPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SELLING_PRICE");
                        int quantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "QUANTITY");
                        int invoiceQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_QUANTITY");
                        int returnQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "RETURN_QUANTITY");
                        int cancelledQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CANCELLED_QUANTITY");
                        int acceptedQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ACCEPTED_QUANTITY");
                        int stockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "STOCK");
                        int totalCostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
                        int bookingOrderUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_ORDER_UID");
                        int productUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "PRODUCT_UID");
                        int schemeInputUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_INPUT_UID");
                        int bookingOrderItemUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_ORDER_ITEM_UID");
                        int schemeDiscountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DISCOUNT");
                        int schemeDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DETAILS");
                        int taxDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TAX_DETAILS");
                        int netPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "NET_PRICE");
                        int dpColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DP");
                        int channelPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CHANNEL_PRICE");
                        int schemePriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_PRICE");
                        int cashDiscountPercentageValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_PERCENTAGE_VALUE");
                        int secondaryDiscountInValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                        int displayDiscountValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DISPLAY_DISCOUNT_VALUE");
                        int cashDiscountFixedValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_FIXED_VALUE");
                        int secondaryDiscountValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_VALUE");
                        int primaryUnitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "PRIMARY_UNIT");
                        int unitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UNIT");
                        int unitsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UNITS");
                        int manualPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "MANUAL_PRICE");
                        int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
                        int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
                        int deliveryDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_DATE");
                        // The first pass only gathers distinct product UIDs as map keys with null
                        // values. Many lines share a product, and repeated puts collapse to one
                        // key, so each product is looked up once per refresh.
                        ArrayMap<String, ProductRecord> productRecords = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(productUidColumn)) {
                                productRecords.put(cursor.getString(productUidColumn), null);
                            }
                        }
                        // Rewinds to before the first row. Without this the second loop would
                        // start past the end and the result would always be empty.
                        cursor.moveToPosition(-1);
                        BookingOrderDao.this.loadProducts(productRecords);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ProductRecord productRecord;
                            // A line with a null PRODUCT_UID gets a null product record. It is
                            // never looked up in the map.
                            if (!cursor.isNull(productUidColumn)) {
                                productRecord = productRecords.get(cursor.getString(productUidColumn));
                            } else {
                                productRecord = null;
                            }
                            BookingLine bookingLine = new BookingLine();
                            bookingLine.setId(cursor.getLong(idColumn));
                            bookingLine.setUid(cursor.isNull(uidColumn) ? null : cursor.getString(uidColumn));
                            // Numeric columns are read without a null check. A NULL value in any
                            // of them arrives as 0 and cannot be told apart from a stored zero.
                            bookingLine.setMrp(cursor.getDouble(mrpColumn));
                            bookingLine.setSellingPrice(cursor.getDouble(sellingPriceColumn));
                            bookingLine.setQuantity(cursor.getDouble(quantityColumn));
                            bookingLine.setInvoiceQuantity(cursor.getDouble(invoiceQuantityColumn));
                            bookingLine.setReturnQuantity(cursor.getDouble(returnQuantityColumn));
                            bookingLine.setCancelledQuantity(cursor.getDouble(cancelledQuantityColumn));
                            bookingLine.setAcceptedQuantity(cursor.getDouble(acceptedQuantityColumn));
                            bookingLine.setStock(cursor.getDouble(stockColumn));
                            bookingLine.setTotalCost(cursor.getDouble(totalCostColumn));
                            bookingLine.setBookingOrderUid(cursor.isNull(bookingOrderUidColumn) ? null : cursor.getString(bookingOrderUidColumn));
                            bookingLine.setProductUid(cursor.isNull(productUidColumn) ? null : cursor.getString(productUidColumn));
                            String schemeInputUid;
                            if (cursor.isNull(schemeInputUidColumn)) {
                                schemeInputUid = null;
                            } else {
                                schemeInputUid = cursor.getString(schemeInputUidColumn);
                            }
                            bookingLine.setSchemeInputUid(schemeInputUid);
                            String bookingOrderItemUid;
                            if (cursor.isNull(bookingOrderItemUidColumn)) {
                                bookingOrderItemUid = null;
                            } else {
                                bookingOrderItemUid = cursor.getString(bookingOrderItemUidColumn);
                            }
                            bookingLine.setBookingOrderItemUid(bookingOrderItemUid);
                            bookingLine.setSchemeDiscount(cursor.getDouble(schemeDiscountColumn));
                            // Text-encoded columns are handed to their converters as null when the
                            // column is NULL, so each converter decides what an absent value
                            // becomes.
                            bookingLine.setSchemeDetails(SchemeDetailsConverter.fromString(cursor.isNull(schemeDetailsColumn) ? null
                                    : cursor.getString(schemeDetailsColumn)));
                            String taxDetails;
                            if (cursor.isNull(taxDetailsColumn)) {
                                taxDetails = null;
                            } else {
                                taxDetails = cursor.getString(taxDetailsColumn);
                            }
                            bookingLine.setTaxDetails(ItemTaxListConverter.fromString(taxDetails));
                            bookingLine.setNetPrice(cursor.getDouble(netPriceColumn));
                            bookingLine.setDp(cursor.getDouble(dpColumn));
                            bookingLine.setChannelPrice(cursor.getDouble(channelPriceColumn));
                            bookingLine.setSchemePrice(cursor.getDouble(schemePriceColumn));
                            bookingLine.setCashDiscountPercentageValue(cursor.getDouble(cashDiscountPercentageValueColumn));
                            bookingLine.setSecondaryDiscountInValue(cursor.getDouble(secondaryDiscountInValueColumn));
                            bookingLine.setDisplayDiscountValue(cursor.getDouble(displayDiscountValueColumn));
                            bookingLine.setCashDiscountFixedValue(cursor.getDouble(cashDiscountFixedValueColumn));
                            bookingLine.setSecondaryDiscountValue(cursor.getDouble(secondaryDiscountValueColumn));
                            bookingLine.setPrimaryUnit(UnitConverter.toUnit(cursor.isNull(primaryUnitColumn) ? null
                                    : cursor.getString(primaryUnitColumn)));
                            String unit;
                            if (cursor.isNull(unitColumn)) {
                                unit = null;
                            } else {
                                unit = cursor.getString(unitColumn);
                            }
                            bookingLine.setUnit(UnitConverter.toUnit(unit));
                            String units;
                            if (cursor.isNull(unitsColumn)) {
                                units = null;
                            } else {
                                units = cursor.getString(unitsColumn);
                            }
                            bookingLine.setUnits(UnitConverter.toUnits(units));
                            bookingLine.setManualPrice(cursor.getDouble(manualPriceColumn));
                            // Timestamps are stored as epoch longs. A NULL column is passed on as
                            // null instead of being read as 0, which would otherwise turn a
                            // missing date into the epoch.
                            bookingLine.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtColumn) ? null
                                    : Long.valueOf(cursor.getLong(createdAtColumn))));
                            Long updatedAt;
                            if (cursor.isNull(updatedAtColumn)) {
                                updatedAt = null;
                            } else {
                                updatedAt = cursor.getLong(updatedAtColumn);
                            }
                            bookingLine.setUpdatedAt(DateConverter.toDate(updatedAt));
                            Long deliveryDate;
                            if (cursor.isNull(deliveryDateColumn)) {
                                deliveryDate = null;
                            } else {
                                deliveryDate = cursor.getLong(deliveryDateColumn);
                            }
                            bookingLine.setDeliveryDate(DateConverter.toDate(deliveryDate));
                            bookingLine.setProductRecord(productRecord);
                            list.add(bookingLine);
                        }
                        BookingOrderDao.this.db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    BookingOrderDao.this.db.endTransaction();
                }
                return list;
            }

            // The query object is pooled and bound once for the life of this LiveData, so it can
            // only go back to the pool once the callable itself is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Inserts a single scheme discount in its own transaction. A failure in the adapter rolls it
     * back and rethrows.
     */
    @Override
    protected void insertSettlement(SchemeDiscount schemeDiscount) {
        // Room's guard against running this blocking call inside a suspending transaction. It sits
        // before beginTransaction so the check happens before any lock is taken.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            schemeDiscountInsertionAdapter.insert(schemeDiscount);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the latest BOOKING_TIME among orders sent by the given firm with a positive total
     * quantity, or null. MAX over no matching rows still yields one row holding NULL, so
     * moveToFirst succeeds and the NULL becomes a null date. A null fromFirm matches nothing and
     * takes that same path.
     */
    @Override
    public Date getDateByUid(String fromFirm) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select Max(BOOKING_TIME) from Booking_order where FROM_FIRM_UID =?  and TOTAL_QUANTITY > 0",
                1);
        if (fromFirm == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fromFirm);
        }
        db.assertNotSuspendingTransaction();
        // Passing false for the copy flag reads straight from the live cursor. Only one scalar is
        // read, so nothing is lost by not copying.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst()
                    ? DateConverter.toDate(!cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null) : null;
        } finally {
            // This query is single-use, unlike the observed ones, so it goes back to the pool as
            // soon as the cursor is closed.
            cursor.close();
            query.release();
        }
    }

    /**
     * Same mapping as observeStockByProduct, but filtered only on orders sent by the firm, with no
     * condition on TOTAL_QUANTITY, so empty and filled orders both count. Null firmUid or
     * productUid again yields an empty list, and the range bounds are inclusive.
     */
    @Override
    public LiveData<List<BookingLine>> observeStockByFirm(long from, long to, String productUid, String firmUid) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from BOOKING_ORDER_ITEM where BOOKING_ORDER_UID in (select UID from BOOKING_ORDER where  BOOKING_TIME between ? and ? and FROM_FIRM_UID=? )  and PRODUCT_UID =? ",
                4);
        query.bindLong(1, from);
        query.bindLong(2, to);
        if (firmUid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, firmUid);
        }
        if (productUid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, productUid);
        }
        // Observes the same four tables as observeStockByProduct, so product and tax changes also
        // re-emit this list.
        return this.db.getInvalidationTracker()
                .createLiveData(new String[]{"TAX_CONFIGURATION", "PRODUCT", "BOOKING_ORDER_ITEM", "BOOKING_ORDER"}, true,
                new Callable<List<BookingLine>>() {
            @Override
            public List<BookingLine> call() throws Exception {
                // The item read and the product lookup again share one snapshot, and the
                // transaction is marked successful only after all rows are mapped.
                BookingOrderDao.this.db.beginTransaction();
                List<BookingLine> list;
                try {
                    Cursor cursor = DBUtil.query(BookingOrderDao.this.db, query, true, null);
                    try {
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                        int mrpColumn = CursorUtil.getColumnIndexOrThrow(cursor, "MRP");
                        int sellingPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SELLING_PRICE");
                        int quantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "QUANTITY");
                        int invoiceQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_QUANTITY");
                        int returnQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "RETURN_QUANTITY");
                        int cancelledQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CANCELLED_QUANTITY");
                        int acceptedQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ACCEPTED_QUANTITY");
                        int stockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "STOCK");
                        int totalCostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
                        int bookingOrderUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_ORDER_UID");
                        int productUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "PRODUCT_UID");
                        int schemeInputUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_INPUT_UID");
                        int bookingOrderItemUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_ORDER_ITEM_UID");
                        int schemeDiscountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DISCOUNT");
                        int schemeDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DETAILS");
                        int taxDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TAX_DETAILS");
                        int netPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "NET_PRICE");
                        int dpColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DP");
                        int channelPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CHANNEL_PRICE");
                        int schemePriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_PRICE");
                        int cashDiscountPercentageValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_PERCENTAGE_VALUE");
                        int secondaryDiscountInValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                        int displayDiscountValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DISPLAY_DISCOUNT_VALUE");
                        int cashDiscountFixedValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_FIXED_VALUE");
                        int secondaryDiscountValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_VALUE");
                        int primaryUnitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "PRIMARY_UNIT");
                        int unitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UNIT");
                        int unitsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UNITS");
                        int manualPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "MANUAL_PRICE");
                        int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
                        int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
                        int deliveryDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_DATE");
                        // Collects distinct product UIDs first so each product is looked up once,
                        // however many lines reference it.
                        ArrayMap<String, ProductRecord> productRecords = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(productUidColumn)) {
                                productRecords.put(cursor.getString(productUidColumn), null);
                            }
                        }
                        // Rewinds so the mapping loop sees every row that the UID pass already
                        // consumed.
                        cursor.moveToPosition(-1);
                        BookingOrderDao.this.loadProducts(productRecords);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ProductRecord productRecord;
                            if (!cursor.isNull(productUidColumn)) {
                                productRecord = productRecords.get(cursor.getString(productUidColumn));
                            } else {
                                productRecord = null;
                            }
                            BookingLine bookingLine = new BookingLine();
                            bookingLine.setId(cursor.getLong(idColumn));
                            bookingLine.setUid(cursor.isNull(uidColumn) ? null : cursor.getString(uidColumn));
                            // A NULL in any numeric column here is read as 0.
                            bookingLine.setMrp(cursor.getDouble(mrpColumn));
                            bookingLine.setSellingPrice(cursor.getDouble(sellingPriceColumn));
                            bookingLine.setQuantity(cursor.getDouble(quantityColumn));
                            bookingLine.setInvoiceQuantity(cursor.getDouble(invoiceQuantityColumn));
                            bookingLine.setReturnQuantity(cursor.getDouble(returnQuantityColumn));
                            bookingLine.setCancelledQuantity(cursor.getDouble(cancelledQuantityColumn));
                            bookingLine.setAcceptedQuantity(cursor.getDouble(acceptedQuantityColumn));
                            bookingLine.setStock(cursor.getDouble(stockColumn));
                            bookingLine.setTotalCost(cursor.getDouble(totalCostColumn));
                            bookingLine.setBookingOrderUid(cursor.isNull(bookingOrderUidColumn) ? null : cursor.getString(bookingOrderUidColumn));
                            bookingLine.setProductUid(cursor.isNull(productUidColumn) ? null : cursor.getString(productUidColumn));
                            String schemeInputUid;
                            if (cursor.isNull(schemeInputUidColumn)) {
                                schemeInputUid = null;
                            } else {
                                schemeInputUid = cursor.getString(schemeInputUidColumn);
                            }
                            bookingLine.setSchemeInputUid(schemeInputUid);
                            String bookingOrderItemUid;
                            if (cursor.isNull(bookingOrderItemUidColumn)) {
                                bookingOrderItemUid = null;
                            } else {
                                bookingOrderItemUid = cursor.getString(bookingOrderItemUidColumn);
                            }
                            bookingLine.setBookingOrderItemUid(bookingOrderItemUid);
                            bookingLine.setSchemeDiscount(cursor.getDouble(schemeDiscountColumn));
                            bookingLine.setSchemeDetails(SchemeDetailsConverter.fromString(cursor.isNull(schemeDetailsColumn) ? null
                                    : cursor.getString(schemeDetailsColumn)));
                            String taxDetails;
                            if (cursor.isNull(taxDetailsColumn)) {
                                taxDetails = null;
                            } else {
                                taxDetails = cursor.getString(taxDetailsColumn);
                            }
                            bookingLine.setTaxDetails(ItemTaxListConverter.fromString(taxDetails));
                            bookingLine.setNetPrice(cursor.getDouble(netPriceColumn));
                            bookingLine.setDp(cursor.getDouble(dpColumn));
                            bookingLine.setChannelPrice(cursor.getDouble(channelPriceColumn));
                            bookingLine.setSchemePrice(cursor.getDouble(schemePriceColumn));
                            bookingLine.setCashDiscountPercentageValue(cursor.getDouble(cashDiscountPercentageValueColumn));
                            bookingLine.setSecondaryDiscountInValue(cursor.getDouble(secondaryDiscountInValueColumn));
                            bookingLine.setDisplayDiscountValue(cursor.getDouble(displayDiscountValueColumn));
                            bookingLine.setCashDiscountFixedValue(cursor.getDouble(cashDiscountFixedValueColumn));
                            bookingLine.setSecondaryDiscountValue(cursor.getDouble(secondaryDiscountValueColumn));
                            bookingLine.setPrimaryUnit(UnitConverter.toUnit(cursor.isNull(primaryUnitColumn) ? null
                                    : cursor.getString(primaryUnitColumn)));
                            String unit;
                            if (cursor.isNull(unitColumn)) {
                                unit = null;
                            } else {
                                unit = cursor.getString(unitColumn);
                            }
                            bookingLine.setUnit(UnitConverter.toUnit(unit));
                            String units;
                            if (cursor.isNull(unitsColumn)) {
                                units = null;
                            } else {
                                units = cursor.getString(unitsColumn);
                            }
                            bookingLine.setUnits(UnitConverter.toUnits(units));
                            bookingLine.setManualPrice(cursor.getDouble(manualPriceColumn));
                            // A NULL timestamp stays null instead of becoming the epoch.
                            bookingLine.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtColumn) ? null
                                    : Long.valueOf(cursor.getLong(createdAtColumn))));
                            Long updatedAt;
                            if (cursor.isNull(updatedAtColumn)) {
                                updatedAt = null;
                            } else {
                                updatedAt = cursor.getLong(updatedAtColumn);
                            }
                            bookingLine.setUpdatedAt(DateConverter.toDate(updatedAt));
                            Long deliveryDate;
                            if (cursor.isNull(deliveryDateColumn)) {
                                deliveryDate = null;
                            } else {
                                deliveryDate = cursor.getLong(deliveryDateColumn);
                            }
                            bookingLine.setDeliveryDate(DateConverter.toDate(deliveryDate));
                            bookingLine.setProductRecord(productRecord);
                            list.add(bookingLine);
                        }
                        BookingOrderDao.this.db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    BookingOrderDao.this.db.endTransaction();
                }
                return list;
            }

            // Released only when the callable is collected, because every refresh reuses this
            // bound query.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Inserts one firm id/name pair in its own transaction. What happens on a duplicate key
     * depends on the adapter's conflict strategy.
     */
    @Override
    public void insertFirmDetails(IdNamePair firm) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            idNamePairInsertionAdapter.insert(firm);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Applies the field activity through the update adapter in its own transaction. The affected
     * row count that handle returns is discarded, so an entity whose key matches no row changes
     * nothing and raises no error.
     */
    @Override
    public void updateFft(FieldActivity fieldActivity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            fieldActivityUpdateAdapter.handle(fieldActivity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
