package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;
import com.ixvilio.fft.binding2.StringSpinnerBindings;

import androidx.core.util.Pair;

import java.util.Date;
import java.util.List;

/**
 * Binds the task approval screen: approval spinner, date-range title and the included
 * loading_local_state view. Dirty bits: 1 report date, 2 selected approval, 4 the included
 * binding, 8 loader message, 32 view model, 64 full invalidation.
 */
public class TaskApproveFragmentBindingImpl extends TaskApproveFragmentBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH;


    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includes;
        // Root index 0 includes loading_local_state, whose binding lands in bindings[3].
        includes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{3}, new int[]{2131493068});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH = sparseIntArray;
        sparseIntArray.put(R.id.appbarLayout, 4);
        sparseIntArray.put(R.id.text_approved_status, 5);
        sparseIntArray.put(R.id.appBarLayout, 6);
        sparseIntArray.put(R.id.progress_recycler_view, 7);
    }

    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    // Writes the spinner selection back to the view model
    private InverseBindingListener filterApprovalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String selectedText = StringSpinnerBindings.getSelectedText(TaskApproveFragmentBindingImpl.this.spinner);
            TaskManagementViewModel taskManagementViewModel = TaskApproveFragmentBindingImpl.this.viewModel;
            if (taskManagementViewModel != null) {
                ObservableField<String> filterApprovalSelected = taskManagementViewModel.getFilterApprovalSelected();
                if (filterApprovalSelected != null) {
                    // Setting the field notifies registration id 1, which marks bit 2 and rebinds
                    // the spinner with the value just chosen. Without a view model or field, the
                    // selection is dropped.
                    filterApprovalSelected.set(selectedText);
                }
            }
        }
    };
    private final View.OnClickListener clickListener;

    public TaskApproveFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH));
    }

    private TaskApproveFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent,
                view,
                4,
                (AppCompatSpinner) bindings[2],
                (AppBarLayout) bindings[4],
                (ButtonBarBinding) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppBarLayout) bindings[6],
                (RecyclerView) bindings[7],
                (Toolbar) bindings[5]);
        this.spinner.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.titleText.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        // Only one click source is created, and onItemClick ignores its id.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask tested in executeBindings, so this alone rewrites every
            // view.
            this.mDirtyFlags = 64;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeReportDate((MutableLiveData<Pair<Date, Date>>) object, fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId == 2) {
                return onChangeLoadingStateBinding((ButtonBarBinding) object, fieldId);
            }
            if (localFieldId != 3) {
                return false;
            }
            return onChangeLoaderMessage((ObservableState) object, fieldId);
        }
        return onChangeFilterApproval((ObservableField<String>) object, fieldId);
    }

    private boolean onChangeReportDate(MutableLiveData<Pair<Date, Date>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFilterApproval(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLoadingStateBinding(ButtonBarBinding loadingStateBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLoaderMessage(ObservableState observableState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Every click, whatever its source id, goes to the view model's message handler. Nothing
        // happens without a view model or handler.
        AppViewModel approvalViewModel = this.viewModel;
        if (approvalViewModel != null) {
            DialogCallback messageHandler = approvalViewModel.getMessageHandler();
            if (messageHandler != null) {
                messageHandler.onClick(view);
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included progress binding needs the same owner to observe LiveData.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewState(DialogCallback dialogCallback) {
        this.viewState = dialogCallback;
    }

    @Override
    public void setViewModel(TaskManagementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        List<String> approvalList;
        long dirtyFlags;
        String selectedApproval;
        ObservableState loaderMessage;
        String dateText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskManagementViewModel approvalViewModel = this.viewModel;
        if ((107 & dirtyFlags) != 0) {
            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> filterApprovalSelected;
                if (approvalViewModel != null) {
                    // The list is read as a plain field and is not observed. A new list appears
                    // only after a view model change, a selection change or full invalidation.
                    approvalList = approvalViewModel.approvalFilters;
                    filterApprovalSelected = approvalViewModel.getFilterApprovalSelected();
                } else {
                    filterApprovalSelected = null;
                    approvalList = null;
                }
                // Registering under id 1 makes later set() calls on this field mark bit 2.
                updateRegistration(1, filterApprovalSelected);
                if (filterApprovalSelected != null) {
                    selectedApproval = filterApprovalSelected.get();
                } else {
                    selectedApproval = null;
                }
            } else {
                approvalList = null;
                selectedApproval = null;
            }
            if ((dirtyFlags & 97) != 0) {
                LiveData reportDate = approvalViewModel != null ? approvalViewModel.getReportDate() : null;
                updateLiveDataRegistration(0, reportDate);
                Pair pair = reportDate != null ? (Pair) reportDate.getValue() : null;
                Date startDate;
                Date endDate;
                if (pair != null) {
                    startDate = (Date) pair.first;
                    endDate = (Date) pair.second;
                } else {
                    endDate = null;
                    startDate = null;
                }
                // Example: start text A and end text B give "A To B" with single spaces. With no
                // pair yet, null dates are passed to the format.
                String startText = this.titleText.getResources().getString(2131886280, startDate) + " To ";
                dateText = startText + this.titleText.getResources().getString(2131886280, endDate);
            } else {
                dateText = null;
            }
            if ((dirtyFlags & 104) != 0) {
                if (approvalViewModel != null) {
                    loaderMessage = approvalViewModel.getLoaderMessage();
                } else {
                    loaderMessage = null;
                }
                updateRegistration(3, loaderMessage);
            } else {
                loaderMessage = null;
            }
        } else {
            loaderMessage = null;
            approvalList = null;
            dateText = null;
            selectedApproval = null;
        }
        if ((98 & dirtyFlags) != 0) {
            // The inverse listener is passed on every bind so spinner selections keep flowing back
            // through filterApprovalListener.
            StringSpinnerBindings.bindItems(this.spinner, selectedApproval, approvalList, this.filterApprovalListener);
        }
        if ((dirtyFlags & 104) != 0) {
            this.toolbarBinding.setProgressModel(loaderMessage);
        }
        if ((64 & dirtyFlags) != 0) {
            // The listener is final, so it is attached once, on full invalidation.
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dateText);
        }
        // Runs the included progress binding's pending work after its model has been set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((TaskManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
