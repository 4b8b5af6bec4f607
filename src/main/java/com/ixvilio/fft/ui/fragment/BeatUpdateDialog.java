/*
 * Edits one beat held in a RouteViewModel shared with the host activity, either starting a blank
 * beat or loading an existing one chosen by the optional beatUid argument. Either way the beat's
 * staff assignment is set to the selected reportee, and if none is selected yet the reportees are
 * loaded and the first one is taken. Button clicks come back through onClick, which validates the
 * beat and then saves it, assigns its staff or moves its staff through asynchronous view-model
 * calls. Each call reports a Boolean to a handler here, which shows a snackbar and on success
 * dismisses the dialog.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.binding.BeatUpdateDialogBinding;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

/**
 * Registers itself as the binding's click listener in onViewCreated, and onClick picks the action
 * by the clicked view's id.
 */
public class BeatUpdateDialog extends AppCompatDialogFragment
    implements View.OnClickListener {
  /**
   * Obtained with the activity as scope, so it is the same instance the activity's other fragments
   * use; the beat being edited lives in its getBeat() observable.
   */
  private RouteViewModel routeViewModel;
  private FragmentScopedHolder<BeatUpdateDialogBinding> bindingHolder;
  /**
   * Stays null for a new beat; non-null means an existing beat is being edited, which also decides
   * whether the back button can show.
   */
  private String beatUid;

  /**
   * Reached only for beats without a uid, after the view model has checked for an existing match;
   * a match blocks the save and shows a message.
   */
  private void handleBeatExistence(Beat newBeat, Boolean exists) {
    if (exists) {
      this.showSnackbar(2131886169);
    }
    else {
      this.saveBeat(newBeat);
    }
  }

  /**
   * True shows one message and closes the dialog; false shows another and leaves the dialog open
   * so the user can try again.
   */
  private void onStaffBeatAssigned(Boolean result) {
    if (result) {
      this.showSnackbar(2131886170);
      this.dismiss();
    }
    else {
      this.showSnackbar(2131886785);
    }

  }

  /**
   * Same handling as onStaffBeatAssigned, used for the move action's result.
   */
  private void onStaffBeatMoved(Boolean result) {
    if (result) {
      this.showSnackbar(2131886170);
      this.dismiss();
    }
    else {
      this.showSnackbar(2131886785);
    }

  }

  /**
   * The result is not checked; the beat is put into the observable every time so the bound views
   * show it.
   */
  private void updateBeatOnAssign(Beat beat, Boolean result) {
    this.routeViewModel.getBeat().set(beat);
  }

  /**
   * Needs a non-null selected reportee, since its uid is read directly; both callers check for one
   * or set one before calling.
   */
  private void assignReporteesToBeat(Beat beat) {
    BeatAssignment beatAssignment = new BeatAssignment();
    beatAssignment.setStaff(this.routeViewModel.getSelectedReportees().getValue());
    beatAssignment.setStaffUid((this.routeViewModel.getSelectedReportees().getValue()).getUid());
    beat.setStaff(beatAssignment);
    this.routeViewModel.assignReportees(beat, (result) -> {
      this.updateBeatOnAssign(beat, result);
    });
    // The spinner change is posted through the app's main-thread executor, and skipped once the
    // fragment is detached or the binding is gone, because the callback can arrive late.
    if (this.isAdded() && this.getActivity() != null) {
      ((FFT) this.getActivity().getApplicationContext()).getConfig().mainThread().execute(new Runnable() {
        public void run() {
          if (BeatUpdateDialog.this.bindingHolder.getValue() != null) {
            (BeatUpdateDialog.this.bindingHolder.getValue()).routeSpinner.setEnabled(false);
          }

        }
      });
    }

  }

  /**
   * A false result does nothing, so the dialog stays open without any message.
   */
  private void onBeatUpdated(Boolean updated) {
    if (updated) {
      this.showSnackbar(2131886173);
      this.dismiss();
    }

  }

  private void saveBeat(Beat beat) {
    this.routeViewModel.updateBeat(beat, (result) -> {
      this.onBeatUpdated(result);
    });
  }

  /**
   * Once the view is destroyed getView() returns null and the message is silently dropped.
   */
  private void showSnackbar(int resourceId) {
    if (this.getView() != null) {
      Snackbar.make(this.getView(), resourceId, Snackbar.LENGTH_SHORT).show();
    }

  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getActivity() must be non-null here; an activity-scoped provider gives the same
    // RouteViewModel instance that the other screens of that activity see.
    ViewModelFactory factory = new ViewModelFactory((FFT) this.getActivity().getApplicationContext());
    this.routeViewModel = new ViewModelProvider(this.getActivity(), factory).get(RouteViewModel.class);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is kept in a FragmentScopedHolder, and every later use reads it back through
    // getValue().
    BeatUpdateDialogBinding binding = BeatUpdateDialogBinding.inflate(inflater, container, true);
    binding.setRouteViewModel(this.routeViewModel);
    this.bindingHolder = new FragmentScopedHolder<>(this, binding);
    (this.bindingHolder.getValue()).setRouteViewModel(this.routeViewModel);
    return (this.bindingHolder.getValue()).getRoot();
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle arguments = this.getArguments();
    (this.bindingHolder.getValue()).setClickListener(this);
    if (arguments != null) {
      // A missing or null beatUid argument both come back as null here and lead to the new-beat
      // path.
      this.beatUid = BeatUpdateDialogArgs.fromBundle(arguments).getBeatUid();
      if (this.beatUid == null) {
        if (this.routeViewModel.getSelectedReportees().getValue() != null) {
          this.startNewBeat();
        }
        else {
          // Opened from the dashboard before the route screen chose its staff: the new beat is
          // for the first of the reportees, as the route screen takes.
          FFT fft = (FFT) this.requireActivity().getApplicationContext();
          // updateReportees reports on another path, so selecting the first reportee and building
          // the beat are posted to the main thread, and the beat is built only while the binding
          // is still there.
          this.routeViewModel.updateReportees((loaded) -> fft.getConfig().mainThread().execute(() -> {
            this.routeViewModel.getSelectedReportees().setValue(this.routeViewModel.getReportees().get(0));
            if (this.bindingHolder.getValue() != null) {
              this.startNewBeat();
            }
          }));
        }
      }
      else {
        FFT fft = (FFT) this.requireActivity().getApplicationContext();
        // The beat is loaded asynchronously; with no reportee selected yet the reportees are
        // loaded first and the first one is selected before the beat is reassigned.
        this.routeViewModel.getBeat(this.beatUid, (beat) -> {
          if (this.routeViewModel.getSelectedReportees().getValue() != null) {
            this.assignReporteesToBeat(beat);
          }
          else {
            this.routeViewModel.updateReportees((loaded) -> fft.getConfig().mainThread().execute(() -> {
              this.routeViewModel.getSelectedReportees().setValue(this.routeViewModel.getReportees().get(0));
              this.assignReporteesToBeat(beat);
            }));
          }
        });
      }
    }

    (this.bindingHolder.getValue()).backButton.setVisibility(this.beatUid == null ? View.GONE : ((this.routeViewModel.getDesignationPermission().get()).isAssignRoute() ? View.VISIBLE : View.GONE));
    (this.bindingHolder.getValue()).confirmButton.setVisibility(View.GONE);
    (this.bindingHolder.getValue()).addButton.setVisibility(View.GONE);
  }

  /**
   * Replaces any beat in the observable with an empty one whose name and code are empty strings,
   * so the first save on it goes through the existence check in onClick.
   */
  private void startNewBeat() {
    this.routeViewModel.getBeat().set(new Beat());
    (this.routeViewModel.getBeat().get()).setBeatName("");
    (this.routeViewModel.getBeat().get()).setBeatCode("");
    BeatAssignment assignment = new BeatAssignment();
    assignment.setStaff(this.routeViewModel.getSelectedReportees().getValue());
    assignment.setStaffUid((this.routeViewModel.getSelectedReportees().getValue()).getUid());
    (this.routeViewModel.getBeat().get()).setStaff(assignment);
    (this.bindingHolder.getValue()).routeSpinner.setEnabled(false);
  }

  public void onClick(View view) {
    // Save action: an empty name stops with a long snackbar before anything is changed.
    if (view.getId() == 2131296595) {
      Beat beat = this.routeViewModel.getBeat().get();
      if (TextUtils.isEmpty(beat.getBeatName())) {
        Snackbar.make(this.getView(), 2131886340, Snackbar.LENGTH_LONG).show();
        return;
      }

      // Set to 0 only after validation, and before both save paths, so every beat that gets saved
      // carries 0.
      beat.setSynced(0);
      // No uid means the beat has never been stored, so a duplicate check runs first; a beat that
      // has a uid is updated directly.
      if (TextUtils.isEmpty(beat.getUid())) {
        this.routeViewModel.isBeatExists(beat, (result) -> {
          this.handleBeatExistence(beat, result);
        });
      }
      else {
        this.saveBeat(beat);
      }
    }
    else if (view.getId() == 2131296965) {
      (this.bindingHolder.getValue()).routeSpinner.setEnabled(true);
      (this.bindingHolder.getValue()).cancelButton.setVisibility(View.GONE);
      (this.bindingHolder.getValue()).confirmButton.setVisibility(View.VISIBLE);
      (this.bindingHolder.getValue()).addButton.setVisibility(View.VISIBLE);
      (this.bindingHolder.getValue()).codeInputLayout.setEnabled(false);
      (this.bindingHolder.getValue()).nameInputLayout.setEnabled(false);
    }
    else if (view.getId() == 2131296629) {
      // Assign action: the staffUid stored on the assignment is compared with the uid of its staff
      // object, and when they are equal nothing is sent and a message is shown.
      Beat beat = this.routeViewModel.getBeat().get();
      if (beat.getStaff().getStaffUid().equals(beat.getStaff().getStaff().getUid())) {
        this.showSnackbar(2131886575);
      }
      else {
        this.routeViewModel.assignStaffBeat(beat, (result) -> {
          this.onStaffBeatAssigned(result);
        });
      }
    }
    else if (view.getId() == 2131297321) {
      // Move action: same equality guard as the assign action, then moveStaffBeat with its own
      // result handler.
      Beat beat = this.routeViewModel.getBeat().get();
      if (beat.getStaff().getStaffUid().equals(beat.getStaff().getStaff().getUid())) {
        this.showSnackbar(2131886575);
      }
      else {
        this.routeViewModel.moveStaffBeat(beat, (result) -> {
          this.onStaffBeatMoved(result);
        });
      }
    }
  }
}
