package com.ixvilio.fft.db.model.master;

/**
 * A designation as the staff filters list it, which holds the fields of Staff2.
 */
public class StaffUnit extends Staff2 {
}
