package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.IntTextBindings;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

import java.util.List;

/**
 * Binds the collection screen. Bill totals and a due age title come from the view model, and two
 * number fields are written back to it. A staff filter spinner is kept in step with the selected
 * reportee. An included loading_state layout gets the result resource and the handler.
 */
public class CollectionSummaryBindingImpl extends FragmentCollectionBinding implements ViewClickListener.ClickCallback{
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 33 slots. The loading_state layout is included in the root at slot 0 and bound at slot
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[] {"loading_state"},
                new int[] {10},
                new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297029, 11);
        sViewsWithIds.put(R.id.amount_dateview, 12);
        sViewsWithIds.put(R.id.amount_dateview_layout, 13);
        sViewsWithIds.put(R.id.getrecovery_one_header, 14);
        sViewsWithIds.put(R.id.totalbills_gaurdline, 15);
        sViewsWithIds.put(R.id.totalbills_view, 16);
        sViewsWithIds.put(R.id.getrecovery_one_totalbills, 17);
        sViewsWithIds.put(R.id.totalbills_gaurdline1, 18);
        sViewsWithIds.put(R.id.totalbills_gaurdline2, 19);
        sViewsWithIds.put(R.id.totalbills_gaurdline3, 20);
        sViewsWithIds.put(R.id.totalbillsbillvalue_gaurdline, 21);
        sViewsWithIds.put(R.id.totalbillsbillvalue_view, 22);
        sViewsWithIds.put(R.id.getrecovery_due_totalamount, 23);
        sViewsWithIds.put(R.id.totalbills_value_gaurdline1, 24);
        sViewsWithIds.put(R.id.getrecovery_due_totalbillvaluedate, 25);
        sViewsWithIds.put(R.id.totalbillsbillvalue_gaurdline1, 26);
        sViewsWithIds.put(R.id.totalbillsbillvalue_gaurdline2, 27);
        sViewsWithIds.put(R.id.totalbillsbillvalue_gaurdline3, 28);
        sViewsWithIds.put(R.id.appbar_layout2, 29);
        sViewsWithIds.put(R.id.dueamount_edit_layout, 30);
        sViewsWithIds.put(R.id.dateedit_layout, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
    }

    private final RelativeLayout mRoot;
    private final AppCompatTextView mTotalBillsView;
    private final AppCompatTextView mTotalItemsView;
    private final AppCompatTextView mAmountDueView;
    private final AppCompatTextView mDueOneView;
    private final AppCompatTextView mDueTotalView;
    private final View.OnClickListener mCallback;
    /**
     * Dirty bits are 0x1 source and 0x2 result resource, 0x4 loading state, 0x8 dueAmountLessThan,
     * 0x10 dueAmountGreaterThan, 0x20 bill, 0x40 result LiveData, 0x80 total bill field, 0x100 due
     * age text, 0x200 reportees, 0x400 selected reportee field, 0x800 selected staff, 0x1000
     * handler, 0x2000 view model and 0x4000 full rebind. Starting at -1 makes every bit pending.
     */
    private long mDirtyFlags = -1L;

    public CollectionSummaryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private CollectionSummaryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 12 observed fields, one for each case in onFieldChange.
        super(bindingComponent, view, 12,
                (AppBarLayout) bindings[31], (RecyclerView) bindings[23], (LoadingStateBinding) bindings[10], (AppCompatTextView) bindings[2],
                (TextInputLayout) bindings[12], (TextInputLayout) bindings[13], (Guideline) bindings[22], (Guideline) bindings[30],
                (AppBarLayout) bindings[11], (Guideline) bindings[18], (Guideline) bindings[26], (Guideline) bindings[21], (Guideline) bindings[29],
                (RelativeLayout) bindings[16], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (Guideline) bindings[15],
                (AppCompatSpinner) bindings[1], (Guideline) bindings[19], (Guideline) bindings[27], (Guideline) bindings[17],
                (Guideline) bindings[25], (Guideline) bindings[14], (Guideline) bindings[20], (Guideline) bindings[28], (Toolbar) bindings[32],
                (RelativeLayout) bindings[24]);
        // Makes the included binding a child of this one, so rebinds it requests run through this
        // binding.
        setContainedBinding(this.emptyState);
        this.titleText.setTag(null);
        this.searchEdit.setTag(null);
        this.dateEdit.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTotalBillsView = (AppCompatTextView) bindings[5];
        this.mTotalBillsView.setTag(null);
        this.mTotalItemsView = (AppCompatTextView) bindings[6];
        this.mTotalItemsView.setTag(null);
        this.mAmountDueView = (AppCompatTextView) bindings[7];
        this.mAmountDueView.setTag(null);
        this.mDueOneView = (AppCompatTextView) bindings[8];
        this.mDueOneView.setTag(null);
        this.mDueTotalView = (AppCompatTextView) bindings[9];
        this.mDueTotalView.setTag(null);
        this.filterSpinner.setTag(null);
        setRootTag(view);
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only after this lock is released, so this binding's lock is never
        // held while the child takes its own.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        // The included layout keeps its own dirty bits, so it has to be invalidated separately.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        AppViewModel viewModel = this.viewModel;
        // A click is dropped when there is no view model or it has no message handler.
        if (viewModel != null) {
            DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
            if (viewModelMessageHandler != null) {
                viewModelMessageHandler.onClick(view);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSource((Resource) object, fieldId);
            case 1 :
                return onChangeResult((Resource) object, fieldId);
            case 2 :
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 3 :
                return onChangeDueAmountLessThan((ObservableInt) object, fieldId);
            case 4 :
                return onChangeDueAmountGreaterThan((ObservableInt) object, fieldId);
            case 5 :
                return onChangeBill((Bill) object, fieldId);
            case 6 :
                return onChangeResultLiveData((LiveData) object, fieldId);
            case 7 :
                return onChangeTotalBill((ObservableField<Bill>) object, fieldId);
            case 8 :
                return onChangeDueAgeText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeReportees((ObservableList<Staff>) object, fieldId);
            case 10 :
                return onChangeSelectedReportees((ObservableField<Staff>) object, fieldId);
            case 11 :
                return onChangeStaff((Staff) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSource(Resource Source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResult(Resource Result, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDueAmountLessThan(ObservableInt DueAmountLessThan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDueAmountGreaterThan(ObservableInt DueAmountGreaterThan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBill(Bill Bill, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultLiveData(LiveData ResultLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBill(ObservableField<Bill> TotalBill, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDueAgeText(ObservableField<String> DueAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportees(ObservableList<Staff> Reportees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedReportees(ObservableField<Staff> SelectedReportees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaff(Staff Staff, int fieldId) {
        if (fieldId == 0) {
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
        // LiveData registered through updateLiveDataRegistration is observed only while a
        // lifecycle owner is set, so the included layout gets the same owner.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setResultLiveData(LiveData<Resource<List<StockTransfer>>> ResultLiveData) {
        // In slot 6, a new value in this LiveData sets 0x40. That bit is inside the 0x4043 mask,
        // so the resource is read again.
        updateLiveDataRegistration(6, ResultLiveData);
        this.resultLiveData = ResultLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHandler(ResultHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // 0x1000 only feeds emptyState.setState and touches no other view.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so changes arriving during the pass set fresh bits
        // and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultHandler handler = this.handler;
        LiveData<Resource<List<StockTransfer>>> resultLiveData = this.resultLiveData;
        CollectionViewModel viewModel = this.viewModel;
        // 0x5000 is the handler or a full rebind. 0x4043 is a full rebind, the LiveData, or either
        // registration of its current value.
        long handlerDirtyFlags = dirtyFlags & 0x5000L;
        long resultDirtyFlags = dirtyFlags & 0x4043L;
        Resource<List<StockTransfer>> resultLiveDataGetValue = null;
        int dueAmountLessThanGet = 0;
        int dueAmountGreaterThanGet = 0;
        int totalBillReceiptCount = 0;
        int totalBillReminderCount = 0;
        double totalBillTotalAmount = 0.0;
        double totalBillBillAmount = 0.0;
        double totalBillCurrentDue = 0.0;
        String dueAgeTextGet = null;
        ObservableList<Staff> reportees = null;
        Staff selectedReporteesGet = null;

        if (resultDirtyFlags != 0) {
            if (resultLiveData != null) {
                resultLiveDataGetValue = resultLiveData.getValue();
            }
            // The same resource is registered under both slot 1 and slot 0. When the LiveData is
            // null or holds no value, both registrations are dropped and the loading state gets
            // null.
            updateRegistration(1, resultLiveDataGetValue);
            updateRegistration(0, resultLiveDataGetValue);
        }
        // 0x6fb8 joins every bit fed by the view model, plus the view model itself and a full
        // rebind. Each inner mask narrows it to one value.
        if ((dirtyFlags & 0x6fb8L) != 0) {
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableInt dueAmountLessThan = null;
                if (viewModel != null) {
                    dueAmountLessThan = viewModel.getDueAmountLessThan();
                }
                // Registered before reading, so a later set on this ObservableInt sets 0x8.
                // Without a view model the registration is dropped and 0 is shown.
                updateRegistration(3, dueAmountLessThan);
                if (dueAmountLessThan != null) {
                    dueAmountLessThanGet = dueAmountLessThan.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableInt dueAmountGreaterThan = null;
                if (viewModel != null) {
                    dueAmountGreaterThan = viewModel.getDueAmountGreaterThan();
                }
                updateRegistration(4, dueAmountGreaterThan);
                if (dueAmountGreaterThan != null) {
                    dueAmountGreaterThanGet = dueAmountGreaterThan.get();
                }
            }
            if ((dirtyFlags & 0x60a0L) != 0) {
                ObservableField<Bill> totalBill = null;
                if (viewModel != null) {
                    totalBill = viewModel.getTotalBill();
                }
                // Both the field (slot 7) and the Bill it holds (slot 5) are observed. Replacing
                // the bill or a change inside it refreshes the totals, and a null bill shows
                // zeros.
                updateRegistration(7, totalBill);
                Bill totalBillGet = null;
                if (totalBill != null) {
                    totalBillGet = totalBill.get();
                }
                updateRegistration(5, totalBillGet);
                if (totalBillGet != null) {
                    totalBillReceiptCount = totalBillGet.getReceiptCount();
                    totalBillTotalAmount = totalBillGet.getTotalAmount();
                    totalBillBillAmount = totalBillGet.getBillAmount();
                    totalBillReminderCount = totalBillGet.getReminderCount();
                    totalBillCurrentDue = totalBillGet.getCurrentDue();
                }
                // Rounding runs after the null check, so a missing bill is still shown as a
                // rounded 0.0.
                totalBillTotalAmount = DecimalUtils.roundToTwoDecimals(totalBillTotalAmount);
                totalBillBillAmount = DecimalUtils.roundToTwoDecimals(totalBillBillAmount);
                totalBillCurrentDue = DecimalUtils.roundToTwoDecimals(totalBillCurrentDue);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> dueAgeText = null;
                if (viewModel != null) {
                    dueAgeText = viewModel.getDueAgeText();
                }
                updateRegistration(8, dueAgeText);
                if (dueAgeText != null) {
                    dueAgeTextGet = dueAgeText.get();
                }
            }
            // 0x6e00 covers the list, the selected field and the selected Staff, which all feed
            // one spinner call.
            if ((dirtyFlags & 0x6e00L) != 0) {
                ObservableField<Staff> selectedReportees = null;
                if (viewModel != null) {
                    reportees = viewModel.getReportees();
                    selectedReportees = viewModel.getSelectedReportees();
                }
                updateRegistration(9, reportees);
                updateRegistration(10, selectedReportees);
                if (selectedReportees != null) {
                    selectedReporteesGet = selectedReportees.get();
                }
                // Slot 11 follows the selected Staff object itself, so changes on it rebind the
                // spinner.
                updateRegistration(11, selectedReporteesGet);
            }
        }
        // The header text and listeners are set only on a full rebind. The watchers are attached
        // before setIntText in the same pass, so the text set there can be written straight back.
        // ObservableInt.set notifies only when the value differs, which keeps this from looping.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.emptyState.setText(getRoot().getResources().getString(R.string.dueage_header));
            this.titleText.setOnClickListener(mCallback);
            // The search field feeds dueAmountGreaterThan and the date field feeds
            // dueAmountLessThan, matching the setIntText calls below.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, dueAmountGreaterThanListener);
            TextViewBindingAdapter.setTextWatcher(this.dateEdit, null, null, null, dueAmountLessThanListener);
        }
        if (handlerDirtyFlags != 0) {
            this.emptyState.setState(handler);
        }
        if (resultDirtyFlags != 0) {
            this.emptyState.setResource(resultLiveDataGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dueAgeTextGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            IntTextBindings.setIntText(this.searchEdit, dueAmountGreaterThanGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            IntTextBindings.setIntText(this.dateEdit, dueAmountLessThanGet);
        }
        if ((dirtyFlags & 0x60a0L) != 0) {
            IntTextBindings.setIntTextView(this.mTotalBillsView, totalBillReceiptCount);
            IntTextBindings.setIntTextView(this.mTotalItemsView, totalBillReminderCount);
            DecimalTextBindings.setDoubleTextView(this.mAmountDueView, totalBillTotalAmount);
            DecimalTextBindings.setDoubleTextView(this.mDueOneView, totalBillCurrentDue);
            DecimalTextBindings.setDoubleTextView(this.mDueTotalView, totalBillBillAmount);
        }
        if ((dirtyFlags & 0x6e00L) != 0) {
            // The selection listener is passed on every spinner rebind, not only on a full rebind.
            StaffSpinnerBindings.bindStaffSpinner(this.filterSpinner, selectedReporteesGet, reportees, selectedReporteesListener);
        }

        // Runs last, so the included layout binds with the state and resource set earlier in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }
    // writes the search field back to viewModel.dueAmountGreaterThan
    private InverseBindingListener dueAmountGreaterThanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = IntTextBindings.getInt(searchEdit);
            // mViewModel is read at change time, so input goes to the current view model and is
            // dropped when there is none.
            CollectionViewModel viewModel = CollectionSummaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableInt viewModelDueAmountGreaterThan = viewModel.getDueAmountGreaterThan();
                if (viewModelDueAmountGreaterThan != null) {
                    viewModelDueAmountGreaterThan.set(callbackArg_0);
                }
            }
        }
    };
    // writes the date field back to viewModel.dueAmountLessThan
    private InverseBindingListener dueAmountLessThanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = IntTextBindings.getInt(dateEdit);
            CollectionViewModel viewModel = CollectionSummaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableInt viewModelDueAmountLessThan = viewModel.getDueAmountLessThan();
                if (viewModelDueAmountLessThan != null) {
                    viewModelDueAmountLessThan.set(callbackArg_0);
                }
            }
        }
    };
    // writes the spinner selection back to viewModel.selectedReportees
    private InverseBindingListener selectedReporteesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A spinner selection is stored in the selected reportee field. Its change
            // notification sets 0x400 and rebinds the spinner.
            Staff callbackArg_0 = StaffSpinnerBindings.getSelectedStaffSpinner(filterSpinner);
            CollectionViewModel viewModel = CollectionSummaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<Staff> viewModelSelectedReportees = viewModel.getSelectedReportees();
                if (viewModelSelectedReportees != null) {
                    viewModelSelectedReportees.set(callbackArg_0);
                }
            }
        }
    };
    @Override
    public void setViewModel(CollectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The view model itself is not observed. 0x2000 makes every view model value in
            // executeBindings be read and registered again, replacing the registrations held for
            // an earlier view model.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setResultLiveData((LiveData) variable);
        } else if (230 == variableId) {
            setHandler((ResultHandler) variable);
        } else if (334 == variableId) {
            setViewModel((CollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
