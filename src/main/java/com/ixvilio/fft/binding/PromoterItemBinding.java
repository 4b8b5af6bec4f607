/*
 * Binds one FirmPromoterSummary to a row of thirteen mapped views. The setters store a value,
 * raise a dirty bit and request a rebind. executeBindings later reads and clears those bits and
 * writes only the texts they cover. The summary's firm is observed through registration slot 0, so
 * a whole-object change on it refreshes just the firm name. The text value decides whether the
 * date view is shown, while the state handler is read only by onItemClick, which hands it the
 * bound summary.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.IntTextBindings;

import java.util.Date;

/**
 * Row for a FirmPromoterSummary. Dirty bits are 1 for firm, 2 for setting item, 4 for state, 8 for text
 * and 16 for a full rebind. Bit 4 is in no mask, because the handler is only read when the row is
 * tapped.
 */
public class PromoterItemBinding extends SettingItemBinding implements ViewClickListener.ClickCallback {

    /**
     * Neither included layouts nor views mapped by id are used, so mapBindings gets null for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with this binding as its callback; executeBindings attaches
     * it to the container only on a full rebind (bit 16).
     */
    private final View.OnClickListener mCallback;
    @NonNull
    private final AppCompatTextView amountText;
    @NonNull
    private final AppCompatTextView averageText;
    @NonNull
    private final AppCompatTextView closingStockText;
    @NonNull
    private final AppCompatTextView countValueText;
    @NonNull
    private final AppCompatTextView dateText;
    @NonNull
    private final AppCompatTextView firstNameText;
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final AppCompatTextView quantityText;
    @NonNull
    private final AppCompatTextView ratioText;
    @NonNull
    private final AppCompatTextView secondNameText;
    @NonNull
    private final AppCompatTextView totalText;
    @NonNull
    private final AppCompatTextView valueText;
    /**
     * Every read and write happens under the lock on this, because setters and observed-field
     * callbacks may run apart from executeBindings.
     */
    private long mDirtyFlags;

    public PromoterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 is the size of the mapped view array: index 0 is the root layout and indexes 1 to 12
        // are the texts the private constructor picks out.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private PromoterItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observable slots, matching the single updateRegistration slot 0
        // that holds the firm.
        super(bindingComponent, view, 1, (LinearLayout) objArr[0]);
        // Set to all ones first; invalidateAll below then replaces it with the full-rebind bit 16.
        this.mDirtyFlags = -1;
        this.dateText = (AppCompatTextView) objArr[1];
        this.dateText.setTag(null);
        this.totalText = (AppCompatTextView) objArr[10];
        this.totalText.setTag(null);
        this.amountText = (AppCompatTextView) objArr[11];
        this.amountText.setTag(null);
        this.closingStockText = (AppCompatTextView) objArr[12];
        this.closingStockText.setTag(null);
        this.nameText = (AppCompatTextView) objArr[2];
        this.nameText.setTag(null);
        this.firstNameText = (AppCompatTextView) objArr[3];
        this.firstNameText.setTag(null);
        this.secondNameText = (AppCompatTextView) objArr[4];
        this.secondNameText.setTag(null);
        this.quantityText = (AppCompatTextView) objArr[5];
        this.quantityText.setTag(null);
        this.valueText = (AppCompatTextView) objArr[6];
        this.valueText.setTag(null);
        this.ratioText = (AppCompatTextView) objArr[7];
        this.ratioText.setTag(null);
        this.countValueText = (AppCompatTextView) objArr[8];
        this.countValueText.setTag(null);
        this.averageText = (AppCompatTextView) objArr[9];
        this.averageText.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only property id 0, the whole-object change, marks the firm dirty; returning false for any
     * other id tells the framework that nothing needs rebinding.
     */
    private boolean onChangeFirm(Firm firm, int i) {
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 16 is inside every mask executeBindings tests and
            // so rebinds everything.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Both arguments are ignored. The current summary, possibly null, is passed to the state
     * handler, and a tap with no handler set does nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        boolean z;
        ResultHandler resultHandler = this.mState;
        FirmPromoterSummary stockSummary2 = this.mSettingItem;
        if (resultHandler != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            resultHandler.setResult(stockSummary2);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the firm registered in executeBindings; any other field id is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeFirm((Firm) obj, i2);
    }

    @Override
    protected void executeBindings() {
        long j;
        // Snapshots and clears the flags under the lock, so a setter called while views are being
        // written raises bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FirmPromoterSummary stockSummary2 = this.mSettingItem;
        String str14 = this.mText;
        double returnAndDamageValue = 0.0d;
        // Mask 19 is firm, setting item or full rebind (1|2|16): any of these means the firm name
        // must be read again.
        long firmFlags = j & 19;
        int purchaseQty;
        double salesValue;
        String skuName;
        String firmName;
        String closingStock;
        String skuCode;
        String openingStock;
        int returnAndDamageQty;
        int salesQty;
        String dateString;
        double purchaseValue;
        if (firmFlags != 0) {
            // Mask 18 (2|16) means the summary itself changed, so every figure is read again; a
            // firm-only change skips this.
            if ((j & 18) != 0) {
                int closingStockQty;
                int openingStockQty;
                double damageValue;
                Product product;
                Date date;
                int returnQty;
                int damageQty;
                // A null summary yields zero figures and null product and date, so the row shows
                // zeros and empty names instead of failing.
                if (stockSummary2 != null) {
                    purchaseQty = stockSummary2.getPurchaseQty();
                    salesValue = stockSummary2.getSalesValue();
                    closingStockQty = stockSummary2.getClosingStock();
                    purchaseValue = stockSummary2.getPurchaseValue();
                    openingStockQty = stockSummary2.getOpeningStock();
                    damageValue = stockSummary2.getDamageValue();
                    returnQty = stockSummary2.getReturnQty();
                    damageQty = stockSummary2.getDamageQty();
                    returnAndDamageValue = stockSummary2.getReturnValue();
                    product = stockSummary2.getProduct();
                    date = stockSummary2.getDate();
                    salesQty = stockSummary2.getSalesQty();
                } else {
                    salesValue = 0.0d;
                    damageValue = 0.0d;
                    purchaseValue = 0.0d;
                    purchaseQty = 0;
                    closingStockQty = 0;
                    openingStockQty = 0;
                    returnQty = 0;
                    damageQty = 0;
                    product = null;
                    date = null;
                    salesQty = 0;
                }
                closingStock = String.valueOf(closingStockQty);
                openingStock = String.valueOf(openingStockQty);
                // For example, 3 returned and 2 damaged give 5 in the total view, and return 40.5
                // plus damage 9.5 give 50.0 in the amount view.
                returnAndDamageQty = returnQty + damageQty;
                returnAndDamageValue += damageValue;
                // The date is formatted through a string resource that takes it as its argument; a
                // null summary passes a null date.
                dateString = this.dateText.getResources().getString(2131886280, date);
                if (product != null) {
                    skuName = product.getSkuName();
                    skuCode = product.getSkuCode();
                } else {
                    skuName = null;
                    skuCode = null;
                }
            } else {
                // Only the firm bit is set here, so these defaults are never written, because the
                // figure setters below also need mask 18.
                salesValue = 0.0d;
                purchaseValue = 0.0d;
                purchaseQty = 0;
                closingStock = null;
                dateString = null;
                skuName = null;
                skuCode = null;
                openingStock = null;
                returnAndDamageQty = 0;
                salesQty = 0;
            }
            Firm firm;
            if (stockSummary2 != null) {
                firm = stockSummary2.getFirm();
            } else {
                firm = null;
            }
            // Re-registers slot 0 on the current firm, so later changes to that firm reach
            // onChangeFirm and a replaced firm is no longer the observed one.
            updateRegistration(0, firm);
            if (firm != null) {
                firmName = firm.getName();
            } else {
                firmName = null;
            }
        } else {
            purchaseValue = 0.0d;
            salesValue = 0.0d;
            skuCode = null;
            purchaseQty = 0;
            openingStock = null;
            skuName = null;
            dateString = null;
            closingStock = null;
            firmName = null;
            returnAndDamageQty = 0;
            salesQty = 0;
        }
        // Mask 24 (8|16): the date visibility follows the text value, or a full rebind.
        long textFlags = j & 24;
        // The date is shown only for the day summary type.
        boolean z = textFlags != 0 ? str14 == PromoterViewModel.daySummaryType : false;
        // Going by the code, quantityText shows opening stock, valueText and ratioText show
        // purchase quantity and value, and countValueText and averageText show sales quantity and
        // value.
        if ((18 & j) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateString);
            IntTextBindings.setIntTextView(this.totalText, returnAndDamageQty);
            DecimalTextBindings.setDoubleTextView(this.amountText, returnAndDamageValue);
            TextViewBindingAdapter.setText(this.closingStockText, closingStock);
            TextViewBindingAdapter.setText(this.firstNameText, skuCode);
            TextViewBindingAdapter.setText(this.secondNameText, skuName);
            TextViewBindingAdapter.setText(this.quantityText, openingStock);
            IntTextBindings.setIntTextView(this.valueText, purchaseQty);
            DecimalTextBindings.setDoubleTextView(this.ratioText, purchaseValue);
            IntTextBindings.setIntTextView(this.countValueText, salesQty);
            DecimalTextBindings.setDoubleTextView(this.averageText, salesValue);
        }
        if (textFlags != 0) {
            EditTextBindings.setVisible(this.dateText, z);
        }
        if (firmFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, firmName);
        }
        if ((j & 16) != 0) {
            this.container.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public void setSettingItem(@Nullable FirmPromoterSummary stockSummary2) {
        this.mSettingItem = stockSummary2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Uses the same id, 116, that setVariable maps to the setting item.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String str) {
        this.mText = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable ResultHandler resultHandler) {
        this.mState = resultHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * Accepts the three ids this row uses, 116, 123 and 170; any other id returns false so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (116 == variableId) {
            setSettingItem((FirmPromoterSummary) variable);
        } else if (123 == variableId) {
            setText((String) variable);
        } else if (170 == variableId) {
            setState((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
