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
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.IntTextBindings;

import java.util.Date;

/**
 * Binds one Bill row and also observes the bill's Firm. A change inside either object triggers a
 * rebind.
 */
public class CollectionBindingImpl extends BillBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views found by id instead of by binding tag. They sit at indices 9 to 14 and
     * include the guidelines passed to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final AppCompatTextView labelText;
    private final View.OnClickListener clickListener;
    // Bits: 1 = firm, 2 = bill, 4 = callback, 8 = invalidate all
    private long dirtyFlags = -1L;
    private final AppCompatTextView reminderText;
    private final AppCompatTextView invoiceCostText;
    private final AppCompatTextView overdueText;

    static {
        sViewsWithIds.put(2131297821, 9);
        sViewsWithIds.put(2131297076, 10);
        sViewsWithIds.put(2131297716, 11);
        sViewsWithIds.put(2131297977, 12);
        sViewsWithIds.put(2131297092, 13);
        sViewsWithIds.put(2131296983, 14);
    }

    public CollectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The layout yields 15 views, and the indices used in the private constructor depend on
        // this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private boolean onChangeBill(Bill bill, int fieldId) {
        // Field id 0 is the whole-object change. Any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirm(Firm firm, int fieldId) {
        // Same rule as for the bill, but it sets the firm bit (1) instead.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        boolean hasCallback;
        Bill currentBill;
        ResultHandler handler;
        hasCallback = false;
        currentBill = mBill;
        handler = mCallback;
        if (handler != null)
            hasCallback = true;

        if(hasCallback)
        handler.setResult(currentBill);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the firm and slot 1 is the bill, matching the updateRegistration calls in
        // executeBindings and setBill.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                return onChangeBill((Bill) object, fieldId);
            }
        } else {
            return onChangeFirm((Firm) object, fieldId);
        }
    }

    @Override
    public void setBill(Bill bill) {
        // Registration comes before the assignment so later changes to this bill mark bit 2. Any
        // earlier bill in slot 1 is replaced.
        updateRegistration(1, bill);
        mBill = bill;
        synchronized(this) {
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setCallback(ResultHandler callback) {
        mCallback = callback;
        synchronized(this) {
            dirtyFlags = dirtyFlags | 4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Bill bill = mBill;
        double invoiceCost = 0.0;
        int lastPaymentVisibility = 0;
        String overdue;
        int receiptCount;
        String firmName;
        int reminderCount;
        String lastPaymentText;
        double currentDue;
        double roundedInvoiceCost;
        double totalPaid;
        // 0xb is the firm bit, bill bit and invalidate-all bit. A callback change alone (bit 4)
        // skips all of this.
        if ((dirtyFlags & 0xbL) != 0L) {
            long billDirty = dirtyFlags & 0xaL;
            double roundedTotalPaid;
            if (billDirty != 0L) {
                double totalAmountPaid;
                Date lastPaymentDate;
                double currentDueAmount;
                String lastPaymentDateText;
                if (bill != null) {
                    receiptCount = bill.getReceiptCount();
                    invoiceCost = bill.getInvoiceCost();
                    totalAmountPaid = bill.getTotalAmountPaid();
                    overdue = bill.getOverdueText();
                    lastPaymentDate = bill.getLastPaymentDate();
                    reminderCount = bill.getReminderCount();
                    lastPaymentDateText = bill.getLastPaymentDateText();
                    currentDueAmount = bill.getCurrentDue();
                } else {
                    totalAmountPaid = 0.0;
                    currentDueAmount = 0.0;
                    receiptCount = 0;
                    overdue = null;
                    lastPaymentDateText = null;
                    lastPaymentDate = null;
                    reminderCount = 0;
                }
                invoiceCost = DecimalUtils.roundToTwoDecimals(invoiceCost);
                roundedTotalPaid = DecimalUtils.roundToTwoDecimals(totalAmountPaid);
                boolean hasLastPayment = lastPaymentDate != null;
                // A null date text is appended as the literal "null". The label is hidden only
                // when lastPaymentDate itself is null.
                lastPaymentText = labelText.getResources().getString(2131886489) + " : " + lastPaymentDateText;
                currentDue = DecimalUtils.roundToTwoDecimals(currentDueAmount);
                if (billDirty != 0L) {
                    dirtyFlags |= hasLastPayment ? 32L : 16L;
                }
                if (hasLastPayment) {
                    lastPaymentVisibility = 0;
                } else {
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    lastPaymentVisibility = 8;
                }
            } else {
                currentDue = 0.0;
                roundedTotalPaid = 0.0;
                lastPaymentText = null;
                // These defaults cover a firm-only change. They are never applied, because the
                // block guarded by 0xa is skipped.
                lastPaymentVisibility = 0;
                receiptCount = 0;
                overdue = null;
                reminderCount = 0;
            }
            Firm toFirm;
            if (bill != null) {
                toFirm = bill.getToFirm();
            } else {
                toFirm = null;
            }
            // The firm is registered again from the current bill on every pass, so edits to a new
            // firm are observed. A null bill leaves slot 0 empty.
            updateRegistration(0, toFirm);
            if (toFirm != null) {
                firmName = toFirm.getName();
            } else {
                firmName = null;
            }
            roundedInvoiceCost = invoiceCost;
            totalPaid = roundedTotalPaid;
        } else {
            roundedInvoiceCost = 0.0;
            currentDue = 0.0;
            receiptCount = 0;
            reminderCount = 0;
            overdue = null;
            lastPaymentText = null;
            firmName = null;
            totalPaid = invoiceCost;
        }
        // Amounts, counts and the label change only on a bill change or invalidate-all. A
        // firm-only change updates just the firm name below.
        if((0xaL & dirtyFlags) != 0L)
        {
            DecimalTextBindings.setDoubleTextView(totalPaidText, totalPaid);
            TextViewBindingAdapter.setText(labelText, lastPaymentText);
            labelText.setVisibility(lastPaymentVisibility);
            IntTextBindings.setIntTextView(reminderText, reminderCount);
            DecimalTextBindings.setDoubleTextView(invoiceCostText, roundedInvoiceCost);
            TextViewBindingAdapter.setText(overdueText, overdue);
            DecimalTextBindings.setDoubleTextView(currentDueText, currentDue);
            IntTextBindings.setIntTextView(receiptCountText, receiptCount);
        }
        // The listener never changes, so it is attached only once, on invalidate-all.
        if((8L & dirtyFlags) != 0L)
            billCard.setOnClickListener(clickListener);
        if((dirtyFlags & 0xbL) != 0L)
            TextViewBindingAdapter.setText(firmNameText, firmName);
        return;
    }

    private CollectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // The 2 passed to the base class is the number of observable slots, one for the firm and
        // one for the bill.
        super(bindingComponent, view, 2, (AppCompatTextView)bindings[7], (Guideline)bindings[14], (Guideline)bindings[10], (Guideline)bindings[13],
                (CardView)bindings[0], (Guideline)bindings[11], (Guideline)bindings[9], (Guideline)bindings[12], (AppCompatTextView)bindings[1],
                (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[2]);
        totalPaidText.setTag(null);
        labelText = (AppCompatTextView)bindings[3];
        labelText.setTag(null);
        reminderText = (AppCompatTextView)bindings[4];
        reminderText.setTag(null);
        invoiceCostText = (AppCompatTextView)bindings[5];
        invoiceCostText.setTag(null);
        overdueText = (AppCompatTextView)bindings[8];
        overdueText.setTag(null);
        billCard.setTag(null);
        firmNameText.setTag(null);
        currentDueText.setTag(null);
        receiptCountText.setTag(null);
        setRootTag(view);
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setBill((Bill) variable);
        } else if (170 == variableId) {
            setCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
