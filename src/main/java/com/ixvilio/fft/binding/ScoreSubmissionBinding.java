/*
 * Binds a quiz submission summary into a card: a title, a description, the obtained score, a
 * "/total" suffix, a static "Score" label and a "Submitted on:" line. Setting the report model, a
 * change to its quiz, or a full invalidate each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views the bits cover.
 * The quiz taken from the model is observed under local id 0, so its changes come back through
 * onFieldChange.
 */
package com.ixvilio.fft.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvilio.fft.BR;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;

import java.util.Date;

public class ScoreSubmissionBinding extends StatsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ScoreSubmissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views: index 0 is the root card, 1 to 5 go to the superclass,
        // and 6 is the total-score text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScoreSubmissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each tag after mapping means the views no longer carry the layout tags used to
        // find them.
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.scoreText.setTag(null);
        this.scoreLabel.setTag(null);
        this.submittedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; it falls inside both the 0xd and 0xc masks in
            // executeBindings and also triggers the static label.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the quiz registered by updateRegistration(0, ...) in executeBindings.
                return onChangeSubmissionItem((com.ixvilio.fft.quiz.model.Quiz) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubmissionItem(com.ixvilio.fft.quiz.model.Quiz SubmissionItem, int fieldId) {
        // Only a change to the whole object (BR._all) marks the quiz dirty; a single-property
        // notification returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStatusValue(@Nullable com.ixvilio.core.ResultHandler StatusValue) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.statusValue = StatusValue;
    }

    @Override
    public void setReportModel(@Nullable com.ixvilio.fft.firm.view.StockTransferSummary ReportModel) {
        this.reportModel = ReportModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 328 is the same variable id that setVariable routes here.
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made while binding sets fresh bits
        // and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserQuiz reportModel = this.reportModel;
        // reportModel.getObtainedScore()
        int reportModelObtainedScore = 0;
        // reportModel.getObtainedScore() == 0
        boolean reportModelObtainedScoreIsZero = false;
        // "/" + reportModel.getTotalScore()
        String reportModelTotalScoreText = null;
        // "Submitted on: " + formatted end time
        String reportModelSubmittedText = null;
        // reportModel.getQuiz().getCategory()
        String submissionItemCategory = null;
        // reportModel.getQuiz().getDescription()
        String submissionItemDescription = null;

        // 0xd is 0x1 | 0x4 | 0x8: the quiz changed, the model was set, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xc leaves out 0x1, so a change to the quiz alone skips recomputing the score and
            // date texts.
            if ((dirtyFlags & 0xcL) != 0) {
                Date reportModelEndTime = null;
                int reportModelTotalScore = 0;
                // With a null model the end time stays null and both scores stay 0, so the total
                // text becomes "/0" and the score becomes "0".
                if (reportModel != null) {
                    reportModelEndTime = reportModel.getEndTime();
                    reportModelObtainedScore = reportModel.getObtainedScore();
                    reportModelTotalScore = reportModel.getTotalScore();
                }
                Resources resources = this.submittedText.getResources();
                String reportModelEndTimeText = resources.getString(2131886519, reportModelEndTime);
                // Bit 0x20 marks a zero score and 0x10 a non-zero one; only 0x10 causes the number
                // to be turned into text below.
                reportModelObtainedScoreIsZero = reportModelObtainedScore == 0;
                reportModelTotalScoreText = "/" + reportModelTotalScore;

                if((dirtyFlags & 0xcL) != 0) {
                    if(reportModelObtainedScoreIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                reportModelSubmittedText = "Submitted on: " + reportModelEndTimeText;
            }
            Quiz submissionItem = null;
            if (reportModel != null) {
                submissionItem = reportModel.getQuiz();
            }
            // Moves the id-0 observer to the model's current quiz, or unregisters it when there is
            // none, so later quiz changes reach onFieldChange.
            updateRegistration(0, submissionItem);
            if (submissionItem != null) {
                submissionItemCategory = submissionItem.getCategory();
                submissionItemDescription = submissionItem.getDescription();
            }
        }
        // For an obtained score of 7, bit 0x10 is set and this gives "7"; for a score of 0 it
        // stays null.
        String reportModelObtainedScoreText = (dirtyFlags & 0x10L) != 0 ? "" + reportModelObtainedScore : null;
        // A zero score is shown as the literal "0", and any other score uses the text from the
        // line above.
        String scoreValue = (dirtyFlags & 0xcL) != 0 ? (reportModelObtainedScoreIsZero ? "0" : reportModelObtainedScoreText) : null;
        if ((dirtyFlags & 0xcL) != 0) {
            // For a total of 10, this view shows "/10".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, reportModelTotalScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submittedText, reportModelSubmittedText);
        }
        // A change to the quiz alone (0x1) refreshes only the title and the description.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, submissionItemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, submissionItemDescription);
        }
        // The label never changes, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreLabel, "Score");
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 328 is accepted; any other id leaves the binding unchanged and returns false.
        if (328 == variableId) {
            setReportModel((com.ixvilio.fft.firm.view.StockTransferSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
