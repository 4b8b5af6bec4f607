/*
 * Binds a daily summary screen to an SmsBatch. The batch's template gives the call and outlet
 * counts, its site gives the login and logout times, and its title fills the route line. Two
 * included order-table bindings are refreshed on every pass. Each setter, and each change in the
 * observed BeatSummary, sets a bit in mDirtyFlags and requests a rebind; executeBindings then
 * clears the flags and redraws only the views those bits cover. When no batch is bound, every
 * summary text becomes an empty string and the submit button is disabled. onItemClick passes the
 * clicked view to the listener given through setClickListener.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.sms.SmsBatch;

import java.util.Date;

/**
 * Implements ClickCallback so the ViewClickListener built in the constructor has this binding as
 * its callback.
 */
public class DailySummaryBinding
  extends SmsSettingsBinding
  implements ViewClickListener.ClickCallback
{
  /**
   * Slots 12 and 14 of the 24-slot view array each host the eod_order_table_item layout, whose
   * bindings land at slots 17 and 18.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
  /**
   * Maps view IDs that carry no binding tag to slots 19 through 23, which the constructor casts to
   * the app bar, toolbar, scroll view and both recycler views.
   */
  private static final SparseIntArray sViewsWithIds;
  private final RelativeLayout mRootLayout;
  private final LinearLayout firstOrderLayout;
  /**
   * Binding of the first included order table; it is invalidated, checked for pending work and
   * executed together with this binding.
   */
  private final SmsSettingBinding firstOrderTable;
  private final LinearLayout secondOrderLayout;
  private final SmsSettingBinding secondOrderTable;
  private final View.OnClickListener buttonClickListener;
  /**
   * Bit 1 means the observed BeatSummary changed, 2 the click listener was set, 4 the batch was
   * set and 8 a full refresh; executeBindings ORs higher bits only into its local copy, so they
   * are never stored here.
   */
  private long mDirtyFlags;
  
  static
  {
    sIncludes.setIncludes(12, new String[] { "eod_order_table_item" }, new int[] { 17 }, new int[] { 2131492995 });
    sIncludes.setIncludes(14, new String[] { "eod_order_table_item" }, new int[] { 18 }, new int[] { 2131492995 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296617, 19);
    sViewsWithIds.put(2131298008, 20);
    sViewsWithIds.put(2131297611, 21);
    sViewsWithIds.put(2131298004, 22);
    sViewsWithIds.put(2131298005, 23);
  }
  
  public DailySummaryBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    // mapBindings walks the inflated tree and fills a 24-entry array by slot index, which the
    // private constructor then casts to each view type.
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 24, sIncludes, sViewsWithIds));
  }
  
  private DailySummaryBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 is the number of observable fields, matching the single registration slot 0 used for
    // the BeatSummary.
    super(paramBindingComponent, paramView, 1, (AppBarLayout)paramArrayOfObject[19], (AppCompatTextView)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[10], (AppCompatTextView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[9], (AppCompatTextView)paramArrayOfObject[8], (AppCompatTextView)paramArrayOfObject[7], (AppCompatTextView)paramArrayOfObject[11], (AppCompatTextView)paramArrayOfObject[13], (AppCompatTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[15], (AppCompatTextView)paramArrayOfObject[6], (NestedScrollView)paramArrayOfObject[21], (AppCompatTextView)paramArrayOfObject[4], (RecyclerView)paramArrayOfObject[22], (RecyclerView)paramArrayOfObject[23], (Toolbar)paramArrayOfObject[20], (AppCompatButton)paramArrayOfObject[16]);
    // invalidateAll at the end of the constructor overwrites this with the full-refresh bit 8
    // alone.
    mDirtyFlags = -1L;
    // Clears the layout binding tags now that mapBindings has located each view.
    completedCallsText.setTag(null);
    deviationsText.setTag(null);
    loginTimeText.setTag(null);
    logoutTimeText.setTag(null);
    mRootLayout = (RelativeLayout)paramArrayOfObject[0];
    mRootLayout.setTag(null);
    firstOrderLayout = (LinearLayout)paramArrayOfObject[12];
    firstOrderLayout.setTag(null);
    firstOrderTable = (SmsSettingBinding)paramArrayOfObject[17];
    // Ties the included table binding to this one as its container.
    setContainedBinding(firstOrderTable);
    secondOrderLayout = (LinearLayout)paramArrayOfObject[14];
    secondOrderLayout.setTag(null);
    secondOrderTable = (SmsSettingBinding)paramArrayOfObject[18];
    setContainedBinding(secondOrderTable);
    newOutletsAddedText.setTag(null);
    newOutletsBilledText.setTag(null);
    notCompletedText.setTag(null);
    todayOrdersTitleText.setTag(null);
    secondaryOrderTitleText.setTag(null);
    routeText.setTag(null);
    primaryOrderTitleText.setTag(null);
    productiveCallsText.setTag(null);
    scheduledCallsText.setTag(null);
    submitButton.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(paramView);
    // Built with this as its callback and id 1; it is attached to the submit button during the
    // first full binding pass.
    buttonClickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }
  
  /**
   * Called for registration slot 0; only property id 0, the whole-object change, marks the counts
   * dirty, and false for any other id asks for no rebind.
   */
  private boolean onSummaryChanged(BeatSummary paramBeatSummary, int paramInt)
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
    // Own flags are checked under the lock, and the included tables outside it; pending work in
    // any of the three makes the answer true.
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (firstOrderTable.hasPendingBindings()) {
      return true;
    }
    if (secondOrderTable.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces rather than ORs the flags with bit 8, which every mask in executeBindings tests,
      // so static titles and listener wiring are redone too.
      mDirtyFlags = 8L;
    }
    firstOrderTable.invalidateAll();
    secondOrderTable.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    // The id is ignored; the listener is read once into a local and the click does nothing while
    // none is set.
    View.OnClickListener localOnClickListener = clickListener;
    boolean bool;
    if (localOnClickListener != null) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool) {
      localOnClickListener.onClick(paramView);
    }
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only local field 0, the BeatSummary registered in executeBindings, is observed.
    if (paramInt1 != 0) {
      return false;
    }
    return onSummaryChanged((BeatSummary)paramObject, paramInt2);
  }
  
  @Override
  protected void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock, so changes arriving during this pass set
      // fresh bits and cause another pass.
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SmsBatch localSmsBatch = smsConfig;
    // set when a logout time is present
    int i1 = 1;
    int i2 = 0;
    // 0xD covers summary change, batch change and full refresh, the triggers for the count texts.
    long l2 = l1 & 0xDL;
    // set when no batch is bound
    int i3;
    boolean bool1;
    if (l2 != 0L)
    {
      if (localSmsBatch == null) {
        i3 = 1;
      } else {
        i3 = 0;
      }
      // the higher dirty bits select which branch of each conditional binding applies
      if (l2 != 0L)
      {
        if (i3 != 0) {
          l1 = l1 | 0x20L | 0x800L | 0x2000L | 0x8000L | 0x80000L | 0x200000L | 0x800000L;
        } else {
          l1 = l1 | 0x10L | 0x400L | 0x1000L | 0x4000L | 0x40000L | 0x100000L | 0x400000L;
        }
      }
      // 0xC leaves out the summary bit: route, times and button state depend on the batch itself,
      // not on BeatSummary changes.
      if ((l1 & 0xCL) != 0L)
      {
        if (i3 != 0) {
          l1 = l1 | 0x80L | 0x20000L | 0x8000000L;
        } else {
          l1 = l1 | 0x40L | 0x10000L | 0x4000000L;
        }
      }
      // Enabled only when a batch is bound; after setSmsConfig(null) the flags hold 4, bool1 is
      // false and the button is disabled.
      if (((l1 & 0xCL) != 0L) && (localSmsBatch != null)) {
        bool1 = true;
      } else {
        bool1 = false;
      }
    }
    else
    {
      bool1 = false;
      i3 = 0;
    }
    String str1;
    String str2;
    String str3;
    String str4;
    String str5;
    String str6;
    String str7;
    Date localDate1;
    // set when a login time is present
    int i4;
    Date localDate2;
    String str8;
    // With no batch, invalidateAll leaves 8 and the null branch ORs in 0x20, 0x800 and similar
    // bits, none of which fall in 0x4555450, so every text stays null here and is blanked later.
    if ((l1 & 0x4555450L) != 0L)
    {
      if ((l1 & 0x545410L) != 0L)
      {
        BeatSummary localBeatSummary;
        if (localSmsBatch != null) {
          localBeatSummary = localSmsBatch.getTemplate();
        } else {
          localBeatSummary = null;
        }
        // Observes the template so its property changes come back through onFieldChange with slot
        // 0; binding a different template moves the registration to it.
        updateRegistration(0, localBeatSummary);
        if ((l1 & 0x40000L) != 0L)
        {
          // Each count falls back to 0 when there is no template, giving for example Scheduled
          // Calls: 0.
          str1 = "Scheduled Calls: " + (localBeatSummary != null ? localBeatSummary.getScheduledCalls() : i2);
          str1 = "" + str1;
        }
        else
        {
          str1 = null;
        }
        if ((l1 & 0x4000L) != 0L)
        {
          str2 = "Deviations: " + (localBeatSummary != null ? localBeatSummary.getDeviations() : 0);
          str2 = "" + str2;
        }
        else
        {
          str2 = null;
        }
        if ((l1 & 0x100000L) != 0L)
        {
          str3 = "Not completed: " + (localBeatSummary != null ? localBeatSummary.getNotCompletedCalls() : 0);
          str3 = "" + str3;
        }
        else
        {
          str3 = null;
        }
        if ((l1 & 0x400000L) != 0L)
        {
          str4 = "Productive Calls (PC): " + (localBeatSummary != null ? localBeatSummary.getProductiveCalls() : 0);
          str4 = "" + str4;
        }
        else
        {
          str4 = null;
        }
        if ((l1 & 0x1000L) != 0L)
        {
          str5 = "New outlets added: " + (localBeatSummary != null ? localBeatSummary.getNewOutletsAdded() : 0);
          str5 = "" + str5;
        }
        else
        {
          str5 = null;
        }
        if ((l1 & 0x400L) != 0L)
        {
          str6 = "New outlets billed: " + (localBeatSummary != null ? localBeatSummary.getNewOutletsBilled() : 0);
          str6 = "" + str6;
        }
        else
        {
          str6 = null;
        }
        if ((l1 & 0x10L) != 0L)
        {
          str7 = "Completed Calls: " + (localBeatSummary != null ? localBeatSummary.getCompletedCalls() : 0);
          str7 = "" + str7;
        }
        else
        {
          str7 = null;
        }
      }
      else
      {
        str6 = null;
        str7 = null;
        str1 = null;
        str2 = null;
        str3 = null;
        str4 = null;
        str5 = null;
      }
      // 0x4010000 joins the two bits that gate the login and logout reads, both taken from the
      // batch's site.
      if ((l1 & 0x4010000L) != 0L)
      {
        StaffAttendance localStaffAttendance;
        if (localSmsBatch != null) {
          localStaffAttendance = localSmsBatch.getSite();
        } else {
          localStaffAttendance = null;
        }
        long l3 = l1 & 0x10000L;
        if (l3 != 0L)
        {
          if (localStaffAttendance != null) {
            localDate1 = localStaffAttendance.getLoginTime();
          } else {
            localDate1 = null;
          }
          if (localDate1 != null) {
            i4 = 1;
          } else {
            i4 = 0;
          }
          if (l3 != 0L)
          {
            // A login time present selects 0x2000000 for the formatted text; otherwise 0x1000000
            // is set and the text ends up empty.
            if (i4 != 0) {
              l1 |= 0x2000000L;
            } else {
              l1 |= 0x1000000L;
            }
          }
        }
        else
        {
          localDate1 = null;
          i4 = 0;
        }
        long l4 = l1 & 0x4000000L;
        if (l4 != 0L)
        {
          if (localStaffAttendance != null) {
            localDate2 = localStaffAttendance.getLogoutTime();
          } else {
            localDate2 = null;
          }
          if (localDate2 == null) {
            i1 = 0;
          }
          if (l4 != 0L)
          {
            if (i1 != 0) {
              l1 |= 0x200L;
            } else {
              l1 |= 0x100L;
            }
          }
        }
        else
        {
          localDate2 = null;
          i1 = 0;
        }
      }
      else
      {
        localDate2 = null;
        localDate1 = null;
        i4 = 0;
        i1 = 0;
      }
      if ((l1 & 0x40L) != 0L)
      {
        String str12;
        if (localSmsBatch != null) {
          str12 = localSmsBatch.getTitle();
        } else {
          str12 = null;
        }
        // Joins a fixed prefix, the date-format separator and the batch title.
        str8 = "PJP" + DateFormats.SEPARATOR + "Today's Route : " + str12;
      }
      else
      {
        str8 = null;
      }
    }
    else
    {
      str8 = null;
      str6 = null;
      str7 = null;
      str1 = null;
      localDate2 = null;
      str2 = null;
      str3 = null;
      str4 = null;
      str5 = null;
      localDate1 = null;
      i4 = 0;
      i1 = 0;
    }
    long l5 = l1 & 0xDL;
    // Whenever no batch is bound, the counts computed above are replaced by empty strings so
    // earlier values leave the screen.
    if (l5 != 0L)
    {
      if (i3 != 0) {
        str7 = "";
      }
      if (i3 != 0) {
        str6 = "";
      }
      if (i3 != 0) {
        str5 = "";
      }
      if (i3 != 0) {
        str2 = "";
      }
      if (i3 != 0) {
        str1 = "";
      }
      if (i3 != 0) {
        str3 = "";
      }
      if (i3 != 0) {
        str4 = "";
      }
    }
    else
    {
      str6 = null;
      str7 = null;
      str1 = null;
      str2 = null;
      str3 = null;
      str4 = null;
      str5 = null;
    }
    long l6 = l1 & 0xCL;
    if (l6 != 0L)
    {
      if (i3 != 0) {
        str8 = "";
      }
    }
    else
    {
      str8 = null;
    }
    String str9;
    // 0x200 is set only when a logout time was found, so the formatter here gets a non-null date.
    if ((l1 & 0x200L) != 0L) {
      str9 = "Logout Time: " + DateFormats.TIME_FORMAT.format(localDate2);
    } else {
      str9 = null;
    }
    // Formatted only under 0x2000000, which is set just when a login time was found.
    String str10 = (l1 & 0x2000000L) != 0L ? "Login Time:" + DateFormats.TIME_FORMAT.format(localDate1) : null;
    if ((l1 & 0x4000000L) != 0L)
    {
      if (i1 == 0) {
        str9 = "";
      }
    }
    else
    {
      str9 = null;
    }
    if ((l1 & 0x10000L) != 0L)
    {
      if (i4 == 0) {
        str10 = "";
      }
    }
    else
    {
      str10 = null;
    }
    String str11;
    if (l6 != 0L)
    {
      // Without a batch both time texts are blanked whatever was computed before.
      str11 = i3 != 0 ? "" : str10;
      if (i3 != 0) {
        str9 = "";
      }
    }
    else
    {
      str9 = null;
      str11 = null;
    }
    // Views are written only when their group of triggers fired, so setting the click listener
    // alone changes no view.
    if (l5 != 0L)
    {
      TextViewBindingAdapter.setText(completedCallsText, str7);
      TextViewBindingAdapter.setText(deviationsText, str2);
      TextViewBindingAdapter.setText(newOutletsAddedText, str5);
      TextViewBindingAdapter.setText(newOutletsBilledText, str6);
      TextViewBindingAdapter.setText(notCompletedText, str3);
      TextViewBindingAdapter.setText(productiveCallsText, str4);
      TextViewBindingAdapter.setText(scheduledCallsText, str1);
    }
    if (l6 != 0L)
    {
      TextViewBindingAdapter.setText(loginTimeText, str11);
      TextViewBindingAdapter.setText(logoutTimeText, str9);
      TextViewBindingAdapter.setText(routeText, str8);
      submitButton.setEnabled(bool1);
    }
    // Static titles and the button listener are set only on a full refresh, since no other bit
    // changes them.
    if ((l1 & 0x8L) != 0L)
    {
      TextViewBindingAdapter.setText(todayOrdersTitleText, "Today OrdersList:");
      TextViewBindingAdapter.setText(secondaryOrderTitleText, "Secondary Order:");
      TextViewBindingAdapter.setText(primaryOrderTitleText, "Primary Order:");
      submitButton.setOnClickListener(buttonClickListener);
    }
    // Included tables run their own pending bindings on every pass.
    ViewDataBinding.executeBindingsOn(firstOrderTable);
    ViewDataBinding.executeBindingsOn(secondOrderTable);
  }
  
  @Override
  public void setClickListener(View.OnClickListener paramOnClickListener)
  {
    // onItemClick reads this field at click time, so no view needs redrawing for this change.
    clickListener = paramOnClickListener;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(169);
    super.requestRebind();
  }
  
  @Override
  public void setSmsConfig(SmsBatch paramSmsBatch)
  {
    smsConfig = paramSmsBatch;
    synchronized (this)
    {
      // Bit 4 recomputes everything derived from the batch: counts, times, route and button state.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(226);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 169 and 226 match those announced by the two setters; any other id returns false to
        // show it was not handled.
        boolean variableSet = true;
        if (169 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (226 == variableId) {
            setSmsConfig((SmsBatch) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
