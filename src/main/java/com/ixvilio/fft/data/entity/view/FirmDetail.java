package com.ixvilio.fft.data.entity.view;

import com.ixvilio.fft.db.model.master.Firm;

/**
 * A firm row as the firm lists show it.
 */
public class FirmDetail extends Firm {
}
