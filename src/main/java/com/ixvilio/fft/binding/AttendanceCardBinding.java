/*
 * Binds a card that shows a BeatSummary's counts and ratios and switches titles, visibility and
 * two icons by the position and selected values. Each setter stores its variable, sets a dirty bit
 * under the object lock, notifies the property and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. While binding, it records
 * each choice as an extra bit in its local copy of the flags, and later steps test those bits to
 * pick drawables. The user object is also observed, so a whole-object change it reports marks the
 * user bit just as setUser does.
 */
package com.ixvilio.fft.binding;

import com.ixvilio.fft.BR;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.AnimatedDrawableBindings;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.ui.fragment.GamificationDialog;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;
import com.ixvilio.fft.util.DateFormats;

/**
 * The user, position, selected and viewModel variables and the shared view fields used here are
 * inherited; this class adds the card container, the two icons, the badge layout and the dirty-bit
 * bookkeeping.
 */
public class AttendanceCardBinding extends GamificationBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, for views that carry no binding
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView cardContainer;
    private final AppCompatImageView endIcon;
    private final LinearLayout badgeLayout;
    private final AppCompatImageView startIcon;
    // bit 0: user, bit 1: position, bit 2: selected, bit 4: invalidate all
    private long dirtyFlags = -1L;

    static {
        // Slots 11 to 22 of the 23-slot array are filled from these ids; slots 0 to 10 come from
        // layout tags.
        sViewsWithIds.put(2131297150, 11);
        sViewsWithIds.put(2131297723, 12);
        sViewsWithIds.put(2131297906, 13);
        sViewsWithIds.put(2131297687, 14);
        sViewsWithIds.put(2131297686, 15);
        sViewsWithIds.put(2131297685, 16);
        sViewsWithIds.put(2131297413, 17);
        sViewsWithIds.put(2131298083, 18);
        sViewsWithIds.put(2131298098, 19);
        sViewsWithIds.put(2131297655, 20);
        sViewsWithIds.put(2131296766, 21);
        sViewsWithIds.put(2131297207, 22);
    }

    /**
     * mapBindings walks the root's view tree into a 23-element array that the private constructor
     * casts into view fields by index.
     */
    public AttendanceCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change (BR._all) marks the user bit and asks for a rebind by returning
     * true; any other field id is ignored and returns false.
     */
    private boolean onChangeAttendance(BeatSummary beatSummary, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit, including the derived bits, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs bit 4, and every mask in executeBindings includes 0x10, so the next
     * pass rebuilds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the BeatSummary registered by setUser; no other observed fields exist.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAttendance((BeatSummary) object, fieldId);
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step, so a setter called during binding sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once so the whole pass uses one consistent set of values.
        BeatSummary user = this.user;
        Integer position = this.position;
        Boolean selected = this.selected;
        String billingValue;
        String outletValue;
        String orderValue;
        String greenCallValue;
        // Runs when the user changed or on full invalidation; with a null user every count is 0
        // and both ratios are null.
        if ((dirtyFlags & 0x11L) != 0L) {
            String orderConversionRatio;
            String greenCallRatio;
            int completedBeatCount;
            int orderBookingCount;
            int outletCount;
            int greenCallCount;
            if (user != null) {
                orderConversionRatio = user.getOrderConversionRatio();
                greenCallRatio = user.getGreenCallRatio();
                completedBeatCount = user.getCompletedBeatCount();
                orderBookingCount = user.getOrderBookingCount();
                outletCount = user.getOutletCount();
                greenCallCount = user.getGreenCallCount();
            } else {
                greenCallCount = 0;
                orderConversionRatio = null;
                greenCallRatio = null;
                completedBeatCount = 0;
                orderBookingCount = 0;
                outletCount = 0;
            }
            String completedBeatCountText = Integer.toString(completedBeatCount);
            String orderBookingCountText = Integer.toString(orderBookingCount);
            String outletCountText = Integer.toString(outletCount);
            String greenCallCountText = Integer.toString(greenCallCount);
            // Labels come from each target view's own resources so they follow that view's
            // configuration.
            String billingLabel = billingCountText.getResources().getString(R.string.str_label_billing_small);
            String separator = DateFormats.separator;
            // For a completed beat count of 5 this gives the billing label, then
            // DateFormats.separator, then "5".
            billingValue = billingLabel + separator + completedBeatCountText;
            String orderPrefix = orderCountText.getResources().getString(R.string.str_label_order_small) + separator + orderBookingCountText;
            outletValue = this.outletCountText.getResources().getString(R.string.lbl_buttontitle_outlet_small) + separator + outletCountText;
            String greenCallPrefix = "Green call " + separator + greenCallCountText;
            // The ratio is appended straight after the count, with no separator between them.
            orderValue = orderPrefix + orderConversionRatio;
            greenCallValue = greenCallPrefix + greenCallRatio;
        } else {
            greenCallValue = null;
            orderValue = null;
            outletValue = null;
            billingValue = null;
        }
        int positionValue;
        boolean isScheduleType;
        String targetTitle;
        String targetHitTitle;
        boolean showTargetHit;
        // Runs when position, selected or everything changed, because the icons depend on both
        // position and selected.
        if ((dirtyFlags & 0x16L) != 0L) {
            int scheduleType = GamificationDialog.SCHEDULE_TYPE;
            // safeUnbox turns a null position into 0, which is then compared with the schedule
            // type.
            positionValue = ViewDataBinding.safeUnbox(position);
            isScheduleType = positionValue == scheduleType;
            // These bits record the schedule choice only when position itself changed.
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isScheduleType) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                }
            }
            // Bits 0x1000/0x40000 mark the schedule case and 0x800/0x20000 the other case; the
            // report and icon steps below test the latter pair.
            if ((dirtyFlags & 0x16L) != 0L) {
                if (isScheduleType) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x20000L;
                }
            }
            long positionDirty = dirtyFlags & 0x12L;
            if (positionDirty != 0L) {
                // Both titles are picked by the same schedule test; the target-hit text uses one
                // of two string resources.
                targetTitle = isScheduleType ? "Day\u2019s Secondary Target" : targetTitleText.getResources().getString(R.string.target);
                targetHitTitle = targetHitText.getResources().getString(isScheduleType ? 2131886921 : 2131886920);
            } else {
                targetTitle = null;
                targetHitTitle = null;
            }
            // The target-hit parts are shown only when position changed and is not the schedule
            // type; otherwise this is false.
            showTargetHit = positionDirty != 0L && positionValue != scheduleType;
        } else {
            positionValue = 0;
            targetTitle = null;
            targetHitTitle = null;
            showTargetHit = false;
            isScheduleType = false;
        }
        boolean isReportType;
        // The 0x20800 bits are set only in the non-schedule case, so the report test runs only
        // when the position is not the schedule type.
        if ((dirtyFlags & 0x20800L) != 0L) {
            isReportType = positionValue == GamificationDialog.REPORT_TYPE;
            if ((dirtyFlags & 0x20000L) != 0L) {
                // Bit 0x100 marks the report case for the start icon and 0x80 the plain case;
                // 0x4000 and 0x2000 below do the same for the end icon.
                if (isReportType) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                if (isReportType) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            isReportType = false;
        }
        Drawable endDrawable;
        Drawable startDrawable;
        // Bits 0x2080 exist only when the position is neither schedule nor report type; then
        // selected picks between two drawables for each icon.
        if ((dirtyFlags & 0x2080L) != 0L) {
            // A null selected unboxes to false.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= isSelected ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                dirtyFlags |= isSelected ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                Context context = endIcon.getContext();
                endDrawable = isSelected ? AppCompatResources.getDrawable(context, 2131230938) : AppCompatResources.getDrawable(context, 2131230941);
            } else {
                endDrawable = null;
            }
            startDrawable = (dirtyFlags & 0x80L) != 0L
                    ? isSelected ? AppCompatResources.getDrawable(startIcon.getContext(), 2131230938) : AppCompatResources.getDrawable(startIcon.getContext(), 2131230941)
                    : null;
        } else {
            startDrawable = null;
            endDrawable = null;
        }
        // For a report position both icons take the report drawable, overriding the selected-based
        // choice.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (isReportType) {
                startDrawable = AppCompatResources.getDrawable(startIcon.getContext(), 2131230943);
            }
        } else {
            // Without bit 0x20000 (schedule case or no change) the start drawable is cleared here;
            // the schedule step below may then set it.
            startDrawable = null;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            if (isReportType) {
                endDrawable = AppCompatResources.getDrawable(endIcon.getContext(), 2131230943);
            }
        } else {
            endDrawable = null;
        }
        // Trace for position equal to REPORT_TYPE: bits 0x800 and 0x20000 are set, 0x2080 stays
        // clear, so both drawables become the report drawable and the schedule step leaves them
        // unchanged.
        long iconDirty = dirtyFlags & 0x16L;
        if (iconDirty != 0L) {
            // The schedule case overrides both drawables with the schedule drawable.
            if (isScheduleType) {
                endDrawable = AppCompatResources.getDrawable(endIcon.getContext(), 2131230939);
            }
            if (isScheduleType) {
                startDrawable = AppCompatResources.getDrawable(startIcon.getContext(), 2131230939);
            }
        } else {
            startDrawable = null;
            endDrawable = null;
        }
        // The texts are written only when their inputs were rebuilt above, so null placeholders
        // from skipped branches never reach the views.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(billingCountText, billingValue);
            TextViewBindingAdapter.setText(greenCallCountText, greenCallValue);
            TextViewBindingAdapter.setText(outletCountText, outletValue);
            TextViewBindingAdapter.setText(orderCountText, orderValue);
        }
        // The target layout and start icon are shown only for the schedule type; the end icon and
        // target-hit text are shown only for the other types.
        if ((dirtyFlags & 0x12L) != 0L) {
            EditTextBindings.setVisible(targetLayout, isScheduleType);
            EditTextBindings.setVisible(startIcon, isScheduleType);
            EditTextBindings.setVisible(endIcon, showTargetHit);
            TextViewBindingAdapter.setText(targetTitleText, targetTitle);
            TextViewBindingAdapter.setText(targetHitText, targetHitTitle);
            EditTextBindings.setVisible(targetHitText, showTargetHit);
        }
        // The icons are reapplied on every position or selected change, even when only selected
        // changed.
        if (iconDirty != 0L) {
            AnimatedDrawableBindings.setAnimatedDrawable(startIcon, startDrawable);
            AnimatedDrawableBindings.setAnimatedDrawable(endIcon, endDrawable);
        }
    }

    /**
     * Bit 2 is set so the icon step reruns with the new selection.
     */
    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * updateRegistration moves the field-change listener from the previous BeatSummary to this one
     * before the value is stored.
     */
    @Override
    public void setUser(BeatSummary user) {
        updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Bit 1 drives the titles, visibility and icons; it does not touch the count texts.
     */
    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    /**
     * Only stores the view model; no dirty bit is set and no rebind is requested, and
     * executeBindings never reads it.
     */
    @Override
    public void setViewModel(UserAttendanceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Passes 1 as the count of observed fields, matching the single user registration in slot 0,
     * then casts each array slot to the view type the superclass expects.
     */
    private AttendanceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[21], (AppCompatTextView) bindings[7], (LinearLayout) bindings[5], (AppCompatTextView) bindings[10], (FrameLayout) bindings[11], (RecyclerView) bindings[22], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (HorizontalScrollView) bindings[17], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (LinearLayout) bindings[14], (AppCompatTextView) bindings[4], (LinearLayout) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19]);
        // Clearing the layout-tag values from bound views leaves their tags free for other use.
        billingCountText.setTag((Object) null);
        targetLayout.setTag((Object) null);
        greenCallCountText.setTag((Object) null);
        cardContainer = (CardView) bindings[0];
        cardContainer.setTag((Object) null);
        startIcon = (AppCompatImageView) bindings[2];
        startIcon.setTag((Object) null);
        endIcon = (AppCompatImageView) bindings[3];
        endIcon.setTag((Object) null);
        badgeLayout = (LinearLayout) bindings[6];
        badgeLayout.setTag((Object) null);
        outletCountText.setTag((Object) null);
        orderCountText.setTag((Object) null);
        targetTitleText.setTag((Object) null);
        targetHitText.setTag((Object) null);
        // setRootTag links the root view to this binding; invalidateAll runs last so the first
        // pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The ids match the ones passed to notifyPropertyChanged in the setters; any other id returns
     * false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setSelected((Boolean) variable);
        } else if (42 == variableId) {
            setUser((BeatSummary) variable);
        } else if (321 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
