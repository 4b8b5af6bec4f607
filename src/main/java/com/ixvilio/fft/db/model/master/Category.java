package com.ixvilio.fft.db.model.master;

/**
 * A product category: its id and name, which holds the fields of IdNamePair.
 */
public class Category extends IdNamePair {
}
