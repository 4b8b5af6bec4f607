/*
 * Lists FirmPromoterSummary rows followed by one footer row of column totals. setItems stores the
 * list, recomputes eight totals from it and refreshes the whole list. getItemCount reserves one
 * extra slot, and getItemViewType and onBindViewHolder both treat position items.size() as the
 * footer. Data rows bind the item, itemListener and filterLabel into a SettingItemBinding, while
 * the footer writes the rounded totals into the text views of a DetailInfoBinding.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DetailInfoBinding;
import com.ixvilio.fft.binding.SettingItemBinding;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;

import java.util.List;

public class FirmPromoterSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FirmPromoterSummary> items;
    private ResultHandler<FirmPromoterSummary> itemListener;
    private double totalSales = 0;
    private double totalReturns = 0;
    private double totalVisits = 0;
    private double totalOrders = 0;
    private double totalTargets = 0;
    private double totalCoverage = 0;
    private double totalDiscount = 0;
    private double totalBonus = 0;
    /**
     * Label bound into every data row and used as the footer title. It starts from
     * PromoterViewModel.skuSummaryType.
     */
    private String filterLabel = PromoterViewModel.skuSummaryType;

    public FirmPromoterSummaryAdapter() {
        super();
    }

    /**
     * Clears every total so that a new list is not added on top of the previous sums.
     */
    private void resetTotals(){
        totalSales = 0;
        totalReturns = 0;
        totalVisits = 0;
        totalOrders = 0;
        totalTargets = 0;
        totalCoverage = 0;
        totalDiscount = 0;
        totalBonus = 0;
    }

    /**
     * Sums one getter per total across all items: opening stock into totalSales, closing stock
     * into totalReturns, sales quantity into totalVisits, sales value into totalOrders, purchase
     * quantity into totalTargets, purchase value into totalCoverage, return quantity into
     * totalDiscount and return value into totalBonus. For example, two items with opening stock
     * 10.5 and 4 leave totalSales at 14.5.
     */
    private void recalculateTotals(){
        resetTotals();
        for(FirmPromoterSummary stockSummary : items){
            totalSales+=stockSummary.getOpeningStock();
            totalReturns+=stockSummary.getClosingStock();
            totalVisits+=stockSummary.getSalesQty();
            totalOrders+=stockSummary.getSalesValue();
            totalTargets+=stockSummary.getPurchaseQty();
            totalCoverage+=stockSummary.getPurchaseValue();
            totalDiscount+=stockSummary.getReturnQty();
            totalBonus+=stockSummary.getReturnValue();
        }

    }

    /**
     * The list must be non-null because recalculateTotals iterates it. Totals are recomputed
     * before notifyDataSetChanged, so the footer rebinds with sums that match the new rows.
     */
    public void setItems(List<FirmPromoterSummary> items) {
        this.items = items;
        recalculateTotals();
        notifyDataSetChanged();
    }

    /**
     * Nothing is rebound here, so the new label, like a new listener, appears only on rows and the
     * footer bound after the call.
     */
    public void setFilterLabel(String filterLabel) {
        this.filterLabel = filterLabel;
    }

    public void setItemListener(ResultHandler<FirmPromoterSummary> itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // With three items the count is 4 and position 3 is the footer. A null list gives 0, so
        // neither rows nor footer are ever requested.
        return items != null ? (items.size() + 1) : 0; // +1 for the footer
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a data row and type 2 the footer; onCreateViewHolder uses the same numbers.
        if (position == items.size()) {
            return 2; // total
        }
        return 1;
    }

    class RowViewHolder extends RecyclerView.ViewHolder {
        private final SettingItemBinding binding;

        public RowViewHolder(SettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class TotalViewHolder extends RecyclerView.ViewHolder {
        private final DetailInfoBinding binding;

        public TotalViewHolder(DetailInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        private final DetailInfoBinding binding;

        public PlaceholderViewHolder(DetailInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This footer test must agree with getItemViewType, because the holder is cast to the
        // class created for that type. A mismatch would throw ClassCastException.
        if (position == items.size()) {
            TotalViewHolder holder1 = (TotalViewHolder) holder;
            holder1.binding.emailText.setText("");
            holder1.binding.phoneText.setText(R.string.total);
            holder1.binding.totalText.setText("");
            holder1.binding.countryText.setText("");
            // Each total is rounded by DecimalUtils.roundToTwoDecimals and turned into text. The
            // view each total lands in is fixed here; for example, totalSales goes to stateText
            // and totalReturns to nameText.
            holder1.binding.stateText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalSales)));
            holder1.binding.addressText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalTargets)));
            holder1.binding.cityText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalCoverage)));
            holder1.binding.headerText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalVisits)));
            holder1.binding.statusText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalOrders)));
            holder1.binding.infoText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalDiscount)));
            holder1.binding.noteText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalBonus)));
            holder1.binding.nameText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(totalReturns)));
            holder1.binding.setTitle(filterLabel);
            holder1.binding.executePendingBindings();
        } else {
            RowViewHolder rowHolder = (RowViewHolder) holder;
            // The position is used directly as the list index, since the footer only ever sits
            // after the last item.
            FirmPromoterSummary item = items.get(position);
            rowHolder.binding.setSettingItem(item);
            rowHolder.binding.setState(itemListener);
            rowHolder.binding.setText(filterLabel);
            rowHolder.binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 and 2 match getItemViewType. Type 0 builds a PlaceholderViewHolder from the same
        // DetailInfoBinding layout as the footer.
        if (viewType == 1) {
            // row
            SettingItemBinding binding = SettingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RowViewHolder(binding);
        } else if (viewType == 0) {
            DetailInfoBinding binding = DetailInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PlaceholderViewHolder(binding);
        } else {
            // total
            DetailInfoBinding binding = DetailInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TotalViewHolder(binding);
        }
    }
}
