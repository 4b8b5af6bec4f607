package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.room.d1.b_2;
import androidx.room.d1.c_2;
import androidx.room.g0;
import androidx.room.s0;
import androidx.room.v0;
import androidx.room.z0;
import b.t.a.f_2;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.MasterEntry;
import com.ixvilio.fft.db.model.master.MasterRecord;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.MasterTagListConverter;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.StockSummary2;
import com.ixvilio.fft.db.model.master.Activity2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for the promoter summary, sales/purchase, booking order and product tables. Every
 * query method closes its cursor in a finally block, so no return or exception leaves one open.
 */
public final class BookingOrderDao extends DataSyncRepository {
  private final s0 __db;
  private final g0<MasterRecord> __insertionAdapterOfMasterRecord;
  private final g0<MasterEntry> __insertionAdapterOfMasterEntry;
  private final z0 __firstPreparedStmt;
  private final z0 __secondPreparedStmt;
  private final z0 __preparedStmtForUid;
  private final z0 __thirdPreparedStmt;
  private final z0 __fourthPreparedStmt;
  private final z0 __preparedStmtForId;

  @Override
  protected StockSummary2 findStockSummary(final String productUid, final String firmUid, final Date date) {
    final String _sql = "select * from FIRM_PROMOTER_SUMMARY where PRODUCT_UID=? AND FIRM_UID=? AND DATE=?";
    final v0 _statement = v0.h(_sql, 3);
    // Parameters are numbered from 1 in the order the placeholders appear in the SQL. Reordering
    // the WHERE clause means renumbering these binds.
    if (productUid == null) {
      _statement.G(1);
    } else {
      _statement.y(1, productUid);
    }
    if (firmUid == null) {
      _statement.G(2);
    } else {
      _statement.y(2, firmUid);
    }
    // The date is matched by plain equality on its converted value. The argument must convert to
    // exactly the value stored for the row, and two dates that convert differently never match.
    final Long _tmpDateArg = DateConverter.toTimestamp(date);
    if (_tmpDateArg == null) {
      _statement.G(3);
    } else {
      _statement.b0(3, _tmpDateArg);
    }
    __db.b();
    Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfUid = b_2.e(_cursor, "UID");
      final int _cursorIndexOfFirmUid = b_2.e(_cursor, "FIRM_UID");
      final int _cursorIndexOfStaffUid = b_2.e(_cursor, "STAFF_UID");
      final int _cursorIndexOfProductUid = b_2.e(_cursor, "PRODUCT_UID");
      final int _cursorIndexOfTransactionUid = b_2.e(_cursor, "TRANSACTION_UID");
      final int _cursorIndexOfSalesQty = b_2.e(_cursor, "SALES_QTY");
      final int _cursorIndexOfPurchaseQty = b_2.e(_cursor, "PURCHASE_QTY");
      final int _cursorIndexOfReturnQty = b_2.e(_cursor, "RETURN_QTY");
      final int _cursorIndexOfDamageQty = b_2.e(_cursor, "DAMAGE_QTY");
      final int _cursorIndexOfSalesValue = b_2.e(_cursor, "SALES_VALUE");
      final int _cursorIndexOfUnitPrice = b_2.e(_cursor, "UNIT_PRICE");
      final int _cursorIndexOfUnitMRP = b_2.e(_cursor, "UNIT_MRP");
      final int _cursorIndexOfUnitDP = b_2.e(_cursor, "UNIT_DP");
      final int _cursorIndexOfPurchaseValue = b_2.e(_cursor, "PURCHASE_VALUE");
      final int _cursorIndexOfReturnValue = b_2.e(_cursor, "RETURN_VALUE");
      final int _cursorIndexOfDamageValue = b_2.e(_cursor, "DAMAGE_VALUE");
      final int _cursorIndexOfOpeningStock = b_2.e(_cursor, "OPENING_STOCK");
      final int _cursorIndexOfClosingStock = b_2.e(_cursor, "CLOSING_STOCK");
      final int _cursorIndexOfDate = b_2.e(_cursor, "DATE");
      final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = b_2.e(_cursor, "UPDATED_AT");
      final int _cursorIndexOfSynced = b_2.e(_cursor, "SYNCED");
      final StockSummary2 _result;
      if (_cursor.moveToFirst()) {
        _result = new StockSummary2();
        // Numeric columns are read with no null branch, unlike the string and date columns around
        // them.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _result.setUid(null);
        } else {
          _result.setUid(_cursor.getString(_cursorIndexOfUid));
        }
        if (_cursor.isNull(_cursorIndexOfFirmUid)) {
          _result.setFirmUid(null);
        } else {
          _result.setFirmUid(_cursor.getString(_cursorIndexOfFirmUid));
        }
        if (_cursor.isNull(_cursorIndexOfStaffUid)) {
          _result.setStaffUid(null);
        } else {
          _result.setStaffUid(_cursor.getString(_cursorIndexOfStaffUid));
        }
        if (_cursor.isNull(_cursorIndexOfProductUid)) {
          _result.setProductUid(null);
        } else {
          _result.setProductUid(_cursor.getString(_cursorIndexOfProductUid));
        }
        if (_cursor.isNull(_cursorIndexOfTransactionUid)) {
          _result.setTransactionUid(null);
        } else {
          _result.setTransactionUid(_cursor.getString(_cursorIndexOfTransactionUid));
        }
        _result.setSalesQty(_cursor.getInt(_cursorIndexOfSalesQty));
        _result.setPurchaseQty(_cursor.getInt(_cursorIndexOfPurchaseQty));
        _result.setReturnQty(_cursor.getInt(_cursorIndexOfReturnQty));
        _result.setDamageQty(_cursor.getInt(_cursorIndexOfDamageQty));
        _result.setSalesValue(_cursor.getDouble(_cursorIndexOfSalesValue));
        _result.setUnitPrice(_cursor.getDouble(_cursorIndexOfUnitPrice));
        _result.setUnitMRP(_cursor.getDouble(_cursorIndexOfUnitMRP));
        _result.setUnitDP(_cursor.getDouble(_cursorIndexOfUnitDP));
        _result.setPurchaseValue(_cursor.getDouble(_cursorIndexOfPurchaseValue));
        _result.setReturnValue(_cursor.getDouble(_cursorIndexOfReturnValue));
        _result.setDamageValue(_cursor.getDouble(_cursorIndexOfDamageValue));
        _result.setOpeningStock(_cursor.getInt(_cursorIndexOfOpeningStock));
        _result.setClosingStock(_cursor.getInt(_cursorIndexOfClosingStock));
        final Long _tmp;
        // A NULL column is handed to the converter as a null Long rather than read as 0; the same
        // holds for the other date columns.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.setDate(DateConverter.fromTimestamp(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(DateConverter.fromTimestamp(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(DateConverter.fromTimestamp(_tmp_2));
        _result.setAvailableStock(_cursor.getInt(_cursorIndexOfSynced));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l0();
    }
  }

  @Override
  protected int countProductFocus() {
    final String _sql = "select count(*) from PRODUCT where FOCUS_PRODUCT = 1 AND ACTIVE = 1;";
    final v0 _statement = v0.h(_sql, 0);
    __db.b();
    Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
  public int countInvoices() {
    final String _sql = "select count(*) from FIRM_PROMOTER_SALES_PURCHASE where SYNCED=0";
    final v0 _statement = v0.h(_sql, 0);
    __db.b();
    Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
  public void runUidStatement(final String uid) {
    __db.b();
    final f_2 _stmt = __preparedStmtForUid.a();
    if (uid == null) {
      _stmt.G(1);
    } else {
      _stmt.y(1, uid);
    }
    __db.c();
    try {
      _stmt.A();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtForUid.f(_stmt);
    }
  }

  @Override
  protected int getBookingOrderSynced(final String uid) {
    final String _sql = "select SYNCED from BOOKING_ORDER where UID = ?;";
    final v0 _statement = v0.h(_sql, 1);
    if (uid == null) {
      _statement.G(1);
    } else {
      _statement.y(1, uid);
    }
    __db.b();
    Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
  public List<Activity2> findInvoicesByQuery(final b.t.a.a_2 query) {
    try {
      __db.b();
      __db.c();
      try {
        // The query comes from the caller, so any of the columns below may be absent from its
        // results. Each field is therefore guarded by a -1 index check, which the fixed-SQL
        // methods in this class do not need.
        Cursor _cursor = c_2.b(__db, query, true, null);
        try {
          final int _cursorIndexOfId = b_2.d(_cursor, "id");
          final int _cursorIndexOfUid = b_2.d(_cursor, "UID");
          final int _cursorIndexOfFirmUid = b_2.d(_cursor, "FIRM_UID");
          final int _cursorIndexOfStaffUid = b_2.d(_cursor, "STAFF_UID");
          final int _cursorIndexOfProductUid = b_2.d(_cursor, "PRODUCT_UID");
          final int _cursorIndexOfTransactionUid = b_2.d(_cursor, "TRANSACTION_UID");
          final int _cursorIndexOfSalesQty = b_2.d(_cursor, "SALES_QTY");
          final int _cursorIndexOfPurchaseQty = b_2.d(_cursor, "PURCHASE_QTY");
          final int _cursorIndexOfReturnQty = b_2.d(_cursor, "RETURN_QTY");
          final int _cursorIndexOfDamageQty = b_2.d(_cursor, "DAMAGE_QTY");
          final int _cursorIndexOfSalesValue = b_2.d(_cursor, "SALES_VALUE");
          final int _cursorIndexOfUnitPrice = b_2.d(_cursor, "UNIT_PRICE");
          final int _cursorIndexOfUnitMRP = b_2.d(_cursor, "UNIT_MRP");
          final int _cursorIndexOfUnitDP = b_2.d(_cursor, "UNIT_DP");
          final int _cursorIndexOfPurchaseValue = b_2.d(_cursor, "PURCHASE_VALUE");
          final int _cursorIndexOfReturnValue = b_2.d(_cursor, "RETURN_VALUE");
          final int _cursorIndexOfDamageValue = b_2.d(_cursor, "DAMAGE_VALUE");
          final int _cursorIndexOfOpeningStock = b_2.d(_cursor, "OPENING_STOCK");
          final int _cursorIndexOfClosingStock = b_2.d(_cursor, "CLOSING_STOCK");
          final int _cursorIndexOfDate = b_2.d(_cursor, "DATE");
          final int _cursorIndexOfCreatedAt = b_2.d(_cursor, "CREATED_AT");
          final int _cursorIndexOfUpdatedAt = b_2.d(_cursor, "UPDATED_AT");
          final int _cursorIndexOfSynced = b_2.d(_cursor, "SYNCED");
          final b.d.a_2<String, Product> _collectionProduct = new b.d.a_2<String, Product>();
          final b.d.a_2<String, Firm> _collectionFirm = new b.d.a_2<String, Firm>();
          // First pass collects the related keys so products and firms are loaded in bulk
          while (_cursor.moveToNext()) {
            // Keys go into the map with null values. A UID repeated across rows collapses to one
            // entry, so each product or firm is requested once however many rows share it.
            if (!_cursor.isNull(_cursorIndexOfProductUid)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfProductUid);
              _collectionProduct.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfFirmUid)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFirmUid);
              _collectionFirm.put(_tmpKey_1, null);
            }
          }
          // Rewinds to before the first row so the second loop starts again at row one. Without
          // it, the loop below would find the cursor already past the end and return an empty
          // list.
          _cursor.moveToPosition(-1);
          // Both loads must finish before the second pass, which only reads the maps. A key still
          // mapped to null after the load gives that row a null product or firm.
          loadProductsByUid(_collectionProduct);
          loadFirmsInto(_collectionFirm);
          // Sized from the row count so the list does not grow while filling; an empty result
          // gives an empty list, never null.
          final List<Activity2> _result = new ArrayList<Activity2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Activity2 _item;
            _item = new Activity2();
            final long _tmpId;
            // An index of -1 skips the field and leaves the item's default value, so a query
            // selecting only some columns still maps.
            if (_cursorIndexOfId != -1) {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
            }
            final String _tmpUid;
            if (_cursorIndexOfUid != -1) {
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              _item.setUid(_tmpUid);
            }
            final String _tmpFirmUid;
            if (_cursorIndexOfFirmUid != -1) {
              if (_cursor.isNull(_cursorIndexOfFirmUid)) {
                _tmpFirmUid = null;
              } else {
                _tmpFirmUid = _cursor.getString(_cursorIndexOfFirmUid);
              }
              _item.setFirmUid(_tmpFirmUid);
            }
            final String _tmpStaffUid;
            if (_cursorIndexOfStaffUid != -1) {
              if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                _tmpStaffUid = null;
              } else {
                _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
              }
              _item.setStaffUid(_tmpStaffUid);
            }
            final String _tmpProductUid;
            if (_cursorIndexOfProductUid != -1) {
              if (_cursor.isNull(_cursorIndexOfProductUid)) {
                _tmpProductUid = null;
              } else {
                _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
              }
              _item.setProductUid(_tmpProductUid);
            }
            final String _tmpTransactionUid;
            if (_cursorIndexOfTransactionUid != -1) {
              if (_cursor.isNull(_cursorIndexOfTransactionUid)) {
                _tmpTransactionUid = null;
              } else {
                _tmpTransactionUid = _cursor.getString(_cursorIndexOfTransactionUid);
              }
              _item.setTransactionUid(_tmpTransactionUid);
            }
            final int _tmpSalesQty;
            if (_cursorIndexOfSalesQty != -1) {
              _tmpSalesQty = _cursor.getInt(_cursorIndexOfSalesQty);
              _item.setSalesQty(_tmpSalesQty);
            }
            final int _tmpPurchaseQty;
            if (_cursorIndexOfPurchaseQty != -1) {
              _tmpPurchaseQty = _cursor.getInt(_cursorIndexOfPurchaseQty);
              _item.setPurchaseQty(_tmpPurchaseQty);
            }
            final int _tmpReturnQty;
            if (_cursorIndexOfReturnQty != -1) {
              _tmpReturnQty = _cursor.getInt(_cursorIndexOfReturnQty);
              _item.setReturnQty(_tmpReturnQty);
            }
            final int _tmpDamageQty;
            if (_cursorIndexOfDamageQty != -1) {
              _tmpDamageQty = _cursor.getInt(_cursorIndexOfDamageQty);
              _item.setDamageQty(_tmpDamageQty);
            }
            final double _tmpSalesValue;
            if (_cursorIndexOfSalesValue != -1) {
              _tmpSalesValue = _cursor.getDouble(_cursorIndexOfSalesValue);
              _item.setSalesValue(_tmpSalesValue);
            }
            final double _tmpUnitPrice;
            if (_cursorIndexOfUnitPrice != -1) {
              _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
              _item.setUnitPrice(_tmpUnitPrice);
            }
            final double _tmpUnitMRP;
            if (_cursorIndexOfUnitMRP != -1) {
              _tmpUnitMRP = _cursor.getDouble(_cursorIndexOfUnitMRP);
              _item.setUnitMRP(_tmpUnitMRP);
            }
            final double _tmpUnitDP;
            if (_cursorIndexOfUnitDP != -1) {
              _tmpUnitDP = _cursor.getDouble(_cursorIndexOfUnitDP);
              _item.setUnitDP(_tmpUnitDP);
            }
            final double _tmpPurchaseValue;
            if (_cursorIndexOfPurchaseValue != -1) {
              _tmpPurchaseValue = _cursor.getDouble(_cursorIndexOfPurchaseValue);
              _item.setPurchaseValue(_tmpPurchaseValue);
            }
            final double _tmpReturnValue;
            if (_cursorIndexOfReturnValue != -1) {
              _tmpReturnValue = _cursor.getDouble(_cursorIndexOfReturnValue);
              _item.setReturnValue(_tmpReturnValue);
            }
            final double _tmpDamageValue;
            if (_cursorIndexOfDamageValue != -1) {
              _tmpDamageValue = _cursor.getDouble(_cursorIndexOfDamageValue);
              _item.setDamageValue(_tmpDamageValue);
            }
            final int _tmpOpeningStock;
            if (_cursorIndexOfOpeningStock != -1) {
              _tmpOpeningStock = _cursor.getInt(_cursorIndexOfOpeningStock);
              _item.setOpeningStock(_tmpOpeningStock);
            }
            final int _tmpClosingStock;
            if (_cursorIndexOfClosingStock != -1) {
              _tmpClosingStock = _cursor.getInt(_cursorIndexOfClosingStock);
              _item.setClosingStock(_tmpClosingStock);
            }
            final Date _tmpDate;
            if (_cursorIndexOfDate != -1) {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = DateConverter.fromTimestamp(_tmp);
              _item.setDate(_tmpDate);
            }
            final Date _tmpCreatedAt;
            if (_cursorIndexOfCreatedAt != -1) {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_1);
              _item.setCreatedAt(_tmpCreatedAt);
            }
            final Date _tmpUpdatedAt;
            if (_cursorIndexOfUpdatedAt != -1) {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_2);
              _item.setUpdatedAt(_tmpUpdatedAt);
            }
            final int _tmpAvailableStock;
            if (_cursorIndexOfSynced != -1) {
              _tmpAvailableStock = _cursor.getInt(_cursorIndexOfSynced);
              _item.setAvailableStock(_tmpAvailableStock);
            }
            // The product is looked up again by the row's PRODUCT_UID. A NULL key gives a null
            // product without touching the map; the firm lookup below follows the same rule.
            final Product _tmpProduct;
            if (!_cursor.isNull(_cursorIndexOfProductUid)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductUid);
              _tmpProduct = _collectionProduct.get(_tmpKey_2);
            } else {
              _tmpProduct = null;
            }
            _item.setProduct(_tmpProduct);
            final Firm _tmpFirm;
            if (!_cursor.isNull(_cursorIndexOfFirmUid)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFirmUid);
              _tmpFirm = _collectionFirm.get(_tmpKey_3);
            } else {
              _tmpFirm = null;
            }
            _item.setFirm(_tmpFirm);
            _result.add(_item);
          }
          // Reached only after both passes complete without throwing. An exception skips it and
          // goes straight to the finally blocks.
          __db.B();
          return _result;
        } finally {
          _cursor.close();
        }
      } finally {
        // Runs whether or not the read succeeded, pairing with the call made before the inner try.
        __db.g();
      }
    } catch (Throwable _error) {
      // Every throwable, checked or not, goes through rethrow and whatever it returns is thrown.
      // This is why the method declares no checked exceptions.
      throw rethrow(_error);
    }
  }

  @Override
  public List<PromoterTransaction> findAllStockMovements() {
    final String _sql = "select * from FIRM_PROMOTER_SALES_PURCHASE where SYNCED=0";
    final v0 _statement = v0.h(_sql, 0);
    __db.b();
    Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfUid = b_2.e(_cursor, "UID");
      final int _cursorIndexOfStaffUid = b_2.e(_cursor, "STAFF_UID");
      final int _cursorIndexOfFirmUid = b_2.e(_cursor, "FIRM_UID");
      final int _cursorIndexOfProductUid = b_2.e(_cursor, "PRODUCT_UID");
      final int _cursorIndexOfTransactionUid = b_2.e(_cursor, "TRANSACTION_UID");
      final int _cursorIndexOfDate = b_2.e(_cursor, "DATE");
      final int _cursorIndexOfQty = b_2.e(_cursor, "QUANTITY");
      final int _cursorIndexOfPrice = b_2.e(_cursor, "UNIT_PRICE");
      final int _cursorIndexOfMrp = b_2.e(_cursor, "UNIT_MRP");
      final int _cursorIndexOfDp = b_2.e(_cursor, "UNIT_DP");
      final int _cursorIndexOfType = b_2.e(_cursor, "TYPE");
      final int _cursorIndexOfCustomFields = b_2.e(_cursor, "PROMOTER_FIELD");
      final int _cursorIndexOfStatus = b_2.e(_cursor, "STATUS");
      final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = b_2.e(_cursor, "UPDATED_AT");
      final int _cursorIndexOfSynced = b_2.e(_cursor, "SYNCED");
      final List<PromoterTransaction> _result = new ArrayList<PromoterTransaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromoterTransaction _item;
        _item = new PromoterTransaction();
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
        final String _tmpStaffUid;
        if (_cursor.isNull(_cursorIndexOfStaffUid)) {
          _tmpStaffUid = null;
        } else {
          _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
        }
        _item.setStaffUid(_tmpStaffUid);
        final String _tmpFirmUid;
        if (_cursor.isNull(_cursorIndexOfFirmUid)) {
          _tmpFirmUid = null;
        } else {
          _tmpFirmUid = _cursor.getString(_cursorIndexOfFirmUid);
        }
        _item.setFirmUid(_tmpFirmUid);
        final String _tmpProductUid;
        if (_cursor.isNull(_cursorIndexOfProductUid)) {
          _tmpProductUid = null;
        } else {
          _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
        }
        _item.setProductUid(_tmpProductUid);
        final String _tmpTransactionUid;
        if (_cursor.isNull(_cursorIndexOfTransactionUid)) {
          _tmpTransactionUid = null;
        } else {
          _tmpTransactionUid = _cursor.getString(_cursorIndexOfTransactionUid);
        }
        _item.setTransactionUid(_tmpTransactionUid);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.fromTimestamp(_tmp);
        _item.setDate(_tmpDate);
        final int _tmpQty;
        _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        _item.setQuantity(_tmpQty);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setUnitPrice(_tmpPrice);
        final double _tmpMrp;
        _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
        _item.setUnitMRP(_tmpMrp);
        final double _tmpDp;
        _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
        _item.setUnitDP(_tmpDp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmp_1;
        // PROMOTER_FIELD holds text decoded by MasterTagListConverter.fromJson. A NULL column
        // reaches the converter as null, and whatever it returns for null is stored as is.
        if (_cursor.isNull(_cursorIndexOfCustomFields)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCustomFields);
        }
        _item.setCustomFields(MasterTagListConverter.fromJson(_tmp_1));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final Date _tmpCreatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_2);
        _item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_3);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final int _tmpSynced;
        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        _item.setSynced(_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l0();
    }
  }

  @Override
  public void runIdStatement(final long id) {
    __db.b();
    final f_2 _stmt = __preparedStmtForId.a();
    _stmt.b0(1, id);
    __db.c();
    try {
      _stmt.A();
      __db.B();
    } finally {
      __db.g();
      __preparedStmtForId.f(_stmt);
    }
  }

  @Override
  public List<StockSummary2> findAllStockRecords() {
    final String _sql = "select * from FIRM_PROMOTER_SUMMARY where SYNCED=0";
    final v0 _statement = v0.h(_sql, 0);
    __db.b();
    Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfUid = b_2.e(_cursor, "UID");
      final int _cursorIndexOfFirmUid = b_2.e(_cursor, "FIRM_UID");
      final int _cursorIndexOfStaffUid = b_2.e(_cursor, "STAFF_UID");
      final int _cursorIndexOfProductUid = b_2.e(_cursor, "PRODUCT_UID");
      final int _cursorIndexOfTransactionUid = b_2.e(_cursor, "TRANSACTION_UID");
      final int _cursorIndexOfSalesQty = b_2.e(_cursor, "SALES_QTY");
      final int _cursorIndexOfPurchaseQty = b_2.e(_cursor, "PURCHASE_QTY");
      final int _cursorIndexOfReturnQty = b_2.e(_cursor, "RETURN_QTY");
      final int _cursorIndexOfDamageQty = b_2.e(_cursor, "DAMAGE_QTY");
      final int _cursorIndexOfSalesValue = b_2.e(_cursor, "SALES_VALUE");
      final int _cursorIndexOfUnitPrice = b_2.e(_cursor, "UNIT_PRICE");
      final int _cursorIndexOfUnitMRP = b_2.e(_cursor, "UNIT_MRP");
      final int _cursorIndexOfUnitDP = b_2.e(_cursor, "UNIT_DP");
      final int _cursorIndexOfPurchaseValue = b_2.e(_cursor, "PURCHASE_VALUE");
      final int _cursorIndexOfReturnValue = b_2.e(_cursor, "RETURN_VALUE");
      final int _cursorIndexOfDamageValue = b_2.e(_cursor, "DAMAGE_VALUE");
      final int _cursorIndexOfOpeningStock = b_2.e(_cursor, "OPENING_STOCK");
      final int _cursorIndexOfClosingStock = b_2.e(_cursor, "CLOSING_STOCK");
      final int _cursorIndexOfDate = b_2.e(_cursor, "DATE");
      final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = b_2.e(_cursor, "UPDATED_AT");
      final int _cursorIndexOfSynced = b_2.e(_cursor, "SYNCED");
      final List<StockSummary2> _result = new ArrayList<StockSummary2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StockSummary2 _item;
        _item = new StockSummary2();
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
        final String _tmpFirmUid;
        if (_cursor.isNull(_cursorIndexOfFirmUid)) {
          _tmpFirmUid = null;
        } else {
          _tmpFirmUid = _cursor.getString(_cursorIndexOfFirmUid);
        }
        _item.setFirmUid(_tmpFirmUid);
        final String _tmpStaffUid;
        if (_cursor.isNull(_cursorIndexOfStaffUid)) {
          _tmpStaffUid = null;
        } else {
          _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
        }
        _item.setStaffUid(_tmpStaffUid);
        final String _tmpProductUid;
        if (_cursor.isNull(_cursorIndexOfProductUid)) {
          _tmpProductUid = null;
        } else {
          _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
        }
        _item.setProductUid(_tmpProductUid);
        final String _tmpTransactionUid;
        if (_cursor.isNull(_cursorIndexOfTransactionUid)) {
          _tmpTransactionUid = null;
        } else {
          _tmpTransactionUid = _cursor.getString(_cursorIndexOfTransactionUid);
        }
        _item.setTransactionUid(_tmpTransactionUid);
        final int _tmpSalesQty;
        _tmpSalesQty = _cursor.getInt(_cursorIndexOfSalesQty);
        _item.setSalesQty(_tmpSalesQty);
        final int _tmpPurchaseQty;
        _tmpPurchaseQty = _cursor.getInt(_cursorIndexOfPurchaseQty);
        _item.setPurchaseQty(_tmpPurchaseQty);
        final int _tmpReturnQty;
        _tmpReturnQty = _cursor.getInt(_cursorIndexOfReturnQty);
        _item.setReturnQty(_tmpReturnQty);
        final int _tmpDamageQty;
        _tmpDamageQty = _cursor.getInt(_cursorIndexOfDamageQty);
        _item.setDamageQty(_tmpDamageQty);
        final double _tmpSalesValue;
        _tmpSalesValue = _cursor.getDouble(_cursorIndexOfSalesValue);
        _item.setSalesValue(_tmpSalesValue);
        final double _tmpUnitPrice;
        _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
        _item.setUnitPrice(_tmpUnitPrice);
        final double _tmpUnitMRP;
        _tmpUnitMRP = _cursor.getDouble(_cursorIndexOfUnitMRP);
        _item.setUnitMRP(_tmpUnitMRP);
        final double _tmpUnitDP;
        _tmpUnitDP = _cursor.getDouble(_cursorIndexOfUnitDP);
        _item.setUnitDP(_tmpUnitDP);
        final double _tmpPurchaseValue;
        _tmpPurchaseValue = _cursor.getDouble(_cursorIndexOfPurchaseValue);
        _item.setPurchaseValue(_tmpPurchaseValue);
        final double _tmpReturnValue;
        _tmpReturnValue = _cursor.getDouble(_cursorIndexOfReturnValue);
        _item.setReturnValue(_tmpReturnValue);
        final double _tmpDamageValue;
        _tmpDamageValue = _cursor.getDouble(_cursorIndexOfDamageValue);
        _item.setDamageValue(_tmpDamageValue);
        final int _tmpOpeningStock;
        _tmpOpeningStock = _cursor.getInt(_cursorIndexOfOpeningStock);
        _item.setOpeningStock(_tmpOpeningStock);
        final int _tmpClosingStock;
        _tmpClosingStock = _cursor.getInt(_cursorIndexOfClosingStock);
        _item.setClosingStock(_tmpClosingStock);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.fromTimestamp(_tmp);
        _item.setDate(_tmpDate);
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_2);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final int _tmpSynced;
        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        _item.setAvailableStock(_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l0();
    }
  }
}
