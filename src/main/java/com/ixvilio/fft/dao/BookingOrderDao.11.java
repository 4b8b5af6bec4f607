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
import com.ixvilio.fft.db.model.master.MasterRecord;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.sales.scheme.SchemeDiscount;
import com.ixvilio.fft.firm.view.ProductOrderDetail;
import com.ixvilio.fft.firm.view.SalesOrderRoute;

import java.util.ArrayList;
import java.util.Set;

/**
 * Room DAO whose helpers below fill relation maps keyed by UID. They query in batches so no single
 * IN list exceeds the bind parameter limit.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MasterRecord> __insertionAdapterOfMasterRecord;
    private final SharedSQLiteStatement __preparedStmt;

    /**
     * Fills the caller's lists. For each PRODUCT_UID key in _map, every SCHEME_INPUT row for that
     * product is built into a ProductOrderDetail. It is linked to its route, product and offer and
     * appended to the list under that key. An empty map returns at once without a query.
     */
    private void fillSchemeInputs(ArrayMap<String,ArrayList<ProductOrderDetail>> _map) {
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        // Above the bind limit the keys are split, and each batch re-enters this method, which
        // then takes the query path. With the limit at 999, 2,100 keys run as batches of 999, 999
        // and 102.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // query in batches to stay within SQLite's bind parameter limit
            ArrayMap<String, ArrayList<ProductOrderDetail>> _tmpIndexMap =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndexMapCount = 0;
            final int _limit = _map.size();
            for (int i = 0; i < _limit; i++) {
                _tmpIndexMap.put(_map.keyAt(i), _map.valueAt(i));
                _tmpIndexMapCount++;
                // A batch is sent as soon as it holds exactly the limit, so no single query binds
                // more parameters than allowed.
                if (_tmpIndexMapCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // The batch map holds the same list objects as _map, so rows appended during
                    // the recursive call land directly in the caller's lists. No copy-back step is
                    // needed, unlike in fillSchemeInputOffers.
                    fillSchemeInputs(_tmpIndexMap);
                    _tmpIndexMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndexMapCount = 0;
                }
            }

            // Flush the last, partial batch. It is skipped when the key count is an exact multiple
            // of the limit, since the loop has already sent every key.
            if (_tmpIndexMapCount > 0) {
                fillSchemeInputs(_tmpIndexMap);
            }
            return;
        }

        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`UID`,`TYPE`,`OFFER_QTY`,`OFFER_VALUE`,`MIN_QTY`,`MIN_F_CONDITION_QTY`,`MIN_S_CONDITION_QTY`,`FIRST_CONDITION_OPT`,`SECOND_CONDITION_OPT`,`RESULT_OPERATION`,`FIRST_BRANDS`,`SECOND_BRANDS`,`OFFER`,`SCHEME_UID`,`PRODUCT_UID`,`ASSORTED_SCHEME_UID`,`BRAND`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT` FROM `SCHEME_INPUT` WHERE `PRODUCT_UID` IN (");
        final int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        int _argIndex = 1;
        // The argument count is the key count alone; the query binds nothing else.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        for (String _item : _keySet) {
            // A null key binds NULL, and an IN test never matches NULL, so that key receives no
            // rows. The same holds in the other two methods.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Passing true lets Room copy the rows into memory when needed. This cursor is walked
        // twice, and the loads below run other queries between the two passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "PRODUCT_UID");
            // If the key column is missing, the lists are left unchanged; the finally block still
            // closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfOfferQty = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFER_QTY");
            final int _cursorIndexOfOfferValue = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFER_VALUE");
            final int _cursorIndexOfMinQty = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_QTY");
            final int _cursorIndexOfMinFConditionQty = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_F_CONDITION_QTY");
            final int _cursorIndexOfMinSConditionQty = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_S_CONDITION_QTY");
            final int _cursorIndexOfFirstConditionOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_CONDITION_OPT");
            final int _cursorIndexOfSecondConditionOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "SECOND_CONDITION_OPT");
            final int _cursorIndexOfResultOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "RESULT_OPERATION");
            final int _cursorIndexOfFirstBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_BRANDS");
            final int _cursorIndexOfSecondBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "SECOND_BRANDS");
            final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFER");
            final int _cursorIndexOfSchemeUID = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_UID");
            final int _cursorIndexOfProductUID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
            final int _cursorIndexOfAssortedSchemeUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSORTED_SCHEME_UID");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "BRAND");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            //collect schemes, products, offers
            final ArrayMap<String, SalesOrderRoute> _salesOrderSet = new ArrayMap<>();
            final ArrayMap<String, Product> _productSet = new ArrayMap<>();
            final ArrayMap<String, SchemeDiscount> _schemeSet = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfSchemeUID)) {
                    _salesOrderSet.put(_cursor.getString(_cursorIndexOfSchemeUID), null);
                }
                if (!_cursor.isNull(_cursorIndexOfProductUID)) {
                    _productSet.put(_cursor.getString(_cursorIndexOfProductUID), null);
                }
                if (!_cursor.isNull(_cursorIndexOfUID)) {
                    _schemeSet.put(_cursor.getString(_cursorIndexOfUID), null);
                }
            }
            // Rewind to before the first row so the second pass sees every row again. Without it
            // the second loop would read nothing and no details would be built.
            _cursor.moveToPosition(-1);
            //load schemes, products, offers
            loadSchemesByUid(_salesOrderSet);
            loadProductsByUid(_productSet);
            // Offers are looked up by this row's UID, matched against
            // SCHEME_INPUT_OFFER.SCHEME_INPUT_UID, and written back into _schemeSet.
            fillSchemeInputOffers(_schemeSet);

            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    //collection array list reference
                    final ArrayList<ProductOrderDetail> _collection = _map.get(_tmpKey);
                    if (_collection != null) {
                        SalesOrderRoute _item_1_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfSchemeUID)) {
                            final String _tmpSchemeUid = _cursor.getString(_cursorIndexOfSchemeUID);
                            _item_1_1 = _salesOrderSet.get(_tmpSchemeUid);
                        }

                        Product _item_2_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfProductUID)) {
                            final String _tmpProductUid = _cursor.getString(_cursorIndexOfProductUID);
                            _item_2_1 = _productSet.get(_tmpProductUid);
                        }

                        SchemeDiscount _item_3_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfUID)) {
                            final String _tmpSchemeId = _cursor.getString(_cursorIndexOfUID);
                            _item_3_1 = _schemeSet.get(_tmpSchemeId);
                        }

                        //collection object
                        final ProductOrderDetail _item = new ProductOrderDetail();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUID)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUID);
                        }
                        _item.setUid(_tmpUid);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final double _tmpOfferQty;
                        _tmpOfferQty = _cursor.getDouble(_cursorIndexOfOfferQty);
                        _item.setOfferQty(_tmpOfferQty);
                        final double _tmpOfferValue;
                        _tmpOfferValue = _cursor.getDouble(_cursorIndexOfOfferValue);
                        _item.setOfferValue(_tmpOfferValue);
                        final double _tmpMinQty;
                        _tmpMinQty = _cursor.getDouble(_cursorIndexOfMinQty);
                        _item.setMinQty(_tmpMinQty);
                        final double _tmpMinFirstQty;
                        _tmpMinFirstQty = _cursor.getDouble(_cursorIndexOfMinFConditionQty);
                        _item.setMinFirstConditionQty(_tmpMinFirstQty);
                        final double _tmpMinSecondQty;
                        _tmpMinSecondQty = _cursor.getDouble(_cursorIndexOfMinSConditionQty);
                        _item.setMinSecondConditionQty(_tmpMinSecondQty);
                        final int _tmpFirstOperator;
                        _tmpFirstOperator = _cursor.getInt(_cursorIndexOfFirstConditionOpt);
                        _item.setFirstConditionOperator(_tmpFirstOperator);
                        final int _tmpSecondOperator;
                        _tmpSecondOperator = _cursor.getInt(_cursorIndexOfSecondConditionOpt);
                        _item.setSecondConditionOperator(_tmpSecondOperator);
                        final int _tmpResultOperator;
                        _tmpResultOperator = _cursor.getInt(_cursorIndexOfResultOperation);
                        _item.setResultOperation(_tmpResultOperator);
                        final String _tmpFirstBrands;
                        if (_cursor.isNull(_cursorIndexOfFirstBrands)) {
                            _tmpFirstBrands = null;
                        } else {
                            _tmpFirstBrands = _cursor.getString(_cursorIndexOfFirstBrands);
                        }
                        // A NULL brands column is passed to toList as null rather than read as a
                        // string.
                        _item.setFirstBrands(DateConverter.toList(_tmpFirstBrands));
                        final String _tmpSecondBrands;
                        if (_cursor.isNull(_cursorIndexOfSecondBrands)) {
                            _tmpSecondBrands = null;
                        } else {
                            _tmpSecondBrands = _cursor.getString(_cursorIndexOfSecondBrands);
                        }
                        _item.setSecondBrands(DateConverter.toList(_tmpSecondBrands));
                        final String _tmpOffer;
                        if (_cursor.isNull(_cursorIndexOfOffer)) {
                            _tmpOffer = null;
                        } else {
                            _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
                        }
                        _item.setOffer(_tmpOffer);
                        final String _tmpSchemeId_1;
                        if (_cursor.isNull(_cursorIndexOfSchemeUID)) {
                            _tmpSchemeId_1 = null;
                        } else {
                            _tmpSchemeId_1 = _cursor.getString(_cursorIndexOfSchemeUID);
                        }
                        _item.setSchemeUid(_tmpSchemeId_1);
                        final String _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductUID)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getString(_cursorIndexOfProductUID);
                        }
                        _item.setProductUid(_tmpProductId);
                        final String _tmpAssortgedSchemeUid;
                        if (_cursor.isNull(_cursorIndexOfAssortedSchemeUID)) {
                            _tmpAssortgedSchemeUid = null;
                        } else {
                            _tmpAssortgedSchemeUid = _cursor.getString(_cursorIndexOfAssortedSchemeUID);
                        }
                        _item.setAssortedSchemeUid(_tmpAssortgedSchemeUid);
                        final String _tmpBrandAssorted;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrandAssorted = null;
                        } else {
                            _tmpBrandAssorted = _cursor.getString(_cursorIndexOfBrand);
                        }
                        _item.setBrand(_tmpBrandAssorted);
                        final int _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        _item.setActive(_tmpActive);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        // A NULL timestamp stays null before conversion instead of going through
                        // getLong.
                        _item.setCreatedAt(DateConverter.toDate(_tmp));
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item.setUpdatedAt(DateConverter.toDate(_tmp_1));


                        _item.setSalesOrderRoute(_item_1_1);
                        _item.setProduct(_item_2_1);
                        _item.setSchemeDiscount(_item_3_1);

                        // One detail per matching row, appended in cursor order after whatever the
                        // list already held. There is no ORDER BY, so the order is not fixed by
                        // the query.
                        _collection.add(_item);
                    }
                }
            }
        } finally {
            // Closes the cursor on every exit, including the early return when the key column is
            // missing.
            _cursor.close();
        }
    }


    /**
     * Resolves each key, a SCHEME_INPUT UID, to its SCHEME_INPUT_OFFER row and stores it as the
     * value in _map. On the unbatched path, a key with no matching row keeps the value it had.
     */
    private void fillSchemeInputOffers(ArrayMap<String,SchemeDiscount> _map) {
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // query in batches to stay within SQLite's bind parameter limit,
            // copying each filled batch back into the given map
            ArrayMap<String, SchemeDiscount> _tmpIndexMap =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndexMapCount = 0;
            final int _limit = _map.size();
            for (int i = 0; i < _limit; i++) {
                // Each batch starts with null values, not the values held in _map. After the
                // copy-back, every key holds the offer found for it in its batch, or null if that
                // batch had none.
                _tmpIndexMap.put(_map.keyAt(i), null);
                _tmpIndexMapCount++;
                if (_tmpIndexMapCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillSchemeInputOffers(_tmpIndexMap);
                    // Copying the batch back is needed because the batch map holds new values
                    // rather than the caller's objects. Every key already exists in _map, so
                    // putAll only replaces values in place. Size and index order stay fixed, and
                    // keyAt(i) in the loop keeps pointing at the next unread key.
                    _map.putAll(_tmpIndexMap);
                    _tmpIndexMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndexMapCount = 0;
                }
            }

            if (_tmpIndexMapCount > 0) {
                fillSchemeInputOffers(_tmpIndexMap);
                _map.putAll(_tmpIndexMap);
            }
            return;
        }

        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`SCHEME_INPUT_UID`,`MULTIPLIER`,`DISCOUNT_VALUE`,`DISCOUNT_PERCENTAGE`,`SP_VALUE`,`PRICE_TYPE`,`INCLUSIVE_OF_TAX`,`ADDITIONAL_QTY`,`ADDITIONAL_QTY_PRICE`,`OFFER_PRODUCT_UID`,`OFFER_PRODUCT_DESCRIPTION`,`OFFER_PRODUCT_NAME`,`OFFER_PRODUCT_QTY`,`OFFER_PRODUCT_QTY_PRICE`,`VOUCHER`,`VOUCHER_DESCRIPTION`,`VOUCHER_VALUE`,`BUNDLE_DESCRIPTION`,`VOUCHER_QUANTITY`,`BUNDLE_QUANTITY` FROM `SCHEME_INPUT_OFFER` WHERE `SCHEME_INPUT_UID` IN (");
        final int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        int _argIndex = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        for (String _item : _keySet) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The offer rows are read in a single pass, so no copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // A missing SCHEME_INPUT_UID column ends the method with _map unchanged.
            final int _cursorIndexOfSchemeUID = CursorUtil.getColumnIndex(_cursor, "SCHEME_INPUT_UID");
            if (_cursorIndexOfSchemeUID == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSchemeUID2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEME_INPUT_UID");
            final int _cursorIndexOfMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "MULTIPLIER");
            final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCOUNT_VALUE");
            final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "DISCOUNT_PERCENTAGE");
            final int _cursorIndexOfSpValue = CursorUtil.getColumnIndexOrThrow(_cursor, "SP_VALUE");
            final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "PRICE_TYPE");
            final int _cursorIndexOfInclusiveOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "INCLUSIVE_OF_TAX");
            final int _cursorIndexOfAdditionalQty = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDITIONAL_QTY");
            final int _cursorIndexOfAdditionalQtyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDITIONAL_QTY_PRICE");
            final int _cursorIndexOfOfferProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFER_PRODUCT_UID");
            final int _cursorIndexOfOfferProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFER_PRODUCT_DESCRIPTION");
            final int _cursorIndexOfOfferProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFER_PRODUCT_NAME");
            final int _cursorIndexOfOfferProductQty = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFER_PRODUCT_QTY");
            final int _cursorIndexOfOfferProductQtyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "OFFER_PRODUCT_QTY_PRICE");
            final int _cursorIndexOfVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "VOUCHER");
            final int _cursorIndexOfVoucherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "VOUCHER_DESCRIPTION");
            final int _cursorIndexOfVoucherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "VOUCHER_VALUE");
            final int _cursorIndexOfBundleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE_DESCRIPTION");
            final int _cursorIndexOfVoucherQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "VOUCHER_QUANTITY");
            final int _cursorIndexOfBundleQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE_QUANTITY");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfSchemeUID)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfSchemeUID);
                    // Test with containsKey rather than get, because callers pass keys mapped to
                    // null; a null check on get would skip every row.
                    final boolean _containsKey = _map.containsKey(_tmpKey);
                    if (_containsKey) {
                        //collection object
                        final SchemeDiscount _item_1 = new SchemeDiscount();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpSchemeUid;
                        if (_cursor.isNull(_cursorIndexOfSchemeUID2)) {
                            _tmpSchemeUid = null;
                        } else {
                            _tmpSchemeUid = _cursor.getString(_cursorIndexOfSchemeUID2);
                        }
                        _item_1.setSchemeInputUid(_tmpSchemeUid);
                        final int _tmpMultiplier;
                        _tmpMultiplier = _cursor.getInt(_cursorIndexOfMultiplier);
                        _item_1.setMultiplier(_tmpMultiplier);
                        final double _tmpDiscountValue;
                        _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
                        _item_1.setDiscountValue(_tmpDiscountValue);
                        final double _tmpDiscountPercentage;
                        _tmpDiscountPercentage = _cursor.getDouble(_cursorIndexOfDiscountPercentage);
                        _item_1.setDiscountPercentage(_tmpDiscountPercentage);

                        final double _tmpSpValue;
                        _tmpSpValue = _cursor.getDouble(_cursorIndexOfSpValue);
                        _item_1.setSpValue(_tmpSpValue);
                        final int _tmpPriceType;
                        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
                        _item_1.setPriceType(_tmpPriceType);
                        final int _tmpInclusive;
                        _tmpInclusive = _cursor.getInt(_cursorIndexOfInclusiveOfTax);
                        _item_1.setInclusiveOfTax(_tmpInclusive);
                        final double _tmpAdditionalQty;
                        _tmpAdditionalQty = _cursor.getDouble(_cursorIndexOfAdditionalQty);
                        _item_1.setAdditionalQty(_tmpAdditionalQty);
                        final double _tmpAdditionalQtyPrice;
                        _tmpAdditionalQtyPrice = _cursor.getDouble(_cursorIndexOfAdditionalQtyPrice);
                        _item_1.setAdditionalQtyPrice(_tmpAdditionalQtyPrice);
                        final String _tmpProductUid;
                        if (_cursor.isNull(_cursorIndexOfOfferProductUid)) {
                            _tmpProductUid = null;
                        } else {
                            _tmpProductUid = _cursor.getString(_cursorIndexOfOfferProductUid);
                        }
                        _item_1.setOfferProductUid(_tmpProductUid);
                        final String _tmpProductDesc;
                        if (_cursor.isNull(_cursorIndexOfOfferProductDescription)) {
                            _tmpProductDesc = null;
                        } else {
                            _tmpProductDesc = _cursor.getString(_cursorIndexOfOfferProductDescription);
                        }
                        _item_1.setOfferProductDescription(_tmpProductDesc);
                        final String _tmpProductName;
                        if (_cursor.isNull(_cursorIndexOfOfferProductName)) {
                            _tmpProductName = null;
                        } else {
                            _tmpProductName = _cursor.getString(_cursorIndexOfOfferProductName);
                        }
                        _item_1.setOfferProductName(_tmpProductName);
                        final double _tmpOfferQty;
                        _tmpOfferQty = _cursor.getDouble(_cursorIndexOfOfferProductQty);
                        _item_1.setOfferProductQty(_tmpOfferQty);
                        final double _tmpOfferQtyPrice;
                        _tmpOfferQtyPrice = _cursor.getDouble(_cursorIndexOfOfferProductQtyPrice);
                        _item_1.setOfferProductQtyPrice(_tmpOfferQtyPrice);
                        final String _tmpVoucherUid;
                        if (_cursor.isNull(_cursorIndexOfVoucher)) {
                            _tmpVoucherUid = null;
                        } else {
                            _tmpVoucherUid = _cursor.getString(_cursorIndexOfVoucher);
                        }
                        _item_1.setVoucher(_tmpVoucherUid);
                        final String _tmpVoucherDesc;
                        if (_cursor.isNull(_cursorIndexOfVoucherDescription)) {
                            _tmpVoucherDesc = null;
                        } else {
                            _tmpVoucherDesc = _cursor.getString(_cursorIndexOfVoucherDescription);
                        }
                        _item_1.setVoucherDescription(_tmpVoucherDesc);
                        final double _tmpVoucherValue;
                        _tmpVoucherValue = _cursor.getDouble(_cursorIndexOfVoucherValue);
                        _item_1.setVoucherValue(_tmpVoucherValue);
                        final String _tmpBundleDesc;
                        if (_cursor.isNull(_cursorIndexOfBundleDescription)) {
                            _tmpBundleDesc = null;
                        } else {
                            _tmpBundleDesc = _cursor.getString(_cursorIndexOfBundleDescription);
                        }
                        _item_1.setBundleDescription(_tmpBundleDesc);
                        final int _tmpVoucherQty;
                        _tmpVoucherQty = _cursor.getInt(_cursorIndexOfVoucherQuantity);
                        _item_1.setVoucherQuantity(_tmpVoucherQty);
                        final int _tmpBundleQty;
                        _tmpBundleQty = _cursor.getInt(_cursorIndexOfBundleQuantity);
                        _item_1.setBundleQuantity(_tmpBundleQty);

                        // One offer per key: if several rows share a SCHEME_INPUT_UID, each put
                        // replaces the previous one and the last row read wins. There is no ORDER
                        // BY, so which row comes last is not fixed by the query.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }


    /**
     * Appends SLAB_RATE rows to the list under each key. The key is matched against the rate's own
     * UID column, not SLAB_UID or PRODUCT_UID.
     */
    private void fillSlabRates(ArrayMap<String,ArrayList<SlabRate>> _map) {
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // query in batches to stay within SQLite's bind parameter limit
            ArrayMap<String, ArrayList<SlabRate>> _tmpIndexMap =
                    new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndexMapCount = 0;
            final int _limit = _map.size();
            for (int i = 0; i < _limit; i++) {
                // As in fillSchemeInputs, each batch shares the caller's list objects, so appended
                // slab rates reach _map without copying back.
                _tmpIndexMap.put(_map.keyAt(i), _map.valueAt(i));
                _tmpIndexMapCount++;
                if (_tmpIndexMapCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillSlabRates(_tmpIndexMap);
                    _tmpIndexMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndexMapCount = 0;
                }
            }

            if (_tmpIndexMapCount > 0) {
                fillSlabRates(_tmpIndexMap);
            }
            return;
        }

        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`UID`,`SP`,`DP`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`,`SLAB_UID`,`PRODUCT_UID`,`MAX_ALLOWED_DISCOUNT` FROM `SLAB_RATE` WHERE `UID` IN (");
        final int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        int _argIndex = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        for (String _item : _keySet) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // A missing UID column ends the method with every list unchanged.
            final int _cursorIndexOfUID = CursorUtil.getColumnIndex(_cursor, "UID");
            if (_cursorIndexOfUID == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUID2 = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfSp = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
            final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "DP");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            final int _cursorIndexOfChannelUID = CursorUtil.getColumnIndexOrThrow(_cursor, "SLAB_UID");
            final int _cursorIndexOfProductUID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_UID");
            final int _cursorIndexOfMaxAllowedDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_ALLOWED_DISCOUNT");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfUID)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfUID);
                    final ArrayList<SlabRate> _collection = _map.get(_tmpKey);
                    if (_collection != null) {
                        final SlabRate _item_1 = new SlabRate();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUID2)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUID2);
                        }
                        _item_1.setUid(_tmpUid);
                        final double _tmpSp;
                        _tmpSp = _cursor.getDouble(_cursorIndexOfSp);
                        _item_1.setSp(_tmpSp);
                        final double _tmpDp;
                        _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
                        _item_1.setDp(_tmpDp);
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
                        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
                        }
                        _item_1.setUpdatedAt(DateConverter.toDate(_tmp_1));
                        final String _tmpSlabUid;
                        if (_cursor.isNull(_cursorIndexOfChannelUID)) {
                            _tmpSlabUid = null;
                        } else {
                            _tmpSlabUid = _cursor.getString(_cursorIndexOfChannelUID);
                        }
                        _item_1.setChannelUid(_tmpSlabUid);
                        final String _tmpProductUid;
                        if (_cursor.isNull(_cursorIndexOfProductUID)) {
                            _tmpProductUid = null;
                        } else {
                            _tmpProductUid = _cursor.getString(_cursorIndexOfProductUID);
                        }
                        _item_1.setProductUid(_tmpProductUid);
                        final double _tmpMaxAllowedDiscount;
                        _tmpMaxAllowedDiscount = _cursor.getDouble(_cursorIndexOfMaxAllowedDiscount);
                        _item_1.setMaxAllowedDiscount(_tmpMaxAllowedDiscount);

                        _collection.add(_item_1);

                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

}
