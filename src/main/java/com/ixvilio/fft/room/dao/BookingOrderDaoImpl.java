/*
 * Builds a Room data-access class whose one shown query returns a live list of delivery records
 * for a staff member and destination firm inside a time window. Each delivery row gets its source
 * firm and destination firm profiles attached. The query object is acquired and bound once. It is
 * then re-run by the invalidation tracker whenever a watched table changes. Each run happens
 * inside a transaction: one pass over the cursor collects firm UIDs, the profiles are loaded in
 * bulk, and a second pass builds the delivery objects. The pooled query is released only when the
 * callable that uses it is garbage-collected.
 */
package com.ixvilio.fft.room.dao;

import com.ixvilio.fft.dao.BookingOrderDao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.master.IdNamePair;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.room.converter.AttendanceDetailsConverter;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.room.converter.SchemeDetailsConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.data.report.InvoiceItem;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.sales.scheme.Scheme;
import com.ixvilio.fft.firm.view.DeliveryRoute;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.sales.voucher.Voucher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete implementation of the abstract BookingOrderDao; it holds the database handle and
 * per-entity write adapters alongside the hand-mapped read query below.
 */
public final class BookingOrderDaoImpl extends BookingOrderDao {
    /**
     * Shared by every query in this class; its invalidation tracker is what makes the returned
     * LiveData refresh.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ProductImage> insertionAdapterOfProductImage;
    private final EntityInsertionAdapter<IdNamePair> insertionAdapterOfIdNamePair;
    private final EntityInsertionAdapter<Product> insertionAdapterOfProduct;
    private final EntityInsertionAdapter<TaxCategory> insertionAdapterOfTaxCategory;
    private final EntityInsertionAdapter<SalesInvoice> insertionAdapterOfSalesInvoice;
    private final EntityInsertionAdapter<BookingOrderItem> insertionAdapterOfBookingOrderItem;
    private final EntityInsertionAdapter<SlabRate> insertionAdapterOfSlabRate;
    private final EntityInsertionAdapter<Voucher> insertionAdapterOfVoucher;
    private final EntityInsertionAdapter<InvoiceItem> insertionAdapterOfInvoiceItem;
    private final EntityDeletionOrUpdateAdapter<PromoterTransaction> updateAdapterOfPromoterTransaction;
    private final EntityDeletionOrUpdateAdapter<Scheme> updateAdapterOfScheme;

    /**
     * Both bounds of the BETWEEN are inclusive, so a delivery stamped exactly at startDate or
     * endDate is included. A null staffUid or firmUid is bound as SQL NULL, and an equality test
     * against NULL is never true in SQL, so either null yields an empty list rather than an
     * unfiltered one.
     */
    @Override
    public LiveData<List<DeliveryRoute>> observeInvoicesByProduct(String staffUid, String firmUid, long startDate, long endDate) {
        // The second argument is the number of placeholders; it must stay equal to the count of
        // question marks in the SQL, which is four here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from DELIVERY where DELIVERY_TIME between ? and ? AND STAFF_UID = ? AND TO_FIRM_UID = ?",
                4);
        // Binding indexes are 1-based and follow placeholder order: 1 and 2 are the time bounds, 3
        // the staff UID, 4 the destination firm UID. Reordering the WHERE clause means renumbering
        // these calls.
        query.bindLong(1, startDate);
        query.bindLong(2, endDate);
        if (staffUid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, staffUid);
        }
        if (firmUid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, firmUid);
        }
        // The callable is re-run whenever any listed table is written, not just DELIVERY. The
        // firm-related tables are listed because the attached profiles come from them, so editing
        // a firm refreshes this list too. The true flag asks Room to run the computation in a
        // transaction.
        return this.database.getInvalidationTracker()
                .createLiveData(new String[]{"COUNTRY", "STATE", "CHAIN", "CHANNEL", "FIRM_IMAGE", "FIRM_TO_FIRM",
                "FIRM_CATEGORY_INFO", "FIRM", "DELIVERY"}, true, new Callable<List<DeliveryRoute>>() {
            @Override
            public List<DeliveryRoute> call() throws Exception {
                // Delivery rows and firm profiles are read by separate queries; the surrounding
                // transaction keeps them from seeing different states of the database between the
                // two reads.
                BookingOrderDaoImpl.this.database.beginTransaction();
                List<DeliveryRoute> list;
                try {
                    // The cursor is walked twice, once for UIDs and once for objects, so it must
                    // support rewinding to before the first row.
                    Cursor cursor = DBUtil.query(BookingOrderDaoImpl.this.database, query, true, null);
                    try {
                        // Column indexes are resolved once, before any row is read. A missing
                        // column throws here, so a schema change that drops or renames a column
                        // fails immediately instead of producing half-filled objects.
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                        int orderUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ORDER_UID");
                        int fromFirmUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "FROM_FIRM_UID");
                        int deliveryTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_TIME");
                        int totalItemColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_ITEM");
                        int weekOfMonthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "WEEK_OF_MONTH");
                        int totalQuantityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_QUANTITY");
                        int emailStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_STATUS");
                        int emailErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "EMAIL_ERROR");
                        int totalCostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TOTAL_COST");
                        int dealerCostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DEALER_COST");
                        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
                        int invoiceNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "INVOICE_NUMBER");
                        int rejectionReasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "REJECTION_REASON");
                        int deliveryTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DELIVERY_TYPE");
                        int staffUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_UID");
                        int schemeDiscountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DISCOUNT");
                        int schemeDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_DETAILS");
                        int schemeInputUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SCHEME_INPUT_UID");
                        int toFirmUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TO_FIRM_UID");
                        int taxDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TAX_DETAILS");
                        int netPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "NET_PRICE");
                        int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_AT");
                        int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "UPDATED_AT");
                        int syncedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "SYNCED");
                        int turnAroundTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TURN_AROUND_TIME");
                        int attendanceDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ATTENDANCE_DETAILS");
                        int staffActivityDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "STAFF_ACTIVITY_DETAILS");
                        int beatDetailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BEAT_DETAILS");
                        int checkInActivityUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "CHECK_IN_ACTIVITY_UID");
                        int bookingOrdersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BOOKING_ORDERS");
                        int billsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BILLS");
                        // Collect the firm UIDs first so both firm relations are loaded in bulk.
                        ArrayMap<String, FirmProfile> fromFirms = new ArrayMap<>();
                        ArrayMap<String, FirmProfile> toFirms = new ArrayMap<>();
                        // Keys go in with null values as placeholders. The map holds each UID
                        // once, so ten deliveries from the same firm produce a single key and a
                        // single profile lookup. Rows whose firm UID column is NULL add nothing.
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(fromFirmUidColumn)) {
                                fromFirms.put(cursor.getString(fromFirmUidColumn), null);
                            }
                            if (!cursor.isNull(toFirmUidColumn)) {
                                toFirms.put(cursor.getString(toFirmUidColumn), null);
                            }
                        }
                        // Rewinds to before the first row so the second loop's first moveToNext
                        // lands on row 0; without this the second loop would find the cursor
                        // exhausted and return an empty list.
                        cursor.moveToPosition(-1);
                        // Must run after the UID scan and before the object-building pass, because
                        // that pass reads profiles out of these two maps by UID. Any UID that is
                        // left unfilled turns into a null firm on the delivery.
                        BookingOrderDaoImpl.this.fetchFirmProfiles(fromFirms);
                        BookingOrderDaoImpl.this.fetchFirmProfiles(toFirms);
                        // Presized to the row count since exactly one DeliveryRoute is added per
                        // row.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A NULL from-firm UID skips the map entirely and gives a null
                            // profile, matching how the UID scan skipped such rows.
                            FirmProfile fromFirm = !cursor.isNull(fromFirmUidColumn)
                                    ? fromFirms.get(cursor.getString(fromFirmUidColumn)) : null;
                            FirmProfile toFirm;
                            if (!cursor.isNull(toFirmUidColumn)) {
                                toFirm = toFirms.get(cursor.getString(toFirmUidColumn));
                            } else {
                                toFirm = null;
                            }
                            DeliveryRoute delivery = new DeliveryRoute();
                            // The id column is read without a null check, so a NULL id would come
                            // back as 0 from the cursor.
                            delivery.setId(cursor.getLong(idColumn));
                            delivery.setUid(cursor.isNull(uidColumn) ? null : cursor.getString(uidColumn));
                            delivery.setDeliveryUid(cursor.isNull(orderUidColumn) ? null : cursor.getString(orderUidColumn));
                            delivery.setFromFirmUid(cursor.isNull(fromFirmUidColumn) ? null : cursor.getString(fromFirmUidColumn));
                            // Dates are stored as long values. A NULL column is passed to the
                            // converter as a null Long rather than as 0, which keeps an absent
                            // time distinct from the epoch.
                            delivery.setDeliveryTime(DateConverter.toDate(cursor.isNull(deliveryTimeColumn) ? null
                                    : Long.valueOf(cursor.getLong(deliveryTimeColumn))));
                            // getInt returns 0 for a NULL column, so these primitive counters read
                            // NULL as zero without a separate check.
                            delivery.setTotalItem(cursor.getInt(totalItemColumn));
                            delivery.setWeekOfMonth(cursor.getInt(weekOfMonthColumn));
                            delivery.setTotalQuantity(cursor.getInt(totalQuantityColumn));
                            delivery.setEmailStatus(cursor.getInt(emailStatusColumn));
                            delivery.setEmailError(cursor.isNull(emailErrorColumn) ? null : cursor.getString(emailErrorColumn));
                            // Cost fields likewise read NULL as 0.0, so an unpriced delivery
                            // cannot be told apart from a zero-cost one here.
                            delivery.setTotalCost(cursor.getDouble(totalCostColumn));
                            delivery.setDealerCost(cursor.getDouble(dealerCostColumn));
                            delivery.setStatus(cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn));
                            String invoiceNumber;
                            if (cursor.isNull(invoiceNumberColumn)) {
                                invoiceNumber = null;
                            } else {
                                invoiceNumber = cursor.getString(invoiceNumberColumn);
                            }
                            delivery.setInvoiceNumber(invoiceNumber);
                            String rejectionReason;
                            if (cursor.isNull(rejectionReasonColumn)) {
                                rejectionReason = null;
                            } else {
                                rejectionReason = cursor.getString(rejectionReasonColumn);
                            }
                            delivery.setRejectionReason(rejectionReason);
                            String deliveryType;
                            if (cursor.isNull(deliveryTypeColumn)) {
                                deliveryType = null;
                            } else {
                                deliveryType = cursor.getString(deliveryTypeColumn);
                            }
                            delivery.setDeliveryType(deliveryType);
                            String staff;
                            if (cursor.isNull(staffUidColumn)) {
                                staff = null;
                            } else {
                                staff = cursor.getString(staffUidColumn);
                            }
                            delivery.setStaffUid(staff);
                            delivery.setSchemeDiscount(cursor.getDouble(schemeDiscountColumn));
                            // Scheme details are stored as a single text column and parsed back
                            // into objects by the converter; NULL is handed to the converter
                            // unchanged.
                            delivery.setSchemeDetails(SchemeDetailsConverter.fromString(cursor.isNull(schemeDetailsColumn) ? null
                                    : cursor.getString(schemeDetailsColumn)));
                            String schemeInputUid;
                            if (cursor.isNull(schemeInputUidColumn)) {
                                schemeInputUid = null;
                            } else {
                                schemeInputUid = cursor.getString(schemeInputUidColumn);
                            }
                            delivery.setSchemeInputUid(schemeInputUid);
                            delivery.setToFirmUid(cursor.isNull(toFirmUidColumn) ? null : cursor.getString(toFirmUidColumn));
                            String taxDetails;
                            if (cursor.isNull(taxDetailsColumn)) {
                                taxDetails = null;
                            } else {
                                taxDetails = cursor.getString(taxDetailsColumn);
                            }
                            // Tax details follow the same stored-text pattern, decoded by their
                            // own converter.
                            delivery.setTaxDetails(ItemTaxListConverter.fromString(taxDetails));
                            delivery.setNetPrice(cursor.getDouble(netPriceColumn));
                            delivery.setCreatedAt(DateConverter.toDate(cursor.isNull(createdAtColumn) ? null
                                    : Long.valueOf(cursor.getLong(createdAtColumn))));
                            Long updatedAt;
                            if (cursor.isNull(updatedAtColumn)) {
                                updatedAt = null;
                            } else {
                                updatedAt = cursor.getLong(updatedAtColumn);
                            }
                            // UPDATED_AT goes through the same long-to-date conversion as
                            // CREATED_AT, with NULL passed through as null.
                            delivery.setUpdatedAt(DateConverter.toDate(updatedAt));
                            // SYNCED is kept as an int flag, so NULL reads as 0 like the other
                            // counters.
                            delivery.setSynced(cursor.getInt(syncedColumn));
                            delivery.setTurnAroundTime(cursor.getInt(turnAroundTimeColumn));
                            String attendanceDetails;
                            if (cursor.isNull(attendanceDetailsColumn)) {
                                attendanceDetails = null;
                            } else {
                                attendanceDetails = cursor.getString(attendanceDetailsColumn);
                            }
                            // Attendance, staff activity and beat details are each stored as text
                            // and decoded by a dedicated converter per column.
                            delivery.setAttendanceDetails(AttendanceDetailsConverter.fromString(attendanceDetails));
                            String staffActivityDetails;
                            if (cursor.isNull(staffActivityDetailsColumn)) {
                                staffActivityDetails = null;
                            } else {
                                staffActivityDetails = cursor.getString(staffActivityDetailsColumn);
                            }
                            delivery.setStaffActivityDetails(StaffActivityConverter.fromString(staffActivityDetails));
                            String beatDetails;
                            if (cursor.isNull(beatDetailsColumn)) {
                                beatDetails = null;
                            } else {
                                beatDetails = cursor.getString(beatDetailsColumn);
                            }
                            delivery.setBeatDetails(BeatDetailsConverter.fromString(beatDetails));
                            String checkInActivityUid;
                            if (cursor.isNull(checkInActivityUidColumn)) {
                                checkInActivityUid = null;
                            } else {
                                checkInActivityUid = cursor.getString(checkInActivityUidColumn);
                            }
                            delivery.setCheckinActivityUid(checkInActivityUid);
                            String bookingOrders;
                            if (cursor.isNull(bookingOrdersColumn)) {
                                bookingOrders = null;
                            } else {
                                bookingOrders = cursor.getString(bookingOrdersColumn);
                            }
                            // BOOKING_ORDERS and BILLS are passed through as raw strings with no
                            // converter, so any parsing of them happens wherever they are read.
                            delivery.setBookingOrders(bookingOrders);
                            String bills;
                            if (cursor.isNull(billsColumn)) {
                                bills = null;
                            } else {
                                bills = cursor.getString(billsColumn);
                            }
                            delivery.setBills(bills);
                            // The relations are attached last, using the profiles resolved before
                            // this loop began.
                            delivery.setFromFirm(fromFirm);
                            delivery.setToFirm(toFirm);
                            list.add(delivery);
                        }
                        // Marked successful only after every row has been built. If a converter or
                        // a cursor read throws, this is skipped and endTransaction rolls the
                        // transaction back; nothing is written here, so that only discards the
                        // read.
                        BookingOrderDaoImpl.this.database.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed in its own finally so it is released even when
                        // mapping fails, and before the transaction ends.
                        cursor.close();
                    }
                } finally {
                    BookingOrderDaoImpl.this.database.endTransaction();
                }
                // The list is returned only after the transaction has ended, so the caller never
                // holds an open transaction.
                return list;
            }

            // The same bound query is reused every time the tracker re-runs call, so it cannot be
            // released at the end of a run. It is returned to Room's pool only when this callable
            // is garbage-collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
