package com.ixvilio.fft.db.model.fft;


/**
 * A staff member's sales summary as the sales dashboard shows it, which holds the fields of StaffSalesSummary.
 */
public class SalesReport extends StaffSalesSummary {
}
