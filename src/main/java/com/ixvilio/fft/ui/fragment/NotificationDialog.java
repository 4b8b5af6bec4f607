package com.ixvilio.fft.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.h_2;
import androidx.lifecycle.z;
import androidx.navigation.l;
import androidx.navigation.s;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ListItemBinding2;
import com.ixvilio.fft.data.notification.Notification2;
import com.ixvilio.fft.data.notification.NotificationData2;
import com.ixvilio.fft.ui.viewmodel.NotificationViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.concurrent.Executor;

/**
 * Dialog for one notification, either loaded by uid or built from title, body and image arguments.
 */
public class NotificationDialog extends h_2 implements View.OnClickListener {

    private NotificationViewModel viewModel;
    private ListItemBinding2 binding;
    private ImageLoaderHolder presenter = new ImageLoaderHolder(this);

    private ResultHandler<Integer> confirmListener = new ResultHandler<Integer>() {

        private void navigateAndDismiss() {
            navigateTo(NotificationDialogDirections.toNotificationDialogAction());
            m2();
        }

        @Override
        public void setResult(Integer data) {
            // A result of 0 navigates on the executor and then calls m2(). m2() also runs here for
            // every result, so 0 reaches it twice.
            if (data == 0) {
                getExecutor().execute(this::navigateAndDismiss);
            }
            m2();
        }
    };

    /**
     * Stored in the view model as well, so L0 binds it again when the view is recreated.
     */
    private void showNotification(Notification2 notification) {
        viewModel.getTargetNotification().c(notification);
        if (binding != null) {
            binding.setReportFilter(notification);
        }
    }

    public Executor getExecutor() {
        return ((FFT) x().getApplicationContext()).getConfig().getExecutor();
    }

    /**
     * Does nothing when x() is null; navigation exceptions are printed and swallowed.
     */
    public void navigateTo(l directions) {

        try {
            if (x() != null) {
                s.a(x(), R.id.navHost).p(directions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void H0(Bundle bundle) {
        super.H0(bundle);

        FFT app = (FFT) x().getApplicationContext();

        ViewModelFactory viewModelFactory = new ViewModelFactory(app);

        viewModel = new z(x(), viewModelFactory).a(NotificationViewModel.class);

    }

    @Override
    public View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ListItemBinding2.inflate(inflater, container, false);
        binding.n0(l0());
        binding.setClickHandler(confirmListener);
        // Binds whatever the view model already holds before g1 loads anything.
        binding.setReportFilter(viewModel.getTargetNotification().b());


        if (p2() != null) {
            p2().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return binding.V();
    }

    @Override
    public void g1(View view, Bundle savedInstanceState) {

        // A uid takes precedence over title, body and image. Without arguments nothing is loaded.
        if (C() != null) {
            NotificationDialogArgs notificationDialogArgs = NotificationDialogArgs.fromBundle(C());
            if (notificationDialogArgs.getNotificationUid() != null) {
                viewModel.getExistingNotification(notificationDialogArgs.getNotificationUid(), this::showNotification);
            } else {
                // builds a notification from the passed arguments
                Notification2 notification = new Notification2();
                NotificationData2 data = new NotificationData2();
                data.setTitle(notificationDialogArgs.getTitle());
                data.setBody(notificationDialogArgs.getBody());
                data.setImage(notificationDialogArgs.getImage());
                notification.setData(data);
                // Unlike one loaded by uid, this notification is not stored in the view model.
                if (binding != null) {
                    binding.setReportFilter(notification);
                }
            }
        }
        super.g1(view, savedInstanceState);
    }
}
