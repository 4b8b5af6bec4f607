/*
 * Adds nothing to SaleSummary; it only gives that type a name in this package.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.data.report.SaleSummary;

public class FlowRecord extends SaleSummary {


}
