package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.IntTextBindings;

/**
 * Binds one booking order row: invoice date, firm name, item count, quantity, rounded dealer cost
 * and a selection checkbox. Tapping the row passes the order to userData.
 */
public class BookingOrderSelectListBindingImpl extends BookingOrderSelectListBinding implements ViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The three guidelines have no binding expressions, so they are registered here to get binding
   * slots 7 to 9 out of the ten mapped views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.margin_1, 7);
    sViewsWithIds.put(R.id.margin_space, 8);
    sViewsWithIds.put(R.id.margin, 9);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // variables
  private InverseBindingListener selectCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    // Runs when the user toggles the checkbox and copies the checked state into the order. With no
    // order bound, the toggle stays only on the view.
    @Override
    public void onChange() {
        // Inverse of bookingOrder.isSelected()
        //         is bookingOrder.setSelected((boolean) callbackArg_0)
        boolean callbackArg_0 = BookingOrderSelectListBindingImpl.this.selectCheckBox.isChecked();
        // localize variables for thread safety
        BookingOrder bookingOrder = BookingOrderSelectListBindingImpl.this.bookingOrder;
        boolean bookingOrderJavaLangObjectNull = false;

        bookingOrderJavaLangObjectNull = (bookingOrder) != (null);
        if (bookingOrderJavaLangObjectNull) {

            bookingOrder.setSelected(((boolean) (callbackArg_0)));
        }
    }
};
  /**
   * One click listener is built for the whole row; onItemClick ignores its callback id 1.
   */
  private final View.OnClickListener mCallback1;

  public BookingOrderSelectListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      // Ten views are mapped: the root layout at slot 0, six bound views at 1 to 6 and the
      // guidelines at 7 to 9.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BookingOrderSelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 is the number of observed-object slots: slot 0 for the firm and slot 1 for the
      // order, matching onFieldChange and the updateRegistration calls.
      super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (Guideline) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (Guideline) bindings[7]
            , (MaterialCheckBox) bindings[5]
            , (Guideline) bindings[8]
            , (AppCompatTextView) bindings[4]
            );
        this.selectionText1.setTag(null);
        this.selectionText2.setTag(null);
        this.selectionText3.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectionText4.setTag(null);
        this.selectCheckBox.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // invalidateAll overwrites the all-ones initial flags, so the first pass runs with only
        // the full-refresh bit set.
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
                // Assigns rather than ORs. Bit 0x10 is part of every mask tested in
                // executeBindings, so on its own it refreshes all views and reattaches the
                // listeners.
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
                return onChangeBookingOrder((BookingOrder) object, fieldId);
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
    private boolean onChangeBookingOrder(BookingOrder BookingOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // Field id 257 sets the bit the flag map lists as bookingOrder.selected, which
            // refreshes only the checkbox.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBookingOrder(@Nullable BookingOrder bookingOrder) {
        // Registration happens before the field is assigned, so the observer moves to the new
        // order and its later changes arrive as slot 1 in onFieldChange.
        updateRegistration(1, bookingOrder);
        this.bookingOrder = bookingOrder;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setUserData(@Nullable ResultHandler userData) {
        this.userData = userData;
        synchronized(this) {
                // Bit 0x4 is in no mask in executeBindings. userData is read only when the row is
                // clicked, so setting it redraws nothing.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int fieldId, View callbackArg_0) {
        // localize variables for thread safety
        BookingOrder bookingOrder = this.bookingOrder;
        ResultHandler userData = this.userData;
        boolean userDataJavaLangObjectNull = false;

        userDataJavaLangObjectNull = (userData) != (null);
        if (userDataJavaLangObjectNull) {

            // The order may be null and is passed on as is; with no userData the click does
            // nothing.
            userData.setResult(bookingOrder);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that lands during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingOrder bookingOrder = this.bookingOrder;
        Firm bookingOrderFromFirm = null;
        boolean bookingOrderSelected = false;
        String firmName = null;
        double bookingOrderGetDealerCost = 0;
        int bookingOrderTotalItem = 0;
        double bookingOrderGetDealerCostJavaLangObjectNullIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsBookingOrderGetDealerCost = 0;
        String bookingOrderInvoiceDate = null;
        double bookingOrderTotalQuantity = 0;

        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                        if (bookingOrder != null) {
                                bookingOrderFromFirm = bookingOrder.getFromFirm();
                        }
                        // Points the slot 0 observer at the current order's firm, so a change on
                        // the firm alone sets bit 0x1 and refreshes only the firm name.
                        updateRegistration(0, bookingOrderFromFirm);
                        if (bookingOrderFromFirm != null) {
                                firmName = bookingOrderFromFirm.getName();
                        }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                        // With no order bound, the date shows null, the count and quantity show 0
                        // and the dealer cost shows the rounded value of 0.
                        if (bookingOrder != null) {
                                bookingOrderGetDealerCost = bookingOrder.getDealerCost();
                                bookingOrderTotalItem = bookingOrder.getTotalItem();
                                bookingOrderTotalQuantity = bookingOrder.getTotalQuantity();
                                bookingOrderInvoiceDate = bookingOrder.getInvoiceDate();
                        }
                        bookingOrderGetDealerCostJavaLangObjectNullIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsBookingOrderGetDealerCost = DecimalUtils.roundToTwoDecimals(bookingOrderGetDealerCost);
                }
                // Mask 0x1a: the selection is reread when the order is replaced, when its selected
                // field changes, or on a full refresh.
                if ((dirtyFlags & 0x1aL) != 0 && bookingOrder != null) {
                        bookingOrderSelected = bookingOrder.isSelected();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.selectionText1, bookingOrderInvoiceDate);
            IntTextBindings.setIntTextView(this.selectionText3, bookingOrderTotalItem);
            DecimalTextBindings.setDoubleTextView(this.selectionText4, bookingOrderTotalQuantity);
            DecimalTextBindings.setDoubleTextView(this.statusView, bookingOrderGetDealerCostJavaLangObjectNullIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsBookingOrderGetDealerCost);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.selectionText2, firmName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh, not on every data change.
            this.mboundView0.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, selectCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, bookingOrderSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingOrder.fromFirm
        flag 1 (0x2L): bookingOrder
        flag 2 (0x4L): userData
        flag 3 (0x8L): bookingOrder.selected
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setBookingOrder((BookingOrder) variable);
        } else if (170 == variableId) {
            setUserData((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
