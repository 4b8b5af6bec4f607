/*
 * Binds a firm's address screen: six address text views, a firm-name title and three buttons,
 * driven by a FirmViewModel and a click listener. Setters and observable change callbacks set bits
 * in a shared dirty mask under the instance lock and request a rebind. executeBindings then takes
 * and clears that mask, reads the view model's address labels, firm and edit permissions, and
 * updates only the views whose bits were set. Each address view is enabled when the firm's
 * matching value is empty or the permission object allows editing it. All three buttons forward
 * their clicks to the one shared click listener.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.db.model.master.CustomerPermission;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.ReportLabels;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

public class FirmAddressBinding extends AddressConfirmBinding implements ViewClickListener.ClickCallback {
    /**
     * Both are null, so mapBindings collects only the views tagged in the layout, with no included
     * layouts and no id-only lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each button's listener is a ViewClickListener that carries its own id, 1 to 3, back to
     * onItemClick.
     */
    private final View.OnClickListener callbackAddressOne;
    private final View.OnClickListener callbackAddressThree;
    private final View.OnClickListener callbackAddressTwo;
    /**
     * Bit mask of pending work, guarded by synchronized(this). Bits 1, 2, 4 and 8 mark changes of
     * the firm, the address labels, the firm observable and the permission observable (local slots
     * 0 to 3). Bits 16 and 32 mark a new click listener or view model. Bits 64 to 1024 mark single
     * firm fields by field id, and 2048 marks a full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first pass.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final AppCompatTextView addressLineTwoView;
    private final AppCompatTextView cityView;
    private final AppCompatTextView placeView;
    private final AppCompatTextView subDistrictView;
    private final AppCompatTextView districtView;
    private final AppCompatTextView addressLineOneView;

    /**
     * Maps 11 views from the inflated layout into an array whose fixed indexes the private
     * constructor relies on.
     */
    public FirmAddressBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Index 0 is the root LinearLayout and index 1 the title. Indexes 2 to 7 are the second
     * address line, city, place, subdistrict, district and first address line. Indexes 8 to 10 are
     * the buttons handed to the superclass. The 4 given to super is the number of observable slots
     * that updateRegistration and onFieldChange use.
     */
    private FirmAddressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 4, (MaterialButton) bindings[8], (MaterialButton) bindings[10], (MaterialButton) bindings[9], (AppCompatTextView) bindings[1]);
        // setTag(null) clears the binding marker the layout placed on each captured view.
        buttonOne.setTag(null);
        buttonThree.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        addressLineTwoView = (AppCompatTextView) bindings[2];
        addressLineTwoView.setTag(null);
        cityView = (AppCompatTextView) bindings[3];
        cityView.setTag(null);
        placeView = (AppCompatTextView) bindings[4];
        placeView.setTag(null);
        subDistrictView = (AppCompatTextView) bindings[5];
        subDistrictView.setTag(null);
        districtView = (AppCompatTextView) bindings[6];
        districtView.setTag(null);
        addressLineOneView = (AppCompatTextView) bindings[7];
        addressLineOneView.setTag(null);
        buttonTwo.setTag(null);
        titleText.setTag(null);
        // setRootTag associates this binding with its root view so it can be looked up from that
        // view.
        setRootTag(root);
        // The ids given here are the ones onItemClick switches on.
        callbackAddressOne = new ViewClickListener(this, 1);
        callbackAddressTwo = new ViewClickListener(this, 2);
        callbackAddressThree = new ViewClickListener(this, 3);
        // invalidateAll runs after every view and callback is assigned, so the first pass it
        // requests finds them all in place.
        invalidateAll();
    }

    /**
     * Any nonzero bit, including the initial -1, means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (dirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    /**
     * Assigns 2048 rather than OR-ing it in. Every refresh mask in executeBindings contains that
     * bit, so one full pass redraws every view and reattaches the button listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * Routes a change by the slot the object was registered under in executeBindings: 0 is the
     * firm, 1 the address labels, 2 the firm observable and 3 the permission observable. Returning
     * false tells the caller the change needs no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirm((Firm) object, fieldId);
            case 1:
                return onChangeAddressObservable((ObservableField) object, fieldId);
            case 2:
                return onChangeFirmObservable((ObservableField) object, fieldId);
            case 3:
                return onChangeConfigObservable((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0, which data binding uses for a change to the whole object, sets bit 1, and bit 1
     * lies in every firm-related mask. The five listed field ids set narrower bits. For example,
     * field 47 sets bit 128, which only the city mask 0x8ad contains, so only the city is
     * re-checked. Any other field id is ignored.
     */
    private boolean onChangeFirm(Firm firm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 197) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 296) {
            synchronized (this) {
                dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != 82) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1024;
            }
            return true;
        }
    }

    /**
     * Only a whole-value change of the address observable counts. It sets bit 2, which only the
     * label mask 0x822 contains, so new labels rewrite text but never re-evaluate enabled states.
     */
    private boolean onChangeAddressObservable(ObservableField<ReportLabels> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field 9 sets the same bit 64 as the firm's own field 9, so either source re-evaluates both
     * address lines through mask 0x86d.
     */
    private boolean onChangeFirmObservable(ObservableField<Firm> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 9) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * A new permission object sets bit 8. That bit is in the five enabled-state masks but not in
     * the label or title masks, so only enabled states are recomputed.
     */
    private boolean onChangeConfigObservable(ObservableField<CustomerPermission> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * All three buttons reach the same clickHandler, which receives the clicked view. A null
     * handler makes the click a no-op, and ids other than 1 to 3 are ignored. The handler is read
     * at click time, so replacing it takes effect without a rebind.
     */
    @Override
    public void onItemClick(int iItemId, View viewItem) {
        View.OnClickListener listener;
        boolean clickHandlerNotNull;
        switch (iItemId) {
            case 1:
                listener = clickHandler;
                clickHandlerNotNull = listener != null;
                if (clickHandlerNotNull) {
                    listener.onClick(viewItem);
                    return;
                }
                return;
            case 2:
                listener = clickHandler;
                clickHandlerNotNull = listener != null;
                if (clickHandlerNotNull) {
                    listener.onClick(viewItem);
                    return;
                }
                return;
            case 3:
                listener = clickHandler;
                clickHandlerNotNull = listener != null;
                if (clickHandlerNotNull) {
                    listener.onClick(viewItem);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Works in three stages. It first builds label text and firm-derived emptiness flags. It then
     * reads edit permissions only for fields that are not empty. Finally it combines both and
     * writes only the views whose mask bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked step means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FirmViewModel viewModel = this.mViewModel;
        boolean cityEnabled = false;
        CustomerPermission configuration = null;
        String placeLabel;
        String cityLabel;
        String subDistrictLabel;
        String addressLineTwoLabel;
        String addressLineOneLabel;
        String districtLabel;
        boolean subDistrictEmpty;
        boolean districtEmpty;
        boolean placeEmpty;
        boolean addressEmpty;
        boolean cityEmpty;
        String firmName;
        // 0xfef covers every change bit except 16. A new click listener needs no view work because
        // the buttons look the handler up only when clicked.
        if ((dirtyFlags & 0xfefL) != 0L) {
            // Mask 0x822 combines the full refresh, the view model and the address observable;
            // labels are rebuilt only for these.
            if ((dirtyFlags & 0x822L) != 0L) {
                ObservableField<ReportLabels> address;
                if (viewModel != null) {
                    address = viewModel.getAddress();
                } else {
                    address = null;
                }
                // Registering slot 1 makes later changes of this observable call onFieldChange
                // with localFieldId 1. Passing null drops any earlier registration.
                updateRegistration(1, address);
                ReportLabels labels;
                if (address != null) {
                    labels = address.get();
                } else {
                    labels = null;
                }
                String place;
                String district;
                String city;
                String subDistrict;
                String addressLineTwo;
                String addressLineOne;
                if (labels != null) {
                    place = labels.getPlace();
                    city = labels.getCity();
                    subDistrict = labels.getSubDistrict();
                    // The second address-line view shows the labels' pin code.
                    addressLineTwo = labels.getPinCode();
                    addressLineOne = labels.getAddressLineOne();
                    district = labels.getDistrict();
                } else {
                    district = null;
                    place = null;
                    city = null;
                    addressLineOne = null;
                    subDistrict = null;
                    addressLineTwo = null;
                }
                // The resource strings are looked up through each target view's own resources on
                // every label refresh.
                placeLabel = placeView.getResources().getString(2131886723) + " : " + place;
                cityLabel = cityView.getResources().getString(2131886213) + " : " + city;
                subDistrictLabel = subDistrictView.getResources().getString(2131886877) + " : " + subDistrict;
                addressLineTwoLabel = addressLineTwoView.getResources().getString(2131886722) + " : " + addressLineTwo;
                addressLineOneLabel = addressLineOneView.getResources().getString(2131886127) + " : " + addressLineOne;
                districtLabel = districtView.getResources().getString(2131886316) + " : " + district;
            } else {
                districtLabel = null;
                placeLabel = null;
                cityLabel = null;
                subDistrictLabel = null;
                addressLineTwoLabel = null;
                addressLineOneLabel = null;
            }
            // 0xfed is 0xfef without the address bit 2, so a change to the address labels alone
            // never re-reads the firm.
            if ((dirtyFlags & 0xfedL) != 0L) {
                ObservableField<Firm> firmObservable;
                if (viewModel != null) {
                    firmObservable = viewModel.getFirm();
                } else {
                    firmObservable = null;
                }
                // Slot 2 observes the view model's firm field and slot 0 the firm inside it. Both
                // are re-registered on each pass, so a replaced firm stops notifying and the new
                // one starts.
                updateRegistration(2, firmObservable);
                Firm firm;
                if (firmObservable != null) {
                    firm = firmObservable.get();
                } else {
                    firm = null;
                }
                updateRegistration(0, firm);
                // Each field's mask pairs its own firm field bit with the shared bits: firm 1,
                // firm observable 4, permission 8, view model 32 and full refresh 2048.
                // Subdistrict uses field bit 512. The emptiness result sets one of two new local
                // bits, 0x2000 when empty and 0x1000 otherwise, and these route the permission
                // lookup below.
                long subDistrictDirty = dirtyFlags & 0xa2dL;
                if (subDistrictDirty != 0L) {
                    subDistrictEmpty = TextUtils.isEmpty(firm != null ? firm.getSubDistrict() : null);
                    if (subDistrictDirty != 0L) {
                        if (subDistrictEmpty) {
                            // These derived bits live only in the local copy and are never written
                            // back to the field, so they leave no pending work behind.
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                } else {
                    subDistrictEmpty = false;
                }
                // District follows the same pattern, with field bit 1024 and derived bits 0x8000
                // when empty and 0x4000 otherwise.
                long districtDirty = dirtyFlags & 0xc2dL;
                if (districtDirty != 0L) {
                    districtEmpty = TextUtils.isEmpty(firm != null ? firm.getDistrict() : null);
                    if (districtDirty != 0L) {
                        if (districtEmpty) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    districtEmpty = false;
                }
                // Place uses field bit 256 and derived bits 0x800000 when empty and 0x400000
                // otherwise.
                long placeDirty = dirtyFlags & 0x92dL;
                if (placeDirty != 0L) {
                    placeEmpty = TextUtils.isEmpty(firm != null ? firm.getPlace() : null);
                    if (placeDirty != 0L) {
                        if (placeEmpty) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                } else {
                    placeEmpty = false;
                }
                // One emptiness check on the firm's address drives both address lines, with field
                // bit 64. A non-empty address sets both 0x40000 and 0x100000, so each line then
                // consults its own permission.
                long addressDirty = dirtyFlags & 0x86dL;
                if (addressDirty != 0L) {
                    addressEmpty = TextUtils.isEmpty(firm != null ? firm.getAddress() : null);
                    if (addressDirty != 0L) {
                        if (addressEmpty) {
                            dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                        }
                    }
                } else {
                    addressEmpty = false;
                }
                // City uses field bit 128 and derived bits 0x20000 when empty and 0x10000
                // otherwise.
                long cityDirty = dirtyFlags & 0x8adL;
                if (cityDirty != 0L) {
                    cityEmpty = TextUtils.isEmpty(firm != null ? firm.getCity() : null);
                    if (cityDirty != 0L) {
                        if (cityEmpty) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                } else {
                    cityEmpty = false;
                }
                // The title uses mask 0x825, which lacks the permission bit 8 and all field bits,
                // so only a new firm, a new view model or a full refresh rewrites it.
                if ((dirtyFlags & 0x825L) != 0L && firm != null) {
                    firmName = firm.getName();
                } else {
                    firmName = null;
                }
            } else {
                firmName = null;
                subDistrictEmpty = false;
                districtEmpty = false;
                placeEmpty = false;
                addressEmpty = false;
                cityEmpty = false;
            }
        } else {
            districtLabel = null;
            placeLabel = null;
            cityLabel = null;
            subDistrictLabel = null;
            addressLineTwoLabel = null;
            addressLineOneLabel = null;
            firmName = null;
            subDistrictEmpty = false;
            districtEmpty = false;
            placeEmpty = false;
            addressEmpty = false;
            cityEmpty = false;
        }
        boolean subDistrictEnabled;
        boolean cityEditable;
        boolean addressLineTwoEditable;
        boolean addressLineOneEditable;
        boolean placeEditable;
        boolean districtEnabled;
        // 0x555000 is the union of the six "not empty" bits. The permission object is therefore
        // read and registered in slot 3 only when at least one field has a value, since an empty
        // field never needs it.
        if ((dirtyFlags & 0x555000L) != 0L) {
            ObservableField<CustomerPermission> editCustomerConfigurations;
            if (viewModel != null) {
                editCustomerConfigurations = viewModel.getEditCustomerConfigurations();
            } else {
                editCustomerConfigurations = null;
            }
            updateRegistration(3, editCustomerConfigurations);
            if (editCustomerConfigurations != null) {
                configuration = editCustomerConfigurations.get();
            }
            // Each permission getter is consulted only when its own "not empty" bit is set.
            // Otherwise, or when there is no permission object, the field counts as not editable.
            if ((dirtyFlags & 0x4000L) != 0L && configuration != null) {
                districtEnabled = configuration.isDistrictEditable();
            } else {
                districtEnabled = false;
            }
            subDistrictEnabled = (dirtyFlags & 0x1000L) != 0L && configuration != null ? configuration.isSubDistrictEditable() : false;
            cityEditable = (dirtyFlags & 0x10000L) != 0L && configuration != null ? configuration.isCityEditable() : false;
            addressLineTwoEditable = (dirtyFlags & 0x100000L) != 0L && configuration != null ? configuration.isAddressLineTwoEditable() : false;
            addressLineOneEditable = (dirtyFlags & 0x40000L) != 0L && configuration != null ? configuration.isAddressLineOneEditable() : false;
            if ((dirtyFlags & 0x400000L) != 0L && configuration != null) {
                placeEditable = configuration.isPlaceEditable();
            } else {
                placeEditable = false;
            }
        } else {
            districtEnabled = false;
            subDistrictEnabled = false;
            cityEditable = false;
            addressLineTwoEditable = false;
            addressLineOneEditable = false;
            placeEditable = false;
        }
        // A field is enabled while the firm's value is empty or the configuration allows editing it.
        long subDistrictFlags = dirtyFlags & 0xa2dL;
        // Here an empty value overrides the permission result computed above. When the mask is
        // clear the value is reset to false, but the view is left untouched because its setEnabled
        // call checks the same mask.
        if (subDistrictFlags != 0L) {
            if (subDistrictEmpty) {
                subDistrictEnabled = true;
            }
        } else {
            subDistrictEnabled = false;
        }
        long districtFlags = dirtyFlags & 0xc2dL;
        if (districtFlags != 0L) {
            if (districtEmpty) {
                districtEnabled = true;
            }
        } else {
            districtEnabled = false;
        }
        long cityFlags = dirtyFlags & 0x8adL;
        if (cityFlags != 0L) {
            // Example: an empty city with no permission object gives true, while a city "X" with
            // isCityEditable false gives false.
            cityEnabled = cityEmpty ? true : cityEditable;
        }
        long addressFlags = dirtyFlags & 0x86dL;
        boolean addressLineOneEnabled;
        boolean addressLineTwoEnabled;
        if (addressFlags != 0L) {
            addressLineOneEnabled = addressEmpty ? true : addressLineOneEditable;
            addressLineTwoEnabled = addressEmpty ? true : addressLineTwoEditable;
        } else {
            addressLineOneEnabled = false;
            addressLineTwoEnabled = false;
        }
        long placeFlags = dirtyFlags & 0x92dL;
        // Place follows the same rule: a clear mask yields false, an empty place yields true, and
        // otherwise the permission result is used.
        boolean placeEnabled = placeFlags != 0L ? placeEmpty ? true : placeEditable : false;
        // Button listeners are attached only on a full refresh. Each forwards through onItemClick
        // to the current clickHandler, so they never need replacing.
        if ((dirtyFlags & 0x800L) != 0L) {
            buttonOne.setOnClickListener(callbackAddressOne);
            buttonThree.setOnClickListener(callbackAddressThree);
            buttonTwo.setOnClickListener(callbackAddressTwo);
        }
        // Each setEnabled and setText call is guarded by the same mask that computed its value, so
        // values defaulted to false or null for an unchanged view are never written.
        if (addressFlags != 0L) {
            this.addressLineTwoView.setEnabled(addressLineTwoEnabled);
            this.addressLineOneView.setEnabled(addressLineOneEnabled);
        }
        if ((dirtyFlags & 0x822L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLineTwoView, addressLineTwoLabel);
            TextViewBindingAdapter.setText(this.cityView, cityLabel);
            TextViewBindingAdapter.setText(this.placeView, placeLabel);
            TextViewBindingAdapter.setText(this.subDistrictView, subDistrictLabel);
            TextViewBindingAdapter.setText(this.districtView, districtLabel);
            TextViewBindingAdapter.setText(this.addressLineOneView, addressLineOneLabel);
        }
        if (cityFlags != 0L) {
            this.cityView.setEnabled(cityEnabled);
        }
        if (placeFlags != 0L) {
            this.placeView.setEnabled(placeEnabled);
        }
        if (subDistrictFlags != 0L) {
            this.subDistrictView.setEnabled(subDistrictEnabled);
        }
        if (districtFlags != 0L) {
            this.districtView.setEnabled(districtEnabled);
        }
        if ((dirtyFlags & 0x825L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, firmName);
        }
    }

    /**
     * Stores the handler and sets bit 16, which triggers no view changes because clicks read the
     * field when they happen. 156 is the id setVariable maps to this setter.
     */
    @Override
    public void setClickListener(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    /**
     * Bit 32 is in every refresh mask. A new view model therefore rebuilds the labels,
     * re-registers all observables, and recomputes every enabled state and the title.
     */
    @Override
    public void setViewModel(FirmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    /**
     * Lets generic code set a variable by its numeric id. Returns false for ids other than 156 and
     * 334 and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (334 == variableId) {
            setViewModel((FirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
