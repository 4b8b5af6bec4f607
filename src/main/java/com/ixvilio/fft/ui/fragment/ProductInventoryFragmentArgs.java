/*
 * Reads the single required firmUid string from a navigation argument Bundle and holds it in a
 * map. Parsing fails at once if the key is absent or its value is null, so getFirmUid returns a
 * non-null value on any instance built by fromBundle. Equality and hashing depend only on that one
 * value.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Only fromBundle can create an instance, because the constructor is private.
 */
@SuppressWarnings("ALL")
public class ProductInventoryFragmentArgs {
    private final HashMap arguments = new HashMap();

    private ProductInventoryFragmentArgs() {
    }

    @NonNull
    public static ProductInventoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductInventoryFragmentArgs __result = new ProductInventoryFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(ProductInventoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("firmUid")) {
            String firmUid;
            firmUid = bundle.getString("firmUid");
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("firmUid", firmUid);
        } else {
            throw new IllegalArgumentException("Required argument \"firmUid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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

        ProductInventoryFragmentArgs that = (ProductInventoryFragmentArgs) object;
        if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
            return false;
        }
        // Two args are equal when both hold firmUid with equal strings.
        return getFirmUid() == null ? that.getFirmUid() == null : getFirmUid().equals(that.getFirmUid());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a firmUid whose hashCode is h gives 31 + h.
        result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProductInventoryFragmentArgs{"
                + "firmUid=" + getFirmUid()
                + "}";
    }
}
