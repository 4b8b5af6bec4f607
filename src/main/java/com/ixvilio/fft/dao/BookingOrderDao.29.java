package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.OrderCart;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.delivery.DeliveryItem;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.MasterLinkListConverter;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.room.entity.billing.Invoice;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.room.entity.billing.StockMovement;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.ProductOrderDetail;
import com.ixvilio.fft.sales.scheme.Scheme;
import com.ixvilio.fft.room.entity.scheme.SchemeSlab;
import com.ixvilio.fft.room.entity.scheme.Settlement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for booking, delivery, scheme and stock rows. Every adapter and shared statement
 * below is bound to __db, and each write method runs its single adapter or statement call between
 * __db.c() and __db.g(). __db.B() sits on the success path only.
 */
public final class BookingOrderDao extends AbstractBookingOrderDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ProductImage> productImageInsertionAdapter;
    /**
     * Despite the field name, this adapter is typed for StockMovement, and insertStockMovement is
     * the method that uses it.
     */
    private final EntityInsertionAdapter<StockMovement> bookingOrderInsertionAdapter;
    private final EntityInsertionAdapter<BookingOrderItem> bookingOrderItemInsertionAdapter;
    private final EntityInsertionAdapter<DeliveryItem> deliveryItemInsert;
    private final EntityInsertionAdapter<BookingOrderItem> secondaryBookingOrderItemAdapter;
    private final EntityInsertionAdapter<DeliveryItem> secondaryDeliveryItemAdapter;
    private final EntityInsertionAdapter<Delivery> deliveryInsert;
    private final EntityInsertionAdapter<OrderCart> orderCartInserter;
    private final EntityInsertionAdapter<SaleSummary> itemInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<Settlement> settlementUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<Scheme> schemeUpdateAdapter;
    /**
     * Despite the field name, this is a deletion-or-update adapter for SchemeSlab, used by
     * updateSchemeSlab.
     */
    private final EntityDeletionOrUpdateAdapter<SchemeSlab> bookingOrderProgressInsertionAdapter;
    /**
     * Despite the field name, this is a deletion-or-update adapter for Invoice, used by
     * updateInvoice.
     */
    private final EntityDeletionOrUpdateAdapter<Invoice> billInsertionAdapter;
    private final SharedSQLiteStatement clearStatement7;
    private final SharedSQLiteStatement clearStatement6;

    /**
     * Loads one PRODUCT row by UID into a FirmRuleEvaluator with its tax configuration, prices,
     * slab rates, promotions and images attached. Returns null when no row matches.
     */
    @Override
    public FirmRuleEvaluator findFirmDetailsByUid(String uid) {
        // A null uid is bound as SQL NULL, and UID=NULL never matches, so a null argument always
        // yields a null result.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from PRODUCT where UID=?", 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.G(_argIndex);
        } else {
            _statement.y(_argIndex, uid);
        }
        this.__db.b();
        this.__db.c();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
            try {
                int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
                int _cursorIndexOfUid = CursorUtil.e(_cursor, "UID");
                int _cursorIndexOfHsnUid = CursorUtil.e(_cursor, "HSN_UID");
                int _cursorIndexOfTaxConfigurationUid = CursorUtil.e(_cursor, "TAX_CONFIGURATION_UID");
                int _cursorIndexOfModelNumber = CursorUtil.e(_cursor, "MODEL_NUMBER");
                int _cursorIndexOfModelName = CursorUtil.e(_cursor, "MODEL_NAME");
                int _cursorIndexOfBrand = CursorUtil.e(_cursor, "BRAND");
                int _cursorIndexOfSuperBrand = CursorUtil.e(_cursor, "SUPER_BRAND");
                int _cursorIndexOfCategory = CursorUtil.e(_cursor, "CATEGORY");
                int _cursorIndexOfSubCategory = CursorUtil.e(_cursor, "SUB_CATEGORY");
                int _cursorIndexOfSkuCode = CursorUtil.e(_cursor, "SKU_CODE");
                int _cursorIndexOfSkuName = CursorUtil.e(_cursor, "SKU_NAME");
                int _cursorIndexOfSkuSize = CursorUtil.e(_cursor, "SKU_SIZE");
                int _cursorIndexOfMrp = CursorUtil.e(_cursor, "MRP");
                int _cursorIndexOfDp = CursorUtil.e(_cursor, "DP");
                int _cursorIndexOfActive = CursorUtil.e(_cursor, "ACTIVE");
                int _cursorIndexOfLaunchDate = CursorUtil.e(_cursor, "LAUNCH_DATE");
                int _cursorIndexOfMinQuantityToOrder = CursorUtil.e(_cursor, "MIN_QUANTITY_TO_ORDER");
                int _cursorIndexOfChannelMinimumQuantity = CursorUtil.e(_cursor, "CHANNEL_MINIMUM_QUANTITY");
                int _cursorIndexOfCustomFields = CursorUtil.e(_cursor, "CUSTOM_FIELDS");
                int _cursorIndexOfPrimaryUnit = CursorUtil.e(_cursor, "PRIMARY_UNIT");
                int _cursorIndexOfSecondaryUnits = CursorUtil.e(_cursor, "SECONDARY_UNITS");
                int _cursorIndexOfVariant = CursorUtil.e(_cursor, "VARIANT");
                int _cursorIndexOfCreatedAt = CursorUtil.e(_cursor, "CREATED_AT");
                int _cursorIndexOfUpdatedAt = CursorUtil.e(_cursor, "UPDATED_AT");
                int _cursorIndexOfChannelUid = CursorUtil.e(_cursor, "CHANNEL_UID");
                int _cursorIndexOfStateUid = CursorUtil.e(_cursor, "STATE_UID");
                int _cursorIndexOfSlabRateUid = CursorUtil.e(_cursor, "SLAB_RATE_UID");
                int _cursorIndexOfFocusProduct = CursorUtil.e(_cursor, "FOCUS_PRODUCT");
                int _cursorIndexOfAllowedDesignations = CursorUtil.e(_cursor, "ALLOWED_DESIGNATIONS");
                int _cursorIndexOfAllowedStates = CursorUtil.e(_cursor, "ALLOWED_STATES");
                int _cursorIndexOfAllowedChannels = CursorUtil.e(_cursor, "ALLOWED_CHANNELS");
                int _cursorIndexOfDivision = CursorUtil.e(_cursor, "DIVISION");
                int _cursorIndexOfPosition = CursorUtil.e(_cursor, "POSITION");
                int _cursorIndexOfMustSellChannels = CursorUtil.e(_cursor, "MUST_SELL_CHANNELS");
                int _cursorIndexOfMustSellClasses = CursorUtil.e(_cursor, "MUST_SELL_CLASSES");
                int _cursorIndexOfMustSellTypes = CursorUtil.e(_cursor, "MUST_SELL_TYPES");
                // Each map is keyed by the column the relation hangs on. The tax map starts with
                // null values, and the list maps start with empty lists, before the fill calls
                // below run.
                b.d.a_2<String, TaxCategory> taxConfigurationMap = new b.d.a_2<>();
                b.d.a_2<String, ArrayList<SkuPrice>> skuPriceMap = new b.d.a_2<>();
                b.d.a_2<String, ArrayList<SlabRate>> slabRateMap = new b.d.a_2<>();
                b.d.a_2<String, ArrayList<ProductOrderDetail>> productOrderDetailMap = new b.d.a_2<>();
                b.d.a_2<String, ArrayList<ProductImage>> productImageMap = new b.d.a_2<>();
                // First pass collects the relation keys so the related rows can be loaded in bulk
                while (_cursor.moveToNext()) {
                    // Rows that share a TAX_CONFIGURATION_UID collapse to one key, so each
                    // distinct configuration is requested once.
                    if (!_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                        taxConfigurationMap.put(_cursor.getString(_cursorIndexOfTaxConfigurationUid), null);
                    }
                    // Prices, promotions and images are all keyed by the product's own UID. A row
                    // with a null UID gets no entry in any of the three maps.
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        String _key = _cursor.getString(_cursorIndexOfUid);
                        if (skuPriceMap.get(_key) == null) {
                            skuPriceMap.put(_key, new ArrayList<>());
                        }
                    }
                    // Slab rates are keyed by SLAB_RATE_UID, not by product UID. Products that
                    // share a slab key would share one list.
                    if (!_cursor.isNull(_cursorIndexOfSlabRateUid)) {
                        String _key2 = _cursor.getString(_cursorIndexOfSlabRateUid);
                        if (slabRateMap.get(_key2) == null) {
                            slabRateMap.put(_key2, new ArrayList<>());
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        String _key3 = _cursor.getString(_cursorIndexOfUid);
                        if (productOrderDetailMap.get(_key3) == null) {
                            productOrderDetailMap.put(_key3, new ArrayList<>());
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        String _key4 = _cursor.getString(_cursorIndexOfUid);
                        if (productImageMap.get(_key4) == null) {
                            productImageMap.put(_key4, new ArrayList<>());
                        }
                    }
                }
                // The cursor is rewound after the key scan so the mapping pass below can read it
                // again.
                _cursor.moveToPosition(-1);
                // The fill calls run after every key is collected and before any row is mapped.
                // Whatever they put into the maps is what the lookups below attach.
                fillTaxConfigsByUid(taxConfigurationMap);
                loadChannelRates(skuPriceMap);
                fillSlabRates(slabRateMap);
                fillSchemeInputs(productOrderDetailMap);
                loadProductImages(productImageMap);
                final FirmRuleEvaluator _result;
                // Only the first row is mapped. Further rows only add keys to the maps, and an
                // empty cursor gives null.
                if (_cursor.moveToFirst()) {
                    final TaxCategory _taxConfiguration;
                    if (!_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                        // The tax configuration can stay null, either because the column is null
                        // or because the map still holds null for that key.
                        _taxConfiguration = taxConfigurationMap.get(_cursor.getString(_cursorIndexOfTaxConfigurationUid));
                    } else {
                        _taxConfiguration = null;
                    }
                    ArrayList<SkuPrice> _rulesCollection;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        _rulesCollection = skuPriceMap.get(_cursor.getString(_cursorIndexOfUid));
                    } else {
                        _rulesCollection = null;
                    }
                    // Collections handed to the result are never null. A missing key or a null UID
                    // falls back to an empty list, and the slab, promotion and image lists below
                    // do the same.
                    if (_rulesCollection == null) {
                        _rulesCollection = new ArrayList<SkuPrice>();
                    }
                    final ArrayList<SlabRate> _tmpSlabRates;
                    if (!_cursor.isNull(_cursorIndexOfSlabRateUid)) {
                        _tmpSlabRates = slabRateMap.get(_cursor.getString(_cursorIndexOfSlabRateUid));
                    } else {
                        _tmpSlabRates = null;
                    }
                    ArrayList<SlabRate> _slabRatesCollection = _tmpSlabRates;
                    if (_slabRatesCollection == null) {
                        _slabRatesCollection = new ArrayList<SlabRate>();
                    }
                    ArrayList<ProductOrderDetail> _promotionsCollection;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        _promotionsCollection = productOrderDetailMap.get(_cursor.getString(_cursorIndexOfUid));
                    } else {
                        _promotionsCollection = null;
                    }
                    if (_promotionsCollection == null) {
                        _promotionsCollection = new ArrayList<ProductOrderDetail>();
                    }
                    final ArrayList<ProductImage> _tmpProductImages;
                    if (!_cursor.isNull(_cursorIndexOfUid)) {
                        _tmpProductImages = productImageMap.get(_cursor.getString(_cursorIndexOfUid));
                    } else {
                        _tmpProductImages = null;
                    }
                    ArrayList<ProductImage> _productImagesCollection = _tmpProductImages;
                    if (_productImagesCollection == null) {
                        _productImagesCollection = new ArrayList<ProductImage>();
                    }
                    _result = new FirmRuleEvaluator();
                    final FirmRuleEvaluator _result2;
                    _result2 = _result;
                    // The id is read without a null check, unlike the string columns.
                    _result2.setRecordId(_cursor.getLong(_cursorIndexOfId));
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfUid)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfUid);
                    }
                    _result2.setUid(_tmp);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfHsnUid)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfHsnUid);
                    }
                    _result2.setHsnUid(_tmp_1);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfTaxConfigurationUid);
                    }
                    _result2.setTaxConfigurationUid(_tmp_2);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfModelNumber)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfModelNumber);
                    }
                    _result2.setModelNumber(_tmp_3);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfModelName)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfModelName);
                    }
                    _result2.setModelName(_tmp_4);
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfBrand)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfBrand);
                    }
                    _result2.setBrand(_tmp_5);
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfSuperBrand)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfSuperBrand);
                    }
                    _result2.setSuperBrand(_tmp_6);
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfCategory);
                    }
                    _result2.setCategory(_tmp_7);
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfSubCategory);
                    }
                    _result2.setSubCategory(_tmp_8);
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfSkuCode)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfSkuCode);
                    }
                    _result2.setSkuCode(_tmp_9);
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfSkuName)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfSkuName);
                    }
                    _result2.setSkuName(_tmp_10);
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfSkuSize)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfSkuSize);
                    }
                    _result2.setSkuSize(_tmp_11);
                    // MRP, DP, ACTIVE, MIN_QUANTITY_TO_ORDER, FOCUS_PRODUCT and POSITION are read
                    // as primitives with no null branch.
                    _result2.setMrp(_cursor.getDouble(_cursorIndexOfMrp));
                    _result2.setDealerPrice(_cursor.getDouble(_cursorIndexOfDp));
                    _result2.setActive(_cursor.getInt(_cursorIndexOfActive));
                    final Long _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfLaunchDate)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getLong(_cursorIndexOfLaunchDate);
                    }
                    // A null LAUNCH_DATE is passed to the converter as a null Long rather than
                    // being skipped. CREATED_AT and UPDATED_AT are handled the same way.
                    _result2.setLaunchDate(DateConverter.toDate(_tmp_13));
                    _result2.setMinQuantityToOrder(_cursor.getInt(_cursorIndexOfMinQuantityToOrder));
                    final String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfChannelMinimumQuantity)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfChannelMinimumQuantity);
                    }
                    // CHANNEL_MINIMUM_QUANTITY and CUSTOM_FIELDS are stored as text and go through
                    // the JSON converters, null included.
                    _result2.setMinimumQuantities(MasterLinkListConverter.fromJson(_tmp_15));
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfCustomFields);
                    }
                    _result2.setCustomFields(MasterPageListConverter.fromJson(_tmp_17));
                    final String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfPrimaryUnit);
                    }
                    _result2.setPrimaryUnit(UnitConverter.parseUnit(_tmp_19));
                    final String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfSecondaryUnits)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getString(_cursorIndexOfSecondaryUnits);
                    }
                    _result2.setSecondaryUnits(UnitConverter.parseUnitList(_tmp_21));
                    final String _tmp_22;
                    if (_cursor.isNull(_cursorIndexOfVariant)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _cursor.getString(_cursorIndexOfVariant);
                    }
                    _result2.setVariant(_tmp_22);
                    final Long _tmp_24;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _result2.setCreatedAt(DateConverter.toDate(_tmp_24));
                    final Long _tmp_26;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_26 = null;
                    } else {
                        _tmp_26 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _result2.setUpdatedAt(DateConverter.toDate(_tmp_26));
                    final String _tmp_27;
                    if (_cursor.isNull(_cursorIndexOfChannelUid)) {
                        _tmp_27 = null;
                    } else {
                        _tmp_27 = _cursor.getString(_cursorIndexOfChannelUid);
                    }
                    _result2.setChannelUid(_tmp_27);
                    final String _tmp_28;
                    if (_cursor.isNull(_cursorIndexOfStateUid)) {
                        _tmp_28 = null;
                    } else {
                        _tmp_28 = _cursor.getString(_cursorIndexOfStateUid);
                    }
                    _result2.setStateUid(_tmp_28);
                    final String _tmp_29;
                    if (_cursor.isNull(_cursorIndexOfSlabRateUid)) {
                        _tmp_29 = null;
                    } else {
                        _tmp_29 = _cursor.getString(_cursorIndexOfSlabRateUid);
                    }
                    _result2.setSlabRateUid(_tmp_29);
                    _result2.setFocusProduct(_cursor.getInt(_cursorIndexOfFocusProduct));
                    final String _tmp_31;
                    if (_cursor.isNull(_cursorIndexOfAllowedDesignations)) {
                        _tmp_31 = null;
                    } else {
                        _tmp_31 = _cursor.getString(_cursorIndexOfAllowedDesignations);
                    }
                    // The allowed and must-sell list columns, plus DIVISION, are all parsed from
                    // text by DateConverter.parseStringList.
                    _result2.setAllowedDesignations(DateConverter.parseStringList(_tmp_31));
                    final String _tmp_33;
                    if (_cursor.isNull(_cursorIndexOfAllowedStates)) {
                        _tmp_33 = null;
                    } else {
                        _tmp_33 = _cursor.getString(_cursorIndexOfAllowedStates);
                    }
                    _result2.setAllowedStates(DateConverter.parseStringList(_tmp_33));
                    final String _tmp_35;
                    if (_cursor.isNull(_cursorIndexOfAllowedChannels)) {
                        _tmp_35 = null;
                    } else {
                        _tmp_35 = _cursor.getString(_cursorIndexOfAllowedChannels);
                    }
                    _result2.setAllowedChannels(DateConverter.parseStringList(_tmp_35));
                    final String _tmp_37;
                    if (_cursor.isNull(_cursorIndexOfDivision)) {
                        _tmp_37 = null;
                    } else {
                        _tmp_37 = _cursor.getString(_cursorIndexOfDivision);
                    }
                    _result2.setDivision(DateConverter.parseStringList(_tmp_37));
                    _result2.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                    final String _tmp_39;
                    if (_cursor.isNull(_cursorIndexOfMustSellChannels)) {
                        _tmp_39 = null;
                    } else {
                        _tmp_39 = _cursor.getString(_cursorIndexOfMustSellChannels);
                    }
                    _result2.setMustSellChannels(DateConverter.parseStringList(_tmp_39));
                    final String _tmp_41;
                    if (_cursor.isNull(_cursorIndexOfMustSellClasses)) {
                        _tmp_41 = null;
                    } else {
                        _tmp_41 = _cursor.getString(_cursorIndexOfMustSellClasses);
                    }
                    _result2.setMustSellClasses(DateConverter.parseStringList(_tmp_41));
                    final String _tmp_43;
                    if (_cursor.isNull(_cursorIndexOfMustSellTypes)) {
                        _tmp_43 = null;
                    } else {
                        _tmp_43 = _cursor.getString(_cursorIndexOfMustSellTypes);
                    }
                    _result2.setMustSellTypes(DateConverter.parseStringList(_tmp_43));
                    _result2.setTaxConfiguration(_taxConfiguration);
                    _result2.setRules(_rulesCollection);
                    _result2.setSlabRates(_slabRatesCollection);
                    _result2.setPromotions(_promotionsCollection);
                    _result2.setProductImages(_productImagesCollection);
                } else {
                    _result = null;
                }
                // __db.B() is reached only after the whole row and its relations are mapped. Any
                // exception thrown while mapping skips it, and __db.g() still runs in the outer
                // finally.
                this.__db.B();
                return _result;
            } finally {
                // The cursor is closed and the query statement released before the outer finally
                // runs __db.g().
                _cursor.close();
                _statement.l0();
            }
        } finally {
            this.__db.g();
        }
    }

    /**
     * Runs a caller-built query and returns column 0 of every row as a string. SQL NULL values
     * stay as null entries, so the list size always equals the row count. An empty result gives an
     * empty list.
     */
    @Override
    public List<String> findUidsByFilter(b.t.a.e_2 filter) {
        __db.b();
        final Cursor _cursor = DBUtil.query(__db, filter, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns column 0 of the first row as an int, or 0 when the query returns no rows. Only the
     * first row is read.
     */
    @Override
    public int countRecordsByQuery(b.t.a.a_2 query) {
        __db.b();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * The superclass work runs between __db.c() and __db.g(). __db.B() is reached only if
     * super.saveStockEntries returns normally. The protected insert and update helpers below wrap
     * their own calls in the same c/B/g pattern, so calls made from the superclass run inside this
     * outer block.
     */
    @Override
    public void saveStockEntries(List<StockMovement> movements, FieldActivity activity) {
        __db.c();
        try {
            super.saveStockEntries(movements, activity);
            __db.B();
        } finally {
            __db.g();
        }
    }

    /**
     * Adds one Delivery through the deliveryInsert adapter.
     */
    @Override
    protected void insertDelivery(Delivery obj) {
        this.__db.b();
        this.__db.c();
        try {
            this.deliveryInsert.i(obj);
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }

    @Override
    protected void insertDeliveryItem(DeliveryItem obj) {
        this.__db.b();
        this.__db.c();
        try {
            this.deliveryItemInsert.i(obj);
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }

    /**
     * Matches the argument against DELIVERY.UID and returns the ID of the first match. 0 stands
     * for no match, which includes a null argument. A real ID of 0 would be indistinguishable from
     * not found.
     */
    @Override
    protected long findDeliveryIdByInvoice(String invoiceUid) {
        final String _sql = "select ID from DELIVERY where UID = ?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (invoiceUid == null) {
            _statement.G(_argIndex);
        } else {
            _statement.y(_argIndex, invoiceUid);
        }
        this.__db.b();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l0();
        }
    }

    @Override
    protected void deleteInvoiceLines(String invoiceUid) {
        this.__db.b();
        // The shared statement is taken from clearStatement6 and returned in the finally block,
        // after __db.g(), on every path.
        final b.t.a.f_2 _stmt = this.clearStatement6.a();
        int _argIndex = 1;
        // The only bound parameter is the invoice UID. A null binds SQL NULL.
        if (invoiceUid == null) {
            _stmt.G(_argIndex);
        } else {
            _stmt.y(_argIndex, invoiceUid);
        }
        this.__db.c();
        try {
            _stmt.A();
            this.__db.B();
        } finally {
            this.__db.g();
            this.clearStatement6.release(_stmt);
        }
    }

    @Override
    protected void insertStockMovement(StockMovement obj) {
        this.__db.b();
        this.__db.c();
        try {
            this.bookingOrderInsertionAdapter.i(obj);
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }

    /**
     * This goes through the update adapter's h method, not an insert adapter.
     */
    @Override
    protected void updateInvoice(Invoice obj) {
        this.__db.b();
        this.__db.c();
        try {
            this.billInsertionAdapter.h(obj);
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }

    @Override
    protected void updateSchemeSlab(SchemeSlab obj) {
        this.__db.b();
        this.__db.c();
        try {
            this.bookingOrderProgressInsertionAdapter.h(obj);
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }

    @Override
    protected void insertVoucher(SaleSummary obj) {
        this.__db.b();
        this.__db.c();
        try {
            this.itemInsertionAdapter.i(obj);
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }

    @Override
    protected void updateSettlement(Settlement obj) {
        this.__db.b();
        this.__db.c();
        try {
            this.settlementUpdateAdapter.h(obj);
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }

    @Override
    protected void updateScheme(Scheme obj) {
        this.__db.b();
        this.__db.c();
        try {
            this.schemeUpdateAdapter.h(obj);
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }

    @Override
    protected void markVoucherSynced(String uid) {
        this.__db.b();
        // Same acquire, bind, run and release sequence as deleteInvoiceLines, but on
        // clearStatement7.
        final b.t.a.f_2 _stmt = this.clearStatement7.a();
        int _argIndex = 1;
        if (uid == null) {
            _stmt.G(_argIndex);
        } else {
            _stmt.y(_argIndex, uid);
        }
        this.__db.c();
        try {
            _stmt.A();
            this.__db.B();
        } finally {
            this.__db.g();
            this.clearStatement7.release(_stmt);
        }
    }

    /**
     * Deletes PRODUCT_IMAGE rows whose UID is in the list. The SQL is built per call with one
     * placeholder per element, so the list must not be null. SQLite caps the number of bound
     * parameters per statement, so a very long list cannot go in one call.
     */
    @Override
    protected void deleteOrdersByUids(List<String> uids) {
        this.__db.b();
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("delete from PRODUCT_IMAGE where UID in (");
        // The placeholder count must equal uids.size(), because the loop below binds exactly one
        // value per element, in list order.
        StringUtil.appendPlaceholders(_sb, uids.size());
        _sb.append(")");
        final String _sql = _sb.toString();
        final b.t.a.f_2 _stmt = this.__db.d(_sql);
        int _argIndex = 1;
        for (String _item : uids) {
            // A null element binds SQL NULL. NULL never matches inside IN, so null entries delete
            // nothing.
            if (_item == null) {
                _stmt.G(_argIndex);
            } else {
                _stmt.y(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.c();
        try {
            _stmt.A();
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }

    @Override
    protected void insertOrderItem(BookingOrderItem item) {
        this.__db.b();
        this.__db.c();
        try {
            this.bookingOrderItemInsertionAdapter.i(item);
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }

    /**
     * Returns the DP column of the PRODUCT row with this UID. A null UID or no matching row gives
     * 0.0, so "no product" and a DP of 0 look the same.
     */
    @Override
    protected double sumProductQuantity(String productUid) {
        final String _sql = "select DP from PRODUCT where UID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productUid == null) {
            _statement.G(_argIndex);
        } else {
            _statement.y(_argIndex, productUid);
        }
        this.__db.b();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final double _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l0();
        }
    }

    /**
     * Counts Booking_order rows in the time window that involve the given firm UID. The same
     * argument is bound to both FROM_FIRM_UID and TO_FIRM_UID.
     */
    @Override
    public Integer countOrdersForProduct(String productUid, long fromDate, long toDate) {
        // BETWEEN is inclusive at both ends: with fromDate=100 and toDate=200, rows at 100 and at
        // 200 are both counted. A row counts when the firm is the sender and TOTAL_QUANTITY is 0,
        // or when the firm is the receiver and TOTAL_QUANTITY is above 0. A receiving row with a
        // negative quantity is not counted.
        final String _sql = "select count(*) from Booking_order where BOOKING_TIME between ? and ? and ((FROM_FIRM_UID=? and TOTAL_QUANTITY=0) OR (TO_FIRM_UID=? and TOTAL_QUANTITY>0))";
        final int _argCount = 4;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Bind order must follow the placeholders: 1 is fromDate, 2 is toDate, 3 is FROM_FIRM_UID,
        // 4 is TO_FIRM_UID.
        _statement.b0(_argIndex, fromDate);
        _argIndex = 2;
        _statement.b0(_argIndex, toDate);
        _argIndex = 3;
        // A null productUid binds NULL to both firm columns, which never match, so the count is 0.
        if (productUid == null) {
            _statement.G(_argIndex);
        } else {
            _statement.y(_argIndex, productUid);
        }
        _argIndex = 4;
        if (productUid == null) {
            _statement.G(_argIndex);
        } else {
            _statement.y(_argIndex, productUid);
        }
        this.__db.b();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // count(*) always returns exactly one non-null row, so in practice this returns 0
            // rather than null when nothing matches.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l0();
        }
    }

    /**
     * The whole list goes to the adapter in one h call, between a single __db.c() and __db.g().
     */
    @Override
    public void saveCartItems(List<OrderCart> items) {
        this.__db.b();
        this.__db.c();
        try {
            this.orderCartInserter.h(items);
            this.__db.B();
        } finally {
            this.__db.g();
        }
    }
}
