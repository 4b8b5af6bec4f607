package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.StaffAttendances;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

/**
 * Holds the attendance screen's views. Only viewModel has a setter here. attendances and handler
 * start null, so code reading them must allow null.
 */
public abstract class UserAttendanceViewFragmentBinding extends ViewDataBinding {

    public abstract void setViewModel(@Nullable UserAttendanceViewModel viewModel);

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final RecyclerView attendanceList;

    @Nullable
    protected UserAttendanceViewModel viewModel;

    @Nullable
    protected Resource<StaffAttendances> attendances;

    @Nullable
    protected ResultHandler handler;

    protected UserAttendanceViewFragmentBinding(@Nullable Object bindingComponent, @NonNull View root,
                                     int localFieldCount, @NonNull AppCompatTextView emptyText,
                                     @NonNull Toolbar toolbar, @NonNull RecyclerView attendanceList) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.attendanceList = attendanceList;
    }

}
