/*
 * Holds which stock report columns are shown: opening stock, sales, purchase, return and closing
 * stock, each read from the JSON key named in its @SerializedName. There are no setters, so the
 * flags come only from deserialization, and a key absent from the JSON leaves its flag false.
 */
package com.ixvilio.fft.data.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockReportColumns {
    @SerializedName("openingStock")
    @Expose
    private boolean openingStockShown;

    @SerializedName("sales")
    @Expose
    private boolean salesShown;

    @SerializedName("purchase")
    @Expose
    private boolean purchaseShown;

    @SerializedName("return")
    @Expose
    private boolean returnShown;

    @SerializedName("closingStock")
    @Expose
    private boolean closingStockShown;

    public boolean isClosingStockShown() {
        return closingStockShown;
    }

    public boolean isReturnShown() {
        return returnShown;
    }

    public boolean isOpeningStockShown() {
        return openingStockShown;
    }

    public boolean isPurchaseShown() {
        return purchaseShown;
    }

    public boolean isSalesShown() {
        return salesShown;
    }
}
