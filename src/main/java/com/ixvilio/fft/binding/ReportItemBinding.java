/*
 * Binds one StaffAttendance record to a card with three text labels showing login time, logout
 * time and working duration, and hides the card when no record is set. Setting the record through
 * setProductModel or setVariable marks dirty bits and requests a rebind. executeBindings later
 * copies and clears those bits under the lock, then pushes the computed text and visibility into
 * the views. A click on the card hands the current record to the ResultHandler in statusValue, if
 * one is set.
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
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.listener.ViewClickListener;

import java.util.Date;

public class ReportItemBinding extends ProductCardBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L; // Dirty flag that represents the changes in any property that this binding is bound to.
    // listeners
    private final View.OnClickListener clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // constructor
    public ReportItemBinding(DataBindingComponent bindingComponent, View root) {
        // Scans the inflated root for the 4 views this layout binds and hands them to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, so onFieldChange never reports a change and only setProductModel
        // or invalidateAll triggers a rebind.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (CardView) bindings[0], (AppCompatTextView) bindings[2]
        );
        // initialize views
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.card.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ViewClickListener(this, 1);
        // Sets bit 4 so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a flag set on another thread is
        // seen.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because bit 4 alone already lies inside every mask
            // executeBindings tests (6 and 4), so all views are refreshed.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // setters
    @Override
    public void setProductModel(StaffAttendance item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers under the same variable id that setVariable accepts.
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    // listeners
    @Override
    public final void onItemClick(int variableId, View view) {
        // The record is read at click time, so the click reports whatever record is bound then,
        // possibly null.
        StaffAttendance itemValue = this.item;
        ResultHandler statusValue = this.statusValue;
        if (statusValue != null) {
            statusValue.setResult(itemValue);
        }
    }

    // properties
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps flags set during this pass for the next
            // pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StaffAttendance itemValue = this.item;
        // Mask 6 covers bit 2 (new record) and bit 4 (full invalidation).
        long itemDirty = dirtyFlags & 6L;
        Date logoutTime;
        boolean logoutMissing;
        String durationText;
        int cardVisibility;
        String loginText;
        if (itemDirty != 0L) {
            Date loginTime;
            String workingDuration;
            if (itemValue != null) {
                loginTime = itemValue.getLoginTime();
                logoutTime = itemValue.getLogoutTime();
                workingDuration = itemValue.formatWorkingDuration();
            } else {
                loginTime = null;
                logoutTime = null;
                workingDuration = null;
            }
            boolean itemPresent = itemValue != null;
            if (itemDirty != 0L) {
                // Bits 8 and up exist only in this local copy and record which branches were
                // taken, for the steps below.
                dirtyFlags |= itemPresent ? 16L : 8L;
            }
            String loginTimeText = labelOne.getResources().getString(2131886912, loginTime);
            logoutMissing = logoutTime == null;
            durationText = labelThree.getResources().getString(2131886987) + "\n" + workingDuration;
            // the card is hidden while no item is bound
            cardVisibility = itemPresent ? 0 : 8;
            if ((dirtyFlags & 6L) != 0L) {
                // Bit 32 means a logout time exists, and only then is it formatted below. Example:
                // after invalidateAll and setProductModel the copy is 6; with a record whose
                // logout time is null it becomes 6|16|64 = 86, bit 32 stays clear, and the logout
                // label shows its heading over an empty line.
                dirtyFlags |= logoutMissing ? 64L : 32L;
            }
            loginText = labelOne.getResources().getString(2131886505) + "\n" + loginTimeText;
        } else {
            // These defaults never reach the views, because the writes below also test mask 6.
            cardVisibility = 0;
            loginText = null;
            logoutTime = null;
            durationText = null;
            logoutMissing = false;
        }
        String logoutTimeText = (0x20L & dirtyFlags) != 0L ? labelTwo.getResources().getString(2131886912, logoutTime) : null;
        long textDirty = 6L & dirtyFlags;
        String logoutText;
        if (textDirty != 0L) {
            String shownLogoutTime = logoutMissing ? "" : logoutTimeText;
            logoutText = labelTwo.getResources().getString(2131886513) + "\n" + shownLogoutTime;
        } else {
            logoutText = null;
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.labelOne, loginText);
            TextViewBindingAdapter.setText(this.labelTwo, logoutText);
            this.card.setVisibility(cardVisibility);
            TextViewBindingAdapter.setText(this.labelThree, durationText);
        }
        // Only a full invalidation attaches the click listener; a record change alone leaves the
        // existing one in place.
        if ((dirtyFlags & 4L) != 0L) {
            this.card.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not use it.
        if (269 == variableId) {
            setProductModel((StaffAttendance) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
