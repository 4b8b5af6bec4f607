/*
 * Binds a labelled numeric input row made of a label, a decimal edit field and two buttons that
 * step an integer value down or up. Each setter stores its value in the parent's field, sets one
 * dirty bit, notifies the property id and requests a rebind. executeBindings later takes a
 * snapshot of the bits and pushes only the affected values into the views. Text the user types
 * flows back through an inverse listener, which parses it into a double and calls setDoubleValue,
 * so the amount is marked dirty again. Dirty bits: 2 flag, 4 integer, 8 double, 16 string, 32 full
 * rebind.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.NumericStepBindings;
import com.ixvilio.fft.listener.ViewClickListener;

public class AmountInputBinding extends QuantitySelectorBinding implements ViewClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final AppCompatButton mFirstButton;
   @Nullable
   private final View.OnClickListener mListener1;
   @Nullable
   private final View.OnClickListener mListener2;
   @NonNull
   private final AppCompatButton mSecondButton;
   private InverseBindingListener mAmountCallback;
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout rootLayout;

   public AmountInputBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a 5-slot array from the root view; the slots are unpacked by index in
      // the next constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private AmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is the label and slot 3 is the input field; both go to the parent, and 0 means no
      // observable fields are tracked.
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[1], (AppCompatEditText)bindings[3]);
      this.mAmountCallback = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Runs on every text change: the field's text is parsed to a double and stored back
            // through the setter, which triggers another rebind of the amount.
            double amount = DecimalTextBindings.getDouble(AmountInputBinding.this.inputField);
            Double previous = AmountInputBinding.this.doubleValue;
            if(AmountInputBinding.this != null) {
               AmountInputBinding.this.setDoubleValue(Double.valueOf(amount));
            }

         }
      };
      // All bits start set so hasPendingBindings reports work until invalidateAll replaces them
      // with bit 32.
      this.mDirtyFlags = -1L;
      this.labelView.setTag((Object)null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.mFirstButton = (AppCompatButton)bindings[2];
      this.mFirstButton.setTag((Object)null);
      this.mSecondButton = (AppCompatButton)bindings[4];
      this.mSecondButton.setTag((Object)null);
      this.inputField.setTag((Object)null);
      this.setRootTag(root);
      // Callback ids 1 and 2 are what onItemClick uses to tell the two buttons apart.
      this.mListener1 = new ViewClickListener(this, 1);
      this.mListener2 = new ViewClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false because no observable fields were registered, so no field change can dirty
      // this binding.
      return false;
   }

   @Override
   public void setDoubleValue(@Nullable Double value) {
      super.doubleValue = value;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(214);
      super.requestRebind();
   }

   @Override
   public void setIntegerValue(@Nullable Integer value) {
      super.integerValue = value;
      synchronized(this) {
         // Bit 4 is outside every mask in executeBindings; the integer is only read when a button
         // is clicked.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(285);
      super.requestRebind();
   }

   @Override
   public void setFlagValue(@Nullable Boolean value) {
      super.flagValue = value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(286);
      super.requestRebind();
   }

   @Override
   public void setStringValue(@Nullable String value) {
      super.stringValue = value;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(125);
      super.requestRebind();
   }

   @Override
   public void setSecondFlagValue(@Nullable Boolean value) {
      // Only stores the value, with no dirty bit, notify or rebind, so views do not react to it.
      super.secondFlagValue = value;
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
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final void onItemClick(int callbackId, View view) {
      // Id 1 steps down and id 2 steps up, each using the integer as it is at click time; any
      // other id is ignored.
      if(callbackId != 1) {
         if(callbackId == 2) {
            NumericStepBindings.alignUp(view, super.integerValue);
         }
      } else {
         NumericStepBindings.alignDown(view, super.integerValue);
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Bits are copied and cleared under the lock, so a setter running during this pass sets
         // bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      double amount = 0.0;
      Boolean flag = super.flagValue;
      Double amountValue = super.doubleValue;
      String label = super.stringValue;
      boolean labelEmpty = false;
      boolean flagUnboxed;
      // 0x2a: first bind, flag or amount changed
      if((dirtyFlags & 0x2aL) != 0L) {
         flagUnboxed = ViewDataBinding.safeUnbox(flag);
         amount = ViewDataBinding.safeUnbox(amountValue);
      } else {
         flagUnboxed = false;
      }
      // 0x30 is 32|16, meaning a full rebind or a change to the string.
      long labelFlags = dirtyFlags & 0x30L;
      if(labelFlags != 0L) {
         labelEmpty = TextUtils.isEmpty(label);
         if(labelFlags != 0L) {
            // Bits 64 and 128 only record in the local copy which label branch ran; they do not
            // touch the masks tested below.
            dirtyFlags |= labelEmpty ? 128L : 64L;
         }
      }
      long labelDirty = 0x30L & dirtyFlags;
      if(labelDirty != 0L) {
         // empty text falls back to a default label
         if(labelEmpty) {
            // Example: setStringValue("") sets bit 16, isEmpty is true, and the label shows this
            // resource string instead of the empty text.
            label = this.labelView.getResources().getString(2131886747);
         }
      } else {
         // With only the amount dirty the label is nulled here, but setText is skipped, so the
         // view keeps its text.
         label = null;
      }
      if(labelDirty != 0L) {
         TextViewBindingAdapter.setText(this.labelView, label);
      }
      // 0x20: first bind only
      if((0x20L & dirtyFlags) != 0L) {
         // Listeners and the text watcher are attached only once, so rebinding never stacks
         // watchers.
         this.mFirstButton.setOnClickListener(this.mListener1);
         this.mSecondButton.setOnClickListener(this.mListener2);
         TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.mAmountCallback);
      }
      if((dirtyFlags & 0x2aL) != 0L) {
         // Null amount and flag arrive here as 0.0 and false.
         DecimalTextBindings.setDoubleTextAllowZero(this.inputField, amount, flagUnboxed);
      }
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (214 == variableId) {
            setDoubleValue((Double) variable);
        } else if (285 == variableId) {
            setIntegerValue((Integer) variable);
        } else if (286 == variableId) {
            setFlagValue((Boolean) variable);
        } else if (125 == variableId) {
            setStringValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
