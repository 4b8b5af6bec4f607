/*
 * Data binding adapters for an autocomplete field of BaseDesignationActivity entries: setEntries
 * fills it from a list, bindEntry writes the bound entry's activity name into it and reports list
 * picks to the inverse listener, and findEntryByText maps the typed text back to an entry.
 * setEntries opens the drop-down only on a focusable field, and bindEntry makes the field
 * focusable only when no entry is bound.
 */
package com.ixvilio.fft.binding2;

import android.annotation.SuppressLint;
import android.widget.Adapter;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.BaseDesignationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinding class for {@link BaseDesignationActivity} entries en the autocomplete text views.
 *
 */

public class MasterEntryAutoCompleteBindings {

    @SuppressWarnings("unchecked")
    public static <T extends BaseDesignationActivity> T findEntryByText(AppCompatAutoCompleteTextView autoCompleteTextView) {
        String name = autoCompleteTextView.getText().toString();
        // Empty text yields null without searching, so a cleared field maps back to no entry.
        if (name.isEmpty()) {
            return null;
        }
        Adapter adapter = autoCompleteTextView.getAdapter();
        if (adapter != null) {
            // The first item whose activity name equals the text exactly wins; no match, or no
            // adapter, gives null.
            for (int i = 0; i < adapter.getCount(); i++) {
                T entry = (T) adapter.getItem(i);
                if (entry.getActivityName().equals(name)) {
                    return entry;
                }
            }
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static <T extends BaseDesignationActivity> void setEntries(AppCompatAutoCompleteTextView autoCompleteTextView,
                                  List<T> entries){
        // 2131493223: app item layout resource
        ArrayAdapter<T> adapter = new ArrayAdapter<>(autoCompleteTextView.getContext(), 2131493223,
                entries != null ? entries : new ArrayList<>());
        autoCompleteTextView.setAdapter(adapter);

        // The constructor registers the listener on the view.
        new DropdownTouchListener(autoCompleteTextView);

        if (autoCompleteTextView.isFocusable()){
            // Exceptions from focusing or opening the drop-down are dropped, so setting the
            // entries still completes.
            try{
                if (autoCompleteTextView.isAttachedToWindow()){
                    autoCompleteTextView.requestFocus();
                    autoCompleteTextView.showDropDown();
                }
            }catch(Exception ignored){}

        }



    }

    public static void bindEntry(AppCompatAutoCompleteTextView autoCompleteTextView, BaseDesignationActivity entry,
                                      final InverseBindingListener listener){
        // Only picking an item from the list notifies the listener; typing alone does not.
        autoCompleteTextView.setOnItemClickListener(((parent, view, position, id) -> {
            listener.onChange();
        }));

        autoCompleteTextView.setText(entry != null ? entry.getActivityName() : "");
        // A bound entry makes the field non-focusable, so only an empty field stays focusable.
        autoCompleteTextView.setFocusable(entry == null);
    }


}
