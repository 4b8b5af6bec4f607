/*
 * Inflates the invoice layout, makes its toolbar the action bar of the host activity, which must
 * be an AppCompatActivity, and lists the current invoice's scheme groups through an
 * EntryListAdapter. The binding and the adapter sit in FragmentScopedHolder objects, so they are
 * dropped once this fragment's view is destroyed. Each new view gets new ones.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FragmentInvoiceBinding;
import com.ixvilio.fft.sales.scheme.SchemeGroup;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.ui.adapter.EntryListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.List;

/**
 * Lists the assorted schemes of the current invoice, using the InvoiceViewModel shared through
 * getActivity().
 */
public class AssortedSchemeDialog extends AppCompatDialogFragment {
	private FragmentScopedHolder<FragmentInvoiceBinding> binding;
	private FragmentScopedHolder<EntryListAdapter> adapterHolder;
	/**
	 * Created along with the fragment and passed to EntryListAdapter as its data-binding
	 * component.
	 */
	private DataBindingComponent schemeListener = new ImageLoaderHolder(this);
	private InvoiceViewModel invoiceViewModel;

	/**
	 * Fragments are recreated through a public no-argument constructor.
	 */
	public AssortedSchemeDialog () {
	}


	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The application context must be an FFT instance for this cast to succeed.
		ViewModelFactory factory = new ViewModelFactory(
				  (FFT) getActivity().getApplicationContext()
		);
		invoiceViewModel = new ViewModelProvider(getActivity(), factory).get (InvoiceViewModel.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				  Bundle savedInstanceState) {
		FragmentInvoiceBinding fragmentBinding = FragmentInvoiceBinding.inflate(inflater, container, true);
		fragmentBinding.setViewModel(invoiceViewModel);
		// After the view is destroyed, getValue returns null, so the binding is only reachable
		// between onCreateView and that point.
		binding = new FragmentScopedHolder<>(this, fragmentBinding);
		binding.getValue().setViewModel(invoiceViewModel);
		return binding.getValue().getRoot();
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		((AppCompatActivity)getActivity ()).setSupportActionBar(binding.getValue().toolbar);

		EntryListAdapter entryListAdapter = new EntryListAdapter(schemeListener);
		adapterHolder = new FragmentScopedHolder<>(this, entryListAdapter);
		binding.getValue ().recyclerView.setAdapter(adapterHolder.getValue());

		// getInvoice().get() must hold an invoice. A null scheme list is accepted by submitList and
		// shows no rows.
		List<SchemeGroup> assortedSchemes = invoiceViewModel.getInvoice().get().getSchemeGroups();
		adapterHolder.getValue ().submitList(assortedSchemes);

		// The title is stored in the activity-scoped view model, not in this dialog.
		invoiceViewModel.setSchemeTitle(getString(R.string.label_assorted_free_schemes));
	}
}
