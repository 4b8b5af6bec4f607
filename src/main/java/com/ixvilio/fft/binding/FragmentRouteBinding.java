/*
 * Connects a route screen layout to a RouteViewModel, a retry ResultHandler and a LiveData of
 * route assignment resources through Android data binding. Setters and change handlers mark bits
 * in mDirtyFlags under the object's lock. executeBindings snapshots and clears that mask, rereads
 * only the inputs whose bits are set and re-registers listeners on them. It then derives
 * visibility rules from editable, permissions and adapterType, and pushes the results to the views
 * and the included loading layout. Four inverse listeners carry spinner, autocomplete and
 * search-text edits back into the view model, and each of the five click listeners forwards to the
 * view model's message handler.
 */
package com.ixvilio.fft.binding;

import com.ixvilio.fft.binding2.EditTextBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.FirmSpinnerBindings;
import com.ixvilio.fft.binding2.MasterSpinnerBindings;
import com.ixvilio.fft.binding2.StaffAutoCompleteBindings;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

import java.util.List;

/**
 * Implements ClickCallback so the five ViewClickListener objects built in the constructor report
 * back through onItemClick, each with its own source id.
 */
public class FragmentRouteBinding extends RouteFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * Describes the loading_state layout included into the root slot; it is filled once in the
     * static block and read by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have ids but no binding expressions, so
     * mapBindings can still hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Click listeners with source ids 4, 5, 1, 2 and 3, for this field and the next four;
     * executeBindings attaches them to imageButton, addButton, headerText, emptyText and
     * addRouteView in that order.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback31;
    @NonNull
    private final LinearLayout mboundView4;

    /**
     * Carries a selection made in staffSelector back into the view model. bindStaff receives this
     * listener in executeBindings, and each call reads the current Staff from the view and stores
     * it in viewModel.selectedReportees.
     */
    private InverseBindingListener staffObserver = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedReportees.getValue()
            Staff callbackArg_0 = StaffAutoCompleteBindings.getSelectedStaff(staffSelector);
            // localize variables for thread safety
            // viewModel
            RouteViewModel viewModel = FragmentRouteBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel is read into a local once; when there is no view model, or no LiveData
            // behind selectedReportees, the selection is dropped rather than stored.
            if (viewModelJavaLangObjectNull) {
                // viewModel.selectedReportees
                androidx.lifecycle.MutableLiveData<Staff> viewModelSelectedReportees = viewModel.getSelectedReportees();
                // viewModel.selectedReportees != null
                boolean viewModelSelectedReporteesJavaLangObjectNull = (viewModelSelectedReportees) != (null);
                if (viewModelSelectedReporteesJavaLangObjectNull) {
                    // setValue publishes at once and LiveData requires it on the main thread; the
                    // new value then fires the registration made under id 14, marking 0x4000 so
                    // staffSelector is rebound.
                    viewModelSelectedReportees.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Carries the masterSpinner selection back into viewModel.route. ObservableField.set notifies
     * only when the value differs; when it does, onChangeRoute marks 0x20000 so the next pass
     * hands the new Beat back to bindMasterItems.
     */
    private InverseBindingListener routeObserver = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.route.get()
            Beat callbackArg_0 = MasterSpinnerBindings.getSelectedMasterItem(masterSpinner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.route != null
            boolean viewModelRouteJavaLangObjectNull = false;
            // viewModel
            RouteViewModel viewModel = FragmentRouteBinding.this.viewModel;
            // viewModel.route
            ObservableField<Beat> viewModelRoute = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRoute = viewModel.getRoute();

                viewModelRouteJavaLangObjectNull = (viewModelRoute) != (null);
                if (viewModelRouteJavaLangObjectNull) {
                    viewModelRoute.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Carries the firmSpinner selection into viewModel.selectedDistributor; a new value marks
     * 0x200, and firmSpinner is rebound with it and with the distributor list.
     */
    private InverseBindingListener distributorObserver = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedDistributor.get()
            Firm callbackArg_0 = FirmSpinnerBindings.getSelectedFirmSpinner(firmSpinner);
            // localize variables for thread safety
            // viewModel
            RouteViewModel viewModel = FragmentRouteBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.selectedDistributor
                ObservableField<Firm> viewModelSelectedDistributor = viewModel.getSelectedDistributor();
                // viewModel.selectedDistributor != null
                boolean viewModelSelectedDistributorJavaLangObjectNull = (viewModelSelectedDistributor) != (null);
                if (viewModelSelectedDistributorJavaLangObjectNull) {
                    viewModelSelectedDistributor.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Copies the text of searchInput into viewModel.searchFirm; it is attached through
     * setTextWatcher on invalidate-all passes.
     */
    private InverseBindingListener searchFirmObserver = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchFirm.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchFirm != null
            boolean viewModelSearchFirmJavaLangObjectNull = false;
            // viewModel
            RouteViewModel viewModel = FragmentRouteBinding.this.viewModel;
            // viewModel.searchFirm
            ObservableField<String> viewModelSearchFirm = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchFirm = viewModel.getSearchFirm();

                viewModelSearchFirmJavaLangObjectNull = (viewModelSearchFirm) != (null);
                if (viewModelSearchFirmJavaLangObjectNull) {
                    viewModelSearchFirm.set(callbackArg_0);
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.distributorVisibility
        flag 1 (0x2L): routeList.getValue()
        flag 2 (0x4L): included loading state binding
        flag 3 (0x8L): routeList.getValue()
        flag 4 (0x10L): viewModel.editable
        flag 5 (0x20L): viewModel.designationPermission
        flag 6 (0x40L): viewModel.adapterType
        flag 7 (0x80L): viewModel.routeList
        flag 8 (0x100L): viewModel.selectedReportees.getValue()
        flag 9 (0x200L): viewModel.selectedDistributor
        flag 10 (0x400L): viewModel.distributorList
        flag 11 (0x800L): viewModel.selectedDistributor.get()
        flag 12 (0x1000L): viewModel.searchFirm
        flag 13 (0x2000L): viewModel.reportees
        flag 14 (0x4000L): viewModel.selectedReportees
        flag 15 (0x8000L): routeList
        flag 16 (0x10000L): viewModel.route.get()
        flag 17 (0x20000L): viewModel.route
        flag 18 (0x40000L): callback
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1;

    static {
        // 23 slots in all; the loading_state layout is included inside slot 0, and its binding is
        // stored in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                0,
                new String[]{"loading_state"},
                new int[]{14},
                new int[]{R.layout.loading_state});
        // Id-only views fill slots 15 to 22, after the bound views and the included layout in
        // slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.masterSpinner, 15);
        sViewsWithIds.put(R.id.appBar, 16);
        sViewsWithIds.put(R.id.addRouteText, 17);
        sViewsWithIds.put(R.id.editRouteList, 18);
        sViewsWithIds.put(R.id.contentLayout, 19);
        sViewsWithIds.put(R.id.imageView, 20);
        sViewsWithIds.put(R.id.viewCustomersButton, 21);
        sViewsWithIds.put(R.id.toolBar, 22);
    }

    /**
     * Reached through onFieldChange for id 0. Only a whole-object change (BR._all) marks bit 0x1;
     * a change reported for a single property id returns false and schedules nothing.
     * ObservableBoolean.set reports BR._all, so a new value reaches mboundView4 on the next pass.
     */
    private boolean onChangeDistributorVisibility(ObservableBoolean DistributorVisibility, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Ids 1 and 3 both watch the Resource held by routeList, which executeBindings registers
     * twice; either bit reruns the routeList read and hands the Resource to loadingState again.
     */
    private boolean onChangeRouteListResource(Resource<List<StaffAssignment>> RouteListResource, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeRoutesResource(Resource RoutesResource, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x10 feeds three rules: add and edit visibility under 0x180030, the addButton rule under
     * 0x180070, and the customer-list check for addButton reached through derived bit 0x100000000.
     */
    private boolean onChangeEditable(ObservableBoolean Editable, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x20 reruns headerText visibility from isUpdateRouteFrequency and, only while editable
     * is true, the add, edit and assign permission checks.
     */
    private boolean onChangeDesignationPermission(ObservableField<FootprintsPermission> DesignationPermission, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x40 reruns list visibility, the reportee search rule and the addButton rule, since all
     * three depend on adapterType.
     */
    private boolean onChangeAdapterType(ObservableField<String> AdapterType, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x80 shares mask 0x1b0080 with the route field (0x20000) and the selected Beat
     * (0x10000), because bindMasterItems takes the list and the selection together.
     */
    private boolean onChangeRouteList(ObservableList<Beat> RouteList, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }

        return false;
    }

    /**
     * Registered on the selected Staff object itself (id 8), so a whole-object change on it
     * rebinds staffSelector under mask 0x184100.
     */
    private boolean onChangeStaffItem(Staff StaffItem, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }

        return false;
    }

    /**
     * Selected distributor (0x200), distributor list (0x400) and the selected Firm (0x800) share
     * mask 0x180e00, so any one of them rebinds firmSpinner with the list and the selection
     * together.
     */
    private boolean onChangeSelectedDistributor(ObservableField<Firm> SelectedDistributor, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeDistributorList(ObservableList<Firm> DistributorList, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeFirmItem(Firm FirmItem, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeSearchFirm(ObservableField<String> SearchFirm, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x2000 refreshes staffSelector's items and also reruns the adapterType block, because
     * searchLayout's enabled state depends on the reportee count.
     */
    private boolean onChangeReportees(ObservableList<Staff> Reportees, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeSelectedReportees(androidx.lifecycle.MediatorLiveData<Staff> SelectedReportees, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }

        return false;
    }

    /**
     * A new emission from the route-assignment LiveData marks 0x8000, which reruns only the
     * routeList read and loadingState.setResource.
     */
    private boolean onChangeRoutesLiveData(LiveData<Resource<List<StaffAssignment>>> RoutesLiveData, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeRouteItem(Beat RouteItem, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeRoute(ObservableField<Beat> Route, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Reports work when any bit is still set, or when the included loading layout has pending
     * bindings of its own even with this mask at zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the mask with just 0x100000 instead of OR-ing it in. Every mask in
     * executeBindings that tests stored bits includes 0x100000, so the next pass rereads every
     * input, and the click listeners and text watcher are attached only on such a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration or updateLiveDataRegistration, 0 to 17,
     * matching the 18 passed to the super constructor. The return value says whether the change
     * scheduled a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDistributorVisibility((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRouteListResource((Resource<List<StaffAssignment>>) object, fieldId);
            case 2:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 3:
                return onChangeRoutesResource((Resource) object, fieldId);
            case 4:
                return onChangeEditable((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeDesignationPermission((ObservableField<FootprintsPermission>) object, fieldId);
            case 6:
                return onChangeAdapterType((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeRouteList((ObservableList<Beat>) object, fieldId);
            case 8:
                return onChangeStaffItem((Staff) object, fieldId);
            case 9:
                return onChangeSelectedDistributor((ObservableField<Firm>) object, fieldId);
            case 10:
                return onChangeDistributorList((ObservableList<Firm>) object, fieldId);
            case 11:
                return onChangeFirmItem((Firm) object, fieldId);
            case 12:
                return onChangeSearchFirm((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeReportees((ObservableList<Staff>) object, fieldId);
            case 14:
                return onChangeSelectedReportees((androidx.lifecycle.MediatorLiveData<Staff>) object, fieldId);
            case 15:
                return onChangeRoutesLiveData((LiveData<Resource<List<StaffAssignment>>>) object, fieldId);
            case 16:
                return onChangeRouteItem((Beat) object, fieldId);
            case 17:
                return onChangeRoute((ObservableField<Beat>) object, fieldId);
        }
        return false;
    }

    /**
     * Hands the same owner to the included loading layout; LiveData such as routeList and
     * selectedReportees is observed only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * mapBindings fills 23 slots from the view tree, using sIncludes for the loading layout and
     * sViewsWithIds for id-only views, before the private constructor casts them.
     */
    public FragmentRouteBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 4 stay here as mboundView0 and mboundView4, and every other slot goes to a
     * superclass field; 18 is the number of local field ids handled by onFieldChange.
     */
    private FragmentRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
                , (AppCompatTextView) bindings[3]
                , (AppBarLayout) bindings[21]
                , (MaterialButton) bindings[13]
                , (RecyclerView) bindings[11]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[20]
                , (AppCompatImageButton) bindings[7]
                , (RecyclerView) bindings[12]
                , (AppCompatAutoCompleteTextView) bindings[10]
                , (AppCompatSpinner) bindings[6]
                , (AppCompatSpinner) bindings[5]
                , (AppCompatTextView) bindings[18]
                , (RelativeLayout) bindings[15]
                , (LoadingStateBinding) bindings[14]
                , (TextInputLayout) bindings[9]
                , (AppCompatEditText) bindings[8]
                , (RelativeLayout) bindings[19]
                , (Toolbar) bindings[22]
                , (AppCompatTextView) bindings[1]
        );
        // The binding tags that mapBindings used are cleared once each view has been found.
        this.addRouteView.setTag(null);
        this.addButton.setTag(null);
        this.customerList.setTag(null);
        this.emptyText.setTag(null);
        this.imageButton.setTag(null);
        this.beatRecycler.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.staffSelector.setTag(null);
        this.masterSpinner.setTag(null);
        this.firmSpinner.setTag(null);
        setContainedBinding(this.loadingState);
        this.searchLayout.setTag(null);
        this.searchInput.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ViewClickListener(this, 4);
        // These source ids, 1 to 5, reach onItemClick unchanged; executeBindings attaches the
        // listeners to views under bit 0x100000.
        mCallback33 = new ViewClickListener(this, 5);
        mCallback29 = new ViewClickListener(this, 1);
        mCallback30 = new ViewClickListener(this, 2);
        mCallback31 = new ViewClickListener(this, 3);
        // Leaves only 0x100000 in the mask, so the first pass wires the listeners and reads every
        // input.
        invalidateAll();
    }

    /**
     * Applies one rebind pass. Each block tests the mask against the bits of the values it depends
     * on, reads those values, re-registers listeners on them and derives view states. The view
     * updates at the end run under matching masks, so a view is touched only when one of its
     * inputs changed.
     */
    @Override
    protected void executeBindings() {
        // Working copy of the mask. Bits from 0x200000 up are set only on this copy, to carry
        // decisions such as editable true or adapterType VIEW_CUSTOMERS from one stage to the
        // next, and they are never stored back.
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock; a setter or change handler that marks
        // bits during the pass leaves them in mDirtyFlags for the next pass, so they are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // callback
        ResultHandler callback = this.callback;
        // routeList
        LiveData<Resource<List<StaffAssignment>>> routesLiveData = routeList;
        // viewModel
        RouteViewModel viewModel = this.viewModel;
        // routeList.getValue()
        Resource<List<StaffAssignment>> routesLiveDataGet = null;
        // viewModel.distributorVisibility
        ObservableBoolean viewModelDistributorVisibility = null;
        // viewModel.distributorVisibility.get()
        boolean viewModelDistributorVisibilityGet = false;
        // viewModel.editable
        ObservableBoolean viewModelEditable = null;
        // viewModel.editable.get()
        boolean viewModelEditableGet = false;
        // viewModel.designationPermission
        ObservableField<FootprintsPermission> viewModelDesignationPermission = null;
        // viewModel.designationPermission.get()
        FootprintsPermission viewModelDesignationPermissionGet = null;
        // viewModel.designationPermission.get().isUpdateRouteFrequency()
        boolean viewModelDesignationPermissionGetIsUpdateRouteFrequency = false;
        // viewModel.adapterType
        ObservableField<String> viewModelAdapterType = null;
        // viewModel.adapterType.get()
        String viewModelAdapterTypeGet = null;
        // adapterType is VIEW_CUSTOMERS, read for the reportee selector
        boolean isViewCustomers = false;
        // adapterType is VIEW_CUSTOMERS, read for the customer list
        boolean customerListVisible = false;
        // adapterType is ASSIGN_CUSTOMERS
        boolean assignCustomerListVisible = false;
        // viewModel.routeList
        ObservableList<Beat> viewModelRouteList = null;
        // viewModel.route
        ObservableField<Beat> viewModelRoute = null;
        // viewModel.route.get()
        Beat viewModelRouteGet = null;
        // viewModel.selectedDistributor
        ObservableField<Firm> viewModelSelectedDistributor = null;
        // viewModel.distributorList
        ObservableList<Firm> viewModelDistributorList = null;
        // viewModel.selectedDistributor.get()
        Firm viewModelSelectedDistributorGet = null;
        // viewModel.searchFirm
        ObservableField<String> viewModelSearchFirm = null;
        // viewModel.searchFirm.get()
        String viewModelSearchFirmGet = null;
        // viewModel.reportees
        ObservableList<Staff> viewModelReportees = null;
        // viewModel.selectedReportees
        LiveData<Staff> viewModelSelectedReportees = null;
        // viewModel.selectedReportees.getValue()
        Staff viewModelSelectedReporteesGet = null;

        // Runs when routeList was replaced (0x8000), when its Resource changed (0x2 or 0x8) or on
        // invalidate all. Example: setStaffRouteResource marks 0x8000; 0x8000 & 0x10800a is
        // non-zero so this block runs, while 0x8000 & 0x1b7ff1 is zero so no view-model field is
        // read in that pass.
        if ((dirtyFlags & 0x10800aL) != 0) {
            if (routesLiveData != null) {
                // read routeList.getValue()
                routesLiveDataGet = routesLiveData.getValue();
            }
            // The same Resource is watched under ids 1 and 3; passing null when routeList is unset
            // or holds no value removes the watch on the previous Resource.
            updateRegistration(1, routesLiveDataGet);
            updateRegistration(3, routesLiveDataGet);
        }
        // The mask is the union of the view-model masks below; when viewModel is null, every read
        // leaves its local null or false and each registration drops its earlier listener.
        if ((dirtyFlags & 0x1b7ff1L) != 0) {
            if ((dirtyFlags & 0x180001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.distributorVisibility
                    viewModelDistributorVisibility = viewModel.getDistributorVisibility();
                }
                updateRegistration(0, viewModelDistributorVisibility);

                if (viewModelDistributorVisibility != null) {
                    // read viewModel.distributorVisibility.get()
                    viewModelDistributorVisibilityGet = viewModelDistributorVisibility.get();
                }
            }
            // Editable is read for adapterType changes too, because the addButton rule combines
            // editable, the assign permission and adapterType.
            if ((dirtyFlags & 0x180070L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable = viewModel.getEditable();
                }
                updateRegistration(4, viewModelEditable);

                if (viewModelEditable != null) {
                    // read viewModel.editable.get()
                    viewModelEditableGet = viewModelEditable.get();
                }
                // When editable or designationPermission changed, editable true sets derived bits
                // 0x4000000 and 0x40000000, which later trigger the edit and add permission reads;
                // editable false sets other bits, so those reads are skipped and both results stay
                // false.
                if ((dirtyFlags & 0x180030L) != 0) {
                    if (viewModelEditableGet) {
                        dirtyFlags |= 0x4000000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x20000000L;
                    }
                }
                // In the same way, 0x10000000 requests the assign permission read, but only when
                // editable is true.
                if ((dirtyFlags & 0x180070L) != 0) {
                    if (viewModelEditableGet) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // isUpdateRouteFrequency is read whether or not editing is on; a null permission
            // leaves it false.
            if ((dirtyFlags & 0x180020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.designationPermission
                    viewModelDesignationPermission = viewModel.getDesignationPermission();
                }
                updateRegistration(5, viewModelDesignationPermission);

                if (viewModelDesignationPermission != null) {
                    // read viewModel.designationPermission.get()
                    viewModelDesignationPermissionGet = viewModelDesignationPermission.get();
                }
                if (viewModelDesignationPermissionGet != null) {
                    // read viewModel.designationPermission.get().isUpdateRouteFrequency()
                    viewModelDesignationPermissionGetIsUpdateRouteFrequency = viewModelDesignationPermissionGet.isUpdateRouteFrequency();
                }
            }
            // Also entered when only reportees changed (0x2000), because searchLayout's enabled
            // state needs isViewCustomers as well as the reportee count.
            if ((dirtyFlags & 0x182040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapterType
                    viewModelAdapterType = viewModel.getAdapterType();
                }
                updateRegistration(6, viewModelAdapterType);

                if (viewModelAdapterType != null) {
                    // read viewModel.adapterType.get()
                    viewModelAdapterTypeGet = viewModelAdapterType.get();
                }
                // The two list flags are set only on adapterType passes, the same mask under which
                // customerList and beatRecycler are updated, so a reportees-only pass leaves both
                // views as they were. Example: ASSIGN_CUSTOMERS gives false and true, and a null
                // adapterType hides both.
                if ((dirtyFlags & 0x180040L) != 0 && viewModelAdapterTypeGet != null) {
                    customerListVisible = viewModelAdapterTypeGet.equals("VIEW_CUSTOMERS");
                    assignCustomerListVisible = viewModelAdapterTypeGet.equals("ASSIGN_CUSTOMERS");
                }
                if (viewModelAdapterTypeGet != null) {
                    isViewCustomers = viewModelAdapterTypeGet.equals("VIEW_CUSTOMERS");
                }
                // 0x1000000 records VIEW_CUSTOMERS for the reportee check below; 0x800000 records
                // any other value, or null.
                if ((dirtyFlags & 0x182040L) != 0) {
                    if (isViewCustomers) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1b0080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.routeList
                    viewModelRouteList = viewModel.getRouteList();
                    // read viewModel.route
                    viewModelRoute = viewModel.getRoute();
                }
                updateRegistration(7, viewModelRouteList);
                updateRegistration(17, viewModelRoute);

                if (viewModelRoute != null) {
                    // read viewModel.route.get()
                    viewModelRouteGet = viewModelRoute.get();
                }
                // The selected Beat is watched under id 16, so a whole-object change on it rebinds
                // masterSpinner; a null route removes the earlier watch.
                updateRegistration(16, viewModelRouteGet);
            }
            if ((dirtyFlags & 0x180e00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedDistributor
                    viewModelSelectedDistributor = viewModel.getSelectedDistributor();
                    // read viewModel.distributorList
                    viewModelDistributorList = viewModel.getDistributorList();
                }
                updateRegistration(9, viewModelSelectedDistributor);
                updateRegistration(10, viewModelDistributorList);

                if (viewModelSelectedDistributor != null) {
                    // read viewModel.selectedDistributor.get()
                    viewModelSelectedDistributorGet = viewModelSelectedDistributor.get();
                }
                updateRegistration(11, viewModelSelectedDistributorGet);
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchFirm
                    viewModelSearchFirm = viewModel.getSearchFirm();
                }
                updateRegistration(12, viewModelSearchFirm);

                if (viewModelSearchFirm != null) {
                    // read viewModel.searchFirm.get()
                    viewModelSearchFirmGet = viewModelSearchFirm.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reportees
                    viewModelReportees = viewModel.getReportees();
                }
                updateRegistration(13, viewModelReportees);
            }
            if ((dirtyFlags & 0x184100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedReportees
                    viewModelSelectedReportees = viewModel.getSelectedReportees();
                }
                // Watched as LiveData, so each emitted Staff marks 0x4000 and is re-read here on
                // the next pass; the Staff object itself is watched below under id 8.
                updateLiveDataRegistration(14, viewModelSelectedReportees);

                if (viewModelSelectedReportees != null) {
                    // read viewModel.selectedReportees.getValue()
                    viewModelSelectedReporteesGet = viewModelSelectedReportees.getValue();
                }
                updateRegistration(8, viewModelSelectedReporteesGet);
            }
        }

        // viewModel.designationPermission.get().isAddRoute()
        boolean viewModelDesignationPermissionGetIsAddRoute = false;
        // viewModel.designationPermission.get().isEditRoute()
        boolean viewModelDesignationPermissionGetIsEditRoute = false;
        // viewModel.designationPermission.get().isAssignRoute()
        boolean viewModelDesignationPermissionGetIsAssignRoute = false;
        // Reached only when editable was true: 0x40000000 and 0x4000000 come from the 0x180030
        // stage, and 0x10000000 from the 0x180070 stage. The permission is read again because the
        // earlier read ran only under 0x180020; for example, when only editable changed (0x10),
        // the local permission is still null here.
        if ((dirtyFlags & 0x54000000L) != 0) {
            ObservableField<FootprintsPermission> designationPermission = viewModel != null
                    ? viewModel.getDesignationPermission()
                    : viewModelDesignationPermission;
            updateRegistration(5, designationPermission);
            if (designationPermission != null) {
                viewModelDesignationPermissionGet = designationPermission.get();
            }
            if ((dirtyFlags & 0x40000000L) != 0 && viewModelDesignationPermissionGet != null) {
                viewModelDesignationPermissionGetIsAddRoute = viewModelDesignationPermissionGet.isAddRoute();
            }
            if ((dirtyFlags & 0x4000000L) != 0 && viewModelDesignationPermissionGet != null) {
                viewModelDesignationPermissionGetIsEditRoute = viewModelDesignationPermissionGet.isEditRoute();
            }
            if ((dirtyFlags & 0x10000000L) != 0 && viewModelDesignationPermissionGet != null) {
                viewModelDesignationPermissionGetIsAssignRoute = viewModelDesignationPermissionGet.isAssignRoute();
            }
        }

        // isViewCustomers && viewModel.reportees != null
        boolean viewCustomersWithReportees = false;
        // 0x1000000 means adapterType is VIEW_CUSTOMERS. Reportees are read again because the
        // earlier read ran only under 0x182000; on an adapterType-only pass (0x40), the local list
        // is still null here. This check needs only a non-null list.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                viewModelReportees = viewModel.getReportees();
            }
            updateRegistration(13, viewModelReportees);
            viewCustomersWithReportees = viewModelReportees != null;
        }
        // On adapterType or reportees passes, a type other than VIEW_CUSTOMERS clears the flag,
        // and 0x400000 is set only if the flag still holds. On other passes it is false and
        // searchLayout is not touched below.
        if ((dirtyFlags & 0x182040L) != 0) {
            if (!isViewCustomers) {
                viewCustomersWithReportees = false;
            }
            if ((dirtyFlags & 0x182040L) != 0) {
                if (viewCustomersWithReportees) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            viewCustomersWithReportees = false;
        }

        // editable && isAddRoute / editable && isEditRoute
        boolean addRouteVisible = false;
        boolean editRouteVisible = false;
        // Example: editable true, isAddRoute true and isEditRoute false shows addRouteView and
        // hides emptyText; editable false hides both whatever the permission holds, since its
        // getters were not called.
        if ((dirtyFlags & 0x180030L) != 0) {
            addRouteVisible = viewModelEditableGet ? viewModelDesignationPermissionGetIsAddRoute : false;
            editRouteVisible = !viewModelEditableGet ? false : viewModelDesignationPermissionGetIsEditRoute;
        }

        // editable && isAssignRoute
        boolean assignRoute = viewModelDesignationPermissionGetIsAssignRoute;
        // assignRoute is the isAssignRoute result, read only while editable; 0x100000000 then
        // requests the adapterType check used by addButton.
        long assignFlags = dirtyFlags & 0x180070L;
        if (assignFlags != 0) {
            if (!viewModelEditableGet) {
                assignRoute = false;
            }
            if (assignFlags != 0) {
                if (assignRoute) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            assignRoute = false;
        }

        // customerListVisible is recomputed because the addButton rule needs it on passes where
        // the adapterType stage did not set it. Example: only editable changed (0x10); 0x10 &
        // 0x180040 is zero, so the flag is still false at this point, and this read restores true
        // for VIEW_CUSTOMERS.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewModel != null) {
                viewModelAdapterType = viewModel.getAdapterType();
            }
            updateRegistration(6, viewModelAdapterType);
            String adapterType = viewModelAdapterType != null ? viewModelAdapterType.get() : viewModelAdapterTypeGet;
            if (adapterType != null) {
                customerListVisible = adapterType.equals("VIEW_CUSTOMERS");
            }
        }

        // viewModel.reportees.size() > 1
        boolean reporteeSelectionEnabled = false;
        // 0x400000 means VIEW_CUSTOMERS with a non-null reportee list. Example: 3 reportees gives
        // 3 > 1 and enables searchLayout, 1 reportee disables it, and a null list counts as size
        // 0.
        if ((dirtyFlags & 0x400000L) != 0) {
            viewModelReportees = viewModel != null ? viewModel.getReportees() : viewModelReportees;
            updateRegistration(13, viewModelReportees);
            // viewModel.reportees.size()
            int viewModelReporteesSize;
            if (viewModelReportees != null) {
                viewModelReporteesSize = viewModelReportees.size();
            } else {
                viewModelReporteesSize = 0;
            }
            reporteeSelectionEnabled = viewModelReporteesSize > 1;
        }
        long reporteeFlags = dirtyFlags & 0x182040L;
        // Example: adapterType ASSIGN_CUSTOMERS with five reportees still ends false, since
        // viewCustomersWithReportees was cleared above.
        if (reporteeFlags == 0 || !viewCustomersWithReportees) {
            reporteeSelectionEnabled = false;
        }

        long assignButtonFlags = dirtyFlags & 0x180070L;
        // assignRoute && adapterType is VIEW_CUSTOMERS
        boolean addButtonVisible;
        // Example: editable true, isAssignRoute true and adapterType VIEW_CUSTOMERS shows
        // addButton; the same with ASSIGN_CUSTOMERS hides it.
        if (assignButtonFlags != 0) {
            addButtonVisible = assignRoute ? customerListVisible : false;
        } else {
            addButtonVisible = false;
        }

        // 0x100000 comes from invalidateAll, so the click listeners and the text watcher are
        // attached once per full invalidation rather than on every pass.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.addRouteView.setOnClickListener(mCallback31);
            this.addButton.setOnClickListener(mCallback33);
            this.emptyText.setOnClickListener(mCallback30);
            this.imageButton.setOnClickListener(mCallback32);
            // Only the after-change hook is given, so searchFirmObserver runs after each text
            // change and writes the new text to viewModel.searchFirm.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchFirmObserver);
            this.headerText.setOnClickListener(mCallback29);
        }
        // Both views are set under the same mask that computed their values, so a default false
        // from a skipped stage is not written to them.
        if ((dirtyFlags & 0x180030L) != 0) {
            EditTextBindings.setVisible(this.addRouteView, addRouteVisible);
            EditTextBindings.setVisible(this.emptyText, editRouteVisible);
        }
        if (assignButtonFlags != 0) {
            EditTextBindings.setVisible(this.addButton, addButtonVisible);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // The customer list follows "VIEW_CUSTOMERS". beatRecycler follows "ASSIGN_CUSTOMERS",
            // so at most one of the two is visible.
            EditTextBindings.setVisible(this.customerList, customerListVisible);
            EditTextBindings.setVisible(this.beatRecycler, assignCustomerListVisible);
        }
        // Shows mboundView4 while distributorVisibility is true; a null view model leaves the
        // value false and hides it.
        if ((dirtyFlags & 0x180001L) != 0) {
            EditTextBindings.setVisible(this.mboundView4, viewModelDistributorVisibilityGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            StaffAutoCompleteBindings.setStaffItems(this.staffSelector, viewModelReportees);
        }
        if ((dirtyFlags & 0x184100L) != 0) {
            // staffObserver goes along with the selection so that picks in staffSelector flow back
            // to selectedReportees.
            StaffAutoCompleteBindings.bindStaff(this.staffSelector, viewModelSelectedReporteesGet, staffObserver);
        }
        if ((dirtyFlags & 0x1b0080L) != 0) {
            // The view model itself is passed as well, along with the selection, the list and
            // routeObserver for the reverse path.
            MasterSpinnerBindings.bindMasterItems(this.masterSpinner, viewModelRouteGet, viewModelRouteList, routeObserver, viewModel);
        }
        if ((dirtyFlags & 0x180e00L) != 0) {
            FirmSpinnerBindings.bindFirmSpinner(this.firmSpinner, viewModelSelectedDistributorGet, viewModelDistributorList, true, distributorObserver);
        }
        // Mask 0x140000 is the callback bit 0x40000 plus invalidate all; view-model changes do not
        // reach this line.
        if ((dirtyFlags & 0x140000L) != 0) {
            this.loadingState.setState(callback);
        }
        if ((dirtyFlags & 0x10800aL) != 0) {
            this.loadingState.setResource(routesLiveDataGet);
        }
        if (reporteeFlags != 0) {
            this.searchLayout.setEnabled(reporteeSelectionEnabled);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the round trip through searchFirmObserver does not reset what is being typed.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchFirmGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // headerText shows only when the permission grants isUpdateRouteFrequency; a null
            // permission or view model hides it.
            EditTextBindings.setVisible(this.headerText, viewModelDesignationPermissionGetIsUpdateRouteFrequency);
        }
        executeBindingsOn(loadingState);
    }

    /**
     * Marks 0x80000, which every view-model mask in executeBindings includes, so the next pass
     * rereads and re-registers each view-model field, dropping the listeners on the old view
     * model's fields.
     */
    @Override
    public void setViewModel(@Nullable RouteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        // 334 is the same id that setVariable routes to this setter, so observers of this binding
        // hear about the new view model.
        notifyPropertyChanged(334);
        super.requestRebind();
    }
    @Override
    public void setRetryCallBack(@Nullable ResultHandler Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    /**
     * The LiveData is watched under id 15 before the field is stored; a null argument removes the
     * watch on the previous LiveData. Only 0x8000 is marked, so the next pass rereads just the
     * Resource and passes it to loadingState.
     */
    @Override
    public void setStaffRouteResource(@Nullable LiveData<Resource<List<StaffAssignment>>> routeList) {
        updateLiveDataRegistration(15, routeList);
        this.routeList = routeList;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    /**
     * Each source id from 1 to 5 does the same thing: the clicked view goes to
     * viewModel.messageHandler.onClick, and nothing happens when the view model or its handler is
     * null. Any other id is ignored, so the view passed in is the only thing that differs between
     * headerText, emptyText, addRouteView, imageButton and addButton clicks.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.messageHandler != null
                boolean viewModelMessageHandlerJavaLangObjectNull = false;
                // viewModel
                RouteViewModel viewModel = this.viewModel;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelMessageHandler = viewModel.getMessageHandler();

                    viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (viewModelMessageHandlerJavaLangObjectNull) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RouteViewModel viewModel = this.viewModel;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.messageHandler != null
                boolean viewModelMessageHandlerJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelMessageHandler = viewModel.getMessageHandler();

                    viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (viewModelMessageHandlerJavaLangObjectNull) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                RouteViewModel viewModel = this.viewModel;
                // viewModel.messageHandler != null
                boolean viewModelMessageHandlerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelMessageHandler = viewModel.getMessageHandler();

                    viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (viewModelMessageHandlerJavaLangObjectNull) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                RouteViewModel viewModel = this.viewModel;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.messageHandler != null
                boolean viewModelMessageHandlerJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelMessageHandler = viewModel.getMessageHandler();

                    viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (viewModelMessageHandlerJavaLangObjectNull) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RouteViewModel viewModel = this.viewModel;
                // viewModel.messageHandler != null
                boolean viewModelMessageHandlerJavaLangObjectNull = false;
                // viewModel.messageHandler
                DialogCallback viewModelMessageHandler = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelMessageHandler = viewModel.getMessageHandler();

                    viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (viewModelMessageHandlerJavaLangObjectNull) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
        }
    }

    /**
     * Routes variable id 334 to setViewModel, 220 to setRetryCallBack and 270 to
     * setStaffRouteResource, the same ids each setter passes to notifyPropertyChanged. Any other
     * id returns false, telling the caller this layout has no such variable; a value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((RouteViewModel) variable);
        } else if (220 == variableId) {
            setRetryCallBack((ResultHandler) variable);
        } else if (270 == variableId) {
            setStaffRouteResource((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
