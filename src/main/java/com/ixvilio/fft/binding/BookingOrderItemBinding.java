/*
 * Binds one booking order to a list row: the invoice date, item count, total quantity and rounded
 * dealer cost go to four text views, and the order's enabled and selected states drive a check
 * box. Setters and observed order changes OR bits into mDirtyFlags under a lock. executeBindings
 * then takes and clears those bits and refreshes only the views whose bits are set. Toggling the
 * check box writes the new state back to the order, and a click on the root row passes the current
 * order to the handler, if one is set.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.IntTextBindings;

public class BookingOrderItemBinding extends ItemBookingOrderBinding implements ViewClickListener.ClickCallback{
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the three guidelines in binding slots 6 to 8; mapBindings fills the root at slot 0
     * and the other views at slots 1 to 5 from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.totalbills_gaurdline1, 6);
        sViewsWithIds.put(R.id.totalbills_gaurdline2, 7);
        sViewsWithIds.put(R.id.totalbills_gaurdline3, 8);
    }

    private final RelativeLayout mRoot;
    private final View.OnClickListener mCallback;
    /**
     * Bit 0x1 is the order, 0x2 the handler, 0x4 the order's enabled state, 0x8 its selected state
     * and 0x10 a full rebind; starting at -1 sets every bit until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public BookingOrderItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private BookingOrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single registration slot 0 that
        // setOrder uses for the order.
        super(bindingComponent, view, 1,
                (AppCompatTextView) bindings[1], (Guideline) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (Guideline) bindings[7], (MaterialCheckBox) bindings[5], (Guideline) bindings[8], (AppCompatTextView) bindings[4]);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.statusText.setTag(null);
        this.checkBox.setTag(null);
        this.totalText.setTag(null);
        setRootTag(view);
        // Clicks on the root row reach onItemClick through this listener.
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every mask in executeBindings contains 0x10, so every view is
            // rebound and the listeners are attached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        BookingOrder order = this.order;
        // With no handler the click does nothing; a null order is still handed on unchanged.
        ResultHandler handler = this.handler;
        if (handler != null) {
            handler.setResult(order);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((BookingOrder) object, fieldId);
        }
        return false;
    }
    // 0 marks every property of the order, 96 its enabled state and 257 its selected state
    private boolean onChangeOrder(BookingOrder Order, int fieldId) {
        // For example, a selected-state change (257) sets only 0x8, so the next pass touches only
        // the check box's checked state.
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized (this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized (this) {
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(BookingOrder Order) {
        // Registering at slot 0 makes later order changes arrive in onFieldChange as case 0.
        updateRegistration(0, Order);
        this.order = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHandler(ResultHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared inside the lock, so bits set by changes during the
            // pass are kept for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        BookingOrder order = this.order;
        boolean orderIsEnabled = false;
        double orderDealerCost = 0.0;
        String orderInvoiceDate = null;
        double orderTotalQuantity = 0.0;
        int orderTotalItem = 0;
        boolean orderIsSelected = false;

        // 0x11 matches a new order (0x1) or a full rebind (0x10); after setOrder the flags hold
        // 0x1, which also meets 0x15 and 0x19, so all fields are read again.
        if ((dirtyFlags & 0x11L) != 0) {

                if (order != null) {
                    orderTotalItem = order.getTotalItem();
                    orderTotalQuantity = order.getTotalQuantity();
                    orderInvoiceDate = order.getInvoiceDate();
                    orderDealerCost = order.getDealerCost();
                }

                // Rounding happens after the null check, so a null order still sends a rounded
                // default to totalText.
                orderDealerCost = DecimalUtils.roundToTwoDecimals(orderDealerCost);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (order != null) {
                    orderIsEnabled = order.isEnabled();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (order != null) {
                    orderIsSelected = order.isSelected();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, orderInvoiceDate);
            IntTextBindings.setIntTextView(this.amountText, orderTotalItem);
            DecimalTextBindings.setDoubleTextView(this.statusText, orderTotalQuantity);
            DecimalTextBindings.setDoubleTextView(this.totalText, orderDealerCost);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners do not depend on the order, so they are attached only on a full rebind
            // (0x10).
            this.mRoot.setOnClickListener(mCallback);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.checkBox.setEnabled(orderIsEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, orderIsSelected);
        }
    }
    // writes the check box state back to order.setSelected
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If order is null, the new checked state is not stored anywhere.
            boolean callbackArg_0 = checkBox.isChecked();
            BookingOrder order = BookingOrderItemBinding.this.order;
            if (order != null) {
                order.setSelected(callbackArg_0);
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 is routed to setOrder and 170 to setHandler; any other id is reported as not set.
        if (24 == variableId) {
            setOrder((BookingOrder) variable);
        } else if (170 == variableId) {
            setHandler((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
