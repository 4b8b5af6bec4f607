/*
 * Shows a row of filter tags and highlights the one equal to the current selection, which starts
 * at "All". Every row shares one SelectionListener, which records the tapped tag, redraws the rows
 * so the highlight moves, and forwards the tag to the callback.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CategoryBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class FilterTagAdapter extends BindingListAdapter<String, CategoryBinding> {
    private final DataBindingComponent bindingComponent;
    private String selectedFilter = "All";
    private SelectionListener selectionListener = new SelectionListener();
    /**
     * While this is null, taps are ignored entirely, including the highlight change.
     */
    private ResultHandler<String> callback;

    public FilterTagAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(CategoryBinding binding, String item) {
        binding.setUserData(selectionListener);
        // Example: with "Food" selected, the "Food" row binds as selected and the "All" row as
        // not.
        binding.setSelected(item.equals(selectedFilter));
        binding.setItemTitle(item);
    }

    @Override
    protected CategoryBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.category, parent, false, bindingComponent);
    }

    public void setCallback(ResultHandler<String> callback) {
        this.callback = callback;
    }

    public void resetSelection() {
        // Does not redraw; rows show the reset highlight only when they are next bound.
        selectedFilter = "All";
    }

    private class SelectionListener implements ResultHandler<String> {
        @Override
        public void setResult(String result) {
            if (callback != null) {
                // Example: from "All", tapping "Food" stores it and rebinds every row; tapping
                // "Food" again skips the redraw but still reports "Food".
                if (!result.equals(selectedFilter)) {
                    selectedFilter = result;
                    notifyDataSetChanged();
                }

                callback.setResult(result);
            }
        }
    }
}
