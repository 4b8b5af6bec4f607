/*
 * Lists booking orders for a date range and lets the user select them and then either bulk-deliver
 * them, cancel them, or pick a new date range. onCreate resets the view model's date,
 * configuration and customer filter. onCreateView builds the binding and an adapter whose item
 * clicks toggle selection. onActivityCreated attaches the list and registers the select-all and
 * target-firm callbacks, which onDestroy removes again; it also starts the user load, whose
 * callback starts observing the booking orders. Delivery groups the selected orders by source and
 * target firm, confirms, checks location settings and the wait time, and then submits with or
 * without a location. Cancelling sends the selected uids, triggers a sync, and removes those
 * orders from the list.
 */
package com.ixvilio.fft.ui.fragment;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.location.LocationUpdater;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BulkDeliveryBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.model.FirmTransfer;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.BulkDeliveryViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BookingSchemeListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookingOrderDeliveryFragment extends BaseFragment<BulkDeliveryViewModel> {
    private FragmentScopedHolder<BulkDeliveryBinding> binding;
    private FragmentScopedHolder<BookingSchemeListAdapter> listAdapter;
    private ImageLoaderHolder itemAdapterListener = new ImageLoaderHolder(this);

    private SelectAllListener selectAllCallback = new SelectAllListener();
    private CurrentLocationListener currentLocationListener = new CurrentLocationListener();
    private LocationHandler locationHandler = new LocationHandler();

    /**
     * Holds the deliveries that a pending location request will submit. They are set just before
     * each request, so a newer request replaces the older list.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {
        List<FirmTransfer> deliveries;

        public void setDeliveries(List<FirmTransfer> deliveries) {
            this.deliveries = deliveries;
        }

        @Override
        public void onLocation(Location location) {
            viewModel.getLoaderMessage().setFlag(false);
            submitBulkDelivery(deliveries, location);
        }

        @Override
        public void onLocationTimeout() {
            viewModel.getLoaderMessage().setFlag(false);
            submitBulkDelivery(deliveries,null);
        }
    }

    /**
     * Setting a new Pair with the same dates makes the report-date observers run again with the
     * current range whenever the target firm changes.
     */
    private Observable.OnPropertyChangedCallback toFirmCallback
            = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            viewModel.getReportDate().setValue(new Pair<>(viewModel.getReportDate().getValue().first, viewModel.getReportDate().getValue().second));
        }
    };

    /**
     * Turning select-all on selects every order except one case: when the book-order config is on
     * and the order's source-firm channel level is 0, orders with status PENDING_FOR_ACCEPTANCE
     * are skipped. Turning it off clears the selection on every order.
     */
    private class SelectAllListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            boolean isSelectAll = viewModel.getSelectAll().get();
            boolean isBookOrderConfigEnable = viewModel.getBillOrderConfig().get();

            List<BookingOrder> bookingOrders = listAdapter.getValue().getItems();

            // A null or empty list leaves nothing to update.
            if (bookingOrders != null && bookingOrders.size() > 0) {
                for (BookingOrder bookingOrder : bookingOrders) {

                    if(isSelectAll) {
                        if (isBookOrderConfigEnable && bookingOrder.getFromFirm().getChannel().getLevel() == 0) {
                            if (!bookingOrder.getStatus().equals("PENDING_FOR_ACCEPTANCE")) {
                                bookingOrder.setSelected(true);
                            }
                        }
                        else {
                            bookingOrder.setSelected(true);
                        }
                    }else {
                        bookingOrder.setSelected(false);
                    }
                }
            }
        }
    }

    private void observeFilteredCustomers() {
        viewModel.getFilterCustomerLiveData().observe(getViewLifecycleOwner(), this::updateToFirms);
    }

    /**
     * Empty search text clears the chosen target firm and leaves the firm list as it is. Otherwise
     * the list is replaced by the filtered results, and a null result leaves it unchanged.
     */
    private void updateToFirms(List firmList) {
        if (TextUtils.isEmpty(viewModel.getSearchCustomer().getValue())) {
            viewModel.getToFirm().set(null);
        } else {
            if (firmList != null) {
                viewModel.getToFirms().clear();
                viewModel.getToFirms().addAll(firmList);
            }
        }
    }

    private void reloadBookingOrders() {
        loadBookingOrders2();
    }

    /**
     * The updated flag is ignored; booking orders are loaded only while the fragment is still
     * attached.
     */
    private void onUserLoaded(Boolean updated) {
        if(getActivity() == null || !isAdded()) {
            return;
        }

        getBackgroundExecutor().execute(this::reloadBookingOrders);
    }

    /**
     * A wait time above zero stores the deliveries in the listener, shows the loader and waits for
     * a fix. Zero or less submits at once with a null location.
     */
    private void deliverWithWaitTime(List<FirmTransfer> bookingOrderSchemesForDelivery, Integer locationWaitTime) {
        if(getActivity() == null) {
            return;
        }

        if (locationWaitTime > 0) {
            viewModel.getLoaderMessage().setText(getString(2131886430));
            viewModel.getLoaderMessage().setFlag(true);
            currentLocationListener.setDeliveries(bookingOrderSchemesForDelivery);
            locationHandler.requestLocation((FFT) getActivity().getApplicationContext(), locationWaitTime, currentLocationListener);
        }
        else {
            submitBulkDelivery(bookingOrderSchemesForDelivery, null);
        }
    }

    /**
     * The settings response is not read; only the view model's wait time decides the next step.
     */
    private void onActivityLocationWaitTime(List<FirmTransfer> bookingOrderSchemesForDelivery, LocationSettingsResponse locationSettingsResponse) {
        viewModel.getActivityLocationWaitTime(locationWaitTime -> deliverWithWaitTime(bookingOrderSchemesForDelivery, locationWaitTime));
    }

    private void confirmBulkDelivery(List<FirmTransfer> bookingOrderSchemesForDelivery, Boolean positive) {
        if (positive) {
            LocationUpdater.getInstance().checkLocationSettings(locationSettingsResponse -> onActivityLocationWaitTime(bookingOrderSchemesForDelivery, locationSettingsResponse));
        }
    }

    /**
     * Each cancelled order is removed at its index in the adapter's current items. The loader is
     * hidden even when the adapter or its items are null.
     */
    private void removeCancelledOrders(List<BookingOrder> cancelOrders){
        if(listAdapter.getValue() != null && listAdapter.getValue().getItems() != null){
            for (BookingOrder bookingOrder : cancelOrders) {
                listAdapter.getValue().removeItem(listAdapter.getValue().getItems().indexOf(bookingOrder));
            }
        }
        viewModel.getLoaderMessage().setFlag(false);
    }

    private void onOrdersCancelled(List<BookingOrder> cancelOrders) {

        FFT application = (FFT)viewModel.getApplication();

        // The sync event and syncOnLogin run before the attachment check, so the server sync
        // starts even if the fragment is gone.
        ServerSyncEvent event = ServerSyncEvent.getEvent();
        event.initializeEvent(application, "bookingOrder");

        SyncManager.syncOnLogin(application, null);

        if(getActivity() == null || !isAdded()) {
            return;
        }

        getBackgroundExecutor().execute(() -> removeCancelledOrders(cancelOrders));
    }

    /**
     * A positive answer shows the loader and sends the comma-joined uids; a negative answer leaves
     * the orders unchanged.
     */
    private void cancelSelectedOrders(StringBuilder bookingOrders, Boolean positive) {
        if (positive) {
            viewModel.getLoaderMessage().setText(getString(2131886181));
            viewModel.getLoaderMessage().setFlag(true);
            String bookingOrderUids = bookingOrders.toString();
            viewModel.cancelBookingOrders(bookingOrderUids, this::onOrdersCancelled);
        }
    }

    private void onDateRangeSelected(Pair<Long, Long> selection) {
        // The picker's selection holds epoch milliseconds, which are converted to Dates for the
        // report range.
        long fromTime = selection.first;
        long toTime = selection.second;

        viewModel.getReportDate().setValue(new Pair<>(new Date(fromTime), new Date(toTime)));
    }

    /**
     * Deselecting is always allowed. Selecting follows the same rule as select-all: with the
     * config on and source-firm level 0, a PENDING_FOR_ACCEPTANCE order stays unselected and
     * setProgress is called instead.
     */
    private void toggleOrderSelection(BookingOrder bookingOrder) {
        if(bookingOrder.isSelected()) {
            bookingOrder.setSelected(!bookingOrder.isSelected());
        }
        else if(viewModel.getBillOrderConfig().get() && bookingOrder.getFromFirm().getChannel().getLevel() == 0) {
            if (bookingOrder.getStatus().equals("PENDING_FOR_ACCEPTANCE")) {
                setProgress(2131886671);
            } else {
                bookingOrder.setSelected(!bookingOrder.isSelected());
            }
        }
        else {
            bookingOrder.setSelected(!bookingOrder.isSelected());
        }
    }

    private void onBookingOrdersLoaded(Resource<List<BookingOrderDraft>> orders) {
        if(orders != null) {
            // While select-all is on, an empty list is submitted and select-all is switched off
            // before the new data is shown. Switching it off runs SelectAllListener, which clears
            // the selection on the adapter's items.
            if (viewModel.getSelectAll().get()) {
                List<BookingOrder> selectedBookingOrderList = new ArrayList<>();
                listAdapter.getValue().submitList(selectedBookingOrderList); //update the data set
                viewModel.getSelectAll().set(false);
            }

            List<BookingOrderDraft> bookingOrders = orders.data;
            if (bookingOrders != null) {
                // Copying the drafts into a new list gives the adapter a different list instance
                // on each load.
                List<BookingOrder> bookingOrdersNew = new ArrayList<>(bookingOrders);

                listAdapter.getValue().submitList(bookingOrdersNew); //update the data set
            } else {
                List<BookingOrder> emptyBookingOrders = new ArrayList<>();
                listAdapter.getValue().submitList(emptyBookingOrders); //update the data set
            }
        }
    }

    private void refreshReportDate() {
        viewModel.getReportDate().setValue(new Pair<>(viewModel.getReportDate().getValue().first, viewModel.getReportDate().getValue().second));
    }

    private void onBulkDeliveryUpdated(Boolean status) {
        // The loader is hidden before the attachment check, so it never stays on screen after the
        // fragment goes. The status flag is ignored.
        viewModel.getLoaderMessage().setFlag(false);
        if(getActivity() == null || !isAdded()) {
            return;
        }

        getBackgroundExecutor().execute(this::refreshReportDate);
    }

    private void loadBookingOrders2(){
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.loadBookingOrders().observe(getViewLifecycleOwner(), this::onBookingOrdersLoaded);
    }

    private void submitBulkDelivery(List<FirmTransfer> bookingOrderSchemesForDelivery, Location location) {
        viewModel.getLoaderMessage().setText(getString(2131886962));
        viewModel.getLoaderMessage().setFlag(true);

        // onBulkDeliveryUpdated hides the loader shown here and re-sets the report date.
        viewModel.updateBulkDelivery(bookingOrderSchemesForDelivery, location, this::onBulkDeliveryUpdated);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().recyclerView.addItemDecoration(
                new DividerItemDecoration(getContext(),
                        DividerItemDecoration.VERTICAL));
        binding.getValue().recyclerView.setAdapter(listAdapter.getValue());
        binding.getValue().setViewModel(viewModel);
        binding.getValue().setClickHandler(this);
        // Select-all is reset before its callback is added, so the reset itself does not run
        // SelectAllListener.
        viewModel.getSelectAll().set(false);
        viewModel.getSelectAll().addOnPropertyChangedCallback(selectAllCallback);
        observeFilteredCustomers();
        // Booking orders are loaded only from this callback, after the user has been fetched.
        viewModel.getUser(this::onUserLoaded);
        // This callback is removed again in onDestroy and must stay paired with that removal.
        viewModel.getToFirm().addOnPropertyChangedCallback(toFirmCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These resets run once per fragment creation, before any view exists, so a reopened
        // screen does not start with an old target firm or search text.
        viewModel.initDate();
        viewModel.updateBookingPaymentConfiguration();
        viewModel.getToFirm().set(null);
        viewModel.getSearchCustomer().setValue("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BulkDeliveryBinding fragmentBinding = DataBindingUtil.inflate(inflater, 2131492911, container, false);
        fragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
        // The fragment itself is registered as the view model's message handler.
        viewModel.setAppMessageHandler(this);

        binding = new FragmentScopedHolder<>(this, fragmentBinding);
        listAdapter = new FragmentScopedHolder<>(this, new BookingSchemeListAdapter(getContext(), itemAdapterListener));
        // Item clicks go through toggleOrderSelection, so taps follow the same pending-acceptance
        // rule as select-all.
        listAdapter.getValue().setOnItemClick(this::toggleOrderSelection);

        return binding.getValue().getRoot();
    }

    @Override
    public void onDestroy() {
        // Callbacks added in onActivityCreated are removed here. Left registered, they would keep calling into
        // this fragment through the view model.
        viewModel.getSelectAll().removeOnPropertyChangedCallback(selectAllCallback);
        viewModel.getToFirm().removeOnPropertyChangedCallback(toFirmCallback);
        super.onDestroy();
    }

    @Override
    public Class<BulkDeliveryViewModel> getViewModelClass() {
        return BulkDeliveryViewModel.class;
    }
    @Override
    public void onClick(View view) {
        // home_button delivers, open_button cancels, and any other clicked view opens the date
        // range picker.
        if(view.getId() == R.id.home_button) {
            List<FirmTransfer> bookingOrdersByFirms = new ArrayList<>();
            //Group by from firm and to firm
            List<BookingOrder> orders = listAdapter.getValue().getItems();
            if (orders != null) {
                for (BookingOrder order : orders) {
                    if (order.isSelected()) {
                        FirmTransfer scheme = new FirmTransfer();
                        scheme.setSourceFirm(order.getFromFirm());
                        scheme.setTargetFirm(order.getToFirm());
                        // Grouping relies on FirmTransfer equality. For example, orders A and B
                        // from X to Y and order C from X to Z give two transfers: X→Y holding [A,
                        // B] and X→Z holding [C].
                        if (bookingOrdersByFirms.contains(scheme)) {
                            FirmTransfer oldScheme = bookingOrdersByFirms.get(bookingOrdersByFirms.indexOf(scheme));
                            oldScheme.getBookingOrders().add(order);
                        } else {
                            scheme.getBookingOrders().add(order);
                            bookingOrdersByFirms.add(scheme);
                        }
                    }
                }
            }

            // With no order selected, setProgress is called and nothing is submitted.
            if(bookingOrdersByFirms.size() == 0) {
                setProgress(2131886663);
                return;
            }

            // Any "?" is removed from the title string before the dialog is shown.
            showConfirmDialog(getString(2131886250).replace("?",""), getString(2131886296),
                    getString(2131886988), getString(2131886192), positive -> confirmBulkDelivery(bookingOrdersByFirms, positive));
        }
        else if(view.getId() == R.id.open_button) {
            StringBuilder bookingOrders = new StringBuilder();
            List<BookingOrder> orders = listAdapter.getValue().getItems();
            if (orders != null) {
                for (BookingOrder order : orders) {
                    if (order.isSelected()) {
                        bookingOrders.append(order.getUid()).append(",");
                    }
                }
                if (bookingOrders.length() > 0) {
                    // Drops the trailing comma, e.g. "u1,u2," becomes "u1,u2".
                    bookingOrders.setLength(bookingOrders.length() - 1);
                }
            }

            // An empty string means nothing was selected, so setProgress is called instead of
            // showing the confirm dialog.
            if (!TextUtils.isEmpty(bookingOrders)) {
                showConfirmDialog(getString(2131886292), getString(2131886293)+ " ?",
                        getString(2131886988), getString(2131886192), positive -> cancelSelectedOrders(bookingOrders, positive));
            }
            else {
                setProgress(2131886193);
            }
        }
        else {
            MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
            builder.setTitleText(2131886822);

            // The picker opens with the current report range, converted to epoch milliseconds.
            builder.setSelection(new Pair<>(viewModel.getReportDate().getValue().first.getTime(), viewModel.getReportDate().getValue().second.getTime()));

            final MaterialDatePicker<Pair<Long, Long>> picker = builder.build();

            picker.addOnPositiveButtonClickListener(this::onDateRangeSelected);

            // A null tag is passed; the picker is shown through the child fragment manager.
            picker.show(getChildFragmentManager(),null);
        }

    }
}
