/*
 * Shows deliveries for the staff, firm and report date passed in the navigation arguments.
 * onActivityCreated hands those values to the view model, whose callback queues refreshList.
 * loadDeliveryList then picks a mode from the DELIVERY_FROM preference, showing book orders in
 * DeliveryListAdapter or delivered bills in BillAdapter, and observes the matching LiveData.
 * Tapping a book order navigates to invoice confirmation through one of two direction classes,
 * chosen by bulkDelivery. A click opens a date picker that updates the view model's report date,
 * and the layout's handler reloads the list.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DeliveryListBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BillAdapter;
import com.ixvilio.fft.ui.adapter.DeliveryListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.DeliveryViewModel;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DeliveryViewFragment extends BaseFragment<DeliveryViewModel> {


    private FragmentScopedHolder<DeliveryListBinding> binding;
    private FragmentScopedHolder<BillAdapter> billAdapter;
    private FragmentScopedHolder<DeliveryListAdapter> bookAdapter;
    private ImageLoaderHolder clickHandler = new ImageLoaderHolder(this);
    /**
     * Must be set through setBulkDelivery before onCreateView, which copies it into the view
     * model; openDelivery also reads it on each tap.
     */
    private boolean bulkDelivery = false;

    /**
     * Given to the layout as its handler; any result, true or false, reloads the list.
     */
    private ResultHandler<Boolean> dateCallback = new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean result) {
            loadDeliveryList();
        }

    };

    private void refreshList() {
        if (!isAdded() || getActivity() == null) return;
        loadDeliveryList();
    }


    private void onStaffUpdated(Boolean success) {
        if (!isAdded() || getActivity() == null) return;
        // refreshList repeats the added check because the fragment may be detached by the time the
        // queued task runs.
        getBackgroundExecutor().execute(this::refreshList);
    }

    private void setReportDate(Calendar calendar, @SuppressWarnings("unused") DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar.set keeps the time of day from the previous report date. monthOfYear is
        // zero-based like Calendar.MONTH, so 5 March arrives as month 2.
        calendar.set(year, monthOfYear, dayOfMonth);
        viewModel.getReportDate().setValue(calendar.getTime());
    }

    private void openDelivery(Delivery delivery) {
        if (!bulkDelivery) {
            DeliveryViewFragmentDirections.ActionDeliveryViewFragmentToInvoiceConfirmFragment directions = DeliveryViewFragmentDirections.toInvoiceConfirmFragment();
            directions.setDeliveryUid(delivery.getUid());
            navigateTo(directions);
        } else {
            DeliveryFragmentDirections.ActionBulkDeliveryFragmentToInvoiceConfirmFragment action = DeliveryFragmentDirections.toInvoiceConfirm();
            action.setDeliveryUid(delivery.getUid());
            navigateTo(action);
        }
    }


    private void showBookOrders(Resource resource) {
        if (resource != null) {
            // The list is copied into a new ArrayList before submission. Null data clears the
            // list, while a null resource leaves it unchanged.
            List transactionOrders = (List) resource.data;
            if (transactionOrders != null) {
                bookAdapter.getValue().submitList(new ArrayList<>(transactionOrders));
            } else {
                bookAdapter.getValue().submitList(new ArrayList<>());
            }
        }
    }

    private void showDeliveredBills(Resource resource) {
        if (resource != null) {
            List billsDTO = (List) resource.data;
            if (billsDTO != null) {
                billAdapter.getValue().submitList(new ArrayList<>(billsDTO));
            } else {
                billAdapter.getValue().submitList(new ArrayList<>());
            }
        }
    }

    private void loadDeliveryList(){
        // With the preference unset, the default selects book order mode.
        String fromDate = PrefsManager.getInstance().getString("DELIVERY_FROM", "Book Order");
        if (fromDate.equals("Book Order")) {
            binding.getValue().deliveryList.setAdapter(bookAdapter.getValue());
            viewModel.loadDeliveries().observe(getViewLifecycleOwner(), this::showBookOrders);
            binding.getValue().setExpenseResult(viewModel.getDeliveryLiveData());
        } else {
            // The divider is added only on the first load in bill mode, so repeated reloads do not
            // stack decorations.
            if (binding.getValue().deliveryList.getItemDecorationCount() == 0) {
                binding.getValue().deliveryList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            }
            binding.getValue().deliveryList.setAdapter(billAdapter.getValue());
            viewModel.loadDeliveredBills().observe(getViewLifecycleOwner(), this::showDeliveredBills);
            binding.getValue().setDeliveryResult(viewModel.getDeliveredBillLiveData());
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setDeliveryViewModel(viewModel);

        binding.getValue().setHandler(dateCallback);

        Date reportDate = null;
        // With no arguments, updateStaff receives null for staff, firm and report date.
        String staffUid = null;
        String firmUid = null;
        final Bundle arguments = getArguments();

        if (arguments != null) {
            DeliveryViewFragmentArgs args = DeliveryViewFragmentArgs.fromBundle(arguments);
            firmUid = args.getFirmUid();
            staffUid = args.getStaffUid();
            try {
                // A missing or unparsable reportDate string leaves reportDate null, because the
                // exception is ignored.
                reportDate = DateFormats.REPORT_DATE_FORMAT.parse(args.getReportDate());
            } catch (Exception ignored) {}
        }
        viewModel.updateStaff(staffUid, firmUid, reportDate, this::onStaffUpdated);

    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final DeliveryListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.delivery_list,
                container, false);
        // Uses the view's lifecycle so bound LiveData stops updating when the view is destroyed.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.setAppMessageHandler(this);
        viewModel.setBulkDelivery(bulkDelivery);
        this.binding = new FragmentScopedHolder<>(this, dataBinding);

        bookAdapter = new FragmentScopedHolder<>(this, new DeliveryListAdapter(clickHandler));
        // Only book order rows have a selection handler; bill rows do not navigate.
        bookAdapter.getValue().setSelectionHandler(this::openDelivery);

        billAdapter = new FragmentScopedHolder<>(this, new BillAdapter(clickHandler));
        return binding.getValue().getRoot();
    }

    public void setBulkDelivery(boolean bulkDelivery) {
        this.bulkDelivery = bulkDelivery;
    }

    @Override
    public Class<DeliveryViewModel> getViewModelClass() {
        return DeliveryViewModel.class;
    }

    @Override
    public void onClick(View v) {
        final Calendar calendar = Calendar.getInstance();
        final Date reportDate = viewModel.getReportDate().getValue();
        // The picker opens on the current report date. Its year, zero-based month and day come
        // from this calendar, which setReportDate later updates.
        calendar.setTime(reportDate);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> setReportDate(calendar, view, year, monthOfYear, dayOfMonth), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
