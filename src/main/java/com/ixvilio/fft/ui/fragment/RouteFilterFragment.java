/*
 * Shows route filters as a tabbed pager bound to the shared RouteViewModel. onCreateView inflates
 * the layout and keeps the binding in a fragment-scoped holder. onActivityCreated then fills the
 * adapter with seven fixed tab titles and links the tab strip to the pager. It also registers a
 * listener on the view model that leaves the screen when a filter result arrives. The binding
 * holder has to be filled in onCreateView before onActivityCreated reads it.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.RouteFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.RouteBindingBase;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

import java.util.ArrayList;
import java.util.List;

public class RouteFilterFragment extends BaseFragment<RouteViewModel> {

    private FragmentScopedHolder<RouteFilterAdapter> filterAdapter;
    private FragmentScopedHolder<RouteBindingBase> filterBinding;
    private ImageLoaderHolder fragmentBinder = new ImageLoaderHolder(this);
    private FilterListener filterListener = new FilterListener();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // filterBinding was set in onCreateView, which the fragment lifecycle runs before this
        // method.
        filterBinding.getValue().setViewModel(viewModel);
        filterAdapter = new FragmentScopedHolder<>(this, new RouteFilterAdapter(fragmentBinder,viewModel));
        List<String> titles = new ArrayList<>();
        titles.add("State");
        titles.add("City");
        titles.add("Market");
        titles.add("Cluster");
        titles.add("Channel");
        titles.add("Type");
        titles.add("Class");
        // The titles list is both the pager's item list and the source of tab labels, so tab
        // position n is labelled titles.get(n); for example, position 2 is "Market".
        filterAdapter.getValue().submitList(titles);

        filterBinding.getValue().viewPager.setAdapter(filterAdapter.getValue());
        // The mediator needs the pager's adapter when attach is called, so setAdapter must come
        // first; the true argument makes the tabs rebuild when the adapter's data changes.
        new TabLayoutMediator(filterBinding.getValue().tabLayout, filterBinding.getValue().viewPager, true, (tab, position) -> tab.setText(titles.get(position))).attach();

        viewModel.setRouteFilterListener(filterListener);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RouteBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.route_filter_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        filterBinding = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
    }

    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean parameter) {
            // Any result, whether true, false or null, closes this screen; the value itself is
            // never read.
            navigateUp();
        }
    }


    @Override
    public Class<RouteViewModel> getViewModelClass() {
        return RouteViewModel.class;
    }
}
