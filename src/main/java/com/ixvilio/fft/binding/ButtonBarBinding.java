/*
 * Holds the view bindings for a button bar. The abstract outer binding exposes a progress bar and
 * a message text view, and takes an ObservableState through setProgressModel. The nested
 * ButtonsImpl wires two buttons to one shared click listener. Its constructor maps six views from
 * the root, creates two ViewClickListener callbacks with ids 1 and 2, then calls invalidateAll, so
 * the first executeBindings attaches those callbacks to the buttons. Each click comes back through
 * onItemClick, which forwards it to whatever listener setClickListener last stored. mDirtyFlags is
 * read and written only under the instance lock.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.listener.ViewClickListener;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final AppCompatTextView messageText;

  public final ProgressBar progressBar;

  protected ObservableState progressModel;

  /**
   * The subclass passes the progress bar before the message text; the two have different types, so
   * a swap fails to compile.
   */
  protected ButtonBarBinding(Object paramObject, View paramView, int paramInt, ProgressBar paramProgressBar, AppCompatTextView paramAppCompatTextView) {
    super(paramObject, paramView, paramInt);
    this.progressBar = paramProgressBar;
    this.messageText = paramAppCompatTextView;
  }

  public abstract void setProgressModel(ObservableState paramObservableState);

  public static class ButtonsImpl extends ButtonsBinding implements ViewClickListener.ClickCallback {

      /**
       * Null means this layout has no included sub-layouts to map.
       */
      @Nullable
      private static final ViewDataBinding.IncludedLayouts sIncludes = null;
      @Nullable
      private static final SparseIntArray sViewsWithIds = new SparseIntArray();
      private final View.OnClickListener mCallbackBack;
      private final View.OnClickListener mCallbackNext;
      @NonNull
      private final RelativeLayout mRootView;

      /**
       * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
       * constructor's invalidateAll narrows it to 2.
       */
      private long mDirtyFlags = -1;

      static {
          sViewsWithIds.put(R.id.gradient_button_layout, 3);
          sViewsWithIds.put(R.id.gradient_layout, 4);
          sViewsWithIds.put(R.id.button_layout, 5);
      }

      public ButtonsImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
          // 6 is the size of the views array, matching indices 0 to 5 read in the private
          // constructor.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
      }

      @Override
      public boolean hasPendingBindings() {
          synchronized(this) {
              return this.mDirtyFlags != 0L;
          }
      }

      @Override
      public void invalidateAll() {
          synchronized(this) {
              // This assigns rather than ORs, so it replaces any pending bit 1 with bit 2, the
              // only bit executeBindings checks.
              this.mDirtyFlags = 2;
          }

          this.requestRebind();
      }

      @Override
      public final void onItemClick(int operatorType, View view) {
          boolean fooFlags;
          View.OnClickListener clickListener;
          switch(operatorType) {
              case 1: {
                  clickListener = this.clickListener;
                  if(clickListener != null) {
                      fooFlags = true;
                  }
                  else{
                      fooFlags = false;
                  }

                  if (fooFlags){
                      clickListener.onClick(view);
                  }

                  break;
              }
              case 2: {
                  clickListener = this.clickListener;
                  if(clickListener != null) {
                      fooFlags = true;
                  }
                  else {
                      fooFlags = false;
                  }

                  if(fooFlags) {
                      clickListener.onClick(view);
                  }
              }

          }

      }

      @Override
      protected void executeBindings() {
          long mDirtyFlags;
          // The flags are copied and cleared under the lock, so a setter that runs during binding
          // sets fresh bits for the next pass instead of having them wiped here.
          synchronized(this) {
              mDirtyFlags = this.mDirtyFlags;
              this.mDirtyFlags = 0;
          }

          // Bit 2 is set only by invalidateAll, so the callbacks are attached on the first pass
          // and after each later invalidateAll. Bit 1 alone changes nothing here, since the
          // callbacks look up the listener per click.
          if((mDirtyFlags & 2) != 0) {
              this.primaryButton.setOnClickListener(this.mCallbackNext);
              this.secondaryButton.setOnClickListener(this.mCallbackBack);
          }
      }

      @Override
      public void setClickListener(@Nullable View.OnClickListener clickListener) {
          this.clickListener = clickListener;
          synchronized(this) {
              this.mDirtyFlags |= 1;
          }

          this.notifyPropertyChanged(169);
          super.requestRebind();
      }

      private ButtonsImpl(@NonNull DataBindingComponent bindingComponent, View view, Object[] os) {
          // Each cast must match the view type at that slot in the layout, or construction throws
          // ClassCastException.
          super(bindingComponent, view, 0, ((LinearLayoutCompat)os[5]), ((MaterialButton)os[2]), ((MaterialButton)os[1]), ((FrameLayout)os[4]), ((RelativeLayout)os[3]));
          this.primaryButton.setTag(null);
          this.secondaryButton.setTag(null);
          this.mRootView = (RelativeLayout)os[0];
          this.mRootView.setTag(null);
          this.setRootTag(view);
          // These ids are the operatorType values that onItemClick receives.
          this.mCallbackBack = new ViewClickListener(this, 1);
          this.mCallbackNext = new ViewClickListener(this, 2);
          // Called last, after both callbacks exist, because the binding pass it schedules
          // attaches them to the buttons.
          this.invalidateAll();
      }

      @Override
      protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false;
      }

      @Override
      public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
          boolean variableSet = true;
          if (169 == variableId) {
              setClickListener((View.OnClickListener) variable);
          } else {
              variableSet = false;
          }
          return variableSet;
      }
  }
}
