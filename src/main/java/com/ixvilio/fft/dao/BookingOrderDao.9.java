package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.converter.MasterLinkListConverter;
import com.ixvilio.fft.room.converter.MinimumQuantityListConverter;
import com.ixvilio.fft.firm.view.ProductRecord;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.UnitConverter;

import java.util.ArrayList;
import java.util.Set;

/**
 * Loads related rows into caller-supplied maps keyed by UID: products with their tax category,
 * product images, and promoter customers. Each loader runs one IN query per batch of keys and
 * writes results back into the same map.
 */
public final class BookingOrderDao extends DataSyncRepository {

    private final RoomDatabase database;
    private final SharedSQLiteStatement updateStatusStatement;
    private final SharedSQLiteStatement clearStatement6;
    private final EntityInsertionAdapter<ProductImage> masterInsertionAdapter;

    /**
     * Fills each key of _map with the PRODUCT row whose UID matches, and attaches that row's tax
     * category. Keys with no matching row keep a null value. The map must hold every UID to load
     * before the call, and values on entry are ignored.
     */
    private void loadProducts(final ArrayMap<String, ProductRecord> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches within SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Keys are split into batches of at most MAX_BIND_PARAMETER_CNT. With a limit of N,
            // 2N+5 keys give three inner calls of N, N and 5 keys.
            ArrayMap<String, ProductRecord> _tmpInnerMap = new ArrayMap<String, ProductRecord>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Each batch starts with null values. The recursive call fills them, and putAll
                // copies them back. A key missing from the table therefore ends up null here too.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadProducts(_tmpInnerMap);
                    // Every key in the batch already exists in _map, so putAll only replaces
                    // values in place. Later keyAt indices do not shift, and the loop over _map
                    // stays aligned. Adding a new key here would break that.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ProductRecord>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Loads the final partial batch. It is skipped when the key count is an exact multiple
            // of the limit, so an empty batch is never queried.
            if (_tmpIndex > 0) {
                loadProducts(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // Returns so the large map is not also sent through the single-query path below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`UID`,`HSN_UID`,`TAX_CONFIGURATION_UID`,`MODEL_NUMBER`,`MODEL_NAME`,`BRAND`,`SUPER_BRAND`,`CATEGORY`,`SUB_CATEGORY`,`SKU_CODE`,`SKU_NAME`,`SKU_SIZE`,`MRP`,`DP`,`ACTIVE`,`LAUNCH_DATE`,`MIN_QUANTITY_TO_ORDER`,`CHANNEL_MINIMUM_QUANTITY`,`CUSTOM_FIELDS`,`PRIMARY_UNIT`,`SECONDARY_UNITS`,`VARIANT`,`CREATED_AT`,`UPDATED_AT`,`CHANNEL_UID`,`STATE_UID`,`SLAB_RATE_UID`,`FOCUS_PRODUCT`,`ALLOWED_DESIGNATIONS`,`ALLOWED_STATES`,`ALLOWED_CHANNELS`,`DIVISION`,`POSITION`,`MUST_SELL_CHANNELS`,`MUST_SELL_CLASSES`,`MUST_SELL_TYPES` FROM `PRODUCT` WHERE `UID` IN (");
        final int _inputSize = _mapKeySet.size();
        // One placeholder per key. _argCount must equal this count, or binding by index below
        // would not line up with the SQL.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            // A null key is bound as NULL. In SQL, `UID IN (NULL)` never matches, so such a key
            // keeps a null value.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The cursor is walked twice, and fillTaxConfigsByUid runs between the two passes. The
        // true flag lets Room copy the rows into memory when the window cannot hold them all, so
        // the rewind below sees every row.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _cursorIndexOfUID = CursorUtil.getColumnIndex(_cursor, "UID");
            // If the cursor has no UID column, no row can be matched to a key. The method leaves
            // every value null rather than throwing.
            if (_cursorIndexOfUID == -1) {
                return;
            }
            // From here on, a missing column throws. UID is looked up a second time because it is
            // both the matching key and a field copied into the product.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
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
            final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_UID");
            final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_UID");
            final int _cursorIndexOfSlabRateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SLAB_RATE_UID");
            final int _cursorIndexOfFocusProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "FOCUS_PRODUCT");
            final int _cursorIndexOfAllowedDesignations = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_DESIGNATIONS");
            final int _cursorIndexOfAllowedStates = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_STATES");
            final int _cursorIndexOfAllowedChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_CHANNELS");
            final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "DIVISION");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "POSITION");
            final int _cursorIndexOfMustSellChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "MUST_SELL_CHANNELS");
            final int _cursorIndexOfMustSellClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "MUST_SELL_CLASSES");
            final int _cursorIndexOfMustSellTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "MUST_SELL_TYPES");
            // The first pass gathers the distinct tax configuration UIDs from all returned rows.
            // Map keys collapse duplicates, so products sharing one configuration cause a single
            // lookup. Rows whose column is NULL add nothing.
            final ArrayMap<String, TaxCategory> _collection = new ArrayMap<String, TaxCategory>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                    final String _key = _cursor.getString(_cursorIndexOfTaxConfigurationUid);
                    _collection.put(_key, null);
                }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again from row
            // one.
            _cursor.moveToPosition(-1);
            // The second pass reads _collection.get(key) for each product. Whatever this call
            // leaves null there becomes a null tax category on the product.
            fillTaxConfigsByUid(_collection);
            while (_cursor.moveToNext()) {
                // Rows with a NULL UID cannot be placed in the map and are skipped.
                if (!_cursor.isNull(_cursorIndexOfUID)) {
                    final String _key_1 = _cursor.getString(_cursorIndexOfUID);
                    // Only requested keys are filled. If several rows share a UID, the later row
                    // replaces the earlier one.
                    if (_map.containsKey(_key_1)) {
                        final TaxCategory _tmpTaxCategory;
                        if (!_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfTaxConfigurationUid);
                            // A configuration UID that is absent from _collection, or still mapped
                            // to null, yields a null tax category.
                            _tmpTaxCategory = _collection.get(_tmpKey);
                        } else {
                            _tmpTaxCategory = null;
                        }
                        final Product _item_1;
                        // A ProductRecord is created even though it is held as Product, because
                        // _map stores ProductRecord values.
                        _item_1 = new ProductRecord();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpUidKey;
                        _tmpUidKey = _cursor.isNull(_cursorIndexOfUID_1) ? null : _cursor.getString(_cursorIndexOfUID_1);
                        _item_1.setUid(_tmpUidKey);
                        final String _tmpHsnUid;
                        _tmpHsnUid = _cursor.isNull(_cursorIndexOfHsnUid) ? null : _cursor.getString(_cursorIndexOfHsnUid);
                        _item_1.setHsnUid(_tmpHsnUid);
                        final String _tmpTaxConfigurationUid;
                        _tmpTaxConfigurationUid = _cursor.isNull(_cursorIndexOfTaxConfigurationUid) ? null : _cursor.getString(_cursorIndexOfTaxConfigurationUid);
                        _item_1.setTaxConfigurationUid(_tmpTaxConfigurationUid);
                        final String _tmpModelNumber;
                        _tmpModelNumber = _cursor.isNull(_cursorIndexOfModelNumber) ? null : _cursor.getString(_cursorIndexOfModelNumber);
                        _item_1.setModelNumber(_tmpModelNumber);
                        final String _tmpModelName;
                        _tmpModelName = _cursor.isNull(_cursorIndexOfModelName) ? null : _cursor.getString(_cursorIndexOfModelName);
                        _item_1.setModelName(_tmpModelName);
                        final String _tmpBrand;
                        _tmpBrand = _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand);
                        _item_1.setBrand(_tmpBrand);
                        final String _tmpSuperBrand;
                        _tmpSuperBrand = _cursor.isNull(_cursorIndexOfSuperBrand) ? null : _cursor.getString(_cursorIndexOfSuperBrand);
                        _item_1.setSuperBrand(_tmpSuperBrand);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                        _item_1.setCategory(_tmpCategory);
                        final String _tmpSubCategory;
                        _tmpSubCategory = _cursor.isNull(_cursorIndexOfSubCategory) ? null : _cursor.getString(_cursorIndexOfSubCategory);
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
                        _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                        _item_1.setMrp(_tmpMrp);
                        final double _tmpDealerPrice;
                        _tmpDealerPrice = _cursor.getDouble(_cursorIndexOfDealerPrice);
                        _item_1.setDp(_tmpDealerPrice);
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        _item_1.setActive(_tmpActive);
                        // A NULL launch date is passed to the converter as a null Long instead of
                        // being read with getLong. The same pattern is used for the other date
                        // columns.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfLaunchDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLaunchDate);
                        }
                        _item_1.setLaunchDate(DateConverter.toDate(_tmp));
                        final int _tmpMinQuantityToOrder;
                        _tmpMinQuantityToOrder = _cursor.getInt(_cursorIndexOfMinQuantityToOrder);
                        _item_1.setMinQuantityToOrder(_tmpMinQuantityToOrder);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMinimumQuantities)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMinimumQuantities);
                        }
                        // These list and unit columns are stored as text and handed to converters.
                        // A NULL column reaches the converter as null.
                        _item_1.setChannelMinimumQuantity(MinimumQuantityListConverter.fromString(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfCustomFields);
                        }
                        _item_1.setCustomFields(MasterPageListConverter.fromString(_tmp_2));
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
                        final String _tmpChannelUid;
                        if (_cursor.isNull(_cursorIndexOfChannelUid)) {
                            _tmpChannelUid = null;
                        } else {
                            _tmpChannelUid = _cursor.getString(_cursorIndexOfChannelUid);
                        }
                        _item_1.setChannelUid(_tmpChannelUid);
                        final String _tmpStateUid;
                        if (_cursor.isNull(_cursorIndexOfStateUid)) {
                            _tmpStateUid = null;
                        } else {
                            _tmpStateUid = _cursor.getString(_cursorIndexOfStateUid);
                        }
                        _item_1.setStateUid(_tmpStateUid);
                        final String _tmpSlabRateUid;
                        if (_cursor.isNull(_cursorIndexOfSlabRateUid)) {
                            _tmpSlabRateUid = null;
                        } else {
                            _tmpSlabRateUid = _cursor.getString(_cursorIndexOfSlabRateUid);
                        }
                        _item_1.setSlabRateUid(_tmpSlabRateUid);
                        final int _tmpFocusProduct;
                        _tmpFocusProduct = _cursor.getInt(_cursorIndexOfFocusProduct);
                        _item_1.setFocusProduct(_tmpFocusProduct);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfAllowedDesignations)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfAllowedDesignations);
                        }
                        // The allowed, division and must-sell columns all go through
                        // DateConverter.toStringList. Changing that converter changes all seven
                        // fields.
                        _item_1.setAllowedDesignations(DateConverter.toStringList(_tmp_7));
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfAllowedStates)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfAllowedStates);
                        }
                        _item_1.setAllowedStates(DateConverter.toStringList(_tmp_8));
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAllowedChannels)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfAllowedChannels);
                        }
                        _item_1.setAllowedChannels(DateConverter.toStringList(_tmp_9));
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfDivision)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfDivision);
                        }
                        _item_1.setDivision(DateConverter.toStringList(_tmp_10));
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item_1.setPosition(_tmpPosition);
                        final String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfMustSellChannels)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfMustSellChannels);
                        }
                        _item_1.setMustSellChannels(DateConverter.toStringList(_tmp_11));
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfMustSellClasses)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfMustSellClasses);
                        }
                        _item_1.setMustSellClasses(DateConverter.toStringList(_tmp_12));
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfMustSellTypes)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfMustSellTypes);
                        }
                        _item_1.setMustSellTypes(DateConverter.toStringList(_tmp_13));
                        // The tax category is attached last, after all columns are read. The raw
                        // SimpleArrayMap put below stores the Product-typed reference without a
                        // cast.
                        _item_1.setTaxConfiguration(_tmpTaxCategory);
                        ((SimpleArrayMap) _map).put(_key_1, _item_1);
                    }
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return when the UID column is
            // missing.
            _cursor.close();
        }
    }

    /**
     * Appends each PRODUCT_IMAGE row to the list held under its PRODUCT_UID. The caller must map
     * every key to a list before calling, and keys mapped to null collect nothing. The lists are
     * added to and never replaced, and no ordering is imposed on the rows.
     */
    private void loadProductImages(
            final ArrayMap<String, ArrayList<ProductImage>> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<ProductImage>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Batches share the caller's list objects through valueAt. Rows added by the inner
                // call land directly in _map's lists, which is why this path has no putAll.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // Each full batch is loaded, then a fresh map is started. The filled lists
                    // stay reachable from _map.
                    loadProductImages(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<ProductImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Loads the remaining keys when the count is not a multiple of the limit.
            if (_tmpIndex > 0) {
                loadProductImages(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`UID`,`IMAGE_URL`,`PRODUCT_UID`,`STAFF_UID`,`CREATED_AT`,`UPDATED_AT` FROM `PRODUCT_IMAGE` WHERE `PRODUCT_UID` IN (");
        final int _inputSize = _mapKeySet.size();
        // One placeholder per product UID. Each product can return many image rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            // A null key is bound as NULL, which matches no PRODUCT_UID. Its list, if any, stays
            // unchanged.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Unlike loadProducts, the cursor is read in a single forward pass with no query in
        // between, and false is passed.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfProductUid = CursorUtil.getColumnIndex(_cursor, "PRODUCT_UID");
            // If the cursor has no PRODUCT_UID column, the rows cannot be grouped, so every list
            // is left as given.
            if (_cursorIndexOfProductUid == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URL");
            // PRODUCT_UID is resolved again as a required column because it is also copied into
            // each image.
            final int _cursorIndexOfProductUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
            final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfProductUid)) {
                    final String _key = _cursor.getString(_cursorIndexOfProductUid);
                    // _map.get doubles as the membership test. A row whose product UID was not
                    // requested, or maps to null, is dropped.
                    ArrayList<ProductImage> _tmpRelation = _map.get(_key);
                    if (_tmpRelation != null) {
                        final ProductImage _item_1;
                        _item_1 = new ProductImage();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpUid;
                        _tmpUid = _cursor.isNull(_cursorIndexOfUID) ? null : _cursor.getString(_cursorIndexOfUID);
                        _item_1.setUid(_tmpUid);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        _item_1.setImageUrl(_tmpImageUrl);
                        final String _tmpProductUid;
                        _tmpProductUid = _cursor.isNull(_cursorIndexOfProductUid_1) ? null : _cursor.getString(_cursorIndexOfProductUid_1);
                        _item_1.setProductUid(_tmpProductUid);
                        final String _tmpStaffUid;
                        _tmpStaffUid = _cursor.isNull(_cursorIndexOfStaffUid) ? null : _cursor.getString(_cursorIndexOfStaffUid);
                        _item_1.setStaffUid(_tmpStaffUid);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(DateConverter.toDate(_tmp));
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(DateConverter.toDate(_tmp_1));
                        // Images are appended in cursor order. Calling this twice with the same
                        // lists adds each image twice.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each key of _map with the PROMOTER_CUSTOMER row whose UID matches. Unmatched keys keep
     * a null value, and values on entry are ignored.
     */
    private void loadPromoterCustomers(final ArrayMap<String, Customer> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, Customer> _tmpInnerMap = new ArrayMap<String, Customer>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Same batching as loadProducts. Each key enters the batch with a null value, and
                // the filled value is copied back with putAll.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadPromoterCustomers(_tmpInnerMap);
                    // Keys already exist in _map, so this replaces values without moving entries,
                    // and the index walk over _map continues correctly.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, Customer>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Loads the leftover keys after the last full batch.
            if (_tmpIndex > 0) {
                loadPromoterCustomers(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`UID`,`NAME`,`PHONE`,`ADDRESS`,`CUSTOM_FIELDS`,`SYNCED` FROM `PROMOTER_CUSTOMER` WHERE `UID` IN (");
        final int _inputSize = _mapKeySet.size();
        // One placeholder per customer UID, matching _argCount below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            // A null key is bound as NULL and never matches a row, so its value stays null.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The cursor is read in a single pass, so false is passed.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfUID = CursorUtil.getColumnIndex(_cursor, "UID");
            // If the UID column is absent, no customer can be matched to a key, and the values
            // stay null.
            if (_cursorIndexOfUID == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // UID is resolved twice: once to find the map key and once to copy into the customer.
            final int _cursorIndexOfUID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
            final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOM_FIELDS");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
            while (_cursor.moveToNext()) {
                // Rows with a NULL UID are skipped because they have no key to match.
                if (!_cursor.isNull(_cursorIndexOfUID)) {
                    final String _key = _cursor.getString(_cursorIndexOfUID);
                    // Only requested keys are filled. A later row with the same UID replaces the
                    // earlier one.
                    if (_map.containsKey(_key)) {
                        final Customer _item_1;
                        _item_1 = new Customer();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpUid;
                        _tmpUid = _cursor.isNull(_cursorIndexOfUID_1) ? null : _cursor.getString(_cursorIndexOfUID_1);
                        _item_1.setUid(_tmpUid);
                        final String _tmpName;
                        _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        _item_1.setName(_tmpName);
                        final String _tmpPhone;
                        _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                        _item_1.setPhone(_tmpPhone);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                        _item_1.setAddress(_tmpAddress);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCustomFields);
                        }
                        // Customer custom fields are parsed with MasterLinkListConverter, not the
                        // MasterPageListConverter used for products. A NULL column reaches it as
                        // null.
                        _item_1.setCustomFields(MasterLinkListConverter.fromString(_tmp));
                        final int _tmpSyncStatus;
                        // SYNCED is read as a plain int with no null check, unlike the text and
                        // date columns.
                        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                        _item_1.setSynced(_tmpSyncStatus);
                        // Replaces the value of an existing key, so the map's size and key order
                        // stay unchanged.
                        _map.put(_key, _item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every exit, including the early return when UID is missing.
            _cursor.close();
        }
    }
}
