/*
 * Shows the promoter invoice's items and totals, and on confirm submits the invoice together with
 * the device location. onClick validates the invoice numbers, checks the high-accuracy settings
 * and asks the view model for a wait time. The code then either waits for a location through
 * LocationHandler or submits without one. submitInvoice chooses the view model update by invoice
 * type. Its callback schedules a background location update when no location was obtained, then
 * pops back to itemsGetFragment. The view model's updating flag keeps a second submit from
 * starting while one is in progress.
 */
package com.ixvilio.fft.ui.fragment;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.location.LocationSettingsResponse;
import com.ixvilio.core.ui.widget.RecyclerViewTableItemDecorator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PromoterProductInvoiceDetailBinding;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;
import com.ixvilio.fft.util.LocationUpdater;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.PromoterInvoiceItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.List;

public class PromoterInvoiceConfirmFragment extends BaseFragment<PromoterProductInvoiceViewModel> {

    private DataBindingComponent bindingComponent = new ImageLoaderHolder(this);
    private PromoterInvoiceItemAdapter itemsAdapter;
    private FragmentScopedHolder<PromoterProductInvoiceDetailBinding> formBinding;
    private CurrentLocationListener currentLocationListener = new CurrentLocationListener();
    private LocationHandler locationHandler = new LocationHandler();
    /**
     * Set in saveLocationAsync before the background task runs, so saveLocation can reach the
     * application without going through the activity.
     */
    private FFT fftApp;

    /**
     * Shows the invoice items in the list.
     */
    private void loadItems() {
        // The items come straight from the invoice held in the view model.
        List<BillItem> lastItems = viewModel.getInvoice().get().getItems();
        itemsAdapter.submitList(lastItems);
    }

    private void fetchCurrentLocation(Integer waitTime) {
        if (getActivity() == null) return;

        // A wait time of 0 or less skips the location request and submits with a null location.
        if (waitTime > 0) {
            viewModel.getLoaderMessage().setText(getString(2131886430));
            viewModel.getLoaderMessage().setFlag(true);

            locationHandler.requestLocation((FFT)getActivity().getApplicationContext(), waitTime, currentLocationListener);
        } else {
            submitInvoice(null);
        }
    }

    private void requestLocationWaitTime(LocationSettingsResponse result) {
        // Runs after the high-accuracy settings check and hands the view model's wait time to
        // fetchCurrentLocation.
        viewModel.getActivityLocationWaitTime(this::fetchCurrentLocation);
    }

    /**
     * Starts a background location update for the job when no location was obtained,
     * then pops the back stack.
     * @param location Location obtained for the invoice, may be null
     * @param job Job created for the invoice
     */
    private void saveLocation(Location location, FieldActivity job) {
        // LocationUpdater is started for the job on the app's config executor only when the
        // invoice went out without a location and a job exists.
        if (location == null && job != null) {
            FFT theApp = fftApp;
            theApp.getConfig().executor().execute(() -> {
                new LocationUpdater().setJob(job).start(theApp);
            });
        }

        // Pops back to itemsGetFragment and removes it too (inclusive), whether or not the
        // location update was started.
        popBackStack(R.id.itemsGetFragment, true);
    }

    /**
     * Runs {@link #saveLocation} on the background executor while the fragment is active.
     * @param location Location obtained for the invoice, may be null
     * @param job Job created for the invoice
     */
    private void saveLocationAsync(Location location, FieldActivity job) {
        // Nothing runs if getActivity() returns null or isAdded() returns false.
        if(getActivity() == null || !isAdded()) return;
        fftApp = (FFT)getActivity().getApplicationContext();

        getBackgroundExecutor().execute(() -> {
            saveLocation(location, job);
        });
    }

    /**
     * All three type callbacks end in saveLocationAsync with the same location that was used for
     * the submit.
     */
    private void onPurchaseLocation(Location location, FieldActivity job) {
        saveLocationAsync(location, job);
    }

    private void onSalesLocation(Location location, FieldActivity job) {
        saveLocationAsync(location, job);
    }

    private void onStockLocation(Location location, FieldActivity job) {
        saveLocationAsync(location, job);
    }

    private void submitInvoice(Location location) {
        // The updating flag blocks a second submit while one is in progress. onCreate clears it.
        if(viewModel.isUpdating()) return;
        viewModel.setUpdating(true);

        String invoiceType = viewModel.getInvoice().get().getType();
        // Types other than the four listed here call no update.
        switch (invoiceType) {
            case "Sales":
                viewModel.updatePromoterSales(getActivity(), location, invoiceType, job -> {
                    onSalesLocation(location, job);
                });
                break;

            case "Inward":
            case "Damage Return":
                viewModel.updatePromoterPurchaseAndReturn(getActivity(), location, invoiceType, job -> {
                    onPurchaseLocation(location, job);
                });
                break;

            case "Closing Stock":
                viewModel.updatePromoterStockSales(getActivity(), location, invoiceType, job -> {
                    onStockLocation(location, job);
                });
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created here because it needs the invoice type from the view model.
        itemsAdapter = new PromoterInvoiceItemAdapter(getActivity(), bindingComponent, viewModel.getInvoice().get().getType());

        formBinding.getValue().setViewModel(viewModel);
        formBinding.getValue().setCoreRecord(this);

        formBinding.getValue().recyclerView.addItemDecoration(new RecyclerViewTableItemDecorator(getContext()));
        formBinding.getValue().recyclerView.setAdapter(itemsAdapter);

        loadItems();

        // State taxes are computed only when the firm has a state. Totals are recalculated in
        // every case, and always after the taxes.
        if (viewModel.getInvoice().get().getFirm().getState() != null) {
            viewModel.getInvoice().get().computeStateTaxes();
        }
        viewModel.getInvoice().get().recalculateTotals();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setUpdating(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PromoterProductInvoiceDetailBinding binding = DataBindingUtil.inflate(inflater, 2131493180, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        formBinding = new FragmentScopedHolder<>(this, binding);

        return binding.getRoot();
    }

    @Override
    public Class<PromoterProductInvoiceViewModel> getViewModelClass() {
        return PromoterProductInvoiceViewModel.class;
    }

    @Override
    public void onClick(View view) {
        Invoice invoice = viewModel.getInvoice().get();

        // The expiry_products button marks the return type EXPIRY and then follows the same submit
        // path as the other buttons.
        if(view.getId() == R.id.expiry_products) {
            viewModel.setReturnType("EXPIRY");
        }

        String invoiceType = invoice.getType();
        // Inward and Damage Return invoices need invoice numbers. Without them, a message is shown
        // and the method stops before any location work.
        if ((invoiceType.equals("Inward") || invoiceType.equals("Damage Return"))
                && TextUtils.isEmpty(invoice.getInvoiceNumbers())) {
            setProgress(2131886354);
            return;
        }

        // The settings check calls back into requestLocationWaitTime, which starts the wait-time
        // and location chain.
        app.location.LocationUpdater.getInstance().checkHighAccuracySettings(this::requestLocationWaitTime);
    }

    /**
     * Both outcomes hide the loader and submit. A timeout submits with a null location, which
     * later leads saveLocation to start the background LocationUpdater.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {
        @Override
        public void onLocation(Location location) {
            viewModel.getLoaderMessage().setFlag(false);
            submitInvoice(location);
        }

        @Override
        public void onLocationTimeout() {
            viewModel.getLoaderMessage().setFlag(false);
            submitInvoice(null);
        }
    }
}
