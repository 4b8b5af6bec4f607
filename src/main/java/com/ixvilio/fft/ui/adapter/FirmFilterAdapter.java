/*
 * Builds a firm filter panel in which each outer row is a section name holding its own nested
 * list. Binding a row picks an inner adapter and a view-model query by that name, and the matching
 * load method turns the results into selectable rows, pre-checks them against the view model's
 * current filter collections and submits them on the main-thread executor. One shared listener
 * watches every row and writes each selection change back into those collections, clearing and
 * reloading dependent sections, then asks the view model to rebuild its filter text. Section names
 * must match the case labels exactly; any other name is treated as a custom field.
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
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FirmFilterAdapter extends BindingListAdapter<String, RecyclerBinding> {
    private final DataBindingComponent bindingComponent;
    private final FirmsViewModel viewModel;
    /**
     * This one listener is attached to every selectable row across all sections, so it tells
     * sections apart by sender class and, for SelectableItem, by its type string.
     */
    private FirmSelectionListener selectionListener=new FirmSelectionListener();

    public FirmFilterAdapter(DataBindingComponent bindingComponent, FirmsViewModel viewModel){
        this.bindingComponent=bindingComponent;
        this.viewModel=viewModel;
    }
    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        // Sections are plain names, so identity and contents both come down to string equality.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected RecyclerBinding createBinding(ViewGroup parent) {

        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.firm_filter, parent, false, bindingComponent);
    }

    @Override
    protected void bindItem(RecyclerBinding binding, String item) {
        // Outer rows are recycled, so the divider is added only when the nested list has none;
        // without the check each rebind would stack another divider.
        if(binding.recyclerView.getItemDecorationCount()==0){
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(),DividerItemDecoration.VERTICAL));
        }
        // Loaded lists are submitted through the app config's main-thread executor, whichever
        // thread the query callback runs on.
        Executor executor= ((FFT)viewModel.getApplication()).getConfig().mainThread();
        switch (item){
            case "State":
                // Each bind builds a fresh inner adapter and reruns the query, so rebinding a
                // section discards its rows and reloads them with the current selections.
                FilterItemAdapter adapterx=new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx);
                viewModel.getAllStates((items) -> {
                    loadStates(executor,adapterx,items);
                });
                break;
            case "City":
                FilterItemAdapter adapterx1=new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx1);
                // Cities are queried for the currently selected states, which is why the listener
                // rebinds a section whenever the states change.
                viewModel.getAllCities(viewModel.getStateList(),(items) -> {
                    loadCities(executor,adapterx1,items);
                });
                break;
            case "Branch":
                FilterItemAdapter adapterx2=new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx2);
                viewModel.getTeams((items) -> {
                    loadTeams(executor,adapterx2,items);
                });
                break;
            case "Type":
                FilterItemAdapter adapterx3=new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx3);
                viewModel.getFirmTypes((items) -> {
                    loadTypes(executor,adapterx3,items);
                });
                break;
            case "Class":
                FilterItemAdapter adapterx4=new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx4);
                viewModel.getFirmClasses((items) -> {
                    loadClasses(executor,adapterx4,items);
                });
                break;
            case "Market":
                FilterItemAdapter adapterx6=new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx6);
                viewModel.getMarkets((items) -> {
                    loadMarkets(executor,adapterx6,items);
                });
                break;
            case "Cluster":
                FilterItemAdapter adapterx7=new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx7);
                viewModel.getClusters((items) -> {
                    loadClusters(executor,adapterx7,items);
                });
                break;
            case "Designation":
                // Designations use their own entity rows instead of SelectableItem, with the
                // selection kept by uid.
                SimpleListAdapter adapterx8=new SimpleListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx8);
                viewModel.getDesignationList((items)->{
                      loadDesignations(executor,adapterx8,items);
                });
                break;

            case "Employee":
                StaffListAdapter adapter2=new StaffListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapter2);
                // Staff are loaded for the selected designations, passed as a copy so later
                // selection changes do not alter the collection the query received.
                viewModel.getStaffsForFilter(new ArrayList<>(viewModel.getDesignations()),(items)->{
                    loadStaff(executor,adapter2,items);
                });
                break;
            case "Channel":
                ChannelFilterAdapter adapter3 = new ChannelFilterAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapter3);
                viewModel.getChannelList((items) -> {
                    loadChannels(executor, adapter3, items);
                });
                break;
            default:
                // Any other section is a custom field of the firm
                FilterItemAdapter adapterx9=new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx9);
                // The section name itself is the custom field key, and it is reused as each row's
                // type so the listener's default branch can find the field again.
                viewModel.getFirmCustomFieldData(item,(items) -> {
                    loadCustomFields(item,executor,adapterx9,items);
                });
        }
    }
    private void loadStates(Executor executor, FilterItemAdapter adapter, List<String> items){
        // Each name becomes a State row; the flag is set before the listener is attached, so
        // pre-checking a row cannot reach the listener and add the name to the state list a second
        // time.
        List<SelectableItem> sList=new ArrayList<>();

        for(String n:items){
            SelectableItem s=new SelectableItem(n);
            s.setType("State");
            s.setSelected(viewModel.getStateList().contains(n));
            s.addOnPropertyChangedCallback(selectionListener);
            sList.add(s);
        }
        executor.execute(()->{
            adapter.submitList(sList);
        });
    }
    private void loadCities(Executor executor, FilterItemAdapter adapter, List<String> items){
        List<SelectableItem> sList=new ArrayList<>();

        for(String n:items){
            SelectableItem s=new SelectableItem(n);
            s.setType("City");
            // Rows are pre-checked against the selected cities, which the listener empties
            // whenever the states change, so a city list reloaded after a state change starts
            // unchecked.
            s.setSelected(viewModel.getCityList().contains(n));
            s.addOnPropertyChangedCallback(selectionListener);
            sList.add(s);
        }
        executor.execute(()->{
            adapter.submitList(sList);
        });
    }
    private void loadTypes(Executor executor, FilterItemAdapter adapter, List<String> items){
        List<SelectableItem> sList=new ArrayList<>();

        for(String n:items){
            SelectableItem s=new SelectableItem(n);
            s.setType("Type");
            s.setSelected(viewModel.getTypeList().contains(n));
            s.addOnPropertyChangedCallback(selectionListener);
            sList.add(s);
        }
        executor.execute(()->{
            adapter.submitList(sList);
        });
    }
    private void loadClasses(Executor executor, FilterItemAdapter adapter, List<String> items){
        List<SelectableItem> sList=new ArrayList<>();

        for(String n:items){
            SelectableItem s=new SelectableItem(n);
            s.setType("Class");
            s.setSelected(viewModel.getClassList().contains(n));
            s.addOnPropertyChangedCallback(selectionListener);
            sList.add(s);
        }
        executor.execute(()->{
            adapter.submitList(sList);
        });
    }
    private void loadCustomFields(String item, Executor executor, FilterItemAdapter adapter, List<CustomField> items){
        List<SelectableItem> sList=new ArrayList<>();
        // A field with no stored selection is read as an empty list, so none of its rows start
        // checked; the map only holds fields with at least one chosen value.
        List<String> lovs=viewModel.getCustomFields().get(item)==null?new ArrayList<>():viewModel.getCustomFields().get(item);

        for(CustomField n:items){
            // Each row is named by the field's display value, and that same text is what gets
            // stored and matched in the selection list.
            SelectableItem s=new SelectableItem(n.getDisplayValue());
            s.setType(item);
            s.setSelected(lovs.contains(n.getDisplayValue()));
            s.addOnPropertyChangedCallback(selectionListener);
            sList.add(s);
        }
        executor.execute(()->{
            adapter.submitList(sList);
        });
    }
    private void loadTeams(Executor executor, FilterItemAdapter adapter, List<String> items){
        // The Branch section stores its choices in the team list.
        List<SelectableItem> sList=new ArrayList<>();

        for(String n:items){
            SelectableItem s=new SelectableItem(n);
            s.setType("Branch");
            s.setSelected(viewModel.getTeamList().contains(n));
            s.addOnPropertyChangedCallback(selectionListener);
            sList.add(s);
        }
        executor.execute(()->{
            adapter.submitList(sList);
        });
    }
    private void loadMarkets(Executor executor, FilterItemAdapter adapter, List<String> items){
        List<SelectableItem> sList=new ArrayList<>();

        for(String n:items){
            SelectableItem s=new SelectableItem(n);
            s.setType("Market");
            // Markets and clusters are checked against getMarkets() and getClusters(), the
            // no-argument forms that return the selection collections rather than running the
            // queries used in bindItem.
            s.setSelected(viewModel.getMarkets().contains(n));
            s.addOnPropertyChangedCallback(selectionListener);
            sList.add(s);
        }
        executor.execute(()->{
            adapter.submitList(sList);
        });
    }
    private void loadClusters(Executor executor, FilterItemAdapter adapter, List<String> items){
        List<SelectableItem> sList=new ArrayList<>();

        for(String n:items){
            SelectableItem s=new SelectableItem(n);
            s.setType("Cluster");
            s.setSelected(viewModel.getClusters().contains(n));
            s.addOnPropertyChangedCallback(selectionListener);
            sList.add(s);
        }
        executor.execute(()->{
            adapter.submitList(sList);
        });
    }
    private void loadDesignations(Executor executor, SimpleListAdapter adapter,List<Designation> items){
       for(Designation c:items){
            // Designations, staff and channels are matched by uid rather than display text, and
            // the entities themselves carry the selection flag.
            c.setSelected(viewModel.getDesignations().contains(c.getUid()));
            c.addOnPropertyChangedCallback(selectionListener);
        }
        executor.execute(()->{
            // Designations are submitted as a new list, while staff and channels below pass on the
            // received list itself.
            adapter.submitList(new ArrayList<>(items));
        });
    }
    private void loadStaff(Executor executor, StaffListAdapter adapter,List<Staff> items){
        for(Staff c:items){
            // A staff row starts checked when its uid is already in the selected staff collection,
            // which the designation branch of the listener clears.
            c.setSelected(viewModel.getStaffs().contains(c.getUid()));
            c.addOnPropertyChangedCallback(selectionListener);
        }
        executor.execute(()->{
            adapter.submitList(items);
        });
    }
    private void loadChannels(Executor executor, ChannelFilterAdapter adapter,List<Channel> items){
        for(Channel c:items){
            c.setSelected(viewModel.getChannels().contains(c.getUid()));
            c.addOnPropertyChangedCallback(selectionListener);
        }
        executor.execute(()->{
            adapter.submitList(items);
        });
    }
    private class FirmSelectionListener extends Observable.OnPropertyChangedCallback{

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Every property change is treated as a possible selection toggle, since propertyId is
            // not checked; the row's current flag is read and applied.
            if(sender instanceof SelectableItem){
                SelectableItem s=(SelectableItem)sender;
                boolean selected=s.isSelected();
                String name=s.getName();
                // SelectableItem rows are routed by the type string their load method gave them.
                switch (s.getType()){
                    case "State":
                        if(selected){
                            viewModel.getStateList().add(name);
                        } else{
                            viewModel.getStateList().remove(name);
                        }
                        // Cities depend on the chosen states
                        viewModel.getCityList().clear();
                        // Rebinds the outer row at position 1, reloading that section against the
                        // new state set; this reaches the City section only while City is the
                        // second section.
                        notifyItemChanged(1);
                        break;
                    case "City":
                        if(selected){
                            viewModel.getCityList().add(name);
                        } else{
                            viewModel.getCityList().remove(name);
                        }
                        // After a city change, rebinds the outer row at position 2, reloading
                        // whatever section sits there.
                        notifyItemChanged(2);
                        break;
                    case "Branch":
                        if(selected){
                            viewModel.getTeamList().add(name);
                        } else{
                            viewModel.getTeamList().remove(name);
                        }
                        break;
                    case "Type":
                        if(selected){
                            viewModel.getTypeList().add(name);
                        } else{
                            viewModel.getTypeList().remove(name);
                        }
                        break;
                    case "Class":
                        if(selected){
                            viewModel.getClassList().add(name);
                        } else{
                            viewModel.getClassList().remove(name);
                        }
                        break;
                    case "Market":
                        if(selected){
                            viewModel.getMarkets().add(name);
                        } else{
                            viewModel.getMarkets().remove(name);
                        }
                        break;
                    case "Cluster":
                        if(selected){
                            viewModel.getClusters().add(name);
                        } else{
                            viewModel.getClusters().remove(name);
                        }
                        break;
                    default:
                        // A custom field reuses its stored list or starts a new one, and the list
                        // is written back only while it holds a value: choosing a field's first
                        // value stores a one-item list, and clearing its last value drops the key.
                        List<String> list=viewModel.getCustomFields().get(s.getType())==null?new ArrayList<>():viewModel.getCustomFields().get(s.getType());
                        if(selected){
                            list.add(name);
                        } else{
                            list.remove(name);
                        }
                        if(list.size()>0){
                            viewModel.getCustomFields().put(s.getType(),list);
                        }else{
                            viewModel.getCustomFields().remove(s.getType());
                        }
                        break;
                }
            }
            else if(sender instanceof Staff){
                Staff s=(Staff)sender;
                // Staff and channels add or remove their uid and have no dependent section to
                // refresh.
                if(s.getSelected()){
                    viewModel.getStaffs().add(s.getUid());
                }else{
                    viewModel.getStaffs().remove(s.getUid());
                }
            }
            else if(sender instanceof Designation){
                Designation s=(Designation)sender;
                if(s.getSelected()){
                    viewModel.getDesignations().add(s.getUid());
                }else{
                    viewModel.getDesignations().remove(s.getUid());
                }
                // Employees are filtered by designation
                viewModel.getStaffs().clear();
                // The Employee row is found by name rather than by a fixed position, then rebound
                // so the staff reload for the new designation set with none selected.
                notifyItemChanged(getItems().indexOf("Employee"));

            }
            else if(sender instanceof Channel){
                Channel c= (Channel) sender;
                if(c.getSelected()){
                    viewModel.getChannels().add(c.getUid());
                }else{
                    viewModel.getChannels().remove(c.getUid());
                }
            }
            // Runs after every change, including for senders of a class not handled above.
            viewModel.updateFilterText();
        }
    }
}
