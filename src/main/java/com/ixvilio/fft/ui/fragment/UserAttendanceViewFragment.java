/*
 * Shows one staff member's attendance between the view-model's from and to dates. Loading runs as
 * a callback chain: loadUser asks the view-model for the user, loadDistanceConfig then asks for
 * the distance setting, and loadAttendanceStatus queries the rows and hands them to the adapter. A
 * date picker selection writes the new range into the view-model and restarts the chain, while
 * onClick opens the picker preset to the current range. The binding and the adapter are both
 * created in onCreateView, so they exist before onActivityCreated starts the first load.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.UserAttendanceViewFragmentBinding;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.HeaderedListAdapter;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

import java.util.Date;
import java.util.List;

public class UserAttendanceViewFragment extends BaseFragment<UserAttendanceViewModel> {

  /**
   * Created in onCreateView and reused by every reload; setItems replaces its contents each time.
   */
  private HeaderedListAdapter adapter;
  private UserAttendanceViewFragmentBinding binding;
  /**
   * One picker instance per fragment; its listener is attached in onActivityCreated, and the same
   * object is shown again on each tap.
   */
  private AppDatePickerFragment datePicker = new AppDatePickerFragment();

  private void showAttendanceList(List attndList) {
    adapter.setItems(attndList);
  }

  private void loadAttendanceStatus(Staff staff, Boolean isDistance) {
    // Reached from view-model callbacks, so it checks getActivity() and isAdded() before touching the adapter.
    if (getActivity() == null || !isAdded()) {
      return;
    }

    // Card mode follows the distance setting and is applied before the new rows are handed over.
    adapter.setUseCards(isDistance);
    // Passes the view-model's range holders, the same objects that the date listener updates.
    List attndList =
        viewModel.getAttendanceStatus(staff.getUid(), viewModel.getFromDate(), viewModel.getToDate());

    // The list update is handed to the executor from getBackgroundExecutor instead of running
    // inline.
    getBackgroundExecutor().execute(() -> showAttendanceList(attndList));
  }

  private void loadDistanceConfig(Staff staff) {
    viewModel.getDistanceConfig(isDistance -> loadAttendanceStatus(staff, isDistance));
  }

  private void loadUser() {
    viewModel.getUser(user -> loadDistanceConfig(user));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    binding.setViewModel(viewModel);
    // The host must be an AppCompatActivity; any other activity makes this cast throw
    // ClassCastException.
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    activity.setSupportActionBar(binding.toolbar); // set toolbar

    loadUser();

    datePicker.setListener(new DatePickerListener() {

      @Override
      public void onDatesSelected(Date fromDate, Date toDate) {

        // Both ends of the range are stored before loadUser, so the reload queries the new range.
        viewModel.getFromDate().set(fromDate);
        viewModel.getToDate().set(toDate);

        loadUser();
      }

      @Override
      public void onCancel() {

      }
    });

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    inflater.inflate(R.menu.date_filter, menu);
    // Only the clear item of the inflated date_filter menu is hidden; the other items stay
    // visible.
    menu.findItem(R.id.action_clear).setVisible(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.user_attendance_view_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    adapter = new HeaderedListAdapter();

    binding.attendanceList.setAdapter(adapter);
    binding.attendanceList
        .addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

    return binding.getRoot();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Navigates to the firm screen whichever item was chosen, then lets the superclass handle the
    // same item.
    navigateTo(R.id.action_UserAttendanceFragment_to_FirmFragment);

    return super.onOptionsItemSelected(item);
  }

  @Override
  public Class<UserAttendanceViewModel> getViewModelClass() {
    return UserAttendanceViewModel.class;
  }

  @Override
  public void onClick(View v) {

    // While datePicker.isAdded() is true a tap does nothing. Otherwise the picker is reset and preset
    // to the current range in milliseconds.
    if (!datePicker.isAdded()) {
      datePicker.clearSelection();
      datePicker
          .setMillisRange(viewModel.getFromDate().get().getTime(), viewModel.getToDate().get().getTime());
      datePicker.show(getChildFragmentManager(), null);
    }
  }
}
