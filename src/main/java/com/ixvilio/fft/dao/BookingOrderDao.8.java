package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.room.d1.b_2;
import androidx.room.d1.c_2;
import androidx.room.d1.g_2;
import androidx.room.g0;
import androidx.room.s0;
import androidx.room.v0;
import androidx.room.z0;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.room.converter.Converters;
import com.ixvilio.fft.room.converter.CustomFieldsConverter;
import com.ixvilio.fft.room.converter.MinimumQuantityConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.firm.view.ProductOrderDetail;

import java.util.ArrayList;
import java.util.Set;

public final class BookingOrderDao extends DataSyncRepository {
    private final s0 __db;
    private final g0<ProductImage> __adapterOfProductImage;
    private final z0 __preparedStmt;

    /**
     * Fills the values of the given map in place: each key is a product UID, and its value is
     * replaced by the Product loaded for that UID, with its tax configuration, SKU prices, slab
     * rates, order details and images attached. Keys with no matching row keep the value they
     * already had. An empty map returns at once without a query.
     */
    private void fillProductsByUid(b.d.a_2<String, Product> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound arguments, so large key sets are loaded in batches of 999.
        if (_map.size() > 999) {
            // With 2500 keys this runs three batches of 999, 999 and 502. Each batch is at most
            // 999, so the recursive call always takes the single-query path below.
            b.d.a_2<String, Product> __tmpInnerMap = new b.d.a_2<String, Product>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while (__mapIndex < __limit) {
                __tmpInnerMap.put(_map.l(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    fillProductsByUid(__tmpInnerMap);
                    // The recursive call only fills the batch map, so its loaded products are
                    // copied back into the caller's map before the batch is dropped.
                    _map.putAll(__tmpInnerMap);
                    __tmpInnerMap = new b.d.a_2<String, Product>(999);
                    __tmpIndex = 0;
                }
            }
            // This flushes the last partial batch, the 502 keys in the example above. Without it,
            // those keys would never be loaded.
            if (__tmpIndex > 0) {
                fillProductsByUid(__tmpInnerMap);
                _map.putAll(__tmpInnerMap);
            }
            // Every key was handled by a batch, so the single-query path must not run on the full
            // map as well.
            return;
        }
        StringBuilder _stringBuilder = g_2.b();
        _stringBuilder.append("SELECT `id`,`UID`,`HSN_UID`,`TAX_CONFIGURATION_UID`,`MODEL_NUMBER`,`MODEL_NAME`,`BRAND`,`SUPER_BRAND`,`CATEGORY`,`SUB_CATEGORY`,`SKU_CODE`,`SKU_NAME`,`SKU_SIZE`,`MRP`,`DP`,`ACTIVE`,`LAUNCH_DATE`,`MIN_QUANTITY_TO_ORDER`,`CHANNEL_MINIMUM_QUANTITY`,`CUSTOM_FIELDS`,`PRIMARY_UNIT`,`SECONDARY_UNITS`,`VARIANT`,`CREATED_AT`,`UPDATED_AT`,`CHANNEL_UID`,`STATE_UID`,`SLAB_RATE_UID`,`FOCUS_PRODUCT`,`ALLOWED_DESIGNATIONS`,`ALLOWED_STATES`,`ALLOWED_CHANNELS`,`DIVISION`,`POSITION`,`MUST_SELL_CHANNELS`,`MUST_SELL_CLASSES`,`MUST_SELL_TYPES` FROM `PRODUCT` WHERE `UID` IN (");
        final int _inputSize = __mapKeySet.size();
        g_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is exactly one bound argument per key, matching the one placeholder per key in the
        // IN list. Arguments are numbered from 1, which is why the index starts at 1.
        final int _argCount = 0 + _inputSize;
        final v0 _stmt = v0.h(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is still bound so the argument count stays correct. Under SQL rules, `UID
            // IN (NULL)` never matches, so a null key's entry is never filled.
            if (_item == null) {
                _stmt.G(_argIndex);
            } else {
                _stmt.y(_argIndex, _item);
            }
            _argIndex++;
        }
        // The cursor is closed in the finally block, including on the early return when the UID
        // column is missing.
        final Cursor _cursor = c_2.b(__db, _stmt, true, null);
        try {
            final int _cursorIndexOfUid = b_2.d(_cursor, "UID");
            
            // Without a UID column, no row can be matched to a map key, so the map is left
            // untouched.
            if (_cursorIndexOfUid == -1) {
                return;
            }
            final int _cursorIndexOfId = b_2.e(_cursor, "id");
            final int _cursorIndexOfUid_1 = b_2.e(_cursor, "UID");
            final int _cursorIndexOfHsnUid = b_2.e(_cursor, "HSN_UID");
            final int _cursorIndexOfTaxConfigurationUid = b_2.e(_cursor, "TAX_CONFIGURATION_UID");
            final int _cursorIndexOfModelNumber = b_2.e(_cursor, "MODEL_NUMBER");
            final int _cursorIndexOfModelName = b_2.e(_cursor, "MODEL_NAME");
            final int _cursorIndexOfBrand = b_2.e(_cursor, "BRAND");
            final int _cursorIndexOfSuperBrand = b_2.e(_cursor, "SUPER_BRAND");
            final int _cursorIndexOfCategory = b_2.e(_cursor, "CATEGORY");
            final int _cursorIndexOfSubCategory = b_2.e(_cursor, "SUB_CATEGORY");
            final int _cursorIndexOfSkuCode = b_2.e(_cursor, "SKU_CODE");
            final int _cursorIndexOfSkuName = b_2.e(_cursor, "SKU_NAME");
            final int _cursorIndexOfSkuSize = b_2.e(_cursor, "SKU_SIZE");
            final int _cursorIndexOfMrp = b_2.e(_cursor, "MRP");
            final int _cursorIndexOfDealerPrice = b_2.e(_cursor, "DP");
            final int _cursorIndexOfActive = b_2.e(_cursor, "ACTIVE");
            final int _cursorIndexOfLaunchDate = b_2.e(_cursor, "LAUNCH_DATE");
            final int _cursorIndexOfMinQuantityToOrder = b_2.e(_cursor, "MIN_QUANTITY_TO_ORDER");
            final int _cursorIndexOfMinimumQuantities = b_2.e(_cursor, "CHANNEL_MINIMUM_QUANTITY");
            final int _cursorIndexOfCustomFields = b_2.e(_cursor, "CUSTOM_FIELDS");
            final int _cursorIndexOfPrimaryUnit = b_2.e(_cursor, "PRIMARY_UNIT");
            final int _cursorIndexOfSecondaryUnits = b_2.e(_cursor, "SECONDARY_UNITS");
            final int _cursorIndexOfVariant = b_2.e(_cursor, "VARIANT");
            final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = b_2.e(_cursor, "UPDATED_AT");
            final int _cursorIndexOfChannelUid = b_2.e(_cursor, "CHANNEL_UID");
            final int _cursorIndexOfStateUid = b_2.e(_cursor, "STATE_UID");
            final int _cursorIndexOfSlabRateUid = b_2.e(_cursor, "SLAB_RATE_UID");
            final int _cursorIndexOfFocusProduct = b_2.e(_cursor, "FOCUS_PRODUCT");
            final int _cursorIndexOfAllowedDesignations = b_2.e(_cursor, "ALLOWED_DESIGNATIONS");
            final int _cursorIndexOfAllowedStates = b_2.e(_cursor, "ALLOWED_STATES");
            final int _cursorIndexOfAllowedChannels = b_2.e(_cursor, "ALLOWED_CHANNELS");
            final int _cursorIndexOfDivision = b_2.e(_cursor, "DIVISION");
            final int _cursorIndexOfPosition = b_2.e(_cursor, "POSITION");
            final int _cursorIndexOfMustSellChannels = b_2.e(_cursor, "MUST_SELL_CHANNELS");
            final int _cursorIndexOfMustSellClasses = b_2.e(_cursor, "MUST_SELL_CLASSES");
            final int _cursorIndexOfMustSellTypes = b_2.e(_cursor, "MUST_SELL_TYPES");
            // These maps gather the keys of the related rows so each relation can be loaded in one
            // bulk call. Tax configurations are keyed by TAX_CONFIGURATION_UID, slab rates by
            // SLAB_RATE_UID, and the other three by the product UID.
            final b.d.a_2<String, TaxCategory> _collectionTaxConfiguration = new b.d.a_2<String, TaxCategory>();
            final b.d.a_2<String, ArrayList<SkuPrice>> _collectionSkuPrices = new b.d.a_2<String, ArrayList<SkuPrice>>();
            final b.d.a_2<String, ArrayList<SlabRate>> _collectionSlabRates = new b.d.a_2<String, ArrayList<SlabRate>>();
            final b.d.a_2<String, ArrayList<ProductOrderDetail>> _collectionProductOrderDetails = new b.d.a_2<String, ArrayList<ProductOrderDetail>>();
            final b.d.a_2<String, ArrayList<ProductImage>> _collectionProductImages = new b.d.a_2<String, ArrayList<ProductImage>>();
            
            // This is the first pass: it only registers keys. Products are built in a second pass,
            // after all related data has been loaded.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (!_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfTaxConfigurationUid);
                    // A tax configuration is a single object, not a list, so its key is registered
                    // with a null value for the loader to fill in.
                    _collectionTaxConfiguration.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfUid_1)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUid_1);
                    ArrayList<SkuPrice> _tmpSkuPricesCollection = _collectionSkuPrices.get(_tmpKey_1);
                    if (_tmpSkuPricesCollection == null) {
                        _tmpSkuPricesCollection = new ArrayList<SkuPrice>();
                        _collectionSkuPrices.put(_tmpKey_1, _tmpSkuPricesCollection);
                    }
                }
                // Slab-rate lists are keyed by SLAB_RATE_UID, not by product UID. Products that
                // share a slab rate UID therefore get the same list instance, so changing one
                // product's list changes the others.
                if (!_cursor.isNull(_cursorIndexOfSlabRateUid)) {
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSlabRateUid);
                    ArrayList<SlabRate> _tmpSlabRatesCollection = _collectionSlabRates.get(_tmpKey_2);
                    if (_tmpSlabRatesCollection == null) {
                        _tmpSlabRatesCollection = new ArrayList<SlabRate>();
                        _collectionSlabRates.put(_tmpKey_2, _tmpSlabRatesCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfUid_1)) {
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUid_1);
                    ArrayList<ProductOrderDetail> _tmpProductOrderDetailsCollection = _collectionProductOrderDetails.get(_tmpKey_3);
                    if (_tmpProductOrderDetailsCollection == null) {
                        _tmpProductOrderDetailsCollection = new ArrayList<ProductOrderDetail>();
                        _collectionProductOrderDetails.put(_tmpKey_3, _tmpProductOrderDetailsCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfUid_1)) {
                    final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUid_1);
                    ArrayList<ProductImage> _tmpProductImagesCollection = _collectionProductImages.get(_tmpKey_4);
                    if (_tmpProductImagesCollection == null) {
                        _tmpProductImagesCollection = new ArrayList<ProductImage>();
                        _collectionProductImages.put(_tmpKey_4, _tmpProductImagesCollection);
                    }
                }
            }
            // This rewinds to before the first row so the second pass starts again at the first
            // row. Without it, the cursor stays past the end and no products are built.
            _cursor.moveToPosition(-1);
            // These loaders must run between the two passes. The second pass reads their results
            // from these same maps, so each one has to fill the map it is given.
            fillTaxConfigsByUid(_collectionTaxConfiguration);
            loadChannelRates(_collectionSkuPrices);
            fillSlabRates(_collectionSlabRates);
            fillSchemeInputs(_collectionProductOrderDetails);
            loadProductImages(_collectionProductImages);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfUid)) {
                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUid);
                    // Only rows whose UID is one of the requested keys are turned into products
                    // and stored.
                    if (_map.containsKey(_tmpKey_5)) {
                        final TaxCategory _tmpTaxConfiguration;
                        if (!_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfTaxConfigurationUid);
                            // If the loader found no tax configuration for this UID, the value
                            // stays null and the product's tax configuration is null.
                            _tmpTaxConfiguration = _collectionTaxConfiguration.get(_tmpKey_6);
                        } else {
                            _tmpTaxConfiguration = null;
                        }
                        ArrayList<SkuPrice> _tmpSkuPricesCollection_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfUid_1)) {
                            final String _tmpKey_7 = _cursor.getString(_cursorIndexOfUid_1);
                            _tmpSkuPricesCollection_1 = _collectionSkuPrices.get(_tmpKey_7);
                        }
                        // A missing list is replaced by a fresh empty list, so a product never
                        // gets a null collection. The same rule is applied to slab rates, order
                        // details and images below.
                        if (_tmpSkuPricesCollection_1 == null) {
                            _tmpSkuPricesCollection_1 = new ArrayList<SkuPrice>();
                        }
                        ArrayList<SlabRate> _tmpSlabRatesCollection_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfSlabRateUid)) {
                            final String _tmpKey_8 = _cursor.getString(_cursorIndexOfSlabRateUid);
                            _tmpSlabRatesCollection_1 = _collectionSlabRates.get(_tmpKey_8);
                        }
                        if (_tmpSlabRatesCollection_1 == null) {
                            _tmpSlabRatesCollection_1 = new ArrayList<SlabRate>();
                        }
                        ArrayList<ProductOrderDetail> _tmpProductOrderDetailsCollection_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfUid_1)) {
                            final String _tmpKey_9 = _cursor.getString(_cursorIndexOfUid_1);
                            _tmpProductOrderDetailsCollection_1 = _collectionProductOrderDetails.get(_tmpKey_9);
                        }
                        if (_tmpProductOrderDetailsCollection_1 == null) {
                            _tmpProductOrderDetailsCollection_1 = new ArrayList<ProductOrderDetail>();
                        }
                        ArrayList<ProductImage> _tmpProductImagesCollection_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfUid_1)) {
                            final String _tmpKey_10 = _cursor.getString(_cursorIndexOfUid_1);
                            _tmpProductImagesCollection_1 = _collectionProductImages.get(_tmpKey_10);
                        }
                        if (_tmpProductImagesCollection_1 == null) {
                            _tmpProductImagesCollection_1 = new ArrayList<ProductImage>();
                        }
                        final Product _item_1;
                        _item_1 = new Product();
                        final long _tmpRecordId;
                        // Unlike the text columns, the id, prices, ACTIVE, MIN_QUANTITY_TO_ORDER,
                        // FOCUS_PRODUCT and POSITION are read as primitives with no null check.
                        _tmpRecordId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setRecordId(_tmpRecordId);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid_1)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid_1);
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
                        _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                        _item_1.setMrp(_tmpMrp);
                        final double _tmpDealerPrice;
                        _tmpDealerPrice = _cursor.getDouble(_cursorIndexOfDealerPrice);
                        _item_1.setDealerPrice(_tmpDealerPrice);
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        _item_1.setActive(_tmpActive);
                        // Dates are stored as long values and go through the converter. A SQL NULL
                        // is passed to it as a null Long, not as zero.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfLaunchDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLaunchDate);
                        }
                        _item_1.setLaunchDate(Converters.toDate(_tmp));
                        final int _tmpMinQuantityToOrder;
                        _tmpMinQuantityToOrder = _cursor.getInt(_cursorIndexOfMinQuantityToOrder);
                        _item_1.setMinQuantityToOrder(_tmpMinQuantityToOrder);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMinimumQuantities)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMinimumQuantities);
                        }
                        // Structured columns are stored as text and decoded by their converters. A
                        // NULL column is handed over as a null string.
                        _item_1.setMinimumQuantities(MinimumQuantityConverter.fromString(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfCustomFields);
                        }
                        _item_1.setCustomFields(CustomFieldsConverter.fromString(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfPrimaryUnit);
                        }
                        _item_1.setPrimaryUnit(UnitConverter.toPrimaryUnit(_tmp_3));
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfSecondaryUnits)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfSecondaryUnits);
                        }
                        _item_1.setSecondaryUnits(UnitConverter.toSecondaryUnits(_tmp_4));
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
                        _item_1.setCreatedAt(Converters.toDate(_tmp_5));
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(Converters.toDate(_tmp_6));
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
                        // The allowed-designation, state, channel and division columns, and the
                        // must-sell columns, are each stored as one string that is turned into a
                        // list.
                        _item_1.setAllowedDesignations(Converters.toList(_tmp_7));
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfAllowedStates)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfAllowedStates);
                        }
                        _item_1.setAllowedStates(Converters.toList(_tmp_8));
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAllowedChannels)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfAllowedChannels);
                        }
                        _item_1.setAllowedChannels(Converters.toList(_tmp_9));
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfDivision)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfDivision);
                        }
                        _item_1.setDivision(Converters.toList(_tmp_10));
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item_1.setPosition(_tmpPosition);
                        final String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfMustSellChannels)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfMustSellChannels);
                        }
                        _item_1.setMustSellChannels(Converters.toList(_tmp_11));
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfMustSellClasses)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfMustSellClasses);
                        }
                        _item_1.setMustSellClasses(Converters.toList(_tmp_12));
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfMustSellTypes)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfMustSellTypes);
                        }
                        _item_1.setMustSellTypes(Converters.toList(_tmp_13));
                        // Related data is attached only after all column fields are set. Each
                        // value comes from the collections filled between the two passes.
                        _item_1.setTaxConfiguration(_tmpTaxConfiguration);
                        _item_1.setSkuPrices(_tmpSkuPricesCollection_1);
                        _item_1.setSlabRates(_tmpSlabRatesCollection_1);
                        _item_1.setProductOrderDetails(_tmpProductOrderDetailsCollection_1);
                        _item_1.setProductImages(_tmpProductImagesCollection_1);
                        // This overwrites the placeholder value for this key. If two rows share a
                        // UID, the later row wins.
                        _map.put(_tmpKey_5, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
