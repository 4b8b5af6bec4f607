/*
 * Holds one person's beat and call totals for a dashboard, with counts read from JSON and
 * percentage strings derived from them. It also carries many unannotated display fields that are
 * set and read only through accessors. Summaries can nest through the children list, and
 * setSelected notifies bound views. buildChartData turns the completed, incomplete and pending
 * counts into a ChartData with one coloured slice per non-zero group. hasActivity tests those same
 * three groups, so a summary for which it returns false yields a chart with no slices.
 */
package com.ixvilio.fft.db.model.fft;

import androidx.databinding.BaseObservable;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.dashboard.DataCount;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BeatSummary extends BaseObservable {

    /**
     * Server-supplied totals; every annotated int here defaults to 0 when the key is absent from
     * the JSON.
     */
    @Expose
    @SerializedName("allBeatCount")
    private int allBeatCount;

    @Expose
    @SerializedName("allScheduledBeatCount")
    private int allScheduledBeatCount;

    @Expose
    @SerializedName("inProgressBeatCount")
    private int inProgressBeatCount;

    @Expose
    @SerializedName("completedBeatCount")
    private int completedBeatCount;

    @Expose
    @SerializedName("scheduledBeatCount")
    private int scheduledBeatCount;

    @Expose
    @SerializedName("inCompleteBeatCount")
    private int inCompleteBeatCount;

    @Expose
    @SerializedName("orderBookingCount")
    private int orderBookingCount;

    @Expose
    @SerializedName("greenCallCount")
    private int greenCallCount;

    @Expose
    @SerializedName("stockAuditCount")
    private int stockAuditCount;

    @Expose
    @SerializedName("deliveryCount")
    private int deliveryCount;

    @Expose
    @SerializedName("paymentCollectionCount")
    private int paymentCollectionCount;

    @Expose
    @SerializedName("staff")
    private Staff staff;

    @Expose
    @SerializedName("reportees")
    private List<String> reportees;

    @Expose
    @SerializedName("scheduledTime")
    private Date scheduledTime;

    /**
     * The JSON keys uob and mtduob map onto the longer field names for unique outlets billed, for
     * the period and month to date.
     */
    @Expose
    @SerializedName("uob")
    private int uniqueOutletBilled;

    @Expose
    @SerializedName("mtduob")
    private int mtdUniqueOutletBilled;

    @Expose
    @SerializedName("salesValue")
    private double salesValue;

    @Expose
    @SerializedName("repeatOrders")
    private int repeatOrders;

    /**
     * unplannedCount and adHocCount carry no JSON annotations, so they hold values only when set
     * through their setters.
     */
    private int unplannedCount;

    @Expose
    @SerializedName("linePerSales")
    private int linePerSales;

    @Expose
    @SerializedName("totalLinePerSales")
    private int totalLinePerSales;

    @Expose
    @SerializedName("visits")
    private int visits;

    @Expose
    @SerializedName("vanBookingCount")
    private int vanBookingCount;

    @Expose
    @SerializedName("newOutletAdditionCount")
    private int newOutletAdditionCount;

    private int adHocCount;

    @Expose
    @SerializedName("deviation")
    private int deviation;

    @Expose
    @SerializedName("type")
    private int type;

    /**
     * Nested summaries, starting as an empty list; setChildren can replace it with any list,
     * including null.
     */
    private List<BeatSummary> children = new ArrayList<>();

    /**
     * Selection flag for list UI; changing it through setSelected notifies bound views.
     */
    private boolean selected;

    /**
     * chartData is filled only by buildChartData. The remaining fields carry no JSON annotations
     * and are plain holders for display values set from outside this class.
     */
    private ChartData chartData;
    private int outletCount;
    private int subtitleCount;
    private int label3Count;
    private int legendCount;
    private int axis1Count;
    private int maxCount;
    private boolean chartEnabled;
    private int modeCount;
    private int titleCount;
    private int averageCount;
    private int rangeCount;
    private int axis2Count;
    private int label4Count;
    private String value2Name;
    private int totalCount;
    private int label2Count;
    private String value5Name;
    private int value1Count;
    private int axis3Count;
    private int value3Count;
    private Date date;
    private int value5Count;
    private String scheduledCalls;
    private String deviations;
    private String notCompletedCalls;
    private String productiveCalls;
    private String newOutletsAdded;
    private String newOutletsBilled;
    private String completedCalls;
    private int firstLabelCount;
    private int thirdLabelCount;
    private int actionCount;
    private int statusCount;
    private int memberCount;
    private int footerCount;
    private int secondLabelCount;
    private String notCompleted;

    /**
     * Floors a double, so the text keeps a decimal: 2 green calls out of 3 orders gives 66.666
     * floored to 66.0 and the string "(66.0%)". With no orders it returns "(0%)" instead of
     * dividing by zero.
     */
    public String getGreenCallRatio() {
        return orderBookingCount > 0 ? "(" + Math.floor(((double) greenCallCount / (double) orderBookingCount) * 100d) + "%)": "(0%)";
    }

    public int getInCompleteBeatCount() {
        return inCompleteBeatCount;
    }

    public int getInProgressBeatCount() {
        return inProgressBeatCount;
    }

    public int getLinePerSales() {
        return linePerSales;
    }

    public int getAdHocCount() {
        return adHocCount;
    }

    public int getMtdUniqueOutletBilled() {
        return mtdUniqueOutletBilled;
    }

    public int getNewOutletAdditionCount() {
        return newOutletAdditionCount;
    }

    public int getUnplannedCount() {
        return unplannedCount;
    }

    public int getOrderBookingCount() {
        return orderBookingCount;
    }

    public int getPaymentCollectionCount() {
        return paymentCollectionCount;
    }

    /**
     * Same format as the green-call ratio, but orders per completed beat, so it can pass 100: 5
     * orders over 4 completed beats gives "(125.0%)".
     */
    public String getOrderConversionRatio() {
        return completedBeatCount > 0 ? "(" + Math.floor(((double) orderBookingCount / (double) completedBeatCount) * 100d) + "%)" : "(0%)";
    }

    public int getRepeatOrders() {
        return repeatOrders;
    }

    public double getSalesValue() {
        return salesValue;
    }

    public int getScheduledBeatCount() {
        return scheduledBeatCount;
    }

    public Date getScheduledTime() {
        return scheduledTime;
    }

    /**
     * Uses integer division, so the rate is truncated: 7 of 9 gives 700 / 9 = 77 and "77%". With
     * no scheduled beats it returns an empty string.
     */
    public String getCompletionRate() {
        return allScheduledBeatCount > 0 ? ((completedBeatCount * 100) / allScheduledBeatCount) + "%" : "";
    }

    public int getStockAuditCount() {
        return stockAuditCount;
    }

    public int getAllBeatCount() {
        return allBeatCount;
    }

    public int getTotalLinePerSales() {
        return totalLinePerSales;
    }

    public int getUniqueOutletBilled() {
        return uniqueOutletBilled;
    }

    public int getCompletedBeatCount() {
        return completedBeatCount;
    }

    public int getVanBookingCount() {
        return vanBookingCount;
    }

    public int getVisits() {
        return visits;
    }

    public int getAllScheduledBeatCount() {
        return allScheduledBeatCount;
    }

    /**
     * In-progress and scheduled beats count together as pending, the same grouping buildChartData
     * uses for its third slice.
     */
    public boolean hasActivity() {
        int completed = getCompletedBeatCount();
        int incomplete = getInCompleteBeatCount();
        int pending = getInProgressBeatCount() + getScheduledBeatCount();
        return completed > 0 || incomplete > 0 || pending > 0;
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

    public boolean isSelected() {
        return selected;
    }

    public ChartData getChartData() {
        return chartData;
    }

    public void setAllBeatCount(int allBeatCount) {
        this.allBeatCount = allBeatCount;
    }

    public void setAllScheduledBeatCount(int allScheduledBeatCount) {
        this.allScheduledBeatCount = allScheduledBeatCount;
    }

    /**
     * Returns the same field as getCompletedBeatCount.
     */
    public int getCompletedBeatTotal() {
        return completedBeatCount;
    }

    public void setCompletedBeatCount(int completedBeatCount) {
        this.completedBeatCount = completedBeatCount;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setChildren(List<BeatSummary> children) {
        this.children = children;
    }

    public List<BeatSummary> getChildren() {
        return children;
    }

    public void setDeviation(int deviation) {
        this.deviation = deviation;
    }

    public int getDeviation() {
        return deviation;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Fires a property-change notification with this fixed id so bound views redraw the
        // selection state.
        notifyPropertyChanged(98);
    }

    public void setInCompleteBeatCount(int inCompleteBeatCount) {
        this.inCompleteBeatCount = inCompleteBeatCount;
    }

    public void setInProgressBeatCount(int inProgressBeatCount) {
        this.inProgressBeatCount = inProgressBeatCount;
    }

    public void setAdHocCount(int adHocCount) {
        this.adHocCount = adHocCount;
    }

    public void setNewOutletAdditionCount(int newOutletAdditionCount) {
        this.newOutletAdditionCount = newOutletAdditionCount;
    }

    public void setUnplannedCount(int unplannedCount) {
        this.unplannedCount = unplannedCount;
    }

    public void setOrderBookingCount(int orderBookingCount) {
        this.orderBookingCount = orderBookingCount;
    }

    /**
     * The quotient is truncated by integer division before Math.round sees it, so 1 deviation over
     * 3 completed beats gives 33 and "33%". A zero completion count or a zero rate both return an
     * empty string.
     */
    public String getDeviationRate() {
        if (completedBeatCount == 0) return "";
        int rate = Math.round((deviation * 100) / completedBeatCount);
        return rate > 0 ? rate + "%" : "";
    }

    public void setScheduledBeatCount(int scheduledBeatCount) {
        this.scheduledBeatCount = scheduledBeatCount;
    }

    public void setVanBookingCount(int vanBookingCount) {
        this.vanBookingCount = vanBookingCount;
    }

    public int getGreenCallCount() {
        return greenCallCount;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

    /**
     * Builds a new ChartData on each call, replacing any earlier one.
     */
    public void buildChartData() {
        chartData = new ChartData();
        ArrayList<DataCount> dataCountList = new ArrayList<>();

        int inCompleted = getInCompleteBeatCount();
        List<Integer> materialColors = new ArrayList<>();

        int completed = getCompletedBeatCount();
        // Slices are added only for positive counts, in the fixed order Completed, In Complete,
        // Pending. Each color is appended at the same time as its slice, so color index i always
        // matches slice i.
        if (completed > 0) {
            DataCount dataCount = new DataCount();
            dataCount.setStatus("Completed");
            dataCount.setCount(completed);
            dataCountList.add(dataCount);
            materialColors.add(ColorTemplate.rgb("#2ecc71"));
        }
        if (inCompleted > 0) {
            DataCount dataCount = new DataCount();
            dataCount.setStatus("In Complete");
            dataCount.setCount(inCompleted);
            dataCountList.add(dataCount);
            materialColors.add(ColorTemplate.rgb("#e74c3c"));
        }

        // Pending merges in-progress and scheduled beats into one slice, so 2 in progress and 3
        // scheduled give one slice of 5.
        int pending = getInProgressBeatCount() + getScheduledBeatCount();
        if (pending > 0) {
            DataCount dataCount = new DataCount();
            dataCount.setStatus("Pending");
            dataCount.setCount(pending);
            dataCountList.add(dataCount);
            materialColors.add(ColorTemplate.rgb("#f1c40f"));
        }

        this.chartData.setDataCounts(dataCountList);
        this.chartData.setShowTotal(false);
        this.chartData.setBarChartType(1);
        // Copies the boxed color list into the primitive int array that setMaterialColors takes,
        // keeping the slice order.
        int[] colors = new int[materialColors.size()];
        for (int i = 0; i < materialColors.size(); i++) {
            colors[i] = materialColors.get(i);
        }
        this.chartData.setMaterialColors(colors);
    }

    public void setUniqueOutletBilled(int uniqueOutletBilled) {
        this.uniqueOutletBilled = uniqueOutletBilled;
    }

    public int getOutletCount() {
        return outletCount;
    }

    public void setOutletCount(int outletCount) {
        this.outletCount = outletCount;
    }

    public int getSubtitleCount() {
        return subtitleCount;
    }

    public void setSubtitleCount(int subtitleCount) {
        this.subtitleCount = subtitleCount;
    }

    public int getLabel3Count() {
        return label3Count;
    }

    public void setLabel3Count(int label3Count) {
        this.label3Count = label3Count;
    }

    public int getLegendCount() {
        return legendCount;
    }

    public void setLegendCount(int legendCount) {
        this.legendCount = legendCount;
    }

    public int getAxis1Count() {
        return axis1Count;
    }

    public void setAxis1Count(int axis1Count) {
        this.axis1Count = axis1Count;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public boolean isChartEnabled() {
        return chartEnabled;
    }

    public void setChartEnabled(boolean chartEnabled) {
        this.chartEnabled = chartEnabled;
    }

    public int getModeCount() {
        return modeCount;
    }

    public void setModeCount(int modeCount) {
        this.modeCount = modeCount;
    }

    public int getTitleCount() {
        return titleCount;
    }

    public void setTitleCount(int titleCount) {
        this.titleCount = titleCount;
    }

    public int getAverageCount() {
        return averageCount;
    }

    public void setAverageCount(int averageCount) {
        this.averageCount = averageCount;
    }

    public int getRangeCount() {
        return rangeCount;
    }

    public void setRangeCount(int rangeCount) {
        this.rangeCount = rangeCount;
    }

    public int getAxis2Count() {
        return axis2Count;
    }

    public void setAxis2Count(int axis2Count) {
        this.axis2Count = axis2Count;
    }

    public int getLabel4Count() {
        return label4Count;
    }

    public void setLabel4Count(int label4Count) {
        this.label4Count = label4Count;
    }

    public String getValue2Name() {
        return value2Name;
    }

    public void setValue2Name(String value2Name) {
        this.value2Name = value2Name;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getLabel2Count() {
        return label2Count;
    }

    public void setLabel2Count(int label2Count) {
        this.label2Count = label2Count;
    }

    public String getValue5Name() {
        return value5Name;
    }

    public void setValue5Name(String value5Name) {
        this.value5Name = value5Name;
    }

    public int getValue1Count() {
        return value1Count;
    }

    public void setValue1Count(int value1Count) {
        this.value1Count = value1Count;
    }

    public int getAxis3Count() {
        return axis3Count;
    }

    public void setAxis3Count(int axis3Count) {
        this.axis3Count = axis3Count;
    }

    public int getValue3Count() {
        return value3Count;
    }

    public void setValue3Count(int value3Count) {
        this.value3Count = value3Count;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getValue5Count() {
        return value5Count;
    }

    public void setValue5Count(int value5Count) {
        this.value5Count = value5Count;
    }

    public String getScheduledCalls() {
        return scheduledCalls;
    }

    public void setScheduledCalls(String scheduledCalls) {
        this.scheduledCalls = scheduledCalls;
    }

    public String getDeviations() {
        return deviations;
    }

    public void setDeviations(String deviations) {
        this.deviations = deviations;
    }

    public String getNotCompletedCalls() {
        return notCompletedCalls;
    }

    public void setNotCompletedCalls(String notCompletedCalls) {
        this.notCompletedCalls = notCompletedCalls;
    }

    public String getProductiveCalls() {
        return productiveCalls;
    }

    public void setProductiveCalls(String productiveCalls) {
        this.productiveCalls = productiveCalls;
    }

    public String getNewOutletsAdded() {
        return newOutletsAdded;
    }

    public void setNewOutletsAdded(String newOutletsAdded) {
        this.newOutletsAdded = newOutletsAdded;
    }

    public String getNewOutletsBilled() {
        return newOutletsBilled;
    }

    public void setNewOutletsBilled(String newOutletsBilled) {
        this.newOutletsBilled = newOutletsBilled;
    }

    public String getCompletedCalls() {
        return completedCalls;
    }

    public void setCompletedCalls(String completedCalls) {
        this.completedCalls = completedCalls;
    }

    public int getFirstLabelCount() {
        return firstLabelCount;
    }

    public void setFirstLabelCount(int firstLabelCount) {
        this.firstLabelCount = firstLabelCount;
    }

    public int getThirdLabelCount() {
        return thirdLabelCount;
    }

    public void setThirdLabelCount(int thirdLabelCount) {
        this.thirdLabelCount = thirdLabelCount;
    }

    public int getActionCount() {
        return actionCount;
    }

    public void setActionCount(int actionCount) {
        this.actionCount = actionCount;
    }

    public int getStatusCount() {
        return statusCount;
    }

    public void setStatusCount(int statusCount) {
        this.statusCount = statusCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getFooterCount() {
        return footerCount;
    }

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    public int getSecondLabelCount() {
        return secondLabelCount;
    }

    public void setSecondLabelCount(int secondLabelCount) {
        this.secondLabelCount = secondLabelCount;
    }

    public String getNotCompleted() {
        return notCompleted;
    }

    public void setNotCompleted(String notCompleted) {
        this.notCompleted = notCompleted;
    }
}
