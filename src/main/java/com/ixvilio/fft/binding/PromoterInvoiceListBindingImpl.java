package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

public class PromoterInvoiceListBindingImpl extends PromoterProductInvoiceDetailBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final AppCompatTextView nameText;
    private final AppCompatTextView toFirmText;
    private final AppCompatTextView hintText;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    // Writes the edited invoice numbers back into the current invoice.
    private InverseBindingListener invoiceNumbersListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model, the field or the invoice is null, the edit is dropped.
            String invoiceNumbers = TextViewBindingAdapter.getTextString(PromoterInvoiceListBindingImpl.this.invoiceNumberEditText);
            PromoterProductInvoiceViewModel viewModel = PromoterInvoiceListBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<Invoice> invoiceField = viewModel.getInvoice();
                if (invoiceField != null) {
                    Invoice invoice = invoiceField.get();
                    if (invoice != null) {
                        invoice.setInvoiceNumbers(invoiceNumbers);
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x400 mark changed inputs: 0x1 firm, 0x2 loader message, 0x4 invoice field, 0x8
     * invoice object, 0x10 to-firm, 0x20 promoter customer, 0x40 loading layout, 0x80 callback,
     * 0x100 view model, and 0x200 and 0x400 two single invoice properties. 0x800 marks a full
     * rebind. Bits from 0x1000 up are set only on the local copy inside executeBindings, to record
     * which branch of each condition was taken. The initial all-ones value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 27 view slots. Slot 0 includes the loading layout, stored at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{12}, new int[]{R.layout.loading_local_state});
        // Views listed here get an index but no bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firm_container, 13);
        sViewsWithIds.put(R.id.linearLayout_third, 14);
        sViewsWithIds.put(R.id.linearLayout_inventory, 15);
        sViewsWithIds.put(R.id.textView_first, 16);
        sViewsWithIds.put(R.id.textView_second, 17);
        sViewsWithIds.put(R.id.textView_third, 18);
        sViewsWithIds.put(R.id.guideLine_third, 19);
        sViewsWithIds.put(R.id.label_invoice, 20);
        sViewsWithIds.put(R.id.guideLine_invoice, 21);
        sViewsWithIds.put(R.id.description_line_one, 22);
        sViewsWithIds.put(R.id.description_line_two, 23);
        sViewsWithIds.put(R.id.line_one, 24);
        sViewsWithIds.put(R.id.toolbar_layout, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
    }

    public PromoterInvoiceListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, sIncludes, sViewsWithIds));
    }

    private PromoterInvoiceListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The indexes here must match sViewsWithIds and the layout's bound views. A mismatch
        // throws ClassCastException or binds the wrong view.
        super(component, view, 7, ((AppBarLayout) bindings[13]), ((AppBarLayout) bindings[25]), ((Guideline) bindings[23]), ((Guideline) bindings[22]), ((LinearLayout) bindings[14]), ((ConstraintLayout) bindings[15]), ((MaterialButton) bindings[11]), ((LinearLayout) bindings[26]), ((RecyclerView) bindings[24]), ((TextInputLayout) bindings[5]), ((MaterialButton) bindings[10]), ((AppCompatTextView) bindings[8]), ((ButtonBarBinding) bindings[12]), ((AppCompatTextView) bindings[17]), ((AppCompatTextView) bindings[16]), ((AppCompatTextView) bindings[18]), ((Guideline) bindings[20]), ((AppCompatTextView) bindings[7]), ((Guideline) bindings[21]), ((LinearLayout) bindings[3]), ((Toolbar) bindings[1]), ((AppCompatTextView) bindings[19]), ((AppCompatEditText) bindings[6]));
        this.actionButton.setTag(null);
        this.invoiceNumberLayout.setTag(null);
        this.submitButton.setTag(null);
        this.totalTextView.setTag(null);
        this.setContainedBinding(this.loadingState);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.nameText = ((AppCompatTextView) bindings[2]);
        this.nameText.setTag(null);
        this.toFirmText = ((AppCompatTextView) bindings[4]);
        this.toFirmText.setTag(null);
        this.hintText = ((AppCompatTextView) bindings[9]);
        this.hintText.setTag(null);
        this.stockTextView.setTag(null);
        this.detailsLayout.setTag(null);
        this.toolbar.setTag(null);
        this.invoiceNumberEditText.setTag(null);
        this.setRootTag(view);
        this.firstClickListener = new ViewClickListener(this, 1);
        this.secondClickListener = new ViewClickListener(this, 2);
        // Ending with invalidateAll makes the first executeBindings fill every view.
        this.invalidateAll();
    }

    private boolean onChangeLoaderMessage(ObservableState sender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeLoadingState(ButtonBarBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangePromoterCustomer(ObservableField<Customer> sender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeToFirm(Firm sender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeFirm(Firm sender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeInvoice(ObservableField<Invoice> sender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    /**
     * Field 0 means the whole invoice changed. The other ids map single invoice properties to
     * narrower bits, so only the views that use them refresh. Id 106 reuses the firm bit 0x1, and
     * id 310 reuses the to-firm bit 0x10.
     */
    private boolean onChangeInvoiceModel(Invoice sender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }

        if (fieldId == 106) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        if (fieldId == 310) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        }

        if (fieldId == 315) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        }

        if (fieldId == 311) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The included loading layout keeps its own dirty state, so pending work there also
        // counts.
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x800 is part of every mask in executeBindings, so
            // this bit alone recomputes every view and also attaches the listeners and text
            // watcher.
            this.mDirtyFlags = 0x800L;
        }

        // The included layout is invalidated as well, because its bindings run from
        // executeBindings.
        this.loadingState.invalidateAll();
        this.requestRebind();
    }

    /**
     * Both buttons reach the same callback: sourceId 1 comes from the submit button and 2 from the
     * action button. A null callback makes the click a no-op.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                DialogCallback callback = this.coreRecord;
                if (callback != null) {
                    callback.onClick(view);
                }
                break;
            }
            case 2: {
                DialogCallback callback = this.coreRecord;
                if (callback != null) {
                    callback.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids must match the ids passed to updateRegistration: 0 firm, 1 loader
        // message, 2 invoice field, 3 invoice, 4 to-firm, 5 promoter customer and 6 loading
        // layout. The superclass constructor reserves 7 slots for them.
        switch (localFieldId) {
            case 0:
                return this.onChangeFirm(((Firm) object), fieldId);
            case 1:
                return this.onChangeLoaderMessage(((ObservableState) object), fieldId);
            case 2:
                return this.onChangeInvoice(((ObservableField<Invoice>) object), fieldId);
            case 3:
                return this.onChangeInvoiceModel(((Invoice) object), fieldId);
            case 4:
                return this.onChangeToFirm(((Firm) object), fieldId);
            case 5:
                return this.onChangePromoterCustomer(((ObservableField<Customer>) object), fieldId);
            case 6:
                return this.onChangeLoadingState(((ButtonBarBinding) object), fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is passed on so the included loading layout observes with the same lifecycle.
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PromoterProductInvoiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 appears in every invoice-related mask, so a new view model recomputes all
            // views.
            this.mDirtyFlags |= 0x100L;
        }

        this.notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setCoreRecord(DialogCallback coreRecord) {
        this.coreRecord = coreRecord;
        synchronized (this) {
            // No mask in executeBindings tests 0x80. The callback is read only when a button is
            // clicked, so changing it updates no view.
            this.mDirtyFlags |= 0x80L;
        }

        this.notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        PromoterProductInvoiceViewModel viewModel = this.viewModel;
        Invoice invoice;
        String uid;
        String type;
        boolean isInward;
        boolean isClosingStock;
        String stockText;
        boolean isSales;
        String actionText;
        String invoiceNumbers;
        int actionVisibility;
        String firmName;
        boolean isDamageReturn;
        ObservableState loaderMessage;
        values: {
            // This labeled block computes every value that a dirty bit needs. A "break values"
            // keeps what was computed, while falling out of the block resets all invoice-derived
            // values to their defaults below.
            if ((dirtyFlags & 0xf3fL) != 0L) {
                if ((dirtyFlags & 0x902L) != 0L) {
                    if (viewModel != null) {
                        loaderMessage = viewModel.getLoaderMessage();
                    } else {
                        loaderMessage = null;
                    }
                    // Re-registering on every view model or loader change moves observation to the
                    // current loader object, null included.
                    this.updateRegistration(1, loaderMessage);
                } else {
                    loaderMessage = null;
                }

                if ((dirtyFlags & 0xf3dL) != 0L) {
                    // Observing both the field (id 2) and the invoice it holds (id 3) means that
                    // replacing the invoice and editing it both trigger a rebind.
                    ObservableField<Invoice> invoiceField = viewModel != null ? viewModel.getInvoice() : null;
                    this.updateRegistration(2, invoiceField);
                    invoice = invoiceField != null ? invoiceField.get() : null;
                    this.updateRegistration(3, invoice);

                    if ((dirtyFlags & 0x90dL) != 0L) {
                        // The firm is re-read and re-registered whenever the invoice changes, so
                        // the firm observer always follows the current invoice.
                        Firm firm = invoice != null ? invoice.getFirm() : null;
                        this.updateRegistration(0, firm);
                        firmName = firm != null ? firm.getName() : null;
                    } else {
                        firmName = null;
                    }

                    long invoiceBits = dirtyFlags & 0x90cL;
                    if (invoiceBits != 0L) {
                        if (invoice != null) {
                            invoiceNumbers = invoice.getInvoiceNumbers();
                            uid = invoice.getUid();
                        } else {
                            invoiceNumbers = null;
                            uid = null;
                        }

                        boolean hasUid = uid != null;
                        if (invoiceBits != 0L) {
                            // This records which uid branch was taken. These high bits live only
                            // in the local copy and never reach mDirtyFlags.
                            dirtyFlags |= hasUid ? 536870912L : 268435456L;
                        }

                        // 8 and 0 are View.GONE and View.VISIBLE, so the action button hides once
                        // the invoice has a uid.
                        actionVisibility = hasUid ? 8 : 0;
                    } else {
                        invoiceNumbers = null;
                        uid = null;
                        actionVisibility = 0;
                    }

                    if ((dirtyFlags & 0xf3cL) != 0L) {
                        // A null type, or any value other than the four compared below, gives
                        // false for every check.
                        type = invoice != null ? invoice.getType() : null;

                        long inwardBits = dirtyFlags & 0x92cL;
                        if (inwardBits != 0L) {
                            isInward = "Inward".equals(type);
                            if (inwardBits != 0L) {
                                if (isInward) {
                                    dirtyFlags |= 0x200000L;
                                } else {
                                    dirtyFlags |= 0x100000L;
                                }
                            }
                        } else {
                            isInward = false;
                        }

                        if ((dirtyFlags & 0xf0cL) != 0L) {
                            isClosingStock = "Closing Stock".equals(type);
                            // Closing stock also switches the stock label: "Stock" for closing
                            // stock, empty text otherwise.
                            if ((dirtyFlags & 0x90cL) != 0L) {
                                dirtyFlags |= isClosingStock ? 33554432L : 16777216L;
                            }

                            if ((dirtyFlags & 0xf0cL) != 0L) {
                                if (isClosingStock) {
                                    dirtyFlags |= 0x80000000L;
                                } else {
                                    dirtyFlags |= 0x40000000L;
                                }
                            }

                            if ((dirtyFlags & 0x90cL) != 0L) {
                                stockText = isClosingStock ? "Stock" : "";
                            } else {
                                stockText = null;
                            }
                        } else {
                            isClosingStock = false;
                            stockText = null;
                        }

                        if ((dirtyFlags & 0x93cL) != 0L) {
                            isSales = "Sales".equals(type);
                            if ((dirtyFlags & 0x400093cL) != 0L) {
                                if (isSales) {
                                    dirtyFlags |= 0x20000L;
                                } else {
                                    dirtyFlags |= 0x10000L;
                                }
                            }
                        } else {
                            isSales = false;
                        }

                        long damageBits = dirtyFlags & 0x90cL;
                        if (damageBits != 0L) {
                            isDamageReturn = "Damage Return".equals(type);
                            if (damageBits != 0L) {
                                if (isDamageReturn) {
                                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                                } else {
                                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                                }
                            }

                            // Any type other than "Damage Return" takes its label from a string
                            // resource.
                            actionText = isDamageReturn ? "Damage" : this.actionButton.getResources().getString(2131886945);
                            break values;
                        }

                        isDamageReturn = false;
                        actionText = null;
                        break values;
                    }

                    isDamageReturn = false;
                    actionText = null;
                    type = null;
                    isInward = false;
                    isSales = false;
                    isClosingStock = false;
                    stockText = null;
                    break values;
                }

                isDamageReturn = false;
                actionText = null;
            } else {
                isDamageReturn = false;
                actionText = null;
                loaderMessage = null;
            }

            invoice = null;
            invoiceNumbers = null;
            actionVisibility = 0;
            type = null;
            isInward = false;
            isSales = false;
            firmName = null;
            isClosingStock = false;
            stockText = null;
            uid = null;
        }

        double stockTotal = 0.0;
        // Only one of the two totals is computed. 0x40000000 marks any type other than "Closing
        // Stock", and 0x80000000 marks closing stock. The other total stays 0.0.
        double amountTotal = (dirtyFlags & 0x40000000L) != 0L ? DecimalUtils.roundToTwoDecimals(invoice != null ? invoice.getTotalAmount() : 0.0) : 0.0;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (invoice != null) {
                stockTotal = invoice.getClosingStockTotal();
            }
            stockTotal = DecimalUtils.roundToTwoDecimals(stockTotal);
        }

        Customer customer;
        boolean hasCustomer;
        ObservableField<Customer> promoterCustomer;
        if ((dirtyFlags & 0x20000L) != 0L) {
            promoterCustomer = viewModel != null ? viewModel.getPromoterCustomer() : null;
            this.updateRegistration(5, promoterCustomer);
            customer = promoterCustomer != null ? promoterCustomer.get() : null;
            hasCustomer = customer != null;
        } else {
            promoterCustomer = null;
            customer = null;
            hasCustomer = false;
        }

        // This recomputes the damage-return check whenever the type is not "Inward". The block
        // above computes it only for 0x90c changes, and showInvoiceNumber depends on it even when
        // only the customer or to-firm bits are dirty.
        if ((dirtyFlags & 0x100000L) != 0L) {
            isDamageReturn = "Damage Return".equals(type);
            if ((dirtyFlags & 0x90cL) != 0L) {
                if (isDamageReturn) {
                    dirtyFlags = dirtyFlags | 0x2000L | 32768L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 16384L;
                }
            }
        }

        long salesBits = dirtyFlags & 0x93cL;
        if (salesBits != 0L) {
            // A promoter customer counts only on a "Sales" invoice. Otherwise the party line falls
            // back to the to-firm.
            if (!isSales) {
                hasCustomer = false;
            }

            if (salesBits != 0L) {
                if (hasCustomer) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            hasCustomer = false;
        }

        long inwardBits = dirtyFlags & 0x92cL;
        boolean showInvoiceNumber;
        if (inwardBits != 0L) {
            // The invoice number field shows for "Inward" and "Damage Return" invoices only.
            showInvoiceNumber = isInward ? true : isDamageReturn;
            if (inwardBits != 0L) {
                dirtyFlags |= showInvoiceNumber ? 134217728L : 67108864L;
            }
        } else {
            showInvoiceNumber = false;
        }

        String totalText;
        if ((dirtyFlags & 0xf0cL) != 0L) {
            // Closing stock shows the stock total and every other type shows the amount total. The
            // value is a double, so a rounded amount of 10 reads "Total : 10.0".
            totalText = "Total : " + (isClosingStock ? stockTotal : amountTotal);
        } else {
            totalText = null;
        }

        // Submit and its hint show only for a "Damage Return" invoice that has no uid yet. 0x2000
        // is set only in the damage-return branch.
        boolean showSubmit = (dirtyFlags & 0x2000L) != 0L && uid == null;

        String partyText;
        // 0x400000 (no qualifying customer) is the only case that reads and observes the to-firm.
        if ((dirtyFlags & 0x400000L) != 0L) {
            Firm toFirm = invoice != null ? invoice.getToFirm() : null;
            this.updateRegistration(4, toFirm);
            partyText = toFirm != null ? toFirm.toString() : null;
        } else {
            partyText = null;
        }

        boolean showDetails;
        if ((dirtyFlags & 0x92cL) != 0L) {
            // The details layout shows when the invoice number is shown or when a "Sales" invoice
            // has a promoter customer.
            showDetails = showInvoiceNumber ? true : hasCustomer;
        } else {
            showDetails = false;
        }

        String customerName;
        // For a "Sales" invoice with a promoter customer, the customer's name replaces the
        // to-firm text.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                promoterCustomer = viewModel.getPromoterCustomer();
            }
            this.updateRegistration(5, promoterCustomer);
            if (promoterCustomer != null) {
                customer = promoterCustomer.get();
            }
            customerName = customer != null ? customer.getName() : null;
        } else {
            customerName = null;
        }

        long damageBits = dirtyFlags & 0x90cL;
        int submitVisibility;
        if (damageBits != 0L) {
            if (!isDamageReturn) {
                showSubmit = false;
            }

            if (damageBits != 0L) {
                dirtyFlags |= showSubmit ? 524288L : 262144L;
            }

            submitVisibility = showSubmit ? 0 : 8;
        } else {
            submitVisibility = 0;
        }

        long partyBits = dirtyFlags & 0x93cL;
        if (partyBits != 0L) {
            if (hasCustomer) {
                partyText = customerName;
            }
        } else {
            partyText = null;
        }

        // Listeners and the text watcher do not depend on data, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.actionButton.setOnClickListener(this.secondClickListener);
            this.submitButton.setOnClickListener(this.firstClickListener);
            // The watcher sends edits through invoiceNumbersListener into the current invoice.
            TextViewBindingAdapter.setTextWatcher(this.invoiceNumberEditText, null, null, null, this.invoiceNumbersListener);
        }

        if ((dirtyFlags & 0x90cL) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.actionButton.setVisibility(actionVisibility);
            EditTextBindings.setVisible(this.invoiceNumberLayout, showInvoiceNumber);
            this.submitButton.setVisibility(submitVisibility);
            this.hintText.setVisibility(submitVisibility);
            TextViewBindingAdapter.setText(this.stockTextView, stockText);
            this.toolbar.setTitle(type);
            // Together with the watcher, this makes the invoice numbers a two-way binding on the
            // edit text.
            TextViewBindingAdapter.setText(this.invoiceNumberEditText, invoiceNumbers);
        }

        if ((dirtyFlags & 0xf0cL) != 0L) {
            TextViewBindingAdapter.setText(this.totalTextView, totalText);
        }

        if ((dirtyFlags & 0x902L) != 0L) {
            this.loadingState.setProgressModel(loaderMessage);
        }

        if ((dirtyFlags & 0x90dL) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, firmName);
        }

        if (partyBits != 0L) {
            TextViewBindingAdapter.setText(this.toFirmText, partyText);
        }

        if ((dirtyFlags & 0x92cL) != 0L) {
            EditTextBindings.setVisible(this.detailsLayout, showDetails);
        }

        // Runs the included loading layout's bindings after its model has been set above.
        executeBindingsOn(this.loadingState);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (137 == variableId) {
            setViewModel((PromoterProductInvoiceViewModel) variable);
        } else if (156 == variableId) {
            setCoreRecord((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
