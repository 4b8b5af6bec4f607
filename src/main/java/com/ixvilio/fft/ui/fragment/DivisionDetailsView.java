package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FirmDetailBinding;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit form for one division of the firm. FirmViewModel comes from a provider scoped to getActivity(), not
 * to this fragment, so it is the instance shared by everything else using that scope.
 */
public class DivisionDetailsView extends Fragment implements View.OnClickListener {

    private FirmViewModel firmViewModel;
    private FirmDetailBinding binding;
    private ImageLoaderHolder bindingComponent = new ImageLoaderHolder(this);
    private ResultHandler<Boolean> resultCallback;

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        binding.setFirmViewModel(firmViewModel);
        binding.setClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() may be null here, and firmViewModel is assigned only when it is not.
        if (this.getActivity() != null) {
            FFT application = (FFT)(this.getActivity().getApplication());
            ViewModelFactory viewModelFactory = new ViewModelFactory(application);
            firmViewModel = new ViewModelProvider(this.getActivity(), viewModelFactory).get(FirmViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.firm_division_deatils_layout, container, false, bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle args = this.getArguments();
        binding.setLifecycleOwner(getViewLifecycleOwner());

        if (args != null) {
            // Show the stored details of the named division, or a new entry if the firm has none yet
            String divisionName = args.getString("division_name");
            // indexOf relies on FirmDivisionDetail.equals, and the probe has only its division
            // name set, so the match depends on what that equals compares.
            FirmDivisionDetail find = new FirmDivisionDetail();
            find.setDivisionName(divisionName);
            List<FirmDivisionDetail> firmDivisionDetails = firmViewModel.getFirm().get().getFirmDivisionDetails();
            // A null list is treated as empty, so the probe itself is what gets shown.
            if (firmDivisionDetails == null)
                firmDivisionDetails = new ArrayList<>();
            int index = firmDivisionDetails.indexOf(find);
            if (index != -1) {
                find = firmDivisionDetails.get(index);
            }
            this.firmViewModel.getDivisionDetail().set(find);
        }

    }

    public void setResultCallback(ResultHandler<Boolean> resultCallback){
        this.resultCallback = resultCallback;
    }

    @Override
    public void onClick(View view) {
        // Cancel only reports true to the callback. Any other clicked view saves through
        // updateDivisionsDetail.
        if (view.getId() == R.id.cancel_division){
            if(this.resultCallback != null){
                this.resultCallback.setResult(true);
            }
            return;
        }
        this.firmViewModel.updateDivisionsDetail();
        // getView() is passed to Snackbar.make as its view, so it is null-checked first.
        if(this.getActivity() != null && this.getView() != null) {
            Snackbar.make(this.getView(), this.getString(R.string.firm_details) + " " + this.getString(R.string.updated), Snackbar.LENGTH_LONG).show();
        }
    }
}
