/*
 * Binds three inputs, count, active and loading, to a list-style layout of nine text views,
 * picking resource strings and toggling visibility. Each setter records a dirty bit and requests a
 * rebind, and executeBindings snapshots the bits and recomputes only the groups of views tied to
 * them. Count chooses which views are shown, active adds a unit suffix to three headings, and
 * loading hides the two footer views. No observable objects are registered, so only the setters,
 * setVariable or invalidateAll cause updates.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.binding2.EditTextBindings;

public class InvoiceItemBinding extends BaseContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all ten views through their layout binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.appcompat.widget.AppCompatTextView amountView;
    private final androidx.appcompat.widget.AppCompatTextView dateView;
    private final androidx.appcompat.widget.AppCompatTextView firstView;
    private final androidx.appcompat.widget.AppCompatTextView labelView;
    private final androidx.appcompat.widget.AppCompatTextView secondView;
    private final androidx.appcompat.widget.AppCompatTextView statusView;
    private final androidx.appcompat.widget.AppCompatTextView subtitleView;
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    private final androidx.appcompat.widget.AppCompatTextView totalView;
    /**
     * Bits: 1 count, 2 active, 4 loading, 8 full rebind; 16–512 are scratch bits set inside
     * executeBindings.
     */
    private long mDirtyFlags;

    public InvoiceItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private InvoiceItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 0 observer slots, so nothing is ever registered and onFieldChange always returns false.
        super(bindingComponent, view, 0, (androidx.appcompat.widget.LinearLayoutCompat) objArr[0]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) objArr[1];
        this.titleView.setTag(null);
        this.amountView = (androidx.appcompat.widget.AppCompatTextView) objArr[2];
        this.amountView.setTag(null);
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) objArr[3];
        this.labelView.setTag(null);
        this.subtitleView = (androidx.appcompat.widget.AppCompatTextView) objArr[4];
        this.subtitleView.setTag(null);
        this.dateView = (androidx.appcompat.widget.AppCompatTextView) objArr[5];
        this.dateView.setTag(null);
        this.totalView = (androidx.appcompat.widget.AppCompatTextView) objArr[6];
        this.totalView.setTag(null);
        this.statusView = (androidx.appcompat.widget.AppCompatTextView) objArr[7];
        this.statusView.setTag(null);
        this.firstView = (androidx.appcompat.widget.AppCompatTextView) objArr[8];
        this.firstView.setTag(null);
        this.secondView = (androidx.appcompat.widget.AppCompatTextView) objArr[9];
        this.secondView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough because every mask used in executeBindings (9, 10, 12, 8)
            // includes it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setActive(boolean z) {
        this.active = z;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 128, 124 and 241 are the variable ids setVariable maps back to these setters.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean z) {
        this.loading = z;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a setter running meanwhile sets a new
        // dirty bit and causes another pass.
        Integer num = this.count;
        boolean z = this.active;
        boolean z2 = this.loading;
        long j3 = j2 & 9;
        boolean z3;
        boolean z5;
        String str2;
        String str;
        if (j3 != 0) {
            // safeUnbox turns a null count into 0, so an unset count behaves like an empty list.
            int countValue = ViewDataBinding.safeUnbox(num);
            // Count 1 shows the amount and label views; count 0 shows the date, total and status
            // views; any other count, such as 3, hides all five and uses the non-single title and
            // amount strings.
            z3 = countValue == 1;
            z5 = countValue == 0;
            if (j3 != 0) {
                long j;
                if (z3) {
                    j2 |= 32;
                    j = 128;
                } else {
                    j2 |= 16;
                    j = 64;
                }
                j2 |= j;
            }
            str2 = this.titleView.getResources().getString(z3 ? 2131886852 : 2131886268);
            str = z3 ? this.amountView.getResources().getString(2131886853) : this.amountView.getResources().getString(2131886271);
        } else {
            z5 = false;
            z3 = false;
            str2 = null;
            str = null;
        }
        long j4 = j2 & 10;
        String str5;
        String str6;
        String str4;
        if (j4 != 0) {
            if (j4 != 0) {
                j2 |= z ? 512 : 256;
            }
            // When active, each of the three headings gets a second line stating the unit, for
            // example the subtitle resource followed by "\n in INR Thousand".
            String str10 = z ? "\n in INR Thousand" : "";
            str5 = this.subtitleView.getResources().getString(2131886971) + str10;
            str6 = this.dateView.getResources().getString(2131886578) + str10;
            str4 = this.totalView.getResources().getString(2131886499) + str10;
        } else {
            str4 = null;
            str5 = null;
            str6 = null;
        }
        long j5 = j2 & 12;
        boolean z4;
        if (j5 != 0) {
            // Footer views are visible only when not loading; the value is computed only if
            // loading changed or a full rebind was requested.
            z4 = !z2;
        } else {
            z4 = false;
        }
        if ((j2 & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
            TextViewBindingAdapter.setText(this.amountView, str);
            EditTextBindings.setVisible(this.amountView, z3);
            EditTextBindings.setVisible(this.labelView, z3);
            EditTextBindings.setVisible(this.dateView, z5);
            EditTextBindings.setVisible(this.totalView, z5);
            EditTextBindings.setVisible(this.statusView, z5);
        }
        if ((j2 & 10) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str5);
            TextViewBindingAdapter.setText(this.dateView, str6);
            TextViewBindingAdapter.setText(this.totalView, str4);
        }
        // Footer texts do not depend on any input, so they are built only on a full rebind by
        // joining two resource strings with a space.
        if ((j2 & 8) != 0) {
            TextViewBindingAdapter.setText(this.firstView, this.firstView.getResources().getString(2131886477) + " " + this.firstView.getResources().getString(2131886747));
            TextViewBindingAdapter.setText(this.secondView, this.secondView.getResources().getString(2131886715) + " " + this.secondView.getResources().getString(2131886747));
        }
        if (j5 != 0) {
            EditTextBindings.setVisible(this.firstView, z4);
            EditTextBindings.setVisible(this.secondView, z4);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Values for ids 128 and 241 must be non-null Booleans, because they are unboxed on the
        // way into setActive and setLoading.
        if (128 == variableId) {
            setActive((Boolean) variable);
        } else if (124 == variableId) {
            setCount((Integer) variable);
        } else if (241 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
