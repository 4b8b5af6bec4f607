/*
 * Fills MPAndroidChart bar charts from the status counts in a ChartData. Both methods build a list
 * of BarEntry objects, a matching array of stack labels and a colour list. They then share one
 * styling block that hides both Y axes and the X axis, clears the description, centres the legend
 * at the bottom and animates the chart. Bar chart type 1 packs every count into one stacked bar at
 * x = 1, and any other type draws one bar per count with a custom legend. Each entry carries a
 * LabelledTags whose title is the chart type.
 */
package com.ixvilio.fft.binding2;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.dashboard.DataCount;
import com.ixvilio.fft.model.LabelledTags;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart binding class.
 * For setting up bar chart data.
 */

public class BarChartBindings {

    public static void setBarData(BarChart barChart, ChartData chartData) {

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<DataCount> dataCounts = chartData.getDataCounts();
        String[] stackLabels = new String[dataCounts.size()];
        List<Integer> colors = new ArrayList<>();
        // Spacing between bars: bar i sits at x = (i + 1) * 0.6, so three counts give 0.6, 1.2 and
        // 1.8. With the 0.5 bar width set below, neighbouring bars keep a 0.1 gap.
        double xValue = 0.6;
        List<LegendEntry> legendList = new ArrayList<>();
        LegendEntry legendEntry;
        int maxSize;

        // The chart's own material colours are used when present; a null or empty array falls back
        // to the shared DateFormats palette.
        int[] matColors = chartData.getMaterialColors();
        if (matColors == null || matColors.length == 0) {
            matColors = DateFormats.colors;
        }

        // Type 1: all counts stacked in a single bar
        if (chartData.getBarChartType() == 1) {

            // One float per count, in list order. The float array makes the single entry a stacked
            // bar whose segments line up with the stackLabels slots.
            float[] values = new float[dataCounts.size()];
            for (int i = 0; i < dataCounts.size(); i++) {
                values[i] = dataCounts.get(i).getCount();
                stackLabels[i] = dataCounts.get(i).getStatus();
            }

            LabelledTags labelledTags = new LabelledTags();
            labelledTags.setTitle(chartData.getType());
            labelledTags.setTags(stackLabels);
            BarEntry barEntry = new BarEntry(1, values, labelledTags);
            barEntries.add(barEntry);
            // Values are drawn inside the stacked segments rather than above the bar.
            barChart.setDrawValueAboveBar(false);
            // The whole palette is passed on, so the segments take colours in palette order.
            for (int color : matColors) {
                colors.add(color);
            }


        } else {
            // Colour wrap limit. With a five-colour palette maxSize is 4, so indices 0 to 4 are
            // used directly, i = 5 becomes 5 % 4 = 1 and i = 8 becomes 0. A one-colour palette
            // gives maxSize 0, and every bar takes colour 0.
            maxSize = matColors.length - 1;
            for (int i = 0; i < dataCounts.size(); i++) {
                LabelledTags labelledTags = new LabelledTags();
                labelledTags.setTitle(chartData.getType());
                String label = dataCounts.get(i).getStatus();
                labelledTags.setLabel(label);
                BarEntry barEntry = new BarEntry((float) ((i + 1) * xValue), dataCounts.get(i).getCount(), labelledTags);
                stackLabels[i] = label;
                barEntries.add(barEntry);
                // Each bar's legend entry and its colours slot get the same colour, which keeps
                // bar and swatch matched.
                legendEntry = new LegendEntry();
                legendEntry.label = stackLabels[i];
                int colorIndex = i;
                if (colorIndex > maxSize) {
                    colorIndex = maxSize == 0 ? 0 : colorIndex % maxSize;
                }
                legendEntry.formColor = matColors[colorIndex];
                colors.add(legendEntry.formColor);
                legendList.add(legendEntry);
            }
            // The view grows by 180 pixels per bar, so four counts ask for at least 720.
            barChart.setMinimumHeight(dataCounts.size() * 180);
            // The custom legend replaces the one the chart would build from the data set.
            barChart.getLegend().setCustom(legendList);

        }


        // The setup from here on is the same for both bar types.
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColors(colors);
        barDataSet.setStackLabels(stackLabels);

        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(11f);

        Legend legend = barChart.getLegend();
        legend.setWordWrapEnabled(true);
        barChart.getDescription().setText("");
        // Bar width is in x-axis units and pairs with the 0.6 spacing above.
        barData.setBarWidth(0.5f);
        barChart.setExtraBottomOffset(10f);
        YAxis leftYAxis = barChart.getAxisLeft();
        leftYAxis.setEnabled(false);
        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(false);
        barChart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // Data is set after styling, then animated on both axes over 600 ms.
        barChart.setData(barData);
        barChart.animateXY(600, 600);
    }

    /**
     * Works like setBarData but always colours from DateFormats.colors, whatever palette chartData
     * carries.
     */
    public static void setHorizontalBarData(HorizontalBarChart barChart, ChartData chartData) {

        ArrayList<BarEntry> barEntries = new ArrayList<>();

        List<DataCount> dataCounts = chartData.getDataCounts();
        String[] stackLabels = new String[dataCounts.size()];
        List<Integer> colors = new ArrayList<>();
        double xValue = 0.6;
        List<LegendEntry> legendList = new ArrayList<>();
        LegendEntry legendEntry;
        int maxSize;


        // Type 1: all counts stacked in a single bar
        if (chartData.getBarChartType() == 1) {
            float[] values = new float[dataCounts.size()];
            for (int i = 0; i < dataCounts.size(); i++) {
                values[i] = dataCounts.get(i).getCount();
                stackLabels[i] = dataCounts.get(i).getStatus();
            }

            LabelledTags labelledTags = new LabelledTags();
            labelledTags.setTitle(chartData.getType());
            labelledTags.setTags(stackLabels);
            BarEntry barEntry = new BarEntry(1, values, labelledTags);
            barEntries.add(barEntry);
            barChart.setDrawValueAboveBar(false);
            for (int color : DateFormats.colors) {
                colors.add(color);
            }


        } else {
            // Same wrap rule as the vertical chart, applied to DateFormats.colors: an index above
            // maxSize is reduced modulo maxSize.
            maxSize = DateFormats.colors.length - 1;
            for (int i = 0; i < dataCounts.size(); i++) {
                LabelledTags labelledTags = new LabelledTags();
                labelledTags.setTitle(chartData.getType());
                String label = dataCounts.get(i).getStatus();
                labelledTags.setLabel(label);
                BarEntry barEntry = new BarEntry((float) ((i + 1) * xValue), dataCounts.get(i).getCount(), labelledTags);
                stackLabels[i] = label;
                barEntries.add(barEntry);
                legendEntry = new LegendEntry();
                legendEntry.label = stackLabels[i];
                int[] labelColors = DateFormats.colors;
                int colorIndex = i;
                if (colorIndex > maxSize) {
                    colorIndex %= maxSize;
                }
                legendEntry.formColor = labelColors[colorIndex];
                colors.add(legendEntry.formColor);
                legendList.add(legendEntry);
            }
            // Minimum height again grows by 180 pixels per bar.
            barChart.setMinimumHeight(dataCounts.size() * 180);
            barChart.getLegend().setCustom(legendList);
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColors(colors);
        barDataSet.setStackLabels(stackLabels);

        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(11f);

        Legend legend = barChart.getLegend();
        legend.setWordWrapEnabled(true);
        barChart.getDescription().setText("");
        barData.setBarWidth(0.5f);
        barChart.setExtraBottomOffset(10f);
        YAxis leftYAxis = barChart.getAxisLeft();
        leftYAxis.setEnabled(false);
        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(false);
        barChart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        barChart.setData(barData);
        barChart.animateXY(600, 600);
    }
}
