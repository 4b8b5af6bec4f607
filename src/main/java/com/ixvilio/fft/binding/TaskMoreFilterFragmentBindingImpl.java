package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

/**
 * Shows the view model's filter text and wires the reset and apply buttons to it. Bit 0x1 means
 * the filter text changed, 0x2 means the view model was replaced, and 0x4 means a full rebind.
 */
public class TaskMoreFilterFragmentBindingImpl extends TaskManagementBinding implements ViewClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 4 to 6 (tabs, pager and container) are found by view id. Slots 0 to 3 come from layout
    // tags.
    viewIds.put(2131297032, 4);
    viewIds.put(2131297036, 5);
    viewIds.put(2131296804, 6);
  }
  private final RelativeLayout mboundView0;
  private final AppCompatTextView mboundView1;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;

  // state
  private long mDirtyFlags = -1L;

  public TaskMoreFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
  }

  private TaskMoreFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[3]
        , (RelativeLayout) bindings[6]
        , (TabLayout) bindings[4]
        , (ViewPager2) bindings[5]
        , (MaterialButton) bindings[2]
        );
    this.button.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.resetButton.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 must match the cases in onItemClick: 1 resets the filter and 2 applies it.
    mCallback3 = new ViewClickListener(this, 1);
    mCallback4 = new ViewClickListener(this, 2);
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
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceCardPos, View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    TaskManagementViewModel viewModel = this.viewModel;

    // Any other id does nothing. Without a view model, both buttons do nothing.
    switch(sourceCardPos) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.resetFilter();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.applyFilter();
        }
        break;
      }
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilterText((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterText(ObservableField<java.lang.String> object, int fieldId) {
    // Only a whole-field change, id 0, refreshes the text. This is what set() on an
    // ObservableField reports.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(TaskManagementViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }

    notifyPropertyChanged(326);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String filterString = null;
    ObservableField<java.lang.String> filterText = null;
    TaskManagementViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        if(viewModel != null) {
            // read viewModel.filterString
            filterText = viewModel.getFilterString();
        }
        // This is called even when filterText is null, so that a replaced or absent view model
        // stops being observed.
        updateRegistration(0, filterText);

        if (filterText != null) {
            // read viewModel.filterString.get()
            filterString = filterText.get();
        }
    }
    // Click listeners are attached only on a full rebind. They read viewModel at click time, so
    // replacing the view model needs no rewiring.
    if ((dirtyFlags & 0x4L) != 0) {
        this.button.setOnClickListener(mCallback4);
        this.resetButton.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null view model or an unset field gives null text.
        TextViewBindingAdapter.setText(this.mboundView1, filterString);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (326 == variableId) {
            setViewModel((TaskManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
