/*
 * Builds a ticket filter panel with the same nested-list layout as the firm filter: each outer row
 * is a section name, and binding it picks an inner adapter and a query for Priority, Status, Type
 * or Employee. The load methods pre-check rows against the view model's selection collections and
 * submit them on the main-thread executor. One shared listener writes each toggle back into those
 * collections; unlike the firm filter, it refreshes no other section and updates no filter text.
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
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.ticket.TicketType;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.TicketsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TicketFilterAdapter extends BindingListAdapter<String, RecyclerBinding> {
    private final DataBindingComponent bindingComponent;
    private final TicketsViewModel viewModel;
    /**
     * One listener serves every row in every section and tells the rows apart by sender class.
     */
    private TicketSelectionListener selectionListener=new TicketSelectionListener();
    public TicketFilterAdapter(DataBindingComponent bindingComponent, TicketsViewModel viewModel){
        this.bindingComponent=bindingComponent;
        this.viewModel=viewModel;
    }
    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        // Section names compare by string equality for both identity and contents.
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
        // The divider is added only while the nested list has no decoration, so recycled rows do
        // not collect extra dividers.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(),DividerItemDecoration.VERTICAL));
        Executor executor= ((FFT)viewModel.getApplication()).getConfig().mainThread();
        // Names outside the four cases set no adapter, so the nested list keeps whatever adapter
        // its recycled row already had.
        switch (item){
            case "Priority":
                FilterItemAdapter adapterx=new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx);
                viewModel.getPriorities((items) -> {
                    loadPriorities(executor,adapterx,items);
                });
                break;
            case "Status":
                FilterItemAdapter adapterx1=new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx1);
                viewModel.getTicketStatus((items) -> {
                    loadStatuses(executor,adapterx1,items);
                });
                break;
            case "Type":
                // Ticket types use TicketAdapter over the entity rows, with the selection tracked
                // by uid.
                TicketAdapter adapterx3=new TicketAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapterx3);
                viewModel.getTicketTypes((items) -> {
                    loadTicketTypes(executor,adapterx3,items);
                });
                break;

            case "Employee":
                StaffListAdapter adapter2=new StaffListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapter2);
                // The Employee section lists reportees and stores its choices in the staff
                // collection.
                viewModel.getReportees((items)->{
                    loadReportees(executor,adapter2,items);
                });
                break;

        }
    }
    private void loadPriorities(Executor executor, FilterItemAdapter adapter, List<String> items){
        List<SelectableItem> sList=new ArrayList<>();

        for(String n:items){
            SelectableItem s=new SelectableItem(n);
            s.setType("Priority");
            // getPriorities() without arguments is the selected-priority collection, separate from
            // the callback query in bindItem; the flag is set before the listener is attached, so
            // pre-checking cannot reach it.
            s.setSelected(viewModel.getPriorities().contains(n));
            s.addOnPropertyChangedCallback(selectionListener);
            sList.add(s);
        }
        executor.execute(()->{
            adapter.submitList(sList);
        });
    }
    private void loadStatuses(Executor executor, FilterItemAdapter adapter, List<String> items){
        List<SelectableItem> sList=new ArrayList<>();

        for(String n:items){
            SelectableItem s=new SelectableItem(n);
            s.setType("Status");
            // Statuses are matched by name against getStatus(), the same collection the listener
            // writes to.
            s.setSelected(viewModel.getStatus().contains(n));
            s.addOnPropertyChangedCallback(selectionListener);
            sList.add(s);
        }
        executor.execute(()->{
            adapter.submitList(sList);
        });
    }
    private void loadReportees(Executor executor, StaffListAdapter adapter,List<Staff> items){
        for(Staff c:items){
            // A reportee starts checked when its uid is already among the selected staff.
            c.setSelected(viewModel.getStaffs().contains(c.getUid()));
            c.addOnPropertyChangedCallback(selectionListener);
        }
        executor.execute(()->{
            adapter.submitList(items);
        });
    }
    private void loadTicketTypes(Executor executor, TicketAdapter adapter, List<TicketType> items){
        for(TicketType c:items){
            c.setSelected(viewModel.getTicketTypes().contains(c.getUid()));
            c.addOnPropertyChangedCallback(selectionListener);
        }
        executor.execute(()->{
            // Types are submitted as a new list, while reportees above pass on the received list
            // itself.
            adapter.submitList(new ArrayList<>(items));
        });
    }
    private class TicketSelectionListener extends Observable.OnPropertyChangedCallback{

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if(sender instanceof SelectableItem){
                SelectableItem s=(SelectableItem)sender;
                boolean selected=s.isSelected();
                String name=s.getName();
                // Only Status and Priority rows are handled here; a SelectableItem with any other
                // type changes nothing.
                switch (s.getType()){
                    case "Status":
                        if(selected){
                            viewModel.getStatus().add(name);
                        } else{
                            viewModel.getStatus().remove(name);
                        }
                        break;
                    case "Priority":
                        if(selected){
                            viewModel.getPriorities().add(name);
                        } else{
                            viewModel.getPriorities().remove(name);
                        }
                        break;
                }
            }
            else if(sender instanceof Staff){
                Staff s=(Staff)sender;
                if(s.getSelected()){
                    viewModel.getStaffs().add(s.getUid());
                }else{
                    viewModel.getStaffs().remove(s.getUid());
                }
            }
            else if(sender instanceof TicketType){
                TicketType s=(TicketType) sender;
                // TicketType exposes isSelected while Staff uses getSelected; in both cases the
                // flag drives an add or a remove by uid.
                if(s.isSelected()){
                    viewModel.getTicketTypes().add(s.getUid());
                }else{
                    viewModel.getTicketTypes().remove(s.getUid());
                }
            }
        }
    }
}
