/*
 * Shows the promoter form fields held by the InvoiceViewModel in a list and opens an input dialog
 * that matches the type of each tapped field. The chosen value is written back into that field and
 * only its row is refreshed. InputChoiceListener keeps the tapped field as shared state. Photo
 * fields pass through the camera intent, the permission callback and onActivityResult, and all
 * three read that same selectedField, so it must be set before the photo is requested. The field's
 * list index is saved in onSaveInstanceState so it survives recreation. onClick checks the
 * mandatory fields before navigating to the invoice confirmation screen.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PromoterInputFieldFormFragmentBinding;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.CustomerSelectAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PromoterInputFieldFormFragment extends BaseFragment<InvoiceViewModel> {

    /**
     * Both holders are filled in onCreateView, and onActivityCreated and the later callbacks read
     * them through getValue, so they depend on onCreateView having run first.
     */
    private FragmentScopedHolder<PromoterInputFieldFormFragmentBinding> formBinding;
    private FragmentScopedHolder<CustomerSelectAdapter> fieldsAdapter;
    private ResultHandler<String> valueListener;
    private DataBindingComponent bindingComponent = new ImageLoaderHolder(this);
    /**
     * Receives the adapter's tap events and keeps the tapped field that the photo callbacks read
     * later.
     */
    private InputChoiceListener choiceListener = new InputChoiceListener();

    /**
     * Builds a new image name for the selected field and stores it as the field's label.
     */
    private String generateImageName() {
        // With field uid F12 and next id 7, the label becomes "F12_7". onActivityResult reads this
        // label back to name the local file and the upload path, so this must run before the
        // camera intent is sent.
        String imgFileName = choiceListener.selectedField.getUid() + "_" + IdGenerator.nextId();
        choiceListener.selectedField.setLabel(imgFileName);
        return imgFileName;
    }

    /**
     * Refreshes the row of the given field in the list.
     * @param profile Field whose row is refreshed.
     */
    private void refreshFieldItem(FormField profile) {
        // The row is found with indexOf on the view model's list, so the field must be an element
        // of that list; a field that isn't there gives -1.
        int firmIndex = viewModel.getPromoterFields().indexOf(profile);
        if (fieldsAdapter.getValue() != null) {
            fieldsAdapter.getValue().notifyItemChanged(firmIndex);
        }
    }

    /**
     * Applies the uploaded image entry to the field the photo was taken for.
     * @param selectedField Field selected when the photo was taken.
     * @param dbEntry Entry returned by the upload.
     */
    private void applyUploadResult(FormField selectedField, Profile dbEntry) {
        // Hides the loader that onActivityResult showed when the upload started.
        viewModel.getLoaderMessage().setFlag(false);

        // The returned entry's notes take precedence, and its label is the fallback when the notes
        // are empty.
        String dbLabel = dbEntry.getNotes();
        if(TextUtils.isEmpty(dbLabel)) dbLabel = dbEntry.getLabel();

        // The field is updated before the attachment check below, so it keeps the value even when
        // the row refresh is skipped.
        selectedField.setValue(dbLabel);
        selectedField.setRule(dbEntry);

        if (!isAdded() || getActivity() == null || fieldsAdapter.getValue() == null) return;

        getBackgroundExecutor().execute(() -> {
            refreshFieldItem(selectedField);
        });
    }

    /**
     * Submits the view model's current field list to the adapter; does nothing while the adapter
     * holder is empty.
     */
    private void refreshFieldList() {
        if (fieldsAdapter.getValue() != null) {
            fieldsAdapter.getValue().submitList(viewModel.getPromoterFields());
        }
    }

    /**
     * onCreateView calls this right after the adapter is created, and the submit runs on the base
     * fragment's background executor.
     */
    private void refreshFieldListAsync() {
        getBackgroundExecutor().execute(() -> {
            refreshFieldList();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A screen recreated while the camera is open takes back the field the photo is for.
        int selected = savedInstanceState == null ? -1 : savedInstanceState.getInt("selectedField", -1);
        // An index is restored only if it lies inside the current list; -1, which is saved when no
        // field was selected, skips the restore.
        if (selected != -1 && selected < viewModel.getPromoterFields().size()) choiceListener.setSelectedField(viewModel.getPromoterFields().get(selected));

        formBinding.getValue().setViewModel(viewModel);
        formBinding.getValue().setSelectionListener(this);
        fieldsAdapter.getValue().setLabelListener(valueListener);
        // The adapter receives its label listener before it is attached to the list.
        formBinding.getValue().list.setAdapter(fieldsAdapter.getValue());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful REQUEST_IMAGE result is handled; a cancelled camera leaves the field
        // unchanged.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == IntentHelper.REQUEST_IMAGE) {
                if(getActivity() == null) return;

                // The loader stays visible until applyUploadResult hides it.
                viewModel.getLoaderMessage().setText(getString(2131886967));
                viewModel.getLoaderMessage().setFlag(true);

                // Local and remote paths share the label set by generateImageName plus ".jpg".
                // Label "F12_7" gives ".../Recibo/PROMOTER_IMAGE/F12_7.jpg" locally and
                // "FootPrints/<firm uid>/Uploads/PROMOTER_IMAGE/<field uid>/F12_7.jpg" remotely.
                String basePath = getActivity().getExternalFilesDir(null) + "/Recibo/PROMOTER_IMAGE/";
                String uid = choiceListener.selectedField.getLabel();
                String firmId = choiceListener.selectedField.getUid();
                // The field is captured now, so the upload callback updates the field the photo
                // was taken for, even if another field is tapped in the meantime.
                final FormField photoField = choiceListener.selectedField;
                String fileName = basePath + uid + ".jpg";
                String uploadPath = "FootPrints" + "/" + viewModel.getInvoice().get().getFirm().getUid() + "/Uploads/PROMOTER_IMAGE/" + firmId + "/" + uid + ".jpg";

                // In this entry, email holds the remote path and label holds the local file path.
                // syncEntry receives the entry and passes its result, together with the captured
                // field, to applyUploadResult.
                Profile dbEntry = new Profile();
                dbEntry.setEmail(uploadPath);
                dbEntry.setRank(7);
                dbEntry.setLabel(fileName);

                SyncHelper.syncEntry((FFT)getActivity().getApplicationContext(), this, dbEntry, true, uploaded -> applyUploadResult(photoField, uploaded));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without being attached to the container. The view lifecycle owner
        // lets the binding follow observable data only while the view exists.
        PromoterInputFieldFormFragmentBinding binding = DataBindingUtil.inflate(inflater, 2131493178, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        formBinding = new FragmentScopedHolder<>(this, binding);
        CustomerSelectAdapter customFieldsAdapter = new CustomerSelectAdapter(bindingComponent);
        customFieldsAdapter.setSelectListener(choiceListener);
        fieldsAdapter = new FragmentScopedHolder<>(this, customFieldsAdapter);

        // The list is filled asynchronously after the adapter exists, and onActivityCreated
        // attaches the adapter to the RecyclerView.
        refreshFieldListAsync();

        return formBinding.getValue().getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both request codes lead to the same action. An empty result array, such as from an
        // interrupted request, returns without action, and so does any single denied permission.
        if(requestCode == 1112 || requestCode == 1117) {
            if (grantResults.length == 0) return;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) return;
            }
            // The text passed to the camera helper joins the firm name and the field name with
            // DateFormats.SEPARATOR.
            String date_time = viewModel.getInvoice().get().getFirm().getName() + DateFormats.SEPARATOR + choiceListener.selectedField.getFieldName();

            // generateImageName runs at this point, so each grant gives the selected field a new
            // label before the camera opens.
            IntentHelper.takePhotoExternal(this, "PROMOTER_IMAGE", generateImageName(), 0, date_time, false, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The position is saved instead of the field itself, so onActivityCreated can look the
        // field up again in the view model's list. It is -1 when the field isn't in the list.
        outState.putInt("selectedField", viewModel.getPromoterFields().indexOf(choiceListener.selectedField));
        super.onSaveInstanceState(outState);
    }

    @Override
    public Class<InvoiceViewModel> getViewModelClass() {
        return InvoiceViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Stops at the first field with mandatory == 1 and an empty value and names it in a toast;
        // navigation happens only when every field passes.
        List<FormField> promoterFields = viewModel.getPromoterFields();
        for(FormField item : promoterFields) {
            if(item.getMandatory() == 1 && TextUtils.isEmpty(item.getValue())) {
                String fieldName = item.getFieldName();
                showToast("Please Enter " + fieldName);
                return;
            }
        }

        navigateTo(R.id.action_promoterInputField_to_promoterInvoiceConfirm);
    }

    /**
     * Receives tapped fields from the adapter, records each one as selectedField and opens the
     * editor that matches the field type. Each dialog callback writes the new value into the field
     * and refreshes only that row.
     */
    private class InputChoiceListener implements ResultHandler<FormField> {
        /** This is the currently selected entry for editing at given time */
        private FormField selectedField;
        /** Choices checked in the multi-select dialog */
        private List<String> selectedChoices = new ArrayList<>();

        /**
         * which indexes the same array that was shown with setItems, so the stored value is the
         * exact choice text, including any spaces left around it by the split.
         */
        private void onSingleChoiceSelected(FormField field, String[] stringsChoices, DialogInterface dialog, int which) {
            field.setValue(stringsChoices[which]);
            int fieldIndex = viewModel.getPromoterFields().indexOf(field);
            fieldsAdapter.getValue().notifyItemChanged(fieldIndex);
        }

        /**
         * Keeps selectedChoices in step with the checkboxes; remove drops only the first equal
         * string.
         */
        private void onMultiChoiceToggled(String[] stringsChoices, DialogInterface dialog, int which, boolean isChecked) {
            String selectedChoice = stringsChoices[which];
            if(isChecked) {
                selectedChoices.add(selectedChoice);
            } else {
                selectedChoices.remove(selectedChoice);
            }
        }

        /**
         * Joins the choices with commas in list order: the previously stored values first, then
         * new checks in the order they were made. Stored "C" plus a new check of A gives "C,A".
         * The trailing comma is trimmed, and no choices gives an empty value.
         */
        private void onMultiChoiceConfirmed(FormField field, DialogInterface dialog, int which) {
            StringBuilder sb = new StringBuilder();
            for(String choice : selectedChoices) {
                sb.append(choice).append(",");
            }
            if(sb.length() > 0) sb.setLength(sb.length() - 1);

            field.setValue(sb.toString());
            int fieldIndex = viewModel.getPromoterFields().indexOf(field);
            fieldsAdapter.getValue().notifyItemChanged(fieldIndex);
        }

        private void onDateSelected(FormField field, Long selection) {
            // Subtracts the raw time-zone offset that the type 5 branch added to the picker's
            // initial selection, so an unchanged date formats back to the same text.
            field.setValue(DateFormats.DATE_FORMAT.format(new Date(selection - DateUtils.getTimeZoneRawOffset())));
            int fieldIndex = viewModel.getPromoterFields().indexOf(field);
            fieldsAdapter.getValue().notifyItemChanged(fieldIndex);
        }

        /**
         * calendar holds the previously parsed time, or the current time; only hour and minute are
         * replaced before formatting.
         */
        private void onTimeSelected(Calendar calendar, FormField field, TimePicker timePicker, int hour, int minute) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            field.setValue(DateFormats.TIME_FORMAT.format(calendar.getTime()));
            int fieldIndex = viewModel.getPromoterFields().indexOf(field);
            fieldsAdapter.getValue().notifyItemChanged(fieldIndex);
        }

        /**
         * calendar already holds the picked date from showTimePicker, and hour and minute are set
         * on top of it.
         */
        private void onDateTimeSelected(Calendar calendar, FormField field, TimePicker timePicker, int hour, int minute) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            field.setValue(DateFormats.DATE_TIME_FORMAT.format(calendar.getTime()));
            int fieldIndex = viewModel.getPromoterFields().indexOf(field);
            fieldsAdapter.getValue().notifyItemChanged(fieldIndex);
        }

        private void showTimePicker(Calendar calendar, FormField field, Long selection) {
            // Hour and minute are read before the picked date overwrites the calendar, so the time
            // dialog opens at the field's previous time, or at the current time if the value
            // didn't parse.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            calendar.setTimeInMillis(selection - DateUtils.getTimeZoneRawOffset());
            // The final false argument opens the dialog in 12-hour mode.
            new TimePickerDialog(PromoterInputFieldFormFragment.this.getActivity(), (timePicker, hourOfDay, minutes) -> {
                onDateTimeSelected(calendar, field, timePicker, hourOfDay, minutes);
            }, hour, minute, false).show();
        }

        public FormField getSelectedField() {
            return selectedField;
        }

        public void setSelectedField(FormField selectedField) {
            this.selectedField = selectedField;
        }

        @Override
        public void setResult(FormField result) {
            // The field is recorded before any early return, so the photo callbacks see it even
            // when no dialog opens.
            setSelectedField(result);

            if (PromoterInputFieldFormFragment.this.getActivity() == null) return;

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(PromoterInputFieldFormFragment.this.getActivity(), 2131958150);

            //Set custom view for dialog title
            AppCompatTextView title = new AppCompatTextView(PromoterInputFieldFormFragment.this.getActivity());
            builder.setCustomTitle(title);
            float dp = PromoterInputFieldFormFragment.this.getResources().getDisplayMetrics().density;
            // Converts 8 dp to pixels and rounds: density 2.75 gives (int)(22 + 0.5) = 22.
            int padding_in_px = (int) (8*dp + 0.5f);
            title.setPadding(padding_in_px, padding_in_px, padding_in_px, padding_in_px);
            title.setTextAppearance(PromoterInputFieldFormFragment.this.getActivity(), com.google.maps.android.R.style.TextAppearance_AppCompat_Medium);
            title.setTextColor(PromoterInputFieldFormFragment.this.getResources().getColor(2131100467));

            // A field of type 3 is a single choice from its comma-separated input choices; no
            // dialog opens when it has none.
            if (result.getFieldType() == 3) {
                if (result.getInputChoices() == null) return;

                String[] stringsChoices = result.getInputChoices().split(",");
                title.setText(result.getFieldName());

                builder.setTitle(result.getFieldName())
                        .setItems(stringsChoices, (dialog, which) -> {
                            onSingleChoiceSelected(result, stringsChoices, dialog, which);
                        });

                builder.create().show();
            } else if (result.getFieldType() == 4) {
                // A field of type 4 is a multi-choice. The stored value is split the same way to
                // pre-check the boxes and seed selectedChoices: choices "A,B,C" with value "C,A"
                // check A and C.
                if (result.getInputChoices() == null) return;
                String[] items = result.getInputChoices().split(",");
                boolean[] checkedItems = new boolean[items.length];
                String selectedItems = result.getValue();
                // Cleared on every open, so toggles from a cancelled dialog don't carry over.
                selectedChoices.clear();
                if (!TextUtils.isEmpty(selectedItems))
                    selectedChoices.addAll(Arrays.asList(selectedItems.split(",")));

                if (!TextUtils.isEmpty(selectedItems)) {
                    for (int i = 0; i < items.length; i++) {
                        String item = items[i];
                        checkedItems[i] = (selectedChoices.contains(item));
                    }
                }

                title.setText(result.getFieldName());

                builder.setTitle(result.getFieldName())
                        .setMultiChoiceItems(items, checkedItems, (dialog, which, isChecked) -> {
                            onMultiChoiceToggled(items, dialog, which, isChecked);
                        })
                        .setPositiveButton(2131886660, (dialog, which) -> {
                            onMultiChoiceConfirmed(result, dialog, which);
                        })
                        .setNegativeButton(2131886192, (dialog, which) -> {
                            // Keeps the stored value. selectedChoices is rebuilt the next time
                            // the dialog opens.
                        });
                builder.create().show();
            } else if (result.getFieldType() == 5) {
                // A field of type 5 is a date only. The raw time-zone offset is added to the
                // initial selection here and subtracted again in onDateSelected.
                MaterialDatePicker.Builder<Long> mBuilder = MaterialDatePicker.Builder.datePicker();
                mBuilder.setTitleText(result.getFieldName());
                try {
                    // Any parse failure, including an empty or null value, is ignored, and the
                    // picker then opens with no initial selection.
                    Date date = DateFormats.DATE_FORMAT.parse(result.getValue());
                    mBuilder.setSelection(date.getTime() + DateUtils.getTimeZoneRawOffset());
                } catch (Exception ignored) {

                }
                MaterialDatePicker<Long> mDataPicker = mBuilder.build();
                mDataPicker.addOnPositiveButtonClickListener(selection -> {
                    onDateSelected(result, selection);
                });
                mDataPicker.show(getChildFragmentManager(),null);
            } else if (result.getFieldType() == 6) {
                // A field of type 6 is a time only. The calendar starts at the current time and is
                // replaced by the parsed value when it parses.
                Calendar mcurrentTime = Calendar.getInstance();
                try {
                    Date time = DateFormats.TIME_FORMAT.parse(result.getValue());
                    mcurrentTime.setTimeInMillis(time.getTime());
                } catch (Exception ignored) {

                }
                TimePickerDialog timePicker = new TimePickerDialog(PromoterInputFieldFormFragment.this.getActivity(), (pickerView, selectedHour, selectedMinute) -> {
                    onTimeSelected(mcurrentTime, result, pickerView, selectedHour, selectedMinute);
                } , mcurrentTime.get(Calendar.HOUR_OF_DAY), mcurrentTime.get(Calendar.MINUTE), false);
                timePicker.show();
            } else if (result.getFieldType() == 7) {
                // A field of type 7 picks a date and then a time. The same calendar carries the
                // previous date and time into showTimePicker.
                Calendar mcurrentTime = Calendar.getInstance();
                MaterialDatePicker.Builder<Long> mBuilder = MaterialDatePicker.Builder.datePicker();
                mBuilder.setTitleText(result.getFieldName());
                try {
                    Date date = DateFormats.DATE_TIME_FORMAT.parse(result.getValue());
                    mcurrentTime.setTimeInMillis(date.getTime());
                    mBuilder.setSelection(date.getTime() + DateUtils.getTimeZoneRawOffset());
                } catch (Exception ignored) {

                }
                MaterialDatePicker<Long> mDataPicker = mBuilder.build();
                mDataPicker.addOnPositiveButtonClickListener(selection -> {
                    showTimePicker(mcurrentTime, result, selection);
                });
                mDataPicker.show(getChildFragmentManager(),null);
            }  else if (result.getFieldType() == 8) {
                // A photo field, type 8, needs a uid for the image name and the upload path.
                // Without one, a progress message is shown and nothing else happens.
                if (TextUtils.isEmpty(result.getUid())) {
                    setProgress(2131886861);
                    return;
                }

                // The camera opens only for an empty field; a field that already holds a value is
                // left as it is.
                if (TextUtils.isEmpty(result.getValue())) {
                    String date_time = viewModel.getInvoice().get().getFirm().getName() + DateFormats.SEPARATOR + result.getFieldName();
                    IntentHelper.takePhotoExternal(PromoterInputFieldFormFragment.this, "PROMOTER_IMAGE", PromoterInputFieldFormFragment.this.generateImageName(), 0, date_time, false, true);
                }
            }
        }
    }
}
