/*
 * Parses the quiz dialog's navigation arguments from a Bundle into a map keyed "quizUid" and
 * "type", and gives them value equality, hashing and a readable form. fromBundle is the only way
 * to build an instance, and it always stores both keys. As a result, a missing key and an explicit
 * null read the same through the getters.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class QuizDialogFragmentArgs {
  /**
   * Untyped map keyed by argument name; after fromBundle it always holds both keys, possibly with
   * null values.
   */
  private final HashMap values = new HashMap<>();

  private QuizDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QuizDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuizDialogFragmentArgs __result = new QuizDialogFragmentArgs();
    // The class loader is set on the bundle before any read, so unparcelling uses this app's
    // classes.
    bundle.setClassLoader(QuizDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("quizUid")) {
      String quizUid;
      quizUid = bundle.getString("quizUid");
      __result.values.put("quizUid", quizUid);
    } else {
      // An absent key is stored as null so the map shape is the same for every instance.
      __result.values.put("quizUid", null);
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      __result.values.put("type", type);
    } else {
      __result.values.put("type", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getQuizUid() {
    return (String) values.get("quizUid");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getType() {
    return (String) values.get("type");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QuizDialogFragmentArgs that = (QuizDialogFragmentArgs) object;
    // Because fromBundle always inserts both keys, these presence checks never differ between two
    // instances, and the values alone decide equality.
    if (values.containsKey("quizUid") != that.values.containsKey("quizUid")) {
      return false;
    }
    if (getQuizUid() != null ? !getQuizUid().equals(that.getQuizUid()) : that.getQuizUid() != null) {
      return false;
    }
    if (values.containsKey("type") != that.values.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: quizUid "a" with a null type gives 31 * (31 * 1 + 97) + 0 = 3968, since
    // "a".hashCode() is 97.
    result = 31 * result + (getQuizUid() != null ? getQuizUid().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuizDialogFragmentArgs{"
        + "quizUid=" + getQuizUid()
        + ", type=" + getType()
        + "}";
  }
}
