/*
 * Shows one expense from ExpenseViewModel, recomputes readings, distance and amounts as its input
 * fields change, and drives submit, accept and reject. onCreateView builds the binding and
 * allowance adapter and registers refreshListener with the view model. onActivityCreated then
 * loads the expense by the uid argument, or starts a new one and loads the expense types, and
 * registers DistanceUpdateListener. Each load ends in refreshValidator, whose callback rebuilds
 * the image pager. Accept, update and reject each go from a dialog to a view-model call, and on
 * success to a reload by uid before the validator is refreshed.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ExpenseBinding;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.master.AllowanceSettings;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ExpensePagerAdapter;
import com.ixvilio.fft.ui.adapter.FilterTagAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * the GUI class which displays Expense details.
 */
public class ExpenseFragment extends BaseFragment<ExpenseViewModel> {

    /**
     * binding and allowanceHolder are filled in onCreateView, while imagePagerHolder is only set
     * once a validator callback rebuilds the pager.
     */
    private FragmentScopedHolder<ExpenseBinding> binding;
    private FragmentScopedHolder<ExpensePagerAdapter> imagePagerHolder;
    private FragmentScopedHolder<FilterTagAdapter> allowanceHolder;
    private DataBindingComponent bindingCallback = new ImageLoaderHolder(this);
    /**
     * Redraws the allowance list only while isAdded() holds and getActivity() is non-null. Otherwise the result
     * is dropped.
     */
    private ResultHandler<Boolean> refreshListener = new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean result) {
            if (isAdded() && getActivity() != null) showAllowances();
        }
    };
    /**
     * A single instance is registered with the view model and is also detached from and reattached
     * to distance fields while they are written.
     */
    private DistanceUpdateListener distanceListener = new DistanceUpdateListener();

    /**
     * Reacts to a change on an InputDetails the view model attaches it to. For the type whose uid
     * is "1", or a rule with a km allowance on a field that is not autocheck, it stores start or
     * end readings, writes distance into the same group's distance field, or reprices "Mode Of
     * Travel". Otherwise, when autoCalculation is 1 and the field is autocheck, it moves the typed
     * amount into the total.
     */
    private class DistanceUpdateListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            InputDetails inputDetails = (InputDetails) sender;
            Expense expense = viewModel.getExpense().get();
            AllowanceSettings allowanceSettings = expense.getExpenseType().getRule();
            int group = inputDetails.getGroup();
            // Distance handling needs a rule, a field that is not autocheck, and at least one of
            // the three km allowances enabled.
            boolean hasDistanceField = allowanceSettings != null && !inputDetails.isAutocheck() && (allowanceSettings.getKmAllowance() ||
                    allowanceSettings.getOwnBikeKmAllowance() || allowanceSettings.getOwnCarKmAllowance());
            if (expense.getExpenseType().getUid().equals("1") || hasDistanceField) {
                try {
                    String value = inputDetails.getValue();
                    // Empty text is ignored silently; only the exact text "0" shows the reading
                    // prompt, so "0.0" is parsed and stored.
                    if (TextUtils.isEmpty(value)) return;
                    if (value.equals(String.valueOf(0))) {
                        setProgress(R.string.text_input_start_end_reading);
                        return;
                    }
                    // Keys are matched by substring, so any key containing "Start Reading in Km"
                    // or "End Reading in Km" counts.
                    if (inputDetails.getInputKey().contains("Start Reading in Km"))
                        expense.setStartReading(Double.parseDouble(value));
                    else if (inputDetails.getInputKey().contains("End Reading in Km")) {
                        expense.setEndReading(Double.parseDouble(value));
                        // Distance is recomputed only when the created type is "APP"; otherwise
                        // only the end reading is stored.
                        if (expense.getCreatedType().equals("APP")) {
                            expense.updateStartReading(hasDistanceField, group);
                            List<InputDetails> inputDetailsList = expense.getInputDetails();
                            // The reading check sits inside the loop, so it runs once per input
                            // detail; after the first pass resets the end reading to 0, later
                            // passes compare 0 with the start reading.
                            for (InputDetails detail : inputDetailsList) {
                                double distanceTravelled;
                                // Example: start 120 and end 100 set the end reading and distance
                                // to 0 and, unless autoCalculation is 1, restore the default
                                // amount; start 100 and end 150 take getDistanceTravelled().
                                if (expense.getEndReading() < expense.getStartReading()) {
                                    setProgress(R.string.text_input_start_end_reading_greater);
                                    expense.setEndReading(0);
                                    distanceTravelled = 0;
                                    if (expense.getExpenseType().getAutoCalculation() != 1)
                                        expense.setAmount(expense.getDefaultAmount());
                                } else {
                                    distanceTravelled = expense.getDistanceTravelled();
                                }
                                if (detail.getInputKey().contains("Distance in Km") && detail.getGroup() == group) {
                                    // The listener is detached while the distance is written so
                                    // that any change notice from setValue does not re-enter this
                                    // callback, then attached again.
                                    detail.removeOnPropertyChangedCallback(distanceListener);
                                    detail.setValue(String.valueOf(distanceTravelled));
                                    detail.addOnPropertyChangedCallback(distanceListener);
                                }
                            }
                        }
                    } else if (inputDetails.getInputKey().equals("Mode Of Travel")) {
                        // The field's old amount goes in with the new one so updateTotalAmount can
                        // adjust the total; only then does the field record the new amount for the
                        // next change.
                        double actualAmount = expense.getKmAllowanceAmount(inputDetails.getValue());
                        expense.updateTotalAmount(actualAmount, inputDetails.getAmount());
                        inputDetails.setAmount(actualAmount);
                    }
                } catch (Exception exception) {
                    // A parse or other failure shows the reading message only for fields whose
                    // input type is 2; other failures pass silently.
                    if (inputDetails.getInputType() == 2)
                        setProgress(R.string.text_input_start_end_reading);
                }
            } else if (expense.getExpenseType().getAutoCalculation() == 1 && inputDetails.isAutocheck()) {
                try {
                    String amountValue = inputDetails.getValue();
                    // Empty text counts as 0, e.g. clearing a field that held 50 passes 0 and 50
                    // to updateTotalAmount and leaves the field at 0.
                    if (!TextUtils.isEmpty(amountValue)) {
                        double amountDouble = Double.parseDouble(amountValue);
                        expense.updateTotalAmount(amountDouble, inputDetails.getAmount());
                        inputDetails.setAmount(amountDouble);
                    } else {
                        expense.updateTotalAmount(0d, inputDetails.getAmount());
                        inputDetails.setAmount(0);
                    }
                } catch (Exception exception) {
                    //Ignored
                }
            }
        }
    }

    /**
     * This and the other reload callbacks all end in refreshValidator, so the pager is rebuilt
     * after each change to the expense.
     */
    private void onExpenseSet(Boolean result) {
        refreshValidator();
    }

    private void onExpenseTypesUpdated(Boolean result) {
        refreshValidator();
    }

    /**
     * The calendar was opened at the expense date, so setting year, month and day keeps that
     * date's time of day.
     */
    @SuppressWarnings("ConstantConditions")
    private void onDateSet(Calendar calendar, DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        viewModel.getExpense().get().setExpenseDate(calendar.getTime());
    }

    private void onExpenseReloaded(Boolean result) {
        refreshValidator();
    }

    @SuppressWarnings({"ConstantConditions"})
    private void onExpenseAccepted(Expense expense, Boolean result) {
        // On success the expense is reloaded by uid before the validator is refreshed.
        if (result) viewModel.setExpense(expense.getUid(), this::onExpenseReloaded);
    }

    private void onAcceptConfirmed(Expense expense, Boolean result) {
        if (result) viewModel.acceptExpense(value -> onExpenseAccepted(expense, value));
    }

    private void onRejectedReloaded(Boolean result) {
        if (result) {
            // The reload takes its uid from the current expense; when none is held, nothing
            // reloads and the validator is not refreshed.
            if (viewModel.getExpense().get() == null) return;
            viewModel.setExpense(viewModel.getExpense().get().getUid(), this::onExpenseRefreshed);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void onRejectConfirmed(EditText editText, DialogInterface dialog, int which) {
        // The reason is trimmed and then stripped of supplementary characters; a null EditText
        // gives an empty reason.
        String description = editText != null ? FormatUtils.removeSupplementaryChars(editText.getText().toString().trim()) : "";
        viewModel.rejectExpense(description, this::onRejectedReloaded);
    }

    private void onExpenseRefreshed(Boolean result) {
        refreshValidator();
    }

    /**
     * Opens the image dialog with image type 1 and the tapped URL; no uid is set, so the dialog
     * gets a null uid.
     */
    private void openImageDialog(String url) {
        ExpenseFragmentDirections.ActionExpenseFragmentToImageViewDialog actionExpenseFragmentToImageViewDialog =
                ExpenseFragmentDirections.actionToImageViewDialog();
        actionExpenseFragmentToImageViewDialog.setImageType(1);
        actionExpenseFragmentToImageViewDialog.setImageUrl(url);
        navigateTo(actionExpenseFragmentToImageViewDialog);
    }

    /**
     * Each rebuild makes a new ExpensePagerAdapter whose image taps open the dialog, keeps three
     * pages on each side of the current one alive, and ties the tabs to the pager.
     */
    private void setupImagePager() {
        imagePagerHolder = new FragmentScopedHolder<>(this, new ExpensePagerAdapter(getChildFragmentManager(), getContext()));
        imagePagerHolder.getValue().setResultCallback(url -> openImageDialog(url));
        binding.getValue().pager.setAdapter(imagePagerHolder.getValue());
        binding.getValue().pager.setOffscreenPageLimit(3);
        binding.getValue().tabLayout.setupWithViewPager(binding.getValue().pager);
    }

    private void onValidatorUpdated(Boolean result) {
        // The pager is rebuilt only when getActivity() is non-null and isAdded() holds, also when the posted rebuild runs.
        if (getActivity() != null && isAdded()) getBackgroundExecutor().execute(() -> {
            if (getActivity() != null && isAdded()) setupImagePager();
        });
    }

    private void onExpenseUpdatedReloaded(Boolean result) {
        refreshValidator();
    }

    @SuppressWarnings({"ConstantConditions"})
    private void onExpenseUpdated(Expense expense, Boolean result) {
        // On success the expense is reloaded by uid before the validator is refreshed.
        if (result) viewModel.setExpense(expense.getUid(), this::onExpenseUpdatedReloaded);
    }

    private void onUpdateConfirmed(Expense expense, Boolean result) {
        if (result) viewModel.updateExpense(value -> onExpenseUpdated(expense, value));
    }

    private void refreshValidator() {
        // The validator result is not checked; onValidatorUpdated only uses the callback as the
        // trigger to rebuild the pager.
        viewModel.updateValidator(result -> onValidatorUpdated(result));
    }

    @SuppressWarnings({"ConstantConditions"})
    private void showAllowances() {
        List<String> allowance = new ArrayList<>();
        Expense expense = viewModel.getExpense().get();
        if (expense == null) return;
        if (expense.getExpenseType() != null) {
            AllowanceSettings allowanceSettings = expense.getExpenseType().getRule();
            if (allowanceSettings != null && expense.getStaff() != null) {
                if (allowanceSettings.getOwnCarKmAllowance())
                    allowance.add("Car KM : " + expense.getStaff().getOwnCarKmAllowance());
                if (allowanceSettings.getOwnBikeKmAllowance())
                    allowance.add("Bike KM :" + expense.getStaff().getOwnBikeKmAllowance());
                if (allowanceSettings.getKmAllowance())
                    allowance.add(" KM   : " + expense.getStaff().getKmAllowance());
                if (allowanceSettings.getDailyAllowance())
                    allowance.add("Daily : " + expense.getStaff().getDailyAllowance());
                if (allowanceSettings.getMobileAllowance())
                    allowance.add("Mobile : " + expense.getStaff().getMobileAllowance());
                if (allowanceSettings.getOutstationAllowance())
                    allowance.add("Out station : " + expense.getStaff().getOutstationAllowance());
                if (allowanceSettings.getNightOutAllowance())
                    allowance.add("Night Stay : " + expense.getStaff().getNightOutAllowance());
                if (allowanceSettings.getTravelAllowance())
                    allowance.add("Travel  : " + expense.getStaff().getTravelAllowance());
            }
        }
        // A holder with a null value skips the submit.
        if (allowanceHolder.getValue() != null) allowanceHolder.getValue().submitList(allowance);
    }

    /**
     * The dialog shows the type and the amount rounded to two decimals; confirming starts
     * updateExpense for the expense read here.
     */
    private void showUpdateDialog() {
        Expense expense = viewModel.getExpense().get();
        double amount = expense.getAmount();
        String message = getString(R.string.text_update_expense) + DateFormats.newLine;
        message += "Type : " + expense.getExpenseType().getType() + DateFormats.newLine;
        message += "Amount : " + DecimalUtils.roundToTwoDecimals(amount);
        showConfirmDialog(getString(R.string.title_expense), message, getString(R.string.button_confirm), getString(R.string.button_cancel),
                result -> onUpdateConfirmed(expense, result));
    }

    /**
     * Without an activity no dialog is built. The reason is read from the EditText only when Yes
     * is pressed, No does nothing, and the dialog cannot be dismissed any other way.
     */
    private void showRejectDialog() {
        if (getActivity() == null) return;
        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(getActivity(), R.style.ThemeOverlay_App_MaterialAlertDialog);
        alert.setTitle("Reject Expense");
        alert.setMessage("Are you sure you want to reject Expense?");
        EditText edittext = new EditText(getActivity());
        edittext.setHint("Enter reason");
        alert.setView(edittext);
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setCancelable(false);
        alert.setPositiveButton(R.string.button_yes, (dialog, which) -> onRejectConfirmed(edittext, dialog, which));
        alert.setNegativeButton(R.string.button_no, (dialog, which) -> {
        });
        // The show is posted through getBackgroundExecutor(), and any exception from create or
        // show is dropped, in which case no dialog appears.
        getBackgroundExecutor().execute(() -> {
            try {
                alert.create().show();
            } catch (Exception exception) {
                //Ignored
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        binding.getValue().setDataModel(this);
        binding.getValue().scrollView.scrollTo(5, 10);
        Bundle bundle = getArguments();
        // Missing arguments and an empty uid both start a new expense: setExpense(null, null)
        // runs, then the expense types are loaded.
        String uid = bundle != null ? ExpenseFragmentArgs.fromBundle(bundle).getExpenseUid() : null;
        if (!TextUtils.isEmpty(uid)) {
            viewModel.setExpense(uid, value -> onExpenseSet(value));
        } else {
            viewModel.setExpense(null, null);
            viewModel.updateExpenseTypes(result -> onExpenseTypesUpdated(result));
        }
        // The distance listener is registered after the load has started, on every onActivityCreated call.
        viewModel.setDistanceUpdateListener(distanceListener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpenseBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.expense, container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, dataBinding);
        allowanceHolder = new FragmentScopedHolder<>(this, new FilterTagAdapter(bindingCallback));
        binding.getValue().recyclerView.setAdapter(allowanceHolder.getValue());
        // refreshListener is handed to the view model with each new view, so allowance refreshes
        // reach showAllowances for the current view.
        viewModel.setRefreshAllowanceList(refreshListener);
        return binding.getValue().getRoot();
    }

    @Override
    public Class<ExpenseViewModel> getViewModelClass() {
        return ExpenseViewModel.class;
    }

    @Override
    @SuppressWarnings({"ConstantConditions"})
    public void onClick(View view) {
        Expense expense = viewModel.getExpense().get();
        List<InputDetails> inputDetails = expense.getInputDetails();

        switch (view.getId()) {
            case R.id.btnSubmit:
                // Submit checks run in order and stop at the first failure. Any date up to the end
                // of today passes; a later date shows the date message.
                if (expense.getExpenseDate().after(new Date(DateUtils.endOfDay(System.currentTimeMillis())))) {
                    setProgress(R.string.text_quotation_date);
                    return;
                }
                double amount = expense.getAmount();
                // An amount of zero or less is refused for every type except the one whose uid is
                // "1".
                if (!viewModel.getExpense().get().getExpenseType().getUid().equals("1") && amount <= 0) {
                    setProgress(R.string.text_error_amount_zero);
                    return;
                }
                // The stripped description is written back before the empty check, so a
                // description that is empty after stripping fails it.
                if (!TextUtils.isEmpty(expense.getDescription()))
                    expense.setDescription(FormatUtils.removeSupplementaryChars(expense.getDescription()));
                if (TextUtils.isEmpty(expense.getDescription())) {
                    setProgress(R.string.text_error_empty_description);
                    return;
                }
                if (inputDetails != null && inputDetails.size() > 0) {
                    for (InputDetails detail : inputDetails) {
                        // Only the first empty mandatory field is named, by its input key, and the
                        // pager goes back to page 0.
                        if (TextUtils.isEmpty(detail.getValue()) && detail.getMandatory() == 1) {
                            showToast("Enter " + detail.getInputKey());
                            binding.getValue().pager.setCurrentItem(0);
                            return;
                        }
                    }
                }
                // When the type's photo flag is 1, an expense without images shows the image
                // message and moves the pager to page 2.
                if (expense.getExpenseType().getPhoto() == 1) {
                    if (expense.getImages() == null || expense.getImages().size() == 0) {
                        setProgress(R.string.text_error_empty_images);
                        binding.getValue().pager.setCurrentItem(2);
                        return;
                    }
                }
                showUpdateDialog();
                break;
            case R.id.btnReject:
                showRejectDialog();
                break;
            case R.id.btnAccept:
                showConfirmDialog("Accept Expense", "Are you sure you want to accept Expense?", getString(R.string.button_confirm), getString(R.string.button_cancel),
                        result -> onAcceptConfirmed(expense, result));
                break;
            case R.id.txtExpenseDate:
                // The picker opens at the expense date, and the same Calendar goes to onDateSet so
                // the time of day is kept.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(viewModel.getExpense().get().getExpenseDate());
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, year, month, dayOfMonth) -> onDateSet(calendar, datePicker, year, month, dayOfMonth),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
        }
    }
}
