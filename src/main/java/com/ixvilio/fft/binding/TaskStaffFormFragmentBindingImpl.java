package com.ixvilio.fft.binding;

import com.ixvilio.fft.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

import java.util.Date;

/**
 * Binds the task detail screen to TaskManagementViewModel. Bit 0x1 is the progressStaffTask field,
 * 0x2 the included toolbar, 0x4 loaderMessage, 0x8 the Task, 0x10 viewModel and 0x20 a full
 * rebind. No listener sets 0x40 through 0x800; executeBindings adds them during a pass to choose
 * which Task fields to read.
 */
public class TaskStaffFormFragmentBindingImpl extends TaskStaffFormFragmentBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 6 holds the loading_local_state layout included under the root, and the seven views
        // with ids only take slots 7 through 13.
        sIncludes.setIncludes(0, new String[] { "loading_local_state" }, new int[] { 6 }, new int[] { com.ixvilio.fft.R.layout.loading_local_state });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixvilio.fft.R.id.btnLinear, 7);
        sViewsWithIds.put(com.ixvilio.fft.R.id.task_detail_toolbar, 8);
        sViewsWithIds.put(com.ixvilio.fft.R.id.task_media_view, 9);
        sViewsWithIds.put(com.ixvilio.fft.R.id.task_media_view2, 10);
        sViewsWithIds.put(com.ixvilio.fft.R.id.imageRecylerView, 11);
        sViewsWithIds.put(com.ixvilio.fft.R.id.task_video_view, 12);
        sViewsWithIds.put(com.ixvilio.fft.R.id.edit_linear, 13);
    }

    public TaskStaffFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TaskStaffFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 through 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[7]
                , (ButtonBarBinding) bindings[6]
                , (LinearLayout) bindings[13]
                , (MaterialButton) bindings[4]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (RecyclerView) bindings[12]
                , (Toolbar) bindings[8]
                , (MaterialButton) bindings[5]
                );
        setContainedBinding(this.includedToolbar);
        this.firstButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitleText.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixvilio.fft.listener.ViewClickListener(this, 2);
        mCallback3 = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports true while includedToolbar has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 = 0x20, the full-rebind bit, which is part of masks 0x3d, 0x39, 0x31 and 0x34.
            mDirtyFlags = 32L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                AppViewModel viewModel1 = viewModel;
                if ((viewModel1) != (null)) {
                    com.ixvilio.core.DialogCallback viewModelMessageHandler = viewModel1.getMessageHandler();
                    if ((viewModelMessageHandler) != (null)) {
                        viewModelMessageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                AppViewModel viewModel2 = viewModel;
                if ((viewModel2) != (null)) {
                    com.ixvilio.core.DialogCallback viewModelMessageHandler = viewModel2.getMessageHandler();
                    if ((viewModelMessageHandler) != (null)) {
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
                return onChangeProgressStaffTask((androidx.databinding.ObservableField<com.ixvilio.fft.db.model.task.AssignedTask>) object, fieldId);
            case 1 :
                return onChangeLoadingState((ButtonBarBinding) object, fieldId);
            case 2 :
                return onChangeLoaderMessage((com.ixvilio.fft.cloud.model.ObservableState) object, fieldId);
            case 3 :
                return onChangeTask((com.ixvilio.fft.db.model.task.Task) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(ButtonBarBinding LoadingState, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressStaffTask(androidx.databinding.ObservableField<com.ixvilio.fft.db.model.task.AssignedTask> ProgressStaffTask, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderMessage(com.ixvilio.fft.cloud.model.ObservableState LoaderMessage, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTask(com.ixvilio.fft.db.model.task.Task Task, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable TaskManagementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
             mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskManagementViewModel viewModel = this.viewModel;
        com.ixvilio.fft.db.model.task.Task progressStaffTaskTask;
        boolean progressStaffTaskTaskJavaLangObjectNull;
        boolean progressStaffTaskEqualsINPROGRESS;
        com.ixvilio.fft.cloud.model.ObservableState loaderMessage;
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x39 = full rebind | viewModel | Task | progressStaffTask field. A loaderMessage
            // change (0x4) alone skips the task reads.
            long taskDirtyFlags = dirtyFlags & 0x39L;
            if (taskDirtyFlags != 0) {
                androidx.databinding.ObservableField<com.ixvilio.fft.db.model.task.AssignedTask> progressStaffTask;
                if (viewModel != null) {
                    progressStaffTask = viewModel.getProgressStaffTask();
                } else {
                    progressStaffTask = null;
                }
                updateRegistration(0, progressStaffTask);
                com.ixvilio.fft.db.model.task.AssignedTask progressStaffTask1;
                if (progressStaffTask != null) {
                    progressStaffTask1 = progressStaffTask.get();
                } else {
                    progressStaffTask1 = null;
                }
                if (progressStaffTask1 != null) {
                    progressStaffTaskTask = progressStaffTask1.getTask();
                } else {
                    progressStaffTaskTask = null;
                }
                // Watching the Task itself (id 3, bit 0x8) rebinds title, description and dates
                // when the Task changes without a new AssignedTask.
                updateRegistration(3, progressStaffTaskTask);
                progressStaffTaskTaskJavaLangObjectNull = progressStaffTaskTask != null;
                // Mark which task fields (dates, description, title) need reading
                if (taskDirtyFlags != 0) {
                    if (progressStaffTaskTaskJavaLangObjectNull) {
                        // A non-null Task reads dates (0x80), description (0x200) and title
                        // (0x800). A null Task sets 0x40, 0x100 and 0x400, which no later check
                        // reads, so those values stay null.
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                    }
                }
                // 0x31 leaves out the Task bit because status comes from AssignedTask, so a Task
                // change alone does not alter button visibility.
                if ((dirtyFlags & 0x31L) != 0) {
                    // The literal is the receiver, so a null AssignedTask or a null status gives
                    // false instead of throwing.
                    progressStaffTaskEqualsINPROGRESS = ("IN PROGRESS").equals(progressStaffTask1 != null ? progressStaffTask1.getStatus() : null);
                } else {
                    progressStaffTaskEqualsINPROGRESS = false;
                }
            } else {
                progressStaffTaskTask = null;
                progressStaffTaskEqualsINPROGRESS = false;
                progressStaffTaskTaskJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    loaderMessage = viewModel.getLoaderMessage();
                } else {
                    loaderMessage = null;
                }
                updateRegistration(2, loaderMessage);
            } else {
                loaderMessage = null;
            }
        } else {
            loaderMessage = null;
            progressStaffTaskTask = null;
            progressStaffTaskEqualsINPROGRESS = false;
            progressStaffTaskTaskJavaLangObjectNull = false;
        }
        java.lang.String progressStaffTaskTaskDescription = (dirtyFlags & 0x200L) != 0 && progressStaffTaskTask != null ? progressStaffTaskTask.getDescription() : null;
        java.lang.String progressStaffTaskTaskTitle = (dirtyFlags & 0x800L) != 0 && progressStaffTaskTask != null ? progressStaffTaskTask.getTitle() : null;
        java.lang.String subtitleTextStartDateEndDate;
        if ((dirtyFlags & 0x80L) != 0) {
            Date progressStaffTaskTaskFromDate;
            Date progressStaffTaskTaskToDate;
            if (progressStaffTaskTask != null) {
                progressStaffTaskTaskFromDate = progressStaffTaskTask.getFromDate();
                progressStaffTaskTaskToDate = progressStaffTaskTask.getToDate();
            } else {
                progressStaffTaskTaskToDate = null;
                progressStaffTaskTaskFromDate = null;
            }
            // Each date fills str_two_var_value on its own. Formatted halves "X" and "Y" give "X
            // To  Y".
            java.lang.String subtitleTextResourcesGetString2886519 = subtitleText.getResources().getString(com.ixvilio.fft.R.string.str_two_var_value, progressStaffTaskTaskFromDate);
            java.lang.String subtitleTextResourcesGetString2886519AndroidStringStringToDate = subtitleText.getResources().getString(com.ixvilio.fft.R.string.str_two_var_value, progressStaffTaskTaskToDate);
            java.lang.String subtitleTextResourcesGetString2886519AndroidStringStringToDateLikeresourcesGetString288 = subtitleTextResourcesGetString2886519 + "  To  ";
            subtitleTextStartDateEndDate = subtitleTextResourcesGetString2886519AndroidStringStringToDateLikeresourcesGetString288 + subtitleTextResourcesGetString2886519AndroidStringStringToDate;
        } else {
            subtitleTextStartDateEndDate = null;
        }
        long taskDirtyFlags = dirtyFlags & 0x39L;
        java.lang.String progressStaffTaskTaskDescriptionJavaLangObjectNullString;
        java.lang.String progressStaffTaskTaskTitleJavaLangObjectNullString;
        java.lang.String mboundView2AndroidStringStringStartDateAndroidStringStringEndDate;
        if (taskDirtyFlags != 0) {
            progressStaffTaskTaskDescriptionJavaLangObjectNullString = progressStaffTaskTaskJavaLangObjectNull ? progressStaffTaskTaskDescription : "";
            progressStaffTaskTaskTitleJavaLangObjectNullString = progressStaffTaskTaskJavaLangObjectNull ? progressStaffTaskTaskTitle : "";
            // Despite its name, this value goes to subtitleText.
            mboundView2AndroidStringStringStartDateAndroidStringStringEndDate = !progressStaffTaskTaskJavaLangObjectNull ? "" : subtitleTextStartDateEndDate;
        } else {
            progressStaffTaskTaskDescriptionJavaLangObjectNullString = null;
            progressStaffTaskTaskTitleJavaLangObjectNullString = null;
            mboundView2AndroidStringStringStartDateAndroidStringStringEndDate = null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            includedToolbar.setProgressModel(loaderMessage);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            firstButton.setOnClickListener(mCallback3);
            secondButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both buttons are visible only while the status is exactly "IN PROGRESS".
            com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.firstButton, progressStaffTaskEqualsINPROGRESS);
            com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.secondButton, progressStaffTaskEqualsINPROGRESS);
        }
        if (taskDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, progressStaffTaskTaskTitleJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, progressStaffTaskTaskDescriptionJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, mboundView2AndroidStringStringStartDateAndroidStringStringEndDate);
        }
        // Runs last so the toolbar binds with the progress model set in this pass.
        ViewDataBinding.executeBindingsOn(includedToolbar);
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
