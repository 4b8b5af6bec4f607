package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;

import java.util.Date;

/**
 * Dirty bits are 1 for selected staff, 2 for selected reportees, 4 for from date, 8 for to date,
 * 16 for staff list, 32 for view model and 64 for a full rebind. Slots 0 to 4 follow the same
 * order in onFieldChange.
 */
public class StaffAttendanceReportFragmentBindingImpl extends StaffAttendanceReportFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mClickCallback;
    @NonNull
    private final RelativeLayout rootLayout;
    private InverseBindingListener staffSpinnerListener;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These two ids have no binding expression. They fill slots 3 and 4, which are passed to
        // the superclass as Toolbar and RecyclerView.
        sparseIntArray.put(2131298008, 3);
        sViewsWithIds.put(2131298074, 4);
    }

    public StaffAttendanceReportFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private StaffAttendanceReportFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 5 observable slots, all registered in executeBindings.
        super(bindingComponent, view, 5, (AppCompatTextView) objArr[1], (AppCompatSpinner) objArr[2], (Toolbar) objArr[3], (RecyclerView) objArr[4]);
        this.mDirtyFlags = -1L;
        // Inverse binding for the spinner: copies the spinner's selected Staff into the view
        // model's selected reportees. Nothing is written when the view model or that holder is
        // null.
        this.staffSpinnerListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean z;
                boolean z2;
                Staff selectedStaffSpinner = StaffSpinnerBindings.getSelectedStaffSpinner(StaffAttendanceReportFragmentBindingImpl.this.spinner);
                UserAttendanceViewModel viewModel = StaffAttendanceReportFragmentBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    androidx.lifecycle.MutableLiveData selectedReportees = viewModel.getSelectedReportees();
                    if (selectedReportees != null) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (z2) {
                        selectedReportees.setValue(selectedStaffSpinner);
                    }
                }
            }
        };
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.spinner.setTag(null);
        setRootTag(view);
        // Must exist before the first executeBindings, which attaches it to the title under bit
        // 64. Id 1 comes back as i in onItemClick.
        this.mClickCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeFromDate(ObservableField<Date> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSelectedReportees(androidx.lifecycle.MediatorLiveData<Staff> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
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

    private boolean onChangeStaffList(ObservableList<Staff> observableList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeToDate(ObservableField<Date> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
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
            // Bit 64 lies in every mask, so this forces a full pass.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Title taps go to the view model's message handler along with the tapped view. The id is not
     * checked, and a null view model or handler makes the tap do nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        boolean z;
        boolean z2;
        AppViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            DialogCallback dialogCallback = viewModel.getMessageHandler();
            if (dialogCallback != null) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2) {
                dialogCallback.onClick(view);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeStaff((Staff) obj, i2);
        }
        if (i == 1) {
            return onChangeSelectedReportees((androidx.lifecycle.MediatorLiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeFromDate((ObservableField) obj, i2);
        }
        if (i == 3) {
            return onChangeToDate((ObservableField) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeStaffList((ObservableList) obj, i2);
    }

    @Override
    public void setViewModel(@Nullable UserAttendanceViewModel userAttendanceViewModel) {
        this.mViewModel = userAttendanceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot and clear under the lock; bits set during binding wait for the next pass.
            this.mDirtyFlags = 0;
        }
        UserAttendanceViewModel userAttendanceViewModel = this.mViewModel;
        ObservableList<Staff> staffList = null;
        Staff staff = null;
        String str = null;
        if ((127 & j) != 0) {
            // 115 = 64|32|16|2|1: the spinner depends on the view model, the reportees holder, the
            // staff list and the selected Staff itself.
            if ((115 & j) != 0) {
                LiveData selectedReportees;
                if (userAttendanceViewModel != null) {
                    selectedReportees = userAttendanceViewModel.getSelectedReportees();
                    staffList = userAttendanceViewModel.getStaffList();
                } else {
                    selectedReportees = null;
                }
                updateLiveDataRegistration(1, selectedReportees);
                updateRegistration(4, staffList);
                // The Staff held in reportees is also registered in slot 0, so a change inside it
                // rebinds the spinner.
                staff = selectedReportees != null ? (Staff) selectedReportees.getValue() : null;
                updateRegistration(0, staff);
            }
            // 108 = 64|32|8|4: only the title depends on the two dates. Example: a to-date change
            // sets j = 8, so the title is rebuilt and the spinner is left alone.
            if ((j & 108) != 0) {
                ObservableField<Date> fromDate;
                ObservableField<Date> toDate;
                if (userAttendanceViewModel != null) {
                    fromDate = userAttendanceViewModel.getFromDate();
                    toDate = userAttendanceViewModel.getToDate();
                } else {
                    fromDate = null;
                    toDate = null;
                }
                updateRegistration(2, fromDate);
                updateRegistration(3, toDate);
                // A null view model or an empty field passes null to the format string.
                Date date = fromDate != null ? fromDate.get() : null;
                Date date2 = toDate != null ? toDate.get() : null;
                // Title shows the selected period as "<from>  To  <to>".
                str = this.titleText.getResources().getString(2131886280, date) + "  To  " + this.titleText.getResources().getString(2131886280, date2);
            }
        }
        if ((j & 64) != 0) {
            // Attached only on a full pass. The listener is final, so later passes have nothing to
            // change.
            this.titleText.setOnClickListener(this.mClickCallback);
        }
        if ((j & 108) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((115 & j) != 0) {
            StaffSpinnerBindings.bindStaffSpinner(this.spinner, staff, staffList, this.staffSpinnerListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (327 == variableId) {
            setViewModel((UserAttendanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
