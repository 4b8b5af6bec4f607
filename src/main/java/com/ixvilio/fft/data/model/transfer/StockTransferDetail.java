package com.ixvilio.fft.data.model.transfer;

import com.ixvilio.fft.firm.view.StockTransfer;

/**
 * A stock transfer with its lines, which holds the fields of StockTransfer.
 */
public class StockTransferDetail extends StockTransfer {
}
