/*
 * Binds a task calendar screen to a TaskManagementViewModel. The title text follows the view
 * model's observable selected-day string, the inner layout takes the theme colour as its
 * background, and the image and action buttons both route clicks to the view model's message
 * handler. setTaskViewModel and the observable callback only mark bits in mDirtyFlags and request
 * a rebind, and executeBindings reads and clears them. The bits are 0x1 when the selected-day
 * field changes, 0x2 when the view model is replaced, and 0x4 for a full refresh.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.base.ThemeHelper;

public class TaskManagementBindingImpl extends TaskCalendarViewFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 5 to 17 are found by id, and slots 0 to 4 hold the
        // views this class keeps or passes up as the two buttons.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_layout, 5);
        sViewsWithIds.put(R.id.calendar_pager, 6);
        sViewsWithIds.put(R.id.image_view_task_calendar, 7);
        sViewsWithIds.put(R.id.mdt_toolbar, 8);
        sViewsWithIds.put(R.id.label_toolbar_calendar, 9);
        sViewsWithIds.put(R.id.action_button, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
        sViewsWithIds.put(R.id.package_error_text, 12);
        sViewsWithIds.put(R.id.task_recycler_view, 13);
        sViewsWithIds.put(R.id.loading_message, 14);
        sViewsWithIds.put(R.id.visit_list, 15);
        sViewsWithIds.put(R.id.monthlay, 16);
        sViewsWithIds.put(R.id.montharead, 17);
    }
    // views
    @NonNull
    private final NestedScrollView mScrollView;
    @NonNull
    private final LinearLayout mLayout;
    @NonNull
    private final AppCompatTextView mTitle;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 18 slots from the root before the private constructor casts them.
     */
    public TaskManagementBindingImpl(DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TaskManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local observable slot is used, for the selected-day string.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (AppBarLayout) bindings[6]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[10]
            , (ImageButton) bindings[3]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (Toolbar) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // This class keeps three views itself: the scroll root, the inner layout that takes the
        // theme background, and the title.
        this.mScrollView.setTag(null);
        this.mLayout = (android.widget.LinearLayout) bindings[1];
        this.mLayout.setTag(null);
        this.mTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mTitle.setTag(null);
        this.imageButton.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Listener id 1 goes on the action button and id 2 on the image button in executeBindings,
        // and onItemClick switches on these ids.
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces pending bits with 0x4, which both masks in
                // executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only whole-object notifications from the selected-day field mark bit 0x1; other
                // property ids return false.
                return onChangeViewModelSelectDayString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectDayString(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectDayString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTaskViewModel(@Nullable com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel TaskViewModel) {
        this.taskViewModel = TaskViewModel;
        synchronized(this) {
            // 0x2 falls within 0x7, so the title is re-read from the new view model on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so anything marked during the
        // pass waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectDayString = null;
        java.lang.String tvalue = null;
        com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel taskViewModel = this.taskViewModel;

        // Any of the three bits re-reads the field. For example, a view-model swap (0x2)
        // re-registers slot 0 on the new view model's field, so its changes reach
        // onChangeViewModelSelectDayString; with no view model, the registration gets null and the
        // title gets null text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (taskViewModel != null) {
                    // read viewModel.selectDayString
                    viewModelSelectDayString = taskViewModel.getSelectDayString();
                }
                updateRegistration(0, viewModelSelectDayString);

                if (viewModelSelectDayString != null) {
                    // read viewModel.selectDayString.get()
                    tvalue = viewModelSelectDayString.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applied only on a full pass (0x4). A later change of the theme colour is not picked up
            // until invalidateAll.
            ViewBindingAdapter.setBackground(this.mLayout, Converters.convertColorToDrawable(ThemeHelper.getThemeColor()));
            // Click listeners are also attached only on the full pass, since they wrap fixed ids
            // rather than any variable.
            this.imageButton.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on any bit, so a null selected-day value is pushed to the title too.
            TextViewBindingAdapter.setText(this.mTitle, tvalue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids lead to the same call, where the current view model's message handler receives
        // the clicked view; a null view model or handler drops the click. Any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                AppViewModel taskViewModel = this.taskViewModel;
                if (taskViewModel != null) {
                    DialogCallback messageHandler = taskViewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(callbackArg_0);
                    }
                }
            }
        } else {
            // localize variables for thread safety
            AppViewModel taskViewModel = this.taskViewModel;
            if (taskViewModel != null) {
                DialogCallback messageHandler = taskViewModel.getMessageHandler();
                if (messageHandler != null) {
                    messageHandler.onClick(callbackArg_0);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model id is accepted; anything else returns false.
        if (334 == variableId) {
            setTaskViewModel((com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
