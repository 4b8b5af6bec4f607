/*
 * Abstract binding base for a screen with a toolbar, a card, a RecyclerView, a LinearLayout, a
 * ScrollView, title and message text, an action button and an included ButtonBarBinding held as
 * emptyState. Its only bound variable is a LeaveViewModel, set through setLeaveViewModel, which
 * accepts null.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvilio.fft.ui.viewmodel.LeaveViewModel;

public abstract class LeaveBinding extends ViewDataBinding {

  /**
   * A nested binding for an included layout rather than a plain view. It carries its own views and
   * variables, and nothing in this class sets them.
   */
  @NonNull
  public final ButtonBarBinding emptyState;

  @NonNull
  public final MaterialCardView listCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final MaterialButton actionButton;

  @Bindable
  protected LeaveViewModel leaveViewModel;

  /**
   * Stores the nested binding and eight views exactly once; the superclass receives only the
   * binding component, the root and the local field count.
   */
  protected LeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarBinding emptyState, MaterialCardView listCard, RecyclerView recyclerView,
      Toolbar toolbar, LinearLayout contentLayout, ScrollView scrollView,
      AppCompatTextView titleView, AppCompatTextView messageView, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.listCard = listCard;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionButton = actionButton;
  }

  public abstract void setLeaveViewModel(@Nullable LeaveViewModel leaveViewModel);
}
