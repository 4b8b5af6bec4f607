package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.quiz.model.QuizChoice;

import java.util.List;

/** A quiz question's choices, stored as a JSON array. */
public class QuizChoiceListConverter {
    @TypeConverter
    public static List<QuizChoice> fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<QuizChoice>>(){}.getType());
    }

    @TypeConverter
    public static String toJson(List<QuizChoice> choices) {
        return choices == null ? null : new Gson().toJson(choices);
    }
}
