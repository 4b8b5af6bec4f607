/*
 * Binds a card that shows a master record's description and image, and reports the record's firm
 * uid to a result handler when the card is tapped. setMasterRecord and setUserData set bits 1 and
 * 2 and request a rebind. executeBindings refreshes the text and image only for bit 1 or 4, since
 * the handler is read only at tap time. The image goes through the binding component's
 * FragmentImageLoader, which the constructor requires up front.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.FragmentImageLoader;

public class ResultCardBinding extends MasterItemBinding implements ViewClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bits are 1 master record, 2 user data and 4 invalidateAll; bits 8 and 16 are set only inside
    * a pass.
    */
   private long mDirtyFlags = -1L;
   private final View.OnClickListener mCallback;

   public ResultCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
         mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void onItemClick(int any, View view) {
      ResultHandler handler = userData;
      BaseFirmImage master = masterRecord;
      if (handler != null) {
         if (master != null) {
            handler.setResult(master.getFirmUid());
         }
      }
   }

   @Override
   public void setMasterRecord(BaseFirmImage master) {
      masterRecord = master;
      synchronized(this) {
         mDirtyFlags |= 1L;
      }

      notifyPropertyChanged(113);
      super.requestRebind();
   }

   @Override
   public void setUserData(ResultHandler result) {
      userData = result;
      synchronized(this) {
         mDirtyFlags |= 2L;
      }

      notifyPropertyChanged(170);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      BaseFirmImage master = masterRecord;
      boolean descriptionEmpty = false;
      String titleText = null;
      String description;
      String imageUrl;
      // Mask 5 covers a new record and invalidateAll; a null record leaves both the description
      // and the image URL null, and the null URL is still passed to the loader.
      if ((dirtyFlags & 5L) != 0L) {
         if (master != null) {
            imageUrl = master.getImageUrl();
            description = master.getDescription();
         } else {
            description = null;
            imageUrl = null;
         }

         descriptionEmpty = TextUtils.isEmpty(description);
         if ((dirtyFlags & 5L) != 0L) {
            if (descriptionEmpty) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }
      } else {
         description = null;
         imageUrl = null;
      }

      // An empty description is shown as an empty title
      if ((5L & dirtyFlags) != 0L) {
         // TextUtils.isEmpty treats null and "" alike, so a null description becomes "".
         titleText = descriptionEmpty ? "" : description;
      }

      if ((5L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(titleView, titleText);
         mBindingComponent.getFragmentImageLoader().load(iconView, imageUrl);
      }

      if ((dirtyFlags & 4L) != 0L) {
         // The listener is attached only on full invalidation, which the constructor triggers; it
         // reads the record and handler at tap time, so it never needs rebinding.
         cardView.setOnClickListener(mCallback);
      }
   }

   static {
      sIncludes = null;
      // No views are looked up by id; all three slots come from tags in the layout.
      sViewsWithIds = null;
   }

   private ResultCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[2], (AppCompatImageView)bindings[1], (CardView)bindings[0]);
      // Requires a binding component here, so a missing FragmentImageLoader fails when the card is
      // created rather than on the first bind.
      this.ensureBindingComponentIsNotNull(FragmentImageLoader.class);
      this.titleView.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.cardView.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback = new ViewClickListener(this, 1);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 113 and 170 match the notifyPropertyChanged ids in the two setters; any other id
        // returns false.
        if (113 == variableId) {
            setMasterRecord((BaseFirmImage) variable);
        } else if (170 == variableId) {
            setUserData((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
