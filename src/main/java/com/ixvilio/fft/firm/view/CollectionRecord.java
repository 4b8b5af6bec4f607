/*
 * Adds nothing to StockSummary; it only gives that type a name in this package.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.data.report.StockSummary;

public class CollectionRecord extends StockSummary {


}
