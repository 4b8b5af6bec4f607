/*
 * Wraps the list of ExpenseReportData rows that Gson maps to the JSON key expenseReport.
 */
package com.ixvilio.fft.graphql.expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpenseApiReport {

    /**
     * The key is singular while the field name is plural, and the field is null if the key is
     * absent.
     */
    @SerializedName("expenseReport")
    @Expose
    private List<ExpenseReportData> expenseReports;

    public List<ExpenseReportData> getExpenseReports() {
        return expenseReports;
    }

    public void setExpenseReports(List<ExpenseReportData> expenseReports) {
        this.expenseReports = expenseReports;
    }
}
