package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.FirmProfile;

/**
 * A firm with its images, which holds the fields of FirmProfile.
 */
public class FirmDetail extends FirmProfile {
}
