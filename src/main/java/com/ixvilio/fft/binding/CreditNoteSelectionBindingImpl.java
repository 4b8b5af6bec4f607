package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

/**
 * Binds the collection total and the action button. Bits: 0x1 the model's total, 0x2 click
 * listener, 0x4 view model, 0x8 full refresh.
 */
public class CreditNoteSelectionBindingImpl extends CreditNoteSelectionBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id, without bound expressions, take indexes 3 to 12. Indexes 0 to
        // 2 are the tagged bound views.
        sViewsWithIds.put(2131296617, 3);
        sViewsWithIds.put(2131298008, 4);
        sViewsWithIds.put(2131297129, 5);
        sViewsWithIds.put(2131297726, 6);
        sViewsWithIds.put(2131297821, 7);
        sViewsWithIds.put(2131297076, 8);
        sViewsWithIds.put(2131297716, 9);
        sViewsWithIds.put(2131296983, 10);
        sViewsWithIds.put(2131296821, 11);
        sViewsWithIds.put(2131296696, 12);
    }
    // views
    @NonNull
    private final AppCompatTextView mTotalText;
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback;

    public CreditNoteSelectionBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreditNoteSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, 0, the total credit note amount.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (RecyclerView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTotalText = (AppCompatTextView) bindings[1];
        this.mTotalText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        this.mCallback = new ViewClickListener(this, 1);
        // Replaces the all-bits initial value with the full-refresh bit 0x8.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view){
        android.view.View.OnClickListener clickHandlerTmp = this.clickListener;
        boolean clickHandlerNotNull = (clickHandlerTmp != null);
        if(clickHandlerNotNull) {
            clickHandlerTmp.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch ((localFieldId)) {
            case 0:
                return onChangeModelTotal((ObservableDouble) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTotal(final ObservableDouble object_variable, final int localChangeId_enc) {
        // Only whole-object changes (field id 0) of the observed double rebind the total.
        if (localChangeId_enc != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long DirtyFlagsTmp;
        synchronized (this) {
            DirtyFlagsTmp = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CollectionViewModel modelTmp = this.collectionViewModel;
        String totalTextTmp = null;

        // Mask 0xD covers total, view model and full refresh. A click listener change alone leaves
        // the text untouched.
        if (((DirtyFlagsTmp & 0xDL) != 0)){
            if (((DirtyFlagsTmp & 0xDL) != 0)) {
                ObservableDouble TotalPkrTmp = null;
                if(modelTmp != null)
                {
                    TotalPkrTmp = modelTmp.getTotalCreditNoteAmount();
                }
                // Field 0 is re-pointed at the current model's ObservableDouble, so each set() on
                // it rebinds. A null model stops observation.
                updateRegistration(0, TotalPkrTmp);
                // A null model or null amount shows the rounded 0.0, so the label never reads
                // "null".
                totalTextTmp = "Total : " + DecimalUtils.roundToTwoDecimals(TotalPkrTmp != null ? TotalPkrTmp.get() : 0.0);
            }
        }
        // batch finished
        if ((DirtyFlagsTmp & 0xDL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalText, totalTextTmp);
        }
        if ((DirtyFlagsTmp & 0x8L) != 0) {
            // mCallback is final, so it is attached only on a full refresh.
            this.actionButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public void setClickListener(@Nullable final android.view.View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setCollectionViewModel(@Nullable final CollectionViewModel item) {
        this.collectionViewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (334 == variableId) {
            setCollectionViewModel((CollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
