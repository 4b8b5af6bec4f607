/*
 * Binds a camera screen with a preview, a flash button, a back button and an included button bar.
 * Both buttons get fixed ViewClickListener instances, and their taps are forwarded to a single
 * OnClickListener that callers set through setClickListener. That listener is read at click time,
 * so changing it needs no view update. executeBindings wires the buttons only on a full rebind and
 * then lets the button bar apply its own bindings. Bits are 1 for the button bar, 2 for the click
 * listener and 4 for a full rebind.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;

public class ScannerBinding extends CameraBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    static {
        // There are five views. The root at index 0 includes loading_local_state at index 3 as the
        // button bar, and index 4 is the preview, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{3}, new int[]{R.layout.loading_local_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 4);
    }

    public ScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ScannerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // There is one observed slot, used for the included button bar.
        super(bindingComponent, view, 1, (AppCompatImageButton) objArr[2], (ButtonBarBinding) objArr[3], (AppCompatImageButton) objArr[1], (PreviewView) objArr[4]);
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        setContainedBinding(this.buttonBar);
        this.flashButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Id 1 goes to flashButton and id 2 to backButton in executeBindings.
        this.firstClickListener = new ViewClickListener(this, 1);
        this.secondClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeLoadingState(ButtonBarBinding buttonBarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 4 rather than ORing it in, and it invalidates the button bar so that
            // bar also rebinds fully.
            this.mDirtyFlags = 4;
        }
        this.buttonBar.invalidateAll();
        requestRebind();
    }

    @Override // com.ixvilio.fft.listener.ViewClickListener.ClickCallback
    public final void onItemClick(int i, View view) {
        // Both ids reach the same clickListener, so the receiver can tell the buttons apart only
        // by the View argument. Any other id, or a null listener, does nothing.
        if (i != 1) {
            if (i == 2) {
                View.OnClickListener onClickListener = this.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        } else {
            View.OnClickListener onClickListener = this.clickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeLoadingState((ButtonBarBinding) obj, i2);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The button bar shares the owner, so any LiveData it observes follows the same lifecycle.
        this.buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.ixvilio.fft.binding.CameraBinding
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // No mask in executeBindings tests bit 2; the value matters only when onItemClick
            // reads it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners, since they never change.
        if ((j & 4) != 0) {
            this.backButton.setOnClickListener(this.secondClickListener);
            this.flashButton.setOnClickListener(this.firstClickListener);
        }
        ViewDataBinding.executeBindingsOn(this.buttonBar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 170 is the only variable this layout accepts; other ids return false.
        if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
