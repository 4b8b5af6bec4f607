package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.task.Task;
import com.ixvilio.fft.ui.fragment.taskmanagement.TaskCreateFragment;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tickets and tasks from the home screen and a customer's actions. */
@RunWith(RobolectricTestRunner.class)
public class TicketTaskJobsTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp();
        app.server.rows("taskTypes").add(JsonParser.parseString("{uid:'TT-1',type:'Display check',defaultInputDetails:[],"
                + "preApproved:1,minApprovalLevel:0,maxApprovalLevel:0,active:1,multiApproval:0,sameLevelApproval:0}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aTaskForACustomerIsCreatedAndUploaded() throws Exception {
        Task task = newTask();
        task.setTitle("Check the shelf display");
        task.setDescription("Photos of the front shelf");
        app.screen().getView().findViewById(R.id.taskUpdate).performClick();
        app.until("uploaded", () -> app.server.rows("tasks").size() == 1);

        JsonObject uploaded = app.server.rows("tasks").get(0);
        assertEquals("Check the shelf display", uploaded.get("taskName").getAsString());
        assertEquals("Photos of the front shelf", uploaded.get("description").getAsString());
        assertEquals("FM-1", uploaded.get("firmUid").getAsString());
    }

    @Test
    public void aTaskWithoutATitleIsRefused() throws Exception {
        Task task = newTask();
        task.setDescription("Photos of the front shelf");
        app.screen().getView().findViewById(R.id.taskUpdate).performClick();
        app.idle();
        assertNotNull(SignedInApp.withText(app.activity.getWindow().getDecorView(), "Enter task title"));
        assertEquals(0, app.server.rows("tasks").size());
    }

    /** A customer's task list (as the customer's actions open it), then its add item. */
    private Task newTask() throws Exception {
        app.start();
        Bundle customer = new Bundle();
        customer.putString("firmUid", "FM-1");
        app.nav().navigate(R.id.taskViewFragment, customer);
        app.idle();
        shadowOf(app.activity).clickMenuItem(R.id.action_add_task);
        app.idle();
        assertTrue(app.screen() instanceof TaskCreateFragment);
        TaskManagementViewModel model = new ViewModelProvider(app.activity).get(TaskManagementViewModel.class);
        Task task = model.getTaskCreate();
        task.setTaskType(model.getTaskTypes().get(0));
        return task;
    }
}
