/*
 * Binds a task management screen to a TaskManagementViewModel: a date range text built from the
 * report date pair, a status spinner filled from the status list with the selection written back,
 * and an included loading layout fed the loader message. A click on the date text goes to the view
 * model's message handler. Observed changes, setViewModel and invalidateAll set bits in dirtyFlags
 * (0x1 report date, 0x2 filter status, 0x8 loader message, 0x20 view model, 0x40 full) and request
 * a rebind. executeBindings clears the bits under the lock, updates the matching views and then
 * runs the included binding.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

import java.util.Date;
import java.util.List;

public class TaskManagementFragmentBinding extends BaseTaskManagementBinding implements ViewClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // Writes the spinner's selected status back into the view model
  private InverseBindingListener filterStatusWatcher = new InverseBindingListener() {

    @Override
    public void onChange() {
       // Runs when the spinner selection changes; the selected text goes into
       // filterStatusSelected, whose own change then sets 0x2 and rebinds the spinner through
       // bindItems. Nothing is written when the view model or its field is null.
       String inverseSpinnerIsTheCat1InverseSpinnerIsTheCat0 = com.ixvilio.fft.binding2.StringSpinnerBindings.getSelectedText(statusSpinner);


      String inverseSpinnerIsTheCat1 = inverseSpinnerIsTheCat1InverseSpinnerIsTheCat0;
      TaskManagementViewModel viewModel = TaskManagementFragmentBinding.this.mViewModel;
      boolean viewModelIsNotNull = false;
      ObservableField<String> viewModelFilterStatus = null;


      viewModelIsNotNull = (viewModel) != (null);
      if (viewModelIsNotNull) {


        viewModelFilterStatus = viewModel.getFilterStatusSelected();


        boolean viewModelFilterStatusNotNull = (viewModelFilterStatus) != null;
        if ((viewModelFilterStatusNotNull)) {


          viewModelFilterStatus.set((inverseSpinnerIsTheCat1));
        }
      }
    }

  };

  private long dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  private final View.OnClickListener clickListener;

  public TaskManagementFragmentBinding(DataBindingComponent bindingComponent, View view) {
    // The count of 8 covers slots 0 to 7: the root, the date text, the spinner, the included
    // layout at 3 and four views mapped by id.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  private TaskManagementFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // A local field count of 4 matches the four observed slots that onFieldChange dispatches;
    // setContainedBinding links the included layout's binding in slot 3 to this one.
    super(bindingComponent, view, 4, (AppBarLayout) objects[4], (ButtonBarBinding) objects[3], (AppCompatTextView) objects[1], (AppBarLayout) objects[6], (AppCompatSpinner) objects[2], (RecyclerView) objects[7], (Toolbar) objects[5]);

    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.loadingLocalState);
    this.dateRangeText.setTag(null);
    this.statusSpinner.setTag(null);
    setRootTag(view);

    this.clickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the report date LiveData, 1 the filter status field, 2 the included binding and 3
    // the loader message; each handler marks its own bit only for field id 0.
    switch (localFieldId) { 
      case 0: 
        return onChangeReportDate((androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<Date, Date>>) object, fieldId);

      case 1: 
        return onChangeFilterStatus((ObservableField<String>) object, fieldId);

      case 2: 
        return onChangeLoadingLocalState((ButtonBarBinding) object, fieldId);

      case 3: 
        return onChangeLoaderMessage((ObservableState) object, fieldId);
    }
    return false;
  }

  private boolean onChangeReportDate(androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<Date, Date>> reportDate, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;

    }
    return false;
  }

  private boolean onChangeFilterStatus(ObservableField<String> filterStatus, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;

    }
    return false;
  }

  private boolean onChangeLoadingLocalState(ButtonBarBinding loadingLocalState, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;

    }
    return false;
  }

  private boolean onChangeLoaderMessage(ObservableState loaderMessage, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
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
    // A pending change in the included layout counts as pending here as well, even when this
    // binding's own flags are clear.
    if (this.loadingLocalState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x40L;
    }
    this.loadingLocalState.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelReportDateRange = null;
    androidx.core.util.Pair<Date, Date> viewModelReportDateValue = null;
    ObservableField<String> viewModelFilterStatus = null;
    LiveData<androidx.core.util.Pair<Date, Date>> viewModelReportDate = null;
    String viewModelFilterStatusGet = null;
    TaskManagementViewModel viewModel = this.mViewModel;
    Date viewModelReportDateB = null;
    List<String> viewModelFilterStatusList = null;
    Date viewModelReportDateA = null;
    ObservableState viewModelLoaderMessage = null;
    // 0x6b gathers every bit read below. For example, a new filter status sets 0x2, which passes
    // 0x6b and 0x62, so the spinner is rebound, while 0x61 and 0x68 fail and the date text and
    // loader are left alone.
    if ((dirtyFlags & 0x6bL) != 0) {



      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.reportDate
          viewModelReportDate = viewModel.getReportDate();
        }
        // Registering the LiveData in slot 0 makes later values set 0x1; ViewDataBinding observes
        // LiveData only once a lifecycle owner is set, which setLifecycleOwner provides.
        updateLiveDataRegistration(0, viewModelReportDate);


        if (viewModelReportDate != null) {
          viewModelReportDateValue = viewModelReportDate.getValue();
        }


        // With no view model or no value yet, both dates stay null and are passed to the format
        // string as null.
        if (viewModelReportDateValue != null) {
          viewModelReportDateA = viewModelReportDateValue.first;
          viewModelReportDateB = viewModelReportDateValue.second;
        }


        String dateFrom = dateRangeText.getResources().getString(2131886280, viewModelReportDateA);
        String dateTo = dateRangeText.getResources().getString(2131886280, viewModelReportDateB);
        // The two formatted dates are joined with " To ", so formatted values A and B give "A To
        // B".
        String dateFromWithSeparator = dateFrom + " To ";
        viewModelReportDateRange = dateFromWithSeparator + dateTo;
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          viewModelFilterStatus = viewModel.getFilterStatusSelected();
          // statusFilters is read as a plain field and is not observed. Replacing the list
          // rebinds only when the filter status or the viewModel changes too.
          viewModelFilterStatusList = viewModel.statusFilters;
        }
        updateRegistration(1, viewModelFilterStatus);


        if (viewModelFilterStatus != null) {
          viewModelFilterStatusGet = viewModelFilterStatus.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.loaderMessage
          viewModelLoaderMessage = viewModel.getLoaderMessage();
        }
        updateRegistration(3, viewModelLoaderMessage);
      }
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // The included layout receives the loader message, and its own pending bindings run through
      // executeBindingsOn at the end.
      this.loadingLocalState.setProgressModel(viewModelLoaderMessage);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      this.dateRangeText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeText, viewModelReportDateRange);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // bindItems receives the current selection, the list and the inverse listener, so user
      // selections flow back through filterStatusWatcher.
      com.ixvilio.fft.binding2.StringSpinnerBindings.bindItems(this.statusSpinner, viewModelFilterStatusGet, viewModelFilterStatusList, (filterStatusWatcher));
    }
    // The included binding runs after this one's views, so it sees the progress model set above.
    ViewDataBinding.executeBindingsOn(this.loadingLocalState);
  }

  @Override
  public final void onItemClick(int position, View view) {
    // The view model is read through its AppViewModel supertype to reach the message handler; the
    // click is dropped when either of them is null.
    AppViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    DialogCallback viewModelMessageHandler = null;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModelMessageHandler = viewModel.getMessageHandler();

      if ((viewModelMessageHandler) != (null)) {

        viewModelMessageHandler.onClick((view));
      }
    }
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included layout observe LiveData as well.
    this.loadingLocalState.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setDialogCallback(@androidx.annotation.Nullable DialogCallback ClickHandler) {
    // Only stores the handler; no dirty bit is set and no rebind is requested.
    this.clickHandler = ClickHandler;
  }
  @Override
  public void setViewModel(@androidx.annotation.Nullable TaskManagementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in all three masks, so a new view model refreshes the date, the spinner and the
      // loader.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(334);
    super.requestRebind();
  }

  static {
    // Runs at class initialization, before any constructor reads these tables, so its place at the
    // end of the class does not matter; the include entry puts one layout at slot 3 under the root
    // at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{3}, new int[]{2131493068});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296626, 4);
    sViewsWithIds.put(2131297944, 5);
    sViewsWithIds.put(2131296863, 6);
    sViewsWithIds.put(2131297918, 7);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((TaskManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
