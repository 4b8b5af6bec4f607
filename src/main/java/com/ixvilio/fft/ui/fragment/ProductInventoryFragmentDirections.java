/*
 * Builds the navigation action that opens the inventory update dialog. The action carries the
 * product uid and firm uid, both required, and an optional inventory uid. toInventoryUpdateDialog
 * is the single entry point. setInventory chains on the returned action, and getArguments flattens
 * the stored map into a Bundle for the navigator. Equality and hashing cover all three arguments
 * and the action id, so two actions match only when every value is the same.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class ProductInventoryFragmentDirections {
    @NonNull
    public static ActionInventoryManagementToInventoryUpdateDialog toInventoryUpdateDialog(@NonNull String product, @NonNull String firm) {
        return new ActionInventoryManagementToInventoryUpdateDialog(product, firm);
    }

    @SuppressWarnings("WeakerAccess")
    public static class ActionInventoryManagementToInventoryUpdateDialog implements NavDirections {
        /**
         * Holds product and firm from construction, plus inventory once setInventory is called,
         * even when it is called with null.
         */
        private final HashMap arguments = new HashMap();

        private ActionInventoryManagementToInventoryUpdateDialog(@NonNull String product, @NonNull String firm) {
            // Product is checked before firm, so when both are null the error names product.
            if (product == null) {
                throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("product", product);
            if (firm == null) {
                throw new IllegalArgumentException("Argument \"firm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("firm", firm);
        }

        @NonNull
        public ActionInventoryManagementToInventoryUpdateDialog setInventory(@Nullable String inventory) {
            this.arguments.put("inventory", inventory);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_inventory_management_to_inventory_update_dialog;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Inventory is always written. When setInventory was never called, the key is still
            // added with a null value, so the destination always finds the key.
            Bundle __result = new Bundle();
            if (arguments.containsKey("product")) {
                String product = (String) arguments.get("product");
                __result.putString("product", product);
            }
            if (arguments.containsKey("firm")) {
                String firm = (String) arguments.get("firm");
                __result.putString("firm", firm);
            }
            // Example: product "P1" and firm "F1" with no inventory give a Bundle with product=P1,
            // firm=F1 and inventory=null.
            if (arguments.containsKey("inventory")) {
                String inventory = (String) arguments.get("inventory");
                __result.putString("inventory", inventory);
            } else {
                __result.putString("inventory", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getProduct() {
            return (String) arguments.get("product");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFirm() {
            return (String) arguments.get("firm");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getInventory() {
            return (String) arguments.get("inventory");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionInventoryManagementToInventoryUpdateDialog that = (ActionInventoryManagementToInventoryUpdateDialog) object;
            // Key presence is compared before each value, so an action with inventory set to null
            // differs from one where setInventory was never called.
            if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
                return false;
            }
            if (getProduct() == null ? that.getProduct() != null : !getProduct().equals(that.getProduct())) {
                return false;
            }
            if (arguments.containsKey("firm") != that.arguments.containsKey("firm")) {
                return false;
            }
            if (getFirm() == null ? that.getFirm() != null : !getFirm().equals(that.getFirm())) {
                return false;
            }
            if (arguments.containsKey("inventory") != that.arguments.containsKey("inventory")) {
                return false;
            }
            if (getInventory() == null ? that.getInventory() != null : !getInventory().equals(that.getInventory())) {
                return false;
            }
            // The action id is the same constant for every instance, so this last check holds
            // whenever both objects are of this class.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Each field folds in as 31 times the running result plus its hash, and a null counts
            // as 0; the order is product, firm, inventory, then action id.
            int result = 1;
            result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
            result = 31 * result + (getFirm() != null ? getFirm().hashCode() : 0);
            result = 31 * result + (getInventory() != null ? getInventory().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionInventoryManagementToInventoryUpdateDialog(actionId=" + getActionId() + "){"
                    + "product=" + getProduct()
                    + ", firm=" + getFirm()
                    + ", inventory=" + getInventory()
                    + "}";
        }
    }
}
