package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel;

/**
 * Binds the invoice report header: the filter text and two buttons wired to the view model. Dirty
 * bits: 1 filter string changed, 2 view model replaced, 4 full rebind.
 */
public class SalesInvoiceFilterFragmentBindingImpl extends SalesInvoiceReportBinding implements ViewClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @NonNull
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
        sViewsWithIds.put(2131297032, 4);
        sViewsWithIds.put(2131297036, 5);
        sViewsWithIds.put(2131296804, 6);
    }
    
    @NonNull
	private final RelativeLayout mRoot;

    @NonNull
	private final AppCompatTextView filterText;
    
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    
    private long mDirtyFlags = -1;
	public SalesInvoiceFilterFragmentBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                      @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
    
    private SalesInvoiceFilterFragmentBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 1 reserves observed slot 0 for the view model's filter string.
        super(bindingComponent, root, 1
			,(MaterialButton) bindings[3], (RelativeLayout) bindings[6], (TabLayout) bindings[4], (ViewPager2) bindings[5], (MaterialButton) bindings[2]);
        this.firstButton.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);

		this.filterText = (AppCompatTextView) bindings[1];
		this.filterText.setTag(null);



        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    // LISTENERS
    @Override
	public final void onItemClick(final int index, final View view) {
		// Index 1 resets the filter and index 2 applies it. With no view model, a click does
		// nothing.
		switch (index) {
		case 1: {
			final SalesInvoiceReportViewModel viewModel = this.viewModel;
			if (viewModel != null ? true : false) {
				viewModel.resetFilter();
			}
			break;
		}
		case 2: {
			final SalesInvoiceReportViewModel viewModel = this.viewModel;
			if (viewModel != null ? true : false) {
				viewModel.applyFilter();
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
            return onChangeFilterString((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterString(final ObservableField<String> FilterString, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    // SETTERS
    @Override
    public void setViewModel(@Nullable final SalesInvoiceReportViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		String filterText = null;
		SalesInvoiceReportViewModel viewModel = null;
		ObservableField<String> filterString = null;
		synchronized (this) {
			// Clearing the flags under the lock means a change made during this pass schedules
			// another pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		viewModel = this.viewModel;
		// Any set bit re-reads and re-registers the filter field, so replacing the view model
		// moves observation to the new model's field. A missing model or field leaves the text
		// null.
		if ((dirtyFlags & 7) != 0) {
			filterString = (viewModel != null) ? viewModel.getFilterString() : null;
			updateRegistration(0, filterString);
			if (filterString != null) {
				filterText = filterString.get();
			}
		}
		if ((dirtyFlags & 4) != 0) {
			// The first button applies the filter and the second resets it. The listeners read the
			// view model at click time, so they are attached only on a full rebind.
			this.firstButton.setOnClickListener(this.mCallback2);
			this.secondButton.setOnClickListener(this.mCallback1);
		}
		if ((dirtyFlags & 7) != 0) {
			TextViewBindingAdapter.setText(this.filterText, filterText);
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (247 == variableId) {
            setViewModel((SalesInvoiceReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
