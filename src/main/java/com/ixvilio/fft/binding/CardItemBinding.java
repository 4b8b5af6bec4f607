/*
 * Loads the bound StaffActivityImage's URL into the image view through the binding component's
 * FragmentImageLoader. A card click hands that same item to the ResultHandler. invalidateAll sets
 * dirty bits and requests a rebind, and executeBindings takes and clears those bits under the lock
 * and updates only the views they cover.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.binding2.FragmentImageLoader;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;

public class CardItemBinding extends BaseCardItemBinding implements ViewClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  private final View.OnClickListener clickListener;

  public CardItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the card and slot 1 the image, matching the count of 2 given to mapBindings; a field
   * count of 0 means nothing is observed, so onFieldChange has nothing to handle.
   */
  private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (CardView) bindings[0]
        );
    // Required because executeBindings calls getFragmentImageLoader on the component.
    ensureBindingComponentIsNotNull(FragmentImageLoader.class);
    this.imageView.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);

    this.clickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public final void onItemClick(int position, View view) {
    // The item is read at click time, so the click reports the item bound last, which may be null.
    StaffActivityImage item = this.mStaffActivityImage;
    ResultHandler clickHandler = this.mResultHandler;

    boolean clickHandlerBooleanJavaLangObjectNull = false;

    clickHandlerBooleanJavaLangObjectNull = (clickHandler) != (null);
    if ((clickHandlerBooleanJavaLangObjectNull)) {
      clickHandler.setResult((item));
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StaffActivityImage item = this.mStaffActivityImage;

    boolean itemBooleanJavaLangObjectNull = false;
    String itemImageUrl = null;
    itemBooleanJavaLangObjectNull = (item) != (null);
    // The 0x5 mask includes the 0x4 bit set by invalidateAll, so a full invalidate also reloads
    // the image; with no item the loader is still called, with a null URL.
    if ((dirtyFlags & 0x5L) != 0 && itemBooleanJavaLangObjectNull) {
      itemImageUrl = item.getImageUrl();
    }

    if ((dirtyFlags & 0x5L) != 0) {
      mBindingComponent.getFragmentImageLoader().load(this.imageView, itemImageUrl);
    }
    // The listener is a fixed object, so it is attached only on a full invalidate.
    if ((dirtyFlags & 0x4L) != 0) {
      this.cardView.setOnClickListener(clickListener);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
