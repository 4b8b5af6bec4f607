package com.ixvilio.fft.db.model.dashboard;

import com.google.gson.annotations.Expose;

import java.util.Objects;

/**
 * One tile of a dashboard chart: a count, its status label and the drawable that shows it.
 */
public class DataCount {
    @Expose
    private int count;
    @Expose
    private String status;
    private int imageResource;

    public int getCount() {
        return count;
    }

    public void increaseCount(int count) {
        this.count += count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    /** Counts are equal by their status, so that a chart adds up the counts of one status. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DataCount.class != o.getClass()) return false;
        return Objects.equals(status, ((DataCount) o).status);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(status);
    }
}
