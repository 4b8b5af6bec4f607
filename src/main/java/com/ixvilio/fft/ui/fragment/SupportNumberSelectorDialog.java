package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.e_2;

import com.google.android.material.bottomsheet.b_2;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.binding.TicketListBinding;
import com.ixvilio.fft.db.model.master.Language2;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.ui.adapter.MasterItemAdapter4;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.List;

/**
 * Lists support numbers from the repository and dials the one picked.
 */
public class SupportNumberSelectorDialog extends b_2 {

    private TicketListBinding binding;
    private e_2 dataBindingComponent = new ImageLoaderHolder(this);
    private MasterItemAdapter4 numberAdapter;
    private SupportNumberSelectorDialog.SupportNumberSelectionListener selectionListener = new SupportNumberSelectorDialog.SupportNumberSelectionListener();

    private void loadSupportNumbers() {
        ((FFT) x().getApplicationContext()).getComponent().getRepository().getSupportNumbers(new ResultHandler<List<Language2>>() {
            @Override
            public void setResult(List<Language2> languages) {
                // Adapter updates go through runOnUiThread because setResult is not assumed to run
                // on the UI thread.
                x().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        numberAdapter.submitList(languages);
                    }
                });
            }
        });

    }

    @Override
    public void B0(Bundle savedInstanceState) {
        // binding is assigned in L0, so L0 must have run before this. The adapter is attached
        // before loading so the submitted list has a target.
        super.B0(savedInstanceState);
        numberAdapter = new MasterItemAdapter4(dataBindingComponent);
        binding.ticketList.setAdapter(numberAdapter);
        loadSupportNumbers();
        numberAdapter.setCallback(selectionListener);
    }

    @Override
    public View L0(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        this.binding = TicketListBinding.inflate(inflater, container, false);
        return binding.V();
    }

    private class SupportNumberSelectionListener implements ResultHandler<Language2> {
        @Override
        public void setResult(Language2 language) {
            // The number is built with no separator. Country code 44 and phone 12345 give
            // "+4412345".
            IntentHelper.dialPhone(
                    x(),
                    "+"+language.getCountryCode()+language.getPhone());
        }
    }
}
