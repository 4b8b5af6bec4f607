/*
 * Fills the sales report filter list. A "State" row gets a nested FilterItemAdapter of selectable
 * state names, and a "Designation" row gets a nested SimpleListAdapter of designations, each
 * loaded from the view model through a callback. Initial ticks come from the view model's state
 * names and designation uids. One shared listener writes later toggles back into those collections
 * and calls filterText. Finished lists reach the nested adapters through the executor from the
 * application config.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FilterListBinding;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.SalesReportViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SalesReportFilterAdapter extends BindingListAdapter<String, FilterListBinding> {

    private final SalesReportViewModel viewModel;
    /**
     * The same listener is registered on every state and designation item populated here.
     */
    private SalesSelectionListener listener = new SalesSelectionListener();
    private final DataBindingComponent bindingComponent;

    public SalesReportFilterAdapter(DataBindingComponent component, SalesReportViewModel model) {
        this.bindingComponent = component;
        this.viewModel = model;
    }

    private void populateStates(Executor executor, FilterItemAdapter adapter, List<String> states) {
        List<SelectableItem> list = new ArrayList<>();
        for (String o : states) {
            SelectableItem s = new SelectableItem(o);
            s.setType("Team");

            // Each state item carries the type "Team". The selected flag is set before the
            // listener is added, so restoring a saved tick does not write back into the view
            // model.
            s.setSelected(viewModel.getStates().contains(o));
            s.addOnPropertyChangedCallback(listener);
            list.add(s);
        }
        executor.execute(() -> adapter.submitList(list));
    }

    private void populateDesignations(Executor executor, SimpleListAdapter adapter, List<? extends BaseDesignation> staff2s) {
        for (BaseDesignation s : staff2s) {
            // Designations are pre-ticked by uid, and again the listener is attached only after
            // the flag is set.
            s.setSelected(viewModel.getDesignations().contains(s.getUid()));
            s.addOnPropertyChangedCallback(listener);
        }
        // The copy gives the adapter its own list built from the wildcard-typed input.
        executor.execute(() -> adapter.submitList(new ArrayList<>(staff2s)));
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
    protected void bindItem(FilterListBinding binding, String item) {

        // A recycled row is bound again, so the divider is added only when the list has none yet;
        // otherwise one more would stack up on each bind.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(
                    new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL));
        Executor executor = ((FFT) viewModel.getApplication()).getConfig().getExecutor();

        // Any other item string gets the divider but no nested adapter.
        switch (item) {
            case "State":
                FilterItemAdapter adapter2 = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapter2);
                viewModel.getStaffStates((states) -> populateStates(executor, adapter2, states));
                break;

            case "Designation":
                SimpleListAdapter adapter3 = new SimpleListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapter3);
                viewModel.getDesignationList((roles) -> populateDesignations(executor, adapter3, roles));
                break;
        }
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_list,
                parent, false, bindingComponent);
    }

    private class SalesSelectionListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // The property id is ignored, so any change on an item re-syncs it from its current
            // flag. For example, unticking a state removes its name from the view model's states
            // and then reruns filterText.
            if (observable instanceof SelectableItem) {
                SelectableItem item = (SelectableItem) observable;
                boolean selected = item.isSelected();
                String name = item.getName();
                if (selected)
                    viewModel.getStates().add(name);
                else
                    viewModel.getStates().remove(name);
            } else if (observable instanceof BaseDesignation) {
                BaseDesignation user = (BaseDesignation) observable;
                if (user.getSelected())
                    viewModel.getDesignations().add(user.getUid());
                else
                    viewModel.getDesignations().remove(user.getUid());
            }
            viewModel.filterText();
        }
    }
}
