/*
 * Binds a Schedule to a row that shows staff name, firm, firm state and city, status and start and
 * end times. The schedule's staff and firm are observed through slots 0 and 1. Their change
 * callbacks set separate dirty bits, and each view group has its own mask, so a change to one firm
 * property rewrites only the views that depend on it. Bits are 1 staff, 2 firm, 4 schedule, 8 and
 * 16 for two firm properties, and 32 full rebind.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.Schedule;

public class ScheduleBinding extends ScheduleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppCompatTextView cityText;
    @NonNull
    private final AppCompatTextView endTimeText;
    @NonNull
    private final AppCompatTextView firmNameText;
    @NonNull
    private final AppCompatTextView staffNameText;
    @NonNull
    private final AppCompatTextView startTimeText;
    @NonNull
    private final AppCompatTextView stateAbbreviationText;
    @NonNull
    private final AppCompatTextView stateNameText;
    @NonNull
    private final AppCompatTextView statusText;
    private long mDirtyFlags;

    static {
        // The delete button has no binding tag, so it is located by id and stored at index 9,
        // after the nine tagged views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.deleteButton, 9);
    }

    public ScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten views: the root at 0, eight texts at 1 to 8 and the delete button at 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ScheduleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Two observable slots, staff at 0 and firm at 1. The delete button and the root layout go
        // to the superclass, and this class never binds them.
        super(bindingComponent, view, 2, (AppCompatImageButton) objArr[9], (LinearLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.staffNameText = (AppCompatTextView) objArr[1];
        this.staffNameText.setTag(null);
        this.stateAbbreviationText = (AppCompatTextView) objArr[2];
        this.stateAbbreviationText.setTag(null);
        this.stateNameText = (AppCompatTextView) objArr[3];
        this.stateNameText.setTag(null);
        this.cityText = (AppCompatTextView) objArr[4];
        this.cityText.setTag(null);
        this.firmNameText = (AppCompatTextView) objArr[5];
        this.firmNameText.setTag(null);
        this.statusText = (AppCompatTextView) objArr[6];
        this.statusText.setTag(null);
        this.startTimeText = (AppCompatTextView) objArr[7];
        this.startTimeText.setTag(null);
        this.endTimeText = (AppCompatTextView) objArr[8];
        this.endTimeText.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * A whole-object change (id 0) sets bit 2, while property ids 282 and 47 set bits 8 and 16,
     * which executeBindings uses to refresh only the state texts or only the city.
     */
    private boolean onChangeFirm(Firm firm, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 282) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i != 47) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    private boolean onChangeStaff(Staff staff, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask used in executeBindings, so this rebinds every view.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Field ids match the updateRegistration slots: 0 is the staff and 1 is the firm.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeStaff((Staff) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeFirm((Firm) obj, i2);
    }

    @Override
    public void setSchedule(@Nullable Schedule schedule) {
        this.mSchedule = schedule;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Schedule schedule = this.mSchedule;
        String fullName = null;
        String region = null;
        String stateName = null;
        String city = null;
        String firmName = null;
        String status = null;
        String startTime = null;
        String endTime = null;
        // Only values whose dirty bits are set are read and pushed to the views.
        if ((j & 63) != 0) {
            // Mask 36 (4|32): status and times depend only on the schedule itself.
            if ((j & 36) != 0 && schedule != null) {
                endTime = schedule.endTimeText();
                status = schedule.getStatus();
                startTime = schedule.startTimeText();
            }
            // Mask 37 also includes the staff bit 1, so a staff change updates only the name.
            if ((j & 37) != 0) {
                Staff staff = schedule != null ? schedule.getStaff() : null;
                updateRegistration(0, staff);
                if (staff != null) {
                    fullName = staff.getFullName();
                }
            }
            // Mask 62 takes in every firm-related bit (2, 4, 8, 16, 32); the firm is re-registered
            // in slot 1 whenever any of them is set.
            if ((j & 62) != 0) {
                Firm firm = schedule != null ? schedule.getFirm() : null;
                updateRegistration(1, firm);
                if ((j & 46) != 0) {
                    State state = firm != null ? firm.getState() : null;
                    if (state != null) {
                        stateName = state.getState();
                        region = state.getRegion();
                    }
                }
                // For example, firm property 47 alone gives j = 16. Mask 54 is nonzero but masks
                // 46 and 38 are zero, so only the city is read and written.
                city = (j & 54) != 0 && firm != null ? firm.getCity() : null;
                firmName = (j & 38) != 0 && firm != null ? firm.getName() : null;
            }
        }
        // A null schedule, staff or firm leaves these values null, so the matching texts are
        // cleared.
        if ((j & 37) != 0) {
            TextViewBindingAdapter.setText(this.staffNameText, fullName);
        }
        if ((j & 46) != 0) {
            TextViewBindingAdapter.setText(this.stateAbbreviationText, region);
            TextViewBindingAdapter.setText(this.stateNameText, stateName);
        }
        if ((j & 54) != 0) {
            TextViewBindingAdapter.setText(this.cityText, city);
        }
        if ((j & 38) != 0) {
            TextViewBindingAdapter.setText(this.firmNameText, firmName);
        }
        if ((j & 36) != 0) {
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.startTimeText, startTime);
            TextViewBindingAdapter.setText(this.endTimeText, endTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (248 == variableId) {
            setSchedule((Schedule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
