/*
 * Binds a ticket header to a TicketsViewModel. The toolbar shows "#" plus the ticket number and
 * name as title and the description as subtitle, and the ticket button is visible only while the
 * ticket is open and forwards clicks to a DialogCallback. Both the view model's ticket field and
 * the Ticket it holds are observed. Setters, those observed changes and invalidateAll set bits in
 * dirtyFlags (0x1 ticket, 0x2 ticket field, 0x4 view model, 0x8 callback, 0x10 full) and request a
 * rebind, and executeBindings clears the bits under the lock and updates the matching views.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.ui.viewmodel.TicketsViewModel;

public class TicketItemBinding extends BaseTicketItemBinding implements ViewClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private final View.OnClickListener clickListener;

  private long dirtyFlags = -1L;

  public TicketItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private TicketItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // Slot 0 is the root, 1 the toolbar and 2 the button, while 3 and 4 come from the id table; a
    // field count of 2 reserves the two observed slots used in executeBindings.
    super(bindingComponent, view, 2, (AppBarLayout) objects[3], (RecyclerView) objects[4], (MaterialButton) objects[2], (Toolbar) objects[1]);

    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    this.ticketButton.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(view);

    this.clickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) { 
      case 0: 
        return onChangeTicket((Ticket) object, fieldId);

      case 1: 
        return onChangeTicketStatus((ObservableField<Ticket>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTicket(Ticket ticket, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;

    }
    return false;
  }

  private boolean onChangeTicketStatus(ObservableField<Ticket> ticketStatus, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;

    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // The handler is read at click time, so setDialogCallback needs no view update; a null handler
    // drops the click.
    DialogCallback clickHandler = this.clickHandler;
    if ((clickHandler) != (null)) {
      clickHandler.onClick(view);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelTicketIsOpen = false;
    ObservableField<Ticket> viewModelTicketStatus = null;
    String viewModelTicketTicketNo = null;
    String viewModelTicketName = null;
    String viewModelTicketDescription = null;
    TicketsViewModel viewModel = this.mViewModel;
    String viewModelTicketTitle = null;
    Ticket viewModelTicket = null;
    // 0x17 covers every bit except 0x8. For example, a change inside the current Ticket sets 0x1,
    // which passes 0x17, so the title, subtitle and button visibility are recomputed.
    if ((dirtyFlags & 0x17L) != 0) {

        if (viewModel != null) {
          // read viewModel.ticket
          viewModelTicketStatus = viewModel.getTicket();
        }
        updateRegistration(1, viewModelTicketStatus);


        if (viewModelTicketStatus != null) {
          // read viewModel.ticket.get()
          viewModelTicket = viewModelTicketStatus.get();
        }
        // The Ticket itself is observed in slot 0, and registering again on each pass moves that
        // observation to whatever ticket the field now holds.
        updateRegistration(0, viewModelTicket);


        if (viewModelTicket != null) {
          // read viewModel.ticket.get().description
          viewModelTicketDescription = viewModelTicket.getDescription();
          // read viewModel.ticket.get().isOpen()
          viewModelTicketIsOpen = viewModelTicket.isOpen();
          // read viewModel.ticket.get().name
          viewModelTicketName = viewModelTicket.getName();
          // read viewModel.ticket.get().ticketNo
          viewModelTicketTicketNo = viewModelTicket.getTicketNo();
        }


        // String concatenation turns null into "null", so with no ticket the title reads "#null
        // null"; ticket number 42 named Pump gives "#42 Pump".
        viewModelTicketTitle = "#" + viewModelTicketTicketNo + " " + viewModelTicketName;
    }
    if ((dirtyFlags & 0x10L) != 0) {

      this.ticketButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x17L) != 0) {

      // viewModelTicketIsOpen stays false when no ticket is bound, so the button then receives
      // false.
      com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.ticketButton, viewModelTicketIsOpen);
      this.toolbar.setTitle(viewModelTicketTitle);
      this.toolbar.setSubtitle(viewModelTicketDescription);
    }
  }

  @Override
  public void setDialogCallback(@androidx.annotation.Nullable DialogCallback ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      // 0x8 is outside 0x17, so this call only records the change and notifies; no view is redrawn
      // for it.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable TicketsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is inside 0x17, so a new view model re-reads the ticket and refreshes the toolbar and
      // the button.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(334);
    super.requestRebind();
  }
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296617, 3);
    sViewsWithIds.put(2131297917, 4);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setDialogCallback((DialogCallback) variable);
        } else if (334 == variableId) {
            setViewModel((TicketsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
