/*
 * Keeps a firm's address form in step with a FirmViewModel. It pushes the firm's address parts,
 * the suggestion lists and the state list into the views, and writes user edits back into the Firm
 * through inverse listeners. Each observable source is registered under a local slot (0–11) and
 * reports changes through onFieldChange, which sets bits in dirtyFlags. executeBindings takes a
 * snapshot of those bits, clears them, and derives field visibility from the channel, mandatory
 * hints from its configuration, edit rights from the user's designation and whether the firm is
 * new. It then touches only the views whose bits are set. Geo-tag clicks arrive through
 * ViewClickListener ids 1 and 2 and reach onItemClick.
 */
package com.ixvilio.fft.binding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelConfiguration;
import com.ixvilio.fft.db.model.master.ChannelVisibility;
import com.ixvilio.fft.db.model.master.CustomerPermission;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.EntitySpinnerBindings;
import com.ixvilio.fft.binding2.StringAutoCompleteBindings;

/**
 * Holds the views that the superclass does not expose, the inverse listeners and the two dirty-bit
 * words; the viewModel field and the input views it uses come from FirmEditBinding.
 */
public class FirmFormBinding extends FirmEditBinding implements ViewClickListener.ClickCallback {

    /**
     * Both tables are passed to mapBindings as null, so views are located only by the tags read
     * from the layout, with no included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Views reached only through the mapped array; each TextInputLayout receives its hint and
     * visibility in executeBindings, and addressEdit also gets a text watcher and its enabled
     * state.
     */
    private final ScrollView scrollView;
    private final ProgressBar progressBar;
    private final TextInputLayout placeLayout;
    private final TextInputLayout subDistrictLayout;
    private final TextInputLayout districtLayout;
    private final TextInputLayout addressLayout;
    private final AppCompatEditText addressEdit;
    private final TextInputLayout pinCodeLayout;
    private final TextInputLayout cityLayout;
    /**
     * Created in the constructor with ids 1 and 2; onItemClick switches on these ids, so the
     * numbers must stay in step with its cases.
     */
    private final View.OnClickListener geoTagClickListener;
    private final View.OnClickListener geoTagAltClickListener;
    /**
     * Copies the typed city text into the current Firm. Each link from viewModel to the
     * ObservableField to the Firm is null-checked, so an edit made before a view model is set or a
     * firm is loaded is dropped rather than stored.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's current text into a String, which becomes the firm's
            // city as typed, with no check against the suggestion list.
            String cityCode = TextViewBindingAdapter.getTextString(cityInput);   // city
            FirmViewModel viewModel = FirmFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<Firm> liveData = viewModel.getFirm();
                if (liveData != null) {
                    Firm model = liveData.get();
                    if (model != null) {
                        model.setCity(cityCode);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as the city listener, storing the district text on the current
     * Firm.
     */
    private InverseBindingListener districtListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String districtCode = TextViewBindingAdapter.getTextString(districtInput);   // district
            FirmViewModel viewModel = FirmFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<Firm> data = viewModel.getFirm();
                if (data != null) {
                    Firm model = data.get();
                    if (model != null) {
                        model.setDistrict(districtCode);
                    }
                }
            }
        }
    };
    /**
     * Unlike the text listeners, this one is handed to EntitySpinnerBindings.bindEntities; it
     * reads the selected State object from the spinner and stores it on the Firm.
     */
    private InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            State stateCode = EntitySpinnerBindings.getSelectedEntity(stateSpinner);// state
            FirmViewModel viewModel = FirmFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<Firm> data = viewModel.getFirm();
                if (data != null) {
                    Firm customerEntity = data.get();
                    if (customerEntity != null) {
                        customerEntity.setState(stateCode);
                    }
                }
            }
        }
    };
    /**
     * Writes the multi-line address text back to the Firm; attached to addressEdit on the
     * full-refresh pass.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String address = TextViewBindingAdapter.getTextString(addressEdit);   // address
            FirmViewModel viewModel = FirmFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<Firm> liveData = viewModel.getFirm();
                if (liveData != null) {
                    Firm model = liveData.get();
                    if (model != null) {
                        model.setAddress(address);
                    }
                }
            }
        }
    };
    /**
     * Writes the pin code text back to the Firm as a String; nothing here validates its format.
     */
    private InverseBindingListener pinCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String pinCode = TextViewBindingAdapter.getTextString(pinCodeInput);   // pinCode
            FirmViewModel viewModel = FirmFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<Firm> liveData = viewModel.getFirm();
                if (liveData != null) {
                    Firm model = liveData.get();
                    if (model != null) {
                        model.setPinCode(pinCode);
                    }
                }
            }
        }
    };
    /**
     * Writes the place text back to the Firm through the same null-guarded chain.
     */
    private InverseBindingListener placeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String place = TextViewBindingAdapter.getTextString(placeInput);   // place
            FirmViewModel viewModel = FirmFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<Firm> liveData = viewModel.getFirm();
                if (liveData != null) {
                    Firm model = liveData.get();
                    if (model != null) {
                        model.setPlace(place);
                    }
                }
            }
        }
    };
    /**
     * Writes the sub-district text back to the Firm through the same null-guarded chain.
     */
    private InverseBindingListener subDistrictListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String subDistrict = TextViewBindingAdapter.getTextString(subDistrictInput);   // subDistrict
            FirmViewModel viewModel = FirmFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<Firm> liveData = viewModel.getFirm();
                if (liveData != null) {
                    Firm model = liveData.get();
                    if (model != null) {
                        model.setSubDistrict(subDistrict);
                    }
                }
            }
        }
    };
    // Bit flags marking which bindings must be refreshed on the next pass
    private long dirtyFlags = -1;
    /**
     * Overflow word for derived bits that no longer fit in dirtyFlags. The constructor's
     * invalidateAll replaces the starting value of -1 with 0 before the first pass.
     */
    private long dirtyFlagsExtra = -1;

    /**
     * mapBindings walks the root and collects 18 tagged views into an array indexed by tag number;
     * the private constructor picks them out by those indices.
     */
    public FirmFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18,
                        INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The 12 passed to super is the number of observable slots, matching local ids 0 to 11 handled
     * in onFieldChange and used by updateRegistration.
     */
    private FirmFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (AppCompatAutoCompleteTextView) bindings[9]
                , (AppCompatAutoCompleteTextView) bindings[15]
                , (AppCompatSpinner) bindings[5]
                , (MaterialButton) bindings[4]
                , (FrameLayout) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatAutoCompleteTextView) bindings[7]
                , (AppCompatAutoCompleteTextView) bindings[11]
                , (AppCompatAutoCompleteTextView) bindings[13]
        );
        // Clears the tag that was used to find each view, now that every view is held in a field.
        this.cityInput.setTag(null);
        this.districtInput.setTag(null);
        this.stateSpinner.setTag(null);
        this.saveButton.setTag(null);
        this.geoTaggedLayout.setTag(null);
        this.geoTagImage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.placeLayout = (TextInputLayout) bindings[10];
        this.placeLayout.setTag(null);
        this.subDistrictLayout = (TextInputLayout) bindings[12];
        this.subDistrictLayout.setTag(null);
        this.districtLayout = (TextInputLayout) bindings[14];
        this.districtLayout.setTag(null);
        this.addressLayout = (TextInputLayout) bindings[16];
        this.addressLayout.setTag(null);
        this.addressEdit = (AppCompatEditText) bindings[17];
        this.addressEdit.setTag(null);
        this.pinCodeLayout = (TextInputLayout) bindings[6];
        this.pinCodeLayout.setTag(null);
        this.cityLayout = (TextInputLayout) bindings[8];
        this.cityLayout.setTag(null);
        this.pinCodeInput.setTag(null);
        this.placeInput.setTag(null);
        this.subDistrictInput.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Id 1 is later attached to geoTagImage and id 2 to saveButton; both cases in onItemClick
        // call geoTagAction.
        geoTagClickListener = new ViewClickListener(this, 1);
        geoTagAltClickListener = new ViewClickListener(this, 2);
        // Sets the full-refresh bit and requests the first pass; that pass is also the one that
        // attaches the text watchers and click listeners.
        invalidateAll();
    }

    /**
     * A whole-object change on the channel (field id 0) sets 0x200, which lies in the channel mask
     * 0x101640. That mask drives visibility, mandatory hints and the shown state of the six
     * address fields.
     */
    private boolean onChannelChange(Channel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole firm changed and sets 0x40, which appears in almost every
     * firm-derived mask. The named property ids set narrower bits. For example, a city change sets
     * 0x8000, which only the city text mask 0x109440 contains, so only cityInput's text is
     * refreshed. Unknown ids return false.
     */
    private boolean onFirmChange(Firm item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 282) {
            // state
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 40) {
            // channel
            synchronized (this) {
                // A channel swap on the firm reuses the same bit as onChannelChange, so visibility
                // and hints are recomputed either way.
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 196) {
            // pinCode
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 47) {
            // city
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 197) {
            // place
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 296) {
            // subDistrict
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 82) {
            // district
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 9) {
            // address
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which lies only in the pin code list mask 0x1015d2, so the pin code suggestions
     * and enabled state are rebound.
     */
    private boolean onPinCodeListChange(androidx.databinding.ObservableList<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, part of the place list mask 0x1015e2.
     */
    private boolean onPlaceListChange(androidx.databinding.ObservableList<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, part of 0x103444, the mask that rebinds the state spinner's items and selection.
     */
    private boolean onStateListChange(androidx.databinding.ObservableList<State> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, part of the sub-district list mask 0x1015ca.
     */
    private boolean onSubDistrictListChange(androidx.databinding.ObservableList<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x100, which lies in every per-field enabled mask because edit rights are read through
     * the user's designation.
     */
    private boolean onUserChange(Staff item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80; like the user bit, it reaches every enabled mask so edit rights are re-read when
     * the designation object reports a change.
     */
    private boolean onDesignationChange(Designation item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1, which only the city list mask 0x1015c3 contains.
     */
    private boolean onCityListChange(androidx.databinding.ObservableList<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x800, which only the district list mask 0x101dc2 contains.
     */
    private boolean onDistrictListChange(androidx.databinding.ObservableList<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, part of the save-button mask 0x101002 and of every per-field enabled mask, since
     * edits also require this flag.
     */
    private boolean onEditCustomerChange(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x400 when the ObservableField holds a different firm, which re-reads every firm value;
     * a channel id on the field maps to the same 0x200 as elsewhere.
     */
    private boolean onFirmFieldChange(ObservableField<Firm> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 40) {
            // channel
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work while either word has a bit set; executeBindings zeroes both at the
     * start of each pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces both words instead of OR-ing into them. Only bit 0x100000 remains, and nearly every
     * mask contains it, so the next pass recomputes everything and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100000L;
            dirtyFlagsExtra = 0;
        }
        requestRebind();
    }

    /**
     * The index is the id given to ViewClickListener in the constructor; a click with no view
     * model set does nothing.
     */
    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            case 1:
                // viewModel
                FirmViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.geoTagAction();
                }
                break;

            case 2:
                // viewModel
                FirmViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.geoTagAction();
                }
                break;

        }
    }

    /**
     * The local id is the slot passed to updateRegistration in executeBindings. Slot 0 is the city
     * list, 1 the edit flag, 2 states, 3 sub-district list, 4 pin code list, 5 place list, 6 the
     * firm, 7 the designation, 8 the user, 9 the channel, 10 the firm field and 11 the district
     * list. A true result marks the change as relevant; any other slot returns false.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCityListChange((androidx.databinding.ObservableList<String>) object, fieldId);

            case 1:
                return onEditCustomerChange((ObservableBoolean) object, fieldId);

            case 2:
                return onStateListChange((androidx.databinding.ObservableList<State>) object, fieldId);

            case 3:
                return onSubDistrictListChange((androidx.databinding.ObservableList<String>) object, fieldId);

            case 4:
                return onPinCodeListChange((androidx.databinding.ObservableList<String>) object, fieldId);

            case 5:
                return onPlaceListChange((androidx.databinding.ObservableList<String>) object, fieldId);

            case 6:
                return onFirmChange((Firm) object, fieldId);

            case 7:
                return onDesignationChange((Designation) object, fieldId);

            case 8:
                return onUserChange((Staff) object, fieldId);

            case 9:
                return onChannelChange((Channel) object, fieldId);

            case 10:
                return onFirmFieldChange((ObservableField<Firm>) object, fieldId);

            case 11:
                return onDistrictListChange((androidx.databinding.ObservableList<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1000, which is in most masks, so every value read from the view model is fetched
     * again. It notifies under id 119, the same id setVariable accepts, then schedules a pass.
     */
    @Override
    public void setViewModel(FirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Copies and clears both words under the lock, so a change reported while the pass runs lands
     * in fresh bits for the next pass instead of being lost. Locals left at their defaults are
     * never applied, because each view update is gated by the same mask that computed its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

            dirtyFlagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0;
        }
        FirmViewModel viewModel = this.viewModel;
        ObservableBoolean editNonApproveCustomer;
        boolean channelUidEmpty;
        SpannableStringBuilder addressHint;
        Channel channel;
        boolean isNewFirm;
        androidx.databinding.ObservableList<String> placeList;
        boolean geoTagged;
        boolean placeMandatory;
        String districtText;
        boolean pinCodeMandatory;
        SpannableStringBuilder subDistrictHint;
        SpannableStringBuilder districtHint;
        SpannableStringBuilder pinCodeHint;
        androidx.databinding.ObservableList<String> pinCodeList;
        SpannableStringBuilder cityHint;
        androidx.databinding.ObservableList<String> districtList;
        boolean cityMandatory;
        String cityText;
        boolean subDistrictMandatory;
        androidx.databinding.ObservableList<String> cityList;
        String addressText;
        androidx.databinding.ObservableList<String> subDistrictList;
        androidx.databinding.ObservableList<State> states;
        boolean addressMandatory;
        String pinCodeText;
        boolean districtMandatory;
        State state;
        String placeText;
        String subDistrictText;
        SpannableStringBuilder placeHint;
        int progressVisibility;
        boolean notGeoTagged;
        boolean editCustomerEnabled;

        // 0x1fffff covers every source bit from 0x1 to 0x100000; when none are set, all view-model
        // and firm reads are skipped and the defaults below are used.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            if ((dirtyFlags & 0x1015c3L) != 0) {
                // read viewModel != null ? viewModel.getCityList() : null
                cityList = (viewModel != null) ? viewModel.getCityList() : null;
                // Moves slot 0's observer onto whichever list the view model now returns, so later
                // list edits reach onCityListChange.
                updateRegistration(0, cityList);
            } else {
                cityList = null;
            }
            if ((dirtyFlags & 0x101002L) != 0) {
                // read viewModel != null ? viewModel.getEditNonApproveCustomer() : null
                editNonApproveCustomer = (viewModel != null) ? viewModel.getEditNonApproveCustomer() : null;
                updateRegistration(1, editNonApproveCustomer);
                // With no view model or no flag object, editing counts as switched off and the
                // save button ends up disabled.
                editCustomerEnabled = (editNonApproveCustomer != null) && editNonApproveCustomer.get();
            } else {
                editNonApproveCustomer = null;
                editCustomerEnabled = false;
            }
            if ((dirtyFlags & 0x103444L) != 0) {
                // read viewModel != null ? viewModel.getStates() : null
                states = (viewModel != null) ? viewModel.getStates() : null;
                updateRegistration(2, states);
            } else {
                states = null;
            }
            if ((dirtyFlags & 0x1015caL) != 0) {
                // read viewModel != null ? viewModel.getSubDistrictList() : null
                subDistrictList = (viewModel != null) ? viewModel.getSubDistrictList() : null;
                updateRegistration(3, subDistrictList);
            } else {
                subDistrictList = null;
            }
            if ((dirtyFlags & 0x1015d2L) != 0) {
                // read viewModel != null ? viewModel.getPinCodeList() : null
                pinCodeList = (viewModel != null) ? viewModel.getPinCodeList() : null;
                updateRegistration(4, pinCodeList);
            } else {
                pinCodeList = null;
            }
            if ((dirtyFlags & 0x1015e2L) != 0) {
                // read viewModel != null ? viewModel.getPlaceList() : null
                placeList = (viewModel != null) ? viewModel.getPlaceList() : null;
                updateRegistration(5, placeList);
            } else {
                placeList = null;
            }

            // Getting Firm Field
            ObservableField<Firm> firmField = (viewModel != null) ? viewModel.getFirm() : null;
            updateRegistration(10, firmField);

            // Getting Firm Value
            Firm firmData = (firmField != null) ? firmField.get() : null;
            updateRegistration(6, firmData);

            // Each text is read only when its own mask is set. The address mask 0x181440 is full
            // refresh, view model, firm field, firm, plus the address property bit 0x80000.
            addressText = ((dirtyFlags & 0x181440L) != 0 && firmData != null) ? firmData.getAddress() : null;
            placeText = ((dirtyFlags & 0x111440L) != 0 && firmData != null) ? firmData.getPlace() : null;
            pinCodeText = ((dirtyFlags & 0x105440L) != 0 && firmData != null) ? firmData.getPinCode() : null;
            cityText = ((dirtyFlags & 0x109440L) != 0 && firmData != null) ? firmData.getCity() : null;
            districtText = ((dirtyFlags & 0x141440L) != 0 && firmData != null) ? firmData.getDistrict() : null;

            // A null firm counts as not geo-tagged and not in progress, so the geo-tag image shows
            // and the progress bar is hidden.
            long progressMask = dirtyFlags & 0x101440L;
            if (progressMask != 0) {
                boolean progress;
                if (firmData != null) {
                    geoTagged = firmData.isGeoTagged();
                    progress = firmData.isProgress();
                } else {
                    geoTagged = false;
                    progress = false;
                }
                if (progressMask != 0) {
                    dirtyFlags |= progress ? 68719476736L : 34359738368L;
                }
                notGeoTagged = !geoTagged;
                // read FirmData.isProgress() ? View.VISIBLE : View.GONE
                progressVisibility = progress ? View.VISIBLE : View.GONE;
            } else {
                geoTagged = false;
                progressVisibility = View.VISIBLE;
                notGeoTagged = false;
            }

            // A missing firm reads as id 0 and therefore as new. For an existing firm (say id 42),
            // each group whose mask is set gets an existing-firm bit, for example 0x20000000000
            // for pin code. Those bits decide whether the user's edit permission is read below.
            if ((dirtyFlags & 0x101dfbL) != 0) {
                // read FirmData.getId() == 0
                isNewFirm = ((firmData != null) ? firmData.getId() : 0L) == 0L;
                if ((dirtyFlags & 0x1015d2L) != 0) {
                    if (isNewFirm) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x101dc2L) != 0) {
                    if (isNewFirm) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x1015caL) != 0) {
                    if (isNewFirm) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x1015e2L) != 0) {
                    if (isNewFirm) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // State and address share one mask, 0x1015c2. The address's existing-firm bit
                // lives in dirtyFlagsExtra as 0x2.
                if ((dirtyFlags & 0x1015c2L) != 0) {
                    if (isNewFirm) {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlagsExtra |= 0x4L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlagsExtra |= 0x2L;
                    }
                }
                if ((dirtyFlags & 0x1015c3L) != 0) {
                    if (isNewFirm) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
            } else {
                isNewFirm = false;
            }

            // read FirmData != null ? FirmData.getState() : null
            state = ((dirtyFlags & 0x103444L) != 0 && firmData != null) ? firmData.getState() : null;

            // The channel is re-registered in slot 9. A channel or configuration that is null
            // leaves all six mandatory flags false.
            long channelMask = dirtyFlags & 0x101640L;
            if (channelMask != 0) {
                // Getting Channel
                channel = (firmData != null) ? firmData.getChannel() : null;
                updateRegistration(9, channel);
                ChannelConfiguration configuration;
                String uid;
                if (channel != null) {
                    configuration = channel.getConfiguration();
                    uid = channel.getUid();
                } else {
                    configuration = null;
                    uid = null;
                }
                if (configuration != null) {
                    pinCodeMandatory = configuration.isPincode();
                    districtMandatory = configuration.isDistrict();
                    subDistrictMandatory = configuration.isSubDistrict();
                    placeMandatory = configuration.isPlace();
                    addressMandatory = configuration.isAddress();
                    cityMandatory = configuration.isCity();
                } else {
                    pinCodeMandatory = false;
                    cityMandatory = false;
                    districtMandatory = false;
                    subDistrictMandatory = false;
                    placeMandatory = false;
                    addressMandatory = false;
                }
                // TextUtils.isEmpty is true for both null and an empty uid; either case makes
                // every address field visible further down.
                channelUidEmpty = TextUtils.isEmpty(uid);
                if (channelMask != 0) {
                    if (channelUidEmpty) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlagsExtra |= 0x1L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }

                // Each hint is built by the view model from a label string in that layout's
                // resources plus its mandatory flag; without a view model all six hints are null.
                if (viewModel != null) {
                    pinCodeHint = viewModel.setMandatoryHintData(pinCodeLayout.getResources().getString(2131886722), pinCodeMandatory);
                    districtHint = viewModel.setMandatoryHintData(districtLayout.getResources().getString(2131886316), districtMandatory);
                    subDistrictHint = viewModel.setMandatoryHintData(subDistrictLayout.getResources().getString(2131886877), subDistrictMandatory);
                    placeHint = viewModel.setMandatoryHintData(placeLayout.getResources().getString(2131886723), placeMandatory);
                    addressHint = viewModel.setMandatoryHintData(addressLayout.getResources().getString(2131886127), addressMandatory);
                    cityHint = viewModel.setMandatoryHintData(cityLayout.getResources().getString(2131886213), cityMandatory);
                } else {
                    pinCodeHint = null;
                    districtHint = null;
                    subDistrictHint = null;
                    placeHint = null;
                    addressHint = null;
                    cityHint = null;
                }
            } else {
                cityHint = null;
                pinCodeMandatory = false;
                cityMandatory = false;
                districtMandatory = false;
                subDistrictMandatory = false;
                placeMandatory = false;
                pinCodeHint = null;
                addressMandatory = false;
                channel = null;
                channelUidEmpty = false;
                districtHint = null;
                subDistrictHint = null;
                placeHint = null;
                addressHint = null;
            }

            // Gated by 0x121440, which holds the sub-district property bit 0x20000.
            subDistrictText = ((dirtyFlags & 0x121440L) != 0 && firmData != null) ? firmData.getSubDistrict() : null;

            // The district list is registered in slot 11 only under its mask, which includes the
            // list's own bit 0x800.
            if ((dirtyFlags & 0x101dc2L) != 0) {
                // read viewModel != null ? viewModel.getDistrictList() : null
                districtList = (viewModel != null) ? viewModel.getDistrictList() : null;
                updateRegistration(11, districtList);
            } else {
                districtList = null;
            }
        } else {
            districtList = null;
            placeHint = null;
            cityText = null;
            state = null;
            cityList = null;
            districtText = null;
            notGeoTagged = false;
            progressVisibility = View.VISIBLE;
            geoTagged = false;
            states = null;
            pinCodeMandatory = false;
            cityMandatory = false;
            districtMandatory = false;
            subDistrictMandatory = false;
            editCustomerEnabled = false;
            placeMandatory = false;
            subDistrictList = null;
            subDistrictText = null;
            placeList = null;
            placeText = null;
            pinCodeList = null;
            pinCodeText = null;
            isNewFirm = false;
            addressText = null;
            editNonApproveCustomer = null;
            cityHint = null;
            addressMandatory = false;
            channel = null;
            channelUidEmpty = false;
            pinCodeHint = null;
            districtHint = null;
            subDistrictHint = null;
            addressHint = null;
        }

        // Customer permissions of the logged in user's designation
        boolean districtEditable;
        boolean placeEditable;
        boolean cityEditable;
        boolean stateEditable;
        boolean pinCodeEditable;
        boolean subDistrictEditable;
        boolean addressEditable;
        // The mask combines the six existing-firm bits and the address bit in dirtyFlagsExtra. For
        // a new firm none are set, so the user is not read or registered and every permission
        // stays false; the fields are still enabled later through isNewFirm.
        if ((dirtyFlags & 0x2822a0000000000L) == 0 && (dirtyFlagsExtra & 2L) == 0) {
            districtEditable = false;
            placeEditable = false;
            cityEditable = false;
            stateEditable = false;
            pinCodeEditable = false;
            subDistrictEditable = false;
            addressEditable = false;
        } else {
            // read viewModel != null ? viewModel.getUser() : null
            Staff user = (viewModel != null) ? viewModel.getUser() : null;
            updateRegistration(8, user);

            // read user != null ? user.getDesignation() : null
            Designation designation = (user != null) ? user.getDesignation() : null;
            updateRegistration(7, designation);

            // A user with no designation, or a designation with no permission object, gets false
            // for every field.
            CustomerPermission permission = (designation != null) ? designation.getEditCustomerPermission() : null;

            long placePermissionMask = dirtyFlags & 0x2000000000000L;
            if (placePermissionMask != 0) {
                placeEditable = (permission != null) && permission.isPlaceEditable();
                if (placePermissionMask != 0) {
                    dirtyFlags |= placeEditable ? 281474976710656L : 140737488355328L;
                }
            } else {
                placeEditable = false;
            }

            long cityPermissionMask = dirtyFlags & 0x200000000000000L;
            if (cityPermissionMask != 0) {
                cityEditable = (permission != null) && permission.isCityEditable();
                if (cityPermissionMask != 0) {
                    dirtyFlags |= cityEditable ? 1152921504606846976L : 576460752303423488L;
                }
            } else {
                cityEditable = false;
            }

            long statePermissionMask = dirtyFlags & 0x80000000000000L;
            if (statePermissionMask != 0) {
                stateEditable = (permission != null) && permission.isStateEditable();
                if (statePermissionMask != 0) {
                    dirtyFlagsExtra |= stateEditable ? 16L : 8L;
                }
            } else {
                stateEditable = false;
            }

            long pinCodePermissionMask = dirtyFlags & 0x20000000000L;
            if (pinCodePermissionMask != 0) {
                pinCodeEditable = (permission != null) && permission.isPinCodeEditable();
                if (pinCodePermissionMask != 0) {
                    dirtyFlags |= pinCodeEditable ? 1073741824L : 536870912L;
                }
            } else {
                pinCodeEditable = false;
            }

            long subDistrictPermissionMask = dirtyFlags & 0x200000000000L;
            if (subDistrictPermissionMask != 0) {
                subDistrictEditable = (permission != null) && permission.isSubDistrictEditable();
                if (subDistrictPermissionMask != 0) {
                    dirtyFlags |= subDistrictEditable ? 4294967296L : 2147483648L;
                }
            } else {
                subDistrictEditable = false;
            }

            long addressPermissionMask = dirtyFlagsExtra & 2L;
            if (addressPermissionMask != 0) {
                addressEditable = (permission != null) && permission.isAddressEditable();
                if (addressPermissionMask != 0) {
                    dirtyFlags |= addressEditable ? 4503599627370496L : 2251799813685248L;
                }
            } else {
                addressEditable = false;
            }

            long districtPermissionMask = dirtyFlags & 0x80000000000L;
            if (districtPermissionMask != 0) {
                districtEditable = (permission != null) && permission.isDistrictEditable();
                if (districtPermissionMask != 0) {
                    dirtyFlagsExtra |= districtEditable ? 1024L : 512L;
                }
            } else {
                districtEditable = false;
            }
        }

        // Field visibility configured on the channel
        boolean placeVisible;
        boolean districtVisible;
        boolean subDistrictVisible;
        boolean pinCodeVisible;
        boolean cityVisible;
        boolean addressVisible;
        if ((dirtyFlags & 0x8000008208a00000L) != 0) {
            ChannelVisibility visibility = (channel != null) ? channel.getVisibility() : null;
            placeVisible = (dirtyFlags & 0x200000000L) != 0 && visibility != null && visibility.isPlace();
            districtVisible = (dirtyFlags & 0x8000000000L) != 0 && visibility != null && visibility.isDistrict();
            subDistrictVisible = (dirtyFlags & 0x8000000000000000L) != 0 && visibility != null && visibility.isSubDistrict();
            pinCodeVisible = (dirtyFlags & 0x8000000L) != 0 && visibility != null && visibility.isPincode();
            cityVisible = (dirtyFlags & 0x800000L) != 0 && visibility != null && visibility.isCity();
            addressVisible = (dirtyFlags & 0x200000L) != 0 && visibility != null && visibility.isAddress();
        } else {
            addressVisible = false;
            districtVisible = false;
            subDistrictVisible = false;
            placeVisible = false;
            pinCodeVisible = false;
            cityVisible = false;
        }

        long visibilityMask = dirtyFlags & 0x101640L;
        // When the channel has no uid, all six fields are forced visible, even if the visibility
        // object would hide them.
        if (visibilityMask != 0) {
            // A channel without uid shows every field
            if (channelUidEmpty) {
                addressVisible = true;
            }
            if (channelUidEmpty) {
                cityVisible = true;
            }
            if (channelUidEmpty) {
                pinCodeVisible = true;
            }
            if (channelUidEmpty) {
                placeVisible = true;
            }
            if (channelUidEmpty) {
                districtVisible = true;
            }
            if (channelUidEmpty) {
                subDistrictVisible = true;
            }
            if (visibilityMask != 0) {
                dirtyFlags |= addressVisible ? 67108864L : 33554432L;
            }
            long visibilityMaskAfterAddress = dirtyFlags & 0x101640L;
            if (visibilityMaskAfterAddress != 0) {
                dirtyFlagsExtra |= cityVisible ? 64L : 32L;
            }
            if (visibilityMaskAfterAddress != 0) {
                dirtyFlagsExtra |= pinCodeVisible ? 256L : 128L;
            }
            if (visibilityMaskAfterAddress != 0) {
                dirtyFlags |= placeVisible ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirtyFlags & 0x101640L) != 0) {
                dirtyFlags |= districtVisible ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x101640L) != 0) {
                dirtyFlags |= subDistrictVisible ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            addressVisible = false;
            districtVisible = false;
            subDistrictVisible = false;
            placeVisible = false;
            pinCodeVisible = false;
            cityVisible = false;
        }

        if ((dirtyFlags & 0x1011000140000000L) != 0 || (dirtyFlagsExtra & 0x410L) != 0) {
            ObservableBoolean editCustomer = (viewModel != null) ? viewModel.getEditNonApproveCustomer() : editNonApproveCustomer;
            updateRegistration(1, editCustomer);
            if (editCustomer != null) {
                editCustomerEnabled = editCustomer.get();
            }
        }

        long hintMask = dirtyFlags & 0x101640L;
        boolean pinCodeShown;
        boolean cityShown;
        boolean districtShown;
        boolean addressShown;
        boolean subDistrictShown;
        boolean placeShown;
        // A field is shown when the channel makes it visible or its configuration makes it
        // mandatory. For example, place hidden by visibility but marked mandatory in the
        // configuration is still shown.
        if (hintMask != 0) {
            pinCodeShown = pinCodeVisible || pinCodeMandatory;
            cityShown = cityVisible || cityMandatory;
            districtShown = districtVisible || districtMandatory;
            subDistrictShown = subDistrictVisible || subDistrictMandatory;
            placeShown = placeVisible || placeMandatory;
            addressShown = addressVisible || addressMandatory;
        } else {
            placeShown = false;
            subDistrictShown = false;
            cityShown = false;
            pinCodeShown = false;
            districtShown = false;
            addressShown = false;
        }

        // Editing an existing firm's field needs three things: that field's existing-firm bit, the
        // designation's permission for it, and the view model's edit flag. Missing any one leaves
        // the field read-only.
        boolean pinCodeEditAllowed = (dirtyFlags & 0x20000000000L) != 0 && pinCodeEditable && editCustomerEnabled;
        boolean subDistrictEditAllowed = (dirtyFlags & 0x200000000000L) != 0 && subDistrictEditable && editCustomerEnabled;
        boolean placeEditAllowed = (dirtyFlags & 0x2000000000000L) != 0 && placeEditable && editCustomerEnabled;
        boolean addressEditAllowed = (dirtyFlagsExtra & 2L) != 0 && addressEditable && editCustomerEnabled;
        boolean cityEditAllowed = (dirtyFlags & 0x200000000000000L) != 0 && cityEditable && editCustomerEnabled;
        boolean stateEditAllowed = (dirtyFlags & 0x80000000000000L) != 0 && stateEditable && editCustomerEnabled;
        boolean districtEditAllowed = (dirtyFlags & 0x80000000000L) != 0 && districtEditable && editCustomerEnabled;

        // A new firm can always be edited, an existing one only with permission
        long pinCodeMask = dirtyFlags & 0x1015d2L;
        // For a new firm, isNewFirm alone enables the field, whatever the permissions say.
        boolean pinCodeEnabled = pinCodeMask != 0 && (isNewFirm || pinCodeEditAllowed);
        long districtMask = dirtyFlags & 0x101dc2L;
        boolean districtEnabled = districtMask != 0 && (isNewFirm || districtEditAllowed);
        long subDistrictMask = dirtyFlags & 0x1015caL;
        boolean subDistrictEnabled = subDistrictMask != 0 && (isNewFirm || subDistrictEditAllowed);
        long placeMask = dirtyFlags & 0x1015e2L;
        boolean placeEnabled = placeMask != 0 && (isNewFirm || placeEditAllowed);
        long stateAddressMask = dirtyFlags & 0x1015c2L;
        boolean stateEnabled;
        boolean addressEnabled;
        // The state spinner and the address box use the same mask, so they are enabled or disabled
        // in the same pass.
        if (stateAddressMask != 0) {
            stateEnabled = isNewFirm || stateEditAllowed;
            addressEnabled = isNewFirm || addressEditAllowed;
        } else {
            stateEnabled = false;
            addressEnabled = false;
        }
        long cityMask = dirtyFlags & 0x1015c3L;
        boolean cityEnabled = cityMask != 0 && (isNewFirm || cityEditAllowed);

        if ((dirtyFlags & 0x109440L) != 0) {
            // Text is pushed before the suggestion list so the list binding sees the current
            // value.
            TextViewBindingAdapter.setText(this.cityInput, cityText);
        }
        if (cityMask != 0) {
            StringAutoCompleteBindings.setStringItems(this.cityInput, cityList, cityEnabled);
        }
        // Watchers and click listeners are attached only when the full-refresh bit is set, that
        // is, after invalidateAll. setViewModel alone does not reattach them.
        if ((0x100000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.districtInput, null, null, null, districtListener);
            // The save button uses the id-2 listener, so tapping it runs the same view-model
            // action as tapping the geo-tag image.
            this.saveButton.setOnClickListener(geoTagAltClickListener);
            this.geoTagImage.setOnClickListener(geoTagClickListener);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.pinCodeInput, null, null, null, pinCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.placeInput, null, null, null, placeListener);
            TextViewBindingAdapter.setTextWatcher(this.subDistrictInput, null, null, null, subDistrictListener);
        }
        if ((0x141440L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.districtInput, districtText);
        }
        if (districtMask != 0) {
            StringAutoCompleteBindings.setStringItems(this.districtInput, districtList, districtEnabled);
        }
        if (stateAddressMask != 0) {
            this.stateSpinner.setEnabled(stateEnabled);
            this.addressEdit.setEnabled(addressEnabled);
        }
        if ((dirtyFlags & 0x103444L) != 0) {
            // Binds the selection and the item list together and passes stateListener so spinner
            // picks flow back into the Firm.
            EntitySpinnerBindings.bindEntities(this.stateSpinner, state, states, stateListener);
        }
        if ((0x101002L & dirtyFlags) != 0) {
            // Editing and saving hinge on the same flag, so a form locked by the view model also
            // cannot be saved.
            this.saveButton.setEnabled(editCustomerEnabled);
        }
        if ((0x101440L & dirtyFlags) != 0) {
            // geoTagged and notGeoTagged are complementary whenever this block runs, so exactly
            // one of the tagged layout and the tag image is visible.
            EditTextBindings.setVisible(this.geoTaggedLayout, geoTagged);
            EditTextBindings.setVisible(this.geoTagImage, notGeoTagged);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Each layout's hint and visibility are set together; a field that is neither visible nor
        // mandatory is hidden with its hint already updated.
        if (hintMask != 0) {
            this.placeLayout.setHint(placeHint);
            EditTextBindings.setVisible(this.placeLayout, placeShown);
            this.subDistrictLayout.setHint(subDistrictHint);
            EditTextBindings.setVisible(this.subDistrictLayout, subDistrictShown);
            this.districtLayout.setHint(districtHint);
            EditTextBindings.setVisible(this.districtLayout, districtShown);
            this.addressLayout.setHint(addressHint);
            EditTextBindings.setVisible(this.addressLayout, addressShown);
            this.pinCodeLayout.setHint(pinCodeHint);
            EditTextBindings.setVisible(this.pinCodeLayout, pinCodeShown);
            this.cityLayout.setHint(cityHint);
            EditTextBindings.setVisible(this.cityLayout, cityShown);
        }
        if ((0x181440L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, addressText);
        }
        if ((0x105440L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.pinCodeInput, pinCodeText);
        }
        if (pinCodeMask != 0) {
            StringAutoCompleteBindings.setStringItems(this.pinCodeInput, pinCodeList, pinCodeEnabled);
        }
        if ((0x111440L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.placeInput, placeText);
        }
        if (placeMask != 0) {
            StringAutoCompleteBindings.setStringItems(this.placeInput, placeList, placeEnabled);
        }
        if ((dirtyFlags & 0x121440L) != 0) {
            TextViewBindingAdapter.setText(this.subDistrictInput, subDistrictText);
        }
        if (subDistrictMask != 0) {
            StringAutoCompleteBindings.setStringItems(this.subDistrictInput, subDistrictList, subDistrictEnabled);
        }
    }

    /**
     * Only id 119 is accepted and cast to FirmViewModel, so a value of another type throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewModel((FirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
