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
import com.ixvilio.fft.ui.viewmodel.ProductInventoryViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class ProductCustomFieldAdapter extends BindingListAdapter<CustomFieldDef, FilterListBinding> {

    private final ProductInventoryViewModel viewModel;
    private final DataBindingComponent bindingComponent;

    /**
     * A single instance serves every value object. It is registered on the values each time their
     * field's row binds.
     */
    private CustomFieldSelectionCallback changeListener = new CustomFieldSelectionCallback();

    public ProductCustomFieldAdapter(DataBindingComponent bindingComponent, ProductInventoryViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
    }

    @Override
    protected boolean areItemsTheSame(CustomFieldDef oldItem, CustomFieldDef newItem) {
        // Always false, so every submitted list replaces all rows. Each bind then recreates the
        // nested adapter and queries its values again.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(CustomFieldDef oldItem, CustomFieldDef newItem) {
        return false;
    }

    private class CustomFieldSelectionCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int res) {
            if (sender instanceof CustomFieldValue) {
                CustomFieldValue customField = (CustomFieldValue) sender;
                // This is the view model's own list, so the add and remove below change the filter
                // state directly.
                List<CustomFieldValue> currentFilters = viewModel.getCustomFieldFilters();

                // Removal goes through CustomFieldValue equals, which matters because the values
                // built for categories are fresh instances.
                if (customField.getSelected()) currentFilters.add(customField);
                else currentFilters.remove(customField);

                // Changing a category invalidates any selected sub categories
                if(customField.getFieldName().equals("Category")) {
                    // An explicit iterator lets entries be removed during the loop without a
                    // ConcurrentModificationException.
                    Iterator<CustomFieldValue> itr = currentFilters.iterator();
                    while (itr.hasNext()) {
                        CustomFieldValue field = itr.next();

                        if (field.getFieldName().equals("Sub Category")) {
                            itr.remove();

                            // The entry in the filter map keyed by that field name is dropped
                            // together with the filter.
                            if (viewModel.getFilterMap().containsKey(field.getFieldName()))
                                viewModel.getFilterMap().remove(field.getFieldName());
                        }
                    }
                    // Rebinding position 1 creates a new nested adapter for that row and queries
                    // its values again.
                    notifyItemChanged(1);
                }

                viewModel.updateFilterText(customField.getFieldName(), customField.getSelected());
            }

        }

    }

    @Override
    protected void bindItem(FilterListBinding binding, CustomFieldDef field) {
        // Rows are recycled, so the divider is added only when the binding has none yet. Otherwise
        // each rebind would stack another divider.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL));
        Executor exe = ((FFT) viewModel.getApplication()).getConfig().getExecutor();

        // A new nested adapter is attached on every bind. A query that finishes later submits its
        // list to the adapter it captured.
        CustomFieldValueAdapter itemAdapter = new CustomFieldValueAdapter(bindingComponent);
        binding.recyclerView.setAdapter(itemAdapter);

        if(field.getFieldName().equals("Category") || field.getFieldName().equals("Sub Category")) {
            viewModel.getProductCategories(field.getFieldName(), viewModel.getProductFilter().getValue(), viewModel.getCustomFieldFilters(), cats -> loadProductCategoryFilters(field, exe, itemAdapter, cats));

        } else {

            viewModel.getProductCustomFieldData(field.getUid(),field.getFieldName(), customFields -> loadCustomFieldFilters(exe, itemAdapter, customFields));
        }

    }

    /**
     * Turns category names into CustomFieldValue objects for the given field, marks the ones
     * already present in the view model's filters as selected, and hands the list to the executor
     * for submission.
     */
    private void loadProductCategoryFilters(CustomFieldDef field, Executor exe, CustomFieldValueAdapter itemAdapter, List<String> customFields) {
        List<CustomFieldValue> items = new ArrayList<>();

        for(String customField : customFields) {
            CustomFieldValue field2 = new CustomFieldValue();
            field2.setFieldName(field.getFieldName());
            // The uid is set to the field name, so all values of one field share that uid and
            // differ only by field value.
            field2.setUid(field.getFieldName());
            field2.setFieldValue(customField);
            // field2 is always a new instance, so it can be found in the filters only through
            // CustomFieldValue's equals.
            field2.setSelected(viewModel.getCustomFieldFilters().contains(field2));
            // The callback is registered after setSelected, so restoring the saved selection does
            // not fire it and re-add the value to the filters.
            field2.addOnPropertyChangedCallback(changeListener);

            items.add(field2);
        }

        exe.execute(() -> itemAdapter.submitList(items));
    }

    /**
     * Reuses the loaded value objects themselves, restores each one's selected flag from the view
     * model's filters, and hooks up the shared callback before submitting them.
     */
    private void loadCustomFieldFilters(Executor exe, CustomFieldValueAdapter itemAdapter, List<CustomFieldValue> customFields) {
        for (CustomFieldValue customField : customFields) {
            customField.setSelected(viewModel.getCustomFieldFilters().contains(customField));
            customField.addOnPropertyChangedCallback(changeListener);
        }

        // Submission runs on the application's configured executor, not on the thread that
        // delivered the results.
        exe.execute(() -> itemAdapter.submitList(customFields));
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(layoutInflater, R.layout.filter_list, parent, false, bindingComponent);
    }
}
