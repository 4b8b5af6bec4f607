/*
 * Shows the user's notifications in a RecyclerView fed by the view model's LiveData. Before each
 * emitted list is submitted to the adapter, the uids of entries whose click count is zero go to
 * the server in one update call. A tap stores the item in the view model, marks it read and opens
 * the image view with the notification's image URL; a long press marks it read and opens the
 * notification dialog with its uid. Marking an item read sends its single uid, and on a non-null
 * response it sets read to 1 locally and saves it through the view model. The binding and adapter
 * holders are created in onCreateView and then used in onActivityCreated.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.NotificationFragmentBinding;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.NotificationViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ItemBindingAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationFragment extends BaseFragment<NotificationViewModel> implements ResultHandler<Notification> {

    private FragmentScopedHolder<NotificationFragmentBinding> binding;
    private FragmentScopedHolder<ItemBindingAdapter> adapter;
    /**
     * Data binding component built from this fragment and passed to the adapter's constructor, so
     * that item layouts are bound with it.
     */
    private final DataBindingComponent lifecycleOwner = new ImageLoaderHolder(this);

    /**
     * observe live data and populate the adapter
     */
    private void observeNotificationData() {
        // The observer is tied to the view lifecycle owner, so each recreated view registers its
        // own observer and onDestroyView removes it again.
        viewModel.getNotificationData().observe(getViewLifecycleOwner(), this::populateNotifications);
    }

    /**
     * populate notification data
     * invoke update api for notifications that were not clicked yet,
     * then submit the list to the adapter
     */
    private void populateNotifications(Resource<List<Notification>> notifications) {
        // Collects uids with a click count of 0; for clicks 0, 2, 0 the first and third uids are
        // sent and the second is left out.
        ArrayList<String> unread = new ArrayList<>();
        if (notifications.data != null) {
            for (Notification notification : notifications.data) {
                if (notification.getClick() == 0) {
                    unread.add(notification.getUid());
                }
            }
            // report the unclicked notifications to the server
            if (unread.size() > 0)
                viewModel.updateStaffNotification(unread, null, response -> {
                });

            // The full list, clicked and unclicked, is shown; the unclicked filter applies only to
            // the server call.
            adapter.getValue().submitList(notifications.data);
        } else
            adapter.getValue().submitList(Collections.emptyList());
    }

    /**
     * mark the notification read locally once the update call returned a response
     *
     * @param notification the item to mark as read
     */
    private void onStaffNotificationUpdated(Notification notification, ApiResponse response) {
        // A null response counts as a failed call, so the item stays unread locally and the next
        // open tries again.
        if (response != null) {
            notification.setRead(1);
            viewModel.updateData(notification);
        }
    }

    /**
     * report an unread notification as read to the server
     *
     * @param notification the notification that was opened
     */
    private void markNotificationRead(Notification notification) {
        // Skips items without a uid and items already read (read not 0), so reopening a read
        // notification makes no network call.
        if (notification.getUid() != null && notification.getRead() == 0)
            viewModel.updateStaffNotification(null, notification.getUid(),
                    response -> onStaffNotificationUpdated(notification, response));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached to the RecyclerView here, which relies on onCreateView having
        // already filled both holders.
        binding.getValue().recyclerView.setAdapter(adapter.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NotificationFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.notification_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = new FragmentScopedHolder<>(this, binding);

        this.adapter = new FragmentScopedHolder<>(this, new ItemBindingAdapter(lifecycleOwner));
        // This fragment is the short-click handler, so taps arrive in setResult below.
        this.adapter.getValue().setClickCallback(this);

        this.adapter.getValue().setLongClickCallback(new ResultHandler<Notification>() {
            @Override
            public void setResult(Notification data) {
                // navigate to notification dialog
                markNotificationRead(data);
                NotificationFragmentDirections.ActionNotificationToNotificationDialog actionNotificationToNotificationDialog
                        = NotificationFragmentDirections.toNotificationDialog();
                // Only the uid is set; title, body and image reach the dialog as null through
                // getArguments.
                actionNotificationToNotificationDialog.setNotificationUid(data.getUid());
                navigateTo(actionNotificationToNotificationDialog);
            }
        });

        observeNotificationData();
        return this.binding.getValue().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Observers registered with the view lifecycle owner are removed before super tears down
        // the view.
        viewModel.getNotificationData().removeObservers(getViewLifecycleOwner());
        super.onDestroyView();
    }

    /**
     * Handle notification item clicks: mark it read and open its image.
     *
     * @param notification item of the notification adapter
     */
    @Override
    public void setResult(Notification notification) {
        viewModel.setItemNotification(notification);
        markNotificationRead(notification);
        NotificationFragmentDirections.ActionNotificationToImageViewFragment imageViewFragment =
                NotificationFragmentDirections.toImageViewFragment();
        // getData() is dereferenced without a null check, so a tapped item must carry data.
        imageViewFragment.setImageUrl(notification.getData().getImage());
        navigateTo(imageViewFragment);
    }

    @Override
    public Class<NotificationViewModel> getViewModelClass() {
        return NotificationViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }
}
