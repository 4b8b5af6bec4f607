package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.expense.ExpenseApiReport;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;

import java.util.Date;

/**
 * Expense report screen with a date range view and a staff spinner two-way bound to the selected
 * reportee. An included loading_state layout shows the report's Resource.
 */
public class ExpenseReportBindingImpl extends ExpenseReportBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The root (slot 0) includes loading_state, bound at slot 3. The 17 slots cover the root,
        // the bound views and the id-only views at slots 4 to 16.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0, new String[]{"loading_state"}, new int[]{3}, new int[]{R.layout.loading_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBar, 4);
        viewsWithIds.put(R.id.toolBar, 5);
        viewsWithIds.put(2131297038, 6);
        viewsWithIds.put(2131297812, 7);
        viewsWithIds.put(2131297461, 8);
        viewsWithIds.put(2131296277, 9);
        viewsWithIds.put(2131297597, 10);
        viewsWithIds.put(2131298114, 11);
        viewsWithIds.put(2131297076, 12);
        viewsWithIds.put(2131297716, 13);
        viewsWithIds.put(2131297977, 14);
        viewsWithIds.put(2131297092, 15);
        viewsWithIds.put(2131297004, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reporteesListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: writes the spinner choice back to the view model's selected
            // reportee. With no view model or no field, the choice stays only in the spinner.
            Staff staff = com.ixvilio.fft.binding2.StaffSpinnerBindings.getSelectedStaffSpinner(ExpenseReportBindingImpl.this.spinner);
            ExpenseViewModel viewModel = ExpenseReportBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<Staff> viewModelSelectedReportees = viewModel.getSelectedReportees();
                if (viewModelSelectedReportees != null) {
                    viewModelSelectedReportees.set(staff);
                }
            }
        }
    };
    // System Internal Fields
    private long dirtyFlags = -1;

    public ExpenseReportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));

    }
    private ExpenseReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (LoadingStateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Makes the loading layout a child binding so it rebinds along with this one.
        this.setContainedBinding(includedBar);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateRangeView.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.ixvilio.fft.listener.ViewClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is inside every mask in executeBindings, so assigning it alone still
                // refreshes everything.
                dirtyFlags = 0x800L;
        }
        // The included layout is invalidated too, and hasPendingBindings also checks its pending
        // state.
        this.includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bound inside the included layout is observed under the same owner.
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportLiveData((LiveData<Resource<ExpenseApiReport>>) object, fieldId);
            case 1 :
                return onChangeReportResult((Resource<ExpenseApiReport>) object, fieldId);
            case 2 :
                return onChangeViewModelToDate((ObservableField<Date>) object, fieldId);
            case 3 :
                return onChangeViewModelReportees((androidx.databinding.ObservableList<Staff>) object, fieldId);
            case 4 :
                return onChangeIncludedBar((LoadingStateBinding) object, fieldId);
            case 5 :
                return onChangeReportResultResult((Resource) object, fieldId);
            case 6 :
                return onChangeViewModelCountryCode((Staff) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedReportees((ObservableField<Staff>) object, fieldId);
            case 8 :
                return onChangeViewModelFromDate((ObservableField<Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportLiveData(LiveData<Resource<ExpenseApiReport>> ReportLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportResult(Resource<ExpenseApiReport> ReportResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDate(ObservableField<Date> ViewModelToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportees(androidx.databinding.ObservableList<Staff> ViewModelReportees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBar(LoadingStateBinding IncludedBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportResultResult(Resource ReportResultResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(Staff ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedReportees(ObservableField<Staff> ViewModelSelectedReportees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(ObservableField<Date> ViewModelFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dateRange = null;
        Staff viewModelSelectedReporteesF = null;
        LiveData<Resource<ExpenseApiReport>> reportLiveData = this.reportLiveData;
        Resource<ExpenseApiReport> reportResult = null;
        ResultHandler listener = this.listener;
        ExpenseViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<Staff> viewModelReportees = null;

        // Mask 0x823 covers the report LiveData, either Resource slot and a full rebind.
        if ((dirtyFlags & 0x823L) != 0) {

                if (reportLiveData != null) {
                    reportResult = reportLiveData.getValue();
                }
                this.updateRegistration(1, reportResult);

                if (reportResult == null) {
                    reportResult = null;
                }
            // Both slots observe the same Resource, so a change reported through either one
            // refreshes includedBar.
            this.updateRegistration(5, reportResult);
        }
        if ((dirtyFlags & 0xdccL) != 0) {

                // Mask 0xd04 covers the to-date, the from-date, the view model and a full rebind.
                if ((dirtyFlags & 0xd04L) != 0) {
                        ObservableField<Date> viewModelToDate = null;
                        ObservableField<Date> viewModelFromDate = null;

                        if(viewModel != null) {
                            viewModelToDate = viewModel.getToDate();
                            viewModelFromDate = viewModel.getFromDate();
                        }
                        // Re-registered on each pass, so the dates of a replaced view model are
                        // observed and the old ones released.
                        this.updateRegistration(2, viewModelToDate);
                        this.updateRegistration(8, viewModelFromDate);

                        Date viewModelToDateF = viewModelToDate != null ? viewModelToDate.get() : null;
                        Date viewModelFromDateF = viewModelFromDate != null ? viewModelFromDate.get() : null;

                        // Both dates go through the same format string. The result reads "<from>
                        // To  <to>", with two spaces on each side of "To".
                        java.lang.String toDateText = this.dateRangeView.getResources().getString(2131886280, viewModelToDateF);
                        java.lang.String fromDateText = this.dateRangeView.getResources().getString(2131886280, viewModelFromDateF) + "  To  ";
                        dateRange = fromDateText + toDateText;
                }

                // Mask 0xcc8 covers the reportees list, the selected field, the selected Staff,
                // the view model and a full rebind.
                if ((dirtyFlags & 0xcc8L) != 0) {
                        ObservableField<Staff> viewModelSelectedReportees = null;

                        if(viewModel != null) {
                            viewModelReportees = viewModel.getReportees();
                            viewModelSelectedReportees = viewModel.getSelectedReportees();
                        }
                        this.updateRegistration(3, viewModelReportees);
                        this.updateRegistration(7, viewModelSelectedReportees);

                        if(viewModelSelectedReportees != null) {
                            viewModelSelectedReporteesF = viewModelSelectedReportees.get();
                        }
                    // The selected Staff itself is observed too, so changes inside it rebind the
                    // spinner.
                    this.updateRegistration(6, viewModelSelectedReporteesF);
                }
        }
        // Mask 0xa00 covers a listener set or a full rebind. The listener is handed to the loading
        // layout as its state.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.includedBar.setState(listener);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The text and click listener are set only on the full rebind from the constructor.
            this.includedBar.setText(getRoot().getResources().getString(2131886960));
            this.dateRangeView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x823L) != 0) {
            this.includedBar.setResource(reportResult);
        }
        if ((dirtyFlags & 0xd04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeView, dateRange);
        }
        if ((dirtyFlags & 0xcc8L) != 0) {
            com.ixvilio.fft.binding2.StaffSpinnerBindings.bindStaffSpinner(this.spinner, viewModelSelectedReporteesF, viewModelReportees, reporteesListener);
        }
        // Runs the included layout's pending bindings in this same pass, after the values above
        // have been pushed into it.
        executeBindingsOn(includedBar);
    }
    @Override
    public void setReportLiveData(@Nullable LiveData<Resource<ExpenseApiReport>> ReportLiveData) {
        // Observing LiveData needs a lifecycle owner. The registration is made before the field is
        // assigned.
        updateLiveDataRegistration(0, ReportLiveData);
        this.reportLiveData = ReportLiveData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ResultHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ExpenseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    // callback functions
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Only the date range view uses this listener. The tap goes to the view model's message
        // handler, if one exists.
        AppViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            com.ixvilio.core.DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
            if (viewModelMessageHandler != null) {
                viewModelMessageHandler.onClick(view);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setReportLiveData((LiveData) variable);
        } else if (233 == variableId) {
            setListener((ResultHandler) variable);
        } else if (103 == variableId) {
            setViewModel((ExpenseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
