/*
 * Navigation directions leaving the route calendar. Each factory method returns a NavDirections
 * whose string arguments sit in a private map, and `getArguments` copies them into a Bundle.
 * Equality and hash codes compare argument presence, argument values and the action id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class RouteCalendarViewFragmentDirections {

    /**
     * Both uids are required; the constructor rejects null.
     */
    public static ActionCalenderRouteToEditRoute editRouteAction(@NonNull String userUid, @NonNull String beatUid) {
        return new ActionCalenderRouteToEditRoute(userUid, beatUid);
    }

    /**
     * Carries no arguments, so its bundle holds `firmUid` and `beatPlanUid` as null.
     */
    public static ActionRouteCalendarViewFragmentToBeatPlanUpdateDialog beatPlanUpdateAction() {
        return new ActionRouteCalendarViewFragmentToBeatPlanUpdateDialog();
    }
    public static class ActionRouteCalendarViewFragmentToBeatPlanUpdateDialog implements NavDirections {
        /**
         * Nothing in this class adds entries, so the map stays empty and both getters return null.
         */
        private final HashMap arguments = new HashMap();
        private ActionRouteCalendarViewFragmentToBeatPlanUpdateDialog() {
        }
        @Override
        @NonNull
        public Bundle getArguments() {
            // Absent keys are still written as null, so the receiving side always finds both keys.
            Bundle result = new Bundle();
            if (arguments.containsKey("firmUid")) {
                String firmUid = (String) arguments.get("firmUid");
                result.putString("firmUid", firmUid);
            } else {
                result.putString("firmUid", null);
            }
            if (arguments.containsKey("beatPlanUid")) {
                String beatPlanUid = (String) arguments.get("beatPlanUid");
                result.putString("beatPlanUid", beatPlanUid);
            } else {
                result.putString("beatPlanUid", null);
            }
            return result;
        }
        @Override
        public int getActionId() {
            return R.id.action_route_calendar_view_fragment_to_beatPlanUpdateDialog;
        }
        @SuppressWarnings("unchecked")
        @Nullable
        public String getBeatPlanUid() {
            return (String) arguments.get("beatPlanUid");
        }
        @SuppressWarnings("unchecked")
        @Nullable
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
            ActionRouteCalendarViewFragmentToBeatPlanUpdateDialog that = (ActionRouteCalendarViewFragmentToBeatPlanUpdateDialog) object;
            // Key presence is compared before values, so a key mapped to null differs from a
            // missing key.
            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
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
            // Combines the same values `equals` compares, with 31 as the multiplier, so equal
            // objects give equal hash codes.
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }
        @Override
        public String toString() {
            return "ActionRouteCalendarViewFragmentToBeatPlanUpdateDialog(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + ", beatPlanUid=" + getBeatPlanUid()
                    + "}";
        }
    }
    /**
     * Takes the user uid and beat uid for the edit-route destination.
     */
    public static class ActionCalenderRouteToEditRoute implements NavDirections {
        private final HashMap arguments = new HashMap();
        private ActionCalenderRouteToEditRoute(@NonNull String userUid, @NonNull String beatUid) {
            // The @NonNull annotations are not enforced at runtime, so the checks throw before
            // anything is stored.
            if (userUid == null) {
                throw new IllegalArgumentException("Argument \"userUid\" is marked as non-null but was passed a null value.");
            }
            arguments.put("userUid", userUid);
            if (beatUid == null) {
                throw new IllegalArgumentException("Argument \"beatUid\" is marked as non-null but was passed a null value.");
            }
            arguments.put("beatUid", beatUid);
        }
        @Override
        @NonNull
        public Bundle getArguments() {
            // Only keys that are present get copied; the constructor guarantees both.
            Bundle result = new Bundle();
            if (arguments.containsKey("userUid")) {
                String userUid = (String) arguments.get("userUid");
                result.putString("userUid", userUid);
            }
            if (arguments.containsKey("beatUid")) {
                String beatUid = (String) arguments.get("beatUid");
                result.putString("beatUid", beatUid);
            }
            return result;
        }
        @Override
        public int getActionId() {
            return R.id.action_calender_route_to_edit_route;
        }
        @SuppressWarnings("unchecked")
        @NonNull
        public String getUserUid() {
            return (String) arguments.get("userUid");
        }
        @SuppressWarnings("unchecked")
        @NonNull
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
            ActionCalenderRouteToEditRoute that = (ActionCalenderRouteToEditRoute) object;
            // Compares in the same order as the other action: presence, then value, then action
            // id.
            if (arguments.containsKey("userUid") != that.arguments.containsKey("userUid")) {
                return false;
            }
            if (getUserUid() != null ? !getUserUid().equals(that.getUserUid()) : that.getUserUid() != null) {
                return false;
            }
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
            result = 31 * result + (getUserUid() != null ? getUserUid().hashCode() : 0);
            result = 31 * result + (getBeatUid() != null ? getBeatUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }
        @Override
        public String toString() {
            return "ActionCalenderRouteToEditRoute(actionId=" + getActionId() + "){"
                    + "userUid=" + getUserUid()
                    + ", beatUid=" + getBeatUid()
                    + "}";
        }
    }
}
