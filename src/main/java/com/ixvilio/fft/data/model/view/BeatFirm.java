package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.db.model.master.Firm;

/**
 * A firm of a beat, which holds the fields of Firm.
 */
public class BeatFirm extends Firm {
}
