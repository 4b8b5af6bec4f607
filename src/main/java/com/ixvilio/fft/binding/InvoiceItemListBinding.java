package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.ProductVisibility;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.sales.scheme.SchemeItem;

/**
 * Binds the invoice_item_list layout: its views are found by id and its variables are kept for the screen
 * that reads them.
 */
public class InvoiceItemListBinding extends SettingsFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"quantity_selector", "quantity_selector", "quantity_selector"}, new int[]{19, 20, 26}, new int[]{R.layout.quantity_selector, R.layout.quantity_selector, R.layout.quantity_selector});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_text, 1);
        sViewsWithIds.put(R.id.secondary_text, 2);
        sViewsWithIds.put(R.id.tertiary_text, 3);
        sViewsWithIds.put(R.id.quaternary_text, 4);
        sViewsWithIds.put(R.id.quinary_text, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.caption_text, 8);
        sViewsWithIds.put(R.id.value_text, 9);
        sViewsWithIds.put(R.id.subtitle_text, 10);
        sViewsWithIds.put(R.id.total_text, 11);
        sViewsWithIds.put(R.id.footer_layout, 12);
        sViewsWithIds.put(R.id.status_text, 13);
        sViewsWithIds.put(R.id.icon_image, 14);
        sViewsWithIds.put(R.id.date_text, 15);
        sViewsWithIds.put(R.id.menu_button, 16);
        sViewsWithIds.put(R.id.count_text, 17);
        sViewsWithIds.put(R.id.note_text, 18);
        sViewsWithIds.put(R.id.card_view, 21);
        sViewsWithIds.put(R.id.action_layout, 22);
        sViewsWithIds.put(R.id.input_layout, 23);
        sViewsWithIds.put(R.id.name_text, 24);
        sViewsWithIds.put(R.id.panel_layout, 25);
        sViewsWithIds.put(R.id.close_button, 27);
        sViewsWithIds.put(R.id.enable_switch, 28);
        sViewsWithIds.put(R.id.kind_text, 29);
        sViewsWithIds.put(R.id.type_spinner, 30);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public InvoiceItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private InvoiceItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (RelativeLayout) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatImageButton) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (QuantitySelectorBinding) bindings[19]
                , (QuantitySelectorBinding) bindings[20]
                , (CardView) bindings[21]
                , (LinearLayout) bindings[22]
                , (TextInputLayout) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (RelativeLayout) bindings[25]
                , (QuantitySelectorBinding) bindings[26]
                , (AppCompatImageButton) bindings[27]
                , (SwitchCompat) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatSpinner) bindings[30]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.leadingInclude);
        setContainedBinding(this.trailingInclude);
        setContainedBinding(this.centerInclude);
        setRootTag(root);
        // The quantity typed into the row goes back to its line.
        centerInclude.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                BillItem item = invoiceItem;
                Double quantity = centerInclude.getDoubleValue();
                if (propertyId == BR.unitQuantity && item != null && quantity != null && quantity != item.getQuantity()) {
                    item.setUnitQuantity(quantity);
                }
            }
        });
        // The stock counted, where the row asks for it, goes back to its line.
        leadingInclude.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                BillItem item = invoiceItem;
                Double stock = leadingInclude.getDoubleValue();
                if (propertyId == BR.unitQuantity && item != null && stock != null && stock != item.getStockBalance()) {
                    item.setStockBalance(stock);
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        leadingInclude.invalidateAll();
        trailingInclude.invalidateAll();
        centerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leadingInclude.hasPendingBindings()) {
            return true;
        }
        if (trailingInclude.hasPendingBindings()) {
            return true;
        }
        if (centerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onSaveHandler == variableId) {
            setOnSaveHandler((ResultHandler) variable);
        } else if (BR.masterRecord == variableId) {
            setMasterRecord((ProductVisibility) variable);
        } else if (BR.titleValue == variableId) {
            setTitleValue((String) variable);
        } else if (BR.editableFlag == variableId) {
            setEditableFlag((Boolean) variable);
        } else if (BR.requiredFlag == variableId) {
            setRequiredFlag((Boolean) variable);
        } else if (BR.hintValue == variableId) {
            setHintValue((String) variable);
        } else if (BR.checkedFlag == variableId) {
            setCheckedFlag((Boolean) variable);
        } else if (BR.labelValue == variableId) {
            setLabelValue((String) variable);
        } else if (BR.activeFlag == variableId) {
            setActiveFlag((Boolean) variable);
        } else if (BR.maxCount == variableId) {
            setMaxCount((Integer) variable);
        } else if (BR.selectedFlag == variableId) {
            setSelectedFlag((Boolean) variable);
        } else if (BR.expandedFlag == variableId) {
            setExpandedFlag((Boolean) variable);
        } else if (BR.dismissibleFlag == variableId) {
            setDismissibleFlag((Boolean) variable);
        } else if (BR.invoiceItem == variableId) {
            setInvoiceItem((BillItem) variable);
        } else if (BR.errorValue == variableId) {
            setErrorValue((String) variable);
        } else if (BR.visibleFlag == variableId) {
            setVisibleFlag((Boolean) variable);
        } else if (BR.onCancelHandler == variableId) {
            setOnCancelHandler((ResultHandler) variable);
        } else if (BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (BR.onResetHandler == variableId) {
            setOnResetHandler((ResultHandler) variable);
        } else if (BR.onApplyHandler == variableId) {
            setOnApplyHandler((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnSaveHandler(@Nullable ResultHandler onSaveHandler) {
        this.onSaveHandler = onSaveHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onSaveHandler);
        super.requestRebind();
    }

    @Override
    public void setMasterRecord(@Nullable ProductVisibility masterRecord) {
        this.masterRecord = masterRecord;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.masterRecord);
        super.requestRebind();
    }

    @Override
    public void setTitleValue(@Nullable String titleValue) {
        this.titleValue = titleValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleValue);
        super.requestRebind();
    }

    @Override
    public void setEditableFlag(@Nullable Boolean editableFlag) {
        this.editableFlag = editableFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editableFlag);
        super.requestRebind();
    }

    @Override
    public void setRequiredFlag(@Nullable Boolean requiredFlag) {
        this.requiredFlag = requiredFlag;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.requiredFlag);
        super.requestRebind();
    }

    @Override
    public void setHintValue(@Nullable String hintValue) {
        this.hintValue = hintValue;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hintValue);
        super.requestRebind();
    }

    @Override
    public void setCheckedFlag(@Nullable Boolean checkedFlag) {
        this.checkedFlag = checkedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.checkedFlag);
        super.requestRebind();
    }

    @Override
    public void setLabelValue(@Nullable String labelValue) {
        this.labelValue = labelValue;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.labelValue);
        super.requestRebind();
    }

    @Override
    public void setActiveFlag(@Nullable Boolean activeFlag) {
        this.activeFlag = activeFlag;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.activeFlag);
        super.requestRebind();
    }

    @Override
    public void setMaxCount(@Nullable Integer maxCount) {
        this.maxCount = maxCount;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.maxCount);
        super.requestRebind();
    }

    @Override
    public void setSelectedFlag(@Nullable Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.selectedFlag);
        super.requestRebind();
    }

    @Override
    public void setExpandedFlag(@Nullable Boolean expandedFlag) {
        this.expandedFlag = expandedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.expandedFlag);
        super.requestRebind();
    }

    @Override
    public void setDismissibleFlag(@Nullable Boolean dismissibleFlag) {
        this.dismissibleFlag = dismissibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.dismissibleFlag);
        super.requestRebind();
    }

    @Override
    public void setInvoiceItem(@Nullable BillItem invoiceItem) {
        this.invoiceItem = invoiceItem;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.invoiceItem);
        super.requestRebind();
    }

    @Override
    public void setErrorValue(@Nullable String errorValue) {
        this.errorValue = errorValue;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.errorValue);
        super.requestRebind();
    }

    @Override
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }

    @Override
    public void setOnCancelHandler(@Nullable ResultHandler onCancelHandler) {
        this.onCancelHandler = onCancelHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.onCancelHandler);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }

    @Override
    public void setOnResetHandler(@Nullable ResultHandler onResetHandler) {
        this.onResetHandler = onResetHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.onResetHandler);
        super.requestRebind();
    }

    @Override
    public void setOnApplyHandler(@Nullable ResultHandler onApplyHandler) {
        this.onApplyHandler = onApplyHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.onApplyHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leadingInclude.setLifecycleOwner(lifecycleOwner);
        trailingInclude.setLifecycleOwner(lifecycleOwner);
        centerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A quantity set on the line elsewhere (a scheme picked), or a price that a quantity typed
        // in another row brings (a scheme applied or lowered out), shows in its row.
        if (fieldId != BR.unitQuantity && fieldId != BR.rate) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The row shows its line's product, rate and quantity.
        BillItem item = invoiceItem;
        updateRegistration(0, item);
        if (item != null && item.getProduct() != null) {
            primaryText.setText(item.getProduct().getSkuName());
            secondaryText.setText(String.valueOf(DecimalUtils.roundToTwoDecimals(item.getRate())));
            centerInclude.setStringValue(hintValue);
            centerInclude.setDoubleValue(item.getQuantity());
            // The product's schemes, whose tap lists them to pick one.
            StringBuilder schemes = new StringBuilder();
            if (item.getProduct().getRelatedItems() != null) {
                for (SchemeItem scheme : item.getProduct().getRelatedItems()) {
                    schemes.append(scheme.getDescription());
                }
            }
            noteText.setText(schemes.toString().trim());
            noteText.setVisibility(schemes.length() > 0 ? View.VISIBLE : View.GONE);
            noteText.setOnClickListener(schemes.length() > 0 && onSaveHandler != null ? view -> onSaveHandler.setResult(item) : null);
            if (Boolean.TRUE.equals(selectedFlag)) {
                leadingInclude.setStringValue(labelValue);
                leadingInclude.setDoubleValue(item.getStockBalance() < 0 ? null : item.getStockBalance());
            }
        }
        executeBindingsOn(leadingInclude);
        executeBindingsOn(trailingInclude);
        executeBindingsOn(centerInclude);
    }
}
