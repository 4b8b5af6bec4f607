/*
 * Implements the BookingOrderDao queries and writes against the Room database held in __db. Each
 * call becomes SQL run through a reusable prepared statement, a one-off RoomSQLiteQuery, or an
 * entity adapter. Every write follows one pattern: bind each argument (or SQL NULL) by placeholder
 * index, run the statement inside a database transaction, then end the transaction and release the
 * statement in a finally block, so a failure still frees it. Each read opens a cursor, maps its
 * columns into primitives, strings or model objects, and closes the cursor in a finally block.
 * getUnsyncedTransactions is the one multi-step read: it scans unsynced Transaction rows twice
 * and, between the two passes, loads related firm profiles and item records in bulk for all rows
 * at once.
 */
package com.ixvilio.fft.local.dao;

import com.ixvilio.fft.dao.BookingOrderDao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.graphql.dms.ProductsRates;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.local.model.entity.StockSummary;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.TicketItemRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete BookingOrderDao whose methods run their SQL directly against __db. For
 * updateProductsRates, the superclass supplies the logic and this class only wraps it in a
 * transaction.
 */
public final class BookingOrderDao_Impl extends
        BookingOrderDao{
    /**
     * Database that every method below runs against: it asserts the calling context, opens and
     * ends transactions, and executes queries and cursors.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PromoterTransaction> __insertionAdapterOfPromoterTransaction;

    private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

    private final EntityInsertionAdapter<IdNamePair> __insertionAdapterOfIdNamePair;

    private final EntityInsertionAdapter<StockSummary> __insertionAdapterOfStockSummary;

    private final EntityInsertionAdapter<ProductImage> __insertionAdapterOfProductImage;

    /**
     * Used only by deleteProduct. Room's deletion adapter removes the row whose primary key
     * matches the given entity, so the other fields of the Product passed in do not affect which
     * row goes.
     */
    private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

    /**
     * Each SharedSQLiteStatement keeps one compiled statement. acquire() hands it out and
     * release() must give it back; the methods below pair the two in a finally block. The field a
     * method acquires does not always match the method's name (updateSegmentTransitionStatus
     * acquires __preparedStmtOfUpdateBookingOrderEmailStatus_1), so check which field a method
     * uses before editing its SQL.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateBookingOrderEmailStatus_1;

    private final SharedSQLiteStatement __preparedStmtOfUpdateBookingOrderEmailStatus_2;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookingOrder_1;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookingOrder_2;

    private final SharedSQLiteStatement __preparedStmtOfUpdateBookingOrderEmailStatus;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSchemeInput;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookingOrder_3;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookingOrder_4;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookingOrder;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOrphan;

    /**
     * Binds uid to placeholder 1 and email to placeholder 2, the reverse of the parameter order,
     * so the statement's SQL must keep uid first. A null argument is bound as SQL NULL rather than
     * skipped, so the statement always runs with both slots filled.
     */
    @Override
    public void updateBookingOrderEmailStatusForUid(final String email, final String uid) {
        // Room's check that this blocking call is not made while a suspending (coroutine)
        // transaction is active on the database. Like every method that calls it, this one does so
        // before opening its own transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookingOrderEmailStatus_2.acquire();
        int _argIndex = 1;
        if (uid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uid);
        }
        _argIndex = 2;
        if (email == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, email);
        }
        // setTransactionSuccessful is reached only if executeUpdateDelete returns normally. If it
        // throws, endTransaction in the finally block rolls the change back. The count of changed
        // rows that executeUpdateDelete returns is discarded, so callers cannot tell whether any
        // row matched.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after endTransaction and inside finally, so it goes back
            // for reuse whether the update committed or threw.
            __preparedStmtOfUpdateBookingOrderEmailStatus_2.release(_stmt);
        }
    }

    /**
     * Runs __preparedStmtOfDeleteOrphan with nothing bound, inside its own transaction. The number
     * of deleted rows is dropped, so an empty table and a real cleanup look the same to the
     * caller.
     */
    @Override
    public void deleteOrphans() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphan.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrphan.release(_stmt);
        }
    }

    /**
     * Runs a query built by the caller and returns column 0 of each row, in cursor order; any
     * other columns are ignored. The SupportSQLiteQuery belongs to the caller and is not released
     * here, only the cursor is closed. No rows gives an empty list.
     */
    @Override
    public List<String> getStringList(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            // The row count sizes the list up front. For a query with no rows this is 0, and the
            // loop below adds nothing.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // A NULL in column 0 becomes a null entry instead of being skipped, so the list
                // size always equals the number of rows and callers must handle null elements.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Counts FIRM_PROMOTER_SUMMARY rows with SYNCED=0. A row whose SYNCED is NULL is not counted,
     * because NULL=0 is not true in SQL.
     */
    @Override
    public int getUnsyncedPromoterSummaryCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from FIRM_PROMOTER_SUMMARY where SYNCED=0", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) always produces exactly one row, even on an empty table (where it holds 0),
            // so the else branch is only a guard against an empty cursor.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Hands the RoomSQLiteQuery back to Room's shared pool. It must not be touched after
            // this, which is why it is released last, after the cursor has been read and closed.
            _statement.release();
        }
    }

    /**
     * Deletes the given product by primary key inside a transaction. If handle throws, the
     * transaction is never marked successful and the delete is rolled back.
     */
    @Override
    public void deleteProduct(final Product product) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfProduct.handle(product);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds bookingMonth to the single placeholder of __preparedStmtOfDeleteAllBookingOrder_3,
     * passing SQL NULL for a null month, and runs the delete in a transaction. The month text is
     * bound as given, with no trimming or formatting here, so it must already be in the form
     * stored in the table.
     */
    @Override
    public void deleteBookingOrdersByMonth(final String bookingMonth) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookingOrder_3.acquire();
        int _argIndex = 1;
        if (bookingMonth == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bookingMonth);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllBookingOrder_3.release(_stmt);
        }
    }

    // Highest numeric part of the voucher numbers that match the given text; 0 when none match.
    @Override
    public int getMaxVoucherNumber(final String id) {
        // The same id is bound to both placeholders. LIKE ? || '%' matches voucher numbers that
        // start with id, and any % or _ inside id acts as a wildcard. For example, an id of "INV-"
        // matches "INV-7" and "INV-12".
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select Max(Cast(substr(VOUCHER_NUMBER,length(?)+1,length(VOUCHER_NUMBER)) as Integer)) as 'maxNumber' from `Transaction` WHERE VOUCHER_NUMBER like ? || '%';", 2);
        // Placeholder 1 feeds length(?) and placeholder 2 feeds the LIKE. Both get the same id, so
        // a null id puts NULL in both: LIKE NULL is never true and no row qualifies.
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // Worked trace: for id "INV-" and rows "INV-7" and "INV-12", substr starts at length 4 + 1
        // = 5 and yields "7" and "12", the casts give 7 and 12, and 12 is returned. Because the
        // comparison is numeric, "INV-12" outranks "INV-9", which a text MAX would not do. A tail
        // like "A3" casts to 0 in SQLite. MAX over no rows still returns one row holding NULL, so
        // that case is read by getInt rather than by the else branch.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds one FirmListing per Transaction row with SYNCED = 0, filled from its own columns plus
     * its source firm, target firm and item records, which are fetched for all rows together
     * rather than once per row.
     */
    @Override
    public List<FirmListing> getUnsyncedTransactions() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from `Transaction` where SYNCED = 0", 0);
        __db.assertNotSuspendingTransaction();
        // One transaction spans the main query and the related-row fetches, so all of them read
        // the same database state. It is marked successful only after every row has been mapped.
        // Any exception leaves it unmarked, and the outer finally ends it.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Column indexes are looked up once by name before any row is read.
                // getColumnIndexOrThrow throws if a name is absent from the result, so a renamed
                // column fails here at once instead of being read from the wrong position.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                final int _cursorIndexOfVoucherTime = CursorUtil.getColumnIndexOrThrow(_cursor, "VOUCHER_TIME");
                final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ITEMS");
                final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_QUANTITY");
                final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COST");
                final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISCOUNT");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                final int _cursorIndexOfVoucherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VOUCHER_NUMBER");
                final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "VOUCHER_TYPE");
                final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTION_TYPE");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
                final int _cursorIndexOfFromFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_FIRM_UID");
                final int _cursorIndexOfToFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_FIRM_UID");
                final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_UID");
                final int _cursorIndexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_DETAILS");
                final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "NET_PRICE");
                final int _cursorIndexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DISCOUNT");
                final int _cursorIndexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DETAILS");
                final int _cursorIndexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_INPUT_UID");
                final int _cursorIndexOfTransactionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTION_UID");
                final int _cursorIndexOfCashDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_PERCENTAGE");
                final int _cursorIndexOfSecondaryDiscountInValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                final int _cursorIndexOfDisplayDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_DISCOUNT_VALUE");
                final int _cursorIndexOfCashDiscountFixedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_FIXED_VALUE");
                final int _cursorIndexOfOrderCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_CASH_DISCOUNT");
                final int _cursorIndexOfSecondaryDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_VALUE");
                final int _cursorIndexOfSecondaryDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
                final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
                final int _cursorIndexOfStockTransferUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCK_TRANSFER_UID");
                final int _cursorIndexOfTransactionReferenceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTION_REFERENCE_UID");
                final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
                final int _cursorIndexOfTcsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "TCS_APPLIED");
                final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DETAILS");
                final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ACTIVITY_DETAILS");
                final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "BEAT_DETAILS");
                final int _cursorIndexOfCheckinActivityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_IN_ACTIVITY_UID");
                final int _cursorIndexOfInputMode = CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_MODE");
                final int _cursorIndexOfReturnType = CursorUtil.getColumnIndexOrThrow(_cursor, "RETURN_TYPE");
                final int _cursorIndexOfReturnReason = CursorUtil.getColumnIndexOrThrow(_cursor, "RETURN_REASON");
                // The two firm maps are keyed by FROM_FIRM_UID and TO_FIRM_UID values, and the
                // listings map by the transaction's own UID. Source and target use separate maps,
                // so a uid that appears as both a sender and a receiver is entered in each map.
                final ArrayMap<String, FirmProfile> _collectionSourceFirm = new ArrayMap<String, FirmProfile>();
                final ArrayMap<String, FirmProfile> _collectionTargetFirm = new ArrayMap<String, FirmProfile>();
                final ArrayMap<String, ArrayList<TicketItemRecord>> _collectionListings = new ArrayMap<String, ArrayList<TicketItemRecord>>();
                // First pass: collect the keys of the related rows, which are then loaded in bulk.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfFromFirmUid);
                        // containsKey keeps each uid once however many rows share it. The null
                        // value is a placeholder that the fetch below is expected to replace.
                        if (!_collectionSourceFirm.containsKey(_tmpKey)) {
                            _collectionSourceFirm.put(_tmpKey, null);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfToFirmUid);
                        if (!_collectionTargetFirm.containsKey(_tmpKey_1)) {
                            _collectionTargetFirm.put(_tmpKey_1, null);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUid);
                        if (!_collectionListings.containsKey(_tmpKey_2)) {
                            // Listing keys start with an empty list rather than null, so a
                            // transaction with no item records still ends up with an empty list,
                            // not a missing one.
                            _collectionListings.put(_tmpKey_2, new ArrayList<TicketItemRecord>());
                        }
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts at row 0
                // again. Without it, the cursor would stay past the last row and the method would
                // return an empty list.
                _cursor.moveToPosition(-1);
                // These fetches run after every key has been collected and before any row is
                // mapped, so each related table is queried for the whole set of keys at once, and
                // every lookup in the second pass reads an already-filled map.
                __fetchRelationshipFirmProfile(_collectionSourceFirm);
                __fetchRelationshipFirmProfile(_collectionTargetFirm);
                __fetchRelationshipTicketItemRecord(_collectionListings);
                // The cursor's row count sizes the result list, so the returned list has exactly
                // one FirmListing per unsynced row.
                final List<FirmListing> _result = new ArrayList<FirmListing>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final FirmListing _item;
                    _item = new FirmListing();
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
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfVoucherTime)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfVoucherTime);
                    }
                    // VOUCHER_TIME, CREATED_AT and UPDATED_AT are stored as long timestamps. A
                    // NULL column is passed to DateConverter.fromTimestamp as a null Long rather
                    // than as 0.
                    _item.setVoucherTime(DateConverter.fromTimestamp(_tmp));
                    final int _tmpTotalItems;
                    // Numeric columns such as TOTAL_ITEMS, TOTAL_QUANTITY and the discount values
                    // are read straight into primitives with no null check, unlike the string and
                    // timestamp columns.
                    _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                    _item.setTotalItems(_tmpTotalItems);
                    final double _tmpTotalQuantity;
                    _tmpTotalQuantity = _cursor.getDouble(_cursorIndexOfTotalQuantity);
                    _item.setTotalQuantity(_tmpTotalQuantity);
                    final double _tmpTotalCost;
                    _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
                    _item.setTotalCost(_tmpTotalCost);
                    final double _tmpTotalDiscount;
                    _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
                    _item.setTotalDiscount(_tmpTotalDiscount);
                    final String _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    _item.setStatus(_tmpStatus);
                    final String _tmpVoucherNumber;
                    if (_cursor.isNull(_cursorIndexOfVoucherNumber)) {
                        _tmpVoucherNumber = null;
                    } else {
                        _tmpVoucherNumber = _cursor.getString(_cursorIndexOfVoucherNumber);
                    }
                    _item.setVoucherNumber(_tmpVoucherNumber);
                    final int _tmpVoucherType;
                    _tmpVoucherType = _cursor.getInt(_cursorIndexOfVoucherType);
                    _item.setVoucherType(_tmpVoucherType);
                    final int _tmpTransactionType;
                    _tmpTransactionType = _cursor.getInt(_cursorIndexOfTransactionType);
                    _item.setTransactionType(_tmpTransactionType);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _item.setCreatedAt(DateConverter.fromTimestamp(_tmp_1));
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _item.setUpdatedAt(DateConverter.fromTimestamp(_tmp_2));
                    final String _tmpFromFirmUid;
                    if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        _tmpFromFirmUid = null;
                    } else {
                        _tmpFromFirmUid = _cursor.getString(_cursorIndexOfFromFirmUid);
                    }
                    _item.setFromFirmUid(_tmpFromFirmUid);
                    final String _tmpToFirmUid;
                    if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        _tmpToFirmUid = null;
                    } else {
                        _tmpToFirmUid = _cursor.getString(_cursorIndexOfToFirmUid);
                    }
                    _item.setToFirmUid(_tmpToFirmUid);
                    final String _tmpUserUid;
                    if (_cursor.isNull(_cursorIndexOfUserUid)) {
                        _tmpUserUid = null;
                    } else {
                        _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
                    }
                    _item.setUserUid(_tmpUserUid);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfTaxDetails);
                    }
                    // TAX_DETAILS, SCHEME_DETAILS, ATTENDANCE_DETAILS, STAFF_ACTIVITY_DETAILS and
                    // BEAT_DETAILS hold JSON text. Each is read as a string (null when the column
                    // is NULL) and turned into its object by the matching converter's fromJson.
                    _item.setTaxDetails(ItemTaxListConverter.fromJson(_tmp_3));
                    final double _tmpNetPrice;
                    _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
                    _item.setNetPrice(_tmpNetPrice);
                    final double _tmpSchemeDiscount;
                    _tmpSchemeDiscount = _cursor.getDouble(_cursorIndexOfSchemeDiscount);
                    _item.setSchemeDiscount(_tmpSchemeDiscount);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfSchemeDetails);
                    }
                    _item.setSchemeDetails(DatedEntityListConverter.fromJson(_tmp_4));
                    final String _tmpSchemeInputUid;
                    if (_cursor.isNull(_cursorIndexOfSchemeInputUid)) {
                        _tmpSchemeInputUid = null;
                    } else {
                        _tmpSchemeInputUid = _cursor.getString(_cursorIndexOfSchemeInputUid);
                    }
                    _item.setSchemeInputUid(_tmpSchemeInputUid);
                    final String _tmpTransactionUid;
                    if (_cursor.isNull(_cursorIndexOfTransactionUid)) {
                        _tmpTransactionUid = null;
                    } else {
                        _tmpTransactionUid = _cursor.getString(_cursorIndexOfTransactionUid);
                    }
                    _item.setTransactionUid(_tmpTransactionUid);
                    final double _tmpCashDiscountPercentage;
                    _tmpCashDiscountPercentage = _cursor.getDouble(_cursorIndexOfCashDiscountPercentage);
                    _item.setCashDiscountPercentage(_tmpCashDiscountPercentage);
                    final double _tmpSecondaryDiscountInValue;
                    _tmpSecondaryDiscountInValue = _cursor.getDouble(_cursorIndexOfSecondaryDiscountInValue);
                    _item.setSecondaryDiscountInValue(_tmpSecondaryDiscountInValue);
                    final double _tmpDisplayDiscountValue;
                    _tmpDisplayDiscountValue = _cursor.getDouble(_cursorIndexOfDisplayDiscountValue);
                    _item.setDisplayDiscountValue(_tmpDisplayDiscountValue);
                    final double _tmpCashDiscountFixedValue;
                    _tmpCashDiscountFixedValue = _cursor.getDouble(_cursorIndexOfCashDiscountFixedValue);
                    _item.setCashDiscountFixedValue(_tmpCashDiscountFixedValue);
                    final double _tmpOrderCashDiscount;
                    _tmpOrderCashDiscount = _cursor.getDouble(_cursorIndexOfOrderCashDiscount);
                    _item.setOrderCashDiscount(_tmpOrderCashDiscount);
                    final double _tmpSecondaryDiscountValue;
                    _tmpSecondaryDiscountValue = _cursor.getDouble(_cursorIndexOfSecondaryDiscountValue);
                    _item.setSecondaryDiscountValue(_tmpSecondaryDiscountValue);
                    final double _tmpSecondaryDiscountPercentage;
                    _tmpSecondaryDiscountPercentage = _cursor.getDouble(_cursorIndexOfSecondaryDiscountPercentage);
                    _item.setSecondaryDiscountPercentage(_tmpSecondaryDiscountPercentage);
                    final String _tmpReference;
                    if (_cursor.isNull(_cursorIndexOfReference)) {
                        _tmpReference = null;
                    } else {
                        _tmpReference = _cursor.getString(_cursorIndexOfReference);
                    }
                    _item.setReference(_tmpReference);
                    final String _tmpStockTransferUid;
                    if (_cursor.isNull(_cursorIndexOfStockTransferUid)) {
                        _tmpStockTransferUid = null;
                    } else {
                        _tmpStockTransferUid = _cursor.getString(_cursorIndexOfStockTransferUid);
                    }
                    _item.setStockTransferUid(_tmpStockTransferUid);
                    final String _tmpTransactionReferenceUid;
                    if (_cursor.isNull(_cursorIndexOfTransactionReferenceUid)) {
                        _tmpTransactionReferenceUid = null;
                    } else {
                        _tmpTransactionReferenceUid = _cursor.getString(_cursorIndexOfTransactionReferenceUid);
                    }
                    _item.setTransactionReferenceUid(_tmpTransactionReferenceUid);
                    final int _tmpSynced;
                    _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
                    // Every row here was selected by SYNCED = 0, so this value is 0 for each
                    // FirmListing this method returns.
                    _item.setSynced(_tmpSynced);
                    final int _tmpTcsApplied;
                    _tmpTcsApplied = _cursor.getInt(_cursorIndexOfTcsApplied);
                    _item.setTcsApplied(_tmpTcsApplied);
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfAttendanceDetails)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfAttendanceDetails);
                    }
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
                    final String _tmpInputMode;
                    if (_cursor.isNull(_cursorIndexOfInputMode)) {
                        _tmpInputMode = null;
                    } else {
                        _tmpInputMode = _cursor.getString(_cursorIndexOfInputMode);
                    }
                    _item.setInputMode(_tmpInputMode);
                    final String _tmpReturnType;
                    if (_cursor.isNull(_cursorIndexOfReturnType)) {
                        _tmpReturnType = null;
                    } else {
                        _tmpReturnType = _cursor.getString(_cursorIndexOfReturnType);
                    }
                    _item.setReturnType(_tmpReturnType);
                    final String _tmpReturnReason;
                    if (_cursor.isNull(_cursorIndexOfReturnReason)) {
                        _tmpReturnReason = null;
                    } else {
                        _tmpReturnReason = _cursor.getString(_cursorIndexOfReturnReason);
                    }
                    _item.setReturnReason(_tmpReturnReason);
                    final FirmProfile _tmpSourceFirm;
                    // A NULL FROM_FIRM_UID gives a null source firm without consulting the map.
                    // Otherwise the map value is used, which stays null if the fetch left that
                    // key's placeholder unfilled. The same rule applies to the target firm below.
                    if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromFirmUid);
                        _tmpSourceFirm = _collectionSourceFirm.get(_tmpKey_3);
                    } else {
                        _tmpSourceFirm = null;
                    }
                    _item.setSourceFirm(_tmpSourceFirm);
                    final FirmProfile _tmpTargetFirm;
                    if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfToFirmUid);
                        _tmpTargetFirm = _collectionTargetFirm.get(_tmpKey_4);
                    } else {
                        _tmpTargetFirm = null;
                    }
                    _item.setTargetFirm(_tmpTargetFirm);
                    final ArrayList<TicketItemRecord> _tmpListings;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUid);
                        _tmpListings = _collectionListings.get(_tmpKey_5);
                    } else {
                        _tmpListings = null;
                    }
                    // A row with a NULL UID gets its own fresh empty list, so listings are never
                    // null. Rows that share a UID receive the same ArrayList instance from the
                    // map, so changing one such item's listings changes the other's too.
                    if (_tmpListings == null) {
                        _item.setListings(new ArrayList<TicketItemRecord>());
                    } else {
                        _item.setListings(_tmpListings);
                    }
                    _result.add(_item);
                }
                // Marked successful only after the loop has finished without error, so a failure
                // while mapping any row rolls back the whole read transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query released in this inner finally, before the
                // outer finally ends the transaction, so both are freed even when mapping throws.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the superclass's updateProductsRates inside one transaction, so all the writes it makes
     * for this firm and update commit together or, if any of them throws, are rolled back
     * together.
     */
    @Override
    public void updateProductsRates(final Firm firm, final ProductsRates update) {
        __db.beginTransaction();
        try {
            super.updateProductsRates(firm, update);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds email to the single placeholder of __preparedStmtOfUpdateBookingOrderEmailStatus,
     * using SQL NULL for a null email. The uid-scoped variant above binds email second, so its SQL
     * and this one are not interchangeable.
     */
    @Override
    public void updateBookingOrderEmailStatus(final String email) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookingOrderEmailStatus.acquire();
        int _argIndex = 1;
        if (email == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, email);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateBookingOrderEmailStatus.release(_stmt);
        }
    }

    /**
     * Returns the id column of the first SCHEME_INPUT_OFFER row whose SCHEME_INPUT_UID equals uid.
     * With no ORDER BY, which row comes first when several match is left to SQLite. When nothing
     * matches, or uid is null (= NULL matches nothing), the result is 0L, which callers cannot
     * tell apart from a stored id of 0.
     */
    @Override
    protected long getSchemeInputOfferId(final String uid) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select id from SCHEME_INPUT_OFFER where SCHEME_INPUT_UID=?", 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same SYNCED = 0 filter as getUnsyncedTransactions, so at a given moment this count
     * equals the size of the list that method returns. As with the other counts, count(*) always
     * yields one row.
     */
    @Override
    public int getUnsyncedTransactionCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select count(*) from `Transaction` where SYNCED = 0", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds segmentTransitionUid to placeholder 1 and segmentTransitionStatus to placeholder 2 of
     * __preparedStmtOfUpdateBookingOrderEmailStatus_1, with SQL NULL for a null argument, then
     * runs the update in its own transaction. The statement's SQL must take the uid first and the
     * status second.
     */
    @Override
    public void updateSegmentTransitionStatus(final String segmentTransitionUid, final String segmentTransitionStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookingOrderEmailStatus_1.acquire();
        int _argIndex = 1;
        if (segmentTransitionUid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, segmentTransitionUid);
        }
        _argIndex = 2;
        if (segmentTransitionStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, segmentTransitionStatus);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateBookingOrderEmailStatus_1.release(_stmt);
        }
    }

    /**
     * Binds productUID to the single placeholder of __preparedStmtOfDeleteAllBookingOrder, using
     * SQL NULL for a null value, and runs the delete in a transaction. It is protected, so it is
     * reachable only from BookingOrderDao and its subclasses, not from outside callers.
     */
    @Override
    protected void deleteBookingOrdersByProduct(final String productUID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookingOrder.acquire();
        int _argIndex = 1;
        if (productUID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productUID);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllBookingOrder.release(_stmt);
        }
    }
}
