package com.ixvilio.fft.binding2;

import android.annotation.SuppressLint;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.ChannelActivity;

import java.util.List;

/**
 * Auto complete text view binding class.
 */

public class AutoCompleteBindings {

    /**
     * Returns the adapter item whose activity name exactly equals the typed text. Returns null for
     * empty text, no adapter, or no match. Every adapter item must be a ChannelActivity or the
     * cast fails.
     */
    public static ChannelActivity findItemByText(AppCompatAutoCompleteTextView view) {
        String channel = view.getText().toString();
        if(channel.isEmpty())
            return null;

        if(view.getAdapter() != null) {
            for (int i = 0; i < view.getAdapter().getCount(); i++) {
                ChannelActivity activity = (ChannelActivity) view.getAdapter().getItem(i);
                if (activity.getActivityName().equals(channel))
                    return activity;
            }
        }
        return null;
    }


    /**
     * Setting up items for list associated with view.
     *
     * @param view The auto complete text view.
     * @param items Items for dropdown.
     */

    @SuppressLint("ClickableViewAccessibility")
    public static void setItems(AppCompatAutoCompleteTextView view, List<ChannelActivity> items) {
        view.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.item_dropdown, items));
        new DropdownTouchListener(view);
        // The dropdown opens on its own only while the view is focusable and attached to a window.
        // Any exception from opening it is discarded.
        if(view.isFocusable()) {
            try {
                if(view.isAttachedToWindow()) {
                    view.requestFocus();
                    view.showDropDown();
                }
            }catch (Exception e){
                // ignore
            }
        }
    }

    /**
     * Setting up action for auto complete text view. On item clicked.
     *
     * @param view Auto complete text view.
     * @param activity Item from dropdown list.
     * @param inverseBindingListener Listener responsible for binding data.
     */

    public static void bindItem(AppCompatAutoCompleteTextView view,
                                ChannelActivity activity,
                                final InverseBindingListener inverseBindingListener) {
        view.setOnItemClickListener((adapterView, itemView, position, id) -> {
            // Picking an item notifies data binding so the selected value is read back.
            inverseBindingListener.onChange();
        });
        view.setText(activity != null ? activity.getActivityName() : "");
        // Once an activity is bound, the view stops being focusable. This also keeps setItems from
        // reopening the dropdown.
        view.setFocusable(activity == null);
    }
}
