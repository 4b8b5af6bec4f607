/*
 * onCreate looks up the activity-scoped FirmsViewModel and calls updateFirm with the firmUid
 * argument. onCreateView wraps the inflated binding and a RecordItemAdapter in
 * FragmentScopedHolder instances, and onActivityCreated wires them and calls loadLastVisits, so it
 * relies on onCreateView having filled both holders. loadLastVisits binds the LiveData from
 * getCustomerLastVisits and observes it with the view lifecycle owner, and CustomerActivities
 * submits each result to the adapter. The binding's refresh listener reruns loadLastVisits.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.binding.FirmsListBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.graphql.StaffChannelActivities;
import com.ixvilio.fft.ui.adapter.RecordItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.widget.AppDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing a firm's last visits. It shares FirmsViewModel with getActivity(), and onCreate sets the
 * firm from the arguments.
 */
public class CustomerLastActivityDialog extends
BottomSheetDialogFragment {

  @Nullable
  private FirmsViewModel viewModel;

  @Nullable
  private FragmentScopedHolder<FirmsListBinding> binding;
  @Nullable
  private FragmentScopedHolder<RecordItemAdapter> adapter;

  /**
   * One observer instance is reused for every LiveData that loadLastVisits observes.
   */
  private CustomerActivities activitiesObserver = new CustomerActivities();

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.getValue().setViewModel(viewModel);
    binding.getValue().recyclerView.setAdapter(adapter.getValue());
    binding.getValue().setListener(refreshCallback);
    binding.getValue().recyclerView.addItemDecoration(new AppDividerDecoration(getActivity()));
    loadLastVisits();
  }

  private void loadLastVisits() {

    LiveData<Resource<StaffChannelActivities>> activities = viewModel.getCustomerLastVisits();
    // When getCustomerLastVisits returns null, the binding keeps its previous activities and
    // nothing new is observed.
    if(activities != null){
      binding.getValue().setActivities(activities);
      activities.observe(getViewLifecycleOwner(), activitiesObserver);
    }
  }

  /**
   * Ignores the Boolean it receives and reloads; each reload observes the LiveData then returned,
   * under the same view lifecycle owner.
   */
  private ResultHandler<Boolean> refreshCallback = new ResultHandler<Boolean>() {
    @Override
    public void setResult(Boolean result) {
      loadLastVisits();
    }
  };


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewModelFactory viewModelFactory = new ViewModelFactory((FFT) getActivity().getApplicationContext());
    viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(FirmsViewModel.class);
    // Without arguments updateFirm is not called, and the model keeps whatever firm it already
    // held.
    if(getArguments() != null){
      CustomerLastActivityDialogArgs args = CustomerLastActivityDialogArgs.fromBundle(getArguments());
      viewModel.updateFirm(args.getFirmUid());
    }
  }

  private final DataBindingComponent presenter = new ImageLoaderHolder(this);

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle inState) {
    FirmsListBinding dataBinding = FirmsListBinding.inflate(inflater, container, false);
    binding = new FragmentScopedHolder<>(this, dataBinding);
    // With the view lifecycle owner set, the layout can observe LiveData values such as the
    // activities that loadLastVisits sets.
    binding.getValue().setLifecycleOwner(getViewLifecycleOwner());
    // The adapter gets the fragment's DataBindingComponent so its item bindings can load images
    // through this fragment.
    adapter = new FragmentScopedHolder<>(this, new RecordItemAdapter(presenter));
    return binding.getValue().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }


  /**
   * The list is cleared when data is null and emptied when the staff list is null. Updates are
   * skipped once getActivity() is null or isAdded() is false.
   */
  private class CustomerActivities implements Observer<Resource<StaffChannelActivities>> {
    @Override
    public void onChanged(Resource<StaffChannelActivities> activitiesResource) {

      if(getActivity() == null || !isAdded()) return;
      if (activitiesResource.data != null) {
        StaffChannelActivities activities = activitiesResource.data;
        List<FieldActivity> fieldActivities = activities.getStaffActivityList() != null ? activities.getStaffActivityList() : new ArrayList<>();
        adapter.getValue().submitList(fieldActivities);
      } else {
        adapter.getValue().submitList(new ArrayList<>());
      }
    }
  }
}
