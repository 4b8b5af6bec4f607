package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.graphql.StaffChannelActivities;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

/**
 * Each pending change is one bit in dirtyFlags, and executeBindings rewrites only the views whose
 * mask overlaps those bits. Bits: 0x1 loading state, 0x2 and 0x8 resource, 0x4 firm, 0x10
 * activities LiveData, 0x20 channel, 0x40 heading, 0x80 firm field, 0x100 listener, 0x200 view
 * model, 0x400 firm property 47, 0x800 full refresh.
 */
public class CustomerLastActivitiesVisitBindingImpl extends FirmsListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * All bits are set here, but the constructor's invalidateAll replaces them with 0x800.
   */
  private long dirtyFlags = -1L;
  
  private final RelativeLayout rootLayout;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] { "loading_state" }, new int[] { 7 }, new int[] { 2131493069 });
    sIncludes.setIncludes(1, new String[] { "customer_activity__heading_item" }, new int[] { 6 }, new int[] { 2131492952 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296583, 8);
  }
  
  public CustomerLastActivitiesVisitBindingImpl(DataBindingComponent paramBindingComponent, View paramView) {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  private CustomerLastActivitiesVisitBindingImpl(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // These array indices must match sIncludes and sViewsWithIds. Slots 6 and 7 are the included
    // bindings, and 8 is the RecyclerView.
    super(paramBindingComponent, paramView, 8, (RecyclerView)paramArrayOfObject[8], (AppCompatTextView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[1], (GuidelineTextBinding)paramArrayOfObject[6], (LoadingStateBinding)paramArrayOfObject[7], (AppCompatTextView)paramArrayOfObject[2]);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.emptyText.setTag(null);
    this.container.setTag(null);
    setContainedBinding(this.header);
    setContainedBinding(this.footer);
    this.rootLayout = (RelativeLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    this.summaryText.setTag(null);
    setRootTag(paramView);
    // Forces a complete first pass before any variable has been set.
    invalidateAll();
  }
  
  /**
   * A field id of 0 means the observed object itself changed. The handler sets its bit and returns
   * true so a rebind follows. Any other id is ignored.
   */
  private boolean onChangeActivities(Resource<StaffChannelActivities> paramResource, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeActivitiesData(LiveData<Resource<StaffChannelActivities>> paramLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeActivitiesResource(Resource paramResource, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeChannel(Channel paramChannel, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeCustomerHeading(GuidelineTextBinding paramGuidelineTextBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Property 40 shares bit 0x20 with the channel, so it refreshes only the subtitle. Property 47
   * sets 0x400, which lies only in the 0xE84 title mask.
   */
  private boolean onChangeFirm(Firm paramFirm, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    if (paramInt == 47) {
      synchronized (this) {
        this.dirtyFlags |= 0x400L;
        return true;
      } 
    } 
    if (paramInt == 40) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeFirmField(ObservableField<Firm> paramObservableField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLoadingState(LoadingStateBinding paramLoadingStateBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Pending work in either included binding also counts as pending here.
    if (this.header.hasPendingBindings())
      return true; 
    if (this.footer.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x800 is part of every mask tested in executeBindings, so this single bit refreshes every
      // view and both included bindings.
      this.dirtyFlags = 2048L;
    } 
    this.header.invalidateAll();
    this.footer.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Slot numbers must match the ids used in updateRegistration and updateLiveDataRegistration.
    // Otherwise a handler receives the wrong type and the cast fails. Slot 0 falls through to the
    // loading-state handler.
    switch (paramInt1) {
      default:
        return false;
      case 7:
        return onChangeFirmField((ObservableField<Firm>)paramObject, paramInt2);
      case 6:
        return onChangeCustomerHeading((GuidelineTextBinding)paramObject, paramInt2);
      case 5:
        return onChangeChannel((Channel)paramObject, paramInt2);
      case 4:
        return onChangeActivitiesData((LiveData<Resource<StaffChannelActivities>>)paramObject, paramInt2);
      case 3:
        return onChangeActivities((Resource<StaffChannelActivities>)paramObject, paramInt2);
      case 2:
        return onChangeFirm((Firm)paramObject, paramInt2);
      case 1:
        return onChangeActivitiesResource((Resource)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onChangeLoadingState((LoadingStateBinding)paramObject, paramInt2);
  }
  
  @Override
  public void setActivities(LiveData<Resource<StaffChannelActivities>> paramLiveData) {
    // Slot 4 observes the LiveData, so a new value sets 0x10. The resource mask 0x81A includes
    // that bit.
    updateLiveDataRegistration(4, paramLiveData);
    this.activities = paramLiveData;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.header.setLifecycleOwner(paramLifecycleOwner);
    this.footer.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setViewModel(FirmsViewModel paramFirmsViewModel) {
    // The view model itself is not observed. Its firm field is registered in executeBindings,
    // under slot 7.
    this.viewModel = paramFirmsViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x200L;
    } 
    notifyPropertyChanged(334);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      // Flags are copied and cleared under the lock. A change that arrives during this pass then
      // sets bits for the next pass instead of being lost.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ResultHandler resultHandler = this.listener;
    boolean marketEmpty = false;
    LiveData<Resource<StaffChannelActivities>> liveData = this.activities;
    FirmsViewModel firmsViewModel = this.viewModel;
    Resource<StaffChannelActivities> resource;
    if ((dirty & 0x81AL) != 0L) {
      if (liveData != null) {
        resource = liveData.getValue();
      } else {
        resource = null;
      } 
      // The same resource is registered in both slots 3 and 1, so either handler marks it dirty.
      updateRegistration(3, resource);
      updateRegistration(1, resource);
    } else {
      resource = null;
    } 
    String market;
    String cityText;
    String firmCode;
    String channelText;
    String name;
    if ((dirty & 0xEA4L) != 0L) {
      ObservableField<Firm> firmField;
      if (firmsViewModel != null) {
        firmField = firmsViewModel.getFirm();
      } else {
        firmField = null;
      } 
      // Registration runs on every pass through this block. Observation therefore moves to a
      // replaced firm field or firm, and a null value stops it.
      updateRegistration(7, firmField);
      Firm firm;
      if (firmField != null) {
        firm = firmField.get();
      } else {
        firm = null;
      } 
      updateRegistration(2, firm);
      long cityDirty = dirty & 0xE84L;
      if (cityDirty != 0L) {
        String city;
        if (firm != null) {
          market = firm.getMarket();
          city = firm.getCity();
        } else {
          market = null;
          city = null;
        } 
        marketEmpty = TextUtils.isEmpty(market);
        // A null city becomes "null " through string concatenation. City "Alpha" with market
        // "North" gives "Alpha North". An empty market gives "Alpha ".
        cityText = city + " ";
        // remember which side of the market condition was evaluated
        if (cityDirty != 0L)
          dirty |= marketEmpty ? 8192L : 4096L; 
      } else {
        market = null;
        cityText = null;
        marketEmpty = false;
      } 
      if ((dirty & 0xAA4L) != 0L) {
        Channel channel;
        if (firm != null) {
          channel = firm.getChannel();
        } else {
          channel = null;
        } 
        updateRegistration(5, channel);
        if (channel != null) {
          channelText = channel.getChannel();
        } else {
          channelText = null;
        } 
      } else {
        channelText = null;
      } 
      // A null firm clears both the code and the name text.
      if ((dirty & 0xA84L) != 0L && firm != null) {
        firmCode = firm.getFirmCode();
        name = firm.getName();
      } else {
        name = null;
        firmCode = null;
      } 
    } else {
      market = null;
      name = null;
      channelText = null;
      firmCode = null;
      cityText = null;
    } 
    long locationDirty = dirty & 0xE84L;
    // Market is read only when locationDirty is non-zero. When it is zero, the result is null and
    // never used.
    String locationText = (locationDirty != 0L) ? (cityText + (marketEmpty ? "" : market)) : null;
    if (locationDirty != 0L)
      TextViewBindingAdapter.setText(this.titleText, locationText); 
    if ((dirty & 0xAA4L) != 0L)
      TextViewBindingAdapter.setText(this.subtitleText, channelText); 
    if ((dirty & 0xA84L) != 0L) {
      TextViewBindingAdapter.setText(this.emptyText, firmCode);
      TextViewBindingAdapter.setText(this.summaryText, name);
    } 
    if ((dirty & 0x81AL) != 0L)
      this.footer.setResource(resource); 
    // Only the listener bit (0x100) or a full refresh pushes the listener into the footer.
    if ((dirty & 0x900L) != 0L)
      this.footer.setState(resultHandler); 
    // The included bindings run their own pending work after this binding has pushed new values
    // into them.
    ViewDataBinding.executeBindingsOn(this.header);
    ViewDataBinding.executeBindingsOn(this.footer);
  }
  
  @Override
  public void setListener(ResultHandler paramResultHandler) {
    this.listener = paramResultHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x100L;
    } 
    notifyPropertyChanged(220);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setActivities((LiveData) variable);
        } else if (334 == variableId) {
            setViewModel((FirmsViewModel) variable);
        } else if (220 == variableId) {
            setListener((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
