package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.db.model.fft.BeatSummary;

/**
 * A summary of a day's work, which holds the fields of BeatSummary.
 */
public class DailySummary extends BeatSummary {
}
