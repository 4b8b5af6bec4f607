/*
 * Binds one InputDetails entry to a form row made of a label, an editable field, a second
 * text-input layout and an image button. The row also sends clicks and edits back to two
 * ResultHandler callbacks. Setters and observed changes on the InputDetails object OR bits into
 * dirtyFlags. executeBindings derives from those bits, and from the input type, which views to
 * refresh and whether the field takes touch focus. It uses extra high bits inside a single pass
 * for this. Edits flow back through inputListener into InputDetails.setValue. Clicks route by
 * source id to inputHandler or changeHandler.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.FragmentImageLoader;

public class InputFieldBinding extends InputDetailsBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all six slots are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    private final AppCompatImageView clearButton;
    private final TextInputLayout inputLayout2;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener editorClickListener;
    private final View.OnClickListener clearClickListener;
    /**
     * Bits: 0x1 InputDetails set or changed as a whole, 0x2 change handler, 0x4 editable, 0x8
     * input handler, 0x10 InputDetails field 331, 0x20 full rebind; 0x40 to 0x800 only carry
     * decisions within one executeBindings pass.
     */
    private long dirtyFlags = -1l;

    public InputFieldBinding(DataBindingComponent bindingComponent, View view) {
        // Slots: 0 root, 1 inputLayout, 2 labelText, 3 clear button, 4 second input layout, 5
        // inputField.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private InputFieldBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (AppCompatTextView) bindings[2], (RelativeLayout) bindings[1], (AppCompatEditText) bindings[5]);
        // executeBindings loads images through the binding component's FragmentImageLoader, so
        // construction checks that the component is present.
        ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.labelText.setTag(null);
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (AppCompatImageView) bindings[3];
        this.clearButton.setTag(null);
        this.inputLayout2 = (TextInputLayout) bindings[4];
        this.inputLayout2.setTag(null);
        setRootTag(view);

        // The source ids 1, 3 and 2 are the cases in onItemClick, one for each clickable view.
        this.primaryClickListener = new ViewClickListener(this, 1);
        this.editorClickListener = new ViewClickListener(this, 3);
        this.clearClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 on its own satisfies every 0x21, 0x24 and 0x31 test, so a full rebind refreshes
            // every view.
            dirtyFlags = 0x20l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInputDetails((InputDetails) object, fieldId);
        }
        return false;
    }

    /* Boilerplate update methods */
    private boolean onChangeInputDetails(InputDetails InputDetails, int localFieldId) {
        // Field id 0 means the whole object changed, so label, type, visibility and value are all
        // redone. Field 331 sets only 0x10, so only the value text and image are refreshed.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        } else if (localFieldId == 331) {
            synchronized (this) {
                dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setEditable(@Nullable final Boolean editable) {
        this.editable = editable;
        synchronized (this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setInputDetails(@Nullable final InputDetails InputDetails) {
        // Moves observation in slot 0 from the old InputDetails to the new one, so its change
        // events reach onChangeInputDetails.
        updateRegistration(0, InputDetails);
        this.inputDetails = InputDetails;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean editable = this.editable;
        boolean editableJavaLangObjectNullPointer32 = false;
        InputDetails inputDetails = this.inputDetails;

        boolean haveSecondaryField = false;
        boolean notImageInput = false;
        boolean needSecondaryField = false;
        boolean needPrimaryField = false;
        boolean inputDetailsImageInputValue = false;
        int inputDetailsInputTypeValue = 0;
        int inputDetailsEditTextInputTypeValue = 0;
        String inputDetailsInputKeyValue = null;
        String inputDetailsGetValue = null;
        boolean editTextEditable = false;

        if ((dirtyFlags & 0x24l) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset editable leaves the field
            // disabled.
            editableJavaLangObjectNullPointer32 = ViewDataBinding.safeUnbox(editable);
        }
        if ((dirtyFlags & 0x31l) != 0) {

            // Key, image flag and input types are read only when the object itself changed; a
            // field-331 change alone skips them.
            if ((dirtyFlags & 0x21l) != 0) {
                if (inputDetails != null) {
                    inputDetailsInputKeyValue = inputDetails.getInputKey();
                }
                if (inputDetails != null) {
                    inputDetailsImageInputValue = inputDetails.isImageInput();
                }
                if (inputDetails != null) {
                    inputDetailsInputTypeValue = inputDetails.getInputType();
                }
                if (inputDetails != null) {
                    inputDetailsEditTextInputTypeValue = inputDetails.getEditTextInputType();
                }

                // When inputDetails is null these defaults apply: not an image input, input type
                // 0.
                notImageInput = !inputDetailsImageInputValue;

                if ((inputDetailsInputTypeValue) != (3)) {
                    editTextEditable = true;
                }
                // The 0x800/0x400 bits record the type-not-3 result so the next check can test it
                // with a mask.
                if ((dirtyFlags & 0x21l) != 0) {
                    if (editTextEditable) {
                        dirtyFlags |= 0x800l;
                    } else {
                        dirtyFlags |= 0x400l;
                    }
                }
            }
            if (inputDetails != null) {
                inputDetailsGetValue = inputDetails.getValue();
            }
        }
        // The editor takes touch focus only for input types other than 3, 4, 5 and 6.
        if (((dirtyFlags & 0x800l) != 0) && ((inputDetailsInputTypeValue) != (4))) {
            needPrimaryField = true;
        }
        if ((dirtyFlags & 0x21l) != 0) {
            // Chain example, type 2: not 3 sets 0x800, not 4 sets 0x80, not 5 sets 0x200, not 6
            // gives haveSecondaryField true. Type 5: needSecondaryField becomes false and sets
            // 0x100, so haveSecondaryField stays false.
            needPrimaryField = editTextEditable ? needPrimaryField : false;
            if (needPrimaryField) {
                dirtyFlags |= 0x80l;
            } else {
                dirtyFlags |= 0x40l;
            }
        }
        if (((dirtyFlags & 0x80l) != 0) && ((inputDetailsInputTypeValue) != (5))) {
            needSecondaryField = true;
        }
        if ((dirtyFlags & 0x21l) != 0) {
            needSecondaryField = needPrimaryField ? needSecondaryField : false;
            if (needSecondaryField) {
                dirtyFlags |= 0x200l;
            } else {
                dirtyFlags |= 0x100l;
            }
        }
        if (((dirtyFlags & 0x200l) != 0) && ((inputDetailsInputTypeValue) != (6))) {
            haveSecondaryField = true;
        }
        if ((dirtyFlags & 0x21l) != 0) {
            // The ternaries force false whenever an earlier link failed, even if a stale bit from
            // that link was still set.
            haveSecondaryField = needSecondaryField ? haveSecondaryField : false;
        }

        if ((dirtyFlags & 0x20l) != 0) {

            // Listeners are attached only on a full rebind.
            this.labelText.setOnClickListener(this.primaryClickListener);
            this.inputField.setOnClickListener(this.editorClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputListener);
            this.clearButton.setOnClickListener(this.clearClickListener);
        }
        if ((dirtyFlags & 0x21l) != 0) {
            TextViewBindingAdapter.setText(this.labelText, inputDetailsInputKeyValue);
            // The two input layouts get opposite flags, one from isImageInput and one from its
            // negation.
            EditTextBindings.setVisible(this.inputLayout, inputDetailsImageInputValue);
            this.inputField.setFocusableInTouchMode(haveSecondaryField);
            this.inputLayout2.setHint(inputDetailsInputKeyValue);
            EditTextBindings.setVisible(this.inputLayout2, notImageInput);

            if (getBuildSdkInt() >= 3) {
                this.inputField.setInputType(inputDetailsEditTextInputTypeValue);
            }
        }
        if ((dirtyFlags & 0x24l) != 0) {
            // Only editable or a full rebind changes enabled state; a new InputDetails does not
            // touch it.
            this.inputField.setEnabled(editableJavaLangObjectNullPointer32);
        }
        if ((dirtyFlags & 0x31l) != 0) {
            TextViewBindingAdapter.setText(this.inputField, inputDetailsGetValue);
            // The current value goes both into the field's text and to the image loader together
            // with the clear button.
            this.mBindingComponent.getFragmentImageLoader().load(this.clearButton, inputDetailsGetValue);
        }
    }

    @Override
    public void setInputHandler(@Nullable final ResultHandler inputHandler) {
        this.inputHandler = inputHandler;
        synchronized (this) {
            dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setChangeHandler(@Nullable final ResultHandler changeHandler) {
        this.changeHandler = changeHandler;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        switch (sourceId) {
            case 1: {
                // Source 1 is the label click. The handler gets the InputDetails object itself,
                // even when it is null.
                ResultHandler inputHandlerInputDetailsJavaLangObjectNullPointer = (inputHandler);
                InputDetails inputDetailsInputDetailsInputHandler = (inputDetails);
                boolean InputHandlerInputDetailsJavaLangObjectNullPointer = false;
                InputHandlerInputDetailsJavaLangObjectNullPointer = (inputHandlerInputDetailsJavaLangObjectNullPointer) != (null);
                if (InputHandlerInputDetailsJavaLangObjectNullPointer) {

                    (inputHandlerInputDetailsJavaLangObjectNullPointer).setResult(inputDetailsInputDetailsInputHandler);
                }
                break;
            }
            case 3: {
                // Source 3 is the field click and behaves like source 1.
                ResultHandler inputHandlerJavaLangObjectNullPointer = (inputHandler);
                InputDetails inputDetailsInputHandlerJavaLa = (inputDetails);
                boolean JavaLangObjectNullPointer = false;
                JavaLangObjectNullPointer = (inputHandlerJavaLangObjectNullPointer) != (null);
                if (JavaLangObjectNullPointer) {

                    inputHandlerJavaLangObjectNullPointer.setResult(inputDetailsInputHandlerJavaLa);

                }
                break;
            }
            case 2: {
                ResultHandler changeHandlerInputDetailsJavaLangObjectNullPointer = (changeHandler);
                InputDetails inputDetailsValue = (inputDetails);
                boolean InputDetailsValueNullPointer = false;
                // The clear-button click needs both the change handler and InputDetails to be
                // non-null; it passes only the current value string.
                InputDetailsValueNullPointer = (changeHandlerInputDetailsJavaLangObjectNullPointer) != (null)
                        && (inputDetailsValue) != (null);
                String inputDetailsValueValue = null;
                if (InputDetailsValueNullPointer) {

                    inputDetailsValueValue = (inputDetailsValue.getValue());
                }
                if (InputDetailsValueNullPointer) {
                    (changeHandlerInputDetailsJavaLangObjectNullPointer).setResult(inputDetailsValueValue);

                }
                break;
            }
        }
    }

    /**
     * Writes the field's text back through InputDetails.setValue whenever the user edits it; does
     * nothing while inputDetails is null.
     */
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            InputDetails inputDetailsJavaLangObject = (inputDetails);
            boolean Value = false;
            Value = (inputDetailsJavaLangObject) != (null);
            if (Value) {

                inputDetailsJavaLangObject.setValue(callbackArg_0);
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids match those used in notifyPropertyChanged by each setter; an unknown id returns
        // false.
        if (91 == variableId) {
            setEditable((Boolean) variable);
        } else if (130 == variableId) {
            setInputDetails((InputDetails) variable);
        } else if (170 == variableId) {
            setInputHandler((ResultHandler) variable);
        } else if (177 == variableId) {
            setChangeHandler((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
