package com.ixvilio.fft.data.entity.bill;

import com.ixvilio.fft.db.model.collection.Bill;

/**
 * A bill with its amounts as the collection screens use it, which holds the fields of Bill.
 */
public class BillDetail extends Bill {
}
