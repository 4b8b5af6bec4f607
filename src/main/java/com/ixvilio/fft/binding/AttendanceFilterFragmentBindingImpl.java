package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

public class AttendanceFilterFragmentBindingImpl extends UserAttendanceBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final AppCompatTextView filterText;
    private final View.OnClickListener resetClickListener;
    private final View.OnClickListener applyClickListener;
    /**
     * Bit 1 marks a filter string change, bit 2 a new view model, bit 4 a full rebind.
     * executeBindings reads and clears them under the same lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put in slots 4 to 6 of the
        // seven-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(2131296804, 6);
    }

    public AttendanceFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private AttendanceFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed slots. Slot 0 holds the view model's filter string.
        super(bindingComponent, view, 1, (MaterialButton) objArr[3], (RelativeLayout) objArr[6], (TabLayout) objArr[4], (ViewPager2) objArr[5], (MaterialButton) objArr[2]);
        this.applyButton.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.filterText = (AppCompatTextView) objArr[1];
        this.filterText.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 come back to onItemClick, which uses them to choose reset or apply.
        this.resetClickListener = new ViewClickListener(this, 1);
        this.applyClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeFilterString(ObservableField<String> observableField, int i) {
        // Only property id 0 marks the text dirty. Any other id returns false, so no rebind is
        // queued.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them. Bit 4 alone is enough because
            // mask 7, used for the text, includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean z = false;
        // Id 1 resets and id 2 applies. Any other id, or a null view model, does nothing.
        if (i != 1) {
            if (i == 2) {
                UserAttendanceViewModel userAttendanceViewModel = this.mViewModel;
                if (userAttendanceViewModel != null) {
                    z = true;
                }
                if (z) {
                    userAttendanceViewModel.applyFilter();
                }
            }
        } else {
            UserAttendanceViewModel userAttendanceViewModel2 = this.mViewModel;
            if (userAttendanceViewModel2 != null) {
                z = true;
            }
            if (z) {
                userAttendanceViewModel2.resetFilter();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeFilterString((ObservableField) obj, i2);
    }

    @Override
    public void setViewModel(UserAttendanceViewModel userAttendanceViewModel) {
        this.mViewModel = userAttendanceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserAttendanceViewModel userAttendanceViewModel = this.mViewModel;
        if ((j & 7) != 0) {
            ObservableField<String> filterString = userAttendanceViewModel != null ? userAttendanceViewModel.getFilterString() : null;
            // Slot 0 is registered again on every text rebind, so the field of a newly set view
            // model is the one observed. With no view model the text is set to null.
            updateRegistration(0, filterString);
            str = filterString != null ? filterString.get() : null;
        } else {
            str = null;
        }
        // Listeners are attached only on a full rebind. They read this.viewModel at click time, so
        // a later setViewModel needs no new listener.
        if ((j & 4) != 0) {
            this.applyButton.setOnClickListener(this.applyClickListener);
            this.resetButton.setOnClickListener(this.resetClickListener);
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.filterText, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (326 == variableId) {
            setViewModel((UserAttendanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
