/*
 * Holds the views of a staff card with a nested list (name, email, phone and role text, an avatar,
 * a card and a RecyclerView). It also declares three variables that are set through abstract
 * setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.FieldActivity;

public abstract class StaffChannelActivityBinding extends ViewDataBinding {
  public final AppCompatTextView nameText;

  public final AppCompatTextView emailText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView roleText;

  public final CardView card;

  public final AppCompatImageView avatarImage;

  public final RecyclerView list;

  /**
   * Because this is a boxed Boolean, it can be null until setEnabled is called, besides holding
   * true or false.
   */
  protected Boolean enabled;

  protected FieldActivity staffChannel;

  protected ResultHandler model;

  protected StaffChannelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView emailText, AppCompatTextView phoneText,
      AppCompatTextView roleText, CardView card, AppCompatImageView avatarImage,
      RecyclerView list) {
    // _localFieldCount sets how many observables the binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.roleText = roleText;
    this.card = card;
    this.avatarImage = avatarImage;
    this.list = list;
  }

  /**
   * The FieldActivity passed here belongs in the staffChannel field; subclasses set it and the
   * other two variables independently.
   */
  public abstract void setStaffChannelActivity(FieldActivity staffChannel);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setModel(ResultHandler model);
}
