package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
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
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.PromoterReportData;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

import androidx.core.util.Pair;

/**
 * Binds PromoterReportViewModel's date range and SKU/customer choices, the report resource and a
 * count to the report screen and its included loading and header layouts.
 */
public class PromoterSummaryReportBindingImpl extends PromoterSummaryReportBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 12 slots: root 0, toolbar 1, text view 2, radio group 3, radio buttons 4 and 5, header
        // container 6, header includes 7 and 8, loading include 9, appbar 10, list 11.
        includes = new ViewDataBinding.IncludedLayouts(
                12);
        includes.setIncludes(
                0, new String[]{"loading_state"}, new int[]{9}, new int[]{2131493069});
        // Both headers are included inside the view in slot 6.
        includes.setIncludes(
                6, new String[]{"product_promoter_report_header", "firm_promoter_report_header"}, new int[]{7, 8}, new int[]{2131493167, 2131493022});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixvilio.fft.R.id.report_appbar, 10);
        viewsWithIds.put(com.ixvilio.fft.R.id.report_list, 11);
    }
    private final RelativeLayout rootLayout;
    private final LoadingStateBinding loadingStateBinding;
    private final GuidelineGridBinding productHeaderBinding;
    private final FirmPromoterReportHeaderBinding firmHeaderBinding;
    private final View.OnClickListener clickListener;
    // Writes the checked state of radioOne back into the view model
    private InverseBindingListener customerCheckWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = radioOne.isChecked();
            PromoterReportViewModel viewModel = PromoterSummaryReportBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelCustomer = viewModel.getCustomer();
                if (viewModelCustomer != null) {
                    viewModelCustomer.set(callbackArg_0);
                }
            }
        }
    };
    // Writes the checked state of radioTwo back into the view model
    private InverseBindingListener skuCheckWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = radioTwo.isChecked();
            PromoterReportViewModel viewModel = PromoterSummaryReportBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelSku = viewModel.getSku();
                if (viewModelSku != null) {
                    viewModelSku.set(callbackArg_0);
                }
            }
        }
    };
    // Bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public PromoterSummaryReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private PromoterSummaryReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, matching the cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (AppBarLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (AppCompatRadioButton) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[6]
                , (RadioGroup) bindings[3]
                , (AppCompatRadioButton) bindings[5]
                , (Toolbar) bindings[1]
                );
        this.radioOne.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingStateBinding = (LoadingStateBinding) bindings[9];
        setContainedBinding(this.loadingStateBinding);
        this.productHeaderBinding = (GuidelineGridBinding) bindings[7];
        setContainedBinding(this.productHeaderBinding);
        this.firmHeaderBinding = (FirmPromoterReportHeaderBinding) bindings[8];
        setContainedBinding(this.firmHeaderBinding);
        this.titleText.setTag(null);
        this.count.setTag(null);
        this.radioGroup.setTag(null);
        this.radioTwo.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The 1 comes back as the unused first argument of onItemClick.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Bits: 0x1 state resource, 0x2 report data, 0x4 date field, 0x8 live data, 0x10 SKU, 0x20
     * customer, 0x40 state, 0x80 text, 0x100 view model, 0x200 selection, 0x400 count, 0x800 full
     * rebind. Only fieldId 0 counts.
     */
    private boolean onChangeReportLiveData(LiveData<Resource<PromoterReportData>> ReportLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportData(Resource<PromoterReportData> ReportData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportState(Resource ReportState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerChecked(ObservableBoolean CustomerChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkuChecked(ObservableBoolean SkuChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportDate(ObservableField<Pair<Date, Date>> ReportDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x80 feeds only the toolbar title (mask 0x880).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PromoterReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in the date, SKU and customer masks, so a new view model re-reads all
            // three.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any of the three included bindings counts as pending here.
        if (productHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (firmHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask of executeBindings, so everything is recomputed.
                mDirtyFlags = 0x800L;
        }
        productHeaderBinding.invalidateAll();
        firmHeaderBinding.invalidateAll();
        loadingStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Selection is read at click time; its 0x200 bit is in no mask, so a new selection takes
        // effect without a rebind. A null selection ignores the click.
        DialogCallback selection = mSelection;
        if (selection != null) {
            selection.onClick(callbackArg_0);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportState((Resource) object, fieldId);
            case 1 :
                return onChangeReportData((Resource<PromoterReportData>) object, fieldId);
            case 2 :
                return onChangeReportDate((ObservableField<Pair<Date, Date>>) object, fieldId);
            case 3 :
                return onChangeReportLiveData((LiveData<Resource<PromoterReportData>>) object, fieldId);
            case 4 :
                return onChangeSkuChecked((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCustomerChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productHeaderBinding.setLifecycleOwner(lifecycleOwner);
        firmHeaderBinding.setLifecycleOwner(lifecycleOwner);
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so changes during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Resource<PromoterReportData>> reportLiveData = mReportLiveData;
        ResultHandler state = mState;
        String text = mText;
        PromoterReportViewModel viewModel = mViewModel;
        Integer count = mCount;
        Resource<PromoterReportData> reportData = null;
        boolean mTextJavaLangObjectNull = false;
        String reportDateSummary = null;
        boolean viewModelSkuGet = false;
        boolean viewModelCustomerGet = false;
        boolean countIsZero = false;
        String toolbarTitle = null;

        // 0x80b: live data swapped, its value changed, or full rebind; the current value is
        // re-read.
        if ((dirtyFlags & 0x80bL) != 0) {
            if (reportLiveData != null) {
                reportData = reportLiveData.getValue();
            }
            // The same Resource is registered in slots 1 and 0; either handler sets a bit (0x2 or
            // 0x1) inside 0x80b. With no live data or value both slots register null.
            updateRegistration(1, reportData);
            updateRegistration(0, reportData);
        }

        if ((dirtyFlags & 0x880L) != 0) {
            mTextJavaLangObjectNull = (text) != (null);
            if (mTextJavaLangObjectNull) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }

        if ((dirtyFlags & 0x934L) != 0) {
            if ((dirtyFlags & 0x904L) != 0) {
                ObservableField<Pair<Date, Date>> viewModelReportDate = null;
                Pair<Date, Date> viewModelReportDateGet = null;
                Date reportDateStart = null;
                Date reportDateEnd = null;

                if (viewModel != null) {
                    viewModelReportDate = viewModel.getSummaryReportDate();
                }
                updateRegistration(2, viewModelReportDate);

                if (viewModelReportDate != null) {
                    viewModelReportDateGet = viewModelReportDate.get();
                }

                if (viewModelReportDateGet != null) {
                    // End comes from b_4 and start from a.
                    reportDateEnd = viewModelReportDateGet.second;
                    reportDateStart = viewModelReportDateGet.first;
                }

                // Both dates use the same string resource, joined with "  To  "; with no date pair
                // both format arguments are null.
                reportDateSummary = this.titleText.getResources().getString(2131886280, reportDateStart) + "  To  " + this.titleText.getResources().getString(2131886280, reportDateEnd);
            }

            if ((dirtyFlags & 0x910L) != 0) {
                ObservableBoolean viewModelSku = null;
                if (viewModel != null) {
                    viewModelSku = viewModel.getSku();
                }
                // Observing the flag means toggling it repaints radioTwo and the product header.
                updateRegistration(4, viewModelSku);

                if (viewModelSku != null) {
                    viewModelSkuGet = viewModelSku.get();
                }
            }

            if ((dirtyFlags & 0x920L) != 0) {
                ObservableBoolean viewModelCustomer = null;
                if (viewModel != null) {
                    viewModelCustomer = viewModel.getCustomer();
                }
                updateRegistration(5, viewModelCustomer);

                if (viewModelCustomer != null) {
                    viewModelCustomerGet = viewModelCustomer.get();
                }
            }
        }

        if ((dirtyFlags & 0xc00L) != 0) {
            // safeUnbox turns a null count into 0, so a missing count counts as zero.
            countIsZero = safeUnbox(count) == 0;
        }

        if ((dirtyFlags & 0x880L) != 0) {
            // A non-null text wins; otherwise the toolbar shows a string resource.
            toolbarTitle = mTextJavaLangObjectNull ? text : this.toolbar.getResources().getString(2131886672);
        }

        if ((dirtyFlags & 0x920L) != 0) {
            // The customer flag drives both radioOne and the firm header's visibility; the SKU
            // flag does the same for radioTwo and the product header.
            CompoundButtonBindingAdapter.setChecked(this.radioOne, viewModelCustomerGet);
            EditTextBindings.setVisible(this.firmHeaderBinding.getRoot(), viewModelCustomerGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners are attached only on a full rebind, so once per invalidation.
            CompoundButtonBindingAdapter.setListeners(this.radioOne, null, customerCheckWatcher);
            this.titleText.setOnClickListener(clickListener);
            CompoundButtonBindingAdapter.setListeners(this.radioTwo, null, skuCheckWatcher);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.loadingStateBinding.setState(state);
        }
        if ((dirtyFlags & 0x80bL) != 0) {
            this.loadingStateBinding.setResource(reportData);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            EditTextBindings.setVisible(this.productHeaderBinding.getRoot(), viewModelSkuGet);
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, viewModelSkuGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, reportDateSummary);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The radio group's visibility follows countIsZero.
            EditTextBindings.setVisible(this.radioGroup, countIsZero);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
        // Children run last so they see this pass's setState and setResource.
        executeBindingsOn(productHeaderBinding);
        executeBindingsOn(firmHeaderBinding);
        executeBindingsOn(loadingStateBinding);
    }

    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setSelection(DialogCallback Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setReportLiveData(LiveData<Resource<PromoterReportData>> ReportLiveData) {
        // Observation moves to the new LiveData before it is stored; its changes arrive through
        // slot 3 and set 0x8. A null argument drops observation.
        updateLiveDataRegistration(3, (LiveData<?>) ReportLiveData);
        this.mReportLiveData = ReportLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public void setState(ResultHandler State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (309 == variableId) {
            setText((String) variable);
        } else if (334 == variableId) {
            setViewModel((PromoterReportViewModel) variable);
        } else if (144 == variableId) {
            setCount((Integer) variable);
        } else if (156 == variableId) {
            setSelection((DialogCallback) variable);
        } else if (225 == variableId) {
            setReportLiveData((LiveData) variable);
        } else if (232 == variableId) {
            setState((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
