/*
 * Binds a Beat item and two ResultHandler callbacks onto a row of four text views and an action
 * button. Setters and observed Beat property changes set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose masks match. Clicks on the root and on the action button go through
 * ViewClickListener ids 1 and 2 into onItemClick, which passes the current Beat to the primary or
 * the secondary handler.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;

public class CartItemBindingImpl extends CheckoutItemBinding  implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback29;
    /**
     * Bit 1 is the item, 2 the secondary handler, 4 the primary handler, 8 and 16 two observed
     * Beat properties, and 32 a full rebind; 64 and 128 only record the position branch inside
     * executeBindings.
     */
    private long mDirtyFlags;

    public CartItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects seven views into an array indexed 0 to 6, which the private
        // constructor casts to the fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Property id 0 marks the whole item dirty, 238 sets bit 8, which refreshes the title, and 19
     * sets bit 16, which refreshes the label; any other id returns false, so no rebind is
     * scheduled.
     */
    private boolean onItemChanged(Beat beat, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 238) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i != 19) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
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
            // Replaces the flags rather than or-ing them: bit 32 is in every mask that
            // executeBindings tests, so the next pass refreshes all views and attaches the click
            // listeners.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    // Callback 1 is the root view, callback 2 the action button.
    @Override
    public final void onItemClick(int i, View view) {
        // Ids other than 1 and 2 do nothing, and a null handler drops the click.
        if (i != 1) {
            if (i == 2) {
                ResultHandler resultHandler = this.mSecondaryState;
                Beat beat = this.mItem;
                if ((resultHandler != null ? true : false)) {
                    resultHandler.setResult(beat);
                }
            }
        } else {
            Beat beat2 = this.mItem;
            ResultHandler resultHandler2 = this.mPrimaryState;
            if ((resultHandler2 != null ? true : false)) {
                resultHandler2.setResult(beat2);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the Beat, is observed, so changes reported for any other slot are ignored.
        if (i != 0) {
            return false;
        }
        return onItemChanged((Beat) obj, i2);
    }

    @Override
    public void setItem(Beat beat) {
        // Registering before storing moves the observer from the previous Beat to the new one, so
        // later property changes on it reach onFieldChange.
        updateRegistration(0, beat);
        this.mItem = beat;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPrimaryState(ResultHandler resultHandler) {
        this.mPrimaryState = resultHandler;
        synchronized (this) {
            // Bit 4 matches no mask in executeBindings, because the primary handler is only read
            // when the root is clicked.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int i2;
        long j;
        String str2;
        String str3;
        synchronized (this) {
            // Snapshot and reset under the lock, so bits that a setter sets during this pass are
            // kept for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResultHandler resultHandler = this.mSecondaryState;
        Beat beat = this.mItem;
        boolean z = true;
        // The action button is shown only while a secondary handler is set.
        boolean z2 = (34 & j) != 0 && resultHandler != null;
        String str4 = null;
        if ((57 & j) != 0) {
            if ((49 & j) == 0 || beat == null) {
                str3 = null;
            } else {
                str3 = beat.getTagText();
            }
            if ((41 & j) != 0) {
                // A null Beat yields position 0. Position 5 sets bit 128 and the title becomes
                // "5"; position -1 sets bit 64 and the title becomes empty.
                int position = beat != null ? beat.getPosition() : 0;
                if (position == -1) {
                    z = false;
                }
                if ((41 & j) != 0) {
                    if (z) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                i2 = position;
            } else {
                i2 = 0;
            }
            // With no Beat, the code and name stay null and both texts are cleared.
            if ((33 & j) != 0 && beat != null) {
                str4 = beat.getBeatName();
                str2 = beat.getBeatCode();
            } else {
                str2 = null;
            }
        } else {
            i2 = 0;
            str3 = null;
            str2 = null;
        }
        String valueOf = (j & 128) != 0 ? String.valueOf(i2) : null;
        // A position of -1 shows an empty title.
        String str = (j & 41) != 0 ? z ? valueOf : "" : null;
        if ((49 & j) != 0) {
            TextViewBindingAdapter.setText(this.labelText, str3);
        }
        if ((33 & j) != 0) {
            TextViewBindingAdapter.setText(this.valueText, str2);
            TextViewBindingAdapter.setText(this.summaryText, str4);
        }
        if ((32 & j) != 0) {
            // Listeners are attached only on a full rebind, which the constructor triggers through
            // invalidateAll.
            this.actionButton.setOnClickListener(this.mCallback29);
            this.mboundView0.setOnClickListener(this.mCallback28);
        }
        if ((j & 34) != 0) {
            EditTextBindings.setVisible(this.actionButton, z2);
        }
        if ((41 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override
    public void setSecondaryState(ResultHandler resultHandler) {
        this.mSecondaryState = resultHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One view that has an id but no expression is placed at index 6, the RelativeLayout
        // handed to the superclass.
        sViewsWithIds.put(2131297650, 6);
    }

    private CartItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 reserves one observable slot, which setItem uses; indexes 1 to 5 are the views
        // that carry expressions.
        super(bindingComponent, view, 1, (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatImageButton) objArr[3], (RelativeLayout) objArr[6], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.actionButton.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(view);
        this.mCallback28 = new ViewClickListener(this, 1);
        this.mCallback29 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Variable ids match the ids the setters pass to notifyPropertyChanged; unknown ids return
        // false and leave the state unchanged.
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((Beat) variable);
        } else if (165 == variableId) {
            setPrimaryState((ResultHandler) variable);
        } else if (166 == variableId) {
            setSecondaryState((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
