package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.SlabRateCard;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.room.converter.BookingChannelListConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.room.model.entity.OrderEntity;
import com.ixvilio.fft.room.model.relation.BookingOrderItem;
import com.ixvilio.fft.room.model.relation.OrderDetail;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.firm.view.ProductRecord;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for booking orders, their items and products.
public final class BookingOrderDao extends DataSyncRepository {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ProductImage> __insertionAdapterOfProductImage;
  private final EntityInsertionAdapter<SlabRateCard> __insertionAdapterOfSlabRateCard;
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;
  private final SharedSQLiteStatement __preparedStmtOfUpdateAmountTotal;
  private final SharedSQLiteStatement __sharedStatement;
  private final SharedSQLiteStatement __extraStatement;

  @Override
  public int countInvoicesByUids(List<String> orderUids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select count(*) from BOOKING_ORDER where UID in(");
    final int _inputSize = orderUids.size();
    // Appends one "?" per UID, so the placeholder count always equals the list size. With an empty
    // list the clause becomes "in()", which SQLite treats as an empty set, and the count is 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and INVOICE_NUMBER is not null AND INVOICE_NUMBER != '' ");
    final String _sql = _stringBuilder.toString();
    // The acquired query must have exactly as many arguments as there are placeholders, or binding
    // at the last index fails.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    for (String _item : orderUids) {
      // A null UID is bound as NULL. Since NULL never compares equal in an IN list, it matches no
      // order.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row. The 0 branch only covers a cursor that
      // unexpectedly has none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Product findFirmByCode(String uid) {
    Product _result = null;
    final String _sql = "select * from PRODUCT where UID = ?;";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the product row and every related row read by the loaders below in one
    // consistent snapshot. Without it, a write between the queries could pair a product with
    // relation rows from a different state. It is always ended in the outer finally, and is rolled
    // back if anything throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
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
        final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "DP");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
        final int _cursorIndexOfLaunchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "LAUNCH_DATE");
        final int _cursorIndexOfMinQuantityToOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_QUANTITY_TO_ORDER");
        final int _cursorIndexOfChannelMinimumQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_MINIMUM_QUANTITY");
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
        // One map per relation. Keys are gathered in the first pass and the values are filled by
        // the loaders in a single bulk step, rather than one query per row.
        final ArrayMap<String, TaxCategory> _collectionTaxRate = new ArrayMap<String, TaxCategory>();
        final ArrayMap<String, ArrayList<SkuPrice>> _collectionBookingChannels = new ArrayMap<String, ArrayList<SkuPrice>>();
        final ArrayMap<String, ArrayList<SlabRate>> _collectionRates = new ArrayMap<String, ArrayList<SlabRate>>();
        final ArrayMap<String, ArrayList<OrderDetail>> _collectionRule = new ArrayMap<String, ArrayList<OrderDetail>>();
        final ArrayMap<String, ArrayList<ProductImage>> _collectionImages = new ArrayMap<String, ArrayList<ProductImage>>();
        // First pass collects the relation keys, so related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.isNull(_cursorIndexOfTaxConfigurationUid) ? null : _cursor.getString(_cursorIndexOfTaxConfigurationUid);
          if (!_cursor.isNull(_cursorIndexOfTaxConfigurationUid)) {
            // A tax configuration is one-to-one, so the key is stored with a null placeholder
            // rather than a list. Only non-null keys are added, so no loader ever receives a null
            // key.
            _collectionTaxRate.put(_tmpKey, null);
          }
          final String _tmpKey_1 = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid);
          if (!_cursor.isNull(_cursorIndexOfUid)) {
            // Get-before-put means a repeated UID reuses one list instead of replacing it. The
            // same holds for the other one-to-many maps below.
            final ArrayList<SkuPrice> _tmpBookingChannelsInner = _collectionBookingChannels.get(_tmpKey_1);
            if (_tmpBookingChannelsInner == null) {
              _collectionBookingChannels.put(_tmpKey_1, new ArrayList<SkuPrice>());
            }
          }
          final String _tmpKey_2 = _cursor.isNull(_cursorIndexOfSlabRateUid) ? null : _cursor.getString(_cursorIndexOfSlabRateUid);
          if (!_cursor.isNull(_cursorIndexOfSlabRateUid)) {
            final ArrayList<SlabRate> _tmpRatesInner = _collectionRates.get(_tmpKey_2);
            if (_tmpRatesInner == null) {
              _collectionRates.put(_tmpKey_2, new ArrayList<SlabRate>());
            }
          }
          // SKU prices, order details and images are all keyed by the product UID, while slab
          // rates are keyed by SLAB_RATE_UID and the tax category by TAX_CONFIGURATION_UID.
          final String _tmpKey_3 = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid);
          if (!_cursor.isNull(_cursorIndexOfUid)) {
            final ArrayList<OrderDetail> _tmpRuleInner = _collectionRule.get(_tmpKey_3);
            if (_tmpRuleInner == null) {
              _collectionRule.put(_tmpKey_3, new ArrayList<OrderDetail>());
            }
          }
          final String _tmpKey_4 = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid);
          if (!_cursor.isNull(_cursorIndexOfUid)) {
            final ArrayList<ProductImage> _tmpImagesInner = _collectionImages.get(_tmpKey_4);
            if (_tmpImagesInner == null) {
              _collectionImages.put(_tmpKey_4, new ArrayList<ProductImage>());
            }
          }
        }
        // Rewinds the cursor after the key-collecting pass so that the rows can be read a second
        // time.
        _cursor.moveToPosition(-1);
        // Each map is handed to its loader, and the second pass reads the related values back out
        // of the same map by key. So the loaders must run after the first pass and before the rows
        // are built.
        fillTaxConfigsByUid(_collectionTaxRate);
        loadChannelRates(_collectionBookingChannels);
        fillSlabRates(_collectionRates);
        fillSchemeInputs(_collectionRule);
        loadProductImages(_collectionImages);
        // Only the first matching row becomes the result. If several PRODUCT rows share the UID,
        // the rest are ignored, although their relation keys were still loaded above. No matching
        // row returns null.
        if (_cursor.moveToFirst()) {
          TaxCategory _tmpRateCard;
          final String _tmpKey_5 = _cursor.isNull(_cursorIndexOfTaxConfigurationUid) ? null : _cursor.getString(_cursorIndexOfTaxConfigurationUid);
          // The tax category stays null when the column is NULL or when no row was found for the
          // key.
          if (_tmpKey_5 != null) {
            _tmpRateCard = _collectionTaxRate.get(_tmpKey_5);
          } else {
            _tmpRateCard = null;
          }
          ArrayList<SkuPrice> _tmpBookingChannelsList;
          final String _tmpKey_6 = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid);
          _tmpBookingChannelsList = _tmpKey_6 == null ? null : _collectionBookingChannels.get(_tmpKey_6);
          // One-to-many relations always default to an empty list, never null, even when the key
          // column is NULL or nothing was loaded for it.
          if (_tmpBookingChannelsList == null) {
            _tmpBookingChannelsList = new ArrayList<SkuPrice>();
          }
          ArrayList<SlabRate> _tmpRatesList;
          final String _tmpKey_7 = _cursor.isNull(_cursorIndexOfSlabRateUid) ? null : _cursor.getString(_cursorIndexOfSlabRateUid);
          _tmpRatesList = _tmpKey_7 == null ? null : _collectionRates.get(_tmpKey_7);
          if (_tmpRatesList == null) {
            _tmpRatesList = new ArrayList<SlabRate>();
          }
          ArrayList<OrderDetail> _tmpRuleList;
          final String _tmpKey_8 = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid);
          _tmpRuleList = _tmpKey_8 == null ? null : _collectionRule.get(_tmpKey_8);
          if (_tmpRuleList == null) {
            _tmpRuleList = new ArrayList<OrderDetail>();
          }
          ArrayList<ProductImage> _tmpImagesList;
          final String _tmpKey_9 = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid);
          _tmpImagesList = _tmpKey_9 == null ? null : _collectionImages.get(_tmpKey_9);
          if (_tmpImagesList == null) {
            _tmpImagesList = new ArrayList<ProductImage>();
          }
          _result = new Product();
          _result.setId(_cursor.getLong(_cursorIndexOfId));
          _result.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
          _result.setHsnUid(_cursor.isNull(_cursorIndexOfHsnUid) ? null : _cursor.getString(_cursorIndexOfHsnUid));
          _result.setTaxConfigurationUid(_cursor.isNull(_cursorIndexOfTaxConfigurationUid) ? null : _cursor.getString(_cursorIndexOfTaxConfigurationUid));
          _result.setModelNumber(_cursor.isNull(_cursorIndexOfModelNumber) ? null : _cursor.getString(_cursorIndexOfModelNumber));
          _result.setModelName(_cursor.isNull(_cursorIndexOfModelName) ? null : _cursor.getString(_cursorIndexOfModelName));
          _result.setBrand(_cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand));
          _result.setSuperBrand(_cursor.isNull(_cursorIndexOfSuperBrand) ? null : _cursor.getString(_cursorIndexOfSuperBrand));
          _result.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
          _result.setSubCategory(_cursor.isNull(_cursorIndexOfSubCategory) ? null : _cursor.getString(_cursorIndexOfSubCategory));
          _result.setSkuCode(_cursor.isNull(_cursorIndexOfSkuCode) ? null : _cursor.getString(_cursorIndexOfSkuCode));
          _result.setSkuName(_cursor.isNull(_cursorIndexOfSkuName) ? null : _cursor.getString(_cursorIndexOfSkuName));
          _result.setSkuSize(_cursor.isNull(_cursorIndexOfSkuSize) ? null : _cursor.getString(_cursorIndexOfSkuSize));
          // Numeric columns are read as primitives, so a NULL MRP, DP or ACTIVE arrives as 0
          // rather than null.
          _result.setMrp(_cursor.getDouble(_cursorIndexOfMrp));
          _result.setDp(_cursor.getDouble(_cursorIndexOfDp));
          _result.setActive(_cursor.getInt(_cursorIndexOfActive));
          // A boxed Long is used so that a NULL launch date stays null instead of becoming a date
          // at epoch 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfLaunchDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfLaunchDate);
          }
          _result.setLaunchDate(DateConverter.toDate(_tmp));
          _result.setMinQuantityToOrder(_cursor.getInt(_cursorIndexOfMinQuantityToOrder));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfChannelMinimumQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfChannelMinimumQuantity);
          }
          _result.setChannelMinimumQuantity(BookingChannelListConverter.fromJson(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCustomFields)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCustomFields);
          }
          _result.setCustomFields(MasterPageListConverter.fromJson(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfPrimaryUnit);
          }
          _result.setPrimaryUnit(UnitConverter.parseUnit(_tmp_3));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfSecondaryUnits)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfSecondaryUnits);
          }
          _result.setSecondaryUnits(UnitConverter.parseUnitList(_tmp_4));
          _result.setVariant(_cursor.isNull(_cursorIndexOfVariant) ? null : _cursor.getString(_cursorIndexOfVariant));
          _result.setCreatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt))));
          _result.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt))));
          _result.setChannelUid(_cursor.isNull(_cursorIndexOfChannelUid) ? null : _cursor.getString(_cursorIndexOfChannelUid));
          _result.setStateUid(_cursor.isNull(_cursorIndexOfStateUid) ? null : _cursor.getString(_cursorIndexOfStateUid));
          _result.setSlabRateUid(_cursor.isNull(_cursorIndexOfSlabRateUid) ? null : _cursor.getString(_cursorIndexOfSlabRateUid));
          _result.setFocusProduct(_cursor.getInt(_cursorIndexOfFocusProduct));
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAllowedDesignations)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAllowedDesignations);
          }
          _result.setAllowedDesignations(DateConverter.toStringList(_tmp_5));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAllowedStates)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAllowedStates);
          }
          _result.setAllowedStates(DateConverter.toStringList(_tmp_6));
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAllowedChannels)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfAllowedChannels);
          }
          _result.setAllowedChannels(DateConverter.toStringList(_tmp_7));
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfDivision)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfDivision);
          }
          _result.setDivision(DateConverter.toStringList(_tmp_8));
          _result.setPosition(_cursor.getInt(_cursorIndexOfPosition));
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfMustSellChannels)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfMustSellChannels);
          }
          _result.setMustSellChannels(DateConverter.toStringList(_tmp_9));
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfMustSellClasses)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfMustSellClasses);
          }
          _result.setMustSellClasses(DateConverter.toStringList(_tmp_10));
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfMustSellTypes)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfMustSellTypes);
          }
          _result.setMustSellTypes(DateConverter.toStringList(_tmp_11));
          _result.setTaxCategory(_tmpRateCard);
          _result.setSkuPrices(_tmpBookingChannelsList);
          _result.setSlabRates(_tmpRatesList);
          _result.setOrderDetails(_tmpRuleList);
          _result.setProductImages(_tmpImagesList);
        } else {
          _result = null;
        }
        // Marked successful only once the whole object graph has been built. Any exception above
        // skips this line, so the transaction ends without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally, so the cursor is closed and the statement released before
      // the transaction ends.
      __db.endTransaction();
    }
  }

  @Override
  protected void insertSlab(final SlabRateCard slab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSlabRateCard.insert(slab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAmountTotal(final double amount, final String orderUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAmountTotal.acquire();
    // Parameter 1 is the amount and parameter 2 is the order UID. The order must follow the
    // placeholders of the prepared statement.
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, amount);
    _argIndex = 2;
    // A null UID is bound as NULL rather than throwing.
    if (orderUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderUid);
    }
    __db.beginTransaction();
    try {
      // The update runs inside a transaction so that it commits on its own, even when no outer
      // transaction is open.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released only after the transaction ends, and always in finally.
      // Otherwise it would stay acquired and later calls could not reuse it.
      __preparedStmtOfUpdateAmountTotal.release(_stmt);
    }
  }

  @Override
  public List<BookingOrderItem> findBookingItemsByOrder(String orderUid) {
    final String _sql = "select * from BOOKING_ORDER_ITEM where BOOKING_ORDER_UID = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null order UID is bound as NULL. Since "= NULL" matches nothing in SQL, this yields an
    // empty list.
    if (orderUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderUid);
    }
    __db.assertNotSuspendingTransaction();
    // As in findFirmByCode, the item rows and the bulk product lookup are read within one
    // transaction, so they agree with each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
        final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "MRP");
        final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SELLING_PRICE");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTITY");
        final int _cursorIndexOfInvoiceQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_QUANTITY");
        final int _cursorIndexOfReturnQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "RETURN_QUANTITY");
        final int _cursorIndexOfCancelledQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "CANCELLED_QUANTITY");
        final int _cursorIndexOfAcceptedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCEPTED_QUANTITY");
        final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCK");
        final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COST");
        final int _cursorIndexOfBookingOrderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKING_ORDER_UID");
        final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
        final int _cursorIndexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_INPUT_UID");
        final int _cursorIndexOfBookingOrderItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKING_ORDER_ITEM_UID");
        final int _cursorIndexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DISCOUNT");
        final int _cursorIndexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_DETAILS");
        final int _cursorIndexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "TAX_DETAILS");
        final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "NET_PRICE");
        final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "DP");
        final int _cursorIndexOfChannelPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_PRICE");
        final int _cursorIndexOfSchemePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_PRICE");
        final int _cursorIndexOfCashDiscountPercentageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_PERCENTAGE_VALUE");
        final int _cursorIndexOfSecondaryDiscountInValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_IN_VALUE");
        final int _cursorIndexOfDisplayDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_DISCOUNT_VALUE");
        final int _cursorIndexOfCashDiscountFixedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CASH_DISCOUNT_FIXED_VALUE");
        final int _cursorIndexOfSecondaryDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SECONDARY_DISCOUNT_VALUE");
        final int _cursorIndexOfPrimaryUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIMARY_UNIT");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT");
        final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "UNITS");
        final int _cursorIndexOfManualPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUAL_PRICE");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
        final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DELIVERY_DATE");
        final ArrayMap<String, ProductRecord> _collectionProduct = new ArrayMap<String, ProductRecord>();
        // First pass collects the product keys, so the products can be loaded in bulk.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.isNull(_cursorIndexOfProductUid) ? null : _cursor.getString(_cursorIndexOfProductUid);
          if (!_cursor.isNull(_cursorIndexOfProductUid)) {
            // Keys are stored with a null value that loadProducts fills in. Items sharing a
            // product UID share one key and one lookup.
            _collectionProduct.put(_tmpKey, null);
          }
        }
        // Rewinds the cursor so the second loop starts again at the first item.
        _cursor.moveToPosition(-1);
        // Must run before the second pass, because each item reads its product from this map.
        loadProducts(_collectionProduct);
        // The list is presized to the row count, since exactly one item is added per row.
        final List<BookingOrderItem> _result = new ArrayList<BookingOrderItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProductRecord _item;
          final String _tmpKey_1 = _cursor.isNull(_cursorIndexOfProductUid) ? null : _cursor.getString(_cursorIndexOfProductUid);
          // The product stays null when PRODUCT_UID is NULL or when no product was loaded for it.
          if (!_cursor.isNull(_cursorIndexOfProductUid)) {
            _item = _collectionProduct.get(_tmpKey_1);
          } else {
            _item = null;
          }
          final BookingOrderItem _item_1 = new BookingOrderItem();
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
          // Prices, quantities and discounts are primitives, so a NULL column reads as 0.0.
          _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
          _item_1.setMrp(_tmpMrp);
          final double _tmpSellingPrice;
          _tmpSellingPrice = _cursor.getDouble(_cursorIndexOfSellingPrice);
          _item_1.setSellingPrice(_tmpSellingPrice);
          final double _tmpQuantity;
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
          _item_1.setQuantity(_tmpQuantity);
          final double _tmpInvoiceQuantity;
          _tmpInvoiceQuantity = _cursor.getDouble(_cursorIndexOfInvoiceQuantity);
          _item_1.setInvoiceQuantity(_tmpInvoiceQuantity);
          final double _tmpReturnQuantity;
          _tmpReturnQuantity = _cursor.getDouble(_cursorIndexOfReturnQuantity);
          _item_1.setReturnQuantity(_tmpReturnQuantity);
          final double _tmpCancelledQuantity;
          _tmpCancelledQuantity = _cursor.getDouble(_cursorIndexOfCancelledQuantity);
          _item_1.setCancelledQuantity(_tmpCancelledQuantity);
          final double _tmpAcceptedQuantity;
          _tmpAcceptedQuantity = _cursor.getDouble(_cursorIndexOfAcceptedQuantity);
          _item_1.setAcceptedQuantity(_tmpAcceptedQuantity);
          final double _tmpStock;
          _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
          _item_1.setStock(_tmpStock);
          final double _tmpTotalCost;
          _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
          _item_1.setTotalCost(_tmpTotalCost);
          final String _tmpBookingOrderUid;
          if (_cursor.isNull(_cursorIndexOfBookingOrderUid)) {
            _tmpBookingOrderUid = null;
          } else {
            _tmpBookingOrderUid = _cursor.getString(_cursorIndexOfBookingOrderUid);
          }
          _item_1.setBookingOrderUid(_tmpBookingOrderUid);
          final String _tmpProductUid;
          if (_cursor.isNull(_cursorIndexOfProductUid)) {
            _tmpProductUid = null;
          } else {
            _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
          }
          _item_1.setProductUid(_tmpProductUid);
          final String _tmpSchemeInputUid;
          if (_cursor.isNull(_cursorIndexOfSchemeInputUid)) {
            _tmpSchemeInputUid = null;
          } else {
            _tmpSchemeInputUid = _cursor.getString(_cursorIndexOfSchemeInputUid);
          }
          _item_1.setSchemeInputUid(_tmpSchemeInputUid);
          final String _tmpBookingOrderItemUid;
          if (_cursor.isNull(_cursorIndexOfBookingOrderItemUid)) {
            _tmpBookingOrderItemUid = null;
          } else {
            _tmpBookingOrderItemUid = _cursor.getString(_cursorIndexOfBookingOrderItemUid);
          }
          _item_1.setBookingOrderItemUid(_tmpBookingOrderItemUid);
          final double _tmpSchemeDiscount;
          _tmpSchemeDiscount = _cursor.getDouble(_cursorIndexOfSchemeDiscount);
          _item_1.setSchemeDiscount(_tmpSchemeDiscount);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSchemeDetails)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSchemeDetails);
          }
          _item_1.setSchemeDetails(DatedEntityListConverter.parseDatedList(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTaxDetails)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTaxDetails);
          }
          _item_1.setTaxDetails(ItemTaxListConverter.fromJson(_tmp_1));
          final double _tmpNetPrice;
          _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
          _item_1.setNetPrice(_tmpNetPrice);
          final double _tmpDp;
          _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
          _item_1.setDp(_tmpDp);
          final double _tmpChannelPrice;
          _tmpChannelPrice = _cursor.getDouble(_cursorIndexOfChannelPrice);
          _item_1.setChannelPrice(_tmpChannelPrice);
          final double _tmpSchemePrice;
          _tmpSchemePrice = _cursor.getDouble(_cursorIndexOfSchemePrice);
          _item_1.setSchemePrice(_tmpSchemePrice);
          final double _tmpCashDiscountPercentageValue;
          _tmpCashDiscountPercentageValue = _cursor.getDouble(_cursorIndexOfCashDiscountPercentageValue);
          _item_1.setCashDiscountPercentageValue(_tmpCashDiscountPercentageValue);
          final double _tmpSecondaryDiscountInValue;
          _tmpSecondaryDiscountInValue = _cursor.getDouble(_cursorIndexOfSecondaryDiscountInValue);
          _item_1.setSecondaryDiscountInValue(_tmpSecondaryDiscountInValue);
          final double _tmpDisplayDiscountValue;
          _tmpDisplayDiscountValue = _cursor.getDouble(_cursorIndexOfDisplayDiscountValue);
          _item_1.setDisplayDiscountValue(_tmpDisplayDiscountValue);
          final double _tmpCashDiscountFixedValue;
          _tmpCashDiscountFixedValue = _cursor.getDouble(_cursorIndexOfCashDiscountFixedValue);
          _item_1.setCashDiscountFixedValue(_tmpCashDiscountFixedValue);
          final double _tmpSecondaryDiscountValue;
          _tmpSecondaryDiscountValue = _cursor.getDouble(_cursorIndexOfSecondaryDiscountValue);
          _item_1.setSecondaryDiscountValue(_tmpSecondaryDiscountValue);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPrimaryUnit)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPrimaryUnit);
          }
          _item_1.setPrimaryUnit(UnitConverter.parseUnit(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUnit);
          }
          _item_1.setUnit(UnitConverter.parseUnit(_tmp_3));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfUnits)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfUnits);
          }
          _item_1.setUnits(UnitConverter.parseUnitList(_tmp_4));
          final double _tmpManualPrice;
          _tmpManualPrice = _cursor.getDouble(_cursorIndexOfManualPrice);
          _item_1.setManualPrice(_tmpManualPrice);
          // Date columns go through a boxed Long so that NULL stays a null date rather than epoch
          // 0.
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
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfDeliveryDate);
          }
          _item_1.setDeliveryDate(DateConverter.toDate(_tmp_7));
          // The product is attached last. It may be null, so callers must not assume every item
          // has one.
          _item_1.setProduct(_item);
          _result.add(_item_1);
        }
        // Marked successful only after every row has been mapped. An exception in mapping ends the
        // transaction unsuccessfully.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
