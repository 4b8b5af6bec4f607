/*
 * Binds one bill to a row layout: a bill and a callback are set from outside, and executeBindings
 * copies the bill's date, due amount, invoice number, amounts, remarks, receipt line, selection
 * and toFirm name into the views. Setters and observed-field callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes just the view groups whose masks they hit. The bill (local field 1)
 * and its toFirm (local field 0) are observed, so their change notifications feed the same bits.
 * Toggling the checkbox writes back into the bill, and clicking the root row hands the bill to the
 * callback.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;

import java.util.Date;

public class BillDetailBinding extends AbstractBillBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Maps layout view ids to fixed slots 10 to 14 of the array that mapBindings fills; the
     * private constructor reads those slots back by the same numbers.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.check, 10);
        viewIdMap.put(R.id.date_guideline, 11);
        viewIdMap.put(R.id.guideline_middle, 12);
        viewIdMap.put(R.id.guideline_right, 13);
        viewIdMap.put(R.id.guideline_left, 14);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout6;
    @NonNull
    private final AppCompatTextView titleText3;
    @NonNull
    private final AppCompatTextView invoiceText;
    @NonNull
    private final AppCompatTextView amountText2;
    @NonNull
    private final AppCompatTextView noteText;
    // listeners
    private InverseBindingListener checkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after setListeners registers this listener for a checkbox state change. The
            // bill field is copied to a local so a concurrent setBill cannot null it between the
            // check and the call, and with no bill the new state is dropped.
            boolean isCheck = checkBox.isChecked();
            Bill bill1 = bill;
            if (bill1 != null) {
                bill1.setSelected(isCheck);
            }
        }
    };
    /**
     * Forwards root-row clicks to onItemClick; the index 1 given at construction is passed back,
     * but onItemClick does not read it.
     */
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * Lets mapBindings locate the layout's views into a 15-slot array and hands that array to the
     * private constructor, which casts each slot to its view type.
     */
    public BillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    private BillDetailBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 2 as the count of observed local fields (0 for the toFirm, 1 for the bill), then
        // the superclass's views in its parameter order; a slot holding a different view type
        // fails here with ClassCastException.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (Guideline) bindings[14], (Guideline) bindings[11], (Guideline) bindings[12], (AppCompatCheckBox) bindings[1], (Guideline) bindings[10], (Guideline) bindings[13], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Each bound view's tag is cleared once mapBindings has placed it in the array.
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.rootLayout6 = (RelativeLayout) bindings[0];
        this.rootLayout6.setTag((Object) null);
        this.titleText3 = (AppCompatTextView) bindings[5];
        this.titleText3.setTag((Object) null);
        this.invoiceText = (AppCompatTextView) bindings[6];
        this.invoiceText.setTag((Object) null);
        this.amountText2 = (AppCompatTextView) bindings[7];
        this.amountText2.setTag((Object) null);
        this.noteText = (AppCompatTextView) bindings[9];
        this.noteText.setTag((Object) null);
        this.checkBox.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.totalText.setTag((Object) null);
        setRootTag(root);
        // listeners
        this.clickListener = new ViewClickListener(this, 1);
        // Schedules the first full bind; until then dirtyFlags holds -1, so hasPendingBindings
        // already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all-views bit 0x10, which every mask tested in executeBindings
            // includes, so the next pass refreshes every view and re-attaches the listeners; for
            // example 0x10 & 0x12 and 0x10 & 0x13 are both nonzero.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the callback bit 0x4 that no binding block
            // reads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by numeric variable id; any other id is reported unhandled with false, and a
        // value of the wrong type throws ClassCastException from the cast.
        if (21 == variableId) {
            setBill((Bill) variable);
        } else if (170 == variableId) {
            setCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBill(@Nullable Bill Bill) {
        // Moves observation from the previous bill to this one under local field id 1, so its
        // later change notifications arrive in onFieldChange case 1.
        updateRegistration(1, Bill);
        this.bill = Bill;
        synchronized (this) {
            // Bit 0x2 is in every mask of executeBindings, so a new bill rebinds all its text, the
            // checkbox and the firm name.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ResultHandler callback) {
        this.callback = callback;
        synchronized (this) {
            // No block in executeBindings tests bit 0x4; the callback takes effect because
            // onItemClick reads the field at click time.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the toFirm registered in
        // executeBindings, 1 for the bill registered in setBill; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeToFirm((Firm) object, fieldId);
            case 1:
                return onChangeBill((Bill) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToFirm(Firm ToFirm, int fieldId) {
        // Field id 0 sets 0x1, which only the 0x1b and 0x13 masks include, so just the firm name
        // in amountText is rebound; any other firm field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBill(Bill Bill, int fieldId) {
        // Field id 0 sets 0x2 and rebinds everything that depends on the bill.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 257) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        Bill bill = this.bill;
        ResultHandler callback = this.callback;
        boolean callbackJavaLangObjectNull = (callback) != (null);


        // A null callback makes the click a no-op; a null bill is still passed to setResult.
        if (callbackJavaLangObjectNull) {


            callback.setResult(bill);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots the bits and clears them under the lock, so a setter running during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        double billAmountDouble = 0;
        boolean isSelected = false;
        String billDateFormatString = null;
        String toFirmNameString = null;
        String remarksString = null;
        double dueAmountDouble = 0;
        double billAmountDouble1 = 0;
        String billNumberString = null;
        String viewGroupReceiptReceiptReceiptDate = null;
        int billReceiveDateDateVISIBLEViewGONE = 0;

        // bindable data
        Bill bill = this.bill;

        if ((dirtyFlags & 0x1bL) != 0) {
            // isSelected stays false with no bill, so the checkbox is cleared.
            if ((dirtyFlags & 0x1aL) != 0 && bill != null) {
                isSelected = bill.isSelected();
            }

            if ((dirtyFlags & 0x12L) != 0) {
                Date billReceiveDateDate = null;
                String lastAmountReceivedString = null;
                // With a null bill the strings stay null, which concatenation renders as "null",
                // and the amounts start from 0 before rounding.
                if (bill != null) {
                    billDateFormatString = bill.getFormattedDate();
                    billAmountDouble = bill.getBillAmount();
                    dueAmountDouble = bill.getDueAmount();
                    billNumberString = bill.getInvoiceNumber();
                    remarksString = bill.getRemarks();
                    billReceiveDateDate = bill.getReceiveDate();
                    lastAmountReceivedString = bill.getLastAmountReceived();
                    billAmountDouble1 = bill.getTotalAmount();
                }
                billAmountDouble = DecimalUtils.roundToTwoDecimals(billAmountDouble);
                dueAmountDouble = DecimalUtils.roundToTwoDecimals(dueAmountDouble);
                boolean billReceiveDateDateJavaLangObjectNull = (billReceiveDateDate) == (null);
                // The receipt text is built whether or not a receive date exists, from a string
                // resource looked up by numeric id, then " : " and the last amount received.
                viewGroupReceiptReceiptReceiptDate = titleText3.getResources().getString(2131886489) + " : " + lastAmountReceivedString;
                billAmountDouble1 = DecimalUtils.roundToTwoDecimals(billAmountDouble1);
                if (billReceiveDateDateJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                // the receipt line is hidden while the bill has no receive date
                billReceiveDateDateVISIBLEViewGONE = (billReceiveDateDateJavaLangObjectNull) ? (8) : (0);
            }

            if ((dirtyFlags & 0x13L) != 0) {
                // Slot 0 is re-registered on every pass through this block, so the observed firm
                // follows the bill's current toFirm; with no bill or no firm, null is registered
                // and the firm name stays null.
                Firm toFirm = (bill != null) ? bill.getToFirm() : null;
                updateRegistration(0, toFirm);
                if (toFirm != null) {
                    toFirmNameString = toFirm.getName();
                }
            }
        }
        // These text writes run only for 0x2 or 0x10, so a selection-only change (0x8) or a
        // firm-only change (0x1) skips them.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText.getResources().getString(R.string.date) + " : " + billDateFormatString);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText.getResources().getString(R.string.due) + " : " + dueAmountDouble);
            TextViewBindingAdapter.setText(this.titleText3, viewGroupReceiptReceiptReceiptDate);
            this.titleText3.setVisibility(billReceiveDateDateVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.invoiceText, invoiceText.getResources().getString(R.string.invoice_number) + " : " + billNumberString);
            TextViewBindingAdapter.setText(this.amountText2, amountText2.getResources().getString(R.string.bill_amount) + " : " + billAmountDouble);
            TextViewBindingAdapter.setText(this.noteText, remarksString);
            TextViewBindingAdapter.setText(this.totalText, totalText.getResources().getString(R.string.amount_total) + " : " + billAmountDouble1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full bind (0x10), so setting a new bill does not
            // re-attach them.
            this.rootLayout6.setOnClickListener(this.clickListener);
            // Registers checkListener as the attribute-change listener with no plain
            // checked-change listener, so user toggles flow back into the bill.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelected);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The toFirm's name is written into amountText.
            TextViewBindingAdapter.setText(this.amountText, toFirmNameString);
        }
    }
    /* flag mapping
        0x1L: bill.toFirm
        0x2L: bill
        0x4L: callback
        0x8L: bill.selected
        0x10L: all views
        0x20L: bill receive date present
        0x40L: bill receive date missing
    flag mapping end*/
}
