/*
 * Binds an ObservableState model to a card, driving the card's visibility from the model's flag
 * and the message text view from its text. Setting the model, or a change reported by it, sets
 * bits in a shared dirty mask under the object's lock. executeBindings later takes and clears that
 * mask and updates only the views whose bits were set. The constructor ends with invalidateAll, so
 * the first pass fills both views.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.binding2.EditTextBindings;

public class CloudCardBinding extends ButtonBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    /**
     * Pending-update bits, guarded by synchronized (this): 0x1 is the whole model, 0x8 only
     * visibility, 0x10 only text, 0x20 everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }


    public CloudCardBinding(DataBindingComponent bindingComponent, View root_) {
        // Looks up three views under the root; the array is read as 0 the card, 1 the message text
        // and 2 the progress bar.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
    }

    private CloudCardBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 1
                , (ProgressBar) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void setProgressModel(ObservableState ProgressModel) {
        // Registers this binding as a listener on the new model under local id 0, so its changes
        // arrive in onFieldChange.
        this.updateRegistration(0, ProgressModel);
        this.progressModel = ProgressModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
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
            // Assigning 0x20 instead of OR-ing is enough, because 0x20 lies inside every mask
            // tested in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onModelFieldChange((ObservableState) object, fieldId);
            }
        }
        return false;
    }

    private boolean onModelFieldChange(ObservableState Model, int fieldId) {
        // Field id 0 refreshes both views, 337 only visibility, 155 only text; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means changes arriving mid-update set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flag = false;
        String text = null;
        ObservableState Model = progressModel;

        // Example: after only field 155, dirtyFlags is 0x10; 0x10 & 0x31 is nonzero but 0x10 &
        // 0x29 is zero, so only the text is read and set.
        if ((dirtyFlags & 0x39L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                // With a null model, text stays null and flag stays false, so the text view is
                // cleared and setVisible receives false.
                if (Model != null) {
                    text = Model.getText();
                }
            }

            if ((dirtyFlags & 0x29L) != 0L) {
                if (Model != null) {
                    flag = Model.isFlag();
                }
            }
        }

        if ((dirtyFlags & 0x29L) != 0L) {
            EditTextBindings.setVisible(this.cardView, flag);
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 146, the one setProgressModel notifies, is accepted; other ids return false.
        if (146 == variableId) {
            setProgressModel((ObservableState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
