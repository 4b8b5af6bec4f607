/*
 * Binds a date-picker dialog layout whose views are only looked up and never filled. Nine slots
 * are mapped: the root ScrollView is kept here and the other eight go to the parent class. No
 * field is observed and no variable is stored, so a binding pass only clears the dirty flags.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReportFilterBinding extends DatePickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 1 to 8; slot 1 uses the maps library's title ID and becomes the
        // parent's title text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.google.maps.android.R.id.title, 1);
        sViewsWithIds.put(2131297220, 2);
        sViewsWithIds.put(2131297078, 3);
        sViewsWithIds.put(2131297718, 4);
        sViewsWithIds.put(2131296862, 5);
        sViewsWithIds.put(2131296804, 6);
        sViewsWithIds.put(2131296725, 7);
        sViewsWithIds.put(2131297396, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public ReportFilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReportFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.DatePicker) bindings[5]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mRoot = (android.widget.ScrollView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
