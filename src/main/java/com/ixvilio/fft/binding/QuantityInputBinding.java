/*
 * Binds a FormField to a labelled input row that shows either a text box or, for special types, a
 * container row, and sends taps back to two result handlers. Setters mark dirty bits and request a
 * rebind. executeBindings then applies the field's name, value, input type and visibility, and
 * installs the click and text listeners on the first full pass. Text typed into the box is written
 * back into the field's value. Taps on the label, box or image reach onItemClick, which hands
 * either the field or its value to a handler.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.FragmentImageLoader;

public class QuantityInputBinding extends EditFormBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final TextInputLayout inputLayout;
    @NonNull
    private final View.OnClickListener imageClickListener;
    @NonNull
    private final View.OnClickListener editClickListener;
    @NonNull
    private final View.OnClickListener buttonClickListener;
    /**
     * Dirty bits: 0x1 second model, 0x2 entity, 0x4 first model, 0x8 full rebind. Neither model
     * bit is read in executeBindings, because the handlers are looked up only when a tap arrives.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(inputText);
            FormField entity = QuantityInputBinding.this.entity;
            if (entity != null) {
                entity.setValue(value);
            }
        }
    };

    public QuantityInputBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuantityInputBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] os) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) os[2]
                , (RelativeLayout) os[1]
                , (AppCompatEditText) os[5]
        );
        // Construction fails unless the binding component supplies a FragmentImageLoader, which
        // executeBindings calls for every entity bind.
        ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.labelText.setTag(null);
        this.container.setTag(null);
        this.inputText.setTag(null);
        this.rootLayout = (RelativeLayout) os[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) os[3];
        this.imageView.setTag(null);
        this.inputLayout = (TextInputLayout) os[4];
        this.inputLayout.setTag(null);
        setRootTag(root);

        // Source ids used by onItemClick: 2 for the image, 3 for the input box and 1 for the
        // label.
        imageClickListener = new ViewClickListener(this, 2);
        editClickListener = new ViewClickListener(this, 3);
        buttonClickListener = new ViewClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, and both masks in executeBindings (0x8 and 0xa) include it, so a
            // full pass runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity is stored without registering for observation, so changes to its properties
        // reach the views only through setEntity or invalidateAll.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, @NonNull View target) {
        // Ids 1 and 3 pass the whole entity, which may be null, to the first handler. Id 2 passes
        // only the entity's value, and only when both the second handler and the entity exist.
        switch (sourceId) {
            case 1:
                if (firstModel != null) {
                    ResultHandler firstModel = this.firstModel;
                    FormField entity = QuantityInputBinding.this.entity;
                    if ((firstModel != null)) {
                        firstModel.setResult(entity);
                    }
                }
                break;
            case 2:
                if (secondModel != null && entity != null) {
                    secondModel.setResult(entity.getValue());
                }
                break;
            case 3:
                if (firstModel != null) {
                    ResultHandler firstModel = this.firstModel;
                    FormField entity = QuantityInputBinding.this.entity;
                    if ((firstModel != null)) {
                        firstModel.setResult(entity);
                    }
                }
                break;
        }
    }

    @Override
    public void setFirstModel(@Nullable ResultHandler firstModel) {
        this.firstModel = firstModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setSecondModel(@Nullable ResultHandler secondModel) {
        this.secondModel = secondModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String entityValue = null;
        boolean entityIsTextEntry = false;
        boolean entityIsSpecialType = false;
        String entityFieldName = null;
        boolean InvSpecialType = false;
        int entityInputType = 0;
        FormField entity = this.entity;

        // 0xa covers an entity change and a full rebind. With no entity, the value and name stay
        // null and every flag stays false, so the row shows an empty box.
        if ((dirtyFlags & 0xaL) != 0) {
            if (entity != null) {
                entityValue = entity.getValue();
                entityIsTextEntry = entity.isTextEntry();
                entityInputType = entity.getInputType();
                entityFieldName = entity.getFieldName();
                entityIsSpecialType = entity.isSpecialType();
            }
            // The negation drives the input layout, while the container gets the special-type flag
            // itself, so the two always receive opposite values.
            InvSpecialType = !entityIsSpecialType;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.labelText.setOnClickListener(this.buttonClickListener);
            this.inputText.setOnClickListener(this.editClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.textInverseListener);
            this.imageView.setOnClickListener(this.imageClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, entityFieldName);
            EditTextBindings.setVisible(this.container, entityIsSpecialType);
            // When the field is not a text entry, a touch does not move focus into the box, so a
            // single tap reaches the click listener with id 3.
            this.inputText.setFocusableInTouchMode(entityIsTextEntry);
            TextViewBindingAdapter.setText(this.inputText, entityValue);
            // The entity value is also handed to the image loader for the image view, even for
            // plain text fields.
            mBindingComponent.getFragmentImageLoader().load(this.imageView, entityValue);
            this.inputLayout.setHint(entityFieldName);
            EditTextBindings.setVisible(this.inputLayout, InvSpecialType);
            // The input type is applied only when the build SDK level is 3 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputText.setInputType(entityInputType);
            }
        }
    }

    @Override
    public void setEntity(FormField entity) {
        this.entity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying the change tells observers of this binding that the entity variable changed,
        // separately from the rebind request.
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setFirstModel((ResultHandler) variable);
        } else if (177 == variableId) {
            setSecondModel((ResultHandler) variable);
        } else if (209 == variableId) {
            setEntity((FormField) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
