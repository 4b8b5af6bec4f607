/*
 * Groups Beat items under one date for a data-bound list in which each group can be selected.
 * Equality uses only the date, so groups with different items but the same date match. hashCode
 * reads date.getTime(), so the date must be set before the group goes into a hashed collection.
 */
package com.ixvilio.fft.model;

import androidx.databinding.BaseObservable;

import com.ixvilio.fft.db.model.master.Beat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DateItemGroup extends BaseObservable {
    private Date date;
    private List<Beat> items;
    private boolean selected;

    public DateItemGroup() {
        this.items = new ArrayList<>();
        this.selected = false;
    }

    public List<Beat> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || o.getClass() != DateItemGroup.class) return false;
        DateItemGroup dig = (DateItemGroup) o;
        return Objects.equals(date, dig.date);
    }

    public Date getDate() {
        return date;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date.getTime());
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Tells data-binding observers that the property with this fixed id changed, so bound
        // views refresh.
        notifyPropertyChanged(257);
    }
}
