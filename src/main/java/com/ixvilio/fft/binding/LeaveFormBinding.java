/*
 * Binds a leave request form: a leave type spinner, a remark field, a date range text, a submit
 * button and an included loading-state layout. The leave view model supplies observable fields and
 * a list, and each is registered as a local field with its own dirty bit, so executeBindings
 * re-reads only the parts whose bits are pending and re-registers the observed objects as it goes.
 * Two inverse listeners write the spinner selection and the edited remark back to the model, and
 * two click listeners send taps to the model's message handler. The included binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.master.LeaveType;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.MasterLocationSpinnerBindings;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.LeaveViewModel;

public class LeaveFormBinding extends LeaveBinding implements ViewClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   // Writes the spinner selection back to the view model
   private InverseBindingListener mLeaveTypeListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Runs when the spinner selection changes. Setting the model's leaveType field to a
         // different value fires onLeaveTypeChanged (bit 1), which rebinds the spinner with it.
         // Nothing is written when the model or its field is null.
         LeaveType selected = MasterLocationSpinnerBindings.getSelectedLocation(LeaveFormBinding.this.mLeaveTypeSpinner);
         LeaveViewModel model = LeaveFormBinding.this.leaveViewModel;
         if (model != null) {
            ObservableField<LeaveType> leaveType = model.getLeaveType();
            if (leaveType != null) {
               leaveType.set(selected);
            }
         }

      }
   };
   // Writes the edited remark back to the staff leave
   private InverseBindingListener mStaffLeaveListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Writes the current text into whichever LeaveRequest the field holds at that moment;
         // with no model, field or request, the edit is dropped.
         String remark = TextViewBindingAdapter.getTextString(LeaveFormBinding.this.mRemarkEdit);
         LeaveViewModel model = LeaveFormBinding.this.leaveViewModel;
         if (model != null) {
            ObservableField<LeaveRequest> staffLeave = model.getStaffLeave();
            if (staffLeave != null) {
               LeaveRequest request = staffLeave.get();
               if (request != null) {
                  request.setRemark(remark);
               }
            }
         }

      }
   };
   /**
    * Bits are 1 leave type field, 2 included loading binding, 4 leave type list, 8 loader message,
    * 16 staff leave field, 32 view model replaced and 64 invalidateAll; the start value of -1
    * marks everything pending.
    */
   private long mDirtyFlags = -1L;
   private final AppCompatSpinner mLeaveTypeSpinner;
   private final AppCompatEditText mRemarkEdit;
   private final LinearLayout mFormContainer;
   private final View.OnClickListener mLeaveTypeClick;
   private final View.OnClickListener mSubmitClick;

   public LeaveFormBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private boolean onLoaderMessageChanged(ObservableState loaderMessage, int fieldId) {
      // Only property id 0 is handled, and it marks the whole observable as changed; any other id
      // returns false and causes no rebind.
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onStaffLeaveChanged(ObservableField<LeaveRequest> storeLeave, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onLoadingStateChanged(ButtonBarBinding loadingState, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onLeaveTypeChanged(ObservableField<LeaveType> leaveType, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onLeaveTypesChanged(ObservableList<LeaveType> leaveTypes, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included loading-state binding also counts, since executeBindings runs
      // it at the end of every pass.
      if (emptyState.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 64 is in every mask below and is the only bit that wires the text watcher and click
         // listeners, so they are attached on the first pass and after each later invalidation.
         mDirtyFlags = 64L;
      }
      this.emptyState.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void onItemClick(int error, View view) {
      AppViewModel viewModel;
      DialogCallback callback;
      // Ids 1 (leave type text) and 2 (submit button) both pass the clicked view to the view
      // model's message handler, so the handler must tell them apart by the view; other ids, or a
      // null model or handler, do nothing.
      if (error != 1) {
         if (error == 2) {
            viewModel = leaveViewModel;
            if (viewModel != null) {
               callback = viewModel.getMessageHandler();
               if (callback != null) {
                  callback.onClick(view);
               }
            }
         }

      } else {
         viewModel = leaveViewModel;
         if (viewModel != null) {
            callback = viewModel.getMessageHandler();
            if (callback != null) {
               callback.onClick(view);
            }
         }

      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids match the updateRegistration slots in executeBindings: 0 leave type field,
      // 2 leave type list, 3 loader message and 4 staff leave field; slot 1 is the included
      // loading-state binding.
      switch(localFieldId) {
      case 0:
         return this.onLeaveTypeChanged((ObservableField)object, fieldId);
      case 1:
         return this.onLoadingStateChanged((ButtonBarBinding)object, fieldId);
      case 2:
         return this.onLeaveTypesChanged((ObservableList)object, fieldId);
      case 3:
         return this.onLoaderMessageChanged((ObservableState)object, fieldId);
      case 4:
         return this.onStaffLeaveChanged((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding gets the same owner, so both bindings observe with one lifecycle.
      this.emptyState.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setLeaveViewModel(LeaveViewModel leavemodel) {
      // The model itself is not registered; only its observable members are, during
      // executeBindings. Swapping the model sets bit 32, which is in every data mask, so the next
      // pass re-reads and re-registers all of them.
      leaveViewModel = leavemodel;
      synchronized(this) {
         mDirtyFlags |= 32L;
      }

      notifyPropertyChanged(143);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      LeaveViewModel model = leaveViewModel;
      ObservableList<LeaveType> leaveTypes;
      LeaveType selectedLeaveType;
      ObservableState loaderMessage;
      String remark;
      String dateRange;
      // Mask 125 is all data bits (1, 4, 8, 16, 32, 64); when none is set, every value keeps its
      // null default and no data view is touched.
      if ((125L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 101L) != 0L) {
            ObservableField<LeaveType> leaveType;
            if (model != null) {
               leaveType = model.getLeaveType();
               leaveTypes = model.getLeaveTypes();
            } else {
               leaveType = null;
               leaveTypes = null;
            }

            // Registering here moves the listeners from the previous model's field and list to the
            // current ones; passing null just unregisters, so a missing model stops further
            // callbacks.
            updateRegistration(0, leaveType);
            updateRegistration(2, leaveTypes);
            selectedLeaveType = leaveType != null ? leaveType.get() : null;
         } else {
            selectedLeaveType = null;
            leaveTypes = null;
         }

         if ((dirtyFlags & 104L) != 0L) {
            if (model != null) {
               loaderMessage = model.getLoaderMessage();
            } else {
               loaderMessage = null;
            }

            updateRegistration(3, loaderMessage);
         } else {
            loaderMessage = null;
         }

         if ((dirtyFlags & 112L) != 0L) {
            ObservableField<LeaveRequest> staffLeave;
            if (model != null) {
               staffLeave = model.getStaffLeave();
            } else {
               staffLeave = null;
            }

            updateRegistration(4, staffLeave);
            LeaveRequest request;
            if (staffLeave != null) {
               request = staffLeave.get();
            } else {
               request = null;
            }

            // Remark and date range come from the same request, so a null field or request clears
            // both the remark box and the date range text.
            if (request != null) {
               remark = request.getRemark();
               dateRange = request.formatDateRange();
            } else {
               dateRange = null;
               remark = null;
            }
         } else {
            dateRange = null;
            remark = null;
         }
      } else {
         dateRange = null;
         selectedLeaveType = null;
         leaveTypes = null;
         remark = null;
         loaderMessage = null;
      }

      if ((104L & dirtyFlags) != 0L) {
         emptyState.setProgressModel(loaderMessage);
      }

      if ((101L & dirtyFlags) != 0L) {
         // Gets the selected type, the list and mLeaveTypeListener in one call whenever the field,
         // the list, the model or a full invalidation is pending.
         MasterLocationSpinnerBindings.bindLocationSpinner(mLeaveTypeSpinner, selectedLeaveType, leaveTypes, mLeaveTypeListener);
      }

      if ((dirtyFlags & 112L) != 0L) {
         TextViewBindingAdapter.setText(mRemarkEdit, remark);
         TextViewBindingAdapter.setText(messageView, dateRange);
      }

      if ((dirtyFlags & 64L) != 0L) {
         // The only callback given to the watcher is the inverse listener, so each remark edit is
         // pushed into the current LeaveRequest.
         TextViewBindingAdapter.setTextWatcher(mRemarkEdit, null, null, null, mStaffLeaveListener);
         messageView.setOnClickListener(mLeaveTypeClick);
         actionButton.setOnClickListener(mSubmitClick);
      }

      // Runs the included binding after this one, so it sees the loader message set above.
      ViewDataBinding.executeBindingsOn(emptyState);
   }

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(12);
      // The container in slot 5 includes the loading-state layout, and its binding lands in slot
      // 6, which becomes the emptyState passed to the superclass.
      sIncludes.setIncludes(5, new String[]{"loading_local_state"}, new int[]{6}, new int[]{2131493068});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131297223, 7);
      sViewsWithIds.put(com.google.maps.android.R.id.scrollView, 8);
      sViewsWithIds.put(2131296734, 9);
      sViewsWithIds.put(2131297869, 10);
      sViewsWithIds.put(2131297221, 11);
   }

   private LeaveFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 5 observed local fields, matching the ids in onFieldChange; the spinner, remark
      // field and form container are not among the superclass arguments and are held here.
      super(bindingComponent, root, 5, (ButtonBarBinding)bindings[6], (MaterialCardView)bindings[9], (RecyclerView)bindings[11], (Toolbar)bindings[7], (LinearLayout)bindings[0], (ScrollView)bindings[8], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[2], (MaterialButton)bindings[4]);
      // Marks emptyState as contained, so its rebind requests go through this binding.
      this.setContainedBinding(this.emptyState);
      this.contentLayout.setTag((Object)null);
      this.mLeaveTypeSpinner = (AppCompatSpinner)bindings[1];
      this.mLeaveTypeSpinner.setTag((Object)null);
      this.mRemarkEdit = (AppCompatEditText)bindings[3];
      this.mRemarkEdit.setTag((Object)null);
      this.mFormContainer = (LinearLayout)bindings[5];
      this.mFormContainer.setTag((Object)null);
      this.messageView.setTag((Object)null);
      this.actionButton.setTag((Object)null);
      this.setRootTag(root);
      // The numbers 1 and 2 are the ids onItemClick receives for these listeners; both are created
      // before invalidateAll, so the first pass can attach them.
      this.mLeaveTypeClick = new ViewClickListener(this, 1);
      this.mSubmitClick = new ViewClickListener(this, 2);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (143 == variableId) {
            setLeaveViewModel((LeaveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
