/*
 * Turns a list of date strings into one comma-joined line. Each entry is parsed with the input
 * format and written with the display format. Entries that fail to parse are dropped without
 * notice.
 */
package com.ixvilio.fft.binding2;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateListTextBindings {
    public static void setDateListText(TextView textView, List<String> items) {
        // A null list leaves the view with empty text.
        String text = "";
        if (items != null) {

            List<String> list = new ArrayList<>();

            for (String item : items) {

                try {
                    Date date = DateFormats.inputFormat.parse(item);
                    list.add(DateFormats.displayFormat.format(date));
                } catch (Exception e) {
                    //ignore
                }
            }
            text = TextUtils.join(",", list);
        }
        textView.setText(text);
    }
}
