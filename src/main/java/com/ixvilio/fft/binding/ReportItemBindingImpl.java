/*
 * Renders one Quiz as a card, showing category, description, duration and end date text, a
 * highlighted background and a divider coloured by priority, and hands the Quiz to a ResultHandler
 * when the container is clicked. setSummary registers the Quiz as observable slot 0, so the Quiz's
 * own change notifications also mark bit 0x1; setCallback marks 0x2. executeBindings derives every
 * display value from the summary only when bit 0x1 or the full-rebind bit 0x4 is set, adding
 * branch marker bits to its local flag copy as it goes.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

public class ReportItemBindingImpl extends SummaryFragmentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout container;
    private final View divider;
    private final CardView cardView;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 summary, 0x2 callback, 0x4 full rebind; 0x8 to 0x100 are markers added only to the
     * local copy in executeBindings.
     */
    private long dirtyFlags = -1;

    public ReportItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the Quiz.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.categoryText.setTag(null);
        this.descriptionText.setTag(null);
        this.durationText.setTag(null);
        this.allowedTillText.setTag(null);
        setRootTag(root);
        // The id 1 comes back as the position argument of onItemClick.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Callback and summary are read at click time, so the handler gets whatever Quiz is bound
        // then, which may be null.
        com.ixvilio.core.ResultHandler ResultHandler = this.callback;
        Quiz summary = this.summary;

        boolean ResultHandlerJavaLangObjectNull = (ResultHandler) != null;
        if (ResultHandlerJavaLangObjectNull) {
            ResultHandler.setResult(summary);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((Quiz) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(Quiz item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSummary(Quiz summary) {
        // Registering moves the observer to the new Quiz, so changes to the previous one no longer
        // mark this binding dirty.
        updateRegistration(0, summary);
        this.summary = summary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setCallback(ResultHandler callback) {
        this.callback = callback;
        synchronized (this) {
            // 0x2 is in no mask executeBindings tests, because the callback is read only when a
            // click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Quiz summary = this.summary;
        boolean topPriority = true;
        long summaryDirty = dirtyFlags & 0x5L;
        String description;
        int priority;
        String categoryString;
        boolean priorityAboveOne;
        int containerColor;
        String allowedTillString;
        String durationString;
        boolean allowedTillVisible;
        boolean durationVisible;

        if (summaryDirty != 0) {
            Date allowedTill;
            String category;
            int duration;
            boolean highlighted;
            // A null summary falls back to empty defaults: no text, priority 0, duration 0, not
            // highlighted.
            if (summary != null) {
                allowedTill = summary.getEndDate();
                category = summary.getCategory();
                priority = summary.getPriority();
                duration = summary.getDurationInMin();
                highlighted = summary.isHighlighted();
                description = summary.getDescription();
            } else {
                description = null;
                allowedTill = null;
                category = null;
                priority = 0;
                duration = 0;
                highlighted = false;
            }
            dirtyFlags |= highlighted ? 0x40L : 0x20L;

            String allowedTillDate = allowedTill != null ? allowedTill.toString() : null;
            // The shown text is formatted from the Date itself, while its toString form above is
            // used only to decide visibility.
            String allowedTillFormatted = allowedTillText.getResources().getString(2131886519, allowedTill);
            categoryString = "Category: " + category;
            priorityAboveOne = priority > 1;
            String durationValue = String.valueOf(duration);
            String durationPrefix = "Duration: " + duration;
            containerColor = highlighted
                    ? ViewDataBinding.getColorFromResource(container, 2131099927)
                    : ViewDataBinding.getColorFromResource(container, android.R.color.white);
            // A priority above 1 sets 0x100, the only bit that leads to the priority colour below.
            dirtyFlags |= priorityAboveOne ? 0x100L : 0x80L;

            boolean allowedTillEmpty = TextUtils.isEmpty(allowedTillDate);
            allowedTillString = "Allowed till: " + allowedTillFormatted;
            boolean durationEmpty = TextUtils.isEmpty(durationValue);
            durationString = durationPrefix + " mins";
            // A null end date hides allowedTillText; String.valueOf of an int is never empty, so
            // durationVisible is true whenever this branch runs.
            allowedTillVisible = !allowedTillEmpty;
            durationVisible = !durationEmpty;
        } else {
            description = null;
            allowedTillString = null;
            categoryString = null;
            durationVisible = false;
            durationString = null;
            priorityAboveOne = false;
            allowedTillVisible = false;
            containerColor = 0;
            priority = 0;
        }

        long priorityDirty = 0x100L & dirtyFlags;
        int priorityColor;
        if (priorityDirty != 0) {
            // Example: priority 2 keeps topPriority true and picks the first colour; priority 3
            // picks the second; priority 1 or less never reaches here and the divider ends up
            // white.
            if (priority != 2) {
                topPriority = false;
            }
            dirtyFlags |= topPriority ? 0x10L : 0x8L;
            priorityColor = ViewDataBinding.getColorFromResource(divider, topPriority ? 2131100457 : 2131099682);
        } else {
            priorityColor = 0;
        }

        long bindDirty = 0x5L & dirtyFlags;
        // The divider takes the priority colour when priority exceeds 1, otherwise white.
        int dividerColor = bindDirty != 0
                ? (priorityAboveOne ? priorityColor : ViewDataBinding.getColorFromResource(divider, android.R.color.white))
                : 0;
        if (bindDirty != 0) {
            // Backgrounds are set as drawables built from the resolved colour ints.
            ViewBindingAdapter.setBackground(container, Converters.convertColorToDrawable(containerColor));
            ViewBindingAdapter.setBackground(divider, Converters.convertColorToDrawable(dividerColor));
            TextViewBindingAdapter.setText(categoryText, categoryString);
            TextViewBindingAdapter.setText(descriptionText, description);
            TextViewBindingAdapter.setText(durationText, durationString);
            EditTextBindings.setVisible(durationText, durationVisible);
            TextViewBindingAdapter.setText(allowedTillText, allowedTillString);
            EditTextBindings.setVisible(allowedTillText, allowedTillVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on a full rebind and stays in place afterwards.
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (217 == variableId) {
            setSummary((Quiz) variable);
        } else if (219 == variableId) {
            setCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
