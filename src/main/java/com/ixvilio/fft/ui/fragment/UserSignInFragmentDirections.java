/*
 * Defines the single navigation action from sign-in to the sync server screen, carrying one int
 * argument, login. The factory returns a builder whose setLogin stores the value in a map;
 * getArguments turns that map into a Bundle and writes 0 when login was never set. equals,
 * hashCode and toString each read login and the action id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class UserSignInFragmentDirections {

  public static ActionSingInFragmentToSyncServerFragment actionToSyncServerFragment() {
    return new ActionSingInFragmentToSyncServerFragment();
  }

  public static class ActionSingInFragmentToSyncServerFragment implements NavDirections {
    /**
     * Stores only what setLogin put there; an absent key is what selects the 0 default in
     * getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionSingInFragmentToSyncServerFragment() {
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("login")) {
        int login = (int) arguments.get("login");
        __result.putInt("login", login);
      } else {
        // An unset login is sent as 0, so the receiver always finds the key.
        __result.putInt("login", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_SingInFragment_to_SyncServerFragment;
    }

    public int getLogin() {
      // Reads the map rather than the Bundle, so the 0 default does not apply here.
      return (int) arguments.get("login");
    }

    public ActionSingInFragmentToSyncServerFragment setLogin(int login) {
      this.arguments.put("login", login);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSingInFragmentToSyncServerFragment that = (ActionSingInFragmentToSyncServerFragment) object;
      // Presence is compared before the value, so an unset builder never equals one with login
      // set, even after setLogin(0).
      if (arguments.containsKey("login") != that.arguments.containsKey("login")) {
        return false;
      }
      if (getLogin() != that.getLogin()) {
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
      // For login 1, as set by the sign-in screen: 31 * 1 + 1 = 32, then 32 * 31 + action id = 992
      // plus the id.
      result = 31 * result + getLogin();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSingInFragmentToSyncServerFragment(actionId=" + getActionId() + "){"
          + "login=" + getLogin()
          + "}";
    }
  }
}
