/*
 * Two independent Room converter pairs: one stores a TransactionInventories object as JSON text,
 * the other a List<StockBatch> as a JSON array. Room picks a pair by the field's declared type, so
 * each parser must stay matched to its writer. A plain helper exposes the object parser outside
 * Room. Null maps to null throughout, and malformed JSON throws.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.graphql.dms.TransactionInventories;

import java.util.List;

public class TransactionInventoryConverter {
    @TypeConverter
    public static TransactionInventories parseInventories(String json){
        return json == null ? null : new Gson().fromJson(json, new TypeToken<TransactionInventories>(){}.getType());
    }

    @TypeConverter
    public static List<StockBatch> parseInventoryLines(String json){
        // A separate TypeToken is needed for the list so that its elements become StockBatch
        // objects.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<StockBatch>>(){}.getType());
    }

    @TypeConverter
    public static String toJsonInventories(TransactionInventories inventories){
        return (inventories == null) ? null : new Gson().toJson(inventories);
    }

    @TypeConverter
    public static String toJsonInventoryLines(List<StockBatch> inventoryLines){
        return (inventoryLines == null) ? null : new Gson().toJson(inventoryLines);
    }

    /**
     * Delegates to parseInventories unchanged.
     */
    public static TransactionInventories toInventories(String json) {
        return parseInventories(json);
    }
}
