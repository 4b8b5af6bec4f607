/*
 * Binds a row of five text views to a StaffLeaveSummary, copying its applied, approved, balance
 * and available leave counts and its leave type. setLeaveSummary marks dirty bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings clears the bits and rewrites every text
 * view when either bit is present. Nothing is observed, so a change inside a summary shows only
 * after the summary is set again or the binding is invalidated.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.graphql.StaffLeaveSummary;

public class LeaveSummaryBindingImpl extends LeaveSummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is looked up by id; the root is index 0 and the text views are indexes 1 to 5.
   */
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final RelativeLayout mRoot;
  private long mDirtyFlags = -1L;

  public LeaveSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LeaveSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views reach the parent in index order 2, 3, 4, 1, 5, so daysText is index 2 and typeText is
    // index 1.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[5]
    );
    this.daysText.setTag(null);
    this.usedText.setTag(null);
    this.remainingText.setTag(null);
    this.typeText.setTag(null);
    this.balanceText.setTag(null);
    this.mRoot = ((RelativeLayout) bindings[0]);
    this.mRoot.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with bit 2 alone, which executeBindings handles the same way as a
      // summary change.
      mDirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation here, so there is no field change to handle.
    return false;
  }

  @Override
  public void setLeaveSummary(@Nullable StaffLeaveSummary leaveSummary) {
    this.leaveSummary = leaveSummary;
    synchronized (this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StaffLeaveSummary leaveSummary = this.leaveSummary;
    java.lang.String leaveSummaryAvailableLeaves = null;
    java.lang.String leaveSummaryBalanceLeaves = null;
    java.lang.String leaveSummaryLeaveType = null;
    java.lang.String leaveSummaryApprovedLeaves = null;
    java.lang.String leaveSummaryAppliedLeaves = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null summary leaves all five strings null, and executeBindings passes those nulls to the
      // views.
      if ((leaveSummary) != (null)) {

        leaveSummaryAvailableLeaves = leaveSummary.getAvailableLeaves();
        leaveSummaryBalanceLeaves = leaveSummary.getBalanceLeaves();
        leaveSummaryLeaveType = leaveSummary.getLeaveType();
        leaveSummaryApprovedLeaves = leaveSummary.getApprovedLeaves();
        leaveSummaryAppliedLeaves = leaveSummary.getAppliedLeaves();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // daysText shows applied leaves, usedText approved leaves, remainingText balance leaves,
      // typeText the leave type and balanceText available leaves.
      TextViewBindingAdapter.setText(this.daysText, leaveSummaryAppliedLeaves);

      TextViewBindingAdapter.setText(this.usedText, leaveSummaryApprovedLeaves);

      TextViewBindingAdapter.setText(this.remainingText, leaveSummaryBalanceLeaves);

      TextViewBindingAdapter.setText(this.typeText, leaveSummaryLeaveType);

      TextViewBindingAdapter.setText(this.balanceText, leaveSummaryAvailableLeaves);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (142 == variableId) {
            setLeaveSummary((StaffLeaveSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
