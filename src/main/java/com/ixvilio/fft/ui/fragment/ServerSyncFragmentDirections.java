/*
 * Builds the navigation action from the sync screen to the firm screen: setters chain values into
 * a map, and getArguments turns them into a Bundle for the action id. Equality, hashing and text
 * cover the three argument keys and the action id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class ServerSyncFragmentDirections {
  public static ActionSyncFragmentToFirmFragment toFirmFragment() {
    return new ActionSyncFragmentToFirmFragment();
  }

  public static class ActionSyncFragmentToFirmFragment implements NavDirections {
    /**
     * Holds only keys that were set; an absent key is distinct from a stored null and matters to
     * equals.
     */
    private final HashMap values = new HashMap();

    private ActionSyncFragmentToFirmFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSyncFragmentToFirmFragment setFirmUid(String firmUid) {
      this.values.put("firmUid", firmUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSyncFragmentToFirmFragment setFieldName(String fieldName) {
      this.values.put("fieldName", fieldName);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_syncFragment_to_firmFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every key is written, each missing one as null or false, so the bundle always carries
      // firmUid, fieldName and editGeoTag.
      Bundle __result = new Bundle();
      if (values.containsKey("firmUid")) {
        String firmUid = (String) values.get("firmUid");
        __result.putString("firmUid", firmUid);
      } else {
        __result.putString("firmUid", null);
      }
      if (values.containsKey("fieldName")) {
        String fieldName = (String) values.get("fieldName");
        __result.putString("fieldName", fieldName);
      } else {
        __result.putString("fieldName", null);
      }
      // Only setFirmUid and setFieldName write to values, so editGeoTag is written as false.
      if (values.containsKey("editGeoTag")) {
        boolean editGeoTag = (boolean) values.get("editGeoTag");
        __result.putBoolean("editGeoTag", editGeoTag);
      } else {
        __result.putBoolean("editGeoTag", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isEditGeoTag() {
      // False when the key is absent, so a missing value is never unboxed.
      return values.containsKey("editGeoTag") && (boolean) values.get("editGeoTag");
    }

    @SuppressWarnings("unchecked")
    public String getFieldName() {
      return (String) values.get("fieldName");
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) values.get("firmUid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSyncFragmentToFirmFragment that = (ActionSyncFragmentToFirmFragment) object;
        // Presence is compared before value: an action given setFirmUid(null) differs from one
        // never given a firm uid, though both return null from getFirmUid and hash the same.
        if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
            return false;
        }
        if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
            return false;
        }
        if (values.containsKey("fieldName") != that.values.containsKey("fieldName")) {
            return false;
        }
        if (getFieldName() != null ? !getFieldName().equals(that.getFieldName()) : that.getFieldName() != null) {
            return false;
        }
        if (values.containsKey("editGeoTag") != that.values.containsKey("editGeoTag")) {
            return false;
        }
        if (isEditGeoTag() != that.isEditGeoTag()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Each field is folded in as result = 31 * result + part: with both strings null and
      // editGeoTag false, result runs 1, 31, 961, 29791, then 923521 plus the action id.
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getFieldName() != null ? getFieldName().hashCode() : 0);
      result = 31 * result + (isEditGeoTag() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionSyncFragmentToFirmFragment(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + ", fieldName=" + getFieldName()
          + ", editGeoTag=" + isEditGeoTag()
          + "}";
    }
  }
}
