/*
 * Reads the "updateCommunicationDebits" key into a list of CommunicationDebit entries. The
 * accessors hand the same list reference in and out, and it is null when the key is absent.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.CommunicationDebit;

import java.util.List;

public class CommunicationDebitUpdate {
    @Expose
    @SerializedName("updateCommunicationDebits")
    private List<CommunicationDebit> communicationDebits;

    public List<CommunicationDebit> getCommunicationDebits() {
        return communicationDebits;
    }

    public void setCommunicationDebits(List<CommunicationDebit> communicationDebits) {
        this.communicationDebits = communicationDebits;
    }
}
