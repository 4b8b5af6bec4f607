/*
 * Shows the quiz results held by the view model as a list and moves to the quiz log on a button
 * press. onCreateView inflates the layout, makes the adapter and asks the view model to update
 * reporters; onActivityCreated, which runs after it, wires the binding to the view model and
 * starts observing the result resource, whose data feeds the adapter.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ChoiceItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.QuizResultFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.StockTransferSummary;
import com.ixvilio.fft.graphql.QuizUserQuizData;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.QuizResultViewModel;

import java.util.Collections;
import java.util.List;

public class QuizResultFragment extends BaseFragment<QuizResultViewModel> implements ResultHandler<Boolean> {
    private FragmentScopedHolder<QuizResultFragmentBinding> binding;
    private FragmentScopedHolder<ChoiceItemAdapter> adapterBinding;
    private final DataBindingComponent bindingComponent = new ImageLoaderHolder(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Relies on the binding made in onCreateView, which the fragment lifecycle runs first.
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setClickHandler(this);
        binding.getValue().setQuizDataLiveData(viewModel.getResourceLiveData());
        binding.getValue().setQuizResultViewModel(viewModel);
        binding.getValue().setPageState(this);
        observeResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QuizResultFragmentBinding resultBinding = DataBindingUtil.inflate(inflater, R.layout.quiz_result_fragment, container, false);
        resultBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, resultBinding);

        adapterBinding = new FragmentScopedHolder<>(this, new ChoiceItemAdapter(bindingComponent));
        viewModel.updateReporters();
        return binding.getValue().getRoot();
    }

    private void observeResources() {
        viewModel.getResourceLiveData().observe(getViewLifecycleOwner(), resource -> {
            showQuizResults(resource);
        });
    }

    /**
     * Casts the resource data to QuizUserQuizData; null data leaves the list as it was, while data
     * without results shows an empty list.
     */
    private void showQuizResults(Resource resource) {
        QuizUserQuizData resultData = (QuizUserQuizData) resource.data;
        if (resultData != null) {
            List<StockTransferSummary> quizResult = resultData.getQuizResults();

            if (quizResult != null) {
                adapterBinding.getValue().submitList(quizResult);
            } else {
                adapterBinding.getValue().submitList(Collections.emptyList());
            }
       }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.log_quiz_button) {
            // The clearFilter flag is written into this fragment's argument bundle only when one
            // exists; navigation happens either way.
            if(getArguments() != null){
                getArguments().putInt("clearFilter",1);
            }
            navigateTo(R.id.action_quizResultFragment_to_quizLogFragment);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getValue().resultList.setAdapter(adapterBinding.getValue());
    }

    @Override
    public Class<QuizResultViewModel> getViewModelClass() {
        return QuizResultViewModel.class;
    }

    /**
     * Writes the selected reportees' current value back unchanged so anything reacting to a new
     * value runs again; the Boolean argument is not read.
     */
    public void setResult(Boolean aBoolean) {
        viewModel.getSelectedReportees().setValue(viewModel.getSelectedReportees().getValue());
    }
}
