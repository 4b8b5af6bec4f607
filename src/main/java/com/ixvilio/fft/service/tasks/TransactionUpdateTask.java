/*
 * Uploads the vouchers that the transaction DAO lists as unsynced, each with its item lines
 * attached, through the rest client. On success it saves the transaction list the server returns
 * through the transaction repository and then calls completed(). It keeps no field between the
 * upload and the answer, so the success step relies only on what the server sends back.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.graphql.dms.TransactionUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class TransactionUpdateTask extends ServerSyncHandler<Voucher, TransactionUpdate> {

    public TransactionUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_TRANSACTION;
    }

    @Override
    public List<Voucher> getUnSyncDb() {
        // The DAO result is copied into a new ArrayList, so the sync code gets a list separate
        // from the one the DAO returned.
        return new ArrayList<>(getAppDatabase().transactionDao().getUnsyncedTransactions());
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    @Override
    public void syncDataToServer(List<Voucher> dataList, ResultHandler<ApiResponse<TransactionUpdate>> handler) {
        for (Voucher voucher : dataList) {
            // Each voucher's lines are read by its uid, which they carry, so the request carries them.
            voucher.setItems(getAppDatabase().transactionDao().findSaleReturnItems(voucher.getUid()));
        }
        // The size is set after the items are loaded and before the request is sent, and it counts
        // vouchers, not their lines.
        setSyncSize(dataList.size());
        restClient.updateTransactions(dataList, handler);
    }

    @Override
    public void onSuccessUpdate(TransactionUpdate data) {
        getRepository().transactionRepository().saveTransactions(data.getTransactionList());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Invoices update";
    }
}
