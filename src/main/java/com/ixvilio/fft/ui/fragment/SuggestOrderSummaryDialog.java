/*
 * Shows a bottom-sheet summary of booking lines for a product and firm over a date range, and lets
 * the user pick a new range. The view model is shared at activity scope. onCreate puts a new
 * LineItem into it. onCreateView binds the layout and pushes the product, firm and channel
 * arguments into the view model. onActivityCreated then starts the product load, sets the item's
 * mode and posts the initial date range. Whenever the order summary data changes, the
 * SuggestionSummary observer folds the lines into totals on that LineItem and rebinds the view
 * model. A click opens a range picker, and its result is posted back as the new summary date.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import androidx.core.util.Pair;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PrimaryOrderSummaryDialogBinding;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.model.LineItem;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.PrimaryOrderSummaryViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;
import java.util.List;

public class SuggestOrderSummaryDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Holds the view binding. It is created in onCreateView with this fragment as its scope.
     */
    private FragmentScopedHolder<PrimaryOrderSummaryDialogBinding> binding;
    private PrimaryOrderSummaryViewModel viewModel;
    /**
     * A single observer instance, so the same object is registered each time the view is created.
     */
    private SuggestOrderSummaryDialog.SuggestionSummary summaryObserver = new SuggestionSummary();


    /**
     * Callback for getProductDb. It attaches the loaded product to whatever LineItem the view
     * model holds when the product arrives.
     */
    private void onProductLoaded(Product product) {
        LineItem order = viewModel.getBookingSummary().get();
        order.setProduct(product);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Uses the view model and the LineItem placed by onCreate, so both must already be set when this
        // runs.
        super.onActivityCreated(savedInstanceState);
        viewModel.getProductDb(this::onProductLoaded);
        LineItem order = viewModel.getBookingSummary().get();
        // When arguments were given, the firm type was copied from channelType in onCreateView,
        // which runs before this method. So the mode follows that argument, or 0 if the key was
        // absent.
        order.setMode(viewModel.getFirmType());
        // Registered with getViewLifecycleOwner() as owner. onDestroyView removes it with the same owner.
        viewModel.getOrderSummaryData().observe(getViewLifecycleOwner(), summaryObserver);
        if(getArguments() != null) {
            // Both dates are optional strings. If either fails to parse, the exception is dropped
            // and no range is posted, so the summary date keeps its earlier value.
            SuggestOrderSummaryDialogArgs args = SuggestOrderSummaryDialogArgs.fromBundle(getArguments());
            try{
                Date fromDate = DateFormats.dateFormat.parse(args.getFromDate());
                Date toDate = DateFormats.dateFormat.parse(args.getToDate());
                this.viewModel.getSummaryDate().postValue(new Pair<>(fromDate, toDate));
            }catch (Exception ignored){

            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory factory = new ViewModelFactory((FFT) getActivity().getApplicationContext());
        // Scoped to the activity, so fragments of the same activity get this same view model and
        // its state.
        viewModel = new ViewModelProvider(getActivity(), factory).get(PrimaryOrderSummaryViewModel.class);
        // A fresh LineItem every time. onActivityCreated, onProductLoaded and the observer all modify this same
        // object.
        viewModel.getBookingSummary().set(new LineItem());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PrimaryOrderSummaryDialogBinding viewBinding = PrimaryOrderSummaryDialogBinding.inflate(inflater, container, false);
        viewBinding.setPrimaryOrderSummaryViewModel(viewModel);
        viewBinding.setClickListener(this);
        this.binding = new FragmentScopedHolder<>(this, viewBinding);

        if(getArguments() != null) {

            SuggestOrderSummaryDialogArgs args = SuggestOrderSummaryDialogArgs.fromBundle(getArguments());
            // These setters must run before onActivityCreated reads getFirmType.
            viewModel.setProductUid(args.getProductUid());
            viewModel.setFirmUid(args.getFirmUid());
            viewModel.setFirmType(args.getChannelType());
        }

        return binding.getValue().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes every observer registered with the view lifecycle owner on this LiveData, not
        // only summaryObserver.
        viewModel.getOrderSummaryData().removeObservers(getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        com.google.android.material.datepicker.MaterialDatePicker.Builder builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.dateRangePicker();
        builder.setTitleText(R.string.title_date_range_picker);
        // getSummaryDate().getValue() must hold a value here, or this line throws NullPointerException.
        builder.setSelection(new Pair<>(viewModel.getSummaryDate().getValue().first.getTime(), viewModel.getSummaryDate().getValue().second.getTime()));
        final com.google.android.material.datepicker.MaterialDatePicker picker = builder.build();
        // The picker reports the range as a raw Pair of Long milliseconds, which
        // onDateRangeSelected converts back to Dates.
        picker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Pair>) dateRange -> onDateRangeSelected(dateRange));
        picker.show(getChildFragmentManager(), null);
    }

    private void onDateRangeSelected(Pair dateRange) {
        // postValue delivers on the main thread later, so getSummaryDate().getValue() may still
        // hold the old range right after this call.
        viewModel.getSummaryDate().postValue(new Pair<>(new Date((Long) dateRange.first), new Date((Long) dateRange.second)));
    }

    private class SuggestionSummary implements Observer<List<BookingLine>> {
        @Override
        public void onChanged(List<BookingLine> orders) {
            // Only positive values are summed. Stock values [5, -2, 3] total 8, and quantities [0,
            // 4, 2] total 6 from 2 counted lines. A null list leaves all three totals at 0.
            LineItem bookingOrder = viewModel.getBookingSummary().get();
            int stock = 0;
            int quantity = 0;
            int orderCount = 0;
            if(orders != null){
                for (BookingLine item : orders) {
                    if (item.getStock() > 0) {
                        stock += item.getStock();
                    }
                    if (item.getQuantity() > 0) {
                        quantity += item.getQuantity();
                        orderCount++;
                    }
                }
            }

            // The stock total is stored in the discount field, and the count of lines with a
            // quantity goes into packSize.
            bookingOrder.setDiscount(stock);
            bookingOrder.setQuantity(quantity);
            bookingOrder.setPackSize(orderCount);
            viewModel.getBookingSummary().set(bookingOrder);
            // The view model is set on the binding again so the layout re-reads the updated
            // LineItem.
            binding.getValue().setPrimaryOrderSummaryViewModel(viewModel);
        }
    }
}
