package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.g0;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.TransactionInventoryConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.firm.view.DispatchStop;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.SalesOrderRoute;
import com.ixvilio.fft.data.report.SaleSummary;

import java.util.ArrayList;
import java.util.Set;

/**
 * Loads related rows for parent entities in bulk. Each loader takes a map keyed by parent UID,
 * runs one IN (...) query per batch of keys, and writes the matched rows back into that map.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase database;
    private final g0<IdNamePair> idNamePairAdapter;
    private final g0<SaleSummary> saleSummaryAdapter;

    //region fetching sale items with their products
    private void loadSaleItemsBySaleUid(ArrayMap<String, ArrayList<DispatchStop>> map) {
        // Appends one DispatchStop per PROMOTER_SALE_ITEM row to the list stored under that row's
        // SALE_UID. The caller must pre-fill every key with a non-null list. A key whose value is
        // null is skipped, and so is a row whose SALE_UID is null or not a key. Lists are only
        // added to, never cleared, so two calls with the same lists duplicate items. An empty map
        // returns before any query.
        Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // split into batches that fit SQLite's bind-argument limit
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each batch holds the same list objects as the caller's map, so the recursive call
            // appends straight into them and nothing is copied back. With a limit of 999, 2100
            // keys run as batches of 999, 999 and 102.
            ArrayMap<String, ArrayList<DispatchStop>> __tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                // ArrayMap exposes its entries by index, so keyAt/valueAt walk them in order
                // without an iterator.
                __tmpInnerMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                // A full batch is sent at once and a fresh map is started. Reusing the old map
                // would resend keys that were already queried.
                if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadSaleItemsBySaleUid(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            // Sends the last partial batch. It is skipped when the key count is an exact multiple
            // of the limit, because the loop already sent that batch.
            if (__tmpIndex > 0) {
                loadSaleItemsBySaleUid(__tmpInnerMap);
            }
            // The batches did all the work. Falling through would build one IN list larger than
            // the bind limit.
            return;
        }
        StringBuilder __stringBuilder = StringUtil.newStringBuilder();
        __stringBuilder.append("SELECT `id`,`UID`,`MRP`,`DP`,`SELLING_PRICE`,`QUANTITY`,`TOTAL_COST`,`NET_PRICE`,`TAX_DETAILS`,`PRIMARY_UNIT`,`UNIT`,`UNITS`,`SALE_UID`,`INVENTORIES`,`PRODUCT_UID`,`CREATED_AT`,`UPDATED_AT` FROM `PROMOTER_SALE_ITEM` WHERE `SALE_UID` IN (");
        final int __inputSize = __mapKeySet.size();
        // Adds one "?" per key, so the SQL text and the number of bound arguments always agree.
        StringUtil.appendPlaceholders(__stringBuilder, __inputSize);
        __stringBuilder.append(")");
        final String __sql = __stringBuilder.toString();
        // The IN placeholders are the only arguments in this query.
        final int __argCount = 0 + __inputSize;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(__sql, __argCount);
        // SQLite bind positions start at 1, not 0.
        int __argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL. NULL never compares equal inside IN, so it matches no
            // row.
            if (_item == null) {
                statement.bindNull(__argIndex);
            } else {
                statement.bindString(__argIndex, _item);
            }
            __argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, statement, true, null);
        try {
            // Without the key column no row could be placed, so the method returns and the lists
            // stay as they were. The finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "SALE_UID");
            if (_itemKeyIndex == -1) {
                return;
            }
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
            final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "UNITS");
            final int _cursorIndexOfSaleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SALE_UID");
            final int _cursorIndexOfInventories = CursorUtil.getColumnIndexOrThrow(_cursor, "INVENTORIES");
            final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            // collecting relation identifiers
            final ArrayMap<String, FirmRuleEvaluator> _collectionProduct = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfProductUid)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfProductUid);
                    _collectionProduct.put(_tmpKey, null);
                }
            }
            // Rewinds before the second pass. Without it the next moveToNext would return false
            // and no items would be built.
            _cursor.moveToPosition(-1);
            // Must run between the two passes, so the product map is filled before the items read
            // from it.
            fillProductsByUid(_collectionProduct);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<DispatchStop> _tmpRelation = map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final FirmRuleEvaluator _relChannel;
                        if (!_cursor.isNull(_cursorIndexOfProductUid)) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductUid);
                            // Stays null when the product lookup put no value under this UID.
                            _relChannel = _collectionProduct.get(_tmpKey_1);
                        } else {
                            _relChannel = null;
                        }
                        final DispatchStop _item_1;
                        _item_1 = new DispatchStop();
                        final long _tmpId;
                        // The id, price, quantity and cost columns are read as primitives without
                        // a null check, unlike the string and date columns below.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item_1.setUid(_tmpUid);
                        final double _tmpMrp;
                        _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                        _item_1.setMrp(_tmpMrp);
                        final double _tmpDp;
                        _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
                        _item_1.setDp(_tmpDp);
                        final double _tmpSellingPrice;
                        _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
                        _item_1.setSellingPrice(_tmpSellingPrice);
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
                        _item_1.setTaxDetails(ItemTaxListConverter.fromJson(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPrimaryUnit);
                        }
                        _item_1.setPrimaryUnit(UnitConverter.parseUnit(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUnit)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfUnit);
                        }
                        _item_1.setUnit(UnitConverter.parseUnit(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUnits)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUnits);
                        }
                        _item_1.setUnits(UnitConverter.parseUnitList(_tmp_3));
                        final String _tmpSaleUid;
                        if (_cursor.isNull(_cursorIndexOfSaleUid)) {
                            _tmpSaleUid = null;
                        } else {
                            _tmpSaleUid = _cursor.getString(_cursorIndexOfSaleUid);
                        }
                        _item_1.setSaleUid(_tmpSaleUid);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfInventories)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfInventories);
                        }
                        _item_1.setInventories(TransactionInventoryConverter.parseInventoryLines(_tmp_4));
                        final String _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductUid)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getString(_cursorIndexOfProductUid);
                        }
                        _item_1.setProductUid(_tmpProductId);
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(DateConverter.toDate(_tmp_5));
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(DateConverter.toDate(_tmp_6));
                        // Attaches the product found through the first pass. It is null when
                        // PRODUCT_UID is null or unmatched.
                        _item_1.setRule(_relChannel);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Runs on every path, including the early return when the key column is missing.
            _cursor.close();
        }
    }
    //endregion


    //region fetching schemes with their channel
    private void loadSchemesByUid(ArrayMap<String, SalesOrderRoute> map) {
        // Sets each key's value to the SCHEME row with that UID, with its Channel attached. A key
        // with no matching row is not written by the query pass. If several rows share a UID, the
        // last one read wins. An empty map returns before any query.
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // split into batches that fit SQLite's bind-argument limit
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Unlike the sale-item loader, results here replace map values instead of filling
            // shared lists. So each batch gets its own map with null values, and its results are
            // copied back after the recursive call.
            ArrayMap<String, SalesOrderRoute> __tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                __tmpInnerMap.put(map.keyAt(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadSchemesByUid(__tmpInnerMap);
                    // Must follow the recursive call. Keys the batch did not match are copied back
                    // as null over the caller's value.
                    map.putAll(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            // Sends the last partial batch, as in the sale-item loader.
            if (__tmpIndex > 0) {
                loadSchemesByUid(__tmpInnerMap);
                map.putAll(__tmpInnerMap);
            }
            return;
        }
        StringBuilder __stringBuilder = StringUtil.newStringBuilder();
        __stringBuilder.append("SELECT `id`,`UID`,`NAME`,`TYPE`,`BASED_ON`,`INCLUDE_PRODUCT_SCHEME`,`CHANNEL_UID`,`FIRM_UID`,`STATES`,`CATEGORIES`,`FIRM_BRANCHES`,`ACTIVE`,`ASSORTED_SCHEME_QUANTITY`,`START_DATE`,`END_DATE`,`SYNCED`,`FIRM_TYPES`,`FIRM_CLASSES`,`PRODUCT_CATEGORIES`,`PRODUCT_BRANDS`,`PRODUCT_SUBCATEGORIES`,`CREATED_AT`,`UPDATED_AT` FROM `SCHEME` WHERE `UID` IN (");
        final int __inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(__stringBuilder, __inputSize);
        __stringBuilder.append(")");
        final String __sql = __stringBuilder.toString();
        final int __argCount = 0 + __inputSize;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(__sql, __argCount);
        int __argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                statement.bindNull(__argIndex);
            } else {
                statement.bindString(__argIndex, _item);
            }
            __argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, statement, true, null);
        try {
            // Returns with the map unchanged when the UID column is missing; the cursor is still
            // closed in finally.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UID");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfBasedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "BASED_ON");
            final int _cursorIndexOfIncludeProductScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "INCLUDE_PRODUCT_SCHEME");
            final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_UID");
            final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_UID");
            final int _cursorIndexOfStates = CursorUtil.getColumnIndexOrThrow(_cursor, "STATES");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORIES");
            final int _cursorIndexOfFirmBranches = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_BRANCHES");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
            final int _cursorIndexOfAssortedSchemeQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSORTED_SCHEME_QUANTITY");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "END_DATE");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
            final int _cursorIndexOfFirmTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_TYPES");
            final int _cursorIndexOfFirmClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_CLASSES");
            final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_CATEGORIES");
            final int _cursorIndexOfProductBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_BRANDS");
            final int _cursorIndexOfProductSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_SUBCATEGORIES");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            // collecting relation identifiers
            final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<>();
            // First pass: collects each distinct non-null CHANNEL_UID so each channel is loaded
            // once.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfChannelUid)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfChannelUid);
                    _collectionChannel.put(_tmpKey, null);
                }
            }
            // Rewinds so the second pass starts again at the first row.
            _cursor.moveToPosition(-1);
            // Fills the channel map before the second pass reads from it.
            loadChannels(_collectionChannel);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Uses containsKey rather than a null check on get, because values may still
                    // be null until this row sets them. A get-based check would skip those keys.
                    if (map.containsKey(_tmpKey)) {
                        final Channel _relChannel;
                        if (!_cursor.isNull(_cursorIndexOfChannelUid)) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChannelUid);
                            // Stays null when no channel was loaded for this UID.
                            _relChannel = _collectionChannel.get(_tmpKey_1);
                        } else {
                            _relChannel = null;
                        }
                        final SalesOrderRoute _item_1;
                        _item_1 = new SalesOrderRoute();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item_1.setUid(_tmpUid);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item_1.setName(_tmpName);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item_1.setType(_tmpType);
                        final int _tmpBasedOn;
                        _tmpBasedOn = _cursor.getInt(_cursorIndexOfBasedOn);
                        _item_1.setBasedOn(_tmpBasedOn);
                        final int _tmpIncludeProductScheme;
                        _tmpIncludeProductScheme = _cursor.getInt(_cursorIndexOfIncludeProductScheme);
                        _item_1.setIncludeProductScheme(_tmpIncludeProductScheme);
                        final String _tmpChannelUid;
                        if (_cursor.isNull(_cursorIndexOfChannelUid)) {
                            _tmpChannelUid = null;
                        } else {
                            _tmpChannelUid = _cursor.getString(_cursorIndexOfChannelUid);
                        }
                        _item_1.setChannelUid(_tmpChannelUid);
                        final String _tmpFirmUid;
                        if (_cursor.isNull(_cursorIndexOfFirmUid)) {
                            _tmpFirmUid = null;
                        } else {
                            _tmpFirmUid = _cursor.getString(_cursorIndexOfFirmUid);
                        }
                        _item_1.setFirmUid(_tmpFirmUid);
                        final String _tmpStates;
                        if (_cursor.isNull(_cursorIndexOfStates)) {
                            _tmpStates = null;
                        } else {
                            _tmpStates = _cursor.getString(_cursorIndexOfStates);
                        }
                        _item_1.setStates(_tmpStates);
                        final String _tmpCategories;
                        if (_cursor.isNull(_cursorIndexOfCategories)) {
                            _tmpCategories = null;
                        } else {
                            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                        }
                        _item_1.setCategories(_tmpCategories);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFirmBranches)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFirmBranches);
                        }
                        _item_1.setFirmBranches(DateConverter.toList(_tmp));
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        _item_1.setActive(_tmpActive);
                        final int _tmpAssortedSchemeQuantity;
                        _tmpAssortedSchemeQuantity = _cursor.getInt(_cursorIndexOfAssortedSchemeQuantity);
                        _item_1.setAssortedSchemeQuantity(_tmpAssortedSchemeQuantity);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _item_1.setStartDate(DateConverter.toDate(_tmp_1));
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _item_1.setEndDate(DateConverter.toDate(_tmp_2));
                        final int _tmpSynced;
                        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
                        _item_1.setSynced(_tmpSynced);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfFirmTypes)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfFirmTypes);
                        }
                        _item_1.setFirmTypes(DateConverter.toList(_tmp_3));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfFirmClasses)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfFirmClasses);
                        }
                        _item_1.setFirmClasses(DateConverter.toList(_tmp_4));
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfProductCategories)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfProductCategories);
                        }
                        _item_1.setProductCategories(DateConverter.toList(_tmp_5));
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductBrands)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfProductBrands);
                        }
                        _item_1.setProductBrands(DateConverter.toList(_tmp_6));
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfProductSubcategories)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfProductSubcategories);
                        }
                        _item_1.setProductSubcategories(DateConverter.toList(_tmp_7));
                        final Long _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(DateConverter.toDate(_tmp_8));
                        final Long _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(DateConverter.toDate(_tmp_9));
                        // Attaches the channel found through the first pass. It is null when
                        // CHANNEL_UID is null or unmatched.
                        _item_1.setChannel(_relChannel);
                        // Replaces the value under this UID. A later row with the same UID
                        // overwrites it.
                        map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            // Runs on every path, including the early return when the UID column is missing.
            _cursor.close();
        }
    }
    //endregion
}
