/*
 * A dialog that edits the batch details of the inventory item selected in the activity-scoped
 * PromoterProductInvoiceViewModel, and stays open until the required fields are filled. The
 * binding displays the BatchTracking rules and the StockBatch being edited. Each of the two date
 * fields opens a month-and-year picker that writes the last day of the chosen month into that
 * StockBatch and refreshes its text view. The confirm button checks the mandatory flags in order
 * and dismisses only when they pass or when either entity is null.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FormBinding;
import com.ixvilio.fft.db.model.master.BatchTracking;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.Calendar;

public class PurchaseInventoryUpdateDialog extends androidx.appcompat.app.AppCompatDialogFragment implements View.OnClickListener {

    private FragmentScopedHolder<FormBinding> binding;
    /**
     * The view model is obtained from the activity's ViewModelProvider, so it is the instance the
     * activity holds, not one owned by this dialog.
     */
    private PromoterProductInvoiceViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside cannot close the dialog; dismiss() is called only from the
        // confirm branch of onClick.
        setCancelable(false);
        // getActivity() must be non-null here, and the application context must be the FFT class
        // for the cast to succeed.
        ViewModelFactory viewModelFactory = new ViewModelFactory((FFT)getActivity().getApplicationContext());
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(PromoterProductInvoiceViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FormBinding binding = FormBinding.inflate(inflater, container, false);
        this.binding = new FragmentScopedHolder<>(this, binding);
        this.binding.getValue().setClickListener(this);
        // The dialog itself is the lifecycle owner here, not its view lifecycle.
        this.binding.getValue().setLifecycleOwner(this);
        // The current objects are handed to the binding once. The dialog does not observe these
        // fields for later replacements.
        this.binding.getValue().setCategoryEntity(viewModel.getInventoryMandatory().get());
        this.binding.getValue().setProductEntity(viewModel.getSelectedInventory().get());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.batchDateView) {
            // The picker starts at the stored batch date, or at now when none is set.
            // getSelectedInventory().get() must be non-null for this path.
            final Calendar selectedDate =  Calendar.getInstance();

            if (viewModel.getSelectedInventory().get().getBatchDate() != null)
                selectedDate.setTime(viewModel.getSelectedInventory().get().getBatchDate());

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // Start from the first day so a shorter month cannot roll over
                    selectedDate.set(Calendar.DAY_OF_MONTH, 1);
                    selectedDate.set(Calendar.YEAR, year);
                    selectedDate.set(Calendar.MONTH, monthOfYear);
                    // Example: for a chosen month of 30 days, the day goes from 1 to 30 once the
                    // year and month are set. A February in a leap year ends on 29.
                    selectedDate.set(Calendar.DAY_OF_MONTH, selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                    viewModel.getSelectedInventory().get().setBatchDate(selectedDate.getTime());
                    binding.getValue().subtitleText.setText(viewModel.getSelectedInventory().get().getBatchDateText());
                }
            },
                    selectedDate.get(Calendar.YEAR),
                    selectedDate.get(Calendar.MONTH),
                    selectedDate.get(Calendar.DAY_OF_MONTH)
            ) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // Hide the day column so only month and year can be picked
                    int day = getResources().getIdentifier("day", "id", "android");
                    // If no view with that id is found, the day column stays visible. onDateSet
                    // ignores dayOfMonth either way, so the stored day is always the last of the
                    // month.
                    if (day != -1 && this.getDatePicker().findViewById(day) != null) {
                        this.getDatePicker().findViewById(day).setVisibility(View.GONE);
                    }
                }
            };
            datePickerDialog.setTitle("select_month");
            datePickerDialog.show();
        } else if (v.getId() == R.id.expireDateView) {
            // Same month-and-year picker flow as the batch date, but it stores the expiry date and
            // shows its text in errorText.
            final Calendar selectedDate =  Calendar.getInstance();

            if (viewModel.getSelectedInventory().get().getExpireDate() != null)
                selectedDate.setTime(viewModel.getSelectedInventory().get().getExpireDate());

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // Start from the first day so a shorter month cannot roll over
                    selectedDate.set(Calendar.DAY_OF_MONTH, 1);
                    selectedDate.set(Calendar.YEAR, year);
                    selectedDate.set(Calendar.MONTH, monthOfYear);
                    // The last day is taken after the month is set, so the month's actual length
                    // decides it, as in the batch date picker.
                    selectedDate.set(Calendar.DAY_OF_MONTH, selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                    viewModel.getSelectedInventory().get().setExpireDate(selectedDate.getTime());
                    binding.getValue().errorText.setText(viewModel.getSelectedInventory().get().getExpireDateText());
                }
            },
                    selectedDate.get(Calendar.YEAR),
                    selectedDate.get(Calendar.MONTH),
                    selectedDate.get(Calendar.DAY_OF_MONTH)
            ) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // Hide the day column so only month and year can be picked
                    int day = getResources().getIdentifier("day", "id", "android");
                    if (day != -1 && this.getDatePicker().findViewById(day) != null) {
                        this.getDatePicker().findViewById(day).setVisibility(View.GONE);
                    }
                }
            };
            datePickerDialog.setTitle("select_month");
            datePickerDialog.show();
        } else if (v.getId() == R.id.confirmBtn) {

            // With getActivity() null, nothing is checked and dismiss() is not called.
            if (getActivity() == null) return;
            StockBatch stockEntity = viewModel.getSelectedInventory().get();
            BatchTracking categoryEntity = viewModel.getInventoryMandatory().get();

            // If either entity is null, no field is checked and dismiss() runs directly.
            if (categoryEntity != null && stockEntity != null) {
                // The checks run in order: batch number, batch date, expiry date. The first one
                // that fails shows its message and returns before dismiss(), so the later checks are
                // not reached.
                if (categoryEntity.isBatchNumberMandatory()) {
                    // A batch number that is null or has zero length counts as missing.
                    if (TextUtils.isEmpty(stockEntity.getBatchNumber())) {
                        // The Snackbar is anchored to the dialog's own view, and the message is a
                        // raw string resource number. The dialog stays open so the field can be
                        // corrected.
                        Snackbar.make(getView(), 2131886166, Snackbar.LENGTH_LONG).show();
                        return;
                    }
                }

                if (categoryEntity.isBatchDateMandatory()) {
                    if (stockEntity.getBatchDate() == null) {
                        Snackbar.make(getView(), 2131886164, Snackbar.LENGTH_LONG).show();
                        return;
                    }
                }

                if (categoryEntity.isExpireDateMandatory()) {
                    if (stockEntity.getExpireDate() == null) {
                        Snackbar.make(getView(), 2131886392, Snackbar.LENGTH_LONG).show();
                        return;
                    }
                }

            }
            // Reached when every enabled check passes, or when either entity was null.
            dismiss();
        }
    }

}
