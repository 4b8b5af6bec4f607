package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;

/**
 * Binds one firm card: text fields, a selection checkbox written back into the firm, and a card
 * click that hands the firm to the handler. Bits 0x1 to 0x2000 of mDirtyFlags are inputs. 0x4000
 * and 0x8000 record whether the market is empty.
 */
public class FirmSelectionBindingImpl extends FirmItemBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback;
    private InverseBindingListener firmSelectedListener;
    private long mDirtyFlags;

    public FirmSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of views. The order of the bindings array must match the casts in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private FirmSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the firm, with local id 0.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatCheckBox) bindings[1], (CardView) bindings[0]);
        // Copies the checkbox state into firm.selected. Nothing is stored while no firm is bound.
        firmSelectedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of firm.selected
                boolean firmSelected = FirmSelectionBindingImpl.this.selectCheckBox.isChecked();
                Firm firm = FirmSelectionBindingImpl.this.firm;
                // firm != null
                boolean firmJavaLangObjectNull = (firm) != (null);
                if (firmJavaLangObjectNull) {
                    firm.setSelected(firmSelected);
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.nameText.setTag((Object) null);
        this.codeText.setTag((Object) null);
        this.addressText.setTag((Object) null);
        this.selectCheckBox.setTag((Object) null);
        this.firmCard.setTag((Object) null);
        setRootTag(root);
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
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
            // 8192 is 0x2000, the full-rebind bit included in every mask of executeBindings.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * The index is ignored: the card is the only clickable view. The firm sent is whatever is
     * bound at click time and may be null.
     */
    @Override
    public final void onItemClick(int index, View view) {
        // firm
        Firm firm = this.firm;
        ResultHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // send firm
            handler.setResult(firm);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, the firm set by setFirm.
        switch (localFieldId) {
            case 0:
                return onChangeFirm((Firm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirm(Firm Firm, int fieldId) {
        // fieldId 0 refreshes every firm-derived value. The other ids refresh only the view named
        // beside each.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 257) {
            // refreshes the checkbox state
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 47) {
            // refreshes the city and market text
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 9) {
            // refreshes the address text
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFirm(Firm firm) {
        // The new firm is registered before it is stored, so changes to it reach onFieldChange.
        updateRegistration(0, firm);
        this.firm = firm;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setHandler(ResultHandler handler) {
        // Bit 0x8 is in no mask of executeBindings. The handler is used only when the card is
        // clicked.
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The read and clear happen under the lock, so changes arriving during the pass are kept
        // for the next one.
        long dirtyFlags;
        synchronized (this) {
            // Read and clear dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Firm firm = this.firm;
        boolean firmMarketEmpty = false;
        String firmJavaLangStringMarket;
        String firmCityAndSpace;
        String firmJavaLangStringAddress;
        boolean firmSelected;
        String firmJavaLangStringName;
        // 0x3c01 covers the firm, its selected, city/market and address changes, and the full
        // rebind.
        if ((dirtyFlags & 0x3c01L) != 0L) {
            // A null city reads as empty. With no firm the market also counts as empty, so the
            // text is " ".
            long cityMarketFlags = dirtyFlags & 0x2801L;
            if (cityMarketFlags != 0L) {
                String firmJavaLangStringCity;
                if (firm != null) {
                    firmJavaLangStringCity = firm.getCity();
                    firmJavaLangStringMarket = firm.getMarket();
                } else {
                    firmJavaLangStringCity = null;
                    firmJavaLangStringMarket = null;
                }
                // firm.city + " "
                firmCityAndSpace = (firmJavaLangStringCity != null ? firmJavaLangStringCity : "") + " ";
                // TextUtils.isEmpty(firm.market)
                firmMarketEmpty = TextUtils.isEmpty(firmJavaLangStringMarket);
                // Bit 0x8000 records an empty market and 0x4000 a non-empty one.
                if (cityMarketFlags != 0L) {
                    if (firmMarketEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                firmCityAndSpace = null;
                firmJavaLangStringMarket = null;
                firmMarketEmpty = false;
            }
            // firm.address
            firmJavaLangStringAddress = (dirtyFlags & 0x3001L) != 0L && firm != null ? firm.getAddress() : null;
            // The firm's name is refreshed only on a firm swap or a full rebind. There is no
            // separate property bit for it.
            if ((dirtyFlags & 0x2001L) != 0L && firm != null) {
                // firm.name
                firmJavaLangStringName = firm.getName();
            } else {
                firmJavaLangStringName = null;
            }
            if ((dirtyFlags & 0x2401L) != 0L && firm != null) {
                // firm.selected
                firmSelected = firm.isSelected();
            } else {
                firmSelected = false;
            }
        } else {
            firmSelected = false;
            firmCityAndSpace = null;
            firmJavaLangStringMarket = null;
            firmJavaLangStringName = null;
            firmJavaLangStringAddress = null;
        }
        // For example, city "A" with an empty market gives "A ". The trailing space stays.
        long cityMarketTextFlags = 0x2801L & dirtyFlags;
        // firm.city + " " + (TextUtils.isEmpty(firm.market) ? "" : firm.market)
        String firmCityAndMarket = cityMarketTextFlags != 0L ? firmCityAndSpace + (firmMarketEmpty ? "" : firmJavaLangStringMarket) : null;
        // 0x3001 is the address property bit plus the firm swap and the full rebind.
        if ((0x3001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, firmJavaLangStringAddress);
        }
        if (cityMarketTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.codeText, firmCityAndMarket);
        }
        if ((dirtyFlags & 0x2001L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, firmJavaLangStringName);
        }
        // 0x2401 includes the selected property bit, so the checkbox follows changes made to
        // firm.selected elsewhere.
        if ((0x2401L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, firmSelected);
        }

        // The checkbox listener and the card callback are attached only on a full rebind. Later
        // firm swaps reuse them.
        if ((dirtyFlags & 0x2000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, firmSelectedListener);
            this.firmCard.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {
            setFirm((Firm) variable);
        } else if (170 == variableId) {
            setHandler((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
