/*
 * Carries the selection for a brand productivity report: six sets of filter values, a date range,
 * a report type and the staff it is for. The no-argument constructor starts with empty sets and
 * both dates set to the moment of construction. The full constructor stores the given sets as they
 * are instead of copying them, and it takes states before channels, so callers must follow that
 * order. Only fields marked @Expose are included when Gson is configured to skip unexposed fields,
 * which leaves staff out of the serialized form.
 */
package com.ixvilio.fft.ui.viewmodel;

import com.google.gson.annotations.Expose;

import com.ixvilio.fft.db.model.master.Staff;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class BrandProductivityFilter {
    // The report's where: the exposed fields are what the request sends.
    @Expose private Set<String> designations = new HashSet<>();
    @Expose private Set<String> channels = new HashSet<>();
    @Expose private Set<String> states = new HashSet<>();
    @Expose private Set<String> brands = new HashSet<>();
    @Expose private Set<String> categories = new HashSet<>();
    @Expose private Set<String> subCategories = new HashSet<>();

    @Expose private Date fromDate = new Date();
    @Expose private Date toDate = new Date();

    /**
     * Not exposed, so it stays on the device side while the other fields form the serialized
     * filter.
     */
    private Staff staff;
    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    @Expose private int reportType;

    public BrandProductivityFilter() {
    }

    public Set<String> getBrands() {
        return brands;
    }

    public Set<String> getCategories() {
        return categories;
    }

    public Set<String> getChannels() {
        return channels;
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public int getReportType() {
        return reportType;
    }

    public Staff getStaff() {
        return staff;
    }

    public Set<String> getStates() {
        return states;
    }

    public Set<String> getSubCategories() {
        return subCategories;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public BrandProductivityFilter(Staff staff, int reportType, Set<String> designations, Set<String> states,
                                   Set<String> channels, Set<String> brands, Set<String> categories,
                                   Set<String> subCategories, Date fromDate, Date toDate) {
        this.staff = staff;
        this.reportType = reportType;
        this.designations = designations;
        this.channels = channels;
        this.states = states;
        this.brands = brands;
        this.categories = categories;
        this.subCategories = subCategories;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
