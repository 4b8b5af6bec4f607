/*
 * Transparent dialog that shows the user's day in one of three modes chosen by the "type"
 * argument: a scheduled count with a KPI report, value-target progress, or a welcome text. Data
 * arrives through callbacks on a UserAttendanceViewModel shared with the activity, and each result
 * drives a ValueAnimator whose frames update the text and lists. In schedule mode, the report
 * LiveData triggers a KPI fetch and the KPI entries are summed and merged. Today's target then
 * starts the amount animation that fills both recycler lists. The animators are reused and are
 * stripped of listeners and cancelled when the dialog is dismissed.
 */
package com.ixvilio.fft.ui.fragment;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.ThemeHelper;
import com.ixvilio.fft.ui.adapter.KpiTargetAdapter;
import com.ixvilio.fft.ui.adapter.TargetProgressAdapter;
import com.ixvilio.fft.binding.GamificationBinding;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.BaseKpiTarget;
import com.ixvilio.fft.db.model.master.EmployeeTarget;
import com.ixvilio.fft.db.model.master.TargetEntry;
import com.ixvilio.fft.graphql.ChannelActivityReportData;
import com.ixvilio.fft.graphql.KPITargetReport;
import com.ixvilio.fft.model.MasterRecord;
import com.ixvilio.fft.model.TargetProgress;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GamificationDialog extends AppCompatDialogFragment implements View.OnClickListener {
    // Values of the "type" argument that select what the dialog shows.
    public static int SCHEDULE_TYPE = 0;
    public static int TARGET_TYPE = SCHEDULE_TYPE + 1;
    public static int REPORT_TYPE = TARGET_TYPE + 1;
    private GamificationBinding binding;
    private UserAttendanceViewModel viewModel;
    /**
     * Drives the value in totalText; both the target-amount and the target-progress animations use
     * it.
     */
    private ValueAnimator amountAnimator = new ValueAnimator();
    /**
     * Drives the number in distanceText for the schedule count.
     */
    private ValueAnimator countAnimator = new ValueAnimator();
    private TargetProgressAdapter targetAdapter = new TargetProgressAdapter();
    private KpiTargetAdapter kpiAdapter = new KpiTargetAdapter();

    /**
     * Runs on every animation frame. It rebuilds the target rows plus a summary row labelled
     * "TOTAL : " that sums target1, target2, actual1 and actual2 over all items. It then sets the
     * first channel report on the binding, resubmits the KPI list and shows the current amount.
     * Example: rows with target1 of 3 and 4 give a summary target1 of 7.
     */
    private void applyTargetData(EmployeeTarget targetData, Resource<ChannelActivityReportData> item, List<BaseKpiTarget> kpis, ValueAnimator animator) {
        int amount = (int) animator.getAnimatedValue();
        List<MasterRecord> targetItems = targetData.getTargetItems();
        if (targetItems != null) {
            List<MasterRecord> hisab = new ArrayList<>();
            MasterRecord allTotal = new MasterRecord();
            Channel c = new Channel();
            c.setUid("123");
            c.setChannel("TOTAL : ");
            allTotal.setMaster(c);
            TargetProgress totalProgress = new TargetProgress();
            // Each record's detail is read without a null check, and the summary row is appended
            // after all real rows so it shows last.
            for (MasterRecord record : targetItems) {
                hisab.add(record);
                totalProgress.setTarget1(totalProgress.getTarget1() + record.getDetail().getTarget1());
                totalProgress.setTarget2(totalProgress.getTarget2() + record.getDetail().getTarget2());
                totalProgress.setActual1(totalProgress.getActual1() + record.getDetail().getActual1());
                totalProgress.setActual2(totalProgress.getActual2() + record.getDetail().getActual2());
            }
            allTotal.setDetail(totalProgress);
            hisab.add(allTotal);
            targetAdapter.submitList(hisab);
        }
        if (item != null) {
            ChannelActivityReportData data = item.data;
            if (data != null) {
                List<BeatSummary> reportData = data.getChannelActivityReports();
                if (reportData != null && !reportData.isEmpty()) {
                    binding.setUser(reportData.get(0));
                }
            }
        }
        kpiAdapter.submitList(kpis);
        if (amount > 0) {
            // Amounts are shown in lakhs by dividing by 100000, so 250000 gives 2.5 before
            // rounding to two decimals; an amount of zero leaves the text unchanged.
            binding.totalText.setText(DecimalUtils.roundToTwoDecimals((double) amount / 100000d) + " Lakhs");
        }
    }

    private void updateAmountText(ValueAnimator animator) {
        int amount = (int) animator.getAnimatedValue();
        if (amount > 0)
            binding.totalText.setText(DecimalUtils.roundToTwoDecimals((double) amount / 100000d) + " Lakhs");
    }

    private void startAmountAnimation() {
        amountAnimator.start();
    }

    /**
     * Target mode marks the binding selected when the achieved value meets or beats the target. It
     * then animates from 0 to the achieved value (cast to int, so fractions drop) over one second,
     * started on the main thread through the app config's executor. It returns early once the
     * fragment is detached.
     */
    private void animateTargetAmount(EmployeeTarget targetData) {
        if (!isAdded()) return;
        binding.setSelected(targetData.getAchievedValueTarget() >= targetData.getValueTarget());
        amountAnimator.setObjectValues(0, (int) targetData.getAchievedValueTarget());
        amountAnimator.addUpdateListener(animator -> updateAmountText(animator));
        amountAnimator.setDuration(1000);
        FFT app = (FFT) getActivity().getApplicationContext();
        app.getConfig().mainThread().execute(() -> {
            startAmountAnimation();
        });
    }

    private void startTargetAnimation() {
        amountAnimator.start();
    }

    /**
     * Schedule mode animates from 0 to the full value target, and each frame calls
     * applyTargetData, so the lists and total refresh as the number climbs.
     */
    private void animateTargetProgress(Resource<ChannelActivityReportData> item, List<BaseKpiTarget> kpis, EmployeeTarget salesTarget) {
        if (!isAdded()) return;
        amountAnimator.setObjectValues(0, (int) salesTarget.getValueTarget());
        amountAnimator.addUpdateListener(animator -> applyTargetData(salesTarget, item, kpis, animator));
        amountAnimator.setDuration(1000);
        FFT app = (FFT) getActivity().getApplicationContext();
        app.getConfig().mainThread().execute(() -> {
            startTargetAnimation();
        });
    }

    /**
     * Totals each KPI's inputs into its goal and achieved values, then merges KPIs that equals
     * treats as the same. The first match becomes the group, holds itself as its first sub-target,
     * and adds each later match's goal and achieved to its own. Example: two matching entries with
     * goals 10 and 5 leave one group with goal 15 and two sub-targets. Groups are sorted by target
     * name before today's target is fetched.
     */
    private void buildKpiReport(Resource<ChannelActivityReportData> item, ApiResponse<KPITargetReport> response) {
        List<BaseKpiTarget> kpis = new ArrayList<>();
        if (response != null && response.getData() != null) {
            // The list is copied, but the BaseKpiTarget objects inside it are modified in place.
            List<BaseKpiTarget> reports = new ArrayList<>(response.getData().getKpiTargetsReport());
            for (BaseKpiTarget target : reports) {
                List<TargetEntry> inputs = target.getInputs();
                double goal = 0d;
                double achieved = 0d;

                // A target without inputs keeps goal and achieved at zero.
                if (inputs != null) {
                    for (TargetEntry entry : target.getInputs()) {
                        goal = goal + entry.getTargetGoal();
                        achieved = achieved + entry.getTargetAchieved();
                    }
                }
                target.setTargetGoal(goal);
                target.setTargetAchieved(achieved);

                int exist = kpis.indexOf(target);
                if (exist == -1) {
                    target.setSubTargets(new ArrayList<>());
                    target.getSubTargets().add(target);
                    kpis.add(target);
                } else {
                    BaseKpiTarget existing = kpis.get(exist);
                    existing.getSubTargets().add(target);
                    existing.setTargetGoal(existing.getTargetGoal() + target.getTargetGoal());
                    existing.setTargetAchieved(existing.getTargetAchieved() + target.getTargetAchieved());
                }
            }
        }
        Collections.sort(kpis, (a1, a2) -> a1.getTargetName().compareTo(a2.getTargetName()));
        viewModel.getTodayTarget(true, salesTarget -> animateTargetProgress(item, kpis, salesTarget));
    }

    /**
     * Fetches the KPI report when the report resource is null or not LOADING; a LOADING resource
     * is skipped, and the fetch waits for the observer to see a later status.
     */
    private void loadKpiReport(Resource<ChannelActivityReportData> item) {
        if (item != null) {
            if (item.status != ResourceStatus.LOADING) {
                viewModel.getKPIReportLiveData(kpiResponse -> buildKpiReport(item, kpiResponse));
            }
        } else {
            viewModel.getKPIReportLiveData(kpiResponse -> buildKpiReport(item, kpiResponse));
        }
    }

    private void updateCountText(ValueAnimator animator) {
        int count = (int) animator.getAnimatedValue();
        binding.distanceText.setText(String.valueOf(count));
    }

    private void showCountView() {
        binding.distanceText.setVisibility(View.VISIBLE);
        binding.durationText.setVisibility(View.VISIBLE);
        countAnimator.start();
    }

    private void hideCountView() {
        binding.distanceText.setVisibility(View.GONE);
        binding.durationText.setVisibility(View.GONE);
    }

    /**
     * A positive count animates distanceText from 0 to the count over one second and shows the
     * count views; zero or less hides them. Both paths run on the main-thread executor.
     */
    private void animateCount(Integer count) {
        if (!isAdded()) return;
        if (count > 0) {
            countAnimator.setObjectValues(0, count);
            countAnimator.addUpdateListener(animator -> updateCountText(animator));
            countAnimator.setDuration(1000);
            FFT app = (FFT) getActivity().getApplicationContext();
            app.getConfig().mainThread().execute(() -> {
                showCountView();
            });
        } else {
            FFT app = (FFT) getActivity().getApplicationContext();
            app.getConfig().mainThread().execute(() -> {
                hideCountView();
            });
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from getActivity() as owner, so it is shared with anything else that requests
        // UserAttendanceViewModel from that owner.
        ViewModelFactory factory = new ViewModelFactory((FFT) getActivity().getApplicationContext());
        viewModel = new ViewModelProvider(getActivity(), factory).get(UserAttendanceViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GamificationBinding.inflate(inflater, container, true);
        binding.setViewModel(viewModel);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Clears the window's default background so only the inflated layout is drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return binding.getRoot();
    }

    /**
     * Despite its name, this navigates the activity's navHost controller to the given destination
     * or action id.
     */
    public void showToast(int msg){
        try {
            if (getActivity() != null) {
                Navigation.findNavController(getActivity(), R.id.navHost).navigate(msg);
            }
        }catch( Exception e){
            // Navigation failures are ignored.
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Applies the theme color to the four text views before any mode-specific setup.
        int color = ThemeHelper.getThemeColor();
        binding.totalText.setTextColor(color);
        binding.distanceText.setTextColor(color);
        binding.durationText.setTextColor(color);
        binding.targetTitleText.setTextColor(color);

        // A missing "type" argument falls back to 0, which is SCHEDULE_TYPE.
        GamificationDialogArgs arg = GamificationDialogArgs.fromBundle(getArguments());
        int type = arg.getType();
        binding.setPosition(type);

        // Tapping a KPI stores it in the shared view model and then navigates through showToast.
        kpiAdapter.setListener(new ResultHandler<BaseKpiTarget>() {
            @Override
            public void setResult(BaseKpiTarget item) {
                viewModel.setSelectedKpiTarget(item);
                showToast(2131297108);
            }
        });

        binding.dailyRecycler.setAdapter(targetAdapter);
        binding.logRecycler.setAdapter(kpiAdapter);
        binding.dailyRecycler.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL));

        // Schedule mode observes the report LiveData for the view's lifetime and requests today's
        // schedule count; the shown mode is saved under "GAMIFICATION" in PrefsManager.
        if (type == SCHEDULE_TYPE) {
            binding.distanceText.setVisibility(View.VISIBLE);
            binding.durationText.setVisibility(View.VISIBLE);

            viewModel.getReportLiveData().observe(getViewLifecycleOwner(), report -> loadKpiReport(report));
            viewModel.getTodaySchedule(count -> animateCount(count));
            PrefsManager.getInstance().putInt("GAMIFICATION", SCHEDULE_TYPE);
        } else if (type == TARGET_TYPE) {
            binding.distanceText.setVisibility(View.GONE);
            binding.durationText.setVisibility(View.GONE);
            // Target mode only fetches today's target, passing false where buildKpiReport passes
            // true.
            viewModel.getTodayTarget(false, target -> animateTargetAmount(target));
            PrefsManager.getInstance().putInt("GAMIFICATION", TARGET_TYPE);
        } else {
            // Any other type, including REPORT_TYPE, shows the welcome text, hides the status and
            // count views, and saves nothing to PrefsManager.
            binding.targetTitleText.setVisibility(View.GONE);
            binding.totalText.setText(" Welcome ! \n Have a great day");
            binding.distanceText.setVisibility(View.GONE);
            binding.statusLayout.setVisibility(View.GONE);
            binding.durationText.setVisibility(View.GONE);
        }


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Listeners are removed before the animators are cancelled, so no frame callback writes
        // into the binding after dismissal.
        countAnimator.removeAllUpdateListeners();
        amountAnimator.removeAllUpdateListeners();
        countAnimator.cancel();
        amountAnimator.cancel();
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View view) {

    }
}
