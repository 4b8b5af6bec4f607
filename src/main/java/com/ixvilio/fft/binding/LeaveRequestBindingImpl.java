/*
 * Binds a notification card to a Notification and a ResultHandler. The notification's body and
 * title fill two text views, its image drives an optional image container, and its uid decides
 * whether the secondary button shows. The Notification is registered as observed field 0, so its
 * change notifications set dirty bit 1 just as setReportFilter does; setClickHandler sets bit 2,
 * and a full refresh sets bit 0x10. executeBindings turns those bits into branch bits, computes
 * each value along the branch taken, then applies all of them to the views together. The primary
 * button reports 1 and the secondary button reports 0 through the handler.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.fft.data.notification.NotificationContent;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.ImageViewBindings;
import com.ixvilio.fft.binding2.EditTextBindings;

public class LeaveRequestBindingImpl extends NotificationDialogFragmentBinding implements
    ViewClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the content layout is found by its id, at index 7; the other seven views come from their
   * own binding indexes 0 to 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * The listeners carry ids 1 and 2, and onItemClick tells the two buttons apart by that id.
   */
  private final View.OnClickListener mPrimaryCallback;
  private final View.OnClickListener mSecondaryCallback;
  @NonNull
  private final FrameLayout mContainer;
  @NonNull
  private final Button mPrimaryButton;
  @NonNull
  private final Button mSecondaryButton;
  @NonNull
  private final AppCompatImageView mImageView;
  @NonNull
  private final androidx.cardview.widget.CardView mCardView;
  /**
   * Bit 0x1 marks the notification, 0x2 the handler and 0x10 a full refresh; executeBindings ORs
   * its branch bits above 0x10 into its local copy only.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.content, 7);
  }

  public LeaveRequestBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LeaveRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed-field slot, which setReportFilter fills with the Notification as
    // local field 0.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
    );
    this.mCardView = ((androidx.cardview.widget.CardView) bindings[0]);
    this.mCardView.setTag(null);
    this.mContainer = ((FrameLayout) bindings[3]);
    this.mContainer.setTag(null);
    this.mImageView = ((AppCompatImageView) bindings[4]);
    this.mImageView.setTag(null);
    this.mPrimaryButton = ((Button) bindings[5]);
    this.mPrimaryButton.setTag(null);
    this.mSecondaryButton = ((Button) bindings[6]);
    this.mSecondaryButton.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.setRootTag(root);
    mSecondaryCallback = new ViewClickListener(this, 2);
    mPrimaryCallback = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    this.requestRebind();
  }

  /**
   * Only a change with field id 0 marks the notification dirty and is reported as handled; any
   * other field id is ignored.
   */
  private boolean onRequestChanged(@Nullable Notification reportFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onRequestChanged((Notification) object
            , fieldId);
    }
    return false;
  }

  @Override
  public void setReportFilter(@Nullable Notification reportFilter) {
    // Registers the new notification as observed field 0, so later changes to it arrive through
    // onFieldChange.
    updateRegistration(0, reportFilter);
    this.reportFilter = reportFilter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable ResultHandler clickHandler) {
    this.clickHandler = clickHandler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View v) {
    // Id 1 is the primary button and sends 1; id 2 is the secondary button and sends 0. With no
    // handler set, the click does nothing.
    switch (position) {
      case 1: {

        ResultHandler clickHandler = this.clickHandler;

        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


          clickHandler.setResult(1);
        }
        break;
      }
      case 2: {

        ResultHandler clickHandler = this.clickHandler;

        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


          clickHandler.setResult(0);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Notification reportFilter = this.reportFilter;
    boolean applied = false;
    boolean reportFilterUidIsEmpty = false;
    java.lang.String reportFilterUid = null;
    boolean reportFilterDataJavaLangObjectNull = false;
    java.lang.String reportFilterDataBodyJavaLangObjectNull = null;
    java.lang.String reportFilterDataBody = null;
    java.lang.String reportFilterDataTitleJavaLangObjectNull = null;
    java.lang.String reportFilterDataTitle = null;
    NotificationContent reportFilterData = null;
    java.lang.String reportFilterDataImage = null;
    boolean reportFilterDataImageJavaLangObjectNull = false;
    boolean reportFilterDataImageNotEmpty = false;
    boolean appliedReportFilterDataJavaLangObjectNull = false;
    boolean appliedReportFilterDataImageJavaLangObjectNull = false;
    boolean appliedReportFilterUidIsEmpty = false;
    boolean containerVisible = false;
    java.lang.String appliedReportFilterDataTitle = null;
    java.lang.String appliedReportFilterDataBody = null;
    java.lang.String appliedReportFilterDataImage = null;

    // Bits above 0x10 record which branches of the binding expressions need evaluating.
    if ((dirtyFlags & 0x11L) != 0) {

      // applied is true only for a non-null notification; whenever it is false, each displayed
      // value below falls back to "", false or null.
      if ((reportFilter) != (null)) {

        applied = true;
      }
      if ((dirtyFlags & 0x11L) != 0) {
        // The applied branch sets 0x40 for the image path, 0x4000 for the body, 0x100000 for the
        // uid and 0x1000000 for the title, plus 0x40000; the null branch sets the matching bit one
        // position lower for each.
        if (applied) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x4000L;
          dirtyFlags |= 0x40000L;
          dirtyFlags |= 0x100000L;
          dirtyFlags |= 0x1000000L;
        } else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x20000L;
          dirtyFlags |= 0x80000L;
          dirtyFlags |= 0x800000L;
        }
      }
    }
    if ((dirtyFlags & 0x1144040L) != 0) {
      if ((dirtyFlags & 0x100000L) != 0) {

        // The uid is read only on the applied branch; a null or empty uid makes
        // reportFilterUidIsEmpty true.
        reportFilterUid = ((reportFilter != null) ? reportFilter.getUid() : null);


        reportFilterUidIsEmpty = TextUtils.isEmpty(reportFilterUid);
      }
      if ((dirtyFlags & 0x1044040L) != 0) {

        reportFilterData = ((reportFilter != null) ? reportFilter.getData() : null);


        // Whether the data is present picks sub-bits: 0x400 for the body, 0x1000 for the image and
        // 0x400000 for the title when the data is non-null, and 0x200, 0x800 or 0x200000 when it
        // is null.
        reportFilterDataJavaLangObjectNull = (reportFilterData) != (null);
        if ((dirtyFlags & 0x4000L) != 0) {
          if (reportFilterDataJavaLangObjectNull) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x40L) != 0) {
          if (reportFilterDataJavaLangObjectNull) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
          if (reportFilterDataJavaLangObjectNull) {
            dirtyFlags |= 0x400000L;
          } else {
            dirtyFlags |= 0x200000L;
          }
        }
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {

      appliedReportFilterDataJavaLangObjectNull = applied ? reportFilterDataJavaLangObjectNull
          : false;
      appliedReportFilterUidIsEmpty = applied ? reportFilterUidIsEmpty : false;
      if ((dirtyFlags & 0x11L) != 0) {
        if (appliedReportFilterDataJavaLangObjectNull) {
          dirtyFlags |= 0x4000000L;
        } else {
          dirtyFlags |= 0x2000000L;
        }
      }
    }
    // Reads the data again and fetches only the fields whose sub-bits were set; a non-null image
    // adds 0x100.
    if ((dirtyFlags & 0x4401400L) != 0) {
      if ((reportFilter) != (null)) {

        reportFilterData = reportFilter.getData();
      }
      if ((dirtyFlags & 0x400000L) != 0) {

        reportFilterDataTitle = ((reportFilterData) != (null)) ? reportFilterData.getTitle() : null;
      }
      if ((dirtyFlags & 0x400L) != 0) {

        reportFilterDataBody = ((reportFilterData) != (null)) ? reportFilterData.getBody() : null;
      }
      if ((dirtyFlags & 0x4001000L) != 0) {

        reportFilterDataImage = ((reportFilterData) != (null)) ? reportFilterData.getImage() : null;


        reportFilterDataImageJavaLangObjectNull = (reportFilterDataImage) != (null);
        if ((dirtyFlags & 0x1000L) != 0) {
          if (reportFilterDataImageJavaLangObjectNull) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
      }
    }
    // Missing data turns the body into "" rather than null; the title block below does the same.
    if ((dirtyFlags & 0x4000L) != 0) {
      if (reportFilterDataJavaLangObjectNull) {

        reportFilterDataBodyJavaLangObjectNull = reportFilterDataBody;
      } else {

        reportFilterDataBodyJavaLangObjectNull = "";
      }
    }
    if ((dirtyFlags & 0x1000000L) != 0) {
      if (reportFilterDataJavaLangObjectNull) {

        reportFilterDataTitleJavaLangObjectNull = reportFilterDataTitle;
      } else {

        reportFilterDataTitleJavaLangObjectNull = "";
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // True only when the notification, its data and its image are all non-null; in that case it
      // adds 0x10000, so the image string is then checked for emptiness.
      appliedReportFilterDataImageJavaLangObjectNull = appliedReportFilterDataJavaLangObjectNull
          ? reportFilterDataImageJavaLangObjectNull : false;
      if ((dirtyFlags & 0x11L) != 0) {
        if (appliedReportFilterDataImageJavaLangObjectNull) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {

      appliedReportFilterDataTitle = (applied) ? reportFilterDataTitleJavaLangObjectNull
          : "";

      appliedReportFilterDataBody = (applied) ? reportFilterDataBodyJavaLangObjectNull
          : "";
    }
    if ((dirtyFlags & 0x10100L) != 0) {
      if ((reportFilter) != (null)) {

        reportFilterData = reportFilter.getData();
      }
      if ((reportFilterData) != (null)) {

        reportFilterDataImage = reportFilterData.getImage();
      }
      if ((dirtyFlags & 0x10000L) != 0) {

        reportFilterDataImageNotEmpty = !TextUtils.isEmpty(reportFilterDataImage);
      }
    }
    // Keeps the image only when it was fetched on the image path and is non-null, so loadImage
    // receives null for a missing image.
    if ((dirtyFlags & 0x1000L) == 0 || !reportFilterDataImageJavaLangObjectNull) {

      reportFilterDataImage = null;
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // The container shows only for a non-empty image; for example, an image of "" hides the
      // container while loadImage below still receives "".
      containerVisible = appliedReportFilterDataImageJavaLangObjectNull
          ? reportFilterDataImageNotEmpty : false;
    }
    if ((dirtyFlags & 0x40L) == 0 || !reportFilterDataJavaLangObjectNull) {

      reportFilterDataImage = null;
    }
    if ((dirtyFlags & 0x11L) != 0 && applied) {

      appliedReportFilterDataImage = reportFilterDataImage;
    }
    if ((dirtyFlags & 0x11L) != 0) {

      EditTextBindings.setVisible(this.mContainer, containerVisible);

      ImageViewBindings.loadImage(this.mImageView, appliedReportFilterDataImage);

      // The secondary button shows only when a notification is present and its uid is null or
      // empty.
      EditTextBindings.setVisible(this.mSecondaryButton, appliedReportFilterUidIsEmpty);

      // The body goes to titleText and the title goes to valueText; with no notification, both get
      // "".
      TextViewBindingAdapter.setText(this.titleText, appliedReportFilterDataBody);

      TextViewBindingAdapter.setText(this.valueText, appliedReportFilterDataTitle);
    }
    // Bit 0x10 comes from invalidateAll, so the button listeners are attached on the constructor's
    // full refresh and again on any later invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

      this.mPrimaryButton.setOnClickListener(mPrimaryCallback);

      this.mSecondaryButton.setOnClickListener(mSecondaryCallback);


    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setReportFilter((Notification) variable);
        } else if (184 == variableId) {
            setClickHandler((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
