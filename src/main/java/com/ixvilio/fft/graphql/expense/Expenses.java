/*
 * Holds three Expense lists under the JSON keys expenses, acceptExpenses and rejectExpenses, and
 * each list is set and read on its own.
 */
package com.ixvilio.fft.graphql.expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.expense.Expense;

import java.util.List;

public class Expenses {

    /**
     * All three lists use the same Expense type, so only the JSON key decides which list an entry
     * belongs to. Nothing here stops one expense from appearing in more than one list.
     */
    @SerializedName("acceptExpenses")
    @Expose
    private List<Expense> acceptExpenses;

    @SerializedName("expenses")
    @Expose
    private List<Expense> expenses;

    @SerializedName("rejectExpenses")
    @Expose
    private List<Expense> rejectExpenses;

    public List<Expense> getAcceptExpenses() {
        return acceptExpenses;
    }

    public List<Expense> getExpenses() {
        return expenses;
    }

    public List<Expense> getRejectExpenses() {
        return rejectExpenses;
    }

    public void setAcceptExpenses(List<Expense> acceptExpenses) {
        this.acceptExpenses = acceptExpenses;
    }

    public void setExpenses(List<Expense> expenses) {
        this.expenses = expenses;
    }

    public void setRejectExpenses(List<Expense> rejectExpenses) {
        this.rejectExpenses = rejectExpenses;
    }
}
