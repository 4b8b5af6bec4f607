package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.IntTextBindings;

/**
 * Binds one FirmPromoterSummary row. The name column shows either the product SKU name or the firm name,
 * depending on count. The numeric columns come from the item. Dirty bits: 1 is firm fields, 2 is
 * count, 4 is item, 8 is model and 16 is a full rebind. Bits 32 and 64 are set only inside
 * executeBindings, to pick the firm name or the SKU name.
 */
public class FirmPromoterReportListBindingImpl extends FirmPromoterReportListBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 10..19 of the array from mapBindings. Those slots are the
        // guidelines passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297821, 10);
        sViewsWithIds.put(2131297076, 11);
        sViewsWithIds.put(2131297716, 12);
        sViewsWithIds.put(2131297977, 13);
        sViewsWithIds.put(2131297092, 14);
        sViewsWithIds.put(2131297018, 15);
        sViewsWithIds.put(2131297755, 16);
        sViewsWithIds.put(2131297740, 17);
        sViewsWithIds.put(2131296973, 18);
        sViewsWithIds.put(2131296982, 19);
    }

    private final View.OnClickListener mCallback;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAmount1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAmount2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAmount3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAmount4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAchieved;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvCount;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvPercent;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvTarget;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FirmPromoterReportListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks the firm dirty (bit 1). Any other id returns false, so no rebind is
     * scheduled.
     */
    private boolean onChangeFirm(Firm firm, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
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
            // Every mask in executeBindings covers bit 16, so this rebinds every view. It is also
            // the only path that installs the container click listener.
            this.mDirtyFlags = 16;
        }

        this.requestRebind();
    }

    /**
     * Reads model and item at click time, so later setModel or setItem calls take effect without a
     * rebind. A null model ignores the click; a null item is still passed on.
     */
    @Override
    public final void onItemClick(int position, View view) {
        boolean foo;
        ResultHandler resultHandler = this.model;
        if(resultHandler != null) {
            foo = true;
        }
        else {
            foo = false;
        }

        FirmPromoterSummary item = this.item;

        if(foo) {
            resultHandler.setResult(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeFirm(((Firm)object), fieldId);
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ResultHandler model) {
        this.model = model;
        synchronized(this) {
            // No mask in executeBindings includes bit 8. The model is read only on click, so this
            // rebind changes no view.
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable FirmPromoterSummary item) {
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        Firm firm;
        boolean fooFlags;
        String firmName;
        Product product;
        String skuName;
        int stockTarget;
        int stockAchieved;
        int percentTarget;
        int aCount;
        double roundStock;
        double roundValue;
        double skuSales;
        double skuLastSales;
        // Take and clear the flags under the lock. A setter that runs during binding sets its bit
        // again and schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Integer count2 = this.count;
        FirmPromoterSummary item2 = this.item;
        boolean comparison = (mDirtyFlags & 23) != 0;
        String displayName;
        if(comparison) {
            // safeUnbox turns a null count into 0. Only a count of exactly 1 shows the SKU name;
            // null or any other value shows the firm name.
            if(ViewDataBinding.safeUnbox(count2) == 1) {
                fooFlags = true;
            }
            else {
                fooFlags = false;
            }

            if(comparison) {
                if(fooFlags) {
                    mDirtyFlags |= 64;
                }
                else {
                    mDirtyFlags |= 32;
                }
            }
        }
        else {
            fooFlags = false;
        }

        // The numbers depend only on the item (4) or a full rebind (16), so a firm or count change
        // leaves them alone.
        comparison = (mDirtyFlags & 20) != 0;
        if(comparison) {
            int stock = 0;
            int returns = 0;
            int damage = 0;
            double val = 0;
            FirmPromoterSummary sales = null;
            FirmPromoterSummary lastSales = null;
            stockTarget = 0;
            stockAchieved = 0;
            percentTarget = 0;

            // With a null item every numeric column shows 0.
            if(item2 != null) {
                stockAchieved = item2.getAchievedTarget();
                stock = item2.getStock();
                val = item2.getValue();
                stockTarget = item2.getTarget();
                returns = item2.getReturns();
                damage = item2.getDamage();
                sales = item2.getSales();
                lastSales = item2.getLastSales();
                percentTarget = item2.getPercentTarget();
            }

            roundStock = DecimalUtils.roundToTwoDecimals(stock);
            roundValue = DecimalUtils.roundToTwoDecimals(val);

            // For example, 3 returns and 2 damage show 5.
            aCount = returns + damage;

            // A missing sales or last-sales summary shows 0.0 instead of failing.
            double salesValue = sales != null ? sales.getValue() : 0.0;
            double lastSalesValue = lastSales != null ? lastSales.getValue() : 0.0;
            skuSales = DecimalUtils.roundToTwoDecimals(salesValue);
            skuLastSales = DecimalUtils.roundToTwoDecimals(lastSalesValue);
        }
        else {
            roundStock = 0.0;
            roundValue = 0.0;
            skuSales = 0.0;
            skuLastSales = 0.0;
            stockTarget = 0;
            stockAchieved = 0;
            percentTarget = 0;
            aCount = 0;
        }

        if((mDirtyFlags & 96) != 0) {
            if((mDirtyFlags & 32) != 0) {
                if(item2 != null) {
                    firm = item2.getFirm();
                } else {
                    firm = null;
                }

                // The firm is observed only while the firm name is the one shown, so firm changes
                // (bit 1) refresh the name only in that case.
                this.updateRegistration(0, firm);
                if(firm != null) {
                    firmName = firm.getName();
                }
                else {
                    firmName = null;
                }
            }
            else {
                firmName = null;
            }

            if((mDirtyFlags & 64) != 0) {
                if(item2 != null) {
                    product = item2.getProduct();
                }
                else {
                    product = null;
                }

                if(product != null) {
                    skuName = product.getSkuName();
                }
                else {
                    skuName = null;
                }
            }
            else {
                skuName = null;
            }
        }
        else {
            skuName = null;
            firmName = null;
        }

        if((mDirtyFlags & 23) != 0) {
            if(fooFlags) {
                displayName = skuName;
            }
            else {
                displayName = firmName;
            }
        }
        else {
            displayName = null;
        }

        if((mDirtyFlags & 16) != 0L) {
            this.container.setOnClickListener(this.mCallback);
        }

        if((mDirtyFlags & 23) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, displayName);
        }

        if((mDirtyFlags & 0x14) != 0L) {

            IntTextBindings.setIntTextView(this.tvTarget, stockTarget);

            IntTextBindings.setIntTextView(this.tvAchieved, stockAchieved);

            IntTextBindings.setIntTextView(this.tvPercent, percentTarget);

            IntTextBindings.setIntTextView(this.tvCount, aCount);

            DecimalTextBindings.setDoubleTextView(this.tvAmount1, roundStock);
            DecimalTextBindings.setDoubleTextView(this.tvAmount2, roundValue);
            DecimalTextBindings.setDoubleTextView(this.tvAmount3, skuSales);
            DecimalTextBindings.setDoubleTextView(this.tvAmount4, skuLastSales);
        }
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * os holds 20 entries: 0 is the root container, 1..9 are the text views and 10..19 are the
     * guidelines from sViewsWithIds. The 1 passed to super is the count of observed local fields:
     * the firm, in slot 0.
     */
    private FirmPromoterReportListBindingImpl(@NonNull DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 1, ((Guideline)os[18]), ((Guideline)os[19]), ((Guideline)os[15]), ((Guideline)os[11]), ((Guideline)os[14]), ((ConstraintLayout)os[0]), ((Guideline)os[12]), ((Guideline)os[17]), ((Guideline)os[16]), ((Guideline)os[10]), ((Guideline)os[13]));
        this.container.setTag(null);
        this.tvName = (androidx.appcompat.widget.AppCompatTextView)os[1];
        this.tvName.setTag(null);
        this.tvTarget = (androidx.appcompat.widget.AppCompatTextView)os[2];
        this.tvTarget.setTag(null);
        this.tvAchieved = (androidx.appcompat.widget.AppCompatTextView)os[3];
        this.tvAchieved.setTag(null);
        this.tvPercent = (androidx.appcompat.widget.AppCompatTextView)os[4];
        this.tvPercent.setTag(null);
        this.tvCount = (androidx.appcompat.widget.AppCompatTextView)os[5];
        this.tvCount.setTag(null);
        this.tvAmount1 = (androidx.appcompat.widget.AppCompatTextView)os[6];
        this.tvAmount1.setTag(null);
        this.tvAmount2 = (androidx.appcompat.widget.AppCompatTextView)os[7];
        this.tvAmount2.setTag(null);
        this.tvAmount3 = (androidx.appcompat.widget.AppCompatTextView)os[8];
        this.tvAmount3.setTag(null);
        this.tvAmount4 = (androidx.appcompat.widget.AppCompatTextView)os[9];
        this.tvAmount4.setTag(null);
        this.setRootTag(view);
        // Callback id 1 is the position onItemClick receives. It must be assigned before
        // invalidateAll, whose bind installs it.
        this.mCallback = new ViewClickListener(this, 1);
        // Called last, so the first full bind sees every field assigned.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setModel((ResultHandler) variable);
        } else if (116 == variableId) {
            setItem((FirmPromoterSummary) variable);
        } else if (124 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
