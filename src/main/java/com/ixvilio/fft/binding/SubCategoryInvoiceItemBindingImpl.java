package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.model.SummaryItem;

/**
 * Shows a SummaryItem as a label, a value and a formatted total, or placeholder texts when the item
 * is null. The bits are 1 item set and 2 first bind. 4, 0x10 and 0x40 (item present) or 8, 0x20
 * and 0x80 (item missing) are set only within a pass.
 */
public class SubCategoryInvoiceItemBindingImpl extends SummaryBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout mRoot;
   private long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      // Slots 4 and 5 are the two guidelines, which have no bindings.
      viewIds.put(2131297076, 4);
      sViewsWithIds.put(2131297716, 5);
   }

   public SubCategoryInvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private SubCategoryInvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Guideline)bindings[4], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], (Guideline)bindings[5], (AppCompatTextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.mRoot = (ConstraintLayout)bindings[0];
      this.mRoot.setTag((Object)null);
      this.labelView.setTag((Object)null);
      this.valueView.setTag((Object)null);
      this.totalView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setSummaryModel(@Nullable SummaryItem item) {
      super.summaryModel = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(134);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      SummaryItem item = super.summaryModel;
      int missing = 0;
      // 3 means item set or first bind. The present/missing choice is made once here and decides
      // all three texts.
      long itemFlags = dirtyFlags & 3L;
      if(itemFlags != 0L) {
         if(item == null) {
            missing = 1;
         }
         if(itemFlags != 0L) {
            if(missing != 0) {
               dirtyFlags = dirtyFlags | 8L | 0x20L | 0x80L;
            } else {
               dirtyFlags = dirtyFlags | 4L | 0x10L | 0x40L;
            }
         }
      }
      // Only the total goes through DecimalUtils.format. The value uses Java's default double
      // text, so 2.5 shows as "2.5" and 3 as "3.0".
      String total = (dirtyFlags & 4L) != 0L ? "" + DecimalUtils.format(item != null ? item.getTotal() : 0.0) : null;
      String value = (0x10L & dirtyFlags) != 0L ? "" + (item != null ? item.getValue() : 0.0) : null;
      String label = (0x40L & dirtyFlags) != 0L && item != null ? item.getLabel() : null;
      long itemDirty = dirtyFlags & 3L;
      String valueText;
      String totalText;
      if(itemDirty != 0L) {
         // without a model, placeholder texts are shown
         totalText = missing != 0 ? this.totalView.getResources().getString(2131886577) + " " + this.totalView.getResources().getString(2131886971) : total;
         valueText = missing != 0 ? this.valueView.getResources().getString(2131886668) + " " + this.valueView.getResources().getString(2131886747) : value;
         // The placeholder label is used only when the item is missing. Otherwise the label comes
         // from getLabel.
         if(missing != 0) {
            label = this.labelView.getResources().getString(2131886876);
         }
      } else {
         label = null;
         valueText = null;
         totalText = null;
      }
      if(itemDirty != 0L) {
         TextViewBindingAdapter.setText(this.labelView, label);
         TextViewBindingAdapter.setText(this.valueView, valueText);
         TextViewBindingAdapter.setText(this.totalView, totalText);
      }
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (134 == variableId) {
            setSummaryModel((SummaryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
