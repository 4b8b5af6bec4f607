/*
 * Binds a list screen made of a loading-state include, a title, a toolbar and a list to a
 * TransactionViewModel, a ResultHandler, and a LiveData of Resource-wrapped Voucher lists. The
 * items stream is set apart from the view model, so the caller chooses which LiveData the list
 * follows.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.ui.viewmodel.TransactionViewModel;

import java.util.List;

public abstract class TransactionBinding extends ViewDataBinding {

    public final LoadingStateBinding includedBar;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    public final RecyclerView list;
    protected TransactionViewModel viewModel;
    /**
     * Resource wraps the whole list rather than each Voucher, so each emission replaces the list
     * as a unit.
     */
    protected LiveData<Resource<List<Voucher>>> items;
    protected ResultHandler listener;

    protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingStateBinding includedBar, AppCompatTextView titleText, Toolbar toolbar, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar = includedBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.list = list;
    }

    public abstract void setListener(ResultHandler listener);

    public abstract void setViewModel(TransactionViewModel viewModel);

    public abstract void setItems(LiveData<Resource<List<Voucher>>> items);
}
