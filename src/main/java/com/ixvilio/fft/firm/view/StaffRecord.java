/*
 * Staff record that keeps its home firm, designation, state and team in transient fields and
 * passes each to the matching inherited setter.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.Team;

public class StaffRecord extends Staff {

    private transient FirmProfile homeFirm;
    private transient Designation designation;
    private transient StateAssignment state;
    private transient Team team;

    public void setHomeFirm(FirmProfile homeFirm) {
        this.homeFirm = homeFirm;
        setFirm(homeFirm);
    }

    public void setDesignationRef(Designation designation) {
        this.designation = designation;
        setDesignation(designation);
    }

    public void setStateRef(StateAssignment state) {
        this.state = state;
        // Unlike FirmProfile.setStateRef, setting the state here does not also set a country.
        setState(state);
    }

    public void setTeamRef(Team team) {
        this.team = team;
        setTeam(team);
    }
}
