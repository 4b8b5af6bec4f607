package com.ixvilio.fft.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.OrderCart;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.room.converter.AttendanceDetailsConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.ProgressInfoListConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.data.report.StockSummary2;
import com.ixvilio.fft.sales.scheme.Scheme;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.room.model.view.PromoterSaleDetail;
import com.ixvilio.fft.room.model.view.VoucherWithDetail;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.sales.voucher.VoucherItem2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class maps rows to models for booking orders and promoter sales. Each adapter field serves
 * one entity type.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ProductImage> insertionAdapterOfProductImage;
    private final EntityInsertionAdapter<IdNamePair> insertionAdapterOfIdNamePair;
    private final EntityInsertionAdapter<Product> insertionAdapterOfProduct;
    private final EntityInsertionAdapter<TaxCategory> insertionAdapterOfTaxCategory;
    private final EntityInsertionAdapter<SalesInvoice> insertionAdapterOfSalesInvoice;
    private final EntityInsertionAdapter<BookingOrderItem> insertionAdapterOfBookingOrderItem;
    private final EntityInsertionAdapter<SlabRate> insertionAdapterOfSlabRate;
    private final EntityInsertionAdapter<SchemeItem> insertionAdapterOfSchemeItem;
    private final EntityInsertionAdapter<PromoterTransaction> insertionAdapterOfPromoterTransaction;
    private final EntityInsertionAdapter<VoucherItem2> insertionAdapterOfVoucherItem2;
    private final EntityInsertionAdapter<Voucher> insertionAdapterOfVoucher;
    private final EntityInsertionAdapter<OrderCart> insertionAdapterOfOrderCart;
    private final EntityInsertionAdapter<StockSummary2> insertionAdapterOfStockSummary2;
    private final EntityInsertionAdapter<SaleSummary> insertionAdapterOfSaleSummary;
    private final EntityInsertionAdapter<SaleItem> insertionAdapterOfSaleItem;
    private final EntityDeletionOrUpdateAdapter<IdNamePair> deletionOrUpdateAdapterOfIdNamePair;
    private final EntityDeletionOrUpdateAdapter<Product> deletionOrUpdateAdapterOfProduct;
    private final EntityDeletionOrUpdateAdapter<PromoterTransaction> deletionOrUpdateAdapterOfPromoterTransaction;
    private final EntityDeletionOrUpdateAdapter<BookingOrderItem> deletionOrUpdateAdapterOfBookingOrderItem;
    private final EntityDeletionOrUpdateAdapter<BookingOrder> deletionOrUpdateAdapterOfBookingOrder;
    private final EntityDeletionOrUpdateAdapter<Delivery> deletionOrUpdateAdapterOfDelivery;
    private final EntityDeletionOrUpdateAdapter<SlabRate> deletionOrUpdateAdapterOfSlabRate;
    private final EntityDeletionOrUpdateAdapter<Scheme> deletionOrUpdateAdapterOfScheme;
    private final EntityDeletionOrUpdateAdapter<SchemeItem> deletionOrUpdateAdapterOfSchemeItem;

    @Override
    public LiveData<List<BookingOrderDraft>> observeOrdersByUid(String fromFirmUid) {
        // The order appears only while at least one of its items is still open, meaning QUANTITY
        // is greater than INVOICE_QUANTITY plus CANCELLED_QUANTITY. For example, an item with 10
        // ordered, 6 invoiced and 4 cancelled gives 10 > 10, which is false, so that item keeps
        // nothing open. If INVOICE_QUANTITY or CANCELLED_QUANTITY is NULL, the sum is NULL and the
        // comparison is not true, so that item never counts as open. Results come oldest booking
        // first.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from BOOKING_ORDER where FROM_FIRM_UID = ? AND UID IN (select BOOKING_ORDER_UID from BOOKING_ORDER_ITEM where QUANTITY > (INVOICE_QUANTITY+CANCELLED_QUANTITY)) ORDER BY BOOKING_TIME ASC;",
                1);
        // SQL treats FROM_FIRM_UID = NULL as never true, so a null firm uid binds fine but always
        // yields an empty list.
        if (fromFirmUid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, fromFirmUid);
        }
        // The LiveData reruns the query only when one of these tables changes. The list covers the
        // tables read by the related-row loads as well as the order tables. A table left out here
        // would let the drafts go stale after it changes.
        return this.database.getInvalidationTracker()
                .createLiveData(new String[]{"COUNTRY", "STATE", "CHAIN", "CHANNEL", "FIRM_IMAGE", "FIRM_TO_FIRM",
                "FIRM_CATEGORY_INFO", "FIRM", "TAX_CONFIGURATION", "PRODUCT", "BOOKING_ORDER_ITEM", "BILL",
                "BOOKING_ORDER"}, true, new Callable<List<BookingOrderDraft>>() {
            @Override
            public List<BookingOrderDraft> call() throws Exception {
                // The main query and the four related loads run in one transaction. This keeps a
                // write from landing between them, so the drafts and their firms, items and bills
                // come from the same database state.
                database.beginTransaction();
                List<BookingOrderDraft> list;
                try {
                    Cursor cursor = DBUtil.query(database, statement, true, null);
                    try {
                        // This is a fixed query, so every column must be present. A missing one
                        // throws here instead of being skipped, unlike the raw query further down.
                        int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                        int indexOfOrderUid = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_UID");
                        int indexOfFromFirmUid = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
                        int indexOfBookingTime = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_TIME");
                        int indexOfTotalItem = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_ITEM");
                        int indexOfWeekOfMonth = CursorUtil.getColumnIndexOrThrow(cursor, "WEEK_OF_MONTH");
                        int indexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_QUANTITY");
                        int indexOfAcceptedQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "ACCEPTED_QUANTITY");
                        int indexOfBillUid = CursorUtil.getColumnIndexOrThrow(cursor, "BILL_UID");
                        int indexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_STATUS");
                        int indexOfEmailError = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_ERROR");
                        int indexOfTotalCost = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
                        int indexOfDealerCost = CursorUtil.getColumnIndexOrThrow(cursor, "DEALER_COST");
                        int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
                        int indexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_NUMBER");
                        int indexOfReturnQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "RETURN_QUANTITY");
                        int indexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(cursor, "REJECTION_REASON");
                        int indexOfOrderType = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_TYPE");
                        int indexOfStaffUid = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
                        int indexOfToFirmUid = CursorUtil.getColumnIndexOrThrow(cursor, "TO_FIRM_UID");
                        int indexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DISCOUNT");
                        int indexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DETAILS");
                        int indexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(cursor, "TAX_DETAILS");
                        int indexOfNetPrice = CursorUtil.getColumnIndexOrThrow(cursor, "NET_PRICE");
                        int indexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_INPUT_UID");
                        int indexOfCashDiscountPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_PERCENTAGE");
                        int indexOfSecondaryDiscountInValue = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                        int indexOfDisplayDiscountValue = CursorUtil.getColumnIndexOrThrow(cursor, "DISPLAY_DISCOUNT_VALUE");
                        int indexOfCashDiscountFixedValue = CursorUtil.getColumnIndexOrThrow(cursor, "CASH_DISCOUNT_FIXED_VALUE");
                        int indexOfOrderCashDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_CASH_DISCOUNT");
                        int indexOfSecondaryDiscountValue = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_VALUE");
                        int indexOfSecondaryDiscountPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
                        int indexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(cursor, "MODIFIED_TIME");
                        int indexOfModifiedUserUid = CursorUtil.getColumnIndexOrThrow(cursor, "MODIFIED_USER_UID");
                        int indexOfInvoiceQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_QUANTITY");
                        int indexOfCancelledQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "CANCELLED_QUANTITY");
                        int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
                        int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
                        int indexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
                        int indexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "Order_ID");
                        int indexOfGreenCall = CursorUtil.getColumnIndexOrThrow(cursor, "GREEN_CALL");
                        int indexOfAttendanceDetails = CursorUtil.getColumnIndexOrThrow(cursor, "ATTENDANCE_DETAILS");
                        int indexOfStaffActivityDetails = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ACTIVITY_DETAILS");
                        int indexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_DETAILS");
                        int indexOfCheckInActivityUid = CursorUtil.getColumnIndexOrThrow(cursor, "CHECK_IN_ACTIVITY_UID");
                        int indexOfUpdateHistories = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATE_HISTORIES");
                        int indexOfReference = CursorUtil.getColumnIndexOrThrow(cursor, "REFERENCE");
                        // Each map holds one entry per distinct key. The entry starts out null, or
                        // as an empty list for items. A key that no related row fills reads back
                        // as null, or as an empty list.
                        ArrayMap<String, FirmProfile> fromFirms = new ArrayMap<>();
                        ArrayMap<String, FirmProfile> toFirms = new ArrayMap<>();
                        ArrayMap bookingItems = new ArrayMap<>();
                        ArrayMap orderBills = new ArrayMap<>();
                        // First pass collects the keys of the related rows, which are then loaded in bulk.
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(indexOfFromFirmUid)) {
                                fromFirms.put(cursor.getString(indexOfFromFirmUid), null);
                            }
                            if (!cursor.isNull(indexOfToFirmUid)) {
                                toFirms.put(cursor.getString(indexOfToFirmUid), null);
                            }
                            if (!cursor.isNull(indexOfUid)) {
                                String orderUid = cursor.getString(indexOfUid);
                                // The list is created only once per order uid, so repeated rows
                                // with the same uid share a single list.
                                if (bookingItems.get(orderUid) == null) {
                                    bookingItems.put(orderUid, new ArrayList<>());
                                }
                            }
                            // Bills are keyed by the order's own UID, not by BILL_UID, and are
                            // read back under the same key below.
                            if (!cursor.isNull(indexOfUid)) {
                                orderBills.put(cursor.getString(indexOfUid), null);
                            }
                        }
                        // This rewinds to before the first row so the second pass starts at row 0.
                        // Without it, the next moveToNext() returns false and the list comes back
                        // empty.
                        cursor.moveToPosition(-1);
                        // The second pass reads related rows back from these maps by key, so all
                        // four loads must run between the two passes.
                        loadFirmsByUid(fromFirms);
                        loadFirmsByUid(toFirms);
                        loadBookingOrderItems(bookingItems);
                        loadBills(orderBills);
                        // The row count only sizes the list. Rows are added one per cursor row, so
                        // an empty result gives an empty list.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A null firm uid, or one with no loaded firm, leaves the firm null.
                            FirmProfile fromFirm = !cursor.isNull(indexOfFromFirmUid)
                                    ? fromFirms.get(cursor.getString(indexOfFromFirmUid)) : null;
                            FirmProfile toFirm = !cursor.isNull(indexOfToFirmUid)
                                    ? toFirms.get(cursor.getString(indexOfToFirmUid)) : null;
                            ArrayList items = !cursor.isNull(indexOfUid)
                                    ? (ArrayList) bookingItems.get(cursor.getString(indexOfUid)) : null;
                            // An order always gets a non-null item list, even when it has no uid.
                            if (items == null) {
                                items = new ArrayList<>();
                            }
                            // orderBill stays null when the order has no uid or no bill was found
                            // for it.
                            VoucherWithDetail orderBill = !cursor.isNull(indexOfUid)
                                    ? (VoucherWithDetail) orderBills.get(cursor.getString(indexOfUid)) : null;
                            BookingOrderDraft order = new BookingOrderDraft();
                            order.setId(cursor.getLong(indexOfId));
                            order.setUid(cursor.isNull(indexOfUid) ? null : cursor.getString(indexOfUid));
                            order.setOrderUid(cursor.isNull(indexOfOrderUid) ? null : cursor.getString(indexOfOrderUid));
                            order.setFromFirmUid(cursor.isNull(indexOfFromFirmUid) ? null
                                    : cursor.getString(indexOfFromFirmUid));
                            order.setBookingTime(DateConverter.toDate(cursor.isNull(indexOfBookingTime) ? null
                                    : cursor.getLong(indexOfBookingTime)));
                            order.setTotalItem(cursor.getInt(indexOfTotalItem));
                            order.setWeekOfMonth(cursor.getInt(indexOfWeekOfMonth));
                            order.setTotalQuantity(cursor.getDouble(indexOfTotalQuantity));
                            order.setAcceptedQuantity(cursor.getDouble(indexOfAcceptedQuantity));
                            order.setBillUid(cursor.isNull(indexOfBillUid) ? null : cursor.getString(indexOfBillUid));
                            order.setEmailStatus(cursor.getInt(indexOfEmailStatus));
                            order.setEmailError(cursor.isNull(indexOfEmailError) ? null
                                    : cursor.getString(indexOfEmailError));
                            order.setTotalCost(cursor.getDouble(indexOfTotalCost));
                            order.setDealerCost(cursor.getDouble(indexOfDealerCost));
                            order.setStatus(cursor.isNull(indexOfStatus) ? null : cursor.getString(indexOfStatus));
                            order.setInvoiceNumber(cursor.isNull(indexOfInvoiceNumber) ? null
                                    : cursor.getString(indexOfInvoiceNumber));
                            order.setReturnQuantity(cursor.getDouble(indexOfReturnQuantity));
                            order.setRejectionReason(cursor.isNull(indexOfRejectionReason) ? null
                                    : cursor.getString(indexOfRejectionReason));
                            order.setOrderType(cursor.isNull(indexOfOrderType) ? null
                                    : cursor.getString(indexOfOrderType));
                            order.setStaffUid(cursor.isNull(indexOfStaffUid) ? null : cursor.getString(indexOfStaffUid));
                            order.setToFirmUid(cursor.isNull(indexOfToFirmUid) ? null
                                    : cursor.getString(indexOfToFirmUid));
                            order.setSchemeDiscount(cursor.getDouble(indexOfSchemeDiscount));
                            order.setSchemeDetails(DatedEntityListConverter.toDatedEntityList(
                                    cursor.isNull(indexOfSchemeDetails) ? null : cursor.getString(indexOfSchemeDetails)));
                            order.setTaxDetails(ItemTaxListConverter.toTaxList(cursor.isNull(indexOfTaxDetails) ? null
                                    : cursor.getString(indexOfTaxDetails)));
                            order.setNetPrice(cursor.getDouble(indexOfNetPrice));
                            order.setSchemeInputUid(cursor.isNull(indexOfSchemeInputUid) ? null
                                    : cursor.getString(indexOfSchemeInputUid));
                            order.setCashDiscountPercentage(cursor.getDouble(indexOfCashDiscountPercentage));
                            order.setSecondaryDiscountInValue(cursor.getDouble(indexOfSecondaryDiscountInValue));
                            order.setDisplayDiscountValue(cursor.getDouble(indexOfDisplayDiscountValue));
                            order.setCashDiscountFixedValue(cursor.getDouble(indexOfCashDiscountFixedValue));
                            order.setOrderCashDiscount(cursor.getDouble(indexOfOrderCashDiscount));
                            order.setSecondaryDiscountValue(cursor.getDouble(indexOfSecondaryDiscountValue));
                            order.setSecondaryDiscountPercentage(cursor.getDouble(indexOfSecondaryDiscountPercentage));
                            order.setModifiedTime(DateConverter.toDate(cursor.isNull(indexOfModifiedTime) ? null
                                    : cursor.getLong(indexOfModifiedTime)));
                            order.setModifiedUserUid(cursor.isNull(indexOfModifiedUserUid) ? null
                                    : cursor.getString(indexOfModifiedUserUid));
                            order.setInvoiceQuantity(cursor.getDouble(indexOfInvoiceQuantity));
                            order.setCancelledQuantity(cursor.getDouble(indexOfCancelledQuantity));
                            order.setCreatedAt(DateConverter.toDate(cursor.isNull(indexOfCreatedAt) ? null
                                    : cursor.getLong(indexOfCreatedAt)));
                            order.setUpdatedAt(DateConverter.toDate(cursor.isNull(indexOfUpdatedAt) ? null
                                    : cursor.getLong(indexOfUpdatedAt)));
                            order.setSynced(cursor.getInt(indexOfSynced));
                            order.setOrderId(cursor.getInt(indexOfOrderId));
                            order.setGreenCall(cursor.getInt(indexOfGreenCall));
                            order.setAttendanceDetails(AttendanceDetailsConverter.toAttendanceDetails(
                                    cursor.isNull(indexOfAttendanceDetails) ? null
                                            : cursor.getString(indexOfAttendanceDetails)));
                            order.setStaffActivityDetails(StaffActivityConverter.toStaffActivity(
                                    cursor.isNull(indexOfStaffActivityDetails) ? null
                                            : cursor.getString(indexOfStaffActivityDetails)));
                            order.setBeatDetails(BeatDetailsConverter.toBeatDetails(
                                    cursor.isNull(indexOfBeatDetails) ? null : cursor.getString(indexOfBeatDetails)));
                            order.setCheckinActivityUid(cursor.isNull(indexOfCheckInActivityUid) ? null
                                    : cursor.getString(indexOfCheckInActivityUid));
                            order.setProgressInfoList(ProgressInfoListConverter.toProgressInfoList(
                                    cursor.isNull(indexOfUpdateHistories) ? null
                                            : cursor.getString(indexOfUpdateHistories)));
                            order.setReference(cursor.isNull(indexOfReference) ? null
                                    : cursor.getString(indexOfReference));
                            order.setFromFirm(fromFirm);
                            order.setToFirm(toFirm);
                            order.setBookingItems(items);
                            order.setOrderBill(orderBill);
                            list.add(order);
                        }
                        // The transaction is marked successful only after every row is built. An
                        // exception in between skips this line, and endTransaction() then ends the
                        // transaction without committing.
                        database.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before the transaction ends, because this finally
                        // is nested inside the transaction's finally.
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return list;
            }

            // The pooled statement is shared by every rerun of call(), so it is released only when
            // this callable is collected. Releasing it inside call() would break the next refresh.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<List<PromoterSaleDetail>> observePromoterSales(SimpleSQLiteQuery query) {
        // The passed query decides which rows and columns come back. This table list decides which
        // changes trigger a rerun, so a query that reads other tables will not refresh on their
        // changes.
        return this.database.getInvalidationTracker()
                .createLiveData(new String[]{"PROMOTER_CUSTOMER", "COUNTRY", "STATE", "CHAIN", "CHANNEL", "FIRM_IMAGE",
                "FIRM_TO_FIRM", "FIRM_CATEGORY_INFO", "FIRM", "TAX_CONFIGURATION", "CHANNEL_RATE", "SLAB_RATE",
                "SCHEME", "PRODUCT", "SCHEME_INPUT_OFFER", "SCHEME_INPUT", "PRODUCT_IMAGE", "PROMOTER_SALE_ITEM"},
                false, new Callable<List<PromoterSaleDetail>>() {
            @Override
            public List<PromoterSaleDetail> call() throws Exception {
                // Unlike observeOrdersByUid, no transaction is opened here. The related loads
                // below can therefore see writes made after this query ran.
                Cursor cursor = DBUtil.query(database, query, true, null);
                List<PromoterSaleDetail> list;
                try {
                    // Raw query: a column missing from the result gives index -1 and is skipped.
                    int indexOfId = CursorUtil.getColumnIndex(cursor, "id");
                    int indexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
                    int indexOfSalesTime = CursorUtil.getColumnIndex(cursor, "SALES_TIME");
                    int indexOfTotalItems = CursorUtil.getColumnIndex(cursor, "TOTAL_ITEMS");
                    int indexOfTotalQuantity = CursorUtil.getColumnIndex(cursor, "TOTAL_QUANTITY");
                    int indexOfTotalCost = CursorUtil.getColumnIndex(cursor, "TOTAL_COST");
                    int indexOfNetPrice = CursorUtil.getColumnIndex(cursor, "NET_PRICE");
                    int indexOfTaxDetails = CursorUtil.getColumnIndex(cursor, "TAX_DETAILS");
                    int indexOfFromFirmUid = CursorUtil.getColumnIndex(cursor, "FROM_FIRM_UID");
                    int indexOfToCustomerUid = CursorUtil.getColumnIndex(cursor, "TO_CUSTOMER_UID");
                    int indexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
                    int indexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
                    int indexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
                    int indexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
                    int indexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
                    // Customers are keyed by TO_CUSTOMER_UID, firms by FROM_FIRM_UID and sale
                    // items by the sale's UID, each filled by its load before the second pass.
                    ArrayMap customers = new ArrayMap<>();
                    ArrayMap<String, FirmProfile> firms = new ArrayMap<>();
                    ArrayMap saleItems = new ArrayMap<>();
                    // First pass collects the keys of the related rows, which are then loaded in bulk.
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(indexOfToCustomerUid)) {
                            customers.put(cursor.getString(indexOfToCustomerUid), null);
                        }
                        if (!cursor.isNull(indexOfFromFirmUid)) {
                            firms.put(cursor.getString(indexOfFromFirmUid), null);
                        }
                        if (!cursor.isNull(indexOfUid)) {
                            String saleUid = cursor.getString(indexOfUid);
                            // As above, one shared list is kept per sale uid, so duplicate uids do
                            // not replace each other's list.
                            if (saleItems.get(saleUid) == null) {
                                saleItems.put(saleUid, new ArrayList<>());
                            }
                        }
                    }
                    // This rewinds so the second pass sees every row again.
                    cursor.moveToPosition(-1);
                    // These loads must finish before the second pass reads customers, firms and
                    // items back from the maps.
                    loadPromoterCustomers(customers);
                    loadFirmsByUid(firms);
                    loadSaleItemsBySaleUid(saleItems);
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Customer customer = !cursor.isNull(indexOfToCustomerUid)
                                ? (Customer) customers.get(cursor.getString(indexOfToCustomerUid)) : null;
                        FirmProfile firm = !cursor.isNull(indexOfFromFirmUid)
                                ? firms.get(cursor.getString(indexOfFromFirmUid)) : null;
                        ArrayList items = !cursor.isNull(indexOfUid)
                                ? (ArrayList) saleItems.get(cursor.getString(indexOfUid)) : null;
                        // A sale always gets a non-null item list, even when it has no uid.
                        if (items == null) {
                            items = new ArrayList<>();
                        }
                        // Any field whose column is absent from the result keeps the value the new
                        // PromoterSaleDetail starts with.
                        PromoterSaleDetail sale = new PromoterSaleDetail();
                        if (indexOfId != -1) {
                            sale.setId(cursor.getLong(indexOfId));
                        }
                        if (indexOfUid != -1) {
                            sale.setUid(cursor.isNull(indexOfUid) ? null : cursor.getString(indexOfUid));
                        }
                        if (indexOfSalesTime != -1) {
                            sale.setSalesTime(DateConverter.toDate(cursor.isNull(indexOfSalesTime) ? null
                                    : cursor.getLong(indexOfSalesTime)));
                        }
                        if (indexOfTotalItems != -1) {
                            sale.setTotalItems(cursor.getInt(indexOfTotalItems));
                        }
                        if (indexOfTotalQuantity != -1) {
                            sale.setTotalQuantity(cursor.getDouble(indexOfTotalQuantity));
                        }
                        if (indexOfTotalCost != -1) {
                            sale.setTotalCost(cursor.getDouble(indexOfTotalCost));
                        }
                        if (indexOfNetPrice != -1) {
                            sale.setNetPrice(cursor.getDouble(indexOfNetPrice));
                        }
                        if (indexOfTaxDetails != -1) {
                            sale.setTaxDetails(ItemTaxListConverter.toTaxList(cursor.isNull(indexOfTaxDetails) ? null
                                    : cursor.getString(indexOfTaxDetails)));
                        }
                        if (indexOfFromFirmUid != -1) {
                            sale.setFromFirmUid(cursor.isNull(indexOfFromFirmUid) ? null
                                    : cursor.getString(indexOfFromFirmUid));
                        }
                        if (indexOfToCustomerUid != -1) {
                            sale.setToCustomerUid(cursor.isNull(indexOfToCustomerUid) ? null
                                    : cursor.getString(indexOfToCustomerUid));
                        }
                        if (indexOfStaffUid != -1) {
                            sale.setStaffUid(cursor.isNull(indexOfStaffUid) ? null : cursor.getString(indexOfStaffUid));
                        }
                        if (indexOfCreatedAt != -1) {
                            sale.setCreatedAt(DateConverter.toDate(cursor.isNull(indexOfCreatedAt) ? null
                                    : cursor.getLong(indexOfCreatedAt)));
                        }
                        if (indexOfUpdatedAt != -1) {
                            sale.setUpdatedAt(DateConverter.toDate(cursor.isNull(indexOfUpdatedAt) ? null
                                    : cursor.getLong(indexOfUpdatedAt)));
                        }
                        if (indexOfSynced != -1) {
                            sale.setSynced(cursor.getInt(indexOfSynced));
                        }
                        if (indexOfType != -1) {
                            sale.setType(cursor.getInt(indexOfType));
                        }
                        // The customer and firm stay null when their uid column is null or no
                        // matching row was loaded.
                        sale.setCustomer(customer);
                        sale.setFirm(firm);
                        sale.setSaleItems(items);
                        list.add(sale);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }
}
