/*
 * Binds a phone sign-in layout to a UserSignInViewModel in both directions. executeBindings pushes
 * the Lead's phone, country code and validity into an AppPhoneNumber widget and feeds the loader
 * message into an included loading layout, while three inverse listeners write user edits back
 * into that Lead. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind, and executeBindings later reads and clears those bits to decide what to refresh. Clicks
 * on the action button go through onItemClick to the current DialogCallback selection.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.binding.PhoneNumberBindings;
import com.ixvilio.core.ui.widget.AppPhoneNumber;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.Lead;
import com.ixvilio.fft.ui.viewmodel.UserSignInViewModel;

public class LoginPhoneBindingImpl extends UserDetailsBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all; slot 0, the root, contains the included loading
        // layout, whose binding lands in slot 3 and becomes loadingState.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{3}, new int[]{2131493068});
        // Views found by id go to slots 4 and 5, which the constructor passes up as the image and
        // the name layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_label, 4);
        sViewsWithIds.put(R.id.name_layout, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @NonNull
    private final AppPhoneNumber phoneNumber;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the widget's phone text changes and copies it into the current Lead; it
            // does nothing if the view model, its lead field or the Lead itself is null.
            String value = PhoneNumberBindings.getPhone(phoneNumber);
            UserSignInViewModel modelViewModel = viewModel;
            if (modelViewModel != null) {
                ObservableField<Lead> lead = modelViewModel.getLead();
                if (lead != null) {
                    Lead valueLead = lead.get();
                    if (valueLead != null) {
                        valueLead.setPhone(value);
                    }
                }
            }
        }
    };

    private InverseBindingListener validPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same write-back chain for the validity flag keeps Lead.isValidPhone in line with
            // what the widget reports.
            boolean value = PhoneNumberBindings.isValidPhone(phoneNumber);
            UserSignInViewModel modelViewModel = viewModel;
            if (modelViewModel != null) {
                ObservableField<Lead> lead = modelViewModel.getLead();
                if (lead != null) {
                    Lead valueLead = lead.get();
                    if (valueLead != null) {
                        valueLead.setValidPhone(value);
                    }
                }
            }
        }
    };

    private InverseBindingListener countryCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A country code picked in the widget goes back through the same null-guarded chain
            // into Lead.setCountryCode.
            int value = PhoneNumberBindings.getCountryCode(phoneNumber);
            UserSignInViewModel modelViewModel = viewModel;
            if (modelViewModel != null) {
                ObservableField<Lead> lead = modelViewModel.getLead();
                if (lead != null) {
                    Lead valueLead = lead.get();
                    if (valueLead != null) {
                        valueLead.setCountryCode(value);
                    }
                }
            }
        }
    };

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public LoginPhoneBindingImpl(DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local observable slots, 0 for the lead field, 1 for the included loading
        // binding and 2 for the loader message, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (MaterialButton) bindings[2]
            , (ButtonBarBinding) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNumber = (com.ixvilio.core.ui.widget.AppPhoneNumber) bindings[1];
        this.phoneNumber.setTag(null);
        this.actionButton.setTag(null);
        // Marks loadingState as contained in this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each forward to it explicitly.
        setContainedBinding(loadingState);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass applies the hint and the click listener as
        // well as the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It replaces any pending bits rather than adding to
                // them, and every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if it has unapplied bits of its own or the included
        // loading binding has some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable slot sets its own bit: lead 0x1, loading binding 0x2, loader message
        // 0x4. Only whole-object notifications (BR._all) count, so a change to a single property
        // returns false and triggers nothing here.
        switch (localFieldId) {
            case 0 :
                return onChangeLead((androidx.databinding.ObservableField<Lead>) object, fieldId);
            case 1 :
                return onChangeLoadingState((com.ixvilio.fft.binding.ButtonBarBinding) object, fieldId);
            case 2 :
                return onChangeLoaderMessage((com.ixvilio.fft.cloud.model.ObservableState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLead(androidx.databinding.ObservableField<Lead> Lead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(com.ixvilio.fft.binding.ButtonBarBinding LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderMessage(com.ixvilio.fft.cloud.model.ObservableState LoaderMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ixvilio.fft.ui.viewmodel.UserSignInViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read both the lead and the loader message, because masks
            // 0x29 and 0x2c both contain it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }
    @Override
    public void setSelection(@Nullable com.ixvilio.core.DialogCallback Selection) {
        this.selection = Selection;
        synchronized(this) {
            // 0x10 appears in none of the executeBindings masks; onItemClick reads selection at
            // click time, so no view needs refreshing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means bits set by another thread while this
        // pass runs stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvilio.fft.ui.viewmodel.UserSignInViewModel viewModel = this.viewModel;
        int valueLeadCountryCode = 0;
        ObservableState loaderLoaderMessage = null;
        java.lang.String valueLeadPhone = null;
        boolean valueLeadValidPhone;

        // 0x2d is the union of the lead mask (0x29) and the loader-message mask (0x2c); if neither
        // matches, nothing is read.
        if ((dirtyFlags & 0x2dL) != 0) {
            // For example, a whole-Lead notification sets only 0x1, which matches 0x29 but not
            // 0x2c, so the phone fields are rebound while the loader message is left alone.
            if ((dirtyFlags & 0x29L) != 0) {
                androidx.databinding.ObservableField<Lead> lead = null;
                if (viewModel != null) {
                    // read viewModel.lead
                    lead = viewModel.getLead();
                }
                // Attaches slot 0 to the current lead field, so later notifications from it reach
                // onChangeLead.
                updateRegistration(0, lead);

                Lead valueLead = null;
                if (lead != null) {
                    // read viewModel.lead.get()
                    valueLead = lead.get();
                }
                // With no Lead, phone and validity fall back to null and false, and the country
                // code stays 0.
                if (valueLead != null) {
                    // read viewModel.lead.get().phone
                    valueLeadPhone = valueLead.getPhone();
                    // read viewModel.lead.get().countryCode
                    valueLeadCountryCode = valueLead.getCountryCode();
                    // read viewModel.lead.get().validPhone
                    valueLeadValidPhone = valueLead.isValidPhone();
                } else {
                    valueLeadPhone = null;
                    valueLeadValidPhone = false;
                }
            } else {
                valueLeadPhone = null;
                valueLeadValidPhone = false;
            }
            // The loader message is re-read on a full, view-model or loader-message change and
            // registered in slot 2 for onChangeLoaderMessage.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loaderMessage
                    loaderLoaderMessage = viewModel.getLoaderMessage();
                }
                updateRegistration(2, loaderLoaderMessage);
            }
        } else {
            loaderLoaderMessage = null;
            valueLeadValidPhone = false;
        }
        // These are applied only on the full-refresh pass, since the hint string and the click
        // listener depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.phoneNumber.setHint(phoneNumber.getResources().getString(2131886718));
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Pushes the code and number into the widget and hands it the listeners used to write
            // edits back, which closes the two-way loop.
            PhoneNumberBindings.bindPhone(this.phoneNumber, valueLeadCountryCode, valueLeadPhone, countryCodeListener, phoneListener);
            PhoneNumberBindings.bindValidChanged(this.phoneNumber, valueLeadValidPhone, validPhoneListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.loadingState.setProgressModel(loaderLoaderMessage);
        }
        // Runs the included layout's pending bindings within this pass, so its progress model
        // shows at once.
        executeBindingsOn(loadingState);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selection
        DialogCallback selection = this.selection;

        // sourceId is ignored because only one listener, id 1, is created; a null selection makes
        // the click a no-op.
        if (selection != null) {
            selection.onClick(callbackArg_0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (334 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.UserSignInViewModel) variable);
        } else if (156 == variableId) {
            setSelection((com.ixvilio.core.DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
