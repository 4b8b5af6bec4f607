/*
 * Shows one activity feedback entry in a card: its message, its feedback time and the staff
 * member's full name. The card's colour, side margins and name visibility depend on whether the
 * entry's staff uid equals the current user's uid. Item, user and click callback arrive through
 * setters that set dirty bits, and the user and the item's Staff are observed as fields 0 and 1 so
 * that their changes also set bits. executeBindings copies and clears the flags, then refreshes
 * each group of views whose mask matches, and a card click passes the bound item to the click
 * callback.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.LayoutBindings;

public class StaffCardBinding extends ChannelActivityFeedbackBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    /**
     * Nothing is included or looked up by ID; slot 3 is the text view this class keeps itself,
     * which shows the feedback time text.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final AppCompatTextView mStaffNameView;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Built on this binding as its ClickCallback; it is set on the card only on a full refresh
     * (0x10).
     */
    private final View.OnClickListener mCallback;

    public StaffCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StaffCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[2]
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.messageText.setTag(null);
        this.mStaffNameView = (AppCompatTextView) bindings[3];
        this.mStaffNameView.setTag(null);
        this.cardView.setTag(null);
        this.fullNameText.setTag(null);
        setRootTag(root);
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit and lies inside every mask executeBindings tests (0x1B,
            // 0x19, 0x1A, 0x18, 0x10).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads item and clickCallback at click time, so the callback's bit 0x4 drives no view update.
     * With no callback the click is dropped, and a null item is passed on as it is.
     */
    @Override
    public final void onItemClick(int position, View view){
        StaffChannelActivityFeedback itemTmp = this.item;
        ResultHandler clickHandlerTmp = this.clickCallback;
        boolean clickHandlerNotNull = (clickHandlerTmp != null);
        if(clickHandlerNotNull) {
            clickHandlerTmp.setResult(itemTmp);
        }
    }

    /**
     * Field 0 is the user registered in setUser and marks 0x1; field 1 is the item's Staff
     * registered in executeBindings and marks 0x2. Both handlers count only change id 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch ((localFieldId)) {
            case 0:
                return onChangeStaffFullName((Staff) object, fieldId);
            case 1:
                return onChangeStaffUid((Staff) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStaffUid(final Staff object_variable, final int localChangeId_enc) {
        if (localChangeId_enc != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeStaffFullName(final Staff object_variable, final int localChangeId_enc) {
        if (localChangeId_enc != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setUser(@Nullable final Staff user) {
        // Observing the user makes whole-object changes on it redo the uid comparison.
        updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setClickCallback(@Nullable final ResultHandler cb) {
        this.clickCallback = cb;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable final StaffChannelActivityFeedback item) {
        // The item itself is not observed; only its Staff is, once executeBindings registers it.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long DirtyFlagsTmp;
        synchronized (this) {
            DirtyFlagsTmp = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StaffChannelActivityFeedback itemTmp = this.item;
        Staff userTmp = this.user;
        String timeAgoTmp = null;
        String messageTmp = null;
        String fullNameTmp = null;
        String itemStaffUidTmp = null;
        int UserTypePromoterColorTmp = 0;
        boolean UserEqualsItemStaffTmp;
        float cardVieMarginStartTmp = 0.0F;
        float cardVieMarginEndTmp = 0.0F;
        int systemMessageViewVisibilityTmp = 0;
        // 0x1B joins every bit a read below needs: 0x19 for the staff uid (item, user, full
        // refresh), 0x1A for the staff name (item, Staff, full refresh) and 0x18 for the time and
        // message (item, full refresh).
        if (((DirtyFlagsTmp & 0x1BL) != 0)){
            if (((DirtyFlagsTmp & 0x19L) != 0) && itemTmp != null) {
                itemStaffUidTmp = itemTmp.getStaffUid();
            }
            if (((DirtyFlagsTmp & 0x1AL) != 0)) {
                Staff itemStaffTmp = null;
                if(itemTmp != null)
                {
                    itemStaffTmp = itemTmp.getStaff();
                }
                // Re-registered on each matching pass so that field 1 follows the current item's
                // Staff; a null item or Staff clears the registration and leaves the name null.
                this.updateRegistration(1, itemStaffTmp);
                if(itemStaffTmp != null) {
                    fullNameTmp = itemStaffTmp.getFullName();
                }
            }
            if (((DirtyFlagsTmp & 0x18L) != 0)&& itemTmp != null) {
                timeAgoTmp = itemTmp.getFeedbackTimeText();
                messageTmp = itemTmp.getMessage();
            }
        }
        if (((DirtyFlagsTmp & 0x19L) != 0)) {
            // the current user's own entries use the other margins, another colour and hide the name
            {
                // Example: user uid "a" and staff uid "a" give true. A null staff uid gives false
                // even when the user or its uid is null, so such entries get the other-staff
                // styling.
                String userUidTmp = userTmp != null ? userTmp.getUid() : null;
                UserEqualsItemStaffTmp = (itemStaffUidTmp != null) && (itemStaffUidTmp.equals(userUidTmp));
            }
            if (((DirtyFlagsTmp & 0x19L) != 0)) {
                {
                    if (UserEqualsItemStaffTmp) {
                        DirtyFlagsTmp |= 0x40L;
                        DirtyFlagsTmp |= 0x100L;
                        DirtyFlagsTmp |= 0x400L;
                    }
                    else {
                        DirtyFlagsTmp |= 0x20L;
                        DirtyFlagsTmp |= 0x80L;
                        DirtyFlagsTmp |= 0x200L;
                    }
                    if (UserEqualsItemStaffTmp) {
                        DirtyFlagsTmp |= 0x1000L;
                    } else {
                        DirtyFlagsTmp |= 0x800L;
                    }
                }
            }
            // The two cases use the same pair of dimensions with start and end exchanged.
            cardVieMarginStartTmp = UserEqualsItemStaffTmp ? this.cardView.getResources().getDimension(2131165892) : this.cardView.getResources().getDimension(2131165370);
            cardVieMarginEndTmp = UserEqualsItemStaffTmp ? this.cardView.getResources().getDimension(2131165370) : this.cardView.getResources().getDimension(2131165892);
            systemMessageViewVisibilityTmp = UserEqualsItemStaffTmp ? View.GONE : View.VISIBLE;
            // The colour is resolved against the card, then turned into a drawable for the
            // background below.
            UserTypePromoterColorTmp = UserEqualsItemStaffTmp ? ViewDataBinding.getColorFromResource(this.cardView, 2131099870) : ViewDataBinding.getColorFromResource(this.cardView, 2131099891);
        }
        // batch finished
        if ((DirtyFlagsTmp & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTmp);
            // The text view kept as mStaffNameView receives the feedback time text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStaffNameView, timeAgoTmp);
        }
        if ((DirtyFlagsTmp & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardView
                    , androidx.databinding.adapters.Converters.convertColorToDrawable(UserTypePromoterColorTmp)
            );
            LayoutBindings.setLeftMargin(this.cardView, cardVieMarginStartTmp);
            LayoutBindings.setRightMargin(this.cardView, cardVieMarginEndTmp);
            // GONE removes the name from the layout for the current user's own entries; it is
            // VISIBLE for everyone else's.
            this.fullNameText.setVisibility(systemMessageViewVisibilityTmp);
        }
        if ((DirtyFlagsTmp & 0x10L) != 0) {
            this.cardView.setOnClickListener(this.mCallback);
        }
        // Only the name reacts to 0x2, so a change on the observed Staff updates the name without
        // recomputing colour or margins.
        if ((DirtyFlagsTmp & 0x1AL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameText, fullNameTmp);
        }
    }

    /**
     * The ids match those notified by setUser, setClickCallback and setItem; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (323 == variableId) {
            setUser((Staff) variable);
        } else if (170 == variableId) {
            setClickCallback((ResultHandler) variable);
        } else if (273 == variableId) {
            setItem((StaffChannelActivityFeedback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
