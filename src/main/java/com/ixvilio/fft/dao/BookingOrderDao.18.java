package com.ixvilio.fft.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.data.report.StockSummary2;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.sales.voucher.Voucher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Repository that reads and writes booking orders through the Room database held here, using the
 * insertion and deletion/update adapters below.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ProductImage> masterInsertionAdapter;
    private final EntityInsertionAdapter<TaxCategory> taxCategoryInsertionAdapter;
    private final EntityInsertionAdapter<Product> productMasterInsertionAdapter;
    private final EntityInsertionAdapter<IdNamePair> productInsertionAdapter;
    private final EntityInsertionAdapter<PromoterTransaction> bookingOrderInsertionAdapter;
    private final EntityInsertionAdapter<BookingOrderItem> bookingOrderItemInsertionAdapter;
    private final EntityInsertionAdapter<SlabRate> slabRateInsertionAdapter;
    private final EntityInsertionAdapter<Voucher> voucherInsertionAdapter;
    private final EntityInsertionAdapter<SalesInvoice> invoiceInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<StockSummary2> bookingOrderItemDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<BookingOrderItem> bookingOrderDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<Delivery> deliveryDeleter;

    @Override
    public LiveData<List<BookingOrderDraft>> observeOrdersBySlab(String staff_id, long from, long to) {
        // Selects the given staff member's orders whose BOOKING_TIME lies in the inclusive range
        // from..to, so from greater than to yields no rows. An order qualifies only if at least
        // one of its items still has open quantity and is not rejected. For example, QUANTITY 10
        // with INVOICE_QUANTITY 6 and CANCELLED_QUANTITY 4 gives 10 > 10, which is false. With
        // CANCELLED_QUANTITY 3 it gives 10 > 9, which is true. The unqualified STATUS here
        // resolves to BOOKING_ORDER_ITEM, the table of the subquery. A NULL in either quantity
        // makes the sum NULL, and a NULL STATUS makes the != test NULL, so such items never
        // qualify. IN returns each order once, however many of its items match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from BOOKING_ORDER where STAFF_UID =? and BOOKING_TIME between ? and ? and UID in (select BOOKING_ORDER_UID from BOOKING_ORDER_ITEM where QUANTITY > (INVOICE_QUANTITY+CANCELLED_QUANTITY) and STATUS != 'REJECTED')", 3);
        // Binding NULL makes "STAFF_UID = NULL" unknown for every row, so a null staff_id always
        // produces an empty list.
        if (staff_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, staff_id);
        }
        _statement.bindLong(2, from);
        _statement.bindLong(3, to);
        // The LiveData re-runs the query when any listed table changes. It lists the order table
        // and every table the related firms, lines and bills are read from. A relation read from a
        // table missing here would go stale until some other listed table changes. The true flag
        // runs the callable inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"COUNTRY","STATE","CHAIN","CHANNEL","FIRM_IMAGE","FIRM_TO_FIRM","FIRM_CATEGORY_INFO","FIRM","TAX_CONFIGURATION","PRODUCT","BOOKING_ORDER_ITEM","BILL","BOOKING_ORDER"}, true, new Callable<List<BookingOrderDraft>>() {
            @Override
            public List<BookingOrderDraft> call() throws Exception {
                // The main query and the related-row loads below run in one transaction, so they
                // see the same database state. Otherwise an order could be paired with lines or
                // bills written after it was read.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        // Each lookup throws if the column is missing from the "select *" result.
                        // Renaming or dropping a BOOKING_ORDER column therefore fails here at run
                        // time, not at build time.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                        final int _cursorIndexOfOrderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_UID");
                        final int _cursorIndexOfFromFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_FIRM_UID");
                        final int _cursorIndexOfBookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKING_TIME");
                        final int _cursorIndexOfTotalItem = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_ITEM");
                        final int _cursorIndexOfWeekOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "WEEK_OF_MONTH");
                        final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_QUANTITY");
                        final int _cursorIndexOfAcceptedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCEPTED_QUANTITY");
                        final int _cursorIndexOfBillUid = CursorUtil.getColumnIndexOrThrow(_cursor, "BILL_UID");
                        final int _cursorIndexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL_STATUS");
                        final int _cursorIndexOfEmailError = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL_ERROR");
                        final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COST");
                        final int _cursorIndexOfDealerCost = CursorUtil.getColumnIndexOrThrow(_cursor, "DEALER_COST");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                        final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_NUMBER");
                        final int _cursorIndexOfReturnQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "RETURN_QUANTITY");
                        final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "REJECTION_REASON");
                        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_TYPE");
                        final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
                        final int _cursorIndexOfToFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_FIRM_UID");
                        final int _cursorIndexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DISCOUNT");
                        final int _cursorIndexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DETAILS");
                        final int _cursorIndexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_DETAILS");
                        final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "NET_PRICE");
                        final int _cursorIndexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_INPUT_UID");
                        final int _cursorIndexOfCashDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_PERCENTAGE");
                        final int _cursorIndexOfSecondaryDiscountInValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                        final int _cursorIndexOfDisplayDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_DISCOUNT_VALUE");
                        final int _cursorIndexOfCashDiscountFixedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_FIXED_VALUE");
                        final int _cursorIndexOfOrderCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_CASH_DISCOUNT");
                        final int _cursorIndexOfSecondaryDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_VALUE");
                        final int _cursorIndexOfSecondaryDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
                        final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_TIME");
                        final int _cursorIndexOfModifiedUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_USER_UID");
                        final int _cursorIndexOfInvoiceQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_QUANTITY");
                        final int _cursorIndexOfCancelledQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "CANCELLED_QUANTITY");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
                        final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
                        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "Order_ID");
                        final int _cursorIndexOfGreenCall = CursorUtil.getColumnIndexOrThrow(_cursor, "GREEN_CALL");
                        final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DETAILS");
                        final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ACTIVITY_DETAILS");
                        final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "BEAT_DETAILS");
                        final int _cursorIndexOfCheckinActivityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_IN_ACTIVITY_UID");
                        final int _cursorIndexOfProgressInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_HISTORIES");
                        final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
                        // These maps are keyed by firm UID or order UID. The first pass inserts
                        // every key with a null or empty value, and the load calls below fill the
                        // values in place.
                        final ArrayMap<String, FirmProfile> _collectionFromFirm = new ArrayMap<String, FirmProfile>();
                        final ArrayMap<String, FirmProfile> _collectionToFirm = new ArrayMap<String, FirmProfile>();
                        final ArrayMap<String, ArrayList<BookingLine>> _collectionLines = new ArrayMap<String, ArrayList<BookingLine>>();
                        final ArrayMap<String, StockTransfer> _collectionOrderBill = new ArrayMap<String, StockTransfer>();
                        // First pass: collect the keys of the related rows so they can be loaded in bulk.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _cursor.getString(_cursorIndexOfFromFirmUid);
                            }
                            // Duplicate firm UIDs collapse to one key, so each firm is loaded once
                            // however many orders share it. Null UIDs are skipped and never looked
                            // up.
                            if (_tmpKey != null && !_collectionFromFirm.containsKey(_tmpKey)) {
                                _collectionFromFirm.put(_tmpKey, null);
                            }
                            final String _tmpKey_1;
                            if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfToFirmUid);
                            }
                            if (_tmpKey_1 != null && !_collectionToFirm.containsKey(_tmpKey_1)) {
                                _collectionToFirm.put(_tmpKey_1, null);
                            }
                            // Each order UID gets an empty list up front. An order with no
                            // matching lines therefore still maps to a list, not null.
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                final String _tmpKey_3;
                                _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
                                ArrayList<BookingLine> _tmplinesCollection = _collectionLines.get(_tmpKey_3);
                                if (_tmplinesCollection == null) {
                                    _tmplinesCollection = new ArrayList<BookingLine>();
                                    _collectionLines.put(_tmpKey_3, _tmplinesCollection);
                                }
                            }
                            // Bills are keyed by the order's own UID, not by BILL_UID.
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                final String _tmpKey_5;
                                _tmpKey_5 = _cursor.getString(_cursorIndexOfUid);
                                if (!_collectionOrderBill.containsKey(_tmpKey_5)) {
                                    _collectionOrderBill.put(_tmpKey_5, null);
                                }
                            }
                        }
                        // Rewinds to before the first row, so the second loop's moveToNext starts
                        // at row one again.
                        _cursor.moveToPosition(-1);
                        // All four loads must finish before the second pass, because it only reads
                        // the maps. A key whose row was not found keeps its placeholder, so that
                        // firm or bill comes out null.
                        loadFirmsByUid(_collectionFromFirm);
                        loadFirmsByUid(_collectionToFirm);
                        loadBookingOrderItems(_collectionLines);
                        loadBills(_collectionOrderBill);
                        // Sized to the row count, since exactly one draft is added per cursor row.
                        final List<BookingOrderDraft> _result = new ArrayList<BookingOrderDraft>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final String _tmpKey_6;
                            if (_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                                _tmpKey_6 = null;
                            } else {
                                _tmpKey_6 = _cursor.getString(_cursorIndexOfFromFirmUid);
                            }
                            // A null FROM_FIRM_UID, or a UID with no loaded firm, leaves the
                            // source firm null.
                            final FirmProfile _tmpSourceFirm;
                            if (_tmpKey_6 != null) {
                                _tmpSourceFirm = _collectionFromFirm.get(_tmpKey_6);
                            } else {
                                _tmpSourceFirm = null;
                            }
                            final String _tmpKey_7;
                            if (_cursor.isNull(_cursorIndexOfToFirmUid)) {
                                _tmpKey_7 = null;
                            } else {
                                _tmpKey_7 = _cursor.getString(_cursorIndexOfToFirmUid);
                            }
                            final FirmProfile _tmpDestinationFirm;
                            if (_tmpKey_7 != null) {
                                _tmpDestinationFirm = _collectionToFirm.get(_tmpKey_7);
                            } else {
                                _tmpDestinationFirm = null;
                            }
                            final String _tmpKey_8;
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpKey_8 = null;
                            } else {
                                _tmpKey_8 = _cursor.getString(_cursorIndexOfUid);
                            }
                            ArrayList<BookingLine> _tmpLines = null;
                            if (_tmpKey_8 != null) {
                                _tmpLines = _collectionLines.get(_tmpKey_8);
                            }
                            // Covers a null order UID. The lines of a returned draft are never
                            // null, only possibly empty.
                            if (_tmpLines == null) {
                                _tmpLines = new ArrayList<BookingLine>();
                            }
                            final String _tmpKey_9;
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpKey_9 = null;
                            } else {
                                _tmpKey_9 = _cursor.getString(_cursorIndexOfUid);
                            }
                            // Null when the order has no UID or no bill was loaded for it.
                            final StockTransfer _tmpOrderBill;
                            if (_tmpKey_9 != null) {
                                _tmpOrderBill = _collectionOrderBill.get(_tmpKey_9);
                            } else {
                                _tmpOrderBill = null;
                            }
                            // Plain columns are copied first. The related firms, lines and bill
                            // are attached after them.
                            final BookingOrderDraft _item = new BookingOrderDraft();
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
                            // A NULL BOOKING_TIME is passed to the converter as a null Long and
                            // never read as 0.
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfBookingTime)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfBookingTime);
                            }
                            // The stored value is a long timestamp, which DateConverter turns into
                            // the date the setter takes.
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
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfSchemeDetails);
                            }
                            // Text columns like this one hold serialized data that the named
                            // converter parses. A SQL NULL reaches the converter as null.
                            _item.setSchemeDetails(DatedEntityListConverter.fromString(_tmp_1));
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfTaxDetails);
                            }
                            _item.setTaxDetails(ItemTaxListConverter.fromString(_tmp_2));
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
                            _item.setAttendanceDetails(MasterDetailConverter.fromString(_tmp_6));
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfStaffActivityDetails)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfStaffActivityDetails);
                            }
                            _item.setStaffActivityDetails(StaffActivityConverter.fromString(_tmp_7));
                            final String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfBeatDetails)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfBeatDetails);
                            }
                            _item.setBeatDetails(BeatDetailsConverter.fromString(_tmp_8));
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
                            _item.setProgressInfoList(ProgressInfoListConverter.fromString(_tmp_9));
                            final String _tmpReference;
                            if (_cursor.isNull(_cursorIndexOfReference)) {
                                _tmpReference = null;
                            } else {
                                _tmpReference = _cursor.getString(_cursorIndexOfReference);
                            }
                            _item.setReference(_tmpReference);
                            // The relation values come from the maps filled before this loop. Any
                            // of them may be null except the lines list.
                            _item.setSourceFirm(_tmpSourceFirm);
                            _item.setDestinationFirm(_tmpDestinationFirm);
                            _item.setLines(_tmpLines);
                            _item.setOrderBill(_tmpOrderBill);
                            _result.add(_item);
                        }
                        // Marked successful only after every row is built. An exception in any
                        // converter or load skips this, so the transaction ends without commit.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before the transaction ends, because this finally
                        // runs inside the outer one.
                        _cursor.close();
                    }
                } finally {
                    // Ends the transaction on every path, including exceptions, so the database is
                    // never left inside it.
                    database.endTransaction();
                }
            }

            // The same bound statement is reused each time the LiveData re-runs the query. It is
            // released only when this callable is collected, never after a single run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    protected  void saveOrderItemWithDelivery(final BookingOrderItem item) {
        // Throws when called from inside a suspending transaction on another thread, where a
        // blocking transaction here could deadlock.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            bookingOrderDeletionAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveInvoiceWithStock(SalesInvoice invoice, FieldActivity activity) {
        database.beginTransaction();
        try {
            // Any transaction the inherited method opens nests inside this one. Its writes commit
            // only when this outer transaction succeeds.
            super.saveInvoiceWithStock(invoice, activity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long findVoucherIdByUid(String uid) {
        // There is no ORDER BY, so if several rows share a UID the one returned is not defined.
        final String sql = "select id from CLOSING_STOCK where UID=? ";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int i = 1;
        if (uid == null) {
            statement.bindNull(i);
        } else {
            statement.bindString(i, uid);
        }
        // Guards against a blocking read from inside a suspending transaction on another thread,
        // which could deadlock.
        database.assertNotSuspendingTransaction();
        final long result;
        // The false flag means no copy of the cursor is requested. The single value is read
        // directly while the cursor is open.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getLong(0);
            } else {
                result = 0;
            }
        } finally {
            // The cursor is closed and the statement released on every path, including when
            // reading the row throws.
            cursor.close();
            statement.release();
        }
        return result;
    }
}
