package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.graphql.SalesReportData;
import com.ixvilio.fft.ui.viewmodel.SalesReportViewModel;
import com.ixvilio.fft.binding2.StringSpinnerBindings;

import java.util.Date;
import java.util.List;

/**
 * Binds the sales report screen to a SalesReportViewModel, the report LiveData and the click and
 * filter handlers. Each bit of dirtyFlags marks one input: 0x1 to 0x100 are the nine observed
 * slots 0 to 8, 0x200 is commonModel, 0x400 filterValue, 0x1000 salesViewModel, 0x2000 property
 * 283 of the report and 0x4000 a full rebind. executeBindings itself adds 0x20000 or 0x40000 for a
 * present or absent report.
 */
public class SalesReportFragmentBindingImpl extends SalesReportFragmentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout rootLayout;
    private final LoadingStateBinding loadingState;
    private final RadioButton valueRadio;
    private final RadioButton volumeRadio;
    private final Toolbar toolbar;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    // inverse bindings
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the value radio button's checked state back to the view model
            boolean checked = valueRadio.isChecked();
            SalesReportViewModel salesViewModel = SalesReportFragmentBindingImpl.this.salesViewModel;
            boolean valueNotNull = salesViewModel != null;
            if (valueNotNull) {
                ObservableBoolean value = salesViewModel.getValue();
                valueNotNull = value != null;
                if (valueNotNull) {
                    value.set(checked);
                }
            }
        }
    };
    /**
     * Follows the same rule as checkedListener: with no view model or no volume field, the new
     * checked state is not stored.
     */
    private InverseBindingListener volumeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the volume radio button's checked state back to the view model
            boolean checked = volumeRadio.isChecked();
            SalesReportViewModel salesViewModel = SalesReportFragmentBindingImpl.this.salesViewModel;
            boolean valueNotNull = salesViewModel != null;
            if (valueNotNull) {
                ObservableBoolean volume = salesViewModel.getVolume();
                valueNotNull = volume != null;
                if (valueNotNull) {
                    volume.set(checked);
                }
            }
        }
    };
    /**
     * The selection is read through StringSpinnerBindings. It is dropped when the view model or
     * its sales type field is null.
     */
    private InverseBindingListener salesTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the spinner's selected sales type back to the view model
            String selectedText = StringSpinnerBindings.getSelectedText(spinner);
            SalesReportViewModel salesViewModel = SalesReportFragmentBindingImpl.this.salesViewModel;
            boolean valueNotNull = salesViewModel != null;
            if (valueNotNull) {
                ObservableField<String> salesType = salesViewModel.getSalesType();
                valueNotNull = salesType != null;
                if (valueNotNull) {
                    salesType.set(selectedText);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * single full-rebind bit 0x4000.
     */
    private long dirtyFlags = -1L; // Dirty flag that represents the changes in any property that this binding is bound to.

    static {
        // There are thirteen bound views. Index 0 is the root, 8 is the included loading_state
        // layout, and 9 to 12 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{8}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.list, 12);
    }

    // constructor
    public SalesReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SalesReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots and matches cases 0 to 8 in onFieldChange. The
        // indexes here must match those used by sIncludes and sViewsWithIds.
        super(bindingComponent, root, 9,
                (AppBarLayout) bindings[6], (RecyclerView) bindings[12], (AppCompatTextView) bindings[1],
                (AppCompatSpinner) bindings[5], (RelativeLayout) bindings[9], (AppCompatTextView) bindings[11],
                (AppCompatImageButton) bindings[2], (RadioGroup) bindings[10]
        );
        // initialize views
        this.appBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingState = (LoadingStateBinding) bindings[8];
        // Registering the included binding ties it to this one. hasPendingBindings and
        // executeBindings also consult it.
        setContainedBinding(this.loadingState);
        this.valueRadio = (RadioButton) bindings[3];
        this.valueRadio.setTag(null);
        this.volumeRadio = (RadioButton) bindings[4];
        this.volumeRadio.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        this.toolbar.setTag(null);
        this.label.setTag(null);
        this.spinner.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new ViewClickListener(this, 1);
        this.clickListener2 = new ViewClickListener(this, 2);
        // Sets 0x4000 so the first executeBindings fills every view and installs all listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending changes in the included loading state also count, because they are applied from
        // this binding's executeBindings.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x4000 is in every mask tested in executeBindings,
            // so any other bits would add nothing.
            dirtyFlags = 16384L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeReportValue((Resource) object, fieldId);
            case 1:
                return onChangeValue((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeToDate((ObservableField<Date>) object, fieldId);
            case 3:
                return onChangeSalesType((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeStaffName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeFromDate((ObservableField<Date>) object, fieldId);
            case 6:
                return onChangeReportLiveData((LiveData<Resource<SalesReportData>>) object, fieldId);
            case 7:
                return onChangeReportStatus((Resource<SalesReportData>) object, fieldId);
            case 8:
                return onChangeVolume((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole object changed, and 283 is the one named property that matters
     * here. Both affect the enabled state, but only 0x40 also refreshes the loading state's
     * resource.
     */
    private boolean onChangeReportLiveData(LiveData<Resource<SalesReportData>> report, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case 283:
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Uses the same pattern as onChangeReportLiveData, but with 0x80 for a whole-object change.
     * Either source marks the report dirty.
     */
    private boolean onChangeReportStatus(Resource<SalesReportData> report, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case 283:
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeReportValue(Resource value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeValue(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeToDate(ObservableField<Date> toDate, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSalesType(ObservableField<String> salesType, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeStaffName(ObservableField<String> staffName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFromDate(ObservableField<Date> fromDate, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVolume(ObservableBoolean volume, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    // setters
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding so both use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSalesData(LiveData<Resource<SalesReportData>> salesData) {
        // Registers the LiveData in slot 6 so later value changes reach onChangeReportLiveData.
        updateLiveDataRegistration(6, salesData);
        this.salesData = salesData;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setCommonModel(DialogCallback commonModel) {
        this.commonModel = commonModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    // listeners
    @Override
    public final void onItemClick(int variableId, View view) {
        // Both ids forward the clicked view to the same handler. With no commonModel the click is
        // ignored.
        boolean clickableValueNotNull = false;
        switch (variableId) {
            case 1: {
                DialogCallback commonModel = this.commonModel;
                clickableValueNotNull = commonModel != null;
                if (clickableValueNotNull) {
                    commonModel.onClick(view);
                }
                break;
            }
            case 2: {
                DialogCallback commonModel = this.commonModel;
                clickableValueNotNull = commonModel != null;
                if (clickableValueNotNull) {
                    commonModel.onClick(view);
                }
                break;
            }
        }
    }

    // properties
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData<Resource<SalesReportData>> salesData = this.salesData;
        ResultHandler filterValue = this.filterValue;
        SalesReportViewModel salesViewModel = this.salesViewModel;
        boolean controlsEnabled = false;
        Resource<SalesReportData> reportStatus;
        Resource<SalesReportData> reportValue;
        boolean reportMissing;
        // These are the report-related bits: the LiveData, its current Resource in slots 0 and 7,
        // property 283 and a full rebind.
        if ((0x60c1L & dirtyFlags) != 0L) {
            if (salesData != null) {
                reportStatus = salesData.getValue();
            } else {
                reportStatus = null;
            }
            // The current Resource is observed in slot 7 so that its own changes mark the report
            // dirty, not only changes of the LiveData.
            updateRegistration(7, reportStatus);
            // Slot 0 holds the same Resource for the loading state view. A change of property 283
            // alone leaves it untouched.
            if ((dirtyFlags & 0x40c1L) != 0L) {
                reportValue = reportStatus;
                updateRegistration(0, reportValue);
            } else {
                reportValue = null;
            }
            long reportDirty = dirtyFlags & 0x60c0L;
            if (reportDirty != 0L) {
                reportMissing = reportStatus == null;
                if (reportDirty != 0L) {
                    // Records presence for the enabled test below: 0x40000 when there is no
                    // report, 0x20000 when there is one.
                    dirtyFlags |= reportMissing ? 0x40000L : 0x20000L;
                }
            } else {
                reportMissing = false;
            }
        } else {
            reportStatus = null;
            reportValue = null;
            reportMissing = false;
        }
        boolean valueChecked;
        String dateRangeText;
        List<String> salesTypeList;
        String selectedSalesType;
        String staffNameText;
        int appBarVisibility;
        boolean volumeChecked;
        // View model fields come next. Each block runs when its own slot changes, when the view
        // model is replaced (0x1000) or on a full rebind (0x4000).
        if ((dirtyFlags & 0x513eL) != 0L) {
            if ((dirtyFlags & 0x5002L) != 0L) {
                ObservableBoolean value;
                if (salesViewModel != null) {
                    value = salesViewModel.getValue();
                } else {
                    value = null;
                }
                // Re-registers whatever field the current view model returns. A null view model or
                // field leaves the radio unchecked.
                updateRegistration(1, value);
                if (value != null) {
                    valueChecked = value.get();
                } else {
                    valueChecked = false;
                }
            } else {
                valueChecked = false;
            }
            if ((dirtyFlags & 0x5024L) != 0L) {
                ObservableField<Date> toDate;
                ObservableField<Date> fromDate;
                if (salesViewModel != null) {
                    toDate = salesViewModel.getToDate();
                    fromDate = salesViewModel.getFromDate();
                } else {
                    toDate = null;
                    fromDate = null;
                }
                updateRegistration(2, toDate);
                updateRegistration(5, fromDate);
                Date toDateValue = toDate != null ? toDate.get() : null;
                Date fromDateValue = fromDate != null ? fromDate.get() : null;
                // Both dates use the same format string, and a missing date is passed as null. The
                // label reads the from text, then "  To  ", then the to text.
                String toDateText = label.getResources().getString(2131886280, toDateValue);
                String fromDateText = label.getResources().getString(2131886280, fromDateValue) + "  To  ";
                dateRangeText = fromDateText + toDateText;
            } else {
                dateRangeText = null;
            }
            if ((dirtyFlags & 0x5008L) != 0L) {
                ObservableField<String> salesType;
                if (salesViewModel != null) {
                    salesType = salesViewModel.getSalesType();
                    // The item list is read only when the sales type slot or the view model
                    // changes. The list itself is not observed.
                    salesTypeList = salesViewModel.getSalesTypeList();
                } else {
                    salesType = null;
                    salesTypeList = null;
                }
                updateRegistration(3, salesType);
                selectedSalesType = salesType != null ? salesType.get() : null;
            } else {
                selectedSalesType = null;
                salesTypeList = null;
            }
            long staffNameDirty = dirtyFlags & 0x5010L;
            if (staffNameDirty != 0L) {
                ObservableField<String> staffName;
                if (salesViewModel != null) {
                    staffName = salesViewModel.getStaffName();
                } else {
                    staffName = null;
                }
                updateRegistration(4, staffName);
                if (staffName != null) {
                    staffNameText = staffName.get();
                } else {
                    staffNameText = null;
                }
                boolean staffNameMissing = staffNameText == null;
                if (staffNameDirty != 0L) {
                    dirtyFlags |= staffNameMissing ? 65536L : 32768L;
                }
                // the app bar is hidden while no staff name is set
                if (staffNameMissing) {
                    // 8 is View.GONE and 0 is View.VISIBLE. The toolbar title receives the same
                    // possibly null name.
                    appBarVisibility = 8;
                } else {
                    appBarVisibility = 0;
                }
            } else {
                staffNameText = null;
                appBarVisibility = 0;
            }
            if ((dirtyFlags & 0x5100L) != 0L) {
                ObservableBoolean volume;
                if (salesViewModel != null) {
                    volume = salesViewModel.getVolume();
                } else {
                    volume = null;
                }
                updateRegistration(8, volume);
                if (volume != null) {
                    volumeChecked = volume.get();
                } else {
                    volumeChecked = false;
                }
            } else {
                volumeChecked = false;
            }
        } else {
            dateRangeText = null;
            selectedSalesType = null;
            volumeChecked = false;
            valueChecked = false;
            salesTypeList = null;
            staffNameText = null;
            appBarVisibility = 0;
        }
        // controls stay enabled unless a report is currently loading
        boolean notLoading = (dirtyFlags & 0x20000L) != 0L
                && (reportStatus != null ? reportStatus.getStatus() : null) != ResourceStatus.LOADING;
        // notLoading is true only when 0x20000 marks a present report whose status is not LOADING.
        // With no report the controls are enabled. For example, a Resource with status LOADING
        // disables the label and the spinner.
        long enabledDirty = dirtyFlags & 0x60c0L;
        if (enabledDirty != 0L) {
            controlsEnabled = reportMissing ? true : notLoading;
        }
        if ((dirtyFlags & 0x5010L) != 0L) {
            this.appBar.setVisibility(appBarVisibility);
            this.toolbar.setTitle(staffNameText);
        }
        // filterValue reaches the loading state only when it is set or on a full rebind.
        if ((0x4400L & dirtyFlags) != 0L) {
            this.loadingState.setState(filterValue);
        }
        if ((0x40c1L & dirtyFlags) != 0L) {
            this.loadingState.setResource(reportValue);
        }
        if ((dirtyFlags & 0x5002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.valueRadio, valueChecked);
        }
        // Listeners are installed once, on a full rebind. Later passes leave them in place.
        if ((0x4000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.valueRadio, null, checkedListener);
            CompoundButtonBindingAdapter.setListeners(this.volumeRadio, null, volumeListener);
            this.label.setOnClickListener(clickListener1);
            this.button.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x5100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.volumeRadio, volumeChecked);
        }
        if (enabledDirty != 0L) {
            this.label.setEnabled(controlsEnabled);
            this.spinner.setEnabled(controlsEnabled);
        }
        if ((dirtyFlags & 0x5024L) != 0L) {
            TextViewBindingAdapter.setText(this.label, dateRangeText);
        }
        if ((dirtyFlags & 0x5008L) != 0L) {
            // Items, selection and the write-back listener are passed together so the spinner can
            // report user picks through salesTypeListener.
            StringSpinnerBindings.bindItems(this.spinner, selectedSalesType, salesTypeList, salesTypeListener);
        }
        // Runs the included layout's pending bindings in the same pass, after its inputs were set
        // above.
        ViewDataBinding.executeBindingsOn(loadingState);
    }

    @Override
    public void setFilterValue(ResultHandler filterValue) {
        this.filterValue = filterValue;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setSalesViewModel(SalesReportViewModel salesViewModel) {
        this.salesViewModel = salesViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setSalesData((LiveData) variable);
        } else if (156 == variableId) {
            setCommonModel((DialogCallback) variable);
        } else if (232 == variableId) {
            setFilterValue((ResultHandler) variable);
        } else if (334 == variableId) {
            setSalesViewModel((SalesReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
