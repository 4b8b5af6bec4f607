package com.ixvilio.fft.binding;

import com.ixvilio.fft.binding2.EditTextBindings;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.SalesTarget;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.graphql.BookingOrders;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.binding2.FirmSpinnerBindings;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

/**
 * Binds the invoice detail screen to InvoiceViewModel: two result toolbars, a loader header, a
 * stock-firm spinner, a two-way search field, and an action button whose label and visibility come
 * from the invoice type and from channel and designation permissions. Bits 0 to 33 of the dirty
 * flags mark changed inputs. Higher bits, and the second flag word, mark which side of a condition
 * must be evaluated in the current pass.
 */
public class ProductListBindingImpl extends ProductListBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 29 slots: 0 to 16 are views bound by expressions, 17 to 19 the three included
        // layouts, and 20 to 28 views looked up only by id. The size must match the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // All three includes sit inside binding slot 1 (contentLayout). The first two use the same
        // layout and the third a different one.
        sIncludes.setIncludes(1, new String[]{"loading_state", "loading_state", "loading_local_state"},
                new int[]{17, 18, 19},
                new int[]{2131493069, 2131493069, 2131493068});
        // Maps view ids to binding slots 20 to 28. These views carry no expressions and are only
        // handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297704, 20);
        sViewsWithIds.put(2131297705, 21);
        sViewsWithIds.put(2131297029, 22);
        sViewsWithIds.put(2131296744, 23);
        sViewsWithIds.put(2131297507, 24);
        sViewsWithIds.put(2131296701, 25);
        sViewsWithIds.put(2131297259, 26);
        sViewsWithIds.put(2131297121, 27);
        sViewsWithIds.put(2131297118, 28);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final AppCompatTextView deliveryHintText;
    @NonNull
    private final AppCompatTextView primaryUnitsText;
    @NonNull
    private final AppCompatTextView filterCountText;
    private final View.OnClickListener onReceiveClickListener;
    private final View.OnClickListener onStockFirmClickListener;
    private final View.OnClickListener onTopClickListener;
    private final View.OnClickListener onSearchClickListener;
    private final View.OnClickListener onDeliveryClickListener;
    private final View.OnClickListener onFilterClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener stockFirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the firm selected in the spinner back to viewModel.stockFirm
            Firm dataStockFirmGet = FirmSpinnerBindings.getSelectedFirmSpinner(statusSpinner);
            // data.stockFirm != null
            boolean dataStockFirmJavaLangObjectNull = false;
            // data.stockFirm
            ObservableField<Firm> dataStockFirm = null;
            // data
            InvoiceViewModel data = viewModel;

            // With no view model, or a null stockFirm field, the spinner selection is dropped.
            dataStockFirmJavaLangObjectNull = (data) != (null);
            if (dataStockFirmJavaLangObjectNull) {

                dataStockFirm = data.getStockFirm();

                dataStockFirmJavaLangObjectNull = (dataStockFirm) != (null);
                if (dataStockFirmJavaLangObjectNull) {

                    dataStockFirm.set(dataStockFirmGet);
                }
            }
        }
    };
    private InverseBindingListener searchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the search field text back to viewModel.search
            // data.search != null
            boolean dataSearchJavaLangObjectNull = false;
            // data.search.getValue()
            String dataSearchGetCallbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // data.search
            ObservableField<String> dataSearch = null;
            // data
            InvoiceViewModel data = viewModel;

            // With no view model, or a null search field, the typed text is dropped.
            dataSearchJavaLangObjectNull = (data) != (null);
            if (dataSearchJavaLangObjectNull) {

                dataSearch = data.getSearch();

                dataSearchJavaLangObjectNull = (dataSearch) != (null);
                if (dataSearchJavaLangObjectNull) {

                    dataSearch.set(dataSearchGetCallbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows it to the single full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * executeBindings uses its local copy of this word only for branch bits it sets during the
     * same pass. invalidateAll clears it.
     */
    private long mDirtyFlags_1 = -1L;

    public ProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of local observable slots. It must equal the ids 0 to 24 handled in
        // onFieldChange and used with updateRegistration.
        super(bindingComponent, root, 25
             , (AppCompatImageButton) bindings[8]
             , (AppBarLayout) bindings[25]
             , (RecyclerView) bindings[23]
             , (AppCompatImageButton) bindings[4]
             , (AppBarLayout) bindings[22]
             , (AppCompatImageView) bindings[27]
             , (AppCompatTextView) bindings[28]
             , (AppCompatTextView) bindings[14]
             , (AppCompatTextView) bindings[15]
             , (MaterialButton) bindings[12]
             , (FloatingActionButton) bindings[26]
             , (AppCompatImageView) bindings[6]
             , (ButtonBarBinding) bindings[19]
             , (GridRecyclerView) bindings[24]
             , (AppCompatImageButton) bindings[7]
             , (LinearLayoutCompat) bindings[20]
             , (TextInputLayout) bindings[21]
             , (LoadingStateBinding) bindings[17]
             , (AppCompatImageButton) bindings[9]
             , (LoadingStateBinding) bindings[18]
             , (CardView) bindings[13]
             , (AppCompatSpinner) bindings[3]
             , (AppCompatTextView) bindings[10]
             , (AppCompatEditText) bindings[2]
             );
        // mapBindings found these views through their layout tags. After binding, the tags are
        // left null.
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.subtitleView.setTag(null);
        this.totalView.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        // Makes this binding the include's container, so the include's rebind requests go through
        // it.
        setContainedBinding(this.headerInclude);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.deliveryHintText = (AppCompatTextView) bindings[11];
        this.deliveryHintText.setTag(null);
        this.primaryUnitsText = (AppCompatTextView) bindings[16];
        this.primaryUnitsText.setTag(null);
        this.filterCountText = (AppCompatTextView) bindings[5];
        this.filterCountText.setTag(null);
        this.filterButton.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.sortButton.setTag(null);
        setContainedBinding(this.secondToolbarInclude);
        this.cardView.setTag(null);
        this.statusSpinner.setTag(null);
        this.countView.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        this.onReceiveClickListener = new ViewClickListener(this, 6);
        this.onStockFirmClickListener = new ViewClickListener(this, 4);
        this.onTopClickListener = new ViewClickListener(this, 1);
        this.onSearchClickListener = new ViewClickListener(this, 5);
        this.onDeliveryClickListener = new ViewClickListener(this, 2);
        this.onFilterClickListener = new ViewClickListener(this, 3);
        // Schedules the first full bind. The views stay unbound until it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag words are read under the lock. The includes are asked
        // afterwards, without holding it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (secondToolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 33 is in the mask of every top-level block below. This one bit re-evaluates
            // every expression, including the listener and title setup that no other bit triggers.
            mDirtyFlags = 8589934592L;
            mDirtyFlags_1 = 0;
        }
        // The includes are invalidated too, because executeBindings only makes them run what they
        // already have pending.
        toolbarInclude.invalidateAll();
        secondToolbarInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Every index forwards to dataModel.onClick with the clicked view, so the callback tells the
     * buttons apart by view, not by index. Clicks are dropped while no dataModel is set.
     */
    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                DialogCallback data = dataModel;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onClick(view);
                }
                break;
            }
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                DialogCallback data = dataModel;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onClick(view);
                }
                break;
            }
            case 3: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                DialogCallback data = dataModel;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onClick(view);
                }
                break;
            }
            case 4: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                DialogCallback data = dataModel;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onClick(view);
                }
                break;
            }
            case 5: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                DialogCallback data = dataModel;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onClick(view);
                }
                break;
            }
            case 6: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                DialogCallback data = dataModel;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onInvoiceObservableChanged((ObservableField<Invoice>) object, fieldId);
            }
            case 1: {
                return onStockFirmsChanged((ObservableList<Firm>) object, fieldId);
            }
            case 2: {
                return onResponseStateChanged((Resource<Inventories>) object, fieldId);
            }
            case 3: {
                return onRequestStateChanged((Resource<BookingOrders>) object, fieldId);
            }
            case 4: {
                return onStockFirmChanged((ObservableField<Firm>) object, fieldId);
            }
            case 5: {
                return onBookOrderOnMrpChanged((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onOneTimeFlagChanged((ObservableBoolean) object, fieldId);
            }
            case 7: {
                return onRemoteLoadingChanged((LoadingStateBinding) object, fieldId);
            }
            case 8: {
                return onBookingOrdersChanged((Resource<BookingOrders>) object, fieldId);
            }
            case 9: {
                return onInventoryResultChanged((Resource<Inventories>) object, fieldId);
            }
            case 10: {
                return onChannelPermissionChanged((ObservableField<FootprintsPermission>) object, fieldId);
            }
            case 11: {
                return onBookingOrdersLiveDataChanged((LiveData<Resource<BookingOrders>>) object, fieldId);
            }
            case 12: {
                return onLocalLoadingChanged((LoadingStateBinding) object, fieldId);
            }
            case 13: {
                return onInvoiceDataChanged((Invoice) object, fieldId);
            }
            case 14: {
                return onGreenCallChanged((ObservableBoolean) object, fieldId);
            }
            case 15: {
                return onSuggestProductFlagChanged((ObservableBoolean) object, fieldId);
            }
            case 16: {
                return onDesignationPermissionChanged((ObservableField<FootprintsPermission>) object, fieldId);
            }
            case 17: {
                return onParentStockChanged((ObservableBoolean) object, fieldId);
            }
            case 18: {
                return onStockFirmDataChanged((Firm) object, fieldId);
            }
            case 19: {
                return onInvoiceChanged((Invoice) object, fieldId);
            }
            case 20: {
                return onLoaderStateChanged((ButtonBarBinding) object, fieldId);
            }
            case 21: {
                return onFilterCountChanged((ObservableInt) object, fieldId);
            }
            case 22: {
                return onInventoriesChanged((LiveData<Resource<Inventories>>) object, fieldId);
            }
            case 23: {
                return onLoaderMessageChanged((ObservableState) object, fieldId);
            }
            case 24: {
                return onSearchChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Slot 0 is viewModel.getInvoice(). A whole change sets 0x1. Properties 313 and 314 set bits
     * that only the invoice-type block (mask 0x238002001) reads.
     */
    private boolean onInvoiceObservableChanged(ObservableField<Invoice> InvoiceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 313) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 314) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is viewModel.getStockFirms(). A change rebinds the stock-firm spinner.
     */
    private boolean onStockFirmsChanged(ObservableList<Firm> stockFirms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 2 and 9 both observe the current inventories resource. Either one rebinds the first
     * toolbar's resource.
     */
    private boolean onResponseStateChanged(Resource<Inventories> ResponseState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 3 and 8 both observe the current booking-orders resource. Either one rebinds the
     * second toolbar's resource.
     */
    private boolean onRequestStateChanged(Resource<BookingOrders> RequestState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is viewModel.getStockFirm(). A change re-reads the selected firm and rebinds the
     * spinner.
     */
    private boolean onStockFirmChanged(ObservableField<Firm> StockFirm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is viewModel.getBookOrderOnMrp(), which chooses between the quantity and amount total
     * labels.
     */
    private boolean onBookOrderOnMrpChanged(ObservableBoolean BookOrderOnMrp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is viewModel.getSuggestProduct(). Bit 0x40 reselects the sort button drawable.
     */
    private boolean onOneTimeFlagChanged(ObservableBoolean OneTimeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onRemoteLoadingChanged(LoadingStateBinding RemoteLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onBookingOrdersChanged(Resource<BookingOrders> BookingOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onInventoryResultChanged(Resource<Inventories> InventoryResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is viewModel.getChannelPermission(). Bit 0x400 reruns the permission chain that
     * decides the action button.
     */
    private boolean onChannelPermissionChanged(ObservableField<FootprintsPermission> ChannelPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is the booking-orders LiveData. A new value is re-read, and slots 3 and 8 move to
     * the new resource.
     */
    private boolean onBookingOrdersLiveDataChanged(LiveData<Resource<BookingOrders>> BookingOrdersLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onLocalLoadingChanged(LoadingStateBinding LocalLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is the Invoice held in slot 0. Properties 313 and 314 map to the same bits as in
     * slot 0, so a change on either the field or the object reruns the same block.
     */
    private boolean onInvoiceDataChanged(Invoice InvoiceData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 313) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 314) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is viewModel.getGreenCall(). Bit 0x4000 recomputes the card visibility.
     */
    private boolean onGreenCallChanged(ObservableBoolean GreenCall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 is viewModel.getOneTimeGreenCall(). Bit 0x8000 recomputes the card visibility
     * together with slot 14.
     */
    private boolean onSuggestProductFlagChanged(ObservableBoolean SuggestProductFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 is viewModel.getDesignationPermission(). Several branches register it, always under
     * this slot.
     */
    private boolean onDesignationPermissionChanged(ObservableField<FootprintsPermission> DesignationPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 is viewModel.getParentStock(), which shows or hides the stock-firm spinner.
     */
    private boolean onParentStockChanged(ObservableBoolean ParentStock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 is the Firm held by slot 4, so property changes on the selected firm also rebind the
     * spinner.
     */
    private boolean onStockFirmDataChanged(Firm StockFirmData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 is scheduleModel. Properties 313 and 311 rerun the total label, and 135 reruns the
     * sales-target texts. None of them touches the invoice-type block.
     */
    private boolean onInvoiceChanged(Invoice Invoice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 313) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == 311) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoaderStateChanged(ButtonBarBinding LoaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 is viewModel.getFilterCount(), which drives the badge text and visibility.
     */
    private boolean onFilterCountChanged(ObservableInt FilterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 is the inventories LiveData. A new value is re-read, and slots 2 and 9 move to the
     * new resource.
     */
    private boolean onInventoriesChanged(LiveData<Resource<Inventories>> Inventories, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 is viewModel.getLoaderMessage(), passed straight to the header include.
     */
    private boolean onLoaderMessageChanged(ObservableState LoaderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 is viewModel.getSearch(). A change is written into searchInput.
     */
    private boolean onSearchChanged(ObservableField<String> Search, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so they observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        secondToolbarInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBookingOrdersLiveData(@Nullable LiveData<Resource<BookingOrders>> BookingOrdersLiveData) {
        // Registration comes before the field assignment and the dirty bit, so the new LiveData is
        // observed before the rebind that reads it.
        updateLiveDataRegistration(11, BookingOrdersLiveData);
        this.bookingOrdersLiveData = BookingOrdersLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setScheduleModel(@Nullable Invoice ScheduleModel) {
        // Registered in slot 19, so property changes on the model update the totals and the
        // sales-target texts.
        updateRegistration(19, ScheduleModel);
        this.scheduleModel = ScheduleModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * dataModel is not observed. onItemClick reads it at click time, and no block in
     * executeBindings tests its bit 0x2000000.
     */
    @Override
    public void setDataModel(@Nullable DialogCallback DataModel) {
        this.dataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setServiceModel(@Nullable ResultHandler ServiceModel) {
        this.serviceModel = ServiceModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setInventoriesLiveData(@Nullable LiveData<Resource<Inventories>> InventoriesLiveData) {
        updateLiveDataRegistration(22, InventoriesLiveData);
        this.inventoriesLiveData = InventoriesLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    /**
     * The view model itself is not observed. Bit 0x8000000 is in every view-model block mask, so a
     * new model re-reads and re-registers each of its observable fields.
     */
    @Override
    public void setViewModel(@Nullable InvoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    /**
     * Each block runs only when its mask meets a dirty bit. A condition adds a branch bit to the
     * local flag copies, so only the side that is taken gets evaluated and registered.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // localize variables for thread safety
        ResultHandler resultHandler = this.serviceModel;
        LiveData<Resource<BookingOrders>> bookingOrdersLiveData = this.bookingOrdersLiveData;
        Invoice scheduleModel = this.scheduleModel;
        LiveData<Resource<Inventories>> inventoriesLiveData = this.inventoriesLiveData;
        InvoiceViewModel viewModel = this.viewModel;

        Resource<BookingOrders> bookingOrders;
        // 0x200000908 is the full-rebind bit, LiveData slot 11, and slots 8 and 3.
        if ((dirtyFlags & 0x200000908L) != 0L) {
            if (bookingOrdersLiveData != null) {
                bookingOrders = bookingOrdersLiveData.getValue();
            } else {
                bookingOrders = null;
            }
            updateRegistration(8, bookingOrders);
            updateRegistration(3, bookingOrders);
        } else {
            bookingOrders = null;
        }

        // The sales-target texts depend on scheduleModel (slot 19, property 135) and on the
        // full-rebind bit.
        long salesTargetFlags = dirtyFlags & 0x300080000L;
        SalesTarget salesTarget;
        boolean hasSalesTarget;
        if (salesTargetFlags != 0L) {
            if (scheduleModel != null) {
                salesTarget = scheduleModel.getSalesTarget();
            } else {
                salesTarget = null;
            }
            hasSalesTarget = salesTarget != null;
            if (salesTargetFlags != 0L) {
                if (hasSalesTarget) {
                    // These are branch bits for this pass only. With a target, they unlock the
                    // bill value, primary units and products texts below. Without one, the other
                    // three bits are set and those texts stay null.
                    dirtyFlags = dirtyFlags | 0x8000000000L | 0x20000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000000L | 0x10000000000L | 0x1000000000000000L;
                }
            }
        } else {
            salesTarget = null;
            hasSalesTarget = false;
        }

        Resource<Inventories> inventories;
        if ((dirtyFlags & 0x200400204L) != 0L) {
            if (inventoriesLiveData != null) {
                inventories = inventoriesLiveData.getValue();
            } else {
                inventories = null;
            }
            updateRegistration(9, inventories);
            updateRegistration(2, inventories);
        } else {
            inventories = null;
        }

        boolean bookOrderOnMrp;
        FootprintsPermission channelPermissionValue;
        boolean greenCall;
        ObservableState loaderMessage;
        String filterCountString;
        boolean hasQuantity;
        boolean hasFilters;
        boolean channelOrderBooking;
        boolean isDelivery;
        double totalQuantity;
        String searchText;
        boolean parentStock;
        ObservableList<Firm> stockFirms;
        Firm stockFirm;
        ObservableField<Invoice> invoiceField;
        Invoice invoice;
        Drawable suggestProductDrawable;
        String type;
        // This is the union of every view-model block mask. If none is dirty, all derived values
        // fall back to null, false or 0.
        if ((0x2f9afe473L & dirtyFlags) != 0L) {
            long invoiceFlags = dirtyFlags & 0x238002001L;
            if (invoiceFlags != 0L) {
                if (viewModel != null) {
                    invoiceField = viewModel.getInvoice();
                } else {
                    invoiceField = null;
                }
                updateRegistration(0, invoiceField);
                if (invoiceField != null) {
                    invoice = invoiceField.get();
                } else {
                    invoice = null;
                }
                updateRegistration(13, invoice);
                if (invoice != null) {
                    // A null invoice counts as type null and quantity 0.0, so it is neither a
                    // delivery nor has quantity.
                    type = invoice.getType();
                    totalQuantity = invoice.getTotalQuantity();
                } else {
                    totalQuantity = 0.0;
                    type = null;
                }
                if (type != null) {
                    isDelivery = type.equals("DELIVERY");
                } else {
                    isDelivery = false;
                }
                if (invoiceFlags != 0L) {
                    // 0x2000000000 marks a delivery. 0x1000000000 (bit 36) unlocks the "Book
                    // Order" check further down.
                    if (isDelivery) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                hasQuantity = totalQuantity > 0.0;
                if ((dirtyFlags_1 & 0x80L) != 0L) {
                    if (hasQuantity) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // 0x400 in the second word unlocks the return-quantity check for the summary
                // visibility. 0x800 means a positive total already decides it.
                if ((dirtyFlags & 0x238002001L) != 0L) {
                    if (hasQuantity) {
                        dirtyFlags_1 |= 0x800L;
                    } else {
                        dirtyFlags_1 |= 0x400L;
                    }
                }
            } else {
                totalQuantity = 0.0;
                type = null;
                isDelivery = false;
                invoiceField = null;
                invoice = null;
                hasQuantity = false;
            }
            if ((dirtyFlags & 0x208040012L) != 0L) {
                ObservableField<Firm> stockFirmField;
                if (viewModel != null) {
                    stockFirms = viewModel.getStockFirms();
                    stockFirmField = viewModel.getStockFirm();
                } else {
                    stockFirms = null;
                    stockFirmField = null;
                }
                updateRegistration(1, stockFirms);
                updateRegistration(4, stockFirmField);
                if (stockFirmField != null) {
                    stockFirm = stockFirmField.get();
                } else {
                    stockFirm = null;
                }
                updateRegistration(18, stockFirm);
            } else {
                stockFirm = null;
                stockFirms = null;
            }
            long bookOrderOnMrpFlags = dirtyFlags & 0x2c8080020L;
            if (bookOrderOnMrpFlags != 0L) {
                ObservableBoolean bookOrderOnMrpField;
                if (viewModel != null) {
                    bookOrderOnMrpField = viewModel.getBookOrderOnMrp();
                } else {
                    bookOrderOnMrpField = null;
                }
                updateRegistration(5, bookOrderOnMrpField);
                if (bookOrderOnMrpField != null) {
                    bookOrderOnMrp = bookOrderOnMrpField.get();
                } else {
                    bookOrderOnMrp = false;
                }
                if (bookOrderOnMrpFlags != 0L) {
                    // 8 unlocks the total-quantity text, and 4 the total-amount text. Only one of
                    // them is built per pass.
                    dirtyFlags_1 |= bookOrderOnMrp ? 8L : 4L;
                }
            } else {
                bookOrderOnMrp = false;
            }
            long suggestProductFlags = dirtyFlags & 0x208000040L;
            if (suggestProductFlags != 0L) {
                ObservableBoolean suggestProductField;
                if (viewModel != null) {
                    suggestProductField = viewModel.getSuggestProduct();
                } else {
                    suggestProductField = null;
                }
                updateRegistration(6, suggestProductField);
                boolean suggestProduct;
                if (suggestProductField != null) {
                    suggestProduct = suggestProductField.get();
                } else {
                    suggestProduct = false;
                }
                if (suggestProductFlags != 0L) {
                    dirtyFlags |= suggestProduct ? 8796093022208L : 4398046511104L;
                }
                // The drawable follows suggestProduct and is resolved against the sort button's
                // context through AppCompatResources.
                suggestProductDrawable = AppCompatResources.getDrawable(sortButton.getContext(),
                        suggestProduct ? 2131231179 : 2131231178);
            } else {
                suggestProductDrawable = null;
            }
            long channelPermissionFlags = dirtyFlags & 0x208010400L;
            if (channelPermissionFlags != 0L) {
                ObservableField<FootprintsPermission> channelPermission;
                if (viewModel != null) {
                    channelPermission = viewModel.getChannelPermission();
                } else {
                    channelPermission = null;
                }
                updateRegistration(10, channelPermission);
                if (channelPermission != null) {
                    channelPermissionValue = channelPermission.get();
                } else {
                    channelPermissionValue = null;
                }
                if (channelPermissionValue != null) {
                    channelOrderBooking = channelPermissionValue.isOrderBooking();
                } else {
                    channelOrderBooking = false;
                }
                if (channelPermissionFlags != 0L) {
                    // Long.MIN_VALUE is bit 63, which unlocks reading the designation's
                    // order-booking permission. Bit 62 marks that the channel does not allow it.
                    dirtyFlags |= channelOrderBooking ? Long.MIN_VALUE : 4611686018427387904L;
                }
            } else {
                channelPermissionValue = null;
                channelOrderBooking = false;
            }
            long greenCallFlags = dirtyFlags & 0x20800c000L;
            if (greenCallFlags != 0L) {
                ObservableBoolean greenCallField;
                if (viewModel != null) {
                    greenCallField = viewModel.getGreenCall();
                } else {
                    greenCallField = null;
                }
                updateRegistration(14, greenCallField);
                if (greenCallField != null) {
                    greenCall = greenCallField.get();
                } else {
                    greenCall = false;
                }
                if (greenCallFlags != 0L) {
                    // Bit 57 (greenCall true) unlocks reading the one-time green-call flag. When
                    // greenCall is false, that flag is never read.
                    dirtyFlags |= greenCall ? 144115188075855872L : 72057594037927936L;
                }
            } else {
                greenCall = false;
            }
            if ((0x208020000L & dirtyFlags) != 0L) {
                ObservableBoolean parentStockField;
                if (viewModel != null) {
                    parentStockField = viewModel.getParentStock();
                } else {
                    parentStockField = null;
                }
                updateRegistration(17, parentStockField);
                if (parentStockField != null) {
                    parentStock = parentStockField.get();
                } else {
                    parentStock = false;
                }
            } else {
                parentStock = false;
            }
            if ((0x208200000L & dirtyFlags) != 0L) {
                ObservableInt filterCountField;
                if (viewModel != null) {
                    filterCountField = viewModel.getFilterCount();
                } else {
                    filterCountField = null;
                }
                updateRegistration(21, filterCountField);
                int filterCount;
                if (filterCountField != null) {
                    filterCount = filterCountField.get();
                } else {
                    filterCount = 0;
                }
                // Example: a count of 3 shows "3" on a visible badge. A count of 0 hides the
                // badge.
                hasFilters = filterCount > 0;
                filterCountString = String.valueOf(filterCount);
            } else {
                filterCountString = null;
                hasFilters = false;
            }
            if ((dirtyFlags & 0x208800000L) != 0L) {
                if (viewModel != null) {
                    loaderMessage = viewModel.getLoaderMessage();
                } else {
                    loaderMessage = null;
                }
                updateRegistration(23, loaderMessage);
            } else {
                loaderMessage = null;
            }
            if ((dirtyFlags & 0x209000000L) != 0L) {
                ObservableField<String> search;
                if (viewModel != null) {
                    search = viewModel.getSearch();
                } else {
                    search = null;
                }
                updateRegistration(24, search);
                if (search != null) {
                    searchText = search.get();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
        } else {
            totalQuantity = 0.0;
            searchText = null;
            loaderMessage = null;
            suggestProductDrawable = null;
            stockFirm = null;
            parentStock = false;
            stockFirms = null;
            filterCountString = null;
            hasFilters = false;
            type = null;
            invoiceField = null;
            invoice = null;
            channelOrderBooking = false;
            bookOrderOnMrp = false;
            hasQuantity = false;
            channelPermissionValue = null;
            greenCall = false;
            isDelivery = false;
        }

        String productsText;
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            double volumeTarget;
            if (salesTarget != null) {
                volumeTarget = salesTarget.getVolumeTarget();
            } else {
                volumeTarget = 0.0;
            }
            // Concatenating a double keeps the decimal, so a volume target of 25 reads "No. of
            // products : 25.0".
            String products = "No. of products : " + volumeTarget;
            productsText = "" + products;
        } else {
            productsText = null;
        }
        String primaryUnitsString;
        if ((0x20000000000L & dirtyFlags) != 0L) {
            String primaryUnits = "No. of Primary Units : " + (salesTarget != null ? salesTarget.getQuantityVolumeTarget() : 0.0);
            primaryUnitsString = "" + primaryUnits;
        } else {
            primaryUnitsString = null;
        }
        String totalAmountText;
        String totalQuantityText;
        if ((dirtyFlags_1 & 0xcL) != 0L) {
            if ((dirtyFlags_1 & 4L) != 0L) {
                // With no scheduleModel, the total is taken from 0.0.
                totalAmountText = "Total : " + DecimalUtils.roundToTwoDecimals(scheduleModel != null ? scheduleModel.getTotalAmount() : 0.0);
            } else {
                totalAmountText = null;
            }
            if ((dirtyFlags_1 & 8L) != 0L) {
                totalQuantityText = "Total Qty : " + DecimalUtils.roundToTwoDecimals(scheduleModel != null ? scheduleModel.getTotalQuantity() : 0.0);
            } else {
                totalQuantityText = null;
            }
        } else {
            totalAmountText = null;
            totalQuantityText = null;
        }
        String billValueText;
        if ((0x8000000000L & dirtyFlags) != 0L) {
            billValueText = "Bill value  : " + (salesTarget != null ? salesTarget.getValueTarget() : 0.0);
        } else {
            billValueText = null;
        }

        boolean isBookOrder;
        boolean orderBooking;
        boolean oneTimeGreenCall;
        ObservableField<FootprintsPermission> designationPermission;
        FootprintsPermission designationPermissionValue;
        // Runs when the invoice is not a delivery (bit 36), or when greenCall (bit 57) or channel
        // order booking (bit 63) unlocked their follow-up reads.
        if ((0x8200001000000000L & dirtyFlags) != 0L) {
            long bookOrderFlags = dirtyFlags & 0x1000000000L;
            if (bookOrderFlags != 0L) {
                if (viewModel != null) {
                    invoiceField = viewModel.getInvoice();
                }
                updateRegistration(0, invoiceField);
                if (invoiceField != null) {
                    invoice = invoiceField.get();
                }
                updateRegistration(13, invoice);
                if (invoice != null) {
                    type = invoice.getType();
                }
                if (type != null) {
                    // The type must match exactly, including case.
                    isBookOrder = type.equals("Book Order");
                } else {
                    isBookOrder = false;
                }
                if (bookOrderFlags != 0L) {
                    if (isBookOrder) {
                        // 0x80 sends a book order to the title logic. 0x40 sends any other
                        // non-delivery type to the van-sales check.
                        dirtyFlags_1 |= 0x80L;
                    } else {
                        dirtyFlags_1 |= 0x40L;
                    }
                }
            } else {
                isBookOrder = false;
            }
            if ((0x200000000000000L & dirtyFlags) != 0L) {
                ObservableBoolean oneTimeGreenCallField;
                if (viewModel != null) {
                    oneTimeGreenCallField = viewModel.getOneTimeGreenCall();
                } else {
                    oneTimeGreenCallField = null;
                }
                updateRegistration(15, oneTimeGreenCallField);
                if (oneTimeGreenCallField != null) {
                    oneTimeGreenCall = oneTimeGreenCallField.get();
                } else {
                    oneTimeGreenCall = false;
                }
            } else {
                oneTimeGreenCall = false;
            }
            if ((0x8000000000000000L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    designationPermission = viewModel.getDesignationPermission();
                } else {
                    designationPermission = null;
                }
                updateRegistration(16, designationPermission);
                if (designationPermission != null) {
                    designationPermissionValue = designationPermission.get();
                } else {
                    designationPermissionValue = null;
                }
                if (designationPermissionValue != null) {
                    orderBooking = designationPermissionValue.isOrderBooking();
                } else {
                    orderBooking = false;
                }
            } else {
                designationPermission = null;
                designationPermissionValue = null;
                orderBooking = false;
            }
        } else {
            isBookOrder = false;
            oneTimeGreenCall = false;
            designationPermission = null;
            designationPermissionValue = null;
            orderBooking = false;
        }

        // Sales target texts stay empty while the invoice has no sales target
        String productsLabel;
        String primaryUnitsLabel;
        String billValueLabel;
        if ((dirtyFlags & 0x300080000L) != 0L) {
            productsLabel = !hasSalesTarget ? "" : productsText;
            primaryUnitsLabel = !hasSalesTarget ? "" : primaryUnitsString;
            billValueLabel = !hasSalesTarget ? "" : billValueText;
        } else {
            productsLabel = null;
            primaryUnitsLabel = null;
            billValueLabel = null;
        }
        boolean showCard;
        if ((dirtyFlags & 0x20800c000L) != 0L) {
            // The card shows only when greenCall and oneTimeGreenCall are both true.
            showCard = !greenCall ? false : oneTimeGreenCall;
        } else {
            showCard = false;
        }
        long permissionFlags = dirtyFlags & 0x208010400L;
        if (permissionFlags != 0L) {
            // Order booking counts only when the channel and the designation both allow it.
            if (!channelOrderBooking) {
                orderBooking = false;
            }
            if (permissionFlags != 0L) {
                if (orderBooking) {
                    // Bit 51 means order booking already shows the button. Bit 50 moves on to the
                    // stock off-take check.
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        } else {
            orderBooking = false;
        }
        // When bookOrderOnMrp is set, the label is the "Total Qty : " text. Otherwise it is "Total
        // : " with the amount. Both round the scheduleModel value to two decimals through
        // DecimalUtils.
        String totalLabel = (dirtyFlags & 0x2c8080020L) != 0L ? bookOrderOnMrp ? totalQuantityText : totalAmountText : null;
        long channelStockOffTakeFlags = dirtyFlags & 0x4000000000000L;
        boolean channelStockOffTake;
        if (channelStockOffTakeFlags != 0L) {
            if (channelPermissionValue != null) {
                channelStockOffTake = channelPermissionValue.isStockOffTake();
            } else {
                channelStockOffTake = false;
            }
            if (channelStockOffTakeFlags != 0L) {
                // Bit 59 unlocks the designation's stock off-take read. Bit 58 leaves it false.
                dirtyFlags |= channelStockOffTake ? 576460752303423488L : 288230376151711744L;
            }
        } else {
            channelStockOffTake = false;
        }
        boolean isVanSales;
        // Runs for any non-delivery invoice, whichever way the book-order check went, and reads
        // the invoice again from the view model.
        if ((dirtyFlags_1 & 0xc0L) != 0L) {
            ObservableField<Invoice> currentInvoiceField = viewModel != null ? viewModel.getInvoice() : invoiceField;
            updateRegistration(0, currentInvoiceField);
            if (currentInvoiceField != null) {
                invoice = currentInvoiceField.get();
            }
            updateRegistration(13, invoice);
            long vanSalesFlags = dirtyFlags_1 & 0x40L;
            if (vanSalesFlags != 0L) {
                if (invoice != null) {
                    type = invoice.getType();
                }
                if (type != null) {
                    isVanSales = type.equals("VAN_SALES");
                } else {
                    isVanSales = false;
                }
                if (vanSalesFlags != 0L) {
                    dirtyFlags |= isVanSales ? 140737488355328L : 70368744177664L;
                }
            } else {
                isVanSales = false;
            }
            long quantityFlags = dirtyFlags_1 & 0x80L;
            if (quantityFlags != 0L) {
                // For a book order, the quantity is re-read from the invoice. If the invoice is
                // null, it falls back to the total read earlier.
                hasQuantity = (invoice != null ? invoice.getTotalQuantity() : totalQuantity) > 0.0;
                if (quantityFlags != 0L) {
                    if (hasQuantity) {
                        // Bit 53 means a positive quantity. Bit 52 unlocks the return-quantity
                        // test for the title.
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x238002001L) != 0L) {
                    if (hasQuantity) {
                        dirtyFlags_1 |= 0x800L;
                    } else {
                        dirtyFlags_1 |= 0x400L;
                    }
                }
            }
        } else {
            isVanSales = false;
        }
        long noQuantityFlags = dirtyFlags & 0x10000000000000L;
        boolean hasQuantityOrNoReturn;
        boolean hasAnyQuantity;
        // Return quantity is read only when an earlier branch found no positive total.
        if (noQuantityFlags == 0L && (dirtyFlags_1 & 0x400L) == 0L) {
            hasQuantityOrNoReturn = false;
            hasAnyQuantity = false;
        } else {
            double returnQuantity;
            if (invoice != null) {
                returnQuantity = invoice.getReturnQuantity();
            } else {
                returnQuantity = 0.0;
            }
            // hasAnyQuantity covers a zero total with returns. hasQuantityOrNoReturn covers a zero
            // total with no returns.
            hasAnyQuantity = (dirtyFlags_1 & 0x400L) != 0L && returnQuantity > 0.0;
            hasQuantityOrNoReturn = noQuantityFlags != 0L && returnQuantity == 0.0;
        }
        if ((dirtyFlags_1 & 0x40L) != 0L) {
            if (isVanSales) {
                // A VAN_SALES invoice gets a fixed label from resources. Other unmatched types
                // keep their raw type text.
                type = actionButton.getResources().getString(2131886972);
            }
        } else {
            type = null;
        }
        boolean stockOffTake;
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (viewModel != null) {
                designationPermission = viewModel.getDesignationPermission();
            }
            updateRegistration(16, designationPermission);
            if (designationPermission != null) {
                designationPermissionValue = designationPermission.get();
            }
            if (designationPermissionValue != null) {
                stockOffTake = designationPermissionValue.isStockOffTake();
            } else {
                stockOffTake = false;
            }
        } else {
            stockOffTake = false;
        }
        long titleFlags = dirtyFlags_1 & 0x80L;
        if (titleFlags != 0L) {
            // The book-order title flag is true when the total quantity is positive or the return
            // quantity is zero. 16 unlocks the return-value test, and 32 skips it.
            if (hasQuantity) {
                hasQuantityOrNoReturn = true;
            }
            if (titleFlags != 0L) {
                dirtyFlags_1 |= hasQuantityOrNoReturn ? 32L : 16L;
            }
        } else {
            hasQuantityOrNoReturn = false;
        }
        // Stock off-take counts only when the channel and the designation both allow it.
        if ((dirtyFlags & 0x4000000000000L) == 0L || !channelStockOffTake) {
            stockOffTake = false;
        }
        long summaryFlags = dirtyFlags & 0x238002001L;
        int summaryVisibility;
        if (summaryFlags != 0L) {
            // Example: a total of 0 with return quantity 2 shows the summary views. A total of 0
            // with return quantity 0 hides them (GONE).
            if (hasQuantity) {
                hasAnyQuantity = true;
            }
            if (summaryFlags != 0L) {
                dirtyFlags |= hasAnyQuantity ? 35184372088832L : 17592186044416L;
            }
            summaryVisibility = hasAnyQuantity ? View.VISIBLE : View.GONE;
        } else {
            // 0 equals View.VISIBLE, but the value is only used under the same mask that skips
            // setVisibility, so it is never applied.
            summaryVisibility = 0;
        }
        long stockOffTakeFlags = dirtyFlags & 0x208010400L;
        if (stockOffTakeFlags != 0L) {
            if (orderBooking) {
                stockOffTake = true;
            }
            if (stockOffTakeFlags != 0L) {
                // 512 means order booking or stock off-take already shows the button. 256 unlocks
                // the channel delivery check.
                dirtyFlags_1 |= stockOffTake ? 512L : 256L;
            }
        } else {
            stockOffTake = false;
        }
        long channelDeliveryFlags = dirtyFlags_1 & 0x100L;
        boolean channelDelivery;
        if (channelDeliveryFlags != 0L) {
            if (channelPermissionValue != null) {
                channelDelivery = channelPermissionValue.isDelivery();
            } else {
                channelDelivery = false;
            }
            if (channelDeliveryFlags != 0L) {
                // Bit 49 unlocks the designation's delivery permission. Bit 48 leaves it false.
                dirtyFlags |= channelDelivery ? 562949953421312L : 281474976710656L;
            }
        } else {
            channelDelivery = false;
        }
        // Return value is tested only when the quantities alone did not settle the title (bit 16).
        boolean useBookedTitle = (dirtyFlags_1 & 0x10L) != 0L && (invoice != null ? invoice.getReturnValue() : 0.0) > 0.0;
        long bookOrderTitleFlags = dirtyFlags_1 & 0x80L;
        String bookOrderTitle;
        if (bookOrderTitleFlags != 0L) {
            if (hasQuantityOrNoReturn) {
                useBookedTitle = true;
            }
            if (bookOrderTitleFlags != 0L) {
                dirtyFlags |= useBookedTitle ? 36028797018963968L : 18014398509481984L;
            }
            // Example: a book order with total 0, return quantity 3 and return value 0 takes the
            // second string. Any positive total takes the first.
            if (useBookedTitle) {
                bookOrderTitle = actionButton.getResources().getString(2131886179);
            } else {
                bookOrderTitle = actionButton.getResources().getString(2131886954);
            }
        } else {
            bookOrderTitle = null;
        }
        // Only a book order replaces type with its title. Other types keep what the van-sales step
        // left.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (isBookOrder) {
                type = bookOrderTitle;
            }
        } else {
            type = null;
        }
        // Label order: a delivery gets its fixed string, a book order its title, VAN_SALES its
        // fixed string, and any other type its raw type text. A null invoice gives null.
        String actionText = (dirtyFlags & 0x238002001L) != 0L ? isDelivery ? actionButton.getResources().getString(2131886294) : type : null;
        boolean delivery;
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (viewModel != null) {
                designationPermission = viewModel.getDesignationPermission();
            }
            updateRegistration(16, designationPermission);
            if (designationPermission != null) {
                designationPermissionValue = designationPermission.get();
            }
            if (designationPermissionValue != null) {
                delivery = designationPermissionValue.isDelivery();
            } else {
                delivery = false;
            }
        } else {
            delivery = false;
        }
        // Delivery counts only when the channel-delivery branch ran and the channel allows it.
        if (channelDeliveryFlags == 0L || !channelDelivery) {
            delivery = false;
        }
        long deliveryFlags = dirtyFlags & 0x208010400L;
        if (deliveryFlags != 0L) {
            if (stockOffTake) {
                delivery = true;
            }
            if (deliveryFlags != 0L) {
                // Bit 35 means the button already shows. Bit 34 unlocks the promoter check.
                dirtyFlags |= delivery ? 34359738368L : 17179869184L;
            }
        } else {
            delivery = false;
        }
        long channelPromoterFlags = dirtyFlags & 0x400000000L;
        boolean channelPromoter;
        if (channelPromoterFlags != 0L) {
            if (channelPermissionValue != null) {
                channelPromoter = channelPermissionValue.isPromoter();
            } else {
                channelPromoter = false;
            }
            if (channelPromoterFlags != 0L) {
                // 2 unlocks the designation's promoter permission. 1 leaves it false.
                dirtyFlags_1 |= channelPromoter ? 2L : 1L;
            }
        } else {
            channelPromoter = false;
        }
        boolean designationPromoter;
        if ((dirtyFlags_1 & 2L) != 0L) {
            if (viewModel != null) {
                designationPermission = viewModel.getDesignationPermission();
            }
            updateRegistration(16, designationPermission);
            if (designationPermission != null) {
                designationPermissionValue = designationPermission.get();
            }
            if (designationPermissionValue != null) {
                designationPromoter = designationPermissionValue.isPromoter();
            } else {
                designationPromoter = false;
            }
        } else {
            designationPromoter = false;
        }
        // Each permission step above ran only when the earlier features were not granted. The
        // checks go order booking, stock off-take, delivery, then promoter, and stop at the first
        // feature both sides allow.
        long actionButtonFlags = dirtyFlags & 0x208010400L;
        // The action button shows when channel and designation both allow one of the features
        boolean showActionButton = actionButtonFlags != 0L ? delivery ? true : channelPromoterFlags == 0L || !channelPromoter ? false : designationPromoter : false;

        // batch finished
        if ((dirtyFlags & 0x200000000L) != 0L) {
            // These settings do not depend on data, so they run only on a full rebind. It wires
            // the click listeners, hides the back, filter and sort buttons, sets both toolbar
            // titles and attaches the search watcher.
            this.backButton.setOnClickListener(this.onStockFirmClickListener);
            EditTextBindings.setVisible(this.backButton, false);
            this.menuButton.setOnClickListener(this.onTopClickListener);
            this.actionButton.setOnClickListener(this.onReceiveClickListener);
            this.iconView.setOnClickListener(this.onDeliveryClickListener);
            this.filterButton.setOnClickListener(this.onFilterClickListener);
            EditTextBindings.setVisible(this.filterButton, false);
            this.toolbarInclude.setText(getRoot().getResources().getString(2131886431));
            this.sortButton.setOnClickListener(this.onSearchClickListener);
            EditTextBindings.setVisible(this.sortButton, false);
            this.secondToolbarInclude.setText(getRoot().getResources().getString(2131886432));
            // Only the after-change callback is set, so edits flow back to viewModel.search
            // through searchListener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchListener);
        }
        if ((dirtyFlags & 0x300080000L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, billValueLabel);
            TextViewBindingAdapter.setText(this.totalView, productsLabel);
            TextViewBindingAdapter.setText(this.primaryUnitsText, primaryUnitsLabel);
        }
        if ((dirtyFlags & 0x238002001L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.deliveryHintText.setVisibility(summaryVisibility);
            this.countView.setVisibility(summaryVisibility);
        }
        if (actionButtonFlags != 0L) {
            EditTextBindings.setVisible(this.actionButton, showActionButton);
        }
        if ((0x208800000L & dirtyFlags) != 0L) {
            this.headerInclude.setProgressModel(loaderMessage);
        }
        if ((0x208200000L & dirtyFlags) != 0L) {
            EditTextBindings.setVisible(this.filterCountText, hasFilters);
            TextViewBindingAdapter.setText(this.filterCountText, filterCountString);
        }
        if ((0x204000000L & dirtyFlags) != 0L) {
            this.toolbarInclude.setState(resultHandler);
        }
        if ((dirtyFlags & 0x200400204L) != 0L) {
            this.toolbarInclude.setResource(inventories);
        }
        if ((0x208000040L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sortButton, suggestProductDrawable);
        }
        if ((0x200000908L & dirtyFlags) != 0L) {
            this.secondToolbarInclude.setResource(bookingOrders);
        }
        if ((dirtyFlags & 0x20800c000L) != 0L) {
            EditTextBindings.setVisible(this.cardView, showCard);
        }
        if ((0x208020000L & dirtyFlags) != 0L) {
            EditTextBindings.setVisible(this.statusSpinner, parentStock);
        }
        if ((0x208040012L & dirtyFlags) != 0L) {
            // stockFirmListener is passed in, so a user selection writes back to
            // viewModel.stockFirm.
            FirmSpinnerBindings.bindFirmSpinner(this.statusSpinner, stockFirm, stockFirms, false, stockFirmListener);
        }
        if ((dirtyFlags & 0x2c8080020L) != 0L) {
            TextViewBindingAdapter.setText(this.countView, totalLabel);
        }
        if ((dirtyFlags & 0x209000000L) != 0L) {
            // Together with searchListener, this forms the two-way search binding.
            // TextViewBindingAdapter.setText skips text equal to the current text, so echoing a
            // user edit does not reset the cursor.
            TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        // The includes run after this binding has handed them titles, resources and the loader
        // message, so they show this pass's values.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.secondToolbarInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setBookingOrdersLiveData((LiveData) variable);
        } else if (133 == variableId) {
            setScheduleModel((Invoice) variable);
        } else if (156 == variableId) {
            setDataModel((DialogCallback) variable);
        } else if (174 == variableId) {
            setServiceModel((ResultHandler) variable);
        } else if (204 == variableId) {
            setInventoriesLiveData((LiveData) variable);
        } else if (334 == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
