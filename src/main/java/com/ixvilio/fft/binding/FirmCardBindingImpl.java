/*
 * Binds a visit-schedule entry, with its firm, channel and state, to a card of text views, and
 * turns clicks on three of those views into ResultHandler calls. Setters and change listeners only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, recomputes only the texts whose inputs changed, and writes them to the
 * views. The schedule, its firm and the firm's channel are observed in slots 2, 1 and 0, and
 * onFieldChange turns their notifications into bits by slot and field id. Clicks reach onItemClick
 * through ViewClickListener ids 1 to 3.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.DateListTextBindings;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.List;

public class FirmCardBindingImpl extends BeatPlanBinding implements ViewClickListener.ClickCallback {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id rather than by binding tag. mapBindings puts them at
        // slots 10 and 11 of the bindings array, after the tagged views at slots 0 to 9.
        sViewsWithIds.put(2131297048, 10);
        sViewsWithIds.put(2131297143, 11);
    }
    // views
    @NonNull
    private final AppCompatTextView mCityView;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Each listener carries an id that onItemClick switches on: 1 is attached to cardView, 2 to
     * the view in slot 8, and 3 to visitLayout.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback1;

    /**
     * Maps the inflated root into a 12-slot array (tagged views 0 to 9 plus the two id-only views)
     * and passes it to the private constructor.
     */
    public FirmCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FirmCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots: channel (0), firm (1) and schedule (2). These
        // match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (RelativeLayout) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (RelativeLayout) bindings[11]
            , (CardView) bindings[0]
            , (AppCompatTextView) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to find that view, so the view is
        // not matched again.
        this.dayText.setTag(null);
        this.frequencyText.setTag(null);
        this.channelView.setTag(null);
        this.visitLayout.setTag(null);
        this.dateListText.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.mCityView = (AppCompatTextView) bindings[8];
        this.mCityView.setTag(null);
        this.cardView.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1 and is zeroed only by executeBindings, so any set bit means
        // some view is stale.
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
            // This assigns rather than ORs. 0x1000 is the full-refresh bit, and every mask tested
            // in executeBindings includes it, so every view is rewritten on the next pass.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered in. The method returns true only when
        // a bit was set, which tells the base class a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChannelChange((Channel) object, fieldId);
            case 1 :
                return onFirmChange((Firm) object, fieldId);
            case 2 :
                return onBeatPlanChange((VisitSchedule) object, fieldId);
        }
        return false;
    }
    private boolean onChannelChange(Channel Channel, int fieldId) {
        // Field id 0 means the whole channel reported a change. Only the channel text depends on
        // the channel, through bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirmChange(Firm Firm, int fieldId) {
        // Firm field 0 sets 0x2, which feeds name, code, address and channel text. Field 40 sets
        // the channel-text bit 0x1. Fields 47 and 282 set 0x80 and 0x100, which appear only in the
        // address and firm masks. Other ids are ignored.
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
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onBeatPlanChange(VisitSchedule BeatPlan, int fieldId) {
        // Bit 0x4 (whole schedule) refreshes everything derived from it. Field 121 refreshes
        // frequency and the day/date-list switch (0x200), 70 the day text (0x400), and 67 the date
        // list (0x800).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBeatPlan(@Nullable VisitSchedule BeatPlan) {
        // Registering in slot 2 routes the new schedule's change notifications to
        // onBeatPlanChange.
        updateRegistration(2, BeatPlan);
        this.beatPlan = BeatPlan;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 20 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSettings(@Nullable ResultHandler Settings) {
        // Read by onItemClick when visitLayout is clicked (callback 3).
        this.settings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // Controls only what is passed to setVisible for the slot 8 view, through bit 0x10.
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock keeps changes that arrive during binding:
        // they set fresh bits and cause another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean Enabled = this.enabled;
        VisitSchedule BeatPlan = this.beatPlan;
        // safeUnbox turns a null Boolean into false, so an unset enabled value passes false to
        // setVisible.
        boolean enabledValue = (dirtyFlags & 0x1010L) != 0L ? ViewDataBinding.safeUnbox(Enabled) : false;
        String beatPlanFrequency;
        boolean beatPlanFrequencyEqualsDATE;
        boolean beatPlanFirmFirmClassEmpty;
        boolean beatPlanFirmCityEmpty;
        String beatPlanDay;
        String beatPlanFirmCode;
        List<String> beatPlanDateList;
        String beatPlanFirmCity;
        String beatPlanFirmName;
        String beatPlanFirmChannelName;
        boolean beatPlanFrequencyNotDATE;
        String beatPlanFirmFirmType;
        boolean beatPlanFirmFirmTypeEmpty;
        boolean beatPlanFirmStateNameEmpty;
        String beatPlanFirmStateName;
        String beatPlanFirmFirmClass;
        // 0x1f87 is the union of every bit that feeds a schedule-derived value. When none is set,
        // the else branch sets every derived local to null or false, and the view updates below
        // are skipped.
        if ((dirtyFlags & 0x1f87L) != 0L) {
            if ((dirtyFlags & 0x1204L) != 0L) {
                if (BeatPlan != null) {
                    beatPlanFrequency = BeatPlan.getFrequency();
                } else {
                    beatPlanFrequency = null;
                }
                // Comparing from the constant side makes a null frequency count as not DATE.
                // Example: "DATE" passes true for dateListText and false for dayText; any other
                // value, or null, passes the reverse.
                beatPlanFrequencyEqualsDATE = "DATE".equals(beatPlanFrequency);
                beatPlanFrequencyNotDATE = !beatPlanFrequencyEqualsDATE;
            } else {
                beatPlanFrequency = null;
                beatPlanFrequencyEqualsDATE = false;
                beatPlanFrequencyNotDATE = false;
            }
            if ((dirtyFlags & 0x1804L) != 0L && BeatPlan != null) {
                beatPlanDateList = BeatPlan.getDateList();
            } else {
                beatPlanDateList = null;
            }
            if ((dirtyFlags & 0x1187L) != 0L) {
                Firm beatPlanFirm;
                if (BeatPlan != null) {
                    // A null schedule gives a null firm. Below, that makes every firm-derived
                    // string null and every emptiness flag true.
                    beatPlanFirm = BeatPlan.getFirm();
                } else {
                    beatPlanFirm = null;
                }
                // Re-registering on each pass tracks the schedule's current firm, so field changes
                // on a newly attached firm reach onFirmChange.
                updateRegistration(1, beatPlanFirm);
                long firmTypeFlags = dirtyFlags & 0x1007L;
                if (firmTypeFlags != 0L) {
                    Channel beatPlanFirmChannel;
                    if (beatPlanFirm != null) {
                        beatPlanFirmChannel = beatPlanFirm.getChannel();
                        beatPlanFirmFirmType = beatPlanFirm.getFirmType();
                        beatPlanFirmFirmClass = beatPlanFirm.getFirmClass();
                    } else {
                        beatPlanFirmChannel = null;
                        beatPlanFirmFirmType = null;
                        beatPlanFirmFirmClass = null;
                    }
                    // The channel is re-registered only when channel-text bits are dirty, which
                    // keeps slot 0 on the current firm's channel.
                    updateRegistration(0, beatPlanFirmChannel);
                    String channelName = beatPlanFirmChannel != null ? beatPlanFirmChannel.getName() : null;
                    beatPlanFirmFirmTypeEmpty = TextUtils.isEmpty(beatPlanFirmFirmType);
                    beatPlanFirmFirmClassEmpty = TextUtils.isEmpty(beatPlanFirmFirmClass);
                    if (firmTypeFlags != 0L) {
                        // Records in the local flags whether the firm type is empty (0x100000) or
                        // not (0x80000).
                        dirtyFlags |= beatPlanFirmFirmTypeEmpty ? 0x100000L : 0x80000L;
                    }
                    if ((dirtyFlags & 0x1007L) != 0L) {
                        if (beatPlanFirmFirmClassEmpty) {
                            // 0x20000 marks a non-empty class. It gates building the class prefix
                            // further down.
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    // Example: channel "Retail" becomes "Retail ", so the class or type that
                    // follows is separated by a space.
                    beatPlanFirmChannelName = channelName + " ";
                } else {
                    beatPlanFirmChannelName = null;
                    beatPlanFirmFirmType = null;
                    beatPlanFirmFirmClass = null;
                    beatPlanFirmFirmTypeEmpty = false;
                    beatPlanFirmFirmClassEmpty = false;
                }
                // Name and code depend only on firm-wide or schedule changes (0x1006), not on
                // channel or address field changes.
                if ((dirtyFlags & 0x1006L) != 0L && beatPlanFirm != null) {
                    beatPlanFirmCode = beatPlanFirm.getFirmCode();
                    beatPlanFirmName = beatPlanFirm.getName();
                } else {
                    beatPlanFirmCode = null;
                    beatPlanFirmName = null;
                }
                // 0x1186 combines the firm-wide bit, the schedule bit and firm fields 47 and 282.
                // Any of these rebuilds the city/state address line.
                long firmAddressFlags = dirtyFlags & 0x1186L;
                if (firmAddressFlags != 0L) {
                    State beatPlanFirmState;
                    if (beatPlanFirm != null) {
                        beatPlanFirmCity = beatPlanFirm.getCity();
                        beatPlanFirmState = beatPlanFirm.getState();
                    } else {
                        beatPlanFirmState = null;
                        beatPlanFirmCity = null;
                    }
                    beatPlanFirmCityEmpty = TextUtils.isEmpty(beatPlanFirmCity);
                    if (firmAddressFlags != 0L) {
                        if (beatPlanFirmCityEmpty) {
                            // 0x2000 marks a non-empty city and gates building the "city " prefix
                            // near the end of the method.
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if (beatPlanFirmState != null) {
                        beatPlanFirmStateName = beatPlanFirmState.getName();
                    } else {
                        beatPlanFirmStateName = null;
                    }
                    beatPlanFirmStateNameEmpty = TextUtils.isEmpty(beatPlanFirmStateName);
                    if ((dirtyFlags & 0x1186L) != 0L) {
                        // Records state-name emptiness in the same way; the boolean local, not
                        // this bit, decides the text below.
                        dirtyFlags |= beatPlanFirmStateNameEmpty ? 0x10000L : 0x8000L;
                    }
                } else {
                    beatPlanFirmStateName = null;
                    beatPlanFirmCityEmpty = false;
                    beatPlanFirmStateNameEmpty = false;
                    beatPlanFirmCity = null;
                }
            } else {
                beatPlanFirmStateName = null;
                beatPlanFirmFirmTypeEmpty = false;
                beatPlanFirmChannelName = null;
                beatPlanFirmCode = null;
                beatPlanFirmFirmType = null;
                beatPlanFirmCity = null;
                beatPlanFirmFirmClass = null;
                beatPlanFirmFirmClassEmpty = false;
                beatPlanFirmName = null;
                beatPlanFirmCityEmpty = false;
                beatPlanFirmStateNameEmpty = false;
            }
            // Day of visit depends only on the whole schedule (0x4) or its field 70 (0x400).
            if ((dirtyFlags & 0x1404L) != 0L && BeatPlan != null) {
                beatPlanDay = BeatPlan.getDayOfVisit();
            } else {
                beatPlanDay = null;
            }
        } else {
            beatPlanDay = null;
            beatPlanFirmCity = null;
            beatPlanFirmFirmClass = null;
            beatPlanFrequency = null;
            beatPlanFrequencyEqualsDATE = false;
            beatPlanFirmStateNameEmpty = false;
            beatPlanDateList = null;
            beatPlanFirmName = null;
            beatPlanFrequencyNotDATE = false;
            beatPlanFirmChannelName = null;
            beatPlanFirmFirmTypeEmpty = false;
            beatPlanFirmStateName = null;
            beatPlanFirmFirmClassEmpty = false;
            beatPlanFirmFirmType = null;
            beatPlanFirmCityEmpty = false;
            beatPlanFirmCode = null;
        }
        // The city prefix is built only when the city was found non-empty. Example: "Austin" gives
        // "Austin ".
        String beatPlanFirmCityPrefix = (dirtyFlags & 0x2000L) != 0L ? beatPlanFirmCity + " " : null;
        String beatPlanFirmFirmClassPrefix;
        if ((dirtyFlags & 0x20000L) != 0L) {
            beatPlanFirmFirmClassPrefix = beatPlanFirmFirmClass + " ";
        } else {
            beatPlanFirmFirmClassPrefix = null;
        }
        long addressFlags = dirtyFlags & 0x1186L;
        // An empty or null state name contributes "", so the word null never appears in the
        // address.
        String stateText = addressFlags != 0L ? (beatPlanFirmStateNameEmpty ? "" : beatPlanFirmStateName) : null;
        long channelFlags = dirtyFlags & 0x1007L;
        String firmTypeText = channelFlags != 0L ? (beatPlanFirmFirmTypeEmpty ? "" : beatPlanFirmFirmType) : null;
        String addressLine;
        if (addressFlags != 0L) {
            // Example: city "Austin" and state "Texas" give "Austin Texas". An empty city gives
            // "Texas", and an empty state gives "Austin ".
            addressLine = (beatPlanFirmCityEmpty ? "" : beatPlanFirmCityPrefix) + stateText;
        } else {
            addressLine = null;
        }
        // channel name, firm class and firm type joined with spaces
        String channelText;
        // Example: channel "Retail", class "A" and type "Dealer" give "Retail A  Dealer", with two
        // spaces before the type, because the class prefix ends with a space and another is
        // appended. An empty class gives "Retail  Dealer".
        if (channelFlags != 0L) {
            String channelAndClass = beatPlanFirmChannelName + (beatPlanFirmFirmClassEmpty ? "" : beatPlanFirmFirmClassPrefix);
            String channelAndClassSeparated = channelAndClass + " ";
            channelText = channelAndClassSeparated + firmTypeText;
        } else {
            channelText = null;
        }
        // Frequency text and the day/date-list switch are written together, so both visibility
        // flags always come from the same frequency value.
        if ((dirtyFlags & 0x1204L) != 0L) {
            EditTextBindings.setVisible(this.dayText, beatPlanFrequencyNotDATE);
            TextViewBindingAdapter.setText(this.frequencyText, beatPlanFrequency);
            EditTextBindings.setVisible(this.dateListText, beatPlanFrequencyEqualsDATE);
        }
        if ((dirtyFlags & 0x1404L) != 0L) {
            TextViewBindingAdapter.setText(this.dayText, beatPlanDay);
        }
        if (channelFlags != 0L) {
            TextViewBindingAdapter.setText(this.channelView, channelText);
        }
        // Listeners are attached only on a full refresh. The callback objects are final, so later
        // passes leave them in place.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.visitLayout.setOnClickListener(mCallback3);
            this.mCityView.setOnClickListener(mCallback2);
            this.cardView.setOnClickListener(mCallback1);
        }
        // Formatting the list is left to DateListTextBindings; a null schedule passes a null list.
        if ((dirtyFlags & 0x1804L) != 0L) {
            DateListTextBindings.setDateListText(this.dateListText, beatPlanDateList);
        }
        if ((dirtyFlags & 0x1006L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, beatPlanFirmName);
            TextViewBindingAdapter.setText(this.codeText, beatPlanFirmCode);
        }
        if ((dirtyFlags & 0x1010L) != 0L) {
            EditTextBindings.setVisible(this.mCityView, enabledValue);
        }
        if (addressFlags != 0L) {
            TextViewBindingAdapter.setText(this.addressText, addressLine);
        }
    }

    /**
     * Read by onItemClick when the card is clicked (callback 1). Like the other setters, it sets
     * its own bit (0x20) and requests a rebind.
     */
    @Override
    public void setStart(@Nullable ResultHandler Start) {
        this.start = Start;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * Read by onItemClick when the slot 8 view is clicked (callback 2).
     */
    @Override
    public void setEnd(@Nullable ResultHandler End) {
        this.end = End;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            // Card click: start receives the whole schedule, and is called even when the schedule
            // is null.
            case 1: {
                // localize variables for thread safety
                VisitSchedule beatPlan = this.beatPlan;
                ResultHandler start = this.start;
                if (start != null) {
                    start.setResult(beatPlan);
                }
                break;
            }
            // Slot 8 view click: end receives the schedule's firm. Nothing happens when end or the
            // schedule is null.
            case 2: {
                ResultHandler end = this.end;
                VisitSchedule beatPlan = this.beatPlan;
                if (end != null && beatPlan != null) {
                    end.setResult(beatPlan.getFirm());
                }
                break;
            }
            // visitLayout click: settings receives the firm, with the same null guards as callback
            // 2.
            case 3: {
                ResultHandler settings = this.settings;
                VisitSchedule beatPlan = this.beatPlan;
                if (settings != null && beatPlan != null) {
                    settings.setResult(beatPlan.getFirm());
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps the layout's numeric variable ids to setters and returns false for any other id. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setBeatPlan((VisitSchedule) variable);
        } else if (60 == variableId) {
            setSettings((ResultHandler) variable);
        } else if (88 == variableId) {
            setEnabled((Boolean) variable);
        } else if (170 == variableId) {
            setStart((ResultHandler) variable);
        } else if (173 == variableId) {
            setEnd((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
