/*
 * Hosts the dashboard as a tabbed pager of report fragments. Which reports appear depends on the
 * current staff member's designation permissions and on the permissions of their firm's channel.
 * The pager adapter is created once per fragment instance and reused, and tabs are built only when
 * the pager has no adapter yet, after the view model supplies the staff. The promoter report
 * passes a tapped summary back through a listener, which asks the view model for the promoter type
 * and navigates to one of two summary screens. On destroy, the filter of the activity-scoped
 * DashboardViewModel is reset.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TabViewPagerBinding;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ReportPagerAdapter;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.DashboardModel;
import com.ixvilio.fft.ui.viewmodel.DashboardViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class DashboardViewFragment extends BaseFragment<DashboardModel> {

    private FragmentScopedHolder<TabViewPagerBinding> viewBinding;

    private FragmentScopedHolder<ReportPagerAdapter> pagerAdapterHolder;

    private PromoterReportListener promoterReportListener = new PromoterReportListener();

    /**
     * Survives view recreation, unlike the holders, so the same tab fragments are kept.
     */
    private ReportPagerAdapter reportPagerAdapter;

    // Builds the report tabs allowed by the staff's designation and channel permissions.
    private void buildReportTabs(Staff staff) {
        if (!this.isAdded()) {
            return;
        }
        // Every report fragment is created up front, but only those added to tabs are used.
        DashboardFragment dashboardFragment = new DashboardFragment();
        BookingOrderReportFragment bookingOrderReport = new BookingOrderReportFragment();
        SalesDashboardFragment salesDashboardFragment = new SalesDashboardFragment();
        StaffChannelActivityReportFragment staffChannelActivityReportFragment = new StaffChannelActivityReportFragment();
        StaffActivityReportFragment staffActivityReportFragment = new StaffActivityReportFragment();
        PromoterReportFragment promoterReportFragment = new PromoterReportFragment();
        StaffScoreBoardFragment staffScoreBoardFragment = new StaffScoreBoardFragment();
        BookingOrderReportFragment salesInvoiceReport = new BookingOrderReportFragment();
        BrandProductivityFragment brandProductivityFragment = new BrandProductivityFragment();
        List<BaseFragment> tabs = new ArrayList<>();

        // With a null staff the tab list stays empty and the pager gets an adapter with no pages.
        if (staff != null) {
            FootprintsPermission staffPermission = staff.getDesignation().getFootprintsPermission();
            FootprintsPermission fireMPermission;
            Firm firm = staff.getFirm();
            // Without a firm or a channel permission, a newly constructed FootprintsPermission is
            // used for the channel-side checks.
            if (firm != null && firm.getChannel().getFootprintsPermission() != null) {
                fireMPermission = firm.getChannel().getFootprintsPermission();
            } else {
                fireMPermission = new FootprintsPermission();
            }

            // Each gated tab needs both the designation flag and the channel flag. A designation
            // that allows the scoreboard under a channel that does not gets no scoreboard tab.
            if (staffPermission.isScoreBoardVisibility() && fireMPermission.isScoreBoardVisibility()) {
                tabs.add(staffScoreBoardFragment);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("dash_board", true);
            // The dash_board argument marks this booking report as a dashboard tab.
            bookingOrderReport.setArguments(bundle);

            // Tabs appear in the order they are added: optional scoreboard, booking orders,
            // channel activity, this dashboard, optional sales, brand productivity, optional
            // promoter, staff activity, optional sales invoice.
            tabs.add(bookingOrderReport);
            tabs.add(staffChannelActivityReportFragment);
            tabs.add(dashboardFragment);


            String type = staff.getFootprintsType();
            // The sales tab needs footprints type TELECOMDMS or FPDMS plus order-booking
            // permission. The channel permission is not consulted here.
            if (!FormatUtils.isNullOrEmpty(type) && (type.equals("TELECOMDMS") || type.equals("FPDMS"))) {
                if (staffPermission.isOrderBooking()) {
                    tabs.add(salesDashboardFragment);
                }
            }
            tabs.add(brandProductivityFragment);
            if (staffPermission.isPromoterDashboard() && fireMPermission.isPromoterDashboard()) {
                promoterReportFragment.setReportResultCallback(promoterReportListener);
                tabs.add(promoterReportFragment);
            }

            tabs.add(staffActivityReportFragment);
            if (staffPermission.isSalesInvoiceDashBoard() && fireMPermission.isSalesInvoiceDashBoard()) {
                Bundle salesInvoiceArgs = new Bundle();
                salesInvoiceArgs.putBoolean("dash_board", true);
                salesInvoiceArgs.putBoolean("sales_flag", true);
                // The second BookingOrderReportFragment is switched to invoice mode both through
                // setSalesFlag and through the sales_flag argument.
                salesInvoiceReport.setSalesFlag(true);
                salesInvoiceReport.setArguments(salesInvoiceArgs);
                tabs.add(salesInvoiceReport);
            }
        }
        pagerAdapterHolder.getValue().setFragments(tabs);
        this.viewBinding.getValue().viewPager.setAdapter(pagerAdapterHolder.getValue());
        // setupWithViewPager takes the tab titles from the adapter.
        this.viewBinding.getValue().tabLayout.setupWithViewPager(this.viewBinding.getValue().viewPager);
    }

    private void loadReportTabs(Staff staff) {
        if (!this.isAdded()) {
            return;
        }
        getBackgroundExecutor().execute(() -> {
            buildReportTabs(staff);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built only on the first onActivityCreated for this instance.
        if (this.reportPagerAdapter == null) {
            // The adapter is built with this fragment's child manager, which keeps the report tabs
            // when the view comes back from a report's filter or drill-down, and the activity.
            this.reportPagerAdapter = new ReportPagerAdapter(getChildFragmentManager(), getActivity());
        }

        // A new holder wraps the same adapter each time the view is recreated.
        pagerAdapterHolder = new FragmentScopedHolder<>(this,
                this.reportPagerAdapter);

        // Only a pager without an adapter triggers a staff lookup, so tabs are built once per
        // view.
        if (this.viewBinding.getValue().viewPager.getAdapter() == null) {
            viewModel.getUser(this::loadReportTabs);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TabViewPagerBinding viewPagerBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_view_fragment, container, false);
        viewPagerBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.viewBinding = new FragmentScopedHolder<>(this, viewPagerBinding);
        return this.viewBinding.getValue().getRoot();
    }

    @Override
    public void onDestroy() {
        // Looks up the activity-scoped DashboardViewModel with the application's factory and
        // clears its filter before the fragment is destroyed.
        ViewModelFactory factory = new ViewModelFactory(((FFT) getActivity().getApplicationContext()));
        DashboardViewModel dashboardViewModel = new ViewModelProvider(getActivity(), factory).get(DashboardViewModel.class);
        dashboardViewModel.resetFilter();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Class<DashboardModel> getViewModelClass() {
        return DashboardModel.class;
    }

    @Override
    public void onClick(View v) {

    }

    private class PromoterReportListener implements ResultHandler<FirmPromoterSummary> {

        private void openPromoterReport(String type, FirmPromoterSummary stockSummary) {
            // Any type other than DMS_BASED, including null, opens the promoter summary. It passes
            // the staff uid, or without staff the firm's chain and state, or only its state.
            if (!"DMS_BASED".equals(type)) {
                DashboardViewFragmentDirections.ActionDashboardFragmentToPromoterSummaryFragment data = DashboardViewFragmentDirections.actionDashboardFragmentToPromoterSummaryFragment();
                Staff staff = stockSummary.getStaff();
                Firm firm = stockSummary.getFirm();
                if (staff != null) {
                    data.setStaffUid(staff.getUid());
                } else if (firm != null) {
                    // A chain uid brings the state along. With neither chain nor state, nothing
                    // extra is passed.
                    if (firm.getChainUid() != null) {
                        data.setChain(firm.getChainUid());
                        data.setState(firm.getStateUid());
                    } else if (firm.getStateUid() != null) {
                        data.setState(firm.getStateUid());
                    }
                }
                navigateTo(data);
            } else {
                // The DMS_BASED route goes to the staff summary and passes a staff uid only when
                // one is present.
                DashboardViewFragmentDirections.ActionDashPromoterToPromoterStaffSummary data = DashboardViewFragmentDirections.newActionDashPromoterToPromoterStaffSummary();
                Staff staff = stockSummary.getStaff();
                if (staff != null) {
                    data.setStaffUid(staff.getUid());
                }

                navigateTo(data);
            }
        }

        private void openPromoterReportAsync(FirmPromoterSummary stockSummary, String type) {
            getBackgroundExecutor().execute(() -> {
                openPromoterReport(type, stockSummary);
            });
        }

        @Override
        public void setResult(FirmPromoterSummary stockSummary) {
            // The promoter type is fetched from the view model first, and navigation then runs on
            // the background executor with that type.
            viewModel.getPromoterType((type) -> openPromoterReportAsync(stockSummary, type));
        }
    }
}
