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
import com.ixvilio.fft.db.model.billing.OrderCart;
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
import com.ixvilio.fft.converter.TransactionInventoryConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.data.report.InvoiceItem;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.data.report.StockSummary2;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.sales.voucher.VoucherItem2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"ALL", "unchecked", "deprecation"})
public final class BookingOrderDao extends DataSyncRepository {
  // This is the single database handle that every query, adapter and transaction in this class
  // goes through. The transaction boundaries above depend on all of them sharing it.
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Product> productInsertionAdapter;

  private final EntityInsertionAdapter<SlabRate> slabRateInsertionAdapter;

  private final EntityInsertionAdapter<TaxCategory> taxCategoryInsertionAdapter;

  private final EntityInsertionAdapter<Voucher> voucherInsertionAdapter;

  private final EntityInsertionAdapter<OrderCart> orderCartInserter;

  private final EntityDeletionOrUpdateAdapter<SalesInvoice> salesInvoiceUpdateAdapter;

  private final EntityInsertionAdapter<SalesInvoice> invoiceInsertionAdapter;

  private final EntityInsertionAdapter<PromoterTransaction> promoterTransactionInsertionAdapter;

  private final EntityInsertionAdapter<BookingOrderItem> bookingOrderItemInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<StockSummary2> stockSummaryUpdateAdapter;

  private final EntityInsertionAdapter<ProductImage> productImageInsertionAdapter;

  private final EntityInsertionAdapter<VoucherItem2> voucherItemInserter;

  private final EntityInsertionAdapter<IdNamePair> idNamePairInsertionAdapter;

  @Override
  public LiveData<List<BookingOrderDraft>> observeOrdersByFirmRange(final String staffUid,
      final String fromFirmUid, final long startTime, final long endTime) {
    // BETWEEN includes both ends. For example, start 1000 and end 2000 match BOOKING_TIME values
    // 1000 through 2000. If startTime is greater than endTime, no row matches.
    final String _sql = "select * from BOOKING_ORDER where BOOKING_TIME between ? and ? AND STAFF_UID = ? AND FROM_FIRM_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholder order follows the SQL, not the method signature: the two times come first, then
    // staffUid, then fromFirmUid. Reordering the WHERE clause means renumbering these binds.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // A null staffUid is bound as SQL NULL. Since "STAFF_UID = NULL" is never true in SQL, a null
    // staffUid or fromFirmUid yields an empty list rather than matching every staff member or
    // firm.
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex = 4;
    if (fromFirmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromFirmUid);
    }
    // The LiveData re-runs the whole callable whenever any listed table changes, not just
    // BOOKING_ORDER. The list covers the tables read by the relation loaders as well, so edits to
    // firms, order items or bills also refresh observers. A relation that reads a table missing
    // from this list would show stale data until BOOKING_ORDER itself changes. The true flag makes
    // each re-query run inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"COUNTRY","STATE","CHAIN","CHANNEL","FIRM_IMAGE","FIRM_TO_FIRM","FIRM_CATEGORY_INFO","FIRM","TAX_CONFIGURATION","PRODUCT","BOOKING_ORDER_ITEM","BILL","BOOKING_ORDER"}, true, new Callable<List<BookingOrderDraft>>() {
      @Override
      public List<BookingOrderDraft> call() throws Exception {
        // The main query and the four relation loads run in one transaction so they all read the
        // same snapshot. Without it, a write between them could attach items or bills that no
        // longer match the order rows.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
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
            // Values stay null until the loaders below fill them. The from-firm and to-firm maps
            // are kept apart so each order's two firm lookups read from their own map.
            final ArrayMap<String, FirmProfile> _collectionFirm = new ArrayMap<String, FirmProfile>();
            final ArrayMap<String, FirmProfile> _collectionToFirm = new ArrayMap<String, FirmProfile>();
            final ArrayMap<String, ArrayList<BookingLine>> _collectionBookingItem = new ArrayMap<String, ArrayList<BookingLine>>();
            final ArrayMap<String, StockTransfer> _collectionOrderBill = new ArrayMap<String, StockTransfer>();
            // The first pass only collects relation keys. Because they are map keys, orders that
            // share a firm uid cause that firm to be loaded once. Rows whose key column is NULL
            // contribute no key.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                _tmpKey = _cursor.getString(_cursorIndexOfFromFirmUid);
                _collectionFirm.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfToFirmUid);
                _collectionToFirm.put(_tmpKey_1, null);
              }
              final String _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfUid)) {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfUid);
                // The list is created only if it is absent, so two rows with the same UID share
                // one list instead of the second replacing the first.
                if (_collectionBookingItem.get(_tmpKey_2) == null) {
                  _collectionBookingItem.put(_tmpKey_2, new ArrayList<BookingLine>());
                }
              }
              final String _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfUid)) {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
                _collectionOrderBill.put(_tmpKey_3, null);
              }
            }
            // This rewinds to before the first row so the second loop starts again at row 0.
            // Without it the mapping loop would see no rows, because the first pass left the
            // cursor past the end.
            _cursor.moveToPosition(-1);
            // The loaders fill the maps' null values in place, so they must finish before the
            // second pass reads from the maps. From-firms and to-firms use separate maps but the
            // same loader. A firm uid that has no matching row keeps its null value.
            loadFirmsByUid(_collectionFirm);
            loadFirmsByUid(_collectionToFirm);
            loadBookingOrderItems(_collectionBookingItem);
            loadBills(_collectionOrderBill);
            // The list is presized to the row count, which already matches the number of drafts
            // produced.
            final List<BookingOrderDraft> _result = new ArrayList<BookingOrderDraft>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BookingOrderDraft _item;
              _item = new BookingOrderDraft();
              final long _tmpId;
              // Numeric columns are read without a NULL check, so a NULL id, count, quantity or
              // amount comes back as 0 or 0.0 on Android cursors, and the two cannot be told
              // apart.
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
              // Timestamp columns keep NULL as a null Long, and DateConverter receives that null
              // instead of 0.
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
              // The JSON-like columns are passed to their converters as null when the column is
              // NULL. Whether an empty list or null comes back depends on the converter.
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
              // The firm is looked up only when the uid column is non-NULL. A uid with no loaded
              // firm still gives null, so callers must handle a missing firm even when
              // FROM_FIRM_UID is set.
              final FirmProfile _tmpFirmProfile;
              if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
                final String _tmpKey_4;
                _tmpKey_4 = _cursor.getString(_cursorIndexOfFromFirmUid);
                _tmpFirmProfile = _collectionFirm.get(_tmpKey_4);
              } else {
                _tmpFirmProfile = null;
              }
              _item.setFromFirm(_tmpFirmProfile);
              final FirmProfile _tmpToFirmProfile;
              if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
                final String _tmpKey_5;
                _tmpKey_5 = _cursor.getString(_cursorIndexOfToFirmUid);
                _tmpToFirmProfile = _collectionToFirm.get(_tmpKey_5);
              } else {
                _tmpToFirmProfile = null;
              }
              _item.setToFirm(_tmpToFirmProfile);
              ArrayList<BookingLine> _tmpCollectionBookingItem;
              if (!_cursor.isNull(_cursorIndexOfUid)) {
                final String _tmpKey_6;
                _tmpKey_6 = _cursor.getString(_cursorIndexOfUid);
                _tmpCollectionBookingItem = _collectionBookingItem.get(_tmpKey_6);
              } else {
                _tmpCollectionBookingItem = null;
              }
              // The items list is never null: an order with a NULL UID, or with no loaded items,
              // gets a fresh empty list.
              if (_tmpCollectionBookingItem == null) {
                _tmpCollectionBookingItem = new ArrayList<BookingLine>();
              }
              _item.setBookingOrderItems(_tmpCollectionBookingItem);
              // Unlike the items list, the bill stays null when the order has no UID or no bill
              // was found for it.
              StockTransfer _tmpOrderBill;
              if (!_cursor.isNull(_cursorIndexOfUid)) {
                final String _tmpKey_7;
                _tmpKey_7 = _cursor.getString(_cursorIndexOfUid);
                _tmpOrderBill = _collectionOrderBill.get(_tmpKey_7);
              } else {
                _tmpOrderBill = null;
              }
              _item.setOrderBill(_tmpOrderBill);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. An
            // exception in a converter or loader skips this step, ends the transaction and
            // propagates out of call().
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // The statement is reused on every re-query for as long as the LiveData lives, so it cannot
      // be released at the end of call(). It is only released when the callable itself is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This returns every PROMOTER_SALE_ITEM row for one sale uid and blocks the calling thread. A
  // null saleUid is bound as SQL NULL, matches nothing, and gives an empty list.
  @Override
  public List<InvoiceItem> findInvoiceLinesByUid(final String saleUid) {
    final String _sql = "select * from PROMOTER_SALE_ITEM where SALE_UID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (saleUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleUid);
    }
    // This stops the blocking query from being called while a suspending transaction is active on
    // this thread.
    database.assertNotSuspendingTransaction();
    // This is a one-shot read with no transaction and no relations, so the statement is released
    // in the finally block together with the cursor.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP");
      final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "DP");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SELLING_PRICE");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTITY");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COST");
      final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "NET_PRICE");
      final int _cursorIndexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_DETAILS");
      final int _cursorIndexOfPrimaryUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIMARY_UNIT");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT");
      // UNITS holds a list and goes through parseUnitList. PRIMARY_UNIT and UNIT each hold a
      // single unit and go through parseUnit.
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "UNITS");
      final int _cursorIndexOfSaleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SALE_UID");
      final int _cursorIndexOfInventories = CursorUtil.getColumnIndexOrThrow(_cursor, "INVENTORIES");
      final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final List<InvoiceItem> _result = new ArrayList<InvoiceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvoiceItem _item;
        _item = new InvoiceItem();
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
        final double _tmpMrp;
        _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
        _item.setMrp(_tmpMrp);
        final double _tmpDp;
        _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
        _item.setDp(_tmpDp);
        final double _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
        _item.setSellingPrice(_tmpSellingPrice);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpTotalCost;
        _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
        _item.setTotalCost(_tmpTotalCost);
        final double _tmpNetPrice;
        _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
        _item.setNetPrice(_tmpNetPrice);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTaxDetails);
        }
        _item.setTaxDetails(ItemTaxListConverter.fromJson(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrimaryUnit);
        }
        _item.setPrimaryUnit(UnitConverter.parseUnit(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(UnitConverter.parseUnit(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUnits);
        }
        _item.setUnits(UnitConverter.parseUnitList(_tmp_3));
        final String _tmpSaleUid;
        if (_cursor.isNull(_cursorIndexOfSaleUid)) {
          _tmpSaleUid = null;
        } else {
          _tmpSaleUid = _cursor.getString(_cursorIndexOfSaleUid);
        }
        _item.setSaleUid(_tmpSaleUid);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInventories)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInventories);
        }
        _item.setInventories(TransactionInventoryConverter.parseInventoryLines(_tmp_4));
        final String _tmpProductUid;
        if (_cursor.isNull(_cursorIndexOfProductUid)) {
          _tmpProductUid = null;
        } else {
          _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
        }
        _item.setProductUid(_tmpProductUid);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(DateConverter.fromTimestamp(_tmp_5));
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(DateConverter.fromTimestamp(_tmp_6));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Even this single insert is wrapped in its own transaction. When called inside an outer
  // transaction it nests, and it commits only when the outer one does. How a duplicate row is
  // handled depends on the adapter's conflict strategy.
  @Override
  protected void insertReturnItem(final VoucherItem2 returnItem) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      voucherItemInserter.insert(returnItem);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Every write made by the inherited save runs in one transaction, so the transfers and their
  // activity commit together or not at all. If super throws, endTransaction runs without the
  // successful mark and everything is rolled back.
  @Override
  public void saveStockTransfers(final List<Voucher> transfers,
      final FieldActivity activity) {
    database.beginTransaction();
    try {
      // Transactions started inside super nest within this one, so none of their writes are final
      // until this level commits.
      super.saveStockTransfers(transfers,activity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
