/*
 * Fills a login-session row from a LoginSession. It copies the record's formatted date, times,
 * duration, logout reason and logout type into text views. The distance is shown in kilometres
 * only when it is positive, and the logout type is coloured by whether it was manual. setRecord or
 * invalidateAll mark the row dirty, and executeBindings does all the work in one pass. The record
 * is not observed, so changes inside it appear only after another setRecord or invalidateAll.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.fft.LoginSession;

public class SessionItemBinding extends ItemTextBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final AppCompatTextView mStatusView;
    @NonNull
    private final AppCompatTextView logoutTypeView;
    @NonNull
    private final AppCompatTextView mDistanceView;
    /**
     * Bit 1 follows setRecord and bit 2 follows invalidateAll; executeBindings adds 4 or 8 on its
     * local copy for the distance case, and 16 or 32 for the logout colour.
     */
    private long mDirtyFlags = -1L;

    public SessionItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Eight slots: the root at 0, the four parent text views at 1 to 4, then the status,
        // logout type and distance views at 5 to 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private SessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
        this.reasonView.setTag((Object)null);
        this.dateView.setTag((Object)null);
        this.loginView.setTag((Object)null);
        this.mRoot = (RelativeLayout)bindings[0];
        this.mRoot.setTag((Object)null);
        this.mStatusView = (AppCompatTextView)bindings[5];
        this.mStatusView.setTag((Object)null);
        this.logoutTypeView = (AppCompatTextView)bindings[6];
        this.logoutTypeView.setTag((Object)null);
        this.mDistanceView = (AppCompatTextView)bindings[7];
        this.mDistanceView.setTag((Object)null);
        this.durationView.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With a null record every value below keeps its default: null texts, distance 0 and
        // status code 0.
        LoginSession record = this.record;
        long disDouble = 0L;
        boolean isManual = false;
        boolean disIsNull = false;
        String logoutTypeViewText = null;
        String mDistanceViewText = null;
        int logoutTypeViewInt = 0;
        int mStatusViewInt = 0;

        String mStatusViewText = null;
        String reasonViewText = null;
        String dateViewText = null;

        String durationViewText = null;
        String loginViewText = null;

        if ((dirtyFlags & 3L) != 0L) {
            if (record != null) {
                reasonViewText = record.getLogoutReasonDisplay();
                disDouble = record.getDistance();
                dateViewText = record.formatSessionDate();
                loginViewText = record.formatLoginTime();
                mStatusViewInt = record.getLogoutTypeCode();
                mStatusViewText = record.formatLogoutTime();
                logoutTypeViewText = record.getLogoutTypeLabel();
                durationViewText = record.formatSessionDuration();
            }

            // disIsNull is true only for a positive distance; a zero or negative distance, or a
            // missing record, leads to an empty distance text.
            disIsNull = disDouble > 0L;

            if ((dirtyFlags & 3L) != 0L) {
                if (disIsNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Matched with equals on the label text, so any other label, including null, gets the
            // other colour.
            isManual = logoutTypeViewText != null && logoutTypeViewText.equals("MANUAL_LOGOUT");

            if ((dirtyFlags & 3L) != 0L) {
                if (isManual) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Each branch reads a colour resource through the view; the manual one differs from
            // the one used for every other logout type.
            if (isManual) {
                logoutTypeViewInt = ViewDataBinding.getColorFromResource(this.logoutTypeView, 2131099872);
            } else {
                logoutTypeViewInt = ViewDataBinding.getColorFromResource(this.logoutTypeView, 2131100493);
            }

        }

        // distance is converted to kilometres for display
        if ((dirtyFlags & 8L) != 0L) {
            // Example: a distance of 2345 becomes 2.345, which DecimalUtils rounds to two
            // decimals; " KM" is then appended to the Double.toString result.
            mDistanceViewText = Double.toString(DecimalUtils.roundToTwoDecimals(disDouble / 1000.0)) + " KM";
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Writes an empty string rather than leaving the text null, so a reused row showing a
            // session without distance has its old value cleared.
            if (!disIsNull) {
                mDistanceViewText = "";
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonView, reasonViewText);
            TextViewBindingAdapter.setText(this.dateView, dateViewText);
            TextViewBindingAdapter.setText(this.loginView, loginViewText);
            TextViewBindingAdapter.setText(this.mStatusView, mStatusViewText);
            // The logout type code goes straight to setVisibility, so it must be VISIBLE,
            // INVISIBLE or GONE; a null record gives 0, which is VISIBLE.
            this.mStatusView.setVisibility(mStatusViewInt);
            TextViewBindingAdapter.setText(this.logoutTypeView, logoutTypeViewText);
            this.logoutTypeView.setTextColor(logoutTypeViewInt);
            TextViewBindingAdapter.setText(this.mDistanceView, mDistanceViewText);
            TextViewBindingAdapter.setText(this.durationView, durationViewText);
        }

    }

    @Override
    public void setRecord(LoginSession session) {
        record = session;
        synchronized(this) {
            mDirtyFlags |= 1;
        }

        // 326 is the id that setVariable maps to the record.
        this.notifyPropertyChanged(326);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (326 == variableId) {
            setRecord((LoginSession) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
