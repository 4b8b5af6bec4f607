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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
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
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StockTransfer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the booking-order tables. Relation reads use two passes over one cursor inside a
 * transaction, so each order and the firms, lines and bill attached to it come from the same
 * database state.
 */
public final class BookingOrderDao extends DataSyncRepository {
	private final RoomDatabase database;

	private final EntityInsertionAdapter<ProductImage> productImageInsertionAdapter;

	private final EntityInsertionAdapter<TaxCategory> taxCategoryInsertionAdapter;

	private final EntityInsertionAdapter<Product> productInsertionAdapter;

	private final EntityInsertionAdapter<IdNamePair> idNamePairInsertionAdapter;

	private final EntityInsertionAdapter<PromoterTransaction> promoterTransactionInsertionAdapter;

	private final EntityInsertionAdapter<BookingOrderItem> bookingOrderItemInsertionAdapter;

	private final EntityInsertionAdapter<SlabRate> slabRateInsertionAdapter;

	private final EntityInsertionAdapter<Voucher> voucherInsertionAdapter;

	private final EntityInsertionAdapter<SalesInvoice> salesInvoiceInsertionAdapter;

	private final EntityDeletionOrUpdateAdapter<Product> productDeletionOrUpdateAdapter;

	private final EntityDeletionOrUpdateAdapter<StockSummary2> stockSummaryDeletionOrUpdateAdapter;

	private final SharedSQLiteStatement billUpdateQuery;

	private final SharedSQLiteStatement sharedStatement;

	@Override
	public LiveData<List<BookingOrderDraft>> observeOrdersByFirmProduct(String firmUid, String staffUid, long from, long till) {
		// An order is returned only if at least one of its items is not REJECTED and still has
		// quantity left over after invoicing and cancelling. For example, QUANTITY 10 with
		// INVOICE_QUANTITY 6 and CANCELLED_QUANTITY 4 gives 10 > 10, so that item does not
		// qualify. BETWEEN includes both ends, so rows at exactly from or till are included.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from BOOKING_ORDER where TO_FIRM_UID =? and STAFF_UID =? and BOOKING_TIME between ? and ? and UID in (select BOOKING_ORDER_UID from BOOKING_ORDER_ITEM where QUANTITY > (INVOICE_QUANTITY+CANCELLED_QUANTITY) and STATUS != 'REJECTED')", 4);
		// A null firm binds SQL NULL, and "TO_FIRM_UID = NULL" is never true in SQL, so a null
		// firmUid always gives an empty list. The same applies to staffUid.
		if (firmUid == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, firmUid);
		}
		if (staffUid == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, staffUid);
		}
		// BOOKING_TIME is compared as a raw long, so from and till must use the same epoch units
		// that DateConverter stores.
		_statement.bindLong(3, from);
		_statement.bindLong(4, till);
		// The LiveData re-runs the query when any of these tables changes. The relation loaders
		// read beyond BOOKING_ORDER, so removing a table here would leave the observed list stale
		// after edits to that table. The "true" flag makes the query run inside a transaction.
		return this.database.getInvalidationTracker().createLiveData(new String[]{"COUNTRY","STATE","CHAIN","CHANNEL","FIRM_IMAGE","FIRM_TO_FIRM","FIRM_CATEGORY_INFO","FIRM","TAX_CONFIGURATION","PRODUCT","BOOKING_ORDER_ITEM","BILL","BOOKING_ORDER"}, true, new Callable<List<BookingOrderDraft>>() {
			@Override
			public List<BookingOrderDraft> call() throws Exception {
				// Holding one transaction across the main query and the four relation loads keeps
				// an order from being paired with lines or a bill written between those reads.
				BookingOrderDao.this.database.beginTransaction();
				try {
					final Cursor _cursor = DBUtil.query(BookingOrderDao.this.database, _statement, true, null);
					try {
						// Each index is looked up by name and throws if the column is missing. A
						// renamed or dropped BOOKING_ORDER column fails here instead of reading
						// the wrong column.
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
						// The maps are keyed by uid and start with null values. The second pass
						// reads each order's related objects from these maps by the same key.
						final ArrayMap<String, FirmProfile> _collectionSourceFirm = new ArrayMap<String, FirmProfile>();

						final ArrayMap<String, FirmProfile> _collectionDestinationFirm = new ArrayMap<String, FirmProfile>();
						final ArrayMap<String, ArrayList<BookingLine>> _collectionLines = new ArrayMap<String, ArrayList<BookingLine>>();
						final ArrayMap<String, StockTransfer> _collectionOrderBill = new ArrayMap<String, StockTransfer>();
						// First pass collects the relation keys so the related rows can be loaded in bulk.
						while (_cursor.moveToNext()) {
							final String _tmpKey4 = _cursor.isNull(_cursorIndexOfFromFirmUid) ? null : _cursor.getString(_cursorIndexOfFromFirmUid);
							if (_tmpKey4 != null) {
								// Null uids are never added as keys. ArrayMap keeps one entry per
								// key, so a firm that appears on many orders is requested only
								// once.
								_collectionSourceFirm.put(_tmpKey4, null);
							}
							final String _tmpKey5 = _cursor.isNull(_cursorIndexOfToFirmUid) ? null : _cursor.getString(_cursorIndexOfToFirmUid);
							if (_tmpKey5 != null) {
								_collectionDestinationFirm.put(_tmpKey5, null);
							}
							if (!_cursor.isNull(_cursorIndexOfUid)) {
								final String _tmpKey6 = _cursor.getString(_cursorIndexOfUid);
								// The list is created only if it is absent, so rows that share a
								// UID end up sharing one line list.
								if (_collectionLines.get(_tmpKey6) == null) {
									_collectionLines.put(_tmpKey6, new ArrayList<BookingLine>());
								}
							}
							if (!_cursor.isNull(_cursorIndexOfUid)) {
								_collectionOrderBill.put(_cursor.getString(_cursorIndexOfUid), null);
							}
						}
						// This rewinds to before the first row so the next moveToNext() starts at
						// row 0 again.
						_cursor.moveToPosition(-1);
						// These loads must run between the two passes: the first pass supplies the
						// keys and the second pass reads the loaded values.
						loadFirmsByUid(_collectionSourceFirm);
						loadFirmsByUid(_collectionDestinationFirm);
						loadBookingOrderItems(_collectionLines);
						loadBills(_collectionOrderBill);
						// The row count is known at this point, so it is used as the initial
						// capacity.
						final List<BookingOrderDraft> _result = new ArrayList<BookingOrderDraft>(_cursor.getCount());
						while(_cursor.moveToNext()) {
							final FirmProfile _tmpSourceFirm;
							final String _tmpKey7 = _cursor.isNull(_cursorIndexOfFromFirmUid) ? null : _cursor.getString(_cursorIndexOfFromFirmUid);
							// A null uid was never inserted as a key, so get(null) returns null
							// and the order has no source firm.
							_tmpSourceFirm = _collectionSourceFirm.get(_tmpKey7);
							final FirmProfile _tmpDestinationFirm;
							final String _tmpKey8 = _cursor.isNull(_cursorIndexOfToFirmUid) ? null : _cursor.getString(_cursorIndexOfToFirmUid);
							_tmpDestinationFirm = _collectionDestinationFirm.get(_tmpKey8);
							final ArrayList<BookingLine> _tmpLinesCollection;
							if (!_cursor.isNull(_cursorIndexOfUid)) {
								final String _tmpKey9 = _cursor.getString(_cursorIndexOfUid);
								_tmpLinesCollection = _collectionLines.get(_tmpKey9);
							} else {
								_tmpLinesCollection = null;
							}
							// An order with no loaded lines gets an empty list, never null.
							final ArrayList<BookingLine> _tmpLines = _tmpLinesCollection == null ? new ArrayList<BookingLine>() : _tmpLinesCollection;
							final StockTransfer _tmpOrderBill;
							if (!_cursor.isNull(_cursorIndexOfUid)) {
								final String _tmpKey10 = _cursor.getString(_cursorIndexOfUid);
								_tmpOrderBill = _collectionOrderBill.get(_tmpKey10);
							} else {
								// An order with a null UID has no key in the bill map and is left
								// without a bill.
								_tmpOrderBill = null;
							}
							final BookingOrderDraft _item;
							_item = new BookingOrderDraft();
							_item.setId(_cursor.getLong(_cursorIndexOfId));
							_item.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
							_item.setOrderUid(_cursor.isNull(_cursorIndexOfOrderUid) ? null : _cursor.getString(_cursorIndexOfOrderUid));
							_item.setFromFirmUid(_cursor.isNull(_cursorIndexOfFromFirmUid) ? null : _cursor.getString(_cursorIndexOfFromFirmUid));
							final Date _tmpBookingTime;
							final Long _tmp;
							if (_cursor.isNull(_cursorIndexOfBookingTime)) {
								_tmp = null;
							} else {
								_tmp = _cursor.getLong(_cursorIndexOfBookingTime);
							}
							_tmpBookingTime = DateConverter.toDate(_tmp);
							_item.setBookingTime(_tmpBookingTime);
							// The primitive setters read NULL columns as 0 through the Cursor
							// getters. Only the boxed time columns and the String columns keep
							// null.
							_item.setTotalItem(_cursor.getInt(_cursorIndexOfTotalItem));
							_item.setWeekOfMonth(_cursor.getInt(_cursorIndexOfWeekOfMonth));
							_item.setTotalQuantity(_cursor.getDouble(_cursorIndexOfTotalQuantity));
							_item.setAcceptedQuantity(_cursor.getDouble(_cursorIndexOfAcceptedQuantity));
							_item.setBillUid(_cursor.isNull(_cursorIndexOfBillUid) ? null : _cursor.getString(_cursorIndexOfBillUid));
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
							_item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
							final String _tmpInvoiceNumber;
							if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
								_tmpInvoiceNumber = null;
							} else {
								_tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
							}
							_item.setInvoiceNumber(_tmpInvoiceNumber);
							_item.setReturnQuantity(_cursor.getDouble(_cursorIndexOfReturnQuantity));
							_item.setRejectionReason(_cursor.isNull(_cursorIndexOfRejectionReason) ? null : _cursor.getString(_cursorIndexOfRejectionReason));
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
							_item.setToFirmUid(_cursor.isNull(_cursorIndexOfToFirmUid) ? null : _cursor.getString(_cursorIndexOfToFirmUid));
							_item.setSchemeDiscount(_cursor.getDouble(_cursorIndexOfSchemeDiscount));
							final String _tmp_1;
							if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
								_tmp_1 = null;
							} else {
								_tmp_1 = _cursor.getString(_cursorIndexOfSchemeDetails);
							}
							// The JSON columns are passed to their converters as raw strings,
							// including null. How null or malformed text is handled is up to each
							// converter.
							_item.setSchemeDetails(DatedEntityListConverter.parseDatedList(_tmp_1));
							final String _tmp_2;
							if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
								_tmp_2 = null;
							} else {
								_tmp_2 = _cursor.getString(_cursorIndexOfTaxDetails);
							}
							_item.setTaxDetails(ItemTaxListConverter.fromJson(_tmp_2));
							_item.setNetPrice(_cursor.getDouble(_cursorIndexOfNetPrice));
							_item.setSchemeInputUid(_cursor.isNull(_cursorIndexOfSchemeInputUid) ? null : _cursor.getString(_cursorIndexOfSchemeInputUid));
							_item.setCashDiscountPercentage(_cursor.getDouble(_cursorIndexOfCashDiscountPercentage));
							_item.setSecondaryDiscountInValue(_cursor.getDouble(_cursorIndexOfSecondaryDiscountInValue));
							_item.setDisplayDiscountValue(_cursor.getDouble(_cursorIndexOfDisplayDiscountValue));
							_item.setCashDiscountFixedValue(_cursor.getDouble(_cursorIndexOfCashDiscountFixedValue));
							_item.setOrderCashDiscount(_cursor.getDouble(_cursorIndexOfOrderCashDiscount));
							_item.setSecondaryDiscountValue(_cursor.getDouble(_cursorIndexOfSecondaryDiscountValue));
							_item.setSecondaryDiscountPercentage(_cursor.getDouble(_cursorIndexOfSecondaryDiscountPercentage));
							final Date _tmpModifiedTime;
							final Long _tmp_3;
							if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
								_tmp_3 = null;
							} else {
								_tmp_3 = _cursor.getLong(_cursorIndexOfModifiedTime);
							}
							_tmpModifiedTime = DateConverter.toDate(_tmp_3);
							_item.setModifiedTime(_tmpModifiedTime);
							final String _tmpModifiedUserUid;
							if (_cursor.isNull(_cursorIndexOfModifiedUserUid)) {
								_tmpModifiedUserUid = null;
							} else {
								_tmpModifiedUserUid = _cursor.getString(_cursorIndexOfModifiedUserUid);
							}
							_item.setModifiedUserUid(_tmpModifiedUserUid);
							_item.setInvoiceQuantity(_cursor.getDouble(_cursorIndexOfInvoiceQuantity));
							_item.setCancelledQuantity(_cursor.getDouble(_cursorIndexOfCancelledQuantity));
							final Date _tmpCreatedAt;
							final Long _tmp_4;
							if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
								_tmp_4 = null;
							} else {
								_tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
							}
							_tmpCreatedAt = DateConverter.toDate(_tmp_4);
							_item.setCreatedAt(_tmpCreatedAt);
							final Date _tmpUpdatedAt;
							final Long _tmp_5;
							if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
								_tmp_5 = null;
							} else {
								_tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
							}
							_tmpUpdatedAt = DateConverter.toDate(_tmp_5);
							_item.setUpdatedAt(_tmpUpdatedAt);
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
							_item.setSourceFirm(_tmpSourceFirm);
							_item.setDestinationFirm(_tmpDestinationFirm);
							_item.setLines(_tmpLines);
							_item.setOrderBill(_tmpOrderBill);
							_result.add(_item);
						}
						// The transaction is marked successful only after every row is built. An
						// exception while building skips this step, and endTransaction then rolls
						// the transaction back.
						BookingOrderDao.this.database.setTransactionSuccessful();
						return _result;
					} finally {
						_cursor.close();
					}
				} finally {
					BookingOrderDao.this.database.endTransaction();
				}
			}

			// The pooled query is released only when this callable is collected. The LiveData may
			// re-run call() many times with the same bound arguments, so releasing it after the
			// first run would break later refreshes.
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	/**
	 * Returns the newest SLAB update time. max() on an empty table still gives one row holding
	 * NULL, so an empty table returns null rather than taking the moveToFirst() == false branch.
	 */
	@Override
	public Date getLastUpdatedDate() {
		final String _sql = "select max(UPDATED_AT) from SLAB;";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// Fails fast if called inside a suspending transaction, where this blocking query would
		// run outside that transaction's connection.
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final Date _result;
			if(_cursor.moveToFirst()) {
				final Long _tmp;
				if (_cursor.isNull(0)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getLong(0);
				}
				_result = DateConverter.toDate(_tmp);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			// The pooled query object is released only after the cursor is closed, and both happen
			// even if reading throws.
			_statement.release();
		}
	}

	/**
	 * Bind order must match the placeholders in billUpdateQuery: amount fills both of the first
	 * two, count the third and the bill uid the fourth. A null billUid binds SQL NULL.
	 */
	@Override
	protected void applyBillTotals(double amount, int count, String billUid) {
		database.assertNotSuspendingTransaction();
		// billUpdateQuery is one shared compiled statement. Every acquire must be paired with the
		// release in the finally block, or later callers cannot reuse it.
		final SupportSQLiteStatement _stmt = billUpdateQuery.acquire();
		_stmt.bindDouble(1, amount);
		_stmt.bindDouble(2, amount);
		_stmt.bindLong(3, count);
		if (billUid == null) {
			_stmt.bindNull(4);
		} else {
			_stmt.bindString(4, billUid);
		}
		// The update runs in its own transaction. If it throws, setTransactionSuccessful is
		// skipped and endTransaction rolls the write back.
		database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			billUpdateQuery.release(_stmt);
		}
	}
}
