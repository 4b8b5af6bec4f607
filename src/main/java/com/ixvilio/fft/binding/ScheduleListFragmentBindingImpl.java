package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.DashboardScheduleData;
import com.ixvilio.fft.model.LabelledTags;

/**
 * Sets the toolbar title from a LabelledTags label and feeds the schedule LiveData's current
 * Resource into the included loading_state binding.
 */
public class ScheduleListFragmentBindingImpl extends DashboardScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LoadingStateBinding loadingState;
    /**
     * Dirty bits: 0x1 and 0x4 the current Resource, 0x2 the LiveData, 0x8 model, 0x10 item, 0x20
     * setup.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root view (0) includes loading_state into slot 2. Schedule and app_bar are mapped by
        // id only, in slots 3 and 4.
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{2}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
    }

    public ScheduleListFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScheduleListFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] os) {
        super(bindingComponent, root, 3
                , (AppBarLayout) os[4]
                , (RecyclerView) os[3]
                , (Toolbar) os[1]
        );
        this.rootLayout = (RelativeLayout) os[0];
        this.rootLayout.setTag(null);
        this.loadingState = (LoadingStateBinding) os[2];
        setContainedBinding(this.loadingState);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        if (this.loadingState.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        this.loadingState.invalidateAll();
        requestRebind();
    }

    /**
     * Local ids 0 and 2 both watch the same Resource, registered together in executeBindings. Id 1
     * watches the LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((Resource) object, fieldId);
            case 1:
                return onChangeScheduleData((LiveData<Resource<DashboardScheduleData>>) object, fieldId);
            case 2:
                return onChangeSchedule((Resource<DashboardScheduleData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(Resource loadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeScheduleData(LiveData<Resource<DashboardScheduleData>> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeSchedule(Resource<DashboardScheduleData> schedule, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner to observe any LiveData of its own.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ResultHandler model = this.model;
        LiveData<Resource<DashboardScheduleData>> scheduleData = this.scheduleData;
        LabelledTags item = this.item;
        Resource<DashboardScheduleData> scheduleDataF = null;
        String itemLabel = null;

        // A LiveData change, a Resource change or setup re-reads the current value. A null
        // LiveData or an empty one yields null, which also clears both Resource registrations.
        if ((dirtyFlags & 0x27L) != 0) {
            if (scheduleData != null) {
                scheduleDataF = scheduleData.getValue();
            }
            updateRegistration(2, scheduleDataF);
            updateRegistration(0, scheduleDataF);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (item != null) {
                itemLabel = item.getLabel();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.loadingState.setState(model);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            this.loadingState.setResource(scheduleDataF);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setTitle(itemLabel);
        }
        // Runs the included binding's pending work within this pass, after its state and resource
        // were set.
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    @Override
    public void setItem(@Nullable LabelledTags item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setScheduleData(@Nullable LiveData<Resource<DashboardScheduleData>> scheduleData) {
        // LiveData values are observed only while a lifecycle owner is set on this binding.
        updateLiveDataRegistration(1, scheduleData);
        this.scheduleData = scheduleData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ResultHandler model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setItem((LabelledTags) variable);
        } else if (63 == variableId) {
            setScheduleData((LiveData) variable);
        } else if (232 == variableId) {
            setModel((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
