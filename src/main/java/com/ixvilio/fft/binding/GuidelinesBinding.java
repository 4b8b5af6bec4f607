/*
 * Holds four Guideline references, top, bottom, start and end, for one layout and declares no
 * binding variables, so after construction it only gives access to those views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelinesBinding extends ViewDataBinding {
    public final Guideline guideTop;

    public final Guideline guideBottom;

    public final Guideline guideStart;

    public final Guideline guideEnd;

    /**
     * The order runs top, bottom, start, end; all four share one type, so a swap is not caught at
     * compile time.
     */
    protected GuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideTop, Guideline guideBottom, Guideline guideStart, Guideline guideEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
    }
}
