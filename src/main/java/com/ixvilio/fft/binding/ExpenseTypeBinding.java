/*
 * Binds an ActivityType and a DialogCallback to a layout holding a title text, an empty-state text
 * and a RecyclerView. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes all pending bits at once and updates only the views those bits
 * affect. Clicks on the two texts reach onItemClick through ViewClickListener and go to the
 * session stored at click time.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.binding2.EditTextBindings;

public class ExpenseTypeBinding extends ExpenseTypeListBinding implements ViewClickListener.ClickCallback {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewIds;
	/**
	 * Bit 1 marks the session, bit 2 the expense type and bit 4 a full invalidation; zero means
	 * nothing is pending.
	 */
	private long mDirtyFlags;
	private final LinearLayout rootLayout;
	private final View.OnClickListener firstClickListener;
	private final View.OnClickListener secondClickListener;

	static {
		viewIds = new SparseIntArray();
		// The list has no expression of its own, so it is mapped by id into slot 3 of the
		// four-slot bindings array.
		viewIds.put( R.id.list, 3 );
	}

	public ExpenseTypeBinding( DataBindingComponent bindingComponent, View av ) {
		this( bindingComponent, av, ViewDataBinding.mapBindings( bindingComponent, av, 4, includes, viewIds ) );
	}

	private ExpenseTypeBinding( DataBindingComponent bindingComponent, View av, Object[] bindings ) {
		super( bindingComponent, av, 0, (AppCompatTextView) bindings[ 2 ], (RecyclerView) bindings[ 3 ], (AppCompatTextView) bindings[ 1 ] );
		mDirtyFlags = -1L;
		titleText.setTag( null );
		rootLayout = (LinearLayout) bindings[ 0 ];
		rootLayout.setTag( null );
		emptyText.setTag( null );
		setRootTag( av );
		// The source ids let onItemClick tell the views apart; id 1 goes on emptyText and id 2 on
		// titleText.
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
			// Bit 4 alone passes the 6 mask in executeBindings, so visibility and both listeners
			// are refreshed.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final void onItemClick( int sourceId, View view ) {
		boolean hasCallback = false;
		// Ids 1 and 2 both pass the clicked view to the same session; a null session or any other
		// id does nothing.
		if ( sourceId != 1 ) {
			if ( sourceId == 2 ) {
				DialogCallback dialogCallback = mSession;
				if ( dialogCallback != null ) {
					hasCallback = true;
				}
				if ( hasCallback ) {
					dialogCallback.onClick( view );
				}
			}
		} else {
			DialogCallback dialogCallback = mSession;
			if ( dialogCallback != null ) {
				hasCallback = true;
			}
			if ( hasCallback ) {
				dialogCallback.onClick( view );
			}
		}
	}

	@Override
	protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
		return false;
	}

	@Override
	public void setExpenseType( ActivityType activityType ) {
		mExpenseType = activityType;
		synchronized ( this ) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged( 102 );
		super.requestRebind();
	}

	@Override
	public void setSession( DialogCallback dialogCallback ) {
		// No view reads the session, so bit 1 triggers no view update.
		mSession = dialogCallback;
		synchronized ( this ) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged( 156 );
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		boolean isEnabled;
		long dirtyFlags;
		boolean isRepeat = false;
		ActivityType type = null;
		synchronized ( this ) {
			// Reading and clearing under the lock means a setter that runs during this pass leaves
			// its bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		type = mExpenseType;
		isEnabled = false;
		if ( ( dirtyFlags & 6L ) != 0L ) {
			int repeat = 0;
			if ( type != null ) {
				repeat = type.getRepeat();
				isEnabled = type.getEnabled();
			}
			// Only repeat == 1 shows the title; a null type passes false for both texts. Example:
			// setExpenseType sets bit 2; 2 & 6 is nonzero, so visibility is recomputed, while 2 &
			// 4 is zero, so the listeners stay as they are.
			if ( repeat == 1 ) {
				isRepeat = true;
			}
		}
		if ( ( dirtyFlags & 6L ) != 0L ) {
			EditTextBindings.setVisible( titleText, isRepeat );
			EditTextBindings.setVisible( emptyText, isEnabled );
		}
		if ( ( dirtyFlags & 4L ) != 0L ) {
			titleText.setOnClickListener( secondClickListener );
			emptyText.setOnClickListener( firstClickListener );
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (102 == variableId) {
            setExpenseType((ActivityType) variable);
        } else if (156 == variableId) {
            setSession((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
