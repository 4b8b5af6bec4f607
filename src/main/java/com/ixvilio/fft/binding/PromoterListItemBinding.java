/*
 * Binds a card view to a SupportNumber and a ResultHandler for one list item. Setters store a
 * variable, set a dirty bit and request a rebind. executeBindings later copies the display name
 * into the text view and attaches the click listener. A click on the card passes the current card
 * info to the current handler. The dirty bits are read and cleared under a lock on this object.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.db.model.master.SupportNumber;

/**
 * Binds one SupportNumber card: shows its display name and passes the card to a ResultHandler on
 * click.
 */
public class PromoterListItemBinding extends CardBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    private final AppCompatTextView nameText;
    private final View.OnClickListener clickListener;
    // Bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public PromoterListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps two views from the root: index 0 is the card, passed to the superclass, and index 1
        // is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private PromoterListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                );
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        this.clickListener = new ViewClickListener(this, 1);
        // Starts with bit 0x4 set, so the first executeBindings sets the text and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every check in executeBindings includes bit 0x4
                // and so a full rebind covers all work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // State and card info are read at click time, so setter calls take effect without waiting
        // for a rebind. A null card info is still passed to the handler.
        ResultHandler state = mState;
        SupportNumber cardInfo = mCardInfo;
        if (state != null) {
            state.setResult(cardInfo);
        }
    }

    @Override
    public void setState(ResultHandler State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 drives no view update in executeBindings, since the handler is only read
            // when the card is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setCardInfo(SupportNumber CardInfo) {
        this.mCardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before binding, so a setter called during binding marks new work
            // instead of being lost.
            mDirtyFlags = 0;
        }
        String cardInfoGetDisplayName = null;
        SupportNumber cardInfo = mCardInfo;

        // Mask 0x6 means card info changed or a full rebind was requested. For example, flags 0x2
        // set the text, while 0x1 alone leaves it unchanged. A null card info sets null text.
        if ((dirtyFlags & 0x6L) != 0 && cardInfo != null) {
            cardInfoGetDisplayName = cardInfo.getDisplayName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, cardInfoGetDisplayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind because the listener object never
            // changes.
            this.cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable was not applied.
        if (170 == variableId) {
            setState((ResultHandler) variable);
        } else if (222 == variableId) {
            setCardInfo((SupportNumber) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
