/*
 * Notifies firms by SMS that their payment was received, filling one message template with the
 * sender, the recipient and the amount. A single payment is sent through SmsSender directly; a
 * list is written to an .xls sheet with phone and message columns and uploaded as one file. Both
 * paths first read the SMS user name and check the SMS credit balance. Unless the sheet cannot be
 * written, they record an SMS status on the payments: -1 with NO_BALANCE, 1 when skipped or
 * successful, and 2 with the raw response on failure.
 */
package com.ixvilio.fft.model;

import android.text.TextUtils;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.sms.SmsSender;

import java.io.File;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class SmsNotifier {
    /**
     * Placeholders are replaced in the order $fromFirm, $toFirm, $amountPaid, and each replace
     * changes every occurrence. The amount is rounded to two decimals first.
     */
    private static final String messageTemplate = "Dear $toFirm,\nWe have received a payment of $amountPaid from you.\n$fromFirm";

    private static void addCell(WritableSheet s, WritableCellFormat wf, int c, int r, String message) throws WriteException {
        s.addCell(new Label(c, r, message, wf));
    }

    private static File createBulkSmsFile(List<PaymentTransfer> payments, FFT app) {
        // The sheet always goes to the same file name in the app's external files directory, so
        // each bulk send reuses that path.
        File parentDirectory = new File(app.getExternalFilesDir(null), "bulkSMSFile.xls");
        WorkbookSettings workbookSettings = new WorkbookSettings();
        workbookSettings.setLocale(new Locale("en", "EN"));
        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(parentDirectory, workbookSettings);
            WritableSheet sheet = workbook.createSheet("Sheet", 0);
            WritableFont headerFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE);
            WritableCellFormat headerFormat = new WritableCellFormat(headerFont);
            headerFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            headerFormat.setWrap(true);

            addCell(sheet, headerFormat, 0, 0, "PHONE");
            addCell(sheet, headerFormat, 1, 0, "MESSAGE");

            int r = 1;
            for (Payment payment : payments) {
                Firm toFirm = payment.getToFirm();
                // Payments whose recipient has no phone get no row, so the sheet can hold fewer
                // rows than there are payments. Rows stay contiguous because r advances only after
                // a row is written.
                if (TextUtils.isEmpty(toFirm.getPhone())) continue;

                // The number is the country code and the phone joined with no separator: "91" and
                // "9876543210" give "919876543210".
                addCell(sheet, headerFormat, 0, r, toFirm.getCountryCode() + toFirm.getPhone());
                addCell(sheet, headerFormat, 1, r, messageTemplate.replace("$fromFirm", payment.getFromFirm().getName()).replace("$toFirm", toFirm.getName()).replace("$amountPaid", String.valueOf(DecimalUtils.roundToTwoDecimals(payment.getAmountPaid()))));
                r++;
            }

            workbook.write();
            workbook.close();
        } catch (Exception e) {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        return parentDirectory;
    }

    public static void sendPaymentSms(FFT app, Payment payment) {
        FirmRepository repository = app.getComponent().getRepository();
        repository.getMappedValue("SMS_USER_NAME", userName -> {
            // With no user name the payment is marked 1 and nothing is sent.
            if (!TextUtils.isEmpty(userName)) {
                SmsSender.getInstance().setUserId(userName);
                repository.getMappedValue("SMS_PASSWORD", password -> {
                    SmsSender.getInstance().setPassword(password);
                    Firm toFirm = payment.getToFirm();
                    // A recipient without a phone is also marked 1. The balance is checked only
                    // when there is a number to send to.
                    if (!TextUtils.isEmpty(toFirm.getPhone())) {
                        repository.getCommunicationBalance("SMS", staffDetail -> {
                            if (staffDetail == null || staffDetail.getCreditBalance() <= 0) {
                                app.getComponent().getPaymentDao().updateSmsStatusAsync(payment, -1, "NO_BALANCE");
                                return;
                            }
                            String message = messageTemplate.replace("$fromFirm", payment.getFromFirm().getName()).replace("$toFirm", toFirm.getName()).replace("$amountPaid", String.valueOf(DecimalUtils.roundToTwoDecimals(payment.getAmountPaid())));
                            SmsSender.getInstance().sendSms(toFirm.getCountryCode() + toFirm.getPhone(), message, new com.ixvilio.core.BackgroundTask<String>() {
                                @Override
                                public void onResponse(String response) {
                                    // Success means the response contains the case-sensitive
                                    // substring "success". On success one SMS is reported via
                                    // notifySent; otherwise the whole response text is stored with
                                    // status 2.
                                    if (response.contains("success")) {
                                        app.getComponent().getPaymentDao().updateSmsStatusAsync(payment, 1, null);
                                        app.getComponent().getRepository()
                                                .notifySent("SMS", "Collection");
                                    } else
                                        app.getComponent().getPaymentDao().updateSmsStatusAsync(payment, 2, response);
                                }
                            });
                        });
                    } else {
                        app.getComponent().getPaymentDao().updateSmsStatusAsync(payment, 1, null);
                    }
                });
            } else {
                app.getComponent().getPaymentDao().updateSmsStatusAsync(payment, 1, null);
            }
        });
    }

    public static void sendBulkSms(FFT app, List<PaymentTransfer> payments) {
        FirmRepository repository = app.getComponent().getRepository();
        repository.getMappedValue("SMS_USER_NAME", userName -> {
            if (!TextUtils.isEmpty(userName)) {
                repository.getCommunicationBalance("SMS", staffDetail -> {
                    // With no balance, every payment in the list gets -1 and NO_BALANCE, and no
                    // file is built.
                    if (staffDetail == null || staffDetail.getCreditBalance() <= 0) {
                        for (Payment payment : payments)
                            app.getComponent().getPaymentDao().updateSmsStatusAsync(payment, -1, "NO_BALANCE");
                        return;
                    }
                    // Credentials are set only after the balance check here, the reverse of the
                    // order in the single-payment flow.
                    SmsSender.getInstance().setUserId(userName);
                    repository.getMappedValue("SMS_PASSWORD", password -> {
                        SmsSender.getInstance().setPassword(password);
                        File file = createBulkSmsFile(payments, app);
                        // When the sheet could not be written, no SMS status is recorded for these
                        // payments.
                        if (file != null) {
                            SmsSender.getInstance().sendFile(file, new com.ixvilio.core.BackgroundTask<String>() {
                                @Override
                                public void onResponse(String response) {
                                    boolean success = response.contains("success");

                                    // Every payment in the list gets the same result, including
                                    // those left out of the sheet for lacking a phone.
                                    for(Payment payment : payments) {
                                        if(success) app.getComponent().getPaymentDao().updateSmsStatusAsync(payment, 1, null);
                                        else app.getComponent().getPaymentDao().updateSmsStatusAsync(payment, 2, response);
                                    }
                                    // The reported count is the list size: 5 payments report 5
                                    // even if only 4 had a phone.
                                    if(success)
                                        app.getComponent().getRepository()
                                                .queryRange("SMS", "Collection", payments.size());
                                }
                            });
                        }
                    });
                });
            } else {
                // With no user name, updateAllStatus(1) is called instead of updating each listed
                // payment.
                app.getComponent().getPaymentDao().updateAllStatus(1);
            }
        });
    }
}
