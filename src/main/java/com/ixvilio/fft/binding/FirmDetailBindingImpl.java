/*
 * Binds a firm detail card: location, channel, code and name text, a check-in switch with its
 * timer and duration text, and a set of action labels whose visibility depends on permissions and
 * whose clicks all go to one listener. Observables reached through the view model are registered
 * by local id; when one changes, onFieldChange sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads only the values the set bits need, and
 * writes only the matching views. mDirtyFlags is the one piece of state shared between threads and
 * is always read or changed under synchronized(this). The constructor calls invalidateAll, so the
 * first pass fills every view and wires every listener, and values appear only once setViewModel
 * has supplied a FirmsViewModel.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.binding2.ChronometerBindings;
import com.ixvilio.fft.binding2.EditTextBindings;

/**
 * The views, firmsViewModel and clickListener used here are inherited from
 * CustomerActionFragmentBinding; implementing ClickCallback lets the fifteen ViewClickListener
 * objects report clicks back through onItemClick.
 */
public class FirmDetailBindingImpl extends CustomerActionFragmentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that need a reference but no binding
     * expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners numbered 1 to 15, built once in the constructor and attached to labels only
     * in the full-rebind pass (bit 0x800); field order has no meaning.
     */
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback13;
    private final View.OnClickListener callback9;
    private final View.OnClickListener callback14;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback7;
    private final View.OnClickListener callback11;
    private final View.OnClickListener callback8;
    private final View.OnClickListener callback12;
    private final View.OnClickListener callback5;
    private final View.OnClickListener callback6;
    private final View.OnClickListener callback10;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback15;
    private final View.OnClickListener callback4;
    /**
     * The root card (slot 0) and the duration text (slot 6) are kept here because neither is among
     * the views passed to the superclass constructor.
     */
    private final CardView mboundView0;
    private final AppCompatTextView mboundView6;
    /**
     * Bits 0x1–0x400 mark changed inputs (firm, channel, channel permission, designation, firm
     * field, check-in activity, check-in, click listener, view model, two firm properties) and
     * 0x800 means rebind everything; higher bits are only set inside executeBindings to record
     * branch choices. The starting value -1 is replaced by 0x800 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with ids that have no bindings
        sViewsWithIds = new SparseIntArray();
        // Slots 25 to 28 are then passed to the superclass as plain views with no tags cleared and
        // no listeners set.
        sViewsWithIds.put(2131296829, 25);
        sViewsWithIds.put(2131296831, 26);
        sViewsWithIds.put(2131296828, 27);
        sViewsWithIds.put(2131296832, 28);
    }

    /**
     * Inverse binding for the switch: when the user toggles it, its state is written back into the
     * view model's check-in observable. That write marks bit 0x40, so the next pass calls
     * setChecked with the value the switch already shows.
     */
    private final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of firmsViewModel.getCheckIn()
            boolean checked = activeSwitch.isChecked();
            // Check of firmsViewModel is not null
            boolean firmsViewModelJavaLangObjectNull = (firmsViewModel) != null;
            // If the view model or its check-in observable is null, the toggle is not stored
            // anywhere and only the switch itself shows the new state.
            if (firmsViewModelJavaLangObjectNull) {
                // Get ObservableBoolean from firmsViewModel()
                ObservableBoolean checkInObservableBoolean = firmsViewModel.getCheckIn();
                // Check of ObservableBoolean is not null
                boolean checkInObservableBooleanObject = (checkInObservableBoolean) != null;
                if (checkInObservableBooleanObject) {
                    // Set CheckIn as Checked or not
                    checkInObservableBoolean.set(checked);
                }
            }
        }
    };

    public FirmDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 is the length of the bindings array, giving slots 0 to 28 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FirmDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable ids, 0 to 6, which onFieldChange dispatches on.
        super(bindingComponent, root, 7
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (Chronometer) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[25]
                , (FlexboxLayout) bindings[26]
                , (FlexboxLayout) bindings[28]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[20]
                , (FlexboxLayout) bindings[21]
                , (AppCompatTextView) bindings[14]
                , (SwitchCompat) bindings[7]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[1]
        );

        // Clears the layout tags that mapBindings used to locate each bound view.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.elapsedTimer.setTag(null);
        this.sixthLabel.setTag(null);
        this.ninthLabel.setTag(null);
        this.tenthLabel.setTag(null);
        this.eleventhLabel.setTag(null);
        this.twelfthLabel.setTag(null);
        this.thirteenthLabel.setTag(null);
        this.fourteenthLabel.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.fifteenthLabel.setTag(null);
        this.sixteenthLabel.setTag(null);
        this.seventeenthLabel.setTag(null);
        this.eighteenthLabel.setTag(null);
        this.nineteenthLabel.setTag(null);
        this.tagsContainer.setTag(null);
        this.twentiethLabel.setTag(null);
        this.activeSwitch.setTag(null);
        this.twentyFirstLabel.setTag(null);
        this.twentySecondLabel.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Each listener gets this binding and its own index from 1 to 15, the same indices
        // onItemClick switches on.
        this.callback1 = new ViewClickListener(this, 1);
        this.callback13 = new ViewClickListener(this, 13);
        this.callback9 = new ViewClickListener(this, 9);
        this.callback14 = new ViewClickListener(this, 14);
        this.callback2 = new ViewClickListener(this, 2);
        this.callback7 = new ViewClickListener(this, 7);
        this.callback11 = new ViewClickListener(this, 11);
        this.callback8 = new ViewClickListener(this, 8);
        this.callback12 = new ViewClickListener(this, 12);
        this.callback5 = new ViewClickListener(this, 5);
        this.callback6 = new ViewClickListener(this, 6);
        this.callback10 = new ViewClickListener(this, 10);
        this.callback3 = new ViewClickListener(this, 3);
        this.callback15 = new ViewClickListener(this, 15);
        this.callback4 = new ViewClickListener(this, 4);
        // Must run last in the constructor so the first executeBindings sees bit 0x800 and runs
        // every block, including the one that attaches click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x800 from invalidateAll, means views are out of date.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough because 0x800 is part of every mask in
            // executeBindings, so it already covers any bit it overwrites.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the ids given to updateRegistration in executeBindings; an
        // unknown id returns false, which reports that nothing was marked.
        switch (localFieldId) {
            case 0:
                return onChangeFirmModel((Firm) object, fieldId);
            case 1:
                return onChangeChannel((Channel) object, fieldId);
            case 2:
                return onChangeChannelPermission((ObservableField<FootprintsPermission>) object, fieldId);
            case 3:
                return onChangeDesignation((ObservableField<FootprintsPermission>) object, fieldId);
            case 4:
                return onChangeFirm((ObservableField<Firm>) object, fieldId);
            case 5:
                return onChangeCheckInActivity((ObservableField<FieldActivity>) object, fieldId);
            case 6:
                return onChangeCheckIn((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // Field ids 47, 40 and 194 are the firm's bindable properties
    private boolean onChangeFirmModel(Firm firmModel, int fieldId) {
        // Field id 0 means the whole firm object changed (0x1). Field 40 sets 0x2, the same bit a
        // channel change sets, so only the channel name refreshes; 47 sets 0x200, which reaches
        // only the city and market text (mask 0xb11); 194 sets 0x400, which reaches only the phone
        // label's visibility (mask 0xd11).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 194) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any change on the channel marks 0x2, so the channel is fetched again from the firm and its
     * name is rewritten.
     */
    private boolean onChangeChannel(Channel channel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Channel-permission changes mark 0x4, which is part of mask 0x90c, so all permission-driven
     * visibility is worked out again.
     */
    private boolean onChangeChannelPermission(ObservableField<FootprintsPermission> channelPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Designation changes mark 0x8, also part of mask 0x90c.
     */
    private boolean onChangeDesignation(ObservableField<FootprintsPermission> designation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing the firm held by the view model marks 0x10, which every firm-dependent mask
     * includes.
     */
    private boolean onChangeFirm(ObservableField<Firm> firmObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckInActivity(ObservableField<FieldActivity> checkInActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Check-in changes mark 0x40, which drives only the switch's checked state.
     */
    private boolean onChangeCheckIn(ObservableBoolean checkInObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long checkDirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock so a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            checkDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts empty or false, so a missing view model or object leaves text null
        // and labels in their hidden state.
        String model_channelName = null;

        // Firm and check-in values
        boolean model_hasPhone = false;
        String model_cityPrefix = null;
        String model_name = null;
        String model_cityPrefix_Firm = null;
        String lotOfBooleans = null;
        String model_address = null;
        Long model_RunningTime = null;
        boolean model_hasAddress = false;
        boolean model_checkIn = false;

        // Designation and it's variables
        FootprintsPermission designation = null;
        boolean delivery_R = false;
        boolean inventoryManagement_R = false;
        boolean collections_R = false;
        boolean manageCustomer_R = false;
        boolean transactionSalesReturn_R = false;
        boolean customerActivity_R = false;
        boolean task_R = false;
        boolean orderBooking_R = false;
        boolean stockOffTake_R = false;

        // getChannelPermission and it's variables
        Channel channel = null;
        FootprintsPermission channelPermission = null;
        boolean customerActivity_CBool = false;
        boolean task_CBool = false;
        boolean followUp_CBool = false;
        boolean salesReturn_CBool = false;
        boolean collections_CBool = false;
        boolean manageCustomer_CBool = false;
        boolean delivery_CBool = false;
        boolean inventoryManagement_CBool = false;
        boolean orderBooking_CBool = false;
        boolean stockOffTake_CBool = false;

        // 0xf7f covers every input bit except the click-listener bit 0x80, so a listener change
        // alone skips all of this reading.
        if ((checkDirtyFlags & 0xf7fL) != 0) {
            // Designation permission
            if ((checkDirtyFlags & 0x90cL) != 0) {
                ObservableField<FootprintsPermission> designationObservableField =
                        firmsViewModel != null ? firmsViewModel.getDesignationPermission() : null;
                // Registering the field under local id 3 routes its later changes to
                // onChangeDesignation.
                updateRegistration(3, designationObservableField);

                designation = designationObservableField != null ? designationObservableField.get() :
                        null;
                // With no designation, all eight flags stay false and every permission takes its
                // "denied" bit below, so the channel permission is not read.
                if (designation != null) {
                    delivery_R = designation.isDelivery();
                    inventoryManagement_R = designation.isInventoryManagement();
                    collections_R = designation.isCollections();
                    manageCustomer_R = designation.isManageCustomer();
                    transactionSalesReturn_R = designation.isTransactionSalesReturn();
                    customerActivity_R = designation.isCustomerActivity();
                    task_R = designation.isTask();
                    orderBooking_R = designation.isOrderBooking();
                }
                // Mark which channel permissions have to be read
                if ((checkDirtyFlags & 0x90cL) != 0) {
                    checkDirtyFlags |= delivery_R ? 0x80000L : 0x40000L;
                }
                checkDirtyFlags = (checkDirtyFlags & 0x90cL) != 0 ?
                        inventoryManagement_R ? checkDirtyFlags | 0x8000000L :
                                checkDirtyFlags | 0x4000000L :
                        checkDirtyFlags;
                checkDirtyFlags = (checkDirtyFlags & 0x90cL) != 0 ?
                        collections_R ? checkDirtyFlags | 0x2000L : checkDirtyFlags | 0x1000L :
                        checkDirtyFlags;
                checkDirtyFlags = (checkDirtyFlags & 0x90cL) != 0 ?
                        manageCustomer_R ? checkDirtyFlags | 0x200000L :
                                checkDirtyFlags | 0x100000L :
                        checkDirtyFlags;
                checkDirtyFlags = (checkDirtyFlags & 0x90cL) != 0 ?
                        transactionSalesReturn_R ? checkDirtyFlags | 0x8000L :
                                checkDirtyFlags | 0x4000L :
                        checkDirtyFlags;
                checkDirtyFlags = (checkDirtyFlags & 0x90cL) != 0 ?
                        customerActivity_R ? checkDirtyFlags | 0x200000000L :
                                checkDirtyFlags | 0x100000000L :
                        checkDirtyFlags;
                checkDirtyFlags = (checkDirtyFlags & 0x90cL) != 0 ?
                        task_R ? checkDirtyFlags | 0x80000000L : checkDirtyFlags | 0x40000000L :
                        checkDirtyFlags;
                checkDirtyFlags = (checkDirtyFlags & 0x90cL) != 0 ?
                        orderBooking_R ? checkDirtyFlags | 0x2000000L :
                                checkDirtyFlags | 0x1000000L :
                        checkDirtyFlags;
            }

            // 0xf13 is the union of the firm-related masks used below.
            if ((checkDirtyFlags & 0xf13L) != 0) {
                ObservableField<Firm> firmObservableField = firmsViewModel != null ?
                        firmsViewModel.getFirm() : null;
                // Both the field (id 4) and the firm inside it (id 0) are registered, so replacing
                // the firm and changing one of its properties both trigger a rebind.
                updateRegistration(4, firmObservableField);
                Firm model = firmObservableField != null ? firmObservableField.get() : null;
                updateRegistration(0, model);

                if ((checkDirtyFlags & 0xb11L) != 0) {
                    if (model != null) {
                        model_cityPrefix_Firm = model.getMarket();
                        model_cityPrefix = model.getCity();
                    }

                    final boolean modelCityPrefixJavaLangStringNull =
                            TextUtils.isEmpty(model_cityPrefix_Firm);
                    // A null city becomes an empty string before the trailing space is added, so
                    // the prefix is never null.
                    model_cityPrefix = (model_cityPrefix != null ? model_cityPrefix : "") + " ";

                    if ((checkDirtyFlags & 0xb11L) != 0) {
                        checkDirtyFlags |= modelCityPrefixJavaLangStringNull ? 0x20000000L :
                                0x10000000L;
                    }
                }

                if ((checkDirtyFlags & 0x913L) != 0) {
                    // The firm's channel is registered as id 1 so later changes to it mark 0x2.
                    channel = model != null ? model.getChannel() : null;
                    updateRegistration(1, channel);
                    model_channelName = channel != null ? channel.getName() : null;
                }

                if ((checkDirtyFlags & 0xd11L) != 0) {
                    // The phone label is shown only for a non-empty phone number; a null firm
                    // counts as empty.
                    model_hasPhone = !TextUtils.isEmpty(model != null ? model.getPhone() : null);
                }
                // lotOfBooleans holds the firm's name and model_name its firm code; both stay null
                // without a firm.
                if ((checkDirtyFlags & 0x911L) != 0 && model != null) {
                    lotOfBooleans = model.getName();
                    model_name = model.getFirmCode();
                }
            }

            // Only a view-model change, a full rebind or a change to the check-in activity reaches
            // this block.
            if ((checkDirtyFlags & 0x920L) != 0) {
                // Current check-in activity
                ObservableField<FieldActivity> checkInActivity =
                        firmsViewModel != null ? firmsViewModel.getCheckInActivity() : null;
                updateRegistration(5, checkInActivity);
                FieldActivity checkInActivityModel =
                        checkInActivity != null ? checkInActivity.get() : null;
                if (checkInActivityModel != null) {
                    model_address = checkInActivityModel.getDuration();
                    model_RunningTime = checkInActivityModel.getRunningTime();
                }
                // The duration text is shown only when the duration is non-empty.
                model_hasAddress = !TextUtils.isEmpty(model_address);
            }

            if ((checkDirtyFlags & 0x940L) != 0) {
                // Check-in switch state
                ObservableBoolean checkIn =
                        firmsViewModel != null ? firmsViewModel.getCheckIn() : null;
                updateRegistration(6, checkIn);
                // A missing check-in observable reads as not checked.
                model_checkIn = checkIn != null ? checkIn.get() : false;
            }
        }

        // City followed by the market, if any
        if ((checkDirtyFlags & 0xb11L) != 0) {
            // City "Pune" with market "Camp" gives "Pune Camp"; with an empty or null market it
            // gives "Pune " with the trailing space kept, and with no firm it gives a single
            // space.
            model_cityPrefix_Firm = TextUtils.isEmpty(model_cityPrefix_Firm) ?
                    "" :
                    model_cityPrefix_Firm;
            model_cityPrefix = model_cityPrefix + model_cityPrefix_Firm;
        }

        // Channel permissions, read only where the designation allows them
        if ((checkDirtyFlags & 0x28a28a000L) != 0) {
            // 0x28a28a000 is the union of the eight "allowed" bits set above, so the channel
            // permission is fetched only when the designation allows at least one of these
            // features.
            ObservableField<FootprintsPermission> permission =
                    firmsViewModel != null ? firmsViewModel.getChannelPermission() : null;
            updateRegistration(2, permission);
            channelPermission = permission != null ? permission.get() : null;
            // Each channel flag is read only if its designation flag chose the "allowed" bit; all
            // others keep their default false.
            if ((checkDirtyFlags & 0x200000000L) != 0 && channelPermission != null) {
                customerActivity_CBool = channelPermission.isCustomerActivity();
            }

            if ((checkDirtyFlags & 0x8000L) != 0 && channelPermission != null) {
                salesReturn_CBool = channelPermission.isTransactionSalesReturn();
            }

            if ((checkDirtyFlags & 0x2000L) != 0 && channelPermission != null) {
                collections_CBool = channelPermission.isCollections();
            }

            if ((checkDirtyFlags & 0x2000000L) != 0 && channelPermission != null) {
                orderBooking_CBool = channelPermission.isOrderBooking();
            }

            if ((checkDirtyFlags & 0x80000000L) != 0 && channelPermission != null) {
                task_CBool = channelPermission.isTask();
            }

            if ((checkDirtyFlags & 0x8000000L) != 0 && channelPermission != null) {
                inventoryManagement_CBool = channelPermission.isInventoryManagement();
            }

            if ((checkDirtyFlags & 0x80000L) != 0 && channelPermission != null) {
                delivery_CBool = channelPermission.isDelivery();
            }

            if ((checkDirtyFlags & 0x200000L) != 0 && channelPermission != null) {
                manageCustomer_CBool = channelPermission.isManageCustomer();
            }
        }

        // A feature is shown only if both designation and channel allow it
        if ((checkDirtyFlags & 0x90cL) != 0) {
            // Combines the two sources with AND: a feature stays true only if the designation
            // allows it and the channel value read above is true. For example, collections allowed
            // by the designation but not by the channel leaves collections_CBool false and the
            // sixth label hidden.
            if (!delivery_R) {
                delivery_CBool = false;
            }

            if (!collections_R) {
                collections_CBool = false;
            }

            if (!orderBooking_R) {
                orderBooking_CBool = false;
            }

            if (!manageCustomer_R) {
                manageCustomer_CBool = false;
            }

            if (!transactionSalesReturn_R) {
                salesReturn_CBool = false;
            }

            if (!customerActivity_R) {
                customerActivity_CBool = false;
            }

            if (!task_R) {
                task_CBool = false;
            }

            if (!inventoryManagement_R) {
                inventoryManagement_CBool = false;
            }

            if ((checkDirtyFlags & 0x90cL) != 0) {
                // Order booking picks the next branch: allowed sets 0x20000, denied sets 0x10000,
                // which asks for the stock off-take check below.
                checkDirtyFlags = orderBooking_CBool ?
                        checkDirtyFlags | 0x20000 :
                        checkDirtyFlags | 0x10000;
            }
        }

        // Designation's stock off-take, needed only without order booking
        if ((checkDirtyFlags & 0x10000L) != 0) {
            // The designation's stock off-take is read only when order booking ended false;
            // designation is set here because 0x10000 is only set inside the 0x90c block, which
            // fills it.
            stockOffTake_R = designation != null ? designation.isStockOffTake() : false;
            checkDirtyFlags = (checkDirtyFlags & 0x10000L) != 0 ?
                    stockOffTake_R ? checkDirtyFlags | 0x800000L : checkDirtyFlags | 0x400000L :
                    checkDirtyFlags;
        }

        // Channel's stock off-take
        if ((checkDirtyFlags & 0x800000L) != 0) {
            // Reads the channel permission again and renews its registration under id 2, because
            // the earlier read may have been skipped.
            ObservableField<FootprintsPermission> footPrint =
                    firmsViewModel != null ? firmsViewModel.getChannelPermission() : null;
            updateRegistration(2, footPrint);
            channelPermission = footPrint != null ? footPrint.get() : null;
            stockOffTake_CBool = channelPermission != null ? channelPermission.isStockOffTake() : false;
        }
        // Stock off-take counts only when order booking was false and the designation allows it;
        // otherwise any channel value is dropped.
        if ((checkDirtyFlags & 0x10000L) == 0 || !stockOffTake_R) {
            stockOffTake_CBool = false;
        }

        // Order booking or stock off-take
        if ((checkDirtyFlags & 0x90cL) != 0) {
            // followUp is true if order booking is allowed, or else if stock off-take is allowed
            // by both designation and channel; it controls several labels below.
            followUp_CBool = orderBooking_CBool ? true : stockOffTake_CBool;
        }

        if ((checkDirtyFlags & 0xb11L) != 0) {
            AppCompatTextView viewModelJavaLangString = firstLabel;
            // Shows the city and market text built above.
            TextViewBindingAdapter.setText(viewModelJavaLangString, model_cityPrefix);
        }

        // Listeners are attached only on a full rebind, bit 0x800, which is set by invalidateAll
        // from the constructor.
        if ((checkDirtyFlags & 0x800L) != 0) {
            // ClickListeners
            secondLabel.setOnClickListener(this.callback1);
            thirdLabel.setOnClickListener(this.callback11);
            fifthLabel.setOnClickListener( this.callback3);
            sixthLabel.setOnClickListener(this.callback6);
            ninthLabel.setOnClickListener(this.callback5);
            eleventhLabel.setOnClickListener(this.callback14);
            twelfthLabel.setOnClickListener(this.callback2);
            thirteenthLabel.setOnClickListener( this.callback10);
            fourteenthLabel.setOnClickListener(this.callback4);
            fifteenthLabel.setOnClickListener(this.callback12);
            sixteenthLabel.setOnClickListener(this.callback13);
            seventeenthLabel.setOnClickListener(this.callback15);
            eighteenthLabel.setOnClickListener(this.callback9);
            twentiethLabel.setOnClickListener(this.callback7);
            // Only the inverse listener is installed, so toggles flow back into the view model
            // through checkedListener.
            CompoundButtonBindingAdapter.setListeners(activeSwitch, null, checkedListener);
            twentyFirstLabel.setOnClickListener(this.callback8);
        }

        // Permission based visibility
        if ((checkDirtyFlags & 0x90cL) != 0) {
            // Some flags drive several views: customer activity drives the fifth and fourteenth
            // labels, manage-customer the thirteenth and eighteenth, and followUp the second,
            // sixteenth, seventeenth and nineteenth labels plus the tags container.
            EditTextBindings.setVisible(secondLabel, followUp_CBool);
            EditTextBindings.setVisible(fifthLabel, customerActivity_CBool);
            EditTextBindings.setVisible(sixthLabel, collections_CBool);
            EditTextBindings.setVisible(ninthLabel, delivery_CBool);
            EditTextBindings.setVisible(twelfthLabel, inventoryManagement_CBool);
            EditTextBindings.setVisible(thirteenthLabel, manageCustomer_CBool);
            EditTextBindings.setVisible(fourteenthLabel, customerActivity_CBool);
            EditTextBindings.setVisible(sixteenthLabel, followUp_CBool);
            EditTextBindings.setVisible(seventeenthLabel, followUp_CBool);
            EditTextBindings.setVisible(eighteenthLabel, manageCustomer_CBool);
            EditTextBindings.setVisible(nineteenthLabel, followUp_CBool);
            EditTextBindings.setVisible(tagsContainer, followUp_CBool);
            EditTextBindings.setVisible(twentiethLabel, salesReturn_CBool);
            EditTextBindings.setVisible(twentyFirstLabel, task_CBool);
        }

        if ((checkDirtyFlags & 0xd11L) != 0) {
            // Third label visible only when the firm has a phone number.
            EditTextBindings.setVisible(thirdLabel, model_hasPhone);
        }
        if ((checkDirtyFlags & 0x913L) != 0) {
            AppCompatTextView viewModelTasksJavaLangString = fourthLabel;
            // Channel name is null when there is no firm or channel.
            TextViewBindingAdapter.setText(viewModelTasksJavaLangString, model_channelName);
        }

        // Check-in timer and duration text
        if ((checkDirtyFlags & 0x920L) != 0) {
            // The timer gets the activity's running time, which is null when there is no check-in
            // activity.
            ChronometerBindings.startClockIn(elapsedTimer, model_RunningTime);
            AppCompatTextView viewModelTasksJavaLangString = mboundView6;
            EditTextBindings.setVisible(mboundView6, model_hasAddress);
            TextViewBindingAdapter.setText(viewModelTasksJavaLangString, model_address);
        }

        if ((checkDirtyFlags & 0x911L) != 0) {
            AppCompatTextView viewModelTitle1JavaLangString = tenthLabel;
            TextViewBindingAdapter.setText(viewModelTitle1JavaLangString, model_name);
            AppCompatTextView viewModelJavaLangString = twentySecondLabel;
            TextViewBindingAdapter.setText(viewModelJavaLangString, lotOfBooleans);
        }

        if ((checkDirtyFlags & 0x940L) != 0) {
            // Rewritten only for a view-model change, a check-in change or a full rebind.
            CompoundButtonBindingAdapter.setChecked(activeSwitch, model_checkIn);
        }
    }

    @Override
    public void setViewModel(FirmsViewModel firmsViewModelValue) {
        // Bit 0x100 is part of every data mask, so a new view model re-reads and re-registers
        // every observable; it is not part of the listener block, so listeners are not attached
        // again.
        this.firmsViewModel = firmsViewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // 334 is the same variable id that setVariable routes here.
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListenerVariable) {
        // Bit 0x80 is not read by any block in executeBindings; a new listener still takes effect
        // because onItemClick reads clickListener at click time.
        this.clickListener = clickListenerVariable;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        boolean ClicksBooleanClicksDebug = false;
        // Every index from 1 to 15 does the same thing, forwarding the clicked view to
        // clickListener, so the listener must tell labels apart by the view; a click is ignored
        // while no listener is set.
        switch (index) {
            case 1:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 2:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 3:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 4:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 5:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 6:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 7:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 8:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 9:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 10:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 11:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 12:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 13:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 14:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
            case 15:
                ClicksBooleanClicksDebug = clickListener != null;
                if (ClicksBooleanClicksDebug) {
                    clickListener.onClick(view);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Dispatches by variable id to the two typed setters and returns false for any other id; a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((FirmsViewModel) variable);
        } else if (156 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
