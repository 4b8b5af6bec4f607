package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.db.model.fft.BeatSummary;

/**
 * A staff member's summary for a day, which holds the fields of BeatSummary.
 */
public class StaffSummary extends BeatSummary {
}
