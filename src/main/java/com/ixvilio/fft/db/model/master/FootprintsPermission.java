/*
 * Holds a set of on/off switches that Gson reads from and writes to JSON, one boolean field per
 * key, each with a plain getter and setter. Each field's @SerializedName fixes its JSON key apart
 * from its Java name. Each field's @Expose lets it through a Gson instance set to skip unexposed
 * fields. A key missing from the JSON leaves its field false, because Gson assigns only the keys
 * it finds and a new boolean starts false. The class ties no flag to another and checks nothing,
 * so any rule that combines these values belongs to the code that reads them.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FootprintsPermission {
    @Expose
    @SerializedName("catalogue")
    private boolean catalogue;

    @Expose
    @SerializedName("customerActivity")
    private boolean customerActivity;

    @Expose
    @SerializedName("orderType")
    private boolean orderType;

    @Expose
    @SerializedName("orderBooking")
    private boolean orderBooking;

    /**
     * orderSalesReturn, transactionSalesReturn and the later salesReturn are three separate keys,
     * and setting one leaves the others untouched.
     */
    @Expose
    @SerializedName("orderSalesReturn")
    private boolean orderSalesReturn;

    @Expose
    @SerializedName("transactionSalesReturn")
    private boolean transactionSalesReturn;

    /**
     * routeManagement, assignRoute and the later addRoute, editRoute and updateRouteFrequency are
     * stored independently. The JSON can therefore give, say, editRoute true while routeManagement
     * is false, and this class accepts that.
     */
    @Expose
    @SerializedName("routeManagement")
    private boolean routeManagement;

    @Expose
    @SerializedName("assignRoute")
    private boolean assignRoute;

    /**
     * The field has a capital T but the key is "stockOfftake". Renaming the field is harmless, but
     * changing the annotated string to anything that does not match the JSON leaves this flag
     * false after every parse.
     */
    @Expose
    @SerializedName("stockOfftake")
    private boolean stockOffTake;

    @Expose
    @SerializedName("designationActivity")
    private boolean designationActivity;

    /**
     * promoter and the three promoter flags after it are separate keys; nothing here requires
     * promoter to be true for the others to be true.
     */
    @Expose
    @SerializedName("promoter")
    private boolean promoter;

    @Expose
    @SerializedName("promoterOpeningStock")
    private boolean promoterOpeningStock;

    @Expose
    @SerializedName("promoterClosingStock")
    private boolean promoterClosingStock;

    @Expose
    @SerializedName("promoterDashboard")
    private boolean promoterDashboard;

    /**
     * dashboardPage and dashboard are two distinct keys with their own fields, not aliases, so
     * each must be read through its own getter.
     */
    @Expose
    @SerializedName("dashboardPage")
    private boolean dashboardPage;

    @Expose
    @SerializedName("dashboard")
    private boolean dashboard;

    @Expose
    @SerializedName("createCustomer")
    private boolean createCustomer;

    @Expose
    @SerializedName("manageCustomer")
    private boolean manageCustomer;

    /**
     * The field is spelled editUnapprovedCustomer while the key is "editUnapproveCustomer". Only
     * the key string has to match the JSON, and the accessors follow the field name.
     */
    @Expose
    @SerializedName("editUnapproveCustomer")
    private boolean editUnapprovedCustomer;

    @Expose
    @SerializedName("attendance")
    private boolean attendance;

    /**
     * locationTracking and the later locationCapture and distanceCalculation are independent, and
     * this class enforces no dependency or order among them.
     */
    @Expose
    @SerializedName("locationTracking")
    private boolean locationTracking;

    @Expose
    @SerializedName("leave")
    private boolean leave;

    /**
     * The two secondary discount flags and the two cash discount flags below are independent. Both
     * the value form and the percentage form of one discount can be true at once, and this class
     * does not choose between them.
     */
    @Expose
    @SerializedName("secondaryDiscountInValue")
    private boolean secondaryDiscountInValue;

    @Expose
    @SerializedName("secondaryDiscountPercentage")
    private boolean secondaryDiscountPercentage;

    @Expose
    @SerializedName("cashDiscountPercentage")
    private boolean cashDiscountPercentage;

    @Expose
    @SerializedName("cashDiscountFixedValue")
    private boolean cashDiscountFixedValue;

    @Expose
    @SerializedName("priceModification")
    private boolean priceModification;

    @Expose
    @SerializedName("displayDiscountValue")
    private boolean displayDiscountValue;

    /**
     * selfieAttendance is its own key and does not depend on attendance above; both are copied as
     * they arrive.
     */
    @Expose
    @SerializedName("selfieAttendance")
    private boolean selfieAttendance;

    @Expose
    @SerializedName("ticket")
    private boolean ticket;

    @Expose
    @SerializedName("delivery")
    private boolean delivery;

    @Expose
    @SerializedName("collections")
    private boolean collections;

    @Expose
    @SerializedName("customerMap")
    private boolean customerMap;

    /**
     * task and taskInput are separate keys, so either can be true without the other.
     */
    @Expose
    @SerializedName("task")
    private boolean task;

    @Expose
    @SerializedName("taskInput")
    private boolean taskInput;

    @Expose
    @SerializedName("expenseManagement")
    private boolean expenseManagement;

    @Expose
    @SerializedName("salesReturn")
    private boolean salesReturn;

    @Expose
    @SerializedName("addRoute")
    private boolean addRoute;

    @Expose
    @SerializedName("distanceCalculation")
    private boolean distanceCalculation;

    @Expose
    @SerializedName("locationCapture")
    private boolean locationCapture;

    @Expose
    @SerializedName("updateRouteFrequency")
    private boolean updateRouteFrequency;

    /**
     * readyStock, stockVisible and inventoryManagement further down are separate flags with no
     * link between them in this class.
     */
    @Expose
    @SerializedName("readyStock")
    private boolean readyStock;

    @Expose
    @SerializedName("editBookingOrder")
    private boolean editBookingOrder;

    @Expose
    @SerializedName("scoreBoardVisibility")
    private boolean scoreBoardVisibility;

    @Expose
    @SerializedName("editRoute")
    private boolean editRoute;

    @Expose
    @SerializedName("salesInvoiceDashBoard")
    private boolean salesInvoiceDashBoard;

    /**
     * The field name adds a channel prefix that the key "quantityMultiplier" lacks. Its getter and
     * setter follow the field name, not the key.
     */
    @Expose
    @SerializedName("quantityMultiplier")
    private boolean channelQuantityMultiplier;

    /**
     * The key "stockVisibility" fills a field named stockVisible, so its accessors are
     * isStockVisible and setStockVisible rather than names built from the key.
     */
    @Expose
    @SerializedName("stockVisibility")
    private boolean stockVisible;

    @Expose
    @SerializedName("inventoryManagement")
    private boolean inventoryManagement;

    /**
     * Each getter and setter reads or writes its field directly, with no side effects. Gson sets
     * fields by reflection and does not call these methods, so logic added here would not run
     * during parsing or serializing.
     */
    public boolean isCatalogue() {
        return catalogue;
    }

    public void setCatalogue(boolean catalogue) {
        this.catalogue = catalogue;
    }

    public boolean isCustomerActivity() {
        return customerActivity;
    }

    public void setCustomerActivity(boolean customerActivity) {
        this.customerActivity = customerActivity;
    }

    public boolean isOrderType() {
        return orderType;
    }

    public void setOrderType(boolean orderType) {
        this.orderType = orderType;
    }

    public boolean isOrderBooking() {
        return orderBooking;
    }

    public void setOrderBooking(boolean orderBooking) {
        this.orderBooking = orderBooking;
    }

    public boolean isOrderSalesReturn() {
        return orderSalesReturn;
    }

    public void setOrderSalesReturn(boolean orderSalesReturn) {
        this.orderSalesReturn = orderSalesReturn;
    }

    public boolean isTransactionSalesReturn() {
        return transactionSalesReturn;
    }

    public void setTransactionSalesReturn(boolean transactionSalesReturn) {
        this.transactionSalesReturn = transactionSalesReturn;
    }

    public boolean isRouteManagement() {
        return routeManagement;
    }

    public void setRouteManagement(boolean routeManagement) {
        this.routeManagement = routeManagement;
    }

    public boolean isAssignRoute() {
        return assignRoute;
    }

    public void setAssignRoute(boolean assignRoute) {
        this.assignRoute = assignRoute;
    }

    /**
     * The accessor names keep the field's capital T, not the lowercase t of the JSON key.
     */
    public boolean isStockOffTake() {
        return stockOffTake;
    }

    public void setStockOffTake(boolean stockOffTake) {
        this.stockOffTake = stockOffTake;
    }

    public boolean isDesignationActivity() {
        return designationActivity;
    }

    public void setDesignationActivity(boolean designationActivity) {
        this.designationActivity = designationActivity;
    }

    public boolean isPromoter() {
        return promoter;
    }

    public void setPromoter(boolean promoter) {
        this.promoter = promoter;
    }

    public boolean isPromoterOpeningStock() {
        return promoterOpeningStock;
    }

    public void setPromoterOpeningStock(boolean promoterOpeningStock) {
        this.promoterOpeningStock = promoterOpeningStock;
    }

    public boolean isPromoterClosingStock() {
        return promoterClosingStock;
    }

    public void setPromoterClosingStock(boolean promoterClosingStock) {
        this.promoterClosingStock = promoterClosingStock;
    }

    public boolean isPromoterDashboard() {
        return promoterDashboard;
    }

    public void setPromoterDashboard(boolean promoterDashboard) {
        this.promoterDashboard = promoterDashboard;
    }

    public boolean isDashboardPage() {
        return dashboardPage;
    }

    public void setDashboardPage(boolean dashboardPage) {
        this.dashboardPage = dashboardPage;
    }

    public boolean isDashboard() {
        return dashboard;
    }

    public void setDashboard(boolean dashboard) {
        this.dashboard = dashboard;
    }

    public boolean isCreateCustomer() {
        return createCustomer;
    }

    public void setCreateCustomer(boolean createCustomer) {
        this.createCustomer = createCustomer;
    }

    public boolean isManageCustomer() {
        return manageCustomer;
    }

    public void setManageCustomer(boolean manageCustomer) {
        this.manageCustomer = manageCustomer;
    }

    public boolean isEditUnapprovedCustomer() {
        return editUnapprovedCustomer;
    }

    public void setEditUnapprovedCustomer(boolean editUnapprovedCustomer) {
        this.editUnapprovedCustomer = editUnapprovedCustomer;
    }

    public boolean isAttendance() {
        return attendance;
    }

    public void setAttendance(boolean attendance) {
        this.attendance = attendance;
    }

    public boolean isLocationTracking() {
        return locationTracking;
    }

    public void setLocationTracking(boolean locationTracking) {
        this.locationTracking = locationTracking;
    }

    public boolean isLeave() {
        return leave;
    }

    public void setLeave(boolean leave) {
        this.leave = leave;
    }

    public boolean isSecondaryDiscountInValue() {
        return secondaryDiscountInValue;
    }

    public void setSecondaryDiscountInValue(boolean secondaryDiscountInValue) {
        this.secondaryDiscountInValue = secondaryDiscountInValue;
    }

    public boolean isSecondaryDiscountPercentage() {
        return secondaryDiscountPercentage;
    }

    public void setSecondaryDiscountPercentage(boolean secondaryDiscountPercentage) {
        this.secondaryDiscountPercentage = secondaryDiscountPercentage;
    }

    public boolean isCashDiscountPercentage() {
        return cashDiscountPercentage;
    }

    public void setCashDiscountPercentage(boolean cashDiscountPercentage) {
        this.cashDiscountPercentage = cashDiscountPercentage;
    }

    public boolean isCashDiscountFixedValue() {
        return cashDiscountFixedValue;
    }

    public void setCashDiscountFixedValue(boolean cashDiscountFixedValue) {
        this.cashDiscountFixedValue = cashDiscountFixedValue;
    }

    public boolean isPriceModification() {
        return priceModification;
    }

    public void setPriceModification(boolean priceModification) {
        this.priceModification = priceModification;
    }

    public boolean isDisplayDiscountValue() {
        return displayDiscountValue;
    }

    public void setDisplayDiscountValue(boolean displayDiscountValue) {
        this.displayDiscountValue = displayDiscountValue;
    }

    public boolean isSelfieAttendance() {
        return selfieAttendance;
    }

    public void setSelfieAttendance(boolean selfieAttendance) {
        this.selfieAttendance = selfieAttendance;
    }

    public boolean isTicket() {
        return ticket;
    }

    public void setTicket(boolean ticket) {
        this.ticket = ticket;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
    }

    public boolean isCollections() {
        return collections;
    }

    public void setCollections(boolean collections) {
        this.collections = collections;
    }

    public boolean isCustomerMap() {
        return customerMap;
    }

    public void setCustomerMap(boolean customerMap) {
        this.customerMap = customerMap;
    }

    public boolean isTask() {
        return task;
    }

    public void setTask(boolean task) {
        this.task = task;
    }

    public boolean isTaskInput() {
        return taskInput;
    }

    public void setTaskInput(boolean taskInput) {
        this.taskInput = taskInput;
    }

    public boolean isExpenseManagement() {
        return expenseManagement;
    }

    public void setExpenseManagement(boolean expenseManagement) {
        this.expenseManagement = expenseManagement;
    }

    public boolean isSalesReturn() {
        return salesReturn;
    }

    public void setSalesReturn(boolean salesReturn) {
        this.salesReturn = salesReturn;
    }

    public boolean isAddRoute() {
        return addRoute;
    }

    public void setAddRoute(boolean addRoute) {
        this.addRoute = addRoute;
    }

    public boolean isDistanceCalculation() {
        return distanceCalculation;
    }

    public void setDistanceCalculation(boolean distanceCalculation) {
        this.distanceCalculation = distanceCalculation;
    }

    public boolean isLocationCapture() {
        return locationCapture;
    }

    public void setLocationCapture(boolean locationCapture) {
        this.locationCapture = locationCapture;
    }

    public boolean isUpdateRouteFrequency() {
        return updateRouteFrequency;
    }

    public void setUpdateRouteFrequency(boolean updateRouteFrequency) {
        this.updateRouteFrequency = updateRouteFrequency;
    }

    public boolean isReadyStock() {
        return readyStock;
    }

    public void setReadyStock(boolean readyStock) {
        this.readyStock = readyStock;
    }

    public boolean isEditBookingOrder() {
        return editBookingOrder;
    }

    public void setEditBookingOrder(boolean editBookingOrder) {
        this.editBookingOrder = editBookingOrder;
    }

    public boolean isScoreBoardVisibility() {
        return scoreBoardVisibility;
    }

    public void setScoreBoardVisibility(boolean scoreBoardVisibility) {
        this.scoreBoardVisibility = scoreBoardVisibility;
    }

    public boolean isEditRoute() {
        return editRoute;
    }

    public void setEditRoute(boolean editRoute) {
        this.editRoute = editRoute;
    }

    public boolean isSalesInvoiceDashBoard() {
        return salesInvoiceDashBoard;
    }

    public void setSalesInvoiceDashBoard(boolean salesInvoiceDashBoard) {
        this.salesInvoiceDashBoard = salesInvoiceDashBoard;
    }

    /**
     * The accessor names keep the channel prefix of the field, so searching for the key
     * "quantityMultiplier" will not find these methods.
     */
    public boolean isChannelQuantityMultiplier() {
        return channelQuantityMultiplier;
    }

    public void setChannelQuantityMultiplier(boolean channelQuantityMultiplier) {
        this.channelQuantityMultiplier = channelQuantityMultiplier;
    }

    public boolean isStockVisible() {
        return stockVisible;
    }

    public void setStockVisible(boolean stockVisible) {
        this.stockVisible = stockVisible;
    }

    public boolean isInventoryManagement() {
        return inventoryManagement;
    }

    public void setInventoryManagement(boolean inventoryManagement) {
        this.inventoryManagement = inventoryManagement;
    }
}
