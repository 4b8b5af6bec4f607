/*
 * Binds a location-tracking screen's views to a LocationTrackingViewModel, two LiveData resources
 * and two ResultHandler callbacks, and sends view events back to them. Setters and observable
 * change callbacks set bits in the shared dirtyFlags mask under the object lock and request a
 * rebind. executeBindings later takes and clears that mask, recomputes only the values whose bits
 * are set, and pushes them into the views and into two included loading-state bindings. Checkbox,
 * switch and seek-bar changes flow back into the view model's observables through inverse
 * listeners, and clicks pass through numbered ViewClickListener instances into onItemClick. The
 * constructor must end with invalidateAll so that the first pass binds every view and attaches
 * every listener.
 */
package com.ixvilio.fft.binding;

import com.ixvilio.fft.binding2.EditTextBindings;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.Attendance;
import com.ixvilio.fft.graphql.StaffLastLocations;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.LocationTrackingViewModel;
import com.ixvilio.fft.ui.viewmodel.NavigationItem;
import com.ixvilio.fft.binding2.ImageViewBindings;

/**
 * Views handed to the superclass constructor are reached through inherited fields such as
 * radioPrimary, seekBar and textOctonary. The final fields below hold the root, the containers,
 * two cards and the two included bindings that this class keeps for itself.
 */
public class LocationTrackingFragmentBinding extends LocationTrackingBinding implements ViewClickListener.ClickCallback {
    /**
     * Records which slots of the bindings array hold included layouts, so that mapBindings can
     * inflate them into their own bindings. It is filled once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 28 to 33 of the bindings array, so mapBindings can find
     * these views by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorRoot;
    private final RelativeLayout rootContainer;
    private final RelativeLayout loadingContainer;
    /**
     * Included binding taken from slot 27, which sits inside loadingContainer (slot 10). It
     * receives the attendance resource and the coreItemSecondary state.
     */
    private final LoadingStateBinding loadingStateBinding;
    /**
     * Included binding taken from slot 26, which sits inside rootContainer (slot 1). It receives
     * the staff last-locations resource and the same coreItemSecondary state as
     * loadingStateBinding.
     */
    private final LoadingStateBinding mapLoadingStateBinding;
    private final CardView mapCard;
    private final CardView attendanceCard;
    /**
     * Each click listener wraps this binding with a source id that onItemClick switches on: menu
     * 1, card 2, all 3, viewModel 4, map 5, timeLine 6, staff 7. The listeners are created once in
     * the constructor and attached in executeBindings.
     */
    private final View.OnClickListener menuClickListener;
    private final View.OnClickListener viewModelClickListener;
    private final View.OnClickListener mapClickListener;
    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener timeLineClickListener;
    private final View.OnClickListener staffClickListener;
    private final View.OnClickListener allClickListener;
    /**
     * CompoundButtonBindingAdapter calls this when radioPrimary changes, and it copies isChecked
     * into viewModel.getAll(). If the view model or its observable is null, the change is dropped,
     * so toggles made before setViewModel are lost. The set fires onChangeViewModelAll, which
     * marks bit 0x10. The pass that follows calls setChecked with the same value, and the adapter
     * skips that when the state already matches, so the loop stops there.
     */
    private InverseBindingListener allCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAll().get()
            //         is viewModel.getAll().set(radioPrimary.isChecked())
            boolean allChecked = radioPrimary.isChecked();
            // localize variables for thread safety
            // viewModel.getAll()
            ObservableBoolean viewModelAll = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LocationTrackingViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getAll() != null
            boolean viewModelAllJavaLangObjectNull = false;

            // Both null checks are needed because the view model may not be set yet, and its
            // getter may return null.
            if (viewModelJavaLangObjectNull) {

                viewModelAll = viewModel.getAll();

                viewModelAllJavaLangObjectNull = (viewModelAll) != (null);
                if (viewModelAllJavaLangObjectNull) {
                    viewModelAll.set(allChecked);
                }
            }
        }
    };
    /**
     * Applies the radioPrimary pattern to radioSecondary and viewModel.getGps(). The write-back
     * marks bit 0x80 through onChangeViewModelGps.
     */
    private InverseBindingListener gpsCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGps().get()
            //         is viewModel.getGps().set(radioSecondary.isChecked())
            boolean gpsChecked = radioSecondary.isChecked();
            // localize variables for thread safety
            // viewModel.getGps()
            ObservableBoolean viewModelGps = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LocationTrackingViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getGps() != null
            boolean viewModelGpsJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelGps = viewModel.getGps();

                viewModelGpsJavaLangObjectNull = (viewModelGps) != (null);
                if (viewModelGpsJavaLangObjectNull) {
                    viewModelGps.set(gpsChecked);
                }
            }
        }
    };
    /**
     * Applies the same write-back to switchPrimary and viewModel.getShowCustomer(). The resulting
     * change marks bit 0x20.
     */
    private InverseBindingListener customerCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getShowCustomer().get()
            //         is viewModel.getShowCustomer().set(switchPrimary.isChecked())
            boolean customerChecked = switchPrimary.isChecked();
            // localize variables for thread safety
            // viewModel.getShowCustomer()
            ObservableBoolean viewModelShowCustomer = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LocationTrackingViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getShowCustomer() != null
            boolean viewModelShowCustomerJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelShowCustomer = viewModel.getShowCustomer();

                viewModelShowCustomerJavaLangObjectNull = (viewModelShowCustomer) != (null);
                if (viewModelShowCustomerJavaLangObjectNull) {
                    viewModelShowCustomer.set(customerChecked);
                }
            }
        }
    };
    /**
     * Applies the same write-back to switchSecondary and viewModel.getShowDeviation(). The
     * resulting change marks bit 0x1.
     */
    private InverseBindingListener deviationCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getShowDeviation().get()
            //         is viewModel.getShowDeviation().set(switchSecondary.isChecked())
            boolean deviationChecked = switchSecondary.isChecked();
            // localize variables for thread safety
            // viewModel.getShowDeviation()
            ObservableBoolean viewModelShowDeviation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LocationTrackingViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getShowDeviation() != null
            boolean viewModelShowDeviationJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelShowDeviation = viewModel.getShowDeviation();

                viewModelShowDeviationJavaLangObjectNull = (viewModelShowDeviation) != (null);
                if (viewModelShowDeviationJavaLangObjectNull) {
                    viewModelShowDeviation.set(deviationChecked);
                }
            }
        }
    };
    /**
     * Applies the same write-back to switchTertiary and viewModel.getShowLocation(). The resulting
     * change marks bit 0x1000.
     */
    private InverseBindingListener locationCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getShowLocation().get()
            //         is viewModel.getShowLocation().set(switchTertiary.isChecked())
            boolean locationChecked = switchTertiary.isChecked();
            // localize variables for thread safety
            // viewModel.getShowLocation()
            ObservableBoolean viewModelShowLocation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LocationTrackingViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getShowLocation() != null
            boolean viewModelShowLocationJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelShowLocation = viewModel.getShowLocation();

                viewModelShowLocationJavaLangObjectNull = (viewModelShowLocation) != (null);
                if (viewModelShowLocationJavaLangObjectNull) {
                    viewModelShowLocation.set(locationChecked);
                }
            }
        }
    };
    /**
     * SeekBarBindingAdapter calls this on every progress change, and it copies
     * seekBar.getProgress() into viewModel.getProgress(), which marks bit 0x8000. Progress runs
     * from 0 to the max set from the navigation item count, so with 5 items the stored value is
     * between 0 and 5.
     */
    private InverseBindingListener progressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProgress().get()
            //         is viewModel.getProgress().set(seekBar.getProgress())
            int progress = seekBar.getProgress();
            // localize variables for thread safety
            // viewModel.getProgress()
            ObservableInt viewModelProgress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LocationTrackingViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getProgress() != null
            boolean viewModelProgressJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelProgress = viewModel.getProgress();

                viewModelProgressJavaLangObjectNull = (viewModelProgress) != (null);
                if (viewModelProgressJavaLangObjectNull) {
                    viewModelProgress.set(progress);
                }
            }
        }
    };
    /**
     * Bit n, for n from 0 to 18, marks local field id n as changed. 0x80000 is coreItemSecondary,
     * 0x100000 coreItemPrimary, 0x200000 viewModel, and 0x400000 a full rebind. The initial -1
     * sets every bit, and invalidateAll at the end of the constructor replaces it with 0x400000.
     * Every access is guarded by synchronized (this).
     */
    private long dirtyFlags = -1;

    static {
        // The size 34 must match the slot count given to mapBindings. The layout included under
        // slot 1 lands in slot 26, and the one under slot 10 lands in slot 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, new String[]{"loading_state"}, new int[]{26}, new int[]{R.layout.loading_state});
        sIncludes.setIncludes(10, new String[]{"loading_state"}, new int[]{27}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton_tertiary, 28);
        sViewsWithIds.put(R.id.layout_primary, 29);
        sViewsWithIds.put(R.id.layout_tertiary, 30);
        sViewsWithIds.put(R.id.recycler_tertiary, 31);
        sViewsWithIds.put(R.id.sub_layout_tertiary, 32);
        sViewsWithIds.put(R.id.text_quaternary, 33);
    }

    /**
     * mapBindings walks the inflated root once and returns a 34-entry array indexed by slot. The
     * private constructor then casts each slot to its view type.
     */
    public LocationTrackingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private LocationTrackingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of local field ids, 0 to 18, that onFieldChange handles. The casts
        // must follow the superclass constructor's parameter order: a slot paired with the wrong
        // type throws ClassCastException, and two swapped slots of the same type bind the wrong
        // view.
        super(bindingComponent, root, 19
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.widget.FrameLayout) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.SwitchCompat) bindings[24]
                , (androidx.appcompat.widget.SwitchCompat) bindings[25]
                , (androidx.appcompat.widget.SwitchCompat) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view,
        // leaving the view tag empty.
        this.radioPrimary.setTag(null);
        this.imageButtonPrimary.setTag(null);
        this.titlePrimary.setTag(null);
        this.imageButtonSecondary.setTag(null);
        this.radioSecondary.setTag(null);
        this.textSecondary.setTag(null);
        this.textTertiary.setTag(null);
        this.textQuaternary.setTag(null);
        // Slot 0 is the root view itself. It is kept here because it is not among the superclass's
        // views.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.rootContainer = (android.widget.RelativeLayout) bindings[1];
        this.rootContainer.setTag(null);
        this.loadingContainer = (android.widget.RelativeLayout) bindings[10];
        this.loadingContainer.setTag(null);
        // setContainedBinding makes each included binding a child of this one, so invalidateAll,
        // hasPendingBindings and the lifecycle owner can reach it.
        this.loadingStateBinding = (com.ixvilio.fft.binding.LoadingStateBinding) bindings[27];
        setContainedBinding(this.loadingStateBinding);
        this.mapLoadingStateBinding = (com.ixvilio.fft.binding.LoadingStateBinding) bindings[26];
        setContainedBinding(this.mapLoadingStateBinding);
        this.mapCard = (androidx.cardview.widget.CardView) bindings[5];
        this.mapCard.setTag(null);
        this.attendanceCard = (androidx.cardview.widget.CardView) bindings[7];
        this.attendanceCard.setTag(null);
        this.imageView.setTag(null);
        this.switchPrimary.setTag(null);
        this.switchSecondary.setTag(null);
        this.switchTertiary.setTag(null);
        this.textQuinary.setTag(null);
        this.textSenary.setTag(null);
        this.imageButtonTertiary.setTag(null);
        this.cardTertiary.setTag(null);
        this.textSeptenary.setTag(null);
        this.seekBar.setTag(null);
        this.imageButtonQuaternary.setTag(null);
        this.layoutTertiary.setTag(null);
        this.textOctonary.setTag(null);
        // Associates the root view with this binding so that the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        menuClickListener = new ViewClickListener(this, 1);
        viewModelClickListener = new ViewClickListener(this, 4);
        mapClickListener = new ViewClickListener(this, 5);
        cardClickListener = new ViewClickListener(this, 2);
        timeLineClickListener = new ViewClickListener(this, 6);
        staffClickListener = new ViewClickListener(this, 7);
        allClickListener = new ViewClickListener(this, 3);
        // Runs last, after every field is assigned, because it touches both included bindings and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Used for the first bind and whenever every view must be rebuilt from scratch.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask that executeBindings tests includes 0x400000, so
        // this one bit forces every block, and any bits already pending add nothing more.
        synchronized (this) {
            dirtyFlags = 0x400000L;
        }
        // The child bindings are invalidated too, so their next pass also rebinds fully.
        // requestRebind then schedules this binding's pass.
        mapLoadingStateBinding.invalidateAll();
        loadingStateBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or either included binding still has work queued for its
     * next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this mask is zero, work still pending in a child keeps the whole binding
        // dirty.
        if (mapLoadingStateBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to both included bindings, so that any LiveData they observe uses the same
     * lifecycle. The registrations for local ids 6 and 13 need an owner before they can observe.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mapLoadingStateBinding.setLifecycleOwner(lifecycleOwner);
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each local id is the number given to updateRegistration or updateLiveDataRegistration, and
     * its handler sets bit 1 << id. For example, id 9 sets 0x200, which recomputes the
     * last-location texts. Ids outside 0 to 18 return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowDeviation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelStaffAttendance((androidx.databinding.ObservableField<com.ixvilio.fft.db.model.fft.StaffAttendance>) object, fieldId);
            case 2:
                return onChangeViewModelStaffLocations((androidx.databinding.ObservableArrayList<com.ixvilio.fft.db.model.fft.StaffLocation>) object, fieldId);
            case 3:
                return onChangeViewModelNavigationItems((androidx.databinding.ObservableArrayList<com.ixvilio.fft.ui.viewmodel.NavigationItem>) object, fieldId);
            case 4:
                return onChangeViewModelAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelShowCustomer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeAttendanceLiveData((androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.Attendance>>) object, fieldId);
            case 7:
                return onChangeViewModelGps((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelLastLocation((androidx.databinding.ObservableField<com.ixvilio.fft.db.model.fft.StaffLocation>) object, fieldId);
            case 10:
                return onChangeStaffLocationsResult((com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.StaffLastLocations>) object, fieldId);
            case 11:
                return onChangeStaff((com.ixvilio.fft.db.model.master.Staff) object, fieldId);
            case 12:
                return onChangeViewModelShowLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13:
                return onChangeStaffLocationsLiveData((androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.StaffLastLocations>>) object, fieldId);
            case 14:
                return onChangeAttendanceResult((com.ixvilio.fft.cloud.model.Resource) object, fieldId);
            case 15:
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 16:
                return onChangeAttendance((com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.Attendance>) object, fieldId);
            case 17:
                return onChangeLastLocationsResult((com.ixvilio.fft.cloud.model.Resource) object, fieldId);
            case 18:
                return onChangeViewModelReportDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, a whole-object change, marks the bit. Returning true tells the base class to
     * request a rebind, while any other field id returns false and changes nothing. The handlers
     * below all follow this pattern with their own bit.
     */
    private boolean onChangeViewModelShowDeviation(androidx.databinding.ObservableBoolean ViewModelShowDeviation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 recomputes the distance, in and out times, image and attendance card, as well as the
     * staff fields read through the attendance record.
     */
    private boolean onChangeViewModelStaffAttendance(androidx.databinding.ObservableField<StaffAttendance> ViewModelStaffAttendance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 recomputes whether the staff location list is non-empty, which drives
     * layoutTertiary's visibility.
     */
    private boolean onChangeViewModelStaffLocations(androidx.databinding.ObservableArrayList<com.ixvilio.fft.db.model.fft.StaffLocation> ViewModelStaffLocations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 recomputes the navigation item count, which becomes the seek bar's max.
     */
    private boolean onChangeViewModelNavigationItems(androidx.databinding.ObservableArrayList<com.ixvilio.fft.ui.viewmodel.NavigationItem> ViewModelNavigationItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAll(androidx.databinding.ObservableBoolean ViewModelAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowCustomer(androidx.databinding.ObservableBoolean ViewModelShowCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttendanceLiveData(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.Attendance>> AttendanceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGps(androidx.databinding.ObservableBoolean ViewModelGps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlaying(androidx.databinding.ObservableBoolean ViewModelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastLocation(androidx.databinding.ObservableField<com.ixvilio.fft.db.model.fft.StaffLocation> ViewModelLastLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStaffLocationsResult(com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.StaffLastLocations> StaffLocationsResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The Staff object is registered under id 11 during executeBindings. Its bit 0x800 recomputes
     * the phone, name and employee-code views, but not the attendance texts.
     */
    private boolean onChangeStaff(com.ixvilio.fft.db.model.master.Staff Staff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowLocation(androidx.databinding.ObservableBoolean ViewModelShowLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStaffLocationsLiveData(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.StaffLastLocations>> StaffLocationsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 14 and 16 are both registered on the same attendance Resource value. Either one firing
     * sets a bit in 0x414040 and re-pushes that resource to loadingStateBinding.
     */
    private boolean onChangeAttendanceResult(com.ixvilio.fft.cloud.model.Resource AttendanceResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttendance(com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.Attendance> Attendance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 10 and 17 are both registered on the same staff last-locations Resource. Either one
     * re-pushes it to mapLoadingStateBinding.
     */
    private boolean onChangeLastLocationsResult(com.ixvilio.fft.cloud.model.Resource LastLocationsResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 rereads the report date text shown in textOctonary.
     */
    private boolean onChangeViewModelReportDate(androidx.databinding.ObservableField<java.lang.String> ViewModelReportDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * updateLiveDataRegistration moves the id-6 observer from the old LiveData to the new one.
     * Passing null stops observing, and the next pass gives loadingStateBinding a null resource.
     * The field is assigned before the bit is set so that the pass sees the new value. The id in
     * notifyPropertyChanged matches the one that setVariable accepts.
     */
    @Override
    public void setAttendance(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.Attendance>> Attendance) {
        updateLiveDataRegistration(6, Attendance);
        this.attendance = Attendance;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Mirrors setAttendance for the staff last-locations LiveData: local id 13, bit 0x2000 and
     * property id 140.
     */
    @Override
    public void setStaffLastLocations(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.StaffLastLocations>> StaffLastLocations) {
        updateLiveDataRegistration(13, StaffLastLocations);
        this.staffLastLocations = StaffLastLocations;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    /**
     * Each block below runs only when its mask intersects the taken flags. It recomputes values,
     * re-registers observables, and then writes the values into views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step. A change arriving mid-pass sets
            // bits in the cleared field and schedules another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each bound variable is read once into a local, so the whole pass works from one
        // consistent set even if a setter runs meanwhile.
        LiveData<Resource<Attendance>> attendance = this.attendance;
        ResultHandler coreItemSecondary = this.coreItemSecondary;
        LocationTrackingViewModel viewModel = this.viewModel;
        LiveData<Resource<StaffLastLocations>> staffLastLocations = this.staffLastLocations;
        Resource<Attendance> attendanceValue;
        // 0x414040 combines full rebind 0x400000, attendance Resource 0x10000, attendance result
        // 0x4000 and attendance LiveData 0x40. A null LiveData gives a null value.
        if ((dirtyFlags & 0x414040L) != 0) {
            if (attendance != null) {
                // read attendance.getValue()
                attendanceValue = attendance.getValue();
            } else {
                attendanceValue = null;
            }
            // Registering the current value moves observation to it. A null value clears both
            // registrations, so a stale Resource stops triggering passes.
            updateRegistration(16, attendanceValue);
            updateRegistration(14, attendanceValue);
        } else {
            attendanceValue = null;
        }
        int phoneVisibility;
        // Starts true and is cleared below unless the staff group is dirty, a staff object exists
        // and it has an employee code.
        boolean showEmployeeCode = true;
        String reportDate;
        String inTimeText;
        int navigationItemCount;
        boolean allChecked;
        boolean showCustomerChecked;
        boolean hasEmployeeCode;
        String imageUrl;
        String outTimeText;
        int distanceVisibility;
        Drawable playDrawable;
        String lastLocationAddress;
        boolean showLocationChecked;
        int progressValue;
        boolean hasStaffAttendance;
        int staffLocationsVisibility;
        boolean showDeviationChecked;
        String employeeCode;
        String distanceText;
        Staff staff;
        String fullName;
        String lastLocationUpdatedOn;
        boolean gpsChecked;
        // The mask combines the full-rebind and view-model bits with local ids 0 to 5, 7 to 9, 11,
        // 12, 15 and 18. It leaves out the LiveData and Resource ids and both coreItem bits, so
        // those changes skip all view-model work.
        if ((dirtyFlags & 0x649bbfL) != 0) {
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableBoolean viewModelShowDeviation;
                if (viewModel != null) {
                    viewModelShowDeviation = viewModel.getShowDeviation();
                } else {
                    viewModelShowDeviation = null;
                }
                // Registration is redone on every pass, so if the view model returns a different
                // observable, the old one stops marking bits. A null view model clears the
                // registration and leaves the switch unchecked.
                updateRegistration(0, viewModelShowDeviation);
                if (viewModelShowDeviation != null) {
                    showDeviationChecked = viewModelShowDeviation.get();
                } else {
                    showDeviationChecked = false;
                }
            } else {
                showDeviationChecked = false;
            }
            // The mask includes the Staff bit 0x800 because the staff is read through the
            // attendance record, so a change to either must recompute the phone, name and code.
            if ((dirtyFlags & 0x600802L) != 0) {
                ObservableField<StaffAttendance> viewModelStaffAttendance;
                if (viewModel != null) {
                    viewModelStaffAttendance = viewModel.getStaffAttendance();
                } else {
                    viewModelStaffAttendance = null;
                }
                updateRegistration(1, viewModelStaffAttendance);
                StaffAttendance staffAttendance;
                if (viewModelStaffAttendance != null) {
                    staffAttendance = viewModelStaffAttendance.get();
                } else {
                    staffAttendance = null;
                }
                // This narrower mask leaves out the Staff bit, so a change that touches only Staff
                // skips the attendance texts. Their placeholder values from the else branch are
                // never written, because the attendance view block uses the same narrower mask.
                long attendanceDirty = dirtyFlags & 0x600002L;
                if (attendanceDirty != 0) {
                    // This flag drives the attendance card, so a null record passes false to
                    // EditTextBindings.setVisible.
                    hasStaffAttendance = staffAttendance != null;
                    long distance;
                    String outTime;
                    String inTime;
                    if (staffAttendance != null) {
                        outTime = staffAttendance.getOutTime();
                        distance = staffAttendance.getDistance();
                        inTime = staffAttendance.getInTime();
                        imageUrl = staffAttendance.getImageUrl();
                    } else {
                        distance = 0L;
                        outTime = null;
                        inTime = null;
                        imageUrl = null;
                    }
                    // The label comes from a string resource looked up by id, followed by " : "
                    // and the time. Through string concatenation, a null out time shows as the
                    // word null after the separator.
                    outTimeText = textQuaternary.getResources().getString(2131886516) + " : " + outTime;
                    // Floating-point division keeps the fraction before rounding, so 2500 becomes
                    // 2.5. The label's visibility follows hasDistance, which tests the raw value.
                    double distanceKm = distance / 1000.0;
                    // A zero or negative distance hides the title, while the text is still built.
                    boolean hasDistance = distance > 0L;
                    inTimeText = textTertiary.getResources().getString(2131886511) + " : " + inTime;
                    if (attendanceDirty != 0) {
                        // The branch choice is recorded only in the local copy. Bits from 0x800000
                        // upward never reach the field and are read only later in this pass, as
                        // with 0x400000000 below.
                        dirtyFlags |= hasDistance ? 0x1000000L : 0x800000L;
                    }
                    // The kilometre value is rounded before " KM" is appended. If round returns
                    // 2.5 for 2500 metres, the title reads "2.5 KM".
                    double roundedDistance = DecimalUtils.round(distanceKm);
                    if (hasDistance) {
                        distanceVisibility = View.VISIBLE;
                    } else {
                        distanceVisibility = View.GONE;
                    }
                    distanceText = roundedDistance + " KM";
                } else {
                    inTimeText = null;
                    distanceVisibility = View.VISIBLE;
                    distanceText = null;
                    imageUrl = null;
                    hasStaffAttendance = false;
                    outTimeText = null;
                }
                // Staff is taken from the attendance record, not from the view model, so replacing
                // the record replaces the Staff registration under id 11.
                if (staffAttendance != null) {
                    staff = staffAttendance.getStaff();
                } else {
                    staff = null;
                }
                updateRegistration(11, staff);
                String phone;
                if (staff != null) {
                    phone = staff.getPhone();
                    fullName = staff.getFullName();
                    employeeCode = staff.getEmployeeCode();
                } else {
                    phone = null;
                    fullName = null;
                    employeeCode = null;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
                // phone button imageButtonPrimary.
                boolean phoneEmpty = TextUtils.isEmpty(phone);
                if ((dirtyFlags & 0x600802L) != 0) {
                    dirtyFlags |= phoneEmpty ? 0x40000000L : 0x20000000L;
                }
                // Only an empty string counts as empty here. A null code leaves hasEmployeeCode
                // true, and visibility then depends on the staff check below.
                boolean employeeCodeEmpty = employeeCode != null ? employeeCode.isEmpty() : false;
                phoneVisibility = phoneEmpty ? View.GONE : View.VISIBLE;
                hasEmployeeCode = !employeeCodeEmpty;
                if ((dirtyFlags & 0x600802L) != 0) {
                    if (hasEmployeeCode) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                inTimeText = null;
                distanceVisibility = View.VISIBLE;
                distanceText = null;
                staff = null;
                phoneVisibility = View.VISIBLE;
                fullName = null;
                employeeCode = null;
                hasEmployeeCode = false;
                imageUrl = null;
                hasStaffAttendance = false;
                outTimeText = null;
            }
            // The local list flag is set only when the list slice is dirty, and the same test
            // decides layoutTertiary's visibility.
            long staffLocationsDirty = dirtyFlags & 0x600004L;
            if (staffLocationsDirty != 0) {
                androidx.databinding.ObservableArrayList<StaffLocation> viewModelStaffLocations;
                if (viewModel != null) {
                    viewModelStaffLocations = viewModel.getStaffLocations();
                } else {
                    viewModelStaffLocations = null;
                }
                updateRegistration(2, viewModelStaffLocations);
                // A null list counts as size 0, so layoutTertiary becomes GONE until the list
                // holds at least one location.
                boolean hasStaffLocations = (viewModelStaffLocations != null ? viewModelStaffLocations.size() : 0) > 0;
                if (staffLocationsDirty != 0) {
                    dirtyFlags |= hasStaffLocations ? 0x10000000L : 0x8000000L;
                }
                if (!hasStaffLocations) {
                    staffLocationsVisibility = View.GONE;
                } else {
                    staffLocationsVisibility = View.VISIBLE;
                }
            } else {
                staffLocationsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                androidx.databinding.ObservableArrayList<NavigationItem> viewModelNavigationItems;
                if (viewModel != null) {
                    viewModelNavigationItems = viewModel.getNavigationItems();
                } else {
                    viewModelNavigationItems = null;
                }
                // The count becomes the seek bar's max, so 0 items means max 0. A null list also
                // gives 0.
                updateRegistration(3, viewModelNavigationItems);
                if (viewModelNavigationItems != null) {
                    navigationItemCount = viewModelNavigationItems.size();
                } else {
                    navigationItemCount = 0;
                }
            } else {
                navigationItemCount = 0;
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableBoolean viewModelAll;
                if (viewModel != null) {
                    viewModelAll = viewModel.getAll();
                } else {
                    viewModelAll = null;
                }
                updateRegistration(4, viewModelAll);
                if (viewModelAll != null) {
                    allChecked = viewModelAll.get();
                } else {
                    allChecked = false;
                }
            } else {
                allChecked = false;
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableBoolean viewModelShowCustomer;
                if (viewModel != null) {
                    viewModelShowCustomer = viewModel.getShowCustomer();
                } else {
                    viewModelShowCustomer = null;
                }
                updateRegistration(5, viewModelShowCustomer);
                if (viewModelShowCustomer != null) {
                    showCustomerChecked = viewModelShowCustomer.get();
                } else {
                    showCustomerChecked = false;
                }
            } else {
                showCustomerChecked = false;
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableBoolean viewModelGps;
                if (viewModel != null) {
                    viewModelGps = viewModel.getGps();
                } else {
                    viewModelGps = null;
                }
                updateRegistration(7, viewModelGps);
                if (viewModelGps != null) {
                    gpsChecked = viewModelGps.get();
                } else {
                    gpsChecked = false;
                }
            } else {
                gpsChecked = false;
            }
            // The play state picks between two drawable resources for imageButtonQuaternary, and
            // the chosen branch is noted in the local flags.
            long playingDirty = dirtyFlags & 0x600100L;
            if (playingDirty != 0) {
                ObservableBoolean viewModelPlaying;
                if (viewModel != null) {
                    viewModelPlaying = viewModel.getPlaying();
                } else {
                    viewModelPlaying = null;
                }
                updateRegistration(8, viewModelPlaying);
                boolean playing;
                if (viewModelPlaying != null) {
                    playing = viewModelPlaying.get();
                } else {
                    playing = false;
                }
                if (playingDirty != 0) {
                    dirtyFlags |= playing ? 0x100000000L : 0x80000000L;
                }
                Context context;
                int drawableId;
                if (playing) {
                    context = imageButtonQuaternary.getContext();
                    drawableId = 2131231123;
                } else {
                    context = imageButtonQuaternary.getContext();
                    drawableId = 2131231131;
                }
                // The drawable is resolved with the button's own context, so that context's theme
                // applies to it.
                playDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                playDrawable = null;
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<StaffLocation> viewModelLastLocation;
                if (viewModel != null) {
                    viewModelLastLocation = viewModel.getLastLocation();
                } else {
                    viewModelLastLocation = null;
                }
                updateRegistration(9, viewModelLastLocation);
                StaffLocation lastLocation;
                if (viewModelLastLocation != null) {
                    lastLocation = viewModelLastLocation.get();
                } else {
                    lastLocation = null;
                }
                // A null last location leaves both texts null, clearing textSecondary and
                // textSeptenary.
                if (lastLocation != null) {
                    lastLocationUpdatedOn = lastLocation.getUpdatedOn();
                    lastLocationAddress = lastLocation.getAddress();
                } else {
                    lastLocationAddress = null;
                    lastLocationUpdatedOn = null;
                }
            } else {
                lastLocationAddress = null;
                lastLocationUpdatedOn = null;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableBoolean viewModelShowLocation;
                if (viewModel != null) {
                    viewModelShowLocation = viewModel.getShowLocation();
                } else {
                    viewModelShowLocation = null;
                }
                updateRegistration(12, viewModelShowLocation);
                if (viewModelShowLocation != null) {
                    showLocationChecked = viewModelShowLocation.get();
                } else {
                    showLocationChecked = false;
                }
            } else {
                showLocationChecked = false;
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableInt viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                } else {
                    viewModelProgress = null;
                }
                updateRegistration(15, viewModelProgress);
                if (viewModelProgress != null) {
                    progressValue = viewModelProgress.get();
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
            // Bit 0x40000 and id 18 cover the report date. A null view model or observable blanks
            // textOctonary.
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<String> viewModelReportDateText;
                if (viewModel != null) {
                    viewModelReportDateText = viewModel.getReportDateText();
                } else {
                    viewModelReportDateText = null;
                }
                updateRegistration(18, viewModelReportDateText);
                if (viewModelReportDateText != null) {
                    reportDate = viewModelReportDateText.get();
                } else {
                    reportDate = null;
                }
            } else {
                reportDate = null;
            }
        } else {
            // These defaults apply only when no view-model bit is set. Every write that uses them
            // is gated by a mask that would have entered the block above, so none of them reaches
            // a view.
            imageUrl = null;
            gpsChecked = false;
            inTimeText = null;
            hasStaffAttendance = false;
            allChecked = false;
            employeeCode = null;
            fullName = null;
            phoneVisibility = View.VISIBLE;
            lastLocationUpdatedOn = null;
            distanceText = null;
            outTimeText = null;
            distanceVisibility = View.VISIBLE;
            staffLocationsVisibility = View.VISIBLE;
            playDrawable = null;
            progressValue = 0;
            staff = null;
            navigationItemCount = 0;
            showLocationChecked = false;
            showDeviationChecked = false;
            showCustomerChecked = false;
            hasEmployeeCode = false;
            lastLocationAddress = null;
            reportDate = null;
        }
        Resource<StaffLastLocations> staffLastLocationsValue;
        // 0x422400 combines the full-rebind bit with local ids 10, 13 and 17, so a new LiveData or
        // a change to its current Resource re-pushes the value.
        if ((dirtyFlags & 0x422400L) != 0) {
            if (staffLastLocations != null) {
                // read staffLastLocations.getValue()
                staffLastLocationsValue = staffLastLocations.getValue();
            } else {
                staffLastLocationsValue = null;
            }
            updateRegistration(10, staffLastLocationsValue);
            updateRegistration(17, staffLastLocationsValue);
        } else {
            staffLastLocationsValue = null;
        }
        // Bit 0x400000000 is set above only when the staff group was dirty and hasEmployeeCode
        // held. With a null staff, the code stays hidden even though a null code counts as
        // non-empty.
        if ((dirtyFlags & 0x400000000L) == 0 || staff == null) {
            showEmployeeCode = false;
        }
        // These cases follow from the steps above. A staff with code "E1" gives VISIBLE; a staff
        // with "" gives GONE; no staff gives GONE.
        long staffDirty = dirtyFlags & 0x600802L;
        int employeeCodeVisibility;
        if (staffDirty != 0) {
            if (!hasEmployeeCode) {
                showEmployeeCode = false;
            }
            if (staffDirty != 0) {
                dirtyFlags |= showEmployeeCode ? 0x4000000L : 0x2000000L;
            }
            employeeCodeVisibility = showEmployeeCode ? View.VISIBLE : View.GONE;
        } else {
            employeeCodeVisibility = View.VISIBLE;
        }
        // Written only when the "all" value or the view model changed, so user input is not
        // overwritten on unrelated passes.
        if ((dirtyFlags & 0x600010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioPrimary, allChecked);
        }
        // Listeners are attached only on a full rebind, which happens first after construction and
        // again after any invalidateAll. The null argument leaves no checked-change listener of
        // the binding's own, only the inverse listener.
        if ((dirtyFlags & 0x400000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(radioPrimary, null, allCheckListener);
            imageButtonPrimary.setOnClickListener(staffClickListener);
            imageButtonSecondary.setOnClickListener(mapClickListener);
            CompoundButtonBindingAdapter.setListeners(radioSecondary, null, gpsCheckListener);
            mapCard.setOnClickListener(viewModelClickListener);
            CompoundButtonBindingAdapter.setListeners(switchPrimary, null, customerCheckListener);
            CompoundButtonBindingAdapter.setListeners(switchSecondary, null, deviationCheckListener);
            CompoundButtonBindingAdapter.setListeners(switchTertiary, null, locationCheckListener);
            imageButtonTertiary.setOnClickListener(allClickListener);
            cardTertiary.setOnClickListener(cardClickListener);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, null, progressListener);
            imageButtonQuaternary.setOnClickListener(timeLineClickListener);
            textOctonary.setOnClickListener(menuClickListener);
        }
        // The staff group is written only when the attendance record, the Staff or the view model
        // changed.
        if ((dirtyFlags & 0x600802L) != 0) {
            imageButtonPrimary.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(textQuinary, employeeCode);
            textQuinary.setVisibility(employeeCodeVisibility);
            TextViewBindingAdapter.setText(textSenary, fullName);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            TextViewBindingAdapter.setText(titlePrimary, distanceText);
            titlePrimary.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(textTertiary, inTimeText);
            TextViewBindingAdapter.setText(textQuaternary, outTimeText);
            // The attendance card and image both take the values derived from the current
            // attendance record. With no record, they receive false and a null url.
            EditTextBindings.setVisible(attendanceCard, hasStaffAttendance);
            ImageViewBindings.loadImage(imageView, imageUrl);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioSecondary, gpsChecked);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            TextViewBindingAdapter.setText(textSecondary, lastLocationUpdatedOn);
            TextViewBindingAdapter.setText(textSeptenary, lastLocationAddress);
        }
        // Both included bindings share coreItemSecondary, which is re-sent when it or the
        // full-rebind bit changes.
        if ((dirtyFlags & 0x480000L) != 0) {
            loadingStateBinding.setState(coreItemSecondary);
            mapLoadingStateBinding.setState(coreItemSecondary);
        }
        // Only loadingStateBinding gets the attendance resource. mapLoadingStateBinding gets the
        // last-locations resource below.
        if ((dirtyFlags & 0x414040L) != 0) {
            loadingStateBinding.setResource(attendanceValue);
        }
        if ((dirtyFlags & 0x422400L) != 0) {
            mapLoadingStateBinding.setResource(staffLastLocationsValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(switchPrimary, showCustomerChecked);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(switchSecondary, showDeviationChecked);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(switchTertiary, showLocationChecked);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // The max must be set before the progress. SeekBar clamps progress to its range, so a
            // value of 7 set while the max was still 5 would stay at 5.
            seekBar.setMax(navigationItemCount);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            SeekBarBindingAdapter.setProgress(seekBar, progressValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imageButtonQuaternary, playDrawable);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            layoutTertiary.setVisibility(staffLocationsVisibility);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            TextViewBindingAdapter.setText(textOctonary, reportDate);
        }
        // Runs the children's pending bindings now, so the loading states change in the same frame
        // as this binding's views.
        executeBindingsOn(mapLoadingStateBinding);
        executeBindingsOn(loadingStateBinding);
    }

    /**
     * The view model is not registered as a whole. Bit 0x200000 appears in every view-model mask,
     * so the next pass rereads every getter and re-registers local ids 0 to 5, 7 to 9, 12, 15 and
     * 18. A null view model resets the related views to their defaults.
     */
    @Override
    public void setViewModel(com.ixvilio.fft.ui.viewmodel.LocationTrackingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    /**
     * Bit 0x100000 is in no mask in executeBindings, so this value changes no view. It is read
     * only when the staff button triggers case 7 of onItemClick.
     */
    @Override
    public void setCoreItemPrimary(com.ixvilio.core.ResultHandler CoreItemPrimary) {
        this.coreItemPrimary = CoreItemPrimary;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 is in the 0x480000 mask, which pushes this handler to both included loading
     * bindings.
     */
    @Override
    public void setCoreItemSecondary(com.ixvilio.core.ResultHandler CoreItemSecondary) {
        this.coreItemSecondary = CoreItemSecondary;
        synchronized (this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * The source id says which wrapped listener fired, following the ids assigned in the
     * constructor. Unknown ids fall through and do nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            // Cases 1 to 5 all pass the clicked view to the view model's message handler, which
            // must tell them apart by the view. Assigning the field to an AppViewModel local only
            // compiles if LocationTrackingViewModel is an AppViewModel.
            case 1: {
                // localize variables for thread safety
                // viewModel
                AppViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // viewModel.getMessageHandler()
                    DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
                    // viewModel.getMessageHandler() != null
                    boolean viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (viewModelMessageHandlerJavaLangObjectNull) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                AppViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // viewModel.getMessageHandler()
                    DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
                    // viewModel.getMessageHandler() != null
                    boolean viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (viewModelMessageHandlerJavaLangObjectNull) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                AppViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // viewModel.getMessageHandler()
                    DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
                    // viewModel.getMessageHandler() != null
                    boolean viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (viewModelMessageHandlerJavaLangObjectNull) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                AppViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // viewModel.getMessageHandler()
                    DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
                    // viewModel.getMessageHandler() != null
                    boolean viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (viewModelMessageHandlerJavaLangObjectNull) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                AppViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // viewModel.getMessageHandler()
                    DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
                    // viewModel.getMessageHandler() != null
                    boolean viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
                    if (viewModelMessageHandlerJavaLangObjectNull) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            // The timeline button calls timeLineAction, and the next pass shows its result only if
            // the action changes observables such as the playing state.
            case 6: {
                // localize variables for thread safety
                // viewModel
                LocationTrackingViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.timeLineAction();
                }
                break;
            }
            // Both coreItemPrimary and the view model must be set, and getStaffLocation must
            // return a LiveData, or the click is ignored.
            case 7: {
                // localize variables for thread safety
                // coreItemPrimary
                ResultHandler coreItemPrimary = LocationTrackingFragmentBinding.this.coreItemPrimary;
                // viewModel
                LocationTrackingViewModel viewModel = LocationTrackingFragmentBinding.this.viewModel;
                // coreItemPrimary != null
                boolean coreItemPrimaryJavaLangObjectNull = (coreItemPrimary) != (null);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if ((coreItemPrimaryJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {
                    // viewModel.getStaffLocation()
                    LiveData viewModelStaffLocation = viewModel.getStaffLocation();
                    // viewModel.getStaffLocation() != null
                    boolean viewModelStaffLocationJavaLangObjectNull = (viewModelStaffLocation) != (null);
                    if (viewModelStaffLocationJavaLangObjectNull) {
                        // The LiveData's current value is passed as it is, so a LiveData with no
                        // value yet sends null to setResult. The cast is unchecked because the
                        // LiveData is used as a raw type.
                        coreItemPrimary.setResult((StaffLocation) viewModelStaffLocation.getValue());
                    }
                }
                break;
            }
        }
    }

    /**
     * Dispatches the property ids 16, 140, 150, 167 and 232 to their typed setters. A variable of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setAttendance((androidx.lifecycle.LiveData) variable);
        } else if (140 == variableId) {
            setStaffLastLocations((androidx.lifecycle.LiveData) variable);
        } else if (150 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.LocationTrackingViewModel) variable);
        } else if (167 == variableId) {
            setCoreItemPrimary((com.ixvilio.core.ResultHandler) variable);
        } else if (232 == variableId) {
            setCoreItemSecondary((com.ixvilio.core.ResultHandler) variable);
        } else {
            // An unknown id returns false, which tells the caller that this layout has no such
            // variable, and nothing is changed.
            variableSet = false;
        }
        return variableSet;
    }
}
