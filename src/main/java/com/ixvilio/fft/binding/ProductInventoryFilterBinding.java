/*
 * Binds a product inventory filter header to a ProductInventoryViewModel, putting the model's
 * observable filter string into the parent's title text and sending button clicks to the model's
 * resetFilter and applyFilter. Dirty bits shared under a lock on the binding drive each rebind.
 * Bit 1 is set when the observed field changes, bit 2 when a new model is assigned, and bit 4 by
 * invalidateAll. executeBindings reads and clears those bits, re-registers the field and updates
 * only what the bits call for. Clicks return through ViewClickListener instances that carry
 * operator type 1 for reset and 2 for apply.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.ProductInventoryViewModel;

public class ProductInventoryFilterBinding extends ProductInventoryTabsBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built in the constructor before the first binding pass, which is what sets them on the
     * buttons.
     */
    private final View.OnClickListener mCallbackApply;
    private final View.OnClickListener mCallbackReset;
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * The initial all-ones value is replaced with 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 4, 5 and 6 of the seven-slot view array are filled by looking these ids up; the
        // rest come from the views the constructor casts from slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.header_view_spacer, 5);
        sViewsWithIds.put(R.id.filter_layout, 6);
    }

    public ProductInventoryFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 matches the highest index, 6, read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 sets bit 1 and returns true; for other ids the change is ignored and no
     * rebind follows from it.
     */
    private boolean onChangeFilterString(ObservableField filterString, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 satisfies both the 7 and the 4 masks in executeBindings, so one full pass
            // rebinds the text and the click listeners.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(int operatorType, View view) {
        boolean fooFlags;
        ProductInventoryViewModel viewModel;

        // The model is copied into a local before the call, and a null model makes either operator
        // type a no-op.
        switch(operatorType) {
            case 1: {
                fooFlags = false;
                if(this.viewModel != null) {
                    viewModel = this.viewModel;
                    fooFlags = true;
                }
                else {
                    viewModel = null;
                }

                if(fooFlags) {
                    viewModel.resetFilter();
                }

                break;
            }
            case 2: {
                if(this.viewModel != null) {
                    viewModel = this.viewModel;
                    fooFlags = true;
                } else {
                    fooFlags = false;
                    viewModel = null;
                }

                if(fooFlags) {
                    viewModel.applyFilter();
                }
            }

        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the filter string field registered in executeBindings, the only observable
        // here.
        switch(localFieldId) {
            case 0: {
                return this.onChangeFilterString(((ObservableField)object), fieldId);
            }

        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductInventoryViewModel viewModel) {
        // Setting the field before bit 2 ensures the rebind requested below reads this model; a
        // null model clears the title on that pass.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        ProductInventoryViewModel brandFilter ;
        String brand = null;
        synchronized(this) {
            // The bits are taken and cleared inside the lock, so a change landing mid-pass raises
            // new bits for another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        brandFilter = this.viewModel;
        // Example: a model swap sets bit 2, and 2 & 7 is nonzero, so the new model's filter field
        // is fetched.
        if((mDirtyFlags & 7) != 0L) {
            ObservableField brandFilterString;
            if (brandFilter != null){
                brandFilterString = brandFilter.getFilterString();
            } else {
                brandFilterString = null;
            }

            // Registering slot 0 makes later changes inside the field come back through
            // onFieldChange; passing null removes the previous field's listener.
            this.updateRegistration(0, brandFilterString);
            if (brandFilterString != null) {
                brand = (String)brandFilterString.get();
            }
        }

        // Listeners are attached only when bit 4 is set, which happens on construction and on
        // invalidateAll.
        if((mDirtyFlags & 4) != 0) {
            this.addButton.setOnClickListener(this.mCallbackApply);
            this.cancelButton.setOnClickListener(this.mCallbackReset);
        }

        if((mDirtyFlags & 7) != 0) {
            // With no model or no field, brand stays null and the title is cleared.
            TextViewBindingAdapter.setText(this.titleText, brand);
        }
    }

    private ProductInventoryFilterBinding(@NonNull DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slot 1 is given to the parent as the title text; slot 0 is kept here as the root.
        super(bindingComponent, view, 1, ((MaterialButton)os[3]), ((RelativeLayout)os[6]), ((androidx.appcompat.widget.AppCompatTextView)os[1]), ((TabLayout)os[4]), ((ViewPager2)os[5]), ((MaterialButton)os[2]));
        this.addButton.setTag(null);
        this.titleText.setTag(null);
        this.mRootView = (RelativeLayout)os[0];
        this.mRootView.setTag(null);
        this.cancelButton.setTag(null);
        this.setRootTag(view);
        // Operator types 1 and 2 are what onItemClick switches on to choose reset or apply.
        this.mCallbackReset = new ViewClickListener(this, 1);
        this.mCallbackApply = new ViewClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; anything else returns false so the caller knows the variable
        // was not set.
        if (201 == variableId) {
            setViewModel((ProductInventoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
