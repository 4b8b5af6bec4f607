/*
 * Shows one row per BillItem, with a nested MasterItemAdapter listing its StockBatch entries, and
 * keeps each item's totals in step with edits to those batches. bindItem tags every batch with its
 * product and attaches one shared property listener. When a watched property changes, that
 * listener may adjust the batch's stock and then recalculates the matching BillItem. setParams
 * decides the visibility config and whether the add-batch handler is bound, so it has to run
 * before rows are bound.
 */
package com.ixvilio.fft.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TypeDetailBinding;
import com.ixvilio.fft.converter.MasterSummaryConverter;
import com.ixvilio.fft.db.model.master.ProductVisibility;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.widget.AppDividerDecoration;

import java.util.List;
import java.util.Map;

public class ProductAdapter extends BindingListAdapter<BillItem, TypeDetailBinding> {

    private final DataBindingComponent component;
    private final FragmentActivity context;
    private String type;
    private ResultHandler<StockBatch> resultCallback;
    private ProductVisibility config;
    /**
     * True only when DMS_PROMOTER_PURCHASE is WITHOUT_PARENT_STOCK and type is Inward; it then
     * enables the add-batch handler and skips stock adjustment in the property listener.
     */
    private boolean promoterPurchase = false;
    private Map<String, String> params;


    public ProductAdapter(DataBindingComponent component, FragmentActivity context, String type) {
        this.component = component;
        this.context = context;
        this.type = type;
    }


    @Override
    protected void bindItem(final TypeDetailBinding binding, BillItem billItem) {
        binding.setItem(billItem);
        binding.setType(type);
        binding.setConfig(config);

        if (promoterPurchase) {
            // Rows bound while promoterPurchase is false get no result listener, so they cannot
            // add batches.
            binding.setResultListener(resultListener);
        }

        MasterItemAdapter itemAdapter = new MasterItemAdapter(component, type);
        itemAdapter.setCallback(resultCallback);
        binding.listView.setAdapter(itemAdapter);

        for (StockBatch batch : billItem.getStockEntries()) {
            batch.setProduct(billItem.getProduct());
            // Removing before adding keeps the single shared listener from being registered twice
            // on a batch that is bound again.
            batch.removeOnPropertyChangedCallback(propertyListener);
            batch.addOnPropertyChangedCallback(propertyListener);
        }

        itemAdapter.submitList(billItem.getStockEntries());

        // The nested list is reused with its row, so the divider is added only once per nested
        // list.
        if (binding.listView.getItemDecorationCount() == 0) {
            binding.listView.addItemDecoration(new AppDividerDecoration(context));
        }

    }

    @Override
    protected TypeDetailBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.promoter_product_item, parent, false, component);
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
        // params must not be null. Without a PRODUCT_VIEW entry, the config defaults to showing
        // SKU name and code.
        if (params.get("PRODUCT_VIEW") != null) {
            this.config = MasterSummaryConverter.fromJson(this.params.get("PRODUCT_VIEW"));
        } else {
            this.config = new ProductVisibility();
            config.setSkuName(true);
            config.setSkuCode(true);
        }

        String purchase = this.params.get("DMS_PROMOTER_PURCHASE");
        // An empty or missing purchase setting leaves promoterPurchase at its earlier value, which
        // is false by default.
        if (!TextUtils.isEmpty(purchase)) {
            promoterPurchase = purchase.equals("WITHOUT_PARENT_STOCK") && type.equals("Inward");
        }
    }

    public void setResultCallback(ResultHandler<StockBatch> resultCallback) {
        this.resultCallback = resultCallback;
    }

    private ResultHandler<BillItem> resultListener = new ResultHandler<BillItem>() {
        @Override
        public void setResult(BillItem result) {
            List<BillItem> items = getItems();
            int index = items.indexOf(result);

            // The new batch takes the item's product and, when unit options exist, the first one
            // as its unit. notifyItemChanged then rebinds the row, so a fresh nested adapter shows
            // the grown list.
            final StockBatch newBatch = new StockBatch();
            newBatch.setProduct(result.getProduct());
            newBatch.loadUnitOptions();

            if (newBatch.getUnits().size() > 0) {
                newBatch.setUnit(newBatch.getUnits().get(0));
            }
            result.getStockEntries().add(newBatch);
            notifyItemChanged(index);

            if (resultCallback != null) {
                resultCallback.setResult(newBatch);
            }
        }
    };

    public class ProductPropertyListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The sender is cast to StockBatch because this listener is attached only to batches
            // in bindItem. Only the two property ids tested next trigger work; any other property
            // change is ignored.
            StockBatch batch = (StockBatch) sender;

            // data-binding property ids
            if (propertyId == 319 || propertyId == 320) {
                if (batch != null && batch.getBaseUnit() != null) {

                    // Stock is adjusted only outside the promoter-purchase mode; in that mode the
                    // item is still recalculated.
                    if (!promoterPurchase) {
                        batch.adjustStock(type);
                    }

                    List<BillItem> payStats = getItems();

                    // The row is found by equality against a fresh BillItem bound to the batch's
                    // product. The lookup succeeds only if BillItem equality treats items with the
                    // same product as equal; with index -1, nothing is recalculated.
                    BillItem item = new BillItem();
                    item.bindProduct(batch.getProduct());
                    int index = payStats.indexOf(item);
                    if (index != -1) {
                        BillItem stats = payStats.get(index);
                        stats.selectUnitFromStock(type);
                        stats.recalculateFromStock(type);
                    }
                }
            }
        }
    }


    private ProductPropertyListener propertyListener = new ProductPropertyListener();

    /**
     * Both comparisons return false, so no item is ever matched across lists.
     */
    @Override
    protected boolean areItemsTheSame(BillItem oldItem, BillItem newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BillItem oldItem, BillItem newItem) {
        return false;
    }


}
