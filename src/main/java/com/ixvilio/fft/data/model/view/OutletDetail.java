package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.FirmChannelProfile;

/**
 * A firm with its channel, which holds the fields of FirmChannelProfile.
 */
public class OutletDetail extends FirmChannelProfile {
}
