/*
 * Shows the invoice's summary items in a table-styled list for MRP confirmation, using the
 * InvoiceViewModel supplied by the base fragment. onCreateView inflates the layout, wraps the
 * binding and the adapter in fragment-scoped holders, and submits the items once. onClick either
 * opens the MRP edit screen or navigates back up.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ui.widget.RecyclerViewTableItemDecorator;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ModelListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.InvoiceMrpConfirmationFragmentBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

import java.util.List;

public class InvoiceMrpConfirmationFragment extends BaseFragment<InvoiceViewModel> {

    /**
     * Passed to the adapter so item layouts can bind images through this fragment-bound component.
     */
    private DataBindingComponent bindingCallback = new ImageLoaderHolder(this);
    private FragmentScopedHolder<InvoiceMrpConfirmationFragmentBinding> mainBinder;
    private FragmentScopedHolder<ModelListAdapter> itemsBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        InvoiceMrpConfirmationFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.invoice_mrp_confirmation_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setCommonModel(this);
        binding.setInvoiceViewModel(viewModel);

        ModelListAdapter itemsAdapter = new ModelListAdapter(bindingCallback);

        // The holders tie the binding and the adapter to this fragment; later calls read them back
        // through getValue.
        mainBinder = new FragmentScopedHolder<>(this, binding);
        itemsBinder = new FragmentScopedHolder<>(this, itemsAdapter);

        mainBinder.getValue().recyclerView.addItemDecoration(new RecyclerViewTableItemDecorator(getContext()));
        mainBinder.getValue().recyclerView.setAdapter(itemsBinder.getValue());

        // The list is submitted once per view creation from the invoice's current summary items;
        // the raw List cast lets that list pass to submitList.
        itemsBinder.getValue().submitList((List) viewModel.getInvoice().get().getSummaryItems());

        // Asks the view model to update firms; the callback ignores its result, so this screen
        // shows no outcome of that call.
        viewModel.updateToFirms(b -> {
        });

        return binding.getRoot();
    }

    @Override
    public Class<InvoiceViewModel> getViewModelClass() {
        return InvoiceViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Only change_mrp_button opens the edit screen; a click on any other view navigates up.
        if (view.getId() == R.id.change_mrp_button) {
            navigateTo(R.id.action_invoiceMrpConfirmationFragment_to_invoiceMrpEditFragment);
        } else {
            navigateUp();
        }
    }

}
