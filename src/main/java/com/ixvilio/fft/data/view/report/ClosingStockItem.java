package com.ixvilio.fft.data.view.report;

import com.ixvilio.fft.data.report.SaleItem;

/**
 * A product line of a closing stock entry: one CLOSING_STOCK_ITEM row, which holds the fields of SaleItem.
 */
public class ClosingStockItem extends SaleItem {
}
