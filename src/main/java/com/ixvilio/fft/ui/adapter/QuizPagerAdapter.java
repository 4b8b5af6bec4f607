/*
 * Turns a list of quiz questions into pager pages. Each question gets a new QuizQuestionFragment
 * that carries the question, the current user result and the quiz as its answer listener.
 * Replacing the questions or the result notifies the pager, so the page count and titles are read
 * again.
 */
package com.ixvilio.fft.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.quiz.model.QuizQuestion;
import com.ixvilio.fft.ui.fragment.QuizQuestionFragment;

import java.util.List;

public class QuizPagerAdapter extends FragmentPagerAdapter {

    private List<QuizQuestion> questions;
    private Quiz answerListener;
    private UserQuiz result;

    public QuizPagerAdapter(@NonNull FragmentManager fm, int behavior,
                            List<QuizQuestion> questions, Quiz listener) {
        super(fm, behavior);
        this.questions = questions;
        this.answerListener = listener;
    }

    @Override
    public int getCount() {
        // A null question list gives zero pages rather than failing.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are one-based: position 0 shows as "1" and position 4 as "5".
        return String.valueOf(position + 1);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        QuizQuestionFragment fragment = new QuizQuestionFragment();
        // result is still null here if setResult has not been called before the page is created.
        fragment.setQuizData(questions.get(position), result);
        fragment.setUser(answerListener);

        return fragment;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public void setQuestions(List<QuizQuestion> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    public void setResult(UserQuiz result) {
        this.result = result;
        notifyDataSetChanged();
    }
}
