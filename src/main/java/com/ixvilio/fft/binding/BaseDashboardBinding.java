/*
 * Exposes the app bar, toolbar and RecyclerView of a dashboard screen, and declares setters for
 * three inputs: a ResultHandler, LabelledTags, and a LiveData stream of Resource-wrapped
 * DashboardStaffData. A concrete subclass keeps these in the protected @Bindable fields, and all
 * three setters accept null.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.DashboardStaffData;

public abstract class BaseDashboardBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected com.ixvilio.fft.model.LabelledTags mLabelledTags;
    @Bindable
    protected com.ixvilio.core.ResultHandler mResultHandler;
    /**
     * Holds the LiveData itself rather than its current value, so a binding with a lifecycle owner
     * set can observe it and rebind whenever a new Resource is posted.
     */
    @Bindable
    protected LiveData<Resource<DashboardStaffData>> mDashboardData;

    protected BaseDashboardBinding(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        super(component, view, targetViewIndex);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setResultHandler(@Nullable com.ixvilio.core.ResultHandler resultHandler);

    public abstract void setDashboardLiveData(@Nullable LiveData<Resource<DashboardStaffData>> data);

    public abstract void setLabelledTags(@Nullable com.ixvilio.fft.model.LabelledTags labelledTags);
}
