/*
 * Binds one StaffSalesSummary record to a staff summary card: a title from the staff's
 * designation, a caption from name and employee code, order and reportee counts, a pie chart and
 * three amount lines. Each setter stores its variable, sets a bit in dirtyFlags2 and requests a
 * rebind. Changes reported by the observed record, its staff or that staff's designation also set
 * bits, through onFieldChange. executeBindings then takes and clears those bits under the lock,
 * derives extra branch bits from them and writes only the views whose inputs changed. Clicks on
 * the card and on the menu button reach onItemClick, which passes the record to the clickHandler
 * or pageState result handler.
 */
package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.fft.StaffSalesSummary;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.PieChartBindings;

import java.util.List;

/**
 * Reads and writes the variables and view references declared in PieChartCardBinding, and
 * implements ClickCallback so that both ViewClickListener instances call back into onItemClick
 * with their own index.
 */
public class StaffSummaryCardBinding extends PieChartCardBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slots in the bindings array that mapBindings fills; for example,
     * slot 19 is the expand card and slot 16 the period card passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ch_leftLegend, 11);
        sViewsWithIds.put(R.id.rlt_shipped, 12);
        sViewsWithIds.put(R.id.rlt_rightAmount, 13);
        sViewsWithIds.put(R.id.rlt_wip, 14);
        sViewsWithIds.put(R.id.rlt_sales, 15);
        sViewsWithIds.put(R.id.rlt_period, 16);
        sViewsWithIds.put(R.id.rlt_orderOnHand, 17);
        sViewsWithIds.put(R.id.rlt_stopSign, 18);
        sViewsWithIds.put(R.id.expand, 19);
    }

    /**
     * Slot 10; shown only while loading and empty, and written only when 0xe0 bits are dirty.
     */
    private final AppCompatTextView expandedLabel;
    /**
     * Listener for the menu button; its index 2 selects the second branch of onItemClick.
     */
    private final View.OnClickListener mCallback2;
    private final AppCompatTextView amountLabel1;
    /**
     * Listener for the whole card; its index 1 selects the first branch of onItemClick.
     */
    private final View.OnClickListener mCallback1;
    private final AppCompatTextView countLabel;
    private final AppCompatTextView amountLabel2;
    /**
     * Low bits record which input changed: 0x1 designation, 0x2 staff, 0x4 record, 0x8 pageState,
     * 0x10 clickHandler, 0x20 loadingFlag, 0x40 emptyFlag and 0x80 everything. Bits above 0x80 are
     * set only inside executeBindings, to pick branches. All access holds the lock on this.
     */
    private long dirtyFlags2;

    public StaffSummaryCardBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has 20 bound or id-mapped views, so the array has slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private StaffSummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.card.MaterialCardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (com.github.mikephil.charting.charts.PieChart) bindings[9]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (android.widget.RelativeLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Every mask that executeBindings tests includes 0x80, so the invalidateAll call at the
        // end narrows this to 0x80 and still binds every view on the first pass.
        this.dirtyFlags2 = -1L;
        // Once the views are mapped, their layout tags are cleared, and setRootTag then ties this
        // binding to the root view.
        this.chartCard.setTag(null);
        this.titleText.setTag(null);
        this.menuButton.setTag(null);
        this.expandedLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.expandedLabel.setTag(null);
        this.amountLabel1 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.amountLabel1.setTag(null);
        this.countLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.countLabel.setTag(null);
        this.amountLabel2 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.amountLabel2.setTag(null);
        this.pieChart.setTag(null);
        this.percentText.setTag(null);
        this.captionText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // The indices 2 and 1 are the values onItemClick switches on; the listeners are created
        // once and attached in executeBindings.
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reports pending work whenever any input or invalidate bit is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, because 0x80 alone already makes every view group rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags2 = 0x80;
        }
        requestRebind();
    }

    /**
     * A click on the card (index 1) hands on the record only when it is non-null; a click on the
     * menu button (index 2) passes the record even when it is null.
     */
    @Override
    public final void onItemClick(int index, View view) {
        if (index == 1) {
            // localize variables for thread safety
            ResultHandler clickHandler = this.clickHandler;
            StaffSalesSummary fftRecord = this.fftRecord;
            ResultHandler pageState = this.pageState;
            if (fftRecord != null) {
                // A type of 0 goes to clickHandler and any other type to pageState. A record of
                // type 3, for example, reaches only pageState, and nothing happens if pageState is
                // null.
                if (fftRecord.getType() == 0) {
                    if (clickHandler != null) {
                        clickHandler.setResult(fftRecord);
                    }
                } else if (pageState != null) {
                    pageState.setResult(fftRecord);
                }
            }
        } else if (index == 2) {
            StaffSalesSummary fftRecord = this.fftRecord;
            ResultHandler clickHandler = this.clickHandler;
            if (clickHandler != null) {
                clickHandler.setResult(fftRecord);
            }
        }
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 is the designation, 1 the staff and 2
     * the record. A true result asks the framework to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDesignationChanged((com.ixvilio.fft.db.model.master.BaseDesignation) object, fieldId);
            case 1:
                return onStaffChanged((com.ixvilio.fft.db.model.master.Staff) object, fieldId);
            case 2:
                return onDashboardChanged((com.ixvilio.fft.db.model.fft.StaffSalesSummary) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change to the whole object (BR._all) marks it dirty, so a change to a single property
     * of the designation causes no rebind here.
     */
    private boolean onDesignationChanged(com.ixvilio.fft.db.model.master.BaseDesignation Designation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags2 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStaffChanged(com.ixvilio.fft.db.model.master.Staff Staff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags2 |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDashboardChanged(com.ixvilio.fft.db.model.fft.StaffSalesSummary StaffSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags2 |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the variable, then schedule a rebind.
     */
    @Override
    public void setClickHandler(@Nullable ResultHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags2 |= 0x10;
        }
        // The id passed here is the same id that setVariable maps to this setter.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLoadingFlag(boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized(this) {
            dirtyFlags2 |= 0x20;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Copying and clearing the bits in one locked step means a setter that runs during binding
     * marks a fresh bit for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = dirtyFlags2;
            dirtyFlags2 = 0x0;
        }
        boolean loadingFlag2 = this.loadingFlag;
        boolean emptyFlag2 = this.emptyFlag;
        StaffSalesSummary fftRecord2 = this.fftRecord;

        // 0xe0 covers invalidate, emptyFlag and loadingFlag, the inputs of the expanded label.
        if ((dirtyFlags & 0xe0) != 0) {
            if ((dirtyFlags & 0xe0) != 0) {
                if(loadingFlag2) {
                    dirtyFlags |= 0x200000;
                }
                else {
                    dirtyFlags |= 0x100000;
                }
            }
        }

        // emptyFlag selects the value amounts, otherwise the volume amounts are shown
        if ((dirtyFlags & 0xc4) != 0) {
            if ((dirtyFlags & 0xc4) != 0) {
                if (emptyFlag2) {
                    dirtyFlags |= 0x800;
                    dirtyFlags |= 0x80000;
                    dirtyFlags |= 0x2000000;
                }
                else {
                    dirtyFlags |= 0x400;
                    dirtyFlags |= 0x40000;
                    dirtyFlags |= 0x1000000;
                }
            }
        }

        Drawable drawableRect;
        String countText;
        int menuButtonVisibility;
        Staff staff;
        String designationName;
        boolean showEmployeeCode;
        int valueTextVisibility;
        boolean chartVisible;
        String employeeCode;
        boolean hasEmployeeCode;
        String employeesText;
        ChartData chartData;
        // 0x87 is dirty when the record, its staff, its designation or everything changed; the
        // inner 0x84 test narrows this to work that depends only on the record.
        if ((dirtyFlags & 0x87) != 0) {
            if ((dirtyFlags & 0x84) != 0) {
                int type;
                boolean expanded;
                List<String> reportees;
                int salesCount;
                // A null record falls back to zero counts, type 0, a hidden chart and no
                // reportees, so the card still binds with empty values.
                if (fftRecord2 != null) {
                    type = fftRecord2.getType();
                    chartVisible = fftRecord2.isChartVisible();
                    expanded = fftRecord2.isExpanded();
                    reportees = fftRecord2.getReportees();
                    chartData = fftRecord2.getChartData();
                    salesCount = fftRecord2.getSalesOrders();
                } else {
                    salesCount = 0;
                    type = 0;
                    chartVisible = false;
                    expanded = false;
                    reportees = null;
                    chartData = null;
                }
                if ((dirtyFlags & 0x84) != 0) {
                    if (expanded) {
                        dirtyFlags |= 0x8000;
                    }
                    else {
                        dirtyFlags |= 0x4000;
                    }
                }

                // type == 0
                boolean inProcess = (type) == (0);

                // The menu icon is one of two drawables, chosen by whether the record is expanded.
                drawableRect = AppCompatResources.getDrawable(menuButton.getContext(), expanded ? 2131231061 : 2131231062);

                // The label text, then DateFormats.SEPARATOR, then the sales order count; 12
                // orders end the string with 12.
                countText = countLabel.getResources().getString(2131886681) + DateFormats.SEPARATOR + salesCount;

                if ((dirtyFlags & 0x84) != 0) {
                    if (inProcess) {
                        dirtyFlags |= 0x20000;
                    }
                    else {
                        dirtyFlags |= 0x10000;
                    }
                }

                int reporteesSize = 0;
                if (reportees != null) {
                    reporteesSize = reportees.size();
                }
                // The menu button appears only for type 0, the same case in which a card click
                // goes to clickHandler.
                menuButtonVisibility = inProcess ? View.VISIBLE : View.GONE;
                // With 3 reportees the employee count text is visible and ends in 3; with 0 or 1
                // it is hidden.
                boolean multipleReportees = reporteesSize > 1;
                employeesText = valueText.getResources().getString(2131886897) + DateFormats.SEPARATOR + reporteesSize;
                if ((dirtyFlags & 0x84) != 0) {
                    if (multipleReportees) {
                        dirtyFlags |= 0x2000;
                    }
                    else {
                        dirtyFlags |= 0x1000;
                    }
                }
                valueTextVisibility = multipleReportees ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders are never written to views, since the 0x84 view updates are
                // skipped when the record is not dirty.
                countText = null;
                menuButtonVisibility = 0;
                drawableRect = null;
                employeesText = null;
                valueTextVisibility = 0;
                chartVisible = false;
                chartData = null;
            }

            // Re-registering the current staff and its designation on every such pass keeps the
            // observers on the objects the record points to now, so replacing the staff drops the
            // old one.
            if (fftRecord2 != null) {
                staff = fftRecord2.getStaff();
            } else {
                staff = null;
            }
            updateRegistration(1, staff);
            BaseDesignation designation;
            if (staff != null) {
                designation = staff.getDesignation();
            } else {
                designation = null;
            }
            updateRegistration(0, designation);
            designationName = designation != null ? designation.getName() : null;

            if ((dirtyFlags & 0x86) != 0) {
                if (staff != null) {
                    employeeCode = staff.getEmployeeCode();
                } else {
                    employeeCode = null;
                }
                // A null code counts as not empty here; the check further down turns the code off
                // for null.
                boolean codeEmpty = employeeCode != null ? employeeCode.isEmpty() : false;
                showEmployeeCode = true;
                hasEmployeeCode = !codeEmpty;
                if ((dirtyFlags & 0x86) != 0) {
                    if (hasEmployeeCode) {
                        dirtyFlags |= 0x200;
                    }
                    else {
                        dirtyFlags |= 0x100;
                    }
                }
            } else {
                showEmployeeCode = true;
                employeeCode = null;
                hasEmployeeCode = false;
            }
        } else {
            chartVisible = false;
            showEmployeeCode = true;
            countText = null;
            menuButtonVisibility = 0;
            drawableRect = null;
            chartData = null;
            staff = null;
            employeeCode = null;
            designationName = null;
            valueTextVisibility = 0;
            employeesText = null;
            hasEmployeeCode = false;
        }

        // Together with the check at 405, this leaves showEmployeeCode true only for a non-null,
        // non-empty code. "E7" gives true; "" fails hasEmployeeCode, and null fails this test.
        if ((dirtyFlags & 0x200) != 0) {
            if (employeeCode == null) {
                showEmployeeCode = false;
            }
        } else {
            showEmployeeCode = false;
        }

        if ((dirtyFlags & 0x200000) != 0 && (dirtyFlags & 0xc4) != 0) {
            if (emptyFlag2) {
                dirtyFlags |= 0x800;
                dirtyFlags |= 0x80000;
                dirtyFlags |= 0x2000000;
            }
            else {
                dirtyFlags |= 0x400;
                dirtyFlags |= 0x40000;
                dirtyFlags |= 0x1000000;
            }
        }

        // The 0x800000 and 0x400000 bits record which form the caption takes, and both of them
        // lead to fetching the full name below.
        if ((dirtyFlags & 0x86) != 0) {
            if (!hasEmployeeCode) {
                showEmployeeCode = false;
            }
            if ((dirtyFlags & 0x86) != 0) {
                if (showEmployeeCode) {
                    dirtyFlags |= 0x800000;
                }
                else {
                    dirtyFlags |= 0x400000;
                }
            }
        } else {
            showEmployeeCode = false;
        }

        // loadingFlag ? emptyFlag : false
        long expandedLabelDirty = dirtyFlags & 0xe0;
        boolean expandedLabelVisible = expandedLabelDirty != 0 ? loadingFlag2 ? emptyFlag2 : false : false;

        String nameWithCode;
        String fullName;
        // The full name is read only when one of the caption bits was set, which happens only when
        // 0x86 was dirty.
        if ((dirtyFlags & 0xc00000) != 0) {
            if (staff != null) {
                fullName = staff.getFullName();
            } else {
                fullName = null;
            }
            if ((dirtyFlags & 0x800000) != 0) {
                // A full name "Asha Rao" with code "E7" gives "Asha Rao - E7".
                nameWithCode = fullName + " - " + employeeCode;
            } else {
                nameWithCode = null;
            }
        } else {
            nameWithCode = null;
            fullName = null;
        }

        double salesVolume = 0.0;
        Object salesValueTargetText;
        double salesVolumeShortfall;
        double salesVolumeTarget;
        Object salesValueShortfallText;
        Object salesValueText;
        // 0x30c0c00 is the union of the six value or volume branch bits, so only the side that
        // emptyFlag chose is computed.
        if ((dirtyFlags & 0x30c0c00) != 0) {
            // Money amounts are divided by 100000.0 before rounding and formatting; a target of
            // 250000 becomes 2.5.
            salesValueTargetText = (dirtyFlags & 0x80000) != 0
                    ? FormatUtils.formatCurrencyWithoutSymbol(DecimalUtils.roundToTwoDecimals(
                            (fftRecord2 != null ? fftRecord2.getSalesValueTarget() : 0.0) / 100000.0))
                    : null;
            salesVolumeShortfall = (dirtyFlags & 0x1000000) != 0
                    ? DecimalUtils.roundToTwoDecimals(fftRecord2 != null ? fftRecord2.getSalesVolumeShortfall() : 0.0)
                    : 0.0;
            salesVolumeTarget = (dirtyFlags & 0x40000) != 0
                    ? DecimalUtils.roundToTwoDecimals(fftRecord2 != null ? fftRecord2.getSalesVolumeTarget() : 0.0)
                    : 0.0;
            salesValueShortfallText = (dirtyFlags & 0x2000000) != 0
                    ? FormatUtils.formatCurrencyWithoutSymbol(DecimalUtils.roundToTwoDecimals(
                            (fftRecord2 != null ? fftRecord2.getSalesValueShortfall() : 0.0) / 100000.0))
                    : null;
            salesValueText = (dirtyFlags & 0x800) != 0
                    ? FormatUtils.formatCurrencyWithoutSymbol(DecimalUtils.roundToTwoDecimals(
                            (fftRecord2 != null ? fftRecord2.getSalesValue() : 0.0) / 100000.0))
                    : null;
            // The volume is read only on the volume branch, and it stays 0.0 when the record is
            // null.
            if ((dirtyFlags & 0x400) != 0) {
                if (fftRecord2 != null) {
                    salesVolume = fftRecord2.getSalesVolume();
                }
                salesVolume = DecimalUtils.roundToTwoDecimals(salesVolume);
            }
        } else {
            salesVolumeShortfall = 0.0;
            salesVolumeTarget = 0.0;
            salesValueTargetText = null;
            salesValueShortfallText = null;
            salesValueText = null;
        }

        // 0xc4 covers the record, emptyFlag and invalidate, all of which can change the amount
        // texts.
        long amountsDirty = dirtyFlags & 0xc4;
        String amount2Text;
        String percentValueText;
        String amount1Text;
        if (amountsDirty != 0) {
            // Volumes are boxed Doubles and print in Java's default form, so 3 prints "3.0".
            // The target goes under "Target" and percentText receives what remains to it, not a
            // ratio, as the staff summary card shows them.
            Object amount2Value = !emptyFlag2 ? Double.valueOf(salesVolume) : salesValueText;
            Object percentValue = !emptyFlag2 ? Double.valueOf(salesVolumeShortfall) : salesValueShortfallText;
            Object amount1Value = !emptyFlag2 ? Double.valueOf(salesVolumeTarget) : salesValueTargetText;
            // Each line is a label string, DateFormats.SEPARATOR, then the chosen value; a null
            // value from the other branch would print as "null".
            amount2Text = amountLabel2.getResources().getString(2131886113) + DateFormats.SEPARATOR + amount2Value;
            percentValueText = percentText.getResources().getString(2131886755) + DateFormats.SEPARATOR + percentValue;
            amount1Text = amountLabel1.getResources().getString(2131886891) + DateFormats.SEPARATOR + amount1Value;
        } else {
            amount2Text = null;
            percentValueText = null;
            amount1Text = null;
        }

        // 0x86 covers the record, the staff and invalidate; a change to the designation alone
        // leaves the caption untouched.
        long captionDirty = dirtyFlags & 0x86;
        String captionValue;
        if (captionDirty != 0) {
            captionValue = showEmployeeCode ? nameWithCode : fullName;
        } else {
            captionValue = null;
        }

        // The listener objects never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x80) != 0) {
            chartCard.setOnClickListener(mCallback1);
            menuButton.setOnClickListener(mCallback2);
        }
        // The title shows the designation name, or nothing when the record, staff or designation
        // is null.
        if ((dirtyFlags & 0x87) != 0) {
            TextViewBindingAdapter.setText(titleText, designationName);
        }
        // Every view that depends only on the record is refreshed together: menu icon and
        // visibility, order count, pie data and visibility, and the reportee line.
        if ((dirtyFlags & 0x84) != 0) {
            ImageViewBindingAdapter.setImageDrawable(menuButton, drawableRect);
            menuButton.setVisibility(menuButtonVisibility);
            TextViewBindingAdapter.setText(countLabel, countText);
            PieChartBindings.setPieData(pieChart, chartData);
            EditTextBindings.setVisible(pieChart, chartVisible);
            TextViewBindingAdapter.setText(valueText, employeesText);
            valueText.setVisibility(valueTextVisibility);
        }
        // Uses the value computed under the 0xe0 mask, which is false whenever that mask was
        // clean.
        if (expandedLabelDirty != 0) {
            EditTextBindings.setVisible(expandedLabel, expandedLabelVisible);
        }
        // The three amount views are always written as a set so that value and volume texts are
        // never mixed.
        if (amountsDirty != 0) {
            TextViewBindingAdapter.setText(amountLabel1, amount1Text);
            TextViewBindingAdapter.setText(amountLabel2, amount2Text);
            TextViewBindingAdapter.setText(percentText, percentValueText);
        }
        // Shows the name with code or the bare full name, as chosen by showEmployeeCode.
        if (captionDirty != 0) {
            TextViewBindingAdapter.setText(captionText, captionValue);
        }
    }

    @Override
    public void setPageState(@Nullable ResultHandler pageState) {
        this.pageState = pageState;
        synchronized(this) {
            dirtyFlags2 |= 0x8;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setFftRecord(@Nullable com.ixvilio.fft.db.model.fft.StaffSalesSummary fftRecord) {
        // Registering first moves the observer from the old record to the new one before the field
        // changes, and a null record simply drops the observer.
        updateRegistration(2, fftRecord);
        this.fftRecord = fftRecord;
        synchronized(this) {
            dirtyFlags2 |= 0x4;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setEmptyFlag(boolean emptyFlag) {
        this.emptyFlag = emptyFlag;
        synchronized(this) {
            dirtyFlags2 |= 0x40;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }

    /**
     * Returns false for an id it does not own, so callers can tell the variable was not taken.
     * Passing null for the loading or empty flag throws when the Boolean is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setClickHandler((ResultHandler) variable);
        } else if (128 == variableId) {
            setLoadingFlag((Boolean) variable);
        } else if (170 == variableId) {
            setPageState((ResultHandler) variable);
        } else if (245 == variableId) {
            setFftRecord((com.ixvilio.fft.db.model.fft.StaffSalesSummary) variable);
        } else if (332 == variableId) {
            setEmptyFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
