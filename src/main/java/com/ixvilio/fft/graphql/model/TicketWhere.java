/*
 * Filter bean for a ticket query, serialized by Gson, with a created date range and In filters
 * over assignee, status, priority and ticket type. isEmpty reports whether any of these is set.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketWhere {

    @Expose
    @SerializedName("createdDate")
    private Between between;

    /**
     * The plural Java names assigneeUids and ticketTypes map to the singular keys assigneeUid and
     * ticketTypeUid.
     */
    @Expose
    @SerializedName("assigneeUid")
    private In assigneeUids;

    @Expose
    @SerializedName("status")
    private In status;

    @Expose
    @SerializedName("priority")
    private In priority;

    @Expose
    @SerializedName("ticketTypeUid")
    private In ticketTypes;

    public Between getBetween() {
        return between;
    }

    public void setBetween(Between between) {
        this.between = between;
    }

    public In getStatus() {
        return status;
    }

    public void setStatus(In status) {
        this.status = status;
    }

    public In getPriority() {
        return priority;
    }

    public void setPriority(In priority) {
        this.priority = priority;
    }

    public In getAssigneeUids() {
        return assigneeUids;
    }

    public void setAssigneeUids(In assigneeUids) {
        this.assigneeUids = assigneeUids;
    }

    public In getTicketTypes() {
        return ticketTypes;
    }

    public void setTicketTypes(In ticketTypes) {
        this.ticketTypes = ticketTypes;
    }

    /**
     * True only when all five filter fields are null. For example, setting just priority makes it
     * false. It checks only for null, not for what a set In holds.
     */
    public boolean isEmpty(){
        return status == null && priority == null && assigneeUids == null && between == null && ticketTypes == null;
    }
}
