/*
 * Sends SMS through an HTTP gateway, either one message to one number or a spreadsheet of messages
 * as a file upload. A single lazily built instance owns the Retrofit service and the account user
 * id and password. Callers set the credentials and then call a send method. That method fills in
 * the fixed protocol fields, enqueues the request and hands the raw reply or the failure to the
 * given BackgroundTask.
 */
package com.ixvilio.sms;

import com.ixvilio.core.BackgroundTask;
import com.ixvilio.core.PrefsManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SmsSender {
    private SMSService service;
    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance that
     * another thread published.
     */
    private static volatile SmsSender instance;

    /**
     * Both start empty and are read at each send, so setUserId and setPassword must run before a
     * send for it to carry them.
     */
    private String userId = "";
    private String password = "";

    /**
     * Runs once, through getInstance, so the gateway URL setting is read a single time; changing
     * it later does not affect this instance.
     */
    private SmsSender() {
        OkHttpClient client = new OkHttpClient.Builder()
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS).build();

        // Only the plain-text converter is installed, so every call must declare String replies.
        // The base URL ends in "/" so relative paths resolve under it. The SMS_GATEWAY_URL setting
        // points it at another gateway, such as the stand-in on this machine (see README).
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(new PlainTextConverterFactory())
                .baseUrl(PrefsManager.getInstance().getString("SMS_GATEWAY_URL", "https://enterprise.smsgupshup.com/"))
                .client(client)
                .build();
        service = retrofit.create(SMSService.class);
    }


    private RequestBody toTextBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static SmsSender getInstance() {
        if (instance == null) {
            synchronized (SmsSender.class) {
                if (instance == null) {
                    instance = new SmsSender();
                }
            }
        }
        return instance;
    }

    private MultipartBody.Part buildFilePart(File file) {
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

        return MultipartBody.Part.createFormData("bulkSMSFile.xls\"; filename=\"bulkSMSFile.xls\"", file.getName(), requestFile);
    }

    public void sendFile(File file, final BackgroundTask<String> task) {
        sendFileWithType(file, null, task);
    }


    /**
     * A null msgType falls back to TEXT. The request is enqueued, so this returns at once and the
     * outcome arrives later through task.
     */
    public void sendFileWithType(File file, String msgType, final BackgroundTask<String> task) {
        if (msgType == null) {
            msgType = "TEXT";
        }

        MultipartBody.Part part = buildFilePart(file);
        // The argument order must match SMSService.sendBulkSMS: method, file type, version, user
        // id, password, auth scheme, message type and mask.
        Call<String> call = service.sendBulkSMS(part,
                toTextBody("xlsUpload"), toTextBody(".xls"),
                toTextBody("1.1"), toTextBody(userId),
                toTextBody(password), toTextBody("plain"),
                toTextBody(msgType), toTextBody("ACMECO"));

        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit calls onResponse for any HTTP status. For a non-2xx reply body() is
                // null, so task then gets null rather than a failure.
                task.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Errors raised before or while reading a reply, such as a timeout or no
                // connection, come here.
                task.onFailure(t);
            }
        });
    }

    public void sendSms(String recipient, String message, final BackgroundTask<String> task) {
        sendSmsWithType(recipient, message, null, task);
    }

    public void sendSmsWithType(String recipient, String message, String msgType, final BackgroundTask<String> task) {
        if (msgType == null) {
            msgType = "TEXT";
        }
        // The values follow the parameter order of SMSService.sendSms, and Retrofit URL-encodes
        // the recipient and message text.
        Call<String> call = service.sendSms("SendMessage",
                recipient,
                message,
                msgType,
                userId,
                "plain",
                password,
                "1.1",
                "text",
                "ACMECO");

        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // As with uploads, an HTTP error status reaches task as a null body.
                task.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                task.onFailure(t);
            }
        });
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
