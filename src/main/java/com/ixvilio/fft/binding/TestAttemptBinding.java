/*
 * Binds one quiz card. The setters store a Quiz, a type string, a UserQuiz and a click listener in
 * superclass fields, set one dirty bit each and request a rebind. executeBindings then reads and
 * clears those bits under a lock and refreshes only the views whose inputs changed. The quiz is
 * the only observed value, so a change it reports through onFieldChange also marks the card dirty.
 * Intermediate results such as "not ended" or "detail present" become extra high bits on the local
 * copy of the flags, so later steps know which branches were computed.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

/**
 * The text views and buttons come from TypeItemBinding; this class adds only the two outer
 * containers and the dirty bit set.
 */
public class TestAttemptBinding extends TypeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;
    private final RelativeLayout mboundView1;
    // Bits: 1 attempt, 2 type, 4 detail, 8 click listener, 16 invalidate all
    private long mDirtyFlags;

    public TestAttemptBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the ten views at indices 0 through 9 of the inflated layout, which the private
        // constructor then casts to their types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    
    /**
     * Reached through onFieldChange when the observed quiz reports a change. Only field id 0 sets
     * the attempt bit and returns true so a rebind follows; any other id is ignored.
     */
    private boolean onChangeAttempt(Quiz quiz, int fieldId) {
        if(fieldId == 0){
            synchronized(this){
                mDirtyFlags = mDirtyFlags | 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // Any bit left by a setter, a quiz change or invalidateAll means the views are stale,
            // because executeBindings resets the field to zero.
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this){
            // Assigns rather than ORs, since bit 16 alone matches every mask in executeBindings
            // (17, 19, 20, 21, 24), so every view is refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the only slot registered, and setQuiz registers it.
        switch (localFieldId) {
            case 0: 
                return onChangeAttempt((Quiz) obj, fieldId);
            default: {
                return false;
            }
        }
    }

    @Override
    public void setType(String type){
        // The value is stored before the bit is set, so the next executeBindings reads the new
        // type.
        super.mType = type;
        synchronized(this){
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding leaves its bit for
        // the next pass instead of having it wiped.
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Quiz quiz = super.attempt;
        String type = super.mType;
        UserQuiz userQuiz = super.mDetail;
        android.view.View.OnClickListener onClickListener = super.mClickListener;
        String categoryLabel;
        String allowedTillLabel;
        String durationLabel;
        String frequencyLabel;
        String description;
        int backgroundColor;
        boolean showDate;
        boolean showDuration;
        boolean notEnded;
        int durationTime;
        // Mask 21 covers quiz, detail and invalidate-all, because notEnded is needed for
        // showSecondary even when only the detail changed.
        if((dirtyFlags & 21L) != 0L) {
            // Card texts and the background depend only on the quiz (mask 17).
            if((dirtyFlags & 17L) != 0L) {
                Date endDate;
                String frequency;
                String category;
                int priority;
                if(quiz != null) {
                    endDate = quiz.getEndDate();
                    durationTime = quiz.getDurationInMin();
                    description = quiz.getDescription();
                    frequency = quiz.getFrequency();
                    category = quiz.getCategory();
                    priority = quiz.getPriority();
                } else {
                    endDate = null;
                    frequency = null;
                    category = null;
                    description = null;
                    priority = 0;
                    durationTime = 0;
                }
                String allowedTill = endDate != null ? endDate.toString() : null;
                // The formatted resource text is what labelTwo shows, while allowedTill only
                // decides visibility.
                String allowedFirst = super.labelTwo.getResources().getString(2131886518, new Object[] {
                    endDate
                });
                String duration = String.valueOf(durationTime);
                String durationPrefix = (new StringBuilder()).append("Duration: ").append(durationTime).toString();
                frequencyLabel = (new StringBuilder()).append("Frequency: ").append(frequency).toString();
                categoryLabel = (new StringBuilder()).append("Category: ").append(category).toString();
                // Priority above 1 highlights the card: priority 2 gets the resource colour below,
                // while priority 1 or a missing quiz gets white.
                boolean highlighted = priority > 1;
                if((dirtyFlags & 17L) != 0L)
                    dirtyFlags |= !highlighted ? 512L : 1024L;
                // A null endDate gives a null allowedTill, so labelTwo is hidden.
                boolean dateEmpty = TextUtils.isEmpty(allowedTill);
                allowedTillLabel = (new StringBuilder()).append("Allowed till: ").append(allowedFirst).toString();
                // String.valueOf of an int is never empty, so showDuration is true whenever this
                // block runs; with 45 minutes labelOne reads "Duration: 45 mins".
                boolean durationEmpty = TextUtils.isEmpty(duration);
                durationLabel = (new StringBuilder()).append(durationPrefix).append(" mins").toString();
                backgroundColor = highlighted ? getColorFromResource(mboundView1, 2131099917) : getColorFromResource(mboundView1, android.R.color.white);
                showDate = !dateEmpty;
                showDuration = !durationEmpty;
            } else {
                allowedTillLabel = null;
                durationLabel = null;
                frequencyLabel = null;
                categoryLabel = null;
                description = null;
                backgroundColor = 0;
                showDate = false;
                showDuration = false;
                durationTime = 0;
            }
            // A null quiz counts as not ended.
            boolean ended = quiz == null ? false : quiz.isEnded();
            notEnded = !ended;
            // Bit 64 records notEnded for the hasDetail recomputation and showSecondary; 32
            // records ended.
            if((dirtyFlags & 21L) != 0L)
                dirtyFlags |= notEnded ? 64L : 32L;
        } else {
            allowedTillLabel = null;
            durationLabel = null;
            frequencyLabel = null;
            categoryLabel = null;
            description = null;
            backgroundColor = 0;
            showDate = false;
            showDuration = false;
            durationTime = 0;
            notEnded = false;
        }
        boolean isStart;
        if((dirtyFlags & 19L) != 0L) {
            // Case-sensitive and null-tolerant: any other value, e.g. "start" or null, makes
            // labelFour read "Submit".
            isStart = "START".equals(type);
            if((dirtyFlags & 19L) != 0L)
                dirtyFlags |= !isStart ? 2048L : 4096L;
        } else {
            isStart = false;
        }
        String buttonText;
        boolean hasDetail;
        // Mask 20 is detail or invalidate-all. The secondary button reads "Start" without a
        // UserQuiz and "Continue" with one.
        if((dirtyFlags & 20L) != 0L) {
            hasDetail = userQuiz != null;
            if((dirtyFlags & 64L) != 0L)
                dirtyFlags |= !hasDetail ? 128L : 256L;
            if((dirtyFlags & 20L) != 0L)
                dirtyFlags |= !hasDetail ? 8192L : 16384L;
            buttonText = !hasDetail ? "Start" : "Continue";
        } else {
            buttonText = null;
            hasDetail = false;
        }
        String attemptNotice;
        // Bit 4096 is set only when type is "START", so the notice is built only when it will be
        // shown, e.g. 30 minutes gives "...you will have 30 minutes to complete the Test".
        if((dirtyFlags & 4096L) != 0L) {
            // With a quiz present, its own duration in minutes is read here, because durationTime
            // is only filled when the attempt bits were dirty.
            String noticePrefix = (new StringBuilder()).append("You Only get One Attempt and once started you will have ").append(String.valueOf(quiz != null ? quiz.getDurationInMin() : durationTime)).toString();
            attemptNotice = (new StringBuilder()).append(noticePrefix).append(" minutes to complete the Test").toString();
        } else {
            attemptNotice = null;
        }
        // A quiz-only change skips the detail block and leaves hasDetail false, so it is
        // recomputed here whenever the quiz is not ended.
        if((dirtyFlags & 64L) != 0L) {
            hasDetail = userQuiz != null;
            if((dirtyFlags & 64L) != 0L)
                dirtyFlags |= !hasDetail ? 128L : 256L;
            if((dirtyFlags & 20L) != 0L)
                dirtyFlags |= !hasDetail ? 8192L : 16384L;
        }
        String headerText = (dirtyFlags & 19L) != 0L ? (!isStart ? "Submit" : attemptNotice) : null;
        // True only when the quiz is not ended, a UserQuiz is present (bit 256) and its status
        // equals 1.
        boolean completed = (dirtyFlags & 256L) != 0L && (userQuiz != null ? userQuiz.getStatus() : 0) == 1;
        // The secondary button shows for a not-ended or null quiz unless its UserQuiz has status
        // 1. No detail means visible, detail with status 1 means hidden, and an ended quiz means
        // hidden.
        boolean showSecondary = (dirtyFlags & 21L) != 0L
                ? (notEnded ? ((dirtyFlags & 64L) != 0L ? !(hasDetail ? completed : false) : false) : false)
                : false;
        // Each view group is written only when a bit of the mask its values were computed under is
        // set; otherwise the null and zero defaults above would overwrite current content.
        if((17L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(super.titleText, categoryLabel);
            TextViewBindingAdapter.setText(super.subtitleText, description);
            TextViewBindingAdapter.setText(super.labelOne, durationLabel);
            EditTextBindings.setVisible(super.labelOne, showDuration);
            TextViewBindingAdapter.setText(super.labelTwo, allowedTillLabel);
            EditTextBindings.setVisible(super.labelTwo, showDate);
            TextViewBindingAdapter.setText(super.labelThree, frequencyLabel);
        }
        if((dirtyFlags & 24L) != 0L) {
            // Both buttons share one listener, and a null listener removes it from both.
            super.primaryButton.setOnClickListener(onClickListener);
            super.secondaryButton.setOnClickListener(onClickListener);
        }
        if((dirtyFlags & 20L) != 0L)
            TextViewBindingAdapter.setText(super.secondaryButton, buttonText);
        // Uses mask 21 because visibility depends on both the quiz end state and the detail.
        if((dirtyFlags & 21L) != 0L)
            EditTextBindings.setVisible(super.secondaryButton, showSecondary);
        if((dirtyFlags & 19L) != 0L)
            TextViewBindingAdapter.setText(super.labelFour, headerText);
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener onClickListener){
        super.mClickListener = onClickListener;
        synchronized(this){
            mDirtyFlags = mDirtyFlags | 8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setQuiz(Quiz attempt){
        // Only attempt is registered for change events, as local field 0. A change inside a
        // UserQuiz shows up only after setDetail is called again.
        updateRegistration(0, attempt);
        // Registration comes first, so the previous quiz stops reporting changes to this binding
        // before the field is replaced.
        super.attempt = attempt;
        synchronized(this){
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setDetail(UserQuiz status){
        // A null status turns the secondary text to "Start" and, for a not-ended quiz, makes the
        // secondary button visible.
        super.mDetail = status;
        synchronized(this){
            mDirtyFlags = mDirtyFlags | 4L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }
    
    private TestAttemptBinding(DataBindingComponent bindingComponent, View view, Object aobj[]) {
        // Indices 2 to 9 are handed to the superclass; 0 and 1 are the card and its inner layout,
        // kept below.
        super(bindingComponent, view, 1, (AppCompatTextView) aobj[3], (AppCompatTextView) aobj[2], (MaterialButton) aobj[8], (MaterialButton) aobj[9], (AppCompatTextView) aobj[6], (AppCompatTextView) aobj[5], (AppCompatTextView) aobj[4], (AppCompatTextView) aobj[7]);
        // Starts with every bit set; invalidateAll then narrows the flags to 16, which still
        // matches every mask, and schedules the first bind.
        mDirtyFlags = -1L;
        mboundView0 = (CardView) aobj[0];
        mboundView0.setTag(null);
        // Kept as a field because the highlight or white background is applied to this layout.
        mboundView1 = (RelativeLayout) aobj[1];
        mboundView1.setTag(null);
        super.titleText.setTag(null);
        super.subtitleText.setTag(null);
        super.primaryButton.setTag(null);
        super.secondaryButton.setTag(null);
        super.labelOne.setTag(null);
        super.labelTwo.setTag(null);
        super.labelThree.setTag(null);
        super.labelFour.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, telling the caller this layout has no such variable.
        if (321 == variableId) {
            setType((String) variable);
        } else if (171 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (217 == variableId) {
            setQuiz((Quiz) variable);
        } else if (328 == variableId) {
            setDetail((UserQuiz) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
