/*
 * Turns the status counts in a ChartData into an MPAndroidChart pie, returning at once when the
 * data is null. Only positive counts become slices, and their sum is kept as the total that may be
 * shown in the centre. Layout then depends on three flags read from ChartData: half-pie mode, the
 * value type and whether to show the total. Value type 1 and half-pie mode both switch the chart
 * to percentage values.
 */
package com.ixvilio.fft.binding2;

import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.dashboard.DataCount;
import com.ixvilio.fft.model.LabelledTags;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;

/**
 * Pie chart binding class.
 * For setting up pie chart data.
 */

public class PieChartBindings {

    public static void setPieData(PieChart pieChart, ChartData data) {

        if (data == null) {
            return;
        }

        // Sum of the slices actually drawn; counts of 3, 0 and 5 give two slices and a total of 8.
        int total = 0;

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        LabelledTags labelledTags;
        int value;
        for (DataCount count : data.getDataCounts()) {
            value = count.getCount();
            if (value > 0) {
                total += value;
                labelledTags = new LabelledTags();
                labelledTags.setLabel(count.getStatus());
                labelledTags.setTitle(data.getType());
                // Schedule charts put the count into the slice label, so status Done with value 3
                // is labelled "Done 3".
                if (!TextUtils.isEmpty(data.getType()) && data.getType().equals("Schedule")) {
                    pieEntries.add(new PieEntry(value, count.getStatus() + " " + value, labelledTags));
                } else {
                    pieEntries.add(new PieEntry(value, count.getStatus(), labelledTags));
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        // Value labels sit outside the slices on two-part lines drawn in each slice's colour.
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(0.2f);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        if (data.isHalfPie()) {
            // A 180 degree sweep that starts at 180 degrees draws only half a circle; the centre
            // text is shifted by -20 on y to fit it.
            pieChart.setMaxAngle(180f); // HALF CHART
            pieChart.setRotationAngle(180f);
            pieChart.setCenterTextOffset(0f, -20f);

            Legend l = pieChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setXEntrySpace(7f);
            l.setYEntrySpace(0f);
            l.setYOffset(0f);

            // entry label styling
            pieChart.setEntryLabelColor(Color.WHITE);
            pieChart.setEntryLabelTextSize(12f);
        }

        // A null palette falls back to DateFormats.colors; any other array is used as given.
        int[] matColors = data.getMaterialColors();
        if (matColors == null) {
            matColors = DateFormats.colors;
        }
        dataSet.setColors(matColors);


        PieData pieData = new PieData(dataSet);

        pieChart.setDrawEntryLabels(false);
        if (data.isShowTotal()) {
            // Value type 0 shows the integer total, and any other type shows the working hour text
            // instead.
            pieChart.setCenterText(data.getValueType() == 0 ? String.valueOf(total) : data.getWorkingHour());
            float centerTextSize = pieChart.getContext().getResources().getDimension(R.dimen.pie_chart_center_text_size);
            pieChart.setCenterTextSize(centerTextSize);
        }
        pieData.setValueTextSize(11f);

        Legend legend = pieChart.getLegend();
        legend.setWordWrapEnabled(true);
        pieChart.getDescription().setText("");

        // Value type 1 lengthens the value lines, adds room around the pie for them, enlarges the
        // legend text and shows slices as percentages.
        if (data.getValueType() == 1) {
            dataSet.setValueLinePart1Length(0.5f);
            dataSet.setValueLinePart2Length(0.3f);
            pieChart.setExtraBottomOffset(5f);
            pieChart.setExtraTopOffset(10f);
            pieChart.setExtraLeftOffset(20);
            pieChart.setExtraRightOffset(20f);
            legend.setTextSize(16f);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            pieChart.setUsePercentValues(true);
        }
        legend.setDrawInside(false);

        if (data.isHalfPie()) {
            // Half pies format their values as percentages of the chart total.
            pieData.setValueFormatter(new PercentFormatter(pieChart));
            pieChart.setUsePercentValues(true);
        }

        pieChart.setData(pieData);
        pieChart.animateXY(500, 500);
    }
}
