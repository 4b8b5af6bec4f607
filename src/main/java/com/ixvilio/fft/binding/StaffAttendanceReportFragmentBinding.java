package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

/**
 * Attendance screen with a title, a spinner and a list, bound to one UserAttendanceViewModel. The
 * spinner's adapter and its selection handling are not set here.
 */
public abstract class StaffAttendanceReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected UserAttendanceViewModel mViewModel;

  protected StaffAttendanceReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatSpinner spinner, Toolbar toolbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable UserAttendanceViewModel viewModel);
}
