package com.ixvilio.fft.db.model.master;

/**
 * A region as the firm filters list it, which holds the fields of State.
 */
public class Region extends State {
}
