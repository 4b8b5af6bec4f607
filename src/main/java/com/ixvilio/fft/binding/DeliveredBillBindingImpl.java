package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.BaseRowHandler;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.DecimalTextBindings;

/**
 * Binds one Bill row. Dirty bits: 1 is setBill or the bill's own notification, 2 is the recipient
 * firm's notification and 8 is invalidateAll.
 */
public class DeliveredBillBindingImpl
  extends DeliveredBillBinding
  implements ViewClickListener.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final RelativeLayout mRootLayout;
  private final AppCompatTextView dateText;
  private final AppCompatTextView invoiceNumberText;
  private final AppCompatTextView totalAmountText;
  private final AppCompatTextView balanceAmountText;
  private final View.OnClickListener rootClickListener;
  private long mDirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131297821, 7);
    sViewsWithIds.put(2131297076, 8);
    sViewsWithIds.put(2131297716, 9);
    sViewsWithIds.put(2131297977, 10);
    sViewsWithIds.put(2131296983, 11);
  }
  
  public DeliveredBillBindingImpl(DataBindingComponent paramBindingComponent, View paramView)
  {
    // Twelve slots: 0 is the root, 1 to 6 are the tagged text views and 7 to 11 are the views from
    // sViewsWithIds.
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
  }
  
  private DeliveredBillBindingImpl(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Two observed objects: slot 0 is the bill and slot 1 is its recipient firm.
    super(paramBindingComponent, paramView, 2, (Guideline)paramArrayOfObject[11], (Guideline)paramArrayOfObject[8], (Guideline)paramArrayOfObject[9], (Guideline)paramArrayOfObject[7], (Guideline)paramArrayOfObject[10], (AppCompatTextView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[2]);
    mDirtyFlags = -1L;
    mRootLayout = (RelativeLayout)paramArrayOfObject[0];
    mRootLayout.setTag(null);
    dateText = (AppCompatTextView)paramArrayOfObject[3];
    dateText.setTag(null);
    invoiceNumberText = (AppCompatTextView)paramArrayOfObject[4];
    invoiceNumberText.setTag(null);
    totalAmountText = (AppCompatTextView)paramArrayOfObject[5];
    totalAmountText.setTag(null);
    balanceAmountText = (AppCompatTextView)paramArrayOfObject[6];
    balanceAmountText.setTag(null);
    firmNameText.setTag(null);
    amountPaidText.setTag(null);
    setRootTag(paramView);
    // The id 1 comes back as the first onItemClick argument, which this class ignores.
    rootClickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }
  
  private boolean onBillChanged(Bill paramBill, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 1L;
      return true;
    }
  }
  
  private boolean onToFirmChanged(Firm paramFirm, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 2L;
      return true;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    // Hands the bill bound at click time, possibly null, to the row handler. Without a handler the
    // click does nothing.
    Bill localBill = bill;
    BaseRowHandler localBaseRowHandler = listener;
    boolean bool;
    if (localBaseRowHandler != null) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool) {
      localBaseRowHandler.setResult(localBill);
    }
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1) {
        return false;
      }
      return onToFirmChanged((Firm)paramObject, paramInt2);
    }
    return onBillChanged((Bill)paramObject, paramInt2);
  }
  
  @Override
  public void setBill(Bill paramBill)
  {
    // The bill is registered before the field is stored, so later notifications from this bill set
    // bit 1 and rebind every bill-derived view.
    updateRegistration(0, paramBill);
    bill = paramBill;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Bill localBill = bill;
    double d1 = 0.0D;
    // 0xB covers bill, firm and full rebinds. A firm notification alone (bit 2) skips the 0x9
    // block and updates only the firm name.
    long l2 = l1 & 0xB;
    String str1;
    long l3;
    String str2;
    long l4;
    String str3;
    if (l2 != 0L)
    {
      if ((l1 & 0x9) != 0L)
      {
        double d2;
        double d3;
        if (localBill != null)
        {
          str1 = localBill.getInvoiceNumber();
          str3 = localBill.getFormattedDate();
          d1 = localBill.getTotalAmount();
          d2 = localBill.getBalanceAmount();
          d3 = localBill.getTotalAmountPaid();
        }
        else
        {
          // A null bill shows zero amounts and no date or invoice number.
          d2 = 0.0D;
          d3 = 0.0D;
          str1 = null;
          str3 = null;
        }
        // Total and balance are rounded to whole numbers, so 1249.5 becomes 1250 and 10.49 becomes
        // 10. The amount paid keeps its fraction.
        l3 = Math.round(d1);
        l4 = Math.round(d2);
        // From here d1 holds the amount paid, not the total, which is already in l3.
        d1 = d3;
      }
      else
      {
        l3 = 0L;
        l4 = 0L;
        str1 = null;
        str3 = null;
      }
      Firm localFirm;
      if (localBill != null) {
        localFirm = localBill.getToFirm();
      } else {
        localFirm = null;
      }
      // Re-registered whenever the bill is rebound, so slot 1 follows the firm the current bill
      // points to.
      updateRegistration(1, localFirm);
      if (localFirm != null) {
        str2 = localFirm.getName();
      } else {
        str2 = null;
      }
    }
    else
    {
      l3 = 0L;
      l4 = 0L;
      str2 = null;
      str1 = null;
      str3 = null;
    }
    // The click listener is final, so it is attached only on a full rebind.
    if ((l1 & 0x8) != 0L) {
      mRootLayout.setOnClickListener(rootClickListener);
    }
    if ((l1 & 0x9) != 0L)
    {
      TextViewBindingAdapter.setText(dateText, str3);
      TextViewBindingAdapter.setText(invoiceNumberText, str1);
      DecimalTextBindings.setDoubleTextView(totalAmountText, l3);
      DecimalTextBindings.setDoubleTextView(balanceAmountText, l4);
      DecimalTextBindings.setDoubleTextView(amountPaidText, d1);
    }
    if (l2 != 0L) {
      TextViewBindingAdapter.setText(firmNameText, str2);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setBill((Bill) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
