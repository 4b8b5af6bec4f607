package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.base.ThemeHelper;

/**
 * Card showing a title whose colors follow the selected state. Tapping the card passes the title
 * to userData.
 */
public class CategoryBindingImpl extends CategoryBinding implements ViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private final View.OnClickListener mCallback1;

  public CategoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // There are 0 observed slots because none of the variables is observable, so onFieldChange
      // always returns false.
      super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (CardView) bindings[0]
            );
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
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
                // Bit 0x8 is part of every mask tested, so a full refresh redraws the title and
                // colors and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setItemTitle(@Nullable String itemTitle) {
        this.itemTitle = itemTitle;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setUserData(@Nullable ResultHandler userData) {
        this.userData = userData;
        synchronized(this) {
                // Bit 0x2 is tested nowhere in executeBindings; userData is read only on click.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int fieldId, View callbackArg_0) {
        // localize variables for thread safety
        String itemTitle = this.itemTitle;
        ResultHandler userData = this.userData;
        boolean userDataJavaLangObjectNull = false;

        userDataJavaLangObjectNull = (userData) != (null);
        if (userDataJavaLangObjectNull) {

            // Passes the title as currently set, null included; with no userData the click does
            // nothing.
            userData.setResult(itemTitle);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = this.itemTitle;
        boolean selected = this.selected;
        // background color: theme color when selected
        int selectedThemeHelperGetThemeColorSelectedContextResourcesContextResources = 0;
        // text color
        int colorValue = 0;

        // Mask 0xc: colors are recomputed when selected changes or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
                if (selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            // Selected gives a theme-color background with darker_grey text. Not selected gives a
            // darker_grey background with grey_muted text.
            colorValue = selected ? ViewDataBinding.getColorFromResource(titleView, R.color.darker_grey) : ViewDataBinding.getColorFromResource(titleView, R.color.grey_muted);
            selectedThemeHelperGetThemeColorSelectedContextResourcesContextResources = selected ? ThemeHelper.getThemeColor() : ViewDataBinding.getColorFromResource(titleView, R.color.darker_grey);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, Converters.convertColorToDrawable(selectedThemeHelperGetThemeColorSelectedContextResourcesContextResources));
            this.titleView.setTextColor(colorValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on a full refresh.
            this.cardView.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTitle
        flag 1 (0x2L): userData
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
        flag 4 (0x10L): !selected
        flag 5 (0x20L): selected
        flag 6 (0x40L): !selected
        flag 7 (0x80L): selected
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setSelected((Boolean) variable);
        } else if (30 == variableId) {
            setItemTitle((String) variable);
        } else if (170 == variableId) {
            setUserData((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
