package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.IntTextBindings;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

import java.util.Date;

/**
 * Binds the collection summary from observables on CollectionViewModel: payment count, amount
 * paid, a date range and a reportee spinner.
 */
public class PaymentViewBindingImpl extends PaymentViewBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots 5 to 15 of the bindings array. Slots 0 to 4 hold
        // the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297129, 5);
        sViewsWithIds.put(2131297821, 6);
        sViewsWithIds.put(2131297076, 7);
        sViewsWithIds.put(2131297716, 8);
        sViewsWithIds.put(2131296983, 9);
        sViewsWithIds.put(2131296679, 10);
        sViewsWithIds.put(2131298018, 11);
        sViewsWithIds.put(2131298022, 12);
        sViewsWithIds.put(2131297305, 13);
        sViewsWithIds.put(2131296617, 14);
        sViewsWithIds.put(2131298008, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView totalPaymentsText;
    @NonNull
    private final AppCompatTextView totalAmountText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public PaymentViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PaymentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local ids, 0 to 6, one per observable registered in executeBindings. Each id must
        // match its case in onFieldChange, which casts by that id.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[14]
            , (RecyclerView) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[7]
            , (RelativeLayout) bindings[5]
            , (Guideline) bindings[13]
            , (AppCompatTextView) bindings[1]
            , (AppCompatSpinner) bindings[2]
            , (Guideline) bindings[8]
            , (Guideline) bindings[6]
            , (Toolbar) bindings[15]
            , (RelativeLayout) bindings[11]
            , (AppCompatTextView) bindings[12]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalPaymentsText = (AppCompatTextView) bindings[3];
        this.totalPaymentsText.setTag(null);
        this.totalAmountText = (AppCompatTextView) bindings[4];
        this.totalAmountText.setTag(null);
        this.dateRangeText.setTag(null);
        this.reporteeSpinner.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first full pass attaches
        // it. The id 1 comes back as flag in onItemClick.
        mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-refresh bit. It alone attaches the click listener, and every other
            // step's mask includes it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads settings at click time, so a later setSettings applies without a rebind. A click with
     * no settings set does nothing.
     */
    @Override
    public final void onItemClick(int flag,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settings
        DialogCallback settings = this.settings;
        // settings != null
        boolean settingsJavaLangObjectNull = false;



        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {
            settings.onClick(callbackArg_0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Bits by id: 0x1 fromDate, 0x2 amount paid, 0x4 toDate, 0x8 payment count, 0x10 reportee
        // list, 0x20 selected-reportee field, 0x40 the selected Staff itself.
        switch (localFieldId) {
        case 0 :
            return onChangeFromDate((ObservableField<Date>) object, fieldId);
        case 1 :
            return onChangeTotalAmountPaid((ObservableDouble) object, fieldId);
        case 2 :
            return onChangeToDate((ObservableField<Date>) object, fieldId);
        case 3 :
            return onChangeTotalPayments((ObservableInt) object, fieldId);
        case 4 :
            return onChangeReportees((androidx.databinding.ObservableList<Staff>) object, fieldId);
        case 5 :
            return onChangeSelectedReportees((ObservableField<Staff>) object, fieldId);
        case 6 :
            return onChangeStaff((Staff) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFromDate(ObservableField<Date> FromDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalAmountPaid(ObservableDouble TotalAmountPaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToDate(ObservableField<Date> ToDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalPayments(ObservableInt TotalPayments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportees(androidx.databinding.ObservableList<Staff> Reportees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedReportees(ObservableField<Staff> SelectedReportees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaff(Staff Staff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSettings(@Nullable DialogCallback Settings) {
        this.settings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed. Bit 0x80 is in every step's mask, so a new view model
     * re-reads and re-registers all of its fields.
     */
    @Override
    public void setViewModel(@Nullable CollectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionViewModel ViewModel = viewModel;
        double ViewModelTotalAmountPaidDouble = 0.0;
        java.util.Date AndroidxDatabindingViewDataBindingSafeUnboxViewModelFromDateNull = null;
        int ViewModelTotalPaymentsInt = 0;
        java.lang.String ViewModelFromDateDate1ViewModelToDateDate = null;
        Staff ViewModelSelectedReportees = null;
        androidx.databinding.ObservableList<Staff> ViewModelReportees = null;

        // 0x2ff covers every bit except 0x100 from setSettings, since settings is read only at
        // click time.
        if ((dirtyFlags & 0x2ffL) != 0) {
            if ((dirtyFlags & 0x285L) != 0) {
                ObservableField<java.util.Date> ViewModelFromDate = null;
                ObservableField<java.util.Date> ViewModelToDate = null;
                if (ViewModel != null) {
                    // read ViewModel.FromDate
                    ViewModelFromDate = ViewModel.getFromDate();
                    // read ViewModel.ToDate
                    ViewModelToDate = ViewModel.getToDate();
                }
                // Register before reading so that a change after this pass marks the flags.
                // Passing null drops any earlier registration for that id.
                updateRegistration(0, ViewModelFromDate);
                updateRegistration(2, ViewModelToDate);


                // read ViewModel.FromDate.get
                AndroidxDatabindingViewDataBindingSafeUnboxViewModelFromDateNull = ViewModelFromDate != null ? ViewModelFromDate.get() : null;
                // read ViewModel.ToDate.get
                java.util.Date ViewModelToDateDate1 = ViewModelToDate != null ? ViewModelToDate.get() : null;

                // both dates are formatted with the same string resource
                java.lang.String FromDateText = dateRangeText.getResources().getString(2131886280, AndroidxDatabindingViewDataBindingSafeUnboxViewModelFromDateNull);
                // Both dates use the same format resource and are joined as from-text, two spaces,
                // "To", two spaces, to-text.
                java.lang.String ToDateText = dateRangeText.getResources().getString(2131886280, ViewModelToDateDate1);

                ViewModelFromDateDate1ViewModelToDateDate = FromDateText + "  To  ";
                ViewModelFromDateDate1ViewModelToDateDate = ViewModelFromDateDate1ViewModelToDateDate + ToDateText;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableDouble ViewModelTotalAmountPaid = null;
                if (ViewModel != null) {
                    // read ViewModel.TotalAmountPaid
                    ViewModelTotalAmountPaid = ViewModel.getTotalAmountPaid();
                }
                updateRegistration(1, ViewModelTotalAmountPaid);

                if (ViewModelTotalAmountPaid != null) {
                        // read ViewModel.TotalAmountPaid.get
                        ViewModelTotalAmountPaidDouble = ViewModelTotalAmountPaid.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableInt ViewModelTotalPayments = null;
                if (ViewModel != null) {
                    // read ViewModel.TotalPayments
                    ViewModelTotalPayments = ViewModel.getTotalPayments();
                }
                updateRegistration(3, ViewModelTotalPayments);

                if (ViewModelTotalPayments != null) {
                        // read ViewModel.TotalPayments.get
                        ViewModelTotalPaymentsInt = ViewModelTotalPayments.get();
                }
            }
            if ((dirtyFlags & 0x2f0L) != 0) {
                ObservableField<Staff> ViewModelSelectedReportees1 = null;
                if (ViewModel != null) {
                    // read ViewModel.Reportees
                    ViewModelReportees = ViewModel.getReportees();
                    // read ViewModel.SelectedReportees
                    ViewModelSelectedReportees1 = ViewModel.getSelectedReportees();
                }
                updateRegistration(4, ViewModelReportees);
                updateRegistration(5, ViewModelSelectedReportees1);

                if (ViewModelSelectedReportees1 != null) {
                        // read ViewModel.SelectedReportees.get
                        ViewModelSelectedReportees = ViewModelSelectedReportees1.get();
                }
                // The selected Staff is registered as well, so a change inside it (0x40) reruns
                // the spinner step.
                updateRegistration(6, ViewModelSelectedReportees);
            }
        }
        // Each view is written only under its own mask, so a payment-count change (0x8) leaves the
        // amount, dates and spinner untouched.
        if ((dirtyFlags & 0x288L) != 0) {
            IntTextBindings.setIntTextView(this.totalPaymentsText, ViewModelTotalPaymentsInt);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            DecimalTextBindings.setDoubleTextView(this.totalAmountText, ViewModelTotalAmountPaidDouble);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            this.dateRangeText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x285L) != 0) {
            TextViewBindingAdapter.setText(this.dateRangeText, ViewModelFromDateDate1ViewModelToDateDate);
        }
        if ((dirtyFlags & 0x2f0L) != 0) {
            // The spinner gets the list, the current selection and reporteesListener, which writes
            // the user's choice back to SelectedReportees.
            StaffSpinnerBindings.bindStaffSpinner(this.reporteeSpinner, ViewModelSelectedReportees, ViewModelReportees, reporteesListener);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener reporteesListener = new InverseBindingListener() {
        // Writes the spinner's selection into ViewModel.SelectedReportees. With no view model or
        // no field, the choice is dropped.
        @Override
        public void onChange() {
             // Inverse of ViewModel.SelectedReportees.get()
             //         is ViewModel.SelectedReportees.set((Staff) callbackArg_0)
            Staff StaffSpinnerBindingsGetSelectedStaff = StaffSpinnerBindings.getSelectedStaffSpinner(reporteeSpinner);
            // localize variables for thread safety
            // ViewModel
            CollectionViewModel ViewModel = viewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.SelectedReportees
            ObservableField<Staff> ViewModelSelectedReportees = null;
            // ViewModel.SelectedReportees != null
            boolean ViewModelSelectedReporteesJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {




                ViewModelSelectedReportees = ViewModel.getSelectedReportees();

                ViewModelSelectedReporteesJavaLangObjectNull = (ViewModelSelectedReportees) != (null);
                if (ViewModelSelectedReporteesJavaLangObjectNull) {


                    ViewModelSelectedReportees.set(StaffSpinnerBindingsGetSelectedStaff);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setSettings((DialogCallback) variable);
        } else if (334 == variableId) {
            setViewModel((CollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
