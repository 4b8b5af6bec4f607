/*
 * Lists the quizzes from the view model, flags those the user has already completed for the
 * current period, and opens a start dialog when one is picked. The quiz data is observed from
 * onCreateView, dropped in onStop and observed again in onStart, and each delivery starts one
 * lookup per quiz of its most recent user quiz. Picking a quiz in the adapter calls setResult, and
 * the toolbar menu leads to the results screen.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.QuizOptionAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ListToolbarBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.QuizViewModel;

import java.util.Collections;
import java.util.List;

public class QuizViewFragment extends BaseFragment<QuizViewModel> implements ResultHandler<Quiz> {
    private FragmentScopedHolder<ListToolbarBinding> binding;
    private FragmentScopedHolder<QuizOptionAdapter> adapterBinding;
    private final DataBindingComponent bindingComponent = new ImageLoaderHolder(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_recycler_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListToolbarBinding pageBinding = DataBindingUtil.inflate(inflater, R.layout.quiz_fragment, container, false);
        // The layout's toolbar becomes the activity's action bar; the casts assume the host is an
        // AppCompatActivity.
        Toolbar mToolbar = pageBinding.toolbar;
        ((AppCompatActivity)getActivity()).setSupportActionBar(mToolbar);
        if (((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        setHasOptionsMenu(true);
        pageBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, pageBinding);
        adapterBinding = new FragmentScopedHolder<>(this, new QuizOptionAdapter(bindingComponent));
        adapterBinding.getValue().setCallback(this);
        observeQuizData();
        return binding.getValue().getRoot();
    }

    @Override
    public void onClick(View v) {
    }

    private void observeQuizData() {
        viewModel.getQuizData().observe(getViewLifecycleOwner(), resource -> {
            showQuizzes(resource);
        });
    }

    /**
     * Sets the quiz's selected flag from the user's latest attempt and leaves it untouched when
     * there is none. A ONCE quiz counts as done when that attempt is submitted; any other
     * frequency also needs the attempt to have started after the previous period boundary, e.g. a
     * submitted attempt started one millisecond after the boundary counts, one started before it
     * does not.
     */
    private void updateAvailability(Quiz quiz, UserQuiz userQuiz) {
        if (userQuiz != null) {
            if (quiz.getFrequency().equals("ONCE")) {
                quiz.setSelected(userQuiz.getSubmitted() == 1);
            } else {
                quiz.setSelected(viewModel.getPreviousFreqIteration(quiz.getStartDate(), quiz.getFrequency()) < userQuiz.getStartTime().getTime() && userQuiz.getSubmitted() == 1);
            }
        }
    }

    private void showQuizzes(Resource resource) {
        if (resource.data != null) {
            // Each lookup answers through its callback, so flags may change after the list below
            // has been submitted.
            for (Quiz q : (List<Quiz>) resource.data) {
                viewModel.getExistingUserQuizMostRecentByQuizUid(q.getUid(), userQuiz -> updateAvailability(q, userQuiz));
            }
            adapterBinding.getValue().submitList((List) resource.data);
        } else {
            adapterBinding.getValue().submitList(Collections.emptyList());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observation resumes when the fragment starts again.
        viewModel.getQuizData().removeObservers(getViewLifecycleOwner());
        observeQuizData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped nothing is delivered; when onStart observes again the LiveData passes its
        // latest value.
        viewModel.getQuizData().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getValue().recyclerView.setAdapter(adapterBinding.getValue());
    }

    @Override
    public Class<QuizViewModel> getViewModelClass() {
        return QuizViewModel.class;
    }

    /**
     * Stores the picked quiz in the view model and opens the dialog with its uid and type START.
     */
    @Override
    public void setResult(Quiz quiz) {
        viewModel.setItemQuiz(quiz);
        QuizViewFragmentDirections.ActionQuizFragmentToQuizDialog dialog = QuizViewFragmentDirections.actionQuizFragmentToQuizDialog();
        dialog.setQuizUid(quiz.getUid());
        dialog.setType("START");
        navigateTo(dialog);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.log:
                if (getActivity() == null) {
                    return true;
                }
                // The log item returns true at once and runs the navigation to the results screen
                // on the background executor.
                getBackgroundExecutor().execute(this::openQuizList);
                return true;
            case android.R.id.home:
                // Up navigation then falls through to the superclass result.
                navigateUp();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void openQuizList() {
        navigateTo(R.id.action_quizFragment_to_quizResultFragment);
    }
}
