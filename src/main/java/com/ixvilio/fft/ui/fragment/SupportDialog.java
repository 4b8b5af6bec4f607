/*
 * Presents a bottom sheet of support actions: messaging, email, phone, social and web links, an
 * auto-start settings shortcut, log and database sharing, and a data-clean dialog. When the view
 * is created it asks the repository for settings to choose the support phone number. Each tap
 * first fetches the current staff member asynchronously, and then onSupportOptionClicked builds a
 * message from that staff member and dispatches on the tapped view's id. A long press on the logs
 * entry shares a stored error log instead. supportPhone is the one piece of mutable state: the
 * settings and staff callbacks set it, and the sharing actions read it, so a tap that comes before
 * those callbacks uses the default.
 */
package com.ixvilio.fft.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.MainActivity;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class SupportDialog extends BottomSheetDialogFragment implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Starts at a default and is replaced once settings or staff data arrive. The WhatsApp shares
     * send to whatever value it holds at that moment.
     */
    private String supportPhone = "910000000001";

    public SupportDialog() {

    }

    /**
     * The authority string must match a FileProvider declared for the app, and the file must lie
     * in one of its configured paths. Otherwise getUriForFile throws IllegalArgumentException.
     */
    private Uri getFileUri(File file) {
        return FileProvider.getUriForFile(getActivity(), "com.ixvilio.fft.FFT.fileprovider", file);
    }

    /**
     * Puts two leading newlines before the staff details, writes each detail on its own line and
     * ends with the staff phone. staff.getFirm() and staff.getState() must be non-null here.
     */
    private String buildSupportMessage(Staff staff) {
        StringBuilder supportMessage = new StringBuilder();
        supportMessage.append(DateFormats.newLine);
        supportMessage.append(DateFormats.newLine);
        supportMessage.append("Company Name : ").append(staff.getFirm().getName());
        supportMessage.append(DateFormats.newLine);
        supportMessage.append("Name : ").append(staff.getFullName());
        supportMessage.append(DateFormats.newLine);
        supportMessage.append("Email : ").append(staff.getEmail());
        supportMessage.append(DateFormats.newLine);
        supportMessage.append("State : ").append(staff.getState().getDisplayName());
        supportMessage.append(DateFormats.newLine);
        supportMessage.append(DateFormats.newLine);
        supportMessage.append("Please reach out to me on ").append(staff.getPhone());

        return supportMessage.toString();
    }

    /**
     * Returns early when the fragment is detached, because getChildFragmentManager needs an
     * attached fragment.
     */
    private void showNumberSelector() {
        if(getActivity() == null) return;
        SupportNumberSelectorDialog supportDialog = new SupportNumberSelectorDialog();
        if(!supportDialog.isAdded()){
            supportDialog.show(getChildFragmentManager(), null);
        }
    }

    private void showDataCleanDialog(){
        new DataCleanFragment().show(getChildFragmentManager(), "");
    }

    private void onSupportOptionClicked(View view, Staff staff) {
        // The message takes one of three forms. No staff gives a fixed trial request without
        // details. A demo user gets a trial greeting plus staff details. Anyone else gets a help
        // greeting plus staff details.
        String title = "Hello Team Example, I need help! ";
        if(staff == null){
            title = "Hello Team Example, I am interested in a free trial! Please reach out to me.";
        }

        else {
            if(PrefsManager.getInstance().getBoolean("DEMO_USER")){
                title = "Hello Team Example, I am interested in a free trial! ";
                title += buildSupportMessage(staff);
            }else {
                title += buildSupportMessage(staff);
            }
        }

        switch (view.getId()) {
            case R.id.insta:
                Intent intentList[] = DateFormats.autoStartIntents;
                Intent intent = null;
                // The loop does not break, so when several intents resolve, the last one in the
                // array is used. If none resolves, the tap does nothing.
                for (Intent i : intentList) {
                    if (getActivity().getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY).size() > 0)
                        intent = i;
                }
                if (intent == null)
                    return;

                try {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PrefsManager.getInstance().putBoolean("AUTO_START", true);
                    getActivity().startActivity(intent);
                }catch (Exception ignored){

                }

                break;
            case R.id.email:
                // The subject depends only on whether a staff member exists. The body is the title
                // built above.
                String subject = (staff == null) ? "Footprints Registration" : "Footprints Support";
                IntentHelper.sendEmail(getActivity(), "support@company.example", subject, title);
                break;
            case R.id.whatsapp:
                IntentHelper.shareToWhatsApp(getActivity(), title, new ArrayList<>(), supportPhone, false);
                break;
            case R.id.call:
                if(getActivity() == null) return;
                ((FFT) getActivity().getApplicationContext()).getConfig().mainThread().execute(this::showNumberSelector);

                break;
            case R.id.facebook:
                IntentHelper.openFacebookPage(getActivity(), "examplecompany/");
                break;
            case R.id.linkedIn:
                IntentHelper.openLinkedIn(getActivity(), "https://www.linkedin.com/company/examplecompany/");
                break;
            case R.id.website:
                IntentHelper.openUrl(getActivity(), "https://www.company.example");
                break;
            case R.id.pricing:
                IntentHelper.openUrl(getActivity(), "https://www.company.example/pricing");
                break;
            case R.id.support_logs:
                // Below API 29 the storage permission is checked first. Without it nothing is
                // exported on this tap. Either app settings open or requestPermissions is called with request code
                // 1112, and the user must tap again.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            IntentHelper.openAppSettings(getActivity());
                            return;
                        }
                        requestPermissions(
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1112);
                        return ;
                    }
                }

                try {
                    // Copies the database out, wraps it in a content URI and shares it over
                    // WhatsApp to supportPhone with no message text. Any failure is printed, and
                    // the tap ends there.
                    File exportedDb = MainActivity.copyDatabaseToExternal(getActivity().getApplicationContext());
                    ArrayList<Uri> imageUris = new ArrayList<>();
                    imageUris.add(getFileUri(exportedDb));
                    IntentHelper.shareToWhatsApp(getActivity(), null, imageUris, supportPhone, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.delete_data:
                ((FFT) getActivity().getApplicationContext()).getConfig().mainThread().execute(this::showDataCleanDialog);
                break;
        }
    }

    /**
     * Called only when the SUPPORT_PHONE setting is empty or missing. A known staff member
     * switches supportPhone to the second fixed number, and no staff leaves it unchanged.
     */
    private void updateSupportPhone(Staff staff){
        if(staff != null){
            supportPhone = "910000000002";
        }
    }

    /**
     * Order of precedence: a demo user always gets the default number. Otherwise a non-empty
     * SUPPORT_PHONE setting wins. Only when that setting is empty or missing (TextUtils.isEmpty is
     * true for null) does the staff lookup decide.
     */
    private void onSettingsLoaded(Map<String, String> settings) {
        if(PrefsManager.getInstance().getBoolean("DEMO_USER")){
            supportPhone = "910000000001";
        } else if(TextUtils.isEmpty(settings.get("SUPPORT_PHONE"))){
            if(getActivity() == null) return;
            ((FFT) getActivity().getApplicationContext()).getComponent().getRepository().getCurrentStaff(this::updateSupportPhone);
        } else {
            supportPhone = settings.get("SUPPORT_PHONE");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Settings are requested before the view is inflated. The callback only updates
        // supportPhone and does not touch the view.
        if(getActivity() != null)
            ((FFT) getActivity().getApplicationContext()).getComponent().getRepository().getSettings(this::onSettingsLoaded);
        return inflater.inflate(R.layout.support_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.whatsapp).setOnClickListener(this);
        view.findViewById(R.id.facebook).setOnClickListener(this);
        view.findViewById(R.id.linkedIn).setOnClickListener(this);
        view.findViewById(R.id.insta).setOnClickListener(this);
        view.findViewById(R.id.support_logs).setOnClickListener(this);
        view.findViewById(R.id.support_logs).setOnLongClickListener(this);
        view.findViewById(R.id.call).setOnClickListener(this);
        view.findViewById(R.id.email).setOnClickListener(this);
        view.findViewById(R.id.website).setOnClickListener(this);
        view.findViewById(R.id.pricing).setOnClickListener(this);
        view.findViewById(R.id.delete_data).setOnClickListener(this);
        // 8 is View.GONE and 0 is View.VISIBLE, so the pricing and free-trial entries show only
        // for a demo user.
        int visibility = 8;
        if(PrefsManager.getInstance().getBoolean("DEMO_USER")) {
            visibility = 0;
        }
        view.findViewById(R.id.need_pricing).setVisibility(visibility);
        view.findViewById(R.id.need_free_trial).setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {

        // The click is dropped when the fragment is detached. Otherwise the option runs inside the
        // staff callback, where staff may be null.
        if(getActivity() == null) return;
        ((FFT) getActivity().getApplicationContext()).getComponent().getRepository().getCurrentStaff(staff -> onSupportOptionClicked(v, staff));

    }

    @Override
    public boolean onLongClick(View v) {
        try{
            // Shares serr.log from the app's external files directory. Any exception is printed
            // and nothing is sent.
            File report = new File(getActivity().getApplicationContext().getExternalFilesDir(null), "serr.log");
            ArrayList<Uri> imageUris = new ArrayList<>();
            imageUris.add(getFileUri(report));

            IntentHelper.shareToWhatsApp(getActivity(), null, imageUris, supportPhone, false);
        } catch (Exception e){
            e.printStackTrace();
        }

        // Returning true consumes the long press, so the click handler for support_logs
        // does not also run when the finger lifts.
        return true;
    }


}
