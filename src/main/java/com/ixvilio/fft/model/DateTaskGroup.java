/*
 * Groups tasks under one date, can be selected in a data-bound list, and gives the whole group one
 * colour taken from its tasks' status colours. Equality rests on the date alone, and hashCode
 * needs a non-null date.
 */
package com.ixvilio.fft.model;

import android.graphics.Color;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DateTaskGroup extends BaseObservable {
    private Date date;
    private List<com.ixvilio.fft.firm.view.TaskFirm> tasks;
    private boolean selected;

    public DateTaskGroup() {
        this.tasks = new ArrayList<>();
        this.selected = false;
    }

    // colour of the first pending task, otherwise of the first task
    public int getColor() {
        // With no tasks the colour is "#00FFFFFF", whose zero alpha makes it fully transparent.
        // The status match is case-sensitive, and each task's status must be non-null for the
        // equals call.
        if(getTasks().size() == 0) return Color.parseColor("#00FFFFFF");
        for (com.ixvilio.fft.firm.view.TaskFirm task : getTasks()) {
            if (task.getStatus().equals("PENDING")) return task.getStatusColor();
        }
        return getTasks().get(0).getStatusColor();
    }

    public List<com.ixvilio.fft.firm.view.TaskFirm> getTasks() {
        return tasks;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || o.getClass() != DateTaskGroup.class) return false;
        DateTaskGroup dig = (DateTaskGroup) o;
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
        // Raises the same fixed-id data-binding change as the other selectable group, so bound
        // views redraw.
        notifyPropertyChanged(257);
    }
}
