/*
 * Holds the views of a screen built from radio buttons, switches, cards, a seek bar, a recycler
 * view, image buttons and many text views. It also has five bindable inputs: two ResultHandler
 * callbacks, two LiveData streams of Resource values for staff last locations and attendance, and
 * a LocationTrackingViewModel. Each input arrives through an abstract setter that a subclass
 * implements. ViewDataBinding only observes the LiveData inputs after a lifecycle owner is set on
 * the binding. Callers must call setLifecycleOwner before those streams can update the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.Attendance;
import com.ixvilio.fft.graphql.StaffLastLocations;
import com.ixvilio.fft.ui.viewmodel.LocationTrackingViewModel;

public abstract class LocationTrackingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioPrimary;

  @NonNull
  public final AppCompatImageButton imageButtonPrimary;

  @NonNull
  public final CardView cardPrimary;

  @NonNull
  public final AppCompatTextView titlePrimary;

  @NonNull
  public final AppCompatImageButton imageButtonSecondary;

  @NonNull
  public final AppCompatRadioButton radioSecondary;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final RelativeLayout layoutPrimary;

  @NonNull
  public final AppCompatTextView textTertiary;

  @NonNull
  public final AppCompatTextView textQuaternary;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SwitchCompat switchPrimary;

  @NonNull
  public final SwitchCompat switchSecondary;

  @NonNull
  public final SwitchCompat switchTertiary;

  @NonNull
  public final CardView cardSecondary;

  @NonNull
  public final AppCompatTextView textQuinary;

  @NonNull
  public final RelativeLayout layoutSecondary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textSenary;

  @NonNull
  public final AppCompatImageButton imageButtonTertiary;

  @NonNull
  public final CardView cardTertiary;

  @NonNull
  public final AppCompatTextView textSeptenary;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatImageButton imageButtonQuaternary;

  @NonNull
  public final RelativeLayout layoutTertiary;

  @NonNull
  public final AppCompatTextView textOctonary;

  /**
   * The two ResultHandler slots are independent. Setting one leaves the other unchanged, and
   * either may be null.
   */
  @Bindable
  protected ResultHandler coreItemPrimary;

  @Bindable
  protected ResultHandler coreItemSecondary;

  /**
   * This is held as LiveData rather than as a plain value, so the binding can follow later
   * Resource updates instead of one snapshot. That only works once a lifecycle owner is attached.
   */
  @Bindable
  protected LiveData<Resource<StaffLastLocations>> staffLastLocations;

  @Bindable
  protected LiveData<Resource<Attendance>> attendance;

  @Bindable
  protected LocationTrackingViewModel viewModel;

  /**
   * Parameters are matched by position, and many share a type: five AppCompatTextView text fields,
   * three SwitchCompat, three CardView, three RelativeLayout and four AppCompatImageButton.
   * Reordering them would still compile but would store the wrong view in a field.
   */
  protected LocationTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioPrimary, AppCompatImageButton imageButtonPrimary,
      CardView cardPrimary, AppCompatTextView titlePrimary,
      AppCompatImageButton imageButtonSecondary, AppCompatRadioButton radioSecondary,
      AppCompatTextView textSecondary, RelativeLayout layoutPrimary, AppCompatTextView textTertiary,
      AppCompatTextView textQuaternary, FrameLayout frameLayout, AppCompatImageView imageView,
      SwitchCompat switchPrimary, SwitchCompat switchSecondary, SwitchCompat switchTertiary,
      CardView cardSecondary, AppCompatTextView textQuinary, RelativeLayout layoutSecondary,
      RecyclerView recyclerView, AppCompatTextView textSenary,
      AppCompatImageButton imageButtonTertiary, CardView cardTertiary,
      AppCompatTextView textSeptenary, AppCompatSeekBar seekBar,
      AppCompatImageButton imageButtonQuaternary, RelativeLayout layoutTertiary,
      AppCompatTextView textOctonary) {
    // The superclass receives the binding component, the root view and the number of observable
    // local fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioPrimary = radioPrimary;
    this.imageButtonPrimary = imageButtonPrimary;
    this.cardPrimary = cardPrimary;
    this.titlePrimary = titlePrimary;
    this.imageButtonSecondary = imageButtonSecondary;
    this.radioSecondary = radioSecondary;
    this.textSecondary = textSecondary;
    this.layoutPrimary = layoutPrimary;
    this.textTertiary = textTertiary;
    this.textQuaternary = textQuaternary;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.switchPrimary = switchPrimary;
    this.switchSecondary = switchSecondary;
    this.switchTertiary = switchTertiary;
    this.cardSecondary = cardSecondary;
    this.textQuinary = textQuinary;
    this.layoutSecondary = layoutSecondary;
    this.recyclerView = recyclerView;
    this.textSenary = textSenary;
    this.imageButtonTertiary = imageButtonTertiary;
    this.cardTertiary = cardTertiary;
    this.textSeptenary = textSeptenary;
    this.seekBar = seekBar;
    this.imageButtonQuaternary = imageButtonQuaternary;
    this.layoutTertiary = layoutTertiary;
    this.textOctonary = textOctonary;
  }

  public abstract void setCoreItemPrimary(@Nullable ResultHandler coreItemPrimary);

  public abstract void setCoreItemSecondary(@Nullable ResultHandler coreItemSecondary);

  /**
   * The nested generic type must match exactly. A LiveData of a different Resource payload will
   * not compile here.
   */
  public abstract void setStaffLastLocations(@Nullable LiveData<Resource<StaffLastLocations>> staffLastLocations);

  public abstract void setAttendance(@Nullable LiveData<Resource<Attendance>> attendance);

  public abstract void setViewModel(@Nullable LocationTrackingViewModel viewModel);
}
