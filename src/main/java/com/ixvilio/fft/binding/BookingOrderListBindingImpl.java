package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;

import java.util.Date;
import java.util.List;

/**
 * Tracks which inputs changed as bits in dirtyFlags, and executeBindings recomputes only the parts
 * behind set bits. Clicks on the title come back through onItemClick.
 */
public class BookingOrderListBindingImpl extends BookingOrderListBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views bound only by id: toolbar goes to binding slot 8 and rv_list to slot 9.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final RadioGroup typeGroup;

    @NonNull
    private final RadioButton bookingRadio;

    @NonNull
    private final RadioButton salesRadio;

    @NonNull
    private final RadioButton salesReturnRadio;

    @Nullable
    private final View.OnClickListener clickListener;

    private InverseBindingListener bookingListener;

    private InverseBindingListener salesListener;

    private InverseBindingListener salesReturnListener;

    /**
     * Bits 0x1 to 0x8000 belong to local fields 0 to 15, 0x10000 to the view model and 0x20000 to
     * the session. 0x40000 means a full rebind. Bits from 0x80000 up are set only on the local
     * copy in executeBindings, to record which branch of a condition was taken.
     */
    private long dirtyFlags;

    public BookingOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has 10 binding slots, indexes 0 to 9. mapBindings fills the array that the
        // private constructor reads by index.
        this( bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 is the root view, and the two included layouts fill slots 6 and 7.
        sIncludes.setIncludes(0, new String[] {"loading_state", "loading_local_state"}, new int[] {6, 7}, new int[] {2131493069, 2131493068});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }

    /**
     * Every onChange handler follows the same rule. Only fieldId 0, a change to the whole object,
     * sets its bit and returns true. Any other property id is ignored, so no rebind is requested.
     */
    private boolean onChangeAppBar(LoadingStateBinding loadingState, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeBooking(ObservableBoolean booking, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeReportState(Resource state, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeDesignationPermission(ObservableField<FootprintsPermission> designationPermission, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeChannelPermission(ObservableField<FootprintsPermission> channelPermission, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeLoaderMessage(ObservableState loaderMessage, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeReportDate(androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<Date, Date>> reportDate, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeSales(ObservableBoolean sales, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeSalesReturn(ObservableBoolean salesReturn, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        return true;
    }

    private boolean onChangeOrdersData(LiveData<Resource<List<BookingOrder>>> orders, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        return true;
    }

    private boolean onChangeOrdersState(Resource<List<BookingOrder>> orders, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeToolbar(ButtonBarBinding toolbar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onChangeStockState(Resource state, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeChannelState(Resource state, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeStockData(LiveData<Resource<List<Voucher>>> stockData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeStockListState(Resource<List<Voucher>> staffListState, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Pending if any of its own bits is set or if either included binding still has work. The lock
     * covers only the read of its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.staffTicketList.hasPendingBindings()) {
            return true;
        }
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x40000 is part of every mask in executeBindings, so this one bit recomputes everything.
     * Assigning it replaces any other bits, because they are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40000L;
        }
        this.staffTicketList.invalidateAll();
        this.loadingState.invalidateAll();
        requestRebind();
    }

    /**
     * Does nothing when there is no view model or message handler. The id i is not used.
     */
    @Override
    public final void onItemClick(int i, View view) {
        AppViewModel viewModel12 = this.viewModel;
        boolean flag = viewModel12 != null;
        if (!flag) {return;}
        DialogCallback messageHandler1 = viewModel12.getMessageHandler();
        flag = messageHandler1 != null;
        if (flag) {
            messageHandler1.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the numbers passed to updateRegistration and
        // updateLiveDataRegistration. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeStockData((LiveData) object, fieldId);
            case 1:
                return onChangeStockState((Resource) object, fieldId);
            case 2:
                return onChangeBooking((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeStockListState((Resource) object, fieldId);
            case 4:
                return onChangeChannelState((Resource) object, fieldId);
            case 5:
                return onChangeDesignationPermission((ObservableField) object, fieldId);
            case 6:
                return onChangeChannelPermission((ObservableField) object, fieldId);
            case 7:
                return onChangeOrdersState((Resource) object, fieldId);
            case 8:
                return onChangeAppBar((LoadingStateBinding) object, fieldId);
            case 9:
                return onChangeReportDate((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 10:
                return onChangeLoaderMessage((ObservableState) object, fieldId);
            case 11:
                return onChangeReportState((Resource) object, fieldId);
            case 12:
                return onChangeSales((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeToolbar((ButtonBarBinding) object, fieldId);
            case 14:
                return onChangeSalesReturn((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeOrdersData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the same owner to both included bindings, so their LiveData observers follow this
     * binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.staffTicketList.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 0x10000 is in every mask that reads from the view model, so each observable is fetched and
     * registered again from the new model.
     */
    @Override
    public void setViewModel(@Nullable BookingOrderViewModel bookingOrderViewModel) {
        this.viewModel = bookingOrderViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setTicketList(@Nullable LiveData<Resource<List<BookingOrder>>> ticketList) {
        // Registers the LiveData before storing it, so later value changes set 0x8000 through
        // onChangeOrdersData. Passing null drops the registration.
        updateLiveDataRegistration(15, ticketList);
        this.ticketListLiveData = ticketList;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives during this pass then
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData<Resource<List<Voucher>>> stockData = this.stockList;
        BookingOrderViewModel bookingOrderViewModel = this.viewModel;
        ResultHandler resultHandler = this.session;
        LiveData<Resource<List<BookingOrder>>> ticketListLiveData = this.ticketListLiveData;
        String reportPeriod = null;
        ObservableState loaderMessage = null;
        boolean isBooking = false;
        boolean isSales = false;
        boolean isSalesReturn = false;
        FootprintsPermission designationPermissionValue = null;
        boolean designationReadyStock = false;
        // Skips every view-model read unless a bit that depends on it is dirty.
        if ((0x5deffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x5889fL) != 0L) {
                ObservableBoolean booking = null;
                if (bookingOrderViewModel != null) {
                    booking = bookingOrderViewModel.getBooking();
                }
                // Registration also runs with null, so an observable that was replaced or removed
                // is no longer watched.
                updateRegistration(2, booking);
                if (booking != null) {
                    isBooking = booking.get();
                }
                // The list shows ticket data while booking is checked, stock data otherwise
                if (isBooking) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }

            // Ready-stock counts as false when the permission field or its value is null. Branch
            // bit 0x100000 gates the read of the channel permission below.
            if ((dirtyFlags & 0x50060L) != 0L) {
                ObservableField<FootprintsPermission> designationPermission = null;
                if (bookingOrderViewModel != null) {
                    designationPermission = bookingOrderViewModel.getDesignationPermission();
                }
                updateRegistration(6, designationPermission);
                if (designationPermission != null) {
                    designationPermissionValue = designationPermission.get();
                }
                if (designationPermissionValue != null) {
                    designationReadyStock = designationPermissionValue.isReadyStock();
                }
                if (designationReadyStock) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // Each date is formatted through the same string resource, and the results are joined
            // as "<start> To <end>". A missing range passes null dates to the formatter.
            if ((dirtyFlags & 0x50200L) != 0L) {
                LiveData<androidx.core.util.Pair<Date, Date>> reportDate = null;
                if (bookingOrderViewModel != null) {
                    reportDate = bookingOrderViewModel.getReportDate();
                }
                updateLiveDataRegistration(9, reportDate);
                androidx.core.util.Pair<Date, Date> dateRange = null;
                if (reportDate != null) {
                    dateRange = reportDate.getValue();
                }
                Date startDate = null;
                Date endDate = null;
                if (dateRange != null) {
                    startDate = dateRange.first;
                    endDate = dateRange.second;
                }
                reportPeriod = this.titleView.getResources().getString(2131886280, startDate);
                String reportPeriod2 = this.titleView.getResources().getString(2131886280, endDate);
                reportPeriod = reportPeriod + " To ";
                reportPeriod = reportPeriod + reportPeriod2;
            }

            if ((dirtyFlags & 0x50400L) != 0L) {
                if (bookingOrderViewModel != null) {
                    loaderMessage = bookingOrderViewModel.getLoaderMessage();
                }
                updateRegistration(10, loaderMessage);
            }
            if ((dirtyFlags & 0x51000L) != 0L) {
                ObservableBoolean sales = null;
                if (bookingOrderViewModel != null) {
                    sales = bookingOrderViewModel.getSales();
                }
                updateRegistration(12, sales);
                if (sales != null) {
                    isSales = sales.get();
                }
            }
            if ((dirtyFlags & 0x54000L) != 0L) {
                ObservableBoolean salesReturn = null;
                if (bookingOrderViewModel != null) {
                    salesReturn = bookingOrderViewModel.getSalesReturn();
                }
                updateRegistration(14, salesReturn);
                if (salesReturn != null) {
                    isSalesReturn = salesReturn.get();
                }
            }
        }
        Resource<List<Voucher>> stockResource = null;
        // Stock data is read only while booking is unchecked, so the registrations follow the list
        // currently shown.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (stockData != null) {
                stockResource = stockData.getValue();
            }
            updateRegistration(3, stockResource);
            updateRegistration(4, stockResource);
        }
        ObservableField<FootprintsPermission> channelPermission = null;
        FootprintsPermission channelPermissionValue = null;
        boolean channelReadyStock = false;
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (bookingOrderViewModel != null) {
                channelPermission = bookingOrderViewModel.getChannelPermission();
            }
            updateRegistration(5, channelPermission);
            if (channelPermission != null) {
                channelPermissionValue = channelPermission.get();
            }
            if (channelPermissionValue != null) {
                channelReadyStock = channelPermissionValue.isReadyStock();
            }
        }
        Resource<List<BookingOrder>> ticketResource = null;
        // Ticket data is read only while booking is checked.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (ticketListLiveData != null) {
                ticketResource = ticketListLiveData.getValue();
            }
            updateRegistration(7, ticketResource);
            updateRegistration(1, ticketResource);
        }

        // Ready-stock and order-booking rights of both designation and channel decide the type group's state
        if ((dirtyFlags & 0x50060L) != 0L) {
            // Channel ready-stock counts only when the designation also has ready-stock.
            if (!designationReadyStock) {
                channelReadyStock = false;
            }
            if (channelReadyStock) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        } else {
            // Without dirty permission bits, this value is not used, because the visibility update
            // is gated on the same mask.
            channelReadyStock = false;
        }

        // Picks the resource for the list being shown and registers it as field 11, so its changes
        // trigger a rebind.
        Resource listState = null;
        if ((dirtyFlags & 0x5889fL) != 0L) {
            listState = isBooking ? ticketResource : stockResource;
            updateRegistration(11, listState);
        }

        boolean designationOrderBooking = false;
        // Designation order-booking is checked only after both ready-stock flags held, which is
        // branch bit 0x4000000.
        if ((dirtyFlags & 0x4000000L) != 0L && designationPermissionValue != null) {
            designationOrderBooking = designationPermissionValue.isOrderBooking();
        }
        if ((dirtyFlags & 0x50060L) != 0L) {
            if (!channelReadyStock) {
                designationOrderBooking = false;
            }
            if (designationOrderBooking) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        } else {
            designationOrderBooking = false;
        }

        boolean channelOrderBooking = false;
        // Channel order-booking is read only after designation order-booking passed, so the
        // channel permission may be fetched a second time here.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (bookingOrderViewModel != null) {
                channelPermission = bookingOrderViewModel.getChannelPermission();
            }
            updateRegistration(5, channelPermission);
            if (channelPermission != null) {
                channelPermissionValue = channelPermission.get();
            }
            if (channelPermissionValue != null) {
                channelOrderBooking = channelPermissionValue.isOrderBooking();
            }
        }
        long permissionFlags = dirtyFlags & 0x50060L;
        // The condition parses as (flags && designationOrderBooking) ? channelOrderBooking :
        // false. The group is visible only when all four rights hold: ready-stock and
        // order-booking for both designation and channel. Example: all true except channel
        // order-booking gives hidden.
        boolean typeGroupVisible = permissionFlags != 0L && designationOrderBooking ? channelOrderBooking : false;

        // Pushed when the session changes or on a full rebind.
        if ((dirtyFlags & 0x60000L) != 0L) {
            this.staffTicketList.setState(resultHandler);
        }
        // One-time setup on a full rebind: static text, the click listener and the two-way radio
        // listeners. The listeners read viewModel at event time, so they need no reattaching.
        if ((0x40000L & dirtyFlags) != 0L) {
            this.staffTicketList.setText(this.getRoot().getResources().getString(2131886962));
            this.titleView.setOnClickListener(clickListener);
            CompoundButtonBindingAdapter.setListeners(this.bookingRadio, null, bookingListener);
            CompoundButtonBindingAdapter.setListeners(this.salesRadio, null, salesListener);
            CompoundButtonBindingAdapter.setListeners(this.salesReturnRadio, null, salesReturnListener);
        }
        // Pushed when either data source or the booking choice changed.
        if ((dirtyFlags & 0x5889fL) != 0L) {
            this.staffTicketList.setResource(listState);
        }
        if ((dirtyFlags & 0x50200L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, reportPeriod);
        }
        // Visibility is touched only when the permission bits are dirty. Otherwise the current
        // visibility stays.
        if (permissionFlags != 0L) {
            EditTextBindings.setVisible(this.typeGroup, typeGroupVisible);
        }
        // The model's values are written into the radios, and the inverse listeners write user
        // changes back, which keeps both in step.
        if ((0x50004L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.bookingRadio, isBooking);
        }
        if ((0x51000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.salesRadio, isSales);
        }
        if ((0x54000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.salesReturnRadio, isSalesReturn);
        }
        if ((dirtyFlags & 0x50400L) != 0L) {
            loadingState.setProgressModel(loaderMessage);
        }
        // The included bindings run last, so values set above apply in the same pass.
        executeBindingsOn(this.staffTicketList);
        executeBindingsOn(this.loadingState);
    }

    /**
     * Stores the handler as session. Bit 0x20000 drives setState on the included list binding.
     */
    @Override
    public void setClickHandler(@Nullable ResultHandler resultHandler) {
        this.session = resultHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void setStaffList(@Nullable LiveData<Resource<List<Voucher>>> stockList) {
        // Registered as local field 0, so value changes set 0x1 through onChangeStockData.
        updateLiveDataRegistration(0, stockList);
        this.stockList = stockList;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    private BookingOrderListBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // 16 local fields match ids 0 to 15 in onFieldChange. The slot indexes must match the
        // order of the parent constructor's parameters.
        super(bindingComponent, root, 16 ,(LoadingStateBinding) bindings[6], (RecyclerView) bindings[9], (AppCompatTextView) bindings[1], (ButtonBarBinding) bindings[7], (Toolbar) bindings[8]);
        // -1 marks every bit until the first invalidateAll below replaces it with 0x40000.
        this.dirtyFlags = -1;
        // Links the included binding so its rebind requests go through this one.
        this.setContainedBinding(this.staffTicketList);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeGroup = (RadioGroup) bindings[2];
        this.typeGroup.setTag(null);
        this.bookingRadio = (RadioButton) bindings[3];
        this.bookingRadio.setTag(null);
        this.salesRadio = (RadioButton) bindings[4];
        this.salesRadio.setTag(null);
        this.salesReturnRadio = (RadioButton) bindings[5];
        this.salesReturnRadio.setTag(null);
        this.setContainedBinding(this.loadingState);
        this.setRootTag(root);
        // Id 1 comes back as i in onItemClick.
        this.clickListener = new ViewClickListener(this, 1);
        // Each inverse listener copies its radio's checked state into the matching
        // ObservableBoolean. It does nothing when the view model or the field is null. The set
        // triggers a rebind that writes the same value back to the radio.
        this.bookingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = bookingRadio.isChecked();
                BookingOrderViewModel viewModel1 = viewModel;
                if ((viewModel1 != null ? 1 : 0) != 0) {
                    ObservableBoolean booking = viewModel1.getBooking();
                    if ((booking == null ? 0 : 1) != 0) {
                        booking.set(checked);
                    }
                }
            }
        };
        this.salesListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = salesRadio.isChecked();
                BookingOrderViewModel viewModel1 = viewModel;
                if ((viewModel1 != null ? 1 : 0) != 0) {
                    ObservableBoolean sales = viewModel1.getSales();
                    if ((sales == null ? 0 : 1) != 0) {
                        sales.set(checked);
                    }
                }
            }
        };
        this.salesReturnListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = salesReturnRadio.isChecked();
                BookingOrderViewModel viewModel1 = viewModel;
                if ((viewModel1 != null ? 1 : 0) != 0) {
                    ObservableBoolean salesReturn = viewModel1.getSalesReturn();
                    if ((salesReturn == null ? 0 : 1) != 0) {
                        salesReturn.set(checked);
                    }
                }
            }
        };
        // Runs last, after the listeners exist, so the first pass can attach them.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((BookingOrderViewModel) variable);
        } else if (29 == variableId) {
            setTicketList((LiveData) variable);
        } else if (230 == variableId) {
            setClickHandler((ResultHandler) variable);
        } else if (243 == variableId) {
            setStaffList((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
