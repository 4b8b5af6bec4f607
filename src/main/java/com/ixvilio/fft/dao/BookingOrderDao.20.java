package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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
import com.ixvilio.fft.data.report.SaleSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access over __db for FIRM rows with their related objects, and for SaleSummary updates.
 * Each public operation runs in its own transaction.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ProductImage> __insertionAdapterOfProductImage;
    private final EntityDeletionOrUpdateAdapter<SaleSummary> updateAdapter;
    private final SharedSQLiteStatement __preparedStatement;

    /**
     * Loads FIRM rows whose UID is in firmUIDs and whose CHANNEL_UID is in channelUids. State,
     * chain and channel references are attached, along with image, firm-to-firm and division
     * detail lists. It returns an empty list, never null, when nothing matches.
     */
    @Override
    public List<FirmProfile> findProductsByUidsAndNames(List<String> channelUids, List<String> firmUIDs) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from FIRM where UID in(");
        final int _inputSize = firmUIDs.size();
        // An empty list appends no placeholders and yields "in()". SQLite accepts this and matches
        // nothing, so an empty firmUIDs or channelUids list returns an empty result.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        // The subquery also requires each listed channel UID to exist in CHANNEL. A firm whose
        // channel is listed but has no CHANNEL row is left out.
        _stringBuilder.append("AND CHANNEL_UID in (select UID from CHANNEL where uid IN (");
        final int _inputSize_1 = channelUids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(")) ");
        final String _sql = _stringBuilder.toString();
        // There is one bind argument per placeholder, so the count must equal the two list sizes
        // added together, or the statement is sized wrong. For 3 firms and 2 channels that is 5.
        final int _argCount = 0 + _inputSize + _inputSize_1;
        // The statement comes from Room's shared pool and goes back through release in the inner
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null element binds SQL NULL, which never matches inside an IN list, so null UIDs
        // select nothing.
        for (String _item : firmUIDs) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Channel UIDs bind after every firm UID because the firm placeholders come first in the
        // SQL, even though channelUids is the first parameter. With 3 firm UIDs and 2 channel
        // UIDs, firms take indexes 1 to 3 and channels take 4 to 5.
        _argIndex = 1 + _inputSize;
        for (String _item_1 : channelUids) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex ++;
        }
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the main query and the relation queries, so a firm and its
        // related rows are read from the same state of the database.
        __db.beginTransaction();
        try {
            // The same cursor is walked twice, first for relation keys and then for values, so it
            // must stay open until both passes end.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Each lookup throws IllegalArgumentException if the column is absent. With
                // "select *" the FIRM table must therefore still have every column named here.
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
                // PINCODE is read as an int and PIN_CODE as text, and both are set on the result
                // separately.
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
                // Each map is keyed by the related row's UID. The first pass fills in only the
                // keys.
                final androidx.collection.ArrayMap<String, StateAssignment> _collectionStateRef = new ArrayMap<String, StateAssignment>();
                final androidx.collection.ArrayMap<String, SalesChain> _collectionChainRef = new ArrayMap<String, SalesChain>();
                final androidx.collection.ArrayMap<String, Channel> _collectionChannelRef = new ArrayMap<String, Channel>();
                final androidx.collection.ArrayMap<String, ArrayList<Activity2>> _collectionImages = new ArrayMap<String, ArrayList<Activity2>>();
                final androidx.collection.ArrayMap<String, ArrayList<FirmToFirm>> _collectionFirmToFirms = new ArrayMap<String, ArrayList<FirmToFirm>>();
                final androidx.collection.ArrayMap<String, ArrayList<FirmDivisionDetail>> _collectionFirmDivisionDetails = new ArrayMap<String, ArrayList<FirmDivisionDetail>>();
                // First pass collects the keys of related rows so they can be loaded in bulk.
                while (_cursor.moveToNext()) {
                    // Null foreign keys are never added, so they trigger no lookup and the
                    // matching reference stays null in the second pass.
                    if (!_cursor.isNull(_cursorIndexOfStateUid)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfStateUid);
                        // The null value is a placeholder. A key for which no related row gets
                        // loaded keeps null, and the firm's reference then ends up null.
                        _collectionStateRef.put(_tmpKey, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfChainUid)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChainUid);
                        _collectionChainRef.put(_tmpKey_1, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfChannelUid)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChannelUid);
                        _collectionChannelRef.put(_tmpKey_2, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
                        // Each UID gets one list even when it appears in several rows, so rows
                        // sharing a UID share the same list instance.
                        if (_collectionImages.get(_tmpKey_3) == null) {
                            _collectionImages.put(_tmpKey_3, new ArrayList<Activity2>());
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUid);
                        if (_collectionFirmToFirms.get(_tmpKey_4) == null) {
                            _collectionFirmToFirms.put(_tmpKey_4, new ArrayList<FirmToFirm>());
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUid);
                        if (_collectionFirmDivisionDetails.get(_tmpKey_5) == null) {
                            _collectionFirmDivisionDetails.put(_tmpKey_5, new ArrayList<FirmDivisionDetail>());
                        }
                    }
                }
                // Rewinds to before the first row so the second loop starts again at row 0.
                // Without it the loop would see no rows.
                _cursor.moveToPosition(-1);
                // The second pass reads related objects back out of these maps. These calls must
                // therefore run after the key pass and before the row pass, inside the same
                // transaction.
                __fetchRelationshipstateAssignmentAscomIxvilioFftRoomModelRelationStateAssignment(_collectionStateRef);
                __fetchRelationshipsalesChainAscomIxvilioFftDbModelMasterSalesChain(_collectionChainRef);
                __fetchRelationshipchannelAscomIxvilioFftDbModelMasterChannel(_collectionChannelRef);
                __fetchRelationshipactivity2AscomIxvilioFftDbModelMasterActivity2(_collectionImages);
                __fetchRelationshipfirmToFirmAscomIxvilioFftDbModelFftFirmToFirm(_collectionFirmToFirms);
                __fetchRelationshipfirmDivisionDetailAscomIxvilioFftDbModelFftFirmDivisionDetail(_collectionFirmDivisionDetails);
                // Sized to the row count, since every row yields exactly one FirmProfile.
                final List<FirmProfile> _result = new ArrayList<FirmProfile>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final FirmProfile _item_2;
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final String _tmpUid;
                    if (_cursor.isNull(_cursorIndexOfUid)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                    }
                    final String _tmpStateUid;
                    if (_cursor.isNull(_cursorIndexOfStateUid)) {
                        _tmpStateUid = null;
                    } else {
                        _tmpStateUid = _cursor.getString(_cursorIndexOfStateUid);
                    }
                    final String _tmpChannelUid;
                    if (_cursor.isNull(_cursorIndexOfChannelUid)) {
                        _tmpChannelUid = null;
                    } else {
                        _tmpChannelUid = _cursor.getString(_cursorIndexOfChannelUid);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpFirmCode;
                    if (_cursor.isNull(_cursorIndexOfFirmCode)) {
                        _tmpFirmCode = null;
                    } else {
                        _tmpFirmCode = _cursor.getString(_cursorIndexOfFirmCode);
                    }
                    final String _tmpFirmClass;
                    if (_cursor.isNull(_cursorIndexOfFirmClass)) {
                        _tmpFirmClass = null;
                    } else {
                        _tmpFirmClass = _cursor.getString(_cursorIndexOfFirmClass);
                    }
                    final String _tmpFirmType;
                    if (_cursor.isNull(_cursorIndexOfFirmType)) {
                        _tmpFirmType = null;
                    } else {
                        _tmpFirmType = _cursor.getString(_cursorIndexOfFirmType);
                    }
                    final String _tmpGstin;
                    if (_cursor.isNull(_cursorIndexOfGstin)) {
                        _tmpGstin = null;
                    } else {
                        _tmpGstin = _cursor.getString(_cursorIndexOfGstin);
                    }
                    final String _tmpPan;
                    if (_cursor.isNull(_cursorIndexOfPan)) {
                        _tmpPan = null;
                    } else {
                        _tmpPan = _cursor.getString(_cursorIndexOfPan);
                    }
                    final String _tmpCluster;
                    if (_cursor.isNull(_cursorIndexOfCluster)) {
                        _tmpCluster = null;
                    } else {
                        _tmpCluster = _cursor.getString(_cursorIndexOfCluster);
                    }
                    final String _tmpMarket;
                    if (_cursor.isNull(_cursorIndexOfMarket)) {
                        _tmpMarket = null;
                    } else {
                        _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
                    }
                    final String _tmpRoute;
                    if (_cursor.isNull(_cursorIndexOfRoute)) {
                        _tmpRoute = null;
                    } else {
                        _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
                    }
                    final String _tmpDistrict;
                    if (_cursor.isNull(_cursorIndexOfDistrict)) {
                        _tmpDistrict = null;
                    } else {
                        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                    }
                    final String _tmpSubDistrict;
                    if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
                        _tmpSubDistrict = null;
                    } else {
                        _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
                    }
                    final String _tmpCity;
                    if (_cursor.isNull(_cursorIndexOfCity)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                    }
                    final String _tmpPlace;
                    if (_cursor.isNull(_cursorIndexOfPlace)) {
                        _tmpPlace = null;
                    } else {
                        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                    }
                    final int _tmpPincodeOld;
                    // Primitive columns are read without a null check. With SQLite cursors a NULL
                    // reads as 0, or 0.0 for doubles.
                    _tmpPincodeOld = _cursor.getInt(_cursorIndexOfPincodeOld);
                    final String _tmpPinCode;
                    if (_cursor.isNull(_cursorIndexOfPinCode)) {
                        _tmpPinCode = null;
                    } else {
                        _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
                    }
                    final String _tmpAddress;
                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpSalesReportMapping;
                    if (_cursor.isNull(_cursorIndexOfSalesReportMapping)) {
                        _tmpSalesReportMapping = null;
                    } else {
                        _tmpSalesReportMapping = _cursor.getString(_cursorIndexOfSalesReportMapping);
                    }
                    final String _tmpPhone;
                    if (_cursor.isNull(_cursorIndexOfPhone)) {
                        _tmpPhone = null;
                    } else {
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                    }
                    final String _tmpLandline;
                    if (_cursor.isNull(_cursorIndexOfLandline)) {
                        _tmpLandline = null;
                    } else {
                        _tmpLandline = _cursor.getString(_cursorIndexOfLandline);
                    }
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
                    final String _tmpParents;
                    if (_cursor.isNull(_cursorIndexOfParents)) {
                        _tmpParents = null;
                    } else {
                        _tmpParents = _cursor.getString(_cursorIndexOfParents);
                    }
                    final String _tmpContactPerson;
                    if (_cursor.isNull(_cursorIndexOfContactPerson)) {
                        _tmpContactPerson = null;
                    } else {
                        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                    }
                    final int _tmpActive;
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                    final int _tmpCountryCode;
                    _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
                    final double _tmpLatitude;
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    final String _tmpSalesContactUid;
                    if (_cursor.isNull(_cursorIndexOfSalesContactUid)) {
                        _tmpSalesContactUid = null;
                    } else {
                        _tmpSalesContactUid = _cursor.getString(_cursorIndexOfSalesContactUid);
                    }
                    final String _tmpLicenseNo;
                    if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
                        _tmpLicenseNo = null;
                    } else {
                        _tmpLicenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
                    }
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfDivision)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfDivision);
                    }
                    final String _tmpBeatUid;
                    if (_cursor.isNull(_cursorIndexOfBeatUid)) {
                        _tmpBeatUid = null;
                    } else {
                        _tmpBeatUid = _cursor.getString(_cursorIndexOfBeatUid);
                    }
                    // Boxed so that a NULL timestamp stays null for DateConverter instead of
                    // turning into 0.
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    final String _tmpSlabUid;
                    if (_cursor.isNull(_cursorIndexOfSlabUid)) {
                        _tmpSlabUid = null;
                    } else {
                        _tmpSlabUid = _cursor.getString(_cursorIndexOfSlabUid);
                    }
                    final String _tmpChainUid;
                    if (_cursor.isNull(_cursorIndexOfChainUid)) {
                        _tmpChainUid = null;
                    } else {
                        _tmpChainUid = _cursor.getString(_cursorIndexOfChainUid);
                    }
                    final double _tmpFloorArea;
                    _tmpFloorArea = _cursor.getDouble(_cursorIndexOfFloorArea);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfFirmFields)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfFirmFields);
                    }
                    final String _tmpFirmTeam;
                    if (_cursor.isNull(_cursorIndexOfFirmTeam)) {
                        _tmpFirmTeam = null;
                    } else {
                        _tmpFirmTeam = _cursor.getString(_cursorIndexOfFirmTeam);
                    }
                    final String _tmpMasterDealerUid;
                    if (_cursor.isNull(_cursorIndexOfMasterDealerUid)) {
                        _tmpMasterDealerUid = null;
                    } else {
                        _tmpMasterDealerUid = _cursor.getString(_cursorIndexOfMasterDealerUid);
                    }
                    final int _tmpSynced;
                    _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
                    final String _tmpFirms;
                    if (_cursor.isNull(_cursorIndexOfFirms)) {
                        _tmpFirms = null;
                    } else {
                        _tmpFirms = _cursor.getString(_cursorIndexOfFirms);
                    }
                    final String _tmpCategoryInfo;
                    if (_cursor.isNull(_cursorIndexOfCategoryInfo)) {
                        _tmpCategoryInfo = null;
                    } else {
                        _tmpCategoryInfo = _cursor.getString(_cursorIndexOfCategoryInfo);
                    }
                    final int _tmpTcsApplied;
                    _tmpTcsApplied = _cursor.getInt(_cursorIndexOfTcsApplied);
                    _item_2 = new FirmProfile();
                    _item_2.setId(_tmpId);
                    _item_2.setUid(_tmpUid);
                    _item_2.setStateUid(_tmpStateUid);
                    _item_2.setChannelUid(_tmpChannelUid);
                    _item_2.setName(_tmpName);
                    _item_2.setFirmCode(_tmpFirmCode);
                    _item_2.setFirmClass(_tmpFirmClass);
                    _item_2.setFirmType(_tmpFirmType);
                    _item_2.setGstin(_tmpGstin);
                    _item_2.setPan(_tmpPan);
                    _item_2.setCluster(_tmpCluster);
                    _item_2.setMarket(_tmpMarket);
                    _item_2.setRoute(_tmpRoute);
                    _item_2.setDistrict(_tmpDistrict);
                    _item_2.setSubDistrict(_tmpSubDistrict);
                    _item_2.setCity(_tmpCity);
                    _item_2.setPlace(_tmpPlace);
                    _item_2.setPincodeOld(_tmpPincodeOld);
                    _item_2.setPinCode(_tmpPinCode);
                    _item_2.setAddress(_tmpAddress);
                    _item_2.setSalesReportMapping(_tmpSalesReportMapping);
                    _item_2.setPhone(_tmpPhone);
                    _item_2.setLandline(_tmpLandline);
                    _item_2.setEmail(_tmpEmail);
                    _item_2.setParents(_tmpParents);
                    _item_2.setContactPerson(_tmpContactPerson);
                    _item_2.setActive(_tmpActive);
                    _item_2.setCountryCode(_tmpCountryCode);
                    _item_2.setLatitude(_tmpLatitude);
                    _item_2.setLongitude(_tmpLongitude);
                    _item_2.setSalesContactUid(_tmpSalesContactUid);
                    _item_2.setLicenseNo(_tmpLicenseNo);
                    _item_2.setDivision(DateConverter.toDivision(_tmp));
                    _item_2.setBeatUid(_tmpBeatUid);
                    _item_2.setCreatedAt(DateConverter.toDate(_tmp_1));
                    _item_2.setUpdatedAt(DateConverter.toDate(_tmp_2));
                    _item_2.setSlabUid(_tmpSlabUid);
                    _item_2.setChainUid(_tmpChainUid);
                    _item_2.setFloorArea(_tmpFloorArea);
                    _item_2.setFirmFields(MasterBeatListConverter.fromJson(_tmp_3));
                    _item_2.setFirmTeam(_tmpFirmTeam);
                    _item_2.setMasterDealerUid(_tmpMasterDealerUid);
                    _item_2.setSynced(_tmpSynced);
                    _item_2.setFirms(_tmpFirms);
                    _item_2.setCategoryInfo(_tmpCategoryInfo);
                    _item_2.setTcsApplied(_tmpTcsApplied);
                    final StateAssignment _tmpStateRef;
                    if (!_cursor.isNull(_cursorIndexOfStateUid)) {
                        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfStateUid);
                        _tmpStateRef = _collectionStateRef.get(_tmpKey_6);
                    } else {
                        _tmpStateRef = null;
                    }
                    _item_2.setStateRef(_tmpStateRef);
                    final SalesChain _tmpChainRef;
                    if (!_cursor.isNull(_cursorIndexOfChainUid)) {
                        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfChainUid);
                        _tmpChainRef = _collectionChainRef.get(_tmpKey_7);
                    } else {
                        _tmpChainRef = null;
                    }
                    _item_2.setChainRef(_tmpChainRef);
                    final Channel _tmpChannelRef;
                    if (!_cursor.isNull(_cursorIndexOfChannelUid)) {
                        final String _tmpKey_8 = _cursor.getString(_cursorIndexOfChannelUid);
                        _tmpChannelRef = _collectionChannelRef.get(_tmpKey_8);
                    } else {
                        _tmpChannelRef = null;
                    }
                    _item_2.setChannelRef(_tmpChannelRef);
                    // To-many relations are never null on the result. A firm with a null UID, or
                    // with nothing loaded for it, gets an empty list.
                    ArrayList<Activity2> _tmpImagesCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_9 = _cursor.getString(_cursorIndexOfUid);
                        _tmpImagesCollection = _collectionImages.get(_tmpKey_9);
                    }
                    if (_tmpImagesCollection == null) {
                        _tmpImagesCollection = new ArrayList<Activity2>();
                    }
                    _item_2.setImages(_tmpImagesCollection);
                    ArrayList<FirmToFirm> _tmpFirmToFirmsCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_10 = _cursor.getString(_cursorIndexOfUid);
                        _tmpFirmToFirmsCollection = _collectionFirmToFirms.get(_tmpKey_10);
                    }
                    if (_tmpFirmToFirmsCollection == null) {
                        _tmpFirmToFirmsCollection = new ArrayList<FirmToFirm>();
                    }
                    _item_2.setFirmToFirms(_tmpFirmToFirmsCollection);
                    ArrayList<FirmDivisionDetail> _tmpFirmDivisionDetailsCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_11 = _cursor.getString(_cursorIndexOfUid);
                        _tmpFirmDivisionDetailsCollection = _collectionFirmDivisionDetails.get(_tmpKey_11);
                    }
                    if (_tmpFirmDivisionDetailsCollection == null) {
                        _tmpFirmDivisionDetailsCollection = new ArrayList<FirmDivisionDetail>();
                    }
                    _item_2.setFirmDivisionDetails(_tmpFirmDivisionDetailsCollection);
                    _result.add(_item_2);
                }
                // Success is marked only after every row is built. An exception skips this line,
                // and the finally then ends the transaction without it.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the pooled statement released before the transaction
                // ends. After release the statement must not be used again.
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Runs whether the body returned or threw, so the transaction is never left open.
            __db.endTransaction();
        }
    }

    /**
     * Updates the row matching the voucher's key inside its own transaction. A voucher with no
     * matching row changes nothing and raises no error, because the count returned by handle is
     * not used.
     */
    @Override
    protected void updateVoucher(final SaleSummary voucher) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            updateAdapter.handle(voucher);
            // Only reached when handle returned normally. If it threw, endTransaction closes the
            // transaction without this mark.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
