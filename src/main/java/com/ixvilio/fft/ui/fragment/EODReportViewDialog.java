/*
 * Shows one day's SMS batch as a report dialog and shares it as a PDF. onActivityCreated asks
 * BookingSummaryLoader for the batch. The callback hands it to the application's mainThread()
 * executor, which calls populateReport to bind it and fill two lists: recipients as secondary
 * orders and skipped entries as primary orders. A share click checks storage permission before
 * Android Q and may request it with code 1112, which onRequestPermissionsResult answers.
 * generatePdf draws the batch with PdfWriter, writes the file under the app's external files
 * directory and shares it through a FileProvider URI.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.SmsSettingsBinding;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.util.BookingSummaryLoader;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.ui.adapter.SmsAdapter;
import com.ixvilio.sms.Recipient;
import com.ixvilio.sms.SmsBatch;

import pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EODReportViewDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView. populateReport checks it for null because data can arrive before the
     * view exists.
     */
    private SmsSettingsBinding binding;

    private RecyclerView secondaryRecycler,primaryRecycler;
    /**
     * Both adapters are created with the object, so they exist before onCreateView attaches them
     * and before any data is submitted.
     */
    private SmsAdapter secondaryAdapter = new SmsAdapter();
    private SmsAdapter primaryAdapter = new SmsAdapter();

    private Uri getShareUri(File file) {
        // FileProvider throws IllegalArgumentException when the authority or the file's directory
        // is not configured for it; generatePdf catches that with its general Exception handler.
        return FileProvider.getUriForFile(getActivity(), "com.ixvilio.fft.FFT.fileprovider", file);
    }

    /**
     * Returns without touching any view when getActivity() is null or the binding does not exist yet.
     * Recipients fill the secondary list and skipped entries the primary list, the same mapping
     * generatePdf uses.
     */
    private void populateReport(SmsBatch batch) {
        if (getActivity() == null || binding == null) {
            return;
        }
        binding.setSmsConfig(batch);
        binding.setClickListener(this);

        secondaryAdapter.submitList(batch.getRecipients());
        primaryAdapter.submitList(batch.getSkipped());
    }

    /**
     * Does no loading itself: it passes the batch to the executor from mainThread(), and
     * populateReport runs there rather than on the loader's calling thread.
     */
    private void loadReportInBackground(SmsBatch batch) {
        if (getActivity() == null) {
            return;
        }
        ((FFT) getActivity().getApplicationContext()).getAppExecutors().mainThread().execute(() -> {
            populateReport(batch);
        });
    }

    /**
     * tmp is a distance from the top edge, drawn at y = height - tmp. When tmp reaches 936, a new
     * page starts and tmp becomes 20, so the next line lands at y = 916.
     */
    private void generatePdf(SmsBatch smsBatch) {
        // Page is 612 x 936 points; text positions are measured from the bottom edge
        int width=612;
        int height=936;

        PdfWriter pdfWriter = new PdfWriter(width,height);

        pdfWriter.setFont("Type1","Courier-Bold","WinAnsiEncoding");
        pdfWriter.addText(412,height-54,16, DateFormats.DATE.format(smsBatch.getSite().getDate()));
        pdfWriter.addText(256,height-74,16,"EOD Report of "+smsBatch.getStaff().getFirstName());
        pdfWriter.setFont("Type1","Courier","WinAnsiEncoding");

        // Attendance, login and logout times come from getSite(); the batch date drawn above comes
        // from the same object.
        StaffAttendance stf = smsBatch.getSite();
        pdfWriter.setFont("Type1","Courier-Bold","WinAnsiEncoding");
        pdfWriter.addText(14,height-114,12,"Login Time: "+DateFormats.TIME.format(stf.getLoginTime()));
        // Without a logout time, tmp goes from 132 straight to 150, so "PJP" is drawn at 150 with
        // a blank line at 132. With a logout time, logout is drawn at 132 and PJP at 168.
        int tmp=132;
        if(stf.getLogoutTime()!=null) {
            pdfWriter.addText(14,height-tmp,12,"Logout Time: "+DateFormats.TIME.format(stf.getLogoutTime()));
            tmp+=18;
        }
        tmp+=18;
        pdfWriter.addText(14,height-tmp,12,"PJP: ");
        tmp+=18;
        pdfWriter.addText(14,height-tmp,12,"Today's Route : "+smsBatch.getTitle());
        tmp+=18;
        BeatSummary bmat = smsBatch.getTemplate();
        pdfWriter.addText(14,height-tmp,12,"Scheduled Calls : "+bmat.getScheduledCalls());
        tmp+=18;
        pdfWriter.addText(14,height-tmp,12,"Completed Calls : "+(bmat.getCompletedCalls()));
        tmp+=18;
        pdfWriter.addText(14,height-tmp,12,"Productive Calls (PC): "+bmat.getProductiveCalls());
        tmp+=18;
        pdfWriter.addText(14,height-tmp,12,"Not completed : "+bmat.getNotCompleted());
        tmp+=18;
        pdfWriter.addText(14,height-tmp,12,"New outlets billed : "+bmat.getNewOutletsBilled());
        tmp+=18;
        pdfWriter.addText(14,height-tmp,12,"New outlets added : "+bmat.getNewOutletsAdded());
        tmp+=18;
        pdfWriter.addText(14,height-tmp,12,"Deviations : "+bmat.getDeviations());
        // Leaves a 40-point gap (18 + 18 + 4) before the orders section.
        tmp+=18+18+4;
        pdfWriter.addText(14,height-tmp,12," Today OrdersList: ");
        tmp+=18;

        // Two passes: pass 0 prints the recipients as "Secondary", pass 1 the skipped entries as
        // "Primary". qty and total start again at zero for each pass.
        for(int j=0;j<=1;j++)
        {
            List<Recipient> recip= new ArrayList<>();
            String tag="";
            double qty=0.0;
            double total=0.0;
            if(j==0)
            {
                recip=smsBatch.getRecipients();
                tag="Secondary";
            }
            else
            {
                recip=smsBatch.getSkipped();
                tag="Primary";
            }
            pdfWriter.addText(14,height-tmp,12,tag+"  Orders: ");
            tmp+=18;
            //column headers
            pdfWriter.setFont("Type1","Courier-Bold","WinAnsiEncoding");
            // Column x positions: name 14, category 322, quantity 432, total cost 492. Rows below
            // reuse the same x values. No page-break check runs before the header.
            pdfWriter.addText(14,height-tmp,12,"Sku Name  ");
            pdfWriter.addText(492,height-tmp,12,"Total Cost ");
            pdfWriter.addText(432,height-tmp,12,"Qty ");
            pdfWriter.addText(322,height-tmp,12,"Category ");

            //order by order
            if(recip != null && recip.size()>0){
                tmp+=20;
                tmp+=14;
                pdfWriter.setFont("Type1","Courier","WinAnsiEncoding");
                for(Recipient r: recip)
                {
                    if(tmp>=height)
                    {
                        pdfWriter.newPage();
                        tmp=20;
                    }
                    // Parentheses become spaces before wrapping. Names wrap at 40 characters and
                    // categories at 12, and only the first category line is drawn. get(0) needs
                    // wrapText to return at least one line.
                    List<String> lines_list = FormatUtils.wrapText(r.getSkuName().replaceAll("[()]"," "),40);
                    List<String> phr_list2 = FormatUtils.wrapText(r.getCategory(),12);
                    pdfWriter.addText(14,height-tmp,12,lines_list.get(0));
                    pdfWriter.addText(492,height-tmp,12,""+DecimalUtils.format(r.getTotalCost()));
                    pdfWriter.addText(432,height-tmp,12,""+(r.getQuantity()));
                    pdfWriter.addText(322,height-tmp,12,phr_list2.get(0));
                    tmp+=14;
                    // Continuation lines of a long name go only in the name column, 14 points
                    // apart, each with its own page-break check.
                    for(int i=1; i<lines_list.size(); i++)
                    {
                        if(tmp>=height){
                            pdfWriter.newPage();
                            tmp=20;
                        }
                        pdfWriter.addText(14,height-tmp,12,lines_list.get(i));
                        tmp+=14;
                    }
                    // The extra 14 points separate one order from the next.
                    tmp+=14;
                    qty+=r.getQuantity();
                    total+=r.getTotalCost();
                }
            }
            tmp+=14;
            if(tmp>=height){
                pdfWriter.newPage();
                tmp=20;
            }
            pdfWriter.setFont("Type1","Courier-Bold","WinAnsiEncoding");
            pdfWriter.addText(14,height-tmp,12,"Total"+tag+" Order Qty For Today: "+DecimalUtils.format(qty));
            tmp+=18;
            if(tmp>=height){
                pdfWriter.newPage();
                tmp=20;
            }
            pdfWriter.setFont("Type1","Courier-Bold","WinAnsiEncoding");
            pdfWriter.addText(14,height-tmp,12,"Total "+tag+"Order Value For Today(INR): "+DecimalUtils.format(total));
            tmp+=18;
            tmp+=18;
            if(tmp>=height){
                pdfWriter.newPage();
                tmp=20;
            }

        }

        // The file name is fixed, so each share writes over the previous one. createNewFile just
        // returns false when the file exists, and FileOutputStream truncates it.
        File cachePath = new File(getActivity().getExternalFilesDir(null) + "/Recibo/"+"/PdfShare/");
        File genpdf = new File(cachePath + "/" + "EOD_Report-Share.pdf");

        try {
            if (!cachePath.exists()) {
                cachePath.mkdirs();
            }
            genpdf.createNewFile();

            try (FileOutputStream fOut = new FileOutputStream(genpdf)) {
                // Writes the PDF text at one byte per character in ISO-8859-1, the single-byte
                // form the WinAnsi fonts above expect.
                fOut.write(pdfWriter.asString().getBytes("ISO-8859-1"));
            }

            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(getShareUri(genpdf));
            // The share title uses today's date from new Date(), not the date of the report.
            IntentHelper.shareFiles(getActivity(), "EODReport_" + DateFormats.DATE.format(new Date()), uris, null, false);
        } catch (Exception e) {
            e.printStackTrace();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Could not share the EOD report", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        // Starts the load once the activity exists; the callback may run after the view is gone,
        // which populateReport handles.
        BookingSummaryLoader.loadBookingSummary(((FFT) getActivity().getApplicationContext()).getComponent(), smsBatch -> loadReportInBackground(smsBatch));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // firstList shows the secondary (recipient) orders and secondList the primary (skipped)
        // orders, the same mapping as the PDF.
        binding = SmsSettingsBinding.inflate(inflater, container, true);

        secondaryRecycler=binding.firstList;
        primaryRecycler=binding.secondList;

        secondaryRecycler.setAdapter(secondaryAdapter);
        primaryRecycler.setAdapter(primaryAdapter);

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1112 matches the request in onClick. Only the first result is checked, and a denial does
        // nothing.
        if (requestCode == 1112) {
            if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                generatePdf(binding.getSmsConfig());
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.shareButton) {
            // A tap before any batch is bound is ignored.
            if (getActivity() == null || binding == null || binding.getSmsConfig() == null) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            // Below Android Q the write-storage permission is needed first. If a rationale is due,
            // only the rationale is shown and nothing is generated. Otherwise the permission is
            // requested and generation waits for the result. On Q and later, or when already
            // granted, the PDF is generated at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    IntentHelper.showPermissionRationale(getActivity());
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
                    return;
                }
            } else {
                generatePdf(binding.getSmsConfig());
            }
        }
    }
}
