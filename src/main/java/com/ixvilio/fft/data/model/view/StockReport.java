package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.data.report.StockSummary2;

/**
 * A promoter's stock summary as the stock report lists it, which holds the fields of StockSummary2.
 */
public class StockReport extends StockSummary2 {
}
