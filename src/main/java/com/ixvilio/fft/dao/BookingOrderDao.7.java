package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.g0;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ixvilio.fft.db.model.fft.FirmToFirm;
import com.ixvilio.fft.db.model.master.Activity2;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.MasterLinkListConverter;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.converter.UnitConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Reads firm images, firm-to-firm links and products for sets of UIDs, filling caller-supplied
 * ArrayMaps that are keyed by UID.
 */
public final class BookingOrderDao extends DataSyncRepository {
  /**
   * The database that every relationship fetch queries. Each fetch runs one query per batch.
   */
  private final RoomDatabase __db;

  private final g0<ProductImage> __updaterAdapterOfProductImage;

  private final SharedSQLiteStatement __preparedStmtOfClearStatement3;

  private final SharedSQLiteStatement __preparedStatement;

  /** Loads the FIRM_IMAGE rows of every firm UID in the map into that firm's list. */
  private void __fetchRelationshipFirmImage(ArrayMap<String, ArrayList<Activity2>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the limit, the keys are split into batches of at most MAX_BIND_PARAMETER_CNT. Each
    // recursive call then takes the single-query path below, so the recursion is only one level
    // deep. With a limit of 999, 2,100 keys run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that stay within SQLite's bind parameter limit
      ArrayMap<String, ArrayList<Activity2>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows the batch call adds land
        // directly in the caller's lists and nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFirmImage(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipFirmImage(_tmpInnerMap);
      }
      return;
    }
    // Appends one placeholder per key, so the statement takes exactly _inputSize arguments, bound
    // in key-set order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`UID`,`IMAGE_URL`,`FIRM_UID`,`DESCRIPTION`,`CREATED_AT`,`UPDATED_AT`,`SYNCED` FROM `FIRM_IMAGE` WHERE `FIRM_UID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, but SQL's IN never matches NULL, so the list for a null key
      // stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "FIRM_UID");
      // Without a FIRM_UID column in the result, no row can be matched, so the lists are left as
      // they were passed in. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each of these throws if its column is missing, unlike the key lookup above, which only
      // ends the fetch.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URL");
      final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_UID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      while (_cursor.moveToNext()) {
        // A row with a NULL FIRM_UID cannot belong to any list, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose FIRM_UID is a key in the map are added. A firm with several images gets
        // all of them, in cursor order, appended after whatever its list already held.
        final ArrayList<Activity2> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Activity2 _item_1;
          _item_1 = new Activity2();
          final long _tmpId;
          // id is read without a null check, so a NULL in that column reads as 0.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          _item_1.setUid(_tmpUid);
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          _item_1.setImageUrl(_tmpImageUrl);
          final String _tmpFirmUid;
          if (_cursor.isNull(_cursorIndexOfFirmUid)) {
            _tmpFirmUid = null;
          } else {
            _tmpFirmUid = _cursor.getString(_cursorIndexOfFirmUid);
          }
          _item_1.setFirmUid(_tmpFirmUid);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final Date _tmpCreatedAt;
          // Reading through a boxed Long keeps a NULL column as null for DateConverter instead of
          // turning it into 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_1);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final int _tmpSyncStatus;
          // SYNCED has no null check, so a NULL reads as 0.
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSynced);
          _item_1.setSyncStatus(_tmpSyncStatus);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor on every path, including the early return and any
      // exception from getColumnIndexOrThrow.
      _cursor.close();
    }
  }

  /** Loads the FIRM_TO_FIRM rows of every firm UID in the map into that firm's list. */
  private void __fetchRelationshipFirmToFirm(
      ArrayMap<String, ArrayList<FirmToFirm>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that stay within SQLite's bind parameter limit
      ArrayMap<String, ArrayList<FirmToFirm>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFirmToFirm(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFirmToFirm(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`FIRM_UID`,`PARENT_FIRM_UID`,`START_DATE`,`ACTIVE` FROM `FIRM_TO_FIRM` WHERE `FIRM_UID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, which IN never matches, so its list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "FIRM_UID");
      // Without a FIRM_UID column, the lists are left unchanged. The cursor is still closed by the
      // finally block.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_UID");
      final int _cursorIndexOfParentFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_FIRM_UID");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      while (_cursor.moveToNext()) {
        // Rows with a NULL FIRM_UID are skipped because they cannot be matched to a key.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Every matching link row is appended, so a firm with several FIRM_TO_FIRM rows gets all
        // of them, in cursor order.
        final ArrayList<FirmToFirm> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FirmToFirm _item_1;
          _item_1 = new FirmToFirm();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final String _tmpFirmUid;
          if (_cursor.isNull(_cursorIndexOfFirmUid)) {
            _tmpFirmUid = null;
          } else {
            _tmpFirmUid = _cursor.getString(_cursorIndexOfFirmUid);
          }
          _item_1.setFirmUid(_tmpFirmUid);
          final String _tmpParentFirmUid;
          if (_cursor.isNull(_cursorIndexOfParentFirmUid)) {
            _tmpParentFirmUid = null;
          } else {
            _tmpParentFirmUid = _cursor.getString(_cursorIndexOfParentFirmUid);
          }
          _item_1.setParentFirmUid(_tmpParentFirmUid);
          final Date _tmpStartDate;
          // The boxed Long keeps a NULL START_DATE as null before conversion rather than 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStartDate);
          }
          _tmpStartDate = DateConverter.toDate(_tmp);
          _item_1.setStartDate(_tmpStartDate);
          final int _tmpActive;
          // ACTIVE has no null check, so a NULL reads as 0.
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
          _item_1.setActive(_tmpActive);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return above.
      _cursor.close();
    }
  }

  /** Fills the map with the PRODUCT row of each UID it holds as a key. */
  private void __fetchRelationshipProduct(
      ArrayMap<String, Product> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches as in the other fetchers. Here, each batch's filled values are copied back with
    // putAll, because the inner map holds its own value slots.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that stay within SQLite's bind parameter limit
      ArrayMap<String, Product> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Each key goes in with a null value so the batch call can fill it. A key whose UID has no
        // PRODUCT row comes back still mapped to null.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipProduct(_tmpInnerMap);
          // Product values are replaced rather than appended to, so the batch results must be
          // copied back into the caller's map. The list-based fetchers need no such step because
          // they share the list objects with the caller.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Copies the final partial batch back as well. Without this copy, keys in that batch would
      // keep their original values in _map.
      if (_tmpIndex > 0) {
        __fetchRelationshipProduct(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One row per matching UID is expected, and the map is filled by UID alone. Rows are not
    // matched on id.
    _stringBuilder.append("SELECT `id`,`UID`,`HSN_UID`,`TAX_CONFIGURATION_UID`,`MODEL_NUMBER`,`MODEL_NAME`,`BRAND`,`SUPER_BRAND`,`CATEGORY`,`SUB_CATEGORY`,`SKU_CODE`,`SKU_NAME`,`SKU_SIZE`,`MRP`,`DP`,`ACTIVE`,`LAUNCH_DATE`,`MIN_QUANTITY_TO_ORDER`,`CHANNEL_MINIMUM_QUANTITY`,`CUSTOM_FIELDS`,`PRIMARY_UNIT`,`SECONDARY_UNITS`,`VARIANT`,`CREATED_AT`,`UPDATED_AT`,`CHANNEL_UID`,`STATE_UID`,`SLAB_RATE_UID`,`FOCUS_PRODUCT`,`ALLOWED_DESIGNATIONS`,`ALLOWED_STATES`,`ALLOWED_CHANNELS`,`DIVISION`,`POSITION`,`MUST_SELL_CHANNELS`,`MUST_SELL_CLASSES`,`MUST_SELL_TYPES` FROM `PRODUCT` WHERE `UID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL and never matches, so its value stays as it was in the map.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UID");
      // Without a UID column, no row can be matched, so every value stays as it was passed in.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfHsnUid = CursorUtil.getColumnIndexOrThrow(_cursor, "HSN_UID");
      final int _cursorIndexOfTaxConfigurationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_CONFIGURATION_UID");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "MODEL_NUMBER");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "MODEL_NAME");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "BRAND");
      final int _cursorIndexOfSuperBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "SUPER_BRAND");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_CATEGORY");
      final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SKU_CODE");
      final int _cursorIndexOfSkuName = CursorUtil.getColumnIndexOrThrow(_cursor, "SKU_NAME");
      final int _cursorIndexOfSkuSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SKU_SIZE");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP");
      final int _cursorIndexOfDealerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "DP");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfLaunchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LAUNCH_DATE");
      final int _cursorIndexOfMinQuantityToOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_QUANTITY_TO_ORDER");
      final int _cursorIndexOfMinimumQuantities = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_MINIMUM_QUANTITY");
      final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_FIELDS");
      final int _cursorIndexOfPrimaryUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIMARY_UNIT");
      final int _cursorIndexOfSecondaryUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_UNITS");
      final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "VARIANT");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_UID");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_UID");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "SLAB_RATE_UID");
      final int _cursorIndexOfFocusProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "FOCUS_PRODUCT");
      final int _cursorIndexOfAllowedDesignations = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_DESIGNATIONS");
      final int _cursorIndexOfAllowedStates = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_STATES");
      final int _cursorIndexOfAllowedChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_CHANNELS");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "DIVISION");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "POSITION");
      final int _cursorIndexOfMustSellChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "MUST_SELL_CHANNELS");
      final int _cursorIndexOfMustSellClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "MUST_SELL_CLASSES");
      final int _cursorIndexOfMustSellTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "MUST_SELL_TYPES");
      while (_cursor.moveToNext()) {
        // A NULL UID cannot match a key, so the row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for UIDs that were not requested are skipped, so the map never gains new keys here.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final Product _item_1;
        _item_1 = new Product();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setRecordId(_tmpRecordId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        final String _tmpHsnUid;
        if (_cursor.isNull(_cursorIndexOfHsnUid)) {
          _tmpHsnUid = null;
        } else {
          _tmpHsnUid = _cursor.getString(_cursorIndexOfHsnUid);
        }
        _item_1.setHsnUid(_tmpHsnUid);
        final String _tmpTaxConfigurationUid;
        if (_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
          _tmpTaxConfigurationUid = null;
        } else {
          _tmpTaxConfigurationUid = _cursor.getString(_cursorIndexOfTaxConfigurationUid);
        }
        _item_1.setTaxConfigurationUid(_tmpTaxConfigurationUid);
        final String _tmpModelNumber;
        if (_cursor.isNull(_cursorIndexOfModelNumber)) {
          _tmpModelNumber = null;
        } else {
          _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        }
        _item_1.setModelNumber(_tmpModelNumber);
        final String _tmpModelName;
        if (_cursor.isNull(_cursorIndexOfModelName)) {
          _tmpModelName = null;
        } else {
          _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
        }
        _item_1.setModelName(_tmpModelName);
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        _item_1.setBrand(_tmpBrand);
        final String _tmpSuperBrand;
        if (_cursor.isNull(_cursorIndexOfSuperBrand)) {
          _tmpSuperBrand = null;
        } else {
          _tmpSuperBrand = _cursor.getString(_cursorIndexOfSuperBrand);
        }
        _item_1.setSuperBrand(_tmpSuperBrand);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_1.setCategory(_tmpCategory);
        final String _tmpSubCategory;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmpSubCategory = null;
        } else {
          _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
        }
        _item_1.setSubCategory(_tmpSubCategory);
        final String _tmpSkuCode;
        if (_cursor.isNull(_cursorIndexOfSkuCode)) {
          _tmpSkuCode = null;
        } else {
          _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
        }
        _item_1.setSkuCode(_tmpSkuCode);
        final String _tmpSkuName;
        if (_cursor.isNull(_cursorIndexOfSkuName)) {
          _tmpSkuName = null;
        } else {
          _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
        }
        _item_1.setSkuName(_tmpSkuName);
        final String _tmpSkuSize;
        if (_cursor.isNull(_cursorIndexOfSkuSize)) {
          _tmpSkuSize = null;
        } else {
          _tmpSkuSize = _cursor.getString(_cursorIndexOfSkuSize);
        }
        _item_1.setSkuSize(_tmpSkuSize);
        final double _tmpMrp;
        // MRP and DP are read as doubles without a null check, so a NULL reads as 0.0.
        _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
        _item_1.setMrp(_tmpMrp);
        final double _tmpDealerPrice;
        _tmpDealerPrice = _cursor.getDouble(_cursorIndexOfDealerPrice);
        _item_1.setDealerPrice(_tmpDealerPrice);
        final int _tmpActive;
        // ACTIVE, MIN_QUANTITY_TO_ORDER, FOCUS_PRODUCT and POSITION have no null check either, so
        // a NULL in any of them reads as 0.
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _item_1.setActive(_tmpActive);
        final Date _tmpLaunchDate;
        // The boxed Long keeps a NULL LAUNCH_DATE as null for DateConverter instead of 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLaunchDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLaunchDate);
        }
        _tmpLaunchDate = DateConverter.toDate(_tmp);
        _item_1.setLaunchDate(_tmpLaunchDate);
        final int _tmpMinQuantityToOrder;
        _tmpMinQuantityToOrder = _cursor.getInt(_cursorIndexOfMinQuantityToOrder);
        _item_1.setMinQuantityToOrder(_tmpMinQuantityToOrder);
        // Text columns holding serialized values are passed on as null when NULL, so null handling
        // is left to MasterLinkListConverter, MasterPageListConverter and UnitConverter.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMinimumQuantities)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMinimumQuantities);
        }
        _item_1.setMinimumQuantities(MasterLinkListConverter.fromJson(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCustomFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCustomFields);
        }
        _item_1.setCustomFields(MasterPageListConverter.fromJson(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrimaryUnit);
        }
        _item_1.setPrimaryUnit(UnitConverter.parseUnit(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSecondaryUnits)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSecondaryUnits);
        }
        _item_1.setSecondaryUnits(UnitConverter.parseUnitList(_tmp_4));
        final String _tmpVariant;
        if (_cursor.isNull(_cursorIndexOfVariant)) {
          _tmpVariant = null;
        } else {
          _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
        }
        _item_1.setVariant(_tmpVariant);
        final Date _tmpCreatedAt;
        // CREATED_AT and UPDATED_AT go through a boxed Long so that NULL stays null after
        // conversion.
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toDate(_tmp_5);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toDate(_tmp_6);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item_1.setNotes(_tmpNotes);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item_1.setShortName(_tmpShortName);
        final int _tmpFocusProduct;
        _tmpFocusProduct = _cursor.getInt(_cursorIndexOfFocusProduct);
        _item_1.setFocusProduct(_tmpFocusProduct);
        final List<String> _tmpAllowedDesignations;
        // List columns are read the same way: a NULL column is handed to DateConverter.toList as
        // null, and its result is stored as is.
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAllowedDesignations)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAllowedDesignations);
        }
        _tmpAllowedDesignations = DateConverter.toList(_tmp_7);
        _item_1.setAllowedDesignations(_tmpAllowedDesignations);
        final List<String> _tmpAllowedStates;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAllowedStates)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAllowedStates);
        }
        _tmpAllowedStates = DateConverter.toList(_tmp_8);
        _item_1.setAllowedStates(_tmpAllowedStates);
        final List<String> _tmpAllowedChannels;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAllowedChannels)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAllowedChannels);
        }
        _tmpAllowedChannels = DateConverter.toList(_tmp_9);
        _item_1.setAllowedChannels(_tmpAllowedChannels);
        final List<String> _tmpDivision;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDivision);
        }
        _tmpDivision = DateConverter.toList(_tmp_10);
        _item_1.setDivision(_tmpDivision);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item_1.setPosition(_tmpPosition);
        final List<String> _tmpMustSellChannels;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfMustSellChannels)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfMustSellChannels);
        }
        _tmpMustSellChannels = DateConverter.toList(_tmp_11);
        _item_1.setMustSellChannels(_tmpMustSellChannels);
        final List<String> _tmpMustSellClasses;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfMustSellClasses)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfMustSellClasses);
        }
        _tmpMustSellClasses = DateConverter.toList(_tmp_12);
        _item_1.setMustSellClasses(_tmpMustSellClasses);
        final List<String> _tmpMustSellTypes;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMustSellTypes)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMustSellTypes);
        }
        _tmpMustSellTypes = DateConverter.toList(_tmp_13);
        _item_1.setMustSellTypes(_tmpMustSellTypes);
        // Several PRODUCT rows with the same UID overwrite one another, so the last one in cursor
        // order stays in the map.
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      // The cursor is closed on every path, including the early return when the UID column is
      // absent.
      _cursor.close();
    }
  }
}
