/*
 * Binds a staff activity report screen. It drives a toolbar and app bar from the view model's
 * staff name, a date-range text from its from and to dates, a staff spinner with two-way
 * selection, a pie chart from ChartData, and an included loading_state layout fed from a LiveData
 * of Resource report data. Every setter and observable callback marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, recomputes only values whose mask
 * matches, applies them to views, and finishes with the included binding. The date text and
 * spinner are disabled while the report resource is loading.
 */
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.fft.StaffActivityGroup;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.StaffActivityReportData;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.StaffActivityReportViewModel;
import com.ixvilio.fft.binding2.PieChartBindings;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;

import java.util.Date;

public class StaffActivityReportBindingImpl extends StaffActivityFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Pushes the spinner's selected staff back into the view model
    private InverseBindingListener reporteesCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Once slot 8 is registered, writing the field fires onSelectedReporteesChanged, which
            // sets 0x100 so the spinner is rebound with the new selection.
            Staff selectedStaffSpinnerValue = StaffSpinnerBindings.getSelectedStaffSpinner(staffSpinner);
            StaffActivityReportViewModel viewModel = StaffActivityReportBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<Staff> selectedReportees = viewModel.getSelectedReportees();
                if (selectedReportees != null) {
                    selectedReportees.set(selectedStaffSpinnerValue);
                }
            }
        }
    };
    /**
     * Pending bits: 0x1 staff name, 0x2 from date, 0x4 and 0x20 the report Resource, 0x8 the
     * report LiveData, 0x10 to date, 0x40 staff list, 0x80 the selected Staff object, 0x100 the
     * selected-reportees field. 0x200 to 0x4000 are the user, start date, end date, view model,
     * store and chart data setters. 0x8000 is field 283, and 0x10000 is full invalidation. Bits
     * from 0x20000 up are set only locally inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final LoadingStateBinding loadingState;
    @NonNull
    private final RelativeLayout actionContainer;
    @NonNull
    private final Toolbar toolbar;
    // listeners
    @Nullable
    private final View.OnClickListener reporteeClickListener;
    @Nullable
    private final View.OnClickListener dateClickListener;

    static {
        // One included layout, loading_state, sits under the root at index 0 and is placed in slot
        // 7 of an 8-element bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[]{"loading_state"}
            , new int[]{7}
            , new int[]{2131493069});
        sViewsWithIds = null;
    }

    @SuppressWarnings("ConstantConditions")
    public StaffActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StaffActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots, 0 to 8, matching the cases in onFieldChange.
        super(bindingComponent, root, 9
              , (PieChart) bindings[2]
              , (AppBarLayout) bindings[5]
              , (AppCompatTextView) bindings[4]
              , (AppCompatSpinner) bindings[3]
        );
        this.pieChart.setTag(null);
        this.appBar.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.loadingState = (LoadingStateBinding) bindings[7];
        // Registers loadingState as a child binding; executeBindings runs its bindings at the end
        // of each pass.
        setContainedBinding(this.loadingState);
        this.actionContainer = (RelativeLayout) bindings[1];
        this.actionContainer.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.toolbar.setTag(null);
        this.dateRangeText.setTag(null);
        this.staffSpinner.setTag(null);
        setRootTag(root);
        // listeners
        reporteeClickListener = new ViewClickListener(this, 1);
        dateClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    private boolean onStaffNameChanged(ObservableField<String> ViewModelStaffName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFromDateChanged(ObservableField<Date> ViewModelFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onReportValueChanged(Resource reportDataValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChanged(LiveData<Resource<StaffActivityReportData>> reportData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // A notification with field id 283 sets 0x8000, which belongs only to masks 0x1802c and
        // 0x18028; it re-reads the Resource and recomputes the enabled state.
        if (fieldId == 283) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onToDateChanged(ObservableField<Date> ViewModelToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onReportStateChanged(Resource<StaffActivityReportData> reportStateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 283) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onStaffListChanged(ObservableList<Staff> ViewModelStaffList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the Staff object currently in selectedReportees, so a change inside the
     * selected staff also rebinds the spinner.
     */
    private boolean onStaffChanged(Staff staffSpinnerStaff, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedReporteesChanged(ObservableField<Staff> ViewModelSelectedReportees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable StaffActivityReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Bit 0x1000 is in every mask that reads from the view model: the staff name, dates and
        // spinner blocks.
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    /**
     * User, store and start date are read only in onItemClick, so their bits 0x200, 0x2000 and
     * 0x400 appear in no mask of executeBindings, and setting them changes no view.
     */
    @Override
    public void setUser(@Nullable StaffActivityGroup User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    @Override
    public void setStore(@Nullable DialogCallback Store) {
        this.store = Store;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setChartData(@Nullable ChartData ChartData) {
        this.chartData = ChartData;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setStartDate(@Nullable ResultHandler StartDate) {
        this.startDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setEndDate(@Nullable ResultHandler EndDate) {
        this.endDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding, so both observe LiveData against the same
        // lifecycle.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setReportData(@Nullable LiveData<Resource<StaffActivityReportData>> ReportData) {
        // Registers the LiveData in slot 3 before storing it, so value changes come back through
        // onDataChanged as bit 0x8; LiveData registrations need a lifecycle owner to receive
        // updates.
        updateLiveDataRegistration(3, ReportData);
        this.reportData = ReportData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the included binding's pending work, so a caller checking this binding
        // covers both.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10000 is in every mask in executeBindings except the
            // local 0x20000 test, so this one bit refreshes every view; loadingState is
            // invalidated separately.
            mDirtyFlags = 0x10000L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given at registration; slots 2 and 5 hold the same
        // Resource object.
        switch (localFieldId) {
            case 0 :
                return onStaffNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onFromDateChanged((ObservableField<Date>) object, fieldId);
            case 2 :
                return onReportValueChanged((Resource) object, fieldId);
            case 3 :
                return onDataChanged((LiveData<Resource<StaffActivityReportData>>) object, fieldId);
            case 4 :
                return onToDateChanged((ObservableField<Date>) object, fieldId);
            case 5 :
                return onReportStateChanged((Resource<StaffActivityReportData>) object, fieldId);
            case 6 :
                return onStaffListChanged((ObservableList<Staff>) object, fieldId);
            case 7 :
                return onStaffChanged((Staff) object, fieldId);
            case 8 :
                return onSelectedReporteesChanged((ObservableField<Staff>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Handlers are read into locals at click time; a null handler makes that click a no-op.
        DialogCallback store = this.store;
        StaffActivityGroup user = this.user;
        ResultHandler startDate = this.startDate;

        switch(sourceId) {
            case 2: {
                if (store != null) {
                    store.onClick(view);
                }
                break;
            }
            case 1: {
                if (startDate != null) {
                    startDate.setResult(user);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits under the lock, so bits set by callbacks during this pass
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Resource<StaffActivityReportData>> reportData = this.reportData;
        ResultHandler endDate = this.endDate;
        StaffActivityReportViewModel viewModel = this.viewModel;
        ChartData chartData = this.chartData;
        boolean reportIdle = false;
        Resource<StaffActivityReportData> reportStateValue;
        Resource<StaffActivityReportData> reportDataValue;
        boolean reportStateValueNull;
        // Mask 0x1802c covers invalidation, field 283, a new LiveData and changes to the Resource
        // (0x4, 0x20); each of these requires re-reading the current Resource from the LiveData.
        if ((dirtyFlags & 0x1802cL) != 0) {
            reportStateValue = reportData != null ? reportData.getValue() : null;
            // The same Resource is registered in slot 5 and, when 0x1002c matches, in slot 2. A
            // change to it sets 0x20, which drives both the enabled state and loadingState's
            // resource, and 0x4, which drives only the resource.
            updateRegistration(5, reportStateValue);
            if ((dirtyFlags & 0x1002cL) != 0) {
                reportDataValue = reportStateValue;
                updateRegistration(2, reportDataValue);
            } else {
                reportDataValue = null;
            }
            if ((dirtyFlags & 0x18028L) != 0) {
                // Local bits record which side of reportIdle applies: 0x40000 for a null Resource
                // and 0x20000 for a present one, and 0x20000 later gates the status check.
                reportStateValueNull = reportStateValue == null;
                if (reportStateValueNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            } else {
                reportStateValueNull = false;
            }
        } else {
            reportStateValue = null;
            reportDataValue = null;
            reportStateValueNull = false;
        }
        String viewModelStaffNameGet;
        String dateRange;
        ObservableList<Staff> viewModelStaffList;
        Staff viewModelSelectedReporteesGet;
        int appBarVisibility;
        // Mask 0x111d3 covers all view model fields plus the view model and invalidation bits;
        // each inner block re-reads only its own fields.
        if ((dirtyFlags & 0x111d3L) != 0) {
            if ((dirtyFlags & 0x11001L) != 0) {
                ObservableField<String> viewModelStaffName = viewModel != null ? viewModel.getStaffName() : null;
                updateRegistration(0, viewModelStaffName);
                viewModelStaffNameGet = viewModelStaffName != null ? viewModelStaffName.get() : null;
                boolean staffNameNull = viewModelStaffNameGet == null;
                if (staffNameNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                // Only null hides the app bar: any non-null name, even an empty string, gives
                // VISIBLE.
                appBarVisibility = staffNameNull ? View.GONE : View.VISIBLE;
            } else {
                viewModelStaffNameGet = null;
                // Placeholder value; the app bar is written only under mask 0x11001, where the
                // computed value is set.
                appBarVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x11012L) != 0) {
                ObservableField<Date> viewModelFromDate;
                ObservableField<Date> viewModelToDate;
                if (viewModel != null) {
                    viewModelFromDate = viewModel.getFromDate();
                    viewModelToDate = viewModel.getToDate();
                } else {
                    viewModelFromDate = null;
                    viewModelToDate = null;
                }
                // Both dates are registered, in slots 1 and 4, so a change to either sets 0x2 or
                // 0x10 and rebuilds the whole range text.
                updateRegistration(1, viewModelFromDate);
                updateRegistration(4, viewModelToDate);
                Date fromDate = viewModelFromDate != null ? viewModelFromDate.get() : null;
                Date toDate = viewModelToDate != null ? viewModelToDate.get() : null;
                // Each date is formatted through the same string resource, with the Date as its
                // format argument, and the two parts are joined with "  To  ".
                String fromDateText = dateRangeText.getResources().getString(2131886280, fromDate);
                String toDateText = dateRangeText.getResources().getString(2131886280, toDate);
                dateRange = fromDateText + "  To  " + toDateText;
            } else {
                dateRange = null;
            }
            if ((dirtyFlags & 0x111c0L) != 0) {
                ObservableField<Staff> viewModelSelectedReportees;
                if (viewModel != null) {
                    viewModelStaffList = viewModel.getStaffList();
                    viewModelSelectedReportees = viewModel.getSelectedReportees();
                } else {
                    viewModelStaffList = null;
                    viewModelSelectedReportees = null;
                }
                // Registers the list, the selectedReportees field and the Staff it currently holds
                // (slot 7). A new list, a new selection or a change inside the selected staff each
                // rebinds the spinner.
                updateRegistration(6, viewModelStaffList);
                updateRegistration(8, viewModelSelectedReportees);
                viewModelSelectedReporteesGet = viewModelSelectedReportees != null ? viewModelSelectedReportees.get() : null;
                updateRegistration(7, viewModelSelectedReporteesGet);
            } else {
                viewModelStaffList = null;
                viewModelSelectedReporteesGet = null;
            }
        } else {
            dateRange = null;
            viewModelStaffList = null;
            viewModelSelectedReporteesGet = null;
            viewModelStaffNameGet = null;
            appBarVisibility = View.VISIBLE;
        }
        // True only when the Resource was non-null (local bit 0x20000) and its status is not
        // LOADING.
        boolean reportNotLoading = (dirtyFlags & 0x20000L) != 0
                && (reportStateValue != null ? reportStateValue.getStatus() : null) != ResourceStatus.LOADING;
        if ((dirtyFlags & 0x18028L) != 0) {
            // Example: a Resource with status LOADING gives reportIdle false, which disables the
            // date text and spinner; a null Resource or any other status enables them.
            reportIdle = reportStateValueNull || reportNotLoading;
        }

        if ((dirtyFlags & 0x14000L) != 0) {
            PieChartBindings.setPieData(this.pieChart, chartData);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            this.appBar.setVisibility(appBarVisibility);
            this.toolbar.setTitle(viewModelStaffNameGet);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            // The end date handler is passed to the included layout as its state; onItemClick does
            // not read it.
            this.loadingState.setState(endDate);
        }
        if ((dirtyFlags & 0x1002cL) != 0) {
            this.loadingState.setResource(reportDataValue);
        }
        // Listeners are attached only on full invalidation, because the listener objects never
        // change.
        if ((dirtyFlags & 0x10000L) != 0) {
            actionContainer.setOnClickListener(reporteeClickListener);
            dateRangeText.setOnClickListener(dateClickListener);
        }
        if ((dirtyFlags & 0x18028L) != 0) {
            this.dateRangeText.setEnabled(reportIdle);
            this.staffSpinner.setEnabled(reportIdle);
        }
        if ((dirtyFlags & 0x11012L) != 0) {
            TextViewBindingAdapter.setText(this.dateRangeText, dateRange);
        }
        if ((dirtyFlags & 0x111c0L) != 0) {
            // bindStaffSpinner receives the selection, the list and reporteesCallback, through
            // which the user's choices flow back to the view model.
            StaffSpinnerBindings.bindStaffSpinner(this.staffSpinner, viewModelSelectedReporteesGet, viewModelStaffList, reporteesCallback);
        }
        // Runs the included layout's pending bindings after this binding's own views are updated.
        executeBindingsOn(loadingState);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each id goes to its setter; 63 goes to setReportData, which also re-registers the
        // LiveData.
        if (267 == variableId) {
            setViewModel((StaffActivityReportViewModel) variable);
        } else if (266 == variableId) {
            setUser((StaffActivityGroup) variable);
        } else if (156 == variableId) {
            setStore((DialogCallback) variable);
        } else if (195 == variableId) {
            setChartData((ChartData) variable);
        } else if (170 == variableId) {
            setStartDate((ResultHandler) variable);
        } else if (232 == variableId) {
            setEndDate((ResultHandler) variable);
        } else if (63 == variableId) {
            setReportData((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
