package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.g0;
import androidx.room.z0;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.fft.FirmToFirm;
import com.ixvilio.fft.db.model.master.Activity2;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.MasterBeatListConverter;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StateAssignment;

import java.util.ArrayList;
import java.util.Set;

/**
 * Loads FIRM rows and their related rows into maps keyed by UID. The loaders take a map whose keys
 * are the UIDs to fetch and fill in its values. A key with no matching row keeps whatever value it
 * already had.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase database;
    private final g0<ProductImage> masterInsertionAdapter;
    private final z0 clearStatement3;

    /**
     * Fills each key of map with a FirmProfile built from the FIRM row with that UID, including
     * its state, chain, channel, activities, firm-to-firm links and division details. Keys with no
     * matching row stay null. Values must be null placeholders on entry because only matched keys
     * are overwritten.
     */
    private void loadFirmsByUid(ArrayMap<String, FirmProfile> map) {
        Set<String> __mapKeySet = map.keySet();
        // An empty key set returns before any query, so "IN ()" is never built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (map.size() > 999) {
            // 999 matches the default SQLite limit on bound parameters per statement. For example,
            // 2500 keys run as batches of 999, 999 and 502, and each batch takes the query path
            // below.
            ArrayMap<String, FirmProfile> _tmpInnerMap = new ArrayMap(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = map.size();
            while (_mapIndex < _limit) {
                // The sub-map gets null placeholders. The recursive call writes FirmProfile values
                // into the sub-map, not into map.
                _tmpInnerMap.put(map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadFirmsByUid(_tmpInnerMap);
                    // The results live only in the sub-map, so they are copied back. Dropping this
                    // line would leave every value in map null once a key set exceeds 999.
                    map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial batch. When the size is an exact multiple of 999, _tmpIndex
            // is 0 here and nothing more is loaded.
            if (_tmpIndex > 0) {
                loadFirmsByUid(_tmpInnerMap);
                map.putAll(_tmpInnerMap);
            }
            // Every key was handled by a batch, so the full-set query below must not run.
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`UID`,`STATE_UID`,`CHANNEL_UID`,`NAME`,`FIRM_CODE`,`FIRM_CLASS`,`FIRM_TYPE`,`GSTIN`,`PAN`,`CLUSTER`,`MARKET`,`ROUTE`,`DISTRICT`,`SUB_DISTRICT`,`CITY`,`PLACE`,`PINCODE`,`PIN_CODE`,`ADDRESS`,`SALES_REPORT_MAPPING`,`PHONE`,`LANDLINE`,`EMAIL`,`PARENTS`,`CONTACT_PERSON`,`ACTIVE`,`COUNTRY_CODE`,`LATITUDE`,`LONGITUDE`,`SALES_CONTACT_UID`,`LICENSE_NO`,`DIVISION`,`FIRM_BEAT_UID`,`CREATED_AT`,`UPDATED_AT`,`SLAB_UID`,`CHAIN_UID`,`FLOOR_AREA`,`FIRM_FIELDS`,`FIRM_TEAM`,`MASTER_DEALER_UID`,`SYNCED`,`FIRM_TO_FIRM`,`FIRM_DIVISION_DETAILS`,`TCS_APPLIED` FROM `FIRM` WHERE `UID` IN (");
        final int _inputSize = __mapKeySet.size();
        // One placeholder per key. Three keys give "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound from index 1 in key-set iteration order, one per placeholder.
        // _argCount must equal the number of placeholders.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                // ArrayMap allows a null key. "UID IN (NULL)" never matches in SQL, so a null key
                // always stays unfilled.
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The cursor is walked twice: once to collect keys and once to build items. Passing true
        // lets Room copy the result into memory when it does not fit one cursor window, so the
        // rewind below sees the same rows.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UID");
            // Without a UID column no row can be matched to a key. The method returns with every
            // value still null, and the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each of these throws if its column is missing from the result. Every column named in
            // the SELECT must stay in this list, and the reverse.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfStateUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_UID");
            final int _cursorIndexOfChannelUID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_UID");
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
            // Lookup maps for related rows. Putting the same key twice keeps one entry, so each
            // related key is queried once however many firms share it.
            final ArrayMap<String, StateAssignment> _collectionStates = new ArrayMap<String, StateAssignment>();
            final ArrayMap<String, SalesChain> _collectionChains = new ArrayMap<String, SalesChain>();
            final ArrayMap<String, Channel> _collectionChannels = new ArrayMap<String, Channel>();
            final ArrayMap<String, ArrayList<Activity2>> _collectionFirmImages = new ArrayMap<String, ArrayList<Activity2>>();
            final ArrayMap<String, ArrayList<FirmToFirm>> _collectionFirmsSelection = new ArrayMap<String, ArrayList<FirmToFirm>>();
            final ArrayMap<String, ArrayList<FirmDivisionDetail>> _collectionCategoryInfo = new ArrayMap<String, ArrayList<FirmDivisionDetail>>();
            String _tmpKey;
            while (_cursor.moveToNext()) {
                // A NULL foreign key adds nothing here. The matching relation on the item is then
                // left null.
                if (!_cursor.isNull(_cursorIndexOfStateUID)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfStateUID);
                    _collectionStates.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfChainUid)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfChainUid);
                    _collectionChains.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfChannelUID)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfChannelUID);
                    _collectionChannels.put(_tmpKey, null);
                }
                // An empty list is created per firm UID before the child loaders run, so they can
                // append into it. A firm with no child rows still ends up with an empty list, not
                // null.
                if (!_cursor.isNull(_cursorIndexOfUID)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfUID);
                    ArrayList<Activity2> _tmpImagesCollection = _collectionFirmImages.get(_tmpKey);
                    if (_tmpImagesCollection == null) {
                        _tmpImagesCollection = new ArrayList<Activity2>();
                        _collectionFirmImages.put(_tmpKey, _tmpImagesCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfUID)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfUID);
                    ArrayList<FirmToFirm> _tmpFirmsCollection = _collectionFirmsSelection.get(_tmpKey);
                    if (_tmpFirmsCollection == null) {
                        _tmpFirmsCollection = new ArrayList<FirmToFirm>();
                        _collectionFirmsSelection.put(_tmpKey, _tmpFirmsCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfUID)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfUID);
                    ArrayList<FirmDivisionDetail> _tmpCategoryInfoCollection = _collectionCategoryInfo.get(_tmpKey);
                    if (_tmpCategoryInfoCollection == null) {
                        _tmpCategoryInfoCollection = new ArrayList<FirmDivisionDetail>();
                        _collectionCategoryInfo.put(_tmpKey, _tmpCategoryInfoCollection);
                    }
                }
            }
            // Rewinds to before the first row so the second loop starts at row 0. Without it the
            // second moveToNext would return false at once.
            _cursor.moveToPosition(-1);
            // All related lookups must be filled before the second pass, because that pass only
            // reads from these maps.
            fillStatesByName(_collectionStates);
            loadChains(_collectionChains);
            loadChannels(_collectionChannels);
            loadFirmImagesByFirmUid(_collectionFirmImages);
            loadFirmToFirmsByFirmUid(_collectionFirmsSelection);
            loadDivisionDetails(_collectionCategoryInfo);
            String _tmpUID;
            while (_cursor.moveToNext()) {
                _tmpUID = null;
                // Rows with a NULL UID cannot be matched to a key and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpUID = _cursor.getString(_itemKeyIndex);
                }
                if (_tmpUID != null) {
                    // Only keys the caller asked for are filled. No new keys are added to map.
                    if (map.containsKey(_tmpUID)) {
                        StateAssignment _tmpStatesItem = null;
                        if (!_cursor.isNull(_cursorIndexOfStateUID)) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStateUID);
                            _tmpStatesItem = _collectionStates.get(_tmpKey_1);
                        }
                        SalesChain _tmpChainsItem = null;
                        if (!_cursor.isNull(_cursorIndexOfChainUid)) {
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChainUid);
                            _tmpChainsItem = _collectionChains.get(_tmpKey_2);
                        }
                        Channel _tmpChannelsItem = null;
                        if (!_cursor.isNull(_cursorIndexOfChannelUID)) {
                            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfChannelUID);
                            _tmpChannelsItem = _collectionChannels.get(_tmpKey_3);
                        }
                        // Another child-list default: a missing entry is replaced by a fresh empty
                        // list, so the setters below never receive null lists.
                        ArrayList<Activity2> _tmpImagesItem_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfUID)) {
                            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUID);
                            _tmpImagesItem_1 = _collectionFirmImages.get(_tmpKey_4);
                        }
                        // The same fallback for activities, so setActivities always gets a list.
                        if (_tmpImagesItem_1 == null) {
                            _tmpImagesItem_1 = new ArrayList<Activity2>();
                        }
                        ArrayList<FirmToFirm> _tmpFirmsItem = null;
                        if (!_cursor.isNull(_cursorIndexOfUID)) {
                            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUID);
                            _tmpFirmsItem = _collectionFirmsSelection.get(_tmpKey_5);
                        }
                        if (_tmpFirmsItem == null) {
                            _tmpFirmsItem = new ArrayList<FirmToFirm>();
                        }
                        ArrayList<FirmDivisionDetail> _tmpCategoryInfoItem_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfUID)) {
                            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUID);
                            _tmpCategoryInfoItem_1 = _collectionCategoryInfo.get(_tmpKey_6);
                        }
                        if (_tmpCategoryInfoItem_1 == null) {
                            _tmpCategoryInfoItem_1 = new ArrayList<FirmDivisionDetail>();
                        }
                        final FirmProfile _item_1;
                        _item_1 = new FirmProfile();
                        final long _tmpId;
                        // The id is read as a primitive with no null check.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpUID_1;
                        if (_cursor.isNull(_cursorIndexOfUID)) {
                            _tmpUID_1 = null;
                        } else {
                            _tmpUID_1 = _cursor.getString(_cursorIndexOfUID);
                        }
                        _item_1.setUid(_tmpUID_1);
                        final String _tmpStateUID;
                        if (_cursor.isNull(_cursorIndexOfStateUID)) {
                            _tmpStateUID = null;
                        } else {
                            _tmpStateUID = _cursor.getString(_cursorIndexOfStateUID);
                        }
                        _item_1.setStateUid(_tmpStateUID);
                        final String _tmpChannelUID;
                        if (_cursor.isNull(_cursorIndexOfChannelUID)) {
                            _tmpChannelUID = null;
                        } else {
                            _tmpChannelUID = _cursor.getString(_cursorIndexOfChannelUID);
                        }
                        _item_1.setChannelUid(_tmpChannelUID);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item_1.setName(_tmpName);
                        final String _tmpFirmCode;
                        if (_cursor.isNull(_cursorIndexOfFirmCode)) {
                            _tmpFirmCode = null;
                        } else {
                            _tmpFirmCode = _cursor.getString(_cursorIndexOfFirmCode);
                        }
                        _item_1.setFirmCode(_tmpFirmCode);
                        final String _tmpFirmClass;
                        if (_cursor.isNull(_cursorIndexOfFirmClass)) {
                            _tmpFirmClass = null;
                        } else {
                            _tmpFirmClass = _cursor.getString(_cursorIndexOfFirmClass);
                        }
                        _item_1.setFirmClass(_tmpFirmClass);
                        final String _tmpFirmType;
                        if (_cursor.isNull(_cursorIndexOfFirmType)) {
                            _tmpFirmType = null;
                        } else {
                            _tmpFirmType = _cursor.getString(_cursorIndexOfFirmType);
                        }
                        _item_1.setFirmType(_tmpFirmType);
                        final String _tmpGstin;
                        if (_cursor.isNull(_cursorIndexOfGstin)) {
                            _tmpGstin = null;
                        } else {
                            _tmpGstin = _cursor.getString(_cursorIndexOfGstin);
                        }
                        _item_1.setGstin(_tmpGstin);
                        final String _tmpPan;
                        if (_cursor.isNull(_cursorIndexOfPan)) {
                            _tmpPan = null;
                        } else {
                            _tmpPan = _cursor.getString(_cursorIndexOfPan);
                        }
                        _item_1.setPan(_tmpPan);
                        final String _tmpCluster;
                        if (_cursor.isNull(_cursorIndexOfCluster)) {
                            _tmpCluster = null;
                        } else {
                            _tmpCluster = _cursor.getString(_cursorIndexOfCluster);
                        }
                        _item_1.setCluster(_tmpCluster);
                        final String _tmpMarket;
                        if (_cursor.isNull(_cursorIndexOfMarket)) {
                            _tmpMarket = null;
                        } else {
                            _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
                        }
                        _item_1.setMarket(_tmpMarket);
                        final String _tmpRoute;
                        if (_cursor.isNull(_cursorIndexOfRoute)) {
                            _tmpRoute = null;
                        } else {
                            _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
                        }
                        _item_1.setRoute(_tmpRoute);
                        final String _tmpDistrict;
                        if (_cursor.isNull(_cursorIndexOfDistrict)) {
                            _tmpDistrict = null;
                        } else {
                            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                        }
                        _item_1.setDistrict(_tmpDistrict);
                        final String _tmpSubDistrict;
                        if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
                            _tmpSubDistrict = null;
                        } else {
                            _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
                        }
                        _item_1.setSubDistrict(_tmpSubDistrict);
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        _item_1.setCity(_tmpCity);
                        final String _tmpPlace;
                        if (_cursor.isNull(_cursorIndexOfPlace)) {
                            _tmpPlace = null;
                        } else {
                            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                        }
                        _item_1.setPlace(_tmpPlace);
                        final int _tmpPincodeOld;
                        // PINCODE, ACTIVE, COUNTRY_CODE, LATITUDE, LONGITUDE, FLOOR_AREA, SYNCED
                        // and TCS_APPLIED are read as primitives without a null check. The item
                        // has no way to hold null for them.
                        _tmpPincodeOld = _cursor.getInt(_cursorIndexOfPincodeOld);
                        _item_1.setPincodeOld(_tmpPincodeOld);
                        final String _tmpPinCode;
                        if (_cursor.isNull(_cursorIndexOfPinCode)) {
                            _tmpPinCode = null;
                        } else {
                            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
                        }
                        _item_1.setPinCode(_tmpPinCode);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _item_1.setAddress(_tmpAddress);
                        final String _tmpSalesReportMapping;
                        if (_cursor.isNull(_cursorIndexOfSalesReportMapping)) {
                            _tmpSalesReportMapping = null;
                        } else {
                            _tmpSalesReportMapping = _cursor.getString(_cursorIndexOfSalesReportMapping);
                        }
                        _item_1.setSalesReportMapping(_tmpSalesReportMapping);
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _item_1.setPhone(_tmpPhone);
                        final String _tmpLandline;
                        if (_cursor.isNull(_cursorIndexOfLandline)) {
                            _tmpLandline = null;
                        } else {
                            _tmpLandline = _cursor.getString(_cursorIndexOfLandline);
                        }
                        _item_1.setLandline(_tmpLandline);
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        _item_1.setEmail(_tmpEmail);
                        final String _tmpParents;
                        if (_cursor.isNull(_cursorIndexOfParents)) {
                            _tmpParents = null;
                        } else {
                            _tmpParents = _cursor.getString(_cursorIndexOfParents);
                        }
                        _item_1.setParents(_tmpParents);
                        final String _tmpContactPerson;
                        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
                            _tmpContactPerson = null;
                        } else {
                            _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                        }
                        _item_1.setContactPerson(_tmpContactPerson);
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        _item_1.setActive(_tmpActive);
                        final int _tmpCountryCode;
                        _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
                        _item_1.setCountryCode(_tmpCountryCode);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _item_1.setLatitude(_tmpLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _item_1.setLongitude(_tmpLongitude);
                        final String _tmpSalesContactUid;
                        if (_cursor.isNull(_cursorIndexOfSalesContactUid)) {
                            _tmpSalesContactUid = null;
                        } else {
                            _tmpSalesContactUid = _cursor.getString(_cursorIndexOfSalesContactUid);
                        }
                        _item_1.setSalesContactUid(_tmpSalesContactUid);
                        final String _tmpLicenseNo;
                        if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
                            _tmpLicenseNo = null;
                        } else {
                            _tmpLicenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
                        }
                        _item_1.setLicenseNo(_tmpLicenseNo);
                        final String _tmpTmp;
                        if (_cursor.isNull(_cursorIndexOfDivision)) {
                            _tmpTmp = null;
                        } else {
                            _tmpTmp = _cursor.getString(_cursorIndexOfDivision);
                        }
                        // The DIVISION column is stored as text and converted through
                        // DateConverter.toDivision. A NULL column passes null into the converter.
                        _item_1.setDivision(DateConverter.toDivision(_tmpTmp));
                        final String _tmpBeatUid;
                        if (_cursor.isNull(_cursorIndexOfBeatUid)) {
                            _tmpBeatUid = null;
                        } else {
                            _tmpBeatUid = _cursor.getString(_cursorIndexOfBeatUid);
                        }
                        _item_1.setBeatUid(_tmpBeatUid);
                        // The timestamp is boxed so a NULL column reaches
                        // DateConverter.fromTimestamp as null rather than 0.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(DateConverter.fromTimestamp(_tmp));
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(DateConverter.fromTimestamp(_tmp_1));
                        final String _tmpSlabUid;
                        if (_cursor.isNull(_cursorIndexOfSlabUid)) {
                            _tmpSlabUid = null;
                        } else {
                            _tmpSlabUid = _cursor.getString(_cursorIndexOfSlabUid);
                        }
                        _item_1.setSlabUid(_tmpSlabUid);
                        final String _tmpChainUid;
                        if (_cursor.isNull(_cursorIndexOfChainUid)) {
                            _tmpChainUid = null;
                        } else {
                            _tmpChainUid = _cursor.getString(_cursorIndexOfChainUid);
                        }
                        _item_1.setChainUid(_tmpChainUid);
                        final double _tmpFloorArea;
                        _tmpFloorArea = _cursor.getDouble(_cursorIndexOfFloorArea);
                        _item_1.setFloorArea(_tmpFloorArea);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFirmFields)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFirmFields);
                        }
                        // FIRM_FIELDS is stored as text and passed through
                        // MasterBeatListConverter.fromJson, including when it is null.
                        _item_1.setFirmFields(MasterBeatListConverter.fromJson(_tmp_2));
                        final String _tmpFirmTeam;
                        if (_cursor.isNull(_cursorIndexOfFirmTeam)) {
                            _tmpFirmTeam = null;
                        } else {
                            _tmpFirmTeam = _cursor.getString(_cursorIndexOfFirmTeam);
                        }
                        _item_1.setFirmTeam(_tmpFirmTeam);
                        final String _tmpMasterDealerUid;
                        if (_cursor.isNull(_cursorIndexOfMasterDealerUid)) {
                            _tmpMasterDealerUid = null;
                        } else {
                            _tmpMasterDealerUid = _cursor.getString(_cursorIndexOfMasterDealerUid);
                        }
                        _item_1.setMasterDealerUid(_tmpMasterDealerUid);
                        final int _tmpSynced;
                        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
                        _item_1.setSynced(_tmpSynced);
                        final String _tmpFirms;
                        if (_cursor.isNull(_cursorIndexOfFirms)) {
                            _tmpFirms = null;
                        } else {
                            _tmpFirms = _cursor.getString(_cursorIndexOfFirms);
                        }
                        // The raw FIRM_TO_FIRM text is kept in addition to the loaded FirmToFirm
                        // list set further down.
                        _item_1.setFirms(_tmpFirms);
                        final String _tmpCategoryInfo;
                        if (_cursor.isNull(_cursorIndexOfCategoryInfo)) {
                            _tmpCategoryInfo = null;
                        } else {
                            _tmpCategoryInfo = _cursor.getString(_cursorIndexOfCategoryInfo);
                        }
                        // Likewise, the raw FIRM_DIVISION_DETAILS text is kept alongside the
                        // loaded FirmDivisionDetail list.
                        _item_1.setCategoryInfo(_tmpCategoryInfo);
                        final int _tmpTcsApplied;
                        _tmpTcsApplied = _cursor.getInt(_cursorIndexOfTcsApplied);
                        _item_1.setTcsApplied(_tmpTcsApplied);
                        // Relations are attached after the columns. A state, chain or channel key
                        // missing from its lookup map gives null here.
                        _item_1.setState(_tmpStatesItem);
                        _item_1.setChain(_tmpChainsItem);
                        _item_1.setChannel(_tmpChannelsItem);
                        _item_1.setActivities(_tmpImagesItem_1);
                        _item_1.setFirmToFirms(_tmpFirmsItem);
                        _item_1.setFirmDivisionDetails(_tmpCategoryInfoItem_1);
                        // If two rows share a UID, the later row replaces the earlier item. Both
                        // items then hold the same child list objects.
                        map.put(_tmpUID, _item_1);
                    }
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return and any exception from
            // the index lookups.
            _cursor.close();
        }
    }

    /**
     * Appends to each key's list the FIRM_CATEGORY_INFO rows whose FIRM_UID equals that key. The
     * lists must already exist as values in _map. Keys mapped to null get nothing added.
     */
    private void loadDivisionDetails(ArrayMap<String, ArrayList<FirmDivisionDetail>> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            // An empty key set returns before any query is built.
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (_map.size() > 999) {
            // The sub-map holds the same list objects as _map, so batches fill them in place. This
            // is why, unlike loadFirmsByUid, nothing is copied back.
            ArrayMap<String, ArrayList<FirmDivisionDetail>> _tmpInnerMap = new ArrayMap(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadDivisionDetails(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the final partial batch, if any keys are left over.
            if (_tmpIndex > 0) {
                loadDivisionDetails(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // There is no ORDER BY, so the order of entries within a list is not fixed by the query.
        _stringBuilder.append("SELECT `id`,`FIRM_UID`,`DIVISION_NAME`,`FIRM_CLASS`,`FIRM_TYPE` FROM `FIRM_CATEGORY_INFO` WHERE `FIRM_UID` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound from index 1 in key-set order, one per placeholder. A null key binds NULL
        // and matches no row.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // A single pass is enough here, so no in-memory copy is requested.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "FIRM_UID");
            // Without a FIRM_UID column no row can be matched. The lists are left as they were,
            // and the cursor is still closed.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirmUID = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_UID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "DIVISION_NAME");
            final int _cursorIndexOfFirmClass = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_CLASS");
            final int _cursorIndexOfFirmType = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_TYPE");
            String _tmpKey;
            while (_cursor.moveToNext()) {
                _tmpKey = null;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                if (_tmpKey != null) {
                    // Only keys present in _map receive rows. A row for any other FIRM_UID is
                    // dropped.
                    final ArrayList<FirmDivisionDetail> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        FirmDivisionDetail _item_1;
                        _item_1 = new FirmDivisionDetail();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        final String _tmpFirmUID;
                        if (_cursor.isNull(_cursorIndexOfFirmUID)) {
                            _tmpFirmUID = null;
                        } else {
                            _tmpFirmUID = _cursor.getString(_cursorIndexOfFirmUID);
                        }
                        _item_1.setFirmUid(_tmpFirmUID);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item_1.setDivisionName(_tmpName);
                        final String _tmpFirmClass;
                        if (_cursor.isNull(_cursorIndexOfFirmClass)) {
                            _tmpFirmClass = null;
                        } else {
                            _tmpFirmClass = _cursor.getString(_cursorIndexOfFirmClass);
                        }
                        _item_1.setFirmClass(_tmpFirmClass);
                        final String _tmpFirmType;
                        if (_cursor.isNull(_cursorIndexOfFirmType)) {
                            _tmpFirmType = null;
                        } else {
                            _tmpFirmType = _cursor.getString(_cursorIndexOfFirmType);
                        }
                        _item_1.setFirmType(_tmpFirmType);
                        // Rows are only ever added; lists are never cleared. Running this twice on
                        // the same lists duplicates every entry.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The finally block closes the cursor whether the loop finishes, returns early or
            // throws.
            _cursor.close();
        }
    }
}
