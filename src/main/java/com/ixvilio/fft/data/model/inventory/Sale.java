package com.ixvilio.fft.data.model.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ixvilio.fft.data.report.SaleSummary;

/**
 * A firm's closing stock entry: one CLOSING_STOCK row, which holds the fields of SaleSummary.
 */
public class Sale extends SaleSummary {
    @Expose
    @SerializedName("saleReturnUid")
    private String saleReturnUid;
    @Expose
    @SerializedName("saleReturn")
    private SaleReturn saleReturn;

    public String getSaleReturnUid() {
        return saleReturnUid;
    }

    public void setSaleReturnUid(String saleReturnUid) {
        this.saleReturnUid = saleReturnUid;
    }

    public SaleReturn getSaleReturn() {
        return saleReturn;
    }

    public void setSaleReturn(SaleReturn saleReturn) {
        this.saleReturn = saleReturn;
    }
}
