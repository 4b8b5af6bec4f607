/*
 * Groups what one round of messaging needs: a BeatSummary, a StaffAttendance, a Staff, a title,
 * the recipients to send to and those set aside. It only holds state; nothing here sends or
 * filters.
 */
package com.ixvilio.sms;

import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.ArrayList;
import java.util.List;

public class SmsBatch {

    private BeatSummary template;
    private StaffAttendance site;
    /**
     * Both lists start empty, so callers can add to a new batch through the getters without a null
     * check.
     */
    private List<Recipient> recipients = new ArrayList<>();
    private List<Recipient> skipped = new ArrayList<>();
    private String title;
    private Staff staff;

    public BeatSummary getTemplate() {
        return template;
    }

    public StaffAttendance getSite() {
        return site;
    }

    public List<Recipient> getRecipients() {
        return recipients;
    }

    public List<Recipient> getSkipped() {
        return skipped;
    }

    public String getTitle() {
        return title;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setTemplate(BeatSummary template) {
        this.template = template;
    }

    public void setSite(StaffAttendance site) {
        this.site = site;
    }

    /**
     * Stores the given reference as is; passing null makes later getRecipients calls return null.
     */
    public void setRecipients(List<Recipient> recipients) {
        this.recipients = recipients;
    }

    public void setSkipped(List<Recipient> skipped) {
        this.skipped = skipped;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }
}
