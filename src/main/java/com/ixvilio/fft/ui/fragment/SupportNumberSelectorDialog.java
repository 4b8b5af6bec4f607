/*
 * Lists support phone numbers from the repository in a bottom sheet and dials the one the user
 * picks. onCreateView inflates the binding. onActivityCreated attaches a SupportNumberAdapter,
 * starts the asynchronous load and sets the selection callback. The loaded list is handed to the
 * adapter on the UI thread.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.binding.SupportNumberSelectionFragmentBinding;
import com.ixvilio.fft.db.model.master.SupportNumber;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.ui.adapter.SupportNumberAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.List;

public class SupportNumberSelectorDialog extends BottomSheetDialogFragment {

    private SupportNumberSelectionFragmentBinding binding;
    /**
     * Data binding component given to the adapter, created with this fragment.
     */
    private DataBindingComponent dataBindingComponent = new ImageLoaderHolder(this);
    private SupportNumberAdapter numberAdapter;
    private SupportNumberSelectorDialog.SupportNumberSelectionListener selectionListener = new SupportNumberSelectorDialog.SupportNumberSelectionListener();

    private void loadSupportNumbers() {
        ((FFT) getActivity().getApplicationContext()).getComponent().getRepository().getSupportNumbers(new ResultHandler<List<SupportNumber>>() {
            @Override
            public void setResult(List<SupportNumber> languages) {
                // getActivity() must still return an activity when the result arrives. The list is
                // submitted through runOnUiThread so the adapter is updated on the UI thread
                // whatever thread delivers the result.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        numberAdapter.submitList(languages);
                    }
                });
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // binding is assigned in onCreateView, so onCreateView must have run before this. The adapter is attached
        // before loading so the submitted list has a target.
        super.onActivityCreated(savedInstanceState);
        numberAdapter = new SupportNumberAdapter(dataBindingComponent);
        binding.ticketList.setAdapter(numberAdapter);
        loadSupportNumbers();
        numberAdapter.setCallback(selectionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        this.binding = SupportNumberSelectionFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private class SupportNumberSelectionListener implements ResultHandler<SupportNumber> {
        @Override
        public void setResult(SupportNumber language) {
            // The dial string is a plus sign, then the country code, then the phone, with no
            // separator. For example, country code 1 and phone 2345678 give +12345678.
            IntentHelper.dialPhone(
                    getActivity(),
                    "+"+language.getCountryCode()+language.getPhone());
        }
    }
}
