package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.ProductRecord;

/**
 * A product with its images and rates, which holds the fields of ProductRecord.
 */
public class ProductDetail extends ProductRecord {
}
