/*
 * Holds a bill's lines and the invoice-level state around them: discounts, schemes, sales-target
 * progress, merged taxes and totals, with bound views told of changes through BaseObservable. For
 * a Book Order, recalculate resets line prices and applies bill-level schemes (applySchemes), then
 * assorted scheme groups (applySchemeGroups), then percentage and value discounts, and ends in
 * recalculateTaxes. recalculateTaxes merges per-line taxes into taxDetails and taxSummary and
 * calls updateTotals, which refreshes payableAmount and the counters the scheme code reads.
 * Booking orders and achieved products fill key sets and quantity maps that evaluateTarget
 * measures against salesTarget. getLineData turns the finished invoice into printer lines.
 */
package com.ixvilio.fft.model;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.SalesTarget;
import com.ixvilio.fft.sales.scheme.SchemeDiscount;
import com.ixvilio.fft.sales.scheme.SchemeGroup;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.sales.voucher.TransactionItem;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.printer.Alignment;
import com.ixvilio.printer.FontStyle;
import com.ixvilio.printer.LineData;
import com.ixvilio.printer.LineDataBuilder;
import com.ixvilio.printer.LineDataSource;
import com.ixvilio.printer.LineType;
import com.ixvilio.printer.TextSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Implements LineDataSource so a printer can pull getLineData, and extends BaseObservable so the
 * setters that call notifyPropertyChanged refresh bound views. Nearly all fields are shared,
 * mutable working state read and written by several calculation methods. Call order therefore
 * matters: applySchemes reads payableAmount and netPrice, so it calls updateTotals itself, and
 * netPrice is only as fresh as the last tax pass.
 */
public class Invoice extends BaseObservable implements LineDataSource {
    private String uid;
    private String type;
    private String orderType = "SALESMAN ORDER";
    private Firm firm;
    private Date startTime;
    private Date endTime;
    /**
     * The lines every calculation walks. getItems returns this same list, and the scheme and
     * summary code add, remove and sort it in place, so any holder of the list sees those changes;
     * setItems swaps the reference.
     */
    private List<BillItem> items = new ArrayList<>();
    private String narration;
    private List<SchemeItem> schemeInputs;
    private List<SchemeGroup> schemeGroups;
    private String firmUid;
    private String beatStaffUid;
    /**
     * Bill-level discount from a type 0 scheme chosen by applySchemes; while it is 0 applySchemes
     * may apply one, and clearAppliedScheme sets it back to 0. buildDiscountSummary adds it to the
     * lines' own scheme discounts.
     */
    private double schemeDiscount;
    private String schemeInputUid;
    /**
     * When non-null, applySchemes reuses this list instead of searching schemeInputs again;
     * clearAppliedScheme sets it to null so the next pass searches afresh.
     */
    private List<SchemeItem> appliedSchemes;
    private boolean manualPriceEnabled;
    /**
     * Booking orders with these uids are skipped by applyBookingOrders; null skips none.
     */
    private List<String> excludedOrderUids;
    private SalesTarget salesTarget;
    private Firm toFirm;
    private double adjustedTotal;
    private boolean schemeSatisfied = false;
    /**
     * Compared case-insensitively with Sku, Category and Brand by addBookedProduct,
     * addAchievedProduct and evaluateTarget; any other value records no keys and makes
     * evaluateTarget run evaluateSchemes.
     */
    private String groupBy = "Sku";
    /**
     * Keys (product name, category or brand, by groupBy) booked through applyBookingOrders;
     * cleared at the start of each of its runs.
     */
    private Set<String> matchedKeys = new HashSet<>();
    /**
     * Total cost of the booked items that pass the product filter, rebuilt by applyBookingOrders
     * and added to filteredCost in evaluateTarget.
     */
    private double bookingCost = 0;
    /**
     * Base-unit quantity of Book Order lines on this bill not linked to a scheme, rebuilt by
     * updateTotals.
     */
    private double orderQuantity = 0;
    /**
     * Base-unit booked quantity of items not linked to a scheme, rebuilt by applyBookingOrders.
     */
    private double bookingQty = 0;
    /**
     * Keys achieved on this bill through addAchievedProduct; evaluateTarget removes the ones
     * already in matchedKeys.
     */
    private Set<String> achievedKeys = new HashSet<>();
    private String comment;
    /**
     * When non-empty, only lines and booking items whose product uid is listed count toward
     * filteredCost and the booked figures.
     */
    private List<String> filterProductUids = new ArrayList<>();
    /**
     * Cost of the filtered lines on this bill, rebuilt by updateTotals and compared with the value
     * target together with bookingCost.
     */
    private double filteredCost;
    private boolean showTaxSummary;
    private String taxSummary;
    private boolean priceInclusive;
    private int activeItemCount;
    /**
     * Set by updateTotals: positive-quantity sum, closing stock sum, and stock balance sum (-1
     * when no line had a balance of 0 or more).
     */
    private double totalQuantity, closingStockTotal, stockBalanceTotal;
    private double returnQuantityTotal;
    private double payableAmount;
    private List<CategoryQuota> summaryItems = new ArrayList<>();
    private double netPrice;
    private String footerNote;
    /**
     * Quantity per target key (sub-category, category, brand or super brand) achieved on this
     * bill; evaluateSchemes also folds bookingQuantities into it.
     */
    private Map<String, Double> achievedQuantities = new HashMap<>();
    /**
     * Booked quantity per target key, filled by addBookedProduct and cleared by
     * applyBookingOrders.
     */
    private Map<String, Double> bookingQuantities = new HashMap<>();
    private double orderCashDiscount;
    private double secondaryDiscountPercentage;
    private double cashDiscountPercentage;
    private double secondaryDiscountInValue;
    private double cashDiscountFixedValue;
    private String customerName;
    private String referenceNumber;
    private double displayDiscountValue;
    /**
     * One entry per tax name and rate, holding summed values; rebuilt in place by updateTaxSummary
     * and recalculateTaxes, and summed by getTaxRateSum.
     */
    private List<ItemTax> taxDetails = new ArrayList<>();
    private String invoiceNumbers;
    private double roundOff;
    private String remark;
    /**
     * Net price plus all tax of the last line set passed to calculateInvoiceTaxes; the printout's
     * total for van sales.
     */
    private double invoiceTotal;
    private String transactionUid;
    /**
     * Shared with getBookingItems and setBookingItems, which read and write this same field.
     */
    private List<String> bookingOrderUids;
    private Date transactionDate;
    private String greenCallConfig;
    private List<SchemeItem> billSchemes;
    private String reference;
    private SalesTarget greenCallTarget;
    private boolean greenCall;
    private String returnReference;
    private String returnReferenceNumber;
    private boolean tcsApplied;
    private String origin;
    private int totalItem;
    private double dealerCost;
    private double secondaryDiscountValue;
    private List<SchemeItem> schemeDetails;
    private boolean schemeUpdated;
    private List<String> mustSellProductUids;
    private List<String> staffProductUids;
    private List<TransactionItem> transactionItems;
    private Date date;
    private double totalCost;
    private String saleUid;
    private double total;
    private double totalStock;
    private double price;
    private double inventoryValue;
    private String amountToPay;
    private double balance;
    private double returnQuantity;
    private double returnValue;
    private String returnType;
    private boolean creditSale;
    private boolean committed;
    private String returnReason;
    private String taxText;
    private boolean taxVisible;
    private String invoiceNoText;
    private String schemesText;
    private String beatPlanUid;
    private String bookingReference;
    private Date invoiceDate;
    private boolean taxInclusive;
    private List<SchemeItem> schemes;
    private List assortedSchemes;
    private int defaultValue;
    private int itemCount;
    /** -1 while no adjustment is entered. */
    private double adjustment = -1;
    private List<String> promotionItems = new ArrayList<>();
    private List<String> schemeItems = new ArrayList<>();
    private double freeValue;
    private List<String> productUids;
    private boolean readyToSave;
    private List<SchemeItem> selectedSchemes;
    private double adjustedAmount;
    private boolean modified;
    private int startValue;
    private double pendingValue;


    /**
     * Adds the rates of all entries in taxDetails, for example two entries at 9 give 18. Entries
     * at different rates all add in, so with mixed rates on the bill the sum exceeds any single
     * line's rate.
     */
    private double getTaxRateSum() {
        double total = 0;
        for (ItemTax itemTax : taxDetails) {
            total = total + itemTax.getRate();
        }
        return total;
    }

    // checks the primary and secondary brand targets of a scheme against the bill items
    private boolean isSchemeEligible(SchemeItem schemeItem) {
        List<String> primaryBrands = schemeItem.getPrimaryBrands();
        List<String> secondaryBrands = schemeItem.getSecondaryBrands();
        // Null and empty secondary lists both count as no secondary brands.
        boolean hasSecondary = secondaryBrands != null && secondaryBrands.size() != 0;
        // A scheme without primary brands has no brand condition and passes.
        if (primaryBrands == null || primaryBrands.size() == 0) {
            return true;
        }
        Map<String, Double> primaryQuantities = new HashMap<>();
        Map<String, Double> secondaryQuantities = new HashMap<>();
        // Each line's quantity is added to its brand's total; a brand named in both lists counts
        // only as primary, and lines with an empty brand are skipped. Free lines are counted too.
        for (BillItem billItem : items) {
            String brand = billItem.getProduct().getBrand();
            if (TextUtils.isEmpty(brand)) continue;
            if (primaryBrands.contains(brand)) {
                Double value = primaryQuantities.get(brand);
                if (value == null) value = 0.0;
                primaryQuantities.put(brand, value + billItem.getQuantity());
            } else if (hasSecondary && secondaryBrands.contains(brand)) {
                Double value = secondaryQuantities.get(brand);
                if (value == null) value = 0.0;
                secondaryQuantities.put(brand, value + billItem.getQuantity());
            }
        }
        boolean primaryMet = meetsTarget(primaryBrands, primaryQuantities,
                schemeItem.getPrimaryOperator(), schemeItem.getPrimaryTarget());
        // A null secondary list becomes an empty one, for which meetsTarget loops over nothing and
        // returns false.
        boolean secondaryMet = meetsTarget(secondaryBrands == null ? new ArrayList<>() : secondaryBrands,
                secondaryQuantities, schemeItem.getSecondaryOperator(), schemeItem.getSecondaryTarget());
        // Brand condition 0 needs the primary target, 1 either target, 2 both; any other value
        // lets the scheme pass.
        int condition = schemeItem.getBrandCondition();
        if (condition == 0) {
            return primaryMet;
        } else if (condition == 1) {
            return primaryMet || secondaryMet;
        } else if (condition == 2) {
            return primaryMet && secondaryMet;
        }
        return true;
    }

    /**
     * Builds the discount lines appended after each tax summary. Cash, secondary and fixed cash
     * discount values are summed from the lines, scheme discounts from the lines plus the
     * bill-level schemeDiscount, and each non-zero total becomes one newline-prefixed line with
     * two decimals.
     */
    private String buildDiscountSummary() {
        double schemeTotal = 0;
        double cashDiscount = 0;
        double secondaryDiscount = 0;
        double cashDiscountFixed = 0;
        for (BillItem billItem : items) {
            cashDiscount = cashDiscount + billItem.getCashDiscountValue();
            secondaryDiscount = secondaryDiscount + billItem.getSecondaryDiscountValue();
            cashDiscountFixed = cashDiscountFixed + billItem.getCashDiscountFixedValue();
            List<SchemeItem> itemSchemes = billItem.getSchemeInputs();
            if (itemSchemes != null) {
                boolean valueScheme = false;
                for (SchemeItem schemeItem : itemSchemes) {
                    // A line without a positive scheme discount contributes nothing; the test sits
                    // inside the loop, so every scheme of such a line is skipped.
                    if (!(billItem.getSchemeDiscount() > 0)) continue;
                    // A scheme whose criteria type is 3 stops the scan, and the line's whole
                    // scheme discount is then added once, after the loop.
                    valueScheme = schemeItem.getCriteria().getSchemeType() == 3;
                    if (valueScheme) break;
                    // For a scheme on this same product, tax mode 0 with a fixed amount counts
                    // amount times quantity (5 off on 4 units adds 20); otherwise the line's own
                    // scheme discount is added.
                    if (schemeItem.getProduct().getUid().equals(billItem.getProduct().getUid())) {
                        schemeTotal = schemeTotal + (schemeItem.getOffer().getTaxMode() == 0 && schemeItem.getOffer().getAmount() > 0
                                ? schemeItem.getOffer().getAmount() * billItem.getQuantity()
                                : billItem.getSchemeDiscount());
                    }
                }
                if (valueScheme && billItem.getSchemeDiscount() > 0) {
                    schemeTotal = schemeTotal + billItem.getSchemeDiscount();
                }
            }
        }
        // The bill-level scheme discount joins the per-line scheme total.
        double totalSchemeDiscount = schemeTotal + schemeDiscount;
        StringBuilder builder = new StringBuilder();
        if (cashDiscount > 0) {
            builder.append(DateFormats.NEWLINE);
            builder.append("Cash Discount ");
            builder.append(cashDiscountPercentage);
            builder.append("% : ");
            builder.append(DecimalUtils.roundToTwoDecimals(cashDiscount));
        }
        if (cashDiscountFixed > 0) {
            builder.append(DateFormats.NEWLINE);
            builder.append("Cash Discount(Value) : ");
            builder.append(DecimalUtils.roundToTwoDecimals(cashDiscountFixed));
        }
        // The secondary and display value discounts are read from the invoice fields, not summed
        // from the lines.
        if (secondaryDiscountInValue > 0) {
            builder.append(DateFormats.NEWLINE);
            builder.append("Secondary Discount(Value) : ");
            builder.append(DecimalUtils.roundToTwoDecimals(secondaryDiscountInValue));
        }
        if (displayDiscountValue > 0) {
            builder.append(DateFormats.NEWLINE);
            builder.append("Display Discount(Value) : ");
            builder.append(DecimalUtils.roundToTwoDecimals(displayDiscountValue));
        }
        if (secondaryDiscount > 0) {
            builder.append(DateFormats.NEWLINE);
            builder.append("Secondary Discount ");
            builder.append(secondaryDiscountPercentage);
            builder.append("% : ");
            builder.append(DecimalUtils.roundToTwoDecimals(secondaryDiscount));
        }
        if (totalSchemeDiscount > 0) {
            builder.append(DateFormats.NEWLINE);
            builder.append("Scheme Discount : ");
            builder.append(DecimalUtils.roundToTwoDecimals(totalSchemeDiscount));
        }
        return builder.toString();
    }

    /**
     * For every scheme item, every line's schemeApplied flag is cleared, whether or not the line
     * belongs to the group. A type 1 free line is removed, and break ends the scan for that scheme
     * item. Other types reset the price of non-free lines carrying the scheme to their original
     * price and clear their scheme fields.
     */
    private void removeSchemeEntries(SchemeGroup schemeGroup) {
        for (SchemeItem schemeItem : schemeGroup.getItems()) {
            Iterator<BillItem> iterator = getItems().iterator();
            while (iterator.hasNext()) {
                BillItem billItem = iterator.next();
                billItem.setSchemeApplied(false);
                // Only scheme items whose group uid equals the group's assorted scheme id are
                // undone; other items only cause the flag reset above.
                if (schemeGroup.getAssortedScheme().equals(schemeItem.getGroupUid())) {
                    if (billItem.getSchemeInputUid() != null && billItem.getSchemeInputUid().equals(schemeItem.getUid())
                            && schemeItem.getType() == 1) {
                        // Removing through the iterator keeps the scan over items valid; the break
                        // then moves on to the next scheme item.
                        iterator.remove();
                        break;
                    }
                    if (schemeItem.getType() != 1 && billItem.getSchemeInputs() != null && billItem.getSchemeInputs().size() > 0
                            && !billItem.isFreeItem()) {
                        for (SchemeItem itemScheme : billItem.getSchemeInputs()) {
                            if (itemScheme.getUid().equals(schemeItem.getUid())) {
                                // Selling and offer prices return to the original price and the
                                // scheme discount and links are cleared, so the next
                                // applySchemeGroups pass sees the line as unclaimed (discount 0).
                                billItem.setSellingPrice(billItem.getOriginalPrice());
                                billItem.setOfferPrice(billItem.getOriginalPrice());
                                billItem.setSchemeDiscount(0.0);
                                billItem.setSchemeInputs(null);
                                billItem.setSchemeInputUid(null);
                            }
                        }
                    }
                }
            }
        }
    }

    // share of the given amount in the sold value, as a percentage
    private double percentOf(double amount) {
        // Divides by getNetSoldValue: 200 on a sold value of 4000 gives 5. With a sold value of 0,
        // double division gives Infinity, or NaN when the amount is also 0.
        return amount / getNetSoldValue() * 100;
    }


    /**
     * Zeroes each line's secondary value discount; applyOrderCashDiscount calls this.
     */
    public void resetItemSecondaryDiscountInValues() {
        for (BillItem billItem : items) {
            billItem.setSecondaryDiscountInValue(0.0);
        }
    }


    /**
     * Returns every line to its original price, overridden and locked prices included, unlike
     * recalculate which keeps those.
     */
    public void resetItemPrices() {
        for (BillItem billItem : items) {
            billItem.setSellingPrice(billItem.getOriginalPrice());
        }
    }


    public double getAdjustedTotal() {
        return adjustedTotal;
    }


    public void setAdjustedTotal(double adjustedTotal) {
        this.adjustedTotal = adjustedTotal;
        notifyPropertyChanged(2);
    }


    public String getGroupBy() {
        return groupBy;
    }


    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }


    public List<CategoryQuota> getSummaryItems() {
        return summaryItems;
    }


    public SalesTarget getSalesTarget() {
        return salesTarget;
    }


    public void setSalesTarget(SalesTarget salesTarget) {
        this.salesTarget = salesTarget;
        notifyPropertyChanged(135);
    }


    public Date getEndTime() {
        return endTime;
    }


    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Sums the total cost of lines with a positive quantity, free lines included;
     * distributeSchemeDiscount uses it to turn a fixed amount into a percentage.
     */
    public double getSoldItemsCost() {
        double total = 0;
        for (BillItem billItem : items) {
            if (billItem.getQuantity() > 0) {
                total = total + billItem.getTotalCost();
            }
        }
        return total;
    }


    /**
     * Counts quantity net of returns at the selling price: 10 sold and 2 returned at 50 add 400.
     * Only lines with positive quantity are read, so a return-only line adds nothing.
     */
    public double getNetSoldValue() {
        double total = 0;
        for (BillItem billItem : items) {
            if (billItem.getQuantity() > 0) {
                total = total + ((billItem.getQuantity() - billItem.getReturnQuantity()) * billItem.getSellingPrice());
            }
        }
        return total;
    }


    public List<String> getFilterProductUids() {
        return filterProductUids;
    }


    public void setFilterProductUids(List<String> filterProductUids) {
        this.filterProductUids = filterProductUids;
    }


    public Map<String, Double> getAchievedQuantities() {
        return achievedQuantities;
    }


    public Set<String> getAchievedKeys() {
        return achievedKeys;
    }


    public String getReferenceNumber() {
        return referenceNumber;
    }


    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }


    public String getCustomerName() {
        return customerName;
    }


    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public String getComment() {
        return comment;
    }


    public void setComment(String comment) {
        this.comment = comment;
    }


    public String getRemark() {
        return remark;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }


    public String getFooterNote() {
        return footerNote;
    }


    public void setFooterNote(String footerNote) {
        this.footerNote = footerNote;
    }


    public String getTaxSummary() {
        return taxSummary;
    }


    public void setTaxSummary(String taxSummary) {
        this.taxSummary = taxSummary;
        notifyPropertyChanged(307);
    }

    /**
     * For each key of the map (a comma-joined list of category, sub-category or brand names built
     * by applySchemes), totals the cost and quantity of matching lines, then appends at most one
     * value-based and one quantity-based scheme from that key's list to schemeItems. A scheme can
     * be added by both passes.
     */
    public void addApplicableSchemes(HashMap<String, List<SchemeItem>> schemeMap, List<SchemeItem> schemeItems, String groupBy) {
        Set<String> strings = schemeMap.keySet();

        for (String subCat : strings) {
            // The key is lowercased and split on commas, and line values are lowercased too, so
            // matching ignores case.
            List<String> subCats = new ArrayList<String>(Arrays.asList(subCat.toLowerCase().split(",")));
            double total = 0;
            double qty = 0;
            for (BillItem billItem : getItems()) {
                String value = "";
                // A groupBy other than the three names leaves value empty, so no line matches.
                if (groupBy.equals("Category")) {
                    value = billItem.getProduct().getCategory();
                } else if (groupBy.equals("Sub Category"))
                    value = billItem.getProduct().getSubCategory();
                else if (groupBy.equals("Brand"))
                    value = billItem.getProduct().getBrand();

                // Lines must have quantity left after returns; the cost added is the line's full
                // total cost, and the quantity added is gross.
                if (!TextUtils.isEmpty(value) && subCats.contains(value.toLowerCase()) && billItem.getQuantity() - billItem.getReturnQuantity() > 0) {
                    total = total + billItem.getTotalCost();
                    qty = qty + billItem.getQuantity();

                }
            }
            // Value pass: among schemes with a positive minimum value not above the total, the
            // highest minimum wins, a later one winning a tie. Minimums 500 and 1000 with a total
            // of 1200 pick 1000.
            if (total > 0) {
                SchemeItem schemeItemApplicable = null;
                for (SchemeItem schemeItem : schemeMap.get(subCat)) {
                    double offerValue = schemeItem.getMinValue();
                    if (offerValue > 0 && offerValue <= total) {
                        if (schemeItemApplicable == null || schemeItemApplicable.getMinValue() <= offerValue) {
                            schemeItemApplicable = schemeItem;

                        }
                    }
                }
                if (schemeItemApplicable != null)
                    schemeItems.add(schemeItemApplicable);
            }
            // Quantity pass, same rule on minimum quantity: minimums 5 and 10 with 12 units pick
            // 10.
            if (qty > 0) {
                SchemeItem schemeItemApplicable = null;
                for (SchemeItem schemeItem : schemeMap.get(subCat)) {
                    // total is reused here to hold each scheme's minimum quantity.
                    total = schemeItem.getMinQuantity();
                    if (total > 0 && total <= qty) {
                        if (schemeItemApplicable == null || schemeItemApplicable.getMinQuantity() <= total) {
                            schemeItemApplicable = schemeItem;

                        }
                    }
                }
                if (schemeItemApplicable != null)
                    schemeItems.add(schemeItemApplicable);
            }

        }
    }


    public double getPayableAmount() {
        return payableAmount;
    }


    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
        notifyPropertyChanged(311);
    }



    /**
     * Returns at once when no firm is set. Only a Book Order rebuilds prices, schemes and
     * discounts; every other type only recomputes taxes. Schemes must see reset prices, and
     * discounts must come after schemes.
     */
    public void recalculate() {
        if (firm == null) return;
        // Interstate when the firm's state name differs from the buyer's; with no buyer the firm
        // is compared with itself, which gives intrastate. The flag feeds each line's tax rate and
        // tax calculation.
        boolean isInterState = !firm.getState().getName().equals((toFirm == null ? firm : toFirm).getState().getName());
        // type must be set here, as equals is called on it.
        if (type.equals("Book Order")) {
            // The applied bill scheme is undone first so its lowered prices do not carry into this
            // pass.
            clearAppliedScheme();
            for (BillItem billItem : items) {
                // Prices the user overrode or locked are kept; the rest return to their original
                // price before schemes are applied.
                if (!billItem.isPriceOverridden() && !billItem.isPriceLocked()) {
                    billItem.setSellingPrice(billItem.getOriginalPrice());
                }
                billItem.updateTotalCost();
            }
            // true makes distributeSchemeDiscount lower the current selling price rather than the
            // original one.
            applySchemes(true);
            // No dialog callback is passed, so no negative-price warning appears during
            // recalculation.
            applySchemeGroups(null, null);


            for (BillItem billItem : items) {
                // The price after schemes is stored before the percentage discounts are applied.
                billItem.setPriceBeforeDiscount(billItem.getSellingPrice());
                double taxRate = billItem.getTaxRate(isInterState);
                billItem.applyPercentageDiscounts(cashDiscountPercentage, secondaryDiscountPercentage, taxRate);
            }
            // Each value discount becomes a percentage of the sold value at that point: a fixed
            // cash discount of 200 on 4000 gives 5, applied as kind 1; secondary value is kind 2
            // and display value kind 3.
            double cashDiscPerc = percentOf(cashDiscountFixedValue);
            for (BillItem billItem : items) {
                billItem.applyValueDiscount(cashDiscPerc, 1, this);
            }
            double secondaryDiscPerc = percentOf(secondaryDiscountInValue);
            for (BillItem billItem : items) {
                billItem.applyValueDiscount(secondaryDiscPerc, 2, this);
            }
            double displayDiscPerc = percentOf(displayDiscountValue);
            for (BillItem billItem : items) {
                billItem.applyValueDiscount(displayDiscPerc, 3, this);
            }

        }
        // Reached for every type, so taxes, totals and the summary always refresh.
        recalculateTaxes();

    }



    public int getActiveItemCount() {
        return activeItemCount;
    }


    public void setActiveItemCount(int activeItemCount) {
        this.activeItemCount = activeItemCount;
    }


    public void setInvoiceTotal(double invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }


    public double getReturnQuantityTotal() {
        return returnQuantityTotal;
    }


    public void setReturnQuantityTotal(double returnQuantityTotal) {
        this.returnQuantityTotal = returnQuantityTotal;
    }


    public double getGrossAmountTotal() {
        double value = 0;
        for (BillItem billItem : items) {
            value = value + billItem.getGrossAmount();
        }
        return value;
    }


    /**
     * Tests purchased quantities per key against one target; keys missing from the map count as 0.
     * Operators 0 and 1 pass as soon as one key reaches the target, 2 needs every key to reach it,
     * and 3 needs the running sum to reach it while the key count is at least the map's size. Keys
     * A=3, B=7, target 5: 1 passes at B, 2 fails at A, 3 passes at B with sum 10. Other operators
     * or no keys give false.
     */
    public boolean meetsTarget(List<String> subCats, Map<String, Double> purchased, int operator, double target) {
        boolean oneFailed = false;
        double total = 0;
        int totalSubCat = subCats.size();
        for (String subcat : subCats) {
            Double value = purchased.get(subcat);
            if (value == null) value = 0D;
            total = total + value;
            if (operator == 1 || operator == 0) {
                oneFailed = value >= target;
                if (oneFailed) break;
            } else if (operator == 2) {
                oneFailed = value >= target;
                if (!oneFailed) break;
            } else if (operator == 3) {
                oneFailed = total >= target && totalSubCat >= purchased.size();
                if (oneFailed) break;
            }
        }
        return oneFailed;
    }


    public double getStockBalanceTotal() {
        return stockBalanceTotal;
    }


    public void setStockBalanceTotal(double stockBalanceTotal) {
        this.stockBalanceTotal = stockBalanceTotal;
        notifyPropertyChanged(314);
    }


    public void updateAdjustedTotal() {
        double total = 0;
        for (BillItem billItem : items) {
            total = total + billItem.getAdjustedAmount();
        }
        setAdjustedTotal(total);
    }


    public double getClosingStockTotal() {
        return closingStockTotal;
    }


    public void setClosingStockTotal(double closingStockTotal) {
        this.closingStockTotal = closingStockTotal;
        notifyPropertyChanged(315);
    }

    /**
     * Applies each assorted scheme group whose member products on the bill reach its Buy Any
     * quantity, and undoes groups that do not through removeSchemeEntries. Type 1 groups add or
     * update a free line, type 0 groups lower member prices, and other types link lines and set
     * reward or coupon counts. dialogCallback may be null; resources is only read when it is not.
     */
    public void applySchemeGroups(DialogCallback dialogCallback, Resources resources) {
        List<SchemeGroup> schemes = getSchemeGroups();
        if (schemes != null && schemes.size() > 0) {
            // Groups are sorted in place, highest "Buy Any" quantity first. The discount
            // branch skips lines that already carry a scheme discount, so where groups share a
            // product, the group with the larger threshold claims it first.
            Collections.sort(schemes, (o1, o2) -> Double.compare(o2.getScheme().getAssortedSchemeQuantity(), o1.getScheme().getAssortedSchemeQuantity()));


            for (SchemeGroup schgrp : schemes) {
                // sum adds raw line quantities of member products, leaving out free and excluded
                // lines.
                double sum = 0;
                for (SchemeItem schemeItem : schgrp.getItems()) {
                    // An item with no required quantity starts eligible; otherwise each matching
                    // line sets eligibility, the last one deciding, by comparing quantity times
                    // the primary-unit multiplier with the requirement. 2 boxes of 12 against 20
                    // gives 24, eligible.
                    schemeItem.setEligible(schemeItem.getRequiredQuantity() == 0);
                    for (BillItem billItem : getItems()) {
                        if (billItem.isFreeItem() || billItem.isExcluded())
                            continue;
                        if (schemeItem.getProductUid().equals(billItem.getProduct().getUid())) {
                            sum = sum + billItem.getQuantity();
                            schemeItem.setEligible((billItem.getQuantity() * billItem.getPrimaryUnit().getMultiplier()) >= schemeItem.getRequiredQuantity());
                        }

                    }

                }
                // eligible stays true only if every item of the group is eligible.
                boolean eligible = true;
                for (SchemeItem schemeItem : schgrp.getItems()) {

                    if (eligible) {
                        eligible = schemeItem.isEligible();
                    }
                }
                // The first item's type and offer decide how the whole group is applied.
                SchemeItem schemeItem = schgrp.getItems().get(0);
                SchemeDiscount schemeGroupBodyItem = schemeItem.getOffer();

                // multiple needs apply mode 1 and a sum that is an exact multiple of the scheme's
                // "Buy Any" quantity. With 12, a sum of 36 qualifies and a sum of 30 does not.
                boolean multiple = schemeGroupBodyItem.getApplyMode() == 1 && sum > 0
                        && ((sum % schgrp.getScheme().getAssortedSchemeQuantity()) == 0) && eligible;
                // Both ways to qualify also need every item eligible.
                boolean applyScheme = (sum >= schgrp.getScheme().getAssortedSchemeQuantity() && eligible) || multiple;

                if (applyScheme) {
                    for (SchemeItem schemeInputItem : schgrp.getItems()) {
                        for (BillItem billItem : getItems()) {
                            if (schemeInputItem.getProductUid().equals(billItem.getProduct().getUid())) {
                                // Every line of a member product is flagged, free lines of that
                                // product included.
                                billItem.setSchemeApplied(true);
                            }
                        }
                    }
                    // A type 1 group only acts when its offer names a free product.
                    if (schemeItem.getType() == 1) {
                        List<BillItem> billItems = getItems();
                        if (!TextUtils.isEmpty(schemeGroupBodyItem.getFreeProductUid())) {
                            Product product = schemeGroupBodyItem.getFreeProduct();

                            BillItem billItemFree = null;
                            // The free line is found by product and this scheme item's uid, so a
                            // repeated pass updates it instead of adding a second one.
                            for (BillItem billItem : billItems) {
                                if (billItem.getProduct().getUid().equals(product.getUid()) && billItem.getSchemeInputUid() != null &&
                                        billItem.getSchemeInputUid().equals(schemeItem.getUid())) {
                                    billItemFree = billItem;
                                    break;
                                }
                            }
                            if (billItemFree == null) {
                                billItemFree = new BillItem();
                                // Adding to the list from getItems appends to items itself.
                                billItems.add(billItemFree);
                            }
                            billItemFree.setFreeItem(true);
                            billItemFree.setProduct(product);
                            // Stock balance -1 keeps the free line out of the stock total in
                            // updateTotals, and lets removeEmptyItems drop it once its quantity
                            // reaches 0.
                            billItemFree.setStockBalance(-1);
                            double schemeProductQty = 0d;

                            if (!TextUtils.isEmpty(schemeGroupBodyItem.getFreeProductUid())) {
                                schemeProductQty = schemeGroupBodyItem.getFreeQuantity();
                            } else {
                                schemeProductQty = schemeGroupBodyItem.getDefaultFreeQuantity();
                            }
                            double schemeProductPrice = 0d;
                            if (!TextUtils.isEmpty(schemeGroupBodyItem.getFreeProductUid())) {
                                schemeProductPrice = schemeGroupBodyItem.getFreePrice();
                            } else {
                                schemeProductPrice = schemeGroupBodyItem.getDefaultFreePrice();
                            }
                            // In apply mode 1 the free quantity is multiplied by the whole number
                            // of "Buy Any" quantities reached. For example, 1 free per 12 with a sum of
                            // 30 gives 2 free.
                            if (schemeGroupBodyItem.getApplyMode() == 1) {
                                schemeProductQty = schemeProductQty * (int) (sum / schgrp.getScheme().getAssortedSchemeQuantity());
                            }
                            // Selling, list and offer price all take the offer's free price.
                            billItemFree.setSellingPrice(schemeProductPrice);
                            billItemFree.setListPrice(schemeProductPrice);
                            billItemFree.setOfferPrice(schemeProductPrice);
                            billItemFree.setQuantity(schemeProductQty);
                            // This uid link is what the lookup above and removeSchemeEntries use
                            // to find the free line.
                            billItemFree.setSchemeInputUid(schemeItem.getUid());
                            billItemFree.setSchemeInputs(schgrp.getItems());
                        }
                    } else if (schemeItem.getType() == 0) {

                        for (SchemeItem schemeInputItem : schgrp.getItems()) {
                            for (BillItem billItem : getItems()) {
                                double curQty = billItem.getQuantity();
                                // Only non-free member lines with quantity and no scheme discount
                                // yet change, so each line is discounted by one group per pass.
                                if (!billItem.isFreeItem() && schemeInputItem.getProductUid().equals(billItem.getProduct().getUid()) &&
                                        (billItem.getSchemeDiscount() == 0D && curQty > 0)) {
                                    double discount = 0;
                                    billItem.setSchemeInputs(schgrp.getItems());

                                    // The flat price is per offer unit and is divided by the sale
                                    // unit multiplier: 120 per box of 12 gives 10 each, and a
                                    // price of 12 then gives a discount of 2 per unit, times
                                    // quantity.
                                    if (schemeGroupBodyItem.getFlatPrice() > 0) {
                                        double flatPrice = (schemeGroupBodyItem.getFlatPrice() / billItem.getSaleUnit().getMultiplier());
                                        discount = billItem.getSellingPrice() - flatPrice;
                                        billItem.setSellingPrice(flatPrice);
                                        billItem.setOfferPrice(billItem.getSellingPrice());
                                        discount = billItem.getQuantity() * discount;
                                        billItem.setSchemeDiscount(discount);
                                    } else if (schemeGroupBodyItem.getPercentage() > 0D) {
                                        double price = 0;
                                        // Price basis 1 uses the purchase price, 2 the MRP per
                                        // sale unit, and 0 or anything else the line rate.
                                        switch (schemeItem.getOffer().getPriceBasis()) {
                                            case 1:
                                                price = billItem.getPurchasePrice();
                                                break;
                                            case 0:
                                                price = billItem.getRate();
                                                break;
                                            case 2:
                                                price = billItem.getProduct().getMrp() / billItem.getSaleUnit().getMultiplier();
                                                break;
                                            default:
                                                price = billItem.getRate();
                                                break;
                                        }
                                        // The tax rate is read with the intrastate flag whatever
                                        // the parties' states.
                                        double gstRate = billItem.getTaxRate(false) / 100D;
                                        // Tax mode 0 takes the percentage off the pre-tax price
                                        // and adds tax back: 118 at 18 percent is 100, 10 percent
                                        // off leaves 90, selling at 106.2. Other modes subtract
                                        // the discount from the line rate whatever the basis.
                                        double exTaxPrice = price / (1 + gstRate);

                                        if (schemeGroupBodyItem.getTaxMode() == 0) {

                                            price = exTaxPrice;
                                        }
                                        double calcPercentage = 100 - schemeGroupBodyItem.getPercentage();
                                        double offerDisc = (calcPercentage * price) / 100;
                                        discount = price - offerDisc;
                                        if (schemeGroupBodyItem.getTaxMode() == 0) {
                                            double out = price - discount;
                                            double gst = out * gstRate;
                                            double finalPrice = out + gst;
                                            billItem.setSellingPrice(finalPrice);
                                        } else {
                                            // Here the discount is subtracted from the rate even
                                            // when the basis price was the purchase price or MRP.
                                            billItem.setSellingPrice(billItem.getRate() - discount);
                                        }
                                        billItem.setOfferPrice(billItem.getSellingPrice());
                                        discount = billItem.getQuantity() * discount;
                                        billItem.setSchemeDiscount(discount);

                                    } else if (schemeGroupBodyItem.getAmount() > 0) {
                                        // A fixed amount is per offer unit and is divided by the
                                        // sale unit multiplier, like the flat price.
                                        discount = schemeGroupBodyItem.getAmount() / billItem.getSaleUnit().getMultiplier();
                                        if (schemeGroupBodyItem.getApplyMode() == 1) {
                                            // multiple
                                            double qpack = (curQty / schemeItem.getMinQuantity());
                                            // qpack times the minimum quantity equals the current
                                            // quantity, so scaledAmount works out to the offer amount
                                            // itself. Minimum 10 and quantity 25 give qpack 2.5,
                                            // min 25 and scaledAmount = amount × 25 / 25.
                                            double min = schemeItem.getMinQuantity() * qpack;
                                            double scaledAmount = (schemeGroupBodyItem.getAmount() * min) / curQty;
                                            discount = scaledAmount;
                                        }
                                        // Tax mode 0 grosses the amount up by the line's rate
                                        // before subtracting it: 10 at 18 percent becomes 11.8.
                                        if (schemeGroupBodyItem.getTaxMode() == 0) {
                                            double gstRate = billItem.getTaxRate(false) / 100D;
                                            discount = discount + (gstRate * discount);
                                        }
                                        double price = billItem.getRate() - discount;
                                        billItem.setSellingPrice(price);
                                        billItem.setOfferPrice(billItem.getSellingPrice());
                                        discount = billItem.getQuantity() * discount;
                                        billItem.setSchemeDiscount(discount);
                                    }
                                    // The warning shows only when a callback was passed and a line
                                    // not linked to a scheme uid now sells below zero; its three
                                    // strings come from resources, and its answer is ignored.
                                    if (dialogCallback != null && billItem.getSellingPrice() < 0 && billItem.getSchemeInputUid() == null) {
                                        dialogCallback.showConfirmDialog(resources.getString(2131886376), resources.getString(2131886970),
                                                resources.getString(2131886660), null, b -> {
                                                });
                                    }
                                    // Total cost is rebuilt from the new price.
                                    billItem.updateTotalCost();
                                }
                            }
                        }
                    } else {
                        // Types other than 0 and 1 leave prices alone; member lines with quantity
                        // are linked to the group and to their item's uid.
                        for (SchemeItem schemeInputItem : schgrp.getItems()) {
                            for (BillItem billItem : getItems()) {
                                if (schemeInputItem.getProductUid().equals(billItem.getProduct().getUid()) && billItem.getQuantity() > 0) {
                                    // Reward and coupon counts are whole multiples of the "Buy
                                    // Any" quantity, so a sum of 25 with 10 gives 2.
                                    if (schemeInputItem.getType() == 2 && !TextUtils.isEmpty(schemeGroupBodyItem.getRewardUid())) {
                                        int schcount = (int) (sum / schgrp.getScheme().getAssortedSchemeQuantity());
                                        schemeGroupBodyItem.setRewardCount(schcount);
                                    }
                                    if (schemeInputItem.getType() == 3 && !TextUtils.isEmpty(schemeGroupBodyItem.getCouponUid())) {
                                        int schcount = (int) (sum / schgrp.getScheme().getAssortedSchemeQuantity());
                                        schemeGroupBodyItem.setCouponCount(schcount);
                                    }
                                    // Each matching line takes the group's items and the uid of
                                    // the item that matched last.
                                    billItem.setSchemeInputs(schgrp.getItems());
                                    billItem.setSchemeInputUid(schemeInputItem.getUid());
                                }
                            }
                        }
                    }

                    // The first item keeps a reference to its group's items.
                    schemeItem.setGroupItems(schgrp.getItems());
                } else {
                    // A group that no longer applies gives its lines back their prices.
                    removeSchemeEntries(schgrp);
                }
            }
        }
    }


    /**
     * Without a target returns true, leaving schemeSatisfied false. Otherwise value (bookingCost
     * plus filteredCost), line count (booked keys plus achieved keys not booked) and quantity
     * (orderQuantity plus bookingQty) must all reach their targets; the result is also stored in
     * schemeSatisfied.
     */
    public boolean evaluateTarget() {
        boolean isComplete = false;
        setSchemeSatisfied(false);
        if (salesTarget == null) return true;
        // Keys already booked are removed from achievedKeys so a key is not counted twice in the
        // line count; the removal is permanent.
        achievedKeys.removeAll(matchedKeys);
        // Targets 5000 value, 4 lines, 100 units; booked 3000 and bill 2500 give 5500, keys 2 plus
        // 2 give 4, units 60 plus 50 give 110, so complete.
        isComplete = (isComplete = ((bookingCost + filteredCost) >= salesTarget.getValueTarget()))
                && (matchedKeys.size() + achievedKeys.size()) >= salesTarget.getLineCountTarget()
                && (isComplete = ((orderQuantity + bookingQty) >= salesTarget.getQuantityTarget()));

        if (isComplete) {
            // Grouping by anything but Sku also needs evaluateSchemes to pass on per-key
            // quantities.
            if (!getGroupBy().toUpperCase().equals("Sku".toUpperCase())) {
                isComplete = evaluateSchemes();

            }
            setSchemeSatisfied(isComplete);
        } else {
            setSchemeSatisfied(isComplete);
        }
        return schemeSatisfied;
    }


    /**
     * Folds booked quantities into achievedQuantities, then checks them against the target's
     * super-brand quotas, else its category quotas, else its brand or sub-category list.
     */
    private boolean evaluateSchemes() {

        boolean oneFailed = false;
        // The merge writes the sums into achievedQuantities itself, so each call adds the booked
        // quantities again.
        if (!bookingQuantities.isEmpty()) {
            Double value1Sum, value2Sum;
            Set<String> bookingKeys = bookingQuantities.keySet();
            Set<String> achievedKeys = this.achievedQuantities.keySet();
            Map<String, Double> newSet = new HashMap<>();
            for (String key : bookingKeys) {
                value1Sum = bookingQuantities.get(key);
                if (achievedKeys.contains(key)) {
                    value2Sum = achievedQuantities.get(key);
                    if (value1Sum == null) value1Sum = 0.0D;
                    if (value2Sum == null) value2Sum = 0.0D;
                    achievedQuantities.put(key, value1Sum + value2Sum);
                } else {
                    newSet.put(key, value1Sum);
                }
            }
            achievedQuantities.putAll(newSet);
        }

        int schemeOperator = salesTarget.getOperator();
        Double value1Sum;
        if (salesTarget != null && salesTarget.getSuperBrandQuotas() != null && salesTarget.getSuperBrandQuotas().size() > 0) {
            // Every super brand must reach its own target quantity; the first one short stops the
            // loop with false.
            for (SuperBrandQuota brand : salesTarget.getSuperBrandQuotas()) {
                value1Sum = achievedQuantities.get(brand.getSuperBrand());
                if (value1Sum == null) value1Sum = 0.0D;
                oneFailed = value1Sum >= brand.getTargetQuantity();
                if (!oneFailed) break;
            }
            return oneFailed;
        } else if ((salesTarget != null) && salesTarget.getCategoryQuotas() != null && salesTarget.getCategoryQuotas().size() > 0) {
            // Every category quota must reach its quantity, with the same early stop.
            for (CategoryQuota categoryQuota : salesTarget.getCategoryQuotas()) {
                value1Sum = achievedQuantities.get(categoryQuota.getName());
                if (value1Sum == null) value1Sum = 0.0D;
                oneFailed = value1Sum >= categoryQuota.getQuantity();
                if (!oneFailed) break;
            }
            return oneFailed;
        } else if (salesTarget != null) {
            // Brands are used when present, sub-categories otherwise.
            List<String> subCats = salesTarget.getBrands();
            if (subCats == null || subCats.size() == 0)
                subCats = salesTarget.getSubCategories();
            // With neither list the method returns true.
            oneFailed = (subCats == null || subCats.size() == 0);
            if (!oneFailed) {
                double total = 0;
                int totalSubCat = subCats.size();
                for (String subcat : subCats) {
                    Double value = achievedQuantities.get(subcat);
                    if (value == null) value = 0D;
                    total = total + value;
                    // Same operator rules as meetsTarget, with the target's single quantity for
                    // every key.
                    if (schemeOperator == 1 || schemeOperator == 0) {
                        oneFailed = value >= salesTarget.getTargetQuantity();
                        if (oneFailed) break;
                    } else if (schemeOperator == 2) {
                        oneFailed = value >= salesTarget.getTargetQuantity();
                        if (!oneFailed) break;
                    } else if (schemeOperator == 3) {
                        oneFailed = total >= salesTarget.getTargetQuantity() && totalSubCat >= achievedQuantities.size();
                        if (oneFailed) break;
                    }
                }
            }
        }
        return oneFailed;
    }


    /**
     * Spreads a bill-level scheme discount over eligible lines as a percentage of each line's
     * total cost, lowering its per-unit selling price. Lines linked to a scheme uid or without
     * quantity are skipped.
     */
    public void distributeSchemeDiscount(SchemeItem schemeItem, double discountCollected, boolean shouldUseInclusive) {
        SchemeDiscount schemeGroupBodyItem = schemeItem.getOffer();
        List<String> categories = schemeItem.getCriteria().getProductCategories();
        List<String> subCategories = schemeItem.getCriteria().getSubCategories();
        List<String> brand = schemeItem.getCriteria().getBrands();
        // The share is of the sold cost before any line is lowered here.
        double soldItemsCost = getSoldItemsCost();
        for (BillItem billItem : getItems()) {
            boolean eligibility = true;
            // Categories are tested first, then sub-categories, then brands, case-insensitively; a
            // line whose product has no value for a listed criterion falls through to the next,
            // and passes when none applies.
            if (categories != null && categories.size() > 0 && !TextUtils.isEmpty(billItem.getProduct().getCategory())) {
                eligibility = false;
                for (String category : categories) {
                    if (category.equalsIgnoreCase(billItem.getProduct().getCategory())) {
                        eligibility = true;
                        break;
                    }
                }
            } else if (subCategories != null && subCategories.size() > 0 && !TextUtils.isEmpty(billItem.getProduct().getSubCategory())) {
                eligibility = false;
                for (String subCat : subCategories) {
                    if (subCat.equalsIgnoreCase(billItem.getProduct().getSubCategory())) {
                        eligibility = true;
                        break;
                    }
                }
            } else if (brand != null && brand.size() > 0 && !TextUtils.isEmpty(billItem.getProduct().getBrand())) {
                eligibility = false;
                for (String brand_ : brand) {
                    if (brand_.equalsIgnoreCase(billItem.getProduct().getBrand())) {
                        eligibility = true;
                        break;
                    }
                }
            }
            if (billItem.getQuantity() > 0 && billItem.getSchemeInputUid() == null && eligibility) {
                double percentageDiscount = 0D;
                // A percentage offer is used as given; a fixed amount becomes its share of the
                // sold cost, 300 over 6000 being 5 percent.
                if (schemeGroupBodyItem.getPercentage() > 0D) {
                    percentageDiscount = schemeGroupBodyItem.getPercentage();
                } else if (schemeGroupBodyItem.getAmount() > 0) {
                    double percForAmt = (discountCollected / soldItemsCost);
                    percForAmt = percForAmt * 100;
                    percentageDiscount = percForAmt;
                }
                // Per-unit discount is total cost times percent over 100, divided by quantity: a
                // 1000 line of 10 units at 5 percent loses 5 per unit.
                double finalCost = billItem.getTotalCost() * percentageDiscount;
                finalCost = finalCost / 100;
                finalCost = finalCost / billItem.getQuantity();
                // shouldUseInclusive true lowers the current selling price; false lowers the
                // original price.
                double discountedPrice = (shouldUseInclusive ? billItem.getSellingPrice() : billItem.getOriginalPrice()) - finalCost;
                billItem.setSellingPrice(discountedPrice);
            }
        }

    }


    public String getBeatStaffUid() {
        return beatStaffUid;
    }


    public double getCashDiscountFixedValue() {
        return cashDiscountFixedValue;
    }


    public double getCashDiscountPercentage() {
        return cashDiscountPercentage;
    }


    public double getDisplayDiscountValue() {
        return displayDiscountValue;
    }


    public Firm getFirm() {
        return firm;
    }


    public String getFirmUid() {
        return firmUid;
    }


    public String getInvoiceNumbers() {
        return invoiceNumbers;
    }


    public void setInvoiceNumbers(String invoiceNumbers) {
        this.invoiceNumbers = invoiceNumbers;
    }


    public List<BillItem> getItems() {
        return items;
    }


    /**
     * Builds the printed bill in order: title, seller block, invoice numbers, buyer block, date,
     * item table, counts, footer, tax summary, round-off, total and signature. type, firm, toFirm
     * and startTime are read without checks, so they must be set.
     */
    @Override
    public List<LineData> getLineData() {
        List<LineData> lineData = new ArrayList<>();
        LineData lineFeed = new LineDataBuilder().lineType(LineType.LINE_FEED).build();
        // DELIVERY, Book Order and VAN_SALES get titles; other types print an empty title line.
        String topText = getType().equals("DELIVERY") ? "Delivery" :
                getType().equals("Book Order") ? "Order Reference" :
                        getType().equals("VAN_SALES") ? "Tax Invoice" : "";

        LineData company_type = new LineDataBuilder().text(topText).align(Alignment.CENTER).fontStyle(FontStyle.BOLD).build();
        lineData.add(company_type);
        lineData.add(lineFeed);
        Firm currentFirm = getFirm();
        LineData company = new LineDataBuilder().text(currentFirm.getName().toUpperCase()).fontStyle(FontStyle.BOLD).align(Alignment.CENTER).build();
        lineData.add(company);
        lineData.add(lineFeed);

        if (!TextUtils.isEmpty(currentFirm.getAddress())) {
            LineData address = new LineDataBuilder().text(currentFirm.getAddress()).align(Alignment.CENTER).build();
            lineData.add(address);
        }

        if (!TextUtils.isEmpty(currentFirm.getEmail())) {
            LineData email = new LineDataBuilder().text("Email:" + currentFirm.getEmail()).align(Alignment.CENTER).build();
            lineData.add(email);
        }
        if (!TextUtils.isEmpty(currentFirm.getPhone())) {
            LineData mobile = new LineDataBuilder().text("Ph.No:" + currentFirm.getPhone()).align(Alignment.CENTER).build();

            lineData.add(mobile);
        }
        if (!TextUtils.isEmpty(currentFirm.getGstin())) {
            LineData gstin = new LineDataBuilder().text("GSTIN:" + currentFirm.getGstin()).align(Alignment.CENTER).build();
            lineData.add(gstin);
        }
        // Invoice numbers print in the seller block and again in the buyer block.
        if (!TextUtils.isEmpty(getInvoiceNumbers())) {
            LineData invoiceNumber = new LineDataBuilder().text(getInvoiceNumbers()).build();
            lineData.add(lineFeed);
            lineData.add(invoiceNumber);
        }
        //vehicle no
        LineData vehicleNo = new LineDataBuilder().text("Vehicle No: ").build();
        lineData.add(vehicleNo);
        //fssai
        if ("VAN_SALES".equals(type) && !TextUtils.isEmpty(currentFirm.getLicenseNo())) {
            LineData fssai = new LineDataBuilder().text("FSSAI No: " + currentFirm.getLicenseNo()).build();
            lineData.add(fssai);
        }
        lineData.add(lineFeed);

        Firm toFirm = getToFirm();
        LineData customerName = new LineDataBuilder().text("To:" + toFirm.getName()).align(Alignment.START).build();
        lineData.add(customerName);
        if (!TextUtils.isEmpty(toFirm.getAddress())) {
            LineData address = new LineDataBuilder().text("Address:" + toFirm.getAddress()).align(Alignment.START).build();
            lineData.add(address);
        }
        if (!TextUtils.isEmpty(toFirm.getGstin())) {
            LineData gstin = new LineDataBuilder().text("GSTIN:" + toFirm.getGstin()).align(Alignment.START).build();
            lineData.add(gstin);
        }
        if (!TextUtils.isEmpty(getInvoiceNumbers())) {
            LineData invoiceNumber = new LineDataBuilder().text(getInvoiceNumbers()).build();
            lineData.add(lineFeed);
            lineData.add(invoiceNumber);
            lineData.add(lineFeed);
        }
        LineData dateTime = new LineDataBuilder().text("Date & Time:" + DateFormats.DATE_TIME.format(getStartTime())).align(Alignment.START).build();
        lineData.add(dateTime);

        lineData.add(lineFeed);
        LineData dividerData = new LineDataBuilder().lineType(LineType.LINE_DIVIDER).build();
        String[] columns = {"Product", "Qty", "Price", "Amount"};
        // Item rows use the same weights so their columns line up with the header.
        int[] weight = {0, 4, 8, 8};
        LineData headData = new LineDataBuilder().fontStyle(FontStyle.BOLD)
                .columns(columns, weight).build();

        lineData.add(dividerData);
        lineData.add(headData);
        lineData.add(dividerData);
        double totalQty = 0;
        for (BillItem billItem : getItems()) {
            String[] values = new String[4];
            values[0] = billItem.getProduct().getCode() + "-" + billItem.getProduct().getName();
            // Quantity is followed by up to three letters of the sale unit name, or nothing
            // without a sale unit.
            values[1] = DecimalUtils.roundToTwoDecimals(billItem.getQuantity()) + "" + (billItem.getSaleUnit() != null ? billItem.getSaleUnit().getName().substring(0, Math.min(billItem.getSaleUnit().getName().length(), 3)) : "");
            values[2] = DecimalUtils.roundToTwoDecimals(billItem.getSellingPrice()) + "";
            values[3] = DecimalUtils.roundToTwoDecimals(billItem.getTotalCost()) + "";
            // The printed total quantity adds every line, free lines included.
            totalQty = totalQty + billItem.getQuantity();
            LineData lineData1 = new LineDataBuilder().columns(values, new int[]{0, 4, 8, 8}).build();
            lineData.add(lineData1);
            // Lines whose product has an HSN get an extra text row under them.
            String hsn = billItem.getProduct().getHsn() != null ? ("HSN Code: " + billItem.getProduct().getHsn().getCode()) : null;
            if (hsn != null) {
                LineData lineData2 = new LineDataBuilder().text(hsn).build();
                lineData.add(lineData2);
            }

        }
        lineData.add(dividerData);


        // The item count is the number of lines, free lines included.
        String itemCount = "Total item : " + DecimalUtils.roundToTwoDecimals(getItems().size());
        LineData countdata = new LineDataBuilder().text(itemCount).align(Alignment.END).build();
        lineData.add(countdata);

        String qtycount = "Total Qty : " + DecimalUtils.roundToTwoDecimals(totalQty);
        LineData qtydata = new LineDataBuilder().text(qtycount).align(Alignment.END).build();
        lineData.add(qtydata);
        if (!TextUtils.isEmpty(getFooterNote())) {
            LineData footerLine = new LineDataBuilder().text(getFooterNote()).align(Alignment.END).build();
            lineData.add(footerLine);
        }
        //tax summary
        if (isShowTaxSummary()) {
            LineData taxData = new LineDataBuilder().text(getTaxSummary()).align(Alignment.END).build();
            lineData.add(taxData);
        }
        //roundoff
        LineData roundOff = new LineDataBuilder().text("Round off : " + DecimalUtils.roundToTwoDecimals(getPayableAmount() - DecimalUtils.roundToTwoDecimals(getPayableAmount()))).align(Alignment.END).build();
        lineData.add(roundOff);
        //total
        LineData totalAmount = new LineDataBuilder().text("Total:" + DecimalUtils.roundToTwoDecimals("VAN_SALES".equals(type) ? getInvoiceTotal() : getPayableAmount())).textSize(TextSize.DOUBLE_HEIGHT)
                .align(Alignment.END).fontStyle(FontStyle.BOLD).build();
        lineData.add(totalAmount);
        lineData.add(lineFeed);
        //signature

        LineData forData = new LineDataBuilder().text("For  " + currentFirm.getName()).align(Alignment.END).build();
        lineData.add(forData);
        lineData.add(lineFeed);

        LineData sigData = new LineDataBuilder().text("  Authorized Signatory  ").align(Alignment.END).build();
        lineData.add(sigData);
        return lineData;
    }


    public double getNetPrice() {
        return netPrice;
    }


    public String getOrderType() {
        return orderType;
    }


    public double getSchemeDiscount() {
        return schemeDiscount;
    }


    public List<SchemeItem> getSchemeInputs() {
        return schemeInputs;
    }


    public double getSecondaryDiscountInValue() {
        return secondaryDiscountInValue;
    }


    public double getSecondaryDiscountPercentage() {
        return secondaryDiscountPercentage;
    }


    public Date getStartTime() {
        return startTime;
    }


    public List<ItemTax> getTaxDetails() {
        return taxDetails;
    }


    public Firm getToFirm() {
        return toFirm;
    }


    public double getTotalQuantity() {
        return totalQuantity;
    }


    public String getTransactionUid() {
        return transactionUid;
    }


    public String getType() {
        return type;
    }


    public String getUid() {
        return uid;
    }

    public double getInvoiceTotal() {
        return invoiceTotal;
    }

    /**
     * Drops empty lines, prepares the rest, and totals quantity and gross amount per sub-category
     * into summaryItems, then sorts lines by quantity, largest first.
     */
    public void buildSummary() {
        Iterator<BillItem> iterator = items.iterator();
        List<CategoryQuota> modelBItems = new ArrayList<>();
        while (iterator.hasNext()) {
            BillItem billItem = iterator.next();

            // A line is empty with no quantity, no returns and stock balance -1, the value given
            // to free lines and skipped by the stock total.
            if (billItem.getQuantity() == 0 && billItem.getStockBalance() == -1 && billItem.getReturnQuantity() == 0) {
                iterator.remove();
            } else {
                billItem.prepareForSummary();
                CategoryQuota categoryQuota = new SummaryItem();
                categoryQuota.setName(billItem.getProduct().getSubCategory());
                // contains and indexOf use CategoryQuota.equals against a fresh item holding only the
                // name, and lines are totalled per sub-category.
                if (modelBItems.contains(categoryQuota)) {
                    CategoryQuota inExisting = modelBItems.get(modelBItems.indexOf(categoryQuota));
                    inExisting.setQuantity(inExisting.getQuantity() + billItem.getQuantity());
                    inExisting.setValue(inExisting.getValue() + billItem.getGrossAmount());
                } else {
                    categoryQuota.setQuantity(billItem.getQuantity());
                    categoryQuota.setValue(billItem.getGrossAmount());
                    modelBItems.add(categoryQuota);
                }
            }
        }
        // summaryItems is refilled in place, so holders of the list see the new rows.
        summaryItems.clear();
        summaryItems.addAll(modelBItems);
        // The difference is cast to int, so quantities less than one apart compare as equal and
        // keep their relative order, since Collections.sort is stable.
        Collections.sort(items, (o1, o2) -> (int) (o2.getQuantity() - o1.getQuantity()));
    }


    /**
     * The secondary and display value discounts are not checked.
     */
    public boolean hasDiscounts() {
        return secondaryDiscountPercentage > 0 || cashDiscountFixedValue > 0 || cashDiscountPercentage > 0;
    }

    /**
     * Same empty-line rule and quantity sort as buildSummary, without the summary.
     */
    public void removeEmptyItems() {
        Iterator<BillItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            BillItem billItem = iterator.next();
            if (billItem.getQuantity() == 0 && billItem.getStockBalance() == -1 && billItem.getReturnQuantity() == 0) {
                iterator.remove();
            }
        }
        Collections.sort(items, (o1, o2) -> (int) (o2.getQuantity() - o1.getQuantity()));
    }

    /**
     * Rebuilds the booked figures from scratch: cost, quantity, matched keys and per-key
     * quantities. Quantities go to base units: 2 of a primary unit with multiplier 6 and
     * conversion factor 1 give 12.
     */
    public void applyBookingOrders(List<BookingOrder> orders) {
        bookingCost = 0;
        bookingQty = 0;
        matchedKeys.clear();
        bookingQuantities.clear();
        for (BookingOrder bookingOrder : orders) {
            // Orders listed in excludedOrderUids are skipped whole.
            if (excludedOrderUids != null && excludedOrderUids.contains(bookingOrder.getUid())) {
                continue;
            }
            for (BookingOrderItem bookingOrderItem : bookingOrder.getItems()) {
                double upc = 1;
                // Units are loaded before the conversion factor is read; without a product the
                // factor stays 1.
                if (bookingOrderItem.getProduct() != null) {
                    bookingOrderItem.getProduct().loadUnits();

                    upc = bookingOrderItem.getProduct().getConversionFactor();
                }
                // With a filter, items whose product is not listed add nothing.
                if (filterProductUids != null && filterProductUids.size() > 0) {
                    if (filterProductUids.contains(bookingOrderItem.getProduct().getUid())) {
                        double _bookingQty = bookingOrderItem.getQuantity() * bookingOrderItem.getPrimaryUnit().getMultiplier() * upc;
                        addBookedProduct(bookingOrderItem.getProduct(), _bookingQty);
                        bookingCost = bookingCost + bookingOrderItem.getTotalCost();
                        // Items linked to a scheme add cost and keys but not quantity.
                        if (bookingOrderItem.getSchemeInputUid() == null)
                            bookingQty = bookingQty + _bookingQty;
                    }
                } else {
                    double _bookingQty = bookingOrderItem.getQuantity() * bookingOrderItem.getPrimaryUnit().getMultiplier() * upc;
                    addBookedProduct(bookingOrderItem.getProduct(), _bookingQty);
                    bookingCost = bookingCost + bookingOrderItem.getTotalCost();
                    if (bookingOrderItem.getSchemeInputUid() == null)
                        bookingQty = bookingQty + _bookingQty;
                }
            }
        }
    }



    public List<SchemeItem> getAppliedSchemes() {
        return appliedSchemes;
    }


    public void setAppliedSchemes(List<SchemeItem> appliedSchemes) {
        this.appliedSchemes = appliedSchemes;
    }

    /**
     * Records a booked product under the groupBy key: name for Sku, category for Category, brand
     * for Brand. Category also adds the quantity under the sub-category when the target lists
     * sub-categories, else under the category when it is a quota; Brand does the same with brands,
     * else super-brand quotas.
     */
    public void addBookedProduct(Product product, double bookOrder) {
        if (getGroupBy().toUpperCase().equals("Sku".toUpperCase())) {
            matchedKeys.add(product.getName());
        } else if (getGroupBy().toUpperCase().equals("Category".toUpperCase())) {
            matchedKeys.add(product.getCategory());
            if (salesTarget != null && salesTarget.getSubCategories() != null && salesTarget.getSubCategories().size() > 0 && product.getSubCategory() != null) {
                if (salesTarget.getSubCategories().contains(product.getSubCategory())) {
                    Double value = bookingQuantities.get(product.getSubCategory());
                    if (value == null) value = 0.0;
                    bookOrder = value + bookOrder;
                    bookingQuantities.put(product.getSubCategory(), bookOrder);
                }
            } else if (salesTarget != null && salesTarget.getCategoryQuotas() != null && salesTarget.getCategoryQuotas().size() > 0 && product.getCategory() != null) {
                // The quota lookup relies on equals of a fresh quota holding only the name.
                CategoryQuota categoryQuota = new SummaryItem();
                categoryQuota.setName(product.getCategory());
                if (salesTarget.getCategoryQuotas().contains(categoryQuota)) {
                    Double value = bookingQuantities.get(product.getCategory());
                    if (value == null) value = 0.0;
                    bookOrder = value + bookOrder;
                    bookingQuantities.put(product.getCategory(), bookOrder);
                }
            }
        } else if (getGroupBy().toUpperCase().equals("Brand".toUpperCase())) {
            matchedKeys.add(product.getBrand());
            if (salesTarget != null && salesTarget.getBrands() != null && salesTarget.getBrands().size() > 0 && product.getBrand() != null) {
                if (salesTarget.getBrands().contains(product.getBrand())) {
                    Double value = bookingQuantities.get(product.getBrand());
                    if (value == null) value = 0.0;
                    bookOrder = value + bookOrder;
                    bookingQuantities.put(product.getBrand(), bookOrder);
                }
            } else if (salesTarget != null && salesTarget.getSuperBrandQuotas() != null && salesTarget.getSuperBrandQuotas().size() > 0 && product.getSuperBrand() != null) {
                SuperBrandQuota superBrandQuota = new SuperBrandQuota();
                superBrandQuota.setSuperBrand(product.getSuperBrand());
                if (salesTarget.getSuperBrandQuotas().contains(superBrandQuota)) {
                    Double value = bookingQuantities.get(product.getSuperBrand());
                    if (value == null) value = 0.0;
                    bookOrder = value + bookOrder;
                    bookingQuantities.put(product.getSuperBrand(), bookOrder);
                }
            }
        }
    }


    public List<SchemeGroup> getSchemeGroups() {
        return schemeGroups;
    }


    public void setSchemeGroups(List<SchemeGroup> schemeGroups) {
        this.schemeGroups = schemeGroups;
        notifyPropertyChanged(15);
    }


    public boolean isPriceInclusive() {
        return priceInclusive;
    }


    public void setPriceInclusive(boolean priceInclusive) {
        this.priceInclusive = priceInclusive;
        notifyPropertyChanged(242);
    }



    /**
     * Chooses and applies bill-level schemes from schemeInputs. Previously applied schemes are
     * reused as they stand; otherwise schemes are grouped by their first non-empty criterion into
     * category, sub-category and brand maps keyed by the comma-joined list, with the rest keyed by
     * minimum value.
     */
    public void applySchemes(boolean shouldUseInclusive) {
        // Totals come first because payableAmount drives both the choice and the discount.
        updateTotals();
        if (getSchemeInputs() != null && getSchemeInputs().size() > 0) {
            List<SchemeItem> schemeItemsApplicables = new ArrayList<>();
            if (getAppliedSchemes() != null) {
                schemeItemsApplicables = getAppliedSchemes();
            } else {
                HashMap<String, List<SchemeItem>> subCategoryMap = new HashMap<>();
                HashMap<String, List<SchemeItem>> categoryMap = new HashMap<>();
                HashMap<String, List<SchemeItem>> brandMap = new HashMap<>();
                HashMap<Double, SchemeItem> valueMap = new HashMap<>();
                for (SchemeItem schemeItem : getSchemeInputs()) {
                    List<String> categories = schemeItem.getCriteria().getProductCategories();
                    List<String> subCategories = schemeItem.getCriteria().getSubCategories();
                    List<String> brand = schemeItem.getCriteria().getBrands();
                    if (categories != null && categories.size() > 0) {
                        List<SchemeItem> schemeItems = null;
                        String subCat = TextUtils.join(",", categories);
                        schemeItems = categoryMap.get(subCat);
                        if (schemeItems == null) {
                            schemeItems = new ArrayList<>();
                            categoryMap.put(subCat, schemeItems);
                        }
                        schemeItems.add(schemeItem);

                    } else if (subCategories != null && subCategories.size() > 0) {
                        List<SchemeItem> schemeItems = null;
                        String subCat = TextUtils.join(",", subCategories);
                        schemeItems = subCategoryMap.get(subCat);
                        if (schemeItems == null) {
                            schemeItems = new ArrayList<>();
                            subCategoryMap.put(subCat, schemeItems);
                        }
                        schemeItems.add(schemeItem);

                    } else if (brand != null && brand.size() > 0) {
                        String subCat = TextUtils.join(",", brand);
                        List<SchemeItem> schemeItems = brandMap.get(subCat);
                        if (schemeItems == null) {
                            schemeItems = new ArrayList<>();
                            brandMap.put(subCat, schemeItems);
                        }
                        schemeItems.add(schemeItem);
                    } else {
                        // Value schemes with the same minimum overwrite each other; the last one
                        // wins.
                        valueMap.put(schemeItem.getMinValue(), schemeItem);
                    }
                }
                double currentAmount = 0;
                SchemeItem schemeItem = null;
                // Picks the highest minimum not above payableAmount: minimums 1000 and 2000 with
                // 1500 payable pick 1000. A minimum of 0 is never chosen, as 0 means none found.
                for (Double _schemeAmount : valueMap.keySet()) {
                    if (_schemeAmount <= payableAmount) {
                        if (currentAmount <= _schemeAmount) {
                            currentAmount = _schemeAmount;

                        }
                    }
                }
                if (currentAmount != 0) {
                    schemeItem = valueMap.get(currentAmount);
                } else {
                    schemeItem = null;
                }

                if (schemeItem != null)
                    schemeItemsApplicables.add(schemeItem);

                // Category, sub-category and brand candidates follow the value candidate.
                addApplicableSchemes(categoryMap, schemeItemsApplicables, "Category");
                addApplicableSchemes(subCategoryMap, schemeItemsApplicables, "Sub Category");
                addApplicableSchemes(brandMap, schemeItemsApplicables, "Brand");

            }
            // No candidate leaves the current prices and scheme discount as they are.
            if (schemeItemsApplicables.size() == 0) return;
            for (SchemeItem schemeItem : schemeItemsApplicables) {
                double offerValue = schemeItem.getMinValue();
                double offerQty = schemeItem.getMinQuantity();
                List<String> categories = schemeItem.getCriteria().getProductCategories();
                List<String> subCategories = schemeItem.getCriteria().getSubCategories();
                List<String> brand = schemeItem.getCriteria().getBrands();
                // A candidate passes on its brand condition and minimum value, or on a positive
                // minimum quantity with any category, sub-category or brand criteria; the second
                // way skips the brand check.
                if ((isSchemeEligible(schemeItem) && (offerValue > 0 && payableAmount >= offerValue)) ||
                        offerQty > 0 && (categories != null && categories.size() > 0
                                || subCategories != null && subCategories.size() > 0 ||
                                brand != null && brand.size() > 0)) {

                    if (schemeItem.getType() == 0) {
                        SchemeDiscount schemeGroupBodyItem = schemeItem.getOffer();
                        // A type 0 scheme applies only while no scheme discount is set, so the
                        // first one applied wins.
                        if (getSchemeDiscount() == 0.0D) {
                            List<SchemeItem> _schemeItemsApplicables = new ArrayList<>();
                            _schemeItemsApplicables.add(schemeItem);
                            setAppliedSchemes(_schemeItemsApplicables);
                            setBillSchemes(_schemeItemsApplicables);
                            double discountPassed = 0;
                            if (schemeGroupBodyItem.getPercentage() > 0) {
                                // Tax mode 0 takes the percentage of netPrice from the last tax
                                // pass, others of payableAmount: 5 percent of 10000 is 500.
                                double price = schemeGroupBodyItem.getTaxMode() == 0 ?
                                        netPrice : payableAmount;
                                double calcPercentage = 100 - schemeGroupBodyItem.getPercentage();
                                double offerDisc = (calcPercentage * price) / 100;
                                discountPassed = price - offerDisc;
                            } else if (schemeGroupBodyItem.getAmount() > 0) {
                                discountPassed = schemeGroupBodyItem.getAmount();
                                // Apply mode 1 multiplies by whole minimums reached: 100 per 1000
                                // with 3500 payable gives 300.
                                if (schemeGroupBodyItem.getApplyMode() == 1 && offerValue > 0) {
                                    int quotient = (int) (payableAmount / offerValue);
                                    discountPassed = discountPassed * quotient;
                                }
                                // Tax mode 0 adds tax at the summed invoice rates on the base
                                // amount once, not on the multiplied one: 100 at 9 plus 9 adds 18.
                                if (schemeGroupBodyItem.getTaxMode() == 0) {
                                    double gst = getTaxRateSum();
                                    double addTax = schemeGroupBodyItem.getAmount() * (gst / 100);

                                    discountPassed = discountPassed + addTax;
                                }
                            }
                            setSchemeDiscount(discountPassed);
                            // The discount is then spread over the eligible lines' prices.
                            distributeSchemeDiscount(schemeItem, discountPassed, shouldUseInclusive);
                            schemeItem.setSelected(true);
                        }
                    } else if (schemeItem.getType() == 3 || schemeItem.getType() == 2) {
                        // Types 2 and 3 record the payable amount and become the applied scheme
                        // without changing prices; each such candidate replaces the applied list.
                        List<SchemeItem> schemeItems = new ArrayList<>();
                        schemeItem.setAppliedAmount(payableAmount);
                        schemeItems.add(schemeItem);
                        setAppliedSchemes(schemeItems);
                        schemeItem.setSelected(true);
                    }
                } else {
                    // A failing candidate clears the applied scheme and its prices, including one
                    // applied earlier in this loop.
                    clearAppliedScheme();
                }
            }
        }
    }


    public String getNarration() {
        return narration;
    }


    public void setNarration(String narration) {
        this.narration = narration;
    }


    public boolean isManualPriceEnabled() {
        return this.manualPriceEnabled;
    }


    public void setManualPriceEnabled(boolean manualPriceEnabled) {
        this.manualPriceEnabled = manualPriceEnabled;
    }

    /**
     * Refreshes each line's taxes, merges them by name and rate into taxDetails, sums netPrice,
     * and rewrites taxSummary. Unlike recalculateTaxes it passes no interstate flag and does not
     * refresh the totals.
     */
    public void updateTaxSummary() {
        double sumOfTax = 0D;
        netPrice = 0D;
        HashMap<String, ItemTax> _tempTax = new HashMap<>();
        StringBuilder stringBuilder = null;
        String lineBreak = DateFormats.NEWLINE;
        for (BillItem billItem : items) {
            billItem.refreshTaxes();
            double discount = billItem.getCashDiscountValue();
            double secondaryDiscount = billItem.getSecondaryDiscountValue();
            double cashDiscount = billItem.getCashDiscountFixedValue();
            List<ItemTax> itemTaxes = billItem.getTaxDetails();
            for (ItemTax itemTax : itemTaxes) {
                // The name and rate key keeps one tax at different rates apart, for example a tax
                // at 9 and the same tax at 6 form two rows.
                String key = itemTax.getName() + "@" + itemTax.getRate();
                ItemTax summedTax = _tempTax.get(key);
                double taxValue = itemTax.getTaxValue();
                if (summedTax == null) {
                    // A new ItemTax holds the running sum so the line's own tax object is left
                    // unchanged.
                    ItemTax itemTax1 = new ItemTax();
                    itemTax1.setRate(itemTax.getRate());
                    itemTax1.setName(itemTax.getName());
                    itemTax1.setTaxValue(itemTax.getTaxValue());
                    _tempTax.put(key, itemTax1);
                } else {

                    summedTax.setTaxValue(summedTax.getTaxValue() + taxValue);
                }
            }
            netPrice = netPrice + billItem.getNetPrice();
        }
        // taxDetails is refilled in place; HashMap order decides the printed order of tax rows.
        taxDetails.clear();
        taxDetails.addAll(_tempTax.values());
        stringBuilder = new StringBuilder();
        for (ItemTax itemTax : _tempTax.values()) {
            sumOfTax = sumOfTax + itemTax.getTaxValue();
            stringBuilder.append(itemTax.getName().toUpperCase())
                    .append("@")
                    .append(itemTax.getRate())
                    .append(" : ")
                    .append(DecimalUtils.roundToTwoDecimals(itemTax.getTaxValue()))
                    .append(lineBreak);

        }
        stringBuilder.append(lineBreak).append("Net Price : ")
                .append(DecimalUtils.roundToTwoDecimals(getNetPrice())).append(lineBreak)
                .append("Total Tax : ").append(DecimalUtils.roundToTwoDecimals(sumOfTax));

        // The discount lines are appended after the totals.
        setTaxSummary(stringBuilder.append(buildDiscountSummary()).toString());
    }


    public List<String> getExcludedOrderUids() {
        return excludedOrderUids;
    }


    public void setExcludedOrderUids(List<String> excludedOrderUids) {
        this.excludedOrderUids = excludedOrderUids;
    }


    public boolean isSchemeSatisfied() {
        return schemeSatisfied;
    }


    public void setSchemeSatisfied(boolean schemeSatisfied) {
        this.schemeSatisfied = schemeSatisfied;
    }

    /**
     * Calculates each line's taxes for the interstate flag, merges them by name and rate, and
     * refreshes totals before writing taxDetails and taxSummary.
     */
    public void recalculateTaxes() {
        // firm must be set; the check in recalculate does not cover direct callers.
        boolean isInterState = !firm.getState().getName().equals((toFirm == null ? firm : toFirm).getState().getName());
        double sumOfTax = 0D;
        netPrice = 0D;
        HashMap<String, ItemTax> _tempTax = new HashMap<>();
        StringBuilder stringBuilder = null;
        String lineBreak = DateFormats.NEWLINE;
        for (BillItem billItem : items) {
            billItem.calculateTaxes(isInterState);

            netPrice = netPrice + billItem.getNetPrice();
            List<ItemTax> itemTaxes = billItem.getTaxDetails();
            for (ItemTax itemTax : itemTaxes) {
                String key = itemTax.getName() + "@" + itemTax.getRate();
                ItemTax summedTax = _tempTax.get(key);
                double taxValue = itemTax.getTaxValue();
                if (summedTax == null) {
                    ItemTax itemTax1 = new ItemTax();
                    itemTax1.setRate(itemTax.getRate());
                    itemTax1.setName(itemTax.getName());
                    itemTax1.setTaxValue(itemTax.getTaxValue());
                    _tempTax.put(key, itemTax1);
                } else {

                    summedTax.setTaxValue(summedTax.getTaxValue() + taxValue);
                }
            }
        }
        // Totals refresh after the line taxes so payableAmount reflects them.
        updateTotals();

        taxDetails.clear();
        taxDetails.addAll(_tempTax.values());
        stringBuilder = new StringBuilder();
        for (ItemTax itemTax : _tempTax.values()) {
            sumOfTax = sumOfTax + itemTax.getTaxValue();
            stringBuilder.append(itemTax.getName().toUpperCase())
                    .append("@")
                    .append(itemTax.getRate())
                    .append(" : ")
                    .append(DecimalUtils.roundToTwoDecimals(itemTax.getTaxValue()))
                    .append(lineBreak);

        }
        stringBuilder.append(lineBreak).append("Net Price : ")
                .append(DecimalUtils.roundToTwoDecimals(getNetPrice())).append(lineBreak)
                .append("Total Tax : ").append(DecimalUtils.roundToTwoDecimals(sumOfTax));
        setTaxSummary(stringBuilder.append(buildDiscountSummary()).toString());

    }


    public boolean isShowTaxSummary() {
        return showTaxSummary;
    }


    public void setShowTaxSummary(boolean showTaxSummary) {
        this.showTaxSummary = showTaxSummary;
    }

    /**
     * For a given line set, sums regular taxes by name and rate and, when prices are inclusive,
     * the inclusive taxes separately; both count toward total tax. Sets invoiceTotal to net price
     * plus all tax and writes a summary ending in Invoice Total. Net 1000 with tax 180 gives 1180.
     */
    public void calculateInvoiceTaxes(List<BillItem> invoiceItems) {
        boolean isInterState = !firm.getState().getName()
                .equals((toFirm == null ? firm : toFirm).getState()
                        .getName());

        HashMap<String, ItemTax> _tempTax = new HashMap<>();
        double sumOfTax = 0;
        double netPrice1 = 0;
        for (BillItem billItem : invoiceItems) {
            billItem.calculateTaxes(isInterState);
            netPrice1 = netPrice1 + billItem.getNetPrice();
            List<ItemTax> itemTaxes = billItem.getTaxDetails();
            for (ItemTax itemTax : itemTaxes) {
                String key = itemTax.getName() + "@" + itemTax.getRate();
                ItemTax summedTax = _tempTax.get(key);
                double taxValue = itemTax.getTaxValue();
                if (summedTax == null) {
                    ItemTax itemTax1 = new ItemTax();
                    itemTax1.setRate(itemTax.getRate());
                    itemTax1.setName(itemTax.getName());
                    itemTax1.setTaxValue(itemTax.getTaxValue());
                    _tempTax.put(key, itemTax1);
                } else {

                    summedTax.setTaxValue(summedTax.getTaxValue() + taxValue);
                }
            }
        }
        HashMap<String, ItemTax> _tempTax1 = new HashMap<>();
        for (BillItem billItem : invoiceItems) {
            // With inclusive prices each line's inclusive taxes are calculated and merged in a
            // second map.
            if (priceInclusive) {
                billItem.calculateInclusiveTaxes();
                List<ItemTax> itemTaxes = new ArrayList<>();
                itemTaxes.addAll(billItem.getInclusiveTaxes());
                for (ItemTax itemTax : itemTaxes) {
                    String key = itemTax.getName() + "@" + itemTax.getRate();
                    ItemTax summedTax = _tempTax1.get(key);
                    double taxValue = itemTax.getTaxValue();
                    if (summedTax == null) {
                        ItemTax itemTax1 = new ItemTax();
                        itemTax1.setRate(itemTax.getRate());
                        itemTax1.setName(itemTax.getName());
                        itemTax1.setTaxValue(itemTax.getTaxValue());
                        _tempTax1.put(key, itemTax1);
                    } else {

                        summedTax.setTaxValue(summedTax.getTaxValue() + taxValue);
                    }
                }
            } else {
                // Without inclusive prices each line's inclusive tax list is emptied.
                billItem.getInclusiveTaxes().clear();
            }
        }
        StringBuilder sb = new StringBuilder();
        for (ItemTax itemTax : _tempTax.values()) {
            sumOfTax = sumOfTax + itemTax.getTaxValue();
            sb.append(itemTax.getName().toUpperCase())
                    .append("@")
                    .append(itemTax.getRate())
                    .append(" : ")
                    .append(DecimalUtils.roundToTwoDecimals(itemTax.getTaxValue()))
                    .append(DateFormats.NEWLINE);
        }

        sb.append(DateFormats.NEWLINE);
        // Inclusive taxes print as a second block and add to the same total tax.
        for (ItemTax itemTax : _tempTax1.values()) {
            sumOfTax = sumOfTax + itemTax.getTaxValue();
            sb.append(itemTax.getName().toUpperCase())
                    .append("@")
                    .append(itemTax.getRate())
                    .append(" : ")
                    .append(DecimalUtils.roundToTwoDecimals(itemTax.getTaxValue()))
                    .append(DateFormats.NEWLINE);
        }
        sb.append(DateFormats.NEWLINE).append("Net Price  :   ")
                .append(DecimalUtils.roundToTwoDecimals(netPrice1)).append(DateFormats.NEWLINE)
                .append("Total Tax  :    ").append(DecimalUtils.roundToTwoDecimals(sumOfTax))
                .append(DateFormats.NEWLINE).append("Invoice Total : ").append(DecimalUtils.roundToTwoDecimals(netPrice1 + sumOfTax));

        setInvoiceTotal(netPrice1 + sumOfTax);

        setTaxSummary(sb.append(buildDiscountSummary()).toString());

    }


    /**
     * Recomputes the bill counters in one pass over the lines and publishes them through the
     * setters, notifying bound views where those setters notify.
     */
    public void updateTotals() {
        orderQuantity = 0;
        filteredCost = 0;
        int productCount = 0;
        double total = 0;
        double cost = 0;
        double paidValue = 0;
        double closingTotal = 0;
        double returnQty = 0;
        // Starts at -1 and becomes a sum only when some line has a balance of 0 or more, so -1
        // means no line was counted; negative balances, such as free lines' -1, are skipped.
        double stockBalTotal = -1d;
        for (BillItem billItem : items) {
            // With a product filter only listed products add to filteredCost.
            if (filterProductUids != null && filterProductUids.size() > 0) {
                if (filterProductUids.contains(billItem.getProduct().getUid())) {
                    filteredCost = filteredCost + billItem.getTotalCost();
                }
            } else {
                filteredCost = filteredCost + billItem.getTotalCost();
            }
            cost = cost + billItem.getTotalCost();
            closingTotal = closingTotal + billItem.getClosingStock();
            // freeValue: the value of the lines that are not free, which a van sale needs above zero.
            paidValue = paidValue + (billItem.isFreeItem() ? 0 : billItem.getTotalCost());

            if (billItem.getQuantity() > 0) {
                total = total + billItem.getQuantity();


                // Order quantity counts only Book Order lines not linked to a scheme, in base
                // units through the primary unit multiplier.
                if (billItem.getSchemeInputUid() == null) {
                    if (billItem.getPrimaryUnit() != null && Objects.equals(type, "Book Order")) {
                        double ordQty = billItem.getQuantity() * billItem.getPrimaryUnit().getMultiplier();
                        orderQuantity = orderQuantity + ordQty;
                    }

                }
                productCount++;
            }
            // Unlike the quantity counters, stock and return totals read every line, zero-quantity
            // ones included.
            double stkBal = billItem.getStockBalance();
            if (stkBal >= 0) {
                if (stockBalTotal == -1) {
                    stockBalTotal = 0;
                }
                stockBalTotal += stkBal;
            }
            if (billItem.getReturnQuantity() > 0) {
                returnQty = returnQty + billItem.getReturnQuantity();
            }


        }
        // payableAmount, the invoice's total, is the total cost of every line, free lines included.
        setPayableAmount(cost);
        setFreeValue(paidValue);
        setClosingStockTotal(closingTotal);
        setStockBalanceTotal(stockBalTotal);
        setReturnQuantityTotal(returnQty);
        setTotalQuantity(total);
        setActiveItemCount(productCount);
    }


    /**
     * For each voucher, reprices its transaction items, taxes its bill items and lets it total
     * itself; afterwards the invoice lines move to inclusive prices or back to original prices.
     * Null vouchers change nothing.
     */
    public void applyVouchers(List<Voucher> vouchers) {
        if (vouchers != null) {
            for (Voucher voucher : vouchers) {
                List<TransactionItem> voucherItems = voucher.getVoucherItems();
                for (TransactionItem transactionItem : voucherItems) {
                    // Counter vouchers under inclusive pricing take a markup at their TCS rate;
                    // all others drop pending taxes and sell at the discount price when positive,
                    // else at the scheme price.
                    if (priceInclusive && voucher.getMode() == Voucher.counter) {
                        transactionItem.applyMarkupPercent(transactionItem.getTcsRate());
                    } else {
                        transactionItem.getPendingTaxes().clear();
                        if (transactionItem.getDiscountPrice() > 0) {
                            transactionItem.setSellingPrice(transactionItem.getDiscountPrice());

                        } else {
                            transactionItem.setSellingPrice(transactionItem.getSchemePrice());
                        }

                    }
                    transactionItem.computeTotalCost();
                }


                // calculateInvoiceTaxes overwrites invoiceTotal and taxSummary for each voucher,
                // so the last voucher's figures remain.
                calculateInvoiceTaxes(voucher.getBillItems());
                voucher.recalculateTotals();
            }
            if (priceInclusive) {
                for (BillItem billItem : items) {
                    billItem.applyInclusivePrice(billItem.getInclusivePrice());
                }
            } else {
                resetItemPrices();
            }
        }
    }


    /**
     * Mirrors addBookedProduct, writing achievedKeys and achievedQuantities instead of the booked
     * ones.
     */
    public void addAchievedProduct(Product product, double bookOrder) {
        if (getGroupBy().toUpperCase().equals("Sku".toUpperCase())) {
            achievedKeys.add(product.getName());
        } else if (getGroupBy().toUpperCase().equals("Category".toUpperCase())) {
            achievedKeys.add(product.getCategory());
            if (salesTarget != null && salesTarget.getSubCategories() != null && salesTarget.getSubCategories().size() > 0 && product.getSubCategory() != null) {
                if (salesTarget.getSubCategories().contains(product.getSubCategory())) {
                    Double value = achievedQuantities.get(product.getSubCategory());
                    if (value == null) value = 0.0;
                    bookOrder = value + bookOrder;
                    achievedQuantities.put(product.getSubCategory(), bookOrder);
                }
            } else if (salesTarget != null && salesTarget.getCategoryQuotas() != null && salesTarget.getCategoryQuotas().size() > 0 && product.getCategory() != null) {
                CategoryQuota categoryQuota = new SummaryItem();
                categoryQuota.setName(product.getCategory());
                if (salesTarget.getCategoryQuotas().contains(categoryQuota)) {
                    Double value = achievedQuantities.get(product.getCategory());
                    if (value == null) value = 0.0;
                    bookOrder = value + bookOrder;
                    achievedQuantities.put(product.getCategory(), bookOrder);
                }
            }
        } else if (getGroupBy().toUpperCase().equals("Brand".toUpperCase())) {
            achievedKeys.add(product.getBrand());
            if (salesTarget != null && salesTarget.getBrands() != null && salesTarget.getBrands().size() > 0 && product.getBrand() != null) {
                if (salesTarget.getBrands().contains(product.getBrand())) {
                    Double value = achievedQuantities.get(product.getBrand());
                    if (value == null) value = 0.0;
                    bookOrder = value + bookOrder;
                    achievedQuantities.put(product.getBrand(), bookOrder);
                }
            } else if (salesTarget != null && salesTarget.getSuperBrandQuotas() != null && salesTarget.getSuperBrandQuotas().size() > 0 && product.getSuperBrand() != null) {
                SuperBrandQuota superBrandQuota = new SuperBrandQuota();
                superBrandQuota.setSuperBrand(product.getSuperBrand());
                if (salesTarget.getSuperBrandQuotas().contains(superBrandQuota)) {
                    Double value = achievedQuantities.get(product.getSuperBrand());
                    if (value == null) value = 0.0;
                    bookOrder = value + bookOrder;
                    achievedQuantities.put(product.getSuperBrand(), bookOrder);
                }
            }
        }
    }


    public void setBeatStaffUid(String beatStaffUid) {
        this.beatStaffUid = beatStaffUid;
    }


    public void setCashDiscountFixedValue(double cashDiscountFixedValue) {
        this.cashDiscountFixedValue = cashDiscountFixedValue;
        notifyPropertyChanged(35);
    }


    public void setCashDiscountPercentage(double cashDiscountPercentage) {
        this.cashDiscountPercentage = cashDiscountPercentage;
        notifyPropertyChanged(36);
    }


    public void setDisplayDiscountValue(double displayDiscountValue) {
        this.displayDiscountValue = displayDiscountValue;
        notifyPropertyChanged(80);
    }


    /**
     * Setting the firm also restarts startTime, which the printout shows as the bill's date and
     * time.
     */
    public void setFirm(Firm firm) {
        this.firm = firm;
        startTime = new Date();
        notifyPropertyChanged(106);
    }


    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }


    public void setItems(List<BillItem> items) {
        this.items = items;
    }


    public void setNetPrice(double netPrice) {
        this.netPrice = netPrice;
    }


    public void setOrderCashDiscount(double orderCashDiscount) {
        this.orderCashDiscount = orderCashDiscount;
    }


    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    public void setRoundOff(double roundOff) {
        this.roundOff = roundOff;
    }


    public void setSchemeDiscount(double schemeDiscount) {
        this.schemeDiscount = schemeDiscount;
        notifyPropertyChanged(250);
    }


    public void setSchemeInputUid(String schemeInputUid) {
        this.schemeInputUid = schemeInputUid;
    }


    public void setSchemeInputs(List<SchemeItem> schemeInputs) {
        this.schemeInputs = schemeInputs;
        notifyPropertyChanged(252);
    }


    public void setSecondaryDiscountInValue(double secondaryDiscountInValue) {
        this.secondaryDiscountInValue = secondaryDiscountInValue;
        notifyPropertyChanged(255);
    }


    public void setSecondaryDiscountPercentage(double secondaryDiscountPercentage) {
        this.secondaryDiscountPercentage = secondaryDiscountPercentage;
        notifyPropertyChanged(256);
    }


    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }


    public void setTaxDetails(List<ItemTax> taxDetails) {
        this.taxDetails = taxDetails;
    }


    public void setToFirm(Firm toFirm) {
        this.toFirm = toFirm;
        notifyPropertyChanged(310);
    }


    public void setTotalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
        notifyPropertyChanged(313);
    }


    public void setTransactionUid(String transactionUid) {
        this.transactionUid = transactionUid;
    }


    public void setType(String type) {
        this.type = type;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }


    /**
     * Undoes every scheme group's entries, whether or not the group applied.
     */
    public void removeAppliedSchemeEntries() {
        if (getSchemeGroups() != null && getSchemeGroups().size() > 0) {
            for (SchemeGroup schemeGroup : getSchemeGroups()) {
                removeSchemeEntries(schemeGroup);
            }
        }
    }

    public void resetItemCashDiscountFixedValues() {
        for (BillItem billItem : items) {
            billItem.setCashDiscountFixedValue(0.0);
        }

    }



    public void resetItemAdditionalDiscounts() {
        for (BillItem billItem : items) {
            billItem.setAdditionalDiscount(0);
        }
    }


    public void resetItemDisplayDiscountValues() {
        for (BillItem billItem : items) {
            billItem.setDisplayDiscountValue(0);
        }
    }



    /**
     * Undoes the bill-level scheme: clears its discount and links, returns every line to its
     * original price (overrides included), refreshes totals and unselects it. Group scheme entries
     * are undone in every case.
     */
    public void clearAppliedScheme() {
        List<SchemeItem> schemeItemsApplicables = getAppliedSchemes();
        if (schemeItemsApplicables != null && schemeItemsApplicables.size() > 0) {
            // Only the first applied scheme is unselected.
            SchemeItem schemeItem = schemeItemsApplicables.get(0);
            setSchemeDiscount(0.0D);
            setAppliedSchemes(null);
            setBillSchemes(null);
            setSchemeInputUid(null);
            for (BillItem billItem : items) {
                billItem.setSellingPrice(billItem.getOriginalPrice());
                billItem.updateTotalCost();
            }
            updateTotals();
            schemeItem.setSelected(false);
        }
        removeAppliedSchemeEntries();
    }


    public void resetItemSecondaryDiscountValues() {
        for (BillItem billItem : items) {
            billItem.setSecondaryDiscountValue(0.0);
        }
    }

    public List<String> getBookingOrderUids() {
        return bookingOrderUids;
    }

    public void setBookingOrderUids(List<String> bookingOrderUids) {
        this.bookingOrderUids = bookingOrderUids;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getGreenCallConfig() {
        return greenCallConfig;
    }

    public void setGreenCallConfig(String greenCallConfig) {
        this.greenCallConfig = greenCallConfig;
    }

    public List<SchemeItem> getBillSchemes() {
        return billSchemes;
    }

    public void setBillSchemes(List<SchemeItem> billSchemes) {
        this.billSchemes = billSchemes;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public SalesTarget getGreenCallTarget() {
        return greenCallTarget;
    }

    public void setGreenCallTarget(SalesTarget greenCallTarget) {
        this.greenCallTarget = greenCallTarget;
    }

    public boolean isGreenCall() {
        return greenCall;
    }

    public void setGreenCall(boolean greenCall) {
        this.greenCall = greenCall;
    }

    public String getReturnReference() {
        return returnReference;
    }

    public void setReturnReference(String returnReference) {
        this.returnReference = returnReference;
    }

    public String getReturnReferenceNumber() {
        return returnReferenceNumber;
    }

    public void setReturnReferenceNumber(String returnReferenceNumber) {
        this.returnReferenceNumber = returnReferenceNumber;
    }

    public boolean isTcsApplied() {
        return tcsApplied;
    }

    public void setTcsApplied(boolean tcsApplied) {
        this.tcsApplied = tcsApplied;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public double getDealerCost() {
        return dealerCost;
    }

    public void setDealerCost(double dealerCost) {
        this.dealerCost = dealerCost;
    }

    public double getSecondaryDiscountValue() {
        return secondaryDiscountValue;
    }

    public void setSecondaryDiscountValue(double secondaryDiscountValue) {
        this.secondaryDiscountValue = secondaryDiscountValue;
    }

    public List<SchemeItem> getSchemeDetails() {
        return schemeDetails;
    }

    public void setSchemeDetails(List<SchemeItem> schemeDetails) {
        this.schemeDetails = schemeDetails;
    }

    public boolean isSchemeUpdated() {
        return schemeUpdated;
    }

    public void setSchemeUpdated(boolean schemeUpdated) {
        this.schemeUpdated = schemeUpdated;
    }

    public List<String> getMustSellProductUids() {
        return mustSellProductUids;
    }

    public void setMustSellProductUids(List<String> mustSellProductUids) {
        this.mustSellProductUids = mustSellProductUids;
    }

    public void setStaffProductUids(List<String> staffProductUids) {
        this.staffProductUids = staffProductUids;
    }

    public void setTransactionItems(List<TransactionItem> transactionItems) {
        this.transactionItems = transactionItems;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public String getSaleUid() {
        return saleUid;
    }

    public void setSaleUid(String saleUid) {
        this.saleUid = saleUid;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /** The payable amount under the name the screens read it by. */
    public double getTotalAmount() {
        return payableAmount;
    }

    public void setTotalAmount(double totalAmount) {
        setPayableAmount(totalAmount);
    }

    public double getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(double totalStock) {
        this.totalStock = totalStock;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getInventoryValue() {
        return inventoryValue;
    }

    public void setInventoryValue(double inventoryValue) {
        this.inventoryValue = inventoryValue;
    }

    /** The payable amount, as the promoter product list shows it. */
    public double getInvoiceValue() {
        return payableAmount;
    }

    public void setInvoiceValue(double invoiceValue) {
        setPayableAmount(invoiceValue);
    }

    public String getAmountToPay() {
        return amountToPay;
    }

    public void setAmountToPay(String amountToPay) {
        this.amountToPay = amountToPay;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public double getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(double returnValue) {
        this.returnValue = returnValue;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public boolean isCreditSale() {
        return creditSale;
    }

    public void setCreditSale(boolean creditSale) {
        this.creditSale = creditSale;
    }

    public boolean isCommitted() {
        return committed;
    }

    public void setCommitted(boolean committed) {
        this.committed = committed;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getTaxText() {
        return taxText;
    }

    public void setTaxText(String taxText) {
        this.taxText = taxText;
    }

    public boolean isTaxVisible() {
        return taxVisible;
    }

    public void setTaxVisible(boolean taxVisible) {
        this.taxVisible = taxVisible;
    }

    public String getInvoiceNoText() {
        return invoiceNoText;
    }

    public void setInvoiceNoText(String invoiceNoText) {
        this.invoiceNoText = invoiceNoText;
    }

    public String getSchemesText() {
        return schemesText;
    }

    public void setSchemesText(String schemesText) {
        this.schemesText = schemesText;
    }

    public String getBeatPlanUid() {
        return beatPlanUid;
    }

    public void setBeatPlanUid(String beatPlanUid) {
        this.beatPlanUid = beatPlanUid;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public boolean isTaxInclusive() {
        return taxInclusive;
    }

    public void setTaxInclusive(boolean taxInclusive) {
        this.taxInclusive = taxInclusive;
    }

    /**
     * Another pair of accessors for bookingOrderUids.
     */
    public List<String> getBookingItems() {
        return bookingOrderUids;
    }

    public void setBookingItems(List<String> bookingItems) {
        this.bookingOrderUids = bookingItems;
    }

    public List<SchemeItem> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<SchemeItem> schemes) {
        this.schemes = schemes;
    }

    public List getAssortedSchemes() {
        return assortedSchemes;
    }

    public void setAssortedSchemes(List assortedSchemes) {
        this.assortedSchemes = assortedSchemes;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    public List<String> getPromotionItems() {
        return promotionItems;
    }

    public void setPromotionItems(List<String> promotionItems) {
        this.promotionItems = promotionItems;
    }

    public List<String> getSchemeItems() {
        return schemeItems;
    }

    public void setSchemeItems(List<String> schemeItems) {
        this.schemeItems = schemeItems;
    }

    public double getFreeValue() {
        return freeValue;
    }

    public void setFreeValue(double freeValue) {
        this.freeValue = freeValue;
    }

    public List<String> getProductUids() {
        return productUids;
    }

    public void setProductUids(List<String> productUids) {
        this.productUids = productUids;
    }

    public boolean isReadyToSave() {
        return readyToSave;
    }

    public void setReadyToSave(boolean readyToSave) {
        this.readyToSave = readyToSave;
    }

    public List<SchemeItem> getSelectedSchemes() {
        return selectedSchemes;
    }

    public void setSelectedSchemes(List<SchemeItem> selectedSchemes) {
        this.selectedSchemes = selectedSchemes;
    }

    public double getAdjustedAmount() {
        return adjustedAmount;
    }

    public void setAdjustedAmount(double adjustedAmount) {
        this.adjustedAmount = adjustedAmount;
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public int getStartValue() {
        return startValue;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public double getPendingValue() {
        return pendingValue;
    }

    public void setPendingValue(double pendingValue) {
        this.pendingValue = pendingValue;
    }

    /*
     * The five Book Order discounts are cleared from the lines before recalculate, which applies
     * the invoice's cash percentage, cash value, secondary percentage, secondary value and display
     * value to them again in that order.
     */
    public void applyCashDiscountPercent() {
        // Only zeroes each line's additional discount; the percentage is applied again by
        // recalculate.
        resetItemAdditionalDiscounts();
    }

    public void applyCashDiscountFixed() {
        // Zeroes the lines' fixed cash discount values.
        resetItemCashDiscountFixedValues();
    }

    public void applySecondaryDiscount() {
        resetItemSecondaryDiscountValues();
    }

    public void applyOrderCashDiscount() {
        // Zeroes the lines' secondary value discount, the same as
        // resetItemSecondaryDiscountInValues.
        resetItemSecondaryDiscountInValues();
    }

    public void applyDisplayDiscount() {
        // Zeroes the lines' display discount values.
        resetItemDisplayDiscountValues();
    }

    /** Taxes and invoice total of the given lines (calculateInvoiceTaxes). */
    public void applyTaxDetails(List<BillItem> billItems) {
        calculateInvoiceTaxes(billItems);
    }

    /**
     * Same as applyTaxDetails.
     */
    public void updateTaxDetails(List<BillItem> billItems) {
        calculateInvoiceTaxes(billItems);
    }

    public void applyVoucherDiscounts(List<Voucher> vouchers) {
        applyVouchers(vouchers);
    }

    public void applyOrderSchemes(DialogCallback dialogCallback, Resources resources) {
        // Passing a callback and resources enables the negative-price warning.
        applySchemeGroups(dialogCallback, resources);
    }

    /** Quantities, costs and stock totals of the lines after the schemes changed their prices. */
    public void updateSchemeTotals() {
        updateTotals();
    }

    public void calculateTotals() {
        // Same as updateTotals.
        updateTotals();
    }

    /** Drops the lines with nothing sold, returned or counted, largest quantity first. */
    public void recalculateTotals() {
        removeEmptyItems();
    }

    /** The per-sub-category summary lines (buildSummary). */
    public void updateSummary() {
        buildSummary();
    }

    /** Records a product's achieved quantity for the sales target (addAchievedProduct). */
    public void addItem(Product product, double quantity) {
        addAchievedProduct(product, quantity);
    }

    /** Only one scheme stays selected, so the applied one is cleared first (clearAppliedScheme). */
    public void resetSchemes() {
        // Also undoes all scheme group entries.
        clearAppliedScheme();
    }

    /** Lines go back to their original prices once the van sale's vouchers are done with. */
    public void resetVanSale() {
        resetItemPrices();
    }

    /** The tax summary of the lines as they stand, before the invoice is paid or saved. */
    public void finalizeInvoice() {
        updateTaxSummary();
    }

    /** Line totals after accepted quantities change (updateTotals). */
    public void calculateAmounts() {
        updateTotals();
    }

    /** What the lines cost together, the amount the invoice comes to. */
    public double getNetAmount() {
        return getPayableAmount();
    }

    /** Schemes from the lines' current prices. */
    public void applySchemes() {
        // false makes distributeSchemeDiscount lower each eligible line from its original price,
        // not its current selling price.
        applySchemes(false);
    }

    /** Line taxes by the firm's and buyer's states, then the totals (recalculateTaxes). */
    public void computeStateTaxes() {
        // firm must be set, as recalculateTaxes reads its state without a check.
        recalculateTaxes();
    }
}
