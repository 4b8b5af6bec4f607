/*
 * Shows a channel's display name and two target/actual pairs with their percentages, all taken
 * from a MasterRecord. setModel stores the record and sets a dirty bit. executeBindings then reads
 * the record's Channel, which it registers as observable slot 0, and its TargetProgress detail,
 * formats the numbers, and writes them to text views through TextViewBindingAdapter. A
 * notification from the Channel alone refreshes only the name. A new model or a full invalidate
 * refreshes every view.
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

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.model.MasterRecord;
import com.ixvilio.fft.model.TargetProgress;

public class ReportSummaryBinding extends ModelInfoBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Three view ids map to slots 8 to 10, which hold the guidelines. Slots 0 to 7, the root and
    // the seven text views, are found through binding tags.
    viewIds.put(2131297076, 8);
    viewIds.put(2131297716, 9);
    viewIds.put(2131297977, 10);
  }
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public ReportSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
  }

  private ReportSummaryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that executeBindings uses for
    // the Channel.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (Guideline) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (Guideline) bindings[9]
        , (Guideline) bindings[10]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.percent1View.setTag(null);
    this.percent2View.setTag(null);
    this.progressBar1View.setTag(null);
    this.progressBar2View.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.staffNameView.setTag(null);
    this.target1View.setTag(null);
    this.target2View.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidate, 0x1 a Channel change and 0x2 a new model. The
        // constructor calls this method, so the first pass binds everything.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChannel((Channel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChannel(Channel object, int fieldId) {
    // fieldId 0 is data binding's whole-object notification. A notification for a single property
    // returns false and schedules no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setModel(MasterRecord model) {
    this.model = model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }

    // The MasterRecord itself is not registered for observation, so changes inside it are not seen
    // until setModel runs again. A Channel notification refreshes only the name.
    notifyPropertyChanged(301);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MasterRecord model = this.model;
    java.lang.String percent1 = null;
    long masterDirty = dirtyFlags & 0x7L;
    java.lang.String channelDisplayName;
    java.lang.String percent2;
    java.lang.String actual2Text;
    java.lang.String target2Text;
    java.lang.String target1Text;
    java.lang.String actual1Text;

    if (masterDirty != 0) {
        Channel channel;
        if (model != null) {
            channel = model.getMaster();
        } else {
            channel = null;
        }
        // This keeps slot 0 registered on whichever Channel the current model holds and drops the
        // observer on any earlier Channel. A null channel leaves nothing observed.
        updateRegistration(0, channel);
            // read channel.displayName
        channelDisplayName = ((channel != null) ? (channel.getDisplayName()) : (null));
        if ((dirtyFlags & 0x6L) != 0) {
            TargetProgress modelDetail;
            if (model != null) {
                modelDetail = model.getDetail();
            } else {
                modelDetail = null;
            }
            // target1 starts at 0.0, while the other three values are assigned in both branches. A
            // null detail leaves percent1 and percent2 null, so those views are cleared, and sends
            // 0.0 into rounding for all four numbers.
            double target1 = 0.0;
            double actual2;
            double target2;
            double actual1;
            if (modelDetail != null) {
                percent1 = modelDetail.formatPercent1();
                target1 = modelDetail.getTarget1();
                actual2 = modelDetail.getActual2();
                target2 = modelDetail.getTarget2();
                percent2 = modelDetail.formatPercent2();
                actual1 = modelDetail.getActual1();
            } else {
                percent2 = null;
                actual2 = 0.0;
                target2 = 0.0;
                actual1 = 0.0;
            }
            // the first target and actual values are scaled down by 100000 before rounding
            double target1Scaled = target1 / 100000.0;
            // The second pair is rounded without scaling. For example, an actual1 of 1500000.0
            // reaches rounding as 15.0, while an actual2 of 1500000.0 stays 1500000.0.
            double roundedActual2 = DecimalUtils.roundToTwoDecimals(actual2);
            double roundedTarget2 = DecimalUtils.roundToTwoDecimals(target2);
            double roundedTarget1 = DecimalUtils.roundToTwoDecimals(target1Scaled);
            // The concatenation uses Double.toString, so a rounded 25.0 shows as "25.0", and
            // values of ten million or more show in exponent form, such as "1.0E7".
            actual2Text = "" + roundedActual2;
            target2Text = "" + roundedTarget2;
            double roundedActual1 = DecimalUtils.roundToTwoDecimals(actual1 / 100000.0);
            target1Text = "" + roundedTarget1;
            actual1Text = "" + roundedActual1;
        } else {
            percent2 = null;
            target2Text = null;
            target1Text = null;
            actual2Text = null;
            actual1Text = null;
        }
    } else {
        percent2 = null;
        target2Text = null;
        target1Text = null;
        channelDisplayName = null;
        actual2Text = null;
        actual1Text = null;
    }
    // Percentages and numbers are written only for a new model (bit 0x2) or a full invalidate (bit
    // 0x4). A Channel-only change (bit 0x1) skips this block.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.percent1View, percent1);
        TextViewBindingAdapter.setText(this.percent2View, percent2);
        TextViewBindingAdapter.setText(this.progressBar1View, actual1Text);
        TextViewBindingAdapter.setText(this.progressBar2View, actual2Text);
        TextViewBindingAdapter.setText(this.target1View, target1Text);
        TextViewBindingAdapter.setText(this.target2View, target2Text);
    }
    if (masterDirty != 0) {
        TextViewBindingAdapter.setText(this.staffNameView, channelDisplayName);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 301 is handled, and the value must be a MasterRecord or the cast throws.
        if (301 == variableId) {
            setModel((MasterRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
