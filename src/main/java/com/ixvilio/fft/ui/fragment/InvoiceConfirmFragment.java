/*
 * Shows a pending invoice held by InvoiceViewModel so the user can review its items, schemes and
 * tax tabs, then saves it along a path chosen by the invoice type string. onCreateView inflates
 * the binding, onCreate resets view-model flags and loads configuration, and onActivityCreated
 * wires adapters, bottom sheets and listeners before loading an order, the staff or the target
 * firms, depending on the fragment arguments. onClick is the single entry point for the buttons:
 * it starts a save (through an optional location fix and then saveOrder), prints, shares text or a
 * generated PDF, or opens payment collection. Most view-model calls answer through callbacks that
 * check getActivity() and isAdded() before handing UI work to getBackgroundExecutor(). The view
 * model's invoice, transaction list and listeners are shared state, and onDestroyView detaches and
 * resets them.
 */
package com.ixvilio.fft.ui.fragment;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.ui.widget.RecyclerViewTableItemDecorator;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.CompactSchemeAdapter;
import com.ixvilio.fft.ui.adapter.SalesItemAdapter;
import com.ixvilio.fft.ui.adapter.SimpleItemAdapter;
import com.ixvilio.fft.ui.adapter.VanSalesAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.InvoiceFormBinding;
import com.ixvilio.fft.binding.ItemCardImageBinding;
import com.ixvilio.fft.data.entity.bill.BillDetail;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.EmployeeTarget;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.DocumentEmailSender;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.LocationUpdater;
import com.ixvilio.printer.PrinterManager;

import pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * viewModel, navigateTo, popBackStack, showError and getBackgroundExecutor() are used here but not
 * declared in this class. ResultHandler<Invoice> lets the fragment itself be passed as a callback,
 * and setResult ignores its argument and opens the product scheme dialog.
 */
public class InvoiceConfirmFragment extends BaseFragment<InvoiceViewModel>
        implements ResultHandler<Invoice> {

    /**
     * Request code passed to requestPermissions for WRITE_EXTERNAL_STORAGE.
     * onRequestPermissionsResult matches it to resume the PDF share once the permission is
     * granted.
     */
    private static final int STORAGE_PERMISSION_REQUEST = 1112;

    /**
     * Created in onCreateView. Every binding.getValue() call below assumes onCreateView has
     * already run for the current view.
     */
    private FragmentScopedHolder<InvoiceFormBinding> binding;
    /**
     * Receives the item list unless getBookOrderOnMrp() is true, in which case mrpItemAdapter is
     * attached instead. updateItemAdapter picks between the two the same way.
     */
    private SalesItemAdapter itemAdapter;
    private CompactSchemeAdapter mrpItemAdapter;
    /**
     * Feeds detailList with the invoice schemes returned by getInvoiceSchemes().
     */
    private SimpleItemAdapter schemeAdapter;
    /**
     * Pager adapter with one page per transaction voucher. A TabLayoutMediator links its pages to
     * the tabs each time the list is submitted.
     */
    private FragmentScopedHolder<VanSalesAdapter> transactionPagerAdapter;
    /**
     * Inflated in onCreateView from the animated dialog layout. selectTargetType uses its root
     * view as the body of the post-booking dialog.
     */
    private ItemCardImageBinding dialogBinding;
    /**
     * DataBindingComponent built around this fragment and passed to every adapter constructor in
     * onActivityCreated.
     */
    private DataBindingComponent lifecycleOwner = new ImageLoaderHolder(this);
    /**
     * Receives either a location fix or a timeout from locationHandler. Both outcomes end in
     * saveOrder, with or without a location.
     */
    private CurrentLocationListener currentLocationListener = new CurrentLocationListener();
    private LocationHandler locationHandler = new LocationHandler();
    /**
     * Registered on the view model in onActivityCreated and cleared in onDestroyView, so scheme
     * recalculations only reach a live view.
     */
    private OrderSchemeChangeListener orderSchemeChangeListener = new OrderSchemeChangeListener();
    /**
     * Both sheet behaviours are taken from the app bars in onActivityCreated. onClick toggles
     * them, and their callbacks swap the arrow icons.
     */
    private BottomSheetBehavior schemeSheetBehavior;
    private BottomSheetBehavior taxSheetBehavior;
    private SchemeSheetCallback schemeSheetCallback = new SchemeSheetCallback();
    private TaxSheetCallback taxSheetCallback = new TaxSheetCallback();
    /**
     * onActivityCreated routes its image_share, image_accept and WhatsApp buttons back into
     * onClick.
     */
    private ShareDialog shareDialog = new ShareDialog();
    /**
     * Added to the invoice as a property callback in onActivityCreated and removed in
     * onDestroyView.
     */
    private CashDiscountCallBack cashDiscountCallback = new CashDiscountCallBack();

    /**
     * Starts disabled, so back navigation behaves normally. saveOrder enables it for an
     * uncommitted invoice, so pressing back during a save pops to orderListFragment instead of
     * returning to the previous screen. The cancel path in checkSalesReturnAndSave disables it
     * again.
     */
    private OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack(R.id.orderListFragment, true);
        }
    };

    /**
     * Loads the current staff member and then validates every billed item against that staff
     * member. The handler gets true only when no item breaks a channel, state or designation rule.
     */
    private void checkBillingPermission(ResultHandler<Boolean> handler) {

        viewModel.getUser(staff -> {

            validateChannelStateDesignation(handler, staff);

        });
    }

    /**
     * Checks each item with a positive quantity against its product's allowed channels, states and
     * designations, and appends one message per failed rule. A null or empty allowed list means
     * that rule does not restrict the product. Example: a product allowing only state A, billed
     * from a firm in state A to a buyer in state B, still passes the state rule.
     */
    private void validateChannelStateDesignation(ResultHandler handler, Staff staff) {
        Invoice invoiceModel = viewModel.getInvoice().get();
        Firm toFirm = invoiceModel.getToFirm();
        Firm fromFirm = invoiceModel.getFirm();
        List<BillItem> billItems = invoiceModel.getItems();
        StringBuilder errors = new StringBuilder();

        // With no items, no message is built and the handler receives true.
        if (billItems != null && billItems.size() > 0) {
            for (BillItem item : billItems) {
                // Lines with zero or negative quantity are not validated, so they can never block
                // a bill.
                if (item.getQuantity() > 0) {
                    Product product = item.getProduct();

                    List<String> channels = product.getAllowedChannels();
                    // The channel rule only looks at the buyer firm's channel.
                    if (channels != null && channels.size() > 0 && !channels.contains(toFirm.getChannelUid())) {
                        errors.append(product.getSkuName());
                        errors.append(" (");
                        errors.append(product.getSkuCode());
                        errors.append(") ");
                        errors.append(" not allowed to bill to ");
                        errors.append(toFirm.getName());
                        errors.append(" - Channel");
                        errors.append(DateFormats.NEWLINE);
                        errors.append(DateFormats.NEWLINE);
                    }

                    List<String> states = product.getAllowedStates();
                    // The state rule passes when either the buyer's state or the seller's state is
                    // in the list.
                    if (states != null && states.size() > 0 && !states.contains(toFirm.getStateUid())
                            && !states.contains(fromFirm.getStateUid())) {
                        errors.append(product.getSkuName());
                        errors.append(" (");
                        errors.append(product.getSkuCode());
                        errors.append(") ");
                        errors.append(" not allowed to bill to ");
                        errors.append(toFirm.getName());
                        errors.append(" - State");
                        errors.append(DateFormats.NEWLINE);
                        errors.append(DateFormats.NEWLINE);
                    }

                    List<String> designations = product.getAllowedDesignations();
                    // The designation rule uses the staff member loaded in checkBillingPermission,
                    // so the message names that person's first name.
                    if (designations != null && designations.size() > 0 && !designations.contains(staff.getDesignationUid())) {
                        errors.append(product.getSkuName());
                        errors.append(" (");
                        errors.append(product.getSkuCode());
                        errors.append(") ");
                        errors.append(" not allowed to bill by ");
                        errors.append(staff.getFirstName());
                        errors.append(" - Designation");
                        errors.append(DateFormats.NEWLINE);
                        errors.append(DateFormats.NEWLINE);
                    }
                }
            }
        }

        // The error dialog is posted only while getActivity() is non-null and isAdded() holds. The handler below
        // is called either way.
        if (errors.length() > 0 && isAdded() && getActivity() != null) {
            getBackgroundExecutor().execute(() -> {
                showValidationError(errors);
            });
        }

        // A false result makes onBookOrderPermission or onVanSaleAllowed restore the buttons and
        // clear isUpdating, so the user can fix the order and tap again.
        handler.setResult(errors.length() == 0);
    }

    /**
     * Shows the collected messages and hides the loader that saveOrder turned on.
     */
    private void showValidationError(StringBuilder errors) {
        showError(errors.toString());
        viewModel.getLoaderMessage().setFlag(false);
    }

    /**
     * Runs after a booking order has been saved. It shows a toast, shows the animated dialog only
     * when confirm is true, and after a delay of 5000 ms (confirm) or 100 ms (no confirm) runs the
     * follow-up steps in the Runnable below. proceedBooking passes confirm as true only for a
     * credit sale with a total above zero.
     */
    private void selectTargetType(boolean confirm, BookingOrder
            order, boolean orderTypePermission, Location location) {
        showToast("Order Booked Successfully");
        // The dialog is always built, but it is shown only when confirm is true. run() dismisses
        // it only if it is showing.
        AlertDialog dialog = new MaterialAlertDialogBuilder(getActivity(), R.style.BookingTheme)
                .create();
        // Uses the single dialogBinding inflated in onCreateView as the dialog body.
        dialog.setView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        if (confirm)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if(confirm)dialog.show();
        // The anonymous Runnable carries private helpers for the order-type dialog, check-in and
        // target checks. run() is its only entry point.
        new Handler().postDelayed(new Runnable() {


            // Records the chosen order type on the saved order and closes the chooser. For "AT
            // STORE" it may start a firm location update, and when the order's firm has a beat
            // plan it performs a check-in. onCheckInCompleted then runs the mandatory activity
            // check.
            private void selectType(String[] selectChannelTypes, BookingOrder
                    order, VisitSchedule beatPlan, Location location, DialogInterface dialog, int which) {


                // which is the index the single-choice dialog reports, so it always falls within
                // selectChannelTypes.
                String chosen = selectChannelTypes[which];


                viewModel.updateOrderType(order.getUid(),chosen);

                // The firm is read from the invoice's getFirm(), while the beat plan passed in
                // comes from order.getFromFirm().
                Firm toFirm = viewModel.getInvoice().get().getFirm();

                // A latitude and longitude both exactly 0 are treated as "no position stored".
                // Only then, for an in-store order with the fragment still attached, does a
                // LocationUpdater start for that firm.
                if(chosen.equals("AT STORE") &&
                        toFirm!=null &&
                        toFirm.getLatitude()==0 &&
                        toFirm.getLongitude()==0 &&
                        isAdded() &&
                        getActivity()!=null
                ) {
                    LocationUpdater locationUpdater = new LocationUpdater();
                    locationUpdater.setFirm(toFirm);
                    locationUpdater.start((FFT) getActivity().getApplication());
                }


                dialog.dismiss();

                if (chosen.equals("AT STORE")) {

                    // Without a beat plan, an in-store order gets no check-in and no mandatory
                    // activity check on this path.
                    if (beatPlan != null) {

                        toFirm.setBeatPlan(beatPlan);

                        viewModel.getCheckInActivity(toFirm, location, fieldActivity -> {

                            onCheckInCompleted(beatPlan, location, fieldActivity);

                        });
                    }

                }
            }

            // With orderTypePermission, shows a non-cancelable single-choice order-type dialog and
            // presets the invoice to "AT STORE" until the user picks one. Either way it then
            // refreshes items, schemes and the total text. Without the permission, the mandatory
            // activity check runs here directly, since selectType will never be reached.
            private void showOrderTypeSelection(BookingOrder
                                                order, boolean orderTypePermission, Location location) {
                VisitSchedule beatPlan = order.getFromFirm().getBeatPlan();



                if (orderTypePermission) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.DialogThemeLight);
                    builder.setTitle(R.string.lbl_order_type);
                    builder.setCancelable(false);

                    String[] selectChannelTypes = {"AT STORE", "TELEPHONIC","WhatsApp","MESSAGE","EMAIL",
                            "SPECIAL DISCOUNT ORDER"};

                    // -1 leaves no item preselected. The dialog stays open until the user taps
                    // one, and that tap calls selectType.
                    builder.setSingleChoiceItems(selectChannelTypes, -1, (dialog, which) -> {

                        selectType(selectChannelTypes,order,beatPlan,location,dialog,which);

                    });
                    builder.create().show();

                    // Set right after the dialog is shown. The user's pick is then written to the
                    // stored order through updateOrderType in selectType.
                    viewModel.getInvoice().get().setOrderType("AT STORE");
                }

                updateItemAdapter();

                updateSchemes();

                // The total is rounded through DecimalUtils.roundToTwoDecimals before being shown
                // in statusText.
                binding.getValue().statusText.setText("Total : " + DecimalUtils.roundToTwoDecimals(viewModel.getInvoice().get().getTotalAmount()));

                if (!orderTypePermission) {

                    if (beatPlan != null) {
                        checkMandatoryActivity(beatPlan.getUid());
                    }
                }

            }

            // The permission value is not used. The method only checks that the fragment is
            // attached before showing the order-type selection.
            private void onPermission(BookingOrder
                                      order, boolean orderTypePermission, Location location, Boolean permission) {

                if (getActivity() == null) return;

                if (!isAdded()) return;

                getBackgroundExecutor().execute(() -> {

                    showOrderTypeSelection(order,orderTypePermission,location);
                });




            }

            // Opens the gamification dialog with type TARGET_TYPE through the navigation
            // directions.
            private void updateTargetToDb() {
                InvoiceConfirmFragmentDirections.ActionInvoiceConfirmFragmentToGamificationDialog gam = InvoiceConfirmFragmentDirections.
                        actionToGamificationDialog();
                gam.setType(GamificationDialog.TARGET_TYPE);
                navigateTo(gam);
            }

            // Opens the gamification dialog only when a value target exists, the achieved value
            // has reached it, and the GAMIFICATION preference does not already hold TARGET_TYPE.
            // Example: target 10000 and achieved 10500 open it, while achieved 9999 does not.
            private void updateTargetModel(EmployeeTarget
                                                          target) {
                if (target.getValueTarget() > 0) {
                    int gameType = PrefsManager.getInstance().getInt("GAMIFICATION");
                    if (gameType != GamificationDialog.TARGET_TYPE) {
                        if (target.getAchievedValueTarget() >= target.getValueTarget()) {
                            if (getActivity() != null || isAdded()) {

                                getBackgroundExecutor().execute(() -> {
                                    updateTargetToDb();
                                });

                            }
                        }
                    }

                }
            }


            @Override
            public void run() {

                // The fragment may have detached during the delay. In that case nothing else runs,
                // including the order reload.
                if (getActivity() == null) return;


                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Reloads the invoice from the saved order's uid. Its callback drives onPermission
                // and, from there, showOrderTypeSelection.
                viewModel.updateOrder(order.getUid(),b -> {

                    onPermission(order, orderTypePermission, location, b);

                });


                // Checked again because the code below casts getActivity()'s application context.
                if (getActivity() == null || !isAdded()) return;

                if (order.getStaffChannelActivity() != null) {

                    FFT application = ((FFT) getActivity().getApplicationContext());

                    // The email is sent only for orders that carry a staff channel activity, and
                    // with no activity no location job starts either.
                    DocumentEmailSender.sendBookingOrderEmail(application, order);

                    // A null location means the save went ahead without a fix. A LocationUpdater
                    // is then started with the order's activity as its job.
                    if (location == null) {
                        getBackgroundExecutor().execute(()-> {
                            LocationUpdater updater = new LocationUpdater();
                            updater.setJob(order.getStaffChannelActivity());
                            updater.start(application);
                        });

                    }

                }

                //Gamification model pick

                viewModel.getTodayTarget(target -> {

                    updateTargetModel(target);

                });

            }
        }, confirm ? 5000 : 100);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Wiring order matters here: the sheets and adapters must exist before any view-model
        // callback below can reach updateItemAdapter, updateSchemes or the pager.
        super.onActivityCreated(savedInstanceState);

        // Clicks on these three ids inside the share dialog are delivered to this fragment's
        // onClick.
        shareDialog.setClickListener(this::onClick, R.id.image_share, R.id.image_accept, R.id.action_whatsapp_image_share);

        // Both sheets size to their content. The scheme sheet callback also collapses the tax
        // sheet when the scheme sheet expands.
        taxSheetBehavior = BottomSheetBehavior.from(binding.getValue().tabAppBar);
        taxSheetBehavior.setFitToContents(true);
        schemeSheetBehavior = BottomSheetBehavior.from(binding.getValue().secondaryAppBar);
        schemeSheetBehavior.setFitToContents(true);
        taxSheetBehavior.addBottomSheetCallback(taxSheetCallback);
        schemeSheetBehavior.addBottomSheetCallback(schemeSheetCallback);

        // The return column needs sales return allowed by both the designation and the channel
        // permission. The channel permission is read only when the designation permission is
        // non-null.
        boolean orderReturnEnabled = false;

        if (viewModel.getDesignationPermission().get() != null) {
            orderReturnEnabled = viewModel.getDesignationPermission().get().isSalesReturn() &&
                    viewModel.getChannelPermission().get().isSalesReturn();

        }

        // For van sales the start guideline moves to half of the width.
        if("VAN_SALES".equals(viewModel.getInvoice().get().getType())) {
            binding.getValue().startGuideline.setGuidelinePercent(0.5f);
        }
        // All three item adapters get the same return flag, so the return column appears or
        // disappears consistently.
        itemAdapter = new SalesItemAdapter(getActivity(), lifecycleOwner, orderReturnEnabled);
        mrpItemAdapter = new CompactSchemeAdapter(getActivity(),lifecycleOwner,orderReturnEnabled);
        transactionPagerAdapter = new FragmentScopedHolder<>(this, new VanSalesAdapter(getActivity(),
                lifecycleOwner,
                orderReturnEnabled));
        schemeAdapter = new SimpleItemAdapter(lifecycleOwner);

        binding.getValue().setInvoiceViewModel(viewModel);


        binding.getValue().itemList.addItemDecoration(new RecyclerViewTableItemDecorator(getContext()));

        String type = viewModel.getInvoice().get().getType();

        if(!TextUtils.isEmpty(type)) {
            // Stock count invoices value each line at stock balance times rate. Example: rate 12.5
            // with a balance of 8 gives a total cost of 100.0.
            if (type.equals("Opening Stock") || type.equals("Closing Stock")) {

                for (BillItem item : viewModel.getInvoice().get().getItems()) {
                    item.setTotalCost(item.getRate() * item.getStockBalance());
                }
            }
        }



        // Decides which adapter is attached to itemList. updateItemAdapter submits to the matching
        // one.
        if(viewModel.getBookOrderOnMrp().get()) {
            binding.getValue().itemList.setAdapter(mrpItemAdapter);
        } else {
            binding.getValue().itemList.setAdapter(itemAdapter);
        }

        binding.getValue().pager.setAdapter(transactionPagerAdapter.getValue());
        binding.getValue().detailList.setAdapter(schemeAdapter);
        binding.getValue().setPageState(this);

        // Selecting or reselecting a tab recomputes tax details from that tab's voucher. Tab
        // positions follow the transaction list order, because the mediator builds the tabs from
        // that list.
        binding.getValue().tabs.addOnTabSelectedListener
                (new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {

                        if(viewModel.getTransactionList()!=null &&
                                viewModel.getTransactionList().size() >= tab.getPosition()){

                            viewModel.updateTaxDetails(
                                    viewModel.getTransactionList().get(tab.getPosition()).getTransactionModels()
                            );
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                        if(viewModel.getTransactionList()!=null &&
                                viewModel.getTransactionList().size() >= tab.getPosition()){

                            viewModel.updateTaxDetails(
                                    viewModel.getTransactionList().get(tab.getPosition()).getTransactionModels()
                            );
                        }

                    }
                });

        // Without any of the three uids, a new invoice is being prepared. With one of them, an
        // existing order, delivery or van-sale transaction is loaded instead.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String bookingOrderUid = InvoiceConfirmFragmentArgs.fromBundle(bundle).getBookingOrderUid();
            String deliveryUid = InvoiceConfirmFragmentArgs.fromBundle(bundle).getDeliveryUid();
            String transactionOrderUid = InvoiceConfirmFragmentArgs.fromBundle(bundle).getTransactionOrderUid();
            if (TextUtils.isEmpty(bookingOrderUid) &&
                    TextUtils.isEmpty(deliveryUid) &&
                    TextUtils.isEmpty(transactionOrderUid)) {



                // A van sale loads the staff member first and then creates or shows its
                // transactions. Other types show their items and load the target firms, and a
                // false result from updateToFirms pops back to the order list.
                if("VAN_SALES".equals(viewModel.getInvoice().get().getType())) {
                    //Van sale
                    viewModel.getUser(staff -> {

                        onStaffForVanSale(staff);

                    });

                } else {
                    updateItemAdapter();
                    viewModel.updateToFirms(t -> {

                        onBookingToFirmsUpdated(t);

                    });
                }

                // Runs right away, without waiting for the asynchronous loads above, so the scheme
                // list and totals reflect the invoice as it is now.
                updateSchemes();

                viewModel.getInvoice().get().recalculate();


            } else {

                // Priority is delivery, then booking order, then transaction. The delivery or
                // transaction uid is loaded through the bookingOrderUid variable. Example: with
                // both a delivery uid and a booking uid set, the type becomes DELIVERY and the
                // delivery uid is loaded.
                if(!TextUtils.isEmpty(deliveryUid)) {
                    viewModel.getInvoice().get().setType("DELIVERY");
                    bookingOrderUid = deliveryUid;
                } else if(!TextUtils.isEmpty(bookingOrderUid)) {
                    viewModel.getInvoice().get().setType("Book Order");

                } else {
                    viewModel.getInvoice().get().setType("VAN_SALES");
                    bookingOrderUid = transactionOrderUid;
                }

                // onOrderLoaded then refreshes either the transaction tabs or the item list.
                viewModel.updateOrder(bookingOrderUid,b -> {

                    onOrderLoaded(b);

                });
            }
        } else {



            // Without an arguments bundle this follows the same steps as the empty-uid path above,
            // using onVanStaffLoaded and onToFirmsUpdated as the callbacks.
            if("VAN_SALES".equals(viewModel.getInvoice().get().getType())) {
                //Van sale
                viewModel.getUser(staff -> {

                    onVanStaffLoaded(staff);

                });

            } else {
                updateItemAdapter();
                viewModel.updateToFirms(t -> {


                    onToFirmsUpdated(t);

                });
            }


            updateSchemes();

            viewModel.getInvoice().get().recalculate();

        }

        // A van sale offers only its own buyer firm as a target.
        if("VAN_SALES".equals(viewModel.getInvoice().get().getType())) {
            viewModel.getToFirms().clear();
            viewModel.getToFirms().add(viewModel.getInvoice().get().getToFirm());
        }
        // The click handler is bound only for booking orders that have a firm. Other types get no
        // click handler from this method.
        if ("Book Order".equals(viewModel.getInvoice().get().getType()) &&
                viewModel.getInvoice().get().getFirm() != null) {
            binding.getValue().setClickHandler(this);
        }

        viewModel.setSchemeChangeListener(orderSchemeChangeListener);


        // From here on, discount-related property changes on the invoice trigger recalculation.
        // The totals are then recalculated once for the current values.
        viewModel.getInvoice().get().addOnPropertyChangedCallback(cashDiscountCallback);
        viewModel.getInvoice().get().recalculateTotals();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Resets flags the view model may still hold from an earlier screen: not updating,
        // accept-order disabled, TCS hidden and not applied. It then loads the tax, share, print,
        // payment and MRP configuration.
        super.onCreate(savedInstanceState);
        viewModel.setUpdating(false);
        viewModel.getEnableAcceptOrder().set(false);
        viewModel.getTcsVisible().set(false);

        // The answer is a string. setTaxVisible parses it with Boolean.parseBoolean, so only
        // "true" (in any case) shows taxes, and null or any other text hides them.
        viewModel.getTaxVisibilityConfiguration(response-> {

            onTaxVisibilityLoaded(response);

        });

        viewModel.updateShareVisibilityConfiguration();



        viewModel.setButtonVisibility(true);
        viewModel.updatePrintVisibilityConfiguration();
        viewModel.updateBookingPaymentConfiguration();
        viewModel.updateMrpConfiguration();


        viewModel.getInvoice().get().setTcsApplied(false);

        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback when the fragment is destroyed. It stays disabled until saveOrder enables it.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);


    }

    /**
     * Shows the invoice schemes in detailList and makes titleText visible when there is at least
     * one scheme. An empty list leaves titleText as it was, so once shown it stays visible.
     */
    private void updateSchemes() {
        if (getActivity() == null || !isAdded()) return;

        if(binding!=null && binding.getValue()!=null) {
            List<SchemeItem> billSchemes = viewModel.getInvoiceSchemes();

            if (billSchemes.size() > 0) {
                if(binding.getValue().titleText!=null)
                    binding.getValue().titleText.setVisibility(View.VISIBLE);
            }

            schemeAdapter.submitList(billSchemes);
        }

    }

    /**
     * Stores the chosen return type, closes the chooser and saves the sales return with the given
     * location. onSalesReturnUpdated then pops back to the order list.
     */
    private void selectReturn(String[] returnTypes, Location location, DialogInterface dialog, int which) {

        String chosen = returnTypes[which];
        viewModel.getInvoice().get().setReturnType(chosen);

        dialog.dismiss();

        viewModel.updateSalesReturn(location, w -> {

            onSalesReturnUpdated(w);

        });

    }

    /**
     * Sets TCS from the buyer firm's flag (1 means applied) and shows the existing transaction
     * list as tabs. Unlike refreshTransactionTabs, it assumes getToFirm() is non-null.
     */
    private void updateTransactionTabs() {



        Invoice invoiceModel = viewModel.getInvoice().get();
        invoiceModel.setTcsApplied(invoiceModel.getToFirm().getTcsApplied() == 1);

        transactionPagerAdapter.getValue().submitList(viewModel.getTransactionList());

        // With autoRefresh set to true, the mediator rebuilds the tabs when the adapter's data
        // changes. Titles are read from the view model's current list at that moment.
        new TabLayoutMediator(binding.getValue().tabs, binding.getValue().pager, true, (tab, position) -> {
            tab.setText(viewModel.getTransactionList().get(position).getTitle());
        }).attach();


    }

    /**
     * Hides the loader and runs the post-booking flow. Example: a credit sale totalling 0 gets
     * showTarget false, so there is no animation and only a 100 ms delay.
     */
    private void proceedBooking(boolean orderTypePermission, Location location, BookingOrder order) {

        viewModel.getLoaderMessage().setFlag(false);

        boolean showTarget = viewModel.getInvoice().get().isCreditSale() && viewModel.getInvoice().get().getTotalAmount() > 0;

        getBackgroundExecutor().execute(()-> {

            selectTargetType(showTarget,order,orderTypePermission,location);
        });


    }

    /**
     * A refused permission restores the save button and clears isUpdating. The loader was already
     * hidden by showValidationError when the error dialog was posted.
     */
    private void onBookOrderPermission(Location location, Boolean permission) {
        if (permission) {
            updateBookingOrder2(location);
        } else {
            viewModel.setButtonVisibility(true);
            viewModel.setUpdating(false);
        }

    }

    /**
     * When order types are enabled, the invoice is preset to "AT STORE" before it is saved. The
     * user's pick after the save is written through updateOrderType.
     */
    private void updateBookingOrder2(Location location) {
        boolean orderTypePermission = viewModel.getOrderTypePermission();

        if (orderTypePermission) {
            viewModel.getInvoice().get().setOrderType("AT STORE");
        }

        viewModel.updateBookingOrder(location, order -> {

            proceedBooking(orderTypePermission, location, order);

        });
    }

    /**
     * Only a "true" configuration on a booking order asks the user to record an activity.
     * Confirming it opens the channel activity screen for the beat plan, marked as mandatory.
     * Declining, or any other type, does nothing.
     */
    private void onBookingOrderConfirmed(String result, String beatPlanUid) {
        boolean mandatory = Boolean.parseBoolean(result);

        if (mandatory && viewModel.getInvoice().get().getType().equals("Book Order")) {

            showConfirmDialog(getString(R.string.recording_activity), new ResultHandler<Boolean>() {
                @Override
                public void setResult(Boolean result) {
                    if (result) {
                        Bundle args = getArguments();
                        if (args == null) {
                            args = new Bundle();
                        }
                        args.putString("bookingOrderUid", viewModel.getInvoice().get().getUid());
                        InvoiceConfirmFragmentDirections.ActionInvoiceConfirmFragmentToChannelActivityFragment activity = InvoiceConfirmFragmentDirections.actionToChannelActivityFragment();
                        activity.setBeatPlanUid(beatPlanUid);
                        activity.setMandatory(true);
                        navigateTo(activity);
                    }
                }
            });
        }
    }

    /**
     * Hides the loader and reloads the saved delivery to refresh items, schemes and the total. It
     * then sends the delivery email and, when the save had no location fix, starts a location job
     * for the delivery's activity.
     */
    private void onDeliveryUpdated(Location location, com.ixvilio.fft.db.model.delivery.Delivery delivery) {
        viewModel.getLoaderMessage().setFlag(false);

        // Issued before the attach check, so the reload runs even if the fragment has detached.
        // onOrderUpdated checks again before touching the UI.
        viewModel.updateOrder(delivery.getUid(),b -> {

            onOrderUpdated(b);

        });

        if (getActivity() == null || !isAdded()) return;


        FFT application = ((FFT) getActivity().getApplicationContext());

        DocumentEmailSender.sendDeliveryEmail(application, delivery);

        if (location == null) {

            if (getActivity() == null || !isAdded()) return;

            getBackgroundExecutor().execute(()-> {
                LocationUpdater updater = new LocationUpdater();
                updater.setJob(delivery.getStaffChannelActivity());
                updater.start(application);
            });

        }

    }

    /**
     * Same steps as updateTransactionTabs. It is reached from the van-sale staff path that starts
     * from the fragment arguments.
     */
    private void setupDeliveryTabs() {



        Invoice invoiceModel = viewModel.getInvoice().get();
        invoiceModel.setTcsApplied(invoiceModel.getToFirm().getTcsApplied() == 1);

        transactionPagerAdapter.getValue().submitList(viewModel.getTransactionList());

        new TabLayoutMediator(binding.getValue().tabs, binding.getValue().pager, true, (tab, position) -> {
            tab.setText(viewModel.getTransactionList().get(position).getTitle());
        }).attach();


    }

    private void navigateBackAfterStockUpdate() {
        // Each navigateBack helper pops to orderListFragment with the same arguments as the back
        // callback.
        popBackStack(R.id.orderListFragment, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        // Only STORAGE_PERMISSION_REQUEST is handled. A grant closes the share dialog and builds
        // the PDF. A denial, or the empty arrays Android returns when the request is interrupted,
        // shows the permission error.
        switch (requestCode) {
            case STORAGE_PERMISSION_REQUEST:

                if ((permissions.length > 0 && grantResults.length > 0) &&
                        (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    shareDialog.dismiss();
                    generateSharePdf();
                } else {
                    showErrorById(R.string.button_permission);
                }
                break;
        }

    }

    /**
     * Hides the loader, starts a location job for the stock activity when there was no fix, and
     * pops back to the order list.
     */
    private void onStockUpdated(Location location,
                                FieldActivity fieldActivity) {
        viewModel.getLoaderMessage().setFlag(false);

        if (getActivity() == null || !isAdded()) return;


        FFT application = ((FFT) getActivity().getApplicationContext());

        if (location == null) {
            getBackgroundExecutor().execute(()-> {

                  LocationUpdater updater = new LocationUpdater();
                  updater.setJob(fieldActivity);
                  updater.start(application);

            });


        }

        getBackgroundExecutor().execute(()-> {
            navigateBackAfterStockUpdate();
        });
    }

    /**
     * Fills the beat staff uid only if it is empty, so an already chosen beat staff is kept.
     * Missing transactions are created. Existing ones are shown as tabs again after the attach
     * check.
     */
    private void onVanStaffSelected(Staff staff) {
        if (TextUtils.isEmpty(viewModel.getInvoice().get().getBeatStaffUid())) {
            viewModel.getInvoice().get().setBeatStaffUid(staff.getUid());
        }

        if (viewModel.getTransactionList() == null) {
            createTransactions2();
        } else {
            if (getActivity() == null || !isAdded()) return;
            getBackgroundExecutor().execute(()-> {
                setupDeliveryTabs();
            });

        }

    }

    private void navigateBackAfterVanSale() {
        popBackStack(R.id.orderListFragment, true);
    }

    /**
     * Takes the invoice uid from the first saved voucher, so an empty list would throw
     * IndexOutOfBoundsException. Setting the view model again makes the layout re-read its bound
     * values.
     */
    private void onVanSaleSaved(List transactions) {

        viewModel.getInvoice().get().setUid(((Voucher) transactions.get(0)).getUid());

        binding.getValue().setInvoiceViewModel(viewModel);
    }

    /**
     * Hides the loader even when detached. The uid update only happens while the fragment is
     * attached.
     */
    private void onVanSaleUpdated(List transactions) {
        viewModel.getLoaderMessage().setFlag(false);

        if (getActivity() == null || !isAdded()) return;

        getBackgroundExecutor().execute(()-> {
            onVanSaleSaved(transactions);
        });
    }

    /**
     * When sales return is allowed by both permissions and the deduct-collection flag parses as
     * true, it adds up the return amounts of default-type vouchers at the initial step. Example:
     * qualifying returns of 150.0 and 50.0 save with 200.0. A zero sum asks for confirmation
     * first, and every other case saves with 0.
     */
    private void checkSalesReturnAndSave(Location location, String deductCollectionResponse) {

        double returnQuantity = 0;
        boolean deductCollection = Boolean.parseBoolean((deductCollectionResponse));

        // Unlike onActivityCreated, this reads the designation permission without a null check.
        if (viewModel.getDesignationPermission().get().isSalesReturn() &&
                viewModel.getChannelPermission().get().isSalesReturn()

                && deductCollection
        ) {
            for (Voucher voucher : viewModel.getTransactionList()) {
                if (voucher.getVoucherType() == Voucher.defaultIndex &&
                        voucher.getStep() == Voucher.initialStep) {
                    double voucherReturn = voucher.getReturnAmount();
                    returnQuantity = returnQuantity + voucherReturn;
                }
            }

            if (returnQuantity > 0) {
                saveVanSaleToDb(location, returnQuantity);

            } else {

                // nothing to deduct: ask before saving
                confirmBookingDialog(new ResultHandler<Boolean>() {

                    @Override
                    public void setResult(Boolean confirmed) {

                        if (confirmed) {
                            saveVanSaleToDb(location, 0);

                        } else {
                            // Cancelling puts the screen back to its pre-save state: the back
                            // callback is off, the loader is hidden, the buttons are visible and
                            // saves are allowed again.
                            backPressedCallback.setEnabled(false);
                            viewModel.getLoaderMessage().setFlag(false);
                            viewModel.setButtonVisibility(true);
                            viewModel.setUpdating(false);
                        }

                    }
                });
            }
        } else {

            saveVanSaleToDb(location, 0);
        }

    }

    /**
     * onVanSaleUpdated receives the saved vouchers and uses the first one's uid as the invoice
     * uid.
     */
    private void saveVanSaleToDb(Location location, double returnAmount) {
        viewModel.updateVansaleToDB(location, returnAmount, transactions -> {

            onVanSaleUpdated(transactions);

        });
    }

    private void navigateBackAfterBookingSync() {
        popBackStack(R.id.orderListFragment, true);
    }

    /**
     * Hands the staff member to onVanStaffSelected only while the fragment is attached.
     */
    private void onStaffForVanSale(Staff staff) {

        if (getActivity() == null || !isAdded()) return;

        getBackgroundExecutor().execute(()-> {

            onVanStaffSelected(staff);
        });


    }

    private void navigateBackAfterUpdate() {
        popBackStack(R.id.orderListFragment, true);
    }

    /**
     * Hides the loader and starts a location job when the save had no fix. It then pops back to
     * the order list, re-checking the attachment first.
     */
    private void onSalesUpdated(Location location,
                                        FieldActivity fieldActivity) {
        viewModel.getLoaderMessage().setFlag(false);

        if (getActivity() == null || !isAdded()) return;


        FFT application = ((FFT) getActivity().getApplicationContext());

        if (location == null) {

            getBackgroundExecutor().execute(()-> {
                LocationUpdater updater = new LocationUpdater();

                updater.setJob(fieldActivity);
                updater.start(application);

            });


        }

        if (getActivity() == null || !isAdded()) return;

        getBackgroundExecutor().execute(()-> {
            navigateBackAfterUpdate();
        });
    }

    /**
     * The settings response itself is not read. The activity wait time decides whether a location
     * is requested at all.
     */
    private void onLocationSettingsChecked(LocationSettingsResponse response) {
        viewModel.getActivityLocationWaitTime(waitTime -> {

            onLocationWaitTime(waitTime);

        });
    }

    /**
     * A positive wait time shows the location loader and asks locationHandler for a fix within
     * that time. The result arrives through currentLocationListener. Zero or a negative value
     * saves straight away with no location. waitTime is unboxed, so a null value would throw.
     */
    private void onLocationWaitTime(Integer waitTime) {
        if (getActivity() == null) return;

        if (waitTime.intValue() > 0) {
            viewModel.getLoaderMessage().setText(getString(R.string.fetching_location));
            viewModel.getLoaderMessage().setFlag(true);
            locationHandler.requestLocation((FFT) getActivity().getApplicationContext(), waitTime, currentLocationListener);
        } else {
            saveOrder(null);
        }
    }

    /**
     * Returns early when getActivity() is null, isAdded() is false, or a save is already in flight. isUpdating is
     * set before any async work so a second tap is ignored.
     */
    private void saveOrder(Location location) {
        if (getActivity() == null) return;

        if (!isAdded()) return;

        if (viewModel.isUpdating()) return;

        viewModel.setUpdating(true);
        viewModel.setButtonVisibility(false);

        // A committed invoice keeps the back callback disabled, so back returns normally.
        if (!viewModel.getInvoice().get().isCommitted()) {
            backPressedCallback.setEnabled(true);
        }

        viewModel.getLoaderMessage().setText(getString(R.string.updating));
        viewModel.getLoaderMessage().setFlag(true);


        // Switching on a null String throws NullPointerException, so the invoice type must be set
        // before saving.
        String create = viewModel.getInvoice().get().getType();

        switch (create) {



            // These four types share one save call that receives the type string as create.
            case "Inward":
            case "Sales":
            case "Damage Return":
            case "Sales Return":
                viewModel.updateSalesPurchase(getActivity(), location, create, fieldActivity -> {

                    onSalesUpdated(location, fieldActivity);

                });

                break;
            case "Opening Stock":
            case "Closing Stock":

                viewModel.updateUpdateStock(getActivity(), location, create, fieldActivity -> {

                    onStockUpdated(location, fieldActivity);

                });

                break;
            // Booking orders and van sales pass the channel, state and designation validation
            // before anything is written.
            case "Book Order":

                checkBillingPermission(r -> {

                    onBookOrderPermission(location,r);

                });

                break;
            case "DELIVERY":

                viewModel.updateDelivery(location, delivery -> {

                    onDeliveryUpdated(location,delivery);

                });

                break;
            case "VAN_SALES":

                checkBillingPermission(r -> {

                    onVanSaleAllowed(location,r);

                });

                break;
            // "Sale Return" is a separate case from "Sales Return" above. It needs a return
            // reason, and then the user picks a return type before the save.
            case "Sale Return":

                // An empty reason undoes the save setup: the loader is hidden, a toast is shown,
                // the buttons come back and isUpdating is cleared.
                if (TextUtils.isEmpty(viewModel.getInvoice().get().getReturnReason())) {
                    viewModel.getLoaderMessage().setFlag(false);
                    android.content.Context context = getActivity();
                    // The context is captured outside the lambda so the toast does not call
                    // getActivity() again later.
                    getMainThreadExecutor().execute(() -> Toast.makeText(context, "Please enter Return Reason", Toast.LENGTH_LONG).show());
                    viewModel.setButtonVisibility(true);
                    viewModel.setUpdating(false);
                    return;
                }

                if (getActivity() == null || !isAdded()) return;

                getBackgroundExecutor().execute(()->{
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.DialogThemeLight);
                    builder.setTitle("Return Type");
                    builder.setCancelable(false);

                    // -1 leaves no return type preselected. Picking one calls selectReturn, which
                    // saves the return.
                    String[] selectReturnTypes = {"Salable", "Non Salable", "Damage", "Expiry"};

                    builder.setSingleChoiceItems(selectReturnTypes, -1, (dialog, which) -> {

                        selectReturn(selectReturnTypes, location, dialog, which);

                    });
                    builder.create().show();
                    viewModel.getInvoice().get().setOrderType("AT STORE");


                });

                break;
        }

    }



    /**
     * A granted permission loads the deduct-collection setting and continues in
     * checkSalesReturnAndSave. A refusal restores the buttons and allows another tap.
     */
    private void onVanSaleAllowed(Location location, Boolean permission) {

        if (permission) {


            viewModel.getDeductCollectionConfiguration(response -> {

                checkSalesReturnAndSave(location, response);

            });

        } else {
            viewModel.setButtonVisibility(true);
            viewModel.setUpdating(false);
        }

    }

    /**
     * Continues to onBookingOrderConfirmed with the configuration string only while the fragment
     * is attached.
     */
    private void onMandatoryActivityLoaded(String beatPlanUid, String mandatoryStatus) {

        if (!isAdded() || getActivity() == null) return;

        getBackgroundExecutor().execute(()-> {
            onBookingOrderConfirmed(mandatoryStatus, beatPlanUid);
        });


    }

    /**
     * Works like onVanStaffSelected but shows existing transactions through updateTransactionTabs.
     * It is reached when the fragment has no arguments.
     */
    private void onStaffLoaded(Staff staff) {
        if (TextUtils.isEmpty(viewModel.getInvoice().get().getBeatStaffUid())) {
            viewModel.getInvoice().get().setBeatStaffUid(staff.getUid());
        }

        if (viewModel.getTransactionList() == null) {

            createTransactions2();
        } else {

            if (getActivity() == null || !isAdded()) return;

            getBackgroundExecutor().execute(() -> {
                updateTransactionTabs();
            });

        }

    }

    private void onVanStaffLoaded(Staff staff) {

        if (getActivity() == null || !isAdded()) return;

        getBackgroundExecutor().execute(() -> {
            onStaffLoaded(staff);
        });

    }

    private void navigateBackAfterSalesUpdate() {
        popBackStack(R.id.orderListFragment, true);
    }

    /**
     * The returned list is not used. The loader is hidden and, if attached, the fragment pops back
     * to the order list.
     */
    private void onSalesReturnUpdated(List transactions) {

        viewModel.getLoaderMessage().setFlag(false);

        if (getActivity() == null || !isAdded()) return;

        getBackgroundExecutor().execute(()-> {
            navigateBackAfterSalesUpdate();
        });



    }

    /**
     * The mandatory activity check runs before the attach checks. The location job starts only
     * while attached and only when no fix was taken.
     */
    private void onCheckInCompleted(VisitSchedule beatPlan, Location location, FieldActivity fieldActivity) {
        if (beatPlan != null) {
            checkMandatoryActivity(beatPlan.getUid());
        }

        if (getActivity() == null) return;

        if (!isAdded()) return;

        FFT application = (FFT) getActivity().getApplicationContext();
        if (location == null) {

            getBackgroundExecutor().execute(()-> {
                LocationUpdater updater = new LocationUpdater();

                updater.setJob(fieldActivity);
                updater.start(application);

            });

        }
    }

    /**
     * Without transactions only the item list is refreshed. Otherwise the pager and tabs are
     * rebuilt. TCS is false when there is no buyer firm, so this path accepts a null getToFirm().
     */
    private void refreshTransactionTabs() {
        if (viewModel.getTransactionList() == null) {
            updateItemAdapter();
        } else {

            transactionPagerAdapter.getValue().submitList(viewModel.getTransactionList());

            new TabLayoutMediator(binding.getValue().tabs, binding.getValue().pager, true, (tab, position) -> {
                tab.setText(viewModel.getTransactionList().get(position).getTitle());
            }).attach();
        }

        updateSchemes();

        Invoice invoiceModel = viewModel.getInvoice().get();
        invoiceModel.setTcsApplied(invoiceModel.getToFirm()!=null &&
                invoiceModel.getToFirm().getTcsApplied() == 1);


    }

    /**
     * The result flag is not used. Any reload result refreshes the tabs while the fragment is
     * attached.
     */
    private void onOrderLoaded(Boolean result) {
        if (getActivity() == null || !isAdded()) return;

        getBackgroundExecutor().execute(()-> {
            refreshTransactionTabs();
        });
    }

    /**
     * A false result pops back to the order list. A true result leaves the screen as it is.
     */
    private void onBookingToFirmsUpdated(Boolean updated) {
        if (!updated && getActivity() != null) {
            getBackgroundExecutor().execute(()-> {
                navigateBackAfterVanSale();
            });
        }
    }

    private void onToFirmsUpdated(Boolean updated) {
        if (!updated && getActivity() != null) {
            getBackgroundExecutor().execute(()-> {
                navigateBackAfterBookingSync();
            });
        }
    }

    private void setTaxVisible(String taxVisible) {
        // Boolean.parseBoolean gives false for null or any text other than "true" (ignoring case).
        viewModel.getTaxVisible().set(Boolean.parseBoolean((taxVisible)));

    }

    private void onTaxVisibilityLoaded(String taxVisible) {
        if (getActivity() == null || !isAdded()) return;

        getBackgroundExecutor().execute(()-> {
            setTaxVisible(taxVisible);
        });
    }

    private Uri getShareUri(File file) {

        // The authority string must match a FileProvider declared in the app manifest, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getActivity(), "com.ixvilio.fft.FFT.fileprovider", file);

        return uri;
    }

    /**
     * Fills the activity-scoped collection model for the payment screen. The firm is the first
     * transaction's buyer for a van sale and the invoice firm otherwise. The selected bills are
     * replaced, not merged. The beat staff uid is passed as a navigation argument.
     */
    private void openPaymentScreen(CollectionViewModel collectionModel,
                                   List bills, double finalTotalDue) {
        collectionModel.getFirm().set(viewModel.getInvoice().get().getType().equals("VAN_SALES") ?
                viewModel.getTransactionList().get(0).getToFirm() :
                viewModel.getInvoice().get().getFirm());
        collectionModel.getSelectedBill().clear();
        collectionModel.getSelectedBill().addAll(bills);
        collectionModel.getTotalDueAmount().set(finalTotalDue);
        InvoiceConfirmFragmentDirections.ActionInvoiceConfirmFragmentToPayment payment = InvoiceConfirmFragmentDirections.actionToPayment();
        payment.setBeatStaffUid(viewModel.getInvoice().get().getBeatStaffUid());
        navigateTo(payment);
    }

    /**
     * The updated flag is ignored; the payment screen opens whenever getActivity() is non-null and isAdded()
     * holds.
     */
    private void onFirmUpdated(CollectionViewModel collectionModel, List bills, double finalTotalDue, Boolean updated) {
        if (getActivity() == null || !isAdded()) return;

        getBackgroundExecutor().execute(()-> {
            openPaymentScreen(collectionModel, bills, finalTotalDue);
        });
    }

    /**
     * Draws a plain-text PDF page of 612 by 936 points. dy counts down from the top edge and is
     * turned into a PDF y coordinate as 936 - dy, because PDF coordinates start at the bottom
     * left. Lines normally advance 14 points. Once dy reaches 936, a new page starts at dy 20, and
     * column headers are not repeated on later pages.
     */
    private void generateSharePdf() {

        PdfWriter pdfWriter = new PdfWriter(612, 936);
        Invoice bill = viewModel.getInvoice().get();

        String type = bill.getType();
        String title = "";
        String vouchers = "";

        // Types other than these three get an empty title. Only van sales list voucher numbers.
        if (type.equals("DELIVERY")) {

            title = "Delivery";
        } else if (type.equals("Book Order")) {
            title = "Booking Order";
        } else if (type.equals("VAN_SALES")) {
            title = "Tax Invoice";
            vouchers = TextUtils.join(",", viewModel.getVoucherNumbers());

        }
        // Courier is a fixed-width standard font, so the column x positions and the space padding
        // used below line up.
        pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
        pdfWriter.addText(256, 882, 16, title);

        pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
        pdfWriter.addText(412, 882, 16, DateFormats.DATE_FORMAT.format(bill.getStartTime()));

        // Example: with voucher numbers, the voucher line sits at y 842 and dy becomes 122, so
        // "To" is drawn at y 814. Without them, "To" takes y 842.
        int dy = 94;

        if (!TextUtils.isEmpty(vouchers)) {
            pdfWriter.addText(14, 842, 12, "Invoice No's :" + vouchers);
            dy = dy + 28;
        }

        Firm toFirm = bill.getToFirm();

        pdfWriter.addText(14, (936 - dy), 12, "To :" + toFirm.getName());
        dy = dy + 14;

        if (!TextUtils.isEmpty(toFirm.getGstin())) {
            pdfWriter.addText(14, 936 - dy, 12, "GSTIN : " + toFirm.getGstin());
            dy = dy + 14;
        }

        if (!TextUtils.isEmpty(toFirm.getPhone())) {
            pdfWriter.addText(14, 936 - dy, 12, "Phone : " + toFirm.getPhone());
            dy = dy + 14;
        }
        if (!TextUtils.isEmpty(toFirm.getAddress())) {
            // Addresses wrap at 60 characters. Later chunks are indented with ten spaces, the
            // width of "Address : ", so they line up under the first chunk.
            List<String> chunks = FormatUtils.splitIntoChunks(toFirm.getAddress(), 60);
            pdfWriter.addText(14, 936 - dy, 12, "Address : " + chunks.get(0));
            dy = dy + 14;

            for (int i = 1; i < chunks.size(); i++) {
                String chunk = chunks.get(i);
                pdfWriter.addText(14, 936 - dy, 12, "          " + chunk);
                dy = dy + 14;
            }

        }
        // Leaves one empty line between the buyer block and the seller block.
        dy = dy + 14;
        Firm fromFirm = bill.getFirm();

        pdfWriter.addText(14, 936 - dy, 12, "From :" + fromFirm.getName());
        dy = dy + 14;

        if (!TextUtils.isEmpty(fromFirm.getGstin())) {
            pdfWriter.addText(14, 936 - dy, 12, "GSTIN : " + fromFirm.getGstin());
            dy = dy + 14;
        }

        if (!TextUtils.isEmpty(fromFirm.getPhone())) {
            pdfWriter.addText(14, 936 - dy, 12, "Phone : " + fromFirm.getPhone());
            dy = dy + 14;
        }
        if (!TextUtils.isEmpty(fromFirm.getAddress())) {
            List<String> chunks = FormatUtils.splitIntoChunks(fromFirm.getAddress(), 60);
            pdfWriter.addText(14, 936 - dy, 12, "Address : " + chunks.get(0));
            dy = dy + 14;

            for (int i = 1; i < chunks.size(); i++) {
                String chunk = chunks.get(i);
                pdfWriter.addText(14, 936 - dy, 12, "          " + chunk);
                dy = dy + 14;
            }

        }

        // The FSSAI line is printed only for van sales whose seller has a license number.
        if(("VAN_SALES").equals(type)) {
            if(!TextUtils.isEmpty(fromFirm.getLicenseNo())) {
                pdfWriter.addText(14, 936 - dy, 12, "FSSAI No: " + fromFirm.getLicenseNo());
                dy = dy + 14;
            }
        }


        // Leaves an 18-point gap before the item table.
        dy = dy + 14 + 4;

        boolean orderReturnEnabled = false;

        // Unlike the text share, the PDF also drops the return column for deliveries.
        if (viewModel.getDesignationPermission().get() != null) {
            orderReturnEnabled = viewModel.getDesignationPermission().get().isSalesReturn() &&
                    viewModel.getChannelPermission().get().isSalesReturn() && !type.equals("DELIVERY");

        }

        // A stock column appears only when the return column is off, the type is not DELIVERY, and
        // at least one item has a positive stock balance.
        boolean stockResponse = false;

        List<BillItem> billItems = bill.getItems();

        if (billItems != null && billItems.size() > 0) {
            pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            pdfWriter.addText(14, 936 - dy, 12, "Particulars : ");
            // Column x positions: value 512, unit 462, order 412, price 332, and return or stock
            // 272.
            pdfWriter.addText(512, 936 - dy, 12, "Value ");
            pdfWriter.addText(462, 936 - dy, 12, "Unit ");
            pdfWriter.addText(412, 936 - dy, 12, "Order ");
            pdfWriter.addText(332, 936 - dy, 12, "Price ");

            if (orderReturnEnabled) {
                pdfWriter.addText(272, 936 - dy, 12, "Return ");

            } else {

                for (BillItem item : billItems) {
                    if (!stockResponse && item.getStockBalance() > 0 && !type.equals("DELIVERY")) {
                        stockResponse = true;
                    }

                }
                if (stockResponse) {
                    pdfWriter.addText(272, 936 - dy, 12, "Stock ");
                }



            }


            // 34 points separate the header row from the first item.
            dy = dy + 20;
            pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
            dy = dy + 14;

            double totalQuantity = 0;
            double totalReturn = 0;

            for (BillItem item : billItems) {

                if (dy >= 936) {
                    pdfWriter.newPage();
                    dy = 20;
                }


                String productName = item.getProduct().getSkuName() + "-" + item.getProduct().getSkuCode();
                // Product names wrap at 40 characters, or at 34 when the column at x 272 is shown.
                // At 12-point Courier (7.2 points per character), 34 characters starting at x 14
                // end at 258.8, before 272, and 40 characters end at 302, before the price column
                // at 332.
                int splitSize = 40;

                if (orderReturnEnabled || stockResponse) {
                    splitSize = 34;
                }
                if (item.getProduct().getTaxConfiguration() != null) {
                    productName = productName + "/ HSN Code : " + item.getProduct().getTaxConfiguration().getHsnCode();
                }
                // Parentheses in the name are replaced by spaces before it is written.
                productName = productName.replaceAll("[()]", " ");
                List<String> chunks = FormatUtils.splitIntoChunks(productName, splitSize);
                pdfWriter.addText(14, 936 - dy, 12, chunks.get(0));
                pdfWriter.addText(512, 936 - dy, 12, "" + DecimalUtils.roundToTwoDecimals((item.getTotalCost())));
                pdfWriter.addText(462, 936 - dy, 12, item.getItemUnit() != null ? item.getItemUnit().getName() : "");
                pdfWriter.addText(412, 936 - dy, 12, "" + item.getQuantity());
                pdfWriter.addText(332, 936 - dy, 12, "" + DecimalUtils.roundToTwoDecimals((item.getRate())));

                if (orderReturnEnabled) {
                    // A negative return quantity prints a blank space in the return column.
                    pdfWriter.addText(272, 936 - dy, 12, item.getReturnQuantity() >= 0 ? "" + item.getReturnQuantity() : " ");

                } else if(stockResponse) {

                    pdfWriter.addText(272, 936 - dy, 12, item.getStockBalance() >= 0 ? "" + item.getStockBalance() : "");


                }

                dy = dy + 14;

                for (int i = 1; i < chunks.size(); i++) {
                    String chunk = chunks.get(i);

                    if (dy >= 936) {
                        pdfWriter.newPage();
                        dy = 20;
                    }

                    pdfWriter.addText(14, 936 - dy, 12, chunk);
                    dy = dy + 14;

                }
                // Adds an empty line after each item.
                dy = dy + 14;


                // Both totals are summed for every item. Total return is printed only when the
                // return column is enabled.
                totalQuantity = totalQuantity + item.getQuantity();
                totalReturn = totalReturn + item.getReturnQuantity();
            }


            dy = dy + 14;

            if (dy >= 936) {
                pdfWriter.newPage();
                dy = 20;
            }

            // Tax text is printed only when tax visibility is on. For van sales, the tax details
            // are first applied from the items so that getTaxText reflects them. Empty lines are
            // skipped.
            if (viewModel.getTaxVisible().get()) {

                if (type.equals("VAN_SALES")) {
                    bill.applyTaxDetails(billItems);
                }

                pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
                pdfWriter.addText(14, 936 - dy, 12, "Tax Details");
                dy = dy + 20;

                if (dy >= 936) {
                    pdfWriter.newPage();
                    dy = 20;
                }

                pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
                String list = viewModel.getInvoice().get().getTaxText();
                for (String s : list.split(DateFormats.NEWLINE)) {
                    if (!TextUtils.isEmpty(s)) {
                        pdfWriter.addText(14, 936 - dy, 12, s);
                        dy = dy + 14;

                        if (dy >= 936) {
                            pdfWriter.newPage();
                            dy = 20;
                        }
                    }
                }
            }

            dy = dy + 14;

            if (dy >= 936) {
                pdfWriter.newPage();
                dy = 20;
            }

            // Each scheme summary is split on NEWLINE and written one non-empty line at a time,
            // with a page-break check after each line.
            List<SchemeItem> billSchemes = viewModel.getInvoiceSchemes();
            if (billSchemes != null && billSchemes.size() > 0) {
                pdfWriter.addText(14, 936 - dy, 12, "Schemes Applied");
                dy = dy + 14;

                if (dy >= 936) {
                    pdfWriter.newPage();
                    dy = 20;
                }

                for (SchemeItem schemeItem : billSchemes) {
                    String scheme = schemeItem.buildSummary(schemeItem);

                    for (String s : scheme.split(DateFormats.NEWLINE)) {
                        if (!TextUtils.isEmpty(s)) {
                            pdfWriter.addText(14, 936 - dy, 12, s);
                            dy = dy + 14;

                            if (dy >= 936) {
                                pdfWriter.newPage();
                                dy = 20;
                            }
                        }
                    }
                }


            }
            // Switches to bold, and everything after this point stays bold, including the discount
            // lines and the final total.
            pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            pdfWriter.addText(14, 936 - dy, 12, "Total Item : " + (billItems.size()));
            dy = dy + 20;

            if (dy >= 936) {
                pdfWriter.newPage();
                dy = 20;
            }

            pdfWriter.addText(14, 936 - dy, 12, "Total Qty. : " + totalQuantity);
            dy = dy + 20;


            if (dy >= 936) {
                pdfWriter.newPage();
                dy = 20;
            }


            if (orderReturnEnabled) {
                pdfWriter.addText(14, 936 - dy, 12, "Total Return. : " + totalReturn);
                dy = dy + 20;

                if (dy >= 936) {
                    pdfWriter.newPage();
                    dy = 20;
                }
            }
        }
        // Cost is shown as the total plus the scheme discount. Example: a total of 900 with a
        // discount of 100 prints Cost 1000 and Order Discount 100.
        if(bill.getSchemeDiscount()>0) {
            double totalCost = bill.getTotalAmount()+bill.getSchemeDiscount();
            pdfWriter.addText(14, 936 - dy, 12, "Cost : " + DecimalUtils.roundToTwoDecimals(totalCost));
            dy = dy + 20;

            if (dy >= 936) {
                pdfWriter.newPage();
                dy = 20;
            }

            pdfWriter.addText(14, 936 - dy, 12, "Order Discount : " + DecimalUtils.roundToTwoDecimals(bill.getSchemeDiscount()));
            dy = dy + 20;

            if (dy >= 936) {
                pdfWriter.newPage();
                dy = 20;
            }
        }
        // The final total line is drawn without a page-break check.
        pdfWriter.addText(14, 936 - dy, 12, "Total Cost : " + DecimalUtils.roundToTwoDecimals(bill.getTotalAmount()));

        // The file sits under the app's external files directory and is named after the type, for
        // example "Book Order-Share.pdf". FileOutputStream truncates an existing file, so each
        // share overwrites the previous one.
        String directory = getActivity().getExternalFilesDir(null) + "/Acme//PdfShare/";
        File file = new File(directory + type + "-Share.pdf");
        try {

            File fileDir = new File(directory);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            file.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // ISO-8859-1 writes one byte per character of the PDF text.
                fileOutputStream.write(pdfWriter.asString().getBytes("ISO-8859-1"));
            }
            ArrayList<Uri> files = new ArrayList<>();

            files.add(getShareUri(file));
            IntentHelper.shareToWhatsApp(getActivity(), "Staff Activity", files, null, false);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The list is stored on the view model before being shown, so tab selection, order_btn and onDestroyView
     * all work on the same list.
     */
    private void bindTransactions(List transactions) {

        Invoice invoiceModel = viewModel.getInvoice().get();
        // TCS follows the buyer firm's flag (1 means applied), so a buyer firm must be set before
        // transactions are bound.
        invoiceModel.setTcsApplied(invoiceModel.getToFirm().getTcsApplied() == 1);

        viewModel.setTransactionList(transactions);
        transactionPagerAdapter.getValue().submitList(transactions);

        new TabLayoutMediator(binding.getValue().tabs, binding.getValue().pager, true, (tab, position) -> {
            // Tab titles come from the passed list, whose elements are cast to Voucher.
            tab.setText(((Voucher) (transactions.get(position))).getTitle());
        }).attach();
    }

    /**
     * Asks for confirmation in a non-cancelable dialog. Yes gives the handler true and cancel
     * gives it false. If getActivity() is null when this is called, no dialog is shown and the
     * handler is never called. Errors while showing the dialog are swallowed.
     */
    private void confirmBookingDialog(ResultHandler<Boolean> handler) {

        if (getActivity() == null) return;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.BookingTheme);
        builder.setTitle(getString(R.string.alert));
        builder.setMessage(R.string.lbl_finish_booking);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setCancelable(false);

        builder.setPositiveButton(R.string.btn_yes, (dialog, which) -> {
            if (handler != null) handler.setResult(true);

        });


        builder.setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
            if (handler != null) handler.setResult(false);
        });

        getBackgroundExecutor().execute(() -> {
                    try {
                        builder.create().show();
                    } catch (Exception e) {

                    }
                }
        );

    }

    /**
     * Must follow the same getBookOrderOnMrp flag as onActivityCreated, or the list would go to an adapter that
     * is not attached.
     */
    private void updateItemAdapter() {
        List<BillItem> items = viewModel.getInvoice().get().getItems();

        if(viewModel.getBookOrderOnMrp().get()) {
            mrpItemAdapter.submitList(items);
        } else {
            itemAdapter.submitList(items);
        }

    }

    /**
     * Loads the mandatory customer activity configuration and hands it to
     * onMandatoryActivityLoaded with the beat plan uid.
     */
    private void checkMandatoryActivity(String beatPlanUid) {
        viewModel.getMandatoryCustomerActivityConfiguration(response -> {

            onMandatoryActivityLoaded(beatPlanUid, response);

        });

    }

    /**
     * The response flag is not used. Totals are refreshed only while the fragment is attached.
     */
    private void onOrderUpdated(Boolean response) {

        if(getActivity()==null) return;

        if(!isAdded()) return;

        getBackgroundExecutor().execute(()-> {

            refreshTotals();
        });

    }

    /**
     * Refreshes the item list, the scheme list and the total text from the reloaded invoice.
     */
    private void refreshTotals() {
        updateItemAdapter();

        updateSchemes();

        binding.getValue().statusText.setText("Total : " + DecimalUtils.roundToTwoDecimals((viewModel.getInvoice().get().getTotalAmount())));


    }

    /**
     * Adds up the current due of every bill and takes the firm uid from the last bill. Example:
     * dues of 120.5 and 79.5 give 200.0. Both callers pass a non-empty list. An empty list would
     * give 0 and a null firm uid.
     */
    private void createCollectionAndPay(List<Bill> bills) {

        double totalDue = 0;
        String firmUid = null;
        for (Bill bill : bills) {
            totalDue = totalDue + bill.getCurrentDue();
            firmUid = bill.getToFirmUid();
        }

        ViewModelFactory factory = new ViewModelFactory(((FFT) getActivity().getApplication()));
        // Scoped to getActivity() rather than to this fragment.
        CollectionViewModel collectionModel = new ViewModelProvider(getActivity(),
                factory).get(CollectionViewModel.class);
        collectionModel.refresh();
        // The running total is copied into an effectively final variable so the lambda can capture
        // it.
        double finalTotalDue = totalDue;

        collectionModel.updateFirm(firmUid,b -> {
            onFirmUpdated(collectionModel,bills,finalTotalDue,b);

        });

    }

    /**
     * Creates the van-sale transactions with a null first argument. onTransactionsCreated then
     * binds them to the pager.
     */
    private void createTransactions2() {
        viewModel.createTransactions(null, transactionList -> {

            onTransactionsCreated(transactionList);

        });

    }

    /**
     * Skips binding when the fragment is detached or the pager adapter holder has no value.
     */
    private void onTransactionsCreated(List transactionList) {

        if(getActivity() == null || !isAdded()) return;

        if (transactionPagerAdapter.getValue() == null) return ;

        getBackgroundExecutor().execute(()-> {
            bindTransactions(transactionList);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The dialog layout is inflated without being attached to the container. It only becomes
        // visible as the post-booking dialog's content.
        InvoiceFormBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.invoice_form, container, false);

        dialogBinding = (ItemCardImageBinding) DataBindingUtil.inflate(inflater,
                R.layout.green_call_achive_animated_dialog,
                container,
                false);

        // Ties the layout's LiveData bindings to the view lifecycle, so they stop when the view is
        // destroyed.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());

        binding = new FragmentScopedHolder<>(this, viewBinding);

        // Refreshes the bill each time a view is created, which includes returning from the back
        // stack.
        viewModel.refreshBill();

        return viewBinding.getRoot();
    }

    /**
     * Captures the invoice before the transaction list is cleared. Listeners are detached so the
     * invoice and view model hold no callbacks from this fragment after onDestroyView.
     */
    @Override
    public void onDestroyView() {
        taxSheetBehavior.removeBottomSheetCallback(taxSheetCallback);
        schemeSheetBehavior.removeBottomSheetCallback(schemeSheetCallback);
        Invoice oldInvoice = viewModel.getInvoice().get();
        viewModel.getInvoice().get().removeOnPropertyChangedCallback(cashDiscountCallback);
        viewModel.setSchemeChangeListener(null);
        // Clearing the list means the next view creation builds the transactions again, because
        // onStaffLoaded and onVanStaffSelected create them when the list is null.
        viewModel.setTransactionList(null);
        if ("VAN_SALES".equals(oldInvoice.getType())) {
            oldInvoice.resetVanSale();

        }
        super.onDestroyView();
    }

    @Override
    public Class<InvoiceViewModel> getViewModelClass() {
        return InvoiceViewModel.class;
    }


    /**
     * The argument is not used. The firm's channel uid and state name come from the invoice firm,
     * so getFirm() and its state must be non-null.
     */
    @Override
    public void setResult(Invoice invoice) {
        navigateTo(InvoiceConfirmFragmentDirections.actionToProductSchemeDialog(null, viewModel.getInvoice().get().getFirm().getChannelUid(), viewModel.getInvoice().get().getFirm().getState().getState(), 2));

    }

    @Override
    public void onClick(View view) {
        Invoice invoiceModel = viewModel.getInvoice().get();
        String billType = invoiceModel.getType();

        switch (view.getId()) {

            // Opens order acceptance for the current invoice uid.
            case R.id.action_accept_order:
                InvoiceConfirmFragmentDirections.ActionInvoiceConfirmFragmentToOrderAcceptFragment accept = InvoiceConfirmFragmentDirections.actionToOrderAcceptFragment();
                accept.setBookingOrderUid(invoiceModel.getUid());
                navigateTo(accept);
                break;
            case R.id.subtitle_text:
                // Tapping the subtitle toggles the tax sheet between expanded and collapsed.
                if(taxSheetBehavior.getState()!= STATE_EXPANDED) {
                    taxSheetBehavior.setState(STATE_EXPANDED);
                }
                else {
                    taxSheetBehavior.setState(STATE_COLLAPSED);
                }
                break;
            case R.id.title_text:

                // Tapping the title toggles the scheme sheet. Expanding it also collapses the tax
                // sheet through SchemeSheetCallback.
                if (schemeSheetBehavior.getState() != STATE_EXPANDED) {
                    schemeSheetBehavior.setState(STATE_EXPANDED);
                } else {
                    schemeSheetBehavior.setState(STATE_COLLAPSED);
                }
                break;
            case R.id.action_print: {
                // Copies tax visibility to the invoice so the printer output follows the on-screen
                // setting.
                invoiceModel.setTaxVisible(viewModel.getTaxVisible().get());
                if (billType.equals("VAN_SALES")) {
                    // Example: vouchers V1 and V2 give "Invoice No's : V1,V2", and V1 alone gives
                    // "Invoice No : V1". deleteCharAt removes the trailing comma. With no vouchers
                    // it removes the last space instead, leaving "Invoice No :".
                    StringBuilder invoiceNo = new StringBuilder();
                    invoiceNo.append("Invoice No");
                    List<String> voucherNos = viewModel.getVoucherNumbers();
                    if (voucherNos.size() > 1) {
                        invoiceNo.append("'s : ");
                    } else {
                        invoiceNo.append(" : ");
                    }
                    for (String voucherNo : voucherNos) {
                        invoiceNo.append(voucherNo);
                        invoiceNo.append(",");
                    }
                    invoiceNo.deleteCharAt(invoiceNo.length() - 1);
                    invoiceModel.setInvoiceNoText(invoiceNo.toString());
                }

                List<SchemeItem> billSchemes = viewModel.getInvoiceSchemes();

                // Scheme text is set only when schemes exist, so an earlier scheme text stays on
                // the invoice otherwise.
                if (billSchemes != null && billSchemes.size() > 0) {
                    StringBuilder schemeBuilder = new StringBuilder();
                    schemeBuilder.append("Schemes Applied").append(DateFormats.NEWLINE);
                    schemeBuilder.append("_________________________").append(DateFormats.NEWLINE);

                    for (SchemeItem schemeItem : billSchemes) {
                        String scheme = schemeItem.buildSummary(schemeItem);
                        schemeBuilder.append(scheme);
                    }
                    invoiceModel.setSchemesText(schemeBuilder.toString());
                }

                PrinterManager printerManager = PrinterManager.getInstance();

                // The printer manager is loaded with the invoice's line data and then opens its
                // printer screen from this activity.
                printerManager.setLineDataFrom(invoiceModel).openPrinterScreen(getActivity());

                break;
            }

            case R.id.image_accept:
            // Builds a text summary of the invoice in which asterisks wrap text that WhatsApp
            // shows in bold. The same text is sent to WhatsApp or to the general text share,
            // depending on which button was tapped.
            case R.id.action_whatsapp_image_share: {

                if (view.getId() == R.id.action_whatsapp_image_share)
                    shareDialog.dismiss();

                StringBuilder builder = new StringBuilder();


                boolean deliveryType = billType.equals("DELIVERY");
                boolean vanSaleType = billType.equals("VAN_SALES");

                if (deliveryType) {

                    builder.append("*Delivery*").append(DateFormats.NEWLINE).append(DateFormats.NEWLINE);
                } else if (billType.equals("Book Order")) {
                    builder.append("*Booking Order*").append(DateFormats.NEWLINE).append(DateFormats.NEWLINE);
                } else if (billType.equals("VAN_SALES")) {


                    builder.append("*Van Sale*").append(DateFormats.NEWLINE).append(DateFormats.NEWLINE).append("Invoice Number");

                    // Pads the following voucher numbers so they line up under the first one.
                    // "Invoice Numbers : " is 18 characters and gets 18 spaces, while "Invoice
                    // Number : " is 17 and gets 17.
                    String newlineSpace = "              ";
                    List<String> voucherNos = viewModel.getVoucherNumbers();
                    if (voucherNos.size() > 1) {
                        builder.append("s : ");
                        newlineSpace = newlineSpace + "    ";
                    } else {
                        builder.append(" : ");
                        newlineSpace = newlineSpace + "   ";
                    }
                    for (String voucherNo : voucherNos) {
                        builder.append(voucherNo);
                        builder.append(DateFormats.NEWLINE).append(newlineSpace);

                    }
                    builder.append(DateFormats.NEWLINE);
                }

                Firm toFirm = invoiceModel.getToFirm();

                builder.append("*To* : ").append(toFirm.getName()).append(DateFormats.NEWLINE);
                if (!TextUtils.isEmpty(toFirm.getGstin()))
                    builder.append("GSTIN : ").append(toFirm.getGstin()).append(DateFormats.NEWLINE);

                // Whether the phone line appears depends on getPhone(), but the line itself shows
                // getNationalNumber().
                if (!TextUtils.isEmpty(toFirm.getPhone()))
                    builder.append("Phone : ").append(toFirm.getNationalNumber()).append(DateFormats.NEWLINE);
                if (!TextUtils.isEmpty(toFirm.getAddress()))
                    builder.append("Address : ").append(toFirm.getAddress()).append(DateFormats.NEWLINE);

                Firm fromFirm = invoiceModel.getFirm();

                builder.append("*From* : ").append(fromFirm.getName()).append(DateFormats.NEWLINE);
                if (!TextUtils.isEmpty(fromFirm.getGstin()))
                    builder.append("GSTIN : ").append(fromFirm.getGstin()).append(DateFormats.NEWLINE);

                if (!TextUtils.isEmpty(fromFirm.getPhone()))
                    builder.append("Phone : ").append(fromFirm.getNationalNumber()).append(DateFormats.NEWLINE);
                if (!TextUtils.isEmpty(fromFirm.getAddress()))
                    builder.append("Address : ").append(fromFirm.getAddress()).append(DateFormats.NEWLINE);


                if (deliveryType) {
                    builder.append("*Delivery Date* : ").append(DateFormats.DATE_FORMAT.format(invoiceModel.getStartTime())).append(DateFormats.NEWLINE);
                } else if (vanSaleType) {
                    builder.append("*VanSale Date* : ").append(DateFormats.DATE_FORMAT.format(invoiceModel.getStartTime())).append(DateFormats.NEWLINE);
                } else {
                    builder.append("*Booking Date* : ").append(DateFormats.DATE_FORMAT.format(invoiceModel.getStartTime())).append(DateFormats.NEWLINE);
                }


                boolean orderReturnEnabled = false;

                // Deliveries are not excluded here. The delivery layout is chosen first below, so
                // the return flag has no effect for them.
                if (viewModel.getDesignationPermission().get() != null) {
                    orderReturnEnabled = viewModel.getDesignationPermission().get().isSalesReturn() &&
                            viewModel.getChannelPermission().get().isSalesReturn() ;
                }

                boolean stockResponse = false;
                boolean schemePriceResponse = false;

                List<BillItem> billItems = invoiceModel.getItems();
                if (billItems != null && billItems.size() > 0) {
                    builder.append("*____________________________________*").append(DateFormats.NEWLINE);
                    builder.append("*Particulars*").append(DateFormats.NEWLINE);


                    // Deliveries use a fixed layout and the return layout comes next. Otherwise a
                    // stock column is added when any item has positive stock, and separate selling
                    // and scheme price columns appear when any item's rounded base price differs
                    // from its rounded rate, for example a base of 10.00 and a rate of 9.50.
                    if(deliveryType) {
                        builder.append("*Price   |   Order   |   Unit   |   Value*");
                    } else if (orderReturnEnabled) {
                           builder.append("*Return   |   Price   |   Order   |   Unit   |   Value*");
                    }else {

                        for(BillItem item:billItems) {
                            if(!stockResponse && item.getStockBalance() > 0) {
                                stockResponse = true;
                            }
                            if (!schemePriceResponse && DecimalUtils.roundToTwoDecimals(item.getBasePrice()) != DecimalUtils.roundToTwoDecimals(item.getRate())) {
                                schemePriceResponse = true;
                            }
                        }
                        builder.append("*");
                        if(stockResponse) {
                            builder.append("Stock   |   ");
                        }
                        if(schemePriceResponse) {
                            builder.append("Selling Price | Scheme Price | Order |   Unit   | Value*");
                        } else {
                            builder.append("Price   |   Order   |   Unit   |   Value*");
                        }



                    }

                    builder.append(DateFormats.NEWLINE).append("*____________________________________*");
                    double totalQuantity = 0;
                    double totalReturn = 0;

                    for (BillItem item : billItems) {

                        builder.append(DateFormats.NEWLINE);

                        builder.append(item.getProduct().getSkuName()).append("-").append(item.getProduct().getSkuCode());

                        if (item.getProduct().getTaxConfiguration() != null) {
                            builder.append(DateFormats.NEWLINE).append("HSN Code : ").append(item.getProduct().getTaxConfiguration().getHsnCode());
                        }

                        // An asterisk after the product line marks items that carry a scheme input
                        // uid.
                        if(item.getSchemeInputUid()!=null) {
                            builder.append("*");
                        }

                        builder.append(DateFormats.NEWLINE);

                        if(deliveryType) {
                            builder.append(DecimalUtils.roundToTwoDecimals(item.getRate()));
                            builder.append("   |   *");
                            builder.append(item.getQuantity()).append("*");
                            builder.append("   |   ");
                            builder.append(item.getItemUnit() != null ? item.getItemUnit().getName() : "");
                            builder.append("  |  ");
                            builder.append(DecimalUtils.roundToTwoDecimals((item.getTotalCost())));
                        } else if(orderReturnEnabled) {
                            builder.append(item.getReturnQuantity() >= 0 ? item.getReturnQuantity() : " ").append("   |   ").append(DecimalUtils.roundToTwoDecimals(item.getRate()));
                            builder.append("   |   *");
                            builder.append(item.getQuantity()).append("*");
                            builder.append("   |   ");
                            builder.append(item.getItemUnit() != null ? item.getItemUnit().getName() : "");
                            builder.append("  |  ");
                            builder.append(DecimalUtils.roundToTwoDecimals((item.getTotalCost())));

                        } else {

                            if(stockResponse) {
                                // A negative stock balance leaves the stock cell empty.
                                builder.append(item.getStockBalance() >= 0 ? ""+item.getStockBalance() : "");
                                builder.append("    |   ");
                            }

                            if(schemePriceResponse) {
                                builder.append(DecimalUtils.roundToTwoDecimals(item.getBasePrice()));
                                builder.append("   |   ");
                                builder.append(DecimalUtils.roundToTwoDecimals(item.getRate()));
                                builder.append("   |   *");
                                builder.append(item.getQuantity()).append("*");
                                builder.append("   |   ");
                                builder.append(item.getItemUnit() != null ? item.getItemUnit().getName() : "");
                                builder.append("  |  ");
                                builder.append(DecimalUtils.roundToTwoDecimals((item.getTotalCost())));
                            } else {

                                builder.append(DecimalUtils.roundToTwoDecimals(item.getRate()));
                                builder.append("   |   *");
                                builder.append(item.getQuantity()).append("*");
                                builder.append("   |   ");
                                builder.append(item.getItemUnit() != null ? item.getItemUnit().getName() : "");
                                builder.append("  |  ");
                                builder.append(DecimalUtils.roundToTwoDecimals((item.getTotalCost())));

                            }

                        }

                        builder.append(DateFormats.NEWLINE);
                        builder.append("____________________________________");
                        totalQuantity = totalQuantity + item.getQuantity();
                        totalReturn = totalReturn + item.getReturnQuantity();

                    }

                    builder.append(DateFormats.NEWLINE);

                    // For van sales, tax details are applied from the items before getTaxText is
                    // read, as in the PDF.
                    if (viewModel.getTaxVisible().get()) {

                        if (vanSaleType) {
                            invoiceModel.applyTaxDetails(billItems);
                        }

                        builder.append(viewModel.getInvoice().get().getTaxText());
                    }
                    builder.append(DateFormats.NEWLINE).append("____________________________________");
                    List<SchemeItem> billSchemes = viewModel.getInvoiceSchemes();
                    if (billSchemes != null && billSchemes.size() > 0) {
                        builder.append(DateFormats.NEWLINE).append("*Schemes Applied*").append(DateFormats.NEWLINE).append("____________________________________").append(DateFormats.NEWLINE);

                        for (SchemeItem schemeItem : billSchemes) {
                            String scheme = schemeItem.buildSummary(schemeItem);
                            builder.append(scheme);

                        }
                        builder.append("____________________________________");
                    }
                    builder.append(DateFormats.NEWLINE);
                    // The item count is the number of lines, including lines with zero quantity.
                    builder.append("*Total Item : ").append(billItems.size()).append("*").append(DateFormats.NEWLINE);
                    builder.append("*Total Qty. : ").append(totalQuantity).append("*").append(DateFormats.NEWLINE);
                    if (orderReturnEnabled) {
                        builder.append("*Total Return. : ").append(totalReturn).append("*").append(DateFormats.NEWLINE);
                    }
                }
                // Cost equals the total plus the scheme discount, as in the PDF.
                if(invoiceModel.getSchemeDiscount()>0) {
                    double totalCost = invoiceModel.getTotalAmount()+invoiceModel.getSchemeDiscount();
                    builder.append("*Cost : ").append(DecimalUtils.roundToTwoDecimals(totalCost)).append("*").append(DateFormats.NEWLINE);
                    builder.append("*Order Discount : ").append(DecimalUtils.roundToTwoDecimals(invoiceModel.getSchemeDiscount())).append("*").append(DateFormats.NEWLINE);

                }
                builder.append("*Total Cost : ").append(DecimalUtils.roundToTwoDecimals(invoiceModel.getTotalAmount())).append("*").append(DateFormats.NEWLINE);
                builder.append("*____________________________________*");

                // The WhatsApp button passes the text to IntentHelper.shareToWhatsApp. The accept
                // button passes it to IntentHelper.shareText.
                if (view.getId() == R.id.action_whatsapp_image_share) {
                    IntentHelper.shareToWhatsApp(getActivity(), builder.toString(), null, null, false);

                } else if (view.getId() == R.id.image_accept) {
                    IntentHelper.shareText(getActivity(), builder.toString());

                }

                break;
            }
            case R.id.action_share: {
                // The share dialog calls back into onClick through the handler set in onActivityCreated, so its
                // buttons reach the image_accept, whatsapp and image_share cases.
                shareDialog.show(getChildFragmentManager(), null);
            }
            break;
            case R.id.image_share: {

                // Below Android Q, writing the PDF first needs WRITE_EXTERNAL_STORAGE. If a
                // rationale should be shown, the app settings screen opens instead of a request.
                // On Q and later, or once the permission is granted, the dialog closes and the PDF
                // is built right away.
                if (getActivity() == null) return;

                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        IntentHelper.openAppSettings(getActivity());
                    } else {
                        requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                STORAGE_PERMISSION_REQUEST);
                    }

                } else {
                    shareDialog.dismiss();
                    generateSharePdf();
                }


            }
            break;
            case R.id.order_btn:
                // A van sale collects payment for the bills of all its transactions. Other types
                // use the single order bill, once the invoice has a uid and a bill exists.
                // Otherwise a progress message is shown instead.
                if(viewModel.getInvoice().get().getType()
                        .equals("VAN_SALES")){



                    // Does nothing until transactions exist or while getActivity() is null.
                    if (viewModel.getTransactionList() == null) return;

                    if(getActivity()==null) return;


                    List transactionsUids = viewModel.getTransactionUIDS();


                    viewModel.getBillsForTransactions(transactionsUids, bills -> {
                        onBillsLoaded(bills);
                    });
                } else {

                    if(!TextUtils.isEmpty(viewModel.getInvoice().get().getUid())
                            && viewModel.getOrderBill()!=null) {
                        List<Bill> bills = new ArrayList<>();
                        bills.add(viewModel.getOrderBill());
                        createCollectionAndPay(bills);
                    } else {
                        setProgress(R.string.move_credit_order);
                    }
                }


                break;
            case R.id.action_back:
                // Pops back to homeFragment, passing true as the second argument.
                popBackStack(R.id.homeFragment, true);
                break;
            case R.id.action_download:

                // && binds tighter than ||, so the save starts for any type other than these
                // three, or for any type once a buyer firm is set. Example: a booking order with
                // no buyer shows the return_to_order message instead.
                if(!billType.equals("Book Order") && !billType.equals("VAN_SALES") &&
                        !billType.equals("DELIVERY") || viewModel.getInvoice().get().getToFirm() !=null) {
                    // This LocationUpdater is the app.location singleton, not the
                    // com.ixvilio.fft.util class created elsewhere in this fragment.
                    app.location.LocationUpdater.getInstance().checkHighAccuracySettings(response -> {

                        onLocationSettingsChecked(response);

                    });
                } else {

                    setProgress(R.string.return_to_order);

                }



                break;
        }
    }

    /**
     * An empty bill list opens nothing.
     */
    private void onBillsLoaded(List bills) {
        if (bills.size() > 0) {

            createCollectionAndPay(bills);

        }

    }


    /**
     * Both outcomes hide the fetching loader before saveOrder shows its own "updating" loader.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {

        @Override
        public void onLocation(Location location) {
            viewModel.getLoaderMessage().setFlag(false);
            saveOrder(location);
        }

        @Override
        public void onLocationTimeout() {
            viewModel.getLoaderMessage().setFlag(false);

            saveOrder(null);
        }
    }

    /**
     * Runs only for a true result. A van sale recomputes tax from the first voucher. Other types
     * recompute the order schemes and totals and then refresh the scheme list.
     */
    private class OrderSchemeChangeListener implements ResultHandler<Boolean> {

        @Override
        public void setResult(Boolean result) {
            if (result) {
                String billType = viewModel.getInvoice().get().getType();
                if (billType.equals("VAN_SALES")) {
                    if(viewModel.getTransactionList()!=null &&
                            viewModel.getTransactionList().size() > 0){
                        viewModel.updateTaxDetails(
                                viewModel.getTransactionList().get(0).getTransactionModels()
                        );
                    }
                } else {
                    viewModel.updateOrderSchemeDetails();

                    viewModel.getInvoice().get().recalculateTotals();

                    updateSchemes();
                }
            }
        }

    }

    /**
     * Swaps the title arrow to match the sheet state. Expanding the scheme sheet collapses the tax
     * sheet, but the tax sheet's callback does not collapse the scheme sheet.
     */
    private class SchemeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {


        }


        @Override
        public void onStateChanged(View view, int newState) {

            switch (newState) {

                case STATE_COLLAPSED:
                    binding.getValue().titleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_round_keyboard_arrow_right_24), null, null, null);
                    break;
                case STATE_EXPANDED:
                    taxSheetBehavior.setState(STATE_COLLAPSED);

                    binding.getValue().titleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_round_keyboard_arrow_down_24), null, null, null);
                    break;
            }

        }
    }

    /**
     * Swaps the subtitle arrow between right (collapsed) and down (expanded). Other sheet states
     * leave the icon unchanged.
     */
    private class TaxSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {


        }


        @Override
        public void onStateChanged(View view, int newState) {

            switch (newState) {

                case STATE_COLLAPSED:
                    binding.getValue().subtitleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_round_keyboard_arrow_right_24), null, null, null);
                    break;
                case STATE_EXPANDED:

                    binding.getValue().subtitleText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_round_keyboard_arrow_down_24), null, null, null);
                    break;
            }

        }
    }

    /**
     * Reacts to invoice property changes by their numeric binding id. For booking orders, the
     * listed ids rerun every discount step and then recalculate. Two further ids are checked for
     * every invoice type.
     */
    private class CashDiscountCallBack extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {

            Invoice invoiceModel = viewModel.getInvoice().get();

            // generated data-binding ids of the invoice discount properties
            if(invoiceModel.getType().equals("Book Order")) {

                if(propertyId == 36 ||
                        propertyId == 35 ||
                        propertyId == 256 ||
                        propertyId == 255 ||
                        propertyId == 80){


                    // All five discount steps run in this fixed order before recalculate,
                    // whichever of the listed properties changed.
                    invoiceModel.applyCashDiscountPercent();
                    invoiceModel.applyCashDiscountFixed();
                    invoiceModel.applySecondaryDiscount();
                    invoiceModel.applyOrderCashDiscount();
                    invoiceModel.applyDisplayDiscount();
                    invoiceModel.recalculate();

                }

            }

            // Separate from the booking-order block, so these ids act for every invoice type. The
            // second id applies voucher discounts from the view model's transaction list, which is
            // null after onDestroyView and before transactions exist.
            if(propertyId == 310) {
                invoiceModel.recalculate();
            }else if(propertyId == 242) {
                invoiceModel.applyVoucherDiscounts(viewModel.getTransactionList());
            }



        }
    }

}
