/*
 * Lists the choices of a quiz question in quiz_choice_list rows; each row gets its choice plus the
 * question view model and a choice callback, both shared by all rows.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.QuizQuestionBinding;
import com.ixvilio.fft.quiz.model.QuizChoice;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.QuizQuestionViewModel;

public class QuizQuestionAdapter extends BindingListAdapter<QuizChoice, QuizQuestionBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<QuizChoice> callback;
    private QuizQuestionViewModel viewModel;

    public QuizQuestionAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    /**
     * Returns false for every pair, so no old choice is matched with a new one even when equals
     * holds.
     */
    @Override
    protected boolean areItemsTheSame(QuizChoice oldItem, QuizChoice newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(QuizChoice oldItem, QuizChoice newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(QuizQuestionBinding binding, QuizChoice item) {
        binding.setQuizAnswer(item);
        // Flushes the choice into the row immediately; the view model and callback set afterwards
        // wait for the next pending binding pass.
        binding.executePendingBindings();
        binding.setViewModel(viewModel);
        binding.setCoreItem(callback);
    }

    @Override
    protected QuizQuestionBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.quiz_choice_list, parent, false, bindingComponent);
    }

    /**
     * Both setters reach only rows bound afterwards, so call them before submitting choices.
     */
    public void setCallback(ResultHandler<QuizChoice> callback) {
        this.callback = callback;
    }

    public void setViewModel(QuizQuestionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
