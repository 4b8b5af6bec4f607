/*
 * Binds one LoginSession to a logout-info row. setLoginSession stores the session and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it reads every display value from the
 * session and writes it into six text views, and it colors the sixth view red or green from the
 * logout type label. No observable fields are registered, so changes inside the session show only
 * after setLoginSession or invalidateAll is called again.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.fft.LoginSession;

public class LogoutInfoBinding extends AbstractLogoutInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;

    /**
     * Starts at -1 so every bit reads dirty before the constructor's invalidateAll. Bit 0x1 means
     * a session was set and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LogoutInfoBinding(DataBindingComponent bindingComponent, View view) {
        // Seven views are mapped by index: 0 is the root layout, 1 to 4 are handed to the base
        // class, and 5 and 6 are kept here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LogoutInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3]);
        this.reasonText.setTag(null);
        this.dateText.setTag(null);
        this.loginTimeText.setTag(null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (AppCompatTextView) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) objArr[6];
        this.mboundView6.setTag(null);
        this.durationText.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first pass fills every view even if no session is ever
        // set.
        invalidateAll();
    }

    // 判断mDirtyFlags是否有值
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 2 is the full-rebind bit that executeBindings tests with
            // mask 0x3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // No observable is registered, so no field change ever triggers a rebind here.
        return false;
    }

    // 赋值的时候给mDirtyFlags绑定变量
    @Override
    public void setLoginSession(LoginSession logoutInfo) {
        this.logoutInfo = logoutInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 326 is the variable id that setVariable maps back to this setter.
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    // 执行绑定
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setLoginSession during this run stays
        // pending for the next one.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginSession logoutInfo = this.logoutInfo;

        java.lang.String logoutInfoFormatLoginTime = null;
        java.lang.String logoutInfoFormatSessionDuration = null;

        java.lang.String logoutInfoLogoutTypeLabel = null;
        java.lang.String logoutInfoLogoutTypeCodeJavaLangStringMANUAL_LOGOUT = null;
        boolean logoutInfoLogoutTypeLabelEqualsMANUALLOGOUT = false;

        java.lang.String logoutInfoFormatSessionDate = null;

        java.lang.String logoutInfoFormatLogoutTime = null;
        int textViewTextColor = 0;
        int logoutInfoLogoutTypeCode = 0;
        // Mask 0x3 covers both the session bit and the full-rebind bit, so a null session still
        // runs the writes below and blanks every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null session all strings stay null, the visibility code stays 0 and the label
            // check below is false.
            if (logoutInfo != null) {
                logoutInfoFormatLogoutTime = logoutInfo.formatLogoutTime();
                logoutInfoLogoutTypeLabel = logoutInfo.getLogoutReasonDisplay();

                logoutInfoFormatSessionDate = logoutInfo.getLogoutTypeLabel();
                logoutInfoFormatLoginTime = logoutInfo.formatSessionDate();
                logoutInfoFormatSessionDuration = logoutInfo.formatLoginTime();

                logoutInfoLogoutTypeCode = logoutInfo.getLogoutTypeCode();
                logoutInfoLogoutTypeCodeJavaLangStringMANUAL_LOGOUT = logoutInfo.formatSessionDuration();
            }

            // The label from getLogoutTypeLabel decides the color, and a null label counts as not
            // manual.
            logoutInfoLogoutTypeLabelEqualsMANUALLOGOUT = ((logoutInfoFormatSessionDate) != null) ? (logoutInfoFormatSessionDate.equals("MANUAL_LOGOUT")) : false;

            if ((dirtyFlags & 0x3L) != 0) {
                if (logoutInfoLogoutTypeLabelEqualsMANUALLOGOUT) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: label "MANUAL_LOGOUT" gives colorRed; any other label, or none, gives
            // colorGreen. The color resource is resolved through mboundView6.
            textViewTextColor = logoutInfoLogoutTypeLabelEqualsMANUALLOGOUT ? ViewDataBinding.getColorFromResource(this.mboundView6, R.color.colorRed)
                    : ViewDataBinding.getColorFromResource(this.mboundView6, R.color.colorGreen);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, logoutInfoLogoutTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, logoutInfoFormatLoginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTimeText, logoutInfoFormatSessionDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, logoutInfoFormatLogoutTime);
            // The logout type code is passed straight through as a View visibility value, so it
            // must be VISIBLE (0), INVISIBLE or GONE. The 0 left by a null session keeps the view
            // visible.
            this.mboundView5.setVisibility(logoutInfoLogoutTypeCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, logoutInfoFormatSessionDate);
            this.mboundView6.setTextColor(textViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, logoutInfoLogoutTypeCodeJavaLangStringMANUAL_LOGOUT);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 326 is accepted and any other id returns false. A value that is not a
        // LoginSession fails the cast.
        if (326 == variableId) {
            setLoginSession((LoginSession) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
