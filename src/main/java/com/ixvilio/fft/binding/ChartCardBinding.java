/*
 * Binds a card with a title, a horizontal bar chart and a pie chart to a ChartData and a selected
 * index. executeBindings picks which chart is visible from the index, then pushes the same
 * ChartData into the title and both charts. Dirty bits record what changed, and invalidateAll
 * marks everything so the first pass fills every view. The base constructor gets zero local
 * observable fields and onFieldChange returns false, so changes inside ChartData do not trigger a
 * rebind by themselves.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.binding2.BarChartBindings;
import com.ixvilio.fft.binding2.PieChartBindings;

public class ChartCardBinding extends FragmentChartsBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	// views
	private final AppCompatTextView mTitle;
	// pending
	private long mDirtyFlags = -1;

	public ChartCardBinding(DataBindingComponent bindingComponent, View root) {
		// Four binding slots: the casts in the private constructor put the card at 0, the title at
		// 1, the pie chart at 2 and the bar chart at 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ChartCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (HorizontalBarChart) bindings[3],
				(PieChart) bindings[2], (CardView) bindings[0]);
		this.barChart.setTag(null);
		this.mTitle = (AppCompatTextView) bindings[1];
		this.mTitle.setTag(null);
		this.pieChart.setTag(null);
		this.cardView.setTag(null);
		setRootTag(root);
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
			// Bit 0x4 lies inside both masks that executeBindings tests: 0x5 for visibility and
			// 0x6 for chart data. A full invalidation therefore refreshes everything.
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are read and cleared under the lock, so a change marked while this pass runs
		// schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// variables
		Integer selectedIndex = this.selectedIndex;
		ChartData chartData = this.chartData;
		String chartDataChartName = null;
		int pieChartVisibility = 8;
		boolean showPieChart = true;
		int selectedIndexValue = 0;
		boolean isFirstIndex = false;
		int barChartVisibility = 0;

		if ((dirtyFlags & 0x5L) != 0) {
			// safeUnbox turns a null index into 0, so with no selection the card behaves as index
			// 0: the pie is visible and the bar is gone.
			selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex);
			isFirstIndex = selectedIndexValue == 0;
			boolean isThirdIndex = selectedIndexValue == 2;
			if ((dirtyFlags & 0x5L) != 0) {
				if (isFirstIndex) {
					// The bits OR-ed in here and below only record which branch was taken; of
					// these marker bits, only 0x200 and 0x20 are read back later.
					dirtyFlags |= 0x400L;
				} else {
					dirtyFlags |= 0x200L;
				}
			}
			if ((dirtyFlags & 0x5L) != 0) {
				dirtyFlags |= isThirdIndex ? 0x100L : 0x80L;
			}
			// the bar chart is shown only for index 2
			barChartVisibility = isThirdIndex ? 0 : 8;
		}

		if ((dirtyFlags & 0x6L) != 0 && chartData != null) {
			chartDataChartName = chartData.getChartName();
		}

		// This must run after the branch above, which sets 0x200 only when the index is not 0. For
		// example, index 1 sets 0x200 and yields true here.
		boolean isFirstOrSecondIndex = (dirtyFlags & 0x200L) != 0 && selectedIndexValue == 1;
		if ((dirtyFlags & 0x5L) != 0) {
			if (isFirstIndex) {
				isFirstOrSecondIndex = true;
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (isFirstOrSecondIndex) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}
		} else {
			isFirstOrSecondIndex = false;
		}

		// 0x20 is set only when the index is neither 0 nor 1, so this is true just for index 3.
		boolean isFourthIndex = (dirtyFlags & 0x20L) != 0 && selectedIndexValue == 3;
		if ((dirtyFlags & 0x5L) != 0) {
			// the pie chart is shown for index 0, 1 or 3
			if (!isFirstOrSecondIndex) {
				// Worked cases: index 2 leaves showPieChart false, so the pie stays at 8 (GONE)
				// while the bar gets 0 (VISIBLE); index 5 hides both.
				showPieChart = isFourthIndex;
			}
			if ((dirtyFlags & 0x5L) != 0) {
				dirtyFlags |= showPieChart ? 0x10L : 0x8L;
			}
			if (showPieChart) {
				pieChartVisibility = 0;
			}
		} else {
			pieChartVisibility = 0;
		}

		if ((dirtyFlags & 0x5L) != 0) {
			this.barChart.setVisibility(barChartVisibility);
			this.pieChart.setVisibility(pieChartVisibility);
		}

		if ((dirtyFlags & 0x6L) != 0) {
			BarChartBindings.setHorizontalBarData(this.barChart, chartData);
			// With a null chartData the name stays null and the title is cleared; both chart
			// adapters receive the same, possibly null, object.
			TextViewBindingAdapter.setText(this.mTitle, chartDataChartName);
			PieChartBindings.setPieData(this.pieChart, chartData);
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
