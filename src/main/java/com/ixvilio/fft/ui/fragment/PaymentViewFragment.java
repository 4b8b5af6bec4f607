/*
 * Lists payment transfers with their total amount and count, and opens a payment on click or its
 * OTP validation on long click. Loading is a chain: loadVerificationConfig asks whether
 * verification is enabled, loadSmsBalance then fetches the SMS credit balance, and loadPayments
 * moves to the main thread to observe the payment LiveData. Each update recomputes the totals and
 * decides whether rows can be selected. The chain runs again when the selected reportees change or
 * a new date range is picked, and each run replaces the previous observer.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.PaymentAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.PaymentViewBinding;
import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.master.CommunicationCredit;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentViewFragment extends BaseFragment<CollectionViewModel> {
    private FragmentScopedHolder<PaymentAdapter> listAdapterHolder;
    private FragmentScopedHolder<PaymentViewBinding> paymentBinding;
    private DataBindingComponent bindingComponent;
    private PaymentListener paymentListener;
    private PaymentVerificationListener verificationListener;
    private AppDatePickerFragment datePickerFragment;
    /**
     * Kept in a field so onDestroyView can remove the exact object that onReporteesChanged added.
     */
    private Observable.OnPropertyChangedCallback selectedReporteesCallback;
    /**
     * The LiveData observed by the latest run, kept so the next run can detach its observers
     * first.
     */
    private LiveData<List<PaymentTransfer>> paymentLiveData;

    public PaymentViewFragment() {
        bindingComponent = new ImageLoaderHolder(this);
        paymentListener = new PaymentListener();
        verificationListener = new PaymentVerificationListener();
        datePickerFragment = new AppDatePickerFragment();
        selectedReporteesCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                loadVerificationConfig();
            }
        };
    }

    /**
     * Registers the reportee callback only while a host is present. onDestroyView removes it again.
     */
    private void onReporteesChanged(Boolean verificationEnabled) {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // The Boolean result of updateReportees is not used; the call only decides when the
        // registration happens.
        viewModel.getSelectedReportees().addOnPropertyChangedCallback(selectedReporteesCallback);
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        paymentBinding.getValue().setSettings(this);

        // The adapter is created here, after the view exists, and must be set before the first
        // payment update reaches updatePayments.
        listAdapterHolder = new FragmentScopedHolder<>(this, new PaymentAdapter(bindingComponent));
        paymentBinding.getValue().listView.setAdapter(listAdapterHolder.getValue());
        listAdapterHolder.getValue().setClickCallback(paymentListener);
        listAdapterHolder.getValue().setLongClickCallback(verificationListener);
        // Clears the firm and total due on the view model each time this view is set up, before
        // the list loads.
        viewModel.getFirm().set(null);
        viewModel.getTotalDueAmount().set(0.0);
        viewModel.updateReportees(value -> onReporteesChanged(value));
        // Starts the chain at once, without waiting for the reportees result.
        loadVerificationConfig();
        // Both dates are stored before reloading, so the reload reads the new range; cancelling
        // leaves the range as it was.
        datePickerFragment.setListener(new DatePickerListener() {
            @Override
            public void onDatesSelected(Date startDate, Date endDate) {
                viewModel.getFromDate().set(startDate);
                viewModel.getToDate().set(endDate);
                loadVerificationConfig();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void loadVerificationConfig() {
        viewModel.getPaymentVerificationConfig(enableVerification -> loadSmsBalance(enableVerification));
    }

    private void loadSmsBalance(Boolean verificationEnabled) {
        viewModel.getSMSBalance(balance -> loadPayments(verificationEnabled, balance));
    }

    private void loadPayments(Boolean verificationEnabled, CommunicationCredit balance) {
        // The balance callback can arrive after the fragment has lost its host, and then the chain
        // stops here.
        if (getActivity() == null) {
            return;
        }

        // LiveData.observe must be called on the main thread, so the observation is posted there.
        getMainThreadExecutor().execute(() -> observePayments(verificationEnabled, balance));
    }

    private void observePayments(Boolean verificationEnabled, CommunicationCredit balance) {
        // getViewLifecycleOwner throws when there is no view, so a run that arrives after the view
        // is destroyed ends here.
        if (getView() == null) {
            return;
        }

        // Without this, observers from older runs would keep updating the list with their own
        // captured verification and balance values.
        if (paymentLiveData != null) {
            paymentLiveData.removeObservers(getViewLifecycleOwner());
        }
        paymentLiveData = viewModel.getPaymentLiveData();
        paymentLiveData.observe(getViewLifecycleOwner(), payments -> {
            updatePayments(verificationEnabled, balance, payments);
        });
    }

    /**
     * payments is a raw list of PaymentTransfer. The amount is summed first and rounded to two
     * decimals only once, at the end.
     */
    private void updatePayments(Boolean verificationEnabled, CommunicationCredit balance, List payments) {
        double totalAmount = 0.0;
        if (payments != null) {
            for (PaymentTransfer _payment : (List<PaymentTransfer>) payments) {
                totalAmount += _payment.getAmountPaid();
            }

            listAdapterHolder.getValue().setSearchText(viewModel.getUser().getUid());
            // Rows can be selected only when verification is on, a balance was returned and its
            // credit is above zero; a credit of 0 disables selection.
            listAdapterHolder.getValue().setSelectionEnabled(verificationEnabled && balance != null && balance.getCreditBalance() > 0);
            // Submits a copy, so the adapter's list is a different object from the one held by the
            // LiveData.
            listAdapterHolder.getValue().submitList(new ArrayList<>(payments));
            viewModel.getTotalAmountPaid().set(DecimalUtils.roundToTwoDecimals(totalAmount));
            viewModel.getTotalPayments().set(payments.size());
        } else {
            // A null value empties the list and zeroes both totals.
            listAdapterHolder.getValue().submitList(null);
            viewModel.getTotalAmountPaid().set(0.0);
            viewModel.getTotalPayments().set(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        PaymentViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.payment_view, parent, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        paymentBinding  = new FragmentScopedHolder<>(this, binding);
        paymentBinding.getValue().setViewModel(viewModel);

        return paymentBinding.getValue().getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.getSelectedReportees().removeOnPropertyChangedCallback(selectedReporteesCallback);
        super.onDestroyView();
    }

    @Override
    public Class<CollectionViewModel> getViewModelClass() {
        return CollectionViewModel.class;
    }

    private class PaymentListener implements ResultHandler<Payment> {
        @Override
        public void setResult(Payment payment) {
            // A click opens the payment screen for that payment's transaction uid.
            PaymentViewFragmentDirections.ActionPaymentViewFragmentToPaymentFragment directions = PaymentViewFragmentDirections.toPayment();
            directions.setTransactionUid(payment.getTransactionUid());
            navigate(directions);
        }
    }

    private class PaymentVerificationListener implements ResultHandler<Payment> {
        @Override
        public void setResult(Payment payment) {
            // A long click opens OTP validation for the same transaction uid.
            PaymentViewFragmentDirections.ActionPaymentViewFragmentToOtpValidationFragment directions = PaymentViewFragmentDirections.toOtpValidation();
            directions.setTransactionUid(payment.getTransactionUid());
            navigate(directions);
        }
    }

    @Override
    public void onClick(View view) {
        // Opens only when the picker is not already added. It is seeded with the current range in
        // milliseconds, so both dates must be non-null.
        if (!datePickerFragment.isAdded()) {
            datePickerFragment.clearSelection();
            datePickerFragment.setMillisRange(viewModel.getFromDate().get().getTime(), viewModel.getToDate().get().getTime());
            datePickerFragment.show(getChildFragmentManager(), null);
        }
    }
}
