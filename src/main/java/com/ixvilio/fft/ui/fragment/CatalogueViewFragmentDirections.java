/*
 * Builds the navigation action from the catalogue list to the image screen, carrying one string
 * argument, imageUrl. newImageViewAction returns an empty action, and setImageUrl fills it and
 * returns the same object for chaining. The navigator reads getArguments and getActionId.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class CatalogueViewFragmentDirections {
  public static ActionDigitalCatalogueToImageViewFragment newImageViewAction() {
    return new ActionDigitalCatalogueToImageViewFragment();
  }

  public static class ActionDigitalCatalogueToImageViewFragment implements NavDirections {
    /**
     * Holds only arguments that were set, so an unset imageUrl is absent rather than null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDigitalCatalogueToImageViewFragment() {
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("imageUrl")) {
        String imageUrl = (String) arguments.get("imageUrl");
        __outArguments.putString("imageUrl", imageUrl);
      } else {
        // The key is always put in the Bundle; an unset value is sent as null.
        __outArguments.putString("imageUrl", null);
      }
      return __outArguments;
    }

    public String getImageUrl() {
      return (String) arguments.get("imageUrl");
    }

    public ActionDigitalCatalogueToImageViewFragment setImageUrl(String imageUrl) {
      arguments.put("imageUrl", imageUrl);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_digitalCatalogue_to_imageViewFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDigitalCatalogueToImageViewFragment that = (ActionDigitalCatalogueToImageViewFragment) object;
      // Two actions differ when one set imageUrl and the other did not, even if both values are
      // null.
      if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
        return false;
      }
      if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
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
      // Ignores whether the key was set, so an unset action and one set to null hash the same.
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDigitalCatalogueToImageViewFragment(actionId=" + getActionId() + "){"
          + "imageUrl=" + getImageUrl()
          + "}";
    }
  }
}
