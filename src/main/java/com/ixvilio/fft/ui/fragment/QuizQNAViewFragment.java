/*
 * Runs a timed quiz attempt. It loads the quiz's questions into a tabbed pager and shows how many
 * answers belong to the current attempt. It submits the attempt when the user confirms or time
 * runs out. onCreate fetches questions for the quizUid argument, onCreateView observes the user
 * quiz, and each user quiz update re-attaches the question and response observers and starts the
 * countdown if none exists. onPause drops the timer and observers and onResume rebuilds them,
 * while the back button asks for submission as long as the attempt is unsubmitted.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.quiz.model.UserResponse;
import com.ixvilio.fft.quiz.model.QuizQuestion;
import com.ixvilio.fft.binding.TabsBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.QuizQNAViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.QuizPagerAdapter;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuizQNAViewFragment extends BaseFragment<QuizQNAViewModel>
	implements ResultHandler<Boolean> {

	private FragmentScopedHolder<TabsBinding> bindingHolder;

	private QuizPagerAdapter questionAdapter;
	private String quizUid;
	/**
	 * One-second ticks; onTick is empty, so only onFinish has an effect.
	 */
	private final long tickIntervalMillis = 1000;
	private CountDownTimer countDownTimer;
	/**
	 * Becomes true once a non-empty question list is bound; after that the adapter and pager are
	 * kept rather than recreated.
	 */
	private boolean questionsShown = false;
	private UserQuiz userQuiz;
	private ObservableField<List<QuizQuestion>> questionsObservable =
		new ObservableField<>();
	/**
	 * Starts disabled so back behaves normally until an unsubmitted attempt arrives; it is
	 * registered against the view lifecycle in onCreateView.
	 */
	private BackPressCallback backPressCallback = new BackPressCallback(false);
	/**
	 * Latest question list, used to stop forward moves at the last tab.
	 */
	private List<QuizQuestion> questions;

	@Override
	public Class<QuizQNAViewModel> getViewModelClass() {
		return QuizQNAViewModel.class;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// bindingHolder was set in onCreateView, which runs before this callback.
		bindingHolder.getValue().setLifecycleOwner(getViewLifecycleOwner());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		QuizQNAViewFragmentArgs fragmentArgs =
			QuizQNAViewFragmentArgs.fromBundle(bundle);
		// Without a quiz uid no questions are fetched.
		if (fragmentArgs.getQuizUid() != null) {
			quizUid = fragmentArgs.getQuizUid();
			viewModel.fetchQuizQuestion(quizUid,false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
					Bundle savedInstanceState) {
		final TabsBinding tabsBinding =
			(TabsBinding) DataBindingUtil.inflate(inflater, 2131493198, container, false);
		tabsBinding.setClickListener(this::onClick);
		bindingHolder = new FragmentScopedHolder<>(this, tabsBinding);
		// The binding reports next or previous moves back through setResult.
		tabsBinding.setListener(this);
		observeUserQuiz();
		OnBackPressedDispatcher dispatcher =
			requireActivity().getOnBackPressedDispatcher();
		// Tied to the view lifecycle, so the callback is removed together with the view.
		dispatcher.addCallback(getViewLifecycleOwner(), backPressCallback);
		return tabsBinding.getRoot();
	}

	@Override
	public void onPause() {
		super.onPause();
		viewModel.getUserResponseData().removeObservers(getViewLifecycleOwner());
		viewModel.getQuestionData().removeObservers(getViewLifecycleOwner());
		// CountDownTimer.start() restarts from the full original duration, so the timer is dropped
		// here and rebuilt from the remaining time on resume.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Observers attach here and again in onUserQuizChanged; each replaces its own earlier
		// observer, and observeQuestionData keeps the questionAdapter once it is shown.
		observeQuestionData();
		observeUserResponses();
		if (countDownTimer == null) {
			startTimer();
		}
	}

	@Override
	public void onClick(View v) {
		showSubmitDialog();
	}

	/**
	 * Example: with 5 questions and tab 4 selected, next stays at 4, and with tab 0 selected,
	 * previous stays at 0. When questions is null, next never advances. If the tab does not exist,
	 * select fails inside the try and the exception is only printed.
	 */
	private void moveToNextTab(final Boolean next) {
		int currentTab = bindingHolder.getValue().tabLayout.
			getSelectedTabPosition();
		if (next) {
			if (this.questions != null && currentTab < questions.size() - 1) {
				currentTab++;
			}
		} else if (currentTab != 0) {
			currentTab--;
		}
		if (bindingHolder != null) {
			try {
				bindingHolder.getValue().tabLayout.
					getTabAt(currentTab).select();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public void setResult(Boolean result) {
		moveToNextTab(result);
	}

	private class BackPressCallback extends OnBackPressedCallback {

		public BackPressCallback(boolean enabled) {
			super(enabled);
		}

		@Override
		public void handleOnBackPressed() {
			// An unsubmitted attempt asks for confirmation instead of leaving; a submitted or not
			// yet loaded attempt navigates up.
			if (viewModel.getUserQuiz().getValue() != null
				&& viewModel.getUserQuiz().getValue().getSubmitted() == 0) {
				showSubmitDialog();
			} else {
				navigateUp();
			}
		}
	}

	private void observeUserResponses(){
		viewModel.getUserResponseData().removeObservers(getViewLifecycleOwner());
		viewModel.getUserResponseData().observe(getViewLifecycleOwner(),
			this::onUserResponsesChanged);
	}

	private void observeUserQuiz(){
		(viewModel).getUserQuiz().observe(getViewLifecycleOwner(),
			this::onUserQuizChanged);
	}

	private void observeQuestionData(){
		// The adapter is built only until questions are shown, so later calls keep the one already
		// attached to the pager.
		if (!questionsShown) {
			questionAdapter = new QuizPagerAdapter(getChildFragmentManager(), 1,
				null, viewModel.getTargetQuiz());
		}
		viewModel.getQuestionData().removeObservers(getViewLifecycleOwner());
		(viewModel).getQuestionData().observe(getViewLifecycleOwner(),
			this::onQuestionsLoaded);
	}

	/**
	 * Each emission replaces the adapter's question list, but the pager, tabs and adapter attempt
	 * are set up only on the first non-empty list. Until that list arrives, the pager has no
	 * adapter from this fragment.
	 */
	private void onQuestionsLoaded(Resource<List<QuizQuestion>> it){
		// Tried again here because startTimer creates nothing until both the user quiz and the
		// target quiz are available.
		if(countDownTimer == null){
			startTimer();
		}
		this.questions = it.data;
		questionAdapter.setQuestions(it.data);
		if(it.data != null && it.data.size() > 0 && !questionsShown){
			questionsShown = true;
			questionAdapter.setResult(userQuiz);
			bindingHolder.getValue().viewPager.setAdapter(questionAdapter);
			bindingHolder.getValue().tabLayout.setupWithViewPager(
				bindingHolder.getValue().viewPager,true);
			bindingHolder.getValue().setTabData(this.viewModel.getTargetQuiz());
		}
	}

	private void onUserQuizChanged(UserQuiz _userQuiz){
		if(bindingHolder != null){
			// The binding receives every emitted value, including null.
			bindingHolder.getValue().setTabItem(_userQuiz);
		}
		if(_userQuiz != null){
			this.userQuiz = _userQuiz;
			// The back callback is only ever enabled, never disabled in this class; after
			// submission, handleOnBackPressed checks the submitted flag itself.
			if (_userQuiz.getSubmitted() == 0) {
				backPressCallback.setEnabled(true);
			}
			observeQuestionData();
			observeUserResponses();
		}
		if(countDownTimer == null){
			startTimer();
		}
	}

	/**
	 * Counts the responses whose user quiz uid matches the current attempt and shows that count as
	 * the position. For example, 3 responses with 2 from this attempt give position 2, and a null
	 * or empty list gives 0.
	 */
	private void onUserResponsesChanged(List<UserResponse> userResponses){
		int position = 0;

		if(userResponses == null || userResponses.size() == 0){
			if (getActivity() != null) {
				if(isAdded() && bindingHolder != null){
					bindingHolder.getValue().setPosition(0);
				}
			}
		}else {
			for (UserResponse response : userResponses) {
				if (response.getUserQuizUid().equals(userQuiz.getUid())) {
					position++;
				}
			}
			if(bindingHolder != null){
				bindingHolder.getValue().setPosition(position);
			}
		}
	}

	private void onSubmitted(Boolean res){
		// A false result keeps the screen open.
		if (res) {
			navigateUp();
		}
	}

	private void startTimer() {
		long millis = 0;
		if(viewModel.getUserQuiz().getValue() != null
			&& viewModel.getUserQuiz().getValue().getSubmitted() == 0
			&& viewModel.getTargetQuiz() != null) {
			// Example: a start time of 0 ms with a 30-minute duration (1,800,000 ms), checked at
			// 1,200,000 ms, gives 600,000 ms. A negative value after the deadline makes
			// CountDownTimer call onFinish at once.
			millis = viewModel.getUserQuiz().getValue().getStartTime().getTime() +
				TimeUnit.MINUTES.toMillis(viewModel
					.getTargetQuiz().getDurationInMin())
				- new Date().getTime();
		}
		// A zero millis means the user quiz or target quiz is not loaded yet, or the user quiz is
		// already submitted, so no timer is created.
		if (millis != 0) {
			countDownTimer = new CountDownTimer(millis, tickIntervalMillis) {
				public void onTick(long millisUntilFinished) {

				}

				public void onFinish() {
					// Expiry shows a toast and submits the attempt without asking.
					Toast.makeText(getContext(), "Your Time is Exceeded",
						Toast.LENGTH_LONG).show();
					submitQuiz2();
				}
			}.start();
		}
	}

	private void onSubmitConfirmed(Boolean res){
		if (res) {
			submitQuiz2();
		}
	}

	private void showSubmitDialog() {
		// Confirming calls submitQuiz2; cancelling leaves the attempt and its timer running.
		showConfirmDialog("Submit Quiz ?",
			"The results of this quiz will be available at the end of the quiz date.",
			"YES", "Cancel", this::onSubmitConfirmed);
	}

	private void submitQuiz2() {
		// Works on the view model's current attempt object, stamping the end time, whole seconds
		// spent and the submitted flag before passing it on. For example, 125,400 ms elapsed
		// stores 125. onSubmitted then navigates up on success.
		UserQuiz userQuiz = viewModel.getUserQuiz().getValue();
		userQuiz.setEndTime(new Date());
		userQuiz.setTimeSpentSeconds(
			(userQuiz.getEndTime().getTime() - userQuiz.getStartTime().getTime()) / 1000);
		userQuiz.setSubmitted(1);
		viewModel.submitQuiz(userQuiz, this::onSubmitted);
	}
}
