/*
 * Sends a delivery, payment or booking order as a SendGrid template email, then writes a status
 * back for that record. Each method runs as a chain of callbacks: it reads the API key and sets it
 * on the shared SendGridClient, reads the CC list and template id, checks the EMAIL credit
 * balance, then builds a Mail with sender, recipient, CC and template data and sends it. An early
 * exit stores status 1 with no errors for a missing setting or recipient address, or status 2 with
 * a NO_BALANCE error. The send callback stores 1 or 2 and reports how many addresses were used.
 */
package com.ixvilio.fft.model;

import android.text.TextUtils;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.sendgrid.SendGridClient;
import com.ixvilio.sendgrid.model.Content;
import com.ixvilio.sendgrid.model.Email;
import com.ixvilio.sendgrid.model.Mail;
import com.ixvilio.sendgrid.model.MailSetting;
import com.ixvilio.sendgrid.model.Personalization;

import java.util.ArrayList;
import java.util.List;

public class DocumentEmailSender {
    public static void sendDeliveryEmail(FFT app, Delivery delivery) {
        DaoProvider component = app.getComponent();
        FirmRepository repository = component.getRepository();

        // The settings are read one after another in nested callbacks, so the balance check and
        // the mail build run only after all three values have arrived. Delivery mail checks only
        // the API key up front and does not stop on an empty template id.
        repository.getMappedValue("SEND_GRID_API", sendgridKey -> {
            if (TextUtils.isEmpty(sendgridKey)) {
                component.getDataSyncRepository().updateDeliverySyncErrors(delivery.getUid(), 1, null);
                return;
            }
            // The key lives on the shared client instance rather than on this mail, so it must be
            // set before sendMail below runs.
            SendGridClient.getInstance().setApiKey(sendgridKey);
            repository.getMappedValue("CC_EMAIL", ccEmails -> {
            repository.getMappedValue("DELIVERY_TEMPLATE", templateId -> {
                repository.getCommunicationBalance("EMAIL", staffDetail -> {
                    // A null staff detail and a zero or negative credit balance are handled alike:
                    // the delivery gets status 2 with a single error whose message is NO_BALANCE,
                    // and nothing is sent.
                    if (staffDetail == null || staffDetail.getCreditBalance() <= 0) {
                        List<com.ixvilio.sendgrid.model.Error> error = new ArrayList<>();
                        com.ixvilio.sendgrid.model.Error e = new com.ixvilio.sendgrid.model.Error();
                        e.setMessage("NO_BALANCE");
                        error.add(e);
                        component.getDataSyncRepository().updateDeliverySyncErrors(delivery.getUid(), 2, error);
                        return;
                    }
                    Firm toFirm = delivery.getToFirm();
                    // A recipient without an email address ends the flow with status 1 and no
                    // error list, the same outcome as a missing API key.
                    if (TextUtils.isEmpty(toFirm.getEmail())) {
                        component.getDataSyncRepository().updateDeliverySyncErrors(delivery.getUid(), 1, null);
                        return;
                    }
                    // Called only after the balance and recipient checks pass, so a delivery that
                    // is not mailed is not updated.
                    delivery.updateValues();

                    // The Content value and the personalization subject are fixed text.
                    // templateData carries its own subject built from the recipient firm's name,
                    // for example "Delivery : Acme".
                    Mail mail = new Mail();

                    Content content = new Content();
                    content.setValue("DELIVERY");

                    mail.getContent().add(content);

                    Email email = new Email();
                    Firm fromFirm = delivery.getFromFirm();
                    // The sender falls back to a fixed no-reply address when the from firm has no
                    // email, but the display name is still the firm's name.
                    if (TextUtils.isEmpty(fromFirm.getEmail()))
                        email.setEmail("noreply@mailer.example");
                    else
                        email.setEmail(fromFirm.getEmail());
                    email.setName(fromFirm.getName());
                    mail.setFrom(email);

                    // One personalization holds the single To address, and the CC entries are
                    // added to it below, so all recipients share the same template data.
                    Personalization personalization = new Personalization();
                    personalization.setSubject("DELIVERY");

                    email = new Email();
                    email.setName(toFirm.getName());
                    email.setEmail(toFirm.getEmail());

                    personalization.getTo().add(email);

                    TemplateData templateData = new TemplateData();
                    // Clears the beat plan on the from firm obtained from the delivery, before the
                    // delivery is attached to the template data.
                    fromFirm.setBeatPlan(null);
                    templateData.setDelivery(delivery);
                    templateData.setPreHeader("DELIVERY");
                    templateData.setSubject("Delivery : " + toFirm.getName());
                    personalization.setTemplateData(templateData);

                    mail.setMailSetting(new MailSetting());
                    mail.getPersonalizations().add(personalization);

                    mail.setTemplateId(templateId);
                    // CC addresses come from one comma-separated setting. Each entry is trimmed
                    // and empty entries are dropped, so ",," gives an empty array and no CC list
                    // is set.
                    String[] ccEmailsAddress = null;
                    if (!TextUtils.isEmpty(ccEmails)) {
                        List<String> ccIds = new ArrayList<>();
                        for (String part : ccEmails.split(",")) {
                            if (!TextUtils.isEmpty(part.trim()))
                                ccIds.add(part.trim());
                        }
                        ccEmailsAddress = ccIds.toArray(new String[0]);
                        if (ccEmailsAddress.length > 0) {
                            List<Email> cc = new ArrayList<>();
                            for (String id : ccEmailsAddress) {
                                email = new Email();
                                email.setEmail(id);
                                cc.add(email);
                            }
                            personalization.setCc(cc);
                        }
                    }
                    // Copied into an effectively final local so the send callback can read it. It
                    // stays null when the CC setting is empty.
                    String[] finalEmails = ccEmailsAddress;
                    SendGridClient.getInstance().sendMail(mail, response -> {
                        // A null response, or one that failed without an error list, writes no
                        // status at all. Otherwise the status is 2 when errors came back and 1
                        // when they did not.
                        if (response != null && (response.isSuccessful() || response.getErrors() != null)) {
                            component.getDataSyncRepository().updateDeliverySyncErrors(delivery.getUid(), response.getErrors() != null ? 2 : 1, response.getErrors());
                            // The count reported is the number of CC addresses, plus one for the
                            // main recipient only when there were no errors. Two CC addresses and
                            // a clean send give 3; the same send with errors gives 2.
                            app.getComponent().getRepository()
                                    .queryRange("EMAIL", "Delivery", (finalEmails != null ? finalEmails.length : 0) + (response.getErrors() == null ? 1 : 0));
                        }
                    });
                });
            });
            });
        });
    }

    /**
     * Runs the same flow for a payment. The status is written through the payment DAO instead of
     * the sync repository, and usage is logged under Collection.
     */
    public static void sendPaymentEmail(FFT app, Payment payment) {
        DaoProvider component = app.getComponent();
        FirmRepository repository = component.getRepository();
        repository.getMappedValue("SEND_GRID_API", sendgridKey -> {
            if (TextUtils.isEmpty(sendgridKey)) {
                component.getPaymentDao().updatePaymentFeedbackAsync(payment, 1, null);
                return;
            }
            SendGridClient.getInstance().setApiKey(sendgridKey);
            repository.getMappedValue("PAYMENT_TEMPLATE", templateId -> {
            // Unlike the delivery and booking flows, an empty payment template id stops here with
            // status 1, before the CC list or the balance is read.
            if(TextUtils.isEmpty(templateId)) {
                component.getPaymentDao().updatePaymentFeedbackAsync(payment, 1, null);
                return;
            }
            repository.getMappedValue("CC_EMAIL", ccEmails -> {
            repository.getCommunicationBalance("EMAIL", staffDetail -> {
                if (staffDetail == null || staffDetail.getCreditBalance() <= 0) {
                    List<com.ixvilio.sendgrid.model.Error> error = new ArrayList<>();
                    com.ixvilio.sendgrid.model.Error e = new com.ixvilio.sendgrid.model.Error();
                    e.setMessage("NO_BALANCE");
                    error.add(e);
                    component.getPaymentDao().updatePaymentFeedbackAsync(payment, 2, error);
                    return;
                }
                Firm toFirm = payment.getToFirm();
                if (TextUtils.isEmpty(toFirm.getEmail())) {
                    component.getPaymentDao().updatePaymentFeedbackAsync(payment, 1, null);
                    return;
                }
                payment.updateValues();

                Mail mail = new Mail();

                Content content = new Content();
                content.setValue("Payment Details");

                mail.getContent().add(content);

                Email email = new Email();
                Firm fromFirm = payment.getFromFirm();
                if (TextUtils.isEmpty(fromFirm.getEmail()))
                    email.setEmail("noreply@mailer.example");
                else
                    email.setEmail(fromFirm.getEmail());
                email.setName(fromFirm.getName());
                mail.setFrom(email);

                Personalization personalization = new Personalization();
                personalization.setSubject("Payment Details");

                email = new Email();
                email.setName(toFirm.getName());
                email.setEmail(toFirm.getEmail());

                personalization.getTo().add(email);

                TemplateData templateData = new TemplateData();
                // As for delivery, the from firm's beat plan is cleared before the payment is
                // attached as template data.
                fromFirm.setBeatPlan(null);
                templateData.setPayment(payment);
                templateData.setPreHeader("Payment Details");
                templateData.setSubject("Payment Details : " + toFirm.getName());
                personalization.setTemplateData(templateData);

                mail.setMailSetting(new MailSetting());
                mail.getPersonalizations().add(personalization);

                mail.setTemplateId(templateId);
                String[] ccEmailsAddress = null;
                if (!TextUtils.isEmpty(ccEmails)) {
                    List<String> ccIds = new ArrayList<>();
                    for (String part : ccEmails.split(",")) {
                        if (!TextUtils.isEmpty(part.trim()))
                            ccIds.add(part.trim());
                    }
                    ccEmailsAddress = ccIds.toArray(new String[0]);
                    if (ccEmailsAddress.length > 0) {
                        List<Email> cc = new ArrayList<>();
                        for (String id : ccEmailsAddress) {
                            email = new Email();
                            email.setEmail(id);
                            cc.add(email);
                        }
                        personalization.setCc(cc);
                    }
                }
                String[] finalEmails = ccEmailsAddress;
                SendGridClient.getInstance().sendMail(mail, response -> {
                    if (response != null && (response.isSuccessful() || response.getErrors() != null)) {
                        component.getPaymentDao().updatePaymentFeedbackAsync(payment, response.getErrors() != null ? 2 : 1, response.getErrors());
                        // Logged under Collection, using the same address count rule as the other
                        // mails.
                        app.getComponent().getRepository()
                                .queryRange("EMAIL", "Collection", (finalEmails != null ? finalEmails.length : 0) + (response.getErrors() == null ? 1 : 0));
                    }
                });
            });
            });
            });
        });
    }

    /**
     * Runs the same flow for a booking order. The status is stored with updateOrderSyncErrors,
     * keyed by the order uid, and usage is logged under Booking Order.
     */
    public static void sendBookingOrderEmail(FFT app, BookingOrder order) {
        DaoProvider component = app.getComponent();

        FirmRepository repository = component.getRepository();

        repository.getMappedValue("SEND_GRID_API", sendgridKey -> {
            if (TextUtils.isEmpty(sendgridKey)) {
                component.getDataSyncRepository().updateOrderSyncErrors(order.getUid(), 1, null);
                return;
            }
            SendGridClient.getInstance().setApiKey(sendgridKey);
            repository.getMappedValue("CC_EMAIL", ccEmails -> {
            // As with delivery, the booking template id is not checked before sending.
            repository.getMappedValue("BOOKING_ORDER_TEMPLATE", templateId -> {
                repository.getCommunicationBalance("EMAIL", staffDetail -> {
                    if (staffDetail == null || staffDetail.getCreditBalance() <= 0) {
                        List<com.ixvilio.sendgrid.model.Error> error = new ArrayList<>();
                        com.ixvilio.sendgrid.model.Error e = new com.ixvilio.sendgrid.model.Error();
                        e.setMessage("NO_BALANCE");
                        error.add(e);
                        component.getDataSyncRepository().updateOrderSyncErrors(order.getUid(), 2, error);
                        return;
                    }
                    Firm toFirm = order.getToFirm();
                    if (TextUtils.isEmpty(toFirm.getEmail())) {
                        component.getDataSyncRepository().updateOrderSyncErrors(order.getUid(), 1, null);
                        return;
                    }
                    // updateValues runs on the order only after the balance and recipient checks
                    // pass.
                    order.updateValues();

                    Mail mail = new Mail();

                    Content content = new Content();
                    content.setValue("Booking Order");

                    mail.getContent().add(content);

                    Email email = new Email();
                    Firm fromFirm = order.getFromFirm();
                    if (TextUtils.isEmpty(fromFirm.getEmail()))
                        email.setEmail("noreply@mailer.example");
                    else
                        email.setEmail(fromFirm.getEmail());
                    email.setName(fromFirm.getName());
                    mail.setFrom(email);

                    Personalization personalization = new Personalization();
                    personalization.setSubject("Booking Order");

                    email = new Email();
                    email.setName(toFirm.getName());
                    email.setEmail(toFirm.getEmail());

                    personalization.getTo().add(email);

                    TemplateData templateData = new TemplateData();
                    fromFirm.setBeatPlan(null);
                    templateData.setBookingOrder(order);
                    templateData.setPreHeader("Booking Order");
                    templateData.setSubject("Booking Order : " + toFirm.getName());
                    personalization.setTemplateData(templateData);

                    mail.setMailSetting(new MailSetting());
                    mail.getPersonalizations().add(personalization);

                    mail.setTemplateId(templateId);
                    String[] ccEmailsAddress = null;
                    if (!TextUtils.isEmpty(ccEmails)) {
                        List<String> ccIds = new ArrayList<>();
                        for (String part : ccEmails.split(",")) {
                            if (!TextUtils.isEmpty(part.trim()))
                                ccIds.add(part.trim());
                        }
                        // An all-blank setting such as ", ," leaves this array non-null but empty,
                        // so no CC list is set and the final count adds nothing for CC.
                        ccEmailsAddress = ccIds.toArray(new String[0]);
                        if (ccEmailsAddress.length > 0) {
                            List<Email> cc = new ArrayList<>();
                            for (String id : ccEmailsAddress) {
                                email = new Email();
                                email.setEmail(id);
                                cc.add(email);
                            }
                            personalization.setCc(cc);
                        }
                    }
                    String[] finalEmails = ccEmailsAddress;
                    // The send is asynchronous. Statuses are written only inside its callback, so
                    // returning from this method says nothing about whether the mail went out.
                    SendGridClient.getInstance().sendMail(mail, response -> {
                        if (response != null && (response.isSuccessful() || response.getErrors() != null)) {
                            component.getDataSyncRepository().updateOrderSyncErrors(order.getUid(), response.getErrors() != null ? 2 : 1, response.getErrors());
                            app.getComponent().getRepository()
                                    .queryRange("EMAIL", "Booking Order", (finalEmails != null ? finalEmails.length : 0) + (response.getErrors() == null ? 1 : 0));
                        }
                    });
                });
            });
            });
        });
    }
}
