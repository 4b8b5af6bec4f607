package com.ixvilio.fft.cloud.model;

import androidx.databinding.BaseObservable;

/**
 * Bindable text and flag. Each setter notifies bindings so views refresh.
 */
public class ObservableState extends BaseObservable {

    private String text;

    private boolean flag;

    public String getText() {
        return text;
    }

    public boolean isFlag() {
        return flag;
    }

    /** The flag, read as "loading" by the screens that show a loader. */
    public boolean isLoading() {
        return flag;
    }

    public void setText(String text) {
        this.text = text;
        // The id must match the one generated for this bindable property.
        notifyPropertyChanged(155);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        notifyPropertyChanged(337);
    }
}
