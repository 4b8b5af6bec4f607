package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;

import java.util.Date;

/**
 * Binds the staff activity list screen: a reportee spinner, a title showing the from–to date
 * range, a filter count badge, and two click targets. Both clicks go to the view model's message
 * handler.
 */
public class StaffActivitySummaryFragmentBindingImpl
        extends StaffActivityListBinding
        implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding tags. They fill slots 5–9 of the bindings array. Slots
     * 0–4 are the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(com.google.maps.android.R.id.title, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View.OnClickListener onSelectClickListener;
    @NonNull
    private final View.OnClickListener onFilterClickListener;
    /**
     * Two-way spinner binding. The spinner's selected Staff is written back into
     * viewModel.selectedReportees. Nothing is written if the view model or that field is null.
     */
    private InverseBindingListener selectedReporteesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedReportees.get()
            //         is viewModel.selectedReportees.set(staff selected in the spinner)
            Staff selectedReporteesGetSelectedReportees =
                    StaffSpinnerBindings.getSelectedStaffSpinner(spinner);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedReportees != null
            boolean viewModelSelectedReporteesJavaLangObjectNull = false;
            // viewModel
            StaffActivityListViewModel viewModel = StaffActivitySummaryFragmentBindingImpl.this.viewModel;
            // viewModel.selectedReportees
            ObservableField<Staff> viewModelSelectedReportees = null;
            // Each step of the viewModel.selectedReportees chain is null-checked, so a selection
            // made before a view model is set is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedReportees = viewModel.getSelectedReportees();

                viewModelSelectedReporteesJavaLangObjectNull = (viewModelSelectedReportees) != (null);
                if (viewModelSelectedReporteesJavaLangObjectNull) {




                    viewModelSelectedReportees.set(selectedReporteesGetSelectedReportees);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 reportees, 0x2 selectedReportees, 0x4 the selected Staff, 0x8 toDate, 0x10
     * filterCount, 0x20 fromDate, 0x40 viewModel, 0x80 full rebind. It starts at -1 so every bit
     * reads as pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StaffActivitySummaryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 10 is the number of view slots, 0 through 9. It must cover the highest index used in the
        // constructor.
        this(bindingComponent, root,
                ViewDataBinding
                        .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StaffActivitySummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // 6 is the number of observable slots. It matches localFieldId 0–5 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6
                , (RecyclerView) bindings[6]
                , (AppBarLayout) bindings[7]
                , (TextView) bindings[4]
                , (AppCompatImageButton) bindings[3]
                , (LinearLayoutCompat) bindings[5]
                , (AppCompatSpinner) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (Toolbar) bindings[8]
        );
        // These views were found by their binding tags during mapBindings. The tags are cleared
        // once the views are held in fields.
        this.emptyText.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinner.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        onSelectClickListener = new ViewClickListener(this, 1);
        onFilterClickListener = new ViewClickListener(this, 2);
        // Schedules the first bind. Without it no view would get its values or click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a viewModel-only change (0x40), counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings. Setting only this bit therefore
            // rebinds every group and also reattaches the click listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    private boolean onChangeToDate(ObservableField<Date> ViewModelToDate, int fieldId) {
        // Only a change reported for BR._all marks the field dirty. A change to a single named
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterCount(ObservableInt ViewModelFilterCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFromDate(ObservableField<Date> ViewModelFromDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReportees(ObservableList<Staff> ViewModelReportees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedReportees(ObservableField<Staff> ViewModelSelectedReportees,
                                              int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedStaff(Staff oldSelectedStaff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. The two
        // numberings must stay in step.
        switch (localFieldId) {
            case 0:
                return onChangeReportees((ObservableList<Staff>) object, fieldId);
            case 1:
                return onChangeSelectedReportees((ObservableField<Staff>) object, fieldId);
            case 2:
                return onChangeSelectedStaff((Staff) object, fieldId);
            case 3:
                return onChangeToDate((ObservableField<Date>) object, fieldId);
            case 4:
                return onChangeFilterCount((ObservableInt) object, fieldId);
            case 5:
                return onChangeFromDate((ObservableField<Date>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(
            @Nullable StaffActivityListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new view model dirties every group, because 0x40 is in masks 0xc7, 0xe8 and 0xd0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs sets a fresh bit and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filterCountGet = 0;
        boolean viewModelFilterCountGetInt0 = false;
        String javaLangStringValueOfViewModelFilterCountGet = null;
        Date viewModelFromDateGetJavaUtilDate = null;
        Date viewModelToDateGetJavaUtilDate = null;
        String titleTextResourcesGetStringIntObjectViewModelToDateGet = null;
        String javaLangStringTitleTextResourcesGetStringIntObjectViewModelFromDateGetToDate = null;
        String javaLangStringTitleTextResourcesGetStringIntObjectViewModelFromDateGetToDateViewModelToDate = null;
        ObservableList<Staff> reportees = null;
        ObservableField<Staff> selectedReportees = null;
        Staff selectedStaff = null;
        ObservableInt filterCount = null;
        ObservableField<Date> toDate = null;
        ObservableField<Date> fromDate = null;
        StaffActivityListViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xffL) != 0) {
            // Spinner group (0xc7): reportees, selectedReportees, selected Staff, viewModel or
            // full rebind.
            if ((dirtyFlags & 0xc7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reportees
                    reportees = viewModel.getReportees();
                    // read viewModel.selectedReportees
                    selectedReportees = viewModel.getSelectedReportees();
                    if (selectedReportees != null) {
                        // read viewModel.selectedReportees.get()
                        selectedStaff = selectedReportees.get();
                    }
                }
                // These slots are re-registered on every pass in this group. A null value drops
                // the listener previously held in that slot, so a replaced list or field stops
                // being observed.
                updateRegistration(0, reportees);
                updateRegistration(1, selectedReportees);
                updateRegistration(2, selectedStaff);
            }
            // Date group (0xe8): toDate, fromDate, viewModel or full rebind. The fields are read
            // here, and the title is built further down under the same mask.
            if ((dirtyFlags & 0xe8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toDate
                    toDate = viewModel.getToDate();
                    // read viewModel.fromDate
                    fromDate = viewModel.getFromDate();
                }
                updateRegistration(3, toDate);
                updateRegistration(5, fromDate);
            }
            // Filter group (0xd0): filterCount, viewModel or full rebind.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterCount
                    filterCount = viewModel.getFilterCount();
                }
                updateRegistration(4, filterCount);

                if (filterCount != null) {
                    // read viewModel.filterCount.get()
                    filterCountGet = filterCount.get();
                }
                // The badge is shown only for a positive count. For example, 3 gives visible text
                // "3", while 0 or a null field gives hidden text "0".
                viewModelFilterCountGetInt0 = (filterCountGet) > (0);
                // read String.valueOf(viewModel.filterCount.get())
                javaLangStringValueOfViewModelFilterCountGet = String.valueOf(filterCountGet);
            }
            if ((dirtyFlags & 0xe8L) != 0) {
                if (toDate != null) {
                    // read viewModel.toDate.get()
                    viewModelToDateGetJavaUtilDate = toDate.get();
                }
                if (fromDate != null) {
                    // read viewModel.fromDate.get()
                    viewModelFromDateGetJavaUtilDate = fromDate.get();
                }


                // read titleText.getResources().getString(2131886280, viewModel.toDate.get())
                titleTextResourcesGetStringIntObjectViewModelToDateGet = titleText.getResources().getString(R.string.date_format, viewModelToDateGetJavaUtilDate);
                // read titleText.getResources().getString(2131886280, viewModel.fromDate.get())
                javaLangStringTitleTextResourcesGetStringIntObjectViewModelFromDateGetToDate = titleText.getResources().getString(R.string.date_format, viewModelFromDateGetJavaUtilDate) + "  To  ";
                // read (titleText.getResources().getString(2131886280, viewModel.fromDate.get()))  (titleText.getResources().getString(2131886280, viewModel.toDate.get()))
                javaLangStringTitleTextResourcesGetStringIntObjectViewModelFromDateGetToDateViewModelToDate = (javaLangStringTitleTextResourcesGetStringIntObjectViewModelFromDateGetToDate) + (titleTextResourcesGetStringIntObjectViewModelToDateGet);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            EditTextBindings.setVisible(this.emptyText, viewModelFilterCountGetInt0);
            TextViewBindingAdapter.setText(this.emptyText,
                    javaLangStringValueOfViewModelFilterCountGet);
        }
        // Click listeners are attached only on a full rebind, not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backButton.setOnClickListener(onFilterClickListener);
            this.titleText.setOnClickListener(onSelectClickListener);
        }
        if ((dirtyFlags & 0xc7L) != 0) {

            StaffSpinnerBindings
                    .bindStaffSpinner(this.spinner, selectedStaff, reportees,
                            selectedReporteesListener);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            TextViewBindingAdapter
                    .setText(this.titleText, javaLangStringTitleTextResourcesGetStringIntObjectViewModelFromDateGetToDateViewModelToDate);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId 1 comes from titleText and 2 from backButton. Both forward the clicked view to
        // the message handler, which has to tell them apart by the view. Nothing happens if the
        // view model or the handler is null.
        switch (sourceId) {
            case 1: {
                // viewModel
                AppViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getMessageHandler() != null
                boolean viewModelGetMessageHandlerJavaLangObjectNull = false;
                // viewModel.getMessageHandler()
                DialogCallback viewModelGetMessageHandler = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetMessageHandler = viewModel.getMessageHandler();

                    viewModelGetMessageHandlerJavaLangObjectNull = (viewModelGetMessageHandler) != (null);
                    if (viewModelGetMessageHandlerJavaLangObjectNull) {


                        viewModelGetMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                AppViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getMessageHandler() != null
                boolean viewModelGetMessageHandlerJavaLangObjectNull = false;
                // viewModel.getMessageHandler()
                DialogCallback viewModelGetMessageHandler = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetMessageHandler = viewModel.getMessageHandler();

                    viewModelGetMessageHandlerJavaLangObjectNull = (viewModelGetMessageHandler) != (null);
                    if (viewModelGetMessageHandlerJavaLangObjectNull) {


                        viewModelGetMessageHandler.onClick(view);
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (264 == variableId) {
            setViewModel((StaffActivityListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
