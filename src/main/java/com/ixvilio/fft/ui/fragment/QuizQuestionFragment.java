/*
 * Shows one quiz question's choices as a list and saves the user's picks as a stored response. The
 * host calls setQuizData before the view exists; it loads the correct answer and restores any
 * saved response for the given session. onCreateView then binds the question and gives its choices
 * to the adapter, which calls setResult back on each tap. setResult toggles the choice, keeps to
 * single or multiple selection and to the answer-length cap, and then upserts or deletes the
 * response through the view model, all working on the two shared sets and userResponse.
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
import com.ixvilio.fft.ui.adapter.QuizQuestionAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.RecyclerPanelBinding;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.QuizChoice;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.quiz.model.UserResponse;
import com.ixvilio.fft.quiz.model.QuizQuestion;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.QuizQuestionViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public class QuizQuestionFragment extends BaseFragment<QuizQuestionViewModel> implements ResultHandler<QuizChoice> {
    private FragmentScopedHolder<RecyclerPanelBinding> binding;
    private FragmentScopedHolder<QuizQuestionAdapter> adapterBinding;
    private final DataBindingComponent bindingComponent = new ImageLoaderHolder(this);
    private Quiz user;
    private QuizQuestion quizData;

    private HashSet<String> answerOptions;
    private HashSet<String> selectedChoices;
    private UserQuiz session;
    private UserResponse userResponse;

    /**
     * Scans the question's stored responses for ones whose user quiz uid equals the session uid,
     * storing each match in userResponse and passing it to the handler, so with several matches
     * the last one stays; a null list or session, or no match, means the handler is never called.
     */
    private void findUserResponse(QuizQuestion record, UserQuiz session, ResultHandler<UserResponse> handler) {
        if (record.getUserResponses() != null && session != null) {
            for (UserResponse response : record.getUserResponses()) {
                if (response.getUserQuizUid().equals(session.getUid())) {
                    userResponse = response;
                    handler.setResult(userResponse);
                }
            }
        }
    }

    private void setSession(UserQuiz session) {
        this.session = session;
    }

    /**
     * Rebuilds selectedChoices with one entry per character of the saved answer and marks each
     * choice selected only when its name is in that set, e.g. a saved "AC" selects the choices
     * named A and C and clears the rest; a null response or answer changes nothing.
     */
    private void applySavedResponse(QuizQuestion reportRecord, UserResponse userResponse) {
        this.userResponse = userResponse;
        if (this.userResponse != null && this.userResponse.getAnswer() != null) {
            selectedChoices = new HashSet<>(Arrays.asList(this.userResponse.getAnswer().split("")));
            for (QuizChoice choice : reportRecord.getChoices()) {
                choice.setSelected(selectedChoices.contains(choice.getName()));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates empty sets only when setQuizData has not already filled them, since it may run
        // before onCreate and replacing the sets would drop the restored answer and selection.
        if (answerOptions == null) {
            answerOptions = new HashSet<>();
        }
        if (selectedChoices == null) {
            selectedChoices = new HashSet<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerPanelBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.quiz_question_fragment, container, false);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        // quizData must already be set here: it is bound to the layout and its choices feed the
        // adapter below, and the view model's callback replaces the session given to setQuizData.
        viewBinding.setReportFilter(quizData);
        viewModel.getQResponse(quizData, this::setSession);

        binding = new FragmentScopedHolder<>(this, viewBinding);

        adapterBinding = new FragmentScopedHolder<>(this, new QuizQuestionAdapter(bindingComponent));
        adapterBinding.getValue().setViewModel(viewModel);
        adapterBinding.getValue().setCallback(this);
        adapterBinding.getValue().submitList(quizData.getChoices());

        return binding.getValue().getRoot();
    }

    public void setQuizData(QuizQuestion data, UserQuiz userQuiz) {
        quizData = data;
        session = userQuiz;
        // Set selected options if the user has previously responded.
        if (quizData != null) {
            // Splits the correct answer into single characters; their count caps how many choices
            // may be selected, e.g. "BD" allows two.
            answerOptions = new HashSet<>(Arrays.asList(data.getAnswer().split("")));
           findUserResponse(data, userQuiz, response -> applySavedResponse(data, response));
        }
    }

    public void setUser(Quiz user) {
        this.user = user;
    }

    /**
     * Tapping a selected choice removes it; otherwise a single-answer question clears every choice
     * first, and the new choice is added only while fewer are selected than the answer has
     * characters. Example: answer "BD" on a multiple-answer question keeps picks A and C, and a
     * third pick is ignored.
     */
    public void setResult(QuizChoice quizChoice) {
        if (selectedChoices.contains(quizChoice.getName())) {
            selectedChoices.remove(quizChoice.getName());
            quizChoice.setSelected(false);
        } else {
            if (quizData.getMultipleAnswer() == 0) {
                // Only one selection allowed.
                for (QuizChoice choice : quizData.getChoices()) {
                    choice.setSelected(false);
                }
                selectedChoices.clear();
            }
            // With answerOptions still empty, as when setQuizData was never called, no choice can
            // be added.
            if (selectedChoices.size() < answerOptions.size()) {
                selectedChoices.add(quizChoice.getName());
                quizChoice.setSelected(true);
            }
        }

        // Persist this to the user response tables.


        if (selectedChoices.size() == 0) {
            // Remove the response if the user has changed their mind.
            if (userResponse != null) {
                viewModel.deleteUserResponse(userResponse);
            } else {
                // Without a loaded record, the response is deleted by question uid and the view
                // model's current user quiz uid.
                viewModel.deleteUserResponse(quizData.getUid(), viewModel.getUserQuiz().getUid());
            }
        } else {
            // Sorting gives a stable one-character-per-choice string in the form
            // applySavedResponse splits, e.g. picks C then A are saved as "AC".
            List<String> selection = new ArrayList<>(selectedChoices);
            Collections.sort(selection);
            String response = String.join("",  selection);
            // A first answer builds a record with a random UUID, linked to the question, the quiz
            // held in user, the session and its staff, marked synced 0 with both timestamps now;
            // later answers change only the text and updatedAt. After a deletion userResponse
            // still holds the old record, so the next pick upserts that same record.
            if (userResponse == null) {
                userResponse = new UserResponse();
                userResponse.setUid(UUID.randomUUID().toString());
                userResponse.setAnswer(response);
                userResponse.setQuestionUid(quizData.getUid());
                userResponse.setQuizUid(user.getUid());
                userResponse.setUserQuizUid(session.getUid());
                userResponse.setStaffUid(session.getStaffUid());
                userResponse.setSynced(0);
                userResponse.setCreatedAt(new Date());
                userResponse.setUpdatedAt(new Date());
            } else {
                userResponse.setUpdatedAt(new Date());
                userResponse.setAnswer(response);
            }

            viewModel.upsertUserResponse(userResponse);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getValue().recyclerView.setAdapter(adapterBinding.getValue());
    }

    @Override
    public Class<QuizQuestionViewModel> getViewModelClass() {
        return QuizQuestionViewModel.class;
    }
}
