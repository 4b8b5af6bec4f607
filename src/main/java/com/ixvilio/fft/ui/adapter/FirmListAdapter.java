/*
 * Shows a paged list of firm profiles, matched between pages by id and compared with equals. Every
 * bind hands the row seven click handlers, the search query and three flags held by the adapter,
 * so the setters change only rows bound after them. For a loaded profile it also refreshes the
 * distance from the last set location. Once a profile's lookup has answered, it asks the view
 * model no more about how recent that profile's latest booking order is, and it stores the answer
 * as a small code on the profile.
 */
package com.ixvilio.fft.ui.adapter;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FirmListBinding;
import com.ixvilio.fft.firm.view.FirmChannelProfile;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.common.BindingViewHolder;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.util.DateUtils;

import java.util.Date;

public class FirmListAdapter extends PagedListAdapter<FirmChannelProfile, BindingViewHolder<FirmListBinding>> {
    /**
     * Static, so one callback serves all instances; ids decide identity and equals decides whether
     * a matched row changed.
     */
    private static DiffUtil.ItemCallback<FirmChannelProfile> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<FirmChannelProfile>() {
                @Override
                public boolean areContentsTheSame(FirmChannelProfile oldItem, @NonNull FirmChannelProfile newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(FirmChannelProfile oldItem, @NonNull FirmChannelProfile newItem) {
                    return oldItem.getId() == newItem.getId();
                }

            };

    private ResultHandler<Firm> onCallClick;
    private ResultHandler<Firm> onMapClick;
    private ResultHandler<Firm> onViewClick;
    private ResultHandler<Firm> onEditClick;
    private ResultHandler<Firm> onBookingClick;
    private ResultHandler<Firm> onShareClick;
    private ResultHandler<Firm> onSelectClick;

    private boolean filterActive;
    /**
     * A Boolean that stays null until setFlagFilter is called, and is passed to the row as it is.
     */
    private Boolean flagFilter;
    private boolean loadingEnabled = false;

    private String searchQuery;
    /**
     * Null until setLocation is called; each bind passes the current value to updateDistance.
     */
    private Location location;

    private final DataBindingComponent bindingComponent;
    private final FirmsViewModel viewModel;

    public FirmListAdapter(@NonNull DataBindingComponent bindingComponent, FirmsViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
    }

    protected void bindFirmRow(FirmListBinding binding, FirmChannelProfile firm) {
        binding.setThirdValue(onEditClick);
        binding.setFifthValue(onBookingClick);
        binding.setSecondValue(onViewClick);
        binding.setSixthValue(onShareClick);
        binding.setSeventhValue(onSelectClick);
        binding.setFirstValue(onCallClick);
        binding.setSubtitle(searchQuery);
        binding.setFlagA(filterActive);
        binding.setFlagB(flagFilter);
        binding.setFlagC(loadingEnabled);
        binding.setFourthValue(onMapClick);

        // A paged list may return null for a position not yet loaded; such a row still gets the
        // handlers and flags, but with a null firm.
        if (firm != null) {
            firm.updateDistance(location);

            // -1 marks a profile not yet looked up, and the answer replaces it with 1, 0 or -2, so
            // binds after the answer skip the lookup; binds before the answer arrives still see -1
            // and ask again.
            if (firm.getBookingOrderCount() == -1) {
                viewModel.getBookingOrderCount(firm.getUid(), date -> {
                    // The date is classed against two bounds: after the month-start bound gives 1,
                    // after only the three-months-ago bound gives 0, and a null or older date
                    // gives -2.
                    if (date == null) {
                        firm.setBookingOrderCount(-2);
                    } else if (date.after(new Date(DateUtils.getMonthStartUtc()))) {
                        firm.setBookingOrderCount(1);
                    } else if (date.after(new Date(DateUtils.getThreeMonthsAgoUtc()))) {
                        firm.setBookingOrderCount(0);
                    } else {
                        firm.setBookingOrderCount(-2);
                    }
                });
            }
        }
        binding.setFirm(firm);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<FirmListBinding> holder, int position) {
        // getItem comes from PagedListAdapter, which may also trigger loading around this
        // position.
        bindFirmRow(holder.binding, getItem(position));
    }

    @NonNull
    @Override
    public BindingViewHolder<FirmListBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Rows are inflated with the shared binding component and wrapped in a BindingViewHolder
        // for onBindViewHolder to read.
        FirmListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.firm_list,
                viewGroup,
                false,
                bindingComponent);
        return new BindingViewHolder<>(binding);
    }

    public void setOnCallClick(ResultHandler<Firm> onCallClick) {
        this.onCallClick = onCallClick;
    }

    public void setOnMapClick(ResultHandler<Firm> onMapClick) {
        this.onMapClick = onMapClick;
    }

    public void setOnViewClick(ResultHandler<Firm> onViewClick) {
        this.onViewClick = onViewClick;
    }

    public void setOnEditClick(ResultHandler<Firm> onEditClick) {
        this.onEditClick = onEditClick;
    }

    public void setOnBookingClick(ResultHandler<Firm> onBookingClick) {
        this.onBookingClick = onBookingClick;
    }

    public void setOnShareClick(ResultHandler<Firm> onShareClick) {
        this.onShareClick = onShareClick;
    }

    public void setOnSelectClick(ResultHandler<Firm> onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setFilterActive(boolean filterActive) {
        this.filterActive = filterActive;
    }

    public void setFlagFilter(Boolean flagFilter) {
        this.flagFilter = flagFilter;
    }
}
