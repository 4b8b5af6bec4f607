/*
 * Builds the two navigation actions that leave the payment screen, one to the image view dialog
 * and one to OTP validation. Each action keeps its arguments in a map filled by chained setters,
 * and getArguments turns that map into the Bundle handed to the destination, with a default for
 * every key that was never set. equals and hashCode cover the argument values and the action id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class PaymentFragmentDirections {
    @SuppressWarnings("unused")
    public static ActionPaymentFragmentToImageViewDialog actionToImageViewDialog() {
        return new ActionPaymentFragmentToImageViewDialog();
    }

    @SuppressWarnings("unused")
    public static ActionPaymentFragmentToOtpValidationFragment actionToOtpValidationFragment() {
        return new ActionPaymentFragmentToOtpValidationFragment();
    }

    @SuppressWarnings("unused")
    public static class ActionPaymentFragmentToImageViewDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPaymentFragmentToImageViewDialog() {
        }

        @SuppressWarnings("unused")
        public ActionPaymentFragmentToImageViewDialog setImageType(int imageType) {
            this.arguments.put("imageType", imageType);
            return this;
        }

        @SuppressWarnings("unused")
        public ActionPaymentFragmentToImageViewDialog setImageUrl(String imageUrl) {
            this.arguments.put("imageUrl", imageUrl);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_imageViewDialog;
        }

        @Override
        @SuppressWarnings("unused")
        public Bundle getArguments() {
            // Every key is written, even unset ones, so the destination always finds uid,
            // imageType and imageUrl. No setter writes uid, so it is null here, and an unset
            // imageType becomes 0.
            Bundle __result = new Bundle();
            if (arguments.containsKey("uid")) {
                String uid;
                uid = (String) arguments.get("uid");
                __result.putString("uid", uid);
            } else {
                __result.putString("uid", null);
            }
            if (arguments.containsKey("imageType")) {
                int imageType;
                imageType = (int) arguments.get("imageType");
                __result.putInt("imageType", imageType);
            } else {
                __result.putInt("imageType", 0);
            }
            if (arguments.containsKey("imageUrl")) {
                String imageUrl;
                imageUrl = (String) arguments.get("imageUrl");
                __result.putString("imageUrl", imageUrl);
            } else {
                __result.putString("imageUrl", null);
            }
            return __result;
        }

        @SuppressWarnings("unused")
        public int getImageType() {
            // Returns 0 when unset, which matches the Bundle default.
            return arguments.containsKey("imageType") ? (int) arguments.get("imageType") : 0;
        }

        @SuppressWarnings("unused")
        public String getImageUrl() {
            return (String) arguments.get("imageUrl");
        }

        @SuppressWarnings("unused")
        public String getUid() {
            return (String) arguments.get("uid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPaymentFragmentToImageViewDialog that = (ActionPaymentFragmentToImageViewDialog) object;
            // Presence and value are checked separately, so an action whose imageType was set to 0
            // differs from one where it was never set, even though both send 0.
            if (arguments.containsKey("uid") != that.arguments.containsKey("uid")) {
                return false;
            }
            if (getUid() != null ? !getUid().equals(that.getUid()) : that.getUid() != null) {
                return false;
            }
            if (arguments.containsKey("imageType") != that.arguments.containsKey("imageType")) {
                return false;
            }
            if (getImageType() != that.getImageType()) {
                return false;
            }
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
            @SuppressWarnings("unused")
            int _hash = 1;
            _hash = 31 * _hash + (getUid() != null ? getUid().hashCode() : 0);
            // With nothing set, the steps give 31, then 961, then 29791, and the result is 923521
            // plus the action id.
            _hash = 31 * _hash + getImageType();
            _hash = 31 * _hash + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
            _hash = 31 * _hash + getActionId();
            return _hash;
        }

        @Override
        public String toString() {
            return "ActionPaymentFragmentToImageViewDialog(actionId=" + getActionId() + "){"
                    + "uid=" + getUid()
                    + ", imageType=" + getImageType()
                    + ", imageUrl=" + getImageUrl()
                    + "}";
        }
    }

    @SuppressWarnings("unused")
    public static class ActionPaymentFragmentToOtpValidationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPaymentFragmentToOtpValidationFragment() {
        }

        @SuppressWarnings("unused")
        public ActionPaymentFragmentToOtpValidationFragment setTransactionUid(String transactionUid) {
            this.arguments.put("transactionUid", transactionUid);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_otpValidationFragment;
        }

        @Override
        @SuppressWarnings("unused")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset transaction uid is sent as null so the destination can still read the key.
            if (arguments.containsKey("transactionUid")) {
                String transactionUid;
                transactionUid = (String) arguments.get("transactionUid");
                __result.putString("transactionUid", transactionUid);
            } else {
                __result.putString("transactionUid", null);
            }
            return __result;
        }

        @SuppressWarnings("unused")
        public String getTransactionUid() {
            return (String) arguments.get("transactionUid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPaymentFragmentToOtpValidationFragment that = (ActionPaymentFragmentToOtpValidationFragment) object;
            if (arguments.containsKey("transactionUid") != that.arguments.containsKey("transactionUid")) {
                return false;
            }
            if (getTransactionUid() != null ? !getTransactionUid().equals(that.getTransactionUid()) : that.getTransactionUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            @SuppressWarnings("unused")
            int _hash = 1;
            // For a null transaction uid the hash is 31 * 31 plus the action id, that is 961 plus
            // the action id.
            _hash = 31 * _hash + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0);
            _hash = 31 * _hash + getActionId();
            return _hash;
        }

        @Override
        public String toString() {
            return "ActionPaymentFragmentToOtpValidationFragment(actionId=" + getActionId() + "){"
                       + "transactionUid=" + getTransactionUid()
                       + "}";
        }
    }
}
