/*
 * Wraps a single Task that Gson reads from or writes to the JSON key "updateTask", with a plain
 * getter and setter.
 */
package com.ixvilio.fft.graphql.taskmanagement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.task.Task;

public class TaskUpdateData {

    @Expose
    @SerializedName(value = "updateTask")
    private Task task;

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }
}
