/*
 * Shows the current payment's input details as a list and lets the user edit each entry in a
 * dialog picked by the entry's input type. onCreateView builds the binding and an adapter whose
 * input callback is InputChoiceListener, and wraps both in fragment-scoped holders.
 * onActivityCreated then attaches the adapter, submits the payment's input details and registers a
 * property-change callback on the payment. Each dialog writes its answer straight into the
 * InputDetails object and refreshes that one row, using the row's index in the payment's list.
 * When the payment mode changes, the list is submitted again, rebuilt from the new mode first if
 * the payment's id is 0.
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

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.InputDetailsAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ExpenseTypeListBinding;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;
import com.ixvilio.fft.util.DateFormats;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class PaymentInputDetailsFragment extends BaseFragment<CollectionViewModel> {

    /**
     * Both holders are filled in onCreateView, so onActivityCreated and every dialog callback
     * depend on the view having been created first.
     */
    private FragmentScopedHolder<ExpenseTypeListBinding> paymentBinding;
    private FragmentScopedHolder<InputDetailsAdapter> adapterHolder;
    private DataBindingComponent bindingComponent;
    private InputChoiceListener inputChoiceListener;
    private PaymentModeChangeCallback paymentModeCallback;

    public PaymentInputDetailsFragment() {
        bindingComponent = new ImageLoaderHolder(this);
        inputChoiceListener = new InputChoiceListener();
        paymentModeCallback = new PaymentModeChangeCallback();
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        paymentBinding.getValue().setSession(this);
        paymentBinding.getValue().listView.setAdapter(adapterHolder.getValue());
        // The same list object is later searched with indexOf to find the row to refresh after an
        // edit.
        Payment payment = viewModel.getPayment().get();
        adapterHolder.getValue().submitList(payment.getInputDetails());
        // Registered once per view; onDestroyView removes this same object again.
        viewModel.getPayment().get().addOnPropertyChangedCallback(paymentModeCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        ExpenseTypeListBinding binding = DataBindingUtil.inflate(inflater, R.layout.input_details_fragment, parent, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        paymentBinding  = new FragmentScopedHolder<>(this, binding);
        InputDetailsAdapter adapter = new InputDetailsAdapter(bindingComponent);
        adapter.setInputCallback(inputChoiceListener);
        adapterHolder = new FragmentScopedHolder<>(this, adapter);

        return paymentBinding.getValue().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Must be the same instance that onActivityCreated added, because a new callback object would not match
        // and would stay registered.
        viewModel.getPayment().get().removeOnPropertyChangedCallback(paymentModeCallback);
        super.onDestroyView();
    }

    @Override
    public Class<CollectionViewModel> getViewModelClass() {
        return CollectionViewModel.class;
    }

    private class InputChoiceListener implements ResultHandler<InputDetails> {
        /**
         * Working selection of the open multi-choice dialog. It keeps insertion order, so the
         * saved value follows the order of ticking, not the order of the choices. For example,
         * choices "A,B,C" and value "C,A" give [C, A], and ticking B then saves "C,A,B".
         */
        private List<String> selectedChoices;

        InputChoiceListener() {
            selectedChoices = new ArrayList<>();
        }

        @Override
        public void setResult(InputDetails inputDetails) {
            Payment payment = viewModel.getPayment().get();

            // Every branch needs the activity as the dialog context, so without a host no dialog
            // is opened.
            if (getActivity() == null) {
                return;
            }

            // single choice
            if (inputDetails.getInputType() == 3) {
                // Split on bare commas with no trimming, so "A, B" gives the items "A" and " B".
                String[] choices = inputDetails.getInputChoices().split(",");

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(inputDetails.getInputKey()).setItems(choices, (dialog, choiceIndex) -> updateValueFromChoice(inputDetails, choices, payment, dialog, choiceIndex));
                builder.create().show();
            // multiple choice
            } else if (inputDetails.getInputType() == 4) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                String[] choices = inputDetails.getInputChoices().split(",");
                // All entries start unchecked and are only marked when a stored value exists.
                boolean[] selectedOption = new boolean[choices.length];
                String selectedOptions = inputDetails.getValue();
                // Cleared on every opening so that ticks from an earlier dialog do not leak into
                // this one.
                selectedChoices.clear();
                if (!TextUtils.isEmpty(selectedOptions)) selectedChoices.addAll(Arrays.asList(selectedOptions.split(",")));

                if (!TextUtils.isEmpty(selectedOptions)) {
                    for (int i = 0; i < choices.length; i++) {
                        // Exact string match, so a stored item that differs from a choice by
                        // spacing or case stays unchecked.
                        selectedOption[i] = selectedChoices.contains(choices[i]);
                    }
                }

                // Cancel has no listener: the stored value is left unchanged, and the toggles left
                // in selectedChoices are discarded the next time the dialog opens.
                builder.setTitle(inputDetails.getInputKey()).setMultiChoiceItems(
                        choices,
                        selectedOption,
                        (dialog, which, isChecked) -> onMultiChoiceChanged(choices, dialog, which, isChecked)).setPositiveButton(
                        R.string.button_ok,
                        (dialog, which) -> saveMultiChoice(inputDetails, payment, dialog, which)).setNegativeButton(
                                R.string.button_cancel, null);
                builder.create().show();
            // choice from the bank list
            }  else if (inputDetails.getInputType() == 5) {
                // The bank names arrive through a callback, and showChoiceDialog checks the host
                // again before building the dialog.
                viewModel.getBanks(values -> showChoiceDialog(inputDetails, payment, values));
            // date
            } else if (inputDetails.getInputType() == 6) {
                // Defaults to today when there is no stored value or it cannot be parsed, so the
                // picker always opens on a valid date.
                Calendar calendar = Calendar.getInstance();
                try {
                    if (!TextUtils.isEmpty(inputDetails.getValue())) {
                        calendar.setTime(DateFormats.dateFormat.parse(inputDetails.getValue()));
                    }
                } catch (ParseException exception) {
                    //ignore
                }

                // Calendar months and DatePicker months both start at zero, so the month is passed
                // through without shifting.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> setDateValue(calendar, inputDetails, payment, view, year, month, day), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        }

        /**
         * Runs from the bank-list callback, so the host is checked again here and the dialog is
         * shown through getMainThreadExecutor().
         */
        private void showChoiceDialog(InputDetails inputDetails, Payment payment, String[] values) {
            if (getActivity() != null && isAdded()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(inputDetails.getInputKey()).setItems(values, (dialog, choiceIndex) -> updateSingleChoice(inputDetails, values, payment, dialog, choiceIndex));
                // Only showing the dialog is moved to the main thread; the builder is prepared on
                // the callback's thread.
                getMainThreadExecutor().execute(() -> builder.create().show());
            }
        }

        /**
         * Reuses the calendar captured when the dialog opened, changing only its year, month and
         * day before formatting it back into the stored value.
         */
        private void setDateValue(Calendar calendar, InputDetails inputDetails, Payment payment, DatePicker view, int year, int month, int day) {
            calendar.set(year, month, day);
            inputDetails.setValue(DateFormats.dateFormat.format(calendar.getTime()));
            adapterHolder.getValue().notifyItemChanged(payment.getInputDetails().indexOf(inputDetails));
        }

        private void saveMultiChoice(InputDetails inputDetails, Payment payment, DialogInterface dialog, int which) {
            StringBuilder selectedText = new StringBuilder();
            for (String choice : selectedChoices) {
                selectedText.append(choice);
                selectedText.append(",");
            }
            // Drops the trailing comma; [A, C] builds "A,C," and is saved as "A,C", while an empty
            // selection saves "".
            if (selectedText.length() > 0) selectedText.setLength(selectedText.length() -1);
            inputDetails.setValue(selectedText.toString());

            adapterHolder.getValue().notifyItemChanged(payment.getInputDetails().indexOf(inputDetails));
        }

        private void onMultiChoiceChanged(String[] choices, DialogInterface dialog, int which, boolean isChecked) {
            // which is the position in the same choices array the dialog was built from.
            String choice = choices[which];
            if (isChecked) {
                selectedChoices.add(choice);
            } else {
                // Removes only the first equal entry; each choice is added at most once per check,
                // so that is enough.
                selectedChoices.remove(choice);
            }
        }

        /**
         * Used for type 3, where the choices come from the entry itself.
         */
        private void updateValueFromChoice(InputDetails inputDetails, String[] choices, Payment payment, DialogInterface dialog, int which) {
            inputDetails.setValue(choices[which]);
            adapterHolder.getValue().notifyItemChanged(payment.getInputDetails().indexOf(inputDetails));
        }

        /**
         * Used for type 5, where the values come from the bank list.
         */
        private void updateSingleChoice(InputDetails inputDetails, String[] values, Payment payment, DialogInterface dialog, int which) {
            inputDetails.setValue(values[which]);

            adapterHolder.getValue().notifyItemChanged(payment.getInputDetails().indexOf(inputDetails));
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Reacts only to property id 191, which the comment below names as the payment mode; other
     * property changes are ignored.
     */
    private class PaymentModeChangeCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propId) {
            // property id of the payment mode
            if (propId == 191) {
                Payment payment = viewModel.getPayment().get();
                // Only a payment whose id is 0 gets a new input-detail list from its new mode; any
                // other payment keeps its list, which is still submitted again below.
                if (payment.getId() == 0) {
                    payment.setInputDetails(payment.getPaymentMode().createInputDetails());
                }
                adapterHolder.getValue().submitList(payment.getInputDetails());
            }
        }
    }
}
