/*
 * Holds the views of a firm ticket layout: nine text labels, a FlexboxLayout and a RelativeLayout.
 * It declares three bound values, a TicketFirmNote and two ResultHandler values, and each has an
 * abstract setter placed after the constructor. Unlike the other bindings shown, its fields and
 * parameters carry no nullability annotations, so nothing here marks which of them may be null.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.firm.view.TicketFirmNote;

public abstract class TicketBinding extends ViewDataBinding {
  public final AppCompatTextView labelType;

  public final FlexboxLayout flexLayout;

  public final AppCompatTextView labelofFirm;

  public final AppCompatTextView labelFiveValue;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelFivePartOne;

  public final RelativeLayout relativeLayout;

  public final AppCompatTextView labelTitle;

  public final AppCompatTextView labelPartOne;

  public final AppCompatTextView labelFivePartTwo;

  public final AppCompatTextView labelNine;

  /**
   * detailModel, valueOne and valueTwo are protected and carry no annotation; each has a matching
   * abstract public setter below.
   */
  protected TicketFirmNote detailModel;

  protected ResultHandler valueOne;

  protected ResultHandler valueTwo;

  /**
   * flexLayout is the 3rd view argument, between labelNine and labelFivePartTwo, and relativeLayout comes
   * last. The nine text arguments map to labelFivePartOne through labelTwo in order, so reordering them
   * compiles but mislabels the views.
   */
  protected TicketBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, FlexboxLayout paramFlexboxLayout, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7, AppCompatTextView paramAppCompatTextView8, AppCompatTextView paramAppCompatTextView9, RelativeLayout paramRelativeLayout) {
    // Java requires this super call first. After it, the eleven views are assigned in argument
    // order, which differs from the order of the field declarations above.
    super(paramObject, paramView, paramInt);
    this.labelFivePartOne = paramAppCompatTextView1;
    this.labelNine = paramAppCompatTextView2;
    this.flexLayout = paramFlexboxLayout;
    this.labelFivePartTwo = paramAppCompatTextView3;
    this.labelFiveValue = paramAppCompatTextView4;
    this.labelofFirm = paramAppCompatTextView5;
    this.labelPartOne = paramAppCompatTextView6;
    this.labelTitle = paramAppCompatTextView7;
    this.labelType = paramAppCompatTextView8;
    this.labelTwo = paramAppCompatTextView9;
    this.relativeLayout = paramRelativeLayout;
  }

  public abstract void setDetailModel(TicketFirmNote paramTicketFirmNote);

  /**
   * valueOne and valueTwo share the ResultHandler type, so calling the wrong setter compiles but
   * puts the handler in the other field.
   */
  public abstract void setValueOne(ResultHandler paramResultHandler);

  public abstract void setValueTwo(ResultHandler paramResultHandler);
}
