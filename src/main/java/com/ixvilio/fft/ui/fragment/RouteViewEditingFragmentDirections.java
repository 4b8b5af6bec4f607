/*
 * Builds the navigation requests that leave the route edit view screen for four destinations, each
 * a NavDirections object that carries an action id and a Bundle of arguments. The constructors are
 * private, so instances come from the outer class's static factory methods. Callers then chain
 * setters, which record values in a per-instance HashMap. getArguments turns that map into a
 * Bundle and fills defaults for any keys that were never set. equals and hashCode compare the
 * recorded arguments together with the action id, so two requests built the same way are equal.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class RouteViewEditingFragmentDirections {
  @NonNull
  public static ActionRouteEditViewToFirmFragment actionToFirmFragment() {
    return new ActionRouteEditViewToFirmFragment();
  }

  @NonNull
  public static ActionRouteEditViewFragmentToBeatPlanUpdateDialog actionToBeatPlanUpdateDialog() {
    return new ActionRouteEditViewFragmentToBeatPlanUpdateDialog();
  }

  @NonNull
  public static ActionRouteEditViewFragmentToBeatUpdateDialog actionToBeatUpdateDialog() {
    return new ActionRouteEditViewFragmentToBeatUpdateDialog();
  }

  /**
   * This is the only factory that takes an argument, because firmUid is required for this
   * destination. The constructor throws IllegalArgumentException if it is null, so the failure
   * happens here, before any navigation is attempted.
   */
  @NonNull
  public static ActionRouteEditToCustomerLastVisitFragment actionToCustomerLastVisitFragment(
      @NonNull String firmUid) {
    return new ActionRouteEditToCustomerLastVisitFragment(firmUid);
  }

  public static class ActionRouteEditViewToFirmFragment implements NavDirections {
    /**
     * Holds the arguments keyed by their Bundle names. The map is raw, so each getter casts its
     * value. Whether a key is present is tracked separately from its value: a key set to null is
     * present, while a key never set is absent.
     */
    private final HashMap arguments = new HashMap();

    private ActionRouteEditViewToFirmFragment() {
    }

    @NonNull
    public ActionRouteEditViewToFirmFragment setFirmUid(@Nullable String firmUid) {
      // Stores the value even when it is null, which makes the key present; a second call replaces
      // the earlier value. Returns this so that setters can be chained on the factory result.
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each known key is always written, so the receiving screen finds every argument. Any key
      // that was not set gets its default instead.
      Bundle __result = new Bundle();
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      } else {
        __result.putString("firmUid", null);
      }
      // When absent, fieldName is written as null, just as firmUid is above.
      if (arguments.containsKey("fieldName")) {
        String fieldName = (String) arguments.get("fieldName");
        __result.putString("fieldName", fieldName);
      } else {
        __result.putString("fieldName", null);
      }
      if (arguments.containsKey("editGeoTag")) {
        boolean editGeoTag = (boolean) arguments.get("editGeoTag");
        __result.putBoolean("editGeoTag", editGeoTag);
      } else {
        // The boolean default when editGeoTag was never stored is false.
        __result.putBoolean("editGeoTag", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A generated resource id that identifies this action in the navigation graph.
      return R.id.action_routeEditViewFragment_to_firmFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFieldName() {
      return (String) arguments.get("fieldName");
    }

    @SuppressWarnings("unchecked")
    public boolean getEditGeoTag() {
      // Boolean.TRUE.equals returns false both when the key is absent and when it maps to null.
      // This gives the same false that getArguments writes as the default.
      return Boolean.TRUE.equals(arguments.get("editGeoTag"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRouteEditViewToFirmFragment that = (ActionRouteEditViewToFirmFragment) object;
      // Presence is compared before value. An instance built with setFirmUid(null) is therefore
      // unequal to one where firmUid was never set, even though getFirmUid returns null for both.
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (arguments.containsKey("fieldName") != that.arguments.containsKey("fieldName")) {
        return false;
      }
      if (getFieldName() != null ? !getFieldName().equals(that.getFieldName()) : that.getFieldName() != null) {
        return false;
      }
      if (arguments.containsKey("editGeoTag") != that.arguments.containsKey("editGeoTag")) {
        return false;
      }
      // Compares the unboxed flags; an absent key reads as false on both sides.
      if (getEditGeoTag() != that.getEditGeoTag()) {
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
      // The hash mixes only the values, not key presence, so two unequal instances that differ
      // only in presence share a hash, which hashCode allows. For example, with every value null
      // or false the result is 31*(31*(31*1+0)+0)+0 = 29791, then 29791*31 + actionId = 923521 +
      // actionId. The int arithmetic wraps on overflow.
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getFieldName() != null ? getFieldName().hashCode() : 0);
      result = 31 * result + (getEditGeoTag() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRouteEditViewToFirmFragment(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + ", fieldName=" + getFieldName()
          + ", editGeoTag=" + getEditGeoTag()
          + "}";
    }
  }

  public static class ActionRouteEditViewFragmentToBeatPlanUpdateDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRouteEditViewFragmentToBeatPlanUpdateDialog() {
    }

    @NonNull
    public ActionRouteEditViewFragmentToBeatPlanUpdateDialog setBeatPlanUid(
        @Nullable String beatPlanUid) {
      // As with the other setters, null is stored as a present key, and repeated calls overwrite
      // the earlier value.
      this.arguments.put("beatPlanUid", beatPlanUid);
      return this;
    }

    @NonNull
    public ActionRouteEditViewFragmentToBeatPlanUpdateDialog setFirmUid(@Nullable String firmUid) {
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both uids are written on every call and default to null when unset. The destination
      // therefore always receives both keys.
      if (arguments.containsKey("beatPlanUid")) {
        String beatPlanUid = (String) arguments.get("beatPlanUid");
        __result.putString("beatPlanUid", beatPlanUid);
      } else {
        __result.putString("beatPlanUid", null);
      }
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      } else {
        __result.putString("firmUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_routeEditViewFragment_to_beatPlanUpdateDialog;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getBeatPlanUid() {
      return (String) arguments.get("beatPlanUid");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Equality checks beatPlanUid and then firmUid, each by presence first and then by value,
      // and finally the action id.
      ActionRouteEditViewFragmentToBeatPlanUpdateDialog that = (ActionRouteEditViewFragmentToBeatPlanUpdateDialog) object;
      if (arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
        return false;
      }
      if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
        return false;
      }
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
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
      // The hash combines firmUid before beatPlanUid, in a different order from equals. Only the
      // equal-implies-same-hash rule matters, and that still holds.
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRouteEditViewFragmentToBeatPlanUpdateDialog(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + ", beatPlanUid=" + getBeatPlanUid()
          + "}";
    }
  }

  public static class ActionRouteEditViewFragmentToBeatUpdateDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRouteEditViewFragmentToBeatUpdateDialog() {
    }

    @NonNull
    public ActionRouteEditViewFragmentToBeatUpdateDialog setBeatUid(@Nullable String beatUid) {
      // Stores beatUid, null included, and returns this for chaining.
      this.arguments.put("beatUid", beatUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The only key; it is written as null when the setter was never called.
      if (arguments.containsKey("beatUid")) {
        String beatUid = (String) arguments.get("beatUid");
        __result.putString("beatUid", beatUid);
      } else {
        __result.putString("beatUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_routeEditViewFragment_to_beatUpdateDialog;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getBeatUid() {
      return (String) arguments.get("beatUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRouteEditViewFragmentToBeatUpdateDialog that = (ActionRouteEditViewFragmentToBeatUpdateDialog) object;
      // Presence is compared first, so setBeatUid(null) and no call at all produce unequal
      // instances.
      if (arguments.containsKey("beatUid") != that.arguments.containsKey("beatUid")) {
        return false;
      }
      if (getBeatUid() != null ? !getBeatUid().equals(that.getBeatUid()) : that.getBeatUid() != null) {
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
      // With beatUid null the hash is 31*(31*1+0) + actionId = 961 + actionId.
      result = 31 * result + (getBeatUid() != null ? getBeatUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRouteEditViewFragmentToBeatUpdateDialog(actionId=" + getActionId() + "){"
          + "beatUid=" + getBeatUid()
          + "}";
    }
  }

  public static class ActionRouteEditToCustomerLastVisitFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRouteEditToCustomerLastVisitFragment(@NonNull String firmUid) {
      if (firmUid == null) {
        throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmUid", firmUid);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the other classes there is no else branch with a default. The constructor always
      // puts firmUid, so the key is present whenever this runs.
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_routeEditViewFragment_to_customerLastVisitFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirmUid() {
      // Never returns null: the constructor rejects null, and this class has no setter that could
      // change the value.
      return (String) arguments.get("firmUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRouteEditToCustomerLastVisitFragment that = (ActionRouteEditToCustomerLastVisitFragment) object;
      // Both instances always hold the key, since their constructors put it, so in practice
      // equality rests on the firmUid value and the action id.
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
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
      // With h as firmUid's hash, the result is 31*(31*1 + h) + actionId, that is 961 + 31*h +
      // actionId, wrapping on int overflow.
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the action id followed by the single argument, matching the format used by
      // the other three classes.
      return "ActionRouteEditToCustomerLastVisitFragment(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + "}";
    }
  }
}
