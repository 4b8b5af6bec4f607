/*
 * Two-way binding for a TaskType spinner in two steps: setTaskItems installs an ArrayAdapter over
 * the items, and bindTaskItem selects the task whose type matches and wires selection changes to
 * the inverse listener. getSelectedTaskItem reads the chosen TaskType back. The match is looked up
 * in the spinner's current adapter, so the items must already be set.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.task.TaskType;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinding klasa for handle the task spinners.
 *
 */

public class TaskItemSpinnerBindings {

    /**
     * Compares by getType value; a null task type, no adapter or no match gives 0.
     */
    private static int indexOfTaskItem (AppCompatSpinner spinner, TaskType taskType){
        Adapter adapter = spinner.getAdapter();
        if (adapter != null && taskType != null){
            for (int i = 0; i < adapter.getCount(); i++) {
                TaskType task = (TaskType)adapter.getItem(i);
                if (task.getType().equals(taskType.getType())){
                    return i;
                }
            }
        }
        return 0;
    }

    public static TaskType getSelectedTaskItem(AppCompatSpinner spinner) {
        return (TaskType) spinner.getSelectedItem();
    }

    public static void setTaskItems(AppCompatSpinner spinner, List<TaskType> taskItems) {
        if (taskItems == null){
            // A null list is replaced by an empty one, so the adapter still gets a list.
            taskItems = new ArrayList<>();
        }

        // 2131493223: app item layout resource
        ArrayAdapter<TaskType> adapter = new ArrayAdapter<TaskType>(spinner.getContext(), 2131493223, taskItems);

        spinner.setAdapter(adapter);
    }

    public static void bindTaskItem(AppCompatSpinner spinner, TaskType taskItem, final InverseBindingListener listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });
        int position = indexOfTaskItem(spinner, taskItem);
        // setSelection is called only when the position differs, so binding the same task again
        // leaves the current selection untouched.
        if (spinner.getSelectedItemPosition() != position) spinner.setSelection(position);
    }
}
