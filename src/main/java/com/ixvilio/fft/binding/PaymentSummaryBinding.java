/*
 * Binds one product summary row from a FirmPromoterSummary: the product's title, reference and
 * note, several counts, and gross, net, tax and total amounts. Setters store the item or the click
 * handler, set a bit in dirtyFlags and request a rebind. executeBindings takes and clears the
 * bits; when the item bit or the full-rebind bit is set, it rewrites all twelve text views
 * together. No fields are observed, so only setItem or invalidateAll changes what is shown. A
 * click on the root layout passes the current item to the handler.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.IntTextBindings;

public class PaymentSummaryBinding extends ProductPromoterReportListBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 13 to 24 of the 25-slot array that mapBindings fills; these are the
     * guidelines handed to the base constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 2 item, 4 handler, 8 full rebind. The constructor's invalidateAll replaces the
     * starting -1 with 8.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener clickListener;
    private final AppCompatTextView grossText;
    private final AppCompatTextView netText;
    private final AppCompatTextView noteText;
    private final AppCompatTextView packedText;
    private final AppCompatTextView quantityText;
    private final AppCompatTextView referenceText;
    private final AppCompatTextView returnedText;
    private final AppCompatTextView shippedText;
    private final AppCompatTextView taxText;
    private final AppCompatTextView titleText;
    private final AppCompatTextView totalText;
    private final AppCompatTextView unitsText;

    static {
        viewIdMap.put(2131297821, 13);
        viewIdMap.put(2131296705, 14);
        viewIdMap.put(2131296745, 15);
        viewIdMap.put(2131297076, 16);
        viewIdMap.put(2131297716, 17);
        viewIdMap.put(2131297977, 18);
        viewIdMap.put(2131297092, 19);
        viewIdMap.put(2131297018, 20);
        viewIdMap.put(2131297755, 21);
        viewIdMap.put(2131297740, 22);
        viewIdMap.put(2131296973, 23);
        viewIdMap.put(2131296982, 24);
    }

    public PaymentSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIdMap));
    }

    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (Guideline) objArr[14], (Guideline) objArr[15], (Guideline) objArr[23], (Guideline) objArr[24], (Guideline) objArr[20], (Guideline) objArr[16], (Guideline) objArr[19], (ConstraintLayout) objArr[0], (Guideline) objArr[17], (Guideline) objArr[22], (Guideline) objArr[21], (Guideline) objArr[13], (Guideline) objArr[18]);
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) objArr[1];
        this.titleText.setTag(null);
        this.grossText = (AppCompatTextView) objArr[10];
        this.grossText.setTag(null);
        this.netText = (AppCompatTextView) objArr[11];
        this.netText.setTag(null);
        this.taxText = (AppCompatTextView) objArr[12];
        this.taxText.setTag(null);
        this.referenceText = (AppCompatTextView) objArr[2];
        this.referenceText.setTag(null);
        this.noteText = (AppCompatTextView) objArr[3];
        this.noteText.setTag(null);
        this.quantityText = (AppCompatTextView) objArr[4];
        this.quantityText.setTag(null);
        this.unitsText = (AppCompatTextView) objArr[5];
        this.unitsText.setTag(null);
        this.packedText = (AppCompatTextView) objArr[6];
        this.packedText.setTag(null);
        this.shippedText = (AppCompatTextView) objArr[7];
        this.shippedText.setTag(null);
        this.returnedText = (AppCompatTextView) objArr[8];
        this.returnedText.setTag(null);
        this.totalText = (AppCompatTextView) objArr[9];
        this.totalText.setTag(null);
        setRootTag(root);
        // There is one listener with id 1, so onItemClick never needs to check sourceId.
        this.clickListener = new ViewClickListener(this, 1);
        // The first pass attaches the click listener and writes every text view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 satisfies both the item mask 0xa and the listener check, so one value rebinds
            // everything.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Handler and item are read at click time. A null handler ignores the click, while a null
        // item is still passed to a non-null handler.
        ResultHandler handler = this.handler;
        FirmPromoterSummary item = this.item;
        if (handler != null) {
            handler.setResult(item);
        }
    }

    @Override
    public void setItem(FirmPromoterSummary item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 is in mask 0xa, so a new item rewrites all twelve text views.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setModel(ResultHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 4 is checked nowhere in executeBindings; the handler is used only by
            // onItemClick.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        // count is only stored: no bit is set, no property is notified, and executeBindings never
        // reads it.
        this.count = count;
    }

    @Override
    protected void executeBindings() {
        long j;
        // Copying and clearing the bits under the lock keeps a change made during binding for the
        // next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FirmPromoterSummary item = this.item;
        int quantity = 0;
        // Mask 0xa means the item changed or a full rebind was requested.
        long itemFlags = 0xaL & j;
        double netValue;
        double totalValue;
        double grossValue;
        int returnedQuantity;
        double taxValue;
        String title;
        int packedCount;
        String reference;
        int units;
        String note;
        if (itemFlags != 0L) {
            int totalCount;
            double value;
            int itemQuantity;
            int returned;
            int extraReturned;
            FirmPromoterSummary netSummary;
            FirmPromoterSummary taxSummary;
            Product product;
            // A null item turns every count and amount into 0 and every text into null.
            if (item != null) {
                units = item.getUnits();
                totalCount = item.getTotal();
                value = item.getValue();
                itemQuantity = item.getQuantity();
                returned = item.getReturnedQuantity();
                extraReturned = item.getExtraReturnedQuantity();
                netSummary = item.getNetSummary();
                taxSummary = item.getTaxSummary();
                product = item.getProduct();
                packedCount = item.getPackedCount();
            } else {
                packedCount = 0;
                units = 0;
                totalCount = 0;
                itemQuantity = 0;
                value = 0.0;
                returned = 0;
                extraReturned = 0;
                netSummary = null;
                taxSummary = null;
                product = null;
            }
            totalValue = DecimalUtils.roundToTwoDecimals(totalCount);
            grossValue = DecimalUtils.roundToTwoDecimals(value);
            // Both returned quantities are summed, so 3 returned plus 2 extra returned shows 5.
            returnedQuantity = returned + extraReturned;
            // Net and tax come from the nested summaries' own values and are 0.0 when a summary is
            // absent.
            double netAmount = netSummary != null ? netSummary.getValue() : 0.0;
            double taxAmount = taxSummary != null ? taxSummary.getValue() : 0.0;
            if (product != null) {
                note = product.getNote();
                reference = product.getReference();
                title = product.getTitle();
            } else {
                note = null;
                title = null;
                reference = null;
            }
            netValue = DecimalUtils.roundToTwoDecimals(netAmount);
            taxValue = DecimalUtils.roundToTwoDecimals(taxAmount);
            // quantity is assigned here so that it keeps its default of 0 when the item bits are
            // not set.
            quantity = itemQuantity;
        } else {
            reference = null;
            note = null;
            units = 0;
            title = null;
            grossValue = 0.0;
            packedCount = 0;
            netValue = 0.0;
            taxValue = 0.0;
            totalValue = 0.0;
            returnedQuantity = 0;
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((j & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // packedText and shippedText both show packedCount.
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            DecimalTextBindings.setDoubleTextView(this.grossText, grossValue);
            DecimalTextBindings.setDoubleTextView(this.netText, netValue);
            DecimalTextBindings.setDoubleTextView(this.taxText, taxValue);
            TextViewBindingAdapter.setText(this.referenceText, reference);
            TextViewBindingAdapter.setText(this.noteText, note);
            IntTextBindings.setIntTextView(this.quantityText, quantity);
            IntTextBindings.setIntTextView(this.unitsText, units);
            IntTextBindings.setIntTextView(this.packedText, packedCount);
            IntTextBindings.setIntTextView(this.shippedText, packedCount);
            IntTextBindings.setIntTextView(this.returnedText, returnedQuantity);
            DecimalTextBindings.setDoubleTextView(this.totalText, totalValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 116 routes to setItem and 49 to setModel; any other id returns false without changing
        // state.
        boolean variableSet = true;
        if (116 == variableId) {
            setItem((FirmPromoterSummary) variable);
        } else if (49 == variableId) {
            setModel((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
