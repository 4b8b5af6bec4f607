/*
 * Builds the navigation action from the expense screen to the image view dialog and packs its
 * arguments into a Bundle. ExpenseFragment calls actionToImageViewDialog, sets the image type and
 * URL through the chained setters, and passes the result to navigateTo, which reads getActionId
 * and getArguments. Arguments that were never set are written with defaults: a null uid, image
 * type 0 and a null URL.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class ExpenseFragmentDirections {
    public static ActionExpenseFragmentToImageViewDialog actionToImageViewDialog() {
        return new ActionExpenseFragmentToImageViewDialog();
    }

    public static class ActionExpenseFragmentToImageViewDialog implements NavDirections {
        /**
         * Holds only the arguments set so far; getArguments fills in defaults for the rest.
         */
        private final HashMap arguments = new HashMap();

        private ActionExpenseFragmentToImageViewDialog() {
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Every key is written, so the receiving side always finds uid, imageType and
            // imageUrl, even when they were never set.
            if (this.arguments.containsKey("uid")) {
                String uid = (String) this.arguments.get("uid");
                __outBundle.putString("uid", uid);
            } else {
                __outBundle.putString("uid", null);
            }
            if (this.arguments.containsKey("imageType")) {
                int imageType = (Integer) this.arguments.get("imageType");
                __outBundle.putInt("imageType", imageType);
            } else {
                __outBundle.putInt("imageType", 0);
            }
            if (this.arguments.containsKey("imageUrl")) {
                String imageUrl = (String) this.arguments.get("imageUrl");
                __outBundle.putString("imageUrl", imageUrl);
            } else {
                __outBundle.putString("imageUrl", null);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_ExpenseFragment_to_imageViewDialog;
        }

        @SuppressWarnings("unchecked")
        public ActionExpenseFragmentToImageViewDialog setImageType(int imageType) {
            this.arguments.put("imageType", imageType);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionExpenseFragmentToImageViewDialog setImageUrl(String imageUrl) {
            this.arguments.put("imageUrl", imageUrl);
            return this;
        }

        /**
         * Needs setImageType to have run first; otherwise unboxing the missing value throws
         * NullPointerException, as do equals, hashCode and toString, which call this.
         */
        public int getImageType() {
            return (Integer) this.arguments.get("imageType");
        }

        public String getImageUrl() {
            return (String) this.arguments.get("imageUrl");
        }

        /**
         * No setter in this class stores a uid, so this returns null and getArguments writes a
         * null uid.
         */
        public String getUid() {
            return (String) this.arguments.get("uid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionExpenseFragmentToImageViewDialog that = (ActionExpenseFragmentToImageViewDialog) object;
            // Each argument must be present or absent on both sides and then equal, with null
            // matching null; the action id is compared last.
            if (this.arguments.containsKey("uid") != that.arguments.containsKey("uid")) {
                return false;
            }
            if (getUid() != null ? !getUid().equals(that.getUid()) : that.getUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("imageType") != that.arguments.containsKey("imageType")) {
                return false;
            }
            if (getImageType() != that.getImageType()) {
                return false;
            }
            if (this.arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
                return false;
            }
            if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Combines uid, image type, URL and action id with the multiplier 31, in the same
            // order that equals checks them.
            int result = 1;
            result = 31 * result + (getUid() != null ? getUid().hashCode() : 0);
            result = 31 * result + getImageType();
            result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionExpenseFragmentToImageViewDialog(actionId=" + getActionId() + "){"
                    + "uid=" + getUid()
                    + ", imageType=" + getImageType()
                    + ", imageUrl=" + getImageUrl()
                    + "}";
        }
    }
}
