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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.MasterLinkListConverter;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.ProductOrderDetail;
import com.ixvilio.fft.sales.voucher.VoucherItem2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room-backed data access for products, booking orders and related master data. Every database
 * call is blocking and must not run inside a coroutine transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ProductImage> __insertionAdapterOfProductImage;

    private final EntityInsertionAdapter<FieldActivity> __insertionAdapterOfFieldActivity;

    private final EntityInsertionAdapter<SlabRate> __insertionAdapterOfSlabRate;

    private final EntityInsertionAdapter<VoucherItem2> __insertionAdapterOfVoucherItem;

    private final EntityDeletionOrUpdateAdapter<TaxCategory> __deletionAdapterOfTaxCategory;

    private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityTotal_2;

    private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityTotal;

    private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityTotal_1;

    @Override
    public List<FirmRuleEvaluator> findFirmsByUids(final List<String> uids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from PRODUCT where UID in (");
        final int _inputSize = uids.size();
        // One placeholder per element, so the list size is bounded by SQLite's limit on host
        // parameters in a single statement.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : uids) {
            // A null element binds NULL, and NULL never matches under IN, so that element
            // contributes nothing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Room throws here if the call is made inside a coroutine-held transaction, which would
        // otherwise deadlock on the blocking transaction below.
        __db.assertNotSuspendingTransaction();
        // The product query and the relation loads run as separate statements. The transaction
        // makes them all read the same state of the database.
        __db.beginTransaction();
        try {
            final Cursor _cursorBase = DBUtil.query(__db, _statement, true, null);
            try {
                final Cursor pcursor = _cursorBase;
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(pcursor, "id");
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(pcursor, "UID");
                final int _cursorIndexOfHsnUid = CursorUtil.getColumnIndexOrThrow(pcursor, "HSN_UID");
                final int _cursorIndexOfTaxConfigurationUid = CursorUtil.getColumnIndexOrThrow(pcursor, "TAX_CONFIGURATION_UID");
                final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(pcursor, "MODEL_NUMBER");
                final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(pcursor, "MODEL_NAME");
                final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(pcursor, "BRAND");
                final int _cursorIndexOfSuperBrand = CursorUtil.getColumnIndexOrThrow(pcursor, "SUPER_BRAND");
                final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(pcursor, "CATEGORY");
                final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(pcursor, "SUB_CATEGORY");
                final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndexOrThrow(pcursor, "SKU_CODE");
                final int _cursorIndexOfSkuName = CursorUtil.getColumnIndexOrThrow(pcursor, "SKU_NAME");
                final int _cursorIndexOfSkuSize = CursorUtil.getColumnIndexOrThrow(pcursor, "SKU_SIZE");
                final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(pcursor, "MRP");
                final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(pcursor, "DP");
                final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(pcursor, "ACTIVE");
                final int _cursorIndexOfLaunchDate = CursorUtil.getColumnIndexOrThrow(pcursor, "LAUNCH_DATE");
                final int _cursorIndexOfMinQuantityToOrder = CursorUtil.getColumnIndexOrThrow(pcursor, "MIN_QUANTITY_TO_ORDER");
                final int _cursorIndexOfChannelMinimumQuantity = CursorUtil.getColumnIndexOrThrow(pcursor, "CHANNEL_MINIMUM_QUANTITY");
                final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(pcursor, "CUSTOM_FIELDS");
                final int _cursorIndexOfPrimaryUnit = CursorUtil.getColumnIndexOrThrow(pcursor, "PRIMARY_UNIT");
                final int _cursorIndexOfSecondaryUnits = CursorUtil.getColumnIndexOrThrow(pcursor, "SECONDARY_UNITS");
                final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(pcursor, "VARIANT");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(pcursor, "CREATED_AT");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(pcursor, "UPDATED_AT");
                final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(pcursor, "CHANNEL_UID");
                final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(pcursor, "STATE_UID");
                final int _cursorIndexOfSlabRateUid = CursorUtil.getColumnIndexOrThrow(pcursor, "SLAB_RATE_UID");
                final int _cursorIndexOfFocusProduct = CursorUtil.getColumnIndexOrThrow(pcursor, "FOCUS_PRODUCT");
                final int _cursorIndexOfAllowedDesignations = CursorUtil.getColumnIndexOrThrow(pcursor, "ALLOWED_DESIGNATIONS");
                final int _cursorIndexOfAllowedStates = CursorUtil.getColumnIndexOrThrow(pcursor, "ALLOWED_STATES");
                final int _cursorIndexOfAllowedChannels = CursorUtil.getColumnIndexOrThrow(pcursor, "ALLOWED_CHANNELS");
                final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(pcursor, "DIVISION");
                final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(pcursor, "POSITION");
                final int _cursorIndexOfMustSellChannels = CursorUtil.getColumnIndexOrThrow(pcursor, "MUST_SELL_CHANNELS");
                final int _cursorIndexOfMustSellClasses = CursorUtil.getColumnIndexOrThrow(pcursor, "MUST_SELL_CLASSES");
                final int _cursorIndexOfMustSellTypes = CursorUtil.getColumnIndexOrThrow(pcursor, "MUST_SELL_TYPES");
                // The tax configuration map is one-to-one and keyed by TAX_CONFIGURATION_UID. The
                // others are one-to-many: rules, promotions and images are keyed by UID, and slab
                // rates by SLAB_RATE_UID.
                final ArrayMap<String, TaxCategory> _collectionTaxConfiguration = new ArrayMap<String, TaxCategory>();
                final ArrayMap<String, ArrayList<SkuPrice>> _collectionRules = new ArrayMap<String, ArrayList<SkuPrice>>();
                final ArrayMap<String, ArrayList<SlabRate>> _collectionSlabRates = new ArrayMap<String, ArrayList<SlabRate>>();
                final ArrayMap<String, ArrayList<ProductOrderDetail>> _collectionPromotions = new ArrayMap<String, ArrayList<ProductOrderDetail>>();
                final ArrayMap<String, ArrayList<ProductImage>> _collectionProductImages = new ArrayMap<String, ArrayList<ProductImage>>();
                // First pass collects the relation keys so the related rows can be loaded in bulk.
                while (pcursor.moveToNext()) {
                    if (!pcursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                        final String _key = pcursor.getString(_cursorIndexOfTaxConfigurationUid);
                        // The null value is only a placeholder for fillTaxConfigsByUid to replace.
                        // A key it does not resolve still maps to null, and the product then gets
                        // a null tax configuration.
                        _collectionTaxConfiguration.put(_key, null);
                    }
                    if (!pcursor.isNull(_cursorIndexOfUid)) {
                        final String _key_1 = pcursor.getString(_cursorIndexOfUid);
                        ArrayList<SkuPrice> _tmpRulesCollection = _collectionRules.get(_key_1);
                        // A repeated key reuses the list already in the map, so each distinct UID
                        // is looked up once no matter how many product rows carry it.
                        if (_tmpRulesCollection == null) {
                            _tmpRulesCollection = new ArrayList<SkuPrice>();
                            _collectionRules.put(_key_1, _tmpRulesCollection);
                        }
                    }
                    if (!pcursor.isNull(_cursorIndexOfSlabRateUid)) {
                        final String _key_2 = pcursor.getString(_cursorIndexOfSlabRateUid);
                        ArrayList<SlabRate> _tmpSlabRatesCollection = _collectionSlabRates.get(_key_2);
                        if (_tmpSlabRatesCollection == null) {
                            _tmpSlabRatesCollection = new ArrayList<SlabRate>();
                            _collectionSlabRates.put(_key_2, _tmpSlabRatesCollection);
                        }
                    }
                    if (!pcursor.isNull(_cursorIndexOfUid)) {
                        final String _key_3 = pcursor.getString(_cursorIndexOfUid);
                        ArrayList<ProductOrderDetail> _tmpPromotionsCollection = _collectionPromotions.get(_key_3);
                        if (_tmpPromotionsCollection == null) {
                            _tmpPromotionsCollection = new ArrayList<ProductOrderDetail>();
                            _collectionPromotions.put(_key_3, _tmpPromotionsCollection);
                        }
                    }
                    if (!pcursor.isNull(_cursorIndexOfUid)) {
                        final String _key_4 = pcursor.getString(_cursorIndexOfUid);
                        ArrayList<ProductImage> _tmpProductImagesCollection = _collectionProductImages.get(_key_4);
                        if (_tmpProductImagesCollection == null) {
                            _tmpProductImagesCollection = new ArrayList<ProductImage>();
                            _collectionProductImages.put(_key_4, _tmpProductImagesCollection);
                        }
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts at row
                // one again. Without it the cursor stays past the last row and the result would be
                // empty.
                pcursor.moveToPosition(-1);
                // These loaders must run after the key pass and before the build pass, since the
                // build pass reads the maps they fill. Each one receives a map whose keys are the
                // collected UIDs.
                fillTaxConfigsByUid(_collectionTaxConfiguration);
                loadChannelRates(_collectionRules);
                fillSlabRates(_collectionSlabRates);
                fillSchemeInputs(_collectionPromotions);
                loadProductImages(_collectionProductImages);
                final List<FirmRuleEvaluator> _result = new ArrayList<FirmRuleEvaluator>(pcursor.getCount());
                while (pcursor.moveToNext()) {
                    final FirmRuleEvaluator _item_1;
                    final String _tmpKey;
                    if (!pcursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                        _tmpKey = pcursor.getString(_cursorIndexOfTaxConfigurationUid);
                    } else {
                        _tmpKey = null;
                    }
                    // Stays null when TAX_CONFIGURATION_UID is NULL or when no tax category was
                    // loaded for that key. Unlike the list relations, this one is not defaulted.
                    TaxCategory _tmpTaxConfigurationCollection = null;
                    if (_tmpKey != null) {
                        _tmpTaxConfigurationCollection = _collectionTaxConfiguration.get(_tmpKey);
                    }
                    final ArrayList<SkuPrice> _tmpRulesCollection_1;
                    final String _tmpKey_1;
                    if (!pcursor.isNull(_cursorIndexOfUid)) {
                        _tmpKey_1 = pcursor.getString(_cursorIndexOfUid);
                    } else {
                        _tmpKey_1 = null;
                    }
                    // The first pass never inserts a null key, so a product with a NULL UID finds
                    // no entry here and gets a fresh empty list below. Relation setters never
                    // receive null.
                    _tmpRulesCollection_1 = _collectionRules.get(_tmpKey_1);
                    final ArrayList<SkuPrice> _tmpRulesCollection_2;
                    if (_tmpRulesCollection_1 != null) {
                        _tmpRulesCollection_2 = _tmpRulesCollection_1;
                    } else {
                        _tmpRulesCollection_2 = new ArrayList<SkuPrice>();
                    }
                    final ArrayList<SlabRate> _tmpSlabRatesCollection_1;
                    final String _tmpKey_2;
                    if (!pcursor.isNull(_cursorIndexOfSlabRateUid)) {
                        _tmpKey_2 = pcursor.getString(_cursorIndexOfSlabRateUid);
                    } else {
                        _tmpKey_2 = null;
                    }
                    // Products that share a SLAB_RATE_UID receive the same ArrayList instance, not
                    // a copy, so changing one product's slab rates changes them for every product
                    // with that key.
                    _tmpSlabRatesCollection_1 = _collectionSlabRates.get(_tmpKey_2);
                    final ArrayList<SlabRate> _tmpSlabRatesCollection_2;
                    if (_tmpSlabRatesCollection_1 != null) {
                        _tmpSlabRatesCollection_2 = _tmpSlabRatesCollection_1;
                    } else {
                        _tmpSlabRatesCollection_2 = new ArrayList<SlabRate>();
                    }
                    final ArrayList<ProductOrderDetail> _tmpPromotionsCollection_1;
                    final String _tmpKey_3;
                    if (!pcursor.isNull(_cursorIndexOfUid)) {
                        _tmpKey_3 = pcursor.getString(_cursorIndexOfUid);
                    } else {
                        _tmpKey_3 = null;
                    }
                    _tmpPromotionsCollection_1 = _collectionPromotions.get(_tmpKey_3);
                    final ArrayList<ProductOrderDetail> _tmpPromotionsCollection_2;
                    if (_tmpPromotionsCollection_1 != null) {
                        _tmpPromotionsCollection_2 = _tmpPromotionsCollection_1;
                    } else {
                        _tmpPromotionsCollection_2 = new ArrayList<ProductOrderDetail>();
                    }
                    final ArrayList<ProductImage> _tmpProductImagesCollection_1;
                    final String _tmpKey_4;
                    if (!pcursor.isNull(_cursorIndexOfUid)) {
                        _tmpKey_4 = pcursor.getString(_cursorIndexOfUid);
                    } else {
                        _tmpKey_4 = null;
                    }
                    _tmpProductImagesCollection_1 = _collectionProductImages.get(_tmpKey_4);
                    final ArrayList<ProductImage> _tmpProductImagesCollection_2;
                    if (_tmpProductImagesCollection_1 != null) {
                        _tmpProductImagesCollection_2 = _tmpProductImagesCollection_1;
                    } else {
                        _tmpProductImagesCollection_2 = new ArrayList<ProductImage>();
                    }
                    _item_1 = new FirmRuleEvaluator();
                    final long _tmpId;
                    // Read as a primitive with no null check, like MRP, DP, ACTIVE,
                    // MIN_QUANTITY_TO_ORDER, FOCUS_PRODUCT and POSITION. These columns cannot
                    // carry null into the object.
                    _tmpId = pcursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final String _tmpUid;
                    if (pcursor.isNull(_cursorIndexOfUid)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = pcursor.getString(_cursorIndexOfUid);
                    }
                    _item_1.setUid(_tmpUid);
                    final String _tmpHsnUid;
                    if (pcursor.isNull(_cursorIndexOfHsnUid)) {
                        _tmpHsnUid = null;
                    } else {
                        _tmpHsnUid = pcursor.getString(_cursorIndexOfHsnUid);
                    }
                    _item_1.setHsnUid(_tmpHsnUid);
                    final String _tmpTaxConfigurationUid;
                    if (pcursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                        _tmpTaxConfigurationUid = null;
                    } else {
                        _tmpTaxConfigurationUid = pcursor.getString(_cursorIndexOfTaxConfigurationUid);
                    }
                    _item_1.setTaxConfigurationUid(_tmpTaxConfigurationUid);
                    final String _tmpModelNumber;
                    if (pcursor.isNull(_cursorIndexOfModelNumber)) {
                        _tmpModelNumber = null;
                    } else {
                        _tmpModelNumber = pcursor.getString(_cursorIndexOfModelNumber);
                    }
                    _item_1.setModelNumber(_tmpModelNumber);
                    final String _tmpModelName;
                    if (pcursor.isNull(_cursorIndexOfModelName)) {
                        _tmpModelName = null;
                    } else {
                        _tmpModelName = pcursor.getString(_cursorIndexOfModelName);
                    }
                    _item_1.setModelName(_tmpModelName);
                    final String _tmpBrand;
                    if (pcursor.isNull(_cursorIndexOfBrand)) {
                        _tmpBrand = null;
                    } else {
                        _tmpBrand = pcursor.getString(_cursorIndexOfBrand);
                    }
                    _item_1.setBrand(_tmpBrand);
                    final String _tmpSuperBrand;
                    if (pcursor.isNull(_cursorIndexOfSuperBrand)) {
                        _tmpSuperBrand = null;
                    } else {
                        _tmpSuperBrand = pcursor.getString(_cursorIndexOfSuperBrand);
                    }
                    _item_1.setSuperBrand(_tmpSuperBrand);
                    final String _tmpCategory;
                    if (pcursor.isNull(_cursorIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = pcursor.getString(_cursorIndexOfCategory);
                    }
                    _item_1.setCategory(_tmpCategory);
                    final String _tmpSubCategory;
                    if (pcursor.isNull(_cursorIndexOfSubCategory)) {
                        _tmpSubCategory = null;
                    } else {
                        _tmpSubCategory = pcursor.getString(_cursorIndexOfSubCategory);
                    }
                    _item_1.setSubCategory(_tmpSubCategory);
                    final String _tmpSkuCode;
                    if (pcursor.isNull(_cursorIndexOfSkuCode)) {
                        _tmpSkuCode = null;
                    } else {
                        _tmpSkuCode = pcursor.getString(_cursorIndexOfSkuCode);
                    }
                    _item_1.setSkuCode(_tmpSkuCode);
                    final String _tmpSkuName;
                    if (pcursor.isNull(_cursorIndexOfSkuName)) {
                        _tmpSkuName = null;
                    } else {
                        _tmpSkuName = pcursor.getString(_cursorIndexOfSkuName);
                    }
                    _item_1.setSkuName(_tmpSkuName);
                    final String _tmpSkuSize;
                    if (pcursor.isNull(_cursorIndexOfSkuSize)) {
                        _tmpSkuSize = null;
                    } else {
                        _tmpSkuSize = pcursor.getString(_cursorIndexOfSkuSize);
                    }
                    _item_1.setSkuSize(_tmpSkuSize);
                    final double _tmpMrp;
                    _tmpMrp = pcursor.getDouble(_cursorIndexOfMrp);
                    _item_1.setMrp(_tmpMrp);
                    final double _tmpDp;
                    _tmpDp = pcursor.getDouble(_cursorIndexOfDp);
                    // The DP column is stored through setDealerPrice.
                    _item_1.setDealerPrice(_tmpDp);
                    final int _tmpActive;
                    _tmpActive = pcursor.getInt(_cursorIndexOfActive);
                    _item_1.setActive(_tmpActive);
                    final Date _tmpLaunchDate;
                    final Long _tmp;
                    if (pcursor.isNull(_cursorIndexOfLaunchDate)) {
                        _tmp = null;
                    } else {
                        _tmp = pcursor.getLong(_cursorIndexOfLaunchDate);
                    }
                    // LAUNCH_DATE holds an epoch timestamp as a long. When the column is NULL,
                    // null is what reaches the converter.
                    _tmpLaunchDate = DateConverter.fromTimestamp(_tmp);
                    _item_1.setLaunchDate(_tmpLaunchDate);
                    final int _tmpMinQuantityToOrder;
                    _tmpMinQuantityToOrder = pcursor.getInt(_cursorIndexOfMinQuantityToOrder);
                    _item_1.setMinQuantityToOrder(_tmpMinQuantityToOrder);
                    final String _tmp_1;
                    if (pcursor.isNull(_cursorIndexOfChannelMinimumQuantity)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = pcursor.getString(_cursorIndexOfChannelMinimumQuantity);
                    }
                    // CHANNEL_MINIMUM_QUANTITY holds JSON text and becomes the minimumQuantities
                    // list. CUSTOM_FIELDS, PRIMARY_UNIT and SECONDARY_UNITS are likewise text
                    // columns parsed by their converters.
                    _item_1.setMinimumQuantities(MasterLinkListConverter.fromJson(_tmp_1));
                    final String _tmp_2;
                    if (pcursor.isNull(_cursorIndexOfCustomFields)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = pcursor.getString(_cursorIndexOfCustomFields);
                    }
                    _item_1.setCustomFields(MasterPageListConverter.fromJson(_tmp_2));
                    final String _tmp_3;
                    if (pcursor.isNull(_cursorIndexOfPrimaryUnit)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = pcursor.getString(_cursorIndexOfPrimaryUnit);
                    }
                    _item_1.setPrimaryUnit(UnitConverter.parseUnit(_tmp_3));
                    final String _tmp_4;
                    if (pcursor.isNull(_cursorIndexOfSecondaryUnits)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = pcursor.getString(_cursorIndexOfSecondaryUnits);
                    }
                    _item_1.setSecondaryUnits(UnitConverter.parseUnitList(_tmp_4));
                    final String _tmpVariant;
                    if (pcursor.isNull(_cursorIndexOfVariant)) {
                        _tmpVariant = null;
                    } else {
                        _tmpVariant = pcursor.getString(_cursorIndexOfVariant);
                    }
                    _item_1.setVariant(_tmpVariant);
                    final Date _tmpCreatedAt;
                    final Long _tmp_5;
                    if (pcursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = pcursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_5);
                    _item_1.setCreatedAt(_tmpCreatedAt);
                    final Date _tmpUpdatedAt;
                    final Long _tmp_6;
                    if (pcursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = pcursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_6);
                    _item_1.setUpdatedAt(_tmpUpdatedAt);
                    final String _tmpChannelUid;
                    if (pcursor.isNull(_cursorIndexOfChannelUid)) {
                        _tmpChannelUid = null;
                    } else {
                        _tmpChannelUid = pcursor.getString(_cursorIndexOfChannelUid);
                    }
                    _item_1.setChannelUid(_tmpChannelUid);
                    final String _tmpStateUid;
                    if (pcursor.isNull(_cursorIndexOfStateUid)) {
                        _tmpStateUid = null;
                    } else {
                        _tmpStateUid = pcursor.getString(_cursorIndexOfStateUid);
                    }
                    _item_1.setStateUid(_tmpStateUid);
                    final String _tmpSlabRateUid;
                    if (pcursor.isNull(_cursorIndexOfSlabRateUid)) {
                        _tmpSlabRateUid = null;
                    } else {
                        _tmpSlabRateUid = pcursor.getString(_cursorIndexOfSlabRateUid);
                    }
                    _item_1.setSlabRateUid(_tmpSlabRateUid);
                    final int _tmpFocusProduct;
                    _tmpFocusProduct = pcursor.getInt(_cursorIndexOfFocusProduct);
                    _item_1.setFocusProduct(_tmpFocusProduct);
                    final List<String> _tmpAllowedDesignations;
                    final String _tmp_7;
                    if (pcursor.isNull(_cursorIndexOfAllowedDesignations)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = pcursor.getString(_cursorIndexOfAllowedDesignations);
                    }
                    // Each string-list column is stored as JSON text and parsed through
                    // DateConverter.fromJsonList, the same path used for states, channels,
                    // division and the must-sell lists.
                    _tmpAllowedDesignations = DateConverter.fromJsonList(_tmp_7);
                    _item_1.setAllowedDesignations(_tmpAllowedDesignations);
                    final List<String> _tmpAllowedStates;
                    final String _tmp_8;
                    if (pcursor.isNull(_cursorIndexOfAllowedStates)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = pcursor.getString(_cursorIndexOfAllowedStates);
                    }
                    _tmpAllowedStates = DateConverter.fromJsonList(_tmp_8);
                    _item_1.setAllowedStates(_tmpAllowedStates);
                    final List<String> _tmpAllowedChannels;
                    final String _tmp_9;
                    if (pcursor.isNull(_cursorIndexOfAllowedChannels)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = pcursor.getString(_cursorIndexOfAllowedChannels);
                    }
                    _tmpAllowedChannels = DateConverter.fromJsonList(_tmp_9);
                    _item_1.setAllowedChannels(_tmpAllowedChannels);
                    final List<String> _tmpDivision;
                    final String _tmp_10;
                    if (pcursor.isNull(_cursorIndexOfDivision)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = pcursor.getString(_cursorIndexOfDivision);
                    }
                    _tmpDivision = DateConverter.fromJsonList(_tmp_10);
                    _item_1.setDivision(_tmpDivision);
                    final int _tmpPosition;
                    _tmpPosition = pcursor.getInt(_cursorIndexOfPosition);
                    _item_1.setPosition(_tmpPosition);
                    final List<String> _tmpMustSellChannels;
                    final String _tmp_11;
                    if (pcursor.isNull(_cursorIndexOfMustSellChannels)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = pcursor.getString(_cursorIndexOfMustSellChannels);
                    }
                    _tmpMustSellChannels = DateConverter.fromJsonList(_tmp_11);
                    _item_1.setMustSellChannels(_tmpMustSellChannels);
                    final List<String> _tmpMustSellClasses;
                    final String _tmp_12;
                    if (pcursor.isNull(_cursorIndexOfMustSellClasses)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = pcursor.getString(_cursorIndexOfMustSellClasses);
                    }
                    _tmpMustSellClasses = DateConverter.fromJsonList(_tmp_12);
                    _item_1.setMustSellClasses(_tmpMustSellClasses);
                    final List<String> _tmpMustSellTypes;
                    final String _tmp_13;
                    if (pcursor.isNull(_cursorIndexOfMustSellTypes)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = pcursor.getString(_cursorIndexOfMustSellTypes);
                    }
                    _tmpMustSellTypes = DateConverter.fromJsonList(_tmp_13);
                    _item_1.setMustSellTypes(_tmpMustSellTypes);
                    _item_1.setTaxConfiguration(_tmpTaxConfigurationCollection);
                    _item_1.setRules(_tmpRulesCollection_2);
                    _item_1.setSlabRates(_tmpSlabRatesCollection_2);
                    _item_1.setPromotions(_tmpPromotionsCollection_2);
                    _item_1.setProductImages(_tmpProductImagesCollection_2);
                    _result.add(_item_1);
                }
                // Nothing is written, so marking success only lets endTransaction commit instead
                // of roll back. A failure anywhere above skips this line and the read is simply
                // abandoned.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query released before the outer finally ends the
                // transaction, so no cursor outlives it.
                _cursorBase.close();
                // Returns the query object to Room's pool. It must not be touched after this line.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertSyncInfo(final FieldActivity info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid assigned to the inserted activity. What happens on a conflicting
            // row depends on the adapter's conflict strategy.
            final long _result = __insertionAdapterOfFieldActivity.insertAndReturnId(info);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Each single-row write below runs in its own transaction, so a failure leaves no partial
    // change behind.
    @Override
    protected void insertSlabRate(final SlabRate rate) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSlabRate.insert(rate);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected void updateProductCategoryRecord(final TaxCategory rule) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter matches the row by its primary key. A row with no stored match changes
            // nothing.
            __deletionAdapterOfTaxCategory.handle(rule);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateQuantityTotal(final double total, final String uid) {
        __db.assertNotSuspendingTransaction();
        // The shared statement stays compiled between calls. It is bound before the transaction
        // starts and must be released on every path, which the finally below guarantees.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityTotal_2.acquire();
        int _argIndex = 1;
        // Index 1 takes the total and index 2 the uid, matching the order of the placeholders in
        // the prepared SQL.
        _stmt.bindDouble(_argIndex, total);
        _argIndex = 2;
        if (uid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction so the statement is free for the next caller only
            // once this update has been committed or rolled back.
            __preparedStmtOfUpdateQuantityTotal_2.release(_stmt);
        }
    }

    @Override
    public Date getExpiryDate(final String fromFirmUid) {
        // Returns the latest UPDATED_AT among booking orders sent from the given firm, for example
        // 2500 when the firm's rows hold 1000 and 2500. A null fromFirmUid binds NULL, and "=
        // NULL" matches nothing.
        final String _sql = "select MAX(UPDATED_AT) from BOOKING_ORDER where FROM_FIRM_UID = ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (fromFirmUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fromFirmUid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorBase = DBUtil.query(__db, _statement, false, null);
        try {
            final Cursor pcursor = _cursorBase;
            final Date _result;
            // MAX over an aggregate always yields exactly one row. With no matching orders that
            // row holds NULL, and the method returns null.
            if (pcursor.moveToFirst()) {
                final Long _tmp;
                if (pcursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = pcursor.getLong(0);
                }
                _result = DateConverter.fromTimestamp(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursorBase.close();
            _statement.release();
        }
    }

    @Override
    public Integer getMaxSequence() {
        // Counts the products with ACTIVE=1, for example 2 when three products exist and two are
        // active. "Product" names the same table as "PRODUCT" elsewhere, because SQLite table
        // names are case-insensitive.
        final String _sql = "select count(*) from Product Where ACTIVE=1";
        final int _argCount = 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorBase = DBUtil.query(__db, _statement, false, null);
        try {
            final Cursor pcursor = _cursorBase;
            final Integer _result;
            // count(*) always yields one non-null row, so both null branches are defensive, and an
            // empty table returns 0.
            if (pcursor.moveToFirst()) {
                if (pcursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = pcursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursorBase.close();
            _statement.release();
        }
    }
}
