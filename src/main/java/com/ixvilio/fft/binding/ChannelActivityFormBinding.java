package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.db.model.master.ChannelActivityInput;
import java.util.Date;

/**
 * Binds the channel_activity_form layout: its views are found by id and its variables are kept for the screen
 * that reads them. The row shows its entry's input (key as title and hint, its input type) and the
 * entry's value, and writes the typed text back into the entry.
 */
public class ChannelActivityFormBinding extends DateFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.input_layout, 3);
        sViewsWithIds.put(R.id.input_text, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    private final InverseBindingListener valueWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChannelActivityEntry entry = account;
            if (entry != null) {
                entry.setValue(TextViewBindingAdapter.getTextString(inputText));
            }
        }
    };

    public ChannelActivityFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChannelActivityFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (TextInputLayout) bindings[3]
                , (AppCompatEditText) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.selectedDate == variableId) {
            setSelectedDate((Date) variable);
        } else if (BR.clickCallback == variableId) {
            setClickCallback((ResultHandler) variable);
        } else if (BR.doneCallback == variableId) {
            setDoneCallback((ResultHandler) variable);
        } else if (BR.cancelCallback == variableId) {
            setCancelCallback((ResultHandler) variable);
        } else if (BR.resetCallback == variableId) {
            setResetCallback((ResultHandler) variable);
        } else if (BR.account == variableId) {
            setAccount((ChannelActivityEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedDate(@Nullable Date selectedDate) {
        this.selectedDate = selectedDate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedDate);
        super.requestRebind();
    }

    @Override
    public void setClickCallback(@Nullable ResultHandler clickCallback) {
        this.clickCallback = clickCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickCallback);
        super.requestRebind();
    }

    @Override
    public void setDoneCallback(@Nullable ResultHandler doneCallback) {
        this.doneCallback = doneCallback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doneCallback);
        super.requestRebind();
    }

    @Override
    public void setCancelCallback(@Nullable ResultHandler cancelCallback) {
        this.cancelCallback = cancelCallback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cancelCallback);
        super.requestRebind();
    }

    @Override
    public void setResetCallback(@Nullable ResultHandler resetCallback) {
        this.resetCallback = resetCallback;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.resetCallback);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable ChannelActivityEntry account) {
        this.account = account;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x40 is the full rebind: the watcher is attached once.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, valueWatcher);
        }
        // 0x20 is a new entry.
        if ((dirtyFlags & 0x60L) != 0) {
            ChannelActivityEntry entry = account;
            ChannelActivityInput input = entry != null ? entry.getChannelActivity() : null;
            String inputKey = input != null ? input.getInputKey() : null;
            TextViewBindingAdapter.setText(titleText, inputKey);
            inputLayout.setHint(inputKey);
            // The value is read first: setInputType sets the field's text again, and the watcher writes it (empty on a new row) into the entry.
            String value = entry != null ? entry.getValue() : null;
            if (input != null) {
                inputText.setInputType(input.getInputTypeCode());
            }
            TextViewBindingAdapter.setText(inputText, value);
        }
    }
}
