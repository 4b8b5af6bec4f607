/*
 * Binds a staff activity card to the FieldActivity held in bill. The activity's Staff gives the
 * name text, and its date, description and channel activity fill two date lines and a details
 * text. setInvoice, invalidateAll and changes in the registered Staff each set a bit in
 * mDirtyFlags. executeBindings clears them and updates only the matching views, so a Staff change
 * alone rewrites just the name.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.Date;

public class StaffInfoBinding
  extends InvoiceSummaryBinding
{
  /**
   * No included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Four view IDs map to slots 5 to 8, which the constructor casts to Guideline.
   */
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout mRootLayout;
  /**
   * Bit 1 means the Staff changed, 2 the activity was set and 4 a full refresh.
   */
  private long mDirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131297076, 5);
    sViewsWithIds.put(2131297716, 6);
    sViewsWithIds.put(2131297977, 7);
    sViewsWithIds.put(2131297092, 8);
  }
  
  public StaffInfoBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  private StaffInfoBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 is the number of observed fields, the Staff registered at slot 0 in executeBindings.
    super(paramBindingComponent, paramView, 1, (Guideline)paramArrayOfObject[5], (Guideline)paramArrayOfObject[8], (AppCompatTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[4], (Guideline)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[2], (Guideline)paramArrayOfObject[7]);
    mDirtyFlags = -1L;
    mRootLayout = (ConstraintLayout)paramArrayOfObject[0];
    mRootLayout.setTag(null);
    detailsText.setTag(null);
    primaryDateText.setTag(null);
    secondaryDateText.setTag(null);
    staffNameText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Only property id 0, the whole-object change on the Staff, marks the name dirty.
   */
  private boolean onStaffChanged(Staff paramStaff, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 1L;
      return true;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 4 alone falls within both masks 0x7 and 0x6, so every view is redrawn.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    return onStaffChanged((Staff)paramObject, paramInt2);
  }
  
  @Override
  public void setInvoice(FieldActivity paramFieldActivity)
  {
    bill = paramFieldActivity;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    // 7 is the same variable id that setVariable accepts.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FieldActivity localFieldActivity = bill;
    // Any of the three bits needs the name; with flags 1, l2 is 1 but 0x6 is clear, so only
    // staffNameText changes.
    long l2 = l1 & 0x7;
    String str1;
    String str2;
    String str3;
    String str4;
    if (l2 != 0L)
    {
      Staff localStaff;
      if (localFieldActivity != null) {
        localStaff = localFieldActivity.getStaff();
      } else {
        localStaff = null;
      }
      // Registers the Staff at slot 0 so its changes arrive through onFieldChange.
      updateRegistration(0, localStaff);
      if (localStaff != null) {
        str1 = localStaff.getFirstName();
      } else {
        str1 = null;
      }
      if ((l1 & 0x6) != 0L)
      {
        Date localDate;
        String str5;
        ChannelActivity localChannelActivity;
        if (localFieldActivity != null)
        {
          localDate = localFieldActivity.getActivityDate();
          str5 = localFieldActivity.getDescription();
          localChannelActivity = localFieldActivity.getChannelActivity();
        }
        else
        {
          localChannelActivity = null;
          localDate = null;
          str5 = null;
        }
        // Both date lines pass the same activity date as a format argument to two different string
        // resources.
        str2 = secondaryDateText.getResources().getString(2131886912, localDate);
        str3 = primaryDateText.getResources().getString(2131886280, localDate);
        // The channel activity name goes on the first line and the description on the next.
        String str6 = (localChannelActivity != null ? localChannelActivity.getName() : null) + "\n";
        str4 = str6 + str5;
      }
      else
      {
        str2 = null;
        str3 = null;
        str4 = null;
      }
    }
    else
    {
      str2 = null;
      str3 = null;
      str1 = null;
      str4 = null;
    }
    if ((l1 & 0x6) != 0L)
    {
      TextViewBindingAdapter.setText(detailsText, str4);
      TextViewBindingAdapter.setText(primaryDateText, str3);
      TextViewBindingAdapter.setText(secondaryDateText, str2);
    }
    if (l2 != 0L) {
      TextViewBindingAdapter.setText(staffNameText, str1);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setInvoice((FieldActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
