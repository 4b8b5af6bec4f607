package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.collection.CreditNote;
import com.ixvilio.fft.binding2.DecimalTextBindings;

/**
 * Credit note row showing date, number and the rounded remaining value, with a checkbox kept in
 * step with the note's selected state in both directions.
 */
public class CreditNoteItemBindingImpl extends CreditNoteItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The four guidelines have no binding expressions and are mapped to slots 5 to 8 of the nine
    // views.
    sViewsWithIds.put(R.id.margin_end, 5);
    sViewsWithIds.put(R.id.margin, 6);
    sViewsWithIds.put(R.id.margin_1, 7);
    sViewsWithIds.put(R.id.margin_amount, 8);
  }
  // views
  private final AppCompatTextView mboundView3;
  private final AppCompatTextView mboundView4;
  // variables
  private InverseBindingListener selectCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    // User toggles are written into the bound note. With no note bound, the toggle stays only on
    // the view.
    @Override
    public void onChange() {
        // Inverse of creditNote.isSelected()
        //         is creditNote.setSelected((boolean) callbackArg_0)
        boolean callbackArg_0 = CreditNoteItemBindingImpl.this.selectCheckBox.isChecked();
        // localize variables for thread safety
        CreditNote creditNote = CreditNoteItemBindingImpl.this.creditNote;
        boolean creditNoteJavaLangObjectNull = false;

        creditNoteJavaLangObjectNull = (creditNote) != (null);
        if (creditNoteJavaLangObjectNull) {

            creditNote.setSelected(((boolean) (callbackArg_0)));
        }
    }
};
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CreditNoteItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CreditNoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observed slot, slot 0, holds the credit note.
      super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (Guideline) bindings[8]
            , (Guideline) bindings[6]
            , (CardView) bindings[0]
            , (Guideline) bindings[7]
            , (AppCompatCheckBox) bindings[1]
            , (Guideline) bindings[5]
            );
        this.selectionText1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.cardView.setTag(null);
        this.selectCheckBox.setTag(null);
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
                // Bit 0x4 is part of every mask in executeBindings, so on its own it refreshes all
                // views and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreditNote((CreditNote) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditNote(CreditNote CreditNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // Field id 257 sets the bit the flag map lists as creditNote.selected; only the
            // checkbox is redrawn for it.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCreditNote(@Nullable CreditNote creditNote) {
        // Registered before assignment, so notifications from the new note reach onFieldChange as
        // slot 0.
        updateRegistration(0, creditNote);
        this.creditNote = creditNote;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so changes arriving mid-bind set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditNote creditNote = this.creditNote;
        boolean creditNoteSelected = false;
        String creditNoteFormattedDate = null;
        String creditNoteCreditNoteNo = null;
        double creditNoteGetRemainingCreditNoteValue = 0;
        double creditNoteGetRemainingCreditNoteValueJavaLangObjectNullIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsCreditNoteGetRemainingCreditNoteValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                        // With no note bound, the date and number show null and the value shows
                        // the rounded value of 0.
                        if (creditNote != null) {
                                creditNoteGetRemainingCreditNoteValue = creditNote.getRemainingCreditNoteValue();
                                creditNoteCreditNoteNo = creditNote.getCreditNoteNo();
                                creditNoteFormattedDate = creditNote.getFormattedDate();
                        }
                        creditNoteGetRemainingCreditNoteValueJavaLangObjectNullIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsCreditNoteGetRemainingCreditNoteValue = DecimalUtils.roundToTwoDecimals(creditNoteGetRemainingCreditNoteValue);
                }
                // Read for any dirty bit, since all three bits can change the checkbox.
                if (creditNote != null) {
                        creditNoteSelected = creditNote.isSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.selectionText1, creditNoteFormattedDate);
            TextViewBindingAdapter.setText(this.mboundView3, creditNoteCreditNoteNo);
            DecimalTextBindings.setDoubleTextView(this.mboundView4, creditNoteGetRemainingCreditNoteValueJavaLangObjectNullIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsCreditNoteGetRemainingCreditNoteValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, creditNoteSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached after setChecked, so on the first pass the initial checked state is not
            // written back to the note.
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, selectCheckBoxandroidCheckedAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): creditNote
        flag 1 (0x2L): creditNote.selected
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setCreditNote((CreditNote) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
