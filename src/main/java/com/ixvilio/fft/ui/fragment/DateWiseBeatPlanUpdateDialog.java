/*
 * Lets the user choose several visit dates for the beat plan held in the activity-scoped
 * RouteViewModel. The calendar spans from the start of today to one year ahead, and stored visit
 * dates from today onward are preselected. A click writes every selected date, formatted with
 * VISIT_DATE_FORMAT, back to the beat plan as its visit list and dismisses the dialog.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.binding.CalendarBinding;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.util.DateFormats;
import com.squareup.timessquare.CalendarPickerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateWiseBeatPlanUpdateDialog extends AppCompatDialogFragment implements View.OnClickListener {

    private RouteViewModel viewModel;
    private CalendarBinding binding;
    private CalendarPickerView calendarView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory factory = new ViewModelFactory((FFT) getActivity().getApplicationContext());
        // Scoped to the activity, so the beat plan edited here is the one other fragments of that
        // activity see.
        viewModel = new ViewModelProvider(getActivity(), factory).get(RouteViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CalendarBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setClickListener(this);
        this.calendarView = binding.calendarView;
        // Midnight of today is the calendar's first selectable day, and the same value is used
        // below to compare stored dates.
        final Date today = new Date(DateUtils.startOfDay(new Date()));
        final Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);

        calendarView.init(today, nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.MULTIPLE);
        if (viewModel.getBeatPlan().get().getDateOfVisit() != null && viewModel.getBeatPlan().get().getDateOfVisit().size() > 0) {
            for (Date date : viewModel.getBeatPlan().get().getVisitDates()) {
                // Dates before today fall outside the calendar's range and are not selected. A
                // stored date on today counts only if it equals this midnight value exactly.
                if (date.after(today) || date.equals(today)) {
                    calendarView.selectDate(date);
                }
            }
        }

        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                DateFormat.getDateInstance(DateFormat.FULL).format(date);
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The new list is built only from the calendar's selection, so stored dates before today,
        // which were never shown, are not kept.
        List<Date> dateList = calendarView.getSelectedDates();
        List<String> visitList = new ArrayList<>();
        for (Date date : dateList) {
            visitList.add(DateFormats.VISIT_DATE_FORMAT.format(date));
        }
        viewModel.getBeatPlan().get().setDateOfVisit(visitList);
        dismiss();
    }
}
