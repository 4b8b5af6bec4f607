/*
 * Room converters for a single Unit and for a List<Unit>, each stored as JSON text. Both parsers
 * return null for a null column and also for text Gson cannot parse, while the writers have no
 * catch. Four non-Room helpers delegate to the two parsers: toUnit and toPrimaryUnit read one
 * Unit, and toUnits and toSecondaryUnits read a list.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.Unit;

import java.util.List;

public class UnitConverter {
    @TypeConverter
    public static Unit parseUnit(String json){
        try{
            return json == null ? null : new Gson().fromJson(json, Unit.class);
        }catch (Exception e){
            // unparseable JSON is treated as absent
        }
        // Reached only after a caught exception.
        return null;
    }

    @TypeConverter
    public static List<Unit> parseUnitList(String json){
        try{
            // Same null-on-failure rule as parseUnit, but with a TypeToken so the elements are
            // Unit objects.
            return json == null ? null : new Gson().fromJson(json, new TypeToken<List<Unit>>(){}.getType());
        }catch (Exception e){
            // unparseable JSON is treated as absent
        }
        return null;
    }

    @TypeConverter
    public static String toJsonUnit(Unit unit){
        return (unit == null) ? null : new Gson().toJson(unit);
    }

    @TypeConverter
    public static String toJsonUnitList(List<Unit> units){
        return (units == null) ? null : new Gson().toJson(units);
    }

    public static Unit toUnit(String json) {
        return parseUnit(json);
    }

    public static List<Unit> toUnits(String json) {
        return parseUnitList(json);
    }

    /**
     * Identical to toUnit; only the name differs.
     */
    public static Unit toPrimaryUnit(String json) {
        return parseUnit(json);
    }

    public static List<Unit> toSecondaryUnits(String json) {
        return parseUnitList(json);
    }
}
