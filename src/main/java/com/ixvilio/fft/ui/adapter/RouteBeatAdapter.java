/*
 * Lists the beats of a route and binds each beat with two shared state callbacks. City names and
 * the day route count are filled in on demand from the route view model. Both lookups pass the
 * beat name and day count held by the adapter, so these should be set before rows are bound.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CheckoutItemBinding;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

public class RouteBeatAdapter extends BindingListAdapter<Beat, CheckoutItemBinding> {
    private final DataBindingComponent bindingComponent;
    private RouteViewModel routeViewModel;
    private ResultHandler<Beat> beatCitysCallback;
    private ResultHandler<Beat> dayRouteCallback;
    private String beatName;
    private int dayCount;


    public RouteBeatAdapter(DataBindingComponent bindingComponent, RouteViewModel routeViewModel) {
        this.bindingComponent = bindingComponent;
        this.routeViewModel = routeViewModel;
    }


    /**
     * Returns false for every pair, and areContentsTheSame does too, so no beat is ever reported
     * as the same item or as unchanged.
     */
    @Override
    protected boolean areItemsTheSame(Beat oldItem, Beat newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Beat oldItem, Beat newItem) {
        return false;
    }

    @Override
    protected void bindItem(CheckoutItemBinding binding, Beat item) {
        binding.setItem(item);
        binding.setSecondaryState(beatCitysCallback);
        binding.setPrimaryState(dayRouteCallback);
        // Lazily load the city names and route count the first time a beat is shown
        if (item.getCityNames() == null)
            routeViewModel.getbeatCitysNames(item.getUid(), getBeatName(), getDayCount(), item::setCityNames);
        // A position of -1 marks a count that has not been loaded yet, just as null city names do
        // for names. The method references write each result back into the beat.
        if (item.getPosition() == -1)
            routeViewModel.getDayRouteCount(item.getUid(), getBeatName(), getDayCount(), item::setPosition);
    }

    @Override
    protected CheckoutItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.day_beat_list, parent, false, bindingComponent);
    }

    public String getBeatName() {
        return beatName;
    }

    public int getDayCount() {
        return dayCount;
    }

    /**
     * The name is read only when a lookup runs, so changing it does not reload beats whose names
     * or count are already filled in.
     */
    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }

    public void setBeatCitysCallback(ResultHandler<Beat> beatCitysCallback) {
        this.beatCitysCallback = beatCitysCallback;
    }

    public void setDayRouteCallback(ResultHandler<Beat> dayRouteCallback) {
        this.dayRouteCallback = dayRouteCallback;
    }

    /**
     * Like the beat name, the day count is passed to both view model lookups and only affects
     * beats still missing data.
     */
    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }


}
