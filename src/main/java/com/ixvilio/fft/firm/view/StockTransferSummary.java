/*
 * Adds nothing to UserQuiz; it only gives that type a name in this package.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.quiz.model.UserQuiz;

public class StockTransferSummary extends UserQuiz {
}
