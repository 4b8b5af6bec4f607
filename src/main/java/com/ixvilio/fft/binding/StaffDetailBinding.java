/*
 * Fills a summary card from a StaffActivity report and forwards card clicks to a ResultHandler.
 * Setters and observable-change callbacks OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears those flags and refreshes only the views
 * whose bit group is set. The bits are 1 for tagged staff changed, 2 for its designation changed,
 * 4 for report set, 8 for callback set and 16 for full invalidation. The tagged staff and its
 * designation are re-registered as observed fields on every pass that reaches them, so observation
 * follows whatever the current report points to.
 */
package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.master.BaseDesignationActivity;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;

public class StaffDetailBinding extends RecordSummaryBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mClickListener;
    private long mDirtyFlags = -1;

    public StaffDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All eleven slots come from tagged views because sViewsWithIds is null; slot 0 is the
        // card itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StaffDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (CardView) bindings[0],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        dateText.setTag(null);
        valueText.setTag(null);
        summaryCard.setTag(null);
        iconView.setTag(null);
        statusText.setTag(null);
        contentLayout.setTag(null);
        footerText.setTag(null);
        startTimeText.setTag(null);
        noteText.setTag(null);
        setRootTag(root);
        // This listener calls back into onItemClick. It is attached to the card in executeBindings
        // only on a full invalidation (bit 16).
        mClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only invalidateAll sets bit 16, and every mask in executeBindings includes it, so
            // every view refreshes.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // The report and handler are read at click time rather than bind time, which is why
        // executeBindings never tests bit 8. Position and the clicked view go unused, and a null
        // report is still handed to the handler.
        final StaffActivity model = report;
        final ResultHandler handler = resultListener;
        final boolean androidDbdatabindingTernaryModelNull0 = handler != null;
        if (androidDbdatabindingTernaryModelNull0) {
            handler.setResult(model);
        }
    }

    // Local field 0 is the tagged staff, local field 1 its designation.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStaff((Staff) object, fieldId);
            case 1:
                return onChangeDesignation((BaseDesignation) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStaff(Staff model, int fieldId) {
        // Only field id 0 marks the staff dirty; any other field id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDesignation(BaseDesignation model, int fieldId) {
        // Same rule as for the staff, but it raises bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setCallback(@Nullable ResultHandler resultListener) {
        this.resultListener = resultListener;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        // 170 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setStaffActivity(@Nullable StaffActivity report) {
        this.report = report;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        // 263 is the id that setVariable routes to this setter.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String descriptionText = null;
        String startTimeValue = null;
        boolean showDescription = false;
        String feedbackText = null;
        String durationText = null;
        boolean showFeedback = false;
        Drawable statusIcon = null;
        String designationActivityUid = null;
        boolean contentLayoutVisible = false;
        String activityTypeText = null;
        StaffActivity report = this.report;
        String taggedStaffName = null;
        String designationName = null;

        // 0x17 covers bits 1, 2, 4 and 16, so any change to the report, staff or designation, or a
        // full invalidation, walks the report chain. For example, after setStaffActivity only bit
        // 4 is set. The 0x14 and 0x15 blocks then run, but the 0x10 block does not, so the click
        // listener is left as it is.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // Each getter is guarded, so a null report yields null texts, false visibilities
                // and icon id 0.
                final String remark = report == null ? null : report.getStartRemark();
                startTimeValue = report == null ? null : report.formatStartDateTime();
                final String endRemark = report == null ? null : report.getEndRemark();
                final int statusIconId = report == null ? 0 : report.getStatusIconRes();
                designationActivityUid = report == null ? null : report.getDesignationActivityUid();
                final BaseDesignationActivity designationActivity = report == null ? null : report.getDesignationActivity();
                durationText = report == null ? null : report.getDurationText();

                showDescription = !TextUtils.isEmpty(remark);
                // The text is built even when remark is null or empty; showDescription then hides
                // the view.
                descriptionText = "Description" + " " + ":" + " " + remark;
                feedbackText = "FeedBack" + " " + ":" + " " + endRemark;
                showFeedback = !TextUtils.isEmpty(endRemark);
                statusIcon = ContextCompat.getDrawable(getRoot().getContext(), statusIconId);
                final String subtitleStr = designationActivity == null ? null : designationActivity.getActivityName();
                activityTypeText = subtitleText.getResources().getString(R.string.activity_type) + ":" + " " + subtitleStr;
            }

            // This is read whenever any bit in 0x17 is set, even for a designation-only change,
            // because the designation is reached through it.
            Staff taggedStaff = report == null ? null : report.getTaggedStaff();
            // Moves observation of local field 0 to the current tagged staff; passing null drops
            // the old registration.
            updateRegistration(0, taggedStaff);

            // 0x15 covers bits 1, 4 and 16. A designation-only change (bit 2) skips this block and
            // leaves the footer and content layout untouched.
            if ((dirtyFlags & 0x15L) != 0) {
                contentLayoutVisible = taggedStaff != null;
                taggedStaffName = taggedStaff == null ? null : taggedStaff.getFullName();
            }

            BaseDesignation designation = taggedStaff == null ? null : taggedStaff.getDesignation();
            // Local field 1 now tracks this staff's designation, so a change on it raises bit 2
            // through onChangeDesignation.
            updateRegistration(1, designation);

            if (designation != null) {
                designationName = designation.getDesignation();
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(titleText, descriptionText);
            EditTextBindings.setVisible(titleText, showDescription);
            TextViewBindingAdapter.setText(subtitleText, activityTypeText);
            TextViewBindingAdapter.setText(dateText, designationActivityUid);
            TextViewBindingAdapter.setText(valueText, feedbackText);
            EditTextBindings.setVisible(valueText, showFeedback);
            ImageViewBindingAdapter.setImageDrawable(iconView, statusIcon);
            TextViewBindingAdapter.setText(startTimeText, startTimeValue);
            TextViewBindingAdapter.setText(noteText, durationText);
        }

        // Only a full invalidation re-attaches the listener, and the listener object never changes
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            summaryCard.setOnClickListener(mClickListener);
        }

        if ((dirtyFlags & 0x17L) != 0) {
            // The status text shows the designation name. It is null, which clears the view, when
            // the report, staff or designation is missing.
            TextViewBindingAdapter.setText(statusText, designationName);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            EditTextBindings.setVisible(contentLayout, contentLayoutVisible);
            TextViewBindingAdapter.setText(footerText, taggedStaffName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (170 == variableId) {
            setCallback((ResultHandler) variable);
        } else if (263 == variableId) {
            setStaffActivity((StaffActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
