package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixvilio.core.MessageHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel;

import java.util.Date;

/**
 * Binds the staff activity list screen: a title showing the report date and an included
 * staff_attendance layout fed from the view model. Dirty bits: 0x1 report date, 0x2 attendance
 * field, 0x4 view model, 0x8 full rebind.
 */
public class StaffActivityViewFragmentBindingImpl extends StaffActivityViewFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes staff_attendance at slot 2. The 5 matches the slot count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"staff_attendance"}, new int[] {2}, new int[] {R.layout.staff_attendance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityList, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ProductCardBinding staffAttendanceInclude;
    @Nullable
    private final View.OnClickListener mCallback;
    private long dirtyFlags;

    public StaffActivityViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StaffActivityViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.staffAttendanceInclude = (ProductCardBinding) bindings[2];
        // Registering the include as contained ties it to this binding's lifecycle owner and
        // rebind scheduling.
        setContainedBinding(this.staffAttendanceInclude);
        setRootTag(root);
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so anything waiting on bindings also waits for
        // the attendance layout.
        if (staffAttendanceInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8;
        }
        // Invalidation cascades so both layouts fully rebind on the next pass.
        staffAttendanceInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        AppViewModel staffActivityListViewModel = this.staffActivityListViewModel;
        // The message handler is looked up at click time. If the view model or its handler is
        // null, the click is ignored.
        if (staffActivityListViewModel != null) {
            MessageHandler messageHandler = staffActivityListViewModel.getMessageHandler();
            if (messageHandler != null) {
                messageHandler.onClick(view);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReportDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 1:
                return onChangeStaffAttendance((androidx.databinding.ObservableField<StaffAttendance>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportDate(androidx.databinding.ObservableField<java.util.Date> ReportDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaffAttendance(androidx.databinding.ObservableField<StaffAttendance> StaffAttendance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the included layout follow the same lifecycle.
        this.staffAttendanceInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setStaffActivityListViewModel(@Nullable StaffActivityListViewModel staffActivityListViewModel) {
        this.staffActivityListViewModel = staffActivityListViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<Date> reportDate = null;
        com.ixvilio.fft.db.model.fft.StaffAttendance StaffAttendance = null;
        java.lang.String valueText = null;
        com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel staffActivityListViewModel = null;
        ObservableField<StaffAttendance> staffAttendance = null;
        java.util.Date valueGet = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0;
        }
        staffActivityListViewModel = this.staffActivityListViewModel;

        if ((dirtyFlags & 0xf) != 0) {
            // Each value is re-read when its own field, the view model or a full rebind is dirty.
            // Re-registering follows a view model that returns a different observable.
            if ((dirtyFlags & 0xd) != 0) {
                if (staffActivityListViewModel != null) {
                    reportDate = staffActivityListViewModel.getReportDate();
                }
                updateRegistration(0, reportDate);

                if (reportDate != null) {
                    valueGet = reportDate.get();
                }
                // The date is passed as a format argument; a null view model or date passes null.
                valueText = titleText.getResources().getString(2131886280, valueGet);
            }
            if ((dirtyFlags & 0xe) != 0) {
                if (staffActivityListViewModel != null) {
                    staffAttendance = staffActivityListViewModel.getStaffAttendance();
                }
                updateRegistration(1, staffAttendance);

                if (staffAttendance != null) {
                    StaffAttendance = staffAttendance.get();
                }
            }
        }

        if ((dirtyFlags & 0x8) != 0) {
            titleText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xd) != 0) {
            TextViewBindingAdapter.setText(titleText, valueText);
        }
        if ((dirtyFlags & 0xe) != 0) {
            // Set before executeBindingsOn below so the include binds the new model in this same
            // pass.
            staffAttendanceInclude.setProductModel(StaffAttendance);
        }
        executeBindingsOn(staffAttendanceInclude);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (268 == variableId) {
            setStaffActivityListViewModel((StaffActivityListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
