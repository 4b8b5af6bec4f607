/*
 * Collects an OTP for a transaction whose uid is taken from the navigation arguments and passed to
 * the view model. A property-changed callback on the view model's OTP field re-runs verification
 * on every change and navigates up as soon as it passes. The callback is added in onCreateView and
 * removed in onDestroyView. The submit button sends a reason through the view model and leaves the
 * screen.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.OtpValidationBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.OtpValidationViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;

public class OtpValidationFragment extends BaseFragment<OtpValidationViewModel>{

    private OtpListener otpListener = new OtpListener();
    private FragmentScopedHolder<OtpValidationBinding> binding;

    /**
     * Fires for any change to the OTP observable; propertyId is not checked.
     */
    private class OtpListener extends androidx.databinding.Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
            // The binding root is passed to verifyOtp, so this callback reads the binding holder
            // set in onCreateView.
            boolean validate = viewModel.verifyOtp(binding.getValue().getRoot());
            if (validate) {
                navigateUp();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the view model's transaction uid is left unchanged.
        if (args != null) {
            OtpValidationFragmentArgs otpValidationFragmentArgs = OtpValidationFragmentArgs.fromBundle(args);
            String transactionUid = otpValidationFragmentArgs.getTransactionUid();
            viewModel.setTransactionUid(transactionUid);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentScopedHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.otp_validation, container, false));
        binding.getValue().setLifecycleOwner(getViewLifecycleOwner());
        binding.getValue().setViewModel(viewModel);
        // Registered only after the binding holder is set, since the callback reads the binding.
        viewModel.getOtp().addOnPropertyChangedCallback(otpListener);
        return binding.getValue().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removed before the view is torn down, so later OTP changes no longer reach a callback
        // that reads the binding.
        viewModel.getOtp().removeOnPropertyChangedCallback(otpListener);
        super.onDestroyView();
    }

    @Override
    public Class<OtpValidationViewModel> getViewModelClass() {
        return OtpValidationViewModel.class;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            viewModel.submitReason();
            // Leaves the screen as soon as submitReason returns.
            navigateUp();
        }
    }
}
