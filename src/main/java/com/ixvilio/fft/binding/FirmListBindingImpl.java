package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;

/**
 * Binds one Firm row. It fills the name, code, channel line, address line and distance, colors the
 * booking indicator and the phone button, shows or hides views by page mode, and routes clicks to
 * the ResultHandler callbacks.
 */
public class FirmListBindingImpl extends FirmListBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View bookingIndicator;

    private final AppCompatTextView distanceText;

    private final AppCompatTextView channelText;

    private final AppCompatTextView firmTypeText;

    private final AppCompatImageButton callButton;
    private final AppCompatImageButton removeButton;
    private final android.view.View.OnClickListener detailsClickListener;
    private final android.view.View.OnClickListener callClickListener;
    private final android.view.View.OnClickListener mapClickListener;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener favoriteClickListener;
    private final android.view.View.OnClickListener orderClickListener;
    private final android.view.View.OnClickListener removeClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to the full-rebind bit 0x80000.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 14 must stay below the count of 15 passed to mapBindings.
        sViewsWithIds.put(R.id.orderLayout, 14);
    }


    public FirmListBindingImpl(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 15, sIncludes, sViewsWithIds));
    }

    private FirmListBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The 2 is the number of observed local fields. It must match ids 0 (channel) and 1 (firm)
        // handled in onFieldChange.
        super(bindingComponent, root_, 2
                , (LinearLayout) bindings[14]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[13]
        );
        this.firstButton.setTag(null);
        this.firstText.setTag(null);
        this.secondButton.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.bookingIndicator = (View) bindings[1];
        this.bookingIndicator.setTag(null);
        this.distanceText = (AppCompatTextView) bindings[2];
        this.distanceText.setTag(null);
        this.channelText = (AppCompatTextView) bindings[3];
        this.channelText.setTag(null);
        this.firmTypeText = (AppCompatTextView) bindings[4];
        this.firmTypeText.setTag(null);
        this.callButton = (AppCompatImageButton) bindings[6];
        this.callButton.setTag(null);
        this.removeButton = (AppCompatImageButton) bindings[8];
        this.removeButton.setTag(null);
        this.card.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root_);
        // The second argument is the source id that onItemClick switches on. The listener's field
        // name does not decide which callback runs.
        detailsClickListener = new ViewClickListener(this, 4);
        callClickListener = new ViewClickListener(this, 5);
        mapClickListener = new ViewClickListener(this, 2);
        shareClickListener = new ViewClickListener(this, 3);
        favoriteClickListener = new ViewClickListener(this, 1);
        orderClickListener = new ViewClickListener(this, 6);
        removeClickListener = new ViewClickListener(this, 7);
        // Sets the full-rebind bit, so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Bit 0x100 drives the page-mode checks: channelText and firmTypeText visibility and
     * distanceText visibility.
     */
    @Override
    public void setSubtitle(String Subtitle) {
        pageMode = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested.
     */
    @Override
    public void setFlagC(Boolean flagC) {
        showCustomer = flagC;
    }

    @Override
    public void setFlagB(Boolean flagB) {
        showActivity = flagB;
    }

    @Override
    public void setFlagA(Boolean flagA) {
        showOrders = flagA;
    }


    /**
     * The callback is read in onItemClick at click time, so a new handler applies to the next
     * click without waiting for a rebind. The other ResultHandler setters behave the same way.
     */
    @Override
    public void setFourthValue(ResultHandler fourthValue) {
        bookCallback = fourthValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setFifthValue(ResultHandler fifthValue) {
        mapCallback = fifthValue;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setSixthValue(ResultHandler sixthValue) {
        shareCallback = sixthValue;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setSeventhValue(ResultHandler seventhValue) {
        favoriteCallback = seventhValue;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setFirstValue(ResultHandler firstValue) {
        detailsCallback = firstValue;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(ResultHandler secondValue) {
        callCallback = secondValue;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setThirdValue(ResultHandler thirdValue) {
        this.thirdValue = thirdValue;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * Registers the firm as observed field 1 so its property changes reach onFirmFieldChange. A
     * later call replaces that registration, and null removes it.
     */
    @Override
    public void setFirm(Firm firm) {
        this.updateRegistration(1, firm);
        this.firm = firm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones start value.
     */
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
            // Assigns rather than ORs, because 0x80000 is part of every mask tested in
            // executeBindings and alone rebinds everything.
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the firm's Channel, registered during executeBindings. Field 1 is the Firm,
     * registered in setFirm.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChannelFieldChange((Channel) object, fieldId);
            }
            case 1: {
                return onFirmFieldChange((Firm) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChannelFieldChange(Channel Channel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirmFieldChange(Firm Firm, int fieldId) {
        // Each firm property id sets its own bit so only dependent views refresh. 26 is the
        // booking color, 141 and 151 the distance visibility, 81 the distance text, 9 and 47 the
        // address line, and 40 the channel line (through bit 0x1).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit and schedules another pass instead of being lost. Branch bits set below live only in
        // this local copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Firm firm = this.firm;
        String typeSubtitle = pageMode;
        String marketLocal;
        String addressLocal;
        String cityLocal;
        boolean marketEmpty;
        boolean addressEmpty;
        boolean cityEmpty;
        String firmClassLocal;
        String firmTypeLocal;
        boolean firmClassEmpty;
        boolean firmTypeEmpty;
        String channel;
        String distance;
        String firmName;
        String firmCode;
        int phoneColor;
        int bookingCount;
        boolean singleBooking;

        // Bits above the variable flags record which side of each condition is bound.
        if ((dirtyFlags & 0xf2003L) != 0L) {
            // 0xe0002 covers firm, fields 9 and 47, and full rebind, which together feed the
            // address line.
            if ((dirtyFlags & 0xe0002L) != 0L) {
                if (firm != null) {
                    marketLocal = firm.getMarket();
                    addressLocal = firm.getAddress();
                    cityLocal = firm.getCity();
                } else {
                    marketLocal = null;
                    addressLocal = null;
                    cityLocal = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so a null firm gives three empty
                // parts.
                marketEmpty = TextUtils.isEmpty(marketLocal);
                addressEmpty = TextUtils.isEmpty(addressLocal);
                cityEmpty = TextUtils.isEmpty(cityLocal);
                if ((dirtyFlags & 0xe0002L) != 0L) {
                    if (marketEmpty) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xe0002L) != 0L) {
                    if (addressEmpty) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xe0002L) != 0L) {
                    if (cityEmpty) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                marketLocal = null;
                addressLocal = null;
                cityLocal = null;
                marketEmpty = false;
                addressEmpty = false;
                cityEmpty = false;
            }

            // Re-registering the channel as field 0 here makes observation follow the firm's
            // current channel. A null channel drops it.
            if ((dirtyFlags & 0x80003L) != 0L) {
                Channel channelObj;
                if (firm != null) {
                    firmClassLocal = firm.getFirmClass();
                    channelObj = firm.getChannel();
                    firmTypeLocal = firm.getFirmType();
                } else {
                    channelObj = null;
                    firmTypeLocal = null;
                    firmClassLocal = null;
                }
                this.updateRegistration(0, channelObj);
                firmClassEmpty = TextUtils.isEmpty(firmClassLocal);
                firmTypeEmpty = TextUtils.isEmpty(firmTypeLocal);
                if ((dirtyFlags & 0x80003L) != 0L) {
                    if (firmClassEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x80003L) != 0L) {
                    if (firmTypeEmpty) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                channel = channelObj != null ? channelObj.getChannel() : null;
            } else {
                channel = null;
                firmTypeLocal = null;
                firmClassLocal = null;
                firmClassEmpty = false;
                firmTypeEmpty = false;
            }

            // A null firm gives null, which clears the distance text.
            if ((dirtyFlags & 0x90002L) != 0L && firm != null) {
                distance = firm.getDistance();
            } else {
                distance = null;
            }

            if ((dirtyFlags & 0x80002L) != 0L) {
                String phone;
                if (firm != null) {
                    firmName = firm.getName();
                    firmCode = firm.getFirmCode();
                    phone = firm.getPhone();
                } else {
                    firmName = null;
                    firmCode = null;
                    phone = null;
                }
                boolean phoneEmpty = TextUtils.isEmpty(phone);
                if ((dirtyFlags & 0x80002L) != 0L) {
                    dirtyFlags |= phoneEmpty ? 0x200000000L : 0x100000000L;
                }
                // An empty or null phone picks one color resource for the firstButton tint, and
                // any other phone picks the other.
                phoneColor = ViewDataBinding.getColorFromResource(firstButton, phoneEmpty ? 2131100494 : 2131099872);
            } else {
                phoneColor = 0;
                firmName = null;
                firmCode = null;
            }

            if ((dirtyFlags & 0x82002L) != 0L) {
                if (firm != null) {
                    bookingCount = firm.getBookingOrderCount();
                } else {
                    bookingCount = 0;
                }
                // Only a count of exactly 1 is singled out here. 0 and every other count are told
                // apart at the color step below.
                singleBooking = bookingCount == 1;
                if ((dirtyFlags & 0x82002L) != 0L) {
                    if (singleBooking) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                bookingCount = 0;
                singleBooking = false;
            }
        } else {
            marketLocal = null;
            addressLocal = null;
            distance = null;
            phoneColor = 0;
            channel = null;
            firmTypeLocal = null;
            cityLocal = null;
            marketEmpty = false;
            bookingCount = 0;
            singleBooking = false;
            addressEmpty = false;
            cityEmpty = false;
            firmClassEmpty = false;
            firmTypeEmpty = false;
            firmClassLocal = null;
            firmName = null;
            firmCode = null;
        }

        boolean isCustomers;
        boolean isCustomerActivity;
        // Page-mode checks are exact, case-sensitive string matches, and a null page mode matches
        // none.
        if ((dirtyFlags & 0x8c102L) != 0L) {
            if (typeSubtitle != null) {
                isCustomers = typeSubtitle.equals("CUSTOMERS");
            } else {
                isCustomers = false;
            }
            if ((dirtyFlags & 0x8c102L) != 0L) {
                if (isCustomers) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x80100L) != 0L) {
                if (isCustomers) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x80100L) != 0L && typeSubtitle != null) {
                isCustomerActivity = typeSubtitle.equals("CUSTOMER ACTIVITY");
            } else {
                isCustomerActivity = false;
            }
        } else {
            isCustomers = false;
            isCustomerActivity = false;
        }
        if ((dirtyFlags & 0x100000L) != 0L && typeSubtitle != null) {
            isCustomerActivity = typeSubtitle.equals("CUSTOMER ACTIVITY");
        }

        String plusCity = (dirtyFlags & 0x10000000L) != 0L ? " " + cityLocal : null;
        String plusfirmType = (dirtyFlags & 0x400000000L) != 0L ? " / " + firmTypeLocal : null;
        String plusfirmClass = (dirtyFlags & 0x400000L) != 0L ? " / " + firmClassLocal : null;
        boolean visible = (dirtyFlags & 0x40000000000L) != 0L && typeSubtitle != null ? typeSubtitle.equals("VAN_SALES") : false;
        String plusMarket = (dirtyFlags & 0x4000000L) != 0L ? marketLocal + "," : null;
        String plusAddress = (dirtyFlags & 0xe0002L) != 0L ? addressEmpty ? "" : addressLocal : null;

        int bookingIndicatorColor;
        // Count 0 and any count other than 1 each get their own color here. A count of 1 is
        // colored further down.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            boolean noBooking = bookingCount == 0;
            if ((dirtyFlags & 0x40000000L) != 0L) {
                dirtyFlags |= noBooking ? 0x2000000000L : 0x1000000000L;
            }
            if (noBooking) {
                bookingIndicatorColor = ViewDataBinding.getColorFromResource(bookingIndicator, 2131100500);
            } else {
                bookingIndicatorColor = ViewDataBinding.getColorFromResource(bookingIndicator, 2131099888);
            }
        } else {
            bookingIndicatorColor = 0;
        }

        boolean customersOrActivity;
        if ((dirtyFlags & 0x8c102L) != 0L) {
            customersOrActivity = isCustomers ? true : isCustomerActivity;
            if ((dirtyFlags & 0x8c102L) != 0L) {
                if (customersOrActivity) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            customersOrActivity = false;
        }

        String channelLine;
        // Example: channel "Retail", class "A", type "Shop" gives "Retail / A / Shop". An empty
        // class or type is left out with its separator, and a null channel is concatenated as the
        // text "null".
        if ((dirtyFlags & 0x80003L) != 0L) {
            String typePart = firmTypeEmpty ? "" : plusfirmType;
            String channelAndClass = channel + (firmClassEmpty ? "" : plusfirmClass);
            channelLine = channelAndClass + typePart;
        } else {
            channelLine = null;
        }

        // Example: market "M", address "A", city "C" gives "M,A C". An empty market gives "A C",
        // an empty address gives "M, C", and all three empty give "".
        String addressLine;
        if ((dirtyFlags & 0xe0002L) != 0L) {
            String cityPart = cityEmpty ? "" : plusCity;
            String marketAndAddress = (marketEmpty ? "" : plusMarket) + plusAddress;
            addressLine = marketAndAddress + cityPart;
        } else {
            addressLine = null;
        }

        // A single booking overrides the color chosen above.
        if ((dirtyFlags & 0x82002L) != 0L) {
            if (singleBooking) {
                bookingIndicatorColor = ViewDataBinding.getColorFromResource(bookingIndicator, 2131099879);
            }
        } else {
            bookingIndicatorColor = 0;
        }

        // channelText shows for "CUSTOMERS" or "VAN_SALES". firmTypeText shows only for "CUSTOMER
        // ACTIVITY".
        if ((dirtyFlags & 0x80100L) != 0L) {
            if (isCustomers) {
                visible = true;
            }
        } else {
            visible = false;
        }

        boolean isBookOrder;
        // "Book Order" is compared only when the page mode is neither customers nor customer
        // activity. Those two count as book order as well.
        if ((dirtyFlags & 0x1000000L) != 0L && typeSubtitle != null) {
            isBookOrder = typeSubtitle.equals("Book Order");
        } else {
            isBookOrder = false;
        }
        if ((dirtyFlags & 0x8c102L) != 0L) {
            if (customersOrActivity) {
                isBookOrder = true;
            }
            if ((dirtyFlags & 0x8c102L) != 0L) {
                if (isBookOrder) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            isBookOrder = false;
        }

        // Latitude is read only in book-order mode, and longitude only when latitude is nonzero. A
        // null firm reads as 0.0, and exactly 0.0 counts as absent. Example: "Book Order",
        // latitude 12.9, longitude 0.0 hides distanceText.
        boolean hasLatitude = (dirtyFlags & 0x8000000000L) != 0L && (firm != null ? firm.getLatitude() : 0.0) != 0.0;
        if ((dirtyFlags & 0x8c102L) != 0L) {
            if (!isBookOrder) {
                hasLatitude = false;
            }
            if ((dirtyFlags & 0x8c102L) != 0L) {
                if (hasLatitude) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        } else {
            hasLatitude = false;
        }
        boolean hasLongitude = (dirtyFlags & 0x200000000000L) != 0L && (firm != null ? firm.getLongitude() : 0.0) != 0.0;
        long locationFlags = dirtyFlags & 0x8c102L;
        boolean distanceVisible = locationFlags != 0L ? !hasLatitude ? false : hasLongitude : false;

        // Listeners are attached only on a full rebind. By source id: firstButton reaches
        // mapCallback, secondButton favoriteCallback, channelText bookCallback, firmTypeText
        // callCallback, callButton shareCallback, removeButton detailsCallback, and card
        // thirdValue.
        if ((dirtyFlags & 0x80000L) != 0L) {
            firstButton.setOnClickListener(detailsClickListener);
            secondButton.setOnClickListener(orderClickListener);
            channelText.setOnClickListener(mapClickListener);
            firmTypeText.setOnClickListener(shareClickListener);
            callButton.setOnClickListener(callClickListener);
            removeButton.setOnClickListener(this.removeClickListener);
            card.setOnClickListener(favoriteClickListener);
        }

        if ((dirtyFlags & 0x80002L) != 0L) {
            // setImageTintList exists from API 21, so older devices keep the untinted icon.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                firstButton.setImageTintList(Converters.convertColorToColorStateList(phoneColor));
            }

            TextViewBindingAdapter.setText(this.thirdText, firmName);
            TextViewBindingAdapter.setText(this.fourthText, firmCode);
        }

        if ((dirtyFlags & 0x80003L) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, channelLine);
        }

        if ((dirtyFlags & 0x90002L) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, distance);
        }

        if ((dirtyFlags & 0x82002L) != 0L) {
            ViewBindingAdapter.setBackground(this.bookingIndicator, Converters.convertColorToDrawable(bookingIndicatorColor));
        }

        if (locationFlags != 0L) {
            EditTextBindings.setVisible(distanceText, distanceVisible);
        }

        if ((dirtyFlags & 0x80100L) != 0L) {
            EditTextBindings.setVisible(channelText, visible);
            EditTextBindings.setVisible(firmTypeText, isCustomerActivity);
        }

        if ((dirtyFlags & 0xe0002L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthText, addressLine);
        }
    }

    // Hands the bound firm to the callback that belongs to the clicked view.
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // The firm is read at click time and may be null. A null callback makes the click do
        // nothing.
        switch (sourceId) {
            case 1: {
                Firm jobVal = firm;
                ResultHandler callback = thirdValue;
                boolean journalHandlerNotNull = callback != null ? true : false;
                if (journalHandlerNotNull) {
                    callback.setResult(jobVal);
                }
                break;
            }
            case 2: {
                Firm jobVal = firm;
                ResultHandler callback = bookCallback;
                boolean journalHandlerNotNull = callback != null ? true : false;
                if (journalHandlerNotNull) {
                    callback.setResult(jobVal);
                }
                break;
            }
            case 3: {
                Firm jobVal = firm;
                ResultHandler callback = callCallback;
                boolean journalHandlerNotNull = callback != null ? true : false;
                if (journalHandlerNotNull) {
                    callback.setResult(jobVal);
                }
                break;
            }
            case 4: {
                Firm jobVal = firm;
                ResultHandler callback = mapCallback;
                boolean journalHandlerNotNull = callback != null ? true : false;
                if (journalHandlerNotNull) {
                    callback.setResult(jobVal);
                }
                break;
            }
            case 5: {
                Firm jobVal = firm;
                ResultHandler callback = shareCallback;
                boolean journalHandlerNotNull = callback != null ? true : false;
                if (journalHandlerNotNull) {
                    callback.setResult(jobVal);
                }
                break;
            }
            case 6: {
                Firm jobVal = firm;
                ResultHandler callback = favoriteCallback;
                boolean journalHandlerNotNull = callback != null ? true : false;
                if (journalHandlerNotNull) {
                    callback.setResult(jobVal);
                }
                break;
            }
            case 7: {
                Firm jobVal = firm;
                ResultHandler callback = detailsCallback;
                boolean journalHandlerNotNull = callback != null ? true : false;
                if (journalHandlerNotNull) {
                    callback.setResult(jobVal);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (117 == variableId) {
            setSubtitle((String) variable);
        } else if (60 == variableId) {
            setFourthValue((ResultHandler) variable);
        } else if (107 == variableId) {
            setFifthValue((ResultHandler) variable);
        } else if (108 == variableId) {
            setSixthValue((ResultHandler) variable);
        } else if (109 == variableId) {
            setSeventhValue((ResultHandler) variable);
        } else if (152 == variableId) {
            setFirstValue((ResultHandler) variable);
        } else if (153 == variableId) {
            setSecondValue((ResultHandler) variable);
        } else if (170 == variableId) {
            setThirdValue((ResultHandler) variable);
        } else if (106 == variableId) {
            setFirm((Firm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
