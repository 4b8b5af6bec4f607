/*
 * Binds a Customer's name, phone and address into three text views inside a card, and turns a
 * click on the card into a call that hands the current customer to a ResultHandler. Each setter
 * records which input changed as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views they cover. Bit 0x1
 * marks the handler, 0x2 the customer and 0x4 a full refresh.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.listener.ViewClickListener;

public class DetailCardBinding extends CustomerListBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback2;

    public DetailCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four views of the layout into an array, which the private
        // constructor unpacks by index: card at 0, name at 1, phone at 2, address at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DetailCardBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (CardView) bindings[0]
        );
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 1);
        // Ensures the first executeBindings both fills the texts and attaches the click listener.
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
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes both the 0x6 text check and the
            // 0x4 listener check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // navigator
        ResultHandler navigator = this.mNavigator;
        // item
        Customer item = this.mItem;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;

        // Both fields are read at click time, so a handler set after binding still receives the
        // click; a null customer is passed on as is.
        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {
            navigator.setResult(item);
        }
    }

    @Override
    public void setItem(@Nullable Customer item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setNavigator(@Nullable ResultHandler navigator) {
        this.mNavigator = navigator;
        synchronized (this) {
            // No check in executeBindings tests bit 0x1, so setting only the handler changes no
            // view; clicks read it from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means a change that arrives during the
            // update sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.address
        java.lang.String itemAddress = null;
        // item.name
        java.lang.String itemName = null;
        // item
        Customer item = this.mItem;
        // item.phone
        java.lang.String itemPhone = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // 0x6 covers a changed customer (0x2) or a full refresh (0x4). With a null customer the
        // three strings stay null, and the texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // read item.name
                itemName = item.getName();
                // read item.phone
                itemPhone = item.getPhone();
                // read item.address
                itemAddress = item.getAddress();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, itemAddress);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.phoneText, itemPhone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding does not hold that variable.
        // A value of the wrong type makes the cast throw ClassCastException.
        if (58 == variableId) {
            setItem((Customer) variable);
        } else if (170 == variableId) {
            setNavigator((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
