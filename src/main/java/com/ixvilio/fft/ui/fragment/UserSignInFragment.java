/*
 * Drives the sign-in screen and picks where to go once the view-model signals that it can proceed.
 * onCreate injects dependencies through the application's cloud client and registers handleNext as
 * the view-model's next listener; onActivityCreated then calls updateUser and binds the layout.
 * handleNext checks a stored SERVER_SYNCED flag: when it is set, it starts the data-update service
 * and heads home, otherwise it opens the server sync screen with login set to 1. Pressing
 * button_first moves to the user details form instead.
 */
package com.ixvilio.fft.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.UserSignInBinding;
import com.ixvilio.fft.service.ServerDataUpdate;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.viewmodel.UserSignInViewModel;

public class UserSignInFragment extends BaseFragment<UserSignInViewModel> {

  private UserSignInBinding binding;

  private void navigateHome() {
    navigateTo(R.id.action_SignInFragment_to_HomeActivity);
  }

  private void navigateToSyncServer() {
    UserSignInFragmentDirections.ActionSingInFragmentToSyncServerFragment directions =
        UserSignInFragmentDirections.actionToSyncServerFragment();
    // The sync screen receives login 1 instead of the 0 that an unset argument would produce.
    directions.setLogin(1);
    navigateTo(directions);
  }

  /**
   * The flag passed in is not read; only the stored preference decides the route.
   */
  private void handleNext(Boolean flag) {

    // Proceeds only while the fragment is added and has an activity, which the service start below
    // needs.
    if (isAdded() && getActivity() != null) {
      if (PrefsManager.getInstance().getBoolean("SERVER_SYNCED")) {
        // The service is started with the application context rather than the activity.
        ServerDataUpdate.startService(getActivity().getApplicationContext());
        getBackgroundExecutor().execute(() -> navigateHome());
      } else {
        getBackgroundExecutor().execute(() -> navigateToSyncServer());
      }
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    viewModel.updateUser();
    binding.setViewModel(viewModel);
    binding.setSession(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // On return from request 1113, this repeats the isActive() call made in onViewCreated.
    if (requestCode == 1113) {
      isActive();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((FFT) getActivity().getApplication()).getCloudClient().inject(this);

    // Registered in onCreate, before onActivityCreated calls updateUser.
    viewModel.setNextListener(flag -> handleNext(flag));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (getActivity() != null) {
      // Locks this screen to portrait whenever an activity is present.
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    isActive();
  }

  @Override
  public Class<UserSignInViewModel> getViewModelClass() {
    return UserSignInViewModel.class;
  }

  @Override
  public void onClick(View v) {

    if (v.getId() == R.id.button_first) {
      navigateTo(R.id.action_SignInFragment_to_UserDetailsFragment);
    }
  }
}
