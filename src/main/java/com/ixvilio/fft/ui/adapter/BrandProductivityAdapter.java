/*
 * Lists brand productivity report rows. Each row is inflated from the brand productivity report
 * item layout with the given binding component, and its data object is handed to the row binding.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BrandProductivityReportItemBinding;
import com.ixvilio.fft.graphql.BrandProductivityData;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class BrandProductivityAdapter extends BindingListAdapter<BrandProductivityData, BrandProductivityReportItemBinding> {
    private final DataBindingComponent bindingComponent;

    public BrandProductivityAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;

    }

    /**
     * Identity and content both use BrandProductivityData.equals, so two rows are the same item
     * exactly when their data objects are equal. A null old item throws.
     */
    @Override
    protected boolean areItemsTheSame(BrandProductivityData oldItem, BrandProductivityData newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(BrandProductivityData oldItem, BrandProductivityData newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(BrandProductivityReportItemBinding binding, BrandProductivityData item) {
        // Only the data variable is set, and the layout's bindings decide what is displayed from
        // it.
        binding.setData(item);
    }

    @Override
    protected BrandProductivityReportItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.brand_productivity_report_item, parent, false, bindingComponent);
    }

}
