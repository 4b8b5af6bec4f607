/*
 * Describes one chart as a type string that alone decides equality, a list of DataCount entries, a
 * name, colour ints and display flags. The integer flags take the codes defined by the constants
 * here.
 */
package com.ixvilio.fft.db.model.dashboard;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    /**
     * BAR and STACK_BAR are the codes held in barChartType, which starts as BAR. They share their
     * numbers with COUNT and TIME, so a code from one set read in the other field's place still
     * looks valid.
     */
    public static final int BAR = 0;
    public static final int STACK_BAR = 1;

    /**
     * COUNT and TIME are the codes held in valueType, which starts as COUNT.
     */
    public static final int COUNT = 0;
    public static final int TIME = 1;
    private String type;
    private int barChartType = BAR;
    /**
     * Starts as an empty list, so getDataCounts returns null only after setDataCounts(null).
     */
    private List<DataCount> dataCounts = new ArrayList<>();
    private String chartName;
    /**
     * Stays null until setMaterialColors is called.
     */
    private int[] materialColors;
    private int valueType = COUNT;
    private boolean showTotal = true;
    private boolean halfPie = false;

    /**
     * equals and hashCode both use type alone. Two charts with the same type but different data,
     * names or flags are therefore duplicates in a HashSet and the same key in a HashMap.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChartData chartData = (ChartData) o;
        return type.equals(chartData.type);
    }

    public int getBarChartType() {
        return barChartType;
    }

    public String getChartName() {
        return chartName;
    }

    public List<DataCount> getDataCounts() {
        return dataCounts;
    }

    public int[] getMaterialColors() {
        return materialColors;
    }

    public String getType() {
        return type;
    }

    public int getValueType() {
        return valueType;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    public boolean isHalfPie() {
        return halfPie;
    }

    public boolean isShowTotal() {
        return showTotal;
    }

    public void setBarChartType(int barChartType) {
        this.barChartType = barChartType;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    public void setDataCounts(List<DataCount> dataCounts) {
        this.dataCounts = dataCounts;
    }

    public void setHalfPie(boolean halfPie) {
        this.halfPie = halfPie;
    }

    public void setMaterialColors(int[] materialColors) {
        this.materialColors = materialColors;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public String getWorkingHour() {
        return "";
    }
}
