/*
 * Shows product summaries, each with a nested list of stock batches. setFilterMap reads which
 * product fields to show and whether the promoter module is non-DMS; those settings and showAll
 * are applied to rows only when they bind, so setFilterMap should come before the list is
 * submitted. A product-level result is turned into a StockBatch that carries only the product uid
 * and is passed to the same callback the nested lists use. The caller therefore receives both
 * batch picks and product picks through one handler.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ReportFragmentBinding;
import com.ixvilio.fft.converter.MasterSummaryConverter;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.db.model.master.ProductVisibility;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.model.ProductSummary;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.widget.AppDividerDecoration;

import java.util.Map;

public class ProductViewAdapter extends BindingListAdapter<ProductSummary, ReportFragmentBinding> {

    private final DataBindingComponent bindingComponent;

    /**
     * An activity, used here only as the context for the divider decoration.
     */
    private final androidx.fragment.app.FragmentActivity fragmentManager;

    private Map<String, String> filterMap;

    private ProductVisibility productView;

    /**
     * Taken from filterMap and passed to each nested list to decide whether its batch rows show
     * selection.
     */
    private boolean nonDms;

    private boolean showAll;

    private ResultHandler<StockBatch> resultCallback;

    /**
     * Turns a product-level result into a StockBatch with only the product uid set, and hands it
     * to the caller's batch callback.
     */
    private ResultHandler<FirmRuleEvaluator> productCallback = new ResultHandler<FirmRuleEvaluator>() {
        @Override
        public void setResult(FirmRuleEvaluator result) {
            StockBatch sb = new StockBatch();
            sb.setProductUid(result.getProductUid());
            resultCallback.setResult(sb);
        }
    };

    public ProductViewAdapter(DataBindingComponent bindingComponent,
                              androidx.fragment.app.FragmentActivity fragmentManager, ResultHandler<StockBatch> productResultCallback) {
        this.bindingComponent = bindingComponent;
        this.fragmentManager = fragmentManager;
        this.resultCallback = productResultCallback;
    }

    @Override
    protected void bindItem(ReportFragmentBinding binding, ProductSummary item) {
        binding.setReport(item);
        binding.setLoading(showAll);
        binding.setCallback(productCallback);
        binding.setStore(productView);
        // A new nested adapter is made per bind, sharing the caller's batch callback with this
        // adapter.
        MasterListAdapter adapter = new MasterListAdapter(bindingComponent, resultCallback);
        adapter.setShowSelection(nonDms);
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(item.getItems());
        // Added only when the recycled view has no decoration yet, so dividers do not stack up.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new AppDividerDecoration(fragmentManager));
        }
    }

    @Override
    protected boolean areItemsTheSame(ProductSummary item1, ProductSummary item2) {
        // Always false, so every submitted list rebinds each row.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ProductSummary item1, ProductSummary item2) {
        return false;
    }

    @Override
    protected ReportFragmentBinding createBinding(ViewGroup parent) {
        ReportFragmentBinding binding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.inventory_product_item,
                        parent, false, bindingComponent);
        return binding;
    }

    /**
     * The map must be non-null, because it is read directly.
     */
    public void setFilterMap(Map<String, String> filterMap) {
        this.filterMap = filterMap;
        // Without a PRODUCT_VIEW entry, a fresh ProductVisibility is used with SKU name and SKU
        // code switched on.
        if (this.filterMap.get("PRODUCT_VIEW") != null) {
            this.productView = MasterSummaryConverter.fromJson(this.filterMap.get("PRODUCT_VIEW"));
        } else {
            this.productView = new ProductVisibility();
            this.productView.setSkuName(true);
            this.productView.setSkuCode(true);
        }
        // A missing PROMOTER_MODULE entry leaves nonDms as it was, which is false unless an
        // earlier map set it.
        if (this.filterMap.get("PROMOTER_MODULE") != null) {
            this.nonDms = this.filterMap.get("PROMOTER_MODULE").equals("NON_DMS");
        }
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
