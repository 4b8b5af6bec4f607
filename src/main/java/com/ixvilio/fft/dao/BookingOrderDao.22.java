package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.f0;
import androidx.room.g0;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.room.model.entity.EntityRecord;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.firm.view.TicketItemRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for booking orders, bills and deliveries, on top of AbstractBookingOrderDao.
 * Every read closes its cursor and releases its query in a finally block. Reads that also load
 * related rows run inside a transaction, so the parent rows and their related rows come from one
 * consistent state of the database.
 */
public final class BookingOrderDao extends AbstractBookingOrderDao {
    private final RoomDatabase __db;
    private final g0<Product> __adapterOfProduct;
    private final f0<EntityRecord> __adapterOfEntityRecord;
    private final SharedSQLiteStatement __preparedStmtOfInvoiceNo;
    private final SharedSQLiteStatement __preparedStmtOfInvoice;

    /**
     * Runs the inherited saveSyncInfo inside one transaction, so all of its writes commit together
     * or none of them do.
     */
    @Override
    public void saveSyncInfo(FieldActivity info){
        // This has to begin before the inherited call. Otherwise each write inside it would commit
        // on its own, and a failure part way would leave partial data behind.
        __db.beginTransaction();
        try{
            super.saveSyncInfo(info);
            // This line is reached only if the inherited call returned normally. If it threw,
            // endTransaction in the finally block rolls back everything it wrote.
            __db.setTransactionSuccessful();
        }finally{
            __db.endTransaction();
        }
    }

    /**
     * Runs the shared prepared statement with uid bound to its only placeholder. A null uid is
     * bound as SQL NULL, not skipped.
     */
    @Override
    public void deleteInvoice(String uid) {
        // Throws if called from inside a suspending transaction, because this blocking call would
        // not join that transaction safely.
        __db.assertNotSuspendingTransaction();
        // The statement object is shared by every caller of this method. It is taken from the pool
        // here and must be handed back in the finally block, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfInvoice.acquire();
        int _argIndex = 1;
        if (uid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uid);
        }
        // The single statement gets its own transaction, so the change is committed only once
        // executeUpdateDelete has returned without throwing.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The release follows endTransaction and sits in the finally block, so the pooled
            // statement is returned even when the update throws.
            __preparedStmtOfInvoice.release(_stmt);
        }
    }

    /**
     * Binds deliveryUid to the first placeholder and invoiceNo to the second, then runs the shared
     * prepared statement once. Either value may be null and is then bound as SQL NULL.
     */
    @Override
    protected void updateDeliveryInvoiceNumber(String deliveryUid, String invoiceNo) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInvoiceNo.acquire();
        int _argIndex = 1;
        if (deliveryUid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deliveryUid);
        }
        // Binding positions are fixed and must follow the placeholder order of the prepared
        // statement. Swapping the two bind calls would put each value into the other's slot.
        _argIndex = 2;
        if (invoiceNo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, invoiceNo);
        }
        // Same pattern as deleteInvoice: the update commits only if it returns normally, and the
        // pooled statement is released in the finally block either way.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInvoiceNo.release(_stmt);
        }
    }

    /**
     * The argument is matched against ALLOWED_CHANNELS, not against any product column. A unit is
     * returned when its ALLOWED_CHANNELS text contains the argument anywhere, or when the column
     * is null or empty, which means the unit is open to every caller.
     */
    @Override
    public List<Unit> findUnitsByProduct(String uid) {
        // This is a plain substring LIKE match. With ALLOWED_CHANNELS = "ab,cd", the arguments
        // "ab", "cd" and even "b,c" all match. A '%' or '_' inside the argument acts as a
        // wildcard, and SQLite's default LIKE ignores ASCII case.
        final String _sql = "select * from UNIT where ALLOWED_CHANNELS like '%' || ? || '%' " +
                "or ALLOWED_CHANNELS is null or ALLOWED_CHANNELS='' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null argument, '%' || NULL || '%' evaluates to NULL and the LIKE test is never
        // true. In that case only units whose ALLOWED_CHANNELS is null or empty come back.
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is read only once, front to back, so no relation pass or rewind is needed
        // here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws right away if a column is renamed or missing, instead of reading the wrong
            // column for every row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
            final int _cursorIndexOfMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "MULTIPLIER");
            final int _cursorIndexOfAllowedChannelUids = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_CHANNELS");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            // getCount is used only as the initial capacity. An empty result gives an empty list,
            // never null.
            final List<Unit> _result = new ArrayList<Unit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Unit _item;
                _item = new Unit();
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
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                // MULTIPLIER and id are read as primitives with no null check, so the model has no
                // way to show a NULL in these columns.
                final double _tmpMultiplier;
                _tmpMultiplier = _cursor.getDouble(_cursorIndexOfMultiplier);
                _item.setMultiplier(_tmpMultiplier);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAllowedChannelUids)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAllowedChannelUids);
                }
                // The stored text is passed through DateConverter.parseStringList. A null column
                // is handed over as null, so the converter decides what a missing list becomes.
                _item.setAllowedChannelUids(DateConverter.parseStringList(_tmp));
                // Timestamps are stored as long values. NULL stays null here, so
                // DateConverter.fromTimestamp receives null rather than 0 when no date is stored.
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.setCreatedAt(DateConverter.fromTimestamp(_tmpCreatedAt));
                final Long _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _item.setUpdatedAt(DateConverter.fromTimestamp(_tmpUpdatedAt));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both happen
            // even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one StockTransfer per BILL row whose TRANSACTION_UID is in uids, with its source and
     * destination firms attached. There is no ORDER BY, so the result need not follow the order of
     * uids. A null list throws at uids.size().
     */
    @Override
    public List<StockTransfer> findBillsByUids(List<String> uids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Select * from BILL where TRANSACTION_UID in (");
        // One placeholder is added per element. For example, 3 uids build "... in (?,?,?)" and are
        // bound at positions 1 to 3.
        final int _inputSize = uids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The 0 means no fixed parameters come before the list, so the list starts at position 1.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null element is bound as NULL. Under SQL IN it matches no row. Duplicate uids add
        // extra placeholders but still return each bill only once.
        for (String _item : uids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        // The transaction spans the bill query and both firm loads, so the firms attached to each
        // bill match the bills that were read.
        __db.beginTransaction();
        try {
            // The flag is true here, as in the other query that walks its cursor twice and loads
            // related rows. The single-pass unit query passes false.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                final int _cursorIndexOfFromFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_FIRM_UID");
                final int _cursorIndexOfDeliveryStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_STAFF_UID");
                final int _cursorIndexOfToFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_FIRM_UID");
                final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_DATE");
                final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_DATE");
                final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_NUMBER");
                final int _cursorIndexOfInvoiceCost = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_COST");
                final int _cursorIndexOfCurrentDue = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_DUE");
                final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_AMOUNT_PAID");
                final int _cursorIndexOfOpeningDue = CursorUtil.getColumnIndexOrThrow(_cursor, "OPENING_DUE");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_STATUS");
                final int _cursorIndexOfBillType = CursorUtil.getColumnIndexOrThrow(_cursor, "BILL_TYPE");
                final int _cursorIndexOfBookingOrderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKING_ORDER_UID");
                final int _cursorIndexOfLastPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_PAYMENT_DATE");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
                final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
                final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DETAILS");
                final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ACTIVITY_DETAILS");
                final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "BEAT_DETAILS");
                final int _cursorIndexOfTotalBills = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_BILLS");
                final int _cursorIndexOfDueBills = CursorUtil.getColumnIndexOrThrow(_cursor, "DUE_BILLS");
                final int _cursorIndexOfTransactionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTION_UID");
                // Both maps are keyed by firm uid. A null value marks a key that has not been
                // loaded yet, and loadFirmsByUid fills these maps in place.
                final androidx.collection.ArrayMap<String, FirmProfile> _collectionOfToFirm = new androidx.collection.ArrayMap<String, FirmProfile>();
                final androidx.collection.ArrayMap<String, FirmProfile> _collectionOfFromFirm = new androidx.collection.ArrayMap<String, FirmProfile>();
                // Collect the firm keys first so the related firms can be loaded in bulk.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfToFirmUid);
                        // The check keeps one entry per firm, so many bills that point at the same
                        // firm cause one lookup, not one per bill.
                        if (!_collectionOfToFirm.containsKey(_tmpKey)) {
                            _collectionOfToFirm.put(_tmpKey, null);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFromFirmUid);
                        if (!_collectionOfFromFirm.containsKey(_tmpKey_1)) {
                            _collectionOfFromFirm.put(_tmpKey_1, null);
                        }
                    }
                }
                // This rewinds to before the first row, so the next loop's first moveToNext lands
                // on row 0. Without it, the second pass would find no rows.
                _cursor.moveToPosition(-1);
                // The firm loads must finish before the second pass, because that pass reads firms
                // straight from these maps.
                loadFirmsByUid(_collectionOfToFirm);
                loadFirmsByUid(_collectionOfFromFirm);
                final List<StockTransfer> _result = new ArrayList<StockTransfer>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final FirmProfile _tmpDestinationFirm;
                    if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        _tmpDestinationFirm = null;
                    } else {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfToFirmUid);
                        // If no firm was found for a uid, its map entry stays null. The bill then
                        // gets a null firm even though FROM_FIRM_UID or TO_FIRM_UID is set.
                        _tmpDestinationFirm = _collectionOfToFirm.get(_tmpKey_2);
                    }
                    final FirmProfile _tmpSourceFirm;
                    if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        _tmpSourceFirm = null;
                    } else {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromFirmUid);
                        _tmpSourceFirm = _collectionOfFromFirm.get(_tmpKey_3);
                    }
                    final StockTransfer _item;
                    _item = new StockTransfer();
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
                    final String _tmpFromFirmUid;
                    if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        _tmpFromFirmUid = null;
                    } else {
                        _tmpFromFirmUid = _cursor.getString(_cursorIndexOfFromFirmUid);
                    }
                    _item.setFromFirmUid(_tmpFromFirmUid);
                    final String _tmpDeliveryStaffUid;
                    if (_cursor.isNull(_cursorIndexOfDeliveryStaffUid)) {
                        _tmpDeliveryStaffUid = null;
                    } else {
                        _tmpDeliveryStaffUid = _cursor.getString(_cursorIndexOfDeliveryStaffUid);
                    }
                    _item.setDeliveryStaffUid(_tmpDeliveryStaffUid);
                    final String _tmpToFirmUid;
                    if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        _tmpToFirmUid = null;
                    } else {
                        _tmpToFirmUid = _cursor.getString(_cursorIndexOfToFirmUid);
                    }
                    _item.setToFirmUid(_tmpToFirmUid);
                    final Long _tmpInvoiceDate;
                    if (_cursor.isNull(_cursorIndexOfInvoiceDate)) {
                        _tmpInvoiceDate = null;
                    } else {
                        _tmpInvoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
                    }
                    _item.setInvoiceDate(DateConverter.fromTimestamp(_tmpInvoiceDate));
                    final Long _tmpDeliveryDate;
                    if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                        _tmpDeliveryDate = null;
                    } else {
                        _tmpDeliveryDate = _cursor.getLong(_cursorIndexOfDeliveryDate);
                    }
                    _item.setDeliveryDate(DateConverter.fromTimestamp(_tmpDeliveryDate));
                    final String _tmpInvoiceNumber;
                    if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
                        _tmpInvoiceNumber = null;
                    } else {
                        _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
                    }
                    _item.setInvoiceNumber(_tmpInvoiceNumber);
                    // Money columns and counters are read as primitives, like the multiplier
                    // above, so they carry no null state into the model.
                    final double _tmpInvoiceCost;
                    _tmpInvoiceCost = _cursor.getDouble(_cursorIndexOfInvoiceCost);
                    _item.setInvoiceCost(_tmpInvoiceCost);
                    final double _tmpCurrentDue;
                    _tmpCurrentDue = _cursor.getDouble(_cursorIndexOfCurrentDue);
                    _item.setCurrentDue(_tmpCurrentDue);
                    final double _tmpTotalAmountPaid;
                    _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
                    _item.setTotalAmountPaid(_tmpTotalAmountPaid);
                    final double _tmpOpeningDue;
                    _tmpOpeningDue = _cursor.getDouble(_cursorIndexOfOpeningDue);
                    _item.setOpeningDue(_tmpOpeningDue);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _item.setStatus(_tmpStatus);
                    final int _tmpDeliveryStatus;
                    _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                    _item.setDeliveryStatus(_tmpDeliveryStatus);
                    final String _tmpBillType;
                    if (_cursor.isNull(_cursorIndexOfBillType)) {
                        _tmpBillType = null;
                    } else {
                        _tmpBillType = _cursor.getString(_cursorIndexOfBillType);
                    }
                    _item.setBillType(_tmpBillType);
                    final String _tmpBookingOrderUid;
                    if (_cursor.isNull(_cursorIndexOfBookingOrderUid)) {
                        _tmpBookingOrderUid = null;
                    } else {
                        _tmpBookingOrderUid = _cursor.getString(_cursorIndexOfBookingOrderUid);
                    }
                    _item.setBookingOrderUid(_tmpBookingOrderUid);
                    final Long _tmpLastPaymentDate;
                    if (_cursor.isNull(_cursorIndexOfLastPaymentDate)) {
                        _tmpLastPaymentDate = null;
                    } else {
                        _tmpLastPaymentDate = _cursor.getLong(_cursorIndexOfLastPaymentDate);
                    }
                    _item.setLastPaymentDate(DateConverter.fromTimestamp(_tmpLastPaymentDate));
                    final Long _tmpCreatedAt;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _item.setCreatedAt(DateConverter.fromTimestamp(_tmpCreatedAt));
                    final Long _tmpUpdatedAt;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null;
                    } else {
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _item.setUpdatedAt(DateConverter.fromTimestamp(_tmpUpdatedAt));
                    final int _tmpSynced;
                    _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
                    _item.setSynced(_tmpSynced);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfAttendanceDetails)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfAttendanceDetails);
                    }
                    _item.setAttendanceDetails(MasterDetailConverter.fromJson(_tmp));
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfStaffActivityDetails)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfStaffActivityDetails);
                    }
                    _item.setStaffActivityDetails(StaffActivityConverter.fromJson(_tmp_1));
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfBeatDetails)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfBeatDetails);
                    }
                    _item.setBeatDetails(BeatDetailsConverter.fromJson(_tmp_2));
                    final int _tmpTotalBills;
                    _tmpTotalBills = _cursor.getInt(_cursorIndexOfTotalBills);
                    _item.setTotalBills(_tmpTotalBills);
                    final int _tmpDueBills;
                    _tmpDueBills = _cursor.getInt(_cursorIndexOfDueBills);
                    _item.setDueBills(_tmpDueBills);
                    final String _tmpTransactionUid;
                    if (_cursor.isNull(_cursorIndexOfTransactionUid)) {
                        _tmpTransactionUid = null;
                    } else {
                        _tmpTransactionUid = _cursor.getString(_cursorIndexOfTransactionUid);
                    }
                    _item.setTransactionUid(_tmpTransactionUid);
                    _item.setDestinationFirm(_tmpDestinationFirm);
                    _item.setSourceFirm(_tmpSourceFirm);
                    _result.add(_item);
                }
                // Marks success only after every row has been mapped, so endTransaction ends
                // normally. An exception before this line leaves the transaction unmarked, and it
                // is rolled back.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Looks up one row of the Transaction table by UID and attaches its two firms and its item
     * list. Returns null when no row matches. A null uid never matches, because UID = NULL is
     * never true.
     */
    @Override
    public FirmListing findDeliveryByUid(String uid) {
        // Transaction is a reserved SQL word, so the table name has to stay in backquotes.
        final String _sql = "select * from `Transaction` where UID = ?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        __db.assertNotSuspendingTransaction();
        // The transaction covers the main query, both firm loads and the item load, so the result
        // reflects one consistent state of the database.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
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
                final int _cursorIndexOfSecondaryDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                final int _cursorIndexOfDisplayDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_DISCOUNT_VALUE");
                final int _cursorIndexOfCashDiscountFixedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_FIXED_VALUE");
                final int _cursorIndexOfCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_CASH_DISCOUNT");
                final int _cursorIndexOfSecondaryDiscountFixedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_VALUE");
                final int _cursorIndexOfSecondaryDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
                final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
                final int _cursorIndexOfStockTransferUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCK_TRANSFER_UID");
                final int _cursorIndexOfTransactionReferenceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTION_REFERENCE_UID");
                final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
                final int _cursorIndexOfTcsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "TCS_APPLIED");
                final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DETAILS");
                final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ACTIVITY_DETAILS");
                final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "BEAT_DETAILS");
                final int _cursorIndexOfCheckInActivityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_IN_ACTIVITY_UID");
                final int _cursorIndexOfInputMode = CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_MODE");
                final int _cursorIndexOfReturnType = CursorUtil.getColumnIndexOrThrow(_cursor, "RETURN_TYPE");
                final int _cursorIndexOfReturnReason = CursorUtil.getColumnIndexOrThrow(_cursor, "RETURN_REASON");
                final androidx.collection.ArrayMap<String, FirmProfile> _collectionOfFromFirm = new androidx.collection.ArrayMap<String, FirmProfile>();
                final androidx.collection.ArrayMap<String, FirmProfile> _collectionOfToFirm = new androidx.collection.ArrayMap<String, FirmProfile>();
                // Items are grouped by the row's UID. Each UID gets its own empty list here,
                // before fillTransactionItemsByUid runs.
                final androidx.collection.ArrayMap<String, ArrayList<TicketItemRecord>> _collectionOfTransactionItems = new androidx.collection.ArrayMap<String, ArrayList<TicketItemRecord>>();
                // Collect the relation keys first so firms and items can be loaded in bulk.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfFromFirmUid);
                        if (!_collectionOfFromFirm.containsKey(_tmpKey)) {
                            _collectionOfFromFirm.put(_tmpKey, null);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfToFirmUid);
                        if (!_collectionOfToFirm.containsKey(_tmpKey_1)) {
                            _collectionOfToFirm.put(_tmpKey_1, null);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUid);
                        // The list is created ahead of time, so any row with a non-null UID finds
                        // a list object in the map when the result is built.
                        ArrayList<TicketItemRecord> _tmpItemsCollection = _collectionOfTransactionItems.get(_tmpKey_2);
                        if (_tmpItemsCollection == null) {
                            _tmpItemsCollection = new ArrayList<TicketItemRecord>();
                            _collectionOfTransactionItems.put(_tmpKey_2, _tmpItemsCollection);
                        }
                    }
                }
                // This rewinds the cursor after the key pass. moveToFirst below also repositions
                // it, and only the first row is ever mapped.
                _cursor.moveToPosition(-1);
                loadFirmsByUid(_collectionOfFromFirm);
                loadFirmsByUid(_collectionOfToFirm);
                // All three loads run before moveToFirst, because the result reads firms and items
                // straight out of the maps filled here.
                fillTransactionItemsByUid(_collectionOfTransactionItems);
                final FirmListing _result;
                // If several rows share the UID, keys from every row were collected above, but
                // only the first row becomes the result.
                if(_cursor.moveToFirst()) {
                    final FirmProfile _tmpFromFirm;
                    if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        _tmpFromFirm = null;
                    } else {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromFirmUid);
                        _tmpFromFirm = _collectionOfFromFirm.get(_tmpKey_3);
                    }
                    final FirmProfile _tmpToFirm;
                    if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        _tmpToFirm = null;
                    } else {
                        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfToFirmUid);
                        _tmpToFirm = _collectionOfToFirm.get(_tmpKey_4);
                    }
                    ArrayList<TicketItemRecord> _tmpTransactionItemsCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUid);
                        _tmpTransactionItemsCollection = _collectionOfTransactionItems.get(_tmpKey_5);
                    }
                    // The item list is never null. When UID is null or no list was found, the
                    // result gets a new empty list instead.
                    ArrayList<TicketItemRecord> _tmpTransactionItems = _tmpTransactionItemsCollection;
                    if (_tmpTransactionItems == null) {
                        _tmpTransactionItems = new ArrayList<TicketItemRecord>();
                    }
                    _result = new FirmListing();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _result.setId(_tmpId);
                    final String _tmpUid;
                    if (_cursor.isNull(_cursorIndexOfUid)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                    }
                    _result.setUid(_tmpUid);
                    final Long _tmpVoucherTime;
                    if (_cursor.isNull(_cursorIndexOfVoucherTime)) {
                        _tmpVoucherTime = null;
                    } else {
                        _tmpVoucherTime = _cursor.getLong(_cursorIndexOfVoucherTime);
                    }
                    _result.setVoucherTime(DateConverter.fromTimestamp(_tmpVoucherTime));
                    final int _tmpTotalItems;
                    _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                    _result.setTotalItems(_tmpTotalItems);
                    final double _tmpTotalQuantity;
                    _tmpTotalQuantity = _cursor.getDouble(_cursorIndexOfTotalQuantity);
                    _result.setTotalQuantity(_tmpTotalQuantity);
                    final double _tmpTotalCost;
                    _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
                    _result.setTotalCost(_tmpTotalCost);
                    final double _tmpTotalDiscount;
                    _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
                    _result.setTotalDiscount(_tmpTotalDiscount);
                    final String _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    _result.setStatus(_tmpStatus);
                    final String _tmpVoucherNumber;
                    if (_cursor.isNull(_cursorIndexOfVoucherNumber)) {
                        _tmpVoucherNumber = null;
                    } else {
                        _tmpVoucherNumber = _cursor.getString(_cursorIndexOfVoucherNumber);
                    }
                    _result.setVoucherNumber(_tmpVoucherNumber);
                    final int _tmpVoucherType;
                    _tmpVoucherType = _cursor.getInt(_cursorIndexOfVoucherType);
                    _result.setVoucherType(_tmpVoucherType);
                    final int _tmpTransactionType;
                    _tmpTransactionType = _cursor.getInt(_cursorIndexOfTransactionType);
                    _result.setTransactionType(_tmpTransactionType);
                    final Long _tmpCreatedAt;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _result.setCreatedAt(DateConverter.fromTimestamp(_tmpCreatedAt));
                    final Long _tmpUpdatedAt;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null;
                    } else {
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _result.setUpdatedAt(DateConverter.fromTimestamp(_tmpUpdatedAt));
                    final String _tmpFromFirmUid;
                    if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        _tmpFromFirmUid = null;
                    } else {
                        _tmpFromFirmUid = _cursor.getString(_cursorIndexOfFromFirmUid);
                    }
                    _result.setFromFirmUid(_tmpFromFirmUid);
                    final String _tmpToFirmUid;
                    if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        _tmpToFirmUid = null;
                    } else {
                        _tmpToFirmUid = _cursor.getString(_cursorIndexOfToFirmUid);
                    }
                    _result.setToFirmUid(_tmpToFirmUid);
                    final String _tmpUserUid;
                    if (_cursor.isNull(_cursorIndexOfUserUid)) {
                        _tmpUserUid = null;
                    } else {
                        _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
                    }
                    _result.setUserUid(_tmpUserUid);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfTaxDetails);
                    }
                    // JSON-backed columns are passed to their converters even when null, so each
                    // converter decides how a missing value is represented.
                    _result.setTaxDetails(ItemTaxListConverter.fromJson(_tmp));
                    final double _tmpNetPrice;
                    _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
                    _result.setNetPrice(_tmpNetPrice);
                    final double _tmpSchemeDiscount;
                    _tmpSchemeDiscount = _cursor.getDouble(_cursorIndexOfSchemeDiscount);
                    _result.setSchemeDiscount(_tmpSchemeDiscount);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfSchemeDetails);
                    }
                    _result.setSchemeDetails(DatedEntityListConverter.parseDatedList(_tmp_1));
                    final String _tmpSchemeInputUid;
                    if (_cursor.isNull(_cursorIndexOfSchemeInputUid)) {
                        _tmpSchemeInputUid = null;
                    } else {
                        _tmpSchemeInputUid = _cursor.getString(_cursorIndexOfSchemeInputUid);
                    }
                    _result.setSchemeInputUid(_tmpSchemeInputUid);
                    final String _tmpTransactionUid;
                    if (_cursor.isNull(_cursorIndexOfTransactionUid)) {
                        _tmpTransactionUid = null;
                    } else {
                        _tmpTransactionUid = _cursor.getString(_cursorIndexOfTransactionUid);
                    }
                    _result.setTransactionUid(_tmpTransactionUid);
                    final double _tmpCashDiscountPercentage;
                    _tmpCashDiscountPercentage = _cursor.getDouble(_cursorIndexOfCashDiscountPercentage);
                    _result.setCashDiscountPercentage(_tmpCashDiscountPercentage);
                    final double _tmpSecondaryDiscountValue;
                    _tmpSecondaryDiscountValue = _cursor.getDouble(_cursorIndexOfSecondaryDiscountValue);
                    _result.setSecondaryDiscountValue(_tmpSecondaryDiscountValue);
                    final double _tmpDisplayDiscountValue;
                    _tmpDisplayDiscountValue = _cursor.getDouble(_cursorIndexOfDisplayDiscountValue);
                    _result.setDisplayDiscountValue(_tmpDisplayDiscountValue);
                    final double _tmpCashDiscountFixedValue;
                    _tmpCashDiscountFixedValue = _cursor.getDouble(_cursorIndexOfCashDiscountFixedValue);
                    _result.setCashDiscountFixedValue(_tmpCashDiscountFixedValue);
                    final double _tmpCashDiscount;
                    _tmpCashDiscount = _cursor.getDouble(_cursorIndexOfCashDiscount);
                    _result.setCashDiscount(_tmpCashDiscount);
                    final double _tmpSecondaryDiscountFixedValue;
                    _tmpSecondaryDiscountFixedValue = _cursor.getDouble(_cursorIndexOfSecondaryDiscountFixedValue);
                    _result.setSecondaryDiscountFixedValue(_tmpSecondaryDiscountFixedValue);
                    final double _tmpSecondaryDiscountPercentage;
                    _tmpSecondaryDiscountPercentage = _cursor.getDouble(_cursorIndexOfSecondaryDiscountPercentage);
                    _result.setSecondaryDiscountPercentage(_tmpSecondaryDiscountPercentage);
                    final String _tmpReference;
                    if (_cursor.isNull(_cursorIndexOfReference)) {
                        _tmpReference = null;
                    } else {
                        _tmpReference = _cursor.getString(_cursorIndexOfReference);
                    }
                    _result.setReference(_tmpReference);
                    final String _tmpStockTransferUid;
                    if (_cursor.isNull(_cursorIndexOfStockTransferUid)) {
                        _tmpStockTransferUid = null;
                    } else {
                        _tmpStockTransferUid = _cursor.getString(_cursorIndexOfStockTransferUid);
                    }
                    _result.setStockTransferUid(_tmpStockTransferUid);
                    final String _tmpTransactionReferenceUid;
                    if (_cursor.isNull(_cursorIndexOfTransactionReferenceUid)) {
                        _tmpTransactionReferenceUid = null;
                    } else {
                        _tmpTransactionReferenceUid = _cursor.getString(_cursorIndexOfTransactionReferenceUid);
                    }
                    _result.setTransactionReferenceUid(_tmpTransactionReferenceUid);
                    final int _tmpSynced;
                    _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
                    _result.setSynced(_tmpSynced);
                    final int _tmpTcsApplied;
                    _tmpTcsApplied = _cursor.getInt(_cursorIndexOfTcsApplied);
                    _result.setTcsApplied(_tmpTcsApplied);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAttendanceDetails)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAttendanceDetails);
                    }
                    _result.setAttendanceDetails(MasterDetailConverter.fromJson(_tmp_2));
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfStaffActivityDetails)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfStaffActivityDetails);
                    }
                    _result.setStaffActivityDetails(StaffActivityConverter.fromJson(_tmp_3));
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfBeatDetails)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfBeatDetails);
                    }
                    _result.setBeatDetails(BeatDetailsConverter.fromJson(_tmp_4));
                    final String _tmpCheckInActivityUid;
                    if (_cursor.isNull(_cursorIndexOfCheckInActivityUid)) {
                        _tmpCheckInActivityUid = null;
                    } else {
                        _tmpCheckInActivityUid = _cursor.getString(_cursorIndexOfCheckInActivityUid);
                    }
                    _result.setCheckInActivityUid(_tmpCheckInActivityUid);
                    final String _tmpInputMode;
                    if (_cursor.isNull(_cursorIndexOfInputMode)) {
                        _tmpInputMode = null;
                    } else {
                        _tmpInputMode = _cursor.getString(_cursorIndexOfInputMode);
                    }
                    _result.setInputMode(_tmpInputMode);
                    final String _tmpReturnType;
                    if (_cursor.isNull(_cursorIndexOfReturnType)) {
                        _tmpReturnType = null;
                    } else {
                        _tmpReturnType = _cursor.getString(_cursorIndexOfReturnType);
                    }
                    _result.setReturnType(_tmpReturnType);
                    final String _tmpReturnReason;
                    if (_cursor.isNull(_cursorIndexOfReturnReason)) {
                        _tmpReturnReason = null;
                    } else {
                        _tmpReturnReason = _cursor.getString(_cursorIndexOfReturnReason);
                    }
                    _result.setReturnReason(_tmpReturnReason);
                    _result.setFromFirm(_tmpFromFirm);
                    _result.setToFirm(_tmpToFirm);
                    _result.setTransactionItems(_tmpTransactionItems);
                } else {
                    // No matching row gives a null result, not an empty FirmListing, so callers
                    // must check for null.
                    _result = null;
                }
                // This is reached on both the found and the not-found path, so a lookup that finds
                // no row still ends its transaction normally.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
