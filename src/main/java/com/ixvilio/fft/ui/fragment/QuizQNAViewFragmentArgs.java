/*
 * Reads the question screen's single "quizUid" argument from a Bundle and gives it value equality,
 * hashing and a string form. fromBundle always stores the key, so an absent key and a stored null
 * both read as null.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class QuizQNAViewFragmentArgs {
  private final HashMap values = new HashMap<>();

  private QuizQNAViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QuizQNAViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuizQNAViewFragmentArgs __result = new QuizQNAViewFragmentArgs();
    // The class loader is set before reading, so unparcelling the bundle uses this app's classes.
    bundle.setClassLoader(QuizQNAViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("quizUid")) {
      String quizUid;
      quizUid = bundle.getString("quizUid");
      __result.values.put("quizUid", quizUid);
    } else {
      __result.values.put("quizUid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getQuizUid() {
    return (String) values.get("quizUid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QuizQNAViewFragmentArgs that = (QuizQNAViewFragmentArgs) object;
    // Since fromBundle always inserts the key, this presence check never differs, and the uid
    // alone decides equality.
    if (values.containsKey("quizUid") != that.values.containsKey("quizUid")) {
      return false;
    }
    if (getQuizUid() != null ? !getQuizUid().equals(that.getQuizUid()) : that.getQuizUid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: uid "a" hashes to 31 * 1 + 97 = 128, and a null uid gives 31.
    result = 31 * result + (getQuizUid() != null ? getQuizUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuizQNAViewFragmentArgs{"
        + "quizUid=" + getQuizUid()
        + "}";
  }
}
