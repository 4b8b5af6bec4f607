package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.db.model.ticket.TaskInput;

/**
 * Binds one task field. The hint, text, input type and touch focus come from the task, and edits
 * are written back to it. A click hands the task to actionListener. Bits: 0x1 task, 0x2
 * actionListener, 0x4 full refresh.
 */
public class TaskInputBindingImpl extends TaskInputBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextInputLayout inputLayout;
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public TaskInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Task and listener are read at click time, so 0x2 drives no binding step. Nothing is sent
     * when actionListener is null.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // task
        com.ixvilio.fft.db.model.ticket.TaskInput task = this.task;
        // actionListener
        com.ixvilio.core.ResultHandler actionListener = this.actionListener;



        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {
            // actionListener
            actionListener.setResult(task);
        }
    }

    /**
     * The task is not registered for changes (zero local fields). Changes made to it elsewhere
     * show only after setTask is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // writes the edited text back into the task
    private InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        // The whole text replaces the task value on every change. Edits made while no task is set
        // are dropped.
        @Override
        public void onChange() {
            // descriptionInput.getText()
            java.lang.String taskDescriptionInputGetText = TextViewBindingAdapter.getTextString(descriptionInput);
            // task
            com.ixvilio.fft.db.model.ticket.TaskInput task = TaskInputBindingImpl.this.task;
            // task != null
            boolean taskJavaLangObjectNull = false;



            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {



                task.setValue(((java.lang.String) taskDescriptionInputGetText));
            }
        }
    };

    @Override
    public void setActionListener(ResultHandler actionListener) {
        this.actionListener = actionListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setTask(TaskInput task) {
        this.task = task;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // task.getValue()
        java.lang.String taskGetValue = null;
        // task.getInputKey()
        java.lang.String taskGetInputKey = null;
        // task.isInput()
        boolean taskIsInput = false;
        // task.getEditTextInputType()
        int taskGetEditTextInputType = 0;
        // task
        com.ixvilio.fft.db.model.ticket.TaskInput task = this.task;



        if ((dirtyFlags & 0x5L) != 0 && task != null) {
            // task.getInputKey()
            taskGetInputKey = task.getInputKey();
            // task.getValue()
            taskGetValue = task.getValue();
            // task.isInput()
            taskIsInput = task.isInput();
            // task.getEditTextInputType()
            taskGetEditTextInputType = task.getEditTextInputType();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When isInput is false, or no task is set, the field cannot take focus on touch, so a
            // tap reaches clickListener.
            this.descriptionInput.setFocusableInTouchMode(taskIsInput);
            TextViewBindingAdapter.setText(this.descriptionInput, taskGetValue);
            this.inputLayout.setHint(taskGetInputKey);
            // setInputType exists from API level 3; below that the task's type is not applied.
            if (getBuildSdkInt() >= 3) {

                this.descriptionInput.setInputType(taskGetEditTextInputType);
            }
        }
        // The listener and watcher are attached only on a full refresh, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.descriptionInput.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, inputTextWatcher);
        }
    }

    private TaskInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            );
        this.descriptionInput.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[0];
        this.inputLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Last, so the first pass finds clickListener and the views assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setActionListener((ResultHandler) variable);
        } else if (304 == variableId) {
            setTask((TaskInput) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
