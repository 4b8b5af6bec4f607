/*
 * Binds a ticket detail layout to a TicketFirmNote model. The ticket card shows title, subtitle,
 * type, description and status, and a firm card shows the customer's name and address and is made
 * visible only when a customer exists. Both the model and its customer are observed, so their
 * notifications OR bits into mDirtyFlags, and executeBindings applies only the parts those bits
 * cover. A click on the ticket card hands the model to valueOne, and a click on the firm card
 * hands the customer to valueTwo.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.firm.view.TicketFirmNote;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;

public class TicketDetailBindingImpl extends TicketBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are located by id, in slots 11 to 13; slots 0 to 10 hold the other views of
        // the 14-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_label, 11);
        sViewsWithIds.put(R.id.firm_address_divider, 12);
        sViewsWithIds.put(R.id.firm_divider, 13);
    }
    // views
    @NonNull
    private final MaterialCardView mCardFirm;
    @NonNull
    private final RelativeLayout mLayoutFirm;
    @NonNull
    private final MaterialCardView mCardTicket;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTicket;
    @Nullable
    private final android.view.View.OnClickListener mCallbackFirm;

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 14 slots from the root for the private constructor.
     */
    public TicketDetailBindingImpl(DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots, 0 for the customer Firm and 1 for the ticket
        // model, matching onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (FlexboxLayout) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (RelativeLayout) bindings[11]
            );
        this.labelFivePartOne.setTag(null);
        this.labelFivePartTwo.setTag(null);
        this.labelFiveValue.setTag(null);
        this.labelofFirm.setTag(null);
        this.labelPartOne.setTag(null);
        this.mCardTicket = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mCardTicket.setTag(null);
        this.mLayoutFirm = (android.widget.RelativeLayout) bindings[6];
        this.mLayoutFirm.setTag(null);
        this.mCardFirm = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.mCardFirm.setTag(null);
        this.labelTitle.setTag(null);
        this.labelType.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTicket = new ViewClickListener(this, 1);
        // Id 1 goes on the ticket card and id 2 on the firm card, and onItemClick branches on
        // them.
        mCallbackFirm = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are: 0x1 customer wholly changed, 0x2 model set or wholly changed, 0x4
                // valueTwo, 0x8 valueOne, 0x10 and 0x20 single properties of the customer and the
                // model, and 0x40 full refresh, which every mask below includes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirm((com.ixvilio.fft.db.model.master.Firm) object, fieldId);
            case 1 :
                return onChangeTicket((TicketFirmNote) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirm(com.ixvilio.fft.db.model.master.Firm Firm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicket(TicketFirmNote Ticket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setValueTwo(@Nullable com.ixvilio.core.ResultHandler ValueTwo) {

        this.valueTwo = ValueTwo;
        synchronized(this) {
            // Neither 0x4 nor 0x8 is in any executeBindings mask, because the handlers are read
            // only when a card is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setValueOne(@Nullable com.ixvilio.core.ResultHandler ValueOne) {

        this.valueOne = ValueOne;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setDetailModel(@Nullable TicketFirmNote DetailModel) {
        // Moves slot 1's registration to the new model before storing it, so only the current
        // model's notifications reach onChangeTicket.
        updateRegistration(1, DetailModel);
        this.detailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps marks made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Ticket detailModel = this.detailModel;
        java.lang.String detailModelSubTitle;
        java.lang.String detailModelDescription;
        java.lang.String detailModelTitle;
        java.lang.String detailModelFirmName;
        java.lang.String detailModelFirmAddress;
        java.lang.String detailModelStatusLabel;
        java.lang.String detailModelTypeLabel;
        boolean detailModelFirmNotNull;

        // 0x73 is the union of all the text masks; with none of its bits set, every value falls to
        // null or false and nothing below is applied.
        if ((dirtyFlags & 0x73L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                java.lang.String detailModelTicketNumber;
                java.lang.String detailModelType;
                java.lang.String detailModelName;
                if (detailModel != null) {
                    detailModelTicketNumber = detailModel.getTicketNumber();
                    detailModelSubTitle = detailModel.getSubTitle();
                    detailModelType = detailModel.getType();
                    detailModelName = detailModel.getName();
                    detailModelDescription = detailModel.getDescription();
                } else {
                    detailModelTicketNumber = null;
                    detailModelSubTitle = null;
                    detailModelType = null;
                    detailModelName = null;
                    detailModelDescription = null;
                }
                // The type label is a resource string followed by " : " and the type.
                detailModelTypeLabel = this.labelType.getResources().getString(2131886740) + " : " + detailModelType;
                // Null parts are concatenated as the text null: ticket number 42 and name Pump
                // give "#42 Pump", while a missing model gives "#null null".
                detailModelTitle = "#" + detailModelTicketNumber + " " + detailModelName;
            } else {
                detailModelTitle = null;
                detailModelSubTitle = null;
                detailModelTypeLabel = null;
                detailModelDescription = null;
            }
            if ((dirtyFlags & 0x53L) != 0) {
                Firm detailModelFirm;
                if (detailModel != null) {
                    detailModelFirm = detailModel.getCustomer();
                } else {
                    detailModelFirm = null;
                }
                detailModelFirmNotNull = false;
                // The customer is taken fresh from the model on each pass and registered in slot
                // 0, so the observation moves with it when the customer is swapped.
                updateRegistration(0, detailModelFirm);
                // Name and visibility skip single-property customer changes (0x10), but the
                // address, read just after, does not.
                if ((dirtyFlags & 0x43L) != 0) {
                    detailModelFirmName = detailModelFirm != null ? detailModelFirm.getName() : null;
                    if (detailModelFirm != null) {
                        // The firm layout's visibility flag is true exactly when a customer
                        // exists.
                        detailModelFirmNotNull = true;
                    }
                } else {
                    detailModelFirmName = null;
                }
                detailModelFirmAddress = detailModelFirm != null ? detailModelFirm.getAddress() : null;
            } else {
                detailModelFirmNotNull = false;
                detailModelFirmAddress = null;
                detailModelFirmName = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                java.lang.String detailModelStatus = detailModel != null ? detailModel.getStatus() : null;
                // The status label follows the type label's pattern; for example, a status of Open
                // gives the resource string plus " : Open".
                detailModelStatusLabel = this.labelTwo.getResources().getString(2131886867) + " : " + detailModelStatus;
            } else {
                detailModelStatusLabel = null;
            }
        } else {
            detailModelTypeLabel = null;
            detailModelStatusLabel = null;
            detailModelTitle = null;
            detailModelSubTitle = null;
            detailModelFirmNotNull = false;
            detailModelFirmAddress = null;
            detailModelFirmName = null;
            detailModelDescription = null;
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.labelFivePartOne, detailModelFirmAddress);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.labelFivePartTwo, detailModelFirmName);
            EditTextBindings.setVisible(this.mLayoutFirm, detailModelFirmNotNull);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The static caption and the card listeners depend on no variable, so they are set
            // only on the full pass.
            TextViewBindingAdapter.setText(this.labelFiveValue, this.labelFiveValue.getResources().getString(2131886268) + " :");
            this.mCardTicket.setOnClickListener(mCallbackTicket);
            this.mCardFirm.setOnClickListener(mCallbackFirm);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.labelofFirm, detailModelDescription);
            TextViewBindingAdapter.setText(this.labelPartOne, detailModelSubTitle);
            TextViewBindingAdapter.setText(this.labelTitle, detailModelTitle);
            TextViewBindingAdapter.setText(this.labelType, detailModelTypeLabel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, detailModelStatusLabel);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 passes the model to valueOne even when the model is null, while id 2 needs both
        // valueTwo and the model before passing on the customer. Other ids are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                ResultHandler valueTwo = this.valueTwo;
                Ticket detailModel = this.detailModel;
                if (valueTwo != null && detailModel != null) {
                    valueTwo.setResult(detailModel.getCustomer());
                }
            }
        } else {
            // localize variables for thread safety
            TicketFirmNote detailModel = this.detailModel;
            ResultHandler valueOne = this.valueOne;
            if (valueOne != null) {
                valueOne.setResult(detailModel);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the three variable ids that the setters also pass to notifyPropertyChanged; any
        // other id returns false.
        if (59 == variableId) {
            setValueTwo((com.ixvilio.core.ResultHandler) variable);
        } else if (170 == variableId) {
            setValueOne((com.ixvilio.core.ResultHandler) variable);
        } else if (308 == variableId) {
            setDetailModel((TicketFirmNote) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
