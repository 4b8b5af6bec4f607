package com.ixvilio.fft.data.relation.transfer;


/**
 * A stock transfer line with its product and units.
 */
public class StockTransferItem extends com.ixvilio.fft.data.model.transfer.StockTransferItem {
}
