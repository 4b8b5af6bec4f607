package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixvilio.fft.BR;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.graphql.BookingOrderReportData;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.FirmAutoCompleteBindings;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;
import com.ixvilio.fft.binding2.StringSpinnerBindings;

import java.util.Date;
import java.util.Set;

public class SalesInvoiceReportFragmentBindingImpl extends SalesInvoiceReportFragmentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray viewIdMap;
    private final android.view.View.OnClickListener thirdClickListener;
    /**
     * Reverse bindings: each listener reads the widget's current state and writes it into the
     * matching view-model field. It does nothing when the view model or the field is null.
     */
    private InverseBindingListener customerCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customer.get()
            boolean customerGet = firstRadio.isChecked();
            // viewModel
            com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel viewModel = SalesInvoiceReportFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customer
            androidx.databinding.ObservableBoolean viewModelCustomer = null;
            // viewModel.customer != null
            boolean viewModelCustomerJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomer = viewModel.getCustomer();

                viewModelCustomerJavaLangObjectNull = (viewModelCustomer) != (null);
                if (viewModelCustomerJavaLangObjectNull) {




                    viewModelCustomer.set(((boolean) (customerGet)));
                }
            }
        }
    };
    /**
     * The text is read from searchInput at the moment of the change and handed to the object from
     * getSearchCustomer().
     */
    private InverseBindingListener searchCustomerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchCustomer.get()
            String searchCustomerGet = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel viewModel = SalesInvoiceReportFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchCustomer
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchCustomer = null;
            // viewModel.searchCustomer != null
            boolean viewModelSearchCustomerJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchCustomer = viewModel.getSearchCustomer();

                viewModelSearchCustomerJavaLangObjectNull = (viewModelSearchCustomer) != (null);
                if (viewModelSearchCustomerJavaLangObjectNull) {




                    viewModelSearchCustomer.setValue(((java.lang.String) (searchCustomerGet)));
                }
            }
        }
    };
    /**
     * searchInput feeds two fields. This listener writes the selected Firm, while
     * searchCustomerListener writes the typed text.
     */
    private InverseBindingListener firmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firm.get()
            com.ixvilio.fft.db.model.master.Firm firmGet = FirmAutoCompleteBindings.getSelectedFirm(searchInput);
            // viewModel
            com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel viewModel = SalesInvoiceReportFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firm
            androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Firm> viewModelFirm = null;
            // viewModel.firm != null
            boolean viewModelFirmJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirm = viewModel.getFirm();

                viewModelFirmJavaLangObjectNull = (viewModelFirm) != (null);
                if (viewModelFirmJavaLangObjectNull) {




                    viewModelFirm.set(((com.ixvilio.fft.db.model.master.Firm) (firmGet)));
                }
            }
        }
    };
    /**
     * focusSku has two writers: this checkbox and secondRadio below. Both are bound to the same
     * value.
     */
    private InverseBindingListener focusSkuCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.focusSku.get()
            boolean focusSkuGet = focusSkuCheckBox.isChecked();
            // viewModel
            com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel viewModel = SalesInvoiceReportFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.focusSku
            androidx.databinding.ObservableBoolean viewModelFocusSku = null;
            // viewModel.focusSku != null
            boolean viewModelFocusSkuJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFocusSku = viewModel.getFocusSku();

                viewModelFocusSkuJavaLangObjectNull = (viewModelFocusSku) != (null);
                if (viewModelFocusSkuJavaLangObjectNull) {




                    viewModelFocusSku.set(((boolean) (focusSkuGet)));
                }
            }
        }
    };
    private InverseBindingListener focusSkuRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.focusSku.get()
            boolean focusSkuGet = secondRadio.isChecked();
            // viewModel
            com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel viewModel = SalesInvoiceReportFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.focusSku
            androidx.databinding.ObservableBoolean viewModelFocusSku = null;
            // viewModel.focusSku != null
            boolean viewModelFocusSkuJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFocusSku = viewModel.getFocusSku();

                viewModelFocusSkuJavaLangObjectNull = (viewModelFocusSku) != (null);
                if (viewModelFocusSkuJavaLangObjectNull) {




                    viewModelFocusSku.set(((boolean) (focusSkuGet)));
                }
            }
        }
    };
    /**
     * Writes the spinner's selected string back to saleSelect.
     */
    private InverseBindingListener saleSelectListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.saleSelect.get()
            String saleSelectGet = StringSpinnerBindings.getSelectedText(firstSpinner);
            // viewModel
            com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel viewModel = SalesInvoiceReportFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.saleSelect
            androidx.databinding.ObservableField<java.lang.String> viewModelSaleSelect = null;
            // viewModel.saleSelect != null
            boolean viewModelSaleSelectJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSaleSelect = viewModel.getSaleSelect();

                viewModelSaleSelectJavaLangObjectNull = (viewModelSaleSelect) != (null);
                if (viewModelSaleSelectJavaLangObjectNull) {




                    viewModelSaleSelect.set(((java.lang.String) (saleSelectGet)));
                }
            }
        }
    };
    private InverseBindingListener skuListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sku.get()
            boolean skuGet = thirdRadio.isChecked();
            // viewModel
            com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel viewModel = SalesInvoiceReportFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sku
            androidx.databinding.ObservableBoolean viewModelSku = null;
            // viewModel.sku != null
            boolean viewModelSkuJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSku = viewModel.getSku();

                viewModelSkuJavaLangObjectNull = (viewModelSku) != (null);
                if (viewModelSkuJavaLangObjectNull) {




                    viewModelSku.set(((boolean) (skuGet)));
                }
            }
        }
    };
    /**
     * The field holds one Staff: the second spinner's current selection.
     */
    private InverseBindingListener reporteesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedReportees.get()
            com.ixvilio.fft.db.model.master.Staff selectedReporteesGet = StaffSpinnerBindings.getSelectedStaffSpinner(secondSpinner);
            // viewModel
            com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel viewModel = SalesInvoiceReportFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedReportees
            androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Staff> viewModelSelectedReportees = null;
            // viewModel.selectedReportees != null
            boolean viewModelSelectedReporteesJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedReportees = viewModel.getSelectedReportees();

                viewModelSelectedReporteesJavaLangObjectNull = (viewModelSelectedReportees) != (null);
                if (viewModelSelectedReporteesJavaLangObjectNull) {




                    viewModelSelectedReportees.set(((com.ixvilio.fft.db.model.master.Staff) (selectedReporteesGet)));
                }
            }
        }
    };
    static {
        // Slot 0, the root, includes the "loading_state" layout, whose binding lands in slot 14.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0, new String[] {"loading_state"},
            new int[] {14}, new int[] {2131493069});
        // These are views with an id but no binding expression. Each id maps to its slot in the
        // bindings array, 15 to 19.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296687, 15);
        viewIdMap.put(2131297030, 16);
        viewIdMap.put(2131296868, 17);
        viewIdMap.put(2131296978, 18);
        viewIdMap.put(2131296700, 19);
    }
    /**
     * All bits start set so that nothing is skipped before the constructor's invalidateAll
     * replaces the value with 0x200000.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout4;
    private final com.ixvilio.fft.binding.LoadingStateBinding loadingStateBinding;
    private final AppCompatTextView filterCountText;
    private final AppCompatCheckBox focusSkuCheckBox;
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    public SalesInvoiceReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 20 binding slots: slot 0 is the root, 14 is the included layout, and 15 to 19
        // come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, viewIdMap));
    }
    private SalesInvoiceReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable slots. It matches ids 0 to 15 in onFieldChange and
        // the registrations in executeBindings.
        super(bindingComponent, root, 16
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            );
        // Clears the tag that mapping used to locate this view.
        this.firstRadio.setTag(null);
        this.searchInput.setTag(null);
        this.filterButton.setTag(null);
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.loadingStateBinding = (com.ixvilio.fft.binding.LoadingStateBinding) bindings[14];
        setContainedBinding(this.loadingStateBinding);
        this.filterCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.filterCountText.setTag(null);
        this.focusSkuCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[7];
        this.focusSkuCheckBox.setTag(null);
        this.secondRadio.setTag(null);
        this.dateRangeText.setTag(null);
        this.sortGroup.setTag(null);
        this.firstSpinner.setTag(null);
        this.thirdRadio.setTag(null);
        this.secondSpinner.setTag(null);
        this.summaryText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.thirdClickListener = new ViewClickListener(this, 3);
        this.firstClickListener = new ViewClickListener(this, 1);
        this.secondClickListener = new ViewClickListener(this, 2);
        // Forces a first full pass over every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x200000,
                // so any bits dropped here are still covered.
                mDirtyFlags = 0x200000L;
        }
        // The included layout is invalidated too, because its bindings are run from
        // executeBindings.
        loadingStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or in the included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings. An unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchCustomer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFirm((com.ixvilio.fft.db.model.master.Firm) object, fieldId);
            case 2 :
                return onChangeFromToDates((androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<java.util.Date,java.util.Date>>) object, fieldId);
            case 3 :
                return onChangeResource((com.ixvilio.fft.cloud.model.Resource) object, fieldId);
            case 4 :
                return onChangeBookingOrderReport((com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BookingOrderReportData>) object, fieldId);
            case 5 :
                return onChangeSaleSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFocusSku((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSelectedReportees((androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Staff>) object, fieldId);
            case 8 :
                return onChangeCustomer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeBookingOrderLiveData((androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BookingOrderReportData>>) object, fieldId);
            case 10 :
                return onChangeFirmObservable((androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Firm>) object, fieldId);
            case 11 :
                return onChangeToFirms((androidx.databinding.ObservableList<com.ixvilio.fft.db.model.master.Firm>) object, fieldId);
            case 12 :
                return onChangeFilterCount((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeSku((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeReportees((androidx.databinding.ObservableList<com.ixvilio.fft.db.model.master.Staff>) object, fieldId);
            case 15 :
                return onChangeStaff((com.ixvilio.fft.db.model.master.Staff) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit. Any other field id is ignored and
     * returns false, so no rebind is requested. The methods below follow the same rule, each with
     * its own bit.
     */
    private boolean onChangeSearchCustomer(androidx.lifecycle.MutableLiveData<java.lang.String> SearchCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This watches the Firm object itself, not the ObservableField that holds it.
     */
    private boolean onChangeFirm(com.ixvilio.fft.db.model.master.Firm Firm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromToDates(androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<java.util.Date,java.util.Date>> FromToDates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResource(com.ixvilio.fft.cloud.model.Resource Resource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingOrderReport(com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BookingOrderReportData> BookingOrderReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaleSelect(androidx.databinding.ObservableField<java.lang.String> SaleSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFocusSku(androidx.databinding.ObservableBoolean FocusSku, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedReportees(androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Staff> SelectedReportees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomer(androidx.databinding.ObservableBoolean Customer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingOrderLiveData(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BookingOrderReportData>> BookingOrderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirmObservable(androidx.databinding.ObservableField<com.ixvilio.fft.db.model.master.Firm> FirmObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToFirms(androidx.databinding.ObservableList<com.ixvilio.fft.db.model.master.Firm> ToFirms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterCount(androidx.databinding.ObservableInt FilterCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSku(androidx.databinding.ObservableBoolean Sku, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportees(androidx.databinding.ObservableList<com.ixvilio.fft.db.model.master.Staff> Reportees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This watches the selected Staff object itself, not the ObservableField that holds it.
     */
    private boolean onChangeStaff(com.ixvilio.fft.db.model.master.Staff Staff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResultHandler resultHandler = this.callback;
        LiveData<Resource<BookingOrderReportData>> bookingOrders = this.bookingOrders;
        // Bit 0x80000 appears in every block that reads from the view model.
        SalesInvoiceReportViewModel viewModel = this.viewModel;
        Integer selectedIndexValue = selectedIndex;
        Resource<BookingOrderReportData> bookingOrdersValue;
        // This covers bits 0x8, 0x10 and 0x200 plus the full-invalidation bit. The current value
        // is registered under both id 4 and id 3, so a change on it raises 0x10 or 0x8, and both
        // land here.
        if ((dirtyFlags & 0x200218L) != 0L) {
            updateLiveDataRegistration(9, bookingOrders);
            if (bookingOrders != null) {
                bookingOrdersValue = bookingOrders.getValue();
            } else {
                bookingOrdersValue = null;
            }
            updateRegistration(4, bookingOrdersValue);
            updateRegistration(3, bookingOrdersValue);
        } else {
            bookingOrdersValue = null;
        }
        Staff viewModelSelectedReporteesGet;
        ObservableList<Staff> viewModelReportees;
        Firm viewModelFirmGet;
        boolean viewModelCustomerGet;
        String viewModelSaleSelectGet;
        boolean viewModelSkuGet;
        ObservableList<Firm> viewModelToFirms;
        String viewModelSearchCustomerGet;
        boolean filterCountPositive;
        boolean channelsEmpty;
        String dateRangeTextValue;
        String filterCountTextValue;
        boolean viewModelFocusSkuGet;
        // This is the union of every view-model-derived bit below. It leaves out the booking-order
        // bits 0x8, 0x10 and 0x200 and also 0x20000, so a booking-order change alone skips all
        // these reads.
        if ((dirtyFlags & 0x38fde7L) != 0L) {
            if ((dirtyFlags & 0x280001L) != 0L) {
                LiveData<String> viewModelSearchCustomer;
                if (viewModel != null) {
                    viewModelSearchCustomer = viewModel.getSearchCustomer();
                } else {
                    viewModelSearchCustomer = null;
                }
                // Registering under id 0 lets a new value mark bit 0x1 through
                // onChangeSearchCustomer.
                updateLiveDataRegistration(0, viewModelSearchCustomer);
                if (viewModelSearchCustomer != null) {
                    viewModelSearchCustomerGet = viewModelSearchCustomer.getValue();
                } else {
                    viewModelSearchCustomerGet = null;
                }
            } else {
                viewModelSearchCustomerGet = null;
            }
            if ((dirtyFlags & 0x280004L) != 0L) {
                LiveData<androidx.core.util.Pair<Date, Date>> reportDate;
                if (viewModel != null) {
                    reportDate = viewModel.getReportDate();
                } else {
                    reportDate = null;
                }
                updateLiveDataRegistration(2, reportDate);
                androidx.core.util.Pair<Date, Date> reportDateValue;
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
                // Both dates use the same format, and the result reads as from-date, "  To  ",
                // to-date. A null pair passes null for both dates.
                String toDateText = dateRangeText.getResources().getString(2131886280, toDate);
                String fromDateText = dateRangeText.getResources().getString(2131886280, fromDate) + "  To  ";
                dateRangeTextValue = fromDateText + toDateText;
            } else {
                dateRangeTextValue = null;
            }
            if ((dirtyFlags & 0x280020L) != 0L) {
                ObservableField<String> viewModelSaleSelect;
                if (viewModel != null) {
                    viewModelSaleSelect = viewModel.getSaleSelect();
                } else {
                    viewModelSaleSelect = null;
                }
                updateRegistration(5, viewModelSaleSelect);
                if (viewModelSaleSelect != null) {
                    viewModelSaleSelectGet = viewModelSaleSelect.get();
                } else {
                    viewModelSaleSelectGet = null;
                }
            } else {
                viewModelSaleSelectGet = null;
            }
            if ((dirtyFlags & 0x280040L) != 0L) {
                ObservableBoolean viewModelFocusSku;
                if (viewModel != null) {
                    viewModelFocusSku = viewModel.getFocusSku();
                } else {
                    viewModelFocusSku = null;
                }
                updateRegistration(6, viewModelFocusSku);
                if (viewModelFocusSku != null) {
                    viewModelFocusSkuGet = viewModelFocusSku.get();
                } else {
                    viewModelFocusSkuGet = false;
                }
            } else {
                viewModelFocusSkuGet = false;
            }
            // The selection, the reportees list and the selected Staff share one block because the
            // spinner setter needs the selection and the list together.
            if ((dirtyFlags & 0x28c080L) != 0L) {
                ObservableField<Staff> viewModelSelectedReportees;
                if (viewModel != null) {
                    viewModelSelectedReportees = viewModel.getSelectedReportees();
                    viewModelReportees = viewModel.getReportees();
                } else {
                    viewModelSelectedReportees = null;
                    viewModelReportees = null;
                }
                updateRegistration(7, viewModelSelectedReportees);
                updateRegistration(14, viewModelReportees);
                if (viewModelSelectedReportees != null) {
                    viewModelSelectedReporteesGet = viewModelSelectedReportees.get();
                } else {
                    viewModelSelectedReporteesGet = null;
                }
                // This registers the selected Staff itself, so a change inside it (bit 0x8000)
                // rebinds the spinner. A null selection drops any earlier registration.
                updateRegistration(15, viewModelSelectedReporteesGet);
            } else {
                viewModelSelectedReporteesGet = null;
                viewModelReportees = null;
            }
            if ((dirtyFlags & 0x280100L) != 0L) {
                ObservableBoolean viewModelCustomer;
                if (viewModel != null) {
                    viewModelCustomer = viewModel.getCustomer();
                } else {
                    viewModelCustomer = null;
                }
                updateRegistration(8, viewModelCustomer);
                if (viewModelCustomer != null) {
                    viewModelCustomerGet = viewModelCustomer.get();
                } else {
                    viewModelCustomerGet = false;
                }
            } else {
                viewModelCustomerGet = false;
            }
            if ((dirtyFlags & 0x280402L) != 0L) {
                ObservableField<Firm> viewModelFirm;
                if (viewModel != null) {
                    viewModelFirm = viewModel.getFirm();
                } else {
                    viewModelFirm = null;
                }
                updateRegistration(10, viewModelFirm);
                if (viewModelFirm != null) {
                    viewModelFirmGet = viewModelFirm.get();
                } else {
                    viewModelFirmGet = null;
                }
                // Same as for Staff: the selected Firm is watched under id 1 (bit 0x2), separately
                // from the field holding it (id 10, bit 0x400).
                updateRegistration(1, viewModelFirmGet);
            } else {
                viewModelFirmGet = null;
            }
            if ((dirtyFlags & 0x280800L) != 0L) {
                if (viewModel != null) {
                    viewModelToFirms = viewModel.getToFirms();
                } else {
                    viewModelToFirms = null;
                }
                updateRegistration(11, viewModelToFirms);
            } else {
                viewModelToFirms = null;
            }
            if ((dirtyFlags & 0x280000L) != 0L) {
                Set<String> viewModelChannels;
                if (viewModel != null) {
                    viewModelChannels = viewModel.getChannels();
                } else {
                    viewModelChannels = null;
                }
                // A null channel set and an empty one both count as empty, and the first spinner
                // is shown only then. The set is not observed, so it is re-read only on the
                // 0x80000 bit or a full invalidation.
                channelsEmpty = (viewModelChannels != null ? viewModelChannels.size() : 0) == 0;
            } else {
                channelsEmpty = false;
            }
            // The mask includes 0x100000 because the counter's visibility also depends on
            // selectedIndex.
            if ((dirtyFlags & 0x381000L) != 0L) {
                ObservableInt viewModelFilterCount;
                if (viewModel != null) {
                    viewModelFilterCount = viewModel.getFilterCount();
                } else {
                    viewModelFilterCount = null;
                }
                updateRegistration(12, viewModelFilterCount);
                int viewModelFilterCountGet;
                if (viewModelFilterCount != null) {
                    viewModelFilterCountGet = viewModelFilterCount.get();
                } else {
                    viewModelFilterCountGet = 0;
                }
                filterCountPositive = viewModelFilterCountGet > 0;
                // Same pattern as the selectedIndex branch: 0x2000000 for a positive count and
                // 0x1000000 otherwise, kept on the local copy only.
                if (filterCountPositive) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                // The counter text is rebuilt only when filterCount itself, the 0x80000 bit or a
                // full invalidation is dirty. A change to selectedIndex alone re-reads the count
                // only for visibility, and the text stays as it was.
                filterCountTextValue = (dirtyFlags & 0x281000L) != 0L ? String.valueOf(viewModelFilterCountGet) : null;
            } else {
                filterCountTextValue = null;
                filterCountPositive = false;
            }
            if ((dirtyFlags & 0x282000L) != 0L) {
                ObservableBoolean viewModelSku;
                if (viewModel != null) {
                    viewModelSku = viewModel.getSku();
                } else {
                    viewModelSku = null;
                }
                updateRegistration(13, viewModelSku);
                if (viewModelSku != null) {
                    viewModelSkuGet = viewModelSku.get();
                } else {
                    viewModelSkuGet = false;
                }
            } else {
                viewModelSkuGet = false;
            }
        } else {
            viewModelFocusSkuGet = false;
            filterCountTextValue = null;
            dateRangeTextValue = null;
            channelsEmpty = false;
            filterCountPositive = false;
            viewModelToFirms = null;
            viewModelFirmGet = null;
            viewModelCustomerGet = false;
            viewModelSearchCustomerGet = null;
            viewModelSkuGet = false;
            viewModelSaleSelectGet = null;
            viewModelSelectedReporteesGet = null;
            viewModelReportees = null;
        }
        boolean selectedIndexIsOne;
        boolean selectedIndexIsZero;
        if ((dirtyFlags & 0x380000L) != 0L) {
            // safeUnbox turns a null selectedIndex into 0, so an unset index behaves like index 0.
            int selectedIndexInt = ViewDataBinding.safeUnbox(selectedIndexValue);
            selectedIndexIsOne = selectedIndexInt == 1;
            // Bits 0x400000 and 0x800000 record the two outcomes on the local copy only. They lie
            // above every field bit and never reach mDirtyFlags.
            if (selectedIndexIsOne) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
            // This needs selectedIndex or a full invalidation to be dirty. When only the 0x80000
            // bit is dirty it stays false, and the filter button and sort group are left alone.
            selectedIndexIsZero = (dirtyFlags & 0x300000L) != 0L && selectedIndexInt == 0;
        } else {
            selectedIndexIsOne = false;
            selectedIndexIsZero = false;
        }
        boolean viewModelGroupingIsOne;
        // 0x800000 is set on the local copy only when selectedIndex is 1, so getGrouping() is
        // never called for any other index.
        if ((dirtyFlags & 0x800000L) != 0L) {
            int viewModelGetGrouping;
            if (viewModel != null) {
                viewModelGetGrouping = viewModel.getGrouping();
            } else {
                viewModelGetGrouping = 0;
            }
            viewModelGroupingIsOne = viewModelGetGrouping == 1;
        } else {
            viewModelGroupingIsOne = false;
        }
        boolean zeroIndexVisible;
        // The 0x2000000 bit is set on the local copy only when filterCount is above zero, so
        // selectedIndex is re-checked here for the counter; otherwise the selectedIndex == 0
        // result from above is reused. Both paths give the same answer whenever the filter button
        // and sort group are updated.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            zeroIndexVisible = ViewDataBinding.safeUnbox(selectedIndexValue) == 0;
        } else {
            zeroIndexVisible = selectedIndexIsZero;
        }
        boolean selectedIndexDirty = (dirtyFlags & 0x380000L) != 0L;
        boolean filterCountDirty = (dirtyFlags & 0x381000L) != 0L;
        // The counter shows only when filterCount is above zero and selectedIndex is 0. A count of
        // 3 at index 0 shows "3". A count of 3 at index 1, or a count of 0 at index 0, hides it.
        boolean filterCountVisible = filterCountDirty && filterCountPositive && zeroIndexVisible;
        // The focus-SKU checkbox shows only when selectedIndex is 1 and the view model's grouping
        // is 1. Grouping is not observed, so it is re-read only when selectedIndex, the 0x80000
        // bit or a full invalidation is dirty.
        boolean focusSkuCheckBoxVisible = selectedIndexDirty && selectedIndexIsOne && viewModelGroupingIsOne;

        if ((dirtyFlags & 0x280100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelCustomerGet);
        }
        // Listeners and the summary text are set only on a full invalidation. The summary always
        // shows the constant total built here, and later passes never change it.
        if ((dirtyFlags & 0x200000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, null, customerCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchCustomerListener);
            this.filterButton.setOnClickListener(secondClickListener);
            CompoundButtonBindingAdapter.setListeners(this.focusSkuCheckBox, null, focusSkuCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.secondRadio, null, focusSkuRadioListener);
            this.dateRangeText.setOnClickListener(firstClickListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdRadio, null, skuListener);
            TextViewBindingAdapter.setText(this.summaryText, "Total : " + FormatUtils.formatProduct(0.0, 1e-05) + " - in INR Lakh");
            this.submitButton.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x280001L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchCustomerGet);
        }
        if ((dirtyFlags & 0x280800L) != 0L) {
            FirmAutoCompleteBindings.setFirmItems(this.searchInput, viewModelToFirms);
        }
        // firmListener is passed in here rather than wired with the other listeners.
        if ((dirtyFlags & 0x280402L) != 0L) {
            FirmAutoCompleteBindings.bindFirm(this.searchInput, viewModelFirmGet, firmListener);
        }
        if ((dirtyFlags & 0x300000L) != 0L) {
            EditTextBindings.setVisible(this.filterButton, zeroIndexVisible);
            EditTextBindings.setVisible(this.sortGroup, zeroIndexVisible);
        }
        // The result handler is pushed only on 0x20000 or a full invalidation.
        if ((dirtyFlags & 0x220000L) != 0L) {
            this.loadingStateBinding.setState(resultHandler);
        }
        if ((dirtyFlags & 0x200218L) != 0L) {
            this.loadingStateBinding.setResource(bookingOrdersValue);
        }
        if (filterCountDirty) {
            EditTextBindings.setVisible(this.filterCountText, filterCountVisible);
        }
        if ((dirtyFlags & 0x281000L) != 0L) {
            TextViewBindingAdapter.setText(this.filterCountText, filterCountTextValue);
        }
        // The checkbox and the second radio show the same focusSku value. Either one's listener
        // writes it back, so toggling one re-checks the other on the next pass.
        if ((dirtyFlags & 0x280040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.focusSkuCheckBox, viewModelFocusSkuGet);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelFocusSkuGet);
        }
        if (selectedIndexDirty) {
            EditTextBindings.setVisible(this.focusSkuCheckBox, focusSkuCheckBoxVisible);
        }
        if ((dirtyFlags & 0x280004L) != 0L) {
            TextViewBindingAdapter.setText(this.dateRangeText, dateRangeTextValue);
        }
        if ((dirtyFlags & 0x280000L) != 0L) {
            EditTextBindings.setVisible(this.firstSpinner, channelsEmpty);
        }
        if ((dirtyFlags & 0x280020L) != 0L) {
            // The spinner's choices are always SalesInvoiceReportViewModel.filterTypes; only the
            // selection varies.
            StringSpinnerBindings.bindItems(this.firstSpinner, viewModelSaleSelectGet, SalesInvoiceReportViewModel.filterTypes, saleSelectListener);
        }
        if ((dirtyFlags & 0x282000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, viewModelSkuGet);
        }
        if ((dirtyFlags & 0x28c080L) != 0L) {
            StaffSpinnerBindings.bindStaffSpinner(this.secondSpinner, viewModelSelectedReporteesGet, viewModelReportees, reporteesListener);
        }
        // This runs the included layout's bindings after its handler and resource were set above.
        ViewDataBinding.executeBindingsOn(loadingStateBinding);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel.getMessageHandler().onClick(callbackArg_0)
                AppViewModel callbackViewModel = viewModel;
                if (callbackViewModel != null) {
                    DialogCallback callbackViewModelMessageHandler = callbackViewModel.getMessageHandler();
                    if (callbackViewModelMessageHandler != null) {
                        callbackViewModelMessageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel.getMessageHandler().onClick(callbackArg_0)
                AppViewModel callbackViewModel = viewModel;
                if (callbackViewModel != null) {
                    DialogCallback callbackViewModelMessageHandler = callbackViewModel.getMessageHandler();
                    if (callbackViewModelMessageHandler != null) {
                        callbackViewModelMessageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // viewState.onClick(callbackArg_0)
                DialogCallback viewStateCallback = viewState;
                if (viewStateCallback != null) {
                    viewStateCallback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
