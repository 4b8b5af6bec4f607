package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Firm;

/**
 * Card row for a Firm, with text fields, two image buttons, three Boolean flags and seven
 * ResultHandler values. Each value has its own abstract setter.
 */
public abstract class FirmListBinding extends ViewDataBinding {
  public final CardView card;

  public final LinearLayout container;

  public final AppCompatImageButton firstButton;

  public final AppCompatImageButton secondButton;

  public final AppCompatTextView fifthText;

  public final AppCompatTextView firstText;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  /**
   * The flags are boxed Booleans, so each can be null as well as true or false. All three start
   * null.
   */
  protected Boolean showOrders;

  protected Boolean showActivity;

  protected Boolean showCustomer;

  protected Firm firm;

  protected ResultHandler shareCallback;

  protected String pageMode;

  protected ResultHandler callCallback;

  protected ResultHandler favoriteCallback;

  protected ResultHandler mapCallback;

  protected ResultHandler bookCallback;

  protected ResultHandler detailsCallback;

  protected ResultHandler thirdValue;

  /**
   * Buttons and texts interleave: firstButton is the 2nd view argument, secondButton the 4th and
   * card the 8th. Five text views share a type, so swapping two compiles silently.
   */
  protected FirmListBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, AppCompatImageButton paramAppCompatImageButton1, AppCompatTextView paramAppCompatTextView1, AppCompatImageButton paramAppCompatImageButton2, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, CardView paramCardView, AppCompatTextView paramAppCompatTextView5) {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
    this.firstButton = paramAppCompatImageButton1;
    this.firstText = paramAppCompatTextView1;
    this.secondButton = paramAppCompatImageButton2;
    this.secondText = paramAppCompatTextView2;
    this.thirdText = paramAppCompatTextView3;
    this.fourthText = paramAppCompatTextView4;
    this.card = paramCardView;
    this.fifthText = paramAppCompatTextView5;
  }

  public abstract void setFirm(Firm paramFirm);

  public abstract void setFlagA(Boolean paramBoolean);

  public abstract void setFlagB(Boolean paramBoolean);

  public abstract void setFlagC(Boolean paramBoolean);

  public abstract void setFourthValue(ResultHandler paramResultHandler);

  public abstract void setFifthValue(ResultHandler paramResultHandler);

  public abstract void setSeventhValue(ResultHandler paramResultHandler);

  public abstract void setSixthValue(ResultHandler paramResultHandler);

  public abstract void setSubtitle(String paramString);

  public abstract void setFirstValue(ResultHandler paramResultHandler);

  public abstract void setSecondValue(ResultHandler paramResultHandler);

  public abstract void setThirdValue(ResultHandler paramResultHandler);
}
