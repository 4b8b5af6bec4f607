/*
 * Data binding adapters for an autocomplete field of TicketTask items: setTicketItems fills the
 * adapter, bindTicketItem shows the bound task's name and reports item picks to the inverse
 * listener, and findTicketItemByText maps the typed text back to a task by exact name.
 * bindTicketItem leaves the field focusable only when no task is bound, and setTicketItems opens
 * the drop-down only on a focusable field that is attached to a window.
 */
package com.ixvilio.fft.binding2;

import android.annotation.SuppressLint;
import android.widget.Adapter;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.ticket.TicketTask;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinding clase para TicketTask en autocomplete text view
 *
 */

public class TicketAutoCompleteBindings {

    public static TicketTask findTicketItemByText(AppCompatAutoCompleteTextView autoCompleteTextView) {
        String name = autoCompleteTextView.getText().toString();
        // Empty text returns null at once, so a cleared field means no task.
        if (name.isEmpty()) {
            return null;
        }
        Adapter adapter = autoCompleteTextView.getAdapter();
        if (adapter != null) {
            // The first task whose getTaskName equals the text wins; with no adapter or no match
            // the result is null.
            for (int i = 0; i < adapter.getCount(); i++) {
                TicketTask ticketTask = (TicketTask) adapter.getItem(i);
                if (ticketTask.getTaskName().equals(name)) {
                    return ticketTask;
                }
            }
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setTicketItems(AppCompatAutoCompleteTextView autoCompleteTextView,
                                  List<TicketTask> tickets){
        // 2131493223: app item layout resource
        ArrayAdapter<TicketTask> adapter = new ArrayAdapter<>(autoCompleteTextView.getContext(), 2131493223,
                tickets == null ? new ArrayList<TicketTask>() : tickets);
        autoCompleteTextView.setAdapter(adapter);

        // The constructor registers the listener on the view.
        new DropdownTouchListener(autoCompleteTextView);

        if (autoCompleteTextView.isFocusable()){
            // Exceptions from requesting focus or showing the list are swallowed, so installing
            // the items still completes.
            try{
                if (autoCompleteTextView.isAttachedToWindow()){
                    autoCompleteTextView.requestFocus();
                    autoCompleteTextView.showDropDown();
                }
            }catch(Exception ignored){}

        }



    }

    public static void bindTicketItem(AppCompatAutoCompleteTextView autoCompleteTextView, TicketTask ticketTask,
                                  final InverseBindingListener listener){
        // Only picking an item from the list notifies the listener; typing alone does not.
        autoCompleteTextView.setOnItemClickListener(((parent, view, position, id) -> {
            listener.onChange();
        }));
        autoCompleteTextView.setText(ticketTask != null ? ticketTask.getTaskName() : "");
        autoCompleteTextView.setFocusable(ticketTask == null);
    }

}
