package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.FieldActivity;

// Binding class
public abstract class StaffChannelListActivityBinding extends ViewDataBinding {

  public final AppCompatTextView nameView;

  /**
   * staffChannel and serviceModel are not constructor arguments and stay null until assigned.
   */
  protected FieldActivity staffChannel;

  protected ResultHandler serviceModel;
  public final AppCompatTextView detailView;

  /**
   * nameView comes before detailView. Both are text views, so swapping them still compiles.
   */
  protected StaffChannelListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView nameView,
      AppCompatTextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.detailView = detailView;
  }

  /**
   * The setter is named setStaffChannelActivity while the field is staffChannel. Search by both
   * names.
   */
  public abstract void setStaffChannelActivity(
      FieldActivity staffChannel);

  public abstract void setServiceModel(ResultHandler serviceModel);
}
