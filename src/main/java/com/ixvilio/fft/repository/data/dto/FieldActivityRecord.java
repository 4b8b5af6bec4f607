package com.ixvilio.fft.repository.data.dto;

import com.ixvilio.fft.db.model.fft.FieldActivity;

/**
 * A visit as the server reports it, with its firm, which holds the fields of FieldActivity.
 */
public class FieldActivityRecord extends FieldActivity {
}
