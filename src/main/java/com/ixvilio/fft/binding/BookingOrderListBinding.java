package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;

import java.util.List;

/**
 * Base for the booking order layout. View references are fixed at construction, and the bound
 * values arrive through the abstract setters.
 */
public abstract class BookingOrderListBinding extends ViewDataBinding {
    public final LoadingStateBinding staffTicketList;
    public final RecyclerView ticketRecycler;
    public final AppCompatTextView titleView;
    public final ButtonBarBinding loadingState;
    public final Toolbar toolbar;
    protected ResultHandler session;
    protected LiveData<Resource<List<BookingOrder>>> ticketListLiveData;
    protected LiveData<Resource<List<Voucher>>> stockList;
    protected BookingOrderViewModel viewModel;

    /**
     * index is the number of observable slots handed to ViewDataBinding.
     */
    protected BookingOrderListBinding(Object bindingComponent, View root, int index, LoadingStateBinding staffTicketList, RecyclerView ticketRecycler, AppCompatTextView titleView, ButtonBarBinding loadingState, Toolbar toolbar) {
        super(bindingComponent, root, index);
        this.staffTicketList = staffTicketList;
        this.ticketRecycler = ticketRecycler;
        this.titleView = titleView;
        this.loadingState = loadingState;
        this.toolbar = toolbar;
    }

    public abstract void setClickHandler(ResultHandler resultHandler);

    /**
     * Both lists are passed as LiveData, so a subclass follows their changes and does not hold one
     * fixed list.
     */
    public abstract void setTicketList(LiveData<Resource<List<BookingOrder>>> liveData);

    public abstract void setStaffList(LiveData<Resource<List<Voucher>>> liveData);

    public abstract void setViewModel(BookingOrderViewModel bookingOrderViewModel);
}
