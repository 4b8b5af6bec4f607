/*
 * Shows a confirmation dialog listing the bill items of the invoice held by the shared
 * InvoiceViewModel. A click reads the invoice and its firm. The delete button calls deleteFirmCart
 * with the firm's uid, and any other click calls updateFirmCart. Each completion callback runs
 * onCartAction and dismiss on the application's background executor. onCreate has to run first,
 * because the view and activity-created steps both use the view model.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.adapter.SchemeAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.InvoiceBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.widget.AppDividerDecoration;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Takes InvoiceViewModel from ViewModelProvider with getActivity() as the owner, so it works on the same
 * instance as other code using that owner.
 */
public class CartSaveConfirmationDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Built in onActivityCreated, after the binding exists.
     */
    private SchemeAdapter itemAdapter;
    private InvoiceViewModel invoiceViewModel;
    private InvoiceBinding binding;
    private DataBindingComponent adapterListener = new ImageLoaderHolder(this);

    private void loadItems(){
        // Needs an invoice in the view model; its item list is shown as given.
        List<BillItem> items = invoiceViewModel.getInvoice().get().getItems();
        itemAdapter.submitList(items);
    }

    private void performCartAction(){
        invoiceViewModel.onCartAction();
        dismiss();
    }

    /**
     * The Boolean is not checked. The result is ignored when getActivity() is null or isAdded() is false;
     * otherwise onCartAction and dismiss run on the background executor.
     */
    private void onFirmDeleted(Boolean deleted) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getBackgroundExecutor().execute(()-> performCartAction());
    }

    /**
     * Does the same steps as performCartAction; it is reached from the update callback.
     */
    private void performCartActionOnUpdate(){
        invoiceViewModel.onCartAction();
        dismiss();
    }

    private void onFirmUpdated(Boolean updated) {
        // Uses the same guard as onFirmDeleted: results arriving after the dialog is detached are
        // ignored.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getBackgroundExecutor().execute(()-> performCartActionOnUpdate());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FootprintsPermission footprintsPermission = invoiceViewModel.getDesignationPermission().get();
        // Sales return is allowed only when the designation permission exists and both it and the
        // channel permission allow it. The channel permission is read only when the first two
        // checks pass.
        boolean salesReturnAllowed = footprintsPermission != null && footprintsPermission.isSalesReturn() && invoiceViewModel.getChannelPermission().get().isSalesReturn();
        // Only sets the adapter option; the adapter decides what the flag changes.
        itemAdapter = new SchemeAdapter(getActivity(),adapterListener,salesReturnAllowed);
        binding.recyclerView.setAdapter(itemAdapter);
        binding.recyclerView.addItemDecoration(new AppDividerDecoration(getActivity()));
        // Items are submitted after the adapter is attached to the RecyclerView.
        loadItems();
    }

    /**
     * onCreateView and onActivityCreated both read invoiceViewModel, which is assigned only here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the application to be FFT; the factory is built from it.
        FFT application = (FFT) getActivity().getApplication();
        ViewModelFactory factory = new ViewModelFactory(application);

        invoiceViewModel = new ViewModelProvider(getActivity(), factory).get(InvoiceViewModel.class);
    }

    public Executor getBackgroundExecutor() {
        // The executor comes from the application config, so this needs an attached activity.
        return ((FFT)getActivity().getApplicationContext()).getConfig().getExecutor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InvoiceBinding.inflate(inflater,container,false);
        binding.setViewModel(invoiceViewModel);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        final Invoice invoice = invoiceViewModel.getInvoice().get();
        // A click does nothing without an invoice or a firm, so neither cart call runs without a
        // firm uid.
        if(invoice == null){
            return;
        }

        Firm firm = invoice.getFirm();
        if(firm == null){
            return;
        }

        // Only the delete button deletes; every other clickable bound to this handler updates the
        // cart.
        if(v.getId() == R.id.buttonDelete){
            invoiceViewModel.deleteFirmCart(firm.getUid(),(Deleted)-> onFirmDeleted(Deleted));
        }else {
            invoiceViewModel.updateFirmCart((Updated)-> onFirmUpdated(Updated));
        }
    }
}
