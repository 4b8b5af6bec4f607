/*
 * Holds up to three quiz results from one response: a list under getQuizResults, a list of
 * UserQuiz under getUserQuiz, and a single UserQuiz under updateUserQuiz. Each field is filled on
 * its own, and any key not present stays null.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.firm.view.StockTransferSummary;

import java.util.List;

public class QuizUserQuizData {

    /**
     * Entries under getQuizResults bind to StockTransferSummary, so Gson fills only the fields
     * whose names match each entry's keys.
     */
    @SerializedName("getQuizResults")
    @Expose
    private List<StockTransferSummary> quizResults;

    @SerializedName("getUserQuiz")
    @Expose
    private List<UserQuiz> userQuizs;

    @SerializedName("updateUserQuiz")
    @Expose
    private UserQuiz userQuiz;


    public List<StockTransferSummary> getQuizResults() {
        return quizResults;
    }

    public UserQuiz getUserQuiz() {
        return userQuiz;
    }

    public List<UserQuiz> getUserQuizs() {
        return userQuizs;
    }

    public void setQuizResults(List<StockTransferSummary> quizResults) {
        this.quizResults = quizResults;
    }

    public void setUserQuiz(UserQuiz userQuiz) {
        this.userQuiz = userQuiz;
    }

    public void setUserQuizs(List<UserQuiz> userQuizs) {
        this.userQuizs = userQuizs;
    }
}
