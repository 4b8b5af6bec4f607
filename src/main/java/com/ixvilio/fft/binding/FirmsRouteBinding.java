/*
 * Binds a dialog where a route change reason is typed, with an add and a cancel button. When a
 * view model is present, its observable routeChangeReason field is registered as local field 0; a
 * change to it sets bit 1, and the rebind copies its text into the input. Text typed by the user
 * flows back through an inverse listener into that same field. Both buttons forward clicks to one
 * shared click listener variable, so that listener must tell them apart by view. Dirty bits: 1
 * reason field, 2 click listener, 4 view model, 8 full rebind.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

public class FirmsRouteBinding extends RouteChangeDialogBinding implements ViewClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private InverseBindingListener mRouteCallback;
   private long mDirtyFlags;
   @NonNull
   private final RelativeLayout mRoot;
   @Nullable
   private final View.OnClickListener mListener1;
   @Nullable
   private final View.OnClickListener mListener2;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      // These entries map views without binding expressions to slots 4 through 8 of the bindings
      // array.
      viewIds.put(2131296617, 4);
      sViewsWithIds.put(2131298008, 5);
      sViewsWithIds.put(2131297129, 6);
      sViewsWithIds.put(com.google.maps.android.R.id.title, 7);
      sViewsWithIds.put(2131297636, 8);
   }

   public FirmsRouteBinding(DataBindingComponent bindingComponent, View root) {
      // The array has 9 slots: 0 is the root and 1 to 3 are the bound views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private FirmsRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to the parent as app bar 4, add button 2, layout 6, cancel button 3, input 1,
      // input layout 8, title 7 and toolbar 5; 1 is the count of observed fields.
      super(bindingComponent, root, 1, (AppBarLayout)bindings[4], (MaterialButton)bindings[2], (RelativeLayout)bindings[6], (MaterialButton)bindings[3], (AppCompatEditText)bindings[1], (TextInputLayout)bindings[8], (AppCompatTextView)bindings[7], (Toolbar)bindings[5]);
      this.mRouteCallback = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Typed text reaches the model only when both the view model and its reason field
            // exist; otherwise it is dropped.
            String text = TextViewBindingAdapter.getTextString(FirmsRouteBinding.this.searchInput);
            FirmsViewModel model = FirmsRouteBinding.this.viewModel;
            boolean present;
            if(model != null) {
               present = true;
            } else {
               present = false;
            }

            if(present) {
               ObservableField<String> routeChangeReason = model.getRouteChangeReason();
               if(routeChangeReason != null) {
                  present = true;
               } else {
                  present = false;
               }

               if(present) {
                  routeChangeReason.set(text);
               }
            }

         }
      };
      this.mDirtyFlags = -1L;
      this.addButton.setTag((Object)null);
      this.mRoot = (RelativeLayout)bindings[0];
      this.mRoot.setTag((Object)null);
      this.cancelButton.setTag((Object)null);
      this.searchInput.setTag((Object)null);
      this.setRootTag(root);
      this.mListener1 = new ViewClickListener(this, 1);
      this.mListener2 = new ViewClickListener(this, 2);
      this.invalidateAll();
   }

   private boolean onChangeRouteChangeReason(ObservableField<String> routeChangeReason, int fieldId) {
      // Field id 0 signals that the whole observable changed, which is the only change
      // ObservableField.set reports.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the reason field, is observed; other ids return false and do not dirty
      // the binding.
      return localFieldId != 0?false:this.onChangeRouteChangeReason((ObservableField<String>)object, fieldId);
   }

   @Override
   public void setClickListener(@Nullable View.OnClickListener listener) {
      super.clickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // Bit 2 is outside mask 0xd, so a new listener updates no views and is read when a click
      // arrives.
      this.notifyPropertyChanged(170);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable FirmsViewModel model) {
      super.viewModel = model;
      synchronized(this) {
         // Bit 4 is in mask 0xd, so a new model makes the next pass fetch and register its reason
         // field.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(334);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning bit 8 replaces the constructor's all-ones value and forces the one-time
         // wiring.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final void onItemClick(int callbackId, View view) {
      // Both ids forward to the same listener, and a null listener turns a click into a no-op.
      boolean absent = false;
      boolean present;
      if(callbackId != 1) {
         if(callbackId == 2) {
            View.OnClickListener listener = super.clickListener;
            if(listener != null) {
               present = true;
            } else {
               present = false;
            }

            if(present) {
               listener.onClick(view);
            }
         }
      } else {
         View.OnClickListener listener = super.clickListener;
         if(listener != null) {
            present = true;
         } else {
            present = absent;
         }

         if(present) {
            listener.onClick(view);
         }
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      FirmsViewModel model = super.viewModel;
      // 0xd is 8|4|1: a full rebind, a new view model, or a changed reason field.
      long reasonFlags = 0xdL & dirtyFlags;
      String reason;
      if(reasonFlags != 0L) {
         ObservableField<String> routeChangeReason;
         if(model != null) {
            routeChangeReason = model.getRouteChangeReason();
         } else {
            routeChangeReason = null;
         }
         // Registering null or a new field drops the old registration, so a replaced view model's
         // field no longer causes rebinds.
         this.updateRegistration(0, routeChangeReason);
         if(routeChangeReason != null) {
            reason = routeChangeReason.get();
         } else {
            reason = null;
         }
      } else {
         reason = null;
      }
      // 8: first bind only
      if((dirtyFlags & 8L) != 0L) {
         // Button listeners, button texts from resources and the text watcher are set only on a
         // full rebind.
         this.addButton.setOnClickListener(this.mListener1);
         Button add = this.addButton;
         TextViewBindingAdapter.setText(add, add.getResources().getString(2131886192));
         this.cancelButton.setOnClickListener(this.mListener2);
         Button cancel = this.cancelButton;
         TextViewBindingAdapter.setText(cancel, cancel.getResources().getString(2131886660));
         TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.mRouteCallback);
      }
      if(reasonFlags != 0L) {
         // A null reason, such as when there is no view model, clears the input.
         TextViewBindingAdapter.setText(this.searchInput, reason);
      }
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only ids 170 and 334 are accepted; other ids return false, and a value of the wrong type
        // throws at the cast.
        boolean variableSet = true;
        if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (334 == variableId) {
            setViewModel((FirmsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
