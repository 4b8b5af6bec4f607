package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.FirmAutoCompleteBindings;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.graphql.BookingOrders;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.BulkDeliveryViewModel;

import java.util.Date;

/**
 * Binds the bulk delivery screen to a BulkDeliveryViewModel and routes three view clicks to
 * clickHandler. Dirty bits: 0x1 selectAll, 0x2 loaderMessage, 0x4 reportDate, 0x8 toFirms, 0x10
 * searchCustomer, 0x20 the selected Firm object, 0x40 included loader, 0x80 toFirm field, 0x100
 * bookings, 0x200 clickHandler, 0x400 viewModel, 0x800 full invalidation.
 */
public class BookingOrderDeliveryBindingImpl extends BulkDeliveryBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots match the count passed to mapBindings. The root layout in slot 0 includes
        // loading_local_state into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{6}, new int[]{R.layout.loading_local_state});
        // Views found only by id fill slots 7 to 17. Slots 1 to 5 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.cancelSelectButton, 9);
        sViewsWithIds.put(R.id.filterLayout, 10);
        sViewsWithIds.put(R.id.leftGuideline, 11);
        sViewsWithIds.put(R.id.searchLayout, 12);
        sViewsWithIds.put(R.id.rightGuideline, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.topGuideline, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.appBar, 17);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public BookingOrderDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and hands the 18 views to the private
        // constructor in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BookingOrderDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids, 0 to 8, that onFieldChange dispatches on.
        super(bindingComponent, root, 9
                , (RecyclerView) bindings[16]
                , (AppBarLayout) bindings[17]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[4]
                , (AppCompatAutoCompleteTextView) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (LinearLayoutCompat) bindings[7]
                , (Guideline) bindings[15]
                , (RelativeLayout) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (ButtonBarBinding) bindings[6]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[1]
                , (Guideline) bindings[13]
                , (MaterialCheckBox) bindings[3]
                , (Guideline) bindings[14]
                , (AppCompatTextView) bindings[12]
        );
        // Clears the tag that was used to locate each view during mapping.
        this.searchButton.setTag(null);
        this.submitButton.setTag(null);
        this.firmInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the included loading layout to this binding.
        setContainedBinding(this.loadingState);
        this.dateRangeView.setTag(null);
        this.selectAllCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        // Runs last because the first executeBindings reads every view and listener assigned
        // above.
        invalidateAll();
    }

    /**
     * Fires on each text edit in firmInput. With no viewModel or no searchCustomer the typed text
     * is dropped, not buffered.
     */
    private InverseBindingListener searchCustomerCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back to viewModel.searchCustomer
            String viewModelSearchCustomerGetValue = TextViewBindingAdapter.getTextString(firmInput);
            // viewModel
            BulkDeliveryViewModel viewModel = BookingOrderDeliveryBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelSearchCustomer = viewModel.getSearchCustomer();
                // viewModel.searchCustomer != null
                boolean viewModelSearchCustomerJavaLangObjectNull = (viewModelSearchCustomer) != (null);
                if (viewModelSearchCustomerJavaLangObjectNull) {
                    viewModelSearchCustomer.setValue(viewModelSearchCustomerGetValue);
                }
            }
        }
    };
    /**
     * Whatever getSelectedFirm returns, null included, is stored in toFirm. Nothing is stored
     * while viewModel or toFirm is missing.
     */
    private InverseBindingListener toFirmCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toFirm.get()
            //         is viewModel.toFirm.set(selected firm)
            Firm viewmodelToFirmGet = FirmAutoCompleteBindings.getSelectedFirm(firmInput);
            // viewModel
            BulkDeliveryViewModel viewModel = BookingOrderDeliveryBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<Firm> viewmodelToFirm1 = viewModel.getToFirm();
                // viewModel.toFirm != null
                boolean viewModelToFirmJavaLangObjectNull = (viewmodelToFirm1) != (null);
                if (viewModelToFirmJavaLangObjectNull) {
                    viewmodelToFirm1.set(viewmodelToFirmGet);
                }
            }
        }
    };
    /**
     * Pushes the checkbox state into selectAll. This is skipped while no viewModel or selectAll is
     * present.
     */
    private InverseBindingListener selectAllCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectAll.get()
            //         is viewModel.selectAll.set(checked)
            boolean viewmodelSelectAllGet = selectAllCheckBox.isChecked();
            // viewModel
            BulkDeliveryViewModel viewModel = BookingOrderDeliveryBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewmodelSelectAll = viewModel.getSelectAll();
                // viewModel.selectAll != null
                boolean viewModelSelectAllJavaLangObjectNull = (viewmodelSelectAll) != (null);
                if (viewModelSelectAllJavaLangObjectNull) {
                    viewmodelSelectAll.set(viewmodelSelectAllGet);
                }
            }
        }
    };
    /**
     * Every bit starts set. The constructor then narrows it to 0x800 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listeners for callbacks
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts as pending here.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x800 is set, yet every mask in executeBindings includes it. A full
            // invalidation therefore rereads every value and reattaches the listeners.
            mDirtyFlags = 0x800L;
        }
        // The included layout is invalidated too, so it redraws in the same pass.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the id given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. An unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeSelectAll(
                        (ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoaderMessage(
                        (ObservableState) object, fieldId);
            case 2:
                return onChangeReportDate(
                        (androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<Date, Date>>) object, fieldId);
            case 3:
                return onChangeToFirms(
                        (ObservableList<Firm>) object, fieldId);
            case 4:
                return onChangeSearchCustomer(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeFirm(
                        (Firm) object, fieldId);
            case 6:
                return onChangeLoaderState(
                        (ButtonBarBinding) object, fieldId);
            case 7:
                return onChangeToFirm(
                        (ObservableField<Firm>) object, fieldId);
            case 8:
                return onChangeBookings(
                        (LiveData<Resource<BookingOrders>>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange method reacts only to a whole-object change (BR._all). A change to a single
     * property returns false and leaves the flags untouched.
     */
    private boolean onChangeToFirm(
            ObservableField<Firm> toFirm
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 falls in the toFirm mask 0xca0. A change on the selected Firm itself therefore
     * rereads toFirm and reapplies the selection.
     */
    private boolean onChangeFirm(
            Firm firm
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToFirms(
            ObservableList<Firm> toFirms
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBookings(
            LiveData<Resource<BookingOrders>> bookings
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoaderState(
            ButtonBarBinding loaderState
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoaderMessage(
            ObservableState loaderMessage
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReportDate(
            androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<Date, Date>> reportDate
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchCustomer(
            androidx.lifecycle.MutableLiveData<String> searchCustomer
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectAll(
            ObservableBoolean selectAll
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // clickHandler
                DialogCallback clickHandler = this.mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickHandler
                DialogCallback clickHandler = this.mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickHandler
                DialogCallback clickHandler = this.mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData observed by the included layout follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable BulkDeliveryViewModel viewModel) {
        // Bit 0x400 is in every read mask, so a new viewModel rereads and reregisters every
        // observable.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable DialogCallback clickHandler) {
        // Bit 0x200 is in no read mask because clickHandler is looked up at click time, not during
        // binding.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        BulkDeliveryViewModel viewModel = this.mViewModel;
        // viewModel.selectAll.get()
        boolean viewModelSelectAllGet = false;
        // viewModel.loaderMessage
        ObservableState viewModelLoaderMessage = null;
        // "<first date>  To  <second date>" built from viewModel.reportDate
        String dateRangeLabel = null;
        // viewModel.toFirms
        ObservableList<Firm> viewModelToFirms = null;
        // viewModel.searchCustomer.getValue()
        String viewModelSearchCustomerGetValue = null;
        // viewModel.toFirm.get()
        Firm toFirmGet = null;

        // 0xcbf is the union of the read masks below. It leaves out 0x40, 0x100 and 0x200, which
        // need no reads here.
        if ((dirtyFlags & 0xcbfL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                // read viewModel.selectAll
                ObservableBoolean viewModelSelectAll = null;
                if (viewModel != null) {
                    viewModelSelectAll = viewModel.getSelectAll();
                }
                // Registering under id 0 replaces the previous selectAll observable, so an old
                // viewModel no longer triggers rebinds.
                updateRegistration(0, viewModelSelectAll);
                // read viewModel.selectAll.get()
                viewModelSelectAllGet = (viewModelSelectAll != null) ? viewModelSelectAll.get() : false;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // read viewModel.loaderMessage
                if (viewModel != null) {
                    viewModelLoaderMessage = viewModel.getLoaderMessage();
                }
                updateRegistration(1, viewModelLoaderMessage);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read viewModel.reportDate
                LiveData viewModelReportDate = null;
                if (viewModel != null) {
                    viewModelReportDate = viewModel.getReportDate();
                }
                // LiveData is registered through its own call. Id 2 routes its changes to
                // onChangeReportDate.
                updateLiveDataRegistration(2, viewModelReportDate);
                // read viewModel.reportDate.getValue()
                androidx.core.util.Pair reportDateGetValue = null;
                if (viewModelReportDate != null) {
                    reportDateGetValue = (androidx.core.util.Pair) viewModelReportDate.getValue();
                }
                Date reportDateF = null;
                Date reportDateS = null;
                if (reportDateGetValue != null) {
                    reportDateF = (Date) reportDateGetValue.first;
                    reportDateS = (Date) reportDateGetValue.second;
                }
                // Both halves are formatted even when the value is missing, with null passed as
                // the format argument, so the label always keeps its joiner.
                String reportDateFLabel = this.dateRangeView.getResources().getString(R.string.to_dates_label, reportDateF);
                String reportDateSLabel = this.dateRangeView.getResources().getString(R.string.to_dates_label, reportDateS);
                // Two spaces sit on each side of "To". For example, halves "A" and "B" give "A  To
                // B".
                String reportDateFLabelTo = reportDateFLabel + "  To  ";
                dateRangeLabel = reportDateFLabelTo + reportDateSLabel;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read viewModel.toFirms
                if (viewModel != null) {
                    viewModelToFirms = viewModel.getToFirms();
                }
                updateRegistration(3, viewModelToFirms);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read viewModel.searchCustomer
                LiveData viewModelSearchCustomer = null;
                if (viewModel != null) {
                    viewModelSearchCustomer = viewModel.getSearchCustomer();
                }
                updateLiveDataRegistration(4, viewModelSearchCustomer);
                // read viewModel.searchCustomer.getValue()
                if (viewModelSearchCustomer != null) {
                    viewModelSearchCustomerGetValue = (String) viewModelSearchCustomer.getValue();
                }
            }
            if ((dirtyFlags & 0xca0L) != 0) {
                // read viewModel.toFirm
                ObservableField<Firm> viewModelToFirm = null;
                if (viewModel != null) {
                    viewModelToFirm = viewModel.getToFirm();
                }
                updateRegistration(7, viewModelToFirm);
                // read viewModel.toFirm.get()
                if (viewModelToFirm != null) {
                    toFirmGet = viewModelToFirm.get();
                }
                // The Firm value itself is registered under id 5, so changes it reports come back
                // through onChangeFirm.
                updateRegistration(5, toFirmGet);
            }
        }
        // Listeners are attached only on a full invalidation. The views keep them across later
        // partial passes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.searchButton.setOnClickListener(mCallback3);
            this.submitButton.setOnClickListener(mCallback2);
            // No before, on or after hooks are passed. Only the inverse listener receives edits
            // and writes them back to searchCustomer.
            TextViewBindingAdapter.setTextWatcher(this.firmInput, null, null, null, searchCustomerCallback);
            this.dateRangeView.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.selectAllCheckBox, null, selectAllCallback);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The field shows the search text from searchCustomer, while its list and selection
            // come from toFirms and toFirm.
            TextViewBindingAdapter.setText(this.firmInput, viewModelSearchCustomerGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            FirmAutoCompleteBindings.setFirmItems(this.firmInput, viewModelToFirms);
        }
        if ((dirtyFlags & 0xca0L) != 0) {
            // toFirmCallback is passed along with the selection, so a user's pick flows back into
            // toFirm.
            FirmAutoCompleteBindings.bindFirm(this.firmInput, toFirmGet, toFirmCallback);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            loadingState.setProgressModel(viewModelLoaderMessage);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.dateRangeView, dateRangeLabel);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectAllCheckBox, viewModelSelectAllGet);
        }
        // The included loading layout runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(loadingState);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((BulkDeliveryViewModel) variable);
        } else if (156 == variableId) {
            setClickHandler((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
