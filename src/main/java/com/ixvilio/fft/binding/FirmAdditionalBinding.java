package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.FirmAutoCompleteBindings;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

/**
 * Binds the firm_additional layout: its views are found by id; the parent search offers the view
 * model's parent firms and the route field its routes, and a pick from either drop-down is written
 * back to the selected parent or route. Dirty bits: 0x1 viewModel, 0x4 parent firms, 0x8 selected
 * parent, 0x10 routes, 0x20 selected route, 0x40 all.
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

    /** A parent picked from the drop-down becomes the view model's selected parent. */
    private InverseBindingListener parentCallback = () -> {
        if (viewModel != null) {
            viewModel.getSelectedFirm().set(FirmAutoCompleteBindings.getSelectedFirm(firmSearch));
        }
    };

    /** The route whose name the field shows after a pick becomes the selected route. */
    private InverseBindingListener routeCallback = () -> {
        Adapter adapter = typeInput.getAdapter();
        for (int i = 0; viewModel != null && adapter != null && i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).equals(typeInput.getText().toString())) {
                viewModel.getSelectedRoute().set((Beat) adapter.getItem(i));
            }
        }
    };

    public FirmAdditionalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FirmAdditionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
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
            mDirtyFlags = 0x40L;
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

    /** Local ids 0 to 3 (parent firms, selected parent, routes, selected route) mark bits 0x4 to 0x20. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 3) {
            synchronized (this) {
                mDirtyFlags |= 0x4L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirmViewModel viewModel = this.viewModel;
        ObservableList<Firm> parentFirms = viewModel != null ? viewModel.getParentFirmListData() : null;
        ObservableField<Firm> selectedFirm = viewModel != null ? viewModel.getSelectedFirm() : null;
        ObservableList<Beat> routes = viewModel != null ? viewModel.getRouteList() : null;
        ObservableField<Beat> selectedRoute = viewModel != null ? viewModel.getSelectedRoute() : null;
        updateRegistration(0, parentFirms);
        updateRegistration(1, selectedFirm);
        updateRegistration(2, routes);
        updateRegistration(3, selectedRoute);
        if (viewModel == null) {
            return;
        }
        if ((dirtyFlags & 0x45L) != 0) {
            FirmAutoCompleteBindings.setFirmItems(this.firmSearch, parentFirms);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            FirmAutoCompleteBindings.bindFirm(this.firmSearch, selectedFirm.get(), parentCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A copy: the view model empties and refills its routes between binding passes.
            this.typeInput.setAdapter(new ArrayAdapter<>(getRoot().getContext(), R.layout.spinner_label, new java.util.ArrayList<>(routes)));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.typeInput.setOnItemClickListener((parent, v, position, id) -> routeCallback.onChange());
            Beat route = selectedRoute.get();
            this.typeInput.setText(route != null ? route.getBeatName() : "", false);
        }
    }
}
