/*
 * Wraps FirmRepository calls that read and write a user's answers to single quiz questions.
 * Callers' handlers are passed straight through, and saves and lookups are delegated without extra
 * checks.
 */
package com.ixvilio.fft.ui.viewmodel;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.quiz.model.QuizQuestion;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.quiz.model.UserResponse;
import com.ixvilio.fft.repository.FirmRepository;

public class QuizQuestionViewModel extends AppViewModel {
  private final FirmRepository dataRepository;
  private UserQuiz userQuiz;

  public QuizQuestionViewModel(FFT fft) {
    super(fft);
    dataRepository = fft.getComponent().getFirmRepository();
  }

  public void deleteUserResponse(UserResponse userResponse) {
    dataRepository.saveEntity(userResponse);
  }

  public void getQResponse(QuizQuestion question, ResultHandler<UserQuiz> handler) {
    // Looks up the latest attempt for the question's quiz; if none is found the handler is never
    // called, so callers get no result rather than null.
    dataRepository.fetchLatestUserQuiz(
        question.getQuizUid(),
        quiz -> {
          if (quiz != null) handler.setResult(quiz);
        });
  }

  public void getQuizUserResponseById(
      String uid, String quizId, ResultHandler<UserResponse> response) {
    // uid and quizId are passed to fetchQuizByIds in that order.
    dataRepository.fetchQuizByIds(uid, quizId, response);
  }

  public UserQuiz getUserQuiz() {
    return userQuiz;
  }

  public void upsertUserResponse(UserResponse response) {
    dataRepository.saveRecord(response);
  }

  public void deleteUserResponse(String previousResponse, String uid) {
    // The two strings go to storePreference in the same order they were received.
    dataRepository.storePreference(previousResponse, uid);
  }

  @Override
  public void refresh() {}
}
