/*
 * Adds nothing to StockBatch; it only gives that type a name in this package.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.StockBatch;

public class MasterRecord extends StockBatch {


}
