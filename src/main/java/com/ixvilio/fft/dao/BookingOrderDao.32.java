package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.room.g0;
import androidx.room.s0;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StockTransfer;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads booking orders by UID and attaches each order's source firm, destination firm, lines and
 * bill from related tables.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final s0 __db;
    private final g0<ProductImage> __insertionAdapterOfProductImage;

    /**
     * Returns one BookingOrderDraft per matching row, in cursor order. UIDs with no matching row
     * add nothing. A null entry in uids matches no row, since an SQL comparison with NULL is never
     * true.
     */
    @Override
    public List<BookingOrderDraft> findOrdersByUidArray(ArrayList<String> uids) {
        StringBuilder _stringBuilder = androidx.room.d1.g_2.b();
        _stringBuilder.append("select * from BOOKING_ORDER where UID in (");
        // The placeholder count must equal the list size, or binding below would leave parameters
        // unset or run past the end. An empty list gives a statement with no arguments.
        final int _inputSize = uids.size();
        androidx.room.d1.g_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.v0 _statement = androidx.room.v0.h(_sql, _argCount);
        // Bind positions start at 1 and follow list order, so argument N fills the Nth
        // placeholder.
        int _argIndex = 1;
        for (String uid : uids) {
            // A null UID takes its own bind path because it cannot go through the string path.
            if (uid == null) {
                _statement.G(_argIndex);
            } else {
                _statement.y(_argIndex, uid);
            }
            _argIndex++;
        }
        __db.b();
        __db.c();
        try {
            final Cursor _cursor = androidx.room.d1.c_2.b(__db, _statement, true, null);
            try {
                // Columns are looked up by name once, before any row is read, so the mapping does
                // not depend on the column order that select * returns. Every name must match the
                // table schema exactly, including the mixed case of "Order_ID".
                final int _cursorIndexOfId = androidx.room.d1.b_2.e(_cursor, "id");
                final int _cursorIndexOfUid = androidx.room.d1.b_2.e(_cursor, "UID");
                final int _cursorIndexOfOrderUid = androidx.room.d1.b_2.e(_cursor, "ORDER_UID");
                final int _cursorIndexOfFromFirmUid = androidx.room.d1.b_2.e(_cursor, "FROM_FIRM_UID");
                final int _cursorIndexOfBookingTime = androidx.room.d1.b_2.e(_cursor, "BOOKING_TIME");
                final int _cursorIndexOfTotalItem = androidx.room.d1.b_2.e(_cursor, "TOTAL_ITEM");
                final int _cursorIndexOfWeekOfMonth = androidx.room.d1.b_2.e(_cursor, "WEEK_OF_MONTH");
                final int _cursorIndexOfTotalQuantity = androidx.room.d1.b_2.e(_cursor, "TOTAL_QUANTITY");
                final int _cursorIndexOfAcceptedQuantity = androidx.room.d1.b_2.e(_cursor, "ACCEPTED_QUANTITY");
                final int _cursorIndexOfBillUid = androidx.room.d1.b_2.e(_cursor, "BILL_UID");
                final int _cursorIndexOfEmailStatus = androidx.room.d1.b_2.e(_cursor, "EMAIL_STATUS");
                final int _cursorIndexOfEmailError = androidx.room.d1.b_2.e(_cursor, "EMAIL_ERROR");
                final int _cursorIndexOfTotalCost = androidx.room.d1.b_2.e(_cursor, "TOTAL_COST");
                final int _cursorIndexOfDealerCost = androidx.room.d1.b_2.e(_cursor, "DEALER_COST");
                final int _cursorIndexOfStatus = androidx.room.d1.b_2.e(_cursor, "STATUS");
                final int _cursorIndexOfInvoiceNumber = androidx.room.d1.b_2.e(_cursor, "INVOICE_NUMBER");
                final int _cursorIndexOfReturnQuantity = androidx.room.d1.b_2.e(_cursor, "RETURN_QUANTITY");
                final int _cursorIndexOfRejectionReason = androidx.room.d1.b_2.e(_cursor, "REJECTION_REASON");
                final int _cursorIndexOfOrderType = androidx.room.d1.b_2.e(_cursor, "ORDER_TYPE");
                final int _cursorIndexOfStaffUid = androidx.room.d1.b_2.e(_cursor, "STAFF_UID");
                final int _cursorIndexOfToFirmUid = androidx.room.d1.b_2.e(_cursor, "TO_FIRM_UID");
                final int _cursorIndexOfSchemeDiscount = androidx.room.d1.b_2.e(_cursor, "SCHEME_DISCOUNT");
                final int _cursorIndexOfSchemeDetails = androidx.room.d1.b_2.e(_cursor, "SCHEME_DETAILS");
                final int _cursorIndexOfTaxDetails = androidx.room.d1.b_2.e(_cursor, "TAX_DETAILS");
                final int _cursorIndexOfNetPrice = androidx.room.d1.b_2.e(_cursor, "NET_PRICE");
                final int _cursorIndexOfSchemeInputUid = androidx.room.d1.b_2.e(_cursor, "SCHEME_INPUT_UID");
                final int _cursorIndexOfCashDiscountPercentage = androidx.room.d1.b_2.e(_cursor, "CASH_DISCOUNT_PERCENTAGE");
                final int _cursorIndexOfSecondaryDiscountInValue = androidx.room.d1.b_2.e(_cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                final int _cursorIndexOfDisplayDiscountValue = androidx.room.d1.b_2.e(_cursor, "DISPLAY_DISCOUNT_VALUE");
                final int _cursorIndexOfCashDiscountFixedValue = androidx.room.d1.b_2.e(_cursor, "CASH_DISCOUNT_FIXED_VALUE");
                final int _cursorIndexOfOrderCashDiscount = androidx.room.d1.b_2.e(_cursor, "ORDER_CASH_DISCOUNT");
                final int _cursorIndexOfSecondaryDiscountValue = androidx.room.d1.b_2.e(_cursor, "SECONDARY_DISCOUNT_VALUE");
                final int _cursorIndexOfSecondaryDiscountPercentage = androidx.room.d1.b_2.e(_cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
                final int _cursorIndexOfModifiedTime = androidx.room.d1.b_2.e(_cursor, "MODIFIED_TIME");
                final int _cursorIndexOfModifiedUserUid = androidx.room.d1.b_2.e(_cursor, "MODIFIED_USER_UID");
                final int _cursorIndexOfInvoiceQuantity = androidx.room.d1.b_2.e(_cursor, "INVOICE_QUANTITY");
                final int _cursorIndexOfCancelledQuantity = androidx.room.d1.b_2.e(_cursor, "CANCELLED_QUANTITY");
                final int _cursorIndexOfCreatedAt = androidx.room.d1.b_2.e(_cursor, "CREATED_AT");
                final int _cursorIndexOfUpdatedAt = androidx.room.d1.b_2.e(_cursor, "UPDATED_AT");
                final int _cursorIndexOfSynced = androidx.room.d1.b_2.e(_cursor, "SYNCED");
                final int _cursorIndexOfOrderId = androidx.room.d1.b_2.e(_cursor, "Order_ID");
                final int _cursorIndexOfGreenCall = androidx.room.d1.b_2.e(_cursor, "GREEN_CALL");
                final int _cursorIndexOfAttendanceDetails = androidx.room.d1.b_2.e(_cursor, "ATTENDANCE_DETAILS");
                final int _cursorIndexOfStaffActivityDetails = androidx.room.d1.b_2.e(_cursor, "STAFF_ACTIVITY_DETAILS");
                final int _cursorIndexOfBeatDetails = androidx.room.d1.b_2.e(_cursor, "BEAT_DETAILS");
                final int _cursorIndexOfCheckinActivityUid = androidx.room.d1.b_2.e(_cursor, "CHECK_IN_ACTIVITY_UID");
                // The progress info list is stored in the UPDATE_HISTORIES column.
                final int _cursorIndexOfProgressInfoList = androidx.room.d1.b_2.e(_cursor, "UPDATE_HISTORIES");
                final int _cursorIndexOfReference = androidx.room.d1.b_2.e(_cursor, "REFERENCE");
                // Keys are related-row UIDs. Values stay null until the loaders below fill them. A
                // map key holds each UID once, so a firm shared by many orders is fetched once.
                final b.d.a_2<String, FirmProfile> _collectionFromFirm = new b.d.a_2<String, FirmProfile>();
                final b.d.a_2<String, FirmProfile> _collectionToFirm = new b.d.a_2<String, FirmProfile>();
                final b.d.a_2<String, ArrayList<BookingLine>> _collectionItems = new b.d.a_2<String, ArrayList<BookingLine>>();
                final b.d.a_2<String, StockTransfer> _collectionOrderBill = new b.d.a_2<String, StockTransfer>();
                // First pass: collect the keys of all related rows.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfFromFirmUid);
                        _collectionFromFirm.put(_tmpKey, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfToFirmUid);
                        _collectionToFirm.put(_tmpKey_1, null);
                    }
                    // Each order UID gets an empty list up front. An order with no lines then
                    // keeps an empty list rather than null. Two rows with the same UID share one
                    // list instance.
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
                        ArrayList<BookingLine> _tmpItemsCollection = _collectionItems.get(_tmpKey_3);
                        if (_tmpItemsCollection == null) {
                            _tmpItemsCollection = new ArrayList<BookingLine>();
                            _collectionItems.put(_tmpKey_3, _tmpItemsCollection);
                        }
                    }
                    // Bills are keyed by the order's own UID, not by BILL_UID.
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUid);
                        _collectionOrderBill.put(_tmpKey_4, null);
                    }
                }
                // Rewinds before the first row so the next moveToNext() lands on row 0. Without
                // this the second pass would read no rows.
                _cursor.moveToPosition(-1);
                // Both firm maps go through the same loader but stay separate, so a firm can be a
                // source for one order and a destination for another.
                loadFirmsByUid(_collectionFromFirm);
                loadFirmsByUid(_collectionToFirm);
                // The second pass reads firms, lines and bills from these maps, so all four loads
                // must finish before it starts.
                loadBookingOrderItems(_collectionItems);
                loadBills(_collectionOrderBill);
                // Sized from the cursor row count, since each row adds exactly one result.
                final List<BookingOrderDraft> _result = new ArrayList<BookingOrderDraft>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final BookingOrderDraft _item;
                    final FirmProfile _tmpSourceFirmCollection;
                    // The relation lookups repeat the first pass's null checks, so a NULL key here
                    // gives a null relation rather than a map lookup.
                    if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfFromFirmUid);
                        _tmpSourceFirmCollection = _collectionFromFirm.get(_tmpKey_2);
                    } else {
                        _tmpSourceFirmCollection = null;
                    }
                    final FirmProfile _tmpDestinationFirmCollection;
                    if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfToFirmUid);
                        _tmpDestinationFirmCollection = _collectionToFirm.get(_tmpKey_5);
                    } else {
                        _tmpDestinationFirmCollection = null;
                    }
                    final ArrayList<BookingLine> _tmpLinesCollection;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUid);
                        _tmpLinesCollection = _collectionItems.get(_tmpKey_6);
                    } else {
                        _tmpLinesCollection = null;
                    }
                    // Orders whose UID is NULL get a fresh empty list, so setLines never receives
                    // null.
                    final ArrayList<BookingLine> _tmpLinesCollection_1 = _tmpLinesCollection != null ? _tmpLinesCollection : new ArrayList<BookingLine>();
                    final StockTransfer _tmpOrderBillCollection;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfUid);
                        _tmpOrderBillCollection = _collectionOrderBill.get(_tmpKey_7);
                    } else {
                        _tmpOrderBillCollection = null;
                    }
                    _item = new BookingOrderDraft();
                    final long _tmpId;
                    // Numeric columns are read without a null check, so the entity's primitive
                    // fields never hold null.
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
                    // Timestamp columns are read as a nullable Long, so a NULL column passes null
                    // to the converter rather than 0.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfBookingTime)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfBookingTime);
                    }
                    _item.setBookingTime(DateConverter.fromTimestamp(_tmp));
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
                    // JSON-backed columns are handed to their converters as raw strings, and a
                    // NULL column passes null.
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfSchemeDetails);
                    }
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
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedTime);
                    }
                    _item.setModifiedTime(DateConverter.fromTimestamp(_tmp_3));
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
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _item.setCreatedAt(DateConverter.fromTimestamp(_tmp_4));
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _item.setUpdatedAt(DateConverter.fromTimestamp(_tmp_5));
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
                    // Relations are set last, after all scalar columns, from the maps filled
                    // before this pass.
                    _item.setSourceFirm(_tmpSourceFirmCollection);
                    _item.setDestinationFirm(_tmpDestinationFirmCollection);
                    _item.setLines(_tmpLinesCollection_1);
                    _item.setOrderBill(_tmpOrderBillCollection);
                    _result.add(_item);
                }
                __db.B();
                return _result;
            } finally {
                _cursor.close();
                _statement.l0();
            }
        } finally {
            // Runs on every exit from the read, including the normal return and any exception.
            __db.g();
        }
    }
}
