/*
 * Shows the items of one booking order in an editable list and submits the accepted quantities,
 * optionally tagged with the device location. On startup the bookingOrderUid argument is handed to
 * the view model to load the order. Its callback stores the order uids on the invoice, then
 * registers a property callback on every item and fills the list on the background executor. A
 * click opens a confirm dialog; a positive answer checks location settings and reads the location
 * wait time. Depending on that time the fragment either waits for a location fix or submits right
 * away. Every quantity change recalculates the invoice and warns when the total exceeds the order
 * bill's net price.
 */
package com.ixvilio.fft.ui.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import app.location.LocationUpdater;

import com.google.android.gms.location.LocationSettingsResponse;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.binding.InvoiceActivityBinding;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.AcceptQtyAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.Arrays;
import java.util.List;

public class BookingOrderAcceptQuantityFragment extends BaseFragment<InvoiceViewModel> {
    private FragmentScopedHolder<InvoiceActivityBinding> binding;
    private FragmentScopedHolder<AcceptQtyAdapter> listAdapter;

    /**
     * One callback instance is shared by all items, which lets registerQuantityCallbacks remove it
     * before adding it again.
     */
    private DataBindingComponent itemAdapterListener = new ImageLoaderHolder(this);
    private QuantityChangeCallBack quantityChangeCallBack = new QuantityChangeCallBack();

    private CurrentLocationListener currentLocationListener = new CurrentLocationListener();
    private LocationHandler locationHandler = new LocationHandler();

    /**
     * Both outcomes hide the location loader and then submit, so a timeout still goes ahead with
     * the order, only without a location.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {
        @Override
        public void onLocation(Location location) {
            viewModel.getLoaderMessage().setFlag(false);
            submitBookingOrder(location);
        }

        @Override
        public void onLocationTimeout() {
            viewModel.getLoaderMessage().setFlag(false);
            submitBookingOrder(null);
        }
    }

    /**
     * A wait time above zero shows the loader and waits for a fix; zero or less submits at once
     * with a null location. The method returns early if the fragment is no longer attached to an
     * activity.
     */
    private void requestCurrentLocation(Integer locationWaitTime) {
        if(getActivity() == null) {
            return;
        }

        if (locationWaitTime > 0) {
            viewModel.getLoaderMessage().setText(getString(2131886430));
            viewModel.getLoaderMessage().setFlag(true);
            locationHandler.requestLocation((FFT) getActivity().getApplicationContext(), locationWaitTime, currentLocationListener);
        }
        else {
            submitBookingOrder(null);
        }
    }

    /**
     * The settings response itself is not read. Only the wait time supplied by the view model
     * decides what happens next.
     */
    private void onLocationSettingsResult(LocationSettingsResponse locationSettingsResponse) {
        viewModel.getActivityLocationWaitTime(locationWaitTime -> requestCurrentLocation(locationWaitTime));
    }

    /**
     * A negative answer does nothing, so the order stays unsubmitted.
     */
    private void onConfirmAccept(Boolean positive) {
        if (positive) {
            LocationUpdater.getInstance().checkLocationSettings(this::onLocationSettingsResult);
        }
    }

    @Override
    public void onClick(View view) {
        // The view argument is not checked, so any click routed here opens the same accept
        // confirmation.
        showConfirmDialog(getString(2131886252), getString(2131886180) +" ?", getString(2131886988), getString(2131886192), this::onConfirmAccept);
    }

    private void onBookingOrderUpdated(BookingOrder bookingOrder) {
        // Only hides the loader shown by submitBookingOrder; the updated order is not used.
        viewModel.getLoaderMessage().setFlag(false);
    }

    private void submitBookingOrder(Location location) {
        // The quantities on the screen are the ones accepted.
        for (BillItem billItem : viewModel.getInvoice().get().getItems()) {
            // Without this copy the view model would send whatever accepted quantities the items
            // held before editing, rather than the values now on screen.
            billItem.setAcceptedQuantity(billItem.getQuantity());
        }
        // The loader stays visible until onBookingOrderUpdated clears it.
        viewModel.getLoaderMessage().setFlag(true);
        viewModel.getLoaderMessage().setText(getString(2131886962));

        viewModel.updateBookingOrder(location, this::onBookingOrderUpdated);
    }

    private void applyAcceptedItems(String bookingOrderUid, Boolean updated){
        // The uid string is split on commas, e.g. "a,b" gives [a, b] and a single uid gives a
        // one-item list. This runs before the attachment check, so the invoice gets the uids even
        // if the fragment has gone.
        viewModel.getInvoice().get().setBookingOrderUids(Arrays.asList(bookingOrderUid.split(",")));

        if(getActivity() == null || !isAdded()) {
            return;
        }

        getBackgroundExecutor().execute(this::registerQuantityCallbacks);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            BookingOrderAcceptQuantityFragmentArgs args = BookingOrderAcceptQuantityFragmentArgs.fromBundle(arguments);
            String bookingOrderUid = args.getBookingOrderUid();
            // The invoice type is set before the order loads, so it is already in place when the
            // items arrive.
            viewModel.getInvoice().get().setType("Book Order");
            viewModel.updateOrder(bookingOrderUid, updated ->applyAcceptedItems(bookingOrderUid,updated));
        }

    }

    private void registerQuantityCallbacks() {
        List<BillItem> billItems = viewModel.getInvoice().get().getItems();
        for (BillItem billItem : billItems) {
            // Removing before adding keeps repeated runs from registering the callback twice on
            // the same item.
            billItem.removeOnPropertyChangedCallback(quantityChangeCallBack);
            billItem.addOnPropertyChangedCallback(quantityChangeCallBack);
        }
        listAdapter.getValue().submitList(billItems);
        // Recalculates after the list is submitted so the totals cover every loaded item.
        viewModel.getInvoice().get().recalculate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InvoiceActivityBinding fragmentBinding = DataBindingUtil.inflate(inflater, 2131492910, container, false);
        // A lifecycle owner is required for LiveData-backed binding expressions to update the
        // layout.
        fragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
        fragmentBinding.setViewModel(viewModel);

        binding = new FragmentScopedHolder<>(this, fragmentBinding);
        // The adapter is created with the image-loading binding component so its item layouts can
        // load images.
        listAdapter = new FragmentScopedHolder<>(this, new AcceptQtyAdapter(itemAdapterListener));
        binding.getValue().recyclerView.setAdapter(listAdapter.getValue());

        return fragmentBinding.getRoot();
    }

    @Override
    public Class<InvoiceViewModel> getViewModelClass() {
        return InvoiceViewModel.class;
    }

    private class QuantityChangeCallBack extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Recalculate the amounts and keep the accepted amount within the order bill amount
            if (propertyId == 1 || propertyId == BR.unitQuantity) {
                BillItem billItem = (BillItem) sender;
                viewModel.getInvoice().get().recalculate();
                // Without an order bill there is no upper limit, so the recalculated totals are
                // kept as they are.
                if(viewModel.getOrderBill() != null) {
                    // Both net prices go through DecimalUtils.roundToTwoDecimals before the
                    // comparison, so the check works on two-decimal values.
                    if (DecimalUtils.roundToTwoDecimals(viewModel.getInvoice().get().getNetPrice()) > DecimalUtils.roundToTwoDecimals(viewModel.getOrderBill().getNetPrice())) {
                        // Lowers the changed item's discount by one point, e.g. 5 to 4, and only
                        // when it is above zero. The toast is shown in every over-limit case,
                        // including when no discount could be reduced.
                        if (billItem.getDiscountPercent() > 0) {
                            billItem.setDiscountPercent(billItem.getDiscountPercent() - 1);
                        }
                        showToast("Accept amount should not be greater than "+DecimalUtils.roundToTwoDecimals(viewModel.getOrderBill().getNetPrice()));
                    }
                }
            }
        }
    }
}
