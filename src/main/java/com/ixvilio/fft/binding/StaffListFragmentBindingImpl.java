package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.DashboardStaffData;
import com.ixvilio.fft.model.LabelledTags;

/**
 * Dashboard screen binding. The staff resource from the LiveData goes into the included
 * loading_state binding, and the view model label becomes the toolbar title.
 */
public class StaffListFragmentBindingImpl extends BaseDashboardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private final LoadingStateBinding loadingState;

  /**
   * Bits: 0x1 loading resource, 0x2 dataSource LiveData, 0x4 staff resource, 0x8 titleHandler,
   * 0x10 viewModel, 0x20 full rebind.
   */
  private long dirtyFlags = -1L;

  public StaffListFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private StaffListFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
    super(bindingComponent, view, 3, (AppBarLayout) objects[4], (RecyclerView) objects[3], (Toolbar) objects[1]);

    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    this.loadingState = (LoadingStateBinding) objects[2];
    setContainedBinding(this.loadingState);
    this.toolbar.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Slots 0
    // and 2 both watch the current Resource; slot 1 watches the LiveData.
    switch (localFieldId) { 
      case 0: 
        return onChangeLoadingState((Resource) object, fieldId);

      case 1: 
        return onChangeDataSource((LiveData<Resource<DashboardStaffData>>) object, fieldId);

      case 2: 
        return onChangeStaffData((Resource<DashboardStaffData>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingState(Resource loadingState, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;

    }
    return false;
  }

  private boolean onChangeDataSource(LiveData<Resource<DashboardStaffData>> dataSource, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;

    }
    return false;
  }

  private boolean onChangeStaffData(Resource<DashboardStaffData> staffData, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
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
    // The included binding keeps its own dirty flags, so pending work there counts as pending
    // here.
    if (this.loadingState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Leaves only the full-rebind bit, which every mask below includes. The included binding is
      // invalidated on its own because its flags are separate.
      dirtyFlags = 0x20L;
    }
    this.loadingState.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ResultHandler titleHandler = this.mResultHandler;
    LiveData<Resource<DashboardStaffData>> dataSource = this.mDashboardData;
    LabelledTags viewModel = this.mLabelledTags;
    Resource<DashboardStaffData> staffData = null;
    String viewModelLabel = null;
    if ((dirtyFlags & 0x27L) != 0) {
      if (dataSource != null) {
        // getValue is null until the LiveData first emits, so the loading state then receives a
        // null resource.
        staffData = dataSource.getValue();
      }
      // The same Resource is registered in slots 2 and 0. A change to it sets 0x4 and 0x1, and
      // both are in mask 0x27. Registering null drops the slot's earlier observer.
      updateRegistration(2, staffData);
      updateRegistration(0, staffData);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      if (viewModel != null) {
        viewModelLabel = viewModel.getLabel();
      }
    }
    if ((dirtyFlags & 0x28L) != 0) {

        this.loadingState.setState(titleHandler);
    }
    if ((dirtyFlags & 0x27L) != 0) {

        this.loadingState.setResource(staffData);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.toolbar.setTitle(viewModelLabel);
    }
    // Runs the included binding in this same pass, so its views update together with this layout.
    ViewDataBinding.executeBindingsOn(this.loadingState);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so it can observe LiveData as well.
    this.loadingState.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setLabelledTags(@androidx.annotation.Nullable LabelledTags ViewModel) {
    this.mLabelledTags = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public void setDashboardLiveData(@androidx.annotation.Nullable LiveData<Resource<DashboardStaffData>> DataSource) {
    // Slot 1 observes the LiveData only while a lifecycle owner is set. Passing a new LiveData
    // moves the observer to it.
    updateLiveDataRegistration(1, DataSource);
    this.mDashboardData = DataSource;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  @Override
  public void setResultHandler(@androidx.annotation.Nullable ResultHandler TitleHandler) {
    this.mResultHandler = TitleHandler;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(232);
    super.requestRebind();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The loading_state include is placed at index 2 of the mapped views. The views registered by
    // id below go to indexes 3 and 4.
    sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{2}, new int[]{2131493069});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297799, 3);
    sViewsWithIds.put(2131296617, 4);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setLabelledTags((LabelledTags) variable);
        } else if (63 == variableId) {
            setDashboardLiveData((LiveData) variable);
        } else if (232 == variableId) {
            setResultHandler((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
