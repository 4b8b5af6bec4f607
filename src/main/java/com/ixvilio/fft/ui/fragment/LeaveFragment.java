/*
 * Runs a leave application screen that lists the current staff member's leave summary and collects
 * a date range, leave type and remark into the view model's leave request. onActivityCreated wires
 * the toolbar, adapter and date picker, then loads leave types and the current user, and the
 * user's staff record starts the summary observation. The submit button checks dates, type and
 * remark, computes the day count, may run an allowance check through the view model, and then asks
 * for confirmation. On confirm the request gets a uid and request time and updateLeaveRequest is
 * called; a true result reloads the user and summary. The date picker listener and the button both
 * read and change the same request object from viewModel.getStaffLeave().
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.LeaveBinding;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.master.LeaveType;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.LeaveSummary;
import com.ixvilio.fft.graphql.LeaveSummaryData;
import com.ixvilio.fft.ui.viewmodel.LeaveViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.base.ThemeHelper;
import com.ixvilio.fft.ui.adapter.LeaveSummaryAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeaveFragment extends BaseFragment<LeaveViewModel> {

    /**
     * Set in onCreateView and read in onActivityCreated and the summary observer, so both of those
     * depend on onCreateView having run first.
     */
    private LeaveBinding binding;
    /**
     * Stays null until onActivityCreated, and the summary observer submits nothing while it is
     * null.
     */
    private LeaveSummaryAdapter adapter;
    /**
     * One picker instance serves every tap on the start date view; its listener is attached in
     * onActivityCreated.
     */
    private LeaveDatePickerFragment datePicker = new LeaveDatePickerFragment();

    /**
     * Observes the summary for the staff uid and flattens the nested lists into one adapter list.
     * A response is dropped when getActivity() is null or isAdded() is false, and also when it is null, its data
     * is null or the adapter is not set.
     */
    private void loadLeaveSummary(Staff currentStaff) {

        // Tied to the view lifecycle owner, so updates stop when the view is destroyed; each call
        // registers a further observer.
        viewModel.getStaffLeaveSummaryData(currentStaff.getUid()).observe(getViewLifecycleOwner(), new Observer<ApiResponse<LeaveSummaryData>>() {
            @Override
            public void onChanged(ApiResponse<LeaveSummaryData> summaryDataResponse) {
                if (getActivity() != null && isAdded()) {
                    if (summaryDataResponse != null) {
                        LeaveSummaryData leaveSummaryData = summaryDataResponse.getData();
                        if (leaveSummaryData != null) {
                            List<LeaveSummary> leaveSummaries = leaveSummaryData.getLeaveSummary();
                            if (adapter != null) {
                                if (leaveSummaries != null) {
                                    binding.titleView.setBackgroundColor(ThemeHelper.getThemeColor());
                                    // Nested lists are merged in order, so two summaries holding 3
                                    // and 2 entries give one list of 5 rows.
                                    List summaryItems = new ArrayList<>();
                                    for (LeaveSummary leaveSummary : leaveSummaries) {
                                        summaryItems.addAll(leaveSummary.getLeaveSummaries());
                                    }
                                    // A fresh copy is submitted, so the adapter does not keep the
                                    // local list.
                                    adapter.submitList(new ArrayList<>(summaryItems));
                                } else {
                                    // A null summary list clears the rows instead of leaving the
                                    // previous ones on screen.
                                    adapter.submitList(new ArrayList<>());
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns without doing anything for a null staff or a detached fragment; otherwise the
     * summary load is handed to the background executor.
     */
    private void loadLeaveSummaryAsync(Staff staff) {
        if (staff == null) {
            return;
        }
        if (getActivity() != null && isAdded()) {
            getBackgroundExecutor().execute(() -> loadLeaveSummary(staff));
        }
    }

    /**
     * Result callback of verifyAllowLeaves: a null or empty message means the check passed and the
     * confirmation dialog follows, while any text is shown as an error and nothing is saved.
     */
    private void submitAfterVerify(LeaveRequest leaveRequest, String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            showConfirmDialog(leaveRequest);
        } else {
            showError(errorMsg);
        }
    }

    /**
     * Only a true result reloads the current user, which in turn reloads the summary.
     */
    private void onLeaveUpdated(Boolean result) {
        if (result) {
            getBackgroundExecutor().execute(() -> loadCurrentUser());
        }
    }

    /**
     * Only a confirmed dialog stamps the request; the uid joins the Android id and the current
     * millis as text, so "abc" and 1700000000000 give "abc1700000000000".
     */
    private void saveLeaveRequest(LeaveRequest leaveRequest, Boolean confirmed) {
        if (confirmed) {
            leaveRequest.setUid(DeviceInfo.getAndroidId(getActivity()) + System.currentTimeMillis());
            leaveRequest.setRequestTime(new Date());

            // Only the callback is passed, so the view model works on the request it already
            // holds, which is this same object when it came from getStaffLeave() in onClick.
            viewModel.updateLeaveRequest(this::onLeaveUpdated);
        }
    }

    /**
     * getUser hands the staff record to loadLeaveSummaryAsync; this runs once at start and again
     * after each successful update.
     */
    private void loadCurrentUser() {
        viewModel.getUser(this::loadLeaveSummaryAsync);
    }

    /**
     * The message shows the day count, the type and both dates in display format, so calculateDays
     * must run first; onClick has already made sure both dates are non-null.
     */
    private void showConfirmDialog(LeaveRequest leaveRequest) {

        String header = getString(R.string.title_apply_leave);
        String body = getString(R.string.apply_leave_messaeg,
                String.valueOf(leaveRequest.getDays()),
                leaveRequest.getRequestType(),
                DateFormats.displayFormat.format(leaveRequest.getFromDate()),
                DateFormats.displayFormat.format(leaveRequest.getToDate()));
        String confirm = getString(R.string.label_continue);
        String cancel = getString(R.string.label_cancel);

        // The confirmed flag from the dialog goes straight to saveLeaveRequest, which ignores a
        // false value.
        showConfirmDialog(header, body, confirm, cancel, confirmed -> saveLeaveRequest(leaveRequest, confirmed));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        binding.setLeaveViewModel(viewModel);

        // Must be created before loadCurrentUser at the end of this method starts a summary load.
        adapter = new LeaveSummaryAdapter();

        datePicker.setListener(new LeaveDatePickerListener() {
            @Override
            public void onDateRangeSelected(Date startDate, Date endDate, String fromPeriod, String toPeriod) {
                // The start is moved to the start of its day and the end to the end of its day, so
                // selecting one day covers that whole day.
                viewModel.getStaffLeave().get().setFromDate(new Date(DateUtils.startOfDay(startDate)));
                viewModel.getStaffLeave().get().setToDate(new Date(DateUtils.endOfDay(endDate)));
                viewModel.getStaffLeave().get().setFromPeriod(fromPeriod);
                viewModel.getStaffLeave().get().setToPeriod(toPeriod);
                // The setters change the held object in place, so notifyChange is what makes bound
                // views refresh.
                viewModel.getStaffLeave().notifyChange();
            }

            @Override
            public void onDateRangeCancelled() {
                // Cancelling clears only the dates; fromPeriod and toPeriod keep their last
                // values.
                viewModel.getStaffLeave().get().setFromDate(null);
                viewModel.getStaffLeave().get().setToDate(null);
                viewModel.getStaffLeave().notifyChange();
            }
        });

        binding.recyclerView.setAdapter(adapter);
        // The 1 matches DividerItemDecoration.VERTICAL.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(), 1));

        viewModel.updateLeaveTypes();
        loadCurrentUser();

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // enables the options menu
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Any item from this menu is handled the same way in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_time_machine, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.leave_fragment, container, false);
        // The view lifecycle owner stops LiveData-backed bindings when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, whatever its id, opens help with the same fixed key, and the super
        // call's result is returned.
        IntentHelper.showHelp(getActivity(), "jnnUPgwnqlU");
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Class<LeaveViewModel> getViewModelClass() {
        return LeaveViewModel.class;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startDateView:
                // Skipped while datePicker.isAdded() is true; otherwise the old selection is cleared
                // before the picker is shown.
                if (!datePicker.isAdded()) {
                    datePicker.clearSelection();
                    datePicker.show(getChildFragmentManager(), null);
                }
                break;
            case R.id.button:
                // Reads the shared request that the date picker fills; a selected leave type
                // overwrites its request type.
                LeaveRequest leaveRequest = viewModel.getStaffLeave().get();
                LeaveType leaveType = viewModel.getLeaveType().get();
                if (leaveType != null) {
                    leaveRequest.setRequestType(leaveType.getType());
                }
                Date fromDate = leaveRequest.getFromDate();
                Date toDate = leaveRequest.getToDate();

                // Checks run in order: dates, type, remark, then the cleaned remark, and the first
                // one that fails shows its message through setProgress and stops.
                if (fromDate != null && toDate != null) {
                    if (TextUtils.isEmpty(leaveRequest.getRequestType())) {
                        setProgress(R.string.msg_visit_purpose_required);
                        return;
                    }
                    String remark = leaveRequest.getRemark();
                    if (TextUtils.isEmpty(remark)) {
                        setProgress(R.string.msg_remark_required);
                        return;
                    }
                    // The cleaned text is stored back on the request, and if cleaning leaves it
                    // empty the next check rejects it.
                    remark = FormatUtils.removeSupplementaryChars(remark);
                    leaveRequest.setRemark(remark);
                    if (TextUtils.isEmpty(leaveRequest.getRemark())) {
                        setProgress(R.string.msg_remark_required);
                        return;
                    }

                    // The count must be current before the confirmation message reads getDays().
                    leaveRequest.calculateDays();

                    // leave types with leave details are checked against the allowance first
                    if (leaveType != null && leaveType.getLeaveDetails() != null && leaveType.getLeaveDetails().size() > 0) {
                        // The result message comes back through submitAfterVerify, which either
                        // shows the confirmation or shows the error.
                        viewModel.verifyAllowLeaves(errorMsg -> submitAfterVerify(leaveRequest, errorMsg));
                    } else {
                        showConfirmDialog(leaveRequest);
                    }

                } else {
                    setProgress(R.string.msg_from_to_date_required);
                }
                break;
            default:
                break;
        }

    }
}
