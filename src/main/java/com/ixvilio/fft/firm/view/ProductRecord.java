/*
 * Adds nothing to Product; it only gives that type a name in this package.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.Product;

public class ProductRecord extends Product {


}
