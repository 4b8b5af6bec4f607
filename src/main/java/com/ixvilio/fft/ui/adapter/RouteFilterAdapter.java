/*
 * Shows one filter section per title string, each holding its own nested RecyclerView. When a
 * section is bound, it creates a child adapter, asks RouteViewModel for that section's values, and
 * wraps each value in a selectable item. Each item is pre-ticked when its value is already in the
 * view model's matching selection list. The list is then submitted through the application's
 * configured executor. One shared FilterChangeListener writes every tick and untick back into
 * those view model lists. A change to the State or City selection also rebinds another section so
 * its values are rebuilt.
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
import com.ixvilio.fft.binding.RecyclerBinding;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class RouteFilterAdapter extends BindingListAdapter<String, RecyclerBinding> {
    private final DataBindingComponent bindingComponent;
    private final RouteViewModel routeViewModel;
    /**
     * A single instance registered on every SelectableItem and Channel built by this adapter. It
     * routes each change by item type into the view model.
     */
    private FilterChangeListener changeListener = new FilterChangeListener();

    public RouteFilterAdapter(DataBindingComponent bc, RouteViewModel routeViewModel) {
        bindingComponent = bc;
        this.routeViewModel = routeViewModel;
    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(RecyclerBinding binding, String title) {
        // Bound rows can be bound again, so the divider is added only when none exists, which
        // stops dividers from stacking up.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(routeViewModel.getApplication(),
                    DividerItemDecoration.VERTICAL));
        }
        // Obtained by casting the view model's Application to FFT, so this adapter works only when
        // that cast holds.
        Executor executor = ((FFT) routeViewModel.getApplication()).getConfig().getExecutor();
        // The title must exactly match one of these case strings. Any other title leaves the
        // nested RecyclerView with its previous adapter, or with none.
        switch (title) {
            case "State":
                FilterItemAdapter stateAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(stateAdapter);
                // Each bind creates a fresh child adapter and reloads values, so rebinding a
                // section discards its old items and listeners.
                routeViewModel.getAllStates(stateList ->
                        addStateItems(executor, stateAdapter, stateList));
                break;
            case "City":
                FilterItemAdapter cityAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(cityAdapter);
                // Cities are requested for the currently selected states, so the city values
                // depend on the State selection at bind time.
                routeViewModel.getAllCities(routeViewModel.getStateList(), cityList ->
                        addCityItems(executor, cityAdapter, cityList));
                break;
            case "Channel":
                // Channels use their own adapter and are passed as Channel objects rather than
                // wrapped strings. Their selection is keyed by uid.
                ChannelFilterAdapter masterAdapter = new ChannelFilterAdapter(bindingComponent);
                binding.recyclerView.setAdapter(masterAdapter);
                routeViewModel.getChannelList(channelList ->
                        addChannelItems(executor, masterAdapter, channelList));
                break;
            case "Type":
                FilterItemAdapter typeAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(typeAdapter);
                routeViewModel.getFirmTypes(typeList ->
                        addTypeItems(executor, typeAdapter, typeList));
                break;
            case "Market":
                FilterItemAdapter marketAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(marketAdapter);
                routeViewModel.getMarkets(markets ->
                        addMarketItems(executor, marketAdapter, markets));
                break;
            case "Cluster":
                FilterItemAdapter clusterAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(clusterAdapter);
                routeViewModel.getClusters(markets ->
                        addClusterItems(executor, clusterAdapter, markets));
                break;
            case "Class":
                FilterItemAdapter classAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(classAdapter);
                routeViewModel.getFirmClasses(markets ->
                        addClassItems(executor, classAdapter, markets));
                break;
        }
    }

    /**
     * The same pattern appears in every add method. Each value becomes a SelectableItem tagged
     * with a type string, and that string must match a case in FilterChangeListener.
     */
    private void addClassItems(Executor executor, FilterItemAdapter classAdapter,
                               List<String> classList) {
        List<SelectableItem> listItems = new ArrayList<>();
        for (String item : classList) {
            SelectableItem sItem = new SelectableItem(item);
            sItem.setType("Class");
            // The initial tick comes from the view model list. Setting it before the listener is
            // attached means the pre-tick is not written back as a user change.
            sItem.setSelected(routeViewModel.getClassList().contains(item));
            sItem.addOnPropertyChangedCallback(changeListener);
            listItems.add(sItem);
        }
        // Submitting through the executor means the list may reach the adapter after this method
        // returns.
        executor.execute(() -> classAdapter.submitList(listItems));
    }

    private void addClusterItems(Executor executor, FilterItemAdapter clusterAdapter,
                                 List<String> clusterList) {
        List<SelectableItem> listItems = new ArrayList<>();
        for (String item : clusterList) {
            SelectableItem sItem = new SelectableItem(item);
            sItem.setType("Cluster");
            // getClusters() with no argument returns the selected clusters. The callback overload
            // used in bindItem loads the values to show.
            sItem.setSelected(routeViewModel.getClusters().contains(item));
            sItem.addOnPropertyChangedCallback(changeListener);
            listItems.add(sItem);
        }
        executor.execute(() -> clusterAdapter.submitList(listItems));
    }

    private void addMarketItems(Executor executor, FilterItemAdapter marketAdapter,
                                List<String> marketList) {
        List<SelectableItem> marketItems = new ArrayList<>();
        for (String item : marketList) {
            SelectableItem sItem = new SelectableItem(item);
            sItem.setType("Market");
            // Market selection is read from the same list that FilterChangeListener updates, so
            // the ticks match what the user chose earlier.
            sItem.setSelected(routeViewModel.getMarkets().contains(item));
            sItem.addOnPropertyChangedCallback(changeListener);
            marketItems.add(sItem);
        }
        executor.execute(() -> marketAdapter.submitList(marketItems));
    }

    private void addTypeItems(Executor executor, FilterItemAdapter typeAdapter,
                              List<String> typeList) {
        List<SelectableItem> typeItems = new ArrayList<>();
        for (String item : typeList) {
            SelectableItem sItem = new SelectableItem(item);
            sItem.setType("Type");
            sItem.setSelected(routeViewModel.getTypeList().contains(item));
            sItem.addOnPropertyChangedCallback(changeListener);
            typeItems.add(sItem);
        }
        executor.execute(() -> typeAdapter.submitList(typeItems));
    }

    private void addStateItems(Executor executor, FilterItemAdapter stateAdapter,
                               List<String> stateList) {
        List<SelectableItem> stateItems = new ArrayList<>();
        for (String item : stateList) {
            SelectableItem sItem = new SelectableItem(item);
            sItem.setType("State");
            // For example, with states A and B loaded and only B in the view model list, A is
            // built unticked and B ticked.
            sItem.setSelected(routeViewModel.getStateList().contains(item));
            sItem.addOnPropertyChangedCallback(changeListener);
            stateItems.add(sItem);
        }
        executor.execute(() -> stateAdapter.submitList(stateItems));
    }

    private void addCityItems(Executor executor, FilterItemAdapter adapter,
                              List<String> cityList) {
        List<SelectableItem> cityItems = new ArrayList<>();
        for (String item : cityList) {
            SelectableItem sItem = new SelectableItem(item);
            sItem.setType("City");
            // This runs after any State change, and a State change clears the city list, so every
            // city is built unticked then.
            sItem.setSelected(routeViewModel.getCityList().contains(item));
            sItem.addOnPropertyChangedCallback(changeListener);
            cityItems.add(sItem);
        }
        executor.execute(() -> adapter.submitList(cityItems));
    }

    /**
     * Channel objects are changed in place rather than copied. Their selected flag and listener
     * are set directly on the loaded instances.
     */
    private void addChannelItems(Executor executor, ChannelFilterAdapter adapter,
                                 List<Channel> channelList) {
        for (Channel item : channelList) {
            // Matched by uid against the view model's channel selection list.
            item.setSelected(routeViewModel.getChannels().contains(item.getUid()));
            item.addOnPropertyChangedCallback(changeListener);
        }
        executor.execute(() -> adapter.submitList(channelList));
    }

    @Override
    protected RecyclerBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.firm_filter, parent, false, bindingComponent);
    }

    /**
     * Turns selection changes on the child items into additions to, or removals from, the
     * RouteViewModel list for that filter. It fires for any property change, not only selection.
     */
    private class FilterChangeListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable instanceof SelectableItem) {
                SelectableItem selected = (SelectableItem) observable;
                boolean isSelected = selected.isSelected();
                String name = selected.getName();
                // Each item is routed by the type string set when it was built. An unknown type
                // changes nothing.
                switch (selected.getType()) {
                    case "City":
                        if (isSelected) {
                            routeViewModel.getCityList().add(name);
                        } else {
                            routeViewModel.getCityList().remove(name);
                        }
                        // Rebinding index 2 runs bindItem again for the title at that position,
                        // which rebuilds its child list from the view model.
                        notifyItemChanged(2);
                        break;
                    case "State":
                        if (isSelected) {
                            routeViewModel.getStateList().add(name);
                        } else {
                            routeViewModel.getStateList().remove(name);
                        }
                        // Cities are cleared on any State change because the city values depend on
                        // the selected states.
                        routeViewModel.getCityList().clear();
                        // Rebinding index 1 reruns bindItem for the title at that position, so the
                        // shown order of titles decides which section reloads.
                        notifyItemChanged(1);
                        break;
                    case "Market":
                        if (isSelected) {
                            routeViewModel.getMarkets().add(name);
                        } else {
                            routeViewModel.getMarkets().remove(name);
                        }
                        // Market, Cluster, Type and Class changes only update the view model and
                        // do not rebind any section.
                        break;
                    case "Cluster":
                        if (isSelected) {
                            routeViewModel.getClusters().add(name);
                        } else {
                            routeViewModel.getClusters().remove(name);
                        }
                        break;
                        case "Type":
                            if (isSelected) {
                                routeViewModel.getTypeList().add(name);
                            } else {
                                routeViewModel.getTypeList().remove(name);
                            }
                            break;
                    case "Class":
                        if (isSelected) {
                            routeViewModel.getClassList().add(name);
                        } else {
                            routeViewModel.getClassList().remove(name);
                        }
                        break;
                }
            } else if (observable instanceof Channel) {
                // Channel selection is stored by uid, matching how addChannelItems reads it.
                Channel ch = (Channel) observable;
                boolean isSelected = ch.getSelected();
                if (isSelected) {
                    routeViewModel.getChannels().add(ch.getUid());
                } else {
                    routeViewModel.getChannels().remove(ch.getUid());
                }
            }
        }
    }
}
