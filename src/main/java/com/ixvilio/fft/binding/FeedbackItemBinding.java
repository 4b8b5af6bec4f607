/*
 * Binds one feedback entry into a card: the message and date text, the author's full name, and a
 * layout that changes when the feedback belongs to the current user. The setters for user,
 * feedback and handler store their value, set a dirty bit and request a rebind, and the observed
 * Staff objects set bits through onFieldChange. executeBindings reads the accumulated bits and
 * updates only the views those bits affect. Clicking the card hands the current feedback to the
 * stored ResultHandler.
 */
package com.ixvilio.fft.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.LayoutBindings;
import com.ixvilio.fft.db.model.collection.Feedback;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;

public class FeedbackItemBinding extends ItemFeedbackBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 means the feedback's staff changed, 2 the user, 4 the handler, 8 the feedback
     * and 16 a full rebind; the higher bits record which layout branch executeBindings took.
     */
    private long mDirtyFlags;
    private final AppCompatTextView mDateTextView;

    public FeedbackItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FeedbackItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 2, (AppCompatTextView) objArr[2], (CardView) objArr[0], (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.mDateTextView = (AppCompatTextView) objArr[3];
        this.mDateTextView.setTag(null);
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask that executeBindings tests (16, 24, 25, 26 and 27), so
            // the pass after this writes every view; this value replaces the -1 set in the
            // constructor.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The handler and feedback are read at click time, so a handler set after binding still
        // receives the result, and with no handler the click is ignored. setHandler's bit 4 is in
        // no mask, so changing the handler updates no view.
        ResultHandler handler = this.clickListenerHandler;
        Feedback feedback = this.feedback;
        if (handler != null) {
            handler.setResult(feedback);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Registration slot 0 observes the feedback's Staff and slot 1 observes the user; any
        // other slot reports no change.
        if (i == 0) {
            return onChangeStaffUid((Staff) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeStaffInfo((Staff) obj, i2);
    }

    private boolean onChangeStaffUid(Staff staff, int i) {
        // Only field id 0 marks the binding dirty; a change reported for any other property id
        // returns false and triggers no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStaffInfo(Staff staff, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setUser(Staff staff) {
        // Slot 1 now observes this Staff, so a later whole-object change on it sets bit 2 through
        // onChangeStaffInfo and reruns the ownership layout. 323 is the id that setVariable routes
        // to this setter.
        updateRegistration(1, staff);
        this.user = staff;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setFeedback(Feedback feedback) {
        this.feedback = feedback;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setHandler(ResultHandler handler) {
        this.clickListenerHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Staff staff = this.user;
        Feedback feedback2 = this.feedback;
        // Mask 26 covers bits 2, 8 and 16, so the ownership check reruns when the user, the
        // feedback or everything changes, because it needs both the user's uid and the feedback's
        // staff uid.
        long userDirtyFlags = j & 26;
        String userUid = userDirtyFlags != 0 && staff != null ? staff.getUid() : null;
        float startMargin = 0.0f;
        int backgroundColor;
        int nameVisibility;
        String fullName;
        float endMargin;
        String str;
        String str2;
        if ((j & 27) != 0) {
            if (userDirtyFlags != 0) {
                String staffUid;
                if (feedback2 != null) {
                    staffUid = feedback2.getStaffUid();
                } else {
                    staffUid = null;
                }
                // the signed-in user's own feedback is laid out differently
                boolean z;
                // A feedback with no staff uid never counts as the user's own, even when the
                // user's uid is also null.
                if (staffUid != null) {
                    z = staffUid.equals(userUid);
                } else {
                    z = false;
                }
                if (userDirtyFlags != 0) {
                    long j2;
                    if (z) {
                        j |= 64 | 256 | 1024;
                        j2 = 4096;
                    } else {
                        j |= 32 | 128 | 512;
                        j2 = 2048;
                    }
                    j = j | j2;
                }
                // For the user's own feedback the card gets the secondary_light color, a start
                // margin of margin_5xx_large and an end margin of margin_large, and the name is
                // hidden (8 is View.GONE). For anyone else the color is accent_dark, the two
                // margins swap, and the name is visible (0 is View.VISIBLE).
                backgroundColor = ViewDataBinding.getColorFromResource(this.cardView, z ? R.color.secondary_light : R.color.accent_dark);
                Resources resources = this.cardView.getResources();
                startMargin = z ? resources.getDimension(R.dimen.margin_5xx_large) : resources.getDimension(R.dimen.margin_large);
                nameVisibility = z ? 8 : 0;
                if (z) {
                    endMargin = this.cardView.getResources().getDimension(R.dimen.margin_large);
                } else {
                    endMargin = this.cardView.getResources().getDimension(R.dimen.margin_5xx_large);
                }
            } else {
                endMargin = 0.0f;
                nameVisibility = 0;
                backgroundColor = 0;
            }
            // Mask 25 (bits 1, 8 and 16) covers the author name; re-registering slot 0 here moves
            // the observation to the current feedback's staff.
            if ((j & 25) != 0) {
                Staff staff2;
                if (feedback2 != null) {
                    staff2 = feedback2.getStaff();
                } else {
                    staff2 = null;
                }
                updateRegistration(0, staff2);
                if (staff2 != null) {
                    fullName = staff2.getFullName();
                } else {
                    fullName = null;
                }
            } else {
                fullName = null;
            }
            // The message and date depend only on the feedback, so mask 24 (bits 8 and 16) is
            // enough for them; the message goes into titleText and the date into mDateTextView.
            if ((j & 24) != 0 && feedback2 != null) {
                str = feedback2.getFeedbackDateTime();
                str2 = feedback2.getMessage();
            } else {
                str = null;
                str2 = null;
            }
        } else {
            str = null;
            startMargin = 0.0f;
            fullName = null;
            nameVisibility = 0;
            backgroundColor = 0;
            endMargin = 0.0f;
            str2 = null;
        }
        if ((j & 24) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str2);
            TextViewBindingAdapter.setText(this.mDateTextView, str);
        }
        if ((j & 26) != 0) {
            ViewBindingAdapter.setBackground(this.cardView, Converters.convertColorToDrawable(backgroundColor));
            LayoutBindings.setLeftMargin(this.cardView, startMargin);
            LayoutBindings.setRightMargin(this.cardView, endMargin);
            // The view held in dateText takes the visibility chosen above and, under mask 25, the
            // author's full name.
            this.dateText.setVisibility(nameVisibility);
        }
        if ((j & 16) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.dateText, fullName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these three returns false, which tells the caller the variable does
        // not belong to this layout.
        if (323 == variableId) {
            setUser((Staff) variable);
        } else if (104 == variableId) {
            setFeedback((Feedback) variable);
        } else if (170 == variableId) {
            setHandler((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
