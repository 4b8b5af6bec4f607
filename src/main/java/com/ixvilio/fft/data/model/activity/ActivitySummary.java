package com.ixvilio.fft.data.model.activity;

import com.ixvilio.fft.db.model.fft.BeatSummary;

/**
 * A summary of activities, which holds the fields of BeatSummary.
 */
public class ActivitySummary extends BeatSummary {
}
