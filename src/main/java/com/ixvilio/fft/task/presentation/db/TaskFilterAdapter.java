/*
 * Shows one nested filter list per section name: State, Channel, Team and Designation, each loaded
 * from TaskManagementViewModel into its own inner adapter. The add methods mark a value checked
 * when the matching filter set in the view model already holds it. They then attach one shared
 * property callback and submit through the application's main-thread executor.
 * FilterSelectionCallback adds or removes the toggled value in getTeams, getStates, getChannels or
 * getDesignations and then calls filterText, so the view model refilters on each toggle. Teams and
 * states are kept by name, channels and designations by uid.
 */
package com.ixvilio.fft.task.presentation.db;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FilterListBinding;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.adapter.FilterItemAdapter;
import com.ixvilio.fft.ui.adapter.ChannelFilterAdapter;
import com.ixvilio.fft.ui.adapter.SimpleListAdapter;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskFilterAdapter extends BindingListAdapter<String, FilterListBinding> {

    private final DataBindingComponent bindingComponent;
    private final TaskManagementViewModel viewModel;
    /**
     * One callback for every item of all four sections; it dispatches by item class and, for
     * SelectableItem, by type string.
     */
    private FilterSelectionCallback selectionCallback = new FilterSelectionCallback();

    public TaskFilterAdapter(DataBindingComponent bindingComponent, TaskManagementViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        // Section names are compared by value in both checks.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(FilterListBinding binding, String item) {
        RecyclerView recyclerView = binding.recyclerView;
        // Added only on a RecyclerView's first bind, since recycled rows keep their decoration and
        // dividers would otherwise stack.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(),
                    DividerItemDecoration.VERTICAL));
        }
        Executor e = ((FFT) viewModel.getApplication()).getConfig().mainThread();
        // A null item throws NullPointerException in this switch; any other unmatched name leaves
        // the inner adapter unchanged.
        switch (item) {
            case "State":
                // Each case creates a fresh inner adapter, and its lambda captures that instance,
                // so loaded values land in the adapter made for this bind.
                FilterItemAdapter itemAdapter2 = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(itemAdapter2);
                viewModel.getStaffStates(list -> addStateItems(e, itemAdapter2, list));
                break;
            case "Channel":
                ChannelFilterAdapter itemAdapter = new ChannelFilterAdapter(bindingComponent);
                binding.recyclerView.setAdapter(itemAdapter);
                viewModel.getChannelList(list -> addChannelItems(e, itemAdapter, list));
                break;
            case "Team":
                FilterItemAdapter itemAdapter1 = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(itemAdapter1);
                viewModel.getStaffTeams(list -> addTeamItems(e, itemAdapter1, list));
                break;
            case "Designation":
                SimpleListAdapter itemAdapter3 = new SimpleListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(itemAdapter3);
                viewModel.getDesignationList(list -> addDesignationItems(e, itemAdapter3, list));
                break;
        }
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        FilterListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.filter_list, parent, false, bindingComponent);
        return binding;
    }

    /**
     * Channel objects are marked and submitted as they are, so their later toggles reach the
     * callback; the initial mark is matched by uid in getChannels.
     */
    private void addChannelItems(Executor e, ChannelFilterAdapter itemAdapter, List<Channel> list) {
        for (Channel channel : list) {
            channel.setSelected(viewModel.getChannels().contains(channel.getUid()));
            // Attached after setSelected, so the initial mark neither changes getChannels nor
            // calls filterText.
            channel.addOnPropertyChangedCallback(selectionCallback);
        }
        e.execute(() -> itemAdapter.submitList(list));
    }

    /**
     * Teams are matched by name: with getTeams holding T1, the list [T1, T2] gives T1 checked and
     * T2 unchecked.
     */
    private void addTeamItems(Executor e, FilterItemAdapter itemAdapter, List<String> list) {
        List<SelectableItem> itemList = new ArrayList<>();
        for (String team : list) {
            SelectableItem item = new SelectableItem(team);
            // This string must equal the case label in FilterSelectionCallback, or toggles of
            // these items change no set.
            item.setType("Team");
            item.setSelected(viewModel.getTeams().contains(team));
            item.addOnPropertyChangedCallback(selectionCallback);
            itemList.add(item);
        }
        e.execute(() -> itemAdapter.submitList(itemList));
    }

    private void addStateItems(Executor e, FilterItemAdapter itemAdapter, List<String> list) {
        List<SelectableItem> itemList = new ArrayList<>();
        for (String state : list) {
            SelectableItem item = new SelectableItem(state);
            item.setType("State");
            // Reads getStates, a different getter from the getStatesFil that the staff filter
            // uses.
            item.setSelected(viewModel.getStates().contains(state));
            item.addOnPropertyChangedCallback(selectionCallback);
            itemList.add(item);
        }
        // Only the submit runs on the main-thread executor; the list is built on the thread the
        // view model calls back on.
        e.execute(() -> itemAdapter.submitList(itemList));
    }

    /**
     * Designations are matched by uid in getDesignations. The BaseDesignation objects themselves carry the
     * flag and the callback.
     */
    private void addDesignationItems(Executor e, SimpleListAdapter itemAdapter, List<BaseDesignation> list) {
        for (BaseDesignation staff2 : list) {
            staff2.setSelected(viewModel.getDesignations().contains(staff2.getUid()));
            staff2.addOnPropertyChangedCallback(selectionCallback);
        }
        e.execute(() -> itemAdapter.submitList(list));
    }

    // Copies the checked state of each filter item into the view model and refilters.
    private class FilterSelectionCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            // The else-if chain means each change updates at most one set.
            if(observable instanceof SelectableItem){
                SelectableItem itemObservable = (SelectableItem) observable;
                boolean isChecked = itemObservable.isSelected();
                String item = itemObservable.getName();
                // A null type would throw here; types other than "Team" and "State" change no set.
                switch (itemObservable.getType()){
                    case "Team":
                        if (isChecked) {
                            viewModel.getTeams().add(item);
                        } else {
                            viewModel.getTeams().remove(item);
                        }
                        break;
                    case "State":
                        if (isChecked) {
                            viewModel.getStates().add(item);
                        } else {
                            viewModel.getStates().remove(item);
                        }
                        break;
                }
            } else if (observable instanceof Channel) {
                Channel itemObservable = (Channel) observable;
                boolean isChecked = itemObservable.getSelected();
                // Channels are recorded by uid, the key addChannelItems checks for the initial
                // mark.
                String item = itemObservable.getUid();
                if (isChecked) {
                    viewModel.getChannels().add(item);
                } else {
                    viewModel.getChannels().remove(item);
                }
            } else if (observable instanceof BaseDesignation) {
                BaseDesignation itemObservable = (BaseDesignation) observable;
                boolean isChecked = itemObservable.getSelected();
                String item = itemObservable.getUid();
                if (isChecked) {
                    viewModel.getDesignations().add(item);
                } else {
                    viewModel.getDesignations().remove(item);
                }
            }
            // Runs after every property change of any item, including changes that update no set.
            viewModel.filterText();
        }
    }
}
