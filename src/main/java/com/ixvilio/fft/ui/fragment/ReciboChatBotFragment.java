/*
 * Hosts a web chat page in a WebView and hands it the signed-in staff member's details through the
 * page's localStorage. onCreateView inflates the layout and keeps the WebView; onActivityCreated,
 * which runs later, configures it and asks the view model for the app user, and once that arrives
 * the chat page loads. The WebView client writes device id, email, user uid and stored access
 * token into localStorage when a page on the chat origin starts or finishes, and leaves the screen
 * on an HTTP 401.
 */
package com.ixvilio.fft.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.binding.ChatBotBinding;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.viewmodel.ChatBotViewModel;

import org.json.JSONObject;

public class ReciboChatBotFragment extends BaseFragment<ChatBotViewModel> {
    private ChatBotBinding binding;
    private WebView webView;
    private String chatUrl = "https://demo.assistant.example/chat";

    @Override
    public Class<ChatBotViewModel> getViewModelClass() {
        return ChatBotViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // JavaScript and DOM storage are turned on because the injected values are written by
        // evaluated JavaScript into localStorage.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                        "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.4844.51 Safari/537.36");
        webView.setWebViewClient(new MyWebViewClient());
        viewModel.getAppUser(staff -> {
            onUserLoaded(staff);

        });
    }

    private void onUserLoaded(Staff staff) {
        // Loads the page only while the fragment is still attached; the staff argument itself is
        // not read.
        if (getActivity() != null && isAdded()) {
            getBackgroundExecutor().execute(this::loadChatPage);
        }
    }

    private void loadChatPage() {
        webView.loadUrl(chatUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChatBotBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recibo_chat_bot, container, false);
        viewModel.setAppMessageHandler(this);
        viewBinding.setViewModel(viewModel);
        binding = viewBinding;
        webView = viewBinding.webView;
        return viewBinding.getRoot();
    }


    public void injectLocalStorage() {
        // Without a loaded staff member nothing is written.
        Staff staff = viewModel.getStaff();
        if (staff == null) {
            return;
        }
       String id = DeviceInfo.getAndroidId(viewModel.getApplication());
        // Each value passes through jsString, so a null value is stored as the text null.
        webView.evaluateJavascript("window.localStorage.setItem('device-id'," + jsString(id) + ");", null);
        webView.evaluateJavascript("window.localStorage.setItem('email'," + jsString(viewModel.getStaff().getEmail()) + ");", null);
        webView.evaluateJavascript("window.localStorage.setItem('user-uid'," + jsString(viewModel.getStaff().getUid()) + ");", null);
        webView.evaluateJavascript("window.localStorage.setItem('access-token'," + jsString(com.ixvilio.core.PrefsManager.getInstance().getString(com.ixvilio.fft.cloud.CloudRepository.ACCESS_TOKEN)) + ");", null);
    }

    // Quotes and escapes a value so it can be embedded safely as a JavaScript string literal.
    private static String jsString(String value) {
        return JSONObject.quote(String.valueOf(value));
    }

    // True when the given URL has the same scheme, host and port as the chat page.
    private boolean isChatOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(chatUrl);
        // Compares scheme and host ignoring case and the port exactly; a URL without an explicit
        // port has port -1, so the same host written with and without :443 does not match.
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every link itself rather than handing it to
            // another app.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (isChatOrigin(url)) {
                injectLocalStorage();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Values are written at page start and again at page finish, so one load sets them
            // twice.
            if (isChatOrigin(url)) {
                injectLocalStorage();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Only a 401 reacts: it shows the expired-token message and navigates up, skipped when
            // the fragment has no activity.
            if (errorResponse.getStatusCode() == 401) {
                if (getActivity() == null) {
                    return;
                }
                getBackgroundExecutor().execute(this::handleUnauthorized);
            }
        }

        private void handleUnauthorized() {
            setProgress(R.string.action_expired_token);
            navigateUp();
        }
    }
}
