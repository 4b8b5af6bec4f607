/*
 * Binds one staff channel row: a FieldActivity supplies the icons, a deviation description and its
 * firm, and that firm's channel, city and state fill the role line. Setters and observed-object
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose masks intersect them. Clicking the card passes the
 * bound activity to the model ResultHandler.
 */
package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.listener.ViewClickListener;

public class StaffChannelItemBinding extends StaffChannelActivityBinding implements ViewClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by id into slots 5 and 6; slots 0 to 4 are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296579, 5);
        sViewsWithIds.put(2131297837, 6);
    }

    // dirty bits of the bound variables and observed fields; 0x80 requests a full rebind
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback2;

    public StaffChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StaffChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slot 0 for the firm and slot 1 for the
        // channel, which is what onFieldChange switches on.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[6]
        );
        this.emailText.setTag(null);
        this.avatarImage.setTag(null);
        this.card.setTag(null);
        this.phoneText.setTag(null);
        this.roleText.setTag(null);
        setRootTag(root);
        // Built once and attached to the card only on a full rebind, so the same listener serves
        // every click.
        mCallback2 = new ViewClickListener(this, 1);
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
            // 128 is 0x80, the full-rebind bit. It lies in every mask checked in executeBindings,
            // so the next pass refreshes all views and attaches the click listener.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirm((Firm) object, fieldId);
            case 1:
                return onChangeChannel((Channel) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object firm change sets 0x1, and the three listed property ids set 0x2, 0x20 or
     * 0x40; any other property is ignored. Those last three bits lie only in the role mask 0xeb,
     * so they rebuild the role text alone, while 0x1 also redoes the phone text.
     */
    private boolean onChangeFirm(Firm firm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 282) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object channel change counts, and it rebuilds just the role text.
     */
    private boolean onChangeChannel(Channel channel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass adds
            // its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FieldActivity staffChannel = this.staffChannel;
        // 0xeb covers 0x80, 0x40, 0x20, 0x08, 0x02 and 0x01. For example, setStaffChannelActivity
        // sets 0x8, which falls in this mask and in 0x88 and 0x89, so the role, icons, description
        // and phone text are all redone.
        long roleFlags = dirtyFlags & 0xebL;
        String deviationDescription;
        Drawable typeIconDrawable;
        Drawable deviationIconDrawable;
        String firmText;
        String roleTextValue;
        if (roleFlags != 0L) {
            // Icons and description depend only on the activity, so they are recomputed only for
            // bit 0x8 or a full rebind.
            if ((dirtyFlags & 0x88L) != 0L) {
                int typeIcon;
                int deviationIcon;
                if (staffChannel != null) {
                    typeIcon = staffChannel.getTypeIcon();
                    deviationIcon = staffChannel.getDeviationIcon();
                    deviationDescription = staffChannel.getDeviationDescription();
                } else {
                    typeIcon = 0;
                    deviationIcon = 0;
                    deviationDescription = null;
                }
                typeIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), typeIcon);
                deviationIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), deviationIcon);
            } else {
                typeIconDrawable = null;
                deviationIconDrawable = null;
                deviationDescription = null;
            }
            Firm firm;
            if (staffChannel != null) {
                firm = staffChannel.getFirm();
            } else {
                firm = null;
            }
            // This must run on every role pass: it swaps the observed firm for the current one, or
            // for none when firm is null, so a replaced firm stops triggering rebinds.
            updateRegistration(0, firm);
            Channel channel;
            State state;
            String city;
            if (firm != null) {
                channel = firm.getChannel();
                state = firm.getState();
                city = firm.getCity();
            } else {
                city = null;
                channel = null;
                state = null;
            }
            updateRegistration(1, channel);
            String channelName = channel != null ? channel.getChannelName() : null;
            String stateName = state != null ? state.getStateName() : null;
            // channel, city and state separated by single spaces
            roleTextValue = channelName + " " + city + " " + stateName;
            // The phone text is set only for a whole-firm change, a new activity or a full rebind;
            // otherwise it stays null and the 0x89 check below skips the view.
            if ((dirtyFlags & 0x89L) != 0L && firm != null) {
                firmText = firm.toString();
            } else {
                firmText = null;
            }
        } else {
            firmText = null;
            typeIconDrawable = null;
            deviationIconDrawable = null;
            roleTextValue = null;
            deviationDescription = null;
        }
        if (roleFlags != 0L) {
            TextViewBindingAdapter.setText(this.roleText, roleTextValue);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.emailText, deviationIconDrawable);
            TextViewBindingAdapter.setText(this.emailText, deviationDescription);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, typeIconDrawable);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, firmText);
        }
        // Only a full rebind reaches this, such as the one the constructor requests.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.card.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setModel(ResultHandler model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x4 appears in no mask in executeBindings, because the model is read only when
            // the card is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    @Override
    public void setStaffChannelActivity(FieldActivity staffChannel) {
        this.staffChannel = staffChannel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(272);
        requestRebind();
    }

    /**
     * Hands the bound staff channel activity to the model when the card is clicked.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        ResultHandler model = this.model;
        FieldActivity staffChannel = this.staffChannel;
        // With no model the click is dropped; the activity is passed on even when it is null.
        if (model != null) {
            model.setResult(staffChannel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setModel((ResultHandler) variable);
        } else if (272 == variableId) {
            setStaffChannelActivity((FieldActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
