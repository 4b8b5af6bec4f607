package com.ixvilio.fft.binding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ui.widget.AppPhoneNumber;
import com.ixvilio.core.binding.PhoneNumberBindings;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelConfiguration;
import com.ixvilio.fft.db.model.master.ChannelVisibility;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.CustomerPermission;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.MasterRecordSpinnerBindings;
import com.ixvilio.fft.binding2.QualifierSpinnerBindings;
import com.ixvilio.fft.binding2.StringSpinnerBindings;
import com.ixvilio.fft.binding2.TextViewListBindings;
import com.ixvilio.fft.listener.ViewClickListener;

import java.util.List;

/**
 * Binds a FirmViewModel's Firm to a firm detail form made of spinners, text fields and two phone
 * fields, and writes edits back into the Firm through the listeners below. Which controls are
 * shown and which accept input depends on the selected channel, whether the firm is new, the
 * configuration mode and the user's edit permissions.
 */
public class FirmBasicBindingImpl  extends FirmBasicBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Reads the selection back from the view into the current Firm. If the view model, its firm
     * holder or the held Firm is null, the value is dropped without error and nothing is kept for
     * later.
     */
    private InverseBindingListener channelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getChannel()
            Channel channel = MasterRecordSpinnerBindings.getSelectedRecord(typeSpinner);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setChannel(channel);
            }
        }
    };
    private InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getCountry()
            Country country = QualifierSpinnerBindings.getSelectedQualifier(statusSpinner);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setCountry(country);
            }
        }
    };
    private InverseBindingListener firmTeamListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getFirmTeam()
            java.lang.String firmTeam = StringSpinnerBindings.getSelectedText(countrySpinner);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setFirmTeam(firmTeam);
            }
        }
    };
    private InverseBindingListener firmClassListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getFirmClass()
            java.lang.String firmClass = StringSpinnerBindings.getSelectedText(stateSpinner);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setFirmClass(firmClass);
            }
        }
    };
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getName()
            java.lang.String name = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setName(name);
            }
        }
    };
    private InverseBindingListener firmTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getFirmType()
            java.lang.String firmType = StringSpinnerBindings.getSelectedText(currencySpinner);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setFirmType(firmType);
            }
        }
    };
    private InverseBindingListener firmCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getFirmCode()
            java.lang.String firmCode = TextViewBindingAdapter.getTextString(firmCodeField);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setFirmCode(firmCode);
            }
        }
    };
    private InverseBindingListener countryCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getCountryCode()
            int countryCode = PhoneNumberBindings.getCountryCode(phoneField);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setCountryCode(countryCode);
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getPhone()
            java.lang.String phone = PhoneNumberBindings.getPhone(phoneField);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setPhone(phone);
            }
        }
    };
    private InverseBindingListener validPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().isValidPhone()
            boolean validPhone = PhoneNumberBindings.isValidPhone(phoneField);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setValidPhone(validPhone);
            }
        }
    };
    private InverseBindingListener landlineCountryCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getCountryCode()
            int landlineCountryCode = PhoneNumberBindings.getCountryCode(landlineField);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setCountryCode(landlineCountryCode);
            }
        }
    };
    private InverseBindingListener landlineListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getLandline()
            java.lang.String landline = PhoneNumberBindings.getPhone(landlineField);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setLandline(landline);
            }
        }
    };
    private InverseBindingListener validLandlineListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().isValidLandline()
            boolean validLandline = PhoneNumberBindings.isValidPhone(landlineField);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setValidLandline(validLandline);
            }
        }
    };
    private InverseBindingListener contactPersonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirm().getContactPerson()
            java.lang.String contactPerson = TextViewBindingAdapter.getTextString(contactPersonField);
            // viewModel
            FirmViewModel viewModel = FirmBasicBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = viewModel != null;
            // viewModel.firm
            ObservableField<Firm> firm = null;
            if (hasViewModel) {
                // viewModel.getFirm()
                firm = viewModel.getFirm();
            }
            // viewModel.getFirm() != null
            boolean hasFirm = firm != null;
            Firm firmGet = null;
            if (hasFirm) {
                // viewModel.getFirm().get()
                firmGet = firm.get();
            }
            // viewModel.getFirm().get() != null
            boolean hasFirmValue = firmGet != null;
            if (hasFirmValue) {


                firmGet.setContactPerson(contactPerson);
            }
        }
    };

    /**
     * Bits 0 to 10 mark the observable slots handled in onFieldChange, bit 11 the data model, bit
     * 12 the view model, bits 13 to 17 single Firm properties, and bit 18 (0x40000) a full rebind.
     * Higher bits are never set on this field; they appear only in the local copy inside
     * executeBindings, where they record which branch was taken.
     */
    private long dirtyFlags = -1L;

    /**
     * The field itself only ever holds all ones or zero; executeBindings uses its local copy of
     * this word to carry branch choices from one step to the next.
     */
    private long dirtyFlags2 = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
        
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextInputLayout firmNameLayout;
    @NonNull
    private final RelativeLayout firmTeamLayout;
    @NonNull
    private final RelativeLayout firmCodeLayout;
    @NonNull
    private final AppCompatTextView validPhoneLabel;
    @NonNull
    private final AppCompatTextView validLandlineLabel;
    @NonNull
    private final TextInputLayout phoneLayout;
    @NonNull
    private final AppCompatEditText firmCodeField;
    @NonNull
    private final AppPhoneNumber phoneField;
    @NonNull
    private final AppPhoneNumber landlineField;
    @NonNull
    private final TextInputLayout landlineLayout;
    @NonNull
    private final AppCompatEditText contactPersonField;
    // listeners
    private final View.OnClickListener submitButtonClickListener;
    private final View.OnClickListener firmCodeLayoutClickListener;
    private final View.OnClickListener firmTeamLayoutClickListener;


    public FirmBasicBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the view array; every index read in the private constructor must be
        // below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FirmBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 of onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            );
        // Each tag is cleared once its view has been captured in the array.
        this.typeSpinner.setTag(null);
        this.statusSpinner.setTag(null);
        this.titleView.setTag(null);
        this.submitButton.setTag(null);
        this.labelView.setTag(null);
        this.countrySpinner.setTag(null);
        this.stateSpinner.setTag(null);
        this.nameInput.setTag(null);
        this.currencySpinner.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firmNameLayout = (TextInputLayout) bindings[1];
        this.firmNameLayout.setTag(null);
        this.firmTeamLayout = (RelativeLayout) bindings[12];
        this.firmTeamLayout.setTag(null);
        this.firmCodeLayout = (RelativeLayout) bindings[13];
        this.firmCodeLayout.setTag(null);
        this.validPhoneLabel = (AppCompatTextView) bindings[17];
        this.validPhoneLabel.setTag(null);
        this.validLandlineLabel = (AppCompatTextView) bindings[19];
        this.validLandlineLabel.setTag(null);
        this.phoneLayout = (TextInputLayout) bindings[3];
        this.phoneLayout.setTag(null);
        this.firmCodeField = (AppCompatEditText) bindings[4];
        this.firmCodeField.setTag(null);
        this.phoneField = (AppPhoneNumber) bindings[6];
        this.phoneField.setTag(null);
        this.landlineField = (AppPhoneNumber) bindings[7];
        this.landlineField.setTag(null);
        this.landlineLayout = (TextInputLayout) bindings[8];
        this.landlineLayout.setTag(null);
        this.contactPersonField = (AppCompatEditText) bindings[9];
        this.contactPersonField.setTag(null);
        // Links the root view to this binding so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        submitButtonClickListener = new ViewClickListener(this, 3);
        firmCodeLayoutClickListener = new ViewClickListener(this, 2);
        firmTeamLayoutClickListener = new ViewClickListener(this, 1);
        // Replaces the all-ones start value of the flags with the full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if either word has any bit set. After the constructor's
        // invalidateAll the second word stays zero on the field.
        synchronized (this) {
            if (dirtyFlags != 0 || dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 18 (262144 = 0x40000) is part of every mask in executeBindings, so this single
            // bit recomputes and reapplies everything, including the one-time listener and hint
            // setup that is gated by 0x40000 alone.
            dirtyFlags = 262144L;
            dirtyFlags2 = 0L;
        }
        requestRebind();
    }


    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // All three ids forward to the same dataModel.onClick, so the handler tells the submit
        // button, the firm code row and the firm team row apart by the view it receives. If there
        // is no data model, the click is dropped.
        switch(sourceId) {

            case 1: {
                // dataModel != null
                boolean hasDataModel = dataModel != null;
                if (hasDataModel) {

                    dataModel.onClick(view);
                }
                break;
            }
            case 2: {
                // dataModel != null
                boolean hasDataModel = dataModel != null;
                if (hasDataModel) {

                    dataModel.onClick(view);
                }
                break;
            }
            case 3: {
                // dataModel != null
                boolean hasDataModel = dataModel != null;
                if (hasDataModel) {

                    dataModel.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration in executeBindings; slot and
        // case must stay in step, or a change sets the wrong bit and refreshes the wrong views.
        // The super call declares 11 slots, numbered 0 to 10.
        switch (localFieldId) {
            case 0 :
                return onChangeFirmTypeObservable((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditNonApproveCustomer((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFirm((Firm) object, fieldId);
            case 3 :
                return onChangeChannelObservable((androidx.databinding.ObservableList<Channel>) object, fieldId);
            case 4 :
                return onChangeDesignation((Designation) object, fieldId);
            case 5 :
                return onChangeUser((Staff) object, fieldId);
            case 6 :
                return onChangeFirmClassObservable((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCountryObservable((androidx.databinding.ObservableList<Country>) object, fieldId);
            case 8 :
                return onChangeChannel((Channel) object, fieldId);
            case 9 :
                return onChangeFirmObservable((ObservableField<Firm>) object, fieldId);
            case 10 :
                return onChangeFirmTeamObservable((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirmTypeObservable(androidx.databinding.ObservableList<java.lang.String> FirmTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 0);
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditNonApproveCustomer(ObservableBoolean EditNonApproveCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 1);
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirm(Firm Firm, int fieldId) {
        // Field id 0 means the whole object changed. It sets bit 2, which is part of every
        // Firm-derived mask.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 2);
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    // Firm property 55 maps to bit 13 (0x2000). Only the country mask 0x43284
                    // contains that bit, so such a change rebinds the status spinner and nothing
                    // else.
                    dirtyFlags |= (1L << 13);
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    // Property 40 and a whole-channel change share bit 8, so replacing the channel
                    // and changing it in place go down the same channel path.
                    dirtyFlags |= (1L << 8);
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    // Property 56 sets bit 14 (0x4000), which is in both 0x4d204 and 0x45204, so
                    // it rebinds both the phone field and the landline field.
                    dirtyFlags |= (1L << 14);
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    // Property 194 sets bit 15 (0x8000), which only 0x4d204 holds, so only the
                    // phone field's country code and number are rebound.
                    dirtyFlags |= (1L << 15);
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    // Property 83 sets bit 16 (0x10000), which only 0x51204 holds, so only the
                    // joined division text of labelView is redrawn.
                    dirtyFlags |= (1L << 16);
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    // Property 111 sets bit 17 (0x20000), which is in 0x61304 but not in 0x41304.
                    // The channel, category info and submit visibility are refreshed, while field
                    // visibility and enabled states keep their last applied values.
                    dirtyFlags |= (1L << 17);
            }
            return true;
        }
        // Property ids not listed here are ignored and return false.
        return false;
    }
    private boolean onChangeFirmClassObservable(androidx.databinding.ObservableList<java.lang.String> FirmClassObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 6);
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryObservable(androidx.databinding.ObservableList<Country> CountryObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 7);
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannel(Channel Channel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 8);
            }
            return true;
        }
        return false;
    }
    /**
     * The Firm holder forwards some property ids as well. These reuse the bits from onChangeFirm,
     * so either source triggers the same rebind.
     */
    private boolean onChangeFirmObservable(ObservableField<Firm> FirmObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 9);
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    dirtyFlags |= (1L << 8);
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    dirtyFlags |= (1L << 14);
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    dirtyFlags |= (1L << 17);
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirmTeamObservable(androidx.databinding.ObservableList<java.lang.String> FirmTeamObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 10);
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(Staff User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 5);
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelObservable(androidx.databinding.ObservableList<Channel> ChannelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 3);
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesignation(Designation Designation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= (1L << 4);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 12 (0x1000) is in every view-model mask, so swapping the view model recomputes
            // all bindings except click handling.
            dirtyFlags |= (1L << 12);
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable DialogCallback DataModel) {
        this.dataModel = DataModel;
        synchronized(this) {
            // Bit 11 (0x800) is the one bit left out of 0x7f7ff, so a new data model changes
            // nothing on screen; it is read only when a click arrives.
            dirtyFlags |= (1L << 11);
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Both words are copied and cleared under the lock, so a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost. The locals shadow the
        // fields, so every branch bit OR'd in below lives only for this pass and is never stored
        // back.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        FirmViewModel viewModel = this.viewModel;
        // a firm whose id is still 0 has not been saved yet
        boolean newFirm;
        Firm firm;
        ChannelConfiguration channelConfiguration;
        ObservableBoolean editNonApproveCustomer;
        String contactPerson;
        String firmCode;
        boolean validLandline;
        String name;
        String phone;
        String landline;
        List<String> division;
        String firmTeam;
        String firmType;
        boolean validPhone;
        androidx.databinding.ObservableList<String> firmClasses;
        androidx.databinding.ObservableList<String> firmTeams;
        String firmClass;
        SpannableStringBuilder firmNameLayoutHint;
        androidx.databinding.ObservableList<String> firmTypes;
        SpannableStringBuilder phoneLayoutHint;
        String configurationMode;
        String titleText;
        boolean channelUidEmpty;
        Channel channel;
        boolean channelUidSet;
        androidx.databinding.ObservableList<Channel> channels;
        boolean configContactPerson;
        Country country;
        androidx.databinding.ObservableList<Country> countries;
        SpannableStringBuilder landlineLayoutHint;
        boolean manualConfiguration;
        boolean configCustomerClass;
        boolean configCustomerType;
        boolean editNonApprove;
        int countryCode;
        // Every bit except bit 11 leads into this block; a change to the data model alone skips
        // straight to the defaults.
        if ((0x7f7ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x41205L) != 0L) {
                if (viewModel != null) {
                    firmTypes = viewModel.getFirmTypes();
                } else {
                    firmTypes = null;
                }
                updateRegistration(0, firmTypes);
            } else {
                firmTypes = null;
            }
            // The configuration and the edit flag depend only on bits 1, 12 and 18. On a Firm
            // change manualConfiguration stays false here and is read again further down where it
            // is needed.
            long configurationDirty = dirtyFlags & 0x41002L;
            if (configurationDirty != 0L) {
                if (viewModel != null) {
                    configurationMode = viewModel.getConfiguration();
                    editNonApproveCustomer = viewModel.getEditNonApproveCustomer();
                } else {
                    editNonApproveCustomer = null;
                    configurationMode = null;
                }
                updateRegistration(1, editNonApproveCustomer);
                if (configurationMode != null) {
                    // This is an exact, case-sensitive match; a null configuration counts as not
                    // manual.
                    manualConfiguration = configurationMode.equals("MANUAL");
                } else {
                    manualConfiguration = false;
                }
                // Bit 26 (manual) or bit 25 (not manual) records the branch taken; bit 26 is one
                // of the bits that later forces editNonApprove to be reread.
                dirtyFlags |= manualConfiguration ? 67108864L : 33554432L;
                if (editNonApproveCustomer != null) {
                    editNonApprove = editNonApproveCustomer.get();
                } else {
                    editNonApprove = false;
                }
                // The hint is rebuilt only when a view-model change or full rebind is pending. On
                // an edit-flag change alone it stays null here but is not applied, because the
                // hint setter is gated by the same 0x41000.
                phoneLayoutHint = (dirtyFlags & 0x41000L) != 0L && viewModel != null
                        ? viewModel.setMandatoryHintData(phoneLayout.getResources().getString(2131886225), manualConfiguration) : null;
            } else {
                editNonApprove = false;
                editNonApproveCustomer = null;
                phoneLayoutHint = null;
                configurationMode = null;
                manualConfiguration = false;
            }
            if ((dirtyFlags & 0x41000L) != 0L && viewModel != null) {
                // The firm name hint is always marked mandatory; the phone hint is mandatory only
                // under MANUAL configuration.
                firmNameLayoutHint = viewModel.setMandatoryHintData(firmNameLayout.getResources().getString(2131886619), true);
            } else {
                firmNameLayoutHint = null;
            }
            if ((dirtyFlags & 0x41008L) != 0L) {
                if (viewModel != null) {
                    channels = viewModel.getChannels();
                } else {
                    channels = null;
                }
                updateRegistration(3, channels);
            } else {
                channels = null;
            }
            long firmClassDirty = dirtyFlags & 0x41244L;
            if (firmClassDirty != 0L) {
                if (viewModel != null) {
                    firmClasses = viewModel.getFirmClasses();
                } else {
                    firmClasses = null;
                }
                updateRegistration(6, firmClasses);
            } else {
                firmClasses = null;
            }
            long countryDirty = dirtyFlags & 0x43284L;
            if (countryDirty != 0L) {
                if (viewModel != null) {
                    countries = viewModel.getCountries();
                } else {
                    countries = null;
                }
                updateRegistration(7, countries);
            } else {
                countries = null;
            }
            // Bit 3 (the channel list) is the only observable slot left out, so a new channel list
            // does not cause the Firm to be read again.
            if ((dirtyFlags & 0x7f7f7L) != 0L) {
                ObservableField<Firm> firmObservable;
                if (viewModel != null) {
                    firmObservable = viewModel.getFirm();
                } else {
                    firmObservable = null;
                }
                updateRegistration(9, firmObservable);
                if (firmObservable != null) {
                    firm = firmObservable.get();
                } else {
                    firm = null;
                }
                updateRegistration(2, firm);
                if ((dirtyFlags & 0x41204L) != 0L && firm != null) {
                    validPhone = firm.isValidPhone();
                    contactPerson = firm.getContactPerson();
                    firmCode = firm.getFirmCode();
                    validLandline = firm.isValidLandline();
                    name = firm.getName();
                } else {
                    validPhone = false;
                    contactPerson = null;
                    firmCode = null;
                    validLandline = false;
                    name = null;
                }
                if ((dirtyFlags & 0x4d204L) != 0L && firm != null) {
                    countryCode = firm.getCountryCode();
                    phone = firm.getPhone();
                } else {
                    countryCode = 0;
                    phone = null;
                }
                if ((dirtyFlags & 0x45204L) != 0L && firm != null) {
                    landline = firm.getLandline();
                } else {
                    landline = null;
                }
                if ((dirtyFlags & 0x51204L) != 0L && firm != null) {
                    division = firm.getDivision();
                } else {
                    division = null;
                }
                if (firmClassDirty != 0L && firm != null) {
                    firmClass = firm.getFirmClass();
                } else {
                    firmClass = null;
                }
                if ((dirtyFlags & 0x41604L) != 0L && firm != null) {
                    firmTeam = firm.getFirmTeam();
                } else {
                    firmTeam = null;
                }
                if (countryDirty != 0L && firm != null) {
                    country = firm.getCountry();
                } else {
                    country = null;
                }
                if ((dirtyFlags & 0x41236L) != 0L) {
                    // A null Firm counts as new, the same as one whose id is 0.
                    newFirm = (firm != null ? firm.getId() : 0L) == 0L;
                    if ((dirtyFlags & 0x41234L) != 0L) {
                        // Bit 21 (existing firm) is what later allows the name permission to be
                        // read; bit 22 marks a new firm.
                        dirtyFlags |= newFirm ? 4194304L : 2097152L;
                    }
                    if ((dirtyFlags & 0x41236L) != 0L) {
                        // A new firm sets the bits that skip every permission lookup. An existing
                        // firm sets the bits (23, 33, 37, 51, 57, 63, and bit 3 of the second
                        // word) that cause each permission to be read from the user's designation.
                        if (newFirm) {
                            dirtyFlags = dirtyFlags | 0x1000000L | 0x400000000L | 0x4000000000L | 0x10000000000000L | 0x400000000000000L;
                            dirtyFlags2 = dirtyFlags2 | 1L | 0x10L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x800000L | 0x200000000L | 0x2000000000L | 0x8000000000000L | 0x200000000000000L
                                    | 0x8000000000000000L;
                            dirtyFlags2 |= 8L;
                        }
                    }
                    if ((dirtyFlags & 0x41204L) != 0L) {
                        // Bit 62 asks for the configuration to be read again so that a new firm
                        // can hide the phone layout under automatic configuration; an existing
                        // firm never does.
                        if (newFirm) {
                            dirtyFlags |= 0x4000000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                } else {
                    newFirm = false;
                }
                if ((dirtyFlags & 0x41205L) != 0L && firm != null) {
                    firmType = firm.getFirmType();
                } else {
                    firmType = null;
                }
                if ((dirtyFlags & 0x61304L) != 0L) {
                    if (firm != null) {
                        channel = firm.getChannel();
                    } else {
                        channel = null;
                    }
                    updateRegistration(8, channel);
                    // Bit 17 alone reaches the outer block but not this one, so on that path
                    // channelConfiguration stays null and the config flags stay false.
                    long channelDirty = dirtyFlags & 0x41304L;
                    if (channelDirty != 0L) {
                        if (channel != null) {
                            channelConfiguration = channel.getConfiguration();
                        } else {
                            channelConfiguration = null;
                        }
                        boolean configDivision;
                        if (channelConfiguration != null) {
                            configContactPerson = channelConfiguration.isContactPerson();
                            configCustomerClass = channelConfiguration.isCustomerClass();
                            configDivision = channelConfiguration.isDivision();
                            configCustomerType = channelConfiguration.isCustomerType();
                        } else {
                            configContactPerson = false;
                            configDivision = false;
                            configCustomerClass = false;
                            configCustomerType = false;
                        }
                        SpannableStringBuilder titleHint;
                        if (viewModel != null) {
                            // The landline hint is marked mandatory when the configuration flags a
                            // contact person, and the title hint when it flags division.
                            landlineLayoutHint = viewModel.setMandatoryHintData(landlineLayout.getResources().getString(2131886256),
                                    configContactPerson);
                            titleHint = viewModel.setMandatoryHintData(titleView.getResources().getString(2131886317), configDivision);
                        } else {
                            titleHint = null;
                            landlineLayoutHint = null;
                        }
                        titleText = titleHint + " : ";
                    } else {
                        configContactPerson = false;
                        titleText = null;
                        landlineLayoutHint = null;
                        channelConfiguration = null;
                        configCustomerClass = false;
                        configCustomerType = false;
                    }
                    // TextUtils.isEmpty is true for a null channel as well as for a null or empty
                    // uid.
                    channelUidEmpty = TextUtils.isEmpty(channel != null ? channel.getUid() : null);
                    // With an empty uid the bits that would read ChannelVisibility stay unset,
                    // since every field is forced visible further down. With a uid, each
                    // visibility flag gets its own read bit.
                    if (channelDirty != 0L) {
                        if (channelUidEmpty) {
                            dirtyFlags = dirtyFlags | 0x40000000L | 0x10000000000L | 0x400000000000L | 0x100000000000000L;
                            dirtyFlags2 = dirtyFlags2 | 0x4000L | 0x10000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x20000000L | 0x8000000000L | 0x200000000000L | 0x80000000000000L;
                            dirtyFlags2 = dirtyFlags2 | 0x2000L | 0x8000L;
                        }
                    }
                    channelUidSet = !channelUidEmpty;
                    if ((dirtyFlags & 0x61304L) != 0L) {
                        // Bit 6 of the second word (64) lets category info be read, so a channel
                        // with no uid never shows division details.
                        dirtyFlags2 |= channelUidSet ? 64L : 32L;
                    }
                } else {
                    channel = null;
                    channelUidSet = false;
                    configContactPerson = false;
                    titleText = null;
                    landlineLayoutHint = null;
                    channelUidEmpty = false;
                    channelConfiguration = null;
                    configCustomerClass = false;
                    configCustomerType = false;
                }
            } else {
                channel = null;
                channelUidSet = false;
                configContactPerson = false;
                titleText = null;
                landlineLayoutHint = null;
                channelUidEmpty = false;
                firmClass = null;
                contactPerson = null;
                firmCode = null;
                validLandline = false;
                name = null;
                countryCode = 0;
                phone = null;
                landline = null;
                division = null;
                firmTeam = null;
                newFirm = false;
                firmType = null;
                country = null;
                firm = null;
                channelConfiguration = null;
                validPhone = false;
                configCustomerClass = false;
                configCustomerType = false;
            }
            if ((dirtyFlags & 0x41604L) != 0L) {
                if (viewModel != null) {
                    firmTeams = viewModel.getFirmTeams();
                } else {
                    firmTeams = null;
                }
                updateRegistration(10, firmTeams);
            } else {
                firmTeams = null;
            }
        } else {
            configCustomerClass = false;
            landlineLayoutHint = null;
            channelUidSet = false;
            channel = null;
            channels = null;
            country = null;
            channelUidEmpty = false;
            countries = null;
            configCustomerType = false;
            titleText = null;
            configurationMode = null;
            configContactPerson = false;
            manualConfiguration = false;
            phoneLayoutHint = null;
            firmNameLayoutHint = null;
            firmTypes = null;
            firmClasses = null;
            firmClass = null;
            firmTeams = null;
            firmTeam = null;
            division = null;
            newFirm = false;
            firm = null;
            channelConfiguration = null;
            editNonApprove = false;
            editNonApproveCustomer = null;
            contactPerson = null;
            firmCode = null;
            validLandline = false;
            name = null;
            countryCode = 0;
            phone = null;
            landline = null;
            firmType = null;
            validPhone = false;
        }
        boolean contactPersonPermission;
        boolean namePermission;
        boolean countryPermission;
        boolean customerTypePermission;
        boolean channelPermission;
        boolean customerClassPermission;
        boolean landlinePermission;
        boolean phonePermission;
        boolean automaticConfiguration;
        // If no firm-derived branch bit is set, no permission is needed this pass. Every
        // permission then defaults to false, and the user and designation are not touched.
        if ((dirtyFlags & 0xc208002200a00000L) == 0L && (dirtyFlags2 & 8L) == 0L) {
            contactPersonPermission = false;
            namePermission = false;
            automaticConfiguration = false;
            countryPermission = false;
            customerTypePermission = false;
            channelPermission = false;
            customerClassPermission = false;
            landlinePermission = false;
            phonePermission = false;
        } else {
            if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                // The first read of the configuration only happens on a view-model or edit-flag
                // change. This second read makes sure a Firm change on a new firm still sees the
                // real mode.
                String mode = viewModel != null ? viewModel.getConfiguration() : configurationMode;
                if (mode != null) {
                    manualConfiguration = mode.equals("MANUAL");
                }
                if ((dirtyFlags & 0x41002L) != 0L) {
                    dirtyFlags |= manualConfiguration ? 67108864L : 33554432L;
                }
                automaticConfiguration = !manualConfiguration;
            } else {
                automaticConfiguration = false;
            }
            if ((dirtyFlags & 0x8208002200a00000L) == 0L && (dirtyFlags2 & 8L) == 0L) {
                contactPersonPermission = false;
                namePermission = false;
                countryPermission = false;
                customerTypePermission = false;
                channelPermission = false;
                customerClassPermission = false;
                landlinePermission = false;
                phonePermission = false;
            } else {
                // The user and designation are looked up, and their observers refreshed, only
                // while the firm already exists; a new firm's controls do not depend on
                // permissions.
                Staff user;
                if (viewModel != null) {
                    user = viewModel.getUser();
                } else {
                    user = null;
                }
                updateRegistration(5, user);
                Designation designation;
                if (user != null) {
                    designation = user.getDesignation();
                } else {
                    designation = null;
                }
                updateRegistration(4, designation);
                // A user with no designation, or a designation with no permission object, leaves
                // every permission false. For an existing firm that disables those controls.
                CustomerPermission permission;
                if (designation != null) {
                    permission = designation.getEditCustomerPermission();
                } else {
                    permission = null;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0L) {
                    if (permission != null) {
                        countryPermission = permission.isCountry();
                    } else {
                        countryPermission = false;
                    }
                    // A granted permission sets the bit that later rereads editNonApprove. A
                    // denied one leaves the control disabled without needing that read.
                    dirtyFlags |= countryPermission ? 17592186044416L : 8796093022208L;
                } else {
                    countryPermission = false;
                }
                if ((dirtyFlags & 0x200000000L) != 0L) {
                    if (permission != null) {
                        customerTypePermission = permission.isCustomerType();
                    } else {
                        customerTypePermission = false;
                    }
                    dirtyFlags |= customerTypePermission ? 4294967296L : 2147483648L;
                } else {
                    customerTypePermission = false;
                }
                if ((dirtyFlags & 0x200000L) != 0L && permission != null) {
                    namePermission = permission.isName();
                } else {
                    namePermission = false;
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    if (permission != null) {
                        channelPermission = permission.isChannel();
                    } else {
                        channelPermission = false;
                    }
                    dirtyFlags |= channelPermission ? 18014398509481984L : 9007199254740992L;
                } else {
                    channelPermission = false;
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    if (permission != null) {
                        customerClassPermission = permission.isCustomerClass();
                    } else {
                        customerClassPermission = false;
                    }
                    dirtyFlags |= customerClassPermission ? 4398046511104L : 2199023255552L;
                } else {
                    customerClassPermission = false;
                }
                if ((dirtyFlags2 & 8L) != 0L) {
                    if (permission != null) {
                        landlinePermission = permission.isLandline();
                    } else {
                        landlinePermission = false;
                    }
                    dirtyFlags |= landlinePermission ? 1125899906842624L : 562949953421312L;
                } else {
                    landlinePermission = false;
                }
                if ((dirtyFlags & 0x8000000000000000L) != 0L) {
                    if (permission != null) {
                        phonePermission = permission.isPhone();
                    } else {
                        phonePermission = false;
                    }
                    dirtyFlags |= phonePermission ? 1152921504606846976L : 576460752303423488L;
                } else {
                    phonePermission = false;
                }
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    if (permission != null) {
                        contactPersonPermission = permission.isContactPerson();
                    } else {
                        contactPersonPermission = false;
                    }
                    if (contactPersonPermission) {
                        dirtyFlags2 |= 0x40000L;
                    } else {
                        dirtyFlags2 |= 0x20000L;
                    }
                } else {
                    contactPersonPermission = false;
                }
            }
        }
        boolean contactPersonVisible;
        boolean landlineVisible;
        boolean customerClassVisible;
        boolean phoneVisible;
        boolean customerTypeVisible;
        boolean divisionVisible;
        // Each visibility flag is read only when its read bit was set, which happens only for a
        // channel that has a uid.
        if ((dirtyFlags & 0x80208020000000L) == 0L && (dirtyFlags2 & 0xa000L) == 0L) {
            contactPersonVisible = false;
            landlineVisible = false;
            customerClassVisible = false;
            divisionVisible = false;
            phoneVisible = false;
            customerTypeVisible = false;
        } else {
            ChannelVisibility visibility;
            if (channel != null) {
                visibility = channel.getVisibility();
            } else {
                visibility = null;
            }
            if ((dirtyFlags & 0x80000000000000L) != 0L && visibility != null) {
                landlineVisible = visibility.isLandLine();
            } else {
                landlineVisible = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0L && visibility != null) {
                customerClassVisible = visibility.isCustomerClass();
            } else {
                customerClassVisible = false;
            }
            divisionVisible = (dirtyFlags2 & 0x8000L) != 0L && visibility != null ? visibility.isDivision() : false;
            if ((dirtyFlags2 & 0x2000L) != 0L && visibility != null) {
                phoneVisible = visibility.isPhone();
            } else {
                phoneVisible = false;
            }
            if ((dirtyFlags & 0x200000000000L) != 0L && visibility != null) {
                customerTypeVisible = visibility.isCustomerType();
            } else {
                customerTypeVisible = false;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L && visibility != null) {
                contactPersonVisible = visibility.isContactPerson();
            } else {
                contactPersonVisible = false;
            }
        }
        boolean categoryInfo;
        // The configuration is read again here because on a change carrying only bit 17,
        // channelConfiguration was left null above.
        if ((dirtyFlags2 & 0x40L) != 0L) {
            if (channel != null) {
                channelConfiguration = channel.getConfiguration();
            }
            if (channelConfiguration != null) {
                categoryInfo = channelConfiguration.isCategoryInfo();
            } else {
                categoryInfo = false;
            }
        } else {
            categoryInfo = false;
        }
        // A new firm's name is always enabled; an existing firm follows the name permission. The
        // edit flag does not affect this value; it controls focusability instead.
        boolean nameEnabled = (dirtyFlags & 0x41234L) != 0L ? newFirm ? true : namePermission : false;
        long channelFlags = dirtyFlags & 0x41304L;
        // The visibility results become branch bits. A hidden phone sets 512 and a hidden landline
        // sets 2 in the second word, and those are the only cases in which the configuration's
        // mandatory-phone and landline flags are read.
        if (channelFlags != 0L) {
            // a channel without uid shows every optional field
            if (channelUidEmpty) {
                customerClassVisible = true;
            }
            if (channelUidEmpty) {
                contactPersonVisible = true;
            }
            if (channelUidEmpty) {
                customerTypeVisible = true;
            }
            if (channelUidEmpty) {
                landlineVisible = true;
            }
            if (channelUidEmpty) {
                phoneVisible = true;
            }
            if (channelUidEmpty) {
                divisionVisible = true;
            }
            dirtyFlags2 |= customerClassVisible ? 4096L : 2048L;
            dirtyFlags |= contactPersonVisible ? 281474976710656L : 140737488355328L;
            if ((dirtyFlags & 0x41304L) != 0L) {
                dirtyFlags2 |= customerTypeVisible ? 256L : 128L;
                dirtyFlags2 |= landlineVisible ? 4L : 2L;
                dirtyFlags2 |= phoneVisible ? 1024L : 512L;
            }
        } else {
            divisionVisible = false;
            contactPersonVisible = false;
            landlineVisible = false;
            customerClassVisible = false;
            phoneVisible = false;
            customerTypeVisible = false;
        }
        int phoneLayoutVisibility;
        if ((dirtyFlags & 0x41204L) != 0L) {
            // Only a new firm can be in automatic mode. For example, a new firm under any
            // configuration other than MANUAL hides the phone layout, and the same firm, once
            // saved with a non-zero id, shows it.
            if (!newFirm) {
                automaticConfiguration = false;
            }
            dirtyFlags |= automaticConfiguration ? 268435456L : 134217728L;
            phoneLayoutVisibility = automaticConfiguration ? View.GONE : View.VISIBLE;
        } else {
            phoneLayoutVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x61304L) != 0L) {
            // Category info counts only when the channel has a uid. If it is on, bit 20 (1048576)
            // allows the division details to be checked.
            if (!channelUidSet) {
                categoryInfo = false;
            }
            dirtyFlags |= categoryInfo ? 1048576L : 524288L;
        } else {
            categoryInfo = false;
        }
        // These bits (26, 32, 42, 44, 50, 54, 60, and bit 18 of the second word) are set only
        // where MANUAL mode or a granted permission lets editNonApprove decide the result, so the
        // flag is reread and re-registered just for those cases.
        if ((dirtyFlags & 0x1044140104000000L) != 0L || (dirtyFlags2 & 0x40000L) != 0L) {
            ObservableBoolean editNonApproveObservable = viewModel != null ? viewModel.getEditNonApproveCustomer() : editNonApproveCustomer;
            updateRegistration(1, editNonApproveObservable);
            if (editNonApproveObservable != null) {
                editNonApprove = editNonApproveObservable.get();
            }
        }
        // This is read only when the phone is not already visible; a visible phone is shown either
        // way.
        boolean phoneMandatory = (dirtyFlags2 & 0x200L) != 0L && channelConfiguration != null ? channelConfiguration.isPhoneMandatory() : false;
        boolean customerTypeShown;
        boolean customerClassShown;
        boolean contactPersonShown;
        if ((dirtyFlags & 0x41304L) != 0L) {
            // A field is shown if the channel makes it visible or the channel configuration asks
            // for it.
            customerTypeShown = customerTypeVisible ? true : configCustomerType;
            contactPersonShown = contactPersonVisible ? true : configContactPerson;
            customerClassShown = customerClassVisible ? true : configCustomerClass;
        } else {
            contactPersonShown = false;
            customerClassShown = false;
            customerTypeShown = false;
        }
        boolean configLandline = (dirtyFlags2 & 2L) != 0L && channelConfiguration != null ? channelConfiguration.isLandLine() : false;
        List<FirmDivisionDetail> firmDivisionDetails;
        boolean showDivisionDetails;
        // Bit 20 is set only for a channel with a uid whose configuration reports category info; a
        // non-null detail list then makes the details eligible.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (firm != null) {
                firmDivisionDetails = firm.getFirmDivisionDetails();
            } else {
                firmDivisionDetails = null;
            }
            showDivisionDetails = firmDivisionDetails != null;
        } else {
            firmDivisionDetails = null;
            showDivisionDetails = false;
        }
        if ((dirtyFlags & 0x61304L) != 0L) {
            // Without category info the submit button stays hidden, whatever the details hold.
            if (!categoryInfo) {
                showDivisionDetails = false;
            }
            dirtyFlags |= showDivisionDetails ? 68719476736L : 34359738368L;
        } else {
            showDivisionDetails = false;
        }
        long editFlags = dirtyFlags & 0x41002L;
        boolean firmCodeFocusable;
        if (editFlags != 0L) {
            // The firm code is focusable only under MANUAL configuration with the edit flag on.
            firmCodeFocusable = manualConfiguration ? editNonApprove : false;
        } else {
            firmCodeFocusable = false;
        }
        // For an existing firm, a control is editable only if the permission grants it and the
        // edit flag is on; both must hold.
        boolean customerTypeEnabled = (dirtyFlags & 0x200000000L) != 0L && customerTypePermission ? editNonApprove : false;
        boolean customerClassEnabled = (dirtyFlags & 0x2000000000L) != 0L && customerClassPermission ? editNonApprove : false;
        boolean countryEditable = (dirtyFlags & 0x200000000000000L) != 0L && countryPermission ? editNonApprove : false;
        boolean landlineEditable;
        if ((dirtyFlags2 & 8L) != 0L && landlinePermission) {
            landlineEditable = editNonApprove;
        } else {
            landlineEditable = false;
        }
        boolean channelEnabled;
        if ((dirtyFlags & 0x800000L) != 0L && channelPermission) {
            channelEnabled = editNonApprove;
        } else {
            channelEnabled = false;
        }
        boolean phoneEditable = (dirtyFlags & 0x8000000000000000L) != 0L && phonePermission ? editNonApprove : false;
        long visibilityFlags = dirtyFlags & 0x41304L;
        boolean phoneShown;
        boolean landlineShown;
        if (visibilityFlags != 0L) {
            phoneShown = phoneVisible ? true : phoneMandatory;
            landlineShown = landlineVisible ? true : configLandline;
        } else {
            phoneShown = false;
            landlineShown = false;
        }
        boolean contactPersonEnabled = (dirtyFlags & 0x8000000000000L) != 0L && contactPersonPermission ? editNonApprove : false;
        long enabledFlags = dirtyFlags & 0x41236L;
        boolean landlineEnabled;
        boolean countryEnabled;
        boolean phoneEnabled;
        if (enabledFlags != 0L) {
            // a new firm can be edited freely
            if (newFirm) {
                channelEnabled = true;
            }
            if (newFirm) {
                customerTypeEnabled = true;
            }
            if (newFirm) {
                customerClassEnabled = true;
            }
            if (newFirm) {
                contactPersonEnabled = true;
            }
            // This gives the same rule as the if-blocks above: a new firm is always enabled,
            // otherwise the permission-and-flag value applies.
            landlineEnabled = newFirm ? true : landlineEditable;
            countryEnabled = newFirm ? true : countryEditable;
            phoneEnabled = newFirm ? true : phoneEditable;
        } else {
            customerClassEnabled = false;
            customerTypeEnabled = false;
            landlineEnabled = false;
            countryEnabled = false;
            phoneEnabled = false;
            contactPersonEnabled = false;
            channelEnabled = false;
        }
        boolean hasDivisionDetailItems;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (firm != null) {
                firmDivisionDetails = firm.getFirmDivisionDetails();
            }
            // A null list counts as size 0, so an empty list hides the submit button just as a
            // missing one does.
            if ((firmDivisionDetails != null ? firmDivisionDetails.size() : 0) > 0) {
                hasDivisionDetailItems = true;
            } else {
                hasDivisionDetailItems = false;
            }
        } else {
            hasDivisionDetailItems = false;
        }
        long submitFlags = dirtyFlags & 0x61304L;
        // For example, a channel with a uid, category info on and two division detail items shows
        // the submit button; the same setup with zero items hides it.
        boolean submitVisible = submitFlags != 0L ? showDivisionDetails ? hasDivisionDetailItems : false : false;
        // This mask includes bits 1, 4 and 5, so a change to the edit flag, the user or the
        // designation reapplies every enabled state.
        if (enabledFlags != 0L) {
            this.typeSpinner.setEnabled(channelEnabled);
            this.statusSpinner.setEnabled(countryEnabled);
            this.stateSpinner.setEnabled(customerClassEnabled);
            this.currencySpinner.setEnabled(customerTypeEnabled);
            this.phoneField.setEnabled(phoneEnabled);
            this.landlineField.setEnabled(landlineEnabled);
            this.contactPersonField.setEnabled(contactPersonEnabled);
        }
        if ((0x41008L & dirtyFlags) != 0L) {
            MasterRecordSpinnerBindings.setRecords(this.typeSpinner, channels);
        }
        // Bit 17 alone does not reach this block, so the channel selection, the title and field
        // visibility are not reapplied on that change.
        if (visibilityFlags != 0L) {
            MasterRecordSpinnerBindings.bindRecord(this.typeSpinner, channel, this.channelListener);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            EditTextBindings.setVisible(this.stateSpinner, customerClassShown);
            EditTextBindings.setVisible(this.currencySpinner, customerTypeShown);
            EditTextBindings.setVisible(this.firmTeamLayout, divisionVisible);
            EditTextBindings.setVisible(this.validPhoneLabel, configCustomerClass);
            EditTextBindings.setVisible(this.validLandlineLabel, configCustomerType);
            EditTextBindings.setVisible(this.phoneField, phoneShown);
            EditTextBindings.setVisible(this.landlineField, landlineShown);
            EditTextBindings.setVisible(this.landlineLayout, contactPersonShown);
            this.landlineLayout.setHint(landlineLayoutHint);
        }
        if ((0x43284L & dirtyFlags) != 0L) {
            QualifierSpinnerBindings.bindQualifiers(this.statusSpinner, country, countries, this.countryListener);
        }
        // Only bit 18 reaches this block, and only invalidateAll sets it. Click listeners, text
        // watchers and the fixed phone hints are therefore installed once per full rebind, not on
        // every change.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.submitButton.setOnClickListener(this.submitButtonClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
            this.firmTeamLayout.setOnClickListener(this.firmTeamLayoutClickListener);
            this.firmCodeLayout.setOnClickListener(this.firmCodeLayoutClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firmCodeField, null, null, null, this.firmCodeListener);
            AppPhoneNumber appPhoneNumberPhoneField = this.phoneField;
            appPhoneNumberPhoneField.setHint(appPhoneNumberPhoneField.getResources().getString(2131886570));
            AppPhoneNumber appPhoneNumberLandlineField = this.landlineField;
            appPhoneNumberLandlineField.setHint(appPhoneNumberLandlineField.getResources().getString(2131886134));
            TextViewBindingAdapter.setTextWatcher(this.contactPersonField, null, null, null, this.contactPersonListener);
        }
        if (submitFlags != 0L) {
            EditTextBindings.setVisible(this.submitButton, submitVisible);
        }
        if ((0x51204L & dirtyFlags) != 0L) {
            TextViewListBindings.setJoinedText(this.labelView, division);
        }
        // The current value, the item list and the write-back listener are bound together, so a
        // change to either the value or the list rebinds all three.
        if ((dirtyFlags & 0x41604L) != 0L) {
            StringSpinnerBindings.bindItems(this.countrySpinner, firmTeam, firmTeams, this.firmTeamListener);
        }
        if ((0x41244L & dirtyFlags) != 0L) {
            StringSpinnerBindings.bindItems(this.stateSpinner, firmClass, firmClasses, this.firmClassListener);
        }
        // This gate leaves out bit 1, so toggling the edit flag never changes whether the name is
        // enabled, only whether it is focusable.
        if ((dirtyFlags & 0x41234L) != 0L) {
            this.nameInput.setEnabled(nameEnabled);
        }
        if (editFlags != 0L) {
            this.nameInput.setFocusable(editNonApprove);
            this.firmTeamLayout.setEnabled(editNonApprove);
            this.firmCodeField.setFocusable(firmCodeFocusable);
            this.landlineField.setFocusable(editNonApprove);
        }
        // These setters run on any Firm or view-model change. The phone layout visibility is
        // applied here too, since it depends on newFirm and the configuration.
        if ((dirtyFlags & 0x41204L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, name);
            this.phoneLayout.setVisibility(phoneLayoutVisibility);
            TextViewBindingAdapter.setText(this.firmCodeField, firmCode);
            PhoneNumberBindings.bindValidChanged(this.phoneField, validPhone, this.validPhoneListener);
            PhoneNumberBindings.bindValidChanged(this.landlineField, validLandline, this.validLandlineListener);
            TextViewBindingAdapter.setText(this.contactPersonField, contactPerson);
        }
        if ((dirtyFlags & 0x41205L) != 0L) {
            StringSpinnerBindings.bindItems(this.currencySpinner, firmType, firmTypes, this.firmTypeListener);
        }
        if ((dirtyFlags & 0x41000L) != 0L) {
            this.firmNameLayout.setHint(firmNameLayoutHint);
            this.phoneLayout.setHint(phoneLayoutHint);
            // The firm code can take focus by touch only under MANUAL configuration.
            this.firmCodeField.setFocusableInTouchMode(manualConfiguration);
        }
        // The country code and the number are bound in one call, from the same read of the Firm.
        if ((0x4d204L & dirtyFlags) != 0L) {
            PhoneNumberBindings.bindPhone(this.phoneField, countryCode, phone, this.countryCodeListener, this.phoneListener);
        }
        if ((dirtyFlags & 0x45204L) != 0L) {
            PhoneNumberBindings.bindPhone(this.landlineField, countryCode, landline, this.landlineCountryCodeListener, this.landlineListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewModel((FirmViewModel) variable);
        } else if (156 == variableId) {
            setDataModel((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
