package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.adapter.FirmAdapter.FirmClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;

/**
 * Binds one Firm to a card. dirtyFlags bits: 1 = channel or firm field 40, 2 = firm replaced or
 * field 0, 4 = handler, 8 = viewModel, 16 = field 47, 32 = field 282, 64 = field 13, 128 = field
 * 257, 256 = everything. executeBindings() reads handler and viewModel only at click time.
 */
public class BeatFirmLayoutBindingImpl extends ItemFirmBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // call_layout lands in slot 8, which the constructor casts to LinearLayout. Every other
        // view comes from slots 0-7.
        viewsWithIds.put(R.id.call_layout, 8);
    }

    private final View.OnClickListener resultClickListener;
    private final View.OnClickListener routeClickListener;
    private final View.OnClickListener selectClickListener;
    /**
     * Copies the checkbox state back onto the bound firm. With no firm bound, the change is
     * dropped.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean newSelect = selectCheckBox.isChecked();
            final Firm oldFirm = BeatFirmLayoutBindingImpl.this.firm;
            final boolean firm = oldFirm != null;
            if (firm) {
                oldFirm.setSelected(newSelect);
            }
        }
    };
    /**
     * Starts non-zero so X() reports pending work from the first moment.
     */
    private long dirtyFlags = -1L;

    public BeatFirmLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The constructor below reads bindings[0..8], so the count of 9 must stay one past the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private BeatFirmLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count of 2 matches the two indexes onFieldChange routes: 0 for Channel, 1 for Firm.
        super(bindingComponent, root, 2, (LinearLayout) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (CardView) bindings[0], (MaterialCheckBox) bindings[7]);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.cardView.setTag(null);
        this.selectCheckBox.setTag(null);
        setRootTag(root);
        // These ids are what onItemClick switches on. executeBindings() attaches 2 to codeText, 1 to cardView
        // and 3 to selectCheckBox.
        this.resultClickListener = new ViewClickListener(this, 2);
        this.routeClickListener = new ViewClickListener(this, 3);
        this.selectClickListener = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int id, final View v) {
        final boolean isNull;
        switch (id) {
        case 3:
            final Firm firm = this.firm;
            final FirmClickListener viewModel = this.viewModel;
            isNull = (viewModel != null);
            if (isNull) {
                viewModel.onClick(v, firm);
                break;
            }
            break;
        case 1:
            final Firm firm2 = this.firm;
            final FirmClickListener viewModel2 = this.viewModel;
            isNull = (viewModel2 != null);
            if (isNull) {
                viewModel2.onClick(v, firm2);
                break;
            }
            break;
        case 2:
            final ResultHandler handler = this.handler;
            final Firm firm3 = this.firm;
            isNull = (handler != null);
            if (isNull) {
                handler.setResult(firm3);
                break;
            }
            break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including the handler and viewModel bits that executeBindings() never
        // reads.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        // 0x100 marks every binding as dirty
        synchronized (this) {
            // Assigned rather than ORed. Bit 256 is in every mask executeBindings() tests, so no bit that executeBindings()
            // reads is lost.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object fieldObject, final int fieldId) {
        // An unknown index leaves the flags unchanged and returns false.
        boolean value = false;
        switch (index) {
        default:
            break;
        case 0:
            value = this.onChangeChannel((Channel) fieldObject, fieldId);
            break;
        case 1:
            value = this.onChangeFirm((Firm) fieldObject, fieldId);
            break;
        }
        return value;
    }

    private boolean onChangeChannel(final Channel channel, final int fieldId) {
        boolean inDirty = false;
        // Only field id 0 on the channel marks it dirty. Bit 1 reruns the nameText block (mask
        // 0x103).
        switch (fieldId) {
        default:
            break;
        case 0:
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return inDirty;
    }

    private boolean onChangeFirm(final Firm firm, final int fieldId) {
        boolean inDirty = false;
        // Each field id sets one bit. In executeBindings(), 16 and 32 rebuild addressText (0x132), 64 the route
        // (0x142), 128 the checkbox (0x182), and 1 the nameText (0x103). Bit 2 is in every mask.
        switch (fieldId) {
        case 0:
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        case 40:
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        case 47:
            synchronized (this) {
                dirtyFlags |= 16L;
                return true;
            }
        case 282:
            synchronized (this) {
                dirtyFlags |= 32L;
                return true;
            }
        case 13:
            synchronized (this) {
                dirtyFlags |= 64L;
                return true;
            }
        case 257:
            synchronized (this) {
                dirtyFlags |= 128L;
                return true;
            }
        default:
            break;
        }

        return inDirty;
    }

    public void setFirm(final Firm firm) {
        // Index 1 is the slot onFieldChange routes to onChangeFirm. Bit 2 is in every mask in executeBindings(), so a new
        // firm refreshes every text and the checkbox.
        this.updateRegistration(1, firm);
        this.firm = firm;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setHandler(final ResultHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setViewModel(final FirmClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsTemp;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlagsTemp = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // firm is read once, so every block below uses the same instance even if setFirm runs
        // meanwhile.
        final Firm firm = this.firm;
        String clazzFormatted = null;
        boolean isClazzEmpty = false;
        String typeFormatted = null;
        boolean isCityEmpty = false;
        String route = null;
        boolean isLayoutVisible = false;
        String code = null;
        boolean isTypeEmpty = false;
        String cityFormatted = null;
        boolean isStateEmpty = false;
        String address = null;
        String clazz = null;
        String type = null;
        String city = null;
        String state = null;
        String name = null;
        String channel = null;
        boolean isChecked = false;
        // 0x1f3 covers every stored bit except 4 and 8.
        if ((0x1f3L & dirtyFlagsTemp) != 0L) {
            if ((dirtyFlagsTemp & 0x132L) != 0L) {
                State fieldValue2 = null;
                if (firm != null) {
                    // read firm.city
                    city = firm.getCity();
                    // read firm.state
                    fieldValue2 = firm.getState();
                }
                // read TextUtils.isEmpty(firm.city)
                isCityEmpty = TextUtils.isEmpty(city);
                if ((dirtyFlagsTemp & 0x132L) != 0) {
                    if (isCityEmpty) {
                        // Bits from 512 up exist only in this local copy. They record which branch
                        // each emptiness check took.
                        dirtyFlagsTemp |= 4096L;
                    }
                    else {
                        dirtyFlagsTemp |= 2048L;
                    }
                }
                if (fieldValue2 != null) {
                    // read firm.state.state
                    state = fieldValue2.getState();
                }
                // read TextUtils.isEmpty(firm.state.state)
                isStateEmpty = TextUtils.isEmpty(state);
                if ((dirtyFlagsTemp & 0x132L) != 0L) {
                    if (isStateEmpty) {
                        dirtyFlagsTemp |= 1024L;
                    }
                    else {
                        dirtyFlagsTemp |= 512L;
                    }
                }
            }
            if ((dirtyFlagsTemp & 0x142L) != 0L) {
                if (firm != null) {
                    // read firm.assignedRoute
                    route = firm.getAssignedRoute();
                }
                // read TextUtils.isEmpty(firm.assignedRoute)
                isLayoutVisible = !TextUtils.isEmpty(route);
            }
            if ((dirtyFlagsTemp & 0x103L) != 0L) {
                Channel fieldValue3 = null;
                if (firm != null) {
                    // read firm.firmClass
                    clazz = firm.getFirmClass();
                    // read firm.channel
                    fieldValue3 = firm.getChannel();
                    // read firm.firmType
                    type = firm.getFirmType();
                }
                // Index 0 is the slot onFieldChange routes to onChangeChannel. It is passed even when the
                // channel is null.
                this.updateRegistration(0, fieldValue3);
                // read TextUtils.isEmpty(firm.firmClass)
                isClazzEmpty = TextUtils.isEmpty(clazz);
                // read TextUtils.isEmpty(firm.firmType)
                isTypeEmpty = TextUtils.isEmpty(type);
                if ((dirtyFlagsTemp & 0x103L) != 0L) {
                    if (isClazzEmpty) {
                        dirtyFlagsTemp |= 65536L;
                    }
                    else {
                        dirtyFlagsTemp |= 32768L;
                    }
                }
                if ((dirtyFlagsTemp & 0x103L) != 0) {
                    if (isTypeEmpty) {
                        dirtyFlagsTemp |= 16384L;
                    }
                    else {
                        dirtyFlagsTemp |= 8192L;
                    }
                }
                String str5 = null;
                if (fieldValue3 != null) {
                    // read firm.channel.channel
                    str5 = fieldValue3.getChannel();
                }
                channel = str5 + " ";
            }
            if ((dirtyFlagsTemp & 0x102L) != 0L && firm != null) {
                // read firm.name
                name = firm.getName();
                // read firm.firmCode
                code = firm.getFirmCode();
            }
            if ((dirtyFlagsTemp & 0x182L) != 0L && firm != null) {
                isChecked = firm.isSelected();
            }
        }
        // TextUtils.isEmpty is true for null, so a null or empty state becomes "" before
        // concatenation.
        if ((dirtyFlagsTemp & 0x132L) != 0L && isStateEmpty) {
            state = "";
        }
        // Bit 0x8000 is set only when the class is non-empty. Otherwise clazzFormatted stays null
        // and is never used.
        if ((dirtyFlagsTemp & 0x8000L) != 0L) {
            clazzFormatted = clazz + " ";
        }
        String typeFormatted2 = null;
        if ((dirtyFlagsTemp & 0x103L) != 0L) {
            typeFormatted2 = (isTypeEmpty ? "" : type);
        }
        if ((dirtyFlagsTemp & 0x800L) != 0L) {
            cityFormatted = city + " ";
        }
        if ((dirtyFlagsTemp & 0x132L) != 0L) {
            // City "A" and state "B" give "A B". An empty city gives "B", and an empty state gives
            // "A ".
            address = (isCityEmpty ? "" : cityFormatted) + state;
        }
        if ((dirtyFlagsTemp & 0x103L) != 0L) {
            final String channelAndClazz = channel + (isClazzEmpty ? "" : clazzFormatted);
            final String channelAndClazzSpaced = channelAndClazz + " ";
            // Channel "R", class "G" and type "T" give "R G  T" with two spaces. An empty class
            // gives "R  T".
            typeFormatted = channelAndClazzSpaced + typeFormatted2;
        }
        if ((dirtyFlagsTemp & 0x103L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, typeFormatted);
        }
        // Click listeners are attached only on a full rebind (bit 256), never when just the firm
        // or handler changes.
        if ((dirtyFlagsTemp & 0x100L) != 0L) {
            this.codeText.setOnClickListener(this.resultClickListener);
            this.cardView.setOnClickListener(this.selectClickListener);
            this.selectCheckBox.setOnClickListener(this.routeClickListener);
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, checkedListener);
        }
        if ((dirtyFlagsTemp & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, route);
            // The flag is true only for a non-empty assigned route.
            EditTextBindings.setVisible(this.phoneText, isLayoutVisible);
        }
        if ((dirtyFlagsTemp & 0x102L) != 0L) {
            TextViewBindingAdapter.setText(this.emailText, name);
            TextViewBindingAdapter.setText(this.statusText, code);
        }
        if ((dirtyFlagsTemp & 0x132L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlagsTemp & 0x182L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, isChecked);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {
            setFirm((Firm) variable);
        } else if (60 == variableId) {
            setHandler((ResultHandler) variable);
        } else if (170 == variableId) {
            setViewModel((FirmClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
