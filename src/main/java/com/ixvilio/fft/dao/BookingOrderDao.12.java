package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.g0;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.converter.ApplicableTaxListConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.TransactionInventoryConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.StateAssignment;
import com.ixvilio.fft.firm.view.TicketItemRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class BookingOrderDao extends DataSyncRepository {
  private final RoomDatabase __db;

  private final g0<ProductImage> __insertionAdapterOfProductImage;

  // Fills each STATE-name key with its StateAssignment, including the linked Country. In the
  // single-query path, keys with no matching row keep their current value; in the chunked path
  // they end up null. A null key is bound as SQL NULL, which IN never matches, so it is never
  // filled.
  private void fillStatesByName(@NonNull final ArrayMap<String, StateAssignment> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 keys.
    if (_map.size() > 999) {
      // Each chunk starts with null values, and the recursive call fills it. putAll then copies
      // those values back. Every chunk key is already in _map, so putAll only replaces values and
      // never changes its size or order, which keeps keyAt(_mapIndex) valid during the loop. Keys
      // with no matching row are reset to null here. Example: 2500 keys are sent as chunks of 999,
      // 999 and 502.
      ArrayMap<String, StateAssignment> _tmpInnerMap = new ArrayMap<String, StateAssignment>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillStatesByName(_tmpInnerMap);
          _map.putAll((ArrayMap<String, StateAssignment>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, StateAssignment>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. A key count that is an exact multiple of 999 leaves
      // _tmpIndex at 0, so this is skipped.
      if (_tmpIndex > 0) {
        fillStatesByName(_tmpInnerMap);
        _map.putAll((ArrayMap<String, StateAssignment>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`STATE`,`REGION`,`CODE`,`GSTIN_CODE`,`COUNTRY_NAME`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT` FROM `STATE` WHERE `STATE` IN (");
    final int _inputSize = __mapKeys.size();
    // Appends one placeholder per key, so _argCount must equal the key count. Bind positions start
    // at 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfSTATE = CursorUtil.getColumnIndex(_cursor, "STATE");
      // Without a STATE column no row can be matched, so the map is left as it was. The finally
      // block still closes the cursor on this return.
      if (_cursorIndexOfSTATE == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
      final int _cursorIndexOfGSTINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "GSTIN_CODE");
      final int _cursorIndexOfCOUNTRYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
      final int _cursorIndexOfACTIVE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      // The first pass gathers each distinct COUNTRY_NAME once, so all countries load in one
      // batched call instead of one query per state.
      final ArrayMap<String, Country> _collectionCOUNTRYNAME = new ArrayMap<String, Country>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCOUNTRYNAME)) {
          _collectionCOUNTRYNAME.put(_cursor.getString(_cursorIndexOfCOUNTRYNAME), null);
        }
      }
      // Rewinds to before the first row so the second pass starts at row one. Without this, the
      // second loop would find the cursor already exhausted and build nothing.
      _cursor.moveToPosition(-1);
      loadCountriesInto(_collectionCOUNTRYNAME);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfSTATE)) {
          continue;
        }
        final String _key = _cursor.getString(_cursorIndexOfSTATE);
        // Only rows for requested keys are stored. If several rows share a STATE, the last one
        // read wins.
        if (__mapKeys.contains(_key)) {
          final StateAssignment _item_1;
          _item_1 = new StateAssignment();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          _item_1.setState(_tmpState);
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          }
          _item_1.setRegion(_tmpRegion);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _item_1.setCode(_tmpCode);
          final String _tmpGstinCode;
          if (_cursor.isNull(_cursorIndexOfGSTINCODE)) {
            _tmpGstinCode = null;
          } else {
            _tmpGstinCode = _cursor.getString(_cursorIndexOfGSTINCODE);
          }
          _item_1.setGstinCode(_tmpGstinCode);
          final String _tmpCountryName;
          if (_cursor.isNull(_cursorIndexOfCOUNTRYNAME)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _cursor.getString(_cursorIndexOfCOUNTRYNAME);
          }
          _item_1.setCountryName(_tmpCountryName);
          final int _tmpActive;
          _tmpActive = _cursor.getInt(_cursorIndexOfACTIVE);
          _item_1.setActive(_tmpActive);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = DateConverter.fromTimestamp(_tmp);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_1);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final Country _tmpCountry;
          // The Country is looked up by name in the batch loaded above. A null COUNTRY_NAME, or a
          // name with no loaded Country, leaves the country null.
          if (!_cursor.isNull(_cursorIndexOfCOUNTRYNAME)) {
            _tmpCountry = _collectionCOUNTRYNAME.get(_cursor.getString(_cursorIndexOfCOUNTRYNAME));
          } else {
            _tmpCountry = null;
          }
          _item_1.setCountry(_tmpCountry);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each UID key with its TaxCategory. The chunking and key rules match fillStatesByName,
  // but there is no nested relation, so the cursor is read in a single pass with no rewind.
  private void fillTaxConfigsByUid(@NonNull final ArrayMap<String, TaxCategory> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 keys.
    if (_map.size() > 999) {
      ArrayMap<String, TaxCategory> _tmpInnerMap = new ArrayMap<String, TaxCategory>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillTaxConfigsByUid(_tmpInnerMap);
          _map.putAll((ArrayMap<String, TaxCategory>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, TaxCategory>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillTaxConfigsByUid(_tmpInnerMap);
        _map.putAll((ArrayMap<String, TaxCategory>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`UID`,`TAX_CODE`,`CATEGORY_NAME`,`APPLICABLE\u0331_TAXES`,`START_DATE`,`END_DATE`,`CREATED_AT`,`UPDATED_AT` FROM `TAX_CONFIGURATION` WHERE `UID` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfUID = CursorUtil.getColumnIndex(_cursor, "UID");
      // Without a UID column no row can be matched, so the map is left as it was and the cursor is
      // still closed.
      if (_cursorIndexOfUID == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfTAXCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_CODE");
      final int _cursorIndexOfCATEGORYNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_NAME");
      final int _cursorIndexOfApplicableTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "APPLICABLE\u0331_TAXES");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "END_DATE");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfUID)) {
          continue;
        }
        final String _key = _cursor.getString(_cursorIndexOfUID);
        // Rows whose UID was not requested are skipped. If several rows share a UID, the last one
        // read wins.
        if (__mapKeys.contains(_key)) {
          final TaxCategory _item_1;
          _item_1 = new TaxCategory();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUID_1)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUID_1);
          }
          _item_1.setUid(_tmpUid);
          final String _tmpTaxCode;
          if (_cursor.isNull(_cursorIndexOfTAXCODE)) {
            _tmpTaxCode = null;
          } else {
            _tmpTaxCode = _cursor.getString(_cursorIndexOfTAXCODE);
          }
          _item_1.setTaxCode(_tmpTaxCode);
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCATEGORYNAME)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCATEGORYNAME);
          }
          _item_1.setCategoryName(_tmpCategoryName);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfApplicableTaxes)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfApplicableTaxes);
          }
          _item_1.setApplicableTaxes(ApplicableTaxListConverter.toApplicableTaxes(_tmp));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
          }
          final Date _tmpStartDate;
          _tmpStartDate = DateConverter.fromTimestamp(_tmp_1);
          _item_1.setStartDate(_tmpStartDate);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
          }
          final Date _tmpEndDate;
          _tmpEndDate = DateConverter.fromTimestamp(_tmp_2);
          _item_1.setEndDate(_tmpEndDate);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_3);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_4);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends TicketItemRecords to the list already stored under each TRANSACTION_UID key. The
  // caller must put a non-null list under every key, because rows for a key mapped to null are
  // dropped. Lists are appended to, not replaced, so a second call with the same lists adds the
  // items again.
  private void fillTransactionItemsByUid(
      @NonNull final ArrayMap<String, ArrayList<TicketItemRecord>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 keys; the lists are shared, so no merge back.
    if (_map.size() > 999) {
      // Unlike the other fill methods, each chunk holds the caller's own list objects as values.
      // Rows added by the recursive call therefore already land in _map, and nothing is copied
      // back.
      ArrayMap<String, ArrayList<TicketItemRecord>> _tmpInnerMap = new ArrayMap<String, ArrayList<TicketItemRecord>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillTransactionItemsByUid(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TicketItemRecord>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        fillTransactionItemsByUid(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`UID`,`MRP`,`SELLING_PRICE`,`DP`,`CHANNEL_PRICE`,`SCHEME_PRICE`,`QUANTITY`,`TOTAL_COST`,`NET_PRICE`,`TAX_DETAILS`,`UNIT`,`UNITS`,`PRIMARY_UNIT`,`SCHEME_DETAILS`,`SCHEME_DISCOUNT`,`CASH_DISCOUNT_PERCENTAGE_VALUE`,`SECONDARY_DISCOUNT_IN_VALUE`,`DISPLAY_DISCOUNT_VALUE`,`CASH_DISCOUNT_FIXED_VALUE`,`SECONDARY_DISCOUNT_VALUE`,`TRANSACTION_ITEM_UID`,`CREATED_AT`,`UPDATED_AT`,`TRANSACTION_UID`,`PRODUCT_UID`,`SCHEME_INPUT_UID`,`INVENTORIES`,`MANUAL_PRICE`,`DISCOUNT_PRICE` FROM `TRANSACTION_ITEM` WHERE `TRANSACTION_UID` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfTRANSACTIONUID = CursorUtil.getColumnIndex(_cursor, "TRANSACTION_UID");
      // Without a TRANSACTION_UID column, no list is appended to.
      if (_cursorIndexOfTRANSACTIONUID == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfMRP = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SELLING_PRICE");
      final int _cursorIndexOfDP = CursorUtil.getColumnIndexOrThrow(_cursor, "DP");
      final int _cursorIndexOfChannelPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_PRICE");
      final int _cursorIndexOfSchemePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_PRICE");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTITY");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COST");
      final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "NET_PRICE");
      final int _cursorIndexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_DETAILS");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "UNITS");
      final int _cursorIndexOfPrimaryUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIMARY_UNIT");
      final int _cursorIndexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DETAILS");
      final int _cursorIndexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DISCOUNT");
      final int _cursorIndexOfCashDiscountPercentageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_PERCENTAGE_VALUE");
      final int _cursorIndexOfSecondaryDiscountInValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_IN_VALUE");
      final int _cursorIndexOfDisplayDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_DISCOUNT_VALUE");
      final int _cursorIndexOfCashDiscountFixedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_FIXED_VALUE");
      final int _cursorIndexOfSecondaryDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_VALUE");
      final int _cursorIndexOfTransactionItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTION_ITEM_UID");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfTransactionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTION_UID");
      final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
      final int _cursorIndexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_INPUT_UID");
      final int _cursorIndexOfInventories = CursorUtil.getColumnIndexOrThrow(_cursor, "INVENTORIES");
      final int _cursorIndexOfManualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUAL_PRICE");
      final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCOUNT_PRICE");
      // The first pass collects each distinct PRODUCT_UID, so fillProductsByUid loads all products
      // in one batch. Each row then looks its product up in that map.
      final ArrayMap<String, FirmRuleEvaluator> _collectionProduct = new ArrayMap<String, FirmRuleEvaluator>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfProductUid)) {
          _collectionProduct.put(_cursor.getString(_cursorIndexOfProductUid), null);
        }
      }
      // Rewinds before the second pass, as in fillStatesByName; without it no items would be
      // built.
      _cursor.moveToPosition(-1);
      fillProductsByUid(_collectionProduct);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfTRANSACTIONUID)) {
          continue;
        }
        final String _key;
        _key = _cursor.getString(_cursorIndexOfTRANSACTIONUID);
        // Several items can share a TRANSACTION_UID. Each matching row is appended in cursor
        // order, so one transaction collects all its items in its single list.
        final ArrayList<TicketItemRecord> _tmpRelation = _map.get(_key);
        if (_tmpRelation != null) {
          final TicketItemRecord _item_1;
          _item_1 = new TicketItemRecord();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUID)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUID);
          }
          _item_1.setUid(_tmpUid);
          final double _tmpMrp;
          _tmpMrp = _cursor.getDouble(_cursorIndexOfMRP);
          _item_1.setMrp(_tmpMrp);
          final double _tmpSellingPrice;
          _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
          _item_1.setSellingPrice(_tmpSellingPrice);
          final double _tmpDp;
          _tmpDp = _cursor.getDouble(_cursorIndexOfDP);
          _item_1.setDp(_tmpDp);
          final double _tmpChannelPrice;
          _tmpChannelPrice = _cursor.getDouble(_cursorIndexOfChannelPrice);
          _item_1.setChannelPrice(_tmpChannelPrice);
          final double _tmpSchemePrice;
          _tmpSchemePrice = _cursor.getDouble(_cursorIndexOfSchemePrice);
          _item_1.setSchemePrice(_tmpSchemePrice);
          final double _tmpQuantity;
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
          _item_1.setQuantity(_tmpQuantity);
          final double _tmpTotalCost;
          _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
          _item_1.setTotalCost(_tmpTotalCost);
          final double _tmpNetPrice;
          _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
          _item_1.setNetPrice(_tmpNetPrice);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTaxDetails);
          }
          _item_1.setTaxDetails(ItemTaxListConverter.toTaxDetails(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfUnit);
          }
          _item_1.setUnit(UnitConverter.toUnit(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUnits)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUnits);
          }
          _item_1.setUnits(UnitConverter.toUnits(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfPrimaryUnit);
          }
          _item_1.setPrimaryUnit(UnitConverter.toUnit(_tmp_3));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfSchemeDetails);
          }
          _item_1.setSchemeDetails(DatedEntityListConverter.toDatedEntities(_tmp_4));
          final double _tmpSchemeDiscount;
          _tmpSchemeDiscount = _cursor.getDouble(_cursorIndexOfSchemeDiscount);
          _item_1.setSchemeDiscount(_tmpSchemeDiscount);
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
          final String _tmpTransactionItemUid;
          if (_cursor.isNull(_cursorIndexOfTransactionItemUid)) {
            _tmpTransactionItemUid = null;
          } else {
            _tmpTransactionItemUid = _cursor.getString(_cursorIndexOfTransactionItemUid);
          }
          _item_1.setTransactionItemUid(_tmpTransactionItemUid);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_5);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_6);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpTransactionUid;
          if (_cursor.isNull(_cursorIndexOfTransactionUid)) {
            _tmpTransactionUid = null;
          } else {
            _tmpTransactionUid = _cursor.getString(_cursorIndexOfTransactionUid);
          }
          _item_1.setTransactionUid(_tmpTransactionUid);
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
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfInventories)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfInventories);
          }
          _item_1.setInventories(TransactionInventoryConverter.toInventories(_tmp_7));
          final double _tmpManualPrice;
          _tmpManualPrice = _cursor.getDouble(_cursorIndexOfManualPrice);
          _item_1.setManualPrice(_tmpManualPrice);
          final double _tmpDiscountPrice;
          _tmpDiscountPrice = _cursor.getDouble(_cursorIndexOfDiscountPrice);
          _item_1.setDiscountPrice(_tmpDiscountPrice);
          final FirmRuleEvaluator _tmpProduct;
          // A null PRODUCT_UID, or one with no loaded product, leaves the product null.
          if (!_cursor.isNull(_cursorIndexOfProductUid)) {
            _tmpProduct = _collectionProduct.get(_cursor.getString(_cursorIndexOfProductUid));
          } else {
            _tmpProduct = null;
          }
          _item_1.setProduct(_tmpProduct);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
