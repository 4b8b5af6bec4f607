/*
 * Shows the feedback thread of the expense held in ExpenseViewModel and lets the current staff add
 * a message to it. onCreateView inflates the binding and creates the FeedbackAdapter, each in a
 * holder scoped to this fragment. onActivityCreated must run after that: it wires the view model
 * and adapter, then asks the view model for the staff, whose callback sets the adapter user and
 * submits the feedback list. onClick checks the text in viewModel.getFeedback() and makes sure the
 * expense has a feedback list. It then fetches the staff again, so addFeedback can append the new
 * Feedback, clear the input and resubmit the list scrolled to its end.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ExpenseFragmentBinding;
import com.ixvilio.fft.db.model.collection.Feedback;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FeedbackAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.Date;

/**
 * the GUI class which displays Expense Feedbacks.
 */
public class ExpenseFeedBackFragment extends BaseFragment<ExpenseViewModel> {

    /**
     * Both holders are filled in onCreateView, so every method that calls getValue() on them
     * depends on that having run first.
     */
    private FragmentScopedHolder<ExpenseFragmentBinding> binding;
    private FragmentScopedHolder<FeedbackAdapter> feedbackAdapterHolder;
    /**
     * Image-loading binding component given to each FeedbackAdapter created in onCreateView.
     */
    private DataBindingComponent bindingCallback = new ImageLoaderHolder(this);

    /**
     * Submits the expense's feedback list, or an empty list when there is no expense; a null list
     * inside an existing expense is passed on unchanged.
     */
    private void loadFeedbacks(Expense expense) {
        feedbackAdapterHolder.getValue().submitList(expense != null ? expense.getFeedbacks() : new ArrayList<>());
    }

    /**
     * Callback from viewModel.getStaff in onActivityCreated; the expense was read before the staff
     * lookup started, so it is that expense whose feedbacks are shown.
     */
    private void bindStaffFeedbacks(Expense expense, Staff staff) {
        feedbackAdapterHolder.getValue().setUser(staff);
        // The staff is always set on the adapter, but the list is loaded only when isAdded() holds and
        // getActivity() is non-null at callback time.
        if (isAdded() && getActivity() != null) {
            getBackgroundExecutor().execute(() -> loadFeedbacks(expense));
        }
    }

    /**
     * Runs after addFeedback has appended a message and scrolls to the last index, e.g. three
     * feedbacks give position 2; a null list scrolls to position 0.
     */
    private void refreshFeedbacks(Expense expense) {
        feedbackAdapterHolder.getValue().submitList(expense.getFeedbacks());
        binding.getValue().expenseList.scrollToPosition(expense.getFeedbacks() != null ? expense.getFeedbacks().size() - 1 : 0);
    }

    /**
     * Builds the Feedback from the typed text with supplementary characters removed, the staff and
     * its uid, and the current time, then appends it; onClick has already made sure the list
     * exists. The input is cleared right away, and the redraw is posted only while the fragment is
     * attached.
     */
    @SuppressWarnings("ConstantConditions")
    private void addFeedback(Expense expense, Staff staff) {
        Feedback feedback = new Feedback();
        feedback.setMessage(FormatUtils.removeSupplementaryChars(viewModel.getFeedback().get()));
        feedback.setStaff(staff);
        feedback.setStaffUid(staff.getUid());
        feedback.setFeedbackTime(new Date());
        expense.getFeedbacks().add(feedback);
        viewModel.getFeedback().set("");
        if (getActivity() != null && isAdded()) getBackgroundExecutor().execute(() -> refreshFeedbacks(expense));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The expense is read once here, so the staff callback uses this expense even if the view
        // model's expense changes before the callback runs.
        binding.getValue().setExpenseViewModel(viewModel);
        binding.getValue().setSession(this);
        binding.getValue().expenseList.setAdapter(feedbackAdapterHolder.getValue());
        Expense expense = viewModel.getExpense().get();
        viewModel.getStaff(staff -> bindStaffFeedbacks(expense, staff));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding and adapter are made for every new view and held in holders scoped to this
        // fragment.
        ExpenseFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.expense_feedback_fragment, container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, dataBinding);
        feedbackAdapterHolder = new FragmentScopedHolder<>(this, new FeedbackAdapter(bindingCallback));
        return binding.getValue().getRoot();
    }

    @Override
    public Class<ExpenseViewModel> getViewModelClass() {
        return ExpenseViewModel.class;
    }

    @Override
    @SuppressWarnings({"ConstantConditions"})
    public void onClick(View view) {
        // Three checks reject null or empty text, whitespace-only text, and text that is blank
        // after FormatUtils.removeSupplementaryChars; any of them shows the empty-feedback message
        // and stops.
        if (TextUtils.isEmpty(viewModel.getFeedback().get()) || TextUtils.isEmpty(viewModel.getFeedback().get().trim()) ||
                FormatUtils.removeSupplementaryChars(viewModel.getFeedback().get()).trim().isEmpty()) {
            setProgress(R.string.text_error_empty_feedback);
            return;
        }
        Expense expense = viewModel.getExpense().get();
        // A missing list is created here so addFeedback can append to it.
        if (expense.getFeedbacks() == null) {
            expense.setFeedbacks(new ArrayList<>());
        }
        viewModel.getStaff(staff -> addFeedback(expense, staff));
    }
}
