/*
 * Shows a dialog for a single notification, either loaded by uid through NotificationViewModel or
 * built from the title, body and image arguments. The notification is shown through
 * setReportFilter. A loaded one is also stored in the activity-scoped view model's target field,
 * which onCreateView binds each time the view is created. Click results go to confirmListener,
 * which may navigate through the activity's nav host on the app executor, and it closes the
 * dialog.
 */
package com.ixvilio.fft.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.NotificationDialogFragmentBinding;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.fft.data.notification.NotificationContent;
import com.ixvilio.fft.ui.viewmodel.NotificationViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.concurrent.Executor;

public class NotificationDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this dialog and keeps the
     * target notification.
     */
    private NotificationViewModel viewModel;
    private NotificationDialogFragmentBinding binding;
    private ImageLoaderHolder presenter = new ImageLoaderHolder(this);

    private ResultHandler<Integer> confirmListener = new ResultHandler<Integer>() {

        // Navigation runs before dismiss, so the destination is requested while the dialog still
        // exists.
        private void navigateAndDismiss() {
            navigateTo(NotificationDialogDirections.toNotificationDialogAction());
            dismiss();
        }

        @Override
        public void setResult(Integer data) {
            // A result of 0 navigates on the executor and then calls dismiss(). dismiss() also runs here for
            // every result, so 0 reaches it twice.
            if (data == 0) {
                getExecutor().execute(this::navigateAndDismiss);
            }
            dismiss();
        }
    };

    /**
     * Stored in the view model as well, so onCreateView binds it again when the view is recreated.
     */
    private void showNotification(Notification notification) {
        viewModel.getTargetNotification().set(notification);
        if (binding != null) {
            binding.setReportFilter(notification);
        }
    }

    public Executor getExecutor() {
        // Reads the executor from the application's config, so getActivity() must be non-null when
        // this is called.
        return ((FFT) getActivity().getApplicationContext()).getConfig().getExecutor();
    }

    /**
     * Does nothing when getActivity() is null; navigation exceptions are printed and swallowed.
     */
    public void navigateTo(NavDirections directions) {

        try {
            if (getActivity() != null) {
                Navigation.findNavController(getActivity(), R.id.navHost).navigate(directions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        FFT app = (FFT) getActivity().getApplicationContext();

        ViewModelFactory viewModelFactory = new ViewModelFactory(app);

        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(NotificationViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = NotificationDialogFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickHandler(confirmListener);
        // Binds whatever the view model already holds before onViewCreated loads anything.
        binding.setReportFilter(viewModel.getTargetNotification().get());


        if (getDialog() != null) {
            // A transparent window background leaves the layout's own background as the only
            // visible frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Without arguments, only what onCreateView bound from the view model is shown.
        if (getArguments() != null) {
            NotificationDialogArgs notificationDialogArgs = NotificationDialogArgs.fromBundle(getArguments());
            if (notificationDialogArgs.getNotificationUid() != null) {
                // showNotification is the callback, so a loaded notification is both stored and
                // bound.
                viewModel.getExistingNotification(notificationDialogArgs.getNotificationUid(), this::showNotification);
            } else {
                // builds a notification from the passed arguments
                Notification notification = new Notification();
                NotificationContent data = new NotificationContent();
                data.setTitle(notificationDialogArgs.getTitle());
                data.setBody(notificationDialogArgs.getBody());
                data.setImage(notificationDialogArgs.getImage());
                notification.setData(data);
                if (binding != null) {
                    // Bound directly and not written to the view model's target field.
                    binding.setReportFilter(notification);
                }
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
