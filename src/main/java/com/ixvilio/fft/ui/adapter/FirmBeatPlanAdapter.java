/*
 * Feeds a paged list of sales carts into firm rows. For each bound cart, the firm profile gets the
 * cart attached, the adapter's current handlers, search text and flags are pushed into the row
 * binding, and the distance is refreshed from the last set location. Booking status is fetched
 * through the firms view model the first time a profile is bound, then cached on the profile as a
 * code. Setters only store values, so a change reaches a row on its next bind.
 */
package com.ixvilio.fft.ui.adapter;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import androidx.paging.PagedListAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FirmListBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.util.DateUtils;
import com.ixvilio.fft.ui.common.BindingViewHolder;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

import java.util.Date;

public class FirmBeatPlanAdapter extends PagedListAdapter<SalesCart, BindingViewHolder<FirmListBinding>> {

    private final DataBindingComponent bindingComponent;
    private final FirmsViewModel firmsViewModel;

    /**
     * Seven handlers, each copied into its own numbered slot of the row binding in bindFirm; a
     * null handler is passed through as is.
     */
    private ResultHandler<Firm> firmCallCallback;
    private ResultHandler<Firm> firmEditCallback;
    private ResultHandler<Firm> firmClickCallback;
    private ResultHandler<Firm> firmVisitCallback;
    private ResultHandler<Firm> firmMapCallback;
    private ResultHandler<Firm> firmLongClickCallback;
    private ResultHandler<Firm> firmSelectCallback;
    private Location currentLocation;
    private String searchText;
    private boolean highlighted;
    /**
     * Boxed, so null reaches the binding when setEnabled was never called.
     */
    private Boolean enabled;
    /**
     * Nothing in this class changes it, so rows always get false for the third flag.
     */
    private boolean bookingStatusShown = false;

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setFirmCallCallback(ResultHandler<Firm> firmCallCallback) {
        this.firmCallCallback = firmCallCallback;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setFirmClickCallback(ResultHandler<Firm> firmClickCallback) {
        this.firmClickCallback = firmClickCallback;
    }

    public void setFirmVisitCallback(ResultHandler<Firm> firmVisitCallback) {
        this.firmVisitCallback = firmVisitCallback;
    }

    public void setFirmEditCallback(ResultHandler<Firm> editCallback) {
        this.firmEditCallback = editCallback;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setFirmMapCallback(ResultHandler<Firm> firmMapCallback) {
        this.firmMapCallback = firmMapCallback;
    }

    public void setFirmLongClickCallback(ResultHandler<Firm> longClickCallback) {
        this.firmLongClickCallback = longClickCallback;
    }

    public void setFirmSelectCallback(ResultHandler<Firm> firmSelectCallback) {
        this.firmSelectCallback = firmSelectCallback;
    }


    public FirmBeatPlanAdapter(DataBindingComponent dataBindingComponent, FirmsViewModel firmsViewModel) {
        // DIFF_CALLBACK is static, so it is already initialized when the superclass receives it
        // here.
        super(DIFF_CALLBACK);
        this.bindingComponent = dataBindingComponent;
        this.firmsViewModel = firmsViewModel;
    }

    /**
     * Also called with null for placeholder rows. The row then still gets every handler and flag,
     * but a null firm and no distance or booking update.
     */
    protected void bindFirm(FirmListBinding binding, FirmProfile firm) {

        binding.setThirdValue(firmSelectCallback);
        binding.setFifthValue(firmClickCallback);
        binding.setSecondValue(firmLongClickCallback);
        binding.setSixthValue(firmVisitCallback);
        binding.setSeventhValue(firmEditCallback);
        binding.setFirstValue(firmMapCallback);
        binding.setSubtitle(searchText);

        binding.setFlagA(highlighted);
        binding.setFlagB(enabled);
        binding.setFlagC(bookingStatusShown);
        binding.setFourthValue(firmCallCallback);

        if (firm != null) {
            // Distance is recomputed on every bind from whatever location was last set, which is
            // null if setCurrentLocation was never called.
            firm.updateDistance(currentLocation);
            // -1 means the booking status has not been loaded yet
            if (firm.getBookingOrderCount() == -1) {
                // The callback maps the last-ordered date onto the profile. An order after this
                // month's start gives 1, one after three months ago but not after the month start
                // gives 0, and no order or an older one gives -2. The profile then no longer holds
                // -1, so it is not queried again.
                firmsViewModel.getBookingOrderCount(firm.getUid(), (lastOrderedDate) -> {
                    if (lastOrderedDate == null)
                        firm.setBookingOrderCount(-2);
                    else if (lastOrderedDate.after(new Date(DateUtils.getMonthStartUtc())))
                        firm.setBookingOrderCount(1);
                    else if (lastOrderedDate.after(new Date(DateUtils.getThreeMonthsAgoUtc())))
                        firm.setBookingOrderCount(0);
                    else
                        firm.setBookingOrderCount(-2);
                });
            }
        }
        binding.setFirm(firm);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<FirmListBinding> holder, int position) {
        // getItem returns null for positions the paged list has not loaded yet, which happens when
        // placeholders are enabled.
        SalesCart beat = getItem(position);
        if (beat != null) {
            FirmProfile firm = beat.getFirm2();
            // Links the profile back to the cart it came from before bindFirm, so the bound firm
            // carries both.
            firm.setBeatPlan(beat);
            bindFirm(holder.binding, firm);
        } else {
            bindFirm(holder.binding, null);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder<FirmListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FirmListBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.firm_list,
                        parent,
                        false,
                        bindingComponent);

        return new BindingViewHolder<>(binding);
    }

    private static DiffUtil.ItemCallback<SalesCart> DIFF_CALLBACK = new DiffUtil.ItemCallback<SalesCart>() {
        @Override
        public boolean areItemsTheSame(@NonNull SalesCart oldItem, @NonNull SalesCart newItem) {
            // Identity uses SalesCart.equals, while content equality compares only ids.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SalesCart oldItem, @NonNull SalesCart newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };
}
