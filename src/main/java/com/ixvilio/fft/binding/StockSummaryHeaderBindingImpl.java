package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

/**
 * Shows the promoter detail card. Nothing is observed (zero local fields), so only setTitle and
 * setExpanded refresh it. Bits: 0x1 title, 0x2 expanded, 0x4 full refresh.
 */
public class StockSummaryHeaderBindingImpl extends DetailInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Fifteen slots in all; these ids fill slots 4 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneLabel, 4);
        sViewsWithIds.put(R.id.tvShakoDetails, 5);
        sViewsWithIds.put(R.id.promoterTemplate, 6);
        sViewsWithIds.put(R.id.emailTemplate, 7);
        sViewsWithIds.put(R.id.detailsLabel, 8);
        sViewsWithIds.put(R.id.detailsText, 9);
        sViewsWithIds.put(R.id.bookingsLabel, 10);
        sViewsWithIds.put(R.id.bookingsText, 11);
        sViewsWithIds.put(R.id.staffLabel, 12);
        sViewsWithIds.put(R.id.staffText, 13);
        sViewsWithIds.put(R.id.code, 14);
    }

    public StockSummaryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
            // Assigned rather than OR-ed. 0x4 is in both masks tested, so a full refresh redoes
            // both visibility steps.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // title
        java.lang.String title = this.title;
        // expanded
        java.lang.Boolean expanded = this.expanded;
        // expanded != null ? expanded : false
        boolean expandedAndroidDatabindingLibArm64DataBinderBaseTernaryCondition3 = false;
        // title == PromoterViewModel.daySummaryType (same instance)
        boolean titleEqualsDaySummaryType = (dirtyFlags & 0x5L) != 0
                && title == PromoterViewModel.daySummaryType;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null expanded into false, so codeText and zipText get false until
            // expanded is set to true.
            expandedAndroidDatabindingLibArm64DataBinderBaseTernaryCondition3 = ViewDataBinding.safeUnbox(expanded);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            EditTextBindings.setVisible(this.codeText, expandedAndroidDatabindingLibArm64DataBinderBaseTernaryCondition3);
            EditTextBindings.setVisible(this.zipText, expandedAndroidDatabindingLibArm64DataBinderBaseTernaryCondition3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            EditTextBindings.setVisible(this.emailText, titleEqualsDaySummaryType);
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    private StockSummaryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of DetailInfoBinding's constructor, each cast from
        // its slot. A wrong index assigns the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            );
        this.codeText.setTag(null);
        this.emailText.setTag(null);
        this.zipText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (123 == variableId) {
            setTitle((String) variable);
        } else if (294 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
