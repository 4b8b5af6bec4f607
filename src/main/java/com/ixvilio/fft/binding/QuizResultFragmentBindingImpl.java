package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.QuizUserQuizData;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.QuizResultViewModel;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;
import com.ixvilio.fft.binding2.EditTextBindings;

public class QuizResultFragmentBindingImpl extends QuizResultFragmentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    @NonNull
    private final LoadingStateBinding mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    private long mDirtyFlags = -1L;
    /**
     * Writes the spinner selection into the selected-reportee LiveData. setValue must run on the
     * main thread, where spinner selection is delivered. The selection is dropped while the view
     * model or LiveData is null. The write comes back through slot 5 (bit 0x20) and rebinds the
     * spinner.
     */
    private InverseBindingListener staffSelectionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            Staff item = StaffSpinnerBindings.getSelectedStaffSpinner(categorySpinner);
            if (quizResultViewModel != null) {
                final MutableLiveData<Staff> selectedReportees = quizResultViewModel.getSelectedReportees();
                // Only a changed selection is written, as a two-way binding does; writing the same
                // staff again would rebind the spinner and select it once more.
                if (selectedReportees != null && !java.util.Objects.equals(item, selectedReportees.getValue())) {
                    selectedReportees.setValue(item);
                }
            }
        }
    };
    private final View.OnClickListener mCallback16;

    public QuizResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QuizResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local ids, matching onFieldChange cases 0 to 6. Slot 4 is
        // the included loading view; slots 5 to 8 only carry ids.
        super(bindingComponent, root, 7
                ,(AppBarLayout) bindings[5]
                ,(RelativeLayout) bindings[7]
                ,(AppCompatImageButton) bindings[2]
                ,(RecyclerView) bindings[8]
                ,(AppCompatSpinner) bindings[1]
                ,(Toolbar) bindings[6]
        );
        this.backButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LoadingStateBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (AppCompatTextView) bindings[3];
        this.mboundView5.setTag(null);
        this.categorySpinner.setTag(null);
        setRootTag(root);
        this.mCallback16 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included loading view's pending work counts too, since it is executed at the end of
        // this pass.
        return this.mboundView4.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone is enough because every mask in executeBindings includes it.
            this.mDirtyFlags = 0x2000L;
        }
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * sourceId is not checked because mCallback16 is the only callback. The message handler is
     * looked up at click time; nothing happens when the model or handler is null.
     */
    @Override
    public final void onItemClick(int sourceId, View u_view) {
        QuizResultViewModel model = quizResultViewModel;
        boolean handlerHashCode = (model != null);
        DialogCallback dialogCallback = null;
        if (handlerHashCode) {
            dialogCallback = model.getMessageHandler();
            boolean stateDialogCallback = (dialogCallback != null);
            if (stateDialogCallback) {
                dialogCallback.onClick(u_view);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateChanged((Resource<QuizUserQuizData>) object, fieldId);
            case 1:
                return onDataChanged((LiveData<Resource<QuizUserQuizData>>) object, fieldId);
            case 2:
                return onQuizDataChanged((Resource<QuizUserQuizData>) object, fieldId);
            case 3:
                return onFilterCountChanged((ObservableInt) object, fieldId);
            case 4:
                return onStaffListChanged((ObservableList<Staff>) object, fieldId);
            case 5:
                return onSelectedReporteeChanged((MediatorLiveData<Staff>) object, fieldId);
            case 6:
                return onStaffChanged((Staff) object, fieldId);
        }
        return false;
    }

    private boolean onStateChanged(Resource<QuizUserQuizData> Resource, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onFilterCountChanged(ObservableInt filterCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onSelectedReporteeChanged(MediatorLiveData<Staff> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onStaffChanged(Staff Staff, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onStaffListChanged(ObservableList<Staff> staffList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Property 283 on the LiveData or the resource sets 0x1000, which only feeds the enabled-state
     * branch.
     */
    private boolean onDataChanged(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            case 283:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    private boolean onQuizDataChanged(Resource<QuizUserQuizData> quizUserQuizDataResource, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            case 283:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setQuizDataLiveData(LiveData<Resource<QuizUserQuizData>> quizDataLiveData) {
        // The registration comes before the field is stored, so the old LiveData stops being
        // observed and the new one is observed with the binding's lifecycle owner.
        updateLiveDataRegistration(1, quizDataLiveData);
        this.quizDataLiveData = quizDataLiveData;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setPageState(@Nullable DialogCallback pageState) {
        // No dirty bit or rebind is needed because executeBindings never reads pageState.
        this.pageState = pageState;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean dirtyFlagState = false;
        String filterCountText = null;
        ObservableList<Staff> staffList = null;
        Staff staffForReportees = null;
        boolean filterBoolean = false;
        Resource<QuizUserQuizData> quizData = null;
        Resource<QuizUserQuizData> data = null;
        synchronized (this) {
            // Copied and cleared under the lock so changes during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LiveData<Resource<QuizUserQuizData>> quizDataLiveData = this.quizDataLiveData;
        ResultHandler clickHandler = this.clickHandler;
        QuizResultViewModel model = this.quizResultViewModel;
        Integer selectedPosition = this.selectedPosition;

        // Mask 0x3007 covers full rebind, property 283, and changes to the LiveData or its value.
        // quizData is registered in slot 2 and again in slot 0 when it is handed to the loading
        // view, so each slot maps to its own bit.
        if ((dirtyFlags & 0x3007L) != 0) {
            quizData = (quizDataLiveData != null) ? quizDataLiveData.getValue() : null;
            updateRegistration(2, quizData);

            // 0x2007 leaves out 0x1000, so a property 283 change alone re-evaluates the enabled
            // state but does not re-send the resource to the loading view.
            if ((dirtyFlags & 0x2007L) != 0) {
                data = quizData;
                updateRegistration(0, data);
            }

            final long quizDataBoolean = (dirtyFlags & 0x3006L);
            if (quizDataBoolean != 0) {
                // 0x20000 and 0x10000 are local branch bits, never stored in mDirtyFlags. They
                // only record whether the status check below must run.
                dirtyFlagState = (quizData == null);
                if (dirtyFlagState) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        if ((dirtyFlags & 0x2a78L) != 0) {
            final long dataGeneric = (dirtyFlags & 0x2a08L);
            if (dataGeneric != 0) {
                final ObservableInt filter = (model != null) ?
                        model.getFilterCount() : null;
                updateRegistration(3, filter);
                // A null ObservableInt counts as 0, so the count label is hidden.
                int filterUnboxed = (filter != null) ? filter.get() : 0;
                filterBoolean = (filterUnboxed > 0);
                if (filterBoolean) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }

                if ((dirtyFlags & 0x2208L) != 0) {
                    filterCountText = String.valueOf(filterUnboxed);
                }
            }

            // Mask 0x2270 covers the view model, staff list, selected-reportee LiveData and
            // selected Staff. All three are re-registered, so replacing the list, the LiveData or
            // its value triggers a rebind.
            if ((dirtyFlags & 0x2270L) != 0) {
                LiveData<Staff> selectedReportees = null;
                if (model != null) {
                    staffList = model.getStaffList();
                    selectedReportees = model.getSelectedReportees();
                }
                updateRegistration(4, staffList);
                updateLiveDataRegistration(5, selectedReportees);
                staffForReportees = (selectedReportees != null) ? selectedReportees.getValue() : null;
                updateRegistration(6, staffForReportees);
            }
        }

        // true when the first item is selected
        boolean selected = (dirtyFlags & 0x2800L) != 0
                && ViewDataBinding.safeUnbox(selectedPosition) == 0;
        boolean notLoading = (dirtyFlags & 0x10000L) != 0
                && ((quizData != null) ? quizData.getStatus() : null) != ResourceStatus.LOADING;
        // On the count > 0 branch, selected is recomputed so the label can use it even when 0x2800
        // is clean. safeUnbox turns a null position into 0, which counts as the first item.
        if ((dirtyFlags & 0x8000L) != 0) {
            selected = ViewDataBinding.safeUnbox(selectedPosition) == 0;
        }

        long dirtyFlagsCount = (dirtyFlags & 0x2a08L);
        // Example: count 3 at position 0 shows the label with "3". Count 0, or count 3 at position
        // 2, hides it.
        boolean filterCountVisible = (dirtyFlagsCount != 0 && filterBoolean) ? selected : false;

        long flagsCount = dirtyFlags & 0x3006L;
        boolean actionEnabled = false;
        if (flagsCount != 0) {
            // Example: with no resource, the back button and spinner are enabled. A LOADING
            // resource disables them, and any other status enables them.
            actionEnabled = dirtyFlagState ? true : notLoading;
        }

        if (flagsCount != 0) {
            this.backButton.setEnabled(actionEnabled);
            this.categorySpinner.setEnabled(actionEnabled);
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            this.backButton.setOnClickListener(this.mCallback16);
        }

        if ((dirtyFlags & 0x2800L) != 0) {
            EditTextBindings.setVisible(this.backButton, selected);
        }

        // setClickHandler sets 0x100, so the loading view gets the new handler on the next pass.
        if ((dirtyFlags & 0x2100L) != 0) {
            this.mboundView4.setState(clickHandler);
        }

        if ((dirtyFlags & 0x2007L) != 0) {
            this.mboundView4.setResource(data);
        }

        if (dirtyFlagsCount != 0) {
            EditTextBindings.setVisible(this.mboundView5, filterCountVisible);
        }

        if ((dirtyFlags & 0x2208L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, filterCountText);
        }

        if ((dirtyFlags & 0x2270L) != 0) {
            StaffSpinnerBindings.bindStaffSpinner(this.categorySpinner,
                    staffForReportees, staffList, this.staffSelectionCallback);
        }

        // batch finished
        ViewDataBinding.executeBindingsOn(this.mboundView4);
    }

    @Override
    public void setClickHandler(@Nullable ResultHandler clickHandler) {
        this.clickHandler = clickHandler;

        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setQuizResultViewModel(@Nullable QuizResultViewModel viewModel) {
        this.quizResultViewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    // Static block
    static {
        // Nine slots match the mapBindings count. loading_state is included under the root into
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{4},
                new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(2131298008, 6);
        sViewsWithIds.put(R.id.category_selector, 7);
        sViewsWithIds.put(R.id.questions_view, 8);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setQuizDataLiveData((LiveData) variable);
        } else if (232 == variableId) {
            setClickHandler((ResultHandler) variable);
        } else if (334 == variableId) {
            setQuizResultViewModel((QuizResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
