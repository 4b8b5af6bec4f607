package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

/**
 * Binds one Expense and its Staff to the card views. Dirty bits: 1 expense, 2 staff, 4 second
 * listener, 8 first listener, 32, 64 and 128 single expense fields, 256 full rebind.
 */
public class ExpenseLayoutBindingImpl extends ExpenseDetailBinding implements ViewClickListener.ClickCallback {

	private static final IncludedLayouts includes = null;
	/**
	 * Views with no binding expressions, keyed to their slot in the bindings array. Slots 7 to 9
	 * are the guidelines.
	 */
	private static final SparseIntArray viewIds;
	private long mDirtyFlags;
	private final View.OnClickListener secondClickListener;
	private final View.OnClickListener firstClickListener;

	static {
		viewIds = new SparseIntArray();
		viewIds.put( R.id.second_guideline, 7 );
		viewIds.put( R.id.top_guideline, 8 );
		viewIds.put( R.id.bottom_guideline, 9 );
	}

	public ExpenseLayoutBindingImpl( DataBindingComponent bindingComponent, View av ) {
		// 10 is the size of the bindings array, slots 0 to 9 as cast below.
		this( bindingComponent, av, ViewDataBinding.mapBindings( bindingComponent, av, 10, includes, viewIds ) );
	}

	private ExpenseLayoutBindingImpl( DataBindingComponent bindingComponent, View av, Object[] bindings ) {
		super( bindingComponent, av, 2, (AppCompatTextView) bindings[ 4 ], (AppCompatTextView) bindings[ 1 ], (AppCompatTextView) bindings[ 5 ], (Guideline) bindings[ 9 ], (AppCompatTextView) bindings[ 3 ], (Guideline) bindings[ 8 ], (CardView) bindings[ 0 ], (AppCompatTextView) bindings[ 2 ], (AppCompatTextView) bindings[ 6 ], (Guideline) bindings[ 7 ] );
		mDirtyFlags = -1L;
		titleText.setTag( null );
		subtitleText.setTag( null );
		dateText.setTag( null );
		valueText.setTag( null );
		cardView.setTag( null );
		labelText.setTag( null );
		statusText.setTag( null );
		setRootTag( av );
		secondClickListener = new ViewClickListener( this, 2 );
		firstClickListener = new ViewClickListener( this, 1 );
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
			// 256 is part of every mask in executeBindings, so this one bit redraws every view and
			// reattaches the click listeners.
			mDirtyFlags = 256L;
		}
		requestRebind();
	}

	@Override
	public final void onItemClick( int sourceId, View view ) {
		boolean hasHandler = false;
		if ( sourceId != 1 ) {
			if ( sourceId == 2 ) {
				ResultHandler handler = mSecondaryOwner;
				Expense expense = mExpense;
				if ( handler != null ) {
					hasHandler = true;
				}
				if ( hasHandler ) {
					handler.setResult( expense );
				}
			}
		} else {
			ResultHandler handler = mPrimaryOwner;
			Expense expense = mExpense;
			if ( handler != null ) {
				hasHandler = true;
			}
			if ( hasHandler ) {
				handler.setResult( expense );
			}
		}
	}

	@Override
	protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
		// Slot 0 is the expense registered in setExpense. Slot 1 is the staff registered in
		// executeBindings.
		if ( localFieldId != 0 ) {
			if ( localFieldId != 1 ) {
				return false;
			}
			return onStaffChanged( (Staff) object, fieldId );
		}
		return onExpenseChanged( (Expense) object, fieldId );
	}

	private boolean onExpenseChanged( Expense expense, int fieldId ) {
		// Field id 0 means the whole object changed. Other ids mark only their own bit: 101 to 32
		// (date), 102 to 64 (type), 10 to 128 (amount). Unknown ids return false and trigger
		// nothing.
		if ( fieldId == 0 ) {
			synchronized ( this ) {
				mDirtyFlags |= 1L;
				return true;
			}
		}
		if ( fieldId == 101 ) {
			synchronized ( this ) {
				mDirtyFlags |= 32L;
				return true;
			}
		}
		if ( fieldId == 102 ) {
			synchronized ( this ) {
				mDirtyFlags |= 64L;
				return true;
			}
		}
		if ( fieldId == 10 ) {
			synchronized ( this ) {
				mDirtyFlags |= 128L;
				return true;
			}
		}
		return false;
	}

	private boolean onStaffChanged( Staff staff, int fieldId ) {
		if ( fieldId == 0 ) {
			synchronized ( this ) {
				mDirtyFlags |= 2L;
				return true;
			}
		}
		return false;
	}

	@Override
	public void setExpense( Expense expense ) {
		// Moves observation slot 0 to the new expense so its field changes reach onExpenseChanged.
		updateRegistration( 0, expense );
		mExpense = expense;
		synchronized ( this ) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged( 100 );
		super.requestRebind();
	}

	@Override
	public void setPrimaryOwner( ResultHandler resultHandler ) {
		mPrimaryOwner = resultHandler;
		synchronized ( this ) {
			// No view tests this bit. It only makes the binding report pending work.
			mDirtyFlags |= 8L;
		}
		notifyPropertyChanged( 170 );
		super.requestRebind();
	}

	@Override
	public void setSecondaryOwner( ResultHandler resultHandler ) {
		mSecondaryOwner = resultHandler;
		synchronized ( this ) {
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged( 284 );
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		String status = null;
		String description;
		String amountText = null;
		String firstName = null;
		String descriptionText = null;
		String typeText = null;
		String typeName = null;
		String expenseDateText = null;
		boolean hasDescription = false;
		Staff staff = null;
		Date date = null;
		double amount;
		ActivityType expenseType = null;
		synchronized ( this ) {
			// Snapshot and clear under the lock, so bits set during this pass are kept for the
			// next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Expense expense = mExpense;
		// 483 = 256|128|64|32|2|1, the union of every mask below that reads the expense or staff.
		if ( ( dirtyFlags & 483L ) != 0L ) {
			if ( ( dirtyFlags & 385L ) != 0L ) {
				if ( expense != null ) {
					amount = expense.getAmount();
				} else {
					// A null expense shows "Amount : 0.0".
					amount = 0.0;
				}
				amountText = "Amount : " + amount;
			}
			if ( ( dirtyFlags & 257L ) != 0L ) {
				if ( expense != null ) {
					description = expense.getDescription();
					// status stays null for a null expense, so statusText gets null text.
					status = expense.getStatus();
				} else {
					description = null;
				}
				// A null description gives the text "Description : null", but hasDescription is
				// then false and dateText is hidden.
				hasDescription = !TextUtils.isEmpty( description );
				descriptionText = "Description : " + description;
			}
			if ( ( dirtyFlags & 259L ) != 0L ) {
				if ( expense != null ) {
					staff = expense.getStaff();
				}
				// Registered again on every expense or staff change so slot 1 follows the staff
				// now shown. A null staff binds a null first name.
				updateRegistration( 1, staff );
				if ( staff != null ) {
					firstName = staff.getFirstName();
				}
			}
			if ( ( dirtyFlags & 289L ) != 0L ) {
				if ( expense != null ) {
					date = expense.getExpenseDate();
				}
				// The date is a format argument to the expense_date string and is null when there
				// is no expense.
				expenseDateText = subtitleText.getResources().getString( R.string.expense_date, date );
			}
			if ( ( dirtyFlags & 321L ) != 0L ) {
				if ( expense != null ) {
					expenseType = expense.getExpenseType();
				}
				if ( expenseType != null ) {
					typeName = expenseType.getType();
				}
				typeText = "Type : " + typeName;
			}
		}
		if ( ( dirtyFlags & 385L ) != 0L ) {
			TextViewBindingAdapter.setText( titleText, amountText );
		}
		if ( ( dirtyFlags & 289L ) != 0L ) {
			TextViewBindingAdapter.setText( subtitleText, expenseDateText );
		}
		if ( ( dirtyFlags & 257L ) != 0L ) {
			TextViewBindingAdapter.setText( dateText, descriptionText );
			EditTextBindings.setVisible( dateText, hasDescription );
			TextViewBindingAdapter.setText( statusText, status );
		}
		if ( ( dirtyFlags & 321L ) != 0L ) {
			TextViewBindingAdapter.setText( valueText, typeText );
		}
		if ( ( dirtyFlags & 256L ) != 0L ) {
			// Attached only on a full rebind. The handlers are read when clicked.
			cardView.setOnClickListener( firstClickListener );
			statusText.setOnClickListener( secondClickListener );
		}
		if ( ( dirtyFlags & 259L ) != 0L ) {
			TextViewBindingAdapter.setText( labelText, firstName );
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setExpense((Expense) variable);
        } else if (170 == variableId) {
            setPrimaryOwner((ResultHandler) variable);
        } else if (284 == variableId) {
            setSecondaryOwner((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
