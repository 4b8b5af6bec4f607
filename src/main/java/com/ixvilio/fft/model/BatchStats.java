/*
 * Holds one batch of channel activity inputs and their entries, keyed by an integer mode. Two
 * instances are equal, and hash alike, exactly when their modes match, whatever their lists or
 * counters hold. Both lists are set after construction and must be present before getRatio or
 * isAllDone is called.
 */
package com.ixvilio.fft.model;

import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.db.model.master.ChannelActivityInput;

import java.util.List;
import java.util.Objects;

public class BatchStats {
    private int mode;
    private List<ChannelActivityInput> items;
    private List<ChannelActivityEntry> details;
    private int count;
    private boolean enabled;
    private int pageCount;

    public BatchStats(int mode) {
        this.mode = mode;
    }

    public List<ChannelActivityInput> getItems() {
        return items;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Integer division of the entry count by the input count, truncating: 7 entries over 3 inputs
     * gives 2. An empty input list makes it throw ArithmeticException.
     */
    public int getRatio() {
        return details.size()/items.size();
    }

    public List<ChannelActivityEntry> getDetails() {
        return details;
    }

    /**
     * Mode 0 never counts as done. For any other mode, every entry's channel activity must have a
     * repeat of exactly 1, so an empty details list returns true.
     */
    public boolean isAllDone() {
        if(mode == 0) return false;

        for(ChannelActivityEntry detail : details) {
            if(detail.getChannelActivity().getRepeat() != 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || o.getClass() != BatchStats.class) return false;
        BatchStats bs = (BatchStats) o;
        return mode == bs.mode;
    }

    public void setItems(List<ChannelActivityInput> items) {
        this.items = items;
    }

    public void setDetails(List<ChannelActivityEntry> details) {
        this.details = details;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
