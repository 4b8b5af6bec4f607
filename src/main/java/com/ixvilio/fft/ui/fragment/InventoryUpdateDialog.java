/*
 * Edits an existing stock batch, or creates a new one, for a product under a firm, inside a
 * dialog. When the view is created, the navigation arguments choose the path: an inventory uid
 * loads the stored batch, and otherwise the product is loaded and a new zero-stock batch is built
 * around it; in both cases the firm is also loaded. Working state lives in an activity-scoped
 * ProductInventoryViewModel, which the bindings read and the click handlers change. Clicks open
 * month/year pickers for the batch and expiry dates, or run the save checks before a batch-number
 * duplicate lookup and the update.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FragmentProductInventoryBinding;
import com.ixvilio.fft.firm.view.MasterRecord;
import com.ixvilio.fft.db.model.master.BatchTracking;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ProductInventoryViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.Calendar;

public class InventoryUpdateDialog extends AppCompatDialogFragment implements View.OnClickListener {

    private  FragmentScopedHolder<FragmentProductInventoryBinding> binding;

    private ProductInventoryViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is cast to FFT, so this only works when the app's Application
        // class is FFT.
        ViewModelFactory factory = new ViewModelFactory((FFT) getActivity().getApplicationContext());
        // Scoped to the activity, not the fragment, so this is the same view model instance any
        // other code gets from this activity's provider, and its state outlives the dialog.
        viewModel = new ViewModelProvider(getActivity(), factory).get(ProductInventoryViewModel.class);

    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        ViewDataBinding viewDataBinding = FragmentProductInventoryBinding.inflate(inflater, container, false);
        binding = new FragmentScopedHolder<>(this, (FragmentProductInventoryBinding)viewDataBinding);
        binding.getValue().setClickListener(this);
        binding.getValue().setLifecycleOwner(this);
        // Binds the batch-tracking settings already held in the view model; they are read here
        // before onViewCreated starts any loading.
        binding.getValue().setProduct(viewModel.getInventoryMandatory().get());
        binding.getValue().setViewModel(viewModel);
        return viewDataBinding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        InventoryUpdateDialogArgs args = InventoryUpdateDialogArgs.fromBundle(getArguments());
        String firmUid = args.getFirm();
        String productUid = args.getProduct();
        String inventoryUid = args.getInventory();

        // TextUtils.isEmpty treats both null and "" as empty, and the args class yields null when
        // no inventory was passed, so either case takes the create path.
        if(!TextUtils.isEmpty(inventoryUid)) {
            viewModel.getInventory(inventoryUid, this::onInventoryLoaded);
        } else {
            // The callback only supplies the product, so the lambda captures both uids to fill in
            // the new batch.
            viewModel.getProductDB(productUid, (product) -> createInventoryForProduct(productUid, firmUid, product));
        }
        viewModel.getFirm(firmUid, this::onFirmLoaded);
        super.onViewCreated(view, savedInstanceState);
    }

    private void onInventoryLoaded(MasterRecord stockBatch) {
        // Unit options are loaded before the batch is published to the view model, so observers
        // see them with the batch.
        stockBatch.loadUnitOptions();
        viewModel.getProductInventory().set(stockBatch);
    }

    private void createInventoryForProduct(String productUid, String firmUid, Product product) {
        StockBatch stockBatch = new StockBatch();
        stockBatch.setProductUid(productUid);
        stockBatch.setFirmUid(firmUid);
        // A new batch starts at zero stock; the save check rejects zero stock while the id is
        // still 0, so the user must enter a positive amount.
        stockBatch.setStock(0.0);
        stockBatch.setProduct(product);
        stockBatch.loadUnitOptions();

        viewModel.getProductInventory().set(stockBatch);
    }

    private void onFirmLoaded(Firm firm) {
        viewModel.getFirm().set(firm);
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.batchDate) {

            // Defaults to now; the picker opens on the stored batch date when there is one.
            final Calendar selectedDate = Calendar.getInstance();
            if(viewModel.getProductInventory().get().getBatchDate() != null) {
               selectedDate.setTime(viewModel.getProductInventory().get().getBatchDate());
            }
            final DatePickerDialog dialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                            selectedDate.set(Calendar.YEAR, year);
                            selectedDate.set(Calendar.MONTH, month);
                            // The picked day is ignored and the date is moved to the month's last
                            // day, e.g. starting from the 10th and picking June 2025 gives 30 June
                            // 2025; the time of day carried in selectedDate is kept.
                            selectedDate.set(Calendar.DATE, selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH));

                            viewModel.getProductInventory().get().setBatchDate(selectedDate.getTime());
                            // The subtitle is set by hand after the model changes, so the new text
                            // appears without waiting on the binding.
                            binding.getValue().subtitleText.setText(viewModel.getProductInventory().get().getBatchDateText());
                        }
                    }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE)) {

                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // Hide the day spinner so only month and year can be picked
                    int day = getResources().getIdentifier("day", "id", "android");
                    // If the picker layout has no view with this id, nothing is hidden and the day
                    // field stays visible.
                    if (day != -1) {
                        if(getDatePicker().findViewById(day) != null) {
                            getDatePicker().findViewById(day).setVisibility(View.GONE);
                        }
                    }
                }
            };
            dialog.setTitle("select_month");
            dialog.show();
        } else  if(v.getId() == R.id.expDate) {

            // Same flow as the batch date picker, but it reads and writes the expiry date.
            final Calendar selectedDate = Calendar.getInstance();
            if(viewModel.getProductInventory().get().getExpireDate() != null) {
                selectedDate.setTime(viewModel.getProductInventory().get().getExpireDate());
            }
            final DatePickerDialog dialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                            selectedDate.set(Calendar.YEAR, year);
                            selectedDate.set(Calendar.MONTH, month);
                            selectedDate.set(Calendar.DATE, selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH));

                            viewModel.getProductInventory().get().setExpireDate(selectedDate.getTime());
                            // The expiry text is written into priceText.
                            binding.getValue().priceText.setText(viewModel.getProductInventory().get().getExpireDateText());
                        }
                    }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE)) {

                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // Hide the day spinner so only month and year can be picked
                    int day = getResources().getIdentifier("day", "id", "android");
                    if (day != -1) {
                        if(getDatePicker().findViewById(day) != null) {
                            getDatePicker().findViewById(day).setVisibility(View.GONE);
                        }
                    }
                }
            };
            dialog.setTitle("select_month");
            dialog.show();

        } else if(v.getId() == R.id.saveButton) {

            // Save path. Checks run in a fixed order, and each failure shows one snackbar and
            // returns, so only the first problem found is reported.
            StockBatch stockBatch =  viewModel.getProductInventory().get();
            BatchTracking product = viewModel.getInventoryMandatory().get();

            // Mandatory-field checks run only when both the tracking settings and the batch are
            // present; with no settings loaded, they are skipped.
            if(product != null && stockBatch != null) {

                if(product.isBatchNumber() && TextUtils.isEmpty(stockBatch.getBatchNumber())) {
                    Snackbar.make(getView(), R.string.provideBatchNo, Snackbar.LENGTH_LONG).show();
                    return;
                }

                if(product.isBatchDate() && stockBatch.getBatchDate() == null) {
                    Snackbar.make(getView(), R.string.provideBatchDt, Snackbar.LENGTH_LONG).show();
                    return;
                }

                if(product.isExpireDate() && stockBatch.getExpireDate() == null) {
                    Snackbar.make(getView(), R.string.provideExpiryDt, Snackbar.LENGTH_LONG).show();
                    return;
                }

            }

            // Nothing is saved until a batch has been loaded or created.
            if(stockBatch == null) {
                return;
            }

            // Because && binds tighter than ||, this rejects any negative stock, or zero stock on
            // an unsaved batch: id 0 with stock 0 fails, while id 5 with stock 0 passes.
            if(stockBatch.getStock() < 0 || (stockBatch.getId() == 0) && (stockBatch.getStock() == 0)) {
                Snackbar.make(getView(), R.string.invalidStock, Snackbar.LENGTH_SHORT).show();
                return;
            }

            if(stockBatch.getUnit() == null) {
                Snackbar.make(getView(), "Please select unit", Snackbar.LENGTH_SHORT).show();
                return;
            }

            // A batch number needs an async duplicate lookup before saving; without one the update
            // runs at once and the dialog closes without the saved snackbar.
            if(!TextUtils.isEmpty(stockBatch.getBatchNumber())) {
                viewModel.validateBatchNumber(stockBatch.getBatchNumber(), stockBatch.getFirmUid(), stockBatch.getProductUid(), (data)-> onBatchNumberValidated(stockBatch, data));
            } else {
                viewModel.updateInventory();
                dismiss();
            }
        }

    }

    /**
     * storedBatch is the batch already stored under this number, or null. A match with the same
     * uid is the record being edited, so it is not a duplicate.
     */
    private void onBatchNumberValidated(StockBatch stockBatch, StockBatch storedBatch) {
        if(storedBatch != null && !storedBatch.getUid().equals(stockBatch.getUid())) {
            // On a duplicate the dialog stays open so the number can be changed.
            Snackbar.make(getView(), R.string.dupBatchNo, Snackbar.LENGTH_SHORT).show();
        } else {
            viewModel.updateInventory();
            // The snackbar is shown on the dialog's view just before dismiss.
            Snackbar.make(getView(), R.string.stkLedSave, Snackbar.LENGTH_SHORT).show();
            dismiss();
        }
    }
}
