/*
 * Loads what one quiz attempt screen needs: the quiz's questions, the quiz record, the active
 * attempt and the user's responses. fetchQuizQuestion must run before the getters are used,
 * because it replaces the LiveData fields they return, and observers attached earlier keep
 * watching the old objects. submitQuiz saves the attempt and clears the stored active-attempt uid.
 */
package com.ixvilio.fft.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.quiz.model.UserResponse;
import com.ixvilio.fft.quiz.model.QuizQuestion;
import com.ixvilio.fft.repository.FirmRepository;

import java.util.List;

public class QuizQNAViewModel extends AppViewModel {
  private final FirmRepository dataRepository;
  private final CloudRepository cloudService;
  private LiveData<List<UserResponse>> userResponseData;
  private LiveData<Resource<List<QuizQuestion>>> questionData;
  /**
   * Starts as an empty MutableLiveData with no value, so getUserQuiz is not null before
   * fetchQuizUserQuiz runs.
   */
  private LiveData<UserQuiz> userQuiz = new MutableLiveData<>();
  private Quiz targetQuiz;

  public QuizQNAViewModel(FFT fft) {
    super(fft);
    dataRepository = fft.getComponent().getFirmRepository();
    cloudService = fft.getCloudClient();
  }

  private void storeTargetQuiz(Quiz targetQuiz) {
    this.targetQuiz = targetQuiz;
  }

  public void fetchQuizQuestion(String quizId, boolean isPreview) {
    // isPreview is passed through to the repository unchanged.
    questionData = dataRepository.getQuizQuestions(quizId, isPreview);
    // targetQuiz is filled by a callback and reads null until that callback runs.
    dataRepository.fetchQuiz(quizId, this::storeTargetQuiz);
    // The attempt is stored under its own uid, which the quiz dialog and home keep as the active
    // attempt.
    fetchQuizUserQuiz(com.ixvilio.core.PrefsManager.getInstance().getString("ACTIVE_QUIZ_UID"));
    fetchQuizUserResponse(quizId);
  }

  public void fetchQuizUserQuiz(String uid) {
    userQuiz = dataRepository.getUserQuizLive(uid);
  }

  public void fetchQuizUserResponse(String id) {
    // The quiz id is passed to getMeetingsLive, and the result becomes userResponseData.
    userResponseData = dataRepository.getMeetingsLive(id);
  }

  public LiveData<Resource<List<QuizQuestion>>> getQuestionData() {
    return questionData;
  }

  public Quiz getTargetQuiz() {
    return targetQuiz;
  }

  public LiveData<UserQuiz> getUserQuiz() {
    return userQuiz;
  }

  public LiveData<List<UserResponse>> getUserResponseData() {
    return userResponseData;
  }

  @Override
  public void refresh() {}

  public void submitQuiz(UserQuiz userQuiz, ResultHandler<Boolean> resultHandler) {
    dataRepository.saveReport(userQuiz);
    // With the key removed, a later fetchQuizQuestion finds no active attempt uid in preferences.
    PrefsManager.getInstance().remove("ACTIVE_QUIZ_UID");
    // Reports true as soon as saveReport returns; this method has no path that reports false.
    resultHandler.setResult(true);
  }
}
