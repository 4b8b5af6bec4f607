/*
 * Shows a dialog for picking one scheme, either for the bill item selected in the shared
 * InvoiceViewModel or for the whole invoice. onViewCreated reads schemeType from the arguments,
 * marks product schemes already applied to the bill item, registers one property callback on every
 * listed item and hands the list to the adapter. A row tap only flips the item's selected flag.
 * The callback reacts to a flag turning true: it checks eligibility, stores the choice on the bill
 * item or invoice, detaches itself from every item and dismisses. onDismiss detaches the callback
 * again.
 */
package com.ixvilio.fft.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FragmentInvoiceBinding;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.ui.adapter.SelectableListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class ProductSchemeDialog extends AppCompatDialogFragment {

    /**
     * Scoped to the activity. It supplies the selected bill item and the invoice, and receives the
     * scheme title shown by the layout.
     */
    private InvoiceViewModel invoiceViewModel;

    private DataBindingComponent bindingComponent = new ImageLoaderHolder(this);
    private FragmentScopedHolder<SelectableListAdapter> schemeAdapterHolder;
    private FragmentScopedHolder<FragmentInvoiceBinding> binding;
    /**
     * A single shared instance, given to the adapter as its selection handler.
     */
    private OnSchemeSelectChangeListener selectListener = new OnSchemeSelectChangeListener();
    /**
     * A single shared instance, so attachCallbacks and detachCallbacks can find and remove exactly
     * this callback on every item.
     */
    private PropertyChangeCallBack propertyCallback = new PropertyChangeCallBack();
    /**
     * Read from the arguments in onViewCreated. Any other value leaves the list empty, so no callbacks are
     * attached.
     */
    private int schemeType;// 1 means product level scheme ,2 means invoice level scheme

    /**
     * Removing before adding leaves at most one registration of this callback per item, even if
     * the same list is attached twice. A null list is ignored.
     */
    private void attachCallbacks(List<SchemeItem> schemeItemList) {
        if (schemeItemList == null) {
            return;
        }
        for (SchemeItem item: schemeItemList) {
            item.removeOnPropertyChangedCallback(propertyCallback);
            item.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    /**
     * Called once a choice is applied and again on dismiss. Stored items outlive the dialog, and
     * detaching stops them from calling back into it.
     */
    private void detachCallbacks(List<SchemeItem> schemeItemList) {
        if (schemeItemList == null) {
            return;
        }
        for (SchemeItem item: schemeItemList) {
            item.removeOnPropertyChangedCallback(propertyCallback);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is obtained with getActivity() as owner, so this dialog shares the instance held
        // there rather than getting its own.
        ViewModelFactory factory = new ViewModelFactory((FFT) getActivity().getApplicationContext());
        invoiceViewModel = new ViewModelProvider(getActivity(), factory).get(InvoiceViewModel.class);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInvoiceBinding fragmentBinding = FragmentInvoiceBinding.inflate(inflater,container,true);
        fragmentBinding.setViewModel(invoiceViewModel);
        // From here on the binding is reached only through the holder scoped to this fragment.
        binding = new FragmentScopedHolder<>(this,fragmentBinding);
        binding.getValue().setViewModel(invoiceViewModel);
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(((FragmentInvoiceBinding)binding.getValue()).toolbar);
        SelectableListAdapter adapter = new SelectableListAdapter(bindingComponent);
        adapter.setSelectionHandler(selectListener);
        schemeAdapterHolder = new FragmentScopedHolder<>(this,adapter);
        binding.getValue().recyclerView.setAdapter(schemeAdapterHolder.getValue());
        // Without arguments nothing is listed and schemeType stays 0.
        Bundle bundle =   getArguments();
        if(bundle!=null) {
            // fromBundle throws IllegalArgumentException if any of its four required keys is
            // missing, even though only schemeType is read here.
            ProductSchemeDialogArgs args = ProductSchemeDialogArgs.fromBundle(bundle);
            schemeType = args.getSchemeType();
            // Product level. Related items whose uid matches a scheme already on the bill item are
            // pre-selected. Example: inputs [A] and related [A, B] leave A selected and B not.
            if(schemeType==1) {
                // The selected bill item is assumed to be non-null.
                BillItem item = invoiceViewModel.getSelectedInvoiceItem().get();
                if(item.getSchemeInputs()!=null) {
                    for (SchemeItem input : item.getSchemeInputs()) {
                        if (item.getProduct().getRelatedItems() != null) {
                            for (SchemeItem schemeItem : item.getProduct().getRelatedItems()) {
                                if (schemeItem.getUid().equals(input.getUid())) {
                                    schemeItem.setSelected(true);
                                }
                            }
                        }
                    }
                }
                List<SchemeItem> schemeItemList = item.getProduct().getRelatedItems();
                // Callbacks are attached only after the pre-marking loop. Otherwise
                // setSelected(true) there would fire the callback, reapply the old scheme and
                // dismiss the dialog at once.
                attachCallbacks(schemeItemList);
                schemeAdapterHolder.getValue().submitList(schemeItemList);
                invoiceViewModel.setSchemeTitle(item.getProduct().getName());
            }
            else if(schemeType==2){
                 // Invoice level. No pre-marking is done; the list is the invoice's own scheme
                 // inputs.
                 Invoice invoice = invoiceViewModel.getInvoice().get();
                List<SchemeItem> schemeItemList = invoice.getSchemeInputs();
                attachCallbacks(schemeItemList);
                schemeAdapterHolder.getValue().submitList(schemeItemList);
                invoiceViewModel.setSchemeTitle(getString(R.string.invoice_level_scheme));
            }
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Uses whatever list the adapter currently holds. detachCallbacks ignores null.
        detachCallbacks(schemeAdapterHolder.getValue().getItems());
        super.onDismiss(dialog);
    }

    /**
     * The adapter calls setResult for a tapped row. Toggling the flag is all it does; the property
     * callback does the real work.
     */
    private class OnSchemeSelectChangeListener implements ResultHandler<SchemeItem> {

        @Override
        public void setResult(SchemeItem item) {
            item.setSelected(!item.isSelected());
        }
    }

    private class PropertyChangeCallBack extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Only changes to the selected property count, and only when it became true.
            // Deselecting does nothing here.
            if(i== BR.selected) {
                SchemeItem selectedItem =(SchemeItem)observable;
                Invoice invoice = invoiceViewModel.getInvoice().get();
                if (selectedItem.isSelected()) {
                    if(schemeType==1){
                        BillItem item = (BillItem)  invoiceViewModel.getSelectedInvoiceItem().get();
                      if(item.getSchemeInputs()!=null) {
                          // Each scheme already on the bill item is reset through the view model
                          // before it is replaced.
                          for (SchemeItem inputScheme : item.getSchemeInputs()) {
                              invoiceViewModel.resetInvoiceSchemeItem(item, inputScheme);
                          }
                      }
                       // A bill item keeps exactly one scheme: the chosen one.
                       List<SchemeItem> itemList = new ArrayList<>();
                       itemList.add(selectedItem);
                        item.setSchemeInputs(itemList);
                        // Detached once the choice is applied, so no later change to these items'
                        // flags runs this logic again.
                        ProductSchemeDialog.this.detachCallbacks(schemeAdapterHolder.getValue().getItems());;
                        // Example: offerQty 2 with a unit multiplier of 12 gives a unit quantity
                        // of 24.
                        item.setUnitQuantity(selectedItem.getOfferQty()*item.getItemUnit().getMultiplier());
                    }
                    else if(schemeType==2) {

                        // First gate: the invoice total must reach the offer value. Example: a
                        // total of 800 against an offer of 1000 is rejected. Clearing the flag
                        // re-enters this callback with selected false, which does nothing.
                        if(invoice.getTotalAmount()<selectedItem.getOfferValue()) {
                            Snackbar.make(getView(), R.string.invoice_value_not_sufficient, Snackbar.LENGTH_SHORT).show();
                            selectedItem.setSelected(false);
                            return;
                        }
                        // The scheme may restrict which items count, by HSN uids, product uids or
                        // codes. Only the first non-empty list, in that order, is used.
                        List<String> setA = selectedItem.getScheme().getHsnList();
                        List<String> setB = selectedItem.getScheme().getProductUidList();
                        List<String> setC = selectedItem.getScheme().getCodeList();
                        // If all three lists are null or empty, only the whole-invoice check above
                        // applies.
                        if((setA!=null  && setA.size()>0) || (setB!=null  && setB.size()>0) || (setC!=null && setC.size()>0)) {
                            // Sums totalCost over matching items, comparing without regard to
                            // case. Each matching list entry adds the item's cost once, so an item
                            // matched by two entries is added twice.
                            double total = 0;
                            if ( setA!=null && setA.size() > 0) {
                                for (BillItem item : invoice.getItems()) {
                                    String hsn = item.getProduct().getHsnUid();
                                    if (!TextUtils.isEmpty(hsn)) {
                                        for (String str : setA) {
                                            if (hsn.toLowerCase().equals(str.toLowerCase())) {
                                                total += item.getTotalCost();
                                            }
                                        }
                                    }
                                }
                            }
                            else if ( setB!=null && setB.size() > 0) {
                                for (BillItem item : invoice.getItems()) {
                                    String uid = item.getProduct().getProductUid();
                                    if (!TextUtils.isEmpty(uid)) {
                                        for (String str : setB) {
                                            if (uid.toLowerCase().equals(str.toLowerCase())) {
                                                total += item.getTotalCost();
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                // Reached only when setC is non-empty, which the enclosing
                                // condition guarantees.
                                for (BillItem item : invoice.getItems()) {
                                    String code = item.getProduct().getCode();
                                    if (!TextUtils.isEmpty(code)) {
                                        for (String str : setC) {
                                            if (code.toLowerCase().equals(str.toLowerCase())) {
                                                total += item.getTotalCost();
                                            }
                                        }
                                    }
                                }
                            }

                            // Example: an offer value of 500 against matching items costing 300
                            // and 150 (total 450) is rejected.
                            if (total < selectedItem.getOfferValue()) {
                                Snackbar.make(getView(), R.string.invoice_value_not_sufficient, Snackbar.LENGTH_SHORT).show();
                                selectedItem.setSelected(false);
                                return;
                            }
                    }
                        // The invoice's existing schemes are reset, then replaced by a
                        // single-element list holding the chosen scheme.
                        invoice.resetSchemes();
                        List<SchemeItem> itemList = new ArrayList<>();
                        itemList.add(selectedItem);
                        invoice.setSelectedSchemes(itemList);
                        ProductSchemeDialog.this.detachCallbacks(schemeAdapterHolder.getValue().getItems());;

                    }
                    // Only invoice-level choices refresh the view model's scheme list.
                    if (schemeType == 2) {
                        invoiceViewModel.updateSchemeList();
                    }
                    // Reached for every selection that passed the checks, whatever the scheme
                    // type. onDismiss then detaches once more, which is harmless.
                    ProductSchemeDialog.this.dismiss();
                }

            }
        }
    }

}
