package com.ixvilio.fft.converter;

import com.ixvilio.fft.db.model.master.ChannelMinOrder;

import java.util.List;

/**
 * JSON column of the per-channel minimum order quantities; the same format as
 * MasterLinkListConverter.
 */
public class BookingChannelListConverter {

    public static List<ChannelMinOrder> fromJson(String json) {
        return MasterLinkListConverter.fromJson(json);
    }

    public static String toJson(List<ChannelMinOrder> items) {
        return MasterLinkListConverter.toJson(items);
    }
}
