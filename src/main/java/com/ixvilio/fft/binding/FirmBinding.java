/*
 * Binds a firm screen's views to a FirmsViewModel and a click handler, keeping two radio buttons,
 * a spinner, count labels, firm details and permission-gated labels in step with the view model's
 * observables. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the values whose
 * bits are set, re-registers listeners on what it read, and writes the views. The two radio
 * buttons and the spinner also push user changes back into the view model through inverse
 * listeners. Each click listener is built with this binding and a source id, and onItemClick
 * forwards every such click to the current session handler.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilio.core.ClickHandler;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

/**
 * Dirty-bit layout used throughout: bits 0x1 to 0x400 stand for the eleven observed slots 0 to 10,
 * 0x800 for the session, 0x1000 for the view model, 0x2000 and 0x4000 for two Firm properties, and
 * 0x8000 for a full refresh. Bits above 0x8000 are only ever set on the local copy inside
 * executeBindings, where they record which way each condition went.
 */
public class FirmBinding extends CustomerMapBinding implements ViewClickListener.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
            private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression. mapBindings stores each one at the index
     * given here, which is why bindings 24 to 33 are filled and handed to the superclass
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.firm_days_action, 24);
        sViewsWithIds.put(R.id.firm_days_header, 25);
        sViewsWithIds.put(R.id.filter_layout, 26);
        sViewsWithIds.put(R.id.route_spinner_card, 27);
        sViewsWithIds.put(R.id.report_total_value, 28);
        sViewsWithIds.put(R.id.filter_action, 29);
        sViewsWithIds.put(R.id.firms_items_layout, 30);
        sViewsWithIds.put(R.id.firms_items_recycler, 31);
        sViewsWithIds.put(R.id.firm_counts_layout, 32);
        sViewsWithIds.put(R.id.other_layout, 33);
    }
    // views
    @Nullable
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
            /**
             * Inverse half of the two-way binding on radioAll: whenever its checked state changes,
             * the new state is written into the view model's beat-plan ObservableBoolean. The
             * 0x8000 block of executeBindings installs it on radioAll.
             */
            private androidx.databinding.InverseBindingListener beatPlanandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = radioAll.isChecked();
            // firmsViewModel
            FirmsViewModel firmsViewModel = FirmBinding.this.firmsViewModel;
            // firmsViewModel != null
            boolean firmsViewModelJavaLangObjectNull = (firmsViewModel) != (null);
            // firmsViewModel.getBeatPlan()
            androidx.databinding.ObservableBoolean firmsViewModelBeatPlan = null;
            // firmsViewModel.getBeatPlan() != null
            boolean firmsViewModelBeatPlanJavaLangObjectNull = false;



            // If either the view model or its beat-plan field is null, the user's change is
            // dropped and not stored anywhere.
            if (firmsViewModelJavaLangObjectNull) {


                firmsViewModelBeatPlan = firmsViewModel.getBeatPlan();

                firmsViewModelBeatPlanJavaLangObjectNull = (firmsViewModelBeatPlan) != (null);
                if (firmsViewModelBeatPlanJavaLangObjectNull) {




                    // ObservableBoolean notifies only when the value really changes. This write
                    // marks 0x400 through onChangeBeatPlan, and the next pass sets radioAll to the
                    // state it already shows.
                    firmsViewModelBeatPlan.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
            /**
             * Inverse half of the two-way binding on radioOther: its checked state is copied into
             * the view model's customer ObservableBoolean, which executeBindings reads back in the
             * 0x9020 block.
             */
            private androidx.databinding.InverseBindingListener customerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = radioOther.isChecked();
            // firmsViewModel
            FirmsViewModel firmsViewModel = FirmBinding.this.firmsViewModel;
            // firmsViewModel != null
            boolean firmsViewModelJavaLangObjectNull = (firmsViewModel) != (null);
            // firmsViewModel.getCustomer()
            androidx.databinding.ObservableBoolean firmsViewModelCustomer = null;
            // firmsViewModel.getCustomer() != null
            boolean firmsViewModelCustomerJavaLangObjectNull = false;



            // A null view model or customer field drops the change, as with the beat-plan
            // listener.
            if (firmsViewModelJavaLangObjectNull) {


                firmsViewModelCustomer = firmsViewModel.getCustomer();

                firmsViewModelCustomerJavaLangObjectNull = (firmsViewModelCustomer) != (null);
                if (firmsViewModelCustomerJavaLangObjectNull) {




                    firmsViewModelCustomer.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
            /**
             * Inverse listener for sortSpinner: MasterSpinnerBindings reads the chosen item as a
             * Beat and it is stored in selectedStaffRoute. bindMasterItems receives this listener
             * in the 0x90c2 block.
             */
            private androidx.databinding.InverseBindingListener staffrouteSpinnerandroidSelectedItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Beat callbackArg_0 = com.ixvilio.fft.binding2.MasterSpinnerBindings.getSelectedMasterItem(sortSpinner);
            // firmsViewModel
            FirmsViewModel firmsViewModel = FirmBinding.this.firmsViewModel;
            // firmsViewModel != null
            boolean firmsViewModelJavaLangObjectNull = (firmsViewModel) != (null);
            // firmsViewModel.getSelectedStaffRoute()
            androidx.databinding.ObservableField<Beat> firmsViewModelSelectedStaffRoute = null;
            // firmsViewModel.getSelectedStaffRoute() != null
            boolean firmsViewModelSelectedStaffRouteJavaLangObjectNull = false;



            if (firmsViewModelJavaLangObjectNull) {


                firmsViewModelSelectedStaffRoute = firmsViewModel.getSelectedStaffRoute();

                firmsViewModelSelectedStaffRouteJavaLangObjectNull = (firmsViewModelSelectedStaffRoute) != (null);
                if (firmsViewModelSelectedStaffRouteJavaLangObjectNull) {




                    // Setting the field marks 0x2 through onChangeSelectedStaffRoute, so the
                    // spinner block runs again and registers slot 6 on the newly chosen Beat.
                    firmsViewModelSelectedStaffRoute.set(((Beat) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Click listeners, each built with this binding as callback and a fixed source id. The field
     * numbers do not match the ids they carry (mCallback4 carries 12), so check the constructor,
     * not the name, to see which id a view reports.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Pending-change bits, read and written only under synchronized(this). The -1 start value is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 34-slot array, indexes 0 to 33, with the views it finds;
     * sViewsWithIds supplies the indexes for the views that have only an id.
     */
    public FirmBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The count 11 passed to the superclass matches the slot ids 0 to 10 that updateRegistration
     * and onFieldChange use. The views follow, each cast to its widget type.
     */
    private FirmBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 11
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
        , (android.widget.RadioGroup) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[28]
        , (androidx.cardview.widget.CardView) bindings[25]
        , (android.widget.RelativeLayout) bindings[24]
        , (androidx.cardview.widget.CardView) bindings[32]
        , (com.google.android.flexbox.FlexboxLayout) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (android.widget.RelativeLayout) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.widget.FrameLayout) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[27]
        );
        // mapBindings locates bound views through their tags; each tag is cleared once its view
        // has been captured.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.radioAll.setTag(null);
        this.card1.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.completedLabel.setTag(null);
        this.radioOther.setTag(null);
        this.filterLabel.setTag(null);
        this.filterButton.setTag(null);
        this.sortLabel.setTag(null);
        this.sortSpinner.setTag(null);
        this.amountLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.statusLabel.setTag(null);
        // The root CoordinatorLayout is kept only in this class and receives no bound values in
        // executeBindings.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyLabel.setTag(null);
        this.countLabel.setTag(null);
        this.bottomLayout.setTag(null);
        this.totalLabel.setTag(null);
        this.addButton.setTag(null);
        // Tags the root with this binding so the binding can be found again from its view.
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickListener(this, 12);
        // Source ids 1 to 15 are each used exactly once across the fifteen listeners, and
        // onItemClick has a case for every one of them.
        mCallback10 = new ViewClickListener(this, 1);
        mCallback8 = new ViewClickListener(this, 5);
        mCallback13 = new ViewClickListener(this, 13);
        mCallback5 = new ViewClickListener(this, 10);
        mCallback12 = new ViewClickListener(this, 11);
        mCallback7 = new ViewClickListener(this, 15);
        mCallback11 = new ViewClickListener(this, 8);
        mCallback14 = new ViewClickListener(this, 4);
        mCallback9 = new ViewClickListener(this, 9);
        mCallback6 = new ViewClickListener(this, 6);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback15 = new ViewClickListener(this, 14);
        mCallback3 = new ViewClickListener(this, 7);
        mCallback1 = new ViewClickListener(this, 3);
        // invalidateAll sets only 0x8000. Every refresh mask in executeBindings includes that bit,
        // so the first pass wires every listener and computes every value.
        invalidateAll();
    }

    /**
     * True while any bit, including the session bit 0x800, is waiting for executeBindings. It
     * reads under the same lock that the setters and change callbacks use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Earlier partial bits are discarded, since the 0x8000 pass
            // recomputes everything they could have asked for.
            mDirtyFlags = 32768L;
        }
        // requestRebind schedules the pass instead of running it here, so several changes made in
        // a row can be handled by one pass.
        requestRebind();
    }

    /**
     * Stores the handler in the inherited session field, which onItemClick reads on each click,
     * and marks bit 0x800. notifyPropertyChanged(156) reports the change under the same id that
     * setVariable routes to this setter.
     */
    @Override
    public void setSession(DialogCallback clickHandler) {
        this.session = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setFirmsViewModel(FirmsViewModel firmsViewModel) {
        this.firmsViewModel = firmsViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every refresh mask, so a new view model causes all of its
            // observables to be read again and each slot the pass reaches to be re-registered.
            // With null, every read falls back to null, false or 0, and every label gated by a
            // permission is hidden.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, so these cases must stay in step with those calls. A true result means a
     * bit was marked and the base class schedules a rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirm((Firm) object, fieldId);
            case 1 :
                return onChangeSelectedStaffRoute((androidx.databinding.ObservableField<Beat>) object, fieldId);
            case 2 :
                return onChangeFirmCountsLiveData((androidx.databinding.ObservableField<BeatSummary>) object, fieldId);
            case 3 :
                return onChangeFirmCounts((BeatSummary) object, fieldId);
            case 4 :
                return onChangeChannelPermission((androidx.databinding.ObservableField<FootprintsPermission>) object, fieldId);
            case 5 :
                return onChangeCustomer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeStaffRoute((Beat) object, fieldId);
            case 7 :
                return onChangeStaffRouteList((androidx.databinding.ObservableList<Beat>) object, fieldId);
            case 8 :
                return onChangeDesignationPermission((androidx.databinding.ObservableField<FootprintsPermission>) object, fieldId);
            case 9 :
                return onChangeFirmLiveData((androidx.databinding.ObservableField<Firm>) object, fieldId);
            case 10 :
                return onChangeBeatPlan((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 watches the Firm object itself. Id 0, the all-properties id, marks 0x1, which every
     * firm-driven mask includes. Property 47 marks 0x2000, which only the address mask 0xb201
     * includes, and property 194 marks 0x4000, which only the phone mask 0xd201 includes. Each of
     * those two therefore refreshes one label.
     */
    private boolean onChangeFirm(Firm FirmLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the ObservableField holding the Firm. Putting a new Firm into it marks 0x200, and
     * the pass then moves slot 0 onto that new Firm.
     */
    private boolean onChangeFirmLiveData(androidx.databinding.ObservableField<Firm> FirmLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the ObservableField holding the BeatSummary. A new summary marks 0x4, and the pass
     * re-registers slot 3 on it.
     */
    private boolean onChangeFirmCountsLiveData(androidx.databinding.ObservableField<BeatSummary> FirmCountsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the all-properties id marks 0x8. A BeatSummary that notifies a single property is
     * ignored and the count labels stay as they are.
     */
    private boolean onChangeFirmCounts(BeatSummary FirmCounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches the route list that feeds the spinner. A change to it marks 0x80, which
     * re-runs bindMasterItems with the new list.
     */
    private boolean onChangeStaffRouteList(androidx.databinding.ObservableList<Beat> StaffRouteList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds beatPlan. Bit 0x400 drives radioAll, card1 and bottomLayout together in the
     * 0x9400 block.
     */
    private boolean onChangeBeatPlan(androidx.databinding.ObservableBoolean BeatPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the channel permission. Its bit 0x10 sits in the permission mask 0x9110, so a
     * change recomputes all five gated labels.
     */
    private boolean onChangeChannelPermission(androidx.databinding.ObservableField<FootprintsPermission> ChannelPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the customer flag. Bit 0x20 re-checks radioOther only.
     */
    private boolean onChangeCustomer(androidx.databinding.ObservableBoolean Customer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches the Beat currently selected in the spinner. A change inside it marks 0x40 and
     * re-runs the spinner block.
     */
    private boolean onChangeStaffRoute(Beat StaffRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the selected-route ObservableField. Bit 0x2 makes the pass read its new value and
     * re-register slot 6.
     */
    private boolean onChangeSelectedStaffRoute(androidx.databinding.ObservableField<Beat> SelectedStaffRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the designation permission. Bit 0x100 is in mask 0x9110, like the channel
     * permission bit.
     */
    private boolean onChangeDesignationPermission(androidx.databinding.ObservableField<FootprintsPermission> DesignationPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock, then works on a local copy, so a change
     * that arrives during the pass marks mDirtyFlags again and gets its own pass. Each block reads
     * its values only when its mask matches, and each view write uses the same mask as the block
     * that fills its value, so the local defaults are never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirmsViewModel firmsViewModel = this.firmsViewModel;
        BeatSummary firmCounts = null;
        int firmCountsInCompleteBeatCount = 0;
        int firmCountsAllScheduledBeatCount = 0;
        int firmCountsInProgressBeatCount = 0;
        int firmCountsScheduledBeatCount = 0;
        int firmCountsCompletedBeatTotal = 0;
        int firmCountsAllBeatCount = 0;
        java.lang.String firstLabelJavaLangStringOf = null;
        java.lang.String secondLabelJavaLangStringOf = null;
        java.lang.String completedLabelJavaLangStringOf = null;
        java.lang.String amountLabelJavaLangStringOf = null;
        java.lang.String dateLabelJavaLangStringOf = null;
        java.lang.String totalLabelJavaLangStringOf = null;
        int amountLabelVisibility = 0;
        int totalLabelVisibility = 0;
        androidx.databinding.ObservableField<BeatSummary> firmCountsLiveData = null;
        androidx.databinding.ObservableBoolean customer = null;
        boolean customerChecked = false;
        androidx.databinding.ObservableField<FootprintsPermission> designationPermission = null;
        FootprintsPermission designationPermissionValue = null;
        boolean designationPermissionDelivery = false;
        boolean designationPermissionCollections = false;
        boolean designationPermissionManageCustomer = false;
        boolean designationPermissionCustomerActivity = false;
        boolean designationPermissionOrderBooking = false;
        androidx.databinding.ObservableField<Beat> selectedStaffRoute = null;
        Beat staffRoute = null;
        androidx.databinding.ObservableList<Beat> firmsViewModelStaffRouteList = null;
        androidx.databinding.ObservableField<Firm> firmLiveData = null;
        Firm firmLiveDataFirmLiveData = null;
        java.lang.String firmMarket = null;
        boolean firmMarketEmpty = false;
        java.lang.String firmCityJavaLangStringSpace = null;
        java.lang.String firmLiveDataName = null;
        int phoneVisibility = 0;
        androidx.databinding.ObservableBoolean firmsViewModelBeatPlan = null;
        boolean beatPlan = false;
        int beatPlanVisibility = 0;

        // 0xf7ff is every stored bit except 0x800. A change of click handler alone recomputes
        // nothing, because onItemClick reads session at click time.
        if ((dirtyFlags & 0xf7ffL) != 0) {


                // Registers the selected-route field and the route list (slots 1 and 7) before the
                // selected Beat itself (slot 6). A new selection and a change inside the chosen
                // Beat can then both start a pass.
                if ((dirtyFlags & 0x90c2L) != 0) {

                    if (firmsViewModel != null) {
                        // read firmsViewModel.getSelectedStaffRoute()
                        selectedStaffRoute = firmsViewModel.getSelectedStaffRoute();
                        // read firmsViewModel.getStaffRouteList()
                        firmsViewModelStaffRouteList = firmsViewModel.getStaffRouteList();
                    }
                    updateRegistration(1, selectedStaffRoute);
                    updateRegistration(7, firmsViewModelStaffRouteList);



                    if (selectedStaffRoute != null) {
                        // read firmsViewModel.getSelectedStaffRoute().get()
                        staffRoute = selectedStaffRoute.get();
                    }

                        // With no selection, staffRoute is null and slot 6 is unregistered.
                        updateRegistration(6, staffRoute);
                }
                // Count labels. With no view model or no BeatSummary, all six counts stay 0: every
                // count label shows its format with 0 and the two conditional labels are hidden.
                if ((dirtyFlags & 0x900cL) != 0) {

                    if (firmsViewModel != null) {
                        // read firmsViewModel.getFirmCounts()
                        firmCountsLiveData = firmsViewModel.getFirmCounts();
                    }
                    updateRegistration(2, firmCountsLiveData);
                    if (firmCountsLiveData != null) {
                        // read firmsViewModel.getFirmCounts().get()
                        firmCounts = firmCountsLiveData.get();
                    }
                    // Slot 3 follows whichever BeatSummary the field now holds, so changes inside
                    // it are seen as well as a new summary being put into the field.
                    updateRegistration(3, firmCounts);



                    if (firmCounts != null) {
                        // read firmsViewModel.getFirmCounts().get().getInCompleteBeatCount()
                        firmCountsInCompleteBeatCount = firmCounts.getInCompleteBeatCount();
                        // read firmsViewModel.getFirmCounts().get().getAllScheduledBeatCount()
                        firmCountsAllScheduledBeatCount = firmCounts.getAllScheduledBeatCount();
                        // read firmsViewModel.getFirmCounts().get().getInProgressBeatCount()
                        firmCountsInProgressBeatCount = firmCounts.getInProgressBeatCount();
                        // read firmsViewModel.getFirmCounts().get().getScheduledBeatCount()
                        firmCountsScheduledBeatCount = firmCounts.getScheduledBeatCount();
                        // read firmsViewModel.getFirmCounts().get().getCompletedBeatTotal()
                        firmCountsCompletedBeatTotal = firmCounts.getCompletedBeatTotal();
                        // read firmsViewModel.getFirmCounts().get().getAllBeatCount()
                        firmCountsAllBeatCount = firmCounts.getAllBeatCount();
                    }


                        // read (firmsViewModel.getFirmCounts().get().getInCompleteBeatCount()) > (0)
                        boolean firmCountsInCompleteBeatCountGtZero = (firmCountsInCompleteBeatCount) > (0);
                        // Each text is a string resource formatted with one count. For example, an
                        // incomplete count of 3 puts map_count_not_completed formatted with 3 into
                        // amountLabel.
                        amountLabelJavaLangStringOf = amountLabel.getResources().getString(R.string.map_count_not_completed, firmCountsInCompleteBeatCount);
                        secondLabelJavaLangStringOf = secondLabel.getResources().getString(R.string.map_count_planned, firmCountsAllScheduledBeatCount);
                        dateLabelJavaLangStringOf = dateLabel.getResources().getString(R.string.map_count_in_progress, firmCountsInProgressBeatCount);
                        // read (firmsViewModel.getFirmCounts().get().getScheduledBeatCount()) > (0)
                        boolean firmCountsScheduledBeatCountGtZero = (firmCountsScheduledBeatCount) > (0);
                        totalLabelJavaLangStringOf = totalLabel.getResources().getString(R.string.map_count_to_visit, firmCountsScheduledBeatCount);
                        completedLabelJavaLangStringOf = completedLabel.getResources().getString(R.string.map_count_visited, firmCountsCompletedBeatTotal);
                        firstLabelJavaLangStringOf = firstLabel.getResources().getString(R.string.map_count_customers, firmCountsAllBeatCount);
                    if((dirtyFlags & 0x900cL) != 0) {
                        if(firmCountsInCompleteBeatCountGtZero) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0x900cL) != 0) {
                        if(firmCountsScheduledBeatCountGtZero) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }


                        // Example: an incomplete count of 2 makes amountLabel VISIBLE, and 0 makes
                        // it GONE so it takes no space. totalLabel follows the scheduled count the
                        // same way. This binding never sets the visibility of the other four count
                        // labels.
                        amountLabelVisibility = ((firmCountsInCompleteBeatCountGtZero) ? (View.VISIBLE) : (View.GONE));
                        totalLabelVisibility = ((firmCountsScheduledBeatCountGtZero) ? (View.VISIBLE) : (View.GONE));
                }
                // radioOther follows getCustomer(); a null view model or field leaves it
                // unchecked.
                if ((dirtyFlags & 0x9020L) != 0) {

                    if (firmsViewModel != null) {
                        // read firmsViewModel.getCustomer()
                        customer = firmsViewModel.getCustomer();
                    }
                    updateRegistration(5, customer);



                    if (customer != null) {
                        // read firmsViewModel.getCustomer().get()
                        customerChecked = customer.get();
                    }
                }
                // Reads the five designation flags; a missing permission object leaves all five
                // false. Each true flag sets a branch bit that the channel block tests, so a
                // channel flag is read only for a feature the designation already allows.
                if ((dirtyFlags & 0x9110L) != 0) {

                    if (firmsViewModel != null) {
                        // read firmsViewModel.getDesignationPermission()
                        designationPermission = firmsViewModel.getDesignationPermission();
                    }
                    updateRegistration(8, designationPermission);



                    if (designationPermission != null) {
                        // read firmsViewModel.getDesignationPermission().get()
                        designationPermissionValue = designationPermission.get();
                    }


                    if (designationPermissionValue != null) {
                        designationPermissionDelivery = designationPermissionValue.isDelivery();
                        designationPermissionCollections = designationPermissionValue.isCollections();
                        designationPermissionManageCustomer = designationPermissionValue.isManageCustomer();
                        designationPermissionCustomerActivity = designationPermissionValue.isCustomerActivity();
                        designationPermissionOrderBooking = designationPermissionValue.isOrderBooking();
                    }
                    // The true-side bits 0x20000, 0x8000000000, 0x80000000, 0x200000000 and
                    // 0x2000000000000 together make up the channel block's mask 0x2008280020000.
                    if((dirtyFlags & 0x9110L) != 0) {
                        if(designationPermissionCollections) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x9110L) != 0) {
                        if(designationPermissionOrderBooking) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if((dirtyFlags & 0x9110L) != 0) {
                        if(designationPermissionDelivery) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if((dirtyFlags & 0x9110L) != 0) {
                        if(designationPermissionManageCustomer) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0x9110L) != 0) {
                        if(designationPermissionCustomerActivity) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                }
                // Firm details. Registers slot 9 on the field and slot 0 on the Firm inside it.
                // The sub-blocks then split by mask, so a change to property 47 recomputes only
                // the address and a change to property 194 only the phone visibility.
                if ((dirtyFlags & 0xf201L) != 0) {

                    if (firmsViewModel != null) {
                        // read firmsViewModel.getFirm()
                        firmLiveData = firmsViewModel.getFirm();
                    }
                    updateRegistration(9, firmLiveData);



                    if (firmLiveData != null) {
                        // read firmsViewModel.getFirm().get()
                        firmLiveDataFirmLiveData = firmLiveData.get();
                    }
                    updateRegistration(0, firmLiveDataFirmLiveData);


                    if((dirtyFlags & 0xb201L) != 0) {
                        java.lang.String firmCity = null;
                        if (firmLiveDataFirmLiveData != null) {
                                // read firmsViewModel.getFirm().get().getMarket()
                                firmMarket = firmLiveDataFirmLiveData.getMarket();
                                // read firmsViewModel.getFirm().get().getCity()
                                firmCity = firmLiveDataFirmLiveData.getCity();
                        }
                        // read TextUtils.isEmpty(firmsViewModel.getFirm().get().getMarket())
                        firmMarketEmpty = android.text.TextUtils.isEmpty(firmMarket);
                        // read (firmsViewModel.getFirm().get().getCity()) + (" ")
                        firmCityJavaLangStringSpace = (firmCity) + (" ");
                        // firmMarketEmpty decides whether the market is appended after the city
                        // and space when the address is built below.
                        if((dirtyFlags & 0xb201L) != 0) {
                            if(firmMarketEmpty) {
                                    dirtyFlags |= 0x200000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000000L;
                            }
                        }
                    }
                    // label2 is shown only when the Firm has a non-empty phone; a null Firm counts
                    // as having no phone, so label2 is GONE.
                    if((dirtyFlags & 0xd201L) != 0) {
                        // read !(TextUtils.isEmpty(firmsViewModel.getFirm().get().getPhone()))
                        boolean firmHasPhone = !android.text.TextUtils.isEmpty(firmLiveDataFirmLiveData != null ? firmLiveDataFirmLiveData.getPhone() : null);
                        if((dirtyFlags & 0xd201L) != 0) {
                            if(firmHasPhone) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        phoneVisibility = ((firmHasPhone) ? (View.VISIBLE) : (View.GONE));
                    }
                    // sortLabel gets the firm name, or null when no Firm is loaded. Changes to
                    // property 47 or 194 alone do not refresh it, because 0x9201 leaves out 0x2000
                    // and 0x4000.
                    if((dirtyFlags & 0x9201L) != 0) {
                        // read (firmsViewModel.getFirm().get()) != (null) ? firmsViewModel.getFirm().get().getName() : null
                        firmLiveDataName = ((firmLiveDataFirmLiveData) != (null) ? (firmLiveDataFirmLiveData.getName()) : (null));
                    }
                }
                // A null view model or beat-plan field reads as false, which unchecks radioAll and
                // hides card1.
                if ((dirtyFlags & 0x9400L) != 0) {

                    if (firmsViewModel != null) {
                        // read firmsViewModel.getBeatPlan()
                        firmsViewModelBeatPlan = firmsViewModel.getBeatPlan();
                    }
                    updateRegistration(10, firmsViewModelBeatPlan);



                    if (firmsViewModelBeatPlan != null) {
                        // read firmsViewModel.getBeatPlan().get()
                        beatPlan = firmsViewModelBeatPlan.get();
                    }
                    if((dirtyFlags & 0x9400L) != 0) {
                        if(beatPlan) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read (firmsViewModel.getBeatPlan().get()) ? (View.VISIBLE) : (View.GONE)
                        beatPlanVisibility = ((beatPlan) ? (View.VISIBLE) : (View.GONE));
                }
        }

        java.lang.String firmAddress = null;
        // Example: city Alpha and market East give "Alpha East". An empty or null market gives the
        // city followed by one space.
        if ((dirtyFlags & 0xb201L) != 0) {

                // read ((firmsViewModel.getFirm().get().getCity()) + (" ")) + (TextUtils.isEmpty(firmsViewModel.getFirm().get().getMarket()) ? "" : firmsViewModel.getFirm().get().getMarket())
                firmAddress = firmCityJavaLangStringSpace + ((firmMarketEmpty) ? ("") : (firmMarket));
        }

        androidx.databinding.ObservableField<FootprintsPermission> channelPermission = null;
        FootprintsPermission channelPermissionValue = null;
        boolean channelPermissionCustomerActivity = false;
        boolean channelPermissionCollections = false;
        boolean channelPermissionOrderBooking = false;
        boolean channelPermissionDelivery = false;
        boolean channelPermissionManageCustomer = false;
        // Runs only when at least one of the five designation flags was true in this pass. Inside
        // it, each channel flag is read only when its designation flag is true; the other channel
        // flags stay false.
        if ((dirtyFlags & 0x2008280020000L) != 0) {

            if (firmsViewModel != null) {
                // read firmsViewModel.getChannelPermission()
                channelPermission = firmsViewModel.getChannelPermission();
            }
            // Slot 4 is registered here only when this block runs, so which channel permission is
            // watched follows the designation flags.
            updateRegistration(4, channelPermission);



            if (channelPermission != null) {
                // read firmsViewModel.getChannelPermission().get()
                channelPermissionValue = channelPermission.get();
            }
            if((dirtyFlags & 0x2000000000000L) != 0) {
                if(channelPermissionValue != null) {
                        channelPermissionCustomerActivity = channelPermissionValue.isCustomerActivity();
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(channelPermissionValue != null) {
                        channelPermissionCollections = channelPermissionValue.isCollections();
                }
            }
            if((dirtyFlags & 0x8000000000L) != 0) {
                if(channelPermissionValue != null) {
                        channelPermissionOrderBooking = channelPermissionValue.isOrderBooking();
                }
            }
            if((dirtyFlags & 0x80000000L) != 0) {
                if(channelPermissionValue != null) {
                        channelPermissionDelivery = channelPermissionValue.isDelivery();
                }
            }
            if((dirtyFlags & 0x200000000L) != 0) {
                if(channelPermissionValue != null) {
                        channelPermissionManageCustomer = channelPermissionValue.isManageCustomer();
                }
            }
        }

        // a feature is shown only when both the designation and the channel allow it
        boolean collectionsAllowed = false;
        boolean deliveryAllowed = false;
        boolean manageCustomerAllowed = false;
        boolean orderBookingAllowed = false;
        boolean customerActivityAllowed = false;
        int collectionsVisibility = 0;
        int deliveryVisibility = 0;
        int manageCustomerVisibility = 0;
        int customerActivityVisibility = 0;
        // Example: the designation allows collections and delivery, and the channel allows only
        // delivery. deliveryAllowed is true and filterLabel is shown; collectionsAllowed is false
        // and label5 is GONE.
        if((dirtyFlags & 0x9110L) != 0) {
                collectionsAllowed = designationPermissionCollections && channelPermissionCollections;
                deliveryAllowed = designationPermissionDelivery && channelPermissionDelivery;
                manageCustomerAllowed = designationPermissionManageCustomer && channelPermissionManageCustomer;
                orderBookingAllowed = designationPermissionOrderBooking && channelPermissionOrderBooking;
                customerActivityAllowed = designationPermissionCustomerActivity && channelPermissionCustomerActivity;
                if((dirtyFlags & 0x9110L) != 0) {
                    if(collectionsAllowed) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x9110L) != 0) {
                    if(deliveryAllowed) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x9110L) != 0) {
                    if(manageCustomerAllowed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x9110L) != 0) {
                    if(orderBookingAllowed) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x9110L) != 0) {
                    if(customerActivityAllowed) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                collectionsVisibility = ((collectionsAllowed) ? (View.VISIBLE) : (View.GONE));
                deliveryVisibility = ((deliveryAllowed) ? (View.VISIBLE) : (View.GONE));
                manageCustomerVisibility = ((manageCustomerAllowed) ? (View.VISIBLE) : (View.GONE));
                customerActivityVisibility = ((customerActivityAllowed) ? (View.VISIBLE) : (View.GONE));
        }

        // without order booking, the stock off-take permission is checked instead
        boolean designationPermissionStockOffTake = false;
        // Bit 0x10000000 is set only when order booking is not allowed in this pass, so the
        // designation's stock off-take flag is looked at only in that case. A true result sets
        // 0x2000000000 for the channel read below.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (designationPermissionValue != null) {
                    // read firmsViewModel.getDesignationPermission().get()::isStockOffTake
                    designationPermissionStockOffTake = designationPermissionValue.isStockOffTake();
                }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(designationPermissionStockOffTake) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }

        boolean channelPermissionStockOffTake = false;
        // Reads the channel permission again because the earlier channel block may not have run.
        // That block needs one of the five designation flags to be true, and a designation that
        // allows only stock off-take sets none of them. For the same reason, slot 4 is registered
        // here too.
        if ((dirtyFlags & 0x2000000000L) != 0) {

            if (firmsViewModel != null) {
                // read firmsViewModel.getChannelPermission()
                channelPermission = firmsViewModel.getChannelPermission();
            }
            updateRegistration(4, channelPermission);



            if (channelPermission != null) {
                // read firmsViewModel.getChannelPermission().get()
                channelPermissionValue = channelPermission.get();
            }
            if(channelPermissionValue != null) {
                    // read firmsViewModel.getChannelPermission().get()::isStockOffTake
                    channelPermissionStockOffTake = channelPermissionValue.isStockOffTake();
            }
        }
        // True only when all three hold: order booking not allowed, designation stock off-take
        // true, and channel stock off-take true.
        boolean stockOffTakeAllowed = ((dirtyFlags & 0x10000000L) != 0) && designationPermissionStockOffTake && channelPermissionStockOffTake;

        int orderBookingVisibility = 0;
        if((dirtyFlags & 0x9110L) != 0) {
                // If order booking is allowed, that decides the result. Otherwise label1 is shown
                // only when stock off-take passes both checks. Example: both sides deny order
                // booking but allow stock off-take, so label1 is VISIBLE; if the channel also
                // denies stock off-take, label1 is GONE.
                if (orderBookingAllowed) {
                    stockOffTakeAllowed = true;
                }
                if((dirtyFlags & 0x9110L) != 0) {
                    if(stockOffTakeAllowed) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                orderBookingVisibility = ((stockOffTakeAllowed) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only on a full refresh. It attaches the fifteen click listeners and the two radio
        // inverse listeners, and sets countLabel to the beat string followed by " : ". Later
        // partial passes keep these listeners, because nothing here removes them.
        if ((0x8000L & dirtyFlags) != 0) {

            this.firstLabel.setOnClickListener(mCallback1);
            this.secondLabel.setOnClickListener(mCallback14);
            // A null OnCheckedChangeListener is passed, so only the inverse listener reacts when
            // radioAll is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, beatPlanandroidCheckedAttrChanged);
            this.label1.setOnClickListener(mCallback4);
            this.label2.setOnClickListener(mCallback5);
            this.label3.setOnClickListener(mCallback7);
            this.label5.setOnClickListener(mCallback13);
            this.completedLabel.setOnClickListener(mCallback6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioOther, (android.widget.CompoundButton.OnCheckedChangeListener)null, customerandroidCheckedAttrChanged);
            this.filterLabel.setOnClickListener(mCallback15);
            this.filterButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, this.countLabel.getResources().getString(R.string.beat) + " : ");
            this.totalLabel.setOnClickListener(mCallback3);
            this.addButton.setOnClickListener(mCallback10);
            this.amountLabel.setOnClickListener(mCallback11);
            this.dateLabel.setOnClickListener(mCallback8);
            this.statusLabel.setOnClickListener(mCallback9);
            this.emptyLabel.setOnClickListener(mCallback12);
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches,
        // so writing back the value the inverse listener just stored does not fire it again.
        if ((dirtyFlags & 0x9020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOther, customerChecked);
        }
        if ((dirtyFlags & 0x9201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortLabel, firmLiveDataName);
        }
        // beatPlan drives three views at once: radioAll's checked state, card1's visibility, and
        // bottomLayout through EditTextBindings.setVisible.
        if ((dirtyFlags & 0x9400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioAll, beatPlan);
            this.card1.setVisibility(beatPlanVisibility);
            com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.bottomLayout, beatPlan);
        }
        if ((dirtyFlags & 0x90c2L) != 0) {

            // bindMasterItems gets the current selection, the route list, the inverse listener
            // that writes user picks back, and the view model.
            com.ixvilio.fft.binding2.MasterSpinnerBindings.bindMasterItems(this.sortSpinner, staffRoute, firmsViewModelStaffRouteList, staffrouteSpinnerandroidSelectedItemAttrChanged, firmsViewModel);
        }
        // The six count texts are written together; amountLabel and totalLabel also get the
        // visibility worked out from their counts.
        if ((dirtyFlags & 0x900cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, firstLabelJavaLangStringOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, secondLabelJavaLangStringOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedLabel, completedLabelJavaLangStringOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, amountLabelJavaLangStringOf);
            this.amountLabel.setVisibility(amountLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, dateLabelJavaLangStringOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLabel, totalLabelJavaLangStringOf);
            this.totalLabel.setVisibility(totalLabelVisibility);
        }
        // label1 follows order booking or stock off-take, label3 customer activity, label5
        // collections, filterLabel delivery, and statusLabel manage customer.
        if ((dirtyFlags & 0x9110L) != 0) {

            this.label1.setVisibility(orderBookingVisibility);
            this.label3.setVisibility(customerActivityVisibility);
            this.label5.setVisibility(collectionsVisibility);
            this.filterLabel.setVisibility(deliveryVisibility);
            this.statusLabel.setVisibility(manageCustomerVisibility);
        }
        // label2 visibility changes on a full refresh, a new view model, a new Firm, an
        // all-properties change, or property 194.
        if ((dirtyFlags & 0xd201L) != 0) {

            this.label2.setVisibility(phoneVisibility);
        }
        // label4 shows the city and market address worked out above.
        if ((dirtyFlags & 0xb201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, firmAddress);
        }
    }
    /**
     * Every source id from 1 to 15 does the same thing: the clicked view goes to session.onClick
     * if a session is set, and otherwise the click is ignored. session is read once per click,
     * before the switch.
     */
    @Override
    public final void onItemClick(final int sourceId , final android.view.View callbackArg_0) {
        // clickHandler
        ClickHandler clickHandler = session;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);



        // One case per source id; since all cases act alike, a view's id matters only once a case
        // is changed to behave differently.
        switch(sourceId) {
            case 4: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Sets a variable by id: 156 goes to setSession and 334 to setFirmsViewModel, with the value
     * cast to the setter's type. Any other id returns false and changes nothing. A value of the
     * wrong type for either id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setSession((DialogCallback) variable);
        } else if (334 == variableId) {
            setFirmsViewModel((FirmsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
