package com.ixvilio.fft.binding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridFragmentBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final com.ixvilio.core.ui.widget.GridRecyclerView recycler;

  @Bindable
  protected com.ixvilio.core.DialogCallback selection;

  protected ImageGridFragmentBinding(Object bindingComponent,
      android.view.View root, int localFieldCount,
      androidx.appcompat.widget.AppCompatTextView titleText,
      com.ixvilio.core.ui.widget.GridRecyclerView recycler) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.recycler = recycler;
  }

  public abstract void setListener(@Nullable com.ixvilio.core.DialogCallback Listener);
}
