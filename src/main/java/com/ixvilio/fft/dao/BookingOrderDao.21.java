package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StockTransfer;

import java.util.ArrayList;
import java.util.List;

// Booking order queries. The firm, booking line and bill loaders used here
// (loadFirmsByUid, loadBookingOrderItems, loadBills) are declared in other parts of this class.
public final class BookingOrderDao extends DataSyncRepository {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ProductImage> masterInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Delivery> deliveryDeleter;

  private final EntityDeletionOrUpdateAdapter<SchemeItem> bookingOrderProgressInsertionAdapter;

  /**
   * Reads at most 100 unsent orders (EMAIL_STATUS = 0) of the staff member whose STAFF row has ID
   * 1, with their firms, lines and bill attached. If no STAFF row has ID 1, the subquery yields
   * NULL, STAFF_UID = NULL is never true, and the list is empty.
   */
  @Override
  public List<BookingOrderDraft> findAllOrders() {
    final String _sql = "select * from BOOKING_ORDER where EMAIL_STATUS = 0 and STAFF_UID = (select UID from STAFF where ID = 1) limit 100;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The main query and the four relation loads run in one transaction so they all read the same
    // state of the database.
    database.beginTransaction();
    try {
      // The cursor is walked twice: first to collect relation keys, then to build the drafts.
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        // Each lookup throws if the column is absent, so renaming a BOOKING_ORDER column breaks
        // this method at run time rather than quietly leaving a field unset. Note the mixed case
        // of "id" and "Order_ID".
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
        // Each map is keyed by a relation key and filled by one batch load, so each relation costs
        // one extra query for the whole page, not one per order.
        final ArrayMap<String, FirmProfile> _collectionSourceFirm = new ArrayMap<String, FirmProfile>();
        final ArrayMap<String, FirmProfile> _collectionDestinationFirm = new ArrayMap<String, FirmProfile>();
        final ArrayMap<String, ArrayList<BookingLine>> _collectionBookingLines = new ArrayMap<String, ArrayList<BookingLine>>();
        final ArrayMap<String, StockTransfer> _collectionOrderBill = new ArrayMap<String, StockTransfer>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfFromFirmUid);
            // The value stays null until loadFirmsByUid fills it. A duplicate FROM_FIRM_UID just
            // overwrites the same key, so each firm is requested once.
            _collectionSourceFirm.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfToFirmUid);
            _collectionDestinationFirm.put(_tmpKey_1, null);
          }
          // Every order with a UID gets an empty list up front, so an order with no lines still
          // ends up with a list. Orders sharing a UID share the same list instance.
          if (!_cursor.isNull(_cursorIndexOfUid)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUid);
            ArrayList<BookingLine> _tmpBookingLinesCollection = _collectionBookingLines.get(_tmpKey_2);
            if (_tmpBookingLinesCollection == null) {
              _tmpBookingLinesCollection = new ArrayList<BookingLine>();
              _collectionBookingLines.put(_tmpKey_2, _tmpBookingLinesCollection);
            }
          }
          // The bill is keyed by the order's own UID, not by BILL_UID.
          if (!_cursor.isNull(_cursorIndexOfUid)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
            _collectionOrderBill.put(_tmpKey_3, null);
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts at row 0; without
        // it the second pass would add nothing.
        _cursor.moveToPosition(-1);
        // Source and destination firms are loaded into separate maps even when both hold the same
        // firm UID.
        loadFirmsByUid(_collectionSourceFirm);
        loadFirmsByUid(_collectionDestinationFirm);
        loadBookingOrderItems(_collectionBookingLines);
        loadBills(_collectionOrderBill);
        // The row count is used only as the initial capacity.
        final List<BookingOrderDraft> _result = new ArrayList<BookingOrderDraft>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BookingOrderDraft _item;
          final FirmProfile _tmpSourceFirmCollection;
          if (!_cursor.isNull(_cursorIndexOfFromFirmUid)) {
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfFromFirmUid);
            // If the loader left this key's value null, the draft gets a null source firm.
            _tmpSourceFirmCollection = _collectionSourceFirm.get(_tmpKey_4);
          } else {
            _tmpSourceFirmCollection = null;
          }
          final FirmProfile _tmpDestinationFirmCollection;
          if (!_cursor.isNull(_cursorIndexOfToFirmUid)) {
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfToFirmUid);
            _tmpDestinationFirmCollection = _collectionDestinationFirm.get(_tmpKey_5);
          } else {
            _tmpDestinationFirmCollection = null;
          }
          ArrayList<BookingLine> _tmpBookingLinesCollection_1;
          if (!_cursor.isNull(_cursorIndexOfUid)) {
            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUid);
            _tmpBookingLinesCollection_1 = _collectionBookingLines.get(_tmpKey_6);
          } else {
            _tmpBookingLinesCollection_1 = null;
          }
          // Guarantees a non-null line list, including for an order whose UID is NULL.
          if (_tmpBookingLinesCollection_1 == null) {
            _tmpBookingLinesCollection_1 = new ArrayList<BookingLine>();
          }
          final StockTransfer _tmpOrderBill;
          if (!_cursor.isNull(_cursorIndexOfUid)) {
            final String _tmpKey_7 = _cursor.getString(_cursorIndexOfUid);
            _tmpOrderBill = _collectionOrderBill.get(_tmpKey_7);
          } else {
            _tmpOrderBill = null;
          }
          _item = new BookingOrderDraft();
          final String _tmpUid;
          // Text and timestamp columns keep NULL as null. Numeric columns below are read without a
          // null check, so those draft fields never carry a null state.
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          _item.setId(_cursor.getLong(_cursorIndexOfId));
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
          // A NULL BOOKING_TIME is handed to the converter as null, not as 0.
          _item.setBookingTime(DateConverter.fromTimestamp(_tmp));
          _item.setTotalItem(_cursor.getInt(_cursorIndexOfTotalItem));
          _item.setWeekOfMonth(_cursor.getInt(_cursorIndexOfWeekOfMonth));
          _item.setTotalQuantity(_cursor.getDouble(_cursorIndexOfTotalQuantity));
          _item.setAcceptedQuantity(_cursor.getDouble(_cursorIndexOfAcceptedQuantity));
          final String _tmpBillUid;
          if (_cursor.isNull(_cursorIndexOfBillUid)) {
            _tmpBillUid = null;
          } else {
            _tmpBillUid = _cursor.getString(_cursorIndexOfBillUid);
          }
          _item.setBillUid(_tmpBillUid);
          _item.setEmailStatus(_cursor.getInt(_cursorIndexOfEmailStatus));
          final String _tmpEmailError;
          if (_cursor.isNull(_cursorIndexOfEmailError)) {
            _tmpEmailError = null;
          } else {
            _tmpEmailError = _cursor.getString(_cursorIndexOfEmailError);
          }
          _item.setEmailError(_tmpEmailError);
          _item.setTotalCost(_cursor.getDouble(_cursorIndexOfTotalCost));
          _item.setDealerCost(_cursor.getDouble(_cursorIndexOfDealerCost));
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
          _item.setReturnQuantity(_cursor.getDouble(_cursorIndexOfReturnQuantity));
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
          _item.setSchemeDiscount(_cursor.getDouble(_cursorIndexOfSchemeDiscount));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSchemeDetails);
          }
          // The JSON columns pass null to their converters when the column is NULL. What comes
          // back in that case is up to each converter.
          _item.setSchemeDetails(DatedEntityListConverter.parseDatedList(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTaxDetails);
          }
          _item.setTaxDetails(ItemTaxListConverter.fromJson(_tmp_2));
          _item.setNetPrice(_cursor.getDouble(_cursorIndexOfNetPrice));
          final String _tmpSchemeInputUid;
          if (_cursor.isNull(_cursorIndexOfSchemeInputUid)) {
            _tmpSchemeInputUid = null;
          } else {
            _tmpSchemeInputUid = _cursor.getString(_cursorIndexOfSchemeInputUid);
          }
          _item.setSchemeInputUid(_tmpSchemeInputUid);
          _item.setCashDiscountPercentage(_cursor.getDouble(_cursorIndexOfCashDiscountPercentage));
          _item.setSecondaryDiscountInValue(_cursor.getDouble(_cursorIndexOfSecondaryDiscountInValue));
          _item.setDisplayDiscountValue(_cursor.getDouble(_cursorIndexOfDisplayDiscountValue));
          _item.setCashDiscountFixedValue(_cursor.getDouble(_cursorIndexOfCashDiscountFixedValue));
          _item.setOrderCashDiscount(_cursor.getDouble(_cursorIndexOfOrderCashDiscount));
          _item.setSecondaryDiscountValue(_cursor.getDouble(_cursorIndexOfSecondaryDiscountValue));
          _item.setSecondaryDiscountPercentage(_cursor.getDouble(_cursorIndexOfSecondaryDiscountPercentage));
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
          _item.setInvoiceQuantity(_cursor.getDouble(_cursorIndexOfInvoiceQuantity));
          _item.setCancelledQuantity(_cursor.getDouble(_cursorIndexOfCancelledQuantity));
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
          _item.setSynced(_cursor.getInt(_cursorIndexOfSynced));
          _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
          _item.setGreenCall(_cursor.getInt(_cursorIndexOfGreenCall));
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
          // Relations are set last, after all scalar columns.
          _item.setSourceFirm(_tmpSourceFirmCollection);
          _item.setDestinationFirm(_tmpDestinationFirmCollection);
          _item.setLines(_tmpBookingLinesCollection_1);
          _item.setOrderBill(_tmpOrderBill);
          _result.add(_item);
        }
        // Marked successful only after every row has been built. Any exception skips this line,
        // and endTransaction then rolls back.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends, whichever
        // way the method exits.
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Despite the name, this sums DEALER_COST for one staff UID over a booking-time range.
   */
  @Override
  public double sumStockQuantity(final String staffId, final long fromTime, final long toTime) {
    // BETWEEN includes both ends. With fromTime 1000 and toTime 2000, orders at 1000 and at 2000
    // are both counted. Bounds must use the same unit as the stored BOOKING_TIME values.
    final String _sql = "select sum(DEALER_COST) from BOOKING_ORDER where STAFF_UID = ? AND BOOKING_TIME between ? and ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null staffId binds NULL, and STAFF_UID = NULL matches no row, so the result is 0.0.
    if (staffId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, staffId);
    }
    _statement.bindLong(2, fromTime);
    _statement.bindLong(3, toTime);
    // This is a single read statement, so no explicit transaction is opened.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final double _result;
      // An aggregate always returns one row. With no matching rows, sum() gives NULL, and
      // getDouble reads that as 0.0. The else branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0D;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the delivery adapter's statement to this one delivery, matched by the adapter on the
   * entity's key. The affected-row count is discarded, so a delivery with no matching row passes
   * silently.
   */
  @Override
  protected void updateDelivery(final Delivery delivery) {
    // Blocking DAO calls must not run inside a suspending Room transaction; this throws if one is
    // active on the calling thread.
    database.assertNotSuspendingTransaction();
    // The transaction commits only if handle returns normally. If it throws, endTransaction rolls
    // the change back.
    database.beginTransaction();
    try {
      deliveryDeleter.handle(delivery);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
