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
import com.ixvilio.fft.binding.UserAttendanceBinding3;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.HeaderedListAdapter;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

import java.util.Date;
import java.util.List;

/**
 * Lists a staff member's attendance between the view model's from and to dates, with a date filter
 * in the toolbar.
 */
public class UserAttendanceViewFragment extends BaseFragment<UserAttendanceViewModel> {

  private HeaderedListAdapter adapter;
  private UserAttendanceBinding3 binding;
  private AppDatePickerFragment datePicker = new AppDatePickerFragment();

  private void showAttendanceList(List attndList) {
    adapter.setItems(attndList);
  }

  private void loadAttendanceStatus(Staff staff, Boolean isDistance) {
    // Reached from view-model callbacks, so it checks x() and q0() before touching the adapter.
    if (x() == null || !q0()) {
      return;
    }

    adapter.setUseCards(isDistance);
    List attndList =
        viewModel.getAttendanceStatus(staff.getUid(), viewModel.getFromDate(), viewModel.getToDate());

    getBackgroundExecutor().execute(() -> showAttendanceList(attndList));
  }

  private void loadDistanceConfig(Staff staff) {
    // Loading is chained as user, then distance config, then attendance. Each step runs inside the
    // previous step's callback.
    viewModel.getDistanceConfig(isDistance -> loadAttendanceStatus(staff, isDistance));
  }

  private void loadUser() {
    viewModel.getUser(user -> loadDistanceConfig(user));
  }

  @Override
  public void B0(Bundle savedInstanceState) {
    super.B0(savedInstanceState);

    binding.setViewModel(viewModel);
    AppCompatActivity activity = (AppCompatActivity) x();
    activity.setSupportActionBar(binding.toolbar); // set toolbar

    // The first load uses whatever range the view model already holds.
    loadUser();

    datePicker.setListener(new DatePickerListener() {

      @Override
      public void onDatesSelected(Date fromDate, Date toDate) {

        // Both dates are stored before reloading, so the reload reads the new range.
        viewModel.getFromDate().c(fromDate);
        viewModel.getToDate().c(toDate);

        loadUser();
      }

      @Override
      public void onCancel() {

      }
    });

  }

  @Override
  public void H0(Bundle savedInstanceState) {
    super.H0(savedInstanceState);
  }

  @Override
  public void K0(Menu menu, MenuInflater inflater) {
    super.K0(menu, inflater);

    inflater.inflate(R.menu.date_filter, menu);
    menu.findItem(R.id.action_clear).setVisible(false);
  }

  @Override
  public View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.user_attendance, container, false);
    binding.setLifecycleOwner(this);

    adapter = new HeaderedListAdapter();

    binding.attendanceList.setAdapter(adapter);
    binding.attendanceList
        .addItemDecoration(new DividerItemDecoration(x(), DividerItemDecoration.VERTICAL));

    return binding.getRoot();
  }

  @Override
  public boolean V0(MenuItem item) {
    // Every selected menu item navigates to the firm screen, whatever the item.
    navigateTo(R.id.action_UserAttendanceFragment_to_FirmFragment);

    return super.V0(item);
  }

  @Override
  public Class<UserAttendanceViewModel> getViewModelClass() {
    return UserAttendanceViewModel.class;
  }

  @Override
  public void onClick(View v) {

    // While datePicker.q0() is true a tap does nothing. Otherwise the picker is reset and preset
    // to the current range in milliseconds.
    if (!datePicker.q0()) {
      datePicker.clearSelection();
      datePicker
          .setMillisRange(viewModel.getFromDate().b().getTime(), viewModel.getToDate().b().getTime());
      datePicker.A2(D(), null);
    }
  }
}
