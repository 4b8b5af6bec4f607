package com.ixvilio.fft.data.model.submission;

import com.ixvilio.fft.quiz.model.UserQuiz;

/**
 * A staff member's attempt at a quiz to submit, which holds the fields of UserQuiz.
 */
public class QuizUserQuiz extends UserQuiz {
}
