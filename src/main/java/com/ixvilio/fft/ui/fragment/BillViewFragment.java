/*
 * Lists a firm's bills for the bill type passed as an argument (code checks "COLLECTION" and
 * "DELIVERY"), keeping the selection and the total due in CollectionViewModel. Setup runs as a
 * chain of callbacks: updateFirm, then refreshBills, then updateParams, then loadBills, whose
 * LiveData feeds onBillsLoaded and the adapter. Each loaded item gets selectionChangedCallback,
 * which rebuilds the selected list and the total, and changing selectAll toggles the items that
 * belong to the view model's firms. One button records a field visit: a location-settings check,
 * an optional wait for a location, then a dialog of the channel's activity choices. Any other
 * clicked view sends the selected bills on to credit notes or payment, or moves delivery bills to
 * collection.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import com.google.android.gms.location.LocationSettingsResponse;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.SelectableBillAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.BillingViewBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.LocationUpdater;
import com.ixvilio.fft.widget.AppDividerDecoration;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillViewFragment
    extends BaseFragment<CollectionViewModel> {
  private FragmentScopedHolder<BillingViewBinding> bindingHolder;
  private FragmentScopedHolder<SelectableBillAdapter> billAdapterHolder;
  /**
   * Asked for a location in requestLocation and reports to locationListener, either with a
   * location or with a timeout.
   */
  private LocationHandler locationHandler = new LocationHandler();
  private CurrentLocationListener locationListener = new CurrentLocationListener();
  /**
   * Passed to every SelectableBillAdapter built in onActivityCreated.
   */
  private DataBindingComponent billItemHandler = new ImageLoaderHolder(this);
  /**
   * Added to each loaded item in onBillsLoaded. It clears the selected list first so repeated
   * events don't pile up duplicates; for example, selected bills due 120.5 and 79.5 give a total
   * of 200.0, and unselected bills add nothing.
   */
  private Observable.OnPropertyChangedCallback selectionChangedCallback = new Observable.OnPropertyChangedCallback() {
    public void onPropertyChanged(Observable sender, int propertyId) {
      // Only property id 257 triggers a recount; any other property change on an item is ignored.
      if (propertyId == 257) {
        double totalDue = 0.0D;
        List<Bill> items = (billAdapterHolder.getValue()).getItems();
        (viewModel.getSelectedBill()).clear();
        if (items != null) {
          Iterator<Bill> iterator = items.iterator();
          while(iterator.hasNext()) {
            Bill bill = iterator.next();
            if (bill.isSelected()) {
              totalDue += bill.getCurrentDue();
              viewModel.getSelectedBill().add(bill);
            }
          }
        }
        (viewModel.getTotalDueAmount()).set(totalDue);
      }

    }
  };
  /**
   * Runs on any change of selectAll and sets only the items whose toFirmUid is among
   * viewModel.getFirms(); the other items keep their selection.
   */
  private Observable.OnPropertyChangedCallback selectAllCallback = new Observable.OnPropertyChangedCallback() {
    public void onPropertyChanged(Observable sender, int propertyId) {
      List<Bill> items = (billAdapterHolder.getValue()).getItems();
      boolean selectAll = (viewModel.getSelectAll()).get();
      if (items != null && items.size() > 0) {
        Iterator<Bill> iterator = items.iterator();
        while(iterator.hasNext()) {
          Bill bill = iterator.next();
          if ((viewModel.getFirms()).contains(bill.getToFirmUid())) {
            bill.setSelected(selectAll);
          }
        }
      }

    }
  };
  /**
   * Passed to the binding through setCallback; any result, true or false, reloads the bills.
   */
  private ResultHandler<Boolean> reloadCallback = new ResultHandler<Boolean>() {
    public void setResult(Boolean result) {
      BillViewFragment.this.refreshBills();
    }
  };

  /**
   * The reload is skipped when getActivity() returns null at callback time.
   */
  private void onFirmUpdated(Boolean updated) {
    // The updated flag is not read, so the reload also runs after a false result.
    if (this.getActivity() != null) {
      this.getBackgroundExecutor().execute(() -> {
        this.refreshBills();
      });
    }

  }

  private void showLoader() {
    this.viewModel.getLoaderMessage().setFlag(true);
    this.viewModel.getLoaderMessage().setText(getString(2131886430));
  }

  /**
   * A positive wait shows the loader and asks for a location with that wait; 0 or less skips the
   * request and goes on with a null location.
   */
  private void requestLocation(Integer waitTimeSeconds) {
    if (waitTimeSeconds > 0) {
      this.getBackgroundExecutor().execute(() -> this.showLoader());
      this.locationHandler.requestLocation((FFT) this.getActivity().getApplicationContext(), waitTimeSeconds, this.locationListener);
    }
    else {
      this.proceedWithLocation(null);
    }

  }

  /**
   * The settings response is not used; reaching this point only leads to reading the configured
   * wait time.
   */
  private void onLocationSettingsChecked(LocationSettingsResponse settingsResponse) {
    this.viewModel.getActivityLocationWaitTime((waitTimeSeconds) -> {
      this.requestLocation(waitTimeSeconds);
    });
  }

  /**
   * An empty credit-note list goes straight to payment, and any other list opens credit-note
   * selection; both carry the beatStaffUid argument.
   */
  private void navigateAfterCheck(List creditNotes) {
    String beatStaffUid = BillViewFragmentArgs.fromBundle(this.getArguments()).getBeatStaffUid();
    if (creditNotes.size() == 0) {
      BillViewFragmentDirections.ActionBillViewFragmentToPaymentFragment action = BillViewFragmentDirections.actionToPaymentFragment();
      action.setBeatStaffUid(beatStaffUid);
      this.navigateTo(action);
    }
    else {
      BillViewFragmentDirections.ActionBillViewFragmentToCreditNoteSelectionDialog action = BillViewFragmentDirections.actionToCreditNoteSelectionDialog();
      action.setBeatStaffUid(beatStaffUid);
      this.navigateTo(action);
    }

  }

  private void onFirmCreditNotes(List creditNotes) {
    // Skipped once the fragment is no longer added, because navigation needs an attached fragment.
    if (this.isAdded()) {
      this.getBackgroundExecutor().execute(() -> {
        this.navigateAfterCheck(creditNotes);
      });
    }

  }

  private void onDeliveryFromChanged(CompoundButton buttonView, boolean isChecked) {
    // Checked stores "Book Order" and unchecked stores "Bill"; onCreateOptionsMenu reads the same
    // key with "Book Order" as its default.
    PrefsManager.getInstance().putString("DELIVERY_FROM", isChecked ? "Book Order" : "Bill");
    this.navigateUp();
  }

  /**
   * A null resource changes nothing, and null data clears the list. The list is handed over as a
   * fresh ArrayList, so the adapter gets a new instance on every load.
   */
  private void onBillsLoaded(Resource<List<StockTransfer>> result) {
    if (result != null) {
      List<StockTransfer> items = result.data;
      if (items != null) {
        Iterator<StockTransfer> iterator = items.iterator();
        while(iterator.hasNext()) {
          StockTransfer stockTransfer = iterator.next();
          stockTransfer.addOnPropertyChangedCallback(this.selectionChangedCallback);
        }

        (billAdapterHolder.getValue()).setSelectedUids(viewModel.getFirms());
        (billAdapterHolder.getValue()).submitList(new ArrayList(items));
      }
      else {
        (billAdapterHolder.getValue()).submitList(null);
      }
    }

  }

  /**
   * The LiveData is also set on the binding for the layout, and it is observed with the view's
   * lifecycle owner so the observation ends with the view.
   */
  private void loadBills(String billType) {
    LiveData<Resource<List<StockTransfer>>> billListData = this.viewModel.getBills(billType);
    (bindingHolder.getValue()).setTaskList(billListData);
    if (billListData != null) {
      billListData.observe(this.getViewLifecycleOwner(), (result) -> {
        this.onBillsLoaded(result);
      });
    }

  }

  private void onParamsUpdated(String billType, Boolean updated) {
    // The updated flag is ignored; loading is skipped only when the fragment has lost its activity
    // or is no longer added.
    if (this.getActivity() != null && this.isAdded()) {
      this.getBackgroundExecutor().execute(() -> {
        this.loadBills(billType);
      });
    }

  }

  private void onVisitActivityUpdated(Location location, FFT app, FieldActivity activity) {
    // With no location obtained, a LocationUpdater job is started for the saved activity; both
    // cases then leave the screen.
    if (location == null) {
      this.getBackgroundExecutor().execute(() -> {
        (new LocationUpdater()).setJob(activity).start(app);
      });
    }

    this.navigateUp();
  }

  private void onVisitTypeSelected(String[] activityChoicesArray, Location location, FFT app, DialogInterface dialog, int which) {
    // which is the index of the tapped item in the same array that built the dialog.
    String visitType = activityChoicesArray[which];
    String beatStaffUid = BillViewFragmentArgs.fromBundle(this.getArguments()).getBeatStaffUid();
    this.viewModel.updateVisitActivity(this.getActivity(), visitType, location, beatStaffUid, (activity) -> {
      this.onVisitActivityUpdated(location, app, activity);
    });
  }

  private void showVisitOptions(Location location, ChannelActivity channelActivity) {
    // With no channel activity a message is shown and no dialog is built.
    if (channelActivity == null) {
      this.setProgress(2131886652);
    }
    else {
      if (this.getActivity() == null) {
        return;
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
      // String.split drops trailing empty strings, so "," gives length 0 and "" gives [""]; both
      // fall back to the single choice "COMPLETED". "A,B" gives two choices.
      String[] activityChoicesArray = channelActivity.getActivityChoices().split(",");
      if (activityChoicesArray.length == 0 || (activityChoicesArray.length == 1 && activityChoicesArray[0].isEmpty())) {
        activityChoicesArray = new String[]{"COMPLETED"};
      }

      FFT app = (FFT) this.getActivity().getApplicationContext();
      // A final copy is needed for the lambda because activityChoicesArray may be reassigned
      // above.
      String[] finalActivityChoicesArray = activityChoicesArray;
      builder.setTitle(2131886820).setItems(activityChoicesArray, (dialog, which) -> {
        this.onVisitTypeSelected(finalActivityChoicesArray, location, app, dialog, which);
      });
      // The activity is checked again just before showing the dialog.
      if (this.getActivity() == null) {
        return;
      }

      this.getBackgroundExecutor().execute(() -> {
        builder.create().show();
      });
    }

  }

  private void refreshBills() {
    // The arguments are read again on every refresh; the bill type is stored in the view model
    // before updateParams, whose callback loads that type.
    String billType = BillViewFragmentArgs.fromBundle(this.getArguments()).getBillType();
    String firmUid = BillViewFragmentArgs.fromBundle(this.getArguments()).getFirmUid();
    this.viewModel.getBillType().set(billType);
    this.viewModel.updateParams(firmUid, (updated) -> {
      this.onParamsUpdated(billType, updated);
    });
  }

  /**
   * location may be null after a timeout or a zero wait time.
   */
  private void proceedWithLocation(Location location) {
    this.viewModel.getVisitActivity(this.viewModel.getFirm().get(), (channelActivity) -> {
      this.showVisitOptions(location, channelActivity);
    });
  }

  /**
   * bindingHolder is set in onCreateView before this runs. billAdapterHolder is created here, ahead of the
   * select-all registration and the first bill load that use it. Selection and total due are reset
   * so nothing carries over.
   */
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((AppCompatActivity) this.getActivity()).setSupportActionBar((this.bindingHolder.getValue()).toolbar);
    (this.viewModel.getSelectAll()).set(false);
    (this.bindingHolder.getValue()).setCallback(this.reloadCallback);
    this.viewModel.getSelectedBill().clear();
    (this.bindingHolder.getValue()).recyclerView.addItemDecoration(new AppDividerDecoration(this.getActivity()));
    this.billAdapterHolder = new FragmentScopedHolder<>(this, new SelectableBillAdapter(this.billItemHandler));
    (this.bindingHolder.getValue()).recyclerView.setAdapter(this.billAdapterHolder.getValue());
    (this.viewModel.getTotalDueAmount()).set(0.0D);
    String firmUid = BillViewFragmentArgs.fromBundle(this.getArguments()).getFirmUid();
    // Bills load only from this callback, so the firm is updated before any list appears.
    this.viewModel.updateFirm(firmUid, (updated) -> {
      this.onFirmUpdated(updated);
    });
    // Registered last, once the adapter exists. It is removed in onDestroyView, so the two calls must stay
    // paired.
    this.viewModel.getSelectAll().addOnPropertyChangedCallback(this.selectAllCallback);
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call onCreateOptionsMenu is not invoked for this fragment.
    this.setHasOptionsMenu(true);
  }

  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    // DELIVERY shows the delivery-source switch only when order delivery is on, and otherwise
    // inflates no menu; every other bill type inflates a different menu.
    if (BillViewFragmentArgs.fromBundle(this.getArguments()).getBillType().equals("DELIVERY")) {
      if ((this.viewModel.getOrderDelivery()).get()) {
        menuInflater.inflate(2131558407, menu);
        SwitchCompat deliveryFromButton = (SwitchCompat)menu.findItem(2131297877).setActionView(2131493256).getActionView().findViewById(2131297876);
        // The checked state is set before the listener is attached, so setting it does not trigger
        // onDeliveryFromChanged and navigate up.
        deliveryFromButton.setChecked(PrefsManager.getInstance().getString("DELIVERY_FROM", "Book Order").equals("Book Order"));
        deliveryFromButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
          this.onDeliveryFromChanged(buttonView, isChecked);
        });
        deliveryFromButton.setText(this.getString(2131886885));
        deliveryFromButton.setTextColor(this.getResources().getColor(2131099891));
      }
    }
    else {
      menuInflater.inflate(2131558403, menu);
    }

    super.onCreateOptionsMenu(menu, menuInflater);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    BillingViewBinding viewBinding = (BillingViewBinding) DataBindingUtil.inflate(inflater, 2131492908, container, false);
    // The lifecycle owner lets LiveData bound into the layout, such as the task list, update the
    // views.
    viewBinding.setLifecycleOwner(getViewLifecycleOwner());
    this.bindingHolder = new FragmentScopedHolder<>(this, viewBinding);
    (this.bindingHolder.getValue()).setViewModel(this.viewModel);
    return (this.bindingHolder.getValue()).getRoot();
  }

  public void onDestroyView() {
    // Pairs with the registration in onActivityCreated. Without it the observable would keep holding this
    // fragment's inner-class callback.
    this.viewModel.getSelectAll().removeOnPropertyChangedCallback(this.selectAllCallback);
    super.onDestroyView();
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == 2131297880) {
      // The stored "LAST_BILL_SYNC" value is reset to 0 before reloading.
      PrefsManager.getInstance().putLong("LAST_BILL_SYNC", 0L);
      this.refreshBills();
      return true;
    }
    else if (itemId == 2131298108) {
      // Builds an asterisk-marked text of the firm name, a header, one line per bill and the
      // totals. The totals are summed unrounded and rounded once: costs 100 and 50 with dues 40
      // and 10 give Total Cost 150 and Total Due 50. An empty list only shows a message.
      List<Bill> billItemList = billAdapterHolder.getValue().getItems();
      if (billItemList != null && billItemList.size() > 0) {
        StringBuilder shareTextBuilder = new StringBuilder();
        Firm firm = this.viewModel.getFirm().get();
        shareTextBuilder.append("--- *").append(firm.getName().trim()).append("* ---").append(DateFormats.NEW_LINE);
        shareTextBuilder.append("*____________________________________*").append(DateFormats.NEW_LINE);
        shareTextBuilder.append("*Number : Date*").append(" : ").append("*Cost : Due*").append(DateFormats.NEW_LINE);
        shareTextBuilder.append("*____________________________________*").append(DateFormats.NEW_LINE);
        double billCostTotal = 0.0D;
        double billDueTotal = 0.0D;

        for (Bill billItem : billItemList) {
          shareTextBuilder.append(billItem.getInvoiceNumber()).append("  ").append(DateFormats.DATE_FORMAT.format(billItem.getInvoiceDate())).append("  ").append(billItem.getInvoiceCost()).append("  *").append(DecimalUtils.roundToTwoDecimals(billItem.getCurrentDue())).append("*").append(DateFormats.NEW_LINE);
          shareTextBuilder.append("____________________________________").append(DateFormats.NEW_LINE);
          billCostTotal += billItem.getInvoiceCost();
          billDueTotal += billItem.getCurrentDue();
        }

        shareTextBuilder.append(DateFormats.NEW_LINE).append("*Total Cost* : *").append(DecimalUtils.roundToTwoDecimals(billCostTotal)).append("*").append(DateFormats.NEW_LINE).append("*Total Due* : *").append(DecimalUtils.roundToTwoDecimals(billDueTotal)).append("*").append(DateFormats.NEW_LINE).append("*____________________________________*").append(DateFormats.NEW_LINE);
        IntentHelper.shareToWhatsApp(this.getActivity(), shareTextBuilder.toString(), null, null, false);
      }
      else {
        this.setProgress(2131886641);
      }

      return true;
    }
    else if (itemId == 2131298120) {
      IntentHelper.playYouTubeVideo(this.getActivity(), "5b6q34yOaVE");
      return true;
    }
    else {
      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Tells BaseFragment which view model class to supply as viewModel.
   */
  public Class<CollectionViewModel> getViewModelClass() {
    return CollectionViewModel.class;
  }

  public void onClick(View view) {
    // Nothing happens once the fragment has lost its activity.
    if (this.getActivity() != null) {
      if (view.getId() == 2131297268) {
        // Recording a visit needs the firm to have a beat plan; otherwise only a message is shown.
        if ((this.viewModel.getFirm().get()).getBeatPlan() == null) {
          this.setProgress(2131886640);
        }
        else {
          // This is app.location.LocationUpdater, a different class from the
          // com.ixvilio.fft.util.LocationUpdater imported above.
          app.location.LocationUpdater settingsChecker = app.location.LocationUpdater.getInstance();
          settingsChecker.checkHighAccuracySettings((result) -> {
            this.onLocationSettingsChecked(result);
          });
        }

      }
      else {
        String billType = this.viewModel.getBillType().get();
        List<Bill> billList = (billAdapterHolder.getValue()).getItems();
        if (billList != null && billList.size() > 0) {
          List<Bill> selectedBills = new ArrayList<>();

          for (Bill bill : billList) {
            if (bill.isSelected()) {
              selectedBills.add(bill);
            }
          }

          // Selection is read from the items themselves, not from the view model's selected list.
          if (selectedBills.size() == 0) {
            this.setProgress(2131886642);
            return;
          }

          if (billType.equals("COLLECTION")) {
            // A total due of 0 or less does nothing for a collection.
            if (this.viewModel.getTotalDueAmount().get() > 0.0D) {
              this.viewModel.getFirmCreditNotes((items) -> {
                this.onFirmCreditNotes(items);
              });
            }
          }
          else if (billType.equals("DELIVERY")) {
            // Delivery bills move to collection only after confirmation. Afterwards the list is
            // reloaded and, when getActivity() is not null, bills are synced.
            this.showConfirmDialog(this.getString(2131886250), this.getString(2131886296), this.getString(2131886248), this.getString(2131886192), new ResultHandler<Boolean>() {
              public void setResult(Boolean result) {
                if (result) {
                  (viewModel).moveDeliveryToCollection(selectedBills, (moved) -> {
                    this.onDeliveryMoved(moved);
                  });
                }

              }
              // The move result is not checked; the list is reloaded in every case.
              private void onDeliveryMoved(Boolean result) {
                BillViewFragment.this.refreshBills();
                Activity activity = BillViewFragment.this.getActivity();
                if (activity != null) {
                  FFT app = (FFT) activity.getApplicationContext();
                  SyncManager.syncBills(app, app.getCloudClient(), app.getComponent(), null);
                }

              }
            });
          }
        }
      }
    }

  }

  /**
   * Both outcomes clear the loader flag. A timeout goes on with a null location, which later
   * starts the LocationUpdater job in onVisitActivityUpdated.
   */
  private class CurrentLocationListener implements LocationHandler.LocationListener {
    public void onLocation(Location location) {
      viewModel.getLoaderMessage().setFlag(false);
      BillViewFragment.this.proceedWithLocation(location);
    }

    public void onLocationTimeout() {
      viewModel.getLoaderMessage().setFlag(false);
      BillViewFragment.this.proceedWithLocation(null);
    }
  }
}
