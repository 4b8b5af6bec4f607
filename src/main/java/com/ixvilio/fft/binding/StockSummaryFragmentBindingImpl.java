package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;

import java.util.Date;

/**
 * Binds the promoter screen: a clickable date range title, sku-wise and day-wise radio buttons
 * kept in two-way sync with the view model, and an included summary header whose title follows the
 * sku-wise choice.
 */
public class StockSummaryFragmentBindingImpl extends StockSummaryFragmentBinding implements ViewClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total; the layout included at slot 4 places its binding in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4,
                new String[]{"stock_summary_header"},
                new int[]{5},
                new int[]{R.layout.stock_summary_header});
        sViewsWithIds = new SparseIntArray();
        // Views found by id, which have no binding expressions, take slots 6 to 8.
        sViewsWithIds.put(2131298008, 6);
        sViewsWithIds.put(2131297586, 7);
        sViewsWithIds.put(2131297236, 8);
    }

    private final RadioButton dayWiseRadio;
    private final RadioButton skuWiseRadio;

    private final LinearLayout container;
    private final View.OnClickListener mCallback6;
    // dirty bits of the bound variables and observed fields; 0x40 requests a full rebind
    private long mDirtyFlags = -1L;
    // writes the checked state of the radio button back into viewModel.skuWise
    private InverseBindingListener skuWiseRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Without a view model or its field the value is dropped, and the radio keeps its
            // checked state with nothing holding it.
            boolean checked = skuWiseRadio.isChecked();
            PromoterViewModel viewModel = StockSummaryFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelSkuWise = viewModel.getSkuWise();
                if (viewModelSkuWise != null) {
                    // Setting the field fires onChangeSkuWise and a rebind, which calls setChecked
                    // on this radio. The adapter writes only when the state differs, so the round
                    // trip stops there.
                    viewModelSkuWise.set(checked);
                }
            }
        }
    };
    // writes the checked state of the radio button back into viewModel.dayWise
    private InverseBindingListener dayWiseRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = dayWiseRadio.isChecked();
            PromoterViewModel viewModel = StockSummaryFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelDayWise = viewModel.getDayWise();
                if (viewModelDayWise != null) {
                    viewModelDayWise.set(checked);
                }
            }
        }
    };
    private final LinearLayout rangeContainer;
    private final DetailInfoBinding summaryHeader;

    public StockSummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StockSummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 fromDate, 1 skuWise, 2 dayWise and 3 toDate, matching
        // onFieldChange.
        super(bindingComponent, root, 4
                , (AppCompatTextView) bindings[3]
                , (RecyclerView) bindings[8]
                , (RadioGroup) bindings[7]
                , (Toolbar) bindings[6]
        );
        this.titleText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.skuWiseRadio = (RadioButton) bindings[1];
        this.skuWiseRadio.setTag(null);
        this.dayWiseRadio = (RadioButton) bindings[2];
        this.dayWiseRadio.setTag(null);
        this.rangeContainer = (LinearLayout) bindings[4];
        this.rangeContainer.setTag(null);
        this.summaryHeader = (DetailInfoBinding) bindings[5];
        // Registers the included header so that its pending state and lifecycle owner follow this
        // binding.
        setContainedBinding(this.summaryHeader);
        setRootTag(root);
        mCallback6 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here.
        if (summaryHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, present in every mask, so a full rebind refreshes all views; the header
            // is invalidated as well.
            mDirtyFlags = 64L;
        }
        summaryHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Each observable reports only whole-value changes (BR._all); any other property id is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFromDate((ObservableField<Date>) object, fieldId);
            case 1:
                return onChangeSkuWise((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDayWise((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeToDate((ObservableField<Date>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDayWise(ObservableBoolean dayWise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFromDate(ObservableField<Date> fromDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSkuWise(ObservableBoolean skuWise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToDate(ObservableField<Date> toDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoterViewModel viewModel = this.viewModel;
        boolean skuWiseChecked = false;
        String dateRangeText;
        boolean dayWiseChecked;
        // 0x5f is every stored bit except 0x20, the model, which no view shows.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x59 covers either date, the view model or a full rebind, any of which rebuilds the
            // range text.
            if ((dirtyFlags & 0x59L) != 0) {
                ObservableField<Date> viewModelFromDate;
                ObservableField<Date> viewModelToDate;
                if (viewModel != null) {
                    viewModelFromDate = viewModel.getFromDate();
                    viewModelToDate = viewModel.getToDate();
                } else {
                    viewModelFromDate = null;
                    viewModelToDate = null;
                }
                // Registration follows the view model: a new one moves the listeners to its
                // fields, and a null one drops them.
                updateRegistration(0, viewModelFromDate);
                updateRegistration(3, viewModelToDate);
                Date fromDate = viewModelFromDate != null ? viewModelFromDate.get() : null;
                Date toDate = viewModelToDate != null ? viewModelToDate.get() : null;
                String fromText = titleText.getResources().getString(2131886280, fromDate);
                String toText = titleText.getResources().getString(2131886280, toDate);
                // Both ends use the same format resource and are joined by "  To  ", with two
                // spaces on each side.
                dateRangeText = fromText + "  To  " + toText;
            } else {
                dateRangeText = null;
            }
            // 0x52 covers sku-wise, the view model or a full rebind.
            long skuWiseFlags = dirtyFlags & 0x52L;
            if (skuWiseFlags != 0) {
                ObservableBoolean viewModelSkuWise;
                if (viewModel != null) {
                    viewModelSkuWise = viewModel.getSkuWise();
                } else {
                    viewModelSkuWise = null;
                }
                updateRegistration(1, viewModelSkuWise);
                if (viewModelSkuWise != null) {
                    skuWiseChecked = viewModelSkuWise.get();
                } else {
                    skuWiseChecked = false;
                }
                // These bits exist only in the local copy, above the stored ones, and never reach
                // mDirtyFlags.
                if (skuWiseFlags != 0) {
                    // 0x100 selects the SKU summary title, 0x80 the day summary title
                    if (skuWiseChecked) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                skuWiseChecked = false;
            }
            // 0x54 covers day-wise, the view model or a full rebind.
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableBoolean viewModelDayWise;
                if (viewModel != null) {
                    viewModelDayWise = viewModel.getDayWise();
                } else {
                    viewModelDayWise = null;
                }
                updateRegistration(2, viewModelDayWise);
                if (viewModelDayWise != null) {
                    dayWiseChecked = viewModelDayWise.get();
                } else {
                    dayWiseChecked = false;
                }
            } else {
                dayWiseChecked = false;
            }
        } else {
            dayWiseChecked = false;
            dateRangeText = null;
        }
        // Example: skuWise true sets 0x100, so the header title becomes skuSummaryType; false sets
        // 0x80 and gives daySummaryType.
        String summaryTitle = (dirtyFlags & 0x80L) != 0 ? PromoterViewModel.daySummaryType : null;
        String skuSummaryTitle = (dirtyFlags & 0x100L) != 0 ? PromoterViewModel.skuSummaryType : null;
        long skuWiseFlags = dirtyFlags & 0x52L;
        if (skuWiseFlags != 0) {
            if (skuWiseChecked) {
                summaryTitle = skuSummaryTitle;
            }
        } else {
            // With no sku-wise bit the title stays null, but the header is not written below, so
            // it keeps its last title.
            summaryTitle = null;
        }
        // Listeners and the collapsed header are set only on a full rebind, so later passes leave
        // the header's expanded state as it is.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleText.setOnClickListener(mCallback6);
            // Passes no plain checked-change listener, only the inverse listener that writes into
            // the view model.
            CompoundButtonBindingAdapter.setListeners(this.skuWiseRadio, (android.widget.CompoundButton.OnCheckedChangeListener) null, skuWiseRadioandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.dayWiseRadio, (android.widget.CompoundButton.OnCheckedChangeListener) null, dayWiseRadioandroidCheckedAttrChanged);
            this.summaryHeader.setExpanded(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dateRangeText);
        }
        if (skuWiseFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.skuWiseRadio, skuWiseChecked);
            this.summaryHeader.setTitle(summaryTitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.dayWiseRadio, dayWiseChecked);
        }
        // Runs the header's own pending work in this pass, after its title and expanded state have
        // been set above.
        executeBindingsOn(summaryHeader);
    }

    /**
     * Forwards clicks on the date range title to the model.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        DialogCallback model = this.model;
        if (model != null) {
            // The clicked view, the date range title, is passed to the model unchanged.
            model.onClick(callbackView);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so it follows the same lifecycle.
        summaryHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(DialogCallback model) {
        this.model = model;
        synchronized (this) {
            // 0x20 is outside every mask; the model is read only on click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public void setViewModel(PromoterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 falls in every mask, so all four observables are re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(334);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setModel((DialogCallback) variable);
        } else if (334 == variableId) {
            setViewModel((PromoterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
