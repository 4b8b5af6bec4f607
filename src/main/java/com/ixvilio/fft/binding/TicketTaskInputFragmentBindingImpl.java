package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.binding2.StringSpinnerBindings;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.ui.viewmodel.TicketTaskViewModel;

/**
 * Binds the task spinner two ways to the status of the view model's current StaffTicketTask, with
 * the list items taken from the view model's choices. Dirty bits: 0x1 task holder, 0x2 choices,
 * 0x8 view model, 0x10 full rebind.
 */
public class TicketTaskInputFragmentBindingImpl extends TicketTaskInputFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only view found by id goes into slot 2, the RecyclerView passed to the parent.
        sViewsWithIds.put(2131296759, 2);
    }

    /**
     * Writes the spinner's selected text back as the task's status. If the view model, its holder
     * or the held task is null, the selection is dropped.
     */
    private InverseBindingListener taskChoiceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.staffTicketTask.getStatus()
            //         is viewModel.staffTicketTask.setStatus((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = StringSpinnerBindings.getSelectedText(taskSpinner);
            TicketTaskViewModel viewModel = TicketTaskInputFragmentBindingImpl.this.viewModel;

            if (viewModel != null) {
                ObservableField<StaffTicketTask> viewModelStaffTicketTask = viewModel.getStaffTicketTask();

                if (viewModelStaffTicketTask != null) {
                    StaffTicketTask viewModelStaffTicketTaskGet = viewModelStaffTicketTask.get();

                    if (viewModelStaffTicketTaskGet != null) {
                        viewModelStaffTicketTaskGet.setStatus(callbackArg0);
                    }
                }
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatSpinner taskSpinner;
    // state
    private long mDirtyFlags = -1L;

    public TicketTaskInputFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TicketTaskInputFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 the task holder, 1 the choices.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taskSpinner = (AppCompatSpinner) bindings[1];
        this.taskSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside the 0x1b mask, so a full rebind always refreshes the spinner.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStaffTicketTask((ObservableField<StaffTicketTask>) object, fieldId);
            case 1:
                return onChangeTaskChoices((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStaffTicketTask(ObservableField<StaffTicketTask> staffTicketTask, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaskChoices(androidx.databinding.ObservableList<java.lang.String> taskChoices, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // setters
    @Override
    public void setMessageHandler(@Nullable DialogCallback message_handler) {

        // Set field
        this.messageHandler = message_handler;
    }

    @Override
    public void setViewModel(@Nullable TicketTaskViewModel viewModel) {

        // The view model itself is not observed. Replacing it sets 0x8, and executeBindings then
        // re-registers its holder and choices.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during binding trigger another
            // pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TicketTaskViewModel viewModel = this.viewModel;
        java.lang.String staffTicketTaskGetStatus = null;
        // 0x1b covers holder, choices, view model and full rebind. Bit 0x4 is never set.
        long changed = dirty & 0x1bL;
        androidx.databinding.ObservableList<java.lang.String> taskChoices;

        if (changed != 0L) {
            ObservableField<StaffTicketTask> staffTicketTask;
            if (viewModel != null) {
                staffTicketTask = viewModel.getStaffTicketTask();
                taskChoices = viewModel.getTaskChoices();
            } else {
                staffTicketTask = null;
                taskChoices = null;
            }

            // Re-register on each pass so a new view model's observables replace the old ones.
            // Null unregisters the slot.
            updateRegistration(0, staffTicketTask);
            updateRegistration(1, taskChoices);

            StaffTicketTask staffTicketTaskGetStaffTicketTask = null;
            if (staffTicketTask != null) {
                staffTicketTaskGetStaffTicketTask = staffTicketTask.get();
            }

            // Status stays null if any link in the chain is missing, and the spinner then receives
            // null.
            if (staffTicketTaskGetStaffTicketTask != null) {
                staffTicketTaskGetStatus = staffTicketTaskGetStaffTicketTask.getStatus();
            }
        } else {
            taskChoices = null;
        }
        if (changed != 0L) {
            // The inverse listener goes in with the items, so user selections flow back through
            // taskChoiceListener.
            StringSpinnerBindings.bindItems(taskSpinner, staffTicketTaskGetStatus, taskChoices, taskChoiceListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((TicketTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
