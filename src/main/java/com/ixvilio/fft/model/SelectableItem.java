/*
 * An observable list item with a fixed name, an optional type and a selection flag, for use with
 * data binding.
 */
package com.ixvilio.fft.model;

import androidx.databinding.BaseObservable;

public class SelectableItem extends BaseObservable {

    private String name;

    private String type;

    private boolean selected;

    public SelectableItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Tells bound observers that the selection changed. The constructor and setType send no
        // such notice.
        notifyPropertyChanged(257);
    }

    public void setType(String type) {
        this.type = type;
    }
}
