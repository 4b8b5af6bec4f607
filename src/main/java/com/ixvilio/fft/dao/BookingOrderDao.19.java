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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.data.report.InvoiceItem;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.data.report.StockSummary2;
import com.ixvilio.fft.firm.view.DeliveryLine;
import com.ixvilio.fft.firm.view.DeliveryRoute;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.ProductRecord;
import com.ixvilio.fft.sales.voucher.ProductStock;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.SlabRateCard;
import com.ixvilio.fft.db.model.master.TaxCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for orders, deliveries, products and stock. Each write runs in its own transaction.
 * Reads that attach related records wrap the main query and the related lookups in one
 * transaction, so both see the same data.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PromoterTransaction> __insertionAdapterOfPromoterTransaction;

    private final EntityInsertionAdapter<TaxCategory> __insertionAdapterOfTaxCategory;

    private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

    private final EntityInsertionAdapter<ProductImage> __insertionAdapterOfProductImage;

    private final EntityInsertionAdapter<IdNamePair> __insertionAdapterOfIdNamePair;

    private final EntityInsertionAdapter<BookingOrderItem> __insertionAdapterOfBookingOrderItem;

    private final EntityInsertionAdapter<SlabRate> __insertionAdapterOfSlabRate;

    private final EntityInsertionAdapter<Voucher> __insertionAdapterOfVoucher;

    private final EntityInsertionAdapter<InvoiceItem> __insertionAdapterOfInvoiceItem;

    private final EntityInsertionAdapter<SalesInvoice> __insertionAdapterOfSalesInvoice;

    private final EntityDeletionOrUpdateAdapter<StockSummary2> __deletionAdapterOfStockSummary2;

    private final EntityDeletionOrUpdateAdapter<SlabRateCard> __deletionAdapterOfSlabRateCard;

    private final EntityDeletionOrUpdateAdapter<SlabRate> __deletionAdapterOfSlabRate;

    /**
     * Shared statements are compiled once and reused across calls. Callers borrow one with acquire
     * and must give it back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateOrderField;

    private final SharedSQLiteStatement __preparedStmtOfClearStatement6;

    @Override
    protected void savePromoterInfo(final PromoterTransaction order) {
        // Rejects this blocking call when it is made from inside a coroutine-based transaction,
        // which it could not join.
        this.__db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // so no partial row is left.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPromoterTransaction.insert(order);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    protected void saveInvoiceLine(final InvoiceItem item) {
        // One insert per transaction, rolled back on failure, as in savePromoterInfo.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfInvoiceItem.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateOrderField(final String uid, final String type) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is borrowed from the shared holder and has to go back through release. The
        // finally block returns it even when the update throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateOrderField.acquire();
        int _argIndex = 1;
        if (type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, type);
        }
        _argIndex = 2;
        if (uid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uid);
        }
        this.__db.beginTransaction();
        try {
            // The update and its commit belong to one transaction. If the statement throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the change back.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateOrderField.release(_stmt);
        }
    }

    @Override
    public List<ProductStock> findAllStockByQuery(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        // The caller supplies the SQL, and no transaction is opened here. Passing false skips
        // copying the cursor, which is walked only once.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _cursorIndexOfProductUid = CursorUtil.getColumnIndex(_cursor, "productUid");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndex(_cursor, "stock");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(_cursor, "unit");
            final List<ProductStock> _result = new ArrayList<ProductStock>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductStock _item;
                _item = new ProductStock();
                // getColumnIndex returns -1 for a column the caller's query did not select. That
                // field is then left at its default, so the query may return any subset of
                // productUid, stock and unit.
                if (_cursorIndexOfProductUid != -1) {
                    final String _tmpProductUid;
                    if (_cursor.isNull(_cursorIndexOfProductUid)) {
                        _tmpProductUid = null;
                    } else {
                        _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
                    }
                    _item.setProductUid(_tmpProductUid);
                }
                if (_cursorIndexOfStock != -1) {
                    // Stock is read without a null check, so a NULL cell arrives as 0.
                    _item.setStock(_cursor.getDouble(_cursorIndexOfStock));
                }
                if (_cursorIndexOfUnit != -1) {
                    final String _tmpUnit;
                    if (_cursor.isNull(_cursorIndexOfUnit)) {
                        _tmpUnit = null;
                    } else {
                        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                    }
                    _item.setUnit(UnitConverter.parseUnit(_tmpUnit));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<DeliveryLine> findChannelRatesByFirm(final String deliveryUid) {
        final String _sql = "select * from DELIVERY_ITEM where DELIVERY_UID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null deliveryUid binds NULL. DELIVERY_UID = NULL matches no row, so the result is then
        // an empty list.
        if (deliveryUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deliveryUid);
        }
        this.__db.assertNotSuspendingTransaction();
        // The transaction keeps the delivery lines and the product lookup consistent with each
        // other. It only reads, but it is still marked successful before it ends.
        this.__db.beginTransaction();
        try {
            // Passing true lets the helper copy the rows into memory when needed, because this
            // cursor is walked twice.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // This fixed query expects every listed column. getColumnIndexOrThrow throws if
                // the table lacks one, rather than silently leaving a field unset.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP");
                final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SELLING_PRICE");
                final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTITY");
                final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COST");
                final int _cursorIndexOfDeliveryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_UID");
                final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
                final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "DP");
                final int _cursorIndexOfChannelPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_PRICE");
                final int _cursorIndexOfSchemePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_PRICE");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
                final int _cursorIndexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_INPUT_UID");
                final int _cursorIndexOfBookingOrderItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKING_ORDER_ITEM_UID");
                final int _cursorIndexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DISCOUNT");
                final int _cursorIndexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DETAILS");
                final int _cursorIndexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_DETAILS");
                final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "NET_PRICE");
                final int _cursorIndexOfPrimaryUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIMARY_UNIT");
                final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT");
                // Keys are the distinct PRODUCT_UID values in the result, and every value starts
                // as null. loadProducts fills them in one go, so a product shared by many lines is
                // looked up once. A row with a NULL PRODUCT_UID adds no key and its line gets a
                // null product.
                final ArrayMap<String, ProductRecord> _collectionProduct = new ArrayMap<String, ProductRecord>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfProductUid)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfProductUid);
                    }
                    if (_tmpKey != null) {
                        _collectionProduct.put(_tmpKey, null);
                    }
                }
                // Rewinds the cursor before the second pass. Without it, moveToNext would return
                // false at once and the result would be empty even when rows matched.
                _cursor.moveToPosition(-1);
                loadProducts(_collectionProduct);
                // The row count only sets the list's initial capacity.
                final List<DeliveryLine> _result = new ArrayList<DeliveryLine>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ProductRecord _tmpProduct;
                    final String _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfProductUid)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfProductUid);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpProduct = _collectionProduct.get(_tmpKey_1);
                    } else {
                        _tmpProduct = null;
                    }
                    final DeliveryLine _item_1;
                    _item_1 = new DeliveryLine();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final String _tmpUid;
                    if (_cursor.isNull(_cursorIndexOfUid)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                    }
                    _item_1.setUid(_tmpUid);
                    final double _tmpMrp;
                    // Numeric columns are read without a null check. SQLite returns 0 for a NULL
                    // cell, so a missing price, quantity or cost arrives as 0.
                    _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                    _item_1.setMrp(_tmpMrp);
                    final double _tmpSellingPrice;
                    _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
                    _item_1.setSellingPrice(_tmpSellingPrice);
                    final int _tmpQuantity;
                    _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                    _item_1.setQuantity(_tmpQuantity);
                    final double _tmpTotalCost;
                    _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
                    _item_1.setTotalCost(_tmpTotalCost);
                    final String _tmpDeliveryUid;
                    if (_cursor.isNull(_cursorIndexOfDeliveryUid)) {
                        _tmpDeliveryUid = null;
                    } else {
                        _tmpDeliveryUid = _cursor.getString(_cursorIndexOfDeliveryUid);
                    }
                    _item_1.setDeliveryUid(_tmpDeliveryUid);
                    final String _tmpProductUid;
                    if (_cursor.isNull(_cursorIndexOfProductUid)) {
                        _tmpProductUid = null;
                    } else {
                        _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
                    }
                    _item_1.setProductUid(_tmpProductUid);
                    final double _tmpDp;
                    _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
                    _item_1.setDp(_tmpDp);
                    final double _tmpChannelPrice;
                    _tmpChannelPrice = _cursor.getDouble(_cursorIndexOfChannelPrice);
                    _item_1.setChannelPrice(_tmpChannelPrice);
                    final double _tmpSchemePrice;
                    _tmpSchemePrice = _cursor.getDouble(_cursorIndexOfSchemePrice);
                    _item_1.setSchemePrice(_tmpSchemePrice);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    // Dates are stored as numbers. A NULL cell is handed to DateConverter.toDate
                    // as null rather than as 0, so an unset date stays distinct from the epoch.
                    _item_1.setCreatedAt(DateConverter.toDate(_tmp));
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _item_1.setUpdatedAt(DateConverter.toDate(_tmp_1));
                    final String _tmpSchemeInputUid;
                    if (_cursor.isNull(_cursorIndexOfSchemeInputUid)) {
                        _tmpSchemeInputUid = null;
                    } else {
                        _tmpSchemeInputUid = _cursor.getString(_cursorIndexOfSchemeInputUid);
                    }
                    _item_1.setSchemeInputUid(_tmpSchemeInputUid);
                    final String _tmpBookingOrderItemUid;
                    if (_cursor.isNull(_cursorIndexOfBookingOrderItemUid)) {
                        _tmpBookingOrderItemUid = null;
                    } else {
                        _tmpBookingOrderItemUid = _cursor.getString(_cursorIndexOfBookingOrderItemUid);
                    }
                    _item_1.setBookingOrderItemUid(_tmpBookingOrderItemUid);
                    final double _tmpSchemeDiscount;
                    _tmpSchemeDiscount = _cursor.getDouble(_cursorIndexOfSchemeDiscount);
                    _item_1.setSchemeDiscount(_tmpSchemeDiscount);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfSchemeDetails);
                    }
                    // Scheme and tax details are stored as text and turned back into lists by
                    // their converters. A NULL cell is passed on as null.
                    _item_1.setSchemeDetails(DatedEntityListConverter.parseDatedList(_tmp_2));
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfTaxDetails);
                    }
                    _item_1.setTaxDetails(ItemTaxListConverter.fromJson(_tmp_3));
                    final double _tmpNetPrice;
                    _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
                    _item_1.setNetPrice(_tmpNetPrice);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfPrimaryUnit);
                    }
                    // Both units are stored as text and parsed by UnitConverter.parseUnit.
                    _item_1.setPrimaryUnit(UnitConverter.parseUnit(_tmp_4));
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfUnit)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfUnit);
                    }
                    _item_1.setUnit(UnitConverter.parseUnit(_tmp_5));
                    // The product comes from the map filled by loadProducts, not from the columns
                    // of this row.
                    _item_1.setLineProduct(_tmpProduct);
                    _result.add(_item_1);
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The statement has a single user, so it is released right after the cursor closes
                // and before the transaction ends.
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    protected long findCategoryIdByUid(final String categoryUid) {
        final String _sql = "select ID from TAX_CONFIGURATION where UID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (categoryUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryUid);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // Only the first row is read. If UID repeats in the table, which ID is returned
            // depends on the row order SQLite produces.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // No matching row gives 0, which cannot be told apart from a stored ID of 0 or a
                // NULL ID. A null categoryUid binds NULL, and UID = NULL matches nothing, so it
                // also gives 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<DeliveryRoute>> observeInvoicesByFirm(
            final String staffUid, final long start, final long end) {
        // BETWEEN includes both ends. With start 1000 and end 2000, rows stamped 1000, 1500 and
        // 2000 all match. If start is greater than end, no rows come back.
        final String _sql = "select * from DELIVERY where DELIVERY_TIME between ? and ? AND STAFF_UID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        _argIndex = 3;
        // A null staffUid binds SQL NULL, and STAFF_UID = NULL is never true, so the LiveData then
        // always holds an empty list.
        if (staffUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, staffUid);
        }
        // The query reruns whenever any listed table changes. The list must name every table the
        // callback reads, including those read while loading firms, or edits there will not
        // refresh observers. The true flag makes each rerun execute inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"COUNTRY",
            "STATE",
            "CHAIN",
            "CHANNEL",
            "FIRM_IMAGE",
            "FIRM_TO_FIRM",
            "FIRM_CATEGORY_INFO",
            "FIRM",
            "DELIVERY"}, true, new Callable<List<DeliveryRoute>>() {
            @Override
            public List<DeliveryRoute> call() throws Exception {
                // Each rerun opens its own transaction, so the delivery rows and the firm lookups
                // are read together.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                        final int _cursorIndexOfOrderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_UID");
                        final int _cursorIndexOfFromFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_FIRM_UID");
                        final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_TIME");
                        final int _cursorIndexOfTotalItem = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ITEM");
                        final int _cursorIndexOfWeekOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "WEEK_OF_MONTH");
                        final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_QUANTITY");
                        final int _cursorIndexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL_STATUS");
                        final int _cursorIndexOfEmailError = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL_ERROR");
                        final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COST");
                        final int _cursorIndexOfDealerCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DEALER_COST");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                        final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_NUMBER");
                        final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "REJECTION_REASON");
                        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_TYPE");
                        final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
                        final int _cursorIndexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DISCOUNT");
                        final int _cursorIndexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DETAILS");
                        final int _cursorIndexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_INPUT_UID");
                        final int _cursorIndexOfToFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_FIRM_UID");
                        final int _cursorIndexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_DETAILS");
                        final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "NET_PRICE");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
                        final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
                        final int _cursorIndexOfTurnAroundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TURN_AROUND_TIME");
                        final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DETAILS");
                        final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ACTIVITY_DETAILS");
                        final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "BEAT_DETAILS");
                        final int _cursorIndexOfCheckinActivityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_IN_ACTIVITY_UID");
                        final int _cursorIndexOfBookingOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKING_ORDERS");
                        final int _cursorIndexOfBills = CursorUtil.getColumnIndexOrThrow(_cursor, "BILLS");
                        // Sending and receiving firms go into separate maps. A firm that appears
                        // on both sides is loaded once into each map.
                        final ArrayMap<String, FirmProfile> _collectionSource = new ArrayMap<String, FirmProfile>();
                        final ArrayMap<String, FirmProfile> _collectionDestination = new ArrayMap<String, FirmProfile>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _cursor.getString(_cursorIndexOfFromFirmUid);
                            }
                            if (_tmpKey != null) {
                                _collectionSource.put(_tmpKey, null);
                            }
                            final String _tmpKey_1;
                            if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfToFirmUid);
                            }
                            if (_tmpKey_1 != null) {
                                _collectionDestination.put(_tmpKey_1, null);
                            }
                        }
                        // Rewinds so the second pass builds routes from the same rows the first
                        // pass collected keys from.
                        _cursor.moveToPosition(-1);
                        // Both maps must be filled before the second pass reads from them. A UID
                        // still mapped to null afterwards gives the route a null source or
                        // destination.
                        loadFirmsByUid(_collectionSource);
                        loadFirmsByUid(_collectionDestination);
                        final List<DeliveryRoute> _result = new ArrayList<DeliveryRoute>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final FirmProfile _tmpSource;
                            final String _tmpKey_2;
                            if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                                _tmpKey_2 = null;
                            } else {
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfFromFirmUid);
                            }
                            if (_tmpKey_2 != null) {
                                _tmpSource = _collectionSource.get(_tmpKey_2);
                            } else {
                                _tmpSource = null;
                            }
                            final FirmProfile _tmpDestination;
                            final String _tmpKey_3;
                            if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                                _tmpKey_3 = null;
                            } else {
                                _tmpKey_3 = _cursor.getString(_cursorIndexOfToFirmUid);
                            }
                            if (_tmpKey_3 != null) {
                                _tmpDestination = _collectionDestination.get(_tmpKey_3);
                            } else {
                                _tmpDestination = null;
                            }
                            final DeliveryRoute _item;
                            _item = new DeliveryRoute();
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            final String _tmpUid;
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid = null;
                            } else {
                                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                            }
                            _item.setUid(_tmpUid);
                            final String _tmpDeliveryUid;
                            if (_cursor.isNull(_cursorIndexOfOrderUid)) {
                                _tmpDeliveryUid = null;
                            } else {
                                _tmpDeliveryUid = _cursor.getString(_cursorIndexOfOrderUid);
                            }
                            _item.setDeliveryUid(_tmpDeliveryUid);
                            final String _tmpFromFirmUid;
                            if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                                _tmpFromFirmUid = null;
                            } else {
                                _tmpFromFirmUid = _cursor.getString(_cursorIndexOfFromFirmUid);
                            }
                            _item.setFromFirmUid(_tmpFromFirmUid);
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfDeliveryTime);
                            }
                            _item.setDeliveryTime(DateConverter.toDate(_tmp));
                            final int _tmpTotalItem;
                            _tmpTotalItem = _cursor.getInt(_cursorIndexOfTotalItem);
                            _item.setTotalItem(_tmpTotalItem);
                            final int _tmpWeekOfMonth;
                            _tmpWeekOfMonth = _cursor.getInt(_cursorIndexOfWeekOfMonth);
                            _item.setWeekOfMonth(_tmpWeekOfMonth);
                            final int _tmpTotalQuantity;
                            _tmpTotalQuantity = _cursor.getInt(_cursorIndexOfTotalQuantity);
                            _item.setTotalQuantity(_tmpTotalQuantity);
                            final int _tmpEmailStatus;
                            _tmpEmailStatus = _cursor.getInt(_cursorIndexOfEmailStatus);
                            _item.setEmailStatus(_tmpEmailStatus);
                            final String _tmpEmailError;
                            if (_cursor.isNull(_cursorIndexOfEmailError)) {
                                _tmpEmailError = null;
                            } else {
                                _tmpEmailError = _cursor.getString(_cursorIndexOfEmailError);
                            }
                            _item.setEmailError(_tmpEmailError);
                            final double _tmpTotalCost;
                            _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
                            _item.setTotalCost(_tmpTotalCost);
                            final double _tmpDealerCost;
                            _tmpDealerCost = _cursor.getDouble(_cursorIndexOfDealerCost);
                            _item.setDealerCost(_tmpDealerCost);
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            _item.setStatus(_tmpStatus);
                            final String _tmpInvoiceNumber;
                            if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
                                _tmpInvoiceNumber = null;
                            } else {
                                _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
                            }
                            _item.setInvoiceNumber(_tmpInvoiceNumber);
                            final String _tmpRejectionReason;
                            if (_cursor.isNull(_cursorIndexOfRejectionReason)) {
                                _tmpRejectionReason = null;
                            } else {
                                _tmpRejectionReason = _cursor.getString(_cursorIndexOfRejectionReason);
                            }
                            _item.setRejectionReason(_tmpRejectionReason);
                            final String _tmpDeliveryType;
                            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
                                _tmpDeliveryType = null;
                            } else {
                                _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
                            }
                            _item.setDeliveryType(_tmpDeliveryType);
                            final String _tmpStaffUid;
                            if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                                _tmpStaffUid = null;
                            } else {
                                _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
                            }
                            _item.setStaffUid(_tmpStaffUid);
                            final double _tmpSchemeDiscount;
                            _tmpSchemeDiscount = _cursor.getDouble(_cursorIndexOfSchemeDiscount);
                            _item.setSchemeDiscount(_tmpSchemeDiscount);
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfSchemeDetails);
                            }
                            _item.setSchemeDetails(DatedEntityListConverter.parseDatedList(_tmp_1));
                            final String _tmpSchemeInputUid;
                            if (_cursor.isNull(_cursorIndexOfSchemeInputUid)) {
                                _tmpSchemeInputUid = null;
                            } else {
                                _tmpSchemeInputUid = _cursor.getString(_cursorIndexOfSchemeInputUid);
                            }
                            _item.setSchemeInputUid(_tmpSchemeInputUid);
                            final String _tmpToFirmUid;
                            if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                                _tmpToFirmUid = null;
                            } else {
                                _tmpToFirmUid = _cursor.getString(_cursorIndexOfToFirmUid);
                            }
                            _item.setToFirmUid(_tmpToFirmUid);
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfTaxDetails);
                            }
                            _item.setTaxDetails(ItemTaxListConverter.fromJson(_tmp_2));
                            final double _tmpNetPrice;
                            _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
                            _item.setNetPrice(_tmpNetPrice);
                            final Long _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
                            }
                            _item.setCreatedAt(DateConverter.toDate(_tmp_3));
                            final Long _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                            }
                            _item.setUpdatedAt(DateConverter.toDate(_tmp_4));
                            final int _tmpSynced;
                            _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
                            _item.setSynced(_tmpSynced);
                            final int _tmpTurnAroundTime;
                            _tmpTurnAroundTime = _cursor.getInt(_cursorIndexOfTurnAroundTime);
                            _item.setTurnAroundTime(_tmpTurnAroundTime);
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfAttendanceDetails)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfAttendanceDetails);
                            }
                            // Attendance, staff activity and beat details are kept as text and
                            // parsed by their converters. BOOKING_ORDERS and BILLS below pass
                            // through as raw strings.
                            _item.setAttendanceDetails(MasterDetailConverter.fromJson(_tmp_5));
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfStaffActivityDetails)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfStaffActivityDetails);
                            }
                            _item.setStaffActivityDetails(StaffActivityConverter.fromJson(_tmp_6));
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfBeatDetails)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfBeatDetails);
                            }
                            _item.setBeatDetails(BeatDetailsConverter.fromJson(_tmp_7));
                            final String _tmpCheckinActivityUid;
                            if (_cursor.isNull(_cursorIndexOfCheckinActivityUid)) {
                                _tmpCheckinActivityUid = null;
                            } else {
                                _tmpCheckinActivityUid = _cursor.getString(_cursorIndexOfCheckinActivityUid);
                            }
                            _item.setCheckinActivityUid(_tmpCheckinActivityUid);
                            final String _tmpBookingOrders;
                            if (_cursor.isNull(_cursorIndexOfBookingOrders)) {
                                _tmpBookingOrders = null;
                            } else {
                                _tmpBookingOrders = _cursor.getString(_cursorIndexOfBookingOrders);
                            }
                            _item.setBookingOrders(_tmpBookingOrders);
                            final String _tmpBills;
                            if (_cursor.isNull(_cursorIndexOfBills)) {
                                _tmpBills = null;
                            } else {
                                _tmpBills = _cursor.getString(_cursorIndexOfBills);
                            }
                            _item.setBills(_tmpBills);
                            _item.setSource(_tmpSource);
                            _item.setDestination(_tmpDestination);
                            _result.add(_item);
                        }
                        // The read-only transaction is marked successful so it ends normally. The
                        // cursor closes in the inner finally, before the transaction ends.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Every rerun of the callback reuses this one bound statement, so no single call may
            // release it. It is returned only when the callback object itself is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
