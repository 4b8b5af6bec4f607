/*
 * Binds a TaskStaff to a row holding a single check box, showing the first name as the box text
 * and the selected state as its check mark, and writes user toggles back into the model. The model
 * is observed in slot 0, so its property notifications arrive in onFieldChange and set dirty bits,
 * as setTaskModel and invalidateAll also do. executeBindings copies the bits and updates only the
 * parts of the view those bits cover.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.db.model.task.TaskStaff;

public class TaskItemBinding extends CheckTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    // inverse bindings
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the check box state back to the task model
            boolean checked = checkBox.isChecked();
            TaskStaff taskModel = TaskItemBinding.this.taskModel;
            boolean valueNotNull = taskModel != null;
            // With no model bound, the toggle is kept only by the view.
            if (valueNotNull) {
                taskModel.setSelected(checked);
            }
        }
    };
    private long dirtyFlags = -1L; // Dirty flag that represents the changes in any property that this binding is bound to.

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // constructor
    public TaskItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 2 views: slot 0 is the root LinearLayout and slot 1 the check box.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, which setTaskModel fills through updateRegistration.
        super(bindingComponent, root, 1,
                (AppCompatCheckBox) bindings[1]
        );
        // initialize views
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside masks 7, 5 and 4, so the next pass refreshes text and check state
            // and attaches the listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, the task model.
                return onChangeTask((TaskStaff) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTask(TaskStaff task, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property may have changed, so it sets bit 1, the same bit as
            // replacing the model, refreshing both name and check state.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            // Bit 2 lies inside mask 7 but not mask 5, so only the check mark is refreshed and the
            // name is left alone.
            case 257:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    // setters
    @Override
    public void setTaskModel(TaskStaff taskModel) {
        // Registers the new model in slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, taskModel);
        this.taskModel = taskModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    // properties
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TaskStaff taskModelValue = this.taskModel;
        // Defaults to false, so with no model the box is shown unchecked.
        boolean taskModelSelected = false;
        // Example: after only field 257 changes, the copy is 2; 2&7 is nonzero so the check state
        // is set, while 2&5 is 0 so the name is neither read nor written.
        long selectionDirty = 7L & dirtyFlags;
        String taskModelFirstName;
        if (selectionDirty != 0L) {
            taskModelFirstName = (dirtyFlags & 5L) != 0L && taskModelValue != null ? taskModelValue.getFirstName() : null;
            if (taskModelValue != null) {
                taskModelSelected = taskModelValue.getSelected();
            }
        } else {
            taskModelFirstName = null;
        }
        if (selectionDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, taskModelSelected);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, taskModelFirstName);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Only the inverse listener is installed; the null means no extra checked-change
            // listener.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (105 == variableId) {
            setTaskModel((TaskStaff) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
