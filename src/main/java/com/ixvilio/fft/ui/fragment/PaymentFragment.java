/*
 * Runs the payment entry screen on top of the shared CollectionViewModel. It loads either an
 * existing payment by transaction uid or a fresh one with its payment modes, and it rebuilds a
 * tabbed pager whenever the payment data changes. Confirming runs a chain of callbacks: onClick
 * validates amounts, mandatory inputs and images; the high-accuracy location check leads to
 * handleLocationWaitTime, which either waits for a fix through CurrentLocationListener or skips
 * it; then showPaymentConfirmation opens a dialog whose approval saves the payment. After the
 * save, onPaymentReady reloads the payment, sends SMS and email, may start the SMS balance check
 * that leads to OTP validation, and syncs bills. Every step reads and writes the payment held in
 * the view model.
 */
package com.ixvilio.fft.ui.fragment;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;


import com.google.android.gms.location.LocationSettingsResponse;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.PaymentPagerAdapter;
import com.ixvilio.fft.binding.PaymentBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.db.model.collection.Feedback;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.CommunicationCredit;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.model.DocumentEmailSender;
import com.ixvilio.fft.model.SmsNotifier;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.LocationUpdater;

import java.util.List;

public class PaymentFragment extends BaseFragment<CollectionViewModel> {

    private FragmentScopedHolder<PaymentBinding> paymentBinding;
    private FragmentScopedHolder<PaymentPagerAdapter> pagerAdapterHolder;
    /**
     * One listener serves every location request; a fix and a timeout both hide the loader and
     * open the confirmation dialog.
     */
    private PaymentFragment.CurrentLocationListener locationListener = new CurrentLocationListener();
    private LocationHandler locationHandler = new LocationHandler();

    /**
     * Callback for loading a payment by transaction uid; it rebuilds the pager for the loaded data
     * and resets the due total to 0.
     */
    private void onPaymentLoaded(Boolean initialized) {
        refreshPager();
        viewModel.getTotalDueAmount().set(0d);
    }

    private void onPaymentModesLoaded(Boolean initialized) {
        refreshPager();
    }

    private void showLoader() {
        viewModel.getLoaderMessage().setFlag(true);
        viewModel.getLoaderMessage().setText(getString(R.string.msg_getting_location));
    }

    /**
     * Chooses between waiting for a location fix and confirming without one. A wait of 30 shows
     * the getting-location loader and asks LocationHandler for a fix with that limit, and the
     * listener later opens the dialog with the fix or, on timeout, with null. A wait of 0 or less
     * opens the dialog at once with no location.
     */
    private void handleLocationWaitTime(Integer locationWaitTime) {
        if (getActivity() == null)
            return;
        if (locationWaitTime > 0) {
            getBackgroundExecutor().execute(this::showLoader);
            locationHandler.requestLocation((FFT) getActivity().getApplicationContext(), locationWaitTime, locationListener);
        } else {
            showPaymentConfirmation(null);
        }
    }

    /**
     * Continues the confirm chain once the high-accuracy settings check reports back, by fetching
     * the activity's location wait time.
     */
    private void fetchLocationWaitTime(LocationSettingsResponse locationRequest) {
        viewModel.getActivityLocationWaitTime(this::handleLocationWaitTime);
    }

    /**
     * Opens the image view dialog for an image chosen in the pager, passing image type 1 and that
     * image's URL.
     */
    private void openImageDialog(String imageUrl) {
        PaymentFragmentDirections.ActionPaymentFragmentToImageViewDialog action = PaymentFragmentDirections.actionToImageViewDialog();
        action.setImageType(1);
        action.setImageUrl(imageUrl);
        navigateTo(action);
    }

    /**
     * Builds a new adapter on every call, so each refreshPager replaces the pager's adapter and
     * the child pages it creates.
     */
    private void setupPager() {
        pagerAdapterHolder = new FragmentScopedHolder<>(this, new PaymentPagerAdapter(this.getChildFragmentManager(), this.getContext()));
        pagerAdapterHolder.getValue().setPaymentListener(this::openImageDialog);
        paymentBinding.getValue().viewPager.setAdapter(pagerAdapterHolder.getValue());
        // Keeps up to three pages on each side of the current one alive while the user moves
        // between tabs.
        paymentBinding.getValue().viewPager.setOffscreenPageLimit(3);
        paymentBinding.getValue().tabLayout.setupWithViewPager(paymentBinding.getValue().viewPager);
    }

    /**
     * Runs only when SMS verification is enabled; the credit check then decides whether OTP
     * validation is attempted.
     */
    private void checkSmsBalance(Boolean smsVerificationEnabled) {
        if (!smsVerificationEnabled)
            return;
        // The balance comes back on the disk thread; navigation runs on the main thread.
        viewModel.getSMSBalance(credit -> {
            if (getActivity() != null) getMainThreadExecutor().execute(() -> verifySmsBalance(credit));
        });
    }

    private void onPaymentReady(Payment payment, FFT fft, Location location, FieldActivity workJob) {
        // The reload key depends on the id: a payment with id 0 is reloaded by its uid, any other
        // by its transaction uid; the reload's callback sends the notifications.
        String uid = payment.getId() == 0 ? payment.getUid() : payment.getTransactionUid();
        viewModel.setPayment(uid, success -> sendPaymentNotifications(fft, success));
        if (getActivity() != null && isAdded()) {
            // Location backfill and SMS verification both need a work job; without one, only the
            // bill sync runs.
            if (workJob != null) {
                // No fix was captured during confirmation, so a LocationUpdater is started for the
                // job instead.
                if (location == null)
                    getBackgroundExecutor().execute(() -> new LocationUpdater()
                            .setJob(workJob)
                            .start(fft));
                // SMS verification applies only when the receiving firm has a phone number.
                if (!TextUtils.isEmpty(viewModel.getPayment().get().getToFirm().getPhone())) {
                    viewModel.getPaymentVerificationConfig(this::checkSmsBalance);
                }
            }
            // Bills sync whenever the fragment is still attached, and the sync result is ignored.
            SyncManager.syncBills(fft, fft.getCloudClient(), fft.getComponent(), synced -> {});
        }
    }

    private void savePaymentWithLocation(Location location, Payment payment, Boolean confirmed) {
        // A false answer from the dialog leaves the payment unsaved, so the user stays on the form
        // to edit it.
        if(!confirmed)
            return;
        FFT fft = (FFT) getActivity().getApplicationContext();
        // The beat staff uid is taken from the arguments when they exist and stays null otherwise.
        String beatStaffUid = null;
        if (getArguments() != null) {
            beatStaffUid = BillViewFragmentArgs.fromBundle(getArguments()).getBeatStaffUid();
        }
        viewModel.updatePayment(location, beatStaffUid, workJob -> onPaymentReady(payment, fft, location, workJob));
    }

    private void sendPaymentNotifications(FFT fft, Boolean confirmed) {
        // A channel is used only while its status is 0 and its sending flag is unset. The flag is
        // set before sending, so a repeated call on the same payment object does not send twice.
        if (viewModel.getPayment().get().getSmsStatus() == 0 && !viewModel.getPayment().get().isSendingSMS()) {
            viewModel.getPayment().get().setSendingSMS(true);
            SmsNotifier.sendPaymentSms(fft, viewModel.getPayment().get());
        }
        if (viewModel.getPayment().get().getEmailStatus() == 0 && !viewModel.getPayment().get().isSendingEmail()) {
            viewModel.getPayment().get().setSendingEmail(true);
            DocumentEmailSender.sendPaymentEmail(fft, viewModel.getPayment().get());
        }
        // After the notifications, the pager is rebuilt and the due total reset to 0, the same as
        // after a plain load.
        refreshPager();
        viewModel.getTotalDueAmount().set(0d);
    }

    private void verifySmsBalance(CommunicationCredit communicationCredit) {
        // Missing, zero or negative credit marks the payment as having no balance and stops.
        if (communicationCredit == null || communicationCredit.getCreditBalance() <= 0) {
            viewModel.updateNoBalance();
            return;
        }
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        // The transaction uid is written into this fragment's arguments so that, if its view is
        // created again, onActivityCreated reloads this payment.
        args.putString("transactionUid", viewModel.getPayment().get().getTransactionUid());
        // OTP validation opens only when the network is up; otherwise the NO_INTERNET reason is
        // submitted.
        if (SyncManager.isNetworkAvailable(getActivity())) {
            PaymentFragmentDirections.ActionPaymentFragmentToOtpValidationFragment action = PaymentFragmentDirections.actionToOtpValidationFragment();
            action.setTransactionUid(viewModel.getPayment().get().getTransactionUid());
            navigateTo(action);
        } else {
            viewModel.submitReason("NO_INTERNET");
        }
    }

    private void refreshPager() {
        if (getActivity() != null && isAdded()) {
            getBackgroundExecutor().execute(this::setupPager);
        }
    }

    private void showPaymentConfirmation(Location location) {
        if (!isAdded())
            return;
        Payment payment = viewModel.getPayment().get();
        double amountPaid = payment.getAmountPaid();
        double creditNoteAmount = viewModel.getTotalCreditNoteAmount().get();
        String confirmText = getString(R.string.msg_confirm_amount) + DateFormats.LINE_BREAK;
        // Only a payment with id 0 gets the amount breakdown. For example, due 1000, paid 800 and
        // credit note 200 give three lines, and with credit note 0 the credit line is left out.
        // Other payments show just the confirm prompt.
        if (payment.getId() == 0) {
            confirmText += "Due Amount : " + DecimalUtils.roundToTwoDecimals(viewModel.getTotalDueAmount().get()) + DateFormats.LINE_BREAK +
                    "Amount Paid : " + DecimalUtils.roundToTwoDecimals(amountPaid);
            if (creditNoteAmount > 0) {
                confirmText += DateFormats.LINE_BREAK + "Credit Note Amount : " + DecimalUtils.roundToTwoDecimals(creditNoteAmount);
            }
        }
        // The location chosen earlier, possibly null, is carried through to the save step.
        showConfirmDialog(getString(R.string.title_payment_details), confirmText, getString(R.string.action_confirm), getString(R.string.action_edit),
                confirmed -> savePaymentWithLocation(location, payment, confirmed));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        paymentBinding.getValue().setViewModel(viewModel);
        paymentBinding.getValue().setCoreRecord(this);
        Bundle args = getArguments();
        String transactionUid = null;
        if (args != null)
            transactionUid = PaymentFragmentArgs.fromBundle(args).getTransactionUid();
        // With a transaction uid the existing payment is loaded; without one an empty payment is
        // set and the payment modes are loaded. Each path rebuilds the pager in its callback.
        if (!TextUtils.isEmpty(transactionUid))
            viewModel.setPayment(transactionUid, this::onPaymentLoaded);
        else {
            viewModel.setPayment(null, null);
            viewModel.updatePaymentModes(this::onPaymentModesLoaded);
        }
        // When the credit note total covers the due total, the amount input is disabled: credit
        // 500 against due 400 disables it, while credit 300 against due 400 leaves it enabled.
        boolean creditNoteBalance = viewModel.getTotalCreditNoteAmount().get() >= viewModel.getTotalDueAmount().get();
        paymentBinding.getValue().inputLayout.setEnabled(!creditNoteBalance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PaymentBinding binding = DataBindingUtil.inflate(inflater, R.layout.payment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Share visibility is refreshed on each view creation, and the binding is kept in the
        // holder that the other methods read it through.
        viewModel.updateShareVisibilityConfiguration();
        paymentBinding = new FragmentScopedHolder<>(this, binding);
        return paymentBinding.getValue().getRoot();
    }

    @Override
    public Class<CollectionViewModel> getViewModelClass() {
        return CollectionViewModel.class;
    }

    @Override
    public void onClick(View view) {
        Payment payment = viewModel.getPayment().get();
        List<InputDetails> inputDetailsList = payment.getInputDetails();
        switch (view.getId()) {
            case R.id.action_confirm:
                double amountPaid = payment.getAmountPaid();
                double creditNoteAmount = viewModel.getTotalCreditNoteAmount().get();
                // A positive paid amount or a non-zero credit note is required, so paid 0 with
                // credit note 200 passes.
                if (amountPaid <= 0 && creditNoteAmount == 0) {
                    setProgress(R.string.error_enter_amount);
                    return;
                }
                double totalDueAmount = viewModel.getTotalDueAmount().get();
                // A credit note smaller than the due total lowers the ceiling: due 1000 with
                // credit 200 leaves 800, so paying 850 is refused. A credit note at or above the
                // due total is not subtracted.
                if (creditNoteAmount > 0 && creditNoteAmount < totalDueAmount)
                    totalDueAmount -= creditNoteAmount;

                // Both sides are rounded to two decimals before comparing, and the limit applies
                // only to payments with id 0.
                if (payment.getId() == 0 && DecimalUtils.roundToTwoDecimals(amountPaid) > DecimalUtils.roundToTwoDecimals(totalDueAmount)) {
                    showToast("Amount Paid : " + DecimalUtils.roundToTwoDecimals(amountPaid) + " greater than due amount : " + DecimalUtils.roundToTwoDecimals(totalDueAmount));
                    return;
                }
                if (inputDetailsList != null && inputDetailsList.size() > 0)
                    for (InputDetails inputDetails : inputDetailsList) {
                        // The first mandatory input with an empty value stops confirmation and
                        // returns the pager to page 0.
                        if (TextUtils.isEmpty(inputDetails.getValue()) && inputDetails.getMandatory() == 1) {
                            showToast("Enter " + inputDetails.getInputKey());
                            paymentBinding.getValue().viewPager.setCurrentItem(0);
                            return;
                        }
                    }
                // A payment mode of type 1 needs at least one image; without one the pager jumps
                // to page 2.
                if (payment.getPaymentMode().getType() == 1 && (payment.getImages() == null || payment.getImages().size() == 0)) {
                    setProgress(R.string.msg_capture_image_on_verify);
                    paymentBinding.getValue().viewPager.setCurrentItem(2);
                    return;
                }
                // Starts the asynchronous confirm chain; nothing is saved until the dialog is
                // approved.
                app.location.LocationUpdater.getInstance().checkHighAccuracySettings(this::fetchLocationWaitTime);
                break;
            case R.id.action_share:
            case R.id.action_whatsapp:
                // Builds a text summary in which the asterisks mark bold text in WhatsApp and show
                // as plain characters elsewhere.
                StringBuilder sb = new StringBuilder();
                Firm firm = payment.getToFirm();
                sb.append("*To* : ").append(firm.getName()).append(DateFormats.LINE_BREAK);
                // The phone line appears only when the firm has a phone, and it shows the national
                // number.
                if (!TextUtils.isEmpty(firm.getPhone()))
                    sb.append("Phone : ").append(firm.getNationalNumber()).append(DateFormats.LINE_BREAK);
                sb.append("*Invoice No.* : ").append(payment.getInvoiceNumbers()).append(DateFormats.LINE_BREAK);
                sb.append("*Payment Date* : ").append(payment.getPaymentDateText()).append(DateFormats.LINE_BREAK);
                sb.append("*Amount Paid* : ").append(DecimalUtils.roundToTwoDecimals(payment.getAmountPaid())).append(DateFormats.LINE_BREAK);
                sb.append("*Payment Mode* : ").append(payment.getPaymentMode().getName()).append(DateFormats.LINE_BREAK);
                // The payment details and feedback sections are added only for non-empty lists.
                if (inputDetailsList != null && inputDetailsList.size() > 0) {
                    sb.append(DateFormats.LINE_BREAK).append("*").append(payment.getPaymentMode().getName())
                            .append(" ").append(" Payment Details*").append(DateFormats.LINE_BREAK);
                    for (InputDetails inputDetails : inputDetailsList) {
                        sb.append("*").append(inputDetails.getInputKey()).append("*")
                                .append(" : ").append(inputDetails.getValue()).append(DateFormats.LINE_BREAK);
                    }
                }
                List<Feedback> feedbackList = payment.getFeedbacks();
                if (feedbackList != null && feedbackList.size() > 0) {
                    sb.append(DateFormats.LINE_BREAK).append("*Feedbacks*").append(DateFormats.LINE_BREAK);
                    for (Feedback feedback : feedbackList) {
                        sb.append(feedback.getMessage()).append(" : ").append(feedback.getFeedbackDateTime()).append(DateFormats.LINE_BREAK);
                    }
                }
                // Both buttons share the same text, and the view id picks the share target.
                if (view.getId() == R.id.action_whatsapp)
                    IntentHelper.shareToWhatsApp(getActivity(), sb.toString(), null, null, false);
                else if (view.getId() == R.id.action_share)
                    IntentHelper.shareText(getActivity(), sb.toString());
                break;
            default:
                break;
        }
    }

    /**
     * Passes LocationHandler results to the dialog; on timeout the payment is confirmed without a
     * location.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {

        @Override
        public void onLocation(Location location) {
            viewModel.getLoaderMessage().setFlag(false);
            showPaymentConfirmation(location);
        }

        @Override
        public void onLocationTimeout() {
            viewModel.getLoaderMessage().setFlag(false);
            showPaymentConfirmation(null);
        }
    }
}
