package com.ixvilio.fft.dao;

import com.ixvilio.fft.firm.view.ProductRecord;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.OrderCart;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.delivery.DeliveryItem;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductRecord;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.SlabRateCard;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.data.report.InvoiceItem;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.data.report.StockSummary2;
import com.ixvilio.fft.sales.scheme.Scheme;
import com.ixvilio.fft.sales.scheme.SchemeDiscount;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.sales.voucher.SalesVoucher;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.sales.voucher.VoucherItem;
import com.ixvilio.fft.sales.voucher.VoucherItem2;

/**
 * Keeps one prepared adapter or statement per write operation. All are final, so each is bound
 * once per instance and reused by every call made through it.
 */
public final class BookingOrderDao extends DataSyncRepository {
    /**
     * Database that the adapters and statements below compile against; writes through them reach
     * this database only.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ProductRecord> masterInsertionAdapter;

    private final EntityInsertionAdapter<TaxCategory> taxCategoryInsertionAdapter;

    private final EntityInsertionAdapter<Product> productInsertionAdapter;

    private final EntityInsertionAdapter<IdNamePair> idNamePairInsertionAdapter;

    /**
     * A second StockSummary2 inserter sits alongside stockSummaryInserter. Each adapter compiles
     * its own statement, so picking one over the other decides which insert SQL runs.
     */
    private final EntityInsertionAdapter<StockSummary2> detailInsertion;

    private final EntityInsertionAdapter<PromoterTransaction> promoterTransactionInsertionAdapter;

    private final EntityInsertionAdapter<BookingOrderItem> bookingOrderItemInsertionAdapter;

    private final EntityInsertionAdapter<DeliveryItem> deliveryItemInsert;

    /**
     * Second BookingOrderItem inserter, separate from bookingOrderItemInsertionAdapter; the two
     * are distinct statements and cannot be swapped freely.
     */
    private final EntityInsertionAdapter<BookingOrderItem> bookingOrderItemInsertionAdapter2;

    /**
     * Second DeliveryItem inserter next to deliveryItemInsert; each runs its own SQL.
     */
    private final EntityInsertionAdapter<DeliveryItem> deliveryItemInsertionAdapter;

    private final EntityInsertionAdapter<BookingOrder> bookingOrderInsert;

    private final EntityInsertionAdapter<Delivery> deliveryInsert;

    private final EntityInsertionAdapter<SkuPrice> channelRateInsert;

    private final EntityInsertionAdapter<FieldActivity> fieldActivityInserter;

    private final EntityInsertionAdapter<SchemeDiscount> schemeDiscountInsertionAdapter;

    private final EntityInsertionAdapter<SlabRateCard> slabRateCardInsertion;

    private final EntityInsertionAdapter<SlabRate> slabRateInsertionAdapter;

    private final EntityInsertionAdapter<Scheme> schemeInserter;

    private final EntityInsertionAdapter<SchemeItem> schemeItemInserter;

    private final EntityInsertionAdapter<StockSummary2> stockSummaryInserter;

    /**
     * Another PromoterTransaction inserter, separate from promoterTransactionInsertionAdapter,
     * with its own statement.
     */
    private final EntityInsertionAdapter<PromoterTransaction> promoterTransactionInserter;

    private final EntityInsertionAdapter<VoucherItem2> voucherItemInserter;

    /**
     * Second VoucherItem2 inserter; keep calls on the adapter whose SQL they expect.
     */
    private final EntityInsertionAdapter<VoucherItem2> voucherItemInserter2;

    private final EntityInsertionAdapter<Voucher> voucherInserter;

    private final EntityInsertionAdapter<OrderCart> orderCartInserter;

    private final EntityInsertionAdapter<InvoiceItem> invoiceItemInsertion;

    private final EntityInsertionAdapter<SalesInvoice> invoiceInsertionAdapter;

    private final EntityInsertionAdapter<SaleItem> saleItemInsertionAdapter;

    private final EntityInsertionAdapter<SaleSummary> saleSummaryInsertionAdapter;

    /**
     * Delete and update adapters match rows by the bound key columns and report how many rows
     * changed; zero means no stored row matched the entity.
     */
    private final EntityDeletionOrUpdateAdapter<TaxCategory> taxCategoryDeleter;

    private final EntityDeletionOrUpdateAdapter<Product> productDeleter;

    private final EntityDeletionOrUpdateAdapter<StockSummary2> detailDeleter;

    private final EntityDeletionOrUpdateAdapter<BookingOrderItem> bookingOrderItemDeletionAdapter;

    private final EntityDeletionOrUpdateAdapter<BookingOrder> bookingOrderDeletionAdapter;

    private final EntityDeletionOrUpdateAdapter<Delivery> deliveryDeleter;

    private final EntityDeletionOrUpdateAdapter<FieldActivity> fftUpdateAdapter;

    private final EntityDeletionOrUpdateAdapter<SchemeDiscount> schemeDiscountDeleter;

    private final EntityDeletionOrUpdateAdapter<SlabRateCard> slabRateCardDeleter;

    private final EntityDeletionOrUpdateAdapter<SlabRate> slabRateDeleter;

    private final EntityDeletionOrUpdateAdapter<Scheme> schemeDeleter;

    private final EntityDeletionOrUpdateAdapter<SchemeItem> schemeItemDeleter;

    private final EntityDeletionOrUpdateAdapter<Voucher> voucherUpdater;

    private final EntityDeletionOrUpdateAdapter<SalesVoucher> salesVoucherDeleter;

    private final EntityDeletionOrUpdateAdapter<VoucherItem> voucherItemUpdater;

    private final EntityDeletionOrUpdateAdapter<SalesInvoice> salesInvoiceDeleter;

    private final EntityDeletionOrUpdateAdapter<SaleSummary> saleSummaryUpdateAdapter;

    /**
     * Shared statements are compiled once and reused. Acquire one and release it after executing,
     * so a concurrent caller gets a fresh copy instead of the instance already in use.
     */
    private final SharedSQLiteStatement clearStatement;

    private final SharedSQLiteStatement clearStatementAlt;

    private final SharedSQLiteStatement billUpdateQuery;

    private final SharedSQLiteStatement clearStatement2;

    private final SharedSQLiteStatement bookingOrderItemClearQuery;

    private final SharedSQLiteStatement bookingOrderSyncedQuery;

    private final SharedSQLiteStatement bookingOrderInvoiceQuantityQuery;

    private final SharedSQLiteStatement clearStatement3;

    private final SharedSQLiteStatement firmSlabQuery;

    private final SharedSQLiteStatement bookingOrderEmailStatusQuery;

    private final SharedSQLiteStatement deleteSchemeInputStatement;

    private final SharedSQLiteStatement clearStatement4;

    private final SharedSQLiteStatement clearStatement5;

    private final SharedSQLiteStatement firmPromoterSalesPurchaseSyncedQuery;

    private final SharedSQLiteStatement firmPromoterSummarySyncedQuery;

    private final SharedSQLiteStatement bookingOrderOrderTypeQuery;

    private final SharedSQLiteStatement countStatement;

    private final SharedSQLiteStatement countStatementAlt;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement updateStatusStatement;

    private final SharedSQLiteStatement deleteAllStatement2;

    private final SharedSQLiteStatement deleteByUidStatement;

    private final SharedSQLiteStatement clearStatement6;

    private final SharedSQLiteStatement clearStatement7;

    private final SharedSQLiteStatement clearTransactionStatement;

    private final SharedSQLiteStatement clearReferenceStatement;

    /**
     * Runs without an entity argument, so it removes whatever rows its SQL selects rather than one
     * given record.
     */
    private final SharedSQLiteStatement deleteOrphanBookingOrdersQuery;
}
