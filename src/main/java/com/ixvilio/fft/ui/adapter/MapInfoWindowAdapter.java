/*
 * Builds the contents of map marker info windows from the object stored as the marker's tag. A
 * staff location tag gets the staff layout with activity time, time ago and address; a field
 * activity tag gets the task layout with start date, firm name, status and a deviation label; any
 * other tag, or no tag, returns null.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;

public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private Context context;

    public MapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here makes the map draw its default window frame and ask getInfoContents
        // for what goes inside; a null from getInfoContents leaves the default contents.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Object tag = marker.getTag();

        if (tag == null) {
            return null;
        } else {
            if (tag instanceof StaffLocation) {
                StaffLocation staffLocation = (StaffLocation) tag;
                // Inflated with no parent because the view is handed to the map rather than added
                // to a view hierarchy.
                View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.layout_staff_info, null);

                TextView info = view.findViewById(R.id.staffInfoView);
                TextView timeBox = view.findViewById(R.id.mapAddress);
                TextView addressBox = view.findViewById(R.id.addressBox);

                String time = staffLocation.getFormattedActivityTime();
                info.setText(time);

                // The same variable is reused for each text; the time-ago text goes to the box
                // with the mapAddress id.
                time = staffLocation.getTimeAgo();
                timeBox.setText(time);

                time = staffLocation.getAddress();
                // A null or empty address shows as blank.
                if (TextUtils.isEmpty(time))
                    time = "";
                addressBox.setText(time);

                return view;
            } else if (tag instanceof FieldActivity) {
                FieldActivity task = (FieldActivity) tag;
                View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.layout_task_info, null);

                TextView taskStatusBox = view.findViewById(R.id.taskStatusBox);
                TextView createDateField = view.findViewById(R.id.staffInfoView);
                TextView taskStatus = view.findViewById(R.id.task_status);
                TextView firmName = view.findViewById(R.id.todayFirmName);

                Date createdAt = task.getStartTime();
                // A missing start time leaves the date field blank instead of failing.
                String time = createdAt != null ? DateFormats.dateFormat.format(createdAt) : "";
                createDateField.setText(time);
                firmName.setText(task.getFirm().getName());
                taskStatus.setText(task.getStatus());
                taskStatusBox.setText(task.getDeviationLabel());
                // The deviation label is always set but is only shown when the task is deviated.
                taskStatusBox.setVisibility(task.isDeviated() ? View.VISIBLE : View.GONE);

                return view;
            }

            return null;
        }
    }
}
