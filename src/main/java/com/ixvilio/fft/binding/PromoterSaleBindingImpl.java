package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

/**
 * Binds one sales invoice row: a card, back and close buttons, and five text lines taken from the
 * item and its source firm. Dirty bits: 1 channel or firm field 40, 2 firm, 4 callback, 8 item, 16
 * handler, 64 listener, 128 and 256 two more firm fields, 512 full rebind.
 */
public class PromoterSaleBindingImpl extends SalesItemBinding implements ViewClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @NonNull
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
        // Maps these view ids to binding slots 9 to 11, the three guidelines passed to the
        // superclass.
        sViewsWithIds.put(2131297833, 9);
        sViewsWithIds.put(2131297305, 10);
        sViewsWithIds.put(2131296966, 11);
    }
    
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    
    private long mDirtyFlags = -1;
    public PromoterSaleBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
    
    private PromoterSaleBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 2 reserves two observed slots: 0 for the firm's channel and 1 for the firm.
        super(bindingComponent, root, 2
			,(AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[2], (Guideline) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (Guideline) bindings[10], (AppCompatTextView) bindings[7], (CardView) bindings[0], (Guideline) bindings[9], (AppCompatTextView) bindings[8]);
        
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.amountText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }
    
    @Override
	public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
	public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 512 is enough, because every mask tested in executeBindings
            // includes it, so a full pass refreshes every view.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }
    // LISTENERS
    @Override
	public final void onItemClick(final int index, final View view) {
		// Each click hands the current item, possibly null, to a different receiver: card to
		// handler, close to callback, back to listener. These are read at click time, so replacing
		// one needs no rebind, which is why bits 16 and 64 appear in no mask.
		switch (index) {
		case 1: {
			final SalesInvoice item = this.item;
			final ResultHandler handler = this.handler;
			if (handler != null ? true : false) {
				handler.setResult(item);
			}
			break;
		}
		case 2: {
			final SalesInvoice item = this.item;
			final ResultHandler callback = this.callback;
			if (callback != null ? true : false) {
				callback.setResult(item);
			}
			break;
		}
		case 3: {
			final SalesInvoice item = this.item;
			final ResultHandler listener = this.listener;
			if (listener != null ? true : false) {
				listener.setResult(item);
			}
			break;
		}
		}
	}
    // FIELD CHANGE
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeChannel((Channel) object, fieldId);
        case 1:
            return onChangeFirm((Firm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannel(final Channel Channel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirm(final Firm firm, final int fieldId) {
        // Field 0 means the whole firm changed. Fields 40, 47 and 282 set bits 1, 128 and 256,
        // which only the title mask 907 includes, so they refresh the title line alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        if (fieldId == 282) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    // SETTERS
    @Override
    public void setHandler(@Nullable final ResultHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable final ResultHandler callback) {
        this.callback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable final SalesInvoice item) {

        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable final ResultHandler listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			// The flags are taken and cleared under the lock, so a change that arrives during this
			// pass sets fresh bits and schedules another pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ResultHandler callback = this.callback;
		SalesInvoice item = this.item;
		// 516 is bits 512 and 4, so the close button's visibility follows only the callback. It is
		// shown only when a callback is set.
		long backDirty = dirtyFlags & 516L;
		boolean back = backDirty != 0 && callback != null;
		Date time = null;
		// 907 is bits 1, 2, 8, 128, 256 and 512, every change that can alter the title.
		long titleDirty = dirtyFlags & 907L;
		String subtitle;
		String title;
		String skuText;
		String dateText;
		String quantityText;
		String valueText;
		if (titleDirty != 0) {
			Firm firm = (item != null) ? item.getFromFirm() : null;
			// The item's current firm is registered on each pass, so observation moves to the new
			// firm when the item is replaced.
			updateRegistration(1, firm);
			subtitle = ((dirtyFlags & 522L) != 0 && firm != null) ? firm.getName() : null;
			State state;
			Channel channel;
			String city;
			if (firm != null) {
				channel = firm.getChannel();
				city = firm.getCity();
				state = firm.getState();
			} else {
				state = null;
				channel = null;
				city = null;
			}
			updateRegistration(0, channel);
			String channelReg = (channel != null) ? channel.getChannel() : null;
			String stateReg = (state != null) ? state.getState() : null;
			// A missing channel, city or state is concatenated as the text "null". A firm with
			// only a city therefore shows "null <city> null".
			title = channelReg + " " + city + " " + stateReg;
			// 520 is bits 8 and 512, so the four figure lines change only with the item or a full
			// rebind, never with firm edits.
			if ((dirtyFlags & 520L) != 0) {
				double value = 0.0;
				double quantity;
				int skuCount;
				if (item != null) {
					value = item.getTotalCost();
					quantity = item.getTotalQuantity();
					skuCount = item.getSkuCount();
					time = item.getSalesTime();
				} else {
					quantity = 0.0;
					skuCount = 0;
				}
				double roundedValue = DecimalUtils.roundToTwoDecimals(value);
				double roundedQuantity = DecimalUtils.roundToTwoDecimals(quantity);
				skuText = "SKU : " + skuCount;
				// With no item, time stays null and is passed to the format unchanged.
				String date = this.valueText.getResources().getString(2131886280, time);
				// Double concatenation drops trailing zeros, so a rounded total of 12.5 shows as
				// "Value : 12.5", not 12.50.
				valueText = "Value : " + roundedValue;
				quantityText = "Qty : " + roundedQuantity;
				dateText = "Date : " + date;
			} else {
				skuText = null;
				dateText = null;
				quantityText = null;
				valueText = null;
			}
		} else {
			skuText = null;
			dateText = null;
			quantityText = null;
			title = null;
			subtitle = null;
			valueText = null;
		}
        if ((dirtyFlags & 512L) != 0) {
            // On a full rebind the back button is always hidden and all three click listeners are
            // attached. They are attached nowhere else.
            EditTextBindings.setVisible(this.backButton, false);
            this.backButton.setOnClickListener(this.mCallback3);
            this.closeButton.setOnClickListener(this.mCallback2);
            this.cardView.setOnClickListener(this.mCallback1);
        }
        if (backDirty != 0) {
            EditTextBindings.setVisible(this.closeButton, back);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 522L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 520L) != 0) {
            // View names do not match their content: valueText shows the date, labelText the SKU
            // count, amountText the quantity and footerText the value.
            TextViewBindingAdapter.setText(this.valueText, dateText);
            TextViewBindingAdapter.setText(this.labelText, skuText);
			TextViewBindingAdapter.setText(this.amountText, quantityText);
			TextViewBindingAdapter.setText(this.footerText, valueText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setHandler((ResultHandler) variable);
        } else if (90 == variableId) {
            setCallback((ResultHandler) variable);
        } else if (210 == variableId) {
            setItem((SalesInvoice) variable);
        } else if (74 == variableId) {
            setListener((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
