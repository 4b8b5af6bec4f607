/*
 * Builds the one navigation action from the quiz dialog to the question screen, carrying a quiz
 * uid. The action keeps the uid in a map and turns it into a Bundle for the navigation library
 * through getArguments. It reports its target through getActionId, and equality and hashing cover
 * both the uid and the id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class QuizDialogFragmentDirections {
  @NonNull
  public static ActionQuizDialogFragmentToQuizQnaFragment actionQuizDialogFragmentToQuizQnaFragment(
      ) {
    return new ActionQuizDialogFragmentToQuizQnaFragment();
  }

  /**
   * Created only by the factory method above, then configured with setQuizUid, which returns the
   * same instance so calls can be chained.
   */
  public static class ActionQuizDialogFragmentToQuizQnaFragment implements NavDirections {
    private final HashMap values = new HashMap<>();

    private ActionQuizDialogFragmentToQuizQnaFragment() {
    }

    @NonNull
    public ActionQuizDialogFragmentToQuizQnaFragment setQuizUid(@NonNull String quizUid) {
      // A repeated call overwrites the earlier uid.
      this.values.put("quizUid", quizUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Without setQuizUid the bundle still gets a "quizUid" key holding null, so
      // QuizQNAViewFragmentArgs.fromBundle sees the key as present and reads null.
      if (values.containsKey("quizUid")) {
        String quizUid = (String) values.get("quizUid");
        __result.putString("quizUid", quizUid);
      } else {
        __result.putString("quizUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_quizDialogFragment_to_quizQnaFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuizUid() {
      // Returns null when setQuizUid was never called.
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
      ActionQuizDialogFragmentToQuizQnaFragment that = (ActionQuizDialogFragmentToQuizQnaFragment) object;
      if (values.containsKey("quizUid") != that.values.containsKey("quizUid")) {
        return false;
      }
      if (getQuizUid() != null ? !getQuizUid().equals(that.getQuizUid()) : that.getQuizUid() != null) {
        return false;
      }
      // Two actions with equal uids still differ if their ids differ, though every instance of
      // this class returns the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a null uid gives 31 * (31 * 1 + 0) + getActionId().
      result = 31 * result + (getQuizUid() != null ? getQuizUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuizDialogFragmentToQuizQnaFragment(actionId=" + getActionId() + "){"
          + "quizUid=" + getQuizUid()
          + "}";
    }
  }
}
