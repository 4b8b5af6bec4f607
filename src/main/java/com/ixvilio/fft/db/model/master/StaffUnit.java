package com.ixvilio.fft.db.model.master;

/**
 * A designation as the staff filters list it, which holds the fields of BaseDesignation.
 */
public class StaffUnit extends BaseDesignation {
}
