/*
 * Lists StockSummary rows followed by one footer showing totals worked out from the whole list.
 * setItems stores the list, recomputes every total and refreshes the view, so the footer always
 * matches the rows shown. The footer sits at position items.size(), which getItemViewType marks as
 * type 2. onBindViewHolder fills the footer from the total fields; every other position is a row
 * bound to its own StockSummary.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.binding.DetailInfoBinding;
import com.ixvilio.fft.binding.ListItemBinding;
import com.ixvilio.fft.data.report.StockSummary;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromoterSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Nullable
    private List<StockSummary> items;

    /**
     * Running totals filled by computeTotals and read only by the footer. Some names differ from
     * what they hold: taxAmount sums purchase quantity and discountAmount sums purchase value.
     */
    private double totalSales = 0;
    private double totalCount = 0;
    private double totalProfit = 0;
    private double totalCost = 0;
    private double grossSales = 0;
    private double netSales = 0;
    private double taxAmount = 0;
    private double discountAmount = 0;
    private double returnAmount = 0;
    private double otherAmount = 0;

    private void resetTotals(){
        totalSales = 0;
        totalCount = 0;
        grossSales = 0;
        netSales = 0;
        taxAmount = 0;
        discountAmount = 0;
        returnAmount = 0;
        otherAmount = 0;
        totalProfit = 0;
        totalCost = 0;
    }

    private void computeTotals() {
        // Totals are reset before the null check, so a null list leaves every total at zero.
        resetTotals();

        // Both maps are keyed by the product inventory uid. map keeps the first row seen for each
        // product, and lastRows keeps the latest one.
        Map<String, StockSummary> map = new HashMap<>();
        Map<String, StockSummary> lastRows = new HashMap<>();

        if (items == null) {
            return;
        }

        for (StockSummary e : items) {

            // These sums run over every row, including repeated rows for the same product.
            grossSales = grossSales + e.getSalesQty();
            netSales = netSales + e.getSalesValue();

            taxAmount = taxAmount + e.getPurchaseQty();
            discountAmount = discountAmount + e.getPurchaseValue();

            // Return and damage are added together, once for quantities and once for values.
            returnAmount = returnAmount + e.getReturnQty() + e.getDamageQty();
            otherAmount = otherAmount + e.getReturnValue() + e.getDamageValue();

            // update data
            StockSummary stockSummary = map.get(e.getProductInventory().getUid());
            if (stockSummary == null){
                // The map keeps the first row for that product; the last row is tracked separately,
                // so no row shown in the list is changed.
                map.put(e.getProductInventory().getUid(), e);
                lastRows.put(e.getProductInventory().getUid(), e);
                continue;
            }
            lastRows.put(e.getProductInventory().getUid(), e);
        }

        // Per-product totals use the first row's opening stock and the last row's closing stock,
        // both priced at the first row's mrp. Example: opening 10 on the first row, closing 4 on
        // the last and mrp 2 add 10 to totalSales, 20 to totalProfit, 4 to totalCount and 8 to
        // totalCost.
        for (StockSummary e : map.values()) {
            totalSales = totalSales + e.getOpeningStock();
            totalProfit = totalProfit + (e.getOpeningStock() * e.getMrp());

            // Never null, because every uid put into map is also put into lastRows.
            StockSummary last = lastRows.get(e.getProductInventory().getUid());
            totalCount = totalCount + last.getClosingStock();
            totalCost = totalCost + (last.getClosingStock() * e.getMrp());
        }

    }

    public void setItems(@Nullable List<StockSummary> items) {
        this.items = items;
        computeTotals();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra position holds the footer. An empty list still shows the footer, while a null
        // list shows nothing.
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the footer; every earlier position is a row.
        if (position == items.size()) return 2;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer blanks four fields and fills the rest from the totals, each rounded to two
        // decimals and shown as text.
        if (position == items.size()) {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            viewHolder.binding.setTitle(PromoterViewModel.daySummaryType);
            viewHolder.binding.emailText.setText("");
            viewHolder.binding.phoneText.setText(2131886923);
            viewHolder.binding.totalText.setText("");
            viewHolder.binding.countryText.setText("");
            viewHolder.binding.stateText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalSales)));
            viewHolder.binding.zipText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalProfit)));
            viewHolder.binding.addressText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(taxAmount)));
            viewHolder.binding.cityText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(discountAmount)));
            viewHolder.binding.headerText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(grossSales)));
            viewHolder.binding.statusText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(netSales)));
            viewHolder.binding.infoText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(returnAmount)));
            viewHolder.binding.noteText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(otherAmount)));
            viewHolder.binding.nameText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalCount)));
            viewHolder.binding.codeText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalCost)));
            viewHolder.binding.executePendingBindings();
            return;
        }
        RowViewHolder viewHolder = (RowViewHolder) holder;
        // Row positions map one to one onto list indexes, all of them before the footer.
        StockSummary userOrder = items.get(position);
        viewHolder.binding.setItemViewModel(userOrder);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets a row holder, and type 2 from getItemViewType falls through to the footer
        // holder.
        if (viewType == 1) {
            ListItemBinding itemBinding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RowViewHolder(itemBinding);
        }
        if (viewType == 0) {
            DetailInfoBinding itemBinding = DetailInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(itemBinding);
        }
        DetailInfoBinding itemBinding = DetailInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FooterViewHolder(itemBinding);

    }


    class RowViewHolder extends RecyclerView.ViewHolder {
        private final ListItemBinding binding;

        public RowViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final DetailInfoBinding binding;

        public HeaderViewHolder(DetailInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setExpanded(true);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        private final DetailInfoBinding binding;

        public FooterViewHolder(DetailInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Expanded is set once when the holder is created, so rebinding the footer never
            // changes it.
            binding.setExpanded(true);
        }
    }
}
