package com.ixvilio.fft.data.model.submission;

import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;

/**
 * A staff member's entry in a form, which holds the fields of ChannelActivityEntry.
 */
public class StaffFormEntry extends ChannelActivityEntry {
}
