package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;

import java.util.Date;

/**
 * Dirty bits: 1 firm (observed in slot 0), 2 report, 4 settings, 8 full rebind. Bit 4 is in no
 * mask, because settings is only read on click.
 */
public class DmsStaffClosingStockBindingImpl extends SummaryCardBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296858, 5);
        sViewsWithIds.put(2131297066, 6);
        sViewsWithIds.put(2131297551, 7);
    }

    public DmsStaffClosingStockBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DmsStaffClosingStockBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 1 is the single registration slot, used for the report's firm.
        super(bindingComponent, view, 1, (Guideline) objArr[5], (AppCompatTextView) objArr[2], (Guideline) objArr[6], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[3], (Guideline) objArr[7], (CardView) objArr[0], (AppCompatTextView) objArr[4]);
        this.mDirtyFlags = -1L;
        this.firmNameText.setTag(null);
        this.dateText.setTag(null);
        this.quantityText.setTag(null);
        this.cardView.setTag(null);
        this.costText.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeFirm((Firm) obj, i2);
    }

    private boolean onChangeFirm(Firm firm, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReport(SaleSummary saleSummary) {
        this.report = saleSummary;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setSettings(ResultHandler resultHandler) {
        this.settings = resultHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SaleSummary saleSummary = this.report;
        // 11 = 8|2|1, so the firm name follows both a new report and changes to the firm itself.
        long j4 = j & 11;
        String str3;
        String str;
        String str2;
        String str5;
        if (j4 != 0) {
            // 10 = 8|2. Date, quantity and cost change only with a new report, not with changes to
            // the firm.
            if ((j & 10) != 0) {
                double d = 0.0d;
                Date date;
                double d2;
                // A null report shows zero cost and quantity and passes a null date to the format
                // string.
                if (saleSummary != null) {
                    d = saleSummary.getTotalCost();
                    date = saleSummary.getDate();
                    d2 = saleSummary.getTotalQuantity();
                } else {
                    d2 = 0.0d;
                    date = null;
                }
                double roundedCost = DecimalUtils.roundToTwoDecimals(d);
                str3 = this.dateText.getResources().getString(2131886280, date);
                double roundedQuantity = DecimalUtils.roundToTwoDecimals(d2);
                // This is plain double concatenation: a rounded 12.5 shows as "12.5", not "12.50".
                str = "" + roundedCost;
                str2 = "" + roundedQuantity;
            } else {
                str3 = null;
                str = null;
                str2 = null;
            }
            Firm firm;
            if (saleSummary != null) {
                firm = saleSummary.getFirm();
            } else {
                firm = null;
            }
            // Moves the firm observer to the current report's firm. A null detaches it.
            updateRegistration(0, firm);
            if (firm != null) {
                str5 = firm.getName();
            } else {
                str5 = null;
            }
        } else {
            str3 = null;
            str = null;
            str2 = null;
            str5 = null;
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.firmNameText, str5);
        }
        if ((j & 10) != 0) {
            TextViewBindingAdapter.setText(this.dateText, str3);
            TextViewBindingAdapter.setText(this.quantityText, str2);
            TextViewBindingAdapter.setText(this.costText, str);
        }
        if ((j & 8) != 0) {
            this.cardView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is ignored because only one callback exists. The current report, possibly
        // null, is handed to settings. Nothing happens while settings is null.
        ResultHandler resultHandler = this.settings;
        SaleSummary saleSummary = this.report;
        boolean z = resultHandler != null;
        if (z) {
            resultHandler.setResult(saleSummary);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setReport((SaleSummary) variable);
        } else if (170 == variableId) {
            setSettings((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
