/*
 * Builds a filter panel: one outer row for each custom field definition, and each row holds its
 * own nested list of selectable values. Binding a row starts a fetch through the view model;
 * Category and Sub Category take their values from the product category query, and every other
 * field takes them from the custom field data query. Each value's selection is preset from the
 * view model's filter list, and one shared callback watches every value. That callback keeps the
 * filter list in step with selection changes, clears Sub Category filters whenever a Category
 * value changes, and refreshes the row at position 1.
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
import com.ixvilio.fft.db.model.master.CustomFieldValue;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class ProductCategoryAdapter extends BindingListAdapter<CustomFieldDef, FilterListBinding> {

    private final DataBindingComponent bindingComponent;

    private final InvoiceViewModel viewModel;

    /**
     * One callback instance is registered on every value, so all selection changes go into the
     * same filter list.
     */
    private CustomFieldCallback customFieldCallback = new CustomFieldCallback();

    public ProductCategoryAdapter(DataBindingComponent bindingComponent, InvoiceViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
    }

    @Override
    protected void bindItem(FilterListBinding binding, CustomFieldDef item) {
        // Row bindings are reused, so the divider is added only when none exists yet, which keeps
        // dividers from stacking up.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL));
        }
        Executor executor = ((FFT) viewModel.getApplication()).getConfig().getExecutor();
        // A new nested adapter is made on each bind, which replaces any values left over from the
        // item the row showed before.
        CustomFieldValueAdapter listAdapter = new CustomFieldValueAdapter(bindingComponent);
        binding.recyclerView.setAdapter(listAdapter);

        // Category fields are queried with the invoice type, the product filter and the current
        // filters, so their values narrow with what is already chosen; other fields are fetched by
        // uid and field name.
        if (item.getFieldName().equals("Category") || item.getFieldName().equals("Sub Category")) {
            viewModel.getProductCategories(item.getFieldName(), viewModel.getInvoice().get().getType(), viewModel.getProductFilter().getValue(),
                    viewModel.getCustomFieldFilters(), custFields -> buildCategoryFilters(item, executor, listAdapter, custFields));
        } else {
            viewModel.getProductCustomFieldData(item.getUid(), item.getFieldName(), custFields -> applyCustomFieldFilters(executor, listAdapter, custFields));
        }
    }

    private void buildCategoryFilters(CustomFieldDef item, Executor executor, CustomFieldValueAdapter listAdapter, List<String> custFields) {
        List<CustomFieldValue> fields = new ArrayList<>();
        for (String field : custFields) {
            CustomFieldValue fd = new CustomFieldValue();
            fd.setFieldName(item.getFieldName());
            // The field name is also used as the uid, because these values arrive as plain strings
            // with no uid of their own.
            fd.setUid(item.getFieldName());
            fd.setFieldValue(field);
            // contains relies on CustomFieldValue equality, so a value selected earlier shows as
            // selected again when its list is rebuilt.
            fd.setSelected(viewModel.getCustomFieldFilters().contains(fd));
            fd.addOnPropertyChangedCallback(customFieldCallback);
            fields.add(fd);
        }
        // The list is submitted on the executor from the app config instead of on the thread that
        // delivered the result.
        executor.execute(() -> listAdapter.submitList(fields));
    }

    private void applyCustomFieldFilters(Executor executor, CustomFieldValueAdapter listAdapter, List<CustomFieldValue> custFields) {
        for (CustomFieldValue fd : custFields) {
            // Same preselection and callback wiring as for category values, applied here to values
            // the query already built.
            fd.setSelected(viewModel.getCustomFieldFilters().contains(fd));
            fd.addOnPropertyChangedCallback(customFieldCallback);
        }
        executor.execute(() -> listAdapter.submitList(custFields));
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        FilterListBinding binding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.filter_list,
                        parent, false, bindingComponent);
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(CustomFieldDef oldItem, CustomFieldDef newItem) {
        // Always false, so a new list replaces and rebinds every row, which also rebuilds every
        // nested list.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(CustomFieldDef oldItem, CustomFieldDef newItem) {
        return false;
    }

    private class CustomFieldCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The callback fires for any property change on a value, and each change is handled as
            // a change of selection.
            if (sender instanceof CustomFieldValue) {
                CustomFieldValue field = (CustomFieldValue) sender;
                List<CustomFieldValue> customFilters = viewModel.getCustomFieldFilters();
                if (field.getSelected()) {
                    customFilters.add(field);
                } else {
                    customFilters.remove(field);
                }
                // Any change to a Category value removes every Sub Category filter and its
                // filterMap entry, so sub category choices are cleared whenever the category
                // changes.
                if (field.getFieldName().equals("Category")) {
                    Iterator<CustomFieldValue> iterator = customFilters.iterator();
                    while (iterator.hasNext()) {
                        CustomFieldValue temp = iterator.next();
                        if (temp.getFieldName().equals("Sub Category")) {
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while the list is being walked.
                            iterator.remove();
                            if (viewModel.getFilterMap().containsKey(temp.getFieldName())) {
                                viewModel.getFilterMap().remove(temp.getFieldName());
                            }
                        }
                    }
                    // Rebinds the row at position 1 so it fetches its values again; this relies on
                    // the Sub Category row being at position 1.
                    notifyItemChanged(1);
                }
                // Runs for every value change, after the filter list has been updated.
                viewModel.updateFilterText(field.getFieldName(), field.getSelected());
            }
        }
    }

}
