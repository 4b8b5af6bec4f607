/*
 * Invoice item whose product is a FirmRuleEvaluator, kept in a field and passed to setProduct.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.data.report.InvoiceItem;

public class DispatchStop extends InvoiceItem {

    private FirmRuleEvaluator rule;

    public void setRule(FirmRuleEvaluator rule) {
        this.rule = rule;
        setProduct(rule);
    }
}
