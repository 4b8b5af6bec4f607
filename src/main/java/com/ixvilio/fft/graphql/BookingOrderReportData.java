/*
 * Collects four lists of BookingOrderReport rows from one response: firm booking orders, firm
 * sales invoices, sku booking orders and sku sales invoices. Because one row type serves all four,
 * the growth and conversion getters work the same on every list. Each list is null when its key is
 * missing.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingOrderReportData {
    @Expose
    @SerializedName("firmBookingOrderReport")
    private List<BookingOrderReport> firmBookingOrderReports;

    /**
     * The two sales fields drop "Invoice" from their keys. Accessors follow the field names, so
     * renaming a key only touches its SerializedName value.
     */
    @Expose
    @SerializedName("firmSalesInvoiceReport")
    private List<BookingOrderReport> firmSalesReports;

    @Expose
    @SerializedName("skuBookingOrderReport")
    private List<BookingOrderReport> skuBookingOrderReport;

    @Expose
    @SerializedName("skuSalesInvoiceReport")
    private List<BookingOrderReport> skuSalesReport;

    public List<BookingOrderReport> getFirmBookingOrderReports() {
        return firmBookingOrderReports;
    }

    public List<BookingOrderReport> getFirmSalesReports() {
        return firmSalesReports;
    }

    public List<BookingOrderReport> getSkuBookingOrderReport() {
        return skuBookingOrderReport;
    }

    public List<BookingOrderReport> getSkuSalesReport() {
        return skuSalesReport;
    }

    public void setFirmBookingOrderReports(List<BookingOrderReport> firmBookingOrderReports) {
        this.firmBookingOrderReports = firmBookingOrderReports;
    }

    public void setFirmSalesReports(List<BookingOrderReport> firmSalesReports) {
        this.firmSalesReports = firmSalesReports;
    }

    public void setSkuBookingOrderReport(List<BookingOrderReport> skuBookingOrderReport) {
        this.skuBookingOrderReport = skuBookingOrderReport;
    }

    public void setSkuSalesReport(List<BookingOrderReport> skuSalesReport) {
        this.skuSalesReport = skuSalesReport;
    }
}
