package com.ixvilio.fft.data.model.transaction;

import com.ixvilio.fft.db.model.master.Product;

/**
 * A product of a transaction, which holds the fields of Product.
 */
public class TransactionProduct extends Product {
}
