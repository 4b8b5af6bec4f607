/*
 * Collects a phone number for a new lead through a form bound to the sign-in view-model. On
 * button_first the phone is checked, a derived email and a fixed name are filled in, a loader is
 * shown, and the view-model is asked to create the lead. Its callback hides the loader and returns
 * to the previous screen only when a staff record comes back.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.UserDetailsBinding;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.Lead;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.viewmodel.UserSignInViewModel;

public class UserDetailsFragment extends BaseFragment<UserSignInViewModel> {

  private UserDetailsBinding binding;

  private void handleLeadCreated(Staff lead) {
    // The loader is cleared first, so it also goes away when creation returns null and the screen
    // stays.
    viewModel.getLoaderMessage().setFlag(false);
    if (lead != null) {
      navigateUp();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    binding.setViewModel(viewModel);
    // Exposes this fragment to the layout through its selection variable.
    binding.setSelection(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.user_details, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    return binding.getRoot();
  }

  @Override
  public Class<UserSignInViewModel> getViewModelClass() {
    return UserSignInViewModel.class;
  }

  @Override
  public void onClick(View v) {

    if (v.getId() == R.id.button_first) {
      Lead lead = viewModel.getLead().get();
      // Emptiness is checked before validity, so a blank field gets phone_empty rather than
      // invalid_phone.
      if (TextUtils.isEmpty(lead.getPhone())) {
        setProgress(R.string.phone_empty);
        return;
      }

      if (!lead.isValidPhone()) {
        setProgress(R.string.invalid_phone);
        return;
      }

      lead.setEmail(lead.getCountryCode() + lead.getPhone() + "@lead.example");
      lead.setName("Sample User");

      viewModel.getLoaderMessage().setText(getString(R.string.creating_profile));
      viewModel.getLoaderMessage().setFlag(true);
      viewModel.createLead(staff -> handleLeadCreated(staff));
    }
  }
}
