/*
 * Fills a dashboard card from a FirmPromoterSummary: target, net sales and shortfall lines, the
 * display name, the staff designation, team size, a pie chart and a toggle button. Card and button
 * clicks are sent to ResultHandlers. Setters and observable callbacks set bits in mDirtyFlags
 * under the lock and request a rebind; executeBindings takes and clears the bits and rewrites only
 * the affected views. The summary's staff and that staff's designation are observed in slots 1 and
 * 0 and re-registered on each pass, so a change to either one refreshes the designation text.
 */
package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.PieChartBindings;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;

import java.util.List;

public class StaffSummaryCardBindingImpl extends DashboardCardBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are found by id rather than by binding tag. They are placed at slots 9 to
        // 16, after the tagged views at slots 0 to 8.
        sViewsWithIds.put(2131297506, 9);
        sViewsWithIds.put(2131297667, 10);
        sViewsWithIds.put(2131297661, 11);
        sViewsWithIds.put(2131297663, 12);
        sViewsWithIds.put(2131297906, 13);
        sViewsWithIds.put(2131297662, 14);
        sViewsWithIds.put(2131297907, 15);
        sViewsWithIds.put(2131296314, 16);
    }
    // views
    @Nullable
    private final AppCompatTextView mTitleText;
    @Nullable
    private final AppCompatTextView mSubtitleText;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Listener ids for onItemClick: 1 is attached to cardView and 2 to actionButton.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    /**
     * Maps the root into a 17-slot array: tagged views 0 to 8 plus the eight id-only views.
     */
    public StaffSummaryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StaffSummaryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, designation (0) and staff (1), matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialCardView) bindings[16]
            , (CardView) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageButton) bindings[1]
            , (PieChart) bindings[8]
            , (RelativeLayout) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (MaterialCardView) bindings[13]
            , (RelativeLayout) bindings[15]
            , (AppCompatTextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.designationView.setTag(null);
        this.actionButton.setTag(null);
        // The views in slots 5 and 6 are held only by this class, not the base class. They receive
        // the target and net sales lines.
        this.mTitleText = (AppCompatTextView) bindings[5];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (AppCompatTextView) bindings[6];
        this.mSubtitleText.setTag(null);
        this.pieChart.setTag(null);
        this.shortfallView.setTag(null);
        this.nameView.setTag(null);
        this.teamSizeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        // Requests a full refresh, so the first pass fills all views and attaches both listeners.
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
            // 64 is bit 0x40, the full-refresh bit. Every mask in executeBindings includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the designation and slot 1 the staff; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onDesignationChange((BaseDesignation) object, fieldId);
            case 1 :
                return onStaffChange((Staff) object, fieldId);
        }
        return false;
    }
    private boolean onStaffChange(Staff Staff, int fieldId) {
        // Staff and designation each set their own bit. Both bits appear only in the 0x4b mask, so
        // they refresh the designation text but not the summary figures.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDesignationChange(BaseDesignation Designation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSettings(@Nullable ResultHandler Settings) {
        // Read by onItemClick. Bit 0x20 and property id 97 match the id setVariable uses.
        this.settings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable ResultHandler Account) {
        // Read only when the card is clicked on a summary whose level is not 0.
        this.account = Account;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock lets changes made during binding schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FirmPromoterSummary Summary = this.summary;
        Drawable toggleDrawable;
        int teamSizeVisibility;
        String targetSalesText;
        String netSalesText;
        String designationName;
        String teamSizeText;
        int actionButtonVisibility;
        boolean chartVisible;
        String name;
        String shortfallText;
        ChartData chartData;
        if ((dirtyFlags & 0x4bL) != 0L) {
            // 0x48 means a full refresh or a new summary; only then are the figures, texts and
            // chart recomputed.
            long summaryFlags = dirtyFlags & 0x48L;
            if (summaryFlags != 0L) {
                double targetSales = 0.0;
                double netSales;
                int level;
                double shortfall;
                boolean toggled;
                List<String> reportees;
                // A null summary leaves all amounts at 0.0, the level at 0 and reportees null.
                // Zeros are then formatted, and because level 0 counts as top level, the action
                // button stays visible.
                if (Summary != null) {
                    targetSales = Summary.getSalesValueTarget();
                    netSales = Summary.getSalesValue();
                    level = Summary.getLevel();
                    chartVisible = Summary.isChartVisible();
                    shortfall = Summary.getTargetShortfall();
                    toggled = Summary.isToggled();
                    reportees = Summary.getReportees();
                    chartData = Summary.getChartData();
                    name = Summary.getDisplayName();
                } else {
                    netSales = 0.0;
                    shortfall = 0.0;
                    level = 0;
                    chartVisible = false;
                    toggled = false;
                    reportees = null;
                    chartData = null;
                    name = null;
                }
                if (summaryFlags != 0L) {
                    dirtyFlags |= toggled ? 0x1000L : 0x800L;
                }
                // amounts are shown in units of 100000
                double targetSalesScaled = targetSales / 100000.0;
                double netSalesScaled = netSales / 100000.0;
                boolean topLevel = level == 0;
                double shortfallScaled = shortfall / 100000.0;
                // The toggle state picks one of two drawables for actionButton, loaded through the
                // button's own context.
                toggleDrawable = toggled
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), 2131231061)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), 2131231062);
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= topLevel ? 0x100L : 0x80L;
                }
                int reporteesSize;
                if (reportees != null) {
                    reporteesSize = reportees.size();
                } else {
                    reporteesSize = 0;
                }
                double roundedTargetSales = DecimalUtils.roundToTwoDecimals(targetSalesScaled);
                double roundedNetSales = DecimalUtils.roundToTwoDecimals(netSalesScaled);
                // Only a level 0 summary shows actionButton. Any other level uses GONE, so the
                // button takes no space.
                actionButtonVisibility = topLevel ? View.VISIBLE : View.GONE;
                double roundedShortfall = DecimalUtils.roundToTwoDecimals(shortfallScaled);
                String teamSizeLabel = teamSizeView.getResources().getString(2131886897);
                String separator = DateFormats.separator;
                // The text is the label, then DateFormats.separator, then the reportee count; a
                // null list counts as 0.
                teamSizeText = teamSizeLabel + separator + reporteesSize;
                boolean multipleReportees = reporteesSize > 1;
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= multipleReportees ? 0x400L : 0x200L;
                }
                String targetSalesValue = FormatUtils.formatCurrencyValue(roundedTargetSales);
                String netSalesValue = FormatUtils.formatCurrencyValue(roundedNetSales);
                String shortfallValue = FormatUtils.formatCurrencyValue(roundedShortfall);
                // Team size is shown only for more than one reportee: a count of 1 hides it, and a
                // count of 2 shows it with the number 2.
                teamSizeVisibility = multipleReportees ? View.VISIBLE : View.GONE;
                // Each amount line is label + separator + formatted value. The label is read from
                // the resources of the view that shows the line.
                targetSalesText = mTitleText.getResources().getString(2131886891) + separator + targetSalesValue;
                netSalesText = mSubtitleText.getResources().getString(2131886113) + separator + netSalesValue;
                shortfallText = shortfallView.getResources().getString(2131886755) + separator + shortfallValue;
            } else {
                shortfallText = null;
                teamSizeText = null;
                toggleDrawable = null;
                targetSalesText = null;
                netSalesText = null;
                teamSizeVisibility = 0;
                actionButtonVisibility = 0;
                chartVisible = false;
                chartData = null;
                name = null;
            }
            // Staff and designation are resolved on every pass that gets here, even when only they
            // changed, so the designation text follows the current objects.
            Staff staff;
            if (Summary != null) {
                staff = Summary.getStaff();
            } else {
                staff = null;
            }
            // Re-registering points slot 1 at the current staff, so that staff's notifications
            // reach onStaffChange.
            updateRegistration(1, staff);
            BaseDesignation designation;
            if (staff != null) {
                designation = staff.getDesignation();
            } else {
                designation = null;
            }
            // Points slot 0 at the current designation in the same way.
            updateRegistration(0, designation);
            if (designation != null) {
                designationName = designation.getName();
            } else {
                designationName = null;
            }
        } else {
            chartVisible = false;
            designationName = null;
            chartData = null;
            shortfallText = null;
            toggleDrawable = null;
            targetSalesText = null;
            netSalesText = null;
            name = null;
            teamSizeText = null;
            actionButtonVisibility = 0;
            teamSizeVisibility = 0;
        }
        // Listeners are attached only on a full refresh; the final callback objects stay attached
        // afterwards.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.cardView.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4bL) != 0L) {
            TextViewBindingAdapter.setText(this.designationView, designationName);
        }
        // All summary-derived views update together, with the chart data set before the flag
        // passed to setVisible.
        if ((dirtyFlags & 0x48L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionButton, toggleDrawable);
            this.actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.mTitleText, targetSalesText);
            TextViewBindingAdapter.setText(this.mSubtitleText, netSalesText);
            PieChartBindings.setPieData(this.pieChart, chartData);
            EditTextBindings.setVisible(this.pieChart, chartVisible);
            TextViewBindingAdapter.setText(this.shortfallView, shortfallText);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.teamSizeView, teamSizeText);
            this.teamSizeView.setVisibility(teamSizeVisibility);
        }
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the position. No bit is set and no rebind is requested, so no view changes
        // when it is set.
        this.position = Position;
    }

    @Override
    public void setSummary(@Nullable FirmPromoterSummary Summary) {
        this.summary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                ResultHandler settings = this.settings;
                FirmPromoterSummary summary = this.summary;
                ResultHandler account = this.account;
                // Card click: a level 0 summary goes to settings and any other level goes to
                // account. A null summary does nothing.
                if (summary != null) {
                    if (summary.getLevel() == 0) {
                        if (settings != null) {
                            settings.setResult(summary);
                        }
                    }
                    else if (account != null) {
                        account.setResult(summary);
                    }
                }
                break;
            }
            // Button click: settings receives the summary even when it is null.
            case 2: {
                FirmPromoterSummary summary = this.summary;
                ResultHandler settings = this.settings;
                if (settings != null) {
                    settings.setResult(summary);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps variable ids 97, 170 and 245 to their setters and returns false for any other id.
        boolean variableSet = true;
        if (97 == variableId) {
            setSettings((ResultHandler) variable);
        } else if (170 == variableId) {
            setAccount((ResultHandler) variable);
        } else if (245 == variableId) {
            setSummary((FirmPromoterSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
