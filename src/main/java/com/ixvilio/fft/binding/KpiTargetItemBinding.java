/*
 * Abstract binding for an item layout with a CardView and an inner LinearLayout, kept as final
 * view references. It also holds a ResultHandler and a BaseKpiTarget that subclasses receive
 * through two abstract setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.BaseKpiTarget;

// Binding class
public abstract class KpiTargetItemBinding extends ViewDataBinding {

  public final LinearLayout contentLayout;

  /**
   * The constructor leaves this null; only subclasses or this package can assign it, for example
   * through setServiceModel.
   */
  protected ResultHandler serviceModel;

  public final CardView cardView;

  /**
   * Like serviceModel, this stays null until something assigns it after construction.
   */
  protected BaseKpiTarget masterRecord;

  protected KpiTargetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cardView = cardView;
  }

  public abstract void setServiceModel(ResultHandler serviceModel);

  public abstract void setMasterRecord(BaseKpiTarget masterRecord);
}
