/*
 * Stores, reads, deletes and syncs expense records, running local database work on the database
 * query executor or the disk IO executor and cloud calls on the network IO executor, and reporting
 * each outcome through a ResultHandler instead of a return value. Accept and reject set the
 * expense status and send it to the cloud. When the response carries expenses, they are written
 * back marked as synced inside one transaction. The two report queries wrap cloud calls in
 * NetworkBoundResource: one only relays the server report, while the other fetches approvals for a
 * staff member, stores them and then serves them from the database.
 */
package com.ixvilio.fft.repository;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.dao.ExpenseDao;
import com.ixvilio.fft.firm.view.ExpenseReport;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.expense.ExpenseApproval;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.expense.ExpenseApiReport;
import com.ixvilio.fft.graphql.expense.Expenses;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

public class ExpenseRepository {
    /**
     * Single shared instance, volatile so the double-checked lock in getInstance publishes a fully
     * built object to other threads.
     */
    private static volatile ExpenseRepository instance;
    private final Executor executor;
    private final CloudRepository cloudService;
    private final AppDatabase database;
    private final ExpenseDao expenseDao;
    private final AppExecutors appExecutors;

    public ExpenseRepository(AppDatabase appDatabase, CloudRepository cloudRepository, AppExecutors executors) {
        this.database = appDatabase;
        // Plain saves (saveExpense, saveExpenses) run on the database's own query executor, while
        // reads, deletes and stored sync results use the disk IO executor from appExecutors.
        this.executor = appDatabase.getQueryExecutor();
        this.expenseDao = appDatabase.expenseDao();
        this.cloudService = cloudRepository;
        this.appExecutors = executors;
    }

    /**
     * Arguments are used only by the call that creates the instance; later calls return the
     * existing one and ignore what is passed. The lock is taken on DaoProvider.class, so it is
     * shared with any other code that synchronizes on that class.
     */
    public static ExpenseRepository getInstance(AppDatabase appDatabase, CloudRepository cloudRepository, AppExecutors executors) {
        if (instance == null) {
            synchronized (DaoProvider.class) {
                if (instance == null) {
                    instance = new ExpenseRepository(appDatabase, cloudRepository, executors);
                }
            }
        }
        return instance;
    }

    public void saveExpense(Expense expense, ResultHandler<Boolean> resultHandler) {
        Runnable runnable = () -> saveExpenseLocally(expense, resultHandler);
        executor.execute(runnable);
    }

    /**
     * Runs on the query executor. Profiles from both the image list and image-type input details
     * get their phone field set to the expense uid and are saved before the expense itself, all in
     * one transaction. The handler gets true only after the transaction returns; if it throws, the
     * handler is never called.
     */
    private void saveExpenseLocally(Expense expense, ResultHandler<Boolean> resultHandler) {
        Runnable runnable = () -> {
            List<Image> images = expense.getImages();
            if (images != null) {
                for (Image image : images) {
                    Profile profile = image.getImage();
                    if (profile != null) {
                        profile.setPhone(expense.getUid());
                        database.masterDao().saveProfile(profile);
                    }
                }
            }
            List<InputDetails> inputDetails = expense.getInputDetails();
            if (inputDetails != null) {
                for (InputDetails details : inputDetails) {
                    // Only inputs flagged as image inputs that also carry an image contribute a
                    // profile; all other inputs are skipped.
                    if (details.isImageInput() && details.getImage() != null) {
                        Profile profile = details.getImage().getImage();
                        if (profile != null) {
                            profile.setPhone(expense.getUid());
                            database.masterDao().saveProfile(profile);
                        }
                    }
                }
            }
            expenseDao.saveExpense(expense);
        };
        database.runInTransaction(runnable);
        resultHandler.setResult(true);
    }

    /**
     * The handler is called on the disk IO thread with whatever findApproval returns, so handlers
     * that touch the UI must switch threads themselves.
     */
    public void getExpenseById(String expenseUid, ResultHandler<ExpenseReport> resultHandler) {
        Runnable runnable = () -> {
            ExpenseReport expense = expenseDao.findApproval(expenseUid);
            resultHandler.setResult(expense);
        };
        appExecutors.getDiskIoExecutor().execute(runnable);
    }

    public void deleteExpenses(List<Expense> expenses, ResultHandler<Boolean> resultHandler) {
        Runnable runnable = () -> deleteExpensesLocally(expenses, resultHandler);
        appExecutors.getDiskIoExecutor().execute(runnable);
    }

    /**
     * Deletes one uid at a time with no surrounding transaction; a null list still reports true,
     * and a null handler is allowed.
     */
    private void deleteExpensesLocally(List<Expense> expenses, ResultHandler<Boolean> resultHandler) {
        if (expenses != null) {
            for (Expense expense : expenses) {
                expenseDao.deleteExpense(expense.getUid());
            }
        }
        if (resultHandler != null) {
            resultHandler.setResult(true);
        }
    }

    public void acceptExpense(Expense expense, ResultHandler<Boolean> resultHandler) {
        Runnable runnable = () -> sendAcceptance(expense, resultHandler);
        appExecutors.getNetworkIoExecutor().execute(runnable);
    }

    /**
     * Runs on the network IO thread and changes the caller's own Expense object to ACCEPTED before
     * sending, so the caller sees that status even if the request fails.
     */
    private void sendAcceptance(Expense expense, ResultHandler<Boolean> resultHandler) {
        expense.setStatus("ACCEPTED");
        List<Expense> expenses = new ArrayList<>();
        expenses.add(expense);
        // The expense is sent as a one-item list; the response callback then decides whether
        // synced data must be stored.
        cloudService.acceptExpenses(expenses, apiResponse -> {
            onAcceptResponse(resultHandler, apiResponse);
        });
    }

    /**
     * Every path ends with true unless storing the data fails. When the response carries data, the handler is called only after
     * that data has been written on the disk IO executor.
     */
    private void onAcceptResponse(ResultHandler<Boolean> resultHandler, ApiResponse apiResponse) {
        if (apiResponse != null) {
            // The response data is cast to Expenses, so the cloud call must deliver that type
            // here.
            Expenses expenses = (Expenses) apiResponse.getData();
            if (expenses != null) {
                Runnable runnable = () -> handleAcceptedExpenses(expenses, resultHandler);
                appExecutors.getDiskIoExecutor().execute(runnable);
            }
            else {
                resultHandler.setResult(true);
            }
        }
        else {
            resultHandler.setResult(true);
        }
    }

    /**
     * Runs on the disk IO thread and passes on trySaveSyncedExpenses's verdict, for example false
     * when the transaction threw.
     */
    private void handleAcceptedExpenses(Expenses expenses, ResultHandler<Boolean> resultHandler){
        resultHandler.setResult(trySaveSyncedExpenses(expenses.getAcceptExpenses()));
    }

    /**
     * Same steps as sendAcceptance, with status REJECTED and the reason passed to the cloud call.
     */
    private void sendRejection(Expense expense, String reason, ResultHandler<Boolean> resultHandler) {
        expense.setStatus("REJECTED");
        List<Expense> expenses = new ArrayList<>();
        expenses.add(expense);
        cloudService.rejectExpenses(expenses, reason, apiResponse -> {
            onRejectResponse(resultHandler, apiResponse);
        });
    }

    /**
     * Same branching as onAcceptResponse: true when there is no response or no data, otherwise the
     * result of storing the rejected expenses on the disk IO executor.
     */
    private void onRejectResponse(ResultHandler<Boolean> resultHandler, ApiResponse apiResponse) {
        if (apiResponse != null) {
            Expenses expenses = (Expenses) apiResponse.getData();
            if (expenses != null) {
                Runnable runnable = () -> handleRejectedExpenses(expenses, resultHandler);
                appExecutors.getDiskIoExecutor().execute(runnable);
            }
            else {
                resultHandler.setResult(true);
            }
        }
        else {
            resultHandler.setResult(true);
        }
    }

    private void handleRejectedExpenses(Expenses expenses, ResultHandler<Boolean> resultHandler){
        resultHandler.setResult(trySaveSyncedExpenses(expenses.getRejectExpenses()));
    }

    public void rejectExpense(Expense expense, String reason, ResultHandler<Boolean> resultHandler) {
        Runnable runnable = () -> sendRejection(expense, reason, resultHandler);
        appExecutors.getNetworkIoExecutor().execute(runnable);
    }

    /**
     * Used by the getExpenses fetch, which ignores whether storing succeeded.
     */
    private void saveSyncedExpenses(List<Expense> acceptedExpenses) {
        trySaveSyncedExpenses(acceptedExpenses);
    }

    /**
     * A null or empty list returns true without touching the database. The result is false only
     * when the transaction throws; the exception is caught here, so callers never see it.
     */
    private boolean trySaveSyncedExpenses(List<Expense> acceptedExpenses) {
        if (acceptedExpenses != null && acceptedExpenses.size() > 0) {
            try {
                database.runInTransaction(() -> markExpensesSynced(acceptedExpenses));
            } catch (Exception ex) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs inside the transaction opened by trySaveSyncedExpenses. An expense is written only when
     * no local report exists or the stored report's synced flag is non-zero, for example 1. It is
     * then marked synced before saving, and any missing approval staff are stored first.
     */
    private void markExpensesSynced(List<Expense> expenses) {
        for (Expense expense : expenses) {
            ExpenseReport savedApproval = expenseDao.findApproval(expense.getUid());
            // Local copies with unsynced changes are left untouched
            if (savedApproval == null || savedApproval.getSynced() != 0) {
                expense.setSynced(1);
                List<ExpenseApproval> expenseApprovals = expense.getExpenseApprovals();
                // getExpenseApprovals must not return null for a written expense, since this loop
                // has no null check.
                for (ExpenseApproval approval : expenseApprovals) {
                    // Staff rows are saved only when missing, so an existing staff row is never
                    // overwritten by the copy nested in an approval.
                    if (database.masterDao().findStaffByUid(approval.getStaffUid()) == null) {
                        database.masterDao().saveStaff(approval.getStaff());
                    }
                }
                database.expenseDao().saveExpense(expense);
            }
        }
    }

    /**
     * Delivers the result of getExpenseDate to the handler on the disk IO thread.
     */
    public void getLastSyncDate(ResultHandler<Date> dateResultHandler) {
        Runnable runnable = () ->  getLastSyncDateLocally(dateResultHandler);
        appExecutors.getDiskIoExecutor().execute(runnable);
    }

    private void getLastSyncDateLocally(ResultHandler<Date> dateResultHandler) {
        Date expenseDate = database.expenseDao().getExpenseDate();
        dateResultHandler.setResult(expenseDate);
    }

    public void getAllExpenses(ResultHandler<List<Expense>> resultHandler) {
        Runnable runnable = () ->  getAllExpensesLocally(resultHandler);
        appExecutors.getDiskIoExecutor().execute(runnable);
    }

    private void getAllExpensesLocally(ResultHandler<List<Expense>> resultHandler) {
        List<Expense> expenses = expenseDao.findAllExpenses();
        resultHandler.setResult(expenses);
    }

    /**
     * Network-only report: loadFromDb returns null and shouldFetch is always true, so the request
     * starts as soon as the resource is built. Nothing is stored, and the server's
     * ExpenseApiReport becomes the success value directly.
     */
    public LiveData<Resource<ExpenseApiReport>> getExpenseReport(Date startDate, Date endDate, String staffUid) {
        final ExpenseRepository expenseRepository = this;
        return new NetworkBoundResource<ExpenseApiReport, ExpenseApiReport>(appExecutors) {
            @Override
            protected boolean shouldFetch(ExpenseApiReport data) {
                return true;
            }
            @Override
            protected void saveCallResult(ExpenseApiReport data) {
            }
            @Override
            protected void onFetchStarted() {
                super.onFetchStarted();
            }
            @Override
            protected LiveData<ApiResponse<ExpenseApiReport>> createCall() {
                return expenseRepository.cloudService
                        .getExpensesReport(startDate, endDate, staffUid);
            }
            @Override
            protected LiveData<ExpenseApiReport> loadFromDb() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Fetches only while isLoading is true and a staff is given. A successful non-empty fetch
     * clears isLoading and stores the expenses as synced, after which results come from
     * observeApprovals for the date range and staff.
     */
    public LiveData<Resource<List<ExpenseReport>>> getExpenses(Date startDate, Date endDate, Staff staff, ObservableField<Boolean> isLoading) {
        final ExpenseRepository expenseRepository = this;
        return new NetworkBoundResource<List<ExpenseReport>, Expenses>(appExecutors) {
            @Override
            protected boolean shouldFetch(List<ExpenseReport> data) {
                // isLoading is read when the first database value arrives, so changing it later
                // does not start another fetch for this LiveData.
                boolean checkStatus = isLoading.get();
                return checkStatus && staff != null;
            }

            @Override
            protected void saveCallResult(Expenses expenses) {
                List<Expense> expenseList = expenses.getExpenses();
                if (expenseList != null && expenseList.size() > 0) {
                    // Cleared only for a non-empty list, so an empty response leaves isLoading
                    // true and the next getExpenses call fetches again.
                    isLoading.set(false);
                    saveSyncedExpenses(expenseList);
                }
            }

            @Override
            protected void onFetchStarted() {
                super.onFetchStarted();
            }

            @Override
            protected LiveData<ApiResponse<Expenses>> createCall() {
                return expenseRepository.cloudService
                        .getExpenses(startDate, endDate, staff, null);
            }

            @Override
            protected LiveData<List<ExpenseReport>> loadFromDb() {
                // With no staff, the returned LiveData never holds a value, so
                // NetworkBoundResource gets no database emission and the resource stays in its
                // initial loading state.
                if(staff == null){
                    return new MutableLiveData<>();
                }
                // The range bounds reach the query as epoch milliseconds from Date.getTime().
                return database.expenseDao()
                        .observeApprovals(startDate.getTime(), endDate.getTime(), staff.getUid());
            }
        }.asLiveData();
    }

    /**
     * Does not write the expenses themselves; it only flags stored rows with these uids as synced,
     * on the query executor. A null list skips the DAO call but still reports true.
     */
    public void saveExpenses(List<Expense> expenses, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> {
            if (expenses != null) {
                List<String> uids = new ArrayList<>();
                for (Expense expense : expenses) {
                    uids.add(expense.getUid());
                }
                expenseDao.markExpensesSynced(uids);
            }
            if (resultHandler != null) resultHandler.setResult(true);
        });
    }
}
