/*
 * Builds the navigation action from the quiz list to the quiz dialog, carrying a quiz uid and a
 * type. Setters store values in a map and return the same object for chaining; getArguments turns
 * them into a Bundle, and equals, hashCode and toString read the same two values plus the action
 * id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class QuizViewFragmentDirections {
  @NonNull
  public static ActionQuizFragmentToQuizDialog actionQuizFragmentToQuizDialog() {
    return new ActionQuizFragmentToQuizDialog();
  }

  @SuppressWarnings("unchecked")
  public static class ActionQuizFragmentToQuizDialog implements NavDirections {
    /**
     * Raw map from argument name to value; only the two setters write to it.
     */
    private final HashMap arguments = new HashMap();

    private ActionQuizFragmentToQuizDialog() {
    }

    @NonNull
    public ActionQuizFragmentToQuizDialog setQuizUid(@NonNull String quizUid) {
      this.arguments.put("quizUid", quizUid);
      return this;
    }

    @NonNull
    public ActionQuizFragmentToQuizDialog setType(@NonNull String type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are always present in the Bundle; an unset argument is written as null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("quizUid")) {
        __result.putString("quizUid", (String) arguments.get("quizUid"));
      } else {
        __result.putString("quizUid", null);
      }
      if (arguments.containsKey("type")) {
        __result.putString("type", (String) arguments.get("type"));
      } else {
        __result.putString("type", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_quizFragment_to_quizDialog;
    }

    @NonNull
    public String getQuizUid() {
      // Returns null when setQuizUid was never called.
      return (String) arguments.get("quizUid");
    }

    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionQuizFragmentToQuizDialog that = (ActionQuizFragmentToQuizDialog) object;
      // Two actions are equal only when each key is set on both or on neither and the values
      // match, so an unset uid differs from a set one.
      if (arguments.containsKey("quizUid") != that.arguments.containsKey("quizUid")) {
        return false;
      }
      if (getQuizUid() != null ? !getQuizUid().equals(that.getQuizUid()) : that.getQuizUid() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // An unset or null value hashes as 0, which keeps hashCode in step with equals.
      result = 31 * result + (getQuizUid() != null ? getQuizUid().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuizFragmentToQuizDialog(actionId=" + getActionId() + "){"
          + "quizUid=" + getQuizUid()
          + ", type=" + getType()
          + "}";
    }
  }
}
