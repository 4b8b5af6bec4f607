/*
 * Binds a stock-batch row: the batch number and dates, the stock rounded to two decimals with its
 * unit, a check icon tied to whether a ResultHandler is set, and a root click that hands the batch
 * to that handler. setMaster registers the StockBatch as observed field 0, so its property changes
 * arrive in onChangeTrip, which sets a bit for each property. executeBindings then recomputes only
 * the texts those bits touch. setSettings affects only the icon and what a click does.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;

public class UnitItemBinding extends MasterDetailBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final View.OnClickListener mClickCallback;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Bit 1 means a new or fully changed master, 2 new settings, 4 and 8 two observed batch
     * properties, and 16 invalidateAll; 32 and 64 exist only inside executeBindings and choose the
     * amount text.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four ids fill slots 6 to 9, which the constructor passes to the parent as
        // Guidelines.
        sViewsWithIds.put(2131297076, 6);
        sViewsWithIds.put(2131297716, 7);
        sViewsWithIds.put(2131297977, 8);
        sViewsWithIds.put(2131297092, 9);
    }

    public UnitItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root,
                mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private UnitItemBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (Guideline) bindings[6]
                , (Guideline) bindings[9]
                , (Guideline) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (Guideline) bindings[8]);
        this.batchDateView.setTag(null);
        this.batchNumberView.setTag(null);
        this.expireDateView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.amountView.setTag(null);
        this.checkedIconView.setTag(null);
        setRootTag(root);
        // Wraps this binding as the click callback with id 1; onItemClick ignores the id.
        this.mClickCallback = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTrip((StockBatch) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 marks the whole batch dirty, while 322 and 286 each set their own bit so that only
     * the amount text is redone; any other field returns false.
     */
    private boolean onChangeTrip(StockBatch account, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 322) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 286) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StockBatch master = this.master;
        ResultHandler settings = this.settings;

        String batchDateViewText = null;
        boolean settingsNotNull = false;
        Unit unit = null;
        String unitName = null;
        boolean unitNameDefined = false;
        String batchNumberViewText = null;
        String expireDateViewText = null;

        // Mask 29 is every bit but 2, mask 17 is bits 1 and 16, and mask 18 is bits 2 and 16. A
        // change to property 322 gives flags 4, which passes 29, so the unit and amount are
        // recomputed, but fails 17, so the batch number and dates stay as they were.
        if ((dirtyFlags & 29L) != 0L) {

            if (master != null) {
                unit = master.getUnit();
            }

            if (unit != null) {
                unitName = unit.getName();
            }

            // A Unit whose name is null is treated like a missing unit, and the amount shows the
            // stock text alone.
            unitNameDefined = unitName != null;

            // flag 64 requests the amount text with the unit, flag 32 without it
            if ((dirtyFlags & 29L) != 0L) {
                if (unitNameDefined) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((dirtyFlags & 17L) != 0L && master != null) {
                batchDateViewText = master.getBatchDateText();
                batchNumberViewText = master.getBatchNumber();
                expireDateViewText = master.getExpireDateText();
            }
        }

        if ((dirtyFlags & 18L) != 0L) {
            settingsNotNull = settings != null;
        }

        String stockText = null;
        String stockWithUnitText = null;
        // Bit 32 or 64 is set exactly when mask 29 matched above, so the stock text is built only
        // when the amount is about to be written.
        if ((dirtyFlags & 96L) != 0L) {
            // A null master reads as stock 0.0; the rounded value is followed by a space so that a
            // unit can come after it.
            stockText = DecimalUtils.roundToTwoDecimals(master != null ? master.getStock() : 0.0) + " ";

            if ((dirtyFlags & 64L) != 0L) {
                stockWithUnitText = stockText + unit;
            }

        }

        String amountViewText = null;
        if ((dirtyFlags & 29L) != 0L) {
            amountViewText = unitNameDefined ? stockWithUnitText : stockText;
        }

        if ((dirtyFlags & 17L) != 0L) {
            TextViewBindingAdapter.setText(this.batchDateView, batchDateViewText);
            TextViewBindingAdapter.setText(this.batchNumberView, batchNumberViewText);
            TextViewBindingAdapter.setText(this.expireDateView, expireDateViewText);
        }

        if ((dirtyFlags & 16L) != 0L) {
            this.mRoot.setOnClickListener(this.mClickCallback);
        }

        if ((dirtyFlags & 29L) != 0L) {
            TextViewBindingAdapter.setText(this.amountView, amountViewText);
        }

        if ((dirtyFlags & 18L) != 0L) {
            // Only settings and a full invalidation reach this, so the icon follows whether a
            // ResultHandler is set, not the batch itself.
            EditTextBindings.setVisible(this.checkedIconView, settingsNotNull);
        }

    }

    @Override
    public final void onItemClick(int dispatchId, View item) {
        StockBatch master = this.master;
        ResultHandler settings = this.settings;
        boolean varIsNull = settings != null;
        if (varIsNull) {
            // Hands over the current master, which is null if none was set.
            settings.setResult(master);
        }
    }

    @Override
    public void setMaster(StockBatch stockBatch) {
        // Registering before the field is stored ties observer slot 0 to the new batch and drops
        // the old one, so earlier batches no longer dirty this row.
        updateRegistration(0, stockBatch);
        master = stockBatch;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 131 here and 170 below are the ids setVariable accepts for master and settings.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSettings(ResultHandler resultHandler) {
        settings = resultHandler;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (131 == variableId) {
            setMaster((StockBatch) variable);
        } else if (170 == variableId) {
            setSettings((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
