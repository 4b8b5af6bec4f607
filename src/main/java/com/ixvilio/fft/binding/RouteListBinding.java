/*
 * Binds a route screen's views to a RouteViewModel, a LiveData of staff-assignment resources and a
 * ResultHandler, and keeps them in step both ways. Setters and observer callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads those bits, fetches only the
 * affected view-model values, re-registers observers on them and pushes results into views,
 * spinners and the included footerSection. User edits in the search field and both spinners flow
 * back into the view model through the three InverseBindingListeners. Clicks from four views come
 * back through onItemClick to the view model's message handler.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.MasterSpinnerBindings;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

import java.util.List;

/**
 * Implements ViewClickListener.ClickCallback so each of the four click listeners built in the
 * constructor can report back here with its own source id.
 */
public class RouteListBinding extends RouteBinding implements ViewClickListener.ClickCallback {

    /**
     * Describes the single included layout, so mapBindings can find the included root and wrap it
     * in its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 11 to 16 of the bindings array; those views are handed to
     * the superclass but no expression in executeBindings touches them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of this layout, taken from slot 0 of the mapped bindings; it is held only so its tag
     * can be cleared.
     */
    @NonNull
    private final RelativeLayout rootLayout3;
    /**
     * The four click listeners are created once in the constructor and attached in executeBindings
     * only on a full invalidation (flag 0x10000).
     */
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback97;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback96;
    // Inverse Binding Event Handlers
    private InverseBindingListener reporteesListener = new InverseBindingListener() {
        // Runs when the user picks a staff member in startSpinner. Writes the pick into
        // viewModel.selectedReportees. If the view model or that LiveData is null, the choice is
        // dropped silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedReportees.value
            Staff callbackArg_0 = StaffSpinnerBindings.getSelectedStaffSpinner(startSpinner);
            // localize variables for thread safety
            // viewModel
            RouteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSelectedReporteesJavaLangObjectNull = false;
            // The field is read once into a local, so a concurrent setViewModel cannot swap the
            // view model between the null check and the write.
            viewModelSelectedReporteesJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSelectedReporteesJavaLangObjectNull) {
                // viewModel.selectedReportees
                androidx.lifecycle.MutableLiveData<Staff> viewModelSelectedReportees = viewModel.getSelectedReportees();
                // viewModel.selectedReportees != null
                boolean viewModelSelectedReporteesJavaLangObjectNull1 = false;
                viewModelSelectedReporteesJavaLangObjectNull1 = (viewModelSelectedReportees) != (null);
                if (viewModelSelectedReporteesJavaLangObjectNull1) {
                    // setValue must run on the main thread, which holds because this listener is
                    // fired from spinner selection callbacks.
                    viewModelSelectedReportees.setValue(((Staff) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of reporteesListener for endSpinner: the selected Beat is copied into
     * viewModel.route. Setting that field notifies local id 13, which sets flag 0x2000 and rebinds
     * the spinner with the same value.
     */
    private InverseBindingListener routeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.route.get()
            //         is viewModel.route.set((Beat) callbackArg_0)
            Beat callbackArg_0 = MasterSpinnerBindings.getSelectedMasterItem(endSpinner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelSelectedRouteJavaLangObjectNull = false;
            // viewModel
            RouteViewModel viewModel = mViewModel;
            // viewModel.route
            ObservableField<Beat> viewModelSelectedRouteGetValue = null;
            // viewModel.route != null
            boolean viewModelSelectedRouteJavaLangObjectNull1 = false;
            viewModelSelectedRouteJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSelectedRouteJavaLangObjectNull) {
                // viewModel.route
                viewModelSelectedRouteGetValue = viewModel.getRoute();

                viewModelSelectedRouteJavaLangObjectNull1 = (viewModelSelectedRouteGetValue) != (null);
                if (viewModelSelectedRouteJavaLangObjectNull1) {
                    // A null selection from the spinner is written as well, which clears the
                    // route.
                    viewModelSelectedRouteGetValue.set(((Beat) callbackArg_0));
                }
            }
        }
    };
    /**
     * Installed as the text watcher's after-change hook on searchField, so every edit copies the
     * current text into viewModel.searchFirm.
     */
    private InverseBindingListener searchFirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchFirm.get()
            //         is viewModel.searchFirm.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelSearchFirmJavaLangObjectNull = false;
            // viewModel
            RouteViewModel viewModel = mViewModel;
            // viewModel.searchFirm
            ObservableField<String> viewModelSearchFirmGetValue = null;
            // viewModel.searchFirm != null
            boolean viewModelSearchFirmJavaLangObjectNull1 = false;
            viewModelSearchFirmJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchFirmJavaLangObjectNull) {
                // viewModel.searchFirm
                viewModelSearchFirmGetValue = viewModel.getSearchFirm();

                viewModelSearchFirmJavaLangObjectNull1 = (viewModelSearchFirmGetValue) != (null);
                if (viewModelSearchFirmJavaLangObjectNull1) {
                    // TextViewBindingAdapter.setText skips the view when the text has not changed,
                    // so the echo from this write does not start an edit loop.
                    viewModelSearchFirmGetValue.set(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10000
     * before the first bind. Guarded by synchronized(this) wherever it is read or written.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seventeen slots match the 17 passed to mapBindings. Only the root slot (index 0) has an
        // include, placed into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"loading_state"},
                new int[]{10},
                new int[]{R.layout.loading_state});
        // The ids are used only as lookup keys and are given no meaning here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296617, 11);
        sViewsWithIds.put(2131298008, 12);
        sViewsWithIds.put(2131297639, 13);
        sViewsWithIds.put(2131296985, 14);
        sViewsWithIds.put(2131297704, 15);
        sViewsWithIds.put(2131296987, 16);
    }

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 17-element array that
     * the private constructor unpacks by index.
     */
    public RouteListBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The 14 given to the superclass is the number of observer slots, matching local field ids 0
     * through 13 handled in onFieldChange.
     */
    private RouteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's field order. A slot index
        // that points at the wrong view type fails with a ClassCastException at inflation.
        super(bindingComponent, root, 14
                , (AppCompatTextView) bindings[4]
                , (AppBarLayout) bindings[11]
                , (MaterialButton) bindings[9]
                , (RecyclerView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (AppCompatImageButton) bindings[6]
                , (RecyclerView) bindings[8]
                , (AppCompatSpinner) bindings[1]
                , (AppCompatSpinner) bindings[2]
                , (RelativeLayout) bindings[13]
                , (LoadingStateBinding) bindings[10]
                , (AppCompatEditText) bindings[5]
                , (RelativeLayout) bindings[15]
                , (Toolbar) bindings[12]);
        // Each bound view's tag is cleared once mapBindings has used it to locate the view, so
        // later code sees a null tag.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.listView.setTag(null);
        this.emptyText.setTag(null);
        this.clearButton.setTag(null);
        this.secondaryList.setTag(null);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.startSpinner.setTag(null);
        this.endSpinner.setTag(null);
        // Registers footerSection as a child, so its pending bindings and lifecycle owner are
        // driven from this binding.
        setContainedBinding(this.footerSection);
        this.searchField.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback98 = new ViewClickListener(this, 3);
        mCallback97 = new ViewClickListener(this, 2);
        mCallback99 = new ViewClickListener(this, 4);
        mCallback96 = new ViewClickListener(this, 1);
        // Schedules the first full bind. This must come after the listeners exist, because
        // executeBindings attaches them under flag 0x10000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: 0x10000 alone makes every mask in executeBindings match,
        // because each of them includes that bit.
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        // The included binding is invalidated too, because its state is not covered by this
        // binding's flags.
        footerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bind still pending in the included layout counts as pending here, even when this
        // binding's own flags are zero.
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RouteViewModel ViewModel) {
        // The view model is stored before the flag is set, so a rebind triggered by the flag
        // always sees the new reference.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8000 belongs to every mask built on 0x18000, so swapping the view model refreshes
            // all view-model-driven views. It does not refresh the itemsData resource (mask
            // 0x10805) or the footer state (mask 0x14000).
            mDirtyFlags |= 0x8000L;
        }
        // 334 is the same variable id that setVariable routes here.
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public void setItemsData(@Nullable LiveData<Resource<List<StaffAssignment>>> ItemsData) {
        // Slot 11 is a LiveData slot. It is observed through the binding's LifecycleOwner, so
        // updates arrive only after setLifecycleOwner has been called with a non-null owner.
        updateLiveDataRegistration(11, ItemsData);
        this.mItemsData = ItemsData;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public void setRetryCallback(@Nullable ResultHandler AppViewModel) {
        // The handler is stored in mOwner, and executeBindings passes it to footerSection.setState
        // when flag 0x4000 is set.
        this.mOwner = AppViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that LiveData inside the included layout is observed under the
        // same lifecycle.
        footerSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration or updateLiveDataRegistration, and each slot sets exactly one dirty bit,
     * 1 shifted left by the slot number. Returning true asks the framework to schedule
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadState((Resource<List<StaffAssignment>>) object, fieldId);
            case 1:
                return onChangeVLoadState((LoadingStateBinding) object, fieldId);
            case 2:
                return onChangeVLoadStateLoadState((Resource<Object>) object, fieldId);
            case 3:
                return onChangeViewModelEditable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelDesignationPermission((ObservableField<FootprintsPermission>) object, fieldId);
            case 5:
                // Slot 5 is registered with viewModel.adapterType in executeBindings, so its bit
                // 0x20 drives the list visibility block.
                return onChangeViewModelSearchFirm((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelRouteList((ObservableList<Beat>) object, fieldId);
            case 7:
                // Slot 7 holds the current value of viewModel.selectedReportees, so changes inside
                // that Staff object set bit 0x80.
                return onChangeViewModelSelectedStaff((Staff) object, fieldId);
            case 8:
                // Slot 8 is registered with viewModel.searchFirm, whose bit 0x100 refreshes
                // searchField's text.
                return onChangeViewModelSearchFirmText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelReportees((ObservableList<Staff>) object, fieldId);
            case 10:
                return onChangeViewModelSelectedReportees((androidx.lifecycle.MediatorLiveData<Staff>) object, fieldId);
            case 11:
                return onChangeItemsData((LiveData<Resource<List<StaffAssignment>>>) object, fieldId);
            case 12:
                // Slot 12 holds the Beat currently in viewModel.route; changes inside that object
                // set 0x1000 and rebind endSpinner.
                return onChangeViewModelSelectedRouteItem((Beat) object, fieldId);
            case 13:
                return onChangeViewModelSelectedRoute((ObservableField<Beat>) object, fieldId);
        }
        // Unknown slots report no change and schedule nothing.
        return false;
    }

    /**
     * Like every handler below, this reacts only to BR._all, a whole-object change. A notification
     * for a single property returns false and leaves the flags untouched.
     */
    private boolean onChangeLoadState(Resource<List<StaffAssignment>> LoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 has no updateRegistration call in executeBindings, so bit 0x2 is set only if
     * something else registers that slot.
     */
    private boolean onChangeVLoadState(LoadingStateBinding VLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVLoadStateLoadState(Resource<Object> VLoadStateLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditable(ObservableBoolean ViewModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesignationPermission(ObservableField<FootprintsPermission> ViewModelDesignationPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchFirm(ObservableField<String> ViewModelSearchFirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRouteList(ObservableList<Beat> ViewModelRouteList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedStaff(Staff ViewModelSelectedStaff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchFirmText(ObservableField<String> ViewModelSearchFirmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReportees(ObservableList<Staff> ViewModelReportees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedReportees(androidx.lifecycle.MediatorLiveData<Staff> ViewModelSelectedReportees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same bit as setItemsData uses, so a new LiveData instance and a new value inside it both
     * lead to the same refresh of footerSection.setResource.
     */
    private boolean onChangeItemsData(LiveData<Resource<List<StaffAssignment>>> ItemsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedRouteItem(Beat ViewModelSelectedRouteItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedRoute(ObservableField<Beat> ViewModelSelectedRoute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultHandler appViewModel = mOwner;
        LiveData<Resource<List<StaffAssignment>>> itemsData = mItemsData;
        RouteViewModel viewModel = mViewModel;
        Resource<List<StaffAssignment>> itemsDataGetValue = null;

        // 0x10805 covers a full invalidation, a new itemsData (0x800) and changes in the resource
        // itself (0x1, 0x4).
        if ((dirtyFlags & 0x10805L) != 0) {
            // read data.getValue()
            if (itemsData != null) {
                itemsDataGetValue = itemsData.getValue();
            }
            // The same resource object is registered in two slots; passing null drops whatever
            // observer each slot held before.
            updateRegistration(0, itemsDataGetValue);
            updateRegistration(2, itemsDataGetValue);
        }

        Beat viewModelRouteGetValue = null;
        boolean adapterTypeAssignCustomers = false;
        ObservableList<Beat> viewModelRouteList = null;
        ObservableField<String> viewModelAdapterType = null;
        boolean viewModelEditableGetValue = false;
        ObservableList<Staff> viewModelReportees = null;
        Staff viewModelSelectedStaff = null;
        String viewModelAdapterTypeGetValue = null;
        boolean adapterTypeViewCustomers = false;
        String viewModelSearchFirmGetValue = null;

        // 0x1b7f8 combines every view-model mask below, so the whole block is skipped when only
        // itemsData or the retry handler changed.
        if ((dirtyFlags & 0x1b7f8L) != 0) {
            // 0x18038 covers editable (0x8), designationPermission (0x10) and adapterType (0x20).
            // All three feed the button visibility computed below, so editable is re-read when any
            // of them changes.
            if ((dirtyFlags & 0x18038L) != 0) {
                // read viewModel.editable
                ObservableBoolean viewModelEditable = null;
                if (viewModel != null) {
                    viewModelEditable = viewModel.getEditable();
                }
                updateRegistration(3, viewModelEditable);

                if (viewModelEditable != null) {
                    // read viewModel.editable.get()
                    viewModelEditableGetValue = viewModelEditable.get();
                }
                // The derived bits added to the local dirtyFlags are read again only later in this
                // call. When editable is true, 0x40000 and 0x400000 cause the edit-route and
                // add-route permissions to be read below.
                if ((dirtyFlags & 0x18018L) != 0) {
                    if (viewModelEditableGetValue) {
                        dirtyFlags |= 0x40000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x200000L;
                    }
                }
                // 0x100000 causes the assign-route permission to be read only when editable is
                // true; otherwise 0x80000 is set and the permission is not read.
                if ((dirtyFlags & 0x18038L) != 0) {
                    if (viewModelEditableGetValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Example: adapterType "ASSIGN_CUSTOMERS" gives adapterTypeAssignCustomers true and
            // adapterTypeViewCustomers false, so secondaryList is shown and listView hidden.
            if ((dirtyFlags & 0x18020L) != 0) {
                // read viewModel.adapterType
                if (viewModel != null) {
                    viewModelAdapterType = viewModel.getAdapterType();
                }
                updateRegistration(5, viewModelAdapterType);

                if (viewModelAdapterType != null) {
                    // read viewModel.adapterType.get()
                    viewModelAdapterTypeGetValue = viewModelAdapterType.get();
                }
                // A null adapter type leaves both booleans false, so both lists are hidden.
                if (viewModelAdapterTypeGetValue != null) {
                    // These are case-sensitive matches. Any other value hides both listView and
                    // secondaryList.
                    adapterTypeViewCustomers = viewModelAdapterTypeGetValue.equals("VIEW_CUSTOMERS");
                    adapterTypeAssignCustomers = viewModelAdapterTypeGetValue.equals("ASSIGN_CUSTOMERS");
                }
            }
            // The list, the route field and the selected Beat are re-read together, because
            // bindMasterItems needs all three at once.
            if ((dirtyFlags & 0x1b040L) != 0) {
                // read viewModel.routeList and viewModel.route
                ObservableField<Beat> viewModelRoute = null;
                if (viewModel != null) {
                    viewModelRouteList = viewModel.getRouteList();
                    viewModelRoute = viewModel.getRoute();
                }
                updateRegistration(6, viewModelRouteList);
                updateRegistration(13, viewModelRoute);

                if (viewModelRoute != null) {
                    // read viewModel.route.get()
                    viewModelRouteGetValue = viewModelRoute.get();
                }
                // The selected Beat is observed itself as well, so changes inside the selected
                // item rebind the spinner.
                updateRegistration(12, viewModelRouteGetValue);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                // read viewModel.searchFirm
                ObservableField<String> viewModelSearchFirm = null;
                if (viewModel != null) {
                    viewModelSearchFirm = viewModel.getSearchFirm();
                }
                updateRegistration(8, viewModelSearchFirm);

                if (viewModelSearchFirm != null) {
                    // read viewModel.searchFirm.get()
                    viewModelSearchFirmGetValue = viewModelSearchFirm.get();
                }
            }
            // Reportees and the selected reportee are re-read together for bindStaffSpinner; slot
            // 10 is LiveData, so it goes through updateLiveDataRegistration.
            if ((dirtyFlags & 0x18680L) != 0) {
                // read viewModel.reportees and viewModel.selectedReportees
                LiveData<Staff> viewModelSelectedReportees = null;
                if (viewModel != null) {
                    viewModelReportees = viewModel.getReportees();
                    viewModelSelectedReportees = viewModel.getSelectedReportees();
                }
                updateRegistration(9, viewModelReportees);
                updateLiveDataRegistration(10, viewModelSelectedReportees);

                if (viewModelSelectedReportees != null) {
                    // read viewModel.selectedReportees.value
                    viewModelSelectedStaff = viewModelSelectedReportees.getValue();
                }
                // The selected Staff value is registered in slot 7; a null value unregisters
                // whatever that slot observed.
                updateRegistration(7, viewModelSelectedStaff);
            }
        }

        boolean addRouteVisible = false;
        boolean editRouteVisible = false;
        boolean assignRouteAllowed = false;
        // 0x540000 is the union of the three bits set only when editable is true, so the
        // permission is read and observed only while the screen is editable.
        if ((dirtyFlags & 0x540000L) != 0) {
            // read viewModel.designationPermission
            ObservableField<FootprintsPermission> viewModelDesignationPermission = null;
            if (viewModel != null) {
                viewModelDesignationPermission = viewModel.getDesignationPermission();
            }
            updateRegistration(4, viewModelDesignationPermission);

            FootprintsPermission designationPermission = null;
            if (viewModelDesignationPermission != null) {
                // read viewModel.designationPermission.get()
                designationPermission = viewModelDesignationPermission.get();
            }
            // Each permission is read only if its own derived bit was set above. A null permission
            // object leaves the flag false, which hides the matching view.
            if ((dirtyFlags & 0x400000L) != 0 && designationPermission != null) {
                addRouteVisible = designationPermission.isAddRoute();
            }
            if ((dirtyFlags & 0x40000L) != 0 && designationPermission != null) {
                editRouteVisible = designationPermission.isEditRoute();
            }
            if ((dirtyFlags & 0x100000L) != 0 && designationPermission != null) {
                assignRouteAllowed = designationPermission.isAssignRoute();
            }
        }
        // Forces both buttons hidden when not editable. When 0x18018 is clear, the values are not
        // used either, because titleText and emptyText are updated only under that same mask.
        if ((dirtyFlags & 0x18018L) != 0) {
            if (!viewModelEditableGetValue) {
                editRouteVisible = false;
                addRouteVisible = false;
            }
        } else {
            editRouteVisible = false;
            addRouteVisible = false;
        }
        // Example: editable true, isAssignRoute() true, adapterType "VIEW_CUSTOMERS" gives
        // assignRouteAllowed true, then bit 0x1000000, then assignRouteVisible true, so
        // actionButton is shown.
        long editableFlags = dirtyFlags & 0x18038L;
        if (editableFlags != 0) {
            if (!viewModelEditableGetValue) {
                assignRouteAllowed = false;
            }
            // The adapter type must be re-read here when only editable changed (0x8), because the
            // 0x18020 block above did not run in that case.
            if (assignRouteAllowed) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
        } else {
            assignRouteAllowed = false;
        }
        // Re-registering slot 5 is harmless when the same field was already registered above.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read viewModel.adapterType.get().equals("VIEW_CUSTOMERS")
            if (viewModel != null) {
                viewModelAdapterType = viewModel.getAdapterType();
            }
            updateRegistration(5, viewModelAdapterType);

            if (viewModelAdapterType != null) {
                viewModelAdapterTypeGetValue = viewModelAdapterType.get();
            }
            if (viewModelAdapterTypeGetValue != null) {
                adapterTypeViewCustomers = viewModelAdapterTypeGetValue.equals("VIEW_CUSTOMERS");
            }
        }
        long assignFlags = dirtyFlags & 0x18038L;
        boolean assignRouteVisible;
        if (assignFlags != 0) {
            // actionButton is shown only when assigning is allowed and the view-customers list is
            // active; "ASSIGN_CUSTOMERS" hides it.
            assignRouteVisible = assignRouteAllowed ? adapterTypeViewCustomers : false;
        } else {
            assignRouteVisible = false;
        }

        // Click listeners and the text watcher are attached only on a full invalidation, because
        // they never change after construction.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.titleText.setOnClickListener(mCallback97);
            this.actionButton.setOnClickListener(mCallback99);
            this.emptyText.setOnClickListener(mCallback96);
            this.clearButton.setOnClickListener(mCallback98);
            // Edits in searchField flow back through searchFirmListener into
            // viewModel.searchFirm.
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, searchFirmListener);
        }
        // titleText follows the add-route permission and emptyText the edit-route permission, both
        // gated by editable.
        if ((dirtyFlags & 0x18018L) != 0) {
            EditTextBindings.setVisible(this.titleText, addRouteVisible);
            EditTextBindings.setVisible(this.emptyText, editRouteVisible);
        }
        if (assignFlags != 0) {
            EditTextBindings.setVisible(this.actionButton, assignRouteVisible);
        }
        // adapterType is the only input here, and any value other than the two matched strings
        // hides both lists.
        if ((dirtyFlags & 0x18020L) != 0) {
            EditTextBindings.setVisible(this.listView, adapterTypeViewCustomers);
            EditTextBindings.setVisible(this.secondaryList, adapterTypeAssignCustomers);
        }
        // The listener is passed in so user picks in startSpinner flow back through
        // reporteesListener.
        if ((dirtyFlags & 0x18680L) != 0) {
            StaffSpinnerBindings.bindStaffSpinner(this.startSpinner, viewModelSelectedStaff, viewModelReportees, reporteesListener);
        }
        if ((dirtyFlags & 0x1b040L) != 0) {
            // The view model is passed to bindMasterItems as well as the list, the current route
            // and routeListener.
            MasterSpinnerBindings.bindMasterItems(this.endSpinner, viewModelRouteGetValue, viewModelRouteList, routeListener, viewModel);
        }
        // Mask 0x14000 is met by setRetryCallback (0x4000) or a full invalidation.
        if ((dirtyFlags & 0x14000L) != 0) {
            footerSection.setState(appViewModel);
        }
        if ((dirtyFlags & 0x10805L) != 0) {
            // The resource may be null when itemsData is null or holds no value yet.
            footerSection.setResource(itemsDataGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // viewModelSearchFirmGetValue stays null unless 0x18100 matched, and this write uses
            // that same mask.
            TextViewBindingAdapter.setText(this.searchField, viewModelSearchFirmGetValue);
        }

        // Runs the footer's pending bindings now, so values set on it just above are applied in
        // this same pass.
        executeBindingsOn(footerSection);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Ids 1 to 4 come from emptyText, titleText, clearButton and actionButton. All of them
        // forward the clicked view to the message handler, which must tell the views apart. The
        // click is ignored when the view model or its handler is null.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                AppViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AppViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AppViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AppViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data.getValue()
        flag 1 (0x2L): footerSection
        flag 2 (0x4L): footerSection resource
        flag 3 (0x8L): viewModel.editable
        flag 4 (0x10L): viewModel.designationPermission
        flag 5 (0x20L): viewModel.adapterType
        flag 6 (0x40L): viewModel.routeList
        flag 7 (0x80L): viewModel.selectedReportees.value
        flag 8 (0x100L): viewModel.searchFirm
        flag 9 (0x200L): viewModel.reportees
        flag 10 (0x400L): viewModel.selectedReportees
        flag 11 (0x800L): data
        flag 12 (0x1000L): viewModel.route.get()
        flag 13 (0x2000L): viewModel.route
        flag 14 (0x4000L): appViewModel
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L), flag 21 (0x200000L): !viewModel.editable.get()
        flag 18 (0x40000L): viewModel.editable.get(), read designationPermission.editRoute
        flag 19 (0x80000L): !viewModel.editable.get()
        flag 20 (0x100000L): viewModel.editable.get(), read designationPermission.assignRoute
        flag 22 (0x400000L): viewModel.editable.get(), read designationPermission.addRoute
        flag 23 (0x800000L): assign route not allowed
        flag 24 (0x1000000L): assign route allowed, read viewModel.adapterType
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Dispatches by variable id to the matching setter, which also marks the binding dirty and
        // requests a rebind.
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((RouteViewModel) variable);
        } else if (270 == variableId) {
            setItemsData((LiveData) variable);
        } else if (220 == variableId) {
            setRetryCallback((ResultHandler) variable);
        } else {
            // For any other id nothing is stored, and false tells the caller that this binding
            // does not own the variable.
            variableSet = false;
        }
        return variableSet;
    }
}
