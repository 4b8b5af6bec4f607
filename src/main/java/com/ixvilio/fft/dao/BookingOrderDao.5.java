package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ixvilio.fft.db.model.master.BookingOrder;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.converter.CountryDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.MasterBeatListConverter;
import com.ixvilio.fft.converter.MasterRecordListConverter;
import java.util.Set;

/**
 * Room data access for booking orders. The private loaders fill caller-owned maps in place: each
 * map's key set is the request, and its values are the result.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BookingOrder> __insertionAdapterOfBookingOrder;

    // Fills the map's values with the countries whose NAME is among its keys,
    // querying in chunks so the bind-parameter limit is never exceeded.
    private void loadCountriesInto(ArrayMap<String, Country> map) {
        Set<String> keySet = map.keySet();
        // An empty key set returns at once and leaves the map untouched. Going on would build "IN
        // ()", which SQLite rejects as a syntax error.
        if (keySet.isEmpty()) {
            return;
        }
        // Only maps larger than the limit are split. With a limit of 999, a map of 2100 keys runs
        // as three recursive calls of 999, 999 and 102 keys. Each of those is small enough to take
        // the single-query path below.
        if (map.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, Country> tmpMap = new ArrayMap<>(
                    androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int tmpIndex = 0;
            // mapIndex walks the caller's map by position. tmpIndex counts the keys in the current
            // chunk and drops back to zero after each flush.
            int mapIndex = 0;
            final int limit = map.size();
            while (mapIndex < limit) {
                // Each chunk starts with its keys mapped to null. A key with no matching row is
                // therefore still present after the recursive call, and it comes back as null.
                tmpMap.put(map.keyAt(mapIndex), null);
                mapIndex++;
                tmpIndex++;
                if (tmpIndex == androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadCountriesInto(tmpMap);
                    // putAll copies every key of the chunk back, unmatched ones included. A
                    // non-null value the caller had stored for such a key is replaced with null.
                    map.putAll(tmpMap);
                    tmpMap = new ArrayMap<>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    tmpIndex = 0;
                }
            }
            // This flushes the last partial chunk; without it, keys after the final full chunk
            // would never be queried. When the size is an exact multiple of the limit, tmpIndex is
            // zero here, so no chunk runs twice.
            if (tmpIndex > 0) {
                loadCountriesInto(tmpMap);
                map.putAll(tmpMap);
            }
            // Returning here keeps an oversized map from also reaching the single query below,
            // which would exceed the bind limit.
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`NAME`,`COUNTRY_CODE`,`ACTIVE`,`DETAILS`,`LANGUAGES` FROM `COUNTRY` WHERE `NAME` IN (");
        final int inputSize = keySet.size();
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        // There is one bind argument per key. They are bound in key-set iteration order, starting
        // at index 1, so each placeholder gets one key in turn.
        final int _argCount = 0 + inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String name : keySet) {
            // A null key is bound as NULL. NULL never compares equal inside an IN list, so such a
            // key matches no row and its value in the map is left as it was.
            if (name == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, name);
            }
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the key column is absent, the method returns without filling the map. The finally
            // block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "NAME");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
            final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "DETAILS");
            final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGUAGES");
            while(_cursor.moveToNext()) {
                final String _key;
                // A row with a NULL NAME cannot be matched to any key, so it is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _key = _cursor.getString(_itemKeyIndex);
                // Only requested keys are filled. If several rows share one NAME, each put
                // replaces the previous one, so the last row read wins.
                if (map.containsKey(_key)) {
                    final Country _item;
                    _item = new Country();
                    final long _tmp;
                    // id and ACTIVE are read as primitives with no null check, unlike the text
                    // columns, which keep NULL as null.
                    _tmp = _cursor.getLong(_cursorIndexOfId);
                    _item.setRecordId(_tmp);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfName);
                    }
                    _item.setName(_tmp_1);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfCountryCode);
                    }
                    _item.setCountryCode(_tmp_2);
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
                    _item.setActive(_tmp_3);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfDetails)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfDetails);
                    }
                    // DETAILS and LANGUAGES are stored as text and handed to the converters as is,
                    // null included.
                    _item.setDetails(CountryDetailsConverter.fromJson(_tmp_4));
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfLanguages)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfLanguages);
                    }
                    _item.setLanguages(MasterRecordListConverter.fromJson(_tmp_5));
                    map.put(_key, _item);
                }
            }
        } finally {
            // Closing in finally covers the early return at the key-column check, as well as any
            // exception thrown by a converter.
            _cursor.close();
        }
    }

    // Fills the map's values with the firms whose UID is among its keys,
    // querying in chunks so the bind-parameter limit is never exceeded.
    private void loadFirmsInto(ArrayMap<String, Firm> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // This uses the same chunking as for countries. The recursion is at most one level deep,
        // because every chunk holds no more keys than the limit.
        if (map.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, Firm> tmpMap = new ArrayMap<>(
                    androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int tmpIndex = 0;
            int mapIndex = 0;
            final int limit = map.size();
            while (mapIndex < limit) {
                tmpMap.put(map.keyAt(mapIndex), null);
                mapIndex++;
                tmpIndex++;
                if (tmpIndex == androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadFirmsInto(tmpMap);
                    map.putAll(tmpMap);
                    tmpMap = new ArrayMap<>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    tmpIndex = 0;
                }
            }
            if (tmpIndex > 0) {
                loadFirmsInto(tmpMap);
                map.putAll(tmpMap);
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // This column list must stay in step with the indexes looked up below. If a name is
        // dropped from it, getColumnIndexOrThrow throws for that column.
        stringBuilder.append("SELECT `id`,`UID`,`STATE_UID`,`CHANNEL_UID`,`NAME`,`FIRM_CODE`,`FIRM_CLASS`,`FIRM_TYPE`,`GSTIN`,`PAN`,`CLUSTER`,`MARKET`,`ROUTE`,`DISTRICT`,`SUB_DISTRICT`,`CITY`,`PLACE`,`PINCODE`,`PIN_CODE`,`ADDRESS`,`SALES_REPORT_MAPPING`,`PHONE`,`LANDLINE`,`EMAIL`,`PARENTS`,`CONTACT_PERSON`,`ACTIVE`,`COUNTRY_CODE`,`LATITUDE`,`LONGITUDE`,`SALES_CONTACT_UID`,`LICENSE_NO`,`DIVISION`,`FIRM_BEAT_UID`,`CREATED_AT`,`UPDATED_AT`,`SLAB_UID`,`CHAIN_UID`,`FLOOR_AREA`,`FIRM_FIELDS`,`FIRM_TEAM`,`MASTER_DEALER_UID`,`SYNCED`,`FIRM_TO_FIRM`,`FIRM_DIVISION_DETAILS`,`TCS_APPLIED` FROM `FIRM` WHERE `UID` IN (");
        final int inputSize = keySet.size();
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final int _argCount = 0 + inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String name : keySet) {
            if (name == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, name);
            }
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // UID is the match key here, compared with the map's keys exactly as NAME is for
            // countries.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UID");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_UID");
            final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_UID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
            final int _cursorIndexOfFirmCode = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_CODE");
            final int _cursorIndexOfFirmClass = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_CLASS");
            final int _cursorIndexOfFirmType = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_TYPE");
            final int _cursorIndexOfGstin = CursorUtil.getColumnIndexOrThrow(_cursor, "GSTIN");
            final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "PAN");
            final int _cursorIndexOfCluster = CursorUtil.getColumnIndexOrThrow(_cursor, "CLUSTER");
            final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "MARKET");
            final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT");
            final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_DISTRICT");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY");
            final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "PLACE");
            final int _cursorIndexOfPincodeOld = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
            final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PIN_CODE");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
            final int _cursorIndexOfSalesReportMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_REPORT_MAPPING");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE");
            final int _cursorIndexOfLandline = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDLINE");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
            final int _cursorIndexOfParents = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENTS");
            final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTACT_PERSON");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
            final int _cursorIndexOfSalesContactUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_CONTACT_UID");
            final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "LICENSE_NO");
            final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "DIVISION");
            final int _cursorIndexOfBeatUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_BEAT_UID");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            final int _cursorIndexOfSlabUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SLAB_UID");
            final int _cursorIndexOfChainUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAIN_UID");
            final int _cursorIndexOfFloorArea = CursorUtil.getColumnIndexOrThrow(_cursor, "FLOOR_AREA");
            final int _cursorIndexOfFirmFields = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_FIELDS");
            final int _cursorIndexOfFirmTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_TEAM");
            final int _cursorIndexOfMasterDealerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "MASTER_DEALER_UID");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
            final int _cursorIndexOfFirms = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_TO_FIRM");
            final int _cursorIndexOfCategoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_DIVISION_DETAILS");
            final int _cursorIndexOfTcsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "TCS_APPLIED");
            while(_cursor.moveToNext()) {
                final String _key;
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _key = _cursor.getString(_itemKeyIndex);
                // Rows with a NULL UID were skipped above. If two rows share a UID, the later row
                // replaces the earlier one in the map.
                if (map.containsKey(_key)) {
                    final Firm _item;
                    _item = new Firm();
                    final long _tmp;
                    _tmp = _cursor.getLong(_cursorIndexOfId);
                    _item.setId(_tmp);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUid)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfUid);
                    }
                    _item.setUid(_tmp_1);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfStateUid)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfStateUid);
                    }
                    _item.setStateUid(_tmp_2);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfChannelUid)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfChannelUid);
                    }
                    _item.setChannelUid(_tmp_3);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfName);
                    }
                    _item.setName(_tmp_4);
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfFirmCode)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfFirmCode);
                    }
                    _item.setFirmCode(_tmp_5);
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfFirmClass)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfFirmClass);
                    }
                    _item.setFirmClass(_tmp_6);
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfFirmType)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfFirmType);
                    }
                    _item.setFirmType(_tmp_7);
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfGstin)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfGstin);
                    }
                    _item.setGstin(_tmp_8);
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfPan)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfPan);
                    }
                    _item.setPan(_tmp_9);
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfCluster)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfCluster);
                    }
                    _item.setCluster(_tmp_10);
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfMarket)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfMarket);
                    }
                    _item.setMarket(_tmp_11);
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfRoute)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfRoute);
                    }
                    _item.setRoute(_tmp_12);
                    final String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfDistrict)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfDistrict);
                    }
                    _item.setDistrict(_tmp_13);
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfSubDistrict);
                    }
                    _item.setSubDistrict(_tmp_14);
                    final String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfCity)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfCity);
                    }
                    _item.setCity(_tmp_15);
                    final String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfPlace)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfPlace);
                    }
                    _item.setPlace(_tmp_16);
                    final int _tmp_17;
                    // PINCODE is read as an int with no null check, while PIN_CODE is a separate
                    // text column kept null-aware. Both are set on the entity.
                    _tmp_17 = _cursor.getInt(_cursorIndexOfPincodeOld);
                    _item.setPincodeOld(_tmp_17);
                    final String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfPinCode)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfPinCode);
                    }
                    _item.setPinCode(_tmp_18);
                    final String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfAddress);
                    }
                    _item.setAddress(_tmp_19);
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfSalesReportMapping)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfSalesReportMapping);
                    }
                    _item.setSalesReportMapping(_tmp_20);
                    final String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfPhone)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getString(_cursorIndexOfPhone);
                    }
                    _item.setPhone(_tmp_21);
                    final String _tmp_22;
                    if (_cursor.isNull(_cursorIndexOfLandline)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _cursor.getString(_cursorIndexOfLandline);
                    }
                    _item.setLandline(_tmp_22);
                    final String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = _cursor.getString(_cursorIndexOfEmail);
                    }
                    _item.setEmail(_tmp_23);
                    final String _tmp_24;
                    if (_cursor.isNull(_cursorIndexOfParents)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _cursor.getString(_cursorIndexOfParents);
                    }
                    _item.setParents(_tmp_24);
                    final String _tmp_25;
                    if (_cursor.isNull(_cursorIndexOfContactPerson)) {
                        _tmp_25 = null;
                    } else {
                        _tmp_25 = _cursor.getString(_cursorIndexOfContactPerson);
                    }
                    _item.setContactPerson(_tmp_25);
                    final int _tmp_26;
                    _tmp_26 = _cursor.getInt(_cursorIndexOfActive);
                    _item.setActive(_tmp_26);
                    final int _tmp_27;
                    // COUNTRY_CODE is read as an int here, whereas the COUNTRY loader reads its
                    // column of that name as text.
                    _tmp_27 = _cursor.getInt(_cursorIndexOfCountryCode);
                    _item.setCountryCode(_tmp_27);
                    final double _tmp_28;
                    // LATITUDE and LONGITUDE, like FLOOR_AREA, SYNCED and TCS_APPLIED further
                    // down, are read as primitives with no null check. The entity's fields always
                    // receive a number for them.
                    _tmp_28 = _cursor.getDouble(_cursorIndexOfLatitude);
                    _item.setLatitude(_tmp_28);
                    final double _tmp_29;
                    _tmp_29 = _cursor.getDouble(_cursorIndexOfLongitude);
                    _item.setLongitude(_tmp_29);
                    final String _tmp_30;
                    if (_cursor.isNull(_cursorIndexOfSalesContactUid)) {
                        _tmp_30 = null;
                    } else {
                        _tmp_30 = _cursor.getString(_cursorIndexOfSalesContactUid);
                    }
                    _item.setSalesContactUid(_tmp_30);
                    final String _tmp_31;
                    if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
                        _tmp_31 = null;
                    } else {
                        _tmp_31 = _cursor.getString(_cursorIndexOfLicenseNo);
                    }
                    _item.setLicenseNo(_tmp_31);
                    final String _tmp_33;
                    if (_cursor.isNull(_cursorIndexOfDivision)) {
                        _tmp_33 = null;
                    } else {
                        _tmp_33 = _cursor.getString(_cursorIndexOfDivision);
                    }
                    _item.setDivision(DateConverter.toDivision(_tmp_33));
                    final String _tmp_34;
                    if (_cursor.isNull(_cursorIndexOfBeatUid)) {
                        _tmp_34 = null;
                    } else {
                        _tmp_34 = _cursor.getString(_cursorIndexOfBeatUid);
                    }
                    _item.setBeatUid(_tmp_34);
                    // Timestamps are read into a boxed Long so that a NULL reaches the converter
                    // as null rather than as 0.
                    final Long _tmp_36;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_36 = null;
                    } else {
                        _tmp_36 = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _item.setCreatedAt(DateConverter.fromTimestamp(_tmp_36));
                    final Long _tmp_38;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_38 = null;
                    } else {
                        _tmp_38 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _item.setUpdatedAt(DateConverter.fromTimestamp(_tmp_38));
                    final String _tmp_39;
                    if (_cursor.isNull(_cursorIndexOfSlabUid)) {
                        _tmp_39 = null;
                    } else {
                        _tmp_39 = _cursor.getString(_cursorIndexOfSlabUid);
                    }
                    _item.setSlabUid(_tmp_39);
                    final String _tmp_40;
                    if (_cursor.isNull(_cursorIndexOfChainUid)) {
                        _tmp_40 = null;
                    } else {
                        _tmp_40 = _cursor.getString(_cursorIndexOfChainUid);
                    }
                    _item.setChainUid(_tmp_40);
                    final double _tmp_41;
                    _tmp_41 = _cursor.getDouble(_cursorIndexOfFloorArea);
                    _item.setFloorArea(_tmp_41);
                    final String _tmp_42;
                    if (_cursor.isNull(_cursorIndexOfFirmFields)) {
                        _tmp_42 = null;
                    } else {
                        _tmp_42 = _cursor.getString(_cursorIndexOfFirmFields);
                    }
                    _item.setFirmFields(MasterBeatListConverter.fromJson(_tmp_42));
                    final String _tmp_44;
                    if (_cursor.isNull(_cursorIndexOfFirmTeam)) {
                        _tmp_44 = null;
                    } else {
                        _tmp_44 = _cursor.getString(_cursorIndexOfFirmTeam);
                    }
                    _item.setFirmTeam(_tmp_44);
                    final String _tmp_45;
                    if (_cursor.isNull(_cursorIndexOfMasterDealerUid)) {
                        _tmp_45 = null;
                    } else {
                        _tmp_45 = _cursor.getString(_cursorIndexOfMasterDealerUid);
                    }
                    _item.setMasterDealerUid(_tmp_45);
                    final int _tmp_46;
                    _tmp_46 = _cursor.getInt(_cursorIndexOfSynced);
                    _item.setSynced(_tmp_46);
                    final String _tmp_47;
                    if (_cursor.isNull(_cursorIndexOfFirms)) {
                        _tmp_47 = null;
                    } else {
                        _tmp_47 = _cursor.getString(_cursorIndexOfFirms);
                    }
                    _item.setFirms(_tmp_47);
                    final String _tmp_48;
                    if (_cursor.isNull(_cursorIndexOfCategoryInfo)) {
                        _tmp_48 = null;
                    } else {
                        _tmp_48 = _cursor.getString(_cursorIndexOfCategoryInfo);
                    }
                    _item.setCategoryInfo(_tmp_48);
                    final int _tmp_49;
                    _tmp_49 = _cursor.getInt(_cursorIndexOfTcsApplied);
                    _item.setTcsApplied(_tmp_49);
                    map.put(_key, _item);
                }
            }
        } finally {
            // As for countries, the cursor is closed on every exit path, including the early
            // return when UID is missing.
            _cursor.close();
        }
    }
}
