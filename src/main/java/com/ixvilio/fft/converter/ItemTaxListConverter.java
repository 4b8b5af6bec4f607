/*
 * Room converters between a List<ItemTax> and JSON array text, plus three non-Room helpers that
 * all delegate to fromJson and so share its behavior; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.billing.ItemTax;

import java.util.List;

public class ItemTaxListConverter {
    @TypeConverter
    public static List<ItemTax> fromJson(String json){
        // Bad JSON raises Gson's parse exception to every caller, including the helpers below.
        return json == null ? null: new Gson().fromJson(json, new TypeToken<List<ItemTax>>(){}.getType());
    }

    @TypeConverter
    public static String toJson(List<ItemTax> itemTaxList){
        return itemTaxList == null ? null : new Gson().toJson(itemTaxList);
    }

    /**
     * Identical to fromJson; the three helpers differ only in name.
     */
    public static List<ItemTax> fromString(String json) {
        return fromJson(json);
    }

    public static List<ItemTax> toTaxList(String json) {
        return fromJson(json);
    }

    public static List<ItemTax> toTaxDetails(String json) {
        return fromJson(json);
    }
}
