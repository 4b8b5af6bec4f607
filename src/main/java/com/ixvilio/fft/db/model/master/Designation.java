package com.ixvilio.fft.db.model.master;

/**
 * A staff designation: one DESIGNATION row, which holds the fields of Staff2.
 */
public class Designation extends Staff2 {
}
