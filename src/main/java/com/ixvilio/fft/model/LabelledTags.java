/*
 * Holds a title and a label, each with a getter and setter, plus an array of tag strings set
 * through setTags.
 */
package com.ixvilio.fft.model;

public class LabelledTags {

    private String title;
    private String label;
    private String[] tags;
    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
