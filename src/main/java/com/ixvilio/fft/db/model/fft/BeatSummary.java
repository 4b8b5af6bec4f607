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

/**
 * Beat counters for a staff member. children holds nested summaries and chartData is built on
 * demand by buildChartData.
 */
public class BeatSummary extends BaseObservable {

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
     * Starts empty, but setChildren can replace it with null.
     */
    private List<BeatSummary> children = new ArrayList<>();

    private boolean selected;

    private ChartData chartData;

    /**
     * Math.floor returns a double, so the string keeps ".0". For example, 7 green of 9 orders
     * gives "(77.0%)". Zero orders give "(0%)" with no decimal.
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
     * Orders per completed beat, which can exceed 100. For example, 12 orders over 10 completed
     * beats gives "(120.0%)". No completed beats give "(0%)".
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
     * Integer division truncates, so 2 of 3 gives "66%". With nothing scheduled the result is an
     * empty string, not "0%".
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
     * True exactly when buildChartData would produce at least one slice.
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
     * Returns the same value as getCompletedBeatCount.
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
        // Notifies bound views so the selection state redraws.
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
     * Returns an empty string for no completed beats, which avoids dividing by zero, and for a
     * zero or negative rate. The division is integer, so deviation 2 over 3 completed gives 200/3
     * = 66, and "66%".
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
     * Builds the status chart in the order Completed, In Complete, Pending. Zero counts get no
     * slice. For example, 0, 2 and 3 give two slices.
     */
    public void buildChartData() {
        chartData = new ChartData();
        ArrayList<DataCount> dataCountList = new ArrayList<>();

        int inCompleted = getInCompleteBeatCount();
        List<Integer> materialColors = new ArrayList<>();

        int completed = getCompletedBeatCount();
        if (completed > 0) {
            DataCount dataCount = new DataCount();
            dataCount.setStatus("Completed");
            dataCount.setCount(completed);
            dataCountList.add(dataCount);
            // Each color is added in the same branch as its slice, keeping colors[i] aligned with
            // dataCounts[i].
            materialColors.add(ColorTemplate.rgb("#2ecc71"));
        }
        if (inCompleted > 0) {
            DataCount dataCount = new DataCount();
            dataCount.setStatus("In Complete");
            dataCount.setCount(inCompleted);
            dataCountList.add(dataCount);
            materialColors.add(ColorTemplate.rgb("#e74c3c"));
        }

        // Pending combines in-progress and scheduled beats, as hasActivity does.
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
        // Unboxes the colors into the int array the chart setter takes, keeping the slice order.
        int[] colors = new int[materialColors.size()];
        for (int i = 0; i < materialColors.size(); i++) {
            colors[i] = materialColors.get(i);
        }
        this.chartData.setMaterialColors(colors);
    }
}
