package com.ixvilio.fft.data.model.promoter;

import com.ixvilio.fft.data.report.FirmPromoterSummary;

/**
 * A promoter's stock summary: one FIRM_PROMOTER_SUMMARY row, which holds the fields of FirmPromoterSummary.
 */
public class PromoterSummary extends FirmPromoterSummary {
}
