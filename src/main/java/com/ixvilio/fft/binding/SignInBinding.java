/*
 * Binds a sign-in form to a UserSignInViewModel and a DialogCallback, and feeds the loader state
 * to an included header binding. Six registration slots watch the view model's user, loader state
 * and auth request, and their callbacks set bits in mDirtyFlags. executeBindings takes those bits
 * under the lock, updates only the views whose masks match, then runs the header's pending
 * bindings. The inverse listeners write typed text back into the current AuthRequest. Clicks on
 * the submit button and the footer come back through onItemClick to the view model or the session.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.UserSignInViewModel;

public class SignInBinding extends UserSignInBinding implements ViewClickListener.ClickCallback {

    /**
     * Slot 1, the form layout, holds one included layout; it fills slot 6, which the constructor
     * casts to ButtonBarBinding as headerSection.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 and 8 are views that have an id but no bound expression.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final RelativeLayout formLayout;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener callbackClickListener;
    // Writes the text of passwordField back into the auth request's email
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(passwordField);
            UserSignInViewModel model = mViewModel;
            boolean value = model != null;
            if (value) {
                ObservableField<AuthRequest> auth = model.getAuthRequest();
                boolean valuenomore = auth != null;
                if (valuenomore) {
                    AuthRequest authrequest = auth.get();
                    // If the model, its field or the request is null, the typed text is not
                    // stored.
                    boolean valueagain = authrequest != null;
                    if (valueagain) {
                        authrequest.setEmail(temp);
                    }
                }
            }
        }
    };
    // Writes the text of emailField back into the auth request's password
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(emailField);
            UserSignInViewModel model = mViewModel;
            boolean value = model != null;
            if (value) {
                ObservableField<AuthRequest> auth = model.getAuthRequest();
                boolean valuenomore = auth != null;
                if (valuenomore) {
                    AuthRequest authrequest = auth.get();
                    boolean valueagain = authrequest != null;
                    if (valueagain) {
                        authrequest.setPassword(temp);
                    }
                }
            }
        }
    };
    /**
     * Bits: 1 Staff, 2 user field, 4 loader state, 8 header, 16 auth field, 32 AuthRequest, 64
     * view model, 128 session, 256 loader property 337, 512 auth property 92, 1024 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"loading_local_state"}, new int[]{6}, new int[]{2131493068});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297254, 7);
        sViewsWithIds.put(2131297753, 8);
    }

    public SignInBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Serves slot 1; fieldId 0 means the field now holds a different Staff.
     */
    private boolean onChangeUserField(ObservableField<Staff> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Serves slot 0, registered on the Staff object itself, so a change notified by that object
     * also counts.
     */
    private boolean onChangeStaff(Staff staff, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(ButtonBarBinding buttons, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAuthRequestField(ObservableField<AuthRequest> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole request changed. Property 92 sets bit 512, which is in mask 1648
     * but not in 1136, so only the text bound to email is refreshed.
     */
    private boolean onChangeAuthRequest(AuthRequest request, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            case 92:
                synchronized (this) {
                    mDirtyFlags |= 512L;
                }
                return true;
        }
        return false;
    }

    /**
     * Property 337 sets bit 256, which is in mask 1348, so the submit button's enabled state is
     * recomputed without rebinding focus or text.
     */
    private boolean onChangeLoaderMessage(ObservableState settings, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            case 337:
                synchronized (this) {
                    mDirtyFlags |= 256L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested header keeps this binding pending as well, so a pass runs and
        // reaches executeBindingsOn.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 1024 marks every binding of this layout as dirty
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        // The header is invalidated too, so its views are rebound on the same pass.
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int pos, View view) {
        // pos is the id given to each ViewClickListener in the constructor: 1 for the submit
        // button and 2 for the footer.
        switch (pos) {
            case 2: {
                DialogCallback callbackRef = mSession;
                boolean callback = callbackRef != null;
                if (callback) {
                    callbackRef.onClick(view);
                }
                break;
            }
            case 1: {
                UserSignInViewModel model = mViewModel;
                boolean viewmodel = model != null;
                if (viewmodel) {
                    // With no view model set, a submit click is ignored.
                    model.validatePassword();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object current, int id) {
        switch (index) {
            default:
                return false;
            case 0:
                return onChangeStaff((Staff) current, id);
            case 1:
                return onChangeUserField((ObservableField<Staff>) current, id);
            case 2:
                return onChangeLoaderMessage((ObservableState) current, id);
            case 3:
                return onChangeLoadingState((ButtonBarBinding) current, id);
            case 4:
                return onChangeAuthRequestField((ObservableField<AuthRequest>) current, id);
            case 5:
                return onChangeAuthRequest((AuthRequest) current, id);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included header gets the same owner, so both bindings follow one lifecycle.
        headerSection.setLifecycleOwner(owner);
    }

    @Override
    public void setSession(DialogCallback callback) {
        this.mSession = callback;
        synchronized (this) {
            // Bit 128 is in no update mask; the session is read only when onItemClick runs.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setViewModel(UserSignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 64 is in every mask, so a new model re-registers all observables and rebinds
            // every view.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = false;
        boolean focusable = false;
        String password = null;
        String email = null;
        ObservableState state = null;
        UserSignInViewModel viewmodel = this.mViewModel;

        // 1911 is the union of the three inner masks. A pass caused only by a session change
        // (dirty 128, and 128 & 1911 = 0) reads nothing from the model.
        if ((dirty & 1911L) != 0L) {
            if ((dirty & 1091L) != 0L) {
                ObservableField<Staff> user = null;
                if (viewmodel != null) {
                    user = viewmodel.getUser();
                }
                // The field is registered before its value is read, and then the Staff is
                // registered. Registering null removes the observer from the earlier object, so a
                // replaced user stops marking this binding dirty.
                updateRegistration(1, user);
                Staff staff = null;
                if (user != null) {
                    staff = user.get();
                }
                updateRegistration(0, staff);
                // passwordField only takes focus while no staff member is set
                focusable = staff == null;
            }

            if ((dirty & 1348L) != 0L) {
                if (viewmodel != null) {
                    state = viewmodel.getLoaderMessage();
                }
                updateRegistration(2, state);
                if (state != null) {
                    // A true flag disables the button. A null state leaves enabled false, and the
                    // negation below makes it true, so the button stays enabled when there is no
                    // state.
                    enabled = state.isFlag();
                }
                enabled = !enabled;
            }

            if ((dirty & 1648L) != 0L) {
                ObservableField<AuthRequest> mott = null;
                if (viewmodel != null) {
                    mott = viewmodel.getAuthRequest();
                }
                updateRegistration(4, mott);
                AuthRequest request = null;
                if (mott != null) {
                    request = mott.get();
                }
                updateRegistration(5, request);
                // The password is read only when mask 1136 matches. After a property-92 change
                // alone (dirty 512) it stays null, but emailField is not set either, because 512 &
                // 1136 = 0.
                if ((dirty & 1136L) != 0L && request != null) {
                    password = request.getPassword();
                }
                if (request != null) {
                    email = request.getEmail();
                }
            }
        }

        if ((dirty & 1348L) != 0L) {
            submitBtn.setEnabled(enabled);
        }
        if ((dirty & 1024L) != 0L) {
            // Click listeners and text watchers are installed only on the full pass after
            // invalidateAll.
            submitBtn.setOnClickListener(submitClickListener);
            footerLayout.setOnClickListener(callbackClickListener);
            TextViewBindingAdapter.setTextWatcher(passwordField, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, passwordListener);
        }
        if ((dirty & 1091L) != 0L) {
            passwordField.setFocusable(focusable);
        }
        if ((dirty & 1648L) != 0L) {
            // The email is shown in passwordField, and emailListener writes passwordField's text
            // back to the email, so the field and the property must be changed together.
            TextViewBindingAdapter.setText(passwordField, email);
        }
        if ((dirty & 1092L) != 0L) {
            // Mask 1092 leaves out bit 256, so a property-337 change does not hand the state to
            // the header again.
            headerSection.setProgressModel(state);
        }
        if ((dirty & 1136L) != 0L) {
            TextViewBindingAdapter.setText(emailField, password);
        }
        // Runs after this binding's updates, so the header sees the progress model that was just
        // set.
        ViewDataBinding.executeBindingsOn(headerSection);
    }

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 6 is the number of registration slots. Slots 7, 4, 8, 5, 2, 6 and 3 fill the
        // superclass fields in its parameter order.
        super(bindingComponent, root, 6, (AppCompatImageView) objects[7], (MaterialButton) objects[4], (LinearLayout) objects[8], (LinearLayout) objects[5], (AppCompatEditText) objects[2], (ButtonBarBinding) objects[6], (AppCompatEditText) objects[3]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.formLayout = (RelativeLayout) objects[1];
        this.formLayout.setTag(null);
        this.submitBtn.setTag(null);
        this.footerLayout.setTag(null);
        this.passwordField.setTag(null);
        // Attaches the header as a child binding, so its changes reach this binding's pending
        // state.
        setContainedBinding(headerSection);
        this.emailField.setTag(null);
        setRootTag(root);
        submitClickListener = new ViewClickListener(this, 1);
        // Ids 1 and 2 here match the cases in onItemClick.
        callbackClickListener = new ViewClickListener(this, 2);
        // The first pass sees bit 1024, which every mask includes, so every view is bound.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for ids other than 156 and 329, so the variable is reported as not part of
        // this layout.
        boolean variableSet = true;
        if (156 == variableId) {
            setSession((DialogCallback) variable);
        } else if (329 == variableId) {
            setViewModel((UserSignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
