package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ixvilio.fft.converter.ChannelConfigurationConverter;
import com.ixvilio.fft.converter.ChannelVisibilityConverter;
import com.ixvilio.fft.converter.ClosingInventoryListConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DueNotificationConverter;
import com.ixvilio.fft.converter.FootprintsPermissionConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.db.model.master.SkuPrice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Loads related rows for several entity types into caller-supplied maps keyed by a string foreign
 * key. Each loader fills the map in place and returns nothing.
 */
public final class BookingOrderDao extends DataSyncRepository {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<ProductImage> masterInsertionAdapter;

    /**
     * Fills each entry of the map with the CHAIN row whose CHAIN column equals the key. The caller
     * puts the wanted keys in first, usually with null values. A key with no matching row keeps
     * its null value. If several rows share a key, the last row read replaces the earlier ones.
     */
    private void loadChains(final ArrayMap<String, SalesChain> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set would build "IN ()" with no placeholders, so it returns before any
        // query is made.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite caps the number of bound parameters in one statement, so larger maps are split
        // into chunks no bigger than that cap. With a cap of 999, a map of 2100 keys becomes
        // queries of 999, 999 and 102 keys.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load it in chunks of MAX_BIND_PARAMETER_CNT.
            ArrayMap<String, SalesChain> __tmpInnerMap = new ArrayMap<String, SalesChain>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while (__mapIndex < __limit) {
                // Only keys are copied here. The values are filled by the recursive call on the
                // chunk and copied back afterwards.
                __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                // A chunk is flushed as soon as it reaches the cap. The recursive call therefore
                // sees at most the cap and takes the single-query path below.
                if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadChains(__tmpInnerMap);
                    // Copies the loaded values back into the caller's map. Every key in the chunk
                    // is already in _map, so this only replaces values. The size and index
                    // positions that keyAt relies on stay the same during the loop.
                    _map.putAll(__tmpInnerMap);
                    // A new map is used instead of clearing the old one, because the old chunk's
                    // values have already been copied out.
                    __tmpInnerMap = new ArrayMap<String, SalesChain>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            // Flushes the last, partly filled chunk. With 2100 keys and a cap of 999 this is the
            // final 102.
            if (__tmpIndex > 0) {
                loadChains(__tmpInnerMap);
                _map.putAll(__tmpInnerMap);
            }
            // The large-map path has done all the work through its chunks, so it must not fall
            // through to the single query below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The selected columns must match the names looked up on the cursor below, or
        // getColumnIndexOrThrow fails.
        _stringBuilder.append("SELECT `id`,`CHAIN`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT` FROM `CHAIN` WHERE `CHAIN` IN (");
        final int __$stmtArgsCount = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, __$stmtArgsCount);
        _stringBuilder.append(")");
        final int _inputSize = __mapKeySet.size();
        final String _stmtSql = _stringBuilder.toString();
        // The argument count equals the key count, so each placeholder added above gets exactly
        // one binding in the loop that follows.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stmtSql, 0 + _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // Arguments are bound in key-set order starting at index 1, matching the placeholder
            // order. A null key is bound as NULL, and NULL never matches in an IN list, so that
            // entry stays null.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The cursor is closed in the finally block, including on the early return when the key
        // column is absent.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfChain = CursorUtil.getColumnIndex(_cursor, "CHAIN");
            // If the key column is missing from the result, the method returns and leaves every
            // map value as it was.
            if (_cursorIndexOfChain == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // This is the same column as the key index above. One copy is used to match the row
            // against the map and the other to fill the entity field.
            final int _cursorIndexOfChain_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAIN");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            while(_cursor.moveToNext()) {
                final String _tmpKey;
                // A row with a NULL key cannot correspond to any map entry, so it is skipped.
                if (!_cursor.isNull(_cursorIndexOfChain)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfChain);
                    // Rows whose key is not in the map are ignored, so only requested keys receive
                    // values.
                    if (_map.containsKey(_tmpKey)) {
                        final SalesChain _item_1;
                        _item_1 = new SalesChain();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpChain;
                        if (_cursor.isNull(_cursorIndexOfChain_1)) {
                            _tmpChain = null;
                        } else {
                            _tmpChain = _cursor.getString(_cursorIndexOfChain_1);
                        }
                        _item_1.setChain(_tmpChain);
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        _item_1.setActive(_tmpActive);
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
                        // Overwrites any value already stored for this key. If two rows share a
                        // CHAIN value, the entry holds the one read last.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            // Closing here releases the cursor on both the normal path and the early return.
            _cursor.close();
        }
    }

    /**
     * Fills each map entry with the CHANNEL row whose UID equals the key. It follows the same
     * rules as loadChains: empty maps return at once, large maps are split into capped chunks,
     * missing keys stay null, and the last matching row wins.
     */
    private void loadChannels(final ArrayMap<String, Channel> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns early so that no "IN ()" query is built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // This is the same chunking as in loadChains. With a cap of 999, 1000 keys become queries
        // of 999 and 1 key.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load it in chunks of MAX_BIND_PARAMETER_CNT.
            ArrayMap<String, Channel> __tmpInnerMap = new ArrayMap<String, Channel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while (__mapIndex < __limit) {
                // Only keys go into the chunk. The results come back through putAll after each
                // recursive call.
                __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadChannels(__tmpInnerMap);
                    // Every key in the chunk already exists in _map, so this replaces values
                    // without changing the index positions that keyAt reads.
                    _map.putAll(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<String, Channel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            // Flushes the remainder that did not fill a whole chunk.
            if (__tmpIndex > 0) {
                loadChannels(__tmpInnerMap);
                _map.putAll(__tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column list has to stay in step with the getColumnIndexOrThrow lookups below.
        _stringBuilder.append("SELECT `id`,`UID`,`CHANNEL`,`CHANNEL_CODE`,`SALES_TYPE`,`GSTIN_MANDATORY`,`PAN_MANDATORY`,`EMAIL_MANDATORY`,`PHONE_MANDATORY`,`AUTO_ACCEPT`,`LEVEL`,`MAX_LEVEL`,`START_LEVEL`,`MAIL_EAT_DAYS`,`PARENT_CHANNEL_UID`,`ALLOWED_CHANNEL_CLASSES`,`ALLOWED_CHANNEL_TYPES`,`ALLOWED_BILLING_CHANNELS`,`CREATED_AT`,`UPDATED_AT`,`FOOTPRINTS_PERMISSION`,`DUE_NOTIFICATION`,`CHANNEL_CONFIGURATION`,`CHANNEL_VISIBILITY`,`RETAIL` FROM `CHANNEL` WHERE `UID` IN (");
        final int __$stmtArgsCount = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, __$stmtArgsCount);
        _stringBuilder.append(")");
        final int _inputSize = __mapKeySet.size();
        final String _stmtSql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stmtSql, 0 + _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL, matches no row, and leaves its entry null.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "UID");
            // If the result has no UID column, nothing is filled and every entry keeps its prior
            // value.
            if (_cursorIndexOfUid == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // This reads the same UID column as the key index. It is used here only to populate
            // the entity's uid field.
            final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL");
            final int _cursorIndexOfChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_CODE");
            final int _cursorIndexOfSalesType = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_TYPE");
            final int _cursorIndexOfGstinMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "GSTIN_MANDATORY");
            final int _cursorIndexOfPanMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "PAN_MANDATORY");
            final int _cursorIndexOfEmailMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL_MANDATORY");
            final int _cursorIndexOfPhoneMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE_MANDATORY");
            final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTO_ACCEPT");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "LEVEL");
            final int _cursorIndexOfMaxLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_LEVEL");
            final int _cursorIndexOfStartLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "START_LEVEL");
            final int _cursorIndexOfMailEatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "MAIL_EAT_DAYS");
            final int _cursorIndexOfParentChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_CHANNEL_UID");
            final int _cursorIndexOfAllowedChannelClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_CHANNEL_CLASSES");
            final int _cursorIndexOfAllowedChannelTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_CHANNEL_TYPES");
            final int _cursorIndexOfAllowedBillingChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_BILLING_CHANNELS");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            final int _cursorIndexOfFootprintsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "FOOTPRINTS_PERMISSION");
            final int _cursorIndexOfDueNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "DUE_NOTIFICATION");
            final int _cursorIndexOfChannelConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_CONFIGURATION");
            final int _cursorIndexOfChannelVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_VISIBILITY");
            final int _cursorIndexOfRetail = CursorUtil.getColumnIndexOrThrow(_cursor, "RETAIL");
            while(_cursor.moveToNext()) {
                final String _tmpKey;
                if (!_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfUid);
                    // Only keys present in the map are filled. A row with another UID is
                    // discarded.
                    if (_map.containsKey(_tmpKey)) {
                        final Channel _item_1;
                        _item_1 = new Channel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid_1)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid_1);
                        }
                        _item_1.setUid(_tmpUid);
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        _item_1.setChannel(_tmpChannel);
                        final String _tmpChannel_code;
                        if (_cursor.isNull(_cursorIndexOfChannelCode)) {
                            _tmpChannel_code = null;
                        } else {
                            _tmpChannel_code = _cursor.getString(_cursorIndexOfChannelCode);
                        }
                        _item_1.setChannelCode(_tmpChannel_code);
                        final String _tmpSales_type;
                        if (_cursor.isNull(_cursorIndexOfSalesType)) {
                            _tmpSales_type = null;
                        } else {
                            _tmpSales_type = _cursor.getString(_cursorIndexOfSalesType);
                        }
                        _item_1.setSalesType(_tmpSales_type);
                        final int _tmpGstin_mandatory;
                        _tmpGstin_mandatory = _cursor.getInt(_cursorIndexOfGstinMandatory);
                        _item_1.setGstinMandatory(_tmpGstin_mandatory);
                        final int _tmpPan_mandatory;
                        _tmpPan_mandatory = _cursor.getInt(_cursorIndexOfPanMandatory);
                        _item_1.setPanMandatory(_tmpPan_mandatory);
                        final int _tmpEmail_mandatory;
                        _tmpEmail_mandatory = _cursor.getInt(_cursorIndexOfEmailMandatory);
                        _item_1.setEmailMandatory(_tmpEmail_mandatory);
                        final int _tmpPhone_mandatory;
                        _tmpPhone_mandatory = _cursor.getInt(_cursorIndexOfPhoneMandatory);
                        _item_1.setPhoneMandatory(_tmpPhone_mandatory);
                        final int _tmpAuto_accept;
                        _tmpAuto_accept = _cursor.getInt(_cursorIndexOfAutoAccept);
                        _item_1.setAutoAccept(_tmpAuto_accept);
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _item_1.setLevel(_tmpLevel);
                        final int _tmpMax_level;
                        _tmpMax_level = _cursor.getInt(_cursorIndexOfMaxLevel);
                        _item_1.setMaxLevel(_tmpMax_level);
                        final int _tmpStart_level;
                        _tmpStart_level = _cursor.getInt(_cursorIndexOfStartLevel);
                        _item_1.setStartLevel(_tmpStart_level);
                        final int _tmpMail_eat_days;
                        _tmpMail_eat_days = _cursor.getInt(_cursorIndexOfMailEatDays);
                        _item_1.setMailEatDays(_tmpMail_eat_days);
                        final String _tmpParent_channel_uid;
                        if (_cursor.isNull(_cursorIndexOfParentChannelUid)) {
                            _tmpParent_channel_uid = null;
                        } else {
                            _tmpParent_channel_uid = _cursor.getString(_cursorIndexOfParentChannelUid);
                        }
                        _item_1.setParentChannelUid(_tmpParent_channel_uid);
                        final String _tmpAllowed_channel_classes;
                        if (_cursor.isNull(_cursorIndexOfAllowedChannelClasses)) {
                            _tmpAllowed_channel_classes = null;
                        } else {
                            _tmpAllowed_channel_classes = _cursor.getString(_cursorIndexOfAllowedChannelClasses);
                        }
                        _item_1.setAllowedChannelClasses(_tmpAllowed_channel_classes);
                        final String _tmpAllowed_channel_types;
                        if (_cursor.isNull(_cursorIndexOfAllowedChannelTypes)) {
                            _tmpAllowed_channel_types = null;
                        } else {
                            _tmpAllowed_channel_types = _cursor.getString(_cursorIndexOfAllowedChannelTypes);
                        }
                        _item_1.setAllowedChannelTypes(_tmpAllowed_channel_types);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAllowedBillingChannels)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfAllowedBillingChannels);
                        }
                        // ALLOWED_BILLING_CHANNELS is stored as a single string and turned into a
                        // list by the converter. CUSTOMER_CLASS and CUSTOMER_TYPE in
                        // loadChannelRates are handled the same way.
                        _item_1.setAllowedBillingChannels(DateConverter.toStringList(_tmp_5));
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(DateConverter.toDate(_tmp_6));
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(DateConverter.toDate(_tmp_7));
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfFootprintsPermission)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfFootprintsPermission);
                        }
                        // The JSON-bearing columns are passed to their converters even when they
                        // are NULL, so a null column reaches fromJson as null.
                        _item_1.setFootprintsPermission(FootprintsPermissionConverter.fromJson(_tmp_8));
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfDueNotification)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfDueNotification);
                        }
                        _item_1.setDueNotification(DueNotificationConverter.fromJson(_tmp_9));
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfChannelConfiguration)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfChannelConfiguration);
                        }
                        _item_1.setChannelConfiguration(ChannelConfigurationConverter.fromJson(_tmp_10));
                        final String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfChannelVisibility)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfChannelVisibility);
                        }
                        _item_1.setChannelVisibility(ChannelVisibilityConverter.fromJson(_tmp_11));
                        final int _tmpRetail;
                        _tmpRetail = _cursor.getInt(_cursorIndexOfRetail);
                        _item_1.setRetail(_tmpRetail);
                        // A later row with the same UID replaces an earlier one in the map.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            // Runs on both the normal path and the early return.
            _cursor.close();
        }
    }

    /**
     * This DAO declares no converters that have to be registered separately, so it returns an
     * empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Appends every CHANNEL_RATE row whose PRODUCT_UID equals a key to that key's list. The caller
     * must put a non-null list under each key it wants filled. A key whose value is null gets
     * nothing. Lists are added to, never cleared, so existing elements are kept.
     */
    private void loadChannelRates(final ArrayMap<String, ArrayList<SkuPrice>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns early so that no "IN ()" query is built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Maps larger than the bind-parameter cap are split into chunks. With a cap of 999, 1500
        // keys become queries of 999 and 501 keys.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load it in chunks of MAX_BIND_PARAMETER_CNT.
            ArrayMap<String, ArrayList<SkuPrice>> __tmpInnerMap = new ArrayMap<String, ArrayList<SkuPrice>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while (__mapIndex < __limit) {
                // The chunk holds the caller's own list objects. Rows added by the recursive call
                // therefore land directly in the caller's lists, and unlike the single-value
                // loaders no putAll back is needed.
                __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadChannelRates(__tmpInnerMap);
                    // A new chunk map is made. The lists it held are still referenced from _map,
                    // so nothing loaded is lost.
                    __tmpInnerMap = new ArrayMap<String, ArrayList<SkuPrice>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            // Flushes the remainder. With 1500 keys and a cap of 999 this is the last 501.
            if (__tmpIndex > 0) {
                loadChannelRates(__tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The selected columns must stay in step with the cursor lookups below.
        _stringBuilder.append("SELECT `id`,`UID`,`SKU_CODE`,`MARGIN`,`SELLING_PRICE`,`DEALER_PRICE`,`FROM_DATE`,`TO_DATE`,`STATE_UID`,`CHANNEL_UID`,`PRODUCT_UID`,`DIVISION_UID`,`CREATED_AT`,`UPDATED_AT`,`CUSTOMER_CLASS`,`CUSTOMER_TYPE` FROM `CHANNEL_RATE` WHERE `PRODUCT_UID` IN (");
        final int __$stmtArgsCount = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, __$stmtArgsCount);
        _stringBuilder.append(")");
        final int _inputSize = __mapKeySet.size();
        final String _stmtSql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stmtSql, 0 + _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL, matches no row, and its list gets no rows.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfProductUid = CursorUtil.getColumnIndex(_cursor, "PRODUCT_UID");
            // If the PRODUCT_UID column is absent, every list is left unchanged.
            if (_cursorIndexOfProductUid == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SKU_CODE");
            final int _cursorIndexOfMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "MARGIN");
            final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SELLING_PRICE");
            final int _cursorIndexOfDealerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "DEALER_PRICE");
            final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_DATE");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_DATE");
            final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_UID");
            final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_UID");
            // This is the same column as the key index and is used only to set the productUid
            // field.
            final int _cursorIndexOfProductUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
            final int _cursorIndexOfDivisionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "DIVISION_UID");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            final int _cursorIndexOfCustomerClass = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMER_CLASS");
            final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMER_TYPE");
            while(_cursor.moveToNext()) {
                final String _tmpKey;
                if (!_cursor.isNull(_cursorIndexOfProductUid)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfProductUid);
                    // A single lookup both checks the key and fetches the target list. A missing
                    // key or a null value both yield null, and the row is skipped.
                    final ArrayList<SkuPrice> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final SkuPrice _item_1;
                        _item_1 = new SkuPrice();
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
                        final String _tmpSku_code;
                        if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                            _tmpSku_code = null;
                        } else {
                            _tmpSku_code = _cursor.getString(_cursorIndexOfSkuCode);
                        }
                        _item_1.setSkuCode(_tmpSku_code);
                        final double _tmpMargin;
                        _tmpMargin = _cursor.getDouble(_cursorIndexOfMargin);
                        _item_1.setMargin(_tmpMargin);
                        final double _tmpSelling_price;
                        _tmpSelling_price = _cursor.getDouble(_cursorIndexOfSellingPrice);
                        _item_1.setSellingPrice(_tmpSelling_price);
                        final double _tmpDealer_price;
                        _tmpDealer_price = _cursor.getDouble(_cursorIndexOfDealerPrice);
                        _item_1.setDealerPrice(_tmpDealer_price);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfFromDate);
                        }
                        _item_1.setFromDate(DateConverter.toDate(_tmp));
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfToDate);
                        }
                        _item_1.setToDate(DateConverter.toDate(_tmp_1));
                        final String _tmpState_uid;
                        if (_cursor.isNull(_cursorIndexOfStateUid)) {
                            _tmpState_uid = null;
                        } else {
                            _tmpState_uid = _cursor.getString(_cursorIndexOfStateUid);
                        }
                        _item_1.setStateUid(_tmpState_uid);
                        final String _tmpChannel_uid;
                        if (_cursor.isNull(_cursorIndexOfChannelUid)) {
                            _tmpChannel_uid = null;
                        } else {
                            _tmpChannel_uid = _cursor.getString(_cursorIndexOfChannelUid);
                        }
                        _item_1.setChannelUid(_tmpChannel_uid);
                        final String _tmpProduct_uid;
                        if (_cursor.isNull(_cursorIndexOfProductUid_1)) {
                            _tmpProduct_uid = null;
                        } else {
                            _tmpProduct_uid = _cursor.getString(_cursorIndexOfProductUid_1);
                        }
                        _item_1.setProductUid(_tmpProduct_uid);
                        final String _tmpDivision_uid;
                        if (_cursor.isNull(_cursorIndexOfDivisionUid)) {
                            _tmpDivision_uid = null;
                        } else {
                            _tmpDivision_uid = _cursor.getString(_cursorIndexOfDivisionUid);
                        }
                        _item_1.setDivisionUid(_tmpDivision_uid);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(DateConverter.toDate(_tmp_2));
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(DateConverter.toDate(_tmp_3));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCustomerClass)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCustomerClass);
                        }
                        _item_1.setCustomerClass(DateConverter.toStringList(_tmp_4));
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCustomerType)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCustomerType);
                        }
                        _item_1.setCustomerType(DateConverter.toStringList(_tmp_5));
                        // Every matching row is appended in cursor order. A product with three
                        // rates ends up with three more elements in its list.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Runs on both the normal path and the early return.
            _cursor.close();
        }
    }

    /**
     * Appends every CLOSING_STOCK_ITEM row whose CLOSING_UID equals a key to that key's list. As
     * in loadChannelRates, the caller supplies non-null lists, existing elements are kept, and
     * keys without a list receive nothing.
     */
    private void loadClosingStockItems(final ArrayMap<String, ArrayList<SaleItem>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns early so that no "IN ()" query is built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large maps are split into chunks no bigger than the bind-parameter cap.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load it in chunks of MAX_BIND_PARAMETER_CNT.
            ArrayMap<String, ArrayList<SaleItem>> __tmpInnerMap = new ArrayMap<String, ArrayList<SaleItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while (__mapIndex < __limit) {
                // The chunk shares the caller's list objects, so the recursive call fills them in
                // place and no copy back is needed.
                __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadClosingStockItems(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<String, ArrayList<SaleItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk.
            if (__tmpIndex > 0) {
                loadClosingStockItems(__tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The selected columns must match the names looked up on the cursor below.
        _stringBuilder.append("SELECT `id`,`UID`,`MRP`,`DP`,`QUANTITY`,`TOTAL_COST`,`PRIMARY_UNIT`,`UNIT`,`UNITS`,`INVENTORIES`,`PRODUCT_UID`,`CREATED_AT`,`UPDATED_AT`,`CLOSING_UID` FROM `CLOSING_STOCK_ITEM` WHERE `CLOSING_UID` IN (");
        final int __$stmtArgsCount = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, __$stmtArgsCount);
        _stringBuilder.append(")");
        final int _inputSize = __mapKeySet.size();
        final String _stmtSql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stmtSql, 0 + _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL, matches no row, and its list stays unchanged.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfClosingUid = CursorUtil.getColumnIndex(_cursor, "CLOSING_UID");
            // If the CLOSING_UID column is absent, every list is left as it was.
            if (_cursorIndexOfClosingUid == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP");
            final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "DP");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTITY");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COST");
            final int _cursorIndexOfPrimaryUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIMARY_UNIT");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT");
            final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "UNITS");
            final int _cursorIndexOfInventories = CursorUtil.getColumnIndexOrThrow(_cursor, "INVENTORIES");
            final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            // This reads the same column as the key index and is used only to set the closingUid
            // field.
            final int _cursorIndexOfClosingUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOSING_UID");
            while(_cursor.moveToNext()) {
                final String _tmpKey;
                if (!_cursor.isNull(_cursorIndexOfClosingUid)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfClosingUid);
                    // Looking up the list checks membership and fetches the target in one step. A
                    // row whose key has no list is skipped.
                    final ArrayList<SaleItem> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final SaleItem _item_1;
                        _item_1 = new SaleItem();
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
                        final double _tmpMrp;
                        _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                        _item_1.setMrp(_tmpMrp);
                        final double _tmpDp;
                        _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
                        _item_1.setDp(_tmpDp);
                        final double _tmpQuantity;
                        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                        _item_1.setQuantity(_tmpQuantity);
                        final double _tmpTotal_cost;
                        _tmpTotal_cost = _cursor.getDouble(_cursorIndexOfTotalCost);
                        _item_1.setTotalCost(_tmpTotal_cost);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPrimaryUnit);
                        }
                        // PRIMARY_UNIT and UNIT are parsed as single units, while UNITS is parsed
                        // as a list. Swapping the converters would give the fields the wrong
                        // shape.
                        _item_1.setPrimaryUnit(UnitConverter.parseUnit(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUnit)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUnit);
                        }
                        _item_1.setUnit(UnitConverter.parseUnit(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUnits)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfUnits);
                        }
                        _item_1.setUnits(UnitConverter.parseUnitList(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfInventories)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfInventories);
                        }
                        _item_1.setInventories(ClosingInventoryListConverter.fromJson(_tmp_3));
                        final String _tmpProduct_uid;
                        if (_cursor.isNull(_cursorIndexOfProductUid)) {
                            _tmpProduct_uid = null;
                        } else {
                            _tmpProduct_uid = _cursor.getString(_cursorIndexOfProductUid);
                        }
                        _item_1.setProductUid(_tmpProduct_uid);
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(DateConverter.toDate(_tmp_4));
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(DateConverter.toDate(_tmp_5));
                        final String _tmpClosing_uid;
                        if (_cursor.isNull(_cursorIndexOfClosingUid_1)) {
                            _tmpClosing_uid = null;
                        } else {
                            _tmpClosing_uid = _cursor.getString(_cursorIndexOfClosingUid_1);
                        }
                        _item_1.setClosingUid(_tmpClosing_uid);
                        // Rows are appended in cursor order, so one closing with four stock rows
                        // gains four elements.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Runs on both the normal path and the early return.
            _cursor.close();
        }
    }
}
