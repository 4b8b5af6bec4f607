/*
 * Binds one Delivery to a card row: setDelivery and setListener set a dirty bit and request a
 * rebind, and executeBindings later turns the delivery's counts, cost, firm names and from-firm
 * location into label strings. The dirty bits are state shared between callers and the binding
 * pass, guarded by synchronizing on the binding, so only views whose inputs changed are rewritten.
 * The delivery's to-firm and from-firm are observed in slots 0 and 1, and their change events come
 * back through onFieldChange to set their own bits. A click on the card hands the current delivery
 * to the listener.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.listener.ViewClickListener;

public class DeliveryItemBinding extends DeliveryDetailBinding implements ViewClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps one view id to slot 7 of the mapped array, the slot the Guideline is read from; the other
   * views are found through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with every bit set. Bits: 0x1 to-firm replaced, 0x2 from-firm replaced, 0x4 delivery,
   * 0x8 listener, 0x10 and 0x20 from-firm properties 47 and 282, and 0x40 full rebind.
   */
  private long dirtyFlags = -1L;
  
  private final View.OnClickListener clickCallback;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297305, 7);
  }
  
  public DeliveryItemBinding(DataBindingComponent paramBindingComponent, View paramView) {
    // 8 is the number of view slots mapBindings collects, indexes 0 to 7.
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }
  
  private DeliveryItemBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 2 is the count of observed fields, matching the two updateRegistration slots used in
    // executeBindings.
    super(paramBindingComponent, paramView, 2, (AppCompatTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[4], (Guideline)paramArrayOfObject[7], (AppCompatTextView)paramArrayOfObject[5], (CardView)paramArrayOfObject[0], (AppCompatTextView)paramArrayOfObject[6]);
    this.idText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.addressText.setTag(null);
    this.priceText.setTag(null);
    this.card.setTag(null);
    this.totalText.setTag(null);
    setRootTag(paramView);
    // Callback id 1; onItemClick never checks the id because this binding registers only one
    // callback.
    this.clickCallback = new ViewClickListener(this, 1);
    // Replaces the initial all-ones value with 0x40 and schedules the first binding pass.
    invalidateAll();
  }
  
  /**
   * Property id 0 means the whole to-firm object changed; any other id is ignored and causes no
   * rebind.
   */
  private boolean onChangeToFirm(Firm paramFirm, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Only property ids 0, 47 and 282 are tracked; any other id returns false, so the caller does
   * not rebind.
   */
  private boolean onChangeFromFirm(Firm paramFirm, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    if (paramInt == 47) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      } 
    } 
    if (paramInt == 282) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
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
      // 64 is 0x40, which every mask in executeBindings includes, so every view is rewritten. The
      // listener bit is not needed here because no view reads the listener.
      this.dirtyFlags = 64L;
    } 
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    boolean bool;
    // Both fields are read at click time, so the click reports whichever delivery is bound then;
    // with no listener the click does nothing.
    Delivery delivery = this.delivery;
    ResultHandler resultHandler = this.listener;
    if (resultHandler != null) {
      bool = true;
    } else {
      bool = false;
    } 
    if (bool)
      resultHandler.setResult(delivery); 
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // The field id is the slot passed to updateRegistration: 0 for the to-firm, 1 for the
    // from-firm.
    switch (paramInt1) {
      default:
        return false;
      case 1:
        return onChangeFromFirm((Firm)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onChangeToFirm((Firm)paramObject, paramInt2);
  }
  
  @Override
  public void setDelivery(Delivery paramDelivery) {
    this.delivery = paramDelivery;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  
  @Override
  public void setListener(ResultHandler paramResultHandler) {
    this.listener = paramResultHandler;
    synchronized (this) {
      // No mask in executeBindings tests 0x8, because the listener is read only in onItemClick.
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(170);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change made during the pass sets fresh bits for
      // the next pass instead of being lost.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Delivery delivery = this.delivery;
    String fromText = null;
    String skuText;
    String qtyText;
    String costText;
    String toText;
    String locationText;
    // 0x77 is every bit except the listener's; if only the listener changed, no string is built
    // and no setter below runs.
    if ((dirty & 0x77L) != 0L) {
      if ((dirty & 0x44L) != 0L) {
        int totalItem;
        int totalQuantity;
        double dealerCost;
        // A null delivery gives zeros, so the labels read "SKU : 0", "Qty : 0" and "Cost : 0.0".
        if (delivery != null) {
          totalItem = delivery.getTotalItem();
          dealerCost = delivery.getDealerCost();
          totalQuantity = delivery.getTotalQuantity();
        } else {
          totalItem = 0;
          totalQuantity = 0;
          dealerCost = 0.0D;
        } 
        skuText = "SKU : " + totalItem;
        double roundedCost = DecimalUtils.roundToTwoDecimals(dealerCost);
        qtyText = "Qty : " + totalQuantity;
        // The double is appended in Java's default text form, so a rounded value of 12.5 gives
        // "Cost : 12.5".
        costText = "Cost : " + roundedCost;
      } else {
        skuText = null;
        qtyText = null;
        costText = null;
      } 
      if ((dirty & 0x45L) != 0L) {
        Firm toFirm;
        if (delivery != null) {
          toFirm = delivery.getToFirm();
        } else {
          toFirm = null;
        } 
        // Re-registering moves the observer to the current to-firm, so after the delivery or firm
        // is replaced, change events come from the firm being shown.
        updateRegistration(0, toFirm);
        // With no firm, string concatenation yields "To : null".
        toText = "To : " + ((toFirm != null) ? toFirm.getName() : null);
      } else {
        toText = null;
      } 
      // For example, a property 47 event sets only 0x10: this block reruns and the location text
      // is refreshed, but the 0x46 test fails, so the from label is left untouched.
      if ((dirty & 0x76L) != 0L) {
        Firm fromFirm;
        if (delivery != null) {
          fromFirm = delivery.getFromFirm();
        } else {
          fromFirm = null;
        } 
        updateRegistration(1, fromFirm);
        State state;
        String city;
        if (fromFirm != null) {
          state = fromFirm.getState();
          city = fromFirm.getCity();
        } else {
          state = null;
          city = null;
        } 
        String stateName = (state != null) ? state.getName() : null;
        // A missing city or state name shows up as "null" in the location text.
        String cityText = city + " ";
        locationText = cityText + stateName;
        if ((dirty & 0x46L) != 0L) {
          if (fromFirm != null)
            fromText = fromFirm.getName(); 
          fromText = "From : " + fromText;
        } 
      } else {
        fromText = null;
        locationText = null;
      } 
    } else {
      fromText = null;
      toText = null;
      skuText = null;
      qtyText = null;
      costText = null;
      locationText = null;
    } 
    if ((dirty & 0x76L) != 0L)
      TextViewBindingAdapter.setText(this.idText, locationText); 
    if ((dirty & 0x45L) != 0L)
      TextViewBindingAdapter.setText(this.dateText, toText); 
    if ((dirty & 0x46L) != 0L)
      TextViewBindingAdapter.setText(this.statusText, fromText); 
    if ((dirty & 0x44L) != 0L) {
      TextViewBindingAdapter.setText(this.addressText, skuText);
      TextViewBindingAdapter.setText(this.priceText, qtyText);
      TextViewBindingAdapter.setText(this.totalText, costText);
    } 
    // 0x40 is set only by invalidateAll, so the click listener is attached on a full rebind, not
    // on each delivery change.
    if ((dirty & 0x40L) != 0L)
      this.card.setOnClickListener(this.clickCallback); 
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (75 == variableId) {
            setDelivery((Delivery) variable);
        } else if (170 == variableId) {
            setListener((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
