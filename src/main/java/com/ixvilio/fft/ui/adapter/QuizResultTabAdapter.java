/*
 * Shows filter categories as tab-pager rows. For the "Employee" row it builds a nested
 * QuizFilterAdapter with "State" and "Designation" pages and links the row's tab layout to its
 * pager. Each row binding keeps at most one live tab mediator, tracked in a weak map, so rebinding
 * a recycled row replaces the old link.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TabPagerBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.QuizResultViewModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class QuizResultTabAdapter extends BindingListAdapter<String, TabPagerBinding> {

    private final QuizResultViewModel viewModel;

    private final DataBindingComponent bindingComponent;
    /**
     * Weak keys let an entry go once its binding is no longer referenced elsewhere.
     */
    private final Map<TabPagerBinding, TabLayoutMediator> mediators = new WeakHashMap<>();

    public QuizResultTabAdapter(DataBindingComponent component, QuizResultViewModel model) {
        this.bindingComponent = component;
        this.viewModel = model;
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(TabPagerBinding binding, String item) {

        // Any item other than "Employee" leaves the row binding untouched, including any pager and
        // mediator from an earlier bind.
        switch (item) {

            case "Employee":
                ArrayList<String> tabs = new ArrayList<>();
                tabs.add("State");
                tabs.add("Designation");

                QuizFilterAdapter adapter = new QuizFilterAdapter(bindingComponent, viewModel);
                adapter.submitList(tabs);
                // The pager must have its adapter before the mediator is attached, because attach
                // reads that adapter to create the tabs.
                binding.pager.setAdapter(adapter);
                TabLayoutMediator mediator = new TabLayoutMediator(
                        binding.tabLayout, binding.pager, true,
                        (tab, position) -> tab.setText(tabs.get(position))
                );
                // Detaching the mediator stored earlier for this binding stops it from driving the
                // same tab layout alongside the new one.
                TabLayoutMediator old = mediators.put(binding, mediator);
                if (old != null) {
                    old.detach();
                }
                mediator.attach();
                break;
        }
    }

    @Override
    protected TabPagerBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_tab,
                parent, false, bindingComponent);
    }
}
