/*
 * Binds a layout holding a text view and a GridRecyclerView to two variables, a Boolean loading
 * flag and a DialogCallback. Each setter records a dirty bit under the object's lock and requests
 * a rebind: bit 1 for the callback, bit 2 for loading, and bit 4 for a full refresh.
 * executeBindings then takes and clears the bits and updates only the views those bits affect.
 * Clicks on the text view reach onItemClick, which reads the callback at click time, so changing
 * the callback needs no view update.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;

public class ActionGridBindingImpl extends GridListBinding implements ViewClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the recycler view is located by its id, at index 2 of the bindings array; index 0 is the
   * root and index 1 is the text view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final RelativeLayout mRoot;
  private final View.OnClickListener mCallback;
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to the full-refresh bit 4.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.empty, 2);
  }

  public ActionGridBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActionGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (GridRecyclerView) bindings[2]
    );
    this.emptyText.setTag(null);
    this.mRoot = ((RelativeLayout) bindings[0]);
    this.mRoot.setTag(null);
    this.setRootTag(root);
    // Click listener built with this binding as its callback and id 1; executeBindings attaches it
    // only on a full refresh.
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
      // Replaces the flags rather than ORing them: bit 4 alone makes executeBindings rerun both
      // the enabled state and the listener.
      mDirtyFlags = 4;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.loading = loading;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public void setUserSession(@Nullable DialogCallback userSession) {
    this.userSession = userSession;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View v) {
    DialogCallback userSession = this.userSession;
    boolean userSessionJavaLangObjectNull = (userSession) != (null);
    if (userSessionJavaLangObjectNull) {
      userSession.onClick(v);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean loading = this.loading;
    boolean noLoading = false;

    if ((dirtyFlags & 0x6L) != 0) {

      // safeUnbox turns a null loading value into false, so the text view stays disabled until a
      // non-null true flag is set.
      noLoading = ViewDataBinding.safeUnbox(loading);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.emptyText.setEnabled(noLoading);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.emptyText.setOnClickListener(mCallback);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            setLoading((Boolean) variable);
        } else if (156 == variableId) {
            setUserSession((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
