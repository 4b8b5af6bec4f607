package com.ixvilio.fft.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.f0;
import androidx.room.g0;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.IdNamePair;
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
import com.ixvilio.fft.room.entity.table.EditEntry;
import com.ixvilio.fft.room.entity.table.IndexEntry;
import com.ixvilio.fft.room.entity.table.JournalEntry;
import com.ixvilio.fft.room.entity.table.RecordEntry;
import com.ixvilio.fft.room.entity.view.ViewRow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for booking orders. Each order is returned with its source and destination firms,
 * its booking lines and its bill, loaded as batched relations.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase __db;
    private final g0<ProductImage> __adapterOfProductImage;
    private final g0<TaxCategory> __adapterOfTaxCategory;
    private final g0<Product> __adapterOfProduct;
    private final g0<IdNamePair> __adapterOfIdNamePair;
    private final g0<RecordEntry> __adapterOfRecordEntry;
    private final g0<BookingOrderItem> __adapterOfBookingOrderItem;
    private final g0<SlabRate> __adapterOfSlabRate;
    private final g0<ViewRow> __adapterOfViewRow;
    private final g0<JournalEntry> __adapterOfJournalEntry;
    private final g0<IndexEntry> __adapterOfIndexEntry;
    private final f0<EditEntry> __changeAdapterOfEditEntry;
    private final SharedSQLiteStatement __preparedStmtOfClearSlabFirmMappings;

    @Override
    public LiveData<List<BookingOrderDraft>> observeOrdersByFirm(String firmUid) {
        // Only orders from the given firm that still have an open line are returned: some item
        // must have QUANTITY greater than INVOICE_QUANTITY plus CANCELLED_QUANTITY. For example,
        // 10 ordered with 6 invoiced and 4 cancelled gives 10 > 10, so that item is closed, while
        // 3 cancelled gives 10 > 9 and it stays open. STATUS != 'REJECTED' is not true for a NULL
        // status, so orders with no status are left out as well. Results are sorted oldest booking
        // first.
        final String _sql = "select * from BOOKING_ORDER where FROM_FIRM_UID = ? AND UID IN (select BOOKING_ORDER_UID from BOOKING_ORDER_ITEM where QUANTITY > (INVOICE_QUANTITY+CANCELLED_QUANTITY)) AND STATUS != 'REJECTED' ORDER BY BOOKING_TIME ASC;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null firmUid is bound as NULL. FROM_FIRM_UID = NULL is never true, so the observed
        // list then stays empty.
        if (firmUid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, firmUid);
        }
        // The LiveData re-runs the query when any listed table changes. The list includes the
        // tables read by the relation loaders (firms, items, products, bills), not only
        // BOOKING_ORDER. If a loader starts reading another table, add it here or the list will
        // not refresh when that table changes. The true flag asks Room to run the Callable in a
        // transaction.
        return __db.i().createLiveData(new String[]{"COUNTRY","STATE","CHAIN","CHANNEL","FIRM_IMAGE","FIRM_TO_FIRM","FIRM_CATEGORY_INFO","FIRM","TAX_CONFIGURATION","PRODUCT","BOOKING_ORDER_ITEM","BILL","BOOKING_ORDER"}, true, new Callable<java.util.List<BookingOrderDraft>>() {
            @Override
            public java.util.List<BookingOrderDraft> call() throws Exception {
                __db.c();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
                        final int _cursorIndexOfUid = CursorUtil.e(_cursor, "UID");
                        final int _cursorIndexOfOrderUid = CursorUtil.e(_cursor, "ORDER_UID");
                        final int _cursorIndexOfFromFirmUid = CursorUtil.e(_cursor, "FROM_FIRM_UID");
                        final int _cursorIndexOfBookingTime = CursorUtil.e(_cursor, "BOOKING_TIME");
                        final int _cursorIndexOfTotalItem = CursorUtil.e(_cursor, "TOTAL_ITEM");
                        final int _cursorIndexOfWeekOfMonth = CursorUtil.e(_cursor, "WEEK_OF_MONTH");
                        final int _cursorIndexOfTotalQuantity = CursorUtil.e(_cursor, "TOTAL_QUANTITY");
                        final int _cursorIndexOfAcceptedQuantity = CursorUtil.e(_cursor, "ACCEPTED_QUANTITY");
                        final int _cursorIndexOfBillUid = CursorUtil.e(_cursor, "BILL_UID");
                        final int _cursorIndexOfEmailStatus = CursorUtil.e(_cursor, "EMAIL_STATUS");
                        final int _cursorIndexOfEmailError = CursorUtil.e(_cursor, "EMAIL_ERROR");
                        final int _cursorIndexOfTotalCost = CursorUtil.e(_cursor, "TOTAL_COST");
                        final int _cursorIndexOfDealerCost = CursorUtil.e(_cursor, "DEALER_COST");
                        final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "STATUS");
                        final int _cursorIndexOfInvoiceNumber = CursorUtil.e(_cursor, "INVOICE_NUMBER");
                        final int _cursorIndexOfReturnQuantity = CursorUtil.e(_cursor, "RETURN_QUANTITY");
                        final int _cursorIndexOfRejectionReason = CursorUtil.e(_cursor, "REJECTION_REASON");
                        final int _cursorIndexOfOrderType = CursorUtil.e(_cursor, "ORDER_TYPE");
                        final int _cursorIndexOfStaffUid = CursorUtil.e(_cursor, "STAFF_UID");
                        final int _cursorIndexOfToFirmUid = CursorUtil.e(_cursor, "TO_FIRM_UID");
                        final int _cursorIndexOfSchemeDiscount = CursorUtil.e(_cursor, "SCHEME_DISCOUNT");
                        final int _cursorIndexOfSchemeDetails = CursorUtil.e(_cursor, "SCHEME_DETAILS");
                        final int _cursorIndexOfTaxDetails = CursorUtil.e(_cursor, "TAX_DETAILS");
                        final int _cursorIndexOfNetPrice = CursorUtil.e(_cursor, "NET_PRICE");
                        final int _cursorIndexOfSchemeInputUid = CursorUtil.e(_cursor, "SCHEME_INPUT_UID");
                        final int _cursorIndexOfCashDiscountPercentage = CursorUtil.e(_cursor, "CASH_DISCOUNT_PERCENTAGE");
                        final int _cursorIndexOfSecondaryDiscountInValue = CursorUtil.e(_cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                        final int _cursorIndexOfDisplayDiscountValue = CursorUtil.e(_cursor, "DISPLAY_DISCOUNT_VALUE");
                        final int _cursorIndexOfCashDiscountFixedValue = CursorUtil.e(_cursor, "CASH_DISCOUNT_FIXED_VALUE");
                        final int _cursorIndexOfOrderCashDiscount = CursorUtil.e(_cursor, "ORDER_CASH_DISCOUNT");
                        final int _cursorIndexOfSecondaryDiscountValue = CursorUtil.e(_cursor, "SECONDARY_DISCOUNT_VALUE");
                        final int _cursorIndexOfSecondaryDiscountPercentage = CursorUtil.e(_cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
                        final int _cursorIndexOfModifiedTime = CursorUtil.e(_cursor, "MODIFIED_TIME");
                        final int _cursorIndexOfModifiedUserUid = CursorUtil.e(_cursor, "MODIFIED_USER_UID");
                        final int _cursorIndexOfInvoiceQuantity = CursorUtil.e(_cursor, "INVOICE_QUANTITY");
                        final int _cursorIndexOfCancelledQuantity = CursorUtil.e(_cursor, "CANCELLED_QUANTITY");
                        final int _cursorIndexOfCreatedAt = CursorUtil.e(_cursor, "CREATED_AT");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.e(_cursor, "UPDATED_AT");
                        final int _cursorIndexOfSynced = CursorUtil.e(_cursor, "SYNCED");
                        final int _cursorIndexOfOrderId = CursorUtil.e(_cursor, "Order_ID");
                        final int _cursorIndexOfGreenCall = CursorUtil.e(_cursor, "GREEN_CALL");
                        final int _cursorIndexOfAttendanceDetails = CursorUtil.e(_cursor, "ATTENDANCE_DETAILS");
                        final int _cursorIndexOfStaffActivityDetails = CursorUtil.e(_cursor, "STAFF_ACTIVITY_DETAILS");
                        final int _cursorIndexOfBeatDetails = CursorUtil.e(_cursor, "BEAT_DETAILS");
                        final int _cursorIndexOfCheckinActivityUid = CursorUtil.e(_cursor, "CHECK_IN_ACTIVITY_UID");
                        final int _cursorIndexOfProgressInfoList = CursorUtil.e(_cursor, "UPDATE_HISTORIES");
                        final int _cursorIndexOfReference = CursorUtil.e(_cursor, "REFERENCE");
                        // Each map is keyed by the parent column a relation joins on. Values start
                        // as null placeholders and are read back after the loaders run.
                        final b.d.a_2<String, FirmProfile> _collectionSourceFirm = new b.d.a_2<String, FirmProfile>();
                        final b.d.a_2<String, FirmProfile> _collectionDestinationFirm = new b.d.a_2<String, FirmProfile>();
                        final b.d.a_2<String, ArrayList<BookingLine>> _collectionLines = new b.d.a_2<String, ArrayList<BookingLine>>();
                        final b.d.a_2<String, StockTransfer> _collectionOrderBill = new b.d.a_2<String, StockTransfer>();
                        // First pass gathers the relation keys so each relation is loaded in one batch.
                        while (_cursor.moveToNext()) {
                            // A NULL FROM_FIRM_UID adds no key, so no firm is looked up for that
                            // order and it gets a null source firm below.
                            if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfFromFirmUid);
                                _collectionSourceFirm.put(_tmpKey, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfToFirmUid);
                                _collectionDestinationFirm.put(_tmpKey_1, null);
                            }
                            // Every order UID gets its own empty list before loading. Rows sharing
                            // a UID reuse the same list instead of replacing it.
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUid);
                                ArrayList<BookingLine> _tmpLinesCollection = _collectionLines.get(_tmpKey_2);
                                if (_tmpLinesCollection == null) {
                                    _tmpLinesCollection = new ArrayList<BookingLine>();
                                    _collectionLines.put(_tmpKey_2, _tmpLinesCollection);
                                }
                            }
                            // The same UID also keys the bill map, kept apart from the line map
                            // because each relation is loaded separately.
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
                                _collectionOrderBill.put(_tmpKey_3, null);
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // again at row 0. Without it, the build loop would see no rows and return
                        // an empty list.
                        _cursor.moveToPosition(-1);
                        // The loaders must run between the two passes. They need every key
                        // gathered above, and the build loop below only reads back what they leave
                        // in the maps.
                        loadFirmsByUid(_collectionSourceFirm);
                        loadFirmsByUid(_collectionDestinationFirm);
                        loadBookingOrderItems(_collectionLines);
                        loadBills(_collectionOrderBill);
                        // Pre-sized to the row count, since every row yields exactly one draft.
                        final java.util.List<BookingOrderDraft> _result = new java.util.ArrayList<BookingOrderDraft>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final BookingOrderDraft _item;
                            _item = new BookingOrderDraft();
                            final long _tmpId;
                            // Columns read without a null check are the ones whose setters take
                            // primitives. Only the nullable ones go through the isNull branches.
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
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfBookingTime)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfBookingTime);
                            }
                            // BOOKING_TIME is stored as a long and turned into a date. A NULL
                            // column reaches the converter as null.
                            _item.setBookingTime(DateConverter.toDate(_tmp));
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
                            final String _tmpSchemeDetails;
                            if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
                                _tmpSchemeDetails = null;
                            } else {
                                _tmpSchemeDetails = _cursor.getString(_cursorIndexOfSchemeDetails);
                            }
                            // JSON text columns go through their converters. A NULL column is
                            // passed on as null instead of being skipped, so each converter
                            // decides what an absent value becomes.
                            _item.setSchemeDetails(DatedEntityListConverter.parseDatedList(_tmpSchemeDetails));
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfTaxDetails);
                            }
                            _item.setTaxDetails(ItemTaxListConverter.fromJson(_tmp_1));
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
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfModifiedTime);
                            }
                            _item.setModifiedTime(DateConverter.toDate(_tmp_2));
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
                            final int _tmpOrderId;
                            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                            _item.setOrderId(_tmpOrderId);
                            final int _tmpGreenCall;
                            _tmpGreenCall = _cursor.getInt(_cursorIndexOfGreenCall);
                            _item.setGreenCall(_tmpGreenCall);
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
                            final String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfProgressInfoList)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfProgressInfoList);
                            }
                            _item.setProgressInfoList(ProgressInfoListConverter.fromJson(_tmp_8));
                            final String _tmpReference;
                            if (_cursor.isNull(_cursorIndexOfReference)) {
                                _tmpReference = null;
                            } else {
                                _tmpReference = _cursor.getString(_cursorIndexOfReference);
                            }
                            _item.setReference(_tmpReference);
                            // The firm is taken from the map filled between the passes. A UID
                            // whose placeholder was never replaced still yields null here.
                            if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfFromFirmUid);
                                final FirmProfile _tmpSourceFirm = _collectionSourceFirm.get(_tmpKey_4);
                                _item.setSourceFirm(_tmpSourceFirm);
                            } else {
                                _item.setSourceFirm(null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfToFirmUid);
                                final FirmProfile _tmpDestinationFirm = _collectionDestinationFirm.get(_tmpKey_5);
                                _item.setDestinationFirm(_tmpDestinationFirm);
                            } else {
                                _item.setDestinationFirm(null);
                            }
                            final ArrayList<BookingLine> _tmpLines;
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUid);
                                _tmpLines = _collectionLines.get(_tmpKey_6);
                            } else {
                                _tmpLines = null;
                            }
                            // An order always ends up with a list, never null. A NULL UID or a
                            // missing entry gives an empty list.
                            if (_tmpLines == null) {
                                _item.setLines(new ArrayList<BookingLine>());
                            }else {
                                _item.setLines(_tmpLines);
                            }
                            final StockTransfer _tmpOrderBill;
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfUid);
                                // The bill stays null unless the loader replaced the placeholder
                                // for this UID. A NULL UID always gives null.
                                _tmpOrderBill = _collectionOrderBill.get(_tmpKey_7);
                            } else {
                                _tmpOrderBill = null;
                            }
                            _item.setOrderBill(_tmpOrderBill);
                            _result.add(_item);
                        }
                        // This is reached only when every row was built. An exception above skips
                        // it, while both finally blocks still run.
                        __db.B();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // Runs on success and failure alike, after the cursor has been closed.
                    __db.g();
                }
            }

            @Override
            protected void finalize() {
                _statement.l0();
            }
        });
    }

    @Override
    protected long findSchemeIdByUid(final String uid) {
        final String _sql = "select ID from SCHEME where UID=?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        __db.b();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l0();
        }
    }

    @Override
    public void clearSlabFirmMappings() {
        __db.b();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSlabFirmMappings.a();
        __db.c();
        try {
            _stmt.A();
            __db.B();
        } finally {
            __db.g();
            // The statement is released in finally, so later calls can reuse it even when
            // execution throws.
            __preparedStmtOfClearSlabFirmMappings.release(_stmt);
        }
    }
}
