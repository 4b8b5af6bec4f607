package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel;

/**
 * Binds the scoreboard filter bar: two buttons and the applied filter text. Dirty bits: 0x1 filter
 * string, 0x2 view model, 0x4 full rebind.
 */
@SuppressWarnings("Duplicates")
public class StaffScoreFilterFragmentBindingImpl extends StaffScoreFilterFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The filterText id maps to slot 6, a RelativeLayout handed to the base. The text actually
        // set is in slot 1, held as filterText0.
        sViewsWithIds.put(R.id.scoreboardTabLayout, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.filterText, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView filterText0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long dirtyFlags;

    public StaffScoreFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StaffScoreFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the filter string at id 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.nextButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterText0 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.filterText0.setTag(null);
        this.prevButton.setTag(null);
        setRootTag(root);
        // Index 1 is wired to prevButton and calls reset(); index 2 is wired to nextButton and
        // calls apply().
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {

        // localize variables for thread safety
        // staffScoreBoardViewModel != null
        boolean staffScoreBoardViewModelJavaLangObjectNull = false;
        // With no view model, either click does nothing.
        if (index == 1) {
            StaffScoreBoarViewModel staffScoreBoardViewModel = this.staffScoreBoardViewModel;

            // staffScoreBoardViewModel != null
            staffScoreBoardViewModelJavaLangObjectNull = (staffScoreBoardViewModel) != (null);
            if (staffScoreBoardViewModelJavaLangObjectNull) {


                staffScoreBoardViewModel.reset();
            }
        }
        else if (index == 2) {
            StaffScoreBoarViewModel staffScoreBoardViewModel = this.staffScoreBoardViewModel;

            // staffScoreBoardViewModel != null

            staffScoreBoardViewModelJavaLangObjectNull = (staffScoreBoardViewModel) != (null);
            if (staffScoreBoardViewModelJavaLangObjectNull) {


                staffScoreBoardViewModel.apply();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterApplyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterApplyString(androidx.databinding.ObservableField<java.lang.String> FilterApplyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStaffScoreBoardViewModel(@Nullable com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel staffScoreBoardViewModel) {
        this.staffScoreBoardViewModel = staffScoreBoardViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> filterApplyString = null;
        com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel staffScoreBoardViewModel = null;
        java.lang.String valueGet = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0;
        }
        staffScoreBoardViewModel = this.staffScoreBoardViewModel;

        // Any dirty bit re-reads the string; a null view model or field clears the text.
        if ((dirtyFlags & 0x7) != 0) {
            if (staffScoreBoardViewModel != null) {
                // staffScoreBoardViewModel.getFilterApplyString()
                filterApplyString = staffScoreBoardViewModel.getFilterApplyString();
            }
            // Re-registering follows a view model whose getter returns a different field object.
            updateRegistration(0, filterApplyString);


            if (filterApplyString != null) {
                valueGet = filterApplyString.get();
            }
        }

        // Click listeners are set only on a full rebind, since they read the view model at click
        // time.
        if ((dirtyFlags & 0x4) != 0) {
            prevButton.setOnClickListener(mCallback1);
            nextButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7) != 0) {
            TextViewBindingAdapter.setText(filterText0, valueGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (254 == variableId) {
            setStaffScoreBoardViewModel((com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
