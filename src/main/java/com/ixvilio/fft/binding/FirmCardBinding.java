/*
 * Binds a SaleSummary to a card layout: the firm's channel, city and state fill labelOne, the firm
 * name fills labelTwo, and the date, SKU count, quantity and value fill four more labels. Setters
 * and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits in one step and refreshes only the views whose mask matches. On each
 * pass that touches the card model, the Firm and its Channel are registered as observed fields 1
 * and 0, so their own property changes come back through onFieldChange.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

public class FirmCardBinding extends PromoterClosingBinding implements ViewClickListener.ClickCallback {

    /**
     * No included layouts; sViewsWithIds places the three guidelines, which have ids rather than
     * binding tags, in binding slots 9 to 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once in the constructor and attached to the views only during a full rebind (bit
     * 0x200).
     */
    private final View.OnClickListener mClickCallback3;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback2;
    // Pending change bits; 0x200 forces a full rebind
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.lineStartVertical, 9);
        sViewsWithIds.put(R.id.lineEndVertical, 10);
        sViewsWithIds.put(R.id.transLeftVertical, 11);
    }

    public FirmCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 12 views into one array: slots 0 to 8 hold tagged views and slots 9
        // to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FirmCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (Channel) and 1 (Firm) used
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
                , (AppCompatImageButton) bindings[4]
                , (AppCompatImageButton) bindings[2]
                , (Guideline) bindings[11]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (Guideline) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (CardView) bindings[0]
                , (Guideline) bindings[9]
                , (AppCompatTextView) bindings[8]
        );
        // Clears the tags used to locate the views, now that each view is held in a field.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.cardView.setTag(null);
        this.labelSix.setTag(null);
        setRootTag(root);
        this.mClickCallback3 = new ViewClickListener(this, 3);
        this.mClickCallback1 = new ViewClickListener(this, 1);
        this.mClickCallback2 = new ViewClickListener(this, 2);
        // Sets bit 0x200 so the first executeBindings fills every label and wires the click
        // listeners.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of mDirtyFlags, since setters and change
        // callbacks can run apart from the binding pass.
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
            // Plain assignment replaces any pending bits; 0x200 appears in every mask
            // executeBindings tests, so every view is refreshed anyway.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // Each click source hands the card model to its own result handler
        switch (sourceId) {
            case 3: {
                // Fields are copied to locals so the null check and the call see the same handler;
                // a missing handler makes the click do nothing, while a null cardModel is still
                // passed on.
                SaleSummary cardModel = this.cardModel;
                ResultHandler thirdValue = this.thirdValue;
                if (thirdValue != null) {
                    thirdValue.setResult(cardModel);
                }
                break;
            }
            case 2: {
                SaleSummary cardModel = this.cardModel;
                ResultHandler secondValue = this.secondValue;
                if (secondValue != null) {
                    secondValue.setResult(cardModel);
                }
                break;
            }
            case 1: {
                SaleSummary cardModel = this.cardModel;
                ResultHandler firstValue = this.firstValue;
                if (firstValue != null) {
                    firstValue.setResult(cardModel);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework that a rebind is needed; unknown local field ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeChannel((Channel) object, fieldId);
            case 1 :
                return onChangeFirm((Firm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirm(Firm Firm, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) of the Channel is acted on; any other channel field
     * returns false and causes no rebind.
     */
    private boolean onChangeChannel(Channel Channel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCardModel(SaleSummary CardModel) {
        // Bit 0x8 is in masks 0x208, 0x38b and 0x20a, so a new card model recomputes all six
        // labels but does not touch the buttons.
        this.cardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setFirstValue(ResultHandler FirstValue) {
        // Answers card clicks (source 1); bit 0x40 drives no view.
        this.firstValue = FirstValue;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSecondValue(ResultHandler SecondValue) {
        // Bit 0x4 is only in mask 0x204, so swapping this handler only re-evaluates buttonTwo's
        // visibility.
        this.secondValue = SecondValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setThirdValue(ResultHandler ThirdValue) {
        // Answers buttonOne clicks (source 3); bit 0x10 drives no view.
        this.thirdValue = ThirdValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultHandler secondValue = this.secondValue;
        SaleSummary cardModel = this.cardModel;
        boolean secondValueJavaLangObjectNull = false;
        java.lang.String labelOneText = null;
        java.lang.String firmName = null;
        java.lang.String labelThreeText = null;
        java.lang.String labelFourText = null;
        java.lang.String labelFiveText = null;
        java.lang.String labelSixText = null;

        if ((dirtyFlags & 0x204L) != 0) {
            // read secondValue != null
            secondValueJavaLangObjectNull = (secondValue) != (null);
        }
        // 0x38b is 0x200|0x100|0x80|0x8|0x2|0x1, covering every bit that comes from the card
        // model, the firm or the channel.
        if ((dirtyFlags & 0x38bL) != 0) {

                if ((dirtyFlags & 0x208L) != 0) {
                    Date cardModelDate = null;
                    int cardModelSkuCount = 0;
                    double cardModelQuantity = 0.0;
                    double cardModelValue = 0.0;

                    // With a null cardModel the defaults stay: SKU 0, quantity and value 0.0, and
                    // a null date passed to the format string.
                    if (cardModel != null) {
                            cardModelDate = cardModel.getDate();
                            cardModelSkuCount = cardModel.getSkuCount();
                            cardModelQuantity = cardModel.getQuantity();
                            cardModelValue = cardModel.getValue();
                    }

                    java.lang.String labelThreeAndroidStringPatternDate = labelThree.getResources().getString(R.string.pattern_date, cardModelDate);
                    // For example, a skuCount of 12 gives "SKU : 12".
                    labelFourText = ("SKU : ") + (cardModelSkuCount);
                    double roundedQuantity = DecimalUtils.roundToTwoDecimals(cardModelQuantity);
                    double roundedValue = DecimalUtils.roundToTwoDecimals(cardModelValue);
                    labelThreeText = ("Date : ") + (labelThreeAndroidStringPatternDate);
                    // The rounded doubles are appended with Java's default double formatting; a
                    // rounded quantity of 3.5 becomes "Qty : 3.5".
                    labelFiveText = ("Qty : ") + (roundedQuantity);
                    labelSixText = ("Value : ") + (roundedValue);
                }
                Firm firm = null;
                if (cardModel != null) {

                        // read cardModel.getFirm()
                        firm = cardModel.getFirm();
                }
            // Re-registering on every such pass moves observation to whatever firm the card model
            // now holds; a null firm drops it.
            updateRegistration(1, firm);

                State firmState = null;
                Channel firmChannel = null;
                java.lang.String firmCity = null;
                if (firm != null) {

                        // read firm.getState()
                        firmState = firm.getState();
                        // read firm.getChannel()
                        firmChannel = firm.getChannel();
                        // read firm.getCity()
                        firmCity = firm.getCity();
                }
            // The channel is observed the same way, so a change to it lands in onChangeChannel and
            // bit 0x1.
            updateRegistration(0, firmChannel);

                    java.lang.String firmStateName = firmState != null ? firmState.getName() : null;
                    java.lang.String firmChannelNameSpace = (firmChannel != null ? firmChannel.getName() : null) + (" ");
                    java.lang.String firmChannelNameSpaceCity = (firmChannelNameSpace) + (firmCity);
                    java.lang.String firmChannelNameSpaceCitySpace = (firmChannelNameSpaceCity) + (" ");
                    labelOneText = (firmChannelNameSpaceCitySpace) + (firmStateName);

                    // The name is only read when bit 0x200, 0x8 or 0x2 is set; otherwise firmName
                    // stays null, but labelTwo is not written on that pass.
                    if ((dirtyFlags & 0x20aL) != 0 && firm != null) {
                            // read firm.getName()
                            firmName = firm.getName();
                    }
        }
        // Only a full rebind attaches the listeners and passes false for buttonOne's visibility;
        // later passes leave both as they are.
        if ((dirtyFlags & 0x200L) != 0) {

            EditTextBindings.setVisible(this.buttonOne, false);
            this.buttonOne.setOnClickListener(mClickCallback3);
            this.buttonTwo.setOnClickListener(mClickCallback2);
            this.cardView.setOnClickListener(mClickCallback1);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // buttonTwo's visible flag follows whether a secondValue handler is set, so it is
            // passed true only while a handler exists.
            EditTextBindings.setVisible(this.buttonTwo, secondValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38bL) != 0) {

            TextViewBindingAdapter.setText(this.labelOne, labelOneText);
        }
        // Same mask as the block that built these four strings, so they are never set from their
        // null defaults.
        if ((dirtyFlags & 0x208L) != 0) {

            TextViewBindingAdapter.setText(this.labelThree, labelThreeText);
            TextViewBindingAdapter.setText(this.labelFour, labelFourText);
            TextViewBindingAdapter.setText(this.labelFive, labelFiveText);
            TextViewBindingAdapter.setText(this.labelSix, labelSixText);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            TextViewBindingAdapter.setText(this.labelTwo, firmName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 51, 74, 90 and 170 match the notifyPropertyChanged ids in the setters; any other id
        // returns false so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (51 == variableId) {
            setCardModel((SaleSummary) variable);
        } else if (74 == variableId) {
            setFirstValue((ResultHandler) variable);
        } else if (90 == variableId) {
            setSecondValue((ResultHandler) variable);
        } else if (170 == variableId) {
            setThirdValue((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
