package com.ixvilio.fft.data.model.scheme;

import com.ixvilio.fft.sales.scheme.SchemeGroup;

/**
 * A scheme over an assortment of products, which holds the fields of SchemeGroup.
 */
public class AssortedScheme extends SchemeGroup {
}
