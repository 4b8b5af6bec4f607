/*
 * Binds an info row of title and value texts in a LinearLayout to four variables. These are a
 * count, an enabled flag, a ResultHandler model and a DateItemGroup item. Each is set through an
 * abstract setter that a subclass implements.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.model.DateItemGroup;

public abstract class InfoBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public final LinearLayout container;

  /**
   * Boxed, so unlike the primitive enabled flag it may be null; layout expressions reading it must
   * allow for that.
   */
  protected Integer count;

  protected boolean enabled;

  protected ResultHandler model;

  protected DateItemGroup item;

  protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView valueText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.container = container;
  }

  public abstract void setCount(Integer count);

  public abstract void setEnabled(boolean enabled);

  public abstract void setItem(DateItemGroup item);

  public abstract void setModel(ResultHandler model);
}
