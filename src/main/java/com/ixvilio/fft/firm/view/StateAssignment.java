/*
 * State that keeps a Country in stateFirm and passes it to the inherited setCountry.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.State;

public class StateAssignment extends State {

    private Country stateFirm;

    public void setStateFirm(Country stateFirm) {
        this.stateFirm = stateFirm;
        setCountry(stateFirm);
    }
}
