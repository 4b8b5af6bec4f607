/*
 * Shows a dialog for one quiz and either resumes the latest attempt at it or creates a new
 * attempt, then opens the question screen. onViewCreated reads the navigation arguments and asks
 * the activity-shared QuizViewModel for the quiz. onTargetQuizLoaded then asks it for the newest
 * user quiz, and handleExistingUserQuiz keeps that attempt in userQuiz when it is still valid. A
 * click on the start button reuses that attempt if one is held, or else builds and saves a new one
 * through the repository. Both paths record the attempt uid under "ACTIVE_QUIZ_UID" in
 * PrefsManager and run navigation on the executor.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.binding.TypeItemBinding;
import com.ixvilio.fft.graphql.QuizUserQuizData;
import com.ixvilio.fft.ui.viewmodel.QuizViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executor;

public class QuizDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and bound to the quiz, the resumable attempt, the type and this
     * click listener.
     */
    private TypeItemBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Set only by handleExistingUserQuiz when the loaded attempt is still valid for the quiz
     * frequency; while null, startNewQuiz creates a fresh attempt instead of resuming.
     */
    private UserQuiz userQuiz;

    private QuizViewModel quizViewModel;
    private FirmRepository repository;
    /**
     * Copied from the "type" argument; only the value "START" lets a click go on to start or
     * resume a quiz.
     */
    private String quizType;
    /**
     * Taken from the application config; navigateToQna runs on it, and runNavigationAsync does
     * nothing when it is null.
     */
    private Executor executor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is cast to FFT, which supplies the factory, the repository and
        // the executor used below.
        FFT application = (FFT) getActivity().getApplicationContext();
        ViewModelFactory factory = new ViewModelFactory(application);
        // The view model comes from the provider for getActivity() with the application factory, so every
        // holder sharing that owner gets this same QuizViewModel instance.
        quizViewModel = new ViewModelProvider(getActivity(), factory).get(QuizViewModel.class);
        repository = application.getComponent().getFirmRepository();
        executor = application.getConfig().getExecutor();
    }

    /**
     * Navigates with the controller of the activity's navHost; it does nothing once the fragment
     * has no activity, and any navigation exception is printed rather than rethrown.
     */
    public void navigate(NavDirections action) {
        try {
            if (getActivity() != null) {
                Navigation.findNavController(getActivity(), R.id.navHost).navigate(action);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        binding = TypeItemBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickListener(this);
        // Cannot be cancelled by touching outside it, so it stays until one of the click paths
        // dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);

        if (getDialog() != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Arguments are read here rather than in onCreate so that binding already exists to
        // receive the type.
        if (getArguments() != null) {
            QuizDialogFragmentArgs data = QuizDialogFragmentArgs.fromBundle(getArguments());

            // A null type leaves quizType unchanged, which is null on first creation.
            if (data.getType() != null) {
                quizType = data.getType();
            }
            if (binding != null)
                binding.setType(quizType);

            // Without a quiz uid nothing here loads a quiz or sets the target quiz, so a later
            // start click only dismisses the progress dialog.
            if (data.getQuizUid() != null) {
                String quizUid = data.getQuizUid();

                //noinspection Convert2MethodRef
                quizViewModel.getExistingQuiz(quizUid, _quiz -> onTargetQuizLoaded(data, _quiz));
            }

        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * "ONCE" quizzes always reuse the newest attempt; "WEEKLY" and "MONTHLY" compare it with the
     * boundary from getPreviousFreqIteration. For example, a boundary of 1000 ms reuses an attempt
     * started at 1500 ms, but one started at 900 ms leaves userQuiz null so a new attempt is made.
     * Any other frequency never sets userQuiz.
     */
    private void handleExistingUserQuiz(Quiz _quiz, UserQuiz _userQuiz) {
        if (_userQuiz == null) {
            return;
        }

        switch (_quiz.getFrequency()) {
            case "ONCE":
                userQuiz = _userQuiz;
                binding.setDetail(_userQuiz);
                break;
            case "WEEKLY":
            case "MONTHLY":
                long previous = quizViewModel.getPreviousFreqIteration(_quiz.getStartDate(),
                        _quiz.getFrequency());
                // the existing user quiz is reused only if it was started
                // after the previous frequency iteration
                if (previous < _userQuiz.getStartTime().getTime()) {
                    userQuiz = _userQuiz;
                    binding.setDetail(_userQuiz);
                }
                break;
        }

    }

    /**
     * Stores the loaded quiz as the view model's target quiz, which startNewQuiz reads later. It
     * then requests the newest attempt for the same uid, so the attempt check always runs after
     * the quiz is known.
     */
    private void onTargetQuizLoaded(QuizDialogFragmentArgs data, Quiz _quiz) {
        quizViewModel.getTargetQuiz().set(_quiz);
        if (binding != null)
            binding.setQuiz(_quiz);

        quizViewModel.getExistingUserQuizMostRecentByQuizUid(data.getQuizUid(),
                quizUserQuiz -> handleExistingUserQuiz(_quiz, quizUserQuiz));
    }



    @Override
    public void onClick(View v) {

        // The progress dialog is shown before the button is checked, so each branch below
        // dismisses it or hands that job to a later step.
        progressDialog.setTitle("Loading....");
        progressDialog.show();
        // The cancel button closes the progress dialog and this dialog together.
        if (v.getId() == R.id.quizCancelButton) {
            progressDialog.dismiss();
            dismiss();
        } else {
            // Only a "START" type continues; other types only dismiss the progress dialog.
            if ("START".equals(quizType))
                startNewQuiz();
            else
                progressDialog.dismiss();
        }
    }



    /**
     * Builds a new attempt from the target quiz and the view model's user, with attempted set to
     * 1, counters at zero, and start and creation times set to now. The save result then goes to
     * onUserQuizSaved.
     */
    private void startNewQuiz() {

        if (userQuiz == null) {
            // With no target quiz loaded there is nothing to start, so the click ends with only
            // the progress dialog dismissed.
            if (quizViewModel.getTargetQuiz().get() == null) {
                progressDialog.dismiss();
                return;
            }
            UserQuiz newUserQuiz = new UserQuiz();
            newUserQuiz.setUid(UUID.randomUUID().toString());
            newUserQuiz.setQuizUid(quizViewModel.getTargetQuiz().get().getUid());
            newUserQuiz.setAttempted(1);
            newUserQuiz.setSubmitted(0);
            newUserQuiz.setStaffUid(quizViewModel.getUser().getUid());
            newUserQuiz.setNoOfQuestionsAttempted(0);
            newUserQuiz.setNoOfCorrectAnswered(0);
            newUserQuiz.setStartTime(new Date());
            newUserQuiz.setTimeSpentSeconds(0L);
            newUserQuiz.setObtainedScore(0);
            newUserQuiz.setAttemptCount(0);
            newUserQuiz.setCreatedAt(new Date());
            newUserQuiz.setDurationInMin(quizViewModel.getTargetQuiz().get().getDurationInMin());
            //------------creating new user quiz------------------//
            repository.createUserQuiz(newUserQuiz, quizUserQuizData -> onUserQuizSaved(newUserQuiz, quizUserQuizData));
        } else {
            // Resuming records the held attempt as the active quiz before navigating; nothing is
            // saved to the repository.
            PrefsManager.getInstance().putString("ACTIVE_QUIZ_UID", userQuiz.getUid());
            runNavigationAsync(userQuiz);
        }
    }

    //runs navigation on executor thread
    private void runNavigationAsync(UserQuiz _userQuiz) {
        // With a null executor no navigation happens.
        if (executor != null) {
            executor.execute(() -> navigateToQna(_userQuiz));
        }
    }

    //after saving user quiz, stores it and navigates to qna fragment on executor thread
    private void onUserQuizSaved(UserQuiz _userQuiz, QuizUserQuizData it) {
        // A null response, or one without a user quiz, counts as a failed save. The toast call is
        // guarded so that a detached fragment, where getActivity() is null, only skips the
        // message.
        if (it == null || it.getUserQuiz() == null) {
            progressDialog.dismiss();
            try {
                Toast.makeText(getActivity().getApplication(), "Something Went wrong try again", Toast.LENGTH_LONG).show();
            }catch (Exception ex){

            }
        } else {
            // The uid of the saved record from the response, not of the locally built object,
            // becomes the active quiz, and the view model receives that record.
            PrefsManager.getInstance().putString("ACTIVE_QUIZ_UID", it.getUserQuiz().getUid());
            quizViewModel.updateUserQuiz(it.getUserQuiz());
            // Navigation uses the locally built attempt, whose quiz uid was copied from the target
            // quiz.
            runNavigationAsync(_userQuiz);
        }
    }

    //navigating to qna fragment on executor thread
    private void navigateToQna(UserQuiz _userQuiz) {
        QuizDialogFragmentDirections.ActionQuizDialogFragmentToQuizQnaFragment action =
                QuizDialogFragmentDirections.actionQuizDialogFragmentToQuizQnaFragment();
        // Only the quiz uid is passed; the question screen reads it as its quizUid argument.
        action.setQuizUid(_userQuiz.getQuizUid());
        navigate(action);
        progressDialog.dismiss();
        dismiss();
    }

}
