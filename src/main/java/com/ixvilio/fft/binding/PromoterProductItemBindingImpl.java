package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductVisibility;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.util.FormatUtils;

import java.util.List;

/**
 * Binds one bill item card. Each bit of mDirtyFlags marks an input or branch whose views must be
 * refreshed on the next executeBindings pass.
 */
public class PromoterProductItemBindingImpl extends TypeDetailBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expression are looked up by id into slots 11 and 12 of the 13-slot
        // bindings array passed to the constructor.
        sViewsWithIds.put(com.ixvilio.fft.R.id.line_summary_divider, 11);
        sViewsWithIds.put(com.ixvilio.fft.R.id.summary_type_title, 12);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Item and callback are read once, so a concurrent setter cannot swap one of them between
        // the null check and the call.
        final BillItem callbackItem = this.mSelectedItem;
        final ResultHandler callbackCallback = this.mOwner;

        boolean callbackCallbackNotNull5 = false;

        callbackCallbackNotNull5 = (callbackCallback) != (null);
        // With no callback a click does nothing, and the root view is also hidden in
        // executeBindings.
        if (callbackCallbackNotNull5) {
            callbackCallback.setResult(callbackItem);
        }
    }

    
    private final CardView cardView;
private long mDirtyFlags = -1L;
    private final AppCompatTextView totalAmountView;
private final AppCompatTextView totalQtyView;
    private final View.OnClickListener mClickListener;

    public PromoterProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PromoterProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (RelativeLayout) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            );
        // Clearing the tags left by layout mapping stops these views from being matched again as
        // binding roots.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.totalAmountView = (AppCompatTextView) bindings[10];
        this.totalAmountView.setTag(null);
        this.totalQtyView = (AppCompatTextView) bindings[9];
        this.totalQtyView.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one bit forces
                // every view to be rebound.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            // Slot 0 is the observable BillItem registered in setItem.
            case 0 :
                return onChangeItem((BillItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BillItem Item, int fieldId) {
        // Field id 0 means the whole item changed, so it sets the same bit as setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable BillItem Item) {
        // Registering before storing makes later field changes on this item reach onChangeItem. A
        // null item drops the registration.
        updateRegistration(0, Item);
        this.mSelectedItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setResultListener(@Nullable com.ixvilio.core.ResultHandler Callback) {
        this.mOwner = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable ProductVisibility StockRecord) {
        this.mCategory = StockRecord;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String type = mType;
        ResultHandler callback = mOwner;
        ProductVisibility stockRecord = mCategory;
        BillItem item = mSelectedItem;

        boolean typeEqualsClosingStock;
        if ((0x7e3L & dirtyFlags) != 0L) {
            // Comparing from the literal keeps a null type safe; null counts as not closing stock.
            typeEqualsClosingStock = "Closing Stock".equals(type);
            if ((dirtyFlags & 0x703L) != 0L) {
                if (typeEqualsClosingStock) {
                    // 0x4000 picks the closing stock amount for the total and 0x2000 picks the
                    // item's total cost.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x4e3L) != 0L) {
                if (typeEqualsClosingStock) {
                    // 0x40000 picks the closing stock quantity for Total Qty and 0x20000 picks the
                    // item quantity.
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            typeEqualsClosingStock = false;
        }

        boolean callbackNotNull;
        // The callback is only checked when it or a full refresh is dirty; only then is rootView
        // visibility applied.
        if ((dirtyFlags & 0x404L) != 0L && callback != null) {
            callbackNotNull = true;
        } else {
            callbackNotNull = false;
        }

        // which product attributes the stock record asks to show
        long recordFlags = dirtyFlags & 0x409L;
        boolean showSubCategory;
        boolean showVariant;
        boolean showCategory;
        boolean showSkuSize;
        boolean showBrand;
        boolean showModelNumber;
        boolean showUom;
        boolean showSkuName;
        boolean showSkuCode;
        if (recordFlags != 0L) {
            // These five flags are read only when the stock record or a full refresh is dirty. The
            // visibility calls that use them run under the same mask, so their default false is
            // never applied.
            // The flags read are the ones the PRODUCT_VIEW configuration (and its default) sets.
            if ((dirtyFlags & 0x408L) != 0L && stockRecord != null) {
                showSkuCode = stockRecord.isSkuCode();
                showBrand = stockRecord.isBrand();
                showModelNumber = stockRecord.isModelNumber();
                showUom = stockRecord.isDisplayUom();
                showSkuName = stockRecord.isSkuName();
            } else {
                showSkuCode = false;
                showBrand = false;
                showModelNumber = false;
                showUom = false;
                showSkuName = false;
            }
            if (stockRecord != null) {
                showSubCategory = stockRecord.isSubCategory();
                showVariant = stockRecord.isVariant();
                showCategory = stockRecord.isCategory();
                showSkuSize = stockRecord.isSkuSize();
            } else {
                showSkuSize = false;
                showSubCategory = false;
                showVariant = false;
                showCategory = false;
            }
            if (recordFlags != 0L) {
                if (showSubCategory) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x409L) != 0L) {
                if (showVariant) {
                    // The variant bits choose between the SKU code with variant and the bare code,
                    // and between the name with variant and the bare name.
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x100000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x409L) != 0L) {
                if (showCategory) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0L) {
                dirtyFlags |= showCategory ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x409L) != 0L) {
                if (showSkuSize) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            showSkuSize = false;
            showSkuCode = false;
            showSubCategory = false;
            showVariant = false;
            showCategory = false;
            showBrand = false;
            showModelNumber = false;
            showUom = false;
            showSkuName = false;
        }

        double totalCost = 0.0;
        Object unit;
        boolean unitIsNull;
        Product product;
        double quantity;
        boolean hasQuantity;
        boolean hasMultipleBatches;
        String productName;
        String uom;
        String modelNumber;
        String brand;
        String mrpText;
        if ((dirtyFlags & 0x4fbL) != 0L) {
            // Unit is re-read only when the item, type, unit field or quantity fields changed.
            long unitFlags = dirtyFlags & 0x4e3L;
            if (unitFlags != 0L) {
                if (item != null) {
                    unit = item.getUnit();
                } else {
                    unit = null;
                }
                unitIsNull = unit == null;
                if (unitFlags != 0L) {
                    dirtyFlags |= unitIsNull ? 17179869184L : 8589934592L;
                }
            } else {
                unit = null;
                unitIsNull = false;
            }
            if ((dirtyFlags & 0x409L) != 0L) {
                if (item != null) {
                    product = item.getProduct();
                } else {
                    product = null;
                }
                productName = product != null ? product.getProductName() : null;
                if ((dirtyFlags & 0x401L) != 0L && product != null) {
                    uom = product.getUom();
                    modelNumber = product.getModelNumber();
                    brand = product.getBrand();
                } else {
                    uom = null;
                    modelNumber = null;
                    brand = null;
                }
            } else {
                product = null;
                productName = null;
                uom = null;
                modelNumber = null;
                brand = null;
            }
            if ((dirtyFlags & 0x461L) != 0L) {
                List<StockBatch> stockBatches;
                if (item != null) {
                    stockBatches = item.getStockBatches();
                    quantity = item.getQuantity();
                } else {
                    stockBatches = null;
                    quantity = 0.0;
                }
                int batchCount = stockBatches != null ? stockBatches.size() : 0;
                // A zero or negative quantity counts as no quantity.
                hasQuantity = quantity > 0.0;
                if ((dirtyFlags & 0x1000461L) != 0L) {
                    // 0x80000 is set only when quantity is not positive, so the closing stock
                    // quantity check below runs only then.
                    dirtyFlags |= hasQuantity ? 1048576L : 524288L;
                }
                // One batch or none hides the Total Qty line.
                hasMultipleBatches = batchCount > 1;
                if ((dirtyFlags & 0x461L) != 0L) {
                    dirtyFlags |= hasMultipleBatches ? 16777216L : 8388608L;
                }
            } else {
                quantity = 0.0;
                hasMultipleBatches = false;
                hasQuantity = false;
            }
            if ((dirtyFlags & 0x411L) != 0L) {
                // Example: an MRP of 12.5 shows as "MRP    :   12.5".
                mrpText = "MRP    :   " + DecimalUtils.roundToTwoDecimals(item != null ? item.getMrp() : 0.0);
            } else {
                mrpText = null;
            }
        } else {
            brand = null;
            mrpText = null;
            productName = null;
            uom = null;
            modelNumber = null;
            unit = null;
            product = null;
            quantity = 0.0;
            hasMultipleBatches = false;
            hasQuantity = false;
            unitIsNull = false;
        }

        boolean showCategoryLine;
        if ((dirtyFlags & 0x408L) != 0L) {
            // The category line shows when either the category or the sub-category is enabled.
            showCategoryLine = showCategory ? true : showSubCategory;
        } else {
            showCategoryLine = false;
        }
        // A null unit becomes "", so Total Qty gets no unit suffix.
        Object unitText = (dirtyFlags & 0x4e3L) != 0L ? unitIsNull ? "" : unit : null;

        String sizeText;
        boolean hasSize;
        String skuCode;
        String variantSuffix;
        String skuCodeWithVariant;
        String categoryText;
        String subCategory;
        double roundedQuantity;
        double roundedClosingStockAmount;
        boolean hasClosingStockQty;
        double roundedClosingStockQty;
        boolean totalAmountVisible;
        if ((dirtyFlags & 0x11c0f7000L) != 0L) {
            if ((dirtyFlags & 0x11c011000L) != 0L) {
                if (item != null) {
                    product = item.getProduct();
                }
                String skuCodePrefix;
                if ((dirtyFlags & 0x18000000L) != 0L) {
                    if (product != null) {
                        skuCode = product.getSkuCode();
                    } else {
                        skuCode = null;
                    }
                    // The trailing space separates the code from the variant. Code "A12" with
                    // variant "Red" gives "A12 Red".
                    skuCodePrefix = (dirtyFlags & 0x10000000L) != 0L ? skuCode + " " : null;
                } else {
                    skuCodePrefix = null;
                    skuCode = null;
                }
                long sizeFlags = dirtyFlags & 0x4000000L;
                if (sizeFlags != 0L) {
                    if (product != null) {
                        sizeText = product.getSize();
                    } else {
                        sizeText = null;
                    }
                    boolean empty = TextUtils.isEmpty(sizeText);
                    // Starts visible; cleared below only when the item has no positive quantity
                    // and no closing stock quantity.
                    totalAmountVisible = true;
                    hasSize = !empty;
                    if (sizeFlags != 0L) {
                        dirtyFlags |= hasSize ? 4194304L : 2097152L;
                    }
                } else {
                    totalAmountVisible = true;
                    sizeText = null;
                    hasSize = false;
                }
                if ((dirtyFlags & 0x110000000L) != 0L) {
                    String variant;
                    if (product != null) {
                        variant = product.getVariant();
                    } else {
                        variant = null;
                    }
                    if ((dirtyFlags & 0x100000000L) != 0L) {
                        variantSuffix = " " + variant;
                    } else {
                        variantSuffix = null;
                    }
                    skuCodeWithVariant = (dirtyFlags & 0x10000000L) != 0L ? skuCodePrefix + variant : null;
                } else {
                    skuCodeWithVariant = null;
                    variantSuffix = null;
                }
                // The category keeps a trailing space before the sub-category. "Food" and "Snacks"
                // give "Food Snacks", and category alone gives "Food ".
                categoryText = (dirtyFlags & 0x10000L) != 0L ? (product != null ? product.getCategory() : null) + " " : null;
                subCategory = (dirtyFlags & 0x1000L) != 0L && product != null ? product.getSubCategory() : null;
            } else {
                totalAmountVisible = true;
                skuCodeWithVariant = null;
                categoryText = null;
                variantSuffix = null;
                subCategory = null;
                sizeText = null;
                skuCode = null;
                hasSize = false;
            }
            roundedQuantity = (dirtyFlags & 0x20000L) != 0L ? DecimalUtils.roundToTwoDecimals(item != null ? item.getQuantity() : quantity) : 0.0;
            roundedClosingStockAmount = (dirtyFlags & 0x4000L) != 0L ? DecimalUtils.roundToTwoDecimals(item != null ? item.getClosingStockAmount() : 0.0) : 0.0;
            if ((dirtyFlags & 0xc0000L) != 0L) {
                double closingStockQty;
                if (item != null) {
                    closingStockQty = item.getClosingStockQty();
                } else {
                    closingStockQty = 0.0;
                }
                roundedClosingStockQty = (dirtyFlags & 0x40000L) != 0L ? DecimalUtils.roundToTwoDecimals(closingStockQty) : 0.0;
                // A closing stock quantity above -1.0 counts as present, so zero still shows the
                // total.
                if ((dirtyFlags & 0x80000L) != 0L && closingStockQty > -1.0) {
                    hasClosingStockQty = true;
                } else {
                    hasClosingStockQty = false;
                }
            } else {
                roundedClosingStockQty = 0.0;
                hasClosingStockQty = false;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (item != null) {
                    totalCost = item.getTotalCost();
                }
                totalCost = DecimalUtils.roundToTwoDecimals(totalCost);
            }
        } else {
            totalAmountVisible = true;
            skuCodeWithVariant = null;
            categoryText = null;
            variantSuffix = null;
            subCategory = null;
            sizeText = null;
            skuCode = null;
            roundedQuantity = 0.0;
            roundedClosingStockAmount = 0.0;
            roundedClosingStockQty = 0.0;
            hasClosingStockQty = false;
            hasSize = false;
        }

        long productFlags = dirtyFlags & 0x409L;
        String productNameWithVariant;
        String skuCodeText;
        String categoryLine;
        if (productFlags != 0L) {
            // Without the variant flag the SKU code and product name are shown bare.
            skuCodeText = !showVariant ? skuCode : skuCodeWithVariant;
            String variantText = !showVariant ? "" : variantSuffix;
            categoryLine = (!showCategory ? "" : categoryText) + (!showSubCategory ? "" : subCategory);
            productNameWithVariant = productName + variantText;
        } else {
            skuCodeText = null;
            categoryLine = null;
            productNameWithVariant = null;
        }

        boolean totalChanged = (dirtyFlags & 0x703L) != 0L;
        String totalText;
        if (totalChanged) {
            // Example: closing stock type with amount 250.0 shows "     Total : " followed by
            // 250.0 as formatted by FormatUtils.formatAmount.
            totalText = "     Total : " + FormatUtils.formatAmount(typeEqualsClosingStock ? roundedClosingStockAmount : totalCost);
        } else {
            totalText = null;
        }

        boolean totalQtyChanged = (dirtyFlags & 0x4e3L) != 0L;
        String totalQtyText;
        if (totalQtyChanged) {
            // Example: quantity 3.5 with unit "kg" gives "Total Qty : 3.5kg", with no space before
            // the unit.
            double totalQty = typeEqualsClosingStock ? roundedClosingStockQty : roundedQuantity;
            String totalQtyPrefix = "Total Qty : " + totalQty;
            totalQtyText = totalQtyPrefix + unitText;
        } else {
            totalQtyText = null;
        }

        boolean totalQtyVisible;
        if ((dirtyFlags & 0x1000461L) != 0L) {
            if (!hasQuantity) {
                totalAmountVisible = hasClosingStockQty;
            }
            if ((dirtyFlags & 0x461L) != 0L) {
                // Total Qty shows only when the card has more than one batch and the total amount
                // is itself visible.
                totalQtyVisible = hasMultipleBatches ? totalAmountVisible : false;
            } else {
                totalQtyVisible = false;
            }
        } else {
            totalAmountVisible = false;
            totalQtyVisible = false;
        }

        // The separating space is added even when size is empty, so the name then ends in a space.
        String sizeSuffix = (dirtyFlags & 0x4000000L) != 0L ? " " + (!hasSize ? "" : sizeText) : null;
        // Example: name "Shirt", variant "Red", size "L" with variant and size enabled gives
        // "Shirt Red L".
        String skuNameText = productFlags != 0L ? productNameWithVariant + (!showSkuSize ? "" : sizeSuffix) : null;

        if ((dirtyFlags & 0x401L) != 0L) {
            TextViewBindingAdapter.setText(titleText, brand);
            TextViewBindingAdapter.setText(valueText, modelNumber);
            TextViewBindingAdapter.setText(dateText, uom);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            EditTextBindings.setVisible(titleText, showBrand);
            EditTextBindings.setVisible(subtitleText, showCategoryLine);
            EditTextBindings.setVisible(labelText, showSkuCode);
            EditTextBindings.setVisible(valueText, showModelNumber);
            EditTextBindings.setVisible(dateText, showUom);
            EditTextBindings.setVisible(statusText, showSkuName);
        }
        if (productFlags != 0L) {
            TextViewBindingAdapter.setText(subtitleText, categoryLine);
            TextViewBindingAdapter.setText(labelText, skuCodeText);
            TextViewBindingAdapter.setText(statusText, skuNameText);
        }
        if (totalChanged) {
            TextViewBindingAdapter.setText(totalAmountView, totalText);
        }
        if ((dirtyFlags & 0x461L) != 0L) {
            // Visibility of both totals is recomputed only when quantity, batch or closing stock
            // inputs changed.
            EditTextBindings.setVisible(totalAmountView, totalAmountVisible);
            EditTextBindings.setVisible(totalQtyView, totalQtyVisible);
        }
        if (totalQtyChanged) {
            TextViewBindingAdapter.setText(totalQtyView, totalQtyText);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            TextViewBindingAdapter.setText(amountText, mrpText);
        }
        if ((0x400L & dirtyFlags) != 0L) {
            this.rootView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            // Hides the whole card row when no callback is set.
            EditTextBindings.setVisible(rootView, callbackNotNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (321 == variableId) {
            setType((java.lang.String) variable);
        } else if (134 == variableId) {
            setItem((BillItem) variable);
        } else if (170 == variableId) {
            setResultListener((com.ixvilio.core.ResultHandler) variable);
        } else if (202 == variableId) {
            setConfig((ProductVisibility) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
