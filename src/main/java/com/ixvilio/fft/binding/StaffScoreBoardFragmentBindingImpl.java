package com.ixvilio.fft.binding;

import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.graphql.StaffRank;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

/**
 * Binds the staff score board: rank radios, date-range title, filter count and the included
 * loading_state view. Dirty bits: 1 rank LiveData, 2 and 4 the rank resource under its two
 * registrations, 8 score dates, 16 filter count, 64 view model, 128 callback, 256 field 283 on the
 * ranks or resource, 512 full invalidation. Bits 1024 and 2048 are only set on the local copy
 * inside executeBindings.
 */
public class StaffScoreBoardFragmentBindingImpl extends StaffScoreBoardFragmentBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH;


    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES = includes;
        // Root layout index 0 includes loading_state, whose binding lands in bindings[7].
        includes.setIncludes(0, new String[]{"loading_state"}, new int[]{7}, new int[]{2131493069});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH = sparseIntArray;
        // These views carry no expressions. They are located by id and take indexes 8 to 10.
        sparseIntArray.put(R.id.radioGroup2, 8);
        sparseIntArray.put(R.id.scores_recycler_view, 9);
        sparseIntArray.put(R.id.text_message_card, 10);
    }

    private long mDirtyFlags = -1L;
    private final AppCompatTextView filtersCountText;
    private final View.OnClickListener filterClickListener;
    private final View.OnClickListener titleClickListener;
    private final LoadingStateBinding loadingState;
    private final RelativeLayout rootLayout;


    public StaffScoreBoardFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH));
    }

    private StaffScoreBoardFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 local observable slots match the field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, view, 5
                , (AppCompatRadioButton) bindings[4], (AppCompatTextView) bindings[6], (FrameLayout) bindings[8], (AppCompatImageButton) bindings[1], (AppCompatRadioButton) bindings[5], (AppCompatRadioButton) bindings[3], (RecyclerView) bindings[10], (RadioGroup) bindings[9]);
        this.firstRadio.setTag(null);
        this.titleText.setTag(null);
        this.filterButton.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        LoadingStateBinding cloudStatusBinding = (LoadingStateBinding) bindings[7];
        this.loadingState = cloudStatusBinding;
        // Routes rebinding of the included view through this binding.
        setContainedBinding(cloudStatusBinding);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.filtersCountText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        setRootTag(view);
        // Source id 1 is the filter button and 2 is the title. Both end up in onItemClick.
        this.filterClickListener = new ViewClickListener(this, 1);
        this.titleClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included view counts as pending too, so a caller waiting for idle bindings also
        // waits for it.
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than or-ed. Bit 512 is part of every mask tested in executeBindings,
            // so this alone rewrites every view.
            this.mDirtyFlags = 512;
        }
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeStaffRanks((LiveData<Resource<StaffRank>>) object, fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                if (localFieldId != 3) {
                    if (localFieldId != 4) {
                        return false;
                    }
                    return onChangeFiltersCount((ObservableInt) object, fieldId);
                }
                return onChangeScoreDate((MutableLiveData<Pair<Date, Date>>) object, fieldId);
            }
            return onChangeLoadingResource((Resource) object, fieldId);
        }
        return onChangeStaffRank((Resource<StaffRank>) object, fieldId);
    }

    /**
     * Field 0 means the LiveData value changed. Field 283 goes to bit 256, which only the enable
     * state and resource registrations test. Any other field id is ignored.
     */
    private boolean onChangeStaffRanks(LiveData<Resource<StaffRank>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 283) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    /**
     * Same routing as onChangeStaffRanks, but for the resource object itself.
     */
    private boolean onChangeStaffRank(Resource<StaffRank> resource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 283) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    private boolean onChangeLoadingResource(Resource resource, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFiltersCount(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeScoreDate(MutableLiveData<Pair<Date, Date>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both click sources do the same thing: forward to the view model's message handler. Ids
        // other than 1 and 2 are ignored, as is a missing view model or handler.
        if (sourceId != 1) {
            if (sourceId == 2) {
                AppViewModel appViewModel = this.viewModel;
                if (appViewModel != null) {
                    DialogCallback messageHandler = appViewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(view);
                    }
                }
            }
        } else {
            AppViewModel appViewModel = this.viewModel;
            if (appViewModel != null) {
                DialogCallback messageHandler = appViewModel.getMessageHandler();
                if (messageHandler != null) {
                    messageHandler.onClick(view);
                }
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe LiveData.
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewState(DialogCallback dialogCallback) {
        this.viewState = dialogCallback;
    }

    @Override
    public void setCallback(ResultHandler resultHandler) {
        this.callback = resultHandler;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setViewModel(StaffScoreBoarViewModel staffScoreBoarViewModel) {
        this.viewModel = staffScoreBoarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setStaffRanks(LiveData<Resource<StaffRank>> liveData) {
        // Moves observation to the new LiveData before storing it, so updates from the previous
        // one no longer mark bit 1.
        updateLiveDataRegistration(0, liveData);
        this.staffRanks = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean resourceIsNull;
        Resource<StaffRank> resource;
        Resource<StaffRank> loadingResource;
        String dateText;
        String filtersCount;
        boolean hasFilters;
        boolean firstChecked;
        boolean secondChecked;
        boolean thirdChecked;
        boolean enabled = true;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Resource<StaffRank>> liveData = this.staffRanks;
        StaffScoreBoarViewModel staffScoreBoarViewModel = this.viewModel;
        ResultHandler resultHandler = this.callback;
        if ((dirtyFlags & 775) != 0) {
            resource = liveData != null ? liveData.getValue() : null;
            // The resource is registered under id 1 (bits 2 and 256). When the loading view needs
            // it, it is registered again under id 2 below (bit 4 only).
            updateRegistration(1, resource);
            long rankFlags = dirtyFlags & 771;
            if (rankFlags != 0) {
                resourceIsNull = resource == null;
                if (rankFlags != 0) {
                    // Bit 2048: no resource yet, bit 1024: resource status must be checked
                    if (resourceIsNull) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            } else {
                resourceIsNull = false;
            }
            if ((dirtyFlags & 519) != 0) {
                loadingResource = resource;
                updateRegistration(2, loadingResource);
            } else {
                loadingResource = null;
            }
        } else {
            resource = null;
            loadingResource = null;
            resourceIsNull = false;
        }

        // 600 covers view model, score dates, filter count and invalidation.
        if ((dirtyFlags & 600) != 0) {
            if ((dirtyFlags & 576) != 0) {
                int reportType;
                if (staffScoreBoarViewModel != null) {
                    reportType = staffScoreBoarViewModel.getReportType();
                } else {
                    reportType = 0;
                }
                // Report type 1 checks the first radio and 2 the second. Type 0, which is also the
                // value without a view model, checks the third. Any other value leaves all three
                // unchecked.
                firstChecked = reportType == 1;
                secondChecked = reportType == 2;
                if (reportType == 0) {
                    thirdChecked = true;
                } else {
                    thirdChecked = false;
                }
            } else {
                thirdChecked = false;
                firstChecked = false;
                secondChecked = false;
            }
            if ((dirtyFlags & 584) != 0) {
                LiveData scoreDateLiveData;
                if (staffScoreBoarViewModel != null) {
                    scoreDateLiveData = staffScoreBoarViewModel.getScoreDateLiveData();
                } else {
                    scoreDateLiveData = null;
                }
                // Observation follows whichever score-date LiveData the current view model
                // returns.
                updateLiveDataRegistration(3, scoreDateLiveData);
                Pair pair;
                if (scoreDateLiveData != null) {
                    pair = (Pair) scoreDateLiveData.getValue();
                } else {
                    pair = null;
                }
                Date startDate;
                Date endDate;
                if (pair != null) {
                    startDate = (Date) pair.first;
                    endDate = (Date) pair.second;
                } else {
                    endDate = null;
                    startDate = null;
                }
                // Both ends use the same format resource, and with no pair yet null dates are
                // passed to it. Example: start text A and end text B give "A  To  B", with two
                // spaces on each side.
                String startText = this.titleText.getResources().getString(2131886280, startDate);
                String endText = this.titleText.getResources().getString(2131886280, endDate);
                String rangeStart = startText + "  To  ";
                dateText = rangeStart + endText;
            } else {
                dateText = null;
            }
            if ((dirtyFlags & 592) != 0) {
                ObservableInt filtersCountField;
                if (staffScoreBoarViewModel != null) {
                    filtersCountField = staffScoreBoarViewModel.getFiltersCount();
                } else {
                    filtersCountField = null;
                }
                updateRegistration(4, filtersCountField);
                int count;
                if (filtersCountField != null) {
                    count = filtersCountField.get();
                } else {
                    count = 0;
                }
                // Example: a count of 3 shows "3" and makes the text visible. A count of 0, or no
                // view model, shows "0" but hides it.
                hasFilters = count > 0;
                filtersCount = String.valueOf(count);
            } else {
                filtersCount = null;
                hasFilters = false;
            }
        } else {
            dateText = null;
            filtersCount = null;
            hasFilters = false;
            thirdChecked = false;
            firstChecked = false;
            secondChecked = false;
        }
        long callbackFlags = dirtyFlags & 640;
        // Controls stay enabled while there is no resource or it is not loading
        boolean notLoading = (dirtyFlags & 1024) != 0 && (resource != null ? resource.getStatus() : null) != ResourceStatus.LOADING;
        long enableFlags = dirtyFlags & 771;
        if (enableFlags != 0) {
            if (!resourceIsNull) {
                enabled = notLoading;
            }
        } else {
            // When no rank bit is set the value is never applied, so this false never reaches the
            // views.
            enabled = false;
        }
        if ((dirtyFlags & 576) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, firstChecked);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, secondChecked);
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, thirdChecked);
        }
        if (enableFlags != 0) {
            this.firstRadio.setClickable(enabled);
            this.titleText.setEnabled(enabled);
            this.filterButton.setEnabled(enabled);
            this.secondRadio.setClickable(enabled);
            this.thirdRadio.setClickable(enabled);
        }
        // The listeners are final, so they are attached only on full invalidation.
        if ((512 & dirtyFlags) != 0) {
            this.titleText.setOnClickListener(this.titleClickListener);
            this.filterButton.setOnClickListener(this.filterClickListener);
        }
        if ((dirtyFlags & 584) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dateText);
        }
        if (callbackFlags != 0) {
            this.loadingState.setState(resultHandler);
        }
        if ((519 & dirtyFlags) != 0) {
            this.loadingState.setResource(loadingResource);
        }
        if ((dirtyFlags & 592) != 0) {
            TextViewBindingAdapter.setText(this.filtersCountText, filtersCount);
            EditTextBindings.setVisible(this.filtersCountText, hasFilters);
        }
        // Runs the included binding's own pending work at the end of each pass, after its state
        // and resource were set.
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (232 == variableId) {
            setCallback((ResultHandler) variable);
        } else if (253 == variableId) {
            setViewModel((StaffScoreBoarViewModel) variable);
        } else if (279 == variableId) {
            setStaffRanks((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
