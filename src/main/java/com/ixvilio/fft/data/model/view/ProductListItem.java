package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.FirmRuleEvaluator;

/**
 * A product as the product lists show it, which holds the fields of FirmRuleEvaluator.
 */
public class ProductListItem extends FirmRuleEvaluator {
}
