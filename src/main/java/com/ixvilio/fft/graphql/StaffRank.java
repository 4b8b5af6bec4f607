/*
 * Carries StaffValue entries under the JSON key "staffRanking". The list keeps the order it was
 * given, since nothing here sorts or ranks the entries.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.model.StaffValue;

import java.util.List;

public class StaffRank {
    @SerializedName("staffRanking")
    @Expose
    private List<StaffValue> scoreBoardData;

    public void setScoreBoardData(List<StaffValue> scoreBoardData) {
        this.scoreBoardData = scoreBoardData;
    }

    public List<StaffValue> getScoreBoardData() {
        return scoreBoardData;
    }
}
