/*
 * Abstract data-binding class for a layout whose app bar and toolbar views a concrete subclass
 * passes in and this class keeps as final public fields.
 */
package com.ixvilio.printer.bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class PrinterFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    protected PrinterFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                     AppBarLayout appBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
