/*
 * Reads the expenseUid navigation argument out of a Bundle and exposes it, with value equality and
 * hashing over that one argument. fromBundle always stores the key, as null when the bundle lacks
 * it, so a missing argument and a null one look the same to every method here.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class ExpenseFragmentArgs {
    private final HashMap arguments = new HashMap<>();

    private ExpenseFragmentArgs() {
    }

    /**
     * The bundle must be non-null, which ExpenseFragment checks before calling; its class loader
     * is set before anything is read.
     */
    public static ExpenseFragmentArgs fromBundle(Bundle bundle) {
        ExpenseFragmentArgs __result = new ExpenseFragmentArgs();
        bundle.setClassLoader(ExpenseFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("expenseUid")) {
            String expenseUid;
            expenseUid = bundle.getString("expenseUid");
            __result.arguments.put("expenseUid", expenseUid);
        } else {
            __result.arguments.put("expenseUid", null);
        }
        return __result;
    }

    public String getExpenseUid() {
        return (String) this.arguments.get("expenseUid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExpenseFragmentArgs that = (ExpenseFragmentArgs) object;
        // Instances from fromBundle always hold the key, so this check passes and equality rests
        // on the uid alone, with null matching null.
        if (this.arguments.containsKey("expenseUid") != that.arguments.containsKey("expenseUid")) {
            return false;
        }
        return getExpenseUid() != null ? getExpenseUid().equals(that.getExpenseUid()) : that.getExpenseUid() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Depends only on the uid, in line with equals; a null uid gives 31.
        result = 31 * result + (getExpenseUid() != null ? getExpenseUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExpenseFragmentArgs{"
                + "expenseUid=" + getExpenseUid()
                + "}";
    }
}
