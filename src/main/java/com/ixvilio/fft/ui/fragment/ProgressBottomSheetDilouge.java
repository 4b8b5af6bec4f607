/*
 * Bottom sheet listing the progress entries of one booking order. onCreateView inflates the list
 * binding and creates the adapter. onActivityCreated attaches the adapter and a divider, then
 * loadOrder requests the order from the activity-scoped BookingOrderViewModel, using the uid from
 * the arguments. The order comes back through onOrderLoaded, which posts it to the app's
 * main-thread executor, where updateProgressList submits its progress list.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.binding.RecyclerListBinding;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.ui.adapter.ProgressAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.widget.AppDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A fragment representing a list of Items.
 */
public class ProgressBottomSheetDilouge extends BottomSheetDialogFragment {


    private final DataBindingComponent bindingComponent = new ImageLoaderHolder(this);
    private FragmentScopedHolder<ProgressAdapter> adapterHolder;
    private FragmentScopedHolder<RecyclerListBinding> binding;
    private BookingOrderViewModel viewModel;


    /**
     * Without arguments nothing is requested and the list stays empty. fromBundle throws if uid is
     * missing or null.
     */
    private void loadOrder() {
        if(getArguments()!=null) {
            String uid = ProgressBottomSheetDilougeArgs.fromBundle(getArguments()).getUid();
            viewModel.getBookingOrderDetailsByUid(uid, this::onOrderLoaded);
        }
    }

    /**
     * A null progress list becomes an empty list, so the adapter never receives null.
     */
    private void updateProgressList(BookingOrder bookingOrder) {
        if (adapterHolder.getValue() != null) {
            List items = bookingOrder.getProgressInfoList()!=null?bookingOrder.getProgressInfoList():new ArrayList<>();
            adapterHolder.getValue().submitList(items);
        }
    }

    /**
     * The result can arrive after the view state has changed. It is dropped unless getActivity() is non-null
     * and isAdded() is true, then applied via getExecutor.
     */
    private void onOrderLoaded(BookingOrder bookingOrder) {
        if (getActivity() != null && isAdded()) {
            getExecutor().execute(() -> {
                updateProgressList(bookingOrder);
            });
        }
    }
    /**
     * binding and adapterHolder are only assigned in onCreateView, so onCreateView must have run before this.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().recyclerView.setAdapter(adapterHolder.getValue());
        // A new divider is added each time this runs.
        binding.getValue().recyclerView.addItemDecoration(new AppDividerDecoration(getActivity()));
        loadOrder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so fragments of the same activity share one
        // instance.
        ViewModelFactory factory = new ViewModelFactory((FFT) getActivity().getApplicationContext());
        viewModel = new ViewModelProvider(getActivity(), factory).get(BookingOrderViewModel.class);
    }

    /**
     * Needs an attached activity, because getActivity() is dereferenced. onOrderLoaded checks this
     * first.
     */
    public Executor getExecutor() {
        return ((FFT) getActivity().getApplicationContext()).getConfig().mainThread();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerListBinding listBinding = RecyclerListBinding.inflate(inflater, container, false);
        this.binding = new FragmentScopedHolder<>(this, listBinding);
        // Ties observable data in the layout to the view's lifecycle rather than the fragment's.
        this.binding.getValue().setLifecycleOwner(getViewLifecycleOwner());
        this.adapterHolder = new FragmentScopedHolder<>(this, new ProgressAdapter(bindingComponent));
        return binding.getValue().getRoot();
    }
}
