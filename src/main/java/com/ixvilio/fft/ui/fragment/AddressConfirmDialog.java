/*
 * Shows an address from FirmViewModel for confirmation and, on confirm, copies its fields into the
 * view model's Firm. A firm field is overwritten only when it is empty or the customer permission
 * marks it editable. The state is picked by matching the address caption against the known states.
 * The edit button opens LocationPickDialog instead.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.AddressConfirmBinding;
import com.ixvilio.fft.db.model.master.CustomerPermission;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.model.ReportLabels;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

public class AddressConfirmDialog extends AppCompatDialogFragment implements View.OnClickListener {


    private FirmViewModel viewModel;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is built on getActivity(), so FirmViewModel is shared with other users of that owner
        // rather than owned by this dialog.
        FFT application = (FFT) getActivity().getApplication();
        ViewModelFactory factory = new ViewModelFactory(application);
        viewModel = new ViewModelProvider(getActivity(), factory).get(FirmViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        AddressConfirmBinding binding = AddressConfirmBinding.inflate (inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setClickListener(this);
        return binding.getRoot();
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // The address and firm values are used without null checks, so both must be set
                // before confirm is pressed.
                ReportLabels address = viewModel.getAddress().get();
                CustomerPermission permission = viewModel.getEditCustomerConfigurations().get();
                // With no permission, a new CustomerPermission is used, so the checks below need
                // no null test.
                if (permission == null) {
                    permission = new CustomerPermission ();
                }
                Firm firm = viewModel.getFirm ().get ();

                // Example: a firm whose city is filled and whose isCityEditable is false keeps its
                // city, while an empty pin code is filled from the address.
                if (TextUtils.isEmpty(firm.getPinCode()) || permission.isPinCodeEditable()) {
                    firm.setPinCode(address.getPinCode());
                }
                if (TextUtils.isEmpty(firm.getCity()) || permission.isCityEditable()) {
                    firm.setCity(address.getCity());
                }
                if (TextUtils.isEmpty(firm.getAddress()) || permission.isAddressEditable()) {
                    firm.setAddress(address.getAddress());
                }
                if (TextUtils.isEmpty(firm.getSubDistrict()) || permission.isSubDistrictEditable()) {
                    firm.setSubDistrict(address.getSubDistrict());
                }
                if (TextUtils.isEmpty(firm.getDistrict()) || permission.isDistrictEditable()) {
                    firm.setDistrict(address.getDistrict());
                }
                if (TextUtils.isEmpty(firm.getPlace()) || permission.isPlaceEditable()) {
                    firm.setPlace(address.getPlace());
                }
                // The geocoded state's name (the labels' caption) picks the form's state.
                if (firm.getState() == null || firm.getState().getId() == 0 || permission.isStateEditable()) {
                    // A state counts as unset when it is null or has id 0. The loop does not stop
                    // on a match, so if several states share the caption, the last one wins; with
                    // no match, the firm keeps its state.
                    for (State state : viewModel.getStates()) {
                        if (TextUtils.equals(state.getState(), address.getCaption())) firm.setState(state);
                    }
                }

                break;

            case R.id.btnEdit:
                LocationPickDialog form = new LocationPickDialog();
                form.show(getParentFragmentManager(), "");

                break;
        }

        // dismiss runs for every click, including views whose id matches neither case.
        dismiss();
    }
}
