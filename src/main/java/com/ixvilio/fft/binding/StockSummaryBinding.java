/*
 * Binds one bill item row for a stock summary. Three variables feed a single dirty bit mask: an
 * item model, a type name and an enabled flag. Each change only marks bits and requests a rebind.
 * executeBindings then takes and clears the mask under the object lock and reads from the model
 * only the values whose bits are set. It writes discounts, SKU name, rate, quantity, a stock
 * figure and a total into the row's text views. The enabled flag picks return quantity or stock
 * balance, and a type name of "Closing Stock" picks closing stock amount over total cost.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.model.BillItem;

public class StockSummaryBinding extends ItemTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout root;
    /**
     * Pending-work bits: 0x1 is model replaced, 0x2 is enabled, 0x4 is type, 0x8 to 0x200 are
     * single model properties and 0x400 is full rebind. executeBindings also ORs local choice bits
     * into its own copy: 0x800 or 0x1000 for enabled false or true, and 0x2000 or 0x4000 for not
     * closing or closing stock. Starting at -1 marks every bit pending until invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with no binding expression are keyed by id. mapBindings places them at slots 8 to
        // 11, after the root and bound text views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_right_guildeline, 8);
        sViewsWithIds.put(R.id.total_right_guildeline, 9);
        sViewsWithIds.put(R.id.total_left_guideline, 10);
        sViewsWithIds.put(R.id.items_left_guildeline, 11);
    }

    public StockSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the root, seven bound text views and four guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StockSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot, index 0, in which setTypeModel registers the
        // model.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[5], (Guideline)bindings[8], (Guideline)bindings[11], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[4], (Guideline)bindings[9], (AppCompatTextView)bindings[2], (Guideline)bindings[10], (AppCompatTextView)bindings[7]);
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.codeView.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        this.valueView.setTag((Object)null);
        this.dateView.setTag((Object)null);
        this.amountView.setTag((Object)null);
        this.noteView.setTag((Object)null);
        this.totalView.setTag((Object)null);
        // invalidateAll sets the full-rebind bit, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Only slot 0 is ever registered, so changes reported for any other index are ignored.
        return index != 0 ? false : this.onChangeModel((BillItem)object, fieldId);
    }

    /**
     * Maps a model property id to its dirty bit and returns true to ask for a rebind. Ids without
     * a bit return false and the change is dropped. Id 0 sets 0x1, the same bit as replacing the
     * whole model, so every model-derived view refreshes.
     */
    private boolean onChangeModel(BillItem model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 235) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 286) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 259) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 214) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else if (fieldId == 1) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        } else if (fieldId == 292) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        } else if (fieldId == 312) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x400 is part of every mask in executeBindings, so all
            // views are rewritten and any partial bits would be redundant.
            mDirtyFlags = 0x400;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter running mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean enabledValue = this.enabled;
        BillItem model = this.typeModel;
        String typeName = this.typeName;
        // 0x41B covers enabled, model, full rebind and the 0x8 and 0x10 properties, which decide
        // whether the stock column needs the enabled flag resolved.
        long variables = dirty & 0x41BL;
        boolean previous = false;
        boolean unitDiscountVisible = false;
        boolean pctDiscountVisible = false;
        String unitDiscountText = null;
        String pctdiscountText = null;
        String skuName = null;
        double rate = 0.0D;
        double qtyNumber = 0.0D;
        double rtnQty = 0.0D;
        double value;

        if (variables != 0L) {
            // safeUnbox turns a null enabled into false, which selects stock balance. The choice
            // is recorded as 0x1000 or 0x800, so later steps read only the model value that will
            // be shown.
            previous = safeUnbox(enabledValue);
            if (variables != 0L) {
                if (previous) {
                    dirty |= 4096L;
                } else {
                    dirty |= 2048L;
                }
            }
        }

        boolean isClosingStock = false;
        // 0x401 fires on model replacement or full rebind. A unit discount of 2.5 gives text "2.5"
        // and a visible view, while 0 hides it.
        if ((dirty & 1025L) != 0L) {
            double unitDiscount = 0.0D;
            Product product = null;
            if (model != null) {
                unitDiscount = model.getUnitDiscount();
                product = model.getProduct();
            }

            unitDiscountVisible = unitDiscount > 0.0D;
            unitDiscountText = String.valueOf(unitDiscount);
            if (product != null) {
                skuName = product.getSkuName();
            }
        }

        // The percent discount also refreshes on 0x80. A null model yields 0.0, which hides the
        // view.
        if ((dirty & 1153L) != 0L) {
            value = 0.0D;
            if (model != null) {
                value = model.getDiscountPercent();
            }

            pctDiscountVisible = value > 0.0D;
            pctdiscountText = String.valueOf(value);
        }

        if ((dirty & 1057L) != 0L) {
            value = 0.0D;
            if (model != null) {
                value = model.getRate();
            }

            // Rate is rounded to two decimals before display, while quantity below is passed on as
            // read.
            rate = DecimalUtils.roundToTwoDecimals(value);
        }

        if ((dirty & 1089L) != 0L && model != null) {
            qtyNumber = model.getQuantity();
        }

        // Mask 0x705 adds the type and the 0x100 and 0x200 properties. A case-sensitive match
        // selects the closing stock path, recorded as 0x4000; a null or different name gives
        // 0x2000 and total cost.
        if ((dirty & 1797L) != 0L) {
            isClosingStock = "Closing Stock".equals(typeName);
            if ((dirty & 1797L) != 0L) {
                if (isClosingStock) {
                    dirty |= 16384L;
                } else {
                    dirty |= 8192L;
                }
            }
        }

        double closingStock = 0.0D;
        double closetotalValue = 0.0D;
        String tcost = null;
        String totalValue = null;
        // Entered only when a local choice bit was set above. Each branch reads only the model
        // value for the side that was chosen.
        if ((dirty & 30720L) != 0L) {
            if ((dirty & 4096L) != 0L && model != null) {
                rtnQty = model.getReturnQuantity();
            }

            if ((dirty & 2048L) != 0L && model != null) {
                closingStock = model.getStockBalance();
            }

            if ((dirty & 16384L) != 0L) {
                closetotalValue = 0.0D;
                if (model != null) {
                    closetotalValue = model.getClosingStockAmount();
                }

                totalValue = String.valueOf(DecimalUtils.roundToTwoDecimals(closetotalValue));
            }

            if ((dirty & 8192L) != 0L) {
                value = 0.0D;
                if (model != null) {
                    value = model.getTotalCost();
                }

                tcost = String.valueOf(DecimalUtils.roundToTwoDecimals(value));
            }
        }

        // Shows the return quantity when enabled, otherwise the stock balance.
        double previousStock = 0.0D;
        // Example: setEnabled(true) alone leaves dirty at 0x2. The check above adds 0x1000, rtnQty
        // is read, and this mask passes, so noteView shows the return quantity. Every other mask
        // is zero, so no other view is touched.
        variables = dirty & 1051L;
        if (variables != 0L) {
            previousStock = previous ? rtnQty : closingStock;
        }

        // When this mask is clear, totalValue is nulled but never written, because the setText for
        // totalView below is guarded by the same mask.
        variables = dirty & 1797L;
        if (variables != 0L) {
            if (!isClosingStock) {
                totalValue = tcost;
            }
        } else {
            totalValue = null;
        }

        // Each view write below uses the same mask as its value computation, so a view is only set
        // in a pass that computed its value. codeView shows the percent discount, and nameView
        // shows the unit discount.
        if ((dirty & 1153L) != 0L) {
            TextViewBindingAdapter.setText(this.codeView, pctdiscountText);
            EditTextBindings.setVisible(this.codeView, pctDiscountVisible);
        }

        if ((dirty & 1025L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, unitDiscountText);
            EditTextBindings.setVisible(this.nameView, unitDiscountVisible);
            // dateView receives the product's SKU name, or null when the model or product is null.
            TextViewBindingAdapter.setText(this.dateView, skuName);
        }

        if ((dirty & 1057L) != 0L) {
            DecimalTextBindings.setDoubleTextView(this.valueView, rate);
        }

        if ((dirty & 1089L) != 0L) {
            DecimalTextBindings.setDoubleTextView(this.amountView, qtyNumber);
        }

        if ((dirty & 1051L) != 0L) {
            // Uses the AllowZero variant with true, unlike the rate and quantity views.
            DecimalTextBindings.setDoubleTextViewAllowZero(this.noteView, previousStock, true);
        }

        if ((dirty & 1797L) != 0L) {
            TextViewBindingAdapter.setText(this.totalView, totalValue);
        }

    }

    @Override
    public void setType(@Nullable String typeName) {
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new name.
        this.typeName = typeName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    public void setTypeModel(@Nullable BillItem typeModel) {
        // Moves the slot 0 observer to the new model, so its later property changes reach
        // onChangeModel.
        updateRegistration(0, typeModel);
        this.typeModel = typeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // These ids match those each setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast, and unknown ids return false.
        if (321 == variableId) {
            setType((String) variable);
        } else if (134 == variableId) {
            setTypeModel((BillItem) variable);
        } else if (88 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
