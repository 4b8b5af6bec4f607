package com.ixvilio.fft.binding;

import com.ixvilio.fft.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.EmployeeTargets;
import com.ixvilio.fft.graphql.model.EmployeeTargetWhere;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.SalesReportViewModel;

/**
 * Binds the sales report screen to SalesReportViewModel, a targets LiveData and a click callback.
 * Each observed source owns one bit of mDirtyFlags, and executeBindings redraws only the views
 * whose mask has a set bit. Bit 0x1 is the targets LiveData, 0x2 the included bar, 0x4 saleSelect,
 * 0x8 and 0x20 the targets Resource, 0x10 filterCount, 0x40 reportees, 0x80 selectedReportees,
 * 0x100 targetReportWhere, 0x200 the selected Staff, 0x400 viewModel, 0x800 callback and 0x1000 a
 * full rebind.
 */
public class TargetReportFragmentBindingImpl extends SalesReportBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final LinearLayoutCompat mboundView3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Writes the first spinner's selected text back into viewModel.saleSelect. That set fires
     * field 2 and reruns the 0x1404 branch, so bindItems receives the value just chosen. Nothing
     * is written while viewModel or its field is null.
     */
    private androidx.databinding.InverseBindingListener saleSelectListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.saleSelect
            java.lang.String callbackArg_0 = com.ixvilio.fft.binding2.StringSpinnerBindings.getSelectedText(firstSpinner);
            SalesReportViewModel viewModel = TargetReportFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSaleSelect = viewModel.getSaleSelect();
                if (viewModelSaleSelect != null) {
                    viewModelSaleSelect.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for the second spinner, writing into selectedReportees (field 7, bit
     * 0x80). Nothing is written while viewModel or its field is null.
     */
    private androidx.databinding.InverseBindingListener reporteesListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedReportees
            Staff callbackArg_0 = com.ixvilio.fft.binding2.StaffSpinnerBindings.getSelectedStaffSpinner(secondSpinner);
            SalesReportViewModel viewModel = TargetReportFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<Staff> viewModelSelectedReportees = viewModel.getSelectedReportees();
                if (viewModelSelectedReportees != null) {
                    viewModelSelectedReportees.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this with 0x1000.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized to 12 slots, matching the count given to mapBindings. Slot 7 holds the
        // loading_state layout included under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] { "loading_state" }, new int[] { 7 }, new int[] { com.ixvilio.fft.R.layout.loading_state });
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions are mapped to slots 8 through 11 so the base
        // class can hold them.
        sViewsWithIds.put(2131296618, 8);
        sViewsWithIds.put(2131298008, 9);
        sViewsWithIds.put(2131296866, 10);
        sViewsWithIds.put(2131297236, 11);
    }

    public TargetReportFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TargetReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, localFieldId 0 through 9 in onFieldChange.
        super(bindingComponent, root, 10
                , (AppBarLayout) bindings[8]
                , (LoadingStateBinding) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (AppBarLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (AppCompatSpinner) bindings[3]
                , (AppCompatSpinner) bindings[2]
                , (Toolbar) bindings[9]
                , (AppCompatImageButton) bindings[4]
                );
        // Registers includedBar as a child binding, so its pending state and rebinding follow this
        // binding.
        setContainedBinding(this.includedBar);
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 goes to mboundView2 and slot 6 to mboundView3; the field names do not follow slot
        // numbers.
        this.mboundView2 = (AppCompatTextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[6];
        this.mboundView3.setTag(null);
        this.firstSpinner.setTag(null);
        this.secondSpinner.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixvilio.fft.listener.ViewClickListener(this, 2);
        mCallback1 = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. 0x1000 is part of every mask in
            // executeBindings, so this one bit forces every branch to run.
            mDirtyFlags = 4096L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ixvilio.core.DialogCallback callback = this.callback;
                if (callback != null) {
                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                AppViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.ixvilio.core.DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
                    if (viewModelMessageHandler != null) {
                        viewModelMessageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTargetsSource((LiveData<com.ixvilio.fft.cloud.model.Resource<EmployeeTargets>>) object, fieldId);
            case 1 :
                return onChangeLoaderState((LoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeSaleSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTargetsValue((com.ixvilio.fft.cloud.model.Resource<EmployeeTargets>) object, fieldId);
            case 4 :
                return onChangeFilterCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeLoadState((com.ixvilio.fft.cloud.model.Resource) object, fieldId);
            case 6 :
                return onChangeReportees((androidx.databinding.ObservableList<Staff>) object, fieldId);
            case 7 :
                return onChangeSelectedReportee((androidx.databinding.ObservableField<Staff>) object, fieldId);
            case 8 :
                return onChangeTargetReportWhere((androidx.lifecycle.MediatorLiveData<EmployeeTargetWhere>) object, fieldId);
            case 9 :
                return onChangeSelectedStaff((Staff) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTargetsSource(LiveData<com.ixvilio.fft.cloud.model.Resource<EmployeeTargets>> TargetsSource, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderState(LoadingStateBinding LoaderState, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaleSelect(androidx.databinding.ObservableField<java.lang.String> SaleSelect, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetsValue(com.ixvilio.fft.cloud.model.Resource<EmployeeTargets> TargetsValue, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterCount(androidx.databinding.ObservableInt FilterCount, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadState(com.ixvilio.fft.cloud.model.Resource LoadState, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportees(androidx.databinding.ObservableList<Staff> Reportees, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedReportee(androidx.databinding.ObservableField<Staff> SelectedReportee, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetReportWhere(androidx.lifecycle.MediatorLiveData<EmployeeTargetWhere> TargetReportWhere, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedStaff(Staff SelectedStaff, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, then bind outside it. A change during binding
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<com.ixvilio.fft.cloud.model.Resource<EmployeeTargets>> targetsSource = this.targets;
        SalesReportViewModel viewModel = this.viewModel;
        // 0x1029 = full rebind 0x1000 | load state 0x20 | targets value 0x8 | targets LiveData
        // 0x1.
        long targetsDirtyFlags = dirtyFlags & 0x1029L;
        com.ixvilio.fft.cloud.model.Resource<EmployeeTargets> targetsValue;
        if (targetsDirtyFlags != 0) {
            if (targetsSource != null) {
                targetsValue = targetsSource.getValue();
            } else {
                targetsValue = null;
            }
            // The same Resource is watched under ids 3 and 5. Re-registering on each pass moves
            // the listener off the previous Resource when the LiveData value changes.
            updateRegistration(3, targetsValue);
            updateRegistration(5, targetsValue);
        } else {
            targetsValue = null;
        }
        boolean filterCountGt0 = false;
        java.lang.String saleSelectValue;
        java.lang.String filterCountString;
        Staff selectedReportee;
        java.lang.String startDateEndDate;
        androidx.databinding.ObservableList<Staff> reportees;
        // 0x17d4 is the union of the four view-model masks below. When none of them is set, every
        // derived value keeps its null or false default.
        if ((dirtyFlags & 0x17d4L) != 0) {
            if ((dirtyFlags & 0x1404L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> saleSelect;
                if (viewModel != null) {
                    saleSelect = viewModel.getSaleSelect();
                } else {
                    saleSelect = null;
                }
                updateRegistration(2, saleSelect);
                if (saleSelect != null) {
                    saleSelectValue = saleSelect.get();
                } else {
                    saleSelectValue = null;
                }
            } else {
                saleSelectValue = null;
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                androidx.databinding.ObservableInt filterCount1;
                if (viewModel != null) {
                    filterCount1 = viewModel.getFilterCount();
                } else {
                    filterCount1 = null;
                }
                updateRegistration(4, filterCount1);
                int filterCount;
                if (filterCount1 != null) {
                    filterCount = filterCount1.get();
                } else {
                    filterCount = 0;
                }
                // For example, filterCount 3 shows the badge with "3". A count of 0 or a missing
                // ObservableInt hides it, with its text still set to "0".
                if (filterCount > 0) {
                    filterCountGt0 = true;
                }
                filterCountString = String.valueOf(filterCount);
            } else {
                filterCountString = null;
            }
            // The list, the selected-reportee field and the Staff inside it each have their own
            // bit (0x40, 0x80, 0x200). Replacing any of them, or changing the chosen Staff,
            // rebinds the second spinner.
            if ((dirtyFlags & 0x16c0L) != 0) {
                androidx.databinding.ObservableField<Staff> selectedReportees;
                if (viewModel != null) {
                    reportees = viewModel.getReportees();
                    selectedReportees = viewModel.getSelectedReportees();
                } else {
                    reportees = null;
                    selectedReportees = null;
                }
                updateRegistration(6, reportees);
                updateRegistration(7, selectedReportees);
                if (selectedReportees != null) {
                    selectedReportee = selectedReportees.get();
                } else {
                    selectedReportee = null;
                }
                updateRegistration(9, selectedReportee);
            } else {
                reportees = null;
                selectedReportee = null;
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                LiveData<EmployeeTargetWhere> viewModelTargetReportWhere;
                if (viewModel != null) {
                    viewModelTargetReportWhere = viewModel.getTargetReportWhere();
                } else {
                    viewModelTargetReportWhere = null;
                }
                // LiveData goes through updateLiveDataRegistration, which observes with the
                // lifecycle owner, instead of updateRegistration.
                updateLiveDataRegistration(8, viewModelTargetReportWhere);
                EmployeeTargetWhere employeeTargetWhere;
                if (viewModelTargetReportWhere != null) {
                    employeeTargetWhere = viewModelTargetReportWhere.getValue();
                } else {
                    employeeTargetWhere = null;
                }
                java.lang.String employeeTargetWhereEndDate;
                java.lang.String employeeTargetWhereStartDate;
                if (employeeTargetWhere != null) {
                    employeeTargetWhereEndDate = employeeTargetWhere.getEndDate();
                    employeeTargetWhereStartDate = employeeTargetWhere.getStartDate();
                } else {
                    employeeTargetWhereStartDate = null;
                    employeeTargetWhereEndDate = null;
                }
                // For example, start "A" and end "B" give "A  To  B", with two spaces on each
                // side. A null where value or a null date concatenates as the text "null".
                String startDateTo = employeeTargetWhereStartDate + "  To  ";
                startDateEndDate = startDateTo + employeeTargetWhereEndDate;
            } else {
                startDateEndDate = null;
            }
        } else {
            reportees = null;
            saleSelectValue = null;
            filterCountString = null;
            startDateEndDate = null;
            selectedReportee = null;
            filterCountGt0 = false;
        }
        // Runs only on a full rebind, since the listeners and the status text depend on no
        // observed value. Bit 0x800 belongs to no mask because clicks read callback directly.
        if ((dirtyFlags & 0x1000L) != 0) {
            includedBar.setText(getRoot().getResources().getString(com.ixvilio.fft.R.string.sales_report));
            titleText.setOnClickListener(mCallback1);
            menuButton.setOnClickListener(mCallback2);
        }
        if (targetsDirtyFlags != 0) {
            includedBar.setResource(targetsValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, startDateEndDate);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.mboundView2, filterCountGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, filterCountString);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            com.ixvilio.fft.binding2.StringSpinnerBindings.bindItems(this.firstSpinner, saleSelectValue, SalesReportViewModel.groupByOptions, saleSelectListener);
        }
        if ((dirtyFlags & 0x16c0L) != 0) {
            com.ixvilio.fft.binding2.StaffSpinnerBindings.bindStaffSpinner(this.secondSpinner, selectedReportee, reportees, reporteesListener);
        }
        // Runs last so includedBar binds with the status text and Resource set earlier in this
        // pass.
        ViewDataBinding.executeBindingsOn(includedBar);
    }

    @Override
    public void setCallback(@Nullable com.ixvilio.core.DialogCallback callback) {
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setTargets(@Nullable LiveData<com.ixvilio.fft.cloud.model.Resource<EmployeeTargets>> targets) {
        // Moves the observer onto the new LiveData, or removes it for null, before executeBindings
        // reads targets.
        updateLiveDataRegistration(0, targets);
        this.targets = targets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SalesReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setCallback((com.ixvilio.core.DialogCallback) variable);
        } else if (295 == variableId) {
            setTargets((LiveData) variable);
        } else if (334 == variableId) {
            setViewModel((SalesReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
