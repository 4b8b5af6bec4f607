/*
 * Represents one selectable answer option, with a name and value read from and written to JSON,
 * plus a local selected flag that Gson does not map; changing the selection notifies data-binding
 * observers so bound controls can redraw.
 */
package com.ixvilio.fft.quiz.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizChoice extends BaseObservable {
    @SerializedName(value = "name")
    @Expose
    private String name;

    @SerializedName(value = "value")
    @Expose
    private String value;

    private boolean selected;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // generated data-binding property id
        notifyPropertyChanged(257);
    }
}
