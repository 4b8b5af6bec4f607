/*
 * Shows one bill item row: discount percentage, unit discount, SKU name, rate, quantity, total
 * cost, and one quantity that depends on whether the row is expanded. The item is observed as
 * local field 0, so each of its property changes arrives through onFieldChange and onItemChanged,
 * which set one dirty bit per property id. setItemModel and setExpanded set bits 1 and 2 and
 * request a rebind. executeBindings reads the item once and refreshes only the views whose masks
 * meet the pending bits, and bit 1024 from invalidateAll is in every mask, so a full refresh
 * touches all of them.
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

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.EditTextBindings;

public class LeaveDetailBinding extends DetailBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;
   private final ConstraintLayout mRoot;

   public LeaveDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   // Marks the dirty bit that belongs to the changed item property
   private boolean onItemChanged(BillItem item, int fieldId) {
      // Property id 0 means the whole item changed and shares bit 1 with setItemModel, so it
      // refreshes every item-derived view; unknown ids return false and cause no rebind.
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 1L;
         }

         return true;
      } else if (fieldId == 235) {
         synchronized(this) {
            mDirtyFlags |= 16L;
         }

         return true;
      } else if (fieldId == 286) {
         synchronized(this) {
            mDirtyFlags |= 32L;
         }

         return true;
      } else if (fieldId == 259) {
         synchronized(this) {
            mDirtyFlags |= 64L;
         }

         return true;
      } else if (fieldId == 214) {
         synchronized(this) {
            mDirtyFlags |= 128L;
         }

         return true;
      } else if (fieldId == 1) {
         synchronized(this) {
            mDirtyFlags |= 256L;
         }

         return true;
      } else if (fieldId == 312) {
         synchronized(this) {
            mDirtyFlags |= 512L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1024 alone is enough here, rather than the -1 start value, because every view mask
         // in executeBindings includes it.
         mDirtyFlags = 1024L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onItemChanged((BillItem)object, fieldId);
      }
   }

   @Override
   public void setItemModel(BillItem itemModel) {
      // Moves local field 0 onto the new item and drops the listener on the previous one, so later
      // property changes reach onItemChanged; a null item just unregisters.
      updateRegistration(0, itemModel);
      this.itemModel = itemModel;
      synchronized(this) {
         mDirtyFlags |= 1L;
      }

      notifyPropertyChanged(134);
      super.requestRebind();
   }

   @Override
   public void setUserData(ResultHandler result) {
      // Only stores the handler: executeBindings never reads userData, so no dirty bit or rebind
      // is needed.
      userData = result;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      boolean isExpanded;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      Boolean expandedValue = expanded;
      BillItem item = itemModel;
      // Mask 1075 is bits 1, 2, 16, 32 and 1024: the item, the expanded flag and the two item
      // properties behind the shown quantity. A null expanded value unboxes to false, so the row
      // is treated as collapsed.
      if ((dirtyFlags & 1075L) != 0L) {
         isExpanded = ViewDataBinding.safeUnbox(expandedValue);
         if ((dirtyFlags & 1075L) != 0L) {
            if (isExpanded) {
               // Bits 4096 and 2048 live only for this pass and choose which quantity to read
               // below; for example, a collapsed row with only bit 16 pending gets 2048 and reads
               // the stock balance.
               dirtyFlags |= 4096L;
            } else {
               dirtyFlags |= 2048L;
            }

         }
      } else {
         isExpanded = false;
      }

      String unitDiscountText;
      String skuName;
      boolean unitDiscountVisible;
      String discountText;
      boolean discountVisible;
      double rate;
      double quantity;
      String totalText;
      // Mask 1985 is bits 1, 64, 128, 256, 512 and 1024, so this block runs only when some item
      // value other than the shown quantity may have changed.
      if ((1985L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 1025L) != 0L) {
            double unitDiscount;
            Product product;
            if (item != null) {
               unitDiscount = item.getUnitDiscount();
               product = item.getProduct();
            } else {
               product = null;
               unitDiscount = 0.0D;
            }

            // Unit discount and SKU name refresh only on bit 1 or 1024. A unit discount of 0.0
            // still becomes the text "0.0" but hides its view, while 2.5 shows as "2.5".
            unitDiscountVisible = unitDiscount > 0.0D;
            unitDiscountText = "" + unitDiscount;
            skuName = product != null ? product.getSkuName() : null;
         } else {
            unitDiscountText = null;
            skuName = null;
            unitDiscountVisible = false;
         }

         if ((dirtyFlags & 1281L) != 0L) {
            double discountPercent;
            if (item != null) {
               discountPercent = item.getDiscountPercent();
            } else {
               discountPercent = 0.0D;
            }

            // Uses the same rule for the discount percentage, which also refreshes on property id
            // 1 (bit 256); zero or a null item hides the view.
            discountVisible = discountPercent > 0.0D;
            discountText = "" + discountPercent;
         } else {
            discountText = null;
            discountVisible = false;
         }

         // Each value is computed only when its own mask is pending. Otherwise it keeps 0.0 or
         // null, and its view is skipped below, so these defaults are never written to a view.
         rate = (dirtyFlags & 1089L) != 0L ? DecimalUtils.roundToTwoDecimals(item != null ? item.getRate() : 0.0D) : 0.0D;
         quantity = (dirtyFlags & 1153L) != 0L && item != null ? item.getQuantity() : 0.0D;
         totalText = (dirtyFlags & 1537L) != 0L ? "" + DecimalUtils.roundToTwoDecimals(item != null ? item.getTotalCost() : 0.0D) : null;
      } else {
         discountText = null;
         unitDiscountText = null;
         skuName = null;
         totalText = null;
         rate = 0.0D;
         quantity = 0.0D;
         discountVisible = false;
         unitDiscountVisible = false;
      }

      double returnQuantity;
      double stockBalance;
      if ((dirtyFlags & 6144L) != 0L) {
         // Only the quantity chosen by bit 4096 or 2048 is read; the other stays 0.0 and is not
         // shown.
         returnQuantity = (dirtyFlags & 4096L) != 0L && item != null ? item.getReturnQuantity() : 0.0D;
         stockBalance = (dirtyFlags & 2048L) != 0L && item != null ? item.getStockBalance() : 0.0D;
      } else {
         returnQuantity = 0.0D;
         stockBalance = 0.0D;
      }

      // Expanded rows show the returned quantity, collapsed rows the stock balance
      double shownQuantity = (dirtyFlags & 1075L) != 0L ? (isExpanded ? returnQuantity : stockBalance) : 0.0D;

      if ((dirtyFlags & 1281L) != 0L) {
         TextViewBindingAdapter.setText(titleView, discountText);
         EditTextBindings.setVisible(titleView, discountVisible);
      }

      if ((dirtyFlags & 1025L) != 0L) {
         TextViewBindingAdapter.setText(labelView1, unitDiscountText);
         EditTextBindings.setVisible(labelView1, unitDiscountVisible);
         TextViewBindingAdapter.setText(labelView3, skuName);
      }

      if ((dirtyFlags & 1089L) != 0L) {
         DecimalTextBindings.setDoubleTextView(labelView2, rate);
      }

      if ((dirtyFlags & 1153L) != 0L) {
         DecimalTextBindings.setDoubleTextView(labelView4, quantity);
      }

      if ((dirtyFlags & 1075L) != 0L) {
         DecimalTextBindings.setDoubleTextViewAllowZero(valueView, shownQuantity, true);
      }

      if ((dirtyFlags & 1537L) != 0L) {
         TextViewBindingAdapter.setText(footerView, totalText);
      }

   }

   @Override
   public void setExpanded(Boolean expanded) {
      // Stores the flag without observing it, so a change in expansion needs another setExpanded
      // call. Bit 2 appears only in the 1075 mask, so it refreshes just the shown quantity.
      this.expanded = expanded;
      synchronized(this) {
         mDirtyFlags |= 2L;
      }

      notifyPropertyChanged(246);
      super.requestRebind();
   }

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131297076, 8);
      sViewsWithIds.put(2131297716, 9);
      sViewsWithIds.put(2131297977, 10);
      sViewsWithIds.put(2131297092, 11);
   }

   private LeaveDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 1 as the count of observed local fields, with the item at index 0. The guidelines
      // in slots 8 to 11 come from sViewsWithIds, and the root and text views in slots 0 to 7 are
      // found through their tags.
      super(bindingComponent, root, 1, (AppCompatTextView)bindings[5], (Guideline)bindings[8], (Guideline)bindings[11], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[4], (Guideline)bindings[9], (AppCompatTextView)bindings[2], (Guideline)bindings[10], (AppCompatTextView)bindings[7]);
      this.titleView.setTag((Object)null);
      this.labelView1.setTag((Object)null);
      this.mRoot = (ConstraintLayout)bindings[0];
      this.mRoot.setTag((Object)null);
      this.labelView2.setTag((Object)null);
      this.labelView3.setTag((Object)null);
      this.labelView4.setTag((Object)null);
      this.valueView.setTag((Object)null);
      this.footerView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the item (id 134) and the expanded flag (id 246), and the casts throw
        // ClassCastException on a wrong type; any other id returns false.
        if (134 == variableId) {
            setItemModel((BillItem) variable);
        } else if (246 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
