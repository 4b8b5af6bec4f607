package com.ixvilio.fft.data.model.quiz;

import com.ixvilio.fft.quiz.model.UserResponse;

/**
 * An answer given to a quiz question, which holds the fields of UserResponse.
 */
public class QuizResponse extends UserResponse {
}
