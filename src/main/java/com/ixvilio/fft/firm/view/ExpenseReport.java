/*
 * Expense that keeps its owner and approval records here, passing the owner to setStaff and a copy
 * of the approvals to setExpenseApprovals.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.expense.Expense;

import java.util.ArrayList;
import java.util.List;

public class ExpenseReport extends Expense {

    private StaffRecord owner;
    private List<ExpenseApprovalRecord> approvals;

    public void setOwner(StaffRecord owner) {
        this.owner = owner;
        setStaff(owner);
    }

    public void setApprovals(List<ExpenseApprovalRecord> approvals) {
        this.approvals = approvals;
        // A null or empty list is still kept in the field, but the inherited approvals are left as
        // they were.
        if (approvals != null && approvals.size() > 0) {
            setExpenseApprovals(new ArrayList<>(approvals));
        }
    }
}
