package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.db.model.master.IdNamePair;

/**
 * A product category: its id and name, which holds the fields of IdNamePair.
 */
public class ProductCategory extends IdNamePair {
}
