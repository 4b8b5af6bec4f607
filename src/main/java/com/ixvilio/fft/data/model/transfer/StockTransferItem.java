package com.ixvilio.fft.data.model.transfer;

import com.ixvilio.fft.sales.voucher.VoucherItem;

/**
 * A product line of a stock transfer: one STOCK_TRANSFER_ITEM row, which holds the fields of VoucherItem.
 */
public class StockTransferItem extends VoucherItem {
    private String sourceLocationUid;
    private String targetLocationUid;
    private int stock;

    public String getSourceLocationUid() {
        return sourceLocationUid;
    }

    public void setSourceLocationUid(String sourceLocationUid) {
        this.sourceLocationUid = sourceLocationUid;
    }

    public String getTargetLocationUid() {
        return targetLocationUid;
    }

    public void setTargetLocationUid(String targetLocationUid) {
        this.targetLocationUid = targetLocationUid;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
