package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.db.model.fft.StaffSalesSummary;

/**
 * A staff member's sales as the sales report lists them, which holds the fields of StaffSalesSummary.
 */
public class SalesReportItem extends StaffSalesSummary {
}
