/*
 * Binds one StaffActivity record into a row of eight text views inside a LinearLayoutCompat
 * container, and keeps the staff-name view in step with the record's tagged Staff. setFftRecord,
 * invalidateAll and Staff change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the same lock and writes just the views
 * whose bits are set. The tagged Staff is watched through local field 0, which is re-registered on
 * every rebind, so the listener follows whichever staff the current record holds.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.master.BaseDesignationActivity;
import com.ixvilio.fft.db.model.master.Staff;

public class StaffActivitySummaryReportBinding extends ItemBinding {

private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
private static final SparseIntArray VIEWS_WITH = null;

        /**
         * Pending-change bits: 1 means the watched Staff changed, 2 means a new record was set,
         * and 4 means everything is stale. It starts at -1 so every bit is set until the
         * constructor's invalidateAll narrows it to 4.
         */
        private long mDirtyFlags = -1L;
private final AppCompatTextView startDateText;
        private final AppCompatTextView staffNameText;
        private final AppCompatTextView activityNameText;
        private final AppCompatTextView activityImagesText;
        private final AppCompatTextView endRemarkText;
        private final AppCompatTextView startTimeText;
        private final AppCompatTextView endTimeText;
        private final AppCompatTextView durationText;

public StaffActivitySummaryReportBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a nine-slot array. Slot 0 is the container and
        // slots 1 to 8 are the text views cast below, so the layout must supply these view types
        // in this order or the casts fail.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH));
        }
private StaffActivitySummaryReportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field id 0 for the tagged Staff.
        super(bindingComponent, view, 1
        , (LinearLayoutCompat) bindings[0]);
        this.container.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.startDateText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
        this.staffNameText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
        this.activityNameText = appCompatTextView3;
        appCompatTextView3.setTag(null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
        this.activityImagesText = appCompatTextView4;
        appCompatTextView4.setTag(null);
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[5];
        this.endRemarkText = appCompatTextView5;
        appCompatTextView5.setTag(null);
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[6];
        this.startTimeText = appCompatTextView6;
        appCompatTextView6.setTag(null);
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[7];
        this.endTimeText = appCompatTextView7;
        appCompatTextView7.setTag(null);
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[8];
        this.durationText = appCompatTextView8;
        appCompatTextView8.setTag(null);
        // Links the root view back to this binding. invalidateAll then marks the bindings stale so
        // the first rebind writes every view, even before a record is set.
        setRootTag(view);
        invalidateAll();
        }
@Override
public boolean hasPendingBindings() {
        synchronized (this) {
        // True while any change bit is waiting; the lock pairs with the writers in the setters and
        // change callbacks.
        return this.mDirtyFlags != 0;
        }
        }
@Override
public void invalidateAll() {
        synchronized (this) {
        // The value 4 passes both the 7 and the 6 masks in executeBindings, so an invalidation
        // rewrites every text view.
        this.mDirtyFlags = 4;
        }
        requestRebind();
        }
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id is ignored and reports no change.
        if (localFieldId == 0) {
                return onChangeStaff((Staff) object, fieldId);
                }
                return false;
                }
private boolean onChangeStaff(Staff staff, int fieldId) {
        // Only field id 0 counts as a change here; a notification for any other property of the
        // Staff returns false and leaves the name view alone.
        if (fieldId != 0) {
                return false;
                }
        synchronized (this) {
                this.mDirtyFlags |= 1;
                }
        return true;
        }
@Override
public void setFftRecord(StaffActivity staffActivity) {
        // The record is stored before the bit is set so that the rebind requested below reads the
        // new value. 263 is the same variable id that setVariable matches.
        this.fftRecord = staffActivity;
        synchronized (this) {
                this.mDirtyFlags |= 2;
                }
        notifyPropertyChanged(263);
        super.requestRebind();
        }
@Override
protected void executeBindings() {
        long dirtyFlags;
        String firstName;
        String startTime;
        String endTime;
        String endRemark;
        String activityImages;
        String duration;
        String startDate;
        BaseDesignationActivity activity;
        String activityName;
        Staff staff;
        synchronized (this) {
                // The flags are copied and reset inside the lock. Changes that arrive while views
                // are being written then set fresh bits and cause another pass instead of being
                // lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
                }
        StaffActivity staffActivity = this.fftRecord;
        // Bit 1: tagged staff changed, bit 2: record changed
        if ((dirtyFlags & 7) != 0) {
                // Example: a Staff-only change leaves the flags at 1. Since 1 & 6 is 0, the record
                // fields stay null here, but the later 6-mask check skips writing them, so those
                // views keep their old text and only the staff name is rewritten.
                if ((dirtyFlags & 6) != 0) {
                        if (staffActivity != null) {
                                activityImages = staffActivity.getStartRemark();
                                startDate = staffActivity.formatStartDate();
                                endRemark = staffActivity.getEndRemark();
                                endTime = staffActivity.formatEndTime();
                                BaseDesignationActivity designationActivity = staffActivity.getDesignationActivity();
                                String formatStartTime = staffActivity.formatStartTime();
                                duration = staffActivity.getDurationText();
                                startTime = formatStartTime;
                                activity = designationActivity;
                        } else {
                                activity = null;
                                startTime = null;
                                startDate = null;
                                duration = null;
                                activityImages = null;
                                endRemark = null;
                                endTime = null;
                        }
                        // A record with no designation activity gives a null activity name instead
                        // of failing.
                        activityName = activity != null ? activity.getActivityName() : null;
                }else{
                        startDate = null;
                        duration = null;
                        activityImages = null;

                        endRemark = null;
                        activityName = null;
                        startTime = null;
                        endTime = null;
                }
                if (staffActivity != null) {
                        staff = staffActivity.getTaggedStaff();
                } else {
                        staff = null;
                }
                // Registering slot 0 with the current record's staff, or with null, moves the
                // change listener to that object, and that listener is what feeds onChangeStaff.
                updateRegistration(0, staff);

                if (staff != null) {
                        firstName = staff.getFirstName();
                } else {
                        firstName = null;
                }
        }else{
                startDate = null;
                duration = null;
                activityImages = null;
                activityName = null;
                endRemark = null;
                endTime = null;
                startTime = null;
                firstName = null;
        }
        String staffName = firstName;
        // Example: after the constructor and one setFftRecord call the flags are 4 | 2 = 6, so
        // both this block and the staff-name block run.
        if ((dirtyFlags & 6) != 0) {
                TextViewBindingAdapter.setText(this.startDateText, startDate);
                TextViewBindingAdapter.setText(this.activityNameText, activityName);
                TextViewBindingAdapter.setText(this.activityImagesText, activityImages);
                TextViewBindingAdapter.setText(this.endRemarkText, endRemark);
                TextViewBindingAdapter.setText(this.startTimeText, startTime);
                TextViewBindingAdapter.setText(this.endTimeText, endTime);
                TextViewBindingAdapter.setText(this.durationText, duration);
                }
        if ((dirtyFlags & 7) != 0) {
                // The name view is refreshed on any bit, including a Staff-only change, because
                // the first name is read from the watched Staff.
                TextViewBindingAdapter.setText(this.staffNameText, staffName);
                }
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the record's variable id, so a caller can tell that any other id
        // was not applied.
        if (263 == variableId) {
            setFftRecord((StaffActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
