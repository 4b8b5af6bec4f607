package com.ixvilio.fft.data.model.promoter;

import com.ixvilio.fft.data.report.SalesInvoice;

/**
 * A promoter's sale: one PROMOTER_SALE row, which holds the fields of SalesInvoice.
 */
public class PromoterSale extends SalesInvoice {
}
