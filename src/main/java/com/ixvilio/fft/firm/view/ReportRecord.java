/*
 * Adds nothing to QuizQuestion; it only gives that type a name in this package.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.quiz.model.QuizQuestion;

public class ReportRecord extends QuizQuestion {

}
