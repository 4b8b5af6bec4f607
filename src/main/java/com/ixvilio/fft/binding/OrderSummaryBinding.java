/*
 * Fills a product card: the brand, model, SKU and category texts and their visibility come from
 * the ProductSummary's product and the ProductVisibility flags, and the batch count decides the
 * items list and price text. Setters mark dirty bits and request a rebind. executeBindings takes
 * those bits, adds a derived bit for each visibility choice, and builds only the text pieces that
 * a shown field needs. The action button sends clicks through a ViewClickListener to onItemClick,
 * which reads the callback and report when the click happens.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductVisibility;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.ProductSummary;

import java.util.List;

/**
 * Binds a product row from a ProductSummary and a ProductVisibility that decides which product
 * fields are shown. Clicking the action button hands the entry's product to the callback.
 */
public class OrderSummaryBinding extends ReportFragmentBinding implements ViewClickListener.ClickCallback {


    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, for views that carry no binding
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final AppCompatTextView priceText;
    private final CardView cardContainer;
    /**
     * Created once in the constructor and attached to the action button only on a full rebind,
     * because it never changes.
     */
    private final View.OnClickListener clickListener;
    // bit 0: store, bit 1: report, bit 2: callback, bit 3: loading, bit 4: invalidate all
    private long dirtyFlags = -1L;

    static {
        // These fill slots 11 to 13 of the 14-slot bindings array; the rest come from layout tags.
        sViewsWithIds.put(2131297258, 11);
        sViewsWithIds.put(2131297500, 12);
        sViewsWithIds.put(2131297177, 13);
    }

    /**
     * mapBindings collects the root's views into a 14-element array that the private constructor
     * casts by index.
     */
    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs bit 4, and every mask in executeBindings includes 0x10, so the next
     * pass rebuilds all views and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * No fields are observed (the superclass gets a count of 0), so no field change ever asks for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The click index is ignored; the callback gets the report's product only when both callback
     * and report are non-null, and otherwise the click does nothing.
     */
    @Override
    public final void onItemClick(int index, View view) {
        ProductSummary report = this.report;
        ResultHandler callback = this.callback;
        if ((callback != null ? (true) : (false))) {
            if ((report == null ? (false) : (true))) {
                callback.setResult(report.getProduct());
            }
        }
    }

    /**
     * Bit 3 reruns only the action button's enabled state; loading arrives as a primitive, so
     * setVariable unboxes it and a null value throws.
     */
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * The callback is read at click time, so its dirty bit changes no view during binding.
     */
    @Override
    public void setCallback(ResultHandler callback) {
        this.callback = callback;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared in one locked step, so a setter called during binding sets
     * fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductVisibility store = this.store;
        ProductSummary report = this.report;
        boolean loading = this.loading;
        boolean showCategory;
        boolean showSubCategory;
        boolean showVariant;
        boolean showSkuSize;
        Product product;
        String mrpValue;
        String skuName;
        boolean showModelName;
        boolean showBrand;
        boolean hasBatches;
        boolean showPriceText;
        String skuCode;
        String modelNumber;
        String priceLabel;
        String brand;
        boolean showSkuName;
        boolean showSkuCode;
        boolean showModelNumber;
        // Runs when the store or report changed; a null store hides every optional field.
        if ((dirtyFlags & 0x13L) != 0L) {
            if (store != null) {
                showCategory = store.isCategory();
                showSubCategory = store.isSubCategory();
                showVariant = store.isVariant();
                showSkuSize = store.isSkuSize();
            } else {
                showCategory = false;
                showSubCategory = false;
                showVariant = false;
                showSkuSize = false;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                // Bits 0x100/0x80 and later 0x4000/0x2000 record showCategory, 0x1000/0x800
                // showSubCategory, 0x40|0x40000 or 0x20|0x20000 showVariant, and 0x10000/0x8000
                // showSkuSize; the text-building steps test these.
                dirtyFlags |= showCategory ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                if (showCategory) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                if (showSubCategory) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                if (showVariant) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                if (showSkuSize) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The product is taken from the report here and fetched again below, because this
            // branch may be skipped.
            if (report != null) {
                product = report.getProduct();
            } else {
                product = null;
            }
            // With an MRP of 120.5 this gives "MRP    :   120.5"; a null product gives "MRP    :
            // 0.0".
            long reportDirty = dirtyFlags & 0x12L;
            if (reportDirty != 0L) {
                double mrp;
                if (product != null) {
                    skuCode = product.getSkuCode();
                    modelNumber = product.getModelNumber();
                    brand = product.getBrand();
                    mrp = product.getMrp();
                } else {
                    skuCode = null;
                    modelNumber = null;
                    brand = null;
                    mrp = 0.0;
                }
                mrpValue = "MRP    :   " + mrp;
            } else {
                mrpValue = null;
                skuCode = null;
                modelNumber = null;
                brand = null;
            }
            skuName = product != null ? product.getSkuName() : null;
            // The show flags are read only when the store changed, since they are applied only
            // under the same mask.
            if ((dirtyFlags & 0x11L) != 0L && store != null) {
                showModelNumber = store.isModelNumber();
                showModelName = store.isModelName();
                showSkuCode = store.isSkuCode();
                showSkuName = store.isSkuName();
                showBrand = store.isBrand();
            } else {
                showBrand = false;
                showModelNumber = false;
                showModelName = false;
                showSkuCode = false;
                showSkuName = false;
            }
            if (reportDirty != 0L) {
                List<StockBatch> batches;
                if (report != null) {
                    priceLabel = report.getPriceText();
                    batches = report.getBatches();
                } else {
                    priceLabel = null;
                    batches = null;
                }
                int size;
                if (batches != null) {
                    size = batches.size();
                } else {
                    size = 0;
                }
                // The items list shows when there is at least one batch, and the price text shows
                // unless there is exactly one; with 0 batches the price text is shown.
                hasBatches = size > 0;
                showPriceText = size != 1;
            } else {
                priceLabel = null;
                showPriceText = false;
                hasBatches = false;
            }
        } else {
            mrpValue = null;
            skuName = null;
            product = null;
            skuCode = null;
            modelNumber = null;
            priceLabel = null;
            brand = null;
            showBrand = false;
            showPriceText = false;
            hasBatches = false;
            showModelNumber = false;
            showCategory = false;
            showSubCategory = false;
            showModelName = false;
            showSkuCode = false;
            showVariant = false;
            showSkuSize = false;
            showSkuName = false;
        }
        // The category line shows when either the category or the subcategory is enabled.
        boolean showCategoryLine = (dirtyFlags & 0x11L) != 0L ? showCategory ? true : showSubCategory : false;
        String skuSize;
        boolean hasSkuSize;
        String modelName;
        String categoryPrefix;
        String variantSuffix;
        String modelNameWithVariant;
        String subCategory;
        // Runs when any text-piece bit is set; these bits exist only if the store or report
        // section above ran.
        if ((dirtyFlags & 0x75040L) != 0L) {
            if (report != null) {
                product = report.getProduct();
            }
            // The subcategory is read only when it is shown (bit 0x1000).
            if ((dirtyFlags & 0x1000L) != 0L && product != null) {
                subCategory = product.getSubCategory();
            } else {
                subCategory = null;
            }
            String modelNamePrefix;
            // The model name is needed in both variant cases: alone when variants are hidden, with
            // a trailing space when they are shown.
            if ((dirtyFlags & 0x60000L) != 0L) {
                if (product != null) {
                    modelName = product.getModelName();
                } else {
                    modelName = null;
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    modelNamePrefix = modelName + " ";
                } else {
                    modelNamePrefix = null;
                }
            } else {
                modelNamePrefix = null;
                modelName = null;
            }
            long sizeDirty = dirtyFlags & 0x10000L;
            if (sizeDirty != 0L) {
                if (product != null) {
                    skuSize = product.getSkuSize();
                } else {
                    skuSize = null;
                }
                // An empty or null size counts as missing, and 0x400/0x200 record the result.
                hasSkuSize = !TextUtils.isEmpty(skuSize);
                if (sizeDirty != 0L) {
                    dirtyFlags |= hasSkuSize ? 0x400L : 0x200L;
                }
            } else {
                skuSize = null;
                hasSkuSize = false;
            }
            // With category "Dairy" this becomes "Dairy ", ready to be followed by the
            // subcategory.
            if ((dirtyFlags & 0x4000L) != 0L) {
                String category;
                if (product != null) {
                    category = product.getCategory();
                } else {
                    category = null;
                }
                categoryPrefix = category + " ";
            } else {
                categoryPrefix = null;
            }
            // Bit 0x40 builds the variant suffix for the SKU name and 0x40000 joins the model name
            // with the variant.
            if ((dirtyFlags & 0x40040L) != 0L) {
                String variant;
                if (product != null) {
                    variant = product.getVariant();
                } else {
                    variant = null;
                }
                if ((dirtyFlags & 0x40L) != 0L) {
                    variantSuffix = " " + variant;
                } else {
                    variantSuffix = null;
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    modelNameWithVariant = modelNamePrefix + variant;
                } else {
                    modelNameWithVariant = null;
                }
            } else {
                modelNameWithVariant = null;
                variantSuffix = null;
            }
        } else {
            subCategory = null;
            modelNameWithVariant = null;
            variantSuffix = null;
            categoryPrefix = null;
            modelName = null;
            skuSize = null;
            hasSkuSize = false;
        }
        long settingsDirty = dirtyFlags & 0x13L;
        String skuNameWithVariant;
        String categoryLine;
        if (settingsDirty != 0L) {
            // Hidden parts become empty strings rather than null, so the joins below add no text
            // for them.
            if (!showVariant) {
                variantSuffix = "";
            }
            if (!showSubCategory) {
                subCategory = "";
            }
            String categoryPart = !showCategory ? "" : categoryPrefix;
            if (!showVariant) {
                modelNameWithVariant = modelName;
            }
            skuNameWithVariant = skuName + variantSuffix;
            // With category "Dairy" and subcategory "Milk" both shown this is "Dairy Milk"; with
            // only the subcategory shown it is "Milk".
            categoryLine = categoryPart + subCategory;
        } else {
            categoryLine = null;
            modelNameWithVariant = null;
            skuNameWithVariant = null;
        }
        // With size "100g" the suffix is " 100g"; an empty size leaves just " ".
        String sizeSuffix = (dirtyFlags & 0x10000L) != 0L ? " " + (!hasSkuSize ? "" : skuSize) : null;
        // With SKU name "Soap", variant "Lime" and size "100g" all shown, the line is "Soap Lime
        // 100g"; with the variant and size hidden it is just "Soap".
        String skuNameLine = settingsDirty != 0L ? skuNameWithVariant + (!showSkuSize ? "" : sizeSuffix) : null;
        // The enabled state follows loading directly and is reapplied whenever loading changes or
        // on full rebind.
        if ((0x18L & dirtyFlags) != 0L) {
            actionButton.setEnabled(loading);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            actionButton.setOnClickListener(clickListener);
        }
        // Report-driven texts and the batch-driven visibility are set only when the report changed
        // or on full rebind.
        if ((0x12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(brandText, brand);
            EditTextBindings.setVisible(itemsLayout, hasBatches);
            EditTextBindings.setVisible(priceText, showPriceText);
            TextViewBindingAdapter.setText(priceText, priceLabel);
            TextViewBindingAdapter.setText(modelNumberText, modelNumber);
            TextViewBindingAdapter.setText(mrpText, mrpValue);
            TextViewBindingAdapter.setText(skuCodeText, skuCode);
        }
        // Visibility is reapplied only on store changes, because only the store flags decide it.
        if ((dirtyFlags & 0x11L) != 0L) {
            EditTextBindings.setVisible(brandText, showBrand);
            EditTextBindings.setVisible(subtitleText, showCategoryLine);
            EditTextBindings.setVisible(modelNameText, showModelName);
            EditTextBindings.setVisible(modelNumberText, showModelNumber);
            EditTextBindings.setVisible(skuCodeText, showSkuCode);
            EditTextBindings.setVisible(skuNameText, showSkuName);
        }
        // The joined texts depend on both store and report, so they use the combined mask.
        if (settingsDirty != 0L) {
            TextViewBindingAdapter.setText(subtitleText, categoryLine);
            TextViewBindingAdapter.setText(modelNameText, modelNameWithVariant);
            TextViewBindingAdapter.setText(skuNameText, skuNameLine);
        }
    }

    /**
     * Bit 1 reruns the report texts and, through mask 0x13, the joined name and category lines.
     */
    @Override
    public void setReport(ProductSummary report) {
        this.report = report;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    /**
     * Bit 0 reruns visibility and the joined texts, since the show flags decide which pieces are
     * included.
     */
    @Override
    public void setStore(ProductVisibility store) {
        this.store = store;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    /**
     * Passes 0 observed fields and casts each array slot to the view type the superclass expects;
     * the card container and price text are kept here.
     */
    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (RecyclerView) bindings[13], (LinearLayout) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (RelativeLayout) bindings[12], (AppCompatTextView) bindings[1]);
        actionButton.setTag((Object) null);
        brandText.setTag((Object) null);
        subtitleText.setTag((Object) null);
        itemsLayout.setTag((Object) null);
        cardContainer = (CardView) bindings[0];
        cardContainer.setTag((Object) null);
        priceText = (AppCompatTextView) bindings[10];
        priceText.setTag((Object) null);
        modelNameText.setTag((Object) null);
        modelNumberText.setTag((Object) null);
        mrpText.setTag((Object) null);
        skuCodeText.setTag((Object) null);
        skuNameText.setTag((Object) null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass, which has bit 4 set,
        // attaches it to the action button.
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The ids match those sent by notifyPropertyChanged in the setters; any other id returns false
     * and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setLoading((Boolean) variable);
        } else if (170 == variableId) {
            setCallback((ResultHandler) variable);
        } else if (200 == variableId) {
            setReport((ProductSummary) variable);
        } else if (202 == variableId) {
            setStore((ProductVisibility) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
