/*
 * Keeps a task form and its data in step by way of a bit set of pending changes. The setters and
 * the change callbacks for observed objects only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes the bits, reads only the record fields and view model flags those
 * bits cover, and writes them into the views. On a full pass it also attaches the text watchers
 * and switch listeners, which write user edits back. Clicks on the two buttons pass through
 * onItemClick to the one shared click listener.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;

/**
 * Binds a TaskInputField record and a TaskManagementViewModel to the task input form in both
 * directions. Record fields and the two view model flags are pushed into the views, and user edits
 * flow back through the inverse listeners below. Pending work is tracked as bits in mDirtyFlags,
 * and the flag mapping at the end of the class lists what each bit stands for.
 */
public class TaskInputFormBinding extends TaskInputCreateBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    /**
     * No layouts are included, so hasPendingBindings has only this class's own bits to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that have ids but take no binding expressions, each with the slot it gets in the
     * bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 11 to 14 sit after the bound views at 0 to 10, and together they fill the 15 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.field_type_label, 11);
        sViewsWithIds.put(R.id.task_label, 12);
        sViewsWithIds.put(R.id.decision_label, 13);
        sViewsWithIds.put(R.id.field_key_label, 14);
    }

    @Nullable
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Set on saveButton and sent to onItemClick with source id 1; mCallback2 does the same for
     * deleteButton with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Copies titleInput's text into the record's inputChoices. An edit made while no record is set
     * is dropped, and the view keeps its text.
     */
    private InverseBindingListener inputChoicesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            com.ixvilio.fft.db.model.task.TaskInputField task = taskRecord;
            boolean notnull = task != null;
            if (notnull) {
                task.setInputChoices(val);
            }
        }
    };

    /**
     * Writes descriptionInput's text back through setDescription, with the same null-record rule
     * as the listener above.
     */
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            com.ixvilio.fft.db.model.task.TaskInputField task = taskRecord;
            boolean notnull = task != null;
            if (notnull) {
                task.setDescription(val);
            }
        }
    };

    /**
     * assigneeInput holds a number, so its text goes through IntTextBindings.getInt before
     * setPosition stores it.
     */
    private InverseBindingListener positionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int val = com.ixvilio.fft.binding2.IntTextBindings.getInt(assigneeInput);
            com.ixvilio.fft.db.model.task.TaskInputField task = taskRecord;
            boolean notnull = task != null;
            if (notnull) {
                task.setPosition(val);
            }
        }
    };

    /**
     * Writes priorityInput's text into the record's inputKey.
     */
    private InverseBindingListener inputKeyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priorityInput);
            com.ixvilio.fft.db.model.task.TaskInputField task = taskRecord;
            boolean notnull = task != null;
            if (notnull) {
                task.setInputKey(val);
            }
        }
    };

    /**
     * Writes reminderSwitch's checked state into the view model's mandatoryInput. Both the view
     * model and the ObservableBoolean are checked, and the write is skipped if either is null.
     */
    private InverseBindingListener mandatorySwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean val = reminderSwitch.isChecked();
            com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel model = viewModel;
            boolean notnull = model != null;
            if (notnull) {
                androidx.databinding.ObservableBoolean bound = model.getMandatoryInput();
                notnull = bound != null;
                if (notnull) {
                    bound.set(val);
                }
            }
        }
    };

    /**
     * Same as the listener above, but for repeatSwitch and the view model's activeInput.
     */
    private InverseBindingListener activeSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean val = repeatSwitch.isChecked();
            com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel model = viewModel;
            boolean notnull = model != null;
            if (notnull) {
                androidx.databinding.ObservableBoolean bound = model.getActiveInput();
                notnull = bound != null;
                if (notnull) {
                    bound.set(val);
                }
            }
        }
    };

    /**
     * Writes the spinner's selected text into typeLabel. It is handed to
     * StringSpinnerBindings.bindItems rather than attached on the full pass.
     */
    private InverseBindingListener valueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String val = com.ixvilio.fft.binding2.StringSpinnerBindings.getSelectedText(categorySpinner);
            com.ixvilio.fft.db.model.task.TaskInputField task = taskRecord;
            boolean notnull = task != null;
            if (notnull) {
                task.setTypeLabel(val);
            }
        }
    };

    /**
     * Holds one bit per pending change, as in the flag mapping at the end. The starting value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 of the mapped array is the root, slots 1 to 10 are the bound views, and slots 11 to
     * 14 come from sViewsWithIds.
     */
    public TaskInputFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 is the number of observable slots used by updateRegistration: 0 for activeInput, 1 for
     * the record and 2 for mandatoryInput.
     */
    private TaskInputFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[10]
        );
        // Clears the tags that mapBindings used to find each bound view, so those views carry no
        // leftover tag.
        this.saveButton.setTag(null);
        this.titleLayout.setTag(null);
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.assigneeInput.setTag(null);
        this.priorityInput.setTag(null);
        this.reminderSwitch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repeatSwitch.setTag(null);
        this.categorySpinner.setTag(null);
        this.deleteButton.setTag(null);
        // Tags the root with this binding, so the binding can be looked up later from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        mCallback2 = new com.ixvilio.fft.listener.ViewClickListener(this, 2);
        // Schedules a first full pass (bit 0x80), which attaches the listeners and pushes the
        // starting values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because every mask in
                // executeBindings includes 0x80. A full pass therefore covers any bit that was
                // pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, since change callbacks may raise bits from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 170, 304 and 335 match the ones each setter passes to notifyPropertyChanged. Any
     * other id returns false so the caller knows the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (170 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (304 == variableId) {
            setTaskRecord((com.ixvilio.fft.db.model.task.TaskInputField) variable);
        }
        else if (335 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Raises bit 0x8, which no mask in executeBindings tests. The new listener takes effect
        // because onItemClick reads the field at click time.
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setTaskRecord(@Nullable com.ixvilio.fft.db.model.task.TaskInputField TaskRecord) {
        // Moves observer slot 1 to the new record, or clears it when the record is null. Later
        // changes to that record then reach onChangeTask.
        updateRegistration(1, TaskRecord);
        this.taskRecord = TaskRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x91 and 0x94. The next pass therefore reads both
            // ObservableBooleans again from the new view model and moves the observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration. The return value tells the
        // caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActiveInput((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTask((com.ixvilio.fft.db.model.task.TaskInputField) object, fieldId);
            case 2 :
                return onChangeMandatoryInput((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActiveInput(androidx.databinding.ObservableBoolean ViewModelActiveInput, int fieldId) {
        // fieldId 0 means the whole object changed, which for an ObservableBoolean means its value
        // was set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTask(com.ixvilio.fft.db.model.task.TaskInputField TaskRecord, int fieldId) {
        // A whole-record change raises 0x2, which rereads every field. The two property ids below
        // each raise a narrower bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMandatoryInput(androidx.databinding.ObservableBoolean ViewModelMandatoryInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change raised during this pass then
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get bound when the record or view model is null: null text,
        // position 0, hidden titleLayout and unchecked switches.
        boolean taskMultiChoice = false;
        java.lang.String taskInputChoices = null;
        java.lang.String taskInputKey = null;
        boolean viewModelActiveInputGet = false;
        com.ixvilio.fft.db.model.task.TaskInputField taskRecord = this.taskRecord;
        com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel viewModel = this.viewModel;
        boolean viewModelMandatoryInputGet = false;
        java.lang.String taskTypeLabel = null;
        java.lang.String taskDescription = null;
        int taskPosition = 0;

        // 0xe2 is the full-pass bit with the record, typeLabel and multiChoice bits. It guards
        // every read from the record.
        if ((dirtyFlags & 0xe2L) != 0) {


                // The text fields are read only on a full pass or when the whole record changed
                // (0x82), since no narrower bit exists for them.
                if ((dirtyFlags & 0x82L) != 0) {

                        if (taskRecord != null) {
                            // read task.inputChoices
                            taskInputChoices = taskRecord.getInputChoices();
                            // read task.inputKey
                            taskInputKey = taskRecord.getInputKey();
                            // read task.description
                            taskDescription = taskRecord.getDescription();
                            // read task.position
                            taskPosition = taskRecord.getPosition();
                        }
                }
                // 0xa2 adds the typeLabel bit to the full-pass and record bits.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (taskRecord != null) {
                            // read task.typeLabel
                            taskTypeLabel = taskRecord.getTypeLabel();
                        }
                }
                // 0xc2 adds the multiChoice bit to the full-pass and record bits.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (taskRecord != null) {
                            // read task.multiChoice
                            taskMultiChoice = taskRecord.isMultiChoice();
                        }
                }
        }
        // 0x95 joins the two switch bits (0x1, 0x4) with the view model bit 0x10 and the full-pass
        // bit.
        if ((dirtyFlags & 0x95L) != 0) {


                if ((dirtyFlags & 0x91L) != 0) {

                        androidx.databinding.ObservableBoolean activeInput = null;
                        if (viewModel != null) {
                            // read viewModel.activeInput
                            activeInput = viewModel.getActiveInput();
                        }
                        // Runs even when activeInput is null, so the observer on an old view
                        // model's flag is dropped.
                        updateRegistration(0, activeInput);


                        if (activeInput != null) {
                            // read viewModel.activeInput.get()
                            viewModelActiveInputGet = activeInput.get();
                        }
                }
                if ((dirtyFlags & 0x94L) != 0) {

                        androidx.databinding.ObservableBoolean mandatoryInput = null;
                        if (viewModel != null) {
                            // read viewModel.mandatoryInput
                            mandatoryInput = viewModel.getMandatoryInput();
                        }
                        // Same as above for slot 2, so mandatoryInput changes reach
                        // onChangeMandatoryInput.
                        updateRegistration(2, mandatoryInput);


                        if (mandatoryInput != null) {
                            // read viewModel.mandatoryInput.get()
                            viewModelMandatoryInputGet = mandatoryInput.get();
                        }
                }
        }
        // Listeners and fixed button labels are set only on a full pass. They stay in place across
        // partial passes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.saveButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, this.saveButton.getResources().getString(2131886192));
            // Only the after-change callback is given, so each edit runs the matching inverse
            // listener and writes back at once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, inputChoicesListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.assigneeInput, null, null, null, positionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priorityInput, null, null, null, inputKeyListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, null, mandatorySwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.repeatSwitch, null, activeSwitchListener);
            this.deleteButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, this.deleteButton.getResources().getString(2131886945));
        }
        // The visibility depends only on multiChoice, so it follows that field's narrow bit as
        // well as the record bit.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.titleLayout, taskMultiChoice);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, taskInputChoices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, taskDescription);
            // Position is an int, so it goes through IntTextBindings instead of a plain setText.
            com.ixvilio.fft.binding2.IntTextBindings.setIntText(this.assigneeInput, taskPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priorityInput, taskInputKey);
        }
        // The switch is set from the value read under mask 0x94, and the same mask gates the read,
        // so a stale value is never applied.
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, viewModelMandatoryInputGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.repeatSwitch, viewModelActiveInputGet);
        }
        // Rebinding replaces both the items and the selection, and it hands valueListener back to
        // the spinner on each of these passes.
        if ((dirtyFlags & 0xa2L) != 0) {

            // Items come from TaskInputField.INPUT_TYPES, and taskTypeLabel picks the selection.
            com.ixvilio.fft.binding2.StringSpinnerBindings.bindItems(this.categorySpinner, taskTypeLabel, com.ixvilio.fft.db.model.task.TaskInputField.INPUT_TYPES, valueListener);
        }
    }

    /**
     * sourceId tells the buttons apart: 1 comes from mCallback1 on saveButton and 2 from
     * mCallback2 on deleteButton.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // The field is copied to a local first, so a null set from another thread between
                // the check and the call cannot cause a crash. Clicks with no listener are
                // ignored.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Goes to the same listener as the save button; the listener gets the clicked view and
            // can tell the two buttons apart from it.
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.activeInput
        flag 1 (0x2L): taskRecord
        flag 2 (0x4L): viewModel.mandatoryInput
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): taskRecord.typeLabel
        flag 6 (0x40L): taskRecord.multiChoice
        flag 7 (0x80L): invalidateAll
      flag mapping end*/
}
