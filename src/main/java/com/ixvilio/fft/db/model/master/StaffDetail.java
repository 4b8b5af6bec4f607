package com.ixvilio.fft.db.model.master;

/**
 * A staff member with the details the staff screen shows, which holds the fields of Staff.
 */
public class StaffDetail extends Staff {
    private double creditBalance;

    public double getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(double creditBalance) {
        this.creditBalance = creditBalance;
    }
}
