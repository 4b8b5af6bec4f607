/*
 * Binds one checkbox to a ticket type in both directions. The label shows the ticket's name, the
 * checked state follows the ticket's selected flag, and user toggles are written back through the
 * inverse listener. setTicket registers the ticket as observable slot 0, so its notifications
 * reach onChangeTicket, which sets dirty bits that executeBindings reads to choose what to
 * refresh. The listener is attached on the full-invalidate pass that the constructor triggers.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.db.model.ticket.BaseTicketType;

public class TicketCheckBoxBinding extends TicketTypeFilterBinding  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = null;

      /**
       * The listener is created during field initialisation but reads checkBox only when a toggle
       * fires. By then the constructor has assigned checkBox and attached the listener.
       */
      private InverseBindingListener checkedListener = new InverseBindingListener() {
          @Override
          public void onChange() {
              // Inverse of ticket.selected
              //         is checkBox.isChecked()
              boolean ticketSelected = checkBox.isChecked();
              // ticket != null
              boolean ticketJavaLangObjectNull = false;
              BaseTicketType ticket = TicketCheckBoxBinding.this.ticket;

              ticketJavaLangObjectNull = (ticket) != (null);
              // With no ticket bound, a toggle changes only the checkbox and nothing is stored.
              if (ticketJavaLangObjectNull) {
                  ticket.setSelected(ticketSelected);
              }
          }
      };
  // state
  private long mDirtyFlags = -1L;
  private final AppCompatCheckBox checkBox;

  public TicketCheckBoxBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
  }

  private TicketCheckBoxBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.checkBox = (AppCompatCheckBox) bindings[0];
    this.checkBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means full invalidate, 0x1 a new or wholly changed ticket, and 0x2 the ticket's
        // property 257. The first pass after construction therefore writes the name and the
        // checked state and attaches the listener.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTicket((BaseTicketType) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTicket(BaseTicketType object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 257) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setTicket(BaseTicketType ticket) {
    // Registration comes before the field write, so the old ticket stops notifying and the new one
    // starts before the rebind is requested.
    updateRegistration(0, ticket);
    this.ticket = ticket;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String ticketName = null;
    BaseTicketType ticket = this.ticket;
    boolean ticketSelected = false;

    if ((dirtyFlags & 0x7L) != 0) {
        if((dirtyFlags & 0x5L) != 0) {
                if(ticket != null) {
                    // read ticket.name
                    ticketName = ticket.getName();
                }
        }

                // This is read whenever any bit is set, unlike the name, because bit 0x2 alone
                // must still refresh the checked state.
                if(ticket != null) {
                    // read ticket.selected
                    ticketSelected = ticket.isSelected();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // CompoundButtonBindingAdapter.setChecked skips the call when the box already has that
        // state. This keeps the write-back from a toggle from looping through the listener.
        CompoundButtonBindingAdapter.setChecked(this.checkBox, ticketSelected);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.checkBox, ticketName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The plain change listener is null, so only the inverse listener sees toggles.
        CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setTicket((BaseTicketType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
