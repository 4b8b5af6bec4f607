/*
 * Binds a payment collection screen's views to a CollectionViewModel and sends button clicks to a
 * DialogCallback. Observables from the view model are registered in ten listener slots. Each
 * change handler sets a bit in mDirtyFlags, and executeBindings later reads and clears those bits,
 * recomputing only the view values whose masks overlap them. Two inverse listeners write the typed
 * amount and the chosen payment mode back into the current Payment. The included loading-state
 * binding is kept in step: invalidation, the lifecycle owner, pending checks and each binding pass
 * are forwarded to it.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.db.model.collection.CreditNote;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.widget.AppHeightViewPager;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;
import com.ixvilio.fft.binding2.CollectionSpinnerBindings;
import com.ixvilio.fft.binding2.DecimalTextBindings;

import java.util.List;

public class CollectionFragmentBinding extends PaymentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included loading layout takes view index 9 of the 15-slot view array, and the
        // private constructor casts that slot to ButtonBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"loading_local_state"},
                new int[]{9}, new int[]{2131493068});
        // Maps ids of views that have no binding expressions to slots 10 to 14, so mapBindings
        // still returns them for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296617, 10);
        sViewsWithIds.put(2131297886, 11);
        sViewsWithIds.put(2131297885, 12);
        sViewsWithIds.put(2131296613, 13);
        sViewsWithIds.put(2131298090, 14);
    }

    /**
     * All three listeners call back into this object's onItemClick, and the number each one is
     * created with tells which button fired.
     */
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final RelativeLayout rootLayout;
    private final AppCompatEditText amountEditText;
    // One bit per observed field and bound variable; 8192 requests a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Parses the amount field and stores it as amountPaid on the view model's current Payment. If
     * the view model, its payment field or the payment is null, the parsed value is dropped. It is
     * attached as a text watcher only on a full rebind.
     */
    private InverseBindingListener amountPaidListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            double amount = DecimalTextBindings.getDouble(amountEditText);
            CollectionViewModel viewModel1 = viewModel;
            boolean safeUnbox = (viewModel1 != null);
            if (safeUnbox) {
                ObservableField<Payment> getPayment = viewModel1.getPayment();
                boolean safeUnbox1 = (getPayment != null);
                if (safeUnbox1) {
                    Payment payment = getPayment.get();
                    boolean safeUnbox2 = (payment != null);
                    if (safeUnbox2) {
                        payment.setAmountPaid(amount);
                    }
                }
            }
        }
    };
    /**
     * Stores the spinner's selected payment mode on the current Payment, with the same null
     * handling as the amount listener. It is handed to the spinner each time the selection is
     * bound.
     */
    private InverseBindingListener paymentModeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            PaymentMode paymentMode = CollectionSpinnerBindings.getSelectedCollection(spinner);
            CollectionViewModel viewModel1 = viewModel;
            boolean safeUnbox = (viewModel1 != null);
            if (safeUnbox) {
                ObservableField<Payment> getPayment = viewModel1.getPayment();
                boolean safeUnbox1 = (getPayment != null);
                if (safeUnbox1) {
                    Payment payment = getPayment.get();
                    boolean safeUnbox2 = (payment != null);
                    if (safeUnbox2) {
                        payment.setPaymentMode(paymentMode);
                    }
                }
            }
        }
    };
    /**
     * Collects the 15 views and the included binding of the inflated layout into one array, which
     * the private constructor then unpacks by index.
     */
    public CollectionFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private CollectionFragmentBinding(DataBindingComponent bindingComponent, View view,
                                      Object[] objArr) {
        // The value 10 is the number of observable slots, matching registration ids 0 to 9 in
        // onFieldChange and executeBindings.
        super(bindingComponent, view, 10, (AppCompatButton) objArr[5],
                (TextInputLayout) objArr[13], (AppBarLayout) objArr[10],
                (ButtonBarBinding) objArr[9], (AppCompatTextView) objArr[7],
                (AppCompatTextView) objArr[2], (AppCompatSpinner) objArr[1],
                (TabLayout) objArr[12], (MaterialCardView) objArr[11],
                (Toolbar) objArr[3], (MaterialButton) objArr[4],
                (AppHeightViewPager) objArr[14], (AppCompatButton) objArr[6]);
        this.buttonPrimary.setTag(null);
        setContainedBinding(this.loadingState);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.amountEditText = (AppCompatEditText) objArr[8];
        this.amountEditText.setTag(null);
        this.spinner.setTag(null);
        this.toolbar.setTag(null);
        this.materialButton.setTag(null);
        this.buttonSecondary.setTag(null);
        setRootTag(view);
        // The ids 1, 2 and 3 are matched in onItemClick, and executeBindings decides which button
        // gets each listener.
        this.clickListener3 = new ViewClickListener(this, 3);
        this.clickListener1 = new ViewClickListener(this, 1);
        this.clickListener2 = new ViewClickListener(this, 2);
        // Runs last so that the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole loader state changed. Bit 256 makes the next pass hand it to the
     * included loading layout again. Any other id returns false and triggers no rebind; the other
     * handlers below follow the same pattern.
     */
    private boolean onChangeLoaderMessage(ObservableState observableState, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 re-reads the Payment from its field, so slot 7 is moved onto whichever Payment the
     * field now holds.
     */
    private boolean onChangePaymentObservable(ObservableField<Payment> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 64;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-payment change (id 0) sets bit 128, which refreshes the amount, editability, due
     * text, share buttons and spinner selection. Property 191 sets only bit 4096. That bit is in
     * masks 14528 and 15040 but not in 10432 or 10944, so it re-reads just the spinner's payment
     * mode.
     */
    private boolean onChangePayment(Payment payment, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 128;
            }
            return true;
        } else if (i != 191) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4096;
            }
            return true;
        }
    }

    /**
     * Bit 16 reloads the spinner's list of payment modes.
     */
    private boolean onChangePaymentModes(ObservableList<PaymentMode> observableList, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 re-checks share visibility, which is only read for a payment with a positive id.
     */
    private boolean onChangeShareVisibility(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 rebuilds the credit note text.
     */
    private boolean onChangeTotalCreditNoteAmount(ObservableDouble observableDouble, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 rebuilds the due text.
     */
    private boolean onChangeTotalDueAmount(ObservableDouble observableDouble, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is in no mask of executeBindings. The included binding applies its own changes through
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeLoadingState(ButtonBarBinding loadingLocalState2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 re-reads the Firm from its field and moves slot 0 onto it.
     */
    private boolean onChangeFirmObservable(ObservableField<Firm> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 refreshes the toolbar title from the firm's name.
     */
    private boolean onChangeFirm(Firm firm, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included loading binding has
        // something queued.
        return loadingState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than ORing it in. Bit 8192 is part of every mask in
            // executeBindings, so on its own it recomputes every value and reattaches the click
            // and text listeners.
            this.mDirtyFlags = 8192;
        }
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean z = false;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    DialogCallback callback3 = this.coreRecord;
                    if (callback3 != null) {
                        z = true;
                    }
                    if (z) {
                        callback3.onClick(view);
                    }
                }
            } else {
                DialogCallback callback2 = this.coreRecord;
                if (callback2 != null) {
                    z = true;
                }
                if (z) {
                    callback2.onClick(view);
                }
            }
        } else {
            DialogCallback callback1 = this.coreRecord;
            if (callback1 != null) {
                z = true;
            }
            if (z) {
                callback1.onClick(view);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeFirm((Firm) obj, i2);
            case 1:
                return onChangeLoadingState((ButtonBarBinding) obj, i2);
            case 2:
                return onChangeTotalCreditNoteAmount((ObservableDouble) obj, i2);
            case 3:
                return onChangeFirmObservable((ObservableField<Firm>) obj, i2);
            case 4:
                return onChangePaymentModes((ObservableList<PaymentMode>) obj, i2);
            case 5:
                return onChangeTotalDueAmount((ObservableDouble) obj, i2);
            case 6:
                return onChangePaymentObservable((ObservableField<Payment>) obj, i2);
            case 7:
                return onChangePayment((Payment) obj, i2);
            case 8:
                return onChangeLoaderMessage((ObservableState) obj, i2);
            case 9:
                return onChangeShareVisibility((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner.
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCoreRecord(DialogCallback dialogCallback) {
        // Bit 1024 is in no executeBindings mask, because clicks read coreRecord at click time and
        // a new callback needs no view update. The id 156 passed to notifyPropertyChanged is the
        // one setVariable maps to this setter.
        this.coreRecord = dialogCallback;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1024;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CollectionViewModel collectionViewModel) {
        // Bit 2048 is in every mask that reads the view model, so a new view model re-reads and
        // re-registers each observable. The id 334 matches setVariable.
        this.viewModel = collectionViewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2048;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass queues another pass instead of being lost. Bits from 16384 upward are
        // added only to the local copy j.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CollectionViewModel collectionViewModel = this.viewModel;
        double amountPaid = 0.0d;
        int creditNoteVisibility;
        String creditNoteText;
        ObservableList<PaymentMode> paymentModes;
        String dueText;
        boolean hasId;
        int dueVisibility;
        ObservableState loaderMessage;
        String name;
        boolean isNewPayment;
        PaymentMode paymentMode;
        // Mask 15357 covers every bit except 2 and 1024. When only those two are dirty, this block
        // is skipped, and no view setter runs either, because every view write below needs some
        // other bit.
        if ((15357 & j) != 0) {
            // Starts as true and is cleared only when a payment id is read and found to be
            // non-zero.
            isNewPayment = true;
            if ((j & 10240) != 0) {
                List<CreditNote> selectedCreditNoteList;
                if (collectionViewModel != null) {
                    selectedCreditNoteList = collectionViewModel.getSelectedCreditNoteList();
                } else {
                    selectedCreditNoteList = null;
                }
                // A null list counts as empty. The text shows (View.VISIBLE, 0) when at least one
                // credit note is selected, and is gone (View.GONE, 8) otherwise.
                boolean hasCreditNotes = (selectedCreditNoteList != null ? selectedCreditNoteList.size() : 0) > 0;
                if ((j & 10240) != 0) {
                    j |= hasCreditNotes ? 524288 : 262144;
                }
                creditNoteVisibility = hasCreditNotes ? 0 : 8;
            } else {
                creditNoteVisibility = 0;
            }
            if ((j & 10244) != 0) {
                ObservableDouble totalCreditNoteAmount;
                if (collectionViewModel != null) {
                    totalCreditNoteAmount = collectionViewModel.getTotalCreditNoteAmount();
                } else {
                    totalCreditNoteAmount = null;
                }
                // Points slot 2 at the current observable and drops the previous one. A null value
                // just removes the listener.
                updateRegistration(2, totalCreditNoteAmount);
                // A missing total is formatted as 0.0 after passing through DecimalUtils.
                creditNoteText = "Credit Note Value : "
                        + DecimalUtils.roundToTwoDecimals(totalCreditNoteAmount != null ? totalCreditNoteAmount.get() : 0.0d);
            } else {
                creditNoteText = null;
            }
            if ((j & 10249) != 0) {
                ObservableField<Firm> firmObservable;
                if (collectionViewModel != null) {
                    firmObservable = collectionViewModel.getFirm();
                } else {
                    firmObservable = null;
                }
                // Both the field (slot 3) and the Firm inside it (slot 0) are observed. Replacing
                // the firm or the firm notifying a change both refresh the title.
                updateRegistration(3, firmObservable);
                Firm firm;
                if (firmObservable != null) {
                    firm = firmObservable.get();
                } else {
                    firm = null;
                }
                updateRegistration(0, firm);
                if (firm != null) {
                    name = firm.getName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((j & 10256) != 0) {
                if (collectionViewModel != null) {
                    paymentModes = collectionViewModel.getPaymentModes();
                } else {
                    paymentModes = null;
                }
                updateRegistration(4, paymentModes);
            } else {
                paymentModes = null;
            }
            if ((j & 10272) != 0) {
                ObservableDouble totalDueAmount;
                if (collectionViewModel != null) {
                    totalDueAmount = collectionViewModel.getTotalDueAmount();
                } else {
                    totalDueAmount = null;
                }
                updateRegistration(5, totalDueAmount);
                // As with the credit note text, a missing total is shown as 0.0.
                dueText = "Due : " + DecimalUtils.roundToTwoDecimals(totalDueAmount != null ? totalDueAmount.get() : 0.0d);
            } else {
                dueText = null;
            }
            if ((15040 & j) != 0) {
                ObservableField<Payment> paymentObservable;
                if (collectionViewModel != null) {
                    paymentObservable = collectionViewModel.getPayment();
                } else {
                    paymentObservable = null;
                }
                // As with the firm, the field (slot 6) and the Payment inside it (slot 7) are both
                // observed.
                updateRegistration(6, paymentObservable);
                Payment payment;
                if (paymentObservable != null) {
                    payment = paymentObservable.get();
                } else {
                    payment = null;
                }
                updateRegistration(7, payment);
                if ((j & 14528) != 0 && payment != null) {
                    paymentMode = payment.getPaymentMode();
                } else {
                    paymentMode = null;
                }
                // With no payment, amountPaid stays 0.0, so the field shows zero.
                if ((j & 10432) != 0 && payment != null) {
                    amountPaid = payment.getAmountPaid();
                }
                if ((j & 10944) != 0) {
                    long id;
                    if (payment != null) {
                        id = payment.getId();
                    } else {
                        id = 0L;
                    }
                    // hasId needs a positive id, while a new payment needs an id of exactly 0. For
                    // id 0: share buttons hidden, due text shown, amount editable. For id 7: due
                    // text hidden, amount locked, share buttons follow shareVisibility. For id -1:
                    // both flags are false, so everything is hidden and locked.
                    hasId = id > 0L;
                    if ((j & 10944) != 0) {
                        j |= hasId ? 131072 : 65536;
                    }
                    if ((j & 10432) != 0) {
                        if (id != 0L) {
                            isNewPayment = false;
                        }
                        if ((j & 10432) != 0) {
                            j |= isNewPayment ? 2097152 : 1048576;
                        }
                        dueVisibility = isNewPayment ? 0 : 8;
                    } else {
                        // Reached when only share visibility changed. isNewPayment is forced to
                        // false here, but nothing that uses it is written, because those writes
                        // need mask 10432.
                        dueVisibility = 0;
                        isNewPayment = false;
                    }
                } else {
                    dueVisibility = 0;
                    isNewPayment = false;
                    hasId = false;
                }
            } else {
                dueVisibility = 0;
                paymentMode = null;
                isNewPayment = false;
                hasId = false;
            }
            if ((j & 10496) != 0) {
                if (collectionViewModel != null) {
                    loaderMessage = collectionViewModel.getLoaderMessage();
                } else {
                    loaderMessage = null;
                }
                // Slot 8 tracks the loader state that is passed to the included layout below.
                updateRegistration(8, loaderMessage);
            } else {
                loaderMessage = null;
            }
        } else {
            creditNoteVisibility = 0;
            creditNoteText = null;
            isNewPayment = false;
            paymentModes = null;
            dueText = null;
            dueVisibility = 0;
            paymentMode = null;
            loaderMessage = null;
            name = null;
            hasId = false;
        }
        boolean shareVisible;
        // Bit 131072 is set above only for a positive payment id. So shareVisibility is read and
        // registered in slot 9 only for saved payments, and otherwise slot 9 is left unchanged in
        // this pass.
        if ((j & 131072) != 0) {
            ObservableBoolean shareVisibility;
            if (collectionViewModel != null) {
                shareVisibility = collectionViewModel.getShareVisibility();
            } else {
                shareVisibility = null;
            }
            updateRegistration(9, shareVisibility);
            if (shareVisibility != null) {
                shareVisible = shareVisibility.get();
            } else {
                shareVisible = false;
            }
        } else {
            shareVisible = false;
        }
        int shareButtonVisibility;
        if ((j & 10944) != 0) {
            // The share buttons only show for a payment that is already saved.
            if (!hasId) {
                shareVisible = false;
            }
            if ((j & 10944) != 0) {
                j |= shareVisible ? 32768 : 16384;
            }
            shareButtonVisibility = shareVisible ? 0 : 8;
        } else {
            shareButtonVisibility = 0;
        }
        // The listener objects never change, so they are attached only on a full rebind. Clicks
        // map as follows: primary to id 2, material button to id 1, secondary to id 3.
        if ((j & 8192) != 0) {
            this.buttonPrimary.setOnClickListener(this.clickListener2);
            // The three nulls add no before, on or after text callbacks. amountPaidListener runs
            // whenever the text changes.
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, this.amountPaidListener);
            this.materialButton.setOnClickListener(this.clickListener1);
            this.buttonSecondary.setOnClickListener(this.clickListener3);
        }
        if ((j & 10944) != 0) {
            // Both share buttons always take the same visibility.
            this.buttonPrimary.setVisibility(shareButtonVisibility);
            this.buttonSecondary.setVisibility(shareButtonVisibility);
        }
        if ((10496 & j) != 0) {
            this.loadingState.setProgressModel(loaderMessage);
        }
        if ((j & 10244) != 0) {
            TextViewBindingAdapter.setText(this.textPrimary, creditNoteText);
        }
        if ((j & 10240) != 0) {
            this.textPrimary.setVisibility(creditNoteVisibility);
        }
        if ((10272 & j) != 0) {
            TextViewBindingAdapter.setText(this.textSecondary, dueText);
        }
        if ((j & 10432) != 0) {
            this.textSecondary.setVisibility(dueVisibility);
            // Only a new payment with id 0 can be typed into. A saved payment shows its stored
            // amount without focus.
            this.amountEditText.setFocusable(isNewPayment);
            this.amountEditText.setFocusableInTouchMode(isNewPayment);
            DecimalTextBindings.setDoubleText(this.amountEditText, amountPaid);
        }
        if ((10256 & j) != 0) {
            CollectionSpinnerBindings.setCollectionItems(this.spinner, paymentModes);
        }
        if ((14528 & j) != 0) {
            // Sets the selected mode, or null when there is no payment, and hands over
            // paymentModeListener so the user's choices reach the Payment.
            CollectionSpinnerBindings.bindCollection(this.spinner, paymentMode, this.paymentModeListener);
        }
        if ((j & 10249) != 0) {
            // A null firm or a null view model gives a null title.
            this.toolbar.setTitle(name);
        }
        // Runs on every pass, whatever the mask, and this is how the included layout's own dirty
        // state is applied.
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setCoreRecord((DialogCallback) variable);
        } else if (334 == variableId) {
            setViewModel((CollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
