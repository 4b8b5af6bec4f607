/*
 * Binds the booking order report screen's views to a BookingOrderViewModel, a report LiveData and
 * a few plain variables, and writes user edits back into the view model. Each observed source has
 * a local field id and a bit in mDirtyFlags. Setters and the on...Changed handlers set bits and
 * request a rebind. executeBindings then takes and clears the whole mask, reads only the sources
 * whose bits are set and pushes the results to the views. Widget edits return through
 * InverseBindingListener fields that set the matching view-model observable, and clicks come back
 * through onItemClick keyed by a source id. The included header and loading-state bindings are
 * refreshed alongside this one in invalidateAll, setLifecycleOwner and at the end of
 * executeBindings.
 */
package com.ixvilio.fft.binding;

import com.ixvilio.fft.binding2.EditTextBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;
import com.ixvilio.fft.binding2.FirmAutoCompleteBindings;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;
import com.ixvilio.fft.binding2.StringSpinnerBindings;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.graphql.BookingOrderReportData;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;
import com.ixvilio.fft.util.FormatUtils;

import java.util.Date;
import java.util.Set;

/**
 * Implements ClickCallback so the three ViewClickListener instances built in the constructor can
 * route their clicks back into onItemClick, each tagged with its own source id.
 */
public class BookingOrderReportBindingImpl extends BookingOrderReportBinding implements ViewClickListener.ClickCallback {

    /**
     * Describes the two included layouts: loading_state fills binding slot 19 under root slot 0,
     * and the report header fills slot 18 under slot 1. Both are set up in the static block before
     * any instance exists.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expressions to slots 20 to 25, so mapBindings can still
     * locate them for the superclass fields such as the app bar and the content layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Included binding from slot 19. It receives the listener and the current Resource in
     * executeBindings, and its own pending work counts in hasPendingBindings.
     */
    @NonNull
    private final LoadingStateBinding loadingState;
    /**
     * Slot 1 container, the parent under which the header layout is included according to
     * sIncludes.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shows the view model's filter count as text. It is visible only when the count is above zero
     * and the first page is showing.
     */
    @NonNull
    private final AppCompatTextView filterCountText;
    /**
     * Slot 7 input layout; only its enabled state is bound, and it follows inputsEnabled like the
     * other inputs.
     */
    @NonNull
    private final TextInputLayout mboundView7;
    /**
     * Two-way bound to getFocusSku() together with radioSecond. Checking either widget sets the
     * shared observable, and the next rebind sets both widgets to that value.
     */
    @NonNull
    private final AppCompatCheckBox focusSkuCheckBox;
    /**
     * Source id 3. It is attached to submitButton, and onItemClick answers it by calling callback.
     */
    @Nullable
    private final View.OnClickListener headerClickListener;
    /**
     * Source id 1. It is attached to titleView, and onItemClick answers it by calling callback.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * Source id 2. It is attached to searchButton, and onItemClick passes it to the view model's
     * message handler.
     */
    @Nullable
    private final View.OnClickListener messageClickListener;
    /**
     * Runs when radioFirst's checked state changes and copies that state into
     * viewModel.getCustomer(). A null view model or a null observable drops the edit without
     * error. Setting the observable fires onCustomerChanged, which sets bit 0x800, and the next
     * rebind pushes the same value back to radioFirst.
     */
    private InverseBindingListener customerCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCustomer().get()
            //         is viewModel.getCustomer().set((customerCheck))
            boolean customerCheck = radioFirst.isChecked();
            // localize variables for thread safety
            // viewModel.getCustomer() != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BookingOrderViewModel viewModel = BookingOrderReportBindingImpl.this.viewModel;
            // viewModel.getCustomer()
            androidx.databinding.ObservableBoolean viewModelCustomer = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model is read into a local once, so a concurrent setViewModel cannot swap
            // it between the null check and the use.
            if (viewModelJavaLangObjectNull) {


                viewModelCustomer = viewModel.getCustomer();

                viewModelJavaLangObjectNull = (viewModelCustomer) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Writing the observable is what makes the edit visible to the rest of the
                    // screen; nothing else in this listener touches the views.
                    viewModelCustomer.set(customerCheck);
                }
            }
        }
    };
    /**
     * Copies searchInput's text into the searchCustomer LiveData on each text change. setValue is
     * used, so this relies on running on the main thread, where text watchers fire.
     */
    private InverseBindingListener customerSearchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchCustomer().getValue()
            //         is viewModel.getSearchCustomer().setValue((androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput)))
            java.lang.String searchCustomerValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel.getSearchCustomer()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchCustomer = null;
            // viewModel.getSearchCustomer() != null
            boolean viewModelSearchCustomerJavaLangObjectNull = false;
            // viewModel
            BookingOrderViewModel viewModel = BookingOrderReportBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);


            if (viewModelJavaLangObjectNull) {


                viewModelSearchCustomer = viewModel.getSearchCustomer();

                viewModelSearchCustomerJavaLangObjectNull = (viewModelSearchCustomer) != (null);
                if (viewModelSearchCustomerJavaLangObjectNull) {


                    // Setting the value notifies onSearchCustomerChanged (bit 0x1). The next
                    // rebind passes the same text to TextViewBindingAdapter.setText, which leaves
                    // the field untouched when the text is unchanged, so the cursor is not reset.
                    viewModelSearchCustomer.setValue(((java.lang.String) (searchCustomerValue)));
                }
            }
        }
    };
    /**
     * Reads the firm chosen in the searchInput autocomplete through
     * FirmAutoCompleteBindings.getSelectedFirm and stores it in viewModel.getFirm(). This listener
     * is not attached here; executeBindings hands it to FirmAutoCompleteBindings.bindFirm. The
     * same widget also feeds customerSearchListener.
     */
    private InverseBindingListener firmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().get()
            //         is viewModel.getFirm().set((FirmValue))
            com.ixvilio.fft.db.model.master.Firm FirmValue = com.ixvilio.fft.binding2.FirmAutoCompleteBindings.getSelectedFirm(searchInput);
            // localize variables for thread safety
            // viewModel.getFirm() != null
            boolean viewModelFirmJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BookingOrderViewModel viewModel = BookingOrderReportBindingImpl.this.viewModel;
            // viewModel.getFirm()
            androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Firm> viewModelFirm = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirm = viewModel.getFirm();

                viewModelFirmJavaLangObjectNull = (viewModelFirm) != (null);
                if (viewModelFirmJavaLangObjectNull) {




                    // Setting the field fires onFirmFieldChanged (bit 0x4000). executeBindings
                    // then reads the new Firm and registers it under local field 1, so later
                    // changes to the Firm object itself are also seen.
                    viewModelFirm.set(FirmValue);
                }
            }
        }
    };
    /**
     * Copies focusSkuCheckBox's checked state into viewModel.getFocusSku(). Null checks on the
     * view model and the observable both end the call without storing anything.
     */
    private InverseBindingListener focusSkuCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFocusSku().get()
            //         is viewModel.getFocusSku().set((focusSkuCheck))
            boolean focusSkuCheck = focusSkuCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.getFocusSku() != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFocusSku()
            androidx.databinding.ObservableBoolean viewModelFocusSku = null;
            // viewModel
            BookingOrderViewModel viewModel = BookingOrderReportBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);


            if (viewModelJavaLangObjectNull1) {


                viewModelFocusSku = viewModel.getFocusSku();

                viewModelJavaLangObjectNull = (viewModelFocusSku) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFocusSku.set(focusSkuCheck);
                }
            }
        }
    };
    /**
     * Has the same target as focusSkuCheckListener but is driven by radioSecond. The radio button
     * and the check box therefore share one focusSku value, and the last widget changed wins.
     */
    private InverseBindingListener focusSkuToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFocusSku().get()
            //         is viewModel.getFocusSku().set((focusSkuCheck))
            boolean focusSkuCheck = radioSecond.isChecked();
            // localize variables for thread safety
            // viewModel.getFocusSku() != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFocusSku()
            androidx.databinding.ObservableBoolean viewModelFocusSku = null;
            // viewModel
            BookingOrderViewModel viewModel = BookingOrderReportBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);


            if (viewModelJavaLangObjectNull1) {


                viewModelFocusSku = viewModel.getFocusSku();

                viewModelJavaLangObjectNull = (viewModelFocusSku) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFocusSku.set(focusSkuCheck);
                }
            }
        }
    };
    /**
     * Stores the text selected in firstSpinner into viewModel.getSaleSelect(). It is passed to
     * StringSpinnerBindings.bindItems together with the option list, and that call is the only
     * place the spinner receives it in this class.
     */
    private InverseBindingListener saleSelectListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSaleSelect().get()
            //         is viewModel.getSaleSelect().set((StringSpinnerBindings.getSelectedValue(firstSpinner)))
            java.lang.String SaleSelectValue = com.ixvilio.fft.binding2.StringSpinnerBindings.getSelectedText(firstSpinner);
            // localize variables for thread safety
            // viewModel.getSaleSelect() != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BookingOrderViewModel viewModel = BookingOrderReportBindingImpl.this.viewModel;
            // viewModel.getSaleSelect()
            androidx.databinding.ObservableField<java.lang.String> viewModelSaleSelect = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);


            if (viewModelJavaLangObjectNull1) {


                viewModelSaleSelect = viewModel.getSaleSelect();

                viewModelJavaLangObjectNull = (viewModelSaleSelect) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Setting the field fires onSaleSelectChanged (bit 0x80), and the next rebind
                    // passes the value back to bindItems as the current selection.
                    viewModelSaleSelect.set(SaleSelectValue);
                }
            }
        }
    };
    /**
     * Copies radioThird's checked state into viewModel.getSku(). The result returns to radioThird
     * on the next rebind through onSkuChanged (bit 0x40000).
     */
    private InverseBindingListener skuCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSku().get()
            //         is viewModel.getSku().set((skuCheck))
            boolean skuCheck = radioThird.isChecked();
            // localize variables for thread safety
            // viewModel.getSku() != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSku()
            androidx.databinding.ObservableBoolean viewModelSku = null;
            // viewModel
            BookingOrderViewModel viewModel = BookingOrderReportBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);


            if (viewModelJavaLangObjectNull1) {


                viewModelSku = viewModel.getSku();

                viewModelJavaLangObjectNull = (viewModelSku) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSku.set(skuCheck);
                }
            }
        }
    };
    /**
     * Stores the Staff selected in secondSpinner into viewModel.getSelectedReportees().
     * executeBindings hands this listener to StaffSpinnerBindings.bindStaffSpinner along with the
     * list and the current selection.
     */
    private InverseBindingListener reporteesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedReportees().get()
            //         is viewModel.getSelectedReportees().set((StaffSpinnerBindings.getSelectedStaff(secondSpinner)))
            com.ixvilio.fft.db.model.master.Staff ReporteesValue = com.ixvilio.fft.binding2.StaffSpinnerBindings.getSelectedStaffSpinner(secondSpinner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSelectedReportees() != null
            boolean viewModelSelectedReporteesJavaLangObjectNull = false;
            // viewModel
            BookingOrderViewModel viewModel = BookingOrderReportBindingImpl.this.viewModel;
            // viewModel.getSelectedReportees()
            androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Staff> viewModelSelectedReportees = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedReportees = viewModel.getSelectedReportees();

                viewModelSelectedReporteesJavaLangObjectNull = (viewModelSelectedReportees) != (null);
                if (viewModelSelectedReporteesJavaLangObjectNull) {




                    // Setting the field fires onSelectedReporteesChanged (bit 0x200).
                    // executeBindings then registers the new Staff under local field 20 and
                    // rebuilds the toolbar title from its full name.
                    viewModelSelectedReportees.set(ReporteesValue);
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        // There are 26 binding slots in total: slots 0 to 17 are tagged views, 18 and 19 are the
        // two includes, and 20 to 25 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include arrays run in parallel: layout name, target slot and layout resource, all
        // for the view in slot 0.
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{19}, new int[]{R.layout.loading_state});
        sIncludes.setIncludes(1, new String[]{"booking_order_report_header"}, new int[]{18}, new int[]{R.layout.booking_order_report_header});
        // These views have ids but no bound expressions, so mapBindings finds them by id rather
        // than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarlayout, 20);
        sViewsWithIds.put(R.id.view_content, 21);
        sViewsWithIds.put(R.id.radioGroup, 22);
        sViewsWithIds.put(R.id.secondLay, 23);
        sViewsWithIds.put(R.id.firmLayout, 24);
        sViewsWithIds.put(R.id.appbar, 25);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 26-slot array. The private constructor
     * then casts each slot into its typed field, so slot indexes here and in the casts must agree.
     */
    public BookingOrderReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The 21 passed to super is the number of observable local fields. It matches cases 0 to 20 in
     * onFieldChange and the ids given to updateRegistration and updateLiveDataRegistration.
     */
    private BookingOrderReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
                , (com.google.android.material.appbar.AppBarLayout) bindings[25]
                , (com.ixvilio.fft.binding.BaseContentBinding) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.RadioGroup) bindings[10]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        );
        // Registers the header binding as a child so it joins this binding's rebind cycle and
        // lifecycle.
        this.setContainedBinding(this.baseContent);
        // Clearing each tag removes the marker mapBindings used to find the view, once the view
        // has been assigned to its field.
        this.radioFirst.setTag(null);
        this.searchInput.setTag(null);
        this.searchButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingState = (com.ixvilio.fft.binding.LoadingStateBinding) bindings[19];
        // The loading-state include is registered as a child the same way as the header.
        this.setContainedBinding(this.loadingState);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.filterCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.filterCountText.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.focusSkuCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[9];
        this.focusSkuCheckBox.setTag(null);
        this.radioSecond.setTag(null);
        this.titleView.setTag(null);
        this.radioGroup.setTag(null);
        this.firstSpinner.setTag(null);
        this.radioThird.setTag(null);
        this.secondSpinner.setTag(null);
        this.toolbar.setTag(null);
        this.footerView.setTag(null);
        this.orderTotalText.setTag(null);
        this.submitButton.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.headerClickListener = new com.ixvilio.fft.listener.ViewClickListener(this, 3);
        // Each listener carries its source id back into onItemClick, which is why one callback
        // method can serve three different buttons.
        this.backClickListener = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        this.messageClickListener = new com.ixvilio.fft.listener.ViewClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings reads every source and attaches the
        // widget listeners.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding does. Only
     * the read of the local flags is done under the lock; the children answer for themselves.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseContent.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40000000 is part of every mask tested in executeBindings. Setting it alone,
            // which also replaces the initial -1 value, forces a full rebind and the one-time
            // listener attachment.
            mDirtyFlags = 0x40000000L;
        }
        // The included bindings are invalidated too, so a full rebind here also refreshes the
        // header and the loading state.
        baseContent.invalidateAll();
        loadingState.invalidateAll();
        // Schedules executeBindings rather than running it now; several changes in a row collapse
        // into one pass.
        requestRebind();
    }

    /**
     * Routes clicks by the source id given to each ViewClickListener. Ids 1 (titleView) and 3
     * (submitButton) both go to callback, and id 2 (searchButton) goes to the view model's message
     * handler. Fields are copied to locals first and each null is skipped, so a click before
     * setCallback or setViewModel does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                DialogCallback callback = this.callback;
                if (callback != null) {
                    callback.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                // this.viewModel holds a BookingOrderViewModel; here it is typed as AppViewModel
                // only to reach getMessageHandler.
                AppViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg);
                    }
                }
                break;
            }
            case 3: {
                DialogCallback callback = this.callback;
                if (callback != null) {
                    callback.onClick(callbackArg);
                }
                break;
            }
        }
    }

    /**
     * Receives change notifications from registered observables. localFieldId is the id used at
     * registration, and each handler sets that source's bit in mDirtyFlags. Returning true tells
     * the base class a rebind is needed, while an unknown id returns false. Example: the
     * ObservableInt from getFilterCount() is registered as 17, so its change lands in
     * onFilterCountChanged and sets 0x20000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchCustomerChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onFirmChanged((com.ixvilio.fft.db.model.master.Firm) object, fieldId);
            case 2:
                return onReportDateChanged((androidx.lifecycle.MediatorLiveData<Pair<Date, Date>>) object, fieldId);
            case 3:
                return onUserIndianChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onHeaderChanged((com.ixvilio.fft.binding.BaseContentBinding) object, fieldId);
            case 5:
                return onReportStateChanged((com.ixvilio.fft.cloud.model.Resource) object, fieldId);
            case 6:
                return onReportDataChanged((com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BookingOrderReportData>) object, fieldId);
            case 7:
                return onSaleSelectChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onFocusSkuChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onSelectedReporteesChanged((androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Staff>) object, fieldId);
            case 10:
                return onShareVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onCustomerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onOrderTotalChanged((androidx.databinding.ObservableDouble) object, fieldId);
            case 13:
                return onReportLiveDataChanged((androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BookingOrderReportData>>) object, fieldId);
            case 14:
                return onFirmFieldChanged((androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Firm>) object, fieldId);
            case 15:
                return onDashBoardChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16:
                return onToFirmsChanged((androidx.databinding.ObservableList<com.ixvilio.fft.db.model.master.Firm>) object, fieldId);
            case 17:
                return onFilterCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 18:
                return onSkuChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19:
                return onReporteesChanged((androidx.databinding.ObservableList<com.ixvilio.fft.db.model.master.Staff>) object, fieldId);
            case 20:
                return onSelectedStaffChanged((com.ixvilio.fft.db.model.master.Staff) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 stands for a change of the whole value. Any other property id is ignored here,
     * and the handler returns false for it.
     */
    private boolean onSearchCustomerChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Watches the Firm object itself, which executeBindings registers under field 1 after each
     * read of getFirm(). Bit 0x2 makes bindFirm run again.
     */
    private boolean onFirmChanged(com.ixvilio.fft.db.model.master.Firm Firm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes executeBindings rebuild the date-range title from the report date pair.
     */
    private boolean onReportDateChanged(androidx.lifecycle.MediatorLiveData<Pair<Date, Date>> ViewModelReportDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is tested only by the order total text, since the userIndian flag changes only how
     * the total is scaled and labelled; the footer ignores it.
     */
    private boolean onUserIndianChanged(androidx.databinding.ObservableBoolean ViewModelUserIndian, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(com.ixvilio.fft.binding.BaseContentBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 makes loadingState receive the current Resource again.
     */
    private boolean onReportStateChanged(com.ixvilio.fft.cloud.model.Resource ViewModelReportState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The Resource is watched for whole changes (bit 0x40) and for its state property id 283,
     * which sets bit 0x20000000. That bit belongs to the masks that decide inputsEnabled, so a
     * status change alone re-enables or disables the inputs.
     */
    private boolean onReportDataChanged(com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BookingOrderReportData> ViewModelReportData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 283: the resource's state property
        if (fieldId == 283) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 rebinds firstSpinner's items and selection.
     */
    private boolean onSaleSelectChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSaleSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 updates the checked state of both focusSkuCheckBox and radioSecond.
     */
    private boolean onFocusSkuChanged(androidx.databinding.ObservableBoolean ViewModelFocusSku, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 makes executeBindings re-read the selected Staff, rebind the staff spinner and
     * rebuild the toolbar title.
     */
    private boolean onSelectedReporteesChanged(androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Staff> ViewModelSelectedReportees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 updates submitButton's visibility.
     */
    private boolean onShareVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelShareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 updates radioFirst's checked state.
     */
    private boolean onCustomerChanged(androidx.databinding.ObservableBoolean ViewModelCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 rebuilds both the footer text and the order total text.
     */
    private boolean onOrderTotalChanged(androidx.databinding.ObservableDouble ViewModelOrderTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like onReportDataChanged: the LiveData under field 13 uses bit 0x2000 for a new value
     * and shares bit 0x20000000 for property id 283.
     */
    private boolean onReportLiveDataChanged(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BookingOrderReportData>> LiveDataReportLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // 283: the resource's state property
        if (fieldId == 283) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 re-reads the field and re-registers the Firm it holds under field 1.
     */
    private boolean onFirmFieldChanged(androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Firm> ViewModelFirm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 updates the toolbar's visibility.
     */
    private boolean onDashBoardChanged(androidx.databinding.ObservableBoolean ViewModelDashBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 hands the new firm list to the searchInput autocomplete.
     */
    private boolean onToFirmsChanged(androidx.databinding.ObservableList<com.ixvilio.fft.db.model.master.Firm> ViewModelToFirms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 rebuilds both the filter count text and its visibility.
     */
    private boolean onFilterCountChanged(androidx.databinding.ObservableInt ViewModelFilterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 updates radioThird's checked state.
     */
    private boolean onSkuChanged(androidx.databinding.ObservableBoolean ViewModelSku, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 rebinds the staff spinner's items. It does not rebuild the toolbar title, which
     * depends only on the selection.
     */
    private boolean onReporteesChanged(androidx.databinding.ObservableList<com.ixvilio.fft.db.model.master.Staff> ViewModelReportees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 is set when the selected Staff object itself changes. It drives both the staff
     * spinner and the toolbar title.
     */
    private boolean onSelectedStaffChanged(com.ixvilio.fft.db.model.master.Staff SelectedReporteesSelectedStaff, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to both included bindings. LiveData sources here and in them are only
     * observed once an owner has been set.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseContent.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * callback is read directly in onItemClick at click time instead of being pushed to any view.
     */
    @Override
    public void setCallback(@Nullable DialogCallback Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        // 156 is the same variable id that setVariable maps back to this setter.
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    /**
     * The stored value reaches baseContent.setActive on the next rebind, under mask 0x44000000.
     */
    @Override
    public void setEmpty(boolean Empty) {
        this.emptyState = Empty;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * The stored value reaches baseContent.setLoading on the next rebind, under mask 0x41000000.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    /**
     * The Integer, null included, is passed unchanged to baseContent.setCount on the next rebind.
     */
    @Override
    public void setFilterId(@Nullable Integer FilterId) {
        this.filterId = FilterId;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Bit 0x10000000 drives the first-page and second-page decisions in executeBindings. A null
     * index is later unboxed to 0.
     */
    @Override
    public void setPageIndex(@Nullable Integer PageIndex) {
        this.pageIndex = PageIndex;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setReportLiveData(@Nullable LiveData<Resource<BookingOrderReportData>> ReportLiveData) {
        // The registration is swapped before the field is assigned, so the binding stops observing
        // the old LiveData and starts observing the new one under field 13.
        updateLiveDataRegistration(13, ReportLiveData);
        this.reportLiveData = ReportLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    /**
     * Bit 0x8000000 is in every mask that reads the view model, so a new view model makes
     * executeBindings re-read and re-register all of its observables.
     */
    @Override
    public void setViewModel(@Nullable com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    /**
     * The listener is handed to loadingState.setState on the next rebind, under mask 0x40800000.
     */
    @Override
    public void setListener(@Nullable com.ixvilio.core.ResultHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock, then works without the lock,
     * so a change that arrives mid-run sets a fresh bit and schedules another pass. Bits 0x1 to
     * 0x100000 belong to local fields 0 to 20. Bits up to 0x40000000 come from the setters, the
     * state property and invalidateAll. Bits from 0x80000000 upward are added during the run to
     * record which branch a derived condition took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every variable is copied into a local once, so all steps of this pass see the same
        // values even if a setter runs concurrently.
        Integer filterId = this.filterId;
        ResultHandler listener = this.listener;
        boolean loading = this.loading;
        boolean emptyState = this.emptyState;
        LiveData<Resource<BookingOrderReportData>> reportLiveData = this.reportLiveData;
        BookingOrderViewModel viewModel = this.viewModel;
        Integer pageIndex = this.pageIndex;
        Resource<BookingOrderReportData> reportLiveDataValue;
        boolean reportLiveDataValueNull;
        Resource<BookingOrderReportData> reportState;
        // 0x60002060 joins invalidateAll, the state property, the LiveData and both Resource
        // registrations. Any one of them means the current Resource must be read again.
        if ((dirtyFlags & 0x60002060L) != 0L) {
            // read reportLiveData.getValue()
            if (reportLiveData != null) {
                reportLiveDataValue = reportLiveData.getValue();
            } else {
                reportLiveDataValue = null;
            }
            // Registering under field 6 moves the listener from the previous Resource to the
            // current one; a null value just unregisters it.
            updateRegistration(6, reportLiveDataValue);
            if ((dirtyFlags & 0x40002060L) != 0L) {
                reportState = reportLiveDataValue;
                // The same Resource is registered again under field 5, so its whole-value change
                // also sets 0x20 and refreshes loadingState's resource.
                updateRegistration(5, reportState);
            } else {
                reportState = null;
            }
            long reportFlags = dirtyFlags & 0x60002040L;
            if (reportFlags != 0L) {
                // The null check is stored as an extra bit, 0x1000000000 for no Resource and
                // 0x800000000 for one, and these bits decide inputsEnabled further down.
                reportLiveDataValueNull = reportLiveDataValue == null;
                if (reportLiveDataValueNull) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            } else {
                reportLiveDataValueNull = false;
            }
        } else {
            // When no report source changed, the Resource stays null, and later steps that use it
            // are guarded by the same masks.
            reportLiveDataValue = null;
            reportState = null;
            reportLiveDataValueNull = false;
        }
        Staff selectedStaff;
        ObservableList<Staff> reportees;
        ObservableList<Firm> toFirms;
        String searchCustomerValue;
        String orderTotalTextValue;
        boolean shareVisible;
        boolean notDashBoard;
        boolean noChannels;
        String footerText;
        boolean hasFilters;
        boolean customerChecked;
        boolean skuChecked;
        boolean hasFullName;
        String saleSelectValue;
        Firm firm;
        String filterCountValue;
        String dateRange;
        String fullName;
        boolean focusSkuChecked;
        // 0x581fdf8f is the union of every view-model mask below. When none of those sources
        // changed, the whole block is skipped and every local takes its default.
        if ((dirtyFlags & 0x581fdf8fL) != 0L) {
            if ((dirtyFlags & 0x48000001L) != 0L) {
                // read viewModel.getSearchCustomer().getValue()
                MutableLiveData<String> searchCustomer;
                if (viewModel != null) {
                    searchCustomer = viewModel.getSearchCustomer();
                } else {
                    searchCustomer = null;
                }
                // The LiveData is observed through the lifecycle owner under field 0, so later
                // setValue calls reach onSearchCustomerChanged.
                updateLiveDataRegistration(0, searchCustomer);
                if (searchCustomer != null) {
                    searchCustomerValue = searchCustomer.getValue();
                } else {
                    searchCustomerValue = null;
                }
            } else {
                searchCustomerValue = null;
            }
            if ((dirtyFlags & 0x48000004L) != 0L) {
                // read viewModel.getReportDate().getValue()
                LiveData<Pair<Date, Date>> reportDate;
                if (viewModel != null) {
                    reportDate = viewModel.getReportDate();
                } else {
                    reportDate = null;
                }
                // Registered under field 2; the pair's first date becomes the start and its second
                // the end of the title.
                updateLiveDataRegistration(2, reportDate);
                Pair<Date, Date> reportDateValue;
                if (reportDate != null) {
                    reportDateValue = reportDate.getValue();
                } else {
                    reportDateValue = null;
                }
                Date toDate;
                Date fromDate;
                if (reportDateValue != null) {
                    toDate = reportDateValue.second;
                    fromDate = reportDateValue.first;
                } else {
                    fromDate = null;
                    toDate = null;
                }
                // Both dates go through the same format string resource. When the pair is null,
                // both arguments are null.
                String toText = titleView.getResources().getString(2131886280, toDate);
                String fromText = titleView.getResources().getString(2131886280, fromDate) + "  To  ";
                // The title reads as the formatted start date, two spaces, To, two spaces, then
                // the formatted end date.
                dateRange = fromText + toText;
            } else {
                dateRange = null;
            }
            long totalFlags = dirtyFlags & 0x48001008L;
            if (totalFlags != 0L) {
                // read viewModel.getUserIndian() and viewModel.getOrderTotalValue()
                ObservableBoolean userIndian;
                ObservableDouble orderTotalValue;
                if (viewModel != null) {
                    userIndian = viewModel.getUserIndian();
                    orderTotalValue = viewModel.getOrderTotalValue();
                } else {
                    userIndian = null;
                    orderTotalValue = null;
                }
                // Both observables are registered under their own fields, 3 and 12, even though
                // they are read together here.
                updateRegistration(3, userIndian);
                updateRegistration(12, orderTotalValue);
                boolean userIndianGet;
                if (userIndian != null) {
                    userIndianGet = userIndian.get();
                } else {
                    userIndianGet = false;
                }
                // Records which branch userIndian took: 0x400000000 for true, 0x200000000 for
                // false.
                dirtyFlags |= userIndianGet ? 0x400000000L : 0x200000000L;
                double orderTotal;
                if (orderTotalValue != null) {
                    orderTotal = orderTotalValue.get();
                } else {
                    // A missing ObservableDouble counts as a total of 0.0, so the texts still show
                    // a zero amount.
                    orderTotal = 0.0;
                }
                // The suffix and the 1e-05 factor below both depend on the userIndian flag. With
                // that factor a total of 2,500,000 becomes 25, since one lakh is
                // 100,000.
                String lakhSuffix = userIndianGet ? " - in INR Lakh" : "";
                String scaledTotal = FormatUtils.formatScaled(orderTotal, userIndianGet ? 1e-05 : 1.0);
                String totalLabel = orderTotalText.getResources().getString(2131886923) + ": " + scaledTotal;
                orderTotalTextValue = totalLabel + lakhSuffix;
                // The footer uses the unscaled total rounded by DecimalUtils.round. It is rebuilt
                // only when the total or the view model changed, not when only userIndian did.
                if ((0x48001000L & dirtyFlags) != 0L) {
                    String amount = FormatUtils.formatAmount(DecimalUtils.round(orderTotal));
                    footerText = footerView.getResources().getString(2131886120) + ": " + amount;
                } else {
                    footerText = null;
                }
            } else {
                orderTotalTextValue = null;
                footerText = null;
            }
            if ((dirtyFlags & 0x48000080L) != 0L) {
                // read viewModel.getSaleSelect().get()
                ObservableField<String> saleSelect;
                if (viewModel != null) {
                    saleSelect = viewModel.getSaleSelect();
                } else {
                    saleSelect = null;
                }
                updateRegistration(7, saleSelect);
                if (saleSelect != null) {
                    saleSelectValue = saleSelect.get();
                } else {
                    saleSelectValue = null;
                }
            } else {
                saleSelectValue = null;
            }
            if ((dirtyFlags & 0x48000100L) != 0L) {
                // read viewModel.getFocusSku().get()
                ObservableBoolean focusSku;
                if (viewModel != null) {
                    focusSku = viewModel.getFocusSku();
                } else {
                    focusSku = null;
                }
                updateRegistration(8, focusSku);
                if (focusSku != null) {
                    focusSkuChecked = focusSku.get();
                } else {
                    focusSkuChecked = false;
                }
            } else {
                focusSkuChecked = false;
            }
            // 0x48180200 covers selectedReportees, the reportees list and the selected Staff
            // object, because the staff spinner needs both the list and the selection.
            if ((dirtyFlags & 0x48180200L) != 0L) {
                // read viewModel.getSelectedReportees().get() and viewModel.getReportees()
                ObservableField<Staff> selectedReportees;
                if (viewModel != null) {
                    selectedReportees = viewModel.getSelectedReportees();
                    reportees = viewModel.getReportees();
                } else {
                    selectedReportees = null;
                    reportees = null;
                }
                updateRegistration(9, selectedReportees);
                updateRegistration(19, reportees);
                if (selectedReportees != null) {
                    selectedStaff = selectedReportees.get();
                } else {
                    selectedStaff = null;
                }
                // The selected Staff itself is observed under field 20, so a change inside it
                // fires onSelectedStaffChanged.
                updateRegistration(20, selectedStaff);
                // The name is needed only when the selection changed, not when only the list did,
                // hence the narrower 0x48100200 mask.
                long nameFlags = dirtyFlags & 0x48100200L;
                if (nameFlags != 0L) {
                    if (selectedStaff != null) {
                        fullName = selectedStaff.getFullName();
                    } else {
                        fullName = null;
                    }
                    hasFullName = fullName != null;
                    // Records whether the staff had a name: 0x100000000 if so, 0x80000000 if not.
                    dirtyFlags |= hasFullName ? 0x100000000L : 0x80000000L;
                } else {
                    fullName = null;
                    hasFullName = false;
                }
            } else {
                selectedStaff = null;
                reportees = null;
                fullName = null;
                hasFullName = false;
            }
            if ((dirtyFlags & 0x48000400L) != 0L) {
                // read viewModel.getShareVisibility().get()
                ObservableBoolean shareVisibility;
                if (viewModel != null) {
                    shareVisibility = viewModel.getShareVisibility();
                } else {
                    shareVisibility = null;
                }
                updateRegistration(10, shareVisibility);
                if (shareVisibility != null) {
                    shareVisible = shareVisibility.get();
                } else {
                    shareVisible = false;
                }
            } else {
                shareVisible = false;
            }
            if ((dirtyFlags & 0x48000800L) != 0L) {
                // read viewModel.getCustomer().get()
                ObservableBoolean customer;
                if (viewModel != null) {
                    customer = viewModel.getCustomer();
                } else {
                    customer = null;
                }
                updateRegistration(11, customer);
                if (customer != null) {
                    customerChecked = customer.get();
                } else {
                    customerChecked = false;
                }
            } else {
                customerChecked = false;
            }
            if ((dirtyFlags & 0x48004002L) != 0L) {
                // read viewModel.getFirm().get()
                ObservableField<Firm> firmField;
                if (viewModel != null) {
                    firmField = viewModel.getFirm();
                } else {
                    firmField = null;
                }
                updateRegistration(14, firmField);
                if (firmField != null) {
                    firm = firmField.get();
                } else {
                    firm = null;
                }
                updateRegistration(1, firm);
            } else {
                firm = null;
            }
            if ((dirtyFlags & 0x48008000L) != 0L) {
                // read !viewModel.getDashBoard().get()
                ObservableBoolean dashBoard;
                if (viewModel != null) {
                    dashBoard = viewModel.getDashBoard();
                } else {
                    dashBoard = null;
                }
                updateRegistration(15, dashBoard);
                // A missing dashBoard observable counts as false, which makes notDashBoard true.
                notDashBoard = !(dashBoard != null ? dashBoard.get() : false);
            } else {
                notDashBoard = false;
            }
            if ((dirtyFlags & 0x48010000L) != 0L) {
                // read viewModel.getToFirms()
                if (viewModel != null) {
                    toFirms = viewModel.getToFirms();
                } else {
                    toFirms = null;
                }
                updateRegistration(16, toFirms);
            } else {
                toFirms = null;
            }
            // This mask has only the view-model and invalidateAll bits, because the channel set is
            // read through a plain getter and not observed. A change to the set alone therefore
            // does not rebind.
            if ((dirtyFlags & 0x48000000L) != 0L) {
                // read viewModel.getChannels().size() == 0
                Set<String> channels;
                if (viewModel != null) {
                    channels = viewModel.getChannels();
                } else {
                    channels = null;
                }
                // noChannels is true only when the set is null or empty. Example: a set of two
                // channels gives size 2 and noChannels false.
                noChannels = (channels != null ? channels.size() : 0) == 0;
            } else {
                noChannels = false;
            }
            // The mask includes pageIndex as well as the count, because the filter text's
            // visibility also depends on the page.
            long filterFlags = dirtyFlags & 0x58020000L;
            if (filterFlags != 0L) {
                // read viewModel.getFilterCount().get()
                ObservableInt filterCount;
                if (viewModel != null) {
                    filterCount = viewModel.getFilterCount();
                } else {
                    filterCount = null;
                }
                updateRegistration(17, filterCount);
                int filterCountGet;
                if (filterCount != null) {
                    filterCountGet = filterCount.get();
                } else {
                    filterCountGet = 0;
                }
                // Example: a count of 3 gives hasFilters true and sets bit 0x10000000000, while a
                // count of 0 sets 0x8000000000. The text is still built, as "0", when the count
                // changed.
                hasFilters = filterCountGet > 0;
                if (hasFilters) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
                // The text is skipped when only pageIndex changed, since it depends on the count
                // alone.
                filterCountValue = (dirtyFlags & 0x48020000L) != 0L ? String.valueOf(filterCountGet) : null;
            } else {
                filterCountValue = null;
                hasFilters = false;
            }
            if ((dirtyFlags & 0x48040000L) != 0L) {
                // read viewModel.getSku().get()
                ObservableBoolean sku;
                if (viewModel != null) {
                    sku = viewModel.getSku();
                } else {
                    sku = null;
                }
                updateRegistration(18, sku);
                if (sku != null) {
                    skuChecked = sku.get();
                } else {
                    skuChecked = false;
                }
            } else {
                skuChecked = false;
            }
        } else {
            focusSkuChecked = false;
            customerChecked = false;
            firm = null;
            filterCountValue = null;
            dateRange = null;
            toFirms = null;
            searchCustomerValue = null;
            hasFilters = false;
            notDashBoard = false;
            skuChecked = false;
            saleSelectValue = null;
            noChannels = false;
            fullName = null;
            hasFullName = false;
            orderTotalTextValue = null;
            shareVisible = false;
            footerText = null;
            selectedStaff = null;
            reportees = null;
        }
        long pageFlags = dirtyFlags & 0x58000000L;
        boolean secondPage;
        boolean firstPage;
        if (pageFlags != 0L) {
            // safeUnbox maps a null pageIndex to 0, so an unset page counts as the first page.
            int pageIndexValue = ViewDataBinding.safeUnbox(pageIndex);
            secondPage = pageIndexValue == 1;
            // Records the page branch: 0x4000000000 for page 1, 0x2000000000 otherwise.
            if (secondPage) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
            // firstPage is computed here only when pageIndex or invalidateAll changed; the
            // hasFilters step below recomputes it separately.
            firstPage = (dirtyFlags & 0x50000000L) != 0L && pageIndexValue == 0;
        } else {
            secondPage = false;
            firstPage = false;
        }
        boolean groupedBySku;
        // Grouping is read only on the second page, through a plain getter that is not observed.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            int grouping;
            if (viewModel != null) {
                grouping = viewModel.getGrouping();
            } else {
                grouping = 0;
            }
            // Example: pageIndex 1 with grouping 1 makes focusSkuVisible true, while pageIndex 1
            // with grouping 0, or any other page, makes it false.
            groupedBySku = grouping == 1;
        } else {
            groupedBySku = false;
        }
        long nameFlags = dirtyFlags & 0x48100200L;
        if (nameFlags != 0L) {
            // fall back to the default title when the staff has no name
            if (!hasFullName) {
                // The fallback title is a string resource read from the toolbar's resources.
                fullName = toolbar.getResources().getString(2131886672);
            }
        } else {
            fullName = null;
        }
        // inputs stay enabled while there is no report or it is not loading
        boolean inputsEnabled = (dirtyFlags & 0x800000000L) != 0L
                && (reportLiveDataValue != null ? reportLiveDataValue.getStatus() : null) != ResourceStatus.LOADING;
        // When filters are present, firstPage is recomputed from pageIndex. A count change without
        // a page change then still shows the text on page 0.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            firstPage = ViewDataBinding.safeUnbox(pageIndex) == 0;
        }
        long enabledFlags = dirtyFlags & 0x60002040L;
        // Example: with no Resource, reportLiveDataValueNull turns inputsEnabled on. With a
        // Resource whose status is LOADING it stays false, and the widgets below remain disabled
        // until a state change (property 283) triggers another pass.
        if (enabledFlags != 0L) {
            if (reportLiveDataValueNull) {
                inputsEnabled = true;
            }
        } else {
            // Outside these masks the value is never applied, so the false here does not reach any
            // view.
            inputsEnabled = false;
        }
        long focusSkuFlags = dirtyFlags & 0x58000000L;
        boolean focusSkuVisible;
        if (focusSkuFlags != 0L) {
            focusSkuVisible = secondPage ? groupedBySku : false;
        } else {
            focusSkuVisible = false;
        }
        long filterFlags = dirtyFlags & 0x58020000L;
        boolean filterCountVisible;
        if (filterFlags != 0L) {
            // The filter count shows only when there is at least one filter and the first page is
            // showing.
            filterCountVisible = hasFilters ? firstPage : false;
        } else {
            filterCountVisible = false;
        }
        // The three plain variables go straight into the header binding, each only when its own
        // bit or invalidateAll is set.
        if ((dirtyFlags & 0x40400000L) != 0L) {
            baseContent.setCount(filterId);
        }
        if ((dirtyFlags & 0x44000000L) != 0L) {
            baseContent.setActive(emptyState);
        }
        if ((dirtyFlags & 0x41000000L) != 0L) {
            baseContent.setLoading(loading);
        }
        if ((dirtyFlags & 0x48000800L) != 0L) {
            // The adapter skips the call when the state already matches, which keeps the inverse
            // listener from firing again for the same value.
            CompoundButtonBindingAdapter.setChecked(radioFirst, customerChecked);
        }
        if (enabledFlags != 0L) {
            // Radio buttons become non-clickable rather than disabled, while the text input,
            // buttons and spinners are disabled outright.
            radioFirst.setClickable(inputsEnabled);
            searchInput.setEnabled(inputsEnabled);
            searchButton.setEnabled(inputsEnabled);
            mboundView7.setEnabled(inputsEnabled);
            radioSecond.setClickable(inputsEnabled);
            titleView.setEnabled(inputsEnabled);
            firstSpinner.setEnabled(inputsEnabled);
            radioThird.setClickable(inputsEnabled);
            secondSpinner.setEnabled(inputsEnabled);
        }
        // listeners are attached on the first bind only
        if ((0x40000000L & dirtyFlags) != 0L) {
            // Only the inverse listener is supplied. The null arguments leave the plain change
            // callback and the before/on/after text hooks empty.
            CompoundButtonBindingAdapter.setListeners(radioFirst, null, customerCheckListener);
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, customerSearchListener);
            searchButton.setOnClickListener(messageClickListener);
            CompoundButtonBindingAdapter.setListeners(this.focusSkuCheckBox, null, focusSkuCheckListener);
            CompoundButtonBindingAdapter.setListeners(radioSecond, null, focusSkuToggleListener);
            titleView.setOnClickListener(backClickListener);
            CompoundButtonBindingAdapter.setListeners(radioThird, null, skuCheckListener);
            submitButton.setOnClickListener(this.headerClickListener);
        }
        if ((dirtyFlags & 0x48000001L) != 0L) {
            // searchInput receives three bindings in turn: the search text, the firm list, then
            // the selected firm with firmListener.
            TextViewBindingAdapter.setText(searchInput, searchCustomerValue);
        }
        if ((0x48010000L & dirtyFlags) != 0L) {
            FirmAutoCompleteBindings.setFirmItems(searchInput, toFirms);
        }
        if ((0x48004002L & dirtyFlags) != 0L) {
            FirmAutoCompleteBindings.bindFirm(searchInput, firm, firmListener);
        }
        if ((dirtyFlags & 0x50000000L) != 0L) {
            // searchButton and radioGroup follow firstPage. Their mask holds only the pageIndex
            // and invalidateAll bits.
            EditTextBindings.setVisible(searchButton, firstPage);
            EditTextBindings.setVisible(radioGroup, firstPage);
        }
        if ((0x40800000L & dirtyFlags) != 0L) {
            loadingState.setState(listener);
        }
        if ((dirtyFlags & 0x40002060L) != 0L) {
            // reportState is non-null here only when the Resource was read in this pass, which the
            // same 0x40002060 mask guarantees.
            loadingState.setResource(reportState);
        }
        if (filterFlags != 0L) {
            EditTextBindings.setVisible(filterCountText, filterCountVisible);
        }
        if ((0x48020000L & dirtyFlags) != 0L) {
            // The text is set even when the view is hidden, so it is already correct when the view
            // becomes visible.
            TextViewBindingAdapter.setText(filterCountText, filterCountValue);
        }
        if ((dirtyFlags & 0x48000100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.focusSkuCheckBox, focusSkuChecked);
            // Both widgets share focusSkuChecked, which keeps them in step whichever one the user
            // changed.
            CompoundButtonBindingAdapter.setChecked(radioSecond, focusSkuChecked);
        }
        if (focusSkuFlags != 0L) {
            EditTextBindings.setVisible(this.focusSkuCheckBox, focusSkuVisible);
        }
        if ((dirtyFlags & 0x48000004L) != 0L) {
            TextViewBindingAdapter.setText(titleView, dateRange);
        }
        if ((0x48000000L & dirtyFlags) != 0L) {
            EditTextBindings.setVisible(firstSpinner, noChannels);
        }
        if ((dirtyFlags & 0x48000080L) != 0L) {
            // The spinner is matched against BookingOrderViewModel.orderTypes. Its listener writes
            // the selected string back to getSaleSelect().
            StringSpinnerBindings.bindItems(firstSpinner, saleSelectValue, BookingOrderViewModel.orderTypes, saleSelectListener);
        }
        if ((0x48040000L & dirtyFlags) != 0L) {
            // radioThird reflects getSku(); its edits return through skuCheckListener.
            CompoundButtonBindingAdapter.setChecked(radioThird, skuChecked);
        }
        if ((dirtyFlags & 0x48180200L) != 0L) {
            // The spinner gets the selection, the list and reporteesListener together, so list and
            // selection never arrive in separate passes.
            StaffSpinnerBindings.bindStaffSpinner(secondSpinner, selectedStaff, reportees, reporteesListener);
        }
        if ((0x48008000L & dirtyFlags) != 0L) {
            // The toolbar follows notDashBoard, so it is hidden while the dashboard flag is true.
            EditTextBindings.setVisible(toolbar, notDashBoard);
        }
        if (nameFlags != 0L) {
            // fullName is either the selected staff's name or the fallback resource chosen above.
            toolbar.setTitle(fullName);
        }
        if ((0x48001000L & dirtyFlags) != 0L) {
            // The footer shows the rounded, unscaled amount.
            TextViewBindingAdapter.setText(footerView, footerText);
        }
        if ((dirtyFlags & 0x48001008L) != 0L) {
            // The order total text uses the lakh scaling and suffix when userIndian is true.
            TextViewBindingAdapter.setText(orderTotalText, orderTotalTextValue);
        }
        if ((dirtyFlags & 0x48000400L) != 0L) {
            // submitButton's visibility follows getShareVisibility().
            EditTextBindings.setVisible(submitButton, shareVisible);
        }
        // The included bindings run their own pending work after this binding has pushed its
        // values into them.
        executeBindingsOn(baseContent);
        executeBindingsOn(loadingState);
    }

    /**
     * Dispatches by the same ids the setters pass to notifyPropertyChanged. An unknown id returns
     * false and changes nothing, and the casts assume the caller passes the matching type.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setCallback((DialogCallback) variable);
        } else if (128 == variableId) {
            setEmpty((Boolean) variable);
        } else if (241 == variableId) {
            setLoading((Boolean) variable);
        } else if (124 == variableId) {
            setFilterId((Integer) variable);
        } else if (144 == variableId) {
            setPageIndex((Integer) variable);
        } else if (225 == variableId) {
            setReportLiveData((LiveData) variable);
        } else if (334 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel) variable);
        } else if (232 == variableId) {
            setListener((com.ixvilio.core.ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
