package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;
import com.ixvilio.fft.graphql.ChannelActivityReportData;
import com.ixvilio.fft.ui.viewmodel.StaffChannelActivityReportViewModel;

import java.util.Date;

/**
 * Binds the staff channel activity report screen. The toolbar title and the app bar visibility
 * come from the view model's staff name, and the date range text from its two dates. The included
 * loading_state layout is driven by the report resource. Dirty bits: 0x1 toDate, 0x2 and 0x8 the
 * report resource, 0x4 the LiveData, 0x10 staffName, 0x20 fromDate, 0x40 viewModel, 0x80
 * actionListener, 0x100 selectionListener, 0x200 one property of the resource, 0x400 a full
 * refresh.
 */
public class StaffChannelActivityReportFragmentBindingImpl extends StaffChannelActivityReportBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final LoadingStateBinding loadingState;
    private final Toolbar toolbar;
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x400,
     * which is part of every mask tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are six view slots. loading_state is included into the root (slot 0) at slot 4,
        // and reportRecyclerView is found by id at slot 5. The private constructor casts by these
        // same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[]{"loading_state"},
                new int[]{4},
                new int[] {R.layout.loading_state});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reportRecyclerView, 5);
    }

    public StaffChannelActivityReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeStaffChannelReport(Resource value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeFromDate(ObservableField<Date> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeStaffName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeToDate(ObservableField<Date> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeReportLiveData(LiveData<Resource<ChannelActivityReportData>>  liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * fieldId 0 means the whole resource changed. Id 283 sets 0x200, which recomputes the date
     * text's enabled state. It lies outside 0x40e, so the loading state is not handed the resource
     * again.
     */
    private boolean onChangeReportState(Resource<ChannelActivityReportData> resource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 283) {
            // a single property of the report resource changed
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Also pending while the included loading state still has work, since its bindings run inside
     * this binding's pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x400 alone makes every branch of the next pass run.
            mDirtyFlags = 0x400L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    /**
     * clickListener is set only on the date range text, so sourceId is not checked. The listener
     * is read at click time, which is why no binding step depends on 0x100.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // selectionListener
        com.ixvilio.core.DialogCallback selectionListener = this.selectionListener;

        if (selectionListener != null) {
            selectionListener.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToDate((ObservableField<Date>) object, fieldId);
        case 1 :
            return onChangeStaffChannelReport((Resource) object, fieldId);
        case 2 :
            return onChangeReportLiveData((LiveData<Resource<ChannelActivityReportData>> ) object, fieldId);
        case 3 :
            return onChangeReportState((Resource<ChannelActivityReportData>) object, fieldId);
        case 4 :
            return onChangeStaffName((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeFromDate((ObservableField<Date>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData inside the included layout is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setReportData(LiveData<Resource<ChannelActivityReportData>> reportData) {
        // Registering the LiveData under local id 2 routes its value changes through
        // onFieldChange, which sets 0x4 again.
        updateLiveDataRegistration(2, reportData);
        this.reportData = reportData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setSelectionListener(DialogCallback selectionListener) {
        this.selectionListener = selectionListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags
        long dirtyFlags;
        // Bits are taken and cleared under the lock. A change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // reportData
        LiveData<Resource<ChannelActivityReportData>> reportData = this.reportData;
        // viewModel
        StaffChannelActivityReportViewModel viewModel = this.viewModel;
        // actionListener
        ResultHandler actionListener = this.actionListener;
        // reportData.getValue() == null ? true : reportState.getStatus() != ResourceStatus.LOADING
        boolean emptyTextEnabled = false;
        // reportData.getValue()
        Resource<ChannelActivityReportData> reportState;
        // resource handed to the loading state
        Resource<ChannelActivityReportData> loadingResource;
        // reportState == null
        boolean reportStateJavaLangObjectNull;
        if ((dirtyFlags & 0x60eL) != 0L) {
            if (reportData != null) {
                reportState = reportData.getValue();
            } else {
                reportState = null;
            }
            // The current LiveData value is registered under id 3. When a bit in 0x40e is set, it
            // is also registered under id 1.
            updateRegistration(3, reportState);
            if ((dirtyFlags & 0x40eL) != 0L) {
                loadingResource = reportState;
                updateRegistration(1, loadingResource);
            } else {
                loadingResource = null;
            }
            if ((dirtyFlags & 0x60cL) != 0L) {
                reportStateJavaLangObjectNull = reportState == null;
                if (reportStateJavaLangObjectNull) {
                    // These bits only steer the rest of this pass; they are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            } else {
                reportStateJavaLangObjectNull = false;
            }
        } else {
            reportState = null;
            loadingResource = null;
            reportStateJavaLangObjectNull = false;
        }
        // fromDate + "  To  " + toDate
        String dateRange;
        // viewModel.staffName.get()
        String viewModelStaffNameGet;
        // viewModel.staffName.get() == null ? View.GONE : View.VISIBLE
        int appBarVisibility;
        if ((dirtyFlags & 0x471L) != 0L) {
            if ((dirtyFlags & 0x461L) != 0L) {
                ObservableField<Date> viewModelToDate;
                ObservableField<Date> viewModelFromDate;
                if (viewModel != null) {
                    viewModelToDate = viewModel.getToDate();
                    viewModelFromDate = viewModel.getFromDate();
                } else {
                    viewModelToDate = null;
                    viewModelFromDate = null;
                }
                updateRegistration(0, viewModelToDate);
                updateRegistration(5, viewModelFromDate);
                Date viewModelToDateGet = viewModelToDate != null ? viewModelToDate.get() : null;
                Date viewModelFromDateGet = viewModelFromDate != null ? viewModelFromDate.get() : null;
                // Both dates go through the same date_selection format. The result reads fromDate,
                // two spaces, "To", two spaces, toDate.
                String toDateText = dateRangeText.getResources().getString(R.string.date_selection, viewModelToDateGet);
                String fromDateText = dateRangeText.getResources().getString(R.string.date_selection, viewModelFromDateGet) + "  To  ";
                dateRange = fromDateText + toDateText;
            } else {
                dateRange = null;
            }
            if ((dirtyFlags & 0x450L) != 0L) {
                ObservableField<String> viewModelStaffName;
                if (viewModel != null) {
                    viewModelStaffName = viewModel.getStaffName();
                } else {
                    viewModelStaffName = null;
                }
                updateRegistration(4, viewModelStaffName);
                if (viewModelStaffName != null) {
                    viewModelStaffNameGet = viewModelStaffName.get();
                } else {
                    viewModelStaffNameGet = null;
                }
                boolean viewModelStaffNameGetJavaLangObjectNull = viewModelStaffNameGet == null;
                dirtyFlags |= viewModelStaffNameGetJavaLangObjectNull ? 0x4000L : 0x2000L;
                appBarVisibility = viewModelStaffNameGetJavaLangObjectNull ? View.GONE : View.VISIBLE;
            } else {
                viewModelStaffNameGet = null;
                appBarVisibility = 0;
            }
        } else {
            viewModelStaffNameGet = null;
            dateRange = null;
            appBarVisibility = 0;
        }
        // reportState.getStatus() != ResourceStatus.LOADING
        boolean reportStateGetStatusNotLoading = (dirtyFlags & 0x800L) != 0L
                && (reportState != null ? reportState.getStatus() : null) != ResourceStatus.LOADING;
        // The status is read only when the resource was non-null in this pass. No resource enables
        // the date text, status LOADING disables it, and any other status enables it.
        if ((dirtyFlags & 0x60cL) != 0L) {
            emptyTextEnabled = reportStateJavaLangObjectNull ? true : reportStateGetStatusNotLoading;
        }
        // batch finished
        if ((dirtyFlags & 0x450L) != 0L) {
            appBar.setVisibility(appBarVisibility);
            toolbar.setTitle(viewModelStaffNameGet);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            loadingState.setState(actionListener);
        }
        if ((dirtyFlags & 0x40eL) != 0L) {
            loadingState.setResource(loadingResource);
        }
        if ((dirtyFlags & 0x60cL) != 0L) {
            dateRangeText.setEnabled(emptyTextEnabled);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            dateRangeText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x461L) != 0L) {
            TextViewBindingAdapter.setText(dateRangeText, dateRange);
        }
        // Runs the included loading state's pending bindings now, after its resource and listener
        // were set above.
        ViewDataBinding.executeBindingsOn(loadingState);
    }

    @Override
    public void setActionListener(ResultHandler actionListener) {
        this.actionListener = actionListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setViewModel(StaffChannelActivityReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    private StaffChannelActivityReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.appBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingState = (LoadingStateBinding) bindings[4];
        // Rebind requests from loadingState are routed through this binding from here on.
        setContainedBinding(this.loadingState);
        this.toolbar = (Toolbar) bindings[3];
        this.toolbar.setTag(null);
        this.dateRangeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Runs last, so the first pass finds every view and clickListener assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setReportData((LiveData) variable);
        } else if (156 == variableId) {
            setSelectionListener((DialogCallback) variable);
        } else if (232 == variableId) {
            setActionListener((ResultHandler) variable);
        } else if (275 == variableId) {
            setViewModel((StaffChannelActivityReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
