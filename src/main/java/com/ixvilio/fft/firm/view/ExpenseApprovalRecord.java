/*
 * Expense approval that keeps its approving StaffRecord in a field and passes it to setStaff.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.expense.ExpenseApproval;

public class ExpenseApprovalRecord extends ExpenseApproval {

    private StaffRecord approver;

    public void setApprover(StaffRecord approver) {
        this.approver = approver;
        setStaff(approver);
    }
}
