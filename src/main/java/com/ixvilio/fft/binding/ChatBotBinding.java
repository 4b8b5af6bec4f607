/*
 * Keeps a reference to the single WebView of a chat screen and declares a ChatBotViewModel as its
 * only bound value, set through setViewModel.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.ui.viewmodel.ChatBotViewModel;

abstract public class ChatBotBinding extends ViewDataBinding {

    abstract public void setViewModel(@Nullable ChatBotViewModel viewModel);

    // variables

    @Nullable
    protected ChatBotViewModel viewModel;

    // views
    @NonNull
    public final WebView webView;

    protected ChatBotBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull WebView webView
    ) {
        // ViewDataBinding receives the root and local field count first; only then is the WebView
        // stored in its final field.
        super(bindingComponent, root, localFieldCount);

        this.webView = webView;
    }


}
