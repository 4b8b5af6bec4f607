package com.ixvilio.fft.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.MasterLinkListConverter;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.ProductOrderDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for booking orders. It holds one insertion adapter per entity type, an update
 * adapter for sale summaries and reusable compiled statements. All of them are bound to __db.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ProductImage> __insertionAdapterOfProductImage;
    private final EntityInsertionAdapter<TaxCategory> __insertionAdapterOfTaxCategory;
    private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;
    private final EntityInsertionAdapter<IdNamePair> __insertionAdapterOfIdNamePair;
    private final EntityInsertionAdapter<PromoterTransaction> __insertionAdapterOfPromoterTransaction;
    private final EntityInsertionAdapter<SlabRate> __insertionAdapterOfSlabRate;
    private final EntityInsertionAdapter<SchemeItem> __insertionAdapterOfSchemeSlab;
    private final EntityInsertionAdapter<SalesInvoice> __insertionAdapterOfSalesInvoice;
    private final EntityDeletionOrUpdateAdapter<SaleSummary> __updateAdapterOfSaleSummary;
    private final SharedSQLiteStatement __sharedStatement1;
    private final SharedSQLiteStatement __sharedStatement2;
    private final SharedSQLiteStatement __sharedStatement3;
    private final SharedSQLiteStatement __sharedStatement4;
    private final SharedSQLiteStatement __sharedStatement5;
    private final SharedSQLiteStatement __sharedStatement6;
    private final SharedSQLiteStatement __sharedStatement7;
    private final SharedSQLiteStatement __sharedStatement8;
    private final SharedSQLiteStatement __sharedStatement9;
    private final SharedSQLiteStatement __sharedStatement10;
    private final SharedSQLiteStatement __sharedStatement11;
    private final SharedSQLiteStatement __sharedStatement12;
    private final SharedSQLiteStatement __sharedStatement13;
    private final SharedSQLiteStatement __sharedStatement14;
    private final SharedSQLiteStatement __sharedStatement15;
    private final SharedSQLiteStatement __sharedStatement16;
    private final SharedSQLiteStatement __sharedStatement17;
    private final SharedSQLiteStatement __sharedStatement18;

    // Observes the rows of a raw query with their tax configuration, channel rates, slab rates,
    // scheme inputs and images attached.
    @Override
    public LiveData<List<FirmRuleEvaluator>> getSkuPriceByProductId(final SupportSQLiteQuery query) {
        // Room re-runs the query whenever any of these tables changes, so the list must name every
        // table the query or the relation loaders read. A table left out here would let the
        // LiveData keep stale tax, rate, slab, scheme or image data after an edit. The second
        // argument asks Room to run the callable inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"TAX_CONFIGURATION",
            "CHANNEL_RATE","SLAB_RATE","CHANNEL","SCHEME","PRODUCT","SCHEME_INPUT_OFFER",
            "SCHEME_INPUT","PRODUCT_IMAGE"}, true, new Callable<List<FirmRuleEvaluator>>() {
            // This runs on every invalidation of the listed tables, and each time it rebuilds the
            // whole list from scratch.
            @Override
            public List<FirmRuleEvaluator> call() throws Exception {
                // The main query and all five relation loaders run in one transaction, so every
                // row and its attached lists come from the same database state. Without it, a
                // write between the first pass and a loader could attach relations that no longer
                // match the rows.
                __db.beginTransaction();
                try {
                    // The cursor comes from the caller-supplied raw query. Its selected columns
                    // decide which fields below get set.
                    final Cursor _cursor = DBUtil.query(__db, query, true, null);
                    try {
                        // getColumnIndex returns -1 when the raw query did not select that column.
                        // That is why every setter below is guarded by a check against -1. A field
                        // whose column is missing keeps the value set by the FirmRuleEvaluator
                        // constructor.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                        final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "UID");
                        final int _cursorIndexOfHsnUid = CursorUtil.getColumnIndex(_cursor, "HSN_UID");
                        final int _cursorIndexOfTaxConfigurationUid = CursorUtil.getColumnIndex(_cursor, "TAX_CONFIGURATION_UID");
                        final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndex(_cursor, "MODEL_NUMBER");
                        final int _cursorIndexOfModelName = CursorUtil.getColumnIndex(_cursor, "MODEL_NAME");
                        final int _cursorIndexOfBrand = CursorUtil.getColumnIndex(_cursor, "BRAND");
                        final int _cursorIndexOfSuperBrand = CursorUtil.getColumnIndex(_cursor, "SUPER_BRAND");
                        final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "CATEGORY");
                        final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndex(_cursor, "SUB_CATEGORY");
                        final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndex(_cursor, "SKU_CODE");
                        final int _cursorIndexOfSkuName = CursorUtil.getColumnIndex(_cursor, "SKU_NAME");
                        final int _cursorIndexOfSkuSize = CursorUtil.getColumnIndex(_cursor, "SKU_SIZE");
                        final int _cursorIndexOfMrp = CursorUtil.getColumnIndex(_cursor, "MRP");
                        // The SQL column names do not always match the field names. DP fills
                        // dealerPrice, and CHANNEL_MINIMUM_QUANTITY fills minimumQuantities.
                        // Renaming a column alias in the query does not fail. The index becomes -1
                        // and the field is silently left unset.
                        final int _cursorIndexOfDealerPrice = CursorUtil.getColumnIndex(_cursor, "DP");
                        final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "ACTIVE");
                        final int _cursorIndexOfLaunchDate = CursorUtil.getColumnIndex(_cursor, "LAUNCH_DATE");
                        final int _cursorIndexOfMinQuantityToOrder = CursorUtil.getColumnIndex(_cursor, "MIN_QUANTITY_TO_ORDER");
                        final int _cursorIndexOfMinimumQuantities = CursorUtil.getColumnIndex(_cursor, "CHANNEL_MINIMUM_QUANTITY");
                        final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndex(_cursor, "CUSTOM_FIELDS");
                        final int _cursorIndexOfPrimaryUnit = CursorUtil.getColumnIndex(_cursor, "PRIMARY_UNIT");
                        final int _cursorIndexOfSecondaryUnits = CursorUtil.getColumnIndex(_cursor, "SECONDARY_UNITS");
                        final int _cursorIndexOfVariant = CursorUtil.getColumnIndex(_cursor, "VARIANT");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "CREATED_AT");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "UPDATED_AT");
                        final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndex(_cursor, "CHANNEL_UID");
                        final int _cursorIndexOfStateUid = CursorUtil.getColumnIndex(_cursor, "STATE_UID");
                        final int _cursorIndexOfSlabRateUid = CursorUtil.getColumnIndex(_cursor, "SLAB_RATE_UID");
                        final int _cursorIndexOfFocusProduct = CursorUtil.getColumnIndex(_cursor, "FOCUS_PRODUCT");
                        final int _cursorIndexOfAllowedDesignationNames = CursorUtil.getColumnIndex(_cursor, "ALLOWED_DESIGNATIONS");
                        final int _cursorIndexOfAllowedStateNames = CursorUtil.getColumnIndex(_cursor, "ALLOWED_STATES");
                        final int _cursorIndexOfAllowedChannelNames = CursorUtil.getColumnIndex(_cursor, "ALLOWED_CHANNELS");
                        final int _cursorIndexOfDivisionNames = CursorUtil.getColumnIndex(_cursor, "DIVISION");
                        final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "POSITION");
                        final int _cursorIndexOfMustSellChannels = CursorUtil.getColumnIndex(_cursor, "MUST_SELL_CHANNELS");
                        final int _cursorIndexOfMustSellClassUids = CursorUtil.getColumnIndex(_cursor, "MUST_SELL_CLASSES");
                        final int _cursorIndexOfMustSellTypeUids = CursorUtil.getColumnIndex(_cursor, "MUST_SELL_TYPES");
                        // Each map goes from a foreign key to its related rows. It starts with
                        // keys only and is filled in place by the loader methods. Tax
                        // configuration is one-to-one, so its values are single objects rather
                        // than lists.
                        final ArrayMap<String, TaxCategory> _collectionTaxConfiguration = new ArrayMap<String, TaxCategory>();
                        final ArrayMap<String, ArrayList<SkuPrice>> _collectionSkuPrices = new ArrayMap<String, ArrayList<SkuPrice>>();
                        final ArrayMap<String, ArrayList<SlabRate>> _collectionSlabRateDiscount = new ArrayMap<String, ArrayList<SlabRate>>();
                        final ArrayMap<String, ArrayList<ProductOrderDetail>> _collectionPromotions = new ArrayMap<String, ArrayList<ProductOrderDetail>>();
                        final ArrayMap<String, ArrayList<ProductImage>> _collectionProductImages = new ArrayMap<String, ArrayList<ProductImage>>();
                        // Collect the keys of all related rows before fetching them in bulk.
                        while (_cursor.moveToNext()) {
                            // Only the key is recorded here, with a null value that
                            // fillTaxConfigsByUid is expected to replace. A UID that finds no tax
                            // configuration stays mapped to null, and the item then gets a null
                            // tax configuration.
                            if (!_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                                final String _key = _cursor.getString(_cursorIndexOfTaxConfigurationUid);
                                _collectionTaxConfiguration.put(_key, null);
                            }
                            // The same UID is registered separately in the channel-rate, promotion
                            // and image maps, because each loader takes its own map. Pre-creating
                            // the empty list here means a product with no related rows still maps
                            // to an empty list rather than to nothing.
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                final String _key_1 = _cursor.getString(_cursorIndexOfUid);
                                ArrayList<SkuPrice> _tmpSkuPricesList = _collectionSkuPrices.get(_key_1);
                                if (_tmpSkuPricesList == null) {
                                    _tmpSkuPricesList = new ArrayList<SkuPrice>();
                                    _collectionSkuPrices.put(_key_1, _tmpSkuPricesList);
                                }
                            }
                            // Slab rates are keyed by SLAB_RATE_UID, not by the product UID. Every
                            // product pointing at the same slab rate therefore shares one list. A
                            // row with a null SLAB_RATE_UID gets an empty list instead.
                            if (!_cursor.isNull(_cursorIndexOfSlabRateUid)) {
                                final String _key_2 = _cursor.getString(_cursorIndexOfSlabRateUid);
                                ArrayList<SlabRate> _tmpSlabRateDiscountList = _collectionSlabRateDiscount.get(_key_2);
                                if (_tmpSlabRateDiscountList == null) {
                                    _tmpSlabRateDiscountList = new ArrayList<SlabRate>();
                                    _collectionSlabRateDiscount.put(_key_2, _tmpSlabRateDiscountList);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                final String _key_3 = _cursor.getString(_cursorIndexOfUid);
                                ArrayList<ProductOrderDetail> _tmpPromotionsList = _collectionPromotions.get(_key_3);
                                if (_tmpPromotionsList == null) {
                                    _tmpPromotionsList = new ArrayList<ProductOrderDetail>();
                                    _collectionPromotions.put(_key_3, _tmpPromotionsList);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                final String _key_4 = _cursor.getString(_cursorIndexOfUid);
                                ArrayList<ProductImage> _tmpProductImagesList = _collectionProductImages.get(_key_4);
                                if (_tmpProductImagesList == null) {
                                    _tmpProductImagesList = new ArrayList<ProductImage>();
                                    _collectionProductImages.put(_key_4, _tmpProductImagesList);
                                }
                            }
                        }
                        // Rewinds to before the first row so the second pass starts again at row
                        // zero. moveToNext from position -1 lands on the first row. Skipping the
                        // rewind leaves the cursor past the end, and the result list comes back
                        // empty.
                        _cursor.moveToPosition(-1);
                        // The relation maps must be filled before the second pass, because that
                        // pass only reads from them. Each loader gets the full set of keys
                        // gathered in the first pass, so it can fetch them in bulk instead of once
                        // per row. These calls run inside the same transaction as the main query.
                        fillTaxConfigsByUid(_collectionTaxConfiguration);
                        loadChannelRates(_collectionSkuPrices);
                        fillSlabRates(_collectionSlabRateDiscount);
                        fillSchemeInputs(_collectionPromotions);
                        loadProductImages(_collectionProductImages);
                        // Sized to the row count because exactly one item is added per cursor row,
                        // including rows whose UID is repeated.
                        final List<FirmRuleEvaluator> _result = new ArrayList<FirmRuleEvaluator>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final FirmRuleEvaluator _item;
                            final TaxCategory _tmpTaxConfiguration;
                            // A row with a null TAX_CONFIGURATION_UID gets a null tax
                            // configuration rather than an empty object. Callers must handle that
                            // null.
                            if (!(_cursor.isNull(_cursorIndexOfTaxConfigurationUid))) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfTaxConfigurationUid);
                                _tmpTaxConfiguration = _collectionTaxConfiguration.get(_tmpKey);
                            }
                            else {
                                _tmpTaxConfiguration = null;
                            }
                            final ArrayList<SkuPrice> _tmpSkuPricesCollection;
                            if (!(_cursor.isNull(_cursorIndexOfUid))) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUid);
                                _tmpSkuPricesCollection = _collectionSkuPrices.get(_tmpKey_1);
                            }
                            else {
                                _tmpSkuPricesCollection = null;
                            }
                            final ArrayList<SkuPrice> _tmpChannelRate;
                            // Rows with the same UID get the very same list object from the map,
                            // not copies. If one item's rules list is changed later, every item
                            // sharing that UID sees the change. The empty list here is only used
                            // when the row has no UID, so every item always receives a non-null
                            // list.
                            if (_tmpSkuPricesCollection != null) {
                                _tmpChannelRate = _tmpSkuPricesCollection;
                            }
                            else {
                                _tmpChannelRate = new ArrayList<SkuPrice>();
                            }
                            final ArrayList<SlabRate> _tmpSlabRateDiscountCollection;
                            if (!(_cursor.isNull(_cursorIndexOfSlabRateUid))) {
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSlabRateUid);
                                _tmpSlabRateDiscountCollection = _collectionSlabRateDiscount.get(_tmpKey_2);
                            }
                            else {
                                _tmpSlabRateDiscountCollection = null;
                            }
                            final ArrayList<SlabRate> _tmpSlabRateDiscount;
                            // As with channel rates, the fallback empty list means setSlabRates
                            // never receives null.
                            if (_tmpSlabRateDiscountCollection != null) {
                                _tmpSlabRateDiscount = _tmpSlabRateDiscountCollection;
                            }
                            else {
                                _tmpSlabRateDiscount = new ArrayList<SlabRate>();
                            }
                            final ArrayList<ProductOrderDetail> _tmpPromotionsCollection;
                            if (!(_cursor.isNull(_cursorIndexOfUid))) {
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
                                _tmpPromotionsCollection = _collectionPromotions.get(_tmpKey_3);
                            }
                            else {
                                _tmpPromotionsCollection = null;
                            }
                            final ArrayList<ProductOrderDetail> _tmpPromotions;
                            if (_tmpPromotionsCollection != null) {
                                _tmpPromotions = _tmpPromotionsCollection;
                            }
                            else {
                                _tmpPromotions = new ArrayList<ProductOrderDetail>();
                            }
                            final ArrayList<ProductImage> _tmpProductImagesCollection;
                            if (!(_cursor.isNull(_cursorIndexOfUid))) {
                                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUid);
                                _tmpProductImagesCollection = _collectionProductImages.get(_tmpKey_4);
                            }
                            else {
                                _tmpProductImagesCollection = null;
                            }
                            final ArrayList<ProductImage> _tmpProductImages;
                            if (_tmpProductImagesCollection != null) {
                                _tmpProductImages = _tmpProductImagesCollection;
                            }
                            else {
                                _tmpProductImages = new ArrayList<ProductImage>();
                            }
                            // A fresh item is built for each row, so items never share scalar
                            // fields, only the relation lists described above.
                            _item = new FirmRuleEvaluator();
                            // id, MRP, DP, ACTIVE, MIN_QUANTITY_TO_ORDER, FOCUS_PRODUCT and
                            // POSITION are read into primitives without a null check. A SQL NULL
                            // in those columns cannot be told apart from whatever the cursor
                            // returns for it.
                            if (_cursorIndexOfId != -1) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                _item.setId(_tmpId);
                            }
                            if (_cursorIndexOfUid != -1) {
                                final String _tmpUid;
                                if (_cursor.isNull(_cursorIndexOfUid)) {
                                    _tmpUid = null;
                                }
                                else {
                                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                                }
                                _item.setUid(_tmpUid);
                            }
                            if (_cursorIndexOfHsnUid != -1) {
                                final String _tmpHsnUid;
                                if (_cursor.isNull(_cursorIndexOfHsnUid)) {
                                    _tmpHsnUid = null;
                                }
                                else {
                                    _tmpHsnUid = _cursor.getString(_cursorIndexOfHsnUid);
                                }
                                _item.setHsnUid(_tmpHsnUid);
                            }
                            if (_cursorIndexOfTaxConfigurationUid != -1) {
                                final String _tmpTaxConfigurationUid;
                                if (_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                                    _tmpTaxConfigurationUid = null;
                                }
                                else {
                                    _tmpTaxConfigurationUid = _cursor.getString(_cursorIndexOfTaxConfigurationUid);
                                }
                                _item.setTaxConfigurationUid(_tmpTaxConfigurationUid);
                            }
                            if (_cursorIndexOfModelNumber != -1) {
                                final String _tmpModelNumber;
                                if (_cursor.isNull(_cursorIndexOfModelNumber)) {
                                    _tmpModelNumber = null;
                                }
                                else {
                                    _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
                                }
                                _item.setModelNumber(_tmpModelNumber);
                            }
                            if (_cursorIndexOfModelName != -1) {
                                final String _tmpModelName;
                                if (_cursor.isNull(_cursorIndexOfModelName)) {
                                    _tmpModelName = null;
                                }
                                else {
                                    _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
                                }
                                _item.setModelName(_tmpModelName);
                            }
                            if (_cursorIndexOfBrand != -1) {
                                final String _tmpBrand;
                                if (_cursor.isNull(_cursorIndexOfBrand)) {
                                    _tmpBrand = null;
                                }
                                else {
                                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                                }
                                _item.setBrand(_tmpBrand);
                            }
                            if (_cursorIndexOfSuperBrand != -1) {
                                final String _tmpSuperBrand;
                                if (_cursor.isNull(_cursorIndexOfSuperBrand)) {
                                    _tmpSuperBrand = null;
                                }
                                else {
                                    _tmpSuperBrand = _cursor.getString(_cursorIndexOfSuperBrand);
                                }
                                _item.setSuperBrand(_tmpSuperBrand);
                            }
                            if (_cursorIndexOfCategory != -1) {
                                final String _tmpCategory;
                                if (_cursor.isNull(_cursorIndexOfCategory)) {
                                    _tmpCategory = null;
                                }
                                else {
                                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                                }
                                _item.setCategory(_tmpCategory);
                            }
                            if (_cursorIndexOfSubCategory != -1) {
                                final String _tmpSubCategory;
                                if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                                    _tmpSubCategory = null;
                                }
                                else {
                                    _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
                                }
                                _item.setSubCategory(_tmpSubCategory);
                            }
                            if (_cursorIndexOfSkuCode != -1) {
                                final String _tmpSkuCode;
                                if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                                    _tmpSkuCode = null;
                                }
                                else {
                                    _tmpSkuCode = _cursor.getString(_cursorIndexOfSkuCode);
                                }
                                _item.setSkuCode(_tmpSkuCode);
                            }
                            if (_cursorIndexOfSkuName != -1) {
                                final String _tmpSkuName;
                                if (_cursor.isNull(_cursorIndexOfSkuName)) {
                                    _tmpSkuName = null;
                                }
                                else {
                                    _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
                                }
                                _item.setSkuName(_tmpSkuName);
                            }
                            if (_cursorIndexOfSkuSize != -1) {
                                final String _tmpSkuSize;
                                if (_cursor.isNull(_cursorIndexOfSkuSize)) {
                                    _tmpSkuSize = null;
                                }
                                else {
                                    _tmpSkuSize = _cursor.getString(_cursorIndexOfSkuSize);
                                }
                                _item.setSkuSize(_tmpSkuSize);
                            }
                            if (_cursorIndexOfMrp != -1) {
                                final double _tmpMrp;
                                _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                                _item.setMrp(_tmpMrp);
                            }
                            if (_cursorIndexOfDealerPrice != -1) {
                                final double _tmpDealerPrice;
                                _tmpDealerPrice = _cursor.getDouble(_cursorIndexOfDealerPrice);
                                _item.setDealerPrice(_tmpDealerPrice);
                            }
                            if (_cursorIndexOfActive != -1) {
                                final int _tmpActive;
                                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                                _item.setActive(_tmpActive);
                            }
                            // Read into a boxed Long so that a NULL date stays null on its way
                            // into DateConverter, instead of turning into a timestamp of zero.
                            if (_cursorIndexOfLaunchDate != -1) {
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfLaunchDate)) {
                                    _tmp = null;
                                }
                                else {
                                    _tmp = _cursor.getLong(_cursorIndexOfLaunchDate);
                                }
                                _item.setLaunchDate(DateConverter.fromTimestamp(_tmp));
                            }
                            if (_cursorIndexOfMinQuantityToOrder != -1) {
                                final int _tmpMinQuantityToOrder;
                                _tmpMinQuantityToOrder = _cursor.getInt(_cursorIndexOfMinQuantityToOrder);
                                _item.setMinQuantityToOrder(_tmpMinQuantityToOrder);
                            }
                            if (_cursorIndexOfMinimumQuantities != -1) {
                                final String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfMinimumQuantities)) {
                                    _tmp_1 = null;
                                }
                                else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfMinimumQuantities);
                                }
                                // These columns hold encoded text that the converters turn into
                                // objects. A NULL column is passed to the converter as null.
                                _item.setMinimumQuantities(MasterLinkListConverter.fromJson(_tmp_1));
                            }
                            if (_cursorIndexOfCustomFields != -1) {
                                final String _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                                    _tmp_2 = null;
                                }
                                else {
                                    _tmp_2 = _cursor.getString(_cursorIndexOfCustomFields);
                                }
                                _item.setCustomFields(MasterPageListConverter.fromJson(_tmp_2));
                            }
                            if (_cursorIndexOfPrimaryUnit != -1) {
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
                                    _tmp_3 = null;
                                }
                                else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfPrimaryUnit);
                                }
                                _item.setPrimaryUnit(UnitConverter.parseUnit(_tmp_3));
                            }
                            if (_cursorIndexOfSecondaryUnits != -1) {
                                final String _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfSecondaryUnits)) {
                                    _tmp_4 = null;
                                }
                                else {
                                    _tmp_4 = _cursor.getString(_cursorIndexOfSecondaryUnits);
                                }
                                _item.setSecondaryUnits(UnitConverter.parseUnitList(_tmp_4));
                            }
                            if (_cursorIndexOfVariant != -1) {
                                final String _tmpVariant;
                                if (_cursor.isNull(_cursorIndexOfVariant)) {
                                    _tmpVariant = null;
                                }
                                else {
                                    _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
                                }
                                _item.setVariant(_tmpVariant);
                            }
                            if (_cursorIndexOfCreatedAt != -1) {
                                final Long _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                    _tmp_5 = null;
                                }
                                else {
                                    _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                                }
                                _item.setCreatedAt(DateConverter.fromTimestamp(_tmp_5));
                            }
                            if (_cursorIndexOfUpdatedAt != -1) {
                                final Long _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                    _tmp_6 = null;
                                }
                                else {
                                    _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                                }
                                _item.setUpdatedAt(DateConverter.fromTimestamp(_tmp_6));
                            }
                            if (_cursorIndexOfChannelUid != -1) {
                                final String _tmpChannelUid;
                                if (_cursor.isNull(_cursorIndexOfChannelUid)) {
                                    _tmpChannelUid = null;
                                }
                                else {
                                    _tmpChannelUid = _cursor.getString(_cursorIndexOfChannelUid);
                                }
                                _item.setChannelUid(_tmpChannelUid);
                            }
                            if (_cursorIndexOfStateUid != -1) {
                                final String _tmpStateUid;
                                if (_cursor.isNull(_cursorIndexOfStateUid)) {
                                    _tmpStateUid = null;
                                }
                                else {
                                    _tmpStateUid = _cursor.getString(_cursorIndexOfStateUid);
                                }
                                _item.setStateUid(_tmpStateUid);
                            }
                            if (_cursorIndexOfSlabRateUid != -1) {
                                final String _tmpSlabRateUid;
                                if (_cursor.isNull(_cursorIndexOfSlabRateUid)) {
                                    _tmpSlabRateUid = null;
                                }
                                else {
                                    _tmpSlabRateUid = _cursor.getString(_cursorIndexOfSlabRateUid);
                                }
                                _item.setSlabRateUid(_tmpSlabRateUid);
                            }
                            if (_cursorIndexOfFocusProduct != -1) {
                                final int _tmpFocusProduct;
                                _tmpFocusProduct = _cursor.getInt(_cursorIndexOfFocusProduct);
                                _item.setFocusProduct(_tmpFocusProduct);
                            }
                            if (_cursorIndexOfAllowedDesignationNames != -1) {
                                final String _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfAllowedDesignationNames)) {
                                    _tmp_7 = null;
                                }
                                else {
                                    _tmp_7 = _cursor.getString(_cursorIndexOfAllowedDesignationNames);
                                }
                                // The designation, state, channel, division and must-sell columns
                                // each store a whole list in one text column. All of them are
                                // decoded with the same parseStringList call.
                                _item.setAllowedDesignations(DateConverter.parseStringList(_tmp_7));
                            }
                            if (_cursorIndexOfAllowedStateNames != -1) {
                                final String _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfAllowedStateNames)) {
                                    _tmp_8 = null;
                                }
                                else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfAllowedStateNames);
                                }
                                _item.setAllowedStates(DateConverter.parseStringList(_tmp_8));
                            }
                            if (_cursorIndexOfAllowedChannelNames != -1) {
                                final String _tmp_9;
                                if (_cursor.isNull(_cursorIndexOfAllowedChannelNames)) {
                                    _tmp_9 = null;
                                }
                                else {
                                    _tmp_9 = _cursor.getString(_cursorIndexOfAllowedChannelNames);
                                }
                                _item.setAllowedChannels(DateConverter.parseStringList(_tmp_9));
                            }
                            if (_cursorIndexOfDivisionNames != -1) {
                                final String _tmp_10;
                                if (_cursor.isNull(_cursorIndexOfDivisionNames)) {
                                    _tmp_10 = null;
                                }
                                else {
                                    _tmp_10 = _cursor.getString(_cursorIndexOfDivisionNames);
                                }
                                _item.setDivision(DateConverter.parseStringList(_tmp_10));
                            }
                            if (_cursorIndexOfPosition != -1) {
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                _item.setPosition(_tmpPosition);
                            }
                            if (_cursorIndexOfMustSellChannels != -1) {
                                final String _tmp_11;
                                if (_cursor.isNull(_cursorIndexOfMustSellChannels)) {
                                    _tmp_11 = null;
                                }
                                else {
                                    _tmp_11 = _cursor.getString(_cursorIndexOfMustSellChannels);
                                }
                                _item.setMustSellChannels(DateConverter.parseStringList(_tmp_11));
                            }
                            if (_cursorIndexOfMustSellClassUids != -1) {
                                final String _tmp_12;
                                if (_cursor.isNull(_cursorIndexOfMustSellClassUids)) {
                                    _tmp_12 = null;
                                }
                                else {
                                    _tmp_12 = _cursor.getString(_cursorIndexOfMustSellClassUids);
                                }
                                _item.setMustSellClasses(DateConverter.parseStringList(_tmp_12));
                            }
                            if (_cursorIndexOfMustSellTypeUids != -1) {
                                final String _tmp_13;
                                if (_cursor.isNull(_cursorIndexOfMustSellTypeUids)) {
                                    _tmp_13 = null;
                                }
                                else {
                                    _tmp_13 = _cursor.getString(_cursorIndexOfMustSellTypeUids);
                                }
                                _item.setMustSellTypes(DateConverter.parseStringList(_tmp_13));
                            }
                            // Relations are attached last, after all scalar columns are set. Note
                            // that the channel rates are stored through setRules.
                            _item.setTaxConfiguration(_tmpTaxConfiguration);
                            // The list passed here is the one filled by loadChannelRates for this
                            // row's UID. It may be shared with other rows that have the same UID.
                            _item.setRules(_tmpChannelRate);
                            _item.setSlabRates(_tmpSlabRateDiscount);
                            _item.setPromotions(_tmpPromotions);
                            _item.setProductImages(_tmpProductImages);
                            _result.add(_item);
                        }
                        // The transaction is marked successful only after every row is built. If
                        // anything throws before this line, endTransaction ends it without
                        // success, and this read-only pass loses nothing.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed in the inner finally, before the transaction ends
                        // in the outer one, so it is released even when a row fails to map.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Inserts a single scheme item through its insertion adapter. How conflicts with existing rows
     * are handled is decided by that adapter.
     */
    @Override
    protected void insertSchemeSlab(SchemeItem scheme) {
        // Room throws here if this blocking call is made on a thread that is inside a suspending
        // Room transaction. That prevents a deadlock between the two transaction modes.
        __db.assertNotSuspendingTransaction();
        // The insert runs inside its own transaction, so a failure leaves no partial scheme rows
        // behind. If an outer transaction is already open, this one nests inside it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSchemeSlab.insert(scheme);
            // Without this call, endTransaction would roll back the insert.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
