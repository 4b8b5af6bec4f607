/*
 * Asks for a reason before changing a route, using a FirmsViewModel shared at activity scope. The
 * beat named in the arguments loads into `selectedRoute`. Confirm cleans the reason, rejects it if
 * empty and schedules beat plans for the route. Success and Cancel both toggle the view model's
 * refresh flag so observers react, and the dialog cannot be dismissed by back or outside taps.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.RouteChangeDialogBinding;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.util.FormatUtils;

public class RouteChangeDialog extends AppCompatDialogFragment implements View.OnClickListener {
    private FragmentScopedHolder<RouteChangeDialogBinding> dialogBinding;
    private FirmsViewModel firmsViewModel;
    private Beat selectedRoute;

    private String beatUid;

    /**
     * A false result leaves the dialog open with the reason kept; success clears the reason before
     * dismissing.
     */
    private void onScheduleResult(Boolean result) {
        if (result) {
            firmsViewModel.getRouteChangeReason().set("");
            dismiss();
            // Flipping the boolean makes each refresh a real change for observers.
            firmsViewModel.getRefreshListener().set(!firmsViewModel.getRefreshListener().get());
        }
    }

    private void onRouteLoaded(Beat beat) {
        selectedRoute = beat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory viewModelFactory = new ViewModelFactory(((FFT) getActivity().getApplicationContext()));
        // Scoped to the activity, so reason, selection and refresh state are shared with the
        // activity's other fragments.
        firmsViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(FirmsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RouteChangeDialogBinding binding = RouteChangeDialogBinding.inflate(inflater, container, true);
        binding.setViewModel(firmsViewModel);
        dialogBinding = new FragmentScopedHolder<>(this, binding);
        dialogBinding.getValue().setViewModel(firmsViewModel);
        return dialogBinding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        dialogBinding.getValue().setClickListener(this);
        // Only the two buttons can close the dialog.
        setCancelable(false);
        if (args != null) {
            // `selectedRoute` stays null until `onRouteLoaded` runs.
            beatUid = RouteChangeDialogArgs.fromBundle(args).getRouteUid();
            if (beatUid != null) {
                firmsViewModel.getBeat(beatUid, this::onRouteLoaded);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.oft_order_btn) {
            // The reason passes through `FormatUtils.removeSupplementaryChars` and is trimmed, so
            // whitespace-only text fails the empty check that follows.
            if (!TextUtils.isEmpty(firmsViewModel.getRouteChangeReason().get())) {
                firmsViewModel.getRouteChangeReason().set(FormatUtils.removeSupplementaryChars(firmsViewModel.getRouteChangeReason().get()).trim());
            }
            if (TextUtils.isEmpty(firmsViewModel.getRouteChangeReason().get())) {
                Snackbar.make(getView(), R.string.route_reason, Snackbar.LENGTH_LONG).show();
                return;
            }
            firmsViewModel.scheduleBeatPlansForRoute(selectedRoute, this::onScheduleResult);
        } else if (v.getId() == R.id.btn_cancel) {
            // Cancel also clears the selected staff route before toggling refresh.
            dismiss();
            firmsViewModel.getSelectedStaffRoute().set(null);
            firmsViewModel.getRefreshListener().set(!firmsViewModel.getRefreshListener().get());
        }
    }
}
