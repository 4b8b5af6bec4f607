/*
 * Shows or hides three labels based on one String variable. The labels become VISIBLE only when
 * the text is exactly "Logged In"; otherwise they are GONE. setText, or setVariable with id 227,
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the dirty flags under the binding's lock and applies the result to all three labels
 * together.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginStatusBinding extends LabelBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

  // state
  private long mDirtyFlags = -1L;

  public LoginStatusBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills four slots: index 0 is the root LinearLayout and indexes 1 to 3 are the
    // labels, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private LoginStatusBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (LinearLayout) bindings[0]
        );
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    this.thirdLabel.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full invalidate. Together with the text bit 0x1, it forms the 0x3
        // mask that executeBindings tests.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setText(String text) {
    this.text = text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(227);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String text = this.text;
    int textVisibility = 0;
    // text.equals("Logged In")
    boolean textEqualsLoggedIn = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // Null text leaves the match false, so the labels are hidden instead of an exception being
        // thrown. The comparison is case-sensitive, so "logged in" also hides them.
        if (text != null) {
            textEqualsLoggedIn = text.equals("Logged In");
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(textEqualsLoggedIn) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read text.equals("Logged In") ? View.VISIBLE : View.GONE
        textVisibility = ((textEqualsLoggedIn) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only visibility is bound here; the text value itself is never written to any label.
        this.firstLabel.setVisibility(textVisibility);
        this.secondLabel.setVisibility(textVisibility);
        this.thirdLabel.setVisibility(textVisibility);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding does not own that
        // variable. A non-String value for id 227 fails the cast with a ClassCastException.
        if (227 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
