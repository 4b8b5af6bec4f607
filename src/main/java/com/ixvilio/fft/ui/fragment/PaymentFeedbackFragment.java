/*
 * Lists the feedback messages of the payment held in the collection view model and lets staff add
 * a new one. onCreateView creates the binding and the adapter. onActivityCreated binds the view
 * model and the fragment, gives the adapter the current user and submits the payment's feedbacks.
 * A click checks the typed text, appends a Feedback carrying the user and the current time to the
 * payment's list, resubmits that list and clears the input.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PaymentFeedbackFragmentBinding;
import com.ixvilio.fft.db.model.collection.Feedback;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FeedbackAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.Date;

public class PaymentFeedbackFragment extends BaseFragment<CollectionViewModel> {
    private FragmentScopedHolder<PaymentFeedbackFragmentBinding> binding;
    private FragmentScopedHolder<FeedbackAdapter> adapter;
    private DataBindingComponent lifecycleOwner = new ImageLoaderHolder(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        binding.getValue().setFragment(this);
        // The user is given to the adapter before any list is submitted.
        adapter.getValue().setUser(viewModel.getUser());
        binding.getValue().listView.setAdapter(adapter.getValue());
        Payment p = viewModel.getPayment().get();
        // Without a payment an empty list is shown instead of passing null.
        adapter.getValue().submitList(p != null ? p.getFeedbacks() : new ArrayList<>());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PaymentFeedbackFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.payment_feedback_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = new FragmentScopedHolder<>(this, binding);
        adapter = new FragmentScopedHolder<>(this, new FeedbackAdapter(lifecycleOwner));
        return this.binding.getValue().getRoot();
    }

    @Override
    public Class<CollectionViewModel> getViewModelClass() {
        return CollectionViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Rejects null or empty text, whitespace only, and text that is empty once supplementary
        // characters are removed, such as text made only of characters outside the Basic
        // Multilingual Plane; short-circuiting means trim is reached only for non-empty text.
        if (TextUtils.isEmpty(viewModel.getFeedback().get()) || TextUtils.isEmpty(viewModel.getFeedback().get().trim()) ||
                FormatUtils.removeSupplementaryChars(viewModel.getFeedback().get()).trim().isEmpty())
            setProgress(R.string.feedback_error);
        else {
            Payment p = viewModel.getPayment().get();
            // Without a payment the click does nothing and the typed text stays.
            if (p == null)
                return;
            // The list is created on demand so the add below has a list to append to.
            if (p.getFeedbacks() == null)
                p.setFeedbacks(new ArrayList<>());
            Feedback f = new Feedback();
            // The stored message has supplementary characters removed but is not trimmed.
            f.setMessage(FormatUtils.removeSupplementaryChars(viewModel.getFeedback().get()));
            f.setStaff(viewModel.getUser());
            f.setStaffUid(viewModel.getUser().getUid());
            f.setFeedbackTime(new Date());
            p.getFeedbacks().add(f);
            adapter.getValue().submitList(p.getFeedbacks());
            // Notifies the index of the appended entry; with three existing feedbacks it is 3.
            adapter.getValue().notifyItemInserted(p.getFeedbacks() != null ? p.getFeedbacks().size() - 1 : 0);
            // The input is cleared only after a successful add; on the error path the text stays
            // so it can be edited.
            viewModel.getFeedback().set("");
        }
    }
}
