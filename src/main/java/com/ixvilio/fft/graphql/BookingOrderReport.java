/*
 * Holds one row of a booking or sales report as Gson parses it: firm, product, quantities, cost,
 * mtd and lmtd, and three lists of unit conversions. Besides plain accessors, it derives display
 * values: a growth percentage from mtd against lmtd, and text for the units, invoiced and pending
 * lists. The three text getters share one format, quantity and name pairs joined by
 * DateFormats.SEPARATOR. A change to that format must be made in all three.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.graphql.model.SummaryUnit;
import com.ixvilio.fft.util.DateFormats;

import java.util.List;

public class BookingOrderReport {

    /**
     * Filled from the JSON key "fromFirm". The accessors call it firm.
     */
    @Expose
    @SerializedName("fromFirm")
    private Firm firm;

    @Expose
    @SerializedName("quantity")
    private double quantity;

    @Expose
    @SerializedName("totalCost")
    private double totalCost;

    @Expose
    @SerializedName("balanceQuantity")
    private double balanceQuantity;

    @Expose
    @SerializedName("invoiceQuantity")
    private double invoiceQuantity;

    @Expose
    @SerializedName("product")
    private Product product;

    @Expose
    @SerializedName("units")
    private List<SummaryUnit> units;

    /**
     * The keys "invoiceQuantityConversions" and "balanceQuantityConversions" fill invoiced and
     * pending, which the matching conversion text getters format.
     */
    @Expose
    @SerializedName("invoiceQuantityConversions")
    private List<SummaryUnit> invoiced;

    @Expose
    @SerializedName("balanceQuantityConversions")
    private List<SummaryUnit> pending;

    @Expose
    @SerializedName("mtd")
    private double mtd;

    @Expose
    @SerializedName("lmtd")
    private double lmtd;

    public double getBalanceQuantity() {
        return balanceQuantity;
    }

    public Firm getFirm() {
        return firm;
    }

    /**
     * Returns the change of mtd over lmtd in percent, rounded by DecimalUtils.roundToTwoDecimals.
     * For example, mtd 150 and lmtd 120 give (30 / 120) * 100 = 25. When lmtd is 0 or negative,
     * the division is skipped and 100 is returned whatever mtd is, so mtd 0 with lmtd 0 also gives
     * 100.
     */
    public double getGrowthPercentage() {
        if (lmtd > 0) {
            return DecimalUtils.roundToTwoDecimals(((mtd - lmtd) / lmtd) * 100);
        } else {
            return 100;
        }
    }

    public double getInvoiceQuantity() {
        return invoiceQuantity;
    }

    public List<SummaryUnit> getInvoiced() {
        return invoiced;
    }

    /**
     * A null list gives an empty string. Each entry adds its quantity with two decimals in the
     * default locale, a space, its name and DateFormats.SEPARATOR. For example, one entry of 2.5
     * named Box adds "2.50 Box" followed by the separator.
     */
    public String getInvoicedConversion() {
        if (invoiced == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (SummaryUnit ut : invoiced) {
            String formatted = String.format("%.2f", ut.getQuantity());
            stringBuilder.append(formatted).append(" ").append(ut.getName()).append(DateFormats.SEPARATOR);
        }
        // Cuts one character from the end, which the loop left as the end of
        // DateFormats.SEPARATOR. An empty list skips this and yields an empty string.
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    public double getLmtd() {
        return lmtd;
    }

    public double getMtd() {
        return mtd;
    }

    public List<SummaryUnit> getPending() {
        return pending;
    }

    /**
     * Builds the same text as getInvoicedConversion, from the pending list instead.
     */
    public String getPendingConversion() {
        if (pending == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (SummaryUnit ut : pending) {
            String formatted = String.format("%.2f", ut.getQuantity());
            stringBuilder.append(formatted).append(" ").append(ut.getName()).append(DateFormats.SEPARATOR);
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    public Product getProduct() {
        return product;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getTotalCost() {
        return totalCost;
    }

    /**
     * Uses the same format again, built from units, and returns an empty string when units is
     * null.
     */
    public String getUnitConversion() {
        if (units == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (SummaryUnit ut : units) {
            String formatted = String.format("%.2f", ut.getQuantity());
            stringBuilder.append(formatted).append(" ").append(ut.getName()).append(DateFormats.SEPARATOR);
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    public List<SummaryUnit> getUnits() {
        return units;
    }

    public void setBalanceQuantity(double balanceQuantity) {
        this.balanceQuantity = balanceQuantity;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public void setInvoiceQuantity(double invoiceQuantity) {
        this.invoiceQuantity = invoiceQuantity;
    }

    public void setInvoiced(List<SummaryUnit> invoiced) {
        this.invoiced = invoiced;
    }

    public void setLmtd(double lmtd) {
        this.lmtd = lmtd;
    }

    public void setMtd(double mtd) {
        this.mtd = mtd;
    }

    public void setPending(List<SummaryUnit> pending) {
        this.pending = pending;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public void setUnits(List<SummaryUnit> units) {
        this.units = units;
    }
}
