package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.firm.view.TicketFirmNote;

/**
 * Detail block for a TicketFirmNote with nine labels, a FlexboxLayout and a RelativeLayout. Two
 * ResultHandler values are each set separately.
 */
public abstract class DetailBinding2 extends ViewDataBinding {
  public final AppCompatTextView labelEight;

  public final FlexboxLayout flexLayout;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelNine;

  public final AppCompatTextView labelOne;

  public final RelativeLayout relativeLayout;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  /**
   * Stays null until setDetailModel runs.
   */
  protected TicketFirmNote detailModel;

  protected ResultHandler valueOne;

  protected ResultHandler valueTwo;

  /**
   * flexLayout is the 3rd view argument, between labelTwo and labelThree, and relativeLayout comes
   * last. The nine text arguments map to labelOne through labelNine in order, so reordering them
   * compiles but mislabels the views.
   */
  protected DetailBinding2(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, FlexboxLayout paramFlexboxLayout, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7, AppCompatTextView paramAppCompatTextView8, AppCompatTextView paramAppCompatTextView9, RelativeLayout paramRelativeLayout) {
    super(paramObject, paramView, paramInt);
    this.labelOne = paramAppCompatTextView1;
    this.labelTwo = paramAppCompatTextView2;
    this.flexLayout = paramFlexboxLayout;
    this.labelThree = paramAppCompatTextView3;
    this.labelFour = paramAppCompatTextView4;
    this.labelFive = paramAppCompatTextView5;
    this.labelSix = paramAppCompatTextView6;
    this.labelSeven = paramAppCompatTextView7;
    this.labelEight = paramAppCompatTextView8;
    this.labelNine = paramAppCompatTextView9;
    this.relativeLayout = paramRelativeLayout;
  }

  public abstract void setDetailModel(TicketFirmNote paramTicketFirmNote);

  public abstract void setValueOne(ResultHandler paramResultHandler);

  public abstract void setValueTwo(ResultHandler paramResultHandler);
}
