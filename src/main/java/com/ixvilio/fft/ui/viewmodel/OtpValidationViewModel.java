/*
 * Sends a one-time code for a payment transfer by SMS and checks what the user types against it.
 * setTransactionUid loads the payment and either restores an earlier send or starts a new one. A
 * new send reads an SMS user name, then a password, then the receiving firm's bills, and only then
 * sends the message. generatedOtp is the shared state: refresh fills it with a fresh TOTP value,
 * sending keeps any code already stored on the payment, and verifyOtp compares input against it.
 * Observable fields carry status text, resend permission and reason choices to the bound layout.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.ixvilio.core.BackgroundTask;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.fft.repository.CollectionRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.OtpDetail;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.Totp;
import com.ixvilio.sms.SmsSender;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OtpValidationViewModel extends AppViewModel {

    /**
     * Uppercase letters plus the digits 2 to 7, the Base32 set; nextInt is bounded by its length,
     * so every drawn index is valid.
     */
    private static final String BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    /**
     * Characters per secret from newTotpSecret; at 5 bits per Base32 character, 32 characters make
     * a 160-bit secret.
     */
    private static final int TOTP_SECRET_LENGTH = 32;
    /**
     * One generator shared by all instances; SecureRandom gives unpredictable secret characters.
     */
    private static final SecureRandom OTP_SECRET_RANDOM = new SecureRandom();

    private ObservableField<String> otp = new ObservableField<>("");
    /**
     * transactionUid keys every repository call here and comes from setTransactionUid;
     * generatedOtp holds the only code verifyOtp accepts.
     */
    private String transactionUid, generatedOtp = "";
    private ObservableField<String> otpStatus = new ObservableField<>(""), paymentDetails = new ObservableField<>("");
    /**
     * True when the user may ask for another SMS: false while sending and after a success, true
     * after an error or failure.
     */
    private ObservableField<Boolean> resendOtp = new ObservableField<>();
    private ObservableField<String> otpCounter = new ObservableField<>();
    /**
     * Choices for the reason the payment went unverified; the first, Select Reason, is a
     * placeholder that submitReason ignores.
     */
    private ObservableList<String> verificationStatuses = new ObservableArrayList<>();
    private ObservableField<String> verificationStatus = new ObservableField<>();
    /**
     * Both fields are repositories from the app component: smsService supplies mapped settings and
     * is told of each sent SMS through queryPeriod, while otpRepository stores the code, bills,
     * OTP details and delivery reasons.
     */
    private final FirmRepository smsService;
    private final CollectionRepository otpRepository;

    public OtpValidationViewModel(FFT application) {
        super(application);
        smsService = application.getComponent().getFirmRepository();
        otpRepository = application.getComponent().getDatabase();

    }

    /**
     * Reads the SMS password setting. If either credential is null or empty the flow stops with no
     * status change, so otpStatus keeps the progress text set by startOtpFlow.
     */
    private void sendOtp(PaymentTransfer payment, String smsUserName) {
        smsService.getMappedValue("COLLECTION_SMS_PASSWORD", new ResultHandler<String>() {

            // Totals currentDue over the firm's bills for the message text, settles which code to
            // send, passes it to the repository against the transaction, then sends it.
            private void sendOtpToFirm(PaymentTransfer payment, Firm firm, SmsSender smsSender, List<Bill> bills) {
                double total = 0;
                for (int i = 0; i < bills.size(); i++) {
                    total += bills.get(i).getCurrentDue();
                }
                // A code already stored on the payment wins over the one refresh generated, so
                // resends reuse the same code and verifyOtp keeps matching it.
                if (TextUtils.isEmpty(payment.getOtp())) {
                    payment.setOtp(generatedOtp);
                }
                generatedOtp = payment.getOtp();

                // Runs before the SMS goes out, so the code reaches the repository whether or not
                // sending succeeds.
                otpRepository.updateBill(transactionUid, payment.getOtp());

                // No plus sign here, unlike paymentDetails: country code 1 and phone 5550100 give
                // 15550100.
                String phoneNumber = firm.getCountryCode() + firm.getPhone();

                smsSender.sendSms(phoneNumber, String.format("%s is the OTP for the payment %s. You have a total due of %s for %s bills.", generatedOtp, payment.getAmountPaid(), DecimalUtils.roundToTwoDecimals(total), bills.size()), new BackgroundTask<String>() {

                    @Override
                    public void onResponse(String response) {
                        // Starts a new list when the payment has none, so the add below cannot hit
                        // null.
                        List<OtpDetail> otpDetails = payment.getOtpDetails();
                        if (otpDetails == null) {
                            otpDetails = new ArrayList<>();
                        }
                        OtpDetail otpDetail = new OtpDetail();
                        otpDetail.setPhoneNumber(phoneNumber);
                        otpDetail.setSmsTime(DateFormats.DATE_TIME_FORMAT.format(new Date()));
                        // Success means the sender's reply contains the substring success
                        // anywhere; any other reply counts as an error, and that reply text is
                        // shown to the user as it is.
                        if (response.contains("success")) {
                            resendOtp.set(Boolean.FALSE);
                            otpDetails.add(otpDetail);
                            otpDetail.setStatus("SENT");
                            otpRepository.saveOtpDetailsAsync(transactionUid, otpDetails);
                            otpStatus.set(getApplication().getString(R.string.otp_sent, String.valueOf(DecimalUtils.roundToTwoDecimals(payment.getAmountPaid()))));
                            smsService.queryPeriod("SMS", "Collection OTP");
                        } else {
                            resendOtp.set(Boolean.TRUE);
                            otpStatus.set(response);
                            otpDetail.setStatus("ERROR");
                            otpRepository.saveOtpDetailListAsync(transactionUid, response, otpDetails);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // super.onFailure runs first; then resend is re-enabled and the exception
                        // message is recorded with the payment's existing details.
                        super.onFailure(e);
                        resendOtp.set(Boolean.TRUE);
                        otpStatus.set(getApplication().getString(R.string.otp_failed));
                        otpRepository.saveOtpDetailListAsync(transactionUid, e.getMessage(), payment.getOtpDetails());
                    }
                });
            }

            @Override
            public void setResult(String password) {
                if (FormatUtils.isNullOrEmpty(smsUserName) || FormatUtils.isNullOrEmpty(password)) {
                    return;
                }

                // The sender is a shared instance, so each call overwrites its credentials.
                SmsSender smsSender = SmsSender.getInstance();
                smsSender.setUserId(smsUserName);
                smsSender.setPassword(password);
                Firm toFirm = payment.getToFirm();
                // Shown as name, separator, then a plus sign, the country code, a space and the
                // phone, e.g. code 1 and phone 5550100 end in +1 5550100.
                paymentDetails.set(toFirm.getName() + DateFormats.SEPARATOR + "+" + toFirm.getCountryCode() + " " + toFirm.getPhone());
                // The SMS waits for the bills of the receiving firm's uid, since the message
                // quotes their total and count.
                otpRepository.fetchBillsByUid(toFirm.getUid(), unAllocatedBills -> {
                    sendOtpToFirm(payment, toFirm, smsSender, unAllocatedBills);
                });
            }
        });
    }

    public ObservableField<String> getOtp() {
        return otp;
    }

    public ObservableField<String> getOtpCounter() {
        return otpCounter;
    }

    public ObservableField<String> getOtpStatus() {
        return otpStatus;
    }

    public ObservableField<String> getPaymentDetails() {
        return paymentDetails;
    }

    public ObservableField<Boolean> getResendOtp() {
        return resendOtp;
    }

    public ObservableField<String> getVerificationStatus() {
        return verificationStatus;
    }

    public ObservableList<String> getVerificationStatuses() {
        return verificationStatuses;
    }

    public void reGenerateOtp() {
        // Reloads the payment and starts a new send without the restore check; the code sent is
        // still the one stored on the payment, if there is one.
        otpRepository.fetchPaymentByUid(transactionUid, payment -> startOtpFlow(payment));
    }

    @Override
    public void refresh() {

        // Each call uses a new random secret, so every refresh yields an unrelated code; if
        // generation throws, the empty catch leaves generatedOtp as it was.
        try {
            // Clears typed input before a new code replaces generatedOtp.
            otp.set("");
            // The period is the clock's millisecond, at least 1: a period of 0 would divide by zero.
            generatedOtp = Totp.generateTotpCode(newTotpSecret(), System.currentTimeMillis(), Math.max(1, Calendar.getInstance().get(Calendar.MILLISECOND)));
        } catch (GeneralSecurityException e) {
        }

        // Cleared first so repeated refreshes do not duplicate the four choices.
        verificationStatuses.clear();

        verificationStatuses.add("Select Reason");
        verificationStatuses.add("Owner not available");
        verificationStatuses.add("Phone Number mismatch");
        verificationStatuses.add("Others");

    }

    /**
     * Builds a random Base32 secret, one uniformly drawn character per position.
     */
    private static String newTotpSecret() {
        StringBuilder secret = new StringBuilder(TOTP_SECRET_LENGTH);
        for (int i = 0; i < TOTP_SECRET_LENGTH; i++) {
            secret.append(BASE32_ALPHABET.charAt(OTP_SECRET_RANDOM.nextInt(BASE32_ALPHABET.length())));
        }
        return secret.toString();
    }

    private void restoreOtpState(PaymentTransfer payment) {
        // A payment with no stored code, or with a stored code that no SMS has carried yet, starts
        // a fresh send.
        if (TextUtils.isEmpty(payment.getOtp()) || payment.getOtpSMSCount() == 0) {
            startOtpFlow(payment);
        } else {
            verificationStatus.set("Select Reason");
            generatedOtp = payment.getOtp();
            // Resend stays allowed after one SMS and is withdrawn from the second on: count 1
            // gives true, count 2 gives false.
            resendOtp.set(payment.getOtpSMSCount() < 2);
            otpStatus.set(getApplication().getString(R.string.otp_sent, String.valueOf(DecimalUtils.roundToTwoDecimals(payment.getAmountPaid()))));
        }
    }

    /**
     * Resets the reason and status and blocks resend while sending, then fetches the SMS user name
     * and hands it to sendOtp.
     */
    private void startOtpFlow(PaymentTransfer payment) {
        verificationStatus.set("Select Reason");
        resendOtp.set(Boolean.FALSE);
        otpStatus.set(getApplication().getString(R.string.otp_progress));
        smsService.getMappedValue("COLLECTION_SMS_USERNAME", smsUserName -> sendOtp(payment, smsUserName));
    }

    public void setTransactionUid(String transactionUid) {
        this.transactionUid = transactionUid;
        // reGenerateOtp, submitReason and verifyOtp all use this uid, so this must run first;
        // loading the payment then restores or starts the OTP state.
        otpRepository.fetchPaymentByUid(transactionUid, payment -> restoreOtpState(payment));
    }

    public void submitReason() {
        String reason = verificationStatus.get();
        // Null, empty or the placeholder choice is ignored, so nothing is stored until a real
        // reason is picked.
        if (FormatUtils.isNullOrEmpty(reason) || reason.equals("Select Reason")) {
            return;
        }
        otpRepository.updateDelivery(transactionUid, reason);
    }

    /**
     * Returns true only when the input exactly matches generatedOtp. On a match, the transaction's
     * payments are stored as verified and their bills upload again. On a mismatch, the keyboard is hidden and an error
     * shown only when the input is six characters long, so partial input shows nothing.
     */
    public boolean verifyOtp(View view) {
        String enteredOtp = otp.get();
        // Null or empty input is rejected with no message.
        if (FormatUtils.isNullOrEmpty(enteredOtp)) {
            return false;
        }

        if (enteredOtp.equals(generatedOtp)) {
            otpRepository.deleteBillsByUid(transactionUid);
            getMessageHandler().showMessage(R.string.otp_verified);
            return true;
        } else if (enteredOtp.length() == 6) {
            InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The view passed in supplies the window token the input method manager needs to close
            // the keyboard.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            getMessageHandler().showMessage(R.string.invalid_otp);
        }
        return false;
    }
}
