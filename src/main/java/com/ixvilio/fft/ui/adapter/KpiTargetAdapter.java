/*
 * Binds BaseKpiTarget records into kpi_target_item rows, giving every row the master record and a
 * single forwarding handler as its service model.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.KpiTargetItemBinding;
import com.ixvilio.fft.db.model.master.BaseKpiTarget;
import com.ixvilio.fft.ui.common.BindingListAdapter;

/**
 * Rows for BaseKpiTarget records. Row callbacks go through one fixed internal handler, so setting a
 * new outside listener needs no rebind.
 */
public class KpiTargetAdapter extends BindingListAdapter<BaseKpiTarget, KpiTargetItemBinding> {

    /**
     * May be null or replaced at any time; resultListener reads it at the moment of each callback.
     */
    private ResultHandler<BaseKpiTarget> listener;

    public void setListener(ResultHandler<BaseKpiTarget> listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(final KpiTargetItemBinding binding, final BaseKpiTarget value) {
        binding.setMasterRecord(value);
        binding.setServiceModel(resultListener);
    }

    @Override
    protected KpiTargetItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kpi_target_item, parent, false);
    }

    private ResultHandler<BaseKpiTarget> resultListener = new ResultHandler<BaseKpiTarget>() {
        @Override
        public void setResult(BaseKpiTarget result) {
            // Without a listener, a row callback is dropped rather than throwing.
            if (listener != null) {
                listener.setResult(result);
            }
        }
    };

    /**
     * Both comparisons return false, so no record is ever matched across lists and each row is
     * bound afresh.
     */
    @Override
    protected boolean areItemsTheSame(BaseKpiTarget oldItem, BaseKpiTarget newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BaseKpiTarget oldItem, BaseKpiTarget newItem) {
        return false;
    }
}
