/*
 * Dialog that shows the firm's divisions as tabs of a view pager. onCreate takes FirmViewModel
 * from the provider scoped to the activity, onCreateView builds the pager adapter from that
 * model's division list and links the tabs to the pager, and onActivityCreated then sets the
 * lifecycle owner on the stored binding. Any result reported by a page closes the dialog.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.binding.FragmentTabPagerBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.ui.adapter.DivisionPagerAdapter;

public class DivisionsDetailViewDialog extends AppCompatDialogFragment {

  /**
   * Assigned in onCreateView, so onActivityCreated depends on the view having been created first.
   */
  private FragmentScopedHolder<FragmentTabPagerBinding> bindingHolder;
  private FirmViewModel firmViewModel;

  @Override
  public void onActivityCreated(Bundle saveInstanceState) {
    super.onActivityCreated(saveInstanceState);
    this.bindingHolder.getValue().setLifecycleOwner(this);
  }

  /**
   * The Boolean is ignored, and a true or false result both call dismiss().
   */
  private void dismissOnResult(Boolean bool){
    dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fails with a null pointer if the fragment is not yet attached to an activity.
    final FFT application = (FFT) this.getActivity().getApplicationContext();
    final ViewModelFactory viewModelFactory = new ViewModelFactory(application);
    firmViewModel = new ViewModelProvider(this.getActivity(), viewModelFactory).get(FirmViewModel.class);
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final FragmentTabPagerBinding binding = FragmentTabPagerBinding.inflate(inflater, container, true);
    // This reads firmViewModel, so onCreate must have assigned it before the view is created.
    final DivisionPagerAdapter pagerAdapter = new DivisionPagerAdapter(this.getChildFragmentManager(), 1,
        firmViewModel.getFirm().get().getFirmDivisionDetails(), bool-> {
          dismissOnResult(bool);
        }
    );

    // The adapter is attached to the pager before the tabs are linked, so the tab layout can build
    // one tab for each page.
    binding.viewPager.setAdapter(pagerAdapter);
    binding.tabLayout.setupWithViewPager(binding.viewPager);
    // The holder keeps the binding tied to this fragment, and later code reads it through
    // getValue.
    bindingHolder = new FragmentScopedHolder<>(this, binding);
    return bindingHolder.getValue().getRoot();
  }


}
