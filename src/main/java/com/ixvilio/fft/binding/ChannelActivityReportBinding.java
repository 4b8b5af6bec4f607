/*
 * Binds one BeatSummary activity report card. It turns the summary's counts, staff, designation
 * and chart data into texts, visibilities, a bar chart and a button drawable, and routes taps on
 * eight views to one of three result handlers. Setters and observable change callbacks only OR
 * bits into dirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * recomputes only the values whose masks overlap them, and writes those values to the views. The
 * summary, its staff and the staff's designation are registered as observable fields 1, 2 and 0,
 * so changes inside them feed back through onFieldChange into the same flags, while the handlers
 * are read only by onItemClick at tap time.
 */
package com.ixvilio.fft.binding;

import com.ixvilio.fft.binding2.ViewBindings;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.BarChartBindings;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;
import java.util.List;

/**
 * Extends ChartSummaryBinding, whose fields hold the views and the bound variables; this class
 * adds the dirty-flag bookkeeping and the click callback that each ViewClickListener calls with
 * its id.
 */
public class ChannelActivityReportBinding extends ChartSummaryBinding implements ViewClickListener.ClickCallback {
    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the array built by
     * mapBindings; filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bit set. It starts with every bit set and is reset to only the 0x200
     * full-rebind bit by invalidateAll at the end of the constructor. Bits 0x1 to 0x200 are
     * inputs; the higher bits are set only inside executeBindings to record which branch each
     * derived value took.
     */
    private long dirtyFlags = -1;

    /**
     * Two containers that the superclass does not expose; they are held here only to receive click
     * listeners (ids 7 and 8).
     */
    private final LinearLayout layoutLeft;
    private final LinearLayout layoutRight;

    /**
     * Each listener carries a fixed id that onItemClick switches on; which view gets which
     * listener is decided in executeBindings on a full rebind.
     */
    private final View.OnClickListener onClickFirst;
    private final View.OnClickListener onClickSecond;
    private final View.OnClickListener onClickThird;
    private final View.OnClickListener onClickFourth;
    private final View.OnClickListener onClickFifth;
    private final View.OnClickListener onClickSixth;
    private final View.OnClickListener onClickSeventh;
    private final View.OnClickListener onClickEighth;

    static {
        // Slots 31 to 34 hold views without binding expressions; together with the bound views in
        // the lower slots they make up the 35 entries passed to mapBindings.
        sViewsWithIds.put(R.id.barScrollView, 31);
        sViewsWithIds.put(R.id.userTitleLayout, 32);
        sViewsWithIds.put(R.id.bottomScrollView, 33);
        sViewsWithIds.put(R.id.topScrollView, 34);
    }

    public ChannelActivityReportBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the views indexed by slot; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    private ChannelActivityReportBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observable local fields, matching registration ids 0
        // (designation), 1 (summary) and 2 (staff). Slot 0, the CardView, is the root view. Slot
        // order must match the layout, or a cast here throws ClassCastException.
        super(bindingComponent, view, 3,
                (HorizontalScrollView) objArr[33],
                (AppCompatTextView) objArr[10],
                (AppCompatTextView) objArr[11],
                (BarChart) objArr[30],
                (CardView) objArr[0],
                (AppCompatTextView) objArr[22],
                (AppCompatTextView) objArr[13],
                (AppCompatTextView) objArr[5],
                (AppCompatTextView) objArr[21],
                (AppCompatTextView) objArr[4],
                (AppCompatTextView) objArr[7],
                (AppCompatImageButton) objArr[2],
                (AppCompatTextView) objArr[19],
                (AppCompatTextView) objArr[15],
                (AppCompatTextView) objArr[12],
                (AppCompatTextView) objArr[25],
                (LinearLayout) objArr[9],
                (AppCompatImageView) objArr[8],
                (AppCompatTextView) objArr[28],
                (AppCompatTextView) objArr[17],
                (AppCompatTextView) objArr[18],
                (HorizontalScrollView) objArr[34],
                (HorizontalScrollView) objArr[32],
                (AppCompatTextView) objArr[24],
                (RelativeLayout) objArr[1],
                (AppCompatTextView) objArr[29],
                (AppCompatTextView) objArr[14],
                (RelativeLayout) objArr[31],
                (AppCompatTextView) objArr[3],
                (AppCompatTextView) objArr[20],
                (AppCompatTextView) objArr[6],
                (AppCompatTextView) objArr[26],
                (AppCompatTextView) objArr[27]);
        // Clearing each tag removes the marker mapBindings used to find the view, so the views
        // carry no leftover layout tag.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.barChart.setTag(null);
        this.chartCard.setTag(null);
        this.legendText.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.designationText.setTag(null);
        this.valueText5.setTag(null);
        this.refreshButton.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.labelText4.setTag(null);
        this.legendLayout.setTag(null);
        this.iconView.setTag(null);
        // The two containers are assigned here rather than through the superclass constructor,
        // then cleared of their tags like the others.
        this.layoutLeft = (LinearLayout) objArr[16];
        this.layoutLeft.setTag(null);
        this.layoutRight = (LinearLayout) objArr[23];
        this.layoutRight.setTag(null);
        this.axisText1.setTag(null);
        this.axisText2.setTag(null);
        this.axisText3.setTag(null);
        this.footerText.setTag(null);
        this.bottomLayout.setTag(null);
        this.totalText.setTag(null);
        this.averageText.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        this.medianText.setTag(null);
        this.modeText.setTag(null);
        this.rangeText.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be looked up from
        // the view.
        setRootTag(view);


        // Ids run from 1 to 8. onItemClick sends id 3 only to tertiaryHandler and ids 4 and 5 only
        // to secondaryHandler; ids 1, 2, 6, 7 and 8 share the routing on summary type and
        // selectedIndex.
        this.onClickFirst = new ViewClickListener(this, 3);
        this.onClickSecond = new ViewClickListener(this, 6);
        this.onClickThird = new ViewClickListener(this, 7);
        this.onClickFourth = new ViewClickListener(this, 4);
        this.onClickFifth = new ViewClickListener(this, 5);
        this.onClickSixth = new ViewClickListener(this, 8);
        this.onClickSeventh = new ViewClickListener(this, 2);
        this.onClickEighth = new ViewClickListener(this, 1);

        // Sets the full-rebind bit, so the first executeBindings writes every view and attaches
        // the click listeners, which are set only when bit 0x200 is present.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for registration id 0. Property id 0 means the whole object
     * changed and sets bit 0x1, which reaches only the designation text through mask 0x207; other
     * property ids are ignored and return false.
     */
    private boolean onChangeDesignation(Designation designation, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change (id 0) sets bit 0x2, which feeds nearly every summary-driven value.
     * Property 98 sets only bit 0x100, which lies in masks 0x30f and 0x302, so it recomputes only
     * the refresh button drawable from isSelected.
     */
    private boolean onChangeFftItem(BeatSummary beatSummary, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (i == 98) {
            synchronized (this) {
                dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object staff change sets bit 0x4, which through masks 0x20e and 0x207 recomputes the
     * designation text and the minText line.
     */
    private boolean onChangeStaff(Staff staff, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the bits from handler setters that change no view.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x200 alone is enough, because every mask in executeBindings
        // that tests input bits includes it.
        synchronized (this) {
            dirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * Single entry point for every ViewClickListener in this binding; the id says which view was
     * tapped. Handlers and the summary are read at tap time, so a handler set after the last
     * rebind is used on the next tap.
     */
    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1: {
                // Fields are copied into locals once, so every test in this case sees the same
                // values.
                ResultHandler resultHandler = this.tertiaryHandler;
                Integer num = this.selectedIndex;
                BeatSummary beatSummary = this.chartData;
                ResultHandler resultHandler2 = this.primaryHandler;

                // Nothing is sent without chart data. A type-0 summary goes to tertiaryHandler
                // unless selectedIndex is 1; every other case goes to primaryHandler.
                // selectedIndex is unboxed with safeUnbox, so a null index counts as 0, as in
                // the display logic.
                if (beatSummary != null) {
                    if (beatSummary.getType() == 0) {
                        if (ViewDataBinding.safeUnbox(num) != 1) {
                            if (resultHandler != null) {
                                resultHandler.setResult(beatSummary);
                            }
                        } else if (resultHandler2 != null) {
                            resultHandler2.setResult(beatSummary);
                        }
                    } else if (resultHandler2 != null) {
                        resultHandler2.setResult(beatSummary);
                    }
                }
                break;
            }
            // bottomLayout (listener id 2); same routing as id 1.
            case 2: {
                ResultHandler resultHandler = this.tertiaryHandler;
                Integer num = this.selectedIndex;
                BeatSummary beatSummary = this.chartData;
                ResultHandler resultHandler2 = this.primaryHandler;

                if (beatSummary != null) {
                    if (beatSummary.getType() == 0) {
                        if (ViewDataBinding.safeUnbox(num) != 1) {
                            if (resultHandler != null) {
                                resultHandler.setResult(beatSummary);
                            }
                        } else if (resultHandler2 != null) {
                            resultHandler2.setResult(beatSummary);
                        }
                    } else if (resultHandler2 != null) {
                        resultHandler2.setResult(beatSummary);
                    }
                }
                break;
            }
            // refreshButton (id 3) sends only to tertiaryHandler and passes the summary as is,
            // even when it is null. The button is visible only for a type-0 summary whose
            // selectedIndex is not 1, the same case the shared routing sends to tertiaryHandler.
            case 3: {
                BeatSummary beat = this.chartData;
                ResultHandler resultHandler3 = this.tertiaryHandler;
                if (resultHandler3 != null) {
                    resultHandler3.setResult(beat);
                }
                break;
            }
            // valueText5 (id 4) sends the summary, possibly null, to secondaryHandler.
            case 4: {
                BeatSummary beat = this.chartData;
                ResultHandler resultHandler3 = this.secondaryHandler;
                if (resultHandler3 != null) {
                    resultHandler3.setResult(beat);
                }
                break;
            }
            // iconView (id 5) takes the same secondaryHandler path as id 4.
            case 5: {
                BeatSummary beat = this.chartData;
                ResultHandler resultHandler3 = this.secondaryHandler;
                if (resultHandler3 != null) {
                    resultHandler3.setResult(beat);
                }
                break;
            }
            // legendLayout (id 6); same routing as id 1.
            case 6: {
                ResultHandler resultHandler = this.tertiaryHandler;
                Integer num = this.selectedIndex;
                BeatSummary beat = this.chartData;
                ResultHandler resultHandler3 = this.primaryHandler;

                if (beat != null) {
                    if (beat.getType() == 0) {
                        if (ViewDataBinding.safeUnbox(num) != 1) {
                            if (resultHandler != null) {
                                resultHandler.setResult(beat);
                            }
                        } else if (resultHandler3 != null) {
                            resultHandler3.setResult(beat);
                        }
                    } else if (resultHandler3 != null) {
                        resultHandler3.setResult(beat);
                    }
                }
                break;
            }
            // layoutLeft (id 7); same routing as id 1.
            case 7: {
                ResultHandler resultHandler = this.tertiaryHandler;
                Integer num = this.selectedIndex;
                BeatSummary beat = this.chartData;
                ResultHandler resultHandler3 = this.primaryHandler;

                if (beat != null) {
                    if (beat.getType() == 0) {
                        if (ViewDataBinding.safeUnbox(num) != 1) {
                            if (resultHandler != null) {
                                resultHandler.setResult(beat);
                            }
                        } else if (resultHandler3 != null) {
                            resultHandler3.setResult(beat);
                        }
                    } else if (resultHandler3 != null) {
                        resultHandler3.setResult(beat);
                    }
                }
                break;
            }
            // layoutRight (id 8); same routing as id 1.
            case 8: {
                ResultHandler resultHandler = this.tertiaryHandler;
                Integer num = this.selectedIndex;
                BeatSummary beat = this.chartData;
                ResultHandler resultHandler3 = this.primaryHandler;

                if (beat != null) {
                    if (beat.getType() == 0) {
                        if (ViewDataBinding.safeUnbox(num) != 1) {
                            if (resultHandler != null) {
                                resultHandler.setResult(beat);
                            }
                        } else if (resultHandler3 != null) {
                            resultHandler3.setResult(beat);
                        }
                    } else if (resultHandler3 != null) {
                        resultHandler3.setResult(beat);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Called by the library when a registered observable fires. fieldNumber is the registration id
     * given to updateRegistration, so the casts hold as long as ids 0, 1 and 2 keep these types.
     */
    @Override
    protected boolean onFieldChange(int fieldNumber, Object object, int value) {
        switch (fieldNumber) {
            case 0:
                return onChangeDesignation((Designation) object, value);
            case 1:
                return onChangeFftItem((BeatSummary) object, value);
            case 2:
                return onChangeStaff((Staff) object, value);
            default:
                return false;
        }
    }

    /**
     * @param chartData BeatSummary
     */
    @Override
    public void setChartData(BeatSummary chartData) {
        // Registering before the assignment moves the change listener from the old summary to the
        // new one, so later changes inside it arrive as onFieldChange(1, ...).
        updateRegistration(1, chartData);
        this.chartData = chartData;
        synchronized (this) {
            // Bit 0x2 invalidates every summary-derived value, including the staff and designation
            // lookups.
            this.dirtyFlags |= 2;
        }
        // 42 is the same id that setVariable dispatches for this variable.
        notifyPropertyChanged(42);
        super.requestRebind();
    }


    /**
     * @param handler ResultHandler
     */
    @Override
    public void setPrimaryHandler(ResultHandler handler) {
        // Bit 0x20 is in no mask of executeBindings, so this changes no view; the handler is only
        // read by onItemClick.
        this.primaryHandler = handler;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets fresh
            // bits that schedule the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Fields are read once into locals, so the whole pass works on one consistent set of
        // values.
        Integer selectedIndex = this.selectedIndex;
        BeatSummary chartData = this.chartData;
        Boolean expanded = this.expanded;

        boolean isFirstIndex;
        int designationVisibility;
        // Mask 0x20e covers the summary, staff, selectedIndex and full rebind. A null index
        // unboxes to 0, so it counts as the first index.
        if ((dirty & 0x20eL) != 0L) {
            isFirstIndex = ViewDataBinding.safeUnbox(selectedIndex) == 0;
            if ((dirty & 0x208L) != 0L) {
                // Branch bits: 0x20000/0x10000 record the index test for designation visibility,
                // and 0x200000/0x100000 later pick between the staff line and the date line for
                // minText.
                dirty |= isFirstIndex ? 0x20000L : 0x10000L;
            }
            if ((dirty & 0x20eL) != 0L) {
                dirty |= isFirstIndex ? 0x200000L : 0x100000L;
            }
            // Example: selectedIndex 2 with bit 0x8 dirty gives GONE, while index 0 or null gives
            // VISIBLE.
            if ((dirty & 0x208L) != 0L && !isFirstIndex) {
                designationVisibility = View.GONE;
            } else {
                designationVisibility = View.VISIBLE;
            }
        } else {
            // No relevant input changed. These defaults are never written, because their write
            // masks (0x208 and 0x20e) are not set.
            isFirstIndex = false;
            designationVisibility = 0;
        }

        String titleValue = null;
        String subtitleValue = null;
        ChartData data = null;
        boolean chartEnabled = false;
        String legendValue = null;
        String value1Text = null;
        String value2Text = null;
        int value2Visibility = 0;
        String value3Text = null;
        String value5Text = null;
        String greenCallText = null;
        String label2Text = null;
        int label2Visibility = 0;
        String label3Text = null;
        int label3Visibility = 0;
        String label4Text = null;
        String axis1Text = null;
        String axis2Text = null;
        String axis3Text = null;
        String footerValue = null;
        String totalValue = null;
        boolean hasTotal = false;
        String averageValue = null;
        int averageVisibility = 0;
        String maxValue = null;
        String medianValue = null;
        int medianVisibility = 0;
        String modeValue = null;
        String rangeValue = null;
        boolean isPlanned = false;
        Drawable selectedDrawable = null;
        Staff staff = null;
        String designationName = null;
        // 0x30f covers designation, summary, staff, selectedIndex, the 0x100 selection change and
        // the full-rebind bit; each inner block then tests its own narrower mask.
        if ((dirty & 0x30fL) != 0L) {
            // texts built from the beat summary counts
            if ((dirty & 0x202L) != 0L) {
                // Counts default to 0 and the two rate strings to null. With a null summary every
                // count label ends in 0, and concatenation renders the rate strings as "null".
                int subtitleCount = 0;
                int label3Count = 0;
                int legendCount = 0;
                List<String> reportees = null;
                int axis1Count = 0;
                int maxCount = 0;
                int greenCallCount = 0;
                int modeCount = 0;
                int titleCount = 0;
                int averageCount = 0;
                // salesValue is a double divided by 100000.0 for the footer, so 250000 becomes 2.5
                // before DecimalUtils.round.
                double salesValue = 0.0;
                int rangeCount = 0;
                int axis2Count = 0;
                int label4Count = 0;
                String value2Name = null;
                int totalCount = 0;
                int label2Count = 0;
                String value5Name = null;
                int value1Count = 0;
                int axis3Count = 0;
                int value3Count = 0;
                if (chartData != null) {
                    subtitleCount = chartData.getAllBeatCount();
                    label3Count = chartData.getVanBookingCount();
                    legendCount = chartData.getPaymentCollectionCount();
                    reportees = chartData.getReportees();
                    axis1Count = chartData.getMtdUniqueOutletBilled();
                    maxCount = chartData.getStockAuditCount();
                    greenCallCount = chartData.getGreenCallCount();
                    chartEnabled = chartData.hasActivity();
                    modeCount = chartData.getLinePerSales();
                    titleCount = chartData.getVisits();
                    averageCount = chartData.getCompletedBeatCount();
                    salesValue = chartData.getSalesValue();
                    rangeCount = chartData.getInCompleteBeatCount();
                    axis2Count = chartData.getUniqueOutletBilled();
                    label4Count = chartData.getNewOutletAdditionCount();
                    value2Name = chartData.getCompletionRate();
                    data = chartData.getChartData();
                    totalCount = chartData.getTotalLinePerSales();
                    label2Count = chartData.getAllScheduledBeatCount();
                    value5Name = chartData.getDeviationRate();
                    value1Count = chartData.getScheduledBeatCount();
                    axis3Count = chartData.getOrderBookingCount();
                    value3Count = chartData.getDeliveryCount();
                }
                // Every label below is a resource string, this separator, then the value.
                String separator = DateFormats.SEPARATOR;
                // Each flag both picks a visibility below and sets a branch bit.
                boolean hasLabel3 = label3Count > 0;
                boolean hasAverage = averageCount > 0;
                boolean hasLabel2 = label2Count > 0;
                hasTotal = totalCount > 0;
                boolean hasValue2 = !TextUtils.isEmpty(value2Name);
                int reporteeCount = reportees != null ? reportees.size() : 0;
                // The median line is shown only with two or more reportees; a null list counts as
                // 0.
                boolean hasReportees = reporteeCount > 1;

                dirty |= hasLabel3 ? 0x80000000L : 0x40000000L;
                dirty |= hasAverage ? 0x8000L : 0x4000L;
                dirty |= hasLabel2 ? 0x20000000000L : 0x10000000000L;
                dirty |= hasValue2 ? 0x200000000L : 0x100000000L;
                dirty |= hasReportees ? 0x8000000L : 0x4000000L;

                titleValue = titleText.getResources().getString(2131886926) + separator + titleCount;
                subtitleValue = subtitleText.getResources().getString(2131886801) + separator + subtitleCount;
                legendValue = legendText.getResources().getString(2131886226) + separator + legendCount;
                value1Text = valueText1.getResources().getString(2131886247) + separator + value1Count;
                value2Text = valueText2.getResources().getString(2131886261) + separator + value2Name;
                value3Text = valueText3.getResources().getString(2131886294) + separator + value3Count;
                value5Text = valueText5.getResources().getString(2131886845) + separator + value5Name;
                // labelText1 gets a fixed English label rather than a resource string, followed by
                // the green call count.
                greenCallText = "Green call" + separator + greenCallCount;
                label2Text = labelText2.getResources().getString(2131886456) + separator + label2Count;
                label3Text = labelText3.getResources().getString(2131886458) + separator + label3Count;
                label4Text = labelText4.getResources().getString(2131886521) + separator + label4Count;
                axis1Text = axisText1.getResources().getString(2131886580) + separator + axis1Count;
                axis2Text = axisText2.getResources().getString(2131886631) + separator + axis2Count;
                axis3Text = axisText3.getResources().getString(2131886742) + separator + axis3Count;
                // sales value is shown in lakhs
                footerValue = footerText.getResources().getString(2131886680) + separator
                        + DecimalUtils.round(salesValue / 100000.0);
                totalValue = totalText.getResources().getString(2131886759) + separator + totalCount;
                averageValue = averageText.getResources().getString(2131886285) + separator + averageCount;
                maxValue = maxText.getResources().getString(2131886871) + separator + maxCount;
                // medianText shows the reportee count, not a computed median.
                medianValue = medianText.getResources().getString(2131886897) + separator + reporteeCount;
                modeValue = modeText.getResources().getString(2131886914) + separator + modeCount;
                rangeValue = rangeText.getResources().getString(2131886944) + separator + rangeCount;

                // GONE rather than INVISIBLE, so hidden labels take no space in the layout.
                value2Visibility = hasValue2 ? View.VISIBLE : View.GONE;
                label2Visibility = hasLabel2 ? View.VISIBLE : View.GONE;
                label3Visibility = hasLabel3 ? View.VISIBLE : View.GONE;
                averageVisibility = hasAverage ? View.VISIBLE : View.GONE;
                medianVisibility = hasReportees ? View.VISIBLE : View.GONE;
            }

            if ((dirty & 0x20aL) != 0L) {
                // Mask 0x20a means the summary, selectedIndex or full rebind changed. A null
                // summary is treated as type 0.
                isPlanned = (chartData != null ? chartData.getType() : 0) == 0;
                if ((dirty & 0x20aL) != 0L) {
                    // Bit 0x2000000000 later allows the index test to compute notIndexOne.
                    dirty |= isPlanned ? 0x2000000000L : 0x1000000000L;
                }
            }

            if ((dirty & 0x302L) != 0L) {
                // A null summary counts as not selected; the chosen drawable goes to
                // refreshButton.
                boolean selected = chartData != null && chartData.isSelected();
                if ((dirty & 0x302L) != 0L) {
                    dirty |= selected ? 0x800000L : 0x400000L;
                }
                selectedDrawable = AppCompatResources.getDrawable(refreshButton.getContext(),
                        selected ? 2131231061 : 2131231062);
            }

            // Mask 0x207 means the designation, summary, staff or full rebind changed.
            if ((dirty & 0x207L) != 0L) {
                if (chartData != null) {
                    staff = chartData.getStaff();
                }
                // Re-registering the staff as field 2 and its designation as field 0 follows the
                // current chain, so edits to a replaced staff or designation stop reaching this
                // binding. A null staff or designation yields a null designation text.
                updateRegistration(2, staff);
                Designation designation = staff != null ? staff.getDesignation() : null;
                updateRegistration(0, designation);
                if (designation != null) {
                    designationName = designation.getName();
                }
            }
        }

        boolean isExpanded = false;
        if ((dirty & 0x28aL) != 0L) {
            // A null expanded unboxes to false, which hides both iconView and valueText5.
            isExpanded = ViewDataBinding.safeUnbox(expanded);
            if ((dirty & 0x288L) != 0L) {
                // Bits 0x2000000 (icon path, mask 0x288) and 0x20000000 (valueText5 path, mask
                // 0x282) are set only when expanded, and they gate those two later tests.
                dirty |= isExpanded ? 0x2000000L : 0x1000000L;
            }
            if ((dirty & 0x282L) != 0L) {
                dirty |= isExpanded ? 0x20000000L : 0x10000000L;
            }
        }

        boolean notIndexOne = false;
        boolean isIndexOne = false;
        // Runs only when a planned summary or an expanded card set one of these bits; otherwise
        // both results stay false.
        if ((dirty & 0x2002000000L) != 0L) {
            int index = ViewDataBinding.safeUnbox(selectedIndex);
            if ((dirty & 0x2000000000L) != 0L) {
                notIndexOne = index != 1;
            }
            // Example: an expanded card with selectedIndex 1 gives isIndexOne true, so iconView
            // becomes visible.
            isIndexOne = (dirty & 0x2000000L) != 0L && index == 1;
        }

        String dateText = null;
        String employeeCode = null;
        boolean hasEmployeeCode = false;
        boolean hasValue5Count = false;
        boolean showEmployeeCode = true;
        // Runs if either minText branch bit or the expanded valueText5 bit was set.
        if ((dirty & 0x20300000L) != 0L) {
            if ((dirty & 0x100000L) != 0L) {
                Date date = chartData != null ? chartData.getScheduledTime() : null;
                // The format string receives the scheduled time as its argument; a null summary
                // passes null.
                dateText = minText.getResources().getString(2131886280, date);
            }
            if ((dirty & 0x200000L) != 0L) {
                // Staff is fetched and registered again because the 0x207 block may not have run
                // in this pass.
                if (chartData != null) {
                    staff = chartData.getStaff();
                }
                updateRegistration(2, staff);
                if (staff != null) {
                    employeeCode = staff.getEmployeeCode();
                }
                // A null code gives emptyCode false here; the null case is caught below, where
                // showEmployeeCode is cleared.
                boolean emptyCode = employeeCode != null ? employeeCode.isEmpty() : false;
                hasEmployeeCode = !emptyCode;
                if ((dirty & 0x200000L) != 0L) {
                    dirty |= hasEmployeeCode ? 0x800000000L : 0x400000000L;
                }
            }
            // valueText5 counts as shown only for an expanded card whose deviation is above 0; a
            // null summary counts as 0.
            hasValue5Count = (dirty & 0x20000000L) != 0L
                    && (chartData != null ? chartData.getDeviation() : 0) > 0;
        }

        int iconVisibility = 0;
        // Icon visibility is VISIBLE only when the card is expanded and selectedIndex is 1. For
        // example, expanded with index 0 gives GONE.
        if ((dirty & 0x288L) != 0L) {
            if (!isExpanded) {
                isIndexOne = false;
            }
            dirty |= isIndexOne ? 0x2000L : 0x1000L;
            iconVisibility = isIndexOne ? View.VISIBLE : View.GONE;
        }

        int value5Visibility = 0;
        // valueText5 visibility is VISIBLE only when the card is expanded and the deviation is
        // above 0.
        if ((dirty & 0x282L) != 0L) {
            if (!isExpanded) {
                hasValue5Count = false;
            }
            dirty |= hasValue5Count ? 0x800L : 0x400L;
            value5Visibility = hasValue5Count ? View.VISIBLE : View.GONE;
        }

        int refreshVisibility = 0;
        // Refresh button visibility is VISIBLE only for a type-0 summary whose selectedIndex is
        // not 1. For example, type 0 with a null index (0) shows it, and any other type hides it.
        if ((dirty & 0x20aL) != 0L) {
            if (!isPlanned) {
                notIndexOne = false;
            }
            dirty |= notIndexOne ? 0x8000000000L : 0x4000000000L;
            refreshVisibility = notIndexOne ? View.VISIBLE : View.GONE;
        }

        // showEmployeeCode starts true and ends true only on the first-index path with a non-null,
        // non-empty employee code.
        if ((dirty & 0x800000000L) == 0L || employeeCode == null) {
            showEmployeeCode = false;
        }
        if ((dirty & 0x200000L) != 0L) {
            if (!hasEmployeeCode) {
                showEmployeeCode = false;
            }
            dirty |= showEmployeeCode ? 0x80000L : 0x40000L;
        } else {
            showEmployeeCode = false;
        }

        String fullName = null;
        String minValue = null;
        // The full name is read when either branch bit of the employee test is set, that is, only
        // on the first-index path.
        if ((dirty & 0xc0000L) != 0L) {
            if (staff != null) {
                fullName = staff.getFullName();
            }
            if ((dirty & 0x80000L) != 0L) {
                // Example: full name "A" and code "7" give "A - 7".
                minValue = fullName + " - " + employeeCode;
            }
        }
        // Without a code, the line falls back to the full name alone, which may be null.
        if ((dirty & 0x200000L) != 0L) {
            if (!showEmployeeCode) {
                minValue = fullName;
            }
        } else {
            minValue = null;
        }
        // Final choice for minText: the first index shows the staff line, and any other index
        // shows the scheduled-time text. The value is written only when mask 0x20e is dirty.
        long minTextDirty = dirty & 0x20eL;
        if (minTextDirty != 0L) {
            if (!isFirstIndex) {
                minValue = dateText;
            }
        } else {
            minValue = null;
        }

        // Writes the summary-derived texts. The bar chart receives the chart data and is enabled
        // only when the summary reports activity, and totalText is enabled only when the total
        // line count is above 0.
        if ((dirty & 0x202L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue);
            TextViewBindingAdapter.setText(subtitleText, subtitleValue);
            BarChartBindings.setBarData(barChart, data);
            ViewBindings.setEnabled(barChart, chartEnabled);
            TextViewBindingAdapter.setText(legendText, legendValue);
            TextViewBindingAdapter.setText(valueText1, value1Text);
            TextViewBindingAdapter.setText(valueText2, value2Text);
            valueText2.setVisibility(value2Visibility);
            TextViewBindingAdapter.setText(valueText3, value3Text);
            TextViewBindingAdapter.setText(valueText5, value5Text);
            TextViewBindingAdapter.setText(labelText1, greenCallText);
            TextViewBindingAdapter.setText(labelText2, label2Text);
            labelText2.setVisibility(label2Visibility);
            TextViewBindingAdapter.setText(labelText3, label3Text);
            labelText3.setVisibility(label3Visibility);
            TextViewBindingAdapter.setText(labelText4, label4Text);
            TextViewBindingAdapter.setText(axisText1, axis1Text);
            TextViewBindingAdapter.setText(axisText2, axis2Text);
            TextViewBindingAdapter.setText(axisText3, axis3Text);
            TextViewBindingAdapter.setText(footerText, footerValue);
            TextViewBindingAdapter.setText(totalText, totalValue);
            ViewBindings.setEnabled(totalText, hasTotal);
            TextViewBindingAdapter.setText(averageText, averageValue);
            averageText.setVisibility(averageVisibility);
            TextViewBindingAdapter.setText(maxText, maxValue);
            TextViewBindingAdapter.setText(medianText, medianValue);
            medianText.setVisibility(medianVisibility);
            TextViewBindingAdapter.setText(modeText, modeValue);
            TextViewBindingAdapter.setText(rangeText, rangeValue);
        }
        // Listeners are attached only on a full rebind; they hold no data, so later passes need
        // not reattach them.
        if ((dirty & 0x200L) != 0L) {
            chartCard.setOnClickListener(onClickEighth);
            valueText5.setOnClickListener(onClickFourth);
            refreshButton.setOnClickListener(onClickFirst);
            legendLayout.setOnClickListener(onClickSecond);
            iconView.setOnClickListener(onClickFifth);
            layoutLeft.setOnClickListener(onClickThird);
            layoutRight.setOnClickListener(onClickSixth);
            bottomLayout.setOnClickListener(onClickSeventh);
        }
        // The designation text uses mask 0x207 while its visibility uses 0x208, so a staff change
        // updates the text without touching visibility.
        if ((dirty & 0x207L) != 0L) {
            TextViewBindingAdapter.setText(designationText, designationName);
        }
        if ((dirty & 0x208L) != 0L) {
            designationText.setVisibility(designationVisibility);
        }
        if ((dirty & 0x282L) != 0L) {
            valueText5.setVisibility(value5Visibility);
        }
        // Bit 0x100 reaches this write without the 0x202 text block, so a selection change swaps
        // the drawable without rebuilding the texts.
        if ((dirty & 0x302L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(refreshButton, selectedDrawable);
        }
        if ((dirty & 0x20aL) != 0L) {
            refreshButton.setVisibility(refreshVisibility);
        }
        if ((dirty & 0x288L) != 0L) {
            iconView.setVisibility(iconVisibility);
        }
        // Reuses the mask computed above, so the write and the computation always agree.
        if (minTextDirty != 0L) {
            TextViewBindingAdapter.setText(minText, minValue);
        }
    }

    @Override
    public void setExpanded(Boolean bool) {
        // Bit 0x80 feeds masks 0x28a, 0x288 and 0x282, which control only the icon and valueText5
        // visibility.
        this.expanded = bool;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setSecondaryHandler(ResultHandler resultHandler) {
        // Bit 0x40 changes no view; onItemClick reads this handler for ids 4 and 5.
        this.secondaryHandler = resultHandler;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setTertiaryHandler(ResultHandler resultHandler) {
        // Bit 0x10 changes no view; onItemClick reads this handler for id 3 and for the shared
        // routing.
        this.tertiaryHandler = resultHandler;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(Integer num) {
        // Bit 0x8 feeds designation visibility, the minText choice, refresh button visibility and
        // icon visibility.
        this.selectedIndex = num;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Dispatches by variable id to the typed setter, so a value of the wrong type fails at the
        // cast. Unknown ids return false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (42 == variableId) {
            setChartData((BeatSummary) variable);
        } else if (97 == variableId) {
            setPrimaryHandler((ResultHandler) variable);
        } else if (148 == variableId) {
            setExpanded((Boolean) variable);
        } else if (149 == variableId) {
            setSecondaryHandler((ResultHandler) variable);
        } else if (170 == variableId) {
            setTertiaryHandler((ResultHandler) variable);
        } else if (227 == variableId) {
            setSelectedIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
