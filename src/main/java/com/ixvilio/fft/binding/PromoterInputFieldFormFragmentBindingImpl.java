package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

/**
 * Binds the invoice screen's add button and the included local loading state. Dirty bits are 1
 * loader message, 2 included loading binding, 4 selection listener, 8 view model and 16 full
 * rebind.
 */
public class PromoterInputFieldFormFragmentBindingImpl extends PromoterInputFieldFormFragmentBinding
        implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six view slots. Slot 2 is the included loading layout, slots 3 to 5 are the listed ids,
        // and slots 0 and 1 are bound views; all must match the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"loading_local_state"}, new int[]{2}, new int[]{2131493068});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296617, 3);
        sViewsWithIds.put(2131298008, 4);
        sViewsWithIds.put(2131297536, 5);
    }

    private final RelativeLayout mboundView1;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public PromoterInputFieldFormFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PromoterInputFieldFormFragmentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                2,
                (AppBarLayout) bindings[3],
                (RecyclerView) bindings[5],
                (ButtonBarBinding) bindings[2],
                (Toolbar) bindings[4],
                (MaterialButton) bindings[1]);
        // All bits are set until invalidateAll below narrows the flags to bit 16.
        this.mDirtyFlags = -1L;
        this.mboundView1 = (RelativeLayout) bindings[0];
        this.mboundView1.setTag(null);
        setContainedBinding(this.summary);
        this.addToBtn.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeLoaderMessage(ObservableState observableState, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLocalState(
            ButtonBarBinding loadingLocalStateBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.summary.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.summary.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The listener is read at click time, so replacing it needs no rebind.
        DialogCallback dialogCallback = this.selectionListener;
        if (dialogCallback != null) {
            dialogCallback.onClick(view);
        }
    }

    /**
     * Field id 0 is the loader message registered in executeBindings and id 1 the included
     * binding. Only whole-object changes (property id 0) mark a bit.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeLoaderMessage((ObservableState) obj, i2);
            case 1:
                return onChangeLoadingLocalState((ButtonBarBinding) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSelectionListener(DialogCallback dialogCallback) {
        this.selectionListener = dialogCallback;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableState observableState = null;
        AppViewModel appViewModel2 = this.viewModel;
        // 25 = 16 | 8 | 1: a full rebind, a new view model, or a notified loader message. With no
        // view model the registration is cleared and the progress model is set to null.
        long j2 = j & 25;
        if (j2 != 0) {
            if (appViewModel2 != null) {
                observableState = appViewModel2.getLoaderMessage();
            }
            updateRegistration(0, observableState);
        }
        if (j2 != 0) {
            this.summary.setProgressModel(observableState);
        }
        // The click listener is attached only on a full rebind.
        if ((j & 16) != 0) {
            this.addToBtn.setOnClickListener(this.mCallback1);
        }
        ViewDataBinding.executeBindingsOn(this.summary);
    }

    /**
     * Bit 8 makes the next pass read the loader message again from the new view model.
     */
    @Override
    public void setViewModel(InvoiceViewModel invoiceViewModel) {
        this.viewModel = invoiceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setSelectionListener((DialogCallback) variable);
        } else if (334 == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
