/*
 * Shows a crash screen built from the launching intent. It picks a hint from the error text and
 * the recoverability flag, and shows an optional error drawable from the ErrorScreenConfig that
 * CrashReportHelper reads from the same intent. The one button files a support request: it looks
 * up the current staff member, sends a request whose description holds the staff name, phone,
 * error text and a device report, records the send time, then opens support with the config. A
 * send time from the same day skips the request and opens support directly. onCreate clicks the
 * button itself, so this path starts as soon as the screen opens.
 */
package com.ixvilio.crashhandler.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.crash.CrashReportHelper;
import app.location.config.ErrorScreenConfig;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.support.Support;

public final class DefaultErrorActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fft_activity_default_error);
        // This opens the same "ATTENDANCE" store that FFT uses, so LAST_SUPPORT_REQUEST_TIME is
        // read and written in one place.
        PrefsManager.getInstance().init(getApplicationContext(), "ATTENDANCE");
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        loadingView = findViewById(R.id.loading_view);

        TextView errorMessageTextView =  findViewById(R.id.tv_hint);
        String errorText = CrashReportHelper.getErrorText(this, getIntent());
        // The general hint shows only for a crash that is not recoverable and whose text has no
        // SQLiteFullException. A recoverable crash, or a full database, gets the database-full
        // hint instead.
        if (!CrashReportHelper.isRecoverable(getIntent()) &&
                !errorText.contains("SQLiteFullException")) {
            errorMessageTextView.setText(getString(R.string.cr_hint));
        } else {
            errorMessageTextView.setText(getString(R.string.cr_hint_db_full));
        }

        Button restartButton = findViewById(R.id.close_activity_button);
        final ErrorScreenConfig config = CrashReportHelper.getConfig(getIntent());
        restartButton.setText(getString(R.string.report_crash));

        restartButton.setOnClickListener(view -> {
                    // A stored 0 means no request was ever sent. Any positive time is compared to
                    // now by day key, so a request sent earlier the same day sends nothing new.
                    long lastRequestTime = PrefsManager.getInstance().getLong("LAST_SUPPORT_REQUEST_TIME", 0L);
                    // a request was already sent today: skip creating another ticket
                    if (lastRequestTime > 0L && DateUtils.getDayKey(lastRequestTime) == DateUtils.getDayKey(System.currentTimeMillis())) {
                        CrashReportHelper.openSupport(DefaultErrorActivity.this, config);
                    } else {
                        // Disabling the button keeps a second tap from starting another staff
                        // lookup and upload while this one is still running.
                        view.setEnabled(false);
                        final Support support = new Support();
                        support.setGroup_id(48000074188L);
                        String title = DefaultErrorActivity.this.getString(R.string.com_app_support_error);
                        support.setSubject(title);
                        support.setSupportTitle(title);
                        support.setType("Problem");
                        final FFT applicationContext = (FFT) DefaultErrorActivity.this.getApplicationContext();
                        applicationContext.getComponent().firmRepository().getCurrentStaff(new ResultHandler<Staff>() {
                            // The send time is stored only when the upload returns a non-null
                            // ticket, so a failed upload leaves the day open for another try.
                            // Support opens in both cases.
                            private void sendSupportRequest(ErrorScreenConfig config, Support support) {
                                if (support != null) {
                                    PrefsManager.getInstance().putLong("LAST_SUPPORT_REQUEST_TIME", System.currentTimeMillis());
                                }
                                CrashReportHelper.openSupport(DefaultErrorActivity.this, config);
                            }

                            @Override
                            public void setResult(final Staff staff) {
                                support.setName(staff.getFullName());
                                support.setEmail(staff.getEmail());
                                // The phone number is "+", then the country code, then the number,
                                // with no separator. For example, 91 and 9876543210 give
                                // "+919876543210".
                                support.setPhone("+" + staff.getCountryCode() + staff.getPhone());

                                String title = staff.getFullName() + " : +" + staff.getCountryCode() + staff.getPhone();
                                // The description is HTML: the staff line, then the error text in
                                // bold between <br> breaks, then the device report.
                                support.setDescription(title + "<br><b>" + errorText + "</b><br>" + DeviceInfo.buildDeviceReport(DefaultErrorActivity.this.getApplicationContext(), true));
                                applicationContext.getCloudClient().createSupportTicket(support, ticket -> sendSupportRequest(config, ticket));

                            }
                        });
                    }
                }
        );
        // A null drawable id leaves the image view as the layout defines it.
        Integer drawableResId = config.getErrorDrawable();
        ImageView errorImageView = findViewById(R.id.iv_error_drawable);
        if (drawableResId != null) {
            errorImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableResId, getTheme()));
        }
        // The listener is attached first, so this click runs it at once and the report starts
        // without user input.
        restartButton.callOnClick();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
