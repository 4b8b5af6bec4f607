/*
 * Abstract binding base that holds a container view plus count, active and loading values, which
 * subclasses set through the abstract setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {
  protected Integer count;
  protected boolean active;
  protected boolean loading;
  public final LinearLayoutCompat container;

  /**
   * The container is assigned once and stays final; the other arguments pass unchanged to
   * ViewDataBinding.
   */
  protected BaseContentBinding(Object bindingComponent, View root, int localFieldCount
      , LinearLayoutCompat container
      ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }
  public abstract void setCount(Integer Count);

  public abstract void setActive(boolean Active);

  public abstract void setLoading(boolean Loading);

}
