/*
 * Shows one filter list per custom field definition and keeps the view model's selected custom
 * field filters in step with the user's checks. Each row's inner list is filled with either
 * category names fetched by field name or stored values fetched by definition uid. Every value is
 * first marked selected when it is already a filter, and then gets the shared listener. The
 * listener adds or removes the value, clears all sub category filters when a category changes, and
 * updates the view model's filter text.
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
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class CustomFieldFilterAdapter extends BindingListAdapter<CustomFieldDef, FilterListBinding> {
    private final DataBindingComponent bindingComponent;
    private final PromoterProductInvoiceViewModel viewModel;
    private FilterChangeListener filterChangeListener;

    public CustomFieldFilterAdapter(DataBindingComponent bindingComponent, PromoterProductInvoiceViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
        this.filterChangeListener = new FilterChangeListener();
    }


    /**
     * Returns false for every pair, and areContentsTheSame does too, so no definition is ever
     * reported as the same item or as unchanged.
     */
    @Override
    protected boolean areItemsTheSame(CustomFieldDef oldItem, CustomFieldDef newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(CustomFieldDef oldItem, CustomFieldDef newItem) {
        return false;
    }

    @Override
    protected void bindItem(FilterListBinding binding, CustomFieldDef item) {
        // Rows are recycled, so the divider is only added on the first bind. Without this check,
        // every rebind would stack another divider.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL);
            binding.recyclerView.addItemDecoration(itemDecoration);
        }

        Executor executor = ((FFT) viewModel.getApplication()).getConfig().getExecutor();
        // A new inner adapter is created on each bind, so a recycled row never shows values loaded
        // for the definition it held before.
        CustomFieldValueAdapter fieldValueAdapter = new CustomFieldValueAdapter(bindingComponent);
        binding.recyclerView.setAdapter(fieldValueAdapter);

        // Category and sub category names are fetched by field name together with the current
        // product filter and the selected custom field filters. Every other field loads its stored
        // values by definition uid.
        if (item.getFieldName().equals("Category") || item.getFieldName().equals("Sub Category")) {
            viewModel.getProductCategories(item.getFieldName(), viewModel.getProductFilter().getValue(), viewModel.getCustomFieldFilters(), categoryList -> loadCategoryFilters(item, executor, fieldValueAdapter, categoryList));
        } else {
            viewModel.getProductCustomFieldData(item.getDefinitionUid(), item.getFieldName(), customFieldList -> loadCustomFieldFilters(executor, fieldValueAdapter, customFieldList));
        }
    }

    private void loadCustomFieldFilters(Executor executor, CustomFieldValueAdapter adapter, List<CustomFieldValue> customFieldList) {
        for (CustomFieldValue customField : customFieldList) {
            // The selection is restored before the listener is attached, so restoring it does not
            // fire the listener and re-add the field. Matching relies on CustomFieldValue.equals.
            customField.setSelected(viewModel.getCustomFieldFilters().contains(customField));
            customField.addOnPropertyChangedCallback(filterChangeListener);
        }
        executor.execute(() -> adapter.submitList(customFieldList));
    }

    /**
     * Wraps each category name in a CustomFieldValue whose uid and field name are both the
     * definition's field name. For example, definition "Category" with name "Snacks" gives uid
     * "Category", field "Category" and value "Snacks", which is the shape compared against the
     * selected filters.
     */
    private void loadCategoryFilters(CustomFieldDef item, Executor executor, CustomFieldValueAdapter adapter, List<String> categoryList) {
        List<CustomFieldValue> categoryFilterList = new ArrayList<>();
        for (String category : categoryList) {
            CustomFieldValue customField = new CustomFieldValue();
            customField.setFieldName(item.getFieldName());
            customField.setUid(item.getFieldName());
            customField.setFieldValue(category);
            customField.setSelected(viewModel.getCustomFieldFilters().contains(customField));
            customField.addOnPropertyChangedCallback(filterChangeListener);
            categoryFilterList.add(customField);
        }

        executor.execute(() -> adapter.submitList(categoryFilterList));
    }


    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter, parent, false, bindingComponent);
    }

    /**
     * Reacts to a change of any property on a shown value, not only the selected flag, and reads
     * getSelected to decide between adding and removing.
     */
    private class FilterChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int i) {
            if (sender instanceof CustomFieldValue) {
                CustomFieldValue field = (CustomFieldValue) sender;
                List<CustomFieldValue> filters = viewModel.getCustomFieldFilters();

                // Select adds the value to the filters. Deselect removes one equal entry, since
                // List.remove drops only the first match.
                if (field.getSelected()) {
                    filters.add(field);
                } else {
                    filters.remove(field);
                }
                // A changed category invalidates every selected sub category
                if (field.getFieldName().equals("Category")) {
                    // Removal goes through the iterator, because removing from the list inside a
                    // for-each loop would throw ConcurrentModificationException.
                    for (Iterator<CustomFieldValue> iterator = filters.iterator(); iterator.hasNext(); ) {
                        CustomFieldValue checkDefinition = iterator.next();
                        if (checkDefinition.getFieldName().equals("Sub Category")) {
                            iterator.remove();
                            if (viewModel.getFilterMap().containsKey(checkDefinition.getFieldName())) {
                                viewModel.getFilterMap().remove(checkDefinition.getFieldName());
                            }
                        }
                    }

                    // Rebinds position 1 so that row reloads its values against the changed
                    // filters. This expects the sub category definition to be the second item.
                    notifyItemChanged(1);
                }


                viewModel.updateFilterText(field.getFieldName(), field.getSelected());
            }
        }
    }

}
