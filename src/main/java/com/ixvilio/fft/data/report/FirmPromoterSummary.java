/*
 * Holds one row of a firm, staff and product summary, with JSON keys given by @SerializedName. A
 * row has sales, purchase, return and damage quantities and values, opening and closing stock,
 * unit prices and a sales target. Rows can nest through children and can point to the prior
 * month's and prior year's rows under the keys m_1 and m_2. A row can also carry a staff member, a
 * firm or a product, and the staff or firm decides the row's label. A few methods derive figures
 * from the stored ones: closing stock from the movements, the target shortfall, whether the row
 * has activity, and the label. The remaining fields hold UI state such as selection, position,
 * level, chart data and toggle, and carry no @Expose.
 */
package com.ixvilio.fft.data.report;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FirmPromoterSummary {
    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("firmUid")
    @Expose
    private String firmUid;

    @SerializedName("staffUid")
    @Expose
    private String staffUid;

    @SerializedName("productUid")
    @Expose
    private String productUid;

    @SerializedName("transactionUid")
    @Expose
    private String transactionUid;


    /**
     * Movement quantities in whole units; recalculateClosingStock combines them with openingStock.
     */
    @SerializedName("salesQty")
    @Expose
    private int salesQty;
    @SerializedName("purchaseQty")
    @Expose
    private int purchaseQty;
    @SerializedName("returnQty")
    @Expose
    private int returnQty;
    @SerializedName("damageQty")
    @Expose
    private int damageQty;

    @SerializedName("salesValue")
    @Expose
    private double salesValue;

    @SerializedName("unitPrice")
    @Expose
    private double unitPrice;
    @SerializedName("unitMRP")
    @Expose
    private double unitMRP;
    @SerializedName("unitDP")
    @Expose
    private double unitDP;

    @SerializedName("purchaseValue")
    @Expose
    private double purchaseValue;
    @SerializedName("returnValue")
    @Expose
    private double returnValue;
    @SerializedName("damageValue")
    @Expose
    private double damageValue;

    @SerializedName("openingStock")
    @Expose
    private int openingStock;
    @SerializedName("closingStock")
    @Expose
    private int closingStock;

    /**
     * Has no JSON key and is not derived from the stock movements here; it changes only through
     * setAvailableStock.
     */
    private int availableStock;

    @SerializedName("date")
    @Expose
    private Date date;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    private String groupLabel;
    /**
     * Compared with salesValue by hasActivity and getTargetShortfall, and truncated to an int by
     * getTarget.
     */
    @SerializedName("salesValueTarget")
    @Expose(serialize = false)
    private double salesValueTarget;
    @SerializedName("reportees")
    @Expose(serialize = false)
    private List<String> reportees;

    private boolean selected;
    private int position;
    private ChartData chartData;

    @SerializedName("grouping")
    @Expose(serialize = false)
    private int grouping;

    @SerializedName("product")
    @Expose(serialize = false)
    private Product product;
    /**
     * Starts as an empty list, so getChildren returns a list before any setChildren call;
     * setChildren may replace it with any list, null included.
     */
    private List<FirmPromoterSummary> children = new ArrayList<>();
    @SerializedName("staff")
    @Expose(serialize = false)
    private Staff staff;
    @SerializedName("firm")
    @Expose(serialize = false)
    private Firm firm;
    /**
     * Row for the month before, filled from the JSON key m_1; it stays null when that key is
     * absent.
     */
    @SerializedName("m_1")
    @Expose(serialize = false)
    private FirmPromoterSummary previousSummary;
    @SerializedName("m_2")
    @Expose(serialize = false)
    private FirmPromoterSummary previousYearSummary;
    private int synced;
    private int units;
    private int total;
    private int extraReturnedQuantity;
    /**
     * Nested rows with no JSON key; this class only stores and returns them.
     */
    private FirmPromoterSummary netSummary;
    private FirmPromoterSummary taxSummary;
    private int packedCount;
    private int achievedTarget;
    private int percentTarget;
    /**
     * Stored text filled only by its setter; no method here formats it from salesValueTarget.
     */
    private String targetSales;
    private String netSales;
    private int level;
    private boolean chartVisible;
    /**
     * Stored text; nothing here keeps it in step with the computed getTargetShortfall.
     */
    private String shortfall;
    private boolean toggled;
    private String name;

    public double getSalesValue() {
        return salesValue;
    }

    public double getSalesValueTarget() {
        return salesValueTarget;
    }

    public Staff getStaff() {
        return staff;
    }

    public String getStaffUid() {
        return this.staffUid;
    }

    public int getAvailableStock() {
        return availableStock;
    }

    public String getTransactionUid() {
        return transactionUid;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public String getUid() {
        return uid;
    }

    public double getUnitDP() {
        return unitDP;
    }

    public double getUnitMRP() {
        return unitMRP;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChartData(ChartData chartData) {
        this.chartData = chartData;
    }

    public void setClosingStock(int closingStock) {
        this.closingStock = closingStock;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDamageQty(int damageQty) {
        this.damageQty = damageQty;
    }

    public void setDamageValue(double damageValue) {
        this.damageValue = damageValue;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setChildren(List<FirmPromoterSummary> children) {
        this.children = children;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOpeningStock(int openingStock) {
        this.openingStock = openingStock;
    }

    /**
     * Counts a row as active when it has a positive target or positive sales. Purchases, returns,
     * damage and stock are not looked at, so a row with only purchases returns false. A row with
     * zero or negative sales and no positive target also returns false.
     */
    public boolean hasActivity() {
        if (salesValueTarget > 0) return true;
        if (salesValue > 0) return true;

        return false;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public ChartData getChartData() {
        return chartData;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public int getClosingStock() {
        return closingStock;
    }

    public void setPurchaseQty(int purchaseQty) {
        this.purchaseQty = purchaseQty;
    }

    public void setPurchaseValue(double purchaseValue) {
        this.purchaseValue = purchaseValue;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getDamageQty() {
        return damageQty;
    }

    public void setReturnQty(int returnQty) {
        this.returnQty = returnQty;
    }

    public double getDamageValue() {
        return damageValue;
    }

    public void setReturnValue(double returnValue) {
        this.returnValue = returnValue;
    }

    public Date getDate() {
        return date;
    }

    public void setSalesQty(int salesQty) {
        this.salesQty = salesQty;
    }

    public List<FirmPromoterSummary> getChildren() {
        return children;
    }

    public void setSalesValue(double salesValue) {
        this.salesValue = salesValue;
    }

    public Firm getFirm() {
        return firm;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public String getFirmUid() {
        return this.firmUid;
    }

    public void setAvailableStock(int availableStock) {
        this.availableStock = availableStock;
    }

    public void setTransactionUid(String transactionUid) {
        this.transactionUid = transactionUid;
    }

    public int getGrouping() {
        return grouping;
    }

    public long getId() {
        return id;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }

    public FirmPromoterSummary getPreviousSummary() {
        return previousSummary;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public FirmPromoterSummary getPreviousYearSummary() {
        return previousYearSummary;
    }

    public void setUnitDP(double unitDP) {
        this.unitDP = unitDP;
    }

    public int getPosition() {
        return position;
    }

    public void setUnitMRP(double unitMRP) {
        this.unitMRP = unitMRP;
    }

    /**
     * Builds the row label by precedence, and a staff member wins over a firm. With staff, the
     * full name is followed by " - " and the employee code when that code is non-empty. For
     * example, full name X and code E12 give "X - E12".
     */
    public String getDisplayName() {
        if (staff != null) {
            if (!TextUtils.isEmpty(staff.getEmployeeCode()))
                return staff.getFullName() + " - " + staff.getEmployeeCode();
            else
                return staff.getFullName();

        } else if (firm != null) {
            // With no staff, the firm's chain uid is used, then its state uid. A firm with neither
            // uid, or a row with no staff and no firm, yields the empty string.
            if (firm.getChainUid() != null) return firm.getChainUid();
            if (firm.getStateUid() != null) return firm.getStateUid();
        }
        return "";
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getOpeningStock() {
        return openingStock;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Derives closing stock from the movements: opening 10, purchase 5, sales 3, returns 1 and
     * damage 2 give 10 + 5 - 3 - 1 - 2 = 9. No setter calls this, so it has to run after the
     * quantities change. The result goes negative when outflows exceed the stock.
     */
    public void recalculateClosingStock() {
        this.closingStock = openingStock + purchaseQty - salesQty - returnQty - damageQty;
    }

    public String getProductUid() {
        return productUid;
    }

    public int getPurchaseQty() {
        return purchaseQty;
    }

    public double getPurchaseValue() {
        return purchaseValue;
    }

    /**
     * Gives how far sales fall short of the target, rounded by DecimalUtils. A target of 1000 with
     * sales of 750.5 gives 249.5 before rounding. When sales meet or pass the target, the gap is
     * not positive and 0 is returned in place of a negative value.
     */
    public double getTargetShortfall() {
        double gap = salesValueTarget - salesValue;
        return gap > 0 ? DecimalUtils.roundToConfiguredDecimals(gap) : 0;
    }

    public List<String> getReportees() {
        return reportees;
    }

    public int getReturnQty() {
        return returnQty;
    }

    public double getReturnValue() {
        return returnValue;
    }

    public int getSalesQty() {
        return salesQty;
    }

    /**
     * getQuantity, getValue and getStock read salesQty, salesValue and closingStock under other
     * names. getReturns, getReturnedQuantity and getDamage below do the same for returnQty and
     * damageQty.
     */
    public int getQuantity() {
        return salesQty;
    }

    public double getValue() {
        return salesValue;
    }

    public int getStock() {
        return closingStock;
    }

    /** This row's summary of the month before (m_1). */
    public FirmPromoterSummary getSales() {
        return previousSummary;
    }

    public int getReturns() {
        return returnQty;
    }

    public int getDamage() {
        return damageQty;
    }

    /**
     * The int cast drops the fraction toward zero, so a target of 1499.99 gives 1499.
     */
    public int getTarget() {
        return (int) salesValueTarget;
    }

    public int getReturnedQuantity() {
        return returnQty;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getExtraReturnedQuantity() {
        return extraReturnedQuantity;
    }

    public void setExtraReturnedQuantity(int extraReturnedQuantity) {
        this.extraReturnedQuantity = extraReturnedQuantity;
    }

    public FirmPromoterSummary getNetSummary() {
        return netSummary;
    }

    public void setNetSummary(FirmPromoterSummary netSummary) {
        this.netSummary = netSummary;
    }

    public FirmPromoterSummary getTaxSummary() {
        return taxSummary;
    }

    public void setTaxSummary(FirmPromoterSummary taxSummary) {
        this.taxSummary = taxSummary;
    }

    public int getPackedCount() {
        return packedCount;
    }

    public void setPackedCount(int packedCount) {
        this.packedCount = packedCount;
    }

    public int getAchievedTarget() {
        return achievedTarget;
    }

    public void setAchievedTarget(int achievedTarget) {
        this.achievedTarget = achievedTarget;
    }

    /** This row's summary of the same month a year before (m_2). */
    public FirmPromoterSummary getLastSales() {
        return previousYearSummary;
    }

    public int getPercentTarget() {
        return percentTarget;
    }

    public void setPercentTarget(int percentTarget) {
        this.percentTarget = percentTarget;
    }

    public String getTargetSales() {
        return targetSales;
    }

    public void setTargetSales(String targetSales) {
        this.targetSales = targetSales;
    }

    public String getNetSales() {
        return netSales;
    }

    public void setNetSales(String netSales) {
        this.netSales = netSales;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isChartVisible() {
        return chartVisible;
    }

    public void setChartVisible(boolean chartVisible) {
        this.chartVisible = chartVisible;
    }

    public String getShortfall() {
        return shortfall;
    }

    public void setShortfall(String shortfall) {
        this.shortfall = shortfall;
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
