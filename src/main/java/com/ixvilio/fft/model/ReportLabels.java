package com.ixvilio.fft.model;

/**
 * Text holder for a report. Each string stays null until its setter runs.
 */
public class ReportLabels {

    private String header;
    private String subtitle;
    private String caption;
    private String title;
    private String footer;
    private String note;

    /**
     * Every column flag starts true, and nothing in this class changes it.
     */
    private boolean showColumn1 = true;
    private boolean showColumn2 = true;
    private boolean showColumn3 = true;
    private boolean showColumn4 = true;
    private boolean showColumn5 = true;
    private boolean showColumn6 = true;

    public String getHeader() {
        return header;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCaption() {
        return caption;
    }

    public String getTitle() {
        return title;
    }

    public String getFooter() {
        return footer;
    }

    public String getNote() {
        return note;
    }

    public void setHeader(String val) {
        this.header = val;
    }

    public void setSubtitle(String val) {
        this.subtitle = val;
    }

    public void setCaption(String val) {
        this.caption = val;
    }

    public void setTitle(String val) {
        this.title = val;
    }

    public void setFooter(String val) {
        this.footer = val;
    }

    public void setNote(String val) {
        this.note = val;
    }

}
