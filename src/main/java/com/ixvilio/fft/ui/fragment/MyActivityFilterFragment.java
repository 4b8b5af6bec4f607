/*
 * Shows a filter screen for the staff activity list: two tabbed pages titled State and Designation
 * in a ViewPager, backed by a StaffActivityFilterAdapter that shares this fragment's
 * StaffActivityListViewModel. A listener registered on the view model navigates back on any
 * result. The binding and the adapter are kept in FragmentScopedHolder instances created with this
 * fragment.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.MyActivityFilterFragmentBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.StaffActivityFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;

public class MyActivityFilterFragment extends BaseFragment<StaffActivityListViewModel> {

    private FragmentScopedHolder<MyActivityFilterFragmentBinding> bindingHolder;
    private FragmentScopedHolder<StaffActivityFilterAdapter> filterAdapterHolder;
    /**
     * Passed to the filter adapter together with the view model.
     */
    private ImageLoaderHolder filterPresenter = new ImageLoaderHolder(this);
    private FilterListener filterListener = new FilterListener();

    /**
     * The Boolean value is ignored, so both true and false navigate back.
     */
    private class FilterListener implements ResultHandler<Boolean> {

        @Override
        public void setResult(Boolean result) {
            navigateBack();
        }

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // bindingHolder is created in onCreateView, so onCreateView must run before this.
        bindingHolder.getValue().setStaffActivityListViewModel(viewModel);

        // A new adapter is created on each onActivityCreated.
        filterAdapterHolder = new FragmentScopedHolder<>(this, new StaffActivityFilterAdapter(filterPresenter, viewModel));

        ArrayList<String> pageTitles = new ArrayList<>();
        pageTitles.add("State");
        pageTitles.add("Designation");

        // The same titles feed both the pages and the tab labels, so their order must match:
        // position 0 is State and 1 is Designation.
        filterAdapterHolder.getValue().submitList(pageTitles);
        bindingHolder.getValue().viewPager.setAdapter(filterAdapterHolder.getValue());

        // links the tabs to the pages with the titles above
        new TabLayoutMediator(bindingHolder.getValue().tabLayout, bindingHolder.getValue().viewPager, true, (tab, position) -> {
            tab.setText(pageTitles.get(position));
        }).attach();

        // Registered last, after the pager and tabs are set up.
        viewModel.setFilterListener(filterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        MyActivityFilterFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_activity_filter_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        bindingHolder = new FragmentScopedHolder<>(this, binding);

        return binding.getRoot();
    }

    @Override
    public Class<StaffActivityListViewModel> getViewModelClass() {
        return StaffActivityListViewModel.class;
    }
}
