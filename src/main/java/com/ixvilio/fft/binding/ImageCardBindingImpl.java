/*
 * Binds a card showing an image and its description to an Image model and a ResultHandler. Setting
 * either variable marks a dirty bit and requests a rebind: bit 1 for the image, bit 2 for the
 * handler, and bit 4 for a full refresh. executeBindings clears the bits; for an image change or a
 * full refresh, it sets the title and asks the binding component's FragmentImageLoader to load the
 * image URL. A card click goes through onItemClick, which hands the current image URL to the
 * handler, so a handler change alone updates no view.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.FragmentImageLoader;

public class ImageCardBindingImpl extends ImageItemBinding implements
    ViewClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is looked up by id; the card, the image view and the title text arrive at indexes 0, 1
   * and 2.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private final View.OnClickListener mCallback;
  private long mDirtyFlags = -1L;

  public ImageCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (CardView) bindings[0]
    );
    // Makes construction fail when no binding component was supplied, rather than failing later
    // when executeBindings calls getFragmentImageLoader.
    ensureBindingComponentIsNotNull(FragmentImageLoader.class);
    this.titleText.setTag(null);
    this.imageView.setTag(null);
    this.cardView.setTag(null);
    this.setRootTag(root);
    mCallback = new ViewClickListener(this, 1);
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
      mDirtyFlags = 4;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setImage(@Nullable Image Image) {
    this.image = Image;
    synchronized (this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public void setClickCallback(@Nullable ResultHandler clickCallback) {
    this.clickCallback = clickCallback;
    synchronized (this) {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(170);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View v) {
    Image image = this.image;
    ResultHandler clickCallback = this.clickCallback;

    boolean clickCallbackJavaLangObjectNull = (clickCallback) != (null);
    // Both the handler and the image must be set; otherwise the click is dropped without a result.
    if (clickCallbackJavaLangObjectNull && (image) != (null)) {

      clickCallback.setResult(image.getImageUrl());
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Image Image = this.image;
    java.lang.String imageDescription = null;
    java.lang.String imageDescriptionString = null;
    boolean imageDescriptionStringEmpty = false;
    java.lang.String imageDescriptionStringEmptyImageDescriptionString = null;

    // Mask 0x5 covers an image change and a full refresh; with a null image, both the description
    // and the URL stay null.
    if ((dirtyFlags & 0x5L) != 0) {

      if ((Image) != (null)) {

        imageDescription = Image.getDescription();
        imageDescriptionString = Image.getImageUrl();
      }


      imageDescriptionStringEmpty = TextUtils.isEmpty(imageDescription);
      if ((dirtyFlags & 0x5L) != 0) {
        if (imageDescriptionStringEmpty) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }


      // A null or empty description becomes ""; for example, a null image gives the title "" and
      // passes a null URL to the loader.
      imageDescriptionStringEmptyImageDescriptionString = imageDescriptionStringEmpty ? ""
          : imageDescription;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, imageDescriptionStringEmptyImageDescriptionString);

      // Reloads on every image change or full refresh, even when the URL is the same as before.
      mBindingComponent.getFragmentImageLoader().load(this.imageView, imageDescriptionString);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached only on a full refresh, which the constructor triggers through
      // invalidateAll.
      this.cardView.setOnClickListener(mCallback);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (126 == variableId) {
            setImage((Image) variable);
        } else if (170 == variableId) {
            setClickCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
