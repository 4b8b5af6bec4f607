/*
 * Shows a TextFieldBundle as a labelled row: the name in one text view, the note in another, and a
 * caption on textSize chosen by whether the note is empty. Only setProductSummary marks the
 * binding dirty (bit 0x1), since the bundle is not observed. Bit 0x2 is the full rebind, which
 * also writes the constant ":" separators. executeBindings reads and clears the bits, derives all
 * values from one read of the bundle, then applies them to the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.R;
import com.ixvilio.fft.model.TextFieldBundle;
import com.ixvilio.fft.binding2.EditTextBindings;

public class ValueRowBinding extends ProductSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id space goes into slot 7, which the constructor passes to the superclass
        // in the text view argument list.
        sViewsWithIds.put(R.id.space, 7);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private final androidx.appcompat.widget.LinearLayoutCompat labelsLayout;

    public ValueRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots; the root layout at 0 and the labels layout at 4 are kept locally, and the
        // rest go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ValueRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view; the lines below do the same for
        // the other mapped views.
        this.labelName.setTag(null);
        this.labelNameSeparator.setTag(null);
        this.labelSizeSeparator.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.labelsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.labelsLayout.setTag(null);
        this.textName.setTag(null);
        this.textSize.setTag(null);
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
        synchronized(this) {
                // The single full-rebind bit passes both masks in executeBindings, so the first
                // pass writes every value and both separators.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The bundle is not registered as an observable, so its own changes never trigger a
        // rebind; only the setter does.
        return false ;
    }

    @Override
    public void setProductSummary(TextFieldBundle ProductSummary) {
        this.productSummary = ProductSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = null;
        java.lang.String label = null;
        boolean viewLabels = false;
        java.lang.String valueSize = null;
        com.ixvilio.fft.model.TextFieldBundle productSummary = this.productSummary;

        // Either set bit passes mask 0x3, so any dirty state recomputes every derived value here.
        if ((dirtyFlags & 0x3L) != 0) {


                if (productSummary != null) {
                    // read productSummary.note
                    value = productSummary.getNote();
                    // read productSummary.name
                    valueSize = productSummary.getName();
                }


                // read TextUtils.isEmpty(productSummary.note)
                boolean empty = android.text.TextUtils.isEmpty(value);
            if((dirtyFlags & 0x3L) != 0) {
                if(empty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
                // read !(TextUtils.isEmpty(productSummary.note))
                boolean noteNotEmpty = !(empty);

                // read TextUtils.isEmpty(productSummary.note) ? @string/label_size : @string/label_name_space
                label = ((empty) ? (textSize.getResources().getString(R.string.label_size)) : (textSize.getResources().getString(R.string.label_name_space)));


            // visible noteNotEmpty
            viewLabels = noteNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelName, value);
            EditTextBindings.setVisible(this.labelsLayout, viewLabels);
            TextViewBindingAdapter.setText(this.textName, valueSize);
            TextViewBindingAdapter.setText(this.textSize, label);
        }
        // The separators never change, so they are written only on the full rebind and not on
        // every bundle update.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.labelNameSeparator, ":");
            TextViewBindingAdapter.setText(this.labelSizeSeparator, ":");
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other returns false.
        if (237 == variableId) {
            setProductSummary((TextFieldBundle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
