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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.data.report.StockSummary2;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.data.report.PromoterTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link DataSyncRepository}.
 */
public final class BookingOrderDao extends DataSyncRepository {

    /**
     * Observes one staff member's orders from one firm booked within [start, end], excluding
     * rejected ones, with source firm, destination firm, lines and bill attached to each draft.
     */
    @Override
    public LiveData<List<BookingOrderDraft>> observeOrdersByStaffAndFirm(String staffUid, String firmUid, long start, long end) {

        // BETWEEN includes both start and end. A null staffUid or firmUid is bound as NULL, and "=
        // NULL" is never true in SQL, so the list is then empty. "!= 'REJECTED'" also drops rows
        // whose STATUS is NULL, for the same reason.
        final String _sql = "select * from BOOKING_ORDER where BOOKING_TIME between ? and ? AND STAFF_UID = ? AND STATUS != 'REJECTED' AND FROM_FIRM_UID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        if (staffUid == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, staffUid);
        }
        if (firmUid == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, firmUid);
        }

        // The LiveData reruns the whole callable whenever any listed table changes. The list has
        // to cover every table read by the query and by the four relation loads; a table left out
        // would let firm, line or bill data go stale without a refresh. The true flag makes Room
        // run call() as a transaction query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"COUNTRY", "STATE", "CHAIN", "CHANNEL", "FIRM_IMAGE", "FIRM_TO_FIRM",
                        "FIRM_CATEGORY_INFO", "FIRM", "TAX_CONFIGURATION", "PRODUCT", "BOOKING_ORDER_ITEM", "BILL", "BOOKING_ORDER"}, true, new Callable<List<BookingOrderDraft>>() {
                    public List<BookingOrderDraft> call() throws Exception {
                        // Keeps the main query and the relation loads on one consistent view, so a
                        // write landing between them can't pair orders with firms, lines or bills
                        // from a later state.
                        __db.beginTransaction();
                        try {
                            Cursor _cursor = DBUtil.query(BookingOrderDao.this.__db, _statement, true, null);
                            try {
                                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                                int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                                int _cursorIndexOfOrderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_UID");
                                int _cursorIndexOfFromFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_FIRM_UID");
                                int _cursorIndexOfBookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKING_TIME");
                                int _cursorIndexOfTotalItem = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ITEM");
                                int _cursorIndexOfWeekOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "WEEK_OF_MONTH");
                                int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_QUANTITY");
                                int _cursorIndexOfAcceptedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCEPTED_QUANTITY");
                                int _cursorIndexOfBillUid = CursorUtil.getColumnIndexOrThrow(_cursor, "BILL_UID");
                                int _cursorIndexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL_STATUS");
                                int _cursorIndexOfEmailError = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL_ERROR");
                                int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COST");
                                int _cursorIndexOfDealerCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DEALER_COST");
                                int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                                int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_NUMBER");
                                int _cursorIndexOfReturnQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "RETURN_QUANTITY");
                                int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "REJECTION_REASON");
                                int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_TYPE");
                                int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
                                int _cursorIndexOfToFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_FIRM_UID");
                                int _cursorIndexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DISCOUNT");
                                int _cursorIndexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DETAILS");
                                int _cursorIndexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_DETAILS");
                                int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "NET_PRICE");
                                int _cursorIndexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_INPUT_UID");
                                int _cursorIndexOfCashDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_PERCENTAGE");
                                int _cursorIndexOfSecondaryDiscountInValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                                int _cursorIndexOfDisplayDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_DISCOUNT_VALUE");
                                int _cursorIndexOfCashDiscountFixedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_FIXED_VALUE");
                                int _cursorIndexOfOrderCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_CASH_DISCOUNT");
                                int _cursorIndexOfSecondaryDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_VALUE");
                                int _cursorIndexOfSecondaryDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
                                int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_TIME");
                                int _cursorIndexOfModifiedUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_USER_UID");
                                int _cursorIndexOfInvoiceQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_QUANTITY");
                                int _cursorIndexOfCancelledQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "CANCELLED_QUANTITY");
                                int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
                                int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
                                int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
                                int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "Order_ID");
                                int _cursorIndexOfGreenCall = CursorUtil.getColumnIndexOrThrow(_cursor, "GREEN_CALL");
                                int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DETAILS");
                                int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ACTIVITY_DETAILS");
                                int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "BEAT_DETAILS");
                                int _cursorIndexOfCheckinActivityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_IN_ACTIVITY_UID");
                                int _cursorIndexOfProgressInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_HISTORIES");
                                int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
                                ArrayMap<String, FirmProfile> _collectionSourceFirm = new ArrayMap<>();
                                // Source and destination firms use separate maps, so a UID that
                                // appears in both columns is loaded once into each map.
                                ArrayMap<String, FirmProfile> _collectionDestinationFirm = new ArrayMap<>();

                                ArrayMap<String, ArrayList<BookingLine>> _collectionLines = new ArrayMap<>();
                                ArrayMap<String, StockTransfer> _collectionOrderBill = new ArrayMap<>();

                                // Collect the relation keys first, then load all related rows in bulk
                                while (_cursor.moveToNext()) {
                                    // Keys are put with null values for the load calls below to
                                    // fill in. A firm UID shared by several orders becomes one map
                                    // entry, so it is looked up once.
                                    if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                                        final String _tmpKey;
                                        _tmpKey = _cursor.getString(_cursorIndexOfFromFirmUid);
                                        _collectionSourceFirm.put(_tmpKey, null);
                                    }
                                    if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                                        final String _tmpKey_1;
                                        _tmpKey_1 = _cursor.getString(_cursorIndexOfToFirmUid);
                                        _collectionDestinationFirm.put(_tmpKey_1, null);
                                    }

                                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                                        final String _tmpKey_3;
                                        _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
                                        // Only an empty list is registered here; filling it is
                                        // left to loadBookingOrderItems. Rows that share a UID end
                                        // up sharing one list object.
                                        if (_collectionLines.get(_tmpKey_3) == null) {
                                            _collectionLines.put(_tmpKey_3, new ArrayList<BookingLine>());
                                        }
                                    }
                                    // Same UID key as the lines map, kept in its own map because
                                    // bills are filled by a different loader.
                                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                                        final String _tmpKey_4;
                                        _tmpKey_4 = _cursor.getString(_cursorIndexOfUid);
                                        _collectionOrderBill.put(_tmpKey_4, null);
                                    }
                                }
                                // Rewinds to before the first row so the second loop's moveToNext
                                // starts again at row one. Without this rewind the second pass
                                // reads nothing and the result is always empty.
                                _cursor.moveToPosition(-1);
                                // All related rows are loaded before any draft is built, in four
                                // bulk calls rather than one lookup per order. They run inside the
                                // same transaction as the main query.
                                BookingOrderDao.this.loadFirmsByUid(_collectionSourceFirm);
                                BookingOrderDao.this.loadFirmsByUid(_collectionDestinationFirm);
                                BookingOrderDao.this.loadBookingOrderItems(_collectionLines);
                                BookingOrderDao.this.loadBills(_collectionOrderBill);
                                // Sized from the row count; the list holds exactly one draft per
                                // cursor row, in query order.
                                final List<BookingOrderDraft> _result = new ArrayList<BookingOrderDraft>(_cursor.getCount());
                                while (_cursor.moveToNext()) {
                                    final BookingOrderDraft _item;
                                    final FirmProfile _tmpSourceFirm;
                                    final String _tmpKey_5;
                                    _tmpKey_5 = _cursor.isNull(_cursorIndexOfFromFirmUid) ? null : _cursor.getString(_cursorIndexOfFromFirmUid);
                                    // ArrayMap.get gives null for a null key or for a key the
                                    // loader left null, so sourceFirm and destinationFirm may be
                                    // null on the draft.
                                    _tmpSourceFirm = _collectionSourceFirm.get(_tmpKey_5);
                                    final FirmProfile _tmpDestinationFirm;
                                    final String _tmpKey_6;
                                    _tmpKey_6 = _cursor.isNull(_cursorIndexOfToFirmUid) ? null : _cursor.getString(_cursorIndexOfToFirmUid);
                                    _tmpDestinationFirm = _collectionDestinationFirm.get(_tmpKey_6);
                                    final ArrayList<BookingLine> _tmpLinesCollection;
                                    final String _tmpKey_7;
                                    _tmpKey_7 = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid);
                                    _tmpLinesCollection = _collectionLines.get(_tmpKey_7);

                                    final ArrayList<BookingLine> _tmpLines;
                                    // Lines are never null on the result: a row whose UID was null
                                    // had no list registered, so it gets a fresh empty list
                                    // instead.
                                    if (_tmpLinesCollection != null) {
                                        _tmpLines = _tmpLinesCollection;
                                    } else {
                                        _tmpLines = new ArrayList<BookingLine>();
                                    }
                                    final StockTransfer _tmpOrderBill;
                                    final String _tmpKey_8;
                                    _tmpKey_8 = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid);
                                    // The bill stays null when UID is null or no bill was filled
                                    // in for that UID.
                                    _tmpOrderBill = _collectionOrderBill.get(_tmpKey_8);

                                    _item = new BookingOrderDraft();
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
                                    final String _tmpOrderUid;
                                    if (_cursor.isNull(_cursorIndexOfOrderUid)) {
                                        _tmpOrderUid = null;
                                    } else {
                                        _tmpOrderUid = _cursor.getString(_cursorIndexOfOrderUid);
                                    }
                                    _item.setOrderUid(_tmpOrderUid);
                                    final String _tmpFromFirmUid;
                                    if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                                        _tmpFromFirmUid = null;
                                    } else {
                                        _tmpFromFirmUid = _cursor.getString(_cursorIndexOfFromFirmUid);
                                    }
                                    _item.setFromFirmUid(_tmpFromFirmUid);
                                    final Date _tmpBookingTime;
                                    final Long _tmp;
                                    if (_cursor.isNull(_cursorIndexOfBookingTime)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getLong(_cursorIndexOfBookingTime);
                                    }
                                    // Timestamps are read as a nullable Long so a NULL column
                                    // reaches DateConverter as null rather than as 0.
                                    _tmpBookingTime = DateConverter.fromTimestamp(_tmp);
                                    _item.setBookingTime(_tmpBookingTime);
                                    final int _tmpTotalItem;
                                    _tmpTotalItem = _cursor.getInt(_cursorIndexOfTotalItem);
                                    _item.setTotalItem(_tmpTotalItem);
                                    final int _tmpWeekOfMonth;
                                    _tmpWeekOfMonth = _cursor.getInt(_cursorIndexOfWeekOfMonth);
                                    _item.setWeekOfMonth(_tmpWeekOfMonth);
                                    final double _tmpTotalQuantity;
                                    _tmpTotalQuantity = _cursor.getDouble(_cursorIndexOfTotalQuantity);
                                    _item.setTotalQuantity(_tmpTotalQuantity);
                                    final double _tmpAcceptedQuantity;
                                    _tmpAcceptedQuantity = _cursor.getDouble(_cursorIndexOfAcceptedQuantity);
                                    _item.setAcceptedQuantity(_tmpAcceptedQuantity);
                                    final String _tmpBillUid;
                                    if (_cursor.isNull(_cursorIndexOfBillUid)) {
                                        _tmpBillUid = null;
                                    } else {
                                        _tmpBillUid = _cursor.getString(_cursorIndexOfBillUid);
                                    }
                                    _item.setBillUid(_tmpBillUid);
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
                                    final double _tmpReturnQuantity;
                                    _tmpReturnQuantity = _cursor.getDouble(_cursorIndexOfReturnQuantity);
                                    _item.setReturnQuantity(_tmpReturnQuantity);
                                    final String _tmpRejectionReason;
                                    if (_cursor.isNull(_cursorIndexOfRejectionReason)) {
                                        _tmpRejectionReason = null;
                                    } else {
                                        _tmpRejectionReason = _cursor.getString(_cursorIndexOfRejectionReason);
                                    }
                                    _item.setRejectionReason(_tmpRejectionReason);
                                    final String _tmpOrderType;
                                    if (_cursor.isNull(_cursorIndexOfOrderType)) {
                                        _tmpOrderType = null;
                                    } else {
                                        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                                    }
                                    _item.setOrderType(_tmpOrderType);
                                    final String _tmpStaffUid;
                                    if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                                        _tmpStaffUid = null;
                                    } else {
                                        _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
                                    }
                                    _item.setStaffUid(_tmpStaffUid);
                                    final String _tmpToFirmUid;
                                    if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                                        _tmpToFirmUid = null;
                                    } else {
                                        _tmpToFirmUid = _cursor.getString(_cursorIndexOfToFirmUid);
                                    }
                                    _item.setToFirmUid(_tmpToFirmUid);
                                    final double _tmpSchemeDiscount;
                                    _tmpSchemeDiscount = _cursor.getDouble(_cursorIndexOfSchemeDiscount);
                                    _item.setSchemeDiscount(_tmpSchemeDiscount);
                                    final String _tmp_1;
                                    if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
                                        _tmp_1 = null;
                                    } else {
                                        _tmp_1 = _cursor.getString(_cursorIndexOfSchemeDetails);
                                    }
                                    // Text columns holding structured data are turned back into
                                    // objects by the converters; a NULL column passes null to the
                                    // converter.
                                    _item.setSchemeDetails(DatedEntityListConverter.parseDatedList(_tmp_1));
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
                                    final String _tmpSchemeInputUid;
                                    if (_cursor.isNull(_cursorIndexOfSchemeInputUid)) {
                                        _tmpSchemeInputUid = null;
                                    } else {
                                        _tmpSchemeInputUid = _cursor.getString(_cursorIndexOfSchemeInputUid);
                                    }
                                    _item.setSchemeInputUid(_tmpSchemeInputUid);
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
                                    final Date _tmpModifiedTime;
                                    final Long _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedTime);
                                    }
                                    _tmpModifiedTime = DateConverter.fromTimestamp(_tmp_3);
                                    _item.setModifiedTime(_tmpModifiedTime);
                                    final String _tmpModifiedUserUid;
                                    if (_cursor.isNull(_cursorIndexOfModifiedUserUid)) {
                                        _tmpModifiedUserUid = null;
                                    } else {
                                        _tmpModifiedUserUid = _cursor.getString(_cursorIndexOfModifiedUserUid);
                                    }
                                    _item.setModifiedUserUid(_tmpModifiedUserUid);
                                    final double _tmpInvoiceQuantity;
                                    _tmpInvoiceQuantity = _cursor.getDouble(_cursorIndexOfInvoiceQuantity);
                                    _item.setInvoiceQuantity(_tmpInvoiceQuantity);
                                    final double _tmpCancelledQuantity;
                                    _tmpCancelledQuantity = _cursor.getDouble(_cursorIndexOfCancelledQuantity);
                                    _item.setCancelledQuantity(_tmpCancelledQuantity);
                                    final Date _tmpCreatedAt;
                                    final Long _tmp_4;
                                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                        _tmp_4 = null;
                                    } else {
                                        _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
                                    }
                                    _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_4);
                                    _item.setCreatedAt(_tmpCreatedAt);
                                    final Date _tmpUpdatedAt;
                                    final Long _tmp_5;
                                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                        _tmp_5 = null;
                                    } else {
                                        _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                                    }
                                    _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_5);
                                    _item.setUpdatedAt(_tmpUpdatedAt);
                                    final int _tmpSynced;
                                    _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
                                    _item.setSynced(_tmpSynced);
                                    final int _tmpOrderId;
                                    _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                                    _item.setOrderId(_tmpOrderId);
                                    final int _tmpGreenCall;
                                    _tmpGreenCall = _cursor.getInt(_cursorIndexOfGreenCall);
                                    _item.setGreenCall(_tmpGreenCall);
                                    final String _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfAttendanceDetails)) {
                                        _tmp_6 = null;
                                    } else {
                                        _tmp_6 = _cursor.getString(_cursorIndexOfAttendanceDetails);
                                    }
                                    _item.setAttendanceDetails(MasterDetailConverter.fromJson(_tmp_6));
                                    final String _tmp_7;
                                    if (_cursor.isNull(_cursorIndexOfStaffActivityDetails)) {
                                        _tmp_7 = null;
                                    } else {
                                        _tmp_7 = _cursor.getString(_cursorIndexOfStaffActivityDetails);
                                    }
                                    _item.setStaffActivityDetails(StaffActivityConverter.fromJson(_tmp_7));
                                    final String _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfBeatDetails)) {
                                        _tmp_8 = null;
                                    } else {
                                        _tmp_8 = _cursor.getString(_cursorIndexOfBeatDetails);
                                    }
                                    _item.setBeatDetails(BeatDetailsConverter.fromJson(_tmp_8));
                                    final String _tmpCheckinActivityUid;
                                    if (_cursor.isNull(_cursorIndexOfCheckinActivityUid)) {
                                        _tmpCheckinActivityUid = null;
                                    } else {
                                        _tmpCheckinActivityUid = _cursor.getString(_cursorIndexOfCheckinActivityUid);
                                    }
                                    _item.setCheckinActivityUid(_tmpCheckinActivityUid);
                                    final String _tmp_9;
                                    if (_cursor.isNull(_cursorIndexOfProgressInfoList)) {
                                        _tmp_9 = null;
                                    } else {
                                        _tmp_9 = _cursor.getString(_cursorIndexOfProgressInfoList);
                                    }
                                    _item.setProgressInfoList(ProgressInfoListConverter.fromJson(_tmp_9));
                                    final String _tmpReference;
                                    if (_cursor.isNull(_cursorIndexOfReference)) {
                                        _tmpReference = null;
                                    } else {
                                        _tmpReference = _cursor.getString(_cursorIndexOfReference);
                                    }
                                    _item.setReference(_tmpReference);
                                    _item.setSourceFirm(_tmpSourceFirm);
                                    _item.setDestinationFirm(_tmpDestinationFirm);
                                    _item.setLines(_tmpLines);
                                    _item.setOrderBill(_tmpOrderBill);
                                    _result.add(_item);
                                }
                                // Marked successful only after every row is built; an exception
                                // before this point ends the transaction without success.
                                __db.setTransactionSuccessful();
                                return _result;
                            } finally {
                                // The cursor is closed before endTransaction runs in the outer
                                // finally.
                                _cursor.close();
                            }
                        } finally {
                            __db.endTransaction();
                        }
                    }

                    // The statement is released only when the callable is collected, not after
                    // each call, because the LiveData may run call() many times with the same
                    // bound statement. Releasing it after one run would hand a pooled statement
                    // back while later runs still use it.
                    protected void finalize() {
                        _statement.release();
                    }
                }
        );
    }

    /**
     * Room's database handle; every query and transaction below goes through it.
     */
    private final RoomDatabase __db;
    /**
     * Adapters and shared statements are built once and reused for every call.
     */
    private final EntityInsertionAdapter<ProductImage> productImageInsertionAdapter;
    private final EntityInsertionAdapter<TaxCategory> taxCategoryInsertionAdapter;
    private final EntityInsertionAdapter<Product> productInsertionAdapter;
    private final EntityInsertionAdapter<IdNamePair> idNamePairInsertionAdapter;
    private final EntityInsertionAdapter<SalesInvoice> invoiceInsertionAdapter;
    private final EntityInsertionAdapter<BookingOrderItem> bookingOrderItemInsertionAdapter;
    private final EntityInsertionAdapter<SkuPrice> channelRateInsert;
    private final EntityInsertionAdapter<SlabRate> slabRateInsertionAdapter;
    private final EntityInsertionAdapter<PromoterTransaction> promoterTransactionInsertionAdapter;
    private final EntityInsertionAdapter<SaleItem> saleItemInsertionAdapter;
    private final EntityInsertionAdapter<SaleSummary> saleSummaryInsertionAdapter;
    private final EntityInsertionAdapter<Voucher> voucherInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<StockSummary2> stockSummaryDeletionOrUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<BookingOrder> bookingOrderDeleter;
    private final SharedSQLiteStatement clearStatement5;
    private final SharedSQLiteStatement clearStatement7;

    /**
     * Latest UPDATED_AT in SCHEME, converted to a Date; the converter receives null when the table
     * is empty or every value is NULL.
     */
    @Override
    public Date getLastServerSyncDate() {
        // Reads from SCHEME, not BOOKING_ORDER. max() over an empty table still returns one row
        // holding NULL, so "no rows" shows up through the null branch, not the else branch.
        final String _sql = "select max(UPDATED_AT) from SCHEME;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard against running this blocking query inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Date _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = DateConverter.fromTimestamp(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before the statement goes back to Room's pool; both happen even
            // when reading fails.
            _statement.release();
        }
    }

    @Override
    public void clearSlabRates() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released after it ends, in
        // the finally, so it returns for reuse even if executing it throws.
        final SupportSQLiteStatement _stmt = clearStatement5.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of changed rows, which is dropped here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            clearStatement5.release(_stmt);
        }
    }

    /**
     * Earliest BOOKING_TIME among the orders whose UID is in uids.
     */
    @Override
    public long getEarliestBookingTime(List<String> uids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // uids must be non-null because size() is called on it. One placeholder is written per
        // element, so the query text changes with the list length, and very long lists can exceed
        // SQLite's limit on bound variables.
        _stringBuilder.append("select min(BOOKING_TIME) from BOOKING_ORDER where UID IN (");
        final int _inputSize = uids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the placeholder count; for example three UIDs give "IN
        // (?,?,?)" and three bindings.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indices start at 1.
        int _argIndex = 1;
        for (String _item : uids) {
            // A null element binds NULL, which matches no row in an IN list.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                // min() returns exactly one row even when no UID matches; that row's value is then
                // NULL.
                _result = _cursor.getLong(0);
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
     * Number of orders booked from firmUid with BOOKING_TIME in [startDate, endDate].
     */
    @Override
    public Integer countOrdersForFirm(String firmUid, long startDate, long endDate) {
        // Table names are case-insensitive in SQLite, so Booking_order is the BOOKING_ORDER table.
        // Unlike observeOrdersByStaffAndFirm, rejected orders and every staff member's orders are
        // counted. BETWEEN includes both ends.
        final String _sql = "select count(*) from Booking_order where BOOKING_TIME between ? and ? and FROM_FIRM_UID=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, startDate);
        _statement.bindLong(2, endDate);
        // A null firmUid binds NULL, so no row matches and the count is 0.
        if (firmUid == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, firmUid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // count(*) always yields one non-null row, 0 when nothing matches, so the null paths
            // only cover the cursor shape and are not reached for this query.
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateBookingOrderRecord(BookingOrder orderRecord) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() runs the adapter's statement for this one record; the surrounding
            // transaction commits it only if the call completes.
            bookingOrderDeleter.handle(orderRecord);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected void saveChannelRate(SkuPrice rate) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Conflict handling on insert is whatever channelRateInsert was built with; the
            // transaction makes this single insert all-or-nothing.
            channelRateInsert.insert(rate);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
