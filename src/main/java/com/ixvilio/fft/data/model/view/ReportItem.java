package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.FlowRecord;

/**
 * A closing stock entry as the reports list it, which holds the fields of FlowRecord.
 */
public class ReportItem extends FlowRecord {
}
