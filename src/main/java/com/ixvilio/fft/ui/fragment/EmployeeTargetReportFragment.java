/*
 * Shows employee targets in a landscape list that can be filtered by date range and reportee and
 * regrouped by a sale option. The query filter is an EmployeeTargetWhere held in the view model:
 * the date picker and the reportee callback each replace it with a new object. Target results
 * arrive through LiveData observed with the view lifecycle. Each result, and each change of the
 * sale option, goes through filterAndSortTargets into the MultiValueAdapter. The property
 * callbacks are registered in onActivityCreated and removed in onDestroyView, and the screen is
 * held in landscape between onCreate and onDestroy.
 */
package com.ixvilio.fft.ui.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.SalesReportBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.EmployeeTarget;
import com.ixvilio.fft.graphql.EmployeeTargets;
import com.ixvilio.fft.graphql.model.EmployeeTargetWhere;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.SalesReportViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.MultiValueAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class EmployeeTargetReportFragment extends BaseFragment<SalesReportViewModel> {

    // Keeps only the targets that have data for the selected sale option and sorts them by it
    private void filterAndSortTargets(List<EmployeeTarget> targets) {

        // A new list is built, so the caller's list is never filtered or reordered in place.
        List<EmployeeTarget> targetList = new ArrayList<>();

        if (targets != null)
        {
            // The index of the current sale option picks the rule. 1 needs a firm, 2 a non-empty
            // brand, 3 to 5 a non-empty list of super brands, categories or subcategories. Any
            // other index, including 0 and -1 for a value not in groupByOptions, keeps every
            // target.
            if(SalesReportViewModel.groupByOptions.indexOf(viewModel.getSaleSelect().get())==1)
            {
                for (EmployeeTarget target3 : targets) {
                    if (target3.getFirm() != null) {
                        targetList.add(target3);
                    }
                }
            }
            else if(SalesReportViewModel.groupByOptions.indexOf(viewModel.getSaleSelect().get())==2)
            {
                for (EmployeeTarget target3 : targets) {
                    if (target3.getBrand() != null && !Objects.equals(target3.getBrand(), "")) {
                        targetList.add(target3);
                    }
                }
            }
            else if(SalesReportViewModel.groupByOptions.indexOf(viewModel.getSaleSelect().get())==3)
            {
                for (EmployeeTarget target3 : targets) {
                    if (target3.getSuperBrands() != null && target3.getSuperBrands().size() != 0)
                    {
                        targetList.add(target3);
                    }
                }
            }
            else if(SalesReportViewModel.groupByOptions.indexOf(viewModel.getSaleSelect().get())==4)
            {
                for (EmployeeTarget target3 : targets) {
                    if (target3.getCategories() != null && target3.getCategories().size()!=0)
                    {
                        targetList.add(target3);
                    }
                }
            }
            else if(SalesReportViewModel.groupByOptions.indexOf(viewModel.getSaleSelect().get())==5)
            {
                for (EmployeeTarget target3 : targets) {
                    if (target3.getSubCategories() != null && target3.getSubCategories().size()!=0)
                    {
                        targetList.add(target3);
                    }
                }
            }
            else {
                targetList.addAll(targets);
            }
        }

        if (!targetList.isEmpty()) {


            // Sorting uses the same index as the filter, so firm targets are ordered by firm name.
            // The null guard returns 0, but the filter has already dropped null firms.
            if(SalesReportViewModel.groupByOptions.indexOf(viewModel.getSaleSelect().get())==1)
            {
                Collections.sort(targetList, (o1, o2) -> {

                    if ( o1.getFirm()!=null
                            && o2.getFirm()!=null ) {
                        return o1.getFirm().getName().compareTo(o2.getFirm().getName());
                    }
                    return 0;
                });
            }
            else if(SalesReportViewModel.groupByOptions.indexOf(viewModel.getSaleSelect().get())==2)
            {
                // Brands are compared by the text before the first comma, so "b,a" sorts as "b".
                Collections.sort(targetList, (o1, o2) -> {

                    if (o1.getBrand().split(",")[0] != null
                            && o2.getBrand().split(",")[0] != null ) {
                        return o1.getBrand().split(",")[0].compareTo(o2.getBrand().split(",")[0]);
                    }
                    return 0;
                });
            }
            else if(SalesReportViewModel.groupByOptions.indexOf(viewModel.getSaleSelect().get())==3)
            {
                // Each target whose first super brand is not "" triggers a full stable sort with
                // the same comparator. One or many such sorts give the same order, and if every
                // first entry is "" the filtered order is kept.
                for(int i=0;i<targetList.size();i++)
                {
                    if(!Objects.equals(targetList.get(i).getSuperBrands().get(0), ""))
                    {
                        Collections.sort(targetList, (o1, o2) -> {

                            if (o1.getSuperBrands() != null
                                    && o2.getSuperBrands() != null ) {
                                return o1.getSuperBrands().get(0).compareTo(o2.getSuperBrands().get(0));
                            }
                            return 0;
                        });
                    }
                }
            }
            else if(SalesReportViewModel.groupByOptions.indexOf(viewModel.getSaleSelect().get())==4)
            {
                // Same pattern as super brands, keyed on the first category.
                for(int i=0;i<targetList.size();i++)
                {
                    if(!Objects.equals(targetList.get(i).getCategories().get(0), ""))
                    {
                        Collections.sort(targetList, (o1, o2) -> {

                            if (o1.getCategories() != null
                                    && o2.getCategories() != null ) {
                                return o1.getCategories().get(0).compareTo(o2.getCategories().get(0));
                            }
                            return 0;
                        });
                    }
                }
            }
            else if(SalesReportViewModel.groupByOptions.indexOf(viewModel.getSaleSelect().get())==5)
            {
                // Same pattern again, keyed on the first subcategory.
                for(int i=0;i<targetList.size();i++)
                {
                    if(!Objects.equals(targetList.get(i).getSubCategories().get(0), ""))
                    {
                        Collections.sort(targetList, (o1, o2) -> {

                            if (o1.getSubCategories() != null
                                    && o2.getSubCategories() != null ) {
                                return o1.getSubCategories().get(0).compareTo(o2.getSubCategories().get(0));
                            }
                            return 0;
                        });
                    }
                }
            }
        }

        // adapter is assigned only in onActivityCreated, so calls that arrive before it exists skip the update.
        // The adapter is attached to the list again after the items change.
        if (adapter != null && adapter.getValue() != null) {
            adapter.getValue().submitList(targetList);
            binding.getValue().list.setAdapter(adapter.getValue());
        }
    }

    /**
     * Binding and adapter are wrapped in FragmentScopedHolder and filled in onCreateView and
     * onActivityCreated.
     */
    private FragmentScopedHolder<SalesReportBinding> binding;
    private FragmentScopedHolder<MultiValueAdapter> adapter;
    /**
     * Kept in fields so onDestroyView can unregister exactly these instances.
     */
    private Observable.OnPropertyChangedCallback reporteeCallback;
    private Observable.OnPropertyChangedCallback saleSelectCallback;

    /**
     * Pair is raw here. The picker supplies Long millisecond values, which
     * SimpleDateFormat.format(Object) accepts as a Number. Status and employee are copied from the
     * given where.
     */
    private void applyDateRange(EmployeeTargetWhere where, Pair selectedDates) {
        EmployeeTargetWhere clone = new EmployeeTargetWhere(
                DateFormats.QUERY_DATE.format(selectedDates.first),
                DateFormats.QUERY_DATE.format(selectedDates.second),
                where.getStatus(),
                where.getEmployee());

        viewModel.getTargetReportWhere().setValue(clone);
    }

    /**
     * A null resource or null data leaves the current list as it is.
     */
    private void onTargetsChanged(Resource<EmployeeTargets> targetsResource) {
        if (targetsResource == null || targetsResource.data == null) {
            return;
        }
        filterAndSortTargets(targetsResource.data.getEmployeeTargets());
    }

    /**
     * Binding the same LiveData into the layout lets it react to the resource. The observer uses
     * the view lifecycle, so it stops when the view is destroyed.
     */
    private void observeTargets() {
        if (binding.getValue() == null) {
            return;
        }

        binding.getValue().setTargets(viewModel.getTargetReportLiveData());
        viewModel.getTargetReportLiveData().observe(getViewLifecycleOwner(), targetsResource -> onTargetsChanged(targetsResource));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter exists only from here on; earlier calls to filterAndSortTargets skip the
        // update.
        adapter = new FragmentScopedHolder<>(this, new MultiValueAdapter());
        binding.getValue().list.setAdapter(adapter.getValue());

        // The callback is empty, so the result of updateReportees is not used here.
        viewModel.updateReportees(reporteeList -> {

        });

        observeTargets();

        // A new reportee keeps the current dates and status and swaps in its uid. requireNonNull
        // throws if no reportee is selected. The list is cleared until results for the new filter
        // arrive.
        reporteeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                EmployeeTargetWhere where = viewModel.getTargetReportWhere().getValue();

                String startTime = where.getStartDate();
                String endTime = where.getEndDate();
                String status = where.getStatus();
                String employee = Objects.requireNonNull(viewModel.getSelectedReportees().get()).getUid();

                EmployeeTargetWhere clone = new EmployeeTargetWhere(
                        startTime, endTime, status, employee
                );

                viewModel.getTargetReportWhere().setValue(clone);

                if (adapter != null && adapter.getValue() != null) {
                    adapter.getValue().submitList(new ArrayList<>());
                }
            }
        };
        viewModel.getSelectedReportees().addOnPropertyChangedCallback(reporteeCallback);

        // Changing the sale option re-filters and re-sorts the last loaded result without building
        // a new filter.
        saleSelectCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.getTargetReportLiveData() != null) {
                    Resource<EmployeeTargets> targetsResource = viewModel.getTargetReportLiveData().getValue();

                    if (targetsResource != null && targetsResource.data != null) {
                        filterAndSortTargets(targetsResource.data.getEmployeeTargets());
                    }
                }
            }
        };
        viewModel.getSaleSelect().addOnPropertyChangedCallback(saleSelectCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is requested here and reset to unspecified in onDestroy before its super call.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment machinery.
        SalesReportBinding dataBinding = SalesReportBinding.inflate(inflater, container, false);
        // The view lifecycle owner lets LiveData bound in the layout update the views.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, dataBinding);
        binding.getValue().setViewModel(viewModel);
        // Clicks in the layout reach onClick through this callback.
        binding.getValue().setCallback(this);
        return binding.getValue().getRoot();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onDestroy() {
        // Landscape was requested in onCreate, so it is undone here while getActivity() is still
        // available.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops the view model's observables from calling into this fragment's
        // binding and adapter after its view is gone.
        if (reporteeCallback != null) {
            viewModel.getSelectedReportees().removeOnPropertyChangedCallback(reporteeCallback);
            reporteeCallback = null;
        }
        if (saleSelectCallback != null) {
            viewModel.getSaleSelect().removeOnPropertyChangedCallback(saleSelectCallback);
            saleSelectCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public Class<SalesReportViewModel> getViewModelClass() {
        return SalesReportViewModel.class;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The add button navigates; every other click opens the date-range picker.
        if (id == R.id.addButton) {
            navigateTo(R.id.action_employeeTargetReportFragment_to_addTargetDialog);
            return;
        }

        try {
            MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
            builder.setTitleText(2131886822);

            EmployeeTargetWhere where = viewModel.getTargetReportWhere().getValue();

            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = DateFormats.QUERY_DATE;
            // Both stored query dates are parsed and moved one day later before they preselect the
            // picker. If a stored date fails to parse, the error is logged and no picker is shown.
            calendar.setTime(sdf.parse(where.getStartDate()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            Date start = calendar.getTime();

            calendar.setTime(sdf.parse(where.getEndDate()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            Date end = calendar.getTime();

            builder.setSelection(new Pair<>(start.getTime(), end.getTime()));
            MaterialDatePicker dialog = builder.build();
            dialog.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
                @Override
                public void onPositiveButtonClick(Pair<Long, Long> selection) {
                    // where is captured when the picker opens, so a confirmed range keeps the
                    // status and employee from that moment.
                    applyDateRange(where, selection);
                }
            });
            dialog.show(getChildFragmentManager(), null);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
