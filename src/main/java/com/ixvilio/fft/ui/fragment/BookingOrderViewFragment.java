/*
 * Shows a staff member's booking orders or transaction vouchers for a report date range and lets
 * the user open, edit, reject or export them. onCreateView inflates the binding and creates both
 * list adapters with their click listeners. onActivityCreated then copies the navigation arguments
 * into the view model and starts a callback chain: permissions, then the invoice editing period,
 * then loadData on the UI thread, which ends by observing both lists. refreshList puts one adapter
 * on the recycler according to the view model's order type and re-posts the report date. Edit and
 * reject both go ahead only when isUserLoggedInForDay yields a non-null attendance.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BookingOrderListAdapter;
import com.ixvilio.fft.ui.adapter.FootprintListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.BookingOrderListBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;
import com.ixvilio.fft.util.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookingOrderViewFragment extends BaseFragment<BookingOrderViewModel> {
    /**
     * Assigned in onCreateView, so it is null before the view exists; all other methods read it
     * through getValue() and assume the view has been created.
     */
    private FragmentScopedHolder<BookingOrderListBinding> binding;
    /**
     * Passed to the constructors of both adapters.
     */
    private final ImageLoaderHolder eventHandler = new ImageLoaderHolder(this);
    private FragmentScopedHolder<BookingOrderListAdapter> bookingOrderAdapter;
    private FragmentScopedHolder<FootprintListAdapter> transactionAdapter;
    /**
     * These listener objects are created once per fragment and handed to every new adapter in
     * onCreateView.
     */
    private final EditBookingOrderListener editListener = new EditBookingOrderListener();
    private final ProgressDetailsListener progressListener = new ProgressDetailsListener();
    private final DeleteBookingOrderListener deleteListener = new DeleteBookingOrderListener();
    /**
     * The same instance is added to and removed from the three type flags, so the removal in
     * onDestroyView finds it.
     */
    private final OrderTypeSelection orderTypeCallback = new OrderTypeSelection();
    /**
     * Set as the binding's click handler; the Boolean it receives is ignored and the list is
     * always refreshed.
     */
    private ResultHandler<Boolean> refreshCallback = new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean result) {
            refreshList();
        }
    };

    /**
     * Opens a date-range picker preset to the current report range. This requires getReportDate()
     * to already hold a pair; otherwise reading its first date throws a NullPointerException. The
     * picker works with UTC day values, so the raw time-zone offset is added: at UTC+5:30 (offset
     * 19,800,000 ms), local midnight is 18:30 UTC of the previous day, and adding the offset lands
     * on 00:00 UTC of the intended date.
     */
    @Override
    public void onClick(View v) {
        final MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setTitleText(2131886822);
        builder.setSelection(new Pair<Long, Long>(viewModel.getReportDate().getValue().first.getTime() + DateUtils.getTimeZoneRawOffset(), viewModel.getReportDate().getValue().second.getTime() + DateUtils.getTimeZoneRawOffset()));
        final MaterialDatePicker picker = builder.build();
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                applyDateRange(selection);
            }
        });
        picker.show(getChildFragmentManager(), null);
    }

    /**
     * Subtracts the offset that onClick added, so the stored dates are local times again; setting
     * the new pair notifies observers of the report date.
     */
    private void applyDateRange(Pair<Long, Long> selection) {
        viewModel.getReportDate().setValue(new Pair<>(new Date(selection.first - DateUtils.getTimeZoneRawOffset()), new Date(selection.second - DateUtils.getTimeZoneRawOffset())));
    }

    /**
     * Registers for options-menu callbacks so that onCreateOptionsMenu and onOptionsItemSelected
     * are called for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already run, so the binding holder has a value here.
        binding.getValue().setClickHandler(refreshCallback);
        binding.getValue().setViewModel(viewModel);
        Toolbar toolbar = binding.getValue().toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // Without arguments, the staff and firm uids stay null, and the type flags and report date
        // keep their current values.
        Bundle bundle = getArguments();
        String firmUid = null;
        String staffUid = null;
        if (bundle != null) {
            BookingOrderViewFragmentArgs args = BookingOrderViewFragmentArgs.fromBundle(bundle);
            firmUid = args.getFirmUid();
            staffUid = args.getStaffUid();
            int type = args.getType();
            // Type codes map to flags: 13 is sales, 1 is booking, 14 is sales return; any other
            // value clears all three.
            viewModel.getSales().set(13 == type);
            viewModel.getBooking().set(1 == type);
            viewModel.getSalesReturn().set(14 == type);

            // A missing or unparsable date leaves the report date unchanged, because the exception
            // is swallowed.
            try {
                SimpleDateFormat sdf = DateFormats.DATE_FORMAT;
                final Date fromDate = sdf.parse(args.getFromDate());
                final Date toDate = sdf.parse(args.getToDate());
                viewModel.getReportDate().setValue(new Pair<>(fromDate, toDate));
            } catch (Exception e) {
            }
        }
        viewModel.updateStaff(staffUid, firmUid);
        // Starts the callback chain that ends in loadData; the lists are not observed until that
        // chain completes.
        loadEditPermissions();
        // Added only after the flags were set above, so those initial assignments do not fire
        // orderTypeCallback.
        viewModel.getBooking().addOnPropertyChangedCallback(orderTypeCallback);
        viewModel.getSales().addOnPropertyChangedCallback(orderTypeCallback);
        viewModel.getSalesReturn().addOnPropertyChangedCallback(orderTypeCallback);
    }

    @Override
    public void onDestroyView() {
        // Detaches the callback so that flag changes made after the view is gone no longer reach
        // refreshList, which reads the binding.
        viewModel.getSales().removeOnPropertyChangedCallback(orderTypeCallback);
        viewModel.getBooking().removeOnPropertyChangedCallback(orderTypeCallback);
        viewModel.getSalesReturn().removeOnPropertyChangedCallback(orderTypeCallback);
        super.onDestroyView();
    }

    /**
     * Uses the activity-scoped InvoiceViewModel and asks for permissions with no firm; returns
     * early when the fragment is not attached.
     */
    private void loadEditPermissions() {
        if (!isAdded() || getActivity() == null) return;
        FFT application = (FFT) getActivity().getApplication();
        ViewModelFactory factory = new ViewModelFactory(application);
        InvoiceViewModel invoiceViewModel = new ViewModelProvider(getActivity(), factory).get(InvoiceViewModel.class);
        invoiceViewModel.updatePermissions(null, aBoolean -> onDesignationPermissionLoaded(invoiceViewModel, aBoolean));
    }

    private void onDesignationPermissionLoaded(InvoiceViewModel invoiceViewModel, Boolean aBoolean) {
        // Stops the chain if the adapter is gone. The Boolean result is not used, only the
        // designation permission that was loaded.
        if (bookingOrderAdapter.getValue() == null) return;
        bookingOrderAdapter.getValue().setPermission(invoiceViewModel.getDesignationPermission().get());
        viewModel.getInvoiceEditingPeriod(this::applyInvoiceEditingPeriod);
    }

    private void applyInvoiceEditingPeriod(Integer daysLimit) {
        // Checks attachment again because this callback arrives later. loadData is posted to the
        // UI thread because LiveData.observe must be called on the main thread.
        if (!isAdded() || getActivity() == null || bookingOrderAdapter.getValue() == null) return;
        bookingOrderAdapter.getValue().setDaysLimit(daysLimit);
        getActivity().runOnUiThread(this::reloadOrders);
    }

    private void reloadOrders() {
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.action_export) {
            SimpleDateFormat sdf = DateFormats.DATE_FORMAT;

            final String fromDate = sdf.format(viewModel.getReportDate().getValue().first);
            final String toDate = sdf.format(viewModel.getReportDate().getValue().second);
            BookingOrderViewFragmentDirections.ActionBookingOrderViewFragmentToBookingOrderReportFragment action = BookingOrderViewFragmentDirections.actionToBookingOrderReportFragment();
            action.setFromDate(fromDate);
            action.setToDate(toDate);
            navigateTo(action);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131558404, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Each new view gets a new binding and new adapters. The view lifecycle is the binding's
        // lifecycle owner, so its LiveData bindings stop with the view.
        final BookingOrderListBinding bindin = DataBindingUtil.inflate(inflater, 2131492913,
                container, false);
        bindin.setLifecycleOwner(getViewLifecycleOwner());

        viewModel.setAppMessageHandler(this);
        viewModel.updatePermissions();
        binding = new FragmentScopedHolder<>(this, bindin);
        bookingOrderAdapter = new FragmentScopedHolder<>(
                this,
                new BookingOrderListAdapter(eventHandler)
        );
        // Adapter callbacks map as follows: accept opens invoice confirmation after a permission
        // check, reject opens the status dialog, cancel starts the edit flow, and item click
        // starts the reject flow.
        bookingOrderAdapter.getValue().setOnAcceptClick(order -> checkInvoicePermission(order));
        transactionAdapter = new FragmentScopedHolder<>(
                this,
                new FootprintListAdapter(eventHandler)
        );
        transactionAdapter.getValue().setClickListener(voucher -> checkTransactionPermission(voucher));
        bookingOrderAdapter.getValue().setOnRejectClick(progressListener);
        bookingOrderAdapter.getValue().setOnCancelClick(editListener);
        bookingOrderAdapter.getValue().setOnItemClick(deleteListener);
        return binding.getValue().getRoot();
    }

    /**
     * Refreshes permissions for the voucher's source firm. Navigation then proceeds whenever the
     * fragment is still added, and the Boolean result is not consulted. getActivity() is
     * dereferenced directly, so the fragment must be attached.
     */
    private void checkTransactionPermission(Voucher voucher) {
        FFT application = (FFT) getActivity().getApplication();
        ViewModelFactory factory = new ViewModelFactory(application);
        InvoiceViewModel invoiceViewModel = new ViewModelProvider(getActivity(), factory).get(InvoiceViewModel.class);
        invoiceViewModel.updatePermissions(voucher.getFromFirm(), aBoolean -> onTransactionPermissionChecked(voucher, aBoolean));
    }

    private void onTransactionPermissionChecked(Voucher voucher, Boolean aBoolean) {
        if (isAdded()) {
            getBackgroundExecutor().execute(() -> openTransactionInvoiceConfirm(voucher));
        }
    }

    private void openTransactionInvoiceConfirm(Voucher voucher) {
        BookingOrderViewFragmentDirections.ActionBookingOrderViewFragmentToInvoiceConfirmFragment invoiceConfirmFragment = BookingOrderViewFragmentDirections.actionToInvoiceConfirmFragment();
        invoiceConfirmFragment.setTransactionOrderUid(voucher.getUid());
        navigateTo(invoiceConfirmFragment);
    }

    /**
     * Same flow as checkTransactionPermission, but the invoice confirm screen receives the booking
     * order uid instead of a transaction uid.
     */
    private void checkInvoicePermission(BookingOrder bookingOrder) {
        FFT application = (FFT) getActivity().getApplication();
        ViewModelFactory factory = new ViewModelFactory(application);
        InvoiceViewModel invoiceViewModel = new ViewModelProvider(getActivity(), factory).get(InvoiceViewModel.class);
        invoiceViewModel.updatePermissions(bookingOrder.getFromFirm(), aBoolean -> onInvoicePermissionChecked(bookingOrder, aBoolean));
    }

    private void onInvoicePermissionChecked(BookingOrder bookingOrder, Boolean aBoolean) {
        if (isAdded()) {
            getBackgroundExecutor().execute(() -> openInvoiceConfirmFragment(bookingOrder));
        }
    }

    private void openInvoiceConfirmFragment(BookingOrder bookingOrder) {
        BookingOrderViewFragmentDirections.ActionBookingOrderViewFragmentToInvoiceConfirmFragment invoiceConfirmFragment = BookingOrderViewFragmentDirections.actionToInvoiceConfirmFragment();
        invoiceConfirmFragment.setBookingOrderUid(bookingOrder.getUid());
        navigateTo(invoiceConfirmFragment);
    }

    @Override
    public Class<BookingOrderViewModel> getViewModelClass() {
        return BookingOrderViewModel.class;
    }

    /**
     * Dialog with one text field and only a positive button; dismissing it any other way never
     * calls onRejectionReason. The typed text passes through FormatUtils.removeSupplementaryChars
     * first and may be empty, which the caller handles.
     */
    public void showRejectionReasonDialog(ResultHandler<String> onRejectionReason) {
        if (getActivity() == null) return;
        EditText edittext = new EditText(getActivity());
        edittext.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                .LayoutParams.WRAP_CONTENT
        ));
        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(getActivity(), 2131958151);

        alert.setTitle("Enter rejection Reason");
        alert.setView(edittext);
        alert.setPositiveButton(2131886660, (dialog, whichButton) -> {
            final String reason = FormatUtils.removeSupplementaryChars(edittext.getText().toString());
            if (onRejectionReason != null) {
                onRejectionReason.setResult(reason);
            }
        });

        alert.create().show();
    }

    /**
     * Wired to the adapter's reject click, but it only opens the status dialog for the order's uid
     * and changes nothing.
     */
    private class ProgressDetailsListener implements ResultHandler<BookingOrder> {
        @Override
        public void setResult(BookingOrder order) {
            BookingOrderViewFragmentDirections.ActionBookingOrderViewFragmentToBookingOrderStatusDialog action = BookingOrderViewFragmentDirections.actionToBookingOrderStatusDialog(order.getUid());
            navigateTo(action);
        }
    }

    /**
     * Wired to the adapter's cancel click; opens the product list to edit an existing booking
     * order.
     */
    private class EditBookingOrderListener implements ResultHandler<BookingOrder> {
        @Override
        public void setResult(BookingOrder order) {
            viewModel.isUserLoggedInForDay(staffAttendance ->
                    openEditOrder(order, staffAttendance)
            );
        }

        private void openEditOrder(BookingOrder order, StaffAttendance staffAttendance) {
            // With no attendance record, the edit is refused with a message and nothing navigates.
            if (staffAttendance == null) {
                setProgress(2131886510);
                return;
            }
            // The firm uid goes both to the factory and to setFirmUid. The invoice type is the
            // fixed text "Book Order", and the booking time is formatted with DATE_FORMAT, the
            // same format this fragment uses to parse and export dates.
            BookingOrderViewFragmentDirections.ActionBookingOrderViewFragmentToProductListFragment action = BookingOrderViewFragmentDirections.actionToProductListFragment(order.getFromFirmUid());
            action.setFirmUid(order.getFromFirmUid());
            action.setBeatStaffUid(order.getBeatStaffUid());
            action.setInvoiceType("Book Order");
            action.setBookingOrders(order.getUid());
            action.setBookingReference(order.getReference());
            action.setDate(DateFormats.DATE_FORMAT.format(order.getBookingTime()));

            // Navigation is posted to the UI thread through the activity, which must still be
            // attached when the attendance callback runs.
            getActivity().runOnUiThread(() -> navigateToEditOrder(action));
        }

        private void navigateToEditOrder(BookingOrderViewFragmentDirections.ActionBookingOrderViewFragmentToProductListFragment action) {
            // Any exception from navigateTo is swallowed, so a failed navigation leaves the user
            // on this screen.
            try {
                navigateTo(action);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Wired to the adapter's item click. The flow runs attendance check, confirmation dialog,
     * rejection reason dialog, then handleRejection; a missing attendance or a declined
     * confirmation ends it with no change.
     */
    private class DeleteBookingOrderListener implements ResultHandler<BookingOrder> {

        @Override
        public void setResult(BookingOrder order) {
            viewModel.isUserLoggedInForDay(staffAttendance -> confirmDelete(order, staffAttendance));
        }

        private void confirmDelete(BookingOrder order, StaffAttendance staffAttendance) {
            if (staffAttendance == null) {
                setProgress(2131886510);
                return;
            }
            showConfirmDialog(
                    getString(2131886292),
                    getString(2131886293) + " ?",
                    getString(2131886988),
                    getString(2131886192),
                    confirmed -> onDeleteConfirmed(order, confirmed)
            );
        }

        private void onDeleteConfirmed(BookingOrder order, Boolean confirmed) {
            if (!confirmed) {
                return;
            }
            showRejectionReasonDialog(reason -> handleRejection(order, reason));
        }

        private void handleRejection(BookingOrder order, String reason) {
            // An empty reason shows a message and leaves the order untouched.
            if (TextUtils.isEmpty(reason)) {
                setProgress(2131886676);
            } else {
                // The reason is written to the in-memory order before the sync branch, so it stays
                // on that object even when the offline branch below saves nothing.
                order.setRejectionReason(reason);
                // Unsynced orders (synced == 0) are rejected through rejectBookingOrder without a
                // network check. Already-synced orders need the network and are marked unsynced
                // (0) before updateBookingOrder saves them.
                if (order.getSynced() == 0) {
                    // The loader flag is raised before the call and lowered in its callback
                    // whatever the result; the list refreshes only when the result is true.
                    viewModel.getLoaderMessage().setFlag(true);
                    viewModel.getLoaderMessage().setText(getString(2131886962));
                    viewModel.rejectBookingOrder(order, new ResultHandler<Boolean>() {
                        @Override
                        public void setResult(Boolean result) {
                            viewModel.getLoaderMessage().setFlag(false);
                            if (result) {
                                getActivity().runOnUiThread(this::refreshOrders);
                            }
                        }

                        private void refreshOrders() {
                            refreshList();
                        }
                    });
                } else {
                    if (SyncManager.isNetworkAvailable(getContext())) {
                        viewModel.getLoaderMessage().setFlag(true);
                        viewModel.getLoaderMessage().setText(getString(2131886962));
                        order.setSynced(0);
                        viewModel.updateBookingOrder(order, this::onDeleteFinished);
                    } else {
                        // Offline with an already-synced order: only a message is shown and
                        // nothing is saved.
                        setProgress(2131886936);
                    }
                }
            }
        }

        /**
         * Same handling as the rejectBookingOrder callback: the loader is hidden, and on success
         * the list refreshes on the UI thread.
         */
        private void onDeleteFinished(Boolean result) {
            viewModel.getLoaderMessage().setFlag(false);
            if (result) {
                getActivity().runOnUiThread(this::refreshOrders);
            }
        }

        private void refreshOrders() {
            refreshList();
        }
    }

    /**
     * Needs the report date to be set. Setting a new Pair with the same two dates makes
     * report-date observers run again even though the range is unchanged.
     */
    private void refreshList() {
        // type 2 lists booking orders, any other type lists transactions
        if (viewModel.getBookingOrderType() == 2) {
            binding.getValue().ticketRecycler.setAdapter(bookingOrderAdapter.getValue());
        } else {
            binding.getValue().ticketRecycler.setAdapter(transactionAdapter.getValue());
        }

        final Pair<Date, Date> state = viewModel.getReportDate().getValue();
        viewModel.getReportDate().setValue(new Pair<>(state.first, state.second));
    }

    /**
     * Observes the booking orders and transactions returned by the view model and feeds both
     * adapters; the binding receives each LiveData even when it is null. The transaction adapter
     * is set first, and refreshList then swaps in the booking adapter when the type is 2.
     */
    private void loadData() {
        final LiveData<Resource<List<BookingOrder>>> bookings = viewModel.loadBookingOrders(null, false);
        binding.getValue().setTicketList(bookings);
        if (bookings != null) {
            bookings.observe(getViewLifecycleOwner(), this::updateBookingOrderList);
        }
        binding.getValue().ticketRecycler.setAdapter(transactionAdapter.getValue());
        final LiveData<Resource<List<Voucher>>> staffAttendances = viewModel.getTransactions();
        binding.getValue().setStaffList(staffAttendances);
        if (staffAttendances != null) {
            staffAttendances.observe(getViewLifecycleOwner(), this::updateTransactionList);
        }
        refreshList();

    }

    /**
     * A null resource is ignored and the current list stays; null data clears the list. The
     * adapter always receives a new ArrayList copy, never the resource's own list instance.
     */
    private void updateBookingOrderList(Resource<List<BookingOrder>> resource) {
        if (resource == null) return;
        final List<BookingOrder> data = resource.data;
        if (data != null) {
            bookingOrderAdapter.getValue().submitList(new ArrayList<>(data));
        } else {
            bookingOrderAdapter.getValue().submitList(new ArrayList<>());
        }
    }

    private void updateTransactionList(Resource<List<Voucher>> resource) {
        if (resource == null) return;
        final List<Voucher> data = resource.data;
        if (data != null) {
            transactionAdapter.getValue().submitList(new ArrayList<>(data));
        } else {
            transactionAdapter.getValue().submitList(new ArrayList<>());
        }
    }

    /**
     * The cast relies on this callback being registered only on the three type flags. Only a flag
     * turning false refreshes: if booking goes from true to false, refreshList runs once, and a
     * flag becoming true runs nothing.
     */
    private class OrderTypeSelection extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (!((ObservableBoolean) sender).get()) {
                refreshList();
            }
        }
    }
}
