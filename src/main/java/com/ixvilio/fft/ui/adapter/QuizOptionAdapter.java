/*
 * Lists quizzes in quiz_list rows, binding each quiz as the row's summary along with a quiz
 * callback shared by all rows.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.SummaryFragmentBinding;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class QuizOptionAdapter extends BindingListAdapter<Quiz, SummaryFragmentBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<Quiz> callback;

    public QuizOptionAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    /**
     * Returns false for every pair, so no old quiz is matched with a new one, even an equal one.
     */
    @Override
    protected boolean areItemsTheSame(Quiz oldItem, Quiz newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Quiz oldItem, Quiz newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(SummaryFragmentBinding binding, Quiz item) {
        binding.setSummary(item);
        // Applies the summary to the views at once; the callback set after it is applied on the
        // next pending binding pass.
        binding.executePendingBindings();
        binding.setCallback(callback);
    }

    @Override
    protected SummaryFragmentBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.quiz_list, parent, false, bindingComponent);
    }

    /**
     * Set before submitting items, since rows read it only when they bind.
     */
    public void setCallback(ResultHandler<Quiz> callback) {
        this.callback = callback;
    }
}
