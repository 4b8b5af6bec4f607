/*
 * Dialog for entering an invoice number, bound to the activity-wide InvoiceViewModel so the value
 * it sets is visible to other screens of the same activity. onCreate clears any earlier number,
 * onCreateView creates the binding, and onViewCreated attaches the click listener. A click asks
 * the view model to save the number, after which the dialog dismisses itself.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.binding.InvoiceNumberDialogBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

public class InvoiceNumberDialog extends AppCompatDialogFragment implements View.OnClickListener {
    private InvoiceViewModel viewModel;
    private FragmentScopedHolder<InvoiceNumberDialogBinding> binding;

    /**
     * Dismisses whatever the success flag says, but only while the dialog is still attached to an
     * activity. The dismiss is posted to the app's main-thread executor.
     */
    private void onInvoiceNumberUpdated(Boolean success){
        if (getActivity() != null && isAdded()) {
            ((FFT) viewModel.getApplication()).getConfig().mainThread().execute(this::dismiss);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory viewModelFactory = new ViewModelFactory(((FFT) getActivity().getApplicationContext()));
        // Scoping the view model to the activity rather than to this dialog makes the dialog share
        // one instance with the activity's other fragments.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(InvoiceViewModel.class);
        // Clearing the number means each opening of the dialog starts with an empty value rather
        // than the last one entered.
        viewModel.setInvoiceNumber(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedHolder<>(this, InvoiceNumberDialogBinding.inflate(inflater, container, false));
        binding.getValue().setViewModel(viewModel);
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached here, after onCreateView has filled the holder that getValue
        // reads.
        binding.getValue().setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        viewModel.updateInvoiceNumber(this::onInvoiceNumberUpdated);
    }
}
