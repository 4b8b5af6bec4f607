package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.StringSpinnerBindings;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.OtpValidationViewModel;

/**
 * Binds OtpValidationViewModel observables to the OTP screen. The OTP text, the counter text and
 * the spinner selection are two-way, and the verify and resend buttons route through onItemClick.
 */
public class OtpValidationBindingImpl extends OtpValidationBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 and 9 are views with ids only. The constructor passes them to the superclass.
        sViewsWithIds.put(2131298011, 8);
        sViewsWithIds.put(2131296818, 9);
    }

    private final RelativeLayout mRootLayout;
    /**
     * Writes the counter view's text back into viewModel.getOtpCounter(). Nothing is written while
     * the view model or that field is null.
     */
    private InverseBindingListener mOtpCounterListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String otpConterGet = TextViewBindingAdapter.getTextString(mCounterView);
            OtpValidationViewModel reference = viewModel;
            boolean textOtpFent = false;
            if (reference != null) {
                textOtpFent = true;
            }
            if (textOtpFent) {
                ObservableField<String> variable = reference.getOtpCounter();
                textOtpFent = false;
                if (variable != null) {
                    textOtpFent = true;
                }
                if (textOtpFent) {
                    variable.set(otpConterGet);
                }
            }
        }
    };
    private final AppCompatTextView mCounterView;
    private final AppCompatTextView mPaymentDetailsView;
    private final View.OnClickListener mMessageClickListener;
    /**
     * Writes the spinner's selected text into viewModel.getVerificationStatus(). The same null
     * checks apply.
     */
    private InverseBindingListener mVerificationStatusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String verificationStatusesGet = StringSpinnerBindings.getSelectedText(countrySpinner);
            OtpValidationViewModel reference = viewModel;
            boolean textOtpFent = false;
            if (reference != null) {
                textOtpFent = true;
            }
            if (textOtpFent) {
                ObservableField<String> variable = reference.getVerificationStatus();
                textOtpFent = false;
                if (variable != null) {
                    textOtpFent = true;
                }
                if (textOtpFent) {
                    variable.set(verificationStatusesGet);
                }
            }
        }
    };
    private final AppCompatTextView mStatusView;
    private final View.OnClickListener mResendClickListener;
    /**
     * Writes the typed OTP into viewModel.getOtp(). Nothing is written while the view model or
     * that field is null.
     */
    private InverseBindingListener mOtpListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String otpTextGet = TextViewBindingAdapter.getTextString(otpInput);
            OtpValidationViewModel reference = viewModel;
            boolean textOtpFent = false;
            if (reference != null) {
                textOtpFent = true;
            }
            if (textOtpFent) {
                ObservableField<String> variable = reference.getOtp();
                textOtpFent = false;
                if (variable != null) {
                    textOtpFent = true;
                }
                if (textOtpFent) {
                    variable.set(otpTextGet);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public OtpValidationBindingImpl(DataBindingComponent bindingComponent, View root2) {
        // 10 is the binding slot count. The private constructor reads indices 0 to 9.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Every onChange method handles only variableId 0, the whole-value change these observables
     * report. Any other id returns false and sets no bit.
     */
    private boolean onChangeResendOtp(ObservableField<Boolean> ob, int variableId) {

        // CHECKSTYLE:OFF
        if (variableId == 0) {
            synchronized (this) {

                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // CHECKSTYLE:ON
        return false;
    }

    private boolean onChangeVerificationStatus(ObservableField<String> ob, int variableId) {
        // CHECKSTYLE:OFF
        if (variableId == 0) {
            synchronized (this) {

                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        // CHECKSTYLE:ON
        return false;
    }

    private boolean onChangeVerificationStatuses(ObservableList<String> ob, int variableId) {
        // CHECKSTYLE:OFF
        if (variableId == 0) {
            synchronized (this) {

                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        // CHECKSTYLE:ON
        return false;
    }

    private boolean onChangeOtpCounter(ObservableField<String> ob, int variableId) {
        // CHECKSTYLE:OFF
        if (variableId == 0) {
            synchronized (this) {

                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        // CHECKSTYLE:ON
        return false;
    }

    private boolean onChangePaymentDetails(ObservableField<String> ob, int variableId) {
        // CHECKSTYLE:OFF
        if (variableId == 0) {
            synchronized (this) {

                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // CHECKSTYLE:ON
        return false;
    }

    private boolean onChangeOtpStatus(ObservableField<String> ob, int variableId) {

        // CHECKSTYLE:OFF
        if (variableId == 0) {
            synchronized (this) {

                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // CHECKSTYLE:ON
        return false;
    }

    private boolean onChangeOtp(ObservableField<String> ob, int variableId) {
        // CHECKSTYLE:OFF
        if (variableId == 0) {
            synchronized (this) {

                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        // CHECKSTYLE:ON
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is included in every mask in executeBindings. It is the only bit that attaches
            // the text watchers and click listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int targetLabel, View view) {
        boolean currentView = false;
        // CHECKSTYLE:OFF
        switch (targetLabel) {
            case 2:

                AppViewModel constraint = viewModel;

                currentView = constraint != null ? true : false;

                if (currentView) {
                    currentView = false;

                    DialogCallback currentEntity = constraint.getMessageHandler();
                    currentView = currentEntity != null ? true : false;

                    if (currentView) {
                        currentEntity.onClick(view);
                    }
                }
                return;
            case 1:

                OtpValidationViewModel constraintLabel = viewModel;

                currentView = constraintLabel != null ? true : false;


                if (currentView) {
                    constraintLabel.reGenerateOtp();
                }
            default:


                break;


        }
        // CHECKSTYLE:ON

    }

    /**
     * Local ids 0 to 6 match the updateRegistration ids in executeBindings. Their bits are: 0x1
     * otpStatus, 0x2 paymentDetails, 0x4 resendOtp, 0x8 otpCounter, 0x10 verificationStatuses,
     * 0x20 verificationStatus and 0x40 otp. setViewModel uses 0x80 and invalidateAll uses 0x100.
     */
    @Override
    protected boolean onFieldChange(int targetLabel, Object ob, int variableId) {
        // CHECKSTYLE:OFF
        switch (targetLabel) {
            case 0:
                return onChangeOtpStatus((ObservableField<String>) ob, variableId);
            case 1:

                return onChangePaymentDetails((ObservableField<String>) ob, variableId);
            case 2:
                return onChangeResendOtp((ObservableField<Boolean>) ob, variableId);
            case 3:
                return onChangeOtpCounter((ObservableField<String>) ob, variableId);
            case 4:
                return onChangeVerificationStatuses((ObservableList<String>) ob, variableId);
            case 5:
                return onChangeVerificationStatus((ObservableField<String>) ob, variableId);
            case 6:
                return onChangeOtp((ObservableField<String>) ob, variableId);
            default:
                return false;
        }
        // CHECKSTYLE:ON
    }

    @Override
    public void setViewModel(OtpValidationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String otpStatusGet = null;
        ObservableList<String> textVerificationStatuses = null;
        boolean buttonResendOtpGet = false;
        String otpCounterGet = null;
        ObservableField<Boolean> textResendOtp = null;
        String verificationStatusGet = null;
        boolean verificationStatusJavaLangStringSelectReason = false;
        String otpGet = null;
        String paymentDetailsGet = null;
        ObservableField<String> textVerificationStatus = null;
        ObservableField<String> textOtpCounter = null;
        OtpValidationViewModel reference = null;

        Boolean resendOtpGet = null;
        boolean verificationStatusesJavaLangStringSelectReason = false;
        ObservableField<String> textOtp = null;
        ObservableField<String> textOtpStatus = null;
        ObservableField<String> textPaymentDetails = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        reference = viewModel;

        // 0x1ff covers all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is that field's bit plus 0x180 for a new view model or a full rebind, for
            // example 0x181 = 0x100 | 0x80 | 0x1. Registering again moves the listener to the new
            // view model's field. With a null view model, null is registered and every value stays
            // null.
            if (((dirtyFlags & 0x181L) != 0)) {

                textOtpStatus = reference != null ? reference.getOtpStatus() : null;
                updateRegistration(0, textOtpStatus);


                if (textOtpStatus != null) {
                    otpStatusGet = textOtpStatus.get();
                }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                textPaymentDetails = reference != null ? reference.getPaymentDetails() : null;
                updateRegistration(1, textPaymentDetails);


                if (textPaymentDetails != null) {
                    paymentDetailsGet = textPaymentDetails.get();
                }
            }
            if (((dirtyFlags & 0x184L) != 0)) {

                textResendOtp = reference != null ? reference.getResendOtp() : null;
                updateRegistration(2, textResendOtp);


                if (textResendOtp != null) {
                    resendOtpGet = textResendOtp.get();
                }


                // A missing or null resendOtp unboxes to false, which leaves the resend button
                // disabled.
                buttonResendOtpGet = ViewDataBinding.safeUnbox(resendOtpGet);
            }
            if (((dirtyFlags & 0x188L) != 0)) {

                textOtpCounter = reference != null ? reference.getOtpCounter() : null;
                updateRegistration(3, textOtpCounter);


                if (textOtpCounter != null) {
                    otpCounterGet = textOtpCounter.get();
                }
            }
            // CHECKSTYLE:OFF
            if (((dirtyFlags & 0x1b0L) != 0)) {

                textVerificationStatuses = reference != null ? reference.getVerificationStatuses() : null;
                textVerificationStatus = reference != null ? reference.getVerificationStatus() : null;
                updateRegistration(4, textVerificationStatuses);
                updateRegistration(5, textVerificationStatus);


                if (textVerificationStatus != null) {
                    verificationStatusGet = textVerificationStatus.get();
                }
            }
            // 0x1a0 leaves out the list bit, because visibility depends only on the selected text.
            // "Select Reason" hides verifyButton. Any other value, including null, shows it.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                verificationStatusJavaLangStringSelectReason = verificationStatusGet != null ? verificationStatusGet.equals("Select Reason") : false;

                verificationStatusesJavaLangStringSelectReason = !verificationStatusJavaLangStringSelectReason;
            }
            if (((dirtyFlags & 0x1c0L) != 0)) {

                textOtp = reference != null ? reference.getOtp() : null;
                updateRegistration(6, textOtp);


                if (textOtp != null) {
                    otpGet = textOtp.get();
                }
            }
            // CHECKSTYLE:ON
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(mPaymentDetailsView, paymentDetailsGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(mStatusView, otpStatusGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(mCounterView, otpCounterGet);
        }
        // Watchers and click listeners are attached only on a full rebind, never per change.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(mCounterView, null, null, null, mOtpCounterListener);
            TextViewBindingAdapter.setTextWatcher(otpInput, null, null, null, mOtpListener);
            resendButton.setOnClickListener(mResendClickListener);
            verifyButton.setOnClickListener(mMessageClickListener);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            // Passing mVerificationStatusListener sends a user's selection back into
            // verificationStatus.
            StringSpinnerBindings.bindItems(countrySpinner, verificationStatusGet, textVerificationStatuses, mVerificationStatusListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(otpInput, otpGet);
        }
        // CHECKSTYLE:OFF
        if ((dirtyFlags & 0x184L) != 0) {

            resendButton.setEnabled(buttonResendOtpGet);
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            EditTextBindings.setVisible(verifyButton, verificationStatusesJavaLangStringSelectReason);
        }

        // CHECKSTYLE:ON
    }

    private OtpValidationBindingImpl(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // 7 is the number of observable slots, matching local ids 0 to 6 in onFieldChange.
        super(bindingComponent, root2, 7
                , (TextInputLayout) bindings[9]
                , (AppCompatSpinner) bindings[6]
                , (AppCompatEditText) bindings[3]
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[7]
                , (LinearLayout) bindings[8]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPaymentDetailsView = (AppCompatTextView) bindings[1];
        this.mPaymentDetailsView.setTag(null);
        this.mStatusView = (AppCompatTextView) bindings[2];
        this.mStatusView.setTag(null);
        this.mCounterView = (AppCompatTextView) bindings[4];
        this.mCounterView.setTag(null);
        this.countrySpinner.setTag(null);
        this.otpInput.setTag(null);
        this.resendButton.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root2);
        this.mMessageClickListener = new ViewClickListener(this, 2);
        this.mResendClickListener = new ViewClickListener(this, 1);
        // Schedules the first full bind with bit 0x100.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((OtpValidationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
