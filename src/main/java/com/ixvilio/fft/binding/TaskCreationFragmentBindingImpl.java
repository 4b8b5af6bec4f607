package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.db.model.task.Task;
import com.ixvilio.fft.db.model.task.TaskType;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.TaskItemSpinnerBindings;

import java.util.Date;

/**
 * Binds the task management screen to a TaskManagementViewModel. Model values flow into the views
 * in executeBindings, edits flow back through the inverse listeners, and every click goes to
 * onItemClick. Pending work is kept as bits in mDirtyFlags. 0x1000 means a full rebind and 0x400 a
 * replaced view model, and every group mask in executeBindings includes both.
 */
public class TaskCreationFragmentBindingImpl extends TaskCreationFragmentBinding  implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 22 slots: 0 is the root, 1 to 11 are the bound views, 12 is the
        // included loading layout, and 13 to 21 are views looked up by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The loading layout is included under the root (slot 0), and its binding lands in slot
        // 12, which the constructor casts to ButtonBarBinding.
        sIncludes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{12}, new int[]{R.layout.loading_local_state});
        // Each id-only view maps to a slot here; moving a slot without changing the matching cast
        // in the constructor hands the wrong view to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.subtitle, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.inputLayoutOne, 17);
        sViewsWithIds.put(R.id.task_type_placeholder, 18);
        sViewsWithIds.put(R.id.file_list, 19);
        sViewsWithIds.put(R.id.file_add_title, 20);
        sViewsWithIds.put(R.id.input_layout_two, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener taskSelectedListener = new InverseBindingListener() {
        // Spinner to model: writes the picked TaskType into viewModel.taskCreate, and drops it
        // when the view model or taskCreate is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.taskCreate.taskType
            TaskType selectedTaskType = TaskItemSpinnerBindings.getSelectedTaskItem(TaskCreationFragmentBindingImpl.this.taskTypeSpinner);
            // localize variables for thread safety
            // viewModel
            TaskManagementViewModel viewModel = mViewModel;
            // viewModel.taskCreate
            Task viewModelTaskCreate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taskCreate != null
            boolean viewModelTaskCreateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaskCreate = viewModel.getTaskCreate();

                viewModelTaskCreateJavaLangObjectNull = (viewModelTaskCreate) != (null);
                if (viewModelTaskCreateJavaLangObjectNull) {
                    viewModelTaskCreate.setTaskType(selectedTaskType);
                }
            }
        }
    };
    /**
     * Switch to model: every checked change is stored in viewModel.approve, and dropped when
     * either the view model or approve is null.
     */
    private InverseBindingListener approveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.approve
            boolean approveSwitchCompatIsChecked = TaskCreationFragmentBindingImpl.this.approveSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            TaskManagementViewModel viewModel = mViewModel;
            // viewModel.approve
            ObservableBoolean viewModelApprove = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelApprove = viewModel.getApprove();

                boolean viewModelApproveJavaLangObjectNull = false;
                viewModelApproveJavaLangObjectNull = (viewModelApprove) != (null);
                if (viewModelApproveJavaLangObjectNull) {
                    viewModelApprove.set(approveSwitchCompatIsChecked);
                }
            }
        }
    };
    /**
     * Description field to model: each text change stores the whole current text in taskCreate,
     * and is dropped when the view model or taskCreate is null.
     */
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taskCreate.description
            String editTwoGetText = TextViewBindingAdapter.getTextString(TaskCreationFragmentBindingImpl.this.descriptionEdit);
            // localize variables for thread safety
            // viewModel.taskCreate
            Task viewModelTaskCreate = null;
            // viewModel
            TaskManagementViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taskCreate != null
            boolean viewModelTaskCreateJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaskCreate = viewModel.getTaskCreate();

                viewModelTaskCreateJavaLangObjectNull = (viewModelTaskCreate) != (null);
                if (viewModelTaskCreateJavaLangObjectNull) {




                    viewModelTaskCreate.setDescription(editTwoGetText);
                }
            }
        }
    };
    /**
     * Title field to model, with the same null rule as the description.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taskCreate.title
            String editThreeGetText = TextViewBindingAdapter.getTextString(TaskCreationFragmentBindingImpl.this.titleEdit);
            // localize variables for thread safety
            // viewModel.taskCreate
            Task viewModelTaskCreate = null;
            // viewModel
            TaskManagementViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taskCreate != null
            boolean viewModelTaskCreateJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaskCreate = viewModel.getTaskCreate();

                viewModelTaskCreateJavaLangObjectNull = (viewModelTaskCreate) != (null);
                if (viewModelTaskCreateJavaLangObjectNull) {




                    viewModelTaskCreate.setTitle(editThreeGetText);
                }
            }
        }
    };
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener sendClickListener;
    private final android.view.View.OnClickListener filterClickListener;
    private final android.view.View.OnClickListener resetClickListener;
    private final android.view.View.OnClickListener applyClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 22 slots from the inflated root, then hands them to the private constructor.
     */
    public TaskCreationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * 10 is the count of local field ids, 0 to 9, that onFieldChange switches on.
     */
    private TaskCreationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (AppCompatImageButton) bindings[9]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[10]
                , (AppBarLayout) bindings[13]
                , (ButtonBarBinding) bindings[12]
                , (AppCompatSpinner) bindings[1]
                , (AppCompatTextView) bindings[20]
                , (LinearLayout) bindings[19]
                , (AppCompatTextView) bindings[5]
                , (AppCompatEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (AppBarLayout) bindings[15]
                , (SwitchCompat) bindings[4]
                , (TextInputLayout) bindings[18]
                , (RecyclerView) bindings[21]
                , (TextInputLayout) bindings[17]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[2]
                , (Toolbar) bindings[14]
                , (AppCompatTextView) bindings[16]
                , (MaterialButton) bindings[11]
        );
        // The views were located through their tags; clearing them leaves the tag slot free on
        // each bound view.
        this.sendButton.setTag(null);
        this.filterButton.setTag(null);
        this.approveButton.setTag(null);
        // Ties the included loading layout to this binding's lifecycle.
        setContainedBinding(this.includedLayout);
        this.taskTypeSpinner.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateRangeText.setTag(null);
        this.staffSelectEdit.setTag(null);
        this.staffInputLayout.setTag(null);
        this.approveSwitch.setTag(null);
        this.descriptionEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new ViewClickListener(this, 6);
        // These ids, with 6 for cancel, are the case labels in onItemClick.
        backClickListener = new ViewClickListener(this, 2);
        sendClickListener = new ViewClickListener(this, 4);
        filterClickListener = new ViewClickListener(this, 3);
        resetClickListener = new ViewClickListener(this, 5);
        applyClickListener = new ViewClickListener(this, 1);
        // Schedules the first pass, which attaches every listener and reads every value.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of the included loading layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1000 is in every mask in executeBindings, so
                // any other bit would add nothing.
                mDirtyFlags = 0x1000L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, since executeBindings ends by
        // running its bindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration. True marks the change as handled and leads to a rebind; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddAllow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelToDate((ObservableField<Date>) object, fieldId);
            case 2 :
                return onChangeViewModelTaskApproveEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFromDate((ObservableField<Date>) object, fieldId);
            case 4 :
                return onChangeViewModelTaskCreate((Task) object, fieldId);
            case 5 :
                return onChangeViewModelApprove((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTaskTypes((androidx.databinding.ObservableList<TaskType>) object, fieldId);
            case 7 :
                return onChangeLoadingLocalState((ButtonBarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelStaffSelectString((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelLoaderMessage((ObservableState) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts to BR._all by setting one bit; any other property id is ignored
     * and returns false.
     */
    private boolean onChangeViewModelStaffSelectString(ObservableField<String> viewModelStaffSelectString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApprove(ObservableBoolean viewModelApprove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskCreate(Task viewModelTaskCreate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskTypes(androidx.databinding.ObservableList<TaskType> viewModelTaskTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDate(ObservableField<Date> viewModelToDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLocalState(ButtonBarBinding loadingLocalState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddAllow(ObservableBoolean viewModelAddAllow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskApproveEnabled(ObservableBoolean viewModelTaskApproveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(ObservableField<Date> viewModelFromDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderMessage(ObservableState viewModelLoaderMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x400 so every group re-reads from the new model and re-registers its observables. A
     * null model is accepted; the views then get null text and false flags.
     */
    @Override
    public void setViewModel(@Nullable TaskManagementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStaffSelectStringGet = null;
        String viewModelFromDateJavaLangObjectToStringResources = null;
        ObservableField<Date> viewModelToDate = null;
        String viewModelToDateJavaLangObjectToStringResources = null;
        TaskManagementViewModel viewModel = mViewModel;
        int viewModelDesignationPermissionTaskInputViewVISIBLEViewGONE = 0;
        boolean viewModelApproveGet = false;
        ObservableBoolean viewModelAddAllow = null;
        boolean viewModelAddAllowGet = false;
        ObservableField<Date> viewModelFromDate = null;
        androidx.databinding.ObservableList<TaskType> viewModelTaskTypes = null;
        String viewModelApproveJavaLangObjectNullStringApproveStringUnApprove = null;
        ObservableField<String> viewModelStaffSelectString = null;
        TaskType viewModelTaskCreateItemTaskType = null;
        ObservableState viewModelLoaderMessage = null;
        boolean viewModelDesignationPermissionTaskInput = false;
        Task viewModelTaskCreate = null;
        boolean viewModelTaskApproveEnabledGet = false;
        ObservableBoolean viewModelApprove = null;
        String viewModelTaskCreateTitle = null;
        ObservableBoolean viewModelTaskApproveEnabled = null;
        String viewModelTaskCreateDescription = null;
        Date viewModelFromDateGet = null;
        Date viewModelToDateGet = null;

        // 0x1f7f is every bit except 0x80. A change only in the included layout skips all reads
        // here and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x1f7fL) != 0) {


            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addAllow
                        viewModelAddAllow = viewModel.getAddAllow();
                    }

                // With no view model this registers null, which drops the earlier registration, so
                // a discarded model stops causing rebinds.
                updateRegistration(0, viewModelAddAllow);


                if (viewModelAddAllow != null) {
                    // read viewModel.addAllow.get()
                    viewModelAddAllowGet = viewModelAddAllow.get();
                }
            }
            // Both dates are read and registered together, and a change to either rebuilds the
            // whole text. From comes first: planned_date(from) + "  To  " + planned_date(to).
            if ((dirtyFlags & 0x140aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toDate
                        viewModelToDate = viewModel.getToDate();
                        // read viewModel.fromDate
                        viewModelFromDate = viewModel.getFromDate();
                    }

                updateRegistration(1, viewModelToDate);
                updateRegistration(3, viewModelFromDate);


                // A missing field or a null value leaves the date null, and getString below still
                // formats it.
                if (viewModelToDate != null) {
                    // read viewModel.toDate.get()
                    viewModelToDateGet = viewModelToDate.get();
                }
                if (viewModelFromDate != null) {
                    // read viewModel.fromDate.get()
                    viewModelFromDateGet = viewModelFromDate.get();
                }


                // read dateRangeText.getResources().getString(R.string.planned_date, viewModel.toDate.get())
                viewModelToDateJavaLangObjectToStringResources = dateRangeText.getResources().getString(R.string.planned_date, viewModelToDateGet);
                // read dateRangeText.getResources().getString(R.string.planned_date, viewModel.fromDate.get()) + "  To  "
                viewModelFromDateJavaLangObjectToStringResources = dateRangeText.getResources().getString(R.string.planned_date, viewModelFromDateGet) + "  To  ";


                // the "from" date followed by the "to" date
                viewModelToDateJavaLangObjectToStringResources = ((viewModelFromDateJavaLangObjectToStringResources) + (viewModelToDateJavaLangObjectToStringResources));
            }
            // approve true gives the label UnApprove, and false gives Approve.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approve
                        viewModelApprove = viewModel.getApprove();
                    }

                updateRegistration(2, viewModelApprove);


                if (viewModelApprove != null) {
                    // read viewModel.approve.get()
                    viewModelApproveGet = viewModelApprove.get();
                }
            if((dirtyFlags & 0x1404L) != 0) {
                if(viewModelApproveGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (viewModel.approve.get()) ? ("UnApprove") : ("Approve")
                viewModelApproveJavaLangObjectNullStringApproveStringUnApprove = ((viewModelApproveGet) ? ("UnApprove") : ("Approve"));
            }
            // designationPermissionTaskInput is a plain boolean, not an observable. A new value
            // reaches the send button only when the view model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x1400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.designationPermissionTaskInput
                        viewModelDesignationPermissionTaskInput = viewModel.getDesignationPermissionTaskInput();
                    }
                if((dirtyFlags & 0x1400L) != 0) {
                    if(viewModelDesignationPermissionTaskInput) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.designationPermissionTaskInput ? View.VISIBLE : View.GONE
                    viewModelDesignationPermissionTaskInputViewVISIBLEViewGONE = ((viewModelDesignationPermissionTaskInput) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask includes 0x800, so the property-306 change re-reads taskCreate and its task
            // type.
            if ((dirtyFlags & 0x1c10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskCreate
                        viewModelTaskCreate = viewModel.getTaskCreate();
                    }

                updateRegistration(4, viewModelTaskCreate);


                // Title and description are re-read only on a whole-object change, a new view
                // model or a full rebind, never on 0x800 alone.
                if ((dirtyFlags & 0x1410L) != 0) {

                        if (viewModelTaskCreate != null) {
                            // read viewModel.taskCreate.title
                            viewModelTaskCreateTitle = viewModelTaskCreate.getTitle();
                            // read viewModel.taskCreate.description
                            viewModelTaskCreateDescription = viewModelTaskCreate.getDescription();
                        }
                    }


                if (viewModelTaskCreate != null) {
                    // read viewModel.taskCreate.taskType
                    viewModelTaskCreateItemTaskType = viewModelTaskCreate.getTaskType();
                }
            }
            // This value decides whether approveButton is shown.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskApproveEnabled
                        viewModelTaskApproveEnabled = viewModel.getTaskApproveEnabled();
                    }

                updateRegistration(5, viewModelTaskApproveEnabled);


                if (viewModelTaskApproveEnabled != null) {
                    // read viewModel.taskApproveEnabled.get()
                    viewModelTaskApproveEnabledGet = viewModelTaskApproveEnabled.get();
                }
            }
            // The list is handed to the spinner whole; no element is read here.
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskTypes
                        viewModelTaskTypes = viewModel.getTaskTypes();
                    }

                updateRegistration(6, viewModelTaskTypes);
            }
            if ((dirtyFlags & 0x1500L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.staffSelectString
                        viewModelStaffSelectString = viewModel.getStaffSelectString();
                    }

                updateRegistration(8, viewModelStaffSelectString);


                if (viewModelStaffSelectString != null) {
                    // read viewModel.staffSelectString.get()
                    viewModelStaffSelectStringGet = viewModelStaffSelectString.get();
                }
            }
            // The loader message becomes the included layout's progress model.
            if ((dirtyFlags & 0x1600L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loaderMessage
                        viewModelLoaderMessage = viewModel.getLoaderMessage();
                    }

                updateRegistration(9, viewModelLoaderMessage);
            }
        }
        // Listeners and text watchers are attached only on a full rebind. They read mViewModel
        // when they fire, so a replaced view model needs no reattaching.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.sendButton.setOnClickListener(sendClickListener);
            this.filterButton.setOnClickListener(filterClickListener);
            this.approveButton.setOnClickListener(resetClickListener);
            this.dateRangeText.setOnClickListener(applyClickListener);
            this.staffSelectEdit.setOnClickListener(backClickListener);
            // approveListener sends each checked change back to viewModel.approve.
            CompoundButtonBindingAdapter.setListeners(this.approveSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, approveListener);
            // The watchers send each edit back to taskCreate.description and taskCreate.title.
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        // GONE removes the send button from the layout instead of leaving an empty gap.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.sendButton.setVisibility(viewModelDesignationPermissionTaskInputViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // The button and the switch show the same label, taken from the same approve value.
            TextViewBindingAdapter.setText(this.approveButton, viewModelApproveJavaLangObjectNullStringApproveStringUnApprove);
            CompoundButtonBindingAdapter.setChecked(this.approveSwitch, viewModelApproveGet);
            TextViewBindingAdapter.setText(this.approveSwitch, viewModelApproveJavaLangObjectNullStringApproveStringUnApprove);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            EditTextBindings.setVisible(this.approveButton, viewModelTaskApproveEnabledGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            this.includedLayout.setProgressModel(viewModelLoaderMessage);
        }
        // The item list is set before the selection below in the same pass.
        if ((dirtyFlags & 0x1440L) != 0) {

            TaskItemSpinnerBindings.setTaskItems(this.taskTypeSpinner, viewModelTaskTypes);
        }
        if ((dirtyFlags & 0x1c10L) != 0) {

            // Passing taskSelectedListener lets the user's pick flow back into taskCreate.
            TaskItemSpinnerBindings.bindTaskItem(this.taskTypeSpinner, viewModelTaskCreateItemTaskType, taskSelectedListener);
        }
        if ((dirtyFlags & 0x140aL) != 0) {

            // For example, "A  To  B", where A is the formatted from date and B the formatted to
            // date.
            TextViewBindingAdapter.setText(this.dateRangeText, viewModelToDateJavaLangObjectToStringResources);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            TextViewBindingAdapter.setText(this.staffSelectEdit, viewModelStaffSelectStringGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            EditTextBindings.setVisible(this.staffInputLayout, viewModelAddAllowGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // setText skips text equal to what is shown, so echoing an edit back from the model
            // does not reset the field.
            TextViewBindingAdapter.setText(this.descriptionEdit, viewModelTaskCreateDescription);
            TextViewBindingAdapter.setText(this.titleEdit, viewModelTaskCreateTitle);
        }
        // Runs last, so the included layout sees the progress model set above in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // All six ids take the same route: the clicked view goes to viewModel.messageHandler,
        // which has to tell the views apart. With no view model or no handler the click is
        // dropped.
        switch(position) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AppViewModel viewModel = mViewModel;
                // messageHandler != null
                boolean messageHandlerJavaLangObjectNull = false;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMessageHandler = viewModel.getMessageHandler();

                    messageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (messageHandlerJavaLangObjectNull) {


                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AppViewModel viewModel = mViewModel;
                // messageHandler != null
                boolean messageHandlerJavaLangObjectNull = false;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMessageHandler = viewModel.getMessageHandler();

                    messageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (messageHandlerJavaLangObjectNull) {


                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AppViewModel viewModel = mViewModel;
                // messageHandler != null
                boolean messageHandlerJavaLangObjectNull = false;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMessageHandler = viewModel.getMessageHandler();

                    messageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (messageHandlerJavaLangObjectNull) {


                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AppViewModel viewModel = mViewModel;
                // messageHandler != null
                boolean messageHandlerJavaLangObjectNull = false;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMessageHandler = viewModel.getMessageHandler();

                    messageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (messageHandlerJavaLangObjectNull) {


                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AppViewModel viewModel = mViewModel;
                // messageHandler != null
                boolean messageHandlerJavaLangObjectNull = false;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMessageHandler = viewModel.getMessageHandler();

                    messageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (messageHandlerJavaLangObjectNull) {


                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AppViewModel viewModel = mViewModel;
                // messageHandler != null
                boolean messageHandlerJavaLangObjectNull = false;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMessageHandler = viewModel.getMessageHandler();

                    messageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (messageHandlerJavaLangObjectNull) {


                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
        }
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
