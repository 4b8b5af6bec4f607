/*
 * Shows one row of three text cells for a Recipient, or fixed header labels when none is set.
 * setSmsSetting marks bit 1 and invalidateAll marks bit 2. When either bit is set, executeBindings
 * adds branch bits 8, 32 and 128 for a present recipient, or 4, 16 and 64 for a missing one. The
 * name, latitude and longitude are read only when their branch bit is set, and then all three
 * cells are written together.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.sms.Recipient;

public class SummaryBindingImpl extends SmsSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public SummaryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setSmsSetting(Recipient recipient) {
        this.mSmsSetting = recipient;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String valueOf;
        String valueOf2;
        String name;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Recipient recipient = this.mSmsSetting;
        if ((j & 3) != 0) {
            // i2 is 1 when a recipient is present, and it drives every later choice in this
            // method.
            i2 = recipient != null ? 1 : 0;
            if ((3 & j) != 0) {
                if (i2 != 0) {
                    j |= 8 | 32 | 128;
                } else {
                    j |= 4 | 16 | 64;
                }
            }
        } else {
            i2 = 0;
        }
        String str2 = null;
        if ((j & 8) == 0 || recipient == null) {
            name = null;
        } else {
            name = recipient.getName();
        }
        if ((j & 128) != 0) {
            // Latitude is passed through DecimalUtils and turned into text. The null check falls
            // back to 0.0, though this branch is only taken when a recipient is present.
            valueOf = String.valueOf(DecimalUtils.roundToTwoDecimals(recipient != null ? recipient.getLatitude() : 0.0d));
        } else {
            valueOf = null;
        }
        if ((j & 32) != 0) {
            valueOf2 = String.valueOf(DecimalUtils.roundToTwoDecimals(recipient != null ? recipient.getLongitude() : 0.0d));
        } else {
            valueOf2 = null;
        }
        String str;
        String str3;
        // Without a recipient the row shows the column headers.
        if ((j & 3) != 0) {
            // With a recipient, labelText gets the latitude, valueText the name and hintText the
            // longitude; without one they read Qty, SKU Name and Total Cost.
            if (i2 != 0) {
                str2 = valueOf2;
            } else {
                str2 = "Total Cost";
            }
            str3 = i2 != 0 ? name : "SKU Name";
            str = i2 != 0 ? valueOf : "Qty";
        } else {
            str3 = null;
            str = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelText, str);
            TextViewBindingAdapter.setText(this.valueText, str3);
            TextViewBindingAdapter.setText(this.hintText, str2);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three guidelines without expressions go to indexes 4 to 6.
        sViewsWithIds.put(2131297076, 4);
        sViewsWithIds.put(2131297977, 5);
        sViewsWithIds.put(2131297092, 6);
    }

    private SummaryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Indexes 1 to 3 are the bound text cells. No observable slot is reserved, so changes
        // inside a Recipient only show after setSmsSetting is called again.
        super(bindingComponent, view, 0, (Guideline) objArr[4], (Guideline) objArr[6], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1], (Guideline) objArr[5], (AppCompatTextView) objArr[3]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 188 matches the id that setSmsSetting announces; other ids return false.
        if (188 == variableId) {
            setSmsSetting((Recipient) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
