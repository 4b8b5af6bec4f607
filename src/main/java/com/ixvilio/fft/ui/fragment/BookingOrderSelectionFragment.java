/*
 * Shows a firm's booking orders for one date and lets the user pick orders to bill as a DELIVERY
 * invoice or to cancel. onCreateView creates the binding and adapter, and onActivityCreated sets
 * the firm uid and calls setupRecycler. That asks the view model for the last-updated date, loads
 * the orders for it, and observes the LiveData, whose results reach onOrdersLoaded. Each loaded
 * order carries BookingOrderSelectListener, which applies the selection rules and records the
 * target firm in toFirmUid. onClick then reads the selected orders from the adapter to build an
 * invoice, go to the product list, or cancel them.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BookingOrderFragmentBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BookingOrderSelectionAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class BookingOrderSelectionFragment extends BaseFragment<BookingOrderViewModel> {

  /**
   * Most methods read this through getValue(), so they depend on onCreateView having created it.
   */
  private FragmentScopedHolder<BookingOrderFragmentBinding> binding;
  /**
   * The adapter's item list is what the selection listeners, billing and cancelling all read.
   */
  private FragmentScopedHolder<BookingOrderSelectionAdapter> listAdapter;
  private ImageLoaderHolder presenter = new ImageLoaderHolder(this);
  /**
   * Single instances, so the exact callback that was added can later be removed from the view
   * model or an order.
   */
  private SelectAllListener selectAllListener = new SelectAllListener();
  private BookingOrderSelectListener selectListener = new BookingOrderSelectListener();
  /**
   * Target firm taken from an order handled while no other order was selected; onCreateView resets
   * it to null.
   */
  private String toFirmUid;
  /**
   * Bound as the layout's navigation callback; any result rebuilds the list and reloads the
   * orders.
   */
  private ResultHandler<Boolean> refreshCallback =
      new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean result) {
          setupRecycler();
        }
      };

  /**
   * Removing before adding means an order object submitted again does not get the listener twice.
   */
  private void attachOrderListeners(List<BookingOrder> orders) {
    for (BookingOrder order : orders) {
      order.removeOnPropertyChangedCallback(selectListener);
      order.addOnPropertyChangedCallback(selectListener);
    }
  }

  private void notifyInvoiceReady() {
    navigateTo(R.id.action_global_invoiceBillFragment);
  }

  /**
   * Each draft becomes a list of BillItems built from its BookingOrderItems, and then its scheme
   * and discount fields are copied onto the invoice. Each draft replaces the invoice's item list,
   * and each draft that passes the total check queues navigation.
   */
  private void applyItemsToInvoice(Invoice invoice, List items) {
    if (items != null && items.size() > 0) {
      for (BookingOrderDraft obj : (List<BookingOrderDraft>) items) {
        List<BillItem> billItems = new ArrayList<>();
        for (BookingOrderItem item : obj.getItems()) {

          BillItem billItem = new BillItem();
          billItem.bindProduct(item.getProduct());
          billItem.setDiscountAmount(item.getDp());
          billItem.setBasePrice(item.getChannelPrice());
          billItem.applyRate(item.getSellingPrice());
          billItem.setRawPrice(item.getSchemePrice());
          billItem.setItemUnit(item.getUnit());
          billItem.setAllowedUnits(item.getUnits());
          // Both the bill-order config flag and a source channel type of 0 switch the quantity to
          // the accepted one. For example, ordered 10 and accepted 8 gives quantity 8 only when
          // both hold, otherwise 10.
          boolean isStockistAcceptanceEnabled =
              viewModel.getBillOrderConfig().get()
                  && obj.getSourceFirm().getChannel().getType() == 0;

          billItem.setQuantity(
              isStockistAcceptanceEnabled ? item.getAcceptedQuantity() : item.getQuantity());
          // Scheme data is copied only for items that have a scheme input uid; the discount is
          // copied only when positive, and the remark holds the booking order item uid.
          if (!TextUtils.isEmpty(item.getSchemeInputUid())) {
            billItem.setSchemeInputs(item.getSchemeDetails());
            billItem.setSchemeInputUid(item.getSchemeInputUid());
            if (item.getSchemeDiscount() > 0) billItem.setSchemeDiscount(item.getSchemeDiscount());
            if (!TextUtils.isEmpty(item.getBookingOrderItemUid()))
              billItem.setRemark(item.getBookingOrderItemUid());
          }
          billItems.add(billItem);
        }
        // Without an order-level scheme uid, the invoice keeps whatever scheme fields it already
        // had.
        if (!TextUtils.isEmpty(obj.getSchemeInputUid())) {
          invoice.setSchemeDetails(obj.getSchemeDetails());
          invoice.setSchemeInputUid(obj.getSchemeInputUid());
          invoice.setSchemeDiscount(obj.getSchemeDiscount());
        }
        invoice.setCashDiscountPercentage(obj.getCashDiscountPercentage());
        invoice.setCashDiscountFixedValue(obj.getOrderCashDiscount());
        invoice.setCashDiscountFixedValue(obj.getCashDiscountFixedValue());
        invoice.setSecondaryDiscountPercentage(obj.getSecondaryDiscountPercentage());
        invoice.setSecondaryDiscountValue(obj.getSecondaryDiscountValue());

        invoice.setItems(billItems);
        // Totals must be recalculated before the check below reads them.
        invoice.recalculate();
        // Passes unless the total is at most 0 and the adjusted amount is at most -1. For example,
        // total 0 with adjusted 0 still passes, because 0 > -1.
        if(invoice.getTotalAmount() > 0 || invoice.getAdjustedAmount()> -1){
          invoice.updateSummary();
          invoice.setModified(true);
          getBackgroundExecutor().execute(() -> notifyInvoiceReady());
        }
      }
    }
  }

  /**
   * Each cancelled order is located by indexOf on the adapter's items, so matching relies on
   * BookingOrder's equals.
   */
  private void removeCancelledOrders(List orderList) {
    if (listAdapter.getValue() != null && listAdapter.getValue().getItems() != null) {
      for (BookingOrder order : (List<BookingOrder>) orderList) {
        int index = listAdapter.getValue().getItems().indexOf(order);
        listAdapter.getValue().removeItem(index);
      }
    }

    // Clears the loader that confirmCancel turned on, even when the adapter had no items.
    viewModel.getLoaderMessage().setFlag(false);
  }

  /**
   * Resyncs booking orders with the server first. Rows are removed locally only while getActivity() is
   * non-null and isAdded() holds.
   */
  private void onOrdersCancelled(List orderList) {
    FFT application = (FFT) viewModel.getApplication();
    // The sync event is initialized for "bookingOrder" before the full sync starts.
    ServerSyncEvent.getEvent().initializeEvent(application, "bookingOrder");
    SyncManager.syncOnLogin(application, null);
    if (getActivity() != null && isAdded()) {
      getBackgroundExecutor().execute(() -> removeCancelledOrders(orderList));
    }
  }

  /**
   * The dialog's result decides whether anything happens, and a negative answer does nothing. The
   * builder holds the selected uids, comma-separated.
   */
  private void confirmCancel(StringBuilder builder, Boolean success) {
    if (success) {
      // The loader is shown before the request and hidden again in removeCancelledOrders.
      viewModel.getLoaderMessage().setText(getString(R.string.msg_processing));
      viewModel.getLoaderMessage().setFlag(true);

      String uids = builder.toString();
      viewModel.cancelBookingOrders(uids, list -> onOrdersCancelled(list));
    }
  }

  /**
   * A checked switch stores "Book Order" and an unchecked one stores "Bill"; leaving the screen
   * lets the caller pick up the new mode.
   */
  private void onDeliveryModeChanged(CompoundButton buttonView, boolean isChecked) {
    PrefsManager.getInstance()
        .putString("DELIVERY_FROM", isChecked ? "Book Order" : "Bill");
    navigateUp();
  }

  private void loadOrdersByDate(Date date) {
    LiveData data = viewModel.loadBookingOrders(date, true);
    binding.getValue().setOrderListLiveData(data);

    // Observing with the view lifecycle owner ends the observation when the view is destroyed.
    if (data != null) data.observe(getViewLifecycleOwner(), resource -> this.onOrdersLoaded((Resource) resource));
  }

  private void reloadOrdersForDate(Date date) {
    // Skips the reload once the fragment is detached, for example when the callback arrives late.
    if (getActivity() == null) return;
    getBackgroundExecutor().execute(() -> loadOrdersByDate(date));
  }

  private void onOrdersLoaded(Resource resource) {
    if (resource == null) return;
    List items = (List) resource.data;
    // A null payload still submits an empty list, which clears the rows shown before.
    if (items == null) {
      items = new ArrayList<BookingOrder>();
      attachOrderListeners(items);
      listAdapter.getValue().submitList(items);
      return;
    }
    // The copy gives the adapter a list separate from resource.data; listeners are attached before
    // submitting.
    List bookingOrders = new ArrayList(items);
    attachOrderListeners(bookingOrders);

    listAdapter.getValue().submitList(bookingOrders);
  }

  private void detachOrderListeners(List<BookingOrder> items) {
    for (BookingOrder bookingOrder : items) {
      bookingOrder.removeOnPropertyChangedCallback(selectListener);
    }
  }

  /**
   * With a beat plan uid, the firm comes from the plan, gets the plan attached and has its product
   * slab updated. Otherwise the firm is loaded by the invoice's firm uid. Both callbacks set it as
   * the invoice firm and clear toFirm.
   */
  private void fillInvoiceFirm(InvoiceViewModel invoiceViewModel) {
    String beatPlanUid = invoiceViewModel.getInvoice().get().getBeatPlanUid();
    String firmUid = invoiceViewModel.getInvoice().get().getFirmUid();

    if(!TextUtils.isEmpty(beatPlanUid)){

      invoiceViewModel.getBeatPlan(beatPlanUid, plan -> {
        Firm selectedFirm = plan.getFirm();
        selectedFirm.setBeatPlan(plan);
        invoiceViewModel.updateProductSlab(selectedFirm, null);
        invoiceViewModel.getInvoice().get().setFirm(selectedFirm);
        invoiceViewModel.getInvoice().get().setToFirm(null);
      });


    }
    else {
      invoiceViewModel.getFirm(firmUid,firm -> {
        invoiceViewModel.getInvoice().get().setFirm(firm);
        invoiceViewModel.getInvoice().get().setToFirm(null);
      });
    }
  }

  private void setupRecycler() {
    binding
        .getValue()
        .orderList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    // After the adapter is set, the last-updated date for the firm triggers reloadOrdersForDate,
    // which loads that day's orders.
    binding.getValue().orderList.setAdapter(listAdapter.getValue());
    viewModel.getBookingOrderLastUpdated(
        viewModel.getFirmUid(), date -> reloadOrdersForDate(date));
  }

  @Override
  public void onActivityCreated(Bundle savedInstance) {
    super.onActivityCreated(savedInstance);
    ((AppCompatActivity) getActivity()).setSupportActionBar(binding.getValue().toolbar);
    binding.getValue().setBookingOrderViewModel(viewModel);
    binding.getValue().setUserSession(this);
    binding.getValue().setNavigationCallback(refreshCallback);
    Bundle bundle = getArguments();
    // Without arguments the firm uid is null.
    if (bundle != null) {
      BookingOrderSelectionFragmentArgs args = BookingOrderSelectionFragmentArgs.fromBundle(bundle);
      viewModel.setFirmUid(args.getFirmUid());
    } else {
      viewModel.setFirmUid(null);
    }
    // The report range is set to start and end now.
    viewModel.getReportDate().postValue(new androidx.core.util.Pair<Date, Date>(new Date(), new Date()));

    setupRecycler();
    // Resetting before the callback is added keeps this reset from running SelectAllListener.
    viewModel.getSelectAll().set(false);
    viewModel.getSelectAll().addOnPropertyChangedCallback(selectAllListener);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed for onCreateOptionsMenu to be called at all.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

    // The delivery-mode switch exists only when bill delivery is enabled.
    if (viewModel.getBillDelivery().get()) {
      menuInflater.inflate(R.menu.menu_invoice, menu);
      MenuItem menuItem = menu.findItem(R.id.invoice_switch);
      MenuItem myActionMenuItem = menuItem.setActionView(R.layout.menu_item_switch);
      View view = myActionMenuItem.getActionView();
      SwitchCompat switchCompat = view.findViewById(R.id.switch_view);
      // The default "Book Order" makes the switch start checked when nothing is stored yet.
      switchCompat.setChecked(
          PrefsManager.getInstance()
              .getString("DELIVERY_FROM", "Book Order")
              .equals("Book Order"));
      // The listener is attached after setChecked, so the initial state neither writes the
      // preference nor navigates up.
      switchCompat.setOnCheckedChangeListener(
          (buttonView, isChecked) -> onDeliveryModeChanged(buttonView, isChecked));

      switchCompat.setText(getString(R.string.txt_delivery_mode));
      switchCompat.setTextColor(getResources().getColor(R.color.title1_color));
    }
    super.onCreateOptionsMenu(menu, menuInflater);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    BookingOrderFragmentBinding dataBinding =
        DataBindingUtil.inflate(inflater, R.layout.booking_order_selection, container, false);
    // Lets LiveData bound in the layout follow the view's lifecycle.
    dataBinding.setLifecycleOwner(getViewLifecycleOwner());
    viewModel.setAppMessageHandler(this);

    this.binding = new FragmentScopedHolder<BookingOrderFragmentBinding>(this, dataBinding);

    listAdapter =
        new FragmentScopedHolder<BookingOrderSelectionAdapter>(
            this,
            new BookingOrderSelectionAdapter(getContext(), presenter));

    // A click only flips selected; the selection rules are applied afterwards by
    // BookingOrderSelectListener.
    listAdapter
        .getValue()
        .setClickListener(clickedItem -> clickedItem.setSelected(!clickedItem.isSelected()));

    this.toFirmUid = null;

    return this.binding.getValue().getRoot();
  }

  @Override
  public void onDestroy() {
    // Callbacks are removed from orders still in the adapter and from the view model's selectAll,
    // so they stop holding this fragment's listeners.
    BookingOrderSelectionAdapter adapter = listAdapter.getValue();
    if (listAdapter != null && adapter != null && adapter.getItems() != null) {
      detachOrderListeners(adapter.getItems());
    }
    viewModel.getSelectAll().removeOnPropertyChangedCallback(selectAllListener);
    super.onDestroy();
  }

  @Override
  public Class<BookingOrderViewModel> getViewModelClass() {
    return BookingOrderViewModel.class;
  }

  @Override
  public void onClick(View v) {

    if (v.getId() == R.id.button_billing) {

      // Reads getArguments() directly, so this branch needs the fragment to have arguments.
      BookingOrderSelectionFragmentArgs args = BookingOrderSelectionFragmentArgs.fromBundle(getArguments());
      // Builds the uids of the selected orders, comma-joined, and trims the trailing comma;
      // selecting A and C gives "A,C". hasScheme becomes true if any selected order has a scheme
      // applied.
      StringBuilder builder = new StringBuilder();
      boolean hasScheme = false;
      if (listAdapter.getValue().getItems() != null) {
        List<BookingOrder> items = listAdapter.getValue().getItems();
        for (BookingOrder item : items) {
          if (item.isSelected()) {
            builder.append(item.getUid());
            builder.append(",");
          }
          if (item.isSchemeApplied() && item.isSelected()) {
            hasScheme = true;
          }
        }
        if (builder.length() > 0) builder.setLength(builder.length() - 1);
      }

      // Selections that include a scheme build the invoice here from the order drafts; any other
      // selection goes to the product list.
      if (hasScheme) {

        // This local shadows the fragment's viewModel field for the rest of the branch. Obtaining
        // it from getActivity() shares the instance with other users of that owner.
        InvoiceViewModel viewModel = new ViewModelProvider(getActivity(), new ViewModelFactory((FFT)getActivity().getApplicationContext())).get(InvoiceViewModel.class);
        Invoice invoice = new Invoice();
        // The invoice is stored in the shared view model first, because fillInvoiceFirm reads it
        // back through getInvoice().
        viewModel.getInvoice().set(invoice);
        invoice.setFirmUid(args.getFirmUid());
        invoice.setBeatPlanUid(args.getBeatPlanUid());
        invoice.setBeatStaffUid(args.getBeatStaffUid());
        invoice.setType("DELIVERY");
        String selectedOrders = builder.toString();
        viewModel.setBookingOrders(selectedOrders);
        // An empty selection leaves the booking order uid list null instead of holding a single
        // empty string.
        if(!TextUtils.isEmpty(selectedOrders)){
          invoice.setBookingOrderUids(Arrays.asList(selectedOrders.split(",")));
        }
        else
          invoice.setBookingOrderUids(null);
        for (BillItem item : invoice.getItems()) item.setStockBalance(-1);
        invoice.setStartTime(new Date());
        fillInvoiceFirm(viewModel);
        // Drafts for the uids stored above arrive in applyItemsToInvoice, which fills the invoice
        // and navigates.
        viewModel.getBookingOrders(list -> applyItemsToInvoice(invoice, list));

      } else {
        // With no selection, open delivery must be on to continue; navigation then carries an
        // empty bookingOrders string.
        if (TextUtils.isEmpty(builder) && !viewModel.getOpenDelivery().get()) {
          setProgress(R.string.w_unchecked_booking_orders);
          return;
        }
        // This branch uses the fragment's BookingOrderViewModel; the argument firm uid then
        // replaces the one passed here.
        BookingOrderSelectionFragmentDirections.ActionBookingOrderSelectionFragmentToProductListFragment
            action = BookingOrderSelectionFragmentDirections.toProductListFragment(viewModel.getFirmUid());

        action.setFirmUid(args.getFirmUid());
        action.setBeatPlanUid(args.getBeatPlanUid());
        action.setBeatStaffUid(args.getBeatStaffUid());
        action.setInvoiceType("DELIVERY");

        action.setBookingOrders(builder.toString());
        navigate(action);
      }
    }
    else if (v.getId() == R.id.button_cancel) {

      // Collects the selected uids the same way as billing, without the scheme check.
      StringBuilder builder = new StringBuilder();
      if (listAdapter.getValue().getItems() != null) {
        List<BookingOrder> items = listAdapter.getValue().getItems();
        for (BookingOrder item : items) {
          if (item.isSelected()) {
            builder.append(item.getUid());
            builder.append(",");
          }
        }
        if (builder.length() > 0) builder.setLength(builder.length() - 1);
      }

      // Asks for confirmation only when something is selected; otherwise a warning is shown.
      if (!TextUtils.isEmpty(builder))
        showConfirmDialog(
            getString(R.string.heading_cancel_order),
            getString(R.string.message_cancel_order) + " ?",
            getString(R.string.button_yes_cancel),
            getString(R.string.button_no_cancel),
            aBoolean -> confirmCancel(builder, aBoolean));
      else setProgress(R.string.w_unchecked_orders_for_cancel);
    }
  }

  /**
   * Runs on a property change of a BookingOrder. It checks the order against the acceptance and
   * same-firm rules and then updates which rows stay enabled.
   */
  private class BookingOrderSelectListener extends Observable.OnPropertyChangedCallback {

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {

      if (propertyId == 257) {

        BookingOrder selectedOrder = (BookingOrder) sender;
        boolean schemeApplied = selectedOrder.isSchemeApplied();
        BookingOrderSelectionAdapter adapter = listAdapter.getValue();
        List<BookingOrder> items = adapter.getItems();

        // An order handled while no other is selected sets the target firm. Later selections must
        // have the same toFirmUid.
        boolean othersSelected = false;
        // This is computed before the rules run, so the sender's toFirmUid becomes the target
        // whenever no other order is selected, including when the sender itself is being
        // deselected.
        for (BookingOrder order : items) if (order != selectedOrder && order.isSelected()) othersSelected = true;
        if (!othersSelected) toFirmUid = selectedOrder.getToFirmUid();

        // Rejected orders are unselected with this listener detached, so resetting selected does
        // not re-enter it; the listener is then re-attached.
        if (selectedOrder.getFromFirm().getChannel().getType() == 0
            && viewModel.getBillOrderConfig().get()
            && selectedOrder.getStatus().equals("PENDING_FOR_ACCEPTANCE")) {

          setProgress(R.string.w_booking_order_not_accepted);
          selectedOrder.removeOnPropertyChangedCallback(selectListener);
          selectedOrder.setSelected(false);
          selectedOrder.addOnPropertyChangedCallback(selectListener);
          return;
        } else if (!toFirmUid.equals(selectedOrder.getToFirmUid())) {

          setProgress(R.string.w_255_diff_firm);
          selectedOrder.removeOnPropertyChangedCallback(selectListener);
          selectedOrder.setSelected(false);
          selectedOrder.addOnPropertyChangedCallback(selectListener);
          return;
        }

        for (BookingOrder order : items) {

          // In single delivery, selecting an order disables every other order, and deselecting it
          // enables them all.
          if (viewModel.getIsSingleDelivery().get()) {
            if (!selectedOrder.getUid().equals(order.getUid())
                && selectedOrder.isSelected()) order.setEnabled(!selectedOrder.isSelected());
            else order.setEnabled(true);
          } else {
            // A selected scheme order disables every other order. Selecting a plain order disables
            // the scheme orders, which are enabled again only when no order is left selected.
            if (schemeApplied) {
              if (!selectedOrder.getUid().equals(order.getUid()))
                order.setEnabled(!selectedOrder.isSelected());
            } else {
              if (order.isSchemeApplied()) order.setEnabled(!selectedOrder.isSelected() && !othersSelected);
            }
          }
        }
      }
    }
  }

  /**
   * Any change to selectAll sets every non-scheme order to the flag and always deselects scheme
   * orders.
   */
  private class SelectAllListener extends Observable.OnPropertyChangedCallback {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {

      boolean selectAll = viewModel.getSelectAll().get();
      BookingOrderSelectionAdapter adapter = listAdapter.getValue();
      List<BookingOrder> items = adapter.getItems();
      if (items != null && items.size() > 0) {
        for (BookingOrder order : items) {
          if (order.isSchemeApplied()) order.setSelected(false);
          else order.setSelected(selectAll);
        }
      }
    }
  }
}
