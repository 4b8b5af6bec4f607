/*
 * Lists firms with the phone line tinted in the theme colour, and fills in each firm's assigned
 * routes from the route view model while the firm is bound. All taps go through one shared
 * handler: any view but the call button flips the firm's selected flag, and every tap then reports
 * the firm to the select callback. The route view model and the select callback must be set before
 * binding and tapping.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ItemFirmBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.base.ThemeHelper;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

public class FirmAdapter extends BindingListAdapter<Firm, ItemFirmBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<Firm> detailCallback;
    private ResultHandler<Firm> selectCallback;
    private FirmClickHandler clickHandler=new FirmClickHandler();
    private RouteViewModel routeViewModel;
    public FirmAdapter(DataBindingComponent bindingComponent){
        this.bindingComponent=bindingComponent;
    }
    @Override
    protected boolean areItemsTheSame(Firm oldItem, Firm newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Firm oldItem, Firm newItem) {
        return false;
    }

    @Override
    protected ItemFirmBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.beat_firm_layout, parent, false, bindingComponent);
    }

    @Override
    protected void bindItem(ItemFirmBinding binding, Firm item) {
        binding.setFirm(item);
        Firm firm=item;
        // The routes arrive through a callback and are written onto the same Firm instance the
        // binding shows; routeViewModel must be set before the first bind.
        routeViewModel.getAssignedRoutes(item,(routes)->{
            firm.updateAssignedRoute(routes);
        });
        binding.phoneText.setTextColor(ThemeHelper.getThemeColor());
        binding.setViewModel(clickHandler);
        // The detail callback is handed to the layout directly as its handler, unlike the select
        // path, which goes through the shared click handler.
        binding.setHandler(detailCallback);
    }

    public void setDetailCallback(ResultHandler<Firm> clickCallback) {
        this.detailCallback=clickCallback;
    }
    public void setSelectCallback(ResultHandler<Firm> clickCallback){
        this.selectCallback=clickCallback;
    }
    public void setRouteViewModel(RouteViewModel viewModel){
        this.routeViewModel=viewModel;
    }
    public interface FirmClickListener {
        void onClick(View w, Firm item);
    }
    private class FirmClickHandler implements FirmClickListener {
        @Override
        public void onClick(View w, Firm item) {
            // The call button reports the firm without toggling its selection
            if(w.getId()!=R.id.call_button){
                item.setSelected(item.isSelected()?false:true);
            }
            // Reached for the call button and for every other view, so the select callback sees
            // the firm whether or not its flag changed.
            selectCallback.setResult(item);
        }
    }
}
