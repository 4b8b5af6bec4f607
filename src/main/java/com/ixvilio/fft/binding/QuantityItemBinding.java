/*
 * Binds a bill item card. Product fields, quantity, rate, adjusted value and a colored label come
 * from a BillItem. An included quantity selector shows the quantity and writes edits back as the
 * item's unit quantity. The BillItem is observed in slot 1, and each of its property ids sets its
 * own bit, so executeBindings refreshes only the views that depend on that property. The title
 * goes to the selector's string value. Every inner mask contains 256, the full-rebind bit, and 2,
 * the whole-item bit set by setSummary.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.model.BillItem;

public class QuantityItemBinding extends ItemSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private InverseBindingListener boundListener;
    /**
     * Tied to property 214 of the selector. On a change it reads the selector's double value and
     * stores it as the item's unit quantity. A null value unboxes to 0.0, and a null item is
     * skipped.
     */
    @NonNull
    private ViewDataBinding.PropertyChangedInverseListener quantityListener = new ViewDataBinding.PropertyChangedInverseListener(214) {
        @Override
        public void onChange() {
            @Nullable Double value = QuantityItemBinding.this.searchBar.getDoubleValue();
            BillItem billItem = QuantityItemBinding.this.summary;
            boolean javaLangObjectNull = (billItem != null);
            if (javaLangObjectNull) {
                billItem.setUnitQuantity(ViewDataBinding.safeUnbox(value));
            }
        }
    };
    private long mDirtyFlags;
    @NonNull
    private final AppCompatTextView qtyText;

    static {
        // There are thirteen views. The details layout at index 1 includes quantity_selector at
        // index 10, and indices 11 and 12 are found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"quantity_selector"}, new int[]{10}, new int[]{R.layout.quantity_selector});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceCard, 11);
        sViewsWithIds.put(R.id.labelImage, 12);
    }

    public QuantityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private QuantityItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // There are two observed slots: 0 for the selector binding and 1 for the BillItem.
        super(bindingComponent, view, 2, (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8], (LinearLayout) objArr[1], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[6], (RelativeLayout) objArr[12], (AppCompatTextView) objArr[5], (QuantitySelectorBinding) objArr[10], (CardView) objArr[0], (AppCompatTextView) objArr[4], (RelativeLayout) objArr[11], (AppCompatTextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.detailsLayout.setTag(null);
        this.qtyText = (AppCompatTextView) objArr[2];
        this.qtyText.setTag(null);
        this.totalText.setTag(null);
        this.countText.setTag(null);
        this.noteText.setTag(null);
        setContainedBinding(this.searchBar);
        this.summaryCard.setTag(null);
        this.priceText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bits for BillItem notifications: id 0 (the whole item) sets 2, 214 sets 8, 1 sets 16, 3 sets
     * 32, 312 sets 64 and 259 sets 128. Other ids return false and request no rebind.
     */
    private boolean onChangeItem(BillItem item, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 214) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 312) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i != 259) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    /**
     * Only a whole-object change of the selector binding sets bit 1.
     */
    private boolean onChangeSelector(QuantitySelectorBinding quantitySelectorBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 alone is in every mask tested in executeBindings, so the next pass refreshes
            // every view and rewires the inverse listener. The selector is invalidated as well.
            this.mDirtyFlags = 256;
        }
        this.searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeItem((BillItem) obj, i2);
        }
        return onChangeSelector((QuantitySelectorBinding) obj, i2);
    }

    @Override // com.ixvilio.fft.binding.ItemSummaryBinding
    public void setSummary(@Nullable BillItem billItem) {
        // Moves observation from the previous item to this one, so its property changes reach
        // onChangeItem.
        updateRegistration(1, billItem);
        this.summary = billItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override // com.ixvilio.fft.binding.ItemSummaryBinding
    public void setTitle(@Nullable String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        BillItem billItem = this.summary;
        int labelColor = 0;
        double selectorValue = 0.0d;
        String qtyLabel = null;
        String labelValue;
        String categoryText;
        double rate;
        String mrpText;
        String skuName;
        String brand;
        String skuCode;
        // Mask 506 gathers every item-related bit; when none is set, all item values keep their
        // null or zero defaults.
        if ((j & 506) != 0) {
            // Runs on bits 32 or 64. Both values are rounded with roundToTwoDecimals before
            // comparing. A total at or above the adjusted value picks the first color resource,
            // and anything lower picks the second. For example, a total of 100.0 against 80.0
            // counts as covered, and a null item gives 0.0 against 0.0, also covered.
            if ((j & 354) != 0) {
                double adjustedValue;
                double totalCost;
                if (billItem != null) {
                    adjustedValue = billItem.getAdjustedValue();
                    totalCost = billItem.getTotalCost();
                } else {
                    adjustedValue = 0.0d;
                    totalCost = 0.0d;
                }
                double roundedAdjusted = DecimalUtils.roundToTwoDecimals(adjustedValue);
                double roundedTotal = DecimalUtils.roundToTwoDecimals(totalCost);
                // The label text is the rounded adjusted value joined as a double, so 80.0 shows
                // as "80.0".
                labelValue = (j & 290) != 0 ? "" + roundedAdjusted : null;
                boolean totalCovered = roundedTotal >= roundedAdjusted;
                if ((j & 354) != 0) {
                    j |= totalCovered ? 1024 : 512;
                }
                labelColor = ViewDataBinding.getColorFromResource(this.labelText, totalCovered ? 2131099872 : 2131100492);
            } else {
                labelValue = null;
            }
            // The item's quantity is read on bit 8, a whole-item change or a full rebind, and
            // becomes selectorValue; otherwise it stays 0.0.
            double discount = (j & 266) != 0 && billItem != null ? billItem.getQuantity() : 0.0d;
            // The product fields change only with the whole item or a full rebind. A null item or
            // product leaves the texts null and mrp at 0.0, shown as "MRP  :  0.0".
            if ((j & 258) != 0) {
                Product product;
                if (billItem != null) {
                    product = billItem.getProduct();
                } else {
                    product = null;
                }
                String category;
                double mrp;
                if (product != null) {
                    skuName = product.getSkuName();
                    brand = product.getBrand();
                    category = product.getCategory();
                    skuCode = product.getSkuCode();
                    mrp = product.getMrp();
                } else {
                    mrp = 0.0d;
                    category = null;
                    skuName = null;
                    brand = null;
                    skuCode = null;
                }
                categoryText = category + " ";
                mrpText = "MRP  :  " + mrp;
            } else {
                mrpText = null;
                categoryText = null;
                skuName = null;
                brand = null;
                skuCode = null;
            }
            // The rate is refreshed on bit 128, rounded to two decimals, and shown through
            // DecimalTextBindings.
            rate = (j & 386) != 0 ? DecimalUtils.roundToTwoDecimals(billItem != null ? billItem.getRate() : 0.0d) : 0.0d;
            if ((j & 266) != 0) {
                double quantity = 0.0d;
                if (billItem != null) {
                    quantity = billItem.getQuantity();
                }
                // For example, a quantity of 3.0 gives "Qty : 3.0".
                qtyLabel = "Qty : " + quantity;
            }
            selectorValue = discount;
        } else {
            rate = 0.0d;
            brand = null;
            mrpText = null;
            skuCode = null;
            skuName = null;
            categoryText = null;
            labelValue = null;
        }
        if ((j & 258) != 0) {
            // Brand, category, MRP, SKU code and SKU name go to timeText, dateText, totalText,
            // countText and noteText, in that order.
            TextViewBindingAdapter.setText(this.timeText, brand);
            TextViewBindingAdapter.setText(this.dateText, categoryText);
            TextViewBindingAdapter.setText(this.totalText, mrpText);
            TextViewBindingAdapter.setText(this.countText, skuCode);
            TextViewBindingAdapter.setText(this.noteText, skuName);
        }
        if ((j & 266) != 0) {
            TextViewBindingAdapter.setText(this.qtyText, qtyLabel);
        }
        if ((j & 260) != 0) {
            // The title reaches the selector only on bit 4 or a full rebind.
            this.searchBar.setStringValue(title);
        }
        if ((j & 266) != 0) {
            // Only a unit quantity change (bit 8) or a new item pushes the unit quantity into the selector.
            this.searchBar.setDoubleValue(selectorValue);
        }
        if ((j & 256) != 0) {
            // Swaps the previously attached listener, which is null on the first pass, for
            // quantityListener on the selector. boundListener is updated at the end, so the next
            // full rebind removes this one.
            ViewDataBinding.setBindingInverseListener(this.searchBar, this.boundListener, this.quantityListener);
            // The selector's integer value is set to 1 only on a full rebind.
            this.searchBar.setIntegerValue(1);
        }
        if ((j & 386) != 0) {
            DecimalTextBindings.setDoubleTextView(this.priceText, rate);
        }
        if ((j & 290) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
        if ((j & 354) != 0) {
            this.labelText.setTextColor(labelColor);
        }
        if ((j & 256) != 0) {
            this.boundListener = this.quantityListener;
        }
        // The selector binding then applies the values it just received.
        ViewDataBinding.executeBindingsOn(this.searchBar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (134 == variableId) {
            setSummary((BillItem) variable);
        } else if (212 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
