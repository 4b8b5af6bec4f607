package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

/**
 * Holds typed references to the views of one inflated layout, plus the click listener and
 * FirmsViewModel that layout binds to. Concrete subclasses implement the setters.
 */
public abstract class CustomerActionFragmentBinding extends ViewDataBinding {
  public final Chronometer elapsedTimer;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView fourthLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView fifthLabel;

  public final AppCompatTextView sixthLabel;

  public final AppCompatTextView seventhLabel;

  public final AppCompatTextView eighthLabel;

  public final FlexboxLayout primaryChipsLayout;

  public final FlexboxLayout chipsLayout;

  public final AppCompatTextView ninthLabel;

  public final AppCompatTextView tenthLabel;

  public final AppCompatTextView eleventhLabel;

  public final AppCompatTextView twelfthLabel;

  public final AppCompatTextView thirteenthLabel;

  public final AppCompatTextView fourteenthLabel;

  public final AppCompatTextView fifteenthLabel;

  public final AppCompatTextView sixteenthLabel;

  public final AppCompatTextView seventeenthLabel;

  public final AppCompatTextView eighteenthLabel;

  public final AppCompatTextView nineteenthLabel;

  public final FlexboxLayout tagsContainer;

  public final AppCompatTextView twentiethLabel;

  public final AppCompatTextView twentyFirstLabel;

  public final AppCompatTextView twentySecondLabel;

  public final SwitchCompat activeSwitch;

  /**
   * Both stay null until the matching setter runs, because nothing in this class assigns them.
   */
  protected View.OnClickListener clickListener;

  protected FirmsViewModel firmsViewModel;

  /**
   * Views arrive in parameter order, not field order. Among the view arguments, the Chronometer is
   * 6th, the FlexboxLayouts are 10th, 11th and 23rd, and the switch is 25th, ahead of the last two
   * labels. Most parameters share the AppCompatTextView type, so swapping two still compiles but
   * binds the wrong view.
   */
  protected CustomerActionFragmentBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, Chronometer paramChronometer, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7, AppCompatTextView paramAppCompatTextView8, FlexboxLayout paramFlexboxLayout1, FlexboxLayout paramFlexboxLayout2, AppCompatTextView paramAppCompatTextView9, AppCompatTextView paramAppCompatTextView10, AppCompatTextView paramAppCompatTextView11, AppCompatTextView paramAppCompatTextView12, AppCompatTextView paramAppCompatTextView13, AppCompatTextView paramAppCompatTextView14, AppCompatTextView paramAppCompatTextView15, AppCompatTextView paramAppCompatTextView16, AppCompatTextView paramAppCompatTextView17, AppCompatTextView paramAppCompatTextView18, AppCompatTextView paramAppCompatTextView19, FlexboxLayout paramFlexboxLayout3, AppCompatTextView paramAppCompatTextView20, SwitchCompat paramSwitchCompat, AppCompatTextView paramAppCompatTextView21, AppCompatTextView paramAppCompatTextView22) {
    // The int is the base class's local field count, which sizes the observer slots a subclass
    // registers into.
    super(paramObject, paramView, paramInt);
    this.firstLabel = paramAppCompatTextView1;
    this.secondLabel = paramAppCompatTextView2;
    this.thirdLabel = paramAppCompatTextView3;
    this.fourthLabel = paramAppCompatTextView4;
    this.fifthLabel = paramAppCompatTextView5;
    this.elapsedTimer = paramChronometer;
    this.sixthLabel = paramAppCompatTextView6;
    this.seventhLabel = paramAppCompatTextView7;
    this.eighthLabel = paramAppCompatTextView8;
    this.primaryChipsLayout = paramFlexboxLayout1;
    this.chipsLayout = paramFlexboxLayout2;
    this.ninthLabel = paramAppCompatTextView9;
    this.tenthLabel = paramAppCompatTextView10;
    this.eleventhLabel = paramAppCompatTextView11;
    this.twelfthLabel = paramAppCompatTextView12;
    this.thirteenthLabel = paramAppCompatTextView13;
    this.fourteenthLabel = paramAppCompatTextView14;
    this.fifteenthLabel = paramAppCompatTextView15;
    this.sixteenthLabel = paramAppCompatTextView16;
    this.seventeenthLabel = paramAppCompatTextView17;
    this.eighteenthLabel = paramAppCompatTextView18;
    this.nineteenthLabel = paramAppCompatTextView19;
    this.tagsContainer = paramFlexboxLayout3;
    this.twentiethLabel = paramAppCompatTextView20;
    this.activeSwitch = paramSwitchCompat;
    this.twentyFirstLabel = paramAppCompatTextView21;
    this.twentySecondLabel = paramAppCompatTextView22;
  }

  /**
   * This deprecated overload takes an explicit binding component. Ordinary callers use the
   * three-argument form below.
   */
  @Deprecated
  public static CustomerActionFragmentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // The int literal picks the layout to inflate and must stay paired with this class, or the
    // cast fails. A true paramBoolean attaches the root to paramViewGroup.
    return (CustomerActionFragmentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131492951, paramViewGroup, paramBoolean, paramObject);
  }

  public static CustomerActionFragmentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setClickListener(View.OnClickListener paramOnClickListener);

  public abstract void setViewModel(FirmsViewModel paramFirmsViewModel);
}
