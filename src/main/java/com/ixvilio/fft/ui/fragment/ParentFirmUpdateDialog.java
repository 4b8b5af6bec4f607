/*
 * Dialog that binds the firm view model to its layout and closes on any click it receives. The
 * view model comes from a provider scoped to the host activity, so it is shared with other screens
 * that use the same activity and view model class. The binding is created in onCreateView and kept
 * in a fragment-scoped holder.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ParentFirmUpdateDialogLayoutBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

public class ParentFirmUpdateDialog extends AppCompatDialogFragment implements View.OnClickListener {
    private FirmViewModel viewModel;
    private FragmentScopedHolder<ParentFirmUpdateDialogLayoutBinding> binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is cast to FFT for the factory, which throws if the application
        // is a different class.
        ViewModelFactory factory = new ViewModelFactory((FFT) requireActivity().getApplicationContext());
        // Scoped to the activity rather than to the dialog, so the view model outlives each
        // dismissal.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(FirmViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final ParentFirmUpdateDialogLayoutBinding binding = ParentFirmUpdateDialogLayoutBinding.inflate(inflater, container, true);
        // The layout gets the view model and this dialog as its click listener before the root is
        // returned.
        binding.setViewModel(viewModel);
        binding.setClickListener(this);
        this.binding = new FragmentScopedHolder<>(this, binding);
        return this.binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Both branches dismiss, so the close icon and any other view wired to this listener
        // behave the same.
        if (v.getId() == R.id.imageView_close)
            dismiss();
        else
            dismiss();
    }
}
