/*
 * Dialog for confirming or cancelling the promoter sale stored in the view model. The view model
 * is taken from the activity-scoped provider in onCreate, before the binding receives it in
 * onActivityCreated. A click on the cancel button first sets the sale's status to 1; every click
 * then submits the update. When the update finishes, the dialog closes and the view model's report
 * update listener is told to refresh.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PromoterSalesUpdateBinding;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

public class PromoterSalesUpdateFragment extends AppCompatDialogFragment implements View.OnClickListener {

    private PromoterReportViewModel viewModel;

    private PromoterSalesUpdateBinding binding;


    private Class<PromoterReportViewModel> getViewModelClass() {
        return PromoterReportViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity)getActivity()).setSupportActionBar(binding.toolbar);
        binding.setPromoterReportViewModel(viewModel);
        binding.setClickHandler(this);

    }

    private void onUpdateComplete(Boolean dismiss) {
        // The dialog is dismissed first, then the listener set through setReportUpdateListener is
        // called with TRUE.
        dismiss();

        viewModel.getReportUpdateListener().setResult(Boolean.TRUE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FFT application = (FFT) getActivity().getApplication();
        ViewModelFactory factory = new ViewModelFactory(application);
        // Scoped to the activity, so other owners of the same class in that activity share this
        // instance and its state.
        viewModel = new ViewModelProvider(getActivity(), factory).get(getViewModelClass());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= PromoterSalesUpdateBinding.inflate(inflater,container,false);
        // The dialog fragment itself, not a view owner, drives the binding's lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Only the cancel button changes the status; any other clicked view submits the sale
        // unchanged.
        if(id == R.id.btnCancelSales) {
            viewModel.getFirmPromoterSalesPurchase().get().setStatus(1);
        }

        viewModel.updatePromoterSales(this::onUpdateComplete);
    }

}
