/*
 * Shows beats as spinner rows with each beat's name and a visit count, using one row builder for
 * both the closed and drop-down views. Counts load lazily: a beat whose position is -1 makes
 * getView request getBeatCount from whichever of three view model types is set. The result is
 * stored back into the beat's position and written to the row through the main-thread executor.
 * The count TextView's tag holds the beat it was bound for, so a late result is dropped if a
 * recycled row now shows another beat. With no view model set, no count is requested and the count
 * stays blank.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class BeatCountAdapter extends ArrayAdapter<Beat> {
    /**
     * Rows come from this list, not from the superclass. setItems may replace it with null, in
     * which case getCount reports zero.
     */
    private List<Beat> items = new ArrayList<>();
    /**
     * Picks which getBeatCount source is used. Its application is cast to FFT to reach the
     * main-thread executor.
     */
    private AppViewModel viewModel;

    public BeatCountAdapter(Context context) {
        // The superclass is given no items. Rows are served by the overridden getItem and getCount
        // from the items field.
        super(context, 2131492905);
    }

    /**
     * Caches the loaded count in the beat's position, so the next bind shows it directly instead
     * of requesting it again. The text is set on the main thread, and only if the view's tag is
     * still this beat, compared by identity.
     */
    private void applyRouteBeatCount(Beat beat, TextView countText, Integer visitCount) {
        beat.setPosition(visitCount);
        Executor executor = ((FFT) viewModel.getApplication()).getConfig().mainThread();
        executor.execute(()-> {
            if (countText.getTag() == beat) {
                countText.setText(String.valueOf(beat.getPosition()));
            }
        });
    }

    /**
     * Same as the route variant, for counts delivered by FirmsViewModel.
     */
    private void applyFirmsBeatCount(Beat beat, TextView countText, Integer visitCount) {
        beat.setPosition(visitCount);
        Executor executor = ((FFT) viewModel.getApplication()).getConfig().mainThread();
        executor.execute(()-> {
            if (countText.getTag() == beat) {
                countText.setText(String.valueOf(beat.getPosition()));
            }
        });
    }

    /**
     * Same as the route variant, for counts delivered by FirmViewModel.
     */
    private void applyFirmBeatCount(Beat beat, TextView countText, Integer visitCount) {
        beat.setPosition(visitCount);
        Executor executor = ((FFT) viewModel.getApplication()).getConfig().mainThread();
        executor.execute(()-> {
            if (countText.getTag() == beat) {
                countText.setText(String.valueOf(beat.getPosition()));
            }
        });
    }

    @Override
    public Beat getItem(int position) {
        // A position past the end gives null instead of an exception. For example, with 3 items
        // position 3 gives null because 2 < 3.
        if(items.size() - 1 < position) {
            return null;
        }
        return items.get(position);
    }

    public List<Beat> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // A new row is inflated only when no recycled view is passed in.
            convertView = LayoutInflater.from(getContext()).inflate(2131492905, parent, false);
        }
        try {
            if (items != null && items.size() != 0 && position < items.size()) {
                Beat item = getItem(position);
                if(item == null) {
                    return convertView;
                }
                TextView text = convertView.findViewById(R.id.beat_text);
                TextView countText = convertView.findViewById(R.id.count_text);
                // Cleared first so a recycled row does not keep showing the previous beat's count
                // while this one loads.
                countText.setText("");
                // The async callbacks compare this tag with their beat, so only the row still
                // bound to that beat is updated.
                countText.setTag(item);
                text.setText(item.getBeatName());
                // -1 means the count has not been loaded yet
                if(item.getPosition() == -1) {
                    // One request is made per bind, chosen by the view model's runtime type. Any
                    // other type, or null, leaves the count blank.
                    if(viewModel instanceof RouteViewModel) {
                        ((RouteViewModel) viewModel).getBeatCount(item.getUid(), visitCount -> applyRouteBeatCount(item, countText, visitCount));
                    } else if(viewModel instanceof FirmsViewModel) {
                        ((FirmsViewModel) viewModel).getBeatCount(item.getUid(), visitCount -> applyFirmsBeatCount(item, countText, visitCount));
                    } else if(viewModel instanceof FirmViewModel) {
                        ((FirmViewModel) viewModel).getBeatCount(item.getUid(), visitCount -> applyFirmBeatCount(item, countText, visitCount));
                    }
                } else {
                    // Any value other than -1, including 0, is treated as a loaded count and shown
                    // directly.
                    countText.setText(String.valueOf(item.getPosition()));
                }
            }
        } catch (Exception e) {
            // A row that fails to bind is shown as it is
        }
        return convertView;
    }

    public void setItems(List<Beat> items) {
        // The passed list is kept as is, not copied. notifyDataSetChanged then redraws every row
        // from it.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setViewModel(AppViewModel viewModel) {
        // The rebind lets rows with unloaded counts request them from the new view model.
        this.viewModel = viewModel;
        notifyDataSetChanged();
    }
}
