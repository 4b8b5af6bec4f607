/*
 * Binds the getQuiz key to a list of Quiz. The list is null when the key is absent, and the
 * accessors share its reference.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.quiz.model.Quiz;

import java.util.List;

public class QuizData {

    @SerializedName("getQuiz")
    @Expose
    private List<Quiz> quizzes;


    public List<Quiz> getQuizzes() {
        return quizzes;
    }

    public void setQuizzes(List<Quiz> quizzes) {
        this.quizzes = quizzes;
    }
}
