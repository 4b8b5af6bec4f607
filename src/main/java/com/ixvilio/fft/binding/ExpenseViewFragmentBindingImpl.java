package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.binding2.StaffAutoCompleteBindings;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.ExpenseReport;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;

import java.util.Date;
import java.util.List;

/**
 * Binds an ExpenseViewModel, an expenses LiveData and a ResultHandler callback to the title text,
 * staff search input, add button and the included loading-state layout. Each observed source owns
 * one bit in mDirtyFlags, and executeBindings redoes only the view updates whose mask shares a bit
 * with the raised ones.
 */
public class ExpenseViewFragmentBindingImpl extends ExpenseViewFragmentBinding implements ViewClickListener.ClickCallback {

    // listeners
    private final View.OnClickListener mFirstClickListener;
    private final View.OnClickListener mSecondClickListener;
    // Writes the staff picked in the search input back to viewModel.selectedReportees
    private InverseBindingListener selectedReporteeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Staff selectedReportee = StaffAutoCompleteBindings.getSelectedStaff(searchInput);
            ExpenseViewModel viewModel = ExpenseViewFragmentBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no selectedReportees field, the pick is dropped and nothing
            // else stores it.
            if (viewModelJavaLangObjectNull) {
                ObservableField<Staff> selectedR = viewModel.getSelectedReportees();

                boolean SelectedReporteeJavaLangObjectNull = false;
                SelectedReporteeJavaLangObjectNull = (selectedR) != (null);
                if (SelectedReporteeJavaLangObjectNull) {


                    selectedR.set(selectedReportee);
                }
            }
        }
    };

    public ExpenseViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the count of view slots: 0 root, 1 title, 2 search input, 3 add button, 4 the
        // included layout, 5 to 8 the views found by id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExpenseViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 9 is the number of observable slots, local field ids 0 to 8 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 9
                , (MaterialButton) bindings[3]
                , (AppBarLayout) bindings[5]
                , (LoadingStateBinding) bindings[4]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (AppCompatAutoCompleteTextView) bindings[2]
                , (Toolbar) bindings[6]
        );
        // mapBindings has already located these views, so their binding tags are cleared.
        this.addButton.setTag(null);
        // Ties the included layout to this binding so it is rebound along with it.
        this.setContainedBinding(includedToolbar);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickListener = new ViewClickListener(this, 2);
        mSecondClickListener = new ViewClickListener(this, 1);
        // Called last, once every field and listener exists, so the first full binding can use
        // them.
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x800. Bits:
     * 0x1 expenses, 0x2 its value, 0x4 toDate, 0x8 reportees, 0x10 included binding, 0x20 loader
     * state, 0x40 selected staff, 0x80 selectedReportees field, 0x100 fromDate, 0x200 callback,
     * 0x400 viewModel, 0x800 full rebind.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mRoot;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the root, includes one layout whose binding sits in slot 4.
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{4}, new int[]{2131493069});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression, found by id into slots 5 to 8 for the super
        // constructor.
        sViewsWithIds.put(2131296617, 5);
        sViewsWithIds.put(2131298008, 6);
        sViewsWithIds.put(2131297038, 7);
        sViewsWithIds.put(2131297004, 8);
    }

    /**
     * Each handler below raises one dirty bit. fieldId 0 means the whole object changed; any other
     * property id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeFromDate(ObservableField<Date> fromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReportees(ObservableList<Staff> reportees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedReportees(ObservableField<Staff> selectedReportees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedReportee(Staff selectedReportee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToDate(ObservableField<Date> toDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoaderState(Resource loaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingStateBinding(LoadingStateBinding loadingStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(LiveData<Resource<java.util.List<ExpenseReport>>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataResult(Resource<java.util.List<ExpenseReport>> dataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is raised here or the included layout has work of its own queued.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask in executeBindings, so this one bit forces every view
            // update, including the one-time listener and toolbar text setup.
            mDirtyFlags = 0x800L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    // sourceId 1: title text, 2: add button; both go to the view model's message handler
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AppViewModel viewModel = ExpenseViewFragmentBindingImpl.this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks arriving before a view model or message handler is set are ignored.
                if (viewModelJavaLangObjectNull) {

                    boolean MessageHandlerJavaLangObjectNull1 = false;
                    // viewModel.getMessageHandler()
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    // viewModel.getMessageHandler() != null
                    MessageHandlerJavaLangObjectNull1 = (messageHandler) != (null);
                    if (MessageHandlerJavaLangObjectNull1) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AppViewModel viewModel = ExpenseViewFragmentBindingImpl.this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    boolean MessageHandlerJavaLangObjectNull1 = false;
                    // viewModel.getMessageHandler()
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    // viewModel.getMessageHandler() != null
                    MessageHandlerJavaLangObjectNull1 = (messageHandler) != (null);
                    if (MessageHandlerJavaLangObjectNull1) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; the
        // two must agree or a change raises the wrong bit. Slots 1 and 5 both hold the expenses
        // value, so either bit reruns the 0x823 block.
        switch (localFieldId) {
            case 0: {
                return onChangeData((LiveData<Resource<java.util.List<ExpenseReport>>>) object, fieldId);
            }
            case 1: {
                return onChangeDataResult((Resource<java.util.List<ExpenseReport>>) object, fieldId);
            }
            case 2: {
                return onChangeToDate((ObservableField<Date>) object, fieldId);
            }
            case 3: {
                return onChangeReportees((ObservableList<Staff>) object, fieldId);
            }
            case 4: {
                return onChangeLoadingStateBinding((LoadingStateBinding) object, fieldId);
            }
            case 5: {
                return onChangeLoaderState((Resource) object, fieldId);
            }
            case 6: {
                return onChangeSelectedReportee((Staff) object, fieldId);
            }
            case 7: {
                return onChangeSelectedReportees((ObservableField<Staff>) object, fieldId);
            }
            case 8: {
                return onChangeFromDate((ObservableField<Date>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations need a lifecycle owner; passing it on lets the included layout
        // observe its own LiveData too.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setExpenses(LiveData<Resource<java.util.List<ExpenseReport>>> Expenses) {
        // Slot 0 observes the LiveData itself, so each new value raises 0x1 without another call
        // to this setter.
        updateLiveDataRegistration(0, Expenses);
        this.expenses = Expenses;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ExpenseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model raises 0x400, which reruns every block reading from it: dates,
            // reportees and selection.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Resource<List<ExpenseReport>>> expenses = this.expenses;
        ResultHandler callback = this.callback;
        java.lang.String sectionExpenseFragJavaLangString3 = null;
        androidx.databinding.ObservableField<java.util.Date> toDateSectionExpense = null;
        Resource dataResultExpense = null;
        androidx.databinding.ObservableField<java.util.Date> fromDateSectionExpense = null;
        Resource loaderStateResource = null;
        ObservableList<Staff> reporteesSectionExpense = null;
        ExpenseViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<Staff> selectedReporteeSectionExpense = null;
        Staff selectedReporteeSectionExpenseGet = null;

        // Mask 0x823: full rebind, expenses, its value or the loader state.
        if ((dirtyFlags & 0x823L) != 0) {
            if (expenses != null) {
                // read expenses.getValue()
                dataResultExpense = expenses.getValue();
            }
            // The same value is registered in slot 1 and slot 5. With no expenses or no value both
            // get null, which drops the earlier registration.
            updateRegistration(1, dataResultExpense);
            // read loaderState
            loaderStateResource = dataResultExpense;
            updateRegistration(5, loaderStateResource);
        }
        if ((dirtyFlags & 0xdccL) != 0) {
            // Only 0x800, 0x400, 0x100 or 0x4 touch the title; a change in reportees alone skips
            // reading the dates.
            if ((dirtyFlags & 0xd04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toDate
                    toDateSectionExpense = viewModel.getToDate();
                    // read viewModel.fromDate
                    fromDateSectionExpense = viewModel.getFromDate();
                }
                // Registered even when null, so swapping the view model stops listening to the old
                // date fields.
                updateRegistration(2, toDateSectionExpense);
                updateRegistration(8, fromDateSectionExpense);



                // read viewModel.toDate.get()
                java.util.Date toDateSectionExpenseGetValue = null;
                if (toDateSectionExpense != null) {
                    toDateSectionExpenseGetValue = toDateSectionExpense.get();
                }
                // read viewModel.fromDate.get()
                java.util.Date fromDateSectionExpenseGetValue = null;
                if (fromDateSectionExpense != null) {
                    fromDateSectionExpenseGetValue = fromDateSectionExpense.get();
                }


                // title text: formatted from date + "  To  " + formatted to date
                java.lang.String sectionExpenseFragJavaLangString2 = titleText.getResources().getString(2131886280, toDateSectionExpenseGetValue);
                java.lang.String sectionExpenseFragJavaLangString = titleText.getResources().getString(2131886280, fromDateSectionExpenseGetValue) + "  To  ";
                sectionExpenseFragJavaLangString3 = (sectionExpenseFragJavaLangString + sectionExpenseFragJavaLangString2);


            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reportees
                    reporteesSectionExpense = viewModel.getReportees();
                }
                updateRegistration(3, reporteesSectionExpense);
            }
            if ((dirtyFlags & 0xcc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedReportees
                    selectedReporteeSectionExpense = viewModel.getSelectedReportees();
                }
                // Slot 7 watches the field and slot 6 the Staff it holds, so replacing the staff
                // or changing it in place both rebind the search input.
                updateRegistration(7, selectedReporteeSectionExpense);



                if (selectedReporteeSectionExpense != null) {
                    // read viewModel.selectedReportees.get()
                    selectedReporteeSectionExpenseGet = selectedReporteeSectionExpense.get();
                }
                updateRegistration(6, selectedReporteeSectionExpenseGet);
            }
        }
        // One-time setup, done only on a full rebind: click listeners and the toolbar title.
        if ((dirtyFlags & 0x800L) != 0) {
            this.addButton.setOnClickListener(mFirstClickListener);
            this.includedToolbar.setText(getRoot().getResources().getString(2131886960));
            this.titleText.setOnClickListener(mSecondClickListener);
        }
        // Mask 0xa00: the callback reaches the included layout when set or on a full rebind.
        if ((dirtyFlags & 0xa00L) != 0) {
                this.includedToolbar.setState(callback);
        }
        if ((dirtyFlags & 0x823L) != 0) {
                this.includedToolbar.setResource(loaderStateResource);
        }
        if ((dirtyFlags & 0xd04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sectionExpenseFragJavaLangString3);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            StaffAutoCompleteBindings.setStaffItems(this.searchInput, reporteesSectionExpense);
        }
        if ((dirtyFlags & 0xcc0L) != 0) {
            // Passing selectedReporteeListener lets a pick in the input flow back into
            // selectedReportees.
            StaffAutoCompleteBindings.bindStaff(this.searchInput, selectedReporteeSectionExpenseGet, (selectedReporteeListener));
        }
        // Runs after its variables were set above, so the included layout applies them in this
        // same pass.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public void setCallback(ResultHandler Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Only the included layout's state depends on this bit.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setExpenses((LiveData) variable);
        } else if (103 == variableId) {
            setViewModel((ExpenseViewModel) variable);
        } else if (233 == variableId) {
            setCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
