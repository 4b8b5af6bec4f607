/*
 * Binds Firm records into the firm list layout and passes each row the adapter's listeners, filter
 * text, location and display flags. On each bind, the firm's distance is recomputed from the
 * stored location. A firm whose booking order count is still -1 triggers a lookup through
 * FirmsViewModel, which writes a coarse recency code back onto the firm.
 */
package com.ixvilio.fft.ui.adapter;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FirmListBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.util.DateUtils;

import java.util.Date;

public class FirmItemAdapter extends BindingListAdapter<Firm, FirmListBinding> {
    private final DataBindingComponent bindingComponent;
    /**
     * Queried for the latest booking order date of firms whose count has not been resolved.
     */
    private final FirmsViewModel firmsViewModel;
    private ResultHandler<Firm> firmClickListener;
    private ResultHandler<Firm> firmCallListener;
    private ResultHandler<Firm> firmEditListener;
    private ResultHandler<Firm> firmDeleteListener;
    private ResultHandler<Firm> firmShareListener;
    private ResultHandler<Firm> firmMapListener;
    private String filterText;
    /**
     * Passed to Firm.updateDistance on every bind. Changing it affects a row only when that row is
     * bound again.
     */
    private Location location;
    private boolean expanded;
    private boolean highlighted = false;
    private Boolean favorite;

    public FirmItemAdapter(DataBindingComponent bc, FirmsViewModel firmsViewModel) {
        this.bindingComponent = bc;
        this.firmsViewModel = firmsViewModel;
    }

    @Override
    protected boolean areItemsTheSame(Firm oldItem, Firm newItem) {
        // Firm images are compared by reference, not with equals. A firm with the same uid is
        // treated as a different item when a new image list object is attached.
        return oldItem.getUid().equals(newItem.getUid()) &&
                oldItem.getFirmImages() == newItem.getFirmImages();
    }

    @Override
    protected boolean areContentsTheSame(Firm oldItem, Firm newItem) {
        // Content is judged by uid alone, so field changes on the same firm do not count as a
        // content change.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(FirmListBinding binding, Firm item) {
        item.updateDistance(location);
        binding.setThirdValue(firmClickListener);
        binding.setFifthValue(firmCallListener);
        binding.setSecondValue(firmMapListener);
        binding.setSixthValue(firmEditListener);
        binding.setSeventhValue(firmDeleteListener);
        binding.setFirstValue(firmShareListener);
        binding.setSubtitle(filterText);
        binding.setFlagA(expanded);
        binding.setFlagB(favorite);
        binding.setFlagC(highlighted);
        // -1 marks a firm not yet looked up. Once the callback stores -2, 0 or 1, later binds of
        // the same Firm object skip the query.
        if (item.getBookingOrderCount() == -1) {
            firmsViewModel.getBookingOrderCount(item.getUid(), date -> {
                // A null date means no result and gets -2. For example, a date in the previous
                // month but after the three-months-ago mark fails the month-start test, passes the
                // second test, and stores 0.
                if (date == null) {
                    item.setBookingOrderCount(-2);
                } else if (date.after(new Date(DateUtils.getMonthStartUtc()))) {
                    item.setBookingOrderCount(1);
                } else if (date.after(new Date(DateUtils.getThreeMonthsAgoUtc()))) {
                    item.setBookingOrderCount(0);
                } else {
                    item.setBookingOrderCount(-2);
                }
            });
        }
        binding.setFirm(item);
    }

    @Override
    protected FirmListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.firm_list, parent, false, bindingComponent);
    }

    /**
     * The flag is read in bindItem, so already bound rows change only after they are rebound.
     */
    public void setHighlighted(boolean highlight) {
        this.highlighted = highlight;
    }

    public void setFirmClickListener(ResultHandler<Firm> firmClickListener) {
        this.firmClickListener = firmClickListener;
    }

}
