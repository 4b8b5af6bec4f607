package com.ixvilio.fft.binding;

import com.ixvilio.fft.binding2.EditTextBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.DesignationActivity;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.StaffActivityViewModel;
import com.ixvilio.fft.binding2.ChronometerBindings;
import com.ixvilio.fft.binding2.MasterEntryAutoCompleteBindings;
import com.ixvilio.fft.binding2.StaffAutoCompleteBindings;

import java.util.List;

/**
 * Binds a StaffActivityViewModel and a staff-list LiveData to the staff activity screen. Staff
 * name, selected staff, remarks, follow-up and designation are two-way: view edits flow back
 * through the InverseBindingListener fields below.
 */
public class DesignationActivityFragmentBindingImpl extends StaffActivityBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppCompatAutoCompleteTextView staffNameInput;
    @NonNull
    private final MaterialCardView staffCard;
    @NonNull
    private final RelativeLayout mainLayout;
    @NonNull
    private final AppCompatEditText remarksInput;
    @NonNull
    private final AppCompatEditText followUpInput;
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Copies the typed staff name into taggedStaffText. The edit is dropped when the view model or
     * the field is null.
     */
    private InverseBindingListener taggedStaffCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String staffName = TextViewBindingAdapter.getTextString(staffNameInput);
            StaffActivityViewModel viewModel = DesignationActivityFragmentBindingImpl.this.mViewModel;
            boolean viewModelIsNotNull = viewModel != null;
            if (viewModelIsNotNull) {
                ObservableField<String> taggedStaffText = viewModel.getTaggedStaffText();
                boolean liveDataIsNotNull = taggedStaffText != null;
                if (liveDataIsNotNull) {
                    taggedStaffText.set(staffName);
                }
            }
        }
    };
    private InverseBindingListener selectedStaffCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the staff picked in the dropdown back to the view model's selected staff, if
            // both exist.
            Staff staff = StaffAutoCompleteBindings.getSelectedStaff(staffNameInput);
            StaffActivityViewModel viewModel = DesignationActivityFragmentBindingImpl.this.mViewModel;
            boolean viewModelIsNotNull = viewModel != null;
            if (viewModelIsNotNull) {
                ObservableField<Staff> selectedStaff = viewModel.getSelectedStaff();
                boolean liveDataIsNotNull = selectedStaff != null;
                if (liveDataIsNotNull) {
                    selectedStaff.set(staff);
                }
            }
        }
    };
    /**
     * Remarks go onto the current StaffActivity object. With no activity loaded, the typed text is
     * not kept.
     */
    private InverseBindingListener remarksCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String remarks = TextViewBindingAdapter.getTextString(remarksInput);
            StaffActivityViewModel viewModel = DesignationActivityFragmentBindingImpl.this.mViewModel;
            boolean viewModelIsNotNull = viewModel != null;
            if (viewModelIsNotNull) {
                ObservableField<StaffActivity> activity = viewModel.getStaffActivity();
                boolean liveDataIsNotNull = activity != null;
                if (liveDataIsNotNull) {
                    StaffActivity staffActivity = activity.get();
                    boolean activityIsNotNull = staffActivity != null;
                    if (activityIsNotNull) {
                        staffActivity.setRemarks(remarks);
                    }
                }
            }
        }
    };
    private InverseBindingListener followUpCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String followup = TextViewBindingAdapter.getTextString(followUpInput);
            StaffActivityViewModel viewModel = DesignationActivityFragmentBindingImpl.this.mViewModel;
            boolean viewModelIsNotNull = viewModel != null;
            if (viewModelIsNotNull) {
                ObservableField<StaffActivity> activity = viewModel.getStaffActivity();
                boolean liveDataIsNotNull = activity != null;
                if (liveDataIsNotNull) {
                    StaffActivity staffActivity = activity.get();
                    boolean activityIsNotNull = staffActivity != null;
                    if (activityIsNotNull) {
                        staffActivity.setFollowUp(followup);
                    }
                }
            }
        }
    };
    private InverseBindingListener designationCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The chosen designation entry is stored on the current activity, and is dropped when
            // no activity exists.
            DesignationActivity designationActivity = MasterEntryAutoCompleteBindings.findEntryByText(autoCompleteField);
            StaffActivityViewModel viewModel = DesignationActivityFragmentBindingImpl.this.mViewModel;
            boolean viewModelIsNotNull = viewModel != null;
            if (viewModelIsNotNull) {
                ObservableField<StaffActivity> activity = viewModel.getStaffActivity();
                boolean liveDataIsNotNull = activity != null;
                if (liveDataIsNotNull) {
                    StaffActivity staffActivity = activity.get();
                    boolean activityIsNotNull = staffActivity != null;
                    if (activityIsNotNull) {
                        staffActivity.setActivity(designationActivity);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // Included layouts and views with ids that are not bound to expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both layouts are included inside index 2 (mainLayout), and their bindings land at
        // indices 12 and 13.
        sIncludes.setIncludes(2, new String[]{"loading_state", "loading_local_state"}, new int[]{12, 13},
                new int[]{R.layout.loading_state, R.layout.loading_local_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_toolbar, 14);
        sViewsWithIds.put(R.id.timer, 15);
        sViewsWithIds.put(R.id.secondaryInputLayout, 16);
    }

    public DesignationActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 view slots, indices 0 to 16, matching the includes table and the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DesignationActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, 0 to 12, that onFieldChange dispatches on.
        super(bindingComponent, root, 13
                , (ButtonBarBinding) bindings[13]
                , (Chronometer) bindings[3]
                , (TextInputLayout) bindings[5]
                , (LinearLayout) bindings[14]
                , (LoadingStateBinding) bindings[12]
                , (TextInputLayout) bindings[10]
                , (ScrollView) bindings[0]
                , (AppCompatAutoCompleteTextView) bindings[9]
                , (MaterialButton) bindings[4]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[7]
                , (Toolbar) bindings[15]
        );
        // Registering the included binding lets hasPendingBindings and rebinding account for it.
        setContainedBinding(this.includedHeader);
        // The binding tags are only needed by mapBindings, so each bound view's tag is cleared
        // once it has been mapped.
        this.timer.setTag(null);
        this.inputLayout.setTag(null);
        this.staffCard = (MaterialCardView) bindings[1];
        this.staffCard.setTag(null);
        this.staffNameInput = (AppCompatAutoCompleteTextView) bindings[11];
        this.staffNameInput.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[2];
        this.mainLayout.setTag(null);
        this.remarksInput = (AppCompatEditText) bindings[6];
        this.remarksInput.setTag(null);
        this.followUpInput = (AppCompatEditText) bindings[8];
        this.followUpInput.setTag(null);
        setContainedBinding(this.includedFooter);
        this.secondaryInputLayout.setTag(null);
        this.scrollView.setTag(null);
        this.autoCompleteField.setTag(null);
        this.confirmButton.setTag(null);
        this.dateInputLayout.setTag(null);
        setRootTag(root);
        // Id 1 routes confirm-button clicks to onItemClick.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Like the handlers below, this reacts only to BR._all. A change of any single property
     * returns false and marks nothing dirty.
     */
    private boolean onChangeResourceStatus(Resource<?> LiveData, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeLocalLoadingState(LoadingStateBinding oldViewModel, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeDesignationActivities(ObservableList<DesignationActivity> object, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeLoaderMessage(ObservableState Set, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeReportees(ObservableList<Staff> object, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeSelectedStaffProperty(ObservableField<Staff> oldViewModel, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeSelectedStaff(Staff LiveData, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeStaffActivity(ObservableField<StaffActivity> object, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeTaggedStaffText(ObservableField<String> oldViewModel, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeUserAttendance(ObservableField<StaffAttendance> object, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeDataLiveData(LiveData<Resource<List<StaffAssignment>>> data
            , int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeData(Resource<List<StaffAssignment>> Resource, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    private boolean onChangeLoadingState(ButtonBarBinding LiveData, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                break;
            }
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is the full-refresh bit and is part of every guard mask in executeBindings.
            // It replaces rather than ORs, so any leftover bits are discarded.
            mDirtyFlags = 0x4000L;
        }
        this.includedFooter.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int itemIndex, View item) {
        // Clicks are forwarded to the view model's message handler. With no view model or no
        // handler, the click is ignored.
        AppViewModel viewModel = this.mViewModel;
        boolean viewModelIsNotNull = viewModel != null;
        if (viewModelIsNotNull) {
            DialogCallback dialogCallback = viewModel.getMessageHandler();
            boolean viewModelCallbackExist = dialogCallback != null;
            if (viewModelCallbackExist) {
                dialogCallback.onClick(item);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Slot n maps to dirty bit 1
        // << n, e.g. slot 10 (staff activity) sets 0x400. Renumbering a slot requires changing its
        // bit and every mask that uses it.
        switch (localFieldId) {
            case 0:
                return onChangeTaggedStaffText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeData((Resource<List<StaffAssignment>>) object, fieldId);
            case 2:
                return onChangeLoaderMessage((ObservableState) object, fieldId);
            case 3:
                return onChangeLocalLoadingState((LoadingStateBinding) object, fieldId);
            case 4:
                return onChangeResourceStatus((Resource<?>) object, fieldId);
            case 5:
                return onChangeSelectedStaffProperty((ObservableField<Staff>) object, fieldId);
            case 6:
                return onChangeSelectedStaff((Staff) object, fieldId);
            case 7:
                return onChangeReportees((ObservableList<Staff>) object, fieldId);
            case 8:
                return onChangeLoadingState((ButtonBarBinding) object, fieldId);
            case 9:
                return onChangeUserAttendance((ObservableField<StaffAttendance>) object, fieldId);
            case 10:
                return onChangeStaffActivity((ObservableField<StaffActivity>) object, fieldId);
            case 11:
                return onChangeDesignationActivities((ObservableList<DesignationActivity>) object, fieldId);
            case 12:
                return onChangeDataLiveData((LiveData<Resource<List<StaffAssignment>>>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable StaffActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2000 is in every mask that reads from the view model, so swapping the view model
            // re-reads all of its fields and re-registers their observers.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setStaffList(@Nullable LiveData<Resource<List<StaffAssignment>>> staffList) {
        // Slot 12 must match case 12 in onFieldChange, which sets bit 0x1000. That bit is also set
        // directly below so the new LiveData's value is read on the next pass.
        updateLiveDataRegistration(12, staffList);
        this.staffListData = staffList;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives while this method runs sets
            // fresh bits in mDirtyFlags and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StaffActivityViewModel viewModel = this.mViewModel;
        LiveData<Resource<List<StaffAssignment>>> data = this.staffListData;

        String taggedStaffText = null;
        ObservableState loaderMessage = null;
        ObservableList<Staff> reportees = null;
        boolean reporteesSizeIsNotZero = false;
        StaffAttendance userAttendance = null;
        boolean userHasAttendance = false;
        StaffActivity activity = null;
        boolean activityExist = false;
        boolean activityDoesNotExist = false;
        String activityFollowUp = null;
        DesignationActivity designationActivity = null;
        ObservableList<DesignationActivity> activityDesignations = null;
        String activityRemarks = null;
        Long activityElapsedTime = null;
        Staff selectedStaff = null;
        ObservableField<StaffActivity> staffActivity = null;

        // Low bits mark changed observables; higher bits record which branch each dependent expression takes.
        if ((dirtyFlags & 0x6EE5L) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> taggedStaff = null;
                if (viewModel != null) {
                    taggedStaff = viewModel.getTaggedStaffText();
                }
                updateRegistration(0, taggedStaff);
                if (taggedStaff != null) {
                    taggedStaffText = taggedStaff.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    loaderMessage = viewModel.getLoaderMessage();
                }
                updateRegistration(2, loaderMessage);
            }
            if ((dirtyFlags & 0x6060L) != 0) {
                ObservableField<Staff> selectedStaffLiveData = null;
                if (viewModel != null) {
                    selectedStaffLiveData = viewModel.getSelectedStaff();
                }
                updateRegistration(5, selectedStaffLiveData);
                if (selectedStaffLiveData != null) {
                    selectedStaff = selectedStaffLiveData.get();
                }
                updateRegistration(6, selectedStaff);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    reportees = viewModel.getReportees();
                }
                updateRegistration(7, reportees);
                // Null reportees count as an empty list, which hides secondaryInputLayout.
                reporteesSizeIsNotZero = (reportees != null ? reportees.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x6600L) != 0) {
                ObservableField<StaffAttendance> userAttendanceField = null;
                if (viewModel != null) {
                    userAttendanceField = viewModel.getUserAttendance();
                }
                updateRegistration(9, userAttendanceField);
                if (userAttendanceField != null) {
                    userAttendance = userAttendanceField.get();
                }
                userHasAttendance = userAttendance != null;
                if (userHasAttendance) {
                    // Bits above 0x4000 only exist in the local dirtyFlags copy. They record which
                    // branch a condition took so later steps know whether to evaluate dependent
                    // values. For example, 0x40000000 (attendance present) is what lets the
                    // check-in time be examined further down.
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel != null) {
                    staffActivity = viewModel.getStaffActivity();
                }
                updateRegistration(10, staffActivity);
                if (staffActivity != null) {
                    activity = staffActivity.get();
                }
                if (activity != null) {
                    activityFollowUp = activity.getFollowUp();
                    designationActivity = activity.getActivity();
                    activityRemarks = activity.getRemarks();
                    activityElapsedTime = activity.getElapsedMillis();
                }
                activityExist = activity != null;
                activityDoesNotExist = activity == null;
                if ((dirtyFlags & 0x80006400L) != 0) {
                    if (activityExist) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (activityExist) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (activityDoesNotExist) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    activityDesignations = viewModel.getDesignationActivities();
                }
                updateRegistration(11, activityDesignations);
            }
        }

        Resource<List<StaffAssignment>> staffList = null;
        // Reruns on a full refresh, a new LiveData (0x1000), or a change to the Resource it holds
        // (0x2, 0x10). The same Resource is registered in slots 1 and 4, so either slot reruns
        // this block.
        if ((dirtyFlags & 0x5012L) != 0) {
            if (data != null) {
                staffList = data.getValue();
            }
            updateRegistration(1, staffList);
            updateRegistration(4, staffList);
        }

        String activityUid = null;
        boolean activityNoUid = false;
        // Set only when an activity exists, so its uid can decide the button text and the no-uid
        // branch.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (viewModel != null) {
                staffActivity = viewModel.getStaffActivity();
            }
            updateRegistration(10, staffActivity);
            if (staffActivity != null) {
                activity = staffActivity.get();
            }
            if (activity != null) {
                activityUid = activity.getUid();
            }
            activityNoUid = activityUid == null;
        }

        // The check-in time is examined only when the attendance-present branch was recorded.
        boolean userTimeAttendanceExist = (dirtyFlags & 0x40000000L) != 0
                && userAttendance != null && userAttendance.getCheckInTime() != null;
        if ((dirtyFlags & 0x6600L) != 0) {
            if (!userHasAttendance) {
                userTimeAttendanceExist = false;
            }
            if (userTimeAttendanceExist) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        } else {
            userTimeAttendanceExist = false;
        }

        String buttonUiTextUpdate = null;
        if ((dirtyFlags & 0x6400L) != 0) {
            // The first string is used when there is no activity or the activity has no uid yet;
            // otherwise the second string is used.
            boolean showStartText = activityDoesNotExist || activityNoUid;
            dirtyFlags |= showStartText ? 0x100000L : 0x80000L;
            if (showStartText) {
                buttonUiTextUpdate = confirmButton.getResources().getString(2131886858);
            } else {
                buttonUiTextUpdate = confirmButton.getResources().getString(2131886332);
            }
        }

        boolean userNotCheckedOut = (dirtyFlags & 0x4000000L) != 0
                && (userAttendance == null || userAttendance.getCheckOutTime() == null);
        if ((dirtyFlags & 0x6600L) != 0) {
            if (!userTimeAttendanceExist) {
                userNotCheckedOut = false;
            }
            if (userNotCheckedOut) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
        } else {
            userNotCheckedOut = false;
        }

        // 0x80000000 means the user is not both checked in and still checked out. The staff card
        // then depends on the activity's uid. If only attendance changed (0x200), the 0x6400 block
        // did not run and activity is still null, so it is fetched here.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                staffActivity = viewModel.getStaffActivity();
            }
            updateRegistration(10, staffActivity);
            if (staffActivity != null) {
                activity = staffActivity.get();
            }
            activityExist = activity != null;
            if ((dirtyFlags & 0x80006400L) != 0) {
                if (activityExist) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (activityExist) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }

        boolean activityUidExist = false;
        // 0x1400000 combines the two "activity exists" branch bits. The uid is needed for either
        // the uid-exists or the no-uid result.
        if ((dirtyFlags & 0x1400000L) != 0) {
            if (activity != null) {
                activityUid = activity.getUid();
            }
            activityUidExist = (dirtyFlags & 0x400000L) != 0 && activityUid != null;
            if ((dirtyFlags & 0x1000000L) != 0) {
                activityNoUid = activityUid == null;
            }
        }
        // With no activity, the uid test is forced false regardless of what was read earlier.
        if ((dirtyFlags & 0x80006400L) != 0) {
            if (!activityExist) {
                activityUidExist = false;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                dirtyFlags |= activityUidExist ? 0x10000L : 0x8000L;
            }
        } else {
            activityUidExist = false;
        }

        if ((dirtyFlags & 0x6400L) != 0) {
            // activityNoUid is meaningful only for an existing activity. With no activity, it is
            // forced false so dateInputLayout stays hidden.
            if (!activityExist) {
                activityNoUid = false;
            }
            dirtyFlags |= activityNoUid ? 0x400000000L : 0x200000000L;
        } else {
            activityNoUid = false;
        }

        int staffCardVisibility = 0;
        if ((dirtyFlags & 0x6600L) != 0) {
            // The card shows when the user checked in and has not checked out, or when the
            // activity has a uid. Example: check-in set, check-out null gives VISIBLE whatever the
            // activity is. No attendance and an activity without uid gives GONE.
            boolean showStaffCard = userNotCheckedOut || activityUidExist;
            dirtyFlags |= showStaffCard ? 0x4000000000L : 0x2000000000L;
            staffCardVisibility = showStaffCard ? View.VISIBLE : View.GONE;
        }

        boolean activityInProgress = false;
        // Status is read only when the uid-exists branch (0x10000) or the no-uid branch
        // (0x400000000) was taken. The match is exact and case-sensitive, and a null status counts
        // as not in progress.
        if ((dirtyFlags & 0x400010000L) != 0) {
            String status = null;
            if (activity != null) {
                status = activity.getStatus();
            }
            if (status != null) {
                activityInProgress = status.equals("IN PROGRESS");
            }
        }

        int uidActivityVisibility = 0;
        int noUidActivityVisibility = 0;
        if ((dirtyFlags & 0x6400L) != 0) {
            // This must read activityInProgress before the next lines clear it. After that, the
            // variable means "in progress and without uid" and drives only dateInputLayout.
            boolean uidActivityInProgress = activityUidExist && activityInProgress;
            if (!activityNoUid) {
                activityInProgress = false;
            }
            dirtyFlags |= uidActivityInProgress ? 0x40000L : 0x20000L;
            if ((dirtyFlags & 0x6400L) != 0) {
                dirtyFlags |= activityInProgress ? 0x10000000L : 0x8000000L;
            }
            uidActivityVisibility = uidActivityInProgress ? View.VISIBLE : View.GONE;
            noUidActivityVisibility = activityInProgress ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6004L) != 0) {
            this.includedHeader.setProgressModel(loaderMessage);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ChronometerBindings.startTimer(this.timer, activityElapsedTime);
            this.inputLayout.setVisibility(uidActivityVisibility);
            TextViewBindingAdapter.setText(this.remarksInput, activityRemarks);
            TextViewBindingAdapter.setText(this.followUpInput, activityFollowUp);
            // Passing designationCallback lets a selection flow back into the activity through the
            // inverse listener.
            MasterEntryAutoCompleteBindings.bindEntry(this.autoCompleteField, designationActivity, designationCallback);
            TextViewBindingAdapter.setText(this.confirmButton, buttonUiTextUpdate);
            this.dateInputLayout.setVisibility(noUidActivityVisibility);
        }
        if ((dirtyFlags & 0x6600L) != 0) {
            this.staffCard.setVisibility(staffCardVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.staffNameInput, taggedStaffText);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            StaffAutoCompleteBindings.setStaffItems(this.staffNameInput, reportees);
            EditTextBindings.setVisible(this.secondaryInputLayout, reporteesSizeIsNotZero);
        }
        if ((dirtyFlags & 0x6060L) != 0) {
            // Passing selectedStaffCallback lets a dropdown pick flow back to the view model.
            StaffAutoCompleteBindings.bindStaff(this.staffNameInput, selectedStaff, selectedStaffCallback);
        }
        // Watchers and the click listener are attached only on a full refresh. They persist across
        // later partial rebinds.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(staffNameInput, null, null, null, taggedStaffCallback);
            TextViewBindingAdapter.setTextWatcher(remarksInput, null, null, null, remarksCallback);
            TextViewBindingAdapter.setTextWatcher(followUpInput, null, null, null, followUpCallback);
            this.confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5012L) != 0) {
            this.includedFooter.setResource(staffList);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            MasterEntryAutoCompleteBindings.setEntries(this.autoCompleteField, activityDesignations);
        }
        // The included bindings are flushed after this binding has pushed new values into them.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewModel((StaffActivityViewModel) variable);
        } else if (270 == variableId) {
            setStaffList((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
