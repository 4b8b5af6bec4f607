/*
 * Screen for creating a customer for a promoter. The view model starts a new customer from an
 * optional phone argument, loads the promoter's custom form fields into a list and, on submit,
 * checks the input and saves the customer. The list adapter reports picked fields to
 * InputChoiceListener.setResult, which opens a picker chosen by the field type. Each picker writes
 * its result back into the field and then refreshes only that row. Callbacks from the view model
 * are acted on only while the fragment is attached to an activity.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.R;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.binding.PromoterCustomerCreateFragmentBinding;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.CustomerSelectAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DmsPromoterCustomerCreateFragment extends BaseFragment<PromoterProductInvoiceViewModel> {

  /**
   * Handed to the list adapter so that its rows can bind images.
   */
  private DataBindingComponent bindingComponent = new ImageLoaderHolder(this);

  /**
   * Set in onCreateView; the listener and bind methods reach the adapter through getValue.
   */
  private FragmentScopedHolder<CustomerSelectAdapter> adapterHolder;

  /**
   * One listener serves every row and remembers the last field that was picked; generateImageName
   * reads that field.
   */
  private InputChoiceListener choiceListener = new InputChoiceListener();

  @Override
  public Class<PromoterProductInvoiceViewModel> getViewModelClass() {
    return PromoterProductInvoiceViewModel.class;
  }

  // Builds a unique image name for the current field and stores it on that field
  private String generateImageName() {
    // Depends on setResult having set currentField first. With uid F1 and a next id of 42, the
    // name would be F1_42, and that name also replaces the field's label.
    String name = choiceListener.currentField.getUid() + "_" + IdGenerator.nextId();
    choiceListener.currentField.setLabel(name);
    return name;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final PromoterCustomerCreateFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.promoter_customer_create_fragment, container, false);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(this.getViewLifecycleOwner());

    final CustomerSelectAdapter adapter = new CustomerSelectAdapter(this.bindingComponent);
    adapter.setSelectListener(choiceListener);

    this.adapterHolder = new FragmentScopedHolder<>(this, adapter);
    binding.recyclerView.setAdapter(adapterHolder.getValue());

    // Stays null when the fragment has no arguments, and createNewCustomer then receives null.
    String phoneNumber = null;
    if (this.getArguments() != null) {
      phoneNumber = DmsPromoterCustomerCreateFragmentArgs.fromBundle(this.getArguments()).getPhoneNumber();
    }

    this.viewModel.createNewCustomer(phoneNumber);
    // Runs after createNewCustomer, so the field list loads for the customer that was just
    // started.
    loadPromoterFields();
    return binding.getRoot();
  }

  private void refreshCustomer(){
    this.navigateUp();
  }

  private void onCustomerUpdated(Boolean b) {
    if(this.getActivity() != null && this.isAdded()) {
      // The Boolean result is ignored; success and failure both lead to refreshCustomer, which
      // navigates up.
      this.getBackgroundExecutor().execute(() -> {
        refreshCustomer();
      });
    }
  }

  /**
   * Checks stop at the first failure, in this order: name, phone, then each mandatory custom
   * field. Only after all of them pass does the save start.
   */
  public void onClick(View v) {
    final Customer cus = this.viewModel.getPromoterCustomer().get();
    if (TextUtils.isEmpty(cus.getName())) {
      this.setProgress(R.string.invalid_customer_name);
      return;
    }
    // The length is taken after trimming. " 98765 4321 " trims to 10 characters and passes, while
    // "12345" fails.
    if (TextUtils.isEmpty(cus.getPhone()) || cus.getPhone().trim().length() < 10) {
      this.setProgress(R.string.invalid_customer_phone);
      return;
    }

    List<FormField> promoterFields = cus.getCustomFields();
    for (FormField formField : promoterFields) {
      // Only fields whose mandatory flag equals 1 are required, and the toast names the first
      // empty one.
      if (formField.getMandatory() == 1 && TextUtils.isEmpty(formField.getValue())) {
        showToast("Enter " + formField.getFieldName());
        return;
      }
    }
    // The loader text and flag are set before the update starts, so they are already in place when
    // the update begins.
    this.viewModel.getLoaderMessage().setText("Creating Customer");
    this.viewModel.getLoaderMessage().setFlag(true);
    this.viewModel.updatePromoterCustomer(b -> {
      onCustomerUpdated(b);
    });
  }

  private void bindPromoterFields() {
    // Gives the adapter the view model's current field list. Field values are edited in place in
    // that list, which is why the pickers look rows up in it by indexOf.
    this.adapterHolder.getValue().submitList(this.viewModel.getPromoterFields());
  }

  private void onPromoterFieldsLoaded(Boolean b) {
    if(this.getActivity() != null && this.isAdded()) {
      this.getBackgroundExecutor().execute(() -> {
        // Runs on the fragment's background executor, like refreshCustomer.
        bindPromoterFields();
      });
    }
  }

  private void loadPromoterFields() {
    this.viewModel.getPromoterFieldsList(b -> {
      onPromoterFieldsLoaded(b);
    });
  }

  private class InputChoiceListener implements ResultHandler<FormField> {
    private FormField currentField;

    public void setCurrentField(FormField formField) {
      currentField = formField;
    }

    /**
     * Shared by every multi-choice dialog and cleared each time one opens, so selections from an
     * earlier dialog do not carry over.
     */
    private List<String> selectedChoices = new ArrayList<>();

    private void onSingleChoiceSelected(FormField formField, String[] choices, DialogInterface dialog, int which) {
      // which is the index of the tapped item in choices, so the stored value is the chosen text
      // itself.
      formField.setValue(choices[which]);
      final int pos = viewModel.getPromoterFields().indexOf(formField);
      adapterHolder.getValue().notifyItemChanged(pos);
    }

    private void onMultiChoiceToggled(String[] choices, DialogInterface dialog, int which, boolean selected) {
      String choice = choices[which];
      if (selected) {
        this.selectedChoices.add(choice);
      } else {
        this.selectedChoices.remove(choice);
      }
    }

    private void onMultiChoiceConfirmed(FormField formField, DialogInterface dialog, int which) {
      // Joins the selection with commas and removes the trailing comma. For example, ["A", "B"]
      // becomes "A,B,", then "A,B", and an empty selection gives "".
      StringBuilder valueToSet = new StringBuilder();
      for (String choice : selectedChoices) {
        valueToSet.append(choice).append(",");
      }
      if(valueToSet.length() > 0){
        valueToSet.setLength(valueToSet.length() - 1);
      }
      formField.setValue(valueToSet.toString());
      final int pos = viewModel.getPromoterFields().indexOf(formField);
      adapterHolder.getValue().notifyItemChanged(pos);
    }

    private void onDateSelected(FormField formField, Long selection) {
      // Subtracts the offset that DateUtils returns from the picker's millisecond selection before
      // formatting. If that offset is +5:30 (19,800,000 ms), midnight UTC becomes local midnight
      // of the same day.
      String selectedDate = DateFormats.DATE.format(new Date(selection - DateUtils.getTimeZoneRawOffset()));
      formField.setValue(selectedDate);
      final int pos = viewModel.getPromoterFields().indexOf(formField);
      adapterHolder.getValue().notifyItemChanged(pos);
    }

    /**
     * Only hour and minute change, and the result is formatted with TIME.
     */
    private void onTimeSelected(Calendar timeDate, FormField formField, TimePicker view, int hourOfDay, int minute) {
      timeDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
      timeDate.set(Calendar.MINUTE, minute);
      String selectedDate = DateFormats.TIME.format(timeDate.getTime());
      formField.setValue(selectedDate);
      final int pos = viewModel.getPromoterFields().indexOf(formField);
      adapterHolder.getValue().notifyItemChanged(pos);
    }

    /**
     * Called after a day was picked, so tempDate already holds that day, and DATE_TIME stores both
     * the date and the chosen time.
     */
    private void onTimeOnlySelected(Calendar timeDate, FormField formField, TimePicker view, int hourOfDay, int minute) {
      timeDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
      timeDate.set(Calendar.MINUTE, minute);
      String selectedDate = DateFormats.DATE_TIME.format(timeDate.getTime());
      formField.setValue(selectedDate);
      final int pos = viewModel.getPromoterFields().indexOf(formField);
      adapterHolder.getValue().notifyItemChanged(pos);
    }

    private void showTimePickerForDate(Calendar tempDate, FormField formField, Long selection) {
      // Hour and minute are read before tempDate is moved to the selected day, so the time picker
      // opens at the earlier time while the stored day changes.
      int hour = tempDate.get(Calendar.HOUR_OF_DAY);
      int minute = tempDate.get(Calendar.MINUTE);
      tempDate.setTimeInMillis(selection - DateUtils.getTimeZoneRawOffset());

      final TimePickerDialog timePickerDialog = new TimePickerDialog(DmsPromoterCustomerCreateFragment.this.getActivity(), (view, hourOfDay, minuteOfHour) -> onTimeOnlySelected(tempDate, formField, view, hourOfDay, minuteOfHour),
          hour, minute, false);
      timePickerDialog.show();
    }

    @Override
    public void setResult(FormField formField) {
      this.setCurrentField(formField);
      // currentField is updated even when there is no activity and no picker opens.
      if (DmsPromoterCustomerCreateFragment.this.getActivity() == null) {
        return;
      }

      // Type 3 opens a single-choice list built by splitting the choices on commas; "Red,Blue"
      // gives two items. A field without choices opens nothing.
      if (formField.getFieldType() == 3) {
        if (formField.getInputChoices() == null) {
          return;
        }
        final String[] choices = formField.getInputChoices().split(",");
        MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(getActivity(), R.style.MyAlertDialogTheme);
        final AppCompatTextView customTitle = new AppCompatTextView(DmsPromoterCustomerCreateFragment.this.getActivity());
        alertBuilder.setCustomTitle(customTitle);
        // Eight density-independent pixels rounded to pixels: at density 2.0 this gives 16.5,
        // which truncates to 16.
        int fivedp = (int) (8.0f * getResources().getDisplayMetrics().density + 0.5f);
        customTitle.setPadding(fivedp, fivedp, fivedp, fivedp);
        customTitle.setTextAppearance(getActivity(), com.google.maps.android.R.style.TextAppearance_AppCompat_Medium);
        customTitle.setTextColor(getResources().getColor(R.color.red));

        alertBuilder.setItems(choices, (btnDialog, which) -> {
          onSingleChoiceSelected(formField, choices, btnDialog, which);
        });
        customTitle.setText(formField.getFieldName());
        alertBuilder.setTitle(formField.getFieldName());
        // create and show the alert dialog
        alertBuilder.create().show();
      } else if (formField.getFieldType() == 4) {
        if (formField.getInputChoices() == null) {
          return;
        }
        final String[] choices = formField.getInputChoices().split(",");
        MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(getActivity(), R.style.MyAlertDialogTheme);
        final AppCompatTextView customTitle = new AppCompatTextView(getActivity());
        alertBuilder.setCustomTitle(customTitle);
        int fivedp = (int) (8.0f * getResources().getDisplayMetrics().density + 0.5f);
        customTitle.setPadding(fivedp, fivedp, fivedp, fivedp);
        customTitle.setTextAppearance(getActivity(), com.google.maps.android.R.style.TextAppearance_AppCompat_Medium);
        customTitle.setTextColor(getResources().getColor(R.color.red));
        // Ticks every choice found in the saved value. With choices A, B and C and a saved value
        // "A,C", the result is true, false, true.
        final boolean[] checked = new boolean[choices.length];
        final String savedValue = formField.getValue();
        this.selectedChoices.clear();

        if (!TextUtils.isEmpty(savedValue)) {
          this.selectedChoices.addAll(Arrays.asList(savedValue.split(",")));
        }
        if (!TextUtils.isEmpty(savedValue)) {
          for (int i = 0; i < choices.length; i++) {
            checked[i] = this.selectedChoices.contains(choices[i]);
          }
        }
        customTitle.setText(formField.getFieldName());

        alertBuilder.setTitle(formField.getFieldName());
        // Ticking and unticking only change selectedChoices; the field's value changes only when
        // OK is pressed.
        alertBuilder.setMultiChoiceItems(choices, checked,
            (dialog, which, isChecked) -> onMultiChoiceToggled(choices, dialog, which, isChecked))
            .setPositiveButton(R.string.ok_button, (dialog, which) -> {
              onMultiChoiceConfirmed(formField, dialog, which);
            })
            .setNegativeButton(R.string.cancel_button, (dialog, which) -> {
              // Cancel keeps the field's stored value and only discards the selection in the dialog.
              formField.setValue(savedValue);
              adapterHolder.getValue().notifyItemChanged(viewModel.getPromoterFields().indexOf(formField));
            });

        // create and show the alert dialog
        alertBuilder.create().show();
      } else if (formField.getFieldType() == 5) {
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(formField.getFieldName());
        try {
          // An empty or unparseable value throws, which leaves the picker with no preselected day.
          // Adding the offset reverses the subtraction in onDateSelected.
          Date date = DateFormats.DATE.parse(formField.getValue());
          builder.setSelection(date.getTime() + DateUtils.getTimeZoneRawOffset());
        } catch (Exception ignored) {

        }
        final MaterialDatePicker<Long> materialDatePicker = builder.build();
        materialDatePicker.addOnPositiveButtonClickListener(
            (Long selectedDate) -> onDateSelected(formField, selectedDate));
        materialDatePicker.show(DmsPromoterCustomerCreateFragment.this.getChildFragmentManager(), null);
      } else if (formField.getFieldType() == 6) {
        // Starts at the current time. A stored value that parses replaces it, so the time picker
        // opens at the saved hour and minute.
        final Calendar tempDate = Calendar.getInstance();
        try {
          Date utilDate = DateFormats.TIME.parse(formField.getValue());
          tempDate.setTimeInMillis(utilDate.getTime());
        } catch (Exception e) {

        }

        final TimePickerDialog timePickerDialog = new TimePickerDialog(DmsPromoterCustomerCreateFragment.this.getActivity(), (view, hourOfDay, minute) -> onTimeSelected(tempDate, formField, view, hourOfDay, minute),
            tempDate.get(Calendar.HOUR_OF_DAY), tempDate.get(Calendar.MINUTE), false);
        timePickerDialog.show();
      } else if (formField.getFieldType() == 7) {
        // Type 7 picks a day first and then a time, and both are kept in the same tempDate.
        final Calendar tempDate = Calendar.getInstance();
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(formField.getFieldName());
        try {
          Date utilDate = DateFormats.DATE_TIME.parse(formField.getValue());
          tempDate.setTimeInMillis(utilDate.getTime());
          builder.setSelection(tempDate.getTimeInMillis() + DateUtils.getTimeZoneRawOffset());
        } catch (Exception e) {
        }
        final MaterialDatePicker<Long> materialDatePicker = builder.build();
        materialDatePicker.addOnPositiveButtonClickListener(
            (Long selection) -> showTimePickerForDate(tempDate, formField, selection));
        materialDatePicker.show(DmsPromoterCustomerCreateFragment.this.getChildFragmentManager(), null);
      }
      else if(formField.getFieldType() == 8) {
        // A photo field needs a uid because the image name is built from it. The camera opens only
        // while the field has no value, so a field that already has one does nothing here.
        if (TextUtils.isEmpty(formField.getUid())) {
          setProgress(R.string.registration_insert_error);
          return;
        }
        if (TextUtils.isEmpty(formField.getValue())) {
          IntentHelper.takePhotoExternal(DmsPromoterCustomerCreateFragment.this, "PROMOTER_IMAGE",
              generateImageName(), 0, "", false, false);
        }
      }
    }
  }
}
