package com.ixvilio.fft.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.fft.FirmToFirm;
import com.ixvilio.fft.db.model.master.Activity2;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.MasterRecord;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.room.converter.BeatTeamListConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.ProductOrderDetail;
import com.ixvilio.fft.firm.view.SalesOrderRoute;
import com.ixvilio.fft.firm.view.StateAssignment;
import com.ixvilio.fft.sales.scheme.SchemeDiscount;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Blocking data access for booking orders, products and firms. Every method runs its database work
 * inside a transaction that it opens and ends itself.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MasterRecord> __insertionAdapterOfMasterRecord;
    private final EntityInsertionAdapter<BookingOrderItem> __insertionAdapterOfBookingOrderItem;
    private final EntityInsertionAdapter<BookingOrder> __insertionAdapterOfBookingOrder;
    /**
     * Shared statements are reused only after release. A statement that is acquired and never
     * released makes later calls compile a fresh one.
     */
    private final SharedSQLiteStatement __firstPreparedStmt;
    private final SharedSQLiteStatement __secondPreparedStmt;
    private final SharedSQLiteStatement __thirdPreparedStmt;
    private final SharedSQLiteStatement __fourthPreparedStmt;
    private final SharedSQLiteStatement __preparedStmtOfMarkDeliverySynced;

    @Override
    protected void insertBookingOrder2(BookingOrder bookingOrder) {
        // Fails fast if the calling thread is inside a suspending Room transaction, which this
        // blocking method cannot join.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back. Inside an outer transaction this one nests and commits only with the outer
        // one.
        __db.beginTransaction();
        try {
            __insertionAdapterOfBookingOrder.insert(bookingOrder);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveProducts(List<Product> productList) {
        // Wraps the inherited save so the whole list commits together or not at all. Unlike the
        // other methods, this one does not make the suspending-transaction check first.
        __db.beginTransaction();
        try {
            // Any exception from the inherited save skips the success mark, so a partly saved list
            // is rolled back.
            super.saveProducts(productList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected void markDeliverySynced(String uid) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after it ends,
        // on both success and failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeliverySynced.acquire();
        // bindString does not accept null, so a null uid is bound as SQL NULL instead.
        if (uid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uid);
        }
        __db.beginTransaction();
        try {
            // The row count from the update is ignored, so a uid that matches no row completes
            // without any error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, so the shared statement goes back for reuse even when
            // the update throws.
            __preparedStmtOfMarkDeliverySynced.release(_stmt);
        }
    }

    @Override
    public List<ProductOrderDetail> findTaxesByQuery(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // The transaction spans the main query and the relation loads, which run queries of their
        // own. All of them read one consistent state. Nothing is written, so marking it successful
        // only ends it normally.
        __db.beginTransaction();
        try {
            // The cursor is walked twice below, once to collect relation keys and once to build
            // results, so it must allow moving back to the start.
            final Cursor _cursor = DBUtil.query(__db, query, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "UID");
                final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "TYPE");
                final int _cursorIndexOfQty = CursorUtil.getColumnIndex(_cursor, "OFFER_QTY");
                final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "OFFER_VALUE");
                final int _cursorIndexOfMinQty = CursorUtil.getColumnIndex(_cursor, "MIN_QTY");
                final int _cursorIndexOfMinFConditionQty = CursorUtil.getColumnIndex(_cursor, "MIN_F_CONDITION_QTY");
                final int _cursorIndexOfMinSConditionQty = CursorUtil.getColumnIndex(_cursor, "MIN_S_CONDITION_QTY");
                final int _cursorIndexOfFirstConditionOpt = CursorUtil.getColumnIndex(_cursor, "FIRST_CONDITION_OPT");
                final int _cursorIndexOfSecondConditionOpt = CursorUtil.getColumnIndex(_cursor, "SECOND_CONDITION_OPT");
                final int _cursorIndexOfResultOperation = CursorUtil.getColumnIndex(_cursor, "RESULT_OPERATION");
                final int _cursorIndexOfFirstBrands = CursorUtil.getColumnIndex(_cursor, "FIRST_BRANDS");
                final int _cursorIndexOfSecondBrands = CursorUtil.getColumnIndex(_cursor, "SECOND_BRANDS");
                final int _cursorIndexOfOffer = CursorUtil.getColumnIndex(_cursor, "OFFER");
                final int _cursorIndexOfSchemeUid = CursorUtil.getColumnIndex(_cursor, "SCHEME_UID");
                final int _cursorIndexOfProductCreditScheme = CursorUtil.getColumnIndex(_cursor, "PRODUCT_UID");
                final int _cursorIndexOfSchemeCreditScheme = CursorUtil.getColumnIndex(_cursor, "ASSORTED_SCHEME_UID");
                final int _cursorIndexOfBrand = CursorUtil.getColumnIndex(_cursor, "BRAND");
                final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "ACTIVE");
                final int _cursorIndexOfTs = CursorUtil.getColumnIndex(_cursor, "CREATED_AT");
                final int _cursorIndexOfTsCredit = CursorUtil.getColumnIndex(_cursor, "UPDATED_AT");
                final ArrayMap<String, SalesOrderRoute> _collectionSchemeUid = new ArrayMap<>();
                final ArrayMap<String, Product> _collectionProductCreditScheme = new ArrayMap<>();
                final ArrayMap<String, SchemeDiscount> _collectionSchemeInputOffer = new ArrayMap<>();
                // First pass collects the relation keys so related rows can be loaded in bulk.
                while (_cursor.moveToNext()) {
                    // This pass reads SCHEME_UID, PRODUCT_UID and UID without checking their
                    // indexes for -1. The supplied query must return those three columns, even
                    // though every other column below is optional.
                    if (!_cursor.isNull(_cursorIndexOfSchemeUid)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfSchemeUid);
                        // Keys go in with null values. ArrayMap collapses duplicates, so each
                        // scheme is looked up once however many rows share it. The loader then
                        // replaces the nulls with the rows it finds.
                        _collectionSchemeUid.put(_tmpKey, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfProductCreditScheme)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductCreditScheme);
                        _collectionProductCreditScheme.put(_tmpKey_1, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUid);
                        // Scheme discounts are keyed by the row's own UID, not by SCHEME_UID, so
                        // each discount attaches to the detail row with the matching UID.
                        _collectionSchemeInputOffer.put(_tmpKey_2, null);
                    }
                }
                // Rewinds to before the first row so the mapping loop's moveToNext starts again at
                // row one. Without it the second loop would see no rows.
                _cursor.moveToPosition(-1);
                // The loaders run while the transaction is still open, so related rows come from
                // the same database state as the main query.
                loadSchemesByUid(_collectionSchemeUid);
                loadProductsByUid(_collectionProductCreditScheme);
                fillSchemeInputOffers(_collectionSchemeInputOffer);
                // Sized from getCount. The result holds one object per cursor row, in cursor
                // order.
                final List<ProductOrderDetail> _result = new ArrayList<ProductOrderDetail>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final SalesOrderRoute _item;
                    if (!_cursor.isNull(_cursorIndexOfSchemeUid)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfSchemeUid);
                        // A key the loader found no row for still maps to null. The scheme can
                        // therefore be null even when SCHEME_UID is set.
                        _item = _collectionSchemeUid.get(_tmpKey_3);
                    } else {
                        _item = null;
                    }
                    final Product _item_1;
                    if (!_cursor.isNull(_cursorIndexOfProductCreditScheme)) {
                        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfProductCreditScheme);
                        _item_1 = _collectionProductCreditScheme.get(_tmpKey_4);
                    } else {
                        _item_1 = null;
                    }
                    final SchemeDiscount _item_2;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUid);
                        _item_2 = _collectionSchemeInputOffer.get(_tmpKey_5);
                    } else {
                        _item_2 = null;
                    }
                    final ProductOrderDetail _tmp;
                    _tmp = new ProductOrderDetail();
                    // getColumnIndex gives -1 for a column the query did not select. Such fields
                    // are skipped and keep whatever a new ProductOrderDetail starts with, so
                    // callers can pass queries that return only some columns.
                    if (_cursorIndexOfId != -1) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmp.setId(_tmpId);
                    }
                    if (_cursorIndexOfUid != -1) {
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _tmp.setUid(_tmpUid);
                    }
                    if (_cursorIndexOfType != -1) {
                        final int _tmpType;
                        // getInt on a SQL NULL yields 0, so a NULL TYPE cannot be told apart from
                        // a stored 0.
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _tmp.setType(_tmpType);
                    }
                    if (_cursorIndexOfQty != -1) {
                        final double _tmpQty;
                        // getDouble turns a NULL quantity into 0.0. The same holds for the other
                        // numeric offer columns below.
                        _tmpQty = _cursor.getDouble(_cursorIndexOfQty);
                        _tmp.setOfferQty(_tmpQty);
                    }
                    if (_cursorIndexOfValue != -1) {
                        final double _tmpValue;
                        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                        _tmp.setOfferValue(_tmpValue);
                    }
                    if (_cursorIndexOfMinQty != -1) {
                        final double _tmpMinQty;
                        _tmpMinQty = _cursor.getDouble(_cursorIndexOfMinQty);
                        _tmp.setMinQty(_tmpMinQty);
                    }
                    if (_cursorIndexOfMinFConditionQty != -1) {
                        final double _tmpMinFConditionQty;
                        _tmpMinFConditionQty = _cursor.getDouble(_cursorIndexOfMinFConditionQty);
                        _tmp.setMinFConditionQty(_tmpMinFConditionQty);
                    }
                    if (_cursorIndexOfMinSConditionQty != -1) {
                        final double _tmpMinSConditionQty;
                        _tmpMinSConditionQty = _cursor.getDouble(_cursorIndexOfMinSConditionQty);
                        _tmp.setMinSConditionQty(_tmpMinSConditionQty);
                    }
                    if (_cursorIndexOfFirstConditionOpt != -1) {
                        final int _tmpFirstConditionOpt;
                        _tmpFirstConditionOpt = _cursor.getInt(_cursorIndexOfFirstConditionOpt);
                        _tmp.setFirstConditionOpt(_tmpFirstConditionOpt);
                    }
                    if (_cursorIndexOfSecondConditionOpt != -1) {
                        final int _tmpSecondConditionOpt;
                        _tmpSecondConditionOpt = _cursor.getInt(_cursorIndexOfSecondConditionOpt);
                        _tmp.setSecondConditionOpt(_tmpSecondConditionOpt);
                    }
                    if (_cursorIndexOfResultOperation != -1) {
                        final int _tmpResultOperation;
                        _tmpResultOperation = _cursor.getInt(_cursorIndexOfResultOperation);
                        _tmp.setResultOperation(_tmpResultOperation);
                    }
                    if (_cursorIndexOfFirstBrands != -1) {
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFirstBrands)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfFirstBrands);
                        }
                        // FIRST_BRANDS is stored as text and converted by DateConverter.fromJson.
                        // A NULL column is passed to the converter as null.
                        _tmp.setFirstBrands(DateConverter.fromJson(_tmp_1));
                    }
                    if (_cursorIndexOfSecondBrands != -1) {
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSecondBrands)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSecondBrands);
                        }
                        _tmp.setSecondBrands(DateConverter.fromJson(_tmp_2));
                    }
                    if (_cursorIndexOfOffer != -1) {
                        final String _tmpOffer;
                        if (_cursor.isNull(_cursorIndexOfOffer)) {
                            _tmpOffer = null;
                        } else {
                            _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
                        }
                        _tmp.setOffer(_tmpOffer);
                    }
                    if (_cursorIndexOfSchemeUid != -1) {
                        final String _tmpSchemeUid;
                        if (_cursor.isNull(_cursorIndexOfSchemeUid)) {
                            _tmpSchemeUid = null;
                        } else {
                            _tmpSchemeUid = _cursor.getString(_cursorIndexOfSchemeUid);
                        }
                        _tmp.setSchemeUid(_tmpSchemeUid);
                    }
                    if (_cursorIndexOfProductCreditScheme != -1) {
                        final String _tmpProductUid;
                        if (_cursor.isNull(_cursorIndexOfProductCreditScheme)) {
                            _tmpProductUid = null;
                        } else {
                            _tmpProductUid = _cursor.getString(_cursorIndexOfProductCreditScheme);
                        }
                        _tmp.setProductUid(_tmpProductUid);
                    }
                    if (_cursorIndexOfSchemeCreditScheme != -1) {
                        final String _tmpAssortedSchemeUid;
                        if (_cursor.isNull(_cursorIndexOfSchemeCreditScheme)) {
                            _tmpAssortedSchemeUid = null;
                        } else {
                            _tmpAssortedSchemeUid = _cursor.getString(_cursorIndexOfSchemeCreditScheme);
                        }
                        _tmp.setAssortedSchemeUid(_tmpAssortedSchemeUid);
                    }
                    if (_cursorIndexOfBrand != -1) {
                        final String _tmpBrand;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        _tmp.setBrand(_tmpBrand);
                    }
                    if (_cursorIndexOfActive != -1) {
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        _tmp.setActive(_tmpActive);
                    }
                    if (_cursorIndexOfTs != -1) {
                        final Date _tmpCreatedAt;
                        // The timestamp is read as a boxed Long so that a NULL column reaches
                        // DateConverter.toDate as null rather than as 0.
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTs)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfTs);
                        }
                        _tmpCreatedAt = DateConverter.toDate(_tmp_3);
                        _tmp.setCreatedAt(_tmpCreatedAt);
                    }
                    if (_cursorIndexOfTsCredit != -1) {
                        final Date _tmpUpdatedAt;
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTsCredit)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfTsCredit);
                        }
                        _tmpUpdatedAt = DateConverter.toDate(_tmp_4);
                        _tmp.setUpdatedAt(_tmpUpdatedAt);
                    }
                    // The loaded relations are attached after the column fields. SCHEME_UID and
                    // PRODUCT_UID stay set alongside the objects they point to, which may be null.
                    _tmp.setScheme(_item);
                    _tmp.setProduct(_item_1);
                    _tmp.setSchemeDiscount(_item_2);
                    _result.add(_tmp);
                }
                // Marked successful only after every row is mapped. If mapping throws,
                // endTransaction runs without this mark and the exception propagates.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed in the inner finally, before the outer finally ends the
                // transaction.
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<FirmProfile> findProductsByQuery(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Same layout as the tax query: one read transaction covers the firm query and all six
        // relation loads.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, query, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "UID");
                final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "STATE_UID");
                final int _cursorIndexOfChannel = CursorUtil.getColumnIndex(_cursor, "CHANNEL_UID");
                final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "NAME");
                final int _cursorIndexOfFirmCode = CursorUtil.getColumnIndex(_cursor, "FIRM_CODE");
                final int _cursorIndexOfFirmClass = CursorUtil.getColumnIndex(_cursor, "FIRM_CLASS");
                final int _cursorIndexOfFirmType = CursorUtil.getColumnIndex(_cursor, "FIRM_TYPE");
                final int _cursorIndexOfGstin = CursorUtil.getColumnIndex(_cursor, "GSTIN");
                final int _cursorIndexOfPan = CursorUtil.getColumnIndex(_cursor, "PAN");
                final int _cursorIndexOfCluster = CursorUtil.getColumnIndex(_cursor, "CLUSTER");
                final int _cursorIndexOfMarket = CursorUtil.getColumnIndex(_cursor, "MARKET");
                final int _cursorIndexOfRoute = CursorUtil.getColumnIndex(_cursor, "ROUTE");
                final int _cursorIndexOfDistrict = CursorUtil.getColumnIndex(_cursor, "DISTRICT");
                final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndex(_cursor, "SUB_DISTRICT");
                final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "CITY");
                final int _cursorIndexOfPlace = CursorUtil.getColumnIndex(_cursor, "PLACE");
                final int _cursorIndexOfPincodeOld = CursorUtil.getColumnIndex(_cursor, "PINCODE");
                final int _cursorIndexOfPinCode = CursorUtil.getColumnIndex(_cursor, "PIN_CODE");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "ADDRESS");
                final int _cursorIndexOfSalesReportMapping = CursorUtil.getColumnIndex(_cursor, "SALES_REPORT_MAPPING");
                final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "PHONE");
                final int _cursorIndexOfLandline = CursorUtil.getColumnIndex(_cursor, "LANDLINE");
                final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "EMAIL");
                final int _cursorIndexOfParents = CursorUtil.getColumnIndex(_cursor, "PARENTS");
                final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndex(_cursor, "CONTACT_PERSON");
                final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "ACTIVE");
                final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "COUNTRY_CODE");
                final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "LATITUDE");
                final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "LONGITUDE");
                final int _cursorIndexOfSalesContactUid = CursorUtil.getColumnIndex(_cursor, "SALES_CONTACT_UID");
                final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndex(_cursor, "LICENSE_NO");
                final int _cursorIndexOfDivision = CursorUtil.getColumnIndex(_cursor, "DIVISION");
                final int _cursorIndexOfBeatUid = CursorUtil.getColumnIndex(_cursor, "FIRM_BEAT_UID");
                final int _cursorIndexOfTs = CursorUtil.getColumnIndex(_cursor, "CREATED_AT");
                final int _cursorIndexOfTsCredit = CursorUtil.getColumnIndex(_cursor, "UPDATED_AT");
                final int _cursorIndexOfSlabUid = CursorUtil.getColumnIndex(_cursor, "SLAB_UID");
                final int _cursorIndexOfChainUid = CursorUtil.getColumnIndex(_cursor, "CHAIN_UID");
                final int _cursorIndexOfFloorArea = CursorUtil.getColumnIndex(_cursor, "FLOOR_AREA");
                final int _cursorIndexOfFirmFields = CursorUtil.getColumnIndex(_cursor, "FIRM_FIELDS");
                final int _cursorIndexOfFirmTeam = CursorUtil.getColumnIndex(_cursor, "FIRM_TEAM");
                final int _cursorIndexOfMasterDealerUid = CursorUtil.getColumnIndex(_cursor, "MASTER_DEALER_UID");
                final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(_cursor, "SYNCED");
                final int _cursorIndexOfFirms = CursorUtil.getColumnIndex(_cursor, "FIRM_TO_FIRM");
                final int _cursorIndexOfCategoryInfo = CursorUtil.getColumnIndex(_cursor, "FIRM_DIVISION_DETAILS");
                final int _cursorIndexOfTcsApplied = CursorUtil.getColumnIndex(_cursor, "TCS_APPLIED");
                // The first three maps hold one related object per key. The last three hold a list
                // of children per firm UID.
                final ArrayMap<String, StateAssignment> _collectionState = new ArrayMap<>();
                final ArrayMap<String, SalesChain> _collectionChain = new ArrayMap<>();
                final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<>();
                final ArrayMap<String, ArrayList<Activity2>> _collectionFirmImages = new ArrayMap<>();
                final ArrayMap<String, ArrayList<FirmToFirm>> _collectionFirm = new ArrayMap<>();
                final ArrayMap<String, ArrayList<FirmDivisionDetail>> _collectionCategoryInfo = new ArrayMap<>();
                // First pass collects the relation keys so related rows can be loaded in bulk.
                while (_cursor.moveToNext()) {
                    // As in the tax query, STATE_UID, CHAIN_UID, CHANNEL_UID and UID are read here
                    // without a -1 check, so the supplied query must select all four.
                    if (!_cursor.isNull(_cursorIndexOfState)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfState);
                        _collectionState.put(_tmpKey, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfChainUid)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfChainUid);
                        _collectionChain.put(_tmpKey_1, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfChannel)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChannel);
                        _collectionChannel.put(_tmpKey_2, null);
                    }
                    // All three child maps are keyed by the firm's own UID, read separately for
                    // each map.
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
                        // The get check keeps the first list when a firm UID repeats in the
                        // result. Rows that share a UID therefore hold the same ArrayList
                        // instance, and the loader fills that one list once.
                        if(_collectionFirmImages.get(_tmpKey_3) == null) {
                            _collectionFirmImages.put(_tmpKey_3, new ArrayList<Activity2>());
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUid);
                        if(_collectionFirm.get(_tmpKey_4) == null) {
                            _collectionFirm.put(_tmpKey_4, new ArrayList<FirmToFirm>());
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUid);
                        if(_collectionCategoryInfo.get(_tmpKey_5) == null) {
                            _collectionCategoryInfo.put(_tmpKey_5, new ArrayList<FirmDivisionDetail>());
                        }
                    }
                }
                // Rewinds to before the first row so the mapping loop below sees every row again.
                _cursor.moveToPosition(-1);
                // Each loader fills the map values in place. The one-to-one maps get objects, and
                // the firm UID maps get child rows appended to their pre-created lists.
                fillStatesByName(_collectionState);
                loadChains(_collectionChain);
                loadChannels(_collectionChannel);
                loadFirmImagesByFirmUid(_collectionFirmImages);
                loadFirmToFirmsByFirmUid(_collectionFirm);
                loadDivisionDetails(_collectionCategoryInfo);
                // One FirmProfile per cursor row, in cursor order.
                final List<FirmProfile> _result = new ArrayList<FirmProfile>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final StateAssignment _item;
                    if (!_cursor.isNull(_cursorIndexOfState)) {
                        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfState);
                        _item = _collectionState.get(_tmpKey_6);
                    } else {
                        _item = null;
                    }
                    final SalesChain _item_1;
                    if (!_cursor.isNull(_cursorIndexOfChainUid)) {
                        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfChainUid);
                        _item_1 = _collectionChain.get(_tmpKey_7);
                    } else {
                        _item_1 = null;
                    }
                    final Channel _item_2;
                    if (!_cursor.isNull(_cursorIndexOfChannel)) {
                        final String _tmpKey_8 = _cursor.getString(_cursorIndexOfChannel);
                        _item_2 = _collectionChannel.get(_tmpKey_8);
                    } else {
                        _item_2 = null;
                    }
                    final ArrayList<Activity2> _item_3;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_9 = _cursor.getString(_cursorIndexOfUid);
                        _item_3 = _collectionFirmImages.get(_tmpKey_9);
                    } else {
                        _item_3 = null;
                    }
                    ArrayList<Activity2> _childImages = _item_3;
                    // A row with a NULL UID has no entry in the map and gets a fresh empty list,
                    // so setFirmImages never receives null.
                    if(_childImages == null) {
                        _childImages = new ArrayList<>();
                    }
                    final ArrayList<FirmToFirm> _item_4;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_10 = _cursor.getString(_cursorIndexOfUid);
                        _item_4 = _collectionFirm.get(_tmpKey_10);
                    } else {
                        _item_4 = null;
                    }
                    ArrayList<FirmToFirm> _childFirms = _item_4;
                    // Same rule as for images: the firm-to-firm list passed on is never null.
                    if(_childFirms == null) {
                        _childFirms = new ArrayList<>();
                    }
                    final ArrayList<FirmDivisionDetail> _item_5;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        final String _tmpKey_11 = _cursor.getString(_cursorIndexOfUid);
                        _item_5 = _collectionCategoryInfo.get(_tmpKey_11);
                    } else {
                        _item_5 = null;
                    }
                    ArrayList<FirmDivisionDetail> _childCategoryInfo = _item_5;
                    // Same rule again: division details are always a list, empty when the UID is
                    // NULL or nothing was loaded.
                    if(_childCategoryInfo == null) {
                        _childCategoryInfo = new ArrayList<>();
                    }
                    final FirmProfile _tmp;
                    _tmp = new FirmProfile();
                    // Any column missing from the query yields -1 and leaves that FirmProfile
                    // field at its initial value.
                    if (_cursorIndexOfId != -1) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmp.setId(_tmpId);
                    }
                    if (_cursorIndexOfUid != -1) {
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _tmp.setUid(_tmpUid);
                    }
                    if (_cursorIndexOfState != -1) {
                        final String _tmpStateUid;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpStateUid = null;
                        } else {
                            _tmpStateUid = _cursor.getString(_cursorIndexOfState);
                        }
                        _tmp.setStateUid(_tmpStateUid);
                    }
                    if (_cursorIndexOfChannel != -1) {
                        final String _tmpChannelUid;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannelUid = null;
                        } else {
                            _tmpChannelUid = _cursor.getString(_cursorIndexOfChannel);
                        }
                        _tmp.setChannelUid(_tmpChannelUid);
                    }
                    if (_cursorIndexOfName != -1) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmp.setName(_tmpName);
                    }
                    if (_cursorIndexOfFirmCode != -1) {
                        final String _tmpFirmCode;
                        if (_cursor.isNull(_cursorIndexOfFirmCode)) {
                            _tmpFirmCode = null;
                        } else {
                            _tmpFirmCode = _cursor.getString(_cursorIndexOfFirmCode);
                        }
                        _tmp.setFirmCode(_tmpFirmCode);
                    }
                    if (_cursorIndexOfFirmClass != -1) {
                        final String _tmpFirmClass;
                        if (_cursor.isNull(_cursorIndexOfFirmClass)) {
                            _tmpFirmClass = null;
                        } else {
                            _tmpFirmClass = _cursor.getString(_cursorIndexOfFirmClass);
                        }
                        _tmp.setFirmClass(_tmpFirmClass);
                    }
                    if (_cursorIndexOfFirmType != -1) {
                        final String _tmpFirmType;
                        if (_cursor.isNull(_cursorIndexOfFirmType)) {
                            _tmpFirmType = null;
                        } else {
                            _tmpFirmType = _cursor.getString(_cursorIndexOfFirmType);
                        }
                        _tmp.setFirmType(_tmpFirmType);
                    }
                    if (_cursorIndexOfGstin != -1) {
                        final String _tmpGstin;
                        if (_cursor.isNull(_cursorIndexOfGstin)) {
                            _tmpGstin = null;
                        } else {
                            _tmpGstin = _cursor.getString(_cursorIndexOfGstin);
                        }
                        _tmp.setGstin(_tmpGstin);
                    }
                    if (_cursorIndexOfPan != -1) {
                        final String _tmpPan;
                        if (_cursor.isNull(_cursorIndexOfPan)) {
                            _tmpPan = null;
                        } else {
                            _tmpPan = _cursor.getString(_cursorIndexOfPan);
                        }
                        _tmp.setPan(_tmpPan);
                    }
                    if (_cursorIndexOfCluster != -1) {
                        final String _tmpCluster;
                        if (_cursor.isNull(_cursorIndexOfCluster)) {
                            _tmpCluster = null;
                        } else {
                            _tmpCluster = _cursor.getString(_cursorIndexOfCluster);
                        }
                        _tmp.setCluster(_tmpCluster);
                    }
                    if (_cursorIndexOfMarket != -1) {
                        final String _tmpMarket;
                        if (_cursor.isNull(_cursorIndexOfMarket)) {
                            _tmpMarket = null;
                        } else {
                            _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
                        }
                        _tmp.setMarket(_tmpMarket);
                    }
                    if (_cursorIndexOfRoute != -1) {
                        final String _tmpRoute;
                        if (_cursor.isNull(_cursorIndexOfRoute)) {
                            _tmpRoute = null;
                        } else {
                            _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
                        }
                        _tmp.setRoute(_tmpRoute);
                    }
                    if (_cursorIndexOfDistrict != -1) {
                        final String _tmpDistrict;
                        if (_cursor.isNull(_cursorIndexOfDistrict)) {
                            _tmpDistrict = null;
                        } else {
                            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                        }
                        _tmp.setDistrict(_tmpDistrict);
                    }
                    if (_cursorIndexOfSubDistrict != -1) {
                        final String _tmpSubDistrict;
                        if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
                            _tmpSubDistrict = null;
                        } else {
                            _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
                        }
                        _tmp.setSubDistrict(_tmpSubDistrict);
                    }
                    if (_cursorIndexOfCity != -1) {
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        _tmp.setCity(_tmpCity);
                    }
                    if (_cursorIndexOfPlace != -1) {
                        final String _tmpPlace;
                        if (_cursor.isNull(_cursorIndexOfPlace)) {
                            _tmpPlace = null;
                        } else {
                            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                        }
                        _tmp.setPlace(_tmpPlace);
                    }
                    // PINCODE is read as an int and PIN_CODE as text, and both are kept. A NULL
                    // PINCODE becomes 0.
                    if (_cursorIndexOfPincodeOld != -1) {
                        final int _tmpPincodeOld;
                        _tmpPincodeOld = _cursor.getInt(_cursorIndexOfPincodeOld);
                        _tmp.setPincodeOld(_tmpPincodeOld);
                    }
                    if (_cursorIndexOfPinCode != -1) {
                        final String _tmpPinCode;
                        if (_cursor.isNull(_cursorIndexOfPinCode)) {
                            _tmpPinCode = null;
                        } else {
                            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
                        }
                        _tmp.setPinCode(_tmpPinCode);
                    }
                    if (_cursorIndexOfAddress != -1) {
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _tmp.setAddress(_tmpAddress);
                    }
                    if (_cursorIndexOfSalesReportMapping != -1) {
                        final String _tmpSalesReportMapping;
                        if (_cursor.isNull(_cursorIndexOfSalesReportMapping)) {
                            _tmpSalesReportMapping = null;
                        } else {
                            _tmpSalesReportMapping = _cursor.getString(_cursorIndexOfSalesReportMapping);
                        }
                        _tmp.setSalesReportMapping(_tmpSalesReportMapping);
                    }
                    if (_cursorIndexOfPhone != -1) {
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _tmp.setPhone(_tmpPhone);
                    }
                    if (_cursorIndexOfLandline != -1) {
                        final String _tmpLandline;
                        if (_cursor.isNull(_cursorIndexOfLandline)) {
                            _tmpLandline = null;
                        } else {
                            _tmpLandline = _cursor.getString(_cursorIndexOfLandline);
                        }
                        _tmp.setLandline(_tmpLandline);
                    }
                    if (_cursorIndexOfEmail != -1) {
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        _tmp.setEmail(_tmpEmail);
                    }
                    if (_cursorIndexOfParents != -1) {
                        final String _tmpParents;
                        if (_cursor.isNull(_cursorIndexOfParents)) {
                            _tmpParents = null;
                        } else {
                            _tmpParents = _cursor.getString(_cursorIndexOfParents);
                        }
                        _tmp.setParents(_tmpParents);
                    }
                    if (_cursorIndexOfContactPerson != -1) {
                        final String _tmpContactPerson;
                        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
                            _tmpContactPerson = null;
                        } else {
                            _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                        }
                        _tmp.setContactPerson(_tmpContactPerson);
                    }
                    if (_cursorIndexOfActive != -1) {
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        _tmp.setActive(_tmpActive);
                    }
                    if (_cursorIndexOfCountryCode != -1) {
                        final int _tmpCountryCode;
                        _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
                        _tmp.setCountryCode(_tmpCountryCode);
                    }
                    if (_cursorIndexOfLatitude != -1) {
                        // NULL coordinates become 0.0, the same value as a real zero reading.
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _tmp.setLatitude(_tmpLatitude);
                    }
                    if (_cursorIndexOfLongitude != -1) {
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _tmp.setLongitude(_tmpLongitude);
                    }
                    if (_cursorIndexOfSalesContactUid != -1) {
                        final String _tmpSalesContactUid;
                        if (_cursor.isNull(_cursorIndexOfSalesContactUid)) {
                            _tmpSalesContactUid = null;
                        } else {
                            _tmpSalesContactUid = _cursor.getString(_cursorIndexOfSalesContactUid);
                        }
                        _tmp.setSalesContactUid(_tmpSalesContactUid);
                    }
                    if (_cursorIndexOfLicenseNo != -1) {
                        final String _tmpLicenseNo;
                        if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
                            _tmpLicenseNo = null;
                        } else {
                            _tmpLicenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
                        }
                        _tmp.setLicenseNo(_tmpLicenseNo);
                    }
                    if (_cursorIndexOfDivision != -1) {
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDivision)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDivision);
                        }
                        // DIVISION text goes through DateConverter.fromJson, with a NULL column
                        // passed on as null.
                        _tmp.setDivision(DateConverter.fromJson(_tmp_1));
                    }
                    if (_cursorIndexOfBeatUid != -1) {
                        final String _tmpBeatUid;
                        if (_cursor.isNull(_cursorIndexOfBeatUid)) {
                            _tmpBeatUid = null;
                        } else {
                            _tmpBeatUid = _cursor.getString(_cursorIndexOfBeatUid);
                        }
                        _tmp.setBeatUid(_tmpBeatUid);
                    }
                    if (_cursorIndexOfTs != -1) {
                        final Date _tmpCreatedAt;
                        // CREATED_AT is boxed so NULL stays null before date conversion, instead
                        // of becoming 0.
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfTs)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfTs);
                        }
                        _tmpCreatedAt = DateConverter.toDate(_tmp_2);
                        _tmp.setCreatedAt(_tmpCreatedAt);
                    }
                    if (_cursorIndexOfTsCredit != -1) {
                        final Date _tmpUpdatedAt;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTsCredit)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfTsCredit);
                        }
                        _tmpUpdatedAt = DateConverter.toDate(_tmp_3);
                        _tmp.setUpdatedAt(_tmpUpdatedAt);
                    }
                    if (_cursorIndexOfSlabUid != -1) {
                        final String _tmpSlabUid;
                        if (_cursor.isNull(_cursorIndexOfSlabUid)) {
                            _tmpSlabUid = null;
                        } else {
                            _tmpSlabUid = _cursor.getString(_cursorIndexOfSlabUid);
                        }
                        _tmp.setSlabUid(_tmpSlabUid);
                    }
                    if (_cursorIndexOfChainUid != -1) {
                        final String _tmpChainUid;
                        if (_cursor.isNull(_cursorIndexOfChainUid)) {
                            _tmpChainUid = null;
                        } else {
                            _tmpChainUid = _cursor.getString(_cursorIndexOfChainUid);
                        }
                        _tmp.setChainUid(_tmpChainUid);
                    }
                    if (_cursorIndexOfFloorArea != -1) {
                        final double _tmpFloorArea;
                        _tmpFloorArea = _cursor.getDouble(_cursorIndexOfFloorArea);
                        _tmp.setFloorArea(_tmpFloorArea);
                    }
                    if (_cursorIndexOfFirmFields != -1) {
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfFirmFields)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfFirmFields);
                        }
                        // FIRM_FIELDS goes through BeatTeamListConverter, not the converter used
                        // for DIVISION. A NULL column is passed on as null.
                        _tmp.setFirmFields(BeatTeamListConverter.fromJson(_tmp_4));
                    }
                    if (_cursorIndexOfFirmTeam != -1) {
                        final String _tmpFirmTeam;
                        if (_cursor.isNull(_cursorIndexOfFirmTeam)) {
                            _tmpFirmTeam = null;
                        } else {
                            _tmpFirmTeam = _cursor.getString(_cursorIndexOfFirmTeam);
                        }
                        _tmp.setFirmTeam(_tmpFirmTeam);
                    }
                    if (_cursorIndexOfMasterDealerUid != -1) {
                        final String _tmpMasterDealerUid;
                        if (_cursor.isNull(_cursorIndexOfMasterDealerUid)) {
                            _tmpMasterDealerUid = null;
                        } else {
                            _tmpMasterDealerUid = _cursor.getString(_cursorIndexOfMasterDealerUid);
                        }
                        _tmp.setMasterDealerUid(_tmpMasterDealerUid);
                    }
                    if (_cursorIndexOfSynced != -1) {
                        final int _tmpSynced;
                        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
                        _tmp.setSynced(_tmpSynced);
                    }
                    // FIRM_TO_FIRM is kept as its raw text here. The FirmToFirm list loaded by UID
                    // is attached separately at the end.
                    if (_cursorIndexOfFirms != -1) {
                        final String _tmpFirmToFirms;
                        if (_cursor.isNull(_cursorIndexOfFirms)) {
                            _tmpFirmToFirms = null;
                        } else {
                            _tmpFirmToFirms = _cursor.getString(_cursorIndexOfFirms);
                        }
                        _tmp.setFirms(_tmpFirmToFirms);
                    }
                    // FIRM_DIVISION_DETAILS is kept as raw text. The FirmDivisionDetail list
                    // loaded by UID is attached separately at the end.
                    if (_cursorIndexOfCategoryInfo != -1) {
                        final String _tmpFirmDivisionDetails;
                        if (_cursor.isNull(_cursorIndexOfCategoryInfo)) {
                            _tmpFirmDivisionDetails = null;
                        } else {
                            _tmpFirmDivisionDetails = _cursor.getString(_cursorIndexOfCategoryInfo);
                        }
                        _tmp.setCategoryInfo(_tmpFirmDivisionDetails);
                    }
                    if (_cursorIndexOfTcsApplied != -1) {
                        final int _tmpTcsApplied;
                        _tmpTcsApplied = _cursor.getInt(_cursorIndexOfTcsApplied);
                        _tmp.setTcsApplied(_tmpTcsApplied);
                    }
                    // One-to-one relations may be null here. The three child lists set below are
                    // never null.
                    _tmp.setState(_item);
                    _tmp.setChain(_item_1);
                    _tmp.setChannel(_item_2);
                    _tmp.setFirmImages(_childImages);
                    _tmp.setFirmToFirms(_childFirms);
                    _tmp.setFirmDivisionDetails(_childCategoryInfo);
                    _result.add(_tmp);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }

}
