/*
 * Reads and writes field-sales records in a Room database through one DAO class: scheduled field
 * activities, closing-stock summaries, the latest stock-transfer timestamp and delivery rows, plus
 * inserts and uid-based deletes. Every method first asserts it is not running inside a suspending
 * transaction and then uses the shared __db. Reads bind parameters into a pooled RoomSQLiteQuery,
 * map only the first cursor row into a model, and close the cursor and release the query in a
 * finally block. Writes run inside a begin/setSuccessful/end transaction, so a throwing statement
 * or adapter leaves no partial change. The delivery lookup also keeps a transaction open while it
 * loads related firm profiles for the row it returns.
 */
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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.converter.AttendanceDetailsConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.SchemeDetailsConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.firm.view.DeliveryRoute;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.sales.scheme.SchemeDiscount;
import java.util.Date;

/**
 * Implements the abstract BookingOrderDao against __db; every method shown follows the same order:
 * assert, bind or acquire, run, then clean up in finally.
 */
public final class BookingOrderDao_Impl extends BookingOrderDao {
    /**
     * Single database handle shared by all methods; each query, transaction and adapter call below
     * runs on it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<IdNamePair> __insertionAdapterOfIdNamePair;
    private final EntityInsertionAdapter<FirmPromoterSummary> __insertionAdapterOfFirmPromoterSummary;
    private final EntityInsertionAdapter<PromoterTransaction> __insertionAdapterOfPromoterTransaction;
    private final EntityDeletionOrUpdateAdapter<FieldActivity> __deletionOrUpdateAdapterOfFieldActivity;
    private final EntityDeletionOrUpdateAdapter<SchemeDiscount> __deletionOrUpdateAdapterOfSchemeDiscount;
    /**
     * Compiled delete-by-uid statement that is reused across calls; each acquire must be paired
     * with release, which the delete method does in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;
    /**
     * Reused delete statement with two placeholders; deleteRecordsByUid fills both with the same
     * uid before running it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRecordsByUid;
    private final SharedSQLiteStatement __sharedStmt;

    /**
     * Returns the first open field activity (status IN PROGRESS or SCHEDULED) for one staff
     * member, firm and channel activity, or null when no row matches.
     */
    @Override
    public FieldActivity findOpenFieldActivity(long fromTime, long toTime, String channelActivityUid, String firmUid,
            String staffUid) {
        // The parentheses make the time window optional for rows whose BP_FREQUENCY_TIME is one of
        // the two listed values: with fromTime=1000 and toTime=2000, a row scheduled at 5000 still
        // matches if its frequency is 'ONCE IN A MONTH', while a weekly row at 5000 does not;
        // BETWEEN is inclusive, so 2000 itself matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from STAFF_CHANNEL_ACTIVITY where (SCHEDULED_TIME between ? and ?  OR BP_FREQUENCY_TIME IN ('ONCE IN TWO WEEKS','ONCE IN A MONTH'))AND CHANNEL_ACTIVITY_UID = ? AND FIRM_UID = ? AND STATUS IN ('IN PROGRESS','SCHEDULED') AND STAFF_UID = ?",
                5);
        // Bind indexes follow the placeholder order in the SQL: the two times first, then channel
        // activity, firm and staff uids.
        query.bindLong(1, fromTime);
        query.bindLong(2, toTime);
        // A null argument binds SQL NULL, and "= NULL" is never true in SQL, so passing null for
        // any of the three uids always yields a null result rather than matching rows with empty
        // columns.
        if (channelActivityUid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, channelActivityUid);
        }
        if (firmUid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, firmUid);
        }
        if (staffUid == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, staffUid);
        }
        // Room check that this blocking query is not issued from inside a suspending (coroutine)
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The cursor holds database resources until closed, which the finally block below always
        // does, even if mapping throws.
        Cursor cursor = DBUtil.query(__db, query, false, null);
        FieldActivity result;
        try {
            // Column positions are looked up once, before reading; getColumnIndexOrThrow throws if
            // a column is absent, so the FieldActivity mapping and the table schema must stay in
            // step.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int indexOfStaffUid = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
            int indexOfBeatStaffUid = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_STAFF_UID");
            int indexOfChannelActivityUid = CursorUtil.getColumnIndexOrThrow(cursor, "CHANNEL_ACTIVITY_UID");
            int indexOfStaffActivityUid = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ACTIVITY_UID");
            int indexOfStaffAttendanceUid = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ATTENDANCE_UID");
            int indexOfBeatPlanUid = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_PLAN_UID");
            int indexOfFirmUid = CursorUtil.getColumnIndexOrThrow(cursor, "FIRM_UID");
            int indexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEDULED_TIME");
            int indexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "START_TIME");
            int indexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "END_TIME");
            int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
            int indexOfStartRemark = CursorUtil.getColumnIndexOrThrow(cursor, "START_REMARK");
            int indexOfEndRemark = CursorUtil.getColumnIndexOrThrow(cursor, "END_REMARK");
            int indexOfStartLat = CursorUtil.getColumnIndexOrThrow(cursor, "START_LAT");
            int indexOfEndLat = CursorUtil.getColumnIndexOrThrow(cursor, "END_LAT");
            int indexOfStartLng = CursorUtil.getColumnIndexOrThrow(cursor, "START_LNG");
            int indexOfEndLng = CursorUtil.getColumnIndexOrThrow(cursor, "END_LNG");
            int indexOfStartAddress = CursorUtil.getColumnIndexOrThrow(cursor, "START_ADDRESS");
            int indexOfEndAddress = CursorUtil.getColumnIndexOrThrow(cursor, "END_ADDRESS");
            int indexOfBpStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "BP_START_TIME");
            int indexOfBpEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "BP_END_TIME");
            int indexOfBpFrequencyTime = CursorUtil.getColumnIndexOrThrow(cursor, "BP_FREQUENCY_TIME");
            int indexOfBpDayOfVisit = CursorUtil.getColumnIndexOrThrow(cursor, "BP_DAY_OF_VISIT");
            int indexOfBpWeekOfVisit = CursorUtil.getColumnIndexOrThrow(cursor, "BP_WEEK_OF_VISIT");
            int indexOfDayOfVisit = CursorUtil.getColumnIndexOrThrow(cursor, "DAY_OF_VISIT");
            int indexOfActivityChoice = CursorUtil.getColumnIndexOrThrow(cursor, "ACTIVITY_CHOICE");
            int indexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(cursor, "TIME_SPENT");
            int indexOfAccuracy = CursorUtil.getColumnIndexOrThrow(cursor, "ACCURACY");
            int indexOfDeviationDistance = CursorUtil.getColumnIndexOrThrow(cursor, "DEVIATION_DISTANCE");
            int indexOfDeviation = CursorUtil.getColumnIndexOrThrow(cursor, "DEVIATION");
            int indexOfBookingOrder = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_ORDER");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "TYPE");
            int indexOfRouteDeviationReason = CursorUtil.getColumnIndexOrThrow(cursor, "ROUTE_DEVIATION_REASON");
            int indexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
            int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
            int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
            int indexOfAttendanceDetails = CursorUtil.getColumnIndexOrThrow(cursor, "ATTENDANCE_DETAILS");
            int indexOfStaffActivityDetails = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ACTIVITY_DETAILS");
            int indexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_DETAILS");
            int indexOfCheckInActivityUid = CursorUtil.getColumnIndexOrThrow(cursor, "CHECK_IN_ACTIVITY_UID");
            int indexOfStaffTaskUid = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_TASK_UID");
            // Only the first row is mapped; the query has no ORDER BY, so when several activities
            // match, which one is returned depends on SQLite's scan order.
            if (cursor.moveToFirst()) {
                result = new FieldActivity();
                // id is read as a primitive with no null check, unlike the nullable string
                // columns.
                result.setId(cursor.getLong(indexOfId));
                result.setUid(cursor.isNull(indexOfUid) ? null : cursor.getString(indexOfUid));
                result.setStaffUid(cursor.isNull(indexOfStaffUid) ? null : cursor.getString(indexOfStaffUid));
                result.setBeatStaffUid(cursor.isNull(indexOfBeatStaffUid) ? null : cursor.getString(indexOfBeatStaffUid));
                result.setChannelActivityUid(cursor.isNull(indexOfChannelActivityUid) ? null
                        : cursor.getString(indexOfChannelActivityUid));
                result.setStaffActivityUid(cursor.isNull(indexOfStaffActivityUid) ? null
                        : cursor.getString(indexOfStaffActivityUid));
                result.setStaffAttendanceUid(cursor.isNull(indexOfStaffAttendanceUid) ? null
                        : cursor.getString(indexOfStaffAttendanceUid));
                result.setBeatPlanUid(cursor.isNull(indexOfBeatPlanUid) ? null : cursor.getString(indexOfBeatPlanUid));
                result.setFirmUid(cursor.isNull(indexOfFirmUid) ? null : cursor.getString(indexOfFirmUid));
                // Time columns hold epoch longs; a NULL column is passed to
                // DateConverter.fromTimestamp as null instead of being read as a number.
                result.setScheduledTime(DateConverter.fromTimestamp(cursor.isNull(indexOfScheduledTime) ? null
                        : Long.valueOf(cursor.getLong(indexOfScheduledTime))));
                result.setStartTime(DateConverter.fromTimestamp(cursor.isNull(indexOfStartTime) ? null
                        : Long.valueOf(cursor.getLong(indexOfStartTime))));
                result.setEndTime(DateConverter.fromTimestamp(cursor.isNull(indexOfEndTime) ? null
                        : Long.valueOf(cursor.getLong(indexOfEndTime))));
                result.setStatus(cursor.isNull(indexOfStatus) ? null : cursor.getString(indexOfStatus));
                result.setStartRemark(cursor.isNull(indexOfStartRemark) ? null : cursor.getString(indexOfStartRemark));
                result.setEndRemark(cursor.isNull(indexOfEndRemark) ? null : cursor.getString(indexOfEndRemark));
                // Latitude and longitude are read straight as doubles with no isNull check, so a
                // NULL column is never handed to the setter as null.
                result.setStartLat(cursor.getDouble(indexOfStartLat));
                result.setEndLat(cursor.getDouble(indexOfEndLat));
                result.setStartLng(cursor.getDouble(indexOfStartLng));
                result.setEndLng(cursor.getDouble(indexOfEndLng));
                result.setStartAddress(cursor.isNull(indexOfStartAddress) ? null : cursor.getString(indexOfStartAddress));
                result.setEndAddress(cursor.isNull(indexOfEndAddress) ? null : cursor.getString(indexOfEndAddress));
                result.setBpStartTime(cursor.isNull(indexOfBpStartTime) ? null : cursor.getString(indexOfBpStartTime));
                result.setBpEndTime(cursor.isNull(indexOfBpEndTime) ? null : cursor.getString(indexOfBpEndTime));
                result.setBpFrequencyTime(cursor.isNull(indexOfBpFrequencyTime) ? null
                        : cursor.getString(indexOfBpFrequencyTime));
                result.setBpDayOfVisit(cursor.isNull(indexOfBpDayOfVisit) ? null : cursor.getString(indexOfBpDayOfVisit));
                // Integer columns such as week of visit, booking order, type and synced are read
                // as plain ints, again without null handling.
                result.setBpWeekOfVisit(cursor.getInt(indexOfBpWeekOfVisit));
                result.setDayOfVisit(cursor.isNull(indexOfDayOfVisit) ? null : cursor.getString(indexOfDayOfVisit));
                result.setActivityChoice(cursor.isNull(indexOfActivityChoice) ? null
                        : cursor.getString(indexOfActivityChoice));
                result.setTimeSpent(cursor.getLong(indexOfTimeSpent));
                result.setAccuracy(cursor.getDouble(indexOfAccuracy));
                result.setDeviationDistance(cursor.getDouble(indexOfDeviationDistance));
                result.setDeviation(cursor.isNull(indexOfDeviation) ? null : cursor.getString(indexOfDeviation));
                result.setBookingOrder(cursor.getInt(indexOfBookingOrder));
                result.setType(cursor.getInt(indexOfType));
                result.setRouteDeviationReason(cursor.isNull(indexOfRouteDeviationReason) ? null
                        : cursor.getString(indexOfRouteDeviationReason));
                result.setSynced(cursor.getInt(indexOfSynced));
                result.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(indexOfCreatedAt) ? null
                        : Long.valueOf(cursor.getLong(indexOfCreatedAt))));
                result.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(indexOfUpdatedAt) ? null
                        : Long.valueOf(cursor.getLong(indexOfUpdatedAt))));
                // These three text columns are turned into objects by their converters; a NULL
                // column reaches each converter as null.
                result.setAttendanceDetails(AttendanceDetailsConverter.fromString(cursor.isNull(indexOfAttendanceDetails)
                        ? null : cursor.getString(indexOfAttendanceDetails)));
                result.setStaffActivityDetails(StaffActivityConverter.fromString(cursor.isNull(indexOfStaffActivityDetails)
                        ? null : cursor.getString(indexOfStaffActivityDetails)));
                result.setBeatDetails(BeatDetailsConverter.fromString(cursor.isNull(indexOfBeatDetails) ? null
                        : cursor.getString(indexOfBeatDetails)));
                result.setCheckInActivityUid(cursor.isNull(indexOfCheckInActivityUid) ? null
                        : cursor.getString(indexOfCheckInActivityUid));
                result.setStaffTaskUid(cursor.isNull(indexOfStaffTaskUid) ? null : cursor.getString(indexOfStaffTaskUid));
            } else {
                // No matching row gives null, so callers must treat null as "no open activity".
                result = null;
            }
        } finally {
            cursor.close();
            // Releasing returns the query object to Room's pool, so it must not be touched after
            // this point; the cursor is closed first because it was produced from this query.
            query.release();
        }
        return result;
    }

    /**
     * Deletes rows matching uid using the shared two-placeholder statement, inside a transaction.
     */
    @Override
    public void deleteRecordsByUid(String uid) {
        __db.assertNotSuspendingTransaction();
        // Acquire hands out the shared compiled statement; it stays reserved for this call until
        // released in finally.
        SupportSQLiteStatement statement = __preparedStmtOfDeleteRecordsByUid.acquire();
        // the same uid fills both placeholders of the statement
        if (uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uid);
        }
        if (uid == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, uid);
        }
        // setTransactionSuccessful is reached only if executeUpdateDelete returns, so a failing
        // delete makes endTransaction roll back.
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release happens after the transaction ends and on every path, so the shared
            // statement is not left reserved after an exception.
            __preparedStmtOfDeleteRecordsByUid.release(statement);
        }
    }

    /**
     * Inserts one promoter transaction through the insertion adapter; the surrounding transaction
     * commits only if the insert does not throw.
     */
    @Override
    public void savePromoterTransaction(PromoterTransaction transaction) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPromoterTransaction.insert(transaction);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first closing-stock row for the firm whose CLOSING_DATE falls between from and
     * to inclusive, or null when none does.
     */
    @Override
    public SaleSummary findClosingStockByFirm(long from, long to, String firmUid) {
        // Placeholder order here is firm uid first, then the two bounds, unlike
        // findOpenFieldActivity where the times come first; a null firmUid matches nothing because
        // FROM_FIRM_UID=NULL is never true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from CLOSING_STOCK where FROM_FIRM_UID=? and CLOSING_DATE between ? and ? ",
                3);
        if (firmUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, firmUid);
        }
        query.bindLong(2, from);
        query.bindLong(3, to);
        __db.assertNotSuspendingTransaction();
        // As in the other read methods, the cursor and pooled query are both given back in the
        // finally block.
        Cursor cursor = DBUtil.query(__db, query, false, null);
        SaleSummary result;
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int indexOfClosingDate = CursorUtil.getColumnIndexOrThrow(cursor, "CLOSING_DATE");
            int indexOfTotalItems = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_ITEMS");
            int indexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_QUANTITY");
            int indexOfTotalCost = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
            int indexOfFromFirmUid = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
            int indexOfSaleUid = CursorUtil.getColumnIndexOrThrow(cursor, "SALE_UID");
            int indexOfStaffUid = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
            int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
            int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
            int indexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
            // Only the first row is used and there is no ORDER BY, so with several closing-stock
            // rows in the range the one returned is not fixed by the query.
            if (cursor.moveToFirst()) {
                result = new SaleSummary();
                result.setId(cursor.getLong(indexOfId));
                result.setUid(cursor.isNull(indexOfUid) ? null : cursor.getString(indexOfUid));
                result.setClosingDate(DateConverter.fromTimestamp(cursor.isNull(indexOfClosingDate) ? null
                        : Long.valueOf(cursor.getLong(indexOfClosingDate))));
                // Totals are read as primitives: item count as int, quantity and cost as doubles.
                result.setTotalItems(cursor.getInt(indexOfTotalItems));
                result.setTotalQuantity(cursor.getDouble(indexOfTotalQuantity));
                result.setTotalCost(cursor.getDouble(indexOfTotalCost));
                result.setFromFirmUid(cursor.isNull(indexOfFromFirmUid) ? null : cursor.getString(indexOfFromFirmUid));
                result.setSaleUid(cursor.isNull(indexOfSaleUid) ? null : cursor.getString(indexOfSaleUid));
                result.setStaffUid(cursor.isNull(indexOfStaffUid) ? null : cursor.getString(indexOfStaffUid));
                result.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(indexOfCreatedAt) ? null
                        : Long.valueOf(cursor.getLong(indexOfCreatedAt))));
                result.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(indexOfUpdatedAt) ? null
                        : Long.valueOf(cursor.getLong(indexOfUpdatedAt))));
                result.setSynced(cursor.getInt(indexOfSynced));
            } else {
                result = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Returns the largest UPDATED_AT in STOCK_TRANSFER, converted to a Date.
     */
    @Override
    public Date findLastStockTransferUpdate() {
        // An aggregate with no GROUP BY returns exactly one row even on an empty table, with max()
        // as NULL; that NULL is what the isNull(0) check below handles.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select max(UPDATED_AT) from STOCK_TRANSFER;", 0);
        __db.assertNotSuspendingTransaction();
        RoomDatabase db = __db;
        // Typed null locals let both branches of the conditional below yield a Long or a Date
        // without a cast.
        Long noTimestamp = null;
        Date noDate = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Column 0 is the max value; a NULL max is passed to DateConverter.fromTimestamp as
            // null, and noDate is returned only if the cursor has no row at all.
            return cursor.moveToFirst()
                    ? DateConverter.fromTimestamp(!cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : noTimestamp)
                    : noDate;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes by uid with the single-placeholder shared statement; same acquire, transaction and
     * release sequence as deleteRecordsByUid.
     */
    @Override
    public void deleteByUid(String uid) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDeleteByUid.acquire();
        // A null uid binds NULL; the effect depends on the statement's SQL, which is compiled
        // elsewhere through __preparedStmtOfDeleteByUid.
        if (uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uid);
        }
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUid.release(statement);
        }
    }

    /**
     * Inserts one FirmPromoterSummary through its adapter, committed only when the insert
     * completes without throwing.
     */
    @Override
    public void saveStockSummary(FirmPromoterSummary summary) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFirmPromoterSummary.insert(summary);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Looks up a DELIVERY row by UID and returns it as a DeliveryRoute with its from-firm and
     * to-firm profiles attached, or null when no row has that uid.
     */
    @Override
    public DeliveryRoute findInvoiceByUid(String uid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from DELIVERY where UID = ?;", 1);
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        __db.assertNotSuspendingTransaction();
        // The transaction spans the DELIVERY read and both loadFirmsByUid calls, so the delivery
        // row and the firm profiles are read from the same database state.
        __db.beginTransaction();
        DeliveryRoute result;
        try {
            Cursor cursor = DBUtil.query(__db, query, true, null);
            try {
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                int indexOfOrderUid = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_UID");
                int indexOfFromFirmUid = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
                int indexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_TIME");
                int indexOfTotalItem = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_ITEM");
                int indexOfWeekOfMonth = CursorUtil.getColumnIndexOrThrow(cursor, "WEEK_OF_MONTH");
                int indexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_QUANTITY");
                int indexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_STATUS");
                int indexOfEmailError = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_ERROR");
                int indexOfTotalCost = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
                int indexOfDealerCost = CursorUtil.getColumnIndexOrThrow(cursor, "DEALER_COST");
                int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
                int indexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_NUMBER");
                int indexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(cursor, "REJECTION_REASON");
                int indexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_TYPE");
                int indexOfStaffUid = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
                int indexOfSchemeDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DISCOUNT");
                int indexOfSchemeDetails = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DETAILS");
                int indexOfSchemeInputUid = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_INPUT_UID");
                int indexOfToFirmUid = CursorUtil.getColumnIndexOrThrow(cursor, "TO_FIRM_UID");
                int indexOfTaxDetails = CursorUtil.getColumnIndexOrThrow(cursor, "TAX_DETAILS");
                int indexOfNetPrice = CursorUtil.getColumnIndexOrThrow(cursor, "NET_PRICE");
                int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
                int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
                int indexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
                int indexOfTurnAroundTime = CursorUtil.getColumnIndexOrThrow(cursor, "TURN_AROUND_TIME");
                int indexOfAttendanceDetails = CursorUtil.getColumnIndexOrThrow(cursor, "ATTENDANCE_DETAILS");
                int indexOfStaffActivityDetails = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ACTIVITY_DETAILS");
                int indexOfBeatDetails = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_DETAILS");
                int indexOfCheckInActivityUid = CursorUtil.getColumnIndexOrThrow(cursor, "CHECK_IN_ACTIVITY_UID");
                int indexOfBookingOrders = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_ORDERS");
                int indexOfBills = CursorUtil.getColumnIndexOrThrow(cursor, "BILLS");
                // Keys are firm uids and values start as null; using a map means a uid that
                // appears in several rows is loaded once, e.g. two rows both with FROM_FIRM_UID F1
                // give a single key F1.
                ArrayMap<String, FirmProfile> fromFirms = new ArrayMap<>();
                ArrayMap<String, FirmProfile> toFirms = new ArrayMap<>();
                // collect the related firm uids first, then load those firms in bulk
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(indexOfFromFirmUid)) {
                        fromFirms.put(cursor.getString(indexOfFromFirmUid), null);
                    }
                    if (!cursor.isNull(indexOfToFirmUid)) {
                        toFirms.put(cursor.getString(indexOfToFirmUid), null);
                    }
                }
                // Moves the cursor back before the first row so it can be read again; moveToFirst
                // below then positions it on row 0.
                cursor.moveToPosition(-1);
                // The two maps are loaded separately; the get calls below expect loadFirmsByUid to
                // have put a profile under each key, and a key still holding null leaves that firm
                // null on the result.
                loadFirmsByUid(fromFirms);
                loadFirmsByUid(toFirms);
                // Only the first DELIVERY row becomes the result; with duplicate UIDs the extra
                // rows only add firm uids to the maps.
                if (cursor.moveToFirst()) {
                    // A NULL firm uid column skips the map lookup and leaves that firm null, since
                    // NULL was never added as a key.
                    FirmProfile fromFirm = !cursor.isNull(indexOfFromFirmUid)
                            ? fromFirms.get(cursor.getString(indexOfFromFirmUid)) : null;
                    FirmProfile toFirm = !cursor.isNull(indexOfToFirmUid)
                            ? toFirms.get(cursor.getString(indexOfToFirmUid)) : null;
                    result = new DeliveryRoute();
                    result.setId(cursor.getLong(indexOfId));
                    result.setUid(cursor.isNull(indexOfUid) ? null : cursor.getString(indexOfUid));
                    // The ORDER_UID column is stored through setDeliveryUid, so the model's
                    // delivery uid holds the order uid from the table.
                    result.setDeliveryUid(cursor.isNull(indexOfOrderUid) ? null : cursor.getString(indexOfOrderUid));
                    result.setFromFirmUid(cursor.isNull(indexOfFromFirmUid) ? null : cursor.getString(indexOfFromFirmUid));
                    result.setDeliveryTime(DateConverter.fromTimestamp(cursor.isNull(indexOfDeliveryTime) ? null
                            : Long.valueOf(cursor.getLong(indexOfDeliveryTime))));
                    result.setTotalItem(cursor.getInt(indexOfTotalItem));
                    result.setWeekOfMonth(cursor.getInt(indexOfWeekOfMonth));
                    // TOTAL_QUANTITY is read as an int here, whereas findClosingStockByFirm reads
                    // its TOTAL_QUANTITY as a double.
                    result.setTotalQuantity(cursor.getInt(indexOfTotalQuantity));
                    result.setEmailStatus(cursor.getInt(indexOfEmailStatus));
                    result.setEmailError(cursor.isNull(indexOfEmailError) ? null : cursor.getString(indexOfEmailError));
                    result.setTotalCost(cursor.getDouble(indexOfTotalCost));
                    result.setDealerCost(cursor.getDouble(indexOfDealerCost));
                    result.setStatus(cursor.isNull(indexOfStatus) ? null : cursor.getString(indexOfStatus));
                    result.setInvoiceNumber(cursor.isNull(indexOfInvoiceNumber) ? null
                            : cursor.getString(indexOfInvoiceNumber));
                    result.setRejectionReason(cursor.isNull(indexOfRejectionReason) ? null
                            : cursor.getString(indexOfRejectionReason));
                    result.setDeliveryType(cursor.isNull(indexOfDeliveryType) ? null : cursor.getString(indexOfDeliveryType));
                    result.setStaffUid(cursor.isNull(indexOfStaffUid) ? null : cursor.getString(indexOfStaffUid));
                    result.setSchemeDiscount(cursor.getDouble(indexOfSchemeDiscount));
                    result.setSchemeDetails(SchemeDetailsConverter.fromString(cursor.isNull(indexOfSchemeDetails) ? null
                            : cursor.getString(indexOfSchemeDetails)));
                    result.setSchemeInputUid(cursor.isNull(indexOfSchemeInputUid) ? null
                            : cursor.getString(indexOfSchemeInputUid));
                    result.setToFirmUid(cursor.isNull(indexOfToFirmUid) ? null : cursor.getString(indexOfToFirmUid));
                    result.setTaxDetails(ItemTaxListConverter.fromString(cursor.isNull(indexOfTaxDetails) ? null
                            : cursor.getString(indexOfTaxDetails)));
                    result.setNetPrice(cursor.getDouble(indexOfNetPrice));
                    result.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(indexOfCreatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedAt))));
                    result.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(indexOfUpdatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedAt))));
                    result.setSynced(cursor.getInt(indexOfSynced));
                    result.setTurnAroundTime(cursor.getInt(indexOfTurnAroundTime));
                    result.setAttendanceDetails(AttendanceDetailsConverter.fromString(cursor.isNull(indexOfAttendanceDetails)
                            ? null : cursor.getString(indexOfAttendanceDetails)));
                    result.setStaffActivityDetails(StaffActivityConverter.fromString(
                            cursor.isNull(indexOfStaffActivityDetails) ? null : cursor.getString(indexOfStaffActivityDetails)));
                    result.setBeatDetails(BeatDetailsConverter.fromString(cursor.isNull(indexOfBeatDetails) ? null
                            : cursor.getString(indexOfBeatDetails)));
                    result.setCheckinActivityUid(cursor.isNull(indexOfCheckInActivityUid) ? null
                            : cursor.getString(indexOfCheckInActivityUid));
                    result.setBookingOrders(cursor.isNull(indexOfBookingOrders) ? null
                            : cursor.getString(indexOfBookingOrders));
                    result.setBills(cursor.isNull(indexOfBills) ? null : cursor.getString(indexOfBills));
                    // The firm profiles resolved earlier are attached last, after all scalar
                    // columns have been copied.
                    result.setFromFirm(fromFirm);
                    result.setToFirm(toFirm);
                } else {
                    result = null;
                }
                // Marked successful only after mapping finishes; if any step above throws, the
                // inner finally still closes the cursor and releases the query.
                __db.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            // Ends the transaction after the cursor is closed, on both the normal and the
            // exception path.
            __db.endTransaction();
        }
        return result;
    }
}
