package com.ixvilio.fft.data.entity.view;

import com.ixvilio.fft.db.model.master.Firm;

/**
 * A firm row of a paged firm list.
 */
public class FirmListItem extends Firm {
}
