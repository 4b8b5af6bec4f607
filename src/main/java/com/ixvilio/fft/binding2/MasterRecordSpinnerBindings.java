/*
 * Data binding adapters for a Channel spinner: setRecords installs an ArrayAdapter over the list,
 * bindRecord selects the item whose channel matches and reports every selection change to the
 * inverse listener, and getSelectedRecord reads the chosen Channel back. The index is looked up in
 * the current adapter, so the records must be set before the record is bound for its item to be
 * found.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.Channel;

import java.util.ArrayList;
import java.util.List;

public class MasterRecordSpinnerBindings {

    /**
     * Matches by getChannel value, not identity; a null record, no adapter or no match gives 0,
     * the first item.
     */
    private static int indexOfRecord (AppCompatSpinner spinner, Channel record){
        Adapter adapter = spinner.getAdapter();
        if (adapter != null && record != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                Channel model = (Channel) adapter.getItem(i);
                if (model != null && model.getChannel().equals(record.getChannel())) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static Channel getSelectedRecord(AppCompatSpinner spinner){
        return (Channel) spinner.getSelectedItem();
    }

    /**
     * A null list becomes an empty one, so the adapter always gets a list.
     */
    public static void setRecords(AppCompatSpinner spinner, List<Channel> records){
        // 2131493223: app item layout resource
        ArrayAdapter adapter = new ArrayAdapter(spinner.getContext(), 2131493223,
                records == null ? new ArrayList<Channel>() : records);
        spinner.setAdapter(adapter);
    }

    public static void bindRecord(AppCompatSpinner spinner, Channel record, final InverseBindingListener listener){
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                listener.onChange();
            }
        });
        spinner.setSelection(indexOfRecord(spinner, record));
    }

}
