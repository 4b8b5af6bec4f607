/*
 * Binds a card for one SchemeGroup, showing its scheme's name and validity, the group's
 * description and the display name of the scheme's Channel. setSummary stores the group and sets a
 * dirty bit, and executeBindings then writes only the views whose bits are set. The Channel is
 * observed, so its own changes come back through onFieldChange and refresh just the channel text.
 * A tap on the card passes the current group to the ResultHandler in settings, if one is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.sales.scheme.Scheme;
import com.ixvilio.fft.sales.scheme.SchemeGroup;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.listener.ViewClickListener;

public class OrganizationItemBinding extends CardTextBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a change in the observed Channel, bit 2 a new summary and bit 8 an
     * invalidateAll; the initial -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;

    public OrganizationItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Five slots, with the root CardView at 0 and the four text views at 1 to 4, so no id
        // lookup table is needed.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private OrganizationItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]);
        this.channelView.setTag(null);
        this.cardView.setTag(null);
        this.validityView.setTag(null);
        this.descriptionView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Routes card clicks back to onItemClick, with this binding as the ClickCallback and id 1.
        this.clickListener = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeOrganization((Channel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrganization(Channel scheme, int fieldId) {
        // Only field id 0 is handled; any other Channel property change returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SchemeGroup summary = this.summary;
        Scheme scheme = null;
        Channel channel = null;
        String channelName = null;

        String validityViewText = null;
        String descriptionViewText = null;
        String nameViewText = null;

        // Mask 11 covers bits 1, 2 and 8, and mask 10 covers only 2 and 8. After setSummary the
        // flags are 2, so both masks match and all four texts are read. A Channel change gives 1,
        // which passes 11 but not 10, so only the channel name is recomputed.
        if ((dirtyFlags & 11L) != 0L) {
            if (summary != null) {
                scheme = summary.getScheme();
            }

            if ((dirtyFlags & 10L) != 0L) {
                if (scheme != null) {
                    validityViewText = scheme.getValidityPeriod();
                    nameViewText = scheme.getName();
                }
            }

            if (scheme != null) {
                channel = scheme.getProductMaster();
            }

            // Makes the current Channel, or null, observed field 0 in place of the previous one,
            // so a replaced channel no longer dirties this card.
            this.updateRegistration(0, channel);

            if (channel != null) {
                channelName = channel.getDisplayName();
            }

            if ((dirtyFlags & 10L) != 0L) {
                if (summary != null) {
                    descriptionViewText = summary.getDescription();
                }
            }

        }

        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.channelView, channelName);
        }


        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 10L) != 0L) {

            TextViewBindingAdapter.setText(this.validityView, validityViewText);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionViewText);
            TextViewBindingAdapter.setText(this.nameView, nameViewText);
        }

    }

    @Override
    public final void onItemClick(int dispatchId, View item) {
        ResultHandler settings = this.settings;
        SchemeGroup summary = this.summary;

        boolean settingsDefined = settings != null;

        if (settingsDefined) {
            settings.setResult(summary);
        }
    }

    @Override
    public void setSummary(SchemeGroup schemeGroup) {
        summary = schemeGroup;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Id 14 is the same one setVariable accepts for the summary.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setSummary((SchemeGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
