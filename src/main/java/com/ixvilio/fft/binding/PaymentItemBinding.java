/*
 * Binds one payment row. It shows the payment's date, rounded amount, mode, receiving firm name
 * and a verified icon, and shows the detail layout only when the edit rules in executeBindings
 * hold. Setters store a variable, set its bit in dirtyFlags and request a rebind. Observed changes
 * on the payment (local id 0) and its firm (local id 1) set bits through onFieldChange.
 * executeBindings takes and clears the bits under the lock, recomputes only the values those bits
 * touch, and writes only the views they affect. Clicks on the action button and the detail layout
 * go through onItemClick to the two ResultHandler fields, passing the current payment.
 */
package com.ixvilio.fft.binding;

import com.ixvilio.fft.binding2.EditTextBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.DecimalTextBindings;

public class PaymentItemBinding extends PaymentItemBindingBase implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 7 to 11 of the 12-slot array that mapBindings fills; these views are
     * handed only to the base constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final View.OnClickListener actionClickListener;
    private final AppCompatTextView amountText;
    private final AppCompatTextView dateText;
    private final View.OnClickListener detailClickListener;
    /**
     * Bits: 1 payment, 2 firm, 4 staffUid, 8 collected, 16 handler, 32 callback, 64 payment field
     * 191, 128 full rebind. Bits 0x100 to 0x800 are only ever set on the local copy inside
     * executeBindings. The constructor's invalidateAll replaces the starting -1 with 128.
     */
    private long dirtyFlags = -1;
    private final AppCompatTextView modeText;

    static {
        viewIdMap.put(2131297056, 7);
        viewIdMap.put(2131297821, 8);
        viewIdMap.put(2131297076, 9);
        viewIdMap.put(2131297716, 10);
        viewIdMap.put(2131296983, 11);
    }

    public PaymentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    private PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 (payment) and 1 (firm) in
        // onFieldChange.
        super(bindingComponent, root, 2, (Guideline) bindings[11], (RelativeLayout) bindings[7], (Guideline) bindings[9], (AppCompatImageButton) bindings[3], (CardView) bindings[0], (Guideline) bindings[10], (Guideline) bindings[8], (AppCompatTextView) bindings[1], (AppCompatImageButton) bindings[2]);
        this.dateText = (AppCompatTextView) bindings[4];
        this.dateText.setTag(null);
        this.modeText = (AppCompatTextView) bindings[5];
        this.modeText.setTag(null);
        this.amountText = (AppCompatTextView) bindings[6];
        this.amountText.setTag(null);
        this.detailLayout.setTag(null);
        this.actionButton.setTag(null);
        this.firmNameText.setTag(null);
        this.verifiedIcon.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that onItemClick branches on.
        this.detailClickListener = new ViewClickListener(this, 2);
        this.actionClickListener = new ViewClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every view and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onPaymentChanged((Payment) object, fieldId);
            case 1:
                return onFirmChanged((Firm) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPaymentChanged(Payment Payment, int fieldId) {
        // Field 0 marks the whole payment as changed and sets bit 1, which rebinds everything
        // derived from it. Field 191 sets only bit 64, which executeBindings uses just for the
        // mode text. Any other field is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 191) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    private boolean onFirmChanged(Firm Firm, int fieldId) {
        // Only a whole-firm change (field 0) counts; its bit 2 rebinds the firm name.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, since bit 128 is in every mask executeBindings checks and
            // so already covers every other bit.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Fields are read at click time, so the payment bound most recently is the one passed. A
        // null handler or callback makes the click do nothing.
        if (sourceId == 1) {
            Payment payment = this.mPayment;
            ResultHandler handler = this.handler;
            if (handler != null) {
                handler.setResult(payment);
            }
        } else if (sourceId == 2) {
            Payment payment = this.mPayment;
            ResultHandler callback = this.callback;
            if (callback != null) {
                callback.setResult(payment);
            }
        }
    }

    @Override
    public void setSearchText(String staffUid) {
        // staffUid is compared with the payment's collector uid. Its bit 4 appears only in mask
        // 0x8d, so changing it reevaluates only the detail layout's visibility.
        this.staffUid = staffUid;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    public void setSelectionEnabled(Boolean collected) {
        // Bit 8 also appears only in mask 0x8d, so it affects just the detail layout's visibility.
        this.collected = collected;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setPayment(Payment payment) {
        // Registers the new payment as observed field 0 before storing it, so later changes on it
        // reach onPaymentChanged.
        updateRegistration(0, payment);
        this.mPayment = payment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setClickCallback(ResultHandler callback) {
        // Bits 32 here and 16 below are in no mask of executeBindings. The handlers are read only
        // by onItemClick, so setting them changes no view.
        this.callback = callback;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setLongClickCallback(ResultHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a setter that runs during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String staffUid = this.staffUid;
        Boolean collected = this.collected;
        Payment payment = this.mPayment;
        // verifiedState is Payment.VERIFIED only when the payment or full-rebind bit is set;
        // showVerifiedIcon below is true when the payment's verified value equals it.
        int verifiedState = (dirtyFlags & 0x81L) != 0L ? Payment.VERIFIED : 0;
        // 0x800 / 0x400: collected is true / false
        long collectedFlags = dirtyFlags & 0x8dL;
        boolean isCollected;
        if (collectedFlags != 0L) {
            // safeUnbox turns a null Boolean into false.
            isCollected = ViewDataBinding.safeUnbox(collected);
            if (collectedFlags != 0L) {
                if (isCollected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            isCollected = false;
        }
        double adjustedAmountPaid = 0.0;
        String dateText;
        int verified;
        boolean showVerifiedIcon;
        String firmNameStr;
        String mode;
        // Mask 0xc3 covers payment, firm, field 191 and full rebind. Inside it, each value is
        // recomputed only under its own mask: flags of 0x40 alone reach just the mode branch
        // (0xc1).
        if ((dirtyFlags & 0xc3L) != 0L) {
            if ((dirtyFlags & 0x81L) != 0L) {
                // A null payment leaves the amount at 0.0, a null date and verified 0.
                if (payment != null) {
                    dateText = payment.getPaymentDateText();
                    verified = payment.getVerified();
                    adjustedAmountPaid = payment.getAmountPaid();
                } else {
                    dateText = null;
                    verified = 0;
                }
                showVerifiedIcon = verified == verifiedState;
                adjustedAmountPaid = DecimalUtils.roundToTwoDecimals(adjustedAmountPaid);
            } else {
                dateText = null;
                verified = 0;
                showVerifiedIcon = false;
            }
            if ((dirtyFlags & 0x83L) != 0L) {
                Firm toFirm;
                if (payment != null) {
                    toFirm = payment.getToFirm();
                } else {
                    toFirm = null;
                }
                // Keeps observed field 1 on the payment's current firm, so a change on that firm
                // sets bit 2 and rebinds the firm name.
                updateRegistration(1, toFirm);
                if (toFirm != null) {
                    firmNameStr = toFirm.getName();
                } else {
                    firmNameStr = null;
                }
            } else {
                firmNameStr = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                PaymentMode paymentMode;
                if (payment != null) {
                    paymentMode = payment.getPaymentMode();
                } else {
                    paymentMode = null;
                }
                if (paymentMode != null) {
                    mode = paymentMode.getMode();
                } else {
                    mode = null;
                }
            } else {
                mode = null;
            }
        } else {
            adjustedAmountPaid = 0.0;
            firmNameStr = null;
            mode = null;
            dateText = null;
            verified = 0;
            showVerifiedIcon = false;
        }
        String collectedStaffUid;
        boolean isReceiptByCurrentUser;
        // The collector check runs only when collected is true (0x800). A null payment or
        // collector uid gives false, and equals also gives false when staffUid is null.
        if ((dirtyFlags & 0x800L) != 0L
                && (collectedStaffUid = payment != null ? payment.getCollectedStaffUid() : null) != null) {
            isReceiptByCurrentUser = collectedStaffUid.equals(staffUid);
        } else {
            isReceiptByCurrentUser = false;
        }
        // 0x200 / 0x100: the receipt was or was not collected by the current staff member
        long receiptFlags = dirtyFlags & 0x8dL;
        if (receiptFlags != 0L) {
            // Not being collected forces false whatever the uid comparison gave.
            if (!isCollected) {
                isReceiptByCurrentUser = false;
            }
            if (receiptFlags != 0L) {
                if (isReceiptByCurrentUser) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            isReceiptByCurrentUser = false;
        }
        boolean showEditOption;
        boolean notVerified;
        // Bit 0x200 means the receipt is collected and was taken by the current staff member; only
        // then is the payment's verified value compared with NOT_VERIFIED.
        if ((dirtyFlags & 0x200L) != 0L) {
            int notVerifiedState = Payment.NOT_VERIFIED;
            showEditOption = false;
            updateRegistration(0, payment);
            // With a null payment the earlier verified value, 0 in that case, is compared instead.
            if ((payment != null ? payment.getVerified() : verified) == notVerifiedState) {
                notVerified = true;
            } else {
                notVerified = false;
            }
        } else {
            showEditOption = false;
            notVerified = false;
        }
        long editFlags = dirtyFlags & 0x8dL;
        // showEditOption ends up true only when collected is true, the collector uid equals
        // staffUid, and verified equals NOT_VERIFIED; if any one fails, the detail layout is
        // hidden.
        if (editFlags != 0L && isReceiptByCurrentUser) {
            showEditOption = notVerified;
        }
        // Each view is written only when its own mask matches, so a firm-only change (bit 2)
        // touches nothing but the firm name.
        if ((0x81L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, dateText);
            DecimalTextBindings.setDoubleTextView(this.amountText, adjustedAmountPaid);
            EditTextBindings.setVisible(this.verifiedIcon, showVerifiedIcon);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.modeText, mode);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((0x80L & dirtyFlags) != 0L) {
            this.detailLayout.setOnClickListener(this.detailClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
        }
        if (editFlags != 0L) {
            EditTextBindings.setVisible(this.detailLayout, showEditOption);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            TextViewBindingAdapter.setText(this.firmNameText, firmNameStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a variable id to its setter; an unknown id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (330 == variableId) {
            setSearchText((String) variable);
        } else if (192 == variableId) {
            setSelectionEnabled((Boolean) variable);
        } else if (190 == variableId) {
            setPayment((Payment) variable);
        } else if (193 == variableId) {
            setClickCallback((ResultHandler) variable);
        } else if (170 == variableId) {
            setLongClickCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
