/*
 * Binds a CustomField, an enabled flag and a ResultHandler to a text input inside a
 * TextInputLayout, with the text bound both ways. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings then copies the field's value, name, input type and
 * editability into the views. Edits flow back through the inverse listener into setFieldValue, and
 * a click on the input hands the current field to the owner.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.db.model.master.CustomField;

public class FieldInputBinding extends TextEntryBinding implements ViewClickListener.ClickCallback {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewIds = null;
	private final View.OnClickListener clickListener;
	/**
	 * Bit 2 marks the custom field, bit 4 the listener, bit 8 the enabled flag and bit 16 a full
	 * invalidation.
	 */
	private long mDirtyFlags;
	private final RelativeLayout rootLayout;
	private final TextInputLayout inputLayout;
	/**
	 * Writes each text change back into the current mCustomField. With no model the edit is dropped.
	 */
	private InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String inputFieldText = TextViewBindingAdapter.getTextString( inputField );
			CustomField customField = mCustomField;
			boolean hasField = false;
			if ( customField != null ) {
				hasField = true;
			}
			if ( hasField ) {
				customField.setFieldValue( inputFieldText );
			}
		}
	};

	public FieldInputBinding( DataBindingComponent bindingComponent, View av ) {
		// The three slots hold the root layout, the TextInputLayout and the edit text; no views
		// are mapped by id.
		this( bindingComponent, av, ViewDataBinding.mapBindings( bindingComponent, av, 3, includes, viewIds ) );
	}

	private FieldInputBinding( DataBindingComponent bindingComponent, View av, Object[] bindings ) {

		// 0 observation slots. mCustomField is not observed, so its new values show only after
		// setCustomField or invalidateAll.
		super( bindingComponent, av, 0, (AppCompatEditText) bindings[ 2 ] );
		mDirtyFlags = -1L;
		inputField.setTag( null );
		rootLayout = (RelativeLayout) bindings[ 0 ];
		rootLayout.setTag( null );
		inputLayout = (TextInputLayout) bindings[ 1 ];
		inputLayout.setTag( null );
		setRootTag( av );
		clickListener = new ViewClickListener( this, 1 );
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
			// Bit 16 alone passes both the 18 and 24 masks, so a full pass refreshes every view
			// and also attaches the click listener and the text watcher.
			mDirtyFlags = 16L;
		}
		requestRebind();
	}

	@Override
	public final void onItemClick( int sourceId, View view ) {
		// A null field is still passed to the handler; only a null handler skips the call.
		CustomField customField = mCustomField;
		ResultHandler handler = mOwner;
		boolean hasHandler = false;
		if ( handler != null ) {
			hasHandler = true;
		}
		if ( hasHandler ) {
			handler.setResult( customField );
		}
	}

	@Override
	protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
		return false;
	}

	@Override
	public void setEnabled( boolean enabled ) {
		this.mEnabled = enabled;
		synchronized ( this ) {
			mDirtyFlags |= 8L;
		}
		notifyPropertyChanged( 94 );
		super.requestRebind();
	}

	@Override
	public void setCustomField( CustomField customField ) {
		mCustomField = customField;
		synchronized ( this ) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged( 112 );
		super.requestRebind();
	}

	@Override
	public void setListener( ResultHandler resultHandler ) {
		mOwner = resultHandler;
		synchronized ( this ) {
			// No mask in executeBindings includes bit 4, because mOwner is read only when a click
			// arrives.
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged( 170 );
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		boolean isEnabled;
		int inputType = 0;
		String fieldName = null;
		String fieldValue = null;
		boolean editable = false;
		synchronized ( this ) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		CustomField customField = mCustomField;
		isEnabled = mEnabled;
		// 18 is 2 | 16, meaning a new field or a full pass. With a null field the defaults apply:
		// null text and hint, input type 0 and no touch focus. Example: setCustomField sets 2; 2 &
		// 18 = 2 refreshes these views, and 2 & 24 = 0 leaves the enabled state alone.
		if ( ( dirtyFlags & 18L ) != 0L ) {
			if ( customField != null ) {
				editable = customField.isEditable();
				inputType = customField.getInputType();
				fieldName = customField.getFieldName();
				fieldValue = customField.getFieldValue();
			}
		}
		// 24 is 8 | 16, so only an enabled change or a full pass calls setEnabled.
		if ( ( dirtyFlags & 24L ) != 0L ) {
			inputField.setEnabled( isEnabled );
		}
		if ( ( dirtyFlags & 18L ) != 0L ) {
			inputField.setFocusableInTouchMode( editable );
			TextViewBindingAdapter.setText( inputField, fieldValue );
			inputLayout.setHint( fieldName );
			// setInputType is applied only when the build SDK level is at least 3.
			if ( ViewDataBinding.getBuildSdkInt() >= 3 ) {
				inputField.setInputType( inputType );
			}
		}
		// Attaching the watcher only on a full pass keeps it from being added again on each field
		// or enabled change.
		if ( ( dirtyFlags & 16L ) != 0L ) {
			inputField.setOnClickListener( clickListener );
			TextViewBindingAdapter.setTextWatcher( inputField, null, null, null, inputFieldandroidTextAttrChanged );
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (94 == variableId) {
            setEnabled((Boolean) variable);
        } else if (112 == variableId) {
            setCustomField((CustomField) variable);
        } else if (170 == variableId) {
            setListener((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
