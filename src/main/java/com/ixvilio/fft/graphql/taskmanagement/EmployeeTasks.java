/*
 * Holds the list of tasks that Gson reads from or writes to the JSON key "getTasks", so a payload
 * carrying that key fills taskCreateList.
 */
package com.ixvilio.fft.graphql.taskmanagement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.task.Task;

import java.util.List;

public class EmployeeTasks {

    @Expose
    @SerializedName(value = "getTasks")
    private List<Task> taskCreateList;

    public List<Task> getTaskCreateList() {
        return taskCreateList;
    }

    public void setTaskCreateList(List<Task> taskCreateList) {
        this.taskCreateList = taskCreateList;
    }
}
