/*
 * Edits the extra details of the firm held in a shared FirmViewModel: its custom fields, listed
 * through a FirmSelectAdapter, and its parent-firm links, shown as chips, along with sales-contact
 * and dealer text. A tap on a custom field reaches InputChoiceListener, which opens a dialog
 * chosen by the field type, writes the chosen value back into the field and refreshes that row.
 * Parent links come from the firm's own FirmToFirm list, from a parent uid stored in preferences,
 * or from uids loaded for the selected route. Each route to a new parent ends by setting
 * viewModel.getSelectedFirm(), whose FirmParentSelection callback turns the firm into a link and a
 * chip. onCreateView creates the binding and adapter holders that onActivityCreated and onResume
 * read, so it must run first.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.S3Uploader;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.binding.FirmFilterBinding;
import com.ixvilio.fft.db.model.fft.FirmToFirm;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.CustomerPermission;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.StaffRecord;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;
import com.ixvilio.fft.util.FileUtils;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FirmSelectAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FirmAdditionalDetailsFragment extends BaseFragment<FirmViewModel> {

    /**
     * One listener is shared by every adapter row, and it remembers the last tapped field so that
     * onUploadPathReady can write an uploaded path into that field once the upload finishes.
     */
    private InputChoiceListener choiceListener = new InputChoiceListener();
    private RouteChangeListener routeListener = new RouteChangeListener();
    /**
     * Both holders stay null until onCreateView assigns them, and several methods check getValue()
     * for null before touching views.
     */
    private FragmentScopedHolder<FirmFilterBinding> binding;
    private FragmentScopedHolder<FirmSelectAdapter> fieldsBinding;
    private DataBindingComponent fieldsCallback = new ImageLoaderHolder(this);
    /**
     * Registered on the selected-firm observable in onActivityCreated and removed in
     * onDestroyView.
     */
    private FirmParentSelection parentSelection = new FirmParentSelection();

    /**
     * Handles the Clear button of the multi-choice dialog. It empties the value, then refreshes
     * the row at the field's index in getFirmFields(), found through CustomField's equals.
     */
    private void onChoiceCleared(CustomField field, DialogInterface dialog, int which) {
        field.setFieldValue("");
        int position = viewModel.getFirmFields().indexOf(field);
        fieldsBinding.getValue().notifyItemChanged(position);
    }

    /**
     * Stores the picked UTC milliseconds, less the zone's raw offset that the picker's opening
     * adds, in DATE_FORMAT, the same format parsed when the picker reopens.
     */
    private void onDateSelected(CustomField field, Long date) {
        field.setFieldValue(DateFormats.DATE_FORMAT.format(new Date(date - DateUtils.getTimeZoneRawOffset())));
        int position = viewModel.getFirmFields().indexOf(field);
        fieldsBinding.getValue().notifyItemChanged(position);
    }


    /**
     * Only delegates to refreshParentChipsFromFirm; onParentFirmFetched calls it after setting a
     * parent.
     */
    private void refreshParentChips() {
        refreshParentChipsFromFirm();
    }

    /**
     * Keeps the loaded parent firms whose uid is in parentUids, and the set drops firms that
     * Firm's equals treats as the same. Only when exactly one firm is left does it become both the
     * firm's parent and the selected firm, and the selection fires FirmParentSelection, which adds
     * the link and its chip. Example: uids [a, b] with both firms loaded leaves two, so nothing is
     * selected. Zero matches, or a parent list that is null or empty, also leave the selection as
     * it was.
     */
    private void selectSingleParent(List<String> parentUids) {
        List<Firm> parentFirmList = viewModel.getParentFirmListData();
        Set<Firm> parentFirms = new HashSet<>();
        if (parentFirmList != null && parentFirmList.size() > 0) {
            for (Firm firm : parentFirmList) {
                if (parentUids.contains(firm.getUid())) {
                    parentFirms.add(firm);
                }
            }
        }
        if (parentFirms.size() == 1) {
            Firm firm = new ArrayList<>(parentFirms).get(0);
            viewModel.getFirm().get().setParentFirm(firm);
            viewModel.getSelectedFirm().set(firm);
        }
    }

    /**
     * The uids arrive from an asynchronous view-model call, so the fragment may no longer be
     * attached by then; in that case the result is dropped.
     */
    private void onParentUidsLoaded(List<String> parentUids) {
        if (getContext() != null && isAdded()) {
            getBackgroundExecutor().execute(() -> {
                selectSingleParent(parentUids);
            });
        }
    }

    /**
     * Callers first check that the selected route and its uid are non-null, and the uids it
     * returns go through onParentUidsLoaded.
     */
    private void fetchRouteParentFirms() {
        viewModel.updateRouteParentFirmUIDS(viewModel.getSelectedRoute().get().getUid(), uids -> {
            onParentUidsLoaded(uids);
        });
    }

    /**
     * Resolves each link's parent uid to a loaded Firm. It builds a probe Firm carrying only that
     * uid and looks it up with indexOf, which finds an entry only where Firm's equals counts that
     * probe as equal. A matched link gets its firm set so its chip can show the name. Links with a
     * null uid or no match get no chip, and nothing happens while the parent list is null or
     * empty.
     */
    private void addParentFirmChips(List<FirmToFirm> firmToFirms) {
        List<Firm> parentFirmList = viewModel.getParentFirmListData();
        if (parentFirmList != null && parentFirmList.size() > 0) {
            for (FirmToFirm firmToFirm : firmToFirms) {
                Firm firm = new Firm();
                if (firmToFirm.getParentFirmUid() != null) {
                    firm.setUid(firmToFirm.getParentFirmUid());
                    int index = parentFirmList.indexOf(firm);
                    if (index != -1) {
                        firmToFirm.setFirm(parentFirmList.get(index));
                        addChip(firmToFirm);
                    }
                }
            }
        }
    }

    @NonNull
    private String buildUploadFileName() {
        Firm firm = viewModel.getFirm().get();
        String deviceId = DeviceInfo.getAndroidId(getContext());
        String fileName = deviceId + "_" + IdGenerator.nextId();
        firm.setFileName(fileName);
        return fileName;
    }

    /**
     * Clears and refills the view model's own contact list in place. A resource whose data is null
     * leaves the current contacts untouched.
     */
    private void onSalesContactsLoaded(Resource<List<StaffRecord>> resource) {

        List<StaffRecord> staffList = resource.data;
        if (staffList != null) {
            viewModel.getSalesContacts().clear();
            viewModel.getSalesContacts().addAll(staffList);
        }

    }

    /**
     * Upload callback. A non-empty path is written into the field that choiceListener last
     * recorded, and the rows are resubmitted; an empty path leaves the field as it was. Either way
     * the loader flag set by onActivityResult is turned off.
     */
    private void onUploadPathReady(String path) {
        if (!TextUtils.isEmpty(path)) {
            choiceListener.getSelectedField().setFieldValue(path);
            if (fieldsBinding.getValue() != null) {
                if (getContext() != null) {
                    getBackgroundExecutor().execute(() -> {
                        pushFirmFields();
                    });
                }
            }
        }
        viewModel.getLoaderMessage().setFlag(false);
    }

    private void showInvalidFileError() {
        showToast("File not Valid ");
    }

    private void pushFirmFields() {
        fieldsBinding.getValue().submitList(viewModel.getFirmFields());
    }

    /**
     * The flag from the attachment-type dialog selects 0 or 1 as the request argument to
     * pickImage.
     */
    private void onAttachmentTypeChosen(Boolean image) {
        String front = viewModel.getFirm().get().getName();
        if (image) {
            IntentHelper.pickImage(this, 0);
        } else {
            IntentHelper.pickImage(this, 1);
        }
    }

    /**
     * Sets the parent fetched by the uid from preferences, then rebuilds the chips through the
     * executor.
     */
    private void onParentFirmFetched(Firm firm) {
        viewModel.getFirm().get().setParentFirm(firm);
        getBackgroundExecutor().execute(() -> {
            refreshParentChips();
        });
    }

    /**
     * When an edit-customer configuration exists, its custom fields are marked as selected. The
     * edit flag then decides whether selection is enabled, and the field list is submitted after
     * both settings. If the configuration is null, the adapter keeps whatever selected items it
     * had.
     */
    private void pushFieldsToAdapter() {
        if (fieldsBinding != null) {
            if (fieldsBinding.getValue() != null) {
                CustomerPermission configuration = viewModel.getEditCustomerConfigurations().get();
                if (configuration != null) {
                    fieldsBinding.getValue().setSelectedItems(configuration.getCustomFields());
                }
                fieldsBinding.getValue().setSelectionEnabled(viewModel.getEditNonApproveCustomer().get());
                fieldsBinding.getValue().submitList(viewModel.getFirmFields());
            }
        }
    }

    /**
     * The Boolean reported by getFirmFieldsList is not used; any completion pushes the fields, as
     * long as the fragment is still attached.
     */
    private void onFieldsLoaded(Boolean firm) {
        if (getContext() != null && isAdded()) {
            getBackgroundExecutor().execute(() -> {
                pushFieldsToAdapter();
            });
        }
    }

    /**
     * The chip's tag is the FirmToFirm set in addChip, so this removes that link from the firm, by
     * equals, and removes the chip view. If the firm has no link list, nothing is removed and the
     * chip stays.
     */
    private void onParentChipClosed(View view) {
        if (getContext() != null && isAdded() && binding.getValue() != null) {
            FirmToFirm tag = (FirmToFirm) view.getTag();
            if (tag != null) {
                List<FirmToFirm> lr = viewModel.getFirm().get().getFirmToFirms();
                if (lr != null) {
                    lr.remove(tag);
                    binding.getValue().parentFirmChipGroup.removeView(view);
                }
            }
        }
    }

    /**
     * Shows the dealer firm's toString in regionInput, and only when a dealer firm is set.
     */
    private void showDealerFirm() {
        if (viewModel.getFirm().get().getDealerFirm() != null) {
            if (binding != null) {
                binding.getValue().regionInput.setText(viewModel.getFirm().get().getDealerFirm().toString());
            }
        }
    }

    private void loadFirmFields() {
        viewModel.getFirmFieldsList(b -> onFieldsLoaded(b));
    }

    /**
     * Clears every chip and redraws one for each existing link. With no links it falls back to the
     * selected route: a route with a uid starts the lookup that may auto-select a single parent,
     * and otherwise typeInput is cleared.
     */
    private void refreshParentChipsFromFirm() {
        if (binding.getValue() != null) {
            binding.getValue().parentFirmChipGroup.removeAllViews();
            List<FirmToFirm> firmToFirms = viewModel.getFirm().get().getFirmToFirms();
            if (firmToFirms != null && firmToFirms.size() > 0) {
                addParentFirmChips(firmToFirms);
            } else {
                if (viewModel.getSelectedRoute().get() != null) {
                    if (viewModel.getSelectedRoute().get().getUid() != null) {
                        fetchRouteParentFirms();
                    } else {
                        binding.getValue().typeInput.setText("");
                    }
                } else {
                    binding.getValue().typeInput.setText("");
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        // setFilters replaces the whole filter array, so any filter these inputs had before, such
        // as a length limit, no longer applies.
        binding.getValue().minValueInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        binding.getValue().dateInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        viewModel.getSalesContactListData().observe(getViewLifecycleOwner(), resource -> onSalesContactsLoaded(resource));
        binding.getValue().firmList.setAdapter(fieldsBinding.getValue());
        // Registered only after the adapter is attached; it is paired with the removal in
        // onDestroyView.
        viewModel.getSelectedFirm().addOnPropertyChangedCallback(parentSelection);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry data are handled, and of those only REQUEST_DOCUMENT.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case IntentHelper.REQUEST_DOCUMENT: {
                    if (getContext() != null && isAdded()) {
                        viewModel.getLoaderMessage().setText("Uploading...");
                        viewModel.getLoaderMessage().setFlag(true);
                        Uri uri = data.getData();
                        // Turns the returned content Uri into a file path through FileUtils. An
                        // empty result takes the invalid-file branch below.
                        String path = FileUtils.getPath(getActivity(), uri);
                        if (!TextUtils.isEmpty(path)) {
                            int idx = path.lastIndexOf("/");
                            String fileName = path.substring(idx + 1);
                            String customerUID = viewModel.getFirm().get().getUid();
                            // Example: user uid "u1", a firm with no uid yet, and path
                            // "/sdcard/a.pdf" give "FootPrints/u1/Uploads/Firm/Images/a.pdf". A
                            // firm with uid "f9" gives "FootPrints/u1/Uploads/Firm/f9/a.pdf".
                            String filePath = "FootPrints/" + viewModel.getUser().getUid() + "/Uploads/" + "Firm" + "/" + (customerUID == null ? "Images" : customerUID) + "/" + fileName;
                            S3Uploader uploader = S3Uploader.getInstance(viewModel.getApplication());
                            // The callback receives the uploaded path, which onUploadPathReady
                            // stores into the current field.
                            uploader.uploadAsync(viewModel.getApplication(), viewModel.getMessageHandler(), path, filePath, false, uploadedPath -> {
                                onUploadPathReady(uploadedPath);
                            });
                        } else {
                            if (getContext() != null) {
                                getBackgroundExecutor().execute(() -> {
                                    showInvalidFileError();
                                });
                            }
                        }
                    }
                    break;
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FirmFilterBinding dataBinding = DataBindingUtil.inflate(inflater, 2131493010, container, false);
        // Ties the binding's observable updates to the view's lifecycle.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, dataBinding);
        // The adapter gets fieldsCallback as its DataBindingComponent and reports row taps to
        // choiceListener.
        FirmSelectAdapter adapter = new FirmSelectAdapter(fieldsCallback);
        adapter.setListener(choiceListener);

        fieldsBinding = new FragmentScopedHolder<>(this, adapter);
        // Loading is asynchronous; the rows reach the adapter later, through onFieldsLoaded.
        loadFirmFields();
        // Existing links are drawn here at once, and onResume clears and redraws them through
        // refreshParentChipsFromFirm.
        List<FirmToFirm> firmToFirms = viewModel.getFirm().get().getFirmToFirms();
        if (firmToFirms != null && firmToFirms.size() > 0) {
            addParentFirmChips(firmToFirms);
        }
        viewModel.getSelectedRoute().addOnPropertyChangedCallback(routeListener);
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Both callbacks are removed because the view model can outlive this view, and it would
        // otherwise call back into views that no longer exist.
        viewModel.getSelectedRoute().removeOnPropertyChangedCallback(routeListener);
        viewModel.getSelectedFirm().removeOnPropertyChangedCallback(parentSelection);
        super.onDestroyView();
    }

    /**
     * Because && binds tighter than ||, a firm with id 0 always gets a close icon. Any other firm
     * gets one only when the user may edit the parent and belongs to the parent firm. The tag holds the
     * link itself so the close handler can remove exactly that entry.
     */
    public void addChip(FirmToFirm firmToFirm) {

        // New firms, or staff who may edit the parent and belong to the parent firm, may remove the link
        boolean addParentLabel = viewModel.getFirm().get().getId() == 0 || viewModel.getUser().getDesignation().getEditCustomerPermission().isParent()
                && viewModel.getUser().getFirms().contains(firmToFirm.getParentFirmUid());
        // A chip is built only while the fragment is attached and the binding exists, so a link
        // added at any other time has a list entry but no chip.
        if (getContext() != null && isAdded() && binding.getValue() != null) {
            Chip chip = new Chip(getContext());
            chip.setText(firmToFirm.getFirm().getName());
            chip.setCloseIconVisible(addParentLabel);
            chip.setTag(firmToFirm);
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onParentChipClosed(view);
                }
            });
            // Only the close icon reacts to touch; the chip body can be neither checked nor
            // clicked.
            chip.setCheckable(false);
            chip.setClickable(false);
            binding.getValue().parentFirmChipGroup.addView(chip);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        String front = viewModel.getFirm().get().getName();
        switch (requestCode) {
            case 1112:
            case 1117: {
                IntentHelper.takePhotoExternal(this, "ChannelActivity", buildUploadFileName(), 0, front, true, true);
                break;
            }
            case 1118: {
                IntentHelper.pickImageFromGalleryExternal(this, "ChannelActivity", buildUploadFileName(), front, true, true);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A firm without a uid gets the second channel by default, but only when exactly two
        // channels exist.
        if (viewModel.getFirm().get().getUid() == null) {
            if (viewModel.getChannels().size() == 2) {
                viewModel.getFirm().get().setChannel(viewModel.getChannels().get(1));
            }
        }
        Staff salesContact = viewModel.getFirm().get().getSalesContact();
        // The sales contact's toString, or an empty string when no contact is set.
        binding.getValue().statusInput.setText(salesContact != null ? salesContact.toString() : "");

        // For a new firm (id 0; it is given its uid at once), a single available parent is selected
        // directly. Otherwise the parent uid stored under "PARENT_FIRM" is fetched, if one is stored.
        if (viewModel.getFirm().get().getId() == 0) {
            if (viewModel.getParentFirmListData().size() == 1) {
                viewModel.getSelectedFirm().set(viewModel.getParentFirmListData().get(0));
            } else {
                String uid = PrefsManager.getInstance().getString("PARENT_FIRM");
                if (!TextUtils.isEmpty(uid)) {
                    viewModel.getFirm(uid, firm -> {
                        onParentFirmFetched(firm);
                    });
                }
            }
        }
        // Chips and dealer text are refreshed on every resume, after any parent selected above has
        // already been linked.
        refreshParentChipsFromFirm();
        showDealerFirm();
    }

    /**
     * Empty; clicks handed to this fragment do nothing.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public Class<FirmViewModel> getViewModelClass() {
        return FirmViewModel.class;
    }

    /**
     * The Boolean result of the dialog goes to onAttachmentTypeChosen.
     */
    public void showAttachmentChooser() {
        showConfirmDialog(null, "Choose attachment type ", "Image", "pdf", image -> onAttachmentTypeChosen(image));
    }

    /**
     * Creates the firm's link list on first use. A link already in the list, by equals, is
     * skipped, so it gets no second chip. The selection is always reset to null afterwards, and
     * FirmParentSelection ignores the change that this reset causes.
     */
    public void addFirmLink(FirmToFirm link) {
        List<FirmToFirm> firmToFirmList = viewModel.getFirm().get().getFirmToFirms();
        if (firmToFirmList == null) {
            firmToFirmList = new ArrayList<>();
            viewModel.getFirm().get().setFirmToFirms(firmToFirmList);
        }
        if (!firmToFirmList.contains(link)) {
            firmToFirmList.add(link);
            addChip(link);
        }
        viewModel.getSelectedFirm().set(null);
    }

    /**
     * Opens an input dialog for the tapped custom field according to getFieldType().
     * selectedValues is the working set of the multi-choice dialog, and it is refilled each time
     * such a dialog opens.
     */
    private class InputChoiceListener implements ResultHandler<CustomField> {

        private CustomField selectedField;
        private List<String> selectedValues = new ArrayList<>();

        public CustomField getSelectedField() {
            return selectedField;
        }

        public void setSelectedField(CustomField selectedField) {
            this.selectedField = selectedField;
        }

        @Override
        public void setResult(CustomField field) {
            setSelectedField(field);
            if (getContext() != null) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialogStyle);
                AppCompatTextView view = new AppCompatTextView(getContext());
                builder.setCustomTitle(view);
                final float scale = getResources().getDisplayMetrics().density;
                // Converts 8 dp to pixels, and the +0.5 rounds. Example: at density 2.0, 8 × 2.0 +
                // 0.5 = 16.5, which truncates to 16 px.
                int pad = (int) (8 * scale + 0.5f);
                view.setPadding(pad, pad, pad, pad);
                view.setTextAppearance(getContext(), R.style.TextAppearance_AppCompat_Medium);
                view.setTextColor(getResources().getColor(R.color.textColorPrimary));
                // Type 3 shows a single-choice list from the comma-split choices, and a field with
                // null choices shows no dialog. split does not trim, so "A, B" yields "A" and "
                // B".
                if (field.getFieldType() == 3) {
                    if (field.getChoices() != null) {
                        String[] values = field.getChoices().split(",");
                        view.setText(field.getFieldName());
                        builder.setTitle(field.getFieldName()).setItems(values, (dialog, which) -> {
                            onSingleChoice(field, values, dialog, which);
                        });
                        builder.create().show();
                    }
                } else if (field.getFieldType() == 4 && field.getChoices() != null) {
                    String[] values = field.getChoices().split(",");
                    boolean[] checkedValues = new boolean[values.length];
                    String display = field.getDisplayValue();
                    // Pre-checks the values already stored, dropping any that are no longer among
                    // the choices. Example: choices "A,B,C" and display "B,X" leave [B], giving
                    // checked [false, true, false].
                    selectedValues.clear();
                    if (!TextUtils.isEmpty(display)) {
                        selectedValues.addAll(Arrays.asList(display.split(",")));
                        List<String> invalids = new ArrayList<>();
                        List<String> choicesList = new ArrayList<>(Arrays.asList(values));
                        for (String selected : selectedValues) {
                            if (!choicesList.contains(selected)) {
                                invalids.add(selected);
                            }
                        }
                        selectedValues.removeAll(invalids);
                    }
                    // With nothing valid stored, every box stays unchecked.
                    if (!TextUtils.isEmpty(display) && selectedValues.size() > 0) {
                        for (int i = 0; i < values.length; i++) {
                            boolean checked = selectedValues.contains(values[i]);
                            checkedValues[i] = checked;
                        }
                    }
                    view.setText(field.getFieldName());
                    builder.setTitle(field.getFieldName())
                            .setMultiChoiceItems(values, checkedValues, (d, which, isChecked) -> {
                                onMultiChoiceToggled(values, d, which, isChecked);
                            }).setPositiveButton(R.string.dialog_ok, (d, w) -> {
                        onMultiChoiceConfirmed(field, d, w);
                    }).setNegativeButton(R.string.clear, (d, w) -> {
                        onChoiceCleared(field, d, w);
                    });
                    builder.create().show();
                } else if (field.getFieldType() == 5) {
                    MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
                    pickerBuilder.setTitleText(field.getFieldName());
                    try {
                        // Adds the raw zone offset that onDateSelected subtracts, so a stored date
                        // round-trips through the picker.
                        long millis = DateFormats.DATE_FORMAT.parse(field.getDisplayValue()).getTime() + DateUtils.getTimeZoneRawOffset();
                        pickerBuilder.setSelection(millis);
                    } catch (Exception e) {
                        // no preselected date when the stored value cannot be parsed
                    }
                    MaterialDatePicker<Long> dialog = pickerBuilder.build();
                    dialog.addOnPositiveButtonClickListener(selection -> {
                        onDateSelected(field, selection);
                    });
                    // Shown through the parent fragment manager with no tag.
                    dialog.show(getParentFragmentManager(), null);
                } else if (field.getFieldType() == 6) {
                    // Type 6 opens the attachment chooser only while the field is empty; tapping a
                    // filled attachment field does nothing.
                    if (TextUtils.isEmpty(field.getDisplayValue())) {
                        showAttachmentChooser();
                    }
                }
            }
        }

        private void onSingleChoice(CustomField field, String[] values, DialogInterface dialog, int which) {
            // Stores the chosen label exactly as split, including any spaces.
            field.setFieldValue(values[which]);
            int position = viewModel.getFirmFields().indexOf(field);
            fieldsBinding.getValue().notifyItemChanged(position);
        }

        /**
         * Keeps selectedValues in step with the checkboxes; unchecking removes only the first
         * equal entry. Values are kept in the order they were picked, so checking C then A later
         * saves "C,A".
         */
        private void onMultiChoiceToggled(String[] values, DialogInterface dialog, int which, boolean isChecked) {
            String value = values[which];
            if (isChecked) {
                selectedValues.add(value);
            } else {
                selectedValues.remove(value);
            }
        }

        /**
         * Joins the picked values with commas and drops the trailing comma; with nothing picked,
         * the stored value is "".
         */
        private void onMultiChoiceConfirmed(CustomField field, DialogInterface dialog, int which) {
            StringBuilder sb = new StringBuilder();
            for (String data : selectedValues) {
                sb.append(data);
                sb.append(",");
            }
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            field.setFieldValue(sb.toString());
            int position = viewModel.getFirmFields().indexOf(field);
            fieldsBinding.getValue().notifyItemChanged(position);
        }
    }

    /**
     * Fires whenever the selected route changes; a non-null route with a uid starts the lookup
     * that may auto-select a single parent firm.
     */
    public class RouteChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (viewModel.getSelectedRoute().get() != null) {
                if (viewModel.getSelectedRoute().get().getUid() != null) {
                    fetchRouteParentFirms();
                }
            }
        }
    }

    /**
     * Turns a non-null selected firm into a link that starts now and hands it to addFirmLink.
     * addFirmLink sets the selection back to null, so this callback runs again and stops at the
     * null check.
     */
    public class FirmParentSelection extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            Firm firm = viewModel.getSelectedFirm().get();
            if (firm != null) {
                FirmToFirm link = new FirmToFirm();
                link.setParentFirmUid(firm.getUid());
                link.setFirm(firm);
                link.setStartDate(new Date());
                addFirmLink(link);
            }

        }
    }
}
