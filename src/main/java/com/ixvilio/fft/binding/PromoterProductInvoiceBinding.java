/*
 * Binds a filter screen to a PromoterProductInvoiceViewModel: the view model's filter string is
 * shown in a text view, and two buttons apply or reset the filter. The filter string is observed
 * in a single slot, and its changes set bits in mDirtyFlags that executeBindings reads and clears
 * before updating the text.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;

public class PromoterProductInvoiceBinding extends PromoterProductInvoiceTabBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The views in slots 4 to 6 are found only by their ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297032, 4);
        sViewsWithIds.put(2131297036, 5);
        sViewsWithIds.put(2131296804, 6);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener1;
    // One bit per observed field and bound variable; 4 requests a full rebind.
    private long mDirtyFlags ;
    public PromoterProductInvoiceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PromoterProductInvoiceBinding(DataBindingComponent bindingComponent, View view,
                                          Object[] objArr) {
        // The value 1 is the number of observable slots; only the filter string in slot 0 is
        // observed.
        super(bindingComponent, view, 1, (MaterialButton) objArr[3],
                (RelativeLayout) objArr[6], (AppCompatTextView) objArr[1],
                (TabLayout) objArr[4], (ViewPager2) objArr[5],
                (MaterialButton) objArr[2]);
        // Set after super so every bit starts dirty. invalidateAll below then replaces the value
        // with 4.
        this.mDirtyFlags = -1;
        this.buttonPrimary.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.buttonSecondary.setTag(null);
        setRootTag(view);
        // Id 2 goes on buttonPrimary and calls applyFilter, and id 1 goes on buttonSecondary and
        // calls resetFilter.
        this.clickListener2 = new ViewClickListener(this, 2);
        this.clickListener1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field id 0 means the whole string changed. Bit 1 makes the next pass re-read it into the
     * text view.
     */
    private boolean onChangeFilterString(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind: it attaches the click listeners and sets the text.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                PromoterProductInvoiceViewModel promoterProductInvoiceViewModel = this.viewModel;
                if (promoterProductInvoiceViewModel != null) {
                    z = true;
                }
                if (z) {
                    promoterProductInvoiceViewModel.applyFilter();
                    return;
                }
                return;
            }
            return;
        }
        PromoterProductInvoiceViewModel promoterProductInvoiceViewModel2 = this.viewModel;
        if (promoterProductInvoiceViewModel2 != null) {
            z = true;
        }
        if (z) {
            promoterProductInvoiceViewModel2.resetFilter();
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeFilterString((ObservableField<String>) obj, i2);
    }

    @Override
    public void setViewModel(PromoterProductInvoiceViewModel promoterProductInvoiceViewModel) {
        // Bit 2 re-reads the filter field from the new view model. The id 201 matches setVariable.
        this.viewModel = promoterProductInvoiceViewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change arriving
            // during the pass triggers another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromoterProductInvoiceViewModel promoterProductInvoiceViewModel = this.viewModel;
        String str = null;
        // Mask 7 includes all three bits, so any change re-reads the filter string and
        // re-registers slot 0. A null view model clears the text and drops the registration.
        if ((j & 7) != 0) {
            ObservableField<String> filterString = promoterProductInvoiceViewModel != null ? promoterProductInvoiceViewModel.getFilterString() : null;
            updateRegistration(0, filterString);
            if (filterString != null) {
                str = filterString.get();
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((j & 4) != 0) {
            this.buttonPrimary.setOnClickListener(this.clickListener2);
            this.buttonSecondary.setOnClickListener(this.clickListener1);
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 201 is accepted, and any other id returns false.
        if (201 == variableId) {
            setViewModel((PromoterProductInvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
