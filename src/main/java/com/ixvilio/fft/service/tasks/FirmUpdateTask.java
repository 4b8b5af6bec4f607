/*
 * Uploads unsynced customer firms and handles the firm-level validation errors the server can
 * return. getUnSyncDb fills in each firm's state, country, sales contact and linked firms before
 * the send. processResponse routes a body carrying a firm error to onFirmValidationError, which
 * reports the failing uid and field through callBack and then calls onErrorHandler(). A clean body
 * goes to onSuccessUpdate, which saves the result against a freshly reloaded pending list.
 */
package com.ixvilio.fft.service.tasks;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.google.gson.internal.LinkedTreeMap;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiError;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.graphql.FirmUpdate;
import com.ixvilio.fft.service.FirmErrorHandler;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class FirmUpdateTask extends ServerSyncHandler<Firm, FirmUpdate> {

    public FirmUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_FIRMS;
    }

    @Override
    public List<Firm> getUnSyncDb() {
        // Each unsynced firm is filled in from the database before sending. onSuccessUpdate calls
        // this method again.
        MasterSync dao = getAppDatabase().masterSync();
        List<Firm> firms = dao.listUnsyncedFirms();
        for (Firm firm : firms) {
            // The state may be null. In that case the country lookup below is skipped, but the
            // other fields are still filled.
            State state = dao.findStateId(firm.getStateUid());
            firm.setState(state);
            if (!TextUtils.isEmpty(firm.getSalesContactUid())) {
                Staff employee = getAppDatabase().staffDao().findByUid(firm.getSalesContactUid());
                if (employee == null) {
                    // When the sales contact is not found locally, a staff fetch is started and
                    // this firm is sent without a sales contact.
                    getRepository().masterRepository().fetchStaff("", new ObservableBoolean(true));
                } else {
                    // The password is cleared on the staff object before it is attached, so it is
                    // not carried in the firm sent to the server.
                    employee.setPassword(null);
                    firm.setSalesContact(employee);
                }
            }
            if (state != null) {
                // The country is looked up by the value of the state's getCountryName().
                firm.setCountry(dao.findCountryByUid(state.getCountryName()));
            }
            firm.setFirmToFirms(dao.listFirmToFirmsByUid(firm.getUid()));
        }
        return firms;
    }

    @Override
    protected void processResponse(FirmUpdate body) {
        if (body != null) {
            if (body.getFirmError() != null) {
                onFirmValidationError(body.getFirmError());
            } else {
                onSuccessUpdate(body);
            }
        } else {
            onErrorHandler();
        }
    }

    /**
     * Reports the first failing firm to the remote callback, then fails the task. onErrorHandler()
     * is called in every case, even when callBack or the error data is null.
     */
    public void onFirmValidationError(ApiError apiError) {
        if (callBack != null) {
            Object tagData = apiError.getData();
            if (tagData != null) {
                // The error data is the map Gson reads, and its "uid" entry is read as the failing firm's
                // uid.
                LinkedTreeMap localData = (LinkedTreeMap) tagData;
                String firmUid = (String) localData.get("uid");
                String field = null;
                // Field names are chosen only for code 5000. A message containing "Phone" maps to
                // "phone", and one containing "firm code" maps to "firmCode". Any other message or
                // code leaves the field null.
                if (apiError.getCode() == 5000) {
                    if (apiError.getMessage().contains("Phone")) {
                        field = "phone";
                    } else if (apiError.getMessage().contains("firm code")) {
                        field = "firmCode";
                    }
                }
                FirmErrorHandler errorHandler = new FirmErrorHandler(firmUid, field, apiError.getMessage());
                try {
                    // The RemoteException is caught and printed, so a failed callback still lets
                    // onErrorHandler() run.
                    callBack.onFirmError(errorHandler);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        onErrorHandler();
    }

    @Override
    public void syncDataToServer(List<Firm> pendingItems, ResultHandler<ApiResponse<FirmUpdate>> handler) {
        setSyncSize(pendingItems.size());
        restClient.updateFirms(pendingItems, handler);
    }

    @Override
    public void onSuccessUpdate(FirmUpdate body) {
        // The server's list is saved together with the pending firms reloaded at this moment, and
        // completed() runs right after.
        getRepository().masterRepository().saveSyncedFirms(body.getFirmList(), getUnSyncDb());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Customers update";
    }

    @Override
    public int getUpdateType() {
        return 1;
    }
}
