/*
 * Declares the binding for a layout with one RecyclerView. The view reference is fixed at
 * construction, while the date, the BatchStats filter and two ResultHandler callbacks sit in
 * protected fields. Concrete subclasses fill those fields through the abstract setters and read
 * them when binding.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.model.BatchStats;

import java.util.Date;

public abstract class DateRangeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected ResultHandler mOnSelectCallback;
    protected ResultHandler mOnResultCallback;
    protected Date mDate;
    protected BatchStats mFilter;

    protected DateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setDate(Date Date);

    public abstract void setOnSelectCallback(ResultHandler OnSelectCallback);

    public abstract void setOnResultCallback(ResultHandler OnResultCallback);

    public abstract void setFilter(BatchStats Filter);

}
