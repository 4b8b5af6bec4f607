/*
 * Wraps StaffTicketTask records under the JSON key "updateStaffTicketTasks". The field stays null
 * when the key is absent or null in the JSON.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;

import java.util.List;

public class TicketTaskUpdate {

    @SerializedName("updateStaffTicketTasks")
    @Expose
    private List<StaffTicketTask> staffTicketTasks;

    public List<StaffTicketTask> getStaffTicketTasks() {
        return staffTicketTasks;
    }

    public void setStaffTicketTasks(List<StaffTicketTask> staffTicketTasks) {
        this.staffTicketTasks = staffTicketTasks;
    }
}
