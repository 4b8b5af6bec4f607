package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.data.report.FirmPromoterSummary;

/**
 * A promoter's stock summary as the stock report lists it, which holds the fields of FirmPromoterSummary.
 */
public class StockReport extends FirmPromoterSummary {
}
