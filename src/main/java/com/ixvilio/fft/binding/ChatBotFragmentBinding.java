/*
 * Binds the chat bot layout. The constructor maps the inflated views into a two-slot array: it
 * keeps slot 0 as the root RelativeLayout and passes slot 1 to the parent as a WebView. No data is
 * written to any view, so executeBindings only clears the dirty state.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.ui.viewmodel.ChatBotViewModel;

public class ChatBotFragmentBinding extends ChatBotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with this id into slot 1 of the bindings array, which the private
        // constructor casts to WebView.
        sViewsWithIds.put(2131297594, 1);
    }

    public ChatBotFragmentBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private ChatBotFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used here; it is set here and cleared again when
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void setViewModel(ChatBotViewModel chatBotViewModel) {
        // Stores the view model without marking anything dirty or requesting a rebind.
        viewModel = chatBotViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
