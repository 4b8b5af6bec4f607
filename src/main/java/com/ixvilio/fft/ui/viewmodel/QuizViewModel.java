package com.ixvilio.fft.ui.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Backs the quiz list. It loads quizzes once and holds the current user and selected quiz.
 */
public class QuizViewModel extends AppViewModel {

  private final FirmRepository dataRepository;
  private final CloudRepository cloudService;
  private LiveData<Resource<List<Quiz>>> quizData;
  private ObservableField<Quiz> targetQuiz = new ObservableField<>(new Quiz());
  private Quiz itemQuiz;
  private Staff user;

  public QuizViewModel(FFT fft) {
    super(fft);
    dataRepository = fft.getComponent().getFirmRepository();
    cloudService = fft.getCloudClient();
    // Queried once with the construction time and not re-queried by this class. setQuizData
    // replaces it.
    quizData = dataRepository.getQuizzes(null, new Date());
    dataRepository.getCurrentStaff(this::onUserChanged);
  }

  private void onUserChanged(Staff staff) {
    user = staff;
  }

  public void getExistingQuiz(String quizId, ResultHandler<Quiz> quizHandler) {
    dataRepository.fetchQuiz(quizId, quizHandler);
  }

  public void getExistingUserQuizMostRecentByQuizUid(
      String quizId, ResultHandler<UserQuiz> quizHandler) {
    dataRepository.fetchLatestUserQuiz(quizId, quizHandler);
  }

  public Quiz getItemQuiz() {
    return itemQuiz;
  }

  // Steps from fromDate by the given frequency and returns the last step that is not after now
  public long getPreviousFreqIteration(Date fromDate, String freq) {
    Date currentDate = new Date();
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(fromDate);
    long referenceDate = fromDate.getTime();

    // With a weekly freq and fromDate 10 days ago, the steps land at -10 and -3 days. The next
    // step, +4, is after now, so it returns -3 days. If fromDate is not before now, it returns
    // fromDate unchanged. Any freq other than WEEKLY or MONTHLY does not step, so it returns
    // fromDate too.
    while (calendar.getTime().before(currentDate)) {
      referenceDate = calendar.getTimeInMillis();
      if (freq.equals("WEEKLY")) calendar.add(Calendar.DATE, 7);
      else if (freq.equals("MONTHLY")) calendar.add(Calendar.MONTH, 1);
      else break;
    }

    return referenceDate;
  }

  public LiveData<Resource<List<Quiz>>> getQuizData() {
    return quizData;
  }

  public ObservableField<Quiz> getTargetQuiz() {
    return targetQuiz;
  }

  public Staff getUser() {
    return user;
  }

  @Override
  public void refresh() {}

  public void setItemQuiz(Quiz itemQuiz) {
    this.itemQuiz = itemQuiz;
  }

  public void setQuizData(LiveData<Resource<List<Quiz>>> quizData) {
    this.quizData = quizData;
  }

  public void setTargetQuiz(ObservableField<Quiz> targetQuiz) {
    this.targetQuiz = targetQuiz;
  }

  public void setUser(Staff user) {
    this.user = user;
  }

  public void updateUserQuiz(UserQuiz userQuiz) {
    // Uses the same saveReport as QuizQNAViewModel.submitQuiz, but leaves ACTIVE_QUIZ_UID in
    // place.
    dataRepository.saveReport(userQuiz);
  }
}
