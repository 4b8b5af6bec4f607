/*
 * Backs a bulk delivery screen: a date range and an optional customer select booking orders of the
 * current staff, and chosen orders are turned into Delivery records. updateBulkDelivery builds one
 * Delivery per FirmTransfer, converting each booking order item into a DeliveryItem and merging
 * items of the same product, then saves the deliveries and starts a sync. currentUser should be
 * set through getUser or setCurrentUser before orders are loaded or deliveries built, since both
 * read it. billOrderConfig, loaded from the BILL_GENERATION_ON_ORDER mapped value, decides how
 * delivered quantities are derived.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.location.Location;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import androidx.core.util.Pair;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.delivery.DeliveryItem;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.DeliveryItemEntry;
import com.ixvilio.fft.model.FirmTransfer;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BulkDeliveryViewModel extends AppViewModel {
    private MediatorLiveData<Pair<Date, Date>> reportDate = new MediatorLiveData<>();
    private MutableLiveData<String> searchCustomer = new MutableLiveData<>();
    private ObservableList<Firm> toFirms = new ObservableArrayList<>();
    private ObservableField<Firm> toFirm = new ObservableField<>();
    private ObservableBoolean selectAll = new ObservableBoolean();
    private Staff currentUser;
    private ObservableBoolean billOrderConfig = new ObservableBoolean(false);
    private final FirmRepository masterRepository;
    private final DataSyncRepository orderRepository;

    public BulkDeliveryViewModel(FFT application) {
        super(application);
        // The range starts as now to now; initDate later replaces it with the current month so
        // far.
        reportDate.setValue(new Pair<>(new Date(), new Date()));
        masterRepository = application.getComponent().getFirmRepository();
        orderRepository = application.getComponent().getDataSyncRepository();
    }

    private LiveData loadCustomers(String searchKey) {
        return masterRepository.searchCollections(searchCustomer.getValue());
    }

    public LiveData<List<Firm>> getFilterCustomerLiveData() {
        // An empty search clears the chosen customer; each call returns a new switchMap LiveData,
        // so callers should keep the one they observe.
        if (TextUtils.isEmpty(searchCustomer.getValue())) {
            toFirm.set(null);
        }
        return Transformations.switchMap(searchCustomer, this::loadCustomers);
    }

    public ObservableField<Firm> getToFirm() {
        return toFirm;
    }

    public ObservableList<Firm> getToFirms() {
        return toFirms;
    }

    @Override
    public void refresh() {
    }

    public MediatorLiveData<Pair<Date, Date>> getReportDate() {
        return reportDate;
    }

    public MutableLiveData<String> getSearchCustomer() {
        return searchCustomer;
    }

    public void setCurrentUser(Staff currentUser) {
        this.currentUser = currentUser;
    }

    public Staff getCurrentUser() {
        return currentUser;
    }

    public void initDate() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // The range runs from the start of the first day of this month to the end of today, so on
        // the 15th it covers days 1 to 15. postValue lets this run off the main thread.
        getReportDate().postValue(new Pair<>(new Date(DateUtils.getStartOfDay(cal.getTimeInMillis())), new Date(com.ixvilio.core.util.DateUtils.getEndOfDay(System.currentTimeMillis()))));
    }

    private void applyUserSelection(ResultHandler<Boolean> handler, Staff staff) {
        // The user is stored before the handler hears true, so code run from the handler can rely
        // on getCurrentUser.
        setCurrentUser(staff);
        handler.setResult(true);
    }

    public void getUser(ResultHandler<Boolean> handler) {
        masterRepository.getCurrentStaff(staff -> applyUserSelection(handler, staff));
    }

    private LiveData loadBookingOrdersFor(Pair<Date, Date> dates) {
        // With no user or no chosen customer, null is passed for that uid; the other arguments are
        // fixed.
        return orderRepository.fetchBookingOrdersByFilter(currentUser != null ? currentUser.getUid() : null, dates.first, dates.second, toFirm.get() != null ? toFirm.get().getUid() : null, null, true, 0);
    }

    public ObservableBoolean getSelectAll() {
        return selectAll;
    }

    public LiveData<Resource<List<BookingOrderDraft>>> loadBookingOrders() {
        // Only a new reportDate value reloads the orders; changing toFirm alone takes effect at
        // the next date change.
        return Transformations.switchMap(reportDate, this::loadBookingOrdersFor);
    }

    private void applyBillGenerationConfig(String value) {
        // Same rule as elsewhere: blank leaves the flag unchanged, other text is parsed with
        // Boolean.parseBoolean.
        if (!TextUtils.isEmpty(value)) billOrderConfig.set(Boolean.parseBoolean(value));
    }

    public void updateBookingPaymentConfiguration() {
        masterRepository.getMappedValue("BILL_GENERATION_ON_ORDER", this::applyBillGenerationConfig);
    }

    public ObservableBoolean getBillOrderConfig() {
        return billOrderConfig;
    }

    /**
     * Each FirmTransfer yields one Delivery whose uid is the Android id followed by
     * IdGenerator.nextId(); the same value is stored as its delivery uid and prefixes every item
     * uid.
     */
    public void updateBulkDelivery(List<FirmTransfer> bookingOrderDraftMap, Location location, ResultHandler<Boolean> syncListener) {
        List<Delivery> deliveries = new ArrayList<>();
        for (FirmTransfer firmDraft : bookingOrderDraftMap) {
            Firm fromFirm = firmDraft.getSourceFirm();
            Firm toFirm = firmDraft.getTargetFirm();
            List<BookingOrder> bookingOrders = firmDraft.getBookingOrders();
            Delivery delivery = new Delivery();
            String androidId = DeviceInfo.getAndroidId(getApplication());
            String deliveryUid = androidId + IdGenerator.nextId();
            delivery.setUid(deliveryUid);
            delivery.setDeviceId(DeviceInfo.getAndroidId(getApplication()));
            delivery.setToFirm(fromFirm);
            delivery.setToFirmUid(fromFirm.getUid());
            delivery.setFromFirmUid(toFirm.getUid());
            delivery.setFromFirm(toFirm);
            List<ItemTax> itemTaxList = new ArrayList<>();
            List<DeliveryItem> deliveryItems = new ArrayList<>();
            List<SchemeItem> scheme = new ArrayList<>();
            StringBuilder orderStr = new StringBuilder();
            List<DeliveryItemEntry> deliveryItemEntries = new ArrayList<>();
            double schemeDiscount = 0;
            double totalPrice = 0;
            // Scheme discounts and total costs are summed over the transfer's booking orders, and
            // their uids are gathered into a comma-separated list.
            for (BookingOrder bookingOrder : bookingOrders) {
                schemeDiscount += bookingOrder.getSchemeDiscount();
                totalPrice += bookingOrder.getTotalCost();
                orderStr.append(bookingOrder.getUid());
                orderStr.append(",");
                if (bookingOrder.getTaxDetails() != null) {
                    itemTaxList.addAll(bookingOrder.getTaxDetails());
                }
                if (bookingOrder.getSchemeDetails() != null) {
                    scheme.addAll(bookingOrder.getSchemeDetails());
                }
                // The counter restarts for each booking order, so positions begin at "1." per
                // order, and a merged item keeps the position of its first occurrence.
                int index = 0;
                for (BookingOrderItem bookingOrderItem : bookingOrder.getItems()) {
                    DeliveryItem deliveryItem = new DeliveryItem();
                    deliveryItem.setUid(androidId + IdGenerator.nextId());
                    double acceptedQty;
                    // With bill generation on order enabled and the order's source channel retail
                    // flag 0, the accepted quantity is used; otherwise the open quantity is
                    // ordered minus invoiced and cancelled, for example 10 minus (3 plus 2) gives
                    // 5.
                    if (billOrderConfig.get() && bookingOrder.getFromFirm().getChannel().getRetail() == 0) {
                        acceptedQty = bookingOrderItem.getAcceptedQuantity();
                    } else {
                        acceptedQty = bookingOrderItem.getQuantity() - (bookingOrderItem.getInvoiceQuantity() + bookingOrderItem.getCancelledQuantity());
                    }
                    // The cast truncates any fraction, so 4.7 becomes 4.
                    deliveryItem.setQuantity((int) acceptedQty);
                    Product product = bookingOrderItem.getProduct();
                    deliveryItem.setProduct(product);
                    deliveryItem.setMrp(product.getMrp());
                    deliveryItem.setDp(bookingOrderItem.getDp());
                    deliveryItem.setSellingPrice(bookingOrderItem.getSellingPrice());
                    deliveryItem.setUnit(bookingOrderItem.getUnit());
                    deliveryItem.setPrimaryUnit(bookingOrderItem.getPrimaryUnit());
                    deliveryItem.setChannelPrice(bookingOrderItem.getChannelPrice());
                    deliveryItem.setSchemePrice(bookingOrderItem.getSchemePrice());
                    deliveryItem.setDeliveryUid(delivery.getUid());
                    deliveryItem.setProductUid(product.getUid());
                    deliveryItem.setNetPrice(bookingOrderItem.getNetPrice());
                    deliveryItem.setTaxDetails(bookingOrderItem.getTaxDetails());
                    if (bookingOrderItem.getSchemeInputs() != null) {
                        // With a single scheme input and a discount on the item, the scheme and
                        // discount are copied; with no discount but a scheme input uid, the scheme
                        // is copied and the item is linked to an already built delivery item of
                        // the scheme's product, the last match winning. Only items processed
                        // earlier can be linked.
                        if (bookingOrderItem.getSchemeInputs().size() == 1) {
                            SchemeItem schemeInput = bookingOrderItem.getSchemeInputs().get(0);
                            if (bookingOrderItem.getSchemeDiscount() > 0) {
                                deliveryItem.setSchemeInputUid(schemeInput.getUid());
                                deliveryItem.setSchemeDetails(schemeInput.copy());
                                deliveryItem.setSchemeDiscount(bookingOrderItem.getSchemeDiscount());
                            } else if (bookingOrderItem.getSchemeInputUid() != null) {
                                deliveryItem.setSchemeInputUid(schemeInput.getUid());
                                deliveryItem.setSchemeDetails(schemeInput.copy());
                                if (!TextUtils.isEmpty(bookingOrderItem.getBookingOrderItemUid())) {
                                    for (DeliveryItemEntry itemEntry : deliveryItemEntries) {
                                        if (itemEntry.getDeliveryItem().getProductUid().equals(schemeInput.getProductUid())) {
                                            deliveryItem.setBookingOrderItemUid(itemEntry.getDeliveryItem().getUid());
                                        }
                                    }
                                }
                            }
                        } else if (bookingOrderItem.getSchemeInputs().size() > 1) {
                            // With several inputs, only those having an assorted scheme uid are
                            // applied, and each one overwrites the previous, so the last such
                            // input sets the uid while copyList receives the whole input list.
                            for (SchemeItem schemeInput : bookingOrderItem.getSchemeInputs()) {
                                if (schemeInput.getAssortedSchemeUid() != null) {
                                    if (bookingOrderItem.getSchemeDiscount() > 0) {
                                        deliveryItem.setSchemeInputUid(schemeInput.getUid());
                                        deliveryItem.setSchemeDetails(schemeInput.copyList(bookingOrderItem.getSchemeInputs()));
                                        deliveryItem.setSchemeDiscount(bookingOrderItem.getSchemeDiscount());
                                    } else if (bookingOrderItem.getSchemeInputUid() != null) {
                                        deliveryItem.setSchemeInputUid(schemeInput.getUid());
                                        deliveryItem.setSchemeDetails(schemeInput.copyList(bookingOrderItem.getSchemeInputs()));
                                        if (!TextUtils.isEmpty(bookingOrderItem.getBookingOrderItemUid())) {
                                            for (DeliveryItemEntry itemEntry : deliveryItemEntries) {
                                                if (itemEntry.getDeliveryItem().getProductUid().equals(schemeInput.getProductUid())) {
                                                    deliveryItem.setBookingOrderItemUid(itemEntry.getDeliveryItem().getUid());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The item's own total is computed before merging, so a merge can add totals
                    // directly.
                    deliveryItem.updateTotalCost();
                    index++;
                    deliveryItem.setPosition(index + ".");
                    // Items of the same product are merged into a single delivery item.
                    DeliveryItemEntry entry = new DeliveryItemEntry();
                    entry.setProduct(deliveryItem.getProduct());
                    // Lookup relies on DeliveryItemEntry equality matching an entry that has only
                    // its product set.
                    if (deliveryItemEntries.contains(entry)) {
                        int position = deliveryItemEntries.indexOf(entry);
                        DeliveryItemEntry entryExist = deliveryItemEntries.get(position);
                        DeliveryItem existingItem = entryExist.getDeliveryItem();
                        if (existingItem != null) {
                            // The first non-empty scheme input uid is kept; later ones do not
                            // replace it.
                            if (TextUtils.isEmpty(existingItem.getSchemeInputUid()) && !TextUtils.isEmpty(deliveryItem.getSchemeInputUid())) {
                                existingItem.setSchemeInputUid(deliveryItem.getSchemeInputUid());
                            }
                            if (deliveryItem.getSchemeDetails() != null) {
                                if (existingItem.getSchemeDetails() == null) {
                                    existingItem.setSchemeDetails(deliveryItem.getSchemeDetails());
                                } else {
                                    existingItem.getSchemeDetails().addAll(deliveryItem.getSchemeDetails());
                                }
                            }
                            if (deliveryItem.getTaxDetails() != null) {
                                if (existingItem.getTaxDetails() == null) {
                                    existingItem.setTaxDetails(deliveryItem.getTaxDetails());
                                } else {
                                    existingItem.getTaxDetails().addAll(deliveryItem.getTaxDetails());
                                }
                            }
                            existingItem.setSchemeDiscount(existingItem.getSchemeDiscount() + deliveryItem.getSchemeDiscount());
                            // Quantity converted into the unit of the existing item
                            double unit = (deliveryItem.getQuantity() / deliveryItem.getUnit().getMultiplier()) * existingItem.getUnit().getMultiplier();
                            existingItem.setQuantity((int) (existingItem.getQuantity() + Math.round(unit)));
                            // Totals are summed directly rather than recomputed, since the merged
                            // quantity may be in another unit.
                            existingItem.setTotalCost(existingItem.getTotalCost() + deliveryItem.getTotalCost());
                            entry.setDeliveryItem(existingItem);
                            deliveryItemEntries.set(position, entry);
                        } else {
                            // An entry found without an item simply takes the new one.
                            entryExist.setDeliveryItem(deliveryItem);
                            deliveryItemEntries.set(position, entryExist);
                        }
                    } else {
                        entry.setDeliveryItem(deliveryItem);
                        deliveryItemEntries.add(entry);
                    }
                }
            }
            // Items follow the order in which each product first appeared across the transfer's
            // orders.
            for (DeliveryItemEntry entry : deliveryItemEntries) {
                deliveryItems.add(entry.getDeliveryItem());
            }
            // Items, net price and tax details are set before updateTotalCost and
            // updateTotalQuantity run, so those work on the final merged list.
            delivery.setSchemeDiscount(schemeDiscount);
            delivery.setItems(deliveryItems);
            delivery.setNetPrice(totalPrice);
            delivery.setTaxDetails(itemTaxList);
            delivery.setStartTime(new Date());
            delivery.setDeliveryTime(new Date());
            delivery.setDeliveryUid(deliveryUid);
            delivery.setStatus("DELIVERED");
            delivery.updateTotalCost();
            delivery.updateTotalQuantity();
            delivery.setTotalItem(deliveryItems.size());
            delivery.setInvoiceNumber("");
            // The invoice date is the delivery time formatted with DateFormats.DATE_FORMAT.
            delivery.setInvoiceDate(DateFormats.DATE_FORMAT.format(delivery.getDeliveryTime()));
            // Only the first collected scheme is attached at delivery level, and the total is
            // updated again after it is set.
            if (scheme.size() > 0) {
                delivery.setSchemeDiscount(schemeDiscount);
                SchemeItem schemeItem = scheme.get(0);
                delivery.setSchemeDetails(schemeItem.copy());
                delivery.setSchemeInputUid(schemeItem.getUid());
                delivery.updateTotalCost();
            }
            // The final total is taken from getDealerCost after all updates.
            delivery.setTotalCost(delivery.getDealerCost());
            if (orderStr.length() > 0) {
                // Removes the trailing comma, so "A,B," becomes "A,B".
                orderStr.setLength(orderStr.length() - 1);
            }
            delivery.setBookingOrders(orderStr.toString());
            delivery.setLocation(location);
            // currentUser must be set here, since its uid is read without a check.
            delivery.setBeatStaffUid(currentUser.getUid());
            deliveries.add(delivery);
        }
        // Once saved, the deliveries and their orders go up, and syncListener hears when the
        // uploads end (at once offline), so that a list it reloads reads the orders delivered.
        orderRepository.saveDeliveriesAsync(deliveries, saved -> syncDeliveries(syncListener));
    }

    private void syncDeliveries(ResultHandler<Boolean> syncListener) {
        FFT fft = (FFT) getApplication();
        // The "delivery" sync event is initialised before syncOnLogin runs, and syncListener is
        // passed through to hear when it ends.
        ServerSyncEvent.getEvent().initializeEvent(getApplication(), "delivery");
        SyncManager.syncOnLogin(fft, syncListener);
    }

    public void cancelBookingOrders(String value, ResultHandler<List<BookingOrder>> handler) {
        // The value is a comma-separated uid list, as stored in a delivery's booking orders; "A,B"
        // becomes [A, B]. This only fetches those orders through the handler and changes nothing
        // itself.
        List<String> objects = Arrays.asList(value.split(","));
        orderRepository.getBookingOrdersByUids(objects, handler);
    }

    public void getActivityLocationWaitTime(ResultHandler<Integer> locationWaitListener) {
        // Passes the wait time straight from the repository to the listener.
        masterRepository.loadActivityWaitTime(locationWaitListener);
    }
}
