/*
 * Binds an auto-complete field to a Firm through its text. The items go into an ArrayAdapter.
 * bindFirm writes the firm's name and reports dropdown picks to data binding. getSelectedFirm maps
 * the current text back to an adapter item.
 */
package com.ixvilio.fft.binding2;

import android.annotation.SuppressLint;
import android.widget.Adapter;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Firm;

import java.util.List;

public class FirmAutoCompleteBindings {
    public static Firm getSelectedFirm(AppCompatAutoCompleteTextView view) {
        String text = view.getText().toString();

        if (text.isEmpty())
            return null;

        Adapter adapter = view.getAdapter();

        if (adapter != null) {

            for (int i = 0; i < adapter.getCount(); i++) {

                Firm item = (Firm) adapter.getItem(i);
                // Matches on toString while bindFirm writes getName, so a bound firm is found
                // again only when the two give the same text. Free text with no match reads as
                // null.
                if (item.toString().equals(text))
                    return item;
            }
        }

        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setFirmItems(AppCompatAutoCompleteTextView view, List<Firm> firmList) {

        ArrayAdapter<Firm> adapter = new ArrayAdapter<>(view.getContext(), R.layout.spinner_label, firmList);
        view.setAdapter(adapter);
        new DropdownTouchListener(view);
    }

    public static void bindFirm(AppCompatAutoCompleteTextView view, Firm firm, InverseBindingListener listener) {
        view.setOnItemClickListener((parent, v, position, id) -> listener.onChange());
        view.setText(firm != null ? firm.getName() : "");

    }


}
