/*
 * Shows one staff member's details in a row: name, employee code, state, region, team, designation
 * and reporting manager. Login time, logout time and the reporting value appear only when the
 * label equals "Logged In". The staff is observed as local field 1, its designation as field 0 and
 * its reporting manager as field 2. Changes on these objects, and the two setters, OR bits into
 * mDirtyFlags; executeBindings takes and clears the bits and updates just the matching views. The
 * bits are 1 for designation, 2 for staff, 4 for reporting manager, 8 for label and 16 for full
 * invalidation.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.db.model.master.Team;
import com.ixvilio.fft.db.model.master.State;

public class StaffStatusBinding extends StaffListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The footer menu button has an id but no binding tag, so it is placed in slot 11 by its
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerMenuLayout, 11);
    }
    @NonNull
    private final AppCompatTextView regionView;
    @NonNull
    private final AppCompatTextView reportingManagerNameView;
    @NonNull
    private final AppCompatTextView stateView;
    @NonNull
    private final AppCompatTextView nameView;
    @NonNull
    private final AppCompatTextView employeeCodeView;
    @NonNull
    private final AppCompatTextView designationView;
    @NonNull
    private final AppCompatTextView teamView;

    private long mDirtyFlags = -1;

    public StaffStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the row layout, 1 to 10 are tagged text views and 11 is the footer
        // menu button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StaffStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields handled by onFieldChange. Slots 5, 6 and 7
        // go to the base class's text fields, and the other text views are kept in this class's
        // own fields.
        super(bindingComponent, root, 3, (AppCompatImageButton) bindings[11], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (LinearLayout) bindings[0]);
        nameText.setTag(null);
        roleText.setTag(null);
        regionView = (AppCompatTextView) bindings[1];
        regionView.setTag(null);
        reportingManagerNameView = (AppCompatTextView) bindings[10];
        reportingManagerNameView.setTag(null);
        stateView = (AppCompatTextView) bindings[2];
        stateView.setTag(null);
        nameView = (AppCompatTextView) bindings[3];
        nameView.setTag(null);
        employeeCodeView = (AppCompatTextView) bindings[4];
        employeeCodeView.setTag(null);
        designationView = (AppCompatTextView) bindings[8];
        designationView.setTag(null);
        teamView = (AppCompatTextView) bindings[9];
        teamView.setTag(null);
        emailText.setTag(null);
        rowLayout.setTag(null);
        setRootTag(root);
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
            // Only this method sets bit 16, and every mask below includes it, so all views
            // refresh.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDesignation((BaseDesignation) object, fieldId);
            case 1:
                return onChangeStaff((Staff) object, fieldId);
            case 2:
                return onChangeReportingManager((Staff) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDesignation(BaseDesignation model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStaff(Staff model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeReportingManager(Staff model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setStaff(@Nullable Staff staff) {
        // Registering before storing means later changes on this staff raise bit 2 through
        // onChangeStaff.
        updateRegistration(1, staff);
        this.mStaff = staff;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        // The label is a plain String and is not observed; only this setter raises bit 8.
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.mLabel;
        String regionViewRegion = null;
        int labelViewVisibility = 0;
        String roleTextTeamFullName = null;
        String emailTextReporting = null;
        String regionText = null;
        Staff staff = this.mStaff;
        String nameTextLoginTimeText = null;
        String nameTextDesignationDesignation = null;
        String stateViewState = null;
        String nameViewFullName = null;
        Team roleTextTeam = null;
        String employeeCodeViewEmployeeCode = null;
        String reportingManagerNameViewReportingManagerFullName = null;

        // Login/logout times and reporting are only shown while the label says "Logged In".
        if ((dirtyFlags & 0x18L) != 0) {
            // The match is exact and case-sensitive, and a null label counts as not logged in. For
            // example, the label "Logged Out" makes all three views GONE.
            final boolean androidDbdatabindingTernaryEqualsLabelLoggedIn0 = label != null ? label.equals("Logged In")
                    : false;
            if ((dirtyFlags & 0x18L) != 0) {
                // Records which branch was taken, 0x40 for a match and 0x20 otherwise, in the
                // local copy only; no later test reads these bits.
                dirtyFlags |= androidDbdatabindingTernaryEqualsLabelLoggedIn0
                        ? 0x40L
                        : 0x20L;
            }
            labelViewVisibility = androidDbdatabindingTernaryEqualsLabelLoggedIn0 ? View.VISIBLE : View.GONE;
        }

        // 0x17 covers bits 1, 2, 4 and 16, so a change to the label alone (bit 8) skips every
        // staff read.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x13 covers designation, staff and full refresh. A designation-only change (bit 1)
            // runs this block but not the 0x12 or 0x16 blocks, so only designationView is
            // rewritten.
            if ((dirtyFlags & 0x13L) != 0) {
                final BaseDesignation nameTextDesignation1 = staff == null ? null : staff.getDesignation();
                // Moves observation of field 0 to the staff's current designation, or drops it
                // when there is none.
                updateRegistration(0, nameTextDesignation1);
                if (nameTextDesignation1 != null) {
                    nameTextDesignationDesignation = nameTextDesignation1.getDesignation();
                }
            }

            if ((dirtyFlags & 0x12L) != 0) {
                // These values are re-read only on bit 2 or 16; a change on the designation or
                // manager objects does not refresh them.
                final String loginTime = staff == null ? null : staff.getLoginTimeText();
                final String fullName = staff == null ? null : staff.getFullName();
                roleTextTeam = staff == null ? null : staff.getTeam();
                employeeCodeViewEmployeeCode = staff == null ? null : staff.getEmployeeCode();
                final String reporting = staff == null ? null : staff.getReporting();
                final State state = staff == null ? null : staff.getState();
                final String logoutTime = staff == null ? null : staff.getLogoutTimeText();

                roleTextTeamFullName = roleTextTeam == null ? null : roleTextTeam.getName();
                // Without a state, region and state stay null and both views are cleared. The
                // other values are assigned the same way in both branches.
                if (state == null) {
                    emailTextReporting = reporting;
                    nameTextLoginTimeText = loginTime;
                    nameViewFullName = fullName;
                } else {
                    regionViewRegion = state.getRegion();
                    emailTextReporting = reporting;
                    nameTextLoginTimeText = loginTime;
                    nameViewFullName = fullName;
                    stateViewState = state.getState();
                }
                // The logout time goes into regionText, which is written to roleText below.
                regionText = logoutTime;
            }

            if ((dirtyFlags & 0x16L) != 0) {
                // The manager is also read here on bit 2, so the field 2 registration follows the
                // current staff's manager when the staff is replaced.
                final Staff reportingManager = staff == null ? null : staff.getReportingManager();
                updateRegistration(2, reportingManager);
                if (reportingManager != null) {
                    reportingManagerNameViewReportingManagerFullName = reportingManager.getFullName();
                }
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // nameText gets the login time, emailText the reporting value and nameView the full
            // name.
            TextViewBindingAdapter.setText(nameText, nameTextLoginTimeText);
            TextViewBindingAdapter.setText(roleText, regionText);
            TextViewBindingAdapter.setText(regionView, regionViewRegion);
            TextViewBindingAdapter.setText(stateView, stateViewState);
            TextViewBindingAdapter.setText(nameView, nameViewFullName);
            TextViewBindingAdapter.setText(employeeCodeView, employeeCodeViewEmployeeCode);
            TextViewBindingAdapter.setText(teamView, roleTextTeamFullName);
            TextViewBindingAdapter.setText(emailText, emailTextReporting);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // These three views hold the login time, logout time and reporting value, and they are
            // shown or hidden together according to the label match.
            nameText.setVisibility(labelViewVisibility);
            roleText.setVisibility(labelViewVisibility);
            emailText.setVisibility(labelViewVisibility);
        }

        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(reportingManagerNameView, reportingManagerNameViewReportingManagerFullName);
        }

        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(designationView, nameTextDesignationDesignation);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 262 and 227 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (262 == variableId) {
            setStaff((Staff) variable);
        } else if (227 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
