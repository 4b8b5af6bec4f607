package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

import java.util.List;

/**
 * Binding for the collection screen. It wires the stock-transfer list, the due amount, the
 * bill-type buttons and the select-all box to a CollectionViewModel. Two included child bindings
 * show loading state.
 */
public class BillingViewBindingImpl extends BillingViewBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final AppCompatTextView dueAmountText;

    @NonNull
    private final View.OnClickListener firstClickListener;

    @NonNull
    private final View.OnClickListener secondClickListener;

    static {
        // Seventeen view slots in all. The two included layouts hang under the root at slot 0 and
        // take slots 6 and 7, in the same order as their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                0,
                new String[] {
                        "loading_state",
                        "loading_local_state"
                },
                new int[] {
                        6,
                        7
                },
                new int[] {
                        2131493069,
                        2131493068
                });
        // Each entry maps a view id to its slot (8 to 16) in the bindings array. These views only
        // need a reference and have no expressions. The array size of 17 must stay above the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297129, 8);
        sViewsWithIds.put(2131297821, 9);
        sViewsWithIds.put(2131297076, 10);
        sViewsWithIds.put(2131297716, 11);
        sViewsWithIds.put(2131297977, 12);
        sViewsWithIds.put(2131296983, 13);
        sViewsWithIds.put(2131296679, 14);
        sViewsWithIds.put(2131296617, 15);
        sViewsWithIds.put(2131298008, 16);
    }

    public BillingViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private BillingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, 0 to 8, that onFieldChange switches on. The
        // views must stay in the order the superclass constructor expects.
        super(bindingComponent, root, 9
                , (AppBarLayout) bindings[15]
                , (RecyclerView) bindings[14]
                , (ButtonBarBinding) bindings[7]
                , (LoadingStateBinding) bindings[6]
                , (AppBarLayout) bindings[2]
                , (Guideline) bindings[13]
                , (Guideline) bindings[10]
                , (RelativeLayout) bindings[8]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (Guideline) bindings[11]
                , (AppCompatCheckBox) bindings[1]
                , (Guideline) bindings[9]
                , (Guideline) bindings[12]
                , (Toolbar) bindings[16]
        );
        // Registering the included bindings ties their rebinds and lifecycle to this one.
        setContainedBinding(this.loadingState);
        setContainedBinding(this.loadingView);
        // Clears the tag the layout used to locate each bound view during mapping.
        this.appBarSecondary.setTag(null);
        this.buttonPrimary.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dueAmountText = (AppCompatTextView) bindings[3];
        this.dueAmountText.setTag(null);
        this.buttonSecondary.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ViewClickListener(this, 1);
        secondClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x800 means "rebind everything". The lower bits 0x1 to 0x400 each track one
            // observable slot or variable.
            mDirtyFlags = 0x800L;
        }
        // Children hold their own dirty flags, so they must be invalidated separately.
        loadingView.invalidateAll();
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings need the owner too, or LiveData they observe never delivers.
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTaskList(@Nullable LiveData<Resource<List<StockTransfer>>> TaskList) {
        // LiveData is watched in slot 3. Bit 0x8 makes the next pass re-read getValue() and
        // re-point slots 0 and 1.
        updateLiveDataRegistration(3, TaskList);
        this.mTaskList = TaskList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ResultHandler Callback) {
        // Only the loading view's state uses the callback (mask 0xa00), so changing it touches
        // nothing else.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CollectionViewModel ViewModel) {
        // Bit 0x400 appears in every view-model mask (0xc20, 0xc40, 0xc60, 0xc80, 0xd00), so a new
        // view model re-reads all of its fields.
        this.mCollectionViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each slot sets its own dirty bit,
        // 0x1 through 0x100.
        switch (localFieldId) {
            case 0 :
                return onResourceChanged((Resource) object, fieldId);
            case 1 :
                return onRecordsChanged((Resource<List<StockTransfer>>) object, fieldId);
            case 2 :
                return onLoadingStateChanged((ButtonBarBinding) object, fieldId);
            case 3 :
                return onDataChanged((LiveData<Resource<List<StockTransfer>>>) object, fieldId);
            case 4 :
                return onLocalLoadingStateChanged((LoadingStateBinding) object, fieldId);
            case 5 :
                return onTotalDueChanged((ObservableDouble) object, fieldId);
            case 6 :
                return onBillTypeChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onSelectAllChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onLoaderMessageChanged((ObservableState) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. Other property ids return false and cause no
     * rebind.
     */
    private boolean onResourceChanged(Resource object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordsChanged(Resource<List<StockTransfer>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChanged(ButtonBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(LiveData<Resource<List<StockTransfer>>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalLoadingStateChanged(LoadingStateBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalDueChanged(ObservableDouble object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBillTypeChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectAllChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoaderMessageChanged(ObservableState object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultHandler callback = mCallback;
        Resource<List<StockTransfer>> recordsGetValue = null;
        String buttonSecondaryShowPaymentButtonString = null;
        boolean collectionViewModelBillTypeStringDelivery = false;
        LiveData<Resource<List<StockTransfer>>> taskList = mTaskList;
        CollectionViewModel collectionViewModel = mCollectionViewModel;
        ObservableField<String> collectionViewModelBillType = null;
        double collectionViewModelTotalDueAmountDouble = 0;
        ObservableDouble collectionViewModelTotalDueAmount = null;
        boolean collectionViewModelTotalDueAmountDue0 = false;
        int collectionViewModelTotalDueAmountDueViewGoneViewVisible = 0;
        int appBarSecondaryVisibility = 0;
        String collectionViewModelBillTypeString = null;
        ObservableState collectionViewModelLoaderMessage = null;
        String dueAmountTextString = null;
        ObservableBoolean collectionViewModelSelectAll = null;
        boolean collectionViewModelSelectAllBoolean = false;

        // Mask 0x80b covers full rebind, the LiveData (0x8) and its Resource value (0x1, 0x2).
        if ((dirtyFlags & 0x80bL) != 0) {
                if (taskList != null) {
                    // read taskList.getValue()
                    recordsGetValue = taskList.getValue();
                }
                // Both slots watch the same Resource value. A null LiveData or null value
                // unregisters both.
                updateRegistration(1, recordsGetValue);
                updateRegistration(0, recordsGetValue);
        }
        // Mask 0xde0 covers any view-model field plus the view model itself or a full rebind.
        if ((dirtyFlags & 0xde0L) != 0) {
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (collectionViewModel != null) {
                        // read collectionViewModel.totalDueAmount
                        collectionViewModelTotalDueAmount = collectionViewModel.getTotalDueAmount();
                    }
                    updateRegistration(5, collectionViewModelTotalDueAmount);

                    if (collectionViewModelTotalDueAmount != null) {
                        // read collectionViewModel.totalDueAmount.get()
                        collectionViewModelTotalDueAmountDouble = collectionViewModelTotalDueAmount.get();
                    }

                    // read collectionViewModel.totalDueAmount.get() > 0D
                    collectionViewModelTotalDueAmountDue0 = (collectionViewModelTotalDueAmountDouble) > (0D);
                    // With a null view model or observable the due stays 0. That means "not due":
                    // the primary button is visible and the text is "Due : " plus the rounded 0.
                    double collectionViewModelTotalDueAmountRounded = DecimalUtils.round(collectionViewModelTotalDueAmountDouble);
                    if ((dirtyFlags & 0xc20L) != 0) {
                        if(collectionViewModelTotalDueAmountDue0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read collectionViewModel.totalDueAmount.get() > 0D ? View.GONE : View.VISIBLE
                    collectionViewModelTotalDueAmountDueViewGoneViewVisible = ((collectionViewModelTotalDueAmountDue0) ? (View.GONE) : (View.VISIBLE));
                    // A rounded value of 12.5 prints as "Due : 12.5". Java's double formatting
                    // always shows at least one decimal.
                    dueAmountTextString = "Due : " + collectionViewModelTotalDueAmountRounded;
                }

                if((dirtyFlags & 0xc60L) != 0) {
                        if(collectionViewModel != null) {
                                // read collectionViewModel.billType
                                collectionViewModelBillType = collectionViewModel.getBillType();
                        }
                        updateRegistration(6, collectionViewModelBillType);


                    if (collectionViewModelBillType != null) {
                        // read collectionViewModel.billType.get()
                        collectionViewModelBillTypeString = collectionViewModelBillType.get();
                    }


                    // read collectionViewModel.billType.get().equals("DELIVERY")
                    collectionViewModelBillTypeStringDelivery = ((collectionViewModelBillTypeString) != null) ? (collectionViewModelBillTypeString.equals("DELIVERY")) : (false);
                    // Bit 0x40000 (not DELIVERY) triggers the due-amount read further down. It is
                    // needed when only the bill type changed.
                    if((dirtyFlags & 0xc60L) != 0) {
                            if(collectionViewModelBillTypeStringDelivery) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                    }
                    if((dirtyFlags & 0xc40L) != 0) {
                            // read collectionViewModel.billType.get().equals("COLLECTION")
                            boolean collectionViewModelBillTypeStringCollection = ((collectionViewModelBillTypeString) != null) ? (collectionViewModelBillTypeString.equals("COLLECTION")) : (false);
                            if((dirtyFlags & 0xc40L) != 0) {
                                    if(collectionViewModelBillTypeStringCollection) {
                                            dirtyFlags |= 0x8000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x4000L;
                                    }
                            }
                            // A null bill type, or any value other than "COLLECTION", selects the
                            // second string.
                            buttonSecondaryShowPaymentButtonString = this.buttonSecondary.getResources().getString(collectionViewModelBillTypeStringCollection ? 2131886710 : 2131886294);
                    }
                }

                if ((dirtyFlags & 0xc80L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.selectAll
                        collectionViewModelSelectAll = collectionViewModel.getSelectAll();
                    }
                    // Registering slot 7 lets checkbox writes through selectAll come back as
                    // rebinds.
                    updateRegistration(7, collectionViewModelSelectAll);


                    if (collectionViewModelSelectAll != null) {
                        // read collectionViewModel.selectAll.get()
                        collectionViewModelSelectAllBoolean = collectionViewModelSelectAll.get();
                    }
                }
                if ((dirtyFlags & 0xd00L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.loaderMessage
                        collectionViewModelLoaderMessage = collectionViewModel.getLoaderMessage();
                    }
                    updateRegistration(8, collectionViewModelLoaderMessage);
                }
        }
        // bill type is not DELIVERY: the due amount decides the secondary bar
        if ((dirtyFlags & 0x40000L) != 0) {
                // When only bill type changed (bit 0x40), the 0xc20 branch above was skipped. The
                // due amount must be read here for the visibility below.
                if (collectionViewModel != null) {
                    // read collectionViewModel.totalDueAmount
                    collectionViewModelTotalDueAmount = collectionViewModel.getTotalDueAmount();
                }
                updateRegistration(5, collectionViewModelTotalDueAmount);

                if (collectionViewModelTotalDueAmount != null) {
                    // read collectionViewModel.totalDueAmount.get()
                    collectionViewModelTotalDueAmountDouble = collectionViewModelTotalDueAmount.get();
                }

                // read collectionViewModel.totalDueAmount.get() > 0D
                collectionViewModelTotalDueAmountDue0 = (collectionViewModelTotalDueAmountDouble) > (0D);
                if ((dirtyFlags & 0xc20L) != 0) {
                    if(collectionViewModelTotalDueAmountDue0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        if((dirtyFlags & 0xc60L) != 0) {
                // With DELIVERY the bar always shows. Otherwise it shows only when due > 0. For
                // example, "COLLECTION" with due 0 gives GONE, and with due 3.0 gives VISIBLE.
                boolean appBarSecondaryShown = collectionViewModelBillTypeStringDelivery ? true : collectionViewModelTotalDueAmountDue0;
                if((dirtyFlags & 0xc60L) != 0) {
                        if(appBarSecondaryShown) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }

                appBarSecondaryVisibility = ((appBarSecondaryShown) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.loadingState.setProgressModel(collectionViewModelLoaderMessage);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.loadingView.setState(callback);
        }
        // Listeners and the fixed loading text are set only on a full rebind, since they never
        // change afterwards.
        if ((dirtyFlags & 0x800L) != 0) {
            this.loadingView.setText(getRoot().getResources().getString(2131886958));
            this.buttonPrimary.setOnClickListener(firstClickListener);
            this.buttonSecondary.setOnClickListener(secondClickListener);
            // selectAllListener pushes checkbox changes back into the view model.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, selectAllListener);
        }
        if ((dirtyFlags & 0x80bL) != 0) {
            this.loadingView.setResource(recordsGetValue);
        }
        if ((dirtyFlags & 0xc60L) != 0) {
            this.appBarSecondary.setVisibility(appBarSecondaryVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The primary button is the inverse of "due": GONE when the due amount is above 0,
            // VISIBLE at 0 or below.
            this.buttonPrimary.setVisibility(collectionViewModelTotalDueAmountDueViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.dueAmountText, dueAmountTextString);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.buttonSecondary, buttonSecondaryShowPaymentButtonString);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, collectionViewModelSelectAllBoolean);
        }
        // Children run after this pass has pushed resource, state and progress values into them.
        ViewDataBinding.executeBindingsOn(this.loadingView);
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    /**
     * Both buttons go to the same messageHandler, which tells them apart by the clicked view. A
     * null view model or null handler drops the click.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // collectionViewModel
        AppViewModel collectionViewModel = mCollectionViewModel;
        // collectionViewModel.messageHandler
        DialogCallback collectionViewModelMessageHandler = null;
        // callbackArg_0
        View callbackArg0 = callbackArg_0;
        // collectionViewModel != null
        boolean collectionViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
                if (collectionViewModelJavaLangObjectNull) {


                    collectionViewModelMessageHandler = collectionViewModel.getMessageHandler();

                    if (collectionViewModelMessageHandler != null) {
                        collectionViewModelMessageHandler.onClick(callbackArg0);
                    }
                }
                break;
            }
            case 1: {
                collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
                if (collectionViewModelJavaLangObjectNull) {


                    collectionViewModelMessageHandler = collectionViewModel.getMessageHandler();

                    if (collectionViewModelMessageHandler != null) {
                        collectionViewModelMessageHandler.onClick(callbackArg0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Writes the checkbox state into selectAll. Nothing is written if the view model or its
     * selectAll is null. The resulting slot-7 change triggers a rebind that sets the same checked
     * state.
     */
    private class InverseListener implements InverseBindingListener {

        @Override
        public void onChange() {
            // Inverse of collectionViewModel.selectAll.get()
            //         is collectionViewModel.selectAll.set((boolean) newValue)
            boolean selectAllBoolean = checkBox.isChecked();
            // collectionViewModel
            CollectionViewModel collectionViewModel = mCollectionViewModel;
            // collectionViewModel.selectAll
            ObservableBoolean selectAll = null;



            if (collectionViewModel != null) {
                selectAll = collectionViewModel.getSelectAll();
                if (selectAll != null) {
                    selectAll.set(selectAllBoolean);
                }
            }
        }
    }
    private InverseBindingListener selectAllListener = new InverseListener();

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setTaskList((LiveData) variable);
        } else if (230 == variableId) {
            setCallback((ResultHandler) variable);
        } else if (334 == variableId) {
            setViewModel((CollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
