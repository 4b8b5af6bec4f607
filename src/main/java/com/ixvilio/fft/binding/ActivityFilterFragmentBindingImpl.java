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
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.StaffChannelActivityViewModel;

/**
 * Dirty bits: 1 filter string, 2 view model, 4 full rebind.
 */
public class ActivityFilterFragmentBindingImpl extends StaffChannelBinding implements ViewClickListener.ClickCallback {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewIds;
	private long mDirtyFlags;
	private final RelativeLayout rootLayout2;
	private final AppCompatTextView filterText;
	private final View.OnClickListener firstClickListener;
	private final View.OnClickListener secondClickListener;

	static {

		viewIds = new SparseIntArray();
		viewIds.put( R.id.channelTabs, 4 );
		viewIds.put( R.id.channelPager, 5 );
		viewIds.put( R.id.back_button, 6 );
	}

	public ActivityFilterFragmentBindingImpl( DataBindingComponent bindingComponent, View av ) {
		this( bindingComponent, av, ViewDataBinding.mapBindings( bindingComponent, av, 7, includes, viewIds ) );
	}

	private ActivityFilterFragmentBindingImpl( DataBindingComponent bindingComponent, View av, Object[] bindings ) {
		// 1 observation slot, used for the view model's filter string.
		super( bindingComponent, av, 1, (MaterialButton) bindings[ 3 ], (RelativeLayout) bindings[ 6 ], (TabLayout) bindings[ 4 ], (ViewPager2) bindings[ 5 ], (MaterialButton) bindings[ 2 ] );
		mDirtyFlags = -1L;
		backButton.setTag( null );
		rootLayout2 = (RelativeLayout) bindings[ 0 ];
		rootLayout2.setTag( null );
		filterText = (AppCompatTextView) bindings[ 1 ];
		filterText.setTag( null );
		nextButton.setTag( null );
		setRootTag( av );
		firstClickListener = new ViewClickListener( this, 1 );
		secondClickListener = new ViewClickListener( this, 2 );
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized ( this ) {
			if ( mDirtyFlags != 0L ) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized ( this ) {
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final void onItemClick( int sourceId, View view ) {
		boolean hasViewModel = false;
		// Source 1 is nextButton and calls resetFilter. Source 2 is backButton and calls
		// applyFilter. With a null view model the click is ignored.
		if ( sourceId != 1 ) {
			if ( sourceId == 2 ) {
				StaffChannelActivityViewModel viewModel = this.mViewModel;
				if ( viewModel != null ) {
					hasViewModel = true;
				}
				if ( hasViewModel ) {
					viewModel.applyFilter();
				}
			}
		} else {
			StaffChannelActivityViewModel viewModel = this.mViewModel;
			if ( viewModel != null ) {
				hasViewModel = true;
			}
			if ( hasViewModel ) {
				viewModel.resetFilter();
			}
		}
	}

	@Override
	protected boolean onFieldChange( int localFieldId, Object obj, int fieldId ) {
		if ( localFieldId != 0 ) {
			return false;
		}
		// The cast holds because slot 0 only receives the filter string registered in
		// executeBindings.
		return onFilterChanged( (ObservableField<String>) obj, fieldId );
	}

	private boolean onFilterChanged( ObservableField<String> obs, int fieldId ) {
		// Field id 0 means a new value was set, so the filter text is read again.
		if ( fieldId == 0 ) {
			synchronized ( this ) {
				mDirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel( StaffChannelActivityViewModel viewModel ) {
		this.mViewModel = viewModel;
		synchronized ( this ) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged( 324 );
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		ObservableField<String> obs = null;
		String filterValue = null;
		synchronized ( this ) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		StaffChannelActivityViewModel viewModel = this.mViewModel;
		// 7 = 4|2|1. A new view model moves slot 0 to its filter string, so later set() calls on
		// it raise bit 1. A null view model binds a null filter text.
		if ( ( dirtyFlags & 7L ) != 0L ) {
			if ( viewModel != null ) {
				obs = viewModel.getFilterString();
			}
			updateRegistration( 0, obs );
			if ( obs != null ) {
				filterValue = obs.get();
			}
		}
		if ( ( dirtyFlags & 4L ) != 0L ) {
			// Attached once. The view model is read at click time.
			backButton.setOnClickListener( secondClickListener );
			nextButton.setOnClickListener( firstClickListener );
		}
		if ( ( dirtyFlags & 7L ) != 0L ) {
			TextViewBindingAdapter.setText( filterText, filterValue );
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (324 == variableId) {
            setViewModel((StaffChannelActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
