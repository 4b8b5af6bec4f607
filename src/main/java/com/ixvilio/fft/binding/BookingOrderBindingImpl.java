package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

/**
 * Binds a BookingOrder, the firm it comes from and that firm's channel onto one card. It observes
 * three objects: channel in slot 0, firm in slot 1 and order in slot 2. Four click targets each
 * hand the current order to a ResultHandler.
 */
public class BookingOrderBindingImpl extends BookingOrderBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots of the bindings array. Slots 14 to 22 are views that have ids but
        // no bound expression. Each slot must match the cast used for it in the constructor.
        sViewsWithIds.put(2131296970, 14);
        sViewsWithIds.put(2131296882, 15);
        sViewsWithIds.put(2131297534, 16);
        sViewsWithIds.put(2131297996, 17);
        sViewsWithIds.put(2131297995, 18);
        sViewsWithIds.put(2131297421, 19);
        sViewsWithIds.put(2131297833, 20);
        sViewsWithIds.put(2131297305, 21);
        sViewsWithIds.put(2131296966, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mContainer;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // dirty bits of the bound variables and observed fields; invalidateAll() sets 0x800
    private long mDirtyFlags = -1L;

    public BookingOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array, so it must be at least the highest slot used (22)
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private BookingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-object slots, and it must match the cases in
        // onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 3
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageButton) bindings[6]
                , (AppCompatTextView) bindings[15]
                , (AppCompatImageButton) bindings[3]
                , (Guideline) bindings[22]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (Guideline) bindings[21]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (StateProgressBar) bindings[19]
                , (LinearLayout) bindings[16]
                , (AppCompatTextView) bindings[9]
                , (CardView) bindings[0]
                , (Guideline) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (AppCompatTextView) bindings[12]
        );
        // mapBindings has already found these views by their tags, so the tags are cleared to free
        // them.
        this.acceptedText.setTag(null);
        this.closeButton.setTag(null);
        this.actionButton.setTag(null);
        this.addressText.setTag(null);
        this.firmNameText.setTag(null);
        this.greenCallText.setTag(null);
        this.invoiceText.setTag(null);
        this.skuText.setTag(null);
        // Slot 13 is not passed to the superclass, so this class keeps its own reference to it.
        this.mContainer = (RelativeLayout) bindings[13];
        this.mContainer.setTag(null);
        this.bookingTimeText.setTag(null);
        this.orderIdText.setTag(null);
        this.quantityText.setTag(null);
        this.orderView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback4 = new ViewClickListener(this, 4);
        // This sets only 0x800, which is part of every mask in executeBindings, so the first pass
        // fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This is a plain assignment, not an OR, so pending bits are dropped. Nothing
                    // is lost, because 0x800 alone triggers every block.
                    mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the channel, 1 the firm and 2
        // the order.
        switch (localFieldId) {
            case 0 :
                return onChannelChanged((Channel) object, fieldId);
            case 1 :
                return onFirmChanged((Firm) object, fieldId);
            case 2 :
                return onOrderChanged((BookingOrder) object, fieldId);
        }
        return false;
    }
    private boolean onOrderChanged(BookingOrder OrderData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirmChanged(Firm FirmData, int fieldId) {
        // fieldId 0 means the whole firm changed. The other three ids only touch bits that belong
        // to mask 0xe07. So changes 40, 47 and 282 refresh the address but never the firm name,
        // which is guarded by 0x806.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChannelChanged(Channel ChannelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBookingOrder(@Nullable BookingOrder BookingOrder) {
        // Registering before storing keeps observing whichever order is current, and a null order
        // removes the listener from the previous one.
        updateRegistration(2, BookingOrder);
        this.mBookingOrder = BookingOrder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        // requestRebind only schedules executeBindings, so several setters called in a row share
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setFootprintsPermission(@Nullable FootprintsPermission FootprintsPermission) {
        // No dirty bit is set and no rebind is requested, and neither executeBindings nor
        // onItemClick reads this value.
        this.mFootprintsPermission = FootprintsPermission;
    }

    @Override
    public void setOnCancelCallback(@Nullable ResultHandler onCancelCallback) {
        this.mOnDeleteCallback = onCancelCallback;
        // Bits 0x10 to 0x80 are in no mask of executeBindings. The pass this schedules writes no
        // view, because handlers are read only at click time.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public void setOnDeleteCallback(@Nullable ResultHandler onDeleteCallback) {
        this.mOnEditCallback = onDeleteCallback;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setOnEditCallback(@Nullable ResultHandler onEditCallback) {
        this.mOnSaveCallback = onEditCallback;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setOnSaveCallback(@Nullable ResultHandler onSaveCallback) {
        this.mOnCancelCallback = onSaveCallback;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals before the null check, so a setter running in
        // between cannot swap the handler. A null handler makes the click do nothing, and a null
        // order is passed on as it is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bookingOrder
                BookingOrder bookingOrder = this.mBookingOrder;
                // onCancelCallback
                ResultHandler onCancelCallback = this.mOnCancelCallback;
                // onCancelCallback != null
                boolean onCancelCallbackJavaLangObjectNull = false;
                // onCancelCallback != null
                onCancelCallbackJavaLangObjectNull = (onCancelCallback) != (null);
                if (onCancelCallbackJavaLangObjectNull) {
                    onCancelCallback.setResult(bookingOrder);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onEditCallback
                ResultHandler onEditCallback = this.mOnEditCallback;
                // bookingOrder
                BookingOrder bookingOrder = this.mBookingOrder;
                // onEditCallback != null
                boolean onEditCallbackJavaLangObjectNull = false;
                // onEditCallback != null
                onEditCallbackJavaLangObjectNull = (onEditCallback) != (null);
                if (onEditCallbackJavaLangObjectNull) {
                    onEditCallback.setResult(bookingOrder);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // bookingOrder
                BookingOrder bookingOrder = this.mBookingOrder;
                // onSaveCallback
                ResultHandler onSaveCallback = this.mOnSaveCallback;
                // onSaveCallback != null
                boolean onSaveCallbackJavaLangObjectNull = false;
                // onSaveCallback != null
                onSaveCallbackJavaLangObjectNull = (onSaveCallback) != (null);
                if (onSaveCallbackJavaLangObjectNull) {
                    onSaveCallback.setResult(bookingOrder);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onDeleteCallback != null
                boolean onDeleteCallbackJavaLangObjectNull = false;
                // onDeleteCallback
                ResultHandler onDeleteCallback = this.mOnDeleteCallback;
                // bookingOrder
                BookingOrder bookingOrder = this.mBookingOrder;
                // onDeleteCallback != null
                onDeleteCallbackJavaLangObjectNull = (onDeleteCallback) != (null);
                if (onDeleteCallbackJavaLangObjectNull) {
                    onDeleteCallback.setResult(bookingOrder);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change made during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BookingOrder bookingOrder = this.mBookingOrder;
        String orderIdLabel = null;
        boolean hasOrderId = false;
        String skuLabel = null;
        String valueLabel = null;
        boolean hasAcceptedQuantity = false;
        String address = null;
        String bookingTimeLabel = null;
        String quantityLabel = null;
        boolean hasInvoiceQuantity = false;
        boolean isGreenCall = false;
        String acceptedLabel = null;
        String invoiceLabel = null;
        String firmName = null;

        // 0xe07 covers channel (0x1), firm (0x2), order (0x4), two firm properties (0x200, 0x400)
        // and the full refresh (0x800).
        if ((dirtyFlags & 0xe07L) != 0) {
            Firm fromFirm = null;
            Channel channel = null;
            State state = null;
            String city = null;

            if (bookingOrder != null) {
                fromFirm = bookingOrder.getFromFirm();
            }
            // Registering again on every pass follows the order to its current firm. A null order
            // or firm removes the registration for slot 1.
            updateRegistration(1, fromFirm);

            if (fromFirm != null) {
                channel = fromFirm.getChannel();
                city = fromFirm.getCity();
                state = fromFirm.getState();
            }
            // Slot 0 is moved to the current firm's channel in the same way.
            updateRegistration(0, channel);

            String channelName = channel != null ? channel.getChannelName() : null;
            String stateName = state != null ? state.getStateName() : null;
            // For example, channel "Retail", city "Pune" and state "Goa" give "Retail Pune Goa".
            address = channelName + " " + city + " " + stateName;

            // The firm name depends only on the firm object, the order or a full refresh, not on
            // the channel or the single firm properties.
            if ((dirtyFlags & 0x806L) != 0 && fromFirm != null) {
                firmName = fromFirm.getName();
            }

            // Order values are recomputed only when the order changes or on a full refresh, so
            // firm changes leave these labels as they are. A null order keeps the zero defaults.
            if ((dirtyFlags & 0x804L) != 0) {
                Date bookingTime = null;
                double invoiceQuantity = 0.0;
                double totalQuantity = 0.0;
                double acceptedQuantity = 0.0;
                int orderId = 0;
                int greenCall = 0;
                int totalItem = 0;
                double dealerCost = 0.0;

                if (bookingOrder != null) {
                    invoiceQuantity = bookingOrder.getInvoiceQuantity();
                    totalQuantity = bookingOrder.getTotalQuantity();
                    acceptedQuantity = bookingOrder.getAcceptedQuantity();
                    orderId = bookingOrder.getOrderId();
                    dealerCost = bookingOrder.getDealerCost();
                    totalItem = bookingOrder.getTotalItem();
                    greenCall = bookingOrder.getGreenCall();
                    bookingTime = bookingOrder.getBookingTime();
                }

                // The label shows when the quantity is strictly greater than zero. A value of 12
                // is appended as "12.0" because it is a double.
                hasInvoiceQuantity = invoiceQuantity > 0.0;
                invoiceLabel = invoiceText.getResources().getString(2131886477) + " "
                        + invoiceText.getResources().getString(2131886747) + ":" + invoiceQuantity;
                quantityLabel = "Qty : " + totalQuantity;
                acceptedLabel = acceptedText.getResources().getString(2131886111) + ":" + acceptedQuantity;
                hasAcceptedQuantity = acceptedQuantity > 0.0;
                orderIdLabel = "Order ID: " + orderId;
                // An order id of 0 or less hides the order-id line.
                hasOrderId = orderId > 0;
                double roundedDealerCost = DecimalUtils.round(dealerCost);
                skuLabel = "SKU : " + totalItem;
                // Only a value of exactly 1 shows the green-call view.
                isGreenCall = greenCall == 1;
                String formattedBookingTime = DateFormats.DATE_FORMAT.format(bookingTime);
                valueLabel = "Value : " + roundedDealerCost;
                bookingTimeLabel = bookingTimeText.getResources().getString(2131886279) + " : " + formattedBookingTime;
            }
        }
        // batched finished
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.acceptedText, acceptedLabel);
            EditTextBindings.setVisible(this.acceptedText, hasAcceptedQuantity);
            EditTextBindings.setVisible(this.greenCallText, isGreenCall);
            TextViewBindingAdapter.setText(this.invoiceText, invoiceLabel);
            EditTextBindings.setVisible(this.invoiceText, hasInvoiceQuantity);
            TextViewBindingAdapter.setText(this.skuText, skuLabel);
            TextViewBindingAdapter.setText(this.bookingTimeText, bookingTimeLabel);
            TextViewBindingAdapter.setText(this.orderIdText, orderIdLabel);
            EditTextBindings.setVisible(this.orderIdText, hasOrderId);
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            TextViewBindingAdapter.setText(this.valueText, valueLabel);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x800L) != 0) {
            this.closeButton.setOnClickListener(mCallback3);
            this.actionButton.setOnClickListener(mCallback2);
            this.mContainer.setOnClickListener(mCallback4);
            this.orderView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xe07L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            TextViewBindingAdapter.setText(this.firmNameText, firmName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setBookingOrder((BookingOrder) variable);
        } else if (207 == variableId) {
            setOnCancelCallback((ResultHandler) variable);
        } else if (86 == variableId) {
            setOnDeleteCallback((ResultHandler) variable);
        } else if (72 == variableId) {
            setOnEditCallback((ResultHandler) variable);
        } else if (170 == variableId) {
            setOnSaveCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
