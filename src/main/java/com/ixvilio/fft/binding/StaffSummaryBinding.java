/*
 * Fills a five-text-view row from a BaseKpiTarget and its Staff. A null entity turns the row into
 * fixed label strings, and a non-null entity shows the staff first name, rounded goal and achieved
 * values, the bigbit name and the formatted achievement. Bit 1 is set when the observed Staff
 * changes, bit 2 when setEntity runs and bit 4 on invalidateAll, all under a lock on the binding.
 * executeBindings widens those bits into per-value bits from 8 to 4096, which decide what is
 * computed and which views are written.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.BaseKpiTarget;
import com.ixvilio.fft.db.model.master.Staff;

public class StaffSummaryBinding extends TextGuidelinesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four numeric view ids are mapped to slots 6 to 9 of the ten-slot array; the constructor
        // passes those slots to the parent as Guidelines.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297076, 6);
        sViewsWithIds.put(2131297716, 7);
        sViewsWithIds.put(2131297977, 8);
        sViewsWithIds.put(2131297092, 9);
    }

    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * The all-ones start is overwritten with 4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StaffSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length the private constructor indexes from 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 from the registered Staff sets bit 1; it reaches only the staff name, not
     * the entity-derived values.
     */
    private boolean onChangeStaff(Staff staff, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 passes both the 6 and the 7 masks, so the first pass writes all five text
            // views.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the Staff object registered in executeBindings.
        switch(localFieldId) {
            case 0: {
                return this.onChangeStaff(((Staff)object), fieldId);
            }

        }

        return false;
    }

    @Override
    public void setEntity(@Nullable BaseKpiTarget entity) {
        // Bit 2 passes the 6 mask, so replacing the entity recomputes every text view.
        this.entity = entity;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        BaseKpiTarget entity ;
        Staff staff;
        String achieved;
        String goal;
        String achievement;
        String bigbitName;
        String firstNameBigbit;

        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // comparison is true only when the entity is null, and it picks either the label branch or
        // the data branch below.
        boolean comparison = false;
        String staffName = null;
        entity = this.entity;

        if ((mDirtyFlags & 7) != 0) {
            if (entity == null) {
                comparison = true;
            }

            // For an entity change or invalidation, a non-null entity sets bits 8, 32, 128 and
            // 512, which unlock the four computed values; a null entity sets 16, 64, 256 and 1024,
            // which nothing below reads, so those values stay null.
            if((mDirtyFlags & 6) != 0L) {
                if(comparison) {
                    mDirtyFlags |= 16;
                    mDirtyFlags |= 64;
                    mDirtyFlags |= 256;
                    mDirtyFlags |= 1024;

                }
                else {
                    mDirtyFlags |= 8;
                    mDirtyFlags |= 32;
                    mDirtyFlags |= 128;
                    mDirtyFlags |= 512;

                }
            }

            // A non-null entity sets 2048, which alone triggers the staff lookup; a null entity
            // sets 4096 and skips it.
            if((mDirtyFlags & 7) != 0L) {
                if(comparison) {
                    mDirtyFlags |= 4096;
                }
                else {
                    mDirtyFlags |= 2048;
                }
            }
        }

        if((mDirtyFlags & 2048) != 0L) {
            if (entity != null){
                staff = entity.getStaff();
            } else {
                staff = null;
            }

            // Observing the Staff lets a change to it set bit 1 and rerun only the name path.
            this.updateRegistration(0, staff);

            if (staff != null) {
                staffName = staff.getFirstName();
            }
        }

        // Both numbers are rounded to two decimals and turned into strings by concatenating with
        // an empty string; 0.0 is used only if the entity is null.
        achieved = (mDirtyFlags & 512) != 0L ? "" + DecimalUtils.roundToTwoDecimals(entity != null ? entity.getTargetAchieved() : 0.0) : null;
        goal = (mDirtyFlags & 32) != 0L ? "" + DecimalUtils.roundToTwoDecimals(entity != null ? entity.getTargetGoal() : 0.0) : null;
        achievement = (mDirtyFlags & 8) != 0L && entity != null ? entity.formatAchievement() : null;
        bigbitName = (mDirtyFlags & 128) != 0L && entity != null ? entity.getBigbitName() : null;

        // Example: setEntity(null) sets bit 2, comparison is true, and the four values are
        // replaced with fixed labels such as Target and Bigbit Name.
        if((mDirtyFlags & 6) != 0) {
            if(comparison) {
                achievement = "ach(%)";
            }

            if(comparison) {
                goal = "Target";
            }

            if(comparison) {
                bigbitName = "Bigbit Name";
            }

            if(comparison) {
                achieved = "Achive";
            }
        } else {
            // Reached when only bit 1 is set, so the four values are nulled but not written,
            // because the 6 mask below is also false.
            bigbitName = null;
            achieved = null;
            goal = null;
            achievement = null;
        }

        // Example: after a Staff change on a non-null entity, bit 1 passes the 7 mask and the view
        // shows the re-read first name, or null if getStaff returned null.
        if ((mDirtyFlags & 7) != 0) {
            if(comparison){
                firstNameBigbit = "Staff Name";
            } else {
                firstNameBigbit = staffName;
            }
        } else {
            firstNameBigbit = null;
        }

        // Written only for entity changes or invalidation, never for a Staff change alone.
        if ((6 & mDirtyFlags) != 0 ) {
            TextViewBindingAdapter.setText(this.titleText, goal);
            TextViewBindingAdapter.setText(this.subtitleText, bigbitName);
            TextViewBindingAdapter.setText(this.detailText, achieved);
            TextViewBindingAdapter.setText(this.footerText, achievement);

        }

        if ((7 & mDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueText, firstNameBigbit);
        }
    }

    private StaffSummaryBinding(@NonNull DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slots 1 to 5 are the five text views, and slots 6 to 9 are the Guidelines taken from the
        // id map.
        super(bindingComponent, view, 1, ((Guideline)os[6]), ((Guideline)os[9]), ((AppCompatTextView)os[3]), ((AppCompatTextView)os[1]), ((AppCompatTextView)os[4]), ((Guideline)os[7]), ((AppCompatTextView)os[2]), ((Guideline)os[8]), ((AppCompatTextView)os[5]));
        this.mRootView = (ConstraintLayout)os[0];
        this.mRootView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(view);
        // This must follow setRootTag and the tag clearing so the first pass finds the binding
        // fully set up.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other variable returns false.
        if (139 == variableId) {
            setEntity((BaseKpiTarget) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
