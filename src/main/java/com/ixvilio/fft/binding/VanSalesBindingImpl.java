package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.NumberUtils;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

/**
 * Binds one Voucher into an item card with three click targets. Dirty bits: 0x1 channel or firm
 * field 40, 0x2 firm replaced, 0x8 firstState, 0x10 secondState, 0x20 voucher, 0x40 card state,
 * 0x100 and 0x200 firm fields 47 and 282, 0x400 full rebind.
 */
public class VanSalesBindingImpl extends FootprintsPermissionBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final View.OnClickListener mCallback106;
    @NonNull
    private final View.OnClickListener mCallback105;
    @NonNull
    private final View.OnClickListener mCallback107;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three ids fill slots 11–13 of the 14-slot binding array. The constructor casts
        // exactly those slots to Guideline, so the slot numbers here and there must change
        // together.
        sViewsWithIds.put(2131297833, 11);
        sViewsWithIds.put(2131297305, 12);
        sViewsWithIds.put(2131296966, 13);
    }

    public VanSalesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VanSalesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observable slots: 0 for the Channel and 1 for the
        // Firm. updateRegistration and onFieldChange use the same two slots.
        super(bindingComponent, root, 2, (AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[2], (Guideline) bindings[13], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (Guideline) bindings[12], (AppCompatTextView) bindings[8], (CardView) bindings[0], (AppCompatTextView) bindings[9], (Guideline) bindings[11], (AppCompatTextView) bindings[10]);
        // All bits are set until invalidateAll below replaces them with 0x400, so
        // hasPendingBindings is true from the start.
        this.mDirtyFlags = -1L;
        // mapBindings finds these views by their tags. Clearing the tags afterwards leaves
        // View.setTag free for other callers.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.quantityText.setTag(null);
        this.card.setTag(null);
        this.footerText.setTag(null);
        this.footerValue.setTag(null);
        this.setRootTag(root);
        // The source ids set how onItemClick routes clicks: 3 (firstButton) goes to secondState, 1
        // (card) goes to state, and 2 (secondButton) goes to firstState.
        this.mCallback106 = new ViewClickListener(this, 3);
        this.mCallback105 = new ViewClickListener(this, 1);
        this.mCallback107 = new ViewClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * This is registration slot 0. Only fieldId 0 sets bit 0x1, which redraws just the location
     * title. Any other field returns false.
     */
    private boolean onChangeChannel(Channel channel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * This is registration slot 1. A whole-object change (0) sets 0x2, which also refreshes the
     * firm name. Fields 40, 47 and 282 set bits that only the title mask 0x723 tests.
     */
    private boolean onChangeFirm(Firm firm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else if (fieldId == 282) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Pending bits are replaced by 0x400, and every mask in
            // executeBindings includes 0x400, so no update is lost.
            this.mDirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasHandler = false;
        Voucher voucher;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    voucher = this.mFootprintsState;
                    ResultHandler secondHandler = this.mSecondState;
                    if (secondHandler != null) {
                        hasHandler = true;
                    }

                    if (hasHandler) {
                        secondHandler.setResult(voucher);
                    }
                }
            } else {
                ResultHandler firstHandler = this.mFirstState;
                voucher = this.mFootprintsState;
                if (firstHandler != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    firstHandler.setResult(voucher);
                }
            }
        } else {
            voucher = this.mFootprintsState;
            ResultHandler handler = this.mState;
            if (handler != null) {
                hasHandler = true;
            }

            if (hasHandler) {
                handler.setResult(voucher);
            }
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the Channel and 1 is the Firm. Any other id reports no change.
        if (localFieldId != 0) {
            return localFieldId != 1 ? false : this.onChangeFirm((Firm) object, fieldId);
        } else {
            return this.onChangeChannel((Channel) object, fieldId);
        }
    }

    @Override
    public void setFootprintsState(@Nullable Voucher footprintsState) {
        this.mFootprintsState = footprintsState;
        synchronized (this) {
            // Bit 0x20 is in every text mask, so a new voucher refreshes all labels, the firm name
            // and the location.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable ResultHandler secondState) {
        this.mSecondState = secondState;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x10. The click path reads secondState when the
            // click happens.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setPermission(@Nullable FootprintsPermission permission) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so a new permission
        // does not refresh any view by itself.
        this.mPermission = permission;
    }

    @Override
    public void setFirstState(@Nullable ResultHandler firstState) {
        this.mFirstState = firstState;
        synchronized (this) {
            // Bit 0x8 drives secondButton visibility through the 0x408 mask.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setSecondState(@Nullable ResultHandler state) {
        this.mState = state;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x40. The card click reads state when the click
            // happens.
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A setter that runs during binding
            // therefore sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ResultHandler firstHandler = this.mFirstState;
        Voucher voucher = this.mFootprintsState;
        boolean firstHandlerChanged = (dirtyFlags & 0x408L) != 0L;
        // secondButton is shown only when firstState is non-null. This is evaluated only when
        // 0x408 is set.
        boolean secondButtonVisible = firstHandlerChanged && firstHandler != null;
        String description = null;
        String quantityLabel = null;
        String invoiceLabel = null;
        boolean descriptionVisible = false;
        String valueLabel = null;
        String dateLabel = null;
        String locationLabel = null;
        String skuLabel = null;
        String firmName = null;
        if ((dirtyFlags & 0x723L) != 0L) {
            if ((dirtyFlags & 0x420L) != 0L) {
                double value = 0.0;
                String invoiceNumber = null;
                double quantity = 0.0;
                int skuCount = 0;
                Date date = null;
                if (voucher != null) {
                    value = voucher.getValue();
                    invoiceNumber = voucher.getInvoiceNumber();
                    quantity = voucher.getQuantity();
                    description = voucher.getDescription();
                    skuCount = voucher.getSkuCount();
                    date = voucher.getDate();
                }

                // The footer description shows only when the value is positive. A null voucher
                // leaves value at 0.0, which hides it.
                descriptionVisible = value > 0.0;
                // Null parts print as "null", so a missing voucher gives "Invoice : null".
                invoiceLabel = "Invoice : " + invoiceNumber;
                double roundedValue = NumberUtils.round(value);
                double roundedQuantity = NumberUtils.round(quantity);
                skuLabel = "SKU : " + skuCount;
                String dateText = this.valueText.getResources().getString(2131886280, date);
                // A double keeps its decimal part when concatenated: a rounded 3.0 shows as "Value
                // : 3.0".
                valueLabel = "Value : " + roundedValue;
                quantityLabel = "Qty : " + roundedQuantity;
                dateLabel = "Date : " + dateText;
            }

            Firm firm = null;
            if (voucher != null) {
                firm = voucher.getFromFirm();
            }

            // Registering again on each pass moves the listener to the current firm. Passing null
            // when there is no voucher drops it.
            this.updateRegistration(1, firm);
            Channel channel = null;
            String city = null;
            State firmState = null;
            if (firm != null) {
                channel = firm.getChannel();
                city = firm.getCity();
                firmState = firm.getState();
            }

            this.updateRegistration(0, channel);
            String channelName = channel != null ? channel.getName() : null;
            String stateName = firmState != null ? firmState.getName() : null;
            // Missing parts print as "null". For example, no channel, city "Town" and no state
            // gives "null Town null".
            locationLabel = channelName + " " + city + " " + stateName;
            if ((dirtyFlags & 0x422L) != 0L && firm != null) {
                firmName = firm.getName();
            }
        }

        // 0x400 is only set by invalidateAll(), so listeners are attached once
        if ((dirtyFlags & 0x400L) != 0L) {
            // firstButton is hidden on each full rebind, and no other branch changes its
            // visibility.
            EditTextBindings.setVisible(this.firstButton, false);
            this.firstButton.setOnClickListener(this.mCallback106);
            this.secondButton.setOnClickListener(this.mCallback107);
            this.card.setOnClickListener(this.mCallback105);
        }

        if (firstHandlerChanged) {
            EditTextBindings.setVisible(this.secondButton, secondButtonVisible);
        }

        if ((dirtyFlags & 0x723L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, locationLabel);
        }

        if ((dirtyFlags & 0x422L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, firmName);
        }

        if ((dirtyFlags & 0x420L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, dateLabel);
            TextViewBindingAdapter.setText(this.detailText, invoiceLabel);
            TextViewBindingAdapter.setText(this.statusText, skuLabel);
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            TextViewBindingAdapter.setText(this.footerText, description);
            EditTextBindings.setVisible(this.footerText, descriptionVisible);
            TextViewBindingAdapter.setText(this.footerValue, valueLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setFootprintsState((Voucher) variable);
        } else if (72 == variableId) {
            setState((ResultHandler) variable);
        } else if (86 == variableId) {
            setFirstState((ResultHandler) variable);
        } else if (170 == variableId) {
            setSecondState((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
