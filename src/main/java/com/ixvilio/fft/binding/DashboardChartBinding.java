/*
 * Pushes the ChartData held by the base class into a PieChart through PieChartBindings, and makes
 * the whole card clickable. A click reaches onItemClick through a ViewClickListener that is built
 * with this binding as its callback. That method hands the bound StaffActivityGroup entry to the
 * settings ResultHandler. Dirty bits in mDirtyFlags, read and reset under the binding's own lock,
 * decide which of these two steps executeBindings runs.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.fft.StaffActivityGroup;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.PieChartBindings;

public class DashboardChartBinding extends ChartBinding implements ViewClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Maps one view id to slot 2 of the bindings array, which is how mapBindings finds the
    // RelativeLayout. Slots 0 and 1 come from binding tags.
    viewIds.put(2131297506, 2);
  }
  private final View.OnClickListener mCallback2;

  // state
  private long mDirtyFlags = -1L;

  public DashboardChartBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private DashboardChartBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PieChart) bindings[1]
        , (RelativeLayout) bindings[2]
        , (CardView) bindings[0]
        );
    this.pieChart.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);
    // Built once in the constructor, so every full rebind attaches this same listener object.
    mCallback2 = new ViewClickListener(this, 1);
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
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceCardPos, View view) {
    StaffActivityGroup entry = this.entry;
    ResultHandler clickHandler = this.settings;
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;

    // Only the handler is checked, so a null entry is passed to setResult as it is. The click's
    // position and view are not used.
    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {
      clickHandler.setResult(entry);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ChartData chartData = this.chartData;

    // The 0x18 mask covers the invalidate bit 0x10 and bit 0x8, so every full invalidate reapplies
    // the pie data. The click listener is attached only when bit 0x10 is set.
    if ((dirtyFlags & 0x18L) != 0) {
        PieChartBindings.setPieData(this.pieChart, chartData);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        this.cardView.setOnClickListener(mCallback2);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
