package com.ixvilio.fft.data.model.promoter;

import com.ixvilio.fft.data.report.StockSummary2;

/**
 * A promoter's stock summary: one FIRM_PROMOTER_SUMMARY row, which holds the fields of StockSummary2.
 */
public class PromoterSummary extends StockSummary2 {
}
