package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

/**
 * Binds the firm_additional layout: its views are found by id and its variables are kept for the screen
 * that reads them.
 */
public class FirmAdditionalBinding extends FirmFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firm_search, 1);
        sViewsWithIds.put(R.id.firm_list, 2);
        sViewsWithIds.put(R.id.state_spinner, 3);
        sViewsWithIds.put(R.id.city_spinner, 4);
        sViewsWithIds.put(R.id.min_value_input, 5);
        sViewsWithIds.put(R.id.max_value_input, 6);
        sViewsWithIds.put(R.id.channel_input, 7);
        sViewsWithIds.put(R.id.region_input, 8);
        sViewsWithIds.put(R.id.date_input, 9);
        sViewsWithIds.put(R.id.chip_group, 10);
        sViewsWithIds.put(R.id.type_input, 11);
        sViewsWithIds.put(R.id.type_label, 12);
        sViewsWithIds.put(R.id.status_input, 13);
        sViewsWithIds.put(R.id.status_label, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FirmAdditionalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FirmAdditionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatAutoCompleteTextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (AppCompatSpinner) bindings[3]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (AppCompatAutoCompleteTextView) bindings[7]
                , (AppCompatAutoCompleteTextView) bindings[8]
                , (AppCompatEditText) bindings[9]
                , (ChipGroup) bindings[10]
                , (AppCompatAutoCompleteTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatAutoCompleteTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
