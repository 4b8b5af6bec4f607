package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.task.AssignedTaskInput;
import com.ixvilio.fft.db.model.task.TaskInputField;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.FragmentImageLoader;

/**
 * Binds one assigned task input row: a title, either a text field or an image area, and a clear
 * icon. Each click reaches onItemClick with the id its ViewClickListener was built with.
 */
public class TaskStaffInputValueItemBindingImpl extends TaskEditBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    private final AppCompatImageView clearIcon;
    @NonNull
    private final View.OnClickListener clearClickListener;
    @NonNull
    private final View.OnClickListener editTextClickListener;
    @NonNull
    private final View.OnClickListener buttonClickListener;
    // Writes the edited text back into the bound task item.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(inputText);
            AssignedTaskInput item = taskItem;
            if (item != null) {
                item.setValue(value);
            }
        }
    };
    // Bits: 1 task input, 2 secondary callback, 4 task item, 8 primary callback, 16 all.
    private long dirtyFlags = -1L;

    @Override
    public final void onItemClick(int index, @NonNull View view) {
        // Ids 1 and 3 send the whole item to the primary callback, even when the item is null. Id
        // 2 sends only the item's current value and needs both a callback and an item. Callbacks
        // are read here at click time, so setting them never needs a view update.
        switch (index) {
        case 1: {
            ResultHandler callback = this.primaryCallback;
            AssignedTaskInput item = this.taskItem;
            if (callback != null) {
                callback.setResult(item);
            }
            break;
        }
        case 2: {
            ResultHandler callback = this.secondaryCallback;
            AssignedTaskInput item = this.taskItem;
            if (callback != null && item != null) {
                callback.setResult(item.getValue());
            }
            break;
        }
        case 3: {
            ResultHandler callback = this.primaryCallback;
            AssignedTaskInput item = this.taskItem;
            if (callback != null) {
                callback.setResult(item);
            }
            break;
        }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return this.onTaskChanged((TaskInputField) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Only field id 0 marks the task input dirty (bit 1). Any other id returns false, so no rebind
     * is scheduled.
     */
    private boolean onTaskChanged(TaskInputField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The initial -1 sets every bit, so this reports pending work even before the first bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * This replaces the flags rather than ORing into them. 16 alone means "everything" because
     * every mask tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public void setPrimaryCallback(@Nullable ResultHandler primaryCallback) {
        this.primaryCallback = primaryCallback;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        // Bits 2 and 8 are never tested in executeBindings, so the rebind requested here leaves
        // the views as they are.
        this.notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setSecondaryCallback(@Nullable ResultHandler secondaryCallback) {
        this.secondaryCallback = secondaryCallback;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyLocal;
        // Snapshot and clear under the lock, so a setter called during binding sets fresh bits and
        // gets its own pass.
        synchronized (this) {
            dirtyLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AssignedTaskInput item = this.taskItem;
        // 21 = 16 | 4 | 1. Title, hint and input type depend on the task input, so they refresh on
        // a new item, a task input change or a full rebind.
        long taskDirty = 21L & dirtyLocal;
        boolean isImageInput;
        String inputValue;
        boolean isTextEntry;
        boolean notImageInput;
        String inputKey;
        int inputType;
        if (taskDirty != 0L) {
            // 20 = 16 | 4. Value, visibility and focus come from the item itself, so a task input
            // change alone (bit 1) leaves the typed text untouched. The defaults in the else
            // branch are never applied, because the block that applies them tests the same mask.
            if ((dirtyLocal & 20L) != 0L) {
                if (item != null) {
                    isImageInput = item.isImageInput();
                    inputValue = item.getValue();
                    isTextEntry = item.isTextEntry();
                } else {
                    // A null item shows the text layout (notImageInput true) with empty text and
                    // no touch focus.
                    inputValue = null;
                    isImageInput = false;
                    isTextEntry = false;
                }
                notImageInput = !isImageInput;
            } else {
                inputValue = null;
                isImageInput = false;
                isTextEntry = false;
                notImageInput = false;
            }

            TaskInputField taskInput;
            if (item != null) {
                taskInput = item.getTaskInput();
            } else {
                taskInput = null;
            }

            // Registers slot 0 on the current item's task input each time, so observation follows
            // a replaced item. With a null task input, slot 0 observes nothing.
            this.updateRegistration(0, taskInput);
            if (taskInput != null) {
                inputKey = taskInput.getInputKey();
                inputType = taskInput.getEditTextInputType();
            } else {
                inputKey = null;
                inputType = 0;
            }
        } else {
            inputValue = null;
            inputKey = null;
            inputType = 0;
            isImageInput = false;
            isTextEntry = false;
            notImageInput = false;
        }

        // Listeners and the text watcher are attached only on a full rebind; the constructor's
        // invalidateAll guarantees one.
        if ((dirtyLocal & 16L) != 0L) {
            this.titleText.setOnClickListener(this.buttonClickListener);
            this.inputText.setOnClickListener(this.editTextClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.textWatcher);
            this.clearIcon.setOnClickListener(this.clearClickListener);
        }

        if (taskDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, inputKey);
            this.inputLayout.setHint(inputKey);
            // setInputType needs API level 3.
            if (getBuildSdkInt() >= 3) {
                this.inputText.setInputType(inputType);
            }
        }

        if ((dirtyLocal & 20L) != 0L) {
            EditTextBindings.setVisible(this.rootLayout, isImageInput);
            EditTextBindings.setVisible(this.inputLayout, notImageInput);
            this.inputText.setFocusableInTouchMode(isTextEntry);
            TextViewBindingAdapter.setText(this.inputText, inputValue);
            this.mBindingComponent.getFragmentImageLoader().load(this.clearIcon, inputValue);
        }
    }

    @Override
    public void setTaskItem(@Nullable AssignedTaskInput taskItem) {
        this.taskItem = taskItem;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(280);
        super.requestRebind();
    }

    public TaskStaffInputValueItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, and the private constructor reads indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TaskStaffInputValueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views arrive by index: 0 container, 1 root layout, 2 title, 3 clear icon, 4 input
        // layout, 5 input text. One local field slot matches the single registration of the task
        // input.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2], (RelativeLayout) bindings[1], (TextInputLayout) bindings[4], (AppCompatEditText) bindings[5]);
        // Checks the binding component up front, because executeBindings dereferences it for image
        // loading.
        this.ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        // Clears the tags mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.inputText.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.clearIcon = (AppCompatImageView) bindings[3];
        this.clearIcon.setTag(null);
        this.setRootTag(root);
        // These ids select the branch in onItemClick. The clear icon sends the value to the
        // secondary callback; the text field and the title send the item to the primary one.
        this.clearClickListener = new ViewClickListener(this, 2);
        this.editTextClickListener = new ViewClickListener(this, 3);
        this.buttonClickListener = new ViewClickListener(this, 1);
        // Runs last, so every final field is assigned before the first bind is requested.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setPrimaryCallback((ResultHandler) variable);
        } else if (177 == variableId) {
            setSecondaryCallback((ResultHandler) variable);
        } else if (280 == variableId) {
            setTaskItem((AssignedTaskInput) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
