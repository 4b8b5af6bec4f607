/*
 * Holds one staff member's sales figures read from JSON: value and volume actuals, their targets,
 * and the order count. It also holds UI state for a list row: chart data, position, selection,
 * chart visibility, expansion and a list of subordinate summaries. The gap methods compare each
 * actual with its target and report only the positive side. For any pair, at most one of
 * above-target and shortfall is non-zero.
 */
package com.ixvilio.fft.db.model.fft;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.ArrayList;
import java.util.List;

public class StaffSalesSummary extends BaseObservable {
    /**
     * chartData, subordinates and the four UI flags below carry no Gson annotations. The setters
     * shown store values without raising BaseObservable change notifications.
     */
    private ChartData chartData;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("salesOrders")
    private int salesOrders;

    @Expose
    @SerializedName("salesVolume")
    private double salesVolume;

    @Expose
    @SerializedName("salesVolumeTarget")
    private double salesVolumeTarget;

    @Expose
    @SerializedName("salesValue")
    private double salesValue;

    @Expose
    @SerializedName("salesValueTarget")
    private double salesValueTarget;

    @Expose
    @SerializedName("staff")
    private Staff staff;

    @Expose
    @SerializedName("reportees")
    private List<String> reportees;


    /**
     * Starts as an empty list rather than null, but setSubordinates can replace it with any list,
     * including null.
     */
    private List<StaffSalesSummary> subordinates = new ArrayList<>();

    private int position;
    private boolean selected;
    private boolean chartVisible;
    private boolean expanded;

    public double getSalesVolume() {
        return salesVolume;
    }

    public double getSalesVolumeTarget() {
        return salesVolumeTarget;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setChartData(ChartData chartData) {
        this.chartData = chartData;
    }

    public ChartData getChartData() {
        return chartData;
    }

    public List<StaffSalesSummary> getSubordinates() {
        return subordinates;
    }

    public void setSubordinates(List<StaffSalesSummary> subordinates) {
        this.subordinates = subordinates;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean hasSalesData(){
       // True when any of the four value or volume figures is positive; the order count alone does
       // not count.
       return salesValueTarget>0 || salesValue>0 || salesVolume>0 || salesVolumeTarget>0 ;
    }

    public int getPosition() {
        return position;
    }

    public List<String> getReportees() {
        return reportees;
    }

    public Staff getStaff() {
        return staff;
    }

    public int getType() {
        return type;
    }

    public double getSalesValueAboveTarget() {
        // A value of 1,250 against a target of 1,000 gives 250 here and 0 from
        // getSalesValueShortfall, and equal figures give 0 from both. A positive difference goes
        // through DecimalUtils.roundToTwoDecimals before it is returned.
        double valueAboveTarget = salesValue - salesValueTarget;
        return valueAboveTarget > 0 ? DecimalUtils.roundToTwoDecimals(valueAboveTarget) : 0;
    }

    public double getSalesValueShortfall() {
        double valueShortfall = salesValueTarget - salesValue;
        return valueShortfall > 0 ? DecimalUtils.roundToTwoDecimals(valueShortfall) : 0;
    }

    public double getSalesVolumeAboveTarget() {
        // Mirrors the value pair for volume: a volume below target gives 0 here and a positive
        // result from getSalesVolumeShortfall.
        double volAboveTarget = salesVolume - salesVolumeTarget;
        return volAboveTarget > 0 ? DecimalUtils.roundToTwoDecimals(volAboveTarget) : 0;
    }

    public double getSalesVolumeShortfall() {
        double volShortFall = salesVolumeTarget - salesVolume;
        return volShortFall > 0 ? DecimalUtils.roundToTwoDecimals(volShortFall) : 0;
    }

    public int getSalesOrders() {
        return salesOrders;
    }

    public double getSalesValue() {
        return salesValue;
    }

    public double getSalesValueTarget() {
        return salesValueTarget;
    }

    public boolean isChartVisible() {
        return chartVisible;
    }

    public void setChartVisible(boolean chartVisible) {
        this.chartVisible = chartVisible;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setSalesCount(int salesCount) {
        // Writes salesOrders, the same count getSalesOrders returns.
        this.salesOrders = salesCount;
    }
}
