package com.ixvilio.fft.graphql.expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.expense.Expense;

import java.util.List;

public class ExpenseUpdate {
    @SerializedName("updateExpenseList")
    @Expose
    private List<Expense> expenses;

    public List<Expense> getExpenses() {
        return expenses;
    }

    public void setExpenses(List<Expense> expenses) {
        this.expenses = expenses;
    }
}
