package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.DeliveryRoute;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.ui.viewmodel.DeliveryViewModel;

import java.util.List;

/**
 * Delivery screen binding. Both result variables hold LiveData of Resource-wrapped lists and stay
 * null until set.
 */
public abstract class DeliveryListBinding extends ViewDataBinding {

    /**
     * progressBar and loadingBar are two separate nested LoadingStateBinding instances, not views.
     */
    public final LoadingStateBinding progressBar;

    public final RecyclerView deliveryList;

    public final AppCompatTextView emptyText;

    public final LoadingStateBinding loadingBar;

    public final Toolbar toolbar;

    protected LiveData<Resource<List<StockTransfer>>> deliveryResult;

    protected DeliveryViewModel deliveryViewModel;

    protected ResultHandler handler;

    /**
     * expenseResult carries DeliveryRoute items and deliveryResult carries StockTransfer items.
     * Their setters take different types and cannot be swapped.
     */
    protected LiveData<Resource<List<DeliveryRoute>>> expenseResult;

    protected DeliveryListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LoadingStateBinding progressBar,
        RecyclerView deliveryList,
        AppCompatTextView emptyText,
        LoadingStateBinding loadingBar,
        Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.deliveryList = deliveryList;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
    }

    public abstract void setDeliveryResult(LiveData<Resource<List<StockTransfer>>> deliveryResult);

    public abstract void setDeliveryViewModel(DeliveryViewModel deliveryViewModel);

    public abstract void setHandler(ResultHandler handler);

    public abstract void setExpenseResult(LiveData<Resource<List<DeliveryRoute>>> expenseResult);

}
