/*
 * Keeps a firm-division form in sync with a FirmViewModel. It shows the division name as a title
 * and fills two string spinners from the view model's firm class and firm type lists. Spinner
 * selections are written back into the FirmDivisionDetail, and save and cancel clicks go to one
 * shared click listener. Observed changes, a new view model or a new click listener only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Inside executeBindings, derived bits carry
 * intermediate results (new or existing firm, edit permissions, user division state) from step to
 * step, so its steps must keep their order.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.master.CustomerPermission;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.binding2.StringSpinnerBindings;

import java.util.List;

/**
 * Views, firmViewModel and clickListener are inherited from FirmDetailBinding; as a ClickCallback
 * this class receives the indexed clicks from the two ViewClickListener callbacks.
 */
public class FirmDivisionDetailBinding extends FirmDetailBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * mCallback1 goes on saveButton and mCallback2 on cancelButton; each reports its index (1 or
     * 2) to onItemClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Copy a spinner's selected text back into divisionDetail: firmClassListener reads typeSpinner
     * and firmTypeListener reads statusSpinner.
     */
    private InverseBindingListener firmClassListener;
    private InverseBindingListener firmTypeListener;
    /**
     * Pending-change bitmask: 0x1 to 0x40 follow observed slots 0 to 6, 0x80 a new view model,
     * 0x100 a new click listener and 0x200 a full rebind; executeBindings adds higher bits only to
     * its local copy.
     */
    private long mDirtyFlags;

    public FirmDivisionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private FirmDivisionDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 7, (MaterialButton) bindings[4],
                (AppCompatSpinner) bindings[2], (AppCompatSpinner) bindings[3],
                (LinearLayout) bindings[0], (AppCompatTextView) bindings[1],
                (MaterialButton) bindings[5]);
        // Walks firmViewModel, then the divisionDetail field, then its value, and stops quietly at
        // the first null, so a selection made before the detail exists is not stored anywhere.
        firmClassListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of firmViewModel.divisionDetail.firmClass
                String firmClass = StringSpinnerBindings.getSelectedText(FirmDivisionDetailBinding.this.typeSpinner);
                FirmViewModel firmViewModel = FirmDivisionDetailBinding.this.firmViewModel;
                // firmViewModel != null
                boolean firmViewModelJavaLangObjectNull = (firmViewModel) != (null);
                if (firmViewModelJavaLangObjectNull) {
                    // firmViewModel.divisionDetail
                    ObservableField<FirmDivisionDetail> firmViewModelDivisionDetail = firmViewModel.getDivisionDetail();
                    // firmViewModel.divisionDetail != null
                    boolean firmViewModelDivisionDetailJavaLangObjectNull = (firmViewModelDivisionDetail) != (null);
                    if (firmViewModelDivisionDetailJavaLangObjectNull) {
                        FirmDivisionDetail divisionDetail = firmViewModelDivisionDetail.get();
                        // divisionDetail != null
                        boolean divisionDetailJavaLangObjectNull = (divisionDetail) != (null);
                        if (divisionDetailJavaLangObjectNull) {
                            divisionDetail.setFirmClass(firmClass);
                        }
                    }
                }
            }
        };
        // Same null-safe path as firmClassListener, but stores statusSpinner's selected text as
        // firmType.
        firmTypeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of firmViewModel.divisionDetail.firmType
                String firmType = StringSpinnerBindings.getSelectedText(FirmDivisionDetailBinding.this.statusSpinner);
                FirmViewModel firmViewModel = FirmDivisionDetailBinding.this.firmViewModel;
                // firmViewModel != null
                boolean firmViewModelJavaLangObjectNull = (firmViewModel) != (null);
                if (firmViewModelJavaLangObjectNull) {
                    // firmViewModel.divisionDetail
                    ObservableField<FirmDivisionDetail> firmViewModelDivisionDetail = firmViewModel.getDivisionDetail();
                    // firmViewModel.divisionDetail != null
                    boolean firmViewModelDivisionDetailJavaLangObjectNull = (firmViewModelDivisionDetail) != (null);
                    if (firmViewModelDivisionDetailJavaLangObjectNull) {
                        FirmDivisionDetail divisionDetail = firmViewModelDivisionDetail.get();
                        // divisionDetail != null
                        boolean divisionDetailJavaLangObjectNull = (divisionDetail) != (null);
                        if (divisionDetailJavaLangObjectNull) {
                            divisionDetail.setFirmType(firmType);
                        }
                    }
                }
            }
        };
        // Every bit is set here, but invalidateAll below replaces them with the single full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.saveButton.setTag((Object) null);
        this.typeSpinner.setTag((Object) null);
        this.statusSpinner.setTag((Object) null);
        this.formLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        setRootTag(root);
        // The callbacks are built once here and attached to the buttons only in a full-rebind
        // pass.
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit, including a bare full-rebind request, means executeBindings still has work to
        // do.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x200 alone is enough, because every view update in
            // executeBindings is reached from it.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Both buttons forward the clicked view to the same clickListener, so the listener has to
        // tell save from cancel by the view; with no listener the click is ignored.
        switch (index) {
            case 1:
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            case 2:
                // clickListener != null
                boolean clickListenerJavaLangObjectNull1 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull1) {
                    clickListener.onClick(view);
                }
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 firmTypes, 1
        // user designation, 2 user, 3 firmClasses, 4 divisionDetail field, 5 the Firm value, 6 the
        // firm field; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFirmTypes((ObservableList<String>) object, fieldId);
            case 1:
                return onChangeViewModelDesignation((Designation) object, fieldId);
            case 2:
                return onChangeViewModelUser((Staff) object, fieldId);
            case 3:
                return onChangeViewModelFirmClasses((ObservableList<String>) object, fieldId);
            case 4:
                return onChangeViewModelDivisionDetail((ObservableField<FirmDivisionDetail>) object, fieldId);
            case 5:
                return onChangeFirm((Firm) object, fieldId);
            case 6:
                return onChangeViewModelFirm((ObservableField<Firm>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFirmTypes(ObservableList<String> ViewModelFirmTypes,
            int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids are ignored and return false. Bit 0x1
        // refreshes the statusSpinner items and firmType.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesignation(Designation ViewModelDesignation, int fieldId) {
        // Bit 0x2 re-evaluates only the spinners' enabled state, where the edit permissions are
        // read.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUser(Staff ViewModelUser, int fieldId) {
        // Bit 0x4 re-reads the user's divisions for the spinner and cancel button enabled states.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirmClasses(ObservableList<String> ViewModelFirmClasses,
            int fieldId) {
        // Bit 0x8 refreshes the typeSpinner items and the firmClass selection.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDivisionDetail(
            ObservableField<FirmDivisionDetail> ViewModelDivisionDetail, int fieldId) {
        // Bit 0x10 lies in every view mask, so replacing the detail refreshes the title, both
        // spinners and the cancel button.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirm(Firm Firm, int fieldId) {
        if (fieldId == 0) {
            // Bits 0x20 and 0x40 both feed the firm id check that decides new versus existing
            // firm.
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirm(ObservableField<Firm> ViewModelFirm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFirmViewModel(FirmViewModel firmViewModel) {
        // Bit 0x80 lies in every view mask except the button-listener one, so a new view model
        // refreshes all bound values.
        this.firmViewModel = firmViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        // Same id that setVariable routes to this setter.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x100 is tested by no mask in executeBindings; onItemClick reads clickListener at
        // click time, so a new listener works without rebinding any view.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving while binding set fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            // Read and clear dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every step below uses the same view model.
        FirmViewModel firmViewModel = this.firmViewModel;
        boolean statusSpinnerEnabled = true;
        ObservableList<String> firmViewModelFirmTypes;
        Staff firmViewModelUser;
        List<String> firmViewModelUserDivision;
        boolean firmViewModelUserDivisionNull;
        ObservableList<String> firmViewModelFirmClasses;
        ObservableField<FirmDivisionDetail> firmViewModelDivisionDetail;
        FirmDivisionDetail divisionDetail;
        String divisionDetailFirmClass;
        boolean firmViewModelFirmIdZero;
        String divisionDetailFirmType;
        String divisionDetailDivisionName;
        // 0x2ff covers slots 0 to 6, the view model and a full rebind; if none is set, all values
        // below stay null or false.
        if ((dirtyFlags & 0x2ffL) != 0L) {
            // Re-registers slot 0 so later list changes reach onChangeViewModelFirmTypes; a null
            // view model registers null.
            if ((dirtyFlags & 0x291L) != 0L) {
                // firmViewModel.firmTypes
                firmViewModelFirmTypes = (((firmViewModel) != (null)) ? (firmViewModel.getFirmTypes()) : (null));
                updateRegistration(0, firmViewModelFirmTypes);
            } else {
                firmViewModelFirmTypes = null;
            }
            long userFlags = dirtyFlags & 0x294L;
            if (userFlags != 0L) {
                // firmViewModel.user
                firmViewModelUser = (((firmViewModel) != (null)) ? (firmViewModel.getUser()) : (null));
                updateRegistration(2, firmViewModelUser);
                // firmViewModel.user.division
                firmViewModelUserDivision = ((firmViewModelUser) != (null)) ? (firmViewModelUser.getDivision()) : (null);
                // Records whether the user's division list is null as 0x80000 (null) or 0x40000
                // (present); a present list lets the emptiness check below run.
                firmViewModelUserDivisionNull = ((firmViewModelUserDivision) == (null));
                if (userFlags != 0L) {
                    if (firmViewModelUserDivisionNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                firmViewModelUser = null;
                firmViewModelUserDivision = null;
                firmViewModelUserDivisionNull = false;
            }
            long firmClassFlags = dirtyFlags & 0x298L;
            if (firmClassFlags != 0L) {
                // firmViewModel.firmClasses
                firmViewModelFirmClasses = (((firmViewModel) != (null)) ? (firmViewModel.getFirmClasses()) : (null));
                updateRegistration(3, firmViewModelFirmClasses);
            } else {
                firmViewModelFirmClasses = null;
            }
            // 0x299 joins the masks of title, firmClass and firmType; the detail is read once and
            // each string is taken only when its own mask is set.
            if ((dirtyFlags & 0x299L) != 0L) {
                // firmViewModel.divisionDetail
                firmViewModelDivisionDetail = (((firmViewModel) != (null)) ? (firmViewModel.getDivisionDetail()) : (null));
                updateRegistration(4, firmViewModelDivisionDetail);
                divisionDetail = ((firmViewModelDivisionDetail) != (null)) ? (firmViewModelDivisionDetail.get()) : (null);
                if ((dirtyFlags & 0x290L) != 0L && divisionDetail != null) {
                    divisionDetailDivisionName = divisionDetail.getDivisionName();
                } else {
                    divisionDetailDivisionName = null;
                }
                divisionDetailFirmClass = firmClassFlags != 0L && divisionDetail != null ? divisionDetail.getFirmClass() : null;
                if ((dirtyFlags & 0x291L) != 0L && divisionDetail != null) {
                    divisionDetailFirmType = divisionDetail.getFirmType();
                } else {
                    divisionDetailFirmType = null;
                }
            } else {
                divisionDetailFirmClass = null;
                firmViewModelDivisionDetail = null;
                divisionDetail = null;
                divisionDetailDivisionName = null;
                divisionDetailFirmType = null;
            }
            // 0x2f6 are the inputs of the spinners' enabled state.
            long firmFlags = dirtyFlags & 0x2f6L;
            if (firmFlags != 0L) {
                // firmViewModel.firm
                ObservableField<Firm> firmViewModelFirm = (((firmViewModel) != (null)) ? (firmViewModel.getFirm()) : (null));
                updateRegistration(6, firmViewModelFirm);
                // firmViewModel.firm.get()
                Firm firm = ((firmViewModelFirm) != null) ? firmViewModelFirm.get() : null;
                updateRegistration(5, firm);
                // firmViewModel.firm.get().id == 0L
                firmViewModelFirmIdZero = ((firm != null) ? firm.getId() : 0L) == 0L;
                if (firmFlags != 0L) {
                    if (firmViewModelFirmIdZero) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        // 0x4000 gates the typeSpinner checks and 0x10000000 the statusSpinner
                        // checks that apply only to an existing firm.
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                firmViewModelFirmIdZero = false;
            }
        } else {
            firmViewModelFirmTypes = null;
            divisionDetailFirmClass = null;
            firmViewModelFirmIdZero = false;
            divisionDetailFirmType = null;
            firmViewModelFirmClasses = null;
            firmViewModelDivisionDetail = null;
            firmViewModelUser = null;
            firmViewModelUserDivision = null;
            firmViewModelUserDivisionNull = false;
            divisionDetail = null;
            divisionDetailDivisionName = null;
        }

        // Edit permissions of the user's designation
        boolean firmViewModelUserDesignationEditFirmPermissionCustomerClass;
        boolean firmViewModelUserDesignationEditFirmPermissionCustomerType;
        // For an existing firm, the designation's editFirmPermission is read. The user is fetched
        // again because the earlier block skips it when only 0x2, 0x20 or 0x40 is dirty. The
        // designation is registered in slot 1 so permission changes re-run this.
        if ((dirtyFlags & 0x10004000L) != 0L) {
            if (firmViewModel != null) {
                firmViewModelUser = firmViewModel.getUser();
            }
            updateRegistration(2, firmViewModelUser);
            // firmViewModel.user.designation
            Designation firmViewModelUserDesignation = ((firmViewModelUser) != null) ? (firmViewModelUser.getDesignation()) : (null);
            updateRegistration(1, firmViewModelUserDesignation);
            // firmViewModel.user.designation.editFirmPermission
            CustomerPermission firmViewModelUserDesignationEditFirmPermission = ((firmViewModelUserDesignation) != null) ? (firmViewModelUserDesignation.getEditFirmPermission()) : (null);
            long classPermissionFlags = dirtyFlags & 0x4000L;
            if (classPermissionFlags != 0L) {
                // A missing permission counts as false; customerClass sets 0x20000 or 0x10000, and
                // customerType sets 0x800 or 0x400.
                if (firmViewModelUserDesignationEditFirmPermission != null) {
                    firmViewModelUserDesignationEditFirmPermissionCustomerClass = firmViewModelUserDesignationEditFirmPermission.isCustomerClass();
                } else {
                    firmViewModelUserDesignationEditFirmPermissionCustomerClass = false;
                }
                if (classPermissionFlags != 0L) {
                    dirtyFlags |= firmViewModelUserDesignationEditFirmPermissionCustomerClass ? 0x20000L : 0x10000L;
                }
            } else {
                firmViewModelUserDesignationEditFirmPermissionCustomerClass = false;
            }
            long typePermissionFlags = dirtyFlags & 0x10000000L;
            if (typePermissionFlags != 0L) {
                if (firmViewModelUserDesignationEditFirmPermission != null) {
                    firmViewModelUserDesignationEditFirmPermissionCustomerType = firmViewModelUserDesignationEditFirmPermission.isCustomerType();
                } else {
                    firmViewModelUserDesignationEditFirmPermissionCustomerType = false;
                }
                if (typePermissionFlags != 0L) {
                    dirtyFlags |= firmViewModelUserDesignationEditFirmPermissionCustomerType ? 0x800L : 0x400L;
                }
            } else {
                firmViewModelUserDesignationEditFirmPermissionCustomerType = false;
            }
        } else {
            firmViewModelUserDesignationEditFirmPermissionCustomerClass = false;
            firmViewModelUserDesignationEditFirmPermissionCustomerType = false;
        }
        // 0x20800 means either permission is true, so the division null check is redone in case
        // the first block skipped it.
        if ((dirtyFlags & 0x20800L) != 0L) {
            if (firmViewModelUser != null) {
                firmViewModelUserDivision = firmViewModelUser.getDivision();
            }
            // firmViewModel.user.division == null
            firmViewModelUserDivisionNull = ((firmViewModelUserDivision) == (null));
            if ((dirtyFlags & 0x294L) != 0L) {
                if (firmViewModelUserDivisionNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // customerTypeWithoutDivision holds only with the customerType permission and a null
        // division list; it sets 0x2000000 or 0x1000000.
        long typeWithoutDivisionFlags = dirtyFlags & 0x10000000L;
        boolean customerTypeWithoutDivision;
        if (typeWithoutDivisionFlags != 0L) {
            if (firmViewModelUserDesignationEditFirmPermissionCustomerType) {
                customerTypeWithoutDivision = firmViewModelUserDivisionNull;
            } else {
                customerTypeWithoutDivision = false;
            }
            if (typeWithoutDivisionFlags != 0L) {
                dirtyFlags |= customerTypeWithoutDivision ? 0x2000000L : 0x1000000L;
            }
        } else {
            customerTypeWithoutDivision = false;
        }
        // Same rule for the customerClass permission, with bits 0x200000 or 0x100000.
        long classWithoutDivisionFlags = dirtyFlags & 0x4000L;
        boolean customerClassWithoutDivision;
        if (classWithoutDivisionFlags != 0L) {
            if (firmViewModelUserDesignationEditFirmPermissionCustomerClass) {
                customerClassWithoutDivision = firmViewModelUserDivisionNull;
            } else {
                customerClassWithoutDivision = false;
            }
            if (classWithoutDivisionFlags != 0L) {
                dirtyFlags |= customerClassWithoutDivision ? 0x200000L : 0x100000L;
            }
        } else {
            customerClassWithoutDivision = false;
        }
        boolean firmViewModelUserDivisionEmpty;
        // 0x1140000 means a without-division result came out false or the list is known to exist.
        // A null list counts as size 0, so null gives true, [] gives true and ["North"] gives
        // false.
        if ((dirtyFlags & 0x1140000L) != 0L) {
            if (firmViewModelUser != null) {
                firmViewModelUserDivision = firmViewModelUser.getDivision();
            }
            // firmViewModel.user.division.size() == 0
            firmViewModelUserDivisionEmpty = (((firmViewModelUserDivision != null) ? (firmViewModelUserDivision.size()) : (0))) == (0);
        } else {
            firmViewModelUserDivisionEmpty = false;
        }
        long noDivisionFlags = dirtyFlags & 0x294L;
        boolean noUserDivision;
        // noUserDivision is true for a null or empty list and sets 0x8000000 or 0x4000000 for the
        // membership check.
        if (noDivisionFlags != 0L) {
            if (firmViewModelUserDivisionNull) {
                noUserDivision = true;
            } else {
                noUserDivision = firmViewModelUserDivisionEmpty;
            }
            if (noDivisionFlags != 0L) {
                dirtyFlags |= noUserDivision ? 0x8000000L : 0x4000000L;
            }
        } else {
            noUserDivision = false;
        }
        long classAnyDivisionFlags = dirtyFlags & 0x4000L;
        boolean customerClassAnyDivision;
        // customerClassAnyDivision is true when customerClassWithoutDivision holds or the list is
        // null or empty; when true, typeSpinner skips the division name check.
        if (classAnyDivisionFlags != 0L) {
            if (customerClassWithoutDivision) {
                customerClassAnyDivision = true;
            } else {
                customerClassAnyDivision = firmViewModelUserDivisionEmpty;
            }
            if (classAnyDivisionFlags != 0L) {
                dirtyFlags |= customerClassAnyDivision ? 0x2000L : 0x1000L;
            }
        } else {
            customerClassAnyDivision = false;
        }
        long typeAnyDivisionFlags = dirtyFlags & 0x10000000L;
        // For statusSpinner the emptiness flag is reused, forced true by
        // customerTypeWithoutDivision, and sets 0x800000 or 0x400000.
        if (typeAnyDivisionFlags != 0L) {
            if (customerTypeWithoutDivision) {
                firmViewModelUserDivisionEmpty = true;
            }
            if (typeAnyDivisionFlags != 0L) {
                dirtyFlags |= firmViewModelUserDivisionEmpty ? 0x800000L : 0x400000L;
            }
        } else {
            firmViewModelUserDivisionEmpty = false;
        }
        // firmViewModel.user.division.contains(firmViewModel.divisionDetail.divisionName)
        boolean userDivisionContainsDivisionName;
        // 0x4401000 means noUserDivision, the type result or the class result came out false, so
        // membership of the division name decides. Both are read fresh, and the name falls back to
        // the earlier value when the detail is null. Example: ["North","South"] with "South" gives
        // true, with "East" false.
        if ((dirtyFlags & 0x4401000L) != 0L) {
            if (firmViewModel != null) {
                firmViewModelDivisionDetail = firmViewModel.getDivisionDetail();
            }
            updateRegistration(4, firmViewModelDivisionDetail);
            List<String> userDivision = firmViewModelUser != null ? firmViewModelUser.getDivision() : firmViewModelUserDivision;
            if (firmViewModelDivisionDetail != null) {
                divisionDetail = firmViewModelDivisionDetail.get();
            }
            divisionDetailDivisionName = divisionDetail != null ? divisionDetail.getDivisionName() : divisionDetailDivisionName;
            if (userDivision != null) {
                userDivisionContainsDivisionName = userDivision.contains(divisionDetailDivisionName);
            } else {
                userDivisionContainsDivisionName = false;
            }
        } else {
            userDivisionContainsDivisionName = false;
        }
        // For an existing firm, each spinner is enabled by its any-division result or by
        // membership; without its firm bit the value is false until the new-firm rule below
        // applies.
        boolean typeSpinnerEnabled = (dirtyFlags & 0x4000L) != 0L ? customerClassAnyDivision ? true : userDivisionContainsDivisionName : false;
        boolean statusSpinnerEnabledForExistingFirm = (dirtyFlags & 0x10000000L) != 0L ? firmViewModelUserDivisionEmpty ? true : userDivisionContainsDivisionName : false;
        long cancelButtonFlags = dirtyFlags & 0x294L;
        // The cancel button is enabled with no divisions or when the name is a member. A null list
        // enables it, while ["North"] with "East" disables it.
        if (cancelButtonFlags != 0L) {
            if (noUserDivision) {
                userDivisionContainsDivisionName = true;
            }
        } else {
            userDivisionContainsDivisionName = false;
        }
        long spinnersFlags = 0x2f6L & dirtyFlags;
        // A new firm (id 0) enables both spinners, because statusSpinnerEnabled keeps its initial
        // true. An existing firm uses the per-spinner results: id 42 with ["North"] and name
        // "East" disables both.
        if (spinnersFlags != 0L) {
            if (firmViewModelFirmIdZero) {
                typeSpinnerEnabled = true;
            }
            if (!firmViewModelFirmIdZero) {
                statusSpinnerEnabled = statusSpinnerEnabledForExistingFirm;
            }
        } else {
            statusSpinnerEnabled = false;
            typeSpinnerEnabled = false;
        }

        // Attached only on a full rebind; both go through onItemClick, so a later listener change
        // needs no reattaching.
        if ((0x200L & dirtyFlags) != 0L) {
            this.saveButton.setOnClickListener(this.mCallback1);
            this.cancelButton.setOnClickListener(this.mCallback2);
        }
        if (spinnersFlags != 0L) {
            this.typeSpinner.setEnabled(typeSpinnerEnabled);
            this.statusSpinner.setEnabled(statusSpinnerEnabled);
        }
        if ((dirtyFlags & 0x298L) != 0L) {
            // Passes the current firmClass, the option list and firmClassListener, whose onChange
            // writes the selection back into divisionDetail.
            StringSpinnerBindings.bindItems(this.typeSpinner, divisionDetailFirmClass, firmViewModelFirmClasses, firmClassListener);
        }
        if ((dirtyFlags & 0x291L) != 0L) {
            StringSpinnerBindings.bindItems(this.statusSpinner, divisionDetailFirmType, firmViewModelFirmTypes, firmTypeListener);
        }
        if ((dirtyFlags & 0x290L) != 0L) {
            // The title is null when there is no detail.
            TextViewBindingAdapter.setText(this.titleText, divisionDetailDivisionName);
        }
        if (cancelButtonFlags != 0L) {
            this.cancelButton.setEnabled(userDivisionContainsDivisionName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller this binding has no such variable.
        if (119 == variableId) {
            setFirmViewModel((FirmViewModel) variable);
        } else if (156 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
