/*
 * Binds a detail layout with a RecyclerView, several text views and a RelativeLayout, driven by
 * four variables: a type string, a selected BillItem, a ProductVisibility and a ResultHandler. The
 * setters are abstract and named by role: setItem takes a BillItem like mSelectedItem, and
 * setConfig takes a ProductVisibility like mCategory. A subclass decides how each variable reaches
 * the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.ProductVisibility;
import com.ixvilio.fft.model.BillItem;

public abstract class TypeDetailBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final RecyclerView listView;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView dateText;

    public final RelativeLayout rootLayout;

    public final AppCompatTextView statusText;

    public final AppCompatTextView rootView;

    /**
     * Starts null; nothing in this class checks or assigns it.
     */
    protected String mType;

    protected BillItem mSelectedItem;

    protected ProductVisibility mCategory;

    protected ResultHandler mOwner;

    /**
     * Ten views follow the base arguments. Eight are AppCompatTextView, so any swap among them
     * compiles unnoticed.
     */
    protected TypeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView listView,
            AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView amountText,
            AppCompatTextView dateText, RelativeLayout rootLayout, AppCompatTextView statusText,
            AppCompatTextView rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.rootView = rootView;
    }

    public abstract void setType(String type);

    public abstract void setItem(BillItem selectedItem);

    public abstract void setResultListener(ResultHandler owner);

    public abstract void setConfig(ProductVisibility category);
}
