package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.ClickHandler;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.graphql.DashboardData;
import com.ixvilio.fft.ui.viewmodel.DashboardViewModel;
import com.ixvilio.fft.binding2.PieChartBindings;

import java.util.Date;

/**
 * Binds the dashboard layout. Slots 0-9 come from mapBindings: slot 7 is the included
 * loading_state binding, and slots 8 and 9 are found by view id. Each bit of mDirtyFlags marks an
 * input that changed since the last executeBindings pass.
 */
public class DashboardFragmentBindingImpl extends DashboardFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final LoadingStateBinding mLoadingState;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mChartContainer;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Includes the loading_state layout under the root (slot 0) and binds it at slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"}, 
            new int[] {7}, 
            new int[] {R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_summary, 8);
        sViewsWithIds.put(R.id.cardRecyclerView, 9);
    }
    public DashboardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: indices 0-9 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0-4. These ids must match the
        // updateRegistration ids and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // Clearing each tag mapBindings used to find a view leaves the tag free for other use.
        this.refreshButton.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLoadingState = (LoadingStateBinding) bindings[7];
        this.setContainedBinding(mLoadingState);
        this.mChartContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mChartContainer.setTag(null);
        this.dateRangeText.setTag(null);
        this.fromDateButton.setTag(null);
        this.pieChart.setTag(null);
        this.toDateButton.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 4);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 1);
        mCallback4 = new ViewClickListener(this, 3);
        // The field initializer set every bit. This call narrows the flags to 0x400 so the first
        // pass binds everything once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, so hasPendingBindings, which also asks the
        // child, stays true until both have run.
        mLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 toDate, 1 summary resource, 2 LiveData, 3 dashboard resource, 4 fromDate.
        switch (localFieldId) {
            case 0 :
                return onChangeToDate((ObservableField<Date>) object, fieldId);
            case 1 :
                return onChangeSummaryResource((Resource) object, fieldId);
            case 2 :
                return onChangeData((LiveData<Resource<DashboardData>>) object, fieldId);
            case 3 :
                return onChangeDashboardResource((Resource<DashboardData>) object, fieldId);
            case 4 :
                return onChangeFromDate((ObservableField<Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToDate(ObservableField<Date> ToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryResource(Resource SummaryResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(LiveData<Resource<DashboardData>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardResource(Resource<DashboardData> dashboardResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromDate(ObservableField<Date> FromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLoadingState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setDashboardData(@Nullable LiveData<Resource<com.ixvilio.fft.graphql.DashboardData>> DashboardData) {
        // Observes the LiveData under id 2, so its value changes reach onChangeData.
        this.updateLiveDataRegistration(2, DashboardData);
        this.mDashboardData = DashboardData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x80. The new handler takes effect because onItemClick
     * reads state at click time.
     */
    @Override
    public void setState(@Nullable DialogCallback State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setChartData(@Nullable ChartData ChartData) {
        this.mChartData = ChartData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ResultHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a bit set mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so that a setter running during the pass cannot mix old and new
        // values.
        LiveData<Resource<DashboardData>> dashboardData = this.mDashboardData;
        ResultHandler callback = this.mCallback;
        DashboardViewModel viewModel = this.mViewModel;
        ChartData chartData = this.mChartData;
        Resource<DashboardData> dashboardResource = null;
        Resource<DashboardData> stateResource = null;
        boolean resourceNull = false;
        boolean buttonsEnabled = false;
        String dateRangeString = null;
        int chartContainerVisibility = 0;

        if ((dirtyFlags & 0x60eL) != 0) {
                if (dashboardData != null) {
                    // read dashboardData.getValue()
                    dashboardResource = dashboardData.getValue();
                }
            // Re-registers id 3 on whatever the LiveData now holds, so changes inside a newly
            // posted resource are observed.
            updateRegistration(3, dashboardResource);

            if ((dirtyFlags & 0x40eL) != 0) {
                stateResource = dashboardResource;
                // The same object is also registered as id 1. A change to it can therefore raise
                // both 0x2 and 0x8.
                updateRegistration(1, stateResource);
            }
            if ((dirtyFlags & 0x60cL) != 0) {
                // read dashboardData.getValue() == null
                resourceNull = (dashboardResource) == (null);
                // 0x800 or 0x1000 is set only in the local copy. notLoading reads 0x800 below.
                dirtyFlags |= resourceNull ? 0x1000L : 0x800L;
            }
        }
        // 0x451 covers toDate, fromDate, viewModel and full invalidation. A null viewModel still
        // formats the text, with both dates null.
        if ((dirtyFlags & 0x451L) != 0) {
            ObservableField<Date> toDate = null;
            ObservableField<Date> fromDate = null;
            Date dateRangeTo = null;
            Date dateRangeFrom = null;

                    if (viewModel != null) {
                        // read viewModel.getToDate()
                        toDate = viewModel.getToDate();
                        // read viewModel.getFromDate()
                        fromDate = viewModel.getFromDate();
                    }
            updateRegistration(0, toDate);
            updateRegistration(4, fromDate);

                    if (toDate != null) {
                        // read viewModel.getToDate().get()
                        dateRangeTo = toDate.get();
                    }

                    if (fromDate != null) {
                        // read viewModel.getFromDate().get()
                        dateRangeFrom = fromDate.get();
                    }

                String toDateString = dateRangeText.getResources().getString(R.string.date_format, dateRangeTo);
                // The from-date comes first, joined to the to-date by "  To  ".
                String fromDateString = dateRangeText.getResources().getString(R.string.date_format, dateRangeFrom) + "  To  ";
                dateRangeString = fromDateString + toDateString;
        }
        if ((dirtyFlags & 0x500L) != 0) {
                        // read (chartData) == (null)
                        boolean chartDataNull = (chartData) == (null);
                        // Recorded only in the local copy and not read again in this pass.
                        dirtyFlags |= chartDataNull ? 0x4000L : 0x2000L;
                // read (chartData) == (null) ? View.GONE : View.VISIBLE
                chartContainerVisibility = chartDataNull ? View.GONE : View.VISIBLE;
        }
        // read dashboardData.getValue().getStatus() != ResourceStatus.LOADING
        boolean notLoading = (dirtyFlags & 0x800L) != 0
                && (dashboardResource != null ? dashboardResource.getStatus() : null) != ResourceStatus.LOADING;
        if ((dirtyFlags & 0x60cL) != 0) {
            // A null resource leaves the buttons enabled. A non-null resource enables them unless
            // its status is LOADING.
            buttonsEnabled = resourceNull ? true : notLoading;
        }
        if ((dirtyFlags & 0x60cL) != 0) {
            refreshButton.setEnabled(buttonsEnabled);
            dateRangeText.setEnabled(buttonsEnabled);
        }
        // Listeners are attached only on full invalidation, because the callback fields are final
        // and never change.
        if ((dirtyFlags & 0x400L) != 0) {
            refreshButton.setOnClickListener(mCallback4);
            dateRangeText.setOnClickListener(mCallback1);
            fromDateButton.setOnClickListener(mCallback3);
            toDateButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            mLoadingState.setState(callback);
        }
        if ((dirtyFlags & 0x40eL) != 0) {
            // Pushed to the child before executeBindingsOn below, so the child binds the new
            // resource in this same pass.
            mLoadingState.setResource(stateResource);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            mChartContainer.setVisibility(chartContainerVisibility);
            PieChartBindings.setPieData(pieChart, chartData);
        }
        if ((dirtyFlags & 0x451L) != 0) {
            TextViewBindingAdapter.setText(dateRangeText, dateRangeString);
        }
        executeBindingsOn(mLoadingState);
    }

    // callback impls
        @Override
        public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // All four cases forward the clicked view to state.onClick. A null state ignores the
        // click.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                ClickHandler callback = mState;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                ClickHandler callback = mState;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                ClickHandler callback = mState;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                ClickHandler callback = mState;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toDate
        flag 1 (0x2L): summary resource
        flag 2 (0x4L): dashboardData
        flag 3 (0x8L): dashboard resource
        flag 4 (0x10L): viewModel.fromDate
        flag 5 (0x20L): callback
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): state
        flag 8 (0x100L): chartData
        flag 9 (0x200L): resource property change
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): dashboard resource != null
        flag 12 (0x1000L): dashboard resource == null
        flag 13 (0x2000L): chartData != null
        flag 14 (0x4000L): chartData == null
    flag mapping end
    */

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setDashboardData((LiveData) variable);
        } else if (64 == variableId) {
            setViewModel((DashboardViewModel) variable);
        } else if (156 == variableId) {
            setState((DialogCallback) variable);
        } else if (195 == variableId) {
            setChartData((ChartData) variable);
        } else if (232 == variableId) {
            setCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
