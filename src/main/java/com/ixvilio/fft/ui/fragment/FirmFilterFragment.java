/*
 * Shows firm filter pages in a pager with a tab for each: ten fixed filter categories followed by
 * one per custom firm field from the view model. onActivityCreated binds the view model, passes an
 * optional fragment name from the arguments to it, builds the title list, feeds it to the
 * FirmFilterAdapter and links the pager and tab layout so each tab shows its title. A listener
 * registered on the view model navigates up whenever a filter result is delivered.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FirmFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.FirmFilterFragmentBinding;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

import java.util.ArrayList;

public class FirmFilterFragment extends BaseFragment<FirmsViewModel> {

    private FragmentScopedHolder<FirmFilterFragmentBinding> binder;
    /**
     * Holds the pager adapter scoped to this fragment; it is created in onActivityCreated once the
     * view model is available.
     */
    private FragmentScopedHolder<FirmFilterAdapter> tabsBinder;
    /**
     * Created with this fragment and handed to the adapter as its listener.
     */
    private ImageLoaderHolder tabListener = new ImageLoaderHolder(this);
    private FilterListener filterListener = new FilterListener();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binder.getValue().setViewModel(viewModel);
        Bundle args = getArguments();

        if (args != null) {
            FirmFilterFragmentArgs fragmentArgs = FirmFilterFragmentArgs.fromBundle(args);

            // A null or empty name leaves the view model's fragment setting unchanged.
            if (!TextUtils.isEmpty(fragmentArgs.getFragmentName()))
                viewModel.setFragment(fragmentArgs.getFragmentName());
        }

        tabsBinder = new FragmentScopedHolder<>(this, new FirmFilterAdapter(tabListener, viewModel));
        // Tab positions follow this order: position 0 is "Channel", position 9 is "Employee", and
        // custom fields start at position 10. The same list feeds both the adapter and the tab
        // labels, so they stay aligned.
        ArrayList titles = new ArrayList<>();

        titles.add("Channel");
        titles.add("Type");
        titles.add("Class");
        titles.add("Branch");
        titles.add("State");
        titles.add("City");
        titles.add("Market");
        titles.add("Cluster");
        titles.add("Designation");
        titles.add("Employee");

        for (CustomField customField : viewModel.getFilterFirmFields())
            titles.add(customField.getFieldName());

        // The list is submitted before the adapter is attached to the pager.
        tabsBinder.getValue().submitList(titles);
        binder.getValue().viewPager.setAdapter(tabsBinder.getValue());

        // With autoRefresh set to true, the mediator rebuilds the tabs when the adapter's data
        // changes.
        new TabLayoutMediator(binder.getValue().tabLayout, binder.getValue().viewPager, true, (tab, position) -> tab.setText((CharSequence) titles.get(position))).attach();

        viewModel.setFirmFilterListener(filterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FirmFilterFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.firm_filter_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binder = new FragmentScopedHolder<>(this, binding);

        return binding.getRoot();
    }

    @Override
    public Class<FirmsViewModel> getViewModelClass() {
        return FirmsViewModel.class;
    }

    @Override
    public void onClick(View view) {

    }

    private class FilterListener implements ResultHandler<Boolean> {

        /**
         * The Boolean is ignored, so any result, including false, navigates up.
         */
        @Override
        public void setResult(Boolean aBoolean) {
            navigateUp();
        }
    }
}
