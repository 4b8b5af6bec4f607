/*
 * Drives a promoter report screen: it shows the chosen date range, staff name and report type from
 * a PromoterReportViewModel, feeds the report LiveData's Resource to an included loading_state
 * binding, and disables the date and type controls while a report loads. Setters and onFieldChange
 * set bits in dirtyFlags; executeBindings takes a snapshot of them, re-registers observers on
 * whatever observables the current values expose, derives each value only when one of its input
 * bits is set, and then writes only the views whose masks match. Clicks on the date range text
 * come back through onItemClick and are passed to the store DialogCallback.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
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
import com.ixvilio.fft.graphql.PromoterReportData;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

public class PromoterReportBindingImpl extends PromoterReportFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * The root (slot 0) includes the loading_state layout, which mapBindings places at index 8 as
     * a LoadingStateBinding.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Only detail_recycler is found by id, at index 9; the other views are located by their
     * binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    private final LoadingStateBinding loadingState;
    private final Toolbar toolbar;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 resource status, 0x2 to-date, 0x4 staff name, 0x8 non-DMS flag, 0x10 from-date,
     * 0x20 report LiveData, 0x40 report result, 0x80 store, 0x100 callback, 0x200 view model,
     * 0x400 a property change with id 283 on the report, 0x800 full rebind. 0x1000 to 0x8000 are
     * added only to the local copy inside executeBindings, as branch markers.
     */
    private long dirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"loading_state"}, new int[]{8}, new int[]{R.layout.loading_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.detail_recycler, 9);
    }

    public PromoterReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private PromoterReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching the ids 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[6]
                , (AppCompatRadioButton) bindings[5]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[1]
                , (RadioGroup) bindings[2]
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[4]
        );
        this.appBar.setTag(null);
        this.thirdTypeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingState = (LoadingStateBinding) bindings[8];
        // Marking the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.loadingState);
        this.toolbar = (Toolbar) bindings[7];
        this.toolbar.setTag(null);
        this.dateRangeText.setTag(null);
        this.reportTypeGroup.setTag(null);
        this.firstTypeButton.setTag(null);
        this.secondTypeButton.setTag(null);
        setRootTag(root);
        // The id 1 given here comes back as the position argument of onItemClick.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A stale included binding also counts as pending, because executeBindings ends by running
        // its bindings.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 appears in every mask executeBindings tests except the derived 0x4000 check,
            // so one full pass recomputes every value and attaches the click listener.
            dirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, so its views refresh when executeBindingsOn
        // runs at the end of executeBindings.
        loadingState.invalidateAll();

        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // store is read at click time, so a store set after binding still receives the click; with
        // no store the click is dropped.
        DialogCallback MyDialogCallback = this.store;
        boolean MyDialogCallbackJavaLangObjectNull = (MyDialogCallback) != null;
        if (MyDialogCallbackJavaLangObjectNull) {
            MyDialogCallback.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is a slot id given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((Resource) object, fieldId);
            case 1:
                return onChangeToDate((ObservableField<Date>) object, fieldId);
            case 2:
                return onChangeStaffName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeNonDms((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFromDate((ObservableField<Date>) object, fieldId);
            case 5:
                return onChangeReportLiveData((LiveData<Resource<PromoterReportData>>) object, fieldId);
            case 6:
                return onChangeReportResult((Resource<PromoterReportData>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole object, sets the bit; other property ids return false.
     * The next four handlers follow the same rule.
     */
    private boolean onChangeStatus(Resource status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToDate(ObservableField<Date> ToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStaffName(ObservableField<String> StaffName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNonDms(ObservableBoolean NonDMS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFromDate(ObservableField<Date> FromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Property id 283 on either the LiveData or the Resource sets 0x400, which lies in the 0xc61
     * and 0xc60 masks but not 0x861, so it recomputes the result and clickability but does not
     * push a new resource to loadingState.
     */
    private boolean onChangeReportLiveData(LiveData<Resource<PromoterReportData>> ReportLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 283) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReportResult(Resource<PromoterReportData> ReportResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 283) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it can observe LiveData itself.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Marker bits are OR-ed into this local copy only, so they never survive into the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Resource<PromoterReportData>> reportData = this.reportData;
        ResultHandler callback = this.callback;
        PromoterReportViewModel viewModel = this.viewModel;
        Resource<PromoterReportData> reportResult;
        Resource<PromoterReportData> loadingResource;
        boolean reportMissing;

        if ((dirtyFlags & 0xc61L) != 0) {
            // A null reportData gives a null result, and registering null under slot 6 drops any
            // earlier observer there.
            reportResult = reportData != null ? reportData.getValue() : null;
            // The same Resource is registered under slot 6 here and slot 0 below, so its changes
            // reach both onChangeReportResult and onChangeStatus.
            updateRegistration(6, reportResult);
            if ((dirtyFlags & 0x861L) != 0) {
                loadingResource = reportResult;
                updateRegistration(0, loadingResource);
            } else {
                loadingResource = null;
            }
            if ((dirtyFlags & 0xc60L) != 0) {
                // Example: a LiveData holding no value gives reportMissing true and marks 0x8000;
                // a present value marks 0x4000, which the clickability check reads.
                reportMissing = reportResult == null;
                dirtyFlags |= reportMissing ? 0x8000L : 0x4000L;
            } else {
                reportMissing = false;
            }
        } else {
            reportResult = null;
            loadingResource = null;
            reportMissing = false;
        }

        String dateRange;
        String staffName;
        int appBarVisibility;
        boolean nonDMS;
        boolean thirdTypeChecked;
        boolean secondTypeChecked;
        boolean firstTypeChecked;
        // 0xa1e covers the view model bit, the full-rebind bit and the four view-model field bits;
        // each inner block tests only its own field bit plus 0xa00.
        if ((dirtyFlags & 0xa1eL) != 0) {
            if ((dirtyFlags & 0xa12L) != 0) {
                ObservableField<Date> ToDate = viewModel != null ? viewModel.getToDate() : null;
                ObservableField<Date> FromDate = viewModel != null ? viewModel.getFromDate() : null;
                updateRegistration(1, ToDate);
                updateRegistration(4, FromDate);

                Date dateToDate = ToDate != null ? ToDate.get() : null;
                Date dateFromDate = FromDate != null ? FromDate.get() : null;

                String toDateText = dateRangeText.getResources().getString(2131886280, dateToDate);
                // The from-date text gets the separator appended, so dateRange reads from-date,
                // then "  To  ", then to-date, both dates formatted with the same resource.
                String fromDateText = dateRangeText.getResources().getString(2131886280, dateFromDate) + "  To  ";
                dateRange = fromDateText + toDateText;
            } else {
                dateRange = null;
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                ObservableField<String> StaffName = viewModel != null ? viewModel.getStaffName() : null;
                updateRegistration(2, StaffName);

                staffName = StaffName != null ? StaffName.get() : null;
                boolean noStaffName = staffName == null;
                dirtyFlags |= noStaffName ? 0x2000L : 0x1000L;
                // A null staff name hides the app bar; any non-null name, even an empty one, shows
                // it and becomes the toolbar title.
                appBarVisibility = noStaffName ? View.GONE : View.VISIBLE;
            } else {
                staffName = null;
                appBarVisibility = 0;
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                ObservableBoolean NonDMS = viewModel != null ? viewModel.getNonDMS() : null;
                updateRegistration(3, NonDMS);

                nonDMS = NonDMS != null ? NonDMS.get() : false;
            } else {
                nonDMS = false;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                // The report type is not an observable, so the buttons update only when the view
                // model is set or on a full rebind; types 0, 1 and 2 check the first, second and
                // third buttons, and any other value checks none.
                int reportType = viewModel != null ? viewModel.getReportType() : 0;

                thirdTypeChecked = reportType == 2;
                secondTypeChecked = reportType == 1;
                firstTypeChecked = reportType == 0;
            } else {
                firstTypeChecked = false;
                thirdTypeChecked = false;
                secondTypeChecked = false;
            }
        } else {
            firstTypeChecked = false;
            dateRange = null;
            staffName = null;
            appBarVisibility = 0;
            nonDMS = false;
            thirdTypeChecked = false;
            secondTypeChecked = false;
        }

        // The date range and type buttons only respond while no report is loading
        boolean clickable;
        // True here only when a report exists (marker 0x4000) and its status is not LOADING.
        if ((dirtyFlags & 0x4000L) != 0 && (reportResult != null ? reportResult.getStatus() : null) != ResourceStatus.LOADING) {
            clickable = true;
        } else {
            clickable = false;
        }
        // Without a report bit in this pass, clickable is forced false, but no view is touched
        // either, since the writes below test this same value. Example: status LOADING gives
        // false; no report at all gives true through reportMissing.
        long clickableDirty = dirtyFlags & 0xc60L;
        if (clickableDirty != 0) {
            if (reportMissing) {
                clickable = true;
            }
        } else {
            clickable = false;
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.appBar.setVisibility(appBarVisibility);
            this.toolbar.setTitle(staffName);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdTypeButton, thirdTypeChecked);
            CompoundButtonBindingAdapter.setChecked(this.firstTypeButton, firstTypeChecked);
            CompoundButtonBindingAdapter.setChecked(this.secondTypeButton, secondTypeChecked);
        }
        if (clickableDirty != 0) {
            this.thirdTypeButton.setClickable(clickable);
            this.dateRangeText.setEnabled(clickable);
            this.firstTypeButton.setClickable(clickable);
            this.secondTypeButton.setClickable(clickable);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // callback reaches loadingState as its state whenever the callback or full-rebind bit
            // is set.
            this.loadingState.setState(callback);
        }
        if ((dirtyFlags & 0x861L) != 0) {
            this.loadingState.setResource(loadingResource);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The listener is attached only on a full rebind and stays in place after that.
            this.dateRangeText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa12L) != 0) {
            TextViewBindingAdapter.setText(this.dateRangeText, dateRange);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // The type group's visibility follows the non-DMS flag through the EditTextBindings
            // adapter.
            EditTextBindings.setVisible(this.reportTypeGroup, nonDMS);
        }
        // The included binding runs last so it sees the resource and state set just above.
        ViewDataBinding.executeBindingsOn(loadingState);
    }

    @Override
    public void setReportData(LiveData<Resource<PromoterReportData>> reportData) {
        // Registering before storing the field moves slot 5's observer to the new LiveData, so the
        // old one stops triggering rebinds.
        updateLiveDataRegistration(5, reportData);
        this.reportData = reportData;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setStore(DialogCallback store) {
        this.store = store;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setCallback(ResultHandler callback) {
        this.callback = callback;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PromoterReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each accepted id matches the one its setter notifies; unknown ids return false, and a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (63 == variableId) {
            setReportData((LiveData) variable);
        } else if (156 == variableId) {
            setStore((DialogCallback) variable);
        } else if (232 == variableId) {
            setCallback((ResultHandler) variable);
        } else if (334 == variableId) {
            setViewModel((PromoterReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
