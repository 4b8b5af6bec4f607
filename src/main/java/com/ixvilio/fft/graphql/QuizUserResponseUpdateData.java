/*
 * Binds the updateUserResponse key to a list of UserQuiz, unlike updateUserQuiz in
 * QuizUserQuizData, which binds a single UserQuiz; a missing key leaves the list null.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.quiz.model.UserQuiz;

import java.util.List;

public class QuizUserResponseUpdateData {

    @SerializedName("updateUserResponse")
    @Expose
    private List<UserQuiz> userQuizList;

    public List<UserQuiz> getUserQuizList() {
        return userQuizList;
    }

    public void setUserQuizList(List<UserQuiz> userQuizList) {
        this.userQuizList = userQuizList;
    }
}
