/*
 * Binds one staff location item to a card. The card shows the name, the employee code, a call
 * button, the activity time, a time-ago text, login and logout labels from the staff attendance,
 * and a selfie image loaded through ImageViewBindings. Two Staff objects are observed, the item's
 * staff and the attendance record's staff, so edits to either trigger a partial rebind.
 * executeBindings clears the pending bits, recomputes only masked values, and uses local bits 0x40
 * to 0x800 to carry decisions between blocks. The call button passes the item to callback, and the
 * card passes it to secondaryCallback.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.ImageViewBindings;

public class StaffItemBindingImpl extends DetailFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    @Nullable
    private final View.OnClickListener callClickListener;
    @Nullable
    private final View.OnClickListener cardClickListener;

    /**
     * Pending bits: 0x1 the item's staff, 0x2 the attendance's staff, 0x4 secondaryCallback, 0x8
     * callback, 0x10 item, 0x20 full invalidation. Bits 0x40 to 0x800 are set only locally inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @SuppressWarnings("ConstantConditions")
    public StaffItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StaffItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the item's Staff and 1 for the attendance's Staff.
        super(bindingComponent, root, 2
              , (AppCompatImageButton) bindings[1]
              , (AppCompatTextView) bindings[4]
              , (AppCompatTextView) bindings[6]
              , (AppCompatTextView) bindings[7]
              , (CardView) bindings[0]
              , (AppCompatImageView) bindings[8]
              , (AppCompatTextView) bindings[3]
              , (AppCompatTextView) bindings[2]
              , (AppCompatTextView) bindings[5]
        );
        this.callButton.setTag(null);
        this.timeText.setTag(null);
        this.loginText.setTag(null);
        this.logoutText.setTag(null);
        this.cardView.setTag(null);
        this.selfieImage.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.timeAgoText.setTag(null);
        setRootTag(root);
        // listeners
        callClickListener = new ViewClickListener(this, 2);
        cardClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    private boolean onStaffChanged(Staff itemStaff, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSupervisorChanged(Staff itemStaffAttendanceStaff, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Callbacks are read only at click time, so bits 0x4 and 0x8 appear in no mask of
     * executeBindings.
     */
    @Override
    public void setCallback(@Nullable ResultHandler Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setSecondaryCallback(@Nullable ResultHandler SecondaryCallback) {
        this.secondaryCallback = SecondaryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable StaffLocation Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of masks 0x33, 0x31 and 0x30, so this one bit recomputes every value
            // and also attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStaffChanged((Staff) object, fieldId);
            case 1 :
                return onSupervisorChanged((Staff) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Fields are read into locals at click time; a null callback makes the click a no-op,
        // while a null item is still passed on.
        ResultHandler callback = this.callback;
        StaffLocation item = this.item;
        ResultHandler secondaryCallback = this.secondaryCallback;

        switch(sourceId) {
            case 2: {
                if (callback != null) {
                    callback.setResult(item);
                }
                break;
            }
            case 1: {
                if (secondaryCallback != null) {
                    secondaryCallback.setResult(item);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock. Setters and callbacks only ever add bits
            // 0x1 to 0x20, so any higher bit tested below was set during this pass.
            mDirtyFlags = 0;
        }
        StaffLocation item = this.item;
        boolean showCode = true;
        int callButtonVisibility;
        String itemStaffEmployeeCode;
        boolean hasEmployeeCode;
        StaffAttendance itemStaffAttendance;
        String loginLabel;
        String logoutLabel;
        String itemStaffFullName;
        String itemTimeAgo;
        String itemFormattedActivityTime;
        String itemStaffAttendanceSelfiePic;
        // Mask 0x33 covers invalidation, a new item, or a change in either observed Staff; each
        // re-reads the item's staff and re-registers it in slot 0.
        if ((dirtyFlags & 0x33L) != 0) {
            Staff itemStaff = item != null ? item.getStaff() : null;
            updateRegistration(0, itemStaff);
            if ((dirtyFlags & 0x31L) != 0) {
                String itemStaffPhone;
                if (itemStaff != null) {
                    itemStaffPhone = itemStaff.getPhone();
                    itemStaffFullName = itemStaff.getFullName();
                } else {
                    itemStaffPhone = null;
                    itemStaffFullName = null;
                }
                // An empty or null phone hides the call button: a phone of "" gives GONE, and any
                // non-empty phone gives VISIBLE.
                boolean itemStaffPhoneEmpty = TextUtils.isEmpty(itemStaffPhone);
                if (itemStaffPhoneEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                callButtonVisibility = itemStaffPhoneEmpty ? View.GONE : View.VISIBLE;
            } else {
                callButtonVisibility = View.VISIBLE;
                itemStaffFullName = null;
            }
            itemStaffEmployeeCode = itemStaff != null ? itemStaff.getEmployeeCode() : null;
            // Only an empty string makes this false; a null code counts as present. So null gives
            // true, "" gives false, and "E7" gives true.
            hasEmployeeCode = !(itemStaffEmployeeCode != null ? itemStaffEmployeeCode.isEmpty() : false);
            // Local bit 0x800 carries hasEmployeeCode to the block that checks the attendance's
            // staff.
            if (hasEmployeeCode) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // Attendance-derived text is rebuilt only for invalidation or a new item (mask 0x30),
            // not for changes inside either observed Staff.
            if ((dirtyFlags & 0x30L) != 0) {
                if (item != null) {
                    itemTimeAgo = item.getTimeAgo();
                    itemStaffAttendance = item.getStaffAttendance();
                    itemFormattedActivityTime = item.getFormattedActivityTime();
                } else {
                    itemTimeAgo = null;
                    itemStaffAttendance = null;
                    itemFormattedActivityTime = null;
                }
                String loginTimeText;
                String logoutTimeText;
                if (itemStaffAttendance != null) {
                    loginTimeText = itemStaffAttendance.getLoginTimeText();
                    itemStaffAttendanceSelfiePic = itemStaffAttendance.getSelfiePic();
                    logoutTimeText = itemStaffAttendance.getLogoutTimeText();
                } else {
                    loginTimeText = null;
                    logoutTimeText = null;
                    itemStaffAttendanceSelfiePic = null;
                }
                // Each label joins a string resource and the attendance time with " : "; with no
                // attendance the time is null, and Java string concatenation writes it as null.
                loginLabel = loginText.getResources().getString(2131886511) + " : " + loginTimeText;
                logoutLabel = logoutText.getResources().getString(2131886516) + " : " + logoutTimeText;
            } else {
                loginLabel = null;
                logoutLabel = null;
                itemTimeAgo = null;
                itemFormattedActivityTime = null;
                itemStaffAttendanceSelfiePic = null;
                itemStaffAttendance = null;
            }
        } else {
            loginLabel = null;
            logoutLabel = null;
            itemStaffEmployeeCode = null;
            callButtonVisibility = View.VISIBLE;
            itemStaffFullName = null;
            itemTimeAgo = null;
            itemFormattedActivityTime = null;
            itemStaffAttendanceSelfiePic = null;
            hasEmployeeCode = false;
            itemStaffAttendance = null;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Re-reads the attendance because the 0x30 block may have been skipped, which leaves
            // itemStaffAttendance null when only a Staff changed.
            if (item != null) {
                itemStaffAttendance = item.getStaffAttendance();
            }
            Staff itemStaffAttendanceStaff = itemStaffAttendance != null ? itemStaffAttendance.getStaff() : null;
            // Slot 1 observes the attendance's Staff, so a change to it sets 0x2 and reruns this
            // decision.
            updateRegistration(1, itemStaffAttendanceStaff);
            if (itemStaffAttendanceStaff == null) {
                showCode = false;
            }
        } else {
            showCode = false;
        }
        int codeVisibility;
        if ((dirtyFlags & 0x33L) != 0) {
            // The code shows only when hasEmployeeCode is true and the attendance has a Staff.
            // Example: code "E7" with an attendance staff is VISIBLE, and the same code with no
            // attendance is GONE.
            if (!hasEmployeeCode) {
                showCode = false;
            }
            if (showCode) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            codeVisibility = showCode ? View.VISIBLE : View.GONE;
        } else {
            codeVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            this.callButton.setOnClickListener(callClickListener);
            this.cardView.setOnClickListener(cardClickListener);
        }
        // Text and call button follow mask 0x31, so a change in the attendance's Staff alone (0x2)
        // leaves them untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            this.callButton.setVisibility(callButtonVisibility);
            TextViewBindingAdapter.setText(this.codeText, itemStaffEmployeeCode);
            TextViewBindingAdapter.setText(this.nameText, itemStaffFullName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, itemFormattedActivityTime);
            TextViewBindingAdapter.setText(this.loginText, loginLabel);
            TextViewBindingAdapter.setText(this.logoutText, logoutLabel);
            // Loads the attendance's selfie value into the image; it is null when the item has no
            // attendance.
            ImageViewBindings.loadImage(this.selfieImage, itemStaffAttendanceSelfiePic);
            TextViewBindingAdapter.setText(this.timeAgoText, itemTimeAgo);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.codeText.setVisibility(codeVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 167, 170 and 278 go to their setters; any other id returns false.
        if (167 == variableId) {
            setCallback((ResultHandler) variable);
        } else if (170 == variableId) {
            setSecondaryCallback((ResultHandler) variable);
        } else if (278 == variableId) {
            setItem((StaffLocation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
