package com.ixvilio.fft.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.g0;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.z0;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.MasterData;
import com.ixvilio.fft.db.model.master.MasterDetail;
import com.ixvilio.fft.db.model.master.MasterEntry;
import com.ixvilio.fft.db.model.master.MasterRecord;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.room.converter.AttendanceDetailsConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.room.converter.SchemeDetailsConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.room.model.extra.ExtraRecord;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.FlowRecord;
import com.ixvilio.fft.firm.view.TicketItemRecord;
import com.ixvilio.fft.room.model.report.ReportEntry;
import com.ixvilio.fft.room.model.report.ReportRecord;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.sales.voucher.VoucherItem2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Queries that return related firms and items gather foreign keys in a first cursor pass. They
 * then load the related rows in bulk into maps keyed by UID, rewind, and build one result object
 * per row.
 */
public final class BookingOrderDao extends DataSyncRepository {
    private final RoomDatabase database;
    private final g0<MasterRecord> masterRecordAdapter;
    private final g0<MasterEntry> masterEntryAdapter;
    private final g0<MasterData> masterDataAdapter;
    private final g0<MasterDetail> masterDetailAdapter;
    private final g0<ReportRecord> reportRecordAdapter;
    private final g0<SlabRate> slabRateAdapter;
    private final g0<ExtraRecord> extraRecordAdapter;
    private final g0<VoucherItem2> eUpdater;
    private final g0<ReportEntry> reportEntryAdapter;
    private final z0 firstStatement;
    private final z0 secondStatement;
    private final z0 thirdStatement;
    private final z0 fourthStatement;
    private final z0 fifthStatement;
    private final z0 sixthStatement;
    private final z0 seventhStatement;
    private final z0 eighthStatement;
    private final z0 ninthStatement;
    private final z0 tenthStatement;
    private final z0 eleventhStatement;
    private final z0 twelfthStatement;
    private final z0 thirteenthStatement;
    private final z0 fourteenthStatement;
    private final z0 fifteenthStatement;

    @Override
    public LiveData<List<FirmListing>> observeDeliveries(SupportSQLiteQuery query) {
        // The observable re-runs the query whenever any of these tables changes. The list must
        // name every table that the passed query or the related loads read; if a table is left
        // out, writes to it leave observers with stale data. The true flag runs the callable
        // inside a transaction.
        return database.getInvalidationTracker()
                .createLiveData(new String[]{"COUNTRY", "STATE", "CHAIN", "CHANNEL", "FIRM_IMAGE", "FIRM_TO_FIRM", "FIRM_CATEGORY_INFO", "FIRM", "TAX_CONFIGURATION", "CHANNEL_RATE", "SLAB_RATE", "SCHEME", "PRODUCT", "SCHEME_INPUT_OFFER", "SCHEME_INPUT", "PRODUCT_IMAGE", "TRANSACTION_ITEM"},
                        true, new Callable<List<FirmListing>>() {
                            @Override
                            public List<FirmListing> call() throws Exception {
                                // The main query and the three bulk loads run in one transaction,
                                // so vouchers, firms and items all come from the same database
                                // state. endTransaction in the outer finally ends it even if
                                // mapping throws.
                                database.beginTransaction();
                                List<FirmListing> list;
                                try {
                                    Cursor cursor = DBUtil.query(database, query, true, null);
                                    try {
                                        // The caller supplies the query, so any column may be
                                        // absent. getColumnIndex then returns -1, and each setter
                                        // below is guarded, so a missing column leaves that field
                                        // at its default instead of throwing.
                                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                                        int uidIndex = CursorUtil.getColumnIndex(cursor, "UID");
                                        int voucherTimeIndex = CursorUtil.getColumnIndex(cursor, "VOUCHER_TIME");
                                        int totalItemsIndex = CursorUtil.getColumnIndex(cursor, "TOTAL_ITEMS");
                                        int totalQuantityIndex = CursorUtil.getColumnIndex(cursor, "TOTAL_QUANTITY");
                                        int totalCostIndex = CursorUtil.getColumnIndex(cursor, "TOTAL_COST");
                                        int totalDiscountIndex = CursorUtil.getColumnIndex(cursor, "TOTAL_DISCOUNT");
                                        int statusIndex = CursorUtil.getColumnIndex(cursor, "STATUS");
                                        int voucherNumberIndex = CursorUtil.getColumnIndex(cursor, "VOUCHER_NUMBER");
                                        int voucherTypeIndex = CursorUtil.getColumnIndex(cursor, "VOUCHER_TYPE");
                                        int transactionTypeIndex = CursorUtil.getColumnIndex(cursor, "TRANSACTION_TYPE");
                                        int createdAtIndex = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
                                        int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
                                        int fromFirmUidIndex = CursorUtil.getColumnIndex(cursor, "FROM_FIRM_UID");
                                        int toFirmUidIndex = CursorUtil.getColumnIndex(cursor, "TO_FIRM_UID");
                                        int userUidIndex = CursorUtil.getColumnIndex(cursor, "USER_UID");
                                        int taxDetailsIndex = CursorUtil.getColumnIndex(cursor, "TAX_DETAILS");
                                        int netPriceIndex = CursorUtil.getColumnIndex(cursor, "NET_PRICE");
                                        int schemeDiscountIndex = CursorUtil.getColumnIndex(cursor, "SCHEME_DISCOUNT");
                                        int schemeDetailsIndex = CursorUtil.getColumnIndex(cursor, "SCHEME_DETAILS");
                                        int schemeInputUidIndex = CursorUtil.getColumnIndex(cursor, "SCHEME_INPUT_UID");
                                        int transactionUidIndex = CursorUtil.getColumnIndex(cursor, "TRANSACTION_UID");
                                        int cashDiscountPercentageIndex = CursorUtil.getColumnIndex(cursor, "CASH_DISCOUNT_PERCENTAGE");
                                        int secondaryDiscountInValueIndex = CursorUtil.getColumnIndex(cursor, "SECONDARY_DISCOUNT_IN_VALUE");
                                        int displayDiscountValueIndex = CursorUtil.getColumnIndex(cursor, "DISPLAY_DISCOUNT_VALUE");
                                        int cashDiscountFixedValueIndex = CursorUtil.getColumnIndex(cursor, "CASH_DISCOUNT_FIXED_VALUE");
                                        int orderCashDiscountIndex = CursorUtil.getColumnIndex(cursor, "ORDER_CASH_DISCOUNT");
                                        int secondaryDiscountValueIndex = CursorUtil.getColumnIndex(cursor, "SECONDARY_DISCOUNT_VALUE");
                                        int secondaryDiscountPercentageIndex = CursorUtil.getColumnIndex(cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
                                        int referenceIndex = CursorUtil.getColumnIndex(cursor, "REFERENCE");
                                        int stockTransferUidIndex = CursorUtil.getColumnIndex(cursor, "STOCK_TRANSFER_UID");
                                        int transactionReferenceUidIndex = CursorUtil.getColumnIndex(cursor, "TRANSACTION_REFERENCE_UID");
                                        int syncedIndex = CursorUtil.getColumnIndex(cursor, "SYNCED");
                                        int tcsAppliedIndex = CursorUtil.getColumnIndex(cursor, "TCS_APPLIED");
                                        int attendanceDetailsIndex = CursorUtil.getColumnIndex(cursor, "ATTENDANCE_DETAILS");
                                        int staffActivityDetailsIndex = CursorUtil.getColumnIndex(cursor, "STAFF_ACTIVITY_DETAILS");
                                        int beatDetailsIndex = CursorUtil.getColumnIndex(cursor, "BEAT_DETAILS");
                                        int checkInActivityUidIndex = CursorUtil.getColumnIndex(cursor, "CHECK_IN_ACTIVITY_UID");
                                        int inputModeIndex = CursorUtil.getColumnIndex(cursor, "INPUT_MODE");
                                        int returnTypeIndex = CursorUtil.getColumnIndex(cursor, "RETURN_TYPE");
                                        int returnReasonIndex = CursorUtil.getColumnIndex(cursor, "RETURN_REASON");
                                        // These maps are keyed by FROM_FIRM_UID, TO_FIRM_UID and
                                        // UID. The first pass only records keys, with null values
                                        // for firms and an empty list for items. Each distinct key
                                        // then appears once however many rows share it; for
                                        // example, 40 vouchers from 3 firms give 3 keys in the
                                        // first map.
                                        ArrayMap<String, FirmProfile> map = new ArrayMap<>();
                                        ArrayMap<String, FirmProfile> map2 = new ArrayMap<>();
                                        ArrayMap<String, ArrayList<TicketItemRecord>> map3 = new ArrayMap<>();
                                        // Collect the keys of the related rows so they can be loaded in bulk.
                                        while (cursor.moveToNext()) {
                                            // NULL foreign keys are skipped, so such rows get a
                                            // null firm or an empty item list below.
                                            if (!cursor.isNull(fromFirmUidIndex)) {
                                                map.put(cursor.getString(fromFirmUidIndex), null);
                                            }
                                            if (!cursor.isNull(toFirmUidIndex)) {
                                                map2.put(cursor.getString(toFirmUidIndex), null);
                                            }
                                            if (!cursor.isNull(uidIndex)) {
                                                String tmpKey = cursor.getString(uidIndex);
                                                // A list is added only for a new key; a repeated UID
                                                // keeps the list already in the map.
                                                if (map3.get(tmpKey) == null) {
                                                    map3.put(tmpKey, new ArrayList<>());
                                                }
                                            }
                                        }
                                        // This rewinds to before the first row so the second loop
                                        // visits every row again. Without it, moveToNext would
                                        // return false at once and the result would be empty.
                                        cursor.moveToPosition(-1);
                                        // These loads must run before the second pass, which reads
                                        // the loaded firms and item lists back out of the same
                                        // maps by key.
                                        loadFirmsByUid(map);
                                        loadFirmsByUid(map2);
                                        fillTransactionItemsByUid(map3);
                                        // Sized to the row count because the loop adds exactly one
                                        // entry per row.
                                        list = new ArrayList<>(cursor.getCount());
                                        while (cursor.moveToNext()) {
                                            FirmProfile firmProfile = null;
                                            if (!cursor.isNull(fromFirmUidIndex)) {
                                                // A key with no loaded firm maps to null, so the
                                                // source firm stays null.
                                                firmProfile = map.get(cursor.getString(fromFirmUidIndex));
                                            }
                                            FirmProfile firmToFirm = null;
                                            if (!cursor.isNull(toFirmUidIndex)) {
                                                firmToFirm = map2.get(cursor.getString(toFirmUidIndex));
                                            }
                                            ArrayList<TicketItemRecord> listings = null;
                                            if (!cursor.isNull(uidIndex)) {
                                                listings = map3.get(cursor.getString(uidIndex));
                                            }
                                            ArrayList<TicketItemRecord> listings2 = listings;
                                            // Items are never null on the result: a voucher with a
                                            // NULL UID or no map entry gets an empty list.
                                            if (listings == null) {
                                                listings2 = new ArrayList<>();
                                            }
                                            final FirmListing item = new FirmListing();
                                            if (idIndex != -1) {
                                                // Numeric columns are read without a NULL check, so
                                                // a SQL NULL in them comes back from the cursor as
                                                // 0.
                                                item.setId(cursor.getLong(idIndex));
                                            }
                                            if (uidIndex != -1) {
                                                item.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                                            }
                                            if (voucherTimeIndex != -1) {
                                                // Timestamps reach the converter as a nullable Long,
                                                // so a NULL column yields the converter's result for
                                                // null rather than 0.
                                                item.setVoucherTime(DateConverter.fromTimestamp(cursor.isNull(voucherTimeIndex) ? null
                                                        : Long.valueOf(cursor.getLong(voucherTimeIndex))));
                                            }
                                            if (totalItemsIndex != -1) {
                                                item.setTotalItems(cursor.getInt(totalItemsIndex));
                                            }
                                            if (totalQuantityIndex != -1) {
                                                item.setTotalQuantity(cursor.getDouble(totalQuantityIndex));
                                            }
                                            if (totalCostIndex != -1) {
                                                item.setTotalCost(cursor.getDouble(totalCostIndex));
                                            }
                                            if (totalDiscountIndex != -1) {
                                                item.setTotalDiscount(cursor.getDouble(totalDiscountIndex));
                                            }
                                            if (statusIndex != -1) {
                                                item.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                                            }
                                            if (voucherNumberIndex != -1) {
                                                item.setVoucherNumber(cursor.isNull(voucherNumberIndex) ? null : cursor.getString(voucherNumberIndex));
                                            }
                                            if (voucherTypeIndex != -1) {
                                                item.setVoucherType(cursor.getInt(voucherTypeIndex));
                                            }
                                            if (transactionTypeIndex != -1) {
                                                item.setTransactionType(cursor.getInt(transactionTypeIndex));
                                            }
                                            if (createdAtIndex != -1) {
                                                item.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null
                                                        : Long.valueOf(cursor.getLong(createdAtIndex))));
                                            }
                                            if (updatedAtIndex != -1) {
                                                item.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null
                                                        : Long.valueOf(cursor.getLong(updatedAtIndex))));
                                            }
                                            if (fromFirmUidIndex != -1) {
                                                item.setFromFirmUid(cursor.isNull(fromFirmUidIndex) ? null : cursor.getString(fromFirmUidIndex));
                                            }
                                            if (toFirmUidIndex != -1) {
                                                item.setToFirmUid(cursor.isNull(toFirmUidIndex) ? null : cursor.getString(toFirmUidIndex));
                                            }
                                            if (userUidIndex != -1) {
                                                item.setUserUid(cursor.isNull(userUidIndex) ? null : cursor.getString(userUidIndex));
                                            }
                                            if (taxDetailsIndex != -1) {
                                                item.setTaxDetails(ItemTaxListConverter.fromString(cursor.isNull(taxDetailsIndex) ? null : cursor.getString(taxDetailsIndex)));
                                            }
                                            if (netPriceIndex != -1) {
                                                item.setNetPrice(cursor.getDouble(netPriceIndex));
                                            }
                                            if (schemeDiscountIndex != -1) {
                                                item.setSchemeDiscount(cursor.getDouble(schemeDiscountIndex));
                                            }
                                            if (schemeDetailsIndex != -1) {
                                                item.setSchemeDetails(SchemeDetailsConverter.fromString(cursor.isNull(schemeDetailsIndex) ? null : cursor.getString(schemeDetailsIndex)));
                                            }
                                            if (schemeInputUidIndex != -1) {
                                                item.setSchemeInputUid(cursor.isNull(schemeInputUidIndex) ? null : cursor.getString(schemeInputUidIndex));
                                            }
                                            if (transactionUidIndex != -1) {
                                                item.setTransactionUid(cursor.isNull(transactionUidIndex) ? null : cursor.getString(transactionUidIndex));
                                            }
                                            if (cashDiscountPercentageIndex != -1) {
                                                item.setCashDiscountPercentage(cursor.getDouble(cashDiscountPercentageIndex));
                                            }
                                            if (secondaryDiscountInValueIndex != -1) {
                                                item.setSecondaryDiscountInValue(cursor.getDouble(secondaryDiscountInValueIndex));
                                            }
                                            if (displayDiscountValueIndex != -1) {
                                                item.setDisplayDiscountValue(cursor.getDouble(displayDiscountValueIndex));
                                            }
                                            if (cashDiscountFixedValueIndex != -1) {
                                                item.setCashDiscountFixedValue(cursor.getDouble(cashDiscountFixedValueIndex));
                                            }
                                            if (orderCashDiscountIndex != -1) {
                                                item.setOrderCashDiscount(cursor.getDouble(orderCashDiscountIndex));
                                            }
                                            if (secondaryDiscountValueIndex != -1) {
                                                item.setSecondaryDiscountValue(cursor.getDouble(secondaryDiscountValueIndex));
                                            }
                                            if (secondaryDiscountPercentageIndex != -1) {
                                                item.setSecondaryDiscountPercentage(cursor.getDouble(secondaryDiscountPercentageIndex));
                                            }
                                            if (referenceIndex != -1) {
                                                item.setReference(cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex));
                                            }
                                            if (stockTransferUidIndex != -1) {
                                                item.setStockTransferUid(cursor.isNull(stockTransferUidIndex) ? null : cursor.getString(stockTransferUidIndex));
                                            }
                                            if (transactionReferenceUidIndex != -1) {
                                                item.setTransactionReferenceUid(cursor.isNull(transactionReferenceUidIndex) ? null : cursor.getString(transactionReferenceUidIndex));
                                            }
                                            if (syncedIndex != -1) {
                                                item.setSynced(cursor.getInt(syncedIndex));
                                            }
                                            if (tcsAppliedIndex != -1) {
                                                item.setTcsApplied(cursor.getInt(tcsAppliedIndex));
                                            }
                                            if (attendanceDetailsIndex != -1) {
                                                item.setAttendanceDetails(AttendanceDetailsConverter.fromString(cursor.isNull(attendanceDetailsIndex) ? null : cursor.getString(attendanceDetailsIndex)));
                                            }
                                            if (staffActivityDetailsIndex != -1) {
                                                item.setStaffActivityDetails(StaffActivityConverter.fromString(cursor.isNull(staffActivityDetailsIndex) ? null : cursor.getString(staffActivityDetailsIndex)));
                                            }
                                            if (beatDetailsIndex != -1) {
                                                item.setBeatDetails(BeatDetailsConverter.fromString(cursor.isNull(beatDetailsIndex) ? null : cursor.getString(beatDetailsIndex)));
                                            }
                                            if (checkInActivityUidIndex != -1) {
                                                item.setCheckInActivityUid(cursor.isNull(checkInActivityUidIndex) ? null : cursor.getString(checkInActivityUidIndex));
                                            }
                                            if (inputModeIndex != -1) {
                                                item.setInputMode(cursor.isNull(inputModeIndex) ? null : cursor.getString(inputModeIndex));
                                            }
                                            if (returnTypeIndex != -1) {
                                                item.setReturnType(cursor.isNull(returnTypeIndex) ? null : cursor.getString(returnTypeIndex));
                                            }
                                            if (returnReasonIndex != -1) {
                                                item.setReturnReason(cursor.isNull(returnReasonIndex) ? null : cursor.getString(returnReasonIndex));
                                            }
                                            item.setSourceFirm(firmProfile);
                                            item.setTargetFirm(firmToFirm);
                                            item.setListings(listings2);
                                            list.add(item);
                                        }
                                        // Reached only if every row mapped. An exception skips it,
                                        // and the finally blocks close the cursor first, then end
                                        // the transaction.
                                        database.setTransactionSuccessful();
                                    } finally {
                                        cursor.close();
                                    }
                                } finally {
                                    database.endTransaction();
                                }
                                // The list is returned only after the transaction has ended.
                                return list;
                            }
                        });
    }

    @Override
    public void saveVoucher(SaleSummary sale) {
        database.beginTransaction();
        try {
            super.saveVoucher(sale);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    protected void saveReturnItem(VoucherItem2 summary) {
        // Throws if this thread is inside a suspending Room transaction, where this blocking write
        // must not run.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            eUpdater.i(summary);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public FlowRecord findStockEntry(long startTime, long endTime, String fromFirmUid) {
        final String sql = "select * from CLOSING_STOCK where FROM_FIRM_UID=? and CLOSING_DATE between ? and ? ";
        // The argument count 3 matches the three placeholders. Bind indexes start at 1 in the
        // order they appear: firm, start, end.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 3);
        // A null firm UID is bound as NULL, but FROM_FIRM_UID=NULL is never true in SQL. Such a
        // call finds no row and returns null.
        if (fromFirmUid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, fromFirmUid);
        }
        statement.bindLong(2, startTime);
        statement.bindLong(3, endTime);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, true, null);
        FlowRecord stockEntry = null;
        try {
            // The query is fixed to select * from CLOSING_STOCK, so every column is expected.
            // getColumnIndexOrThrow throws if one is missing, rather than skipping the field as
            // observeDeliveries does.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int masterUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int closingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CLOSING_DATE");
            int totalItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_ITEMS");
            int totalQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_QUANTITY");
            int totalCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
            int fromFirmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
            int saleUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SALE_UID");
            int staffUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
            int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
            // Items and firms are loaded for every matching row, though only the first row is
            // mapped below.
            ArrayMap<String, ArrayList<SaleItem>> itemsMap = new ArrayMap<>();
            ArrayMap<String, Firm> firmMap = new ArrayMap<>();
            // Collect the keys of the related rows so they can be loaded in bulk.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(masterUidIndex)) {
                    final String key = cursor.getString(masterUidIndex);
                    // An empty list is seeded per distinct UID so a closing stock with no items
                    // still maps to a list.
                    if (itemsMap.get(key) == null) {
                        itemsMap.put(key, new ArrayList<SaleItem>());
                    }
                }
                if (!cursor.isNull(fromFirmIndex)) {
                    firmMap.put(cursor.getString(fromFirmIndex), null);
                }
            }
            cursor.moveToPosition(-1);
            loadClosingStockItems(itemsMap);
            loadFirmsInto(firmMap);
            // Only the first row becomes the result; any further rows in the range are dropped.
            if (cursor.moveToFirst()) {
                ArrayList<SaleItem> items = null;
                if (!cursor.isNull(masterUidIndex)) {
                    items = itemsMap.get(cursor.getString(masterUidIndex));
                }
                // Items are never null on the result, even when the UID is NULL.
                if (items == null) {
                    items = new ArrayList<SaleItem>();
                }
                Firm fromFirm = null;
                if (!cursor.isNull(fromFirmIndex)) {
                    fromFirm = firmMap.get(cursor.getString(fromFirmIndex));
                }
                stockEntry = new FlowRecord();
                stockEntry.setId(cursor.getLong(idIndex));
                stockEntry.setUid(cursor.isNull(masterUidIndex) ? null : cursor.getString(masterUidIndex));
                // A NULL date reaches the converter as null instead of reading as 0.
                stockEntry.setClosingDate(DateConverter.fromTimestamp(cursor.isNull(closingDateIndex) ? null : cursor.getLong(closingDateIndex)));
                stockEntry.setTotalItems(cursor.getInt(totalItemsIndex));
                stockEntry.setTotalQuantity(cursor.getDouble(totalQuantityIndex));
                stockEntry.setTotalCost(cursor.getDouble(totalCostIndex));
                stockEntry.setFromFirmUid(cursor.isNull(fromFirmIndex) ? null : cursor.getString(fromFirmIndex));
                stockEntry.setSaleUid(cursor.isNull(saleUidIndex) ? null : cursor.getString(saleUidIndex));
                stockEntry.setStaffUid(cursor.isNull(staffUidIndex) ? null : cursor.getString(staffUidIndex));
                stockEntry.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(createdAtIndex) ? null : cursor.getLong(createdAtIndex)));
                stockEntry.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : cursor.getLong(updatedAtIndex)));
                stockEntry.setSynced(cursor.getInt(syncedIndex));
                stockEntry.setItems(items);
                stockEntry.setFirm(fromFirm);
            }
            return stockEntry;
        } finally {
            // Both run even if mapping throws. On release the statement goes back to Room's shared
            // pool and must not be bound or used again.
            cursor.close();
            statement.release();
        }
    }
}
