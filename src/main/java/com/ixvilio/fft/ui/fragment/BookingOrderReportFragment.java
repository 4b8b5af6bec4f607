/*
 * Shows a booking-order or sales report as a list of per-customer or per-product quantities and
 * values, and lets the user filter it, drill into a row, and share it as formatted text or as a
 * generated PDF. onCreateView reads navigation arguments into BookingOrderViewModel, wires
 * FilterChangeListener to its observable filters and calls reloadReport, which fetches the report
 * LiveData and hands it to observeReport; onReportLoaded then fills BookingOrderAdapter and
 * recomputes totals. Filters are kept in the view model, and resetFilters runs only from onCreate,
 * not on each view recreation. A row tap stores the current state in this fragment's own arguments
 * before navigating one level deeper with the grouping flipped, so returning restores it. The text
 * share, the menu share and exportPdf all read the rows held by the adapter.
 */
package com.ixvilio.fft.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BookingOrderReportBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.BookingOrderReport;
import com.ixvilio.fft.graphql.BookingOrderReportData;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BookingOrderAdapter;

import pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookingOrderReportFragment extends BaseFragment<BookingOrderViewModel>  {
    /**
     * exportPdf also uses PAGE_HEIGHT as the page-break threshold for its top-down cursor and
     * turns that cursor into the writer's y with PAGE_HEIGHT - heightY.
     */
    private static final int PAGE_WIDTH = 612;
    private static final int PAGE_HEIGHT = 936;

    /**
     * showDatePicker builds a new picker on each open, seeded with the current report range; its
     * positive button feeds onDateRangeSelected.
     */
    private MaterialDatePicker<Pair<Long, Long>> datePicker;
    private BookingOrderReportBinding binding;
    private BookingOrderAdapter reportAdapter;
    /**
     * The one instance is registered on six view-model observables in onCreateView and removed by
     * removeListeners, so both must use this same reference.
     */
    private final FilterChangeListener filterChangeListener = new FilterChangeListener();
    /**
     * Attached to the adapter only when the report opens at level 0, so only top-level rows drill
     * down.
     */
    private final ReportClickListener reportClickListener = new ReportClickListener();
    /**
     * Read from the "dash_board" argument; it picks the back destination and which navigation
     * action a row tap uses.
     */
    private boolean dashBoard = false;
    /**
     * Chooses sales-invoice data over booking orders in reloadReport and in the report labels; set
     * from the "sales_flag" argument or from setSalesFlag.
     */
    private boolean salesFlag = false;
    /**
     * Hosts the PDF and text share buttons, whose clicks onActivityCreated routes back into
     * onClick.
     */
    private ShareDialog shareDialog = new ShareDialog();
    /**
     * Taken from the arguments and written back into them on drill-down, so a rebuilt view gets
     * the same title.
     */
    private String title;
    /**
     * The LiveData currently observed; observeReport detaches it before observing a newer one.
     */
    private LiveData<?> reportData;

    @Override
    public Class<BookingOrderViewModel> getViewModelClass() {
        return BookingOrderViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id for the toolbar and date buttons as well as the share dialog's
        // buttons, which arrive here through setClickListener.
        switch (view.getId()) {
            case R.id.date:
                // The isAdded check keeps a second tap from showing another picker while one is
                // open; a fresh picker each time starts at the current range.
                if (datePicker == null || !datePicker.isAdded()) {
                    showDatePicker();
                    datePicker.show(getChildFragmentManager(), null);
                }
                break;
            case R.id.back:
                // clearFilter 1 tells onCreateView, when this fragment's view is built again, not
                // to clear the channel, brand and category filters.
                if (getArguments() != null){
                    getArguments().putInt("clearFilter",1);
                }
                if (dashBoard) {
                    navigateTo(R.id.dash_to_view);
                } else {
                    navigateTo(R.id.view_full_dashboard);
                }
                break;
            case R.id.share:
                shareDialog.show(getChildFragmentManager(), null);
                break;
            case R.id.pdf_export:
                if (getActivity() == null) return;
                // Below Android Q (API 29), writing to storage needs WRITE_EXTERNAL_STORAGE at
                // runtime; from Q on, or once it is granted, the dialog closes and the PDF is
                // exported at once. When the rationale flag is set after an earlier denial, app
                // settings open instead of a new request.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        IntentHelper.openAppSettings(getActivity());
                    } else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
                    }
                } else {
                    shareDialog.dismiss();
                    exportPdf();
                }
                break;
            case R.id.whatsapp_share:
                shareDialog.dismiss();
                // Grouping 0 lists customers by name and code, grouping 1 products by SKU name;
                // each row shows quantity and a value rounded by DecimalUtils, with no currency
                // formatting, unlike the menu share.
                int grouping = viewModel.getGrouping();

                List<BookingOrderReport> items = reportAdapter.getItems();
                if (items != null && items.size() > 0) {
                    double totalValue = 0.0;
                    double totalQty = 0.0;

                    // Asterisk pairs mark bold text in the shared message; the header carries the
                    // selected reportee's name when it is non-empty, the report kind and the date
                    // range.
                    StringBuilder shareText = new StringBuilder();

                    if(!TextUtils.isEmpty(viewModel.getSelectedReportees().get().getFullName())){
                        shareText.append("*" + viewModel.getSelectedReportees().get().getFullName() + "*" + DateFormats.newLine);
                    }
                    shareText.append("*____________________________________*" + DateFormats.newLine);
                    shareText.append(grouping == 0 ? getString(R.string.text_customer_wise) : getString(R.string.product_wise));
                    shareText.append( salesFlag ? " Sales Invoice Report " : " Booking Order Report ");
                    shareText.append(DateFormats.newLine);
                    shareText.append("From ");
                    // first and second of getReportDate() are the start and end of the range,
                    // printed in displayFormat.
                    shareText.append(DateFormats.displayFormat.format(viewModel.getReportDate().getValue().first));
                    shareText.append(" To ");
                    shareText.append(DateFormats.displayFormat.format(viewModel.getReportDate().getValue().second));
                    shareText.append(DateFormats.newLine);
                    shareText.append("*____________________________________*" + DateFormats.newLine);
                    shareText.append("*");
                    switch (grouping) {
                        case 0:
                            shareText.append(getString(R.string.text_customer_wise));
                            break;
                        case 1:
                            shareText.append(getString(R.string.product_wise));
                            break;
                    }
                    shareText.append("*");
                    shareText.append(DateFormats.newLine);
                    shareText.append("*");
                    shareText.append(getString(R.string.qty));
                    shareText.append("  |  ");
                    shareText.append(getString(R.string.value));
                    shareText.append("*");
                    shareText.append(DateFormats.newLine);
                    shareText.append("____________________________________");
                    shareText.append(DateFormats.newLine);

                    for (BookingOrderReport order : items) {
                        // A row without its firm or product reports an error but is still listed
                        switch (grouping) {
                            case 0:
                                Firm firm = order.getFirm();
                                if (firm == null) {
                                    setProgress(R.string.error);
                                } else {
                                    shareText.append(firm.getName());
                                    shareText.append(" ");

                                    shareText.append(firm.getFirmCode());
                                }
                                break;
                            case 1:
                                Product product = order.getProduct();
                                if (product == null) {
                                    setProgress(R.string.error);
                                } else {
                                    shareText.append(product.getSkuName());
                                }
                                break;
                        }
                        shareText.append(DateFormats.newLine);
                        shareText.append(order.getQuantity());
                        shareText.append("  |  ");
                        shareText.append(DecimalUtils.roundToTwoDecimals(order.getTotalCost()));

                        shareText.append(DateFormats.newLine);
                        shareText.append(DateFormats.newLine);

                        // Totals add the raw values, not the rounded ones; quantities 2 and 3
                        // print as "*Total Qty* : *5.0*" because totalQty is a double.
                        totalValue += order.getTotalCost();
                        totalQty += order.getQuantity();
                    }
                    shareText.append(DateFormats.newLine);
                    shareText.append("*____________________________________*" + DateFormats.newLine);
                    shareText.append("*Total Qty* : *" + totalQty + "*" + DateFormats.newLine);
                    shareText.append("*Total Value* : *" + DecimalUtils.roundToTwoDecimals(totalValue) + "*" + DateFormats.newLine);
                    shareText.append("*____________________________________*" + DateFormats.newLine);
                    // The message goes out with no file attachments (the null list).
                    IntentHelper.shareToWhatsApp(getActivity(), shareText.toString(), null, null, false);
                } else {
                    // With no rows nothing is shared; the empty-records message is shown instead.
                    setProgress(R.string.empty_records);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both share-dialog buttons call back into onClick, which switches on their ids.
        shareDialog.setClickListener(this::onClick, R.id.pdf_export, R.id.whatsapp_share);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        binding.setViewModel(viewModel);
        binding.setCallback(this);
        // The layout's filter-refresh listener ignores its argument and reloads.
        binding.setListener(dummy -> onFilterRefresh(dummy));
        // Grouping 0 makes the customer flag true, 1 the SKU flag; any other value leaves both
        // false.
        viewModel.getCustomer().set(viewModel.getGrouping() == 0);
        viewModel.getSku().set(viewModel.getGrouping() == 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, so returning from a drill-down, which rebuilds only the
        // view, keeps the filters held in the view model.
        resetFilters();
    }

    /**
     * A "sales_flag" argument read in onCreateView overrides this value whenever arguments exist.
     */
    public void setSalesFlag(boolean salesFlag) {
        this.salesFlag = salesFlag;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The inflated menu holds menu_share_all, handled in onOptionsItemSelected.
        inflater.inflate(R.menu.booking_order_dash, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.booking_order_report, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Holds the drill-down level; it stays 0 when there are no arguments.
        int filterFlag = 0;
        viewModel.updateShareVisibilityConfiguration();
        viewModel.updateUserCountry();
        // Set from the field before the arguments are read, and set again below once "dash_board"
        // is known.
        viewModel.getDashBoard().set(dashBoard);
        if (getArguments() != null) {
            // Read by key as well as through BookingOrderReportFragmentArgs; ReportClickListener
            // writes "sales_flag" back on drill-down.
            dashBoard = getArguments().getBoolean("dash_board", false);
            salesFlag = getArguments().getBoolean("sales_flag", false);
            BookingOrderReportFragmentArgs args = BookingOrderReportFragmentArgs.fromBundle(getArguments());
            viewModel.setFirmUid(args.getFirmUid());
            viewModel.setProductUid(args.getProductUid());
            filterFlag = args.getLevel();
            // The level becomes the binding's page index; level 0 is the top report, whose rows
            // can be tapped.
            binding.setPageIndex(filterFlag);
            title = args.getTitle();
            viewModel.setStaffUid(args.getStaffUid());
            // A blank sale type keeps the one already selected in the view model.
            if(!TextUtils.isEmpty(args.getSaleType())){
                viewModel.getSaleSelect().set(args.getSaleType());
            }
            int grouping = args.getGrouping();
            // Grouping 0 shows customers and 1 products; other values leave both flags unchanged.
            switch (grouping) {
                case 0:
                    viewModel.getCustomer().set(true);
                    viewModel.getSku().set(false);
                    break;
                case 1:
                    viewModel.getCustomer().set(false);
                    viewModel.getSku().set(true);
                    break;
            }
            if (!TextUtils.isEmpty(args.getFromDate()) && !TextUtils.isEmpty(args.getToDate())) {
                try {
                    SimpleDateFormat format = DateFormats.isoFormat;
                    // If either date fails to parse, the range already held by the view model is
                    // kept. The dates are days: the range runs to the end of the last one.
                    viewModel.getReportDate().setValue(new Pair<>(format.parse(args.getFromDate()),
                            new Date(com.ixvilio.core.util.DateUtils.endOfDay(format.parse(args.getToDate())))));
                } catch (Exception ignored) {
                }
            }
            // Channel, brand, category and sub-category filters are cleared only for a fresh
            // top-level report, with clearFilter 0 and level 0; back navigation and row taps set
            // clearFilter 1 to keep them.
            if (getArguments().getInt("clearFilter",0)==0 && filterFlag == 0) {
                viewModel.getChannels().clear();
                viewModel.getBrands().clear();
                viewModel.getCategories().clear();
                viewModel.getSubCategories().clear();
                viewModel.filterText();
            }
        } else {
            // Without arguments the current range is set again as a new Pair, which notifies
            // report-date observers without changing the dates.
            viewModel.getReportDate().setValue(new Pair<>(viewModel.getReportDate().getValue().first, viewModel.getReportDate().getValue().second));
        }
        viewModel.getDashBoard().set(dashBoard);
        // The adapter is a fragment field that outlives the view, so it is created and the report
        // loaded only the first time.
        if (reportAdapter == null) {
            reportAdapter = new BookingOrderAdapter();
            if(filterFlag == 0){
                reportAdapter.setListener(reportClickListener);
            }
            reloadReport();
        }else {
            // On a rebuilt view the report reloads only when an extra filter list is non-empty;
            // otherwise the kept rows stay and only their totals are recomputed.
            if(viewModel.getChannels().size() > 0 || viewModel.getBrands().size() > 0 || viewModel.getCategories().size() > 0 || viewModel.getSubCategories().size() > 0){
                reloadReport();
            }
            else {
                viewModel.calculateOrderTotal(reportAdapter.getItems());

            }
        }
        // A view whose RecyclerView has no adapter yet gets the divider and the kept adapter.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            binding.recyclerView.setAdapter(reportAdapter);

        }

        observeCustomers();
        // Once reportees are loaded, onReporteesUpdated selects the one named by the arguments.
        viewModel.updateReportees(this::onReporteesUpdated);
        // The focus-SKU flag is reset before its callback is registered, so this reset does not
        // reload.
        viewModel.getFocusSku().set(false);
        // These six registrations match removeListeners one for one.
        viewModel.getSku().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.getFocusSku().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.getCustomer().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.getFirm().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.getSaleSelect().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.getSelectedReportees().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.updateCustomer();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {

        // Closing a level-1 customer-grouped view turns the focus-SKU flag off, and does so before
        // the listeners are removed.
        if (getArguments() != null) {
            BookingOrderReportFragmentArgs args = BookingOrderReportFragmentArgs.fromBundle(getArguments());
            if (args.getLevel() == 1 && args.getGrouping() == 0) {

                viewModel.getFocusSku().set(false);
            }
        }
        // Callbacks go away with the view and are added back by the next onCreateView.
        removeListeners();
        super.onDestroyView();
    }

    private void onFilterRefresh(Object dummy) {
        reloadReport();
    }


    private void onDateRangeSelected(Pair<Long, Long> dates) {
        // The picker works in UTC milliseconds; subtracting the raw offset undoes the addition
        // made in showDatePicker. With an offset of 19,800,000 ms, a range starting at local
        // midnight t is shown as t + 19,800,000 and, if kept, comes back as t. The end stays the
        // picked day's value, with no endOfDay applied.
        viewModel.getReportDate().setValue(new Pair<>(new Date(dates.first - DateUtils.getTimeZoneRawOffset()), new Date(dates.second - DateUtils.getTimeZoneRawOffset())));
        reloadReport();
    }

    private void showDatePicker() {
        // Both dates are shifted forward by the raw time-zone offset before being shown;
        // onDateRangeSelected shifts them back.
        datePicker = DateUtils.showDateRangePicker(new Date(viewModel.getReportDate().getValue().first.getTime() + DateUtils.getTimeZoneRawOffset()),
                new Date(viewModel.getReportDate().getValue().second.getTime() + DateUtils.getTimeZoneRawOffset()));
        // Each new picker needs its own listener, since showDatePicker builds a new instance every
        // time.
        datePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only menu_share_all is handled here; any other item goes to the superclass. This item is
        // always consumed with true, even when nothing is shared.
        if (item.getItemId() != R.id.menu_share_all) {
            return super.onOptionsItemSelected(item);
        }

        // Builds the same message as the whatsapp_share button, but values go through
        // formatCurrencyWithoutSymbol, and a row missing its firm or product shows the error and
        // stops the share entirely.
        int grouping = viewModel.getGrouping();

        List<BookingOrderReport> items = reportAdapter.getItems();

        if (items != null && items.size() > 0) {
            double totalValue = 0.0;
            double totalQty = 0.0;

            StringBuilder shareText = new StringBuilder();

            if(!TextUtils.isEmpty(viewModel.getSelectedReportees().get().getFullName())){
                shareText.append("*" + viewModel.getSelectedReportees().get().getFullName() + "*" + DateFormats.newLine);
            }
            shareText.append("*____________________________________*" + DateFormats.newLine);
            shareText.append(grouping == 0 ? getString(R.string.text_customer_wise) : getString(R.string.product_wise));
            shareText.append( salesFlag ? " Sales Invoice Report " : " Booking Order Report ");
            shareText.append(DateFormats.newLine);
            shareText.append("From ");
            shareText.append(DateFormats.displayFormat.format(viewModel.getReportDate().getValue().first));
            shareText.append(" To ");
            shareText.append(DateFormats.displayFormat.format(viewModel.getReportDate().getValue().second));
            shareText.append(DateFormats.newLine);
            shareText.append("*____________________________________*" + DateFormats.newLine);
            shareText.append("*");
            switch (grouping) {
                case 0:
                    shareText.append(getString(R.string.text_customer_wise));
                    break;
                case 1:
                    shareText.append(getString(R.string.product_wise));
                    break;
            }
            shareText.append("*");
            shareText.append(DateFormats.newLine);
            shareText.append("*");
            shareText.append(getString(R.string.qty));
            shareText.append("  |  ");
            shareText.append(getString(R.string.value));
            shareText.append("*");
            shareText.append(DateFormats.newLine);
            shareText.append("____________________________________");
            shareText.append(DateFormats.newLine);

            for (BookingOrderReport order : items) {
                switch (grouping) {
                    case 0:
                        Firm firm = order.getFirm();
                        if (firm == null) {
                            setProgress(R.string.error);
                            return true;
                        }
                        shareText.append(firm.getName());
                        shareText.append(" ");

                        shareText.append(firm.getFirmCode());
                        break;
                    case 1:
                        Product product = order.getProduct();
                        if (product == null) {
                            setProgress(R.string.error);
                            return true;
                        }
                        shareText.append(product.getSkuName());
                        break;
                }
                shareText.append(DateFormats.newLine);
                shareText.append(order.getQuantity());
                shareText.append("  |  ");
                shareText.append(FormatUtils.formatCurrencyWithoutSymbol(DecimalUtils.roundToTwoDecimals(order.getTotalCost())));

                shareText.append(DateFormats.newLine);
                shareText.append(DateFormats.newLine);

                totalValue += order.getTotalCost();
                totalQty += order.getQuantity();
            }
            shareText.append(DateFormats.newLine);
            shareText.append("*____________________________________*" + DateFormats.newLine);
            shareText.append("*Total Qty* : *" + totalQty + "*" + DateFormats.newLine);
            // The total is summed from raw costs and only then rounded and formatted.
            shareText.append("*Total Value* : *" + FormatUtils.formatCurrencyWithoutSymbol(DecimalUtils.roundToTwoDecimals(totalValue)) + "*" + DateFormats.newLine);
            shareText.append("*____________________________________*" + DateFormats.newLine);
            IntentHelper.shareToWhatsApp(getActivity(), shareText.toString(), null, null, false);
        } else {
            setProgress(R.string.empty_records);
        }
        return true;
    }

    private Uri getFileUri(File file) {
        // The authority must match a FileProvider declared for the app; the content URI it returns
        // lets the receiving app read the PDF without a file path.
        return FileProvider.getUriForFile(
                getActivity(),
                "com.ixvilio.fft.FFT.fileprovider",
                file
        );
    }

    private void exportPdf() {
        String filePath;
        List<BookingOrderReport> items;
        // Runs only with at least one row; with none, nothing is written and no message is shown.
        if (reportAdapter == null) return;
        items = reportAdapter.getItems();
        if (items != null && items.size() > 0) {
            // The page is PAGE_WIDTH × PAGE_HEIGHT PDF points (1/72 inch), so 612 × 936 is 8.5 ×
            // 13 inches. Every y passed to pdfDocument.addText is PAGE_HEIGHT - heightY: the first row
            // at heightY 168 lands at y = 768, 34 points below the column headings at 802.
            PdfWriter pdfDocument = new PdfWriter(PAGE_WIDTH, PAGE_HEIGHT);
            double grandTotal = 0.0;
            double totQty = 0.0;
            int grouping = viewModel.getGrouping();

            // The standard Type1 Courier fonts with WinAnsiEncoding; headings and totals use the
            // bold face, rows the regular one.
            pdfDocument.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            // Header lines sit at fixed y values 882, 862 and 822, that is 54, 74 and 114 points
            // below the top of the page.
            pdfDocument.addText(256, 882, 16,
                   viewModel.getSelectedReportees().get().getFullName());

            // This local title hides the title field.
            String title = grouping == 0 ? getString(R.string.text_customer_wise) : getString(R.string.product_wise);
            pdfDocument.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            pdfDocument.addText(206, 862, 16,
                    title + (salesFlag ?  " Sales Invoice Report " : " Booking Order Report "));

            pdfDocument.setFont("Type1", "Courier", "WinAnsiEncoding");
            pdfDocument.addText(14, 822, 16,
                    "From " +
                            DateFormats.displayFormat.format(viewModel.getReportDate().getValue().first) +
                            "  To  " +
                            DateFormats.displayFormat.format(viewModel.getReportDate().getValue().second));

            // Distance of the text cursor from the page top; the writer places text from the page bottom
            int heightY = 134;

            pdfDocument.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            pdfDocument.addText(14, 802, 12, title);
            // Columns: description at x 14, quantity at 432, value at 492; the rows below use the
            // same x values.
            pdfDocument.addText(492, 802, 12, getString(R.string.value));
            pdfDocument.addText(432, 802, 12, getString(R.string.qty));

            // Always true here because of the outer check, so the cursor moves to 168 for the
            // first row.
            if (items.size() > 0) {
                heightY = 168;
                pdfDocument.setFont("Type1", "Courier", "WinAnsiEncoding");
                for (BookingOrderReport bookingOrder : items) {
                    // The check runs before drawing. Once heightY reaches PAGE_HEIGHT the computed
                    // y would be zero or below, so the cursor restarts at 20 after
                    // pdfDocument.newPage(). The same guard repeats for continuation lines and for both
                    // totals.
                    if (heightY >= PAGE_HEIGHT) {
                        pdfDocument.newPage();
                        heightY = 20;
                    }
                    String desc = "";
                    switch (grouping) {
                        case 0:
                            Firm firm = bookingOrder.getFirm();
                            if (firm != null) {
                                // Customer rows read "name code" and product rows "SKU name - SKU
                                // code"; a row without its firm or product keeps desc empty and
                                // shows the error.
                                desc = firm.getName() + " " +
                                        firm.getFirmCode();
                            } else {
                                setProgress(R.string.error);
                            }
                            break;

                        case 1:
                            Product product = bookingOrder.getProduct();
                            if (product != null) {
                                desc = product.getSkuName() + " - " +
                                        product.getSkuCode();
                            } else {
                                setProgress(R.string.error);
                            }
                            break;
                    }

                    // Every parenthesis becomes a space: "Shop (East) 12" turns into "Shop  East
                    // 12".
                    desc = desc.replaceAll("[()]", " ");

                    // Long descriptions wrap onto further lines of at most 50 characters
                    List<String> messagesArray = FormatUtils.splitIntoChunks(desc, 50);

                    // The first chunk shares its line with quantity and value; quantity is rounded
                    // to two decimals like the value.
                    pdfDocument.addText(14, PAGE_HEIGHT - heightY,
                            12,
                            messagesArray.get(0));
                    pdfDocument.addText(492, PAGE_HEIGHT - heightY,
                            12,
                            "" + DecimalUtils.roundToTwoDecimals(bookingOrder.getTotalCost()));
                    pdfDocument.addText(432, PAGE_HEIGHT - heightY,
                            12,
                            "" + DecimalUtils.roundToTwoDecimals(bookingOrder.getQuantity()));

                    // Lines are 14 points apart. A three-chunk description starting at heightY 168
                    // prints at y 768, 754 and 740, and the extra 14 after it leaves heightY at
                    // 224, so the next row lands at y 712; a one-chunk row advances 28.
                    heightY = heightY + 14;
                    for (int i = 1; i < messagesArray.size(); ++i) {
                        if (heightY >= PAGE_HEIGHT) {
                            pdfDocument.newPage();
                            heightY = 20;
                        }
                        pdfDocument.addText(14, PAGE_HEIGHT - heightY,
                                12,
                                messagesArray.get(i));
                        heightY = heightY + 14;
                    }
                    heightY = heightY + 14;

                    // Totals add raw values; only the printed numbers are rounded.
                    totQty += bookingOrder.getQuantity();

                    grandTotal += bookingOrder.getTotalCost();
                }

            }

            heightY = heightY + 14;
            if (heightY >= PAGE_HEIGHT) {
                pdfDocument.newPage();
                heightY = 20;
            }

            pdfDocument.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            pdfDocument.addText(14, PAGE_HEIGHT - heightY,
                    12,
                    "Total  Qty : " + DecimalUtils.roundToTwoDecimals(totQty) );
            heightY = heightY + 18;
            if (heightY >= PAGE_HEIGHT) {
                pdfDocument.newPage();
                heightY = 20;
            }
            pdfDocument.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            pdfDocument.addText(14, PAGE_HEIGHT - heightY,
                    12,
                    "Total  Value  " + DecimalUtils.roundToTwoDecimals(grandTotal));

            // A fixed name, so each export replaces the last file; FileOutputStream truncates it
            // before writing.
            String pdfFileName = "Order_Summary_Report.pdf";

            // The folder lies in the app's external files directory and is created with mkdirs
            // when missing.
            filePath = getActivity().getExternalFilesDir(null) +
                    "/Recibo//PdfShare/";

            File file = new File(filePath + pdfFileName);
            try {
                if (!new File(filePath).exists()) {
                    new File(filePath).mkdirs();
                }
                file.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    // The writer's string is encoded as ISO-8859-1, one byte per character;
                    // characters outside that set are written as '?'.
                    fileOutputStream.write(pdfDocument.asString().getBytes("ISO-8859-1"));
                }

                ArrayList<Uri> files = new ArrayList<>();
                files.add(getFileUri(file));
                // Shared with a timestamped caption and the single file URI.
                IntentHelper.shareToWhatsApp(getActivity(), "Report_" + DateFormats.timestampFormat.format(new Date()), files, null, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getTitleRes() {
        // Sales reports use the sales title, booking-order reports the orders title.
        return salesFlag ? R.string.sales : R.string.orders;
    }

    private void reloadReport() {
        // The fragment must be attached; the check repeats after the view-model call and before
        // the load is handed on.
        if (!isAdded()) return;
        // Adapter mode follows the grouping, and the user-country flag drives both the adapter's
        // details and the binding's empty flag.
        reportAdapter.setMode(viewModel.getGrouping());
        reportAdapter.setShowDetails(viewModel.getUserIndian().get());
        if (binding != null) {
            binding.setFilterId(viewModel.getGrouping());
            binding.setEmpty(viewModel.getUserIndian().get());
        }
        // Without a selected reportee an empty uid is passed; salesFlag chooses sales data over
        // booking orders.
        LiveData data = viewModel.getBookingOrderReportData(viewModel.getSelectedReportees().get() != null ? viewModel.getSelectedReportees().get().getUid() : "" ,salesFlag);
        if (!isAdded()) return;
        // observeReport, run through getBackgroundExecutor(), attaches to the fetched LiveData.
        getBackgroundExecutor().execute(() -> observeReport(data));
    }

    /**
     * Firm, sale-type and reportee changes always reload, first copying a non-null new firm or
     * reportee uid into the view model; a null value leaves the stored uid as it was. The other
     * senders, the SKU, focus-SKU and customer flags, are read as ObservableBoolean and reload
     * only when they turn false, so a flag turning on causes no reload.
     */
    private class FilterChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender.equals(viewModel.getFirm())) {
                if (viewModel.getFirm().get() != null) {
                    viewModel.setFirmUid(viewModel.getFirm().get().getUid());
                }
                reloadReport();
            } else if (sender.equals(viewModel.getSaleSelect())) {
                reloadReport();
            } else if (sender.equals(viewModel.getSelectedReportees())) {
                if (viewModel.getSelectedReportees().get() != null) {
                    viewModel.setStaffUid(viewModel.getSelectedReportees().get().getUid());
                }
                reloadReport();
            }
            else if (!((ObservableBoolean) sender).get()) {
                reloadReport();
            }
        }
    }

    /**
     * A tap on a row opens the next level with the grouping flipped: a customer row opens that
     * firm product-wise (grouping 1), a product row opens that product customer-wise (grouping 0),
     * and the level rises by one, so level 0 leads to level 1.
     */
    private class ReportClickListener implements ResultHandler<BookingOrderReport> {
        @Override
        public void setResult(BookingOrderReport result) {
            // A fragment opened without arguments gets an empty Bundle so the current state can be
            // stored in it.
            if (getArguments() == null) {
                Bundle extras = new Bundle();
                setArguments(extras);
            }
            BookingOrderReportFragmentArgs args = BookingOrderReportFragmentArgs.fromBundle(getArguments());
            int level = args.getLevel();

            // The state goes into this fragment's own arguments; when the back stack rebuilds the
            // view, onCreateView reads it back, and clearFilter 1 keeps the extra filters. These
            // writes come before the null-firm or null-product return, so they stay even when no
            // navigation follows.
            getArguments().putString("fromDate", DateFormats.isoFormat.format(viewModel.getReportDate().getValue().first));
            getArguments().putString("toDate", DateFormats.isoFormat.format(viewModel.getReportDate().getValue().second));
            getArguments().putString("productUid", viewModel.getProductUid());
            getArguments().putString("firmUid", viewModel.getFirmUid());
            getArguments().putInt("grouping", viewModel.getGrouping());
            getArguments().putString("staffUid", viewModel.getStaffUid());
            getArguments().putString("title", title);
            getArguments().putString("saleType", viewModel.getSaleSelect().get());
            getArguments().putBoolean("sales_flag", salesFlag);
            getArguments().putInt("clearFilter",1);
            // From the dashboard, the staff uid passed on is the selected reportee's uid or empty;
            // otherwise it is the view model's staff uid.
            if (viewModel.getDashBoard().get()) {
                DashboardViewFragmentDirections.ActionBookingReportToExpandReport directions
                        = DashboardViewFragmentDirections.newActionBookingReportToExpandReport();

                switch (viewModel.getGrouping()) {
                    case 0:
                        Firm firm = result.getFirm();
                        if (firm == null) {
                            return;
                        }
                        directions.setFirmUid(firm.getUid());
                        directions.setTitle(firm.getName());
                        directions.setGrouping(1);
                        break;

                    case 1:
                        Product product = result.getProduct();
                        if (product == null) {
                            return;
                        }
                        directions.setProductUid(product.getUid());
                        directions.setTitle(product.getSkuName());
                        directions.setGrouping(0);
                        break;
                }
                directions.setLevel(level + 1);
                directions.setStaffUid(viewModel.getSelectedReportees().get() != null ? viewModel.getSelectedReportees().get().getUid() : "" );
                directions.setFromDate(DateFormats.isoFormat.format(viewModel.getReportDate().getValue().first));
                directions.setToDate(DateFormats.isoFormat.format(viewModel.getReportDate().getValue().second));
                directions.setSaleType(viewModel.getSaleSelect().get());
                directions.setSalesFlag(salesFlag);
                // Listeners are removed before navigating, so filter changes made by the next
                // screen do not reload this report.
                removeListeners();
                navigateTo(directions);
            } else {
                BookingOrderReportFragmentDirections.ActionBookingOrderReportFragment directions
                        = BookingOrderReportFragmentDirections.actionBookingOrderReportFragment();

                switch (viewModel.getGrouping()) {
                    case 0:
                        Firm firm = result.getFirm();
                        if (firm == null) {
                            return;
                        }

                        directions.setFirmUid(firm.getUid());
                        directions.setTitle(firm.getName());
                        directions.setGrouping(1);
                        break;
                    case 1:
                        Product product = result.getProduct();
                        if (product == null) {
                            return;
                        }
                        directions.setProductUid(product.getUid());
                        directions.setTitle(product.getSkuName());
                        directions.setGrouping(0);
                        break;
                }

                directions.setLevel(level + 1);
                directions.setStaffUid(viewModel.getStaffUid());
                directions.setFromDate(DateFormats.isoFormat.format(viewModel.getReportDate().getValue().first));
                directions.setToDate(DateFormats.isoFormat.format(viewModel.getReportDate().getValue().second));
                directions.setSaleType(viewModel.getSaleSelect().get());
                directions.setSalesFlag(salesFlag);
                removeListeners();
                navigateTo(directions);
            }
        }
    }

    private void removeListeners() {
        // These must be the same six observables that onCreateView registers.
        viewModel.getSku().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.getFocusSku().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.getCustomer().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.getFirm().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.getSaleSelect().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.getSelectedReportees().removeOnPropertyChangedCallback(filterChangeListener);
    }

    /**
     * The firm and staff filters are cleared, grouping goes back to customer-wise, and the date
     * range is today.
     */
    private void resetFilters() {
        viewModel.setFirmUid(null);
        viewModel.setStaffUid(null);
        viewModel.getFirm().set(null);
        viewModel.getSelectedReportees().set(null);
        viewModel.getCustomer().set(true);
        viewModel.getSaleSelect().set(BookingOrderViewModel.orderTypes.get(2));
        // The day's bounds come from startOfDay and endOfDay of the current time; opening at 15:40
        // gives a range from 00:00 to the end of that day.
        viewModel.getReportDate().setValue(new Pair<>(new Date(com.ixvilio.core.util.DateUtils.startOfDay(new Date())),
                new Date(com.ixvilio.core.util.DateUtils.endOfDay(new Date()))));
    }

    private void observeCustomers() {
        // Tied to the view lifecycle, so it stops with the view and each onCreateView registers it
        // again.
        viewModel.getFilterCustomerLiveData().observe(getViewLifecycleOwner(), this::onCustomersFiltered);
    }

    /**
     * With an empty search text the firm filter is cleared, which fires the firm callback and
     * reloads; a drill-down keeps the firm its arguments name. A non-empty search replaces the
     * candidate firms, while a null result leaves the previous candidates.
     */
    private void onCustomersFiltered(List<Firm> filteredFirms) {
        // A report opened for a customer keeps the firm its arguments name (not a filter saved on leaving).
        if (TextUtils.isEmpty(viewModel.getSearchCustomer().getValue()) && getArguments() != null
                && getArguments().getInt("clearFilter", 0) == 0 && !TextUtils.isEmpty(getArguments().getString("firmUid"))) return;
        if (TextUtils.isEmpty(viewModel.getSearchCustomer().getValue())) {
            if (getArguments() != null && BookingOrderReportFragmentArgs.fromBundle(getArguments()).getLevel() > 0) return;
            viewModel.setFirmUid(null);
            viewModel.getFirm().set(null);
        } else {
            if (filteredFirms != null) {
                // Refilled in place: the same getToFirms() list object is cleared and filled.
                viewModel.getToFirms().clear();
                viewModel.getToFirms().addAll(filteredFirms);
            }
        }
    }

    private void observeReport(LiveData reportData) {
        // A tab's report posted before the screen moved on finds its view gone.
        if (getActivity() == null || !isAdded() || getView() == null) return;
        // A newer load supersedes the one before it: the earlier answer, if it comes later,
        // would otherwise replace the rows (the reportee's report by the signed-in staff's own).
        if (this.reportData != null) this.reportData.removeObservers(getViewLifecycleOwner());
        // Kept so the next load can detach it.
        this.reportData = reportData;
        // The binding is given the same LiveData being observed.
        binding.setReportLiveData(reportData);
        // Every emission of this LiveData goes to onReportLoaded.
        reportData.observe(getViewLifecycleOwner(), (Observer<Resource<?>>) resource -> {
            onReportLoaded(resource);
        });
    }

    private void onReportLoaded(Resource<?> resource) {
        if (resource != null) {
            // Header visibility and the binding's loading flag both follow salesFlag.
            reportAdapter.setShowHeader(salesFlag);
            binding.setLoading(salesFlag);
            if (resource.data != null) {
                // The first non-null list wins, in this order: firm booking orders, SKU booking
                // orders, firm sales, SKU sales. With none of them, no data or a null resource,
                // the list is emptied.
                if (((BookingOrderReportData) resource.data).getFirmBookingOrderReports() != null) {
                    reportAdapter.setItems(((BookingOrderReportData) resource.data).getFirmBookingOrderReports());
                }  else if (((BookingOrderReportData) resource.data).getSkuBookingOrderReport() != null) {
                    if(viewModel.getSku().get()){
                        reportAdapter.setItems(((BookingOrderReportData) resource.data).getSkuBookingOrderReport());
                    }
                    else {
                        // Without the SKU filter only focus products are listed
                        List<BookingOrderReport> bookingOrderReport = ((BookingOrderReportData) resource.data).getSkuBookingOrderReport();
                        List<BookingOrderReport> iterateReport = new ArrayList<>();
                        for( BookingOrderReport report: bookingOrderReport){
                            // A row without a product is dropped; three rows with focus values 1,
                            // 0 and 1 leave two.
                            if(report.getProduct() != null && report.getProduct().getFocusProduct() == 1){
                                iterateReport.add(report);
                            }
                        }
                        reportAdapter.setItems(iterateReport);
                    }
                }  else if (((BookingOrderReportData) resource.data).getFirmSalesReports() != null) {
                    reportAdapter.setItems(((BookingOrderReportData) resource.data).getFirmSalesReports());
                }  else if (((BookingOrderReportData) resource.data).getSkuSalesReport() != null) {
                    if(viewModel.getSku().get()){
                        reportAdapter.setItems(((BookingOrderReportData) resource.data).getSkuSalesReport());
                    }
                    else {
                        // SKU sales rows get the same focus-product filter when the SKU flag is
                        // off.
                        List<BookingOrderReport> salesReport = ((BookingOrderReportData) resource.data).getSkuSalesReport();
                        List<BookingOrderReport> iterateReport = new ArrayList<>();
                        for( BookingOrderReport report: salesReport){
                            if(report.getProduct() != null && report.getProduct().getFocusProduct() == 1){
                                iterateReport.add(report);
                            }
                        }
                        reportAdapter.setItems(iterateReport);
                    }
                } else {
                    reportAdapter.setItems(new ArrayList<>());
                }
            } else {
                reportAdapter.setItems(new ArrayList<>());
            }

        } else {
            reportAdapter.setItems(new ArrayList<>());
        }

        // Totals are recomputed from whatever the adapter now holds, so an empty load resets them.
        viewModel.calculateOrderTotal(reportAdapter.getItems());
    }

    private void onReporteesUpdated(Boolean success) {
        // The success flag is not read; when arguments exist, the staff uid in them is looked up
        // and then selected.
        if (getArguments() != null) {
            BookingOrderReportFragmentArgs args = BookingOrderReportFragmentArgs.fromBundle(getArguments());
            // On the main thread, where the spinner's own pick of its first item on the new list may be pending.
            viewModel.getStaff(args.getStaffUid(), staff -> binding.secondSpinner.post(() -> selectReportee(staff)));
        }
    }

    private void selectReportee(Staff staff) {
        // The probe Staff carries only the uid; indexOf finds the entry that Staff.equals matches,
        // and an unknown uid changes nothing.
        Staff reportee = new Staff();
        reportee.setUid(staff.getUid());
        int index = viewModel.getReportees().indexOf(reportee);
        if (index != -1) {
            binding.secondSpinner.setSelection(index);
            // When this changes the field while FilterChangeListener is registered, the listener
            // stores the reportee's uid as staffUid and reloads.
            viewModel.getSelectedReportees().set(viewModel.getReportees().get(index));
        }
    }

}
