/*
 * Task that keeps a FirmProfile in taskFirm, passes it to setFirm and returns it from getTaskFirm.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.task.Task;

public class TaskFirm extends Task {

    private FirmProfile taskFirm;

    public FirmProfile getTaskFirm() {
        return taskFirm;
    }

    public void setTaskFirm(FirmProfile taskFirm) {
        this.taskFirm = taskFirm;
        setFirm(taskFirm);
    }
}
