/*
 * Assigned task that keeps its task items and TaskFirm here, passing a new ArrayList copy of the
 * items to setAssignedTaskInputs and the TaskFirm to setTask.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.task.AssignedTask;

import java.util.ArrayList;
import java.util.List;

public class TaskBoard extends AssignedTask {

    private List<TaskItem> tasks;
    private TaskFirm firmTask;

    public void setTasks(List<TaskItem> tasks) {
        this.tasks = tasks;
        setAssignedTaskInputs(new ArrayList<>(this.tasks));
    }

    public void setFirmTask(TaskFirm firmTask) {
        this.firmTask = firmTask;
        setTask(firmTask);
    }
}
