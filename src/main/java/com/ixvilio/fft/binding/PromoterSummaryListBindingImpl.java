package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.MessageHandler;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.DmsPromoterDashBoardViewModel;
import com.ixvilio.fft.util.FormatUtils;

import java.util.Date;
import java.util.List;

/**
 * Binds the promoter dashboard layout to a DmsPromoterDashBoardViewModel. Each observable owns one
 * bit in mDirtyFlags: 0x1 to 0x4 the settings resource, 0x8 total summary, 0x10 staff field, 0x20
 * closing stock, 0x40 damage return, 0x80 included loading state, 0x100 selected staff, 0x200
 * promoter sales, 0x400 report date, 0x800 inward, 0x1000 callback, 0x2000 view model and 0x4000
 * full rebind. Every mask in executeBindings is a union of these bits.
 */
public class PromoterSummaryListBindingImpl extends DmsPromoterDashBoardBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4000,
     * which every mask contains.
     */
    private long mDirtyFlags = -1L;
    /**
     * Two-way binding for the promoter sales radio button, copying the checked state back into the
     * view model. If the view model or its observable is null, the user's change is dropped and
     * not retried.
     */
    private InverseBindingListener mPromoterSalesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView3.isChecked();
            // viewModel
            DmsPromoterDashBoardViewModel viewModel = PromoterSummaryListBindingImpl.this.viewModel;
            // viewModel.getPromoterSales()
            androidx.databinding.ObservableBoolean viewModelPromoterSales = null;

            if (viewModel != null) {
                viewModelPromoterSales = viewModel.getPromoterSales();
                if (viewModelPromoterSales != null) {
                    viewModelPromoterSales.set(checked);
                }
            }
        }
    };
    /**
     * Same write-back for the inward radio button, with the same drop on a null view model or
     * observable.
     */
    private InverseBindingListener mInwardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView4.isChecked();
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.getInward() != null
            boolean viewModelInwardNotNull = false;
            // viewModel
            DmsPromoterDashBoardViewModel viewModel = PromoterSummaryListBindingImpl.this.viewModel;
            // viewModel.getInward()
            androidx.databinding.ObservableBoolean viewModelInward = null;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModelInward = viewModel.getInward();

                viewModelInwardNotNull = (viewModelInward) != (null);
                if (viewModelInwardNotNull) {
                    viewModelInward.set(checked);
                }
            }
        }
    };
    /**
     * Same write-back for the damage return radio button.
     */
    private InverseBindingListener mDamageReturnListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView5.isChecked();
            // viewModel
            DmsPromoterDashBoardViewModel viewModel = PromoterSummaryListBindingImpl.this.viewModel;
            // viewModel.getDamageReturn()
            androidx.databinding.ObservableBoolean viewModelDamageReturn = null;

            if (viewModel != null) {
                viewModelDamageReturn = viewModel.getDamageReturn();
                if (viewModelDamageReturn != null) {
                    viewModelDamageReturn.set(checked);
                }
            }
        }
    };
    /**
     * Same write-back for the closing stock radio button.
     */
    private InverseBindingListener mClosingStockListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView6.isChecked();
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.getClosingStock() != null
            boolean viewModelClosingStockNotNull = false;
            // viewModel
            DmsPromoterDashBoardViewModel viewModel = PromoterSummaryListBindingImpl.this.viewModel;
            // viewModel.getClosingStock()
            androidx.databinding.ObservableBoolean viewModelClosingStock = null;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModelClosingStock = viewModel.getClosingStock();

                viewModelClosingStockNotNull = (viewModelClosingStock) != (null);
                if (viewModelClosingStockNotNull) {
                    viewModelClosingStock.set(checked);
                }
            }
        }
    };
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RadioButton mboundView3;
    @NonNull
    private final RadioButton mboundView4;
    @NonNull
    private final RadioButton mboundView5;
    @NonNull
    private final RadioButton mboundView6;

    static {
        // 18 binding slots. The root in slot 0 includes the loading_state layout, whose binding
        // lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[]{"loading_state"},
                new int[]{8},
                new int[]{2131493069});
        // Views with no binding expression are found by id and take slots 9 to 17. They come after
        // the bound views in 0 to 7 and the include in 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promoterstock_list, 9);
        sViewsWithIds.put(R.id.end_guided, 10);
        sViewsWithIds.put(R.id.start_guided, 11);
        sViewsWithIds.put(R.id.staffop_start, 12);
        sViewsWithIds.put(R.id.start_guided_staff, 13);
        sViewsWithIds.put(R.id.end_guided_staff, 14);
        sViewsWithIds.put(R.id.dashboard_startStartt, 15);
        sViewsWithIds.put(R.id.staffcl_start, 16);
        sViewsWithIds.put(R.id.findev_click, 17);
    }

    public PromoterSummaryListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PromoterSummaryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable field ids, 0 to 11, that onFieldChange dispatches on.
        super(bindingComponent, root, 12
                , (com.ixvilio.fft.binding.LoadingStateBinding) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                );
        // Registers the included binding so its pending work is reported and run together with
        // this one.
        setContainedBinding(this.loadingState);
        // Tags only locate bound views during mapBindings, so they are cleared once the views are
        // captured.
        this.labelOne.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.staffLabel.setTag(null);
        this.labelSeven.setTag(null);
        setRootTag(root);
        // Click id 1 sends labelOne clicks to onItemClick.
        mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4000 alone is enough because every mask in
            // executeBindings contains it.
            mDirtyFlags = 0x4000L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too. Otherwise a pending bind could be skipped while the
        // loading state still has work.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<java.util.List<com.ixvilio.fft.firm.view.FirmListing>>>) object, fieldId);
            case 1:
                return onChangeDataValue((com.ixvilio.fft.cloud.model.Resource<java.util.List<com.ixvilio.fft.firm.view.FirmListing>>) object, fieldId);
            case 2:
                return onChangeApiResponse((com.ixvilio.fft.cloud.model.Resource) object, fieldId);
            case 3:
                return onChangeTotalSummary((ObservableDouble) object, fieldId);
            case 4:
                return onChangeStaff((androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Staff>) object, fieldId);
            case 5:
                return onChangeClosingStock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeDamageReturn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeLoadingState((com.ixvilio.fft.binding.LoadingStateBinding) object, fieldId);
            case 8:
                return onChangeSelectedStaff((com.ixvilio.fft.db.model.master.Staff) object, fieldId);
            case 9:
                return onChangePromoterSales((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeReportDate((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.util.Date, java.util.Date>>) object, fieldId);
            case 11:
                return onChangeInward((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<java.util.List<com.ixvilio.fft.firm.view.FirmListing>>> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataValue(com.ixvilio.fft.cloud.model.Resource<java.util.List<com.ixvilio.fft.firm.view.FirmListing>> DataValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApiResponse(com.ixvilio.fft.cloud.model.Resource ApiResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalSummary(ObservableDouble TotalSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStaff(androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Staff> Staff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClosingStock(androidx.databinding.ObservableBoolean ClosingStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDamageReturn(androidx.databinding.ObservableBoolean DamageReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(com.ixvilio.fft.binding.LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedStaff(com.ixvilio.fft.db.model.master.Staff SelectedStaff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromoterSales(androidx.databinding.ObservableBoolean PromoterSales, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReportDate(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.util.Date, java.util.Date>> ReportDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInward(androidx.databinding.ObservableBoolean Inward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included loading state's LiveData observation follows the same
        // lifecycle.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable DmsPromoterDashBoardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2000 is in every view-model mask. A new view model therefore recomputes all
            // derived views and moves each registration to the new observables.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Resource<List<FirmListing>>> settings = this.dashboardData;
        ResultHandler callback = this.callback;
        // viewModel
        DmsPromoterDashBoardViewModel viewModel = this.viewModel;
        // settings.getValue()
        Resource<List<FirmListing>> settingsValue = null;
        // label and total summary in lakh
        String viewModelTotalSummaryText = null;
        // viewModel.getStaff().get().toString()
        String viewModelStaffGetToString = null;
        // report date range text
        String viewModelReportDateText = null;
        boolean viewModelPromoterSalesGet = false;
        boolean viewModelInwardGet = false;
        boolean viewModelDamageReturnGet = false;
        boolean viewModelClosingStockGet = false;

        // The settings value is read fresh and stays null when settings is unset.
        if ((dirtyFlags & 0x4007L) != 0) {
            updateLiveDataRegistration(0, settings);
            if (settings != null) {
                settingsValue = settings.getValue();
            }
            // The same value is watched under ids 1 and 2, and either firing sets a bit inside
            // 0x4007.
            updateRegistration(1, settingsValue);
            updateRegistration(2, settingsValue);
        }
        // 0x6f78 covers every view-model bit plus 0x2000 and 0x4000. 0x80 is left out because the
        // loading state's own views are bound through executeBindingsOn.
        if ((dirtyFlags & 0x6f78L) != 0) {
            if ((dirtyFlags & 0x6008L) != 0) {
                // viewModel.getTotalSummary()
                ObservableDouble viewModelTotalSummary = null;
                if (viewModel != null) {
                    viewModelTotalSummary = viewModel.getTotalSummary();
                }
                // Registering null drops the previous listener, so an old view model no longer
                // triggers rebinds.
                updateRegistration(3, viewModelTotalSummary);
                // The factor 0.00001 is 1/100000, one lakh, matching the suffix. For example, a
                // total of 250000 gives 2.5 before formatting. A null summary counts as 0.0.
                String totalSummaryInLakh = FormatUtils.formatProduct(viewModelTotalSummary != null ? viewModelTotalSummary.get() : 0.0, 0.00001);
                String totalSummaryLabel = labelSeven.getResources().getString(2131886923) + ": " + totalSummaryInLakh;
                viewModelTotalSummaryText = totalSummaryLabel + " - in INR Lakh";
            }
            if ((dirtyFlags & 0x6110L) != 0) {
                // viewModel.getStaff()
                androidx.databinding.ObservableField<Staff> viewModelStaff = null;
                // viewModel.getStaff().get()
                Staff viewModelStaffGet = null;
                if (viewModel != null) {
                    viewModelStaff = viewModel.getStaff();
                }
                // Watches both the field (id 4) and the Staff inside it (id 8), so replacing the
                // staff or changing it rebinds; both share 0x6110. A null staff leaves the label
                // text null.
                updateRegistration(4, viewModelStaff);
                if (viewModelStaff != null) {
                    viewModelStaffGet = viewModelStaff.get();
                }
                updateRegistration(8, viewModelStaffGet);
                if (viewModelStaffGet != null) {
                    viewModelStaffGetToString = viewModelStaffGet.toString();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                // viewModel.getClosingStock()
                androidx.databinding.ObservableBoolean viewModelClosingStock = null;
                if (viewModel != null) {
                    viewModelClosingStock = viewModel.getClosingStock();
                }
                updateRegistration(5, viewModelClosingStock);
                if (viewModelClosingStock != null) {
                    viewModelClosingStockGet = viewModelClosingStock.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                // viewModel.getDamageReturn()
                androidx.databinding.ObservableBoolean viewModelDamageReturn = null;
                if (viewModel != null) {
                    viewModelDamageReturn = viewModel.getDamageReturn();
                }
                updateRegistration(6, viewModelDamageReturn);
                if (viewModelDamageReturn != null) {
                    viewModelDamageReturnGet = viewModelDamageReturn.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                // viewModel.getPromoterSales()
                androidx.databinding.ObservableBoolean viewModelPromoterSales = null;
                if (viewModel != null) {
                    viewModelPromoterSales = viewModel.getPromoterSales();
                }
                updateRegistration(9, viewModelPromoterSales);
                if (viewModelPromoterSales != null) {
                    viewModelPromoterSalesGet = viewModelPromoterSales.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                // viewModel.getReportDate()
                LiveData<Pair<Date, Date>> viewModelReportDate = null;
                // viewModel.getReportDate().getValue()
                Pair<Date, Date> viewModelReportDateValue = null;
                Date reportDateFrom = null;
                Date reportDateTo = null;
                if (viewModel != null) {
                    viewModelReportDate = viewModel.getReportDate();
                }
                // LiveData goes through updateLiveDataRegistration so its observation is tied to
                // the lifecycle owner.
                updateLiveDataRegistration(10, viewModelReportDate);
                if (viewModelReportDate != null) {
                    viewModelReportDateValue = viewModelReportDate.getValue();
                }
                // An unset pair leaves both dates null. Both ends use the same format resource and
                // are joined with " To ".
                if (viewModelReportDateValue != null) {
                    reportDateFrom = viewModelReportDateValue.first;
                    reportDateTo = viewModelReportDateValue.second;
                }
                String reportDateFromText = labelOne.getResources().getString(2131886280, reportDateFrom);
                String reportDateToText = labelOne.getResources().getString(2131886280, reportDateTo);
                viewModelReportDateText = reportDateFromText + " To " + reportDateToText;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // viewModel.getInward()
                androidx.databinding.ObservableBoolean viewModelInward = null;
                if (viewModel != null) {
                    viewModelInward = viewModel.getInward();
                }
                updateRegistration(11, viewModelInward);
                if (viewModelInward != null) {
                    viewModelInwardGet = viewModelInward.get();
                }
            }
        }
        // The callback is pushed only when it changes or on a full rebind.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.loadingState.setState(callback);
        }
        // The listeners and the fixed loading text never change, so they are set only on a full
        // rebind. With a null OnCheckedChangeListener, only the inverse listener is attached.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.loadingState.setText(getRoot().getResources().getString(2131886962));
            this.labelOne.setOnClickListener(mCallback);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mPromoterSalesListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mInwardListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mDamageReturnListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mClosingStockListener);
        }
        if ((dirtyFlags & 0x4007L) != 0) {
            this.loadingState.setResource(settingsValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, viewModelReportDateText);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The setChecked adapter writes only when the state differs, so the value echoed back
            // by the inverse listener does not fire it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelPromoterSalesGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelInwardGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelDamageReturnGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelClosingStockGet);
        }
        if ((dirtyFlags & 0x6110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffLabel, viewModelStaffGetToString);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSeven, viewModelTotalSummaryText);
        }
        // Runs the included binding last so it sees the resource, text and callback set above.
        executeBindingsOn(loadingState);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        AppViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            MessageHandler messageHandler = viewModel.getMessageHandler();
            if (messageHandler != null) {
                messageHandler.onClick(view);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setViewModel((DmsPromoterDashBoardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
