package com.ixvilio.fft.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.fft.converter.ApplicableTaxListConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.ClosingInventoryListConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.MasterLinkListConverter;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.converter.MasterTagListConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.converter.TransactionInventoryConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.data.report.InvoiceItem;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.data.report.StockSummary2;
import com.ixvilio.fft.sales.scheme.Scheme;
import com.ixvilio.fft.sales.scheme.SchemeDiscount;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.data.entity.transaction.StockTransferItem;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.sales.voucher.VoucherItem;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.OrderCart;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.delivery.DeliveryItem;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.SlabRateCard;
import com.ixvilio.fft.db.model.master.TaxCategory;

// Room DAO implementation: the database handle, the insert and update adapters,
// and the shared statements run against the tables.
public final class BookingOrderDao extends DataSyncRepository {
    /**
     * The one database handle that every adapter and statement below compiles against.
     */
    private final RoomDatabase __db;

    /**
     * Each insert adapter holds one INSERT with a fixed conflict clause. Where a type has two,
     * such as the ones ending in _1 and _2, both write the same table and differ only in OR ABORT,
     * OR REPLACE or OR IGNORE.
     */
    private final EntityInsertionAdapter<ProductImage> __insertionAdapterOfProductImage;
    private final EntityInsertionAdapter<TaxCategory> __insertionAdapterOfTaxCategory;
    private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;
    private final EntityInsertionAdapter<IdNamePair> __insertionAdapterOfIdNamePair;
    private final EntityInsertionAdapter<StockSummary2> __insertionAdapterOfStockSummary;
    private final EntityInsertionAdapter<PromoterTransaction> __insertionAdapterOfPromoterTransaction;
    private final EntityInsertionAdapter<BookingOrderItem> __insertionAdapterOfBookingOrderItem;
    /**
     * DeliveryItem_1 aborts on a clash, and DeliveryItem_2 replaces.
     */
    private final EntityInsertionAdapter<DeliveryItem> __insertionAdapterOfDeliveryItem_1;
    /**
     * BookingOrderItem_1 replaces; the adapter without a suffix aborts.
     */
    private final EntityInsertionAdapter<BookingOrderItem> __insertionAdapterOfBookingOrderItem_1;
    private final EntityInsertionAdapter<DeliveryItem> __insertionAdapterOfDeliveryItem_2;
    private final EntityInsertionAdapter<BookingOrder> __insertionAdapterOfBookingOrder;
    private final EntityInsertionAdapter<Delivery> __insertionAdapterOfDelivery;
    private final EntityInsertionAdapter<SkuPrice> __insertionAdapterOfSkuPrice;
    private final EntityInsertionAdapter<FieldActivity> __insertionAdapterOfFieldActivity;
    private final EntityInsertionAdapter<SchemeDiscount> __insertionAdapterOfSchemeDiscount;
    private final EntityInsertionAdapter<SlabRateCard> __insertionAdapterOfSlabRateCard;
    private final EntityInsertionAdapter<SlabRate> __insertionAdapterOfSlabRate;
    private final EntityInsertionAdapter<Scheme> __insertionAdapterOfScheme;
    private final EntityInsertionAdapter<SchemeItem> __insertionAdapterOfSchemeItem;
    /**
     * StockSummary_1 replaces; the adapter without a suffix aborts.
     */
    private final EntityInsertionAdapter<StockSummary2> __insertionAdapterOfStockSummary_1;
    /**
     * PromoterTransaction_1 replaces; the adapter without a suffix aborts.
     */
    private final EntityInsertionAdapter<PromoterTransaction> __insertionAdapterOfPromoterTransaction_1;
    /**
     * VoucherItem_1 replaces, and VoucherItem_2 aborts.
     */
    private final EntityInsertionAdapter<VoucherItem> __insertionAdapterOfVoucherItem_1;
    private final EntityInsertionAdapter<VoucherItem> __insertionAdapterOfVoucherItem_2;
    private final EntityInsertionAdapter<Voucher> __insertionAdapterOfVoucher_1;
    private final EntityInsertionAdapter<OrderCart> __insertionAdapterOfOrderCart_1;
    private final EntityInsertionAdapter<InvoiceItem> __insertionAdapterOfInvoiceItem;
    private final EntityInsertionAdapter<SalesInvoice> __insertionAdapterOfSalesInvoice;
    private final EntityInsertionAdapter<SaleItem> __insertionAdapterOfSaleItem;
    private final EntityInsertionAdapter<SaleSummary> __insertionAdapterOfSaleSummary;
    /**
     * Each update adapter matches one row by its primary key id and rewrites every mapped column
     * from the object.
     */
    private final EntityDeletionOrUpdateAdapter<TaxCategory> __updateAdapterOfTaxCategory;
    private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;
    private final EntityDeletionOrUpdateAdapter<StockSummary2> __updateAdapterOfStockSummary;
    private final EntityDeletionOrUpdateAdapter<BookingOrderItem> __updateAdapterOfBookingOrderItem;
    private final EntityDeletionOrUpdateAdapter<BookingOrder> __updateAdapterOfBookingOrder;
    private final EntityDeletionOrUpdateAdapter<Delivery> __updateAdapterOfDelivery;
    private final EntityDeletionOrUpdateAdapter<FieldActivity> __updateAdapterOfFieldActivity;
    private final EntityDeletionOrUpdateAdapter<SchemeDiscount> __updateAdapterOfSchemeDiscount;
    private final EntityDeletionOrUpdateAdapter<SlabRateCard> __updateAdapterOfSlabRateCard;
    private final EntityDeletionOrUpdateAdapter<SlabRate> __updateAdapterOfSlabRate;
    private final EntityDeletionOrUpdateAdapter<Scheme> __updateAdapterOfScheme;
    private final EntityDeletionOrUpdateAdapter<SchemeItem> __updateAdapterOfSchemeItem;
    private final EntityDeletionOrUpdateAdapter<Voucher> __updateAdapterOfVoucher;
    private final EntityDeletionOrUpdateAdapter<StockTransfer> __updateAdapterOfStockTransfer;
    private final EntityDeletionOrUpdateAdapter<StockTransferItem> __updateAdapterOfStockTransferItem;
    private final EntityDeletionOrUpdateAdapter<SalesInvoice> __updateAdapterOfSalesInvoice;
    private final EntityDeletionOrUpdateAdapter<SaleSummary> __updateAdapterOfSaleSummary;
    /**
     * Each shared statement is compiled once and reused between calls, with its arguments bound
     * afresh on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSkuSearch;
    private final SharedSQLiteStatement __preparedStmtOfUpdateProductSlabRate;
    private final SharedSQLiteStatement __preparedStmtOfUpdateBillTotals;
    private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveryInvoiceNumber;
    private final SharedSQLiteStatement __preparedStmtOfDetachBookingOrderItems;
    private final SharedSQLiteStatement __preparedStmtOfMarkBookingOrderSynced;
    private final SharedSQLiteStatement __preparedStmtOfUpdateBookingOrderInvoiceQuantity;
    private final SharedSQLiteStatement __preparedStmtOfMarkDeliverySynced;
    private final SharedSQLiteStatement __preparedStmtOfUpdateFirmSlab;
    private final SharedSQLiteStatement __preparedStmtOfUpdateBookingOrderEmailStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveryEmailStatus;
    private final SharedSQLiteStatement __preparedStmtOfClearFirmSlabs;
    private final SharedSQLiteStatement __preparedStmtOfClearProductSlabRates;
    private final SharedSQLiteStatement __preparedStmtOfMarkPromoterSalesPurchaseSynced;
    private final SharedSQLiteStatement __preparedStmtOfMarkStockSummarySynced;
    private final SharedSQLiteStatement __preparedStmtOfUpdateBookingOrderOrderType;
    private final SharedSQLiteStatement __preparedStmtOfDeleteBookingOrderItems;
    private final SharedSQLiteStatement __preparedStmtOfAddStockTransferItemBilledQuantity;
    private final SharedSQLiteStatement __preparedStmtOfAddStockTransferBilledQuantity;
    private final SharedSQLiteStatement __preparedStmtOfMarkTransactionSynced;
    private final SharedSQLiteStatement __preparedStmtOfClearOrderCart;
    private final SharedSQLiteStatement __preparedStmtOfClearTransactionItemsForTransaction;
    private final SharedSQLiteStatement __preparedStmtOfDeletePromoterSaleItems;
    private final SharedSQLiteStatement __preparedStmtOfDeletePromoterSale;
    private final SharedSQLiteStatement __preparedStmtOfDeleteClosingStockItems;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldSyncedBookingOrderItems;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOrphanBookingOrders;
    /**
     * The constructor only builds the adapter and statement objects. Each SQL string is compiled
     * when it is first used, not here.
     */
    public BookingOrderDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductImage = new EntityInsertionAdapter<ProductImage>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a fresh rowid;
                // any other id is stored as given. OR REPLACE means a clash on the id or another
                // unique key deletes the old row and inserts this one, so saving an image again
                // with the same id overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `PRODUCT_IMAGE` (`id`,`UID`,`IMAGE_URL`,`PRODUCT_UID`,`STAFF_UID`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            // Each bind position must match the column at the same place in the createQuery list.
            // A new column means renumbering every later position. Nullable object fields go in as
            // NULL when null, never as empty strings.
            @Override
            public void bind(SupportSQLiteStatement stmt, ProductImage value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageUrl());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProductUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStaffUid());
                }
                // Dates are stored as the DateConverter.toMillis value. A null from the converter
                // stores NULL, so range queries on these columns skip such rows.
                final Long _tmp =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
            }
        };
        this.__insertionAdapterOfTaxCategory = new EntityInsertionAdapter<TaxCategory>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a clash on the id or any unique column throws, and this row is not
                // written. SQLite undoes only this statement; earlier statements in the same
                // transaction keep their changes.
                return "INSERT OR ABORT INTO `TAX_CONFIGURATION` (`id`,`UID`,`TAX_CODE`,`CATEGORY_NAME`,`APPLICABLE\u0331_TAXES`,`START_DATE`,`END_DATE`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaxCategory value) {
                // The key comes from getRowId(). A value of 0 asks for a new id through the
                // nullif.
                stmt.bindLong(1, value.getRowId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getTaxCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTaxCode());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryName());
                }
                // The tax list is stored as one JSON string. A null result from the converter
                // stores NULL.
                final String _tmp =  ApplicableTaxListConverter.toJson(value.getApplicableTaxes());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getStartDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getEndDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_2);
                }
                final Long _tmp_3 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_3);
                }
                final Long _tmp_4 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_4);
                }
            }
        };
        this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
            @Override
            public String createQuery() {
                // Column names do not all match the getter names: DP takes getDealerPrice(), and
                // CHANNEL_MINIMUM_QUANTITY takes getMinimumQuantities() as JSON.
                return "INSERT OR ABORT INTO `PRODUCT` (`id`,`UID`,`HSN_UID`,`TAX_CONFIGURATION_UID`,`MODEL_NUMBER`,`MODEL_NAME`,`BRAND`,`SUPER_BRAND`,`CATEGORY`,`SUB_CATEGORY`,`SKU_CODE`,`SKU_NAME`,`SKU_SIZE`,`MRP`,`DP`,`ACTIVE`,`LAUNCH_DATE`,`MIN_QUANTITY_TO_ORDER`,`CHANNEL_MINIMUM_QUANTITY`,`CUSTOM_FIELDS`,`PRIMARY_UNIT`,`SECONDARY_UNITS`,`VARIANT`,`CREATED_AT`,`UPDATED_AT`,`CHANNEL_UID`,`STATE_UID`,`SLAB_RATE_UID`,`FOCUS_PRODUCT`,`ALLOWED_DESIGNATIONS`,`ALLOWED_STATES`,`ALLOWED_CHANNELS`,`DIVISION`,`POSITION`,`MUST_SELL_CHANNELS`,`MUST_SELL_CLASSES`,`MUST_SELL_TYPES`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Product value) {
                // The key comes from getRecordId(). 0 means assign a new id.
                stmt.bindLong(1, value.getRecordId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getHsnUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHsnUid());
                }
                if (value.getTaxConfigurationUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTaxConfigurationUid());
                }
                if (value.getModelNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getModelNumber());
                }
                if (value.getModelName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getModelName());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrand());
                }
                if (value.getSuperBrand() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSuperBrand());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCategory());
                }
                if (value.getSubCategory() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubCategory());
                }
                if (value.getSkuCode() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSkuCode());
                }
                if (value.getSkuName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSkuName());
                }
                if (value.getSkuSize() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSkuSize());
                }
                // Primitive getters go in as they are, so a default of 0 is stored as 0 and these
                // columns are never NULL from this adapter.
                stmt.bindDouble(14, value.getMrp());
                stmt.bindDouble(15, value.getDealerPrice());
                stmt.bindLong(16, value.getActive());
                final Long _tmp =  DateConverter.toMillis(value.getLaunchDate());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp);
                }
                stmt.bindLong(18, value.getMinQuantityToOrder());
                final String _tmp_1 =  MasterLinkListConverter.toJson(value.getMinimumQuantities());
                if (_tmp_1 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_1);
                }
                final String _tmp_2 =  MasterPageListConverter.toJson(value.getCustomFields());
                if (_tmp_2 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_2);
                }
                final String _tmp_3 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_3 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_3);
                }
                final String _tmp_4 =  UnitConverter.toJsonUnitList(value.getSecondaryUnits());
                if (_tmp_4 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_4);
                }
                if (value.getVariant() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getVariant());
                }
                final Long _tmp_5 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_5);
                }
                final Long _tmp_6 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_6);
                }
                if (value.getChannelUid() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getChannelUid());
                }
                if (value.getStateUid() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getStateUid());
                }
                if (value.getSlabRateUid() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getSlabRateUid());
                }
                stmt.bindLong(29, value.getFocusProduct());
                // The list-valued fields from here to MUST_SELL_TYPES are stored as strings
                // through DateConverter.toJson. Each one is NULL when that call returns null.
                final String _tmp_7 =  DateConverter.toJson(value.getAllowedDesignations());
                if (_tmp_7 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_7);
                }
                final String _tmp_8 =  DateConverter.toJson(value.getAllowedStates());
                if (_tmp_8 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_8);
                }
                final String _tmp_9 =  DateConverter.toJson(value.getAllowedChannels());
                if (_tmp_9 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmp_9);
                }
                final String _tmp_10 =  DateConverter.toJson(value.getDivision());
                if (_tmp_10 == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, _tmp_10);
                }
                stmt.bindLong(34, value.getPosition());
                final String _tmp_11 =  DateConverter.toJson(value.getMustSellChannels());
                if (_tmp_11 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmp_11);
                }
                final String _tmp_12 =  DateConverter.toJson(value.getMustSellClasses());
                if (_tmp_12 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, _tmp_12);
                }
                final String _tmp_13 =  DateConverter.toJson(value.getMustSellTypes());
                if (_tmp_13 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, _tmp_13);
                }
            }
        };
        this.__insertionAdapterOfIdNamePair = new EntityInsertionAdapter<IdNamePair>(__db) {
            @Override
            public String createQuery() {
                // This table is written through its rowid, not an id column. A pair with id 0 gets
                // a new rowid from SQLite.
                return "INSERT OR ABORT INTO `SKU_SEARCH_MAPPING` (`rowid`,`SKU_SEARCH`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IdNamePair value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        this.__insertionAdapterOfStockSummary = new EntityInsertionAdapter<StockSummary2>(__db) {
            @Override
            public String createQuery() {
                // This adapter aborts on a key clash. __insertionAdapterOfStockSummary_1 writes
                // the same 23 columns and replaces instead.
                return "INSERT OR ABORT INTO `FIRM_PROMOTER_SUMMARY` (`id`,`UID`,`FIRM_UID`,`STAFF_UID`,`PRODUCT_UID`,`TRANSACTION_UID`,`SALES_QTY`,`PURCHASE_QTY`,`RETURN_QTY`,`DAMAGE_QTY`,`SALES_VALUE`,`UNIT_PRICE`,`UNIT_MRP`,`UNIT_DP`,`PURCHASE_VALUE`,`RETURN_VALUE`,`DAMAGE_VALUE`,`OPENING_STOCK`,`CLOSING_STOCK`,`DATE`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockSummary2 value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getFirmUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirmUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStaffUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProductUid());
                }
                if (value.getTransactionUid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTransactionUid());
                }
                // Stock quantities are bound as integers and money values as doubles. Both
                // OPENING_STOCK and CLOSING_STOCK come from the object, and nothing here derives
                // one from the other.
                stmt.bindLong(7, value.getSalesQty());
                stmt.bindLong(8, value.getPurchaseQty());
                stmt.bindLong(9, value.getReturnQty());
                stmt.bindLong(10, value.getDamageQty());
                stmt.bindDouble(11, value.getSalesValue());
                stmt.bindDouble(12, value.getUnitPrice());
                stmt.bindDouble(13, value.getUnitMRP());
                stmt.bindDouble(14, value.getUnitDP());
                stmt.bindDouble(15, value.getPurchaseValue());
                stmt.bindDouble(16, value.getReturnValue());
                stmt.bindDouble(17, value.getDamageValue());
                stmt.bindLong(18, value.getOpeningStock());
                stmt.bindLong(19, value.getClosingStock());
                final Long _tmp =  DateConverter.toMillis(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_2);
                }
                stmt.bindLong(23, value.getSynced());
            }
        };
        this.__insertionAdapterOfPromoterTransaction = new EntityInsertionAdapter<PromoterTransaction>(__db) {
            @Override
            public String createQuery() {
                // This variant aborts on a key clash. __insertionAdapterOfPromoterTransaction_1
                // writes the same columns with OR REPLACE.
                return "INSERT OR ABORT INTO `FIRM_PROMOTER_SALES_PURCHASE` (`id`,`UID`,`STAFF_UID`,`FIRM_UID`,`PRODUCT_UID`,`TRANSACTION_UID`,`DATE`,`QUANTITY`,`UNIT_PRICE`,`UNIT_MRP`,`UNIT_DP`,`TYPE`,`PROMOTER_FIELD`,`STATUS`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromoterTransaction value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStaffUid());
                }
                if (value.getFirmUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirmUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProductUid());
                }
                if (value.getTransactionUid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTransactionUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                stmt.bindLong(8, value.getQuantity());
                stmt.bindDouble(9, value.getUnitPrice());
                stmt.bindDouble(10, value.getUnitMrp());
                stmt.bindDouble(11, value.getUnitDp());
                stmt.bindLong(12, value.getType());
                // The promoter field is stored as a JSON string through MasterTagListConverter.
                final String _tmp_1 =  MasterTagListConverter.toJson(value.getPromoterField());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_1);
                }
                stmt.bindLong(14, value.getStatus());
                final Long _tmp_2 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_2);
                }
                final Long _tmp_3 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_3);
                }
                stmt.bindLong(17, value.getSynced());
            }
        };
        this.__insertionAdapterOfBookingOrderItem = new EntityInsertionAdapter<BookingOrderItem>(__db) {
            @Override
            public String createQuery() {
                // This variant aborts on a key clash; __insertionAdapterOfBookingOrderItem_1 is
                // the replacing twin. Quantities are bound as doubles here, so fractional
                // quantities are kept, unlike DELIVERY_ITEM.QUANTITY.
                return "INSERT OR ABORT INTO `BOOKING_ORDER_ITEM` (`id`,`UID`,`MRP`,`SELLING_PRICE`,`QUANTITY`,`INVOICE_QUANTITY`,`RETURN_QUANTITY`,`CANCELLED_QUANTITY`,`ACCEPTED_QUANTITY`,`STOCK`,`TOTAL_COST`,`BOOKING_ORDER_UID`,`PRODUCT_UID`,`SCHEME_INPUT_UID`,`BOOKING_ORDER_ITEM_UID`,`SCHEME_DISCOUNT`,`SCHEME_DETAILS`,`TAX_DETAILS`,`NET_PRICE`,`DP`,`CHANNEL_PRICE`,`SCHEME_PRICE`,`CASH_DISCOUNT_PERCENTAGE_VALUE`,`SECONDARY_DISCOUNT_IN_VALUE`,`DISPLAY_DISCOUNT_VALUE`,`CASH_DISCOUNT_FIXED_VALUE`,`SECONDARY_DISCOUNT_VALUE`,`PRIMARY_UNIT`,`UNIT`,`UNITS`,`MANUAL_PRICE`,`CREATED_AT`,`UPDATED_AT`,`DELIVERY_DATE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookingOrderItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getMrp());
                stmt.bindDouble(4, value.getSellingPrice());
                stmt.bindDouble(5, value.getQuantity());
                stmt.bindDouble(6, value.getInvoiceQuantity());
                stmt.bindDouble(7, value.getReturnQuantity());
                stmt.bindDouble(8, value.getCancelledQuantity());
                stmt.bindDouble(9, value.getAcceptedQuantity());
                stmt.bindDouble(10, value.getStock());
                stmt.bindDouble(11, value.getTotalCost());
                if (value.getBookingOrderUid() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBookingOrderUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProductUid());
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSchemeInputUid());
                }
                if (value.getBookingOrderItemUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBookingOrderItemUid());
                }
                stmt.bindDouble(16, value.getSchemeDiscount());
                final String _tmp =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp);
                }
                final String _tmp_1 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_1 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_1);
                }
                stmt.bindDouble(19, value.getNetPrice());
                stmt.bindDouble(20, value.getDp());
                stmt.bindDouble(21, value.getChannelPrice());
                stmt.bindDouble(22, value.getSchemePrice());
                stmt.bindDouble(23, value.getCashDiscountPercentageValue());
                stmt.bindDouble(24, value.getSecondaryDiscountInValue());
                stmt.bindDouble(25, value.getDisplayDiscountValue());
                stmt.bindDouble(26, value.getCashDiscountFixedValue());
                stmt.bindDouble(27, value.getSecondaryDiscountValue());
                final String _tmp_2 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_2 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_2);
                }
                final String _tmp_3 =  UnitConverter.toJsonUnit(value.getUnit());
                if (_tmp_3 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_3);
                }
                final String _tmp_4 =  UnitConverter.toJsonUnitList(value.getUnits());
                if (_tmp_4 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_4);
                }
                stmt.bindDouble(31, value.getManualPrice());
                final Long _tmp_5 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, _tmp_5);
                }
                final Long _tmp_6 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, _tmp_6);
                }
                final Long _tmp_7 =  DateConverter.toMillis(value.getDeliveryDate());
                if (_tmp_7 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_7);
                }
            }
        };
        this.__insertionAdapterOfDeliveryItem_1 = new EntityInsertionAdapter<DeliveryItem>(__db) {
            @Override
            public String createQuery() {
                // This variant aborts on a key clash; __insertionAdapterOfDeliveryItem_2 replaces.
                // QUANTITY is bound as an integer, unlike the booking order item quantity.
                return "INSERT OR ABORT INTO `DELIVERY_ITEM` (`id`,`UID`,`MRP`,`SELLING_PRICE`,`QUANTITY`,`TOTAL_COST`,`DELIVERY_UID`,`PRODUCT_UID`,`DP`,`CHANNEL_PRICE`,`SCHEME_PRICE`,`CREATED_AT`,`UPDATED_AT`,`SCHEME_INPUT_UID`,`BOOKING_ORDER_ITEM_UID`,`SCHEME_DISCOUNT`,`SCHEME_DETAILS`,`TAX_DETAILS`,`NET_PRICE`,`PRIMARY_UNIT`,`UNIT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeliveryItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getMrp());
                stmt.bindDouble(4, value.getSellingPrice());
                stmt.bindLong(5, value.getQuantity());
                stmt.bindDouble(6, value.getTotalCost());
                if (value.getDeliveryUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeliveryUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProductUid());
                }
                stmt.bindDouble(9, value.getDp());
                stmt.bindDouble(10, value.getChannelPrice());
                stmt.bindDouble(11, value.getSchemePrice());
                final Long _tmp =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSchemeInputUid());
                }
                if (value.getBookingOrderItemUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBookingOrderItemUid());
                }
                stmt.bindDouble(16, value.getSchemeDiscount());
                final String _tmp_2 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_2 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_2);
                }
                final String _tmp_3 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_3 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_3);
                }
                stmt.bindDouble(19, value.getNetPrice());
                final String _tmp_4 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_4);
                }
                final String _tmp_5 =  UnitConverter.toJsonUnit(value.getUnit());
                if (_tmp_5 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_5);
                }
            }
        };
        this.__insertionAdapterOfBookingOrderItem_1 = new EntityInsertionAdapter<BookingOrderItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes the clashing row and inserts this one. All 34 columns are
                // bound, so nothing from the old row survives, including quantities such as
                // INVOICE_QUANTITY that were set in the database.
                return "INSERT OR REPLACE INTO `BOOKING_ORDER_ITEM` (`id`,`UID`,`MRP`,`SELLING_PRICE`,`QUANTITY`,`INVOICE_QUANTITY`,`RETURN_QUANTITY`,`CANCELLED_QUANTITY`,`ACCEPTED_QUANTITY`,`STOCK`,`TOTAL_COST`,`BOOKING_ORDER_UID`,`PRODUCT_UID`,`SCHEME_INPUT_UID`,`BOOKING_ORDER_ITEM_UID`,`SCHEME_DISCOUNT`,`SCHEME_DETAILS`,`TAX_DETAILS`,`NET_PRICE`,`DP`,`CHANNEL_PRICE`,`SCHEME_PRICE`,`CASH_DISCOUNT_PERCENTAGE_VALUE`,`SECONDARY_DISCOUNT_IN_VALUE`,`DISPLAY_DISCOUNT_VALUE`,`CASH_DISCOUNT_FIXED_VALUE`,`SECONDARY_DISCOUNT_VALUE`,`PRIMARY_UNIT`,`UNIT`,`UNITS`,`MANUAL_PRICE`,`CREATED_AT`,`UPDATED_AT`,`DELIVERY_DATE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookingOrderItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getMrp());
                stmt.bindDouble(4, value.getSellingPrice());
                stmt.bindDouble(5, value.getQuantity());
                stmt.bindDouble(6, value.getInvoiceQuantity());
                stmt.bindDouble(7, value.getReturnQuantity());
                stmt.bindDouble(8, value.getCancelledQuantity());
                stmt.bindDouble(9, value.getAcceptedQuantity());
                stmt.bindDouble(10, value.getStock());
                stmt.bindDouble(11, value.getTotalCost());
                if (value.getBookingOrderUid() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBookingOrderUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProductUid());
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSchemeInputUid());
                }
                if (value.getBookingOrderItemUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBookingOrderItemUid());
                }
                stmt.bindDouble(16, value.getSchemeDiscount());
                final String _tmp =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp);
                }
                final String _tmp_1 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_1 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_1);
                }
                stmt.bindDouble(19, value.getNetPrice());
                stmt.bindDouble(20, value.getDp());
                stmt.bindDouble(21, value.getChannelPrice());
                stmt.bindDouble(22, value.getSchemePrice());
                stmt.bindDouble(23, value.getCashDiscountPercentageValue());
                stmt.bindDouble(24, value.getSecondaryDiscountInValue());
                stmt.bindDouble(25, value.getDisplayDiscountValue());
                stmt.bindDouble(26, value.getCashDiscountFixedValue());
                stmt.bindDouble(27, value.getSecondaryDiscountValue());
                final String _tmp_2 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_2 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_2);
                }
                final String _tmp_3 =  UnitConverter.toJsonUnit(value.getUnit());
                if (_tmp_3 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_3);
                }
                final String _tmp_4 =  UnitConverter.toJsonUnitList(value.getUnits());
                if (_tmp_4 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_4);
                }
                stmt.bindDouble(31, value.getManualPrice());
                final Long _tmp_5 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, _tmp_5);
                }
                final Long _tmp_6 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, _tmp_6);
                }
                final Long _tmp_7 =  DateConverter.toMillis(value.getDeliveryDate());
                if (_tmp_7 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_7);
                }
            }
        };
        this.__insertionAdapterOfDeliveryItem_2 = new EntityInsertionAdapter<DeliveryItem>(__db) {
            @Override
            public String createQuery() {
                // The replacing twin of __insertionAdapterOfDeliveryItem_1. The stored row with
                // the same key is dropped in favour of this one.
                return "INSERT OR REPLACE INTO `DELIVERY_ITEM` (`id`,`UID`,`MRP`,`SELLING_PRICE`,`QUANTITY`,`TOTAL_COST`,`DELIVERY_UID`,`PRODUCT_UID`,`DP`,`CHANNEL_PRICE`,`SCHEME_PRICE`,`CREATED_AT`,`UPDATED_AT`,`SCHEME_INPUT_UID`,`BOOKING_ORDER_ITEM_UID`,`SCHEME_DISCOUNT`,`SCHEME_DETAILS`,`TAX_DETAILS`,`NET_PRICE`,`PRIMARY_UNIT`,`UNIT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeliveryItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getMrp());
                stmt.bindDouble(4, value.getSellingPrice());
                stmt.bindLong(5, value.getQuantity());
                stmt.bindDouble(6, value.getTotalCost());
                if (value.getDeliveryUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeliveryUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProductUid());
                }
                stmt.bindDouble(9, value.getDp());
                stmt.bindDouble(10, value.getChannelPrice());
                stmt.bindDouble(11, value.getSchemePrice());
                final Long _tmp =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSchemeInputUid());
                }
                if (value.getBookingOrderItemUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBookingOrderItemUid());
                }
                stmt.bindDouble(16, value.getSchemeDiscount());
                final String _tmp_2 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_2 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_2);
                }
                final String _tmp_3 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_3 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_3);
                }
                stmt.bindDouble(19, value.getNetPrice());
                final String _tmp_4 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_4);
                }
                final String _tmp_5 =  UnitConverter.toJsonUnit(value.getUnit());
                if (_tmp_5 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_5);
                }
            }
        };
        this.__insertionAdapterOfBookingOrder = new EntityInsertionAdapter<BookingOrder>(__db) {
            @Override
            public String createQuery() {
                // Column names do not all match the getter names: UPDATE_HISTORIES takes
                // getProgressInfoList() and Order_ID takes getOrderId(). SYNCED comes from the
                // object, so an insert can store a row that is already flagged as synced.
                return "INSERT OR ABORT INTO `BOOKING_ORDER` (`id`,`UID`,`ORDER_UID`,`FROM_FIRM_UID`,`BOOKING_TIME`,`TOTAL_ITEM`,`WEEK_OF_MONTH`,`TOTAL_QUANTITY`,`ACCEPTED_QUANTITY`,`BILL_UID`,`EMAIL_STATUS`,`EMAIL_ERROR`,`TOTAL_COST`,`DEALER_COST`,`STATUS`,`INVOICE_NUMBER`,`RETURN_QUANTITY`,`REJECTION_REASON`,`ORDER_TYPE`,`STAFF_UID`,`TO_FIRM_UID`,`SCHEME_DISCOUNT`,`SCHEME_DETAILS`,`TAX_DETAILS`,`NET_PRICE`,`SCHEME_INPUT_UID`,`CASH_DISCOUNT_PERCENTAGE`,`SECONDARY_DISCOUNT_IN_VALUE`,`DISPLAY_DISCOUNT_VALUE`,`CASH_DISCOUNT_FIXED_VALUE`,`ORDER_CASH_DISCOUNT`,`SECONDARY_DISCOUNT_VALUE`,`SECONDARY_DISCOUNT_PERCENTAGE`,`MODIFIED_TIME`,`MODIFIED_USER_UID`,`INVOICE_QUANTITY`,`CANCELLED_QUANTITY`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`,`Order_ID`,`GREEN_CALL`,`ATTENDANCE_DETAILS`,`STAFF_ACTIVITY_DETAILS`,`BEAT_DETAILS`,`CHECK_IN_ACTIVITY_UID`,`UPDATE_HISTORIES`,`REFERENCE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookingOrder value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getOrderUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOrderUid());
                }
                if (value.getFromFirmUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFromFirmUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getBookingTime());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                stmt.bindLong(6, value.getTotalItem());
                stmt.bindLong(7, value.getWeekOfMonth());
                stmt.bindDouble(8, value.getTotalQuantity());
                stmt.bindDouble(9, value.getAcceptedQuantity());
                if (value.getBillUid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBillUid());
                }
                stmt.bindLong(11, value.getEmailStatus());
                if (value.getEmailError() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEmailError());
                }
                stmt.bindDouble(13, value.getTotalCost());
                stmt.bindDouble(14, value.getDealerCost());
                if (value.getStatus() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getStatus());
                }
                if (value.getInvoiceNumber() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInvoiceNumber());
                }
                stmt.bindDouble(17, value.getReturnQuantity());
                if (value.getRejectionReason() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getRejectionReason());
                }
                if (value.getOrderType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getOrderType());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStaffUid());
                }
                if (value.getToFirmUid() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getToFirmUid());
                }
                stmt.bindDouble(22, value.getSchemeDiscount());
                final String _tmp_1 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_1 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_1);
                }
                final String _tmp_2 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_2 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_2);
                }
                stmt.bindDouble(25, value.getNetPrice());
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getSchemeInputUid());
                }
                stmt.bindDouble(27, value.getCashDiscountPercentage());
                stmt.bindDouble(28, value.getSecondaryDiscountInValue());
                stmt.bindDouble(29, value.getDisplayDiscountValue());
                stmt.bindDouble(30, value.getCashDiscountFixedValue());
                stmt.bindDouble(31, value.getOrderCashDiscount());
                stmt.bindDouble(32, value.getSecondaryDiscountValue());
                stmt.bindDouble(33, value.getSecondaryDiscountPercentage());
                final Long _tmp_3 =  DateConverter.toMillis(value.getModifiedTime());
                if (_tmp_3 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_3);
                }
                if (value.getModifiedUserUid() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getModifiedUserUid());
                }
                stmt.bindDouble(36, value.getInvoiceQuantity());
                stmt.bindDouble(37, value.getCancelledQuantity());
                final Long _tmp_4 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_4 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, _tmp_4);
                }
                final Long _tmp_5 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, _tmp_5);
                }
                // The flag is written as the object holds it. Nothing here forces new rows to 0.
                stmt.bindLong(40, value.getSynced());
                stmt.bindLong(41, value.getOrderId());
                stmt.bindLong(42, value.getGreenCall());
                final String _tmp_6 =  MasterDetailConverter.toJson(value.getAttendanceDetails());
                if (_tmp_6 == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, _tmp_6);
                }
                final String _tmp_7 =  StaffActivityConverter.toJson(value.getStaffActivityDetails());
                if (_tmp_7 == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, _tmp_7);
                }
                final String _tmp_8 =  BeatDetailsConverter.toJson(value.getBeatDetails());
                if (_tmp_8 == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, _tmp_8);
                }
                if (value.getCheckinActivityUid() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getCheckinActivityUid());
                }
                final String _tmp_9 =  ProgressInfoListConverter.toJson(value.getProgressInfoList());
                if (_tmp_9 == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, _tmp_9);
                }
                if (value.getReference() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getReference());
                }
            }
        };
        this.__insertionAdapterOfDelivery = new EntityInsertionAdapter<Delivery>(__db) {
            @Override
            public String createQuery() {
                // ORDER_UID takes getDeliveryUid(). BOOKING_ORDERS and BILLS are stored as plain
                // strings, without a converter.
                return "INSERT OR ABORT INTO `DELIVERY` (`id`,`UID`,`ORDER_UID`,`FROM_FIRM_UID`,`DELIVERY_TIME`,`TOTAL_ITEM`,`WEEK_OF_MONTH`,`TOTAL_QUANTITY`,`EMAIL_STATUS`,`EMAIL_ERROR`,`TOTAL_COST`,`DEALER_COST`,`STATUS`,`INVOICE_NUMBER`,`REJECTION_REASON`,`DELIVERY_TYPE`,`STAFF_UID`,`SCHEME_DISCOUNT`,`SCHEME_DETAILS`,`SCHEME_INPUT_UID`,`TO_FIRM_UID`,`TAX_DETAILS`,`NET_PRICE`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`,`TURN_AROUND_TIME`,`ATTENDANCE_DETAILS`,`STAFF_ACTIVITY_DETAILS`,`BEAT_DETAILS`,`CHECK_IN_ACTIVITY_UID`,`BOOKING_ORDERS`,`BILLS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Delivery value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getDeliveryUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeliveryUid());
                }
                if (value.getFromFirmUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFromFirmUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getDeliveryTime());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                stmt.bindLong(6, value.getTotalItem());
                stmt.bindLong(7, value.getWeekOfMonth());
                // TOTAL_QUANTITY is bound as an integer here, while BOOKING_ORDER stores it as a
                // double.
                stmt.bindLong(8, value.getTotalQuantity());
                stmt.bindLong(9, value.getEmailStatus());
                if (value.getEmailError() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEmailError());
                }
                stmt.bindDouble(11, value.getTotalCost());
                stmt.bindDouble(12, value.getDealerCost());
                if (value.getStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStatus());
                }
                if (value.getInvoiceNumber() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getInvoiceNumber());
                }
                if (value.getRejectionReason() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRejectionReason());
                }
                if (value.getDeliveryType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDeliveryType());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getStaffUid());
                }
                stmt.bindDouble(18, value.getSchemeDiscount());
                final String _tmp_1 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_1 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_1);
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSchemeInputUid());
                }
                if (value.getToFirmUid() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getToFirmUid());
                }
                final String _tmp_2 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_2 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_2);
                }
                stmt.bindDouble(23, value.getNetPrice());
                final Long _tmp_3 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_3);
                }
                final Long _tmp_4 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_4 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_4);
                }
                stmt.bindLong(26, value.getSynced());
                stmt.bindLong(27, value.getTurnAroundTime());
                final String _tmp_5 =  MasterDetailConverter.toJson(value.getAttendanceDetails());
                if (_tmp_5 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_5);
                }
                final String _tmp_6 =  StaffActivityConverter.toJson(value.getStaffActivityDetails());
                if (_tmp_6 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_6);
                }
                final String _tmp_7 =  BeatDetailsConverter.toJson(value.getBeatDetails());
                if (_tmp_7 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_7);
                }
                if (value.getCheckinActivityUid() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getCheckinActivityUid());
                }
                if (value.getBookingOrders() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getBookingOrders());
                }
                if (value.getBills() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getBills());
                }
            }
        };
        this.__insertionAdapterOfSkuPrice = new EntityInsertionAdapter<SkuPrice>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a rate with an existing id or unique key overwrites the stored one.
                // STATE_UID takes getState(), and DIVISION_UID takes getDivisionName().
                return "INSERT OR REPLACE INTO `CHANNEL_RATE` (`id`,`UID`,`SKU_CODE`,`MARGIN`,`SELLING_PRICE`,`DEALER_PRICE`,`FROM_DATE`,`TO_DATE`,`STATE_UID`,`CHANNEL_UID`,`PRODUCT_UID`,`DIVISION_UID`,`CREATED_AT`,`UPDATED_AT`,`CUSTOMER_CLASS`,`CUSTOMER_TYPE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SkuPrice value) {
                stmt.bindLong(1, value.getRecordId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getSkuCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSkuCode());
                }
                stmt.bindDouble(4, value.getMargin());
                stmt.bindDouble(5, value.getSellingPrice());
                stmt.bindDouble(6, value.getDealerPrice());
                final Long _tmp =  DateConverter.toMillis(value.getFromDate());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getToDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                if (value.getState() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getState());
                }
                if (value.getChannelUid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getChannelUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getProductUid());
                }
                if (value.getDivisionName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDivisionName());
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }
                final Long _tmp_3 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_3);
                }
                // Customer classes and types are stored as strings through DateConverter.toJson.
                final String _tmp_4 =  DateConverter.toJson(value.getCustomerClasses());
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
                final String _tmp_5 =  DateConverter.toJson(value.getCustomerTypes());
                if (_tmp_5 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_5);
                }
            }
        };
        this.__insertionAdapterOfFieldActivity = new EntityInsertionAdapter<FieldActivity>(__db) {
            @Override
            public String createQuery() {
                // The key comes from getLocalId(). BP_FREQUENCY_TIME takes getBpFrequency() and
                // STAFF_TASK_UID takes getAssignedTaskUid().
                return "INSERT OR ABORT INTO `STAFF_CHANNEL_ACTIVITY` (`id`,`UID`,`STAFF_UID`,`BEAT_STAFF_UID`,`CHANNEL_ACTIVITY_UID`,`STAFF_ACTIVITY_UID`,`STAFF_ATTENDANCE_UID`,`BEAT_PLAN_UID`,`FIRM_UID`,`SCHEDULED_TIME`,`START_TIME`,`END_TIME`,`STATUS`,`START_REMARK`,`END_REMARK`,`START_LAT`,`END_LAT`,`START_LNG`,`END_LNG`,`START_ADDRESS`,`END_ADDRESS`,`BP_START_TIME`,`BP_END_TIME`,`BP_FREQUENCY_TIME`,`BP_DAY_OF_VISIT`,`BP_WEEK_OF_VISIT`,`DAY_OF_VISIT`,`ACTIVITY_CHOICE`,`TIME_SPENT`,`ACCURACY`,`DEVIATION_DISTANCE`,`DEVIATION`,`BOOKING_ORDER`,`TYPE`,`ROUTE_DEVIATION_REASON`,`SYNCED`,`CREATED_AT`,`UPDATED_AT`,`ATTENDANCE_DETAILS`,`STAFF_ACTIVITY_DETAILS`,`BEAT_DETAILS`,`CHECK_IN_ACTIVITY_UID`,`STAFF_TASK_UID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FieldActivity value) {
                stmt.bindLong(1, value.getLocalId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStaffUid());
                }
                if (value.getBeatStaffUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBeatStaffUid());
                }
                if (value.getChannelActivityUid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChannelActivityUid());
                }
                if (value.getStaffActivityUid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStaffActivityUid());
                }
                if (value.getStaffAttendanceUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStaffAttendanceUid());
                }
                if (value.getBeatPlanUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBeatPlanUid());
                }
                if (value.getFirmUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFirmUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getScheduledTime());
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getStartTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getEndTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStatus());
                }
                if (value.getStartRemark() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStartRemark());
                }
                if (value.getEndRemark() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEndRemark());
                }
                // Coordinates are primitive doubles, so a missing position is stored as whatever
                // the getter returns, never NULL.
                stmt.bindDouble(16, value.getStartLat());
                stmt.bindDouble(17, value.getEndLat());
                stmt.bindDouble(18, value.getStartLng());
                stmt.bindDouble(19, value.getEndLng());
                if (value.getStartAddress() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStartAddress());
                }
                if (value.getEndAddress() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getEndAddress());
                }
                if (value.getBpStartTime() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getBpStartTime());
                }
                if (value.getBpEndTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getBpEndTime());
                }
                if (value.getBpFrequency() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getBpFrequency());
                }
                if (value.getBpDayOfVisit() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getBpDayOfVisit());
                }
                stmt.bindLong(26, value.getBpWeekOfVisit());
                if (value.getDayOfVisit() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getDayOfVisit());
                }
                if (value.getActivityChoice() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getActivityChoice());
                }
                stmt.bindLong(29, value.getTimeSpent());
                stmt.bindDouble(30, value.getAccuracy());
                stmt.bindDouble(31, value.getDeviationDistance());
                if (value.getDeviation() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getDeviation());
                }
                // BOOKING_ORDER is stored as an integer from getBookingOrder().
                stmt.bindLong(33, value.getBookingOrder());
                stmt.bindLong(34, value.getType());
                if (value.getRouteDeviationReason() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getRouteDeviationReason());
                }
                stmt.bindLong(36, value.getSynced());
                final Long _tmp_3 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, _tmp_3);
                }
                final Long _tmp_4 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_4 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, _tmp_4);
                }
                final String _tmp_5 =  MasterDetailConverter.toJson(value.getAttendanceDetails());
                if (_tmp_5 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, _tmp_5);
                }
                final String _tmp_6 =  StaffActivityConverter.toJson(value.getStaffActivityDetails());
                if (_tmp_6 == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, _tmp_6);
                }
                final String _tmp_7 =  BeatDetailsConverter.toJson(value.getBeatDetails());
                if (_tmp_7 == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, _tmp_7);
                }
                if (value.getCheckinActivityUid() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getCheckinActivityUid());
                }
                if (value.getAssignedTaskUid() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getAssignedTaskUid());
                }
            }
        };
        this.__insertionAdapterOfSchemeDiscount = new EntityInsertionAdapter<SchemeDiscount>(__db) {
            @Override
            public String createQuery() {
                // This table has no UID column. The id, 0 meaning new, is the only key the adapter
                // binds.
                return "INSERT OR ABORT INTO `SCHEME_INPUT_OFFER` (`id`,`SCHEME_INPUT_UID`,`MULTIPLIER`,`DISCOUNT_VALUE`,`DISCOUNT_PERCENTAGE`,`SP_VALUE`,`PRICE_TYPE`,`INCLUSIVE_OF_TAX`,`ADDITIONAL_QTY`,`ADDITIONAL_QTY_PRICE`,`OFFER_PRODUCT_UID`,`OFFER_PRODUCT_DESCRIPTION`,`OFFER_PRODUCT_NAME`,`OFFER_PRODUCT_QTY`,`OFFER_PRODUCT_QTY_PRICE`,`VOUCHER`,`VOUCHER_DESCRIPTION`,`VOUCHER_VALUE`,`BUNDLE_DESCRIPTION`,`VOUCHER_QUANTITY`,`BUNDLE_QUANTITY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SchemeDiscount value) {
                stmt.bindLong(1, value.getId());
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSchemeInputUid());
                }
                stmt.bindLong(3, value.getMultiplier());
                stmt.bindDouble(4, value.getDiscountValue());
                stmt.bindDouble(5, value.getDiscountPercentage());
                stmt.bindDouble(6, value.getSpValue());
                stmt.bindLong(7, value.getPriceType());
                stmt.bindLong(8, value.getInclusiveOfTax());
                stmt.bindDouble(9, value.getAdditionalQty());
                stmt.bindDouble(10, value.getAdditionalQtyPrice());
                if (value.getOfferProductUid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOfferProductUid());
                }
                if (value.getOfferProductDescription() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getOfferProductDescription());
                }
                if (value.getOfferProductName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getOfferProductName());
                }
                stmt.bindDouble(14, value.getOfferProductQty());
                stmt.bindDouble(15, value.getOfferProductQtyPrice());
                if (value.getVoucher() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getVoucher());
                }
                if (value.getVoucherDescription() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getVoucherDescription());
                }
                stmt.bindDouble(18, value.getVoucherValue());
                if (value.getBundleDescription() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getBundleDescription());
                }
                stmt.bindLong(20, value.getVoucherQuantity());
                stmt.bindLong(21, value.getBundleQuantity());
            }
        };
        this.__insertionAdapterOfSlabRateCard = new EntityInsertionAdapter<SlabRateCard>(__db) {
            @Override
            public String createQuery() {
                // ACTIVE is bound as an integer, as in the other master tables.
                return "INSERT OR ABORT INTO `SLAB` (`id`,`UID`,`NAME`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`,`CREATED_STAFF_UID`,`UPDATED_STAFF_UID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SlabRateCard value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.getActive());
                final Long _tmp =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                if (value.getCreatedStaffUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCreatedStaffUid());
                }
                if (value.getUpdatedStaffUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUpdatedStaffUid());
                }
            }
        };
        this.__insertionAdapterOfSlabRate = new EntityInsertionAdapter<SlabRate>(__db) {
            @Override
            public String createQuery() {
                // SP, DP and MAX_ALLOWED_DISCOUNT are bound as doubles.
                return "INSERT OR ABORT INTO `SLAB_RATE` (`id`,`UID`,`SP`,`DP`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`,`SLAB_UID`,`PRODUCT_UID`,`MAX_ALLOWED_DISCOUNT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SlabRate value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getSp());
                stmt.bindDouble(4, value.getDp());
                stmt.bindLong(5, value.getActive());
                final Long _tmp =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                if (value.getChannelUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChannelUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getProductUid());
                }
                stmt.bindDouble(10, value.getMaxAllowedDiscount());
            }
        };
        this.__insertionAdapterOfScheme = new EntityInsertionAdapter<Scheme>(__db) {
            @Override
            public String createQuery() {
                // STATES and CATEGORIES are stored as plain strings, while FIRM_BRANCHES and the
                // product filter lists are stored through DateConverter.toJson. The two groups are
                // read back differently.
                return "INSERT OR ABORT INTO `SCHEME` (`id`,`UID`,`NAME`,`TYPE`,`BASED_ON`,`INCLUDE_PRODUCT_SCHEME`,`CHANNEL_UID`,`FIRM_UID`,`STATES`,`CATEGORIES`,`FIRM_BRANCHES`,`ACTIVE`,`ASSORTED_SCHEME_QUANTITY`,`START_DATE`,`END_DATE`,`SYNCED`,`FIRM_TYPES`,`FIRM_CLASSES`,`PRODUCT_CATEGORIES`,`PRODUCT_BRANDS`,`PRODUCT_SUBCATEGORIES`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Scheme value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.getType());
                stmt.bindLong(5, value.getBasedOn());
                stmt.bindLong(6, value.getIncludeProductScheme());
                if (value.getChannelUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChannelUid());
                }
                if (value.getFirmUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFirmUid());
                }
                if (value.getStates() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStates());
                }
                if (value.getCategories() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCategories());
                }
                final String _tmp =  DateConverter.toJson(value.getFirmBranches());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                stmt.bindLong(12, value.getActive());
                stmt.bindLong(13, value.getAssortedSchemeQuantity());
                final Long _tmp_1 =  DateConverter.toMillis(value.getStartDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getEndDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_2);
                }
                stmt.bindLong(16, value.getSynced());
                final String _tmp_3 =  DateConverter.toJson(value.getFirmTypes());
                if (_tmp_3 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_3);
                }
                final String _tmp_4 =  DateConverter.toJson(value.getFirmClasses());
                if (_tmp_4 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_4);
                }
                final String _tmp_5 =  DateConverter.toJson(value.getProductCategories());
                if (_tmp_5 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_5);
                }
                final String _tmp_6 =  DateConverter.toJson(value.getProductBrands());
                if (_tmp_6 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_6);
                }
                final String _tmp_7 =  DateConverter.toJson(value.getProductSubCategories());
                if (_tmp_7 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_7);
                }
                final Long _tmp_8 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_8 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_8);
                }
                final Long _tmp_9 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_9 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_9);
                }
            }
        };
        this.__insertionAdapterOfSchemeItem = new EntityInsertionAdapter<SchemeItem>(__db) {
            @Override
            public String createQuery() {
                // Column names do not all match the getter names: MIN_F_CONDITION_QTY and
                // MIN_S_CONDITION_QTY take getMinQtyOne() and getMinQtyTwo(), FIRST_CONDITION_OPT
                // and SECOND_CONDITION_OPT take getOperationOne() and getOperationTwo(), and OFFER
                // takes getLabel().
                return "INSERT OR ABORT INTO `SCHEME_INPUT` (`id`,`UID`,`TYPE`,`OFFER_QTY`,`OFFER_VALUE`,`MIN_QTY`,`MIN_F_CONDITION_QTY`,`MIN_S_CONDITION_QTY`,`FIRST_CONDITION_OPT`,`SECOND_CONDITION_OPT`,`RESULT_OPERATION`,`FIRST_BRANDS`,`SECOND_BRANDS`,`OFFER`,`SCHEME_UID`,`PRODUCT_UID`,`ASSORTED_SCHEME_UID`,`BRAND`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SchemeItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindLong(3, value.getType());
                stmt.bindDouble(4, value.getOfferQty());
                stmt.bindDouble(5, value.getOfferValue());
                stmt.bindDouble(6, value.getMinQty());
                stmt.bindDouble(7, value.getMinQtyOne());
                stmt.bindDouble(8, value.getMinQtyTwo());
                stmt.bindLong(9, value.getOperationOne());
                stmt.bindLong(10, value.getOperationTwo());
                stmt.bindLong(11, value.getResultOperation());
                final String _tmp =  DateConverter.toJson(value.getBrandSelectionFirst());
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp);
                }
                final String _tmp_1 =  DateConverter.toJson(value.getBrandSelectionSecond());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_1);
                }
                if (value.getLabel() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLabel());
                }
                if (value.getSchemeUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSchemeUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getProductUid());
                }
                if (value.getAssortedSchemeUid() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAssortedSchemeUid());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getBrand());
                }
                stmt.bindLong(19, value.getActive());
                final Long _tmp_2 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_2);
                }
                final Long _tmp_3 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_3);
                }
            }
        };
        this.__insertionAdapterOfStockSummary_1 = new EntityInsertionAdapter<StockSummary2>(__db) {
            @Override
            public String createQuery() {
                // The replacing twin of __insertionAdapterOfStockSummary. A summary with an
                // existing key overwrites the stored one, SYNCED included.
                return "INSERT OR REPLACE INTO `FIRM_PROMOTER_SUMMARY` (`id`,`UID`,`FIRM_UID`,`STAFF_UID`,`PRODUCT_UID`,`TRANSACTION_UID`,`SALES_QTY`,`PURCHASE_QTY`,`RETURN_QTY`,`DAMAGE_QTY`,`SALES_VALUE`,`UNIT_PRICE`,`UNIT_MRP`,`UNIT_DP`,`PURCHASE_VALUE`,`RETURN_VALUE`,`DAMAGE_VALUE`,`OPENING_STOCK`,`CLOSING_STOCK`,`DATE`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockSummary2 value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getFirmUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirmUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStaffUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProductUid());
                }
                if (value.getTransactionUid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTransactionUid());
                }
                stmt.bindLong(7, value.getSalesQty());
                stmt.bindLong(8, value.getPurchaseQty());
                stmt.bindLong(9, value.getReturnQty());
                stmt.bindLong(10, value.getDamageQty());
                stmt.bindDouble(11, value.getSalesValue());
                stmt.bindDouble(12, value.getUnitPrice());
                stmt.bindDouble(13, value.getUnitMRP());
                stmt.bindDouble(14, value.getUnitDP());
                stmt.bindDouble(15, value.getPurchaseValue());
                stmt.bindDouble(16, value.getReturnValue());
                stmt.bindDouble(17, value.getDamageValue());
                stmt.bindLong(18, value.getOpeningStock());
                stmt.bindLong(19, value.getClosingStock());
                final Long _tmp =  DateConverter.toMillis(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_2);
                }
                stmt.bindLong(23, value.getSynced());
            }
        };
        this.__insertionAdapterOfPromoterTransaction_1 = new EntityInsertionAdapter<PromoterTransaction>(__db) {
            @Override
            public String createQuery() {
                // The replacing twin of __insertionAdapterOfPromoterTransaction. The SYNCED value
                // from the object replaces the stored one.
                return "INSERT OR REPLACE INTO `FIRM_PROMOTER_SALES_PURCHASE` (`id`,`UID`,`STAFF_UID`,`FIRM_UID`,`PRODUCT_UID`,`TRANSACTION_UID`,`DATE`,`QUANTITY`,`UNIT_PRICE`,`UNIT_MRP`,`UNIT_DP`,`TYPE`,`PROMOTER_FIELD`,`STATUS`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromoterTransaction value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStaffUid());
                }
                if (value.getFirmUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirmUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProductUid());
                }
                if (value.getTransactionUid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTransactionUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                stmt.bindLong(8, value.getQuantity());
                stmt.bindDouble(9, value.getUnitPrice());
                stmt.bindDouble(10, value.getUnitMrp());
                stmt.bindDouble(11, value.getUnitDp());
                stmt.bindLong(12, value.getType());
                final String _tmp_1 =  MasterTagListConverter.toJson(value.getPromoterField());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_1);
                }
                stmt.bindLong(14, value.getStatus());
                final Long _tmp_2 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_2);
                }
                final Long _tmp_3 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_3);
                }
                stmt.bindLong(17, value.getSynced());
            }
        };
        this.__insertionAdapterOfVoucherItem_1 = new EntityInsertionAdapter<VoucherItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE. The key comes from getLineId(), and inventories go through
                // toJsonInventories. __insertionAdapterOfVoucherItem_2 writes the same columns but
                // aborts on a clash.
                return "INSERT OR REPLACE INTO `TRANSACTION_ITEM` (`id`,`UID`,`MRP`,`SELLING_PRICE`,`DP`,`CHANNEL_PRICE`,`SCHEME_PRICE`,`QUANTITY`,`TOTAL_COST`,`NET_PRICE`,`TAX_DETAILS`,`UNIT`,`UNITS`,`PRIMARY_UNIT`,`SCHEME_DETAILS`,`SCHEME_DISCOUNT`,`CASH_DISCOUNT_PERCENTAGE_VALUE`,`SECONDARY_DISCOUNT_IN_VALUE`,`DISPLAY_DISCOUNT_VALUE`,`CASH_DISCOUNT_FIXED_VALUE`,`SECONDARY_DISCOUNT_VALUE`,`TRANSACTION_ITEM_UID`,`CREATED_AT`,`UPDATED_AT`,`TRANSACTION_UID`,`PRODUCT_UID`,`SCHEME_INPUT_UID`,`INVENTORIES`,`MANUAL_PRICE`,`DISCOUNT_PRICE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VoucherItem value) {
                stmt.bindLong(1, value.getLineId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getMrp());
                stmt.bindDouble(4, value.getSellingPrice());
                stmt.bindDouble(5, value.getDp());
                stmt.bindDouble(6, value.getChannelPrice());
                stmt.bindDouble(7, value.getSchemePrice());
                stmt.bindDouble(8, value.getQuantity());
                stmt.bindDouble(9, value.getTotalCost());
                stmt.bindDouble(10, value.getNetPrice());
                final String _tmp =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                final String _tmp_1 =  UnitConverter.toJsonUnit(value.getUnit());
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_1);
                }
                final String _tmp_2 =  UnitConverter.toJsonUnitList(value.getUnits());
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_2);
                }
                final String _tmp_3 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_3);
                }
                final String _tmp_4 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
                stmt.bindDouble(16, value.getSchemeDiscount());
                stmt.bindDouble(17, value.getCashDiscountPercentageValue());
                stmt.bindDouble(18, value.getSecondaryDiscountInValue());
                stmt.bindDouble(19, value.getDisplayDiscountValue());
                stmt.bindDouble(20, value.getCashDiscountFixedValue());
                stmt.bindDouble(21, value.getSecondaryDiscountValue());
                if (value.getTransactionItemUid() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTransactionItemUid());
                }
                final Long _tmp_5 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_5);
                }
                final Long _tmp_6 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_6);
                }
                if (value.getTransactionUid() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getTransactionUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getProductUid());
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getSchemeInputUid());
                }
                final String _tmp_7 =  TransactionInventoryConverter.toJsonInventories(value.getInventories());
                if (_tmp_7 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_7);
                }
                stmt.bindDouble(29, value.getManualPrice());
                stmt.bindDouble(30, value.getDiscountPrice());
            }
        };
        this.__insertionAdapterOfVoucherItem_2 = new EntityInsertionAdapter<VoucherItem>(__db) {
            @Override
            public String createQuery() {
                // The aborting twin of __insertionAdapterOfVoucherItem_1. A line whose id already
                // exists throws instead of overwriting.
                return "INSERT OR ABORT INTO `TRANSACTION_ITEM` (`id`,`UID`,`MRP`,`SELLING_PRICE`,`DP`,`CHANNEL_PRICE`,`SCHEME_PRICE`,`QUANTITY`,`TOTAL_COST`,`NET_PRICE`,`TAX_DETAILS`,`UNIT`,`UNITS`,`PRIMARY_UNIT`,`SCHEME_DETAILS`,`SCHEME_DISCOUNT`,`CASH_DISCOUNT_PERCENTAGE_VALUE`,`SECONDARY_DISCOUNT_IN_VALUE`,`DISPLAY_DISCOUNT_VALUE`,`CASH_DISCOUNT_FIXED_VALUE`,`SECONDARY_DISCOUNT_VALUE`,`TRANSACTION_ITEM_UID`,`CREATED_AT`,`UPDATED_AT`,`TRANSACTION_UID`,`PRODUCT_UID`,`SCHEME_INPUT_UID`,`INVENTORIES`,`MANUAL_PRICE`,`DISCOUNT_PRICE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VoucherItem value) {
                stmt.bindLong(1, value.getLineId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getMrp());
                stmt.bindDouble(4, value.getSellingPrice());
                stmt.bindDouble(5, value.getDp());
                stmt.bindDouble(6, value.getChannelPrice());
                stmt.bindDouble(7, value.getSchemePrice());
                stmt.bindDouble(8, value.getQuantity());
                stmt.bindDouble(9, value.getTotalCost());
                stmt.bindDouble(10, value.getNetPrice());
                final String _tmp =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                final String _tmp_1 =  UnitConverter.toJsonUnit(value.getUnit());
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_1);
                }
                final String _tmp_2 =  UnitConverter.toJsonUnitList(value.getUnits());
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_2);
                }
                final String _tmp_3 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_3);
                }
                final String _tmp_4 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
                stmt.bindDouble(16, value.getSchemeDiscount());
                stmt.bindDouble(17, value.getCashDiscountPercentageValue());
                stmt.bindDouble(18, value.getSecondaryDiscountInValue());
                stmt.bindDouble(19, value.getDisplayDiscountValue());
                stmt.bindDouble(20, value.getCashDiscountFixedValue());
                stmt.bindDouble(21, value.getSecondaryDiscountValue());
                if (value.getTransactionItemUid() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTransactionItemUid());
                }
                final Long _tmp_5 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_5);
                }
                final Long _tmp_6 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_6);
                }
                if (value.getTransactionUid() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getTransactionUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getProductUid());
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getSchemeInputUid());
                }
                final String _tmp_7 =  TransactionInventoryConverter.toJsonInventories(value.getInventories());
                if (_tmp_7 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_7);
                }
                stmt.bindDouble(29, value.getManualPrice());
                stmt.bindDouble(30, value.getDiscountPrice());
            }
        };
        this.__insertionAdapterOfVoucher_1 = new EntityInsertionAdapter<Voucher>(__db) {
            @Override
            public String createQuery() {
                // TRANSACTION is quoted because it is an SQL keyword. Other SQL in this class
                // reaches the same table as `Transaction`.
                return "INSERT OR ABORT INTO `TRANSACTION` (`id`,`UID`,`VOUCHER_TIME`,`TOTAL_ITEMS`,`TOTAL_QUANTITY`,`TOTAL_COST`,`TOTAL_DISCOUNT`,`STATUS`,`VOUCHER_NUMBER`,`VOUCHER_TYPE`,`TRANSACTION_TYPE`,`CREATED_AT`,`UPDATED_AT`,`FROM_FIRM_UID`,`TO_FIRM_UID`,`USER_UID`,`TAX_DETAILS`,`NET_PRICE`,`SCHEME_DISCOUNT`,`SCHEME_DETAILS`,`SCHEME_INPUT_UID`,`TRANSACTION_UID`,`CASH_DISCOUNT_PERCENTAGE`,`SECONDARY_DISCOUNT_IN_VALUE`,`DISPLAY_DISCOUNT_VALUE`,`CASH_DISCOUNT_FIXED_VALUE`,`ORDER_CASH_DISCOUNT`,`SECONDARY_DISCOUNT_VALUE`,`SECONDARY_DISCOUNT_PERCENTAGE`,`REFERENCE`,`STOCK_TRANSFER_UID`,`TRANSACTION_REFERENCE_UID`,`SYNCED`,`TCS_APPLIED`,`ATTENDANCE_DETAILS`,`STAFF_ACTIVITY_DETAILS`,`BEAT_DETAILS`,`CHECK_IN_ACTIVITY_UID`,`INPUT_MODE`,`RETURN_TYPE`,`RETURN_REASON`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Voucher value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getVoucherTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.getTotalItems());
                stmt.bindDouble(5, value.getTotalQuantity());
                stmt.bindDouble(6, value.getTotalCost());
                stmt.bindDouble(7, value.getTotalDiscount());
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStatus());
                }
                if (value.getVoucherNumber() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVoucherNumber());
                }
                stmt.bindLong(10, value.getVoucherType());
                stmt.bindLong(11, value.getTransactionType());
                final Long _tmp_1 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }
                if (value.getFromFirmUid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFromFirmUid());
                }
                if (value.getToFirmUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getToFirmUid());
                }
                if (value.getUserUid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getUserUid());
                }
                final String _tmp_3 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_3 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_3);
                }
                stmt.bindDouble(18, value.getNetPrice());
                stmt.bindDouble(19, value.getSchemeDiscount());
                final String _tmp_4 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_4);
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSchemeInputUid());
                }
                if (value.getTransactionUid() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTransactionUid());
                }
                stmt.bindDouble(23, value.getCashDiscountPercentage());
                stmt.bindDouble(24, value.getSecondaryDiscountInValue());
                stmt.bindDouble(25, value.getDisplayDiscountValue());
                stmt.bindDouble(26, value.getCashDiscountFixedValue());
                stmt.bindDouble(27, value.getOrderCashDiscount());
                stmt.bindDouble(28, value.getSecondaryDiscountValue());
                stmt.bindDouble(29, value.getSecondaryDiscountPercentage());
                if (value.getReference() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getReference());
                }
                if (value.getStockTransferUid() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getStockTransferUid());
                }
                if (value.getTransactionReferenceUid() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getTransactionReferenceUid());
                }
                stmt.bindLong(33, value.getSynced());
                stmt.bindLong(34, value.getTcsApplied());
                final String _tmp_5 =  MasterDetailConverter.toJson(value.getAttendanceDetails());
                if (_tmp_5 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmp_5);
                }
                final String _tmp_6 =  StaffActivityConverter.toJson(value.getStaffActivityDetails());
                if (_tmp_6 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, _tmp_6);
                }
                final String _tmp_7 =  BeatDetailsConverter.toJson(value.getBeatDetails());
                if (_tmp_7 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, _tmp_7);
                }
                if (value.getCheckinActivityUid() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getCheckinActivityUid());
                }
                if (value.getInputMode() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getInputMode());
                }
                if (value.getReturnType() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getReturnType());
                }
                if (value.getReturnReason() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getReturnReason());
                }
            }
        };
        this.__insertionAdapterOfOrderCart_1 = new EntityInsertionAdapter<OrderCart>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE: when the new row clashes with a stored key, the stored row wins. The
                // new quantities are dropped with no error, so this adapter cannot change an
                // existing cart row.
                return "INSERT OR IGNORE INTO `ORDER_CART` (`id`,`PRODUCT_UID`,`FIRM_UID`,`STOCK_QTY`,`RETURN_QTY`,`ORDER_QTY`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OrderCart value) {
                stmt.bindLong(1, value.getId());
                if (value.getProductUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProductUid());
                }
                if (value.getFirmUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirmUid());
                }
                stmt.bindDouble(4, value.getStockQty());
                stmt.bindDouble(5, value.getReturnQty());
                stmt.bindDouble(6, value.getOrderQty());
            }
        };
        this.__insertionAdapterOfInvoiceItem = new EntityInsertionAdapter<InvoiceItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE. Inventories here go through toJsonInventoryLines, not the
                // toJsonInventories used for TRANSACTION_ITEM, so the two columns are not
                // interchangeable.
                return "INSERT OR REPLACE INTO `PROMOTER_SALE_ITEM` (`id`,`UID`,`MRP`,`DP`,`SELLING_PRICE`,`QUANTITY`,`TOTAL_COST`,`NET_PRICE`,`TAX_DETAILS`,`PRIMARY_UNIT`,`UNIT`,`UNITS`,`SALE_UID`,`INVENTORIES`,`PRODUCT_UID`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InvoiceItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getMrp());
                stmt.bindDouble(4, value.getDp());
                stmt.bindDouble(5, value.getSellingPrice());
                stmt.bindDouble(6, value.getQuantity());
                stmt.bindDouble(7, value.getTotalCost());
                stmt.bindDouble(8, value.getNetPrice());
                final String _tmp =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                final String _tmp_1 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                final String _tmp_2 =  UnitConverter.toJsonUnit(value.getUnit());
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_2);
                }
                final String _tmp_3 =  UnitConverter.toJsonUnitList(value.getUnits());
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_3);
                }
                if (value.getSaleUid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSaleUid());
                }
                final String _tmp_4 =  TransactionInventoryConverter.toJsonInventoryLines(value.getInventories());
                if (_tmp_4 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_4);
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getProductUid());
                }
                final Long _tmp_5 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_5);
                }
                final Long _tmp_6 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_6);
                }
            }
        };
        this.__insertionAdapterOfSalesInvoice = new EntityInsertionAdapter<SalesInvoice>(__db) {
            @Override
            public String createQuery() {
                // TO_CUSTOMER_UID takes getToPromoterCustomerUid().
                return "INSERT OR ABORT INTO `PROMOTER_SALE` (`id`,`UID`,`SALES_TIME`,`TOTAL_ITEMS`,`TOTAL_QUANTITY`,`TOTAL_COST`,`NET_PRICE`,`TAX_DETAILS`,`FROM_FIRM_UID`,`TO_CUSTOMER_UID`,`STAFF_UID`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`,`TYPE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SalesInvoice value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getSalesTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.getTotalItems());
                stmt.bindDouble(5, value.getTotalQuantity());
                stmt.bindDouble(6, value.getTotalCost());
                stmt.bindDouble(7, value.getNetPrice());
                final String _tmp_1 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                if (value.getFromFirmUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFromFirmUid());
                }
                if (value.getToPromoterCustomerUid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getToPromoterCustomerUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStaffUid());
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                final Long _tmp_3 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_3);
                }
                stmt.bindLong(14, value.getSynced());
                stmt.bindLong(15, value.getType());
            }
        };
        this.__insertionAdapterOfSaleItem = new EntityInsertionAdapter<SaleItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE. CLOSING_UID takes getClosingStockUid(), and inventories use
                // ClosingInventoryListConverter.
                return "INSERT OR REPLACE INTO `CLOSING_STOCK_ITEM` (`id`,`UID`,`MRP`,`DP`,`QUANTITY`,`TOTAL_COST`,`PRIMARY_UNIT`,`UNIT`,`UNITS`,`INVENTORIES`,`PRODUCT_UID`,`CREATED_AT`,`UPDATED_AT`,`CLOSING_UID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SaleItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getMrp());
                stmt.bindDouble(4, value.getDp());
                stmt.bindDouble(5, value.getQuantity());
                stmt.bindDouble(6, value.getTotalCost());
                final String _tmp =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                final String _tmp_1 =  UnitConverter.toJsonUnit(value.getUnit());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                final String _tmp_2 =  UnitConverter.toJsonUnitList(value.getUnits());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                final String _tmp_3 =  ClosingInventoryListConverter.toJson(value.getInventories());
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_3);
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getProductUid());
                }
                final Long _tmp_4 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_4);
                }
                final Long _tmp_5 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_5);
                }
                if (value.getClosingStockUid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getClosingStockUid());
                }
            }
        };
        this.__insertionAdapterOfSaleSummary = new EntityInsertionAdapter<SaleSummary>(__db) {
            @Override
            public String createQuery() {
                // CLOSING_DATE takes getDate() and FROM_FIRM_UID takes getFirmUid().
                return "INSERT OR ABORT INTO `CLOSING_STOCK` (`id`,`UID`,`CLOSING_DATE`,`TOTAL_ITEMS`,`TOTAL_QUANTITY`,`TOTAL_COST`,`FROM_FIRM_UID`,`SALE_UID`,`STAFF_UID`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SaleSummary value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.getTotalItems());
                stmt.bindDouble(5, value.getTotalQuantity());
                stmt.bindDouble(6, value.getTotalCost());
                if (value.getFirmUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFirmUid());
                }
                if (value.getSaleUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSaleUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStaffUid());
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_2);
                }
                stmt.bindLong(12, value.getSynced());
            }
        };
        this.__updateAdapterOfTaxCategory = new EntityDeletionOrUpdateAdapter<TaxCategory>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id only. The same id is written back into the id column, so
                // the key never changes. An object whose id matches no row, such as one with id 0
                // that was never saved, updates nothing and raises no error. OR ABORT makes a
                // unique clash in the new values throw, and only this statement is undone.
                return "UPDATE OR ABORT `TAX_CONFIGURATION` SET `id` = ?,`UID` = ?,`TAX_CODE` = ?,`CATEGORY_NAME` = ?,`APPLICABLE\u0331_TAXES` = ?,`START_DATE` = ?,`END_DATE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaxCategory value) {
                stmt.bindLong(1, value.getRowId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getTaxCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTaxCode());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryName());
                }
                final String _tmp =  ApplicableTaxListConverter.toJson(value.getApplicableTaxes());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getStartDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getEndDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_2);
                }
                final Long _tmp_3 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_3);
                }
                final Long _tmp_4 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_4);
                }
                // The WHERE id must come from the same getter as position 1, so that the SET of id
                // leaves the key unchanged.
                stmt.bindLong(10, value.getRowId());
            }
        };
        this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
            @Override
            public String createQuery() {
                // This update and the insert adapter for PRODUCT list the same 37 columns in the
                // same order. A column added to one needs the same place in the other.
                return "UPDATE OR ABORT `PRODUCT` SET `id` = ?,`UID` = ?,`HSN_UID` = ?,`TAX_CONFIGURATION_UID` = ?,`MODEL_NUMBER` = ?,`MODEL_NAME` = ?,`BRAND` = ?,`SUPER_BRAND` = ?,`CATEGORY` = ?,`SUB_CATEGORY` = ?,`SKU_CODE` = ?,`SKU_NAME` = ?,`SKU_SIZE` = ?,`MRP` = ?,`DP` = ?,`ACTIVE` = ?,`LAUNCH_DATE` = ?,`MIN_QUANTITY_TO_ORDER` = ?,`CHANNEL_MINIMUM_QUANTITY` = ?,`CUSTOM_FIELDS` = ?,`PRIMARY_UNIT` = ?,`SECONDARY_UNITS` = ?,`VARIANT` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`CHANNEL_UID` = ?,`STATE_UID` = ?,`SLAB_RATE_UID` = ?,`FOCUS_PRODUCT` = ?,`ALLOWED_DESIGNATIONS` = ?,`ALLOWED_STATES` = ?,`ALLOWED_CHANNELS` = ?,`DIVISION` = ?,`POSITION` = ?,`MUST_SELL_CHANNELS` = ?,`MUST_SELL_CLASSES` = ?,`MUST_SELL_TYPES` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Product value) {
                stmt.bindLong(1, value.getRecordId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getHsnUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHsnUid());
                }
                if (value.getTaxConfigurationUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTaxConfigurationUid());
                }
                if (value.getModelNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getModelNumber());
                }
                if (value.getModelName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getModelName());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrand());
                }
                if (value.getSuperBrand() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSuperBrand());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCategory());
                }
                if (value.getSubCategory() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubCategory());
                }
                if (value.getSkuCode() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSkuCode());
                }
                if (value.getSkuName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSkuName());
                }
                if (value.getSkuSize() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSkuSize());
                }
                stmt.bindDouble(14, value.getMrp());
                stmt.bindDouble(15, value.getDealerPrice());
                stmt.bindLong(16, value.getActive());
                final Long _tmp =  DateConverter.toMillis(value.getLaunchDate());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp);
                }
                stmt.bindLong(18, value.getMinQuantityToOrder());
                final String _tmp_1 =  MasterLinkListConverter.toJson(value.getMinimumQuantities());
                if (_tmp_1 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_1);
                }
                final String _tmp_2 =  MasterPageListConverter.toJson(value.getCustomFields());
                if (_tmp_2 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_2);
                }
                final String _tmp_3 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_3 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_3);
                }
                final String _tmp_4 =  UnitConverter.toJsonUnitList(value.getSecondaryUnits());
                if (_tmp_4 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_4);
                }
                if (value.getVariant() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getVariant());
                }
                final Long _tmp_5 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_5);
                }
                final Long _tmp_6 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_6);
                }
                if (value.getChannelUid() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getChannelUid());
                }
                if (value.getStateUid() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getStateUid());
                }
                if (value.getSlabRateUid() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getSlabRateUid());
                }
                stmt.bindLong(29, value.getFocusProduct());
                final String _tmp_7 =  DateConverter.toJson(value.getAllowedDesignations());
                if (_tmp_7 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_7);
                }
                final String _tmp_8 =  DateConverter.toJson(value.getAllowedStates());
                if (_tmp_8 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_8);
                }
                final String _tmp_9 =  DateConverter.toJson(value.getAllowedChannels());
                if (_tmp_9 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmp_9);
                }
                final String _tmp_10 =  DateConverter.toJson(value.getDivision());
                if (_tmp_10 == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, _tmp_10);
                }
                stmt.bindLong(34, value.getPosition());
                final String _tmp_11 =  DateConverter.toJson(value.getMustSellChannels());
                if (_tmp_11 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmp_11);
                }
                final String _tmp_12 =  DateConverter.toJson(value.getMustSellClasses());
                if (_tmp_12 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, _tmp_12);
                }
                final String _tmp_13 =  DateConverter.toJson(value.getMustSellTypes());
                if (_tmp_13 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, _tmp_13);
                }
                // Same id as position 1; the getter is getRecordId(), not a getter named getId.
                stmt.bindLong(38, value.getRecordId());
            }
        };
        this.__updateAdapterOfStockSummary = new EntityDeletionOrUpdateAdapter<StockSummary2>(__db) {
            @Override
            public String createQuery() {
                // Every column, SYNCED included, is overwritten from the object. The key used is
                // getId() at positions 1 and 24.
                return "UPDATE OR ABORT `FIRM_PROMOTER_SUMMARY` SET `id` = ?,`UID` = ?,`FIRM_UID` = ?,`STAFF_UID` = ?,`PRODUCT_UID` = ?,`TRANSACTION_UID` = ?,`SALES_QTY` = ?,`PURCHASE_QTY` = ?,`RETURN_QTY` = ?,`DAMAGE_QTY` = ?,`SALES_VALUE` = ?,`UNIT_PRICE` = ?,`UNIT_MRP` = ?,`UNIT_DP` = ?,`PURCHASE_VALUE` = ?,`RETURN_VALUE` = ?,`DAMAGE_VALUE` = ?,`OPENING_STOCK` = ?,`CLOSING_STOCK` = ?,`DATE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SYNCED` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockSummary2 value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getFirmUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirmUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStaffUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProductUid());
                }
                if (value.getTransactionUid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTransactionUid());
                }
                stmt.bindLong(7, value.getSalesQty());
                stmt.bindLong(8, value.getPurchaseQty());
                stmt.bindLong(9, value.getReturnQty());
                stmt.bindLong(10, value.getDamageQty());
                stmt.bindDouble(11, value.getSalesValue());
                stmt.bindDouble(12, value.getUnitPrice());
                stmt.bindDouble(13, value.getUnitMRP());
                stmt.bindDouble(14, value.getUnitDP());
                stmt.bindDouble(15, value.getPurchaseValue());
                stmt.bindDouble(16, value.getReturnValue());
                stmt.bindDouble(17, value.getDamageValue());
                stmt.bindLong(18, value.getOpeningStock());
                stmt.bindLong(19, value.getClosingStock());
                final Long _tmp =  DateConverter.toMillis(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_2);
                }
                stmt.bindLong(23, value.getSynced());
                stmt.bindLong(24, value.getId());
            }
        };
        this.__updateAdapterOfBookingOrderItem = new EntityDeletionOrUpdateAdapter<BookingOrderItem>(__db) {
            @Override
            public String createQuery() {
                // Quantities set in the database, for instance by
                // UpdateBookingOrderInvoiceQuantity on the header, are not read back here. This
                // write sets item columns only from the object.
                return "UPDATE OR ABORT `BOOKING_ORDER_ITEM` SET `id` = ?,`UID` = ?,`MRP` = ?,`SELLING_PRICE` = ?,`QUANTITY` = ?,`INVOICE_QUANTITY` = ?,`RETURN_QUANTITY` = ?,`CANCELLED_QUANTITY` = ?,`ACCEPTED_QUANTITY` = ?,`STOCK` = ?,`TOTAL_COST` = ?,`BOOKING_ORDER_UID` = ?,`PRODUCT_UID` = ?,`SCHEME_INPUT_UID` = ?,`BOOKING_ORDER_ITEM_UID` = ?,`SCHEME_DISCOUNT` = ?,`SCHEME_DETAILS` = ?,`TAX_DETAILS` = ?,`NET_PRICE` = ?,`DP` = ?,`CHANNEL_PRICE` = ?,`SCHEME_PRICE` = ?,`CASH_DISCOUNT_PERCENTAGE_VALUE` = ?,`SECONDARY_DISCOUNT_IN_VALUE` = ?,`DISPLAY_DISCOUNT_VALUE` = ?,`CASH_DISCOUNT_FIXED_VALUE` = ?,`SECONDARY_DISCOUNT_VALUE` = ?,`PRIMARY_UNIT` = ?,`UNIT` = ?,`UNITS` = ?,`MANUAL_PRICE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`DELIVERY_DATE` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookingOrderItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getMrp());
                stmt.bindDouble(4, value.getSellingPrice());
                stmt.bindDouble(5, value.getQuantity());
                stmt.bindDouble(6, value.getInvoiceQuantity());
                stmt.bindDouble(7, value.getReturnQuantity());
                stmt.bindDouble(8, value.getCancelledQuantity());
                stmt.bindDouble(9, value.getAcceptedQuantity());
                stmt.bindDouble(10, value.getStock());
                stmt.bindDouble(11, value.getTotalCost());
                if (value.getBookingOrderUid() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBookingOrderUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProductUid());
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSchemeInputUid());
                }
                if (value.getBookingOrderItemUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBookingOrderItemUid());
                }
                stmt.bindDouble(16, value.getSchemeDiscount());
                final String _tmp =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp);
                }
                final String _tmp_1 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_1 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_1);
                }
                stmt.bindDouble(19, value.getNetPrice());
                stmt.bindDouble(20, value.getDp());
                stmt.bindDouble(21, value.getChannelPrice());
                stmt.bindDouble(22, value.getSchemePrice());
                stmt.bindDouble(23, value.getCashDiscountPercentageValue());
                stmt.bindDouble(24, value.getSecondaryDiscountInValue());
                stmt.bindDouble(25, value.getDisplayDiscountValue());
                stmt.bindDouble(26, value.getCashDiscountFixedValue());
                stmt.bindDouble(27, value.getSecondaryDiscountValue());
                final String _tmp_2 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_2 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_2);
                }
                final String _tmp_3 =  UnitConverter.toJsonUnit(value.getUnit());
                if (_tmp_3 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_3);
                }
                final String _tmp_4 =  UnitConverter.toJsonUnitList(value.getUnits());
                if (_tmp_4 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_4);
                }
                stmt.bindDouble(31, value.getManualPrice());
                final Long _tmp_5 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, _tmp_5);
                }
                final Long _tmp_6 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, _tmp_6);
                }
                final Long _tmp_7 =  DateConverter.toMillis(value.getDeliveryDate());
                if (_tmp_7 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_7);
                }
                stmt.bindLong(35, value.getId());
            }
        };
        this.__updateAdapterOfBookingOrder = new EntityDeletionOrUpdateAdapter<BookingOrder>(__db) {
            @Override
            public String createQuery() {
                // SYNCED is written from the object like every other column. An order object read
                // before MarkBookingOrderSynced ran still holds the old flag and writes it back.
                return "UPDATE OR ABORT `BOOKING_ORDER` SET `id` = ?,`UID` = ?,`ORDER_UID` = ?,`FROM_FIRM_UID` = ?,`BOOKING_TIME` = ?,`TOTAL_ITEM` = ?,`WEEK_OF_MONTH` = ?,`TOTAL_QUANTITY` = ?,`ACCEPTED_QUANTITY` = ?,`BILL_UID` = ?,`EMAIL_STATUS` = ?,`EMAIL_ERROR` = ?,`TOTAL_COST` = ?,`DEALER_COST` = ?,`STATUS` = ?,`INVOICE_NUMBER` = ?,`RETURN_QUANTITY` = ?,`REJECTION_REASON` = ?,`ORDER_TYPE` = ?,`STAFF_UID` = ?,`TO_FIRM_UID` = ?,`SCHEME_DISCOUNT` = ?,`SCHEME_DETAILS` = ?,`TAX_DETAILS` = ?,`NET_PRICE` = ?,`SCHEME_INPUT_UID` = ?,`CASH_DISCOUNT_PERCENTAGE` = ?,`SECONDARY_DISCOUNT_IN_VALUE` = ?,`DISPLAY_DISCOUNT_VALUE` = ?,`CASH_DISCOUNT_FIXED_VALUE` = ?,`ORDER_CASH_DISCOUNT` = ?,`SECONDARY_DISCOUNT_VALUE` = ?,`SECONDARY_DISCOUNT_PERCENTAGE` = ?,`MODIFIED_TIME` = ?,`MODIFIED_USER_UID` = ?,`INVOICE_QUANTITY` = ?,`CANCELLED_QUANTITY` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SYNCED` = ?,`Order_ID` = ?,`GREEN_CALL` = ?,`ATTENDANCE_DETAILS` = ?,`STAFF_ACTIVITY_DETAILS` = ?,`BEAT_DETAILS` = ?,`CHECK_IN_ACTIVITY_UID` = ?,`UPDATE_HISTORIES` = ?,`REFERENCE` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookingOrder value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getOrderUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOrderUid());
                }
                if (value.getFromFirmUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFromFirmUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getBookingTime());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                stmt.bindLong(6, value.getTotalItem());
                stmt.bindLong(7, value.getWeekOfMonth());
                stmt.bindDouble(8, value.getTotalQuantity());
                stmt.bindDouble(9, value.getAcceptedQuantity());
                if (value.getBillUid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBillUid());
                }
                stmt.bindLong(11, value.getEmailStatus());
                if (value.getEmailError() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEmailError());
                }
                stmt.bindDouble(13, value.getTotalCost());
                stmt.bindDouble(14, value.getDealerCost());
                if (value.getStatus() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getStatus());
                }
                if (value.getInvoiceNumber() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInvoiceNumber());
                }
                stmt.bindDouble(17, value.getReturnQuantity());
                if (value.getRejectionReason() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getRejectionReason());
                }
                if (value.getOrderType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getOrderType());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStaffUid());
                }
                if (value.getToFirmUid() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getToFirmUid());
                }
                stmt.bindDouble(22, value.getSchemeDiscount());
                final String _tmp_1 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_1 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_1);
                }
                final String _tmp_2 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_2 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_2);
                }
                stmt.bindDouble(25, value.getNetPrice());
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getSchemeInputUid());
                }
                stmt.bindDouble(27, value.getCashDiscountPercentage());
                stmt.bindDouble(28, value.getSecondaryDiscountInValue());
                stmt.bindDouble(29, value.getDisplayDiscountValue());
                stmt.bindDouble(30, value.getCashDiscountFixedValue());
                stmt.bindDouble(31, value.getOrderCashDiscount());
                stmt.bindDouble(32, value.getSecondaryDiscountValue());
                stmt.bindDouble(33, value.getSecondaryDiscountPercentage());
                final Long _tmp_3 =  DateConverter.toMillis(value.getModifiedTime());
                if (_tmp_3 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_3);
                }
                if (value.getModifiedUserUid() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getModifiedUserUid());
                }
                stmt.bindDouble(36, value.getInvoiceQuantity());
                stmt.bindDouble(37, value.getCancelledQuantity());
                final Long _tmp_4 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_4 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, _tmp_4);
                }
                final Long _tmp_5 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, _tmp_5);
                }
                stmt.bindLong(40, value.getSynced());
                stmt.bindLong(41, value.getOrderId());
                stmt.bindLong(42, value.getGreenCall());
                final String _tmp_6 =  MasterDetailConverter.toJson(value.getAttendanceDetails());
                if (_tmp_6 == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, _tmp_6);
                }
                final String _tmp_7 =  StaffActivityConverter.toJson(value.getStaffActivityDetails());
                if (_tmp_7 == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, _tmp_7);
                }
                final String _tmp_8 =  BeatDetailsConverter.toJson(value.getBeatDetails());
                if (_tmp_8 == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, _tmp_8);
                }
                if (value.getCheckinActivityUid() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getCheckinActivityUid());
                }
                final String _tmp_9 =  ProgressInfoListConverter.toJson(value.getProgressInfoList());
                if (_tmp_9 == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, _tmp_9);
                }
                if (value.getReference() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getReference());
                }
                stmt.bindLong(49, value.getId());
            }
        };
        this.__updateAdapterOfDelivery = new EntityDeletionOrUpdateAdapter<Delivery>(__db) {
            @Override
            public String createQuery() {
                // ORDER_UID takes getDeliveryUid(), as in the insert. The key is getId() at
                // positions 1 and 34.
                return "UPDATE OR ABORT `DELIVERY` SET `id` = ?,`UID` = ?,`ORDER_UID` = ?,`FROM_FIRM_UID` = ?,`DELIVERY_TIME` = ?,`TOTAL_ITEM` = ?,`WEEK_OF_MONTH` = ?,`TOTAL_QUANTITY` = ?,`EMAIL_STATUS` = ?,`EMAIL_ERROR` = ?,`TOTAL_COST` = ?,`DEALER_COST` = ?,`STATUS` = ?,`INVOICE_NUMBER` = ?,`REJECTION_REASON` = ?,`DELIVERY_TYPE` = ?,`STAFF_UID` = ?,`SCHEME_DISCOUNT` = ?,`SCHEME_DETAILS` = ?,`SCHEME_INPUT_UID` = ?,`TO_FIRM_UID` = ?,`TAX_DETAILS` = ?,`NET_PRICE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SYNCED` = ?,`TURN_AROUND_TIME` = ?,`ATTENDANCE_DETAILS` = ?,`STAFF_ACTIVITY_DETAILS` = ?,`BEAT_DETAILS` = ?,`CHECK_IN_ACTIVITY_UID` = ?,`BOOKING_ORDERS` = ?,`BILLS` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Delivery value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getDeliveryUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeliveryUid());
                }
                if (value.getFromFirmUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFromFirmUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getDeliveryTime());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                stmt.bindLong(6, value.getTotalItem());
                stmt.bindLong(7, value.getWeekOfMonth());
                stmt.bindLong(8, value.getTotalQuantity());
                stmt.bindLong(9, value.getEmailStatus());
                if (value.getEmailError() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEmailError());
                }
                stmt.bindDouble(11, value.getTotalCost());
                stmt.bindDouble(12, value.getDealerCost());
                if (value.getStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStatus());
                }
                if (value.getInvoiceNumber() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getInvoiceNumber());
                }
                if (value.getRejectionReason() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRejectionReason());
                }
                if (value.getDeliveryType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDeliveryType());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getStaffUid());
                }
                stmt.bindDouble(18, value.getSchemeDiscount());
                final String _tmp_1 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_1 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_1);
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSchemeInputUid());
                }
                if (value.getToFirmUid() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getToFirmUid());
                }
                final String _tmp_2 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_2 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_2);
                }
                stmt.bindDouble(23, value.getNetPrice());
                final Long _tmp_3 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_3);
                }
                final Long _tmp_4 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_4 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_4);
                }
                stmt.bindLong(26, value.getSynced());
                stmt.bindLong(27, value.getTurnAroundTime());
                final String _tmp_5 =  MasterDetailConverter.toJson(value.getAttendanceDetails());
                if (_tmp_5 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmp_5);
                }
                final String _tmp_6 =  StaffActivityConverter.toJson(value.getStaffActivityDetails());
                if (_tmp_6 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_6);
                }
                final String _tmp_7 =  BeatDetailsConverter.toJson(value.getBeatDetails());
                if (_tmp_7 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_7);
                }
                if (value.getCheckinActivityUid() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getCheckinActivityUid());
                }
                if (value.getBookingOrders() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getBookingOrders());
                }
                if (value.getBills() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getBills());
                }
                stmt.bindLong(34, value.getId());
            }
        };
        this.__updateAdapterOfFieldActivity = new EntityDeletionOrUpdateAdapter<FieldActivity>(__db) {
            @Override
            public String createQuery() {
                // The update mirrors the insert column for column. The only extra position is the
                // WHERE key from getLocalId().
                return "UPDATE OR ABORT `STAFF_CHANNEL_ACTIVITY` SET `id` = ?,`UID` = ?,`STAFF_UID` = ?,`BEAT_STAFF_UID` = ?,`CHANNEL_ACTIVITY_UID` = ?,`STAFF_ACTIVITY_UID` = ?,`STAFF_ATTENDANCE_UID` = ?,`BEAT_PLAN_UID` = ?,`FIRM_UID` = ?,`SCHEDULED_TIME` = ?,`START_TIME` = ?,`END_TIME` = ?,`STATUS` = ?,`START_REMARK` = ?,`END_REMARK` = ?,`START_LAT` = ?,`END_LAT` = ?,`START_LNG` = ?,`END_LNG` = ?,`START_ADDRESS` = ?,`END_ADDRESS` = ?,`BP_START_TIME` = ?,`BP_END_TIME` = ?,`BP_FREQUENCY_TIME` = ?,`BP_DAY_OF_VISIT` = ?,`BP_WEEK_OF_VISIT` = ?,`DAY_OF_VISIT` = ?,`ACTIVITY_CHOICE` = ?,`TIME_SPENT` = ?,`ACCURACY` = ?,`DEVIATION_DISTANCE` = ?,`DEVIATION` = ?,`BOOKING_ORDER` = ?,`TYPE` = ?,`ROUTE_DEVIATION_REASON` = ?,`SYNCED` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`ATTENDANCE_DETAILS` = ?,`STAFF_ACTIVITY_DETAILS` = ?,`BEAT_DETAILS` = ?,`CHECK_IN_ACTIVITY_UID` = ?,`STAFF_TASK_UID` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FieldActivity value) {
                stmt.bindLong(1, value.getLocalId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStaffUid());
                }
                if (value.getBeatStaffUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBeatStaffUid());
                }
                if (value.getChannelActivityUid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChannelActivityUid());
                }
                if (value.getStaffActivityUid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStaffActivityUid());
                }
                if (value.getStaffAttendanceUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStaffAttendanceUid());
                }
                if (value.getBeatPlanUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBeatPlanUid());
                }
                if (value.getFirmUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFirmUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getScheduledTime());
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getStartTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getEndTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStatus());
                }
                if (value.getStartRemark() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStartRemark());
                }
                if (value.getEndRemark() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEndRemark());
                }
                stmt.bindDouble(16, value.getStartLat());
                stmt.bindDouble(17, value.getEndLat());
                stmt.bindDouble(18, value.getStartLng());
                stmt.bindDouble(19, value.getEndLng());
                if (value.getStartAddress() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStartAddress());
                }
                if (value.getEndAddress() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getEndAddress());
                }
                if (value.getBpStartTime() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getBpStartTime());
                }
                if (value.getBpEndTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getBpEndTime());
                }
                if (value.getBpFrequency() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getBpFrequency());
                }
                if (value.getBpDayOfVisit() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getBpDayOfVisit());
                }
                stmt.bindLong(26, value.getBpWeekOfVisit());
                if (value.getDayOfVisit() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getDayOfVisit());
                }
                if (value.getActivityChoice() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getActivityChoice());
                }
                stmt.bindLong(29, value.getTimeSpent());
                stmt.bindDouble(30, value.getAccuracy());
                stmt.bindDouble(31, value.getDeviationDistance());
                if (value.getDeviation() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getDeviation());
                }
                stmt.bindLong(33, value.getBookingOrder());
                stmt.bindLong(34, value.getType());
                if (value.getRouteDeviationReason() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getRouteDeviationReason());
                }
                stmt.bindLong(36, value.getSynced());
                final Long _tmp_3 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, _tmp_3);
                }
                final Long _tmp_4 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_4 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, _tmp_4);
                }
                final String _tmp_5 =  MasterDetailConverter.toJson(value.getAttendanceDetails());
                if (_tmp_5 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, _tmp_5);
                }
                final String _tmp_6 =  StaffActivityConverter.toJson(value.getStaffActivityDetails());
                if (_tmp_6 == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, _tmp_6);
                }
                final String _tmp_7 =  BeatDetailsConverter.toJson(value.getBeatDetails());
                if (_tmp_7 == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, _tmp_7);
                }
                if (value.getCheckinActivityUid() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getCheckinActivityUid());
                }
                if (value.getAssignedTaskUid() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getAssignedTaskUid());
                }
                // Keyed by getLocalId(), as in the insert adapter.
                stmt.bindLong(44, value.getLocalId());
            }
        };
        this.__updateAdapterOfSchemeDiscount = new EntityDeletionOrUpdateAdapter<SchemeDiscount>(__db) {
            @Override
            public String createQuery() {
                // The only key is id. Position 22 repeats it for the WHERE.
                return "UPDATE OR ABORT `SCHEME_INPUT_OFFER` SET `id` = ?,`SCHEME_INPUT_UID` = ?,`MULTIPLIER` = ?,`DISCOUNT_VALUE` = ?,`DISCOUNT_PERCENTAGE` = ?,`SP_VALUE` = ?,`PRICE_TYPE` = ?,`INCLUSIVE_OF_TAX` = ?,`ADDITIONAL_QTY` = ?,`ADDITIONAL_QTY_PRICE` = ?,`OFFER_PRODUCT_UID` = ?,`OFFER_PRODUCT_DESCRIPTION` = ?,`OFFER_PRODUCT_NAME` = ?,`OFFER_PRODUCT_QTY` = ?,`OFFER_PRODUCT_QTY_PRICE` = ?,`VOUCHER` = ?,`VOUCHER_DESCRIPTION` = ?,`VOUCHER_VALUE` = ?,`BUNDLE_DESCRIPTION` = ?,`VOUCHER_QUANTITY` = ?,`BUNDLE_QUANTITY` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SchemeDiscount value) {
                stmt.bindLong(1, value.getId());
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSchemeInputUid());
                }
                stmt.bindLong(3, value.getMultiplier());
                stmt.bindDouble(4, value.getDiscountValue());
                stmt.bindDouble(5, value.getDiscountPercentage());
                stmt.bindDouble(6, value.getSpValue());
                stmt.bindLong(7, value.getPriceType());
                stmt.bindLong(8, value.getInclusiveOfTax());
                stmt.bindDouble(9, value.getAdditionalQty());
                stmt.bindDouble(10, value.getAdditionalQtyPrice());
                if (value.getOfferProductUid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOfferProductUid());
                }
                if (value.getOfferProductDescription() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getOfferProductDescription());
                }
                if (value.getOfferProductName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getOfferProductName());
                }
                stmt.bindDouble(14, value.getOfferProductQty());
                stmt.bindDouble(15, value.getOfferProductQtyPrice());
                if (value.getVoucher() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getVoucher());
                }
                if (value.getVoucherDescription() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getVoucherDescription());
                }
                stmt.bindDouble(18, value.getVoucherValue());
                if (value.getBundleDescription() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getBundleDescription());
                }
                stmt.bindLong(20, value.getVoucherQuantity());
                stmt.bindLong(21, value.getBundleQuantity());
                stmt.bindLong(22, value.getId());
            }
        };
        this.__updateAdapterOfSlabRateCard = new EntityDeletionOrUpdateAdapter<SlabRateCard>(__db) {
            @Override
            public String createQuery() {
                // Matched by id. CREATED_STAFF_UID is rewritten from the object as well, so it
                // must still hold its original value.
                return "UPDATE OR ABORT `SLAB` SET `id` = ?,`UID` = ?,`NAME` = ?,`ACTIVE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`CREATED_STAFF_UID` = ?,`UPDATED_STAFF_UID` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SlabRateCard value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.getActive());
                final Long _tmp =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                if (value.getCreatedStaffUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCreatedStaffUid());
                }
                if (value.getUpdatedStaffUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUpdatedStaffUid());
                }
                stmt.bindLong(9, value.getId());
            }
        };
        this.__updateAdapterOfSlabRate = new EntityDeletionOrUpdateAdapter<SlabRate>(__db) {
            @Override
            public String createQuery() {
                // Matched by id at position 11.
                return "UPDATE OR ABORT `SLAB_RATE` SET `id` = ?,`UID` = ?,`SP` = ?,`DP` = ?,`ACTIVE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SLAB_UID` = ?,`PRODUCT_UID` = ?,`MAX_ALLOWED_DISCOUNT` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SlabRate value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getSp());
                stmt.bindDouble(4, value.getDp());
                stmt.bindLong(5, value.getActive());
                final Long _tmp =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                if (value.getChannelUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChannelUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getProductUid());
                }
                stmt.bindDouble(10, value.getMaxAllowedDiscount());
                stmt.bindLong(11, value.getId());
            }
        };
        this.__updateAdapterOfScheme = new EntityDeletionOrUpdateAdapter<Scheme>(__db) {
            @Override
            public String createQuery() {
                // Matched by id at position 24. STATES and CATEGORIES stay plain strings, as in
                // the insert.
                return "UPDATE OR ABORT `SCHEME` SET `id` = ?,`UID` = ?,`NAME` = ?,`TYPE` = ?,`BASED_ON` = ?,`INCLUDE_PRODUCT_SCHEME` = ?,`CHANNEL_UID` = ?,`FIRM_UID` = ?,`STATES` = ?,`CATEGORIES` = ?,`FIRM_BRANCHES` = ?,`ACTIVE` = ?,`ASSORTED_SCHEME_QUANTITY` = ?,`START_DATE` = ?,`END_DATE` = ?,`SYNCED` = ?,`FIRM_TYPES` = ?,`FIRM_CLASSES` = ?,`PRODUCT_CATEGORIES` = ?,`PRODUCT_BRANDS` = ?,`PRODUCT_SUBCATEGORIES` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Scheme value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.getType());
                stmt.bindLong(5, value.getBasedOn());
                stmt.bindLong(6, value.getIncludeProductScheme());
                if (value.getChannelUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChannelUid());
                }
                if (value.getFirmUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFirmUid());
                }
                if (value.getStates() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStates());
                }
                if (value.getCategories() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCategories());
                }
                final String _tmp =  DateConverter.toJson(value.getFirmBranches());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                stmt.bindLong(12, value.getActive());
                stmt.bindLong(13, value.getAssortedSchemeQuantity());
                final Long _tmp_1 =  DateConverter.toMillis(value.getStartDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getEndDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_2);
                }
                stmt.bindLong(16, value.getSynced());
                final String _tmp_3 =  DateConverter.toJson(value.getFirmTypes());
                if (_tmp_3 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_3);
                }
                final String _tmp_4 =  DateConverter.toJson(value.getFirmClasses());
                if (_tmp_4 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_4);
                }
                final String _tmp_5 =  DateConverter.toJson(value.getProductCategories());
                if (_tmp_5 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_5);
                }
                final String _tmp_6 =  DateConverter.toJson(value.getProductBrands());
                if (_tmp_6 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_6);
                }
                final String _tmp_7 =  DateConverter.toJson(value.getProductSubCategories());
                if (_tmp_7 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_7);
                }
                final Long _tmp_8 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_8 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_8);
                }
                final Long _tmp_9 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_9 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_9);
                }
                stmt.bindLong(24, value.getId());
            }
        };
        this.__updateAdapterOfSchemeItem = new EntityDeletionOrUpdateAdapter<SchemeItem>(__db) {
            @Override
            public String createQuery() {
                // Matched by id at position 22. The column-to-getter mapping is the same as in the
                // insert.
                return "UPDATE OR ABORT `SCHEME_INPUT` SET `id` = ?,`UID` = ?,`TYPE` = ?,`OFFER_QTY` = ?,`OFFER_VALUE` = ?,`MIN_QTY` = ?,`MIN_F_CONDITION_QTY` = ?,`MIN_S_CONDITION_QTY` = ?,`FIRST_CONDITION_OPT` = ?,`SECOND_CONDITION_OPT` = ?,`RESULT_OPERATION` = ?,`FIRST_BRANDS` = ?,`SECOND_BRANDS` = ?,`OFFER` = ?,`SCHEME_UID` = ?,`PRODUCT_UID` = ?,`ASSORTED_SCHEME_UID` = ?,`BRAND` = ?,`ACTIVE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SchemeItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindLong(3, value.getType());
                stmt.bindDouble(4, value.getOfferQty());
                stmt.bindDouble(5, value.getOfferValue());
                stmt.bindDouble(6, value.getMinQty());
                stmt.bindDouble(7, value.getMinQtyOne());
                stmt.bindDouble(8, value.getMinQtyTwo());
                stmt.bindLong(9, value.getOperationOne());
                stmt.bindLong(10, value.getOperationTwo());
                stmt.bindLong(11, value.getResultOperation());
                final String _tmp =  DateConverter.toJson(value.getBrandSelectionFirst());
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp);
                }
                final String _tmp_1 =  DateConverter.toJson(value.getBrandSelectionSecond());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_1);
                }
                if (value.getLabel() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLabel());
                }
                if (value.getSchemeUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSchemeUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getProductUid());
                }
                if (value.getAssortedSchemeUid() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAssortedSchemeUid());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getBrand());
                }
                stmt.bindLong(19, value.getActive());
                final Long _tmp_2 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_2);
                }
                final Long _tmp_3 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_3);
                }
                stmt.bindLong(22, value.getId());
            }
        };
        this.__updateAdapterOfVoucher = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
            @Override
            public String createQuery() {
                // Matched by id at position 42. SYNCED comes from the object, so an older copy can
                // undo MarkTransactionSynced.
                return "UPDATE OR ABORT `TRANSACTION` SET `id` = ?,`UID` = ?,`VOUCHER_TIME` = ?,`TOTAL_ITEMS` = ?,`TOTAL_QUANTITY` = ?,`TOTAL_COST` = ?,`TOTAL_DISCOUNT` = ?,`STATUS` = ?,`VOUCHER_NUMBER` = ?,`VOUCHER_TYPE` = ?,`TRANSACTION_TYPE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`FROM_FIRM_UID` = ?,`TO_FIRM_UID` = ?,`USER_UID` = ?,`TAX_DETAILS` = ?,`NET_PRICE` = ?,`SCHEME_DISCOUNT` = ?,`SCHEME_DETAILS` = ?,`SCHEME_INPUT_UID` = ?,`TRANSACTION_UID` = ?,`CASH_DISCOUNT_PERCENTAGE` = ?,`SECONDARY_DISCOUNT_IN_VALUE` = ?,`DISPLAY_DISCOUNT_VALUE` = ?,`CASH_DISCOUNT_FIXED_VALUE` = ?,`ORDER_CASH_DISCOUNT` = ?,`SECONDARY_DISCOUNT_VALUE` = ?,`SECONDARY_DISCOUNT_PERCENTAGE` = ?,`REFERENCE` = ?,`STOCK_TRANSFER_UID` = ?,`TRANSACTION_REFERENCE_UID` = ?,`SYNCED` = ?,`TCS_APPLIED` = ?,`ATTENDANCE_DETAILS` = ?,`STAFF_ACTIVITY_DETAILS` = ?,`BEAT_DETAILS` = ?,`CHECK_IN_ACTIVITY_UID` = ?,`INPUT_MODE` = ?,`RETURN_TYPE` = ?,`RETURN_REASON` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Voucher value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getVoucherTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.getTotalItems());
                stmt.bindDouble(5, value.getTotalQuantity());
                stmt.bindDouble(6, value.getTotalCost());
                stmt.bindDouble(7, value.getTotalDiscount());
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStatus());
                }
                if (value.getVoucherNumber() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVoucherNumber());
                }
                stmt.bindLong(10, value.getVoucherType());
                stmt.bindLong(11, value.getTransactionType());
                final Long _tmp_1 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }
                if (value.getFromFirmUid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFromFirmUid());
                }
                if (value.getToFirmUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getToFirmUid());
                }
                if (value.getUserUid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getUserUid());
                }
                final String _tmp_3 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_3 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_3);
                }
                stmt.bindDouble(18, value.getNetPrice());
                stmt.bindDouble(19, value.getSchemeDiscount());
                final String _tmp_4 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_4);
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSchemeInputUid());
                }
                if (value.getTransactionUid() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTransactionUid());
                }
                stmt.bindDouble(23, value.getCashDiscountPercentage());
                stmt.bindDouble(24, value.getSecondaryDiscountInValue());
                stmt.bindDouble(25, value.getDisplayDiscountValue());
                stmt.bindDouble(26, value.getCashDiscountFixedValue());
                stmt.bindDouble(27, value.getOrderCashDiscount());
                stmt.bindDouble(28, value.getSecondaryDiscountValue());
                stmt.bindDouble(29, value.getSecondaryDiscountPercentage());
                if (value.getReference() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getReference());
                }
                if (value.getStockTransferUid() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getStockTransferUid());
                }
                if (value.getTransactionReferenceUid() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getTransactionReferenceUid());
                }
                stmt.bindLong(33, value.getSynced());
                stmt.bindLong(34, value.getTcsApplied());
                final String _tmp_5 =  MasterDetailConverter.toJson(value.getAttendanceDetails());
                if (_tmp_5 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmp_5);
                }
                final String _tmp_6 =  StaffActivityConverter.toJson(value.getStaffActivityDetails());
                if (_tmp_6 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, _tmp_6);
                }
                final String _tmp_7 =  BeatDetailsConverter.toJson(value.getBeatDetails());
                if (_tmp_7 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, _tmp_7);
                }
                if (value.getCheckinActivityUid() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getCheckinActivityUid());
                }
                if (value.getInputMode() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getInputMode());
                }
                if (value.getReturnType() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getReturnType());
                }
                if (value.getReturnReason() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getReturnReason());
                }
                stmt.bindLong(42, value.getId());
            }
        };
        this.__updateAdapterOfStockTransfer = new EntityDeletionOrUpdateAdapter<StockTransfer>(__db) {
            @Override
            public String createQuery() {
                // Writes BILLED_QUANTITY and CANCELLED_QUANTITY wholesale from the object. An
                // amount added by AddStockTransferBilledQuantity after the object was read is
                // overwritten by the older value. The row is matched by id, and an unknown id
                // updates nothing.
                return "UPDATE OR ABORT `STOCK_TRANSFER` SET `id` = ?,`UID` = ?,`VOUCHER_TIME` = ?,`TOTAL_ITEMS` = ?,`TOTAL_QUANTITY` = ?,`BILLED_QUANTITY` = ?,`CANCELLED_QUANTITY` = ?,`TOTAL_COST` = ?,`TOTAL_DISCOUNT` = ?,`STATUS` = ?,`VOUCHER_NUMBER` = ?,`REFERENCE` = ?,`NET_PRICE` = ?,`TAX_DETAILS` = ?,`SCHEME_DETAILS` = ?,`SCHEME_DISCOUNT` = ?,`CASH_DISCOUNT_PERCENTAGE` = ?,`CASH_DISCOUNT_FIXED_VALUE` = ?,`ORDER_CASH_DISCOUNT` = ?,`SECONDARY_DISCOUNT_VALUE` = ?,`SECONDARY_DISCOUNT_PERCENTAGE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`FROM_FIRM_UID` = ?,`TO_STAFF_UID` = ?,`SCHEME_INPUT_UID` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockTransfer value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getVoucherTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.getTotalItems());
                stmt.bindDouble(5, value.getTotalQuantity());
                stmt.bindDouble(6, value.getBilledQuantity());
                stmt.bindDouble(7, value.getCancelledQuantity());
                stmt.bindDouble(8, value.getTotalCost());
                stmt.bindDouble(9, value.getTotalDiscount());
                if (value.getStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStatus());
                }
                if (value.getVoucherNumber() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getVoucherNumber());
                }
                if (value.getReference() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getReference());
                }
                stmt.bindDouble(13, value.getNetPrice());
                final String _tmp_1 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                final String _tmp_2 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_2);
                }
                stmt.bindDouble(16, value.getSchemeDiscount());
                stmt.bindDouble(17, value.getCashDiscountPercentage());
                stmt.bindDouble(18, value.getCashDiscountFixedValue());
                stmt.bindDouble(19, value.getOrderCashDiscount());
                stmt.bindDouble(20, value.getSecondaryDiscountValue());
                stmt.bindDouble(21, value.getSecondaryDiscountPercentage());
                final Long _tmp_3 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_3);
                }
                final Long _tmp_4 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_4 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_4);
                }
                if (value.getFromFirmUid() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getFromFirmUid());
                }
                if (value.getToStaffUid() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getToStaffUid());
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getSchemeInputUid());
                }
                stmt.bindLong(27, value.getId());
            }
        };
        this.__updateAdapterOfStockTransferItem = new EntityDeletionOrUpdateAdapter<StockTransferItem>(__db) {
            @Override
            public String createQuery() {
                // Same rule as the transfer header: BILLED_QUANTITY is written from the object.
                // Anything added in the database by AddStockTransferItemBilledQuantity since the
                // object was read is lost.
                return "UPDATE OR ABORT `STOCK_TRANSFER_ITEM` SET `id` = ?,`UID` = ?,`MRP` = ?,`SELLING_PRICE` = ?,`DP` = ?,`CHANNEL_PRICE` = ?,`SCHEME_PRICE` = ?,`QUANTITY` = ?,`TOTAL_COST` = ?,`BILLED_QUANTITY` = ?,`CANCELLED_QUANTITY` = ?,`NET_PRICE` = ?,`TAX_DETAILS` = ?,`UNIT` = ?,`UNITS` = ?,`PRIMARY_UNIT` = ?,`SCHEME_DETAILS` = ?,`SCHEME_DISCOUNT` = ?,`CASH_DISCOUNT_PERCENTAGE_VALUE` = ?,`CASH_DISCOUNT_FIXED_VALUE` = ?,`SECONDARY_DISCOUNT_VALUE` = ?,`STOCK_TRANSFER_ITEM_UID` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`STOCK_TRANSFER_UID` = ?,`PRODUCT_UID` = ?,`SCHEME_INPUT_UID` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StockTransferItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindDouble(3, value.getMrp());
                stmt.bindDouble(4, value.getSellingPrice());
                stmt.bindDouble(5, value.getDp());
                stmt.bindDouble(6, value.getChannelPrice());
                stmt.bindDouble(7, value.getSchemePrice());
                stmt.bindDouble(8, value.getQuantity());
                stmt.bindDouble(9, value.getTotalCost());
                stmt.bindDouble(10, value.getBilledQuantity());
                stmt.bindDouble(11, value.getCancelledQuantity());
                stmt.bindDouble(12, value.getNetPrice());
                final String _tmp =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
                final String _tmp_1 =  UnitConverter.toJsonUnit(value.getUnit());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                final String _tmp_2 =  UnitConverter.toJsonUnitList(value.getUnits());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_2);
                }
                final String _tmp_3 =  UnitConverter.toJsonUnit(value.getPrimaryUnit());
                if (_tmp_3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_3);
                }
                final String _tmp_4 =  DatedEntityListConverter.toJsonDatedList(value.getSchemeDetails());
                if (_tmp_4 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_4);
                }
                stmt.bindDouble(18, value.getSchemeDiscount());
                stmt.bindDouble(19, value.getCashDiscountPercentageValue());
                stmt.bindDouble(20, value.getCashDiscountFixedValue());
                stmt.bindDouble(21, value.getSecondaryDiscountValue());
                if (value.getStockTransferItemUid() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getStockTransferItemUid());
                }
                final Long _tmp_5 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_5 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_5);
                }
                final Long _tmp_6 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_6 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_6);
                }
                if (value.getStockTransferUid() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getStockTransferUid());
                }
                if (value.getProductUid() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getProductUid());
                }
                if (value.getSchemeInputUid() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getSchemeInputUid());
                }
                stmt.bindLong(28, value.getId());
            }
        };
        this.__updateAdapterOfSalesInvoice = new EntityDeletionOrUpdateAdapter<SalesInvoice>(__db) {
            @Override
            public String createQuery() {
                // Matched by id at position 16. TYPE and SYNCED are overwritten from the object.
                return "UPDATE OR ABORT `PROMOTER_SALE` SET `id` = ?,`UID` = ?,`SALES_TIME` = ?,`TOTAL_ITEMS` = ?,`TOTAL_QUANTITY` = ?,`TOTAL_COST` = ?,`NET_PRICE` = ?,`TAX_DETAILS` = ?,`FROM_FIRM_UID` = ?,`TO_CUSTOMER_UID` = ?,`STAFF_UID` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SYNCED` = ?,`TYPE` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SalesInvoice value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getSalesTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.getTotalItems());
                stmt.bindDouble(5, value.getTotalQuantity());
                stmt.bindDouble(6, value.getTotalCost());
                stmt.bindDouble(7, value.getNetPrice());
                final String _tmp_1 =  ItemTaxListConverter.toJson(value.getTaxDetails());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                if (value.getFromFirmUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFromFirmUid());
                }
                if (value.getToPromoterCustomerUid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getToPromoterCustomerUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStaffUid());
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                final Long _tmp_3 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_3);
                }
                stmt.bindLong(14, value.getSynced());
                stmt.bindLong(15, value.getType());
                stmt.bindLong(16, value.getId());
            }
        };
        this.__updateAdapterOfSaleSummary = new EntityDeletionOrUpdateAdapter<SaleSummary>(__db) {
            @Override
            public String createQuery() {
                // Matched by id at position 13.
                return "UPDATE OR ABORT `CLOSING_STOCK` SET `id` = ?,`UID` = ?,`CLOSING_DATE` = ?,`TOTAL_ITEMS` = ?,`TOTAL_QUANTITY` = ?,`TOTAL_COST` = ?,`FROM_FIRM_UID` = ?,`SALE_UID` = ?,`STAFF_UID` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SYNCED` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SaleSummary value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                final Long _tmp =  DateConverter.toMillis(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.getTotalItems());
                stmt.bindDouble(5, value.getTotalQuantity());
                stmt.bindDouble(6, value.getTotalCost());
                if (value.getFirmUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFirmUid());
                }
                if (value.getSaleUid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSaleUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStaffUid());
                }
                final Long _tmp_1 =  DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                final Long _tmp_2 =  DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_2);
                }
                stmt.bindLong(12, value.getSynced());
                stmt.bindLong(13, value.getId());
            }
        };
        this.__preparedStmtOfUpdateSkuSearch = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by rowid, the same key the SKU_SEARCH_MAPPING insert adapter
                // fills from IdNamePair.getId(). A rowid with no row updates nothing and raises no
                // error.
                final String _query = "update SKU_SEARCH_MAPPING set SKU_SEARCH = ? where rowid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateProductSlabRate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only products with ACTIVE = 1 get the new slab; inactive rows keep their old
                // SLAB_RATE_UID. uid and UID are the same column, because SQLite column names
                // ignore case.
                final String _query = "update PRODUCT set SLAB_RATE_UID = ? where uid=? and ACTIVE=1;";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateBillTotals = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders in order: new invoice total, invoice cost, total bills, bill UID.
                // The amount already paid on the row is subtracted from the first one. Example:
                // total 1500 with TOTAL_AMOUNT_PAID 400 gives CURRENT_DUE 1100; with 1600 paid it
                // gives -100. A NULL TOTAL_AMOUNT_PAID makes the due NULL. Every call also resets
                // SYNCED to 0.
                final String _query = "update BILL set CURRENT_DUE = ( ? - TOTAL_AMOUNT_PAID),INVOICE_COST=?,TOTAL_BILLS=?,SYNCED=0 Where UID=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDeliveryInvoiceNumber = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update DELIVERY set INVOICE_NUMBER =? where UID =?";
                return _query;
            }
        };
        this.__preparedStmtOfDetachBookingOrderItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps the item rows but clears their link to the order, unlike
                // DeleteBookingOrderItems. Items with a null BOOKING_ORDER_UID make
                // DeleteOrphanBookingOrders delete nothing (see its NOT IN rule). They are also
                // out of reach of DeleteOldSyncedBookingOrderItems, which selects by order UID.
                final String _query = "update BOOKING_ORDER_ITEM set BOOKING_ORDER_UID=null where BOOKING_ORDER_UID=?";
                return _query;
            }
        };
        this.__preparedStmtOfMarkBookingOrderSynced = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag only; the other columns are untouched. Running it twice has the
                // same effect as once. A UID that matches no row, or a NULL one, changes nothing,
                // because = NULL is never true.
                final String _query = "update BOOKING_ORDER set SYNCED = 1 where UID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateBookingOrderInvoiceQuantity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both placeholders normally take the same order UID: the first picks the items to
                // sum, the second picks the order row to write. sum() over no matching items
                // yields NULL, so an order with no items gets a NULL INVOICE_QUANTITY, not 0.
                // Example: items with invoice quantities 2, 3.5 and 0 give 5.5. SYNCED is reset to
                // 0 in the same write.
                final String _query = "update BOOKING_ORDER set INVOICE_QUANTITY = (select sum(INVOICE_QUANTITY) from BOOKING_ORDER_ITEM where BOOKING_ORDER_UID= ?) , SYNCED = 0 where UID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfMarkDeliverySynced = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag only and can be repeated safely. A UID that matches no row changes
                // nothing.
                final String _query = "update DELIVERY set SYNCED = 1 where UID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFirmSlab = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update FIRM set SLAB_UID = ? where UID = ?;";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateBookingOrderEmailStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The email status, the email error and SYNCED = 0 are written together, so every
                // email status change also counts as an unsent change to the order.
                final String _query = "update BOOKING_ORDER set EMAIL_STATUS=?,EMAIL_ERROR=?,SYNCED=0 where UID = ?;";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDeliveryEmailStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same rule as for booking orders: the email fields change together with a reset
                // of SYNCED to 0.
                final String _query = "update DELIVERY set EMAIL_STATUS=?,EMAIL_ERROR=?,SYNCED=0 where UID = ?;";
                return _query;
            }
        };
        this.__preparedStmtOfClearFirmSlabs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so this clears the slab of every firm row in the table, not
                // only one.
                final String _query = "update FIRM set SLAB_UID = null;";
                return _query;
            }
        };
        this.__preparedStmtOfClearProductSlabRates = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The WHERE limits the write to rows that hold a slab, so rows that are already
                // NULL are not rewritten. The resulting table is the same as with an unconditional
                // update.
                final String _query = "update PRODUCT set SLAB_RATE_UID = null where SLAB_RATE_UID is not null ;";
                return _query;
            }
        };
        this.__preparedStmtOfMarkPromoterSalesPurchaseSynced = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag by UID only. A repeat has no further effect, and an unknown UID
                // changes no row.
                final String _query = "update FIRM_PROMOTER_SALES_PURCHASE set SYNCED=1 where UID=?;";
                return _query;
            }
        };
        this.__preparedStmtOfMarkStockSummarySynced = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag by UID only. A repeat has no further effect, and an unknown UID
                // changes no row.
                final String _query = "update FIRM_PROMOTER_SUMMARY set SYNCED=1 where UID=?;";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateBookingOrderOrderType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changing the order type also resets SYNCED to 0.
                final String _query = "update BOOKING_ORDER set ORDER_TYPE=?,SYNCED=0 where UID=?;";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBookingOrderItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the items of one order outright. The BOOKING_ORDER header row is left as
                // it is.
                final String _query = "delete from BOOKING_ORDER_ITEM where BOOKING_ORDER_UID=?;";
                return _query;
            }
        };
        this.__preparedStmtOfAddStockTransferItemBilledQuantity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Adds to the stored amount instead of setting it, so applying the same billing
                // twice counts it twice. A negative argument subtracts. Example: 4 stored and 3
                // bound gives 7. A NULL BILLED_QUANTITY stays NULL, because NULL plus anything is
                // NULL.
                final String _query = "update STOCK_TRANSFER_ITEM set BILLED_QUANTITY = BILLED_QUANTITY+ ? where UID =?";
                return _query;
            }
        };
        this.__preparedStmtOfAddStockTransferBilledQuantity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same additive rule on the transfer header. The header total changes only through
                // this call and is not derived from the item rows, so header and items stay in
                // step only if both statements run for the same billing.
                final String _query = "update STOCK_TRANSFER set BILLED_QUANTITY = BILLED_QUANTITY+ ? where UID =?";
                return _query;
            }
        };
        this.__preparedStmtOfMarkTransactionSynced = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite compares table names without regard to case, so `Transaction` is the same
                // table that the voucher adapters write as `TRANSACTION`. The quotes are needed
                // because TRANSACTION is an SQL keyword.
                final String _query = "update `Transaction` set SYNCED = 1 where UID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClearOrderCart = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every cart row of one firm; rows of other firms stay. A NULL firm UID
                // matches nothing.
                final String _query = "delete from ORDER_CART where FIRM_UID=?";
                return _query;
            }
        };
        this.__preparedStmtOfClearTransactionItemsForTransaction = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the items of one transaction. The TRANSACTION row itself is kept.
                final String _query = "delete from TRANSACTION_ITEM where TRANSACTION_UID =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeletePromoterSaleItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only the sale's item rows. The PROMOTER_SALE row needs
                // DeletePromoterSale.
                final String _query = "delete from PROMOTER_SALE_ITEM where SALE_UID=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeletePromoterSale = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only the sale header. Its PROMOTER_SALE_ITEM rows stay unless
                // DeletePromoterSaleItems runs for the same UID.
                final String _query = "delete from PROMOTER_SALE where UID=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteClosingStockItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the items of one closing stock entry. The CLOSING_STOCK row is kept.
                final String _query = "delete from CLOSING_STOCK_ITEM where CLOSING_UID=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOldSyncedBookingOrderItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The cutoff is compared with BOOKING_TIME as the insert adapter stores it, the
                // DateConverter.toMillis value, so it must be in the same unit. The test is
                // strictly less than, so an order booked exactly at the cutoff keeps its items.
                // Items of orders with SYNCED = 0 or a NULL BOOKING_TIME are never removed. Items
                // already detached (null BOOKING_ORDER_UID) are not reached, because the match
                // goes through the order UID.
                final String _query = "delete from BOOKING_ORDER_ITEM where BOOKING_ORDER_UID in (select UID From BOOKING_ORDER Where BOOKING_TIME < ? and SYNCED = 1)";
                return _query;
            }
        };
        // Order matters with DeleteOldSyncedBookingOrderItems. Run after it, this also removes the
        // headers whose items that call just deleted. Run before it, those headers still have
        // items and stay until a later pass.
        this.__preparedStmtOfDeleteOrphanBookingOrders = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // NOT IN against a subquery that returns any NULL is never true. So while some
                // BOOKING_ORDER_ITEM row has a null BOOKING_ORDER_UID, which is how
                // DetachBookingOrderItems leaves them, this statement deletes no order at all.
                // Only orders with SYNCED = 1 can go, so an unsent order with no items stays.
                final String _query = "delete from BOOKING_ORDER where UID not in  (select BOOKING_ORDER_UID From BOOKING_ORDER_ITEM ) and SYNCED = 1";
                return _query;
            }
        };
    }
}
