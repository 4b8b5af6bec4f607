/*
 * Holds the navigation arguments of the expense approval screen. fromBundle copies the single
 * "expenseUid" entry into a map, getExpenseUid reads it back, and equality, hashing and toString
 * all use that value.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class ExpenseApprovalStatusFragmentArgs {
    /**
     * After fromBundle the map always holds the "expenseUid" key, and its value may be null.
     */
    private final HashMap values = new HashMap();

    private ExpenseApprovalStatusFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ExpenseApprovalStatusFragmentArgs fromBundle(Bundle bundle) {
        ExpenseApprovalStatusFragmentArgs __result = new ExpenseApprovalStatusFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(ExpenseApprovalStatusFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both make getExpenseUid return null.
        if (bundle.containsKey("expenseUid")) {
            String expenseUid;
            expenseUid = bundle.getString("expenseUid");
            __result.values.put("expenseUid", expenseUid);
        } else {
            __result.values.put("expenseUid", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getExpenseUid() {
        return (String) values.get("expenseUid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExpenseApprovalStatusFragmentArgs that = (ExpenseApprovalStatusFragmentArgs) object;
        // fromBundle always puts the key, so for instances it builds only the uid comparison below
        // can fail.
        if (values.containsKey("expenseUid") != that.values.containsKey("expenseUid")) {
            return false;
        }
        if (getExpenseUid() != null ? !getExpenseUid().equals(that.getExpenseUid()) : that.getExpenseUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 + uid.hashCode(), or 31 when the uid is null, so equal args hash equally.
        result = 31 * result + (getExpenseUid() != null ? getExpenseUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExpenseApprovalStatusFragmentArgs{" +
                "expenseUid=" + getExpenseUid() +
                "}";
    }
}
