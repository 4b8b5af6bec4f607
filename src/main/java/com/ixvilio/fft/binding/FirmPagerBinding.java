/*
 * Binds a firm detail card showing the firm's city and state, its name, and a map button that
 * appears only when the firm has coordinates. It also sets up five click targets that pass the
 * firm to one of four result handlers. Observed firm changes set dirty bits through onFieldChange,
 * and invalidateAll sets the full-rebind bit. executeBindings turns the collected bits into only
 * the view updates they affect. Both executeBindings and onItemClick read the firm and the
 * handlers from inherited fields.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.widget.AppHeightViewPager;

public class FirmPagerBinding extends FragmentFirmDetailBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views with ids take slots 7 and 8 of the nine-slot binding array; slots 0 to 6 hold
     * the card, pager, buttons, texts and map button, which mapBindings locates by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final AppCompatImageButton mMapButton;
    private final View.OnClickListener mOnCallClick;
    private final View.OnClickListener mOnEmailClick;
    private final View.OnClickListener mOnNavigateClick;
    private final View.OnClickListener mOnShareClick;
    private final View.OnClickListener mOnWebsiteClick;

    /**
     * Dirty bits: 1 means the whole firm changed; 32, 64, 128 and 256 are single firm properties
     * reported with ids 141, 151, 47 and 282; 512 is a full rebind. Bits from 1024 up record
     * branch results inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.pager_layout, 8);
    }

    public FirmPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FirmPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (RelativeLayout) bindings[8], (AppHeightViewPager) bindings[1], (RelativeLayout) bindings[7], (CardView) bindings[0]);
        mDirtyFlags = -1L;
        backButton.setTag(null);
        nextButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        mMapButton = (AppCompatImageButton) bindings[4];
        mMapButton.setTag(null);
        pager.setTag(null);
        cardView.setTag(null);
        setRootTag(root);
        // Each listener carries the number that onItemClick switches on: 1 and 2 go to
        // itemHandler, 3 to nextHandler, 4 to backHandler and 5 to mapHandler.
        mOnNavigateClick = new ViewClickListener(this, 3);
        mOnCallClick = new ViewClickListener(this, 1);
        mOnShareClick = new ViewClickListener(this, 5);
        mOnEmailClick = new ViewClickListener(this, 2);
        mOnWebsiteClick = new ViewClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 lies in every mask that executeBindings tests (993, 897, 609, 513 and 512),
            // so the first pass writes all views and attaches the listeners.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirm((Firm) object, fieldId);
        }

        return false;
    }

    /**
     * Property ids not listed here return false and cause no rebind.
     */
    private boolean onChangeFirm(Firm firm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 141:
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            case 151:
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;
            case 47:
                synchronized (this) {
                    mDirtyFlags |= 128L;
                }
                return true;
            case 282:
                synchronized (this) {
                    mDirtyFlags |= 256L;
                }
                return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Firm firm = this.firm;
        java.lang.String firmCityState;
        java.lang.String firmGetName;
        boolean firmLatitudeNotZero;
        if ((dirtyFlags & 993L) != 0) {
            // Mask 897 (bits 1, 128, 256 and 512) decides when the city and state text is rebuilt.
            if ((dirtyFlags & 897L) != 0) {
                java.lang.String firmCityJavaLangString;
                State firmState;
                if (firm != null) {
                    // read firm.city
                    firmCityJavaLangString = firm.getCity();
                    // read firm.state
                    firmState = firm.getState();
                } else {
                    firmCityJavaLangString = null;
                    firmState = null;
                }
                // A missing city or state is left out, so only the parts that are set are shown.
                // For example, a city "X" with no state shows as "X".
                java.lang.String firmStateName = firmState != null ? firmState.getName() : null;
                // For example, city "X" with state "Y" gives "X Y", no city with state "Y" gives
                // "Y", and a null firm gives an empty string rather than null.
                java.lang.String str = firmCityJavaLangString != null ? firmCityJavaLangString : "";
                if (firmStateName != null) {
                    str = str.isEmpty() ? firmStateName : str + " " + firmStateName;
                }
                firmCityState = str;
            } else {
                firmCityState = null;
            }

            // Mask 609 (bits 1, 32, 64 and 512) governs the map button, and a null firm counts as
            // latitude 0.0.
            long dirtyFlagsAndFirmLatitude = dirtyFlags & 609L;
            if (dirtyFlagsAndFirmLatitude != 0) {
                // read firm.latitude != 0.0
                firmLatitudeNotZero = (firm != null ? firm.getLatitude() : 0.0) != 0.0;
                if (dirtyFlagsAndFirmLatitude != 0) {
                    if (firmLatitudeNotZero) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            } else {
                firmLatitudeNotZero = false;
            }

            // Under mask 513 the name is reread only for a whole-firm change or a full rebind,
            // never for a single-property bit.
            firmGetName = (dirtyFlags & 513L) != 0 && firm != null ? firm.getName() : null;
        } else {
            firmGetName = null;
            firmCityState = null;
            firmLatitudeNotZero = false;
        }
        // the longitude is only read when the latitude is set
        boolean firmHasLocation = (dirtyFlags & 2048) != 0 && (firm != null ? firm.getLongitude() : 0.0) != 0.0;
        long dirtyFlagsAndFirmLatitude = dirtyFlags & 609L;
        int viewVISIBLEVIEWGONE;
        if (dirtyFlagsAndFirmLatitude != 0) {
            // A zero latitude forces the result to false. So latitude 12.5 with longitude 0.0, or
            // latitude 0.0 with any longitude, makes the map button View.GONE, and only two
            // non-zero values make it View.VISIBLE.
            if (!firmLatitudeNotZero) {
                firmHasLocation = false;
            }
            if (dirtyFlagsAndFirmLatitude != 0) {
                if (firmHasLocation) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }

            viewVISIBLEVIEWGONE = firmHasLocation ? View.VISIBLE : View.GONE;
        } else {
            // This default is never applied, because setVisibility below runs only under the same
            // mask.
            viewVISIBLEVIEWGONE = 0;
        }
        if ((dirtyFlags & 512) != 0) {
            // Following the listener ids, the back button ends at backHandler, the next button at
            // nextHandler, the map button at mapHandler, and the pager and card both at
            // itemHandler.
            backButton.setOnClickListener(this.mOnWebsiteClick);
            nextButton.setOnClickListener(this.mOnNavigateClick);
            mMapButton.setOnClickListener(this.mOnShareClick);
            pager.setOnClickListener(this.mOnEmailClick);
            cardView.setOnClickListener(this.mOnCallClick);
        }
        if ((dirtyFlags & 897L) != 0) {
            // The combined city and state goes into titleText and the firm name into subtitleText.
            TextViewBindingAdapter.setText(titleText, firmCityState);
        }
        if ((dirtyFlags & 513L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, firmGetName);
        }
        if ((dirtyFlags & 609L) != 0) {
            mMapButton.setVisibility(viewVISIBLEVIEWGONE);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The firm and handler are read when the click happens, so each click reports the current
        // firm; a null handler makes the click do nothing, and an unknown id matches no case.
        switch (id) {
            case 1: {
                Firm firm = this.firm;
                ResultHandler handler = this.itemHandler;
                if (handler != null) {
                    handler.setResult(firm);
                }
                break;
            }
            case 2: {
                Firm firm = this.firm;
                ResultHandler handler = this.itemHandler;
                if (handler != null) {
                    handler.setResult(firm);
                }
                break;
            }
            case 3: {
                ResultHandler handler = this.nextHandler;
                Firm firm = this.firm;
                if (handler != null) {
                    handler.setResult(firm);
                }
                break;
            }
            case 4: {
                Firm firm = this.firm;
                ResultHandler handler = this.backHandler;
                if (handler != null) {
                    handler.setResult(firm);
                }
                break;
            }
            case 5: {
                Firm firm = this.firm;
                ResultHandler handler = this.mapHandler;
                if (handler != null) {
                    handler.setResult(firm);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
