/*
 * Reads the "updateBeats" response key into a list of Beat objects. The field name differs from
 * the key, so the annotation does the mapping.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Beat;

import java.util.List;

public class BeatUpdate {
    @Expose
    @SerializedName("updateBeats")
    private List<Beat> beatList;

    public List<Beat> getBeatList() {
        return beatList;
    }

    public void setBeatList(List<Beat> beatList) {
        this.beatList = beatList;
    }
}
