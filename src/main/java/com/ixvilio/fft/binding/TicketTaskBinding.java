/*
 * Holds six text views and an image view, plus a ResultHandler and a StaffTicketTask that are set
 * through two abstract setters a subclass implements.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;

// Binding class
public abstract class TicketTaskBinding extends ViewDataBinding {

  public final AppCompatTextView numberView;
  public final AppCompatTextView subjectView;

  /**
   * Protected rather than public, so callers change it only through setServiceModel.
   */
  protected ResultHandler serviceModel;

  /**
   * Callers replace this record only through setTicketRecord.
   */
  protected StaffTicketTask ticketRecord;
  public final AppCompatTextView dateView;
  public final AppCompatTextView statusView;
  public final AppCompatImageView iconView;
  public final AppCompatTextView priorityView;
  public final AppCompatTextView assigneeView;

  /**
   * The parameter order differs from the field declaration order, and all but iconView are
   * AppCompatTextView. Because arguments are matched by position, two of them can be swapped
   * without a compile error.
   */
  protected TicketTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView numberView,
      AppCompatTextView subjectView, AppCompatTextView dateView,
      AppCompatTextView statusView, AppCompatImageView iconView,
      AppCompatTextView priorityView, AppCompatTextView assigneeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberView = numberView;
    this.subjectView = subjectView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.priorityView = priorityView;
    this.assigneeView = assigneeView;
  }

  public abstract void setServiceModel(ResultHandler serviceModel);

  public abstract void setTicketRecord(StaffTicketTask ticketRecord);
}
