package com.ixvilio.fft.converter;

import com.ixvilio.fft.db.model.master.ChannelMinOrder;

import java.util.List;

/**
 * JSON column of ChannelMinOrder rows; the same format as MasterLinkListConverter.
 */
public class MinimumQuantityListConverter {

    public static List<ChannelMinOrder> fromString(String json) {
        return MasterLinkListConverter.fromJson(json);
    }

    public static List<ChannelMinOrder> fromJson(String json) {
        return MasterLinkListConverter.fromJson(json);
    }

    public static String toJson(List<ChannelMinOrder> items) {
        return MasterLinkListConverter.toJson(items);
    }
}
