/*
 * Binds a share form (a name text field, a phone-number widget, a share checkbox and a save
 * button) to a FirmsViewModel in both directions. Six view-model observables are registered into
 * numbered slots. A change in any of them sets a bit in a shared dirty mask, and executeBindings
 * later reads only the groups whose bits are set and pushes those values into the views. User
 * edits flow back through inverse listeners that write into the same observables, which sets dirty
 * bits again. Setting the view model or calling invalidateAll makes every group re-read, and the
 * save button forwards clicks to whatever click handler is set at click time.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.binding.PhoneNumberBindings;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

/**
 * Dirty bits used throughout: 1 shareText, 2 validPhone, 4 countryCode, 8 phone, 0x10
 * shareContactDetails, 0x20 shareVisibility, 0x40 view model replaced, 0x80 click handler
 * replaced, 0x100 full rebind.
 */
public class FirmsShareBinding extends FirmsBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
  /**
   * Maps the three views that get no binding expression to their slots in the bindings array built
   * by mapBindings, so the constructor can read them from there.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout,
        5);
    sViewsWithIds.put(R.id.bodyCardView,
        6
    );
    sViewsWithIds.put(R.id.inputLayoutName, 7);
  }

  // views
  private final RelativeLayout rootLayout;
  /**
   * The checkbox and root layout are held only here, not by the parent binding, so this class sets
   * them up itself.
   */
  private final AppCompatCheckBox shareCheckBox;

  /**
   * A single listener instance is attached to the save button on the full-rebind pass and routes
   * clicks to onItemClick.
   */
  private final android.view.View.OnClickListener clickListener;
  // listeners
  private InverseBindingListener checkBoxListener = new InverseBindingListener() {
    // Copies the checkbox state into shareContactDetails; if the view model or that observable is
    // null, the user's change is dropped and nothing is stored.
    @Override
    public void onChange() {
      // Inverse of viewModel.getShareContactDetails().get()
      boolean viewModelShareContactDetailsGet = shareCheckBox.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      FirmsViewModel viewModel = FirmsShareBinding.this.viewModel;
      // viewModel.getShareContactDetails()
      ObservableBoolean viewModelShareContactDetails = null;
      // viewModel.getShareContactDetails() != null
      boolean viewModelShareContactDetailsJavaLangObjectNull = false;

      // The view model can be null before setViewModel is called, so each inverse listener checks
      // it before dereferencing.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelShareContactDetails = viewModel.getShareContactDetails();

        viewModelShareContactDetailsJavaLangObjectNull = (viewModelShareContactDetails) != (null);
        if (viewModelShareContactDetailsJavaLangObjectNull) {




          // Setting the observable fires onFieldChange for slot 4, which sets bit 0x10 and
          // schedules a pass that writes the same value back to the checkbox.
          viewModelShareContactDetails.set(((viewModelShareContactDetailsGet)));
        }
      }
    }
  };
  private InverseBindingListener countryCodeListener = new InverseBindingListener() {
    // Called by the phone widget's binding when the user changes the country code; it stores the
    // widget's current code in the view model.
    @Override
    public void onChange() {
      // Inverse of PhoneNumberBindings.getCountryCode(phoneNumber)
      int phoneNumberCountryCode = PhoneNumberBindings.getCountryCode(phoneNumber);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      FirmsViewModel viewModel = FirmsShareBinding.this.viewModel;
      // viewModel.getCountryCode()
      ObservableInt viewModelCountryCode = null;
      // viewModel.getCountryCode() != null
      boolean viewModelCountryCodeJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelCountryCode = viewModel.getCountryCode();

        viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
        if (viewModelCountryCodeJavaLangObjectNull) {




          // Writing here marks bit 4, and the next pass re-runs bindPhone, because country code
          // and phone share one update group.
          viewModelCountryCode.set(((phoneNumberCountryCode)));
        }
      }
    }
  };
  private InverseBindingListener phoneListener = new InverseBindingListener() {
    // Pulls the number text out of the phone widget and stores it in the view model's phone field,
    // under the same null guards as the other inverse listeners.
    @Override
    public void onChange() {
      // Inverse of PhoneNumberBindings.getPhone(phoneNumber)
      java.lang.String phoneNumberPhone = PhoneNumberBindings.getPhone(phoneNumber);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getPhone()
      androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
      // viewModel
      FirmsViewModel viewModel = FirmsShareBinding.this.viewModel;
      // viewModel.getPhone() != null
      boolean viewModelPhoneJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelPhone = viewModel.getPhone();

        viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
        if (viewModelPhoneJavaLangObjectNull) {




          viewModelPhone.set(phoneNumberPhone);
        }
      }
    }
  };
  private InverseBindingListener validPhoneListener = new InverseBindingListener() {
    // Mirrors the widget's own validity result into validPhone, so the view model can read
    // validity without parsing the number itself.
    @Override
    public void onChange() {
      // Inverse of PhoneNumberBindings.isValidPhone(phoneNumber)
      boolean phoneNumberValidPhone = PhoneNumberBindings.isValidPhone(phoneNumber);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getValidPhone()
      androidx.databinding.ObservableBoolean viewModelValidPhone = null;
      // viewModel
      FirmsViewModel viewModel = FirmsShareBinding.this.viewModel;
      // viewModel.getValidPhone() != null
      boolean viewModelValidPhoneJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelValidPhone = viewModel.getValidPhone();

        viewModelValidPhoneJavaLangObjectNull = (viewModelValidPhone) != (null);
        if (viewModelValidPhoneJavaLangObjectNull) {




          viewModelValidPhone.set(((phoneNumberValidPhone)));
        }
      }
    }
  };
  private InverseBindingListener shareTextListener = new InverseBindingListener() {
    // Attached as the text watcher's after-change callback on the full-rebind pass, so each edit
    // of nameInput is copied into shareText.
    @Override
    public void onChange() {
      // Inverse of TextViewBindingAdapter.getTextString(nameInput)
      java.lang.String nameInputTextString = TextViewBindingAdapter.getTextString(nameInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      FirmsViewModel viewModel = FirmsShareBinding.this.viewModel;
      // viewModel.getShareText()
      androidx.databinding.ObservableField<java.lang.String> viewModelShareText = null;
      // viewModel.getShareText() != null
      boolean viewModelShareTextJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelShareText = viewModel.getShareText();

        viewModelShareTextJavaLangObjectNull = (viewModelShareText) != (null);
        if (viewModelShareTextJavaLangObjectNull) {




          viewModelShareText.set(nameInputTextString);
        }
      }
    }
  };

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately narrows it to the
     * full-rebind bit 0x100.
     */
    private long mDirtyFlags = -1L;
    public FirmsShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the eight tagged or id-mapped views under root into an array; its indexes match
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,sIncludes, sViewsWithIds));
    }
    private FirmsShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks; it matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.ixvilio.core.ui.widget.AppPhoneNumber) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers left in the layout, so those views no
        // longer carry layout tag strings.
        this.rootLayout.setTag(null);
        this.shareCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.shareCheckBox.setTag(null);
        this.phoneNumber.setTag(null);
        this.nameInput.setTag(null);
        this.saveButton.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        this.clickListener = new ViewClickListener(this, 1);
        // Forces the first executeBindings to attach listeners and read all values.
        invalidateAll();
    }
    /**
     * Returns true only for fieldId 0, which data binding uses for a change of the whole
     * observable value; any other id is ignored.
     */
    private boolean onChangePhone(ObservableField<String> phone, int localFieldId) {
        if (localFieldId == 0) {
            // Callbacks may arrive off the UI thread, so every update of mDirtyFlags is made under
            // the lock on this binding.
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareContactDetails(ObservableBoolean shareContactDetails, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareText(ObservableField<String> shareText, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which only the save button's visibility group reads.
     */
    private boolean onChangeShareVisibility(ObservableBoolean shareVisibility, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidPhone(ObservableBoolean validPhone, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 4, which shares a group with the phone bit 8 (mask 332), so either change re-binds both
     * values together.
     */
    private boolean onChangeCountryCode(ObservableInt countryCode, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some group has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the mask: 0x100 is included in every group mask, so this
            // single bit re-runs all groups plus the one-time listener setup.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * The position argument is ignored, and the handler is read when the click happens, so a
     * handler set later still receives clicks.
     */
    @Override
    public final void onItemClick(int positon, View v) {
        DialogCallback clickHandler = this.clickHandler;

        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClick(v);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from the updateRegistration call in executeBindings, so each case
        // here must match the slot used there.
        switch (localFieldId) {
            case 0 :
                return onChangeShareText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeValidPhone((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCountryCode((ObservableInt) object, fieldId);
            case 3 :
                return onChangePhone((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeShareContactDetails((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeShareVisibility((ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock; a change made during this
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShareTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareText = null;
        com.ixvilio.fft.ui.viewmodel.FirmsViewModel viewModel = FirmsShareBinding.this.viewModel;
        boolean viewModelValidPhoneGet = false;
        int phoneNumberCountryCode = 0;
        androidx.databinding.ObservableBoolean viewModelValidPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableInt viewModelCountryCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        boolean viewModelShareContactDetailsGet = false;
        androidx.databinding.ObservableBoolean viewModelShareContactDetails = null;
        boolean viewModelShareVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelShareVisibility = null;

        // 383 is every bit except 0x80, so a pass caused only by a new click handler skips all
        // reads and view writes.
        if ((dirtyFlags & 383L) != 0) {


            // 321 = 0x100 | 0x40 | 1: it re-reads the share text on a full rebind, a new view
            // model or a text change.
            if ((dirtyFlags & 321L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShareText()
                        viewModelShareText = viewModel.getShareText();
                    }
                    // Registering a null observable clears slot 0, so an old view model's field
                    // stops marking this binding dirty.
                    updateRegistration(0, viewModelShareText);


                    if (viewModelShareText != null) {
                        // read viewModel.getShareText().get()
                        viewModelShareTextGet = viewModelShareText.get();
                    }
            }
            // 322 = 0x100 | 0x40 | 2. With a null view model the group keeps its default, so
            // validity is bound as false.
            if ((dirtyFlags & 322L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValidPhone()
                        viewModelValidPhone = viewModel.getValidPhone();
                    }
                    updateRegistration(1, viewModelValidPhone);


                    if (viewModelValidPhone != null) {
                        // read viewModel.getValidPhone().get()
                        viewModelValidPhoneGet = viewModelValidPhone.get();
                    }
            }
            // 332 = 0x100 | 0x40 | 8 | 4; for example, a phone change alone sets 8, and 8 & 332 =
            // 8, so both the code and the number are re-read.
            if ((dirtyFlags & 332L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountryCode()
                        viewModelCountryCode = viewModel.getCountryCode();
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Both observables are registered on every pass of this group, so slots 2 and
                    // 3 always follow the current view model's fields.
                    updateRegistration(2, viewModelCountryCode);
                    updateRegistration(3, viewModelPhone);


                    if (viewModelCountryCode != null) {
                        // read viewModel.getCountryCode().get()
                        phoneNumberCountryCode = viewModelCountryCode.get();
                    }
                    if (viewModelPhone != null) {
                        // read viewModel.getPhone().get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 336 = 0x100 | 0x40 | 0x10. A missing observable leaves the checkbox bound as
            // unchecked.
            if ((dirtyFlags & 336L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShareContactDetails()
                        viewModelShareContactDetails = viewModel.getShareContactDetails();
                    }
                    updateRegistration(4, viewModelShareContactDetails);


                    if (viewModelShareContactDetails != null) {
                        // read viewModel.getShareContactDetails().get()
                        viewModelShareContactDetailsGet = viewModelShareContactDetails.get();
                    }
            }
            // 352 = 0x100 | 0x40 | 0x20; if the observable or view model is missing, visibility is
            // bound as false.
            if ((dirtyFlags & 352L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShareVisibility()
                        viewModelShareVisibility = viewModel.getShareVisibility();
                    }
                    updateRegistration(5, viewModelShareVisibility);


                    if (viewModelShareVisibility != null) {
                        // read viewModel.getShareVisibility().get()
                        viewModelShareVisibilityGet = viewModelShareVisibility.get();
                    }
            }
        }
        // Each write below uses the same mask as its read above, so a view is only touched when
        // its value was actually re-read.
        if ((dirtyFlags & 336L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.shareCheckBox, viewModelShareContactDetailsGet);
        }
        // Listeners, the hint and the click listener are attached only on a full rebind, and not
        // each time a value changes.
        if ((dirtyFlags & 256L) != 0) {

            // No plain checked-change listener is passed, only the inverse listener, so user
            // toggles reach the view model only through checkBoxListener.
            CompoundButtonBindingAdapter.setListeners(this.shareCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxListener);
            // The hint comes from a string resource looked up through the widget's own resources,
            // so it follows the current locale configuration.
            this.phoneNumber.setHint(phoneNumber.getResources().getString(2131886721));
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, shareTextListener);
            this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 332L) != 0) {

            // The country code and number are pushed in one call together with both inverse
            // listeners, so the widget can report edits to either part.
            PhoneNumberBindings.bindPhone(this.phoneNumber, phoneNumberCountryCode, viewModelPhoneGet, countryCodeListener, phoneListener);
        }
        if ((dirtyFlags & 322L) != 0) {

            // Passes the current validity along with validPhoneListener, so the widget can report
            // its own validity result back.
            PhoneNumberBindings.bindValidChanged(this.phoneNumber, viewModelValidPhoneGet, validPhoneListener);
        }
        if ((dirtyFlags & 321L) != 0) {

            // Values written here can come back through shareTextListener as text-change events,
            // so shareText and the field stay in step.
            TextViewBindingAdapter.setText(this.nameInput, viewModelShareTextGet);
        }
        if ((dirtyFlags & 352L) != 0) {

            // Visibility of the save button follows shareVisibility; the mapping from boolean to
            // visibility is decided by EditTextBindings.
            EditTextBindings.setVisible(this.saveButton, viewModelShareVisibilityGet);
        }
    }

    /**
     * Replacing the handler sets 0x80, but no update group tests that bit, since onItemClick reads
     * the field directly.
     */
    @Override
    public void setClickHandler(com.ixvilio.core.DialogCallback ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // The numeric ids passed here are the same variable ids that setVariable checks, so
        // observers of this binding learn which variable changed.
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    /**
     * A new view model sets 0x40, which is in every group mask, so all six observables are re-read
     * and re-registered against the new model.
     */
    @Override
    public void setViewModel(com.ixvilio.fft.ui.viewmodel.FirmsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    /**
     * Returns false for an unknown id, so callers can tell that this layout has no such variable;
     * a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setClickHandler((com.ixvilio.core.DialogCallback) variable);
        } else if (334 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.FirmsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
