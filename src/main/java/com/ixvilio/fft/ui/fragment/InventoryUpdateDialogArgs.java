/*
 * Reads this dialog's navigation arguments from a Bundle into a value object. Product and firm are
 * required non-null strings; inventory is optional and reads as null when absent. fromBundle
 * stores all three in a raw map that the typed getters read back, and equals, hashCode and
 * toString compare and print by those values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class InventoryUpdateDialogArgs {
    /**
     * After fromBundle returns, the map always holds all three keys, since every branch either
     * puts a value or throws.
     */
    private final HashMap values = new HashMap();

    /**
     * The private constructor leaves fromBundle as the only way to create an instance.
     */
    private InventoryUpdateDialogArgs() {
    }

    public static InventoryUpdateDialogArgs fromBundle(Bundle bundle) {
        InventoryUpdateDialogArgs __result = new InventoryUpdateDialogArgs();
        // Unparcelling uses this class's loader instead of the bundle's default loader.
        bundle.setClassLoader(InventoryUpdateDialogArgs.class.getClassLoader());
        // A missing key and a present-but-null value both throw IllegalArgumentException; product
        // is checked first, so a bundle lacking both reports product.
        if (bundle.containsKey("product")) {
            String product;
            product = bundle.getString("product");
            if (product == null) {
                throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("product", product);
        } else {
            throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("firm")) {
            String firm;
            firm = bundle.getString("firm");
            if (firm == null) {
                throw new IllegalArgumentException("Argument \"firm\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("firm", firm);
        } else {
            throw new IllegalArgumentException("Required argument \"firm\" is missing and does not have an android:defaultValue");
        }
        // An absent key and an explicit null both end up as a stored null, so callers cannot tell
        // them apart.
        if (bundle.containsKey("inventory")) {
            String inventory;
            inventory = bundle.getString("inventory");
            __result.values.put("inventory", inventory);
        } else {
            __result.values.put("inventory", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getFirm() {
        return (String) values.get("firm");
    }

    @SuppressWarnings("unchecked")
    public String getInventory() {
        return (String) values.get("inventory");
    }

    @SuppressWarnings("unchecked")
    public String getProduct() {
        return (String) values.get("product");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InventoryUpdateDialogArgs that = (InventoryUpdateDialogArgs) object;
        // For instances built by fromBundle these key checks always match, so equality is decided
        // by the null-aware value comparisons.
        if (values.containsKey("product") != that.values.containsKey("product")) {
            return false;
        }
        if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
            return false;
        }
        if (values.containsKey("firm") != that.values.containsKey("firm")) {
            return false;
        }
        if (getFirm() != null ? !getFirm().equals(that.getFirm()) : that.getFirm() != null) {
            return false;
        }
        if (values.containsKey("inventory") != that.values.containsKey("inventory")) {
            return false;
        }
        if (getInventory() != null ? !getInventory().equals(that.getInventory()) : that.getInventory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Fields are folded in the order product, firm, inventory, with null counted as 0;
        // all-null values give ((1·31)·31)·31 = 29791.
        result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
        result = 31 * result + (getFirm() != null ? getFirm().hashCode() : 0);
        result = 31 * result + (getInventory() != null ? getInventory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text "null".
        return "InventoryUpdateDialogArgs{"
            + "product=" + getProduct()
            + ", firm=" + getFirm()
            + ", inventory=" + getInventory()
            + "}";
    }
}
