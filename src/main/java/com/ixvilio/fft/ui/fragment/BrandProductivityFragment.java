/*
 * Shows the brand productivity table and lets the user change the date range, open the filter
 * screen, and share the rows as text or as a generated PDF. The view model's productivity filter
 * LiveData is the shared state. The date picker, the property callbacks and setResult each replace
 * it with a new BrandProductivityFilter that copies the old one with a few fields swapped. Report
 * data comes in through an observer that fills the adapter and recalculates totals, and both share
 * paths read rows back from that adapter. onCreate seeds the filter and date, onCreateView binds
 * the layout, onActivityCreated registers listeners, and onDestroyView removes the property
 * callbacks.
 */
package com.ixvilio.fft.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.ui.widget.RecyclerViewTableItemDecorator;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BrandProductivityAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.BrandProductivityFragmentBindingImpl;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.BrandProductivityData;
import com.ixvilio.fft.graphql.BrandProductivityReport;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.BrandProductivityFilter;
import com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.IntentHelper;

import pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BrandProductivityFragment extends BaseFragment<BrandProductivityViewModel> implements ResultHandler<Boolean> {
    private FragmentScopedHolder<BrandProductivityFragmentBindingImpl> binding;
    /**
     * One callback instance is registered on four fields in onActivityCreated and removed from the same four in
     * onDestroyView. Removal only works when it is given the same instance.
     */
    private BrandProductivityListener propertyListener = new BrandProductivityListener();
    /**
     * Passed to the report adapter when it is first built.
     */
    private final DataBindingComponent adapterListener = new ImageLoaderHolder(this);
    /**
     * Kept in a field so a second tap can check whether the previous picker is still added.
     */
    private MaterialDatePicker<Pair<Long, Long>> datePicker;
    /**
     * Kept across view recreation: onCreateView builds it only while it is null.
     */
    private BrandProductivityAdapter reportAdapter;
    private ShareDialog shareDialog = new ShareDialog();

    public int getTitleResId() {
        return R.string.text_productivity;
    }

    private void showDatePicker() {
        // Opens on the current report range. getReportDate() must hold a pair, which onCreate
        // guarantees.
        datePicker = DateUtils.showDateRangePicker(viewModel.getReportDate().getValue().first, viewModel.getReportDate().getValue().second);
        // The picker is only built here; onClick shows it after this returns.
        datePicker.addOnPositiveButtonClickListener((Selection)-> applyDateRange(Selection));
    }

    private Uri getFileUri(File file) {
        // Needs an attached activity, because getActivity() supplies the context for the content
        // URI.
        return FileProvider.getUriForFile(getActivity(),"com.ixvilio.fft.FFT.fileprovider",file);
    }

    private void applyDateRange(Pair<Long, Long> range) {
        // The picker returns epoch milliseconds. The raw time-zone offset is taken off each bound
        // before wrapping it in a Date. Example: with an offset of 3600000, a selection of 7200000
        // becomes Date(3600000).
        viewModel.getReportDate().setValue(new Pair<>(new Date(range.first - DateUtils.getTimeZoneRawOffset()),new Date(range.second - DateUtils.getTimeZoneRawOffset())));
        BrandProductivityFilter filter = viewModel.getProductivityFilter().getValue();
        // The new filter keeps staff and every list from the old one, but takes the current
        // grouping and the same offset-adjusted dates as the report range.
        viewModel.getProductivityFilter().setValue(new BrandProductivityFilter(filter.getStaff(), viewModel.getGrouping(),
                filter.getDesignations(),filter.getStates(),filter.getChannels(), filter.getBrands(),
                filter.getCategories(),filter.getSubCategories(),new Date(range.first - DateUtils.getTimeZoneRawOffset()),
                new Date(range.second - DateUtils.getTimeZoneRawOffset())));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Clicks on the dialog's download and text-share buttons come back to this fragment's
        // onClick.
        shareDialog.setClickListener((View view)-> onClick(view), R.id.btnDownloadReport, R.id.btnTextShare);
        viewModel.updateReportees();
        // Tied to the view lifecycle, so a recreated view gets a fresh observer without the old
        // one lingering.
        viewModel.getBrandProductivityReportData().observe(getViewLifecycleOwner(), new ApiBrandProductivityReport());

        BrandProductivityFilter filter = viewModel.getProductivityFilter().getValue();
        // Setting a new instance, even with unchanged fields, makes filter observers react again
        // with the current grouping.
        viewModel.getProductivityFilter().setValue(new BrandProductivityFilter(filter.getStaff(), viewModel.getGrouping(),
                filter.getDesignations(),filter.getStates(),filter.getChannels(), filter.getBrands(),
                filter.getCategories(),filter.getSubCategories(),filter.getFromDate(),
                filter.getToDate()));

        viewModel.getReportName().set(viewModel.getGroupingName());
        // Each of these four fields gets the same callback, and onDestroyView must remove it from
        // each.
        viewModel.getSelectedReportees().addOnPropertyChangedCallback(propertyListener);
        viewModel.getBrand().addOnPropertyChangedCallback(propertyListener);
        viewModel.getCategory().addOnPropertyChangedCallback(propertyListener);
        viewModel.getSubCategory().addOnPropertyChangedCallback(propertyListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs on every create: the brand flag is forced on and the shown total starts at 0.0
        // until data arrives.
        viewModel.getBrand().set(true);
        viewModel.getTotalOrderValue().set(0.0);

        // A default filter is created only when none exists, so a filter already held by the view
        // model survives.
        if(viewModel.getProductivityFilter().getValue() == null){
            viewModel.getProductivityFilter().setValue(new BrandProductivityFilter());
        }

        // The report date mirrors the filter's range, so the date picker opens on that range.
        viewModel.getReportDate().setValue(new Pair<>(viewModel.getProductivityFilter().getValue().getFromDate(),viewModel.getProductivityFilter().getValue().getToDate()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BrandProductivityFragmentBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.brand_productivity_fragment, container,
                false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.updateShareVisibilityConfiguration();
        viewModel.updateUserCountry();
        binding.setClickHandler(this);
        binding.setViewModel(viewModel);
        binding.setStatusCallback(this);
        // The layout receives the report LiveData itself as well as the view model.
        binding.setReportData(viewModel.getBrandProductivityReportData());
        this.binding = new FragmentScopedHolder<>(this, binding);
        // A reused adapter keeps its old rows, so the total is recomputed from them.
        if(reportAdapter == null){
            reportAdapter = new BrandProductivityAdapter(adapterListener);
        }else {
            viewModel.calculateOrderTotal(reportAdapter.getItems());
        }

        // The RecyclerView is new on each view creation, so the decoration is added to it once per
        // view.
        this.binding.getValue().recyclerView.addItemDecoration(new RecyclerViewTableItemDecorator(getActivity()));
        this.binding.getValue().recyclerView.setAdapter(reportAdapter);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.datePickerButton:
                // A new picker is built only when none exists or the last one is no longer added,
                // so repeated taps don't stack pickers.
                if(datePicker == null || !datePicker.isAdded()) {
                    showDatePicker();
                    datePicker.show(getChildFragmentManager(),null);
                }
                break;

            case R.id.btnFilter:
                navigateTo(R.id.action_brand_productivity_filter);
                break;

            case R.id.btnDownloadReport:
                // This returns rather than breaks, because the permission calls below need an
                // activity.
                if(getActivity() == null){
                    return;
                }
                // On Android Q and later no storage permission is checked. Below Q the report is
                // written only once the permission is granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // When a rationale should be shown, app settings are opened instead of a
                    // prompt.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        IntentHelper.openAppSettings(getActivity());
                        return;
                    }
                    // The report is not generated on this tap; the tap ends with the permission
                    // request.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
                }else{
                    shareDialog.dismiss();
                    generatePdfReport();
                }
                break;

            case R.id.btnTextShare:
                shareDialog.dismiss();
                // Rows come from the adapter, so the text matches exactly what the table shows.
                List<BrandProductivityData> reportDataList = reportAdapter.getItems();
                if(reportDataList != null && reportDataList.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    // The reportee name line is added only when a reportee is selected.
                    if(viewModel.getSelectedReportees().get() != null) {
                        builder.append("*").append(viewModel.getSelectedReportees().get().getFullName()).append("*").append(DateFormats.lineSeparator);
                    }
                    builder.append(viewModel.getReportName().get()).append("  Productivity Report ").append(DateFormats.lineSeparator).append("*____________________________________*").append(DateFormats.lineSeparator);
                    builder.append(viewModel.getReportName().get()).append("*").append(DateFormats.lineSeparator).append("*").append(getString(R.string.text_productivity_in)).append("  |  ").append(getString(R.string.text_qty)).append("  |  ").append(getString(R.string.text_value)).append("*").append(DateFormats.lineSeparator).append("____________________________________").append(DateFormats.lineSeparator);
                    // These hold raw sums. qty is a double, so quantities of 3 and 4 are printed
                    // as 7.0, and only the value total is rounded.
                    double qty = 0, val=0;
                    for (BrandProductivityData data : reportDataList) {
                        builder.append(data.getName()).append(DateFormats.lineSeparator).append(data.getProductivityCall()).append("  |  ").append(data.getTotalQuantityBooked()).append("  |  ").append(FormatUtils.formatCurrencyWithoutSymbol(DecimalUtils.roundToTwoDecimals(data.getTotalValue()))).append(DateFormats.lineSeparator).append(DateFormats.lineSeparator);
                        qty += data.getTotalQuantityBooked();
                        val += data.getTotalValue();
                    }

                    builder.append(DateFormats.lineSeparator).append("*____________________________________*").append(DateFormats.lineSeparator).append("*Total Qty* : *").append(qty).append("*").append(DateFormats.lineSeparator).append("*Total Value* : *").append(FormatUtils.formatCurrencyWithoutSymbol(DecimalUtils.roundToTwoDecimals(val))).append("*").append(DateFormats.lineSeparator).append("*____________________________________*").append(DateFormats.lineSeparator);

                    IntentHelper.shareToWhatsApp(getActivity(),builder.toString(),null,null,false);
                }else{
                    // With no rows, nothing is shared and a message is shown instead.
                    setProgress(R.string.error_no_order_selected);
                }
                break;

            case R.id.btnShare:
                // The dialog's two buttons route back to the download and text-share cases above.
                shareDialog.show(getChildFragmentManager(),null);
                break;
        }
    }

    private void generatePdfReport() {

        // The PDF needs adapter rows; with no adapter or no rows, nothing is written or shared.
        if(reportAdapter == null){
            return;
        }
        List<BrandProductivityData> reportDataList = reportAdapter.getItems();
        if(reportDataList == null || reportDataList.size() <= 0){
            return;
        }
        int startY = 0;
        // 936 is passed here and is also the limit used below for page breaks and for flipping y
        // values.
        PdfWriter pdfWriter = new PdfWriter(612, 936);

        pdfWriter.setFont("Type1","Courier-Bold","WinAnsiEncoding");
        // Header y values count down from 936: 882 for the reportee, 862 for the title and 822 for
        // the column headings.
        startY = 936 - 54;
        if(viewModel.getSelectedReportees().get() != null) {
            pdfWriter.addText(256, startY, 16, viewModel.getSelectedReportees().get().getFullName());
        }


        pdfWriter.setFont("Type1","Courier-Bold","WinAnsiEncoding");
        startY = 936 - 74;
        pdfWriter.addText(256, startY, 16, "Productivity Report ");

        pdfWriter.setFont("Type1","Courier-Bold","WinAnsiEncoding");
        startY = 936 - 114;
        // Column x positions are 14 for the name, 352 for productive calls, 432 for quantity and
        // 492 for value; the rows reuse them.
        pdfWriter.addText(14, startY, 12, viewModel.getReportName().get());
        pdfWriter.addText(492, startY, 12, getString(R.string.text_value));
        pdfWriter.addText(432, startY, 12, getString(R.string.text_qty));
        pdfWriter.addText(352, startY, 12, "Productive");

        // The second heading line sits 14 lower, at 808.
        startY -= 14;
        pdfWriter.addText(382, startY, 12, "Call");

        // from here on startY is measured from the top of the page
        startY = 936 - startY + 34;
        if(reportDataList.size() > 0) {
            double quantity = 0, value = 0;
            pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");

            String reportText;
            for (BrandProductivityData data : reportDataList) {
                // start a new page once the bottom of the page is reached
                if (startY >= 936) {
                    pdfWriter.newPage();
                    // On a new page, rows restart at 20 from the top, which is y = 916.
                    startY = 20;
                }
                // Parentheses in the name become spaces and the name is split with a chunk size of
                // 40. The first chunk shares its line with the numbers and each further chunk gets
                // its own line.
                List<String> chunks = FormatUtils.splitIntoChunks(data.getName().replaceAll("[()]", " "), 40);
                pdfWriter.addText(14, 936 - startY, 12, chunks.get(0));
                pdfWriter.addText(492, 936 - startY, 12, "" + DecimalUtils.roundToTwoDecimals(data.getTotalValue()));
                pdfWriter.addText(432, 936 - startY, 12, "" + DecimalUtils.roundToTwoDecimals(data.getTotalQuantityBooked()));
                pdfWriter.addText(352, 936 - startY, 12, "" + DecimalUtils.roundToTwoDecimals(data.getProductivityCall()));

                // Example: if splitIntoChunks returns three chunks, startY moves down 14 for each
                // line plus 14 for the blank line after the row, 56 in all.
                startY += 14;

                for (int i = 1; i < chunks.size(); ++i) {
                    if (startY >= 936) {
                        pdfWriter.newPage();
                        startY = 20;
                    }
                    pdfWriter.addText(14, 936 - startY, 12, chunks.get(i));
                    startY += 14;
                }
                startY += 14;
                // Sums use raw values; rounding happens only when the totals are printed.
                quantity += data.getTotalQuantityBooked();
                value += data.getTotalValue();
            }
            startY += 14;
            // Each total line checks for overflow itself, because the blank line and the 18-unit
            // gap can cross the page bottom.
            if (startY >= 936) {
                pdfWriter.newPage();
                startY = 20;
            }
            pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            reportText = "Total  Qty : " + DecimalUtils.roundToTwoDecimals(quantity);
            pdfWriter.addText(14, 936 - startY, 12, reportText);
            startY += 18;
            if (startY >= 936) {
                pdfWriter.newPage();
                startY = 20;
            }
            pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            reportText = "Total  Value  " + DecimalUtils.roundToTwoDecimals(value);
            pdfWriter.addText(14, 936 - startY, 12, reportText);
        }else{
            startY = 128;
        }

        // The file lives under the app's external files directory, so writing it needs no
        // shared-storage access.
        String dirPath = getActivity().getExternalFilesDir(null) + "/FieldApp//PdfShare/";
        File file = new File(dirPath+"Productivity_Report_Share.pdf");
        try {
            if(!new File(dirPath).exists()){
                new File(dirPath).mkdirs();
            }
            // The same file name is reused, and the stream below overwrites any earlier report.
            file.createNewFile();
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                String pdfString = pdfWriter.asString();
                // ISO-8859-1 writes one byte per character, so characters up to U+00FF reach the
                // file unchanged.
                fOut.write(pdfString.getBytes(StandardCharsets.ISO_8859_1));
            }
            ArrayList<Uri> fileUris = new ArrayList<>();
            // The file is shared through a content URI, not a raw file path.
            fileUris.add(getFileUri(file));
            String message = "Report_"+DateFormats.fileDateFormat.format(new Date());

            IntentHelper.shareToWhatsApp(getActivity(),message,fileUris,null,false);
        }catch (Exception e){
            e.printStackTrace();
            showToast("Could not share the productivity report");
        }
    }


    /**
     * Removes the callback from the same four fields it was added to in onActivityCreated, before calling super.
     */
    @Override
    public void onDestroyView() {
        viewModel.getSelectedReportees().removeOnPropertyChangedCallback(propertyListener);
        viewModel.getBrand().removeOnPropertyChangedCallback(propertyListener);
        viewModel.getCategory().removeOnPropertyChangedCallback(propertyListener);
        viewModel.getSubCategory().removeOnPropertyChangedCallback(propertyListener);
        super.onDestroyView();
    }

    @Override
    public Class<BrandProductivityViewModel> getViewModelClass() {
        return BrandProductivityViewModel.class;
    }

    @Override
    public void setResult(Boolean success) {
        BrandProductivityFilter filter = viewModel.getProductivityFilter().getValue();
        viewModel.getProductivityFilter().setValue(new BrandProductivityFilter(viewModel.getSelectedReportees().get(), viewModel.getGrouping(),
                filter.getDesignations(),filter.getStates(),filter.getChannels(), filter.getBrands(),
                filter.getCategories(),filter.getSubCategories(),filter.getFromDate(),
                filter.getToDate()));
    }

    /**
     * Updates are dropped while getActivity() is null, isAdded() is false or the adapter is not yet created. Null
     * data clears the table and passes null to calculateOrderTotal.
     */
    private class ApiBrandProductivityReport implements Observer<Resource<BrandProductivityReport>> {
        @Override
        public void onChanged(Resource<BrandProductivityReport> res) {
            if (getActivity() == null || !isAdded() || reportAdapter == null) {
                return;
            }
            // When data is present, the same list goes to both the adapter and the total
            // calculation, so the table and total agree.
            BrandProductivityReport report = res.data;
            if(report != null) {
                reportAdapter.submitList(report.getBrandProductivityData());
                viewModel.calculateOrderTotal(report.getBrandProductivityData());
            }else{
                reportAdapter.submitList(new ArrayList<>());
                viewModel.calculateOrderTotal(null);
            }
        }
    }

    /**
     * Every change to any of the four watched fields, whatever its propertyId, refreshes the
     * report name and rebuilds the filter.
     */
    private class BrandProductivityListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            viewModel.getReportName().set(viewModel.getGroupingName());
            BrandProductivityFilter filter = viewModel.getProductivityFilter().getValue();
            viewModel.getProductivityFilter().setValue(new BrandProductivityFilter(viewModel.getSelectedReportees().get(), viewModel.getGrouping(),
                    filter.getDesignations(),filter.getStates(),filter.getChannels(), filter.getBrands(),
                    filter.getCategories(),filter.getSubCategories(),filter.getFromDate(),
                    filter.getToDate()));
        }
    }

}
