/*
 * Binds a QuizQuestion to a scroll-view panel by putting its description in the title text and a
 * "Multiple Choice" or "Single Choice" label in the count text. A dirty-flag bitmask, guarded by
 * synchronizing on the instance, records what changed. setReportFilter and field-change callbacks
 * set bits and request a rebind. executeBindings then snapshots and clears the mask, and writes
 * the text views only when bit 0x1 or 0x8 is set.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvilio.fft.R;
import com.ixvilio.fft.quiz.model.QuizQuestion;

public class QuestionItemBinding extends RecyclerPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the array filled by mapBindings; slots 3 and 4 become the
        // description layout and recycler passed to the superclass.
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.panel_recycler, 4);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * Starts with every bit set, so a pending binding is reported before anything is bound;
     * invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public QuestionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );

        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeQuestion(QuizQuestion question, int fieldId) {
        // Only field id 0 marks the question dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
                // 0x8 is the full-rebind bit; executeBindings tests against 0x9, so either this
                // bit or the question bit 0x1 refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeQuestion((QuizQuestion) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setReportFilter(@Nullable QuizQuestion ReportFilter) {
        // Registers the new question under local id 0 before storing it, so later changes on it
        // reach onChangeQuestion through onFieldChange case 0.
        updateRegistration(0, ReportFilter); 
        this.reportFilter = ReportFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeVal = false;
        QuizQuestion question = this.reportFilter;
        java.lang.String multipleChoice = null;
        java.lang.String description = null;
        int dataQuestion2 = 0;

        // Example: after setReportFilter the mask is 0x1, and 0x1 & 0x9 is nonzero, so both texts
        // update; a mask of 0 skips all work.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null question leaves description null and the answer type at 0, so the title
                // is cleared and the label reads "Single Choice".
                if (question != null) {
                    // read question.description
                    description = question.getDescription();
                    // read question.multipleAnswer
                    dataQuestion2 = question.getMultipleAnswer();
                }


                // question type 1 is multiple choice
                typeVal = (dataQuestion2) == 1;
            // Records the chosen branch in the local mask, 0x20 for multiple choice and 0x10
            // otherwise.
            if((dirtyFlags & 0x9L) != 0) {
                if(typeVal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                multipleChoice = typeVal ? "Multiple Choice" : "Single Choice";
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, description);
            TextViewBindingAdapter.setText(this.countText, multipleChoice);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 216 is the id for reportFilter, the same id sent to notifyPropertyChanged; any other id
        // returns false to tell the caller this binding has no such variable.
        if (216 == variableId) {
            setReportFilter((QuizQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
