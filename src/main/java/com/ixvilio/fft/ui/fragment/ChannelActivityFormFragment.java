/*
 * Shows a staff member's channel activity inputs as a list grouped by activity group and lets the
 * user fill them in. regroupInputs drops entries whose activity is not active and buckets the rest
 * into BatchStats by group value. It stores the buckets as the activity's tasks, sorts them by
 * mode and submits them to the OrderAdapter on the main thread. Adapter callbacks go to inner
 * listeners: InputChoiceListener opens a choice, date, time or photo editor for the input type and
 * writes the result to the entry, while the add and remove listeners change a group's details and
 * the activity's input list, then refresh that row. Photo capture continues in the permission
 * result and onActivityResult, both of which read the entry remembered in
 * InputChoiceListener.selectedInput.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.OrderAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ChannelActivityFormFragmentBinding;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.ChannelActivityInput;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.model.BatchStats;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ChannelActivityFormFragment extends BaseFragment<ChannelActivityViewModel>  {

    /**
     * Assigned in onCreateView and null before then, which is why regroupInputs and
     * updateAdapterData check adapterHolder for null.
     */
    private FragmentScopedHolder<ChannelActivityFormFragmentBinding> formBindingHolder;
    private FragmentScopedHolder<OrderAdapter> adapterHolder;
    /**
     * Handed to the OrderAdapter as its data binding component when the adapter is built in
     * onCreateView.
     */
    private DataBindingComponent adapterListener = new ImageLoaderHolder(this);
    /**
     * One instance for the fragment's life; it keeps the last tapped entry in selectedInput, which
     * generateImageName, onActivityResult and the permission result read after the camera or
     * permission screen returns.
     */
    private InputChoiceListener inputChoiceListener = new InputChoiceListener();
    private AddMoreGroupInputsClickListener addGroupInputsListener = new AddMoreGroupInputsClickListener();
    private RemoveGroupInputs removeGroupInputsListener = new RemoveGroupInputs();
    private RemoveSingleInputsClickListener removeSingleInputListener = new RemoveSingleInputsClickListener();
    private AddMoreSingleInputsClickListener addSingleInputListener = new AddMoreSingleInputsClickListener();
    /**
     * Set from outside through setResultCallback and passed to the adapter as its label listener
     * in onActivityCreated; a value set after that call is not passed on.
     */
    private ResultHandler<String> resultCallback;

    @Override
    public Class<ChannelActivityViewModel> getViewModelClass() {
        return ChannelActivityViewModel.class;
    }


    /**
     * Does nothing; item taps reach the inner listeners through the adapter instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Builds an image name from the selected entry's uid and IdGenerator.nextId(), e.g. uid U7 and
     * next id 42 give U7_42, and stores it as the entry's label so onActivityResult can read the
     * same name back when the photo returns. Needs inputChoiceListener.selectedInput to be set.
     */
    private String generateImageName(){
        ChannelActivityEntry channelActivityInput = inputChoiceListener.selectedInput;
        String name = channelActivityInput.getUid() + "_" + IdGenerator.nextId();
        inputChoiceListener.selectedInput.setLabel(name);
        return name;
    }


    /**
     * Finds the row to refresh by looking up a BatchStats built from the entry's count in the
     * activity's task list, which relies on BatchStats equality; does nothing while the adapter or
     * the task list is null.
     */
    private void notifyInputChanged(ChannelActivityEntry channelActivityInput) {
        if (adapterHolder.getValue() != null) {
            BatchStats batch = new BatchStats(channelActivityInput.getCount());
            if (viewModel.getStaffChannelActivity().get().getTasks() != null)
                adapterHolder.getValue().notifyItemChanged(viewModel.getStaffChannelActivity().get().getTasks().indexOf(batch));
        }
    }

    /**
     * Upload callback from SyncHelper: clears the loader flag, then stores the profile on the
     * entry with its notes as the value, falling back to the label when the notes are null or
     * empty. The row refresh is posted to the main thread executor and skipped once the fragment
     * is detached.
     */
    private void onUploadComplete(ChannelActivityEntry channelActivityInput, Profile resultParcel) {
        viewModel.getLoaderMessage().setFlag(false);

        String value = resultParcel.getNotes();
        if (TextUtils.isEmpty(value)) {
            value = resultParcel.getLabel();
        }

        channelActivityInput.setValue(value);
        channelActivityInput.setProfile(resultParcel);
        if (isAdded() && getActivity() != null) {
            if (adapterHolder.getValue() != null) {
                getMainThreadExecutor().execute(() -> notifyInputChanged(channelActivityInput));
            }
        }
    }


    /**
     * Pushes the end time and group list into the adapter; does nothing when the holder or its
     * value is null.
     */
    private void updateAdapterData(Date endTime, List groups) {
        if (adapterHolder != null && adapterHolder.getValue() != null) {
            adapterHolder.getValue().setDate(endTime);
            adapterHolder.getValue().submitList(groups);
        }
    }

    //Groups the active inputs by their activity group and refreshes the list.
    private void regroupInputs() {
        // Returns early while the view model has no activity loaded.
        FieldActivity channelActivity = viewModel.getStaffChannelActivity().get();
        if (channelActivity == null) return;

        List<ChannelActivityEntry> staffChannelActivityInputs = channelActivity.getStaffChannelActivityInputs();
        List<BatchStats> groups = new ArrayList<>();
        if (staffChannelActivityInputs != null) {
            // Uses an explicit iterator so inactive entries (active flag not 1) can be removed
            // from the activity's own input list during the loop; removing inside a for-each loop
            // would throw ConcurrentModificationException.
            for (Iterator<ChannelActivityEntry> iterator = staffChannelActivityInputs.iterator(); iterator
                    .hasNext(); ) {
                ChannelActivityEntry input = iterator.next();
                if (input.getChannelActivity().getActive() != 1) {
                    iterator.remove();
                    continue;
                }

                // groups.indexOf matches on BatchStats equality, so a probe built from the group
                // value finds an existing bucket. Example: entries in groups A, B, A give two
                // buckets, A with two details and B with one.
                BatchStats batch = new BatchStats(input.getChannelActivity().getGroup());
                int indexOf = groups.indexOf(batch);
                if (indexOf != -1) {
                    // Fetches the same entry back from the activity list by index, so details hold
                    // the very elements of that list.
                    groups.get(indexOf).getDetails().add(channelActivity.getStaffChannelActivityInputs().get(
                                channelActivity.getStaffChannelActivityInputs().indexOf(input)));

                    List<ChannelActivityInput> items = groups
                            .get(indexOf)
                            .getItems();
                    // items keeps each distinct ChannelActivityInput once per group, while details
                    // gets every entry, so repeated sets of the same inputs make details a
                    // multiple of items.
                    if (!items.contains(input.getChannelActivity())) {
                        items.add(input.getChannelActivity());
                    }
                } else {
                    // First entry of a group: the probe BatchStats itself becomes the bucket, with
                    // new details and items lists.
                    List<ChannelActivityEntry> details = new ArrayList<>();
                    List<ChannelActivityInput> itms = new ArrayList<>();
                    itms.add(input.getChannelActivity());

                    details.add(channelActivity.getStaffChannelActivityInputs().get(
                            channelActivity.getStaffChannelActivityInputs().indexOf(input)));

                    batch.setDetails(details);
                    batch.setItems(itms);
                    groups.add(batch);
                }
            }


        }

        //Set groups
        Date endTime = channelActivity.getEndTime();
        // The same list object is stored as tasks and then sorted in place, so tasks ends up
        // ordered by mode too; row lookups elsewhere use tasks.indexOf on this list, which is also
        // the one submitted to the adapter.
        channelActivity.setTasks(groups);
        Collections.sort(groups, new SortActivityGroup());

        //Refresh view
        if (getActivity() == null) return;
        // endTime and groups are captured before posting, so the main thread task uses the values
        // from this pass.
        if (adapterHolder != null && adapterHolder.getValue() != null) {
            getMainThreadExecutor().execute(
                    () -> {
                        updateAdapterData(endTime, groups);
                    });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled camera leaves the entry unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IntentHelper.REQUEST_IMAGE:
                    if (getActivity() == null) return;
                    // Shows the processing loader; onUploadComplete turns it off.
                    viewModel.getLoaderMessage().setFlag(true);
                    viewModel.getLoaderMessage().setText(
                            getString(R.string.processing));
                    String directory = getActivity().getExternalFilesDir(
                            null) + "/Recibo/ChannelActivity/";
                    // The label was set by generateImageName before the camera started, so it
                    // serves as the file name.
                    String fileName = inputChoiceListener.selectedInput.getLabel();
                    String mainReference = inputChoiceListener.selectedInput.getUid();
                    // Captured now because selectedInput may point at another entry by the time
                    // the upload finishes.
                    final ChannelActivityEntry photoInput = inputChoiceListener.selectedInput;
                    // For example, label "U7_42" gives local
                    // ".../Recibo/ChannelActivity/U7_42.jpg" and remote
                    // "FootPrints/<userUid>/Uploads/ChannelActivity/<inputUid>/U7_42.jpg".
                    String localPath = directory + fileName + ".jpg";
                    String remotePath = "FootPrints/" + viewModel.getUser().getUid() + "/Uploads/" + "ChannelActivity/" + mainReference + "/" + fileName + ".jpg";
                    // Sync record carrying both paths; SyncHelper's callback receives the
                    // resulting Profile, which onUploadComplete writes into the entry.
                    Profile result = new Profile();
                    result.setRemotePath(remotePath);
                    result.setType(3);
                    result.setLocalPath(localPath);

                    // The application context is cast to FFT, so the app's Application class has
                    // to be FFT.
                    SyncHelper.syncEntry((FFT)getActivity().getApplicationContext(), this, result, true, uploaded -> onUploadComplete(photoInput, uploaded));
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                        @NonNull String[] permissions, @NonNull int[] grantResults) {

        FieldActivity channelActivity = (com.ixvilio.fft.db.model.fft.FieldActivity)viewModel.getStaffChannelActivity().get();
        switch (requestCode) {
            // Both request codes lead to the same camera launch.
            case 1112:
            case 1117:
                // An empty result array, which Android delivers when the request is interrupted,
                // does nothing; any denied permission also returns without launching the camera.
                if (grantResults.length == 0) break;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) return;
                }
                // A fresh image name is generated here, which also overwrites the selected entry's
                // label, before the camera starts.
                IntentHelper.takePhotoExternal(
                        ChannelActivityFormFragment.this, "ChannelActivity",
                        generateImageName(), 0, buildInputTitle(channelActivity),
                        false, viewModel.getImageDetailsPermission().getShowImageTime());
                break;
        }
    }

    /**
     * Refreshes the choices in the view model and rebuilds the groups; ignored while viewModel is
     * null.
     */
    public void refreshActivityChoices(){
        if (viewModel != null){
            viewModel.updateActivityChoices();
            regroupInputs();
        }
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates the layout and builds a new adapter on each view creation; the binding's
        // lifecycle owner is the view lifecycle, so bound observers stop when the view is
        // destroyed.
        ChannelActivityFormFragmentBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.channel_activity_form_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        formBindingHolder = new FragmentScopedHolder<ChannelActivityFormFragmentBinding>(this, binding);
        OrderAdapter adapter = new OrderAdapter(adapterListener);

        // Taps on an item go to inputChoiceListener, which opens the editor for that input.
        adapter.setItemClickListener(inputChoiceListener);

        adapterHolder = new FragmentScopedHolder<OrderAdapter>(this, adapter);
        return formBindingHolder.getValue().getRoot();

    }

    /**
     * Joins firm name and activity name according to the image-detail permissions: both on gives
     * firm + SEPARATOR + activity, only the activity flag gives just the activity name, and both
     * off gives an empty string. The separator is added only when a firm name is already present.
     */
    public String buildInputTitle(FieldActivity channelActivity){
        String tag = "";
        if (viewModel.getImageDetailsPermission().getShowFirmName()){
            tag = channelActivity.getFirm().getName();
        }
        if (viewModel.getImageDetailsPermission().getShowActivityName()){
            if (!TextUtils.isEmpty(tag)) tag += DateFormats.SEPARATOR;
            tag += channelActivity.getChannelActivity().getName();
        }
        return tag;
    }

    /**
     * Runs after onCreateView, so both holders are set; it wires the view model and listeners into
     * the binding and adapter, attaches the adapter, then builds the first grouping.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.updateActivityChoices();
        formBindingHolder.getValue().setViewModel(viewModel);
        formBindingHolder.getValue().setCallback(this);
        adapterHolder.getValue().setLabelListener(resultCallback);

        adapterHolder.getValue().setSelectListener(addGroupInputsListener); //Set Click listener for nested group
        adapterHolder.getValue().setCheckListener(removeGroupInputsListener);
        adapterHolder.getValue().setDeleteListener(removeSingleInputListener); //Set Click listener for nested single
        adapterHolder.getValue().setEditListener(addSingleInputListener);
        formBindingHolder.getValue().recyclerView.setAdapter(adapterHolder.getValue());

        regroupInputs();

    }

    public void setResultCallback(
            ResultHandler<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Adds one more set of inputs to a group: one new entry per distinct input in items, all
     * tagged with the same set number details/items + 1. Example: 2 items and 4 details give set
     * 3, and with 5 details integer division still gives 3. Each entry goes into both the group's
     * details and the activity's input list, so a later regroup keeps it.
     */
    private class AddMoreGroupInputsClickListener implements ResultHandler<BatchStats> {
        @Override
        public void setResult(BatchStats t) {

            //Add new inputs for group
            List<ChannelActivityInput> items = t.getItems();
            List<ChannelActivityEntry> details = t.getDetails();
            // Each new uid is the device's Android id followed by IdGenerator.nextId().
            String deviceId = DeviceInfo.getAndroidId(getContext());
            int groupMultiplier = (details.size()/ items.size()) + 1;
            for(ChannelActivityInput input : items) {
                ChannelActivityEntry entry = new ChannelActivityEntry();
                entry.setUid(deviceId + IdGenerator.nextId());
                entry.setChannelActivity(input);
                entry.setChannelActivityInputUid(input.getUid());
                entry.setStaffChannelActivityUid(viewModel.getStaffChannelActivity().get().getUid());
                entry.setGroupInput(groupMultiplier);
                details.add(entry);
                viewModel.getStaffChannelActivity().get().getStaffChannelActivityInputs().add(entry);
            }

            // A copy of the details list is set back on the batch; the new entries were already
            // appended to the original list above.
            t.setDetails(new ArrayList<>(details));

            //Refresh view
            adapterHolder.getValue().notifyItemChanged(adapterHolder.getValue().getItems().indexOf(t));
        }
    }

    /**
     * Removes one set of inputs from a group: walks details in order, collecting entries whose set
     * number equals the batch's ratio, then removes them from the batch, from the activity's input
     * list and, by uid, through the view model.
     */
    private class RemoveGroupInputs implements ResultHandler<BatchStats> {
        @Override
        public void setResult(BatchStats t) {

            //Remove current inputs for group
            int ratio = t.getRatio();
            List<ChannelActivityEntry> details = t.getDetails();
            List<ChannelActivityEntry> itemsToRemove = new ArrayList<>();
            List<String> foreignUids = new ArrayList<>();
            for (ChannelActivityEntry entry : details){
                if (entry.getGroupInput() == ratio){
                    itemsToRemove.add(entry);
                    foreignUids.add(entry.getUid());
                }
                // Checked after each entry, so at most items.size() entries are taken even if more
                // share that set number.
                if (itemsToRemove.size() == t.getItems().size()) break;
            }

            t.getDetails().removeAll(itemsToRemove);
            viewModel.getStaffChannelActivity().get().getStaffChannelActivityInputs().removeAll(itemsToRemove);
            //Get IDs of items to be deleted and remove them
            viewModel.removeStaffChannelInputs(foreignUids);

            //Refresh view
            adapterHolder.getValue().notifyItemChanged(adapterHolder.getValue().getItems().indexOf(t));
        }
    }

    /**
     * Deletes one entry: finds its group in the adapter's items by a BatchStats built from the
     * entry's count, removes it there and from the activity list, then asks the view model to
     * delete it by uid. The group has to be in the adapter's items for the lookup to succeed.
     */
    private class RemoveSingleInputsClickListener implements ResultHandler<ChannelActivityEntry> {
        @Override
        public void setResult(ChannelActivityEntry t) {
            BatchStats batch = new BatchStats(t.getCount());
            adapterHolder.getValue().getItems().get(adapterHolder.getValue().getItems().indexOf(batch)).getDetails().remove(t);
            viewModel.getStaffChannelActivity().get().getStaffChannelActivityInputs().remove(t);

            //Get IDs of items to be deleted and remove them
            List<String> ids = new ArrayList<>();
            ids.add(t.getUid());
            viewModel.removeStaffChannelInputs(ids);

            //Refresh view
            adapterHolder.getValue().notifyItemChanged(adapterHolder.getValue().getItems().indexOf(batch));
        }
    }

    /**
     * Adds a single entry after the given one: same input and parent uid, set number one higher
     * (set 2 gives 3). The entry goes into the group found by count in the adapter's items and
     * into the activity list, then that row refreshes.
     */
    private class AddMoreSingleInputsClickListener implements ResultHandler<ChannelActivityEntry> {
        @Override
        public void setResult(ChannelActivityEntry t) {
            ChannelActivityInput input = t.getChannelActivity();
            BatchStats batch = new BatchStats(t.getCount());
            BatchStats adapterBatch = adapterHolder.getValue().getItems().get(adapterHolder.getValue().getItems().indexOf(batch));

            //Add a new input to the group
            String deviceId = DeviceInfo.getAndroidId(getContext());
            ChannelActivityEntry entry = new ChannelActivityEntry();
            entry.setUid(deviceId + IdGenerator.nextId());
            entry.setChannelActivity(input);
            entry.setChannelActivityInputUid(input.getUid());
            entry.setStaffChannelActivityUid(t.getStaffChannelActivityUid());
            entry.setGroupInput(t.getGroupInput() + 1);

            adapterBatch.getDetails().add(entry);
            viewModel.getStaffChannelActivity().get().getStaffChannelActivityInputs().add(entry);

            //Refresh view
            adapterHolder.getValue().notifyItemChanged(adapterHolder.getValue().getItems().indexOf(batch));

        }
    }


    /**
     * Remembers the tapped entry and opens the editor for its input type; each editor writes its
     * result with setValue and refreshes the group row found through the activity's tasks.
     */
    private class InputChoiceListener implements ResultHandler<ChannelActivityEntry>{

        /**
         * Read outside this class by generateImageName and onActivityResult; it stays set after
         * the dialog closes.
         */
        private ChannelActivityEntry selectedInput;
        /**
         * Working set for the multi-choice dialog; cleared and refilled from the entry's value
         * each time that dialog opens.
         */
        private List<String> selectedChoices = new ArrayList<>();

        public ChannelActivityEntry getSelectedInput() {
            return selectedInput;
        }

        public void setSelectedInput(ChannelActivityEntry selectedInput) {
            this.selectedInput = selectedInput;
        }

        @Override
        public void setResult(ChannelActivityEntry t) {
            // Stored before the activity check, so a tap while detached still changes the
            // selection.
            setSelectedInput(t);
            ChannelActivityInput input = t.getChannelActivity();
            com.ixvilio.fft.db.model.fft.FieldActivity channelActivity = (com.ixvilio.fft.db.model.fft.FieldActivity)viewModel.getStaffChannelActivity().get();
            if (getActivity() == null) return;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.AppAlertDialogStyle);
            final AppCompatTextView titleTextView = new AppCompatTextView(getActivity());
            builder.setCustomTitle(titleTextView);
            // 8dp converted to pixels with rounding, e.g. density 2.0 gives 16.5, truncated to 16.
            final int padding = (int) (getResources().getDisplayMetrics().density * 8.0f + 0.5f);
            titleTextView.setPadding(padding, padding, padding, padding);
            titleTextView.setTextAppearance(getActivity(),
                    com.google.maps.android.R.style.TextAppearance_AppCompat_Medium);
            titleTextView.setTextColor(getResources().getColor(R.color.app_primary_text));
            // Single choice from a comma-separated list, with no dialog when the choices are null;
            // picking an item sets the value at once, with no OK button.
            if (input.getInputType() == 3) {
                if (input.getInputChoices() != null) {
                    // split keeps surrounding spaces, so "A, B" yields "A" and " B".
                    String[] choices = input.getInputChoices().split(",");
                    titleTextView.setText(input.getInputKey());
                    builder.setTitle(input.getInputKey())
                            .setItems(choices, (dialog, which) -> {
                                        t.setValue(choices[which]);
                                        BatchStats batch = new BatchStats(t.getCount());
                                        adapterHolder.getValue().notifyItemChanged(channelActivity.getTasks().indexOf(batch));
                                    }

                            );
                    builder.create().show();
                }
            } else if (input.getInputType() == 4) {
                // Multi choice: the stored value is a comma-separated subset of the choices, e.g.
                // choices "A,B,C" and value "C,A" open with A and C checked.
                if (input.getInputChoices() == null) return;
                String[] choices = input.getInputChoices().split(",");
                boolean[] boolChoice = new boolean[choices.length];
                String current = t.getValue();

                //Reset previous selections
                selectedChoices.clear();

                //Check if initial value is empty
                if (!TextUtils.isEmpty(current)) {
                    List<String> values = Arrays.asList(current.split(","));
                    selectedChoices.addAll(values);
                }

                //Get the boolean choices for checked items
                if (!TextUtils.isEmpty(current)) {
                    for (int index = 0; index < choices.length; index++) {
                        //Iterate through the initial options and check/uncheck them
                        List<String> initChoices = selectedChoices;
                        boolChoice[index] = initChoices.contains(choices[index]);
                    }
                }
                titleTextView.setText(input.getInputKey());
                builder.setTitle(input.getInputKey()).setMultiChoiceItems(choices,
                        boolChoice, (dialog, which, isChecked) -> {
                            String choice = choices[which];
                            if (isChecked) {
                                selectedChoices.add(choice);
                            } else {
                                selectedChoices.remove(choice);
                            }


                        })
                        .setPositiveButton(R.string.ok,
                                (dialog, which) -> {
                                    // Joins selections in selectedChoices order (stored values
                                    // first, then newly checked ones) and drops the trailing
                                    // comma; e.g. "C,A" plus checking B gives "C,A,B", and nothing
                                    // selected gives "".
                                    StringBuilder value = new StringBuilder();
                                    for (String choice : selectedChoices) {
                                        value.append(choice)
                                                .append(",");
                                    }
                                    if (value.length() > 0) {
                                        value.setLength(value.length() - 1);
                                    }
                                    t.setValue(value.toString());
                                    BatchStats batch = new BatchStats(t.getCount());
                                    adapterHolder.getValue().notifyItemChanged(channelActivity.getTasks().indexOf(batch));
                                }
                        )
                        .setNegativeButton(R.string.clear, (dialog, which) -> {
                            // Clear empties the value without refreshing the row.
                            t.setValue("");
                        });
                builder.create().show();
            } else if (input.getInputType() == 5) {
                // Date only: the stored DATE_FORMAT value is shifted by the raw time zone offset
                // because the picker treats its selection as UTC milliseconds, and the reverse
                // shift is applied on confirm. A missing or unparsable value leaves the picker at
                // its default, with the exception ignored.
                MaterialDatePicker.Builder<Long> pickerBuilder =
                        MaterialDatePicker.Builder.datePicker();
                pickerBuilder.setTitleText(input.getInputKey());
                try {
                    pickerBuilder.setSelection(DateFormats.DATE_FORMAT.parse(t.getValue()).getTime()  + DateUtils.getTimeZoneRawOffset());
                } catch (Exception e) {

                }
                final MaterialDatePicker<Long> picker = pickerBuilder.build();
                picker.addOnPositiveButtonClickListener(selection -> {
                    t.setValue(DateFormats.DATE_FORMAT.format(new Date(selection - DateUtils.getTimeZoneRawOffset())));
                    BatchStats batch = new BatchStats(t.getCount());
                    adapterHolder.getValue().notifyItemChanged(channelActivity.getTasks().indexOf(batch));
                });
                picker.show(getChildFragmentManager(), null);
            } else if (input.getInputType() == 6) {
                // Time only: starts from the stored TIME_FORMAT value or, when parsing fails, the
                // current time; the last constructor argument false selects 12-hour mode.
                Calendar c = Calendar.getInstance();
                try {
                    c.setTimeInMillis(DateFormats.TIME_FORMAT.parse(t.getValue()).getTime());
                } catch (Exception e) {

                }
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> onTimeSelected(c, t, channelActivity, view, hourOfDay, minute), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
                timePickerDialog.show();
            } else if (input.getInputType() == 7) {
                // Date then time: a date picker first, then a time dialog. The calendar holds the
                // parsed stored date-time, or now, and supplies the time dialog's starting hour
                // and minute.
                Calendar c = Calendar.getInstance();
                MaterialDatePicker.Builder<Long> pickerBuilder =
                        MaterialDatePicker.Builder.datePicker();
                pickerBuilder.setTitleText(input.getInputKey());

                try {
                    long time = DateFormats.DATE_TIME_FORMAT.parse(t.getValue()).getTime();
                    c.setTimeInMillis(time);
                    pickerBuilder.setSelection(time + DateUtils.getTimeZoneRawOffset());
                } catch (Exception e) {

                }
                final MaterialDatePicker<Long> picker = pickerBuilder.build();
                picker.addOnPositiveButtonClickListener(selection ->
                        showTimePicker(c, t, channelActivity, selection));
                picker.show(getChildFragmentManager(), null);
            } else if (input.getInputType() == 8) {

                // Photos need a saved activity with a uid; otherwise the user is told to save
                // first.
                if (channelActivity != null && !TextUtils.isEmpty(channelActivity.getUid())) {
                    IntentHelper.takePhotoExternal(
                            ChannelActivityFormFragment.this, "ChannelActivity",
                            generateImageName(), 0, buildInputTitle(channelActivity),
                            false, viewModel.getImageDetailsPermission().getShowImageTime());
                } else {
                    setProgress(R.string.save_first);
                }
            }
        }

        /**
         * Sets hour and minute on the calendar, keeping its parsed date or today, and stores the
         * result as TIME_FORMAT text.
         */
        private void onTimeSelected(Calendar c, ChannelActivityEntry t, com.ixvilio.fft.db.model.fft.FieldActivity channelActivity, TimePicker view, int hourOfDay, int minute) {
            c.set(Calendar.HOUR_OF_DAY, hourOfDay);
            c.set(Calendar.MINUTE, minute);
            t.setValue(DateFormats.TIME_FORMAT.format(c.getTime()));
            BatchStats batch = new BatchStats(t.getCount());
            adapterHolder.getValue().notifyItemChanged(channelActivity.getTasks().indexOf(batch));
        }

        /**
         * Hour and minute are read before the calendar moves to the picked date, so the time
         * dialog opens at the stored time or now; the UTC selection is shifted back by the raw
         * offset to give a local date.
         */
        private void showTimePicker(Calendar c, ChannelActivityEntry t, com.ixvilio.fft.db.model.fft.FieldActivity channelActivity, Long selection) {
            final int currentHour = c.get(Calendar.HOUR_OF_DAY);
            final int currentMinute = c.get(Calendar.MINUTE);
            c.setTimeInMillis(selection - DateUtils.getTimeZoneRawOffset());
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), (timePicker, hourOfDay, minute) -> onTimeOfDaySelected(c, t, channelActivity, timePicker, hourOfDay, minute), currentHour, currentMinute, false);
            timePickerDialog.show();
        }

        /**
         * Applies the chosen time to the picked date and stores it as DATE_TIME_FORMAT text.
         */
        private void onTimeOfDaySelected(Calendar c, ChannelActivityEntry t, com.ixvilio.fft.db.model.fft.FieldActivity channelActivity, TimePicker view, int hourOfDay, int minute) {
            c.set(Calendar.HOUR_OF_DAY, hourOfDay);
            c.set(Calendar.MINUTE, minute);
            t.setValue(DateFormats.DATE_TIME_FORMAT.format(c.getTime()));
            BatchStats batch = new BatchStats(t.getCount());
            adapterHolder.getValue().notifyItemChanged(channelActivity.getTasks().indexOf(batch));
        }


    }


    /**
     * Orders groups by ascending mode; Integer.compare avoids the overflow that subtracting the
     * two values could cause.
     */
    private class SortActivityGroup implements Comparator<BatchStats>
    {
        @Override
        public int compare(BatchStats o1, BatchStats o2) {
            return Integer.compare(o1.getMode(), o2.getMode());
        }
    }
}
