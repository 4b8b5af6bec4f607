/*
 * Binds a card with an icon and two buttons, and the only bound work is putting one fixed animated
 * drawable into the icon view. The constructor maps the layout's views into five slots, clears
 * their tags and calls invalidateAll, so the first executeBindings pass loads the icon. There are
 * no variables or observed fields, so nothing else ever marks the binding dirty.
 */
package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.binding2.AnimatedDrawableBindings;

public class ActionButtonsBinding extends ActionCardBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set, so hasPendingBindings reports true before the first pass;
    * invalidateAll narrows it to bit 1, the only bit executeBindings reads.
    */
   private long mDirtyFlags = -1L;

   public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
         mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so an invalidateAll that races with this
      // pass sets bit 1 again and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 1L) != 0L) {
         AppCompatImageView imageView = iconView;
         Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), 2131230941);
         AnimatedDrawableBindings.setAnimatedDrawable(imageView, drawable);
      }

   }

   static {
      sIncludes = null;
      // Maps ids of views that carry no binding tag to their slots (2, 3 and 4) in the array
      // mapBindings fills.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131297136, 2);
      sViewsWithIds.put(2131296592, 3);
      sViewsWithIds.put(2131297756, 4);
   }

   private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (MaterialButton)bindings[3], (CardView)bindings[2], (AppCompatImageView)bindings[1], (MaterialButton)bindings[4], (CardView)bindings[0]);
      this.iconView.setTag((Object)null);
      this.secondaryCard.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
