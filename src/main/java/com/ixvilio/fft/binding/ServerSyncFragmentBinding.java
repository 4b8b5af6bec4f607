/*
 * Binds a server sync screen to a ServerSyncViewModel: a chronometer started from the view model's
 * base time, an error text and dismiss button shown only while the error message is non-empty, and
 * retry and dismiss buttons whose clicks go to a settable cancel listener. Setters, observed
 * message changes and invalidateAll set bits in dirtyFlags (0x1 message, 0x2 view model, 0x4
 * listener, 0x8 full) and request a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the views whose masks match.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.ServerSyncViewModel;

public class ServerSyncFragmentBinding extends BaseServerSyncBinding implements ViewClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots 5 through 11 of the array filled by mapBindings; slots 0 to 4
   * are the root and the tagged views.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297432, 5);
    sViewsWithIds.put(2131297882, 6);
    sViewsWithIds.put(2131297883, 7);
    sViewsWithIds.put(2131296994, 8);
    sViewsWithIds.put(2131297737, 9);
    sViewsWithIds.put(2131296617, 10);
    sViewsWithIds.put(2131298008, 11);
  }

  private final RelativeLayout rootLayout;
  private final AppCompatTextView errorText;
  private final View.OnClickListener retryListener;
  private final View.OnClickListener dismissListener;
  private long dirtyFlags = -1L;

  public ServerSyncFragmentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
  }
  private ServerSyncFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observed slot, 0, which holds the error message
    // field.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[10]
        , (Chronometer) bindings[1]
        , (LinearLayoutCompat) bindings[8]
        , (LinearLayoutCompat) bindings[5]
        , (RecyclerView) bindings[9]
        , (MaterialButton) bindings[3]
        , (ProgressBar) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (MaterialButton) bindings[4]
        , (Toolbar) bindings[11]
        );
    this.chronometer.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.errorText = (AppCompatTextView) bindings[2];
    this.errorText.setTag(null);
    this.retryButton.setTag(null);
    this.dismissButton.setTag(null);
    setRootTag(root);

    // The ids 1 and 2 come back as the position argument of onItemClick, which tells retry from
    // dismiss.
    this.retryListener = new ViewClickListener(this, 1);
    this.dismissListener = new ViewClickListener(this, 2);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) { 
      case 0: 
        return onChangeErrorMessage((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0 marks the message dirty; any other id returns false, so no rebind follows.
   */
  private boolean onChangeErrorMessage(ObservableField<String> ErrorMessage, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;

    }
    return false;
  }


  @Override
  public final void onItemClick(int position, View view) {
    boolean positionJavaLangObjectNull = false;


    // Position 1 is the retry button and 2 the dismiss button; both forward the click to
    // cancelListener when one is set, and any other position is ignored.
    positionJavaLangObjectNull = (position) == (1);
    if (positionJavaLangObjectNull) {
      View.OnClickListener cancelListener = this.cancelListener;


      boolean cancelListenerBooleanJavaLangObjectNull = false;


      cancelListenerBooleanJavaLangObjectNull = (cancelListener) != (null);
      if ((cancelListenerBooleanJavaLangObjectNull)) {



        cancelListener.onClick((view));
      }
    }
    else {
      boolean positionJavaLangObjectNull_1 = false;


      positionJavaLangObjectNull_1 = (position) == (2);
      if (positionJavaLangObjectNull_1) {
        View.OnClickListener cancelListener = this.cancelListener;


        boolean cancelListenerBooleanJavaLangObjectNull = false;


        cancelListenerBooleanJavaLangObjectNull = (cancelListener) != (null);
        if ((cancelListenerBooleanJavaLangObjectNull)) {



          cancelListener.onClick((view));
        }
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ServerSyncViewModel viewModel = this.mViewModel;

    String viewModelErrorMessageGet = null;
    boolean hasErrorMessage = false;
    ObservableField<String> viewModelErrorMessage = null;
    Long viewModelBase = null;
    // 0xb combines the full, view model and message bits. For example, a message change sets only
    // 0x1, which passes 0xb but not 0xa, so the base is not read and the timer is not restarted,
    // while the text and visibility do update.
    if ((dirtyFlags & 0xbL) != 0) {




      if ((dirtyFlags & 0xaL) != 0) {

        if (viewModel != null) {
          // read viewModel.base
          viewModelBase = viewModel.getBase();
        }
      }


      if (viewModel != null) {
        // read viewModel.errorMessage
        viewModelErrorMessage = viewModel.getErrorMessage();
      }
      // Registering again on each pass keeps the observer on whichever field the current view
      // model returns.
      updateRegistration(0, viewModelErrorMessage);


      if (viewModelErrorMessage != null) {
        // read viewModel.errorMessage.get()
        viewModelErrorMessageGet = viewModelErrorMessage.get();
      }


      // TextUtils.isEmpty is true for both null and "", so a missing view model or a blank message
      // hides the error text and the dismiss button.
      hasErrorMessage = !TextUtils.isEmpty((viewModelErrorMessageGet));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      com.ixvilio.fft.binding2.ChronometerBindings.startTimer(this.chronometer, viewModelBase);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.errorText, hasErrorMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessageGet);
      com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.dismissButton, hasErrorMessage);
    }
    // The listeners are fixed objects, so they are attached only on a full invalidate.
    if ((dirtyFlags & 0x8L) != 0) {

      this.retryButton.setOnClickListener(retryListener);
      this.dismissButton.setOnClickListener(dismissListener);
    }
  }

@Override
  public void setClickListener(@androidx.annotation.Nullable View.OnClickListener CancelListener) {
    this.cancelListener = CancelListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(170);
    super.requestRebind();
  }
@Override
  public void setViewModel(@androidx.annotation.Nullable ServerSyncViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The 0x2 bit passes both 0xa and 0xb, so a new view model restarts the timer and refreshes
      // the error views.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(299);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than the two handled return false, so the caller knows this layout has no such
        // variable.
        if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (299 == variableId) {
            setViewModel((ServerSyncViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
