package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.KpiTargetItemBinding;
import com.ixvilio.fft.db.model.master.SalesTarget2;
import com.ixvilio.fft.ui.common.BindingListAdapter;

/**
 * Rows for SalesTarget2 records. Row callbacks go through one fixed internal handler, so setting a
 * new outside listener needs no rebind.
 */
public class MasterItemAdapter2 extends BindingListAdapter<SalesTarget2, KpiTargetItemBinding> {

    private ResultHandler<SalesTarget2> listener;

    public void setListener(ResultHandler<SalesTarget2> listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(final KpiTargetItemBinding binding, final SalesTarget2 value) {
        binding.setMasterRecord(value);
        // Rows keep the internal handler, not the outside listener, so a listener set or replaced
        // later still receives the result.
        binding.setServiceModel(resultListener);
    }

    @Override
    protected KpiTargetItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kpi_target_item, parent, false);
    }

    private ResultHandler<SalesTarget2> resultListener = new ResultHandler<SalesTarget2>() {
        @Override
        public void setResult(SalesTarget2 result) {
            // The outside listener may be unset; a result is then dropped.
            if (listener != null) {
                listener.setResult(result);
            }
        }
    };

    @Override
    protected boolean areItemsTheSame(SalesTarget2 oldItem, SalesTarget2 newItem) {
        // No two records are ever matched as the same item.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SalesTarget2 oldItem, SalesTarget2 newItem) {
        return false;
    }
}
