/*
 * Binds a card showing one task image and its title to a TaskImage entity and a ResultHandler
 * model. Both arrive through abstract setters that a subclass implements. The card, image and
 * title views are public for direct access.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.ticket.TaskImage;

public abstract class TaskImageBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView image;

  public final CardView card;

  protected ResultHandler model;

  protected TaskImage taskImage;

  protected TaskImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView image, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.image = image;
    this.card = card;
  }

  public abstract void setModel(ResultHandler model);

  public abstract void setTaskImage(TaskImage taskImage);
}
