/*
 * Keeps the firms screen's widgets in step with a FirmsViewModel, two LiveData resources and a
 * ResultHandler, and copies user edits back into the view model. Setters and observable callbacks
 * only OR bits into two long dirty masks while holding this object's lock, then request a rebind.
 * executeBindings later snapshots and clears those masks, reads each dirty observable from the
 * view model and registers it again, and derives texts, drawables and visibilities. It then
 * applies only the groups whose bits are set. Inverse listeners carry the search text, spinner
 * choice, sort radios and checkboxes back, and clicks reach the view model's message handler.
 * Three included bindings share this binding's lifecycle owner, invalidation and pending checks,
 * and they are executed after the parent in each pass.
 */
package com.ixvilio.fft.binding;

import com.ixvilio.fft.BR;
import com.ixvilio.fft.binding2.EditTextBindings;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.graphql.StockTransfers;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.binding2.MasterSpinnerBindings;

import java.util.List;

/**
 * Binds FirmsViewModel state to the firms screen. Eleven click ids go through onItemClick, and
 * the search text, the staff route spinner, two sort radios and two checkboxes write user edits
 * back into the view model.
 */
public class FirmsBindingImpl extends FirmsFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * Built once per class and shared by every instance. It covers 39 binding slots, the same
     * count the public constructor passes to mapBindings. Slot 11, the RelativeLayout kept as
     * mboundView11, hosts three included layouts, which mapBindings stores at slots 25, 26 and 27.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but receive no bound values. mapBindings stores each one at the slot
     * given here, 28 to 38, so the private constructor can pass them to the superclass along with
     * the bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Two entries share the loading_state layout, so the include table tells them apart only
        // by slot number, 25 or 26, and never by layout.
        sIncludes.setIncludes(11,
                new String[]{"loading_state", "loading_state", "loading_local_state"},
                new int[]{25, 26, 27},
                new int[]{R.layout.loading_state, R.layout.loading_state, R.layout.loading_local_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.simpleImageView, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.appBarLayout, 30);
        sViewsWithIds.put(R.id.filter_lay, 31);
        sViewsWithIds.put(R.id.searchLayout, 32);
        sViewsWithIds.put(R.id.bottomSheet, 33);
        sViewsWithIds.put(R.id.coordinator, 34);
        sViewsWithIds.put(R.id.fab, 35);
        sViewsWithIds.put(R.id.accountRecyclerView, 36);
        sViewsWithIds.put(R.id.radioGroup, 37);
        sViewsWithIds.put(R.id.selectedTextView, 38);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Parent of the three includes. It is only looked up so its tag can be cleared; no value is
     * bound to it.
     */
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Included binding taken from slot 25. It receives the ResultHandler from setFragment and the
     * stock transfers Resource. It is also invalidated, given the lifecycle owner and executed
     * together with this binding.
     */
    private final LoadingStateBinding mboundView25;

    // listeners
    private InverseBindingListener selectedStaffRouteListener = new InverseBindingListener() {
        // Runs when the route spinner's selection changes.
        // MasterSpinnerBindings.getSelectedMasterItem reads the chosen Beat from typeSpinner. The
        // Beat is written only when both the view model and its selectedStaffRoute field are
        // non-null; otherwise the user's choice stays only on the widget. A changed value makes
        // the field notify onChangeSelectedStaffRoute, which marks bit 0x8, and the next pass
        // hands the Beat back to bindMasterItems.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedStaffRoute.get()
            //         is viewModel.selectedStaffRoute.set((Beat) callbackArg_0)
            Beat callbackArg0 = MasterSpinnerBindings.getSelectedMasterItem(typeSpinner);
            // viewModel
            FirmsViewModel viewModel = FirmsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model can be null before setViewModel runs or after it is given null, so
            // both lookups are guarded rather than assumed.
            if (viewModelJavaLangObjectNull) {
                // viewModel.selectedStaffRoute
                ObservableField<Beat> viewModelSelectedStaffRoute = viewModel.getSelectedStaffRoute();
                // viewModel.selectedStaffRoute != null
                boolean viewModelSelectedStaffRouteJavaLangObjectNull = (viewModelSelectedStaffRoute) != (null);
                if (viewModelSelectedStaffRouteJavaLangObjectNull) {
                    viewModelSelectedStaffRoute.set(callbackArg0);
                }
            }
        }
    };
    private InverseBindingListener firmSearchListener = new InverseBindingListener() {
        // Text-change callback for searchField, attached once in the full-invalidation block of
        // executeBindings. It reads the current text as a String through
        // TextViewBindingAdapter.getTextString and stores it in firmSearch. Example: typing "ab"
        // stores "ab", which marks bit 0x20 through onChangeFirmSearch, so the next pass rebinds
        // searchField with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.firmSearch.get()
            //         is viewModel.firmSearch.set((String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(searchField);
            // viewModel
            FirmsViewModel viewModel = FirmsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.firmSearch
                ObservableField<String> viewModelFirmSearch = viewModel.getFirmSearch();
                // viewModel.firmSearch != null
                boolean viewModelFirmSearchJavaLangObjectNull = (viewModelFirmSearch) != (null);
                if (viewModelFirmSearchJavaLangObjectNull) {
                    viewModelFirmSearch.set(callbackArg0);
                }
            }
        }
    };
    private InverseBindingListener nameSortListener = new InverseBindingListener() {
        // Checked-state callback for nameSortRadio: the radio's isChecked() value becomes
        // nameSort. If there is no view model or no nameSort observable, the change stays only on
        // the widget and nothing is marked dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameSort.get()
            //         is viewModel.nameSort.set((boolean) callbackArg_0)
            boolean callbackArg0 = nameSortRadio.isChecked();
            // viewModel
            FirmsViewModel viewModel = FirmsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.nameSort
                ObservableBoolean viewModelNameSort = viewModel.getNameSort();
                // viewModel.nameSort != null
                boolean viewModelNameSortJavaLangObjectNull = (viewModelNameSort) != (null);
                if (viewModelNameSortJavaLangObjectNull) {
                    viewModelNameSort.set(callbackArg0);
                }
            }
        }
    };
    private InverseBindingListener distanceSortListener = new InverseBindingListener() {
        // Same pattern for distanceSortRadio and distanceSort. The two radios write separate
        // booleans, so each listener updates only its own observable and never clears the other
        // one.
        @Override
        public void onChange() {
            // Inverse of viewModel.distanceSort.get()
            //         is viewModel.distanceSort.set((boolean) callbackArg_0)
            boolean callbackArg0 = distanceSortRadio.isChecked();
            // viewModel
            FirmsViewModel viewModel = FirmsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.distanceSort
                ObservableBoolean viewModelDistanceSort = viewModel.getDistanceSort();
                // viewModel.distanceSort != null
                boolean viewModelDistanceSortJavaLangObjectNull = (viewModelDistanceSort) != (null);
                if (viewModelDistanceSortJavaLangObjectNull) {
                    viewModelDistanceSort.set(callbackArg0);
                }
            }
        }
    };
    private InverseBindingListener optimizeRouteListener = new InverseBindingListener() {
        // firstCheckBox drives optimizeRoute. The listener is attached with a null plain listener,
        // so this write is the only reaction the binding adds to the box.
        @Override
        public void onChange() {
            // Inverse of viewModel.optimizeRoute.get()
            //         is viewModel.optimizeRoute.set((boolean) callbackArg_0)
            boolean callbackArg0 = firstCheckBox.isChecked();
            // viewModel
            FirmsViewModel viewModel = FirmsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.optimizeRoute
                ObservableBoolean viewModelOptimizeRoute = viewModel.getOptimizeRoute();
                // viewModel.optimizeRoute != null
                boolean viewModelOptimizeRouteJavaLangObjectNull = (viewModelOptimizeRoute) != (null);
                if (viewModelOptimizeRouteJavaLangObjectNull) {
                    viewModelOptimizeRoute.set(callbackArg0);
                }
            }
        }
    };
    private InverseBindingListener billedUnbilledSortListener = new InverseBindingListener() {
        // secondCheckBox drives billedUnbilledSort. The write marks bit 0x80000, and that bit is
        // the group that calls setChecked on the box again.
        @Override
        public void onChange() {
            // Inverse of viewModel.billedUnbilledSort.get()
            //         is viewModel.billedUnbilledSort.set((boolean) callbackArg_0)
            boolean callbackArg0 = secondCheckBox.isChecked();
            // viewModel
            FirmsViewModel viewModel = FirmsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.billedUnbilledSort
                ObservableBoolean viewModelBilledUnbilledSort = viewModel.getBilledUnbilledSort();
                // viewModel.billedUnbilledSort != null
                boolean viewModelBilledUnbilledSortJavaLangObjectNull = (viewModelBilledUnbilledSort) != (null);
                if (viewModelBilledUnbilledSortJavaLangObjectNull) {
                    viewModelBilledUnbilledSort.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0x1 through
     * 0x800000 each belong to one registered observable, as the onChange methods show. 0x1000000
     * belongs to setViewModel, 0x4000000 to setFragment and 0x8000000 to full invalidation.
     * setTransfersData and setItemsData reuse their LiveData bits 0x100 and 0x20000. It starts at
     * -1 until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second bit set. invalidateAll and executeBindings clear it. In the shown code, bits are
     * added to it only on executeBindings' local copy, to record which way a derived condition
     * went, such as 0x800 when the visit summary is on.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * sortLayout is shown or hidden together with iconView, and filterLayout follows its own rule.
     * Both come from slots 19 and 22 and are bound only through EditTextBindings.setVisible.
     */
    private final android.widget.RelativeLayout sortLayout;
    private final android.widget.RelativeLayout filterLayout;
    /**
     * Two-way radio: setChecked pushes nameSort into it, and nameSortListener writes its state
     * back.
     */
    private final com.google.android.material.radiobutton.MaterialRadioButton nameSortRadio;
    private final com.google.android.material.radiobutton.MaterialRadioButton distanceSortRadio;
    /**
     * Each click listener carries an id from 1 to 11 and calls onItemClick on this binding. The
     * view each one belongs to is decided in executeBindings, not at construction.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings walks the inflated root and fills a 39-slot array using the include and id
     * tables. The private constructor then casts each slot to its view or binding type.
     */
    public FirmsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FirmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local field ids this binding can register, matching cases 0 to 23 in
        // onFieldChange. The remaining arguments hand each slot to the superclass in the order its
        // constructor expects.
        super(bindingComponent, root, 24
                , (MaterialButton) bindings[16]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[2]
                , (AppBarLayout) bindings[28]
                , (AppBarLayout) bindings[36]
                , (AppCompatTextView) bindings[5]
                , (LinearLayout) bindings[33]
                , (RelativeLayout) bindings[31]
                , (CardView) bindings[1]
                , (RecyclerView) bindings[34]
                , (AppCompatSpinner) bindings[14]
                , (AppCompatEditText) bindings[15]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (ButtonBarBinding) bindings[27]
                , (FloatingActionButton) bindings[35]
                , (AppCompatImageView) bindings[18]
                , (AppCompatCheckBox) bindings[20]
                , (AppCompatCheckBox) bindings[21]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[13]
                , (RelativeLayout) bindings[12]
                , (LoadingStateBinding) bindings[26]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppBarLayout) bindings[30]
                , (TextInputLayout) bindings[32]
                , (RadioGroup) bindings[37]
                , (AppCompatTextView) bindings[38]
                , (Toolbar) bindings[29]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[8]
        );
        // Clearing the tags left by the layout keeps them from being read as binding markers
        // later.
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        this.summaryCard.setTag(null);
        this.typeSpinner.setTag(null);
        this.searchField.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        // headerSection becomes a contained binding, so it follows this binding's lifecycle owner
        // and is executed from executeBindings.
        setContainedBinding(this.headerSection);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView25 = (LoadingStateBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.sortLayout = (android.widget.RelativeLayout) bindings[19];
        this.sortLayout.setTag(null);
        this.filterLayout = (android.widget.RelativeLayout) bindings[22];
        this.filterLayout.setTag(null);
        this.nameSortRadio = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[23];
        this.nameSortRadio.setTag(null);
        this.distanceSortRadio = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[24];
        this.distanceSortRadio.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.footerLayout.setTag(null);
        // footerSection is made a contained binding for the same reason; it receives the items
        // Resource.
        setContainedBinding(this.footerSection);
        this.hintText.setTag(null);
        this.valueLabel.setTag(null);
        this.footerText.setTag(null);
        this.helperText.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new ViewClickListener(this, 11);
        mCallback9 = new ViewClickListener(this, 9);
        mCallback10 = new ViewClickListener(this, 10);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback6 = new ViewClickListener(this, 6);
        mCallback7 = new ViewClickListener(this, 7);
        mCallback8 = new ViewClickListener(this, 8);
        // Must come last. It marks every group dirty and schedules the first pass, and that pass
        // attaches the listeners created above, so they must already exist.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own masks are read under the same lock every writer uses. The includes are checked
        // afterwards, outside the lock, so a change pending only inside an include still reports
        // true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set. Every apply group in executeBindings tests a
            // mask that contains 0x8000000, so this one bit rebinds everything, including the
            // listener wiring done only once.
            mDirtyFlags = 0x8000000L;
            mDirtyFlags_1 = 0x0L;
        }
        // Includes keep their own dirty masks, so they must be invalidated one by one; this
        // binding's bits do not reach them.
        mboundView25.invalidateAll();
        footerSection.invalidateAll();
        headerSection.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame lead to one pass.
        requestRebind();
    }

    // every click callback id forwards to the view model's message handler
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Every case runs the same code, so the handler gets no id. The clicked view is the only
        // thing that tells it which of the eleven views was pressed. A null view model or handler
        // makes the click do nothing, and ids outside 1 to 11 fall to default and are ignored.
        switch (sourceId) {
            case 1: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 7: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 8: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 9: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 10: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 11: {
                AppViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setViewModel(FirmsViewModel ViewModel) {
        // Bit 0x1000000 is in every view-model mask, such as 0x9000002 and 0x9c9ceef. So the next
        // pass fetches each observable again and re-registers it, replacing any listener on a
        // previous view model's fields. 120 is the id setVariable routes to this setter.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setItemsData(LiveData<Resource<List<StaffAssignment>>> ItemsData) {
        // Registers the LiveData as local field 17, so later value changes call
        // onChangeFirmsLiveData and set the same bit, 0x20000, that this setter sets. LiveData is
        // only observed while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(17, ItemsData);
        this.mItemsData = ItemsData;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public void setFragment(ResultHandler coreHandler) {
        // Stored in mAccount, which this class reads only to pass on to the included loading state
        // in the group guarded by 0xc000000.
        this.mAccount = coreHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setTransfersData(LiveData<Resource<StockTransfers>> TransfersData) {
        // Local field 8 observes the transfers LiveData. Both that callback and this setter set
        // 0x100, which is part of mask 0x8200110, the group that reads the current value and gives
        // it to mboundView25.
        updateLiveDataRegistration(8, TransfersData);
        this.mTransfersData = TransfersData;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to all three includes so the LiveData they observe follows the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration. Each
        // case casts the object to the type registered under that id and returns whether a dirty
        // bit was set. An id with no case returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedStaffRouteValue((Beat) object, fieldId);
            case 1:
                return onChangeDesignationPermission((ObservableField<FootprintsPermission>) object, fieldId);
            case 2:
                return onChangeDistanceSort((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSelectedStaffRoute((ObservableField<Beat>) object, fieldId);
            case 4:
                return onChangeStockTransfersValue((Resource<StockTransfers>) object, fieldId);
            case 5:
                return onChangeFirmSearch((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeStaffRouteList((androidx.databinding.ObservableList<Beat>) object, fieldId);
            case 7:
                return onChangeSelection((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeStockTransfersLiveData((LiveData<Resource<StockTransfers>>) object, fieldId);
            case 9:
                return onChangeVisitSummary((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeOptimizeRoute((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeLoaderMessage((ObservableState) object, fieldId);
            case 12:
                return onChangeFirmsResult((Resource<List<StaffAssignment>>) object, fieldId);
            case 13:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 14:
                return onChangeNameSort((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeFirmCount((ObservableInt) object, fieldId);
            case 16:
                return onChangeFirmFilter((ObservableInt) object, fieldId);
            case 17:
                return onChangeFirmsLiveData((LiveData<Resource<List<StaffAssignment>>>) object, fieldId);
            case 18:
                return onChangeLoadingLocalState((ButtonBarBinding) object, fieldId);
            case 19:
                return onChangeBilledUnbilledSort((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeFirmsListState((Resource<List<StaffAssignment>>) object, fieldId);
            case 21:
                return onChangeStockTransfersState((Resource<StockTransfers>) object, fieldId);
            case 22:
                return onChangeFirmCounts((ObservableField<BeatSummary>) object, fieldId);
            case 23:
                return onChangeFirmCountsValue((BeatSummary) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows one rule: only a fieldId equal to BR._all sets its bit and
     * returns true. A notification naming any other fieldId is ignored. Here the Beat held in
     * selectedStaffRoute is itself registered as id 0, bit 0x1.
     */
    private boolean onChangeSelectedStaffRouteValue(Beat SelectedStaffRouteValue, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Permission field, id 1, bit 0x2. With the view-model and invalidation bits it forms mask
     * 0x9000002, which decides the save button's visibility.
     */
    private boolean onChangeDesignationPermission(ObservableField<FootprintsPermission> DesignationPermission, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * distanceSort, id 2, bit 0x4; that bit alone reaches distanceSortRadio's setChecked group.
     */
    private boolean onChangeDistanceSort(ObservableBoolean DistanceSort, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The selectedStaffRoute field itself, id 3, bit 0x8. Together with 0x1 and 0x40 it forms
     * spinner mask 0x9000049, so a new field value, a change inside the Beat or a list change all
     * rebind the spinner.
     */
    private boolean onChangeSelectedStaffRoute(ObservableField<Beat> SelectedStaffRoute, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resource value of the transfers LiveData, id 4, bit 0x10. The same object is also registered
     * as id 21 with bit 0x200000, and either bit falls inside mask 0x8200110.
     */
    private boolean onChangeStockTransfersValue(Resource<StockTransfers> StockTransfersValue, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirmSearch(ObservableField<String> FirmSearch, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Route list, id 6, bit 0x40. Changes to the list contents only count when they are reported
     * under BR._all.
     */
    private boolean onChangeStaffRouteList(androidx.databinding.ObservableList<Beat> StaffRouteList, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Selection string, id 7, bit 0x80. It decides totalText's visibility and feeds the sort and
     * filter layout rules.
     */
    private boolean onChangeSelection(ObservableField<String> Selection, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStockTransfersLiveData(LiveData<Resource<StockTransfers>> StockTransfersLiveData, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * visitSummary, id 9, bit 0x200. It decides summaryCard, and together with the filter it
     * decides footerLayout.
     */
    private boolean onChangeVisitSummary(ObservableBoolean VisitSummary, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptimizeRoute(ObservableBoolean OptimizeRoute, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * loaderMessage, id 11, bit 0x800. It is handed only to headerSection.setProgressModel.
     */
    private boolean onChangeLoaderMessage(ObservableState LoaderMessage, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resource value of the items LiveData, id 12, bit 0x1000. The same object is also registered
     * as id 20 with bit 0x100000, and both bits are in mask 0x8121000.
     */
    private boolean onChangeFirmsResult(Resource<List<StaffAssignment>> FirmsResult, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameSort(ObservableBoolean NameSort, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * firmCount, id 15, bit 0x8000. It drives only footerText's "Total : " line.
     */
    private boolean onChangeFirmCount(ObservableInt FirmCount, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * firmFilter, id 16, bit 0x10000. It is registered again under the same id when
     * executeBindings re-reads the filter later in a pass.
     */
    private boolean onChangeFirmFilter(ObservableInt FirmFilter, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirmsLiveData(LiveData<Resource<List<StaffAssignment>>> FirmsLiveData, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLocalState(ButtonBarBinding LoadingLocalState, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * billedUnbilledSort, id 19, bit 0x80000.
     */
    private boolean onChangeBilledUnbilledSort(ObservableBoolean BilledUnbilledSort, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirmsListState(Resource<List<StaffAssignment>> FirmsListState, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStockTransfersState(Resource<StockTransfers> StockTransfersState, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * firmCounts field, id 22, bit 0x400000. Its BeatSummary value is id 23, bit 0x800000, and
     * mask 0x9c00000 covers both plus the view-model and invalidation bits.
     */
    private boolean onChangeFirmCounts(ObservableField<BeatSummary> FirmCounts, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirmCountsValue(BeatSummary FirmCountsValue, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Snapshot and clear under the lock. A change that arrives while this pass runs sets fresh
        // bits and schedules another pass instead of being wiped by a later clear. From here on
        // only the local copies are read, and branch-record bits are ORed into the locals alone.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // Each variable is read once into a local, so the whole pass uses one reference even if a
        // setter replaces the field meanwhile.
        FirmsViewModel viewModel = this.mViewModel;
        LiveData<Resource<StockTransfers>> transfersData = mTransfersData;
        ResultHandler coreHandler = mAccount;
        LiveData<Resource<List<StaffAssignment>>> itemsData = mItemsData;
        boolean selectionIsCustomerActivity;
        boolean visitSummaryOn;
        FootprintsPermission designationPermissionValue;
        int filterIsTwo;
        int filterValue;
        int filterFiveOrTwo;
        int helperTextVisibility;
        Drawable titleTextBackground;
        Drawable helperTextBackground;
        Drawable countTextBackground;
        boolean distanceSortOn;
        String firmSearchText;
        int totalTextVisibility;
        String valueLabelString;
        int valueLabelVisibility;
        int countTextVisibility;
        int hintTextVisibility;
        Beat selectedStaffRouteValue;
        boolean optimizeRouteOn;
        ObservableState loaderMessage;
        ObservableInt firmFilter;
        Drawable valueLabelBackground;
        String hintTextString;
        androidx.databinding.ObservableList<Beat> staffRouteList;
        int summaryCardVisibility;
        String totalTextString;
        Drawable emptyTextBackground;
        boolean filterIsOne;
        String labelOneString;
        boolean nameSortOn;
        int hasDesignationPermission;
        String footerTextString;
        String helperTextString;
        Drawable labelOneBackground;
        int labelOneVisibility;
        boolean billedUnbilledSortOn;
        Drawable subtitleTextBackground;
        Drawable hintTextBackground;
        Drawable totalTextBackground;
        String countTextString;
        String emptyTextString;
        ObservableField<String> selection;
        String subtitleTextString;
        String selectionValue;
        String titleTextString;
        // 0x9c9ceef joins every view-model group mask tested below: invalidation, a new view
        // model, and the observable bits except those of the two LiveData resources and the
        // includes. When none is set, the else branch gives every derived value a default, and the
        // view-model apply groups below do not run.
        if ((0x9c9ceefL & dirtyFlags) != 0L) {
            // Permission is read on full invalidation, a new view model or a permission change. A
            // present permission records 128 in the second mask, which later allows the
            // isCreateCustomer read; an absent one records 64.
            long permissionDirty = dirtyFlags & 0x9000002L;
            if (permissionDirty != 0L) {
                ObservableField<FootprintsPermission> designationPermission;
                if (viewModel != null) {
                    designationPermission = viewModel.getDesignationPermission();
                } else {
                    designationPermission = null;
                }
                // Registering under id 1 moves the listener to the current observable, so a field
                // from a replaced view model no longer reaches this binding.
                updateRegistration(1, designationPermission);
                if (designationPermission != null) {
                    designationPermissionValue = designationPermission.get();
                } else {
                    designationPermissionValue = null;
                }
                if (designationPermissionValue != null) {
                    hasDesignationPermission = 1;
                } else {
                    hasDesignationPermission = 0;
                }
                if (permissionDirty != 0L) {
                    dirtyFlags_1 |= hasDesignationPermission != 0 ? 128L : 64L;
                }
            } else {
                designationPermissionValue = null;
                hasDesignationPermission = 0;
            }
            // A null view model or field reads as false, leaving distanceSortRadio unchecked once
            // its group applies.
            if ((dirtyFlags & 0x9000004L) != 0L) {
                ObservableBoolean distanceSort;
                if (viewModel != null) {
                    distanceSort = viewModel.getDistanceSort();
                } else {
                    distanceSort = null;
                }
                updateRegistration(2, distanceSort);
                if (distanceSort != null) {
                    distanceSortOn = distanceSort.get();
                } else {
                    distanceSortOn = false;
                }
            } else {
                distanceSortOn = false;
            }
            // The selected-route field and the route list are fetched together. The selected Beat
            // is also registered as id 0, so a change inside that object marks 0x1 and rebinds the
            // spinner.
            if ((dirtyFlags & 0x9000049L) != 0L) {
                ObservableField<Beat> selectedStaffRoute;
                if (viewModel != null) {
                    selectedStaffRoute = viewModel.getSelectedStaffRoute();
                    staffRouteList = viewModel.getStaffRouteList();
                } else {
                    staffRouteList = null;
                    selectedStaffRoute = null;
                }
                updateRegistration(3, selectedStaffRoute);
                updateRegistration(6, staffRouteList);
                if (selectedStaffRoute != null) {
                    selectedStaffRouteValue = selectedStaffRoute.get();
                } else {
                    selectedStaffRouteValue = null;
                }
                updateRegistration(0, selectedStaffRouteValue);
            } else {
                staffRouteList = null;
                selectedStaffRouteValue = null;
            }
            // Search text is null without a view model or field; searchField is then given null
            // text.
            if ((dirtyFlags & 0x9000020L) != 0L) {
                ObservableField<String> firmSearch;
                if (viewModel != null) {
                    firmSearch = viewModel.getFirmSearch();
                } else {
                    firmSearch = null;
                }
                updateRegistration(5, firmSearch);
                if (firmSearch != null) {
                    firmSearchText = firmSearch.get();
                } else {
                    firmSearchText = null;
                }
            } else {
                firmSearchText = null;
            }
            // Only exactly "CUSTOMER ACTIVITY" shows totalText (0, View.VISIBLE). Anything else,
            // null included, gives 8, View.GONE. Example: "Customer Activity" differs in case, so
            // equals fails and totalText is hidden.
            long selectionDirty = dirtyFlags & 0x9000080L;
            if (selectionDirty != 0L) {
                if (viewModel != null) {
                    selection = viewModel.getSelection();
                } else {
                    selection = null;
                }
                updateRegistration(7, selection);
                if (selection != null) {
                    selectionValue = selection.get();
                } else {
                    selectionValue = null;
                }
                if (selectionValue != null) {
                    selectionIsCustomerActivity = selectionValue.equals("CUSTOMER ACTIVITY");
                } else {
                    selectionIsCustomerActivity = false;
                }
                if (selectionDirty != 0L) {
                    // This bit and the other high bits set below only record on the local copy
                    // which branch was taken. mDirtyFlags was already cleared and is not touched.
                    dirtyFlags |= selectionIsCustomerActivity ? 2251799813685248L : 1125899906842624L;
                }
                if (selectionIsCustomerActivity) {
                    totalTextVisibility = 0;
                } else {
                    totalTextVisibility = 8;
                }
            } else {
                selectionIsCustomerActivity = false;
                selectionValue = null;
                totalTextVisibility = 0;
                selection = null;
            }
            // Mask 0x9010200 also contains the filter bit 0x10000, because the footer rule later
            // combines the visit summary with the filter value.
            long visitSummaryDirty = dirtyFlags & 0x9010200L;
            if (visitSummaryDirty != 0L) {
                ObservableBoolean visitSummary;
                if (viewModel != null) {
                    visitSummary = viewModel.getVisitSummary();
                } else {
                    visitSummary = null;
                }
                updateRegistration(9, visitSummary);
                if (visitSummary != null) {
                    visitSummaryOn = visitSummary.get();
                } else {
                    visitSummaryOn = false;
                }
                long summaryCardDirty = dirtyFlags & 0x9000200L;
                if (summaryCardDirty != 0L) {
                    dirtyFlags_1 |= visitSummaryOn ? 8L : 4L;
                }
                if (visitSummaryDirty != 0L) {
                    if (visitSummaryOn) {
                        // 0x800 in the second mask means the summary is on. It is the gate that
                        // makes the later code check whether the filter differs from 1.
                        dirtyFlags_1 |= 0x800L;
                    } else {
                        dirtyFlags_1 |= 0x400L;
                    }
                }
                // summaryCard becomes GONE only when its own group is dirty and the summary is
                // off. When only the filter changed, the value stays VISIBLE, but summaryCard is
                // not touched, because its apply group needs 0x9000200.
                if (summaryCardDirty != 0L && !visitSummaryOn) {
                    summaryCardVisibility = 8;
                } else {
                    summaryCardVisibility = 0;
                }
            } else {
                visitSummaryOn = false;
                summaryCardVisibility = 0;
            }
            if ((dirtyFlags & 0x9000400L) != 0L) {
                ObservableBoolean optimizeRoute;
                if (viewModel != null) {
                    optimizeRoute = viewModel.getOptimizeRoute();
                } else {
                    optimizeRoute = null;
                }
                updateRegistration(10, optimizeRoute);
                if (optimizeRoute != null) {
                    optimizeRouteOn = optimizeRoute.get();
                } else {
                    optimizeRouteOn = false;
                }
            } else {
                optimizeRouteOn = false;
            }
            // loaderMessage is only registered and passed on; nothing is derived from it here.
            if ((dirtyFlags & 0x9000800L) != 0L) {
                if (viewModel != null) {
                    loaderMessage = viewModel.getLoaderMessage();
                } else {
                    loaderMessage = null;
                }
                updateRegistration(11, loaderMessage);
            } else {
                loaderMessage = null;
            }
            if ((dirtyFlags & 0x9004000L) != 0L) {
                ObservableBoolean nameSort;
                if (viewModel != null) {
                    nameSort = viewModel.getNameSort();
                } else {
                    nameSort = null;
                }
                updateRegistration(14, nameSort);
                if (nameSort != null) {
                    nameSortOn = nameSort.get();
                } else {
                    nameSortOn = false;
                }
            } else {
                nameSortOn = false;
            }
            if ((dirtyFlags & 0x9008000L) != 0L) {
                ObservableInt firmCount;
                if (viewModel != null) {
                    firmCount = viewModel.getFirmCount();
                } else {
                    firmCount = null;
                }
                updateRegistration(15, firmCount);
                // Example: a firmCount of 12 gives "Total : 12"; a missing view model or counter
                // gives "Total : 0".
                footerTextString = "Total : " + (firmCount != null ? firmCount.get() : 0);
            } else {
                footerTextString = null;
            }
            // The filter is read when either the filter or the selection changes, because the
            // selection rules below also depend on filter values 1 and 2. A null view model or
            // field reads as 0.
            if ((dirtyFlags & 0x9010080L) != 0L) {
                if (viewModel != null) {
                    firmFilter = viewModel.getFirmFilter();
                } else {
                    firmFilter = null;
                }
                updateRegistration(16, firmFilter);
                if (firmFilter != null) {
                    filterValue = firmFilter.get();
                } else {
                    filterValue = 0;
                }
                // Drawables are chosen only when the filter, the view model or full invalidation
                // is dirty. A change to the selection alone skips this block, and the backgrounds
                // stay as they were.
                long filterDirty = dirtyFlags & 0x9010000L;
                if (filterDirty != 0L) {
                    int filterIsSix;
                    if (filterValue == 6) {
                        filterIsSix = 1;
                    } else {
                        filterIsSix = 0;
                    }
                    int filterIsNine;
                    if (filterValue == 9) {
                        filterIsNine = 1;
                    } else {
                        filterIsNine = 0;
                    }
                    int filterIsEight;
                    if (filterValue == 8) {
                        filterIsEight = 1;
                    } else {
                        filterIsEight = 0;
                    }
                    // filterFiveOrTwo starts as filter == 5. It is forced to 1 later when the
                    // filter is 2, so by the time the sort rule runs it means 5 or 2.
                    if (filterValue == 5) {
                        filterFiveOrTwo = 1;
                    } else {
                        filterFiveOrTwo = 0;
                    }
                    int filterIsTen;
                    if (filterValue == 10) {
                        filterIsTen = 1;
                    } else {
                        filterIsTen = 0;
                    }
                    int filterIsThree;
                    if (filterValue == 3) {
                        filterIsThree = 1;
                    } else {
                        filterIsThree = 0;
                    }
                    int filterIsFour;
                    if (filterValue == 4) {
                        filterIsFour = 1;
                    } else {
                        filterIsFour = 0;
                    }
                    if (filterDirty != 0L) {
                        // These bits record which comparison was true, one pair per filter value,
                        // so the local mask reflects the chosen branch.
                        dirtyFlags |= filterIsSix != 0 ? 144115188075855872L : 72057594037927936L;
                    }
                    long filterDirtyAfter = dirtyFlags & 0x9010000L;
                    if (filterDirtyAfter != 0L) {
                        dirtyFlags_1 |= filterIsNine != 0 ? 32L : 16L;
                    }
                    if (filterDirtyAfter != 0L) {
                        dirtyFlags |= filterIsEight != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                    }
                    if ((dirtyFlags & 0x9010000L) != 0L) {
                        dirtyFlags |= filterFiveOrTwo != 0 ? 536870912L : 268435456L;
                    }
                    if ((dirtyFlags & 0x9010000L) != 0L) {
                        dirtyFlags |= filterIsTen != 0 ? 35184372088832L : 17592186044416L;
                    }
                    if ((dirtyFlags & 0x9010000L) != 0L) {
                        dirtyFlags |= filterIsThree != 0 ? 36028797018963968L : 18014398509481984L;
                    }
                    if ((dirtyFlags & 0x9010000L) != 0L) {
                        dirtyFlags_1 |= filterIsFour != 0 ? 512L : 256L;
                    }
                    // the selected filter's option gets the first drawable, the others the second
                    if (filterIsSix != 0) {
                        // Filter value to highlighted view: 1 titleText, 2 subtitleText, 3
                        // totalText, 4 emptyText, 5 valueLabel, 6 countText, 8 labelOne, 9
                        // helperText, 10 hintText. Example: filter 6 gives countText the first
                        // drawable id and every other option the second. Filter 0, the value when
                        // nothing is set, highlights none of them.
                        countTextBackground = AppCompatResources.getDrawable(countText.getContext(), 2131231254);
                    } else {
                        countTextBackground = AppCompatResources.getDrawable(countText.getContext(), 2131231267);
                    }
                    helperTextBackground = filterIsNine != 0 ? AppCompatResources.getDrawable(helperText.getContext(), 2131231254)
                            : AppCompatResources.getDrawable(helperText.getContext(), 2131231267);
                    Context context = labelOne.getContext();
                    labelOneBackground = filterIsEight != 0 ? AppCompatResources.getDrawable(context, 2131231254)
                            : AppCompatResources.getDrawable(context, 2131231267);
                    // At this point filterFiveOrTwo still means only filter == 5, so filter 2 does
                    // not highlight valueLabel.
                    if (filterFiveOrTwo != 0) {
                        valueLabelBackground = AppCompatResources.getDrawable(valueLabel.getContext(), 2131231254);
                    } else {
                        valueLabelBackground = AppCompatResources.getDrawable(valueLabel.getContext(), 2131231267);
                    }
                    if (filterIsTen != 0) {
                        hintTextBackground = AppCompatResources.getDrawable(this.hintText.getContext(), 2131231254);
                    } else {
                        hintTextBackground = AppCompatResources.getDrawable(this.hintText.getContext(), 2131231267);
                    }
                    if (filterIsThree != 0) {
                        totalTextBackground = AppCompatResources.getDrawable(totalText.getContext(), 2131231254);
                    } else {
                        totalTextBackground = AppCompatResources.getDrawable(totalText.getContext(), 2131231267);
                    }
                    emptyTextBackground = filterIsFour != 0 ? AppCompatResources.getDrawable(emptyText.getContext(), 2131231254)
                            : AppCompatResources.getDrawable(emptyText.getContext(), 2131231267);
                } else {
                    labelOneBackground = null;
                    filterFiveOrTwo = 0;
                    hintTextBackground = null;
                    totalTextBackground = null;
                    helperTextBackground = null;
                    countTextBackground = null;
                    emptyTextBackground = null;
                    valueLabelBackground = null;
                }
                // filterIsOne and filterIsTwo are also needed when only the selection changed, for
                // the CUSTOMERS and sort rules, so they are computed outside the drawable block.
                if (filterValue == 1) {
                    filterIsOne = true;
                } else {
                    filterIsOne = false;
                }
                if (filterValue == 2) {
                    filterIsTwo = 1;
                } else {
                    filterIsTwo = 0;
                }
                if ((dirtyFlags & 0x9010080L) != 0L) {
                    // 0x40000000 marks filter not 1, the only case in which the CUSTOMERS
                    // comparison later runs. Likewise 0x100000000 below marks filter not 2, the
                    // case in which filter == 5 is checked again.
                    dirtyFlags |= filterIsOne ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x9010000L) != 0L) {
                    dirtyFlags |= filterIsOne ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x9010080L) != 0L) {
                    dirtyFlags |= filterIsTwo != 0 ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x9010000L) != 0L) {
                    dirtyFlags |= filterIsTwo != 0 ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x9010000L) != 0L) {
                    // titleText and subtitleText get their backgrounds here, for filters 1 and 2.
                    if (filterIsOne) {
                        titleTextBackground = AppCompatResources.getDrawable(titleText.getContext(), 2131231254);
                    } else {
                        titleTextBackground = AppCompatResources.getDrawable(titleText.getContext(), 2131231267);
                    }
                    if (filterIsTwo != 0) {
                        subtitleTextBackground = AppCompatResources.getDrawable(subtitleText.getContext(), 2131231254);
                    } else {
                        subtitleTextBackground = AppCompatResources.getDrawable(subtitleText.getContext(), 2131231267);
                    }
                } else {
                    titleTextBackground = null;
                    subtitleTextBackground = null;
                }
            } else {
                filterIsOne = false;
                filterIsTwo = 0;
                filterValue = 0;
                filterFiveOrTwo = 0;
                subtitleTextBackground = null;
                hintTextBackground = null;
                totalTextBackground = null;
                titleTextBackground = null;
                firmFilter = null;
                helperTextBackground = null;
                countTextBackground = null;
                emptyTextBackground = null;
                valueLabelBackground = null;
                labelOneBackground = null;
            }
            // A null view model or field reads as false, unchecking secondCheckBox.
            if ((dirtyFlags & 0x9080000L) != 0L) {
                ObservableBoolean billedUnbilledSort;
                if (viewModel != null) {
                    billedUnbilledSort = viewModel.getBilledUnbilledSort();
                } else {
                    billedUnbilledSort = null;
                }
                updateRegistration(19, billedUnbilledSort);
                if (billedUnbilledSort != null) {
                    billedUnbilledSortOn = billedUnbilledSort.get();
                } else {
                    billedUnbilledSortOn = false;
                }
            } else {
                billedUnbilledSortOn = false;
            }
            // A null summary makes every count 0. The five counts with a > 0 test then hide their
            // views. titleText, subtitleText, emptyText and totalText take no visibility from the
            // counts and still show their label with 0.
            long firmCountsDirty = dirtyFlags & 0x9c00000L;
            if (firmCountsDirty != 0L) {
                ObservableField<BeatSummary> firmCounts;
                if (viewModel != null) {
                    firmCounts = viewModel.getFirmCounts();
                } else {
                    firmCounts = null;
                }
                updateRegistration(22, firmCounts);
                BeatSummary firmCountsValue;
                if (firmCounts != null) {
                    firmCountsValue = firmCounts.get();
                } else {
                    firmCountsValue = null;
                }
                updateRegistration(23, firmCountsValue);
                int allBeatCount;
                int completedBeatTotal;
                int allScheduledBeatCount;
                int scheduledBeatCount;
                int orderBookingCount;
                int vanBookingCount;
                int inCompleteBeatCount;
                int visits;
                int inProgressBeatCount;
                if (firmCountsValue != null) {
                    allBeatCount = firmCountsValue.getAllBeatCount();
                    completedBeatTotal = firmCountsValue.getCompletedBeatTotal();
                    allScheduledBeatCount = firmCountsValue.getAllScheduledBeatCount();
                    scheduledBeatCount = firmCountsValue.getScheduledBeatCount();
                    orderBookingCount = firmCountsValue.getOrderBookingCount();
                    vanBookingCount = firmCountsValue.getVanBookingCount();
                    inCompleteBeatCount = firmCountsValue.getInCompleteBeatCount();
                    visits = firmCountsValue.getVisits();
                    inProgressBeatCount = firmCountsValue.getInProgressBeatCount();
                } else {
                    inProgressBeatCount = 0;
                    allBeatCount = 0;
                    completedBeatTotal = 0;
                    allScheduledBeatCount = 0;
                    scheduledBeatCount = 0;
                    orderBookingCount = 0;
                    vanBookingCount = 0;
                    inCompleteBeatCount = 0;
                    visits = 0;
                }
                String allBeatCountText = Integer.toString(allBeatCount);
                String completedBeatTotalText = Integer.toString(completedBeatTotal);
                int hasCompletedBeats;
                if (completedBeatTotal > 0) {
                    hasCompletedBeats = 1;
                } else {
                    hasCompletedBeats = 0;
                }
                String allScheduledBeatCountText = Integer.toString(allScheduledBeatCount);
                int hasAllScheduledBeats;
                if (allScheduledBeatCount > 0) {
                    hasAllScheduledBeats = 1;
                } else {
                    hasAllScheduledBeats = 0;
                }
                String scheduledBeatCountText = Integer.toString(scheduledBeatCount);
                int hasOrderBookings;
                if (orderBookingCount > 0) {
                    hasOrderBookings = 1;
                } else {
                    hasOrderBookings = 0;
                }
                String orderBookingCountText = Integer.toString(orderBookingCount);
                String vanBookingCountText = Integer.toString(vanBookingCount);
                String inCompleteBeatCountText = Integer.toString(inCompleteBeatCount);
                String visitsText = Integer.toString(visits);
                int hasVisits;
                if (visits > 0) {
                    hasVisits = 1;
                } else {
                    hasVisits = 0;
                }
                int hasInProgressBeats;
                if (inProgressBeatCount > 0) {
                    hasInProgressBeats = 1;
                } else {
                    hasInProgressBeats = 0;
                }
                String inProgressBeatCountText = Integer.toString(inProgressBeatCount);
                if (firmCountsDirty != 0L) {
                    dirtyFlags_1 |= hasCompletedBeats != 0 ? 2L : 1L;
                }
                if (firmCountsDirty != 0L) {
                    dirtyFlags |= hasAllScheduledBeats != 0 ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x9c00000L) != 0L) {
                    dirtyFlags |= hasOrderBookings != 0 ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x9c00000L) != 0L) {
                    dirtyFlags |= hasVisits != 0 ? 2305843009213693952L : 1152921504606846976L;
                }
                // Same branch record for the in-progress count, written as one conditional
                // expression.
                dirtyFlags = (dirtyFlags & 0x9c00000L) != 0L ? dirtyFlags | (hasInProgressBeats != 0 ? 34359738368L : 17179869184L) : dirtyFlags;
                String subtitleLabel = subtitleText.getResources().getString(2131886801);
                String separator = DateFormats.SEPARATOR;
                // Each label is its resource string, then DateFormats.SEPARATOR, then the count.
                // With 3 beats in total, subtitleText reads the string, the separator and "3".
                subtitleTextString = subtitleLabel + separator + allBeatCountText;
                valueLabelString = valueLabel.getResources().getString(2131886285) + separator + completedBeatTotalText;
                // Example: a completedBeatTotal of 0 hides valueLabel (8). A total of 5 shows it
                // (0), with the label, separator and "5".
                valueLabelVisibility = hasCompletedBeats != 0 ? 0 : 8;
                countTextString = countText.getResources().getString(2131886456) + separator + allScheduledBeatCountText;
                countTextVisibility = hasAllScheduledBeats != 0 ? 0 : 8;
                emptyTextString = emptyText.getResources().getString(2131886247) + separator + scheduledBeatCountText;
                labelOneVisibility = hasOrderBookings != 0 ? 0 : 8;
                labelOneString = labelOne.getResources().getString(2131886669) + separator + orderBookingCountText;
                // totalText shows the van booking count, but its visibility comes only from the
                // selection rule above.
                totalTextString = totalText.getResources().getString(2131886458) + separator + vanBookingCountText;
                titleTextString = titleText.getResources().getString(2131886923) + separator + inCompleteBeatCountText;
                helperTextString = helperText.getResources().getString(2131886978) + separator + visitsText;
                helperTextVisibility = hasVisits != 0 ? 0 : 8;
                hintTextVisibility = hasInProgressBeats != 0 ? 0 : 8;
                hintTextString = this.hintText.getResources().getString(2131886972) + separator + inProgressBeatCountText;
            } else {
                titleTextString = null;
                subtitleTextString = null;
                emptyTextString = null;
                countTextString = null;
                valueLabelVisibility = 0;
                valueLabelString = null;
                hintTextVisibility = 0;
                hintTextString = null;
                labelOneVisibility = 0;
                labelOneString = null;
                countTextVisibility = 0;
                helperTextVisibility = 0;
                totalTextString = null;
                helperTextString = null;
            }
        } else {
            // None of the view-model bits is dirty, so every derived value takes a neutral
            // default. None of these defaults reaches a view, because each apply group that uses
            // them needs one of the bits that were not set.
            titleTextString = null;
            helperTextBackground = null;
            subtitleTextString = null;
            emptyTextString = null;
            countTextString = null;
            emptyTextBackground = null;
            totalTextBackground = null;
            filterIsOne = false;
            labelOneBackground = null;
            valueLabelBackground = null;
            hintTextBackground = null;
            countTextBackground = null;
            subtitleTextBackground = null;
            titleTextBackground = null;
            footerTextString = null;
            billedUnbilledSortOn = false;
            optimizeRouteOn = false;
            nameSortOn = false;
            selectionIsCustomerActivity = false;
            loaderMessage = null;
            visitSummaryOn = false;
            staffRouteList = null;
            hasDesignationPermission = 0;
            designationPermissionValue = null;
            selectedStaffRouteValue = null;
            summaryCardVisibility = 0;
            helperTextString = null;
            valueLabelVisibility = 0;
            valueLabelString = null;
            selection = null;
            selectionValue = null;
            firmFilter = null;
            hintTextVisibility = 0;
            hintTextString = null;
            labelOneVisibility = 0;
            labelOneString = null;
            filterIsTwo = 0;
            totalTextString = null;
            filterValue = 0;
            countTextVisibility = 0;
            filterFiveOrTwo = 0;
            helperTextVisibility = 0;
            distanceSortOn = false;
            firmSearchText = null;
            totalTextVisibility = 0;
        }
        Resource<StockTransfers> transfersDataValue;
        // The transfers value is read on invalidation, on new LiveData or on a change in its
        // Resource. It is registered as ids 4 and 21 so that changes inside that Resource mark
        // 0x10 or 0x200000. The view-model bit is not in 0x8200110, so setViewModel alone does not
        // read it again.
        if ((dirtyFlags & 0x8200110L) != 0L) {
            if (transfersData != null) {
                transfersDataValue = transfersData.getValue();
            } else {
                transfersDataValue = null;
            }
            updateRegistration(4, transfersDataValue);
            if (transfersDataValue == null) {
                transfersDataValue = null;
            }
            updateRegistration(21, transfersDataValue);
        } else {
            transfersDataValue = null;
        }
        Resource<List<StaffAssignment>> itemsDataValue;
        // Same scheme for the items LiveData: ids 12 and 20, mask 0x8121000, independent of the
        // view model.
        if ((dirtyFlags & 0x8121000L) != 0L) {
            if (itemsData != null) {
                itemsDataValue = itemsData.getValue();
            } else {
                itemsDataValue = null;
            }
            updateRegistration(12, itemsDataValue);
            if (itemsDataValue == null) {
                itemsDataValue = null;
            }
            updateRegistration(20, itemsDataValue);
        } else {
            itemsDataValue = null;
        }
        boolean createCustomer;
        // isCreateCustomer is consulted only when the permission exists, which was recorded as
        // 0x80 in the second mask.
        if ((dirtyFlags_1 & 0x80L) != 0L && designationPermissionValue != null) {
            createCustomer = designationPermissionValue.isCreateCustomer();
        } else {
            createCustomer = false;
        }
        int notFilterOne;
        boolean customersOrFilterOne;
        // Conditions are evaluated lazily here. The CUSTOMERS test runs only when the filter is
        // not 1, filter == 5 only when the filter is not 2, and filter != 1 only when the visit
        // summary is on. With none of those branch bits set, both results take their defaults.
        if ((dirtyFlags & 0x140000000L) == 0L && (dirtyFlags_1 & 0x800L) == 0L) {
            customersOrFilterOne = false;
            notFilterOne = 0;
        } else {
            if ((dirtyFlags & 0x40000000L) != 0L) {
                // If only the filter changed, the selection group above did not run, so the
                // selection is fetched and registered here before it is compared.
                if (viewModel != null) {
                    selection = viewModel.getSelection();
                }
                updateRegistration(7, selection);
                if (selection != null) {
                    selectionValue = selection.get();
                }
                if (selectionValue != null) {
                    customersOrFilterOne = selectionValue.equals("CUSTOMERS");
                } else {
                    customersOrFilterOne = false;
                }
            } else {
                customersOrFilterOne = false;
            }
            long filterFiveDirty = dirtyFlags & 0x100000000L;
            if (filterFiveDirty == 0L && (dirtyFlags_1 & 0x800L) == 0L) {
                notFilterOne = 0;
            } else {
                // Falls back to the filter group's locals when there is no view model. With no
                // view model these are null and 0.
                ObservableInt currentFirmFilter = viewModel != null ? viewModel.getFirmFilter() : firmFilter;
                updateRegistration(16, currentFirmFilter);
                int currentFilterValue = currentFirmFilter != null ? currentFirmFilter.get() : filterValue;
                if (filterFiveDirty != 0L) {
                    if (currentFilterValue == 5) {
                        filterFiveOrTwo = 1;
                    } else {
                        filterFiveOrTwo = 0;
                    }
                    if ((dirtyFlags & 0x9010000L) != 0L) {
                        dirtyFlags |= filterFiveOrTwo != 0 ? 536870912L : 268435456L;
                    }
                }
                if ((dirtyFlags_1 & 0x800L) != 0L) {
                    // Example: summary on with filter 3 gives 1, so the footer will show; filter 1
                    // gives 0.
                    notFilterOne = currentFilterValue != 1 ? 1 : 0;
                } else {
                    notFilterOne = 0;
                }
            }
        }
        long filterOrSelectionDirty = dirtyFlags & 0x9010080L;
        // Finishes the two OR conditions. customersOrFilterOne becomes filter == 1 or selection
        // equals "CUSTOMERS", and filterFiveOrTwo becomes filter 5 or 2. Example: filter 1 with
        // any selection, or filter 4 with "CUSTOMERS", both give true.
        if (filterOrSelectionDirty != 0L) {
            if (filterIsOne) {
                customersOrFilterOne = true;
            }
            if (filterIsTwo != 0) {
                filterFiveOrTwo = 1;
            }
            if (filterOrSelectionDirty != 0L) {
                dirtyFlags |= customersOrFilterOne ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x9010080L) != 0L) {
                if (filterFiveOrTwo != 0) {
                    // 0x2000 in the second mask records filter 5 or 2 and allows the Book Order
                    // test below to run.
                    dirtyFlags_1 |= 0x2000L;
                } else {
                    dirtyFlags_1 |= 0x1000L;
                }
            }
        } else {
            customersOrFilterOne = false;
            filterFiveOrTwo = 0;
        }
        // The save button is VISIBLE only with a permission whose isCreateCustomer() is true. A
        // null permission or false gives GONE. Example: setViewModel(null) leaves the permission
        // null, so the button is hidden.
        long saveButtonDirty = dirtyFlags & 0x9000002L;
        int saveButtonVisibility;
        if (saveButtonDirty != 0L) {
            if (hasDesignationPermission == 0) {
                createCustomer = false;
            }
            if (saveButtonDirty != 0L) {
                dirtyFlags |= createCustomer ? 9007199254740992L : 4503599627370496L;
            }
            if (!createCustomer) {
                saveButtonVisibility = 8;
            } else {
                saveButtonVisibility = 0;
            }
        } else {
            saveButtonVisibility = 0;
        }
        // footerLayout shows only when the visit summary is on and the filter is not 1.
        // notFilterOne is zeroed when the summary is off, so the result is exactly that AND.
        long footerLayoutDirty = dirtyFlags & 0x9010200L;
        int footerLayoutVisibility;
        if (footerLayoutDirty != 0L) {
            if (!visitSummaryOn) {
                notFilterOne = 0;
            }
            if (footerLayoutDirty != 0L) {
                dirtyFlags |= notFilterOne != 0 ? 2199023255552L : 1099511627776L;
            }
            footerLayoutVisibility = notFilterOne != 0 ? 0 : 8;
        } else {
            footerLayoutVisibility = 0;
        }
        // 0x800000000000000 is the branch bit for customersOrFilterOne being true, so the Promoter
        // test runs only then. 0x2000 in the second mask allows the Book Order test.
        long promoterDirty = dirtyFlags & 0x800000000000000L;
        boolean selectionIsBookOrder;
        boolean bookOrderOrCustomerActivity;
        boolean notPromoter;
        if (promoterDirty == 0L && (dirtyFlags_1 & 0x2000L) == 0L) {
            selectionIsBookOrder = false;
            bookOrderOrCustomerActivity = true;
            notPromoter = false;
        } else {
            ObservableField<String> currentSelection = viewModel != null ? viewModel.getSelection() : selection;
            updateRegistration(7, currentSelection);
            // The selection is fetched again for the same reason as above: its group may not have
            // run during this pass.
            selectionValue = currentSelection != null ? currentSelection.get() : selectionValue;
            if (promoterDirty != 0L) {
                // notPromoter is true unless the selection is exactly "Promoter"; a null selection
                // counts as not Promoter.
                boolean selectionIsPromoter = selectionValue != null ? selectionValue.equals("Promoter") : false;
                bookOrderOrCustomerActivity = true;
                notPromoter = !selectionIsPromoter;
            } else {
                bookOrderOrCustomerActivity = true;
                notPromoter = false;
            }
            long bookOrderDirty = dirtyFlags_1 & 0x2000L;
            if (bookOrderDirty != 0L) {
                if (selectionValue != null) {
                    selectionIsBookOrder = selectionValue.equals("Book Order");
                } else {
                    selectionIsBookOrder = false;
                }
                if (bookOrderDirty != 0L) {
                    // 0x1000000000 records that the selection is not "Book Order", which lets the
                    // CUSTOMER ACTIVITY test below run.
                    dirtyFlags |= selectionIsBookOrder ? 137438953472L : 68719476736L;
                }
            } else {
                selectionIsBookOrder = false;
            }
        }
        boolean filterLayoutVisible;
        if ((dirtyFlags & 0x9010080L) != 0L) {
            // filterLayout is visible when (filter 1 or selection "CUSTOMERS") and the selection
            // is not "Promoter". Example: filter 1 with "Promoter" hides it; filter 1 with a null
            // selection shows it.
            filterLayoutVisible = !customersOrFilterOne ? false : notPromoter;
        } else {
            filterLayoutVisible = false;
        }
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (selectionValue != null) {
                // Repeats the CUSTOMER ACTIVITY test against selectionValue, which may have been
                // fetched again above.
                selectionIsCustomerActivity = selectionValue.equals("CUSTOMER ACTIVITY");
            }
            if ((dirtyFlags & 0x9000080L) != 0L) {
                dirtyFlags |= selectionIsCustomerActivity ? 2251799813685248L : 1125899906842624L;
            }
        }
        // bookOrderOrCustomerActivity ends as selection "Book Order" or "CUSTOMER ACTIVITY", and
        // false whenever the filter is neither 5 nor 2.
        if ((dirtyFlags_1 & 0x2000L) != 0L) {
            if (!selectionIsBookOrder) {
                bookOrderOrCustomerActivity = selectionIsCustomerActivity;
            }
        } else {
            bookOrderOrCustomerActivity = false;
        }
        long sortLayoutDirty = dirtyFlags & 0x9010080L;
        // The mask's top bit is clear, so the sign test gives only 0 or 1. Any nonzero result
        // means the filter, selection, view model or full invalidation is dirty.
        int sortLayoutDirtyCompare = sortLayoutDirty < 0L ? -1 : sortLayoutDirty == 0L ? 0 : 1;
        boolean sortLayoutVisible;
        if (sortLayoutDirtyCompare != 0) {
            // Sort controls show only for filter 5 or 2 with selection "Book Order" or "CUSTOMER
            // ACTIVITY". Example: filter 2 with "Book Order" shows them; filter 5 with
            // "CUSTOMERS", or filter 3 with any selection, hides them.
            sortLayoutVisible = filterFiveOrTwo != 0 ? bookOrderOrCustomerActivity : false;
        } else {
            sortLayoutVisible = false;
        }
        // Wiring that runs only on full invalidation. Click ids: subtitleText 1, valueLabel 2,
        // totalText 3, emptyText 4, labelOne 5, hintText 6, helperText 7, countText 8, titleText
        // 9, saveButton 10, iconView 11. The text watcher and the four checked listeners are
        // attached here as well.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            saveButton.setOnClickListener(mCallback10);
            titleText.setOnClickListener(mCallback9);
            subtitleText.setOnClickListener(mCallback1);
            emptyText.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(searchField, null, null, null, firmSearchListener);
            countText.setOnClickListener(mCallback8);
            totalText.setOnClickListener(mCallback3);
            iconView.setOnClickListener(mCallback11);
            CompoundButtonBindingAdapter.setListeners(nameSortRadio, null, nameSortListener);
            CompoundButtonBindingAdapter.setListeners(distanceSortRadio, null, distanceSortListener);
            CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, optimizeRouteListener);
            CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, billedUnbilledSortListener);
            labelOne.setOnClickListener(mCallback5);
            // labelTwo gets fixed text, a resource string followed by " : ", and is never updated
            // after this.
            TextViewBindingAdapter.setText(labelTwo, labelTwo.getResources().getString(2131886777) + " : ");
            this.hintText.setOnClickListener(mCallback6);
            valueLabel.setOnClickListener(mCallback2);
            helperText.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x9000002L) != 0L) {
            saveButton.setVisibility(saveButtonVisibility);
        }
        if ((dirtyFlags & 0x9010000L) != 0L) {
            ViewBindingAdapter.setBackground(titleText, titleTextBackground);
            ViewBindingAdapter.setBackground(subtitleText, subtitleTextBackground);
            ViewBindingAdapter.setBackground(emptyText, emptyTextBackground);
            ViewBindingAdapter.setBackground(countText, countTextBackground);
            ViewBindingAdapter.setBackground(totalText, totalTextBackground);
            ViewBindingAdapter.setBackground(labelOne, labelOneBackground);
            ViewBindingAdapter.setBackground(this.hintText, hintTextBackground);
            ViewBindingAdapter.setBackground(valueLabel, valueLabelBackground);
            // footerText is shown only for filter 1, in the same group that sets the backgrounds.
            EditTextBindings.setVisible(footerText, filterIsOne);
            ViewBindingAdapter.setBackground(helperText, helperTextBackground);
        }
        if ((dirtyFlags & 0x9c00000L) != 0L) {
            // Texts and count-based visibilities are applied together, so a null summary shows 0
            // counts and hides the five gated views at once.
            TextViewBindingAdapter.setText(titleText, titleTextString);
            TextViewBindingAdapter.setText(subtitleText, subtitleTextString);
            TextViewBindingAdapter.setText(emptyText, emptyTextString);
            TextViewBindingAdapter.setText(countText, countTextString);
            countText.setVisibility(countTextVisibility);
            TextViewBindingAdapter.setText(totalText, totalTextString);
            TextViewBindingAdapter.setText(labelOne, labelOneString);
            labelOne.setVisibility(labelOneVisibility);
            TextViewBindingAdapter.setText(this.hintText, hintTextString);
            this.hintText.setVisibility(hintTextVisibility);
            TextViewBindingAdapter.setText(valueLabel, valueLabelString);
            valueLabel.setVisibility(valueLabelVisibility);
            TextViewBindingAdapter.setText(helperText, helperTextString);
            helperText.setVisibility(helperTextVisibility);
        }
        if ((dirtyFlags & 0x9000200L) != 0L) {
            summaryCard.setVisibility(summaryCardVisibility);
        }
        if ((dirtyFlags & 0x9000049L) != 0L) {
            // The spinner receives the selected Beat, the route list, the inverse listener and the
            // view model in one call, so a change to any of the three observables rebinds all of
            // them.
            MasterSpinnerBindings.bindMasterItems(typeSpinner, selectedStaffRouteValue, staffRouteList, selectedStaffRouteListener, viewModel);
        }
        if ((dirtyFlags & 0x9000020L) != 0L) {
            TextViewBindingAdapter.setText(searchField, firmSearchText);
        }
        if ((dirtyFlags & 0x9000080L) != 0L) {
            // totalText's visibility comes from the selection group, separately from its text,
            // which comes from the counts.
            totalText.setVisibility(totalTextVisibility);
        }
        if ((dirtyFlags & 0x9000800L) != 0L) {
            headerSection.setProgressModel(loaderMessage);
        }
        if (sortLayoutDirtyCompare != 0) {
            // iconView and sortLayout share one flag; filterLayout uses the filter-layout rule.
            EditTextBindings.setVisible(iconView, sortLayoutVisible);
            EditTextBindings.setVisible(sortLayout, sortLayoutVisible);
            EditTextBindings.setVisible(filterLayout, filterLayoutVisible);
        }
        // 0xc000000 is full invalidation or setFragment. The handler goes only to the included
        // loading state.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            mboundView25.setState(coreHandler);
        }
        if ((dirtyFlags & 0x8200110L) != 0L) {
            // mboundView25 gets the transfers Resource, which is null when there is no LiveData or
            // no value yet.
            mboundView25.setResource(transfersDataValue);
        }
        if ((dirtyFlags & 0x9004000L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches. So the listener's own write coming back here does not set the radio again.
            CompoundButtonBindingAdapter.setChecked(nameSortRadio, nameSortOn);
        }
        if ((dirtyFlags & 0x9000004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(distanceSortRadio, distanceSortOn);
        }
        if ((dirtyFlags & 0x9000400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstCheckBox, optimizeRouteOn);
        }
        if ((dirtyFlags & 0x9080000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondCheckBox, billedUnbilledSortOn);
        }
        if ((dirtyFlags & 0x9010200L) != 0L) {
            // Applied with mask 0x9010200, so a filter change alone can hide or show the footer.
            footerLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0x8121000L) != 0L) {
            // footerSection receives the items Resource on invalidation, on new LiveData or when
            // its current Resource changes.
            this.footerSection.setResource(itemsDataValue);
        }
        if ((dirtyFlags & 0x9008000L) != 0L) {
            // footerText is updated only through the firmCount group; its visibility is set
            // separately, from filter 1.
            TextViewBindingAdapter.setText(footerText, footerTextString);
        }
        // Includes run after the parent, so in the same pass they apply the values just handed to
        // them.
        executeBindingsOn(mboundView25);
        executeBindingsOn(this.footerSection);
        executeBindingsOn(headerSection);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps variable ids 120, 270, 232 and 293 to the four setters, the same ids each setter
        // notifies. Any other id returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (120 == variableId) {
            setViewModel((FirmsViewModel) variable);
        } else if (270 == variableId) {
            setItemsData((LiveData) variable);
        } else if (232 == variableId) {
            setFragment((ResultHandler) variable);
        } else if (293 == variableId) {
            setTransfersData((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
