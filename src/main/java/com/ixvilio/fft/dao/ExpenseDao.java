/*
 * Declares expense and approval queries and uses them in saveExpense, which writes an expense by
 * uid and then inserts its approvals.
 */
package com.ixvilio.fft.dao;

import androidx.lifecycle.LiveData;

import com.ixvilio.fft.firm.view.ExpenseReport;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.expense.ExpenseApproval;
import com.ixvilio.fft.db.model.master.ActivityType;

import java.util.Date;
import java.util.List;

public abstract class ExpenseDao {

	public abstract ExpenseReport findApproval(String uid);


	public abstract LiveData<List<ExpenseReport>> observeApprovals(
			long from,
			long to,
			String uid
	);

	public abstract long getExpenseId(String uid);

	public abstract void insertExpense(Expense expense);

	public abstract void updateExpense(Expense expense);

	protected abstract void insertApproval(ExpenseApproval expenseApproval);

	public abstract void deleteExpense(String expenseUid);

	public abstract Expense findExpense(
			long from,
			long to,
			String uid
	);

	public abstract List<Expense> findAllExpenses();

	public abstract Expense findExpenseByUid(String expenseUid);

	public abstract int countExpenses();

	public abstract Date getExpenseDate();

	/**
	 * getExpenseId returning a value above 0 means the uid is already stored. That id is copied
	 * onto the expense so updateExpense targets the row; otherwise the expense is inserted.
	 */
	public void saveExpense(Expense expense) {
		long expenseId = getExpenseId(expense.getUid());
		if (expenseId > 0) {
			expense.setId(expenseId);
			updateExpense(expense);
		} else {
			insertExpense(expense);
		}
		// Approvals are inserted on every call, whether the expense was new or updated, so
		// getExpenseApprovals must return a list and not null.
		for (ExpenseApproval expenseApproval : expense.getExpenseApprovals()) insertApproval(expenseApproval);
	}


	public abstract ActivityType getSettingsDao();

	/**
	 * Delegates to findAllExpenses and applies no filtering of its own.
	 */
	public List<Expense> listUnsyncedExpenses() {
		return findAllExpenses();
	}

    public abstract void markExpensesSynced(List<String> uids);
}
