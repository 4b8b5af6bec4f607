/*
 * Binds a card holding two clickable text labels and a list view to a date, a BatchStats filter
 * and two ResultHandler callbacks. Each setter stores its value, ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and
 * recomputes the labels' visibility from the filter and the date. A click reaches onItemClick,
 * which passes the current filter to one of the two callbacks, chosen by source id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.BatchStats;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

public class BookingDateBinding extends DateRangeBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to binding slot 3, which the constructor casts to RecyclerView and passes
     * to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297809, 3);
    }
    // views
    @NonNull
    private final CardView mCard;
    @NonNull
    private final AppCompatTextView label1;
    @NonNull
    private final AppCompatTextView label3;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks onSelectCallback, 0x2 onResultCallback, 0x4 filter, 0x8 date and 0x10 a full
     * invalidate; executeBindings uses higher bits only as local scratch.
     */
    private long mDirtyFlags = -1L;

    public BookingDateBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 to 2 are the card and the two labels, and 3 is the view found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BookingDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
        );
        this.mCard = (CardView) bindings[0];
        this.mCard.setTag(null);
        this.label1 = (AppCompatTextView) bindings[1];
        this.label1.setTag(null);
        this.label3 = (AppCompatTextView) bindings[2];
        this.label3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 2);
        // onItemClick switches on these ids: mCallback2 (id 1) goes on label1 and mCallback1 (id
        // 2) on label3 in executeBindings.
        mCallback2 = new ViewClickListener(this, 1);
        // Setting 0x10 makes the first executeBindings attach the click listeners and compute
        // visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the initial -1 if invalidateAll had not
            // replaced it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs; 0x10 falls inside the 0x1c mask, so every derived
                    // value is recomputed.
                    mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDate(@Nullable Date Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // This id and those in the other setters match the ids setVariable dispatches on.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable BatchStats filter) {
        this.mFilter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void setOnResultCallback(@Nullable ResultHandler onResultCallback) {
        this.mOnResultCallback = onResultCallback;
        synchronized (this) {
            // Callback bits 0x1 and 0x2 lie outside the 0x1c mask, so a new callback changes no
            // view; onItemClick reads the field when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setOnSelectCallback(@Nullable ResultHandler onSelectCallback) {
        this.mOnSelectCallback = onSelectCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the listener on label1; the filter is read at click time, not at bind time.
            case 1: {
                // localize variables for thread safety
                // onResultCallback
                ResultHandler onResultCallback = this.mOnResultCallback;
                // filter
                BatchStats filter = this.mFilter;
                // onResultCallback != null
                boolean onResultCallbackJavaLangObjectNull = false;
                // onResultCallback != null
                onResultCallbackJavaLangObjectNull = (onResultCallback) != (null);
                // A click with no callback set does nothing; a null filter is passed on as is.
                if (onResultCallbackJavaLangObjectNull) {
                    onResultCallback.setResult(filter);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onSelectCallback
                ResultHandler onSelectCallback = this.mOnSelectCallback;
                // filter
                BatchStats filter = this.mFilter;
                // onSelectCallback != null
                boolean onSelectCallbackJavaLangObjectNull = false;
                // onSelectCallback != null
                onSelectCallbackJavaLangObjectNull = (onSelectCallback) != (null);
                if (onSelectCallbackJavaLangObjectNull) {
                    onSelectCallback.setResult(filter);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Swapping the flags out under the lock means a setter running during the rebind marks a
        // fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BatchStats filter = this.mFilter;
        Date date = this.mDate;
        boolean dateJavaLangObjectNull = true;
        boolean hasCount;

        // 0x100/0x400 mark that the count-dependent values are needed, 0x80/0x200 that they are not
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null filter counts as zero, so hasCount is false and both labels end up hidden.
            hasCount = (filter != null ? filter.getCount() : 0) != 0;
            if ((dirtyFlags & 0x1cL) != 0) {
                if (hasCount) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
        } else {
            hasCount = false;
        }

        boolean isEnabled;
        if ((dirtyFlags & 0x400L) != 0 && filter != null) {
            isEnabled = filter.isEnabled();
        } else {
            isEnabled = false;
        }

        boolean ratio1;
        // ratio1 asks for more than one page; with a page count of exactly 1 it stays false.
        if ((dirtyFlags & 0x100L) != 0 && (filter != null ? filter.getPageCount() : 0) > 1) {
            ratio1 = true;
        } else {
            ratio1 = false;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // A zero count overrides both results, whatever isEnabled or the page count returned.
            if (!hasCount) {
                ratio1 = false;
            }
            if (!hasCount) {
                isEnabled = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= ratio1 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= isEnabled ? 0x40L : 0x20L;
            }
        } else {
            ratio1 = false;
            isEnabled = false;
        }

        // the date only matters when one of the labels may be shown (0x40 or 0x1000)
        if ((dirtyFlags & 0x1040L) == 0 || date != null) {
            dateJavaLangObjectNull = false;
        }

        boolean showLabel1;
        boolean showLabel3;
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: count 5, three pages, isEnabled true and date null show both labels;
            // setting any date hides both, and a count of 0 hides both whatever the date.
            showLabel1 = isEnabled ? dateJavaLangObjectNull : false;
            showLabel3 = ratio1 ? dateJavaLangObjectNull : false;
        } else {
            showLabel3 = false;
            showLabel1 = false;
        }
        // batched finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full invalidate, which the constructor always
            // triggers.
            this.label1.setOnClickListener(mCallback2);
            this.label3.setOnClickListener(mCallback1);
        }
        // Visibility is only touched when the date, the filter or a full invalidate is pending.
        if ((dirtyFlags & 0x1cL) != 0) {
            EditTextBindings.setVisible(this.label1, showLabel1);
            EditTextBindings.setVisible(this.label3, showLabel3);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for unknown ids; a value of the wrong type throws ClassCastException from
        // the cast.
        if (6 == variableId) {
            setDate((Date) variable);
        } else if (277 == variableId) {
            setFilter((BatchStats) variable);
        } else if (168 == variableId) {
            setOnResultCallback((ResultHandler) variable);
        } else if (181 == variableId) {
            setOnSelectCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
