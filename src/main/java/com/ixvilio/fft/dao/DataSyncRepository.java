/*
 * Keeps a local store of booking orders, deliveries, sales, returns, stock counts, transfers,
 * products and price rules in step with incoming and on-device data. The concrete methods combine
 * the abstract reads and writes. Most look a record's row id up by uid and treat an id above zero
 * as a stored row; they copy that id onto the object and update, or else insert, then write the
 * child lines, and finally the field activity when one is given. Stock methods keep per-product,
 * per-firm, per-day summaries in step with each movement. They add quantity and value to the sale,
 * purchase, damage or return bucket chosen by movement type 0 to 3. The synced flag is set to 1
 * for data taken as synced and 0 for data still to upload, while the abstract members are the
 * single-table queries and writes a subclass supplies.
 */
package com.ixvilio.fft.dao;

import com.ixvilio.fft.data.model.transaction.TransactionProduct;

import com.ixvilio.fft.data.report.InvoiceItem;

import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.db.model.fft.FirmToFirm;

import com.ixvilio.fft.data.model.view.BookingOrderSummary;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.firm.view.DeliveryRoute;
import com.ixvilio.fft.db.model.delivery.DeliveryStock;
import com.ixvilio.fft.firm.view.DispatchPlan;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.data.model.view.OrderDetail;
import com.ixvilio.fft.data.model.view.OrderReport;
import com.ixvilio.fft.data.model.view.ProductCategory;
import com.ixvilio.fft.firm.view.ProductOrderDetail;
import com.ixvilio.fft.sales.voucher.ProductStock;
import com.ixvilio.fft.data.model.promoter.PromoterSale;
import com.ixvilio.fft.data.model.promoter.PromoterSummary;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.sales.voucher.Voucher;

import com.ixvilio.fft.firm.view.StockTransferSummary;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixvilio.core.AppPreferences;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.MathUtils;
import com.ixvilio.core.util.UidGenerator;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.data.model.inventory.Sale;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.data.model.inventory.SaleReturn;
import com.ixvilio.fft.sales.voucher.TransactionItem;
import com.ixvilio.fft.data.model.inventory.StockMovement;
import com.ixvilio.fft.data.model.inventory.StockSummary;
import com.ixvilio.fft.sales.scheme.Scheme;
import com.ixvilio.fft.sales.scheme.SchemeDiscount;
import com.ixvilio.fft.data.model.scheme.SchemeSlab;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.data.model.transfer.StockTransferDetail;
import com.ixvilio.fft.data.model.transfer.StockTransferItem;
import com.ixvilio.fft.firm.view.StockTransferSummary;
import com.ixvilio.fft.data.model.view.BookingOrderDetail;
import com.ixvilio.fft.data.model.view.BookingOrderItemDetail;
import com.ixvilio.fft.data.model.view.DailySummary;
import com.ixvilio.fft.data.model.view.DeliveryDetail;
import com.ixvilio.fft.data.model.view.DeliveryItemDetail;
import com.ixvilio.fft.data.model.view.FirmDetail;
import com.ixvilio.fft.data.model.view.OutletDetail;
import com.ixvilio.fft.data.model.view.PaymentDetail;
import com.ixvilio.fft.data.model.view.ProductDetail;
import com.ixvilio.fft.data.model.view.ProductListItem;
import com.ixvilio.fft.data.model.view.ProductRate;
import com.ixvilio.fft.data.model.view.ReportItem;
import com.ixvilio.fft.data.model.view.SalesReportItem;
import com.ixvilio.fft.data.model.view.StockReport;
import com.ixvilio.fft.data.util.ArrayUtils;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.OrderCart;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.delivery.DeliveryItem;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.CustomFieldValue;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductFocus;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabFirmMapping;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.SlabRateCard;
import com.ixvilio.fft.db.model.master.TaxCategory;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.graphql.dms.ProductsRates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import com.ixvilio.sms.Recipient;

import java.util.List;
import java.util.Set;

public abstract class DataSyncRepository {

    /**
     * Upsert keyed on the discount's uid; saveSchemeSlab stamps the slab uid onto the discount
     * before calling, so both branches store the link.
     */
    private void saveSchemeDiscount(SchemeDiscount discount) {
        long id = findSchemeDiscountIdByUid(discount.getUid());
        if (id > 0L) {
            discount.setId(id);
            updateSchemeDiscount(discount);
        } else {
            insertSchemeDiscount(discount);
        }
    }

    /**
     * A null or empty list writes nothing; each card goes through saveSlab, which also stores the
     * card's rates after it.
     */
    private void saveSlabs(List<SlabRateCard> slabs) {
        if (slabs != null && slabs.size() > 0) {
            for (SlabRateCard slab : slabs) {
                saveSlab(slab);
            }
        }
    }

    /**
     * Stores an order received in a sync. For a stored order, countSyncedBookingOrders decides: a
     * result of zero returns early with header and lines untouched; otherwise the header is
     * updated and the stored lines cleared before the incoming lines are saved, so each line is
     * stored once. A new order is inserted and its lines saved with no clearing.
     */
    public void syncBookingOrder(BookingOrder order) {
        long id = findBookingOrderIdByUid(order.getUid());
        if (id > 0L) {
            // an existing order is only replaced when the check allows it
            if (countSyncedBookingOrders(order.getUid()) == 0) {
                return;
            }
            // The stored row id is carried onto the object so the update hits that row rather than
            // creating another.
            order.setId(id);
            updateBookingOrder(order);
            // Clearing sits between the header update and the line loop; moving it after the loop
            // would wipe the lines just saved.
            clearBookingOrderItems(order.getUid());
        } else {
            insertBookingOrder(order);
        }
        for (BookingOrderItem item : order.getItems()) {
            saveBookingOrderItem(item);
        }
    }

    /**
     * Upserts the order; its items replace the stored ones, so an order saved again keeps each
     * line once.
     */
    public void saveBookingOrder(BookingOrder order) {
        long id = findBookingOrderIdByUid(order.getUid());
        if (id > 0L) {
            order.setId(id);
            updateBookingOrder(order);
            clearBookingOrderItems(order.getUid());
        } else {
            insertBookingOrder(order);
        }
        for (BookingOrderItem item : order.getItems()) {
            saveBookingOrderItem(item);
        }
    }

    /**
     * Writes an order with no uid lookup: the header and each line go straight through the insert
     * methods, so what happens for a uid that is already stored is left to those inserts. The
     * activity, when given, is stored last through saveFieldActivity, which writes its new row id
     * back onto it.
     */
    public void createBookingOrder(BookingOrder order, FieldActivity activity) {
        insertBookingOrder(order);
        for (BookingOrderItem item : order.getItems()) {
            insertBookingOrderItem(item);
        }
        if (activity != null) {
            saveFieldActivity(activity);
        }
    }

    /**
     * Upserts the header, then passes each line to saveDeliveryItem; this method clears no stored
     * lines first, so removing a line from the list does not remove it here.
     */
    public void saveDelivery(Delivery delivery) {
        long id = findDeliveryIdByUid(delivery.getUid());
        if (id > 0L) {
            delivery.setId(id);
            updateDelivery(delivery);
        } else {
            insertDelivery(delivery);
        }
        for (DeliveryItem item : delivery.getItems()) {
            saveDeliveryItem(item);
        }
    }

    /**
     * Same upsert as saveDelivery for a return; the synced flag is whatever the caller set, and
     * stored lines are not cleared before the incoming ones are saved.
     */
    public void saveSaleReturn(SaleReturn saleReturn) {
        long id = findSaleReturnIdByUid(saleReturn.getUid());
        if (id > 0L) {
            saleReturn.setId(id);
            updateSaleReturn(saleReturn);
        } else {
            insertSaleReturn(saleReturn);
        }
        for (TransactionItem item : saleReturn.getItems()) {
            saveSaleReturnItem(item);
        }
    }

    /**
     * The synced flag is set to 1 before either branch, so insert and update both store it. On
     * update the stored lines are deleted before the loop saves the incoming ones, so a line
     * dropped from the return does not linger.
     */
    public void recordSaleReturn(SaleReturn saleReturn, FieldActivity activity) {
        long id = findSaleReturnIdByUid(saleReturn.getUid());
        saleReturn.setSynced(1);
        if (id > 0L) {
            saleReturn.setId(id);
            updateSaleReturn(saleReturn);
            deleteSaleReturnItems(saleReturn.getUid());
        } else {
            insertSaleReturn(saleReturn);
        }
        for (TransactionItem item : saleReturn.getItems()) {
            saveSaleReturnItem(item);
        }
        if (activity != null) {
            saveFieldActivity(activity);
        }
    }

    /**
     * A null or empty list is a no-op; each rate is saved on its own through saveChannelRate.
     */
    public void saveChannelRates(List<SkuPrice> rates) {
        if (rates != null && rates.size() > 0) {
            for (SkuPrice rate : rates) {
                saveChannelRate(rate);
            }
        }
    }

    /**
     * Stores a sale together with its linked return. The return is recorded first, without an
     * activity, so its row exists before the sale refers to it. The whole stored sale is read
     * rather than just its id because its old return uid is compared below. Stored sale lines are
     * deleted and the incoming ones saved, and the activity, when given, comes last.
     */
    public void recordSale(Sale sale, FieldActivity activity) {
        if (sale.getSaleReturn() != null) {
            recordSaleReturn(sale.getSaleReturn(), null);
        }
        Sale existing = findSaleByUid(sale.getUid());
        // Setting synced before the branch means update and insert both store 1.
        sale.setSynced(1);
        if (existing != null) {
            sale.setId(existing.getId());
            updateSale(sale);
            deleteSaleItems(sale.getUid());
            // the previously linked return is no longer part of this sale
            if (sale.getSaleReturnUid() == null && !TextUtils.isEmpty(existing.getSaleReturnUid())) {
                // Example: the stored sale points at return R1 and the incoming sale has a null
                // return uid, so R1's lines and then its header are removed; if the incoming sale
                // names R2 instead, R1 is left in place.
                deleteSaleReturnItems(existing.getSaleReturnUid());
                deleteSaleReturn(existing.getSaleReturnUid());
            }
        } else {
            insertSale(sale);
        }
        for (SaleItem item : sale.getItems()) {
            saveSaleItem(item);
        }
        if (activity != null) {
            saveFieldActivity(activity);
        }
    }

    /**
     * Upserts the scheme header, then its slabs, each with its discount, through saveSchemeSlabs,
     * and then its inputs.
     */
    public void saveScheme(Scheme scheme) {
        long id = findSchemeIdByUid(scheme.getUid());
        if (id > 0L) {
            scheme.setId(id);
            updateScheme(scheme);
        } else {
            insertScheme(scheme);
        }
        saveSchemeSlabs(scheme);
        // Inputs read again take their stored row's id and update it.
        for (SchemeItem input : scheme.getSchemeInputs()) {
            // The id from getSchemeInputId is written onto the input before the check, so an input
            // with no stored row reaches the insert carrying id 0.
            input.setId(getSchemeInputId(input.getUid()));
            if (input.getId() > 0L) {
                updateSchemeInput(input);
            } else {
                // This is the insertSchemeSlab overload taking a SchemeItem, picked by the input's
                // static type.
                insertSchemeSlab(input);
            }
        }
    }

    /**
     * The uid is read once and reused: it keys the lookup and is stamped onto the discount as its
     * slab uid, so the discount links to the slab whether the slab was inserted or updated. The
     * discount is saved only after the slab row.
     */
    public void saveSchemeSlab(SchemeSlab slab) {
        String uid = slab.getUid();
        long id = findSchemeSlabIdByUid(uid);
        SchemeDiscount discount = slab.getDiscount();
        if (id > 0L) {
            slab.setId(id);
            updateSchemeSlab(slab);
        } else {
            insertSchemeSlab(slab);
        }
        if (discount != null) {
            discount.setSlabUid(uid);
            saveSchemeDiscount(discount);
        }
    }

    /**
     * Inserts a delivery and its lines. When the delivery lists booking orders, it then books the
     * delivered quantities against those orders' open lines and copies an invoice number onto the
     * delivery. It stores the field activity last when one is given.
     */
    public void createDelivery(Delivery delivery, FieldActivity activity) {
        insertDelivery(delivery);
        for (DeliveryItem item : delivery.getItems()) {
            insertDeliveryItem(item);
        }
        if (delivery.getBookingOrders() != null) {
            // The booking-order field holds order uids separated by commas; each uid's line
            // details are read and pooled into one list.
            List<String> orderUids = Arrays.asList(delivery.getBookingOrders().split(","));
            List<BookingOrderItemDetail> orderItems = new ArrayList<>();
            if (orderUids.size() > 0) {
                for (String orderUid : orderUids) {
                    orderItems.addAll(findBookingOrderItemDetails(orderUid));
                }
                // A set, so each touched order has its delivery status recomputed once however
                // many of its lines were allocated.
                Set<String> touchedOrderUids = new HashSet<>();
                List<BookingOrderItem> allocatedItems = new ArrayList<>();
                // spread each delivered quantity over the open quantities of the booked items
                for (DeliveryItem item : delivery.getItems()) {
                    // quantity is what remains of this delivery line. The iterator restarts over
                    // all pooled lines for each delivery line, and the pooled objects already
                    // carry invoice quantities raised by earlier delivery lines, so open quantity
                    // is not handed out twice.
                    int quantity = item.getQuantity();
                    Iterator<BookingOrderItemDetail> iterator = orderItems.iterator();
                    while (iterator.hasNext()) {
                        // The pooled details are used through their BookingOrderItem type; only
                        // lines with the same product uid as the delivery line are considered.
                        BookingOrderItem orderItem = iterator.next();
                        if (orderItem.getProductUid().equals(item.getProductUid())) {
                            // open = quantity − (cancelled + invoiced); a line that is fully
                            // cancelled or invoiced gives 0 or less and is skipped.
                            double open = orderItem.getQuantity()
                                    - (orderItem.getCancelledQuantity() + orderItem.getInvoiceQuantity());
                            if (open > 0.0) {
                                double delivered = quantity;
                                // Each side is divided by its own unit multiplier before the
                                // smaller is taken. Example: a delivery line of 10 with multiplier
                                // 1 meets an order line of 6, nothing cancelled or invoiced,
                                // multiplier 1. Open is 6, min(10, 6) = 6, invoiced becomes 6 and
                                // the remainder is 10 − 6 = 4. A second matching line with 8 open
                                // then takes min(4, 8) = 4 and the remainder reaches 0.
                                double min = Math.min(delivered / item.getUnit().getMultiplier(),
                                        open / orderItem.getUnit().getMultiplier());
                                orderItem.setInvoiceQuantity(orderItem.getInvoiceQuantity()
                                        + orderItem.getUnit().getMultiplier() * min);
                                // A line can be added more than once when several delivery lines
                                // reach it; the writes run after the loop, so each carries the
                                // line's final invoice quantity.
                                allocatedItems.add(orderItem);
                                touchedOrderUids.add(orderItem.getBookingOrderUid());
                                // The remainder subtracts the allocated amount converted back
                                // through the delivery line's multiplier and rounded with
                                // MathUtils.round, then truncated to int.
                                quantity = (int) (delivered - MathUtils.round(min * item.getUnit().getMultiplier()));
                            }
                        }
                        // Checked after every pooled line, matching or not, so the walk stops as
                        // soon as this delivery line is used up.
                        if (quantity <= 0) {
                            break;
                        }
                    }
                }
                for (BookingOrderItem orderItem : allocatedItems) {
                    // Each allocated line is stamped with the delivery time before it is written
                    // back.
                    orderItem.setDeliveryDate(delivery.getDeliveryTime());
                    updateBookingOrderItem(orderItem);
                }
                for (String orderUid : touchedOrderUids) {
                    updateBookingOrderDeliveryStatus(orderUid);
                }
                // The delivery takes the invoice number of the first order uid in the list, read
                // after the line updates above.
                updateDeliveryInvoiceNumber(findBookingOrderDetail(orderUids.get(0)).getInvoiceNumber(),
                        delivery.getUid());
            }
        }
        if (activity != null) {
            saveFieldActivity(activity);
        }
    }

    /**
     * Upserts the card, then saves its rates in either branch, so the rates are written only once
     * the card row exists.
     */
    public void saveSlab(SlabRateCard slab) {
        long id = findSlabIdByUid(slab.getUid());
        if (id > 0L) {
            slab.setId(id);
            updateSlab(slab);
            saveSlabRates(slab);
        } else {
            insertSlab(slab);
            saveSlabRates(slab);
        }
    }

    /**
     * Plain upsert keyed on the rate's uid.
     */
    public void saveSlabRate(SlabRate rate) {
        long id = findSlabRateIdByUid(rate.getUid());
        if (id > 0L) {
            rate.setId(id);
            updateSlabRate(rate);
        } else {
            insertSlabRate(rate);
        }
    }

    /**
     * An id of 0 means the activity has no row yet. The id returned by the insert is written back
     * onto the object, so calling this again with the same object updates that row instead of
     * inserting a second. The activity must not be null, since its id is read at once.
     */
    public void saveFieldActivity(FieldActivity activity) {
        if (activity.getId() == 0L) {
            activity.setId(insertFieldActivity(activity));
        } else {
            updateFieldActivity(activity);
        }
    }

    /**
     * Upserts the header and saves each line without clearing stored lines; recordStockTransfer is
     * the variant that deletes them first and marks the transfer synced.
     */
    public void saveStockTransfer(StockTransfer transfer) {
        long id = findStockTransferIdByUid(transfer.getUid());
        if (id > 0L) {
            transfer.setId(id);
            updateStockTransfer(transfer);
        } else {
            insertStockTransfer(transfer);
        }
        for (StockTransferItem item : transfer.getItems()) {
            saveStockTransferItem(item);
        }
    }

    /**
     * Re-saves an order while keeping fields held only in the stored row. Attendance,
     * staff-activity and beat details and the order id are copied from the stored order onto the
     * incoming one before the update. The stored lines are then deleted and the incoming lines
     * saved; a new order is simply inserted with its lines.
     */
    public void refreshBookingOrder(BookingOrder order, boolean keepBill) {
        long id = findBookingOrderIdByUid(order.getUid());
        if (id > 0L) {
            // Read only after the id check found a row, so the stored order is taken to exist.
            BookingOrder existing = findBookingOrderDetail(order.getUid());
            order.setAttendanceDetails(existing.getAttendanceDetails());
            order.setStaffActivityDetails(existing.getStaffActivityDetails());
            order.setBeatDetails(existing.getBeatDetails());
            order.setOrderId(existing.getOrderId());
            order.setId(id);
            // With keepBill set and a non-empty stored bill uid, the order keeps that bill, and
            // the bill's totals are refreshed from the order's total cost and item count before
            // the order row is written; otherwise the order keeps whatever bill uid it arrived
            // with.
            if (keepBill && !TextUtils.isEmpty(existing.getBillUid())) {
                order.setBillUid(existing.getBillUid());
                updateBillTotals(order.getTotalCost(), order.getTotalItem(), order.getBillUid());
            }
            updateBookingOrder(order);
            deleteBookingOrderItems(order.getUid());
        } else {
            insertBookingOrder(order);
        }
        for (BookingOrderItem item : order.getItems()) {
            saveBookingOrderItem(item);
        }
    }

    /**
     * Same steps as recordSaleReturn for a transfer: synced set to 1, stored lines deleted on
     * update, incoming lines saved, activity stored last when given.
     */
    public void recordStockTransfer(StockTransfer transfer, FieldActivity activity) {
        long id = findStockTransferIdByUid(transfer.getUid());
        transfer.setSynced(1);
        if (id > 0L) {
            transfer.setId(id);
            updateStockTransfer(transfer);
            deleteStockTransferItems(transfer.getUid());
        } else {
            insertStockTransfer(transfer);
        }
        for (StockTransferItem item : transfer.getItems()) {
            saveStockTransferItem(item);
        }
        if (activity != null) {
            saveFieldActivity(activity);
        }
    }

    /**
     * Stores a sale and, first, its linked return, both marked synced. Unlike recordSale, stored
     * sale lines are not deleted before the new ones are saved, and a return linked to the stored
     * version is left alone.
     */
    public void saveSale(Sale sale) {
        SaleReturn saleReturn = sale.getSaleReturn();
        if (saleReturn != null) {
            saleReturn.setSynced(1);
            saveSaleReturn(saleReturn);
        }
        long id = findSaleIdByUid(sale.getUid());
        sale.setSynced(1);
        if (id > 0L) {
            sale.setId(id);
            updateSale(sale);
        } else {
            insertSale(sale);
        }
        for (SaleItem item : sale.getItems()) {
            saveSaleItem(item);
        }
    }

    /**
     * Applies an edit to a stock movement by undoing what the stored version added to its day
     * summary and then adding the edited version. The summary is found by the edited movement's
     * product, firm and date. Only movements with status 0 count toward a summary. Type 0 fills
     * the sale bucket, 1 purchase, 2 damage and 3 return.
     */
    public void editStockMovement(StockMovement movement) {
        StockSummary summary = findStockSummary(movement.getProductUid(), movement.getFirmUid(),
                new Date(DateUtils.toMillis(movement.getDate())));
        StockMovement previous = findStockMovementByUid(movement.getUid());
        summary.setSynced(0);
        // take back what the stored movement added to the summary
        int type = previous == null || previous.getStatus() != 0 ? -1 : previous.getType();
        if (type == 0) {
            summary.setSaleQuantity(summary.getSaleQuantity() - previous.getQuantity());
            summary.setSaleValue(summary.getSaleValue() - previous.getAmount());
        } else if (type == 1) {
            summary.setPurchaseQuantity(summary.getPurchaseQuantity() - previous.getQuantity());
            summary.setPurchaseValue(summary.getPurchaseValue() - previous.getAmount());
        } else if (type == 2) {
            summary.setDamageQuantity(summary.getDamageQuantity() - previous.getQuantity());
            summary.setDamageValue(summary.getDamageValue() - previous.getAmount());
        } else if (type == 3) {
            summary.setReturnQuantity(summary.getReturnQuantity() - previous.getQuantity());
            summary.setReturnValue(summary.getReturnValue() - previous.getAmount());
        }
        // An edited status other than 0 only takes the old amounts back, which removes the
        // movement from the summary.
        if (movement.getStatus() == 0) {
            int newType = movement.getType();
            if (newType == 0) {
                summary.setSaleQuantity(summary.getSaleQuantity() + movement.getQuantity());
                summary.setSaleValue(summary.getSaleValue() + movement.getAmount());
            } else if (newType == 1) {
                summary.setPurchaseQuantity(summary.getPurchaseQuantity() + movement.getQuantity());
                summary.setPurchaseValue(summary.getPurchaseValue() + movement.getAmount());
            } else if (newType == 2) {
                summary.setDamageQuantity(summary.getDamageQuantity() + movement.getQuantity());
                summary.setDamageValue(summary.getDamageValue() + movement.getAmount());
            } else if (newType == 3) {
                summary.setReturnQuantity(summary.getReturnQuantity() + movement.getQuantity());
                summary.setReturnValue(summary.getReturnValue() + movement.getAmount());
            }
        }
        // recalculate runs after both adjustments so the derived totals see the final bucket
        // values; movement and summary are both marked unsynced before being written.
        summary.recalculate();
        movement.setSynced(0);
        updateStockMovement(movement);
        updateStockSummary(summary);
    }

    /**
     * Books a list of counted stock rows against the stored day summaries, creating stock
     * movements for any quantity the count adds or removes. A count with no stored summary is
     * inserted as a new summary; a stored one is adjusted by stock type and saved. The activity is
     * saved at the end and must not be null.
     */
    public void saveStockCounts(String uidPrefix, List<StockSummary> counts, FieldActivity activity) {
        for (StockSummary count : counts) {
            StockSummary existing = findStockSummary(count.getProductUid(), count.getFirmUid(), count.getDate());
            if (existing == null) {
                // A first count with closing stock above 0 is booked as a purchase movement of the
                // whole closing quantity at the product's rate; the count's purchase fields end as
                // the closing quantity and closing quantity × product rate.
                if (count.getClosingQuantity() > 0) {
                    Product product = findProductDetail(count.getProductUid());
                    StockMovement movement = new StockMovement();
                    // Movement uids are the caller's prefix followed by a generated id.
                    movement.setUid(uidPrefix + UidGenerator.generate());
                    movement.setStaffUid(count.getStaffUid());
                    movement.setTransactionUid(count.getTransactionUid());
                    movement.setProductName(product.getName());
                    movement.setRate(product.getRate());
                    movement.setUnitName(count.getUnitName());
                    movement.setProductUid(count.getProductUid());
                    movement.setFirmUid(count.getFirmUid());
                    movement.setDate(count.getDate());
                    movement.setType(1);
                    movement.setQuantity(count.getClosingQuantity());
                    count.setPurchaseQuantity(count.getPurchaseQuantity() + movement.getQuantity());
                    count.setPurchaseValue(count.getPurchaseValue() + movement.getQuantity() * movement.getRate());
                    insertStockMovement(movement);
                    count.setPurchaseQuantity(count.getClosingQuantity());
                    count.setPurchaseValue(count.getClosingQuantity() * product.getRate());
                }
                // Every new count gets the product rate before recalculate and insert, whether or
                // not a movement was made.
                count.setProductRate(findProductRate(count.getProductUid()));
                count.recalculate();
                insertStockSummary(count);
                continue;
            }
            // From here the stored summary is changed and saved, not the incoming count; it is
            // marked unsynced first.
            existing.setSynced(0);
            // For "Closing Stock" the difference between counted and stored closing quantity is
            // booked. Example: stored 12, counted 9 gives −3, so a sale movement of 3 adds 3 and 3
            // × rate to the sale bucket; counted 15 gives a purchase movement of 3. A difference
            // of 0 makes no movement.
            if (count.getStockType().equals("Closing Stock")) {
                Product product = findProductDetail(count.getProductUid());
                int difference = count.getClosingQuantity() - existing.getClosingQuantity();
                if (difference != 0) {
                    // book the counted difference as a stock movement
                    StockMovement movement = new StockMovement();
                    movement.setUid(uidPrefix + UidGenerator.generate());
                    movement.setStaffUid(count.getStaffUid());
                    movement.setTransactionUid(count.getTransactionUid());
                    movement.setProductName(product.getName());
                    movement.setRate(product.getRate());
                    movement.setUnitName(count.getUnitName());
                    movement.setProductUid(count.getProductUid());
                    movement.setFirmUid(count.getFirmUid());
                    movement.setDate(count.getDate());
                    if (difference > 0) {
                        movement.setType(1);
                        movement.setQuantity(difference);
                        existing.setPurchaseQuantity(existing.getPurchaseQuantity() + movement.getQuantity());
                        existing.setPurchaseValue(existing.getPurchaseValue()
                                + movement.getQuantity() * movement.getRate());
                    } else {
                        movement.setType(0);
                        movement.setQuantity(-difference);
                        existing.setSaleQuantity(existing.getSaleQuantity() + movement.getQuantity());
                        existing.setSaleValue(existing.getSaleValue() + movement.getQuantity() * movement.getRate());
                    }
                    existing.recalculate();
                    insertStockMovement(movement);
                }
            }
            // For "Opening Stock" the stored opening quantity is replaced with the counted one;
            // with any other stock type the stored summary is only marked unsynced and saved.
            if (count.getStockType().equals("Opening Stock")) {
                existing.setOpeningQuantity(count.getOpeningQuantity());
                existing.recalculate();
            }
            saveStockSummary(existing);
        }
        saveFieldActivity(activity);
    }

    /**
     * Stores the mapping by writing the slab uid onto the firm through updateFirmSlab.
     */
    public void saveSlabFirmMapping(SlabFirmMapping mapping) {
        updateFirmSlab(mapping.getFirmUid(), mapping.getSlabUid());
    }

    /**
     * Applies a rates payload. A non-null slab-firm list, even an empty one, clears every stored
     * mapping before the new ones are written, and the passed firm takes the slab of the mapping
     * that names it. Channel rates, slab cards with their rates, and schemes follow. Last, with a
     * firm given, product slab rates are cleared and each active rate (active == 1) of the firm's
     * slab is set on its product. This reads the slab rates just saved, so it must stay after
     * saveSlabs.
     */
    public void saveProductsRates(Firm firm, ProductsRates rates) {
        List<SlabFirmMapping> slabFirms = rates.getSlabFirms();
        if (slabFirms != null) {
            clearSlabFirmMappings();
            if (slabFirms.size() > 0) {
                for (SlabFirmMapping mapping : slabFirms) {
                    if (firm != null && firm.getUid().equals(mapping.getFirmUid())) {
                        firm.setSlabUid(mapping.getSlabUid());
                    }
                    saveSlabFirmMapping(mapping);
                }
            }
        }
        List<SkuPrice> channelRates = rates.getChannelRates();
        List<Scheme> schemes = rates.getSchemes();
        saveChannelRates(channelRates);
        saveSlabs(rates.getSlabs());
        saveSchemes(schemes);
        if (firm != null) {
            clearProductSlabRates();
            if (firm.getSlabUid() != null) {
                for (SlabRate rate : findSlabRatesBySlab(firm.getSlabUid())) {
                    if (rate.getActive() == 1) {
                        setProductSlabRate(rate.getUid(), rate.getProductUid());
                    }
                }
            }
        }
    }

    /**
     * Upserts a batch of products with their tax categories, focus records and images. It then
     * deletes stored images of these products that the batch no longer carries. Finally it records
     * in preferences whether any focus product exists.
     */
    public void saveProducts(List<Product> products) {
        List<String> productUids = new ArrayList<>();
        Set<TaxCategory> categories = new HashSet<>();
        for (Product product : products) {
            productUids.add(product.getUid());
            TaxCategory category = product.getTaxCategory();
            if (category != null) {
                categories.add(category);
            }
        }
        List<String> staleImageUids = new ArrayList<>();
        // look up the stored images in chunks of 999 product uids
        for (Iterator iterator = ArrayUtils.partition(productUids.toArray(new String[productUids.size()]), 999)
                .iterator(); iterator.hasNext();) {
            // 999 keeps each lookup's uid list within SQLite's long-standing default limit of 999
            // bound parameters per statement.
            String[] chunk = (String[]) iterator.next();
            staleImageUids.addAll(findProductImageUids(chunk));
        }
        // Tax categories are upserted before the products, each distinct category once through the
        // set.
        if (categories.size() > 0) {
            for (TaxCategory category : categories) {
                long id = findTaxCategoryIdByUid(category.getUid());
                if (id > 0L) {
                    category.setId(id);
                    updateTaxCategory(category);
                    continue;
                }
                insertTaxCategory(category);
            }
        }
        for (Product product : products) {
            long id = findProductIdByUid(product.getUid());
            if (id > 0L) {
                product.setId(id);
                updateProduct(product);
                // A stored product gets its focus sequence updated by product uid; a new product
                // gets its new row id from the insert written back.
                ProductFocus focus = product.getProductFocus();
                updateProductFocus(focus.getProductUid(), focus.getSequence());
            } else {
                product.setId(insertProduct(product));
                // A new product may come without a focus record.
                if (product.getProductFocus() != null) insertProductFocus(product.getProductFocus());
            }
            List<ProductImage> images = product.getImages();
            if (images != null && images.size() > 0) {
                for (ProductImage image : images) {
                    // An image already stored is taken off the stale list and not rewritten; any
                    // other image is saved. Example: stored A and B, incoming B and C: B is
                    // skipped, C is saved, and A stays on the list to be deleted.
                    if (staleImageUids.contains(image.getUid())) {
                        staleImageUids.remove(image.getUid());
                        continue;
                    }
                    saveProductImage(image);
                }
            }
        }
        // images no longer sent for these products
        if (staleImageUids.size() > 0) {
            deleteProductImages(staleImageUids);
        }
        // PRODUCT_FOCUS is stored as true when at least one focus product is counted after the
        // batch, false otherwise.
        int focusCount = countFocusProducts();
        AppPreferences.getInstance().putBoolean("PRODUCT_FOCUS", focusCount > 0);
    }

    /**
     * Records new stock movements and folds each into its day summary. Each movement's rate is
     * replaced by the product rate before the insert, and its value is quantity × that rate. For
     * example, 4 units at 12.5 add 50 to the bucket chosen by type. The activity is saved once at
     * the end and must not be null.
     */
    public void recordStockMovements(List<StockMovement> movements, FieldActivity activity) {
        for (StockMovement movement : movements) {
            double productRate = findProductRate(movement.getProductUid());
            movement.setRate(productRate);
            insertStockMovement(movement);
            StockSummary summary = findStockSummary(movement.getProductUid(), movement.getFirmUid(),
                    new Date(DateUtils.toMillis(movement.getDate())));
            int quantity = movement.getQuantity();
            double rate = movement.getRate();
            double price = movement.getPrice();
            double value = quantity * rate;
            // An existing summary takes the latest rate, product rate and price, gains the
            // movement in its bucket, is marked unsynced and recalculated before it is saved.
            if (summary != null) {
                summary.setRate(rate);
                summary.setProductRate(productRate);
                summary.setPrice(price);
                int type = movement.getType();
                if (type == 0) {
                    summary.setSaleQuantity(summary.getSaleQuantity() + quantity);
                    summary.setSaleValue(summary.getSaleValue() + value);
                } else if (type == 1) {
                    summary.setPurchaseQuantity(summary.getPurchaseQuantity() + quantity);
                    summary.setPurchaseValue(summary.getPurchaseValue() + value);
                } else if (type == 2) {
                    summary.setDamageQuantity(summary.getDamageQuantity() + quantity);
                    summary.setDamageValue(summary.getDamageValue() + value);
                } else if (type == 3) {
                    summary.setReturnQuantity(summary.getReturnQuantity() + quantity);
                    summary.setReturnValue(summary.getReturnValue() + value);
                }
                summary.setSynced(0);
                summary.recalculate();
                saveStockSummary(summary);
                continue;
            }
            // With no summary for that product, firm and day, a new one is built. It reuses the
            // movement's uid as its own uid and takes the movement's amounts as the bucket's
            // starting values.
            StockSummary newSummary = new StockSummary();
            newSummary.setUid(movement.getUid());
            newSummary.setRate(rate);
            newSummary.setProductRate(productRate);
            newSummary.setPrice(price);
            int type = movement.getType();
            if (type == 0) {
                newSummary.setSaleQuantity(quantity);
                newSummary.setSaleValue(value);
            } else if (type == 1) {
                newSummary.setPurchaseQuantity(quantity);
                newSummary.setPurchaseValue(value);
            } else if (type == 2) {
                newSummary.setDamageQuantity(quantity);
                newSummary.setDamageValue(value);
            } else if (type == 3) {
                newSummary.setReturnQuantity(quantity);
                newSummary.setReturnValue(value);
            }
            newSummary.setStaffUid(movement.getStaffUid());
            newSummary.setTransactionUid(movement.getTransactionUid());
            newSummary.setProductUid(movement.getProductUid());
            newSummary.setFirmUid(movement.getFirmUid());
            newSummary.setDate(new Date(DateUtils.toMillis(movement.getDate())));
            newSummary.recalculate();
            insertStockSummary(newSummary);
        }
        saveFieldActivity(activity);
    }

    /**
     * Returns the distinct custom field values with the given uid and field name. The query
     * narrows active products whose CUSTOM_FIELDS JSON text contains both "uid":"<uid>" and
     * "fieldName":"<fieldName>", passed as bound arguments. Both patterns can match different
     * objects in one row, so each row is parsed and a value is kept only when both names match
     * exactly and an equal value is not already listed. A null or empty result gives an empty
     * list.
     */
    public List<CustomFieldValue> findCustomFields(String uid, String fieldName) {
        List<Object> args = new ArrayList<>();
        StringBuilder query = new StringBuilder()
                .append("select distinct CUSTOM_FIELDS from PRODUCT Where ACTIVE = 1 ").append("AND (")
                .append("CUSTOM_FIELDS like ? ");
        args.add("%\"uid\":\"" + uid + "\"%");
        query.append("AND CUSTOM_FIELDS like ? ");
        args.add("%\"fieldName\":\"" + fieldName + "\"%");
        query.append(" )");
        List<CustomFieldValue> fields = new ArrayList<>();
        List<String> rows = queryStrings(new SimpleSQLiteQuery(query.toString(), args.toArray()));
        if (rows != null && rows.size() > 0) {
            Iterator<String> iterator = rows.iterator();
            while (iterator.hasNext()) {
                for (CustomFieldValue field : MasterPageListConverter.fromJson(iterator.next())) {
                    if (field.getFieldName().equals(fieldName) && field.getUid().equals(uid)
                            && !fields.contains(field)) {
                        fields.add(field);
                    }
                }
            }
        }
        return fields;
    }

    /**
     * A scheme with a null slab list saves no slabs; each slab is saved with its discount.
     */
    public void saveSchemeSlabs(Scheme scheme) {
        List<SchemeSlab> slabs = scheme.getSlabs();
        if (slabs != null) {
            for (SchemeSlab slab : slabs) {
                saveSchemeSlab(slab);
            }
        }
    }

    /**
     * A null or empty list is a no-op; each scheme goes through saveScheme with its slabs and
     * inputs.
     */
    public void saveSchemes(List<Scheme> schemes) {
        if (schemes != null && schemes.size() > 0) {
            for (Scheme scheme : schemes) {
                saveScheme(scheme);
            }
        }
    }

    /**
     * A card with a null rate list saves no rates.
     */
    public void saveSlabRates(SlabRateCard slab) {
        List<SlabRate> rates = slab.getSlabRates();
        if (rates != null) {
            for (SlabRate rate : rates) {
                saveSlabRate(rate);
            }
        }
    }

    /**
     * Inserts each transfer with its lines, copying location and activity uid from the activity
     * onto it. For each line it moves the line's quantity from its source location to its target,
     * unless the transfer's type or status is the no-stock value. The activity is read before
     * anything is written, so it must not be null; it is saved last.
     */
    public void recordStockTransfers(List<StockTransfer> transfers, FieldActivity activity) {
        for (StockTransfer transfer : transfers) {
            transfer.setLatitude(activity.getLatitude());
            transfer.setLongitude(activity.getLongitude());
            transfer.setLocation(activity.getLocation());
            transfer.setActivityUid(activity.getActivityUid());
            insertStockTransfer(transfer);
            for (StockTransferItem item : transfer.getItems()) {
                insertStockTransferItem(item);
                if (transfer.getTransferType() != StockTransfer.TYPE_NO_STOCK
                        && transfer.getTransferStatus() != StockTransfer.STATUS_NO_STOCK) {
                    reduceStock(item.getQuantity(), item.getSourceLocationUid());
                    addStock(item.getQuantity(), item.getTargetLocationUid());
                }
            }
        }
        saveFieldActivity(activity);
    }

    public abstract LiveData<List<BookingOrderDetail>> observeBookingOrders(String uid);

    /**
     * saveScheme treats a returned value above 0 as a stored row.
     */
    protected abstract long findSchemeIdByUid(String uid);

    public abstract void clearSlabFirmMappings();

    public abstract LiveData<List<BookingOrderDetail>> observeBookingOrdersBetween(String uid, long from, long to);

    protected abstract long findSchemeSlabIdByUid(String uid);

    protected abstract long getSchemeInputId(String uid);

    /**
     * Used by saveScheme to insert a scheme input; overloads insertSchemeSlab(SchemeSlab) declared
     * further down.
     */
    protected abstract void insertSchemeSlab(SchemeItem input);

    protected abstract void updateSchemeInput(SchemeItem input);

    /**
     * Called by syncBookingOrder and saveBookingOrder between the header update and the line
     * saves.
     */
    protected abstract void clearBookingOrderItems(String orderUid);

    protected abstract void saveBookingOrderItem(BookingOrderItem item);

    public abstract LiveData<List<BookingOrderDetail>> observeBookingOrdersForFirmBetween(String uid, String firmUid,
            long from, long to);

    public abstract Date getLastBookingOrderDate();

    public abstract void clearProductSlabRates();

    public abstract long countBookingOrders(List<String> uids);

    public abstract Integer sumBookingOrderQuantity(String uid, long from, long to);

    public abstract void updateBookingOrder(BookingOrder order);

    protected abstract void saveChannelRate(SkuPrice rate);

    public abstract BookingOrderSummary findBookingOrder(String uid);

    protected abstract long findSlabIdByUid(String uid);

    protected abstract void saveSaleItem(SaleItem item);

    public abstract LiveData<List<BookingOrderDetail>> observePendingBookingOrdersForFirmBetween(String uid,
            String firmUid, long from, long to);

    public abstract Date getLastDeliveryDate();

    /**
     * refreshBookingOrder passes the order's total cost and item count with the bill uid kept from
     * the stored order.
     */
    protected abstract void updateBillTotals(double totalCost, int totalItem, String billUid);

    public abstract List<BookingOrderDetail> findBookingOrderDetails(List<String> uids);

    protected abstract long findSlabRateIdByUid(String uid);

    public abstract void updateBookingOrderStatus(String uid, int status, String value);

    protected abstract void saveDeliveryItem(DeliveryItem item);

    public abstract LiveData<List<String>> observeStrings(SupportSQLiteQuery query);

    /**
     * saveProductsRates reads a slab's rates through this right after saving them and applies only
     * those with active equal to 1.
     */
    public abstract List<SlabRate> findSlabRatesBySlab(String slabUid);

    public abstract void updateBookingOrderBills(List<String> orderUids, String billUid);

    public abstract Date getLastSaleDate();

    public abstract LiveData<List<BookingOrderDetail>> observeDeliveredBookingOrdersBetween(String uid, long from,
            long to);

    protected abstract void updateBookingOrderItem(BookingOrderItem item);

    public abstract long findSaleIdByUid(String uid);

    public abstract FieldActivity findFieldActivity(long from, long to, String first, String second, String third);

    /**
     * Called by createDelivery once for each order that received delivered quantity.
     */
    public abstract void updateBookingOrderDeliveryStatus(String orderUid);

    public abstract void updateStockMovement(StockMovement movement);

    public abstract Sale findSale(long from, long to, String uid);

    public abstract Date getLastStockTransferDate();

    public abstract void deleteBookingOrder(String uid);

    public abstract void updateStockSummary(FirmPromoterSummary summary);

    public abstract DeliveryDetail findDeliveryDetail(String uid);

    public abstract List<StockTransferSummary> findStockTransferSummaries(SupportSQLiteQuery query);

    public abstract void updateBookingOrderInvoice(String first, String second);

    protected abstract void saveProductImage(ProductImage image);

    public abstract List<DeliveryItemDetail> findDeliveryItemDetails(String uid);

    protected abstract long findTaxCategoryIdByUid(String uid);

    protected abstract void saveSaleReturnItem(TransactionItem item);

    public abstract LiveData<List<DeliveryDetail>> observeDeliveriesBetween(String uid, long from, long to);

    public abstract List<ProductRate> findProductRates(List<String> uids);

    public abstract LiveData<List<DeliveryDetail>> observeDeliveriesForFirmBetween(String uid, String firmUid,
            long from, long to);

    public abstract List<ProductRate> findProductRatesForFirms(List<String> uids, List<String> firmUids);

    protected abstract void updateSale(Sale sale);

    public abstract List<BookingOrderDetail> findAllBookingOrderDetails();

    public abstract double sumBookingOrderValue(String uid, long from, long to);

    protected abstract void updateDelivery(Delivery delivery);

    public abstract List<DeliveryDetail> findAllDeliveryDetails();

    public abstract double sumDeliveryValue(String uid, long from, long to);

    public abstract Sale findSaleByUid(String uid);

    public abstract List<BookingOrderDetail> findBookingOrderDetailsBetween(long from, long to);

    public abstract void updateDeliveryStatus(String uid, int status, String value);

    public abstract List<StockSummary> findStockSummaries(String uid, long date);

    /**
     * The signed-in staff's order lines booked between from and to, one per product with its
     * quantity and cost summed: primary orders are those booked by a firm whose channel is of type 1.
     */
    public abstract List<Recipient> findDayOrderLines(long from, long to, boolean primary);

    public abstract OutletDetail findOutletDetail(String uid);

    /**
     * Takes the invoice number first, then the delivery uid.
     */
    protected abstract void updateDeliveryInvoiceNumber(String invoiceNumber, String deliveryUid);

    public abstract List<Unit> findUnitsByProduct(String productUid);

    public abstract List<FirmDetail> findFirmDetails(List<String> uids);

    public abstract void deleteDelivery(String uid);

    public abstract List<BookingOrderDetail> findBookingOrderDetailsForFirmBetween(String uid, String firmUid,
            long from, long to);

    public abstract long findStockTransferIdByUid(String uid);

    public abstract List<PaymentDetail> findPaymentDetails(String uid);

    public abstract LiveData<List<OutletDetail>> observeOutletDetails(SupportSQLiteQuery query);

    protected abstract void saveStockTransferItem(StockTransferItem item);

    public abstract DailySummary findDailySummary(long from, long to, String uid);

    public abstract List<BookingOrder> findUnsyncedBookingOrders();

    public abstract LiveData<List<DailySummary>> observeDailySummaries(long from, long to, String uid);

    public abstract int countUnsyncedBookingOrders();

    public abstract void deleteSale(String uid);

    public abstract List<StockReport> findStockReport(String uid, int type, Date from, Date to);

    public abstract List<Delivery> findUnsyncedDeliveries();

    public abstract StockMovement findStockMovementByUid(String uid);

    public abstract int countUnsyncedDeliveries();

    protected abstract void saveStockSummary(StockSummary summary);

    /**
     * Callers take any returned value above 0 as the stored order's row id.
     */
    protected abstract long findBookingOrderIdByUid(String uid);

    /**
     * recordStockMovements and saveStockCounts branch on a null result as "no summary for that
     * product, firm and day".
     */
    protected abstract StockSummary findStockSummary(String productUid, String firmUid, Date date);

    public abstract int countUnsyncedSales();

    public abstract void deleteStockTransfer(String uid);

    /**
     * syncBookingOrder leaves a stored order untouched when this returns 0.
     */
    protected abstract int countSyncedBookingOrders(String uid);

    public abstract List<ReportItem> findReportItems(SimpleSQLiteQuery query);

    public abstract List<StockMovement> findUnsyncedStockMovements();

    public abstract void deleteBookingOrdersBefore(long time);

    protected abstract int countFocusProducts();

    public abstract List<StockSummary> findUnsyncedStockSummaries();

    public abstract void updateFirmSlab(String firmUid, String slabUid);

    public abstract void clearAll();

    public abstract List<String> findStrings(SimpleSQLiteQuery query);

    public abstract int countUnsyncedStockMovements();

    public abstract void updateProduct(Product product);

    public abstract void deleteStockMovement(String uid);

    public abstract int countBookingOrdersByFirm(String firmUid);

    public abstract List<OutletDetail> findAllOutletDetails();

    public abstract void deleteBookingOrderItems(String orderUid);

    protected abstract long findSchemeDiscountIdByUid(String uid);

    public abstract int countUnsyncedStockTransfers();

    /**
     * Takes the slab rate uid first, then the product uid.
     */
    public abstract void setProductSlabRate(String rateUid, String productUid);

    protected abstract void deleteSaleItems(String saleUid);

    public abstract List<SalesReportItem> findSalesReport(SupportSQLiteQuery query);

    protected abstract void insertBookingOrder(BookingOrder order);

    protected abstract void deleteStockTransferItems(String transferUid);

    public abstract List<ProductRate> findProductRatesByQuery(SupportSQLiteQuery query);

    protected abstract void insertBookingOrderItem(BookingOrderItem item);

    protected abstract void updateSaleReturn(SaleReturn saleReturn);

    protected abstract void deleteProductImages(List<String> uids);

    public abstract Integer sumDeliveredQuantity(String uid, long from, long to);

    public abstract void saveOrderCarts(List<OrderCart> carts);

    protected abstract void deleteSaleReturn(String uid);

    public abstract ProductDetail findProductDetail(String uid);

    protected abstract void insertSale(Sale sale);

    protected abstract void updateScheme(Scheme scheme);

    protected abstract void deleteSaleReturnItems(String saleReturnUid);

    protected abstract void insertDelivery(Delivery delivery);

    protected abstract void updateSchemeSlab(SchemeSlab slab);

    protected abstract long findDeliveryIdByUid(String uid);

    /**
     * findCustomFields runs its built query through this and treats a null result as no rows.
     */
    public abstract List<String> queryStrings(SupportSQLiteQuery query);

    protected abstract void insertDeliveryItem(DeliveryItem item);

    public abstract int countByQuery(SimpleSQLiteQuery query);

    /**
     * Supplies the rate that recordStockMovements puts on each movement and that new stock counts
     * receive.
     */
    protected abstract double findProductRate(String productUid);

    protected abstract void insertStockMovement(StockMovement movement);

    protected abstract void updateSchemeDiscount(SchemeDiscount discount);

    public abstract List<StockTransferDetail> findStockTransferDetails(List<String> uids);

    public abstract long findProductIdByUid(String uid);

    protected abstract void insertStockSummary(StockSummary summary);

    public abstract List<SalesReportItem> findSalesReportItems(SupportSQLiteQuery query);

    /**
     * saveProducts calls this with at most 999 product uids at a time.
     */
    protected abstract List<String> findProductImageUids(String[] productUids);

    /**
     * Returns the new row id, which saveProducts writes back onto the product.
     */
    public abstract long insertProduct(Product product);

    public abstract void updateProductFocus(String productUid, long sequence);

    public abstract long countBookingOrderItems(List<String> uids);

    public abstract List<ProductImage> findProductImages(String productUid);

    protected abstract void insertSaleReturn(SaleReturn saleReturn);

    protected abstract void updateSlab(SlabRateCard slab);

    public abstract BookingOrderDetail findBookingOrderDetail(String uid);

    public abstract Date getLastSyncDate();

    protected abstract void insertScheme(Scheme scheme);

    protected abstract void updateSlabRate(SlabRate rate);

    public abstract FirmDetail findFirmDetail(String uid);

    public abstract LiveData<List<ProductDetail>> observeProductDetails(SupportSQLiteQuery query);

    protected abstract void insertSchemeSlab(SchemeSlab slab);

    public abstract List<BookingOrderDetail> findBookingOrderDetailsByUids(ArrayList<String> uids);

    public abstract LiveData<List<BookingOrderItemDetail>> observeBookingOrderItems(long from, long to, String first,
            String second);

    protected abstract void insertSchemeDiscount(SchemeDiscount discount);

    public abstract Date getLastBookingOrderDateForFirm(String firmUid);

    public abstract LiveData<List<BookingOrderItemDetail>> observeDeliveredBookingOrderItems(long from, long to,
            String first, String second);

    public abstract void insertProductFocus(ProductFocus focus);

    public abstract void updateFieldActivity(FieldActivity activity);

    public abstract int countDeliveries(List<String> uids);

    public abstract ProductDetail findProductDetailByCode(String code);

    protected abstract void insertSlab(SlabRateCard slab);

    /**
     * recordStockTransfers adds each line's quantity at the line's target location.
     */
    public abstract void addStock(double quantity, String locationUid);

    public abstract List<BookingOrderItemDetail> findBookingOrderItemDetails(String orderUid);

    public abstract List<ProductDetail> findProductDetails(List<String> uids);

    protected abstract void insertSlabRate(SlabRate rate);

    /**
     * recordStockTransfers removes each line's quantity at the line's source location.
     */
    public abstract void reduceStock(double quantity, String locationUid);

    public abstract Date getLastDeliveryDateForFirm(String firmUid);

    public abstract Integer getMaxSequenceNumber();

    /**
     * Returns the new row id; saveFieldActivity stores it on the activity.
     */
    public abstract long insertFieldActivity(FieldActivity activity);

    protected abstract void updateTaxCategory(TaxCategory category);

    public abstract LiveData<List<BookingOrderDetail>> observePendingBookingOrders(String uid);

    public abstract LiveData<List<ProductListItem>> observeProductListItems(SimpleSQLiteQuery query);

    protected abstract void insertTaxCategory(TaxCategory category);

    protected abstract void updateStockTransfer(StockTransfer transfer);

    public abstract LiveData<List<BookingOrderDetail>> observePendingBookingOrdersBetween(String uid, long from,
            long to);

    protected abstract long findSaleReturnIdByUid(String uid);

    protected abstract void insertStockTransfer(StockTransfer transfer);

    public abstract void deleteProduct(String uid);

    public abstract LiveData<List<BookingOrderDetail>> observeDeliveredBookingOrdersForFirmBetween(String uid,
            String firmUid, long from, long to);

    public abstract List<TransactionItem> findSaleReturnItems(String saleReturnUid);

    protected abstract void insertStockTransferItem(StockTransferItem item);

    public abstract void applySlabRate(String slabRateUid, String uid);

    public abstract void clearSlabRates();

    public abstract int countBookingOrdersByUids(List<String> uids);

    public abstract int countProducts(SimpleSQLiteQuery query);

    public abstract Integer countTransactionsByStaff(String userUid, long from, long to);

    public abstract Integer countUnsyncedOrders();

    public abstract void deleteBookingOrderItemsBefore(String uid);

    public abstract void deleteBookingOrders();

    public abstract void deleteOrderCarts(String uid);

    public abstract void deleteSalesInvoice(String uid);

    public abstract void deleteStockSummary(String uid);

    public abstract void deleteTransaction(String uid);

    public abstract Object findMasterRecord(String uid);

    public abstract LiveData<List<BookingOrderSummary>> getAllOrdersByFirm(String toFirmUid);

    public abstract LiveData<List<BookingOrderSummary>> getAllOrdersByStaff(String staffUid, long from, long to);

    public abstract LiveData<List<BookingOrderSummary>> getAllOrdersByStaffAndFirm(String staffUid, String toFirmUid, long from, long to);

    public abstract long getBillTime(List<String> uids);

    public abstract BookingOrder getBookingOrder(String uid);

    public abstract List<BookingOrderItem> getBookingOrderItems(String bookingOrderUid);

    /** Lines of one product on orders a firm sent empty or received filled, in a booking-time range. */
    public abstract LiveData<List<BookingLine>> observeStockByProduct(long from, long to, String productUid, String firmUid);

    /** Lines of one product on orders a firm sent, in a booking-time range. */
    public abstract LiveData<List<BookingLine>> observeStockByFirm(long from, long to, String productUid, String firmUid);

    public abstract List<BookingOrderSummary> getBookingOrderSummaries(List<String> uids);

    public abstract long getBookingOrderTime(List<String> uids);

    public abstract List<BookingOrder> getBookingOrdersForDay(String staffUid, String toFirmUid, long from, long to);

    public abstract Date getChannelRateLastUpdatedAt();

    public abstract Customer getClosingStock(long arg0, long arg1, String uid);

    public abstract List<CustomFieldValue> getCustomFields(String uid, String arg1);

    public abstract DeliveryRoute getDelivery(String uid);

    /** A delivery's lines with their products. */
    public abstract List<com.ixvilio.fft.firm.view.DeliveryLine> findChannelRatesByFirm(String deliveryUid);

    public abstract List getDeliveryItems(String deliveryUid);

    public abstract Date getLastBookingTime(String toFirmUid);

    public abstract Date getLastModifiedTime(String toFirmUid);

    public abstract Date getLastSyncTime();

    public abstract LiveData<List<BookingOrderSummary>> getOpenOrdersByFirm(String staffUid, String toFirmUid, long from, long to);

    public abstract LiveData<List<BookingOrderSummary>> getOpenOrdersByStaff(String staffUid, long from, long to);

    /** Orders to a firm (or of a staff) in the range with a line still open, with firms and lines. */
    public abstract LiveData<List<com.ixvilio.fft.firm.view.BookingOrderDraft>> observeOrdersByFirmProduct(String firmUid, String staffUid, long from, long till);

    public abstract LiveData<List<com.ixvilio.fft.firm.view.BookingOrderDraft>> observeOrdersBySlab(String staffUid, long from, long to);

    public abstract Integer getOrderCount(String toFirmUid);

    public abstract OrderDetail getOrderDetail(String uid);

    public abstract List<OrderDetail> getOrderDetails(List<String> uids);

    public abstract LiveData<List<OrderReport>> getOrderReports(long from, long to, String staffUid, String fromFirmUid);

    public abstract List<BookingOrder> getPendingBookingOrders();

    public abstract List<DeliveryRoute> getPendingDeliveries();

    /** Deliveries of the signed-in staff whose e-mail is still to be sent (EMAIL_STATUS 0). */
    public abstract List<DeliveryRoute> findPendingDeliveryEmails();

    public abstract Product getProduct(String uid);

    public abstract Product getProductByUid(String uid);

    public abstract List<ProductCategory> getProductCategories(String brand);

    public abstract Date getProductLastUpdatedAt();

    public abstract List<ProductRate> getProductRates(String productUid);

    public abstract ProductStock getProductStock(long from, long to, String firmUid);

    public abstract LiveData<List<SaleSummary>> getProductStocksLive(long from, long to, String fromFirmUid);

    public abstract List<FirmRuleEvaluator> getProductsByUids(List<String> uids);

    public abstract List<PromoterSummary> getPromoterSummaries(String firmUid);

    public abstract LiveData<List<BookingOrderSummary>> getReceivedOrdersByFirm(String fromFirmUid);

    public abstract LiveData<List<BookingOrderSummary>> getReceivedOrdersByStaff(String staffUid, long from, long to);

    public abstract LiveData<List<BookingOrderSummary>> getReceivedOrdersByStaffAndFirm(String staffUid, String fromFirmUid, long from, long to);

    public abstract double getSalesWithTax(String staffUid, long from, long to);

    public abstract double getSalesWithoutTax(String staffUid, long from, long to);

    public abstract List<ProductOrderDetail> getSchemeInputs(SimpleSQLiteQuery query);

    public abstract Date getSchemeLastUpdatedAt();

    public abstract Date getSlabLastUpdatedAt();

    public abstract List<SlabRate> getSlabRates(String arg0);

    public abstract List<FirmPromoterSummary> getStockSummaries(String firmUid, long date);

    public abstract LiveData<List<OrderReport>> getToFirmOrderReports(long from, long to, String staffUid, String toFirmUid);

    public abstract List<TransactionProduct> getTransactionProducts(List<String> uids);

    public abstract List<StockTransfer> getTransferStocks(SimpleSQLiteQuery query);

    public abstract List<BookingOrder> getUnSyncedBookingOrders();

    public abstract List<Unit> getUnits(String uid);

    public abstract List<BookingOrder> getUnsyncedBookingOrders();

    public abstract List<Delivery> getUnsyncedDeliveries();

    public abstract List<SalesInvoice> getUnsyncedSalesInvoices();

    public abstract List<FirmPromoterSummary> getUnsyncedStockSummaries();

    public abstract List<Voucher> getUnsyncedTransactions();

    public abstract List<Voucher> getUnsyncedVouchers();

    public abstract List<DeliveryStock> listDeliveryItems(String deliveryUid);

    public abstract List<PromoterTransaction> listPromoterSalesPurchases();

    public abstract List<FirmPromoterSummary> listPromoterSummaries();

    public abstract List<Delivery> listUnsyncedDeliveries();


    public abstract LiveData<List<String>> queryBrandsLive(SimpleSQLiteQuery query);

    public abstract List<String> queryCategories(SimpleSQLiteQuery query);

    public abstract List<String> queryProductUids(SimpleSQLiteQuery query);

    public abstract LiveData<List<FirmRuleEvaluator>> queryProductsLive(SimpleSQLiteQuery query);

    /** The products of a query with their channel rates, slab rates, schemes and images attached. */
    public abstract LiveData<List<FirmRuleEvaluator>> getSkuPriceByProductId(SupportSQLiteQuery query);

    public abstract LiveData<List<DispatchPlan>> queryPromoterSalesLive(SimpleSQLiteQuery query);

    public abstract List<FirmPromoterSummary> queryPromoterSummaries(SimpleSQLiteQuery query);

    public abstract List<SchemeItem> querySchemeItems(SimpleSQLiteQuery query);

    public abstract LiveData<List<Voucher>> queryTransactionsLive(SimpleSQLiteQuery query);

    public abstract List<Voucher> queryTransactions(SimpleSQLiteQuery query);







    public abstract void saveSyncedBookingOrder(BookingOrder bookingOrder);

    public abstract void saveSyncedClosingStock(Customer customer);

    public abstract void saveSyncedDelivery(Delivery delivery);


    public abstract void saveSyncedVoucher(Voucher voucher);



    public abstract void updateBookingOrderStatuses(List<String> uids, String status);

    public abstract void updateModifiedBookingOrder(BookingOrder bookingOrder);

    public abstract void updateSalesInvoice(SalesInvoice salesInvoice);

    public abstract int countOrdersByStaff(String staffUid, long from, long to);

    public abstract List<BookingOrder> getBookingOrders(long from, long to);

    public abstract List<BookingOrder> getBookingOrdersWithItems(ArrayList<String> uids);

    public abstract LiveData<List<DeliveryRoute>> getDeliveriesBySource(String staffUid, String fromFirmUid, long from, long to);

    public abstract LiveData<List<DeliveryRoute>> getDeliveriesLive(String staffUid, long from, long to);

    /** A staff's deliveries in the range, with their firms. */
    public abstract LiveData<List<DeliveryRoute>> observeInvoicesByFirm(String staffUid, long start, long end);

    public abstract List<Firm> getFirms(List<String> uids);

    public abstract List<Firm> getFirmsByChannels(List<String> channelUids, List<String> uids);

    public abstract PromoterTransaction getTransaction(String uid);

    public abstract void updateDeliverySyncErrors(String uid, int emailStatus, String emailError);

    public abstract void updateOrderSyncErrors(String arg0, int arg1, String arg2);

    public abstract List<Firm> queryFirms(SimpleSQLiteQuery query);

    protected abstract List<BookingLine> listBookingLinesByOrderUids(List<String> orderUids);

    protected abstract List<StockTransfer> listOrderBillsByOrderUids(List<String> orderUids);

    protected abstract List<FirmToFirm> listFirmToFirmsByFirmUids(List<String> firmUids);

    // Writes that touch several tables. Each runs as one transaction when called through the
    // generated implementation's callers (the repositories wrap them in runInTransaction).

    /** Saves a voucher with its lines, and the field activity it was made in when there is one. */
    public void saveVoucher(Voucher voucher, FieldActivity activity) {
        // Writes the voucher, then its lines when the list is present, then the activity;
        // insertFieldActivity is called directly, so the activity's new row id is not written back
        // onto it.
        insertTransaction(voucher);
        if (voucher.getItems() != null) {
            insertTransactionItems(voucher.getItems());
        }
        if (activity != null) {
            insertFieldActivity(activity);
        }
    }

    /**
     * Each voucher is saved without an activity, and the single activity, when given, is inserted
     * once after all of them.
     */
    public void saveVouchers(List<Voucher> vouchers, FieldActivity activity) {
        for (Voucher voucher : vouchers) {
            saveVoucher(voucher, null);
        }
        if (activity != null) {
            insertFieldActivity(activity);
        }
    }

    /** Saves a promoter sale with its lines; the sale is stored as not yet synced. */
    public void savePromoterSale(SalesInvoice sale, FieldActivity activity) {
        // Marking the sale 0 before the shared path means it is stored unsynced;
        // saveSyncedPromoterSale itself leaves the flag as the caller set it.
        sale.setSynced(0);
        saveSyncedPromoterSale(sale);
        if (activity != null) {
            insertFieldActivity(activity);
        }
    }

    /** Replaces the stored sale and its lines with the given ones. */
    public void saveSyncedPromoterSale(SalesInvoice sale) {
        // The list rows read the summary field, filled from the sale's own totals.
        sale.setSkuCount(sale.getTotalItems());
        // Lines are deleted by sale uid before the header and lines are replaced, so a line
        // dropped from the sale does not stay behind.
        deleteSaleItemsBySale(sale.getUid());
        replacePromoterSale(sale);
        if (sale.getItems() != null) {
            replacePromoterSaleItems(sale.getItems());
        }
    }

    /**
     * Same delete-then-replace steps as saveSyncedPromoterSale for each invoice. The item total is
     * not copied into the sku count, and each invoice's synced flag is left as the caller set it.
     * One activity is inserted after all invoices.
     */
    public void saveSalesInvoices(List<SalesInvoice> invoices, FieldActivity activity) {
        for (SalesInvoice invoice : invoices) {
            deleteSaleItemsBySale(invoice.getUid());
            replacePromoterSale(invoice);
            if (invoice.getItems() != null) {
                replacePromoterSaleItems(invoice.getItems());
            }
        }
        if (activity != null) {
            insertFieldActivity(activity);
        }
    }

    /**
     * Stores the day's stock counts. A count without a uid gets one made from the device prefix;
     * a count that is already stored is replaced.
     */
    public void saveStockSummaries(String uidPrefix, List<FirmPromoterSummary> summaries, FieldActivity activity) {
        for (FirmPromoterSummary summary : summaries) {
            // A null or empty uid gets the prefix followed by a random UUID; every summary is
            // marked 0 and the whole list is written in one replace call.
            if (summary.getUid() == null || summary.getUid().isEmpty()) {
                summary.setUid(uidPrefix + java.util.UUID.randomUUID());
            }
            summary.setSynced(0);
        }
        replaceStockSummaries(summaries);
        if (activity != null) {
            insertFieldActivity(activity);
        }
    }

    /** The promoter's closing stock, to be uploaded. */
    public void saveClosingStock(SaleSummary closingStock, FieldActivity activity) {
        // The single closing stock goes through the same list replace used for synced stocks,
        // wrapped in a one-element list.
        closingStock.setSynced(0);
        replaceSaleSummaries(java.util.Collections.singletonList(closingStock));
        if (activity != null) {
            insertFieldActivity(activity);
        }
    }

    /**
     * A null literal passed as the firm resolves to this overload, because Firm is more specific
     * than Object.
     */
    public void saveProductRates(Firm firm, ProductsRates rates) {
        saveProductsRates(firm, rates);
    }

    public void saveProductRates(Object firm, ProductsRates rates) {
        // Any argument that is not a Firm becomes null. The mappings, channel rates, slabs and
        // schemes are still stored, but product slab rates are neither cleared nor reapplied.
        saveProductsRates(firm instanceof Firm ? (Firm) firm : null, rates);
    }

    public void modifyBookingOrder(BookingOrder order, boolean keepBill) {
        // Same keepBill meaning as refreshBookingOrder.
        refreshBookingOrder(order, keepBill);
    }

    /**
     * Returns a row id that saveVoucher does not use.
     */
    protected abstract long insertTransaction(Voucher voucher);

    protected abstract void insertTransactionItems(List<TransactionItem> items);

    protected abstract void replacePromoterSale(SalesInvoice sale);

    protected abstract void replacePromoterSaleItems(List<InvoiceItem> items);

    /**
     * Deletes a sale's lines by sale uid; each sale save calls it before the header and lines are
     * replaced.
     */
    protected abstract void deleteSaleItemsBySale(String saleUid);

    protected abstract void replaceStockSummaries(List<FirmPromoterSummary> summaries);

    protected abstract void replaceCustomer(Customer customer);

    protected abstract void replacePromoterTransactions(List<PromoterTransaction> transactions);

    protected abstract void replaceSaleSummaries(List<SaleSummary> stocks);

    /** Promoter summaries fetched from the server, stored as synced. */
    public void saveSyncedStockSummaries(List<FirmPromoterSummary> summaries) {
        // Every summary is marked 1 before the whole list is written in one replace call.
        for (FirmPromoterSummary summary : summaries) {
            summary.setSynced(1);
        }
        replaceStockSummaries(summaries);
    }

    /** Promoter sales and purchases fetched from the server, stored as synced. */
    /** Stores promoter purchases, sales and returns made on the device, to be uploaded. */
    public void savePromoterTransactions(List<PromoterTransaction> transactions) {
        // Each transaction is marked 0 before the list is replaced in one call;
        // saveSyncedPromoterTransactions below does the same with 1.
        for (PromoterTransaction transaction : transactions) {
            transaction.setSynced(0);
        }
        replacePromoterTransactions(transactions);
    }

    public abstract List<StockTransfer> findBillsByUids(List<String> uids);

    public abstract void updateOrderField(String uid, String type);

    public void saveSyncedPromoterTransactions(List<PromoterTransaction> transactions) {
        for (PromoterTransaction transaction : transactions) {
            transaction.setSynced(1);
        }
        replacePromoterTransactions(transactions);
    }

    /** Promoter closing stocks fetched from the server, stored as synced. */
    public void saveSyncedSaleSummaries(List<SaleSummary> stocks) {
        // Every stock is marked 1 before the whole list is written in one replace call.
        for (SaleSummary stock : stocks) {
            stock.setSynced(1);
        }
        replaceSaleSummaries(stocks);
    }

    public abstract void updateBookingOrderStatus(String uid, String status);

    /** The server's error list is stored as text. */
    public void updateDeliveryStatus(String uid, int status, Object errors) {
        // The conditional has type String, so this call goes to the abstract String overload
        // rather than back to this method; a null errors object stores null text.
        updateDeliveryStatus(uid, status, errors == null ? null : errors.toString());
    }

    public void updateBookingOrderStatus(String uid, int status, Object errors) {
        // Dispatched the same way as updateDeliveryStatus: the String-typed argument selects the
        // abstract updateBookingOrderStatus(String, int, String).
        updateBookingOrderStatus(uid, status, errors == null ? null : errors.toString());
    }

    public abstract void markPromoterTransactionsSynced(List<String> uids);

    public abstract void markStockSummariesSynced(List<String> uids);

    public abstract void markTransactionsSynced(List<String> uids);

    public abstract int countProducts();
}
