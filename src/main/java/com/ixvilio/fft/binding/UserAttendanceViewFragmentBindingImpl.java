package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;

/**
 * Attendance list screen: the from/to date range is shown in emptyText, plus an included
 * loading-state binding fed with the attendances resource and handler.
 */
public class UserAttendanceViewFragmentBindingImpl extends UserAttendanceViewFragmentBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The root includes the "loading_state" layout into binding slot 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"loading_state"}, new int[]{2}, new int[]{2131493069});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(2131298074, 4);
    }
    /**
     * Dirty bits: 0x1 local field 0, 0x2 from date, 0x4 to date, 0x8 attendances resource, 0x10
     * handler block, 0x20 view model, 0x40 full rebind.
     */
    private long dirtyFlags = -1L;
    private final LoadingStateBinding loadingState;
    private final View.OnClickListener clickListener;
    private final RelativeLayout rootLayout;

    public UserAttendanceViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private UserAttendanceViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[1]
                , (Toolbar) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.rootLayout =  (RelativeLayout) bindings[0];
        
        this.rootLayout.setTag(null);
        // Slot 2 is the included binding. It is held here and registered as a child so pending
        // checks and rebinds reach it.
        this.loadingState =  (LoadingStateBinding) bindings[2];
        setContainedBinding(this.loadingState);
        this.emptyText.setTag(null);
        setRootTag(root);
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        
        boolean modelJavaLangObjectNull = false;
        com.ixvilio.fft.ui.viewmodel.AppViewModel model1 = null;
        com.ixvilio.core.DialogCallback messageHandler = null;
        boolean messageHandlerJavaLangObjectNull = false;
        
        // There is a single click source. A null view model or message handler makes the click a
        // no-op.
        model1 = this.viewModel;
        
        modelJavaLangObjectNull = (model1) != (null);
        if (modelJavaLangObjectNull) {
            
            messageHandler = model1.getMessageHandler();
            
            messageHandlerJavaLangObjectNull = (messageHandler) != (null);
            if (messageHandlerJavaLangObjectNull) {
                
                messageHandler.onClick(view);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttendances((com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.StaffAttendances>) object, fieldId);
            case 1 :
                return onChangeFromDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeToDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeLoadingState((com.ixvilio.fft.cloud.model.Resource) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFromDate(androidx.databinding.ObservableField<java.util.Date> FromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToDate(androidx.databinding.ObservableField<java.util.Date> ToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(com.ixvilio.fft.cloud.model.Resource LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttendances(com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.StaffAttendances> Attendances, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding observes on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dateRangeText = null;
        com.ixvilio.core.ResultHandler state = this.handler;
        com.ixvilio.fft.cloud.model.Resource attendances = this.attendances;
        androidx.databinding.ObservableField toDate = null;
        com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel viewModel = this.viewModel;
        java.util.Date toDateGet = null;
        androidx.databinding.ObservableField fromDate = null;
        android.content.res.Resources emptyTextGetResources = null;
        java.util.Date fromDateGet = null;
        java.lang.String fromDateText = null;
        java.lang.String toDateText = null;

        if ((dirtyFlags & 0x49L) != 0) {

                // The attendances resource is registered as local field 3, so its changes arrive
                // through onChangeLoadingState and set 0x8.
                updateRegistration(3, attendances);
        }
        // 0x66 covers from date, to date, view model and full rebind. Both dates are re-registered
        // and re-read together, so a change to either rebuilds the whole range.
        if ((dirtyFlags & 0x66L) != 0) {

                if(viewModel != null) {
                    fromDate = viewModel.getFromDate();
                    toDate = viewModel.getToDate();
                }
                updateRegistration(1, fromDate);
                updateRegistration(2, toDate);


                if(fromDate != null) {
                    fromDateGet = (java.util.Date) fromDate.get();
                }


                if(toDate != null) {
                    toDateGet = (java.util.Date) toDate.get();
                }
                emptyTextGetResources = this.emptyText.getResources();
                fromDateText = emptyTextGetResources.getString(2131886280, fromDateGet);

                toDateText = this.emptyText.getResources().getString(2131886280, toDateGet);

                // Both ends use the same format resource, joined with two spaces each side, giving
                // "<from>  To  <to>".
                dateRangeText = fromDateText + "  To  " + toDateText;
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.loadingState.setState(state);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.loadingState.setResource(attendances);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is fixed, so it is attached only on a full rebind.
            this.emptyText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, dateRangeText);
        }
        ViewDataBinding.executeBindingsOn(loadingState);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (327 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
