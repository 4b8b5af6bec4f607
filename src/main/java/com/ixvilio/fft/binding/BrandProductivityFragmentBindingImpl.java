package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.BrandProductivityReport;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel;
import com.ixvilio.fft.util.FormatUtils;

import java.util.Date;

/**
 * Binds the brand productivity screen. Each observed source owns one dirty bit in mDirtyFlags (0x1
 * to 0x20000, 0x80000, 0x200000), and executeBindings redraws only the views whose mask shares a
 * bit with what changed. Bit 0x400000 means full rebind and is part of every mask.
 */
public class BrandProductivityFragmentBindingImpl extends BrandProductivityFragmentBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout7;
    private final LoadingStateBinding loadingState;
    private final ConstraintLayout contentLayout;
    private final View.OnClickListener clickListener2;
    private final AppCompatTextView filterCountText;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    /**
     * Two-way binding from allRadioButton to viewModel.getBrand(). If the view model or its
     * observable is null, the checked state is dropped.
     */
    private InverseBindingListener brandInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean brandJava = allRadioButton.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getBrand()
            ObservableBoolean viewModelBrand = null;
            // viewModel.getBrand() != null
            boolean viewModelBrandJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                viewModelBrand = viewModel.getBrand();

                viewModelBrandJavaLangObjectNull = (viewModelBrand) != (null);
            }
            if (viewModelBrandJavaLangObjectNull) {




                viewModelBrand.set(brandJava);
            }
        }
    };
    /**
     * Two-way binding from monthRadioButton to viewModel.getSubCategory(). It is a no-op while
     * either is null.
     */
    private InverseBindingListener subCategoryInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean subCategoryJava = monthRadioButton.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getSubCategory()
            ObservableBoolean viewModelSubCategory = null;
            // viewModel.getSubCategory() != null
            boolean viewModelSubCategoryJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                viewModelSubCategory = viewModel.getSubCategory();

                viewModelSubCategoryJavaLangObjectNull = (viewModelSubCategory) != (null);
            }
            if (viewModelSubCategoryJavaLangObjectNull) {




                viewModelSubCategory.set(subCategoryJava);
            }
        }
    };
    /**
     * Two-way binding from weekRadioButton to viewModel.getCategory(). It is a no-op while either
     * is null.
     */
    private InverseBindingListener categoryInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean categoryJava = weekRadioButton.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getCategory()
            ObservableBoolean viewModelCategory = null;
            // viewModel.getCategory() != null
            boolean viewModelCategoryJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                viewModelCategory = viewModel.getCategory();

                viewModelCategoryJavaLangObjectNull = (viewModelCategory) != (null);
            }
            if (viewModelCategoryJavaLangObjectNull) {




                viewModelCategory.set(categoryJava);
            }
        }
    };
    /**
     * Two-way binding from the spinner's selected Staff to viewModel.selectedReportees. A null
     * selection is stored as null.
     */
    private InverseBindingListener reporteesInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // sortSpinner's selected staff
            Staff sortSpinnerGetSelectedStaffSpinner = StaffSpinnerBindings.getSelectedStaffSpinner(sortSpinner);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.selectedReportees
            ObservableField<Staff> viewModelSelectedReportees = null;
            // viewModel.selectedReportees != null
            boolean viewModelSelectedReporteesJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelSelectedReportees = viewModel.getSelectedReportees();

                viewModelSelectedReporteesJavaLangObjectNull = (viewModelSelectedReportees) != (null);
            }
            if (viewModelSelectedReporteesJavaLangObjectNull) {
                // Setting the field fires its change callback (slot 13), which sets 0x2000 and
                // rebinds the spinner with the same value.
                viewModelSelectedReportees.set(sortSpinnerGetSelectedStaffSpinner);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // include pair
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 0 (the root) includes loading_state at binding index 12. Slot 1 (contentLayout)
        // includes the heading at index 11. These indexes must match the casts in the constructor.
        sIncludes.setIncludes(
                0
                , new String[]{"loading_state"}
                , new int[]{12}
                , new int[]{R.layout.loading_state});
        sIncludes.setIncludes(
                1
                , new String[]{"brand_productivity_report_heding"}
                , new int[]{11}
                , new int[]{R.layout.brand_productivity_report_heding});
        // sparse views

        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expressions take slots 13 to 17. Together with slots 0 to 12
        // this gives the 18 passed to mapBindings.
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.reporteeContainer, 14);
        sViewsWithIds.put(R.id.editSort, 15);
        sViewsWithIds.put(R.id.rgSort, 16);
        sViewsWithIds.put(R.id.chartContainer, 17);
    }

    public BrandProductivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BrandProductivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots. It must match the cases 0 to 15 in onFieldChange.
        super(bindingComponent, root, 16
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (android.widget.RelativeLayout) bindings[14]
                , (NameFieldBinding) bindings[11]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.RadioGroup) bindings[15]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        );
        this.allRadioButton.setTag(null);
        this.filterButton.setTag(null);
        // Included bindings are registered as children, so this binding's pending and execute
        // calls reach them.
        setContainedBinding(this.emptyView);
        this.rootLayout7 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.loadingState = (LoadingStateBinding) bindings[12];
        setContainedBinding(this.loadingState);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.filterCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.filterCountText.setTag(null);
        this.monthRadioButton.setTag(null);
        this.titleText.setTag(null);
        this.weekRadioButton.setTag(null);
        this.sortSpinner.setTag(null);
        this.countText.setTag(null);
        this.applyButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new com.ixvilio.fft.listener.ViewClickListener(this, 2);
        this.clickListener3 = new com.ixvilio.fft.listener.ViewClickListener(this, 3);
        this.clickListener1 = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        // Forces the first pass to bind every view. The -1L start value is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any partial bits pending are covered by 0x400000, which
                // appears in every mask in executeBindings.
                mDirtyFlags = 0x400000L;
        }
        // Included layouts are invalidated too, because their state is not tracked by this
        // binding's flags.
        this.emptyView.invalidateAll();
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs them
        // last.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stored as listener. Titles, filter and apply clicks all read it when the click happens, so
     * replacing it needs no rebind of the listeners.
     */
    public void setClickHandler(com.ixvilio.core.DialogCallback ClickHandler) {
        this.listener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setReportData(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BrandProductivityReport>> ReportData) {
        // Swaps the observer from the previous LiveData to this one in slot 4. Passing null only
        // unregisters. Updates are only observed after setLifecycleOwner has been given an owner.
        updateLiveDataRegistration(4, ReportData);
        this.reportLiveData = ReportData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public void setStatusCallback(com.ixvilio.core.ResultHandler StatusCallback) {
        this.clickHandler = StatusCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    /**
     * Marks 0x80000, which is in every view-model mask, so all values read from the view model are
     * fetched again.
     */
    public void setViewModel(com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalOrderValue((ObservableDouble) object, fieldId);
            case 1 :
                return onChangeReportHeading((com.ixvilio.fft.binding.NameFieldBinding) object, fieldId);
            case 2 :
                return onChangeViewModelReportName((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCategory((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelReportData((androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BrandProductivityReport>>) object, fieldId);
            case 5 :
                return onChangeViewModelReportDate((androidx.lifecycle.MediatorLiveData<Pair<java.util.Date,java.util.Date>>) object, fieldId);
            case 6 :
                return onChangeViewModelUserIndian((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelResource((com.ixvilio.fft.cloud.model.Resource) object, fieldId);
            case 8 :
                return onChangeViewModelSubCategory((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeReportDataValue((com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BrandProductivityReport>) object, fieldId);
            case 10 :
                return onChangeViewModelBrand((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelFilterCount((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelReportees((androidx.databinding.ObservableList<com.ixvilio.fft.db.model.master.Staff>) object, fieldId);
            case 13 :
                return onChangeViewModelSelectedReportees((ObservableField<com.ixvilio.fft.db.model.master.Staff>) object, fieldId);
            case 14 :
                return onChangeViewModelShareVisibility((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeStaff((com.ixvilio.fft.db.model.master.Staff) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalOrderValue(ObservableDouble ViewModelTotalOrderValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportHeading(com.ixvilio.fft.binding.NameFieldBinding ReportHeading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportData(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BrandProductivityReport>> ViewModelReportData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResource(com.ixvilio.fft.cloud.model.Resource ViewModelResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportDate(androidx.lifecycle.MediatorLiveData<Pair<java.util.Date,java.util.Date>> ViewModelReportDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportees(androidx.databinding.ObservableList<com.ixvilio.fft.db.model.master.Staff> ViewModelReportees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrand(ObservableBoolean ViewModelBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportName(ObservableField<java.lang.String> ViewModelReportName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(ObservableBoolean ViewModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedReportees(ObservableField<com.ixvilio.fft.db.model.master.Staff> ViewModelSelectedReportees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubCategory(ObservableBoolean ViewModelSubCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIndian(ObservableBoolean ViewModelUserIndian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareVisibility(ObservableBoolean ViewModelShareVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterCount(ObservableInt ViewModelFilterCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaff(com.ixvilio.fft.db.model.master.Staff Staff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportDataValue(com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.BrandProductivityReport> ReportDataValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during binding then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // reportLiveData
        LiveData<Resource<BrandProductivityReport>> reportLiveData = this.reportLiveData;
        // statusCallback
        ResultHandler statusCallback = this.clickHandler;
        // viewModel
        BrandProductivityViewModel viewModel = this.viewModel;
        // localSelectedPosition
        Integer selectedPosition = this.selectedPosition;
        // reportLiveData.value
        Resource<BrandProductivityReport> reportLiveDataValue = null;
        // reportLiveData.value == null
        boolean reportLiveDataValueJavaLangObjectNull = false;
        // resource handed to the loading state
        Resource<BrandProductivityReport> viewModelResource = null;

        // 0x600290 covers the LiveData, its value, the resource, property 283 and full rebind. Any
        // of these means the current value has to be read again.
        if ((dirtyFlags & 0x600290L) != 0) {
            if (reportLiveData != null) {
                // read reportLiveData.value
                reportLiveDataValue = reportLiveData.getValue();
            }
            // Observes the value in slot 9. When the LiveData or its value is null, the old value
            // is unregistered.
            updateRegistration(9, reportLiveDataValue);
            // Bits from 0x800000 up exist only in this local copy. They record which branch was
            // taken (value present or absent) for the later checks.
            if ((dirtyFlags & 0x600210L) != 0) {
                // read reportLiveData.value == null
                reportLiveDataValueJavaLangObjectNull = reportLiveDataValue == null;
                if ((dirtyFlags & 0x600210L) != 0) {
                    if (reportLiveDataValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // The same Resource is handed to the loading state and observed again in slot 7.
            if ((dirtyFlags & 0x400290L) != 0) {
                viewModelResource = reportLiveDataValue;
                updateRegistration(7, viewModelResource);
            }
        }

        // viewModel.filterCount.get() > 0
        boolean viewModelFilterCountBGt0 = false;
        // total order value label
        String countTextValue = null;
        // viewModel.reportName.get()
        String reportName = null;
        // viewModel.category.get()
        boolean viewModelCategoryB = false;
        // report date range label
        String date = null;
        // viewModel.subCategory.get()
        boolean viewModelSubCategoryB = false;
        // viewModel.brand.get()
        boolean viewModelBrandB = false;
        // String.valueOf(viewModel.filterCount.get())
        String filterCountValue = null;
        // viewModel.reportees
        androidx.databinding.ObservableList<Staff> viewModelReportees = null;
        // viewModel.selectedReportees.get()
        Staff staff = null;
        // viewModel.shareVisibility.get()
        boolean viewModelShareVisibilityB = false;
        // 0x58fd6d joins every mask below that reads the view model. When none of those sources
        // changed, all these getters are skipped.
        if ((dirtyFlags & 0x58fd6dL) != 0) {
            if ((dirtyFlags & 0x480041L) != 0) {
                ObservableDouble viewModelTotalOrderValue = null;
                ObservableBoolean viewModelUserIndian = null;
                if (viewModel != null) {
                    viewModelTotalOrderValue = viewModel.getTotalOrderValue();
                    viewModelUserIndian = viewModel.getUserIndian();
                }
                updateRegistration(0, viewModelTotalOrderValue);
                updateRegistration(6, viewModelUserIndian);
                // A missing view model or observable counts as 0.0, so the label still renders
                // with a formatted zero.
                double viewModelTotalOrderValueB = viewModelTotalOrderValue != null ? viewModelTotalOrderValue.get() : 0.0;
                boolean viewModelUserIndianB = false;
                if (viewModelUserIndian != null) {
                    viewModelUserIndianB = viewModelUserIndian.get();
                }
                if ((dirtyFlags & 0x480041L) != 0) {
                    if (viewModelUserIndianB) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The text is built as "<label>: <formatted>" plus " - in INR Lakh" only when
                // userIndian is true, and only then is the value scaled to lakh. For example, with
                // userIndian false only "<label>: <formatted>" is shown, unscaled.
                String formattedTotalOrderValue = FormatUtils.formatProduct(viewModelTotalOrderValueB, viewModelUserIndianB ? 1e-05 : 1.0);
                String viewModelUserIndianBInINRLakh = viewModelUserIndianB ? " - in INR Lakh" : "";
                String totalOrderValueLabel = countText.getResources().getString(2131886923) + ": " + formattedTotalOrderValue;
                countTextValue = totalOrderValueLabel + viewModelUserIndianBInINRLakh;
            }
            if ((dirtyFlags & 0x480004L) != 0) {
                ObservableField<String> viewModelReportName = null;
                if (viewModel != null) {
                    viewModelReportName = viewModel.getReportName();
                }
                updateRegistration(2, viewModelReportName);
                if (viewModelReportName != null) {
                    reportName = viewModelReportName.get();
                }
            }
            if ((dirtyFlags & 0x480008L) != 0) {
                ObservableBoolean viewModelCategory = null;
                if (viewModel != null) {
                    viewModelCategory = viewModel.getCategory();
                }
                updateRegistration(3, viewModelCategory);
                if (viewModelCategory != null) {
                    viewModelCategoryB = viewModelCategory.get();
                }
            }
            if ((dirtyFlags & 0x480020L) != 0) {
                LiveData<Pair<Date, Date>> viewModelReportDate = null;
                if (viewModel != null) {
                    viewModelReportDate = viewModel.getReportDate();
                }
                // Registered as LiveData, so a new date range updates the title while a lifecycle
                // owner is set.
                updateLiveDataRegistration(5, viewModelReportDate);
                Pair<Date, Date> reportDateValue = null;
                if (viewModelReportDate != null) {
                    reportDateValue = viewModelReportDate.getValue();
                }
                Date reportDateValueA = null;
                Date reportDateValueB = null;
                // A null pair formats both ends from null Dates instead of hiding the title.
                if (reportDateValue != null) {
                    reportDateValueA = reportDateValue.first;
                    reportDateValueB = reportDateValue.second;
                }
                String startDateText = titleText.getResources().getString(2131886280, reportDateValueA);
                String endDateText = titleText.getResources().getString(2131886280, reportDateValueB);
                // Two spaces on each side of "To". With both ends formatted the result reads
                // "<start>  To  <end>".
                date = startDateText + "  To  " + endDateText;
            }
            if ((dirtyFlags & 0x480100L) != 0) {
                ObservableBoolean viewModelSubCategory = null;
                if (viewModel != null) {
                    viewModelSubCategory = viewModel.getSubCategory();
                }
                updateRegistration(8, viewModelSubCategory);
                if (viewModelSubCategory != null) {
                    viewModelSubCategoryB = viewModelSubCategory.get();
                }
            }
            if ((dirtyFlags & 0x480400L) != 0) {
                ObservableBoolean viewModelBrand = null;
                if (viewModel != null) {
                    viewModelBrand = viewModel.getBrand();
                }
                updateRegistration(10, viewModelBrand);
                if (viewModelBrand != null) {
                    viewModelBrandB = viewModelBrand.get();
                }
            }
            // 0x100000 is included because badge visibility also depends on selectedPosition, not
            // only on the count.
            if ((dirtyFlags & 0x580800L) != 0) {
                ObservableInt viewModelFilterCount = null;
                if (viewModel != null) {
                    viewModelFilterCount = viewModel.getFilterCount();
                }
                updateRegistration(11, viewModelFilterCount);
                int viewModelFilterCountB = 0;
                if (viewModelFilterCount != null) {
                    viewModelFilterCountB = viewModelFilterCount.get();
                }
                // Zero or a negative count hides the badge. Null observables count as 0.
                viewModelFilterCountBGt0 = viewModelFilterCountB > 0;
                if ((dirtyFlags & 0x580800L) != 0) {
                    if (viewModelFilterCountBGt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The badge text leaves out 0x100000, because the text depends only on the count.
                // For example, a count of 3 gives "3".
                if ((dirtyFlags & 0x480800L) != 0) {
                    filterCountValue = String.valueOf(viewModelFilterCountB);
                }
            }
            // The reportee list, the selected-reportee field and the selected Staff itself
            // (0x8000) all redraw the spinner.
            if ((dirtyFlags & 0x48b000L) != 0) {
                ObservableField<Staff> viewModelSelectedReportees = null;
                if (viewModel != null) {
                    viewModelReportees = viewModel.getReportees();
                    viewModelSelectedReportees = viewModel.getSelectedReportees();
                }
                updateRegistration(12, viewModelReportees);
                updateRegistration(13, viewModelSelectedReportees);
                if (viewModelSelectedReportees != null) {
                    staff = viewModelSelectedReportees.get();
                }
                // Observes the selected Staff object, so changes inside it rebind the spinner. A
                // null selection unregisters slot 15.
                updateRegistration(15, staff);
            }
            if ((dirtyFlags & 0x484000L) != 0) {
                ObservableBoolean viewModelShareVisibility = null;
                if (viewModel != null) {
                    viewModelShareVisibility = viewModel.getShareVisibility();
                }
                updateRegistration(14, viewModelShareVisibility);
                if (viewModelShareVisibility != null) {
                    viewModelShareVisibilityB = viewModelShareVisibility.get();
                }
            }
        }

        // localSelectedPosition == 0
        boolean localSelectedPositionEq0 = (dirtyFlags & 0x500000L) != 0 ? ViewDataBinding.safeUnbox(selectedPosition) == 0 : false;
        // controls stay usable unless the report is loading
        boolean notLoading = false;
        // Set only when the report value is non-null. Controls are disabled only while its status
        // is LOADING.
        if ((dirtyFlags & 0x800000L) != 0) {
            ResourceStatus reportLiveDataValueStatus = null;
            if (reportLiveDataValue != null) {
                reportLiveDataValueStatus = reportLiveDataValue.getStatus();
            }
            notLoading = reportLiveDataValueStatus != ResourceStatus.LOADING;
        }
        // filter button visibility
        boolean filterButtonVisible = (dirtyFlags & 0x10000000L) != 0 ? ViewDataBinding.safeUnbox(selectedPosition) == 0 : localSelectedPositionEq0;
        // With no report value nothing is loading, so the controls stay enabled. Outside this mask
        // the value is unused.
        if ((dirtyFlags & 0x600210L) != 0) {
            if (reportLiveDataValueJavaLangObjectNull) {
                notLoading = true;
            }
        }
        else {
            notLoading = false;
        }
        // filter count badge visibility
        boolean filterCountVisible = false;
        // The badge shows only when the count is above 0 and the filter button is visible. Count 3
        // with position 1 hides both.
        if ((dirtyFlags & 0x580800L) != 0) {
            filterCountVisible = viewModelFilterCountBGt0 ? filterButtonVisible : false;
        }

        if ((dirtyFlags & 0x480400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allRadioButton, viewModelBrandB);
        }
        // Titles, radio buttons, spinner and filter button are locked together while the report is
        // loading.
        if ((dirtyFlags & 0x600210L) != 0) {
            this.allRadioButton.setClickable(notLoading);
            // The click listener is attached but the button is clickable only when notLoading.
            ViewBindingAdapter.setOnClick(this.filterButton, clickListener2, notLoading);
            this.monthRadioButton.setClickable(notLoading);
            this.titleText.setEnabled(notLoading);
            this.weekRadioButton.setClickable(notLoading);
            this.sortSpinner.setEnabled(notLoading);
        }
        // Listeners are attached only on a full rebind, because they never change after
        // construction.
        if ((dirtyFlags & 0x400000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.allRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, brandInverseBindingListener);
            CompoundButtonBindingAdapter.setListeners(this.monthRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, subCategoryInverseBindingListener);
            this.titleText.setOnClickListener(clickListener1);
            CompoundButtonBindingAdapter.setListeners(this.weekRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, categoryInverseBindingListener);
            this.applyButton.setOnClickListener(clickListener3);
        }
        // filterButtonVisible depends only on selectedPosition (bit 0x100000) or a full rebind.
        if ((dirtyFlags & 0x500000L) != 0) {
            EditTextBindings.setVisible(this.filterButton, filterButtonVisible);
        }
        if ((dirtyFlags & 0x480004L) != 0) {
            this.emptyView.setName(reportName);
        }
        // The status callback is passed through to the included loading layout as its state.
        if ((dirtyFlags & 0x420000L) != 0) {
            this.loadingState.setState(statusCallback);
        }
        // A null report value is passed on as a null resource.
        if ((dirtyFlags & 0x400290L) != 0) {
            this.loadingState.setResource(viewModelResource);
        }
        if ((dirtyFlags & 0x580800L) != 0) {
            EditTextBindings.setVisible(this.filterCountText, filterCountVisible);
        }
        if ((dirtyFlags & 0x480800L) != 0) {
            TextViewBindingAdapter.setText(this.filterCountText, filterCountValue);
        }
        if ((dirtyFlags & 0x480100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.monthRadioButton, viewModelSubCategoryB);
        }
        if ((dirtyFlags & 0x480020L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, date);
        }
        if ((dirtyFlags & 0x480008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.weekRadioButton, viewModelCategoryB);
        }
        if ((dirtyFlags & 0x48b000L) != 0) {
            StaffSpinnerBindings.bindStaffSpinner(sortSpinner, staff, viewModelReportees, reporteesInverseBindingListener);
        }
        if ((dirtyFlags & 0x480041L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        if ((dirtyFlags & 0x484000L) != 0) {
            EditTextBindings.setVisible(this.applyButton, viewModelShareVisibilityB);
        }
        // Included bindings run after this one, so the values set above on them are applied in the
        // same frame.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(loadingState);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localListener != null
        boolean localListenerDialogCallbackJavaLangObjectNull = false;



        // Ids 1 (title), 2 (filter button) and 3 (apply button) all forward the view to the same
        // callback.
        switch(sourceId) {
            case 2: {
                // listener.onClick(callbackArg_0)
                DialogCallback localListener = listener;
                // The field is read once into a local, so setting it to null between the check and
                // the call cannot cause a null dereference.
                localListenerDialogCallbackJavaLangObjectNull = (localListener) != (null);
                if (localListenerDialogCallbackJavaLangObjectNull) {


                    localListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener.onClick(callbackArg_0)
                DialogCallback localListener = listener;
                localListenerDialogCallbackJavaLangObjectNull = (localListener) != (null);
                if (localListenerDialogCallbackJavaLangObjectNull) {


                    localListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // listener.onClick(callbackArg_0)
                DialogCallback localListener = listener;
                localListenerDialogCallbackJavaLangObjectNull = (localListener) != (null);
                if (localListenerDialogCallbackJavaLangObjectNull) {


                    localListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setClickHandler((com.ixvilio.core.DialogCallback) variable);
        } else if (225 == variableId) {
            setReportData((androidx.lifecycle.LiveData) variable);
        } else if (232 == variableId) {
            setStatusCallback((com.ixvilio.core.ResultHandler) variable);
        } else if (334 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
