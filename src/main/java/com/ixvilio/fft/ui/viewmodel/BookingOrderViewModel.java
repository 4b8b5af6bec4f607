/*
 * Backs the booking order, sales and sales-return screens: it keeps filter selections, toggles and
 * a date range as observable fields and turns them into repository queries. reportDate drives the
 * lists: getTransactions and loadBookingOrders switch-map over it, so updateStaff reposting the
 * range after resolving a staff member makes them query again for that staff. The UI edits the
 * filter sets through their getters; applyFilter or filterText then recount them, and applyFilter
 * and resetFilter notify filterListener. refresh drops the cached staff and reloads setting-driven
 * toggles. Most lookups are asynchronous and answer through ResultHandler callbacks supplied by
 * the caller.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.core.util.Pair;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.graphql.BookingOrderReport;
import com.ixvilio.fft.graphql.BookingOrderReportData;
import com.ixvilio.fft.util.FormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BookingOrderViewModel extends AppViewModel {
    private final DataSyncRepository bookingRepository;
    private final FirmRepository masterDataRepository;

    /**
     * Report range with first as the start and second as the end; every switch map in this class
     * re-queries whenever a new pair is set or posted here.
     */
    private MediatorLiveData<Pair<Date, Date>> reportDate = new MediatorLiveData<>();

    /**
     * Customer uid passed to every report and list query; set by setFirmUid or updateStaff and
     * resolved into firm by updateCustomer.
     */
    private String firmUid;
    private String productUid;
    private String staffUid;

    /**
     * Cached staff whose uid scopes the transaction and order queries; null makes those queries
     * pass a null uid and makes getStaff load the current staff again.
     */
    private Staff selectedStaff;

    private ObservableBoolean dashBoard = new ObservableBoolean(false);
    private ObservableBoolean selectAll = new ObservableBoolean(false);

    private ObservableBoolean isSingleDelivery = new ObservableBoolean(false);
    private ObservableBoolean billDelivery = new ObservableBoolean(true);
    private ObservableBoolean openDelivery = new ObservableBoolean(false);

    private ObservableList<Firm> toFirms = new ObservableArrayList<>();
    public ObservableField<Firm> firm = new ObservableField<>();

    /**
     * Together with customer below, these decide getGrouping; customer wins when both are on.
     */
    private ObservableBoolean sku = new ObservableBoolean(false);
    private ObservableBoolean focusSku = new ObservableBoolean(false);
    private ObservableBoolean customer = new ObservableBoolean(true);

    /**
     * Checked in this order by getBookingOrderType, so booking overrides sales, and sales
     * overrides salesReturn.
     */
    private ObservableBoolean booking = new ObservableBoolean(true);
    private ObservableBoolean sales = new ObservableBoolean(false);
    private ObservableBoolean salesReturn = new ObservableBoolean(false);

    private ObservableBoolean shareVisibility = new ObservableBoolean(true);
    private ObservableBoolean userIndian = new ObservableBoolean(true);
    /**
     * Expected to hold one of orderTypes; any other text, such as the initial empty string, is
     * sent as no type.
     */
    private ObservableField<String> saleSelect = new ObservableField<>("");
    /**
     * Search text for customers; each new value switches getFilterCustomerLiveData to a fresh
     * repository search.
     */
    private MutableLiveData<String> searchCustomer = new MutableLiveData<>();

    private ObservableDouble orderTotalValue = new ObservableDouble(0);

    private ObservableField<FootprintsPermission> designationPermission = new ObservableField<>();
    private ObservableField<FootprintsPermission> channelPermission = new ObservableField<>();

    private ObservableList<Staff> reportees = new ObservableArrayList<>();
    private ObservableField<Staff> selectedReportees = new ObservableField<>();

    /**
     * Filter selections, handed out by their getters and edited in place; their combined size is
     * the filter count.
     */
    private Set<String> designations = new HashSet<>();
    private Set<String> channels = new HashSet<>();
    private Set<String> states = new HashSet<>();
    private Set<String> brands = new HashSet<>();
    private Set<String> categories = new HashSet<>();
    private Set<String> subCategories = new HashSet<>();

    private ObservableInt filterCount = new ObservableInt();

    private ObservableField<String> filterString = new ObservableField<>();

    /**
     * Order matters: getBookingOrderReportData sends index minus one, so "All" sends an empty
     * type, "Primary" sends "0" and "Secondary" sends "1".
     */
    public static final List<String> orderTypes = Arrays.asList(new String[]{"All", "Primary", "Secondary"});

    /**
     * Told true after applyFilter or resetFilter so the screen can reload with the new selection.
     */
    private com.ixvilio.core.ResultHandler<Boolean> filterListener;
    /**
     * Unlike the other delivery toggles, this keeps its value when the setting is absent or empty.
     */
    private ObservableBoolean billOrderConfig = new ObservableBoolean(false);

    /**
     * Both ends of the range start at the moment of construction, which gives a range of today
     * only.
     */
    public BookingOrderViewModel(FFT application) {
        super(application);
        reportDate.setValue(new Pair<>(new Date(), new Date()));
        bookingRepository = application.getRepositoryProvider().getDataSyncRepository();
        masterDataRepository = application.getRepositoryProvider().getFirmRepository();
    }

    public ObservableBoolean getBillDelivery() {
        return billDelivery;
    }

    public ObservableBoolean getBillOrderConfig() {
        return billOrderConfig;
    }

    public ObservableBoolean getBooking() {
        return booking;
    }

    public void getBookingOrderDetailsByUid(String uid, com.ixvilio.core.ResultHandler<BookingOrder> bookingOrderCallBack) {
        bookingRepository.getBookingOrderAsync(uid, bookingOrderCallBack);
    }

    public void getBookingOrderLastUpdated(String uid, com.ixvilio.core.ResultHandler<Date> bookingOrderDateCallBack) {
        bookingRepository.getDateByUid(uid, bookingOrderDateCallBack);
    }

    public LiveData<Resource<BookingOrderReportData>> getBookingOrderReportData(String appPrefix, boolean isBillDelivery) {
        String type = "";

        // indexOf returns -1 for text that is not in the list, leaving type empty; "Secondary"
        // gives index 2, which is decremented to 1 and sent as "1".
        int index = orderTypes.indexOf(saleSelect.get());
        if (index > 0) {
            type = String.valueOf(--index);
        }
        Firm firm = this.firm.get();

        // The filter sets are copied into new lists, so the request holds a snapshot of the
        // current selection.
        return bookingRepository.fetchBookingOrderReport(appPrefix, reportDate.getValue().first, reportDate.getValue().second,
                firmUid, productUid, getGrouping(), type, new ArrayList<>(channels), new ArrayList<>(brands),
                new ArrayList<>(categories), new ArrayList<>(subCategories), isBillDelivery);
    }

    /**
     * Returns 2 for booking and also when no toggle is on; sales and sales return map to Voucher
     * constants.
     */
    public int getBookingOrderType() {
        if (getBooking().get()) {
            return 2;
        } else if (getSales().get()) {
            return Voucher.counter;
        } else if (getSalesReturn().get()) {
            return Voucher.initialStep;
        } else {
            return 2;
        }
    }

    public void getBrands(com.ixvilio.core.ResultHandler<List<String>> brandresultHandler) {
        // Brand choices are narrowed by the categories and sub-categories already selected;
        // getCategories and getSubCategories below use the other two sets in the same way.
        masterDataRepository.fetchFilteredNames(
                new ArrayList<>(getCategories()),
                new ArrayList<>(getSubCategories()),
                brandresultHandler
        );
    }

    public void getCategories(com.ixvilio.core.ResultHandler<List<String>> categoryResultHandler) {
        masterDataRepository.getFilteredCodes(
                new ArrayList<>(getBrands()),
                new ArrayList<>(getSubCategories()),
                categoryResultHandler
        );
    }

    public void getChannelList(com.ixvilio.core.ResultHandler<List<Channel>> channelResultHandler) {
        // The channel list depends on the current staff: its designation's allowed channels are
        // passed on, and the result goes to the caller's handler.
        masterDataRepository.getCurrentStaff(staff -> {
                    masterDataRepository.getDesignations(staff.getDesignation().getAllowedChannels(), channelResultHandler);
                }
        );
    }

    public ObservableField<FootprintsPermission> getChannelPermission() {
        return channelPermission;
    }

    public Set<String> getChannels() {
        return channels;
    }

    public ObservableBoolean getCustomer() {
        return customer;
    }

    public ObservableBoolean getDashBoard() {
        return dashBoard;
    }

    public void getDesignationList(com.ixvilio.core.ResultHandler<List<BaseDesignation>> designationResultHandler) {
        masterDataRepository.fetchUnitList(designationResultHandler);
    }

    public ObservableField<FootprintsPermission> getDesignationPermission() {
        return designationPermission;
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    public LiveData<List<Firm>> getFilterCustomerLiveData() {
        // Clears the chosen firm only when the search text is empty at the moment this is called,
        // not on later edits.
        if (TextUtils.isEmpty(searchCustomer.getValue())) {
            firm.set(null);
        }

        // Each call builds a new switch map, so callers should observe the returned LiveData once
        // rather than calling this repeatedly.
        return Transformations.switchMap(searchCustomer, this::searchFirms);
    }

    private LiveData searchFirms(String prefix) {
        return masterDataRepository.searchFirmsByPrefix(searchCustomer.getValue());
    }

    public ObservableField<String> getFilterString() {
        return filterString;
    }

    public ObservableField<Firm> getFirm() {
        return firm;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public ObservableBoolean getFocusSku() {
        return focusSku;
    }

    /**
     * Grouping code: customer grouping gives 0 and takes priority; otherwise sku or focusSku gives
     * 1, and with nothing selected it falls back to 0.
     */
    public int getGrouping() {
        if (customer.get()) {
            return 0;
        } else if (sku.get() || focusSku.get()) {
            return 1;
        } else {
            return 0;
        }
    }

    public void getInvoiceEditingPeriod(com.ixvilio.core.ResultHandler<Integer> invoiceReceivable) {
        masterDataRepository.getSettingsMap(map -> {
            // A missing, empty or non-numeric INVOICE_EDITING_PERIOD yields 0; "7" yields 7.
            String invoiceEditingPeriod = map.get("INVOICE_EDITING_PERIOD");
            int editingPeriod = 0;

            if (!TextUtils.isEmpty(invoiceEditingPeriod)) {
                try {
                    editingPeriod = Integer.parseInt(invoiceEditingPeriod);
                } catch (Exception ignored) {
                }
            }

            invoiceReceivable.setResult(editingPeriod);
        });
    }

    public ObservableBoolean getIsSingleDelivery() {
        return isSingleDelivery;
    }

    public ObservableBoolean getOpenDelivery() {
        return openDelivery;
    }

    public ObservableDouble getOrderTotalValue() {
        return orderTotalValue;
    }

    public String getProductUid() {
        return productUid;
    }

    public MediatorLiveData<Pair<Date, Date>> getReportDate() {
        return reportDate;
    }

    public ObservableList<Staff> getReportees() {
        return reportees;
    }

    public ObservableField<String> getSaleSelect() {
        return saleSelect;
    }

    public ObservableBoolean getSales() {
        return sales;
    }

    public ObservableBoolean getSalesReturn() {
        return salesReturn;
    }

    public MutableLiveData<String> getSearchCustomer() {
        return searchCustomer;
    }

    public ObservableBoolean getSelectAll() {
        return selectAll;
    }

    public ObservableField<Staff> getSelectedReportees() {
        return selectedReportees;
    }

    public ObservableBoolean getShareVisibility() {
        return shareVisibility;
    }

    public ObservableBoolean getSku() {
        return sku;
    }

    /**
     * An empty uid means the current staff, which is loaded once and then served from
     * selectedStaff; a given uid is fetched on every call and not cached.
     */
    public void getStaff(String staffUid, com.ixvilio.core.ResultHandler<Staff> staffCallBack) {
        if (TextUtils.isEmpty(staffUid)) {
            if (selectedStaff == null) {
                masterDataRepository.getCurrentStaff(staff -> {
                            selectedStaff = staff;
                            staffCallBack.setResult(staff);
                        }
                );
            } else {
                staffCallBack.setResult(selectedStaff);
            }
        } else {
            masterDataRepository.fetchStaffByUid(staffUid, staffCallBack);
        }
    }

    public void getStaffStates(com.ixvilio.core.ResultHandler<List<String>> statesCallback) {
        masterDataRepository.loadPendingNames(statesCallback);
    }

    public String getStaffUid() {
        return staffUid;
    }

    public Set<String> getStates() {
        return states;
    }

    public void getSubCategories(com.ixvilio.core.ResultHandler<List<String>> subCategoryResultHandler) {
        masterDataRepository.loadMergedNames(
                new ArrayList<>(getBrands()),
                new ArrayList<>(getCategories()),
                subCategoryResultHandler);
    }

    public ObservableList<Firm> getToFirms() {
        return toFirms;
    }

    public LiveData<Resource<List<Voucher>>> getTransactions() {
        // Re-queries for each new range. The first type argument is Voucher.counter only when the
        // order type is Voucher.counter, otherwise Voucher.defaultIndex, and the last flag is true
        // for sales or sales return.
        return Transformations.switchMap(reportDate, range -> bookingRepository.getTransactionsPage(selectedStaff != null ? selectedStaff.getUid() : null, range.first, range.second,
                firmUid,
                getBookingOrderType() != Voucher.counter ? Voucher.defaultIndex : Voucher.counter,
                getBookingOrderType(), null, getSales().get() || getSalesReturn().get()));
    }

    public ObservableBoolean getUserIndian() {
        return userIndian;
    }

    public void isUserLoggedInForDay(com.ixvilio.core.ResultHandler<StaffAttendance> attendanceCallBack) {
        masterDataRepository.fetchFirstFft(attendanceCallBack);
    }

    public LiveData<Resource<List<BookingOrder>>> loadBookingOrders(Date date, boolean type) {
        // Also re-queries for each new range; date and type are fixed when this method is called,
        // not when the range changes.
        return Transformations.switchMap(reportDate, range -> (LiveData) bookingRepository.fetchBookingOrdersByFilter(selectedStaff != null ? selectedStaff.getUid() : null, range.first, range.second,
                firmUid, date, type, 1));
    }

    @Override
    public void refresh() {
        // Clearing the cached staff forces the next getStaff call without a uid to reload it; the
        // delivery toggles are then refreshed from settings.
        selectedStaff = null;
        masterDataRepository.getSettingsMap(this::applyConfig);
    }

    public void rejectBookingOrder(BookingOrder bookingOrder, com.ixvilio.core.ResultHandler<Boolean> stackBillVoucherCallback) {
        // The caller's callback fires only when the rejection succeeds; on failure nothing is
        // reported.
        bookingRepository.rejectOrder(bookingOrder, isReject -> {
            if (isReject) {
                messageHandler.get().showToast(getApplication().getResources().getString(R.string.s_updated_succesfully));
                stackBillVoucherCallback.setResult(true);
            }
        });
    }

    public void resetFilter() {
        // The sets are cleared in place, so any reference the UI took through the getters sees the
        // empty selection too.
        states.clear();
        designations.clear();
        channels.clear();
        brands.clear();
        categories.clear();
        subCategories.clear();
        filterCount.set(0);
        filterString.set("");
        if (filterListener != null) {
            filterListener.setResult(true);
        }
    }

    public void setBooking(ObservableBoolean booking) {
        // The setters below replace the instance itself, so later getter calls return the new
        // object rather than the one bound earlier.
        this.booking = booking;
    }

    public void setBrands(Set<String> brands) {
        this.brands = brands;
    }

    public void setCategories(Set<String> categories) {
        this.categories = categories;
    }

    public void setChannels(Set<String> channels) {
        this.channels = channels;
    }

    public void setDashBoard(ObservableBoolean dashBoard) {
        this.dashBoard = dashBoard;
    }

    public void setDesignations(Set<String> designations) {
        this.designations = designations;
    }

    public void setFilterCount(ObservableInt filterCount) {
        this.filterCount = filterCount;
    }

    public void setFilterListener(com.ixvilio.core.ResultHandler<Boolean> filterListener) {
        this.filterListener = filterListener;
    }

    public void setFilterString(ObservableField<String> filterString) {
        this.filterString = filterString;
    }

    public void setFirm(ObservableField<Firm> firm) {
        this.firm = firm;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setIsSingleDelivery(ObservableBoolean isSingleDelivery) {
        this.isSingleDelivery = isSingleDelivery;
    }

    public void setOrderTotalValue(ObservableDouble orderTotalValue) {
        this.orderTotalValue = orderTotalValue;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setReportees(ObservableList<Staff> reportees) {
        this.reportees = reportees;
    }

    public void setSaleSelect(ObservableField<String> saleSelect) {
        this.saleSelect = saleSelect;
    }

    public void setSales(ObservableBoolean sales) {
        this.sales = sales;
    }

    public void setSalesReturn(ObservableBoolean salesReturn) {
        this.salesReturn = salesReturn;
    }

    public void setSearchCustomer(MutableLiveData<String> searchCustomer) {
        this.searchCustomer = searchCustomer;
    }

    public void setSelectAll(ObservableBoolean selectAll) {
        this.selectAll = selectAll;
    }

    public void setSelectedReportees(ObservableField<Staff> selectedReportees) {
        this.selectedReportees = selectedReportees;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStates(Set<String> states) {
        this.states = states;
    }

    public void setSubCategories(Set<String> subCategories) {
        this.subCategories = subCategories;
    }

    public void updateBookingOrder(BookingOrder bookingOrder, com.ixvilio.core.ResultHandler<Boolean> stackBillVoucherCallback) {
        // The local copy is updated first, then the cloud call runs; with a reply, the returned
        // order is saved before the toast and callback, and with a null reply the same success
        // toast and callback still follow.
        bookingRepository.updateBookingOrderLive(bookingOrder);
        ((FFT) getApplication()).getCloudClient().updateBookingOrder(bookingOrder, apiResponse -> {
            if (apiResponse != null) {
                bookingRepository.saveBookingOrderBillAsync(apiResponse.getData().getRejectBookingOrder(), isSuccess -> {
                    if (isSuccess) {
                        messageHandler.get().showToast(getApplication().getResources().getString(R.string.s_updated_succesfully));
                        getLoaderMessage().setFlag(false);
                        stackBillVoucherCallback.setResult(true);
                    }
                });
            } else {
                messageHandler.get().showToast(getApplication().getResources().getString(R.string.s_updated_succesfully));
                getLoaderMessage().setFlag(false);
                stackBillVoucherCallback.setResult(true);
            }
        });
    }

    public void updateCustomer() {
        // firmUid is used as the lookup key for fetchFirmByName; an empty uid clears the selected
        // customer instead.
        if (!TextUtils.isEmpty(this.firmUid)) {
            masterDataRepository.fetchFirmByName(firmUid, this::setCustomerFirm);
        } else {
            firm.set(null);
        }
    }

    public void updatePermissions() {
        masterDataRepository.getCurrentStaff(this::applyPermissions);
    }

    public void updateReportees(com.ixvilio.core.ResultHandler<Boolean> reporteeUpdateCallback) {
        // Staff are loaded using the selected designations and states, then handed to
        // refreshReportees to rebuild the observable list.
        masterDataRepository.loadStaffList(
                new ArrayList<>(getDesignations()),
                new ArrayList<>(getStates()),
                false,
                reporteeList -> {
                    refreshReportees(reporteeUpdateCallback, reporteeList);
                }
        );
    }

    public void updateShareVisibilityConfiguration() {
        masterDataRepository.getMappedValue("SHARE_VISIBILITY", this::applyShareVisibility);
    }

    /**
     * The range is captured before the asynchronous staff lookup, so the repost uses the dates
     * current at call time; a null staffUid means the current staff.
     */
    public void updateStaff(String staffUid, String firmUid) {
        this.firmUid = firmUid;
        Pair<Date, Date> dates = reportDate.getValue();
        if (staffUid == null) {
            masterDataRepository.getCurrentStaff(staff -> applyStaffDates(dates, staff));
        } else {
            masterDataRepository.fetchStaffByUid(staffUid, staff -> applyStaffDatesById(dates, staff));
        }
    }

    public void updateUserCountry() {
        masterDataRepository.getCurrentStaff(this::checkIndianUser);
    }

    private void applyConfig(Map<String, String> hashMap) {
        // A missing key parses as false, so an absent BILL_DELIVERY turns billDelivery off despite
        // its true default; BILL_GENERATION_ON_ORDER is applied only when present.
        String billDeliveryConfig = hashMap.get("BILL_DELIVERY");
        String openDeliveryConfig = hashMap.get("OPEN_DELIVERY");
        String singleDeliveryConfig = hashMap.get("SINGLE_ORDER_DELIVERY");
        String billOrderGeneration = hashMap.get("BILL_GENERATION_ON_ORDER");
        billDelivery.set(Boolean.parseBoolean(billDeliveryConfig));
        isSingleDelivery.set(Boolean.parseBoolean(singleDeliveryConfig));
        openDelivery.set(Boolean.parseBoolean(openDeliveryConfig));
        if (!TextUtils.isEmpty(billOrderGeneration)) {
            billOrderConfig.set(Boolean.parseBoolean(billOrderGeneration));
        }
    }

    /**
     * Receives updateCustomer's lookup result and hands the assignment to the app's main-thread
     * executor instead of setting it inline.
     */
    private void setCustomerFirm(Firm firm) {
        // The firm's listeners reload the report, which observes on the main thread.
        ((FFT) getApplication()).getConfig().mainThread().execute(() -> this.firm.set(firm));
    }

    /**
     * postValue allows this to run from a repository callback; the dates are unchanged, and the
     * post only makes the switch maps query again for the newly selected staff.
     */
    private void applyStaffDatesById(Pair<Date, Date> dates, Staff staff) {
        this.selectedStaff = staff;
        reportDate.postValue(new Pair<>(dates.first, dates.second));
    }

    /**
     * Same as applyStaffDatesById, used for the current-staff path of updateStaff.
     */
    private void applyStaffDates(Pair<Date, Date> dates, Staff staff) {
        this.selectedStaff = staff;
        reportDate.postValue(new Pair<>(dates.first, dates.second));
    }

    private void refreshReportees(com.ixvilio.core.ResultHandler<Boolean> reporteeUpdateCallback, List<Staff> reporteeList) {
        // The list is emptied before the current-staff lookup, so it is briefly empty until
        // promoteReportee refills it.
        reportees.clear();
        masterDataRepository.getCurrentStaff(staff -> {
                    promoteReportee(reporteeList, reporteeUpdateCallback, staff);
                }
        );
    }

    /**
     * Moves the current staff to the front when present, found by Staff equality: [A, B, Me]
     * becomes [Me, A, B]; the callback fires even when the staff is absent.
     */
    private void promoteReportee(List<Staff> reporteeList, com.ixvilio.core.ResultHandler<Boolean> reporteeUpdateCallback, Staff staff) {
        if (reporteeList.contains(staff)) {
            reporteeList.remove(staff);
            reporteeList.add(0, staff);
        }
        reportees.addAll(reporteeList);
        reporteeUpdateCallback.setResult(true);
    }

    private void applyPermissions(Staff staff) {
        // Missing permissions are replaced with a default FootprintsPermission, so both observable
        // fields always receive a non-null value.
        FootprintsPermission footprintsPermission = staff.getDesignation().getFootprintsPermission();
        if (footprintsPermission == null) {
            footprintsPermission = new FootprintsPermission();
        }

        FootprintsPermission channelFootprints;
        Firm companyFirm = staff.getFirm();
        if (companyFirm != null) {
            channelFootprints = companyFirm.getChannel().getFootprintsPermission();
            if (channelFootprints == null) {
                channelFootprints = new FootprintsPermission();
            }
        } else {
            channelFootprints = new FootprintsPermission();
        }
        designationPermission.set(footprintsPermission);
        channelPermission.set(channelFootprints);
    }

    public void calculateOrderTotal(List<BookingOrderReport> orderReports) {
        // Null or empty input sets 0, and null entries are skipped: totals 100.5 and 49.5 give
        // 150.0.
        if (orderReports != null && orderReports.size() > 0) {
            double orderAmount = 0;
            for (BookingOrderReport orderReport : orderReports) {
                if (orderReport != null) {
                    orderAmount += orderReport.getTotalCost();
                }
            }
            this.orderTotalValue.set(orderAmount);
        } else {
            this.orderTotalValue.set(0);
        }
    }

    private void applyShareVisibility(String shareVisible) {
        // An empty setting keeps the current value, which starts as true.
        if (!TextUtils.isEmpty(shareVisible)) {
            shareVisibility.set(Boolean.parseBoolean(shareVisible));
        }
    }

    private void checkIndianUser(Staff staff) {
        Firm staffFirm = staff.getFirm();
        // Without a firm, or with an empty country name, the user counts as Indian; otherwise the
        // name must equal "INDIA" in any case.
        String country = staffFirm != null ? staffFirm.getState().getCountryName() : null;
        userIndian.set(FormatUtils.isNullOrEmpty(country) || country.equalsIgnoreCase("INDIA"));
    }

    public void applyFilter() {
        // The count is the total number of selected values across all six sets: 2 states and 1
        // brand give 3.
        filterCount.set(states.size() + designations.size() + channels.size() + brands.size() + categories.size() + subCategories.size());
        if (filterListener != null) {
            filterListener.setResult(true);
        }
    }

    public Set<String> getBrands() {
        return brands;
    }

    public Set<String> getCategories() {
        return categories;
    }

    public void getFirm(String firm, com.ixvilio.core.ResultHandler<Firm> firmCallback) {
        masterDataRepository.fetchFirmByName(firm, firmCallback);
    }

    public void filterText() {
        StringBuilder builder = new StringBuilder();
        // Builds a summary such as "State : 2,Brand : 1" for states {a, b} and brands {x}; the
        // final comma is removed.
        if (states.size() > 0) {
            builder.append("State : " + states.size() + ",");
        }

        if (designations.size() > 0) {
            builder.append("Designation : " + designations.size() + ",");
        }

        if (channels.size() > 0) {
            builder.append("Channel : " + channels.size() + ",");
        }

        if (brands.size() > 0) {
            builder.append("Brand : " + brands.size() + ",");
        }
        if (categories.size() > 0) {
            builder.append("Category : " + categories.size() + ",");
        }
        if (subCategories.size() > 0) {
            builder.append("Sub Category : " + subCategories.size() + ",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        filterString.set(builder.toString());
        // Recounts like applyFilter but does not notify filterListener.
        filterCount.set(states.size() + designations.size() + channels.size() + brands.size() + categories.size() + subCategories.size());
    }

    public Set<String> getSubCategories() {
        return subCategories;
    }

    public void cancelBookingOrders(String invoiceId, com.ixvilio.core.ResultHandler<List<BookingOrder>> callback) {
        // Splits a comma-separated id list: "a,b" gives [a, b]; split drops trailing empty pieces,
        // so "a,b," gives the same list. The matching orders are passed to the callback.
        List<String> uids = Arrays.asList(invoiceId.split(","));
        bookingRepository.getBookingOrdersByUids(uids, callback);
    }
}
