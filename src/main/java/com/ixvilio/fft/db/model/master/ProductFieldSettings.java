package com.ixvilio.fft.db.model.master;


/**
 * Which product fields a list shows, which holds the fields of ProductVisibility.
 */
public class ProductFieldSettings extends ProductVisibility {
}
