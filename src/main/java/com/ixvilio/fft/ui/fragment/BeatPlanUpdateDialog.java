/*
 * Edits a beat plan, a VisitSchedule kept in the activity-scoped RouteViewModel. The arguments
 * pick the plan's source: an existing plan loaded by uid, a new plan for a firm loaded by uid, or,
 * with neither, a new plan with no firm that stands for all firms. Two listeners handed to the
 * layout let the user choose days of visit in an alert dialog or go to the date-of-visit screen.
 * Update checks the days or dates the frequency needs and sets the next visit date. It then saves
 * one plan or all of them and reports through listeners held in the view model.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BeatPlanUpdateDialogBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BeatPlanUpdateDialog extends AppCompatDialogFragment implements View.OnClickListener {
	private RouteViewModel routeViewModel;

	private FragmentScopedHolder<BeatPlanUpdateDialogBinding> binding;
	private String beatPlanUid;
	private String firmUid;

	/**
	 * Both listeners are inner classes that read routeViewModel and the activity only when they
	 * are called.
	 */
	private MultiChoiceListener multiChoiceListener = new MultiChoiceListener ();
	private DateOfVisitListener dateOfVisitListener = new DateOfVisitListener ();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewModelFactory factory = new ViewModelFactory(
				  (FFT) getActivity ().getApplicationContext()
		);
		routeViewModel = new ViewModelProvider(getActivity(), factory).get (RouteViewModel.class);
	}


	/**
	 * Without an activity nothing happens, and any exception from finding the nav host or
	 * navigating is caught and ignored.
	 */
	public void navigateTo(int fragmentId) {
		try {
			if (getActivity() == null) return;
			NavController controller = Navigation.findNavController(getActivity(), R.id.navHost);
			controller.navigate (fragmentId);
		} catch (Exception e) {
		}
	}

	public class MultiChoiceListener implements ResultHandler<VisitSchedule> {
		/**
		 * Days chosen in the open choice dialog, rebuilt from the plan on every setResult.
		 */
		List<String> selectedDays;

		public MultiChoiceListener () {
			selectedDays = new ArrayList<> ();
		}

		@Override
		public void setResult(VisitSchedule value) {
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
			final String[] beatPlanDayOfVisit = routeViewModel.getBeatPlanDayOfVisit();
			final boolean[] checkedArray = new boolean[beatPlanDayOfVisit.length];
			// The model's plan must be set. Its days are stored comma-separated, so "a,b" becomes
			// ["a","b"]; nothing is trimmed, so "a, b" gives " b", which matches no option.
			String dayOfVisit = routeViewModel.getBeatPlan().get().getDayOfVisit();

			selectedDays.clear();
			if (!TextUtils.isEmpty(dayOfVisit)) {
				selectedDays.addAll(Arrays.asList(dayOfVisit.split(",")));
			}

			if (!TextUtils.isEmpty(dayOfVisit)) {
				for (int index = 0; index < beatPlanDayOfVisit.length; ++index) {
					checkedArray[index] = selectedDays.contains(beatPlanDayOfVisit[index]);
				}
			}

			dialogBuilder.setTitle(R.string.title_beat_visit_schedule);
			// Only WEEKLY allows several days; every other frequency shows a single choice. The
			// frequency must not be null.
			if (value.getFrequency().equals("WEEKLY")) {
				dialogBuilder.setMultiChoiceItems(beatPlanDayOfVisit, checkedArray, (dialogInterface, which, isChecked) -> {
					String day = beatPlanDayOfVisit[which];
					if (isChecked) {
						selectedDays.add(day);
					} else {
						selectedDays.remove(day);
					}
				});
			} else {
				// indexOf gives -1 when the stored day is not an option, for example a multi-day
				// "a,b", and then no item starts checked.
				int selectedIndex = Arrays.asList(beatPlanDayOfVisit).indexOf(value.getDayOfVisit());
				dialogBuilder.setSingleChoiceItems(beatPlanDayOfVisit, selectedIndex, (dialogInterface, which) -> {
					selectedDays.clear();
					selectedDays.add(beatPlanDayOfVisit[which]);
				});
			}

			// The choice reaches the model's plan only on Done. Example: ["a","b"] is joined as
			// "a,b," and the last comma is cut to give "a,b"; no days give "".
			dialogBuilder.setPositiveButton(R.string.label_done, (dialogInterface, which) -> {
				StringBuilder csv = new StringBuilder ();
				for (String day : selectedDays) {
					csv.append(day);
					csv.append(",");
				}
				if (csv.length() > 0) {
					csv.setLength(csv.length() - 1);
				}
				routeViewModel.getBeatPlan ().get ().setDayOfVisit(csv.toString ());
			});

			dialogBuilder.setNegativeButton(R.string.label_cancel, (dialogInterface, which) -> {
				// Cancel keeps the days but turns null into "", so after it getDayOfVisit is not
				// null.
				String day = routeViewModel.getBeatPlan().get().getDayOfVisit();
				routeViewModel.getBeatPlan().get().setDayOfVisit(
						  TextUtils.isEmpty(day) ? "" : day);
			});
			AlertDialog alert = dialogBuilder.create();
			alert.show();
		}
	}

	public class DateOfVisitListener implements ResultHandler<VisitSchedule> {
		public DateOfVisitListener () {
		}

		@Override
		public void setResult(VisitSchedule value) {
			// The schedule passed in is not used here.
			navigateTo(R.id.dateOfVisitDialog);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				  Bundle savedInstanceState) {
		BeatPlanUpdateDialogBinding fragmentBinding = BeatPlanUpdateDialogBinding.inflate(inflater, container, true);
		fragmentBinding.setRouteViewModel(routeViewModel);
		binding = new FragmentScopedHolder<>(this, fragmentBinding);
		binding.getValue().setRouteViewModel(routeViewModel);
		return binding.getValue().getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Back presses and outside touches do not close the dialog until applyExistingBeatPlan
		// makes it cancelable.
		setCancelable(false);

		super.onViewCreated(view, savedInstanceState);
		binding.getValue ().setClickListener(this);

		// The two listeners reach the layout through its userSession and userData variables.
		binding.getValue ().setUserSession(multiChoiceListener);
		binding.getValue ().setUserData(dateOfVisitListener);

		Bundle bundle = getArguments();
		if (bundle != null) {
			beatPlanUid = BeatPlanUpdateDialogArgs.fromBundle (bundle).getBeatPlanUid ();
			firmUid = BeatPlanUpdateDialogArgs.fromBundle (bundle).getFirmUid ();

			// A beat plan uid takes precedence over a firm uid. With no arguments at all, the
			// model's current plan is left as it is.
			if (!TextUtils.isEmpty(beatPlanUid)) {
				routeViewModel.getBeatPlan (beatPlanUid,
						  (beatPlan) -> {
							   applyExistingBeatPlan(beatPlan);
						  });
			} else if (!TextUtils.isEmpty(firmUid)) {
				routeViewModel.getFirm (firmUid,
						  (firm) -> {
							  createBeatPlanForFirm(firm);
						  });
			} else {
				//Editing BeatPlan for all firms
				VisitSchedule visitSchedule = new VisitSchedule();
				// The route and user must already be set in the model.
				visitSchedule.setBeat(routeViewModel.getRoute().get());
				visitSchedule.setBeatUid(routeViewModel.getRoute().get().getUid());
				visitSchedule.setUserUid(routeViewModel.getUser().getUid());
				visitSchedule.generateUid();
				this.routeViewModel.getBeatPlan().set(visitSchedule);
			}

		}

		// The check box shows only when a plan is made for a firm, meaning a firm uid is given and
		// no beat plan uid. An existing plan or the all-firms case hides it.
		binding.getValue ().checkBox.setVisibility (
				  (!TextUtils.isEmpty(beatPlanUid) || TextUtils.isEmpty(firmUid)) ?
							 View.GONE : View.VISIBLE);
	}
	private void applyExistingBeatPlan(SalesCart beatPlan) {
		// The return values are dropped: the two calls fill the plan's caches, as resetToDefaults does.
		beatPlan.getWeekOfVisitCode();
		beatPlan.getActiveFlag();
		routeViewModel.getBeatPlan().set(beatPlan);
		setCancelable(true);
	}

	private void createBeatPlanForFirm(Firm firm) {
		VisitSchedule visitSchedule = new VisitSchedule();
		visitSchedule.setBeat(routeViewModel.getRoute().get());
		visitSchedule.setBeatUid(routeViewModel.getRoute().get().getUid());
		visitSchedule.setFirmUid(firmUid);
		visitSchedule.generateUid();
		visitSchedule.setFirm(firm);
		visitSchedule.setUserUid(routeViewModel.getUser().getUid());
		this.routeViewModel.getBeatPlan().set(visitSchedule);
	}


	@Override
	public void onClick(View view) {
		VisitSchedule visitSchedule = this.routeViewModel.getBeatPlan().get();

		// The cancellation listener gets the firm uid only when the plan has one; the dialog is
		// dismissed either way.
		if (view.getId() == R.id.btnCancel) {
			ResultHandler<String> cancelBtnHandler = this.routeViewModel.getBeatPlanCancellationListener();
			if (cancelBtnHandler != null && !TextUtils.isEmpty(visitSchedule.getFirmUid())) {
				cancelBtnHandler.setResult(visitSchedule.getFirmUid());
			}
			dismiss();
			return;
		}

		if (view.getId() == R.id.btnUpdate) {
			// Example: a WEEKLY plan with no day shows a message and stops, while DAILY, DATE and
			// AS NECESSARY plans may have no day. DATE plans need at least one date instead.
			if (TextUtils.isEmpty(visitSchedule.getDayOfVisit())
					  && !visitSchedule.getFrequency().equals("DAILY")
					  && !visitSchedule.getFrequency().equals("DATE")
					  && !visitSchedule.getFrequency().equals("AS NECESSARY")) {
				Snackbar.make(getView(), "Select Day Of Visit",
						  Snackbar.LENGTH_SHORT).show();
				return;
			}

			if (visitSchedule.getFrequency().equals("DATE")
					  && (visitSchedule.getDateOfVisit() == null || visitSchedule.getDateOfVisit().size() == 0)) {
				Snackbar.make(getView(), "Select Date Of Visit",
						  Snackbar.LENGTH_SHORT).show();
				return;
			}

			// Date plans keep no days of visit, and this runs before the next visit date is
			// calculated.
			if (visitSchedule.getFrequency().equals("DATE")) {
				visitSchedule.setDayOfVisit ("");
			}

			visitSchedule.setNextVisitDate(visitSchedule.calculateNextVisitDate());
			visitSchedule.setSynced(0);
			visitSchedule.setStatus(1);
			// The same object is stored, not a copy.
			if (this.routeViewModel.getRememberSelection().get ()) {
				this.routeViewModel.getPreviousBeatPlan().set(visitSchedule);
			}

			// A plan with no firm, as built for the all-firms case, takes the first path.
			if (this.routeViewModel.getBeatPlan().get().getFirm() == null) {
				this.routeViewModel.updatingAllBeatPlansVisitDay(
						  visitSchedule, (updated) -> {
					notifyBeatPlanUpdated(updated);
				});
			} else {
				this.routeViewModel.updateBeatPlan(visitSchedule,
						  (updated) -> {
					notifyBeatPlanAdded(visitSchedule, updated);
				});
			}
		}
	}

	private void notifyBeatPlanUpdated(Boolean updated) {
		// The listener is chosen by whether a date is selected in the model; the dialog is
		// dismissed whatever the result.
		if (routeViewModel.getSelectedDate ().get() == null) {
			ResultHandler<Boolean> resultHandler = this.routeViewModel.getBeatPlanUpdateListener();
			if (resultHandler != null) {
				resultHandler.setResult(updated);
			}
		} else {
			ResultHandler<Boolean> resultHandler = this.routeViewModel.getBeatPlanDayUpdateListener();
			if (resultHandler != null) {
				resultHandler.setResult(updated);
			}
		}
		dismiss();
	}

	private void notifyBeatPlanAdded(VisitSchedule visitSchedule,
				  Boolean result) {
		// Result is unboxed and must not be null. The listener and dismiss() run only on success.
		if (result) {
			ResultHandler<Firm> beatPlanAddHandler = this.routeViewModel.getBeatPlanAddListener();
			if (beatPlanAddHandler != null) {
				beatPlanAddHandler.setResult(visitSchedule.getFirm());
			}
			dismiss();
		}
	}
}
