/*
 * Hosts the score board filter as a tabbed pager with an Employee page and a Product page. Each
 * page is built by an adapter that shares the score board view model. The fragment registers a
 * result handler on that view model. When a filter is applied and the handler receives true, the
 * fragment navigates back to the score board.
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
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.StaffScoreBoardAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.StaffScoreFilterFragmentBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel;

import java.util.ArrayList;
import java.util.List;

public class StaffScoreFilterFragment extends BaseFragment<StaffScoreBoarViewModel> {
    private FragmentScopedHolder<StaffScoreFilterFragmentBinding> binding;
    private FragmentScopedHolder<StaffScoreBoardAdapter> filterAdapter;
    /**
     * Passed to every page the adapter creates.
     */
    private ImageLoaderHolder filterListener = new ImageLoaderHolder(this);

    /**
     * Navigates up only on true; a false result leaves the filter screen open.
     */
    private class FilterApplyAction implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean value) {
            if (value) {
                navigateUp();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setStaffScoreBoardViewModel(viewModel);
        filterAdapter = new FragmentScopedHolder<>(this,
                new StaffScoreBoardAdapter(filterListener, viewModel));
        // The list order fixes the page positions. The mediator below also reads tab titles from
        // this same list, so its size must match the adapter's item count.
        List<String> items = new ArrayList<>();
        items.add("Employee");
        items.add("Product");
        filterAdapter.getValue().submitList(items);
        binding.getValue().pager.setAdapter(filterAdapter.getValue());
        // Registers the apply handler on the shared view model, where the pages can report that a
        // filter was applied.
        viewModel.setFilterApply(new FilterApplyAction());
        // Passing true as the third argument makes the tabs rebuild when the adapter's data
        // changes; each tab takes its title from items at the same position.
        new TabLayoutMediator(binding.getValue().tabs, binding.getValue().pager, true, (tab, position) -> {
            tab.setText(items.get(position));
        }).attach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the filter layout by resource id; the binding must exist before
        // onActivityCreated uses it.
        StaffScoreFilterFragmentBinding binding = DataBindingUtil.inflate(inflater, 2131493246, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = new FragmentScopedHolder<>(this, binding);
        return this.binding.getValue().getRoot();
    }

    @Override
    public Class<StaffScoreBoarViewModel> getViewModelClass() {
        return StaffScoreBoarViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }
}
