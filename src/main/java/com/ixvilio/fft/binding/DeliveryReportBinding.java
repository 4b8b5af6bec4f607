/*
 * Binds a delivery report screen. Two LiveData results, a result handler and a delivery view model
 * are pushed into two included loading-state bindings, an empty-state text and the app bar. Each
 * setter and each observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose masks they hit. Observed objects sit in slots 0 to 8, and onFieldChange sends a
 * change in slot n to the handler that sets that slot's bit. Taps on the empty text go through
 * ViewClickListener to onItemClick.
 */
package com.ixvilio.fft.binding;

import com.ixvilio.fft.binding2.EditTextBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.DeliveryRoute;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.DeliveryViewModel;

import java.util.Date;
import java.util.List;

/**
 * Bits used throughout: 1 is the expense LiveData and 2 the delivery LiveData. 4 and 8 are the two
 * included bindings. 16 and 64 are the current expense Resource, and 32 is the report date. 128
 * and 256 are the current delivery Resource. 512 is the handler, 1024 the view model and 2048 a
 * full rebind.
 */
public class DeliveryReportBinding extends DeliveryListBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final AppBarLayout appBar;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    static {
        // There are eight bound views. Index 3, the container, holds two loading_state includes at
        // indices 4 and 5, and indices 6 and 7 are found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[]{"loading_state", "loading_state"}, new int[]{4, 5}, new int[]{R.layout.loading_state, R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.deliveryLayout, 7);
    }

    public DeliveryReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an 8-slot array laid out as in the static block, and the private
        // constructor casts each slot to its view or child binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DeliveryReportBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 9 is the number of observed-object slots, matching ids 0 to 8 in onFieldChange.
        super(bindingComponent, view, 9, (LoadingStateBinding) objArr[4], (RecyclerView) objArr[7], (AppCompatTextView) objArr[2], (LoadingStateBinding) objArr[5], (Toolbar) objArr[6]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.progressBar);
        this.emptyText.setTag(null);
        setContainedBinding(this.loadingBar);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) objArr[1];
        this.appBar.setTag(null);
        this.container = (FrameLayout) objArr[3];
        this.container.setTag(null);
        setRootTag(view);
        // One listener with id 1 forwards emptyText clicks to onItemClick; it is attached only on
        // a full rebind.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Every onChange handler follows one rule: only property id 0, a change to the whole object,
     * sets a bit and returns true. Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeEmptyState(LoadingStateBinding loadingStateBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTodayDeliveries(LiveData<Resource<List<DeliveryRoute>>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTodayDeliveriesValue(Resource<List<DeliveryRoute>> resource, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeLoadingState(LoadingStateBinding loadingStateBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 8 holds the same delivery Resource as slot 7. Bits 256 and 128 are both in mask 2434,
     * so either one triggers the same refresh.
     */
    private boolean onChangeBulkState(Resource resource, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 4 holds the same expense Resource as slot 6, and bits 16 and 64 are both in mask 2129.
     */
    private boolean onChangeFailureState(Resource resource, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeReportDate(androidx.lifecycle.MediatorLiveData<Date> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeReportData(LiveData<Resource<List<StockTransfer>>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeReportValue(Resource<List<StockTransfer>> resource, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or either included binding has its own pending
        // work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 2048 is in every mask tested in executeBindings,
            // so the next pass refreshes everything, and the children are invalidated too.
            this.mDirtyFlags = 2048;
        }
        this.progressBar.invalidateAll();
        this.loadingBar.invalidateAll();
        requestRebind();
    }

    @Override // com.ixvilio.fft.listener.ViewClickListener.ClickCallback
    public final void onItemClick(int i, View view) {
        // The view model is read at click time, so a null view model or null message handler makes
        // the tap do nothing.
        AppViewModel appViewModel = this.deliveryViewModel;
        boolean z = appViewModel != null;
        if (z) {
            DialogCallback dialogCallback = appViewModel.getMessageHandler();
            if (dialogCallback != null) {
                dialogCallback.onClick(view);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slots 0 and 1 are registered in the LiveData setters, and slots 4 to 8 in
        // executeBindings.
        if (i == 0) {
            return onChangeTodayDeliveries((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeReportData((LiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeEmptyState((LoadingStateBinding) obj, i2);
        }
        if (i == 3) {
            return onChangeLoadingState((LoadingStateBinding) obj, i2);
        }
        if (i == 4) {
            return onChangeFailureState((Resource) obj, i2);
        }
        if (i == 5) {
            return onChangeReportDate((androidx.lifecycle.MediatorLiveData) obj, i2);
        }
        if (i == 6) {
            return onChangeTodayDeliveriesValue((Resource) obj, i2);
        }
        if (i == 7) {
            return onChangeReportValue((Resource) obj, i2);
        }
        if (i != 8) {
            return false;
        }
        return onChangeBulkState((Resource) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings need the same owner so any LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
        this.loadingBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.ixvilio.fft.binding.DeliveryListBinding
    public void setDeliveryResult(@Nullable LiveData<Resource<List<StockTransfer>>> liveData) {
        // Re-registering slot 1 drops the observer on the previous LiveData and observes the new
        // one, or none when it is null.
        updateLiveDataRegistration(1, liveData);
        this.deliveryResult = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // com.ixvilio.fft.binding.DeliveryListBinding
    public void setExpenseResult(@Nullable LiveData<Resource<List<DeliveryRoute>>> liveData) {
        updateLiveDataRegistration(0, liveData);
        this.expenseResult = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResultHandler resultHandler = this.handler;
        LiveData<Resource<List<DeliveryRoute>>> liveData = this.expenseResult;
        LiveData<Resource<List<StockTransfer>>> liveData2 = this.deliveryResult;
        DeliveryViewModel deliveryViewModel = this.deliveryViewModel;
        Resource<List<DeliveryRoute>> resource;
        // Runs when the expense LiveData, its current Resource or a full rebind is dirty. The
        // current value is registered in both slot 6 and slot 4, so a later change through either
        // marks this block again.
        if ((j & 2129) != 0) {
            if (liveData != null) {
                resource = liveData.getValue();
            } else {
                resource = null;
            }
            updateRegistration(6, resource);
            if (resource == null) {
                resource = null;
            }
            updateRegistration(4, resource);
        } else {
            resource = null;
        }
        Resource<List<StockTransfer>> resource2;
        // Same pattern for the delivery result, whose current value is registered in slots 7 and
        // 8.
        if ((j & 2434) != 0) {
            if (liveData2 != null) {
                resource2 = liveData2.getValue();
            } else {
                resource2 = null;
            }
            updateRegistration(7, resource2);
            if (resource2 == null) {
                resource2 = null;
            }
            updateRegistration(8, resource2);
        } else {
            resource2 = null;
        }
        boolean appBarVisible;
        String str;
        if ((j & 3104) != 0) {
            // Visibility is the negation of the view model's bulk flag. A null view model or null
            // flag unboxes to false, so the app bar is shown. For example, a bulk flag of TRUE
            // gives false and hides the bar.
            appBarVisible = (j & 3072) != 0
                    ? ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(deliveryViewModel != null ? deliveryViewModel.getBulkDelivery() : null))
                    : false;
            LiveData<Date> reportDate;
            if (deliveryViewModel != null) {
                reportDate = deliveryViewModel.getReportDate();
            } else {
                reportDate = null;
            }
            // Once observed, each new report date sets bit 32 and reruns this block. The date is
            // the format argument of the daily_delivery string.
            updateLiveDataRegistration(5, reportDate);
            Date date = reportDate != null ? reportDate.getValue() : null;
            str = this.emptyText.getResources().getString(R.string.daily_delivery, date);
        } else {
            appBarVisible = false;
            str = null;
        }
        if ((j & 2560) != 0) {
            this.progressBar.setState(resultHandler);
            this.loadingBar.setState(resultHandler);
        }
        // The delivery Resource goes to progressBar, and the expense Resource goes to loadingBar
        // further down.
        if ((j & 2434) != 0) {
            this.progressBar.setResource(resource2);
        }
        if ((j & 2048) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.emptyText.setOnClickListener(this.clickListener);
        }
        if ((j & 3104) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, str);
        }
        if ((j & 2129) != 0) {
            this.loadingBar.setResource(resource);
        }
        if ((j & 3072) != 0) {
            EditTextBindings.setVisible(this.appBar, appBarVisible);
        }
        // The included bindings run their own pending work last, after receiving this pass's
        // values.
        ViewDataBinding.executeBindingsOn(this.progressBar);
        ViewDataBinding.executeBindingsOn(this.loadingBar);
    }

    @Override // com.ixvilio.fft.binding.DeliveryListBinding
    public void setHandler(@Nullable ResultHandler resultHandler) {
        this.handler = resultHandler;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override // com.ixvilio.fft.binding.DeliveryListBinding
    public void setDeliveryViewModel(@Nullable DeliveryViewModel deliveryViewModel) {
        this.deliveryViewModel = deliveryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the variable does not belong to this
        // layout.
        if (22 == variableId) {
            setDeliveryResult((LiveData) variable);
        } else if (75 == variableId) {
            setExpenseResult((LiveData) variable);
        } else if (231 == variableId) {
            setHandler((ResultHandler) variable);
        } else if (334 == variableId) {
            setDeliveryViewModel((DeliveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
