package com.ixvilio.fft.repository.data.report;

/**
 * The firm promoter summary row (FIRM_PROMOTER_SUMMARY) under the name the collection screens use.
 */
public class StockSummary extends com.ixvilio.fft.data.model.inventory.StockSummary {
}
