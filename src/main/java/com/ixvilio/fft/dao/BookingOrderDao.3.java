package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.firm.view.ProductRecord;

import java.util.ArrayList;
import java.util.Set;

/**
 * Loads rows related to booking orders: BILL rows as StockTransfer keyed by booking order UID, and
 * BOOKING_ORDER_ITEM rows as BookingLine lists. Each carries its firm or product relations.
 */
public final class BookingOrderDao extends DataSyncRepository {

    /**
     * All relation queries in this class run against this database.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ProductImage> masterInsertionAdapter;

    /**
     * Fills each key of _map with the BILL row whose BOOKING_ORDER_UID equals that key, as a
     * StockTransfer with its source and destination firms attached.
     */
    private void _fetchRelationshipBILLAscomIxvilioFftFirmViewStockTransfer(
            ArrayMap<String, StockTransfer> _map
    ) {
        final Set<String> __mapKeySet = _map.keySet();
        // No query is run for an empty key set, and _map is returned unchanged.
        if(__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound parameters per statement, and each key takes one
        // placeholder. Larger maps are therefore looked up in chunks of at most
        // MAX_BIND_PARAMETER_CNT keys through recursive calls. With a limit of 999 and 2,100 keys,
        // the chunks hold 999, 999 and 102 keys.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // split map
            ArrayMap<String, StockTransfer> _tmpInnerMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int tmpIndex = 0;
            int mapIndex = 0;
            final int limit = _map.size();
            while(mapIndex < limit) {
                // Each chunk starts every key at null. On this path, a key with no matching BILL
                // row ends up null in _map, whatever value it had before.
                _tmpInnerMap.put(_map.keyAt(mapIndex), null);
                mapIndex++;
                tmpIndex++;
                if(tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // batch capacity reached
                    _fetchRelationshipBILLAscomIxvilioFftFirmViewStockTransfer(_tmpInnerMap);
                    // The chunk's values are new StockTransfer objects, not shared ones, so they
                    // must be copied back into _map. putAll overwrites only the keys of this chunk
                    // and leaves the rest of _map alone.
                    _map.putAll(_tmpInnerMap);
                    // create new inner map
                    _tmpInnerMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    // A fresh map for each chunk keeps keys that were already queried out of the
                    // next query.
                    tmpIndex = 0;
                }
            }
            // load last batch
            if(tmpIndex > 0) {
                _fetchRelationshipBILLAscomIxvilioFftFirmViewStockTransfer(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // The results are already in _map, and the single-query path below must not run on the
            // oversized key set.
            return;
        }
        // use a StringBuilder
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`UID`,`FROM_FIRM_UID`,`DELIVERY_STAFF_UID`,`TO_FIRM_UID`,`INVOICE_DATE`,`DELIVERY_DATE`,`INVOICE_NUMBER`,`INVOICE_COST`,`CURRENT_DUE`,`TOTAL_AMOUNT_PAID`,`OPENING_DUE`,`STATUS`,`DELIVERY_STATUS`,`BILL_TYPE`,`BOOKING_ORDER_UID`,`LAST_PAYMENT_DATE`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`,`ATTENDANCE_DETAILS`,`STAFF_ACTIVITY_DETAILS`,`BEAT_DETAILS`,`TOTAL_BILLS`,`DUE_BILLS`,`TRANSACTION_UID` FROM `BILL` WHERE `BOOKING_ORDER_UID` IN (");
        final int _inputSize = __mapKeySet.size();
        // One placeholder is added per key, so the number of "?" marks equals _argCount.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only the keys are bound; the statement takes no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL, which never compares equal under IN, so it never
            // receives a row.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            // The non-throwing lookup is used for the key column. If BOOKING_ORDER_UID is absent
            // from the result, no row can be matched to a key, so the method returns and leaves
            // _map as it was. The finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "BOOKING_ORDER_UID");
            // early return if the key column was not found
            if (_itemKeyIndex == -1) {
                return;
            }

            // Apart from the key column, every selected column is required, and a missing one
            // throws instead of returning -1.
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
            // Firm UIDs are gathered per side so each relation is loaded with one batched query
            // rather than one query per bill row.
            final ArrayMap<String, FirmProfile> _collectionDestinationFirm = new ArrayMap<String, FirmProfile>();
            final ArrayMap<String, FirmProfile> _collectionSourceFirm = new ArrayMap<String, FirmProfile>();
            // collect the firm keys and load the related firms first
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfToFirmUid);
                    _collectionDestinationFirm.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfFromFirmUid);
                    _collectionSourceFirm.put(_tmpKey_1, null);
                }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0. Without the rewind, the second pass would see no rows because the first loop left
            // the cursor past the end.
            _cursor.moveToPosition(-1);
            // Both firm maps must be filled before the second pass reads from them. A firm UID
            // with no FIRM row stays mapped to null.
            _fetchRelationshipFIRMAscomIxvilioFftFirmViewFirmProfile(_collectionDestinationFirm);
            _fetchRelationshipFIRMAscomIxvilioFftFirmViewFirmProfile(_collectionSourceFirm);
            while (_cursor.moveToNext()) {
                final String _tmpKey_2;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_2 = _cursor.getString(_itemKeyIndex);
                    // Rows for keys that were not requested are skipped. If several BILL rows
                    // share a requested key, each one replaces the previous, so the last row in
                    // cursor order is kept.
                    if (_map.containsKey(_tmpKey_2)) {
                        final StockTransfer _item_1 = new StockTransfer();
                        final long _tmpId;
                        // Primitive columns are read without a NULL check, so a NULL in them reads
                        // as 0 on Android's SQLite cursor.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item_1.setUid(_tmpUid);
                        final String _tmpFromFirmUid;
                        if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                            _tmpFromFirmUid = null;
                        } else {
                            _tmpFromFirmUid = _cursor.getString(_cursorIndexOfFromFirmUid);
                        }
                        _item_1.setFromFirmUid(_tmpFromFirmUid);
                        final String _tmpDeliveryStaffUid;
                        if (_cursor.isNull(_cursorIndexOfDeliveryStaffUid)) {
                            _tmpDeliveryStaffUid = null;
                        } else {
                            _tmpDeliveryStaffUid = _cursor.getString(_cursorIndexOfDeliveryStaffUid);
                        }
                        _item_1.setDeliveryStaffUid(_tmpDeliveryStaffUid);
                        final String _tmpToFirmUid;
                        if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                            _tmpToFirmUid = null;
                        } else {
                            _tmpToFirmUid = _cursor.getString(_cursorIndexOfToFirmUid);
                        }
                        _item_1.setToFirmUid(_tmpToFirmUid);
                        // Timestamps stay boxed so a NULL column reaches DateConverter as null
                        // rather than as 0.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInvoiceDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInvoiceDate);
                        }
                        _item_1.setInvoiceDate(DateConverter.fromTimestamp(_tmp));
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDeliveryDate);
                        }
                        _item_1.setDeliveryDate(DateConverter.fromTimestamp(_tmp_1));
                        final String _tmpInvoiceNumber;
                        if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
                            _tmpInvoiceNumber = null;
                        } else {
                            _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
                        }
                        _item_1.setInvoiceNumber(_tmpInvoiceNumber);
                        final double _tmpInvoiceCost;
                        _tmpInvoiceCost = _cursor.getDouble(_cursorIndexOfInvoiceCost);
                        _item_1.setInvoiceCost(_tmpInvoiceCost);
                        final double _tmpCurrentDue;
                        _tmpCurrentDue = _cursor.getDouble(_cursorIndexOfCurrentDue);
                        _item_1.setCurrentDue(_tmpCurrentDue);
                        final double _tmpTotalAmountPaid;
                        _tmpTotalAmountPaid = _cursor.getDouble(_cursorIndexOfTotalAmountPaid);
                        _item_1.setTotalAmountPaid(_tmpTotalAmountPaid);
                        final double _tmpOpeningDue;
                        _tmpOpeningDue = _cursor.getDouble(_cursorIndexOfOpeningDue);
                        _item_1.setOpeningDue(_tmpOpeningDue);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item_1.setStatus(_tmpStatus);
                        final int _tmpDeliveryStatus;
                        _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                        _item_1.setDeliveryStatus(_tmpDeliveryStatus);
                        final String _tmpBillType;
                        if (_cursor.isNull(_cursorIndexOfBillType)) {
                            _tmpBillType = null;
                        } else {
                            _tmpBillType = _cursor.getString(_cursorIndexOfBillType);
                        }
                        _item_1.setBillType(_tmpBillType);
                        final String _tmpBookingOrderUid;
                        if (_cursor.isNull(_cursorIndexOfBookingOrderUid)) {
                            _tmpBookingOrderUid = null;
                        } else {
                            _tmpBookingOrderUid = _cursor.getString(_cursorIndexOfBookingOrderUid);
                        }
                        _item_1.setBookingOrderUid(_tmpBookingOrderUid);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastPaymentDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfLastPaymentDate);
                        }
                        _item_1.setLastPaymentDate(DateConverter.fromTimestamp(_tmp_2));
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(DateConverter.fromTimestamp(_tmp_3));
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(DateConverter.fromTimestamp(_tmp_4));
                        final int _tmpSynced;
                        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
                        _item_1.setSynced(_tmpSynced);
                        // JSON columns are passed on as raw text, or null when the column is NULL,
                        // and the converters decode them.
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAttendanceDetails)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfAttendanceDetails);
                        }
                        _item_1.setAttendanceDetails(MasterDetailConverter.fromJson(_tmp_5));
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfStaffActivityDetails)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfStaffActivityDetails);
                        }
                        _item_1.setStaffActivityDetails(StaffActivityConverter.fromJson(_tmp_6));
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfBeatDetails)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfBeatDetails);
                        }
                        _item_1.setBeatDetails(BeatDetailsConverter.fromJson(_tmp_7));
                        // TOTAL_BILLS is stored through setReceiptCount and DUE_BILLS through
                        // setReminderCount. The column names do not match the setter names, and
                        // this pairing is the mapping in use.
                        final int _tmpReceiptCount;
                        _tmpReceiptCount = _cursor.getInt(_cursorIndexOfTotalBills);
                        _item_1.setReceiptCount(_tmpReceiptCount);
                        final int _tmpReminderCount;
                        _tmpReminderCount = _cursor.getInt(_cursorIndexOfDueBills);
                        _item_1.setReminderCount(_tmpReminderCount);
                        final String _tmpTransactionUid;
                        if (_cursor.isNull(_cursorIndexOfTransactionUid)) {
                            _tmpTransactionUid = null;
                        } else {
                            _tmpTransactionUid = _cursor.getString(_cursorIndexOfTransactionUid);
                        }
                        _item_1.setTransactionUid(_tmpTransactionUid);
                        // The column is checked for NULL again because the firm maps hold no entry
                        // for a NULL UID. Both a NULL UID and a UID with no FIRM row give a null
                        // relation.
                        final FirmProfile _tmpDestinationFirmRelation = !_cursor.isNull(_cursorIndexOfToFirmUid) ? _collectionDestinationFirm.get(_cursor.getString(_cursorIndexOfToFirmUid)) : null;
                        _item_1.setDestinationFirm(_tmpDestinationFirmRelation);
                        final FirmProfile _tmpSourceFirmRelation = !_cursor.isNull(_cursorIndexOfFromFirmUid) ? _collectionSourceFirm.get(_cursor.getString(_cursorIndexOfFromFirmUid)) : null;
                        _item_1.setSourceFirm(_tmpSourceFirmRelation);
                        // The key is this row's BOOKING_ORDER_UID, so the bill is stored under the
                        // booking order it belongs to.
                        _map.put(_tmpKey_2, _item_1);
                    }
                }
            }
        } finally {
            // Closing in finally also covers the early return and any exception thrown by a
            // converter or a nested fetch.
            _cursor.close();
        }
    }

    /**
     * Appends to each list in _map the BOOKING_ORDER_ITEM rows whose BOOKING_ORDER_UID equals its
     * key, each as a BookingLine with its product attached. The lists must already exist: a key
     * mapped to null receives no rows.
     */
    private void _fetchRelationshipORDER_ITEMAscomIxvilioFftFirmViewBookingLine(
            ArrayMap<String, ArrayList<BookingLine>> _map
    ) {
        final Set<String> __mapKeySet = _map.keySet();
        if(__mapKeySet.isEmpty()) {
            return;
        }
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // split map
            ArrayMap<String, ArrayList<BookingLine>> _tmpInnerMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int tmpIndex = 0;
            int mapIndex = 0;
            final int limit = _map.size();
            while(mapIndex < limit) {
                // The chunk holds the caller's own list objects, so rows appended during the
                // recursive call land directly in the caller's lists. Unlike the bill lookup,
                // nothing has to be copied back into _map afterwards.
                _tmpInnerMap.put(_map.keyAt(mapIndex), _map.valueAt(mapIndex));
                mapIndex++;
                tmpIndex++;
                if(tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // batch capacity reached
                    _fetchRelationshipORDER_ITEMAscomIxvilioFftFirmViewBookingLine(_tmpInnerMap);
                    // create new inner map
                    _tmpInnerMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    // A fresh map keeps keys from the finished chunk out of the next query. The
                    // lists themselves are still referenced from _map.
                    tmpIndex = 0;
                }
            }
            // load last batch
            if(tmpIndex > 0) {
                _fetchRelationshipORDER_ITEMAscomIxvilioFftFirmViewBookingLine(_tmpInnerMap);
            }
            // Every chunk has already appended to the caller's lists, so the single-query path
            // below must not run.
            return;
        }
        // use a StringBuilder
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`UID`,`MRP`,`SELLING_PRICE`,`QUANTITY`,`INVOICE_QUANTITY`,`RETURN_QUANTITY`,`CANCELLED_QUANTITY`,`ACCEPTED_QUANTITY`,`STOCK`,`TOTAL_COST`,`BOOKING_ORDER_UID`,`PRODUCT_UID`,`SCHEME_INPUT_UID`,`BOOKING_ORDER_ITEM_UID`,`SCHEME_DISCOUNT`,`SCHEME_DETAILS`,`TAX_DETAILS`,`NET_PRICE`,`DP`,`CHANNEL_PRICE`,`SCHEME_PRICE`,`CASH_DISCOUNT_PERCENTAGE_VALUE`,`SECONDARY_DISCOUNT_IN_VALUE`,`DISPLAY_DISCOUNT_VALUE`,`CASH_DISCOUNT_FIXED_VALUE`,`SECONDARY_DISCOUNT_VALUE`,`PRIMARY_UNIT`,`UNIT`,`UNITS`,`MANUAL_PRICE`,`CREATED_AT`,`UPDATED_AT`,`DELIVERY_DATE` FROM `BOOKING_ORDER_ITEM` WHERE `BOOKING_ORDER_UID` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            // If the key column is absent, every list in _map is left unchanged and the cursor is
            // still closed by the finally block.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "BOOKING_ORDER_UID");
            // early return if the key column was not found
            if (_itemKeyIndex == -1) {
                return;
            }

            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP");
            final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SELLING_PRICE");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTITY");
            final int _cursorIndexOfInvoiceQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_QUANTITY");
            final int _cursorIndexOfReturnQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "RETURN_QUANTITY");
            final int _cursorIndexOfCancelledQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "CANCELLED_QUANTITY");
            final int _cursorIndexOfAcceptedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCEPTED_QUANTITY");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCK");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COST");
            final int _cursorIndexOfBookingOrderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKING_ORDER_UID");
            final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
            final int _cursorIndexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_INPUT_UID");
            final int _cursorIndexOfBookingOrderItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKING_ORDER_ITEM_UID");
            final int _cursorIndexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DISCOUNT");
            final int _cursorIndexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DETAILS");
            final int _cursorIndexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_DETAILS");
            final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "NET_PRICE");
            final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "DP");
            final int _cursorIndexOfChannelPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_PRICE");
            final int _cursorIndexOfSchemePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_PRICE");

            final int _cursorIndexOfCashDiscountPercentageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_PERCENTAGE_VALUE");
            final int _cursorIndexOfSecondaryDiscountInValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_IN_VALUE");
            final int _cursorIndexOfDisplayDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_DISCOUNT_VALUE");
            final int _cursorIndexOfCashDiscountFixedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_FIXED_VALUE");
            final int _cursorIndexOfSecondaryDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_VALUE");
            final int _cursorIndexOfPrimaryUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIMARY_UNIT");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT");
            final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "UNITS");
            final int _cursorIndexOfManualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUAL_PRICE");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_DATE");
            final ArrayMap<String, ProductRecord> _collectionProduct = new ArrayMap<String, ProductRecord>();
            // collect the product keys and load the related products first
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (!_cursor.isNull(_cursorIndexOfProductUid)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfProductUid);
                    _collectionProduct.put(_tmpKey, null);
                }
            }
            // Rewinds to before the first row so the second pass reads every row again after the
            // product keys were collected.
            _cursor.moveToPosition(-1);
            // The product map must be filled before the second pass reads from it. A PRODUCT_UID
            // with no matching product stays mapped to null.
            _fetchRelationshipPRODUCTAscomIxvilioFftRegistrationViewProductRecord(_collectionProduct);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                    final ArrayList<BookingLine> _tmpRelation = _map.get(_tmpKey_1);
                    // Rows are skipped when their booking order was not requested or was mapped to
                    // null.
                    if (_tmpRelation != null) {
                        final BookingLine _item_1 = new BookingLine();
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
                        _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                        _item_1.setMrp(_tmpMrp);
                        final double _tmpSellingPrice;
                        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
                        _item_1.setSellingPrice(_tmpSellingPrice);
                        final double _tmpQuantity;
                        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                        _item_1.setQuantity(_tmpQuantity);
                        final double _tmpInvoiceQuantity;
                        _tmpInvoiceQuantity = _cursor.getDouble(_cursorIndexOfInvoiceQuantity);
                        _item_1.setInvoiceQuantity(_tmpInvoiceQuantity);
                        final double _tmpReturnQuantity;
                        _tmpReturnQuantity = _cursor.getDouble(_cursorIndexOfReturnQuantity);
                        _item_1.setReturnQuantity(_tmpReturnQuantity);
                        final double _tmpCancelledQuantity;
                        _tmpCancelledQuantity = _cursor.getDouble(_cursorIndexOfCancelledQuantity);
                        _item_1.setCancelledQuantity(_tmpCancelledQuantity);
                        final double _tmpAcceptedQuantity;
                        _tmpAcceptedQuantity = _cursor.getDouble(_cursorIndexOfAcceptedQuantity);
                        _item_1.setAcceptedQuantity(_tmpAcceptedQuantity);
                        final double _tmpStock;
                        _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
                        _item_1.setStock(_tmpStock);
                        final double _tmpTotalCost;
                        _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
                        _item_1.setTotalCost(_tmpTotalCost);
                        final String _tmpBookingOrderUid;
                        if (_cursor.isNull(_cursorIndexOfBookingOrderUid)) {
                            _tmpBookingOrderUid = null;
                        } else {
                            _tmpBookingOrderUid = _cursor.getString(_cursorIndexOfBookingOrderUid);
                        }
                        _item_1.setBookingOrderUid(_tmpBookingOrderUid);
                        final String _tmpProductUid;
                        if (_cursor.isNull(_cursorIndexOfProductUid)) {
                            _tmpProductUid = null;
                        } else {
                            _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
                        }
                        _item_1.setProductUid(_tmpProductUid);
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSchemeDetails);
                        }
                        // SCHEME_DETAILS is decoded by DatedEntityListConverter.parseDatedList and
                        // TAX_DETAILS by ItemTaxListConverter. Either column may be NULL, in which
                        // case null is passed to its converter.
                        _item_1.setSchemeDetails(DatedEntityListConverter.parseDatedList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTaxDetails);
                        }
                        _item_1.setTaxDetails(ItemTaxListConverter.fromJson(_tmp_1));
                        final double _tmpNetPrice;
                        _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
                        _item_1.setNetPrice(_tmpNetPrice);
                        final double _tmpDp;
                        _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
                        _item_1.setDp(_tmpDp);
                        final double _tmpChannelPrice;
                        _tmpChannelPrice = _cursor.getDouble(_cursorIndexOfChannelPrice);
                        _item_1.setChannelPrice(_tmpChannelPrice);
                        final double _tmpSchemePrice;
                        _tmpSchemePrice = _cursor.getDouble(_cursorIndexOfSchemePrice);
                        _item_1.setSchemePrice(_tmpSchemePrice);

                        final double _tmpCashDiscountPercentageValue;
                        _tmpCashDiscountPercentageValue = _cursor.getDouble(_cursorIndexOfCashDiscountPercentageValue);
                        _item_1.setCashDiscountPercentageValue(_tmpCashDiscountPercentageValue);
                        final double _tmpSecondaryDiscountInValue;
                        _tmpSecondaryDiscountInValue = _cursor.getDouble(_cursorIndexOfSecondaryDiscountInValue);
                        _item_1.setSecondaryDiscountInValue(_tmpSecondaryDiscountInValue);
                        final double _tmpDisplayDiscountValue;
                        _tmpDisplayDiscountValue = _cursor.getDouble(_cursorIndexOfDisplayDiscountValue);
                        _item_1.setDisplayDiscountValue(_tmpDisplayDiscountValue);
                        final double _tmpCashDiscountFixedValue;
                        _tmpCashDiscountFixedValue = _cursor.getDouble(_cursorIndexOfCashDiscountFixedValue);
                        _item_1.setCashDiscountFixedValue(_tmpCashDiscountFixedValue);
                        final double _tmpSecondaryDiscountValue;
                        _tmpSecondaryDiscountValue = _cursor.getDouble(_cursorIndexOfSecondaryDiscountValue);
                        _item_1.setSecondaryDiscountValue(_tmpSecondaryDiscountValue);


                        // The single-unit columns go through parseUnit, while UNITS holds a list
                        // and goes through parseUnitList.
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPrimaryUnit);
                        }
                        _item_1.setPrimaryUnit(UnitConverter.parseUnit(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUnit)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUnit);
                        }
                        _item_1.setUnit(UnitConverter.parseUnit(_tmp_3));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfUnits)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfUnits);
                        }
                        _item_1.setUnits(UnitConverter.parseUnitList(_tmp_4));
                        final double _tmpManualPrice;
                        _tmpManualPrice = _cursor.getDouble(_cursorIndexOfManualPrice);
                        _item_1.setManualPrice(_tmpManualPrice);
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(DateConverter.fromTimestamp(_tmp_5));
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(DateConverter.fromTimestamp(_tmp_6));
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getLong(_cursorIndexOfDeliveryDate);
                        }
                        _item_1.setDeliveryDate(DateConverter.fromTimestamp(_tmp_7));
                        // The product relation is null both when PRODUCT_UID is NULL and when no
                        // product was found for it.
                        final ProductRecord _tmpProductRelation = !_cursor.isNull(_cursorIndexOfProductUid) ? _collectionProduct.get(_cursor.getString(_cursorIndexOfProductUid)) : null;
                        _item_1.setProduct(_tmpProductRelation);
                        // Items are appended in cursor order. The query has no ORDER BY, so a
                        // list's order is whatever order SQLite returns the rows in.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

}
