/*
 * Binds the getQuestions key to a list of QuizQuestion. A missing key leaves the list null, and
 * the accessors hand over the same reference.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.quiz.model.QuizQuestion;

import java.util.List;

public class QuizQuestionData {

    @SerializedName("getQuestions")
    @Expose
    private List<QuizQuestion> quizQuestions;

    public List<QuizQuestion> getQuizQuestions() {
        return quizQuestions;
    }

    public void setQuizQuestions(List<QuizQuestion> quizQuestions) {
        this.quizQuestions = quizQuestions;
    }
}
