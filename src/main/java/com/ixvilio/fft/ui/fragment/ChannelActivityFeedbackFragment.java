/*
 * Shows, as a list, the feedback entries of the field activity held by the view model, and adds a
 * new entry on click. onCreateView creates the binding and adapter, and onActivityCreated binds
 * the view model, attaches the adapter and fills the list. Each refresh reads the current activity
 * again on the background executor, so the list follows the view model's state.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.UserAssignAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ChannelActivityBinding;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel;

import java.util.ArrayList;

public class ChannelActivityFeedbackFragment extends BaseFragment<ChannelActivityViewModel> {

    private FragmentScopedHolder<UserAssignAdapter> adapterHolder;
    private DataBindingComponent dataBindingComponent = new ImageLoaderHolder(this);
    private FragmentScopedHolder<ChannelActivityBinding> feedbackBinding;

    private void populateAdapter() {
        // If any piece is missing this does nothing, so it can be called before onCreateView has built the
        // adapter.
        if (viewModel == null || adapterHolder == null || adapterHolder.getValue() == null) {
            return;
        }

        // A missing activity shows an empty list rather than keeping the previous rows.
        FieldActivity feedbackActivity = viewModel.getStaffChannelActivity().get();
        adapterHolder.getValue().submitList(feedbackActivity != null ?
                feedbackActivity.getStaffChannelActivityFeedbacks() : new ArrayList<>());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        feedbackBinding.getValue().setChannelViewModel(viewModel);
        feedbackBinding.getValue().setSession(this);
        feedbackBinding.getValue().activityList.setAdapter(adapterHolder.getValue());
        // Fills the list once the adapter is attached to the view.
        refreshActivities();
    }

    @Override
    public Class<ChannelActivityViewModel> getViewModelClass() {
        return ChannelActivityViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChannelActivityBinding dataBinding = DataBindingUtil.inflate(inflater, 2131492892, container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        feedbackBinding = new FragmentScopedHolder<>(this, dataBinding);

        adapterHolder = new FragmentScopedHolder<>(this, new UserAssignAdapter(dataBindingComponent));
        return feedbackBinding.getValue().getRoot();
    }


    /**
     * Skips when the view model, activity or adapter is missing, then updates the list on the
     * background executor; populateAdapter repeats its checks there because state can change
     * before it runs.
     */
    public void refreshActivities(){
        if(viewModel == null || getActivity() == null  || adapterHolder == null
                || adapterHolder.getValue() == null){
            return;
        }
        getBackgroundExecutor().execute(() -> populateAdapter());
    }

    @Override
    public void onClick(View v) {
        // Adds feedback through the view model, then reads the list from it again.
        viewModel.addFeedback();
        refreshActivities();
    }
}
