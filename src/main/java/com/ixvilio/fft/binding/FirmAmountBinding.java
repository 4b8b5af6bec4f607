/*
 * Binds one PromoterTransaction row: setModel and setListener set dirty bits and request a rebind,
 * and executeBindings reads the product's SKU name, the date, the rounded unit price, the quantity
 * and the total value into five text views. The model is observed in slot 0, so a whole-object
 * change or a change to its property 311 comes back through onFieldChange and marks only the views
 * that depend on it. The dirty bits are shared between callers and the binding pass under the
 * binding's lock. Clicking the root view passes the current model to the listener.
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
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.IntTextBindings;

public class FirmAmountBinding extends FirmPromoterSalesBinding implements ViewClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Bits: 0x1 model, 0x4 listener, 0x8 model property 311, 0x10 full rebind. All bits start set
   * until the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;
  
  private final AppCompatTextView nameView;
  
  private final AppCompatTextView priceView;
  
  private final View.OnClickListener clickCallback;
  
  private final AppCompatTextView totalView;
  
  private final AppCompatTextView skuView;
  private final AppCompatTextView dateView;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297821, 5);
    sViewsWithIds.put(2131297076, 6);
    sViewsWithIds.put(2131297716, 7);
    sViewsWithIds.put(2131297977, 8);
    sViewsWithIds.put(2131296982, 9);
  }
  
  public FirmAmountBinding(DataBindingComponent paramBindingComponent, View paramView) {
    // 11 is the number of view slots collected, indexes 0 to 10.
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 11, sIncludes, sViewsWithIds));
  }
  
  private FirmAmountBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots 5 to 9 are guidelines looked up by id, slot 0 is the root, and slots 1 to 4 and 10 are the
    // text views assigned below.
    super(paramBindingComponent, paramView, 1, (Guideline)paramArrayOfObject[9], (Guideline)paramArrayOfObject[6], (ConstraintLayout)paramArrayOfObject[0], (Guideline)paramArrayOfObject[7], (Guideline)paramArrayOfObject[5], (Guideline)paramArrayOfObject[8]);
    this.root.setTag(null);
    this.skuView = (AppCompatTextView)paramArrayOfObject[1];
    this.skuView.setTag(null);
    this.nameView = (AppCompatTextView)paramArrayOfObject[2];
    this.nameView.setTag(null);
    this.priceView = (AppCompatTextView)paramArrayOfObject[3];
    this.priceView.setTag(null);
    this.totalView = (AppCompatTextView)paramArrayOfObject[4];
    this.totalView.setTag(null);
    this.dateView = (AppCompatTextView)paramArrayOfObject[10];
    this.dateView.setTag(null);
    setRootTag(paramView);
    // Callback id 1; onItemClick ignores the id because there is only one callback.
    this.clickCallback = new ViewClickListener(this, 1);
    invalidateAll();
  }
  
  /**
   * Id 0 is a whole-object change. 311 marks only the total, and any other id returns false.
   */
  private boolean onChangeOrderLine(PromoterTransaction paramPromoterTransaction, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    if (paramInt == 311) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is 0x10, which is part of the 0x19 and 0x11 masks and is also tested on its own, so
      // every view is rewritten and the click listener is attached.
      this.dirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    boolean bool;
    // Both are read at click time; without a listener the click is ignored.
    PromoterTransaction promoterTransaction = this.model;
    ResultHandler resultHandler = this.listener;
    if (resultHandler != null) {
      bool = true;
    } else {
      bool = false;
    } 
    if (bool)
      resultHandler.setResult(promoterTransaction); 
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only slot 0 is ever registered, through setModel.
    if (paramInt1 == 0)
      return onChangeOrderLine((PromoterTransaction)paramObject, paramInt2); 
    return false;
  }
  
  @Override
  public void setListener(ResultHandler paramResultHandler) {
    this.listener = paramResultHandler;
    synchronized (this) {
      // No mask tests 0x4, because the listener is used only in onItemClick.
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  
  @Override
  public void setModel(PromoterTransaction paramPromoterTransaction) {
    // Registering first moves observation from the previous model to the new one, so the old
    // object's later changes no longer mark this binding dirty.
    updateRegistration(0, paramPromoterTransaction);
    this.model = paramPromoterTransaction;
    synchronized (this) {
      // Uses the same bit as a whole-object change event, so a new model refreshes every value
      // view.
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(115);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change made during the pass is kept for the next
      // one.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    PromoterTransaction promoterTransaction = this.model;
    int quantity = 0;
    String skuName = null;
    double roundedPrice = 0.0D;
    // 0x19 covers the model, property 311 and a full rebind. For example, a lone 311 event gives
    // dirty 0x8: totalDirty is nonzero, the 0x11 test fails, and only the total is recomputed and
    // written.
    long totalDirty = dirty & 0x19L;
    double totalValue;
    if (totalDirty != 0L) {
      double rounded;
      if ((dirty & 0x11L) != 0L) {
        double unitPrice;
        Product product;
        // A null model gives a zero price and quantity and no SKU name.
        if (promoterTransaction != null) {
          unitPrice = promoterTransaction.getUnitPrice();
          product = promoterTransaction.getProduct();
          quantity = promoterTransaction.getQuantity();
        } else {
          product = null;
          unitPrice = 0.0D;
          quantity = 0;
        } 
        rounded = DecimalUtils.roundToTwoDecimals(unitPrice);
        if (product != null)
          skuName = product.getSkuName(); 
      } else {
        rounded = 0.0D;
        quantity = 0;
      } 
      double value = 0.0D;
      // The total comes from the model itself, not from price times quantity, and is 0.0 when
      // there is no model.
      if (promoterTransaction != null)
        value = promoterTransaction.getTotalValue(); 
      totalValue = value;
      roundedPrice = rounded;
    } else {
      totalValue = 0.0D;
    } 
    if ((dirty & 0x10L) != 0L)
      this.root.setOnClickListener(this.clickCallback); 
    if ((dirty & 0x11L) != 0L) {
      TextViewBindingAdapter.setText(this.skuView, skuName);
      // Shows null when the model or its date is null; otherwise DateFormats.date formats the
      // date.
      TextViewBindingAdapter.setText(this.dateView, promoterTransaction == null || promoterTransaction.getDate() == null ? null
          : com.ixvilio.fft.util.DateFormats.date.format(promoterTransaction.getDate()));
      DecimalTextBindings.setDoubleTextView(this.nameView, roundedPrice);
      IntTextBindings.setIntTextView(this.priceView, quantity);
    } 
    // Also runs for a lone property 311 change, which leaves the other views as they are.
    if (totalDirty != 0L)
      DecimalTextBindings.setDoubleTextView(this.totalView, totalValue); 
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 49 and 115 are the same ids that setListener and setModel send with
        // notifyPropertyChanged.
        if (49 == variableId) {
            setListener((ResultHandler) variable);
        } else if (115 == variableId) {
            setModel((PromoterTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
