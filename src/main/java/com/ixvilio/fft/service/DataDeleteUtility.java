/*
 * Singleton queue that runs the cleanup steps one at a time and reports progress to a
 * DataClearCallBack. createDeleteTask adds or replaces one handler per step, then calls
 * processUpdateQueue. That method sorts the queue by DeleteID and starts the first PENDING
 * handler; on a true result it refreshes the callback and calls itself again from the disk IO
 * thread. When no PENDING handler is left, it stores the next clean date, tells the callback it is
 * finished, clears the queue and calls ServerDataUpdate.stopService.
 */
package com.ixvilio.fft.service;

import android.os.RemoteException;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.DataClearCallBack;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.service.clearTask.BookingOrderClean;
import com.ixvilio.fft.service.clearTask.BookingOrderItemClean;
import com.ixvilio.fft.service.clearTask.StaffActivityClean;
import com.ixvilio.fft.service.clearTask.StaffChannelActivityClean;
import com.ixvilio.fft.service.clearTask.StaffChannelFeedBackClean;
import com.ixvilio.fft.service.clearTask.StaffChannelImageClean;
import com.ixvilio.fft.service.clearTask.StaffChannelInputValues;
import com.ixvilio.fft.service.clearTask.StaffEventsClean;
import com.ixvilio.fft.service.clearTask.StaffLocationClean;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataDeleteUtility {

    private static final DataDeleteUtility DATA_CLEAN = new DataDeleteUtility();
    private DataClearCallBack deleteCallBack;
    private List<CleanUpDataHandler> dataCleanQueue = new ArrayList<>();

    /**
     * A handler equal by DeleteID replaces the old entry at the same index, so repeated
     * createDeleteTask calls keep one handler per kind. For example, queue [A_old, B] plus A_new
     * gives [A_new, B], with a fresh PENDING A.
     */
    private synchronized void add(CleanUpDataHandler cleanUpDataHandler) {
        int count = dataCleanQueue.indexOf(cleanUpDataHandler);
        if (count != -1) {
            dataCleanQueue.remove(cleanUpDataHandler);
            dataCleanQueue.add(count, cleanUpDataHandler);
        } else {
            dataCleanQueue.add(cleanUpDataHandler);
        }
    }

    private synchronized void clearList() {
        dataCleanQueue.clear();
    }

    public static DataDeleteUtility getInstance() {
        return DATA_CLEAN;
    }

    private synchronized void processUpdateQueue(List<CleanUpDataHandler> updateQueue, FFT fft) {
        // Enum compareTo uses declaration order, so steps run in DeleteID order rather than in the
        // order createDeleteTask adds them.
        Collections.sort(
                dataCleanQueue,
                (o1, o2) -> o1.getDataClear().getDeleteID().compareTo(o2.getDataClear().getDeleteID()));
        CleanUpDataHandler current = null;
        for (CleanUpDataHandler data : updateQueue) {
            if (data.getDataClear().getState() == DeleteState.PENDING) {
                current = data;
                break;
            }
        }
        if (current != null) {
            current.setResultHandler(new ResultHandler<Boolean>() {
                @Override
                public void setResult(final Boolean result) {
                    // A false result ends the run and leaves the later steps PENDING.
                    if (result) {
                        refreshUI();
                        processUpdateQueue(updateQueue, fft);
                    } else {
                        ServerDataUpdate.stopService(fft);
                    }
                }
            });
            current.delete();
        } else {
            PrefsManager.getInstance().putLong(AutoCleanUp.AUTO_CLEAN_DATE, DateUtils.getNextWeekEndUtc());
            // The queue is cleared only when a callback is present; without one, finished handlers
            // stay in DELETE state until createDeleteTask replaces them.
            if (deleteCallBack != null) {
                try {
                    clearList();
                    deleteCallBack.onFinished();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            ServerDataUpdate.stopService(fft);
        }
    }

    private synchronized void refreshUI() {
        if (deleteCallBack != null) {

            List<DataClear> dataClearList = new ArrayList<>();

            // count is the number of finished steps; for example, 3 of 9 handlers in DELETE state
            // gives onResult(3).
            int count = 0;
            for (CleanUpDataHandler data : dataCleanQueue) {
                dataClearList.add(data.getDataClear());
                if (data.getDataClear().getState() == DeleteState.DELETE) {
                    count++;
                }
            }
            try {
                deleteCallBack.onDataCleared(dataClearList);
                deleteCallBack.onResult(count);

            } catch (RemoteException e) {
                e.printStackTrace();
            }


        }
    }

    public void createDeleteTask(FFT fft) {
        add(new StaffChannelImageClean(fft));
        add(new StaffChannelInputValues(fft));
        add(new StaffChannelFeedBackClean(fft));
        add(new StaffChannelActivityClean(fft));
        add(new StaffActivityClean(fft));
        add(new StaffLocationClean(fft));
        add(new StaffEventsClean(fft));
        add(new BookingOrderItemClean(fft));
        add(new BookingOrderClean(fft));
        processUpdateQueue(dataCleanQueue, fft);
    }

    public DataClearCallBack getDeleteCallBack() {
        return deleteCallBack;
    }

    /**
     * Refreshing at once gives a newly registered client the current list; passing null makes the
     * refresh do nothing.
     */
    public void setDeleteCallBack(DataClearCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
        refreshUI();
    }
}
