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

import com.ixvilio.fft.R;
import com.ixvilio.fft.data.report.StockSummary;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.binding2.DecimalTextBindings;

import java.util.Date;

/**
 * Stock summary row for one product and firm: date, firm, SKU code and name, then opening,
 * purchase, sales, returns-with-damage and closing figures.
 */
public class DmsStockSummaryBindingImpl extends ListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final AppCompatTextView mboundView1;
  private final AppCompatTextView mboundView10;
  private final AppCompatTextView mboundView11;
  private final AppCompatTextView mboundView12;
  private final AppCompatTextView mboundView13;
  private final AppCompatTextView mboundView14;
  private final AppCompatTextView mboundView2;
  private final AppCompatTextView mboundView3;
  private final AppCompatTextView mboundView4;
  private final AppCompatTextView mboundView5;
  private final AppCompatTextView mboundView6;
  private final AppCompatTextView mboundView7;
  private final AppCompatTextView mboundView8;
  private final AppCompatTextView mboundView9;
  // variables
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DmsStockSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      // Fifteen views are mapped: the root layout at slot 0 and fourteen text views at slots 1 to
      // 14.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DmsStockSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two observed slots: slot 0 for the firm and slot 1 for the stock batch from
      // getProductInventory. The StockSummary itself is not registered.
      super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so on its own it refreshes
                // all fourteen texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirm((Firm) object, fieldId);
            case 1 :
                return onChangeProductInventory((StockBatch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirm(Firm Firm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change notification from the stock batch sets 0x2, which refreshes only the SKU code and
     * name.
     */
    private boolean onChangeProductInventory(StockBatch StockBatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so changes arriving mid-bind set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockSummary viewModelValue = this.userItem;
        double viewModelValueMrp = 0;
        double viewModelValuePurchaseQty = 0;
        double viewModelValueSalesValue = 0;
        double viewModelValueClosingStock = 0;
        double viewModelValuePurchaseValue = 0;
        double viewModelValueOpeningStock = 0;
        double viewModelValueDamageValue = 0;
        double viewModelValueReturnQty = 0;
        double viewModelValueDamageQty = 0;
        double viewModelValueReturnValue = 0;
        Date viewModelValueDate = null;
        double viewModelValueSalesQty = 0;
        // closing stock * mrp
        double viewModelValueClosingStockViewModelValueGetMrp = 0;
        String viewModelValueClosingStockStringValueOf = null;
        String viewModelValueOpeningStockStringValueOf = null;
        double viewModelValueReturnValueViewModelValueDamageValue = 0;
        String mboundView1ResourcesGetStringDateFormatViewModelValueDate = null;
        String viewModelValueClosingValueStringValueOf = null;
        String viewModelValueOpeningValueStringValueOf = null;
        double viewModelValueReturnQtyViewModelValueDamageQty = 0;
        Firm viewModelValueFirm = null;
        String viewModelValueFirmName = null;
        StockBatch viewModelValueProductInventory = null;
        Product productInventoryProduct = null;
        String productInventoryProductSkuName = null;
        String productInventoryProductSkuCode = null;

        if ((dirtyFlags & 0x17L) != 0) {
                // Mask 0x14: figures are recomputed only when a new summary is set or on a full
                // refresh. Changes inside the existing summary object do not reach this branch.
                if ((dirtyFlags & 0x14L) != 0) {
                        // With no summary bound, every figure stays 0 and the date passed to the
                        // format string is null.
                        if (viewModelValue != null) {
                                viewModelValueMrp = viewModelValue.getMrp();
                                viewModelValuePurchaseQty = viewModelValue.getPurchaseQty();
                                viewModelValueSalesValue = viewModelValue.getSalesValue();
                                viewModelValueClosingStock = viewModelValue.getClosingStock();
                                viewModelValuePurchaseValue = viewModelValue.getPurchaseValue();
                                viewModelValueOpeningStock = viewModelValue.getOpeningStock();
                                viewModelValueDamageValue = viewModelValue.getDamageValue();
                                viewModelValueReturnQty = viewModelValue.getReturnQty();
                                viewModelValueDamageQty = viewModelValue.getDamageQty();
                                viewModelValueReturnValue = viewModelValue.getReturnValue();
                                viewModelValueDate = viewModelValue.getDate();
                                viewModelValueSalesQty = viewModelValue.getSalesQty();
                        }
                        // Closing value is closing stock times MRP; for example, 10 units at 25.5
                        // gives 255.0.
                        viewModelValueClosingStockViewModelValueGetMrp = ((viewModelValueClosingStock) * (viewModelValueMrp));
                        // Opening and closing stock and value go through String.valueOf rather
                        // than DecimalTextBindings, so a whole number shows as "10.0".
                        viewModelValueClosingStockStringValueOf = String.valueOf(viewModelValueClosingStock);
                        viewModelValueOpeningStockStringValueOf = String.valueOf(viewModelValueOpeningStock);
                        // Returns and damage are shown combined; for example, a return value of 40
                        // plus a damage value of 15 gives 55.0. Quantities are combined the same
                        // way.
                        viewModelValueReturnValueViewModelValueDamageValue = ((viewModelValueReturnValue) + (viewModelValueDamageValue));
                        // The date is formatted with the date_format string resource, using the
                        // first text view's resources.
                        mboundView1ResourcesGetStringDateFormatViewModelValueDate = mboundView1.getResources().getString(R.string.date_format, viewModelValueDate);
                        viewModelValueClosingValueStringValueOf = String.valueOf(viewModelValueClosingStockViewModelValueGetMrp);
                        viewModelValueOpeningValueStringValueOf = String.valueOf(viewModelValueMrp * viewModelValueOpeningStock);
                        viewModelValueReturnQtyViewModelValueDamageQty = ((viewModelValueReturnQty) + (viewModelValueDamageQty));
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModelValue != null) {
                                viewModelValueFirm = viewModelValue.getFirm();
                        }
                        // Points slot 0 at the current summary's firm, so a change on the firm
                        // alone refreshes the firm name.
                        updateRegistration(0, viewModelValueFirm);
                        if (viewModelValueFirm != null) {
                                viewModelValueFirmName = viewModelValueFirm.getName();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModelValue != null) {
                                viewModelValueProductInventory = viewModelValue.getProductInventory();
                        }
                        // Does the same for slot 1 and the stock batch. A null batch or product
                        // leaves both SKU texts null.
                        updateRegistration(1, viewModelValueProductInventory);
                        if (viewModelValueProductInventory != null) {
                                productInventoryProduct = viewModelValueProductInventory.getProduct();
                        }
                        if (productInventoryProduct != null) {
                                productInventoryProductSkuName = productInventoryProduct.getSkuName();
                                productInventoryProductSkuCode = productInventoryProduct.getSkuCode();
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1ResourcesGetStringDateFormatViewModelValueDate);
            DecimalTextBindings.setDoubleTextView(this.mboundView10, viewModelValueSalesValue);
            DecimalTextBindings.setDoubleTextView(this.mboundView11, viewModelValueReturnQtyViewModelValueDamageQty);
            DecimalTextBindings.setDoubleTextView(this.mboundView12, viewModelValueReturnValueViewModelValueDamageValue);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelValueClosingStockStringValueOf);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelValueClosingValueStringValueOf);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelValueOpeningStockStringValueOf);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelValueOpeningValueStringValueOf);
            DecimalTextBindings.setDoubleTextView(this.mboundView7, viewModelValuePurchaseQty);
            DecimalTextBindings.setDoubleTextView(this.mboundView8, viewModelValuePurchaseValue);
            DecimalTextBindings.setDoubleTextView(this.mboundView9, viewModelValueSalesQty);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelValueFirmName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, productInventoryProductSkuCode);
            TextViewBindingAdapter.setText(this.mboundView4, productInventoryProductSkuName);
        }
    }

    @Override
    public void setItemViewModel(@Nullable StockSummary userItem) {
        // There is no updateRegistration here: the summary is not observed, only its firm and
        // stock batch are.
        this.userItem = userItem;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): userItem.firm
        flag 1 (0x2L): userItem.productInventory
        flag 2 (0x4L): userItem
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (116 == variableId) {
            setItemViewModel((StockSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
