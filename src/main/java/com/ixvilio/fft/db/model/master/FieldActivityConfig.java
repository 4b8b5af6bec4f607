package com.ixvilio.fft.db.model.master;

/**
 * An activity staff perform at a firm during a visit, which holds the fields of ChannelActivity.
 */
public class FieldActivityConfig extends ChannelActivity {
}
